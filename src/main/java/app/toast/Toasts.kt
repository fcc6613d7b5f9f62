package app.toast

import app.helper.ViewUtils

/** Shows this text in a short toast (imported as app.toast.showToast). */
fun String.showToast() = ViewUtils.showToast(this)
