/*
 * Collects an invoice application for a set of order ids and submits it through ApplyInvoiceVM. On
 * start it asks the view model for saved invoice headers, saved addresses and the invoice amount,
 * and the observers set up in initData fill the form as each LiveData result arrives. initView
 * wires three pairs of radio-style rows whose click handlers keep isSimpleInvoice, isCompanyHeader
 * and isElectronic in step with the check icons and with which rows are shown. Three
 * activity-result launchers let the user pick a company header, a personal header or an address on
 * other screens and write the picked values into the same fields. On submit the booleans and field
 * texts are checked and turned into numeric codes in an ApplyInvoiceRequest, and a successful
 * response returns RESULT_OK and closes the screen.
 */
package com.android.app.view.invoice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.invoice.inject.ApplyInvoiceHiltBase
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityApplyInvoiceBinding
import com.android.app.entity.AddressEntity
import com.android.app.entity.InvoiceHeaderEntity
import com.android.app.entity.api.request.ApplyInvoiceRequest
import com.android.app.view.address.AddressListActivity
import com.android.app.viewmodel.invoice.ApplyInvoiceVM
import com.velledor.terminal.R
import ext.onClick
import app.util.extractList
import app.util.formatAmountGrouped as formatThousands
import app.util.isBlank as isEmptyText
import app.util.isNotBlank as isNotEmptyText

class ApplyInvoiceActivity : ApplyInvoiceHiltBase<ActivityApplyInvoiceBinding>() {

    /**
     * Created on first access, which happens in onCreate after super.onCreate has run.
     */
    private val viewModel: ApplyInvoiceVM by lazy { ViewModelProvider(this)[ApplyInvoiceVM::class.java] }

