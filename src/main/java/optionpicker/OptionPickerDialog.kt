package optionpicker

import android.content.Context
import android.view.LayoutInflater
import com.android.app.databinding.DialogTextPickerBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.velledor.terminal.R
import com.orhanobut.dialogplus.ViewHolder as DialogCustomView
import com.orhanobut.dialogplus.DialogPlus as DialogProxy

/**
 * A one-column text picker in a bottom dialog: a title, cancel, done and one wheel. Done hands
 * the wheel's selected index to the listener, then closes.
 */
class OptionPickerDialog(context: Context) {

    private val binding = DialogTextPickerBinding.inflate(LayoutInflater.from(context))
    private val dialog: DialogProxy = DialogProxy.newDialog(context)
        .setContentHolder(DialogCustomView(binding.root))
        .setBackgroundColorResId(R.color.transparent).create()
    /**
     * Null until set, and then done only closes the dialog.
     */
    private var onItemSelected: ((Int) -> Unit)? = null

    init {
        binding.tpdTvCancel.setOnClickListener { dialog.dismiss() }
        binding.tpdTvDone.setOnClickListener {
            // Reports an index into the latest options list, not the option's text.
            onItemSelected?.invoke(binding.tpdWvContent.currentItem)
            dialog.dismiss()
        }
    }

    fun setTitle(title: String) {
        binding.tpdTvTitle.text = title
    }

    /** Fills the wheel and turns it back to the first option. */
    fun setOptions(options: List<String>) {
        binding.tpdWvContent.setAdapter(ArrayWheelAdapter(options))
        // Resets to the first option, so an index left over from an earlier, longer list is never
        // reported.
        binding.tpdWvContent.setCurrentItem(0)
    }

    fun setOnItemSelected(listener: (Int) -> Unit) {
        onItemSelected = listener
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
