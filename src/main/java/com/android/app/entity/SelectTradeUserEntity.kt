package com.android.app.entity

import com.contrarywind.interfaces.IPickerViewData

data class SelectTradeUserEntity(var index:String) : IPickerViewData {

    var customerFirmId: Long? = null
    var customerName: String? = null
    var attrValue: String? = null

    /**
     * Throws NullPointerException when customerName was never set, so assign it before the picker
     * shows this item.
     */
    override fun getPickerViewText(): String =
        customerName!!
}
