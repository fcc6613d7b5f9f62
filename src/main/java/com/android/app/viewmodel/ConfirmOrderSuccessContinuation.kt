package com.android.app.viewmodel

/**
 * 确认订单扩展函数 - 加载状态置为 true
 */
internal fun MainVM.confirmOrderSuccess() {
    // Sets the same request state flag as cancel, certification and archive detail.
    getRequestState().value = true
}
