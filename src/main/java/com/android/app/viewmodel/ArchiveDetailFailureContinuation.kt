package com.android.app.viewmodel

import app.util.toApiResponse

/**
 * 获取档案详情 - 请求失败回调
 */
internal fun MainVM.archiveDetailFailure(failure: Throwable) {
    // The failure becomes an ApiResponse in the same result that ArchiveDetailCollector fills.
    getArchiveDetailResult().value = failure.toApiResponse()
}
