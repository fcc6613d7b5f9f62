/*
 * Shows one row of an egg order specification, with weight, unit price, count and total either as
 * plain text or as input fields. setData fills the text views, setEditMode or copyToEditFields
 * swaps which set is visible, and the getters read the input field first and fall back to the
 * text. Typing in the weight or count field goes through sendChangeMessage, which posts a delayed
 * message on a main-thread handler; handleMessage then passes the numbers and the view's tag to
 * the data change listener. The redEgg flag changes labels, hides the second info row and the
 * delete button, and skips the weight check.
 */
package app.dialog2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.isNotBlank
import com.android.app.entity.EntOrderSpecification
import com.velledor.terminal.R

class EggSpecEditView : ConstraintLayout {
    /**
     * Inflates the layout into this view and looks up all children before bindListeners, so the
     * watchers are active from construction on and any later setText on the weight or count field
     * also triggers a report.
     */
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.layout_take_goods_info_egg_child, this)

        weightEdit = findViewById(R.id.take_goods_info_egg_weight_edit_mode)
        priceEdit = findViewById(R.id.take_goods_info_egg_price_edit_mode)
        countEdit = findViewById(R.id.take_goods_info_egg_other_num_edit_mode)
        totalEdit = findViewById(R.id.take_goods_info_egg_total_edit_mode)
        deleteButton = findViewById(R.id.take_goods_info_egg_delete_edit_mode)

        weightView = findViewById(R.id.take_goods_info_egg_weight_tv)
        priceView = findViewById(R.id.take_goods_info_egg_price_tv)
        countView = findViewById(R.id.take_goods_info_egg_other_num_tv)
        totalView = findViewById(R.id.take_goods_info_egg_total_tv)
        specNameView = findViewById(R.id.tv_spec_name)

        bindListeners()
    }

    companion object {
    }

    private var editMode = false
    /**
     * Only weight and count are EditTexts with watchers; price and total are TextViews filled
     * through setPrice and setTotalMoney.
     */
    private var weightEdit: EditText
    private var priceEdit: TextView
    private var countEdit: EditText
    private var totalEdit: TextView
    private var deleteButton: TextView

    private var weightView: TextView
    private var priceView: TextView
    private var countView: TextView
    private var totalView: TextView
    private var specNameView: TextView

    /**
     * Runs on the main looper and delegates to handleMessage; because that returns true, the
     * message counts as handled.
     */
    val mHandler = Handler(Looper.getMainLooper()) { message ->
        handleMessage(message)
    }

    /**
     * Latest raw text of the weight and count fields, kept by the watchers so sendChangeMessage
     * can check both together.
     */
    private var weightInput = ""
    private var countInput = ""

    private var deleteViewListener: ((tag: String, childView: View) -> Unit)? = null
    private var dataChangeListener: ((weight: Int, count: Int, tag: String) -> Unit)? = null

    /**
     * Both stay 0 until setWeightRange is called, so until then any weight other than 0 is
     * rejected with a toast.
     */
    private var minWeight = 0
    private var maxWeight = 0
    /**
     * Only compared with 1, and read at call time by copyToEditFields, setEditMode and
     * sendChangeMessage, so setRedEgg must come before them to affect the row.
     */
    private var redEgg = 0
    /**
     * Copies the shown values into the input fields and shows those instead, much like
     * setEditMode(true), but also hides the spec name and does not relabel price and count; 0 and
     * 8 are View.VISIBLE and View.GONE. Copying into weight and count fires their watchers.
     */
    fun copyToEditFields() {
        editMode = true
        weightEdit.setText(weightView.text)
        weightEdit.visibility = 0
        weightView.visibility = 8
        priceEdit.setText(priceView.text)
        priceEdit.visibility = 0
        priceView.visibility = 8
        countEdit.setText(countView.text)
        countEdit.visibility = 0
        countView.visibility = 8
        totalEdit.setText(totalView.text)
        totalEdit.visibility = 0
        totalView.visibility = 8
        deleteButton.visibility = 0
        specNameView.visibility = 8
        if (redEgg == 1) {
            findViewById<View>(R.id.order_info_layout2).visibility = View.GONE
            deleteButton.visibility = View.GONE
            weightEdit.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            priceEdit.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            countEdit.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            totalEdit.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }
    }

    fun bindListeners() {
        weightEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Stores the text unparsed; parsing waits for sendChangeMessage, which needs both
                // fields filled.
                weightInput = p0.toString()
                sendChangeMessage()
            }
        })
        countEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                countInput = p0.toString()
                sendChangeMessage()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        deleteButton.setOnClickListener { onDeleteClick(it) }
    }

    /**
     * arg1 carries the weight, or -1 for red-egg rows, and arg2 the count; a null tag reaches the
     * listener as the string "null".
     */
    private fun handleMessage(message: Message): Boolean {
        dataChangeListener?.invoke(
            message.arg1, message.arg2, this.tag.toString()
        )
        return true
    }

    /**
     * Hands the listener this row and its tag; the row does not remove itself.
     */
    private fun onDeleteClick(view: View) {
        deleteViewListener?.invoke(this.tag.toString(), this)
    }

    // Reports the entered values 500 ms after the last edit; earlier pending reports are dropped.
    fun sendChangeMessage() {
        // Normal rows need both weight and count: with a range of 40 to 60, weight "45" and count
        // "10" post arg1=45, arg2=10, while weight "35" only shows the range toast and posts
        // nothing.
        if (redEgg != 1 && weightInput.isNotBlank() && countInput.isNotBlank()) {
            val weight = weightInput.toInt()
            val count = countInput.toInt()
            if (weight < minWeight || weight > maxWeight) {
                Toast.makeText(
                    context, "最小重量$minWeight 最大重量$maxWeight", Toast.LENGTH_SHORT
                ).show()
                return
            }
            // The same message code is removed and then sent, so each new valid edit cancels the
            // report still pending.
            mHandler.removeMessages(5)
            val message = Message.obtain()
            message.what = 5
            message.arg1 = weight
            message.arg2 = count
            mHandler.sendMessageDelayed(message, 500)
        }
        // Red-egg rows report on count alone, with no range check, putting -1 where the weight
        // would go.
        if (redEgg == 1 && countInput.isNotBlank()) {
            val count = countInput.toInt()
            mHandler.removeMessages(5)
            val message = Message.obtain()
            message.what = 5
            message.arg1 = -1
            message.arg2 = count
            mHandler.sendMessageDelayed(message, 500)
        }
    }

    /**
     * Also writes the range into the weight field's hint.
     */
    fun setWeightRange(min: Int, max: Int) {
        minWeight = min
        maxWeight = max
        weightEdit.hint = "请输入重量 $minWeight - $maxWeight"
    }

    /**
     * Prefers the typed count, then the shown count, and gives 0 when both are blank.
     */
    fun getEditNum(): Int {
        return if (countEdit.text.toString().isNotBlank()) countEdit.text.toString()
            .toInt() else if (countView.text.toString().isNotBlank()) countView.text.toString()
            .toInt() else 0
    }

    /**
     * Parsed as a double and then truncated, so "12.9" gives 12; getTotal works the same way.
     */
    fun getPrice(): Int {
        return if (priceEdit.text.toString()
                .isNotBlank()
        ) priceEdit.text.toString().toDouble()
            .toInt() else if (priceView.text.toString().isNotBlank()) priceView.text.toString()
            .toDouble().toInt() else 0
    }

    fun getTotal(): Int {
        return if (totalEdit.text.toString()
                .isNotBlank()
        ) totalEdit.text.toString().toDouble()
            .toInt() else if (totalView.text.toString().isNotBlank()) totalView.text.toString()
            .toDouble().toInt() else 0
    }

    /**
     * Parsed with toInt, unlike price and total, so it expects a whole number.
     */
    fun getWeight(): Int {
        return if (weightEdit.text.toString()
                .isNotBlank()
        ) weightEdit.text.toString().toInt() else if (weightView.text.toString()
                .isNotBlank()
        ) weightView.text.toString().toInt() else 0
    }

    /**
     * Fills only the text views; the input fields keep their content until copyToEditFields copies
     * these values across.
     */
    fun setData(bean: EntOrderSpecification) {
        weightView.text = bean.weight
        priceView.text = bean.unitPrice
        countView.text = bean.quantity
        totalView.text = bean.price
    }

    /**
     * Passing false shows the spec name only for non-red-egg rows.
     */
    fun setEditMode(edit: Boolean) {
        editMode = edit
        if (edit) {
            weightEdit.visibility = 0
            priceEdit.visibility = 0
            countEdit.visibility = 0
            totalEdit.visibility = 0
            deleteButton.visibility = 0

            weightView.visibility = 8
            priceView.visibility = 8
            countView.visibility = 8
            totalView.visibility = 8

            if (redEgg == 1) {
                findViewById<View>(R.id.order_info_layout2).visibility = View.GONE
                val tv: TextView = findViewById(R.id.take_goods_info_egg_price_left)
                tv.text = "单价(元/斤)"
                val tv1: TextView = findViewById(R.id.take_goods_info_egg_other_num_left)
                tv1.text = "数量(斤)"
                // Caps red-egg count input at six characters.
                countEdit.filters = arrayOf(InputFilter.LengthFilter(6))
                deleteButton.visibility = View.GONE
                weightEdit.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                priceEdit.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                countEdit.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
                totalEdit.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }
        } else {
            weightEdit.visibility = 8
            priceEdit.visibility = 8
            countEdit.visibility = 8
            totalEdit.visibility = 8
            deleteButton.visibility = 8

            weightView.visibility = 0
            priceView.visibility = 0
            countView.visibility = 0
            totalView.visibility = 0

            // View mode applies the red-egg labels and count filter too, so both modes share them.
            if (redEgg == 1) {
                findViewById<View>(R.id.order_info_layout2).visibility = View.GONE
                val tv: TextView = findViewById(R.id.take_goods_info_egg_price_left)
                tv.text = "单价(元/斤)"
                val tv1: TextView = findViewById(R.id.take_goods_info_egg_other_num_left)
                tv1.text = "数量(斤)"
                countEdit.filters = arrayOf(InputFilter.LengthFilter(6))
            } else {
                specNameView.visibility = 0
            }
        }
    }

    fun setDataChangeListener(listener: (weight: Int, count: Int, tag: String) -> Unit) {
        dataChangeListener = listener
    }

    fun setDeleteViewListener(listener: (tag: String, childView: View) -> Unit) {
        deleteViewListener = listener
    }

    /**
     * Writes the input-side field, which getPrice reads before the shown value.
     */
    fun setPrice(price: String) {
        priceEdit.text = price
    }

    fun setRedEgg(redEgg: Int) {
        this.redEgg = redEgg
    }

    /**
     * Builds the label from a fixed prefix followed by the index.
     */
    fun setSpecIndex(index: Int) {
        specNameView.text = "规格$index"
    }

    fun setTotalMoney(total: String) {
        totalEdit.text = total
    }
}
