/*
 * Shares a cloud-drive item with one picked chat target. Only single taps act, since handleResult
 * is empty. The target is resolved to a session key and a receiver, and a confirmation dialog
 * names it. On OK, ChatBean sends the share and the picker closes after half a second.
 */
package com.drarezo.contacts.choose.handler;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.item.GroupSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.SessionSelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.muc.api.MucSdk;
import com.branoro.bean.ChatBean;
import com.zendetro.izijin.R;

import app.im.service.SessionTypeResolver;

/**
 * <p>
 * 功能描述: 网盘分享
 */

public class NetdiskShareHandler extends SelectHandler {

    public NetdiskShareHandler(@NonNull ChooseEnv env) {
        super(env);
    }

    @Override
    public void handleResult(Bundle extras) {

    }

    @Override
    public void handleSingleSelect(SelectedItem selectedItem, Intent data) {
        // The share content comes from the "skyDriveStr" extra of the tap's intent.
        final String skyDriveStr = data.getStringExtra("skyDriveStr");

        String targetKey;
        String receiver;
        // Groups, whether picked directly or as group sessions, use their uniqueKey as both target
        // key and receiver.
        if (selectedItem instanceof GroupSelectedItem) {
            targetKey = selectedItem.uniqueKey();
            receiver = targetKey;
        } else if (selectedItem instanceof SessionSelectedItem && ((SessionSelectedItem) selectedItem).isGroup()) {
            targetKey = selectedItem.uniqueKey();
            receiver = targetKey;
        } else if (selectedItem instanceof UserSelectedItem || selectedItem instanceof SessionSelectedItem && selectedItem.avatarKey() instanceof String) {
            SidManager sidManager = SessionTypeResolver.getSidManager();
            targetKey = sidManager.createUniqueSid(sidManager.getChatSid(selectedItem.avatarKey().toString(), MucSdk.uid()), MIMClient.getAppKey(), selectedItem.appkey());
            receiver = selectedItem.avatarKey().toString();
        } else {
            // Any other item is ignored: no dialog appears and the picker stays open.
            return;
        }
        new AlertDialog.Builder(context())
                .setMessage(context().getString(R.string.mc_share_to) + selectedItem.name())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ChatBean.getInstance().chatSkyDriveShare(context(), targetKey, receiver, skyDriveStr, MucSdk.appKey());
                    new Handler().postDelayed(() -> context().finish(), 500);
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public int requestCode() {
        return 0;
    }
}
