package com.android.app.view.contract

import android.content.Intent
import android.view.View
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.viewmodel.contract.placeOrder
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.TestServer
import server.idle
import server.idleUntil

/**
 * Confirming the car of a take-goods note (on `app.ui.ConfirmCarActivityBase`, view model from the
 * component), opened as the order detail opens it: the driver and car typed and the two ID-card
 * photos picked are uploaded and stored on the note. A driver for another user's note is refused
 * and the refusal is shown. A photo deleted after picking is asked for again and nothing is stored;
 * uploads that fail on the network end without a result and leave the form open.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmCarActivityTest {

    /** A note of 5 on a new order: its id. */
    private fun TestServer.note(): String {
        // An order of 20, so the note of 5 stays within what is left.
        val orderId = placeOrder(20)
        return runBlocking {
            api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "5" })
            // single() fails the test unless creating the note left exactly one note on the order.
            api.getTakeGoodsOrderList(10, 1, orderId).rows.single().id
        }
    }

    /** The screen as the order detail's car button opens it, with the note's driver as it stands. */
    private fun open(noteId: String, avatar: String? = null, emblem: String? = null) =
        Robolectric.buildActivity(ConfirmCarActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ConfirmCarActivity::class.java)
            .putExtra("tag", noteId).putExtra("driverName", null as String?).putExtra("driverPhone", null as String?)
            .putExtra("driverLicensePlate", null as String?).putExtra("driverIDCardAvatarUrl", avatar)
            .putExtra("driverIDCardEmblemUrl", emblem)).setup().get()

    /**
     * Text goes into each field's edit view, the way a user types it.
     */
    private fun ConfirmCarActivity.type(plate: String, name: String, phone: String) {
        binding.ifvLicensePlate.getValueEditView().setText(plate)
        binding.ifvDriverName.getValueEditView().setText(name)
        binding.ifvDriverPhone.getValueEditView().setText(phone)
    }

    /** The driver, car and phone typed, and both ID-card photos picked. */
    private fun ConfirmCarActivity.fillIn() {
        type("鲁Q12345", "王师傅", "13812345678")
        // The head and back photos go on separate forms, and the screen needs both.
        pickImage(this, binding.idCardHeadImg.findViewById(R.id.id_card_upload_view), photo("head"))
        pickImage(this, binding.idCardBackImg.findViewById(R.id.id_card_upload_view), photo("back"))
    }

    @Test
    fun theDriverCarAndPhotosAreStoredOnTheNote() {
        TestServer().use { stand ->
            val noteId = stand.note()
            val screen = open(noteId)
            screen.fillIn()
            // The action reads selected only when everything is filled in, so this is checked
            // before the tap.
            assertTrue(screen.binding.tvAction.isSelected)

            screen.binding.tvAction.performClick()
            // The note is read only once the screen finishes, because finishing follows the
            // uploads and the store.
            idleUntil { screen.isFinishing }
            val note = runBlocking { stand.api.getTakeGoodsOrder(noteId) }.data!!
            assertEquals(listOf("王师傅", "13812345678", "鲁Q12345"), note.run { listOf(driverName, driverPhone, driverLicensePlate) })
            assertTrue(note.driverIDCardAvatarUrl, note.driverIDCardAvatarUrl.startsWith(stand.server.baseUrl))
            assertTrue(note.driverIDCardEmblemUrl, note.driverIDCardEmblemUrl.startsWith(stand.server.baseUrl))
        }
    }

    @Test
    fun aDeletedPhotoIsAskedForAgainAndNothingIsStored() {
        TestServer().use { stand ->
            val noteId = stand.note()
            val screen = open(noteId)
            screen.fillIn()
            // Deleting the head photo after picking it leaves the form one photo short.
            screen.binding.idCardHeadImg.findViewById<View>(R.id.id_card_delete_view).performClick()
            screen.binding.tvAction.performClick()
            idle()
            assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)
            val note = runBlocking { stand.api.getTakeGoodsOrder(noteId) }.data!!
            // Both stay empty, so neither the driver nor a photo URL reached the note.
            assertEquals(listOf("", ""), note.run { listOf(driverName, driverIDCardAvatarUrl) })
        }
    }

    @Test
    fun aPhotoUploadWithoutTheServerKeepsTheScreenOpen() {
        TestServer().use { stand ->
            val screen = open(stand.note())
            screen.fillIn()
            // The server stops after the photos are picked. Picking stays local, but the uploads
            // that the tap starts fail.
            stand.server.stop()

            screen.binding.tvAction.performClick()
            idle()
            // The failed uploads end: the loading dialog they opened is gone, the form stays.
            assertFalse("the loading dialog is still up", ShadowDialog.getLatestDialog().isShowing)
            assertFalse(screen.isFinishing)
        }
    }

    @Test
    fun aDriverForAnotherUsersNoteIsRefused() {
        TestServer().use { stand ->
            val noteId = stand.note()
            // A second user signs in after the first user created the note.
            stand.signIn("13700000000")
            // Both photos come in as stored URLs, so nothing is uploaded and the refusal comes
            // from storing the driver.
            val screen = open(noteId, "http://files/head.png", "http://files/back.png")
            screen.type("鲁Q12345", "王师傅", "13812345678")
            screen.binding.tvAction.performClick()
            idle()

            // The toast shows the server's refusal word for word.
            assertEquals("无权查看", ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)
        }
    }
}
