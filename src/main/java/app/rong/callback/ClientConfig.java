/*
 * Holds client tuning values read from Android resources, each with a hard-coded fallback. A
 * caller gets the shared object through getInstance and must call loadConfig with a Context before
 * the getters mean anything; until then every field keeps its Java default (0, false or null).
 * loadConfig fills each field through one of three typed resource readers, which log any lookup
 * failure and return the supplied default, so one missing or mistyped resource does not stop the
 * rest from loading.
 */
package app.rong.callback;

import android.content.Context;

import app.core.ChatRoomData;
import app.util2.LogUtils;
import com.velledor.terminal.R;

import java.util.Arrays;
import java.util.List;

/**
 * 客户端配置管理类
 * 从资源中读取各项配置参数
 *
 */
public class ClientConfig {

    public static final String TAG = "s0";

    public int compressQuality;
    public String mediaPath;
    /**
     * Set by loadConfig to a fixed-size list view over SCALE_STEPS, so it shares that array rather
     * than copying it.
     */
    public List<Float> speeds;
    public boolean debugEnabled;
    public long cacheTimeout;
    public int maxFileSize;
    public int maxWidth;
    public int maxHeight;
    /**
     * Kept as the raw resource string; nothing here parses it, unlike cacheTimeout.
     */
    public String pollInterval;
    public int screenWidth;
    public int requestTimeout;
    public boolean muteEnabled;
    public boolean loopEnabled;
    public int imageWidth;
    public int previewHeight;
    public int previewWidth;
    public boolean autoPlayEnabled;
    public int thumbnailQuality;
    public int previewSize;
    public int frameRate;
    public int thumbnailSize;
    /**
     * Cleared to null on every loadConfig call; nothing else in this class fills it.
     */
    public List<ChatRoomData.ChatRoomItem> cachedItems;


    /**
     * Ten ascending steps: zero, then powers of two from 0.25 up to 64.
     */
    public static final Float[] SCALE_STEPS = new Float[] {0f, 0.25f, 0.5f, 1f, 2f, 4f, 8f, 16f, 32f, 64f};

    /**
     * 获取布尔类型配置值
     * @param resourceId 资源ID
     * @param defaultValue 默认值
     * @param context 上下文
     * @return 配置值
     */
    public final boolean getBooleanResource(int resourceId, boolean defaultValue, Context context) {
        // Any exception, including a missing resource or a null context, is caught, logged and
        // turned into defaultValue; the int and string readers follow the same pattern.
        try {
            return context.getResources().getBoolean(resourceId);
        } catch (Exception e) {
            LogUtils.error(TAG, "getBooleanValue", e);
            return defaultValue;
        }
    }

    /**
     * 获取整数类型配置值
     * @param resourceId 资源ID
     * @param defaultValue 默认值
     * @param context 上下文
     * @return 配置值
     */
    public final int getIntResource(int resourceId, int defaultValue, Context context) {
        try {
            return context.getResources().getInteger(resourceId);
        } catch (Exception e) {
            LogUtils.error(TAG, "getIntValue", e);
            return defaultValue;
        }
    }

    /**
     * 获取字符串类型配置值
     * @param resourceId 资源ID
     * @param defaultValue 默认值
     * @param context 上下文
     * @return 配置值
     */
    public final String getStringResource(int resourceId, String defaultValue, Context context) {
        try {
            return context.getResources().getString(resourceId);
        } catch (Exception e) {
            LogUtils.error(TAG, "getBooleanValue", e);
            return defaultValue;
        }
    }

    /**
     * 加载配置参数
     * @param context 上下文
     */
    public void loadConfig(Context context) {
        // Each field is read independently with its own fallback, so calling loadConfig again
        // re-reads and overwrites every value.
        this.thumbnailQuality = getIntResource(R.integer.rc_config_thumbnail_quality, 85, context);
        this.screenWidth = getIntResource(R.integer.rc_config_screen_width, 1080, context);
        this.thumbnailSize = getIntResource(R.integer.rc_config_thumbnail_size, 200, context);
        this.frameRate = getIntResource(R.integer.rc_config_frame_rate, 30, context);
        this.previewWidth = getIntResource(R.integer.rc_config_preview_max_width, 240, context);
        this.previewSize = getIntResource(R.integer.rc_config_preview_size, 100, context);
        this.compressQuality = getIntResource(R.integer.rc_config_compress_quality, 70, context);
        this.imageWidth = getIntResource(R.integer.rc_config_image_width, 408, context);
        this.previewHeight = getIntResource(R.integer.rc_config_preview_max_height, 240, context);
        this.requestTimeout = getIntResource(R.integer.rc_config_request_time_out, 6000, context);
        // The fallback 20971520 equals 20 × 1024 × 1024.
        this.maxFileSize = getIntResource(R.integer.rc_config_max_file_size, 20971520, context);
        this.maxWidth = getIntResource(R.integer.rc_config_max_width, 544, context);
        this.maxHeight = getIntResource(R.integer.rc_config_max_height, 960, context);
        this.autoPlayEnabled = getBooleanResource(R.bool.rc_config_auto_play_voice_enable, true, context);
        this.muteEnabled = getBooleanResource(R.bool.rc_config_auto_play_video_mute_enable, true, context);
        this.loopEnabled = getBooleanResource(R.bool.rc_config_auto_play_video_loop_enable, true, context);
        this.debugEnabled = getBooleanResource(R.bool.rc_config_is_debug, false, context);
        this.mediaPath = getStringResource(R.string.rc_config_media_path, "/RongCloud/Media/", context);
        // Two fallbacks apply: if the lookup fails, the string default parses to 150000; if the
        // resource exists but is not a valid long, e.g. "abc", the catch sets the same 150000.
        try {
            this.cacheTimeout = Long.parseLong(getStringResource(R.string.rc_config_cache_time_out, "150000", context));
        } catch (NumberFormatException e) {
            this.cacheTimeout = 150000L;
        }
        this.pollInterval = getStringResource(R.string.rc_config_request_interval, "1000", context);
        this.cachedItems = null;
        // Arrays.asList gives a fixed-size list backed by SCALE_STEPS: add or remove throw
        // UnsupportedOperationException, and set writes through to the shared array.
        this.speeds = Arrays.asList(SCALE_STEPS);
    }

    /**
     * 获取单例实例
     * @return 配置实例
     */
    public static ClientConfig getInstance() {
        // The holder class is initialised by the JVM on first access, so the instance is created
        // lazily and once per class loader without explicit locking.
        return InstanceHolder.INSTANCE;
    }

    /**
     * 单例实例持有者
     */
    public static class InstanceHolder {
        public static ClientConfig INSTANCE = new ClientConfig();
    }

    /**
     * 获取缓存超时时间
     * @return 缓存超时时间
     */
    public long getCacheTimeout() {
        return cacheTimeout;
    }

    /**
     * 获取媒体文件路径
     * @return 媒体文件路径
     */
    public String getMediaPath() {
        return mediaPath;
    }

    /**
     * 获取倍率列表
     * @return 倍率列表
     */
    public List<Float> getSpeeds() {
        return speeds;
    }

    /**
     * 获取最大文件大小
     * @return 最大文件大小
     */
    public int getMaxFileSize() {
        return maxFileSize;
    }

    /**
     * 获取最大高度
     * @return 最大高度
     */
    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * 获取最大宽度
     * @return 最大宽度
     */
    public int getMaxWidth() {
        return maxWidth;
    }

    /**
     * 是否自动播放
     * @return 是否自动播放
     */
    public boolean isAutoPlayEnabled() {
        return autoPlayEnabled;
    }
}
