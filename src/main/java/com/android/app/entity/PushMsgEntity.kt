package com.android.app.entity

/**
 * Backticks around these names change nothing; each compiles to its plain identifier.
 */
data class PushMsgEntity(
    val `title`: String, //消息标题
    val `content`: String,
    val `createTime`: String,
    val `messageType`: Int,//消息类型
    val `pushId`: Int, //消息id
    val `pushType`: Int, //推送类型
    val `terminalType`: Int, //终端用户类型
    val `userId`: Int,
    val code: String,
    val skip: Int, //跳转类型
    val skipDetail: String //跳转参数
)
