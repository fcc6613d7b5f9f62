/*
 * Drives a screen for publishing a purchase request: it fills picker lists for each commodity
 * attribute and a province, city and district tree, shows the chosen labels, and submits one
 * assembled entity through the view model. Attribute lists arrive through the view model's
 * attribute result and replace the matching fields, while the city tree is parsed from an asset in
 * onCreate. Every picker selection goes through formatPickedText, which returns the label to
 * display and also writes the chosen ids into the shared commodityDetails or specialRequirementId.
 * On submit, validateForm must return false before the entity is built from those ids plus the
 * text fields; a successful publish result opens the success screen and closes this one.
 */
package com.android.app.view.publication

import app.di.component.UserSession
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import injection.AssetUtils
import injection.DemandPublishHiltActivity as BaseActivity
import com.android.app.databinding.ActivityDemandPublishBinding
import com.android.app.entity.CommodityAttrContainerEntity
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.publishentity.CityBean
import com.android.app.viewmodel.publication.CommodityPublishVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dialog2.DecimalRangeFilter
import app.dialog2.DecimalTextWatcher
import app.dialog2.ZeroPrefixTextWatcher
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.util.calculateRate
import app.util.formatAmountGrouped as formatThousands
import app.util.hideKeyboard
import app.util.isBlank

/**
 * 求购发布页。
 */
