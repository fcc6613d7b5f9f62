/*
 * Shows one complaint's details, fetched by the id passed in the launching intent, and lets the
 * user copy order numbers or revoke the complaint. onCreate sets up views first, then click
 * handlers, then ViewModel observers, and only then asks ComplaintVM for the detail. The detail
 * response fills the text views, image strip and log list, and stores orderId and deliveryNoteSn
 * for the copy buttons. A successful revoke response closes the screen. The comfrom extra decides
 * whether the bottom revoke bar can appear.
 */
package com.android.app.view.contract

import app.complaint.adapter.ComplaintLogAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityComplaintDetailBinding
import com.android.app.entity.ComplaintDetailEntity
import com.android.app.viewmodel.contract.ComplaintVM
import com.velledor.terminal.R
import com.google.android.material.snackbar.Snackbar
import app.ui.ComplaintDetailActivityBase
import app.util.copyToClipboard
import app.util.isNotBlank
import ext.loadImage
import ext.onClick as setOnClick

class ComplaintDetailActivity: ComplaintDetailActivityBase<ActivityComplaintDetailBinding>() {


    /**
     * Read from the "orderComplaintId" extra in initViews, falling back to an empty string;
     * bindViewModel reads it, so initViews must run first.
     */
    private lateinit var complaintId: String
    private lateinit var mAdapter: ComplaintLogAdapter
    /**
     * Stays empty until renderDetail runs, so a copy tap before the detail arrives copies an empty
     * string.
     */
    private var orderId = ""
    private var deliveryNoteSn = ""
    private var comeFrom = ""
    private val viewModel by lazy { ViewModelProvider(this)[ComplaintVM::class.java] }

    /**
     * The call order matters: initViews sets comeFrom and complaintId, which bindClickListeners
     * and bindViewModel then read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setup title view
        setupTitleView(mBinding.stvTitle)

        // Initialize views
        initViews()

        // Bind click listeners
        bindClickListeners()

        // Bind ViewModel and observers
        bindViewModel()
    }

    private fun bindViewModel() {
        // Both observers are registered before the detail request is sent, and they are tied to
        // this activity's lifecycle.
        viewModel.detailResult.observe(this) { response ->
            handleDetailResponse(response)
        }
        viewModel.cancelResult.observe(this) { response ->
            handleRevokeResponse(response)
        }

        viewModel.getComplaintDetail(complaintId)
    }

    private fun bindClickListeners() {
        //这里的处理是可以隐藏底部的按钮
        if (comeFrom == ComplaintDetailActivity.receiveFrom) {
            mBinding.btmBtnFl.visibility = View.GONE
        }

        mBinding.btmBtn.setOnClick {
            // With an empty id, a tap does nothing and no revoke request is sent.
            if (complaintId.isNotBlank()) {
                viewModel.complaintCancel(complaintId)
            }
        }
        mBinding.detailTakeGoodsIdCopyBtn.setOnClick {
            // The Snackbar shows only when copyToClipboard returns true; -1 is
            // Snackbar.LENGTH_SHORT.
            if (copyToClipboard(deliveryNoteSn)) {
                Snackbar.make(mBinding.root, "已复制", -1).show()
            }
        }
        mBinding.detailOrderIdCopyBtn.setOnClick {
            if (copyToClipboard(orderId)) {
                Snackbar.make(mBinding.root, "已复制", -1).show()
            }
        }
    }

    private fun initViews() {
        // Missing extras become empty strings; the origin key is spelled "comfrom" and must match
        // what callers put in.
        complaintId = intent.getStringExtra("orderComplaintId") ?: ""
        comeFrom = intent.getStringExtra("comfrom") ?: ""
        mAdapter = ComplaintLogAdapter(this)
        mBinding.detailComplaintProgressList.apply {
            layoutManager = LinearLayoutManager(this@ComplaintDetailActivity, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
    }

    /**
     * A successful response with null data leaves the screen unchanged and shows no message.
     */
    private fun handleDetailResponse(response: ApiResponse<ComplaintDetailEntity>) {
        if (response.isSuccess) {
            val data = response.data

            if (data != null) {
                renderDetail(data)
            }
        }else {
            showToast(response.errToastMsg)
        }
    }

    /**
     * Only a successful response closes the screen; a null or failed response shows a message and
     * keeps the screen open.
     */
    private fun handleRevokeResponse(response: SimpleApiResponse?) {
        if (response?.isSuccess != true) {
            showToast(response?.errToastMsg ?: "撤销投诉失败")
            return
        }
        showToast("撤销投诉成功")
        finish()
    }

