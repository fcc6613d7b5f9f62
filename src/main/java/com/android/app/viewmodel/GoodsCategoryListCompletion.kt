package com.android.app.viewmodel

/**
 * Clears the loading flag that a start handler sets true; runs after success or failure.
 */
suspend fun GoodsCategoryListCompletion(vm : MainVM){
    vm.loadingState.value = false
}
