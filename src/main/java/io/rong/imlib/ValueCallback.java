/*
 * Returns a string value or an error code from one process to another through Binder. asInterface
 * hands back the local stub when the binder lives in the caller's process and a Proxy otherwise.
 * The Proxy writes the descriptor token and the one argument into a Parcel and makes a blocking
 * transaction, code 1 for onSuccess and 2 for onFailure. The stub's onTransact decodes these in
 * the same order.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A text value read from the service (a chat room entry, a setting), or the error code of
 * the read.
 */
public interface ValueCallback extends IInterface {
    void onSuccess(String value) throws RemoteException;

    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements ValueCallback {
        private static final String DESCRIPTOR = "io.rong.imlib.IValueCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public static ValueCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            // Same-process binders resolve to the stub itself, so the call runs directly on the
            // calling thread with no parcel copy.
            return (local instanceof ValueCallback) ? (ValueCallback) local : new Proxy(iBinder);
        }

        /** Transaction n + 1 is the n-th method, in the order the interface declares them. */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // A null value written by the proxy reads back as null, so implementations of
                    // onSuccess may receive null.
                    onSuccess(data.readString());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    onFailure(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements ValueCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            /**
             * Declared without the interface's RemoteException: a dead peer is caught below, and
             * the method then returns normally.
             */
            public void onSuccess(String value) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(value);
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
                    // An exception the stub wrote into the reply is thrown here and leaves the
                    // method; the finally block still recycles both parcels.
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
