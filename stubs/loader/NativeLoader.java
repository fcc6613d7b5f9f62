package loader;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.utils.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stands in for the face SDK's native log library, which LogUtil loads through this loader and
 * whose save it calls: there is no native code here, so load() only marks the library as loaded
 * and save keeps each line in LogUtil.logCache, one list per key, as {clazz, msg}.
 */
public class NativeLoader {
    public static boolean loaded;

    public static void load() {
        loaded = true;
    }

    public static synchronized void save(String key, String clazz, String msg) {
        if (LogUtil.logCache == null) {
            LogUtil.logCache = new LinkedHashMap<String, List<JSONObject>>();
        }
        List<JSONObject> lines = LogUtil.logCache.get(key);
        if (lines == null) {
            lines = new ArrayList<JSONObject>();
            LogUtil.logCache.put(key, lines);
        }
        JSONObject line = new JSONObject();
        line.put("clazz", clazz);
        line.put("msg", msg);
        lines.add(line);
    }
}
