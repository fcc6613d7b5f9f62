/*
 * Holds a widget's bounds at one progress value and turns interpolated attribute values into
 * either a center point with velocity or a positioned, rotated view. Callers pass parallel arrays:
 * indices names the attribute each data and slopes entry belongs to (1 x, 2 y, 3 width, 4 height,
 * 5 pathRotate), and applyToView also takes optional per-attribute cycle offsets. When path is
 * set, x and y are read as a radius and an angle around the point path gives for the position, not
 * as screen coordinates. compareTo lets a list of states be sorted by progress.
 */
package app.motion;

import android.view.View;

import java.util.Arrays;
import java.util.LinkedHashMap;

public class WidgetState implements Comparable<WidgetState> {
    public float height;
    public curve.CurveFit curveFit;
    public MotionPath path = null;
    public float pivotX = Float.NaN;
    public float pivotY = Float.NaN;
    /**
     * The only key compareTo uses, so two states with equal progress compare as equal whatever
     * their bounds.
     */
    public float progress;
    public float width;
    public float rotation = Float.NaN;
    public float time;
    public float x;
    public float y;
    public int mode = 0;
    public int startCurveType;
    /**
     * Chained assignment: curveType and startCurveType both start at MotionDefaults.CURVE_TYPE.
     */
    public int curveType = startCurveType = MotionDefaults.CURVE_TYPE;
    public LinkedHashMap<String, androidx.constraintlayout.widget.a_2> customAttributes = new LinkedHashMap<>();
    public int attributeCount = 0;
    /**
     * Filled by applyToView and indexed by attribute index; it is replaced by a larger array when
     * an index reaches its length.
     */
    public double[] values = new double[18];
    /**
     * Slopes paired with values by the same attribute index.
     */
    public double[] deltas = new double[18];
    // Index i of the value arrays holds the attribute attributeNames[i].
    public static String[] attributeNames = {"position", "x", "y", "width", "height", "pathRotate"};

    @Override // java.lang.Comparable
    public int compareTo(WidgetState widgetState) {
        return Float.compare(this.progress, widgetState.progress);
    }

    /**
     * Writes the widget's center into center and its velocity into velocity. Attributes not named
     * in indices keep this state's own bounds with zero slope, and indices outside 1 to 4 are
     * ignored here.
     */
    public void interpolate(double position, int[] indices, double[] data, float[] center, double[] slopes, float[] velocity) {
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;
        float dx = 0.0f;
        float dWidth = 0.0f;
        float dy = 0.0f;
        float dHeight = 0.0f;
        for (int i = 0; i < indices.length; i++) {
            float value = (float) data[i];
            float slope = (float) slopes[i];
            int index = indices[i];
            if (index == 1) {
                x = value;
                dx = slope;
            } else if (index == 2) {
                y = value;
                dy = slope;
            } else if (index == 3) {
                width = value;
                dWidth = slope;
            } else if (index == 4) {
                height = value;
                dHeight = slope;
            }
        }
        // The center moves with the edge plus half the size change; for example, dx 4 and dWidth 2
        // give velocityX 5.
        float velocityX = (dWidth / 2.0f) + dx;
        float velocityY = (dHeight / 2.0f) + dy;
        MotionPath path = this.path;
        if (path != null) {
            float[] pathPoint = new float[2];
            float[] pathVelocity = new float[2];
            path.getCenter(position, pathPoint, pathVelocity);
            float pathX = pathPoint[0];
            float pathY = pathPoint[1];
            float pathVelocityX = pathVelocity[0];
            float pathVelocityY = pathVelocity[1];
            // relative to a path: x is the radius and y the angle around the path point
            double radius = x;
            double angle = y;
            // With angle 0 and radius 5 the center lies 5 above the path point, since sin 0 is 0
            // and cos 0 is 1; half the size is then subtracted to get back to the top-left corner.
            double centerX = pathX + (Math.sin(angle) * radius);
            y = (float) ((pathY - (radius * Math.cos(angle))) - (height / 2.0f));
            double dRadius = dx;
            double radialVelocityX = pathVelocityX + (Math.sin(angle) * dRadius);
            double cos = Math.cos(angle);
            double dAngle = dy;
            velocityY = (float) ((pathVelocityY - (dRadius * Math.cos(angle))) + (Math.sin(angle) * dAngle));
            velocityX = (float) (radialVelocityX + (cos * dAngle));
            x = (float) (centerX - (width / 2.0f));
        }
        // After the path branch, x is centerX minus half the width, so this yields centerX again;
        // without a path, x 10 and width 20 give 20.
        center[0] = x + (width / 2.0f) + 0.0f;
        center[1] = y + (height / 2.0f) + 0.0f;
        velocity[0] = velocityX;
        velocity[1] = velocityY;
    }

