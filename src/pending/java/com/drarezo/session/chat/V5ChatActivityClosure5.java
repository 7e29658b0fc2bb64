/*
 * Drives voice-message recording for a chat activity in response to a hold-to-record button.
 * startRecord checks the microphone permission, shows the recording overlay and starts
 * AudioManager capped at 60 seconds. finishRecord stops capture and sends clips longer than one
 * second as audio messages, while cancelRecord stops and deletes the file. onMove switches the
 * overlay as the finger is dragged, and failures hide the overlay and offer a dialog leading to
 * the app's settings.
 */
package com.drarezo.session.chat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.PermissionChecker;

import com.drarezo.im.api.manager.AudioManager;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.session.widget.AudioRecordButton;
import com.drarezo.session.widget.AudioRecordStateView;
import com.branoro.bean.ChatBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zendetro.izijin.R;

class V5ChatActivityClosure5 implements AudioRecordButton.OnAudioRecordListener {

    final V5ChatActivity activity;
    V5ChatActivityClosure5(V5ChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Last drag state seen by onMove, so the overlay changes only when the state flips.
     */
    private boolean state;
    @Override
    public boolean startRecord() {
        AudioManager.get().close();
        // Returns true only when capture actually started.
        if (PermissionChecker.checkSelfPermission(activity.getActivity(), Manifest.permission.RECORD_AUDIO)==PackageManager.PERMISSION_GRANTED) {
            activity.chatFragment.scrollToBottom();
            AudioRecordStateView.show(activity.getActivity(), 0);//显示录音
            // When the overlay reports it has finished, the record button is finished too.
            AudioRecordStateView.findView(activity.getActivity()).setOnFinishListener(() -> activity.sendVoiceBtn.finish());
            activity.chatFragment.setShowRightPlaceholder(true);
            AudioManager.get().ready(60);//最大60秒
            try {
                AudioManager.get().start();
                return true;
            } catch (Exception e) {
                activity.sendVoiceBtn.cancel();
                AudioRecordStateView.hide(activity.getActivity());
                AudioManager.get().deleteOldFile();
                activity.chatFragment.setShowRightPlaceholder(false);
                requestSetting();
                return false;
            }

        } else {
            //没有权限
            new RxPermissions(activity.getActivity()).requestEach(Manifest.permission.RECORD_AUDIO)
                    .subscribe(p -> {
                        // A denial from the system prompt opens the settings dialog; a grant does
                        // not start recording, so the user must press again.
                        if (!p.granted) {
                            requestSetting();
                        }
                    });
            // Returns before the permission answer arrives.
            return false;
        }
    }

    @Override
    public void cancelRecord() {
        AudioRecordStateView.hide(activity.getActivity());
        try {
            AudioManager.get().stop();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Whether or not stop throws, the file is deleted and the placeholder removed.
            AudioManager.get().deleteOldFile();
            activity.chatFragment.setShowRightPlaceholder(false);
        }

    }

    @Override
    public void finishRecord() {
        activity.chatFragment.setShowRightPlaceholder(false);
        try {
            AudioManager.get().stop();
            long duration = AudioRecordStateView.findView(activity.getActivity()).getDuration();
            // Duration is read from the overlay view; clips of 1000 ms or less are not sent, and
            // the overlay switches to state 2 instead of hiding.
            if (duration > 1000) {
                //发送语音消息
                ChatBean.getInstance().chatAudioMessage(activity.getSid(), activity.getUid(),
                        activity.getAudioManager().getAudioFilePath(), duration,
                        SidManager.get().getCrossDomainAppkey(activity.getSid())
                );
                AudioRecordStateView.hide(activity.getActivity());
            } else {
                AudioRecordStateView.show(activity.getActivity(), 2);
            }
        } catch (Exception e) {
            // A stop or send failure deletes the recorded file, hides the overlay and offers the
            // settings dialog.
            AudioManager.get().deleteOldFile();
            AudioRecordStateView.hide(activity.getActivity());
            requestSetting();
        }
    }

    @Override
    public void onMove(boolean upDistance) {
        // Example: when upDistance turns true the overlay shows state 1, and when it turns back to
        // false it shows state 0; repeated equal values change nothing.
        if (this.state != upDistance) {
            this.state = upDistance;
            if (state) {
                AudioRecordStateView.show(activity.getActivity(), 1);
            } else {
                AudioRecordStateView.show(activity.getActivity(), 0);
            }
        }
    }

    private void requestSetting(){
        // The positive button opens this app's system details page through a package uri, where
        // the microphone permission can be granted.
        new AlertDialog.Builder(activity.getActivity())
                .setTitle(R.string.mc_request_permission_title)
                .setMessage(R.string.mc_request_audio_permission)
                .setPositiveButton(R.string.mc_request_permission_to_settings, (dialog, which) -> {
                    activity.startActivity(new Intent()
                            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", activity.getPackageName(), null))

                    );
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
