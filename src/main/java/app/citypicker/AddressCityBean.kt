/*
 * Wraps an id and address pair as a picker option whose displayed text is the address. Equality
 * and hash code both use id and address, so two beans match only when both fields are equal.
 */
package app.citypicker

import com.contrarywind.interfaces.IPickerViewData as PickerViewData

class AddressCityBean(val id: String, val address: String) : PickerViewData {

    /**
     * 需要作为选项在选择器中显示的字符串。
     */
    override fun getPickerViewText(): String {
        return address
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressCityBean) return false

        if (id != other.id) return false
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressCityBean(id=$id, address=$address)"
    }
}
