/*
 * Delivers results and completion to subclasses by posting them to the core client's callback
 * handler, so handleResult and onFinish run later, on that handler's thread, in the order they
 * were posted. Subclasses implement the two callbacks; callers use the dispatch methods.
 */
package app.rong.callback;

import io.rong.imlib.RongCoreClient;

public abstract class MainThreadDispatcher {

    public abstract void handleResult(ErrorCode errorCode);

    public abstract void onFinish();

    /**
     * The int is converted with ErrorCode.fromCode when the Runnable runs, not at the time of the
     * call.
     */
    public void dispatchCode(final int i) {
        RongCoreClient.getInstance().getCallbackHandler().post(new Runnable() {
            @Override
            public void run() {
                handleResult(ErrorCode.fromCode(i));
            }
        });
    }

    /**
     * The ErrorCode is captured as passed, so handleResult receives exactly this object, including
     * null.
     */
    public void dispatchResult(final ErrorCode errorCode) {
        RongCoreClient.getInstance().getCallbackHandler().post(new Runnable() {
            @Override
            public void run() {
                handleResult(errorCode);
            }
        });
    }

    /**
     * Posts onFinish separately, so it runs after any result posted earlier on the same handler.
     */
    public void dispatchFinish() {
        RongCoreClient.getInstance().getCallbackHandler().post(new Runnable() {
            @Override
            public void run() {
                onFinish();
            }
        });
    }
}
