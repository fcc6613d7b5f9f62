package com.android.app.viewmodel.contract

import app.repository.ComplaintRepository
import com.android.app.entity.CreateComplaintOrderEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer
import server.await

/**
 * Filing a complaint (the edit screen is not in the build yet, so its view model's job): the
 * complaint is stored by the server and comes back in the complaint list.
 */
@RunWith(RobolectricTestRunner::class)
class ComplaintVMTest {

    @Test
    fun aFiledComplaintIsStoredByTheServer() {
        TestServer().use { stand ->
            stand.signIn()
            val vm = ComplaintVM(ComplaintRepository(stand.api))
            vm.createComplaintOrder(CreateComplaintOrderEntity(complainantId = "c1", orderId = "o42", deliveryNoteId = "d7",
                reason = "货物破损", description = "到货时三箱破损", phone = "13800000000")).await()
            assertEquals(true, vm.createResult.value!!.isSuccess)

            val listed = runBlocking { stand.api.getComplaintList(1, 10, -1, "c1", null) }.rows.single()
            assertEquals(listOf("o42", "d7", "货物破损", "到货时三箱破损", "13800000000"),
                listed.run { listOf(orderId, deliveryNoteId, reason, description, phone) })
        }
    }
}
