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
 * The discovery tab against the platform's stand-in, through the calls its pages make: a list page
 * (CommonListFragment) loads its type's articles into that type's result, and the article it opens
 * (DiscoveryDetailActivity) comes with its content; an article the server does not have is refused
 * with the message the detail screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoveryArticlesTest {

    @Test
    fun anArticleOpensFromItsList() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        TestServer().use { stand ->
            val vm = MainVM(CommonRepository(stand.api, ApiCacheService(db)),
                ContractRepository(stand.api, ApiCacheService(db)), SignRepository(stand.api), db)

            vm.loadArchivesPage("", 1).await()
            vm.loadArchivesPage("2", 1).await()
            assertEquals(listOf("鲜蛋储存要点", "蛋品分级标准"), vm.getArchivesPageFor("").value!!.rows!!.map { it.title })
            val standards = vm.getArchivesPageFor("2").value!!.rows!!
            assertEquals(listOf("蛋品分级标准"), standards.map { it.title })
            assertEquals(false, vm.getToggleState("2").value)

            vm.fetchRecord(standards[0].id).await()
            assertEquals("按单枚重量分为特级、一级、二级。", vm.archiveDetailResult.value!!.data!!.content)

            vm.fetchRecord("999").await()
            assertEquals(false, vm.archiveDetailResult.value!!.isSuccess)
            assertEquals("文章不存在", vm.archiveDetailResult.value!!.errToastMsg)
        }
        db.close()
    }
}
