package com.android.app.event

/**
 * 用户信息更新的事件
 */
class OnSignUserUpdateEvent
