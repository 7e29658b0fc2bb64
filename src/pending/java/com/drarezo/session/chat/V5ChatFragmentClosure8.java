/*
 * Shows a join message in the open chat only when the current user, as given by MucSdk.uid(), owns
 * the team. The message must be non-null, have a non-zero visible flag and belong to the open
 * session. On the UI thread it then updates the matching row or adds a new one, the same way a
 * sending message is handled.
 */
package com.drarezo.session.chat;

import android.text.TextUtils;

import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.utils.ImMessageFileHelper;
import com.drarezo.muc.api.MucSdk;

class V5ChatFragmentClosure8 implements TeamListener {

    final V5ChatFragment fragment;

    V5ChatFragmentClosure8(V5ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void p2pJoined(TeamInfo teamInfo, IMMessage message) {
        // The owner check comes first and reads teamInfo, so a null teamInfo throws before the
        // message is checked.
        if (TextUtils.equals(teamInfo.getOwner(), MucSdk.uid())) {
            if (message == null || message.getVisible() == 0)
                return;
            ImMessageFileHelper.serial(message);
            fragment.runOnUiThread(() -> {
                if (TextUtils.equals(message.getSId(), fragment.getChatEnv().getSid())) {
                    if (fragment.mChatAdapter.contains(message)) {
                        fragment.mChatAdapter.update(message);
                    } else {
                        fragment.mChatAdapter.add(message);
                    }
                }

            });
        }
    }
}
