package com.android.app.view.sign

import android.os.Looper
import android.widget.TextView
import com.android.app.entity.CertificationEntity
import com.android.app.widget.form.SimpleImageFormView
import com.android.app.widget.form.SimpleInputFormView
import com.android.app.widget.form.SimpleTextFormView
import com.google.gson.Gson
import com.velledor.terminal.R
import media.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.TestServer
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * Personal certification: the name, ID number, validity and both ID card sides typed and picked on
 * the screen are uploaded, and the next page (choosing how to sign, StartSignActivity) receives
 * them with the addresses the server keeps the images at; a malformed ID number sends nothing.
 * The screen gets its view model from the component (its Hilt base, `signbase.CompanySignBaseActivity`).
 */
@RunWith(RobolectricTestRunner::class)
class UserCertificationActivityTest {

    private fun idle() {
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
    }

    private fun image(bytes: ByteArray): List<ImageItem> {
        // Removed when the JVM exits.
        val file = File.createTempFile("idcard", ".jpg").apply { writeBytes(bytes); deleteOnExit() }
        return listOf(ImageItem(1, file.name, "image/jpeg", file.length(), file.path, file.path))
    }

    private fun fill(idNumber: String): UserCertificationActivity {
        val screen = Robolectric.buildActivity(UserCertificationActivity::class.java).setup().get()
        screen.findViewById<SimpleInputFormView>(R.id.ifv_user_name).setFormValue("张三")
        // The ID number row is set as plain text, not through a form setter.
        screen.findViewById<TextView>(R.id.ifv_id_card).text = idNumber
        screen.findViewById<SimpleTextFormView>(R.id.ifv_user_data).setFormValue("2036-05-01")
        // The front and back get different bytes, so the round trip below can tell which side went
        // where.
        screen.findViewById<SimpleImageFormView>(R.id.ifv_id_card_img).setSelectedImage(image(byteArrayOf(1, 2)))
        screen.findViewById<SimpleImageFormView>(R.id.ifv_id_card_back_img).setSelectedImage(image(byteArrayOf(3)))
        screen.findViewById<android.view.View>(R.id.submit).performClick()
        idle()
        return screen
    }

    @Test
    fun certificationReachesTheSignPage() {
        TestServer().use { stand ->
            stand.signIn("13900000041")
            // An 18-character ID number passes the check, and the images are uploaded before the
            // next page starts.
            val next = shadowOf(fill("11010519900101123X")).nextStartedActivity
            assertEquals(StartSignActivity::class.java.name, next.component!!.className)
            assertEquals("1", next.getStringExtra("certificationTag"))
            val sent = Gson().fromJson(next.getStringExtra("certificationJson"), CertificationEntity::class.java)
            assertEquals(listOf("张三", "11010519900101123X", "2036-05-01"), listOf(sent.name, sent.idCard, sent.periodDate))
            // Fetches each address the server returned and compares its bytes with what was
            // picked.
            assertEquals(listOf(listOf(1, 2), listOf(3)), listOf(sent.idcardImgFront, sent.idcardImgBack)
                .map { url -> URL(url).readBytes().map { it.toInt() } })
        }
    }

    @Test
    fun aMalformedIdNumberIsRefused() {
        TestServer().use { stand ->
            stand.signIn("13900000042")
            // A 10-character number is refused on the screen, so no next page starts.
            assertNull(shadowOf(fill("1101051990")).nextStartedActivity)
        }
    }

    /** The validity row shows nothing until a date is chosen, so an unchosen validity is named (on the loading line). */
    @Test
    fun anUnchosenValidityIsRefused() {
        // This test starts no server: the missing validity is refused before anything is sent.
        val screen = Robolectric.buildActivity(UserCertificationActivity::class.java).setup().get()
        screen.findViewById<SimpleInputFormView>(R.id.ifv_user_name).setFormValue("张三")
        screen.findViewById<TextView>(R.id.ifv_id_card).text = "11010519900101123X"
        screen.findViewById<android.view.View>(R.id.submit).performClick()
        idle()
        // The refusal is shown on the loading dialog's text line, not as a toast.
        assertEquals("请选择有效期", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_loading_text).text.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
