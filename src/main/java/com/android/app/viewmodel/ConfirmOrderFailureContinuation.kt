package com.android.app.viewmodel

import app.util.toSimpleResponse

/**
 * 确认订单扩展函数 - 请求失败回调
 */
internal fun MainVM.confirmOrderFailure(failure: Throwable) {
    // Confirm failures go to the refresh result, not the bind result used by cancel.
    getRefreshResult().value = failure.toSimpleResponse()
}
