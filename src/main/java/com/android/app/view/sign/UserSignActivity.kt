/*
 * Runs a four-page sign-up flow for a personal or a company signer and moves between the pages
 * based on the sign status the server reports. initView reads the intent extras, builds the pages
 * and step indicator, and sets up a bottom dialog that can open a contract link outside the app.
 * initData connects the view model's LiveData to handlers. The customer-list handler refreshes the
 * sign user stored in UserSession. The two status handlers pick a page by checking verifyStatus,
 * then signStatus, then bankStatus. The fragments call back through resetToFirstStep and
 * finishSign, and the pager keeps every page alive so those fragment references stay usable.
 */
package com.android.app.view.sign

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.velledor.terminal.R
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivityUserSignBinding
import app.di.component.UserSession
import app.dialog2.WebBottomDialog
import com.android.app.entity.BankCardEntity
import com.android.app.entity.SignUserEntity
import com.android.app.entity.api.result.CustomerListResult
import com.android.app.entity.api.result.SignStatusResult
import com.android.app.event.OnSignUserDataChangeEvent
import com.android.app.event.OnSignUserSwitchEvent
import com.android.app.event.OnUpLoadCertificationEvent
import ui.BaseBindingActivity
import app.sign.company.CertificationStatusFragment
import app.sign.company.ContractFragment
import app.sign.company.PersonalSignStep4Fragment
import app.sign.company.UserSignCompanyStep1Fragment
import app.sign.company.UserSignCompanyStep4Fragment
import app.sign.company.UserSignPersonalStep1Fragment
import app.util.CityUtil
import app.util.copyToClipboard
import app.util.extractList
import app.util.isNotBlank
import com.android.app.view.home.MainActivity
import com.android.app.viewmodel.sign.UserSignVM
import org.greenrobot.eventbus.EventBus

class UserSignActivity : BaseBindingActivity<ActivityUserSignBinding>() {
    /**
     * Read from the "sign_type" extra, defaulting to 1. The value 1 selects the personal title and
     * fragments; any other value selects the company ones.
     */
    private var signType = 0//1个人 2企业
    private var identityType: Int = 0
    /**
     * Created on first access. initData and onCreate subscribe to its LiveData.
     */
    private val viewModel by lazy { ViewModelProvider(this)[UserSignVM::class.java] }

    /**
     * Holds the most recent successful status response. It stays null until one arrives, and
     * resetToFirstStep does nothing to the form while it is null.
     */
    private var signStatusResult: SignStatusResult? = null

    /**
     * Only one fragment of each personal/company pair is created, depending on signType. The other
     * stays null, so safe calls on it are skipped.
     */
    private var singleFragment: UserSignPersonalStep1Fragment? = null//个人
    private var firmFragment: UserSignCompanyStep1Fragment? = null//企业
    private var auditFragment: CertificationStatusFragment? = null//认证状态
    private var contractFragment: ContractFragment? = null
    private var personalBankFragment: PersonalSignStep4Fragment? = null
    private var companyBankFragment: UserSignCompanyStep4Fragment? = null
    /**
     * When this is "1", the certificationStep indicator replaces ssvStep, and back navigation from
     * page 1 opens MainActivity instead of finishing.
     */
    private var certificationTag = ""
    /**
     * Set only when the intent carries an "id" extra. It decides whether onCreate shows a loading
     * state.
     */
    private var customerId = ""
    /**
     * Assigned only by showContractStep when it receives a non-blank URL. The dialog's open action
     * then uses it.
     */
    private var signUrl = ""
    private var comFrom = ""
    /**
     * Created lazily, so its listeners are attached only when initView first touches it.
     */
    private val loadingDialog by lazy { WebBottomDialog(this) }

