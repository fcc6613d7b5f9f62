package com.android.app.viewmodel

/**
 * 取消订单扩展函数 - 加载状态置为 false
 */
internal fun MainVM.cancelOrderError(throwable: Throwable) {
    // The throwable is not read; only the shared request state changes, to false.
    getRequestState().value = false
}
