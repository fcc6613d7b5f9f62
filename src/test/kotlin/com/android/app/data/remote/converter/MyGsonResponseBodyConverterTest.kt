/*
 * Runs JSON bodies through MyGsonConverterFactory's response converter under Robolectric and
 * counts the OnLogoutEvent posts on the default EventBus. Each test starts and ends with a cleared
 * UserSession. A user counts as signed in after a temporary token and a user entity are saved. The
 * tests check that codes other than "401" never post a logout, that "401" posts one only when a
 * user is signed in, and that the same holds for a page response type.
 */
package com.android.app.data.remote.converter

import app.di.component.UserSession
import com.android.app.data.remote.response.ApiPageResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.UserEntity
import com.android.app.event.OnLogoutEvent
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import java.lang.reflect.Type

/** The response converter reads the envelope and logs a signed-in user out on an expired token. */
@RunWith(RobolectricTestRunner::class)
class MyGsonResponseBodyConverterTest {

    /**
     * Subscribed on the default EventBus for the length of each test; count is the number of
     * logout events posted.
     */
    class LogoutCounter {
        var count = 0

        @Subscribe
        fun onLogout(event: OnLogoutEvent) {
            count++
        }
    }

    /**
     * A new instance per test, because JUnit creates a new test class instance for every test
     * method.
     */
    private val logouts = LogoutCounter()

    @Before
    fun setUp() {
        // MMKV has to be initialized with the application before any storage call, so this runs
        // before the session is cleared.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        EventBus.getDefault().register(logouts)
    }

    /**
     * Unregistering prevents the counter from staying on the process-wide default bus after the
     * test.
     */
    @After
    fun tearDown() {
        EventBus.getDefault().unregister(logouts)
        UserSession.clear()
    }

    /**
     * Retrofit's builder requires a base URL, but nothing is requested. The cast returns null for
     * a result that is not an ApiResponse, which the page-type test ignores.
     */
    @Suppress("UNCHECKED_CAST")
    private fun convert(json: String, type: Type = object : TypeToken<ApiResponse<String>>() {}.type): ApiResponse<String>? {
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val converter = MyGsonConverterFactory.create().responseBodyConverter(type, arrayOf(), retrofit)!!
        return converter.convert(json.toResponseBody("application/json".toMediaType())) as? ApiResponse<String>
    }

    @Test
    fun successAndErrorCodesAreReadWithoutLoggingOut() {
        UserSession.saveTempAccessToken("tok")
        UserSession.saveUser(UserEntity("1", "", "nick", "", "13800000000", false, "", ""))

        // An empty code is read as success and the data field comes back as given.
        val ok = convert("""{"code":"","msg":"ok","data":"payload"}""")!!
        assertTrue(ok.isSuccess)
        assertEquals("payload", ok.data)

        // An error code keeps its message and does not count as an expired token.
        val failed = convert("""{"code":"500","msg":"服务器错误"}""")!!
        assertFalse(failed.isSuccess)
        assertEquals("服务器错误", failed.msg)
        assertEquals(0, logouts.count)
    }

    @Test
    fun expiredTokenLogsOutOnlyASignedInUser() {
        val expired = """{"code":"401","msg":"认证失败，无法访问系统资源"}"""
        // With no user in the session, a "401" body posts no logout.
        convert(expired)
        assertEquals(0, logouts.count)

        UserSession.saveTempAccessToken("tok")
        UserSession.saveUser(UserEntity("1", "", "nick", "", "13800000000", false, "", ""))
        val response = convert(expired)!!
        assertEquals("401", response.code)
        assertEquals(1, logouts.count)
    }

    @Test
    fun expiredTokenOnAPageListLogsOut() {
        UserSession.saveTempAccessToken("tok")
        UserSession.saveUser(UserEntity("1", "", "nick", "", "13800000000", false, "", ""))
        // Only the logout count is checked here; the converted page response is dropped.
        convert("""{"code":"401","msg":"认证失败，无法访问系统资源"}""", object : TypeToken<ApiPageResponse<List<String>>>() {}.type)
        assertEquals(1, logouts.count)
    }
}
