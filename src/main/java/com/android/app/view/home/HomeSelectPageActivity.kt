/*
 * Builds a filter screen from two JSON extras: a list of attribute rows and a previously chosen
 * HomeGetListRequest. onCreate decodes both, then builds the origin picker, the two-level color
 * picker, seven attribute grids and the click listeners, in that order, because each later step
 * reads rows and request. Every widget writes its choice straight into the one shared request
 * object. Confirm counts the filled-in filters into selectedNum, posts the request on the default
 * EventBus and closes the screen, while reset clears the fields and zeroes the count.
 */
package com.android.app.view.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ui.BaseBindingActivity
import app.citypicker.AddressCityBean
import app.citypicker.ColorOptionBean
import com.android.app.databinding.ActivityHomeSelectPageBinding
import com.android.app.entity.api.request.HomeGetListRequest
import com.android.app.entity.api.request.SelectColorInfo
import com.android.app.entity.publishentity.Row
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.home.AttrSelectAdapter
import org.greenrobot.eventbus.EventBus
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

/**
 * 筛选页, 地址 产地, 配送方式,  特殊需求, 每盒枚数, 商品颜色, 选择级别, 外包装, 内包装, 公斤数, 枚数
 */
class HomeSelectPageActivity : BaseBindingActivity<ActivityHomeSelectPageBinding>() {

    /**
     * Assigned in setupAddressPicker and shown from the click listener in bindListeners, so setup
     * must run before any click can reach show().
     */
    lateinit var addressOPV: OptionsPickerView<Any>
    lateinit var detailColorOPV: OptionsPickerView<Any>

    /**
     * Count of active filters, raised only by the confirm handler and zeroed only by the reset
     * handler, then copied into request.selectedNum before posting.
     */
    private var selectedNum = 0

    /**
     * Reassigned for each of the first four grids in setupAdapters, so afterwards it refers only
     * to the grade grid's adapter; the reset handler reaches the other grids through their
     * RecyclerViews instead.
     */
    private lateinit var levelAdapter: AttrSelectAdapter // 配送方式, 特殊需求, 每盒枚数, 等级
    private lateinit var outAdapter: AttrSelectAdapter // 外包装
    private lateinit var innerAdapter: AttrSelectAdapter // 内包装
    private lateinit var yardAdapter: AttrSelectAdapter // 枚数

    /**
     * Replaced in onCreate by the rows decoded from the SELECT_DATA_KEY extra; every picker and
     * grid reads its options from here by key.
     */
    private var rows: MutableList<Row> = ArrayList()
    /**
     * Replaced in onCreate by the SELECTED_DATA_KEY extra, so earlier choices are restored; all
     * widgets mutate this instance and confirm posts it.
     */
    private var request: HomeGetListRequest = HomeGetListRequest()

    /**
     * Fallback weight range used when no weight row exists; otherwise bindListeners overwrites
     * both values with the first and last labels of that row.
     */
    private var minWeight = 25
    private var maxWeight = 55

    companion object {
        const val SELECT_DATA_KEY = "select_data"
        const val SELECTED_DATA_KEY = "selected_data"
        const val SELECTED_NUM_KEY = "selected_num"

        val selectDataKey: String
            get() = SELECT_DATA_KEY

        val selectedDataKey: String
            get() = SELECTED_DATA_KEY
    }

    /**
     * Flattens the origin row into a one-level list and restores the label of the previously
     * chosen origin by matching request.productOrigin against each id; without an origin row the
     * picker list stays empty.
     */
    private fun setupAddressPicker() {
        val row = AttrSelectAdapter.findRow(AttrSelectAdapter.originKey, rows)
        val optionsItems = ArrayList<AddressCityBean>()
        row?.attrData?.forEach { data ->
            val addressCityBean = AddressCityBean(data.id, data.attrLabel)
            if (request.productOrigin == data.id) {
                mBinding.homeSelectAddressTv.text = data.attrLabel
            }
            optionsItems.add(addressCityBean)
        }

        // On submit, options1 indexes optionsItems, so its id goes into the request and its label
        // into the text view.
        addressOPV = OptionsPickerBuilder(
            this@HomeSelectPageActivity
        ) { options1: Int, _: Int, _: Int, _: View? ->
            val address = optionsItems[options1].address
            val id = optionsItems[options1].id
            request.productOrigin = id
            mBinding.homeSelectAddressTv.text = address
        }.apply {
            setTitleText("选择")
            setSubmitColor(Color.BLACK)
            setCancelColor(Color.BLACK)
            setTitleSize(20)
        }.build()
        addressOPV.setPicker(optionsItems)
    }

