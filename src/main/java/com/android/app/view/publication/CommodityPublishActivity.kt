/*
 * Runs the screen where a user fills in and publishes a commodity listing. onCreate wires the
 * listeners, asks the view model for attribute lists and loads the address tree from assets.
 * initData observes the results: onAttrsLoaded fills the list fields and presets each row's text
 * through buildDisplayText. A row click opens showPicker, whose result goes through onPickerResult
 * back into buildDisplayText, which returns the label and also stores the chosen id in
 * productDetails or a field. The submit button runs validateForm, builds a PublishCommodityEntity
 * from views and shared state, and sends it through viewModel.publish, whose result reaches
 * onPublishResult.
 */
package com.android.app.view.publication

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import injection.AssetUtils
import injection.CommodityPublishHiltActivity
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityCommodityPublishBinding
import com.android.app.entity.CommodityAttrContainerEntity
import com.android.app.entity.CommodityAttrContainerEntity.Children
import com.android.app.entity.CommodityAttrContainerEntity.DeliveryTypeList
import com.android.app.entity.CommodityAttrContainerEntity.IndateList
import com.android.app.entity.CommodityAttrContainerEntity.InnerPackingList
import com.android.app.entity.CommodityAttrContainerEntity.PackingCountList
import com.android.app.entity.CommodityAttrContainerEntity.PackingList
import com.android.app.entity.CommodityAttrContainerEntity.PriceTypeList
import com.android.app.entity.CommodityAttrContainerEntity.ProductColorList
import com.android.app.entity.CommodityAttrContainerEntity.ProductLevelList
import com.android.app.entity.CommodityAttrContainerEntity.ProductSizeList
import com.android.app.entity.CommodityAttrContainerEntity.SpecialList
import com.android.app.entity.CommodityAttrContainerEntity.WeightList
import com.android.app.entity.PublishCommodityEntity
import com.android.app.entity.publishentity.CityBean.AddressInfoPO
import com.android.app.entity.publishentity.CityBean.PCACodePO
import com.android.app.viewmodel.publication.CommodityPublishVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.dialog2.DecimalRangeFilter
import app.dialog2.DecimalTextWatcher
import app.dialog2.ZeroPrefixTextWatcher
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import app.di.component.UserSession
import app.util.calculateRate
import app.util.formatThousands
import app.util.hideKeyboard
import app.util.isBlank as isEmptyText

/**
 * Acts as the single click listener for every selectable row and the submit button; onClick tells
 * them apart by view identity.
 */
class CommodityPublishActivity : CommodityPublishHiltActivity<ActivityCommodityPublishBinding>(), View.OnClickListener {

    /**
     * Created lazily on first access, which happens in onCreate after super.onCreate;
     * ViewModelProvider scopes it to this activity.
     */
    val viewModel: CommodityPublishVM by lazy { ViewModelProvider(this).get(CommodityPublishVM::class.java) }
    /**
     * Null until the special-requirement branch of buildDisplayText runs, which stores -1 when the
     * index is out of range; it is copied into the entity only when non-null.
     */
    var specialRequirementId:Long?=null
    /**
     * 0 means no quote mode, 1 the weight quote and 2 the other mode; it is sent as priceUnit and
     * decides the quantity length limit and the minimum quantity in validateForm.
     */
    var quoteType = 0
    /**
     * Collects the ids and labels chosen in the pickers; buildDisplayText writes into it through
     * ?., so a selection made while it is null changes only the shown text.
     */
    var productDetails: PublishCommodityEntity.Details? = null
    /**
     * Set to true when the color selection shows the quote selector; validateForm then demands
     * quote type 1 or 2.
     */
    var quoteEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pans the window instead of resizing it, so a focused amount field stays visible above
        // the soft keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        observeLoading(viewModel.loading)
        // Starts the attribute request; the answer arrives later through attrResult, observed in
        // initData.
        viewModel.getData()
        // All rows share this activity as listener so onClick can dispatch by view.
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

        //  报价方式切换
        binding.rgQuote.setOnCheckedChangeListener { group, checkedId ->
            onQuoteChanged(group, checkedId)
        }

        // Builds the three address lists synchronously from assets, so the address picker has data
        // without waiting for the network.
        loadCityData()

        // Must be set before any picker result is handled, otherwise the ids chosen there are
        // dropped by the ?. writes.
        productDetails = PublishCommodityEntity.Details("1")


