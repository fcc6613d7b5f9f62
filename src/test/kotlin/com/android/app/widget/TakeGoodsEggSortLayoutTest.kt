package com.android.app.widget

import com.android.app.entity.EntOrderSpecification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The egg sorts of the specification detail: the sorts a note shows are read back as the
 * specifications the screen sends, each value in the field it was shown from.
 */
@RunWith(RobolectricTestRunner::class)
class TakeGoodsEggSortLayoutTest {

    @Test
    fun theShownSortsAreReadBackAsTheSpecificationsSent() {
        val layout = TakeGoodsEggSortLayout(RuntimeEnvironment.getApplication(), null)
        // Every field holds a different value in each sort, so a swapped field or a swapped order
        // would fail the comparison.
        layout.setData(listOf(
            EntOrderSpecification(weight = "40", unitPrice = "4", quantity = "10", price = "1600"),
            EntOrderSpecification(weight = "45", unitPrice = "5", quantity = "2", price = "450")))

        assertEquals(listOf(listOf("40", "4", "10", "1600"), listOf("45", "5", "2", "450")),
            layout.getSpecifications().map { listOf(it.weight, it.unitPrice, it.quantity, it.price) })
    }
}
