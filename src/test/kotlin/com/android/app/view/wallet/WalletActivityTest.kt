package com.android.app.view.wallet

import android.content.Intent
import com.android.app.event.OnWalletChangeEvent
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The wallet's home page (a plain base, so it starts): it shows the balance its opener hands it,
 * follows the money page's balance events (an empty one changes nothing), and opens the money page
 * and the bills.
 */
@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {

    @Test
    fun showsTheBalanceAndOpensMoneyAndBills() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // The balance arrives as an already formatted string and is shown as given.
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java).putExtra("full", "1,200.00")
        val controller = Robolectric.buildActivity(WalletActivity::class.java, intent).setup()
        val wallet = controller.get()
        assertEquals("1,200.00", wallet.binding.tfvMoney.getFormValue())

        EventBus.getDefault().post(OnWalletChangeEvent().apply { money = "50.00" })
        // Checked right after posting, so the event is handled before post returns.
        assertEquals("50.00", wallet.binding.tfvMoney.getFormValue())
        // An event with no money leaves the shown balance unchanged.
        EventBus.getDefault().post(OnWalletChangeEvent())
        assertEquals("50.00", wallet.binding.tfvMoney.getFormValue())

        wallet.binding.tfvMoney.performClick()
        assertEquals(WalletMoneyActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
        wallet.binding.tfvBill.performClick()
        assertEquals(BillActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
        controller.destroy()
    }
}
