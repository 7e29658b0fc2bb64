/*
 * Wraps an OrganizationUser as a selectable single user, with the USER type and the user's uid as
 * both identity and avatar key. The compact factories build a placeholder user from just a uid and
 * an app key. When no app key is given, they use the SDK's app key.
 */
package com.drarezo.contacts.choose.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.muc.api.MucSdk;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.OrgUtils;

public class UserSelectedItem implements SelectedItem {
    /**
     * This field can be null because MemberSelectedItem may be built without an organization user.
     * That subclass overrides every method here that reads this field.
     */
    @Nullable
    public OrganizationUser user;

    public UserSelectedItem(@Nullable OrganizationUser user) {
        this.user = user;
    }

    @SelectedGroupType.Type
    @Override
    public int getGroupType() {
        return SelectedGroupType.USER;
    }

    @Nullable
    @Override
    public String appkey() {
        return user.getAppkey();
    }

    @Override
    public Object avatarKey() {
        return user.getUid();
    }

    @Override
    public boolean isUser() {
        return true;
    }

    @Override
    public String name() {
        // Uses the uid when the name is empty; otherwise OrgUtils chooses the name to show.
        return TextUtils.isEmpty(user.getName()) ? user.getUid() : OrgUtils.getShowName(user);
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
        return user.getUid();
    }

    @Nullable
    public OrganizationUser getUser() {
        return user;
    }

    public void setUser(@Nullable OrganizationUser user) {
        this.user = user;
    }

    /**
     * Sets only the uid and app key; any other user fields keep their defaults.
     */
    public static UserSelectedItem compact(String uid, String appKey) {
        OrganizationUser user = new OrganizationUser();
        user.setUid(uid);
        user.setAppkey(appKey);
        return new UserSelectedItem(user);
    }

    public static UserSelectedItem compact(String uid) {
        OrganizationUser user = new OrganizationUser();
        user.setUid(uid);
        user.setAppkey(MucSdk.appKey());
        return new UserSelectedItem(user);
    }
}
