/*
 * Binder glue for an interface that declares no methods. The Stub registers under DESCRIPTOR, and
 * asInterface returns either the local object or a Proxy over a remote binder. onTransact answers
 * the descriptor query itself and leaves all other codes to Binder's default.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The listener that IHandler.q0 registers. Nothing in the tree calls it, so it declares no
 * method and its role is not known.
 */
public interface HandlerQ0Listener extends IInterface {
    abstract class Stub extends Binder implements HandlerQ0Listener {
        /**
         * Both ends must carry this exact string, because local lookup in asInterface and the
         * descriptor query reply rely on it.
         */
        private static final String DESCRIPTOR = "io.rong.imlib.IHandlerQ0Listener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public static HandlerQ0Listener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            // An in-process binder hands back the Stub itself, so no parcels are involved. A
            // remote one gets wrapped in a fresh Proxy on each call.
            return (local instanceof HandlerQ0Listener) ? (HandlerQ0Listener) local : new Proxy(iBinder);
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements HandlerQ0Listener {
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
