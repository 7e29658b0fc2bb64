/*
 * Holds the current connection status, which starts as UNKNOWN, and forwards each change to
 * ImConnect.
 */
package im.sync;

import com.drarezo.im.api.type.StatusCode;

public class ConnectStatusManager {

    public static ConnectStatusManager instance;

    public static ConnectStatusManager getInstance() {
        if (instance == null) {
            instance = new ConnectStatusManager();
        }
        return instance;
    }

    public StatusCode status = StatusCode.UNKNOWN;

    public StatusCode getStatus() {
        return status;
    }

    public boolean isUnknown() {
        return this.status == StatusCode.UNKNOWN;
    }

    /**
     * Setting the same status again is ignored, so onStatusChanged fires only on a transition.
     */
    public void setStatus(StatusCode status) {
        if (this.status != status) {
            this.status = status;
            ImConnect.getInstance().onStatusChanged(status);
        }
    }

}
