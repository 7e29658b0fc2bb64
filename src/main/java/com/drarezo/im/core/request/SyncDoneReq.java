/*
 * Request that tells the sync service that syncing has finished. The constructor sets the syncDone
 * command and sync service, takes a fresh sequence number and logs. This class has no build
 * factory, so the caller attaches a SyncDoneParams through the inherited setData.
 */
package com.drarezo.im.core.request;

import com.google.gson.annotations.SerializedName;
import com.drarezo.im.api.model.BaseInfo;

import app.im.util.AppLogger;
import app.im.service.SequenceGenerator;
public class SyncDoneReq extends BaseInfo<SyncDoneReq.SyncDoneParams> {

    public final static String CID = "syncDone";

    public final static String SID = "sync";

    public SyncDoneReq() {
        super();
        setCid(CID);
        setSid(SID);
        setSq(SequenceGenerator.getInstance().generateSq());
        AppLogger.getInstance().info("prepare syncDone");
    }


    public static class SyncDoneParams {
        @SerializedName("timestamp")
        public Long timestamp;
        /**
         * Sent under the key setCacheTimestamp, not cacheTimestamp.
         */
        @SerializedName("setCacheTimestamp")
        public Long cacheTimestamp;

        public Long getCacheTimestamp() {
            return cacheTimestamp;
        }

        public Long getTimestamp() {
            return timestamp;
        }

        public void setCacheTimestamp(Long cacheTimestamp) {
            this.cacheTimestamp = cacheTimestamp;
        }


        public void setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
