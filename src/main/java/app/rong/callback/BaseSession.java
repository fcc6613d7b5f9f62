package app.rong.callback;

import io.rong.imlib.RongCoreClient;

/**
 * The app's callback for one operation of the messaging client. The notify and onFailure calls
 * may come from any thread; they hand the result to onSuccess or onError on the client's callback
 * handler.
 */
public abstract class BaseSession {

    public abstract void onSuccess();

    public abstract void onError(ErrorCode errorCode);

    /**
     * The result is posted rather than passed on directly, so onSuccess runs on the client's
     * callback handler whatever thread reported it.
     */
    public void notifySuccess() {
        RongCoreClient.getInstance().getCallbackHandler().post(new Runnable() {
            @Override
            public void run() {
                onSuccess();
            }
        });
    }

    /** Maps the int code that came over IPC to its ErrorCode. */
    public void notifyError(int code) {
        // A code that no constant carries arrives at onError as RC_UNKNOWN, never as null.
        onFailure(ErrorCode.fromCode(code));
    }

    /**
     * errorCode is final so the posted Runnable can capture it for the later onError call.
     */
    public void onFailure(final ErrorCode errorCode) {
        RongCoreClient.getInstance().getCallbackHandler().post(new Runnable() {
            @Override
            public void run() {
                onError(errorCode);
            }
        });
    }
}
