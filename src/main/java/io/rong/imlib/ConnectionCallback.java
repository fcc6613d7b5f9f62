/*
 * Defines a Binder callback for message-expansion changes, with two events: an expansion map
 * updated on a message, and a list of string keys removed from one. A receiver subclasses the stub
 * and implements both methods, and onTransact unpacks each incoming parcel and calls the matching
 * method. asInterface turns an IBinder into this interface. It returns the local object when the
 * binder lives in the same process and wraps it in the proxy otherwise.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.ChatMessage;

import java.util.List;
import java.util.Map;

public interface ConnectionCallback extends IInterface {

    public void onExpansionUpdated(Map map, ChatMessage message);

    /**
     * Receiver side: concrete subclasses supply onExpansionUpdated and onExpansionRemoved, and
     * onTransact routes incoming calls into them.
     */
    public abstract static class IMessageExpansionListenerStub extends Binder implements ConnectionCallback {
        /**
         * Interface token. A caller's writeInterfaceToken must write this same string, or
         * enforceInterface rejects the call with a SecurityException.
         */
        private static final String DESCRIPTOR = "io.rong.imlib.IMessageExpansionListener";

        public IMessageExpansionListenerStub() {
            // Registers this object under the descriptor so that queryLocalInterface on it finds
            // the local instance.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null yields null. A binder that answers queryLocalInterface with a ConnectionCallback is
         * cast directly, which avoids parceling. Anything else is wrapped in a proxy.
         */
        public static ConnectionCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ConnectionCallback) {
                return (ConnectionCallback) iin;
            }
            return new IMessageExpansionListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class IMessageExpansionListenerProxy implements ConnectionCallback {
            public IBinder remote;

            public IMessageExpansionListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onExpansionUpdated(Map map, ChatMessage message) {

            }

            @Override
            public void onExpansionRemoved(List<String> extra, ChatMessage message) {

            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onExpansionUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    Map _arg0;
                    // The map is rebuilt using the stub class's class loader to resolve its
                    // values.
                    _arg0 = data.readHashMap(getClass().getClassLoader());
                    ChatMessage _arg1;
                    // A leading int flags presence: 0 means no message was written and null is
                    // passed on, while any other value means a ChatMessage parcel follows.
                    if ((0 != data.readInt())) {
                        _arg1 = ChatMessage.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.onExpansionUpdated(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onExpansionRemoved: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _arg0;
                    _arg0 = data.createStringArrayList();
                    ChatMessage _arg1;
                    if ((0 != data.readInt())) {
                        _arg1 = ChatMessage.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.onExpansionRemoved(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes other than the three above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Transaction codes are numbered in order from FIRST_CALL_TRANSACTION: updated is +0 and
         * removed is +1. A sender must use the same numbers.
         */
        static final int TRANSACTION_onExpansionUpdated = (FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onExpansionRemoved = (FIRST_CALL_TRANSACTION + 1);
    }

    public void onExpansionRemoved(List<String> extra, ChatMessage message);
}
