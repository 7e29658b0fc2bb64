/*
 * Adapts a chat session into a selectable item that is either a group or a single user. A TeamInfo
 * tag marks the session as a group; without one, the session id's type from SessionTypeResolver
 * decides. The result of that check sets the group type and the unique key, which is the session
 * id for groups and the user id otherwise. The tag alone picks the avatar key and the display
 * name.
 */
package com.drarezo.contacts.choose.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.SidType;
import com.drarezo.muc.api.MucSdk;

import app.im.service.SessionTypeResolver;

import java.util.Locale;

public class SessionSelectedItem implements SelectedItem {
    public IMSession session;
    /**
     * This field is transient, so after deserialization it is null and isGroup relies only on the
     * session id type.
     */
    public transient Object tag;

    public SessionSelectedItem(IMSession session) {
        this.session = session;
        this.tag = session.getTag();
    }

    @Override
    public int getGroupType() {
        return isGroup() ? SelectedGroupType.GROUP : SelectedGroupType.USER;
    }

    @Nullable
    @Override
    public String appkey() {
        if (tag instanceof TeamInfo) {
            return ((TeamInfo) tag).getApp_key();
        }
        String appKey = null;
        if (session.getMessage() != null) {
            // If the message's FId equals the current user id, the message's app_key is used;
            // otherwise its fApp is used.
            appKey = TextUtils.equals(session.getMessage().getFId(), MucSdk.uid()) ? session.getMessage().getApp_key() : session.getMessage().getfApp();
        }
        // An empty or absent value falls back to the SDK's own app key.
        return TextUtils.isEmpty(appKey) ? MucSdk.appKey() : appKey;
    }

    @Override
    public Object avatarKey() {
        if (tag instanceof TeamInfo) {
            return tag;
        }
        return session.getUid();
    }


    @Override
    public boolean isUser() {
        // Only the tag is checked here, not the session id type that isGroup also consults.
        return !(tag instanceof TeamInfo);
    }

    @Override
    public String name() {
        if (tag instanceof TeamInfo) {
            TeamInfo teamInfo = (TeamInfo) tag;
            return String.format(Locale.getDefault(), "%s(%d)", teamInfo.getName(), teamInfo.getMember_num());
        }
        return session.getName();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SelectedItem) {
            SelectedItem that = (SelectedItem) obj;
            return uniqueKey().equals(that.uniqueKey());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return uniqueKey().hashCode();
    }


    @NonNull
    @Override
    public String uniqueKey() {
        return isGroup() ? session.getSid() : session.getUid();
    }

    public boolean isGroup() {
        return (tag instanceof TeamInfo) || SessionTypeResolver.getSidManager().getType(session.getSid()) == SidType.GROUPCHAT;
    }


    @NonNull
    public IMSession getSession() {
        return session;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
