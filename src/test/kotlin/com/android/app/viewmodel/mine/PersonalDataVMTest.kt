package com.android.app.viewmodel.mine

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await
import java.io.File

/**
 * Changing the avatar on the personal data page (PersonalDataActivity waits for the signing
 * screens it opens, so its view model's job is driven here) against the platform server's
 * stand-in: the picked image is uploaded, its address becomes the user's avatar, and the server
 * gives it back with the user; an image that cannot be read changes nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataVMTest {

    @Test
    fun aPickedImageBecomesTheAvatarTheServerHolds() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        TestServer().use { stand ->
            stand.signIn("13800000050")
            val vm = PersonalDataVM(stand.api, CommonRepository(stand.api, ApiCacheService(db)), SignRepository(stand.api))

            vm.updateUserInfo(File(RuntimeEnvironment.getApplication().cacheDir, "missing.png").path).await()
            assertFalse(vm.updateResultLiveData().value!!.isSuccess)
            assertEquals("", runBlocking { stand.api.getCertificationInfo() }.data.avatar)

            val image = File(RuntimeEnvironment.getApplication().cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            vm.updateUserInfo(image.path).await()
            val result = vm.updateResultLiveData().value!!
            assertTrue(result.isSuccess)
            assertTrue(result.data.endsWith(".png"))
            assertEquals(result.data, runBlocking { stand.api.getCertificationInfo() }.data.avatar)
        }
        db.close()
    }
}
