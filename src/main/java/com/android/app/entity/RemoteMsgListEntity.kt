/*
 * Holds one pushed message: its type, content text and creation time.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
data class RemoteMsgListEntity(
    val pushType:Int,
    val content:String,
    val createTime:String
)
