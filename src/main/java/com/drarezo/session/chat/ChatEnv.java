/*
 * Declares what a chat screen's host must supply to its fragments: session and user ids, app keys,
 * chat kind, message, user, group and audio managers, and UI hooks. ChatAddFragment obtains it by
 * casting its own context.
 */
package com.drarezo.session.chat;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.im.api.manager.AudioManager;
import com.drarezo.im.api.manager.GroupManager;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.UserManager;
import com.drarezo.im.api.model.IMMessage;

import com.trello.rxlifecycle2.LifecycleProvider;

public interface ChatEnv {
    @NonNull
    String getUid();

    @NonNull
    String getSid();

    @Nullable
    String getName();

    @Nullable
    String getAppkey();

    @Nullable
    String getToAppkey();

    void hidePanelAndKeyboard();

    boolean isReadOnly();

    boolean isFileTransfer();

    void selectMessage(@NonNull IMMessage message);

    void addRemind(@NonNull String uid, @NonNull String name, @Nullable String appKey);

    Context getContext();

    boolean isGroupChat();

    LifecycleProvider getLifecycleProvider();

    MessageManager getMessageManager();

    UserManager getUserManager();

    GroupManager getGroupChatManager();

    void reEdit(IMMessage imMessage);

    void notifyMsg(IMMessage imMessage);

    int getUnReadCount();

    ExtBubbleStateHelper getExtBubbleStateHelper();

    AudioManager getAudioManager();

    /**
     * Pairs with isNonTraceMode: the add panel flips the flag here and reads it back when sending
     * a camera picture.
     */
    void toggleNonTraceMode();

    boolean isNonTraceMode();
}
