/*
 * Feeds hand-built Parcels to an IMessageExpansionListenerStub through transact, the way the
 * binder delivers a remote call, and records what its two callbacks receive. Each parcel starts
 * with the interface token the stub checks and then holds the arguments in the order the stub
 * reads them. The first transaction code carries a map and a message, and the next code carries a
 * string list and an absent message.
 */
package io.rong.imlib

import android.os.IBinder
import android.os.Parcel
import app.core.ChatMessage
import app.core.ChatRoomData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The service tells the app that a message's expansion changed: the map and the message arrive
 * through the listener's binder and reach its callbacks decoded.
 */
@RunWith(RobolectricTestRunner::class)
class ExpansionListenerTest {

    private val seen = mutableListOf<String>()

    private val listener = object : ConnectionCallback.IMessageExpansionListenerStub() {
        override fun onExpansionUpdated(map: MutableMap<Any?, Any?>, message: ChatMessage?) {
            seen += "updated ${map} ${message?.uid} ${message?.conversationType}"
        }

        override fun onExpansionRemoved(extra: MutableList<String>?, message: ChatMessage?) {
            seen += "removed $extra ${message?.uid}"
        }
    }

    /**
     * The leading 1 marks a message as present; the fields after it follow the order ChatMessage's
     * parcel reading expects.
     */
    private fun writeMessage(p: Parcel, uid: String) {
        p.writeInt(1)
        p.writeInt(3); p.writeInt(ChatRoomData.ChatRoomItem.PRIVATE.value); p.writeString("u2"); p.writeString(uid)
        p.writeInt(1); p.writeString("RC:TxtMsg"); p.writeParcelable(null, 0); p.writeString(null); p.writeInt(1); p.writeInt(0)
    }

    @Test
    fun expansionChangesReachTheListener() {
        val updated = Parcel.obtain().apply {
            writeInterfaceToken("io.rong.imlib.IMessageExpansionListener")
            writeMap(mapOf("like" to "2"))
            writeMessage(this, "UID-3")
            // Rewinds so that the stub reads from the start.
            setDataPosition(0)
        }
        val reply = Parcel.obtain()
        listener.transact(IBinder.FIRST_CALL_TRANSACTION, updated, reply, 0)

        val removed = Parcel.obtain().apply {
            writeInterfaceToken("io.rong.imlib.IMessageExpansionListener")
            writeStringList(listOf("like"))
            // A 0 where the message marker goes makes the stub pass a null message, recorded as
            // null.
            writeInt(0)
            setDataPosition(0)
        }
        listener.transact(IBinder.FIRST_CALL_TRANSACTION + 1, removed, reply, 0)

        assertEquals(listOf("updated {like=2} UID-3 PRIVATE", "removed [like] null"), seen)
    }
}