    /**
     * Shows the previously stored color text, then builds two parallel lists from the color row:
     * the first level holds the children of every top entry, and options2Items[i] holds the
     * children of options1Items[i]. The top entries themselves never appear as options, and this
     * index pairing is what setLinkage relies on.
     */
    private fun setupColorPicker() {
        mBinding.homeSelectColorTv.text = request.colorInfo.content // 颜色
        val row = AttrSelectAdapter.findRow(AttrSelectAdapter.colorKey, rows)

        val options1Items = ArrayList<ColorOptionBean>()
        val options2Items: ArrayList<List<ColorOptionBean>> = ArrayList()

        row?.attrData?.forEach { attrData ->
            attrData.children?.forEach { child1 ->
                val item2Items = ArrayList<ColorOptionBean>()
                child1.children?.forEach { child2 ->
                    item2Items.add(ColorOptionBean(child2.id, child2.attrLabel, child2.parentId))
                }

                options1Items.add(ColorOptionBean(child1.id, child1.attrLabel, child1.parentId))
                options2Items.add(item2Items)
            }
        }

        detailColorOPV = OptionsPickerBuilder(
            this@HomeSelectPageActivity
        ) { options1: Int, option2: Int, _: Int, _: View? ->
            val firstBean = options1Items[options1]
            // The two indices are kept in colorInfo so the next opening of the picker can
            // preselect them via setSelectOptions; for example, picking the first item of the
            // second group stores towIndex 1 and threeIndex 0.
            request.colorInfo.towIndex = options1
            request.colorInfo.backParentId = firstBean.parentId

            val secondBean = options2Items[options1][option2]
            val secondItem = secondBean.id
            request.colorInfo.threeIndex = option2
            request.colorInfo.childId = secondItem

            // The content string joins both labels with a slash, e.g. "A/B", and is also what the
            // screen shows on its next opening.
            request.colorInfo.content = firstBean.label + "/" + secondBean.label
            mBinding.homeSelectColorTv.text = firstBean.label + "/" + secondBean.label
        }.apply {
            setTitleText("选择")
            setSubmitColor(Color.BLACK)
            setCancelColor(Color.BLACK)
            setTitleSize(20)
            setSelectOptions(
                request.colorInfo.towIndex,
                request.colorInfo.threeIndex
            ) // 反选上次选中的位置
            setLinkage(true)
        }.build()
        // The unchecked cast only adapts the typed lists to the picker's Any-based generic
        // signature.
        detailColorOPV.setPicker(options1Items, options2Items as List<MutableList<Any>>?)
    }

