package com.android.app.viewmodel.home

import android.os.Looper
import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.viewmodel.MainVM
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import modules.ApiServiceFactory
import modules.GsonFactory
import modules.NetworkModule
import modules.OkHttpClientFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/**
 * The home page's banners (MainVM.loadBanners, which HomeFragment runs): fetched from the server
 * first, and the cached copy shown when the server fails. HomeFragment waits for its callees, so
 * the view model's job is driven here.
 */
@RunWith(RobolectricTestRunner::class)
class MainVMBannerTest {

    private fun Job.await() {
        val deadline = System.currentTimeMillis() + 5000
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, isCompleted)
    }

    @Test
    fun bannersComeFromTheServerAndFromTheCacheWhenItFails() {
        var body = """{"code":"","msg":"ok","data":[{"img":"http://127.0.0.1/b1.png","url":"http://127.0.0.1/a"}]}"""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/prod-api/enterprise/banner/list") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        try {
            MMKV.initialize(RuntimeEnvironment.getApplication())
            System.setProperty("velledor.api.baseUrl", "http://127.0.0.1:${server.address.port}/")
            val module = NetworkModule()
            val api = ApiServiceFactory.create(module, OkHttpClientFactory.create(module, GsonFactory.create(module)))
            val vm = MainVM(CommonRepository(api, ApiCacheService(db)), ContractRepository(api, ApiCacheService(db)), SignRepository(api), db)

            vm.loadBanners().await()
            assertEquals(listOf("http://127.0.0.1/b1.png"), vm.bannerResult.value!!.data!!.map { it.img })

            body = """{"code":"500","msg":"服务繁忙","data":null}"""
            vm.loadBanners().await()
            assertEquals(listOf("http://127.0.0.1/b1.png"), vm.bannerResult.value!!.data!!.map { it.img })
        } finally {
            db.close()
            server.stop(0)
        }
    }
}
