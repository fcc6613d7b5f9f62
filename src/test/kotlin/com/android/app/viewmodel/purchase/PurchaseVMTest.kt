package com.android.app.viewmodel.purchase

import androidx.room.Room
import app.repository.CommonRepository
import app.repository.ContractRepository
import app.repository.SignRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import model.LocalFile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await
import java.io.File

/**
 * The purchase form's image upload (PurchaseActivityTest has the order through the screen; the
 * form's image goes through the system's picker, not driven there yet): the picked image is
 * uploaded and its address kept as the file's ossObjKey, which the order then carries.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseVMTest {

    @Test
    fun theFormsImageIsUploaded() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val cache = ApiCacheService(db)
        TestServer().use { stand ->
            stand.signIn("13900000000")
            val vm = PurchaseVM(stand.api, ContractRepository(stand.api, cache), CommonRepository(stand.api, cache), SignRepository(stand.api))

            val image = File.createTempFile("receipt", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val picked = LocalFile().apply { realPath = image.path }
            vm.uploadFiles(listOf(picked)).await()
            val urls = vm.uploadedFiles.value!!
            assertEquals(1, urls.size)
            assertEquals(urls[0], picked.ossObjKey)
        }
        db.close()
    }
}
