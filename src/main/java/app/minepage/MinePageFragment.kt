/*
 * Builds the personal "mine" page, covering the user header, the merchant sign-up prompt, the
 * wallet figures, the unread-message dot and the menu shortcuts. It keeps the header in step with
 * UserSession and with the results of the activity-scoped MainVM. loadData registers for EventBus
 * events, observes each MainVM result and then starts the first loads. Each result handler writes
 * to the views or to UserSession and often triggers another load, so data flows from the ViewModel
 * into the views and then back into new requests. The face-verification flow chains
 * requestFaceAuth, onFaceTokenResponse, onFaceVerifyResult and the certification handlers.
 */
package app.minepage

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.FragmentMinePageBinding
import com.android.app.entity.SignUserEntity
import com.android.app.entity.UserEntity
import com.android.app.entity.WalletBalanceEntity
import com.android.app.entity.api.request.AliyunCertificationRequest
import com.android.app.entity.api.result.AliyunCertificationResult
import com.android.app.entity.api.result.CustomerListResult
import com.android.app.entity.api.result.LoginResultUser
import com.android.app.event.OnGetUnReadMsgEvent
import com.android.app.event.OnLoginSuccessEvent
import com.android.app.event.OnLogoutEvent
import com.android.app.event.OnRecertificationEvent
import com.android.app.event.OnSignUserDataChangeEvent
import com.android.app.event.OnSignUserSwitchEvent
import com.android.app.event.OnSignUserUpdateEvent
import com.android.app.event.OnStartUserRealAuthEvent
import com.android.app.event.OnUpLoadCertificationEvent
import com.android.app.event.OnUpdateUserInfoSuccessEvent
import com.android.app.event.OnWalletChangeEvent
import com.android.app.view.address.AddressListActivity
import com.android.app.view.contract.ComplaintListActivity
import com.android.app.view.home.MainActivity
import com.android.app.view.invoice.InvoiceHelperActivity
import com.android.app.view.login.LoginActivity
import com.android.app.view.mine.PersonalDataActivity
import com.android.app.view.mine.SpecifyActivity
import com.android.app.view.mine.SuggestGiftActivity
import com.android.app.view.mine.UpgradeSaleActivity
import com.android.app.view.publication.Mycommodity
import com.android.app.view.publication.MyneedActivity
import com.android.app.view.setting.SettingActivity
import com.android.app.view.sign.BankSignActivity
import com.android.app.view.sign.SwitchSignActivity
import com.android.app.view.sign.UserCertificationResultActivity
import com.android.app.view.sign2.ChooseSignActivity
import com.android.app.view.sign2.CompanySetupShopActivity
import com.android.app.view.sign2.CompanySignPendingActivity
import com.android.app.view.sign2.PersonalSetupShopActivity
import com.android.app.view.wallet.BillActivity
import com.android.app.view.wallet.RechargeActivity
import com.android.app.view.wallet.WalletActivity
import com.android.app.view.wallet.WithdrawalActivity
import com.android.app.viewmodel.MainVM
import app.base.ui.BaseBindingActivity
import app.base.ui.StatusBarConfig as StatusBarHelper
import com.velledor.terminal.R
import app.di.component.UserSession
import app.util.checkBankContract
import app.util.checkMaterialAuth
import app.util.dialPhone
import app.util.extractList
import app.util.formatThousands
import app.util.isMaterialReady
import app.util.isNotBlank
import app.util.isPackageInstalled
import com.google.gson.Gson
import helper.WalletBalanceHelper
import chat.ServiceChatLauncher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.helper.ViewUtils
import dialog.CallDialogBuilder
import app.dialog.ConfirmDialogBuilder

