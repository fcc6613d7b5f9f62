package com.android.app.viewmodel

/**
 * Does nothing; there is no loading flag to clear for notify requests.
 */
suspend fun HomeNotifyCompletion() {
}
