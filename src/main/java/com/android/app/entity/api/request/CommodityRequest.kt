/*
 * Wraps a mutable list of commodity ids, which has no default and must be passed in.
 */
package com.android.app.entity.api.request

data class CommodityRequest(
    var commodityIdList: MutableList<Long>,
)
