package com.android.app.event

/**
 * 权限切换
 */
class OnSignUserSwitchEvent
