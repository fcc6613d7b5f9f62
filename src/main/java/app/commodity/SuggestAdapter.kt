package app.commodity

import android.content.Context
import com.android.app.entity.SuggestRecordEntity
import com.velledor.terminal.R
import adapter.BaseListAdapter as BaseAdapter
import app.adapter.BaseViewHolder as ViewHolder

/**
 * The rows of one "my suggestions" tab (item_my_suggest_list): the recommended user's phone, when
 * they registered and signed, and whether the gift for them was exchanged. [tabType] is the tab's
 * type, as the list asked the server for it (the rows look alike on every tab).
 */
class SuggestAdapter(context: Context?, layoutResId: Int, list: MutableList<SuggestRecordEntity>, private val tabType: Int) :
    BaseAdapter<SuggestRecordEntity>(context, layoutResId, list) {

    /**
     * tabType is not read here, so every tab draws its rows the same way.
     */
    override fun convert(helper: ViewHolder, item: SuggestRecordEntity, position: Int) {
        val res = helper.itemView.resources
        // The first row gets a top spacer and the last a bottom one, so itemCount must already
        // count every row.
        helper.setVisible(R.id.v_top_margin, position == 0)
        helper.setVisible(R.id.v_bottom_margin, position == itemCount - 1)
        helper.setText(R.id.tv_phone, res.getString(R.string.suggest_phone, item.phone))
        helper.setText(R.id.tv_register_time, res.getString(R.string.suggest_register_time, item.createTime))
        helper.setText(R.id.tv_sign_time, res.getString(R.string.suggest_sign_time, item.activateTime))
        // Only isExchange 1 counts as exchanged. The gift and exchange time show only then, though
        // their text is set either way.
        val exchanged = item.isExchange == 1
        helper.setText(R.id.tv_status, res.getString(if (exchanged) R.string.suggest_exchanged else R.string.suggest_not_exchanged))
        helper.setVisible(R.id.tv_exchange_gift, exchanged)
        helper.setVisible(R.id.tv_exchange_time, exchanged)
        helper.setText(R.id.tv_exchange_gift, res.getString(R.string.suggest_gift, item.gift))
        helper.setText(R.id.tv_exchange_time, res.getString(R.string.suggest_exchange_time, item.suggestTime))
    }
}
