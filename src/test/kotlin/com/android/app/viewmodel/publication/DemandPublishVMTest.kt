package com.android.app.viewmodel.publication

import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.EditCommodityEntity
import com.android.app.entity.PublishCommodityEntity
import com.android.app.viewmodel.mine.CommodityDetailVM
import com.android.app.viewmodel.mine.MyneedVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * A demand (DemandPublishActivity's request, release type "0") published through the view model,
 * found in my needs (MyneedVM's list) and edited as MyneedEditActivity sends it (CommodityDetailVM).
 */
@RunWith(RobolectricTestRunner::class)
class DemandPublishVMTest {

    @Test
    fun aDemandIsPublishedFoundInMyNeedsAndEdited() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        TestServer().use { stand ->
            stand.signIn("13800000000")
            val repo = CommonRepository(stand.api, ApiCacheService(db))
            val publish = CommodityPublishVM(repo)
            val demand = PublishCommodityEntity("1").apply {
                address = "北京市北京市朝阳区"
                contactWay = "13800000000"
                quantity = 500
                unitValence = 4.8
                priceUnit = 2
                offerInvoice = 0
                releaseType = 0
                commodityDetails = PublishCommodityEntity.Details("1").apply {
                    productOrigin = 102; productLevel = 111; deliveryType = 162
                    productColorLabel = "白壳"; productSizeLabel = "中码"; mixWeightLabel = "40"; maxWeightLabel = "45"
                }
            }
            demand.title = publish.buildSpecLabel(demand)
            publish.publish(demand).await()
            assertEquals(true, publish.publishResult.value!!.isSuccess)

            val needs = MyneedVM(repo)
            needs.getListData(1, "", "0").await()
            val row = needs.commodityPage.value!!.rows.single()
            assertEquals(listOf("白壳中码40-45斤一口价", "河北", "一级", "送货", 500),
                listOf(row.title, row.productOrigin, row.productLevel, row.deliveryType, row.quantity))
            assertEquals(false, needs.successFlag.value)

            val edit = CommodityDetailVM(repo)
            edit.getData(row.id).await()
            assertEquals("北京市北京市朝阳区", edit.detailData.value!!.data!!.address)
            edit.updateCommodity(EditCommodityEntity("1").apply {
                id = row.id; quantity = 800; releaseType = 0
                address = "北京市北京市海淀区"
                commodityDetails = EditCommodityEntity.Details("1").apply { productOrigin = 101 }
            }).await()
            assertEquals(true, edit.saveResult.value!!.isSuccess)

            needs.getListData(1, "", "0").await()
            val edited = needs.commodityPage.value!!.rows.single()
            assertEquals(listOf(800, "山东"), listOf(edited.quantity, edited.productOrigin))
            edit.getData(row.id).await()
            assertEquals("北京市北京市海淀区", edit.detailData.value!!.data!!.address)
        }
        db.close()
    }
}