    private fun bindListeners() {
        mBinding.stvTitle.setLeftClickListener {
            finish()
        }
        mBinding.homeSelectAddressTv.setOnClickListener {
            addressOPV.show()
        }
        mBinding.homeSelectColorTv.setOnClickListener {
            detailColorOPV.show()
        }
        // Takes the first label as the minimum and the last as the maximum, parsing both with
        // toInt, so a non-numeric label throws NumberFormatException.
        val row = AttrSelectAdapter.findRow(AttrSelectAdapter.weightKey, rows)
        row?.attrData?.let {
            minWeight = it[0].attrLabel.toInt()
            maxWeight = it[it.size - 1].attrLabel.toInt()
            mBinding.selectSeekbar.setRange(minWeight, maxWeight)
        }
        if (request.mixWeight.isNotEmpty() && request.maxWeight.isNotEmpty()) {
            mBinding.selectWeightContent.text =
                "${request.mixWeight.toInt()}斤-${request.maxWeight.toInt()}斤"
            // The seekbar progress is a percentage of the range: with range 25 to 55 and a stored
            // range of 31 to 49, low is 6/30*100 = 20.0 and high is 24/30*100 = 80.0.
            mBinding.selectSeekbar.progressLow = (1.0 * (request.mixWeight.toInt() - minWeight) / (maxWeight - minWeight) * 100)
            mBinding.selectSeekbar.progressHigh = (1.0 * (request.maxWeight.toInt() - minWeight) / (maxWeight - minWeight) * 100)
        }
        // The listener receives absolute values, truncates them to Int and stores them as strings,
        // so the request always holds whole numbers.
        mBinding.selectSeekbar.setOnSeekBarChangeListener {
                _, absoluteMinValue: Double, absoluteMaxValue: Double ->
            val minValue = absoluteMinValue.toInt()
            request.mixWeight = minValue.toString()
            val maxValue = absoluteMaxValue.toInt()
            request.maxWeight = maxValue.toString()
            mBinding.selectWeightContent.text = "${minValue}斤-${maxValue}斤"
        }

        // Each non-empty field adds one to selectedNum; the count is not reset here first, so it
        // builds on whatever the counter already holds.
        mBinding.selectConfirmBtn.setOnClickListener {
            if (request.productOrigin.isNotEmpty()) {
                updateSelectedNum(false)
            }
            if (request.deliveryType.isNotEmpty()) {
                updateSelectedNum(false)
            }
            if (request.specialRequirements.isNotEmpty()) {
                updateSelectedNum(false)
            }
            if (request.packingCount.isNotEmpty()) {
                updateSelectedNum(false)
            }
            // A non-empty childId means a full two-level color pick and becomes productColor;
            // otherwise productColor falls back to colorInfo.parentId, which reset keeps.
            if (request.colorInfo.childId.isNotEmpty()) {
                updateSelectedNum(false)
                request.productColor = request.colorInfo.childId
            } else {
                request.productColor = request.colorInfo.parentId
            }
            if (request.productLevel.isNotEmpty()) {
                updateSelectedNum(false)
            }
            if (request.externalPacking.isNotEmpty()) {
                updateSelectedNum(false)
            }
            if (request.innerPacking.isNotEmpty()) {
                updateSelectedNum(false)
            }

            // Weight counts as a filter only when it differs from the full range: with range 25 to
            // 55, a choice of 25 to 55 adds nothing, but 30 to 55 adds one.
            if (request.mixWeight.isNotEmpty() && request.maxWeight.isNotEmpty() &&
                (request.mixWeight != minWeight.toString() || request.maxWeight != maxWeight.toString())) {
                updateSelectedNum(false)
            }

            if (request.productSize.isNotEmpty()) {
                updateSelectedNum(false)
            }

            request.selectedNum = selectedNum
            EventBus.getDefault().post(request)
            finish()
        }

        mBinding.selectResetBtn.setOnClickListener {
            mBinding.homeSelectAddressTv.text = ""
            request.productOrigin = ""

            mBinding.homeSelectColorTv.text = ""
            // Rebuilds colorInfo keeping only parentId, which clears the stored indices, childId
            // and content, so the next confirm uses parentId as productColor.
            request.colorInfo =
                SelectColorInfo(parentId = request.colorInfo.parentId)

            // 清空选中状态
            (mBinding.selectShipTimeRv.adapter as AttrSelectAdapter).clearSelection()
            (mBinding.selectSpecialRv.adapter as AttrSelectAdapter).clearSelection()
            (mBinding.selectEggNumRv.adapter as AttrSelectAdapter).clearSelection()
            (mBinding.selectLevelRv.adapter as AttrSelectAdapter).clearSelection()
            (mBinding.selectOutPackRv.adapter as AttrSelectAdapter).clearSelection()
            (mBinding.selectInnerPackRv.adapter as AttrSelectAdapter).clearSelection()
            (mBinding.selectYardRv.adapter as AttrSelectAdapter).clearSelection()

            // Setting the full range means a later confirm will not count weight as a filter;
            // progress 0 and 100 put both thumbs back at the ends.
            request.mixWeight = minWeight.toString()
            request.maxWeight = maxWeight.toString()
            mBinding.selectSeekbar.progressLow = 0.0
            mBinding.selectSeekbar.progressHigh = 100.0

            updateSelectedNum(true)
        }
    }

