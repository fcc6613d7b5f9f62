package com.android.app.viewmodel

/**
 * 获取档案详情 - 加载状态置为 false
 */
internal fun MainVM.archiveDetailError(throwable: Throwable) {
    // The throwable is unused; only the shared request state changes.
    getRequestState().value = false
}
