/*
 * Converts between string maps and a JSON layout in which each key maps to an object holding the
 * value under "v" and, optionally, a timestamp under "ts". toJsonWithTimestamp writes the layout
 * that parseCacheValues reads back into TimedValue entries. toJsonString omits "ts", so entries it
 * wrote parse with a timestamp of 0.
 */
package app.util2;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.TimedValue;

public class JsonUtils {
    public static HashMap<String,String> toStringMap(Map<String, TimedValue> expandParams) {
        HashMap<String,String> map = new HashMap<String,String>();

        // Null or empty input returns null rather than an empty map.
        if (expandParams != null && expandParams.size() != 0) {
            Set<Map.Entry<String, TimedValue>> entrySet = expandParams.entrySet();
            for (Map.Entry<String, TimedValue> entry : entrySet) {
                map.put(entry.getKey().toString(), entry.getValue().getValue());
            }
            return map;
        }
        return null;
    }
    /**
     * 将Map转化成JSON字符串
     *
     * @param params
     * @return
     */
    public static String toJsonString(Map<String, String> params) {
        JSONObject json = new JSONObject();

        if (params != null && params.size() != 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                JSONObject j = new JSONObject();
                try {
                    j.put("v", entry.getValue());
                    // A JSONException skips just this entry; the other entries are still written.
                    json.put(entry.getKey(), j);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return json.toString();
        }

        // Null or empty input gives "", not "{}".
        return "";
    }

    public static HashMap<String, TimedValue> parseCacheValues(String jsonString) {
        HashMap<String, TimedValue> map = new HashMap<String, TimedValue>();
        // Null or empty input gives an empty, non-null map.
        if (TextUtils.isEmpty(jsonString)) {
            return map;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Object value = jsonObject.get(key);

                // Each value is reparsed from its string form; a missing "v" gives "" and a
                // missing "ts" gives 0.
                JSONObject jb = new JSONObject(value.toString());
                String v = jb.optString("v");
                long t = jb.optLong("ts");
                map.put(key, new TimedValue(v, t));
            }

        } catch (JSONException e) {
            LogUtils.debug("JSONUtils", "jsonToExpansionEx " + e.toString());
        }
        return map;
    }
    /**
     * 将Map转化成带时间戳的JSON字符串
     *
     * @param params
     * @return
     */
    public static String toJsonWithTimestamp(Map<String, String> params, long timestamp) {
        JSONObject json = new JSONObject();

        // Every entry gets the same timestamp: {"a":"1"} with 5 gives {"a":{"v":"1","ts":5}}.
        if (params != null && params.size() != 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                JSONObject j = new JSONObject();
                try {
                    j.put("v", entry.getValue());
                    j.put("ts",timestamp);
                    json.put(entry.getKey(), j);
                } catch (JSONException e) {
                    LogUtils.debug("JSONUtils", "mapTsCombineJson " + entry.toString());
                }
            }
            return json.toString();
        }
        return "";
    }
}
