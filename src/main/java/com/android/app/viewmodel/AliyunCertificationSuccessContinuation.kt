package com.android.app.viewmodel

/**
 * 阿里云实名认证 - 加载状态置为 true
 */
internal fun MainVM.aliyunCertificationSuccess() {
    // Sets the same request state flag used by the order and archive actions.
    getRequestState().value = true
}
