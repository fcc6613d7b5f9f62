package util;

import android.content.Context;

import java.io.File;

/**
 * Where the media pages write their files.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /** A new file path for a cropped image, under the app's cache folder "crop". */
    public static String getCropImagePath(Context context) {
        File dir = new File(context.getCacheDir(), "crop");
        // The caller must create the crop folder before writing. Names differ only by the
        // millisecond.
        return new File(dir, "crop_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
