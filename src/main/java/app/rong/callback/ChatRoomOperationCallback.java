/*
 * Binder interface that reports a chat room operation's success or failure, each with an int. Stub
 * maps transaction code 1 to onSuccess and code 2 to onFailure. Proxy sends the same codes to a
 * remote binder, waits for the reply, and swallows transport errors.
 */
package app.rong.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ChatRoomOperationCallback extends IInterface {
    void onFailure(int i);

    void onSuccess(int i);

    abstract class Stub extends Binder implements ChatRoomOperationCallback {
        private static final String DESCRIPTOR = "io.rong.imlib.IChatRoomOperationCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns the local object in the same process; otherwise a Proxy around the binder.
         */
        public static ChatRoomOperationCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ChatRoomOperationCallback))
                    ? new Proxy(iBinder)
                    : (ChatRoomOperationCallback) queryLocalInterface;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Each code reads exactly one int after checking the interface token, then writes an
            // empty, exception-free reply.
            if (i == 1) {
                parcel.enforceInterface(DESCRIPTOR);
                onSuccess(parcel.readInt());
                parcel2.writeNoException();
                return true;
            } else if (i == 2) {
                parcel.enforceInterface(DESCRIPTOR);
                onFailure(parcel.readInt());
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

        public static class Proxy implements ChatRoomOperationCallback {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onSuccess(int i) {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    // Flag 0 makes the call synchronous: it blocks until the remote side replies.
                    this.remote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } catch (RemoteException e) {
                    // Failures are only printed, so callers cannot tell whether delivery
                    // succeeded.
                    e.printStackTrace();
                } finally {
                    // Both pooled parcels are returned to the pool on every path.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public void onFailure(int i) {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeInt(i);
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
