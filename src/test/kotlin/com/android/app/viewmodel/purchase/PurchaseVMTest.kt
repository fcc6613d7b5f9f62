package com.android.app.viewmodel.purchase

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.api.request.AddressAddRequest
import com.android.app.entity.api.request.CreateOrderRequest
import kotlinx.coroutines.runBlocking
import model.LocalFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await
import java.io.File

/**
 * Buying (PurchaseActivity's calls, through PurchaseVM, since the screen waits for the order
 * detail screen it opens): the order is priced, the form's image is uploaded, and the order is
 * created at the stand-in with the address, the image and the invoice switch.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseVMTest {

    @Test
    fun thePurchaseFormCreatesAnOrder() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val cache = ApiCacheService(db)
        TestServer().use { stand ->
            stand.signIn("13800000000")
            runBlocking {
                stand.api.publish(PublishCommodityEntity("1").apply {
                    title = "红壳鸡蛋"; quantity = 500; unitValence = 5.0; packPrice = 1.0; priceUnit = 2
                    releaseType = 1; contactWay = "13800000000"; offerInvoice = 1
                })
            }
            val commodityId = runBlocking { stand.api.myCommodity(1, 10, null, "1") }.rows.single().id

            stand.signIn("13900000000")
            runBlocking {
                stand.api.addAddress(AddressAddRequest(receiveName = "李四", receivePhone = "13900000000", address = "上海市浦东新区", isDefault = 1))
            }
            val address = runBlocking { stand.api.getAddressList() }.data!!.single()
            val vm = PurchaseVM(stand.api, ContractRepository(stand.api, cache), CommonRepository(stand.api, cache), SignRepository(stand.api))

            vm.placeOrder(commodityId.toString(), 120).await()
            val priced = vm.placeOrderResult.value!!
            assertEquals(true, priced.isSuccess)
            assertEquals(commodityId.toString(), priced.data!!.releaseId)

            val image = File.createTempFile("receipt", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val picked = LocalFile().apply { realPath = image.path }
            vm.uploadFiles(listOf(picked)).await()
            val urls = vm.uploadedFiles.value!!
            assertEquals(1, urls.size)
            assertEquals(urls[0], picked.ossObjKey)

            vm.createOrder(CreateOrderRequest().apply {
                this.commodityId = commodityId
                quantity = 120
                needInvoice = 1
                attachmentList = urls
                receiveId = address.id.toLong()
            }, listOf(picked)).await()
            val created = vm.orderResult.value!!
            assertEquals(true, created.isSuccess)
            assertEquals(false, vm.showLoading.value)

            val order = runBlocking { stand.api.getOrderList(10, 1, null) }.rows.single()
            assertEquals(created.data!!.id.toString(), order.orderId)
            assertEquals(listOf("1", urls, "上海市浦东新区"), listOf(order.needInvoice, order.attachmentUrl, order.entReceiveAddress?.address))

            // More than the stock is refused, and the refusal reaches the form's result.
            vm.placeOrder(commodityId.toString(), 1000).await()
            assertFalse(vm.placeOrderResult.value!!.isSuccess)
            assertEquals("库存不足", vm.placeOrderResult.value!!.msg)
        }
        db.close()
    }
}
