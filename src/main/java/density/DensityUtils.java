package density;

import android.content.res.Resources;

/**
 * The app's one density helper (imported as DensityUtils, dp, dp2px, dpToPx): density-independent
 * pixels in pixels on the running screen, exact (dp) or rounded to the nearest pixel (dp2px).
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static float dp(Number dp) {
        // Uses system resources: the device display's density, whatever configuration a particular
        // context carries.
        return dp.floatValue() * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(Number dp) {
        // Adding 0.5 and then truncating rounds to the nearest pixel, e.g. 3 dp at density 2.75 is
        // 8.25, plus 0.5 is 8.75, which gives 8.
        return (int) (dp(dp) + 0.5f);
    }
}
