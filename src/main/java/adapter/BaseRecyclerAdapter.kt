package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseViewHolder

/**
 * A list of rows of one layout, each bound by [convert]. The adapter keeps the list it is given,
 * so rows follow that list after notifyDataSetChanged.
 */
abstract class BaseRecyclerAdapter<T>(
    context: Context?,
    private val layoutId: Int,
    private val datas: List<T>
) : RecyclerView.Adapter<BaseViewHolder>() {

    abstract fun convert(holder: BaseViewHolder, item: T, position: Int)

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convert(holder, datas[position], position)
    }
}
