package com.android.app.data.remote.response

import androidx.annotation.Keep

/**
 * 列表实体类，从服务端获得的分页数据.
 */
@Keep
data class PagingList<T>(
        /** 总数 */
        var total: Int,
        /** 页数 */
        var pages: Int,
        /** 数据 */
        var data: List<T>?
)
