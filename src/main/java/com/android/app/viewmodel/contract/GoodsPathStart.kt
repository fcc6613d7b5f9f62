package com.android.app.viewmodel.contract

/**
 * Turns on the shared loading flag before the goods path request starts.
 */
class GoodsPathStart internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke() {
        vm.loadingResult.value = true
    }
}
