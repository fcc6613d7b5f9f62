package com.android.app.entity.api.request

/**
 *     desc   : 车辆确认参数
 */

data class ConfirmCarRequest(
    val pickUpOrderId: String,// 物流订单id
    val omsFreightMonad: OmsFreightMonad ,

    )
