package com.android.app.viewmodel

/**
 * Resets booleanState; it is paired with OrderListStart and leaves loadingState untouched.
 */
suspend fun OrderListCompletion(vm : MainVM) {
    vm.booleanState.value = false
}