    private fun renderDetail(data: ComplaintDetailEntity) {
        mBinding.detailTakeGoodsIdTv.text = "投诉单："+data.entOrderComplaintSn

        // Statuses 0 and 1 use the orange style, and 2 and 3 use the grey style. Any other value
        // leaves the status view and the bottom bar as they were.
        when(data.status) {
            0 -> {
                mBinding.detailComplaintStatus.text = "待审核"
                mBinding.detailComplaintStatus.setTextColor(getColor(R.color.color_FF680A))
                mBinding.detailComplaintStatus.setBackgroundResource(R.drawable.bg_complaint_status1)
                // For the "initiate" origin the bar is shown while the status is 0 or 1 and hidden
                // for 2 or 3.
                if (comeFrom == ComplaintDetailActivity.initiateFrom) {
                    mBinding.btmBtnFl.visibility = View.VISIBLE
                }
            }
            1 -> {
                mBinding.detailComplaintStatus.text = "进行中"
                mBinding.detailComplaintStatus.setTextColor(getColor(R.color.color_FF680A))
                mBinding.detailComplaintStatus.setBackgroundResource(R.drawable.bg_complaint_status1)
                if (comeFrom == ComplaintDetailActivity.initiateFrom) {
                    mBinding.btmBtnFl.visibility = View.VISIBLE
                }
            }
            2 -> {
                mBinding.detailComplaintStatus.text = "被驳回"
                mBinding.detailComplaintStatus.setTextColor(getColor(R.color.color_666666))
                mBinding.detailComplaintStatus.setBackgroundResource(R.drawable.bg_complaint_status2)
                if (comeFrom == ComplaintDetailActivity.initiateFrom) {
                    mBinding.btmBtnFl.visibility = View.GONE
                }
            }
            3 -> {
                mBinding.detailComplaintStatus.text = "已关闭"
                mBinding.detailComplaintStatus.setTextColor(getColor(R.color.color_666666))
                mBinding.detailComplaintStatus.setBackgroundResource(R.drawable.bg_complaint_status2)
                if (comeFrom == ComplaintDetailActivity.initiateFrom) {
                    mBinding.btmBtnFl.visibility = View.GONE
                }
            }
        }

        mBinding.detailComplaintSellerTv.text = data.customerName
        mBinding.detailComplaintReasonTv.text = data.reason
        mBinding.detailComplaintDetailTv.text = data.description
        // images is a comma-separated list. For example, "a.jpg,,b.jpg" splits into three parts;
        // the blank middle part is skipped, so two image views are added.
        if (data.images.isNotEmpty()) {
            for (url in data.images.split(",")) {
                if (url.isNotBlank()) {
                    val imgView = ImageView(this)
                    val layoutParams = LinearLayout.LayoutParams(
                        resources.getDimensionPixelSize(R.dimen.dp_100),
                        resources.getDimensionPixelSize(R.dimen.dp_100))
                    layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen.dp_10)
                    imgView.loadImage(url)
                    // Each image opens ImageDetailActivity with its own url under the "img_url"
                    // extra.
                    imgView.setOnClick {
                        val intent = Intent(this, ImageDetailActivity::class.java)
                        intent.putExtra("img_url", url)
                        startActivity(intent)
                    }
                    // Each view is appended to detailComplaintImgs, 100-dimen square with a
                    // 10-dimen start margin, after any views already there.
                    mBinding.detailComplaintImgs.addView(imgView, layoutParams)
                }
            }
        }
        mBinding.detailComplaintWayTv.text = data.handlingWay
        mBinding.detailComplaintConnectInfoTv.text = data.contact + " " + data.phone
        mBinding.detailTakeGoodsId1Tv.text = "提货单："+data.deliveryNoteSn
        // Kept for the delivery-note copy button.
        deliveryNoteSn = data.deliveryNoteSn
        mBinding.detailComplaintGoodsName1Tv.text = "商品："+data.deliveryNoteVo.title
        mBinding.detailComplaintTakeGoodsNumTv.text = "数量："+data.deliveryNoteVo.realDeliveryNum + "件"
        mBinding.detailComplaintTakeGoodsPriceTv.text = "总价："+data.deliveryNoteVo.realDeliveryPrice + "元"
        mBinding.detailComplaintOrderIdTv.text = "原订单号："+data.deliveryNoteVo.orderId
        // Kept for the order-id copy button.
        orderId = data.deliveryNoteVo.orderId
        mBinding.detailComplaintGoodsName2Tv.text = "商品："+data.deliveryNoteVo.title
        mBinding.detailComplaintOrderNumTv.text = "数量："+data.deliveryNoteVo.orderQuantity + "件"
        mBinding.detailComplaintOrderPriceTv.text = "总价："+data.deliveryNoteVo.orderAmount + "元"

        // The first log entry's createTime is used as the creation time; with no logs, the field
        // keeps its previous text.
        if (data.sysComplaintLogList.isNotEmpty()) {
            mBinding.detailCreateTimeTv.text = data.sysComplaintLogList[0].createTime
        }
        // The adapter gets the whole log list, including when it is empty.
        mAdapter.setLogs(data.sysComplaintLogList)

    }

    /**
     * These values are compared with the "comfrom" extra to choose between the receive and
     * initiate behaviour of the bottom bar.
     */
    companion object {
        val receiveFrom = "receive"
        val initiateFrom = "initiate"
    }

}
