/*
 * Collects timing and throughput samples for uploads, downloads, navigation, host communication
 * and method calls, keeps running totals per key, and from time to time writes each group as JSON
 * through LogUtil2. Each record method posts its update to a single-thread executor, which looks
 * up or creates the stats object for its key in one of five maps and adds the new sample. start()
 * schedules a Timer task that calls flushAll every five minutes. flushAll posts the flushes to
 * that same executor, so flushes and record updates run one at a time, in the order they were
 * posted. Method timings are first filtered by shouldRecord, which reads connectedSince (set by
 * onConnectionStateChanged) and enabledSince (set by setEnabled).
 */
package app.stats;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.rong.imlib.ConnectionStatusListener;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import report.LogUtil2;

/**
 * 统计信息管理类；<br/>
 * 目前统计的数据有：上传、下载、导航、IP、方法耗时。
 */
public class StatsManager {

    /**
     * SystemClock.elapsedRealtime() in milliseconds at the last CONNECTED state, or 0 while not
     * connected; shouldRecord rejects every method timing while it is 0.
     */
    public long connectedSince;

    /**
     * setEnabled forwards the flag here, and keeps its own time window in enabledSince.
     */
    public StatsSwitch spuSwitcher;

    public Timer timer;
    /**
     * Holds the one active periodic flush task, so scheduleFlush can cancel it before replacing
     * it.
     */
    public TimerTask statsTask;

    /**
     * Per-key totals: uploads keyed by file type, downloads by URL host, navis by navi server,
     * hosts by host, methods by method name. A null key becomes "" through orEmpty. These are
     * plain HashMaps, changed by the tasks that run on the executor.
     */
    public Map<String, UploadStats> uploads;
    public Map<String, DownloadStats> downloads;
    public Map<String, NaviStats> navis;
    public Map<String, HostStats> hosts;
    public Map<String, MethodStats> methods;

    /**
     * Same clock and units as connectedSince, so shouldRecord can compare the two directly with an
     * estimated start time.
     */
    public long enabledSince;

    /* target log info */

    private static final String RC_LOG_UPLOAD = "L-stats_media_upload-S";
    private static final String RC_LOG_DOWNLOAD = "L-stats_media_download-S";
    private static final String RC_LOG_METHOD = "L-stats_method-S";
    private static final String RC_LOG_NAVI = "L-stats_navi-S";
    private static final String RC_LOG_HOST = "L-stats_cmp-S";

    /**
     * 5 × 60 = 300 seconds; scheduleFlush multiplies by 1000, giving a 300000 ms period.
     */
    private static final int FLUSH_INTERVAL_SECONDS = 60 * 5; // 统计数据计算间隔，单位：秒
    /**
     * Above this many download hosts, flushDownloadStats passes the entries through limitToTen
     * before logging.
     */
    private static final int FLUSH_DOWNLOAD_SIZE = 10;
    /**
     * Above this many methods, topMethods sorts the entries by average duration and trims them
     * before logging.
     */
    private static final int FLUSH_METHOD_AMOUNT = 50;

    // 每条方法统计日志最多包含的条目数
    private static final int METHOD_LOG_PAYLOAD_SIZE = 5;

    /**
     * One worker thread named RC_STATS_DATA. Every record update and every flushAll run goes
     * through it, so along these paths no two tasks change the maps at the same time.
     */
    public Executor executor;

