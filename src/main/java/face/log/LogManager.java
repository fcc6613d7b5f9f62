/*
 * Collects face-verification event records into in-memory batches keyed by a millisecond
 * timestamp, can mirror each record to a same-named file under the cache directory, and hands
 * batches to a pluggable Config for upload. start() must run first: it stores the Context, fills
 * device fields, reads whether file logging is on, opens a batch key and may retry files left by
 * earlier runs. Each log() call goes through writeLog(), which formats a record, appends it via
 * cacheLog() and asks uploadLogs() whether to send the batch. A successful upload deletes the
 * batch's file, and sending the current batch also rolls currentLogKey to a new timestamp.
 */
package face.log;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.api.IDTCrashCallback;
import com.veldavan.face.config.EventRecord;
import com.veldavan.face.config.RecordBase;
import com.veldavan.face.utils.LogUtil;

import faceverify.BackgroundExecutors;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import util.Base64Util;
import app.util2.FileUtils;

public class LogManager {
    /**
     * Shared singleton returned by getInstance(); all state below lives on it and is also read by
     * the background tasks.
     */
    public static LogManager instance = new LogManager();

    public String bizId;
    public String sessionId;
    public String phoneType;
    public String osVersion;
    /**
     * Formatted by initSession as the network type, a bar, then the SIM operator name.
     */
    public String netType;
    public String language;
    public String screenMetrics;
    public Context context;
    /**
     * Replaced by initDeviceInfo with Base64 JSON holding the package name; the literal here is
     * restored when that name is null.
     */
    public String publicParam = "JTdCJTdE";
    /**
     * Each trace ID is added to a record's extParam while it is non-null; resetTraceIds clears all
     * three.
     */
    public String initTraceId;
    public String verifyTraceId;
    public String ocrTraceId;

    /**
     * Static and set on a background thread by initLogDir from whether the dtf_log cache directory
     * exists; when true, cacheLog also writes each record to disk.
     */
    public static boolean logEnabled = false;
    /**
     * When true, writeLog uploads after every record; when false, it waits for ten. initSession
     * with a bizId clears it and flush restores it.
     */
    public boolean autoUpload = true;
    /**
     * Absolute path of the dtf_log directory, set by initLogDir; batch files inside it are named
     * by their key.
     */
    public String logDir;
    public Config config;
    /**
     * Directories under the cache dir: the log dir marks file logging on, the close dir marks it
     * off, and the count dir holds one marker per old-file retry.
     */
    public static String logDirName = "/dtf_log/";
    public static String closeDirName = "/dtf_log_close/";
    public static String countDirName = "/dtf_log_count/";

    // 缓冲区，存储日志，上传时删除
    public Map<String, List<String>> logCache = new ConcurrentHashMap<String, List<String>>();
    // 时间戳（毫秒），作为缓存map的key
    public String currentLogKey = "";
    /**
     * Set at the end of start(), so old files are retried at most once per instance.
     */
    public boolean initialized = false;

