package com.android.app.entity

/**
 * A push message stored in the jpush_msg table: its id, its type (stype), the user it belongs to
 * and whether it was read ("0" or "1").
 */
data class JPushMsgEntity(
    var id: String?,
    var stype: String?,
    var userId: String?,
    var isRead: String?
)
