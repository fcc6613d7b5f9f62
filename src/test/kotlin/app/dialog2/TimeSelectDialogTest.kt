package app.dialog2

import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AppCompatActivity
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNumberPicker
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The bill list's time filter: a picked month, or a start and an end day, reach the caller as a
 * "yyyy-MM-dd" range when confirmed, and the dialog closes.
 */
@RunWith(RobolectricTestRunner::class)
class TimeSelectDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private var range: Pair<String, String>? = null
    /**
     * JUnit builds a new instance for each test, so each test starts with the dialog just shown
     * and its default selection.
     */
    private val dialog = TimeSelectDialog(activity).apply {
        setOnConfirmListener { start, end -> range = start to end }
        show()
    }
    private val root: View get() = dialog.dialog.window!!.decorView

    /** Turns a wheel column as a user's swipe does: the value moves and its listener hears it. */
    private fun turn(columnId: Int, value: Int) {
        val column = root.findViewById<NumberPicker>(columnId)
        val old = column.value
        column.value = value
        // Setting the value in code does not fire the picker's listener, so the listener is called
        // here with the old and new values.
        Shadow.extract<ShadowNumberPicker>(column).onValueChangeListener.onValueChange(column, old, value)
    }

    private fun click(id: Int) = root.findViewById<View>(id).performClick()

    private fun confirm() {
        click(R.id.dialog_bill_time_confirm_btn)
        // Confirming must also dismiss the dialog.
        assertFalse(dialog.dialog.isShowing)
    }

    @Test
    fun aPickedMonthGivesItsFirstToLastDay() {
        turn(R.id.year, 2024)
        turn(R.id.month, 2)
        confirm()
        // 2024 is a leap year, so February ends on the 29th.
        assertEquals("2024-02-01" to "2024-02-29", range)
    }

    @Test
    fun theCurrentMonthEndsToday() {
        confirm()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // With nothing turned, the current month is picked, and it ends today rather than on its
        // last day. The first eight characters are "yyyy-MM-", e.g. "2024-05-" + "01".
        assertEquals(today.substring(0, 8) + "01" to today, range)
    }

    @Test
    fun aCustomRangeGivesTheStartAndEndDaysPicked() {
        // The custom range starts on the start day. Clicking the end label moves the wheels to the
        // end day. The year is not turned again, so the end date keeps 2024.
        click(R.id.dialog_bill_time_self_tv)
        turn(R.id.year, 2024)
        turn(R.id.month, 5)
        turn(R.id.day, 10)
        click(R.id.dialog_bill_time_end_tv)
        turn(R.id.month, 6)
        turn(R.id.day, 20)
        confirm()
        assertEquals("2024-05-10" to "2024-06-20", range)
    }
}
