/*
 * Client-side binder proxy that reports a loaded history count to a remote callback. Calls are
 * synchronous and let remote failures propagate to the caller.
 */
package app.rong.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ChatRoomHistoryMessageCallback extends IInterface {
    void onHistoryLoaded(int i) throws RemoteException;

    abstract class Stub extends Binder implements ChatRoomHistoryMessageCallback {
        private static final String DESCRIPTOR = "io.rong.imlib.IChatRoomHistoryMessageCallback";

        public static ChatRoomHistoryMessageCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ChatRoomHistoryMessageCallback))
                    ? new Proxy(iBinder)
                    : (ChatRoomHistoryMessageCallback) queryLocalInterface;
        }

        public static class Proxy implements ChatRoomHistoryMessageCallback {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Sends the int under code 2, waits for the reply, and readException rethrows any
             * exception the remote side recorded.
             */
            public void onHistoryLoaded(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
