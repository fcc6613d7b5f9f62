package app.storage

import com.tencent.mmkv.MMKV

object MmkvStore {

    /**
     * A missing key yields the empty-string default passed here.
     */
    fun get(key: String): String? = MMKV.f().c(key, "")

    fun put(key: String, value: String?) {
        // Null or empty values are ignored, so they never overwrite or clear an existing entry.
        if (value.isNullOrEmpty()) {
            return
        }
        // An existing entry is removed before the new value is written.
        if (MMKV.f().b(key)) {
            MMKV.f().o(key)
        }
        MMKV.f().j(key, value)
    }


    fun remove(key: String) {
        if (MMKV.f().b(key)) {
            MMKV.f().o(key)
        }
    }

}
