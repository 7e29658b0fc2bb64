/*
 * Posts file events to the default greenrobot EventBus and clears all of its sticky events on
 * request. It keeps no state of its own.
 */
package app.file;

import com.drarezo.im.api.events.FileEvent;
import com.drarezo.im.api.manager.EventManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 发送事件管理
 */
public class EventPoster implements EventManager {

    private void post2(Object event) {
        EventBus.getDefault().post(event);
    }

    @Override
    public void postFileEvent(FileEvent fileEvent) {
        post2(fileEvent);
    }

    @Override
    public void removeEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }
}
