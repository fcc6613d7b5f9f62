package uiutil;

import android.content.Context;

/** Density conversions for the biometric pages. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** dp to whole pixels, rounded: 48dp at density 3.0 gives 144px. */
    public static int dpToPx(Context context, float dp) {
        // Halves round up: 0.5dp at density 3.0 is 1.5, giving 2px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
