/*
 * Drives the city picker dialog on a Robolectric activity whose city table is an in-memory Room
 * database. Rows reach the list asynchronously, so waitFor pumps the main looper until a condition
 * holds, and names lays the list out so its children exist before reading each row's title. The
 * test checks the two top-level rows, taps the second for its two cities and the first tab's
 * title, then taps a city and checks what the listener receives.
 */
package app.citypicker

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.util.CityUtil
import com.android.app.data.local.AppDatabase
import com.android.app.entity.CityEntity
import com.google.android.material.tabs.TabLayout
import com.velledor.terminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The picker lists the provinces from the Room city table, then a tapped province's cities. */
@RunWith(RobolectricTestRunner::class)
class CityPickerDialogTest {

    /**
     * Up to 200 rounds of idling the main looper and sleeping 10 ms, about two seconds in all. It
     * returns as soon as check passes; on timeout it returns silently and the next assertion fails
     * instead.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
    }

    private fun names(list: RecyclerView): List<String> {
        // A RecyclerView has no child views until it is measured and laid out; 1080 wide and at
        // most 4000 high leaves room for every row of these short lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.pci_tv_title).text.toString() }
    }

    @Test
    fun provinceThenCity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val db = Room.inMemoryDatabaseBuilder(activity, AppDatabase::class.java).build()
        runBlocking {
            db.userDao.insert(
                CityEntity("11", "110000", "北京市", "0", "1", ""),
                CityEntity("44", "440000", "广东省", "0", "1", ""),
                CityEntity("4401", "440100", "广州市", "44", "2", ""),
                CityEntity("4403", "440300", "深圳市", "44", "2", ""),
                CityEntity("1101", "110100", "北京城区", "11", "2", "")
            )
        }
        val picked = mutableListOf<CityEntity>()
        val picker = CityPickerDialog(activity)
        // With Region_City the assertions below expect the selection to finish after a province
        // and one of its cities.
        picker.setRegionType(RegionType.Region_City)
        picker.setOnCitySelectedListener(object : OnCitySelectedListener {
            override fun onCitySelected(vararg entities: CityEntity) { picked.addAll(entities) }
        })
        picker.setup(CityUtil(db))
        picker.show()
        val list = activity.findViewById<RecyclerView>(R.id.cpd_rv_city)
        val tabs = activity.findViewById<TabLayout>(R.id.cpd_ty_tab)

        // Only the two rows with "0" in the parent position belong on the first level; the three
        // cities wait for a province tap.
        waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("北京市", "广东省"), names(list))

        // Child 1 is the second title that names returned, the province with two cities under it.
        list.getChildAt(1).performClick()
        waitFor { names(list).contains("广州市") }
        assertEquals(listOf("广州市", "深圳市"), names(list))
        // Once a province is chosen, the first tab shows its name.
        assertEquals("广东省", tabs.getTabAt(0)!!.text)

        list.getChildAt(1).performClick()
        // The listener gets the whole path as varargs, province first and then city.
        assertEquals(listOf("广东省", "深圳市"), picked.map { it.name })
        db.close()
    }
}
