package com.android.app.entity

/**
 * 接货地址实体
 */
data class EntReceiveAddress(
        var address: String = "",
        var addressName: String = "",
        var city: String = "",
        var createBy: String = "",
        var createTime: String = "",
        var detailAddress: String = "",
        var id: String = "",
        var isDefault: String = "",
        var latitude: String = "",
        var longitude: String = "",
        var province: String = "",
        var receiveName: String = "",
        var receivePhone: String = "",
        var updateBy: String = "",
        var updateTime: String = "",
        var userId: String = ""
)
