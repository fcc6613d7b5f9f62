/*
 * A knob as wide as the view's height slides along a rounded track. progressAt maps the finger so
 * that the knob's centre follows it. Moves report progress with no duration. The lift reports the
 * final progress with the time since touch-down. reset sends 0 to the listener too, so whatever
 * follows the bar moves back as well.
 */
package com.android.app.widget.puzzle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The slider under the swipe captcha's picture: dragging the knob reports the progress (0 to 1
 * across the track) while it moves, and on release reports it again with the drag's duration in
 * seconds and isMoveUp true. reset() puts the knob back at the start.
 */
class SlideBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var progress = 0f
    /**
     * Uptime at touch-down; on lift, 1500 ms since then is reported as 1.5.
     */
    private var downAt = 0L
    private var listener: ((progress: Float, duration: Float?, isMoveUp: Boolean) -> Unit)? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnDragListener(listener: (progress: Float, duration: Float?, isMoveUp: Boolean) -> Unit) {
        this.listener = listener
    }

    fun reset() {
        progress = 0f
        listener?.invoke(0f, null, false)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize((40 * resources.displayMetrics.density).toInt(), heightMeasureSpec))
    }

    private fun progressAt(x: Float): Float {
        val knob = height.toFloat()
        // With width 340 and height 40, x 20 gives 0, x 170 gives 0.5 and x 320 gives 1.
        return ((x - knob / 2) / (width - knob)).coerceIn(0f, 1f)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Touch-down only records the time; the knob first moves on a move event.
            MotionEvent.ACTION_DOWN -> downAt = SystemClock.uptimeMillis()
            MotionEvent.ACTION_MOVE -> {
                progress = progressAt(event.x)
                listener?.invoke(progress, null, false)
            }
            MotionEvent.ACTION_UP -> {
                progress = progressAt(event.x)
                listener?.invoke(progress, (SystemClock.uptimeMillis() - downAt) / 1000f, true)
            }
        }
        // Redraws after every event.
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        paint.color = 0xFFE5E5E5.toInt()
        canvas.drawRoundRect(0f, 0f, width.toFloat(), h, h / 2, h / 2, paint)
        // The knob's left edge runs from 0 to width - h.
        val left = progress * (width - h)
        paint.color = 0xFFFF680A.toInt()
        canvas.drawRoundRect(left, 0f, left + h, h, h / 2, h / 2, paint)
    }
}
