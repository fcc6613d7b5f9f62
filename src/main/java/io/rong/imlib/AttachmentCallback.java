/*
 * Carries the progress events of one media message across a Binder boundary. A receiver subclasses
 * MediaSendCallbackBase and implements the five callbacks, and a sender gets an AttachmentCallback
 * from asInterface and calls it as if it were local. For each call, the Proxy writes the interface
 * token, a presence flag, the ChatMessage if there is one and then any int argument, and sends
 * them under transaction codes 1 to 5. On the far side, onTransact reads them back in the same
 * order and dispatches. Writer and reader must keep the same field order and the same code for
 * each method.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.ChatMessage;

/**
 * The progress of one media message sent through IHandler: stored, uploaded by percent, then
 * sent, failed with the library's error code, or cancelled.
 */
public interface AttachmentCallback extends IInterface {
    void onAttached(ChatMessage message);

    void onProgress(ChatMessage message, int progress);

    void onSuccess(ChatMessage message);

    void onError(ChatMessage message, int errorCode);

    void onCanceled(ChatMessage message);

    /**
     * The receiving side turns each incoming transaction into a call of the subclass's
     * implementation. Calls from another process run on a Binder thread.
     */
    abstract class MediaSendCallbackBase extends Binder implements AttachmentCallback {
        private static final String DESCRIPTOR = "io.rong.imlib.IAttachmentCallback";

        public MediaSendCallbackBase() {
            // Registering under DESCRIPTOR lets queryLocalInterface find this object, so a caller
            // in the same process skips parcels entirely.
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public static AttachmentCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            // A null binder gives null, and a binder owned by this process is returned as itself.
            // Any other binder is wrapped in a new Proxy on each call.
            return (local instanceof AttachmentCallback) ? (AttachmentCallback) local : new Proxy(iBinder);
        }

        /** Transaction n + 1 is the n-th method, in the order the interface declares them. */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    // enforceInterface throws SecurityException when the sender's token is not
                    // DESCRIPTOR, so a parcel meant for another interface is never read as a
                    // message.
                    data.enforceInterface(DESCRIPTOR);
                    // The int before the message is a presence flag: 0 means the sender passed
                    // null, and any other value means a ChatMessage parcel follows.
                    onAttached(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null);
                    // This empty success marker lets the sender's reply.readException return
                    // normally.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the message is read before the
                    // progress int, matching the order Proxy.onProgress wrote them. A call sent as
                    // (msg, 45) arrives as (msg, 45).
                    onProgress(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null, data.readInt());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    onSuccess(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    onError(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null, data.readInt());
                    reply.writeNoException();
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    onCanceled(0 != data.readInt() ? ChatMessage.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                default:
                    // Binder's default handles the remaining system codes and returns false for an
                    // unknown one.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The sending side holds no state beyond the remote binder it writes to.
         */
        public static class Proxy implements AttachmentCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void onAttached(ChatMessage message) {
                // Both parcels come from the pool and go back in finally, whatever the outcome.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // For example, a null message writes only 0, and the receiver's handler gets
                    // null.
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 make this a blocking call: it returns once the receiver's onAttached
                    // has finished and written its reply.
                    remote.transact(1, data, reply, 0);
                    // Rethrows any exception the receiver wrote into the reply. Only
                    // RemoteException is caught below, so these exceptions reach the caller after
                    // finally has recycled the parcels.
                    reply.readException();
                } catch (RemoteException e) {
                    // The service side is gone: the result has nobody left to reach.
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onProgress(ChatMessage message, int progress) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The progress goes after the message, in the order case 2 reads it.
                    data.writeInt(progress);
                    // Code 2 must stay the number that case 2 handles, or progress would be
                    // delivered as another event.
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

            public void onSuccess(ChatMessage message) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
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

            public void onError(ChatMessage message, int errorCode) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The error code follows the message, mirroring the reads in case 4.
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

            public void onCanceled(ChatMessage message) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 5 pairs with case 5.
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
