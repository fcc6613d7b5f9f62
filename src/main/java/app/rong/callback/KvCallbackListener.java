/*
 * Binder interface that delivers a key-value change notification, a status code plus a map, across
 * processes. asInterface returns the local object when the binder lives in the same process and
 * otherwise wraps it in KvCallbackProxy, which marshals the call into a transaction.
 */
package app.rong.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * 键值回调监听接口
 */
public interface KvCallbackListener extends IInterface {

    void onKvChanged(int code, Map kvs) throws RemoteException;

    abstract class KvCallbackStub extends Binder implements KvCallbackListener {
        private static final String DESCRIPTOR = "io.rong.imlib.ISetChatRoomKVCallbackListener";
        /**
         * Evaluates to 2, since FIRST_CALL_TRANSACTION is 1; the receiving side must dispatch on
         * the same code.
         */
        static final int TRANSACTION_onKvChanged = IBinder.FIRST_CALL_TRANSACTION + 1;

        public static KvCallbackListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iIn = obj.queryLocalInterface(DESCRIPTOR);
                // queryLocalInterface is non-null only for an in-process object registered under
                // DESCRIPTOR; any other binder gets a new proxy on each call.
                return (iIn != null && iIn instanceof KvCallbackListener) ? (KvCallbackListener) iIn : new KvCallbackProxy(obj);
            }
        }

        public static class KvCallbackProxy implements KvCallbackListener {
            public IBinder remote;

            public KvCallbackProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onKvChanged(int code, Map kvs) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    data.writeMap(kvs);

                    // 发送请求并等待响应
                    remote.transact(TRANSACTION_onKvChanged, data, reply, 0);
                    // readException rethrows any exception the receiver wrote into the reply, so
                    // remote failures surface here.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
