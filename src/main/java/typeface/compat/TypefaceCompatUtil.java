/*
 * Static helpers that copy font data into temp files in the cache directory and memory-map files,
 * content URIs and raw resources into read-only ByteBuffers. Failures come back as null or false:
 * IOExceptions are caught and then logged or ignored. readFontsToBuffers drives the URI path for a
 * batch of FontInfo results, while getByteBufferFromResource chains createTempFile,
 * copyResourceToFile and mmapFile.
 */
package typeface.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import androidx.core.provider.FontsContractCompat;

public class TypefaceCompatUtil {

    public static class ContentResolverHelper {
        public static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver, Uri uri, String mode, CancellationSignal cancellationSignal) throws FileNotFoundException {
            return resolver.openFileDescriptor(uri, mode, cancellationSignal);
        }
    }

    /**
     * A null stream is skipped and an IOException from close is dropped, so finally blocks can
     * call this without extra checks.
     */
    public static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Maps the whole file read-only; the mapping stays usable after the stream and its channel
     * close at the end of the try block.
     */
    public static ByteBuffer mmapFile(File file) {
        try (FileInputStream inputStream = new FileInputStream(file)) {
            FileChannel channel = inputStream.getChannel();
            long size = channel.size();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A null descriptor or any IOException, including a missing URI, gives null; the descriptor
     * and the stream are both closed before returning.
     */
    public static ByteBuffer mmapUri(Context context, CancellationSignal cancellationSignal, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = ContentResolverHelper.openFileDescriptor(resolver, uri, "r", cancellationSignal)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The temp file is deleted even on success, and the returned mapping still holds its data;
     * null comes back if no temp file can be made or the copy or mapping fails.
     */
    public static ByteBuffer getByteBufferFromResource(Context context, Resources resources, int id) {
        File f = TypefaceCompatUtil.createTempFile(context);
        if (f == null) {
            return null;
        }
        try {
            if (TypefaceCompatUtil.copyResourceToFile(f, resources, id)) {
                return TypefaceCompatUtil.mmapFile(f);
            }
            return null;
        } finally {
            f.delete();
        }
    }

    /**
     * The raw resource stream is closed whether or not the copy succeeds.
     */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        InputStream is = null;
        try {
            is = resources.openRawResource(id);
            return TypefaceCompatUtil.copyToFile(file, is);
        } finally {
            TypefaceCompatUtil.closeQuietly(is);
        }
    }

    /**
     * StrictMode allows disk writes only for this copy and the old policy is restored in finally.
     * The file is overwritten in 1024-byte chunks, so 2500 bytes go out as 1024, 1024 and 452, and
     * the input stream stays open for the caller.
     */
    public static boolean copyToFile(File f, InputStream is) {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = is.read(buffer);
                if (bytesRead == -1) {
                    break;
                }
                fos.write(buffer, 0, bytesRead);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            TypefaceCompatUtil.closeQuietly(fos);
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * Tries the names .font<pid>-<tid>-0 through -99 and returns the first file createNewFile
     * creates; names already taken or failing with IOException are skipped, and after 100 misses
     * or with no cache directory it returns null.
     */
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        int i = 0;
        while (i < 100) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
            i++;
        }
        return null;
    }

    /**
     * Only fonts with result code 0 are mapped, each distinct URI once, so duplicates share one
     * buffer; a failed mapping is stored as null and the returned map cannot be modified.
     */
    public static Map<Uri, ByteBuffer> readFontsToBuffers(Context context, FontsContractCompat.FontInfo[] fonts, CancellationSignal cancellationSignal) {
        Map<Uri, ByteBuffer> bufferMap = new HashMap<>();
        for (FontsContractCompat.FontInfo fontInfo : fonts) {
            if (fontInfo.getResultCode() == 0) {
                Uri uri = fontInfo.getUri();
                if (!bufferMap.containsKey(uri)) {
                    bufferMap.put(uri, TypefaceCompatUtil.mmapUri(context, cancellationSignal, uri));
                }
            }
        }
        return Collections.unmodifiableMap(bufferMap);
    }
}