    /**
     * Read from the "com_id" extra and sent unchanged as comId. A missing extra leaves it empty.
     */
    private var companyId: String = ""
    /**
     * Filled from the "ids" extra. Its size is shown in the summary text, and it is sent both to
     * the amount calculation and with the request.
     */
    private val orderIds: MutableList<String> = mutableListOf()
    /**
     * Starts as the "money" extra. It is replaced only by a non-blank amount from the server, so
     * if the server returns a blank amount, the intent value is submitted.
     */
    private var money: String = ""
    /**
     * These three flags start as simple invoice, company header and electronic delivery.
     * submitApplication maps them to the request codes.
     */
    private var isSimpleInvoice: Boolean = true
    private var isCompanyHeader: Boolean = true
    private var isElectronic: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the base class react to the view model's loading state while the three requests
        // below run.
        observeLoading(viewModel.loading)
        setupTitleView(binding.stvTitle)
        viewModel.getHeaderList()
        viewModel.getAddressList()
        // Passes orderIds as it stands at this moment. If the list has not yet been filled from
        // the intent, the amount is calculated for no orders.
        viewModel.calculateInvoiceMoney(ids = orderIds)
    }

    // 地址选择 ActivityResult
    private val addressPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleAddressPicked(result)
    }

    // 公司抬头选择 ActivityResult
    private val companyHeaderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleCompanyHeaderPicked(result)
    }

    // 个人抬头选择 ActivityResult
    private val personalHeaderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handlePersonalHeaderPicked(result)
    }

    override fun initData() {
        // A missing string extra becomes an empty string instead of null.
        companyId = intent.getStringExtra("com_id") ?: ""
        // addAll appends, so the list holds exactly the intent's ids only if this runs once.
        intent.getStringArrayListExtra("ids")?.let { orderIds.addAll(it) }
        money = intent.getStringExtra("money") ?: ""

        // Each observer is tied to this activity's lifecycle, so responses are handled only while
        // the screen is active.
        viewModel.headerListResult.observe(this) { response ->
            handleHeaderListResponse(response)
        }

        viewModel.addressListResult.observe(this) { response ->
            handleAddressListResponse(response)
        }

        viewModel.submitResult.observe(this) { response ->
            handleSubmitResponse(response)
        }

        viewModel.invoiceMoney.observe(this) { response ->
            handleMoneyResponse(response)
        }

    }


    override fun initView() {

        // The count comes from orderIds, for example 3 ids gives "共包含3个提货单，将开具1张发票". The text
        // always says one invoice.
        binding.tvInvoiceInfo.setText("共包含" + orderIds.size + "个提货单，将开具1张发票")
        // 发票类型切换
        binding.llInvoiceTypeSimple.onClick {
            // Shows every header row and every delivery row again, but leaves isElectronic and the
            // address panel unchanged. After a switch back from a special invoice, the form stays
            // on paper until the user taps electronic.
            isSimpleInvoice = true
            binding.ivInvoiceTypeSimple.setImageResource(R.mipmap.ic_check_select)
            binding.ivInvoiceTypeSpecial.setImageResource(R.mipmap.ic_check_unselect)
            binding.llHeaderTypeCompany.setVisibility(View.VISIBLE)
            binding.llHeaderTypePersonal.setVisibility(View.VISIBLE)
            binding.llApplyTypeElectronic.setVisibility(View.VISIBLE)
            binding.llApplyTypePaper.setVisibility(View.VISIBLE)
        }
        binding.llInvoiceTypeSpecial.onClick {


            // A special invoice forces paper delivery: it sets isElectronic to false, updates both
            // icons and shows the address panel. This way the hidden electronic row cannot leave
            // the flag on electronic.
            isSimpleInvoice = false
            binding.ivInvoiceTypeSimple.setImageResource(R.mipmap.ic_check_unselect)
            binding.ivInvoiceTypeSpecial.setImageResource(R.mipmap.ic_check_select)
            //专票只能是公司抬头
            binding.llHeaderTypeCompany.setVisibility(View.VISIBLE)
            binding.llHeaderTypePersonal.setVisibility(View.GONE)
            //专票只开纸质发票
            binding.llApplyTypeElectronic.setVisibility(View.GONE)
            binding.llApplyTypePaper.setVisibility(View.VISIBLE)
            isElectronic = false
            binding.ivApplyTypeElectronic.setImageResource(R.mipmap.ic_check_unselect)
            binding.ivApplyTypePaper.setImageResource(R.mipmap.ic_check_select)
            binding.flAddress.setVisibility(View.VISIBLE)


        }

        // 抬头类型切换
        binding.llHeaderTypeCompany.onClick {
            isCompanyHeader = true
            binding.ivHeaderTypeCompany.setImageResource(R.mipmap.ic_check_select)
            binding.ivHeaderTypePersonal.setImageResource(R.mipmap.ic_check_unselect)

            binding.llInvoiceTypeSimple.setVisibility(View.VISIBLE)

            binding.llInvoiceTypeSpecial.setVisibility(View.VISIBLE)
            // The electronic row stays hidden while a special invoice is selected. This keeps the
            // paper-only rule after switching headers.
            binding.llApplyTypeElectronic.setVisibility(if (isSimpleInvoice) View.VISIBLE else View.GONE)
            binding.llApplyTypePaper.setVisibility(View.VISIBLE)

            binding.llInputCompanyName.setVisibility(View.VISIBLE)
            binding.llInputCompanyCode.setVisibility(View.VISIBLE)
            binding.llInputPersonalName.setVisibility(View.GONE)
            binding.llInputPersonalCode.setVisibility(View.GONE)
        }
        binding.llHeaderTypePersonal.onClick {
            // A personal header hides the special invoice row and swaps the company inputs for the
            // personal name and personal code inputs.
            isCompanyHeader = false
            binding.ivHeaderTypeCompany.setImageResource(R.mipmap.ic_check_unselect)
            binding.ivHeaderTypePersonal.setImageResource(R.mipmap.ic_check_select)
            //个人抬头只能是普通发票
            binding.llInvoiceTypeSimple.setVisibility(View.VISIBLE)
            binding.llInvoiceTypeSpecial.setVisibility(View.GONE)
            binding.llApplyTypeElectronic.setVisibility(View.VISIBLE)
            binding.llApplyTypePaper.setVisibility(View.VISIBLE)
            binding.llInputCompanyName.setVisibility(View.GONE)
            binding.llInputCompanyCode.setVisibility(View.GONE)
            binding.llInputPersonalName.setVisibility(View.VISIBLE)
            binding.llInputPersonalCode.setVisibility(View.VISIBLE)
        }

        // 发票形式切换
        binding.llApplyTypeElectronic.onClick {
            isElectronic = true
            binding.ivApplyTypeElectronic.setImageResource(R.mipmap.ic_check_select)
            binding.ivApplyTypePaper.setImageResource(R.mipmap.ic_check_unselect)
            // The recipient panel is shown only for paper delivery, which is also the only case
            // that submitApplication validates it.
            binding.flAddress.setVisibility(View.GONE)
        }
        binding.llApplyTypePaper.onClick {
            isElectronic = false
            binding.ivApplyTypeElectronic.setImageResource(R.mipmap.ic_check_unselect)
            binding.ivApplyTypePaper.setImageResource(R.mipmap.ic_check_select)
            binding.flAddress.setVisibility(View.VISIBLE)
        }

        // 选择公司抬头
        binding.llSelectHeaderCompany.onClick {
            // Company and personal selection open the same screen and differ only in select_type
            // (2 for company, 1 for personal). Separate launchers send each result to the handler
            // that fills the matching fields.
            val intent = Intent(this, CommonHeaderActivity::class.java)
            intent.putExtra("select_header", true)
            intent.putExtra("select_type", 2)
            companyHeaderLauncher.launch(intent)
        }

        // 选择个人抬头
        binding.llSelectHeaderPersonal.onClick {
            val intent = Intent(this, CommonHeaderActivity::class.java)
            intent.putExtra("select_header", true)
            intent.putExtra("select_type", 1)
            personalHeaderLauncher.launch(intent)
        }

        // 选择收件地址
        binding.llAddressSelect.onClick {
            // The select_address flag opens the address list in picking mode. Its result returns
            // through addressPickerLauncher to handleAddressPicked.
            val intent = Intent(this, AddressListActivity::class.java)
            intent.putExtra("select_address", true)
            addressPickerLauncher.launch(intent)
        }

        // 开票申请按钮
        binding.tvAction.onClick {
            submitApplication()
        }
    }


    // ==================== 响应处理 ====================

    private fun handleHeaderListResponse(response: ApiResponse<List<InvoiceHeaderEntity>>) {
        // Does nothing on failure or when the list is empty, so the inputs stay as they are.
        if (response.isSuccess && response.extractList<InvoiceHeaderEntity>().isNotEmpty()) {
            val list = response.extractList<InvoiceHeaderEntity>()
            var autoCompanyHeader: InvoiceHeaderEntity? = null// 优先选择默认公司抬头
            var autoPersonalHeader: InvoiceHeaderEntity? = null// 优先选择默认个人抬头


            // First pass: among default headers, titleType 1 becomes the personal candidate and
            // any other type becomes the company candidate. If several defaults share a type, the
            // last one wins.
            for (i in list.indices) {
                if (list[i].isDefault == 1 ) {
                    if(list[i].titleType == 1) autoPersonalHeader=list[i]
                    else autoCompanyHeader=list[i]
                }
            }
            // Second pass: fills a missing candidate with the first header of titleType 2
            // (company) or 1 (personal). For example, [A type 2, B type 1 default, C type 2] gives
            // personal B and company A.
            if (autoCompanyHeader==null || autoPersonalHeader==null) {
                for (i in list.indices) {
                    if (autoCompanyHeader==null && list[i].titleType == 2) {
                        autoCompanyHeader = list[i]
                    }
                    if (autoPersonalHeader==null && list[i].titleType == 1) {
                        autoPersonalHeader = list[i]
                    }
                }
            }
            if(autoCompanyHeader!=null){
                // Appends to the text already in the field rather than replacing it. This differs
                // from the picker handlers, which clear the field first.
                binding.etCompanyName.text.append(autoCompanyHeader.invoiceTitle)
                binding.etCompanyCode.text.append(autoCompanyHeader.dutyParagraph)
            }
            if(autoPersonalHeader!=null){
                binding.etPersonalName.text.append(autoPersonalHeader.invoiceTitle)
                // The personal code input receives the header's phone, which submitApplication
                // later sends as invoicePhone.
                binding.etPersonalCode.text.append(autoPersonalHeader.phone)
            }
        }
    }

    private fun handleAddressListResponse(response: ApiResponse<List<AddressEntity>>) {
        if (response.isSuccess && response.extractList<AddressEntity>().isNotEmpty()) {
            var autoAddress: AddressEntity? = null
            // 优先选择默认地址
            val list = response.extractList<AddressEntity>()
            // Picks the last entry marked isDefault == 1. If no entry is marked, it falls back to
            // list[0], which exists because of the non-empty check above.
            for (i in list.indices) {
                if (list[i].isDefault == 1) {
                    autoAddress = list[i]
                }
            }
            if (autoAddress == null) {
                autoAddress = list[0]
            }
            if (autoAddress != null) {
                binding.tvAddressPersonName.text = autoAddress.receiveName
                binding.tvAddressPersonPhone.text = autoAddress.receivePhone
                // Removes spaces from the region part and then appends the detail, for example "A
                // B" plus "C" shows "ABC".
                binding.tvAddressContent.text = autoAddress.address.replace(" ", "") + autoAddress.detailAddress
            }
        }
    }

    private fun handleSubmitResponse(response: SimpleApiResponse) {
        // On success it sets RESULT_OK before finish so the caller can tell that an application
        // was made. On failure it only shows the server's message, so the user can retry.
        if (response.isSuccess) {
            showToast("开票申请已提交")
            setResult(RESULT_OK)
            finish()
        } else {
            showToast(response.errToastMsg)
        }
    }


    private fun handleMoneyResponse(response: ApiResponse<String>) {
        // A successful response with blank data changes nothing. An unsuccessful one shows the
        // error text and keeps the previous amount.
        if (response.isSuccess) {
            if (response.data.isNotEmptyText()) {
                // The non-null assertion relies on the blank check just above. The displayed value
                // is the grouped format, while the raw string is what gets submitted.
                money = response.data!!
                binding.tvMoney.setText("￥" + response.data.formatThousands())
            }
        } else {
            showToast(response.errToastMsg)
        }
    }


    private fun handleAddressPicked(result: ActivityResult) {
        // A cancelled pick or a result with no data leaves the current address unchanged. Missing
        // extras become empty texts.
        if (result.resultCode != RESULT_OK || result.data == null) return
        result.data?.let { data ->
            binding.tvAddressPersonName.text = data.getStringExtra("name") ?: ""
            binding.tvAddressPersonPhone.text = data.getStringExtra("phone") ?: ""
            // The returned "address" extra is shown as it is, without the space removal applied to
            // addresses from the list response.
            binding.tvAddressContent.text = data.getStringExtra("address") ?: ""
        }
    }

    /**
     * Clears each field before appending, so a picked header replaces any auto-filled or typed
     * text.
     */
    private fun handleCompanyHeaderPicked(result: ActivityResult) {
        if (result.resultCode != RESULT_OK || result.data == null) return
        result.data?.let { data ->
            binding.etCompanyName.text.clear()
            binding.etCompanyName.text.append(data.getStringExtra("header") ?: "")
            binding.etCompanyCode.text.clear()
            binding.etCompanyCode.text.append(data.getStringExtra("code") ?: "")
        }
    }

    /**
     * The "code" extra goes into the personal code input, which is sent as the invoice phone.
     */
    private fun handlePersonalHeaderPicked(result: ActivityResult) {
        if (result.resultCode != RESULT_OK || result.data == null) return
        result.data?.let { data ->
            binding.etPersonalName.text.clear()
            binding.etPersonalName.text.append(data.getStringExtra("header") ?: "")
            binding.etPersonalCode.text.clear()
            binding.etPersonalCode.text.append(data.getStringExtra("code") ?: "")
        }
    }

    // ==================== 提交申请 ====================

    private fun submitApplication() {
        // 校验公司抬头
        if (isCompanyHeader) {
            // A company header needs both a name and a tax number. Each failure shows a toast and
            // stops before anything is sent.
            if (binding.etCompanyName.text.toString().isEmptyText()) {
                showToast("请输入公司名称")
                return
            }
            if (binding.etCompanyCode.text.toString().isEmptyText()) {
                showToast("请输入公司税号")
                return
            }
        } else {
            // A personal header needs only a name. The personal code may be empty.
            if (binding.etPersonalName.text.toString().isEmptyText()) {
                showToast("请输入抬头名称")
                return
            }
        }

        // 校验收件人
        if (!isElectronic) {
            // Paper delivery needs all three recipient texts. The recipient texts are included in
            // the request for electronic delivery too, whatever they currently hold.
            if (binding.tvAddressPersonName.text.toString().isEmptyText() ||
                binding.tvAddressPersonPhone.text.toString().isEmptyText() ||
                binding.tvAddressContent.text.toString().isEmptyText()
            ) {
                showToast("请选择收件人")
                return
            }
        }

        // 调用API提交
        viewModel.applyInvoice(
            ApplyInvoiceRequest(
                getType = if (isElectronic) 2 else 1,  // 2:电子发票 1:纸质发票
                invoiceType = if (isSimpleInvoice) 1 else 2,  // 1:普通发票 2:专用发票
                titleType = if (isCompanyHeader) 1 else 2,  // 1:公司抬头 2:个人抬头
                invoiceTitle = if (isCompanyHeader) binding.etCompanyName.text.toString() else binding.etPersonalName.text.toString(),
                dutyParagraph = if (isCompanyHeader) binding.etCompanyCode.text.toString() else "",
                invoicePhone = if (!isCompanyHeader) binding.etPersonalCode.text.toString() else "",
                invoiceMoney = money,
                recipients = binding.tvAddressPersonName.text.toString(),
                phone = binding.tvAddressPersonPhone.text.toString(),
                consigneeAddress = binding.tvAddressContent.text.toString(),
                comId = companyId,
                ids = orderIds
            )
        )
    }
}
