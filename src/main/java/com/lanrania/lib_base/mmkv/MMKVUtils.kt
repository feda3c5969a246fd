/*
 * Reads and writes string values in MMKV's default instance, fetched anew on every call, so
 * MMKV.initialize must already have run.
 */
package com.lanrania.lib_base.mmkv

import com.tencent.mmkv.MMKV

/**
 * Key-value store of the app over MMKV's default instance; MMKV.initialize must have run first.
 */
object MMKVUtils {
    fun get(key: String, default: String): String? {
        return MMKV.defaultMMKV().decodeString(key, default)
    }

    fun save(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
