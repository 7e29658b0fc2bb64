/*
 * Backs a swipeable, letter-sectioned list of group members that works in several edit modes. Rows
 * come from GroupMemberSortModel items passed to setItems, and fillValues draws each row's avatar,
 * name, role badge and a checkbox whose look and meaning follow editMode. In the delete and @
 * modes a tick adds or removes the member's identifier in selectedIdentifiers; in the manager
 * modes it flips the member's role locally. syncManagerRoles later compares those local roles with
 * fetched ones and sends batched add-manager and remove-manager calls. The header and
 * SectionIndexer methods map rows to the first character of each member's letters.
 */
package com.branoro.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.daimajia.swipe.SwipeLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.drarezo.base.BaseActivity;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.model.UserIdentifierInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.activity.GroupMemberActivity;
import com.drarezo.widget.McCheckBox;
import com.branoro.glide.GlideUtil;
import com.branoro.model.GroupMemberSortModel;
import com.branoro.model.SortModel;
import com.zendetro.izijin.R;

import app.im.service.TeamManager;
import app.ui.serviceno.adapter.BaseSwipeListAdapter;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import widget.list.sticky.StickyHeader;

public class GroupMemberAdapter extends BaseSwipeListAdapter<GroupMemberSortModel> implements StickyHeader, SectionIndexer {
    public BaseActivity activity;
    /**
     * Defaults to NORMAL, which hides the checkboxes.
     */
    public EditMode editMode = EditMode.NORMAL;
    public GroupMemberClick memberClickListener;
    public OnSelectChange selectChangeListener;
    /**
     * Starts empty and can be replaced wholesale by setSelectedIdentifiers; the checkbox listeners
     * change whichever list is current at the time they fire.
     */
    public List<UserIdentifierInfo> selectedIdentifiers = new ArrayList<>();
    public List<UserIdentifierInfo> identifiers;
    public String ownerLabel;
    public String adminLabel;
    public String setAdminLabel;
    public String removeAdminLabel;

    public GroupMemberAdapter(BaseActivity activity) {
        this.activity = activity;
        this.ownerLabel = activity.getString(R.string.member_type_owner);
        this.adminLabel = activity.getString(R.string.member_type_admin);
        this.setAdminLabel = activity.getString(R.string.set_admin);
        this.removeAdminLabel = activity.getString(R.string.remove_admin);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, although fillValues turns swiping off.
        return com.branoro.wrap.R.id.swipe;
    }

    public static class HeaderViewHolder {
        public TextView indexText;
    }

    public static class MemberViewHolder {
        public TextView nameText;
        public TextView subtitleText;
        public ImageView avatar;
        public McCheckBox checkBox;
        public TextView noteText;
        public LinearLayout rightLayout;
        public TextView deleteText;
        public TextView setAdminText;
        public View memberLayout;
    }

