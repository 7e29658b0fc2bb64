/*
 * Declares session-id helpers, resolved through get(). They build, classify and convert chat sids,
 * recognise file-transfer and group-chat sids, and define shared string constants for the special
 * aid sids and the service-number prefix.
 */
package com.drarezo.im.api.manager;

import com.drarezo.im.api.type.SidType;

public interface SidManager {

    static SidManager get() {
        return com.drarezo.im.api.MIMClient.getManager(SidManager.class);
    }
    /**
     * Interface fields are implicitly public static final, so these constants are shared by every
     * implementation and caller.
     */
    String C_SID_SN_AID = "sn_aid";
    String C_SID_GROUP_AID = "group_aid";
    String PREFIX_SERVICE_NO = "service_no_";
    String getChatSid(String toUid, String toSessionId);

    String getToId(String toUid, String toSessionId);

    String createUniqueSid(String toUid, String toSessionId, String appkey);

    SidType getType(String localId);

    /** 根据本地会话id获取原始数据库存储sessionId,
     * 与{@link #createUniqueSid}相反 */
    String getOriginalSid(String toUid);

    /** 根据本地会话id获取跨域中的业务域key */
    String getCrossDomainAppkey(String localId);

    String getFileTransferSid();

    boolean isFileTransfer(String sid);

    boolean isGroupChat(String sid);
}
