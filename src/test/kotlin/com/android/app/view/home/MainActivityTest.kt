package com.android.app.view.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.di.component.UserSession
import app.home2.CommonListFragment
import app.home2.HomeFragment
import app.home2.ListFragment
import app.minepage.MinePageFragment
import app.ui.OrderListFragment
import cn.jpush.android.api.CustomMessage
import com.android.app.entity.UserEntity
import com.android.app.viewmodel.contract.placeOrder
import com.velledor.terminal.R
import com.velledor.terminal.jiguang.MyJPushMessageReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.TestServer
import server.idle
import server.idleUntil
import server.str

/**
 * The home screen's bottom bar: each tab, picked on the bar, shows its page with the stand-in's
 * data (home: the published commodity; orders: the user's order; discovery: the articles; mine:
 * the user's signing state). JPush, as its receiver hears it, reaches the screen: the registration
 * id goes to the server, a push is stored and shows as the bar's dot.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun texts(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    private inline fun <reified T : Fragment> MainActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun eachTabPickedOnTheBarShowsItsPage() = TestServer().use { stand ->
        val orderId = stand.placeOrder(20)
        val me = runBlocking { stand.api.getCertificationInfo() }.data
        UserSession.saveUser(UserEntity(me.userId, "", "nick", "", me.phone, false, "", ""))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val pager = main.findViewById<ViewPager>(R.id.vp_content)
        val home = main.page<HomeFragment>().requireView().findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { texts(home, R.id.tv_goods_name) == listOf("红壳鲜蛋") }

        main.findViewById<View>(R.id.ll_tb2).performClick()
        assertEquals(1, pager.currentItem)
        val orders = main.page<OrderListFragment>().requireView().findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { orders.adapter?.itemCount == 1 }

        main.findViewById<View>(R.id.ll_tb4).performClick()
        assertEquals(3, pager.currentItem)
        val discovery = main.page<ListFragment>()
        idleUntil { discovery.childFragmentManager.fragments.any { it is CommonListFragment } }
        val articles = discovery.childFragmentManager.fragments.filterIsInstance<CommonListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { texts(articles, R.id.tv_title) == listOf("鲜蛋储存要点", "蛋品分级标准") }

        main.findViewById<View>(R.id.ll_tb5).performClick()
        assertEquals(2, pager.currentItem)
        val mine = main.page<MinePageFragment>().requireView()
        idleUntil { mine.findViewById<TextView>(R.id.tv_start_sign_desc).text.toString() == "开始认证，成为平台商家" }
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.ll_start_sign).visibility)

        main.findViewById<View>(R.id.ll_tb1).performClick()
        assertEquals(0, pager.currentItem)
        assertTrue(orderId.isNotBlank())
    }

    @Test
    fun jPushsRegistrationReachesTheServerAndAPushShowsTheBarsDot() = TestServer().use { stand ->
        stand.signIn()
        val me = runBlocking { stand.api.getCertificationInfo() }.data
        UserSession.saveUser(UserEntity(me.userId, "", "nick", "", me.phone, false, "", ""))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val dot = main.findViewById<View>(R.id.v_dot)
        idle()
        assertEquals(View.GONE, dot.visibility)

        // JPush's callbacks, as JPush calls them: registered, then two messages (one with no type).
        val receiver = MyJPushMessageReceiver()
        receiver.onRegister(main, "rid-7")
        idleUntil { stand.server.store.find("user", me.userId)?.str("_registrationId") == "rid-7" }
        receiver.onMessage(main, CustomMessage().apply { messageId = "m1"; extra = "{}" })
        receiver.onMessage(main, CustomMessage().apply { messageId = "m2"; extra = "{\"stype\":\"6\"}" })
        idleUntil { dot.visibility == View.VISIBLE }
        assertEquals(1, main.getTotalUnreadCount())
    }
}
