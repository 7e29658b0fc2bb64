package com.drarezo.contacts.choose.handler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarezo.base.BaseActivity;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.McChooseFragment;
import com.drarezo.contacts.choose.SelectedViewModel;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.log.MLog;
import com.branoro.bean.UserAppAccess;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.Set;

/**
 * What one kind of pick does with the chooser (ChooseEnv): its title, its first page, its limits
 * and what becomes of the picked items. Each action type of the chooser has its handler.
 */
public abstract class SelectHandler {
    /**
     * The chooser's root page. It opens the organization tree, the search and the private groups,
     * screens that are not built yet, so it is named here and made by the fragment factory.
     */
    public static final String INDEX_FRAGMENT = "com.drarezo.contacts.choose.ChooseIndexFragment";

    private final ChooseEnv env;

    public SelectHandler(@NonNull ChooseEnv env) {
        this.env = env;
    }

    public ChooseEnv env() {
        return env;
    }

    public BaseActivity context() {
        return env.context();
    }

    public String title() {
        return context().getString(R.string.p_contacts_choose_title);
    }

    public abstract int requestCode();

    /**
     * The multiple pick is confirmed.
     */
    public abstract void handleResult(Bundle data);

    /**
     * One item is picked in single mode: it becomes the whole selection, which is then confirmed.
     */
    public void handleSingleSelect(SelectedItem item, Intent data) {
        env.getViewModel().replaceSelectedItem(item);
        handleResult(data == null ? null : data.getExtras());
    }

    /**
     * Hands the selection back to the caller as the list of picked items and closes the chooser.
     */
    public void handleActivityResult() {
        Intent intent = new Intent();
        intent.putExtra(ChooseActivity.SELECTED_ITEMS_EXTRA, new ArrayList<SelectedItem>(env.getSelectedItemSet()));
        context().setResult(Activity.RESULT_OK, intent);
        context().finish();
    }

    /**
     * The items the caller put into the shared selection that may not be removed.
     */
    @Nullable
    public Set<SelectedItem> getOriginalSelectedItems(@Nullable Bundle extras) {
        return SelectedViewModel.attachViewModelProvider(context()).getReadOnlySelectedItems();
    }

    public McChooseFragment getIndexFragment(@Nullable Bundle extras) {
        return (McChooseFragment) context().getSupportFragmentManager().getFragmentFactory()
                .instantiate(context().getClassLoader(), INDEX_FRAGMENT);
    }

    /**
     * Whether this handler lets the item be picked at all.
     */
    public boolean checkSelect(@NonNull SelectedItem item) {
        return true;
    }

    /**
     * True counts each picked entry as one; false counts a department as its members.
     */
    public boolean useSelectedSetCount() {
        return false;
    }

    public int maxSelectedCount() {
        return env.getIntent().getIntExtra(ChooseActivity.MAX_SELECTED_COUNT_EXTRA, UserAppAccess.getGroupLimit());
    }

    public boolean supportFileTransfer() {
        return true;
    }

    public boolean onlySelectUser() {
        return false;
    }

    public boolean showRecentGroup() {
        return false;
    }

    public boolean ignoreManagePower() {
        return false;
    }

    public boolean supportSelectAllGroupMember() {
        return false;
    }

    public boolean enableSelectAllGroupMember(int memberCount) {
        return true;
    }

    public String selectAllGroupMemberText() {
        return context().getString(R.string.messages_check_all);
    }

    /**
     * Whether all members of the group were picked with the select-all row ("all" on the host's
     * intent).
     */
    public boolean isSelectAll() {
        return env.getIntent().getBooleanExtra("all", false);
    }

    /**
     * A page has loaded its data (a group page puts "memberCount" on the host's intent first).
     */
    public void updateUI(Bundle bundle) {
    }

    /**
     * A page could not load its data.
     */
    public void onError(Throwable e) {
        MLog.e(e);
    }
}
