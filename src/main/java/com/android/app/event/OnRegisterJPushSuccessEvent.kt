package com.android.app.event

/**
 * JPush注册成功的事件
 */
data class OnRegisterJPushSuccessEvent(val registrationId: String)