    public StatsManager() {
        executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "RC_STATS_DATA");
            }
        });

        // The Timer has its own background thread. It only triggers flushAll, which hands the work
        // back to the executor.
        timer = new Timer();

        uploads = new HashMap<>();
        downloads = new HashMap<>();
        navis = new HashMap<>();
        hosts = new HashMap<>();
        methods = new HashMap<>();

        spuSwitcher = new StatsSwitch();
        // Starting with the construction time means only calls that begin after construction pass
        // the enabledSince check.
        enabledSince = SystemClock.elapsedRealtime();
    }

    public void setEnabled(boolean enabled) {
        spuSwitcher.setEnabled(enabled);
        // Enabling stamps the current time, and disabling resets the field to 0; shouldRecord
        // treats both values as shown there.
        if (enabled) {
            enabledSince = SystemClock.elapsedRealtime();
        } else {
            enabledSince = 0;
        }
    }

    /**
     * 判断是否需要记录指定发生时间
     *
     * @param happenTime 操作耗时（毫秒），用于从当前实时运行时间推算发生时刻。
     * @return true，需要记录；false，不需要记录。
     */
    public final boolean shouldRecord(int happenTime) {
        // While disconnected, nothing is recorded, whatever the enable state.
        if (connectedSince == 0) return false;
        // enabledSince is 0 right after setEnabled(false), and in that state this check rejects
        // every method timing.
        if (enabledSince == 0) return false; // 统计 Server API 接口时间功能开关未开启

        // happenTime is the call's duration, so subtracting it from now estimates when the call
        // started. Example: now 100000 and happenTime 3000 give 97000, which is kept only if
        // enabledSince ≤ 97000 and connectedSince ≤ 97000.
        long diff = SystemClock.elapsedRealtime() - happenTime;

        // A call is kept only if it began at or after enabledSince and at or after
        // connectedSince. Calls that started before the last reconnect are dropped even if they
        // finished after it.
        if (diff < enabledSince) {
            return false;
        }

        return diff >= connectedSince;
    }

    public final synchronized void scheduleFlush() {
        // Cancelling the previous task means calling start() twice still leaves a single periodic
        // flush.
        if (statsTask != null) {
            statsTask.cancel();
        }

        statsTask = new TimerTask() {
            @Override
            public void run() {
                flushAll();
            }
        };

        long period = 1000 * FLUSH_INTERVAL_SECONDS;
        // A delay of 0 makes the first flush run right away; later runs follow every 300000 ms.
        timer.schedule(statsTask, 0, period); // delay 0, interval 5 min flush
    }

    public final void flushUploadStats() {
        // With an empty map, no log entry is written at all.
        if (uploads.size() <= 0) {
            return;
        }

        List<Map<String, Object>> list = new ArrayList<>();
        for (UploadStats stats : uploads.values()) {
            Map<String, Object> m = stats.toMap();
            if (m != null) {
                list.add(m);
            }
        }

        String logTip = toJson2(list);
        // The whole group goes out as one log entry, with the JSON array under the key "data".
        LogUtil2.write(-1, 1, RC_LOG_UPLOAD, "data", logTip);
        // Clearing after writing makes each log entry cover only the samples since the previous
        // flush. When this runs through flushAll, no record task can slip in between the
        // serialization and the clear.
        uploads.clear();
    }

    public final void flushDownloadStats() {
        if (downloads.size() <= 0) {
            return;
        }

        List<Map<String, Object>> list = new ArrayList<>();
        // The entries limitToTen leaves out are still removed by the clear below, so their samples
        // are not carried into the next period.
        List<DownloadStats> limitedList = limitToTen(downloads);
        if (limitedList == null) return;

        for (DownloadStats stats : limitedList) {
            Map<String, Object> m = stats.toMap();
            if (m != null) {
                list.add(m);
            }
        }

        String logTip = toJson2(list);
        LogUtil2.write(-1, 1, RC_LOG_DOWNLOAD, "data", logTip);
        downloads.clear();
    }

    public final void flushNaviStats() {
        if (navis.size() <= 0) {
            return;
        }

        List<Map<String, Object>> list = new ArrayList<>();
        for (NaviStats stats : navis.values()) {
            Map<String, Object> m = stats.toMap();
            if (m != null) {
                list.add(m);
            }
        }

        String logTip = toJson2(list);
        LogUtil2.write(-1, 1, RC_LOG_NAVI, "data", logTip);
        navis.clear();
    }

    /**
     * A null map gives null. A map with up to FLUSH_DOWNLOAD_SIZE entries gives a new list of all
     * its values. Otherwise the result is a leading slice of a list in HashMap iteration order, so
     * the hosts that are kept are not picked by any metric.
     */
    public final List<DownloadStats> limitToTen(Map<String, DownloadStats> stats) {
        if (stats == null) return null;
        if (stats.size() <= FLUSH_DOWNLOAD_SIZE) {
            return new ArrayList<>(stats.values());
        }

        List<DownloadStats> statsList = new ArrayList<>(stats.values());
        return statsList.subList(0, FLUSH_DOWNLOAD_SIZE - 1);
    }

    /**
     * Works like limitToTen, except that a large map is sorted by average duration, slowest first,
     * before the leading slice is taken. The slice is a view over a local copy of the values.
     */
    public final List<MethodStats> topMethods(Map<String, MethodStats> stats) {
        if (stats == null) return null;
        if (stats.size() <= FLUSH_METHOD_AMOUNT) {
            return new ArrayList<>(stats.values());
        }

        List<MethodStats> statsList = new ArrayList<>(stats.values());
        Collections.sort(statsList, new Comparator<MethodStats>() {
            @Override
            public int compare(MethodStats lhs, MethodStats rhs) {
                // no positive-negative issue
                return rhs.getAvgDuration() - lhs.getAvgDuration();
            }
        });

        return statsList.subList(0, FLUSH_METHOD_AMOUNT - 1);
    }

    public final void flushMethodStats() {
        if (methods.size() <= 0) {
            return;
        }

        List<MethodStats> statsList = topMethods(methods);
        if (statsList == null) return;

        List<Map<String, Object>> list = new ArrayList<>();

        // Entries are sent in batches of up to METHOD_LOG_PAYLOAD_SIZE per log entry. Example:
        // with 12 entries, log writes happen at i = 4, i = 9 and i = 11, carrying 5, 5 and 2
        // items.
        for (int i = 0; i < statsList.size(); i++) {
            MethodStats stats = statsList.get(i);
            Map<String, Object> m = stats.toMap();
            if (m != null) {
                list.add(m);
            }

            int size = list.size();
            // The last-index test sends the remainder when it is smaller than a full batch;
            // clearing the list lets the next batch reuse it.
            if (size >= METHOD_LOG_PAYLOAD_SIZE || i == statsList.size() - 1) {
                String logTip = toJson2(list);
                LogUtil2.write(-1, 1, RC_LOG_METHOD, "data", logTip);
                list.clear();
            }
        }
        methods.clear();
    }

    public final void flushHostStats() {
        if (hosts.size() <= 0) {
            return;
        }

        List<Map<String, Object>> list = new ArrayList<>();
        for (HostStats stats : hosts.values()) {
            Map<String, Object> m = stats.toMap();
            if (m != null) {
                list.add(m);
            }
        }

        String logTip = toJson2(list);
        LogUtil2.write(-1, 1, RC_LOG_HOST, "data", logTip);
        hosts.clear();
    }

    public final void flushExtraStats() {
    }

    public final void flushOtherStats() {
    }

    /**
     * Returns at once on the calling thread, usually the Timer thread. The seven flushes then run
     * in order as one task on the executor, with method stats written last.
     */
    public final void flushAll() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                flushUploadStats();
                flushDownloadStats();
                flushNaviStats();
                flushHostStats();
                flushExtraStats();
                flushOtherStats();
                flushMethodStats();
            }
        });
    }

    /**
     * 处理方法调用的参数列表；<br/>
     * 有参数的方法名在加入统计中时，需要把参数列表放置在方法名上。
     *
     * @param clazz  方法所属类
     * @param method 实际调用的方法
     * @return 方法签名字符串
     */
    public String describeMethod(Class<?> clazz, Method method) {
        // Examples: a null class gives ""; a class Foo with a null method gives "Foo"; Foo.bar()
        // gives "Foo.bar"; Foo.bar(String, int) gives "Foo.bar.String.int".
        if (clazz == null) return "";
        String cns = clazz.getSimpleName(); // 类简单名
        if (method == null) {
            return cns;
        }

        String mn = method.getName();
        Class<?>[] mps = method.getParameterTypes();
        // For a method with no parameters, getParameterTypes returns an empty array, so that case
        // falls through to the plain class.method form.
        if (mps != null && mps.length > 0) {
            String describeMethod = cns + "." + mn;
            for (Class<?> cp : mps) {
                describeMethod += ("." + cp.getSimpleName());
            }
            return describeMethod;
        }

        return cns + "." + mn;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 统计管理工具启动，开启调度任务；
     */
    public void start() {
        // Must be called for periodic flushing to happen; record methods still collect data
        // without it, but the maps are then never written out or cleared.
        scheduleFlush();
    }

    /**
     * 根据连接状态记录连接成功的时间；
     *
     * @param state Connection Status
     */
    public void onConnectionStateChanged(int state) {
        // Any state other than CONNECTED, such as connecting or disconnected, resets the value to
        // 0, which stops method recording until the next connect.
        if (state == ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()) {
            connectedSince = SystemClock.elapsedRealtime();
        } else {
            connectedSince = 0;
        }
    }

    /**
     * 添加指定方法执行耗时
     */
    public void recordMethod(final boolean success, final String method, final int costMillis) {
        // The filter runs on the caller's thread, against the connectedSince and enabledSince
        // values at the moment of the call, before the update is posted.
        if (!shouldRecord(costMillis)) return;

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A null method name maps to "", so all such calls are added into the same entry.
                String mk = orEmpty(method);
                MethodStats stats = methods.get(mk);
                if (stats == null) {
                    stats = new MethodStats();
                }
                stats.update(success, mk, costMillis);
                // Putting the entry back is what stores a newly created entry; for an existing one
                // it simply writes the same object again.
                methods.put(mk, stats);
            }
        });
    }

    /**
     * 添加文件下载平均耗时
     *
     * @param success  下载是否成功
     * @param from     文件下载地址
     * @param fileSize 文件大小
     * @param costMs   消耗时间
     */
    public void recordDownload(final boolean success, final String from, final int fileSize, final int costMs) {
        // 文件下载即时记录
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A null or empty address drops the sample without any log.
                if (TextUtils.isEmpty(from)) {
                    return;
                }

                String fromUrl = from;
                if (!fromUrl.toLowerCase().startsWith("http")) {
                    fromUrl = "http://" + fromUrl;
                }

                String host;
                try {
                    URL url = new URL(fromUrl);
                    // The key is the host alone, so all downloads from one server are added into
                    // one entry, whatever their path.
                    host = url.getHost();
                    if (host == null) {
                        return;
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return;
                }

                String hk = orEmpty(host);
                DownloadStats stats = downloads.get(hk);
                if (stats == null) {
                    stats = new DownloadStats();
                }
                stats.update(success, hk, fileSize, costMs);
                downloads.put(hk, stats);
            }
        });
    }

    /**
     * 添加文件上传平均耗时
     * <p>
     * NOTE:
     * 1.Key 即为上传文件的类型
     * 2.即时记录
     *
     * @param success          上传是否成功
     * @param type             文件类型，图片、文件、语音 ...
     * @param uploador         上传文件服务器
     * @param uploadBytesSize  文件大小（byte）
     * @param costMillis       消耗时间
     */
    public void recordUpload(final boolean success, final String type, final String uploador, final int uploadBytesSize, final int costMillis) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The map key uses orEmpty(type), but update receives the raw type; toMap later
                // turns a null type into "".
                String tk = orEmpty(type);
                UploadStats stats = uploads.get(tk);
                if (stats == null) {
                    stats = new UploadStats();
                }
                // The uploader is stored as given; each update overwrites it, so the entry reports
                // the most recent uploader for that type.
                stats.update(success, type, uploador, uploadBytesSize, costMillis);
                uploads.put(tk, stats);
            }
        });
    }

    /**
     * Navi 导航耗时
     */
    public void recordNavi(final boolean success, final String naviServer, final int costMillis) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Samples are grouped per navi server string; a null server becomes "".
                String nk = orEmpty(naviServer);
                NaviStats stats = navis.get(nk);
                if (stats == null) {
                    stats = new NaviStats();
                }
                stats.update(success, nk, costMillis);
                navis.put(nk, stats);
            }
        });
    }

    /**
     * 添加 IP 域名跟服务器通讯耗时
     *
     * @param success 是否通讯成功
     * @param host    服务器域名IP
     * @param costMs  服务器通讯耗时
     */
    public void recordHost(final boolean success, final String host, final int costMs) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The key is "", not "unknown", for an empty host, even though HostStats.update
                // stores "unknown" as the host value.
                String hk = orEmpty(host);
                HostStats stats = hosts.get(hk);
                if (stats == null) {
                    stats = new HostStats();
                }
                stats.update(success, hk, costMs);
                hosts.put(hk, stats);
            }
        });
    }

    public final String orEmpty(String v) {
        return v == null ? "" : v;
    }

    /**
     * A new Gson is built on each call. A list of maps serializes to a JSON array of objects.
     */
    public final String toJson2(Object src) {
        Gson gson = new Gson();
        return gson.toJson(src);
    }

    /**
     * The JVM initializes InstanceHolder on first access, so the single instance is built the
     * first time getInstance runs, and the class-initialization rules make that construction
     * happen once even across threads.
     */
    public static class InstanceHolder {
        public static StatsManager instance = new StatsManager();
    }

    public static StatsManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 最大耗时与最小耗时的基类
     */
    public abstract class DurationStats {
        /**
         * count grows on every update; successCount, maxRaw, minRaw and total change only on
         * successful samples. So averages divide total by successCount, not by count.
         */
        public int count = 0;
        public int successCount = 0;
        /**
         * These start at the extreme int values so that the first successful sample sets both max
         * and min.
         */
        public int maxRaw = Integer.MIN_VALUE;
        public int minRaw = Integer.MAX_VALUE;
        public int total = 0;

        public int getCount() {
            return count;
        }

        public int getMaxRaw() {
            return maxRaw;
        }

        public int getMinRaw() {
            return minRaw;
        }

        public int getSuccessCount() {
            return successCount;
        }

        /**
         * Turns the untouched starting value into 0, so a group with only failures reports 0
         * rather than the extreme value.
         */
        public int getMaxDuration() {
            return maxRaw == Integer.MIN_VALUE ? 0 : maxRaw;
        }

        public int getMinDuration() {
            return minRaw == Integer.MAX_VALUE ? 0 : minRaw;
        }

        public int getTotal() {
            return total;
        }

        public void setCount(int c) {
            this.count = c;
        }

        public void setMaxRaw(int m) {
            this.maxRaw = m;
        }

        public void setMinRaw(int mr) {
            this.minRaw = mr;
        }

        public void setSuccessCount(int sc) {
            this.successCount = sc;
        }

        public void setTotal(int t) {
            this.total = t;
        }
    }

    /**
     * 下载以上传的最大/最小速度基类
     */
    public abstract class SpeedStats {

        /**
         * Same layout as DurationStats, but the samples are speeds in bytes per second, computed
         * by the subclasses.
         */
        public int count = 0;
        public int successCount = 0;
        public int maxRaw = Integer.MIN_VALUE;
        public int minRaw = Integer.MAX_VALUE;
        public int total = 0;

        public int getCount() {
            return count;
        }

        public int getMaxRaw() {
            return maxRaw;
        }

        public int getMinRaw() {
            return minRaw;
        }

        public int getSuccessCount() {
            return successCount;
        }

        public int getMaxSpeed() {
            return maxRaw == Integer.MIN_VALUE ? 0 : maxRaw;
        }

        public int getMinSpeed() {
            return minRaw == Integer.MAX_VALUE ? 0 : minRaw;
        }

        public int getTotal() {
            return total;
        }

        public void setCount(int c) {
            this.count = c;
        }

        public void setMaxRaw(int m) {
            this.maxRaw = m;
        }

        public void setMinRaw(int mr) {
            this.minRaw = mr;
        }

        public void setSuccessCount(int sc) {
            this.successCount = sc;
        }

        public void setTotal(int t) {
            this.total = t;
        }
    }

    /**
     * 服务器通讯 Host Stats
     */
    public class HostStats extends DurationStats {
        public String host;

        /**
         * Failed samples raise count and set host but add no duration, so they do not affect max,
         * min or the average.
         */
        public void update(boolean success, String host, int costMs) {
            // An empty host is stored as "unknown"; the other stats classes store the host as they
            // receive it.
            host = TextUtils.isEmpty(host) ? "unknown" : host;
            setCount(getCount() + 1);
            this.host = host;
            if (!success) return;

            setSuccessCount(getSuccessCount() + 1);
            if (getMaxRaw() < costMs) {
                setMaxRaw(costMs);
            }

            if (getMinRaw() > costMs) {
                setMinRaw(costMs);
            }

            setTotal(getTotal() + costMs);
        }

        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            String host = this.host;
            host = TextUtils.isEmpty(host) ? "" : host;
            map.put("host", host);
            map.put("count", getCount());
            map.put("success_count", getSuccessCount());
            map.put("max_duration", getMaxDuration());
            map.put("min_duration", getMinDuration());
            // The average is written only when there is at least one success, so the key
            // "avg_duration" is absent otherwise. Integer truncation: total 250 over 3 successes
            // gives 83.
            if (getSuccessCount() > 0) {
                int avg = (int) (getTotal() * 1.0 / getSuccessCount());
                map.put("avg_duration", avg);
            }
            return map;
        }
    }

    public class DownloadStats extends SpeedStats {

        public String host;

        public void update(boolean success, String host, int bytesSize, int costTimeMs) {
            setCount(getCount() + 1);
            this.host = host;
            if (!success) return;

            // A cost of 0 or less is treated as 1 ms, which keeps the division below finite.
            costTimeMs = costTimeMs <= 0 ? 1 : costTimeMs;
            // Bytes divided by seconds. Example: 2000 bytes in 500 ms gives 2000 / 0.5 = 4000;
            // 2000 bytes with a cost of 0 gives 2000 / 0.001 = 2000000.
            int bytesPreSec = (int) (bytesSize / (costTimeMs / (double) 1000));
            setSuccessCount(getSuccessCount() + 1);
            if (getMaxRaw() < bytesPreSec) {
                setMaxRaw(bytesPreSec);
            }

            if (getMinRaw() > bytesPreSec) {
                setMinRaw(bytesPreSec);
            }

            setTotal(getTotal() + bytesPreSec);
        }

        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            String h = host;
            h = TextUtils.isEmpty(h) ? "" : h;
            map.put("count", getCount());
            map.put("success_count", getSuccessCount());
            map.put("host", h);
            map.put("max_speed", getMaxSpeed());
            map.put("min_speed", getMinSpeed());
            if (getSuccessCount() > 0) {
                int avg = (int) (getTotal() * 1.0 / getSuccessCount());
                map.put("avg_speed", avg);
            }
            return map;
        }
    }

    public class UploadStats extends SpeedStats {

        public String type;
        public String uploader;

        public void update(boolean success, String type, String uploader, int bytesSize, int costTimeMs) {
            setCount(getCount() + 1);
            this.type = type;
            this.uploader = uploader;
            if (!success) return;

            // Here the success counter goes up before the speed is computed; the final totals come
            // out the same as in DownloadStats.
            setSuccessCount(getSuccessCount() + 1);
            costTimeMs = costTimeMs <= 0 ? 1 : costTimeMs;
            int bytesPreSec = (int) (bytesSize / (costTimeMs / (double) 1000));
            if (getMaxRaw() < bytesPreSec) {
                setMaxRaw(bytesPreSec);
            }

            if (getMinRaw() > bytesPreSec) {
                setMinRaw(bytesPreSec);
            }

            setTotal(getTotal() + bytesPreSec);
        }

        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            String type = this.type;
            type = TextUtils.isEmpty(type) ? "" : type;

            String host = uploader;
            host = TextUtils.isEmpty(host) ? "" : host;

            // The file type is written as "server_type" and the uploader as "host".
            map.put("server_type", type);
            map.put("count", getCount());
            map.put("success_count", getSuccessCount());
            map.put("host", host);
            map.put("max_speed", getMaxSpeed());
            map.put("min_speed", getMinSpeed());
            if (getSuccessCount() > 0) {
                int avg = (int) (getTotal() * 1.0 / getSuccessCount());
                map.put("avg_speed", avg);
            }
            return map;
        }
    }

    public class NaviStats extends DurationStats {

        public String host;

        /**
         * Durations are added exactly as in HostStats, except that the host is kept as given, with
         * no "unknown" substitute.
         */
        public void update(boolean success, String host, int duration) {
            setCount(getCount() + 1);
            this.host = host;
            if (!success) return;

            setSuccessCount(getSuccessCount() + 1);
            if (getMaxRaw() < duration) {
                setMaxRaw(duration);
            }

            if (getMinRaw() > duration) {
                setMinRaw(duration);
            }

            setTotal(getTotal() + duration);
        }

        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            String host = this.host;
            host = TextUtils.isEmpty(host) ? "" : host;
            map.put("host", host);
            map.put("count", getCount());
            map.put("success_count", getSuccessCount());
            map.put("max_duration", getMaxDuration());
            map.put("min_duration", getMinDuration());
            if (getSuccessCount() > 0) {
                int avg = (int) (getTotal() * 1.0 / getSuccessCount());
                map.put("avg_duration", avg);
            }
            return map;
        }
    }

    public class MethodStats extends DurationStats {

        public String name;

        public void update(boolean success, String method, int duration) {
            setCount(getCount() + 1);
            this.name = method;
            if (!success) return;

            setSuccessCount(getSuccessCount() + 1);
            if (getMaxRaw() < duration) {
                setMaxRaw(duration);
            }

            if (getMinRaw() > duration) {
                setMinRaw(duration);
            }

            setTotal(getTotal() + duration);
        }

        /**
         * topMethods sorts by this value. A method with no successes returns 0, so it sorts after
         * any method with a positive average.
         */
        public int getAvgDuration() {
            int successCount = getSuccessCount();
            if (successCount <= 0) {
                return 0;
            }

            int total = getTotal();
            return (int) (total * 1.0 / successCount);
        }

        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<>();
            String name = this.name;
            name = TextUtils.isEmpty(name) ? "" : name;
            map.put("name", name);
            map.put("count", getCount());
            map.put("success_count", getSuccessCount());
            map.put("max_duration", getMaxDuration());
            map.put("min_duration", getMinDuration());
            // Uses the same truncating division as getAvgDuration, so the logged average matches
            // the value the sort used.
            if (getSuccessCount() > 0) {
                int avg = (int) (getTotal() * 1.0 / getSuccessCount());
                map.put("avg_duration", avg);
            }
            return map;
        }
    }
}
