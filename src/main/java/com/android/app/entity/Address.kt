package com.android.app.entity

import androidx.annotation.Keep

/**
 * 地址管理实体
 */
@Keep
data class Address(

        val address: String,

        val addressName: String,

        val city: String,

        val createBy: String,

        val createTime: String,

        val detailAddress: String,

        val id: String,

        val isDefault: String,

        val latitude: String,

        val longitude: String,

        val province: String,

        val receiveName: String,

        val receivePhone: String,

        val updateBy: String,

        val updateTime: String,

        val userId: String

)
