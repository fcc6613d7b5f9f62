package com.android.app.viewmodel.contract

/**
 * Sets the same loading flag as the other Start hooks, so overlapping requests share one
 * indicator.
 */
class CreateTakeGoodsOrderStart internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke() {
        vm.loadingResult.value = true
    }
}
