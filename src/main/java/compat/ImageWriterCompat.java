/*
 * Creates an ImageWriter through a Method that is looked up by reflection once, when the class
 * loads. On a platform below API 26, or when the reflective call fails, it throws a
 * RuntimeException.
 */
package compat;

import android.media.ImageWriter;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import androidx.core.util.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ImageWriterCompat {

    // Stays null when the lookup below fails.
    public static Method newInstanceMethod;

    static {
        try {
            newInstanceMethod = ImageWriter.class.getMethod(
                    "newInstance",
                    Surface.class,
                    int.class,
                    int.class);
        } catch (NoSuchMethodException e) {
            Log.i("ImageWriterCompatApi26", "Unable to initialize via reflection.", e);
        }
    }


    public static ImageWriter newInstance(Surface surface, int maxImage, int imageFormat) {
        ReflectiveOperationException cause = null;
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                // The method is invoked as static, so the receiver is null. A null result trips
                // checkNotNull, and that exception is not caught here.
                return (ImageWriter) Preconditions.checkNotNull(newInstanceMethod.invoke(null, surface, maxImage, imageFormat));
            } catch (IllegalAccessException | InvocationTargetException e) {
                cause = e;
            }
        }
        // Below API 26 this is reached with a null cause; otherwise the cause is the access or
        // invocation failure.
        throw new RuntimeException("Unable to invoke newInstance(Surface, int, int) via reflection.", cause);
    }
}
