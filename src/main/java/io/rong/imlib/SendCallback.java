/*
 * Defines a Binder callback that passes a byte array or an integer state across processes.
 * asInterface returns the local object for a same-process binder and otherwise wraps the binder in
 * Proxy. Proxy writes the descriptor token and one argument and sends it under call code 1 for
 * data or 2 for state. Stub.onTransact checks the token, reads the argument and calls the matching
 * abstract method.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SendCallback extends IInterface {
   void onSignalingData(byte[] data) throws RemoteException;

   void onStateChanged(int state) throws RemoteException;

   public abstract static class Stub extends Binder implements SendCallback {
      public Stub() {
         this.attachInterface(this, "io.rong.imlib.IRTCSignalingCallback");
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch (code) {
            // Answers a descriptor query with the descriptor string and reads nothing from data.
            case INTERFACE_TRANSACTION:
               reply.writeString("io.rong.imlib.IRTCSignalingCallback");
               return true;
            case 1:
               // enforceInterface rejects a parcel whose token is not this descriptor before any
               // argument is read.
               data.enforceInterface("io.rong.imlib.IRTCSignalingCallback");
               // createByteArray reads the length-prefixed array that Proxy writes with
               // writeByteArray, so a null array arrives as null.
               this.onSignalingData(data.createByteArray());
               reply.writeNoException();
               return true;
            case 2:
               data.enforceInterface("io.rong.imlib.IRTCSignalingCallback");
               this.onStateChanged(data.readInt());
               reply.writeNoException();
               return true;
            default:
               return super.onTransact(code, data, reply, flags);
         }
      }

      public static SendCallback asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         } else {
            IInterface iin = obj.queryLocalInterface("io.rong.imlib.IRTCSignalingCallback");
            // Returns null for a null binder; a same-process SendCallback is used directly, and
            // any other binder is wrapped in Proxy.
            return iin != null && iin instanceof SendCallback ? (SendCallback)iin : new SendCallback.Stub.Proxy(obj);
         }
      }

      public static class Proxy implements SendCallback {
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void onSignalingData(byte[] data) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               request.writeInterfaceToken("io.rong.imlib.IRTCSignalingCallback");
               request.writeByteArray(data);
               this.remote.transact(1, request, reply, 0);
               // readException rethrows an exception that the remote side wrote into reply, and
               // returns quietly when it wrote writeNoException.
               reply.readException();
            } finally {
               // Both parcels from obtain go back to the pool on every path, including when
               // transact or readException throws.
               reply.recycle();
               request.recycle();
            }
         }

         @Override
         public void onStateChanged(int state) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               request.writeInterfaceToken("io.rong.imlib.IRTCSignalingCallback");
               request.writeInt(state);
               this.remote.transact(2, request, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               request.recycle();
            }
         }
      }
   }
}
