/*
 * Holds one specified merchant's customer, contact, credit code and address details plus its ids
 * and flags, and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * seven strings, then four longs, then two ints, and CREATOR rebuilds the object by reading them
 * back in that same order.
 */
package com.android.app.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * description 指定商家类
 */
data class SpecifyEntity(
    var customerName: String = "",//客户名称
    var firmType: String = "",//商企类型
    var firmTypeDesc: String = "",//商企类型描述
    var cusFirmHeadName: String = "",//商户负责人姓名
    var cusFirmHeadPhone: String = "",//商户负责人电话
    var creditCode: String = "",//统一社会信用代码
    var address: String = "",//商企地址
    var id: Long,
    var tradeUserId: Long,//商企运营人员设置id
    var customerFirmId: Long,//客户商企id
    var userId: Long,//品牌商id
    var tradeFlag: Int,//是否商企运营
    var signeType: Int,//签约费类型
) : Parcelable {

    /**
     * This write order is the parcel layout: createFromParcel reads by position, so adding or
     * reordering a property needs the same change in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerName)
        parcel.writeString(firmType)
        parcel.writeString(firmTypeDesc)
        parcel.writeString(cusFirmHeadName)
        parcel.writeString(cusFirmHeadPhone)
        parcel.writeString(creditCode)
        parcel.writeString(address)
        parcel.writeLong(id)
        parcel.writeLong(tradeUserId)
        parcel.writeLong(customerFirmId)
        parcel.writeLong(userId)
        parcel.writeInt(tradeFlag)
        parcel.writeInt(signeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecifyEntity> {
        /**
         * Each string is read with !!, so a parcel holding null in any of the first seven string
         * slots throws instead of building an entity.
         */
        override fun createFromParcel(parcel: Parcel): SpecifyEntity {
            return SpecifyEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<SpecifyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
