/*
 * Runs ChatRoomClient against an in-process NativeClient server under Robolectric. bind connects
 * RongCoreClient to that server through LibHandler and registers a message receiver and a join
 * listener, both of which log into lists. unbind removes them in reverse order and clears the
 * rejoin cache, so no state carries through the shared instances into the next test. Each test
 * calls connectAs to set the connected user first, and calls settle before it asserts on
 * callbacks. Messages from another member are built by hand as a parcel and sent on the server as
 * u2.
 */
package chatroom

import android.os.Parcel
import android.os.Parcelable
import app.core.ChatMessage
import app.core.ChatRoomData
import app.core.MessageContent
import app.rong.callback.ErrorCode
import app.rong.callback.SessionBase
import io.rong.imlib.ClientManager
import io.rong.imlib.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.LibHandler
import io.rong.imlib.MessageDispatcher
import io.rong.imlib.NativeClient
import io.rong.imlib.OperationCallback
import io.rong.imlib.RongCoreClient
import io.rong.imlib.ValueCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The chat room job through the library: ChatRoomClient joins a room over the IPC service's chat
 * room module, what another member sends there is received, and a quit stops it; a join the
 * client refuses or the server refuses reports the library's error code; a room's key is read
 * back while the user is in the room, and not once the user quit.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomClientTest {

    /**
     * Minimal MessageContent whose parcel holds only its text; CREATOR reads back that single
     * string, so a ChatMessage carrying it round-trips.
     */
    class Text(val text: String?) : MessageContent() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(text)

        companion object {
            // JvmField makes CREATOR a static field, which is where Parcelable creator lookups
            // find it.
            @JvmField
            val CREATOR = object : Parcelable.Creator<Text> {
                override fun createFromParcel(source: Parcel) = Text(source.readString())
                override fun newArray(size: Int) = arrayOfNulls<Text>(size)
            }
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The test server keeps its data under the app's files directory, in im-server.
     */
    private val server = NativeClient(File(context.filesDir, "im-server"))
    private val core = RongCoreClient.getInstance()
    private val events = mutableListOf<String>()
    private val received = mutableListOf<ChatMessage>()
    /**
     * Appends every dispatched message to received and returns true for each one.
     */
    private val receiver = MessageDispatcher.Listener { message, _, _, _ -> received += message; true }

    /**
     * Logs "joined" on success and the ErrorCode's name on error, so the events list mixes these
     * entries with the join listener's.
     */
    private val session = object : SessionBase() {
        override fun onSuccess() { events += "joined" }
        override fun onError(errorCode: ErrorCode) { events += errorCode.name }
    }

    @Before
    fun bind() {
        NativeClient.getInstance(context)
        core.onServiceConnected(LibHandler.bind(context, server))
        MessageDispatcher.addListener(receiver)
        // The join listener is shared through getJoinListener, so unbind resets it to null.
        ChatRoomClient.getJoinListener().set(object : ChatRoomClient.ChatRoomJoinListener {
            override fun onJoinSuccess(chatRoomId: String) { events += "success $chatRoomId" }
            override fun onJoinError(chatRoomId: String, errorCode: ErrorCode) { events += "error $chatRoomId" }
            override fun onJoinStart(chatRoomId: String) { events += "start $chatRoomId" }
        })
    }

    @After
    fun unbind() {
        ChatRoomClient.getJoinListener().set(null)
        MessageDispatcher.removeListener(receiver)
        // ChatRoomClient is reached through getInstance in every test, so a rejoin cache left
        // filled by one test would still be there in the next.
        ChatRoomClient.getInstance().rejoinCache.clear()
        core.onServiceConnected(null)
        connectAs(null)
    }

    /** What the client's connection reports once the token's user is connected (or gone). */
    private fun connectAs(userId: String?) {
        ClientManager.getInstance().connectionManager.currentUserId = userId
        // No user means a null status; any user is reported as CONNECTED.
        ClientManager.getInstance().connectionManager.connectionStatus = if (userId == null) null else ConnectionStatus.CONNECTED
        if (userId != null) server.connect(userId) else server.disconnect()
    }

    /** Lets the client's worker finish what it was given, then the main thread's callbacks. */
    private fun settle() {
        // The empty task is queued behind the join's work on the worker. get blocks up to 5
        // seconds for it and throws TimeoutException if it never runs. After that, the main looper
        // runs the callbacks the work posted.
        core.getWorker().submit {}.get(5, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper()
    }

    private fun fromOtherMember(roomId: String, text: String) {
        val parcel = Parcel.obtain().apply {
            // Fields are written in the order ChatMessage.CREATOR reads them: the conversation
            // with the chat room type and the room as target, then the object name RC:TxtMsg and
            // the Text content.
            writeInt(0); writeInt(ChatRoomData.ChatRoomItem.CHATROOM.value); writeString(roomId); writeString(null)
            writeInt(1); writeString("RC:TxtMsg"); writeParcelable(Text(text), 0); writeString(null); writeInt(0); writeInt(0)
            // Rewinds so createFromParcel reads from the first field.
            setDataPosition(0)
        }
        server.sendAs("u2", ChatMessage.CREATOR.createFromParcel(parcel), null)
        parcel.recycle()
        // Runs the main looper so a dispatched message reaches receiver before the caller checks
        // received.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aJoinedRoomsMessagesAreReceivedUntilTheUserQuits() {
        connectAs("u1")
        ChatRoomClient.getInstance().joinChatRoom("room1", 10, session)
        settle()
        // The join listener reports start and then success, and only after those does the
        // session's onSuccess run.
        assertEquals(listOf("start room1", "success room1", "joined"), events)
        assertEquals(listOf("u1"), server.getChatRoomMembers("room1"))

        fromOtherMember("room1", "hello room")
        // single fails if no message or more than one arrived.
        val message = received.single()
        assertEquals("room1", message.targetId)
        assertEquals(ChatMessage.Direction.RECEIVE, message.messageDirection)
        assertEquals("hello room", (message.content as Text).text)

        var quit = ""
        // The quit goes straight to the chat room module. No settle follows, so the callback must
        // run before callModule returns.
        core.callModule(ChatRoomCommandHandler::class.java.name, "quitChatRoom", hashMapOf<String, Any>("id" to "room1",
            "callback" to object : OperationCallback.Stub() {
                override fun onComplete() { quit = "left" }
                override fun onFailure(errorCode: Int) { quit = ErrorCode.fromCode(errorCode).name }
            }))
        assertEquals("left", quit)
        // The server still delivers to the room, but a user who quit must receive nothing, so
        // received stays at one message.
        fromOtherMember("room1", "anyone?")
        assertEquals(1, received.size)
        assertTrue(server.getChatRoomMembers("room1").isEmpty())
    }

    @Test
    fun aJoinWithoutARoomOrAConnectionIsRefusedBeforeItStarts() {
        connectAs("u1")
        // An empty room id is refused with PARAMETER_ERROR. With the user disconnected, the next
        // join gets APP_NOT_CONNECT. Neither join logs a start entry, so both are refused before
        // the join listener is told.
        ChatRoomClient.getInstance().joinChatRoom("", 10, session)
        connectAs(null)
        ChatRoomClient.getInstance().joinChatRoom("room1", 10, session)
        settle()

        assertEquals(listOf("PARAMETER_ERROR", "APP_NOT_CONNECT"), events)
        assertTrue(server.getChatRoomMembers("room1").isEmpty())
    }

    @Test
    fun aMissingRoomIsReportedAndNotRetried() {
        connectAs("u1")
        // Nobody created this room, so the join reaches the server and fails with
        // RC_CHATROOM_NOT_EXIST; this code must not land in retryCache.
        ChatRoomClient.getInstance().joinExistingChatRoom("nobody-here", 10, session)
        settle()

        assertEquals(listOf("start nobody-here", "error nobody-here", "RC_CHATROOM_NOT_EXIST"), events)
        assertTrue(ChatRoomClient.getInstance().retryCache.isEmpty())
    }

    /**
     * Copies args into a HashMap, the map type handed to callModule in the quit above.
     */
    private fun command(method: String, args: Map<String, Any>) =
        core.callModule(ChatRoomCommandHandler::class.java.name, method, HashMap(args))

    /**
     * Returns the stored value, or the ErrorCode name on failure, once ChatRoomNativeClient's
     * executor has run an empty task queued after the lookup, waiting up to 5 seconds.
     */
    private fun readEntry(key: String): String {
        var answer = ""
        command("getChatRoomEntry", mapOf("key" to key, "chatRoomId" to "room1", "callback" to object : ValueCallback.Stub() {
            override fun onSuccess(value: String) { answer = value }
            override fun onFailure(errorCode: Int) { answer = ErrorCode.fromCode(errorCode).name }
        }))
        ChatRoomNativeClient.getInstance().executor.submit {}.get(5, TimeUnit.SECONDS)
        return answer
    }

    @Test
    fun aRoomsKeyIsReadWhileInTheRoomOnly() {
        connectAs("u1")
        ChatRoomClient.getInstance().joinChatRoom("room1", 10, session)
        settle()
        // Stores topic=prices in room1 with overwrite on and no notification. A failure would only
        // add its code to events.
        command("setChatRoomEntry", mapOf("key" to "topic", "value" to "prices", "chatRoomId" to "room1",
            "sendNotification" to false, "notificationExtra" to "", "autoDelete" to false, "isOverWrite" to true,
            "callback" to object : OperationCallback.Stub() {
                override fun onComplete() {}
                override fun onFailure(errorCode: Int) { events += ErrorCode.fromCode(errorCode).name }
            }))

        assertEquals("prices", readEntry("topic"))
        // A key never set reads back as KEY_NOT_EXIST, not as an empty value.
        assertEquals("KEY_NOT_EXIST", readEntry("weather"))
        command("quitChatRoom", mapOf("id" to "room1"))
        // After the quit, even a key that was set reads back as KV_STORE_NOT_SYNC.
        assertEquals("KV_STORE_NOT_SYNC", readEntry("topic"))
    }
}
