/*
 * Shows the user's saved delivery addresses in a refreshable list and either returns a tapped
 * address to the caller or opens an editor to add or change one. onRefresh asks AddressListVM to
 * load, and initData observes its two streams: one drives the refresh indicator, the other refills
 * addressList, the same list instance the adapter reads. Adding or editing goes through
 * checkPermissionAndEdit, which requests an Android-version-dependent set of permissions before
 * launchAddressEditor starts the editor through resultLauncher. An OK result from the editor
 * triggers another load.
 */
package com.android.app.view.address

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.address.AddressAdapter
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.AddressEntity
import com.android.app.viewmodel.address.AddressListVM
import com.android.basecore.widget.SimpleTitleView
import com.velledor.terminal.R
import app.util.extractList
import app.util.isBlank
import k3.BaseListActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.helper.ViewUtils

class AddressListActivity : BaseListActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(AddressListVM::class.java)
    }

    private val addressList = mutableListOf<AddressEntity>()
    /**
     * Select mode is on only when the caller passed the "select_address" extra as true. With the
     * default false, tapping a row's content does nothing.
     */
    private val isSelectMode by lazy { intent.getBooleanExtra("select_address", false) }

    /**
     * The launcher is registered as a property initializer, which runs before the activity starts,
     * as the Activity Result API requires. Only RESULT_OK from the editor reloads the list; a
     * cancel leaves the current rows as they are.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first load is requested here. Later loads come only from onRefresh calls, such as
        // the editor returning OK.
        onRefresh()
    }

    override fun initTitle(titleView: SimpleTitleView) {
        titleView.setTitle("收货地址")
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter =
            AddressAdapter(this, R.layout.item_address_list, addressList)
        // The adapter's position indexes addressList directly, so the adapter and this list must
        // stay in the same order.
        adapter.setOnContentListener { position ->
            if (isSelectMode) {
                val entity = addressList[position]
                setResult(Activity.RESULT_OK, Intent().also {
                    it.putExtra("id", entity.id)
                    // All spaces are removed from the region text, so "A B C" is returned as
                    // "ABC". The other fields are passed through unchanged.
                    it.putExtra("address", entity.address.replace(" ", ""))
                    it.putExtra("detailAddress", entity.detailAddress)
                    it.putExtra("name", entity.receiveName)
                    it.putExtra("phone", entity.receivePhone)
                    it.putExtra("province", entity.province)
                    it.putExtra("city", entity.city)
                })
                finish()
            }
        }
        adapter.setOnEditListener { position ->
            val entity = addressList[position]
            // Fields that isBlank reports as blank are set to an empty string on the shared entity
            // before it is sent to the editor.
            if (isBlank(entity.addressName)) entity.addressName = ""
            if (isBlank(entity.latitude)) entity.latitude = ""
            if (isBlank(entity.longitude)) entity.longitude = ""
            checkPermissionAndEdit(entity)
        }
        return adapter
    }

    override fun initData() {
        // The Boolean from loadingState is passed straight to setRefreshing, so true shows the
        // refresh indicator.
        viewModel.loadingState.observe(this) { onDefaultChanged(it) }
        viewModel.addressListResult.observe(this) { onAddressListResponse(it) }
    }

    override fun onRefresh() {
        viewModel.getAddressList()
    }

    override fun initAction(tvAction: TextView) {
        tvAction.text = "添加收货地址"
        ViewUtils.setOnClick(tvAction) {
            // A null entity means a new address, so the editor receives no "entity" extra.
            checkPermissionAndEdit(null)
        }
    }

    // ── Helper methods ──────────────────────────────────────────────

    private fun onAddressListResponse(response: ApiResponse<List<AddressEntity>>) {
        // The list is replaced whenever the response succeeds, including with an empty result. A
        // failed response leaves the previous rows in place, so the empty state then shows
        // only if nothing was loaded before.
        if (response.isSuccess) {
            // The list is changed in place rather than replaced, because the adapter holds this
            // same instance.
            addressList.clear()
            addressList.addAll(response.extractList())
            notifyDataChanged()
        }
        setEmptyVisible(addressList.isEmpty())
    }

    private fun onDefaultChanged(success: Boolean) {
        setRefreshing(success)
    }

    private fun requestLocationForSelect(
        entity: AddressEntity?,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // Both permission-result methods make the same decision. They differ only in which branch
        // of checkPermissionAndEdit calls them.
        if (allGranted) {
            launchAddressEditor(entity)
        } else {
            // If the full grant fails but background location alone is granted, the editor still
            // opens. Otherwise the user is sent to this app's system settings page.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                launchAddressEditor(entity)
            } else {
                AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("需要「始终允许」定位权限，才可以调取地图")
                    .setPositiveButton("确定") { dialog, _ ->
                        dialog.cancel()
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                    }.setNegativeButton("取消") { dialog, _ ->
                        dialog.cancel()
                    }.show()
            }
        }
    }

    private fun requestLocationForEdit(
        entity: AddressEntity?,
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // This is reached from the Android 10 branch, where background location was not part of
        // the request. It still opens the editor only if that permission happens to be granted
        // already; otherwise the same settings dialog appears.
        if (allGranted) {
            launchAddressEditor(entity)
        } else {
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                launchAddressEditor(entity)
            } else {
                AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("需要「始终允许」定位权限，才可以调取地图")
                    .setPositiveButton("确定") { dialog, _ ->
                        dialog.cancel()
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                    }.setNegativeButton("取消") { dialog, _ ->
                        dialog.cancel()
                    }.show()
            }
        }
    }

    private fun checkPermissionAndEdit(entity: AddressEntity?) {
        // On Android 11 and above, five permissions are requested: coarse, fine and background
        // location, plus external storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            XXPermissions.with(this)
                .permission(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_BACKGROUND_LOCATION",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .request(object : OnPermissionCallback {
                    // The callback acts only when every requested permission is granted. A partial
                    // grant does nothing here.
                    override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
                        if (isAllGranted) requestLocationForSelect(entity, true, permissions, emptyList())
                    }

                    // Any denial goes to the fallback, which can still open the editor if
                    // background location is granted.
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        requestLocationForSelect(entity, false, emptyList(), permissions)
                    }
                })
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10, only coarse location and storage are requested.
            XXPermissions.with(this)
                .permission(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
                        if (isAllGranted) requestLocationForEdit(entity, true, permissions, emptyList())
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        requestLocationForEdit(entity, false, emptyList(), permissions)
                    }
                })
        } else {
            // Below Android 10, there is no background-location fallback. A denial shows
            // showPermissionDialog, and a full grant opens the editor directly.
            XXPermissions.with(this)
                .permission(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        showPermissionDialog()
                    }

                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (!allGranted) return
                        launchAddressEditor(entity)
                    }
                })
        }
    }

    private fun launchAddressEditor(entity: AddressEntity?) {
        resultLauncher.launch(Intent(this, AddressAddOrUpdateActivity::class.java).also { intent ->
            if (entity != null) {
                // The entity is attached only when editing an existing address, which lets the
                // editor tell an edit from an add.
                intent.putExtra("entity", entity)
            }
            // The height from getActionHeight is always passed, whether the editor is adding or
            // editing.
            intent.putExtra("content_height", getActionHeight())
        })
    }
}
