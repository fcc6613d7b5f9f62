/*
 * Holds a user's account data in mutable properties: the first eight must be passed, while
 * realAuth and the four certificate fields have defaults.
 */
package com.android.app.entity

data class UserEntity(
    var id:String,
    var accessToken: String,
    var nickname:String,
    var avatar:String,
    var phone:String,
    var isSetPayPwd: Boolean,
    var rongIMToken: String,
    var suggestCode:String,
    var realAuth: Int = 0,
    var certName: String = "",
    var certNo: String = "",
    var startDate: String = "",
    var endDate: String = ""
)
