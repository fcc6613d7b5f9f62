/*
 * Static helpers for dp conversion and modulo arithmetic, plus error-level logging that runs only
 * when debugEnabled is true.
 */
package app.util3;

import android.content.res.Resources;
import android.util.Log;

public class DebugUtil {
    public static boolean debugEnabled = false;

    public static int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds positive results: 10 dp at density 2.625 is 26.25,
        // plus 0.5 gives 26.75, stored as 26.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    public static void debug(String message) {
        if (isDebugEnabled()) {
            logError("BVP", message);
        }
    }

    public static int roundDownTo500Multiple(int step) {
        // For 0 < step ≤ 500 this is the largest multiple of step not above 500; step 300 gives
        // 300, and step 0 throws ArithmeticException.
        return 500 - (500 % step);
    }

    public static int positiveModulo(int value, int modulus) {
        if (modulus == 0) {
            return 0;
        }
        // The result falls in [0, modulus) only when value ≥ −modulus and modulus > 0; for
        // example, (−3, 5) gives 2.
        return (value + modulus) % modulus;
    }

    public static void logError(String tag, String message) {
        if (isDebugEnabled()) {
            Log.e(tag, message);
        }
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
}
