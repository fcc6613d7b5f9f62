// Stands in for Android-PickerView's (com.contrarywind, not served by Maven) WheelView. The code
// only places it in the text picker's layout and calls none of its members, so it draws the
// wheel's frame: the two lines around the selected row.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setColor(0xFFD5D5D5);
        line.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = getHeight() / 7f;
        canvas.drawLine(0, row * 3, getWidth(), row * 3, line);
        canvas.drawLine(0, row * 4, getWidth(), row * 4, line);
    }
}
