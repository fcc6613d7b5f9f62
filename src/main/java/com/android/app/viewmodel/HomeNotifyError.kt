package com.android.app.viewmodel

import app.util.toApiResponse

/**
 * Stores the error in notifyResult with no toast, so the failure stays silent.
 */
suspend fun HomeNotifyError(vm : MainVM , e: Throwable) {
    vm.notifyResult.value = e.toApiResponse()
}
