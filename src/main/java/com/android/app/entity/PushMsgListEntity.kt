/*
 * Holds one push-message list row; every field except stype has a default value.
 */
package com.android.app.entity

data class PushMsgListEntity(var iconResId: Int = 0, var title: String = "", var content: String = "", var unReadNum: Int = 0, var lastMsgTime: String = "" ,val stype:String)