        // On blur an empty reduction amount becomes "0", so later numeric parsing sees a number.
        binding.fewmoney.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onFewMoneyFocusChanged(view, hasFocus)
        }

        binding.packmoney.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onPackMoneyFocusChanged(view, hasFocus)
        }


        // 金额输入监听，单价变化时刷新减少金额上限提示
        binding.money.addTextChangedListener(DecimalTextWatcher(binding.money).apply {
            // Each edit to the unit price recomputes the reduction limit text, because the limit
            // depends on the price.
            setListener { updateLimitHint() }
        })
        // The two extra amounts get the decimal watcher without a listener, since they do not
        // affect the limit.
        binding.fewmoney.addTextChangedListener(DecimalTextWatcher(binding.fewmoney))
        binding.packmoney.addTextChangedListener(DecimalTextWatcher(binding.packmoney))
        // 在原有 Filter 基础上追加金额范围限制
        binding.money.filters = binding.money.filters + arrayOf(DecimalRangeFilter(1.0, 999.99))
        binding.fewmoney.filters = binding.fewmoney.filters + arrayOf(DecimalRangeFilter(0.0, 999999.99))
        binding.packmoney.filters = binding.packmoney.filters + arrayOf(DecimalRangeFilter(0.0, 999999.99))

        // The quantity field has only the zero-prefix watcher; its length filter is replaced each
        // time the quote mode changes.
        binding.jiannum.addTextChangedListener(ZeroPrefixTextWatcher(binding.jiannum))
    }

    /**
     * Both observers are tied to this activity's lifecycle, so results delivered after it is
     * destroyed are not handled.
     */
    override fun initData() {
        viewModel.publishResult.observe(this) { onPublishResult(it) }
        viewModel.attrResult.observe(this) { onAttrsLoaded(it) }
    }

    /**
     * On success opens the success screen with releaseType as an Int extra and finishes, so Back
     * does not return to the filled form; on failure it only shows the message, when one exists.
     */
    private fun onPublishResult(result: SimpleApiResponse) {
        if (result.isSuccess) {
            startActivity(
                Intent(this, PublishSuccessActivity::class.java)
                    .putExtra("type", releaseType.toInt())
            )
            finish()
        } else {
            result.msg?.let { showToast(it) }
        }
    }

    /**
     * A list field is replaced only when the server sends a non-empty list; otherwise it keeps its
     * previous content, which starts empty.
     */
    private fun onAttrsLoaded(result: ApiResponse<CommodityAttrContainerEntity>?) {
        val entity = result?.data
        entity?.productOriginList?.let { if (it.isNotEmpty()) productOriginList = it.toMutableList<Any>() }

        // Color entries are appended, not replaced, and the top-level entries are flattened away:
        // each child becomes one entry of productColorList, and its own children become the
        // matching entry of productColorChildren.
        entity?.productColorList?.let {
            if (it.isNotEmpty()) {
                // Example: top entry A with children a1 (children x, y) and a2 (no children)
                // yields productColorList [a1, a2] and productColorChildren [[x, y], []]; an empty
                // list is still added for a2, keeping both lists the same length and index-aligned
                // for the two-level picker.
                for (color in it.toMutableList()) {
                    color.children?.forEach {
                        val copy = ArrayList<Any>()
                        productColorList.add(
                            CommodityAttrContainerEntity.ProductColorList("1").apply {
                                attrLabel = it.attrLabel
                                attrValue = it.attrValue
                                id = it.id
                            }
                        )
                        it.children?.forEach {
                            copy.add(it)
                        }
                        productColorChildren.add(copy)
                    }

                }

            }
        }
        entity?.productLevelList?.let {
            if (it.isNotEmpty()) productLevelList = it.toMutableList<Any>()
        }
        entity?.packingList?.let {
            if (it.isNotEmpty()) outerPackingList = it.toMutableList<Any>()
        }
        entity?.innerPackingList?.let {
            if (it.isNotEmpty()) innerPackingList = it.toMutableList<Any>()
        }
        entity?.productSizeList?.let {
            if (it.isNotEmpty()) productSizeList = it.toMutableList<Any>()
        }
        entity?.indateList?.let {
            if (it.isNotEmpty()) prescriptionList = it.toMutableList<Any>()
        }
        entity?.packingCountList?.let {
            if (it.isNotEmpty()) packingCountList = it.toMutableList<Any>()
        }
        entity?.specialList?.let {
            if (it.isNotEmpty()) specialList = it.toMutableList<Any>()
        }
        entity?.weightList?.let {
            if (it.isNotEmpty()) {
                weightList = it.toMutableList<Any>()
                // Before the user picks weights, the limit calculation uses the first and last
                // weight labels as the minimum and maximum.
                minWeightLabel = (weightList as MutableList<CommodityAttrContainerEntity.WeightList>).getOrNull(0)?.attrLabel
                maxWeightLabel = (weightList as MutableList<CommodityAttrContainerEntity.WeightList>).getOrNull(weightList.size - 1)?.attrLabel
            }
        }
        entity?.deliveryTypeList?.let {
            if (it.isNotEmpty()) deliveryTypeList = it.toMutableList<Any>()
        }
        entity?.priceTypeList?.let {
            if (it.isNotEmpty()) priceTypeList = it.toMutableList()
        }

        // Presets every row with a fixed start index; because buildDisplayText also stores ids,
        // these calls can fill productDetails before any picker is opened. For the address, index
        // 0 at each level joins the first province, its first city and that city's first district
        // names.
        binding.btnAreaPicker.text = buildDisplayText(
            addressProvinceList,
            addressCityList,
            addressDistrictList,
            0,
            0,
            0,
            3,
            ""
        )
        binding.time.text =
            buildDisplayText(deliveryTypeList, mutableListOf(), mutableListOf(), 0, 0, 0, 1, "")
        binding.placeoforigin.text =
            buildDisplayText(productOriginList, mutableListOf(), mutableListOf(), 0, 0, 0, 1, "")
        binding.powder.text =
            buildDisplayText(productColorList, productColorChildren, mutableListOf(), 0, 0, 0, 2, "")
        binding.grade.text =
            buildDisplayText(productLevelList, mutableListOf(), mutableListOf(), 0, 0, 0, 1, "")
        // Outer and inner packing start at the last entry of their list; for an empty list size −
        // 1 is −1, which getOrNull turns into no entry.
        binding.packing.text =
            buildDisplayText(outerPackingList, mutableListOf(), mutableListOf(), outerPackingList.size - 1, 0, 0, 1, "")
        binding.innerpacking.text =
            buildDisplayText(innerPackingList, mutableListOf(), mutableListOf(), innerPackingList.size - 1, 0, 0, 1, "")
        binding.yardage.text =
            buildDisplayText(productSizeList, mutableListOf(), mutableListOf(), 0, 0, 0, 1, "")
        // Weights start at fixed indices 18 and 20, and special requirement and time limit at 1
        // and 11; any index past the list end gives no entry instead of throwing.
        binding.minnum.text =
            buildDisplayText(weightList, mutableListOf(), mutableListOf(), 18, 0, 0, 1, "")
        binding.maxnum.text =
            buildDisplayText(weightList, mutableListOf(), mutableListOf(), 20, 0, 0, 1, "")
        binding.goldnum.text =
            buildDisplayText(packingCountList, mutableListOf(), mutableListOf(), 0, 0, 0, 1, "")
        binding.special.text =
            buildDisplayText(specialList, mutableListOf(), mutableListOf(), 1, 0, 0, 1, "")
        // Shows the signed-in user's name; submit reads it back from this view as roleName.
        binding.tvName.text = UserSession.signUser?.signName
        binding.prescription.text =
            buildDisplayText(prescriptionList, mutableListOf(), mutableListOf(), 11, 0, 0, 1, "")
        // Uses the signed-in user's type, or 0 when no user is signed in.
        binding.type.text = when (UserSession.signUser?.signType ?: 0) {
            1 -> ""
            2 -> ""
            3 -> ""
            else -> ""
        }
        // Resets the invoice, trade and price radios; submit reads their checked state rather than
        // any stored value.
        binding.yes.isChecked = false
        binding.no.isChecked = true
        binding.tradeYes.isChecked = false
        binding.tradeNo.isChecked = true
        binding.price.isChecked = true
        binding.confer.isChecked = false
        // Both extra amounts start at "0" so the parse in validateForm does not fail if the user
        // never edits them.
        binding.fewmoney.setText("0")
        binding.packmoney.setText("0")
    }

    /**
     * Switching mode clears quantity and all three amounts so a value typed under one mode is not
     * reused under the other. The weight quote hides the reduction row and allows up to 6 quantity
     * digits; the other mode shows it and allows 5.
     */
    private fun onQuoteChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == binding.weightQuote.id) {
            quoteType = 1
            binding.rlFewmoney.visibility = View.GONE
            binding.tvEggMoney.text = ""
            binding.tvPackMoney.text = ""
            binding.tvJiannum.text = ""
            // Assigning a new array drops any earlier filters on the quantity field, leaving only
            // this length limit.
            binding.jiannum.filters = arrayOf<android.text.InputFilter>(android.text.InputFilter.LengthFilter(6))
            binding.jiannum.setText("")
        }else{
            quoteType = 2
            binding.rlFewmoney.visibility = View.VISIBLE
            binding.tvEggMoney.text = ""
            binding.tvPackMoney.text = ""
            binding.tvJiannum.text = ""
            binding.jiannum.filters = arrayOf<android.text.InputFilter>(android.text.InputFilter.LengthFilter(5))
            binding.jiannum.setText("")
        }
        // Clearing the price fires its watcher, so the limit text is refreshed too.
        binding.money.setText("")
        binding.fewmoney.setText("")
        binding.packmoney.setText("")
    }

    //  金额输入框失焦时为空强制设为0
    private fun onFewMoneyFocusChanged(view: View, hasFocus: Boolean) {
        // On blur an empty field becomes "0"; on focus an empty field is set to "" again, which
        // leaves it empty.
        if (hasFocus && binding.fewmoney.text.toString() == "") {
            binding.fewmoney.setText("")
        } else if (!hasFocus && binding.fewmoney.text.toString() == "") {
            binding.fewmoney.setText("0")
        }
    }

    private fun onPackMoneyFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus && binding.packmoney.text.toString() == "") {
            binding.packmoney.setText("")
        } else if (!hasFocus && binding.packmoney.text.toString() == "") {
            binding.packmoney.setText("0")
        }
    }

    /**
     * Rebuilds the row text from the picked indices, which also records the chosen id, then
     * refreshes the limit, because a weight pick changes the minimum or maximum label used there.
     * textView must be a TextView or the cast throws.
     */
    private fun onPickerResult(
        firstList: MutableList<Any>,
        secondList: MutableList<MutableList<Any>>,
        thirdList: MutableList<MutableList<MutableList<Any>>>,
        type: Int,
        tag: String,
        textView: View,
        first: Int,
        second: Int,
        third: Int,
        v: View?
    ) {
        val value = buildDisplayText(firstList, secondList, thirdList, first, second, third, type, tag)
        (textView as TextView).text = value
        updateLimitHint()
    }

    /**
     * 按需构建选择后的展示文本字符串
     */
    fun buildDisplayText(
        firstList: MutableList<Any>,
        secondList: MutableList<MutableList<Any>>,
        thirdList: MutableList<MutableList<MutableList<Any>>>,
        first: Int,
        second: Int,
        third: Int,
        type: Int,
        tag: String
    ): String {
        // For type 1 the tag picks the entity type and the productDetails field to update; an
        // index past the list end gives the label "" and id -1. Type 2 reads the two-level color
        // lists and type 3 joins the three address names.
        var result = ""
        when (type) {
            1 -> {
                when (tag) {
                    "产地" -> {
                        result = (firstList as MutableList<CommodityAttrContainerEntity.ProductOriginList>).getOrNull(first)?.attrLabel ?: ""
                        productDetails?.productOrigin =
                            (firstList as MutableList<CommodityAttrContainerEntity.ProductOriginList>).getOrNull(first)?.id ?: -1
                    }

                    "枚数" -> {
                        result = (firstList as MutableList<PackingCountList>).getOrNull(first)?.attrLabel ?: ""
                        productDetails?.packingCount =
                            (firstList as MutableList<PackingCountList>).getOrNull(first)?.id ?: -1
                    }

                    "码数" -> {
                        result = (firstList as MutableList<ProductSizeList>).getOrNull(first)?.attrLabel ?: ""
                        productDetails?.productSize =
                            (firstList as MutableList<ProductSizeList>).getOrNull(first)?.id ?: -1
                        productDetails?.productSizeLabel =
                            (firstList as MutableList<ProductSizeList>).getOrNull(first)?.attrLabel
                    }

                    "等级" -> {
                        result = (firstList as MutableList<ProductLevelList>).getOrNull(first)?.attrLabel ?: ""
                        productDetails?.productLevel =
                            (firstList as MutableList<ProductLevelList>).getOrNull(first)?.id ?: -1
                    }

                    "内包装" -> {
                        result = (firstList as MutableList<InnerPackingList>).getOrNull(first)?.attrLabel ?: ""
                        productDetails?.innerPacking =
                            (firstList as MutableList<InnerPackingList>).getOrNull(first)?.id ?: -1
                    }

                    "外包装" -> {
                        result = (firstList as MutableList<PackingList>).getOrNull(first)?.attrLabel ?: ""
                        productDetails?.externalPacking =
                            (firstList as MutableList<PackingList>).getOrNull(first)?.id ?: -1
                        // When the outer packing gives no label, the count row is locked and its
                        // text is rebuilt from the last count entry; otherwise the row can be
                        // tapped again.
                        if (result == "") {
                            binding.rlGoldnum.isClickable = false
                            binding.goldnum.text =
                                buildDisplayText(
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

                    "时效性" -> {
                        result = (firstList as MutableList<IndateList>).getOrNull(first)?.attrLabel ?: ""
                        productDetails?.indate = (firstList as MutableList<IndateList>).getOrNull(first)?.id ?: -1
                    }

                    "发货日期" -> {
                        result = (firstList as MutableList<DeliveryTypeList>).getOrNull(first)?.attrLabel ?: ""
                        productDetails?.deliveryType =
                            (firstList as MutableList<DeliveryTypeList>).getOrNull(first)?.id ?: -1
                    }

                    "最大重量" -> {
                        result = (firstList as MutableList<WeightList>).getOrNull(first)?.attrLabel ?: ""
                        productDetails?.maxWeight = (firstList as MutableList<WeightList>).getOrNull(first)?.id ?: -1
                        productDetails?.maxWeightLabel = (firstList as MutableList<WeightList>).getOrNull(first)?.attrLabel
                        // Updating the field, not just productDetails, lets the updateLimitHint
                        // call in onPickerResult use the new maximum right away.
                        maxWeightLabel = result
                    }

                    "最小重量" -> {
                        result = (firstList as MutableList<WeightList>).getOrNull(first)?.attrLabel ?: ""
                        productDetails?.mixWeight = (firstList as MutableList<WeightList>).getOrNull(first)?.id ?: -1
                        productDetails?.mixWeightLabel = (firstList as MutableList<WeightList>).getOrNull(first)?.attrLabel
                        // Same as the maximum: the field feeds the limit calculation that follows.
                        minWeightLabel = result
                    }

                    "特殊要求" -> {
                        result = (firstList as MutableList<SpecialList>).getOrNull(first)?.attrLabel ?: ""
                        // Stored in its own field rather than productDetails; submit copies it
                        // into specialRequirements.
                        specialRequirementId = (firstList as MutableList<SpecialList>).getOrNull(first)?.id ?: -1
                    }
                }
            }

            2 -> if (tag == "") {
                // The child picked in the second column, or null when the parent has no children
                // at that index.
                val v1 = (secondList as MutableList<MutableList<Children>>).getOrNull(first)
                    ?.getOrNull(second)
                // When the child's label is "", the parent label and parent id are used; otherwise
                // the labels are joined (parent "A", child "B" gives "AB") and the child's id is
                // stored.
                if (v1?.attrLabel == "") {
                    result = (firstList as MutableList<ProductColorList>).getOrNull(first)?.attrLabel ?: ""
                    productDetails?.productColor =
                        (firstList as MutableList<ProductColorList>).getOrNull(first)?.id ?: -1
                } else {
                    result = ((firstList as MutableList<ProductColorList>).getOrNull(first)?.attrLabel ?: "") +
                            ((secondList as MutableList<MutableList<Children>>).getOrNull(first)?.getOrNull(second)?.attrLabel ?: "")
                    productDetails?.productColor =
                        (secondList as MutableList<MutableList<Children>>).getOrNull(first)?.getOrNull(second)?.id ?: -1
                }
                // Depending on the parent's label, either the quote selector is shown with the
                // weight quote checked, or it is hidden and the screen is reset to the non-weight
                // layout.
                if ((firstList as MutableList<ProductColorList>).getOrNull(first)?.attrLabel?.contains("") == true ||
                    (firstList as MutableList<ProductColorList>).getOrNull(first)?.attrLabel?.contains("") == true ||
                    (firstList as MutableList<ProductColorList>).getOrNull(first)?.attrLabel?.contains("") == true
                ) {
                    binding.rlQuote.visibility = View.VISIBLE
                    quoteEnabled = true
                    // Checking the button fires the radio group listener, so onQuoteChanged sets
                    // quoteType to 1 and clears the amounts.
                    binding.weightQuote.isChecked = true
                } else {
                    // clearCheck also fires the group listener with no checked id, which runs the
                    // else branch of onQuoteChanged and sets quoteType to 2; the assignment to 0
                    // below must stay after this call to win.
                    binding.rgQuote.clearCheck()
                    quoteEnabled = false
                    binding.rlQuote.visibility = View.GONE
                    binding.rlFewmoney.visibility = View.VISIBLE
                    binding.tvEggMoney.text = ""
                    binding.tvPackMoney.text = ""
                    binding.tvJiannum.text = ""
                    binding.jiannum.filters = arrayOf<android.text.InputFilter>(android.text.InputFilter.LengthFilter(5))
                    binding.jiannum.setText("")
                    quoteType = 0
                }
                // The joined or parent-only label is kept for both branches.
                productDetails?.productColorLabel = result
            }


            // Joins province, city and district names without a separator, using the same index
            // path the three-column picker returned.
            3 -> result = (firstList as MutableList<AddressInfoPO>).getOrNull(first)
                ?.name + (secondList as MutableList<MutableList<AddressInfoPO>>).getOrNull(first)
                ?.getOrNull(second)?.name + (thirdList as MutableList<MutableList<MutableList<AddressInfoPO>>>).getOrNull(first)
                ?.getOrNull(second)?.getOrNull(third)?.name
        }
        return result
    }

    /**
     * Returns true and shows a toast when there is nothing to pick; callers return early so a
     * picker never opens with no options.
     */
    fun isListEmpty(list: MutableList<Any>): Boolean {
        return if (list.size > 0) false else {
            showToast("")
            true
        }
    }

    /**
     * Parses the asset JSON with Gson into the province tree and flattens it into three
     * index-aligned lists: provinces, cities per province, and districts per city per province.
     * The lists are vals and are only appended to, so this runs once, from onCreate.
     */
    fun loadCityData() {
        val jsonStr = AssetUtils.readAsset(this, "city/city.json")
        val provinces = Gson().fromJson<List<PCACodePO>>(jsonStr, object : TypeToken<List<PCACodePO>>() {}.type)
        for (province in provinces) {
            val cities = ArrayList<Any>()
            val districts = ArrayList<MutableList<Any>>()
            for (city in province.children) {
                // Provinces and cities are wrapped as AddressInfoPO with code and name; districts
                // are added as parsed.
                cities.add(AddressInfoPO(city.code, city.name))
                val areas = ArrayList<Any>()
                for (area in city.children) {
                    areas.add(area)
                }
                districts.add(areas)
            }
            addressProvinceList.add(AddressInfoPO(province.code, province.name))
            addressCityList.add(cities)
            addressDistrictList.add(districts)
        }
    }

    /**
     * The same three lists and the tag are captured in the callback, so the result is decoded
     * against exactly the lists that were shown. type selects one, two or three linked columns.
     */
    fun showPicker(
        firstList: MutableList<Any>,
        secondList: MutableList<MutableList<Any>>,
        thirdList: MutableList<MutableList<MutableList<Any>>>,
        type: Int,
        textView: View,
        tag: String
    ) {
        // Hides the keyboard first so it does not cover the picker.
        hideKeyboard(this)
        val picker: OptionsPickerView<Any> = OptionsPickerBuilder(
            this
        ) { option1, option2, option3, v -> onPickerResult(firstList, secondList, thirdList, type, tag, textView, option1, option2, option3, v) }
            .setTitleText("").setSubmitColor(Color.BLACK).setCancelColor(Color.BLACK).setContentTextSize(20).setLineSpacingMultiplier(1.7f).setSubmitColor(Color.parseColor("")).setDecorView(binding.rlLayout1).build()
        if (type == 1) {
            picker.setPicker(firstList)
        } else if (type == 2) {
            picker.setPicker(firstList, secondList)
        } else if (type == 3) {
            picker.setPicker(firstList, secondList, thirdList)
        }
        picker.show()
    }

    /**
     * The limit comes from calculateRate with the current minimum and maximum weight labels and
     * the unit price text, and is shown with thousands separators.
     */
    fun updateLimitHint() {
        val allowed = calculateRate(minWeightLabel, maxWeightLabel, binding.money.text.toString())
        binding.fewmoneyLimit.text = "减少金额不得超过${formatThousands(allowed.toString())}"
    }

    /**
     * Returns true after showing a toast for the first failing check and false when all pass, so
     * callers must stop on true. Emptiness checks come before the numeric parses that would throw
     * on empty text.
     */
    fun validateForm(): Boolean {
        if (isEmptyText(binding.btnAreaPicker.text.toString())) { showToast(""); return true }
        if (isEmptyText(binding.time.text.toString())) { showToast("请选择发货日期"); return true }
        if (isEmptyText(binding.placeoforigin.text.toString())) { showToast(""); return true }
        if (isEmptyText(binding.powder.text.toString())) { showToast(""); return true }
        if (isEmptyText(binding.grade.text.toString())) { showToast(""); return true }
        if (isEmptyText(binding.packing.text.toString())) { showToast(""); return true }
        if (isEmptyText(binding.innerpacking.text.toString())) { showToast(""); return true }
        if (isEmptyText(binding.yardage.text.toString())) { showToast(""); return true }
        if (isEmptyText(binding.minnum.text.toString())) { showToast("请选择最小重量"); return true }
        if (isEmptyText(binding.maxnum.text.toString())) { showToast("请选择最大重量"); return true }
        // The weight labels are parsed as integers here, so they must be numeric text; a minimum
        // above the maximum is rejected.
        if (binding.minnum.text.toString().toInt() > binding.maxnum.text.toString().toInt()) { showToast("请选择合适的最小和最大重量"); return true }
        if (isEmptyText(binding.goldnum.text.toString())) { showToast(""); return true }
        if (isEmptyText(binding.special.text.toString())) { showToast("请选择特殊要求"); return true }
        if (isEmptyText(binding.prescription.text.toString())) { showToast("请选择时效性"); return true }
        if (isEmptyText(binding.contact.text.toString())) { showToast("请输入联系方式"); return true }
        if (!binding.contact.text.toString().matches("".toRegex())) { showToast("请输入正确的手机号"); return true }
        if (isEmptyText(binding.jiannum.text.toString())) { showToast(""); return true }
        if (isEmptyText(binding.money.text.toString())) { showToast(""); return true }
        // Without the quote selector, or under quote type 2, the reduction amount is required.
        if (!quoteEnabled && isEmptyText(binding.fewmoney.text.toString())) { showToast("请输入每少一斤的金额"); return true }
        if (quoteType == 2 && isEmptyText(binding.fewmoney.text.toString())) { showToast("请输入每少一斤的金额"); return true }
        // The reduction amount is compared with the same limit shown under the field; it is
        // skipped under the weight quote, where that row is hidden.
        if (quoteType != 1 && binding.fewmoney.text.toString().toDouble() > calculateRate(minWeightLabel, maxWeightLabel, binding.money.text.toString())) { showToast("每少一斤的金额超出限制"); return true }
        if (quoteEnabled && quoteType != 1 && quoteType != 2) { showToast("请选择报价方式"); return true }
        if (isEmptyText(binding.packmoney.text.toString())) { showToast(""); return true }
        if (!binding.contact.text.toString().matches("".toRegex())) { showToast("请输入正确的手机号码"); return true }
        // Weight quote needs at least 3000, the other modes at least 100: quote type 1 with 2500
        // is rejected, quote type 2 with 150 passes.
        val quantity = binding.jiannum.text.toString().toInt()
        if (quoteType == 1) {
            if (quantity < 3000) { showToast("输入数量低于最小交易量。单笔交易量100件或3000斤起。"); return true }
        } else { if (quantity < 100) { showToast("输入数量低于最小交易量。单笔交易量100件或3000斤起。"); return true } }
        return false
    }

    /**
     * Each row first checks its list and then opens a picker that writes into its own text view;
     * the address row skips the check because its lists come from assets.
     */
    override fun onClick(v: View?) {
        if (v == binding.rlProductOrigin) {
            if (isListEmpty(productOriginList)) return
            showPicker(productOriginList, mutableListOf(), mutableListOf(), 1, binding.placeoforigin, "")
        } else if (v == binding.rlLevel) {
            if (isListEmpty(productLevelList)) return
            showPicker(productLevelList, mutableListOf(), mutableListOf(), 1, binding.grade, "")
        } else if (v == binding.rlTime) {
            if (isListEmpty(deliveryTypeList)) return
            showPicker(deliveryTypeList, mutableListOf(), mutableListOf(), 1, binding.time, "")
        } else if (v == binding.rlOuterPacking) {
            if (isListEmpty(outerPackingList)) return
            showPicker(outerPackingList, mutableListOf(), mutableListOf(), 1, binding.packing, "")
        } else if (v == binding.rlMinWeight) {
            if (isListEmpty(weightList)) return
            showPicker(weightList, mutableListOf(), mutableListOf(), 1, binding.minnum, "")
        } else if (v == binding.rlMaxWeight) {
            if (isListEmpty(weightList)) return
            showPicker(weightList, mutableListOf(), mutableListOf(), 1, binding.maxnum, "")
        } else if (v == binding.rlGoldnum) {
            if (isListEmpty(packingCountList)) return
            showPicker(packingCountList, mutableListOf(), mutableListOf(), 1, binding.goldnum, "")
        } else if (v == binding.rlInsidePacking) {
            if (isListEmpty(innerPackingList)) return
            showPicker(innerPackingList, mutableListOf(), mutableListOf(), 1, binding.innerpacking, "")
        } else if (v == binding.rlYardage) {
            if (isListEmpty(productSizeList)) return
            showPicker(productSizeList, mutableListOf(), mutableListOf(), 1, binding.yardage, "")
        } else if (v == binding.rlSpecial) {
            if (isListEmpty(specialList)) return
            showPicker(specialList, mutableListOf(), mutableListOf(), 1, binding.special, "")
        } else if (v == binding.rlPrescription) {
            if (isListEmpty(prescriptionList)) return
            showPicker(prescriptionList, mutableListOf(), mutableListOf(), 1, binding.prescription, "")
        } else if (v == binding.rlColor) {
            if (isListEmpty(productColorList)) return
            showPicker(productColorList, productColorChildren, mutableListOf(), 2, binding.powder, "")
        } else if (v == binding.rlAddress) {
            showPicker(addressProvinceList, addressCityList, addressDistrictList, 3, binding.btnAreaPicker, "")
        } else if (v == binding.sure) {
            if (validateForm()) return
            // The radio states become 0/1 flags only at submit time.
            offerInvoiceFlag = if (binding.yes.isChecked) 1 else 0
            tradeFlag = if (binding.tradeYes.isChecked) 1 else 0
            if (binding.price.isChecked) { priceLabel = binding.price.text.toString() }
            else if (binding.confer.isChecked) { priceLabel = binding.confer.text.toString() }
            // The checked price radio's text is matched against the price type labels; the last
            // match sets priceType, and with no match it keeps its previous value.
            for (i in priceTypeList.indices) {
                if (priceTypeList[i].attrLabel?.equals(priceLabel)!!) { productDetails?.priceType = priceTypeList[i].id }
            }
            // Fields are assigned in order inside apply, so buildSpecLabel sees commodityDetails
            // and the other values already set. Optional numbers are set only when their text is
            // non-empty.
            val entity = PublishCommodityEntity("1").apply {
                address = binding.btnAreaPicker.text.toString()
                offerInvoice = offerInvoiceFlag
                tradeFlag = this@CommodityPublishActivity.tradeFlag
                priceUnit = quoteType
                commodityDetails = productDetails
                contactWay = binding.contact.text.toString()
                if (!TextUtils.isEmpty(binding.packmoney.text.toString())) { packPrice = binding.packmoney.text.toString().toDouble() }
                if (!TextUtils.isEmpty(binding.fewmoney.text.toString())) { promotionPrice = binding.fewmoney.text.toString().toDouble() }
                if (!TextUtils.isEmpty(binding.jiannum.text.toString())) { quantity = binding.jiannum.text.toString().toInt() }
                if (!TextUtils.isEmpty(binding.money.text.toString())) { unitValence = binding.money.text.toString().toDouble() }
                releaseType = this@CommodityPublishActivity.releaseType
                if (specialRequirementId != null) {specialRequirements = specialRequirementId!!}
                title = viewModel.buildSpecLabel(this)
                role = (UserSession.signUser?.signType ?: 0).toString()
                roleName = binding.tvName.text.toString()
            }
            // The outcome comes back through publishResult and is handled in onPublishResult.
            viewModel.publish(entity)
        }
    }

    /**
     * -1 until submit sets them to 0 or 1 from the radios.
     */
    var offerInvoiceFlag = -1
    var tradeFlag = -1
    /**
     * The lists are typed Any so they can be passed to the picker; buildDisplayText casts them
     * back to their entity types.
     */
    var productOriginList: MutableList<Any> = ArrayList()
    var productColorList: MutableList<Any> = ArrayList()
    /**
     * Index-aligned with productColorList: entry i holds the children of color entry i.
     */
    var productColorChildren: MutableList<MutableList<Any>> = ArrayList()
    var productLevelList: MutableList<Any> = ArrayList()
    var outerPackingList: MutableList<Any> = ArrayList()
    var innerPackingList: MutableList<Any> = ArrayList()
    var productSizeList: MutableList<Any> = ArrayList()
    var prescriptionList: MutableList<Any> = ArrayList()
    var packingCountList: MutableList<Any> = ArrayList()
    var specialList: MutableList<Any> = ArrayList()
    var weightList: MutableList<Any> = ArrayList()
    var deliveryTypeList: MutableList<Any> = ArrayList()
    /**
     * Typed directly, because it is only searched by label at submit and never shown in a picker.
     */
    var priceTypeList: MutableList<PriceTypeList> = ArrayList()
    /**
     * Filled once by loadCityData; cities and districts are nested by the same province and city
     * indices.
     */
    val addressProvinceList: MutableList<Any> = ArrayList()

    val addressCityList: MutableList<MutableList<Any>> = ArrayList()
    val addressDistrictList: MutableList<MutableList<MutableList<Any>>> = ArrayList()
    /**
     * Set at submit from the checked price radio's text.
     */
    var priceLabel = ""
    /**
     * Both start at "0" and are replaced by the first and last weight labels when attributes load,
     * then by picker choices.
     */
    var minWeightLabel: String? = "0"
    var maxWeightLabel: String? = "0"
    /**
     * Sent both in the entity and as the success screen's extra.
     */
    val releaseType: Long = 1
}
