/*
 * Binds commodity entities into the rows of a load-more list and reports row actions to the host
 * through three optional callbacks. Each bind sets visibility and text from the item's nullable
 * fields, then chooses the status, role and invoice visuals. It also attaches click handlers that
 * capture the bound position. Toggling a row's selection changes the item, rebinds every row and
 * then notifies the selection callback.
 */
package app.commodity

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.android.app.entity.MyCommodityEntity
import com.velledor.terminal.R
import app.adapter.BaseViewHolder
import app.adapter.LoadMoreAdapter

class CommodityAdapter(layoutResId: Int, list: MutableList<MyCommodityEntity>) :
    LoadMoreAdapter<MyCommodityEntity, BaseViewHolder>(layoutResId, list) {
    /**
     * Receives the bound position and an action code: "1" comes from the edit view and "2" from
     * the publish view. It stays null until setActionListener is called, so clicks before that do
     * nothing.
     */
    private var actionListener: ((Int, String) -> Unit)? = null
    private var selectChangedListener: (() -> Unit)? = null
    private var specifyClickListener: ((Int) -> Unit)? = null
    val merchantTypeNames = listOf("个人", "企业", "精品", "260")
    val itemLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun convert(helper: BaseViewHolder, item: MyCommodityEntity, position: Int) {

        // Optional text views are shown only when their field is non-empty, and edit is offered
        // only for commodityStatus 0. A null unitValence shows "0.00".
        helper.setVisible(R.id.rl_select, item!!.selectTag)
            .setVisible(
                R.id.tv_productOrigin,
                TextUtils.isEmpty(item.productOrigin) == false
            )
            .setVisible(R.id.tv_specify, false)
            .setVisible(R.id.tv_edit, item.commodityStatus == 0)
            .setVisible(R.id.tv_publish, true)
            .setVisible(
                R.id.tv_productLevel,
                TextUtils.isEmpty(item.productLevel) == false
            )
            .setVisible(
                R.id.tv_innerPacking,
                TextUtils.isEmpty(item.innerPacking) == false
            )
            .setVisible(
                R.id.tv_packingCount,
                TextUtils.isEmpty(item.packingCount) == false
            )
            .setVisible(
                R.id.tv_deliveryType,
                TextUtils.isEmpty(item.deliveryType) == false
            )
            .setVisible(
                R.id.tv_externalPacking,
                TextUtils.isEmpty(item.externalPacking) == false
            )
            .setText(R.id.tv_productOrigin, item.productOrigin)
            .setText(R.id.tv_deliveryType, item.deliveryType)
            .setText(R.id.tv_externalPacking, item.externalPacking)
            .setText(R.id.tv_productLevel, item.productLevel)
            .setText(R.id.tv_innerPacking, item.innerPacking)
            .setText(R.id.tv_packingCount, item.packingCount)
            .setText(R.id.tv_content, item.title)
            .setText(R.id.tv_calculation, item.unitValence ?: "0.00")
        // A priceUnit of 1 selects the jin wording for quantity and unit. Any other value, null
        // included, falls back to the per-piece wording, so a quantity of 5 with priceUnit 2 reads
        // as 5 pieces.
        if (item.priceUnit != 1) {
            helper.setText(R.id.tv_inventory, "求购数量:" + item.quantity + "件")
                .setText(R.id.tv_unit, "/件")
        } else {
            helper.setText(R.id.tv_inventory, "求购数量:" + item.quantity + "斤")
                .setText(R.id.tv_unit, "/斤")
        }
        // Listeners are reassigned on every bind, so each lambda holds the position from the
        // latest binding of this view.
        helper.getView<View>(R.id.tv_edit).setOnClickListener { v ->

            //编辑
            actionListener?.invoke(position, "1")
        }
        helper.getView<View>(R.id.tv_specify).setOnClickListener { v ->
            specifyClickListener?.invoke(position)
        }
        helper.getView<View>(R.id.tv_publish).setOnClickListener { v ->

            //发布
            actionListener?.invoke(position, "2")
        }
        helper.getView<View>(R.id.rl_select).setOnClickListener { v ->
            item.selectCommodity = !item.selectCommodity!!
            // Rebinds all rows so the check icon chosen below reflects the flipped flag before the
            // selection callback runs and reads it.
            notifyDataSetChanged()
            selectChangedListener?.invoke()
        }

        if (item.selectCommodity!!)

            helper.getView<View>(R.id.iv_image)
                .setBackgroundResource(R.mipmap.select_yes)
        else
            helper.getView<View>(R.id.iv_image)
                .setBackgroundResource(R.mipmap.select_no)
        // Statuses 0, 1 and 2 map to the to-do, in-progress and complete icons. A null or any
        // other value leaves iv_type with whatever background it had from its previous binding.
        if (item.commodityStatus != null) {
            when (item.commodityStatus) {
                0 -> helper.getView<View>(R.id.iv_type)
                    .setBackgroundResource(R.mipmap.ic_item_home_commodity_todo)
                1 -> helper.getView<View>(R.id.iv_type)
                    .setBackgroundResource(R.mipmap.ic_item_home_commodity_doing)
                2 -> helper.getView<View>(R.id.iv_type)
                    .setBackgroundResource(R.mipmap.ic_item_home_commodity_complete)
            }
        }
        // Role 1, 2 or 3 picks the merchant-type image, and any other value keeps the image
        // already on the view.
        if (item.role != null) {
            when (item.role) {
                1 -> helper.setImageResource(
                    R.id.item_home_commodity_merchant_type_iv,
                    R.mipmap.ic_item_home_commodity_individual
                )
                2 -> helper.setImageResource(
                    R.id.item_home_commodity_merchant_type_iv,
                    R.mipmap.ic_item_home_commodity_company
                )
                3 -> helper.setImageResource(
                    R.id.item_home_commodity_merchant_type_iv,
                    R.mipmap.ic_item_home_commodity_personal
                )
            }
        }
        // offerInvoice 0 hides the invoice tag and 1 shows it. A null or any other value leaves
        // its visibility unchanged, while its label text is still set below.
        if (item.offerInvoice != null) {
            when (item.offerInvoice) {
                0 -> helper.setVisible(R.id.item_home_commodity_bill_tag, false)
                1 -> helper.setVisible(R.id.item_home_commodity_bill_tag, true)
            }
        }
        helper.setText(R.id.item_home_commodity_bill_tag, "需开票")
        helper.setText(R.id.item_home_commodity_merchant_name_iv, item.roleName)
    }

    fun setActionListener(listener: (position: Int, type: String) -> Unit) {
        this.actionListener = listener
    }

    fun setSelectChangedListener(listener: () -> Unit) {
        this.selectChangedListener = listener
    }

    fun setSpecifyClickListener(listener: (position: Int) -> Unit) {
        specifyClickListener = listener
    }
}
