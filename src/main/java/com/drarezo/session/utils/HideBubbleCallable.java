package com.drarezo.session.utils;

import com.drarezo.im.api.model.IMMessage;
import com.drarezo.session.chat.ChatEnv;

import java.util.concurrent.Callable;

/**
 * Hides a message's extra bubble (its translation or speech-to-text result) off the main thread
 * and hands the message back for redrawing.
 */
public class HideBubbleCallable implements Callable<IMMessage> {
    private final IMMessage imMessage;
    private final ChatEnv env;

    public HideBubbleCallable(IMMessage imMessage, ChatEnv env) {
        this.imMessage = imMessage;
        this.env = env;
    }

    @Override
    public IMMessage call() throws Exception {
        return ChatPopupMenuHelper.ExtBubbleHideAction.clearBubbleExtAndHide(imMessage, env);
    }
}
