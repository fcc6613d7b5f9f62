/*
 * Binder interface that delivers a chat room event as a string plus an int, usable in-process or
 * across processes. Stub receives calls and dispatches them to onChatRoomEvent; Proxy sends them
 * to a remote binder. Both sides must agree on the transaction code and on the order in which the
 * arguments are written and read.
 */
package app.rong.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ChatRoomEventListener extends IInterface {
    void onChatRoomEvent(String str, int i);

    abstract class Stub extends Binder implements ChatRoomEventListener {
        private static final String DESCRIPTOR = "io.rong.imlib.IChatRoomEventListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns the local object when the binder lives in this process; otherwise wraps it in a
         * Proxy that marshals calls.
         */
        public static ChatRoomEventListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ChatRoomEventListener))
                    ? new Proxy(iBinder)
                    : (ChatRoomEventListener) queryLocalInterface;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 reads the string first, then the int, which is the order in which the Proxy
            // writes them.
            if (i == 1) {
                parcel.enforceInterface(DESCRIPTOR);
                onChatRoomEvent(parcel.readString(), parcel.readInt());
                parcel2.writeNoException();
                return true;
            } else if (i != INTERFACE_TRANSACTION) {
                // Unknown codes go to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Answers the interface query with this interface's descriptor.
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class Proxy implements ChatRoomEventListener {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onChatRoomEvent(String str, int i) {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    // Flag 1 makes this a one-way call with no reply parcel, so it returns without
                    // waiting and remote exceptions are not reported back.
                    this.remote.transact(1, obtain, null, 1);
                } catch (RemoteException e) {
                    // Transport failures are only printed; the caller is not told.
                    e.printStackTrace();
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
