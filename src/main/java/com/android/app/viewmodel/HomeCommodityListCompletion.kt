package com.android.app.viewmodel

/**
 * Clears loadingState; this can also end a search still in progress.
 */
suspend fun HomeCommodityListCompletion(vm : MainVM)
{
    vm.loadingState.value = false
}
