package com.drarezo.im.api.type;

/**
 * Kind of a session id, as told by SidManager.getType.
 */
public enum SidType {
    UNKNOWN,
    CONTACT,
    GROUPCHAT,
    GROUP_NOTICE,
    FILE_TRANSFER,
    SERVICE_NO,
    GROUP_ASSISTANT,
    SN_AID,
    GROUP_AID
}
