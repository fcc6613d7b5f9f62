package com.android.app.viewmodel.contract

/**
 * Clears the shared loading flag when the goods path flow finishes.
 */
class GoodsPathEnd internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke() {
        vm.loadingResult.value = false
    }
}
