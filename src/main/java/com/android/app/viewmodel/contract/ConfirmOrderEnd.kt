package com.android.app.viewmodel.contract

/**
 * Clears the loading flag set by ConfirmOrderStart once the confirm flow finishes.
 */
class ConfirmOrderEnd internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke() {
        vm.loadingResult.value = false
    }
}
