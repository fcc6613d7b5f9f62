package com.android.app.view.msg

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.app.view.home.MainActivity
import com.android.app.viewmodel.MainVM
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer
import server.await
import java.time.Duration
import server.idleUntil

/**
 * The push messages. A push as the home screen stores the JPush receiver's message
 * (MainVM.sendJPushMessage, from the home screen's view model) is kept only while a
 * user is signed in. The types page (MsgListActivity) lists the server's types with their names
 * (as the message centre's rows carry them), newest message and this user's unread pushes; a type opens its messages (PushMsgListDetailActivity) and
 * on return counts as read; when the server cannot be reached the list stays as it was.
 */
@RunWith(RobolectricTestRunner::class)
class MsgListActivityTest {

    private fun row(list: RecyclerView) = list.findViewHolderForAdapterPosition(0)?.itemView

    @Test
    fun aStoredPushCountsInItsTypeWhichOpensTheServersMessages() = TestServer().use { stand ->
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = ViewModelProvider(main)[MainVM::class.java]
        home.sendJPushMessage("before login", "6").await()
        assertEquals(false, home.pushSentState.value)
        // The home tab's first requests (answered "login expired" while nobody is signed in) end first.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

        stand.signIn()
        val me = stand.keepUser()
        runBlocking { stand.api.upgrade2Merchant("1", "Firm A") }
        // The receiver's first argument is the stored row's id, so each push has its own.
        home.sendJPushMessage("签约申请已提交", "6").await()
        home.sendJPushMessage("签约申请已受理", "6").await()
        assertEquals(true, home.pushSentState.value)

        val types = Robolectric.buildActivity(MsgListActivity::class.java).setup().visible().get()
        val list = types.findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { row(list) != null }
        assertEquals("Firm A 的签约申请已提交，等待审核", row(list)!!.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("2", row(list)!!.findViewById<TextView>(R.id.tv_unread).text.toString())
        assertEquals("系统消息", row(list)!!.findViewById<TextView>(R.id.tv_title).text.toString())

        row(list)!!.performClick()
        val toDetail = shadowOf(types).nextStartedActivityForResult
        assertEquals(PushMsgListDetailActivity::class.java.name, toDetail.intent.component!!.className)
        assertEquals(listOf("6", "系统消息"), listOf(toDetail.intent.getStringExtra("stype"), toDetail.intent.getStringExtra("title")))
        val detail = Robolectric.buildActivity(PushMsgListDetailActivity::class.java, toDetail.intent).setup().visible().get()
        val messages = detail.findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { row(messages) != null }
        assertEquals("签约申请已提交", row(messages)!!.findViewById<TextView>(R.id.tv_title).text.toString())

        shadowOf(types).receiveResult(toDetail.intent, Activity.RESULT_OK, null)
        idleUntil { row(list)?.findViewById<View>(R.id.tv_unread)?.visibility == View.GONE }

        stand.server.stop()
        types.findViewById<View>(R.id.iv_clear).performClick()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        assertEquals("Firm A 的签约申请已提交，等待审核", row(list)!!.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun aTypeKeepsItsNameBehindAHundredNewerMessagesOfAnother() = TestServer().use { stand ->
        stand.signIn()
        stand.keepUser()
        runBlocking { stand.api.upgrade2Merchant("1", "Firm A") }
        val store = stand.server.store
        val signing = store.all("message").single()
        repeat(100) {
            store.add("message", signing.deepCopy().apply { remove("id"); addProperty("pushType", 1); addProperty("pushTypeStr", "订单消息") })
        }
        val list = Robolectric.buildActivity(MsgListActivity::class.java).setup().visible().get().findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { row(list) != null }
        assertEquals("系统消息", row(list)!!.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun theTypesPageComesBackWhenTheScreenIsRecreated() = TestServer().use { stand ->
        stand.signIn()
        stand.keepUser()
        runBlocking { stand.api.upgrade2Merchant("1", "Firm A") }
        val controller = Robolectric.buildActivity(MsgListActivity::class.java).setup().visible()
        controller.recreate()
        val list = controller.get().findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { row(list) != null }
        assertEquals("Firm A 的签约申请已提交，等待审核", row(list)!!.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
