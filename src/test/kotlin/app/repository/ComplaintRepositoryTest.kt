package app.repository

import com.android.app.entity.CreateComplaintOrderEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.TestServer

/**
 * A repository call goes through the app's Retrofit wiring to the configured server, signed with
 * the session's token (the stand-in answers only signed calls), and comes back parsed.
 */
@RunWith(RobolectricTestRunner::class)
class ComplaintRepositoryTest {

    @Test
    fun complaintDetailComesFromTheConfiguredServer() = runBlocking {
        TestServer().use { stand ->
            stand.signIn()
            stand.api.createComplaintOrder(CreateComplaintOrderEntity(orderId = "o42", reason = "货物破损", description = "货损"))
            // The id comes from page 1 of the list, 10 per page. single() needs exactly one
            // complaint.
            val id = stand.api.getComplaintList(1, 10, -1, null, null).rows.single().id

            val response = ComplaintRepository(stand.api).getComplaintDetail(id).first()

            assertTrue(response.isSuccess)
            // The complaint number is "TS" plus the id, e.g. id 5 gives "TS5". A new complaint has
            // status 0.
            assertEquals(listOf("TS$id", "货损", "货物破损"), response.data.run { listOf(entOrderComplaintSn, description, reason) })
            assertEquals(0, response.data.status)
        }
    }
}
