/*
 * Drives BiometricHelper on a Robolectric activity where Soter is initialized but unsupported,
 * recording each PasswordCallback call in a list. Starting auth must report one fallback, leave
 * the face dialog hidden and the helper disabled. A later authenticate call must fall back again.
 */
package biometric

import androidx.appcompat.app.AppCompatActivity
import app.effects.BiometricAuth
import app.effects.FaceIdAuth
import auth.PasswordCallback
import auth.SoterAuthManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** On a device without Soter, the pay page's biometric check falls back and closes its dialog. */
@RunWith(RobolectricTestRunner::class)
class BiometricHelperTest {

    @Test
    fun unsupportedCheckFallsBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Soter is initialized against this activity before the helper is built; the test expects
        // this environment to offer no Soter support.
        SoterAuthManager.getInstance().initSoter(activity)
        val events = mutableListOf<String>()
        val helper = BiometricHelper(activity)
        helper.setCallback(object : PasswordCallback {
            override fun onAuthenticated() { events += "authenticated" }
            override fun onFallback() { events += "fallback" }
            override fun onCancel() { events += "cancel" }
        })
        val faceDialog = FaceIdAuth(activity)

        helper.startAuth(2, BiometricAuth(activity), faceDialog)
        assertEquals(listOf("fallback"), events)
        assertFalse(faceDialog.isShowing)
        assertFalse(helper.isEnabled)

        // A disabled helper still answers authenticate with a fallback, so the list grows to two
        // entries instead of staying at one.
        helper.authenticate()
        assertEquals(listOf("fallback", "fallback"), events)
    }
}
