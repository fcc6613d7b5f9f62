package com.android.app.viewmodel

/**
 * Does nothing: notify requests do not touch any loading flag.
 */
suspend fun HomeNotifyStart() {

}
