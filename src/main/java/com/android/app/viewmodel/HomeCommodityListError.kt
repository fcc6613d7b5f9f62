package com.android.app.viewmodel

import app.util.toPageResponse
import ui.ViewUtils

/**
 * Toasts a non-null message and publishes the error as a page response.
 */
suspend fun HomeCommodityListError(vm : MainVM , error : Throwable)
{
    error.message?.let {
        ViewUtils.showToast(it)
    }
    vm.homeCommodityPage.value = error.toPageResponse()
}
