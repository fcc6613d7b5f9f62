/*
 * Carries one callback, deliverHistory, across a Binder boundary to hand back a history-query
 * result. The stub's asInterface returns the local implementation when there is one and otherwise
 * wraps the binder in a proxy. The proxy's deliverHistory marshals the result and makes a blocking
 * call on the remote binder.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.ResultInfo;

public interface LoadMoreCallback extends IInterface {
    public void deliverHistory(ResultInfo result) throws RemoteException;

    public static abstract class OnGetHistoryMessagesCallbackStub extends Binder implements LoadMoreCallback {
        public static LoadMoreCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This token must match the string the proxy writes with writeInterfaceToken.
            IInterface iin = obj.queryLocalInterface("io.rong.imlib.OnGetHistoryMessagesCallback");
            if (iin != null && iin instanceof LoadMoreCallback) {
                return (LoadMoreCallback) iin;
            }
            return new OnGetHistoryMessagesCallbackProxy(obj);
        }

        public static class OnGetHistoryMessagesCallbackProxy implements LoadMoreCallback {
            public IBinder remote;

            public OnGetHistoryMessagesCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void deliverHistory(ResultInfo result) throws RemoteException {
                // Both parcels come from Android's pool, and the finally block returns them even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("io.rong.imlib.OnGetHistoryMessagesCallback");
                    // The presence flag comes first: 1 followed by the result's own fields, or 0
                    // alone for null.
                    if (result != null) {
                        _data.writeInt(1);
                        result.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 1 equals FIRST_CALL_TRANSACTION. Flags 0 means the call is not one-way,
                    // so it waits for the reply.
                    remote.transact(1, _data, _reply, 0);
                    // Rethrows any exception the receiving side recorded in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }


        }

    }
}
