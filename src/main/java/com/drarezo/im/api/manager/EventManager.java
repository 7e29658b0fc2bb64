/*
 * Deprecated contract for posting FileEvent objects and removing posted events.
 */
package com.drarezo.im.api.manager;

import com.drarezo.im.api.events.FileEvent;

@Deprecated
public interface EventManager {
    void postFileEvent(FileEvent fileEvent);

    void removeEvents();
}
