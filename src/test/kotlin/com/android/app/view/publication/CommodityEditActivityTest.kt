package com.android.app.view.publication

import android.content.Intent
import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.view.contract.submitPicker
import server.idle
import server.idleUntil
import com.android.app.viewmodel.publication.CommodityPublishVM
import com.android.app.viewmodel.publication.publishForm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import server.TestServer
import server.await

/**
 * Editing and republishing a commodity on OrderEditActivity (on `injection.OrderEditHiltActivity`,
 * view model from the component), opened as my commodities' rows open it (the id, tag "1" to edit,
 * "2" to republish): the stored form comes back, and the changed quantity is stored. An unknown
 * commodity's form shows the refusal; a colour without sub-options is picked on the form. The
 * commodity is put in through CommodityPublishVM, since the publish form can't send (see
 * CommodityPublishVMTest).
 */
@RunWith(RobolectricTestRunner::class)
class CommodityEditActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * An in-memory database with main-thread queries backs ApiCacheService. It is closed after
     * each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun closeDb() = db.close()

    private fun open(id: Long, tag: String) = Robolectric.buildActivity(OrderEditActivity::class.java,
        Intent(app, OrderEditActivity::class.java).putExtra("id", id).putExtra("tag", tag)).setup().get()

    /**
     * single() throws unless the seller has exactly one commodity.
     */
    private fun TestServer.myCommodity() = runBlocking { api.myCommodity(1, 10, null, null) }.rows.single()

    /** A commodity of 200 published by the signed-in seller. */
    private fun TestServer.publishCommodity() {
        signIn("13800000000")
        val publish = CommodityPublishVM(CommonRepository(api, ApiCacheService(db)))
        // await() waits until the publish has finished, so the commodity exists before the form
        // opens.
        publish.publish(publishForm(publish)).await()
    }

    @Test
    fun aCommodityIsEditedAndRepublishedOnItsForm() {
        TestServer().use { stand ->
            stand.publishCommodity()
            val id = stand.myCommodity().id

            val edit = open(id, "1")
            // The form fills once the stored commodity has loaded. 200 is the quantity publishForm
            // sets.
            idleUntil { edit.binding.jiannum.text.toString() == "200" }
            // The contact is the seller's phone, and the price comes back as 5.2.
            assertEquals(listOf("13800000000", "5.2"), listOf(edit.binding.contact.text.toString(), edit.binding.money.text.toString()))
            edit.binding.jiannum.setText("300")
            edit.binding.sure.performClick()
            idleUntil { edit.isFinishing }
            assertEquals(300, stand.myCommodity().quantity)

            // Tag "2" republishes. Afterwards the quantity is the new one and commodityStatus is
            // 1.
            val again = open(id, "2")
            idleUntil { again.binding.jiannum.text.toString() == "300" }
            again.binding.jiannum.setText("250")
            again.binding.sure.performClick()
            idleUntil { again.isFinishing }
            assertEquals(listOf(250, 1), stand.myCommodity().run { listOf(quantity, commodityStatus) })
        }
    }

    @Test
    fun aColourWithoutSubOptionsIsPickedOnTheForm() {
        TestServer().use { stand ->
            stand.publishCommodity()

            val edit = open(stand.myCommodity().id, "1")
            idleUntil { edit.binding.jiannum.text.toString() == "200" }
            // The picker's first wheel holds 深红, whose own sub-option list is empty. A colour
            // priced by the piece clears the quantity.
            edit.binding.rlColor.performClick()
            // This confirms the picker with its first wheel's entry.
            submitPicker(edit)
            assertEquals(listOf("深红", ""), listOf(edit.binding.powder.text.toString(), edit.binding.jiannum.text.toString()))
        }
    }

    @Test
    fun anUnknownCommoditysFormShowsTheRefusal() {
        TestServer().use { stand ->
            stand.signIn("13800000000")
            // No commodity has id 999, so the form shows the server's refusal and stays open.
            val edit = open(999L, "1")
            idle()

            assertEquals("商品不存在", ShadowToast.getTextOfLatestToast())
            assertFalse(edit.isFinishing)
        }
    }
}
