package com.android.app.viewmodel

/**
 * Uses booleanState rather than loadingState, so order loading is tracked on its own.
 */
suspend fun OrderListStart(vm : MainVM) {
    vm.booleanState.value = true
}