    /**
     * Appends to the list for the current key, creating a CopyOnWriteArrayList the first time,
     * which tolerates reads during appends.
     */
    public final void cacheLog(final String log) {
        if (logCache.containsKey(currentLogKey)) {
            List<String> logs = logCache.get(currentLogKey);
            if (logs != null) {
                logs.add(log);
            }
        } else {
            List<String> logs = new CopyOnWriteArrayList<String>();
            logs.add(log);
            logCache.put(currentLogKey, logs);
        }

        // 是否缓存日志到文件
        if (logEnabled) {
            // The file has the batch key as its name, which lets uploadOldLogs find it later and
            // the upload callback delete it.
            final File file = new File(logDir, currentLogKey);
            synchronized (LogManager.class) {
                // Disk writes run on the background executor so the caller does not wait on file
                // I/O.
                BackgroundExecutors.executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.append(file, log);
                    }
                });
            }
        }
    }

    /**
     * Sends a batch unless it is null or, when single is false, holds fewer than ten records;
     * single true sends any non-empty list. isOld marks a batch read back from disk, which must
     * not roll the current key. Because writeLog passes autoUpload as single, autoUpload true
     * sends each record at once.
     */
    public final void uploadLogs(final List<String> logs, final String key, boolean single, boolean isOld, final IDTCrashCallback listener) {
        if ((logs == null) || (logs.size() < 10 && !single)) {
            return;
        }
        int size = logs.size();
        // Catches an empty list, which passes the first check when single is true.
        if (size <= 0) {
            return;
        }

        UploadCallback callback = new UploadCallback() {
            @Override
            public void onSuccess(String key) {
                // The disk copy is removed only on success, so a failed batch stays on disk for
                // uploadOldLogs on a later start.
                FileUtils.delete(logDir + File.separator + key);
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(String key) {
                if (listener != null) {
                    listener.onError();
                }
            }
        };

        // Without a Config nothing is sent and the batch stays cached under its key.
        if (config != null) {
            config.logUpload(logs, key, callback);

            // Rolling the key gives later records a fresh list and a fresh file, so the sent batch
            // is not appended to again.
            if (!isOld) {
                // 新key为当前时间
                currentLogKey = Long.toString(System.currentTimeMillis());
            }

            // 移除队列
            logCache.remove(key);
        }
    }

    public final void uploadLogFile(String fileName) {
        File f = new File(logDir, fileName);

        List<String> lines1 = FileUtils.listNames(f);
        for (int i = 0; i < lines1.size(); i += 10) {
            List<String> sub;
            // The end index is clamped to the size, so the last chunk may hold fewer than ten
            // lines.
            if (i + 10 < lines1.size()) {
                sub = lines1.subList(i, i + 10);
            } else {
                sub = lines1.subList(i, lines1.size());
            }
            uploadLogs(sub, fileName, true, true, null);
        }
    }

    /**
     * Sends whatever the current batch holds, then returns to per-record uploading.
     */
    public void flush() {
        uploadCurrent();
        autoUpload = true;
    }

    public void uploadCurrent() {
        // Trace IDs are cleared first, so records written afterwards no longer carry them.
        synchronized (LogManager.class) {
            resetTraceIds();
            List<String> logs = logCache.get(currentLogKey);
            // single true sends the batch even when it holds fewer than ten records.
            uploadLogs(logs, currentLogKey, true, false, null);
        }
    }

    /**
     * Falls back to a fixed biz type when no Config is set.
     */
    public String getBizType() {
        if (config != null) {
            return config.logBizType();
        }

        return "FinTechFaceVerify";
    }

    public String getClientId() {
        if (config != null) {
            return config.logClientID();
        }

        return "<CLIENT_ID>";
    }

    /**
     * Counts the count_ marker directories made by createCountDir; a missing count directory
     * yields zero because listFiles then returns null.
     */
    public final int countLogFiles() {
        File fileDir = new File(context.getCacheDir(), countDirName);

        File[] counts = fileDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                return filename.startsWith("count");
            }
        });

        return counts == null ? 0 : counts.length;
    }

    /**
     * 设置sessionId和bizId
     */
    public void initSession(Context context, String bizId) {
        this.context = context;
        this.bizId = bizId;
        // The session ID is generated once per instance as a UUID without dashes and is kept
        // across later calls.
        if (TextUtils.isEmpty(this.sessionId)) {
            this.sessionId = UUID.randomUUID().toString().replace("-", "");
        }

        StringBuilder sb = new StringBuilder();

        // get network type
        String netType = "";
        boolean network = false;

        // Network type resolves to WIFI, 2G, 3G, 4G, Mobile or None; Wi-Fi is checked only when an
        // active network is available, so netManager is non-null inside that branch.
        ConnectivityManager netManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (netManager != null) {
            // Wifi/Cell net
            NetworkInfo activeInfo = netManager.getActiveNetworkInfo();
            network = activeInfo != null && activeInfo.isAvailable();
        }

        if (network) {
            // wifi
            boolean isWifi = false;
            NetworkInfo wifiInfo = netManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo != null) {
                NetworkInfo.State wifiState = wifiInfo.getState();
                if (wifiState != null) {
                    // A Wi-Fi link that is still connecting already counts as Wi-Fi.
                    if (wifiState == NetworkInfo.State.CONNECTED
                            || wifiState == NetworkInfo.State.CONNECTING) {
                        isWifi = true;
                    }
                }
            }

            int networkType = 0;
            if (isWifi) {
                netType = "WIFI";
            } else {
                TelephonyManager telephony = (TelephonyManager) context.getSystemService
                        (Context.TELEPHONY_SERVICE);
                if (telephony != null) {
                    // Any failure here leaves 0, which falls to the Mobile default below.
                    try {
                        networkType = telephony.getNetworkType();
                    } catch (Throwable t) {
                        networkType = 0;
                    }
                }
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        netType = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = "4G";
                        break;
                    default:
                        netType = "Mobile";
                        break;
                }
            }
        } else {
            netType = "None";
        }

        // The result looks like "4G|" followed by the SIM operator name; the operator part stays
        // empty when it can't be read.
        sb.append(netType).append("|");

        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            sb.append("");
        } else {

            try {
                sb.append(telephonyManager.getSimOperatorName());
            } catch (Exception e) {
                sb.append("");
            }
        }
        this.netType = sb.toString();

        // A non-null bizId switches uploads to batches of ten until flush().
        if (bizId != null) {
            autoUpload = false;
        }
        resetTraceIds();
        // When called from start() with a null bizId, this sends any leftover cached batch; with
        // file logging off, single is true and even a short batch goes, otherwise it needs ten.
        if (bizId == null) {
            List<String> cache = logCache.get(currentLogKey);
            uploadLogs(cache, currentLogKey, !logEnabled, false, null);
        }
    }


    public LogManager setConfig(Config config) {
        this.config = config;
        return this;
    }

    /**
     * Mirrors the logEnabled flag onto disk, because the presence of dtf_log is what initLogDir
     * later reads as enabled.
     */
    public void rotateLogDirs() {
        final File closeDir = new File(context.getCacheDir(), closeDirName);
        final File logDirFile = new File(context.getCacheDir(), logDirName);

        if (logEnabled) {
            // Enabled: unless already in that state, drop the close marker and recreate the log
            // dir; then clear the count markers so old-file retries may run again.
            if (!logDirFile.exists() || closeDir.exists()) {
                BackgroundExecutors.executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.deleteDir(closeDir);
                        FileUtils.createDir(logDirFile);
                    }
                });
            }

            final File countDir = new File(context.getCacheDir(), countDirName);
            if (countDir.exists() && countDir.isDirectory()) {
                BackgroundExecutors.executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        FileUtils.deleteTree(countDir.getAbsolutePath());
                    }
                });
            }
        } else {
            // Already closed: the close marker exists and the log dir is gone, so there is nothing
            // to do.
            if (closeDir.exists() && !logDirFile.exists()) {
                return;
            }

            // Disabling deletes the log dir, unsent files included, and creates the close marker.
            BackgroundExecutors.executor.submit(new Runnable() {
                @Override
                public void run() {
                    FileUtils.deleteDir(logDirFile);
                    FileUtils.createDir(closeDir);
                }
            });
        }
    }

    /**
     * Needs context to be set, as start() does first.
     */
    public final void initDeviceInfo(String name) {
        if (name != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("packageName", name);
            publicParam = Base64Util.encode(jsonObject.toJSONString());
        } else {
            publicParam = "JTdCJTdE";
        }

        phoneType = Build.FINGERPRINT;
        osVersion = String.valueOf(Build.VERSION.SDK_INT);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Stored as width*height in pixels, e.g. "1080*2340".
        screenMetrics = dm.widthPixels + "*" + dm.heightPixels;

        String curLanguage = "";
        final Locale loc = Locale.getDefault();
        if (loc != null) {
            // Uses the language's display name for the default locale, not its code.
            curLanguage = loc.getDisplayLanguage();
        }
        language = curLanguage;
    }

    /**
     * Order matters: initDeviceInfo needs context, and the batch key must exist before initSession
     * may upload the cache and before uploadOldLogs compares file names against it.
     */
    public void start(Context ctx, String name) {
        this.context = ctx;
        initDeviceInfo(name);
        initLogDir();

        currentLogKey = Long.toString(System.currentTimeMillis());
        initSession(ctx, null);

        if (!initialized) {
            // 限制三次
            if (countLogFiles() < 3) {
                uploadOldLogs();
            }
        }
        initialized = true;
    }

    /**
     * Keeps the log dir bounded: once its files total 1 MiB or more, deletes them in ascending
     * name order until under 512 KiB. E.g. three 400 KiB files (1200 KiB) lose two, leaving 400
     * KiB.
     */
    public final void trimLogDir() {
        if (TextUtils.isEmpty(logDir)) {
            return;
        }

        File d = new File(logDir);
        if (!d.exists()) {
            return;
        }
        int total = 0;
        List<String> names = new ArrayList<String>();
        for (String name : d.list()) {
            File f = new File(logDir, name);
            total += f.length();
            names.add(name);
        }
        if (total < 1024 * 1024) {
            return;
        }
        // Names are millisecond timestamps, so string order matches age while they have the same
        // number of digits.
        Collections.sort(names);
        for (String name : names) {
            File f = new File(logDir, name);
            if (f.exists()) {
                total -= f.length();
                FileUtils.deleteFile(f);
            }
            if (total < 512 * 1024) {
                break;
            }
        }
    }

    /**
     * Each call leaves one count_<millis> directory, which countLogFiles counts toward the limit
     * of three retries.
     */
    public final void createCountDir() {
        File counts = new File(context.getCacheDir(), countDirName);
        if (!counts.exists()) {
            counts.mkdir();
        }

        File count = new File(counts.getAbsolutePath() + "/count_" + System.currentTimeMillis());
        count.mkdir();
    }

    /**
     * 获取单例
     */
    public static LogManager getInstance() {
        return instance;
    }

    /**
     * 记录日志
     *
     * @param level       日志级别
     * @param action      日志类型
     * @param extParamVar 扩展字段
     */
    public void log(LogLevel level, String action, String... extParamVar) {
        // Shares the class lock with uploadCurrent and uploadWithCallback, so appending and
        // sending from these paths do not interleave.
        synchronized (LogManager.class) {
            writeLog(level, null, action, extParamVar);
        }
    }

    public void logCustomError(String zimId) {
        // Records the action with the given zimId in place of bizId, and without taking the class
        // lock.
        writeLog(LogLevel.LOG_ERROR, zimId, "customZimId");
    }

    public void logException(Throwable t) {
        // FaceVerify is passed as the action and the stack trace goes into extParam under the key
        // exception.
        LogManager.getInstance().log(LogLevel.LOG_ERROR, "FaceVerify", "exception",
                Log.getStackTraceString(t));
    }

    /**
     * 写日志
     */
    public final void writeLog(LogLevel logLevel, String zimId, String action, String... extParamVar) {
        // Builds one record from the device and session fields, a zimId, and extParam4 made of
        // key=value pairs joined by ^.
        RecordBase recordBase = new EventRecord();
        recordBase.setLogLevel("1");
        recordBase.setActionName(action);
        recordBase.setSessionId(sessionId);
        recordBase.setPhoneType(phoneType);
        recordBase.setOsVersion(osVersion);
        recordBase.setNetType(netType);
        recordBase.setLanguage(language);
        recordBase.setScreenMetrix(screenMetrics);
        // zimId falls back to bizId, then to sessionId when it is still empty.
        if (zimId == null) {
            zimId = bizId;
        }
        if (TextUtils.isEmpty(zimId)) {
            // exp log, use sessionId
            zimId = sessionId;
        }
        recordBase.setExtParam1(zimId);
        recordBase.setExtParma2("0");
        recordBase.setExtParam3("0");
        Map<String, String> sortedMap = new HashMap<String, String>();

        // Varargs are read as key/value pairs only when their count is even; e.g.
        // ("result","ok","code","1") gives {"result":"ok","code":"1"} plus any trace IDs,
        // Base64-encoded. An odd count leaves extParam out entirely.
        if (extParamVar != null && extParamVar.length % 2 == 0) {
            JSONObject jsonObject = new JSONObject();
            for (int i = 0, k = extParamVar.length; i < k - 1; i += 2) {
                jsonObject.put(extParamVar[i], extParamVar[i + 1]);
            }
            if (initTraceId != null) {
                jsonObject.put("initTraceID", initTraceId);
            }
            if (ocrTraceId != null) {
                jsonObject.put("ocrTraceID", ocrTraceId);
            }
            if (verifyTraceId != null) {
                jsonObject.put("verifyTraceID", verifyTraceId);
            }
            sortedMap.put("extParam", Base64Util.encode(jsonObject.toJSONString()));
        }
        sortedMap.put("logType", "BI_C_V1");
        sortedMap.put("publicParam", publicParam);
        sortedMap.put("zimId", zimId);
        sortedMap.put("uiVersion", "992");
        sortedMap.put("uploadLog", "true");
        sortedMap.put("productName", "faceverfy");
        sortedMap.put("logPlanId", "DTF_FACE_LOGPLAN_V1");
        sortedMap.put("logModelVersion", "V1.0");
        sortedMap.put("zid", "NONE");
        sortedMap.put("bistoken", "1234");
        sortedMap.put("bioType", "facedetect");
        sortedMap.put("keepUploadPage", "1");
        sortedMap.put("sceneId", "DtfID+Dtf+certify+face");
        StringBuilder result = new StringBuilder();
        // Entries come out in HashMap iteration order, each followed by ^; the trailing ^ is cut
        // below, giving e.g. a=1^b=2.
        Iterator<Map.Entry<String, String>> iterator = sortedMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            result.append(key).append("=").append(value);
            result.append("^");
        }
        String extParam4 = result.toString();
        if (extParam4.endsWith("^")) {
            extParam4 = extParam4.substring(0, extParam4.length() - 1);
        }
        recordBase.setExtParam4(extParam4);
        String log = recordBase.toString();

        // After caching, a copy goes to LogUtil when it is available, then the batch is checked
        // for upload with autoUpload as single.
        cacheLog(log);

        if (LogUtil.isAvailable()) {
            LogUtil.save(bizId, action, log);
        }

        List<String> logs = logCache.get(currentLogKey);
        uploadLogs(logs, currentLogKey, autoUpload, false, null);
    }

    // 暴露上传接口
    public void uploadWithCallback(IDTCrashCallback listener) {
        // Sends the current batch regardless of size and reports to listener; nothing is reported
        // if the batch is null or empty, or if no Config is set.
        synchronized (LogManager.class) {
            List<String> logs = logCache.get(currentLogKey);
            uploadLogs(logs, currentLogKey, true, false, listener);
        }
    }

    public void resetTraceIds() {
        initTraceId = null;
        verifyTraceId = null;
        ocrTraceId = null;
    }

    /**
     * 判断是否缓存日志到文件（存在dtf_log目录代表开启）
     */
    public void initLogDir() {
        // Runs on the background executor, so logEnabled and logDir are updated only once this
        // task has run.
        BackgroundExecutors.executor.submit(new Runnable() {
            @Override
            public void run() {
                logEnabled = new File(context.getCacheDir(), logDirName).exists();

                File d = new File(context.getCacheDir(), logDirName);
                logDir = d.getAbsolutePath();

                // An existing directory is trimmed so disk use stays bounded.
                if (logEnabled) {
                    if (!d.exists()) {
                        d.mkdir();
                    } else {
                        // del large files
                        trimLogDir();
                    }
                }
            }
        });
    }

    /**
     * 初始化时，尝试上传上次未上传的日志
     */
    public void uploadOldLogs() {
        // In the background, adds a count marker, then re-sends each file whose name sorts before
        // the current key and has no live cache entry, so the batch now being written is skipped.
        BackgroundExecutors.executor.submit(new Runnable() {

            @Override
            public void run() {
                createCountDir();

                String[] names = new File(logDir).list();
                if (names != null && names.length > 0) {
                    for (String name : names) {
                        if (name.compareTo(currentLogKey) < 0 && !logCache.containsKey(name)) {
                            uploadLogFile(name);
                        }
                    }
                }
            }
        });
    }

    /**
     * 日志上传配置项
     */
    public interface Config {
        /**
         * BizType
         */
        String logBizType();

        String logClientID();

        /**
         * @param contents 待上传的日志
         * @param key
         * @param callback 上传回调
         */
        boolean logUpload(List<String> contents, String key, UploadCallback callback);

    }

    /**
     * Receives the batch key once the Config finishes an upload; uploadLogs deletes the batch file
     * on success and only notifies the listener on error.
     */
    public interface UploadCallback {
        void onSuccess(String key);

        void onError(String key);
    }
}
