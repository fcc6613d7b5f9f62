package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers (also imported as util.FileUtils). Failures are swallowed: a helper that cannot do
 * its work leaves the disk as it was and answers false or an empty list.
 */
public class FileUtils {

    /**
     * Appends text as one line (a line break follows it), creating the file and its parent
     * directory when missing.
     */
    public static boolean append(File file, String text) {
        if (file == null || text == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked. If it fails, opening the stream throws and the
            // method answers false.
            parent.mkdirs();
        }
        // The file is opened in append mode as UTF-8, so earlier lines stay and each call adds the
        // text plus one "\n".
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(text);
            writer.write("\n");
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The file's lines in order, without their line breaks; empty when it cannot be read.
     */
    public static List<String> listNames(File file) {
        List<String> lines = new ArrayList<String>();
        // A missing path or a directory gives the empty list without opening anything.
        if (file == null || !file.isFile()) {
            return lines;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            // readLine accepts \n, \r or \r\n, so lines written by append come back without their
            // newline.
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            // what was read so far is returned
        }
        return lines;
    }

    /** Deletes the file at path, or the directory there with everything in it. */
    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Only a directory goes to deleteDir. Anything else, including a missing path, goes to
        // deleteFile.
        return file.isDirectory() ? deleteDir(file) : deleteFile(file);
    }

    /** Deletes a plain file; a missing file counts as deleted. */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        // An existing directory is neither deleted nor counted as deleted, so the answer is false.
        return !file.exists() || (file.isFile() && file.delete());
    }

    /** Deletes a directory with everything in it; a missing directory counts as deleted. */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        // listFiles is null when dir is a plain file or cannot be listed. In that case only the
        // final delete is tried.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Child failures are not reported here. They show up as the final delete
                    // failing on a directory that is not empty.
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    /** Deletes the directory tree at path. */
    public static boolean deleteTree(String path) {
        return path != null && deleteDir(new File(path));
    }

    /** Makes the directory and any missing parents; true when it exists afterwards. */
    public static boolean createDir(File dir) {
        if (dir == null) {
            return false;
        }
        // If a plain file already sits at that path, both checks fail and the answer is false.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * The directory dir under the app's cache, made if missing; its path.
     */
    public static String getCacheDir(Context context, String dir) {
        File file = new File(context.getCacheDir(), dir);
        // A failed createDir is not reported, and the path comes back either way.
        createDir(file);
        return file.getAbsolutePath();
    }

    /**
     * Name, size and digests of a file:// (or bare path) or content:// file; null when it cannot
     * be read.
     */
    public static FileInfo getFileInfo(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String name = null;
        InputStream in = null;
        try {
            // Content URIs get their name from DISPLAY_NAME. Every other scheme, and a URI with no
            // scheme, is read as a local path.
            if ("content".equals(uri.getScheme())) {
                try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        name = cursor.getString(0);
                    }
                }
                in = context.getContentResolver().openInputStream(uri);
            } else {
                // getPath is null for an opaque URI, so the whole string is tried as a path
                // instead.
                File file = new File(uri.getPath() != null ? uri.getPath() : uri.toString());
                if (!file.isFile()) {
                    return null;
                }
                name = file.getName();
                in = new FileInputStream(file);
            }
            // openInputStream can give null for a content URI, and that counts as unreadable.
            if (in == null) {
                return null;
            }
            if (name == null) {
                // Without a display name, the last URI segment stands in. It may itself be null.
                name = uri.getLastPathSegment();
            }
            // A single pass over the stream, 64 KiB at a time, feeds all three digests and counts
            // the size.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[64 * 1024];
            long size = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                md5.update(buffer, 0, read);
                sha1.update(buffer, 0, read);
                sha256.update(buffer, 0, read);
                size += read;
            }
            return new FileInfo(name, size, hex(md5.digest()), hex(sha1.digest()), hex(sha256.digest()));
        } catch (IOException | NoSuchAlgorithmException | SecurityException e) {
            return null;
        } finally {
            // Once opened, the stream is closed on every path, including the error returns.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Each byte gives exactly two lowercase hex digits (-1 gives ff), so a 32-byte SHA-256
            // digest becomes 64 characters.
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
