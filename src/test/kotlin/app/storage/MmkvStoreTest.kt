package app.storage

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What MmkvStore keeps is read back by a new MMKV instance, as after a restart of the app. */
@RunWith(RobolectricTestRunner::class)
class MmkvStoreTest {

    @Test
    fun valuesSurviveANewInstance() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        MmkvStore.put("MMKV_KEY_APP_PRIVACY_AUTH_V", "1")
        MmkvStore.put("MMKV_KEY_LOGIN_USER_ENTITY", "{}")
        // A removed key reads back as "", the same as one never written.
        MmkvStore.remove("MMKV_KEY_LOGIN_USER_ENTITY")

        // Initializing again reads the same stored files, as after a restart.
        MMKV.initialize(app)
        assertEquals("1", MmkvStore.get("MMKV_KEY_APP_PRIVACY_AUTH_V"))
        assertEquals("", MmkvStore.get("MMKV_KEY_LOGIN_USER_ENTITY"))
    }
}
