/*
 * Static holder for a logging switch and cache: loading the class calls NativeLoader.load, save
 * hands entries to NativeLoader, and isAvailable requires enabled to be true and logCache to be
 * non-null.
 */
package com.veldavan.face.utils;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;

import loader.NativeLoader;

public class LogUtil {
    public static boolean enabled;
    public static LinkedHashMap<String, List<JSONObject>> logCache;

    static {
        NativeLoader.load();
    }
    public static boolean isAvailable() {
        return enabled && logCache != null;
    }

    public static void save(String key, String clazz, String msg) {
        NativeLoader.save(key, clazz, msg);
    }
}
