package com.android.app.view.sign2

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.di.component.UserSession
import app.minepage.MinePageFragment
import com.android.app.entity.UserEntity
import com.android.app.view.home.MainActivity
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import media.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.TestServer
import server.idleUntil
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * A company signing through an agent, opened as ChooseSignActivity opens it (CompanySignActivity,
 * on its Hilt base `app.pellatra.CompanySignBase`): the licence, the letter of authority and both
 * ID card sides are uploaded, the company keeps their addresses and the shop set-up page opens;
 * without the letter the screen says so and nothing is sent. Once the staff's review passes, the
 * mine tab offers the company's shop set-up (the signing kept the company type the screen sent).
 */
@RunWith(RobolectricTestRunner::class)
class CompanySignActivityTest {

    /**
     * 40 rounds, about 800 ms of looper time, because the submission makes several upload and
     * signing calls.
     */
    private fun idle() {
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
    }

    /**
     * Each image holds one distinct byte, so each stored address can be matched to its picture.
     */
    private fun image(bytes: ByteArray): List<ImageItem> {
        val file = File.createTempFile("sign", ".jpg").apply { writeBytes(bytes); deleteOnExit() }
        return listOf(ImageItem(1, file.name, "image/jpeg", file.length(), file.path, file.path))
    }

    @Test
    fun companySignThroughAnAgentUploadsItsImages() {
        TestServer().use { stand ->
            stand.signIn("13900000005")
            val screen = Robolectric.buildActivity(CompanySignActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), CompanySignActivity::class.java)
                    .putExtra("type", 2).putExtra("agent", 1)).setup().get()
            // The letter of authority is left out, so the first submission must be refused.
            screen.binding.ifvBusinessLicense.setSelectedImage(image(byteArrayOf(7)))
            screen.binding.ifvLegalIdcardFront.setSelectedImage(image(byteArrayOf(8)))
            screen.binding.ifvLegalIdcardBack.setSelectedImage(image(byteArrayOf(9)))

            screen.binding.sure.performClick()
            idle()
            // The refusal shows in the loading dialog's text, not in a toast.
            assertEquals("请上传授权委托书",
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_loading_text).text.toString())
            assertNull(shadowOf(screen).nextStartedActivity)
            // No customer exists, so the letter check runs before any upload or signing call.
            assertEquals(0, runBlocking { stand.api.getCustomerList(1) }.data.size)

            screen.binding.ifvPowerOfAttorney.setSelectedImage(image(byteArrayOf(6)))
            screen.binding.sure.performClick()
            idle()
            val next = shadowOf(screen).nextStartedActivity
            assertEquals(CompanySetupShopActivity::class.java.name, next.component!!.className)
            val firm = runBlocking { stand.api.getCustomerList(1) }.data.single()
            assertEquals(firm.id.toLong(), next.getLongExtra("firmId", 0))
            val stored = runBlocking { stand.api.getCustomerInfo(firm.id) }.data
            // Each stored address serves its own image's byte (7, 8, 9), so no two uploads were
            // swapped.
            assertEquals(listOf(listOf(7), listOf(8), listOf(9)), listOf(stored.businessLicense, stored.idcardImgFront, stored.idcardImgBack)
                .map { url -> URL(url).readBytes().map { it.toInt() } })

            stand.server.review(firm.id, true)
            // certified by face (which never passes here) on the server and in the session
            val me = runBlocking { stand.api.getCertificationInfo() }.data
            // Real-name status is set on both the server's user and the session, so the two agree
            // when the mine page loads.
            stand.server.store.find("user", me.userId)!!.addProperty("realAuth", 1)
            UserSession.saveUser(UserEntity(me.userId, "", "nick", "", me.phone, false, "", "", realAuth = 1))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // Tab 4 holds the mine page, the single MinePageFragment found below.
            main.selectTab(4)
            val mine = main.supportFragmentManager.fragments.filterIsInstance<MinePageFragment>().single()
            // This description appears only once the mine page has loaded the sign status.
            idleUntil { mine.view?.findViewById<TextView>(R.id.tv_start_sign_desc)?.text.toString() == "签约入驻可开通店铺功能" }
            mine.requireView().findViewById<View>(R.id.tv_start_sign).performClick()
            val toShop = shadowOf(main).nextStartedActivity
            // Type 2 shows that the signing kept the company type the screen sent.
            assertEquals(listOf(CompanySetupShopActivity::class.java.name, 2), listOf(toShop.component!!.className, toShop.getIntExtra("type", 0)))
        }
    }
}
