package com.android.app.event

/**
 * 认证成功事件
 */
class OnCertificationSuccessEvent
