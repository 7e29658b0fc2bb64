/*
 * Looks up the TidManager through MIMClient.getManager on every call, with getInstance and get as
 * aliases of getTidManager.
 */
package app.im.service;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.TidManager;

public final class ReceiptManager {

    public static TidManager getTidManager() {
        return MIMClient.getManager(TidManager.class);
    }

    public static TidManager getInstance() {
        return getTidManager();
    }

    public static TidManager get() {
        return getTidManager();
    }
}
