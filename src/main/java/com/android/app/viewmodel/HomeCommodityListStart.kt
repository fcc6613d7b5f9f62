package com.android.app.viewmodel

/**
 * Sets the shared loading flag, which the search start handler also sets.
 */
suspend fun HomeCommodityListStart(vm : MainVM)
{
    vm.loadingState.value = true
}
