/*
 * Shows the organization's contact groups as one list with sticky headers and a search box at the
 * top, and switches to a flat list of matching users when the user searches by name. fetchData
 * loads the groups and builds one adapter per group, and headerAdapter joins them under
 * searchView. filterByKeyword scans those group adapters on the io scheduler and swaps in
 * searchHeaderAdapter, and clearing the search text swaps headerAdapter back. doOnViewCreated is
 * expected to run before any fetch result arrives, because it creates searchView and
 * onItemClickListener, which the result handler uses. Clicks and check changes are passed to
 * env(), which holds the selection and the final result.
 */
package com.drarezo.contacts.choose;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.contacts.adapter.SpecialContactsAdapter;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.util.KeyboardUtils;
import com.drarezo.widget.McEmptyLayout;
import com.drarezo.widget.McSearchView;
import com.drarezo.widget.sticky.layoutmanager.StickyHeadersLinearLayoutManager;
import com.branoro.adapter.HeaderAdapter;
import com.branoro.core.impl.Organization;
import com.branoro.model.BaseOrganizationUser;
import com.branoro.model.ContactGroup;
import com.branoro.model.ContactUserMap;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.rest.result.OrgObserver;
import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SpecialContactsFragment extends McChooseFragment {
    @BindView(R.id.contacts_list)
    public RecyclerView contactsList;
    public McEmptyLayout emptyLayout;
    public McSearchView searchView;
    /**
     * One adapter per fetched contact group, in the order the service returned them. It is null
     * until a fetch returns at least one group, and search, notifyItemChange and setMultiMode all
     * walk it.
     */
    public SpecialContactsAdapter[] contactsAdapters;
    public SpecialContactsAdapter searchAdapter;
    /**
     * Puts searchView above every group adapter for the normal list. It stays null until a fetch
     * returns at least one group, which is why the search-clear handler checks it.
     */
    public HeaderAdapter headerAdapter;
    /**
     * Wraps the same searchView with searchAdapter, so the search box stays at the top while
     * search results are shown.
     */
    public HeaderAdapter searchHeaderAdapter;
    public SpecialContactsAdapter.OnItemClickListener onItemClickListener;

    public static SpecialContactsFragment newInstance() {
        return new SpecialContactsFragment();
    }

    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound only once. Later calls return the cached fragmentView, so
        // contactsList is bound a single time for each fragment instance.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.p_contacts_fragment_special_contacts, container, false);
            ButterKnife.bind(this, fragmentView);
        }
        return fragmentView;
    }

    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        StickyHeadersLinearLayoutManager stickyHeadersLinearLayoutManager = new StickyHeadersLinearLayoutManager(getContext());
        contactsList.setHasFixedSize(true);
        contactsList.setLayoutManager(stickyHeadersLinearLayoutManager);

        // Created before both header adapters because each takes it as its header view. It is
        // inflated against contactsList, so the ButterKnife binding must already have run.
        searchView = createSearchView();

        searchAdapter = new SpecialContactsAdapter(env());
        searchHeaderAdapter = new HeaderAdapter(searchView, searchAdapter);

        // One listener shared by searchAdapter and every group adapter. A plain click makes the
        // item the result, a check change adds it to or removes it from env()'s selection, and a
        // title click collapses or expands the adapter it was raised for.
        onItemClickListener = new SpecialContactsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SpecialContactsAdapter.ItemHolder holder, SelectedItem item) {
                if (env() != null) {
                    env().setResult(item);
                }
            }

            @Override
            public void onCheckChangeListener(SpecialContactsAdapter.ItemHolder holder, SelectedItem item, boolean checked) {
                if (checked) {
                    env().addSelected(item);
                } else {
                    env().removeSelected(item);
                }
            }

            @Override
            public void onTitleClickListener(SpecialContactsAdapter adapter,boolean isCollapse) {
                adapter.setCollapse(isCollapse);
            }
        };

        // The group adapters get the same listener later, when fetchContactsData creates them.
        searchAdapter.setOnItemClickListener(onItemClickListener);

        // The empty layout watches only searchAdapter, so its no-result tip and icon apply to
        // search results. requestShowTargetView shows the list itself at the start.
        emptyLayout = McEmptyLayout.bindTarget(contactsList);
        emptyLayout.setStateAppearance(3, R.string.p_search_no_result_tip, R.drawable.mc_ic_empty_layout_no_result);
        emptyLayout.bindAdapter(searchAdapter);
        emptyLayout.requestShowTargetView();
    }

    @Override
    public void fetchData() {
        fetchContactsData();
    }

    private void fetchContactsData() {
        // Requests the groups with department and position names in both languages and with
        // contact extras. A loading tip is shown on subscribe and hidden in onFinal, after success
        // or failure. Results are handled on the main thread because they touch the views.
        Organization.getInstance(getContext())
                .getListContactsGroup(
                        OrgRequestHeaderBuilder
                                .min()
                                .withDepartmentName()
                                .withDepartmentNameEn()
                                .withPositionName()
                                .withPositionNameEn()
                                .withContactExtras())
                .doOnSubscribe(disposable -> showLoading())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrgObserver<Result<List<ContactGroup>>>(getContext()) {
                    @Override
                    public void onFailed(Throwable t) {
                        MLog.e(t);
                    }

                    @Override
                    public void onFinal() {
                        hideTipsDialog();
                    }

                    @Override
                    public void onSuccess(Result<List<ContactGroup>> result) throws Exception {
                        // With an empty group list, contactsAdapters and headerAdapter stay as
                        // they were, the list's adapter is not replaced, and later searches find
                        // nothing if nothing was loaded before.
                        if (result.getData().size() == 0) return;

                        // Rebuilt from scratch on every successful fetch, so earlier group
                        // adapters and their collapse state are dropped.
                        contactsAdapters = new SpecialContactsAdapter[result.getData().size()];
                        for (int i = 0; i < result.getData().size(); i ++) {
                            ContactGroup cg = result.getData().get(i);
                            List<UserSelectedItem> userSelectedItemList = new ArrayList<>();
                            if (cg.getContactUserMaps().size() > 0) {
                                for (ContactUserMap cm : cg.getContactUserMaps()) {
                                    UserSelectedItem userSelectedItem = new UserSelectedItem(cm.getUser());
                                    userSelectedItemList.add(userSelectedItem);
                                }
                            }
                            String title;
                            // A group of type 1 is titled with the p_contacts_focused string, and
                            // any other type uses the group's own name. For example, groups of
                            // type 1 "A" and type 2 "B" are shown as the focused string and "B".
                            if (cg.getType() == 1) {
                                title = getString(R.string.p_contacts_focused);
                            } else {
                                title = cg.getName();
                            }
                            contactsAdapters[i] = new SpecialContactsAdapter(title, userSelectedItemList, env());
                            contactsAdapters[i].setOnItemClickListener(onItemClickListener);
                        }
                        // Setting this adapter replaces whatever the list was showing, including
                        // search results.
                        headerAdapter = new HeaderAdapter(searchView, contactsAdapters);
                        contactsList.setAdapter(headerAdapter);
                    }
                });
    }

    private McSearchView createSearchView() {
        // Inflated with contactsList only as the parent for layout params, and not attached to it.
        // The view is handed to the header adapters instead.
        McSearchView searchLayout = (McSearchView) LayoutInflater.from(getContext()).inflate(R.layout.p_contacts_recycle_header_search, contactsList, false);
        searchLayout.setInputEnable(true);
        searchLayout
                .getEditText()
                .addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Typing alone never searches; that waits for the keyboard's search
                        // action. Emptying the box restores the grouped list, but only once groups
                        // have been loaded.
                        if (s.length() == 0) {
                            if (headerAdapter != null) {
                                // Hides any no-result view left by the previous search before the
                                // grouped list comes back.
                                emptyLayout.setVisibility(View.GONE);
                                contactsList.setAdapter(headerAdapter);
                            }
                        }
                    }
                });
        // Only the search action with non-empty text runs a filter and hides the keyboard.
        // Returning false for anything else leaves the event to the default editor handling.
        searchLayout.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (v.getText().length() > 0) {
                    filterByKeyword(v.getText().toString());
                    KeyboardUtils.hideSoftInput(v);
                    return true;
                }
            }
            return false;
        });

        return searchLayout;
    }

    /**
     * Collects, across all group adapters in group order, the users whose name contains keyword,
     * and shows them through searchHeaderAdapter on the main thread. The match is a case-sensitive
     * substring test: "an" matches "Dan" but not "Ann". A user listed in two groups appears twice.
     */
    private void filterByKeyword(String keyword) {
        Observable
                .fromCallable(() -> {
                    List<UserSelectedItem> userSelectedItemList = new ArrayList<>();
                    // Before any groups have loaded, contactsAdapters is null and the search
                    // returns an empty list.
                    if (contactsAdapters != null) {
                        for (SpecialContactsAdapter cp : contactsAdapters) {
                            if (cp!=null) {
                                List<UserSelectedItem> userSelectedItems = cp.getContactList();
                                for (UserSelectedItem m : userSelectedItems) {
                                    BaseOrganizationUser u = ((UserSelectedItem) m).getUser();
                                    String name = u.getName();
                                    // Users with a null or empty name never match, even when
                                    // keyword is empty.
                                    if (!TextUtils.isEmpty(name) && name.contains(keyword)) {
                                        userSelectedItemList.add(m);
                                    }
                                }

                            }
                        }
                    }
                    return userSelectedItemList;
                })
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<List<UserSelectedItem>>(getContext()) {
                    @Override
                    public void onFailed(Throwable t) {
                        MLog.e(t);
                    }

                    @Override
                    public void onSuccess(List<UserSelectedItem> list) throws Exception {
                        // An empty result is still set on searchAdapter and shown, so the empty
                        // layout bound to that adapter can react to it.
                        searchAdapter.setData(list);
                        contactsList.setAdapter(searchHeaderAdapter);
                    }

                    // Overridden with an empty body; a failure is only logged in onFailed.
                    @Override
                    public void report(Context context, Throwable e) {
                    }
                });
    }

    /**
     * Asks each group adapter in turn and stops at the first one that reports the item as handled.
     * An item listed in several groups is therefore refreshed only in the first of them.
     */
    @Override
    public void notifyItemChange(@NonNull SelectedItem item) {
        if (contactsAdapters != null) {
            for (SpecialContactsAdapter cp : contactsAdapters) {
                if (cp.notifyItemChange(item))
                    break;
            }
        }
    }

    /**
     * Refreshes only the grouped list's header adapter; searchHeaderAdapter is not notified here.
     */
    @Override
    public void notifyDataSetChanged() {
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Changes the mode of the group adapters that exist at the time of the call; searchAdapter is
     * not changed here.
     */
    @Override
    public void setMultiMode(boolean multiMode) {
        if (contactsAdapters != null) {
            for (SpecialContactsAdapter cp : contactsAdapters) {
                cp.setMultiple(multiMode);
            }
        }
    }
}
