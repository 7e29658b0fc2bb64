/*
 * Wraps a TeamInfo as a selectable group whose type is GROUP and whose identity is the team id,
 * with the whole TeamInfo used as the avatar key.
 */
package com.drarezo.contacts.choose.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.im.api.model.TeamInfo;

import java.util.Locale;

public class GroupSelectedItem implements SelectedItem {

    public TeamInfo teamInfo;

    public GroupSelectedItem(TeamInfo teamInfo) {
        this.teamInfo = teamInfo;
    }

    @Override
    public int getGroupType() {
        return SelectedGroupType.GROUP;
    }

    @Nullable
    @Override
    public String appkey() {
        return teamInfo.getApp_key();
    }

    @Override
    public Object avatarKey() {
        // Returns the TeamInfo object itself rather than a string, so callers get the full team
        // record.
        return teamInfo;
    }

    @Override
    public String name() {
        // Puts the member count after the name; for example, Dev with 8 members becomes Dev(8).
        return String.format(Locale.getDefault(), "%s(%d)", teamInfo.getName(), teamInfo.getMember_num());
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
        return teamInfo.getTeam_id();
    }

    public TeamInfo getTeamInfo() {
        return teamInfo;
    }
}
