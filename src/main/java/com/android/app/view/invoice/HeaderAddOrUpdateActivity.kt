/*
 * Add-or-edit form for an invoice title header, with a company variant (name plus tax number) and
 * a personal variant (name plus phone). onCreate picks the mode: an "entity" parcelable extra
 * retitles the screen and prefills the form through fillForm, otherwise the form starts empty.
 * Tapping tvAction validates the visible variant and copies its inputs into a request, then either
 * writes them onto the existing entity for updateAddress or sends the request to addAddress.
 * Results come back through the addResult and updateResult LiveData observed in initData.
 * companyTitleSelected is set by switchTitleType and read by the submit handler to choose a
 * branch.
 */
package com.android.app.view.invoice

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.invoice.inject.HeaderAddOrUpdateHiltBase
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityHeaderAddUpdateBinding
import com.android.app.entity.InvoiceHeaderEntity
import com.android.app.entity.api.request.InvoiceHeaderAddRequest
import com.android.app.viewmodel.invoice.AddHeaderVM
import com.velledor.terminal.R
import ext.onClick as setOnSafeClick
import app.util.isBlank

class HeaderAddOrUpdateActivity : HeaderAddOrUpdateHiltBase<ActivityHeaderAddUpdateBinding>() {

    /**
     * Lazy, so the ViewModelProvider is first reached in onCreate after super.onCreate has run.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(AddHeaderVM::class.java) }
    /**
     * Created once in onCreate and reused across taps; each tap overwrites only the fields of the
     * branch it takes.
     */
    lateinit var mInvoiceHeaderAddRequest: InvoiceHeaderAddRequest
    /**
     * Null means add mode; non-null means submit updates this entity instead of creating a
     * request.
     */
    private var invoiceHeaderEntity: InvoiceHeaderEntity? = null
    /**
     * Starts true, so a submit before any toggle takes the company branch.
     */
    private var companyTitleSelected = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        observeLoading(viewModel.loading)
        mInvoiceHeaderAddRequest = InvoiceHeaderAddRequest()