    /**
     * Positions view for the given position. data and slopes are scattered into values and deltas
     * by indices, cycles adds a per-attribute offset, and the resulting bounds are laid out with
     * pixel rounding. When a path is set and slopes has at least two entries, the path velocity is
     * also written into slopes[0] and slopes[1].
     */
    public void applyToView(float position, View view, int[] indices, double[] data, double[] slopes, double[] cycles, boolean forceMeasure) {
        float x = this.x;
        float y = this.y;
        float width = this.width;
        float height = this.height;
        // Assumes indices is ascending, so its last entry is the largest; for example, a last
        // index of 20 replaces both arrays with new ones of length 21.
        if (indices.length != 0 && this.values.length <= indices[indices.length - 1]) {
            int size = indices[indices.length - 1] + 1;
            this.values = new double[size];
            this.deltas = new double[size];
        }
        // NaN marks attributes with no data in this call, so values left from an earlier call are
        // skipped.
        Arrays.fill(this.values, Double.NaN);
        for (int i = 0; i < indices.length; i++) {
            this.values[indices[i]] = data[i];
            this.deltas[indices[i]] = slopes[i];
        }
        int index = 0;
        float dx = 0.0f;
        float dy = 0.0f;
        float dWidth = 0.0f;
        float pathRotate = Float.NaN;
        float dHeight = 0.0f;
        while (true) {
            double[] values = this.values;
            if (index >= values.length) {
                break;
            }
            double value = 0.0d;
            // An attribute is applied if it has data or a nonzero cycle offset, so cycles, when
            // given, must be at least as long as values. For example, values[1] 10 with cycles[1]
            // 2 gives x 12, and with no data a cycle of 2 alone gives x 2.
            if (!Double.isNaN(values[index]) || (cycles != null && cycles[index] != 0.0d)) {
                if (cycles != null) {
                    value = cycles[index];
                }
                if (!Double.isNaN(this.values[index])) {
                    value = this.values[index] + value;
                }
                float current = (float) value;
                float delta = (float) this.deltas[index];
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index == 5) {
                                    pathRotate = current;
                                }
                            } else {
                                dHeight = delta;
                                height = current;
                            }
                        } else {
                            dWidth = delta;
                            width = current;
                        }
                    } else {
                        dy = delta;
                        y = current;
                    }
                } else {
                    dx = delta;
                    x = current;
                }
            }
            index++;
        }
        MotionPath path = this.path;
        if (path != null) {
            float[] pathPoint = new float[2];
            float[] pathVelocity = new float[2];
            path.getCenter(position, pathPoint, pathVelocity);
            float pathX = pathPoint[0];
            float pathY = pathPoint[1];
            float pathVelocityX = pathVelocity[0];
            float pathVelocityY = pathVelocity[1];
            // relative to a path: x is the radius and y the angle around the path point
            double radius = x;
            double angle = y;
            double centerX = pathX + (Math.sin(angle) * radius);
            y = (float) ((pathY - (Math.cos(angle) * radius)) - (height / 2.0f));
            double dRadius = dx;
            double radialVelocityX = pathVelocityX + (Math.sin(angle) * dRadius);
            double radialCos = Math.cos(angle) * radius;
            double dAngle = dy;
            float velocityX = (float) (radialVelocityX + (radialCos * dAngle));
            x = (float) (centerX - (width / 2.0f));
            float velocityY = (float) ((pathVelocityY - (dRadius * Math.cos(angle))) + (radius * Math.sin(angle) * dAngle));
            // Hands the path-based velocity back to the caller through slopes, overwriting its
            // first two entries.
            if (slopes.length >= 2) {
                slopes[0] = velocityX;
                slopes[1] = velocityY;
            }
            if (!Float.isNaN(pathRotate)) {
                // The view faces its direction of travel plus pathRotate; for example, velocity
                // (1, 1) with pathRotate 0 gives 45 degrees.
                view.setRotation((float) (pathRotate + Math.toDegrees(Math.atan2(velocityY, velocityX))));
            }
        } else {
            if (!Float.isNaN(pathRotate)) {
                // Without a path, the direction comes from the center velocity, where each axis is
                // the edge slope plus half the size slope.
                view.setRotation((float) (0.0f + (pathRotate + Math.toDegrees(Math.atan2(dy + (dHeight / 2.0f), dx + (dWidth / 2.0f))))));
            }
        }
        // FloatLayout views take float bounds directly and skip pixel rounding and measuring.
        if (view instanceof FloatLayout) {
            ((FloatLayout) view).layout(x, y, width + x, y + height);
            return;
        }
        // Each edge is rounded and the size follows from the edges; for non-negative values, x
        // 10.3 and width 20.4 give left 10, right 31 and width 21.
        float left = x + 0.5f;
        int leftPx = (int) left;
        float top = y + 0.5f;
        int topPx = (int) top;
        int rightPx = (int) (left + width);
        int bottomPx = (int) (top + height);
        int measuredWidth = rightPx - leftPx;
        int measuredHeight = bottomPx - topPx;
        // Measuring only on a size change or when forceMeasure is set avoids a measure pass on
        // calls that only move the view.
        if (measuredWidth != view.getMeasuredWidth() || measuredHeight != view.getMeasuredHeight() || forceMeasure) {
            view.measure(View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824));
        }
        view.layout(leftPx, topPx, rightPx, bottomPx);
    }
}
