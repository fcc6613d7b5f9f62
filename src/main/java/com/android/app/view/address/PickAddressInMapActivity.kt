/*
 * Lets the user pick an address either by panning a map under a fixed center marker or by typing a
 * keyword, then returns the chosen place's coordinates and names to the caller as an OK result.
 * Each time the camera stops, the center is reverse geocoded, and a successful reply starts a
 * nearby search within 1000 m that fills the main list. Typed text instead runs a keyword search
 * limited to the current city code and fills the overlay list. Both searches overwrite the shared
 * poiQuery, and onPoiSearched only accepts a reply whose query equals it, while isSearching
 * decides which list receives the reply. The current city comes from a one-shot device location or
 * from a province/city picker built from a bundled JSON asset.
 */
package com.android.app.view.address

import app.address.PoiAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import injection.AssetUtils
import app.base.ui.BaseBindingActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.animation.TranslateAnimation
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.android.app.databinding.ActivityPickAddressInMapBinding
import com.android.app.entity.publishentity.CityBean
import com.velledor.terminal.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import density.DensityUtils.dp2px
import ext.onClick
import kotlin.math.sqrt
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.util.hideKeyboard
import app.util.isNotBlank
import watcher.TextWatcherAdapter

/**
 * The activity itself is the location source and the listener for geocoding, POI search and
 * location callbacks, so every asynchronous reply comes back to methods of this class.
 */
