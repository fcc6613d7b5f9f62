package com.android.app.viewmodel

/**
 * 获取档案详情 - 加载状态置为 true
 */
internal fun MainVM.archiveDetailSuccess() {
    // Sets the shared request state flag, the same one the other action handlers write.
    getRequestState().value = true
}
