/*
 * Runs UserSession against a real MMKV store under Robolectric. UserSession is a shared object, so
 * each test initializes MMKV and clears it first, and state from one test cannot carry into the
 * next. The first test shows that saveUser refuses while the pending access token is empty, then
 * accepts and stores that pending token on the user in place of the user's own. The second shows
 * that a second sign user replaces the first, both in memory and in the JSON that MMKV holds.
 */
package app.di.component

import app.storage.MmkvStore
import com.android.app.entity.SignUserEntity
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
        // An empty pending token is enough for the saveUser below to return false and leave the
        // session logged out.
        UserSession.saveTempAccessToken("")
        val user = UserEntity("7", "server-token", "nick", "", "13800000000", false, "", "")

        assertFalse(UserSession.saveUser(user))
        assertFalse(UserSession.isLoggedIn())

        UserSession.saveTempAccessToken("temp-token")
        assertFalse(UserSession.isLoggedIn())
        assertTrue(UserSession.saveUser(user))
        assertTrue(UserSession.isLoggedIn())
        // The user was built with "server-token", but after saving both getAccessToken and the
        // stored user carry the pending token.
        assertEquals("temp-token", UserSession.getAccessToken())
        assertEquals("temp-token", UserSession.user?.accessToken)

        UserSession.clear()
        assertFalse(UserSession.isLoggedIn())
        // After clear the access token reads as an empty string, not null.
        assertEquals("", UserSession.getAccessToken())
    }

    @Test
    fun aSecondSignUserReplacesTheApplicantAuditAndContactFields() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        UserSession.saveTempAccessToken("temp-token")
        assertTrue(UserSession.saveUser(UserEntity("7", "server-token", "nick", "", "13800000000", false, "", "")))
        // The first sign user has a non-empty auditOpinion, so the check below shows that the
        // second's empty one replaces it instead of being skipped.
        UserSession.saveSignUser(SignUserEntity("1", "张三", 3, 0, 0, false, 0, 3, 0.0, 0.0,
            applicantType = 1, auditOpinion = "照片模糊", busLinkPhone = "13800000001"))
        assertTrue(UserSession.saveSignUser(SignUserEntity("2", "济南鲜蛋有限公司", 2, 1, 1, true, 1, 2, 0.0, 0.0,
            applicantType = 2, auditOpinion = "", busLinkPhone = "13900000002")))

        // Decodes the raw JSON stored under the sign-user key with UserSession's own gson, so the
        // persisted copy is checked alongside the in-memory one.
        val stored = UserSession.gson.fromJson(MmkvStore.get("MMKV_KEY_SIGN_USER_ENTITY"), SignUserEntity::class.java)
        for (signUser in listOf(UserSession.signUser!!, stored)) {
            assertEquals(listOf<Any?>("2", 2, "", "13900000002"),
                listOf(signUser.signId, signUser.applicantType, signUser.auditOpinion, signUser.busLinkPhone))
        }
        UserSession.clear()
    }
}
