package com.android.app.event

/**
 * 发布完成的事件
 */
class OnPublishFinishEvent(val type:Int)
