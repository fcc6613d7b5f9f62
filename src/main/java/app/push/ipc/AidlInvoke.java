/*
 * Binder interface with one call that carries a request and a callback to the other side.
 */
package app.push.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface AidlInvoke extends IInterface {
    void invoke(InvokeRequest request, InvokeCallback callback) throws RemoteException;
}
