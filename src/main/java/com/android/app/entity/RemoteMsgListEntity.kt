package com.android.app.entity

import annotation.Keep

@Keep
data class RemoteMsgListEntity(
    val pushType:Int,
    val content:String,
    val createTime:String
)
