/*
 * Classifies and builds session ids. A cross-domain sid carries an app key after the "{&}" marker,
 * as in "abc{&}k9"; getOriginalSid and getCrossDomainAppkey split it at the first marker.
 * createUniqueSid appends the key for contact sids that span two app keys. getType strips the key
 * before testing the sid against a fixed order of patterns built from the logged-in user's name in
 * MIMClient.
 */
package app.file;

import androidx.annotation.NonNull;

import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.type.SidType;
import com.drarezo.im.api.utils.ImTextUtils;

import im.sync.SessionIdBuilder;
import app.im.sdk.util.SidSplitHelper;

public class SidResolver implements SidManager {
    public static final String SEPARATOR = "{&}";

    /** The same separator for a member and its app key in one entry (the read-state list's "uid{&}appkey"). */
    public static String separator() {
        return SEPARATOR;
    }

    /**
     * Case-insensitive test for the user's name joined to SessionIdBuilder's separator on either
     * side.
     */
    private boolean isContactOf(String sid, String userName) {
        return sid.toLowerCase().contains(SessionIdBuilder.separator() + userName.toLowerCase())
                || sid.toLowerCase().contains(userName.toLowerCase() + SessionIdBuilder.separator());
    }

    private boolean isFileTransferSid(String sid) {
        return ImTextUtils.equals(sid, getFileTransferSid());
    }

    private boolean isGroupIdSid(String sid) {
        // Exactly 17 characters, all of them digits.
        return ImTextUtils.isDigitsOnly(sid) && sid.length() == 17;
    }

    private boolean isGroupAidSid(String sid) {
        return ImTextUtils.equals(sid, "group_aid");
    }

    private boolean isGroupAssistantSid(String sid) {
        return ImTextUtils.equals(sid, "group_assistant");
    }

    private boolean isTeamSid(String sid, String userName) {
        return ImTextUtils.equals(sid.toLowerCase(), "team" + SessionIdBuilder.separator() + userName.toLowerCase())
                || ImTextUtils.equals(sid.toLowerCase(), userName.toLowerCase() + SessionIdBuilder.separator() + "team");
    }

    private boolean isServiceNoSid(String sid) {
        return sid.toLowerCase().startsWith("service_no_");
    }

    private boolean isSnAidSid(String sid) {
        return ImTextUtils.equals(sid, "sn_aid");
    }

    private boolean isEitherEmpty(String sid, String userName) {
        return ImTextUtils.isEmpty(sid) || ImTextUtils.isEmpty(userName);
    }

    @Override
    public String createUniqueSid(String srcSid, String srcAppKey, String appKey) {
        // Blank sids are returned as is; blank app keys fall back to the client's own key, so two
        // blank keys become equal and the sid comes back unchanged.
        if (ImTextUtils.isEmptyAfterTrim(srcSid)) {
            return srcSid;
        }
        if (ImTextUtils.isEmptyAfterTrim(srcAppKey)) {
            srcAppKey = MIMClient.getAppKey();
        }
        if (ImTextUtils.isEmptyAfterTrim(appKey)) {
            appKey = MIMClient.getAppKey();
        }
        if (ImTextUtils.equals(srcAppKey, appKey)) {
            return srcSid;
        }
        // The sid already carries a marker, so no second suffix is added.
        if (srcSid.contains(SEPARATOR)) {
            return srcSid;
        }
        // Only contact sids get a suffix, and only when one side is this client's app key, in
        // which case the other side's key is appended: srcSid "s", srcAppKey equal to the client
        // key "K1" and appKey "K2" give "s{&}K2"; with neither key local the sid is unchanged.
        if (getType(srcSid) == SidType.CONTACT) {
            if (ImTextUtils.equals(MIMClient.getAppKey(), srcAppKey)) {
                return srcSid + SEPARATOR + appKey;
            }
            if (ImTextUtils.equals(MIMClient.getAppKey(), appKey)) {
                return srcSid + SEPARATOR + srcAppKey;
            }
        }
        return srcSid;
    }

    @Override
    public String getChatSid(String sid1, String sid2) {
        if (sid1 == null)
            sid1 = "";
        if (sid2 == null)
            sid2 = "";
        // Ordering the two ids lexicographically gives the same result whichever party calls; null
        // ids count as empty strings.
        if (sid1.compareTo(sid2) <= 0)
            return SessionIdBuilder.join(sid1, sid2);
        return SessionIdBuilder.join(sid2, sid1);
    }

    @Override
    public String getCrossDomainAppkey(String sid) {
        // Without a marker the client's own app key is returned; "abc{&}k9" gives "k9".
        return !ImTextUtils.isEmpty(sid) && sid.contains(SEPARATOR) ? sid.substring(sid.indexOf(SEPARATOR) + SEPARATOR.length()) : MIMClient.getAppKey();
    }

    @Override
    public String getFileTransferSid() {
        return MIMClient.getUsername() + SessionIdBuilder.separator() + MIMClient.getUsername();
    }

    @Override
    public String getOriginalSid(String sid) {
        return !ImTextUtils.isEmpty(sid) && sid.contains(SEPARATOR) ? sid.substring(0, sid.indexOf(SEPARATOR)) : sid;
    }

    @Override
    public String getToId(@NonNull String sid, String senderUsername) {
        String originalSid = getOriginalSid(sid);
        // When the sender's name occurs in the sid, the sid is split on a pattern made from that
        // name and the first piece that is not the current user is returned; otherwise the full
        // sid, suffix included, comes back.
        if (originalSid.contains(senderUsername)) {
            String[] split = originalSid
                    .split(SidSplitHelper.toSplitRegex(senderUsername));
            for (String part : split) {
                if (!ImTextUtils.equals(part, MIMClient.getUsername())) {
                    return part;
                }
            }
        }
        return sid;
    }

    @Override
    public SidType getType(String sid) {
        String userName = MIMClient.getUsername();
        try {
            if (isEitherEmpty(sid, userName)) {
                return SidType.UNKNOWN;
            }
            // Order matters: a team sid and the file-transfer sid (the user's name on both sides
            // of the separator) would also pass the contact test, so they are checked first;
            // anything unmatched counts as a group chat, and any exception gives UNKNOWN.
            String originalSid = getOriginalSid(sid);
            if (isGroupIdSid(originalSid)) {
                return SidType.GROUPCHAT;
            }
            if (isTeamSid(originalSid, userName)) {
                return SidType.GROUP_NOTICE;
            }
            if (isFileTransferSid(originalSid)) {
                return SidType.FILE_TRANSFER;
            }
            if (isContactOf(originalSid, userName)) {
                return SidType.CONTACT;
            }
            if (isServiceNoSid(originalSid)) {
                return SidType.SERVICE_NO;
            }
            if (isGroupAssistantSid(originalSid)) {
                return SidType.GROUP_ASSISTANT;
            }
            if (isSnAidSid(originalSid)) {
                return SidType.SN_AID;
            }
            if (isGroupAidSid(originalSid)) {
                return SidType.GROUP_AID;
            }
            return SidType.GROUPCHAT;
        } catch (Exception e) {
            e.printStackTrace();
            return SidType.UNKNOWN;
        }
    }

    @Override
    public boolean isFileTransfer(String sid) {
        return getType(sid) == SidType.FILE_TRANSFER;
    }

    @Override
    public boolean isGroupChat(String sid) {
        return getType(sid) == SidType.GROUPCHAT;
    }

    /**
     * Returns the same value as separator().
     */
    public static String getSeparator() {
        return SEPARATOR;
    }
}
