/*
 * Types into plain EditTexts one character at a time through type, so that each watcher and filter
 * sees separate keystrokes as it would from a user. The cases cover DecimalTextWatcher,
 * ZeroPrefixTextWatcher and DecimalRangeFilter, each with the input it must change or refuse.
 */
package app.dialog2

import android.text.InputFilter
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The price and count boxes of the publish screens, typed into as a user would. */
@RunWith(RobolectricTestRunner::class)
class InputRulesTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * One append per character sends every keystroke through the filters and watchers on its own;
     * the box's text afterwards is returned.
     */
    private fun EditText.type(text: String): String {
        for (c in text) append(c.toString())
        return this.text.toString()
    }

    @Test
    fun decimalWatcherKeepsTwoDecimalsAndDropsALeadingDot() {
        val box = EditText(activity)
        var changes = 0
        box.addTextChangedListener(DecimalTextWatcher(box).apply { setListener { changes++ } })
        assertEquals("1.23", box.type("1.234"))
        box.setText("")
        // The leading dot is removed, so ".5" ends as "5", not "0.5".
        assertEquals("5", box.type(".5"))
        assertEquals(true, changes > 0)
    }

    @Test
    fun decimalWatcherDropsTheLeadingDotOfAPastedNumber() {
        val box = EditText(activity)
        box.addTextChangedListener(DecimalTextWatcher(box))
        // A single insert of the whole string, unlike type, so the watcher handles a paste at
        // once: the leading dot goes and the digits stay.
        box.text.insert(0, ".123")
        assertEquals("123", box.text.toString())
    }

    @Test
    fun zeroPrefixWatcherStripsLeadingZeros() {
        val box = EditText(activity)
        box.addTextChangedListener(ZeroPrefixTextWatcher(box))
        assertEquals("7", box.type("007"))
        // Appending "0" after "7" gives "70": only zeros at the start are stripped.
        assertEquals("70", box.type("0"))
    }

    @Test
    fun decimalRangeFilterRefusesKeysOutsideTheRange() {
        val box = EditText(activity)
        box.filters = arrayOf<InputFilter>(DecimalRangeFilter(0.0, 100.0))
        // A lone dot is accepted and shown as "0.".
        assertEquals("0.", box.type("."))
        box.setText("")
        assertEquals("3.14", box.type("3.141")) // a third decimal is refused
        box.setText("")
        assertEquals("10", box.type("101")) // 101 is over the maximum
        val reversed = EditText(activity)
        reversed.filters = arrayOf<InputFilter>(DecimalRangeFilter(50.0, 5.0))
        assertEquals("16", reversed.type("16")) // bounds given high to low; 1 can still grow into 16
    }
}
