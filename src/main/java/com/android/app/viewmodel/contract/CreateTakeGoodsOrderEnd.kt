package com.android.app.viewmodel.contract

/**
 * Clears the shared loading flag, even if another request still runs.
 */
class CreateTakeGoodsOrderEnd internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke() {
        vm.loadingResult.value = false
    }
}
