/*
 * Maps a fixed set of API names to ApiConfig instances built from literal arguments; any name not
 * listed yields null, so callers must handle the absent case.
 */
package app.di.component

import cache.ApiConfig

/**
 * API 配置注册表
 *
 * 根据接口名返回对应的 API 配置，未配置的接口返回 null。
 */
object ApiConfigRegistry {
    
    fun getApiConfig(apiName: String): ApiConfig? {
        return when (apiName) {
            "getGoodsCategoryList" -> ApiConfig(true, false, 2)
            
            "getBannerList" -> ApiConfig(true, false, 2)
            
            "getQuoteDetail" -> ApiConfig(true, false, 1, 3, 300)
            
            else -> null
        }
    }
}
