/*
 * Carries one bank card's account, authorization and agency-client data between Android components
 * as a Parcelable. writeToParcel writes the twenty properties in declaration order, and Creator
 * rebuilds an instance by reading them back in that same order. Adding, removing or reordering a
 * field must change both lists together, or later values are read from the wrong slots. The two
 * nullable numeric properties get a presence flag so that null survives the round trip.
 */
package com.android.app.entity

import android.os.Parcel
import android.os.Parcelable

data class BankCardEntity(
	/*id*/
	var id: String = "",
	/*银行名称*/
	var bankName: String = "",
	/*银行卡号*/
	var cardNumber: String = "",
	/*银行Logo*/
	var bankLogo: Int = 0,
	/*银行背景*/
	var bankBg: Int = 0,
	/*认证状态*/
	var authStatus: Int = 0,
	/*认证申请类型*/
	var authApplyType: Int = 0,
	/*预留手机号*/
	var reservedPhone: String = "",
	/*电子回单银行网点标识*/
	var eiconBankBranchId: String = "",
	/*是否代办客户*/
	var agencyClientFlag: Int = 0,
	/*代办客户名称*/
	var agencyClientName: String? = "",
	/*代办客户组织机构代码证*/
	var agencyClientGlobalId: String? = "",
	/*代办客户手机号*/
	var agencyClientMobile: String? = "",
	var comId: Long? = 0,
	/*二级账号*/
	var sonAccount: String? = "",
	/*二级账号code*/
	var sonAccountCode: String? = "",
	/*账户类型*/
	var accountType: Int? = 0,
	/*客户名称*/
	var customerName: String? = "",
	/*合同签署时间*/
	var contractTime: String? = "",
	/*银行流水号*/
	var bankSerialNumber: String? = "",
) : Parcelable {
	override fun describeContents(): Int {
		// Returns 0 because no file descriptors are written into the parcel.
		return 0
	}

	override fun writeToParcel(out: Parcel, flag: Int) {
		out.writeString(id)
		out.writeString(bankName)
		out.writeString(cardNumber)
		out.writeInt(bankLogo)
		out.writeInt(bankBg)
		out.writeInt(authStatus)
		out.writeInt(authApplyType)
		out.writeString(reservedPhone)
		out.writeString(eiconBankBranchId)
		out.writeInt(agencyClientFlag)
		out.writeString(agencyClientName)
		out.writeString(agencyClientGlobalId)
		out.writeString(agencyClientMobile)
		
		// A null comId writes only the flag 0; otherwise it writes 1 and then the long, and
		// createFromParcel reads the long only when the flag is non-zero.
		if (comId == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(comId!!)
		}
		out.writeString(sonAccount)
		out.writeString(sonAccountCode)
		if (accountType == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(accountType!!)
		}
		out.writeString(customerName)
		out.writeString(contractTime)
		out.writeString(bankSerialNumber)
	}

	
	class Creator : Parcelable.Creator<BankCardEntity> {
		override fun newArray(size: Int): Array<BankCardEntity?> {
			return arrayOfNulls(size)
		}
		
		override fun createFromParcel(parcel: Parcel): BankCardEntity {
			// The first five strings are non-null properties, so their reads use !!; the nullable
			// strings are passed on exactly as read.
			return BankCardEntity(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readLong(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}
	}
	
	companion object{
		@JvmField val CREATOR = Creator()
	}
}
