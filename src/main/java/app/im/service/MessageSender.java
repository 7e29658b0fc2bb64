/*
 * Returns the ChatManager from MIMClient.getManager on each call; getInstance and get simply
 * forward to getChatManager.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.ChatManager;

public final class MessageSender {

    public static ChatManager getChatManager() {
        return MIMClient.getManager(ChatManager.class);
    }

    public static ChatManager getInstance() {
        return getChatManager();
    }

    public static ChatManager get() {
        return getChatManager();
    }
}
