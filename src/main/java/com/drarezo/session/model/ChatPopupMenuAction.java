package com.drarezo.session.model;

import android.graphics.drawable.Drawable;

import com.drarezo.base.BaseActivity;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.session.chat.ChatEnv;
import com.drarezo.session.chat.V5ChatCellHolder;

/**
 * One entry of a chat message's long-press menu (ChatPopupMenuHelper): whether it is offered for
 * a message, its icon, its title (a string resource that is also its menu id) and what it does.
 */
public interface ChatPopupMenuAction {

    void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position);

    Drawable getDrawable();

    boolean suit(ChatEnv env, IMMessage imMessage, int position);

    int id();
}
