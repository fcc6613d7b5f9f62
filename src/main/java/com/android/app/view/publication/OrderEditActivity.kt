/*
 * Edits an existing commodity listing or publishes it again. On creation the activity reads an id
 * and a tag from its intent, asks CommodityDetailVM for the details and registers click listeners
 * on each selectable row. When the detail response arrives through the observers set up in
 * initData, handleDetailResponse stores the option lists for the pickers, fills the form and
 * copies the selected option ids into commodityDetails. Each row click opens a one-, two- or
 * three-column picker through showPicker, and its callback onPickerOptionSelected writes the
 * chosen label into the row's TextView and the chosen id into commodityDetails or a separate
 * field. The confirm button runs validateForm, builds an EditCommodityEntity from the views and
 * stored ids, and sends it as an update or a publish depending on the tag. The fields type and
 * priceUnit decide which price fields are required and which units the labels show.
 */
package com.android.app.view.publication

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityOrdereditBinding
import com.android.app.entity.CommodityDetailEntity
import com.android.app.entity.EditCommodityEntity
import com.android.app.entity.publishentity.CityBean
import com.android.app.viewmodel.mine.CommodityDetailVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.util.calculateRate
import app.util.formatThousands
import app.util.hideKeyboard
import app.util.isBlank
import injection.AssetUtils
import injection.OrderEditHiltActivity
import app.dialog2.DecimalRangeFilter
import app.dialog2.DecimalTextWatcher
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * 订单编辑
 */
