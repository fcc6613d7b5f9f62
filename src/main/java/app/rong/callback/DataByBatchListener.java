/*
 * Client-side binder proxy that streams batched results to a remote listener: data maps, progress
 * ints and a completion signal. Each method writes the interface token, then its argument, sends a
 * synchronous transaction, and rethrows any remote exception through readException. The codes are
 * 1 for onData, 2 for onComplete and 3 for onProgress, and the receiving side must use the same
 * ones.
 */
package app.rong.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

public interface DataByBatchListener extends IInterface {
    void onComplete() throws RemoteException;

    void onData(Map map) throws RemoteException;

    void onProgress(int i) throws RemoteException;

    abstract class Stub extends Binder implements DataByBatchListener {
        private static final String DESCRIPTOR = "io.rong.imlib.IDataByBatchListener";
        /**
         * The data transaction is sent with the literal code 1 rather than a named constant.
         */
        static final int TRANSACTION_onComplete = 2;
        static final int TRANSACTION_onProgress = 3;

        public static DataByBatchListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof DataByBatchListener))
                    ? new Proxy(iBinder)
                    : (DataByBatchListener) queryLocalInterface;
        }

        /**
         * Any RemoteException from transact or readException reaches the caller, since no method
         * catches it.
         */
        public static class Proxy implements DataByBatchListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Carries no arguments beyond the interface token.
             */
            public void onComplete() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_onComplete, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void onProgress(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    this.remote.transact(TRANSACTION_onProgress, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void onData(Map map) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    // writeMap requires every key and value to be a type Parcel can write;
                    // otherwise it throws at runtime before anything is sent. The receiver must
                    // read it back as a map.
                    obtain.writeMap(map);
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
