/*
 * Binder-backed callback interface that receives an InvokeRequest.
 */
package app.push.ipc;

import android.os.IInterface;

public interface InvokeCallback extends IInterface {
    void call(InvokeRequest request);
}