class DemandPublishActivity : BaseActivity<ActivityDemandPublishBinding>(),
    View.OnClickListener {

    /**
     * Created on first access and scoped to this activity, so the loading state, the attribute
     * request and the observers all use the same instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(CommodityPublishVM::class.java) }

    //特殊要求id
    var specialRequirementId: Long? = null

    //商品详情
    var commodityDetails: PublishCommodityEntity.Details? = null

    //发布类型
    var releaseType: Long = 0L

    //报价方式
    var priceUnit = 0

    //是否有报价
    var hasQuote = false

    //商品属性集合
    //产地
    var originList: MutableList<Any> = mutableListOf()

    //花色
    var colorList: MutableList<Any> = mutableListOf()
    /**
     * Runs parallel to colorList: entry i holds the second picker column shown when colorList[i]
     * is selected in the first column.
     */
    var colorChildList: MutableList<List<Any>> = mutableListOf()

    //品级
    var levelList: MutableList<Any> = mutableListOf()

    //尺寸
    var yardageList: MutableList<Any> = mutableListOf()

    //外包装
    var packingList: MutableList<Any> = mutableListOf()

    //内包装
    var innerPackingList: MutableList<Any> = mutableListOf()

    //枚数
    var packingCountList: MutableList<Any> = mutableListOf()

    //时效性
    var prescriptionList: MutableList<Any> = mutableListOf()

    //特殊要求
    var specialList: MutableList<Any> = mutableListOf()

    //发货日期
    var timeList: MutableList<Any> = mutableListOf()

    //重量
    var weightList: MutableList<Any> = mutableListOf()

    /**
     * Read only on submit, where the text of the checked price radio button is matched against
     * these labels to find the price type id.
     */
    var priceTypeList: MutableList<CommodityAttrContainerEntity.PriceTypeList> = mutableListOf()

    //地址集合
    val cityList = mutableListOf<Any>()
    /**
     * Index i holds the cities of cityList[i], and cityThirdList[i][j] holds the districts of city
     * j in that province; the three-column picker relies on these indexes matching.
     */
    val cityChildList = mutableListOf<List<Any>>()
    val cityThirdList = mutableListOf<List<List<Any>>>()

    //----申明变量----
    private var priceLabel = ""
    /**
     * Stays -1 until submit, which sets it to 1 when the yes button is checked and 0 otherwise.
     */
    private var offerInvoice = -1
    /**
     * Replaced by the labels of the first and last weight entries once weight data arrives;
     * together with the unit price they feed calculateRate for the reduction limit.
     */
    private var minWeightLabel: String? = "0"
    private var maxWeightLabel: String? = "0"


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the window pans instead of resizing when the keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)

        binding.stvTitle.apply { setupTitleView(this) }

        observeLoading(viewModel.loadingState)

        // Only requests the attribute data; the lists are filled later in the attrResult observer
        // in initData.
        viewModel.getData()

        binding.rlProductOrigin.setOnClickListener(this)
        binding.rlColor.setOnClickListener(this)
        binding.rlLevel.setOnClickListener(this)
        binding.rlOuterPacking.setOnClickListener(this)
        binding.rlInsidePacking.setOnClickListener(this)
        binding.rlYardage.setOnClickListener(this)
        binding.rlPrescription.setOnClickListener(this)
        binding.rlAddress.setOnClickListener(this)
        binding.rlGoldnum.setOnClickListener(this)
        binding.rlSpecial.setOnClickListener(this)
        binding.rlMinWeight.setOnClickListener(this)
        binding.rlMaxWeight.setOnClickListener(this)
        binding.rlTime.setOnClickListener(this)
        binding.sure.setOnClickListener(this)
        // Weight quoting sets priceUnit to 1, hides the reduction row and allows up to 6 quantity
        // digits; any other id, including -1 from clearCheck, sets priceUnit to 2, shows the row
        // and allows 5 digits.
        binding.rgQuote.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.weightQuote.id) {
                //按重量报价
                priceUnit = 1
                binding.rlFewmoney.visibility = View.GONE
                binding.tvEggMoney.text = ""
                binding.tvPackMoney.text = ""
                binding.tvJiannum.text = ""
                // Assigning the array replaces every filter on the quantity field with the single
                // length limit; the field is then emptied so an old value does not outlive the new
                // limit.
                binding.jiannum.filters = arrayOf(InputFilter.LengthFilter(6))
                binding.jiannum.setText("")
            } else {
                priceUnit = 2
                binding.rlFewmoney.visibility = View.VISIBLE
                binding.tvEggMoney.text = ""
                binding.tvPackMoney.text = ""
                binding.tvJiannum.text = ""
                binding.jiannum.filters = arrayOf(InputFilter.LengthFilter(5))
                binding.jiannum.setText("")
            }

            // Each change of quote method empties all three price inputs, so prices entered under
            // one unit are never submitted under the other.
            binding.money.setText("")
            binding.fewmoney.setText("")
            binding.packmoney.setText("")
        }

        // 读取城市数据
        loadCityData()

        // Starts empty; formatPickedText fills in the attribute ids and labels as the user makes
        // picks, and submit attaches this same object to the entity.
        commodityDetails = PublishCommodityEntity.Details("1")

        binding.fewmoney.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus && binding.fewmoney.text.toString() == "") {
                binding.fewmoney.setText("")
            } else if (!hasFocus && binding.fewmoney.text.toString() == "") {
                binding.fewmoney.setText("0")
            }
        }

        binding.packmoney.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus && binding.packmoney.text.toString() == "") {
                binding.packmoney.setText("")
            } else if (!hasFocus && binding.packmoney.text.toString() == "") {
                // Same as the reduction field: an empty pack price becomes "0" once focus leaves
                // it.
                binding.packmoney.setText("0")
            }
        }

        //添加监听，当金额变化时，更新减少金额的上限
        val priceWatcher = DecimalTextWatcher(binding.money).apply {
            // Runs on every change of the unit price, so the limit text always reflects the
            // current price and weight range.
            setListener {
                updateFewmoneyLimit()
            }
        }
        binding.money.addTextChangedListener(priceWatcher)

        //限制输入框数字的小数和范围
        binding.fewmoney.addTextChangedListener(DecimalTextWatcher(binding.fewmoney))
        binding.packmoney.addTextChangedListener(DecimalTextWatcher(binding.packmoney))

        //限制输入框数字的范围
        binding.money.filters = binding.money.filters + arrayOf(DecimalRangeFilter(1.0, 999.99))
        // Range filters are appended to the existing filters rather than replacing them: the unit
        // price must fall between 1.0 and 999.99, and the other two between 0 and 999999.99.
        binding.fewmoney.filters = binding.fewmoney.filters + arrayOf(DecimalRangeFilter(0.0, 999999.99))
        binding.packmoney.filters = binding.packmoney.filters + arrayOf(DecimalRangeFilter(0.0, 999999.99))

        //数量输入框监听
        binding.jiannum.addTextChangedListener(ZeroPrefixTextWatcher(binding.jiannum))

    }

    override fun initData() {
        // A successful publish opens the success screen with releaseType passed as an Int extra
        // and then finishes this activity; a failure only shows the response message.
        viewModel.publishResult.observe(this) { response ->
            if (response.isSuccess) {
                startActivity(
                    Intent(
                        this,
                        PublishSuccessActivity::class.java
                    ).putExtra("type", releaseType.toInt())
                )
                finish()
            } else {
                showToast(response.msg)
            }
        }

        // Each attribute list that is non-null and non-empty replaces its field; a null or empty
        // list keeps whatever the field already holds, and a null response leaves every field
        // unchanged.
        viewModel.attrResult.observe(this) { response ->
            val data: CommodityAttrContainerEntity? = response?.data

            //----产地----
            if (data?.productOriginList != null && data.productOriginList?.size!! > 0) {
                val productOriginList = data.productOriginList?.toMutableList<Any>()!!
                originList = productOriginList
            }

            //----花色----
            if (data?.productColorList != null && data.productColorList?.size!! > 0) {
                val productColorList = data.productColorList?.toMutableList()!!
                // Colors are flattened by one level: each child of a color group becomes a
                // first-column entry, and that child's own children become its second column. A
                // group with children c1 (children x, y) and c2 (none) adds c1 and c2 to colorList
                // and [x, y] and [] to colorChildList.
                for (colorGroup in productColorList) {
                    colorGroup.children?.forEach { color ->
                        val level2List = mutableListOf<Any>()
                        // A fresh entry copies only label, value and id from the child, so the
                        // first column holds no nested children of its own.
                        val tmpObj = CommodityAttrContainerEntity.ProductColorList("1")
                        tmpObj.apply {

                            //label
                            attrLabel = color.attrLabel

                            //val
                            attrValue = color.attrValue

                            //id
                            id = color.id
                        }

                        // colorList and colorChildList are appended together once per child, which
                        // keeps their indexes aligned for the two-column picker.
                        colorList.add(tmpObj)

                        color.children?.forEach {
                            level2List.add(it)
                        }
                        colorChildList.add(level2List)
                    }
                }
            }

            //----品级----
            if (data?.productLevelList != null && data.productLevelList?.size!! > 0) {
                val productLevelList = data.productLevelList?.toMutableList<Any>()!!
                levelList = productLevelList
            }

            //----包装----
            if (data?.packingList != null && data.packingList?.size!! > 0) {
                val packingList = data.packingList?.toMutableList<Any>()!!
                this.packingList = packingList
            }

            //----内包装----
            if (data?.innerPackingList != null && data.innerPackingList?.size!! > 0) {
                val innerPackingList = data.innerPackingList?.toMutableList<Any>()!!
                this.innerPackingList = innerPackingList
            }

            //----码数----
            if (data?.productSizeList != null && data.productSizeList?.size!! > 0) {
                val productSizeList = data.productSizeList?.toMutableList<Any>()!!
                yardageList = productSizeList
            }

            //----时效性----
            if (data?.indateList != null && data.indateList?.size!! > 0) {
                val indateList = data.indateList?.toMutableList<Any>()!!
                prescriptionList = indateList
            }

            //----枚数----
            if (data?.packingCountList != null && data.packingCountList?.size!! > 0) {
                val packingCountList = data.packingCountList?.toMutableList<Any>()!!
                this.packingCountList = packingCountList
            }

            //----特殊要求----
            if (data?.specialList != null && data.specialList?.size!! > 0) {
                val specialList = data.specialList?.toMutableList<Any>()!!
                this.specialList = specialList
            }

            //----最小重量 最大重量----
            if (data?.weightList != null && data.weightList?.size!! > 0) {
                val weightList = data.weightList?.toMutableList<Any>()!!
                this.weightList = weightList
                // getOrNull with a nullable cast means a list of any length is read without an
                // index exception; the first and last labels bound the weight range used by
                // calculateRate.
                minWeightLabel = (weightList.getOrNull(0) as CommodityAttrContainerEntity.WeightList?)?.attrLabel
                maxWeightLabel =
                    (this.weightList.getOrNull(this.weightList.size - 1) as CommodityAttrContainerEntity.WeightList?)?.attrLabel
            }

            //----发货时间----
            if (data?.deliveryTypeList != null && data.deliveryTypeList?.size!! > 0) {
                val deliveryTypeList = data.deliveryTypeList?.toMutableList<Any>()!!
                timeList = deliveryTypeList
            }

            //----价格类型----
            if (data?.priceTypeList != null && data.priceTypeList?.size!! > 0) {
                priceTypeList = data.priceTypeList?.toMutableList()!!
            }


            // Default texts are computed from fixed start indexes, which also records default ids
            // through formatPickedText; the city text uses mode 3 with the first province, city
            // and district.
            binding.btnAreaPicker.text = formatPickedText(
                cityList,
                cityChildList,
                cityThirdList,
                0,
                0,
                0,
                3,
                ""
            )

            binding.time.text = formatPickedText(
                timeList,
                mutableListOf(),
                mutableListOf(),
                0,
                0,
                0,
                1,
                ""
            )

            binding.placeoforigin.text = formatPickedText(
                originList,
                mutableListOf(),
                mutableListOf(),
                0,
                0,
                0,
                1,
                ""
            )

            binding.powder.text = formatPickedText(
                colorList,
                colorChildList,
                mutableListOf(),
                0,
                0,
                0,
                2,
                ""
            )

            binding.grade.text = formatPickedText(
                levelList,
                mutableListOf(),
                mutableListOf(),
                0,
                0,
                0,
                1,
                ""
            )

            // Packing and inner packing default to their last entry (size - 1); when a list is
            // empty, the index is -1 and getOrNull yields null instead of throwing.
            binding.packing.text = formatPickedText(
                packingList,
                mutableListOf(),
                mutableListOf(),
                packingList.size - 1,
                0,
                0,
                1,
                ""
            )

            binding.innerpacking.text = formatPickedText(
                innerPackingList,
                mutableListOf(),
                mutableListOf(),
                innerPackingList.size - 1,
                0,
                0,
                1,
                ""
            )

            binding.yardage.text = formatPickedText(
                yardageList,
                mutableListOf(),
                mutableListOf(),
                0,
                0,
                0,
                1,
                ""
            )

            // Minimum and maximum weight default to indexes 18 and 20; if the weight list is
            // shorter, the lookup returns null and the label falls back to empty.
            binding.minnum.text = formatPickedText(
                weightList,
                mutableListOf(),
                mutableListOf(),
                18,
                0,
                0,
                1,
                ""
            )

            binding.maxnum.text = formatPickedText(
                weightList,
                mutableListOf(),
                mutableListOf(),
                20,
                0,
                0,
                1,
                ""
            )

            binding.goldnum.text = formatPickedText(
                packingCountList,
                mutableListOf(),
                mutableListOf(),
                0,
                0,
                0,
                1,
                ""
            )

            // Special requirement defaults to the second entry (index 1), and prescription at 446
            // defaults to index 12 (position 11).
            binding.special.text = formatPickedText(
                specialList,
                mutableListOf(),
                mutableListOf(),
                1,
                0,
                0,
                1,
                ""
            )

            // The signed-in user's name shown here is read back from this view as roleName on
            // submit.
            binding.tvName.text = UserSession.signUser?.signName

            binding.prescription.text = formatPickedText(
                prescriptionList,
                mutableListOf(),
                mutableListOf(),
                11,
                0,
                0,
                1,
                ""
            )

            binding.type.text = when (UserSession.signUser?.signType ?: 0) {
                1 -> ""
                2 -> ""
                else -> ""
            }

            // 默认不提供发票
            binding.yes.isChecked = false
            binding.no.isChecked = true

            // 默认选择价格
            binding.price.isChecked = true
            binding.confer.isChecked = false
            binding.fewmoney.setText("0")
            binding.packmoney.setText("0")
        }
    }

    /**
     * Returns the display text for a picker selection and, as a side effect, stores the matching
     * id and sometimes the label in commodityDetails or specialRequirementId. The mode gives the
     * number of columns: 1 reads l at po1, 2 reads a color and its child, and 3 joins province,
     * city and district. Any other mode returns an empty string. The nullable casts throw
     * ClassCastException if a list holds a different type than its branch expects.
     */
    private fun formatPickedText(
        l: MutableList<Any>,
        l2: MutableList<List<Any>>,
        l3: MutableList<List<List<Any>>>,
        po1: Int,
        po2: Int,
        po3: Int,
        mode: Int,
        leve_txet: String

    ): String {
        var resultStr = ""
        when (mode) {

            1 -> {
                // In mode 1 the tag selects the attribute branch; each branch reads the entry at
                // po1, returns its label or an empty string, and stores its id or -1 when the
                // index is out of range.
                when (leve_txet) {
                    //产地
                    "产地" -> {
                        resultStr =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.ProductOriginList?)?.attrLabel ?: ""
                        commodityDetails?.productOrigin =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.ProductOriginList?)?.id ?: -1L
                    }

                    //枚数
                    "枚数" -> {
                        resultStr =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.PackingCountList?)?.attrLabel ?: ""
                        commodityDetails?.packingCount =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.PackingCountList?)?.id ?: -1L
                    }

                    //码数
                    "码数" -> {
                        resultStr =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.ProductSizeList?)?.attrLabel ?: ""
                        // Size and both weight branches also keep the label in commodityDetails,
                        // because those labels are used beyond the id alone.
                        commodityDetails?.productSize =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.ProductSizeList?)?.id ?: -1L
                        commodityDetails?.productSizeLabel =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.ProductSizeList?)?.attrLabel
                    }

                    //品级
                    "等级" -> {
                        resultStr =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.ProductLevelList?)?.attrLabel ?: ""
                        commodityDetails?.productLevel =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.ProductLevelList?)?.id ?: -1L
                    }

                    //内包装
                    "内包装" -> {
                        resultStr =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.InnerPackingList?)?.attrLabel ?: ""
                        commodityDetails?.innerPacking =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.InnerPackingList?)?.id ?: -1L
                    }

                    //外包装
                    "外包装" -> {
                        resultStr =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.PackingList?)?.attrLabel ?: ""
                        commodityDetails?.externalPacking =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.PackingList?)?.id ?: -1L
                        // An empty outer packing label disables the count row and resets its text
                        // from the last count entry through a nested call to this method; a
                        // non-empty label makes the row clickable again.
                        if (resultStr == "") {
                            binding.rlGoldnum.isClickable = false
                            binding.goldnum.text = formatPickedText(
                                packingCountList,
                                mutableListOf(),
                                mutableListOf(),
                                packingCountList.size - 1,
                                0,
                                0,
                                1,
                                ""
                            )
                        } else {
                            binding.rlGoldnum.isClickable = true
                        }
                    }

                    //时效性
                    "时效性" -> {
                        resultStr =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.IndateList?)?.attrLabel ?: ""
                        commodityDetails?.indate =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.IndateList?)?.id ?: -1L
                    }

                    //发货时间
                    "发货日期" -> {
                        resultStr =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.DeliveryTypeList?)?.attrLabel ?: ""
                        commodityDetails?.deliveryType =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.DeliveryTypeList?)?.id ?: -1L
                    }

                    //最大重量
                    "最大重量" -> {
                        resultStr =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.WeightList?)?.attrLabel ?: ""
                        commodityDetails?.maxWeight =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.WeightList?)?.id ?: -1L
                        commodityDetails?.maxWeightLabel =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.WeightList?)?.attrLabel
                    }

                    //最小重量
                    "最小重量" -> {
                        resultStr =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.WeightList?)?.attrLabel ?: ""
                        commodityDetails?.mixWeight =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.WeightList?)?.id ?: -1L
                        commodityDetails?.mixWeightLabel =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.WeightList?)?.attrLabel
                    }

                    //特殊要求
                    "特殊要求" -> {
                        resultStr =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.SpecialList?)?.attrLabel ?: ""
                        // The special requirement id is kept outside commodityDetails; submit
                        // copies it onto the entity only when it is non-null.
                        specialRequirementId =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.SpecialList?)?.id ?: -1L
                    }
                }
            }

            2 -> {
                // The mode 2 color logic runs only for this tag; for any other tag, mode 2 returns
                // an empty string and changes nothing.
                if (leve_txet == "") {
                    // When the child label matches the fixed text, only the parent label is shown
                    // and the parent id is stored; otherwise the text joins parent and child
                    // labels and the child's id is stored.
                    if ("" == (l2.getOrNull(po1)?.getOrNull(po2) as CommodityAttrContainerEntity.Children?)?.attrLabel) {
                        resultStr =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.ProductColorList?)?.attrLabel ?: ""
                        commodityDetails?.productColor =
                            (l.getOrNull(po1) as CommodityAttrContainerEntity.ProductColorList?)?.id ?: -1L
                    } else {
                        resultStr =
                            ((l.getOrNull(po1) as CommodityAttrContainerEntity.ProductColorList?)?.attrLabel ?: "") +
                                ((l2.getOrNull(po1)?.getOrNull(po2) as CommodityAttrContainerEntity.Children?)?.attrLabel
                                    ?: "")
                        commodityDetails?.productColor =
                            (l2.getOrNull(po1)?.getOrNull(po2) as CommodityAttrContainerEntity.Children?)?.id ?: -1L
                    }

                    //根据花色决定是否需要报价
                    if ((l.getOrNull(po1) as CommodityAttrContainerEntity.ProductColorList?)?.attrLabel.equals("")) {
                        binding.rlQuote.visibility = View.VISIBLE
                        hasQuote = true
                        binding.weightQuote.isChecked = true
                    } else if ((l.getOrNull(po1) as CommodityAttrContainerEntity.ProductColorList?)?.attrLabel.equals("")) {
                        binding.rlQuote.visibility = View.VISIBLE
                        hasQuote = true
                        binding.weightQuote.isChecked = true
                    } else if ((l.getOrNull(po1) as CommodityAttrContainerEntity.ProductColorList?)?.attrLabel.equals("")) {
                        binding.rlQuote.visibility = View.VISIBLE
                        binding.weightQuote.isChecked = true
                        hasQuote = true
                    } else {
                        // clearCheck fires the radio group listener with id -1, which runs its
                        // non-weight branch and sets priceUnit to 2 before the lines below
                        // continue.
                        binding.rgQuote.clearCheck()
                        hasQuote = false
                        binding.rlQuote.visibility = View.GONE
                        binding.rlFewmoney.visibility = View.VISIBLE
                        binding.tvEggMoney.text = ""
                        binding.tvPackMoney.text = ""
                        binding.tvJiannum.text = ""
                        binding.jiannum.filters = arrayOf(InputFilter.LengthFilter(5))
                        binding.jiannum.setText("")
                        // Set after clearCheck and its listener have run, so the value here, 0 for
                        // no quote method, is the one that remains.
                        priceUnit = 0
                    }

                    // The stored color label is the same text returned for display, whichever
                    // branch built it.
                    commodityDetails?.productColorLabel = resultStr
                }
            }

            //省市区
            3 -> {
                // Each level is looked up with getOrNull, so an index outside the tree does not
                // throw; a missing level appears in the joined text as the word null.
                resultStr = "${(l.getOrNull(po1) as CityBean.AddressInfoPO?)?.name}" +
                    "${(l2.getOrNull(po1)?.getOrNull(po2) as CityBean.AddressInfoPO?)?.name}" +
                    "${(l3.getOrNull(po1)?.getOrNull(po2)?.getOrNull(po3) as CityBean.AddressInfoPO?)?.name}"
            }
        }

        return resultStr
    }

    /**
     * 判断是否为空
     */
    fun validateNotEmpty(list: MutableList<Any>): Boolean {
        // Returns true when the list has no entries, after showing a toast; callers read true as a
        // signal to stop and not open the picker.
        if (list.size <= 0) {
            showToast("")
            return true
        }
        return false
    }

    /**
     * 从assets读取城市数据
     */
    private fun loadCityData() {
        // Parses the bundled city JSON into province records with nested city and district
        // children, then builds the three parallel picker lists in province order.
        val pcaCodeList: MutableList<CityBean.PCACodePO> = Gson().fromJson(
            AssetUtils.readAsset(this, "city/city.json"),
            object : TypeToken<List<CityBean.PCACodePO>>() {}.type
        )
        // 省
        for (provinceBean in pcaCodeList) {
            // 市数据集合
            val options2Items: MutableList<Any> = ArrayList()
            // 区数据集合
            val options3Items: MutableList<List<Any>> = ArrayList()

            // 省对应市数据
            for (cityBean in provinceBean.children) {
                // 将 市 添加到options2Items集合中
                options2Items.add(
                    CityBean.AddressInfoPO(
                        cityBean.code,
                        cityBean.name
                    )
                )
                // 市对应区数据集合
                val options3Items_01: MutableList<Any> = ArrayList()

                // 市对应区数据
                for (countyBean in cityBean.children) {
                    // 将 区 添加到 市对应区数据集合 中
                    options3Items_01.add(countyBean)
                }
                // 将 市对应区数据集合 添加到 区数据集合 中
                options3Items.add(options3Items_01)
            }
            // 将 省 添加到集合中
            cityList.add(
                CityBean.AddressInfoPO(
                    provinceBean.code,
                    provinceBean.name
                )
            )
            // 将 市数据集合 添加到 市集合 中
            cityChildList.add(options2Items)
            // 将 区数据集合 添加到 区集合 中
            cityThirdList.add(options3Items)
        }
    }

    /**
     * 显示选择器
     */
    fun showPickerDialog(
        firstList: MutableList<Any>,
        secondList: MutableList<List<Any>>,
        thirdList: MutableList<List<List<Any>>>,
        mode: Int,
        view: View,
        tag: String
    ) {
        //先隐藏键盘
        hideKeyboard(this)

        // The callback receives the selected index of each column and passes them to
        // formatPickedText, so a pick both updates the target view and records ids. The target
        // view must be a TextView, or the cast throws.
        val pickerView = OptionsPickerBuilder(this) { options1, options2, options3, _ ->
            // 返回的分别是三个级别的选中位置
            val finalText = formatPickedText(firstList, secondList, thirdList, options1, options2, options3, mode, tag)
            (view as TextView).text = finalText

        }.setTitleText("").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20)
            .setLineSpacingMultiplier(1.7f).setDividerColor(Color.parseColor(""))
            .setDecorView((binding.rlLayout1)).build<Any>()

        // The mode decides how many columns the picker gets; for a mode other than 1, 2 or 3, no
        // data is set before show.
        when (mode) {
            1 -> {
                pickerView.setPicker(firstList)
            }

            2 -> {
                pickerView.setPicker(firstList, secondList)
            }

            3 -> {
                pickerView.setPicker(
                    firstList, secondList, thirdList
                )
            }
        }
        pickerView.show()
    }

    // 更新减少金额的上限提示
    private fun updateFewmoneyLimit() {
        // The limit is derived from the weight range and the current unit price text, then shown
        // with thousands grouping.
        val price = calculateRate(minWeightLabel, maxWeightLabel, binding.money.text.toString())
        binding.fewmoneyLimit.text = "减少金额不得超过" + price.toString().formatThousands() + ""
    }

    override fun onClick(v: View?) {
        // Every attribute row checks that its list has entries, then opens a one-column picker
        // that writes into the row's TextView. Color uses two columns and the address uses three,
        // and the address row skips the emptiness check because its lists come from the asset.
        when (v) {

            binding.rlProductOrigin -> {
                if (validateNotEmpty(originList)) return

                showPickerDialog(originList, mutableListOf(), mutableListOf(), 1, binding.placeoforigin, "")
            }

            binding.rlLevel -> {
                if (validateNotEmpty(levelList)) return

                showPickerDialog(levelList, mutableListOf(), mutableListOf(), 1, binding.grade, "")
            }

            binding.rlTime -> {
                if (validateNotEmpty(timeList)) return

                showPickerDialog(timeList, mutableListOf(), mutableListOf(), 1, binding.time, "")
            }

            binding.rlOuterPacking -> {
                if (validateNotEmpty(packingList)) return

                showPickerDialog(packingList, mutableListOf(), mutableListOf(), 1, binding.packing, "")
            }

            binding.rlMinWeight -> {
                if (validateNotEmpty(weightList)) return

                showPickerDialog(weightList, mutableListOf(), mutableListOf(), 1, binding.minnum, "")
            }

            binding.rlMaxWeight -> {
                if (validateNotEmpty(weightList)) return

                showPickerDialog(weightList, mutableListOf(), mutableListOf(), 1, binding.maxnum, "")
            }

            binding.rlGoldnum -> {
                if (validateNotEmpty(packingCountList)) return

                showPickerDialog(packingCountList, mutableListOf(), mutableListOf(), 1, binding.goldnum, "")
            }

            binding.rlInsidePacking -> {
                if (validateNotEmpty(innerPackingList)) return

                showPickerDialog(innerPackingList, mutableListOf(), mutableListOf(), 1, binding.innerpacking, "")
            }

            binding.rlYardage -> {
                if (validateNotEmpty(yardageList)) return

                showPickerDialog(yardageList, mutableListOf(), mutableListOf(), 1, binding.yardage, "")
            }

            binding.rlSpecial -> {
                if (validateNotEmpty(specialList)) return

                showPickerDialog(specialList, mutableListOf(), mutableListOf(), 1, binding.special, "")
            }

            binding.rlPrescription -> {
                if (validateNotEmpty(prescriptionList)) return

                showPickerDialog(prescriptionList, mutableListOf(), mutableListOf(), 1, binding.prescription, "")
            }

            binding.rlColor -> {
                if (validateNotEmpty(colorList)) return

                showPickerDialog(colorList, colorChildList, mutableListOf(), 2, binding.powder, "")
            }

            binding.rlAddress -> {
                showPickerDialog(cityList, cityChildList, cityThirdList, 3, binding.btnAreaPicker, "")
            }

            binding.sure -> {
                // validateForm returns true on the first failing check, after showing a toast, so
                // nothing below runs unless every check passes.
                if (validateForm()) {
                    return
                }

                offerInvoice = if (binding.yes.isChecked) {
                    1
                } else {
                    0
                }

                // The checked price button's text becomes the label to match; if neither button is
                // checked, the label from the previous submit, or an empty string, is used.
                if (binding.price.isChecked) {
                    priceLabel = binding.price.text.toString()
                } else if (binding.confer.isChecked) {
                    priceLabel = binding.confer.text.toString()
                }

                // Every entry is compared, so the last entry whose label matches wins; with no
                // match, priceType keeps its earlier value.
                for (i in priceTypeList.indices) {
                    if (priceTypeList[i].attrLabel?.equals(priceLabel)!!) {
                        commodityDetails?.priceType = priceTypeList[i].id
                    }
                }

                val entity = PublishCommodityEntity("1")
                entity.address = binding.btnAreaPicker.text.toString()
                entity.offerInvoice = offerInvoice
                entity.priceUnit = priceUnit
                entity.commodityDetails = commodityDetails
                entity.contactWay = binding.contact.text.toString()
                // Numeric fields are parsed only when non-empty, and an unset field keeps the
                // entity's default; text that is not a valid number throws during parsing.
                if (!TextUtils.isEmpty(binding.packmoney.text.toString())) {
                    entity.packPrice = binding.packmoney.text.toString().toDouble()
                }
                if (!TextUtils.isEmpty(binding.fewmoney.text.toString())) {
                    entity.promotionPrice = binding.fewmoney.text.toString().toDouble()
                }
                if (!TextUtils.isEmpty(binding.jiannum.text.toString())) {
                    entity.quantity = binding.jiannum.text.toString().toInt()
                }
                if (!TextUtils.isEmpty(binding.money.text.toString())) {
                    entity.unitValence = binding.money.text.toString().toDouble()
                }
                entity.releaseType = releaseType
                if (specialRequirementId != null) {
                    entity.specialRequirements = this.specialRequirementId!!
                }
                // The title is built last from the entity itself, so every field it may read must
                // already be set.
                entity.title = viewModel.buildSpecLabel(entity)
                // With no signed-in user or sign type, the role is sent as "0".
                entity.role = UserSession.signUser?.signType?.toString() ?: "0"
                entity.roleName = binding.tvName.text.toString()
                viewModel.publish(entity)
            }
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing its toast and
     * returning true; false means the form may be submitted. Later checks assume that earlier ones
     * passed, such as the non-empty weight texts before they are parsed.
     */
    private fun validateForm(): Boolean {
        if (isBlank(binding.btnAreaPicker.text.toString())) {
            showToast("")
            return true
        } else if (isBlank(binding.time.text.toString())) {
            showToast("请选择发货日期")
            return true
        } else if (isBlank(binding.placeoforigin.text.toString())) {
            showToast("")
            return true
        } else if (isBlank(binding.powder.text.toString())) {
            showToast("")
            return true
        } else if (isBlank(binding.grade.text.toString())) {
            showToast("")
            return true
        } else if (isBlank(binding.packing.text.toString())) {
            showToast("")
            return true
        } else if (isBlank(binding.innerpacking.text.toString())) {
            showToast("")
            return true
        } else if (isBlank(binding.yardage.text.toString())) {
            showToast("")
            return true
        } else if (isBlank(binding.minnum.text.toString())) {
            showToast("请选择最小重量")
            return true
        } else if (isBlank(binding.maxnum.text.toString())) {
            showToast("请选择最大重量")
            return true
        } else if (binding.minnum.text.toString().toInt() > binding.maxnum.text.toString().toInt()) {
            showToast("请选择合适的最小和最大重量")
            return true
        } else if (isBlank(binding.goldnum.text.toString())) {
            showToast("")
            return true
        } else if (isBlank(binding.special.text.toString())) {
            showToast("请选择特殊要求")
            return true
        } else if (isBlank(binding.prescription.text.toString())) {
            showToast("请选择时效性")
            return true
        } else if (isBlank(binding.contact.text.toString())) {
            showToast("请输入联系方式")
            return true
        } else if (!Regex("").matches(binding.contact.text.toString())) {
            showToast("请输入正确的手机号")
            return true
        } else if (isBlank(binding.jiannum.text.toString())) {
            showToast("")
            return true
        } else if (isBlank(binding.money.text.toString())) {
            showToast("")
            return true
        } else if (!hasQuote && isBlank(binding.fewmoney.text.toString())) {
            showToast("请输入每少一斤的金额")
            return true
        } else if (priceUnit == 2 && isBlank(binding.fewmoney.text.toString())) {
            showToast("请输入每少一斤的金额")
            return true
        } else if (priceUnit != 1) {
            // 判断每少一斤的金额是否超过上限
            val price = calculateRate(minWeightLabel, maxWeightLabel, binding.money.text.toString())
            if (binding.fewmoney.text.toString().toDouble() > price) {
                showToast("每少一斤的金额超出限制")
                return true
            }
        }

        // When the color needs a quote but no method is chosen, priceUnit is 0 here and the form
        // is rejected.
        if (hasQuote && priceUnit != 1 && priceUnit != 2) {
            showToast("请选择报价方式")
            return true
        }

        if (isBlank(binding.packmoney.text.toString())) {
            showToast("")
            return true
        }else if (!Regex("").matches(binding.contact.text.toString())) {
            showToast("请输入正确的手机号码")
            return true
        }

        // The minimum quantity depends on the quote unit: 3000 when quoting by weight (priceUnit
        // 1), 100 otherwise. For example, priceUnit 2 with 99 is rejected and 100 passes, while
        // priceUnit 1 with 2999 is rejected.
        val quantity = binding.jiannum.text.toString().toInt()
        when (priceUnit) {
            1 -> {
                //判断数量是否低于3000
                if (quantity < 3000) {
                    showToast("输入数量低于最小交易量。单笔交易量100件或3000斤起。")
                    return true
                }
            }

            else -> {
                //判断数量是否低于100
                if (quantity < 100) {
                    showToast("输入数量低于最小交易量。单笔交易量100件或3000斤起。")
                    return true
                }
            }

        }
        return false
    }
}
