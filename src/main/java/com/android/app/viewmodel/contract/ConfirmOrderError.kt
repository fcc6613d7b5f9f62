package com.android.app.viewmodel.contract

import app.util.toSimpleResponse

class ConfirmOrderError internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke(exception: Throwable) {
        vm.cancelOrderResult.value = exception.toSimpleResponse()
    }
}
