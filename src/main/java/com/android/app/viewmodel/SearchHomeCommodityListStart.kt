package com.android.app.viewmodel

/**
 * Shares loadingState with the home list, so the two requests overlap on one flag.
 */
suspend fun SearchHomeCommodityListStart(vm : MainVM)
{
    vm.loadingState.value = true
}