    @Override
    public View getHeaderView(int section, View convertView, ViewGroup parent) {
        HeaderViewHolder viewHolder;
        // Section 0 gets a zero-height transparent view, so the first group shows no letter
        // header.
        if (section == 0) {
            View fakeHeader = new View(activity);
            fakeHeader.setBackgroundColor(ContextCompat.getColor(activity, com.branoro.wrap.R.color.transparent));
            fakeHeader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return fakeHeader;
        }
        // A recycled header is reused only if it carries a holder tag; otherwise a new one is
        // inflated.
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (HeaderViewHolder) convertView.getTag();
        } else {
            viewHolder = new HeaderViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_group_member_list_item_header, parent, false);
            convertView.setTag(viewHolder);
        }

        // The section argument is used as an item position, and the header shows that item's
        // letters.
        GroupMemberSortModel sortModel = getItem(section);
        SortModel person = sortModel.getSortModel();
        // The index view is looked up on every call, not only when the header is inflated.
        viewHolder.indexText = (TextView) convertView.findViewById(com.branoro.wrap.R.id.index);
        convertView.setTag(viewHolder);
        viewHolder.indexText.setText(person.getLetters());
        viewHolder.indexText.setVisibility(View.VISIBLE);

        return convertView;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Inflates the row and caches its child views in a MemberViewHolder tag, which fillValues
        // reads back.
        MemberViewHolder viewHolder = new MemberViewHolder();
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_group_member_item, parent, false);
        viewHolder.nameText = (TextView) convertView.findViewById(com.branoro.wrap.R.id.name_tv);
        viewHolder.subtitleText = (TextView) convertView.findViewById(R.id.subtitle_tv);
        viewHolder.avatar = (ImageView) convertView.findViewById(com.branoro.wrap.R.id.icon_iv);
        viewHolder.checkBox = (McCheckBox) convertView.findViewById(com.branoro.oss.R.id.checkbox);
        viewHolder.noteText = (TextView) convertView.findViewById(R.id.note_tv);
        viewHolder.rightLayout = (LinearLayout) convertView.findViewById(R.id.item_right_ll);
        viewHolder.deleteText = (TextView) convertView.findViewById(R.id.delete_member);
        viewHolder.setAdminText = (TextView) convertView.findViewById(R.id.set_admin);
        viewHolder.memberLayout = convertView.findViewById(R.id.member_layout);
        convertView.setTag(viewHolder);
        return convertView;
    }

    @Override
    public void fillValues(final int position, View convertView) {
        SwipeLayout swipeLayout = (SwipeLayout) convertView;
        // The root is a SwipeLayout, but swiping is always off for these rows.
        swipeLayout.setSwipeEnabled(false);
        MemberViewHolder viewHolder = (MemberViewHolder) convertView.getTag();
        final GroupMemberSortModel sortModel = getItem(position);
        // A null item, or an item with a null member, leaves the recycled row unchanged.
        if (sortModel == null) {
            return;
        }
        final Member member = sortModel.getMember();
        SortModel person = sortModel.getSortModel();
        if (member != null) {
            GlideUtil.createContactHead(viewHolder.avatar, member.getAccount(), member.getAccountApp());
            viewHolder.nameText.setText(person.getName());
            viewHolder.subtitleText.setText(person.getPositionName());

            // Badge and checkbox follow the role: an owner gets an orange badge and a disabled
            // checkbox, a manager gets a green badge, and everyone else gets no badge.
            if (member.isOwner()) {
                viewHolder.noteText.setBackgroundResource(R.drawable.shape_orange_round);
                viewHolder.noteText.setText(R.string.member_type_owner);
                viewHolder.noteText.setVisibility(View.VISIBLE);
                viewHolder.noteText.setTextColor(ContextCompat.getColor(activity, com.branoro.news.R.color.Y06));
                viewHolder.checkBox.setEnabled(false);
            } else if (member.isManager()) {
                viewHolder.noteText.setBackgroundResource(R.drawable.shape_green_round);
                viewHolder.noteText.setText(R.string.member_type_admin);
                viewHolder.noteText.setVisibility(View.VISIBLE);
                viewHolder.noteText.setTextColor(ContextCompat.getColor(activity, com.branoro.news.R.color.G06));
                viewHolder.checkBox.setEnabled(true);
            } else {
                viewHolder.noteText.setVisibility(View.GONE);
                viewHolder.checkBox.setEnabled(true);
            }

            // In @ mode only the signed-in IM user's row is disabled; in every other mode the row
            // matching MucSdk.uid() is disabled, on top of the owner rule.
            if (editMode == EditMode.MEMBER_AT) {
                viewHolder.checkBox.setEnabled(!TextUtils.equals(member.getAccount(), MIMClient.getUsername()));
            } else if (TextUtils.equals(member.getAccount(), MucSdk.uid())) {
                viewHolder.checkBox.setEnabled(false);
            }

            // Both swipe actions start hidden on each bind.
            viewHolder.deleteText.setVisibility(View.GONE);
            viewHolder.setAdminText.setVisibility(View.GONE);

            // The delete and @ modes show a plain tick box and the two manager modes show a
            // manager add/remove icon; NORMAL, TRANSFER and any other mode hide the checkbox.
            switch (editMode) {
                case MEMBER_DEL:
                case MEMBER_AT:
                    viewHolder.checkBox.setImageResource(com.branoro.news.R.drawable.mc_ui_selector_checkbox);
                    viewHolder.checkBox.setVisibility(View.VISIBLE);
                    break;
                case MANAGER_SET:
                case MANAGER_SET2:
                    viewHolder.checkBox.setImageResource(R.drawable.p_session_selector_manager_del_add);
                    viewHolder.checkBox.setVisibility(View.VISIBLE);
                    break;
                case NORMAL:
                default:
                    viewHolder.checkBox.setImageResource(0);
                    viewHolder.checkBox.setVisibility(View.GONE);
            }

            // The old listener is removed before the checked state is reset, so rebinding a
            // recycled row does not fire the previous row's callback.
            viewHolder.checkBox.setOnCheckChangeListener(null);
            viewHolder.checkBox.setChecked(false);
            // A disabled box stays unticked and gets no listener.
            if (viewHolder.checkBox.isEnabled()) {
                final UserIdentifierInfo identifier = sortModel.getMember().getIdentifier();
                switch (editMode) {
                    case MEMBER_DEL:
                    case MEMBER_AT:
                        // In the selection modes the tick is restored from selectedIdentifiers; in
                        // the manager modes it reflects the member's current role.
                        viewHolder.checkBox.setChecked(selectedIdentifiers != null && selectedIdentifiers.contains(identifier));
                        break;
                    case MANAGER_SET:
                    case MANAGER_SET2:
                        viewHolder.checkBox.setChecked(member.isManager());
                        break;
                    default:
                }
                // The listener reads editMode when it fires, not when the row is bound.
                viewHolder.checkBox.setOnCheckChangeListener((checkBox, checked) -> {
                    switch (editMode) {
                        case MEMBER_DEL:
                        case MEMBER_AT:
                            if (checked) {
                                // The contains checks keep each identifier in the list at most
                                // once.
                                if (!selectedIdentifiers.contains(identifier)) {
                                    selectedIdentifiers.add(identifier);
                                }
                            } else {
                                if (selectedIdentifiers.contains(identifier)) {
                                    selectedIdentifiers.remove(identifier);
                                }
                            }
                            // In delete mode the activity's delete button shows the selection
                            // count; in @ mode the listener receives the whole current list.
                            if (editMode == EditMode.MEMBER_DEL) {
                                if (activity instanceof GroupMemberActivity) {
                                    ((TextView) activity.findViewById(R.id.action_manage_del)).setText(activity.getString(R.string.p_session_group_setting_member_delete, getSelectedIdentifiers().size()));
                                }
                            } else if (editMode == EditMode.MEMBER_AT) {
                                if (selectChangeListener != null) {
                                    selectChangeListener.selectChange(selectedIdentifiers);
                                }
                            }
                            break;
                        case MANAGER_SET:
                        case MANAGER_SET2:
                            // Toggles the role string locally without a server call and redraws
                            // the activity; syncManagerRoles later picks up the difference.
                            if (member.isManager()) {
                                member.setRole("3");
                            } else {
                                member.setRole("2");
                            }
                            if (activity instanceof GroupMemberActivity) {
                                ((GroupMemberActivity) activity).refreshMembersOnly();
                            }
                            break;
                        default:
                    }
                });
            }


            // Each bind subscribes to this row's clicks; throttleFirst drops further taps for 500
            // ms after an accepted one.
            RxView.clicks(viewHolder.memberLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // When the checkbox is visible, a tap on the row toggles it and so runs
                        // the check listener; otherwise the tap goes to memberClickListener.
                        if (viewHolder.checkBox.getVisibility() == View.VISIBLE) {
                            viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());
                        } else {
                            if (memberClickListener != null) {
                                memberClickListener.onMemberClick(convertView, position, sortModel);
                            }
                        }
                    });

        }
    }

    public void setItems(Collection<GroupMemberSortModel> collection) {
        super.setData(collection);
    }

    public void setEditMode(EditMode mode) {
        // Null is ignored, and a new mode takes effect on rows as they are next bound.
        if (mode != null) {
            this.editMode = mode;
        }
    }

    public void setMemberClickListener(GroupMemberClick memberClickListener) {
        this.memberClickListener = memberClickListener;
    }

    public void setSelectChangeListener(OnSelectChange selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    public void setSelectedIdentifiers(List<UserIdentifierInfo> selectedIdentifiers) {
        // Null keeps the current list; a non-null list is stored by reference, so later ticks
        // change the caller's list as well.
        if (selectedIdentifiers != null) {
            this.selectedIdentifiers = selectedIdentifiers;
        }
    }

    public void setIdentifiers(List<UserIdentifierInfo> identifiers) {
        this.identifiers = identifiers;
    }

    @Override
    public long getHeaderId(int position) {
        GroupMemberSortModel user = getItem(position);
        SortModel person = user.getSortModel();
        String sectionName = person.getLetters();
        // The header id is the char code of the first letter, so rows that share a first letter
        // share a header; letters "A" give 65.
        return sectionName.charAt(0);
    }

    private String[] getSectionLetters() {
        // Holds one entry per row, not one per distinct letter, so getSections can repeat values.
        String[] letters = new String[getData().size()];
        for (int i = 0; i < getData().size(); i++) {
            GroupMemberSortModel user = getItem(i);
            SortModel person = user.getSortModel();
            String section = person.getLetters();
            letters[i] = section;
        }
        return letters;
    }

    @Override
    public int getSectionForPosition(int sectionIndex) {
        // Takes a row position and returns the char code of the first character of that row's
        // letters.
        GroupMemberSortModel user = getData().get(sectionIndex);
        SortModel person = user.getSortModel();
        String sectionName = person.getLetters();
        return sectionName.charAt(0);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // 35 is '#', the section placed at the top
        if (35 == sectionIndex) {
            return 0;
        }
        for (int i = 0; i < getData().size(); i++) {
            GroupMemberSortModel user = getData().get(i);
            SortModel person = user.getSortModel();
            String section = person.getLetters();
            // Compares the upper-cased first letter with the section code, so a row with letters
            // "a" matches section 65; the first match wins, and -1 means no row starts with that
            // letter.
            char firstChar = section.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return getSectionLetters();
    }

    public EditMode getEditMode() {
        return editMode;
    }

    public List<Member> getMembers2() {
        // Members are returned in display order, and null members are copied through as null.
        List<Member> memberList = new ArrayList<>(getData().size());
        for (GroupMemberSortModel model : getData()) {
            memberList.add(model.getMember());
        }
        return memberList;
    }

    public List<UserIdentifierInfo> getSelectedIdentifiers() {
        // Returns the live list, not a copy.
        return selectedIdentifiers;
    }

    public List<UserIdentifierInfo> getIdentifiers() {
        return identifiers;
    }

    public Single<List<Boolean>> syncManagerRoles(final String teamId) {
        // The fetch runs only on subscription; no scheduler is set here, so the caller chooses the
        // thread.
        return Observable.fromCallable(() -> TeamManager.getInstance().getMembers(teamId, DataFetchType.LOCAL_REMOTE))
                .map(members -> {
                    // Indexes the fetched members by account; null entries are dropped, and a
                    // repeated account keeps the last member.
                    Map<String, Member> memberMap = new HashMap<>(members.size());
                    for (Member member : members) {
                        if (member != null) {
                            memberMap.put(member.getAccount(), member);
                        }
                    }
                    return memberMap;
                })
                .map(memberMap -> {
                    List<Member> modifiedAdds = new ArrayList<>();
                    List<Member> modifiedRemoves = new ArrayList<>();
                    // Compares each local member's role with the fetched one; a changed member
                    // goes to modifiedAdds if it is a manager locally and to modifiedRemoves
                    // otherwise.
                    for (GroupMemberSortModel model : getData()) {
                        Member model_ = model.getMember();
                        if (model_ == null) {
                            continue;
                        }
                        Member member = memberMap.get(model_.getAccount());
                        // A local account missing from the fetched map is skipped.
                        if (member == null) {
                            continue;
                        }
                        if (!TextUtils.equals(model_.getRole(), member.getRole())) {
                            if (model_.isManager()) {
                                modifiedAdds.add(model_);
                            } else {
                                modifiedRemoves.add(model_);
                            }
                        }
                    }
                    // Always two lists with the adds first, so exactly two results come out
                    // downstream even when both lists are empty.
                    List<List<Member>> members = new ArrayList<>(2);
                    members.add(modifiedAdds);
                    members.add(modifiedRemoves);
                    return members;
                })
                .concatMap(Observable::fromIterable)
                .map(members -> {
                    // An empty list yields true without a call; otherwise the whole batch goes
                    // into one add or remove call, using the first member's team id and manager
                    // flag. Adds [x] with no removes give [addManager result, true].
                    if (!members.isEmpty()) {
                        List<String> accounts = new ArrayList<>();
                        List<String> accounts2 = new ArrayList<>();
                        boolean isManagerAdd = members.get(0).isManager();
                        String teamId_ = members.get(0).getTeam_id();
                        for (Member member : members) {
                            accounts.add(member.getAccount());
                            accounts2.add(member.getAccountApp());
                        }
                        String[] arrayAccounts = accounts.toArray(new String[0]);
                        String[] arrayAccounts2 = accounts2.toArray(new String[0]);
                        return isManagerAdd ? TeamManager.getInstance().addManager(teamId_, MIMClient.getUsername(), arrayAccounts, arrayAccounts2) :
                                TeamManager.getInstance().removeManager(teamId_, MIMClient.getUsername(), arrayAccounts, arrayAccounts2);
                    }
                    return true;
                }).toList();
    }

    /**
     * Only MEMBER_DEL, MEMBER_AT and the two MANAGER_SET modes get their own row behaviour; NORMAL
     * and TRANSFER fall to the default branches.
     */
    public enum EditMode {
        // 移除成员
        MEMBER_DEL,
        MANAGER_SET,
        MANAGER_SET2,
        // 选择@群成员
        MEMBER_AT,
        // 群成员列表
        NORMAL,
        // 转让群主
        TRANSFER
    }

    /**
     * Receives the row view, its position and its item when a row is tapped while its checkbox is
     * hidden.
     */
    public interface GroupMemberClick {
        void onMemberClick(View v, final int position, GroupMemberSortModel member);
    }

    /**
     * Called in @ mode after each tick change, with the live selection list.
     */
    public interface OnSelectChange {
        void selectChange(List<UserIdentifierInfo> identifiers);
    }
}
