package com.android.app.view.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import app.di.component.UserSession
import com.android.app.entity.UserEntity
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.TestServer
import java.io.File
import server.idle

/**
 * Changing the avatar on the personal data page, against the platform server's stand-in: the
 * avatar row opens the chooser, its album item opens the picker, and the picked image is uploaded
 * and becomes the avatar the server and the session hold; an image that cannot be read is
 * refused with a message and changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataActivityTest {

    /** Opens the page, taps the avatar row and the chooser's album item, and picks [image]. */
    private fun pickAvatar(stand: TestServer, image: File): PersonalDataActivity {
        // The camera and storage permissions are granted before the page opens, so they are
        // already held when the album item is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        val token = stand.signIn("13800000050")
        // The session user holds the token from signIn and an empty avatar, which the refusal test
        // expects to stay empty.
        UserSession.saveUser(UserEntity("1", token, "13800000050", "", "13800000050", false, "", ""))
        val screen = Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get()
        screen.binding.llUserIcon.performClick()
        idle()
        val items = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.ll_alert_items)
        // Child 1 is the chooser's album item. The request it starts is checked to be
        // ACTION_GET_CONTENT.
        items.getChildAt(1).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        // The result comes back as a picker would send it: RESULT_OK, with the file's Uri as data.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        idle()
        return screen
    }

    @Test
    fun aPickedImageBecomesTheAvatar() {
        TestServer().use { stand ->
            val image = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            pickAvatar(stand, image)

            val avatar = runBlocking { stand.api.getCertificationInfo() }.data.avatar
            assertTrue(avatar!!.endsWith(".png"))
            assertEquals(avatar, UserSession.user!!.avatar)
        }
    }

    @Test
    fun anUnreadableImageChangesNothing() {
        TestServer().use { stand ->
            pickAvatar(stand, File(RuntimeEnvironment.getApplication().cacheDir, "missing.png"))

            assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
            // The server's avatar stays empty, as it was before the pick.
            assertEquals("", runBlocking { stand.api.getCertificationInfo() }.data.avatar)
            assertEquals("", UserSession.user!!.avatar)
        }
    }
}
