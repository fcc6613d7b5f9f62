/*
 * Sends a group text through SendMessageTask against a connected NativeClient and reads the sent
 * message's uid from the transfer callback. It then dispatches an incoming read receipt for that
 * uid. The receipt manager is initialised with the client's IPC handler, so a handled receipt is
 * written to the stored message, which the test fetches by uid. The listener is removed after
 * dispatch because MessageDispatcher is shared.
 */
package io.rong.imlib

import android.os.Parcel
import app.core.ChatMessage
import app.core.ChatRoomData
import app.core.MessageContent
import app.rong.callback.ErrorCode
import app.rong.callback.MessageRoute
import app.rong.callback.TransferCallback
import callback.InitConfig
import message.ReadReceiptMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import wrapper.CallbackWrapper
import java.io.File

/**
 * A group member's read receipt for a message this side sent reaches the receipt manager through
 * the message dispatcher, and the message's receipt (read by 2 of 5) is stored with it.
 */
@RunWith(RobolectricTestRunner::class)
class ReadReceiptV2ManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = NativeClient(File(context.filesDir, "im-server"))
    private val client = RongCoreClient()
    /**
     * Reuses the route declared on SendMessageTaskTest.Text, so the sent message's object name
     * matches its content class.
     */
    private val route = SendMessageTaskTest.Text::class.java.getAnnotation(MessageRoute::class.java)!!

    /**
     * Builds a ChatMessage in the field order ChatMessage.CREATOR reads, with GROUP type and
     * target g1. The direction argument is 1 for the outgoing text and 2 for the incoming receipt.
     */
    private fun groupMessage(direction: Int, objectName: String, content: MessageContent) = Parcel.obtain().run {
        writeInt(0); writeInt(ChatRoomData.ChatRoomItem.GROUP.value); writeString("g1"); writeString(null); writeInt(direction)
        writeString(objectName); writeParcelable(content, 0); writeString(null); writeInt(0); writeInt(0)
        setDataPosition(0)
        // The parcel is recycled once the message has been read from it.
        ChatMessage.CREATOR.createFromParcel(this).also { recycle() }
    }

    @Test
    fun aGroupReadReceiptIsStoredWithTheMessage() {
        server.connect("u1")
        client.onServiceConnected(LibHandler.bind(context, server))
        val handler = RongCoreClient.getIpcHandler(client)
        val sent = mutableListOf<ChatMessage>()
        val callback = object : TransferCallback {
            override fun onStart(message: ChatMessage) { sent += message }
            override fun onStop(message: ChatMessage) {}
            override fun onReceive(message: ChatMessage, errorCode: ErrorCode) {}
        }
        val text = SendMessageTaskTest.Text("lunch?")
        SendMessageTask(client, CallbackWrapper<TransferCallback>(callback), groupMessage(1, route.value, text), "g1", null, text, route).run()
        // The send callbacks run on the main looper, so it is idled before the uid is read.
        ShadowLooper.idleMainLooper()
        val uid = sent.single().uid

        val manager = ReadReceiptV2Manager()
        manager.init(context, InitConfig(), handler)
        // ReadReceiptMessage(uid, 2, 5) is expected to leave the stored receipt with rrn 2 and tmn
        // 5.
        assertTrue(MessageDispatcher.dispatch(groupMessage(2, "RC:RRMsg", ReadReceiptMessage(uid, 2, 5)), 0, false, 0))
        MessageDispatcher.removeListener(manager.listener)

        val receipt = handler.getMessageByUid(uid).receiptInfo
        assertEquals(2, receipt.rrn)
        assertEquals(5, receipt.tmn)
    }
}
