package com.android.app.viewmodel.sign

import app.repository.SignRepository
import com.android.app.entity.api.request.CustomerFirm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer
import server.await

/**
 * Switching the signed customer to one the user does not have is refused with the server's
 * message. (SwitchSignActivity lists only the user's own subjects, so the screen cannot ask for
 * an unknown one; its switching is tested in SwitchSignActivityTest.)
 */
@RunWith(RobolectricTestRunner::class)
class SwitchSignVMTest {

    @Test
    fun anUnknownCustomerIsRefused() {
        TestServer().use { stand ->
            stand.signIn("13900000003")
            // The user first signs with one company, so it has a customer of its own; "999999" is
            // not among them.
            runBlocking { stand.api.customerCompanySigning(CustomerFirm(firmName = "甲公司")) }
            val vm = SwitchSignVM(SignRepository(stand.api))

            vm.selectCustomer("999999").await()
            // Only the server's message is asserted.
            assertEquals("客户不存在", vm.selectResultLiveData.value!!.msg)
        }
    }
}
