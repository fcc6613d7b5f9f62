/*
 * Response with no payload; success depends only on the inherited code.
 */
package com.android.app.data.remote.response

import network.BaseResponse

/**
 * 自定义数据返回结构，不含数据
 */
class SimpleApiResponse : BaseResponse() {
    val isSuccess: Boolean
        get() = (code == "")
}