class MinePageFragment : BaseBindingFragment<FragmentMinePageBinding>() {
    // 0 未实名认证，1 主体认证审核中，2 未绑定银行账户，3 未认证或审核未通过，4 待开通店铺
    private var signState = 0
    /**
     * Formatted cash balance that is handed to WithdrawalActivity. It changes only when a balance
     * response succeeds with data, so a failed or empty response keeps the previous figure.
     */
    private var cashBalance = "0"
    /**
     * While this text is not blank, tapping the switch-sign row only shows it as a toast.
     * onVerifyListResult clears it once the secondary customer list comes back non-empty, and
     * nothing in this class sets it again.
     */
    private var verifyHint = "请先认证第一主体"
    /**
     * Scoped to the host activity through ViewModelProvider, so any other screen of that activity
     * shares the same MainVM and its LiveData. The host must be a BaseBindingActivity, or the cast
     * throws on first access.
     */
    private val mainVm: MainVM by lazy() {
        val viewModelStoreOwner = requireActivity() as BaseBindingActivity<*>
        ViewModelProvider(viewModelStoreOwner).get(MainVM::class.java)
    }

    /**
     * Created on first use with the fragment's context, which happens only when the service chat
     * is opened.
     */
    private val walletHelper by lazy { WalletBalanceHelper(requireContext()) }

    /**
     * Pairs with the register call in loadData so that the subscriber methods below stop receiving
     * events once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * After the active sign user is switched, the wallet state, the header and both lists are
     * reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnSignUserSwitchEvent) {
        refreshUserState()
        updateUserViews()
        mainVm.loadRows()
        mainVm.loadQuotesPage()
    }

    override fun onResume() {
        // Assumes the host is MainActivity; any other host makes this cast throw.
        super.onResume()
        (activity as MainActivity).setStatusBarStyle(StatusBarHelper.StatusBarStyle.DARK)
    }

    /**
     * After certification files are uploaded, only the rows are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchPage(event: OnUpLoadCertificationEvent) {
        mainVm.loadRows()
    }

    /**
     * Pull-to-refresh handler. The spinner is stopped by onRefreshingChanged when
     * mainVm.loadingState reports false.
     */
    private fun refreshData() {
        refreshUserState()
        mainVm.loadRows()
        mainVm.loadQuotesPage()
    }

