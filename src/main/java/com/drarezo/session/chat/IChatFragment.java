/*
 * Lets a chat fragment expose its chat environment, which may be null.
 */
package com.drarezo.session.chat;

import androidx.annotation.Nullable;

public interface IChatFragment {

    @Nullable
    ChatEnv getChatEnv();

}
