package com.android.app.viewmodel.contract

import app.repository.ComplaintRepository
import com.android.app.entity.CreateComplaintOrderEntity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Complaints (the edit and list screens are not in the build yet, so through their view model):
 * a complaint with its images goes to the server as the body of the create request; the sent and
 * received pages ask for the user's side; a complaint's detail arrives and cancelling sends its id.
 */
@RunWith(RobolectricTestRunner::class)
class ComplaintVMTest {

    @Test
    fun aFiledComplaintIsSentToTheServer() {
        ContractVMTestServer("/prod-api/enterprise/complaint/create", """{"code":"","msg":"ok"}""").use { server ->
            val vm = ComplaintVM(ComplaintRepository(server.api))
            vm.createComplaintOrder(CreateComplaintOrderEntity(orderId = "o42", deliveryNoteId = "d7",
                reason = "货物破损", description = "到货时三箱破损", phone = "13800000000",
                images = "http://files/a.png,http://files/b.png")).await()

            val sent = JsonParser.parseString(server.bodies.single()).asJsonObject
            assertEquals(listOf("o42", "d7", "货物破损", "到货时三箱破损", "13800000000", "http://files/a.png,http://files/b.png"),
                listOf("orderId", "deliveryNoteId", "reason", "description", "phone", "images").map { sent[it].asString })
            assertEquals(true, vm.createResult.value!!.isSuccess)
        }
    }

    @Test
    fun sentAndReceivedComplaintsAreAskedForBySideAndTheirRowsArrive() {
        val rows = """{"code":"","msg":"ok","total":1,"rows":[{"id":"cp1","reason":"货物破损","status":0}]}"""
        ContractVMTestServer("/prod-api/enterprise/complaint/getPageList", rows).use { server ->
            val vm = ComplaintVM(ComplaintRepository(server.api))
            // the sent page names the user as complainant, the received page as the other side
            vm.getComplaintList(1, 10, 0, "u1", "").await()
            vm.getComplaintList(1, 10, 0, "", "u1").await()

            assertEquals(listOf("pageNum=1&pageSize=10&status=0&complainantId=u1&customerId=",
                "pageNum=1&pageSize=10&status=0&complainantId=&customerId=u1"), server.queries)
            assertEquals(listOf("cp1"), vm.listResult.value!!.rows.map { it.id })
        }
    }

    @Test
    fun aComplaintsDetailArrivesAndCancellingSendsItsId() {
        val detail = """{"code":"","msg":"ok","data":{"entOrderComplaintId":"cp1","reason":"货物破损","images":"http://files/a.png"}}"""
        ContractVMTestServer("/prod-api/enterprise/complaint/getEntOrderComplain", detail).use { server ->
            val vm = ComplaintVM(ComplaintRepository(server.api))
            vm.getComplaintDetail("cp1").await()

            assertEquals(listOf("orderComplaintId=cp1"), server.queries)
            assertEquals(listOf("货物破损", "http://files/a.png"), vm.detailResult.value!!.data.run { listOf(reason, images.toString()) })
        }
        ContractVMTestServer("/prod-api/enterprise/complaint/cancel", """{"code":"500","msg":"投诉已处理"}""").use { server ->
            val vm = ComplaintVM(ComplaintRepository(server.api))
            vm.complaintCancel("cp1").await()

            assertEquals(listOf("orderComplaintId=cp1"), server.queries)
            assertEquals(listOf(false, "投诉已处理"), vm.cancelResult.value!!.run { listOf(isSuccess, msg) })
        }
    }
}
