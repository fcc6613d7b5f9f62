/*
 * Drives the purchase of one quoted good: it loads the quote named by the intent's "id" extra,
 * fills the price, delivery and quantity views, and walks the buyer through creating a contract,
 * signing it in a web page and paying the deposit. Each step is a GoodsBuyVM call whose LiveData
 * result is observed in initData, and each observer triggers the next call, so the order is create
 * contract, sign, fetch contract detail after the web page returns, then pay. contractId and
 * startingNum are shared by these observers and the dialog listeners. currentQuoteEntity must be
 * set by the quote observer before any price or contract step reads it. Signing and payment run
 * only when the quote's companyDetail.sellerDetails is 1; for other quotes, contract creation ends
 * the screen.
 */
package com.android.app.view.goods

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import biometric.BiometricHelper
import auth.PasswordCallback
import app.order.HiltGoodsBuyBase as BaseActivity
import app.effects.BiometricAuth
import app.effects.FaceIdAuth
import com.android.app.databinding.ActivityGoodsBuyBinding
import com.android.app.entity.ContractEntity
import com.android.app.entity.QuoteEntity
import com.android.app.entity.WalletBalanceEntity
import com.android.app.entity.api.result.QuoteDetailResult
import com.android.app.event.OnOrderChangeEvent
import com.android.app.event.OnWalletChangeEvent
import com.android.app.view.login.LoginActivity
import com.android.app.view.sign.StartSignActivity
import com.android.app.view.sign.UserSignActivity
import com.android.app.viewmodel.GoodsBuyVM
import com.android.basecore.web.WebActivity
import com.velledor.terminal.R
import app.di.component.OrderStatusMapper
import app.di.component.UserSession
import app.dialog2.SignContractDialog
import ext.onClick
import org.greenrobot.eventbus.EventBus
import app.pay.PayDialogListener
import app.pay.PayPasswordDialog
import app.util.DateUtil
import app.util.dialPhone
import util.displayOrDash
import app.util.formatThousands
import app.util.isBlank
import app.util.isNotBlank

class GoodsBuyActivity : BaseActivity<ActivityGoodsBuyBinding>() {
    val viewModel: GoodsBuyVM by lazy { ViewModelProvider(this)[GoodsBuyVM::class.java] }

    /**
     * Last successful quote detail response; the quote observer copies its company, goods and
     * address into currentQuoteEntity.
     */
    var quoteDetailResult: QuoteDetailResult? = null

    /**
     * Quote being bought, completed with company, goods and address from the detail response;
     * lateinit, so price and contract code may read it only after the quote observer has assigned
     * it.
     */
    lateinit var currentQuoteEntity: QuoteEntity

    val buyDialog: SignContractDialog by lazy { SignContractDialog(this) }

    /**
     * Quantity used for the totals and for createContract; starts at 1, is reset to the quote's
     * startingNum in updateQuoteViews and then follows the number picker.
     */
    var startingNum:Int = 1

    private val biometricHelper: BiometricAuth by lazy { BiometricAuth(this) }
    private val faceIdAuth: FaceIdAuth by lazy { FaceIdAuth(this) }
    /**
     * Drives the biometric prompt for payment; it is cancelled when the pay widget switches mode
     * and released in onDestroy.
     */
    private val passwordManager: BiometricHelper by lazy {
        BiometricHelper(this)
    }

    private val payWidget: PayPasswordDialog by lazy { PayPasswordDialog(this) }

    /**
     * Id of the contract created on this screen; empty until createContractResult sets it, which
     * happens only on the sellerDetails == 1 path. The confirm listener treats a non-blank value
     * as a contract already made.
     */
    var contractId: String = ""

    override fun onDestroy() {
        super.onDestroy()
        passwordManager.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        observeLoading(viewModel.loadingState)
        // A missing "id" extra is sent as an empty string; a failed request ends in the quote
        // observer's error toast.
        viewModel.getQuoteDetail(intent.getStringExtra("id") ?: "")
        checkSignAndPrompt()
    }

