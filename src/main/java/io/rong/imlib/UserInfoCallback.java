/*
 * Carries a file download's progress, target path and outcome from one process to another through
 * Binder. asInterface returns the stub object itself in its own process and otherwise a Proxy
 * around the binder. Each Proxy method writes the descriptor token and at most one argument into a
 * Parcel. It sends them as a blocking transaction numbered 1 to 5, then recycles both parcels. The
 * stub's onTransact checks the token, reads the argument in the same order and calls the matching
 * method. Nothing in this code enforces an order among the five calls.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The download of a file by its address: percent done, the path it is written to, then done, an
 * error code, or cancelled.
 */
public interface UserInfoCallback extends IInterface {
    void onProgress(int percent);

    void onFilePath(String path);

    void onSuccess();

    void onError(int errorCode);

    void onCanceled();

    abstract class MediaFileDownloadCallbackBase extends Binder implements UserInfoCallback {
        /**
         * Must be the same in both processes; enforceInterface on the stub side rejects any parcel
         * whose leading token differs.
         */
        private static final String DESCRIPTOR = "io.rong.imlib.IUserInfoCallback";

        public MediaFileDownloadCallbackBase() {
            // Lets queryLocalInterface on this binder return this object, which asInterface uses
            // to avoid a Proxy in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public static UserInfoCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            // A null binder yields null rather than a Proxy, so callers must check the result
            // before use.
            return (local instanceof UserInfoCallback) ? (UserInfoCallback) local : new Proxy(iBinder);
        }

        /** Transaction n + 1 is the n-th method, in the order the interface declares them. */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    onProgress(data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads what writeString put in on the proxy side; a null path written there
                    // reads back as null.
                    onFilePath(data.readString());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    onSuccess();
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    onCanceled();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements UserInfoCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void onProgress(int percent) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(percent);
                    // For percent 75 the request holds the token, then 75, and goes out as code 1;
                    // flags 0 waits for the stub's reply before returning.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    // The service side is gone: the result has nobody left to reach.
                    e.printStackTrace();
                } finally {
                    // Runs even when readException throws, so the pooled parcels are returned on
                    // every path.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onFilePath(String path) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Unlike a parceled object, a string needs no presence flag here, because the
                    // parcel records a null string by itself.
                    data.writeString(path);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    // The service side is gone: the result has nobody left to reach.
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onSuccess() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token is sent, so onSuccess carries no data; the path reaches the
                    // other side only through onFilePath.
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    // The service side is gone: the result has nobody left to reach.
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onError(int errorCode) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    remote.transact(4, data, reply, 0);
                    reply.readException();
                } catch (RemoteException e) {
                    // The service side is gone: the result has nobody left to reach.
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onCanceled() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Code 5 matches the fifth declared method; renumbering one side without the
                    // other would route cancels to a different method.
                    remote.transact(5, data, reply, 0);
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
