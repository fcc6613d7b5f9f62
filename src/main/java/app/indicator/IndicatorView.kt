/*
 * Draws a page indicator by delegating measure, layout, draw and option updates to an
 * IndicatorRenderer built from the shared mIndicatorOptions. Before the renderer draws, the canvas
 * is rotated by the value held in solidColor, which setOrientation sets, so the renderer's output
 * appears in the rotated frame.
 */
package app.indicator

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import base.BaseIndicatorView
import render.IndicatorRenderer
import style.AttributeParser
import app.style.ShapeStyle

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseIndicatorView(context, attrs, defStyleAttr) {

    private lateinit var renderer: IndicatorRenderer

    /**
     * Attributes are parsed into mIndicatorOptions first, so the renderer is built from the
     * configured options rather than defaults.
     */
    init {
        AttributeParser.parseAttributes(context,attrs, mIndicatorOptions)
        renderer = IndicatorRenderer(mIndicatorOptions)
    }

    override fun init() {
        renderer = IndicatorRenderer(mIndicatorOptions)
        super.init()
    }

    // Rotates the canvas according to the orientation value
    private fun rotateCanvas(canvas: Canvas) {
        // Value 1 turns the drawing 90 degrees about (width/2, width/2), and value 3 turns it 180
        // degrees about the view centre; any other value leaves the canvas unrotated.
        when (mIndicatorOptions.solidColor) {
            1 ->
                canvas.rotate(
                    90f,
                    width / 2f,
                    width / 2f
                )
            3 ->
                canvas.rotate(
                    180f,
                    width / 2f,
                    height / 2f
                )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rotateCanvas(canvas)
        renderer.draw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        renderer.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The renderer's measured size replaces whatever size the base measurement set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measures = renderer.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            measures.measuredWidth(),
            measures.measuredHeight()
        )
    }

    override fun setIndicatorOptions(options: ShapeStyle) {
        super.setIndicatorOptions(options)
        renderer.setIndicatorOptions(options)
    }

    fun setOrientation(orientation: Int) {
        mIndicatorOptions.solidColor = orientation
    }
}
