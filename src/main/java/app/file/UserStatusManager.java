/*
 * Answers user-presence queries. PC presence comes from LoginPortManager, online status is fetched
 * through ImRequest round trips, and network config and access data come from ImRestHelper as
 * RxJava Observables.
 */
package app.file;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.manager.UserManager;
import com.drarezo.im.api.model.OnlineStatusUser;
import com.drarezo.im.api.model.UserCfgNetwork;
import com.drarezo.im.api.model.UserOnlineStatus;
import com.drarezo.im.api.utils.ImTextUtils;
import com.drarezo.im.network.ImRequest;
import com.drarezo.im.network.ImResponse;
import com.drarezo.im.rest.ImRestHelper;
import com.drarezo.im.rest.ImResult;

import im.sync.PendingRequest;
import im.sync.LoginPortManager;
import app.im.util.JsonUtils;
import io.reactivex.Observable;

public class UserStatusManager implements UserManager {
    @Override
    public boolean isPcOnline() {
        return LoginPortManager.hasLoginPorts();
    }

    @Override
    public OnlineStatusUser refreshOnlineStatus(String[] users, String[] appKeys) throws ImResponseException {
        PendingRequest pendingRequest = ImRequest.prepareRefreshOnlineStatus(users, appKeys);
        // If an identical request is already waiting, null is returned instead of sending a second
        // one, so callers must handle null.
        if (pendingRequest.hasDuplicatePending()) {
            return null;
        }
        return pendingRequest.sendAndWaitAs(OnlineStatusUser.class);
    }

    @Override
    public UserOnlineStatus refreshOnlineStatus(String username, String appKey) throws ImResponseException {
        PendingRequest pendingRequest = ImRequest.prepareRefreshOnlineStatus(new String[]{username}, new String[]{appKey});
        if (pendingRequest.hasDuplicatePending()) {
            return null;
        }
        // Parses the response's "users" array one element at a time and returns the first entry
        // whose username equals the requested one; a missing response, data or array, or no match,
        // gives null.
        ImResponse response = pendingRequest.sendAndWait();
        if (response == null || response.getData() == null) {
            return null;
        } else {
            JsonArray users = JsonUtils.getJsonArray(response.getData(), "users");
            if (users != null) {
                for (JsonElement element : users) {
                    if (element == null) {
                        continue;
                    }
                    // A new Gson is built for every element, and null elements are skipped before
                    // this point.
                    UserOnlineStatus userOnlineStatus = new Gson().fromJson(element, UserOnlineStatus.class);
                    if (ImTextUtils.equals(username,userOnlineStatus.getUsername())) {
                        return userOnlineStatus;
                    }
                }
            }
        }
        return null;

    }

    @Override
    public Observable<ImResult<UserCfgNetwork>> checkCfgNetwork() {
        return ImRestHelper.getInstance().getCfgNetwork();
    }

    @Override
    public Observable<JsonElement> getAccess() {
        return ImRestHelper.getInstance().getAppAccess();
    }
}
