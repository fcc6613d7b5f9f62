/*
 * Holds one log entry tied to an order complaint, with its type, title, content, account and the
 * creator, updater and times of the entry, all times kept as strings.
 */
package com.android.app.entity

data class SysComplaintLog(val account: String,
                           val content: String,
                           val createBy: String,
                           val createTime: String,
                           val delFlag: Int,
                           val id: String,
                           val logType: Int,//日志类型
                           val orderComplaintId: String,//投诉单号
                           val title: String,
                           val updateBy: String,
                           val updateTime: String)
