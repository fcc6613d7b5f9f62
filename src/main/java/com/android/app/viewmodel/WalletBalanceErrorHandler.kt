package com.android.app.viewmodel

import app.util.toApiResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error path for the wallet balance; the error is stored as an ApiResponse in walletBalanceResult.
 */
internal class WalletBalanceErrorHandler(private val vm: MainVM) {
    suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<WalletBalanceEntity?>>, error: Throwable
    ) {
        vm.walletBalanceResult.value = error.toApiResponse()
    }
}
