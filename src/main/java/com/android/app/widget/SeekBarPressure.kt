/*
 * Draws a track inset by the thumb radius, the coloured range between the two thumbs, and the
 * thumbs themselves. A touch-down picks the nearer thumb, and each move carries it until the
 * finger lifts. Every move reports both ends through toValue, converted from percent to the
 * setRange scale. The setters clamp each progress against the other, so the low thumb never passes
 * the high one.
 */
package com.android.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.helper.ViewUtils

/**
 * A seek bar with two thumbs that picks a range (the home filter's weight): [progressLow] and
 * [progressHigh] are the thumbs' places in percent (0 to 100) of the track, and the listener gets
 * the range as values between the [setRange] ends.
 */
class SeekBarPressure(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF5722") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF5722") }
    /**
     * Also insets the track by one radius at each end, so a thumb at 0 or 100 stays inside the
     * view.
     */
    private val thumbRadius = ViewUtils.dp2px(10).toFloat()
    private val trackHeight = ViewUtils.dp2px(3).toFloat()

    private var minValue = 0.0
    private var maxValue = 100.0
    private var dragging = 0 // 0 none, 1 the low thumb, 2 the high thumb
    private var listener: ((SeekBarPressure, Double, Double) -> Unit)? = null

    var progressLow = 0.0
        set(value) {
            // Clamped to [0, progressHigh]: with high at 60, setting low to 80 gives 60. When both
            // move up, set progressHigh first, or low stops at the old high.
            field = value.coerceIn(0.0, progressHigh)
            invalidate()
        }

    var progressHigh = 100.0
        set(value) {
            // Clamped to [progressLow, 100].
            field = value.coerceIn(progressLow, 100.0)
            invalidate()
        }

    /**
     * Changes only the reported values; the thumbs keep their percent places.
     */
    fun setRange(min: Int, max: Int) {
        minValue = min.toDouble()
        maxValue = max.toDouble()
        invalidate()
    }

    fun setOnSeekBarChangeListener(listener: (SeekBarPressure, Double, Double) -> Unit) {
        this.listener = listener
    }

    /**
     * For example, range 0 to 200 and progress 25 gives 50.
     */
    private fun toValue(progress: Double) = minValue + (maxValue - minValue) * progress / 100

    private val trackStart get() = paddingLeft + thumbRadius
    /**
     * At least 1, so progressAt never divides by zero before layout. For example, width 300, no
     * padding and radius 30 give a track from 30 of width 240.
     */
    private val trackWidth get() = (width - paddingLeft - paddingRight - 2 * thumbRadius).coerceAtLeast(1f)
    private fun xOf(progress: Double) = trackStart + trackWidth * (progress / 100).toFloat()
    /**
     * The inverse of xOf, clamped; with the track above, x 150 gives (150 - 30) / 240 * 100 = 50.
     */
    private fun progressAt(x: Float) = ((x - trackStart) / trackWidth * 100).toDouble().coerceIn(0.0, 100.0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (2 * thumbRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        canvas.drawRect(trackStart, cy - trackHeight / 2, trackStart + trackWidth, cy + trackHeight / 2, trackPaint)
        canvas.drawRect(xOf(progressLow), cy - trackHeight / 2, xOf(progressHigh), cy + trackHeight / 2, rangePaint)
        canvas.drawCircle(xOf(progressLow), cy, thumbRadius, thumbPaint)
        canvas.drawCircle(xOf(progressHigh), cy, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The nearer thumb follows the finger; of two thumbs on one spot, the one on the finger's side.
                val progress = progressAt(event.x)
                // Ties go to the low thumb: with low 40 and high 60, a touch at 50 picks low.
                dragging = if (Math.abs(progress - progressLow) <= Math.abs(progress - progressHigh)) 1 else 2
                // When both thumbs share a spot and the touch lies to the right, low cannot move
                // right past high, so high is taken instead.
                if (progressLow == progressHigh && progress > progressHigh) dragging = 2
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The chosen thumb jumps to the finger on touch-down.
                moveTo(progress)
            }
            MotionEvent.ACTION_MOVE -> if (dragging != 0) moveTo(progressAt(event.x))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = 0
        }
        // Consuming every event keeps the moves and the lift coming here.
        return true
    }

    private fun moveTo(progress: Double) {
        if (dragging == 1) progressLow = progress else progressHigh = progress
        listener?.invoke(this, toValue(progressLow), toValue(progressHigh))
    }
}
