package com.android.app.view.contract

import android.content.Intent
import android.view.View
import com.android.app.entity.api.request.AddressAddRequest
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.TestServer
import server.idle
import server.idleUntil

/**
 * Taking goods on a contract (on `app.ui.BasePickupGoodsActivity`, view model from the component;
 * nothing in the tree opens it, so with the extras it reads): the default address and its freight
 * are offered, and a pickup of the quantity stepped up on the screen is stored on the contract.
 * One beyond what the contract has left is refused and the refusal is shown.
 */
@RunWith(RobolectricTestRunner::class)
class PickupGoodsActivityTest {

    /** The screen for [contractId] (20 left, in steps of 5) once the default address is shown. */
    private fun open(contractId: String): PickupGoodsActivity {
        // Price 180.0, 20 left unpaid, and the count steps by 5.
        val screen = Robolectric.buildActivity(PickupGoodsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PickupGoodsActivity::class.java).putExtra("contract_id", contractId)
                .putExtra("transaction_price", 180.0).putExtra("unpaid_num", 20.0).putExtra("increasing_base", 5)
                .putExtra("th_address", "山东临沂")).setup().get()
        // The contact reads as the name and phone joined by a space.
        idleUntil { screen.binding.tvShConnect.text.toString() == "张三 13800000000" }
        idle()
        return screen
    }

    /**
     * Each tap on the add button raises the count by one step of 5.
     */
    private fun PickupGoodsActivity.stepUp(times: Int) = repeat(times) { binding.nbvNum.findViewById<View>(R.id.nbl_fl_add).performClick() }

    @Test
    fun aPickupIsStoredAndOneBeyondTheContractIsRefused() {
        TestServer().use { stand ->
            stand.signIn()
            // A contract for 20 of the data file's quote 301, and an address to take the goods to.
            val contractId = runBlocking {
                stand.api.addAddress(AddressAddRequest(receiveName = "张三", receivePhone = "13800000000", address = "山东省临沂市"))
                // A contract for 20 of quote 301.
                stand.api.createContract(20, "301").data!!.contractId.toString()
            }

            val first = open(contractId)
            // Two steps of 5 make 15, so the count starts at 5.
            first.stepUp(2)
            first.binding.tvAction.performClick()
            idleUntil { first.isFinishing }
            assertEquals("提货单已提交，请等待审核", ShadowToast.getTextOfLatestToast())
            // The one note on the contract holds the 15 that was stepped up.
            assertEquals(listOf(15), runBlocking { stand.api.getContractDetail(contractId) }.data!!.contractDeliveryNotes!!.map { it.deliveryNum })

            // The extras still say 20 left, so only the server can refuse. One step makes 10,
            // against the 5 the contract has left.
            val second = open(contractId)
            second.stepUp(1)
            second.binding.tvAction.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() == "可提货数量不足" }
            assertFalse(second.isFinishing)
        }
    }
}
