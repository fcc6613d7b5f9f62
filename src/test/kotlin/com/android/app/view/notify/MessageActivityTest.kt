/*
 * Drives MessageActivity against TestServer. upgrade2Merchant and createContract each leave one
 * notification, and the list shows the newer contract one first. Row colours tell read (text_666)
 * from unread (text_333). A tap on a row's container, or on tv_read_all, changes both the server's
 * isRead flags and the colours. With the server stopped, a tap leaves the row unread.
 */
package com.android.app.view.notify

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.app.view.home.MainActivity
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer
import java.time.Duration
import server.idleUntil

/**
 * The message centre, opened from the home tab's message icon, against the platform's stand-in:
 * it lists the user's notifications, newest first; a tap marks one read on the server and the
 * row turns grey; when the mark cannot reach the server the row stays unread. "全部已读" marks
 * every message read on the server and greys every row.
 */
@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {

    /**
     * The !! throws if the position has no bound view holder, so each test waits with idleUntil
     * before reading rows.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * The text colour is the only sign of read state that the tests read from the screen.
     */
    private fun contentColor(list: RecyclerView, position: Int) =
        row(list, position).findViewById<TextView>(R.id.tv_content).currentTextColor

    @Test
    fun listsTheNotificationsAndATapMarksOneRead() = TestServer().use { stand ->
        stand.signIn()
        runBlocking { stand.api.upgrade2Merchant("1", "Firm A") }
        val contractSn = runBlocking { stand.api.createContract(20, "301") }.data.contractSn

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.home_message_iv).performClick()
        // The intent MainActivity started is reused at the next step, so the centre opens exactly
        // as the home icon opens it.
        val toMessages = shadowOf(main).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, toMessages.component!!.className)

        val centre = Robolectric.buildActivity(MessageActivity::class.java, toMessages).setup().visible().get()
        val list = centre.findViewById<RecyclerView>(R.id.rv_content)
        // Waits until the second row is bound, which means both notifications have arrived.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("合同 $contractSn 待签署", row(list, 0).findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("Firm A 的签约申请已提交，等待审核", row(list, 1).findViewById<TextView>(R.id.tv_content).text.toString())
        val unread = centre.getColor(R.color.text_333)
        val read = centre.getColor(R.color.text_666)
        assertEquals(unread, contentColor(list, 0))

        row(list, 0).findViewById<View>(R.id.container).performClick()
        idleUntil { contentColor(list, 0) == read }
        // The server's isRead flags follow the screen's order, so only the tapped first row is
        // true.
        val stored = runBlocking { stand.api.getMessageList(10, 1) }.rows!!
        assertEquals(listOf(true, false), stored.map { it.isRead })

        // Stops the server before the second tap, so the mark-read call cannot be answered.
        stand.server.stop()
        row(list, 1).findViewById<View>(R.id.container).performClick()
        // Idles the main looper twenty times at 50 ms, with real sleeps between so background work
        // can run. idleUntil cannot be used here because nothing is expected to change.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        assertEquals(unread, contentColor(list, 1))
    }

    @Test
    fun readAllMarksEveryMessageRead() = TestServer().use { stand ->
        stand.signIn()
        runBlocking { stand.api.upgrade2Merchant("1", "Firm A") }
        runBlocking { stand.api.createContract(20, "301") }

        val centre = Robolectric.buildActivity(MessageActivity::class.java).setup().visible().get()
        val list = centre.findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        // The second row's title is the type wrapped in 【】.
        assertEquals("【系统消息】", row(list, 1).findViewById<TextView>(R.id.tv_title).text.toString())

        centre.findViewById<View>(R.id.tv_read_all).performClick()
        val read = centre.getColor(R.color.text_666)
        // Both rows must turn grey before the server is checked.
        idleUntil { contentColor(list, 0) == read && contentColor(list, 1) == read }
        assertEquals(listOf(true, true), runBlocking { stand.api.getMessageList(10, 1) }.rows!!.map { it.isRead })
    }
}
