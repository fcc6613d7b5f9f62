package com.android.app.viewmodel.home

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.viewmodel.MainVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * The home page's banners (MainVM.loadBanners, which HomeFragment runs): fetched from the server
 * first, and the cached copy shown when the server cannot be reached. HomeFragment waits for its
 * callees, so the view model's job is driven here.
 */
@RunWith(RobolectricTestRunner::class)
class MainVMBannerTest {

    @Test
    fun bannersComeFromTheServerAndFromTheCacheWhenItFails() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        TestServer().use { stand ->
            val api = stand.api
            val vm = MainVM(CommonRepository(api, ApiCacheService(db)), ContractRepository(api, ApiCacheService(db)), SignRepository(api), db)

            // The data file's two banners, their images served by the stand-in.
            val images = listOf("${stand.server.baseUrl}files/banner-1.png", "${stand.server.baseUrl}files/banner-2.png")
            vm.loadBanners().await()
            assertEquals(images, vm.bannerResult.value!!.data!!.map { it.img })

            stand.server.stop()
            vm.loadBanners().await()
            assertEquals(images, vm.bannerResult.value!!.data!!.map { it.img })
        }
        db.close()
    }
}
