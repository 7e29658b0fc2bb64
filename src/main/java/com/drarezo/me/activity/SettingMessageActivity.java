/*
 * Lets the user toggle message notification settings, with each switch writing straight through to
 * the SettingBean singleton. onCreate loads the current values, then registers this activity as
 * the single check listener for five rows. onCheckedChanged tells those rows apart by the id of
 * the switch's parent. Turning new-message notification off hides the dependent rows. On Android 8
 * and later, the sound and vibration switches give way to a row that opens the system channel
 * settings.
 */
package com.drarezo.me.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.im.api.model.CacheInfo;
import com.drarezo.notification.V5NotificationHelper;
import com.drarezo.widget.SettingOptionView;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.SettingBean;
import com.zendetro.izijin.R;

/**
 * 新消息提醒设置
 */
public class SettingMessageActivity extends McBaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.message_notice_option)
    SettingOptionView messageNoticeOption;
    @BindView(R.id.message_show_option)
    SettingOptionView messageShowOption;
    @BindView(R.id.message_harass_option)
    SettingOptionView messageHarassOption;
    @BindView(R.id.message_voice_option)
    SettingOptionView messageVoiceOption;
    @BindView(R.id.message_vibration_option)
    SettingOptionView messageVibrationOption;
    @BindView(R.id.message_sys_option)
    SettingOptionView messageSysOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_message);
        ButterKnife.bind(this);
        // With no cached client settings, the detail and do-not-disturb switches both default to
        // on. Otherwise push_plain counts as on only when it is non-null and true.
        CacheInfo cacheInfo = SettingBean.getInstance().getClientCache();
        if (cacheInfo != null) {
            messageShowOption.setChecked(cacheInfo.getPush_plain() != null && cacheInfo.getPush_plain());
            messageHarassOption.setChecked(cacheInfo.isSetMuteStartEndTime());
        } else {
            messageHarassOption.setChecked(true);
            messageShowOption.setChecked(true);
        }
        messageVoiceOption.setChecked(SettingBean.getInstance().isMessageVoiceEnableByCacheInfo());
        messageVibrationOption.setChecked(SettingBean.getInstance().isMessageVibrateEnableByCacheInfo());
        final boolean enable = SettingBean.getInstance().isNotifyMessageEnableByCacheInfo();
        messageNoticeOption.setChecked(enable);
        // Listeners are added only after every initial setChecked, so loading the stored values
        // cannot reach onCheckedChanged and write them back.
        messageNoticeOption.setOnCheckedChangeListener(this);
        messageShowOption.setOnCheckedChangeListener(this);
        messageHarassOption.setOnCheckedChangeListener(this);
        messageVoiceOption.setOnCheckedChangeListener(this);
        messageVibrationOption.setOnCheckedChangeListener(this);

        enableResetView(enable);
        // Below Android 8 this click does nothing; setNotificationSettingVisible also hides the
        // row there.
        messageSysOption.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                V5NotificationHelper.getInstance(getContext()).openChannelSetting(V5NotificationHelper.getMsgChannelId(getContext()));
            }
        });
    }


    /**
     * Shows the detail and do-not-disturb rows only while notifications are enabled, then sets the
     * sound, vibration and system rows to match.
     */
    private void enableResetView(boolean enable) {
        if (enable) {
            messageShowOption.setVisibility(View.VISIBLE);
            messageHarassOption.setVisibility(View.VISIBLE);
        } else {
            messageShowOption.setVisibility(View.GONE);
            messageHarassOption.setVisibility(View.GONE);
        }

        setNotificationSettingVisible(enable);
    }

    private void setNotificationSettingVisible(boolean enable) {
        if (enable) {
            // From Android 8, sound and vibration belong to notification channels. So the app's
            // own two switches are hidden and the system settings row is shown; earlier versions
            // show the switches instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                messageSysOption.setVisibility(View.VISIBLE);
                messageVoiceOption.setVisibility(View.GONE);
                messageVibrationOption.setVisibility(View.GONE);
            } else {
                messageSysOption.setVisibility(View.GONE);
                messageVoiceOption.setVisibility(View.VISIBLE);
                messageVibrationOption.setVisibility(View.VISIBLE);
            }
        } else {
            messageSysOption.setVisibility(View.GONE);
            messageVoiceOption.setVisibility(View.GONE);
            messageVibrationOption.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Assumes the CompoundButton is a direct child of the option view whose id names the row.
        // An unlisted id matches no case and is ignored. Only the notice toggle also changes which
        // rows are visible.
        int viewId = ((View) buttonView.getParent()).getId();
        switch (viewId) {
            case R.id.message_notice_option: //新消息提醒
                SettingBean.getInstance().setMessageNotify(isChecked);
                enableResetView(isChecked);
                break;
            case R.id.message_show_option:   //通知显示消息详情
                SettingBean.getInstance().setMessagePlain(isChecked);
                break;
            case R.id.message_vibration_option://通知震动
                SettingBean.getInstance().setMessageVibrate(isChecked);
                break;
            case R.id.message_voice_option: //通知声音
                SettingBean.getInstance().setMessageVoice(isChecked);
                break;
            case R.id.message_harass_option:
                if (isChecked) {
                    //设置免打扰时间段
                    SettingBean.getInstance().setMuteTime();
                } else {
                    //取消设置免打扰时间段
                    SettingBean.getInstance().setMuteTime(0, 0);
                }
                break;
        }


    }

    @Override
    public int getActionBarTitle() {
        return R.string.setting_new_msg;
    }
}
