/*
 * Shows the privacy dialog on a fresh activity with both actions recording their name, taps one
 * button, and checks that the dialog's content is gone and that only the tapped button's action
 * ran. choose holds these shared steps and returns what was recorded, so each test only names a
 * button and the expected list.
 */
package app.dialog2

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The consent dialog on first start: agreeing or disagreeing closes it and runs that choice only. */
@RunWith(RobolectricTestRunner::class)
class PrivacyDialogTest {

    private fun choose(buttonId: Int): List<String> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val chosen = mutableListOf<String>()
        PrivacyDialog(activity)
            .setAgreeAction { chosen += "agree" }
            .setDisagreeAction { chosen += "disagree" }
            .show()
        val decor = activity.window.decorView
        val content = decor.findViewById<TextView>(R.id.tv_content)
        assertNotNull(content)
        // Before any tap, the content must name both agreement titles.
        assertTrue(content.text.contains("《用户协议》") && content.text.contains("《隐私政策》"))
        decor.findViewById<View>(buttonId).performClick()
        // Two seconds of looper time let any delayed dismissal finish before the dialog's absence
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Dismissal is detected by tv_content no longer being found under the activity's decor
        // view.
        assertNull("dialog closed", decor.findViewById<View>(R.id.tv_content))
        return chosen
    }

    @Test
    fun agreeRunsTheAgreeActionOnly() {
        assertEquals(listOf("agree"), choose(R.id.tv_agree))
    }

    @Test
    fun disagreeRunsTheDisagreeActionOnly() {
        assertEquals(listOf("disagree"), choose(R.id.tv_disagree))
    }
}
