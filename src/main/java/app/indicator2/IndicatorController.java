/*
 * Owns one IndicatorConfig, an IndicatorAttrsReader bound to it, and a b_2 instance.
 * readAttributes fills the config from XML. attach hands any previous c_2 to callbacks.c, then
 * builds a new one from the current dot margin and hands it to callbacks.b. applyTransformer does
 * the same swap for a depth or a scale transformer. Call readAttributes before attach, because the
 * margin is copied as an int when attach runs.
 */
package app.indicator2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import transformer.DepthTransformer;
import transformer.ScaleTransformer;

public class IndicatorController {

    public IndicatorConfig config = new IndicatorConfig();
    /**
     * Bound to the config present at construction; if the config field is replaced later, the
     * reader keeps writing to the old instance.
     */
    public final IndicatorAttrsReader attributesReader;
    public final androidx.viewpager2.widget.b_2 callbacks;

    public androidx.viewpager2.widget.c_2 scrollCallback;
    public ViewPager2.k_2 transformer;

    public IndicatorController() {
        attributesReader = new IndicatorAttrsReader(config);
        callbacks = new androidx.viewpager2.widget.b_2();
    }

    public void attach() {
        removeScrollCallback();
        scrollCallback = new androidx.viewpager2.widget.c_2(config.getDotMargin());
        callbacks.b(scrollCallback);
    }

    public IndicatorConfig getConfig() {
        // Recreates a default config only when the field is null; the reader stays on the earlier
        // instance.
        if (config == null) config = new IndicatorConfig();
        return config;
    }

    public androidx.viewpager2.widget.b_2 getCallbacks() {
        return callbacks;
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        attributesReader.applyAttributes(context, attrs);
    }

    public void removeTransformer() {
        if (transformer != null) callbacks.c(transformer);
    }

    public void removeScrollCallback() {
        if (scrollCallback != null) callbacks.c(scrollCallback);
    }

    public void applyTransformer(boolean useDepth, float scale) {
        // The previous transformer goes to callbacks.c before its replacement is created.
        removeTransformer();

        if (useDepth) {
            // The depth variant takes the config's pageOffset, which is 0 unless written directly.
            transformer = new DepthTransformer(config.getPageOffset(), scale, 0f, 1f, 0f);
        } else {
            transformer = new ScaleTransformer(scale);
        }

        callbacks.b(transformer);
    }
}
