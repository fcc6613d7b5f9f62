package com.android.app.event

/**
 * 修改用户资料成功的事件
 */
class OnUpdateUserInfoSuccessEvent
