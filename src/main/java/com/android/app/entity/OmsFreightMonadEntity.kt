/*
 * Carries one freight record's shipment, driver and vehicle details between Android components.
 */
package com.android.app.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OmsFreightMonadEntity(
    val freightId: String?,
    val freightSn: String?,
    val shippingAddress: String?,
    val freightPlatform: String?,
    val driverName: String?,
    val driverPhone: String?,
    val driverIdCard: String?,
    val trailerNumber: String?,
    val licensePlate: String?
):Parcelable
