/*
 * Runs the city DAO against a real in-memory Room database: three rows go in, then count, the
 * top-level lookup, the lookup by parent and deleteAll are checked in turn before the database is
 * closed.
 */
package a3

import androidx.room.Room
import com.android.app.data.local.AppDatabase
import com.android.app.entity.CityEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The city DAO inserts, queries and deletes rows in a real in-memory Room database. */
@RunWith(RobolectricTestRunner::class)
class CityDaoImplTest {

    @Test
    fun insertQueryAndDelete() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val dao = db.userDao
        // Two rows carry "11", the first row's id, in the fourth position, so getByParentId("11")
        // returns exactly those two.
        dao.insert(
            CityEntity("11", "110000", "北京市", "0", "1", ""),
            CityEntity("1101", "110100", "北京城区", "11", "2", ""),
            CityEntity("1102", "110200", "县", "11", "2", "")
        )

        assertEquals(3, dao.count())
        assertEquals(listOf("北京市"), dao.getTopLevel().map { it.name })
        // The ids are sorted so the check does not depend on the order in which the query returns
        // rows.
        assertEquals(listOf("1101", "1102"), dao.getByParentId("11").map { it.id }.sorted())
        // deleteAll returns the number of rows it removed, here all 3.
        assertEquals(3, dao.deleteAll())
        assertEquals(0, dao.count())
        db.close()
    }
}