    /**
     * Wires every click on the page. Most targets check login, material readiness or the bank
     * contract before opening a screen.
     */
    override fun initView() {
        applyStatusBarHeight(binding.vStatusBar)
        binding.srlRefresh.setOnRefreshListener { this.refreshData() }
        ViewUtils.onClick(binding.ivMsg) {
            if (UserSession.isLoggedIn()) {
                ServiceChatLauncher.open(context, "")
            }
            else {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        ViewUtils.onClick(binding.llUserInfoBg) {
            startIfLoggedIn(Intent(context, PersonalDataActivity::class.java))
        }

        // Picks a destination from signState. Example: after onSignStatusResult sees authStatus 0
        // and verifyStatus 1, signState is 4 and a tap opens shop setup.
        ViewUtils.onClick(binding.tvStartSign) {
            if (UserSession.isLoggedIn()) {
                // Without real-name auth, a confirm dialog is shown, and confirming starts
                // requestFaceAuth.
                if (this.signState == 0) {
                    val dialog = ConfirmDialogBuilder(requireActivity()).setTitleText("")
                        .setContentText("未实名认证的账号不能申请商家入驻，是否立即实名认证？")
                        .setCancelText("")
                        .setConfirmText("")
                        .setCancelAction { }
                    dialog.setConfirmAction { this.requestFaceAuth() }.show()
                }
                else if (signState == 3) {
                    startActivity(Intent(requireActivity(), ChooseSignActivity::class.java))
                }
                else if (signState == 1) {
                    startActivity(
                        Intent(
                            requireActivity(),
                            CompanySignPendingActivity::class.java
                        )
                            .putExtra("type", UserSession.signUser?.signType)
                            .putExtra("agent", UserSession.signUser?.applicantType)
                            .putExtra("name", UserSession.signUser?.signName)
                            .putExtra("code", UserSession.signUser?.creditCode)
                            .putExtra("legalName", UserSession.signUser?.legalPerson)
                            .putExtra("legalID", UserSession.signUser?.legalIdcard)
                            .putExtra("licenseUrl", UserSession.signUser?.businessLicense)
                    )
                }
                else if (signState == 4) {
                    // Sign users with signType 3 open personal shop setup, while all others,
                    // including a null sign user, open company shop setup.
                    if (UserSession.signUser == null || UserSession.signUser?.signType != 3) {
                        //"企业入驻的用户 或者 是空 用户 需要创建店铺
                        startActivity(
                            Intent(requireActivity(), CompanySetupShopActivity::class.java)
                                .putExtra("firmId", UserSession.signUser?.signId?.toLongOrNull() ?: 0L)
                                .putExtra("type", UserSession.signUser?.signType)
                                .putExtra("name", UserSession.signUser?.signName)
                        )
                    }

                    else {
                        startActivity(
                            Intent(requireActivity(), PersonalSetupShopActivity::class.java)
                                .putExtra("firmId", UserSession.signUser?.signId?.toLongOrNull() ?: 0L)
                                .putExtra("name", UserSession.signUser?.signName)
                                .putExtra("idcard", UserSession.user?.certNo)
                                .putExtra("phone", UserSession.user!!.phone)
                        )
                    }
                }
                else {
                    // Reached for signState 2 and any other value not tested above.
                    startActivity(Intent(context, BankSignActivity::class.java))
                }
            }
            else {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // Checks in order: the pending hint first, then a missing sign user, and only then opens
        // the switch screen.
        ViewUtils.onClick(binding.llSwitchSign) {
            if (verifyHint.isNotBlank()) {
                showToast(verifyHint)
            }
            else if (UserSession.signUser == null) {
                showToast("您尚未完成材料认证，请认证后再进行此操作。")
            }
            else {
                startActivity(Intent(context, SwitchSignActivity::class.java))
            }
        }

        ViewUtils.onClick(binding.tvWalletMore) {
            // When checkMaterialAuth fails, the click is dropped; otherwise the balance currently
            // shown is passed to the wallet screen as its "full" extra.
            if (!requireContext().checkMaterialAuth()) {
                return@onClick
            }
            val intent = Intent(context, WalletActivity::class.java)
            intent.putExtra("full", binding.tvMoneyKy.text.toString())
            startActivity(intent)
        }
        ViewUtils.onClick(binding.tvWalletCz) {
            // Top-up and withdrawal both require the bank contract check, not just the material
            // check.
            if (!requireContext().checkBankContract()) {
                return@onClick
            }
            startActivity(Intent(context, RechargeActivity::class.java))
        }
        ViewUtils.onClick(binding.tvWalletTx) {
            if (!requireContext().checkBankContract()) {
                return@onClick
            }
            val intent = Intent(context, WithdrawalActivity::class.java)
            // Passes the formatted cash balance from the last successful balance response, which
            // is "0" before any response.
            intent.putExtra("balance", cashBalance)
            startActivity(intent)
        }
        ViewUtils.onClick(binding.tvWalletMx) {
            if (!requireContext().checkMaterialAuth()) {
                return@onClick
            }
            startActivity(Intent(context, BillActivity::class.java))
        }

        ViewUtils.onClick(binding.goods) {
            // The goods, demand, specify and complaint entries open only when isMaterialReady
            // returns true.
            if (requireContext().isMaterialReady()) {
                startActivity(Intent(context, Mycommodity::class.java))
            }
        }
        ViewUtils.onClick(binding.demand) {
            if (requireContext().isMaterialReady()) {
                startActivity(Intent(context, MyneedActivity::class.java))
            }
        }
        ViewUtils.onClick(binding.specify) {
            if (requireContext().isMaterialReady()) {
                startActivity(Intent(context, SpecifyActivity::class.java))
            }
        }

        ViewUtils.onClick(binding.smvInvoiceHelper) {
            val intent =
                Intent(context, InvoiceHelperActivity::class.java).putExtra("come_from", "mine")
            startIfLoggedIn(intent)
        }
        ViewUtils.onClick(binding.smvFinanceService) {
            // Always refused with a toast; no screen is opened.
            showToast("您的权限不足，暂不能使用此功能。")
        }
        ViewUtils.onClick(binding.smvAddressList) {
            startIfLoggedIn(Intent(context, AddressListActivity::class.java))
        }
        ViewUtils.onClick(binding.smvUpgradeSale) {
            startIfLoggedIn(Intent(context, UpgradeSaleActivity::class.java))
        }
        ViewUtils.onClick(binding.smvSuggest) {
            val intent = Intent(context, SuggestGiftActivity::class.java)
            intent.putExtra("url", "https://platform.example/RecommendedCourteously.html")
            startIfLoggedIn(intent)
        }
        ViewUtils.onClick(binding.smvPlatformService) {
            // Confirming the dialog calls openServiceChat.
            val dialog = CallDialogBuilder(context).setTitle("")
                .setMessage("")
                .setConfirmText("")
                .setShowCancel(true)
            dialog.setOnConfirm { this.openServiceChat() }.show()
        }
        ViewUtils.onClick(binding.smvComplaint) {
            if (requireContext().isMaterialReady()) {
                startActivity(Intent(context, ComplaintListActivity::class.java))
            }
        }
        ViewUtils.onClick(binding.smv400Phone) {
            val dialog = CallDialogBuilder(activity).setTitle("")
                .setMessage("")
                .setConfirmText("")
                .setShowCancel(true)
            // Dials only while the fragment is still attached to a context.
            dialog.setOnConfirm { this.context?.let { it1 -> it1.dialPhone("") } }.show()
        }
        ViewUtils.onClick(binding.smvSetting) {
            startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    /**
     * Registers for events, paints the header and the unread dot, and attaches all result
     * observers before the first loads. As a result, the responses to refreshUserState and the two
     * list loads below reach handlers that are already attached.
     */
    override fun loadData() {
        EventBus.getDefault().register(this)
        updateUserViews()
        // Seeds the badge from the host's count; later values arrive through OnGetUnReadMsgEvent.
        showUnreadBadge((activity as MainActivity).getTotalUnreadCount())
        mainVm.loadingState.observe(this) { v: Boolean -> onRefreshingChanged(v) }

        mainVm.walletBalanceResult.observe(this) { response ->
            onBalanceResult(response)
        }

        mainVm.certificationInfoResult.observe(this) { response ->
            onLoginInfoResult(response)
        }

        mainVm.customerResult.observe(this) { response ->
            onSignStatusResult(response)
        }

        mainVm.secondaryCustomerList.observe(this) { response ->
            onVerifyListResult(response)
        }

        // The success message of saveResult is used as the face-verification token.
        mainVm.saveResult.observe(this) { response ->
            onFaceTokenResponse(response)
        }

        mainVm.certificationResult.observe(this) { response ->
            onCertificationResult(response)
        }
        // Either requests the sign summary or pushes an empty balance response, which makes the
        // wallet show "0".
        refreshUserState()

        mainVm.loadRows()
        mainVm.loadQuotesPage()
    }

    /**
     * A sign-user update reloads the lists and the wallet state, but the header is redrawn only
     * later, when onSignStatusResult runs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchPage(event: OnSignUserUpdateEvent) {
        mainVm.loadRows()
        mainVm.loadQuotesPage()
        refreshUserState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnSignUserDataChangeEvent) {
        updateUserViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnLoginSuccessEvent) {
        refreshUserState()
        mainVm.loadRows()
        mainVm.loadQuotesPage()
        updateUserViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnUpdateUserInfoSuccessEvent) {
        updateUserViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnRecertificationEvent) {
        requestFaceAuth()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnLogoutEvent) {
        refreshUserState()
        updateUserViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnGetUnReadMsgEvent) {
        showUnreadBadge(event.unReadMsgNum)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnWalletChangeEvent) {
        refreshUserState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OnStartUserRealAuthEvent) {
        requestFaceAuth()
    }

    /**
     * Failed responses are ignored. On success, an absent msg becomes an empty token, and the
     * token is also passed to onFaceVerifyResult so it can be sent with the detail request.
     */
    private fun onFaceTokenResponse(response: SimpleApiResponse) {
        if (response.isSuccess) {
            val token = response.msg ?: ""
            ZIMFacadeBuilder.create(requireActivity())
                .verify(token, true) { response1: ZIMResponse? ->
                    this.onFaceVerifyResult(
                        token,
                        response1!!
                    )
                }
        }
    }

    /**
     * Mirrors the ViewModel's loading flag onto the pull-to-refresh spinner.
     */
    private fun onRefreshingChanged(b: Boolean) {
        binding.srlRefresh.setRefreshing(b)
    }

    private fun onFaceVerifyResult(s: String, response: ZIMResponse): Boolean {
        // Code 1000 counts as success and loads the customer detail for the same token.
        if (response != null && 1000 == response.code) {
            mainVm.loadCustomerDetail(s)
        }
        else {
            // Only codes 2006, 2002 and 2003 show a toast; any other failure code does nothing
            // visible.
            if (response.code == 2006) {
                showToast(requireContext().resources.getString(R.string.user_certification_fail_tip1))
            }
            if (response.code == 2002) {
                showToast(requireContext().resources.getString(R.string.user_certification_fail_tip2))
            }
            if (response.code == 2003) {
                showToast(requireContext().resources.getString(R.string.user_certification_fail_tip3))
            }
        }

        // Always reports true to the SDK callback, whatever the outcome.
        return true
    }

    /**
     * On success, shows a toast, possibly reloads customers, and then always opens the result
     * screen with a boolean extra computed from data?.passed. On failure, the logged error message
     * is shown.
     */
    private fun onCertificationResult(response: ApiResponse<*>) {
        if (response.isSuccess) {
            val data = response.data as AliyunCertificationResult?
            if (data?.passed == "") {
                mainVm.loadCustomers()
                showToast("")
            } else {
                showToast("")
            }
            val activity = requireActivity()
            val intent = Intent(requireActivity(), UserCertificationResultActivity::class.java)
            val data1 = response.data as AliyunCertificationResult?
            intent.putExtra("certification_result", data1?.passed == "")
            activity.startActivity(intent)
        }
        else {
            showToast(response.errMsg4log)
        }
    }

    private fun onBalanceResult(response: ApiResponse<*>) {
        // The available balance goes to the text view and the cash balance to cashBalance, both
        // through formatThousands.
        if (response.isSuccess && response.data != null) {
            binding.tvMoneyKy.text = formatThousands("${(response.data as WalletBalanceEntity).SubAcctAvailBal}")
            cashBalance = formatThousands("${(response.data as WalletBalanceEntity).SubAcctCashBal}")
        }
        else {
            // An error or an empty response, including the empty response posted by
            // refreshUserState, shows "0" but leaves cashBalance unchanged.
            binding.tvMoneyKy.text = "0"
        }
    }

    /**
     * Copies the returned user into UserSession: null text fields become empty strings and
     * hasSetPass == 1 becomes true. The wallet state and the lists are then reloaded even when
     * data is null.
     */
    private fun onLoginInfoResult(response: ApiResponse<*>) {
        if (response.isSuccess) {
            val train = response.data as LoginResultUser?
            if (train != null) {
                val userEntity = UserEntity(
                    train.userId ,
                    "",
                    train.username ?: "",
                    train.avatar ?: "",
                    train.phone,
                    (train.hasSetPass == 1),
                    "",
                    train.suggestCode ?: "",
                    train.realAuth,
                    train.certName ?: "",
                    train.certNo ?: "",
                    train.startDate ?: "",
                    train.endDate ?: ""
                )
                UserSession.updateUserInfo(userEntity)
            }
            refreshUserState()
            mainVm.loadRows()
            mainVm.loadQuotesPage()
        }
    }

    private fun onSignStatusResult(response: ApiResponse<*>) {
        if (response.isSuccess) {
            // A logged-in user without real-name auth always gets state 0 and an early return, so
            // the response data is neither read nor saved.
            if (UserSession.isLoggedIn() && UserSession.user!!.realAuth == 0) {
                binding.tvSignStatus.text = ""
                binding.llStartSign.visibility = View.VISIBLE
                binding.llUserInfoBg.setBackgroundResource(R.mipmap.bg_mine_user_info_big)
                binding.tvStartSign.text = ""
                binding.tvStartSignDesc.text = "开始认证，成为平台商家"
                this.signState = 0
                return
            }
            // With no data and no stored sign user, the page shows the start-sign prompt in state
            // 3.
            if (response.data == null && UserSession.signUser == null) {
                //尚未认证
                binding.tvSignStatus.text = ""
                binding.llStartSign.visibility = View.VISIBLE
                binding.llUserInfoBg.setBackgroundResource(R.mipmap.bg_mine_user_info_big)

                binding.tvStartSign.text = ""
                binding.tvStartSignDesc.text = "开始认证，成为平台商家"
                signState = 3
            }
            if ((response.data as CustomerListResult?) != null) {
                // Maps authStatus to the prompt. For 0, verifyStatus chooses state 1 (0), state 4
                // (1) or state 3 (anything else). For 1, bankStatus 1 hides the prompt; otherwise
                // state 2 applies.
                when ((response.data as CustomerListResult?)!!.authStatus) {
                    0 -> {
                        binding.tvSignStatus.text = ""

                        //材料认证状态 0.待审核，1.审核通过，其余.审核未通过
                        if ((response.data as CustomerListResult?) != null && (response.data as CustomerListResult?)!!.verifyStatus == 0) {
                            binding.llStartSign.visibility = View.VISIBLE
                            binding.llUserInfoBg.setBackgroundResource(R.mipmap.bg_mine_user_info_big)
                            binding.tvStartSign.text = ""
                            binding.tvStartSignDesc.text = "主体认证信息正在人工审核"
                            signState = 1
                            binding.tvSignStatus.text = ""
                        } else if ((response.data as CustomerListResult?) != null && (response.data as CustomerListResult?)!!.verifyStatus == 1) {
                            binding.llStartSign.visibility = View.VISIBLE
                            binding.llUserInfoBg.setBackgroundResource(R.mipmap.bg_mine_user_info_big)
                            binding.tvStartSign.text = ""
                            binding.tvStartSignDesc.text = "签约入驻可开通店铺功能"
                            binding.tvSignStatus.text = "未开通店铺钱包"
                            signState = 4
                        } else {
                            binding.llStartSign.visibility = View.VISIBLE
                            binding.llUserInfoBg.setBackgroundResource(R.mipmap.bg_mine_user_info_big)
                            binding.tvStartSign.text = ""
                            binding.tvStartSignDesc.text = "主体认证信息审核未通过"
                            signState = 3
                            binding.tvSignStatus.text = ""
                        }
                    }

                    // With bankStatus 1 the prompt is hidden and signState keeps its previous
                    // value.
                    1 -> if ((response.data as CustomerListResult?) != null && (response.data as CustomerListResult?)!!.bankStatus == 1) {
                        binding.llStartSign.visibility = View.GONE
                        binding.llUserInfoBg.setBackgroundResource(R.mipmap.bg_mine_user_info)
                        binding.tvSignStatus.text = ""
                    } else {
                        binding.llStartSign.visibility = View.VISIBLE
                        binding.llUserInfoBg.setBackgroundResource(R.mipmap.bg_mine_user_info_big)
                        binding.tvStartSign.text = ""
                        binding.tvStartSignDesc.text = "绑定银行账户后可将店铺钱包余额提现"
                        signState = 2
                        binding.tvSignStatus.text = ""
                    }

                    // authStatus 2 shows the prompt without changing signState; authStatus values
                    // not listed here change no views at all.
                    2 -> {
                        binding.llStartSign.visibility = View.VISIBLE
                        binding.llUserInfoBg.setBackgroundResource(R.mipmap.bg_mine_user_info_big)
                        binding.tvSignStatus.text = ""
                    }
                }

                // Whatever the authStatus, the response is saved as the sign user and the header
                // is redrawn from it.
                UserSession.saveSignUser(SignUserEntity.makeEntity(response.data as CustomerListResult))

                updateUserViews()
            }
        }
    }

    /**
     * An empty list leaves verifyHint as it is; a non-empty successful list clears it, which
     * unlocks the switch-sign row.
     */
    private fun onVerifyListResult(response: ApiResponse<List<CustomerListResult>>) {
        if (response.isSuccess) {
            if (response.extractList().isEmpty()) {
                return
            }
            verifyHint = ""
        }
    }

    /**
     * Shared login gate: the target opens only when logged in, and the login screen opens
     * otherwise.
     */
    private fun startIfLoggedIn(intent: Intent) {
        if (UserSession.isLoggedIn()) {
            startActivity(intent)
        } else {
            startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private fun openServiceChat() {
        val context = context
        // The helper is tried only if the named package is installed; a false result from
        // openCustomerService shows a failure toast.
        if (context != null && context.isPackageInstalled("com.tencent.mm")) {
            if (!walletHelper.openCustomerService()) {
                showToast("打开微信客服失败")
            }
        } else {
            showToast("")
        }
    }

    /**
     * The sign summary is requested only for a logged-in user whose auth has passed. Otherwise the
     * wallet is reset locally without a network call.
     */
    private fun refreshUserState() {
        if (UserSession.isLoggedIn() && UserSession.isAuthPassed()) {
            mainVm.loadSignSummary()
        } else {
            // Posting an ApiResponse with null data drives onBalanceResult into its else branch,
            // so the displayed balance becomes "0".
            mainVm.walletBalanceResult.setValue(ApiResponse<WalletBalanceEntity?>(null) as ApiResponse<WalletBalanceEntity>)
        }
    }

    private fun updateUserViews() {
        // Logged out: default avatar, cleared texts, prompt hidden, small background and identity
        // badge hidden.
        if (!UserSession.isLoggedIn()) {
            binding.ivUserIcon.setImageResource(R.mipmap.ic_user_header)
            binding.tvUserName.text = ""
            binding.tvSignStatus.text = ""
            binding.llStartSign.visibility = View.GONE
            binding.llUserInfoBg.setBackgroundResource(R.mipmap.bg_mine_user_info)
            binding.tvUserIdentity.visibility = View.INVISIBLE
            return
        }

        // Falls back to the default header image when the avatar is null.
        ViewUtils.loadImage(binding.ivUserIcon, UserSession.user?.avatar ?: "", R.mipmap.ic_user_header)

        val signUser = UserSession.signUser
        // With a sign user, the sign name and an identity badge are shown, and every customerType
        // gets the same badge image. Without one, the nickname is shown and the badge is hidden.
        if (signUser != null) {
            binding.tvUserName.text = signUser.signName
            binding.tvUserIdentity.visibility = View.VISIBLE
            when (signUser.customerType) {
                else -> {
                    binding.tvUserIdentity.setImageResource(R.mipmap.ic_buyer_identity_other)
                }
            }
        } else {
            binding.tvUserName.text = UserSession.user?.nickname
            binding.tvUserIdentity.visibility = View.INVISIBLE
        }
    }

    /**
     * Asks for camera and storage permissions. Only when all are granted are the SDK's meta infos
     * parsed from JSON into a request and submitted through mainVm.
     */
    private fun requestFaceAuth() {
        XXPermissions.with(requireActivity())
            .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, allGranted: Boolean) {
                    // Any denial also shows the host activity's permission dialog, which again
                    // requires a BaseBindingActivity host.
                    super.onDenied(permissions, allGranted)
                    (requireActivity() as BaseBindingActivity<*>).showPermissionDialog()
                }

                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // A partial grant does nothing, so the flow continues only after all three
                    // permissions are granted.
                    if (!allGranted) {
                        return
                    }
                    val metaInfo = ZIMFacade.getMetaInfos(requireContext())
                    val request = Gson().fromJson(metaInfo, AliyunCertificationRequest::class.java)
                    mainVm.submitCertification(request)
                }
            })
    }

    private fun showUnreadBadge(count: Int) {
        // Counts of zero or below hide the dot.
        binding.vMsgDot.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
