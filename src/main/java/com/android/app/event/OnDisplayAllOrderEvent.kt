package com.android.app.event

/**
 * 显示全部订单的事件
 */
class OnDisplayAllOrderEvent
