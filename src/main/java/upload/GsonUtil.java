package upload;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Reads JSON with Gson; text that is not JSON of the type gives null.
 */
public final class GsonUtil {
    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            // Null or empty text also gives null. Only JsonParseException and its subtypes are
            // caught.
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
