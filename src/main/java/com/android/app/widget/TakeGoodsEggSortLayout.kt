/*
 * Manages a growing list of EggSpecEditView rows for egg specifications, plus the total count and
 * total money labels. getChildView builds each row from the current redEgg, editMode and item
 * size, and the row is then stored in childViews under a string tag and added to contentLayout.
 * Rows come from the add button, from setEditMode in red egg mode, or from setData. Row edits and
 * deletions are forwarded to this layout's listeners along with the layout itself, so setRedEgg
 * and setItemSize must run before rows are made, and setRedEgg before setEditMode.
 */
package com.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog2.EggSpecEditView
import app.util.isBlank
import com.android.app.entity.EntOrderSpecification
import com.velledor.terminal.R

class TakeGoodsEggSortLayout(context: Context, attr: AttributeSet?) : ConstraintLayout(context, attr) {

    // 如果是红鸡蛋布局 则没有删除功能
    private var redEgg = 0

    private var itemWidth = 0
    private var itemHeight = 0


    private lateinit var addButton: TextView

    private lateinit var contentLayout: LinearLayout

    private lateinit var totalNumLabel: TextView // 合计文本

    private lateinit var totalNumView: TextView // 合计数量

    private lateinit var totalMoneyView: TextView // 合计金额

    /**
     * Source of row tags. It is only ever incremented, so a tag handed out by the add button or
     * setData is not given again after its row is deleted.
     */
    private var nextTag: Int = 0

    /**
     * Keyed by the tag as a string. Insertion order is kept, so getSpecifications lists rows in
     * the order they were added.
     */
    private val childViews = LinkedHashMap<String, EggSpecEditView>()

    private var editMode = false
    private var deleteViewListener: ((TakeGoodsEggSortLayout) -> Unit)? = null
    private var dataChangeListener: ((weight: Int, price: Int, tag: String, root: TakeGoodsEggSortLayout) -> Unit)? = null

    init {

        LayoutInflater.from(context).inflate(R.layout.layout_take_goods_egg_info, this)

        addButton = findViewById(R.id.take_goods_egg_sort_add_btn)
        contentLayout = findViewById(R.id.take_goods_info_egg_content_layout2)
        totalNumLabel = findViewById(R.id.take_goods_info_egg_total_num_label_tv)
        totalNumView = findViewById(R.id.take_goods_info_egg_total_num_tv)
        totalMoneyView = findViewById(R.id.take_goods_info_egg_total_money_tv)

        bindAddButton()
    }

    fun bindAddButton() {
        addButton.setOnClickListener {
            // 点击即生成新子控件
            val childView = this.getChildView()
            // New rows get both listeners right away. Deleting removes the row from the map and
            // the container before the layout's delete listener runs.
            childView.setDataChangeListener { weight, price, tag -> dataChangeListener?.invoke(weight, price, tag, this) }
            childView.setDeleteViewListener { tag, view ->
                childViews.remove(tag)
                contentLayout.removeView(view)
                deleteViewListener?.invoke(this)
            }

            val tag = (nextTag++)
            childView.tag = tag
            childViews[tag.toString()] = childView
            contentLayout.addView(childView)
        }
    }

    /**
     * 获取一个子视图
     */
    private fun getChildView(): EggSpecEditView {
        return EggSpecEditView(context).apply {
            this.setRedEgg(redEgg)
            this.setEditMode(editMode)
            this.setWeightRange(itemWidth, itemHeight)
        }
    }

    /**
     * 获取当前布局下规格信息数据
     */
    fun getSpecifications(): List<EntOrderSpecification> {
        val specifications = mutableListOf<EntOrderSpecification>()
        // Each value is converted with toString, so the entity carries text. Rows deleted earlier
        // are already gone from the map.
        childViews.forEach {
            val tag = it.key
            val entry = it.value
            // The tag is the specification id; the fields are the ones EggSpecEditView.setData shows.
            specifications.add(EntOrderSpecification(tag, weight = entry.getWeight().toString(), unitPrice = entry.getPrice().toString(),
                price = entry.getTotal().toString(), quantity = entry.getEditNum().toString()))
        }
        return specifications
    }

    fun setEditMode(edit: Boolean, isInit: Boolean = true) {
        editMode = edit
        if (edit) { // 如果是编辑模式
            if (redEgg == 1) { // 红鸡蛋下只有一行 不可添加
                addButton.visibility = View.GONE
                // Creates that single row under the fixed tag 0 without advancing nextTag, and
                // gives it no delete listener.
                if (isInit) {
                    val childView = this.getChildView()
                    childView.setDataChangeListener { weight, price, tag -> dataChangeListener?.invoke(weight, price, tag, this) }
                    childView.tag = 0
                    childViews["0"] = childView
                    contentLayout.addView(childView)
                }
            } else {
                addButton.visibility = View.VISIBLE
            }
        } else {
            addButton.visibility = View.GONE
        }

        if (redEgg == 1) {
            totalNumLabel.text = "合计数量(斤)"
        }
    }

    fun enterEditMode() {
        editMode = true
        if (redEgg != 1) { // 红鸡蛋不能添加
            addButton.visibility = View.VISIBLE
        }

        // Rows created by setData have no listeners. Entering edit mode therefore copies each
        // row's values into its edit fields and then attaches the change and delete listeners.
        childViews.forEach {
            val childView = it.value
            childView.copyToEditFields()
            childView.setDataChangeListener { weight, price, tag -> dataChangeListener?.invoke(weight, price, tag, this) }
            childView.setDeleteViewListener { tag, view ->
                childViews.remove(tag)
                contentLayout.removeView(view)
                deleteViewListener?.invoke(this)
            }
        }
    }

    fun setDataChangeListener(listener: (weight: Int, price: Int, tag: String, root: TakeGoodsEggSortLayout) -> Unit) {
        dataChangeListener = listener
    }

    fun setDeleteViewListener(listener: (TakeGoodsEggSortLayout) -> Unit) {
        deleteViewListener = listener
    }

    fun setRedEgg(redEgg: Int) {
        this.redEgg = redEgg
    }

    fun setTotalMoney(total: String) {
        this.totalMoneyView.text = total
    }

    fun setTotalNum(total: String) {
        this.totalNumView.text = total
    }

    fun setItemSize(itemWidth: Int, itemHeight: Int) {
        this.itemWidth = itemWidth
        this.itemHeight = itemHeight
    }

    fun getTotalMoney() = if (totalMoneyView.text.toString().isBlank()) 0.0 else totalMoneyView.text.toString().toDouble()

    /**
     * The same rule applies with toInt: blank text gives 0, and text such as 12.5 makes it throw.
     */
    fun getTotalNum() = if (totalNumView.text.toString().isBlank()) 0 else totalNumView.text.toString().toInt()


    fun setData(specificationList: List<EntOrderSpecification>) {
        // Appends rather than replaces, so existing rows stay. editMode is cleared first so that
        // getChildView passes false to each new row. After two add clicks (tags 0 and 1), a list
        // of three gets tags 2, 3, 4 and spec indices 1, 2, 3.
        var index = 1
        editMode = false
        specificationList.forEach { it ->
            val childView = getChildView()
            val tag = nextTag++
            childView.tag = tag
            childView.setRedEgg(redEgg)
            childView.setData(it)
            childView.setSpecIndex(index++)
            childViews[tag.toString()] = childView
            contentLayout.addView(childView)
        }
    }

    fun getChildByTag(tag: String) = childViews[tag]

}
