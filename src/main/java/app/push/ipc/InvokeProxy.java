/*
 * Client-side proxy that packs an invoke call into a Parcel and sends it over the wrapped binder.
 * The parcel holds the interface token, a presence flag followed by the request's fields, and then
 * the callback's binder, in that order. The receiving side has to read these back in the same
 * order.
 */
package app.push.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvokeProxy implements AidlInvoke {
    public static AidlInvoke defaultImpl;
    // IBinder引用
    public IBinder remote ;

    public InvokeProxy(IBinder remote) {
        super();
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void invoke(InvokeRequest request, InvokeCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            IBinder callbackBinder = null;
            data.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            // Writes 1 and then the request, or only 0 for null, so the reader knows whether
            // request fields follow.
            if(request != null) {
                data.writeInt(1);
                request.writeToParcel(data, 0);
            }
            else {
                data.writeInt(0);
            }

            if(callback != null) {
                callbackBinder = callback.asBinder();
            }

            // A null callback is still written, as a null binder, so the binder slot is always
            // present in the parcel.
            data.writeStrongBinder(callbackBinder);
            // one-way call; falls back to the default implementation when the transaction is not handled
            if(!this.remote.transact(2, data, null, 1) && InvokeStub.getDefaultImpl() != null) {
                InvokeStub.getDefaultImpl().invoke(request, callback);
            }

        }
        finally {
            // Recycling in finally returns the pooled parcel even when transact or writeToParcel
            // throws.
            data.recycle();
        }
    }
}
