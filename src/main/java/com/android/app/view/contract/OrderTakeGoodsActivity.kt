package com.android.app.view.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.dialog2.ConfirmCarDialog
import app.ui.BaseComplaintListActivity
import app.util.formatAmount
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityOrderTakeGoodsBinding
import com.android.app.entity.AddressEntity
import com.android.app.entity.CreateTakeGoodsEntity
import com.android.app.view.address.AddressListActivity
import com.android.app.viewmodel.address.AddressListVM
import com.android.app.viewmodel.contract.OrderDetailVM

class OrderTakeGoodsActivity : BaseComplaintListActivity<ActivityOrderTakeGoodsBinding>() {
    private val helper by lazy { ConfirmCarDialog(this) }
    private val addressListVM by lazy { ViewModelProvider(this).get(AddressListVM::class.java) }
    private val orderDetailVM by lazy { ViewModelProvider(this).get(OrderDetailVM::class.java) }
    private var orderType = 0
    private var notTakeNum = 0
    private val takeGoodsEntity = CreateTakeGoodsEntity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindListeners()
        loadAddressList()
    }

    override fun initView() {
        addressListVM.defaultAddressResult.observe(this) { onAddressResponse(it) }
        orderDetailVM.cancelResult.observe(this) { onSubmitResponse(it) }
    }

    private fun loadAddressList(){
        addressListVM.getDefaultAddress()
    }

    override fun initData() {
        val orderId = intent.getStringExtra("order_id")
        orderType = intent.getIntExtra("", 0)
        val takeAmount = intent.getStringExtra("take_amount") ?: ""
        notTakeNum =  (intent.getStringExtra("not_take_num") ?: "0").toInt()
        observeLoading(addressListVM.loadingState)

        // Recalculate the price whenever the quantity changes
        mBinding.include.takeGoodsOrderNumEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val editable = "$s"
                if(editable.length > 0){
                    takeGoodsEntity.deliveryNum = editable
                    if(editable.toInt() > notTakeNum){
                        showToast("提货数量过多")
                        mBinding.include.takeGoodsOrderPriceTv.setText("0")
                    }else {
                        mBinding.include.takeGoodsOrderPriceTv.setText("${(editable.toInt() * takeAmount.toDouble()).formatAmount()}")
                    }
                }else {
                    mBinding.include.takeGoodsOrderPriceTv.setText("0")
                }
            }

        })
        takeGoodsEntity.deliveryNum = "0"
        takeGoodsEntity.orderId = "$orderId"

        mBinding.include.takeGoodsOrderPriceTv.setText("0")

        if(orderType == 1)
            mBinding.include.takeGoodsOrderNumLeft.setText("")
        else
            mBinding.include.takeGoodsOrderNumLeft.setText("")
    }

    private fun showAddress(address: AddressEntity?) {
        if(address == null){
            mBinding.include.takeGoodsLayout4.visibility = View.GONE
            mBinding.include.takeGoodsLayout5.visibility = View.GONE
            mBinding.include.takeGoodsLayout6.visibility = View.GONE
            mBinding.include.takeGoodsBuyerNameTv.text = ""
        }else{
            mBinding.include.takeGoodsLayout4.visibility = View.VISIBLE
            mBinding.include.takeGoodsLayout5.visibility = View.VISIBLE
            mBinding.include.takeGoodsLayout6.visibility = View.VISIBLE
            mBinding.include.takeGoodsBuyerNameTv.text = address.receiveName
            mBinding.include.takeGoodsBuyerPhoneTv.text = address.receivePhone
            mBinding.include.takeGoodsOrderAddressTv.text = address.address
            mBinding.include.takeGoodsOrderAddress1Tv.text = address.detailAddress

            takeGoodsEntity.addressId = address.id

        }
    }

    private fun bindListeners() {
        mBinding.stvTitle.h {
            onBackClick(it)
        }
        mBinding.include.takeGoodsBuyerNameTv.setOnClickListener {
            onSelectAddressClick(it)
        }
        mBinding.include.takeGoodsConfirmCarBtn.visibility = View.VISIBLE
        mBinding.include.takeGoodsCarInfoTv.visibility = View.GONE
        mBinding.include.takeGoodsConfirmCarBtn.setOnClickListener {
            openConfirmCar(it)
        }
        mBinding.takeGoodsConfirmBtn.setOnClickListener {
            onConfirmClick(it)
        }
    }



    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSelectAddressClick(view: View) {
        // 点击选择地址
        openAddressList()
    }

    private fun openAddressList() {
        // 选地址回来后，刷新地址显示（如果有回调可在onActivityResult处理）
        startActivityForResult(Intent(this, AddressListActivity::class.java).putExtra("select_address",true), 10)
    }

    private fun openConfirmCar(view: View) {
        startActivityForResult(Intent(this, ConfirmCarActivity::class.java), 11)
    }


    private fun onConfirmClick(view: View) {
        // 校验
        val num = mBinding.include.takeGoodsOrderNumEt.text
        if(num.isNullOrEmpty() || mBinding.include.takeGoodsOrderNumEt.text.toString().toInt() <= 0){
            showToast("")
            return
        }
        if(mBinding.include.takeGoodsOrderNumEt.text.toString().toInt() > notTakeNum){
            showToast("提货数量过多")
            return
        }
        if(mBinding.include.takeGoodsBuyerNameTv.text.isNullOrEmpty()){
            showToast("请选择收货人信息")
            return
        }
        helper.setOrderNum(mBinding.include.takeGoodsOrderNumEt.text.toString().trim())
            .setOrderMoney(mBinding.include.takeGoodsOrderPriceTv.text.toString().trim())
            .setBuyerName(mBinding.include.takeGoodsBuyerNameTv.text.toString().trim())
            .setBuyerPhone(mBinding.include.takeGoodsBuyerPhoneTv.text.toString().trim())
            .setBuyerAddress(mBinding.include.takeGoodsOrderAddressTv.text.toString().trim())
            .setBuyerAddress2(mBinding.include.takeGoodsOrderAddress1Tv.text.toString().trim())
            .setBuyerCarInfo(mBinding.include.takeGoodsCarInfoTv.text.toString().trim())
            .setConfirmListener {
                orderDetailVM.createTakeGoodsOrder(takeGoodsEntity)
            }
            .showDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when(requestCode){
                10 ->{
                    // 选择完地址
                    val address = AddressEntity()
                    address.id = "${data.getStringExtra("")}"
                    address.receiveName = "${data.getStringExtra("name")}"
                    address.receivePhone = "${data.getStringExtra("phone")}"
                    address.address = "${data.getStringExtra("address")}"
                    address.detailAddress = "${data.getStringExtra("detailAddress")}"
                    showAddress(address)
                }
                11 ->{
                    val entity = data.getParcelableExtra<CreateTakeGoodsEntity>("entity")
                    takeGoodsEntity.driverName = "${entity?.driverName}"
                    takeGoodsEntity.driverPhone = "${entity?.driverPhone}"
                    takeGoodsEntity.driverLicensePlate = "${entity?.driverLicensePlate}"
                    takeGoodsEntity.driverIDCardAvatarUrl = "${entity?.driverIDCardAvatarUrl}"
                    takeGoodsEntity.driverIDCardEmblemUrl = "${entity?.driverIDCardEmblemUrl}"
                    mBinding.include.takeGoodsConfirmCarBtn.visibility = View.GONE
                    mBinding.include.takeGoodsCarInfoTv.visibility = View.VISIBLE
                    mBinding.include.takeGoodsCarInfoTv.text = "${takeGoodsEntity.driverLicensePlate} ${takeGoodsEntity.driverName}"
                }
            }
        }
    }


    private fun onAddressResponse(response: ApiResponse<AddressEntity>) {
        if (response.isSuccess){
           showAddress(response.data as AddressEntity?)
        }
    }

    private fun onSubmitResponse(response: SimpleApiResponse){
        if(response.isSuccess){
            showToast("")
            helper.dismissDialog()
            finish()
        }else {
            if (response.code != null && response.msg != null) {
                if(response.code == ""){
                    showToast(response.msg!!)
                }
            }

        }
    }

    companion object {
    }
}
