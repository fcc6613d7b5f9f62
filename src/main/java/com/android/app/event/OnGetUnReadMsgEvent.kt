package com.android.app.event

/**
 * 获取未读消息
 */
class OnGetUnReadMsgEvent (var unReadMsgNum:Int=0)
