package com.android.app.event

/**
 * 重新认证的事件
 */
class OnRecertificationEvent
