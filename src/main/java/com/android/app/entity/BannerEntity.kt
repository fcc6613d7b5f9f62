/*
 * Holds a banner's image and an optional link target.
 */
package com.android.app.entity

data class BannerEntity(
    val img: String,
    val url: String?,
)
