package com.android.app.event

/**
 * 用户数据改变的事件
 */
class OnSignUserDataChangeEvent
