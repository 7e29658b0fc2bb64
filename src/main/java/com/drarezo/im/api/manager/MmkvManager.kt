/*
 * Interface that hands out McPreferences stores; get() resolves the implementation through
 * MIMClient.
 */
package com.drarezo.im.api.manager

import com.drarezo.im.api.MIMClient
import com.drarezo.util.McPreferences

interface MmkvManager {
    fun myMmkv(): McPreferences
    fun mmkv4NonTrace(): McPreferences
    fun mmkv(): McPreferences
    fun importSharedPreferences()

    companion object {
        fun get(): MmkvManager = MIMClient.getManager(MmkvManager::class.java)
    }
}