    override fun initView() {
        // A missing string extra becomes "". That empty value is passed on to the step-1 fragment.
        comFrom = intent.getStringExtra("comfrom") ?: ""
        signType = intent.getIntExtra("sign_type", 1)//默认个人
        identityType = intent.getIntExtra("shenfen", 0)
        certificationTag = intent.getStringExtra("certificationTag") ?: ""
        // Swaps which step indicator is visible and starts the new one at step 1.
        if (certificationTag == "1") {
            binding.ssvStep.visibility = View.GONE
            binding.certificationStep.visibility = View.VISIBLE
            binding.certificationStep.currentStep = 1
        }
        if (signType == 1) {
            binding.stvTitle.setTitleText("个体材料认证")
        } else {
            binding.stvTitle.setTitleText("企业材料认证")
        }
        binding.stvTitle.showRightIcon(true).setRightIcon(R.mipmap.ic_right_menu)
            .setRightIconClickListener { onRightMenuClick(it) }
        setupTitleView(binding.stvTitle)
        // The pager stays invisible until one of the status handlers gets a successful response
        // and makes it visible.
        if (intent.hasExtra("id")) {
            customerId = intent.getStringExtra("id") ?: ""
            binding.vpPager.visibility = View.INVISIBLE
        }


        // The page order is fixed: index 0 is the step-1 form, 1 the audit status, 2 the contract
        // and 3 the bank card. The show methods and the back handlers use these indices directly.
        val fragments = ArrayList<Fragment>()
        if (signType == 1) {
            singleFragment = UserSignPersonalStep1Fragment()
            val bundle = Bundle()
            bundle.putInt("shenfen", identityType)
            bundle.putString("comfrom", comFrom)
            singleFragment!!.arguments = bundle
            fragments.add(singleFragment!!)
        } else {
            firmFragment = UserSignCompanyStep1Fragment()
            val bundle = Bundle()
            bundle.putInt("shenfen", identityType)
            bundle.putString("comfrom", comFrom)
            firmFragment!!.arguments = bundle
            fragments.add(firmFragment!!)
        }
        auditFragment = CertificationStatusFragment()
        contractFragment = ContractFragment()
        fragments.add(auditFragment!!)
        fragments.add(contractFragment!!)
        if (signType == 1) {
            personalBankFragment = PersonalSignStep4Fragment()
            fragments.add(personalBankFragment!!)
        } else {
            companyBankFragment = UserSignCompanyStep4Fragment()
            fragments.add(companyBankFragment!!)
        }


        // Equals the page count, 4, so every page stays created. This lets the show methods call
        // into fragments that are not on screen.
        binding.vpPager.offscreenPageLimit = fragments.size
        binding.vpPager.adapter = UserSignPagerAdapter(fragments, supportFragmentManager)

        // The open action takes the user to the stored signing link.
        loadingDialog.setRefreshListener {
        }.setOpenSysListener {
            if (signUrl.isNotBlank()) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(signUrl)
                // If no app can handle the VIEW intent, the link is copied to the clipboard and a
                // toast asks the user to open it in a browser.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    showToast("以为您复制到剪切板，请在浏览器中打开认证链接")
                    copyToClipboard(signUrl)
                }
            } else {
                showToast("无法获取合同签章认证链接")
            }
        }
            .setOpenSysVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the view model's loading state to the base activity's loading display.
        observeLoading(viewModel.loadingState)
        // customerId is non-blank here only if initView has already run and found an "id" extra.
        if (customerId.isNotBlank()) {
            showLoading()
            // the delayed callback does nothing
            postDelayed({
            }, 1000)
        }
        // The title's back arrow uses the same rules as the hardware back key.
        binding.stvTitle.setLeftClickListener { onBackClick(it) }

    }

    /**
     * Handles the back key itself and always returns true for it. With certificationTag "1" on
     * page 1, it starts MainActivity and posts OnUpLoadCertificationEvent(4) without finishing. In
     * every other case it finishes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (certificationTag == "1") {
                if (binding.vpPager.currentItem == 1) {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    EventBus.getDefault().post(OnUpLoadCertificationEvent(4))
                } else {
                    finish()
                }
            } else {
                finish()
            }

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        // A null customer-list value is ignored. The two status streams go to the personal and
        // firm handlers, and each handler checks only its own part of the result.
        viewModel.customerListResult.observe(this) { result ->
            handleCustomerList(result ?: return@observe)
        }
        viewModel.signStatusResult.observe(this) { result ->
            handlePersonalSignStatus(result)
        }
        viewModel.signStatusCheckResult.observe(this) { result ->
            handleFirmSignStatus(result)
        }
    }

    lateinit var mCityUtil: CityUtil

    //region 业务方法
    private fun onRightMenuClick(view: View) {
        loadingDialog.show()
    }

    /**
     * Follows the same branching as onKeyDown, so the title arrow and the system back key act the
     * same way.
     */
    private fun onBackClick(view: View) {
        if (certificationTag == "1") {
            if (binding.vpPager.currentItem == 1) {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                EventBus.getDefault().post(OnUpLoadCertificationEvent(4))
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Refreshes the sign user in UserSession from the customer list. It does nothing when the call
     * failed or the list is empty.
     */
    private fun handleCustomerList(response: ApiResponse<List<CustomerListResult>>) {
        if (response.isSuccess) {
            val customerList = response.extractList<CustomerListResult>()
            if (customerList.isNotEmpty()) {
                // With no stored user, the first entry becomes the sign user and a switch event is
                // posted. signStatus is stored as true only when the entry's value is 1.
                if (UserSession.signUser == null) {
                    //当前用户所对应的身份信息为空，默认设置第一个签署身份信息
                    UserSession.saveSignUser(
                        SignUserEntity(
                            signId = customerList[0].id,
                            signName = customerList[0].customerName,
                            customerType = customerList[0].firmType,
                            authStatus = customerList[0].authStatus,
                            verifyStatus = customerList[0].verifyStatus,
                            signStatus = customerList[0].signStatus == 1,
                            bankStatus = customerList[0].bankStatus,
                            signType = customerList[0].signeType,
                            balance = customerList[0].balance,
                            freezeMoney = customerList[0].freezeMoney,
                            authType = customerList[0].authType,
                        )
                    )
                    EventBus.getDefault().post(OnSignUserSwitchEvent())
                } else {
                    //比对当前用户所对应的身份信息是否符合当前签署身份信息
                    val signUser = UserSession.signUser!!
                    // Each entry whose signeType and id both match the stored user is saved again,
                    // followed by a data-change event. If there are duplicate matches, the last
                    // one is saved last, and one event is posted per match.
                    for (i in customerList.indices) {
                        // Both branches apply the same type-and-id match, so the result is the
                        // same whether signeType is 1 or not.
                        if (customerList[i].signeType == 1) {
                            if (customerList[i].signeType == signUser.signType && customerList[i].id == signUser.signId) {
                                UserSession.saveSignUser(
                                    SignUserEntity(
                                        signId = customerList[i].id,
                                        signName = customerList[i].customerName,
                                        customerType = customerList[i].firmType,
                                        authStatus = customerList[i].authStatus,
                                        verifyStatus = customerList[i].verifyStatus,
                                        signStatus = customerList[i].signStatus == 1,
                                        bankStatus = customerList[i].bankStatus,
                                        signType = customerList[i].signeType,
                                        balance = customerList[i].balance,
                                        freezeMoney = customerList[i].freezeMoney,
                                        authType = customerList[i].authType,
                                    )
                                )
                                EventBus.getDefault().post(OnSignUserDataChangeEvent())
                            }
                        } else {
                            if (customerList[i].signeType == signUser.signType && customerList[i].id == signUser.signId) {
                                UserSession.saveSignUser(
                                    SignUserEntity(
                                        signId = customerList[i].id,
                                        signName = customerList[i].customerName,
                                        customerType = customerList[i].firmType,
                                        authStatus = customerList[i].authStatus,
                                        verifyStatus = customerList[i].verifyStatus,
                                        signStatus = customerList[i].signStatus == 1,
                                        bankStatus = customerList[i].bankStatus,
                                        signType = customerList[i].signeType,
                                        balance = customerList[i].balance,
                                        freezeMoney = customerList[i].freezeMoney,
                                        authType = customerList[i].authType,
                                    )
                                )
                                EventBus.getDefault().post(OnSignUserDataChangeEvent())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses a page from customerSingle in a fixed order. For example, verifyStatus 1 with
     * signStatus true and bankStatus false reaches none of the earlier cases and goes to the bank
     * page, index 3. verifyStatus 0 goes to page 1 whatever the other flags are.
     */
    private fun handlePersonalSignStatus(response: ApiResponse<SignStatusResult>) {
        if (response.isSuccess && response.data != null) {
            signStatusResult = response.data as SignStatusResult
            clearCachedUser()
            // 获取用户信息成功，根据基础信息的状态渲染
            if (signStatusResult!!.customerSingle != null) {
                val customerSingle = signStatusResult!!.customerSingle!!
                if (customerSingle.verifyStatus == 0) {
                    showAuditStep()
                } else if (customerSingle.verifyStatus == 2) {
                    showAuditFailed(customerSingle.auditOpinion)
                } else if (!customerSingle.signStatus) {
                    showContractStep(signStatusResult!!.url)
                } else if (!customerSingle.bankStatus) {
                    showBankCardStep(customerSingle.realName, customerSingle.idcard, null)
                } else {
                    showAlreadySigned()
                }
            }
            // The pager is shown even if customerSingle is null, and in that case the current page
            // stays as it was.
            binding.vpPager.visibility = View.VISIBLE
        } else {
            // On failure the pager visibility is left alone, so a screen opened with an "id" extra
            // stays blank.
            showToast(response.errToastMsg)
        }
    }

    /**
     * Follows the personal handler, but reads customerFirm. The bank step receives the firm name,
     * credit code and the company bank card from the response.
     */
    private fun handleFirmSignStatus(response: ApiResponse<SignStatusResult>) {
        if (response.isSuccess && response.data != null) {
            signStatusResult = response.data as SignStatusResult
            clearCachedUser()
            // 获取用户信息成功，根据基础信息的状态渲染
            if (signStatusResult!!.customerFirm != null) {
                val customerFirm = signStatusResult!!.customerFirm!!
                if (customerFirm.verifyStatus == 0) {
                    showAuditStep()
                } else if (customerFirm.verifyStatus == 2) {
                    showAuditFailed(customerFirm.auditOpinion)
                } else if (!customerFirm.signStatus) {
                    showContractStep(signStatusResult!!.url)
                } else if (!customerFirm.bankStatus) {
                    showBankCardStep(
                        customerFirm.firmName,
                        customerFirm.creditCode,
                        signStatusResult!!.companyBankCard
                    )
                } else {
                    showAlreadySigned()
                }
            }
            binding.vpPager.visibility = View.VISIBLE
        } else {
            showToast(response.errToastMsg)
        }
    }
    /**
     * Only asks for the customer list. The reply goes to handleCustomerList, not to the status
     * handlers.
     */
    private fun reloadSignStatus() {
        viewModel.getCustomerList()

    }

    private fun clearCachedUser() {
        if (signStatusResult != null) {
            // only reads the current sign user, the value is not used
            UserSession.signUser
        }
    }

    /**
     * Fills the step-1 form again from the last status response, if there is one, then returns to
     * page 0 and hides the dialog's open action.
     */
    internal fun resetToFirstStep() {
        if (signType == 1) {
            if (signStatusResult?.customerSingle != null) {
                singleFragment?.fillCustomerInfo(signStatusResult!!.customerSingle!!)
            }

        } else {
            if (signStatusResult?.customerFirm != null) {
                firmFragment?.fillCompanyInfo(signStatusResult!!.customerFirm!!)
            }

        }
        binding.ssvStep.currentStep = 0
        binding.vpPager.currentItem = 0
        loadingDialog.setOpenSysVisible(false)
    }

    /**
     * Calls both bank fragments. Only the one created for this signType is non-null, so only that
     * one gets the data. The personal path passes a null card.
     */
    private fun showBankCardStep(realName: String, idCard: String, firmBankCard: BankCardEntity?) {
        loadingDialog.setOpenSysVisible(false)
        personalBankFragment?.showNameAndCode(realName, idCard)
        companyBankFragment?.bindBankCard(realName, idCard, firmBankCard)
        binding.ssvStep.currentStep = 3
        binding.vpPager.currentItem = 3
    }

    /**
     * A blank URL still moves to page 2, but signUrl, the agreement text and the visibility of the
     * open action keep their earlier values.
     */
    private fun showContractStep(signUrl: String) {
        if (signUrl.isNotBlank()) {
            this.signUrl = signUrl
            loadingDialog.setOpenSysVisible(true)
            contractFragment?.setupAgreementText(signUrl)
        }
        binding.ssvStep.currentStep = 2
        binding.vpPager.currentItem = 2
    }

    /**
     * Shows a toast and closes the screen, because there is no step left.
     */
    private fun showAlreadySigned() {
        showToast("您已完成签约，无需再次签约")
        finish()

    }

    /**
     * Shows the rejection, with the opinion possibly null, on the audit page at index 1.
     */
    private fun showAuditFailed(auditOpinion: String?) {
        loadingDialog.setOpenSysVisible(false)
        auditFragment?.showRejected(auditOpinion)
        binding.ssvStep.currentStep = 1
        binding.vpPager.currentItem = 1
    }

    /**
     * certificationTag is passed through to the audit fragment, and this method moves only
     * ssvStep, not certificationStep.
     */
    private fun showAuditStep() {
        loadingDialog.setOpenSysVisible(false)
        auditFragment?.showPendingReview(certificationTag)
        binding.ssvStep.currentStep = 1
        binding.vpPager.currentItem = 1
    }

    /**
     * Marks the result as RESULT_OK for the caller. It then refreshes the customer list, shows the
     * pending-review state, and moves whichever step indicator initView made visible to step 1
     * together with the pager.
     */
    internal fun finishSign() {
        setResult(Activity.RESULT_OK)
        reloadSignStatus()
        auditFragment?.showPendingReview(certificationTag)
        if (certificationTag == "1") {
            binding.certificationStep.currentStep = 1
        } else {
            binding.ssvStep.currentStep = 1
        }
        binding.vpPager.currentItem = 1
        loadingDialog.setOpenSysVisible(false)
    }
    //endregion

    class UserSignPagerAdapter internal constructor(
        private val list: ArrayList<Fragment>,
        fm: FragmentManager
    ) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Returns the number of pages, which is 4 for both sign types.
         */
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Returns the fragment instance built in initView, so the references the activity keeps
         * point at the pages the pager shows.
         */
        override fun getItem(position: Int): Fragment {
            return list[position]
        }
    }
}
