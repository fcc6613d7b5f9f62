package com.android.app.viewmodel.address

import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.api.request.AddressAddRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * Adding and then editing addresses (the view model's jobs: AddressAddOrUpdateActivity builds its
 * view model through the injected factory, which waits for the injection): the form's addresses
 * are stored by the server, an edit changes the stored address, an edit that switches "default" on
 * makes that address the only default, and a form without a receiver is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AddAddressVMTest {

    @Test
    fun anAddedAddressIsStoredAndAnEditChangesIt() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn()
            val vm = AddAddressVM(CommonRepository(stand.api, ApiCacheService(db)))

            vm.addAddress(AddressAddRequest(receiveName = "张三", receivePhone = "13800000000", province = "北京市",
                city = "北京市", addressName = "望京SOHO", address = "北京市北京市朝阳区望京街", detailAddress = "T1 1001",
                isDefault = 1, latitude = "39.99", longitude = "116.48")).await()
            assertEquals(true, vm.addResult.value!!.isSuccess)
            val stored = runBlocking { stand.api.getAddressList() }.data.single()
            assertEquals(listOf("张三", "13800000000", "望京SOHO", "T1 1001", "1", "39.99"),
                stored.run { listOf(receiveName, receivePhone, addressName, detailAddress, isDefault.toString(), latitude) })

            vm.updateAddress(stored.copy(receiveName = "李四", detailAddress = "T2 502")).await()
            assertEquals(true, vm.updateResult.value!!.isSuccess)
            assertEquals(listOf(Triple(stored.id, "李四", "T2 502")),
                runBlocking { stand.api.getAddressList() }.data.map { Triple(it.id, it.receiveName, it.detailAddress) })

            vm.addAddress(AddressAddRequest(receiveName = "王五", receivePhone = "13900000000", province = "上海市",
                city = "上海市", addressName = "陆家嘴中心", address = "上海市上海市浦东新区世纪大道8号", detailAddress = "20F",
                isDefault = 0, latitude = "31.23", longitude = "121.50")).await()
            val second = runBlocking { stand.api.getAddressList() }.data.single { it.receiveName == "王五" }
            vm.updateAddress(second.copy(isDefault = 1)).await()
            assertEquals(true, vm.updateResult.value!!.isSuccess)
            assertEquals(listOf("李四" to 0, "王五" to 1),
                runBlocking { stand.api.getAddressList() }.data.map { it.receiveName to it.isDefault })
        }
        db.close()
    }

    @Test
    fun anAddressWithoutAReceiverIsRefused() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn()
            val vm = AddAddressVM(CommonRepository(stand.api, ApiCacheService(db)))

            vm.addAddress(AddressAddRequest(receiveName = "", receivePhone = "13800000000", address = "北京市朝阳区",
                latitude = "39.99", longitude = "116.48")).await()
            assertEquals(false, vm.addResult.value!!.isSuccess)
            assertEquals("请填写收货人和电话", vm.addResult.value!!.errToastMsg)
            assertEquals(0, runBlocking { stand.api.getAddressList() }.data.size)
        }
        db.close()
    }
}
