package com.android.app.event

/**
 * 刷新提货订单池
 */
class OnRefreshTakeGoodsListEvent