    /**
     * Each grid has four columns; its adapter receives an attribute key, the currently selected id
     * from the request and the shared rows, and its listener writes the new selected id back into
     * the matching request field.
     */
    private fun setupAdapters() {
        // 配送方式
        mBinding.selectShipTimeRv.layoutManager = GridLayoutManager(this, 4)
        levelAdapter =
            AttrSelectAdapter(this, AttrSelectAdapter.deliveryTypeKey, request.deliveryType, rows)
                .apply {
                    setOnSelectListener { selectedId, _ ->
                        request.deliveryType = selectedId
                    }
                }
        mBinding.selectShipTimeRv.adapter = levelAdapter

        // 特殊需求
        mBinding.selectSpecialRv.layoutManager = GridLayoutManager(this, 4)
        levelAdapter =
            AttrSelectAdapter(this, AttrSelectAdapter.specialKey, request.specialRequirements, rows)
                .apply {
                    setOnSelectListener { selectedId, _ ->
                        request.specialRequirements = selectedId
                    }
                }
        mBinding.selectSpecialRv.adapter = levelAdapter

        // 每盒枚数
        mBinding.selectEggNumRv.layoutManager = GridLayoutManager(this, 4)
        levelAdapter =
            AttrSelectAdapter(this, AttrSelectAdapter.packingCountKey, request.packingCount, rows)
                .apply {
                    setOnSelectListener { selectedId, _ ->
                        request.packingCount = selectedId
                    }
                }
        mBinding.selectEggNumRv.adapter = levelAdapter

        // 选择等级
        mBinding.selectLevelRv.layoutManager = GridLayoutManager(this, 4)
        levelAdapter =
            AttrSelectAdapter(this, AttrSelectAdapter.productLevelKey, request.productLevel, rows)
                .apply {
                    setOnSelectListener { selectedId, _ ->
                        request.productLevel = selectedId
                    }
                }
        mBinding.selectLevelRv.adapter = levelAdapter

        // 外包装
        mBinding.selectOutPackRv.layoutManager = GridLayoutManager(this, 4)
        outAdapter =
            AttrSelectAdapter(this, AttrSelectAdapter.packingKey, request.externalPacking, rows)
                .apply {
                    setOnSelectListener { selectedId, _ ->
                        request.externalPacking = selectedId
                    }
                }
        mBinding.selectOutPackRv.adapter = outAdapter

        // 内包装
        mBinding.selectInnerPackRv.layoutManager = GridLayoutManager(this, 4)
        innerAdapter =
            AttrSelectAdapter(this, AttrSelectAdapter.innerPackingKey, request.innerPacking, rows)
                .apply {
                    setOnSelectListener { selectedId, _ ->
                        request.innerPacking = selectedId
                    }
                }
        mBinding.selectInnerPackRv.adapter = innerAdapter

        // 枚数
        mBinding.selectYardRv.layoutManager = GridLayoutManager(this, 4)
        yardAdapter =
            AttrSelectAdapter(this, AttrSelectAdapter.productSizeKey, request.productSize, rows)
                .apply {
                    setOnSelectListener { selectedId, _ ->
                        request.productSize = selectedId
                    }
                }
        mBinding.selectYardRv.adapter = yardAdapter
    }

    /**
     * true zeroes the counter and false adds one; the confirm handler calls it once per active
     * filter and the reset handler once with true.
     */
    fun updateSelectedNum(isReset: Boolean) {
        if (isReset) {
            selectedNum = 0
        } else {
            selectedNum++
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTitleView(mBinding.stvTitle)

        // 获取地址, 配送方式,  特殊需求, 每盒枚数, 商品颜色, 选择级别, 外包装, 内包装, 公斤数, 枚数 到这里
        val json = intent.getStringExtra(SELECT_DATA_KEY)
        val gson = Gson()
        rows = gson.fromJson(json, SelectedRowsType().type)
        val selectedJson = intent.getStringExtra(SELECTED_DATA_KEY)
        request = gson.fromJson(selectedJson, HomeGetListRequest::class.java)

        setupAddressPicker()
        setupColorPicker()
        setupAdapters()
        bindListeners()
    }

    /**
     * The TypeToken subclass keeps the List<Row> element type at runtime, which erasure would
     * otherwise lose, so Gson builds Row objects for the rows list.
     */
    class SelectedRowsType : TypeToken<List<Row>>()
}
