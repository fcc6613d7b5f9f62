package com.android.app.view.publication

import android.content.Intent
import androidx.room.Room
import app.repository.CommonRepository
import cache.ApiCacheService
import com.android.app.data.local.AppDatabase
import com.android.app.view.contract.submitPicker
import server.idleUntil
import com.android.app.viewmodel.publication.CommodityPublishVM
import com.android.app.viewmodel.publication.publishForm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.await

/**
 * A demand (release type "0") in my needs (MyneedActivity, on `injection.MyneedHiltActivity`, as
 * the mine page opens it) and edited on MyneedEditActivity (`injection.MyneedEditHiltActivity`,
 * opened as the list's edit button opens it: the id and tag "1"); both get their view models from
 * the component. The demand is put in through CommodityPublishVM, since the demand form can't send
 * (its phone pattern is a hidden, empty string; see DemandPublishActivityTest). A colour without
 * sub-options is picked on the edit form.
 */
@RunWith(RobolectricTestRunner::class)
class MyneedActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Room refuses queries on the main thread by default, and Robolectric runs the test body
     * there. The database is in memory and closed after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun closeDb() = db.close()

    /** A demand of 200 published by the signed-in buyer (the demand form can't send, see above). */
    private fun TestServer.publishDemand() {
        signIn("13800000000")
        // Built by hand rather than from the component, so the demand is published without any
        // screen.
        val publish = CommodityPublishVM(CommonRepository(api, ApiCacheService(db)))
        // `await` blocks until the publish finishes, so the demand already exists when the list
        // opens.
        publish.publish(publishForm(publish).apply { releaseType = 0 }).await()
    }

    /** The edit form as the list's edit button opens it. */
    private fun openEdit(id: Long) = Robolectric.buildActivity(MyneedEditActivity::class.java,
        Intent(app, MyneedEditActivity::class.java).putExtra("id", id).putExtra("tag", "1")).setup().get()

    @Test
    fun aDemandIsListedInMyNeedsAndEdited() {
        TestServer().use { stand ->
            stand.publishDemand()

            val needs = Robolectric.buildActivity(MyneedActivity::class.java, Intent(app, MyneedActivity::class.java)).setup().get()
            val all = needs.supportFragmentManager.fragments.filterIsInstance<AllMyneedFragment>().first()
            // The list loads asynchronously. Reading it before it has rows would make `single()`
            // fail.
            idleUntil { all.getSelectedCommodities().isNotEmpty() }
            val demand = all.getSelectedCommodities().single()
            // The title and quantity are the values from `publishForm`. Only the release type was
            // changed.
            assertEquals(listOf("红壳深红大码40-45斤一口价", 200), listOf(demand.title, demand.quantity))

            val edit = openEdit(demand.id)
            // Waits until the loaded quantity is shown. Typing earlier could be overwritten when
            // the load finishes.
            idleUntil { edit.binding!!.jiannum.text.toString() == "200" }
            edit.binding!!.jiannum.setText("800")
            edit.binding!!.sure.performClick()
            // The edit screen closes only after the save answers.
            idleUntil { edit.isFinishing }
            // Release type "0" lists demands. A single row of 800 shows the demand was updated in
            // place, not added again.
            assertEquals(800, runBlocking { stand.api.myCommodity(1, 10, null, "0") }.rows.single().quantity)
        }
    }

    @Test
    fun aColourWithoutSubOptionsIsPickedOnTheEditForm() {
        TestServer().use { stand ->
            stand.publishDemand()
            // Takes the id straight from the server, since this test needs no list screen.
            val id = runBlocking { stand.api.myCommodity(1, 10, null, "0") }.rows.single().id

            val edit = openEdit(id)
            idleUntil { edit.binding!!.jiannum.text.toString() == "200" }
            // The picker's first wheel holds 深红, whose own sub-option list is empty. A colour
            // priced by the piece clears the quantity.
            edit.binding!!.rlColor.performClick()
            // Confirms the picker at its starting wheel positions.
            submitPicker(edit)
            assertEquals(listOf("深红", ""), listOf(edit.binding!!.powder.text.toString(), edit.binding!!.jiannum.text.toString()))
        }
    }
}
