package com.android.app.entity

import com.contrarywind.interfaces.IPickerViewData as PickerViewData

/**
 * Both default and isDefault exist, with Boolean and String types, so check each before relying on
 * either.
 */
data class ReasonBean(
    val createBy: String,
    val createTime: String,
    val cssClass: String,
    val default: Boolean,
    val dictCode: String,
    val dictLabel: String,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val isDefault: String,
    val listClass: String,
    val remark: String,
    val status: String,
    val updateBy: String,
    val updateTime: String
) : PickerViewData {
    /**
     * Picker rows show only dictLabel; dictValue and the other dictionary fields stay hidden from
     * the user.
     */
    override val pickerViewText: String
        get() = dictLabel
}
