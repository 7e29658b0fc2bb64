/*
 * Maps a text join setting onto one of three join modes.
 */
package com.drarezo.im.api.type;

/**
 * 群组-加入方式
 *
 */

public enum TeamJoinMode {
    /**
     * 无需验证
     */
    NO_VERIFY,
    /**
     * 需要验证
     */
    NEED_VERIFY,
    /**
     * 拒绝所有加入申请
     */
    REJECT_ALL;

    /**
     * Lowercases the text, then checks substrings in this order: "NoVerify" gives NO_VERIFY, text
     * matching none of them falls back to NEED_VERIFY, and a null argument throws.
     */
    public static TeamJoinMode getType(String type) {
        type = type.toLowerCase();
        if (type.contains("noverify")) {
            return TeamJoinMode.NO_VERIFY;
        } else if (type.contains("needverify")) {
            return TeamJoinMode.NEED_VERIFY;
        } else if (type.contains("rejectall")) {
            return TeamJoinMode.REJECT_ALL;
        } else {
            return NEED_VERIFY;
        }
    }
}
