package com.android.app.viewmodel.invoice

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.entity.api.request.ApplyInvoiceRequest
import com.android.app.viewmodel.contract.placeOrder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * Picking delivery notes for an invoice (through the view models: the screens' Hilt bases wait for
 * the injection): the buyer's take-goods notes are listed as SelectPickupListActivity loads them,
 * the picked ones are priced and applied for, and the invoice is found in the records with them.
 */
@RunWith(RobolectricTestRunner::class)
class SelectPickupListVMTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    @Test
    fun pickedDeliveryNotesAreInvoiced() {
        TestServer().use { stand ->
            // Two take-goods notes (5 and 3) of an order for 20 at 64.00 each.
            val orderId = stand.placeOrder(20)
            runBlocking {
                stand.api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "5" })
                stand.api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "3" })
            }
            val cache = ApiCacheService(db)

            // The pickup list as SelectPickupListActivity asks for it from the invoice helper (no order given).
            val pickup = SelectPickupListVM(ContractRepository(stand.api, cache))
            pickup.getHeaderList(10, 1, "").await()
            val notes = pickup.getHeaderListData().value!!.rows
            assertEquals(listOf(orderId to "3", orderId to "5"), notes.map { it.orderId to it.deliveryNum })

            val ids = notes.map { it.id }
            val apply = ApplyInvoiceVM(CommonRepository(stand.api, cache))
            apply.calculateInvoiceMoney(ids).await()
            assertEquals("512.00", apply.invoiceMoney.value!!.data)
            apply.applyInvoice(ApplyInvoiceRequest(getType = 2, invoiceType = 1, titleType = 1, invoiceTitle = "张三",
                dutyParagraph = "", invoicePhone = "13800000000", invoiceMoney = "512.00", recipients = "", phone = "",
                consigneeAddress = "", comId = "", ids = ids)).await()
            assertEquals(true, apply.submitResult.value!!.isSuccess)

            val records = InvoiceListVM(ContractRepository(stand.api, cache))
            records.getInvoiceList(type = "").await()
            val invoice = records.invoiceList.value!!.data.single()
            assertEquals(listOf("张三", "512.0", "2"), invoice.run { listOf(invoiceTitle, invoiceMoney.toString(), noteNum.toString()) })
            val relevant = RelevantPickupVM(ContractRepository(stand.api, cache))
            relevant.getInvoiceDeliveryNoteList(invoice.invoiceId).await()
            assertEquals(notes.map { it.sn }, relevant.getDeliveryNoteList().value!!.data.map { it.deliveryNoteSn })
        }
    }

    @Test
    fun notesAlreadyInvoicedAreRefused() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder(20)
            runBlocking { stand.api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "5" }) }
            val cache = ApiCacheService(db)
            val pickup = SelectPickupListVM(ContractRepository(stand.api, cache))
            pickup.getHeaderList(10, 1, "").await()
            val note = pickup.getHeaderListData().value!!.rows.single()
            val apply = ApplyInvoiceVM(CommonRepository(stand.api, cache))
            val request = ApplyInvoiceRequest(getType = 2, invoiceType = 1, titleType = 1, invoiceTitle = "张三", dutyParagraph = "",
                invoicePhone = "13800000000", invoiceMoney = "320.00", recipients = "", phone = "", consigneeAddress = "",
                comId = "", ids = listOf(note.id))
            apply.applyInvoice(request).await()
            apply.applyInvoice(request).await()

            assertEquals(listOf(false, "提货单 ${note.sn} 已开票"), apply.submitResult.value!!.run { listOf(isSuccess, msg) })
        }
    }
}
