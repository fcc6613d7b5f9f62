package com.android.app.entity

import com.contrarywind.interfaces.IPickerViewData as PickerViewData

data class SelectTradeUserEntity(var index:String) : PickerViewData {

    var customerFirmId: Long? = null
    var customerName: String? = null
    var attrValue: String? = null

    /**
     * Throws NullPointerException when customerName was never set, so assign it before the picker
     * shows this item.
     */
    override val pickerViewText: String
        get() = customerName!!
}
