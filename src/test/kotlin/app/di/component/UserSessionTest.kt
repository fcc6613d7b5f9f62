package app.di.component

import com.android.app.entity.UserEntity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Login needs a pending token first; the saved user then carries it until the session clears. */
@RunWith(RobolectricTestRunner::class)
class UserSessionTest {

    @Test
    fun loginStateFollowsTokenAndClear() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        UserSession.saveTempAccessToken("")
        val user = UserEntity("7", "server-token", "nick", "", "13800000000", false, "", "")

        assertFalse(UserSession.saveUser(user))
        assertFalse(UserSession.isLoggedIn())

        UserSession.saveTempAccessToken("temp-token")
        assertFalse(UserSession.isLoggedIn())
        assertTrue(UserSession.saveUser(user))
        assertTrue(UserSession.isLoggedIn())
        assertEquals("temp-token", UserSession.getAccessToken())
        assertEquals("temp-token", UserSession.user?.accessToken)

        UserSession.clear()
        assertFalse(UserSession.isLoggedIn())
        assertEquals("", UserSession.getAccessToken())
    }
}
