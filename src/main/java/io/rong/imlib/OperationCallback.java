/*
 * Reports the outcome of an operation that returns no value from one process to another through
 * Binder: either it completed or it failed with an error code. asInterface gives the local stub in
 * the stub's own process and a Proxy elsewhere. The Proxy writes the descriptor token and any
 * error code into a Parcel and sends transaction 1 or 2. The stub's onTransact reads these back
 * and routes them to onComplete or onFailure.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The result of an operation that returns nothing: it completed, or failed with an error code.
 */
public interface OperationCallback extends IInterface {
    void onComplete() throws RemoteException;

    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements OperationCallback {
        private static final String DESCRIPTOR = "io.rong.imlib.IOperationCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public static OperationCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            // Same-process callers get the stub and call it directly; any other binder is wrapped,
            // so each call becomes a blocking transaction.
            return (local instanceof OperationCallback) ? (OperationCallback) local : new Proxy(iBinder);
        }

        /** Transaction n + 1 is the n-th method, in the order the interface declares them. */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    onComplete();
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the one int the proxy wrote after the token; both sides must write and
                    // read the same values in the same order for this to land on the error code.
                    onFailure(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements OperationCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            /**
             * The interface declares RemoteException, but this override catches it, so callers
             * holding a Proxy get no checked exception when the other process has died.
             */
            public void onComplete() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    // The service side is gone: the result has nobody left to reach.
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onFailure(int errorCode) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    remote.transact(2, data, reply, 0);
                    // A failure the stub side reported comes back here as an exception; it
                    // propagates after the finally block recycles both parcels.
                    reply.readException();
                } catch (RemoteException e) {
                    // The service side is gone: the result has nobody left to reach.
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
