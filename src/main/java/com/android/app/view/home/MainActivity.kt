package com.android.app.view.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.home2.HiltMainActivityBase
import app.base.ui.StatusBarConfig.StatusBarStyle
import app.home2.HomeFragment
import app.home2.ListFragment
import app.minepage.MinePageFragment
import app.ui.OrderListFragment
import app.di.component.UserSession
import app.util.CityUtil
import app.util.checkMaterialAuth
import app.dialog2.PublishDialog
import app.dialog2.UpdateDialog
import androidx.lifecycle.lifecycleScope
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.AppVersionEntity
import com.android.app.viewmodel.MainVM
import kotlinx.coroutines.launch
import util.AppVersionUtil
import com.android.app.databinding.ActivityMainBinding
import com.android.app.event.OnGetUnReadMsgEvent
import com.android.app.event.OnLogoutEvent
import com.android.app.event.OnNewJPushMessageEvent
import com.android.app.event.OnRegisterJPushSuccessEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home screen: a pager of the five tab pages (home, orders, publish, news, mine) under the
 * bottom tab bar. Written from its callers: the tab pages switch tabs through [selectTab] and
 * [selectTabDelayed], the mine page reads the unread message count through [getTotalUnreadCount]
 * and sets the bar's style through [setStatusBarStyle]; the component injects it through
 * HiltMainActivityBase.
 */
class MainActivity : HiltMainActivityBase<ActivityMainBinding>() {
    /**
     * The tab pages, in the bottom bar's order (home, orders, publish, news, mine); each joins once
     * its fragment is in the build; [tabPages] gives each bar position its page (publish has none:
     * it shows the publish chooser, and the bar stays on the page it was on).
     */
    private val fragments: MutableList<Fragment> = mutableListOf(HomeFragment(), OrderListFragment(), MinePageFragment(), ListFragment())

    /**
     * Bar position to page: publish (2) has no page, news (3) is page 3 and mine (4) is page 2,
     * since the list holds mine before news.
     */
    private val tabPages = intArrayOf(0, 1, -1, 3, 2)

    /** The last unread message count posted (OnGetUnReadMsgEvent), for a page that opens later. */
    private var totalUnreadCount = 0

    /** The city store, set by the component (MainActivityFields). */
    lateinit var cityUtil: CityUtil

    /** The tab pages' shared view model; here: the version check, JPush's registration, stored pushes, their unread count. */
    private val mainVm by lazy { ViewModelProvider(this)[MainVM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vpContent.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
        }
        // Keeps every page once it is built, so a tab switch never rebuilds one. Only the page on
        // screen is resumed.
        binding.vpContent.offscreenPageLimit = fragments.size
        binding.btvTab.setOnTabChangeListener { position ->
            val page = tabPages.getOrElse(position) { -1 }
            if (page >= 0) binding.vpContent.setCurrentItem(page, false)
            else {
                // Puts the bar back on the page being shown. indexOf maps that page back to its
                // bar position.
                binding.btvTab.selectTab(tabPages.indexOf(binding.vpContent.currentItem))
                if (checkMaterialAuth()) PublishDialog(this).show()
            }
        }
        // The raised button acts as a tap on bar position 2, publish.
        binding.ivPublishMain.setOnClickListener { binding.btvTab.selectTab(2) }
        binding.btvTab.selectTab(0)
        // Runs in the activity's lifecycle scope, so it is cancelled when the screen is destroyed.
        lifecycleScope.launch { cityUtil.initCity(this@MainActivity) }
        mainVm.apply {
            appVersionResult.observe(this@MainActivity) { onVersionChecked(it) }
            loadCommodities()
        }
        // Paired with the unregister in onDestroy. The subscribers below use this screen's views
        // and view model.
        EventBus.getDefault().register(this)
        // A stored push recounts the unread pushes; the count shows as the bar's dot and goes to the pages.
        mainVm.pushSentState.observe(this) { if (it) mainVm.fetchPendingCount() }
        mainVm.pendingCount.observe(this) {
            binding.btvTab.setDotViewVisible(it > 0)
            EventBus.getDefault().post(OnGetUnReadMsgEvent(it))
        }
    }

    override fun onResume() {
        super.onResume()
        // The unread count is fetched again on every resume, not only after a stored push.
        mainVm.fetchPendingCount()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** A newer version on the server (as the settings screen compares) offers the app market's page. */
    private fun onVersionChecked(response: ApiResponse<AppVersionEntity>) {
        val version = response.data ?: return
        // A missing data field or a failed reply shows nothing. Only a strictly higher versionCode
        // prompts an update.
        if (response.isSuccess && version.versionCode > AppVersionUtil.getVersionCode(this)) UpdateDialog(this).apply {
            setUpdateInfo(version.versionName, version.remark)
            setForceUpdate(version.forceUpdate == 1)
            setUpdateAction { AppVersionUtil.checkUpdate(this@MainActivity) }
        }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnGetUnReadMsgEvent) {
        // This also receives the count this screen posts itself, so the stored value matches the
        // dot.
        totalUnreadCount = event.unReadMsgNum
    }

    /** JPush's registration id (MyJPushMessageReceiver.onRegister) goes to the server. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnRegisterJPushSuccessEvent) {
        mainVm.bindRegistration(event.registrationId)
    }

    /** A push message (MyJPushMessageReceiver.onMessage) is stored for the signed-in user. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnNewJPushMessageEvent) {
        mainVm.sendJPushMessage(event.messageId, event.stype)
    }

    /**
     * A log out (settings, the account log off) or a login the server no longer accepts (the
     * converter's 401) ends the session here, before the tabs refresh, so the next screen that
     * needs a login opens the login screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 1)
    fun onMessageEvent(event: OnLogoutEvent) {
        UserSession.clear()
    }

    fun getTotalUnreadCount(): Int = totalUnreadCount

    fun setStatusBarStyle(style: StatusBarStyle) {
        setStatusBarMode(style)
    }

    fun selectTab(position: Int) {
        binding.btvTab.selectTab(position)
    }

    fun selectTabDelayed(position: Int) {
        // Example: selectTabDelayed(4) shows the mine page 200 ms later.
        postDelayed({ selectTab(position) }, 200)
    }
}
