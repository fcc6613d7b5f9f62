package com.android.app.viewmodel

import app.util.toSimpleResponse

/**
 * 取消订单扩展函数 - 请求失败回调
 */
internal fun MainVM.cancelOrderFailure(failure: Throwable) {
    // The failure is converted and written to the same result that CancelOrderCollector fills, so
    // observers see one stream.
    getBindResult().value = failure.toSimpleResponse()
}
