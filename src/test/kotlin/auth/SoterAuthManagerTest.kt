/*
 * Builds a SoterAuthManager with a recorder of every AuthCallback event and initializes it on the
 * Robolectric application, where Soter reports no support. It then checks both the recorded events
 * and the settings. The second test turns both opt-ins on in AuthStateStore and feeds result codes
 * to buildErrorMessage. It reads the support flags back both directly and after the store is
 * re-initialized from the context.
 */
package auth

import authbase.AuthCallback
import authbase.AuthStateStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import soterresult.AuthenticationResult

/**
 * With no Soter on the device, the manager records "not supported", an authentication ends in its
 * failure path (the screen falls back to the password), and key errors drop the stored opt-in.
 */
@RunWith(RobolectricTestRunner::class)
class SoterAuthManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Turns each callback into a short string, so a whole sequence can be compared in one
     * assertion.
     */
    private class Recorder : AuthCallback {
        val events = mutableListOf<String>()
        override fun onAuthProcessing(message: String) { events += "processing $message" }
        override fun onAuthStart() { events += "start" }
        override fun onAuthSuccess(type: Int) { events += "success $type" }
        override fun onAuthFailed(type: Int) { events += "failed $type" }
        override fun onAuthError(errorCode: Int, message: String) { events += "error $message" }
        override fun onAuthEnd(success: Boolean) { events += "end $success" }
        override fun onPromptStarted(type: Int) { events += "prompt $type" }
        override fun onPromptSucceeded() { events += "prompt ok" }
        override fun onPromptFailed(type: Int) { events += "prompt failed $type" }
        override fun onPromptError(type: Int, errorCode: Int, message: String) { events += "prompt error" }
        override fun onPromptClosed() { events += "prompt closed" }
        override fun onPromptCancelled(type: Int) { events += "prompt cancelled $type" }
    }

    private fun manager(): Pair<SoterAuthManager, Recorder> {
        val recorder = Recorder()
        // setCallback returns the manager, so the calls chain.
        val manager = SoterAuthManager().setCallback(recorder)
        manager.initSoter(context)
        return manager to recorder
    }

    @Test
    fun unsupportedDeviceTakesTheFailurePath() {
        val (manager, recorder) = manager()
        assertFalse(manager.settings.initialized)
        assertFalse(manager.settings.fingerprintSupported)
        assertFalse(manager.settings.faceSupported)

        manager.authenticateFingerprint(context)
        // Fingerprint on an unsupported device gives processing, start, then failed with type 1,
        // and no end event.
        assertEquals(listOf("processing 正在处理", "start", "failed 1"), recorder.events)
        assertFalse(manager.isFingerprintSupported)

        recorder.events.clear()
        // Face authentication gives a single error event, with none of the processing or start
        // events.
        manager.startFaceAuth(context)
        assertEquals(listOf("error 无法使用面容识别，其他错误"), recorder.events)
    }

    @Test
    fun keyErrorsDropTheStoredOptIn() {
        val (manager, _) = manager()
        AuthStateStore.getInstance().setFingerprintEnabled(context, true)
        AuthStateStore.getInstance().setFaceEnabled(context, true)
        // This is true although settings.fingerprintSupported was false, so the flag follows the
        // stored opt-in.
        assertTrue(manager.isFingerprintSupported)

        // Going by the messages, type 2 is face and 1 is fingerprint. Code 1020 leaves the face
        // opt-in set, while 1006 clears only the fingerprint one.
        assertEquals("无法使用面容识别，用户取消",
            manager.buildErrorMessage(context, 2, AuthenticationResult(1020, "")))
        assertTrue(manager.isFaceSupported)

        assertEquals("无法使用指纹识别，AuthKey或ASK签名错误",
            manager.buildErrorMessage(context, 1, AuthenticationResult(1006, "")))
        assertFalse(manager.isFingerprintSupported)
        assertTrue(manager.isFaceSupported)

        // After the store is re-read from the context, fingerprint is still off and face still on,
        // so the cleared opt-in was stored and not only held in memory.
        AuthStateStore.getInstance().init(context)
        assertFalse(manager.isFingerprintSupported)
        assertTrue(manager.isFaceSupported)
    }
}
