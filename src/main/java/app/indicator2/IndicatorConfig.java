/*
 * Mutable holder of indicator settings. Plain fields cover timing, offsets, spacing and flags.
 * Setters such as setPageColors, setDotDimensions and setAnimatorRadius store nothing here and
 * forward their values to the single ShapeStyle in animator. IndicatorAttrsReader fills an
 * instance from XML and callers read it through the getters. Because every field is public, code
 * can also write the fields directly and bypass the setters. Corners is a small immutable record
 * that only setCorners creates.
 */
package app.indicator2;

import app.style.ShapeStyle;
import app.util3.DebugUtil;

public class IndicatorConfig {

    /**
     * Null until setCorners runs, so getCorners can return null.
     */
    public Corners corners;
    /**
     * Final and created with the object, so getAnimator always returns this same ShapeStyle and
     * changes made through it are seen here.
     */
    public final ShapeStyle animator = new ShapeStyle();

    public int interval;
    /**
     * No setter in this class changes it; only direct field writes move it away from -1.
     */
    public int selectedIndex = -1;
    public int dotSpacing;
    public int dotStyle;

    public boolean autoPlay;
    /**
     * Never assigned in this class, so getDotRadii returns null unless a caller writes the field
     * directly.
     */
    public float[] dotRadii;

    public boolean loop = false;
    public boolean scrollEnabled = true;

    public int animationType = 0;
    public int gap = 0;
    public int pageOffset = 0;
    /**
     * Both offsets start at -1000, the same number IndicatorAttrsReader uses as its fallback for
     * the end offset.
     */
    public int startOffset = -1000;
    public int endOffset = -1000;
    /**
     * Computed through DebugUtil.dpToPx each time an instance is constructed; setDotMargin later
     * overwrites it.
     */
    public int dotMargin = DebugUtil.dpToPx(20.0F);
    public float scaleFactor = 0.85f;
    public int orientation;

    public boolean interactive;
    public boolean clickable = true;

    /**
     * Sets the animator's max lines and shadow radius back to zero; the animator's other values
     * stay as they are.
     */
    public void resetAnimator() {
        animator.setMaxLines(0);
        animator.setShadowRadius(0.0F);
    }

    public void setAnimationDuration(int duration) {
        animator.setGravity(duration);
    }

    public void setPageColors(int unselectedColor, int selectedColor) {
        animator.setColors(unselectedColor, selectedColor);
    }

    public void setDotDimensions(int width, int height) {
        animator.setSize(width, height);
    }

    public void setAnimatorType(int type) {
        animator.setDividerColor(type);
    }

    /**
     * Each call builds a new Corners that replaces the previous one; the arguments pass through in
     * the same positional order.
     */
    public void setCorners(int first, int third, int second, int fourth) {
        corners = new Corners(first, third, second, fourth);
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setScaleFactor(float factor) {
        animator.setStrokeWidth(factor);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setDotMargin(int dotMargin) {
        this.dotMargin = dotMargin;
    }

    public void setAnimatorRadius(int radius) {
        animator.setCornerRadius(radius);
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    public void setDotSpacing(int spacing) {
        this.dotSpacing = spacing;
    }

    public void setDotStyle(int style) {
        this.dotStyle = style;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Returns null if setCorners has not been called yet.
     */
    public Corners getCorners() {
        return corners;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public ShapeStyle getAnimator() {
        return animator;
    }

    public int getGap() {
        return gap;
    }

    public int getInterval() {
        return interval;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getPageOffset() {
        return pageOffset;
    }

    public int getDotMargin() {
        return dotMargin;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public int getAnimationType() {
        return animationType;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public int getDotSpacing() {
        return dotSpacing;
    }

    public float[] getDotRadii() {
        return dotRadii;
    }

    public int getDotStyle() {
        return dotStyle;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isInteractive() {
        return interactive;
    }

    public boolean isClickable() {
        return clickable;
    }

    /**
     * Immutable: all four values are final and fixed at construction.
     */
    public static class Corners {
        public final int first, second, third, fourth;

        // Arguments come in the order first, third, second, fourth.
        public Corners(int first, int third, int second, int fourth) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        public int getFirst() { return first; }
        public int getSecond() { return second; }
        public int getThird() { return third; }
        public int getFourth() { return fourth; }
    }
}
