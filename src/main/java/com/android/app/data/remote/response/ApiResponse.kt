/*
 * Wraps a response whose payload is in data; isSuccess depends only on the inherited code, and
 * toString prints code, msg and data.
 */
package com.android.app.data.remote.response

import network.BaseResponse

/**
 * 自定义数据返回结构，数据在data中
 */
class ApiResponse<T>(var data: T) : BaseResponse() {
    val isSuccess: Boolean
        get() = (code == "")

    /**
     * 重写toString
     * @return message ApiResponse类字符串化.
     */
    override fun toString(): String {
        return "ApiResponse(code=$code,msg=$msg,data=$data)"
    }
}
