package a3

import com.android.app.entity.CityEntity

/**
 * The city table (province / city / district rows, linked by parentId); CityDaoImpl runs it on
 * Room.
 */
interface CityDao {
    suspend fun insert(vararg entities: CityEntity): List<Long>

    suspend fun deleteAll(): Int

    suspend fun count(): Int

    /**
     * The rows whose parentId is the given id, such as a province's cities.
     */
    suspend fun getByParentId(parentId: String): List<CityEntity>

    /**
     * The rows at the top of the parentId chain, which are the provinces.
     */
    suspend fun getTopLevel(): List<CityEntity>
}
