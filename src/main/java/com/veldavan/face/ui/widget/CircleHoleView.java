package com.veldavan.face.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Covers the camera with one colour and leaves a round hole in the middle, holeWidth by
 * holeHeight pixels (the view's own size while they are 0), through which the face shows.
 */
public class CircleHoleView extends View {
    public int holeWidth;
    public int holeHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CircleHoleView(Context context) {
        this(context, null);
    }

    public CircleHoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Changes the cover's colour, as the flashing light during a scan asks. */
    public void updateColor(int color) {
        paint.setColor(color);
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A hole size of 0 or less falls back to the view's own size.
        int w = holeWidth > 0 ? holeWidth : getWidth();
        int h = holeHeight > 0 ? holeHeight : getHeight();
        path.reset();
        // With EVEN_ODD the circle, lying inside the rectangle, is left unfilled, so the camera
        // shows through it.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // The hole is a circle on the smaller side, centred in the view. A 300 by 400 hole gives a
        // radius of 150.
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
