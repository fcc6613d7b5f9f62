package app.rong.callback;

import io.rong.imlib.z0_2;

/**
 * Each dispatch posts to a handler, so the callbacks run later on that handler's thread rather
 * than the caller's.
 */
public abstract class MainThreadDispatcher {

    public abstract void handleResult(ErrorCode errorCode);

    public abstract void onFinish();

    /**
     * The int is converted with ErrorCode.fromCode when the Runnable runs, not at the time of the
     * call.
     */
    public void dispatchCode(final int i) {
        z0_2.u0().v0().post(new Runnable() {
            @Override
            public void run() {
                handleResult(ErrorCode.fromCode(i));
            }
        });
    }

    public void dispatchResult(final ErrorCode errorCode) {
        z0_2.u0().v0().post(new Runnable() {
            @Override
            public void run() {
                handleResult(errorCode);
            }
        });
    }

    public void dispatchFinish() {
        z0_2.u0().v0().post(new Runnable() {
            @Override
            public void run() {
                onFinish();
            }
        });
    }
}
