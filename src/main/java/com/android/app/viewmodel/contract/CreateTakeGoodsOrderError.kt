package com.android.app.viewmodel.contract

import app.util.toSimpleResponse

class CreateTakeGoodsOrderError internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke(exception: Throwable) {
        vm.cancelResult.value = exception.toSimpleResponse()
    }
}
