/*
 * Assigns SettingMessageActivity's six option fields from the layout and clears them again on
 * unbind. It attaches no listeners, since the activity registers its own in onCreate after
 * binding.
 */
package com.drarezo.me.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarezo.widget.SettingOptionView;
import com.zendetro.izijin.R;

public class SettingMessageActivity_ViewBinding implements Unbinder {
    private SettingMessageActivity target;

    /**
     * Uses the activity window's decor view as the root for every lookup.
     */
    @UiThread
    public SettingMessageActivity_ViewBinding(SettingMessageActivity settingMessageActivity) {
        this(settingMessageActivity, settingMessageActivity.getWindow().getDecorView());
    }

    @UiThread
    public SettingMessageActivity_ViewBinding(SettingMessageActivity settingMessageActivity, View view) {
        this.target = settingMessageActivity;
        settingMessageActivity.messageNoticeOption = Utils.findRequiredViewAsType(view, R.id.message_notice_option, "field 'messageNoticeOption'", SettingOptionView.class);
        settingMessageActivity.messageShowOption = Utils.findRequiredViewAsType(view, R.id.message_show_option, "field 'messageShowOption'", SettingOptionView.class);
        settingMessageActivity.messageHarassOption = Utils.findRequiredViewAsType(view, R.id.message_harass_option, "field 'messageHarassOption'", SettingOptionView.class);
        settingMessageActivity.messageVoiceOption = Utils.findRequiredViewAsType(view, R.id.message_voice_option, "field 'messageVoiceOption'", SettingOptionView.class);
        settingMessageActivity.messageVibrationOption = Utils.findRequiredViewAsType(view, R.id.message_vibration_option, "field 'messageVibrationOption'", SettingOptionView.class);
        settingMessageActivity.messageSysOption = Utils.findRequiredViewAsType(view, R.id.message_sys_option, "field 'messageSysOption'", SettingOptionView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingMessageActivity settingMessageActivity = this.target;
        if (settingMessageActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        settingMessageActivity.messageNoticeOption = null;
        settingMessageActivity.messageShowOption = null;
        settingMessageActivity.messageHarassOption = null;
        settingMessageActivity.messageVoiceOption = null;
        settingMessageActivity.messageVibrationOption = null;
        settingMessageActivity.messageSysOption = null;
    }
}
