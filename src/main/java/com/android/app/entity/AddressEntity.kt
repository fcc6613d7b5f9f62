/*
 * Holds a delivery address (recipient, region, street text, coordinates and an integer default
 * flag) and lets Android pass it between components as a Parcel. writeToParcel writes the eleven
 * fields in declaration order, Creator reads them back in that order into the primary constructor,
 * and CREATOR hands that reader to the platform.
 */
package com.android.app.entity

import android.os.Parcel
import android.os.Parcelable

data class AddressEntity(
            var id: String = "",
            var receiveName: String = "",
            var receivePhone: String = "",
            var province: String = "",
            var city: String = "",
            var addressName: String = "",
            var address: String = "",
            var detailAddress: String = "",
            var isDefault: Int = 0,
            var latitude: String = "",//纬度
            var longitude: String = ""//经度
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel exactly, since Parcel values
     * are positional; moving one field shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(receiveName)
        out.writeString(receivePhone)
        out.writeString(province)
        out.writeString(city)
        out.writeString(addressName)
        out.writeString(address)
        out.writeString(detailAddress)
        out.writeInt(isDefault)
        out.writeString(latitude)
        out.writeString(longitude)
    }

    class Creator : Parcelable.Creator<AddressEntity> {
        override fun createFromParcel(parcel: Parcel): AddressEntity {
            // The non-null assertions hold because every String field is non-nullable, so
            // writeToParcel never writes a null string.
            return AddressEntity(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AddressEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressEntity> = Creator()
    }
}