class PickAddressInMapActivity : BaseBindingActivity<ActivityPickAddressInMapBinding>(),
    LocationSource,
    GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, AMapLocationListener {

    /**
     * 搜索状态
     */
    private var isSearching = false

    /**
     * 地图
     */
    private var aMap: AMap? = null

    /**
     * 中心点
     */
    private var centerPoint: LatLonPoint? = null

    /**
     * 中心标记
     */
    private var locationMarker: Marker? = null

    /**
     * 定位回调
     */
    private var locationChangedListener: LocationSource.OnLocationChangedListener? = null

    /**
     * 高德定位客户端
     */
    private var locationClient: AMapLocationClient? = null

    /**
     * 高德定位参数
     */
    private var locationClientOption: AMapLocationClientOption? = null

    /**
     * 查询
     */
    private var poiQuery: PoiSearch.Query? = null

    /**
     * 地址搜索
     */
    private var poiSearch: PoiSearch? = null

    /**
     * 逆地址解析点
     */
    private var regeocodePoiItem: PoiItem? = null

    /**
     * 定位解析适配器
     */
    private lateinit var poiSearchAdapter: PoiAdapter

    /**
     * 搜索poi适配器
     */
    private lateinit var searchPoiSearchAdapter: PoiAdapter

    /**
     * 地理编码搜索
     */
    private val geocodeSearch: GeocodeSearch by lazy {
        // The geocoder is created lazily on first use; initViews attaches this activity as its
        // listener before any geocode request is sent.
        GeocodeSearch(this)
    }

    /**
     * 当前城市名称
     */
    private var cityName: String = ""

    /**
     * 当前城市code
     */
    private var cityCode = ""

    /**
     * 搜索的POIs
     */
    private val poiItems: MutableList<PoiItem> = ArrayList()

    /**
     * 搜索的POIs
     */
    private val searchPoiItems: MutableList<PoiItem> = ArrayList()

    /**
     * 省
     */
    private val provinceList: MutableList<Any> = ArrayList()

    /**
     * 市
     */
    private val cityList: MutableList<MutableList<Any>> = ArrayList()

    /**
     * 区
     */
    private val districtList: MutableList<MutableList<MutableList<Any>>> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
        //高德地图隐私合规设置
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        // The map view must receive onCreate before initViews reads binding.mvMap.map, and the
        // privacy flags above are set before any location client exists.
        binding.mvMap.onCreate(savedInstanceState)
        initViews()
        // The picker reads provinceList and cityList, which stay empty until loadCityData below
        // has run.
        binding.tvCity.setOnClickListener {
            Log.e("devlog", "点击查询")
            showCityPicker(
                provinceList,
                cityList,
                districtList,
                binding.tvCity
            )
        }
        //加载城市数据
        loadCityData()
    }

    /**
     * 搜索周边
     */
    private fun searchNearbyPoi() {
        // The keyword is empty and the second argument is a "|"-separated list of POI types, so
        // this query matches by category around the center instead of by text.
        poiQuery = PoiSearch.Query(
            "",
            "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|公共设施",
            "")
        // Only the first page is requested, with at most 30 results.
        poiQuery!!.cityLimit = true
        poiQuery!!.pageSize = 30
        poiQuery!!.pageNum = 0
        val point = centerPoint
        // With no center yet, poiQuery is still replaced but no request is sent.
        if (point != null) {
            poiSearch = PoiSearch(this, poiQuery)
            poiSearch!!.setOnPoiSearchListener(this)
            // The search is bounded to a 1000 m radius around the current center.
            poiSearch!!.setBound(PoiSearch.SearchBound(point, 1000, true))
            poiSearch!!.searchPOIAsyn()
        }
    }


    /**
     * 关键词搜索
     */
    private fun searchPoiByKeyword(value: String) {
        // The city limit uses cityCode, which stays empty until a device location or a picked city
        // has set it.
        poiQuery = PoiSearch.Query(value, "", cityCode)
        poiQuery!!.cityLimit = true
        poiQuery!!.pageSize = 30
        poiQuery!!.pageNum = 0
        poiSearch = PoiSearch(this, poiQuery)
        poiSearch!!.setOnPoiSearchListener(this)
        poiSearch!!.searchPOIAsyn()
    }

    /**
     * Reverse geocodes the current center within a 200 m radius; it does nothing while centerPoint
     * is null, and the reply arrives in onRegeocodeSearched.
     */
    fun regeocodeCenter() {
        centerPoint?.apply {
            val r = RegeocodeQuery(this, 200f, GeocodeSearch.AMAP)
            geocodeSearch.getFromLocationAsyn(r)
        }
    }

    /**
     * Wires both result lists, the geocoder listener, the camera and map-load callbacks, and the
     * location layer that leads the map to call activate.
     */
    private fun initViews() {
        poiSearchAdapter =
            PoiAdapter(this, R.layout.item_poi_search, poiItems, true).apply {
                // Tapping a nearby result returns its coordinates, province, city, district name,
                // snippet and title as extras, then closes the screen.
                setOnItemClickListener {
                    val intent = Intent()
                    intent.putExtra("latitude", it.latLonPoint.latitude)
                    intent.putExtra("longitude", it.latLonPoint.longitude)
                    intent.putExtra("provinceName", it.provinceName)
                    intent.putExtra("cityName", it.cityName)
                    intent.putExtra("adName", it.adName)
                    intent.putExtra("snippet", it.snippet)
                    intent.putExtra("title", it.title)

                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        binding.rvContent.adapter = poiSearchAdapter
        binding.rvContent.layoutManager = LinearLayoutManager(this)

        searchPoiSearchAdapter =
            PoiAdapter(this, R.layout.item_poi_search, searchPoiItems, false).apply {
                // The overlay list for keyword results returns the same extras as the nearby list,
                // so the caller cannot tell which list was used.
                setOnItemClickListener {
                    val intent = Intent()
                    intent.putExtra("latitude", it.latLonPoint.latitude)
                    intent.putExtra("longitude", it.latLonPoint.longitude)
                    intent.putExtra("provinceName", it.provinceName)
                    intent.putExtra("cityName", it.cityName)
                    intent.putExtra("adName", it.adName)
                    intent.putExtra("snippet", it.snippet)
                    intent.putExtra("title", it.title)

                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        binding.rvContentSearch.adapter = searchPoiSearchAdapter
        binding.rvContentSearch.layoutManager = LinearLayoutManager(this)
        // The listener must be attached before any geocode request, or replies from
        // regeocodeCenter and the city picker would be lost.
        geocodeSearch.setOnGeocodeSearchListener(this)
        if (aMap == null) {
            aMap = binding.mvMap.map
        }
        aMap?.apply {
            setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(cameraPosition: CameraPosition) {
                }

                // Fires when a pan or camera move ends: it starts the reverse geocode that leads
                // to the nearby search and bounces the center marker.
                override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                    regeocodeCenter()
                    animateMarkerUp()
                    cameraPosition.apply {
                        // centerPoint is updated from the camera target, and later searches use
                        // this value as their center.
                        centerPoint = LatLonPoint(target.latitude, target.longitude)
                    }
                }

            })
        }
        // The marker is added only after the map has loaded, because its screen position comes
        // from the map projection.
        aMap?.setOnMapLoadedListener {
            addCenterMarker()
        }

        aMap?.apply {
            moveCamera(CameraUpdateFactory.zoomTo(18f))
            setLocationSource(this@PickAddressInMapActivity)
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMyLocationButtonEnabled = true

            val myLocationStyle = MyLocationStyle()
            myLocationStyle.interval(2000)
            // Location updates are set to a 2000 ms interval in the location style.
            myLocationStyle.myLocationType(1)
            setMyLocationStyle(myLocationStyle)
            // Enabling the my-location layer makes the map call activate with its listener, which
            // starts the one-shot location.
            isMyLocationEnabled = true
        }
    }

    /**
     * Builds three parallel lists indexed by province: provinceList[i], its cities in cityList[i],
     * and each city's districts in districtList[i][j].
     */
    private fun loadCityData() {
        val sr = AssetUtils.readAsset(this, "city/city.json")
        val gson = Gson()
        val pcaCodeList = gson.fromJson<List<CityBean.PCACodePO>>(sr,
            object : TypeToken<List<CityBean.PCACodePO>>() {}.type)
        pcaCodeList.forEach {
            val cityList = ArrayList<Any>()
            val districtList = ArrayList<MutableList<Any>>()
            // The local cityList and districtList shadow the fields; the fields are reached
            // through "this." below.
            it.children.forEach { c ->
                cityList.add(CityBean.AddressInfoPO(c.code, c.name))
                val districtArray = arrayListOf<Any>()
                c.children.forEach { d ->
                    districtArray.add(d)
                }
                districtList.add(districtArray)
            }
            // Each province and its nested lists are appended together, which keeps indexes
            // aligned across all three lists.
            provinceList.add(CityBean.AddressInfoPO(it.code, it.name))
            this.cityList.add(cityList)
            this.districtList.add(districtList)
        }
    }

    /**
     * Opens a two-level province/city picker; the chosen city name is geocoded, and the reply in
     * onGeocodeSearched sets the city and moves the map.
     */
    private fun showCityPicker(
        firstList: List<Any>,
        secondList: List<List<Any>>,
        thirdList: List<List<List<Any>>>,
        view: View
    ) {
        hideKeyboard(this)
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, _, _ ->
            //获取选中的对象
            val city = cityList[options1][option2] //选中的市
            val c = city as CityBean.AddressInfoPO
            val result = c.name
            // The city name is geocoded with an empty city filter, so only the first match
            // returned is used.
            val geoCoderQuery = GeocodeQuery(result, "")
            geocodeSearch.getFromLocationNameAsyn(geoCoderQuery)

            binding.tvCity.requestFocus()
            // Clearing the input empties any keyword results through the text watcher.
            binding.etInput.setText("")
        }.setTitleText("请选择")
            .setTitleColor(Color.BLACK)
            .setSubmitColor(Color.BLACK)
            .setContentTextSize(20)
            .setLineSpacingMultiplier(1.7f)
            .setTitleColor(Color.parseColor("#ffffff"))
            .build<Any>()
        // Only the province and city levels are shown, so no district is picked here.
        pvOptions.setPicker(firstList, secondList) //二级选择器
        pvOptions.show()
    }

    /**
     * Moves the center marker 80 dp upward on screen and back again as a short bounce; it does
     * nothing before the marker or the map exists.
     */
    fun animateMarkerUp() {

        val mMoveMarker = locationMarker
        val mAMap = aMap

        if (mMoveMarker == null || mAMap == null) {
            return
        }
        val mMarkerPosition = mMoveMarker.position
        val mMarkerInitialPosition: Point = mAMap.projection.toScreenLocation(mMarkerPosition)
        // Screen y grows downward, so subtracting 80 dp moves the point up, and it is then turned
        // back into a map coordinate as the animation target.
        mMarkerInitialPosition.y -= dp2px(80).toInt()
        val point = mMarkerInitialPosition
        val target = mAMap.projection.fromScreenLocation(point)
        // The interpolator maps time to progress as 0 at t=0, 0.5 at t=0.5, about 0.067 at t=0.75
        // and 0 at t=1, so the marker rises halfway to the target, about 40 dp, then falls back.
        val translateAnimation = TranslateAnimation(target)
        // 先上移再回落到原位置
        translateAnimation.setInterpolator { t ->
            val x = t.toDouble()
            (if (x <= 0.5) 0.5F - 2.0 * (0.5 - x) * (0.5 - x) else 0.5F - sqrt(((t - 0.5f) * (1.5f - t)).toDouble())).toFloat()
        }
        translateAnimation.setDuration(400)
        mMoveMarker.setAnimation(translateAnimation)
        mMoveMarker.startAnimation()
    }

    /**
     * Keeps the map's listener and creates the location client only when none exists, so a repeat
     * activate without deactivate does not start a second client.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        locationChangedListener = listener
        if (locationClient == null) {
            locationClient = AMapLocationClient(this)
            locationClientOption = AMapLocationClientOption()
            locationClient!!.setLocationListener(this)
            // A one-shot, high-accuracy location is requested, so onLocationChanged handles a
            // single fix per client.
            locationClientOption!!.setOnceLocation(true)
            locationClientOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            locationClient!!.setLocationOption(locationClientOption)
            locationClient!!.startLocation()
        }
    }

    /**
     * Sends results to the overlay list while the input has focus, or to the nearby list
     * otherwise, judged when the reply arrives.
     */
    private fun updatePoiList(list: List<PoiItem>) {
        if (isSearching) {
            searchPoiItems.clear()
            searchPoiItems.addAll(list)
            searchPoiSearchAdapter.notifyDataSetChanged()
            // An empty keyword result shows a hint that quotes the text currently in the input.
            if (!searchPoiItems.isEmpty()) binding.tvSearchHint.visibility = View.GONE else {
                val keyword = binding.etInput.text.toString()
                binding.tvSearchHint.visibility = View.VISIBLE
                binding.tvSearchHint.text = "未找到与「$keyword」相关的地址"
            }

        } else {
            poiItems.clear()
            poiItems.addAll(list)
            poiSearchAdapter.notifyDataSetChanged()


            // The empty view shows only when a nearby search returned no POIs.
            if (!poiItems.isEmpty()) binding.emptyView.visibility =
                View.GONE else binding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * Stops and destroys the client and nulls it, so the next activate builds a fresh one.
     */
    override fun deactivate() {
        locationChangedListener = null
        if (locationClient != null) {
            locationClient!!.stopLocation()
            locationClient!!.onDestroy()
        }
        locationClient = null
    }

    /**
     * Input focus switches between search mode and map mode; losing focus hides the overlay and
     * drops its results.
     */
    override fun initView() {
        binding.etInput.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    isSearching = true
                    binding.tvCancel.visibility = View.VISIBLE
                    binding.flSearch.visibility = View.VISIBLE
                } else {
                    isSearching = false
                    binding.tvCancel.visibility = View.GONE
                    binding.flSearch.visibility = View.GONE
                    binding.tvSearchHint.text = ""
                    // Keyword results are cleared here, so results from an earlier search are not
                    // shown when focus returns.
                    searchPoiItems.clear()
                    searchPoiSearchAdapter.notifyDataSetChanged()
                }
            }

        binding.etInput.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Each non-blank change starts a new search, and only the reply matching the
                // latest poiQuery is shown.
                if (editable.toString().isNotBlank()) {
                    searchPoiByKeyword(editable.toString())
                } else {
                    binding.tvSearchHint.text = ""
                    searchPoiItems.clear()
                    searchPoiSearchAdapter.notifyDataSetChanged()
                }
            }
        })
        binding.tvCancel.onClick {
            hideKeyboard(this)
            // Clearing the text runs the blank branch of the watcher, and clearing the focus then
            // leaves search mode.
            binding.etInput.text.clear()
            binding.etInput.clearFocus()
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {

    }

    /**
     * Only result code 1000 with a non-null query is handled, and a reply whose query differs from
     * the current poiQuery is ignored.
     */
    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        if (rCode == 1000) {
            if (poiResult != null && poiResult.query != null) {
                if (poiResult.query.equals(poiQuery)) {
                    // A null POI list is treated as empty, so the empty view or the search hint
                    // still updates.
                    updatePoiList(poiResult.pois ?: arrayListOf())
                }
            }
        }
    }

    /**
     * The map view's lifecycle is forwarded from each activity callback below, as the map view
     * requires.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mvMap.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.mvMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mvMap.onPause()
        // Pausing also stops and destroys the location client, so activate creates a new one when
        // it is next called.
        deactivate()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mvMap.onSaveInstanceState(outState)
    }

    /**
     * Handles the city picker's geocode: the first match sets the city name, the city code used by
     * keyword search, the center, and the camera at zoom 17.
     */
    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {
        Log.e("devlog", "geocodeResult = ${geocodeResult?.geocodeAddressList}")
        val list = geocodeResult?.geocodeAddressList
        if (list != null && list.size > 0) {
            cityName = list[0].city
            cityCode=list[0].adcode
            binding.tvCity.text = cityName
            val lat = list[0].latLonPoint.latitude
            val lng = list[0].latLonPoint.longitude
            val latLng = LatLng(lat, lng)
            centerPoint = list[0].latLonPoint
            // Moving the camera leads to the same reverse geocode and nearby refresh as a pan once
            // the camera change finishes.
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
        }
    }


    /**
     * Only result code 1000 with a formatted address goes on to the nearby search.
     */
    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.regeocodeAddress != null && regeocodeResult.regeocodeAddress.formatAddress != null) {
                val address =
                    regeocodeResult.regeocodeAddress.province + regeocodeResult.regeocodeAddress.city + regeocodeResult.regeocodeAddress.district + regeocodeResult.regeocodeAddress.township
                regeocodePoiItem = PoiItem("regeo", centerPoint, address, address)
                // The nearby search is centered on centerPoint, so its results follow the point
                // reverse geocoded above.
                searchNearbyPoi()
            }

        }
    }

    /**
     * A location with error code 0 is passed to the map's listener and sets the city name, the
     * city code, the center, and the camera at zoom 17.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        if (locationChangedListener != null && location != null) {
            if (location.errorCode == 0) {
                locationChangedListener!!.onLocationChanged(location)
                val latLng = LatLng(location.latitude, location.longitude)
                cityName = location.city
                cityCode = location.cityCode
                binding.tvCity.text = cityName
                centerPoint = LatLonPoint(latLng.latitude, latLng.longitude)
                aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            }
        }
    }

    /**
     * Adds the center marker at the screen position of the camera target; setPositionByPixels pins
     * it to that screen point while the map pans beneath it.
     */
    fun addCenterMarker() {
        aMap?.apply {
            val temp = cameraPosition.target
            val point = projection.toScreenLocation(temp)
            val markerOptions = MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_position_in))
            locationMarker = addMarker(
                markerOptions)
            locationMarker!!.setPositionByPixels(point.x, point.y)
            // A z-index of 1 draws the center marker above markers left at the default level.
            locationMarker!!.zIndex = 1f
        }
    }

    companion object
}
