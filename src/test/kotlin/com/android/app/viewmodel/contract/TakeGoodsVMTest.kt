package com.android.app.viewmodel.contract

import androidx.room.Room
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.ConfirmTakeGoodsEntity
import com.android.app.entity.CreateTakeGoodsEntity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The take-goods note, the specification detail and the goods path (their screens wait for the
 * address list, the deposit screen and the map), through the order detail view model they share.
 */
@RunWith(RobolectricTestRunner::class)
class TakeGoodsVMTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    private fun vm(server: ContractVMTestServer) =
        OrderDetailVM(ContractRepository(server.api, ApiCacheService(db)), SignRepository(server.api), db)

    @Test
    fun aTakeGoodsNoteIsSentWithItsDriverAndAddress() {
        ContractVMTestServer("/prod-api/enterprise/delivery/create", """{"code":"","msg":"ok"}""").use { server ->
            val vm = vm(server)
            vm.createTakeGoodsOrder(CreateTakeGoodsEntity().apply {
                orderId = "o42"; deliveryNum = "30"; addressId = "a1"
                driverName = "王师傅"; driverPhone = "13812345678"; driverLicensePlate = "鲁Q12345"
            }).await()

            val sent = JsonParser.parseString(server.bodies.single()).asJsonObject
            assertEquals(listOf("o42", "30", "a1", "王师傅", "13812345678", "鲁Q12345"),
                listOf("orderId", "deliveryNum", "addressId", "driverName", "driverPhone", "driverLicensePlate").map { sent[it].asString })
            assertEquals(true, vm.cancelResult.value!!.isSuccess)
        }
    }

    @Test
    fun theSpecificationDetailShowsTheNoteAndSavesItsPrices() {
        val note = """{"code":"","msg":"ok","data":{"deliveryNoteId":"d7","orderId":"o42","driverName":"王师傅","payPrice":"960.00"}}"""
        ContractVMTestServer("/prod-api/enterprise/delivery/getDetail", note).use { server ->
            val vm = vm(server)
            vm.fetchTakeGoodsOrder("d7").await()

            assertEquals(listOf("deliveryNoteId=d7"), server.queries)
            assertEquals(listOf("o42", "王师傅", "960.00"), vm.takeGoodsResult.value!!.data.run { listOf(orderId, driverName, payPrice) })
        }
        ContractVMTestServer("/prod-api/enterprise/delivery/updateDeliveryNote", """{"code":"500","msg":"价格不能为空"}""").use { server ->
            val vm = vm(server)
            vm.saveTakeGoodsOrder(ConfirmTakeGoodsEntity().apply { deliveryNoteId = "d7"; packagePrice = "20"; otherPrice = "5" }).await()

            val sent = JsonParser.parseString(server.bodies.single()).asJsonObject
            assertEquals(listOf("d7", "20", "5"), listOf("deliveryNoteId", "packagePrice", "otherPrice").map { sent[it].asString })
            assertEquals(listOf(false, "价格不能为空"), vm.completeResult.value!!.run { listOf(isSuccess, msg) })
            assertEquals(false, vm.saveLoading.value)
        }
    }

    @Test
    fun receivingTheGoodsCompletesTheOrder() {
        ContractVMTestServer("/prod-api/enterprise/order/orderConfirmComplete", """{"code":"","msg":"ok"}""").use { server ->
            val vm = vm(server)
            vm.completeOrder("o42")
            awaitUntil { vm.deliveryResult.value != null }

            assertEquals(listOf("orderId=o42"), server.queries)
            assertEquals(true, vm.deliveryResult.value!!.isSuccess)
        }
    }

    @Test
    fun theGoodsPathOfANoteReachesTheMap() {
        val path = """{"code":"","msg":"ok","data":{"mileage":"312.5","parkSize":"2","cityArray":[],"parkArray":[],"trackArray":[]}}"""
        ContractVMTestServer("/prod-api/enterprise/delivery/trackDetail", path).use { server ->
            val vm = vm(server)
            vm.fetchGoodsPath("d7").await()

            assertEquals(listOf("deliveryNoteId=d7"), server.queries)
            val result = vm.goodsPathResult.value!!
            assertEquals(listOf(true, "312.5"), listOf(result.isSuccess, result.data.mileage.toString()))
        }
    }
}
