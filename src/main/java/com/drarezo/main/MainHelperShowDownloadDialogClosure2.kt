/*
 * Starts the app update download. It builds the apk name from the current version, gets an update
 * task for the cache path, shows a loading message, and then starts the task.
 */
package com.drarezo.main

import android.view.View

import com.drarezo.base.BaseActivity
import com.drarezo.mam.MamSdk
import com.branoro.common.sdk.util.URL
import com.zendetro.izijin.R

/**
 * 开始下载安装包
 */
class MainHelperShowDownloadDialogClosure2(private val activity: BaseActivity<*>) : View.OnClickListener {

    override fun onClick(view: View) {
        val info = MamSdk.appVersion()
        // For version 2.1.0 the file is named com_example_app_v2.1.0.apk.
        val fileName = "com_example_app_v" + info.version + ".apk"
        val task = MamSdk.getUpdateAppTask(MamSdk.appVersion().bundle, URL.CACHE_PATH, fileName)
        activity.showLoading(activity.getString(R.string.p_main_downloading_no_percent), false)
        task.start()
    }
}
