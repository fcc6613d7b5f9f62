/*
 * Copies indicator XML attributes into a shared IndicatorConfig. applyAttributes obtains a
 * TypedArray for the IndicatorStyleable set, then runs the timing pass and the style pass. Each
 * pass reads values with literal defaults for absent attributes and pushes them into config
 * setters. The array is recycled only after both passes have run.
 */
package app.indicator2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import res.IndicatorStyleable;
import app.util3.DebugUtil;

public class IndicatorAttrsReader {

    /**
     * This is the same instance the caller passed in, so every write here is visible to whoever
     * else holds it.
     */
    public final IndicatorConfig config;

    public IndicatorAttrsReader(IndicatorConfig config) {
        this.config = config;
    }

    public void applyAttributes(Context context, AttributeSet attrs) {
        // With no attribute set the config keeps whatever values it already had, such as its field
        // initializers.
        if (attrs == null) return;
        TypedArray array = context.obtainStyledAttributes(attrs, IndicatorStyleable.attrs);

        applyTimingAttributes(array);
        applyStyleAttributes(array);

        // Recycling invalidates the array, so both passes must finish before this line and no pass
        // may keep a reference to it.
        array.recycle();
    }

    public final void applyTimingAttributes(TypedArray array) {
        int interval = array.getInteger(IndicatorStyleable.interval, 3000);
        boolean loop = array.getBoolean(IndicatorStyleable.loop, true);
        boolean autoPlay = array.getBoolean(IndicatorStyleable.autoPlay, true);
        // getDimension returns float pixels and the cast truncates toward zero, so 12.7 px becomes
        // 12.
        int dotMargin = (int) array.getDimension(IndicatorStyleable.dotMargin, 0);
        int startOffset = (int) array.getDimension(IndicatorStyleable.startOffset, 0);
        int endOffset = (int) array.getDimension(IndicatorStyleable.endOffset, -1000);
        int animationType = array.getInt(IndicatorStyleable.animationType, 0);
        int dotStyle = array.getInt(IndicatorStyleable.dotStyle, 0);

        config.setInterval(interval);
        config.setLoop(loop);
        config.setAutoPlay(autoPlay);
        config.setDotMargin(dotMargin);
        config.setDotSpacing(startOffset);
        config.setStartOffset(endOffset);
        config.setEndOffset(endOffset);
        config.setAnimationType(animationType);
        config.setDotStyle(dotStyle);
    }

    public final void applyStyleAttributes(TypedArray array) {
        int selectedColor = array.getColor(IndicatorStyleable.selectedColor, Color.parseColor("#8C18171C"));
        int unselectedColor = array.getColor(IndicatorStyleable.unselectedColor, Color.parseColor("#8C6C6D72"));
        // The 8dp fallback is converted to pixels first and then truncated like the other
        // dimensions.
        int dotSize = (int) array.getDimension(IndicatorStyleable.dotSize, DebugUtil.dpToPx(8.0F));
        int orientation = array.getInt(IndicatorStyleable.orientation, 0);
        int animatorType = array.getInt(IndicatorStyleable.animatorType, 0);
        int animationDuration = array.getInt(IndicatorStyleable.animationDuration, 0);
        int gap = array.getInt(IndicatorStyleable.gap, 0);

        // Argument order is unselected first, then selected, which matches the setter's parameter
        // order.
        config.setPageColors(unselectedColor, selectedColor);
        // Width and height both take dotSize, so each dot gets equal sides.
        config.setDotDimensions(dotSize, dotSize);
        config.setOrientation(orientation);
        config.setAnimatorType(animatorType);
        config.setAnimationDuration(animationDuration);
        config.setGap(gap);
        config.setScaleFactor(dotSize);
        // Integer division halves the size, so a dotSize of 17 gives a radius of 8.
        config.setAnimatorRadius(dotSize / 2);
    }
}
