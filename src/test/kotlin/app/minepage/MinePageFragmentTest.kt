package app.minepage

import android.view.View
import android.widget.TextView
import app.di.component.UserSession
import com.android.app.entity.UserEntity
import com.android.app.view.home.MainActivity
import com.android.app.view.login.LoginActivity
import com.android.app.view.mine.PersonalDataActivity
import com.velledor.terminal.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.TestServer
import server.idle

/**
 * The mine tab on MainActivity's pager, against the platform server's stand-in: a logged-in user
 * with no signing yet is shown by name and invited to certify (the server's sign user is asked
 * as the tab opens), and the user row opens the personal data page; signed out, the row opens
 * the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class MinePageFragmentTest {

    /**
     * Opens the tab at index 4 and idles so the fragment and its request finish. Exactly one
     * MinePageFragment must exist.
     */
    private fun mineTab(): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(4)
        idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MinePageFragment>().single().requireView()
        return main to tab
    }

    @Test
    fun theLoggedInUserIsShownAndOpensPersonalData() {
        TestServer().use { stand ->
            val token = stand.signIn("13800000041")
            // The user is saved before MainActivity starts, so the tab opens on a logged-in
            // session.
            UserSession.saveUser(UserEntity("1", token, "蛋商老王", "", "13800000041", false, "", ""))
            val (main, tab) = mineTab()

            assertEquals("蛋商老王", tab.findViewById<TextView>(R.id.tv_user_name).text.toString())
            // A fresh sign-in has no sign user yet, so the certify row is shown.
            assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.ll_start_sign).visibility)
            assertEquals("开始认证，成为平台商家", tab.findViewById<TextView>(R.id.tv_start_sign_desc).text.toString())

            tab.findViewById<View>(R.id.ll_user_info_bg).performClick()
            // nextStartedActivity returns the intent the click started, which must be for
            // PersonalDataActivity.
            assertEquals(PersonalDataActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun signedOutTheUserRowOpensTheLogin() {
        TestServer().use {
            val (main, tab) = mineTab()

            // Signed out, the name is empty and the certify row is hidden.
            assertEquals("", tab.findViewById<TextView>(R.id.tv_user_name).text.toString())
            assertEquals(View.GONE, tab.findViewById<View>(R.id.ll_start_sign).visibility)
            tab.findViewById<View>(R.id.ll_user_info_bg).performClick()
            assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }
}
