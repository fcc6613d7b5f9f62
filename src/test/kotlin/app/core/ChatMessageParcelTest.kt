/*
 * Builds a ChatMessage from a Parcel written by hand in the order the CREATOR reads it, passes it
 * through writeToParcel and back, and checks that each field survives. incoming sets out the wire
 * layout; throughParcel is the round trip under test. A second case checks a message with no
 * expansion map.
 */
package app.core

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A chat message crosses IPC as a Parcel: what one side writes, the other reads back field for
 * field, the expansion map included.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMessageParcelTest {

    /**
     * The writes must follow the CREATOR's read order exactly; one field out of place would shift
     * every read after it.
     */
    private fun incoming(expansion: Map<String, String>?): ChatMessage {
        val p = Parcel.obtain()
        p.writeInt(12)
        p.writeInt(ChatRoomData.ChatRoomItem.GROUP.value)
        p.writeString("group-7")
        p.writeString("UID-12")
        // The direction is written as an int, and 2 is read back as Direction.RECEIVE.
        p.writeInt(2)
        p.writeString("RC:TxtMsg")
        // Null content, which the first test expects to come back null.
        p.writeParcelable(null, 0)
        p.writeString("extra")
        // Two ints come before the map: the first becomes isCanIncludeExpansion and the second
        // says whether a map follows, so a null expansion writes 0 and 0 and no map.
        p.writeInt(if (expansion != null) 1 else 0)
        if (expansion != null) {
            p.writeInt(1)
            p.writeMap(expansion)
        } else {
            p.writeInt(0)
        }
        // Rewinds so the CREATOR reads from the first field; recycle hands the Parcel back only
        // after the message is built.
        p.setDataPosition(0)
        return ChatMessage.CREATOR.createFromParcel(p).also { p.recycle() }
    }

    private fun throughParcel(message: ChatMessage): ChatMessage {
        val p = Parcel.obtain()
        message.writeToParcel(p, 0)
        p.setDataPosition(0)
        return ChatMessage.CREATOR.createFromParcel(p).also { p.recycle() }
    }

    @Test
    fun messageComesBackAsWritten() {
        val back = throughParcel(incoming(mapOf("read" to "1", "like" to "3")))
        assertEquals(12, back.messageId)
        assertEquals(ChatRoomData.ChatRoomItem.GROUP, back.conversationType)
        assertEquals("group-7", back.targetId)
        assertEquals("UID-12", back.uid)
        assertEquals(ChatMessage.Direction.RECEIVE, back.messageDirection)
        assertEquals("RC:TxtMsg", back.objectName)
        assertEquals("extra", back.extra)
        assertTrue(back.isCanIncludeExpansion)
        assertEquals(mapOf("read" to "1", "like" to "3"), back.expansion)
        assertNull(back.content)
    }

    @Test
    fun absentExpansionStaysAbsent() {
        val back = throughParcel(incoming(null))
        assertFalse(back.isCanIncludeExpansion)
        assertNull(back.expansion)
    }
}
