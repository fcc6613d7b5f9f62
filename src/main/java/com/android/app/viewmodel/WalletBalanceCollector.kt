package com.android.app.viewmodel

import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.WalletBalanceEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Success path for the wallet balance; a nullable entity is stored as is, overwriting prior
 * results.
 */
internal class WalletBalanceCollector(private val vm: MainVM) :
    FlowCollector<ApiResponse<WalletBalanceEntity?>> {

    override suspend fun emit(value: ApiResponse<WalletBalanceEntity?>) {
        vm.walletBalanceResult.value = value
    }
}
