package app.rong.callback

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import wrapper.CallbackWrapper

/**
 * A chat room operation's result comes back over IPC as an int; the adapter hands the first one to
 * the app's callback on the main thread and drops any later one.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRoomCallbackTest {

    private class Recorder : SessionBase() {
        val seen = mutableListOf<String>()
        override fun onSuccess() { seen += "success" }
        override fun onError(errorCode: ErrorCode) { seen += errorCode.name }
    }

    @Test
    fun onlyTheFirstResultReachesTheCallback() {
        val ok = Recorder()
        // The adapter holds the wrapped callback in callbackRef until its first result.
        val adapter = CallbackAdapter(CallbackWrapper<SessionBase>(ok))
        adapter.onSuccess(0)
        // This failure arrives after the success and must be dropped.
        adapter.onFailure(ErrorCode.RC_CHATROOM_IS_FULL.code)
        // Results are delivered on the main thread, so the looper is idled before checking.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("success"), ok.seen)
        // The reference is cleared after the first result, so later results have no callback to
        // reach.
        assertNull(adapter.callbackRef.value)
    }

    @Test
    fun failureCodeIsMappedToItsErrorCode() {
        val failed = Recorder()
        CallbackAdapter(CallbackWrapper<SessionBase>(failed)).onFailure(ErrorCode.RC_CHATROOM_NOT_EXIST.code)
        val unknown = Recorder()
        // A code with no matching ErrorCode maps to RC_UNKNOWN.
        CallbackAdapter(CallbackWrapper<SessionBase>(unknown)).onFailure(123456)
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("RC_CHATROOM_NOT_EXIST"), failed.seen)
        assertEquals(listOf("RC_UNKNOWN"), unknown.seen)
    }
}
