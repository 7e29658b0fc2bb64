/*
 * Caches up to eight preference instances in an LRU map keyed by the mode number, optionally
 * followed by an mmap ID, so repeated lookups reuse one object. Asking for a non-single-process
 * mode drops the matching single-process entry, which steers later lookups toward the
 * multi-process instance.
 */
package com.drarezo.util

import androidx.collection.LruCache

/**
 * Function: key有前缀“1”代表单进程, key有前缀“2”代表多进程
 */
class MMKVExtension {

    companion object {

        /**
         * Keys look like "1" or "2" for the default store and "2user" for mmap ID user in
         * multi-process mode. An evicted entry is simply recreated on the next request.
         */
        private val map = LruCache<String, McPreferences>(8)

        @JvmStatic
        fun defaultMMKV(mode: Int): McPreferences  {
            if (mode != McPreferences.SINGLE_PROCESS_MODE) {
                map.remove(McPreferences.SINGLE_PROCESS_MODE.toString())
            }
            var preferences = map["$mode"]
            if (preferences == null) {
                preferences = McPreferencesImpl(null, mode)
                map.put("$mode", preferences)
            }
            return preferences
        }

        @JvmStatic
        fun defaultMMKV(): McPreferences {
            // Prefers a cached multi-process default, then a single-process one, and creates a
            // single-process instance only when neither is cached.
            var preferences: McPreferences? = map["${McPreferences.MULTI_PROCESS_MODE}"]
            if (preferences == null) {
                preferences = map["${McPreferences.SINGLE_PROCESS_MODE}"]
            }
            if (preferences == null) {
                preferences = McPreferencesImpl(null, McPreferences.SINGLE_PROCESS_MODE)
                map.put("${McPreferences.SINGLE_PROCESS_MODE}", preferences)
            }
            return preferences
        }

        @JvmStatic
        fun memoryKV(): ProcessMemoryCache {
            return ProcessMemoryCache.instance
        }

        @JvmStatic
        fun mmkvWithIDcrypt(mmapID: String): McPreferences {
            // Always uses multi-process mode, so it shares its cache entry with the two-argument
            // overload when that is called with MULTI_PROCESS_MODE.
            var preferences: McPreferences? = map["${McPreferences.MULTI_PROCESS_MODE}$mmapID"]
            if (preferences == null) {
                preferences = McPreferencesImpl(mmapID, McPreferences.MULTI_PROCESS_MODE)
                map.put("${McPreferences.MULTI_PROCESS_MODE}$mmapID", preferences)
            }
            return preferences
        }

        @JvmStatic
        fun mmkvWithIDcrypt(mmapID: String, mode: Int): McPreferences {
            if (mode != McPreferences.SINGLE_PROCESS_MODE) {
                map.remove("${McPreferences.SINGLE_PROCESS_MODE}$mmapID")
            }
            var preferences: McPreferences? = map["$mode$mmapID"]
            if (preferences == null) {
                preferences = McPreferencesImpl(mmapID, mode)
                map.put("$mode$mmapID", preferences)
            }
            return preferences
        }
    }
}
