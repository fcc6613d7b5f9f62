/*
 * Caches API responses as JSON rows in the local database, keyed by user, sign identity, API name
 * and a digest of a request key. getDataWithCache reads the per-API config to decide whether the
 * network or the cache is tried first, and it calls the caller's fetch and parse lambdas around
 * queryCache and saveCache. APIs that require login store rows under the current user's id and
 * sign key from UserSession, while other APIs use "-1" for both. In mode 1 a row is good for a
 * limited number of reads and is removed once it is used up or has expired.
 */
package cache

import com.android.app.data.local.AppDatabase
import com.android.app.data.remote.response.ApiResponse
import com.google.gson.Gson
import app.di.component.ApiConfigRegistry
import app.di.component.UserSession
import util.digestString
import app.util.isNotBlank
import app.util.toApiResponse

class ApiCacheService(private val database: AppDatabase) {

    suspend fun <T> getDataWithCache(
        apiName: String,
        cacheKey: String,
        fetch: suspend () -> ApiResponse<T>,
        parse: (String) -> ApiResponse<T>
    ): ApiResponse<T> {
        val config = ApiConfigRegistry.getApiConfig(apiName)
        if (config == null || !config.enabled) {
            // An API with no config, or one that is disabled, skips the cache entirely, and any
            // exception from fetch propagates.
            return fetch()
        }

        when (config.cacheMode) {
            // Network first; on failure fall back to the cached copy
            2 -> {
                var resp: ApiResponse<T>
                try {
                    resp = fetch()
                } catch (e: Exception) {
                    // A thrown exception is converted into a response instead of propagating, so
                    // the cached fallback below can still be reached.
                    resp = e.toApiResponse()
                }

                if (resp.isSuccess) {
                    val gson = Gson()
                    // The whole response object is serialized, so parse must accept this same JSON
                    // shape.
                    val jsonStr = gson.toJson(resp)
                    saveCache(apiName, cacheKey, jsonStr)
                    return resp
                } else {
                    val cachedJson = queryCache(apiName, cacheKey)
                    // A blank string from queryCache means no usable entry.
                    if (cachedJson.isNotBlank()) return parse(cachedJson)
                    return resp
                }
            }
            // Cache first; fetch only when nothing is cached
            else -> {
                val cachedJson = queryCache(apiName, cacheKey)
                return if (cachedJson.isNotBlank()) {
                    parse(cachedJson)
                } else {
                    // In this branch exceptions from fetch are not caught, and a failed response
                    // is returned without being cached.
                    val resp = fetch()
                    if (resp.isSuccess) {
                        saveCache(apiName, cacheKey, Gson().toJson(resp))
                    }
                    resp
                }
            }
        }
    }

    suspend fun queryCache(apiName: String, cacheKey: String): String {
        val config = ApiConfigRegistry.getApiConfig(apiName) ?: return ""

        var entity: CacheEntity? = null
        if (config.requiresLogin) {
            val user = UserSession.user
            val signUser = UserSession.signUser
            // When no user or sign identity is present, the lookup yields "" and does not fall
            // back to the shared "-1" rows.
            if (user == null || signUser == null || !user.id.isNotBlank() || !signUser.signId.isNotBlank()) return ""

            // For example, signType 3 and signId "abc" give "3:abc".
            val signKey = signUser.signType.toString() + ":" + signUser.signId
            // A blank cacheKey falls back to the digest of apiName, so every call of one API
            // without a key shares a single row.
            entity = database.addressDao.findCache(
                user.id,
                signKey,
                apiName,
                if (cacheKey.isNotBlank()) digestString(cacheKey) else digestString(apiName)
            )
        } else {
            entity = database.addressDao.findCache(
                "-1",
                "-1",
                apiName,
                if (cacheKey.isNotBlank()) digestString(cacheKey) else digestString(apiName)
            )
        }

        if (entity != null) {
            // Mode 1: entry is valid for a limited number of reads and until it expires
            if (config.cacheMode == 1) {
                // expiresAt is in epoch seconds, matching the division by 1000 here.
                if (entity.hitCount > 0 && entity.expiresAt > System.currentTimeMillis() / 1000) {
                    val jsonData = entity.data
                    // With hitCount 3 the data is returned three times, and the third read finds
                    // hitCount 1 and deletes the row.
                    if (entity.hitCount == 1) {
                        database.addressDao.delete(*arrayOf(entity))
                    } else {
                        entity.hitCount = entity.hitCount - 1
                        database.addressDao.update(entity)
                    }
                    return jsonData
                } else {
                    database.addressDao.delete(*arrayOf(entity))
                    return ""
                }
            } else {
                // Modes other than 1 ignore hitCount and expiresAt.
                return entity.data
            }
        } else {
            return ""
        }
    }

    suspend fun saveCache(apiName: String, cacheKey: String, json: String) {
        val config = ApiConfigRegistry.getApiConfig(apiName)
        if (config == null || !config.enabled) return

        if (config.requiresLogin) {
            val user = UserSession.user
            val signUser = UserSession.signUser
            if (user == null || signUser == null || !user.id.isNotBlank() || !signUser.signId.isNotBlank()) return

            val signKey = signUser.signType.toString() + ":" + signUser.signId
            // The row starts with hitLimit reads left and expires ttlSeconds after now, in epoch
            // seconds.
            val e = CacheEntity(
                0,
                user.id,
                signKey,
                apiName,
                if (cacheKey.isNotBlank()) digestString(cacheKey) else digestString(apiName),
                config.hitLimit,
                System.currentTimeMillis() / 1000 + config.ttlSeconds,
                "",
                json
            )
            database.addressDao.insert(e)
        } else {
            val e = CacheEntity(
                0,
                "-1",
                "-1",
                apiName,
                if (cacheKey.isNotBlank()) digestString(cacheKey) else digestString(apiName),
                config.hitLimit,
                System.currentTimeMillis() / 1000 + config.ttlSeconds,
                "",
                json
            )
            database.addressDao.insert(e)
        }
    }

    companion object
}
