/*
 * Declares a Binder callback that reports a batch of delivery records through onDelivered.
 * Incoming transactions reach the stub's onTransact, which rebuilds the list of DeliveryInfo and
 * passes it to the subclass's implementation. asInterface chooses the local stub, or a proxy for a
 * binder in another process.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import core.DeliveryInfo;

import java.util.List;

public interface MessageListener extends IInterface {
    public void onDelivered(List<DeliveryInfo> messages);

    public static abstract class IMessageDeliverListenerStub extends Binder implements MessageListener {
        /**
         * Interface token, checked by enforceInterface and returned for INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "io.rong.imlib.IMessageDeliverListener";

        public IMessageDeliverListenerStub() {
            // Lets queryLocalInterface find this instance, so in-process callers skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null, a local MessageListener is returned as is, and any other binder is
         * wrapped in the proxy.
         */
        public static MessageListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof MessageListener) {
                return (MessageListener) iin;
            }
            return new IMessageDeliverListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class IMessageDeliverListenerProxy implements MessageListener {
            private IBinder remote;

            public IMessageDeliverListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onDelivered(List<DeliveryInfo> messages) {

            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onMessageDelivered: {
                    data.enforceInterface(DESCRIPTOR);
                    List<DeliveryInfo> _arg0;
                    // Reads a count, then that many DeliveryInfo records through its CREATOR. A
                    // negative count, as written for a null list, gives null, so onDelivered may
                    // receive null.
                    _arg0 = data.createTypedArrayList(DeliveryInfo.CREATOR);
                    this.onDelivered(_arg0);
                    // Writes the no-exception marker that the caller's readException expects.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The single call code, FIRST_CALL_TRANSACTION + 0, which a sender must use.
         */
        static final int TRANSACTION_onMessageDelivered = (FIRST_CALL_TRANSACTION + 0);
    }
}