    override fun initData() {
        viewModel.walletBalanceResult.observe(this) { result ->
            if (result.isSuccess && result.data != null)  {
                // The balance appears in the sign dialog as a thousands-separated amount with the
                // yuan suffix; the pay widget gets the raw balance only when isInitialized() is
                // true.
                buyDialog.setSignMoney(formatThousands((result.data as WalletBalanceEntity).SubAcctAvailBal.toString())+"元")

                if(payWidget.isInitialized()){
                    payWidget.setWalletBalance((result.data as WalletBalanceEntity).SubAcctAvailBal)
                }
            }
        }
        // Face payment is checked first, so when both face and touch payment are on, the face path
        // starts; with neither on, no prompt is started.
        viewModel.biometricSettingResult.observe(this) { privacy ->
            if(payWidget.isInitialized()){
                if (privacy.faceIdPayOpen) {
                    payWidget.setBioType(true)
                    passwordManager.startAuth(2, biometricHelper,faceIdAuth)
                } else if (privacy.touchIdPayOpen) {
                    payWidget.setBioType(false)
                    passwordManager.startAuth(1, biometricHelper,faceIdAuth)
                }
            }
        }

        viewModel.quoteDetailResult.observe(this) { result ->
            if (result.isSuccess && result.data != null) {
                // The goods quote is completed from the same response before updateQuoteViews
                // reads it; a missing address falls back to the form's null-value string.
                quoteDetailResult = result.data as QuoteDetailResult
                currentQuoteEntity = quoteDetailResult!!.goodsQuotedPrice
                currentQuoteEntity.companyDetail = quoteDetailResult!!.companyDetail
                currentQuoteEntity.pmsGoods = quoteDetailResult!!.pmsGoods
                currentQuoteEntity.deliveryDetailedAddress = quoteDetailResult?.address?.detailedAddress ?:getString(R.string.form_value_null)
                updateQuoteViews()
            }else{
                showToast(result.errToastMsg)
            }
        }
        viewModel.contractPayResult.observe(this){ result ->
            if(result.isSuccess){
                showToast("支付成功")
                // The widget is dismissed only while it shows a pending payment. Order and wallet
                // listeners are notified, then the screen finishes after 500 ms.
                if(payWidget.isInitialized() && payWidget.isLoading()){
                    payWidget.dismiss()
                }
                EventBus.getDefault().post(OnOrderChangeEvent())
                EventBus.getDefault().post(OnWalletChangeEvent())
                postDelayed({ finish() },500)

            }else{
                showToast(result.errToastMsg)

                // On failure a loading widget goes back to password entry so the buyer can try
                // again.
                if(payWidget.isInitialized() && payWidget.isLoading()){
                    payWidget.showPasswordInput()
                }
            }
        }
        viewModel.createContractResult.observe(this){ result ->
            if(result.isSuccess && result.data != null){
                setResult(RESULT_OK)
                EventBus.getDefault().post(OnOrderChangeEvent())
                // Only sellerDetails == 1 quotes go straight on to signing, and the new contract's
                // id is kept for signing, the detail lookup and payment. Other quotes end here
                // with a wait-for-seller toast.
                if(currentQuoteEntity.companyDetail != null && currentQuoteEntity.companyDetail!!.sellerDetails == 1){
                    val contractEntity = result.data as ContractEntity
                    contractId = contractEntity.contractId.toString()
                    viewModel.signContract(contractId)
                }else{
                    showToast("合同创建成功，请等待商家确认")
                    finish()
                }
            }else{
                showToast(result.errToastMsg)
            }
        }
        viewModel.signContractResult.observe(this){ result ->
            if(result.isSuccess && result.data.isNotBlank()){
                EventBus.getDefault().post(OnOrderChangeEvent())
                contractLauncher.launch(Intent(this, WebActivity::class.java).apply {
                    putExtra("url",result.data)
                })
            }else{
                showToast("合同创建成功，请尽快签署")
                finish()
            }
        }
        viewModel.contractDetailResult.observe(this){ result ->
            if(result.isSuccess && result.data != null){
                val contractEntity = result.data as ContractEntity
                // With buySignStatus 1 the deposit payment opens, in biometric mode if that was
                // selected and otherwise in password mode. Any other status, or a failed lookup,
                // finishes the screen.
                if(contractEntity.buySignStatus == 1){
                    showToast("合同签署成功，请支付定金")
                    EventBus.getDefault().post(OnOrderChangeEvent())
                    if(payWidget.isBioTypeSelected()){
                        payWidget.showBiometric()
                        payWidget.show()
                    }else{
                        payWidget.showPasswordInput()
                        payWidget.show()
                    }
                }else{
                    showToast("合同创建成功，请尽快签署")
                    finish()
                }
            }else{
                showToast("合同创建成功，请尽快签署")
                finish()
            }
        }
    }

