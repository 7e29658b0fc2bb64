/*
 * Returns the AudioManager from MIMClient.getManager on each call, with getInstance and get as
 * aliases of getAudioManager; nothing is cached here.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.AudioManager;

public final class AudioManagerAccess {

    public static AudioManager getAudioManager() {
        return MIMClient.getManager(AudioManager.class);
    }

    public static AudioManager getInstance() {
        return getAudioManager();
    }

    public static AudioManager get() {
        return getAudioManager();
    }
}
