package com.drarezo.start.activity

import android.content.Intent
import android.os.Bundle

import com.drarezo.muc.api.MucSdk
import com.drarezo.start.bean.ShortcutHelper
import com.branoro.activity.McBaseActivity

/**
 * The home-screen shortcuts' screen (ShortcutHelper builds their intents to it, with the
 * shortcut's identifier). It asks for the storage permission, then opens what the shortcut names;
 * without a logged-in user, or without an identifier, the app starts as from its icon.
 */
class McLaunchActivity : McBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launch()
    }

    fun launch() {
        McLaunchActivityLaunchClosure(this).run()
    }

    /** After the permission answer, granted or not. */
    fun onLaunch() {
        if (MucSdk.canLogin() && intent.getStringExtra(ShortcutHelper.IDENTIFIER) != null) {
            ShortcutHelper.start(this, intent)
        } else {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }

    override fun hasActionbar(): Boolean = false

    override fun isSupportSwipeBack(): Boolean = false
}
