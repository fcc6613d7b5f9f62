/*
 * Binder interface for receiving key-value status changes in batches: a batch start marker, added,
 * updated and removed entries, and a batch end marker. KvStatusStub is the receiving side; a
 * subclass implements the five callbacks, and onTransact unpacks each incoming parcel and calls
 * the matching one. asInterface turns a binder into a KvStatusListener, but its proxy cannot
 * forward any callback, so these calls only work on a local stub object.
 */
package app.rong.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * 键值状态监听接口
 */
public interface KvStatusListener extends IInterface {

    void onStatusAdded(Map kvs);

    void onBatchStart(String str);

    void onBatchEnd(String str);

    void onStatusUpdated(Map map);

    void onStatusRemoved(String str);

    abstract class KvStatusStub extends Binder implements KvStatusListener {

        public KvStatusStub() {
            // Registering the descriptor lets queryLocalInterface return this object itself to
            // in-process callers, so asInterface skips the proxy for them.
            attachInterface(this, "io.rong.imlib.KVStatusDataByBatchListener");
        }

        public static KvStatusListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("io.rong.imlib.KVStatusDataByBatchListener");
            // A null or non-matching local interface yields a proxy; otherwise the local stub is
            // returned directly.
            return (iInterface == null || !(iInterface instanceof KvStatusListener)) ? new KvStatusProxy(binder) : (KvStatusListener) iInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class KvStatusProxy implements KvStatusListener {
            public IBinder remote;

            public KvStatusProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            // 代理端不提供以下调用
            @Override
            public void onStatusAdded(Map kvs) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void onBatchStart(String str) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void onBatchEnd(String str) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void onStatusUpdated(Map map) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void onStatusRemoved(String str) {
                throw new UnsupportedOperationException();
            }
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Transaction codes map as: 1 onBatchStart, 2 onStatusAdded, 3 onStatusRemoved, 4
            // onStatusUpdated, 5 onBatchEnd; e.g. code 4 reads a HashMap and calls
            // onStatusUpdated.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                // enforceInterface checks the caller's interface token against the
                                // descriptor and throws if it differs, before any payload is read.
                                parcel.enforceInterface("io.rong.imlib.KVStatusDataByBatchListener");
                                onBatchEnd(parcel.readString());
                                // Writing the no-exception header lets a caller's readException
                                // return normally; each handled branch then returns true to mark
                                // the code as consumed.
                                parcel2.writeNoException();
                                return true;
                            } else if (i != 1598968902) {
                                return super.onTransact(i, parcel, parcel2, i2);
                            } else {
                                parcel2.writeString("io.rong.imlib.KVStatusDataByBatchListener");
                                return true;
                            }
                        } else {
                            parcel.enforceInterface("io.rong.imlib.KVStatusDataByBatchListener");
                            // Map values are unparcelled with this stub's class loader, so custom
                            // value classes must be visible to it.
                            onStatusUpdated(parcel.readHashMap(getClass().getClassLoader()));
                            parcel2.writeNoException();
                            return true;
                        }
                    } else {
                        parcel.enforceInterface("io.rong.imlib.KVStatusDataByBatchListener");
                        onStatusRemoved(parcel.readString());
                        parcel2.writeNoException();
                        return true;
                    }
                } else {
                    parcel.enforceInterface("io.rong.imlib.KVStatusDataByBatchListener");
                    onStatusAdded(parcel.readHashMap(getClass().getClassLoader()));
                    parcel2.writeNoException();
                    return true;
                }
            } else {
                parcel.enforceInterface("io.rong.imlib.KVStatusDataByBatchListener");
                onBatchStart(parcel.readString());
                parcel2.writeNoException();
                return true;
            }
        }
    }
}
