/*
 * Mutable per-id switches for face and touch, for payment and login.
 */
package com.android.app.entity

data class BiometricSettingEntity(
    var id: String,
    var faceIdPayOpen: Boolean,
    var touchIdPayOpen: Boolean,
    var faceIdLoginOpen: Boolean,
    var touchIdLoginOpen: Boolean
)
