package com.android.app.view.contract

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.android.app.data.remote.response.ApiResponse
import com.android.app.databinding.ActivityGoodsPathBinding
import com.android.app.entity.GoodsPathEntity
import com.android.app.viewmodel.contract.OrderDetailVM
import com.velledor.terminal.R
import app.util.CoordinateConverter
import app.ui.GoodsPackActivityBase

class GoodsPachActivity : GoodsPackActivityBase<ActivityGoodsPathBinding>() {
    var aMap: AMap? = null
    lateinit var orderId: String

    // 延迟创建 ViewModel 实例
    val viewModelLazy = lazy { ViewModelProvider(this)[OrderDetailVM::class.java] }

    // 提供 ViewModel 的属性
    val viewModel: OrderDetailVM
        get() = viewModelLazy.value

    fun onTitleBackClick(view: View) =finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 标题栏返回按钮点击
        binding.stvTitle.setOnLeftClickListener { view -> onTitleBackClick(view) }

        // Privacy consent is reported to the map SDK before the map view is created.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        // MapView must receive the saved state in onCreate before its map is read.
        binding.mvMap.onCreate(savedInstanceState)

        // A missing id becomes an empty string and is still sent to fetchGoodsPath.
        orderId = intent.getStringExtra("id") ?: ""
        aMap = binding.mvMap.map

        aMap?.run {
            moveCamera(CameraUpdateFactory.zoomTo(10f))

            uiSettings.apply {
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = true // 显示默认的定位按钮
            }

            // 设置定位蓝点
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.interval(2000) // 定位间隔
            myLocationStyle.myLocationType(1) // 设置定位蓝点的类型
            setMyLocationStyle(myLocationStyle)
            // The location style is applied but the blue dot stays hidden.
            setMyLocationEnabled(false) // 设置为false 表示隐藏定位蓝点，设置为true 表示显示定位蓝点
        }

        viewModel.fetchGoodsPath(orderId)
    }

    override fun initData() {
        super.initData()

        viewModel.goodsPathResult.observe(this) {
            showTrack(it)
        }

    }

    private fun showTrack(response: ApiResponse<GoodsPathEntity>) {
        // Failed or empty responses leave the map unchanged.
        if (!response.isSuccess() || response.data == null)
            return

        val points = mutableListOf<LatLng>()
        response.data?.trackArray?.forEach {
            // 将原始经纬度数据除以600000后转换为地图可显示的坐标
            CoordinateConverter.convert(it.lat.toDouble() / 600000, it.lon.toDouble() / 600000)
                ?.run {
                    points.add(LatLng(latitude(), longitude()))
                }
        }
        // 绘制一条连续的里程数据
        aMap?.addPolyline(
            PolylineOptions()
                .addAll(points)
                .width(10f)
                .color(Color.argb(255, 104, 10, 1))
        )

        // With one point or none, no start marker is added and the camera is not moved; the
        // polyline is still added, possibly empty.
        if ((response.data?.trackArray?.size ?: 0) > 1) {
            // 添加起点Marker
            val origin = response.data?.trackArray?.get(0)
            // Unlike the loop above, a null conversion result is not skipped here, so latitude()
            // and longitude() are called on it.
            CoordinateConverter.convert(origin!!.lat.toDouble() / 600000, origin.lon.toDouble() / 600000)
                .run {
                    val startMarkerOptions = MarkerOptions().apply {
                        position(com.amap.api.maps.model.LatLng(latitude(), longitude()))
                        title("起点")
                        draggable(false)
                        icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.ic_goods_path_start
                                )
                            )
                        )
                    }
                    aMap?.addMarker(startMarkerOptions)
                }

            // 将终点移到地图中间,使终点处于地图中央,缩放级别不变.
            response.data?.run {
                // The last track point becomes the camera centre; changeLatLng keeps the zoom of
                // 10 set in onCreate.
                val end = trackArray[trackArray.size - 1]
                CoordinateConverter.convert(end.lat.toDouble() / 600000, end.lon.toDouble() / 600000)
                    .run {
                        aMap?.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(latitude(), longitude())))
                    }
            }
        }
    }
}
