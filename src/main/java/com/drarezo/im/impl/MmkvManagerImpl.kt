/*
 * Hands out McPreferences stores for the SDK under two store ids. mmkv and mmkv4NonTrace also pass
 * CRYPT_KEY, while myMmkv opens the main id without it. importSharedPreferences copies the
 * SharedPreferences file named by CRYPT_KEY into the mmkv store. Each method calls newInstance,
 * and nothing here caches the result.
 */
package com.drarezo.im.impl

import android.content.Context
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.manager.AndroidManager
import com.drarezo.im.api.manager.MmkvManager
import com.drarezo.util.McPreferences

class MmkvManagerImpl : MmkvManager {
    override fun importSharedPreferences() {
        val mmkv = mmkv()
        val sf = MIMClient.getContext().getSharedPreferences(CRYPT_KEY, Context.MODE_PRIVATE)
        mmkv.importFromSharedPreferences(sf)
    }

    override fun mmkv(): McPreferences {
        return McPreferences.newInstance(MMAPID, 2, CRYPT_KEY)
    }

    override fun myMmkv(): McPreferences {
        return McPreferences.newInstance(MMAPID, 2)
    }

    override fun mmkv4NonTrace(): McPreferences {
        return McPreferences.newInstance(MMAPID_4_NON_TRACE, 2, CRYPT_KEY)
    }

    companion object {
        private var MMAPID: String = "IM_SDK"
        private var MMAPID_4_NON_TRACE: String = "IM_SDK_NON_TRACE"
        /**
         * This is read when the companion is first used, so AndroidManager must already be able to
         * return the package name before any method here runs.
         */
        private var CRYPT_KEY: String = AndroidManager.get().packageName()
    }
}
