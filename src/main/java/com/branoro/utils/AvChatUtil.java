/*
 * Static methods marked with McAspect, taking a context, user id and token, scene ids, user lists,
 * a call type and a session id; every body here is empty, so calling them does nothing in this
 * class.
 */
package com.branoro.utils;

import android.content.Context;

import com.drarezo.base.annotation.McAspect;

import java.util.ArrayList;

public class AvChatUtil {

    @McAspect
    public static void init(Context context) {
    }

    @McAspect
    public static void login(Context context, String uid, String token) {
    }

    @McAspect
    public static void logout() {
    }

    @McAspect
    public static void joinAVChatRoom(String secenId, String uid, ArrayList<String> uidList, int callType) {
    }

    @McAspect
    public static void redial(String secenId, String uid, int callType, String sessionId) {
    }

    @McAspect
    public static void createRoom(String secenId, String[] uidList) {
    }

}
