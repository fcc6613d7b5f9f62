/*
 * Animates itself by redrawing: each draw paints all twelve spokes, then, while the view is shown,
 * advances the bright spoke and schedules the next draw 80 ms later, so the loop stops once it is
 * hidden.
 */
package com.veldavan.face.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinner of twelve spokes, the brightest one moving round a step every 80 ms while shown.
 */
public class iOSLoadingView extends View {
    private static final int SPOKES = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int step;

    public iOSLoadingView(Context context) {
        this(context, null);
    }

    public iOSLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        float inner = outer / 2;
        for (int i = 0; i < SPOKES; i++) {
            // Adding SPOKES keeps the remainder non-negative, and age is how far a spoke lags the
            // bright one: with step 0, spoke 11 has age 1 and alpha 255 - 16 = 239, and age 11
            // gives alpha 72.
            int age = (step - i + SPOKES) % SPOKES;
            paint.setColor(Color.argb(255 - age * 200 / SPOKES, 0x88, 0x88, 0x88));
            canvas.save();
            canvas.rotate(i * 360f / SPOKES, cx, cy);
            canvas.drawLine(cx, cy - outer, cx, cy - inner, paint);
            canvas.restore();
        }
        if (isShown()) {
            step = (step + 1) % SPOKES;
            postInvalidateDelayed(80);
        }
    }
}
