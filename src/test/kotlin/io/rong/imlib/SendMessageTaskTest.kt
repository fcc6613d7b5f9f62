/*
 * Binds a RongCoreClient to a LibHandler over a NativeClient server in the files directory. It
 * runs send and download tasks directly and idles the main looper, so their callbacks have
 * recorded into events. outgoing and conversation build a ChatMessage and a ChatRoomData from
 * Parcels in the order their CREATORs read. The failure test separates a client with no bound
 * service from a bound one whose server never connected. The file test uploads bytes, registers a
 * download listener under the message id, and compares the local copy.
 */
package io.rong.imlib

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.core.ChatMessage
import app.core.ChatRoomData
import app.core.MessageContent
import app.rong.callback.ErrorCode
import app.rong.callback.MessageRoute
import app.rong.callback.ProgressCallback
import app.rong.callback.TransferCallback
import app.rong.callback.TransferListener
import message.FileMessage
import message.MediaMessageContent
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import wrapper.CallbackWrapper
import java.io.File

/**
 * The library's send and download tasks through its IPC handler: a text message is stored and
 * comes back in its conversation's history; a file message is uploaded and downloaded to a local
 * path; a send without a connection fails with the library's error code.
 */
@RunWith(RobolectricTestRunner::class)
class SendMessageTaskTest {

    /**
     * A minimal MessageContent routed under the text object name, whose parcel holds only the
     * string.
     */
    @MessageRoute("RC:TxtMsg")
    class Text(val text: String?) : MessageContent() {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(text)

        companion object {
            // @JvmField exposes CREATOR as a static field, which is how Android's Parcelable
            // reading finds it.
            @JvmField
            val CREATOR = object : Parcelable.Creator<Text> {
                override fun createFromParcel(source: Parcel) = Text(source.readString())
                override fun newArray(size: Int) = arrayOfNulls<Text>(size)
            }
        }
    }

    private val context = RuntimeEnvironment.getApplication()
    private val server = NativeClient(File(context.filesDir, "im-server"))
    private val client = RongCoreClient()
    /**
     * The route is taken from Text's annotation, so the object name on the message and the route
     * given to the task agree.
     */
    private val route = Text::class.java.getAnnotation(MessageRoute::class.java)!!
    private val events = mutableListOf<String>()

    /**
     * Rewinds after writing so the CREATOR reads from the first field.
     */
    private fun parcel(write: Parcel.() -> Unit): Parcel = Parcel.obtain().apply { write(); setDataPosition(0) }

    private fun outgoing(targetId: String, objectName: String, content: MessageContent) = ChatMessage.CREATOR.createFromParcel(parcel {
        // Fields are written in the order ChatMessage.CREATOR reads them, with the peer u2 as
        // target.
        writeInt(0); writeInt(ChatRoomData.ChatRoomItem.PRIVATE.value); writeString(targetId); writeString(null); writeInt(1)
        writeString(objectName); writeParcelable(content, 0); writeString(null); writeInt(0); writeInt(0)
    })

    private fun conversation(targetId: String) = ChatRoomData.CREATOR.createFromParcel(parcel {
        writeInt(ChatRoomData.ChatRoomItem.PRIVATE.value); writeString(targetId)
    })

    private val textCallback = object : TransferCallback {
        // For a successful text send, onStop is recorded first and onStart then carries the stored
        // id.
        override fun onStop(message: ChatMessage) { events += "attached" }
        override fun onStart(message: ChatMessage) { events += "sent ${message.messageId}" }
        override fun onReceive(message: ChatMessage, errorCode: ErrorCode) { events += errorCode.name }
    }

    private fun sendText(text: String) {
        SendMessageTask(client, CallbackWrapper<TransferCallback>(textCallback), outgoing("u2", route.value, Text(text)),
            "u2", null, Text(text), route).run()
        // Results come back through the main looper, and idling runs them before the next send or
        // check.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aSentTextComesBackInTheConversationsHistory() {
        server.connect("u1")
        client.onServiceConnected(LibHandler.bind(context, server))
        sendText("hello")
        sendText("again")

        // Message ids count up from 1 in send order.
        assertEquals(listOf("attached", "sent 1", "attached", "sent 2"), events)
        val history = RongCoreClient.getIpcHandler(client).getHistoryMessages(conversation("u2"), 0, 10)
        // History lists the newest message first.
        assertEquals(listOf("again", "hello"), history.map { (it.content as Text).text })
        // A stored message can be fetched again by its uid.
        assertEquals(history[1].uid, RongCoreClient.getIpcHandler(client).getMessageByUid(history[1].uid).uid)
    }

    @Test
    fun aSendWithoutAConnectionFailsWithTheLibrarysCode() {
        // With no service bound the send fails with IPC_DISCONNECT; once bound, the server was
        // never connected, which gives APP_NOT_CONNECT.
        sendText("nobody bound")
        client.onServiceConnected(LibHandler.bind(context, server))
        sendText("no token")

        assertEquals(listOf("IPC_DISCONNECT", "APP_NOT_CONNECT"), events)
        // Neither failed send was stored.
        assertEquals(0, RongCoreClient.getIpcHandler(client).getHistoryMessages(conversation("u2"), 0, 10).size)
    }

    @Test
    fun aSentFileIsDownloadedToALocalPath() {
        server.connect("u1")
        client.onServiceConnected(LibHandler.bind(context, server))
        // A repeating byte pattern makes any reordering or truncation show in the final byte
        // comparison.
        val bytes = ByteArray(20_000) { (it % 251).toByte() }
        val original = File(context.cacheDir, "photo.jpg").apply { writeBytes(bytes) }
        val progress = object : ProgressCallback {
            override fun onStart(message: ChatMessage) { events += "attached" }
            override fun onProgress(message: ChatMessage, progress: Int) { events += "$progress%" }
            override fun onFinish(message: ChatMessage) { events += "sent" }
            override fun onStop(message: ChatMessage) { events += "cancelled" }
            override fun onReceive(message: ChatMessage, errorCode: ErrorCode) { events += errorCode.name }
        }
        SendMediaMessageTask(client, CallbackWrapper<ProgressCallback>(progress),
            outgoing("u2", "RC:FileMsg", FileMessage(Uri.fromFile(original), "photo.jpg", bytes.size.toLong())), "u2", null).run()
        ShadowLooper.idleMainLooper()
        // The upload reports a single progress step of 100% between attachment and finish.
        assertEquals(listOf("attached", "100%", "sent"), events)

        val received = RongCoreClient.getIpcHandler(client).getHistoryMessages(conversation("u2"), 0, 1)[0]
        val done = mutableListOf<ChatMessage>()
        // The downloaded message reaches the listeners registered under the message id, and it
        // arrives with its local path in onStart.
        RongCoreClient.getDownloadListeners(client)[received.messageId] = mutableListOf<TransferListener>(object : TransferListener {
            override fun onStart(message: ChatMessage) { done += message }
            override fun onProgress(message: ChatMessage, progress: Int) {}
            override fun onFinish(message: ChatMessage) {}
            override fun onReceive(message: ChatMessage, errorCode: ErrorCode) { events += errorCode.name }
        })
        // The callback is null, so results reach the test only through the registered listener.
        DownloadMediaMessageTask(client, null, received).run()
        ShadowLooper.idleMainLooper()

        val local = File((done.single().content as MediaMessageContent).localPath!!.path!!)
        // The download writes a separate file, not the upload source, yet it holds the same bytes.
        assertNotEquals(original, local)
        assertArrayEquals(bytes, local.readBytes())
    }
}
