package com.android.app.viewmodel.contract

class CancelOrderEnd internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke() {
        vm.createOrderSuccess.value = false
    }
}
