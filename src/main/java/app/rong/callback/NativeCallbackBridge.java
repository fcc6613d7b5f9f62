/*
 * Serializable bridge that is bound to a Context and a NativeObject and answers string-keyed calls
 * with a map.
 */
package app.rong.callback;

import android.content.Context;

import io.rong.imlib.NativeObject;

import java.io.Serializable;
import java.util.Map;

public interface NativeCallbackBridge extends Serializable {
    void onBind(Context context, NativeObject nativeObject);

    Map invokeNative(String str, String str2, Map map, NativeObject nativeObject);
}
