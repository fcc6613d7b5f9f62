/*
 * Defines a Binder callback that delivers one received ChatMessage with an int, two booleans and
 * another int, and returns a boolean answer. The stub's onTransact unpacks those arguments in a
 * fixed order, calls the subclass's onReceived, and writes the boolean into the reply. asInterface
 * returns the in-process stub directly or wraps a remote binder in a proxy.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.ChatMessage;

public interface SyncListener extends IInterface {
    public boolean onReceived(ChatMessage message, int left, boolean hasPackage, boolean offline, int secondTime);

    public static abstract class OnReceiveMessageListenerStub extends Binder implements SyncListener {
        /**
         * Token written by callers and checked by enforceInterface. A mismatch makes the call fail
         * with a SecurityException.
         */
        private static final String DESCRIPTOR = "io.rong.imlib.OnReceiveMessageListener";

        /**
         * The only call code handled here; senders must use FIRST_CALL_TRANSACTION + 0.
         */
        static final int TRANSACTION_onReceived = (Binder.FIRST_CALL_TRANSACTION + 0);

        public OnReceiveMessageListenerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null. A binder whose local interface is a SyncListener is returned as is, and
         * any other binder is wrapped in the proxy.
         */
        public static SyncListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof SyncListener) {
                return (SyncListener) iin;
            }
            return new OnReceiveMessageListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class OnReceiveMessageListenerProxy implements SyncListener {
            private IBinder remote;

            public OnReceiveMessageListenerProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean onReceived(ChatMessage message, int left, boolean hasPackage, boolean offline, int secondTime) {
                return false;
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
                case TRANSACTION_onReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    //调用本地服务的方法
                    ChatMessage _arg0;
                    // Presence flag: 0 means null, and any other value means a ChatMessage
                    // follows.
                    if ((0 != data.readInt())) {
                        _arg0 = ChatMessage.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    int _arg1;
                    // The remaining arguments must be read in the sender's order: left,
                    // hasPackage, offline, secondTime.
                    _arg1 = data.readInt();
                    boolean _arg2;
                    // Booleans travel as ints, and any nonzero value is true.
                    _arg2 = (0 != data.readInt());
                    boolean _arg3;
                    _arg3 = (0 != data.readInt());
                    int _arg4;
                    _arg4 = data.readInt();
                    // The implementation runs to completion before anything is written back.
                    boolean _result = this.onReceived(_arg0, _arg1, _arg2, _arg3, _arg4);
                    reply.writeNoException();
                    // The result follows the no-exception marker as 1 for true or 0 for false, so
                    // a caller reads the exception status first and then the int.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
            }
            // Codes other than INTERFACE_TRANSACTION and the call code fall to Binder's default
            // handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
