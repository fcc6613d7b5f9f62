package util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Reads what the media store knows about an image uri: its rotation and its file path.
 */
public final class UriUtil {

    private UriUtil() {
    }

    /** The image's rotation in degrees as the media store holds it, or null when unknown. */
    public static String getOrientation(Context context, Uri uri) {
        return query(context, uri, MediaStore.Images.ImageColumns.ORIENTATION);
    }

    /** The file path behind the uri: a file uri's own path, or the media store's data column. */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A uri without a scheme is treated as a plain path.
        if ("file".equalsIgnoreCase(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        return query(context, uri, MediaStore.Images.ImageColumns.DATA);
    }

    private static String query(Context context, Uri uri, String column) {
        // Only content uris are queried, and any other scheme gives null.
        if (uri == null || !"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        // A null cursor is allowed here, because try-with-resources skips closing it.
        try (Cursor cursor = context.getContentResolver()
                .query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // A provider without the column reports index -1, which is read as unknown.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            // Any failure, such as a denied permission, is logged and gives null.
            e.printStackTrace();
        }
        return null;
    }
}
