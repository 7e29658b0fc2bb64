/*
 * Fetches the SqManager from MIMClient.getManager each time it is asked for; getInstance and get
 * forward to getSqManager.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.SqManager;

public final class SequenceGenerator {

    public static SqManager getSqManager() {
        return MIMClient.getManager(SqManager.class);
    }

    public static SqManager getInstance() {
        return getSqManager();
    }

    public static SqManager get() {
        return getSqManager();
    }
}
