package com.android.app.viewmodel.invoice

import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.api.request.AddressAddRequest
import com.android.app.entity.api.request.ApplyInvoiceRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * Applying for an invoice (the view model's jobs: its screen is not in the build yet): the amount
 * of the chosen delivery notes comes from the server, and the application is stored there and
 * listed among the user's invoices.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyInvoiceVMTest {

    @Test
    fun anInvoiceForTwoDeliveryNotesIsStored() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn()
            // Two pickups (10 and 5) on a contract for 20 of the data file's quote 301 (180.00 each).
            val noteIds = runBlocking {
                val contractId = stand.api.createContract(20, "301").data.contractId.toString()
                stand.api.addAddress(AddressAddRequest(receiveName = "张三", receivePhone = "13800000000", address = "北京市朝阳区"))
                val addressId = stand.api.getAddressList().data.single().id
                stand.api.createPickUpOrder(contractId, addressId, 10, 1)
                stand.api.createPickUpOrder(contractId, addressId, 5, 1)
                stand.api.getContractDetail(contractId).data.contractDeliveryNotes!!.map { it.noteId.toString() }
            }
            val vm = ApplyInvoiceVM(CommonRepository(stand.api, ApiCacheService(db)))

            vm.calculateInvoiceMoney(noteIds).await()
            assertEquals("2700.00", vm.invoiceMoney.value!!.data)

            vm.applyInvoice(ApplyInvoiceRequest(getType = 1, invoiceType = 1, titleType = 2, invoiceTitle = "某某商贸有限公司",
                dutyParagraph = "91110000XXXX", invoicePhone = "", invoiceMoney = "2700.00", recipients = "张三",
                phone = "13800000000", consigneeAddress = "北京市朝阳区望京街", comId = "c1", ids = noteIds)).await()
            assertEquals(true, vm.submitResult.value!!.isSuccess)

            val invoice = runBlocking { stand.api.getInvoiceList(null, null) }.data.single()
            assertEquals(listOf("某某商贸有限公司", "张三", "2700.0", "2"),
                invoice.run { listOf(invoiceTitle, recipients, invoiceMoney.toString(), noteNum.toString()) })
        }
        db.close()
    }
}
