/*
 * Carries the progress and outcome of a media message's file download from one process to another
 * through Android Binder. A caller turns a binder into a MessageUpdateCallback with asInterface.
 * In the binder's own process that gives back the stub object itself. Anywhere else it gives a
 * Proxy, which packs each call into a Parcel and sends it under a numbered transaction. The
 * receiving stub's onTransact unpacks the parcel in the same field order and calls the matching
 * abstract method, so transaction numbers, descriptor and write order must agree on both sides.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.ChatMessage;

/**
 * The download of a media message's file: percent done, then the message with its local path,
 * an error code, or cancelled.
 */
public interface MessageUpdateCallback extends IInterface {
    void onProgress(int percent);

    void onComplete(ChatMessage message);

    void onError(int errorCode);

    void onCanceled();

    abstract class MediaDownloadCallbackBase extends Binder implements MessageUpdateCallback {
        /**
         * Written as the first token of every request and checked by enforceInterface on arrival;
         * the stub rejects a call whose token differs, so both processes need the same value.
         */
        private static final String DESCRIPTOR = "io.rong.imlib.IMessageUpdateCallback";

        public MediaDownloadCallbackBase() {
            // Registers this object under the descriptor, so queryLocalInterface in asInterface
            // finds it and same-process callers skip marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public static MessageUpdateCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            // Any other object under the descriptor, or none, falls through to a Proxy, so every
            // non-null binder yields a usable callback; only a null binder gives null.
            return (local instanceof MessageUpdateCallback) ? (MessageUpdateCallback) local : new Proxy(iBinder);
        }

        /** Transaction n + 1 is the n-th method, in the order the interface declares them. */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query, so a client can check which
                    // interface the binder speaks.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    onProgress(data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // The leading int is the presence flag the proxy writes: nonzero means a
                    // parceled message follows, while zero reads no message bytes and passes null
                    // to onComplete.
                    onComplete(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    onCanceled();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements MessageUpdateCallback {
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
                    // Flags 0 makes this a blocking call that waits until the stub has run
                    // onProgress and replied; for percent 40 the request holds the token, then 40,
                    // under code 1.
                    remote.transact(1, data, reply, 0);
                    // Rethrows an exception the stub side wrote into the reply; such an exception
                    // leaves this method, while the finally block still returns both parcels.
                    reply.readException();
                } catch (RemoteException e) {
                    // The service side is gone: the result has nobody left to reach.
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onComplete(ChatMessage message) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The flag goes before the message so the stub, reading in the same order,
                    // knows whether a message follows; onComplete(null) sends only the token and
                    // 0.
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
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

            public void onError(int errorCode) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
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

            public void onCanceled() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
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
        }
    }
}
