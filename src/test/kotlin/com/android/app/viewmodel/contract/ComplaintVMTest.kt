package com.android.app.viewmodel.contract

import app.repository.ComplaintRepository
import com.android.app.entity.CreateComplaintOrderEntity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Filing a complaint (the edit screen is not in the build yet, so its view model's job): the
 * complaint goes to the server as the body of the create request, and the answer comes back.
 */
@RunWith(RobolectricTestRunner::class)
class ComplaintVMTest {

    @Test
    fun aFiledComplaintIsSentToTheServer() {
        ContractVMTestServer("/prod-api/enterprise/complaint/create", """{"code":"","msg":"ok"}""").use { server ->
            val vm = ComplaintVM(ComplaintRepository(server.api))
            vm.createComplaintOrder(CreateComplaintOrderEntity(orderId = "o42", deliveryNoteId = "d7",
                reason = "货物破损", description = "到货时三箱破损", phone = "13800000000")).await()

            val sent = JsonParser.parseString(server.bodies.single()).asJsonObject
            assertEquals(listOf("o42", "d7", "货物破损", "到货时三箱破损", "13800000000"),
                listOf("orderId", "deliveryNoteId", "reason", "description", "phone").map { sent[it].asString })
            assertEquals(true, vm.createResult.value!!.isSuccess)
        }
    }
}
