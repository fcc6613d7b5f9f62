package com.android.app.view.mine

import android.os.Looper
import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.viewmodel.mine.UpgradeSaleVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.TestServer
import server.provideViewModel
import java.time.Duration

/** Applying to become a merchant, against the platform server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class UpgradeSaleActivityTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    private fun idle() {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
    }

    private fun start(stand: TestServer): UpgradeSaleActivity {
        val controller = Robolectric.buildActivity(UpgradeSaleActivity::class.java)
        controller.get().provideViewModel(UpgradeSaleVM(CommonRepository(stand.api, ApiCacheService(db))))
        return controller.setup().get()
    }

    @Test
    fun theApplicationIsSentAndTheResultScreenOpens() {
        TestServer().use { stand ->
            stand.signIn("13800000010")
            val screen = start(stand)
            screen.binding.etCompanyValue.setText("济南鲜蛋有限公司")
            screen.binding.tvAction.performClick()
            idle()

            assertEquals(UpgradeSaleResultActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            assertTrue(screen.isFinishing)
            val customers = runBlocking { stand.api.getCustomerList() }.data
            assertEquals(listOf("济南鲜蛋有限公司"), customers.map { it.customerName })
        }
    }

    @Test
    fun anEmptyCompanyNameIsRefused() {
        TestServer().use { stand ->
            stand.signIn("13800000011")
            val screen = start(stand)
            screen.binding.tvAction.performClick()
            idle()

            assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)
            assertEquals(emptyList<Any>(), runBlocking { stand.api.getCustomerList() }.data)
        }
    }
}
