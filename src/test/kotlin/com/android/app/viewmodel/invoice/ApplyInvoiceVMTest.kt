package com.android.app.viewmodel.invoice

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.api.request.AddressAddRequest
import com.android.app.entity.api.request.ApplyInvoiceRequest
import com.android.app.entity.api.request.InvoiceHeaderAddRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * Applying for an invoice (through the view models: the screens' Hilt bases wait for the
 * injection): the amount of the chosen delivery notes comes from the server, the default header
 * and address are offered, and the application is stored there, found
 * in the invoice records and opened with its relevant pickups.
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
            val cache = ApiCacheService(db)
            val vm = ApplyInvoiceVM(CommonRepository(stand.api, cache))
            AddHeaderVM(CommonRepository(stand.api, cache)).addAddress(
                InvoiceHeaderAddRequest(titleType = 2, invoiceTitle = "某某商贸有限公司", dutyParagraph = "91110000XXXX", isDefault = 1)).await()

            vm.getHeaderList().await()
            assertEquals(listOf("某某商贸有限公司" to 1), vm.headerListResult.value!!.data.map { it.invoiceTitle to it.isDefault })
            vm.getAddressList().await()
            assertEquals(listOf("张三"), vm.addressListResult.value!!.data.map { it.receiveName })

            vm.calculateInvoiceMoney(noteIds).await()
            assertEquals("2700.00", vm.invoiceMoney.value!!.data)

            vm.applyInvoice(ApplyInvoiceRequest(getType = 1, invoiceType = 1, titleType = 2, invoiceTitle = "某某商贸有限公司",
                dutyParagraph = "91110000XXXX", invoicePhone = "", invoiceMoney = "2700.00", recipients = "张三",
                phone = "13800000000", consigneeAddress = "北京市朝阳区望京街", comId = "c1", ids = noteIds)).await()
            assertEquals(true, vm.submitResult.value!!.isSuccess)

            // The records as InvoiceRecordActivity loads them, then the detail's relevant pickups.
            val records = InvoiceListVM(ContractRepository(stand.api, cache))
            records.getInvoiceList(type = "").await()
            val invoice = records.invoiceList.value!!.data.single()
            assertEquals(listOf("某某商贸有限公司", "张三", "2700.0", "2"),
                invoice.run { listOf(invoiceTitle, recipients, invoiceMoney.toString(), noteNum.toString()) })
            val relevant = RelevantPickupVM(ContractRepository(stand.api, cache))
            relevant.getInvoiceDeliveryNoteList(invoice.invoiceId.toString()).await()
            assertEquals(2, relevant.getDeliveryNoteList().value!!.data.size)
        }
        db.close()
    }
}
