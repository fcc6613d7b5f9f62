package clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

/**
 * The crop page's overlay: dims everything outside the clip area and outlines it. The clip area
 * is a square centred in the view, as wide as the view less the horizontal padding on each side;
 * clip type 1 draws it as a circle, any other type as a rectangle.
 */
public class ClipOverlayView extends View {

    public static final int CLIP_CIRCLE = 1;
    public static final int CLIP_RECTANGLE = 2;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    /**
     * Any value but CLIP_CIRCLE, unknown ones included, draws a rectangle.
     */
    private int clipType = CLIP_RECTANGLE;
    private float horizontalPadding;

    public ClipOverlayView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(1f);
    }

    public void setClipType(int clipType) {
        this.clipType = clipType;
        invalidate();
    }

    public void setClipBorderWidth(int width) {
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setmHorizontalPadding(float horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        invalidate();
    }

    /** The clip area in this view's coordinates. */
    public Rect getClipRect() {
        // Example: a 1080 px wide view with 40 px padding gives a 1000 px square from x = 40. The
        // int cast drops fractions.
        int size = (int) (getWidth() - horizontalPadding * 2);
        int left = (int) horizontalPadding;
        // If the view is shorter than the square, top is negative.
        int top = (getHeight() - size) / 2;
        return new Rect(left, top, left + size, top + size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = getClipRect();
        clipPath.reset();
        if (clipType == CLIP_CIRCLE) {
            clipPath.addCircle(rect.exactCenterX(), rect.exactCenterY(), rect.width() / 2f,
                    Path.Direction.CW);
        } else {
            clipPath.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CW);
        }
        canvas.save();
        // clipOutPath needs API 26. save/restore stops the clip from hiding the border drawn next.
        canvas.clipOutPath(clipPath);
        // Alpha 0x99 is 153/255, so the black is about 60% opaque.
        canvas.drawColor(0x99000000);
        canvas.restore();
        canvas.drawPath(clipPath, borderPaint);
    }
}
