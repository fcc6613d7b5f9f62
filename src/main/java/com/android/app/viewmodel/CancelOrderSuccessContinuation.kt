package com.android.app.viewmodel

/**
 * 取消订单扩展函数 - 加载状态置为 true
 */
internal fun MainVM.cancelOrderSuccess() {
    // Sets the shared request state to true; every other action's success path writes this same
    // flag.
    getRequestState().value = true
}
