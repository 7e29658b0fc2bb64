/*
 * Runs the contact chooser for a plugin caller and returns the picks as activity results. Intent
 * extras decide the title, whether groups or departments can be picked, the first fragment, and
 * the users or departments selected in advance. getOriginalSelectedItems loads those preselected
 * users and departments into the shared SelectedViewModel. handleResult returns the picked
 * departments directly, or, for users, a list of OrganizationUser that convertToUser builds on the
 * io scheduler and that is sent as Gson JSON next to the raw selection. handleSingleSelect does
 * the same for one item, and onError still finishes with RESULT_OK, adding the error message under
 * "msg" when one is given.
 */
package com.drarezo.contacts.choose.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.drarezo.contacts.choose.ChooseEnv;
import com.drarezo.contacts.choose.ChooseIndexFragment;
import com.drarezo.contacts.choose.McChooseFragment;
import com.drarezo.contacts.choose.SelectedViewModel;
import com.drarezo.contacts.choose.item.DeptSelectedItem;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.SessionSelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.contacts.fragment.OrganizationFragment;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.branoro.core.impl.Organization;
import com.branoro.model.BaseOrganizationUser;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import kotlin.collections.CollectionsKt;

public class CordovaPluginSelectHandler extends SelectHandler {
    /**
     * These keys name the extras read from the launching intent and the argument bundles, and, for
     * chooseDepart and msg, the extras written into the result.
     */
    public static final String RESULT_ERROR_MSG = "msg";
    public static final String EXTRA_SELECT_DEPT = "chooseDepart";
    public static final String EXTRA_SELECTED_DEPART_NAME = "departNames";
    public static final String EXTRA_SELECTED_DEPART_ID = "departIds";
    public static final String EXTRA_SELECTED_UID = "uids";
    public static final String EXTRA_NAV_DEPT_ID = "navDeptId";

    public CordovaPluginSelectHandler(@NonNull ChooseEnv env) {
        super(env);
    }

