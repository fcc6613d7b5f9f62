package cache

/**
 * How ApiCacheService caches one api: whether at all, whether per signed-in user, the mode
 * (1: served a limited number of reads until it expires, 2: network first with the cache as
 * fallback, otherwise cache first), the number of reads and the lifetime in seconds.
 */
class ApiConfig(
    val enabled: Boolean,
    val requiresLogin: Boolean,
    val cacheMode: Int,
    val hitLimit: Int = 0,
    val ttlSeconds: Long = 0
)
