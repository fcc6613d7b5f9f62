/*
 * Pairs message log entries with an unread count; both default to empty.
 */
package com.android.app.entity

data class HomeNotifyEntity(
    var logs: List<MessageListEntity> = listOf(),
    var unreadCount: Long = 0L,
)
