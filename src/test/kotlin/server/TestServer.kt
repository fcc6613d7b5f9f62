package server

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.di.component.UserSession
import com.android.app.data.remote.ApiService
import com.android.app.entity.UserEntity
import com.android.app.entity.api.result.LoginResultUser
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import modules.ApiServiceFactory
import modules.GsonFactory
import modules.NetworkModule
import modules.OkHttpClientFactory
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * For tests: the platform server's stand-in ([PlatformServer]) on a free port, with the app's base
 * URL setting (`velledor.api.baseUrl`) pointing at it and the app's own [api] built on that
 * setting. Close it at the end of the test (`TestServer().use { ... }`).
 */
class TestServer : AutoCloseable {
    var server: PlatformServer = PlatformServer.start(0)

    val api: ApiService = run {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        System.setProperty("velledor.api.baseUrl", server.baseUrl)
        val module = NetworkModule()
        ApiServiceFactory.create(module, OkHttpClientFactory.create(module, GsonFactory.create(module)))
    }

    /**
     * Signs [phone] in through the app's calls (SMS code, then SMS login with the code the stand-in
     * sent) and keeps the token in the session as the login screen does, so later calls carry it.
     */
    fun signIn(phone: String = "13800000000"): String = runBlocking {
        api.sendSmsCode(phone)
        val token = api.loginWithSms(phone, server.lastSmsCode(phone)).data.access_token
        UserSession.saveTempAccessToken(token)
        token
    }

    /**
     * The next page of [list] fails: the list is scrolled to its end while the stand-in is down.
     * Then a fresh stand-in comes up on the same port, [refill] puts the data back, and the list is
     * scrolled to its end again.
     */
    fun failThenRetryNextPage(list: RecyclerView, refill: () -> Unit) {
        val port = server.port
        server.stop()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        idle()
        server = PlatformServer.start(port)
        refill()
        list.scrollToPosition(0)
        idle()
        list.scrollToPosition(list.adapter!!.itemCount - 1)
    }

    /** Keeps the signed-in user in the session as the login screen does; the server's record of them. */
    fun keepUser(): LoginResultUser = runBlocking { api.getCertificationInfo() }.data.also {
        UserSession.saveUser(UserEntity(it.userId, "", "nick", "", it.phone, false, "", ""))
    }

    override fun close() {
        UserSession.saveTempAccessToken("")
        UserSession.clear()
        System.clearProperty("velledor.api.baseUrl")
        server.stop()
    }
}

/** Runs the main looper until the view model's job is done (5 s at most). */
fun Job.await() {
    val deadline = System.currentTimeMillis() + 5000
    while (!isCompleted && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertEquals(true, isCompleted)
}

/** Runs the main looper, letting the stand-in answer, until [done] holds (5 s at most). */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
    assertEquals(true, done())
}

/** Runs the main looper for a while, for calls whose answer changes nothing a test can wait on. */
fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }

