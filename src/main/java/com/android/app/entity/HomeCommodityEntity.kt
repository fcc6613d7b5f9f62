/*
 * Holds one commodity record and flattens it into an Android Parcel so it can be passed between
 * components, then rebuilds it field by field. writeToParcel and Creator.createFromParcel must
 * keep the same order: the strings in declaration order, role as an Int, priceUnit as a flag plus
 * a value, then contactWay last. Reading applies !! to every non-nullable String, so a null in one
 * of those slots throws.
 */
package com.android.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * priceUnit is the only var and defaults to null; deliveryDate and contactWay are the other
 * nullable fields.
 */
data class HomeCommodityEntity(
    val colorDetail: String,
    val commodityStatus: String,
    val commodityStatusDesc: String,
    val deliveryDate: String?,
    val deliveryType: String,
    val externalPacking: String,
    val id: String,
    val innerPacking: String,
    val maxWeight: String,
    val mixWeight: String,
    val packPrice: String,
    val packingCount: String,
    val priceType: String,
    val productSize: String,
    val productColor: String,
    val productLevel: String,
    val productOrigin: String,
    val promotionPrice: String,
    val quantity: String,
    val releaseType: String,
    val role: Int,
    val specialRequirements: String,
    val title: String,
    val unitValence: String,
    val userId: String,
    val roleName: String,
    val availableQuantity: String,
    val offerInvoice: String,
    var priceUnit: Int? = null,
    val contactWay: String?,
) : Parcelable {

    /**
     * Adding or moving a field here needs the same change in createFromParcel, or every later read
     * shifts onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorDetail)
        parcel.writeString(commodityStatus)
        parcel.writeString(commodityStatusDesc)
        parcel.writeString(deliveryDate)
        parcel.writeString(deliveryType)
        parcel.writeString(externalPacking)
        parcel.writeString(id)
        parcel.writeString(innerPacking)
        parcel.writeString(maxWeight)
        parcel.writeString(mixWeight)
        parcel.writeString(packPrice)
        parcel.writeString(packingCount)
        parcel.writeString(priceType)
        parcel.writeString(productSize)
        parcel.writeString(productColor)
        parcel.writeString(productLevel)
        parcel.writeString(productOrigin)
        parcel.writeString(promotionPrice)
        parcel.writeString(quantity)
        parcel.writeString(releaseType)
        // role takes one Int slot between releaseType and specialRequirements.
        parcel.writeInt(role)
        parcel.writeString(specialRequirements)
        parcel.writeString(title)
        parcel.writeString(unitValence)
        parcel.writeString(userId)
        parcel.writeString(roleName)
        parcel.writeString(availableQuantity)
        parcel.writeString(offerInvoice)
        // Nullable Int: a presence flag (0 = null, 1 = present) followed by the value
        val priceUnit = this.priceUnit
        if (priceUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceUnit)
        }
        // writeString accepts null and readString returns it, so contactWay needs no presence
        // flag.
        parcel.writeString(contactWay)
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeCommodityEntity> {
        /**
         * With priceUnit null the tail reads 0 and then contactWay; with priceUnit 3 it reads 1,
         * then 3, then contactWay.
         */
        override fun createFromParcel(parcel: Parcel): HomeCommodityEntity {
            return HomeCommodityEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for typed array unparceling.
         */
        override fun newArray(size: Int): Array<HomeCommodityEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeCommodityEntity> = Creator()
    }
}
