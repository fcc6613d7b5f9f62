package app.dialog2

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts a keystroke only if the resulting number stays between min and max, in either order,
 * or is a positive whole number below the lower bound that more digits can still bring into range.
 */
class DecimalRangeFilter(
    private var min: Double,
    private var max: Double
) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        return try {
            // A leading dot becomes "0." when min is below 1, otherwise it is refused.
            if(source!!.equals(".") &&  dest.toString().isEmpty() ){
                if(min < 1)"0." else ""
            }else{
                if(dest.toString().contains(".")){
                    // Once two digits follow the dot, e.g. "3.14", further input is refused.
                    if(dest.toString().substring(dest.toString().indexOf(".")).length == 3){
                        return ""
                    }
                }
                // Assumes appending at the end; unparsable text counts as 0.0.
                var input1Str = dest.toString() + source
                val input1 = input1Str.toDoubleOrNull()?:0.0
                // null keeps the typed input; "" drops it.
                if (inRange(min, max, input1) || (!input1Str.contains(".") && input1 > 0 && input1 < minOf(min, max))) null else ""
            }
        } catch (e: Exception) {
            "";
        }
        
    }
    
    /**
     * Bounds are inclusive and may be given in either order.
     */
    fun inRange(min: Double, max: Double, value: Double): Boolean {
        return if (max > min) value in min..max else value in max..min
    }
}
