/*
 * Defines a Binder callback that carries either a parcelable ResultInfo or an integer code across
 * processes. asInterface hands back the local object when the binder lives in this process and
 * otherwise wraps it in Proxy. Proxy writes the interface token, then the arguments, into a Parcel
 * and sends it with a call code. Stub.onTransact on the receiving side checks the token, reads the
 * arguments back and dispatches to the abstract methods. Code 1 carries the result and code 2 the
 * integer, so both sides must agree on these numbers and on the parcel layout.
 */
package io.rong.imlib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.core.ResultInfo;

/**
 * Binder callback under the descriptor "io.rong.imlib.IResultCallback". Both calls may throw
 * RemoteException; the Proxy's onResultData passes on whatever the transport throws.
 */
public interface DraftCallback extends IInterface {
   void onResultCode(int code) throws RemoteException;

   void onResultData(ResultInfo result) throws RemoteException;

   public abstract static class Stub extends Binder implements DraftCallback {
      public Stub() {
         this.attachInterface(this, "io.rong.imlib.IResultCallback");
      }

      /**
       * Returns null for a null binder; the instanceof check lets a same-process binder be used
       * directly, so calls skip marshalling, while any other binder gets a Proxy.
       */
      public static DraftCallback asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         } else {
            IInterface iin = obj.queryLocalInterface("io.rong.imlib.IResultCallback");
            return iin != null && iin instanceof DraftCallback ? (DraftCallback)iin : new Proxy(obj);
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
         switch (code) {
            case 1:
               // enforceInterface rejects a parcel whose token differs from this descriptor, so a
               // call meant for another interface is not read as this one.
               data.enforceInterface("io.rong.imlib.IResultCallback");
               ResultInfo result;
               // A leading int marks presence: 0 means the sender passed null, anything else means
               // a ResultInfo follows, matching what Proxy.onResultData writes.
               if (data.readInt() != 0) {
                  result = ResultInfo.CREATOR.createFromParcel(data);
               } else {
                  result = null;
               }

               this.onResultData(result);
               reply.writeNoException();
               return true;
            case 2:
               data.enforceInterface("io.rong.imlib.IResultCallback");
               this.onResultCode(data.readInt());
               reply.writeNoException();
               return true;
            // Answers a descriptor query by writing the descriptor string, without reading
            // anything from data.
            case 1598968902:
               reply.writeString("io.rong.imlib.IResultCallback");
               return true;
            default:
               return super.onTransact(code, data, reply, flag);
         }
      }

      public static class Proxy implements DraftCallback {
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.remote;
         }

         @Override
         public void onResultData(ResultInfo result) {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               request.writeInterfaceToken("io.rong.imlib.IResultCallback");
               // The 1/0 flag goes before the object so Stub can tell a null result from a real
               // one.
               if (result != null) {
                  request.writeInt(1);
                  result.writeToParcel(request, 0);
               } else {
                  request.writeInt(0);
               }

               this.remote.transact(1, request, reply, 0);
               reply.readException();
            } catch (Throwable e) {
               throw rethrowUnchecked(e);
            }
            finally {
               // Both parcels from obtain go back to the pool on every exit path, including after
               // a throw.
               reply.recycle();
               request.recycle();
            }
         }

         @Override
         public void onResultCode(int code) throws RemoteException {
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               request.writeInterfaceToken("io.rong.imlib.IResultCallback");
               request.writeInt(code);
               this.remote.transact(2, request, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               request.recycle();
            }
         }

         // Rethrows a checked exception without declaring it.
         @SuppressWarnings("unchecked")
         private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
         }
      }
   }
}
