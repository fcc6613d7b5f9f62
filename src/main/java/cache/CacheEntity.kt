package cache

/**
 * One cached API reply in the api_cache table. userId and signKey are "-1" for replies that need
 * no login; cacheKey is the digest of the request key; hitCount is the number of reads left and
 * expiresAt the expiry in epoch seconds; data holds the reply as JSON.
 */
data class CacheEntity(
    var id: Long,
    var userId: String,
    var signKey: String,
    var apiName: String,
    var cacheKey: String,
    var hitCount: Int,
    var expiresAt: Long,
    var extra: String,
    var data: String
)
