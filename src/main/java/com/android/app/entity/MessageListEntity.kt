package com.android.app.entity

//消息列表实体
data class MessageListEntity(
    var id: Long = 0,
    var pushId: Long = 0,
    var userId: Long = 0,
    var pushType: Int = 0,//推送类型
    var pushTypeStr: String = "",
    var title: String = "",
    var content: String = "",
    var isRead: Boolean = false,
    var time: String = "",
    var createTime: String = "",
    var type: Int = 0,
    var displayType: Int = 0
)
