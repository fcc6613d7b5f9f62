/*
 * Loads an existing commodity listing into an edit form, lets the user change it, and submits it
 * for update or republishing. onCreate reads the "id" and "tag" extras and asks CommodityDetailVM
 * for the record. The detailData observer registered in initData then fills the views, the
 * numbered option lists and the ids held in details. Each option row opens an OptionsPickerBuilder
 * picker through showPicker, and its callback onPickerSelected writes the chosen label into the
 * row's TextView and the chosen id into details or specialRequirementsId. The quote radio group
 * and the color picker both rewrite priceUnit, quoteEnabled and the price and quantity labels, so
 * they must stay consistent with each other. On confirm, validateForm gates submission, an
 * EditCommodityEntity is assembled, and it goes to updateCommodity or publishCommodity depending
 * on tag.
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
import app.util.calculateRate
import app.util.formatThousands
import app.util.hideKeyboard
import app.util.isBlank
import injection.AssetUtils
import injection.MyneedEditHiltActivity
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityMyneededitBinding
import com.android.app.entity.CommodityDetailEntity
import com.android.app.entity.EditCommodityEntity
import com.android.app.entity.publishentity.CityBean
import com.android.app.viewmodel.mine.CommodityDetailVM
import com.google.gson.Gson
import app.dialog2.DecimalRangeFilter
import app.dialog2.DecimalTextWatcher
import com.bigkoo.pickerview.builder.OptionsPickerBuilder

/**
 * The activity is its own click listener, so every row registered in onCreate goes through the
 * single onClick dispatcher, which compares views by identity.
 */
