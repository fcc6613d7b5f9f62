/*
 * Describes a three-level code-and-name tree: each PCACodePO holds CCodePO items, which in turn
 * hold AddressInfoPO leaves.
 */
package com.android.app.entity.publishentity

import com.contrarywind.interfaces.IPickerViewData as PickerViewData

class CityBean {
    data class PCACodePO(
        val code: String,
        val name: String,
        val children: List<CCodePO>,
    )

    data class CCodePO(
        val code: String,
        val name: String,
        val children: List<AddressInfoPO>
    )

    data class AddressInfoPO(
        val code: String,
        val name: String,
    ) : PickerViewData {
        /**
         * Only the leaf level implements the picker interface, and it shows its name as the picker
         * text.
         */
        override fun getPickerViewText(): String {
            return name
        }
    }
}
