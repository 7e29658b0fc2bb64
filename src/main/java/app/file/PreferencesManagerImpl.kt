/*
 * Hands out McPreferences stores: a default one and a non-trace one, both tied to the legacy
 * SharedPreferences name, plus a default one without it. Every call builds the store through
 * newInstance.
 */
package app.file

import android.content.Context
import app.im.service.DeviceInfo
import com.drarezo.im.api.MIMClient
import com.drarezo.im.api.manager.MmkvManager
import com.drarezo.util.McPreferences

class PreferencesManagerImpl : MmkvManager {

    override fun importSharedPreferences() {
        // Copies the legacy SharedPreferences, named after the package, into the default store.
        mmkv().importFromSharedPreferences(MIMClient.getContext().getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE))
    }

    override fun mmkv(): McPreferences {
        return McPreferences.newInstance(defaultName, 2, sharedPrefsName)
    }

    override fun myMmkv(): McPreferences {
        return McPreferences.newInstance(defaultName, 2)
    }

    override fun mmkv4NonTrace(): McPreferences {
        return McPreferences.newInstance(nonTraceName, 2, sharedPrefsName)
    }

    companion object {

        private var defaultName = "IM_SDK"
        private var nonTraceName = "IM_SDK_NON_TRACE"

        /**
         * 兼容老版本 SP文件名称
         */
        private var sharedPrefsName: String? = DeviceInfo.getAndroidManager().packageName()
    }
}
