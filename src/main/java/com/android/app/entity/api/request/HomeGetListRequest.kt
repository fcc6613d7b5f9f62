/*
 * Gathers the values of a home list query. Every field is a mutable var with an empty default (0,
 * "", or a new SelectColorInfo), so callers can start empty and set only what they need. Weight
 * bounds are stored as text.
 */
package com.android.app.entity.api.request

data class HomeGetListRequest(
    var selectedNum: Int = 0,
    var releaseType: String = "",
    var title: String = "",
    var specialRequirements: String = "",
    var deliveryType: String = "",
    var productOrigin: String = "",//发货地
    var productColor:String ="",//颜色
    var productLevel: String ="",//货物等级
    var externalPacking: String ="",//外包装
    var innerPacking: String ="",//内包装
    var packingCount: String ="",//包装数量
    var productSize: String ="",//尺寸
    var maxWeight: String ="",//最大重量
    var mixWeight: String ="",//最小重量
    var colorInfo: SelectColorInfo = SelectColorInfo(),
    var id: String = "",
)
