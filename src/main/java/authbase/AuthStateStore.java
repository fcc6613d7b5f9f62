/*
 * Keeps two flags, fingerprint and face, in a Properties file named auth_state.properties, with
 * one shared instance per process. init picks the folder and loads the file into memory. The
 * getters read only that in-memory copy. Each setter changes the copy and then rewrites the whole
 * file, running init first if it has not run yet. A flag that was never written reads as false.
 */
package authbase;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Whether the user turned fingerprint or face authentication on, kept in a file under
 * AuthPaths.baseDir so that it outlasts a restart.
 */
public final class AuthStateStore {

    private static final String FILE_NAME = "auth_state.properties";
    private static final String KEY_FINGERPRINT = "fingerprint_enabled";
    private static final String KEY_FACE = "face_enabled";

    /**
     * Volatile, so the unlocked check in getInstance only sees an instance that is fully built.
     */
    private static volatile AuthStateStore instance;

    private final Properties state = new Properties();
    private File file;

    public static AuthStateStore getInstance() {
        if (instance == null) {
            synchronized (AuthStateStore.class) {
                if (instance == null) {
                    instance = new AuthStateStore();
                }
            }
        }
        return instance;
    }

    /** Reads the stored flags from AuthPaths.baseDir (the files folder when it is not set). */
    public synchronized void init(Context context) {
        File dir = AuthPaths.baseDir != null ? new File(AuthPaths.baseDir) : context.getFilesDir();
        file = new File(dir, FILE_NAME);
        // Cleared first, so a second init pointed at another folder keeps no flags from the first
        // file.
        state.clear();
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                state.load(in);
            } catch (IOException e) {
                // A read error is printed, not thrown, and any flag that was not read counts as
                // false.
                e.printStackTrace();
            }
        }
    }

    public void setFingerprintEnabled(Context context, boolean enabled) {
        put(context, KEY_FINGERPRINT, enabled);
    }

    public void setFaceEnabled(Context context, boolean enabled) {
        put(context, KEY_FACE, enabled);
    }

    public boolean isFingerprintEnabled() {
        // parseBoolean gives false for a missing key (null) and for any text other than "true" in
        // any letter case.
        return Boolean.parseBoolean(state.getProperty(KEY_FINGERPRINT));
    }

    public boolean isFaceEnabled() {
        return Boolean.parseBoolean(state.getProperty(KEY_FACE));
    }

    private synchronized void put(Context context, String key, boolean value) {
        if (file == null) {
            // Lets a setter work before init has run; the context is only used here.
            init(context);
        }
        state.setProperty(key, String.valueOf(value));
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // store writes every flag, so one setter call rewrites both. The in-memory value stays
            // changed even if the write fails.
            state.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
