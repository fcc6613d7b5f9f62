package com.android.app.event

/**
 * 开始实名认证的事件
 */
class OnStartUserRealAuthEvent
