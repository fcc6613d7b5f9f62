package com.veldavan.face.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring round the face hole: a grey track and an arc from the top, clockwise, for
 * progress out of max.
 */
public class RoundProgressBar extends View {
    private int max = 100;
    private int progress;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 4 * context.getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.LTGRAY);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }


    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setGradientColor(int color) {
        arc.setColor(color);
        invalidate();
    }

    /**
     * Stops the ring where it is. The ring shows progress only as it is set and runs no animation
     * of its own, so the progress simply stays.
     */
    public void stop() {
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the stroke's outer edge stays inside the view.
        float inset = track.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, track);
        // With max at 0 or less the sweep would divide by zero or run backwards, so no arc is
        // drawn then. Progress of 0 or less draws none either.
        if (max > 0 && progress > 0) {
            // -90 starts the arc at the top, and progress above max draws a full ring. For
            // example, 30 out of 120 sweeps 90 degrees.
            canvas.drawArc(bounds, -90, 360f * Math.min(progress, max) / max, false, arc);
        }
    }
}
