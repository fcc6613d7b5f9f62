package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * End hook for the wallet balance; it resets loading on both success and failure.
 */
internal class WalletBalanceEndHandler(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<WalletBalanceEntity?>>, cause: Throwable?
    ) {
        vm.loadingState.value = false
    }
}
