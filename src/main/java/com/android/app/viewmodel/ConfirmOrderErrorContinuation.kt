package com.android.app.viewmodel

/**
 * 确认订单扩展函数 - 加载状态置为 false
 */
internal fun MainVM.confirmOrderError(throwable: Throwable) {
    // The throwable is ignored; only the shared request state changes.
    getRequestState().value = false
}
