package com.android.app.widget.puzzle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.util.Random

/**
 * The picture of the swipe captcha: a square hole is cut at a random horizontal place
 * (getCurRandomX, a fraction of the width), and the piece cut from it slides along with the drag
 * progress; the piece covers the hole when 0.9 times the progress equals that place.
 */
class Puzzle(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    private var randomX = 0f
    private var progress = 0f
    private var success = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val src = Rect()
    private val dst = RectF()

    init {
        newRandomX()
    }

    private fun newRandomX() {
        // randomX lies in [0.3, 0.9). The hole is a tenth of the width wide, so its right edge
        // never passes the view's right edge.
        randomX = 0.3f + Random().nextFloat() * 0.6f
    }

    fun setBitmap(resId: Int) {
        bitmap = BitmapFactory.decodeResource(resources, resId)
        success = false
        newRandomX()
        invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun getCurRandomX(): Float = randomX

    /** Closes the hole: the picture shows whole. */
    fun showSuccess() {
        success = true
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height is half the width unless the parent fixes it.
        setMeasuredDimension(width, resolveSize(width / 2, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val bmp = bitmap ?: return
        dst.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawBitmap(bmp, null, dst, paint)
        if (success) return
        // The hole is square, a tenth of the width on each side, and centred vertically.
        val side = width * 0.1f
        val top = (height - side) / 2
        // The hole, darkened.
        paint.color = 0x99000000.toInt()
        canvas.drawRect(randomX * width, top, randomX * width + side, top + side, paint)
        // The piece, cut from the hole's place in the picture and drawn where the drag has it.
        val sx = bmp.width / width.toFloat()
        val sy = bmp.height / height.toFloat()
        src.set((randomX * width * sx).toInt(), (top * sy).toInt(), ((randomX * width + side) * sx).toInt(), ((top + side) * sy).toInt())
        // The piece's left edge runs from 0 to 0.9 of the width. It covers the hole when 0.9 ×
        // progress = randomX, so randomX 0.45 needs progress 0.5.
        val left = 0.9f * progress * width
        dst.set(left, top, left + side, top + side)
        canvas.drawBitmap(bmp, src, dst, null)
        paint.color = 0xFFFFFFFF.toInt()
        paint.style = Paint.Style.STROKE
        canvas.drawRect(dst, paint)
        // The style goes back to FILL so the next frame draws the hole filled.
        paint.style = Paint.Style.FILL
    }
}
