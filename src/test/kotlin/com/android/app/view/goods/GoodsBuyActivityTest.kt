package com.android.app.view.goods

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.di.component.UserSession
import com.android.app.entity.SignUserEntity
import com.android.app.entity.UserEntity
import com.android.app.view.login.LoginActivity
import com.android.basecore.web.WebActivity
import com.google.gson.JsonObject
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

/**
 * Buying from a quote through GoodsBuyActivity, against the platform server's stand-in: the quote
 * is shown; a signed user confirms the contract dialog, the contract is created and, the seller
 * being self-operated, signed on its web page, after which the screen asks for the deposit. A
 * refused contract (the stock went short) is shown and the screen stays; signed out, buying opens
 * the login screen. (Nothing in the tree opens this screen; it takes the quote id as "id".)
 */
@RunWith(RobolectricTestRunner::class)
class GoodsBuyActivityTest {

    private fun idle(ms: Long = 1000) {
        // The main looper moves on in 50 ms steps, with short real sleeps so the server's threads
        // can answer. The default 1000 ms is 20 steps.
        repeat((ms / 50).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(5) }
    }

    /**
     * The stored quote itself is returned, so edits to it change what the server answers next.
     */
    private fun quote(stand: TestServer): JsonObject = stand.server.store.find("quote", "301", "quotedId")!!

    private fun signedUser(stand: TestServer) {
        val token = stand.signIn("13900000000")
        // The session is filled in by hand, because the screen reads the user there rather than
        // from the server.
        UserSession.saveUser(UserEntity("1", token, "13900000000", "", "13900000000", true, "", ""))
        UserSession.saveSignUser(SignUserEntity("1", "济南鲜蛋有限公司", 0, 1, 1, true, 1, 1, null, null))
    }

    private fun start(): GoodsBuyActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodsBuyActivity::class.java).putExtra("id", "301")
        // Idling lets the quote load before the test reads the screen.
        return Robolectric.buildActivity(GoodsBuyActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun confirmContract(screen: GoodsBuyActivity) {
        screen.binding.tvBuyAction.performClick()
        // tv_confirm accepts the contract dialog, and the contract request follows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        idle()
    }

    @Test
    fun aContractIsCreatedSignedAndItsDepositAsked() {
        TestServer().use { stand ->
            signedUser(stand)
            // The platform marks a seller self-operated; the stand-in's one seller is not.
            quote(stand).getAsJsonObject("companyDetail").addProperty("sellerDetails", 1)
            val screen = start()
            assertEquals("临沂禽蛋合作社", screen.binding.tvGoodsCompany.text.toString())
            assertEquals("10", screen.binding.tvStartingNum.text.toString())
            // The quote's deposit setting 3 is 10 %: of 10 at 180, the deposit the server books.
            assertEquals(listOf("定金(合计10%)", "180.00元"), listOf(screen.binding.tvThDingjinRatio.text.toString(), screen.binding.tvThDingjin.text.toString()))

            confirmContract(screen)
            // The signing page is started for a result, and that result is handed back below.
            val signPage = shadowOf(screen).nextStartedActivityForResult.intent
            assertEquals(WebActivity::class.java.name, signPage.component!!.className)
            assertTrue(signPage.getStringExtra("url")!!.isNotBlank())
            assertEquals(1, stand.server.store.all("contract").size)
            // The 10 contracted come off the quote's stock, leaving 990.
            assertEquals(990, quote(stand).get("stockNum").asInt)
            // 10% of 10 at 180 (1800) is 180.
            assertEquals(180.0, stand.server.store.all("contract").single().get("earnestMoney").asDouble, 0.001)

            // Back from the signing page: the contract reads signed, so the deposit is asked for.
            shadowOf(screen).receiveResult(signPage, Activity.RESULT_OK, null)
            idle()
            assertEquals("合同签署成功，请支付定金", ShadowToast.getTextOfLatestToast())
            // The pay-password panel is looked up through the window, and it being shown is the
            // deposit request.
            assertEquals(View.VISIBLE, screen.window.decorView.findViewById<View>(R.id.ll_pay_pwd).visibility)
            assertFalse(screen.isFinishing)
        }
    }

    @Test
    fun aRefusedContractIsShown() {
        TestServer().use { stand ->
            signedUser(stand)
            val screen = start()
            // The stock drops to 5, below the 10 starting amount, after the screen has loaded.
            // Only the server sees the shortage.
            quote(stand).addProperty("stockNum", 5)

            confirmContract(screen)
            assertEquals("库存不足", ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)
            // A refused contract stores nothing.
            assertEquals(0, stand.server.store.all("contract").size)
        }
    }

    @Test
    fun signedOutBuyingOpensTheLogin() {
        TestServer().use {
            // Nobody is signed in, so the quote still shows but buying is refused.
            val screen = start()
            assertEquals("10", screen.findViewById<TextView>(R.id.tv_starting_num).text.toString())
            screen.binding.tvBuyAction.performClick()
            // The refusal comes before any dialog or request.
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
            assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }
}
