package com.android.app.event

/**
 * 订单状态改变的事件
 */
class OnOrderChangeEvent
