/*
 * Request that asks the user service to refresh online status for the listed users and app keys.
 * Each constructor call sets the command and service ids, draws a new sequence number from the
 * shared SequenceGenerator and writes a log line, so two requests get two different numbers.
 * build() is the usual entry: it constructs the request and attaches the params as its data.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.util.AppLogger;
import app.im.service.SequenceGenerator;
public class RefreshOnlineStatusReq extends BaseInfo<RefreshOnlineStatusReq.RefreshOnlineStatusParams> {

    public final static String CID = "refreshOnlineStatus";
    public final static String SID = "user";

    public RefreshOnlineStatusReq() {
        super();
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
        // The log line is written on every construction, including each call to build().
        AppLogger.getInstance().info("prepare refreshOnlineStatus");
    }

    public static RefreshOnlineStatusReq build(final RefreshOnlineStatusReq.RefreshOnlineStatusParams params) {
        final RefreshOnlineStatusReq reqInfo = new RefreshOnlineStatusReq();
        reqInfo.setData(params);
        return reqInfo;
    }

    public static class RefreshOnlineStatusParams {
        /**
         * The two lists go out as plain JSON arrays under the keys appkeys and users.
         */
        @SerializedName("appkeys")
        public String[] appKeys;
        @SerializedName("users")
        public String[] users;

        public String[] getAppKeys() {
            return appKeys;
        }

        public String[] getUsers() {
            return users;
        }

        public void setAppKeys(String[] appKeys) {
            this.appKeys = appKeys;
        }

        public void setUsers(String[] users) {
            this.users = users;
        }
    }
}
