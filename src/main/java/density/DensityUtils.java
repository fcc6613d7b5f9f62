package density;

import android.content.res.Resources;

/**
 * The app's one density helper (imported as DensityUtils, dp, dp2px, dpToPx): density-independent
 * pixels to pixels on the running screen, rounded to the nearest pixel.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Number dp) {
        return (int) (dp.floatValue() * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