    override fun initView() {
        binding.ivPhoneCall.onClick {
            dialPhone("400-000-0000")
        }
        buyDialog.setOnConfirmListener {
            // contractId is checked again after the 400 ms delay, because a creation result may
            // have set it meanwhile; either check refuses a second contract with a toast.
            if(contractId.isBlank()){
                buyDialog.dismiss()
                postDelayed({
                    if (contractId.isBlank()) {
                        viewModel.createContract(startingNum, currentQuoteEntity.quotedId.toString())
                    } else {
                        showToast("您已创建合同，请勿重复点击创建")
                    }
                }, 400)
            }else{
                showToast("您已创建合同，请勿重复点击创建")
            }

        }
        // Buying needs login, then a sign record, then verifyStatus 1, a true signStatus and
        // bankStatus 1. Each unmet step opens the screen that supplies it, and only a fully
        // verified user sees the contract dialog.
        binding.tvBuyAction.onClick {
            if (!UserSession.isLoggedIn()) {
                showToast("请先登录")
                startActivity(Intent(this, LoginActivity::class.java))
            } else if (UserSession.signUser == null) {
                startActivity(Intent(this, StartSignActivity::class.java))
            } else {
                val signUser = UserSession.signUser
                if (signUser?.verifyStatus == 1 && signUser.signStatus && signUser.bankStatus == 1) {
                    buyDialog.show()
                } else {
                    startActivity(Intent(this, UserSignActivity::class.java).apply {
                        this.putExtra("id", signUser!!.signId)
                        this.putExtra("sign_type", signUser.signType)
                    })
                }
            }
        }
    }

    fun updateQuoteViews() {

        // The pay widget and the biometric callback are set up only for sellerDetails == 1 quotes,
        // the only ones that reach payment.
        if(currentQuoteEntity.companyDetail != null && currentQuoteEntity.companyDetail!!.sellerDetails == 1) {
            //初始化支付弹窗
            payWidget.build()
                .setPayInfo("合同定金")
                .setPayWayContent("钱包")
                .setPayWayArrow(false)
                .setListener(object : PayDialogListener {
                    override fun onPayWayClick() {}
                    override fun onCancel() {
                        //支付取消
                        showToast("支付已取消，请尽快完成支付")
                        payWidget.dismiss()
                        postDelayed({ finish() }, 500)
                    }

                    // Payment runs 800 ms after the password is entered and uses the contractId
                    // saved when the contract was created.
                    override fun onPasswordComplete(password: String) {
                        //输入支付密码支付
                        postDelayed(
                            { viewModel.contractPayFinish( contractId, password) },
                            800
                        )
                    }

                    // Switching the pay mode cancels any running biometric prompt.
                    override fun onBioPaySelected(use: Boolean) {
                        passwordManager.cancel()
                    }
                })
            // The biometric setting is fetched only when the helper reports it available; that
            // observer then picks which prompt to start.
            if(passwordManager.isAvailable()){
                viewModel.getBiometricSetting(UserSession.user?.id ?: "")
                passwordManager.setCallback(object :PasswordCallback{
                    override fun onAuthenticated() {
                        // When isEnabled() is true the biometric area is hidden and password entry
                        // is shown; otherwise the biometric area is shown.
                        if (passwordManager.isEnabled()) {
                            payWidget.hideBiometric()
                            payWidget.showPasswordInput()
                        }else{
                            payWidget.showBiometric()
                        }
                    }

                    // Fallback makes the same payment call as onPasswordComplete after the same
                    // 800 ms delay, but with no typed password text.
                    override fun onFallback() {
                        postDelayed({
                            viewModel.contractPayFinish(contractId, "")
                        }, 800)

                    }

                    override fun onCancel() {
                        passwordManager.cancel()
                    }

                })
            }
        }


        binding.tvGoodsName.text =
            currentQuoteEntity.brandName.displayOrDash() + " " + currentQuoteEntity.pmsGoods.goodsName
        binding.tvGoodsCompany.text = currentQuoteEntity.companyDetail?.comName
        if (currentQuoteEntity.companyDetail != null && currentQuoteEntity.companyDetail!!.sellerDetails == 1){
            binding.tvIsZy.visibility = View.VISIBLE
            binding.tvIsZy.text = "自营"
        }else{
            binding.tvIsZy.visibility = View.GONE
        }
        binding.tvGoodsSaleType.text = "一口价"
        val deliveryTimes = DateUtil.getDeliveryStatus(
            currentQuoteEntity.deliveryStarttime, currentQuoteEntity.deliveryEndtime
        )
        binding.tvThWay.text = deliveryTimes[0]
        binding.tvThWayDate.text = deliveryTimes[1]
        binding.tvMarketPrice.text = currentQuoteEntity.marketPrice.toString()
        binding.tvStraightPrice.text = currentQuoteEntity.straightPrice.toString()
        binding.tvCompanyFirmName.text = currentQuoteEntity.companyDetail?.firmName
        binding.tvCompanyPhone.text = "400-000-0000"
        // The picker steps by increasingBase between startingNum and the current stock truncated
        // to Int. Each change stores the value in startingNum and recomputes the totals.
        binding.nbvNum.setStep(currentQuoteEntity.increasingBase)
        binding.nbvNum.setMinNum(currentQuoteEntity.startingNum)
        binding.nbvNum.setMaxNum(currentQuoteEntity.stockCurrent.toInt())
        binding.nbvNum.setOnValueChangeListener { value ->
            startingNum = value
            refreshTotals()
        }
        binding.tvStockCurrent.text = currentQuoteEntity.stockCurrent.toString()
        binding.tvStartingNum.text = currentQuoteEntity.startingNum.toString()
        binding.tvThTime.text = currentQuoteEntity.deliveryStarttime+"~"+currentQuoteEntity.deliveryEndtime
        binding.tvThAddress.text = currentQuoteEntity.deliveryDetailedAddress

        val unitPrice = getUnitPrice()
        binding.tvThDanJia.text = "￥" + unitPrice + "/吨"

        // The discount line shows only when the unit price equals the straight price; for example,
        // market 3000 and straight 2800 gives a saving of 200 per ton.
        if (unitPrice == currentQuoteEntity.straightPrice) {
            binding.tvMoneySaleInfo.visibility = View.VISIBLE
            val straightPrice = currentQuoteEntity.marketPrice - currentQuoteEntity.straightPrice
            binding.tvMoneySaleInfo.text = "享受牧场直供价，每吨优惠"+straightPrice + "元"
        } else {
            binding.tvMoneySaleInfo.visibility = View.GONE
        }
        // The fee rate is shown as a whole percent, so a rate of 0.2 is shown as 20.
        binding.tvThDingjinRatio.text = "定金(合计" + (OrderStatusMapper.getFeeRate(currentQuoteEntity.moneyRatio) * 100).toInt() + "%)"
        // The quantity resets to the quote's minimum each time the quote is shown, and then the
        // totals are recomputed.
        startingNum = currentQuoteEntity.startingNum
        refreshTotals()
    }



