package com.android.app.viewmodel.invoice

import androidx.room.Room
import app.repository.ContractRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.entity.api.request.ApplyInvoiceRequest
import com.android.app.viewmodel.contract.placeOrder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * An invoice's relevant pickups, through the view model: InvoiceDetailActivity hands the invoice
 * id to RelevantPickupActivity under "id", but the screen reads it under a hidden key (an empty
 * string), so the screen never asks for the invoice's notes. (Applying is tested through the
 * screens: ApplyInvoiceActivityTest.)
 */
@RunWith(RobolectricTestRunner::class)
class RelevantPickupVMTest {

    @Test
    fun anInvoicesDeliveryNotesAreListed() {
        // Built outside the server's use block and closed once it ends.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            val orderId = stand.placeOrder(20)
            // Two notes, for 5 and 3 of the 20 ordered; both go on the invoice.
            val notes = runBlocking {
                stand.api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "5" })
                stand.api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "3" })
                stand.api.getTakeGoodsOrderList(10, 1, orderId).rows
            }
            val invoiceId = runBlocking {
                // 512.00 is the notes' 5 + 3 = 8 boxes at the published unitValence of 64.0.
                stand.api.apply4Invoicing(ApplyInvoiceRequest(getType = 2, invoiceType = 1, titleType = 1, invoiceTitle = "张三",
                    dutyParagraph = "", invoicePhone = "13800000000", invoiceMoney = "512.00", recipients = "", phone = "",
                    consigneeAddress = "", comId = "", ids = notes.map { it.id }))
                // single() relies on this being the only invoice on a server started for this
                // test.
                stand.api.getInvoiceList(null, "").data!!.single().invoiceId
            }

            val relevant = RelevantPickupVM(ContractRepository(stand.api, ApiCacheService(db)))
            relevant.getInvoiceDeliveryNoteList(invoiceId).await()
            // Both sides are sorted because list order is not asserted. Notes are matched by their
            // sn.
            assertEquals(notes.map { it.sn }.sorted(), relevant.getDeliveryNoteList().value!!.data.map { it.deliveryNoteSn }.sorted())
        }
        db.close()
    }
}
