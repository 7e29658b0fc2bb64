/*
 * Lets the user edit a host address and two port values kept in the default MMKV store. On create,
 * the three fields are filled from the stored keys. A button press, throttled, runs set(), which
 * checks the input and writes it through PocBean.set. It then shows a dialog whose button calls
 * ActivityTracker.exitApp().
 */
package com.drarezo.start.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import androidx.appcompat.app.AlertDialog
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputEditText
import com.drarezo.start.bean.PocBean
import com.drarezo.util.MMKVExtension
import com.drarezo.util.ToastUtils
import com.drarezo.widget.McButton
import com.branoro.activity.McBaseActivity
import com.zendetro.izijin.R
import com.jakewharton.rxbinding2.view.RxView
import base.activity.ActivityTracker
import java.util.concurrent.TimeUnit

class PocSettingActivity : McBaseActivity() {
    @BindView(R.id.login_host_et)
    lateinit var hostET: TextInputEditText

    @BindView(R.id.login_msg_port)
    lateinit var msgPortET: TextInputEditText

    @BindView(R.id.login_file_port)
    lateinit var filePortET: TextInputEditText

    @BindView(R.id.setting)
    lateinit var setBtn: McButton

    override fun isSupportSwipeBack(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.p_start_activity_poc_setting)
        // Binding has to follow setContentView so the views exist; reading a lateinit field before
        // this throws UninitializedPropertyAccessException.
        ButterKnife.bind(this)
        setToolbarTitle(R.string.p_start_host_setting)

        // The "" defaults leave a field blank when no value has been stored; these keys are the
        // ones PocBean.set writes and PocBean.clear removes.
        hostET.setText(MMKVExtension.defaultMMKV().getString("poc_host", ""))
        msgPortET.setText(MMKVExtension.defaultMMKV().getString("poc_im_msg_port", ""))
        filePortET.setText(MMKVExtension.defaultMMKV().getString("poc_im_file_port", ""))

        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // quick double tap calls set() only once.
        RxView.clicks(setBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .doOnNext { set() }
                .subscribe()
    }

    private fun set() {
        val host = hostET.text.toString().trim()
        val msgPort = msgPortET.text.toString().trim()
        val filePort = filePortET.text.toString().trim()


        // The host must be non-empty, match Patterns.WEB_URL and start with "http" in any case;
        // for example "example.com" passes the URL pattern but fails the prefix check.
        if (TextUtils.isEmpty(host) || !Patterns.WEB_URL.matcher(host).matches() || !host.toLowerCase().startsWith("http")) {
            ToastUtils.showShort(context, "请输入有效http或https地址")
            return
        }
        // Each port is checked only for emptiness, not for being a number.
        if (TextUtils.isEmpty(msgPort)) {
            ToastUtils.showShort(context, "请配置消息端口")
            return
        }

        if (TextUtils.isEmpty(filePort)) {
            ToastUtils.showShort(context, "请配置文件端口")
            return
        }

        // All three values are stored before the dialog appears, so they are kept whichever way
        // the dialog is closed.
        PocBean.set(host, msgPort, filePort)

        AlertDialog.Builder(this)
                .setMessage("配置成功，请点击桌面图标重启app")
                .setPositiveButton(R.string.close) { _, _ -> ActivityTracker.exitApp() }
                .create()
                .show()

    }
}
