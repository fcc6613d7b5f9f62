/*
 * Lists the user's signing customers, lets a tap switch the active one, and offers a button to add
 * a new one. initData observes three view model streams: loading state, the customer list and the
 * switch result. A tap stores the index and customer and asks the view model to select that id. On
 * success, the local selection flags are updated, the chosen customer is saved to UserSession, an
 * OnSignUserSwitchEvent is posted, and the screen finishes after a delay. A successful return from
 * ChooseSignActivity reloads the list.
 */
package com.android.app.view.sign

import adapter.CustomerAdapter
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import base.BaseSignListActivity
import com.android.app.data.remote.response.ApiResponse
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.entity.SignUserEntity
import com.android.app.entity.api.result.CustomerListResult
import com.android.app.event.OnSignUserSwitchEvent
import com.android.app.view.sign2.ChooseSignActivity
import com.android.app.viewmodel.sign.SwitchSignVM
import com.android.basecore.widget.SimpleTitleView
import com.velledor.terminal.R
import ext.onClick
import org.greenrobot.eventbus.EventBus
import app.di.component.UserSession
import app.util.extractList

/**
 * 切换签约主体
 * 功能：
 * - 显示客户列表（复用 BaseSignListActivity）
 * - 点击切换客户
 * - 底部按钮：添加新主体
 */
class SwitchSignActivity: BaseSignListActivity() {

    private val viewModel: SwitchSignVM by lazy { ViewModelProvider(this).get(SwitchSignVM::class.java) }
    private val customers = ArrayList<CustomerListResult>()
    /**
     * Written together with selectedCustomer by the item click, before selectCustomer is called.
     * Both are read back in onSwitchResult; the index is -1 until the first tap.
     */
    private var selectedIndex = -1
    private var selectedCustomer: CustomerListResult? = null

    // region 结果监听

    private val chooseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        onChooseResult(result)
    }

    private fun onChooseResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            onRefresh()
        }
    }

    private fun onCustomerListResult(response: ApiResponse<List<CustomerListResult>>) {
        if (response.isSuccess) {
            // A failed or empty response leaves the previous entries in place, so the list is
            // replaced only when the server returns at least one customer.
            if (!response.extractList<CustomerListResult>().isEmpty()) {
                customers.clear()
                customers.addAll(response.extractList<CustomerListResult>())
                if (UserSession.signUser != null) {
                    for (i in customers.indices) {
                        // Flags only the customer whose id equals the session's signId. With no
                        // sign user stored, the flags arrive as the response set them.
                        customers[i].isSelect = customers[i].id == UserSession.signUser?.signId
                    }
                }
                notifyDataChanged()
            }
        }

        // Runs after every response, successful or not, so the empty view always matches what the
        // list currently holds.
        setEmptyVisible(customers.isEmpty())
    }

    private fun onSwitchResult(response: SimpleApiResponse) {
        if (response.isSuccess) {
            // 更新选中状态
            for (i in customers.indices) customers[i].isSelect = i == selectedIndex
            // The redraw at 300 ms comes before the finish scheduled at 1000 ms below.
            postDelayed({ refreshCustomers() }, 300L)
            // signStatus 1 maps to true in the boolean field, and any other value to false. The
            // remaining fields are copied straight from the tapped row.
            val entity = SignUserEntity(
                selectedCustomer!!.id, selectedCustomer!!.customerName, selectedCustomer!!.firmType,
                selectedCustomer!!.authStatus, selectedCustomer!!.verifyStatus,
                selectedCustomer!!.signStatus == 1, selectedCustomer!!.bankStatus,
                selectedCustomer!!.signeType, selectedCustomer!!.balance, selectedCustomer!!.freezeMoney,
                authType = selectedCustomer!!.authType)
            UserSession.saveSignUser(entity)
            // Posted only after the session has been saved.
            EventBus.getDefault().post(OnSignUserSwitchEvent())
            postDelayed({ finishAfterSwitch() }, 1000L)
        } else {
            showToast(response.errToastMsg)
        }
    }

    private fun onSignUserChanged(signUser: Boolean) {
        // The loading flag is mirrored on the list's refresh indicator.
        setRefreshing(signUser)
    }

    // endregion

    // region FROM BASE

    override fun createAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapter = CustomerAdapter(this, R.layout.item_switch_sign, customers)
        // The position indexes the same customers list the adapter was built with.
        adapter.setOnItemClick { position->
            selectedIndex = position
            selectedCustomer = customers[position]
            viewModel.selectCustomer(selectedCustomer!!.id)
        }
        return adapter
    }

    /**
     * Used both by the list's refresh and by a successful return from ChooseSignActivity. The new
     * list arrives through customerListLiveData.
     */
    override fun onRefresh() {
        viewModel.getCustomerList()
    }

    override fun initTitle(titleView: SimpleTitleView) {
        titleView.setTitle("切换主体")
    }

    override fun initAction(tvAction: TextView) {
        tvAction.text = "添加新主体"
        tvAction.onClick {
            val intent = Intent(this, ChooseSignActivity::class.java)
            chooseLauncher.launch(intent)
        }
    }

    // endregion

    // region 流程

    private fun refreshCustomers() {
        notifyDataChanged()
    }

    private fun finishAfterSwitch() {
        finish()
    }

    // endregion

    override fun initData() {
        // Observers use this activity as lifecycle owner, so updates are delivered only while it
        // is active.
        viewModel.loadingState().observe(this, ::onSignUserChanged)
        viewModel.selectResultLiveData.observe(this, ::onSwitchResult)
        viewModel.customerListLiveData.observe(this, ::onCustomerListResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(mBinding.stvTitle)
        // The base class shows the view model's loading state; onSignUserChanged also forwards it
        // to the list's refresh indicator.
        observeLoading(viewModel.loadingState())
        // Initial fetch; the result is handled by onCustomerListResult.
        viewModel.getCustomerList()
    }

}
