/*
 * Builds a profile request as a map with the keys targetId, conversationType and callback. It
 * sends the request through RongCoreClient.callModule to the module named after
 * PublicServiceMethodHandler, using the method name getPublicServiceProfile.
 */
package app.publicservice;

import android.os.RemoteException;

import io.rong.imlib.DraftCallback;
import io.rong.imlib.RongCoreClient;

import java.util.HashMap;
import java.util.Map;

public class PublicServiceProfileSender {

    static public PublicServiceProfileSender getInstance() {
        return PublicServiceProfileSender.InstanceHolder.INSTANCE;
    }

    public void requestProfile(String targetId, int conversationType, DraftCallback callback)
            throws RemoteException {
        Map<String, Object> params = new HashMap();
        params.put("targetId", targetId);
        params.put("conversationType", conversationType);
        params.put("callback", callback);
        // The module name is the handler's fully qualified class name, so moving or renaming that
        // class changes the string sent here.
        String name = PublicServiceMethodHandler.class.getName();
        RongCoreClient.getInstance().callModule(name, "getPublicServiceProfile", params);
    }

    static public class InstanceHolder {
        public static PublicServiceProfileSender INSTANCE = new PublicServiceProfileSender();
    }
}
