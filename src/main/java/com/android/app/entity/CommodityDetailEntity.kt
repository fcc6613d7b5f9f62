/*
 * Models one commodity's detail as a serializable bean. It holds display text fields, numeric IDs
 * for each chosen attribute, and a nullable list of option entries for each attribute. Every
 * option type is a nested data class carrying a value, a label, a parent ID and an ID, and it
 * returns its label through getPickerViewText, so a list can be passed to a picker that shows
 * those labels. In the outer class and in every nested class, equality, hashing and toString look
 * only at the constructor's index. All other fields are mutable state set after construction.
 * Colour options form a tree through their children lists.
 */
package com.android.app.entity

import com.contrarywind.interfaces.IPickerViewData as PickerViewData

import java.io.Serializable

/**
 * Describe:商品详情
 */
data class CommodityDetailEntity(
    var index: String
) : Serializable {


    //商品标题
    var title: String? = ""

    //生长环境
    var productOrigin: String? = ""

    //交货地点
    var address: String? = ""

    //交货方式
    var deliveryType: String? = ""

    //获取联系方式
    var contactWay: String? = ""

    //等级
    var productLevel: String? = ""

    //内包装
    var innerPacking: String? = ""

    //箱内个数
    var packingCount: String? = ""

    //颜色
    var productColor: String? = ""

    //规格
    var productSize: String? = ""

    //用户名称
    var roleName: String? = ""

    //用户角色
    var role: String? = ""

    //外包装
    var externalPacking: String? = ""

    //保质期
    var indate: String? = ""

    //特殊要求
    var specialRequirements: String? = ""

    //促销价格
    var promotionPrice: String? = ""

    //价格类型
    var priceType: String? = ""

    //颜色明细
    var colorDetail: String? = ""

    //商品可售状态
    var commodityStatusDesc: String? = ""

    //商品ID
    var id: Long? = null

    //商品可售状态
    var commodityStatus: Int? = null


    //可售数量
    var availableQuantity: Long? = null

    //客户主体ID
    var customerFirmId: Long? = null

    //交货方式
    var deliveryTypeId: Long? = null


    //集货包装ID
    var externalPackingId: Long? = null

    //内包装
    var innerPackingId: Long? = null

    //保质期
    var indateId: Long? = null

    //商品等级ID
    var productLevelId: Long? = null

    //箱内个数ID
    var packingCountId: Long? = null

    //颜色
    var productColorId: Long? = null

    //规格
    var productSizeId: Long? = null

    //发布类型
    var releaseType: Int? = null

    //特殊要求
    var specialRequirementsId: Long? = null

    //最大重量
    var maxWeightId: Long? = null

    //最小重量
    var mixWeightId: Long? = null

    //生长环境
    var productOriginId: Long? = null

    //价格类型
    var priceTypeId: Long? = null

    //报价
    var packPrice: String? = null

    //执行单价
    var unitValence: String? = null

    //开票价格
    var offerInvoice: Int? = null

    //数量
    var quantity: Int? = null

    //最大重量
    var maxWeight: Int? = null

    //最小重量
    var mixWeight: Int? = null

    //重量定价方式
    var priceUnit: Int? = null
    /**
     * Each option list starts as null until something assigns it. Null and an empty list are
     * different states, so code that reads these lists has to handle both before passing one to a
     * picker.
     */
    var packingList: MutableList<PackingList>? = null
    var indateList: MutableList<IndateList>? = null
    var innerPackingList: MutableList<InnerPackingList>? = null
    var specialList: MutableList<SpecialList>? = null
    var deliveryTypeList: MutableList<DeliveryTypeList>? = null
    var productLevelList: MutableList<ProductLevelList>? = null

    //箱内个数
    var packingCountList: MutableList<PackingCountList>? = null
    /**
     * Entries here carry nested Children lists, so this list is the root of a tree of colour
     * options rather than a flat list.
     */
    var productColorList: MutableList<ProductColorList>? = null
    var productOriginList: MutableList<ProductOriginList>? = null
    var productSizeList: MutableList<ProductSizeList>? = null
    var priceTypeList: MutableList<PriceTypeList>? = null
    var weightList: MutableList<WeightList>? = null

    /**
     * Equality rests on index alone, so two details with the same index are equal even when every
     * other field differs. A set or map keyed on them keeps only one. This matches what the data
     * class would generate, since properties declared in the body never take part in generated
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommodityDetailEntity) return false
        if (index != other.index) return false
        return true
    }

    /**
     * Hashes only index, in line with equals. Because index is a var, changing it while the object
     * is in a HashSet or is a HashMap key leaves it in the wrong bucket, and later lookups miss
     * it.
     */
    override fun hashCode(): Int {
        return index.hashCode()
    }

    /**
     * Prints only index, so logs show none of the body fields. For the same reason, the data
     * class's copy() carries over only index and resets every body field to its initializer: the
     * empty strings for text fields and null for everything else.
     */
    override fun toString(): String {
        return "CommodityDetailEntity(index=$index)"
    }

    /**
     * 规格
     */
    data class ProductSizeList(
        var index: String
    ) : Serializable, PickerViewData {

        /**
         * These four properties are outside the constructor, so they take no part in equals,
         * hashCode, toString or copy, and a new instance has all four null. As a nested class (not
         * inner), it holds no reference to the enclosing detail, so it serializes on its own.
         */
        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null

        /**
         * Returns attrLabel for the picker to display. The !! throws NullPointerException when
         * attrLabel is null, so every entry needs a label before its list reaches a picker.
         */
        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        /**
         * Entries in one list are told apart only by index. For example, ProductSizeList("1")
         * labelled "S" equals ProductSizeList("1") labelled "M", so indexOf on the second returns
         * the first one's position, and distinct() drops one of them.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductSizeList) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "ProductSizeList(index=$index)"
        }

    }

    /**
     * 生长环境
     */
    data class ProductOriginList(
        var index: String
    ) : Serializable, PickerViewData {

        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductOriginList) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "ProductOriginList(index=$index)"
        }

    }

    /**
     * 价格类型
     */
    data class PriceTypeList(
        var index: String
    ) : Serializable, PickerViewData {
        /**
         * Since these properties are declared in the body, copying PriceTypeList("2") after
         * setting its label gives an entry whose attrValue, attrLabel, parentid and id are all
         * null again. They must be set again after any copy.
         */
        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null

        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        /**
         * The is check makes equality depend on the class. A PriceTypeList and a DeliveryTypeList
         * with the same index are never equal, even though their fields have the same shape.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PriceTypeList) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "PriceTypeList(index=$index)"
        }


    }

    /**
     * 交货方式
     */
    data class DeliveryTypeList(
        var index: String
    ) : Serializable, PickerViewData {

        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null
        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeliveryTypeList) return false
            if (index != other.index) return false
            return true
        }

        /**
         * Uses String's hash of index, so equal indexes always give equal hashes, which keeps
         * hashCode consistent with equals.
         */
        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "DeliveryTypeList(index=$index)"
        }

    }


    /**
     * 保质期
     */
    data class IndateList(
        var index: String
    ) : Serializable, PickerViewData {

        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null
        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IndateList) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        /**
         * The output shows only index. An entry built with index "3" prints as IndateList(index=3)
         * whatever its label or id.
         */
        override fun toString(): String {
            return "IndateList(index=$index)"
        }

    }

    /**
     * 包装
     */
    data class PackingList(
        var index: String
    ) : Serializable, PickerViewData {

        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null
        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PackingList) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "PackingList(index=$index)"
        }

    }

    /**
     * 内包装
     */
    data class InnerPackingList(
        var index: String,
    ) : Serializable, PickerViewData {

        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null
        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InnerPackingList) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "InnerPackingList(index=$index)"
        }

    }

    /**
     * 特殊要求
     */
    data class SpecialList(
        var index: String
    ) : Serializable, PickerViewData {

        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null
        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SpecialList) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "SpecialList(index=$index)"
        }
    }

    /**
     * 箱内个数
     */
    data class PackingCountList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null
        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PackingCountList) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "PackingCountList(index=$index)"
        }

    }

    /**
     * 等级
     */
    data class ProductLevelList(
        var index: String
    ) : Serializable, PickerViewData {
        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null
        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductLevelList) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "ProductLevelList(index=$index)"
        }

    }

    /**
     * 重量
     */
    data class WeightList(
        var index: String
    ) : Serializable, PickerViewData {

        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null
        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WeightList) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "WeightList(index=$index)"
        }

    }

    /**
     * 颜色
     */
    data class ProductColorList(
        var index: String,
    ) : Serializable, PickerViewData {

        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null
        /**
         * Holds the sub-options under this colour. Null means no second level was supplied, and
         * each child can carry its own children.
         */
        var children: MutableList<Children>? = null
        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductColorList) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        override fun toString(): String {
            return "ProductColorList(index=$index)"
        }

    }


    /**
     * 子项
     */
    data class Children(
        var index: String,
    ) : Serializable,PickerViewData{

        var attrValue: String? = null
        var attrLabel: String? = null
        var parentid: Long? = null
        var id: Long? = null
        /**
         * This self-typed list makes Children a tree of any depth, so any walk over it must check
         * for null at every level. Because equals and hashCode use only index, comparing two nodes
         * never descends into children, and nodes with the same index but different subtrees count
         * as equal.
         */
        var children: MutableList<Children>? = null
        /**
         * As with the other option types, a null attrLabel makes this throw, and that applies to
         * nodes at every depth of the tree.
         */
        override fun getPickerViewText(): String {
            return attrLabel!!
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Children) return false
            if (index != other.index) return false
            return true
        }

        override fun hashCode(): Int {
            return index.hashCode()
        }

        /**
         * Leaves out children as well, so printing a node never walks its subtree, however deep it
         * is.
         */
        override fun toString(): String {
            return "Children(index=$index)"
        }
    }


}
