/*
 * Fills a RequestQueue past its limit with one high-priority message among normal ones. It then
 * checks which entry was dropped and the order in which poll hands entries back; an empty queue
 * polls null.
 */
package task.queue

import android.os.Parcel
import app.core.ChatMessage
import app.core.ChatRoomData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Messages wait in the send queue: high priority first, at most 100, oldest normal dropped. */
@RunWith(RobolectricTestRunner::class)
class RequestQueueTest {

    /**
     * Builds a ChatMessage through its Parcelable CREATOR by writing fields in the order the
     * creator reads them; only the uid differs between calls. The parcel is rewound before reading
     * and recycled afterwards.
     */
    private fun message(uid: String): ChatMessage {
        val p = Parcel.obtain()
        p.writeInt(1); p.writeInt(ChatRoomData.ChatRoomItem.PRIVATE.value); p.writeString("u2"); p.writeString(uid)
        p.writeInt(1); p.writeString("RC:TxtMsg"); p.writeParcelable(null, 0); p.writeString(null); p.writeInt(0); p.writeInt(0)
        p.setDataPosition(0)
        return ChatMessage.CREATOR.createFromParcel(p).also { p.recycle() }
    }

    @Test
    fun highPriorityGoesFirstAndOverflowDropsTheOldestNormal() {
        val queue = RequestQueue()
        val first = message("n0")
        queue.enqueue(PriorityRequest(first, PriorityRequest.Priority.NORMAL))
        val urgent = message("h0")
        queue.enqueue(PriorityRequest(urgent, PriorityRequest.Priority.HIGH))
        // 1 + 1 + 99 = 101 requests go in, one over the limit of 100. The oldest normal one, n0,
        // is dropped, while the high-priority one stays.
        for (i in 1..99) queue.enqueue(PriorityRequest(message("n$i"), PriorityRequest.Priority.NORMAL))

        assertFalse(queue.containsRequest(first))
        assertTrue(queue.containsRequest(urgent))
        assertEquals(100, queue.requestsByKey.size)
        // The high-priority request polls first even though it was enqueued after n0; with n0
        // gone, the next one is n1.
        assertSame(urgent, queue.poll())
        assertEquals("n1", queue.poll()!!.uid)
    }

    @Test
    fun emptyQueuePollsNothing() {
        val queue = RequestQueue()
        assertTrue(queue.isEmpty)
        assertNull(queue.poll())
    }
}
