package com.android.app.event

/**
 * 切换首页
 */
class OnSwitchHomeEvent(val refresh:Boolean)
