package com.android.app.event

/**
 * WeChat's answer to a login request: its error code (0 when the user agreed), the message shown
 * for that code, and the authorisation code (empty when none came).
 */
class LoginResultEvent(val errCode: Int, val message: String, val code: String)
