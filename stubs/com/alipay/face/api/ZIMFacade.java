// Stand-in for Aliyun's face verification SDK (not served by Maven, and a remote service with a
// camera): install does nothing, the meta infos describe this device, and verify takes no picture:
// it answers that the capture is done (1000) for the certify id an init gave, and not verified for
// an empty one. Whether the face passed is the server's answer (describe), as with the real SDK.
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {
    /** The capture is done; the server tells whether the face passed. */
    public static final int CODE_DONE = 1000;
    /** Not verified: there was no certify id to verify. */
    public static final int CODE_NOT_VERIFIED = 1001;

    public interface ZIMCallback {
        boolean response(ZIMResponse response);
    }

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    /** The device facts a verification request carries, as a JSON object. */
    public static String getMetaInfos(Context context) {
        JSONObject info = new JSONObject();
        try {
            String version = "";
            try {
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            info.put("appName", context.getPackageName());
            info.put("appVersion", version == null ? "" : version);
            info.put("deviceModel", Build.MODEL);
            info.put("deviceType", "android");
            info.put("osVersion", Build.VERSION.RELEASE);
            // The SDK version and token fields stay empty here, whereas the real SDK fills them
            // with its own values.
            for (String key : new String[]{"apdidToken", "bioMetaInfo", "sdkVersion", "securityVersion",
                    "voiceSdkVersion", "zimVer"}) {
                info.put(key, "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return info.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        boolean issued = certifyId != null && !certifyId.isEmpty();
        response.code = issued ? CODE_DONE : CODE_NOT_VERIFIED;
        response.reason = issued ? "" : "no certify id";
        callback.response(response);
    }
}
