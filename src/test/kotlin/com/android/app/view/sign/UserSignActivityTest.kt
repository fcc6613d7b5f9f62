package com.android.app.view.sign

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.di.component.UserSession
import com.android.app.entity.SignUserEntity
import com.android.app.entity.api.request.CustomerFirm
import com.android.app.viewmodel.sign.UserSignVM
import com.android.app.widget.form.SimpleImageFormView
import com.android.app.widget.form.SimpleInputFormView
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import media.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * A company signing step by step (UserSignActivity, sign type 2): the company step shows the data
 * the server holds for the signed customer, sends the edited data with the licence picked, and
 * moves to the review page; once the review passes, the sign status sends the user to the contract
 * step. (The view model loads no sign status itself, so the test hands the server's answer to the
 * screen as the view model's status.) A missing company name is refused and nothing is sent.
 * The screen gets its view model and its city helper from the component (its Hilt base,
 * `ui.BaseBindingActivity`).
 */
@RunWith(RobolectricTestRunner::class)
class UserSignActivityTest {

    /** Runs the main looper until [done] holds (5 s at most), then a little longer. */
    private fun idle(done: () -> Boolean = { true }) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10)
        }
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
    }

    /** A company the user applied for earlier, made the signed customer as the customer list does. */
    private fun signedCompany(stand: TestServer, phone: String): String = runBlocking {
        stand.signIn(phone)
        stand.api.customerCompanySigning(CustomerFirm(firmName = "青禾食品有限公司", creditCode = "91110105MA01ABCD3X",
            address = "北京市 北京市 朝阳区", areaId = "110105", linkman = "李四", mobile = "13900000051",
            legalPerson = "王五", legalIdcard = "11010519900101123X", legalPersonPhone = "13900000052",
            firmType = "2", signeType = "2", registerAddress = "朝阳区一号", regularPhone = "01012345678",
            registeredCapital = "100", establishTime = "2020-01-01", tradeStartTime = "2020-01-01",
            tradeEndTime = "2040-01-01"))
        val id = stand.api.getCustomerList(1).data.single().id
        val me = stand.keepUser()
        UserSession.saveSignUser(SignUserEntity(id, "青禾食品有限公司", 2, 0, 0, false, 0, 2, 0.0, 0.0))
        id
    }

    private fun start(): Pair<UserSignActivity, UserSignVM> {
        val screen = Robolectric.buildActivity(UserSignActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), UserSignActivity::class.java).putExtra("sign_type", 2)).setup().get()
        idle { screen.findViewById<SimpleInputFormView>(R.id.ifv_company_name).getInputText().isNotEmpty() }
        return screen to ViewModelProvider(screen)[UserSignVM::class.java]
    }

    private fun licence(): List<ImageItem> {
        val file = File.createTempFile("licence", ".jpg").apply { writeBytes(byteArrayOf(5, 6)); deleteOnExit() }
        return listOf(ImageItem(1, file.name, "image/jpeg", file.length(), file.path, file.path))
    }

    @Test
    fun companyStepThenReviewThenContract() {
        TestServer().use { stand ->
            val id = signedCompany(stand, "13900000050")
            val (screen, vm) = start()
            val name = screen.findViewById<SimpleInputFormView>(R.id.ifv_company_name)
            assertEquals("青禾食品有限公司", name.getInputText())

            name.setFormValue("青禾食品股份有限公司")
            screen.findViewById<SimpleImageFormView>(R.id.ifv_company_yyzz).setSelectedImage(licence())
            screen.findViewById<View>(R.id.tv_action).performClick()
            val pager = screen.findViewById<ViewPager>(R.id.vp_pager)
            idle { pager.currentItem == 1 }

            assertEquals(1, pager.currentItem)
            val stored = runBlocking { stand.api.getCustomerInfo(id) }.data
            assertEquals(listOf("青禾食品股份有限公司", "91110105MA01ABCD3X", "王五"), listOf(stored.firmName, stored.creditCode, stored.legalPerson))
            assertEquals(listOf(5, 6), URL(stored.businessLicense).readBytes().map { it.toInt() })

            stand.server.review(id, true, "")
            vm.signStatusCheckResult.postValue(runBlocking { stand.api.getSingleStepCompany(id) })
            idle { pager.currentItem == 2 }
            assertEquals(2, pager.currentItem)
        }
    }

    @Test
    fun aMissingCompanyNameIsRefused() {
        TestServer().use { stand ->
            val id = signedCompany(stand, "13900000053")
            val (screen, _) = start()
            screen.findViewById<SimpleInputFormView>(R.id.ifv_company_name).getValueEditView().text.clear()
            screen.findViewById<SimpleImageFormView>(R.id.ifv_company_yyzz).setSelectedImage(licence())
            screen.findViewById<View>(R.id.tv_action).performClick()
            idle()

            assertEquals("请输入企业名称", ShadowToast.getTextOfLatestToast())
            assertEquals(0, screen.findViewById<ViewPager>(R.id.vp_pager).currentItem)
            assertEquals("青禾食品有限公司", runBlocking { stand.api.getCustomerInfo(id) }.data.firmName)
        }
    }

    @Test
    fun theCompanyStepComesBackWhenTheScreenIsRecreated() {
        TestServer().use { stand ->
            signedCompany(stand, "13900000054")
            val controller = Robolectric.buildActivity(UserSignActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), UserSignActivity::class.java).putExtra("sign_type", 2)).setup()
            controller.recreate()
            val name = controller.get().findViewById<SimpleInputFormView>(R.id.ifv_company_name)
            idle { name.getInputText().isNotEmpty() }
            assertEquals("青禾食品有限公司", name.getInputText())
        }
    }
}
