/*
 * Binder glue for an interface that declares no methods. The Stub registers under DESCRIPTOR, and
 * asInterface returns either that local object or a Proxy over a remote binder. onTransact handles
 * only the descriptor query itself and passes the rest to Binder's default.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The callback that IHandler.U1 takes. Nothing in the tree calls it, so it declares no
 * method and its role is not known.
 */
public interface HandlerU1Callback extends IInterface {
    abstract class Stub extends Binder implements HandlerU1Callback {
        /**
         * Both sides must agree on this exact string, since the local lookup and the descriptor
         * query reply use it.
         */
        private static final String DESCRIPTOR = "io.rong.imlib.IHandlerU1Callback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public static HandlerU1Callback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            // A binder in this process returns the Stub itself, so no marshalling happens. Any
            // other binder gets a new Proxy every time.
            return (local instanceof HandlerU1Callback) ? (HandlerU1Callback) local : new Proxy(iBinder);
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

        public static class Proxy implements HandlerU1Callback {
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
