/*
 * Drives MainActivity and the screens it starts under Robolectric against a local TestServer,
 * using ShadowDialog and the activity's next started intent to see dialogs and navigation. Bar
 * tabs map to pager pages out of order: tb1 gives 0, tb2 gives 1, tb5 gives 2 and tb4 gives 3,
 * while tb3 opens the publish chooser and leaves the page where it was. Most tests sign in through
 * the server and keep its user in the session before starting the activity, then poll with
 * idleUntil until asynchronous loads show up in views.
 */
package com.android.app.view.home

import android.Manifest
import android.content.Intent
import android.net.Uri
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
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.SignUserEntity
import com.android.app.view.login.LoginActivity
import com.android.app.view.publication.CommodityPublishActivity
import com.android.app.view.publication.DemandPublishActivity
import com.android.app.view.sign.UserCertificationResultActivity
import com.android.app.view.sign2.ChooseSignActivity
import com.android.app.view.sign2.PersonalSetupShopActivity
import com.google.gson.JsonParser
import com.android.app.viewmodel.contract.placeOrder
import com.velledor.terminal.R
import com.velledor.terminal.jiguang.MyJPushMessageReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.TestServer
import server.idle
import server.idleUntil
import server.str

/**
 * The home screen's bottom bar: each tab, picked on the bar, shows its page with the stand-in's
 * data (home: the published commodity; orders: the user's order; discovery: the articles; mine:
 * the user's signing state); the publish tab's chooser opens both publish forms; the home tab still
 * hears the filter page after the mine tab was shown; the city table the main screen fills feeds the
 * shop set-up's region picker; the server's newer version is offered. JPush, as its receiver
 * hears it, reaches the screen: the registration id goes to the server, a push is stored and shows
 * as the bar's dot. A new user's face verification, started on the mine tab, certifies the user.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Like the title reader in the list tests, but for any text view id, and over laid-out rows
     * only.
     */
    private fun texts(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    /**
     * single() makes the test fail unless exactly one fragment of the type is attached.
     */
    private inline fun <reified T : Fragment> MainActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun eachTabPickedOnTheBarShowsItsPage() = TestServer().use { stand ->
        val orderId = stand.placeOrder(20)
        // Puts the server's user into the session so that the order and mine tabs load for this
        // user.
        val me = stand.keepUser()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val pager = main.findViewById<ViewPager>(R.id.vp_content)
        val home = main.page<HomeFragment>().requireView().findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { texts(home, R.id.tv_goods_name) == listOf("红壳鲜蛋") }

        // The second bar item selects pager page 1.
        main.findViewById<View>(R.id.ll_tb2).performClick()
        assertEquals(1, pager.currentItem)
        val orders = main.page<OrderListFragment>().requireView().findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { orders.adapter?.itemCount == 1 }

        // The fourth bar item selects page 3, not page 4, because the mine page sits at index 2.
        main.findViewById<View>(R.id.ll_tb4).performClick()
        assertEquals(3, pager.currentItem)
        val discovery = main.page<ListFragment>()
        // The discovery page adds its article list as a child fragment later, so the test waits
        // for it before looking it up.
        idleUntil { discovery.childFragmentManager.fragments.any { it is CommonListFragment } }
        val articles = discovery.childFragmentManager.fragments.filterIsInstance<CommonListFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { texts(articles, R.id.tv_title) == listOf("鲜蛋储存要点", "蛋品分级标准") }

        main.findViewById<View>(R.id.ll_tb5).performClick()
        assertEquals(2, pager.currentItem)
        val mine = main.page<MinePageFragment>().requireView()
        // A user who has not signed sees the start-signing prompt and its layout visible.
        idleUntil { mine.findViewById<TextView>(R.id.tv_start_sign_desc).text.toString() == "开始认证，成为平台商家" }
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.ll_start_sign).visibility)

        main.findViewById<View>(R.id.ll_tb1).performClick()
        assertEquals(0, pager.currentItem)
        assertTrue(orderId.isNotBlank())
    }

    /**
     * Picks the newest dialog that contains the sell option, because chooser dialogs shown earlier
     * stay in ShadowDialog's list.
     */
    private fun chooser() = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.con_sell) != null }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

    @Test
    fun thePublishTabsChooserOpensEachPublishForm() = TestServer().use { stand ->
        var main = start()
        // Without a signed-in user, the publish tab opens LoginActivity and shows no dialog.
        main.findViewById<View>(R.id.ll_tb3).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertNull(ShadowDialog.getLatestDialog())

        stand.signIn("13800000000")
        val me = stand.keepUser()
        // A sign user in the session makes the chooser appear and gives the sell form its name
        // field.
        UserSession.saveSignUser(SignUserEntity("1", "济南鲜蛋有限公司", 0, 1, 1, true, 1, 1, null, null))
        main = start()
        val pager = main.findViewById<ViewPager>(R.id.vp_content)
        main.findViewById<View>(R.id.ll_tb5).performClick()
        main.findViewById<View>(R.id.ll_tb3).performClick()
        // The publish tab shows the chooser without leaving the mine page, index 2.
        assertEquals(2, pager.currentItem)
        var chooser = chooser()
        assertTrue(chooser.isShowing)
        assertEquals("我要卖", chooser.findViewById<TextView>(R.id.tv_sell_label).text.toString())
        chooser.findViewById<View>(R.id.con_sell).performClick()
        // Choosing an option dismisses the chooser before the form starts.
        assertTrue(!chooser.isShowing)
        val sell = shadowOf(main).nextStartedActivity
        assertEquals(CommodityPublishActivity::class.java.name, sell.component!!.className)
        val form = Robolectric.buildActivity(CommodityPublishActivity::class.java, sell).setup().visible().get()
        // The form's region is filled asynchronously, so the test waits for the text.
        idleUntil { form.findViewById<TextView>(R.id.btnAreaPicker).text.toString() == "北京市北京市东城区" }
        assertEquals("济南鲜蛋有限公司", form.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("发布", form.findViewById<TextView>(R.id.sure).text.toString())

        main.findViewById<View>(R.id.ll_tb3).performClick()
        chooser = chooser()
        chooser.findViewById<View>(R.id.con_buy).performClick()
        assertEquals(DemandPublishActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.ll_tb3).performClick()
        chooser = chooser()
        chooser.findViewById<View>(R.id.rela_close).performClick()
        assertTrue(!chooser.isShowing)
        // Closing the chooser starts nothing and keeps the current page.
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun theSellFormOpensWhenItsAttributesCannotBeLoaded() = TestServer().use { stand ->
        stand.signIn("13800000000")
        stand.keepUser()
        UserSession.saveSignUser(SignUserEntity("1", "济南鲜蛋有限公司", 0, 1, 1, true, 1, 1, null, null))
        // With the server stopped, the form still opens and shows the company name from the
        // session.
        stand.server.stop()
        val form = Robolectric.buildActivity(CommodityPublishActivity::class.java).setup().visible().get()
        idle()
        assertEquals("济南鲜蛋有限公司", form.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    @Test
    fun afterTheMineTabTheFilterPagesChoiceStillReloadsTheHomeList() = TestServer().use { stand ->
        stand.signIn("13900000000")
        // Two sell commodities, only the second with delivery type 162, so a delivery filter can
        // leave just that one.
        runBlocking {
            stand.api.publish(PublishCommodityEntity("").apply { title = "红壳鲜蛋"; unitValence = 64.0; quantity = 100; releaseType = 1 })
            stand.api.publish(PublishCommodityEntity("").apply {
                title = "粉壳鲜蛋"; unitValence = 60.0; quantity = 50; releaseType = 1
                commodityDetails = PublishCommodityEntity.Details("").apply { deliveryType = 162 }
            })
        }
        val main = start()
        val homeView = main.page<HomeFragment>().requireView()
        val home = homeView.findViewById<RecyclerView>(R.id.rv_content)
        idleUntil { home.adapter?.itemCount == 2 }
        // Waits for the home tab's filter row to get its adapter before switching tabs.
        idleUntil { homeView.findViewById<RecyclerView>(R.id.home_select_day_rv).adapter != null }

        // Showing the mine tab and going back must not detach the home tab from the filter page's
        // result.
        main.findViewById<View>(R.id.ll_tb5).performClick()
        idle()
        main.findViewById<View>(R.id.ll_tb1).performClick()
        homeView.findViewById<View>(R.id.home_select_btn).performClick()
        // The filter page is built from the intent the home tab started, as the system would start
        // it.
        val filter = Robolectric.buildActivity(HomeSelectPageActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        filter.findViewById<RecyclerView>(R.id.select_ship_time_rv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        filter.findViewById<View>(R.id.select_confirm_btn).performClick()
        // After confirming the filter at position 1, only the commodity with delivery type 162
        // remains.
        idleUntil { home.adapter?.itemCount == 1 && texts(home, R.id.tv_goods_name) == listOf("粉壳鲜蛋") }
    }

    @Test
    fun theShopSetUpsRegionPickerListsTheProvincesOfTheCityFile() = TestServer().use { stand ->
        stand.signIn("13800000000")
        val main = start()
        // The main screen fills the shared city table; four provinces mean it is ready for the
        // shop set-up page.
        idleUntil { runBlocking { main.cityUtil.getProvinceList() }.size == 4 }

        val shop = Robolectric.buildActivity(PersonalSetupShopActivity::class.java,
            Intent(main, PersonalSetupShopActivity::class.java).putExtra("firmId", 1L).putExtra("name", "张三")
                .putExtra("phone", "13800000000")).setup().visible().get()
        shop.findViewById<View>(R.id.tfv_company_region).performClick()
        val provinces = shop.findViewById<RecyclerView>(R.id.cpd_rv_city)
        idleUntil { provinces.adapter?.itemCount == 4 }
        // A measure and layout pass creates the picker's rows, which texts reads as child views.
        provinces.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        provinces.layout(0, 0, 1080, 4000)
        assertEquals(setOf("北京市", "江苏省", "山东省", "河南省"), texts(provinces, R.id.pci_tv_title).toSet())
    }

    @Test
    fun theMineTabsFaceVerificationCertifiesANewUserWhoseNextStepIsChoosingTheSignType() = TestServer().use { stand ->
        stand.signIn("13700000000")
        stand.keepUser()
        // Granted beforehand so the permission request on the verification path succeeds without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var main = start()
        main.findViewById<View>(R.id.ll_tb5).performClick()
        idleUntil { main.findViewById<TextView>(R.id.tv_start_sign_desc).text.toString() == "开始认证，成为平台商家" }
        main.findViewById<View>(R.id.tv_start_sign).performClick()
        // Confirms the dialog that the start-signing button shows.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_dialog_confirm).performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(UserCertificationResultActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The server now records the user as verified, with realAuth 1.
        val me = runBlocking { stand.api.getCertificationInfo() }.data
        assertEquals(1, me.realAuth)

        // Signed in again (the login keeps realAuth): the mine tab's next step is choosing the sign type.
        stand.signIn("13700000000")
        // The session user gets the server's realAuth so the mine tab offers the next step.
        UserSession.saveUser(UserSession.user!!.copy(realAuth = me.realAuth))
        main.finish()
        main = start()
        main.findViewById<View>(R.id.ll_tb5).performClick()
        idle()
        main.findViewById<View>(R.id.tv_start_sign).performClick()
        // For a verified user, the start-signing button opens ChooseSignActivity.
        assertEquals(ChooseSignActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewerServerVersionIsOfferedAndTheSameOneIsNot() = TestServer().use { stand ->
        val same = start()
        idle()
        assertTrue(ShadowDialog.getShownDialogs().none { it.findViewById<View>(R.id.tv_update) != null })
        same.finish()

        // Adds a version with a higher versionCode to the server's seed data so the next start
        // offers it.
        stand.server.store.seed.getAsJsonArray("versions").add(JsonParser.parseString(
            """{"id":2,"terminal":1,"versionCode":2,"versionName":"1.1.0","forceUpdate":0,"remark":"","updateTime":"2026-02-01 00:00:00"}"""))
        val main = start()
        idleUntil { ShadowDialog.getShownDialogs().any { it.findViewById<View>(R.id.tv_update) != null } }
        val update = ShadowDialog.getShownDialogs().single { it.findViewById<View>(R.id.tv_update) != null }
        // The title shows the new versionName prefixed with v.
        assertEquals("发现新版本v1.1.0", update.findViewById<TextView>(R.id.tv_title).text.toString())
        update.findViewById<View>(R.id.tv_update).performClick()
        // The update button opens the app store's details page for the app's package.
        assertEquals(Uri.parse("market://details?id=com.velledor.terminal"), shadowOf(main).nextStartedActivity.data)
    }

    @Test
    fun jPushsRegistrationReachesTheServerAndAPushShowsTheBarsDot() = TestServer().use { stand ->
        stand.signIn()
        val me = stand.keepUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val dot = main.findViewById<View>(R.id.v_dot)
        idle()
        // No pushes yet, so the bar's dot starts hidden.
        assertEquals(View.GONE, dot.visibility)

        // JPush's callbacks, as JPush calls them: registered, then two messages (one with no type).
        val receiver = MyJPushMessageReceiver()
        // The registration id is stored on the server's record for this user.
        receiver.onRegister(main, "rid-7")
        idleUntil { stand.server.store.find("user", me.userId)?.str("_registrationId") == "rid-7" }
        receiver.onMessage(main, CustomMessage().apply { messageId = "m1"; extra = "{}" })
        // Of the two messages, only this one carries an stype.
        receiver.onMessage(main, CustomMessage().apply { messageId = "m2"; extra = "{\"stype\":\"6\"}" })
        idleUntil { dot.visibility == View.VISIBLE }
        // Two messages arrived but the total is 1, so the message without a type is not counted.
        assertEquals(1, main.getTotalUnreadCount())
    }
}
