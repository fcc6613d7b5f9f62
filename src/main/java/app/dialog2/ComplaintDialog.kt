/*
 * Presents a complaint form in which initView binds views by id and attaches listeners. The radio
 * group records the checked id; submitting with nothing chosen shows a toast, and otherwise the
 * choices and the submit button are hidden and the success view is shown.
 */
package app.dialog2

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.velledor.terminal.R
import app.dialog.BaseDialog

class ComplaintDialog(context: Context): BaseDialog(context) {

    private lateinit var cancelBtn: ImageView

    private lateinit var contentRg: RadioGroup

    private lateinit var submitBtn: TextView

    /**
     * Holds the last checked view id from the radio group; 0 means no choice has been made yet.
     */
    private var selectedType = 0

    override fun getLayoutId(): Int = R.layout.dialog_home_complaint_layout

    override fun initView(view: View) {
        this.cancelBtn = view.findViewById(R.id.dialog_home_cancel_btn)
        this.submitBtn = view.findViewById(R.id.dialog_submit_tv)
        this.contentRg = view.findViewById(R.id.dialog_complaint_rg)
        // Assigned here, before initListeners, so the submit handler can use this lateinit field
        // once clicks arrive.
        this.successContentView = view.findViewById(R.id.dialog_complaint_success_ll)

        initListeners()
    }

    private fun initListeners() {
        cancelBtn.setOnClickListener { onCancelClick(it) }
        submitBtn.setOnClickListener { onSubmitClick(it) }
        contentRg.setOnCheckedChangeListener { group, checkedId -> onTypeChecked(group, checkedId) }
    }

    private fun onCancelClick(view: View) = dismiss()

    private lateinit var successContentView: LinearLayout

    private fun onSubmitClick(view: View) {
        // Only views change: the dialog stays open showing the success view until cancel dismisses
        // it.
        if (selectedType == 0) {
            Toast.makeText(context, "请选择投诉类型", Toast.LENGTH_SHORT).show()
        } else {
            // INVISIBLE keeps the hidden views' space, so the layout does not shift when the
            // success view appears.
            contentRg.visibility = View.INVISIBLE
            successContentView.visibility = View.VISIBLE
            submitBtn.visibility = View.INVISIBLE
        }
    }

    private fun onTypeChecked(group: RadioGroup, checkedId: Int) {
        selectedType = checkedId
    }

}
