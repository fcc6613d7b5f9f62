/*
 * Supplies the Binder plumbing for a connect callback that declares no calls: a Stub for the
 * receiving side and a Proxy for the sending side, joined by the descriptor string. A receiver
 * passes a Stub subclass as its binder, and asInterface turns a received IBinder back into a
 * ConnectCallback.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The callback IHandler takes with a connect request (W0) and registers (c2). Nothing in the tree
 * calls it, so it declares no method.
 */
public interface ConnectCallback extends IInterface {
    abstract class Stub extends Binder implements ConnectCallback {
        private static final String DESCRIPTOR = "io.rong.imlib.IConnectCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public static ConnectCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            // Null stays null, and a binder owned by this process comes back as the Stub itself.
            // Any other binder is wrapped in a new Proxy.
            return (local instanceof ConnectCallback) ? (ConnectCallback) local : new Proxy(iBinder);
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // With no declared calls, only the descriptor query is answered here; any other code
            // falls through to Binder's default handling.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements ConnectCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
