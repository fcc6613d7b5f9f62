/*
 * Turns an IBinder into an AidlInvoke. A null binder gives null. A binder whose local interface
 * for the token is an AidlInvoke is returned directly. Any other binder is wrapped in an
 * InvokeProxy that transacts across it.
 */
package app.push.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class InvokeStub extends Binder implements AidlInvoke {

    public static AidlInvoke asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        }

        IInterface iin = binder.queryLocalInterface("cn.asus.push.IAIDLInvoke");
        if(iin != null && iin instanceof AidlInvoke) {
            return ((AidlInvoke)iin);
        }
        return new InvokeProxy(binder);
    }

    public static AidlInvoke getDefaultImpl() {
        return InvokeProxy.defaultImpl;
    }
}
