/*
 * Receives module calls by method name and forwards each one to the PublicServiceNativeClient
 * singleton. For each call it unpacks the params map, turns the callback binder into a callback
 * interface, and passes the NativeObject along. Names that match none of the four branches are
 * ignored, and every call returns null.
 */
package app.publicservice;

import android.content.Context;
import android.os.IBinder;

import io.rong.imlib.NativeObject;
import io.rong.imlib.DraftCallback;
import io.rong.imlib.OperationCallback;

import java.util.Map;

import app.rong.callback.NativeCallbackBridge;

public class PublicServiceMethodHandler implements NativeCallbackBridge {

    public PublicServiceMethodHandler() {

    }

    public static PublicServiceMethodHandler getInstance() {
        return PublicServiceMethodHandler.InstanceHolder.INSTANCE;
    }

    @Override
    public void onBind(Context context, NativeObject nativeObject) {

    }

    @Override
    public Map invokeNative(String name, String methodName, Map params, NativeObject nativeObject) {
        // Each branch expects its keys to be present with the right boxed types. A missing or null
        // Integer or Boolean fails when it is unboxed. Here keyWords, businessType and searchType
        // feed keywords, accountType and accountLevel.
        if(methodName.equals("searchPublicService")){
            String keywords = (String) params.get("keyWords");
            int accountType = (Integer) params.get("businessType");
            int accountLevel = (Integer) params.get("searchType");
            // Standard AIDL asInterface returns the local stub when the binder lives in this
            // process and a proxy when it does not.
            DraftCallback callback = DraftCallback.Stub.asInterface((IBinder) params.get("callback"));
            PublicServiceNativeClient.getInstance().searchPublicService(keywords, accountType, accountLevel, callback, nativeObject);
        }else if(methodName.equals("subscribePublicService")){
            String accountId = (String) params.get("targetId");
            int accountLevel = (Integer) params.get("categoryId");
            boolean subscribe = (Boolean) params.get("subscribe");
            OperationCallback callback = OperationCallback.Stub.asInterface((IBinder) params.get("callback"));
            PublicServiceNativeClient.getInstance().subscribePublicService(accountId, accountLevel, subscribe, callback, nativeObject);
        }else if(methodName.equals("getPublicServiceProfile")){
            String targetId = (String) params.get("targetId");
            int conversationType = (Integer) params.get("conversationType");
            DraftCallback callback = DraftCallback.Stub.asInterface((IBinder) params.get("callback"));
            // This branch receives the map built by PublicServiceProfileSender, using the same
            // three keys.
            PublicServiceNativeClient.getInstance().getPublicServiceProfile(targetId, conversationType, callback, nativeObject);
        }else if (methodName.equals("getPublicServiceList")){
            DraftCallback callback = DraftCallback.Stub.asInterface((IBinder) params.get("callback"));
            PublicServiceNativeClient.getInstance().getPublicServiceList(callback, nativeObject);
        }
        return null;
    }


    public static class InstanceHolder {
        public static PublicServiceMethodHandler INSTANCE = new PublicServiceMethodHandler();
    }


}