    /**
     * Recomputes the total and deposit from startingNum and the current unit price, then pushes
     * them to the page, the pay widget (when initialized) and the sign dialog. For example, 30 ×
     * 2800 gives a total of 84000, and a rate of 0.2 gives a deposit of 16800. The total uses Int
     * arithmetic; the deposit takes the type of the fee rate.
     */
    fun refreshTotals() {
        val heji = startingNum * getUnitPrice()
        val dingjin = heji * OrderStatusMapper.getFeeRate(currentQuoteEntity.moneyRatio)
        binding.tvThHeji.text = formatThousands(heji.toString()) + "元"
        binding.tvThDingjin.text = formatThousands(dingjin.toString()) + "元"
        if(payWidget.isInitialized()) payWidget.setMoney(formatThousands(dingjin.toString()))
        buyDialog.bindContract(
            "${currentQuoteEntity.deliveryStarttime}~${currentQuoteEntity.deliveryEndtime}",
            currentQuoteEntity.deliveryDetailedAddress,
            getUnitPrice().toString(),
            startingNum.toString(),
            heji.toString(),
            (OrderStatusMapper.getFeeRate(currentQuoteEntity.moneyRatio) * 100).toInt().toString(),
            dingjin.toString(),
            currentQuoteEntity.companyDetail != null && currentQuoteEntity.companyDetail!!.sellerDetails == 1
        )
    }

    /**
     * Logged-out users and users without a sign record pay the market price. A signed user with
     * customerType 1 or 2 pays the straight price, and any other type pays the market price.
     */
    private fun getUnitPrice(): Int =
        if (!UserSession.isLoggedIn()) {
            currentQuoteEntity.marketPrice
        } else if (UserSession.signUser == null) {
            currentQuoteEntity.marketPrice
        } else {
            val signUser = UserSession.signUser
            when (signUser!!.customerType) {
                1, 2 -> currentQuoteEntity.straightPrice
                else -> currentQuoteEntity.marketPrice
            }
        }

    /**
     * The wallet balance is fetched at start only for a user who already passes the buy button's
     * verification gate, since only that user can open the sign dialog that shows it.
     */
    private fun checkSignAndPrompt() {
        if (UserSession.isLoggedIn() && UserSession.signUser != null) {
            val signUser = UserSession.signUser
            if (signUser?.verifyStatus == 1 && signUser.signStatus && signUser.bankStatus == 1) {
                viewModel.getWalletAllBalance()
            }
        }
    }


    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. Whatever the web page returns, the contract detail is
     * fetched again, and its observer chooses between payment and finishing.
     */
    val contractLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        //合同跳转后回调，判断当前合同签约状态
        viewModel.getContractDetail(contractId)
    }
}
