package com.android.app.widget.form.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.CompoundButton

/**
 * The on/off switch of the switch form row: a rounded track, in the checked colour when on and
 * grey when off, with a white knob at its right or left end. A tap toggles it; toggle(true)
 * toggles it without telling the listener.
 */
class SwitchButton(context: Context, attrs: AttributeSet?) : CompoundButton(context, attrs) {

    /**
     * The checked colour used until setCheckedColor changes it; the unchecked grey is fixed in
     * onDraw.
     */
    private var checkedColor = 0xFFF32F2F.toInt()
    private var silent = false
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()

    init {
        isClickable = true
        // The platform listener is set once, here. The app's listener is stored in listener by the
        // override below, so the silent flag can hold back the call.
        super.setOnCheckedChangeListener { button, isChecked -> if (!silent) listener?.onCheckedChanged(button, isChecked) }
    }

    override fun setOnCheckedChangeListener(l: OnCheckedChangeListener?) {
        listener = l
    }

    fun toggle(noEvent: Boolean) {
        // silent is cleared straight after, so only this one toggle is held back and later taps
        // still reach the listener.
        silent = noEvent
        toggle()
        silent = false
    }

    fun setCheckedColor(color: Int) {
        checkedColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(resolveSize((48 * density).toInt(), widthMeasureSpec), resolveSize((28 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        track.set(0f, 0f, width.toFloat(), h)
        paint.color = if (isChecked) checkedColor else 0xFFDDDDDD.toInt()
        canvas.drawRoundRect(track, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        // The knob's centre sits half the height in from the end, so the knob lines up with the
        // track's rounded end.
        val cx = if (isChecked) width - h / 2 else h / 2
        // The radius is 2 px short of half the height, which leaves a rim of track round the knob.
        // For example, a height of 28 px gives a radius of 12.
        canvas.drawCircle(cx, h / 2, h / 2 - 2, paint)
    }
}
