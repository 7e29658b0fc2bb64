package com.drarezo.session.activity

import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import com.drarezo.im.api.manager.SettingManager
import com.drarezo.log.MLog
import com.branoro.activity.McBaseActivity
import com.branoro.utils.AppUtil
import com.zendetro.izijin.R
import io.reactivex.Completable

/**
 * While a PC is signed in: whether the phone still reminds of new messages (the IM setting kept on
 * the server with the user's cache).
 */
class MuteAlertsActivity : McBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p_session_activity_mute_alerts)
        val remind = findViewById<SwitchCompat>(R.id.mute_alerts_switch)
        remind.isChecked = !SettingManager.get().isMuteAlerts
        remind.setOnCheckedChangeListener { _, checked ->
            Completable.fromAction { SettingManager.get().setMuteAlerts(!checked) }
                    .subscribeOn(AppUtil.appPool())
                    .subscribe({}, { MLog.e(it) })
        }
    }

    override fun getActionBarTitle(): Int = R.string.p_session_mobile_remind
}
