/*
 * Groups a title, text content and URL to be shared together.
 */
package com.android.app.entity

import androidx.annotation.Keep

@Keep
data class ShareEntity (
    val title:String,
    val content:String,
    val url:String
)
