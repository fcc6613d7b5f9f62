package com.android.app.viewmodel.sign

import app.repository.SignRepository
import com.android.app.entity.api.request.CustomerFirm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer
import server.await

/**
 * Switching the signed customer (SwitchSignActivity): the list holds the user's subjects with the
 * one in use marked, choosing another moves the mark to it, and an unknown subject is refused.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchSignVMTest {

    @Test
    fun switchesTheSignedCustomer() {
        TestServer().use { stand ->
            stand.signIn("13900000003")
            runBlocking {
                stand.api.customerCompanySigning(CustomerFirm(firmName = "甲公司"))
                stand.api.customerCompanySigning(CustomerFirm(firmName = "乙公司"))
            }
            val vm = SwitchSignVM(SignRepository(stand.api))

            vm.getCustomerList().await()
            val before = vm.customerListLiveData.value!!.data
            assertEquals(listOf("甲公司" to true, "乙公司" to false), before.map { it.customerName to it.isSelect })

            vm.selectCustomer(before[1].id).await()
            assertTrue(vm.selectResultLiveData.value!!.isSuccess)
            vm.getCustomerList().await()
            assertEquals(listOf(false, true), vm.customerListLiveData.value!!.data.map { it.isSelect })

            vm.selectCustomer("999999").await()
            assertEquals("客户不存在", vm.selectResultLiveData.value!!.msg)
        }
    }
}
