package dao

import cache.CacheEntity

/**
 * The api_cache table that ApiCacheService reads and writes: one row per owner, sign identity,
 * api name and key digest.
 */
interface AddressDao {
    /**
     * Null when no row matches all four values. If several rows match, only one is returned.
     */
    suspend fun findCache(userId: String, signKey: String, apiName: String, cacheKey: String): CacheEntity?

    suspend fun insert(entity: CacheEntity): Long

    suspend fun update(entity: CacheEntity): Int

    suspend fun delete(vararg entities: CacheEntity): Int
}
