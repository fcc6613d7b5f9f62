/*
 * Application subclass that runs all setup only in the main process: it starts MMKV, registers
 * itself with PictureAppHolder as the picture host, starts Soter auth, adds an activity lifecycle
 * tracker, then may start the push, wallet and crash SDKs. PictureConfig supplies a Glide image
 * engine and a result callback that ignores results. The tracker raises and lowers
 * UserSession.status, so the count of started activities lives in that shared field.
 */
package com.android.app.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import auth.SoterAuthManager
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import app.di.component.UserSession
import app.di.component.ViewModelComponentImpl
import engine.ImageEngine
import engine.PictureEngineFactory
import glide.GlideEngine
import helper.WalletBalanceHelper
import listener.OnResultListener
import media.ImageItem
import picture.PictureApp
import picture.PictureAppHolder
import app.storage.MmkvStore
import app.util.getProcessName
import app.util.isNotBlank

class App : ViewModelComponentImpl(), PictureApp {

    /**
     * 初始化第三方服务.
     */
    fun initSdks() {
        // The four SDKs start only when the stored privacy flag under this key equals the compared
        // value; otherwise none of them is started in this onCreate.
        if (MmkvStore.get("MMKV_KEY_APP_PRIVACY_AUTH_V") == "") {
            JPushInterface.setDebugMode(false) // 极光推送调试模式
            JCollectionAuth.setAuth(this, true)
            JPushInterface.init(this) // 初始化极光推送
            WalletBalanceHelper.init(this)
            CrashReport.initCrashReport(this, "", false) //bugly bugly初始化 true调试模式,false上线模式
        }
    }

    /**
     * 创建配置
     */
    override fun createPictureConfig(): PictureEngineFactory = PictureConfig()

    /**
     * 注册生命周期监听
     */
    fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs in every process of the app, so the pid is turned into a
        // process name and only the process named after the package goes on.
        val processName = getProcessName(Process.myPid())
        // 建议在自定义application中，增加保护代码，保证只在主进程中初始化
        if (processName.isNotBlank() && processName == packageName) {
            //注册mmkv
            MMKV.initialize(this);

            // 初始化配置
            PictureAppHolder.getInstance().setApp(this)
            // initSdks comes last, after MMKV.initialize, because it reads its flag through
            // MmkvStore.
            SoterAuthManager.getInstance().initSoter(this)
            // 注册生命周期监听
            registerLifecycleCallbacks()
            // 初始化第三方插件
            initSdks();
        }
    }

    /**
     * 上下文.
     */
    override fun getContext(): Context = this

    class PictureConfig() : PictureEngineFactory {

        override fun createImageEngine(): ImageEngine = GlideEngine.createGlideEngine()

        /**
         * This callback leaves both the selected items and a cancellation without any effect.
         */
        override fun createResultCallback(): OnResultListener<ImageItem>? = ResultCallback()

        class ResultCallback : OnResultListener<ImageItem> {
            override fun onResult(result: List<ImageItem>?) {
            }

            override fun onCancel() {
            }
        }
    }

    /**
     * 监听app声明周期
     */
    class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {


        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        }

        override fun onActivityStarted(activity: Activity) {
            // status counts activities started but not yet stopped: A starts (1), B starts (2), A
            // stops (1); it is 0 only when none are started.
            UserSession.status++
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            UserSession.status--
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {

        }
    }
}
