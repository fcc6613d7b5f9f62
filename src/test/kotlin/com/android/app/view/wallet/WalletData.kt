package com.android.app.view.wallet

import android.os.Looper
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.api.request.BankCardConfirmPersonalRequest
import com.android.app.entity.api.request.BankCardSendCodePersonalRequest
import com.android.app.entity.api.request.CreateOrderRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import server.TestServer
import java.time.Duration

/**
 * The seller (13900000000) publishes a commodity and the buyer (13800000000) pays the deposit
 * of an order for it, with payments switched on: the seller's wallet receives 50.00 and an
 * income bill. Payments are switched off again afterwards; the seller is signed in.
 */
fun sellerPaid(stand: TestServer) {
    stand.signIn("13900000000")
    runBlocking {
        // 10 units at 50.0 each; the seller later receives 50.00, the deposit.
        stand.api.publish(PublishCommodityEntity("").apply { title = "红壳鲜蛋"; unitValence = 50.0; quantity = 10 })
    }
    val commodityId = runBlocking { stand.api.myCommodity(1, 10, null, null) }.rows.single().id
    stand.signIn("13800000000")
    runBlocking {
        val orderId = stand.api.createOrder(CreateOrderRequest(commodityId = commodityId, quantity = 10)).data.id.toString()
        // With payments off, the deposit payment is refused, so only the second try succeeds.
        assertEquals("支付未完成", stand.api.payOrderDeposit(orderId, "").msg)
        stand.server.paymentsSucceed = true
        assertTrue(stand.api.payOrderDeposit(orderId, "").isSuccess)
        // Switched back off so later payments on the same server fail again.
        stand.server.paymentsSucceed = false
    }
    // Ends signed in as the seller, whose wallet the tests inspect.
    stand.signIn("13900000000")
}

/** Binds a personal card through the app's calls (the code the bank texted confirms it). */
fun bindCard(stand: TestServer, phone: String, cardNumber: String) = runBlocking {
    assertTrue(stand.api.openAccountAndSendCode(BankCardSendCodePersonalRequest(cardNumber, "中国工商银行", "ICBC", phone)).isSuccess)
    // The code is the server's last text to this phone; !! fails the test if none was sent.
    assertTrue(stand.api.bindCardByCode(BankCardConfirmPersonalRequest(cardNumber, "中国工商银行", "ICBC", phone, "",
        stand.server.lastSmsCode(phone)!!)).isSuccess)
}

/** Runs the main looper (with its clock) for a while, as a user waits for the screen's answers. */
fun idleScreen() {
    // A fixed wait rather than a condition: 40 rounds, about 800 ms of looper time and 400 ms of
    // real time.
    repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
}
