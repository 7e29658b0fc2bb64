/*
 * Contract for supplying a CommonDatabaseSource, an ImDatabase, and Android and audio managers;
 * ProviderHolder stores one implementation.
 */
package app.manager;

import com.drarezo.im.api.manager.AndroidManager;
import com.drarezo.im.api.manager.AudioManager;

import app.im.store.CommonDatabaseSource;
import app.im.store.ImDatabase;

public interface ManagerProvider {
    CommonDatabaseSource getDataManager();

    ImDatabase getNetworkManager();

    AndroidManager getAndroidManager();

    AudioManager getAudioManager();
}
