package util;

import android.net.Uri;

/**
 * Tells a content-provider URI from a file URI.
 */
public final class UriUtils {
    private UriUtils() {
    }

    public static boolean isContentUri(Uri uri) {
        // The scheme match is case-sensitive, unlike UriUtil's, so "CONTENT" counts as neither
        // kind.
        return uri != null && "content".equals(uri.getScheme());
    }

    public static boolean isFileUri(Uri uri) {
        return uri != null && "file".equals(uri.getScheme());
    }
}
