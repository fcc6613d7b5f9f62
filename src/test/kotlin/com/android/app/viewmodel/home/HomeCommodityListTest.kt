package com.android.app.viewmodel.home

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.api.request.HomeGetListRequest
import com.android.app.viewmodel.MainVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * The commodity lists of the home tab (HomeFragment: releaseType tabs, filters, ten a page) and of
 * the search page (SearchActivity: the typed title, sent as typed), against what sellers published
 * on the platform's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeCommodityListTest {

    private fun withPublished(block: (MainVM) -> Unit) {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        TestServer().use { stand ->
            stand.signIn()
            runBlocking {
                for (i in 1..11) {
                    stand.api.publish(PublishCommodityEntity("").apply {
                        title = "红壳鲜蛋 $i"; unitValence = 50.0; quantity = 10; releaseType = 1
                        commodityDetails = PublishCommodityEntity.Details("").apply { deliveryType = if (i == 3) 162 else 161 }
                    })
                }
                stand.api.publish(PublishCommodityEntity("").apply { title = "白壳鲜蛋"; unitValence = 40.0; quantity = 5; releaseType = 0 })
            }
            block(MainVM(CommonRepository(stand.api, ApiCacheService(db)),
                ContractRepository(stand.api, ApiCacheService(db)), SignRepository(stand.api), db))
        }
        db.close()
    }

    @Test
    fun theHomeTabsFiltersAndPagingChangeTheList() = withPublished { vm ->
        val selling = HomeGetListRequest(releaseType = "1")
        vm.loadHomeCommodities(1, 10, selling).await()
        assertEquals(10, vm.homeCommodityPage.value!!.rows!!.size)
        vm.loadHomeCommodities(2, 10, selling).await()
        assertEquals(1, vm.homeCommodityPage.value!!.rows!!.size)

        vm.loadHomeCommodities(1, 10, HomeGetListRequest(releaseType = "0")).await()
        assertEquals(listOf("白壳鲜蛋"), vm.homeCommodityPage.value!!.rows!!.map { it.title })

        vm.loadHomeCommodities(1, 10, HomeGetListRequest(releaseType = "1", deliveryType = "162")).await()
        assertEquals(listOf("红壳鲜蛋 3"), vm.homeCommodityPage.value!!.rows!!.map { it.title })
    }

    @Test
    fun aSearchFindsCommoditiesByTitleAndAnEmptyOneListsAll() = withPublished { vm ->
        vm.loadMoreHomeCommodities(1, 10, HomeGetListRequest(title = "白壳")).await()
        assertEquals(listOf("白壳鲜蛋"), vm.homeCommodityPageSecondary.value!!.rows!!.map { it.title })

        vm.loadMoreHomeCommodities(1, 20, HomeGetListRequest(title = "")).await()
        assertEquals(12, vm.homeCommodityPageSecondary.value!!.rows!!.size)
    }
}
