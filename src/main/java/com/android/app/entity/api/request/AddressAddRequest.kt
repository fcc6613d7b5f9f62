/*
 * Holds a delivery address for an add request, including recipient, phone, region, address lines
 * and coordinates; every field is mutable and defaults to an empty string or zero.
 */
package com.android.app.entity.api.request

data class AddressAddRequest(

    var id: String = "",

    //收货人姓名
    var receiveName: String = "",

    //收货人电话
    var receivePhone: String = "",

    //省
    var province:String = "",

    //市
    var city: String = "",

    //收货地址所在地区名
    var addressName: String = "",

    //收货地址
    var address: String = "",

    //详细地址
    var detailAddress: String = "",

    var isDefault: Int = 0,

    var latitude: String = "",

    var longitude: String = ""
)
