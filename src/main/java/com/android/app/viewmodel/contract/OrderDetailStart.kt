package com.android.app.viewmodel.contract

/**
 * Raises the shared loading flag for the order detail load.
 */
class OrderDetailStart internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke() {
        vm.loadingResult.value = true
    }
}
