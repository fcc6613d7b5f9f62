/*
 * Pairs a delivery note id with an address id for passing in a Parcel.
 */
package com.android.app.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderAddressEntity(
    var deliveryNoteId: String = "",// 提货单id
    var addressId: String="" // 地址 id
):Parcelable