class OrderEditActivity : OrderEditHiltActivity<ActivityOrdereditBinding>(),
    View.OnClickListener {
    // 特殊要求 id
    var specialRequirementsId: Long? = null
    /**
     * Taken from the intent extra "id", which is -1 when absent, then replaced by the id in the
     * detail response; it is sent as the entity id on submit.
     */
    var commodityId: Long? = null
    /**
     * Set to 1 or 2 by the detail response or the quote radio group, and to 0 when the colour
     * picker hides the quote choice; validateForm and the submitted entity both read it.
     */
    var priceUnit = 0 //报价方式：1:按斤报价 2:按件报价

    //是否可选择报价方式
    var type = false
    /**
     * priceTypeId and customerFirmId are copied from the detail response and passed unchanged into
     * the submitted entity.
     */
    var priceTypeId: Long? = null
    var customerFirmId: Long? = null

    /**
     * Holds the ids of the picked options, submitted as entity.commodityDetails. It is created in
     * onCreate after getData has been requested, and while it is still null every
     * commodityDetails?. assignment is skipped without error.
     */
    var commodityDetails: EditCommodityEntity.Details? = null
    /**
     * Created on first access, which in onCreate is the observeLoading call.
     */
    val viewModel by lazy { ViewModelProvider(this).get(CommodityDetailVM::class.java) }

    /**
     * Option lists for the single-column pickers, typed as MutableList<Any> so they can be handed
     * to showPicker. Each starts empty and is replaced only when the detail response carries a
     * non-empty list, and onPickerOptionSelected casts the entries back to their
     * CommodityDetailEntity types.
     */
    var productOriginListList: MutableList<Any> = mutableListOf() //产地
    var productColorListList: MutableList<Any> = mutableListOf() //颜色
    var productLevelListList: MutableList<Any> = mutableListOf() //等级

    var packingList: MutableList<Any> = mutableListOf() //外包装
    var innerPackingList: MutableList<Any> = mutableListOf() //内包装
    var productSizeList: MutableList<Any> = mutableListOf() //码数
    var indateList: MutableList<Any> = mutableListOf() //时效性
    var packingCountList: MutableList<Any> = mutableListOf() //枚数
    var specialList: MutableList<Any> = mutableListOf() //特殊要求

    /**
     * Shared by the minimum-weight and maximum-weight pickers; its first and last entries also
     * supply minWeight and maxWeight.
     */
    var weightList: MutableList<Any> = mutableListOf() // 最大最小重量
    var deliveryTypeList: MutableList<Any> = mutableListOf() //发货日期枚举
    /**
     * Matched by label against the text of the checked price radio button on submit, to find the
     * price type id.
     */
    var priceTypeList = mutableListOf<CommodityDetailEntity.PriceTypeList>() //价格类型枚举
    /**
     * Province, city and district columns for the address picker, filled by loadCityData.
     * options2Items[p] lists the cities of province p, and options3Items[p][c] lists the districts
     * of city c in province p.
     */
    val options1Items: MutableList<Any> = ArrayList() //地址省
    val options2Items: MutableList<MutableList<Any>> = ArrayList() //地址市
    val options3Items: MutableList<MutableList<MutableList<Any>>> = ArrayList() //地址区

    var priceTypeListPriceType = "" //价格类型
    /**
     * Read from the intent extra "tag": "1" submits through updateCommodity, "2" submits through
     * publishCommodity and retitles the screen, and any other value makes the confirm button send
     * nothing.
     */
    var sourceTag: String = ""
    var lastSelectedIndex = -1
    /**
     * Recomputed on submit from the yes button alone, so a form with neither invoice button
     * checked submits 0.
     */
    var offerInvoice = -1 //0没有1有

    //最小、最大重量，用于计算减少金额的上限
    var minWeight: String? = "0"
    /**
     * These hold the labels of the first and last weightList entries, not the weights the user
     * picks. Both stay "0" until a detail response with a non-empty weight list arrives, and
     * calculateRate receives them as strings.
     */
    var maxWeight: String? = "0"

    //处理返回结果
    fun handleSaveResult(response: SimpleApiResponse) {
        // On success the activity closes; otherwise the server message is shown and the form keeps
        // what was entered.
        if (response.isSuccess) {
            finish()
        } else {
            showToast(response.msg)
        }
    }

    //初始化地点货品日期等信息
    fun handleDetailResponse(response: ApiResponse<*>) {
        // Only a successful response changes the form; a failure leaves every list and view as it
        // was.
        if (response.isSuccess) {

            // The cast also accepts null data; every later access then goes through ?., and the
            // lists keep their previous contents.
            val data = response.data as CommodityDetailEntity?
            if (!data?.productOriginList.isNullOrEmpty()) {
                // Each list is replaced only when the response holds a non-empty one. An empty or
                // missing list leaves the old one in place, and while that is still empty the
                // matching row shows the empty-data toast instead of a picker.
                productOriginListList = data?.productOriginList!!.toMutableList<Any>()
            }
            if (!data?.productColorList.isNullOrEmpty()) {
                productColorListList = data?.productColorList!!.toMutableList<Any>()
            }
            if (!data?.productLevelList.isNullOrEmpty()) {
                productLevelListList = data?.productLevelList!!.toMutableList<Any>()
            }
            if (!data?.packingList.isNullOrEmpty()) {
                packingList = data?.packingList!!.toMutableList<Any>()
            }
            if (!data?.innerPackingList.isNullOrEmpty()) {
                innerPackingList = data?.innerPackingList!!.toMutableList<Any>()
            }
            if (!data?.productSizeList.isNullOrEmpty()) {
                productSizeList = data?.productSizeList!!.toMutableList<Any>()
            }
            if (!data?.indateList.isNullOrEmpty()) {
                indateList = data?.indateList!!.toMutableList<Any>()
            }
            if (!data?.packingCountList.isNullOrEmpty()) {
                packingCountList = data?.packingCountList!!.toMutableList<Any>()
            }
            if (!data?.specialList.isNullOrEmpty()) {
                specialList = data?.specialList!!.toMutableList<Any>()
            }
            if (!data?.weightList.isNullOrEmpty()) {
                weightList = data?.weightList!!.toMutableList<Any>()
                // If the weight labels run "30", "35" … "50", minWeight becomes "30" and maxWeight
                // "50"; these bounds feed calculateRate whichever weights are chosen later.
                minWeight = (weightList.getOrNull(0) as CommodityDetailEntity.WeightList?)?.attrLabel
                maxWeight = (weightList.getOrNull(weightList.size - 1) as CommodityDetailEntity.WeightList?)?.attrLabel
            }
            if (!data?.deliveryTypeList.isNullOrEmpty()) {
                deliveryTypeList = data?.deliveryTypeList!!.toMutableList<Any>()
            }

            //价格类型
            data?.priceTypeList?.also { listData ->
                if (listData.isNotEmpty()) {
                    // An empty price type list keeps the previous one, the same as the other
                    // lists.
                    priceTypeList = listData.toMutableList()
                }
            }

            //报价单位控制
            when (data?.priceUnit) {
                // Checking a quote button fires onQuoteTypeChanged through rgQuote's listener,
                // which clears the price and quantity inputs. This happens before those inputs are
                // filled further down, so the loaded values are kept.
                1 -> {
                    type = true //按斤报价
                    binding.weightQuote.isChecked = true

                    binding.rlFewmoney.visibility = View.GONE
                    // Per-jin quotes allow up to six digits of quantity, so 999999 at most, while
                    // the per-piece branch allows five, so 99999. Assigning filters replaces any
                    // filters set earlier on that field.
                    binding.jiannum.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(6)) // 数量最多6位

                    binding.tvEggMoney.text = "裸蛋价（元/斤）"
                    binding.tvPackMoney.text = "包装金额（元/件）"

                    binding.tvJiannum.text = "数量（斤）"
                }

                2 -> {
                    type = true //按件报价
                    binding.pieceQuote.isChecked = true

                    binding.rlFewmoney.visibility = View.VISIBLE
                    binding.jiannum.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(5)) // 数量最多5位
                    binding.tvEggMoney.text = "裸蛋价（元/件）"
                    binding.tvJiannum.text = "数量（件）"
                    binding.tvPackMoney.text = "包装金额（元/套）"
                }

                else -> {
                    // Any other price unit, including a missing one, hides the quote row and marks
                    // the quote method as not selectable, which makes validateForm require the
                    // fewmoney amount.
                    type = false
                    binding.rlQuote.visibility = View.GONE
                }
            }

            //初始化详情信息
            commodityId = data?.id

            // The rows show labels only; the ids behind them are copied into commodityDetails
            // further down, so a row left unchanged still submits its original id.
            binding.btnAreaPicker.text = data?.address
            binding.time.text = data?.deliveryType //发货日期
            binding.placeoforigin.text = data?.productOrigin // 产地
            binding.powder.text = data?.productColor //颜色
            binding.grade.text = data?.productLevel //等级
            binding.packing.text = data?.externalPacking //外包装
            binding.innerpacking.text = data?.innerPacking //内包装
            binding.yardage.text = data?.productSize //码数
            binding.minnum.text = data?.mixWeight?.toString() ?: "" //最小重量
            binding.maxnum.text = data?.maxWeight?.toString() ?: "" //最大重量
            binding.goldnum.text = data?.packingCount //枚数

            binding.special.text = data?.specialRequirements //特殊要求
            binding.tvName.text = data?.roleName

            binding.prescription.text = data?.indate //时效性

            val role = data?.role
            // Maps the role code to a label; on submit the label is mapped back, and any code
            // other than "1", "2" or "3" shows "未知" and is sent back as "0".
            when (role) {
                "1" -> {
                    binding.type.text = "个体"
                }

                "2" -> {
                    binding.type.text = "企业"
                }

                "3" -> {
                    binding.type.text = "个人"
                }

                else -> {
                    binding.type.text = "未知"
                }
            }

            // A null or other offerInvoice value leaves both invoice buttons unchecked.
            binding.yes.isChecked = data?.offerInvoice == 1 // 是
            binding.no.isChecked = data?.offerInvoice == 0 // 否
            // The nullable equals extension returns false for a null priceType, so a missing price
            // type shows the confer button as checked.
            binding.price.isChecked = data?.priceType.equals("一口价")
            binding.confer.isChecked = !data?.priceType.equals("一口价") //面议
            binding.contact.setText(data?.contactWay) //联系方式
            binding.money.setText(data?.unitValence.toString()) //裸蛋价
            binding.fewmoney.setText(data?.promotionPrice)

            binding.packmoney.setText(data?.packPrice.toString())
            binding.jiannum.setText(data?.quantity.toString())//数量

            //初始化选择弹窗信息
            commodityDetails?.productOrigin = data?.productOriginId
            // Copies the option ids so the submitted details match the labels shown above. A null
            // id is stored as null here, while a picker selection with a null entry falls back to
            // -1.
            commodityDetails?.productLevel = data?.productLevelId
            commodityDetails?.externalPacking = data?.externalPackingId
            commodityDetails?.packingCount = data?.packingCountId
            commodityDetails?.innerPacking = data?.innerPackingId
            commodityDetails?.productSize = data?.productSizeId
            commodityDetails?.mixWeight = data?.mixWeightId
            commodityDetails?.maxWeight = data?.maxWeightId
            commodityDetails?.productColor = data?.productColorId
            commodityDetails?.deliveryType = data?.deliveryTypeId

            //单独提交
            specialRequirementsId = data?.specialRequirementsId
            commodityDetails?.indate = data?.indateId
            priceTypeId = data?.priceTypeId
            customerFirmId = data?.customerFirmId

            //使用详情中的报价方式
            priceUnit = data?.priceUnit ?: 0
        } else {
            showToast(response.msg)
        }
    }

    /**
     * Handles every checked-state change of rgQuote. The weight button selects unit 1, and any
     * other id, including -1 from clearCheck, falls into the per-piece branch with unit 2.
     */
    fun onQuoteTypeChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == binding.weightQuote.getId()) { // 按斤报价
            priceUnit = 1
            binding.rlFewmoney.visibility = View.GONE
            binding.tvEggMoney.text = "裸蛋价（元/斤）"
            binding.tvPackMoney.text = "包装金额（元/件）"
            binding.tvJiannum.text = "数量（斤）"
            binding.jiannum.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(6)) // 数量最多6位
            // Switching units always empties the quantity, because its digit limit and unit
            // change.
            binding.jiannum.setText("")
        } else { // 逐件报价
            priceUnit = 2
            binding.rlFewmoney.visibility = View.VISIBLE
            binding.tvEggMoney.text = "裸蛋价（元/件）"
            binding.tvPackMoney.text = "包装金额（元/套）"
            binding.tvJiannum.text = "数量（件）"
            binding.jiannum.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
            binding.jiannum.setText("")
        }
        //初始化输入数据
        binding.money.setText("")
        // The prices are cleared as well, which is why handleDetailResponse checks a quote button
        // before it fills these inputs.
        binding.fewmoney.setText("")
        binding.packmoney.setText("")
    }

    /**
     * Picker callback. options1 to options3 are the chosen indices in each column and index into
     * data1 to data3. type is the column count chosen in showPicker, tag picks which field
     * receives the id, and view is the TextView that shows the resulting label.
     */
    fun onPickerOptionSelected(
        type: Int,
        tag: String,
        data1: List<Any>,
        data2: List<List<Any>>,
        data3: List<List<List<Any>>>,
        view: View,
        options1: Int,
        options2: Int,
        options3: Int,
        v: View?,
    ) {
        //返回的分别是三个级别的选中位置
        var text = ""
        // For single-column pickers the tag decides the entity type each entry is cast to; when
        // the cast entry is null, the label becomes empty and the id -1.
        when (type) {
            1 -> {
                when (tag) {
                    "产地" -> {
                        text = (data1[options1] as CommodityDetailEntity.ProductOriginList?)?.attrLabel ?: ""
                        commodityDetails?.productOrigin =
                            (data1[options1] as CommodityDetailEntity.ProductOriginList?)?.id ?: -1L
                    }

                    "枚数" -> {
                        text = (data1[options1] as CommodityDetailEntity.PackingCountList?)?.attrLabel ?: ""
                        commodityDetails?.packingCount =
                            (data1[options1] as CommodityDetailEntity.PackingCountList?)?.id ?: -1L
                    }

                    "码数" -> {
                        text = (data1[options1] as CommodityDetailEntity.ProductSizeList?)?.attrLabel ?: ""
                        commodityDetails?.productSize =
                            (data1[options1] as CommodityDetailEntity.ProductSizeList?)?.id ?: -1L
                    }

                    "等级" -> {
                        text = (data1[options1] as CommodityDetailEntity.ProductLevelList?)?.attrLabel ?: ""
                        commodityDetails?.productLevel =
                            (data1[options1] as CommodityDetailEntity.ProductLevelList?)?.id ?: -1L
                    }

                    "内包装" -> {
                        text = (data1[options1] as CommodityDetailEntity.InnerPackingList?)?.attrLabel ?: ""
                        commodityDetails?.innerPacking =
                            (data1[options1] as CommodityDetailEntity.InnerPackingList?)?.id ?: -1L
                    }

                    "外包装" -> {
                        text = (data1[options1] as CommodityDetailEntity.PackingList?)?.attrLabel ?: ""
                        commodityDetails?.externalPacking =
                            (data1[options1] as CommodityDetailEntity.PackingList?)?.id ?: -1L

                        //如果外包装是"筐装"自动填写枚数「其他」
                        if ("筐装" == text) {
                            // Looks for the first packing-count entry labelled "其他" and stores its
                            // id. If none exists, the id keeps its previous value while the row
                            // still shows "其他".
                            for (i in 0 until packingCountList.size) {
                                val attrLabel =
                                    (packingCountList[i] as CommodityDetailEntity.PackingCountList)
                                if (attrLabel.attrLabel.equals("其他")) {
                                    commodityDetails?.packingCount =
                                        (packingCountList[i] as CommodityDetailEntity.PackingCountList?)?.id
                                            ?: -1L
                                    break
                                }
                            }
                            //设置成不可点击
                            binding.goldnum.text = "其他"
                            // Disabling the row blocks the packing-count picker, so the automatic
                            // value stays. Any other packing choice enables the row again but
                            // keeps whatever count was already set.
                            binding.rlGoldnum.isEnabled = false
                        } else {
                            binding.rlGoldnum.isEnabled = true
                        }
                    }

                    "时效性" -> {
                        text = (data1[options1] as CommodityDetailEntity.IndateList?)?.attrLabel ?: ""
                        commodityDetails?.indate =
                            (data1[options1] as CommodityDetailEntity.IndateList?)?.id ?: -1L
                    }

                    "发货日期" -> {
                        text = (data1[options1] as CommodityDetailEntity.DeliveryTypeList?)?.attrLabel ?: ""
                        commodityDetails?.deliveryType =
                            (data1[options1] as CommodityDetailEntity.DeliveryTypeList?)?.id ?: -1L
                    }

                    "最大重量" -> {
                        text = (data1[options1] as CommodityDetailEntity.WeightList?)?.attrLabel ?: ""
                        commodityDetails?.maxWeight =
                            (data1[options1] as CommodityDetailEntity.WeightList?)?.id ?: -1L
                    }

                    "最小重量" -> {
                        text = (data1[options1] as CommodityDetailEntity.WeightList?)?.attrLabel ?: ""
                        commodityDetails?.mixWeight =
                            (data1[options1] as CommodityDetailEntity.WeightList?)?.id ?: -1L
                    }

                    "特殊要求" -> {
                        text = (data1[options1] as CommodityDetailEntity.SpecialList?)?.attrLabel ?: ""
                        specialRequirementsId =
                            (data1[options1] as CommodityDetailEntity.SpecialList?)?.id ?: -1L
                    }
                }
            }

            // Two-column colour picker; its columns are built in onClick from the children of each
            // colour group.
            2 -> {
                when (tag) {
                    "颜色" -> {
                        // 第二级选中「无」时只显示第一级名称
                        if ("无" == ((data2[options1].getOrNull(options2) as CommodityDetailEntity.Children?)?.attrLabel ?: "无")) {
                            // When the chosen entry has no second-level children, getOrNull
                            // returns null and the label defaults to "无", so only the first-column
                            // label and id are used. Choosing a child labelled "无" does the same.
                            text = (data1[options1] as CommodityDetailEntity.ProductColorList).attrLabel ?: ""
                            commodityDetails?.productColor =
                                (data1[options1] as CommodityDetailEntity.ProductColorList?)?.id ?: -1L

                        } else {
                            // Otherwise the two labels are joined with no separator, and the
                            // child's id is stored instead of the parent's.
                            text = (data1[options1] as CommodityDetailEntity.ProductColorList).attrLabel +
                                    (data2[options1][options2] as CommodityDetailEntity.Children).attrLabel
                            commodityDetails?.productColor =
                                (data2[options1][options2] as CommodityDetailEntity.Children).id
                                    ?: -1L
                        }
                        //只有「红心红」「红蛋」「双色红」三个的时候，才可以选择报价方式

                        val attrLabel =
                            (data1[options1] as CommodityDetailEntity.ProductColorList).attrLabel

                        // Only these three first-column labels make the quote method selectable.
                        if (attrLabel.equals("红蛋")
                            || attrLabel.equals("红心红")
                            || attrLabel.equals("双色红")
                        ) {
                            // Checking the weight button runs onQuoteTypeChanged whenever the
                            // selection changes, which sets priceUnit to 1 and clears the prices
                            // and quantity.
                            binding.rlQuote.visibility = View.VISIBLE
                            this.type = true
                            // 默认选中按斤报价
                            binding.weightQuote.isChecked = true
                        } else {
                            // clearCheck fires onQuoteTypeChanged with -1. Its per-piece branch
                            // sets priceUnit to 2 and clears the prices, so the assignment at the
                            // end of this branch must stay last for priceUnit to end at 0.
                            binding.rgQuote.clearCheck()
                            this.type = false
                            binding.rlQuote.visibility = View.GONE
                            binding.rlFewmoney.visibility = View.VISIBLE

                            binding.tvEggMoney.text = "裸蛋价（元/件）"
                            binding.tvPackMoney.text = "包装金额（元/套）"
                            binding.tvJiannum.text = "数量（件）"
                            binding.jiannum.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
                            binding.jiannum.setText("")
                            // With priceUnit 0 and type false, validateForm requires the fewmoney
                            // amount and checks it against calculateRate.
                            priceUnit = 0
                        }
                    }
                }
            }

            3 -> {
                // Joins the province, city and district names without separators; indices (0, 1,
                // 2) give the first province, its second city and that city's third district.
                text =
                    (data1[options1] as CityBean.AddressInfoPO).name +
                            (data2[options1][options2] as CityBean.AddressInfoPO).name +
                            (data3[options1][options2][options3] as CityBean.AddressInfoPO).name
            }
        }
        (view as TextView).text = text
        // Runs after every selection, not only weight changes, to refresh the limit label. It
        // reads minWeight and maxWeight, which a weight selection does not change.
        updateFewmoneyLimit()
    }

    /**
     * Returns true, after showing a toast, when the list is empty, so callers can return before
     * opening a picker; a non-empty list returns false.
     */
    fun validateNotEmpty(list: List<Any>): Boolean {
        if (list.size <= 0) {
            showToast("数据为空")
            return true
        }
        return false
    }

    //初始化省市区数据
    fun loadCityData() {
        // Reads the bundled province tree from assets and splits it into the three parallel picker
        // lists. Each call appends to those lists, and it runs once, from onCreate.
        val cityListStr = AssetUtils.readAsset(this, "city/city.json")
        val cityListType =
            object : TypeToken<MutableList<CityBean.PCACodePO?>?>() {}
        // The type token lets Gson build the generic list; the loop needs a non-null result and
        // non-null children lists at each level.
        val bean =
            Gson().fromJson<MutableList<CityBean.PCACodePO>>(cityListStr, cityListType.type)
        for (treeBean: CityBean.PCACodePO in bean) {
            val cityTempList: MutableList<Any> =
                ArrayList()
            val districtTempList: MutableList<MutableList<Any>> =
                ArrayList()
            // Each city adds one entry to the province's city column and one district list at the
            // same index, which keeps options2Items and options3Items aligned.
            for (city: CityBean.CCodePO in treeBean.children) {
                //设置子单元数据
                cityTempList.add(CityBean.AddressInfoPO(city.code, city.name))
                val districtTempList1: MutableList<Any> =
                    ArrayList()
                // District entries are added unchanged and later cast to CityBean.AddressInfoPO in
                // onPickerOptionSelected, so city children must be of that type.
                districtTempList1.addAll(city.children)
                districtTempList.add(districtTempList1)
            }
            //设置父类单元数据
            options1Items.add(CityBean.AddressInfoPO(treeBean.code, treeBean.name))
            options2Items.add(cityTempList)
            options3Items.add(districtTempList)

        }
    }

    /**
     * 拼接标题字符串
     * 结构: [颜色][码数][最小重量]-[最大重量]斤一口价
     */
    fun buildTitle(): String {
        // Concatenates the shown labels without separators: colour "红蛋", size "大", weights "40"
        // and "45" give "红蛋大40-45斤一口价". The suffix is fixed even when the confer button is
        // checked.
        val sb = StringBuilder()
        sb.append(binding.powder.text)    // 颜色
        sb.append(binding.yardage.text)   // 码数
        sb.append(binding.minnum.text)    // 最小重量
        sb.append("-")
        sb.append(binding.maxnum.text)    // 最大重量
        sb.append("斤")
        sb.append("一口价")

        return sb.toString()
    }

    //商品详情选择器
    fun showPicker(
        data1: List<Any>,
        data2: List<List<Any>>,
        data3: List<List<List<Any>>>,
        type: Int,
        view: View,
        tag: String,
    ) {
        // Hides the soft keyboard before the picker is built and shown.
        hideKeyboard(this)
        // The lambda captures type, tag, the data lists and the target view, so each selection
        // goes back through onPickerOptionSelected with the same lists the picker displays.
        val pvOptions2 =
            OptionsPickerBuilder(
                this
            ) { options1: Int, options2: Int, options3: Int, v: View? ->
                onPickerOptionSelected(
                    type,
                    tag,
                    data1,
                    data2,
                    data3,
                    view,
                    options1,
                    options2,
                    options3,
                    v
                )
            }
                .setTitleText("请选择")
                .setDividerColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(1.7f)
                .setDividerColor(Color.parseColor("#ffffff"))
                .setDecorView(binding.rlLayout1)
                .build<Any>()
        // type sets the column count; a value outside 1 to 3 sets no data before show is called.
        when (type) {
            1 ->   pvOptions2.setPicker(data1)
            2 ->   pvOptions2.setPicker(data1, data2)
            3->   pvOptions2.setPicker(data1, data2, data3)
        }
        pvOptions2.show()
    }

    /**
     * 空数据校验
     * @return true: 校验失败, false: 校验通过
     */
    fun validateForm(): Boolean {
        // 校验: 地址
        if (binding.btnAreaPicker.text.toString().isBlank()) {
            // The checks run in form order and stop at the first failure, so each attempt shows at
            // most one toast.
            showToast("请选择地址")
            return true
        }
        // 校验: 发货日期
        if (binding.time.text.toString().isBlank()) {
            showToast("请选择发货日期")
            return true
        }
        // 校验: 产地
        if (binding.placeoforigin.text.toString().isBlank()) {
            showToast("请选择产地")
            return true
        }
        // 校验: 颜色
        if (binding.powder.text.toString().isBlank()) {
            showToast("请选择颜色")
            return true
        }
        // 校验: 等级
        if (binding.grade.text.toString().isBlank()) {
            showToast("请选择等级")
            return true
        }
        // 校验: 外包装
        if (binding.packing.text.toString().isBlank()) {
            showToast("请选择外包装")
            return true
        }
        // 校验: 内包装
        if (binding.innerpacking.text.toString().isBlank()) {
            showToast("请选择内包装")
            return true
        }
        // 校验: 码数
        if (binding.yardage.text.toString().isBlank()) {
            showToast("请选择码数")
            return true
        }
        // 校验: 最小重量
        if (binding.minnum.text.toString().isBlank()) {
            showToast("请选择最小重量")
            return true
        }
        // 校验: 最大重量
        if (binding.maxnum.text.toString().isBlank()) {
            showToast("请选择最大重量")
            return true
        }
        // 校验: 枚数
        if (binding.goldnum.text.toString().isBlank()) {
            showToast("请选择枚数")
            return true
        }
        // 校验: 特殊要求
        if (binding.special.text.toString().isBlank()) {
            showToast("请选择特殊要求")
            return true
        }
        // 校验: 时效性
        if (binding.prescription.text.toString().isBlank()) {
            showToast("请选择时效性")
            return true
        }
        // 校验: 联系方式
        if (binding.contact.text.toString().isBlank()) {
            showToast("请输入联系方式")
            return true
        }
        // 校验: 数量
        if (binding.jiannum.text.toString().isBlank()) {
            showToast("请输入数量")
            return true
        }
        // 校验: 裸蛋价
        if (binding.money.text.toString().isBlank()) {
            showToast("请输入裸蛋价")
            return true
        }
        // 校验: 包装金额
        if (binding.packmoney.text.toString().isBlank()) {
            showToast("请输入包装金额")
            return true
        }

        // When the quote method cannot be chosen, the fewmoney amount is required. With priceUnit
        // 2 it is required as well.
        if (!type) {
            if (binding.fewmoney.text.toString().isBlank()) {
                showToast("请输入每少一斤的金额")
                return true
            }
        }
        if (priceUnit == 2 && binding.fewmoney.text.toString().isBlank()) {
            showToast("请输入每少一斤的金额")
            return true
        }
        //对减少金额的上限进行校验，按斤报价时跳过
        if (priceUnit != 1) { // 1=按斤报价，2=逐件报价
            // calculateRate takes the first and last weight labels and the price text, and its
            // result caps fewmoney. If it returns 12.5, an entry of 13 is rejected and 12.5
            // passes.
            val transferRate: Double = calculateRate(
                minWeight,
                maxWeight,
                binding.money.text.toString()
            )
            if (binding.fewmoney.text.toString().toDouble() > transferRate) {
                showToast("每少一斤的金额超出限制")
                return true
            }
        }

        // Reached only when a selectable quote method still has unit 0.
        if (type && priceUnit != 1 && priceUnit != 2) {
            showToast("请选择报价方式")
            return true
        }


        //校验手机号是否正确
        val phoneNumber = binding.contact.text.toString();
        // Accepts 11 digits: a leading 1, then a two-character group from the listed ranges (such
        // as 3 followed by any digit, or 4 followed by 5 to 9), then eight digits. A number
        // starting with 12 fails.
        val pattern =
            "^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}\$".toRegex()
        if (!pattern.matches(phoneNumber)) {
            showToast("请输入正确的手机号码")
            return true
        }
        //最大重量不得小于最小重量
        val minnum = binding.minnum.text.toString().toInt()
        // Both labels are parsed as integers, so the weight labels must be plain whole numbers. A
        // minimum of 45 with a maximum of 40 fails, and equal values pass.
        val maxnum = binding.maxnum.text.toString().toInt()
        if (minnum > maxnum) {
            showToast("请选择合适的最小和最大重量")
            return true
        }

        return false
    }

    /**
     * 更新"每少一斤"金额限制
     * 根据最小/最大重量和裸蛋价计算最大减免金额
     */
    fun updateFewmoneyLimit() {
        // Called from the price watcher and after each picker selection, so the label follows the
        // latest price.
        val  s = binding.money.text.toString()
        val transferRate: Double = calculateRate(minWeight,maxWeight,s)
        // formatThousands receives the Double in its string form, for example 1234.5 as "1234.5".
        binding.fewmoneyLimit.text = "减少金额不得超过${formatThousands(transferRate.toString())}元"
    }

    /**
     * 按钮点击事件处理
     * @param view 触发点击事件的视图
     */
    override fun onClick(view: View?) {
        // Dispatches by comparing the clicked view with the binding's rows. Each single-list row
        // refuses to open when its list is empty and otherwise opens a one-column picker with
        // empty second and third columns.
        when (view) {
            binding.rlProductOrigin -> { //产地
                if (validateNotEmpty(productOriginListList)) return
                showPicker(
                    productOriginListList,
                    ArrayList<List<Any>>(),
                    ArrayList<List<List<Any>>>(),
                    1,
                    binding.placeoforigin,
                    "产地"
                )
            }

            binding.rlLevel -> { //等级
                if (validateNotEmpty(productLevelListList)) return
                showPicker(
                    productLevelListList,
                    ArrayList<List<Any>>(),
                    ArrayList<List<List<Any>>>(),
                    1,
                    binding.grade,
                    "等级"
                )
            }

            binding.rlTime -> { //发货日期
                if (validateNotEmpty(deliveryTypeList)) return
                showPicker(
                    deliveryTypeList,
                    ArrayList<List<Any>>(),
                    ArrayList<List<List<Any>>>(),
                    1,
                    binding.time,
                    "发货日期"
                )
            }

            binding.rlOuterPacking -> { //外包装
                if (validateNotEmpty(packingList)) return
                showPicker(
                    packingList,
                    ArrayList<List<Any>>(),
                    ArrayList<List<List<Any>>>(),
                    1,
                    binding.packing,
                    "外包装"
                )
            }

            // Both weight rows share weightList and differ only in target view and tag.
            binding.rlMinWeight -> { //最小重量
                if (validateNotEmpty(weightList)) return
                showPicker(
                    weightList,
                    ArrayList<List<Any>>(),
                    ArrayList<List<List<Any>>>(),
                    1,
                    binding.minnum,
                    "最小重量"
                )
            }

            binding.rlMaxWeight -> { //最大重量
                if (validateNotEmpty(weightList)) return
                showPicker(
                    weightList,
                    ArrayList<List<Any>>(),
                    ArrayList<List<List<Any>>>(),
                    1,
                    binding.maxnum,
                    "最大重量"
                )
            }

            binding.rlGoldnum -> { //枚数
                if (validateNotEmpty(packingCountList)) return
                showPicker(
                    packingCountList,
                    ArrayList<List<Any>>(),
                    ArrayList<List<List<Any>>>(),
                    1,
                    binding.goldnum,
                    "枚数"
                )
            }

            binding.rlInsidePacking -> { //内包装
                if (validateNotEmpty(innerPackingList)) return
                showPicker(
                    innerPackingList,
                    ArrayList<List<Any>>(),
                    ArrayList<List<List<Any>>>(),
                    1,
                    binding.innerpacking,
                    "内包装"
                )
            }

            binding.rlYardage -> { //码数
                if (validateNotEmpty(productSizeList)) return
                showPicker(
                    productSizeList,
                    ArrayList<List<Any>>(),
                    ArrayList<List<List<Any>>>(),
                    1,
                    binding.yardage,
                    "码数"
                )
            }

            binding.rlSpecial -> { //特殊要求
                if (validateNotEmpty(specialList)) return
                showPicker(
                    specialList,
                    ArrayList<List<Any>>(),
                    ArrayList<List<List<Any>>>(),
                    1,
                    binding.special,
                    "特殊要求"
                )
            }

            binding.rlPrescription -> { //时效性
                if (validateNotEmpty(indateList)) return
                showPicker(
                    indateList,
                    ArrayList<List<Any>>(),
                    ArrayList<List<List<Any>>>(),
                    1,
                    binding.prescription,
                    "时效性"
                )
            }

            // Builds the colour picker from the second and third levels of productColorListList;
            // the top-level groups themselves are not shown as entries.
            binding.rlColor -> { //颜色
                if (validateNotEmpty(productColorListList)) return
                // These locals shadow the address fields of the same names, but only inside this
                // branch.
                val options1Items = ArrayList<Any>()
                val children = ArrayList<List<Any>>()
                for  (item: Any in productColorListList) {
                    val childernList = (item as CommodityDetailEntity.ProductColorList).children
                    if (childernList != null) {
                        for (children2: CommodityDetailEntity.Children in childernList) {
                            val options3 = ArrayList<Any>()
                            // Each child is copied into a new ProductColorList so that
                            // onPickerOptionSelected can cast first-column entries to that type.
                            // One group with children a1 (children x, y) and a2 (no children)
                            // gives column one [a1, a2] and column two [[x, y], []].
                            val colorEntity = CommodityDetailEntity.ProductColorList("1")
                            colorEntity.attrLabel = children2.attrLabel
                            colorEntity.attrValue = children2.attrValue
                            colorEntity.id = children2.id
                            options1Items.add(colorEntity)
                            val children3 = children2.children
                            if (children3 != null) {
                                for (name: CommodityDetailEntity.Children in children3) {
                                    options3.add(name)
                                }
                            }
                            // A list is added even when it is empty, so children stays
                            // index-aligned with options1Items.
                            children.add(options3)
                        }
                    }
                }
                // The third column stays empty because the colour picker uses two columns.
                val options2Items = ArrayList<List<List<Any>>>()
                showPicker(
                    options1Items,
                    children,
                    options2Items,
                    2,
                    binding.powder,
                    "颜色"
                )
            }

            // The address row has no empty check; its lists come from loadCityData in onCreate.
            binding.rlAddress -> { //地址
                showPicker(
                    options1Items,
                    options2Items,
                    options3Items,
                    3,
                    binding.btnAreaPicker,
                    "地址"
                )
            }

            binding.sure -> {
                // Stops at the first failed check; validateForm has already shown its toast.
                if (validateForm()) return
                //是否提供发票
                offerInvoice = if (binding.yes.isChecked) 1 else 0
                //是否一口价
                if (binding.price.isChecked) {
                    // The text of the checked button is the label looked up in priceTypeList; with
                    // neither button checked, the previous value stays.
                    priceTypeListPriceType = binding.price.text.toString()
                } else if (binding.confer.isChecked) {
                    priceTypeListPriceType = binding.confer.text.toString()
                }

                // Every matching label overwrites commodityDetails.priceType, so with duplicate
                // labels the last one wins, and with no match the earlier value stays.
                for (i in 0 until priceTypeList.size) {
                    val priceLabel = priceTypeList[i].attrLabel
                    if (priceLabel?.equals(priceTypeListPriceType)!!) {
                        commodityDetails?.priceType = priceTypeList[i].id
                    }
                }

                // The entity is built new on each tap; ids picked in onPickerOptionSelected reach
                // it through commodityDetails and specialRequirementsId.
                val entity = EditCommodityEntity("1")
                entity.address = binding.btnAreaPicker.text.toString()
                entity.offerInvoice =  offerInvoice
                entity.id = commodityId
                entity.priceUnit = priceUnit
                entity.roleName = binding.tvName.text.toString()
                // priceTypeId is the value from the detail response; the id found from the radio
                // buttons goes into commodityDetails instead.
                entity.priceTypeId =  priceTypeId
                entity.customerFirmId =  customerFirmId

                val title = buildTitle()
                entity.title = title

                // Reverses the role mapping from handleDetailResponse, sending "0" for "未知" or any
                // other label.
                val typeStr: String = binding.type.text.toString()
                when (typeStr) {
                    "个体" -> {
                        entity.role = "1"
                    }

                    "企业" -> {
                        entity.role = "2"
                    }

                    "个人" -> {
                        entity.role = "3"
                    }

                    else -> {
                        entity.role = "0"
                    }
                }
                entity.commodityDetails =  commodityDetails
                entity.contactWay =  binding.contact.text.toString()

                // Empty inputs are skipped and keep the entity's default. Filled ones are parsed,
                // so quantity must be a whole number and the prices must be decimal text.
                if (!TextUtils.isEmpty(binding.packmoney.text.toString())) {
                    entity.packPrice =  binding.packmoney.text.toString().toDouble()
                }

                if (!TextUtils.isEmpty(binding.fewmoney.text.toString())) {
                    entity.promotionPrice =  binding.fewmoney.text.toString().toDouble()
                }

                if (!TextUtils.isEmpty(binding.jiannum.text.toString())) {
                    entity.quantity =  binding.jiannum.text.toString().toInt()
                }

                if (!TextUtils.isEmpty(binding.money.text.toString())) {
                    entity.unitValence =  binding.money.text.toString().toDouble()
                }
                entity.releaseType = 1L
                // specialRequirements is set only when a special requirement id exists, whether it
                // came from the response or the picker.
                specialRequirementsId?.let { entity.specialRequirements =  it }

                // Only tags "1" and "2" send anything; the result comes back through saveResult
                // into handleSaveResult.
                if (sourceTag == "1") {
                    viewModel.updateCommodity(entity)
                } else if (sourceTag == "2") {
                    viewModel.publishCommodity(entity)
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(bundle)
        setupTitleView(binding.stvTitle)
        observeLoading(viewModel.loading) // 加载状态
        // getLongExtra returns -1 when the extra is missing, so getData then receives -1.
        commodityId  = intent.getLongExtra("id", -1L)
        sourceTag = intent.getStringExtra("tag") ?: ""
        //获取数据
        viewModel.getData(commodityId ?: -1L)

        //点击事件
        binding.rlProductOrigin.setOnClickListener(this) //产地
        binding.rlColor.setOnClickListener(this) //选择颜色
        binding.rlLevel.setOnClickListener(this) //选择等级
        binding.rlOuterPacking.setOnClickListener(this) //选择外包装
        binding.rlInsidePacking.setOnClickListener(this) //选择内包装
        binding.rlYardage.setOnClickListener(this) //选择码数
        binding.rlPrescription.setOnClickListener(this) //选择时效性
        binding.rlAddress.setOnClickListener(this) //选择地址
        binding.rlGoldnum.setOnClickListener(this) //选择枚数
        binding.rlSpecial.setOnClickListener(this) //选择特殊要求
        binding.rlMinWeight.setOnClickListener(this) // 选择最小重量
        binding.rlMaxWeight.setOnClickListener(this)
        binding.rlTime.setOnClickListener(this)
        // Every row above routes to onClick, which tells them apart by view identity.
        binding.sure.setOnClickListener(this) //点击确定


        // 报价方式切换
        binding.rgQuote.setOnCheckedChangeListener { group, checkedId ->
            onQuoteTypeChanged(group, checkedId)
        }

        //初始化城市数据
        loadCityData()
        //初始化产品明细信息
        commodityDetails = EditCommodityEntity.Details("1")
        // The tag only changes the title here; onClick reads it again on submit.
        if (sourceTag=="2"){  // tag 为 2 时为再次发布
            binding.stvTitle.setTitle("再次发布")
        }

        // 金额输入的范围限制及监听，裸蛋价变化时更新减少金额上限
        binding.money.apply {
            // Adding to the existing filters keeps any limits the layout already set. The
            // watcher's listener refreshes the fewmoney limit label on each price change.
            filters = filters + arrayOf(DecimalRangeFilter(1.0, 999.99))
            val watcher = DecimalTextWatcher(this)
            watcher.setListener {
                updateFewmoneyLimit()
            }
            addTextChangedListener(watcher)

        }
        binding.fewmoney.apply {
            // fewmoney and packmoney get the same kind of filter and watcher but no listener, so
            // editing them does not touch the limit label.
            filters = filters + arrayOf(DecimalRangeFilter(0.0, 999999.99))
            addTextChangedListener(DecimalTextWatcher(this))
        }
        binding.packmoney.apply {
            filters = filters + arrayOf(DecimalRangeFilter(0.0, 999999.99))
            addTextChangedListener(DecimalTextWatcher(this))
        }

    }
    /**
     * Both observers deliver ViewModel results: saveResult after a submit and detailData after
     * getData.
     */
    override fun initData() {
        viewModel.saveResult.observe(this, Observer { response ->
            handleSaveResult(response)
        })

        // handleDetailResponse casts the data to CommodityDetailEntity, so detailData must carry
        // that type or null.
        viewModel.detailData.observe(this, Observer {response: ApiResponse<*> ->
            handleDetailResponse(response)
        } )
    }
}