    @Override
    public String title() {
        // A missing or empty "title" extra falls back to the base handler's title.
        String title = env().getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = super.title();
        }
        return title;
    }

    @Override
    public boolean checkSelect(@NonNull SelectedItem item) {
        // When the extras set maxSelectedCount to 1, picking an item that is not yet selected
        // clears the current selection first, so the new pick takes the place of the old one. The
        // base check then runs as usual.
        Bundle extras = context().getIntent().getExtras();
        if (extras != null
                && extras.getInt("maxSelectedCount") == 1
                && !env().getSelectedItemSet().contains(item)) {
            env().clearSelected();
        }
        return super.checkSelect(item);
    }

    @Override
    public boolean useSelectedSetCount() {
        return true;
    }

    @Override
    public boolean onlySelectUser() {
        // The "canChooseGroup" extra drives both this and showRecentGroup, in opposite directions.
        // When it is absent, only users can be picked and recent groups are hidden.
        return !env().getIntent().getBooleanExtra("canChooseGroup", false);
    }

    @Override
    public boolean showRecentGroup() {
        return env().getIntent().getBooleanExtra("canChooseGroup", false);
    }

    @Override
    public boolean supportFileTransfer() {
        return env().getIntent().getBooleanExtra("supportFileTransfer", false);
    }

    private boolean isSelectDept(Bundle bundle) {
        return bundle.getBoolean(EXTRA_SELECT_DEPT);
    }

    private int getOrgSelectMode(Bundle bundle) {
        // Maps the extras to the organization fragment's mode: 3 when departments are chosen;
        // otherwise 1 when "isSingle" is set and 2 when it is not.
        return isSelectDept(bundle) ? 3
                : (bundle.getBoolean("isSingle") ? 1 :
                2);
    }

    @Override
    public McChooseFragment getIndexFragment(@NonNull Bundle args) {
        // Opens the organization tree when departments are chosen or a navDeptId is given,
        // starting at that department (null when the extra is absent). Otherwise the general index
        // fragment is used.
        return isSelectDept(args) || !TextUtils.isEmpty(args.getString(EXTRA_NAV_DEPT_ID)) ?
                OrganizationFragment.newInstance(getOrgSelectMode(args)).deptId(args.getString(EXTRA_NAV_DEPT_ID))
                : new ChooseIndexFragment();
    }

    @Nullable
    @Override
    public Set<SelectedItem> getOriginalSelectedItems(Bundle bundle) {
        // Pushes the preselections from the bundle into the shared view model and returns the view
        // model's read-only set. If neither key is present, the set comes back as the view model
        // already held it.
        SelectedViewModel selectedViewModel = SelectedViewModel
                .attachViewModelProvider(context());

        // The key's presence, not its content, triggers the call, so a null or empty uid list
        // still passes an empty set to setSelectedItems.
        if (bundle.containsKey(EXTRA_SELECTED_UID)) {
            Set<SelectedItem> originalItems = new LinkedHashSet<>();
            ArrayList<String> uids = bundle.getStringArrayList(EXTRA_SELECTED_UID);
            if (uids != null && !uids.isEmpty()) {
                for (String uid : uids) {
                    originalItems.add(UserSelectedItem.compact(uid));
                }
            }
            selectedViewModel.setSelectedItems(originalItems, bundle.getBoolean("cancelAble"));
        }

        // Runs after the user block, so with both keys present the view model receives the
        // department set second.
        if (bundle.containsKey(EXTRA_SELECTED_DEPART_ID)) {
            Set<SelectedItem> originalItems = new LinkedHashSet<>();
            ArrayList<String> departIds = bundle.getStringArrayList(EXTRA_SELECTED_DEPART_ID);
            ArrayList<String> departNames = bundle.getStringArrayList(EXTRA_SELECTED_DEPART_NAME);
            if (departIds != null && !departIds.isEmpty()) {
                for (int i = 0, max = departIds.size(); i < max; i++) {
                    // departNames is read at the same index as departIds, so it needs at least as
                    // many entries. For example, ids [d1, d2] with names [Sales, HR] give d1 with
                    // Sales and d2 with HR.
                    originalItems.add(DeptSelectedItem.compact(departIds.get(i), departNames.get(i)));
                }
            }
            selectedViewModel.setSelectedItems(originalItems, bundle.getBoolean("cancelAble"));
        }

        return selectedViewModel.getReadOnlySelectedItems();
    }

    @Override
    public int requestCode() {
        return 0;
    }

    @Override
    public void handleResult(Bundle argument) {
        // In department mode only the DeptSelectedItem entries count. Their departments are
        // returned synchronously as a list under chooseDepart, and other selected items are
        // dropped.
        if (isSelectDept(argument)) {
            ArrayList result = new ArrayList<>(env().getSelectedItemSet().size());
            for (SelectedItem item : env().getSelectedItemSet()) {
                if (item instanceof DeptSelectedItem) {
                    result.add(((DeptSelectedItem) item).getDept());
                }
            }
            Intent data = new Intent();
            data.putExtra(EXTRA_SELECT_DEPT, result);
            context().setResult(Activity.RESULT_OK, data);
            context().finish();
        } else {
            // In user mode each selection is turned into an OrganizationUser on the io scheduler,
            // because convertToUser can block on a service lookup. The loading tip stays up from
            // subscription until termination.
            Observable
                    .fromCallable(() -> convertToUser(env().getSelectedItemSet()))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> context().showLoading())
                    .doOnTerminate(() -> context().hideTipsDialog())
                    .compose(context().bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new McObserver<List<OrganizationUser>>(context()) {
                        @Override
                        public void onSuccess(List<OrganizationUser> organizationUsers) throws Exception {
                            Intent intent = new Intent();
                            intent.putExtra("EXTRA_CHOOSE_RESULT", true);
                            intent.putExtra("EXTRA_CHOOSE_USER", new Gson().toJson(organizationUsers));
                            // Besides the resolved users as JSON, the caller also gets the raw
                            // selected items as a list.
                            intent.putExtra("EXTRA_CHOOSE_LIST", new ArrayList<>(env().getSelectedItemSet()));
                            context().setResult(Activity.RESULT_OK, intent);
                            context().finish();
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            MLog.e(e);
                        }

                        // Overridden with an empty body; a failure is only logged in onFailed.
                        @Override
                        public void report(Context context, Throwable e) {
                        }
                    });

        }
    }

    @Override
    public void handleSingleSelect(SelectedItem selectedItem, Intent data) {
        // Department picks are not returned through this path; the method returns without setting
        // a result.
        if (isSelectDept(data.getExtras())) {
            return;
        }

        Observable
                .fromCallable(() -> convertToUser(Collections.singleton(selectedItem)))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> context().showLoading())
                .doOnTerminate(() -> context().hideTipsDialog())
                .compose(context().bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<List<OrganizationUser>>(context()) {
                    @Override
                    public void onSuccess(List<OrganizationUser> organizationUsers) throws Exception {
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_CHOOSE_RESULT", true);
                        intent.putExtra("EXTRA_CHOOSE_USER", new Gson().toJson(organizationUsers));
                        // The same result layout as handleResult, with a one-element list holding
                        // the single pick.
                        intent.putExtra("EXTRA_CHOOSE_LIST", CollectionsKt.arrayListOf(new SelectedItem[]{selectedItem}));
                        context().setResult(Activity.RESULT_OK, intent);
                        context().finish();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    @Override
                    public void report(Context context, Throwable e) {
                    }
                });
    }

    @NonNull
    private List<OrganizationUser> convertToUser(Collection<SelectedItem> items) throws ExecutionException, InterruptedException {
        List organizationUsers = new ArrayList<>();
        for (SelectedItem item : items) {
            if (TextUtils.isEmpty(item.uniqueKey())) {
                continue;
            }
            BaseOrganizationUser user = null;
            if (item instanceof UserSelectedItem) {
                user = ((UserSelectedItem) item).getUser();
            } else if (item instanceof SessionSelectedItem) {
                SessionSelectedItem sessionSelectedItem = (SessionSelectedItem) item;
                if (sessionSelectedItem.getTag() instanceof OrganizationUser) {
                    user = (OrganizationUser) (sessionSelectedItem).getTag();
                } else {
                    continue;
                }
            } else {
                continue;
            }
            if (user == null || TextUtils.isEmpty(user.getName())) {
                // user 为空 或者 user不为空但是没有name字段时，会进入
                OrganizationUser netUser = (OrganizationUser) Organization.getInstance(context())
                        .getUser(OrgRequestHeaderBuilder.max(), item.avatarKey().toString(), item.appkey())
                        .toFuture()
                        .get();
                // A null lookup result keeps the existing nameless user rather than dropping it.
                if (netUser != null) {
                    user = netUser;
                }
            }
            if (user == null) { // 依然没有user，构建个
                user = new OrganizationUser();
                user.setUid(item.avatarKey().toString());
                user.setAppkey(item.appkey());
            }
            organizationUsers.add(user);
        }
        return organizationUsers;
    }

    @Override
    public void onError(Throwable e) {
        // After the base handling the chooser still closes with RESULT_OK, so the caller has to
        // look for "msg" to tell a failure apart. A null throwable gives an intent with no extras.
        super.onError(e);
        Intent intent = new Intent();
        if (e != null) {
            intent.putExtra(RESULT_ERROR_MSG, e.getMessage());
        }
        context().setResult(Activity.RESULT_OK, intent);
        context().finish();
    }

}
