/*
 * Represents a team member in the chooser by adding the team's Member record and an optional
 * alphabetical index to the user item. The identity, avatar key and app key all come from the
 * member's account. The display name uses the in-team nickname first, then the organization user,
 * then the account. Ordering compares the group type first, then places members ahead of plain
 * user items, then compares roles, and finally compares sort ids.
 */
package com.drarezo.contacts.choose.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.im.api.model.Member;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.OrgUtils;

public class MemberSelectedItem extends UserSelectedItem {
    public Member member;
    public String alphaIndex;

    public MemberSelectedItem(Member member, @Nullable OrganizationUser user) {
        super(user);
        this.member = member;
    }

    @Override
    public int getGroupType() {
        return SelectedGroupType.USER;
    }

    @Nullable
    @Override
    public String appkey() {
        return member.getAccountApp();
    }

    @Override
    public String avatarKey() {
        return member.getAccount();
    }

    @Override
    public String name() {
        // The literal text "null" counts as no nickname, the same as an empty value.
        if (!TextUtils.isEmpty(member.getNick_in_team()) && !"null".equals(member.getNick_in_team())) {
            return member.getNick_in_team();
        } else if (this.user != null) {
            return OrgUtils.getShowName(this.user);
        } else {
            return member.getAccount();
        }
    }

    @Override
    public String sortId() {
        // With no alpha index set, the account is the sort id; for example, a null index sorts by
        // the account string.
        return TextUtils.isEmpty(alphaIndex) ? avatarKey() : alphaIndex;
    }

    public void setAlphaIndex(String alpha) {
        this.alphaIndex = alpha;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SelectedItem) {
            SelectedItem that = (SelectedItem) obj;
            return (uniqueKey().equals(that.uniqueKey()));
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
        return member.getAccount();
    }

    @Override
    public int compareTo(@NonNull SelectedItem o) {
        int compare = super.compareTo(o);
        if (compare == 0) {
            // plain users sort after group members
            if (o instanceof UserSelectedItem && !(o instanceof MemberSelectedItem)) {
                return -1;
            }
            // Other USER-type items that are not user items, such as one-to-one session items,
            // compare only by sort id.
            if (!(o instanceof MemberSelectedItem)) {
                return sortId().compareTo(o.sortId());
            }
            compare = this.member.getRole().compareTo(((MemberSelectedItem) o).getMember().getRole());
            if (compare == 0) {
                return sortId().compareTo(o.sortId());
            }
        }
        return compare;
    }

    public Member getMember() {
        return member;
    }

    @Nullable
    @Override
    public OrganizationUser getUser() {
        return user;
    }
}
