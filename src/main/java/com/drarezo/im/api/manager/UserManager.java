/*
 * Declares user-status calls, resolved through get(). isPcOnline gives a boolean. checkCfgNetwork
 * and getAccess return RxJava Observables, of ImResult and of raw Gson JSON. The two
 * refreshOnlineStatus overloads are blocking and throw ImResponseException.
 */
package com.drarezo.im.api.manager;

import com.google.gson.JsonElement;
import com.drarezo.im.api.exception.ImResponseException;
import com.drarezo.im.api.model.OnlineStatusUser;
import com.drarezo.im.api.model.UserCfgNetwork;
import com.drarezo.im.api.model.UserOnlineStatus;
import com.drarezo.im.rest.ImResult;

import io.reactivex.Observable;

public interface UserManager {
    static UserManager get() {
        return com.drarezo.im.api.MIMClient.getManager(UserManager.class);
    }

    /**
     * This is a plain synchronous boolean, while the network checks below return Observables.
     */
    boolean isPcOnline();
    /**
     * The result is wrapped in ImResult inside the Observable, so a subscriber reads the outcome
     * from that wrapper.
     */
    Observable<ImResult<UserCfgNetwork>> checkCfgNetwork();

    /**
     * 获取公共连接
     */
    Observable<JsonElement> getAccess();

    /**
     * @param usernames
     * @param accessToken
     */
    @Deprecated
    OnlineStatusUser refreshOnlineStatus(String[] usernames, String[] accessToken) throws ImResponseException;

    /**
     * 获取用户在线状态
     *
     * @param usernames
     * @param accessToken 请提供会话accessToken
     * @return
     * @throws ImResponseException
     */
    UserOnlineStatus refreshOnlineStatus(String usernames, String accessToken) throws ImResponseException;
}
