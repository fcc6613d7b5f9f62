package app.minepage

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.viewmodel.MainVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * The mine tab (its host MainActivity is a Hilt screen, so through the main view model the tab
 * takes from its host): the logged-in user comes from the server as the tab loads it.
 */
@RunWith(RobolectricTestRunner::class)
class MinePageVMTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun closeDb() = db.close()

    private fun mainVM(stand: TestServer): MainVM {
        val cache = ApiCacheService(db)
        return MainVM(CommonRepository(stand.api, cache), ContractRepository(stand.api, cache), SignRepository(stand.api), db)
    }

    @Test
    fun theLoggedInUserIsLoaded() {
        TestServer().use { stand ->
            stand.signIn("13800000041")
            val vm = mainVM(stand)
            vm.loadCustomers().await()

            val response = vm.certificationInfoResult.value!!
            assertEquals(true, response.isSuccess)
            assertEquals("13800000041", response.data.phone)
            assertEquals(false, vm.loadingState.value)
        }
    }

    @Test
    fun noUserWithoutSigningIn() {
        TestServer().use { stand ->
            val vm = mainVM(stand)
            vm.loadCustomers().await()
            assertEquals(false, vm.certificationInfoResult.value!!.isSuccess)
        }
    }
}
