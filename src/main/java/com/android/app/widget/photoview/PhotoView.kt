/*
 * Keeps the user's zoom and pan in photoMatrix, in view coordinates. applyMatrix lays that over
 * the fit-centre placement from baseMatrix. At 1x the view goes back to FIT_CENTER and the matrix
 * is reset. Until enable() runs, touches get the image view's normal handling.
 */
package com.android.app.widget.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that, once enabled, zooms with two fingers (1x to 4x) and pans the zoomed image
 * with one; a single tap still reaches the click listener.
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var enabledZoom = false
    /**
     * The total zoom, kept between 1 and 4.
     */
    private var scale = 1f
    private val photoMatrix = Matrix()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamps the new total, then takes the step that reaches it. For example, scale 3.5
            // with a 1.5 gesture gives min(5.25, 4) / 3.5, about 1.14.
            val factor = (scale * detector.scaleFactor).coerceIn(1f, 4f) / scale
            scale *= factor
            photoMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            // Back at 1x, the reset also drops any pan, so the image sits exactly fit-centre.
            if (scale == 1f) photoMatrix.reset()
            applyMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (scale <= 1f) return false
            photoMatrix.postTranslate(-dx, -dy)
            applyMatrix()
            return true
        }

        // Touches are all consumed below, so a confirmed single tap is passed on as a click here.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    /** Turns on zooming and panning. */
    fun enable() {
        enabledZoom = true
    }

    private fun applyMatrix() {
        scaleType = if (scale == 1f) ScaleType.FIT_CENTER else ScaleType.MATRIX
        // A copy with the base matrix applied first, then the zoom and pan; photoMatrix itself
        // stays unchanged.
        if (scaleType == ScaleType.MATRIX) imageMatrix = Matrix(photoMatrix).apply { preConcat(baseMatrix()) }
    }

    /** The fit-centre placement the zoom starts from. */
    private fun baseMatrix(): Matrix {
        val d = drawable ?: return Matrix()
        // For example, a 1000x800 view and a 500x500 image give s = min(2, 1.6) = 1.6 and offsets
        // 100 and 0.
        val s = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        return Matrix().apply {
            setScale(s, s)
            postTranslate((width - d.intrinsicWidth * s) / 2, (height - d.intrinsicHeight * s) / 2)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enabledZoom) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }
}
