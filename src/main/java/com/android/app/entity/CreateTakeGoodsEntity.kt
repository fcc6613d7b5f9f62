/*
 * Carries a pickup request's order, quantity, warehouse and driver details as strings, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the eight fields in
 * constructor order, and CREATOR reads them back by position in that same order, so reordering or
 * adding a field means changing both together.
 */
package com.android.app.entity

import android.os.Parcel
import android.os.Parcelable

class CreateTakeGoodsEntity(
    /**订单id*/
    var orderId: String = "",
    /**确认提货数量*/
    var deliveryNum: String = "",
    /**提货库房id*/
    var addressId: String = "",
    /**司机姓名*/
    var driverName: String = "",
    /**司机电话*/
    var driverPhone: String = "",
    /**车牌号*/
    var driverLicensePlate: String = "",
    /**身份证证件照*/
    var driverIDCardAvatarUrl: String = "",
    /**身份证国徽面*/
    var driverIDCardEmblemUrl: String = ""
) : Parcelable {


    companion object CREATOR : Parcelable.Creator<CreateTakeGoodsEntity> {
        /**
         * Each readString result is asserted non-null, so a parcel carrying a null string throws
         * here instead of falling back to the empty default.
         */
        override fun createFromParcel(parcel: Parcel): CreateTakeGoodsEntity {
            return CreateTakeGoodsEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreateTakeGoodsEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(orderId)
            writeString(deliveryNum)
            writeString(addressId)
            writeString(driverName)
            writeString(driverPhone)
            writeString(driverLicensePlate)
            writeString(driverIDCardAvatarUrl)
            writeString(driverIDCardEmblemUrl)
        }
    }

    /**
     * Zero declares that no special objects, such as file descriptors, are flattened into the
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

}
