/*
 * Holds mutable drawing parameters for a shape: size, corner and shadow radius, stroke, colors,
 * line count and gravity. Callers set these directly or through the setters and read them back.
 * Width, height and stroke width start at 8 dp through DensityUtils. The init block then assigns
 * the gradient colors with Color.parseColor and sets gravity to Gravity.NO_GRAVITY.
 */
package app.style

import android.graphics.Color
import android.view.Gravity
import density.DensityUtils

/**
 * 图形样式
 */
class ShapeStyle {

    /**
     * 形状宽度
     */
    var width = DensityUtils.dp(8.toFloat())

    /**
     * 形状高度
     */
    var height = DensityUtils.dp(8.toFloat())

    /**
     * 圆角
     */
    var cornerRadius = 0F

    /**
     * 阴影大小
     */
    var shadowRadius = 0F

    /**
     * 线宽
     */
    var strokeWidth = DensityUtils.dp(8.toFloat())

    /**
     * 前景色|单色
     */
    var solidColor = 0

    /**
     * 开始色
     */
    var startColor = 0

    /**
     * 结束色
     */
    var endColor = 0

    /**
     * 边框色
     */
    var strokeColor = 0

    /**
     * 分割色
     */
    var dividerColor = 0

    /**
     * 显示的最大行数,单位/行
     */
    var maxLines = 0

    /**
     * 内容对齐方式
     */
    var gravity = 0


    /**
     * 选择状态
     */
    private var selected = false

    /**
     * Runs after the property initializers above, so these assignments replace the zero defaults
     * of startColor, endColor and gravity.
     */
    init {
        /**
         * 开始色
         */
        startColor = Color.parseColor("")

        /**
         * 结束色
         */
        endColor = Color.parseColor("")

        /**
         * 内容对齐方式
         */
        gravity = Gravity.NO_GRAVITY
    }

    /**
     * 设置尺寸
     * width 图形宽度
     * height 图形高度
     */
    fun setSize(width:Float,height:Float){

        this.width = width

        this.height = height
    }

    fun setColors(startColor:Int, endColor:Int){
        this.startColor = startColor
        this.endColor = endColor
    }

    /**
     * Has the same effect as the second half of setColors and leaves startColor untouched.
     */
    fun setEndColorCompat(endColor:Int){
        this.endColor = endColor
    }

    /**
     * 获取半径，优先使用圆角数据
     */
    fun getRadius():Float{
        // A positive cornerRadius takes priority; otherwise the result is half the width. For
        // example, width 40 with cornerRadius 0 gives 20, and cornerRadius 6 gives 6.
        return if (cornerRadius > 0) cornerRadius else width/2
    }

    /**
     * 当前选择状态
     */
    fun isSelected(): Boolean {
        return selected
    }

}
