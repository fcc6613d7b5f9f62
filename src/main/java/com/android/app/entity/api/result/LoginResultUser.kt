/*
 * Holds the user returned after login; the certification fields are var, so they can be updated
 * after the object is built.
 */
package com.android.app.entity.api.result

import androidx.annotation.Keep

@Keep
data class LoginResultUser(
    val userId: String,//用户ID
    val username:String?,
    val phone: String,
    val avatar: String?,
    val hasSetPass: Int,//是否有设置密码

    val suggestCode: String?,

    var realAuth: Int,
    var certName: String,
    var certNo: String,
    var startDate: String, //有效日期
    var endDate: String


    )
