package com.android.app.viewmodel.contract

import app.util.toApiResponse
import com.android.app.entity.GoodsPathEntity

/**
 * Wraps the failure in the same ApiResponse type that observers get on success, so failures need
 * no separate handling.
 */
class GoodsPathError internal constructor(private val vm: OrderDetailVM) {
    suspend operator fun invoke(exception: Throwable) {
        vm.goodsPathResult.value = exception.toApiResponse<GoodsPathEntity>()
    }
}
