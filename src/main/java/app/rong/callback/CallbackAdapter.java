/*
 * Binder callback that reports one chat room operation outcome to the SessionBase held in a shared
 * wrapper.
 */
package app.rong.callback;

import wrapper.CallbackWrapper;

public class CallbackAdapter extends ChatRoomOperationCallback.Stub {
    public CallbackWrapper<SessionBase> callbackRef;

    public CallbackAdapter(CallbackWrapper<SessionBase> ref) {
        this.callbackRef = ref;
    }

    @Override
    public void onSuccess(int code) {
        // The wrapped session is notified at most once: after either outcome the reference is
        // cleared, so later calls do nothing. The int code passed to onSuccess is not used.
        final SessionBase value = this.callbackRef.value;
        if (value != null) {
            value.notifySuccess();
            this.callbackRef.value = null;
        }
    }

    @Override
    public void onFailure(int error) {
        final SessionBase value = this.callbackRef.value;
        if (value != null) {
            value.notifyError(error);
            this.callbackRef.value = null;
        }
    }
}
