/*
 * Asks PublicServiceClient for the profile of "service1" with a callback that turns each result or
 * error into a string. After each request it waits for the core client's module worker and drains
 * the main looper, so the answer is in before asserting. The first test binds the core client to a
 * NativeClient connected as u1. The second never binds, and @After unbinds by passing null.
 */
package app.publicservice

import account.PublicServiceAccount
import app.core.ChatRoomData
import app.rong.callback.ErrorCode
import app.rong.callback.MainThreadCallback
import io.rong.imlib.LibHandler
import io.rong.imlib.NativeClient
import io.rong.imlib.RongCoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * A public service account's profile asked for through the library's public service module: the
 * module answers that the profile does not exist; a request without a conversation is refused at
 * once, and one without the IPC service fails as disconnected.
 */
@RunWith(RobolectricTestRunner::class)
class PublicServiceClientTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The native client keeps its data under im-server in the app's files directory.
     */
    private val server = NativeClient(File(context.filesDir, "im-server"))
    private val core = RongCoreClient.getInstance()
    private val events = mutableListOf<String>()

    private val callback = object : MainThreadCallback<PublicServiceAccount>() {
        override fun onResult(result: PublicServiceAccount?) { events += "profile" }
        override fun onEvent(event: ErrorCode) { events += event.name }
    }

    @After
    fun unbind() = core.onServiceConnected(null)

    private fun fetch(info: ChatRoomData.Info?) {
        PublicServiceClient.getInstance().fetchPublicServiceProfile(info, "service1", callback)
        // Waiting up to 5 s for an empty task on the module worker lets the request queued before
        // it run. Idling the main looper then runs the callback posted there.
        core.getModuleWorker().submit {}.get(5, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anAccountsProfileIsAskedForAndReportedMissing() {
        server.connect("u1")
        core.onServiceConnected(LibHandler.bind(context, server))
        fetch(ChatRoomData.Info(ChatRoomData.ChatRoomItem.PRIVATE))

        assertEquals(listOf("RC_PUBLIC_SERVICE_PROFILE_NOT_EXIST"), events)
    }

    @Test
    fun aRequestWithoutAConversationOrTheServiceFails() {
        // A null conversation is refused with PARAMETER_ERROR. The second request, with no service
        // bound, gives IPC_DISCONNECT, and the two arrive in this order.
        fetch(null)
        fetch(ChatRoomData.Info(ChatRoomData.ChatRoomItem.PRIVATE))

        assertEquals(listOf("PARAMETER_ERROR", "IPC_DISCONNECT"), events)
    }
}
