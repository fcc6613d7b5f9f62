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
 * Adding and then editing an address (the view model's jobs: its screen's map view draws through
 * native code that cannot run here): the form's address is stored by the server, and the edit
 * changes that stored address.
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
        }
        db.close()
    }
}
