package com.android.app.view.contract

import android.content.Intent
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.viewmodel.contract.placeOrder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.TestServer
import server.idleUntil

/**
 * The goods path of a take-goods note (on `app.ui.GoodsPackActivityBase`, view model from the
 * component; nothing in the tree opens it, so with the extra it reads): the note's track reaches
 * the screen (the stand-in has no vehicle positions, so an empty track of 0 km; AMap's map runs
 * here without drawing, so the test reads what the screen was answered).
 */
@RunWith(RobolectricTestRunner::class)
class GoodsPachActivityTest {

    @Test
    fun theGoodsPathOfANoteReachesTheScreen() {
        TestServer().use { stand ->
            val orderId = stand.placeOrder(20)
            val noteId = runBlocking {
                stand.api.createTakeGoodsOrder(CreateTakeGoodsEntity().apply { this.orderId = orderId; deliveryNum = "5" })
                stand.api.getTakeGoodsOrderList(10, 1, orderId).rows.single().id
            }
            val screen = Robolectric.buildActivity(GoodsPachActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), GoodsPachActivity::class.java).putExtra("id", noteId)).setup().get()

            idleUntil { screen.viewModel.goodsPathResult.value != null }
            val path = screen.viewModel.goodsPathResult.value!!
            assertEquals(listOf(true, "0", 0), listOf(path.isSuccess, path.data!!.mileage, path.data!!.trackArray.size))
        }
    }
}
