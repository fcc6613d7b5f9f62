package com.android.app.viewmodel.contract

import app.util.toSimpleResponse

class CancelOrderError internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke(exception: Throwable) {
        vm.confirmResult.value = exception.toSimpleResponse()
    }
}
