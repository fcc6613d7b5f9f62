package com.android.app.view.sign2

import android.content.Intent
import android.os.Looper
import com.android.app.entity.api.request.CustomerFirm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer
import java.time.Duration

/**
 * Choosing to sign as a person, as the mine page opens the screen (ChooseSignActivity, on its
 * Hilt base `app.pellatra.ChooseSignBase`): without the agreement ticked nothing is sent; ticked,
 * the user's subject is created and the shop set-up page opens for it, with the name and ID
 * number the user's certification sent (the stand-in reads them off the ID card images); there an
 * unchosen type or region is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseSignActivityTest {

    /**
     * A fixed 30 rounds, about 600 ms of looper time, with short sleeps so server answers can
     * arrive.
     */
    private fun idle() {
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
    }

    @Test
    fun personalSignOpensTheShopSetup() {
        TestServer().use { stand ->
            stand.signIn("13900000002")
            val me = stand.keepUser()
            val screen = Robolectric.buildActivity(ChooseSignActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), ChooseSignActivity::class.java)).setup().get()

            // Only the personal option and submit are tapped here; the agreement is still
            // unticked.
            screen.binding.rbPersonal.performClick()
            screen.binding.sure.performClick()
            idle()
            assertEquals("请同意《青禾汇平台商家入驻协议》", ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(screen).nextStartedActivity)
            // No customer exists yet, so the refusal came before any signing call.
            assertEquals(0, runBlocking { stand.api.getCustomerList(1) }.data.size)

            screen.binding.ivAgree.performClick()
            screen.binding.sure.performClick()
            idle()
            // single(): the ticked submission created exactly one subject.
            val firm = runBlocking { stand.api.getCustomerList(1) }.data.single()
            val next = shadowOf(screen).nextStartedActivity
            assertEquals(PersonalSetupShopActivity::class.java.name, next.component!!.className)
            // The set-up page gets the new subject's id as a Long extra. The default 0 makes a
            // missing extra fail this check.
            assertEquals(firm.id.toLong(), next.getLongExtra("firmId", 0))
            assertEquals("13900000002", next.getStringExtra("phone"))
        }
    }

    @Test
    fun theShopSetupShowsTheCertifiedNameAndIdNumber() {
        TestServer().use { stand ->
            stand.signIn("13900000003")
            val me = stand.keepUser()
            // The certification, as the signing step sends it (UserSignPersonalStep1Fragment).
            runBlocking { stand.api.customerCompanySigning(CustomerFirm(firmName = "张三鲜蛋店", legalPerson = "张三",
                legalIdcard = "11010519900101123X", signeType = "1")) }
            val screen = Robolectric.buildActivity(ChooseSignActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), ChooseSignActivity::class.java)).setup().get()
            screen.binding.rbPersonal.performClick()
            screen.binding.ivAgree.performClick()
            screen.binding.sure.performClick()
            idle()

            // Starts the set-up page from the intent the choice screen sent, so its extras are the
            // ones under test.
            val setup = Robolectric.buildActivity(PersonalSetupShopActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            assertEquals(listOf("张三", "11010519900101123X"),
                listOf(setup.mBinding.tvName.text.toString(), setup.mBinding.tvIdcard.text.toString()))
        }
    }

    /** The type and region rows show their picker's prompt until chosen: submitting names the first unchosen one. */
    @Test
    fun theShopSetupRefusesAnUnchosenTypeOrRegion() {
        // Opened with no extras: the type and region checks need no subject id.
        val setup = Robolectric.buildActivity(PersonalSetupShopActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PersonalSetupShopActivity::class.java)).setup().get()
        setup.mBinding.sure.performClick()
        idle()
        assertEquals("请选择实体类型", ShadowToast.getTextOfLatestToast())
        // Filling the type moves the refusal on to the region, so the type is checked first.
        setup.mBinding.tfvUserType.setFormValue("贸易商")
        setup.mBinding.sure.performClick()
        idle()
        assertEquals("请选择所在地", ShadowToast.getTextOfLatestToast())
    }
}
