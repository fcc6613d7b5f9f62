package com.android.app.viewmodel.sign

import android.os.Looper
import app.repository.SignRepository
import model.LocalFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer
import server.await
import java.io.File
import java.net.URL

/**
 * Personal certification (UserCertificationActivity, whose view model needs the injected factory):
 * both ID card images are uploaded and the result carries the addresses the server keeps them at,
 * which serve the images back.
 */
@RunWith(RobolectricTestRunner::class)
class UseCertificationVMTest {

    private fun image(name: String, bytes: ByteArray) = LocalFile().apply {
        realPath = File.createTempFile(name, ".jpg").apply { writeBytes(bytes); deleteOnExit() }.path
    }

    @Test
    fun idCardImagesUploadForTheResult() {
        TestServer().use { stand ->
            stand.signIn("13900000004")
            val vm = UseCertificationVM(stand.api, SignRepository(stand.api))

            vm.upLoadImage(listOf(image("front", byteArrayOf(1, 2, 3))), listOf(image("back", byteArrayOf(4, 5)))).await()
            shadowOf(Looper.getMainLooper()).idle()

            val result = vm.certificationResult.value!!
            assertEquals("200", result.code)
            assertTrue(result.idcardImgFront.startsWith(stand.server.baseUrl))
            assertEquals(listOf(1, 2, 3), URL(result.idcardImgFront).readBytes().map { it.toInt() })
            assertEquals(listOf(4, 5), URL(result.idcardImgBack).readBytes().map { it.toInt() })
        }
    }
}
