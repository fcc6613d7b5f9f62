package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

/**
 * What the upload tasks read of a picked media file without opening it.
 */
public class MediaUtils {

    /** A file:// address (the tasks then read it by path). */
    public static boolean isFileUri(Uri uri) {
        // Content URIs and all other schemes answer false.
        return uri != null && "file".equals(uri.getScheme());
    }

    /** Size in bytes of a file:// (or bare path) or content:// file; 0 when unknown. */
    public static long getFileSize(Context context, Uri uri) {
        if (uri == null) {
            return 0;
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
                // SIZE may be null when the provider does not know it. That case, an empty cursor
                // and a failing query all give 0.
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getLong(0);
                }
            } catch (RuntimeException e) {
                return 0;
            }
            return 0;
        }
        String path = uri.getPath() != null ? uri.getPath() : uri.toString();
        // File.length() is also 0 for a missing path or a directory, so 0 does not prove an empty
        // file.
        return new File(path).length();
    }

    /**
     * The file's name as the key (the name the storage service keeps it under); expireTime stays
     * 0, since a local file does not expire. Null when the file cannot be found.
     */
    public static ExpansionData getExpansionData(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String name = null;
        if ("content".equals(uri.getScheme())) {
            // A failing query gives null, while a row without a name reaches the null check below.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException e) {
                return null;
            }
        } else {
            File file = new File(uri.getPath() != null ? uri.getPath() : uri.toString());
            // Unlike getFileSize, a missing local file answers null here rather than 0.
            if (!file.exists()) {
                return null;
            }
            name = file.getName();
        }
        if (name == null) {
            return null;
        }
        ExpansionData data = new ExpansionData();
        // Only the key is filled in here.
        data.setKey(name);
        return data;
    }
}
