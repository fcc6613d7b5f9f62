/*
 * Tints a color toward a theme overlay color, by an amount that grows with a float input. It acts
 * only when tinting is enabled and the color, with its alpha ignored, equals a target color.
 * Settings come either directly or from the Material theme of a Context. The result keeps the
 * input's alpha and may carry a faint extra stroke-color layer.
 */
package app.display.tint;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.color.MaterialColors;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

public class TintCalculator {
    public final boolean enabled;
    public final int tintColor;
    public final int strokeColor;
    public final int targetColor;
    public final float density;
    /**
     * Evaluates to 5: (double) 0.2f is slightly above 0.2, times 25.5 gives about 5.1, which
     * rounds to 5, an alpha out of 255.
     */
    public static final int BLEND_LEVEL = (int) Math.round((double) 0.2f * 25.5d);

    public TintCalculator(boolean enabled, int tintColor, int strokeColor, int targetColor, float density) {
        this.enabled = enabled;
        this.tintColor = tintColor;
        this.strokeColor = strokeColor;
        this.targetColor = targetColor;
        this.density = density;
    }

    public TintCalculator(Context context) {
        // Theme attributes that are not set fall back to disabled and to color 0.
        this(MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
                MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
                MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0),
                MaterialColors.getColor(context, R.attr.colorSurface, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public boolean isEnabled() { return enabled; }

    /**
     * Returns 0 for a non-positive density or input; otherwise (2 + 4.5·ln(1 + x/density)) / 100,
     * capped at 1. With density 2 and x 2: ln 2 ≈ 0.693, 2 + 3.12 = 5.12, giving 0.0512.
     */
    public float computeAlpha(float x) {
        if (density <= 0f || x <= 0f) return 0f;
        float v = 2.0f + ((float) Math.log1p(x / density)) * 4.5f;
        return Math.min(v / 100f, 1.0f);
    }

    public int applyTint(int color, float x) {
        float alpha = computeAlpha(x);
        int origAlpha = Color.alpha(color);
        // Layering works on the opaque color, and the original alpha is restored on the result at
        // the end.
        int argb = ColorUtils.setAlphaComponent(color, 255);
        int tinted = MaterialColors.layer(argb, tintColor, alpha);
        // The stroke layer is added only when some tint was applied and a stroke color is set; it
        // goes on top at alpha BLEND_LEVEL.
        if (alpha > 0f && strokeColor != 0) {
            tinted = MaterialColors.layer(tinted, ColorUtils.setAlphaComponent(strokeColor, BLEND_LEVEL));
        }
        return ColorUtils.setAlphaComponent(tinted, origAlpha);
    }

    public final boolean matchesTarget(int color) {
        // targetColor is compared unchanged, so only an opaque target color can ever match.
        return ColorUtils.setAlphaComponent(color, 255) == targetColor;
    }

    public int tintIfMatch(int color, float x) {
        if (!enabled) return color;
        if (!matchesTarget(color)) return color;
        return applyTint(color, x);
    }
}