class MyneedEditActivity : MyneedEditHiltActivity<ActivityMyneededitBinding?>(),
    View.OnClickListener {
    /**
     * Comes from the "id" extra and is -1 when that extra is absent. handleDetailResponse replaces
     * it with the loaded record's id, and that value is sent back as entity.id.
     */
    var id: Long? = null
    /**
     * True while the quote-method row applies. In that case validateForm demands priceUnit 1 or 2.
     * When it is false, validateForm requires the fewmoney field instead.
     */
    var quoteEnabled: Boolean = false
    /**
     * Copied from the loaded record and sent back unchanged as entity.priceTypeId. The fixed-price
     * versus negotiable choice is stored in details.priceType instead.
     */
    var priceTypeId: Long? = null
    /**
     * Carried unchanged from the loaded record to the submitted entity.
     */
    var customerFirmId: Long? = null

    /**
     * Kept on the activity rather than in details. It is set from the loaded record or from the
     * "特殊要求" picker, and it is copied to entity.specialRequirements only when non-null.
     */
    @JvmField
    var specialRequirementsId: Long? = null

    /**
     * Created lazily on first access, which happens in onCreate through observeLoading, and scoped
     * to this activity by ViewModelProvider.
     */
    val viewModel: CommodityDetailVM by lazy { ViewModelProvider(this).get(CommodityDetailVM::class.java) }

    /**
     * Holds the selected attribute ids that are submitted as entity.commodityDetails. It is
     * assigned in onCreate, and handleDetailResponse and onPickerSelected write into it only when
     * it is non-null.
     */
    var details: EditCommodityEntity.Details? = null

    /**
     * Option lists for the single-level pickers, typed Any? so that showPicker can accept them.
     * They start empty, so checkListEmpty shows a toast instead of opening a picker until
     * handleDetailResponse replaces them with non-empty server lists.
     */
    var productOrigins11: MutableList<Any?> = ArrayList<Any?>()
    var productColors22: MutableList<Any?> = ArrayList<Any?>()
    var productLevels33: MutableList<Any?> = ArrayList<Any?>()
    var packingList44: MutableList<Any?> = ArrayList<Any?>()
    var innerPackingList55: MutableList<Any?> = ArrayList<Any?>()
    var productSizes66: MutableList<Any?> = ArrayList<Any?>()
    var indateList77: MutableList<Any?> = ArrayList<Any?>()
    var packingCountList88: MutableList<Any?> = ArrayList<Any?>()
    var specialList99: MutableList<Any?> = ArrayList<Any?>()
    /**
     * Shared by the minimum and the maximum weight pickers. Its first and last labels become
     * minWeightLabel and maxWeightLabel.
     */
    var weightList1010: MutableList<Any?> = ArrayList<Any?>()
    var deliveryTypeList11: MutableList<Any?> = ArrayList<Any?>()
    /**
     * On submit, this list is searched by label to turn the text of the checked price button into
     * details.priceType.
     */
    var priceTypeList: MutableList<CommodityDetailEntity.PriceTypeList?> =
        ArrayList<CommodityDetailEntity.PriceTypeList?>()

    /**
     * Province, city and district columns for the three-level address picker, built by
     * loadCityData. Entry i of addressFirst12 lines up with addressSecond13[i] and
     * addressThird14[i], and addressSecond13[i][j] lines up with addressThird14[i][j].
     */
    val addressFirst12: MutableList<Any?> = ArrayList<Any?>()
    val addressSecond13: MutableList<MutableList<Any?>?> =
        ArrayList<MutableList<Any?>?>()
    val addressThird14: MutableList<MutableList<MutableList<Any?>?>?> =
        ArrayList<MutableList<MutableList<Any?>?>?>()

    /**
     * Holds the text of whichever price button is checked at submit. If neither button is checked,
     * it keeps its previous value.
     */
    var priceTypeText: String? = ""
    var selectedIndex: Int = -1
    /**
     * Comes from the "tag" extra. "1" submits through updateCommodity; "2" retitles the screen and
     * submits through publishCommodity; any other value makes confirm validate the form but send
     * nothing.
     */
    var tag: String? = ""
    /**
     * Stays -1 until confirm, where it becomes 1 if the yes button is checked and 0 otherwise.
     */
    var offerInvoice = -1
    /**
     * Quote method: 1 quotes by weight (斤), 2 quotes per piece (件), and 0 means no method applies.
     * It is set by the loaded record, by onQuoteTypeChanged and by the color picker.
     */
    var priceUnit: Int = 0
    /**
     * Labels of the first and last weightList1010 entries, passed to calculateRate for the
     * fewmoney ceiling. They stay "0" if the server sends no weights.
     */
    var minWeightLabel: String? = "0"
    var maxWeightLabel: String? = "0"

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the window already pans rather than resizes when the
        // keyboard opens over the inputs.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onCreate(savedInstanceState)
        setupTitleView(mBinding!!.stvTitle);
        observeLoading(viewModel.loadingState);
        // A missing extra yields -1, and that value is still passed to getData.
        id = getIntent().getLongExtra("id", -1L)
        tag = getIntent().getStringExtra("tag") ?: ""
        // The result comes back through the detailData observer registered in initData, not as a
        // return value.
        viewModel.getData(id ?: -1L)


        mBinding!!.rlProductOrigin.setOnClickListener(this)
        mBinding!!.rlColor.setOnClickListener(this)
        mBinding!!.rlLevel.setOnClickListener(this)
        mBinding!!.rlOuterPacking.setOnClickListener(this)
        mBinding!!.rlInsidePacking.setOnClickListener(this)
        mBinding!!.rlYardage.setOnClickListener(this)
        mBinding!!.rlPrescription.setOnClickListener(this)
        mBinding!!.rlAddress.setOnClickListener(this)
        mBinding!!.rlGoldnum.setOnClickListener(this)
        mBinding!!.rlSpecial.setOnClickListener(this)
        mBinding!!.rlMinWeight.setOnClickListener(this)
        mBinding!!.rlMaxWeight.setOnClickListener(this)
        mBinding!!.rlTime.setOnClickListener(this)
        mBinding!!.sure.setOnClickListener(this)
        // Checked changes in rgQuote reach onQuoteTypeChanged whether the user or the code makes
        // them. That includes the isChecked assignments in handleDetailResponse and the color
        // branch of onPickerSelected, and clearCheck.
        mBinding!!.rgQuote.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            this.onQuoteTypeChanged(group, checkedId)
        })

        // Fills the three address columns from the bundled asset before the address row can be
        // tapped.
        loadCityData()
        // Created fresh here. handleDetailResponse later seeds it with the record's ids, and the
        // pickers overwrite individual fields.
        details = EditCommodityEntity.Details("1")
        if ("2" == tag) {
            mBinding!!.stvTitle.setTitle("重新发布");
        }
        // 设置金额输入监听
        val moneyWatcher = DecimalTextWatcher(mBinding!!.money)
        moneyWatcher.setListener {
            updateFewMoneyLimit()
        }
        mBinding!!.money.addTextChangedListener(moneyWatcher)
        mBinding!!.fewmoney.addTextChangedListener(DecimalTextWatcher(mBinding!!.fewmoney))
        mBinding!!.packmoney.addTextChangedListener(DecimalTextWatcher(mBinding!!.packmoney))

        
        // 设置最大最小值限制
        mBinding!!.money.filters = mBinding!!.money.filters + DecimalRangeFilter(1.0, 999.99)
        mBinding!!.fewmoney.filters = mBinding!!.fewmoney.filters + DecimalRangeFilter(0.0, 999999.99)
        mBinding!!.packmoney.filters = mBinding!!.packmoney.filters + DecimalRangeFilter(0.0, 999999.99)
    }

    /**
     * Both observers use the activity as lifecycle owner, so their callbacks run only while it is
     * at least started.
     */
    public override fun initData() {
        viewModel.saveResult.observe(this, Observer { response ->
            handleSaveResult(response)
        });

        viewModel.detailData.observe(this, Observer { response ->
            handleDetailResponse(response)
        });
    }


    /**
     * On success the screen is closed. Otherwise the server message is shown and the form keeps
     * what was entered.
     */
    fun handleSaveResult(response: SimpleApiResponse) {
        if (response.isSuccess) {
            this.finish()
        } else {
            showToast(response.msg)
        }
    }

    /**
     * Fills the form from the loaded record in three stages: first the option lists, then the
     * quote mode and displayed labels, then the record's selected ids into details and the id
     * fields. On failure it only shows the message.
     */
    fun handleDetailResponse(response: ApiResponse<*>) {
        if (response.isSuccess) {
            // Each list below is replaced only when the server sends it non-empty. An empty or
            // missing list keeps the current one, so the picker for that list keeps showing the
            // empty toast.
            val data = response.data as CommodityDetailEntity?
            if (data?.productOriginList != null && data.productOriginList!!.size > 0) {
                productOrigins11 = data.productOriginList!!.toMutableList<Any?>()
            }
            if (data?.productColorList != null && data.productColorList!!.size > 0) {
                productColors22 = data.productColorList!!.toMutableList<Any?>()
            }
            if (data?.productLevelList != null && data.productLevelList!!.size > 0) {
                productLevels33 = data.productLevelList!!.toMutableList<Any?>()
            }
            if (data?.packingList != null && data.packingList!!.size > 0) {
                packingList44 = data.packingList!!.toMutableList<Any?>()
            }
            if (data?.innerPackingList != null && data.innerPackingList!!.size > 0) {
                innerPackingList55 = data.innerPackingList!!.toMutableList<Any?>()
            }
            if (data?.productSizeList != null && data.productSizeList!!.size > 0) {
                productSizes66 = data.productSizeList!!.toMutableList<Any?>()
            }
            if (data?.indateList != null && data.indateList!!.size > 0) {
                indateList77 = data.indateList!!.toMutableList<Any?>()
            }
            if (data?.packingCountList != null && data.packingCountList!!.size > 0) {
                packingCountList88 = data.packingCountList!!.toMutableList<Any?>()
            }
            if (data?.specialList != null && data.specialList!!.size > 0) {
                specialList99 = data.specialList!!.toMutableList<Any?>()
            }
            if (data?.weightList != null && data.weightList!!.size > 0) {
                weightList1010 = data.weightList!!.toMutableList<Any?>()
                // Example: weight labels "30", "35", "40" in server order give minWeightLabel "30"
                // and maxWeightLabel "40". The order of the server list alone decides which label
                // counts as min and which as max.
                minWeightLabel =
                    (weightList1010 as MutableList<CommodityDetailEntity.WeightList>).getOrNull(0)?.attrLabel
                maxWeightLabel =
                    (weightList1010 as MutableList<CommodityDetailEntity.WeightList>).getOrNull(weightList1010.size - 1)?.attrLabel
            }
            if (data?.deliveryTypeList != null && data.deliveryTypeList!!.size > 0) {
                deliveryTypeList11 = data.deliveryTypeList!!.toMutableList<Any?>()
            }
            if (data?.priceTypeList != null && data.priceTypeList!!.size > 0) {
                priceTypeList = data.priceTypeList!!.toMutableList<CommodityDetailEntity.PriceTypeList?>()
            }
            // priceUnit 1 hides the fewmoney row and allows 6 quantity digits. priceUnit 2 shows
            // that row and allows 5 digits. Any other value hides the whole quote row.
            if (data?.priceUnit == 1) {
                quoteEnabled = true
                // Checking the button here fires onQuoteTypeChanged, which clears jiannum, money,
                // fewmoney and packmoney. The record's values must therefore be written after this
                // block, as they are further down.
                mBinding!!.weightQuote.isChecked = true
                mBinding!!.rlFewmoney.visibility = View.GONE
                mBinding!!.jiannum.filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(6))
                mBinding!!.tvEggMoney.text = "裸蛋价（元/斤）"
                mBinding!!.tvPackMoney.text = "包装金额（元/件）"
                mBinding!!.tvJiannum.text = "数量（斤）"
            } else if (data?.priceUnit == 2) {
                quoteEnabled = true
                mBinding!!.pieceQuote.isChecked = true
                mBinding!!.rlFewmoney.visibility = View.VISIBLE
                mBinding!!.jiannum.filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(5))
                mBinding!!.tvEggMoney.text = "裸蛋价（元/件）"
                mBinding!!.tvJiannum.text = "数量（件）"
                mBinding!!.tvPackMoney.text = "包装金额（元/套）"
            } else {
                quoteEnabled = false
                mBinding!!.rlQuote.visibility = View.GONE
            }
            // Replaces the id taken from the intent with the record's own id, which is what the
            // submit sends.
            id = data?.id
            mBinding!!.btnAreaPicker.text = data?.address
            mBinding!!.time.text = data?.deliveryType
            mBinding!!.placeoforigin.text = data?.productOrigin
            mBinding!!.powder.text = data?.productColor
            mBinding!!.grade.text = data?.productLevel
            mBinding!!.packing.text = data?.externalPacking
            mBinding!!.innerpacking.text = data?.innerPacking
            mBinding!!.yardage.text = data?.productSize
            // A missing weight is shown as empty text, so the blank check in validateForm catches
            // it.
            mBinding!!.minnum.text = data?.mixWeight?.toString() ?: ""
            mBinding!!.maxnum.text = data?.maxWeight?.toString() ?: ""
            mBinding!!.goldnum.text = data?.packingCount
            mBinding!!.special.text = data?.specialRequirements
            mBinding!!.prescription.text = data?.indate
            mBinding!!.tvName.text = data?.roleName
            // This code-to-label mapping is the inverse of the one applied on submit in onClick,
            // so both must change together. An unknown code is shown as "未知" and is sent back as
            // "0".
            if (data?.role == "1") {
                mBinding!!.type.text = "个体"
            } else if (data?.role == "2") {
                mBinding!!.type.text = "企业"
            } else if (data?.role == "3") {
                mBinding!!.type.text = "个人"
            } else {
                mBinding!!.type.text = "未知"
            }
            // When offerInvoice is neither 1 nor 0, neither button is checked, and submit then
            // records 0.
            mBinding!!.yes.isChecked = data?.offerInvoice == 1
            mBinding!!.no.isChecked = data?.offerInvoice == 0
            // The price type is matched by its label text. On submit, the same label text is
            // looked up in priceTypeList to recover the id.
            mBinding!!.price.isChecked = data?.priceType.equals("一口价")
            mBinding!!.confer.isChecked = !data?.priceType.equals("一口价")
            mBinding!!.contact.setText(data?.contactWay)
            mBinding!!.jiannum.setText(data?.quantity.toString())
            mBinding!!.money.setText(data?.unitValence.toString())
            mBinding!!.fewmoney.setText(data?.promotionPrice)
            mBinding!!.packmoney.setText(data?.packPrice.toString())


            // Seeds details with the record's current ids, so pickers the user never opens
            // resubmit the existing choices.
            details?.productOrigin = data?.productOriginId
            details?.productLevel = data?.productLevelId
            details?.externalPacking = data?.externalPackingId
            details?.packingCount = data?.packingCountId
            details?.innerPacking = data?.innerPackingId
            details?.productSize = data?.productSizeId
            details?.mixWeight = data?.mixWeightId
            details?.maxWeight = data?.maxWeightId
            details?.productColor = data?.productColorId
            details?.deliveryType = data?.deliveryTypeId
            this.specialRequirementsId = data?.specialRequirementsId
            details?.indate = data?.indateId
            priceTypeId = data?.priceTypeId
            customerFirmId = data?.customerFirmId
            // A missing priceUnit becomes 0, the value that validateForm treats as having no quote
            // method.
            priceUnit = data?.priceUnit ?: 0
        } else {
            showToast(response.msg)
        }
    }

    /**
     * 报价方式单选切换处理
     */
    private fun onQuoteTypeChanged(group: RadioGroup?, checkedId: Int) {
        // Any checkedId other than weightQuote takes the per-piece branch. That includes -1, which
        // is delivered when the group's check is cleared.
        if (checkedId == mBinding!!.weightQuote.getId()) {
            // 斤报价：隐藏"每少一斤"，价格单位"元/斤"，数量单位"斤"
            priceUnit = 1
            mBinding!!.rlFewmoney.visibility = View.GONE
            mBinding!!.tvEggMoney.text = "裸蛋价（元/斤）"
            mBinding!!.tvPackMoney.text = "包装金额（元/件）"
            mBinding!!.tvJiannum.text = "数量（斤）"
            mBinding!!.jiannum.filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(6))
            mBinding!!.jiannum.setText("") // 切换时需要清空数量
        } else {
            // 件报价：显示"每少一斤"，价格单位"元/件"，数量单位"件"
            priceUnit = 2
            mBinding!!.rlFewmoney.visibility = View.VISIBLE
            mBinding!!.tvEggMoney.text = "裸蛋价（元/件）"
            mBinding!!.tvPackMoney.text = "包装金额（元/套）"
            mBinding!!.tvJiannum.text = "数量（件）"
            mBinding!!.jiannum.filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(5))
            mBinding!!.jiannum.setText("") // 切换时需要清空数量
        }
        // 清空相关输入
        mBinding!!.money.setText("")
        mBinding!!.fewmoney.setText("")
        mBinding!!.packmoney.setText("")
    }

    /**
     * Called from the picker's submit callback. level selects the shape of the lists and tag
     * selects the field. The chosen label is written into view, and the chosen id goes into
     * details, or into specialRequirementsId for "特殊要求". A null item gives an empty label and id
     * -1L. A tag not handled here leaves text empty, which blanks the view.
     */
    fun onPickerSelected(
        level: Int,
        tag: String?,
        firstList: MutableList<*>,
        secondList: MutableList<*>,
        thirdList: MutableList<*>,
        view: View,
        index1: Int,
        index2: Int,
        index3: Int
    ) {
        var text = ""
        when (level) {
            1 -> when (tag) {
                "产地" -> {
                    text = (firstList.get(index1) as CommodityDetailEntity.ProductOriginList?)?.attrLabel ?: ""
                    if (details != null) {
                        details!!.productOrigin =
                            (firstList.get(index1) as CommodityDetailEntity.ProductOriginList?)?.id ?: -1L
                    }
                }

                "枚数" -> {
                    text = (firstList.get(index1) as CommodityDetailEntity.PackingCountList?)?.attrLabel ?: ""
                    if (details != null) {
                        details!!.packingCount =
                            (firstList.get(index1) as CommodityDetailEntity.PackingCountList?)?.id ?: -1L
                    }
                }

                "码数" -> {
                    text = (firstList.get(index1) as CommodityDetailEntity.ProductSizeList?)?.attrLabel ?: ""
                    if (details != null) {
                        details!!.productSize =
                            (firstList.get(index1) as CommodityDetailEntity.ProductSizeList?)?.id ?: -1L
                    }
                }

                "等级" -> {
                    text = (firstList.get(index1) as CommodityDetailEntity.ProductLevelList?)?.attrLabel ?: ""
                    if (details != null) {
                        details!!.productLevel =
                            (firstList.get(index1) as CommodityDetailEntity.ProductLevelList?)?.id ?: -1L
                    }
                }

                "内包装" -> {
                    text = (firstList.get(index1) as CommodityDetailEntity.InnerPackingList?)?.attrLabel ?: ""
                    if (details != null) {
                        details!!.innerPacking =
                            (firstList.get(index1) as CommodityDetailEntity.InnerPackingList?)?.id ?: -1L
                    }
                }

                "外包装" -> {
                    text = (firstList.get(index1) as CommodityDetailEntity.PackingList?)?.attrLabel ?: ""
                    if (details != null) {
                        details!!.externalPacking =
                            (firstList.get(index1) as CommodityDetailEntity.PackingList?)?.id ?: -1L
                    }
                    // Choosing the "筐装" outer packing forces the packing count to the entry
                    // labelled "其他" and disables the count row. Any other outer packing re-enables
                    // that row without resetting the count already chosen.
                    if ("筐装" == text) {
                        // If no entry is labelled "其他", details.packingCount keeps its previous id
                        // while goldnum still shows "其他".
                        for (i in packingCountList88.indices) {
                            if ((packingCountList88.get(i) as CommodityDetailEntity.PackingCountList).attrLabel
                                    .equals("其他")
                            ) {
                                if (details != null) {
                                    details!!.packingCount =
                                        (packingCountList88.get(i) as CommodityDetailEntity.PackingCountList?)?.id ?: -1L
                                }
                                break
                            }
                        }
                        mBinding!!.goldnum.setText("其他")
                        mBinding!!.rlGoldnum.isEnabled = false
                    } else {
                        mBinding!!.rlGoldnum.isEnabled = true
                    }
                }

                "时效性" -> {
                    text = (firstList.get(index1) as CommodityDetailEntity.IndateList?)?.attrLabel ?: ""
                    if (details != null) {
                        details!!.indate =
                            (firstList.get(index1) as CommodityDetailEntity.IndateList?)?.id ?: -1L
                    }
                }

                "发货日期" -> {
                    text = (firstList.get(index1) as CommodityDetailEntity.DeliveryTypeList?)?.attrLabel ?: ""
                    if (details != null) {
                        details!!.deliveryType =
                            (firstList.get(index1) as CommodityDetailEntity.DeliveryTypeList?)?.id ?: -1L
                    }
                }

                "最大重量" -> {
                    text = (firstList.get(index1) as CommodityDetailEntity.WeightList?)?.attrLabel ?: ""
                    if (details != null) {
                        details!!.maxWeight =
                            (firstList.get(index1) as CommodityDetailEntity.WeightList?)?.id ?: -1L
                    }
                }

                "最小重量" -> {
                    text = (firstList.get(index1) as CommodityDetailEntity.WeightList?)?.attrLabel ?: ""
                    if (details != null) {
                        details!!.mixWeight =
                            (firstList.get(index1) as CommodityDetailEntity.WeightList?)?.id ?: -1L
                    }
                }

                "特殊要求" -> {
                    text = (firstList.get(index1) as CommodityDetailEntity.SpecialList?)?.attrLabel ?: ""
                    // Written without a null check on details because this field lives on the
                    // activity itself.
                    this.specialRequirementsId =
                        (firstList.get(index1) as CommodityDetailEntity.SpecialList?)?.id ?: -1L
                }
            }

            2 -> {
                // 颜色选择后，根据所选颜色设置报价方式
                if (tag == "颜色") {
                    // secondList[index1] holds the sub-colors of the chosen color. A missing
                    // sub-entry counts as "无", so the top-level color's label and id are used on
                    // their own. Example: a color "红蛋" with no sub-colors gives the text "红蛋" and
                    // the color's own id.
                    if ("无" == (((secondList.get(index1) as MutableList<*>).getOrNull(index2) as CommodityDetailEntity.Children?)?.attrLabel ?: "无")) {
                        text = (firstList.get(index1) as CommodityDetailEntity.ProductColorList).attrLabel ?: ""
                        if (details != null) {
                            details!!.productColor =
                                (firstList.get(index1) as CommodityDetailEntity.ProductColorList?)?.id ?: -1L
                        }
                    } else {
                        // Otherwise the label is the color's label followed by the sub-color's
                        // label, and the sub-color's id is the one submitted. For example, "A"
                        // plus "B" shows "AB".
                        text =
                            ((firstList.get(index1) as CommodityDetailEntity.ProductColorList).attrLabel + ((secondList.get(
                                index1
                            ) as MutableList<*>).get(index2) as CommodityDetailEntity.Children).attrLabel)
                        if (details != null) {
                            details!!.productColor =
                                ((secondList.get(index1) as MutableList<*>).get(index2) as CommodityDetailEntity.Children).id
                                    ?: -1L
                        }
                    }
                    // The quote mode depends only on the top-level color label, not on the
                    // sub-color.
                    val selectedColorLabel =
                        (firstList.get(index1) as CommodityDetailEntity.ProductColorList).attrLabel
                    // 红蛋/红心红/双色红走斤报价，默认选中斤报价；其他颜色走件报价并清空单选
                    if (selectedColorLabel.equals("红蛋")
                        || selectedColorLabel.equals("红心红")
                        || selectedColorLabel.equals("双色红")
                    ) {
                        // Checking weightQuote fires onQuoteTypeChanged if it was not already
                        // checked. That call sets priceUnit to 1 and clears the price and quantity
                        // fields.
                        mBinding!!.rlQuote.visibility = View.VISIBLE
                        quoteEnabled = true
                        mBinding!!.weightQuote.isChecked = true
                    } else {
                        // clearCheck fires onQuoteTypeChanged with -1, which runs the per-piece
                        // branch and sets priceUnit to 2. The assignment of 0 below must therefore
                        // stay after this call.
                        mBinding!!.rgQuote.clearCheck()
                        quoteEnabled = false
                        mBinding!!.rlQuote.visibility = View.GONE
                        mBinding!!.rlFewmoney.visibility = View.VISIBLE
                        mBinding!!.tvEggMoney.text = "裸蛋价（元/件）"
                        mBinding!!.tvPackMoney.text = "包装金额（元/套）"
                        mBinding!!.tvJiannum.text = "数量（件）"
                        mBinding!!.jiannum.filters = arrayOf<InputFilter?>(InputFilter.LengthFilter(5))
                        mBinding!!.jiannum.setText("") // 切换时需要清空数量
                        priceUnit = 0
                    }
                }
            }

            // The address text is the province, city and district names joined with no separator.
            // It uses the same index triple into the three column lists that loadCityData builds.
            3 -> text = ((firstList.get(index1) as CityBean.AddressInfoPO).name.toString()
                    + ((secondList.get(index1) as MutableList<*>).get(index2) as CityBean.AddressInfoPO).name
                    + (((thirdList.get(index1) as MutableList<*>).get(index2) as MutableList<*>).get(
                index3
            ) as CityBean.AddressInfoPO).name)
        }
        (view as TextView).text = text
    }

    /**
     * Returns true, after showing a toast, when the list is empty. onClick then returns without
     * opening the picker.
     */
    fun checkListEmpty(list: MutableList<*>): Boolean {
        if (list.size <= 0) {
            showToast("数据为空")
            return true
        }
        return false
    }

    /**
     * Joins the color, size and weight range into one string. Example: powder "X", yardage "Y",
     * weights "30" and "40" give "XY30-40斤一口价". The "一口价" suffix is appended whichever price
     * button is checked.
     */
    fun buildTitle(): String {
        var title = ""
        title += mBinding!!.powder.text
        title += mBinding!!.yardage.text
        title += mBinding!!.minnum.text
        title += "-"
        title += mBinding!!.maxnum.text
        title += "斤"
        title += "一口价"
        return title
    }

    /**
     * The callback captures these same list objects, so onPickerSelected indexes exactly the lists
     * that were displayed. The keyboard is hidden first so the picker opens without it.
     */
    fun showPicker(
        firstList: MutableList<*>,
        secondList: MutableList<*>,
        thirdList: MutableList<*>,
        level: Int,
        view: View,
        t: String?
    ) {
        hideKeyboard(this)
       val builder= OptionsPickerBuilder(
            this@MyneedEditActivity,
            { index1, index2, index3, v ->
                // 设置选择结果时判断要设置到哪个TextView
                onPickerSelected(
                    level,
                    t,
                    firstList,
                    secondList,
                    thirdList,
                    view,
                    index1,
                    index2,
                    index3
                )
            })
            .setTitleText("请选择")
            .setDividerColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .setContentTextSize(20)
            .setLineSpacingMultiplier(1.7f)
            .setDividerColor(Color.parseColor("#ffffff"))
            .setDecorView(mBinding!!.rlLayout1)
            .build<Any>()
       // level must match how deeply the lists are nested. For level 2, secondList[i] belongs to
       // firstList[i]. For level 3, thirdList[i][j] belongs to secondList[i][j]. Any other level
       // sets no data before show.
       when (level) {
           1 -> {
               // 单级联动: (PickerView options1Items)
               builder.setPicker(firstList as MutableList<Any>)
           }
           2 -> {
               // 二级联动: (PickerView options1Items, PickerView options2Items)
               builder.setPicker(firstList as MutableList<Any>, secondList as MutableList<MutableList<Any>>)
           }
           3 -> {
               // 三级联动: (PickerView options1Items, PickerView options2Items, PickerView options3Items)
               builder.setPicker(firstList as MutableList<Any>, secondList as MutableList<MutableList<Any>>, thirdList as MutableList<MutableList<MutableList<Any>>>)
           }
       }
       builder.show()

    }

    /**
     * Returns true after toasting the first failing check, and false when the form may be
     * submitted. Checks run in the order written, so only one message is shown per attempt.
     */
    fun validateForm(): Boolean {
        if (isBlank(mBinding!!.btnAreaPicker.text.toString())) {
            showToast("请选择地址")
            return true
        }
        if (isBlank(mBinding!!.time.text.toString())) {
            showToast("请选择发货日期")
            return true
        }
        if (isBlank(mBinding!!.placeoforigin.text.toString())) {
            showToast("请选择产地")
            return true
        }
        if (isBlank(mBinding!!.powder.text.toString())) {
            showToast("请选择颜色")
            return true
        }
        if (isBlank(mBinding!!.grade.text.toString())) {
            showToast("请选择等级")
            return true
        }
        if (isBlank(mBinding!!.packing.text.toString())) {
            showToast("请选择外包装")
            return true
        }
        if (isBlank(mBinding!!.innerpacking.text.toString())) {
            showToast("请选择内包装")
            return true
        }
        if (isBlank(mBinding!!.yardage.text.toString())) {
            showToast("请选择码数")
            return true
        }
        if (isBlank(mBinding!!.minnum.text.toString())) {
            showToast("请选择最小重量")
            return true
        }
        if (isBlank(mBinding!!.maxnum.text.toString())) {
            showToast("请选择最大重量")
            return true
        }
        if (isBlank(mBinding!!.goldnum.text.toString())) {
            showToast("请选择枚数")
            return true
        }
        if (isBlank(mBinding!!.special.text.toString())) {
            showToast("请选择特殊要求")
            return true
        }
        if (isBlank(mBinding!!.prescription.text.toString())) {
            showToast("请选择时效性")
            return true
        }
        if (isBlank(mBinding!!.contact.text.toString())) {
            showToast("请输入联系方式")
            return true
        }
        if (isBlank(mBinding!!.jiannum.text.toString())) {
            showToast("请输入数量")
            return true
        }
        if (isBlank(mBinding!!.money.text.toString())) {
            showToast("请输入裸蛋价")
            return true
        }
        if (isBlank(mBinding!!.packmoney.text.toString())) {
            showToast("请输入包装金额")
            return true
        }
        // When the quote row does not apply, as after a non-red color, fewmoney is required. When
        // it does apply, only the per-piece mode requires fewmoney.
        if (!quoteEnabled && isBlank(mBinding!!.fewmoney.text.toString())) {
            showToast("请输入每少一斤的金额")
            return true
        }
        if (priceUnit == 2 && isBlank(mBinding!!.fewmoney.text.toString())) {
            showToast("请输入每少一斤的金额")
            return true
        }

        // 每少一斤的金额不能超过限制
        if (priceUnit != 1) {
            val rate = calculateRate(
                minWeightLabel,
                maxWeightLabel,
                mBinding!!.money.text.toString()
            )
            if (mBinding!!.fewmoney.text.toString().toDouble() > rate) {
                showToast("每少一斤的金额超出限制")
                return true
            }
        }


        // Catches a visible quote row with no method selected, for example a record loaded with
        // priceUnit 0.
        if (quoteEnabled && (priceUnit != 1 && priceUnit != 2)) {
            showToast("请选择报价方式")
            return true
        }

        // 校验手机号
        val contact = mBinding!!.contact.text.toString()
        // Accepts only 11-digit numbers that start with 1 and have an allowed second and third
        // digit. Example: "13800000000" passes, while a 10-digit number fails.
        val phoneRegex = Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}\$")
        if (!phoneRegex.matches(contact)) {
            showToast("请输入正确的手机号码")
            return true
        }
        // 检查最小和最大重量
        if (mBinding!!.minnum.text.toString().toInt() > mBinding!!.maxnum.text
                .toString().toInt()
        ) {
            showToast("请选择合适的最小和最大重量")
            return true
        }
        return false
    }

    /**
     * Parses the bundled city/city.json with Gson through CityListTypeToken and turns it into the
     * three parallel address lists. Provinces and cities are re-wrapped as AddressInfoPO with code
     * and name, while district entries are added as parsed. The method appends without clearing,
     * and onCreate calls it once.
     */
    fun loadCityData() {
        val json = AssetUtils.readAsset(this, "city/city.json")
        val list: MutableList<CityBean.PCACodePO> =
            Gson().fromJson(
                json, CityListTypeToken().getType()
            )
        for (i in list.indices) {
            // second collects the city items and secondList collects each city's district list, so
            // both grow together per city.
            val second: MutableList<Any?> = ArrayList()
            val secondList: MutableList<MutableList<Any?>?> =
                ArrayList<MutableList<Any?>?>()
            val childDtos = list[i].children
            for (s in childDtos) {
                second.add(CityBean.AddressInfoPO(s.code, s.name))
                val thirdArray: MutableList<Any?> = ArrayList()
                for (j in s.children.indices) {
                    val jc = s.children[j]
                    thirdArray.add(jc)
                }
                secondList.add(thirdArray)
            }
            // The province and its two nested lists are added together, keeping index i aligned
            // across all three columns.
            addressFirst12.add(CityBean.AddressInfoPO(list[i].code, list[i].name))
            addressSecond13.add(second)
            addressThird14.add(secondList)
        }
    }

    /**
     * 更新每少一斤限制提示
     */
    fun updateFewMoneyLimit() {
        // Recomputed from the current unit price every time money changes. Until the weight list
        // has loaded, both labels are "0".
        val maxDiff = calculateRate(
            minWeightLabel,
            maxWeightLabel,
            mBinding!!.money.text.toString()
        )
        mBinding!!.fewmoneyLimit.text =
            "减少金额不得超过" + formatThousands(maxDiff.toString()) + "元"
    }

    /**
     * Dispatches by view identity. Each single-level row checks its list first, then opens a
     * level-1 picker with empty second and third lists and the tag that onPickerSelected matches
     * on.
     */
    override fun onClick(view: View?) {
        if (view === mBinding!!.rlProductOrigin) {
            if (checkListEmpty(this.productOrigins11)) {
                return
            }
            showPicker(
                this.productOrigins11,
                ArrayList<MutableList<Any?>?>(),
                ArrayList<MutableList<MutableList<Any?>?>?>(),
                1,
                mBinding!!.placeoforigin,
                "产地"
            )
        } else if (view === mBinding!!.rlLevel) {
            if (checkListEmpty(this.productLevels33)) {
                return
            }
            showPicker(
                this.productLevels33,
                ArrayList<MutableList<Any?>?>(),
                ArrayList<MutableList<MutableList<Any?>?>?>(),
                1,
                mBinding!!.grade,
                "等级"
            )
        } else if (view === mBinding!!.rlTime) {
            if (checkListEmpty(this.deliveryTypeList11)) {
                return
            }
            showPicker(
                this.deliveryTypeList11,
                ArrayList<MutableList<Any?>?>(),
                ArrayList<MutableList<MutableList<Any?>?>?>(),
                1,
                mBinding!!.time,
                "发货日期"
            )
        } else if (view === mBinding!!.rlOuterPacking) {
            if (checkListEmpty(this.packingList44)) {
                return
            }
            showPicker(
                this.packingList44,
                ArrayList<MutableList<Any?>?>(),
                ArrayList<MutableList<MutableList<Any?>?>?>(),
                1,
                mBinding!!.packing,
                "外包装"
            )
        } else if (view === mBinding!!.rlMinWeight) {
            // The min and max rows share weightList1010 and differ only in the target view and the
            // tag.
            if (checkListEmpty(this.weightList1010)) {
                return
            }
            showPicker(
                this.weightList1010,
                ArrayList<MutableList<Any?>?>(),
                ArrayList<MutableList<MutableList<Any?>?>?>(),
                1,
                mBinding!!.minnum,
                "最小重量"
            )
        } else if (view === mBinding!!.rlMaxWeight) {
            if (checkListEmpty(this.weightList1010)) {
                return
            }
            showPicker(
                this.weightList1010,
                ArrayList<MutableList<Any?>?>(),
                ArrayList<MutableList<MutableList<Any?>?>?>(),
                1,
                mBinding!!.maxnum,
                "最大重量"
            )
        } else if (view === mBinding!!.rlGoldnum) {
            if (checkListEmpty(this.packingCountList88)) {
                return
            }
            showPicker(
                this.packingCountList88,
                ArrayList<MutableList<Any?>?>(),
                ArrayList<MutableList<MutableList<Any?>?>?>(),
                1,
                mBinding!!.goldnum,
                "枚数"
            )
        } else if (view === mBinding!!.rlInsidePacking) {
            if (checkListEmpty(this.innerPackingList55)) {
                return
            }
            showPicker(
                this.innerPackingList55,
                ArrayList<MutableList<Any?>?>(),
                ArrayList<MutableList<MutableList<Any?>?>?>(),
                1,
                mBinding!!.innerpacking,
                "内包装"
            )
        } else if (view === mBinding!!.rlYardage) {
            if (checkListEmpty(this.productSizes66)) {
                return
            }
            showPicker(
                this.productSizes66,
                ArrayList<MutableList<Any?>?>(),
                ArrayList<MutableList<MutableList<Any?>?>?>(),
                1,
                mBinding!!.yardage,
                "码数"
            )
        } else if (view === mBinding!!.rlSpecial) {
            if (checkListEmpty(this.specialList99)) {
                return
            }
            showPicker(
                this.specialList99,
                ArrayList<MutableList<Any?>?>(),
                ArrayList<MutableList<MutableList<Any?>?>?>(),
                1,
                mBinding!!.special,
                "特殊要求"
            )
        } else if (view === mBinding!!.rlPrescription) {
            if (checkListEmpty(this.indateList77)) {
                return
            }
            showPicker(
                this.indateList77,
                ArrayList<MutableList<Any?>?>(),
                ArrayList<MutableList<MutableList<Any?>?>?>(),
                1,
                mBinding!!.prescription,
                "时效性"
            )
        } else if (view === mBinding!!.rlColor) {
            if (checkListEmpty(this.productColors22)) {
                return
            }

            // Builds a two-level color picker from the children of each color. Every child becomes
            // a ProductColorList entry in the first column, and its own children become the
            // matching second column, so colorItems[i] and subColorItems[i] stay aligned. A child
            // with no sub-colors gets an empty list, which onPickerSelected reads as "无".
            val colorItems = ArrayList<Any?>()
            val subColorItems = ArrayList<MutableList<Any?>?>()
            for (i in this.productColors22) {
                val children = (i as CommodityDetailEntity.ProductColorList).children
                if (children != null) {
                    for (j in children) {
                        val bList = ArrayList<Any?>()
                        val colorItem = CommodityDetailEntity.ProductColorList("1")
                        colorItem.attrLabel = j.attrLabel
                        colorItem.attrValue = j.attrValue
                        colorItem.id = j.id
                        colorItems.add(colorItem)
                        val subChildren = j.children
                        if (subChildren != null) {
                            for (k in subChildren) {
                                bList.add(k)
                            }
                        }
                        subColorItems.add(bList)
                    }
                }
            }
            showPicker(
                colorItems,
                subColorItems,
                ArrayList<MutableList<MutableList<Any?>?>?>(),
                2,
                mBinding!!.powder,
                "颜色"
            )
        } else if (view === mBinding!!.rlAddress) {
            // This row needs no empty check, because its lists are filled by loadCityData in
            // onCreate.
            showPicker(
                this.addressFirst12,
                this.addressSecond13,
                this.addressThird14,
                3,
                mBinding!!.btnAreaPicker,
                "地址"
            )
        } else if (view === mBinding!!.sure) {
            // 表单验证
            if (validateForm()) {
                return
            }
            // Any state other than yes being checked, including neither button checked, is
            // submitted as 0.
            if (mBinding!!.yes.isChecked) {
                offerInvoice = 1
            } else {
                offerInvoice = 0
            }
            // 设置价格类型（通过按钮直接判断）
            if (mBinding!!.price.isChecked) {
                priceTypeText = mBinding!!.price.text.toString()
            } else if (mBinding!!.confer.isChecked) {
                priceTypeText = mBinding!!.confer.text.toString()
            }
            // 设置价格类型ID
            for (i in priceTypeList.indices) {
                if (priceTypeList.get(i)!!.attrLabel?.equals(priceTypeText)!!) {
                    details?.priceType = priceTypeList.get(i)!!.id
                }
            }
            // Fields the form does not edit are carried over from the loaded record, such as id,
            // priceTypeId and customerFirmId.
            val entity = EditCommodityEntity("1")
            entity.address = mBinding!!.btnAreaPicker.text.toString()
            entity.offerInvoice = offerInvoice
            entity.id = id
            entity.priceUnit = priceUnit
            entity.roleName = mBinding!!.tvName.text.toString()
            entity.priceTypeId = priceTypeId
            entity.customerFirmId = customerFirmId
            entity.title = buildTitle()
            val type = mBinding!!.type.text.toString()
            // This is the inverse of the role mapping in handleDetailResponse, with "0" for any
            // other label.
            if (type == "个体") {
                entity.role = "1"
            } else if (type == "企业") {
                entity.role = "2"
            } else if (type == "个人") {
                entity.role = "3"
            } else {
                entity.role = "0"
            }
            entity.commodityDetails = details
            entity.contactWay = mBinding!!.contact.text.toString()
            // Parsed without an empty check because validateForm has already required packmoney.
            entity.packPrice = mBinding!!.packmoney.text.toString().toDouble()
            // fewmoney may be empty in weight mode, and promotionPrice is then left unset.
            if (!TextUtils.isEmpty(mBinding!!.fewmoney.text.toString())) {
                entity.promotionPrice = mBinding!!.fewmoney.text.toString().toDouble()
            }
            if (!TextUtils.isEmpty(mBinding!!.jiannum.text.toString())) {
                entity.quantity = mBinding!!.jiannum.text.toString().toInt()
            }
            if (!TextUtils.isEmpty(mBinding!!.money.text.toString())) {
                entity.unitValence = mBinding!!.money.text.toString().toDouble()
            }
            entity.releaseType = 0L
            if (this.specialRequirementsId != null) {
                entity.specialRequirements = this.specialRequirementsId!!
            }
            // tag selects the request. The result comes back through the saveResult observer,
            // which closes the screen on success.
            if (tag == "1") {
                viewModel.updateCommodity(entity)
            } else if (tag == "2") {
                viewModel.publishCommodity(entity)
            }
        }
    }
}
