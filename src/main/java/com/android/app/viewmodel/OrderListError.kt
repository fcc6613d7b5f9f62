package com.android.app.viewmodel

import app.util.toPageResponse

/**
 * Stores the error as a page response without a toast, so the UI has to show it.
 */
suspend fun OrderListError(vm : MainVM , error: Throwable) {
    vm.orderPageResult.value = error.toPageResponse()
}
