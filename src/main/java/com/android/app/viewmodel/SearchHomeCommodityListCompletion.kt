package com.android.app.viewmodel

/**
 * Clears the shared loadingState even if a home list load is still running.
 */
suspend fun SearchHomeCommodityListCompletion(vm : MainVM)
{
    vm.loadingState.value = false
}
