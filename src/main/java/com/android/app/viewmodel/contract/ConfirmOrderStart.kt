package com.android.app.viewmodel.contract

/**
 * Raises the shared loading flag; ConfirmOrderEnd must clear it, or the indicator stays on.
 */
class ConfirmOrderStart internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke() {
        vm.loadingResult.value = true
    }
}
