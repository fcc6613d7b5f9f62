package app.repository

import com.android.app.entity.api.request.FirmSignRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer

/**
 * A company sign request (an agent signing for a company, with licence, letter of authority and
 * both ID card sides) reaches the server with its fields, which keeps them on the user's company.
 * (The company sign screen and SignVM wait for the media-picking model, so this goes through the
 * repository that SignVM's personal sign uses.)
 */
@RunWith(RobolectricTestRunner::class)
class SignRepositoryTest {

    @Test
    fun companySignSendsItsFields() = runBlocking {
        TestServer().use { stand ->
            stand.signIn()
            // After the two leading numbers, the arguments are the licence, the letter of
            // authority, and the ID card front and back. The first number is read back as
            // firmType.
            val request = FirmSignRequest(2, 1, "lic-1", "poa-1", "front-1", "back-1")
            val response = SignRepository(stand.api).firmSign(request).first()

            assertTrue(response.isSuccess)
            // Read back through the customer list; single() needs exactly one company.
            val firm = stand.api.getCustomerList(1).data.single()
            assertEquals(listOf(2, "lic-1", "front-1", "back-1"),
                firm.run { listOf(firmType, businessLicense, idcardImgFront, idcardImgBack) })
            // The sign response carries the same company id that the list returns.
            assertEquals(firm.id, response.data.sysCustomerFirm!!.id)
        }
    }
}
