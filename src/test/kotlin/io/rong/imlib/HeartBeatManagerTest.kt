/*
 * Runs HeartBeatManager against a NativeClient server kept in the app's files directory and
 * wrapped in a NativeObject. drain posts a marker to the manager's ping handler and waits up to
 * five seconds for it, so ping work posted earlier has run. An answered ping leaves one timestamp
 * and a scheduled alarm. After a disconnect and a backdated timestamp, the next ping calls the
 * reconnect listener once and clears the timestamps.
 */
package io.rong.imlib

import android.app.AlarmManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A ping the connected server answers is recorded and the next heartbeat alarm is set; once the
 * oldest answered ping is too old, the manager asks for a reconnect and starts over.
 */
@RunWith(RobolectricTestRunner::class)
class HeartBeatManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = NativeClient(File(context.filesDir, "im-server"))
    private val manager = HeartBeatManager()

    private fun drain() {
        val done = CountDownLatch(1)
        manager.pingHandler.post { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun anAnsweredPingIsRecordedAndAStaleOneAsksForAReconnect() {
        server.connect("u1")
        manager.init(context, NativeObject(server))
        var resets = 0
        manager.setReconnectListener { resets++ }

        manager.ping(context)
        // A second drain lets work posted by the first round run too.
        drain()
        drain()
        assertEquals(1, manager.pingTimestamps.size)
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertNotNull(alarms.peekNextScheduledAlarm())

        server.disconnect()
        // Moves the recorded ping to 91 seconds before now, old enough to count as stale.
        manager.pingTimestamps[0] = System.currentTimeMillis() - 91_000L
        manager.ping(context)
        drain()
        assertEquals(1, resets)
        assertEquals(0, manager.pingTimestamps.size)
    }
}
