package app.citypicker

import com.contrarywind.interfaces.IPickerViewData as PickerViewData

/**
 * One colour in the home filter's two-column colour picker: its id, the label shown, and the id
 * of the colour group it belongs to.
 */
class ColorOptionBean(val id: String, val label: String, val parentId: String) : PickerViewData {

    /**
     * The picker draws this text for the row, so only the label shows.
     */
    override fun getPickerViewText(): String = label
}
