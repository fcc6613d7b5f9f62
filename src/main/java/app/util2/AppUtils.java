/*
 * Resolves and caches the current process name, checks app keys and turns lists and maps into
 * strings. getProcessName tries three sources in turn and stores the first non-empty result in the
 * shared static processName, so later calls skip the lookups. The static appContext is only
 * returned by getAppContext; nothing here assigns it.
 */
package app.util2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

public class AppUtils {
    /**
     * Mutable and shared, so changing it changes the limit for every later isValidAppKey call.
     */
    public static int maxAppKeyLength = 20;

    public static final String TAG = "qc.i";
    public static Context appContext;
    public static String processName;

    public static String getProcessName(Context context) {
        // With a null context no lookup runs; the cached value, possibly null, is returned as is.
        if (context == null) return processName;
        if (!TextUtils.isEmpty(processName)) return processName;

        // The API 28+ framework call is tried first, then reflection on ActivityThread, then a
        // scan of running processes; each step runs only when the earlier ones gave null or empty.
        processName = getApplicationProcessName();
        if (!TextUtils.isEmpty(processName)) return processName;

        processName = getCurrentProcessName();
        if (!TextUtils.isEmpty(processName)) return processName;

        // A null result is stored too, but the isEmpty check above makes the next call retry all
        // three sources.
        processName = getRunningProcessName(context);
        return processName;
    }

    public static String getRunningProcessName(Context context) {
        if (context == null) return null;
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo>
                    runningAppProcesses = am.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo rpi : runningAppProcesses) {
                    // Matches on this process's pid; returns null when the service, its list or a
                    // matching entry is absent.
                    if (rpi.pid == pid) {
                        return rpi.processName;
                    }
                }
            }
        }
        return null;
    }

    public static String getCurrentProcessName() {
        String currentProcessName = null;
        try {
            // The hidden class is loaded without being initialized (false), and any Throwable from
            // loading, lookup or invoke leaves the result null.
            Class<?> mActivityThread = Class.forName("android.app.ActivityThread",
                    false, Application.class.getClassLoader());
            Method getProcessName = mActivityThread.getDeclaredMethod("currentProcessName");
            getProcessName.setAccessible(true);
            Object obj = getProcessName.invoke(null);
            if (obj instanceof String) {
                currentProcessName = (String) obj;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return currentProcessName;
    }

    public static String getApplicationProcessName() {
        String currentProcessName = null;
        // Below Android P this always returns null, so getProcessName falls through to reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            currentProcessName = Application.getProcessName();
        }
        return currentProcessName;
    }

    public static boolean isValidAppKey(String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            Logger.debug(TAG, "appKey is empty!");
            return false;
        }
        // 英文或数字正则表达式
        String regex = "^[a-z0-9A-Z]+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(appKey);
        // 1、英文数字组合；2、长度20以内
        return m.find() && appKey.length() <= maxAppKeyLength;
    }

    /**
     * 以  ,  作为分隔符，连接字符串
     * @param list
     * @return
     */
    public static String joinWithComma(List<String> list) {
        // Null or empty input gives null, not an empty string.
        if (list == null || list.size() == 0) return null;
        StringBuilder sb = new StringBuilder();
        List<String> tempList = new ArrayList<>(list);
        for (String tag : tempList) {
            sb.append(tag).append(",");
        }
        String tagString = sb.toString();
        // Strips the trailing comma: ["a","b"] builds "a,b," and returns "a,b"; null elements
        // appear as "null".
        tagString = tagString.substring(0, tagString.length() - 1);
        return tagString;
    }

    /**
     * Map to String
     * @param map
     * @return
     */
    public static String mapToString(Map map) {
        // A null map gives "{}", but a non-null map gives no braces and an empty map gives "".
        if (map == null) return "{}";
        Gson gson = new Gson();
        StringBuilder sb = new StringBuilder();
        Set<Object> keys = map.keySet();
        for (Object key : keys) {
            Object value = map.get(key);
            sb.append(key).append(":");
            if (value == null) {
                sb.append("");
            } else {
                // Strings go in raw, other values as Gson JSON: {"k":"v","n":5} gives "k:v;n:5;",
                // and a null value gives "k:;".
                if (value instanceof String) {
                    sb.append(value.toString());
                } else {
                    sb.append(gson.toJson(value));
                }
            }
            sb.append(";");
        }
        return sb.toString();
    }

    /**
     *  获取 ApplicationContext
     */
    public static Context getAppContext() {
        return appContext;
    }

}
