/*
 * Reads and writes strings in the default MMKV store through one object, with instance returning
 * that same object.
 */
package app.storage

import com.tencent.mmkv.MMKV

object MmkvStore {
    val instance: MmkvStore get() = this

    fun get(key: String): String? = MMKV.defaultMMKV().decodeString(key, "")

    fun put(key: String, value: String?) {
        // A null or empty value is dropped without touching storage, so any old value stays; use
        // remove to clear a key.
        if (value.isNullOrEmpty()) {
            return
        }
        if (MMKV.defaultMMKV().containsKey(key)) {
            MMKV.defaultMMKV().removeValueForKey(key)
        }
        MMKV.defaultMMKV().encode(key, value)
    }


    fun remove(key: String) {
        if (MMKV.defaultMMKV().containsKey(key)) {
            MMKV.defaultMMKV().removeValueForKey(key)
        }
    }

}
