package com.android.app.entity

import annotation.Keep

@Keep
data class ShareEntity (
    val title:String,
    val content:String,
    val url:String
)
