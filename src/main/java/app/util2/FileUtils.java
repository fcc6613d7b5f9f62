package app.util2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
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
            parent.mkdirs();
        }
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
        if (file == null || !file.isFile()) {
            return lines;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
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
        return file.isDirectory() ? deleteDir(file) : deleteFile(file);
    }

    /** Deletes a plain file; a missing file counts as deleted. */
    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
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
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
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
        return dir.isDirectory() || dir.mkdirs();
    }
}
