/*
 * Lets the user pick members and returns the newly chosen user ids, names and group ids to the
 * caller in a result Intent. Preselected users arrive as a "selectedItems" string array and are
 * stored in the shared SelectedViewModel. setResult later removes them, so only new picks are
 * returned, and it leaves out the current user. When a "sid" extra is given, the first page is
 * that group's member list, and a click there sets the result directly. The "canChooseGroup" extra
 * decides whether groups can be picked.
 */
package com.drarezo.contacts.choose.handler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.GroupMemberFragment;
import com.drarezo.contacts.choose.McChooseFragment;
import com.drarezo.contacts.choose.SelectedViewModel;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.muc.api.MucSdk;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ZoomSelectMemberHandler extends SelectHandler {
    public static final String EXTRA_UIDS = "uids";
    public static final String EXTRA_NAMES = "names";
    public static final String EXTRA_GROUPIDS = "groupIds";

    public ZoomSelectMemberHandler(@NonNull ChooseEnv env) {
        super(env);
    }

    @Override
    public boolean supportFileTransfer() {
        return false;
    }


    @Nullable
    @Override
    public Set<SelectedItem> getOriginalSelectedItems(Bundle extras) {
        // The view model is fetched through the context, so setResult later reads the same
        // preselected set.
        SelectedViewModel viewModel = SelectedViewModel.attachViewModelProvider(context());
        // The view model's set is replaced only when the key is present; otherwise whatever it
        // already holds is returned.
        if (extras.containsKey("selectedItems")){
            // A LinkedHashSet keeps the given order and drops repeated ids.
            Set<SelectedItem> selectedItems = new LinkedHashSet<>();
            String[] selectedItems1 = extras.getStringArray("selectedItems");

            if (selectedItems1 != null && selectedItems1.length > 0) {
                for (String selectedItem : selectedItems1) {
                    SelectedItem item = UserSelectedItem.compact(selectedItem);
                    selectedItems.add(item);
                }
            }
            viewModel.setSelectedItems(selectedItems, extras.getBoolean("cancelAble"));
        }
        return viewModel.getReadOnlySelectedItems();
    }

    @Override
    public boolean showRecentGroup() {
        return canChooseGroup();
    }

    /**
     * @return 是否可以选择群组
     */
    private boolean canChooseGroup() {
        // Any missing part of the intent, its extras or the flag gives false.
        return env().getIntent()!=null && null != env().getIntent()
                .getExtras() && env().getIntent().getExtras().getBoolean("canChooseGroup", false);
    }

    // 是否是单聊
    public boolean isSingleChat() {
        // Only the presence of "singleChat" is checked, so a stored false still counts as true.
        return null != env().getIntent() &&
                null != env().getIntent().getExtras() &&
                env().getIntent().getExtras().containsKey("singleChat");
    }

    @Override
    public String title() {
        return context().getString(R.string.p_contacts_select_zoom_title);
    }

    @Override
    public boolean onlySelectUser() {
        // Users only, unless the caller allowed groups.
        return !canChooseGroup();
    }

    @Override
    public int requestCode() {
        // 不需要result
        return 0;
    }

    @Override
    public void handleResult(Bundle extras) {
        setResult(extras, env().getSelectedItemSet());
    }

    @Override
    public void handleSingleSelect(SelectedItem selectedItem, Intent data) {
        // The selection is wrapped in an ArrayList because setResult calls removeAll, which the
        // immutable singletonList rejects.
        setResult(data.getExtras(), new ArrayList<>(Collections.singletonList(selectedItem)));
    }

    private void setResult(Bundle extras, Collection<SelectedItem> selectedItems) {
        ArrayList<String> uids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> groupIds = new ArrayList<>();
        // 移除本身选择中的Item
        selectedItems.removeAll(SelectedViewModel.attachViewModelProvider(context()).getReadOnlySelectedItems());
        for (SelectedItem selectedItem : selectedItems) {
            if (selectedItem.isUser()) {
                // The current user is never returned, so a user id appears in uids only when it
                // differs from MucSdk.uid().
                if (!TextUtils.equals(selectedItem.uniqueKey(), MucSdk.uid())) {
                    uids.add(selectedItem.uniqueKey());
                    // names is kept parallel to uids, one entry at the same index per user.
                    names.add(selectedItem.name());
                }
            } else {
                // Every non-user item is treated as a group and adds only its key.
                groupIds.add(selectedItem.uniqueKey());
            }
        }

        Intent intent = new Intent();
        // The caller's extras are carried back first, and then the three lists are added.
        intent.putExtras(extras);
        intent.putExtra(EXTRA_UIDS, uids);
        intent.putExtra(EXTRA_NAMES, names);
        intent.putExtra(EXTRA_GROUPIDS, groupIds);
        context().setResult(Activity.RESULT_OK, intent);
        context().finish();
    }

    @Override
    public McChooseFragment getIndexFragment(@NonNull Bundle extras) {
        String sid = extras.getString("sid");
        // A non-empty sid switches the first page to that group's members; a member click calls
        // env().setResult at once.
        if (!TextUtils.isEmpty(sid)) {
            GroupMemberFragment fragment = GroupMemberFragment.newInstance(sid);
            fragment.setOnMemberItemClickListener((holder, data) -> {
                env().setResult(data);
            });
            return fragment;
        }
        return super.getIndexFragment(extras);
    }

    @Override
    public boolean supportSelectAllGroupMember() {
        // Select-all is offered only in multi-select mode, and its label is formatted with the
        // maximum selection count.
        return env().isMultiple();
    }

    @Override
    public String selectAllGroupMemberText() {
        return context().getString(R.string.p_contacts_at_all_format, env().maxSelectedCount());
    }
}
