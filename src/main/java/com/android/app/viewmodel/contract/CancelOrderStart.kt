package com.android.app.viewmodel.contract

class CancelOrderStart internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke() {
        vm.createOrderSuccess.value = true
    }
}
