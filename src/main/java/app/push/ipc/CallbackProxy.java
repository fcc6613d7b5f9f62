/*
 * Wraps an IBinder as an InvokeCallback; asBinder returns that same binder, which is what
 * InvokeProxy writes into its outgoing parcel.
 */
package app.push.ipc;

import android.os.IBinder;

public final class CallbackProxy implements InvokeCallback {

    public static InvokeCallback defaultCallback;
    // binder引用
    public IBinder remote;

    public CallbackProxy(IBinder remote) {
        super();
        this.remote = remote;
    }

    @Override
    public final void call(InvokeRequest request) {
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
