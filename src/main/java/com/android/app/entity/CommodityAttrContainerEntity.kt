/*
 * Holds a commodity's selectable attribute options, grouped into twelve nullable lists, one per
 * attribute kind such as weight, color, size or packing. Each item type carries the same label,
 * value, id and parentid fields, and returns its label as the row text of a wheel picker through
 * IPickerViewData. Color items can hold a tree of Children nested to any depth. The container and
 * every item type are Serializable, so the whole structure can be written with Java serialization
 * as long as the assigned lists are serializable too.
 */
package com.android.app.entity

import com.contrarywind.interfaces.IPickerViewData as PickerViewData
import java.io.Serializable

/**
 * Only index is a constructor parameter, so equals, hashCode, toString and copy see index alone,
 * and a copy starts with all twelve lists set back to null.
 */
data class CommodityAttrContainerEntity(
    var index: String,
) : Serializable {
    /**
     * Every list stays null until assigned, so readers must handle both a null list and an empty
     * one.
     */
    var deliveryTypeList: List<DeliveryTypeList>? = null
    var indateList: List<IndateList>? = null
    var innerPackingList: List<InnerPackingList>? = null
    var packingCountList: List<PackingCountList>? = null
    var packingList: List<PackingList>? = null
    var priceTypeList: List<PriceTypeList>? = null
    var productColorList: List<ProductColorList>? = null
    var productLevelList: List<ProductLevelList>? = null
    var productOriginList: List<ProductOriginList>? = null
    var productSizeList: List<ProductSizeList>? = null
    var specialList: List<SpecialList>? = null
    var weightList: List<WeightList>? = null

    /**
     * Two items with the same index are equal even when their label, value or id differ, since
     * those fields live in the class body.
     */
    data class ProductOriginList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null

        override fun getPickerViewText(): String {
            // The picker calls this for each row it draws. An item whose attrLabel was never set
            // throws NullPointerException here, so labels must be filled before a list reaches a
            // picker.
            return attrLabel!!
        }

    }

    data class PriceTypeList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

    }

    data class DeliveryTypeList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

    }

    data class WeightList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

    }

    data class SpecialList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

    }

    data class PackingCountList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

    }

    data class PackingList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

    }

    data class ProductLevelList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

    }

    data class ProductColorList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null
        /**
         * Second level of the color tree; null means this color has no sub-options.
         */
        var children: List<Children>? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

    }

    data class Children(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null
        /**
         * Each Children node can hold further Children, so the depth of the tree is set by the
         * data alone, and null ends a branch.
         */
        var children: List<Children>? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

    }

    /**
     * Shares the item shape of ProductOriginList, including the non-null attrLabel that
     * getPickerViewText needs.
     */
    data class InnerPackingList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

    }

    data class ProductSizeList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

    }

    data class IndateList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrLabel: String? = null
        var attrValue: String? = null
        var id: Long? = null
        var parentid: Long? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

    }
}