        if (intent.hasExtra("entity")) {
            binding.stvTitle.setTitle("编辑常用抬头")
            // getParcelableExtra may return null, in which case fillForm does nothing and submit
            // falls back to add.
            invoiceHeaderEntity = intent.getParcelableExtra("entity")
            fillForm()
        }
    }

    private fun fillForm() {
        // titleType 2 is treated as company; any other value fills the personal fields.
        invoiceHeaderEntity?.let { entity ->
            switchTitleType(entity.titleType == 2)

            if (entity.titleType == 2) {
                // 企业抬头
                binding.ifvCompanyName.setFormValue(entity.invoiceTitle)
                // A null tax number is shown as an empty field rather than passed to setFormValue.
                binding.ifvCompanyCode.setFormValue(entity.dutyParagraph ?: "")
                // An entity marked default (isDefault == 1) shows the switch checked.
                if (entity.isDefault == 1) binding.sfvCompanyDefault.syncChecked(true)
            } else {
                // 个人抬头
                binding.ifvPersonName.setFormValue(entity.invoiceTitle)
                // The personal code field holds the phone number, not a tax number.
                binding.ifvPersonCode.setFormValue(entity.phone ?: "")
                if (entity.isDefault == 1) binding.sfvPersonDefault.syncChecked(true)
            }
        }
    }

    /**
     * Sets the shared flag, swaps the check icons and label colours, and shows one trio of fields
     * while hiding the other with GONE, so hidden fields take no space but keep their typed text.
     */
    private fun switchTitleType(isCompany: Boolean) {
        companyTitleSelected = isCompany
        if (isCompany) {
            binding.ivPersonSelect.setImageResource(R.mipmap.ic_check_unselect)
            binding.tvPersonSelectName.setTextColor(0xFF666666.toInt())
            binding.ivCompanySelect.setImageResource(R.mipmap.ic_check_select)
            binding.tvCompanySelectName.setTextColor(0xFF121212.toInt())
            binding.ifvPersonName.visibility = View.GONE
            binding.ifvPersonCode.visibility = View.GONE
            binding.sfvPersonDefault.visibility = View.GONE
            binding.ifvCompanyName.visibility = View.VISIBLE
            binding.ifvCompanyCode.visibility = View.VISIBLE
            binding.sfvCompanyDefault.visibility = View.VISIBLE
        } else {
            binding.ivPersonSelect.setImageResource(R.mipmap.ic_check_select)
            binding.tvPersonSelectName.setTextColor(0xFF121212.toInt())
            binding.ivCompanySelect.setImageResource(R.mipmap.ic_check_unselect)
            binding.tvCompanySelectName.setTextColor(0xFF666666.toInt())
            binding.ifvPersonName.visibility = View.VISIBLE
            binding.ifvPersonCode.visibility = View.VISIBLE
            binding.sfvPersonDefault.visibility = View.VISIBLE
            binding.ifvCompanyName.visibility = View.GONE
            binding.ifvCompanyCode.visibility = View.GONE
            binding.sfvCompanyDefault.visibility = View.GONE
        }
    }

    override fun initData() {
        viewModel.addResult.observe(this) { onAddResponse(it) }
        viewModel.updateResult.observe(this) { onUpdateResponse(it) }
    }

    override fun initView() {
        // 输入限制
        binding.ifvCompanyCode.getValueEditView().keyListener = DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789")
        // 只允许数字且限制11位
        binding.ifvPersonCode.getValueEditView().setInputType(InputType.TYPE_CLASS_NUMBER)
        // Eleven matches the length the phone regex in the submit handler requires.
        binding.ifvPersonCode.setMaxInputNum(11)

        // Only this control checks the current state first; the other three call switchTitleType
        // unconditionally, which just reapplies the same views.
        binding.ivPersonSelect.setOnSafeClick { if (companyTitleSelected) switchTitleType(false) }
        binding.tvPersonSelectName.setOnSafeClick { switchTitleType(false) }
        binding.ivCompanySelect.setOnSafeClick { switchTitleType(true) }
        binding.tvCompanySelectName.setOnSafeClick { switchTitleType(true) }

        // Fields are checked in order; the first failure toasts and returns, so no request is
        // sent.
        binding.tvAction.setOnSafeClick {
            if (companyTitleSelected) {
                // titleType is written before validation, so it stays set even when a later check
                // aborts.
                mInvoiceHeaderAddRequest.titleType = 2
                if (binding.ifvCompanyName.getInputText().isBlank()) {
                    showToast("请输入公司名称")
                    return@setOnSafeClick
                }
                mInvoiceHeaderAddRequest.invoiceTitle = binding.ifvCompanyName.getInputText()
                if (binding.ifvCompanyCode.getInputText().isBlank()) {
                    showToast("请输入公司税号")
                    return@setOnSafeClick
                }
                mInvoiceHeaderAddRequest.dutyParagraph = binding.ifvCompanyCode.getInputText()
                mInvoiceHeaderAddRequest.isDefault = if (binding.sfvCompanyDefault.isSwitchChecked()) 1 else 0
            } else {
                mInvoiceHeaderAddRequest.titleType = 1
                if (binding.ifvPersonName.getInputText().isBlank()) {
                    showToast("请输入抬头名称")
                    return@setOnSafeClick
                }
                mInvoiceHeaderAddRequest.invoiceTitle = binding.ifvPersonName.getInputText()
                mInvoiceHeaderAddRequest.dutyParagraph = ""
                // 验证手机号码
                val phone = binding.ifvPersonCode.getInputText()
                // Needs exactly 11 digits: a leading 1, a second pair from the listed ranges, then
                // eight digits; "13812345678" passes (1, 38, 12345678), "12345678901" fails at the
                // second digit, and an empty field fails too.
                if (!Regex("^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$").matches(phone)) {
                    showToast("请输入正确的手机号码")
                    return@setOnSafeClick
                }
                mInvoiceHeaderAddRequest.phone = binding.ifvPersonCode.getInputText()
                mInvoiceHeaderAddRequest.isDefault = if (binding.sfvPersonDefault.isSwitchChecked()) 1 else 0
            }

            // In edit mode the entity is mutated in place and passed to updateAddress; in add mode
            // the request goes to addAddress.
            invoiceHeaderEntity?.let { entity ->
                entity.titleType = mInvoiceHeaderAddRequest.titleType
                entity.invoiceTitle = mInvoiceHeaderAddRequest.invoiceTitle
                entity.dutyParagraph = mInvoiceHeaderAddRequest.dutyParagraph
                entity.phone = mInvoiceHeaderAddRequest.phone
                entity.isDefault = mInvoiceHeaderAddRequest.isDefault
                viewModel.updateAddress(entity)
            } ?: viewModel.addAddress(mInvoiceHeaderAddRequest)
        }
    }

    /**
     * Success sets RESULT_OK so the caller can refresh, then closes; failure keeps the form open
     * and shows errToastMsg.
     */
    private fun onAddResponse(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast("新增成功")
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            showToast(response.errToastMsg)
        }
    }

    /**
     * Same handling as onAddResponse, only the success toast text differs.
     */
    private fun onUpdateResponse(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast("修改成功")
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            showToast(response.errToastMsg)
        }
    }
}
