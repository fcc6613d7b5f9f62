package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start hook for the wallet balance request; it sets the shared loading flag.
 */
internal class WalletBalanceStartHandler(private val vm: MainVM) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<WalletBalanceEntity?>>) {
        vm.loadingState.value = true
    }
}
