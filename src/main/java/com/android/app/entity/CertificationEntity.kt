/*
 * Carries identity details and ID-card image references as strings, and writes and reads them
 * through Android Parcel so the object can pass between components.
 */
package com.android.app.entity

import android.os.Parcel
import android.os.Parcelable

data class CertificationEntity(
    var name: String = "",
    var idCard: String = "",
    var periodDate: String = "",
    var idcardImgFront: String = "",
    var idcardImgBack: String = "",
    var code: String = "200"
) : Parcelable {

    /**
     * Fields go out in a fixed order, and createFromParcel must read them back in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(idCard)
        out.writeString(periodDate)
        out.writeString(idcardImgFront)
        out.writeString(idcardImgBack)
        out.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CertificationEntity> {
        override fun createFromParcel(parcel: Parcel): CertificationEntity {
            // Reads are positional, so name, idCard, periodDate, both image values and code come
            // back in write order.
            return CertificationEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CertificationEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertificationEntity> = Creator()
    }
}
