package util

import android.text.TextUtils

/** True when [s] holds at least one character. */
fun isNotBlank(s: String?): Boolean = !TextUtils.isEmpty(s)

/** True when this text is not null and holds at least one character. */
fun CharSequence?.isNotBlank(): Boolean = !TextUtils.isEmpty(this)
