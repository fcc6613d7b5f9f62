package com.android.app.viewmodel.wallet

import android.os.Looper
import androidx.room.Room
import com.android.app.data.local.AppDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The pay settings screen's toggles are kept per user in the app's Room database: the first
 * toggle creates the user's row with only that switch on, a later one updates the same row.
 * Through the view model: switching on needs a biometric check, which the Soter stand-in never
 * passes (the screen itself is tested in PaySettingActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
class PaySettingVMTest {

    /**
     * Idles the main looper until the Job completes, and fails after 5000 ms instead of hanging.
     */
    private fun Job.await() {
        val deadline = System.currentTimeMillis() + 5000
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(true, isCompleted)
    }

    @Test
    fun togglesCreateThenUpdateTheUsersRow() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val vm = PaySettingVM(db)

        // The first toggle for "u1" creates its row with only faceIdPayOpen on.
        vm.saveOrUpdateFaceIdPay("u1", true).await()
        var row = runBlocking { db.getPagingDao().findByUserId("u1") }!!
        assertEquals(listOf(true, false, false, false),
            listOf(row.faceIdPayOpen, row.touchIdPayOpen, row.faceIdLoginOpen, row.touchIdLoginOpen))

        vm.saveOrUpdateTouchIdPay("u1", true).await()
        // Turning touch on, then face off, updates the same row, so both changes are seen
        // together.
        vm.saveOrUpdateFaceIdPay("u1", false).await()
        row = runBlocking { db.getPagingDao().findByUserId("u1") }!!
        assertEquals(listOf(false, true), listOf(row.faceIdPayOpen, row.touchIdPayOpen))
        // Rows are per user: "u2" was never toggled, so it has no row.
        assertEquals(null, runBlocking { db.getPagingDao().findByUserId("u2") })
        db.close()
    }
}
