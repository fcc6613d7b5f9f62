/*
 * Describes an app release: version, terminal, update time, optional remark and force-update flag.
 */
package com.android.app.entity

data class AppVersionEntity(
    val forceUpdate: Int,
    val id: Int,
    val remark: String?,
    val terminal: Int,
    val updateTime: String,
    val versionCode: Int,
    val versionName: String
)
