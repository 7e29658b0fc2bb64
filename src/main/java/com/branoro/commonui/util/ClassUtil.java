package com.branoro.commonui.util;

/**
 * Whether optional modules are in the app, by one of their classes.
 */
public final class ClassUtil {

    private ClassUtil() {
    }

    /**
     * The NetEase audio and video call SDK, which the chats' call entry needs.
     */
    public static boolean isAvChatPresent() {
        return isPresent("com.netease.nimlib.sdk.avchat.AVChatManager");
    }

    public static boolean isPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
