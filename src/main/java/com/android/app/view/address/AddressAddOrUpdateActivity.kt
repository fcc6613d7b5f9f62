/*
 * Lets the user fill in a delivery address form and submit it through AddAddressVM, either as a
 * new address or as an update to an AddressEntity passed in the "entity" extra. A fixed AMap view
 * first follows the device location. Once a place is picked in PickAddressInMapActivity or loaded
 * from the entity, a marker replaces that tracking. Picked and loaded values are kept in
 * addressAddRequest, which the submit handler checks and then sends or copies into the entity. The
 * activity forwards its lifecycle calls to the map view, and a successful add or update result
 * closes the screen.
 */
package com.android.app.view.address

import android.content.Intent
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.account.HiltAddressAddOrUpdateBase as BaseBindingActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivityAddressAddOrUpdateBinding
import com.android.app.entity.AddressEntity
import com.android.app.entity.api.request.AddressAddRequest
import com.android.app.viewmodel.address.AddAddressVM
import com.velledor.terminal.R
import app.helper.ViewUtils.log
import ext.onClick as setOnClick
import app.util.isBlank
import app.util.isNotBlank

class AddressAddOrUpdateActivity : BaseBindingActivity<ActivityAddressAddOrUpdateBinding>() {
    private val addAddressVm by lazy { ViewModelProvider(this).get(AddAddressVM::class.java) }
    /**
     * Receives the picked place; a cancelled result or one without data changes nothing. Missing
     * coordinate extras become 0.0 and missing text extras become empty strings. The address is
     * the plain join of province, city, district name and snippet, so "A", "B", "C" and "D" give
     * "ABCD".
     */
    private val pickAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK && result.data != null) {
            val latitude = result.data!!.getDoubleExtra("latitude", 0.0)
            val longitude = result.data!!.getDoubleExtra("longitude", 0.0)
            val provinceName = result.data!!.getStringExtra("provinceName") ?: ""
            val cityName = result.data!!.getStringExtra("cityName") ?: ""
            val adName = result.data!!.getStringExtra("adName") ?: ""
            val snippet = result.data!!.getStringExtra("snippet") ?: ""
            val title = result.data!!.getStringExtra("title") ?: ""

            val fullAddress = "$provinceName$cityName$adName$snippet"
            showAddressText(title, fullAddress)
            showMarker(latitude, longitude)
            // Storing the pick in the request is what lets the submit check on address, name and
            // coordinates pass; coordinates are kept as strings.
            addressAddRequest.province = provinceName
            addressAddRequest.city = cityName
            addressAddRequest.addressName = title
            addressAddRequest.address = fullAddress
            addressAddRequest.latitude = latitude.toString()
            addressAddRequest.longitude = longitude.toString()

        }
    }
    /**
     * Non-null only in edit mode; submit uses it to choose update over add.
     */
    private var addressEntity: AddressEntity? = null
    /**
     * Read from the "content_height" extra, 0 when absent, and used only for the camera offset in
     * showMarker.
     */
    private var contentHeight = 0
    /**
     * Holds the single marker on the map so a new pick removes the old one first.
     */
    private var marker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(mBinding.stvTitle)
        observeLoading(addAddressVm.loadingState)
        // 初始化高德地图
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        // The map view must receive onCreate with the saved state before setupMap configures its
        // map.
        mBinding.mvMap.onCreate(savedInstanceState)
        setupMap()
        // Assigned before the form is filled, since the result callback, fillFormFromEntity and
        // the submit handler all write to it.
        addressAddRequest = AddressAddRequest()
        contentHeight = intent.getIntExtra("content_height", 0)
        // The "entity" extra switches the screen to edit mode: the title changes and both the form
        // and the request are filled from it.
        if (intent.hasExtra("entity")) {
            mBinding.stvTitle.setTitleText("编辑收货地址")
            addressEntity = intent.getParcelableExtra("entity")
            fillFormFromEntity()
        }
    }

    private fun setupMap() {
        // Gestures and scale controls are turned off, so the map moves only under code control.
        val aMap = mBinding.mvMap.map
        aMap.uiSettings.apply {
            isZoomGesturesEnabled = false
            isScrollGesturesEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
            isScaleControlsEnabled = false
        }

        aMap.moveCamera(CameraUpdateFactory.zoomTo(18f))

        // Location style with interval 2000 and type value 1. Each location change recenters the
        // camera at zoom 18 until showMarker turns location display off.
        val myLocationStyle = MyLocationStyle().apply {
            interval(2000)
            myLocationType(1)
        }
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true
        aMap.setOnMyLocationChangeListener { location ->
            moveCameraToLocation(aMap, location)
        }
    }


    /**
     * This and the three overrides below forward lifecycle events to the map view, which the AMap
     * MapView needs to manage its rendering and resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.mvMap.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mvMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mvMap.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mvMap.onSaveInstanceState(outState)
    }

    private fun showMarker(
        latitude: Double,
        longitude: Double,
    ) {
        if (marker != null) {
            marker!!.remove()
            marker = null
        }
        mBinding.apply {
            vTopMarginUnselect.visibility = View.GONE
            vTopMarginSelect.visibility = View.VISIBLE
        }

        val map = mBinding.mvMap.map
        // Turning off my-location stops the change listener from pulling the camera away from the
        // marker.
        map.isMyLocationEnabled = false

        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_map_position_in)
        val markerOptions = MarkerOptions()
            .position(LatLng(latitude, longitude))
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap))

        marker = map.addMarker(markerOptions)

        // The camera target sits south of the marker by calcLatitudeOffset(contentHeight), so the
        // marker appears above the view center. Zoom is 17, one level out from the tracking zoom.
        map.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(
                        latitude - calcLatitudeOffset(contentHeight),
                        longitude
                    ), 17f, 0f, 0f
                )
            )
        )
    }

    companion object {
        /**
         * Called from the location listener set in setupMap; logs the fix and centers on it at
         * zoom 18 with no tilt or bearing.
         */
        private fun moveCameraToLocation(
            map: AMap,
            location: Location,
        ) {
            log(location.toString())
            map.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        LatLng(location.latitude, location.longitude),
                        18f, 0f, 0f
                    )
                )
            )
        }
    }

    // 根据内容高度计算纬度偏移，使标记点显示在可见区域
    private fun calcLatitudeOffset(height: Int): Double {
        // Both branches compute the same line, 0.00333 + (height - 1800) * 1.61e-6. A height of
        // 2000 gives 0.00333 + 0.000322 = 0.003652, and the default height 0 gives 0.00333 -
        // 0.002898 = 0.000432.
        val baseOffset = 0.00333
        val baseHeight = 1800
        val offsetPerHeight = 1.61e-6
        return if (height > baseHeight) {
            baseOffset + (height - baseHeight) * offsetPerHeight
        } else {
            baseOffset - (baseHeight - height) * offsetPerHeight
        }
    }

    /**
     * Copies every field of the entity into both the visible form and the request, so an unchanged
     * edit passes the submit checks without a new pick.
     */
    private fun fillFormFromEntity() {
        if (addressEntity == null) return
        mBinding.apply {
            ifvReceiveName.setFormValue(addressEntity!!.receiveName)
            ifvReceivePhone.setFormValue(addressEntity!!.receivePhone)
            showAddressText(addressEntity!!.addressName, addressEntity!!.address)
            ifvAddress.setFormValue(addressEntity!!.detailAddress)
            // Only an isDefault of 1 checks the switch; any other value leaves the switch as it
            // is.
            if (addressEntity!!.isDefault == 1) {
                sfvDefault.setChecked(true, false)
            }
            addressAddRequest.apply {
                receiveName = addressEntity!!.receiveName
                receivePhone = addressEntity!!.receivePhone
                province = addressEntity!!.province
                city = addressEntity!!.city
                addressName = addressEntity!!.addressName
                address = addressEntity!!.address
                detailAddress = addressEntity!!.detailAddress
                isDefault = addressEntity!!.isDefault
                latitude = addressEntity!!.latitude
                longitude = addressEntity!!.longitude
            }
            // A marker is drawn only when both coordinate strings are non-blank and parse as
            // doubles. A parse failure is swallowed, which leaves no marker while the request
            // keeps the strings.
            if (addressEntity!!.latitude.isNotBlank() && addressEntity!!.longitude.isNotBlank()) {
                try {
                    val latitude = addressEntity!!.latitude.toDouble()
                    val longitude = addressEntity!!.longitude.toDouble()
                    showMarker(latitude, longitude)
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Swaps the select prompt for the address block; a null title or address shows as empty text.
     */
    private fun showAddressText(
        title: String?,
        address: String?,
    ) {
        mBinding.apply {
            tfvSelect.visibility = View.GONE
            clAddress.visibility = View.VISIBLE

            tvAddressName.text = title ?: ""
            tvAddressDetail.text = address ?: ""
        }
    }

    override fun initView() {
        mBinding.apply {
            // Both the empty prompt and the filled address block open the picker through the same
            // launcher, so picking again overwrites the earlier choice.
            tfvSelect.setOnFromClickListener {
                pickAddressLauncher.launch(Intent(this@AddressAddOrUpdateActivity, PickAddressInMapActivity::class.java))
            }
            clAddress.setOnClick {
                pickAddressLauncher.launch(Intent(this@AddressAddOrUpdateActivity, PickAddressInMapActivity::class.java))
            }
            ifvReceivePhone.setInputType(InputType.TYPE_CLASS_PHONE)
            // Checks run in order and stop at the first failure with a toast. Detail address and
            // receiver name are written into the request as each check passes, so a later failure
            // leaves those values already stored.
            tvAction.setOnClick {
                if (addressAddRequest.addressName.isBlank() || addressAddRequest.address.isBlank() || addressAddRequest.latitude.isBlank() || addressAddRequest.longitude.isBlank()) {
                    showToast("请选择收货地址")
                    return@setOnClick
                }
                if (mBinding.ifvAddress.getInputText().isBlank()) {
                    showToast("请输入详细地址")
                    return@setOnClick
                }
                addressAddRequest.detailAddress = mBinding.ifvAddress.getInputText()
                if (mBinding.ifvReceiveName.getInputText().isBlank()) {
                    showToast("请输入收货人")
                    return@setOnClick
                }
                addressAddRequest.receiveName = mBinding.ifvReceiveName.getInputText()
                if (mBinding.ifvReceivePhone.getInputText().isBlank()) {
                    showToast("请输入手机号")
                    return@setOnClick
                }
                // Requires exactly 11 digits starting with 1, with the next two digits limited to
                // the listed ranges. For example, "13812345678" matches, while "12012345678" fails
                // because 2 is not an allowed second digit.
                val phonePattern = "^1([3589]\\d|4[5-9]|6[1-2,4-7]|7[0-8])\\d{8}$".toRegex()

                if (!mBinding.ifvReceivePhone.getInputText().matches(phonePattern)) {
                    showToast("请输入正确的手机号")
                    return@setOnClick
                }
                addressAddRequest.receivePhone = mBinding.ifvReceivePhone.getInputText()

                // isDefault takes the switch's checked index as is.
                addressAddRequest.isDefault = mBinding.sfvDefault.getCheckedIndex()

                // In edit mode the entity is overwritten with the request's values and sent whole;
                // the add path sends the request itself.
                if (addressEntity != null) {
                    addressEntity!!.receiveName = addressAddRequest.receiveName
                    addressEntity!!.receivePhone = addressAddRequest.receivePhone
                    addressEntity!!.province = addressAddRequest.province
                    addressEntity!!.city = addressAddRequest.city
                    addressEntity!!.addressName = addressAddRequest.addressName
                    addressEntity!!.address = addressAddRequest.address
                    addressEntity!!.detailAddress = addressAddRequest.detailAddress
                    addressEntity!!.isDefault = addressAddRequest.isDefault
                    addressEntity!!.latitude = addressAddRequest.latitude
                    addressEntity!!.longitude = addressAddRequest.longitude
                    addAddressVm.updateAddress(addressEntity!!)
                } else {
                    addAddressVm.addAddress(addressAddRequest)
                }

            }
        }
    }

    /**
     * Success reports RESULT_OK to the caller and closes the screen. Failure shows the response
     * message and keeps the form open for another try.
     */
    private fun handleAddResult(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast("新增成功")
            setResult(RESULT_OK)
            finish()
        } else {
            showToast(response.errToastMsg)
        }
    }

    /**
     * Same flow as the add handler, but with the edit success message.
     */
    private fun handleUpdateResult(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast("修改成功")
            setResult(RESULT_OK)
            finish()
        } else {
            showToast(response.errToastMsg)
        }
    }

    override fun initData() {
        // Both results are observed with this activity as lifecycle owner, so responses are
        // delivered only while it is started.
        addAddressVm.addResult.observe(this) { response -> handleAddResult(response) }
        addAddressVm.updateResult.observe(this) { response -> handleUpdateResult(response) }
    }

    /**
     * Declared lateinit, so reading it before onCreate assigns it throws.
     */
    private lateinit var addressAddRequest: AddressAddRequest
}
