package com.android.app.event

/**
 * 收到新消息
 * messageId：消息ID
 * stype：消息类型
 */
data class OnNewJPushMessageEvent(val messageId: String,val stype:String,val isRead:Boolean)
