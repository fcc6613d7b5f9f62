package com.android.app.viewmodel

import app.util.toApiResponse
import ui.ViewUtils

/**
 * Shows the message only when non-null, then stores the error as the quote list result.
 */
suspend fun GoodsCategoryListError(vm : MainVM ,  error: Throwable){
    error.message?.let {
        ViewUtils.showToast(it)
    }
    vm.quoteListResult.value = error.toApiResponse()
}
