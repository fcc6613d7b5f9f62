package com.android.app.viewmodel

import app.util.toApiResponse

/**
 * 获取APP版本信息 - 异常回调
 * @param throwable Throwable
 */
internal fun MainVM.appVersionError(throwable: Throwable) {
    // This error path writes a converted response instead of touching the request state flag.
    getAppVersionResult().value = throwable.toApiResponse()
}
