package com.branoro.glide;

import android.net.Uri;

import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.MessageType;
import com.branoro.glide.model.GroupUriLoader;
import com.branoro.glide.model.IMUriFetcher;
import com.branoro.glide.model.IMUriLoader;
import com.branoro.glide.model.McUriLoader;
import com.branoro.glide.model.UserUriLoader;
import com.branoro.model.OrganizationUser;

/**
 * Builds the app's "mc" URIs that its Glide loaders take: mc://user?uid=&amp;appkey= for a
 * member's avatar (UserUriLoader), mc://message/&lt;media&gt;?mid=&amp;id= for a message's file
 * (IMUriLoader). Callers append further parameters (thum, ...) to the builder.
 */
public final class McUri {

    private McUri() {
    }

    public static Uri.Builder toUserUri(String uid, String appkey) {
        Uri.Builder builder = new Uri.Builder().scheme(McUriLoader.SCHEME).authority(UserUriLoader.USER_AUTHORITY)
                .appendQueryParameter("uid", uid);
        if (appkey != null) {
            builder.appendQueryParameter("appkey", appkey);
        }
        return builder;
    }

    /**
     * A member's card (data=true) by uid, of the app's own organization when appkey is null;
     * fullParam, when given, is passed on as the "full" parameter.
     */
    public static Uri toGetUserUri(String appkey, String uid, String fullParam) {
        Uri.Builder builder = toUserUri(uid, appkey).appendQueryParameter("data", "true");
        if (fullParam != null) {
            builder.appendQueryParameter("full", fullParam);
        }
        return builder.build();
    }

    public static Uri.Builder toUserUri(OrganizationUser user) {
        return toUserUri(user.getUid(), user.getAppkey());
    }

    /** A group's picture (GroupUriLoader): mc://group?id=&lt;team id&gt;. */
    public static Uri.Builder toGroupUri(TeamInfo teamInfo) {
        return new Uri.Builder().scheme(McUriLoader.SCHEME).authority(GroupUriLoader.AUTHORITY)
                .appendQueryParameter("id", teamInfo.getTeam_id());
    }

    public static Uri.Builder toImUri(IMMessage message) {
        Uri.Builder builder = new Uri.Builder().scheme(McUriLoader.SCHEME).authority(IMUriLoader.AUTHORITY)
                .appendPath(mediaOf(message.getMessageSubType()));
        if (message.getMid() != null) {
            builder.appendQueryParameter(IMUriFetcher.PARAM_MID, message.getMid());
        }
        return builder.appendQueryParameter(IMUriFetcher.PARAM_ID, String.valueOf(message.getId()));
    }

    /** A message file's state (IMUriFetcher's only_state answer, decoded by StreamFileStateDecoder). */
    public static Uri toGetFileStateUri(IMMessage message) {
        return toImUri(message).appendQueryParameter(IMUriFetcher.PARAM_ONLY_STATE, "true").build();
    }

    private static String mediaOf(MessageType.SubType subType) {
        if (subType == MessageType.SubType.MESSAGE_CHAT_IMAGE || subType == MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
            return IMUriFetcher.IMAGE_TYPE;
        } else if (subType == MessageType.SubType.MESSAGE_CHAT_VIDEO) {
            return IMUriFetcher.VIDEO_TYPE;
        } else if (subType == MessageType.SubType.MESSAGE_CHAT_AUDIO) {
            return IMUriFetcher.AUDIO_TYPE;
        }
        return IMUriFetcher.FILE_TYPE;
    }
}
