/*
 * Holds one dictionary entry's fields and lets it be listed in a picker view, which shows its
 * dictLabel as each row's text.
 */
package com.android.app.entity

import com.contrarywind.interfaces.IPickerViewData as PickerViewData

data class HandlingWay(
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
):PickerViewData{
    /**
     * Only dictLabel is shown, so two entries with the same label look alike in the picker.
     */
    override fun getPickerViewText(): String {
        return dictLabel
    }
}
