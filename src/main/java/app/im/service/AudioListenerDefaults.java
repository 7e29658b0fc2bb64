/*
 * Holds empty static handlers for an AudioManager.OnAudioListener, tagged for the ON_DESTROY and
 * ON_PAUSE lifecycle events; calling either one has no effect.
 */
package app.im.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarezo.im.api.manager.AudioManager;

public final class AudioListenerDefaults {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public static void onDestroy(AudioManager.OnAudioListener onAudioListener) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public static void onActivityPause(AudioManager.OnAudioListener listener) {
    }
}
