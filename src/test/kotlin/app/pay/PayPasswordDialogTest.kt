/*
 * Drives PayPasswordDialog on a bare Robolectric activity. A helper shows the dialog with a
 * listener that collects each reported password. The tests click keypad views by id and then
 * advance the main looper by 300 ms, after which the pending password is reported. One test checks
 * the reported value and the loading state that follows. The other checks that a
 * delete-and-retype, or a close, inside that delay leaves only the corrected password or none at
 * all.
 */
package app.pay

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Six digits typed on the pay dialog's keypad reach its listener as one password, and it waits. */
@RunWith(RobolectricTestRunner::class)
class PayPasswordDialogTest {
    /** The dialog with its password input shown, each password it reports added to [entered]. */
    private fun show(activity: Activity, entered: MutableList<String>): PayPasswordDialog {
        val dialog = PayPasswordDialog(activity).build()
        // Only onPasswordComplete records anything; cancel, pay-way and biometric callbacks are
        // left empty, so these tests observe none of them.
        dialog.setListener(object : PayDialogListener {
            override fun onPasswordComplete(password: String) { entered += password }
            override fun onCancel() {}
            override fun onPayWayClick() {}
            override fun onBioPaySelected(face: Boolean) {}
        })
        // The password input is switched on before show; the second test calls it again before
        // typing its second password.
        dialog.showPasswordInput()
        dialog.show()
        return dialog
    }

    @Test
    fun sixDigitsAreReportedAndTheDialogLoads() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val entered = mutableListOf<String>()
        val dialog = show(activity, entered)
        assertEquals(true, dialog.isShowing())

        val root = activity.window.decorView
        // Keys 1, 2, 3, 4, 0, 9 clicked in this order make the expected "123409". The sixth dot is
        // already on tv_pwd_6 before any delay has run.
        listOf(R.id.tv_num_1, R.id.tv_num_2, R.id.tv_num_3, R.id.tv_num_4, R.id.tv_num_0, R.id.tv_num_9)
            .forEach { root.findViewById<View>(it).performClick() }
        assertEquals("●", root.findViewById<TextView>(R.id.tv_pwd_6).text.toString())
        // Advancing the main looper by 300 ms lets the delayed report run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertEquals(listOf("123409"), entered)
        // After the report the dialog is expected to be loading, with the pay-now row visible.
        assertEquals(true, dialog.isLoading())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ll_pay_now).visibility)
    }

    @Test
    fun closingOrRetypingWithinTheDelayCancelsThePendingPassword() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val entered = mutableListOf<String>()
        val dialog = show(activity, entered)
        val root = activity.window.decorView
        val sixDigits = listOf(R.id.tv_num_1, R.id.tv_num_2, R.id.tv_num_3, R.id.tv_num_4, R.id.tv_num_0, R.id.tv_num_9)

        // Retyping the last digit within the 300 ms submits only the corrected password, once.
        sixDigits.forEach { root.findViewById<View>(it).performClick() }
        // Delete removes the sixth digit (9) and 8 takes its place, so only "123408" may be
        // reported, and just once.
        root.findViewById<View>(R.id.v_num_del).performClick()
        root.findViewById<View>(R.id.tv_num_8).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("123408"), entered)

        // Closing within the 300 ms submits nothing.
        dialog.showPasswordInput()
        sixDigits.forEach { root.findViewById<View>(it).performClick() }
        // The close icon is pressed before the looper advances, so the list keeps its single entry
        // and the dialog is no longer showing.
        root.findViewById<View>(R.id.iv_top_close).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf("123408"), entered)
        assertEquals(false, dialog.isShowing())
    }
}
