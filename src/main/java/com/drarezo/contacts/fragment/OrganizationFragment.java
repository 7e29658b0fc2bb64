/*
 * Shows the organization tree as a drill-down list: a horizontal breadcrumb list sits in the
 * header row of the main list and holds the chain of departments from the top down. Tapping a
 * department, or a breadcrumb entry, calls spreadDept, which loads that department's children as a
 * Cursor and swaps it into mAdapter. fetchData and the navigateTo overloads build the starting
 * chain through navigateObservable, fill the breadcrumb, and load the last department's children.
 * mMode decides whether users are loaded alongside departments and how search opens. currentNode,
 * mStorage (paging), stateMap (scroll positions) and mBuilder are shared by these paths, and
 * fetchData must run first so mBuilder and mStorage exist.
 */
package com.drarezo.contacts.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.contacts.adapter.OrganizationAdapter;
import com.drarezo.contacts.adapter.OrganizationTitleAdapter;
import com.drarezo.contacts.choose.McChooseFragment;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.search.V5SearchActivity;
import com.drarezo.widget.McSearchView;
import com.branoro.ConnectApplication;
import com.branoro.adapter.HeaderAdapter;
import com.branoro.bean.DifferentBean;
import com.branoro.bean.UserAppAccess;
import com.branoro.core.impl.Organization;
import com.branoro.events.HideSyncLoadingEvent;
import com.branoro.model.OrganizationDepart;
import com.branoro.model.OrganizationNode;
import com.branoro.model.OrganizationUser;
import com.branoro.model.PagerUserData;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.rest.result.OrgObserver;
import com.branoro.widget.watermark.WaterContainer;
import com.zendetro.izijin.R;

import app.chat.WaterMarkBuilder;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组织架构的列表,支持多级查找
 *
 * @see McChooseFragment
 */
public class OrganizationFragment extends McChooseFragment implements UserAppAccess.Observer {

    /**
     * Modes are compared by order: any value below MODE_SELECT_DEPT loads children through
     * getChildrenCursorObservable, while MODE_SELECT_DEPT loads only child departments and also
     * changes search type and back handling.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_SELECT_SINGLE_USER = 1;
    public static final int MODE_SELECT_USER = 2;
    public static final int MODE_SELECT_DEPT = 3;

    /**
     * Set only through newInstance(int); fragments built from a user keep MODE_NORMAL.
     */
    public int mMode = MODE_NORMAL;

    /**
     * Emptied in notifyDataSetChanged once the selected count falls back to the original
     * selection's count.
     */
    public HashSet<String> selectAllDeptIdSet = new HashSet<>();

    @BindView(R.id.org_list)
    public RecyclerView orgList;

    public OrganizationTitleAdapter mTitleAdapter;
    public OrganizationAdapter mAdapter;
    public LinearLayoutManager mLinearLayoutManager;
    /**
     * Department whose children are in mAdapter; spreadDept skips reloading when asked for the
     * same object.
     */
    public OrganizationNode currentNode;
    /**
     * Saved scroll state of mLinearLayoutManager per visited node, so returning to a department
     * restores its position.
     */
    public ArrayMap<String, Parcelable> stateMap = new ArrayMap<>(8);
    public OrganizationUser currentUser;
    /**
     * Breadcrumb list found inside the inflated header view, so it is not bound by ButterKnife.
     */
    public RecyclerView nodeTitle;
    /**
     * Request header builder, reset to max() by fetchData and the three-argument navigateTo, and
     * passed to every non-paged child load.
     */
    public OrgRequestHeaderBuilder mBuilder;

    //分页加载对应的数据缓存存储对象
    public PagerUserData.PageUserDataStorage mStorage = null;
    /**
     * In-flight next-page load; disposed when the department changes and checked so only one page
     * load runs at a time.
     */
    public OrgObserver mLoadNextPageTask = null;
    /**
     * When non-empty, fetchData navigates to this department instead of to currentUser.
     */
    public String navDeptId;


    @McAspect
    public boolean showSearchLayout() {
        return false;
    }

    @McAspect
    public boolean usePageLoad() {
        // True makes child loads use paged requests backed by mStorage, and is the only case in
        // which fetchData creates mStorage.
        return true;
    }

    @McAspect
    private boolean removeRoot() {
        return false;
    }

    @McAspect
    private boolean onlyRoot() {
        return false;
    }

    @McAspect
    private boolean showDepartmentCount() {
        return false;
    }

    /**
     * Switches the list to the children of dept; finish runs after the new cursor is in place and
     * before the loading dialog is hidden.
     */
    private void spreadDept(@NonNull OrganizationDepart dept, @Nullable Action finish) {
        // Reference comparison, so an equal but different department object still triggers a
        // reload.
        if (currentNode == dept) {
            return;
        }
        if (currentNode != null) {
            // Save the scroll position of the department being left before currentNode changes.
            stateMap.put(currentNode.getId(), mLinearLayoutManager.onSaveInstanceState());
        }
        currentNode = dept;
        if (mLoadNextPageTask != null) {
            // Stop a pending next-page load so a page of the old department cannot be swapped in
            // over the new one.
            mLoadNextPageTask.dispose();
        }
        Observable<Cursor> observable;
        if (mMode < MODE_SELECT_DEPT) {
            observable = getChildrenCursorObservable(mBuilder, dept);
        } else {
            observable = Organization.getInstance(getContext()).getChildrenDeptCursor(dept);
        }
        observable.doOnSubscribe(disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Cursor> bindToLifecycle())
                .subscribe(new OrgObserver<Cursor>(getContext()) {

                    @Override
                    public void onFailed(Throwable e) {
                        showTips(3, getString(R.string.p_contacts_load_failed));
                        MLog.e(e);
                        if (env() != null) {
                            // Failures are also passed to the selection handler so the hosting
                            // choose flow can react.
                            env().getSelectHandler().onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(Cursor processedAdapter) throws Exception {
                        mAdapter.swapCursor(processedAdapter);
                        // On a first visit there is no saved state for the id, so the stored value
                        // is null.
                        mLinearLayoutManager.onRestoreInstanceState(stateMap.get(dept.getDeptId()));
                        // Delayed so the breadcrumb has its items before it scrolls to the end.
                        nodeTitle.postDelayed(() -> nodeTitle.smoothScrollToPosition(nodeTitle.getAdapter().getItemCount()), 500);
                        if (finish != null) {
                            finish.run();
                        }
                        hideTipsDialog();
                    }
                });
    }


    public static OrganizationFragment newInstance(int mode) {
        OrganizationFragment fragment = new OrganizationFragment();
        fragment.mMode = mode;
        return fragment;
    }

    /**
     * fetchData will build the breadcrumb chain from this user's departments.
     */
    public static OrganizationFragment newInstance(OrganizationUser user) {
        OrganizationFragment fragment = new OrganizationFragment();
        fragment.currentUser = user;
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public OrganizationFragment deptId(String navDeptId) {
        this.navDeptId = navDeptId;
        return this;
    }

    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and binds only once; later calls return the same view.
        if (fragmentView == null) {
            fragmentView = inflater.inflate(R.layout.p_contacts_fragment_organization, container, false);
            ButterKnife.bind(this, fragmentView);
        }
        return fragmentView;
    }

    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        mLinearLayoutManager = new LinearLayoutManager(getContext());
        orgList.setLayoutManager(mLinearLayoutManager);
        View head = getLayoutInflater().inflate(R.layout.p_contacts_recycle_header_organization, orgList, false);
        nodeTitle = (RecyclerView) head.findViewById(R.id.node_title);

        mTitleAdapter = new OrganizationTitleAdapter();
        // Tapping a breadcrumb entry passes its position to the adapter's remove when more than
        // one entry exists, then shows that department.
        mTitleAdapter.setOnItemClickListener((clickedView, position, data) -> {
            if (mTitleAdapter.getItemCount() > 1) {
                mTitleAdapter.remove(position);
            }
            spreadDept((OrganizationDepart) data, null);
        });
        nodeTitle.setAdapter(mTitleAdapter);
        LinearLayoutManager mNodeTitleLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        nodeTitle.setLayoutManager(mNodeTitleLayoutManager);

        // Registers for access changes tied to the fragment lifecycle; refreshAccess is this
        // interface's callback.
        UserAppAccess.addObserver(this.getLifecycle(), this);
        mAdapter = new OrganizationAdapter(mMode, env());
        mAdapter.setOnItemClickListener(new OrganizationAdapter.OnItemClickListener() {
            @Override
            public void onClick(RecyclerView.ViewHolder holder, OrganizationNode data, @Nullable SelectedItem item) {
                // A non-null item means the row is selectable, so it becomes the result;
                // departments are opened in place and added to the breadcrumb only after their
                // children load; anything else opens the contact card.
                if (item != null) {
                    env().setResult(item);
                } else if (data instanceof OrganizationDepart) {
                    spreadDept((OrganizationDepart) data, () -> {
                        hideTipsDialog();
                        mTitleAdapter.add((OrganizationDepart) data);
                        nodeTitle.smoothScrollToPosition(mTitleAdapter.getItemCount());
                    });
                } else {
                    Intent i = new Intent(getContext(), V5VCardActivity.class);
                    // Only OrganizationUser rows add appkey and deptId; other nodes carry just the
                    // uid.
                    i.putExtra("uid", data.getOrgId());
                    if (data instanceof OrganizationUser) {
                        OrganizationUser user = (OrganizationUser) data;
                        i.putExtra("appkey", user.getAppkey());
                        i.putExtra("deptId", user.getDeptId());
                    }
                    startActivity(i);
                }
            }

            @Override
            public void onCheckChange(RecyclerView.ViewHolder holder, @NonNull SelectedItem item, boolean select) {
                // Check boxes only add to or remove from the shared selection; no result is set
                // here.
                if (select) {
                    env().addSelected(item);
                } else {
                    env().removeSelected(item);
                }
            }

        });

        // The breadcrumb header is wrapped around mAdapter, so it scrolls with the list as its
        // first row.
        HeaderAdapter headerAdapter = new HeaderAdapter(head, mAdapter);
        orgList.setAdapter(headerAdapter);

        // Turns off item animations on both lists.
        closeAnim(nodeTitle);
        closeAnim(orgList);

        // throttleFirst keeps only the first tap in each 100 ms window, so a double tap opens one
        // search.
        RxView.clicks(searchView)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    //如果是选择用户,显示选择窗口
                    if (mMode != MODE_NORMAL) {
                        // Search type is 2 in department mode and 1 in user-selection modes;
                        // normal mode uses type 3 below.
                        int searchType;
                        if (mMode == MODE_SELECT_DEPT) {
                            searchType = 2;
                        } else {
                            searchType = 1;
                        }
                        Intent intent = new V5SearchActivity.IntentBuilder(getContext())
                                .minSelectedCount(env().minSelectedCount())
                                .maxSelectedCount(env().maxSelectedCount())
                                .selectActionType(env().getActionType())
                                .canChooseOwn(env().canChooseOwn())
                                .toSelect()
                                .multiSelect(env().isMultiple())
                                .type(searchType)
                                .get();
                        // Started from the activity with request code 1, so the result goes to the
                        // activity, not this fragment.
                        getActivity().startActivityForResult(intent, 1);
                    } else {
                        new V5SearchActivity.IntentBuilder(getContext())
                                .type(3)
                                .start();
                    }
                });

        if (env() != null) {
            //开启多选
            env().forceMultiple();
        }

        orgList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Loads the next page when the last visible row is within 10 of the end, paging is
                // active and no load is running; with 50 rows, row 41 being visible triggers it,
                // since 41 > 40.
                if (mStorage != null && mLinearLayoutManager.findLastVisibleItemPosition() > mAdapter.getItemCount() - 10
                        && mStorage.getPage() > 0 && (mLoadNextPageTask == null || mLoadNextPageTask.isDisposed())) {

                    //开始访问下一页的数据
                    mLoadNextPageTask = new OrgObserver<Cursor>(getContext()) {
                        @Override
                        public void onFailed(Throwable e) {
                            MLog.e("Scroll down load page:" + e.getMessage());
                        }

                        @Override
                        public void onSuccess(Cursor cursor) throws Exception {
                            mAdapter.swapCursor(cursor);
                        }
                    };
                    // The builder is null here because this listener only triggers when mStorage
                    // exists, which happens only with paging, and the paged branch ignores the
                    // builder.
                    getChildrenCursorObservable(null, (OrganizationDepart) currentNode)
                            .compose(bindToLifecycle())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(mLoadNextPageTask);
                }
            }
        });

        UserAppAccess.addObserver(getLifecycle(), this);
    }

    /**
     * Paged loads read the page number from mStorage, so mStorage must already exist when
     * usePageLoad is true; otherwise headerBuilder is passed through.
     */
    private Observable<Cursor> getChildrenCursorObservable(OrgRequestHeaderBuilder headerBuilder, OrganizationDepart dept) {
        Observable<Cursor> listObservable;
        if (usePageLoad()) {
            //使用分页加载数据的方式
            listObservable = Organization.getInstance(getContext()).getChildrenCursorByPage(mStorage, dept, mStorage.getPage());
        } else {
            listObservable = Organization.getInstance(getContext()).getChildrenCursor(headerBuilder, dept);
        }
        return listObservable;
    }

    /**
     * Zero durations and no change animations make cursor swaps and notifyDataSetChanged redraw
     * rows at once.
     */
    private void closeAnim(RecyclerView view) {
        RecyclerView.ItemAnimator itemAnimator = view.getItemAnimator();
        itemAnimator.setAddDuration(0);
        itemAnimator.setChangeDuration(0);
        itemAnimator.setMoveDuration(0);
        itemAnimator.setRemoveDuration(0);
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void notifyItemChange(@NonNull SelectedItem item) {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onBackPressed() {
        // In department mode the selection is cleared before the default back handling runs.
        if (mMode == MODE_SELECT_DEPT && env() != null) {
            env().clearSelected();
        }
        return super.onBackPressed();
    }

    @BindView(com.drarezo.contacts.R.id.search)
    public McSearchView searchView;

    //返回true表示当前已经回退到上一级,返回false表示当前处于根目录状态,需要进行活动的退出
    public boolean goBack() {
        if (null != mTitleAdapter && mTitleAdapter.getItemCount() > 1) {
            mTitleAdapter.remove(mTitleAdapter.getItemCount() - 2);
            spreadDept((OrganizationDepart) mTitleAdapter.getItem(mTitleAdapter.getItemCount() - 1), null);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the whole navigation: resolves a user, gets their department chain, fills the
     * breadcrumb, then emits the children of the last department; removeLast stops one level above
     * the user's department.
     */
    public Observable<Cursor> navigateObservable(OrganizationUser user, boolean removeLast) {
        // True when no user was given or the user has a uid; a user made only from a department id
        // (as in navigateTo(String)) has no uid and is used as given.
        return Observable.just(user == null || !TextUtils.isEmpty(user.getUid()))
                .subscribeOn(Schedulers.io())
                .concatMap(new Function<Boolean, ObservableSource<OrganizationUser>>() {

                    @Override
                    public ObservableSource<OrganizationUser> apply(Boolean userObservable) throws Exception {
                        // With a logged-in user, the signed-in employee is fetched and the given
                        // user is ignored; an empty deptId falls back to the first department in
                        // the current user info, and a failure there is only logged.
                        if (userObservable && MucSdk.curUserInfo() != null) {
                            Observable<OrganizationUser> usrInfoObservable = Organization.getInstance(getContext())
                                    .getUser5(mBuilder, MucSdk.empId(), MucSdk.appKey(), null)
                                    .map(new Function<OrganizationUser, OrganizationUser>() {
                                        @Override
                                        public OrganizationUser apply(OrganizationUser organizationUser) throws Exception {
                                            if (TextUtils.isEmpty(organizationUser.getDeptId())) {
                                                try {
                                                    organizationUser.setDeptId(MucSdk.curUserInfo().getUserDeptInfoList().get(0).getDeptId());
                                                } catch (Exception e) {
                                                    MLog.e(e);
                                                }
                                            }

                                            return organizationUser;
                                        }
                                    });
                            return usrInfoObservable;
                        } else {
                            return Observable.just(user);
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .concatMap(new Function<OrganizationUser, ObservableSource<List<OrganizationDepart>>>() {
                    @Override
                    public ObservableSource<List<OrganizationDepart>> apply(OrganizationUser user) throws Exception {
                        Observable<List<OrganizationDepart>> lists = Organization.getInstance(getContext())
                                .deptsAndEmpsInit(mBuilder, user);
                        // When the stored contact access list differs from the configured one, the
                        // access filter runs first and the departments are emitted only after it.
                        if (!TextUtils.equals(ConnectApplication.getInstance().getContactAccessList(), Organization.getInstance(getContext()).getConfigContactAccess())) {
                            // emit the departments only after the access filter has run
                            return Organization.getInstance(getContext()).accessFilter().concatMap(aBoolean -> lists);
                        }
                        return lists;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(depts -> {
                    List<OrganizationDepart> list = new ArrayList<>();
                    if (removeRoot()) {
                        list.addAll(depts);
                    } else {
                        list.add((OrganizationDepart) Organization.getInstance(getContext()).getRoot(getContext()));
                        if (!onlyRoot()) {
                            list.addAll(depts);
                        }
                    }

                    // Only reachable when removeRoot is true and no departments came back, so the
                    // root is shown as a fallback.
                    if (list.isEmpty()) {
                        list.add((OrganizationDepart) Organization.getInstance(getContext()).getRoot(getContext()));
                    }

                    if (removeLast && list.size() > 1) {
                        list.remove(list.size() - 1);
                    }

                    mTitleAdapter.setData(new ArrayList<OrganizationNode>(list));
                    mTitleAdapter.notifyDataSetChanged();
                    nodeTitle.smoothScrollToPosition(list.size());
                    return list.get(list.size() - 1);
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<OrganizationDepart, ObservableSource<Cursor>>() {
                    @Override
                    public ObservableSource<Cursor> apply(OrganizationDepart dept) throws Exception {
                        // currentNode is set here, on the io thread, before the children load.
                        currentNode = dept;
                        Observable<Cursor> observable;
                        if (mMode < MODE_SELECT_DEPT) {
                            observable = getChildrenCursorObservable(mBuilder, dept);
                        } else {
                            observable = Organization.getInstance(getContext()).getChildrenDeptCursor(dept);
                        }
                        return observable;
                    }
                });
    }

    /**
     * Subscribes on behalf of every navigateTo path and shows the result on the main thread.
     */
    public void navigateObservableSubscribe(Observable<Cursor> observable) {
        observable.compose(this.<Cursor> bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrgObserver<Cursor>(getContext()) {
                    @Override
                    public void onFailed(Throwable e) {
                        showTips(3, getString(R.string.p_contacts_load_failed));
                        MLog.e(e);
                        if (env() != null) {
                            env().getSelectHandler().onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(Cursor cursor) throws Exception {
                        mAdapter.swapCursor(cursor);
                        hideTipsDialog();
                        // A node with a null id and no children means the user can see no
                        // organization data; the dialog cannot be dismissed, and OK leaves the
                        // screen.
                        if (OrganizationFragment.this.currentNode.getId() == null && cursor.getCount() == 0) {
                            new AlertDialog.Builder(getActivity())
                                    .setMessage(R.string.p_contacts_no_org_permission)
                                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                                        if (getActivity() != null) {
                                            getActivity().onBackPressed();
                                        }
                                    })
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                });
    }

    @Override
    public void fetchData() {
        // Resets the request builder and page storage before every full load, including the one
        // after a sync.
        mBuilder = OrgRequestHeaderBuilder.max();
        if (usePageLoad()) {
            mStorage = new PagerUserData.PageUserDataStorage();
        }
        if (!TextUtils.isEmpty(navDeptId)) {
            // In department mode the chain stops one level above, so the user picks among that
            // department's siblings.
            navigateTo(navDeptId, mMode == MODE_SELECT_DEPT);
        } else {
            navigateTo(currentUser, mMode == MODE_SELECT_DEPT);
        }
    }

    /**
     * skipPageStorage keeps the current paging state instead of starting a new one.
     */
    public void navigateTo(OrganizationUser user, boolean clear, boolean skipPageStorage) {
        mBuilder = OrgRequestHeaderBuilder.max();
        if (usePageLoad() && !skipPageStorage) {
            mStorage = new PagerUserData.PageUserDataStorage();
        }
        navigateTo(user, clear);
    }

    public void navigateTo(OrganizationUser user, boolean clear) {
        navigateObservableSubscribe(navigateObservable(user, clear));
    }

    /**
     * Checks that the department exists before navigating; an empty result becomes an error that
     * reaches onFailed, and the list itself is then discarded in favor of a user carrying only
     * deptId.
     */
    public void navigateTo(String deptId, boolean clear) {
        navigateObservableSubscribe(Organization.getInstance(getContext())
                .getDepartments(deptId)
                .concatMap((Function<List<OrganizationDepart>, ObservableSource<List<OrganizationDepart>>>) organizationDeparts -> {
                    if (organizationDeparts.isEmpty()) {
                        return Observable.error(new Exception("organizationDeparts.isEmpty()"));
                    }
                    return Observable.just(organizationDeparts);
                })
                .concatMap((Function<List<OrganizationDepart>, ObservableSource<Cursor>>) dept -> {
                    OrganizationUser user = new OrganizationUser();
                    user.setDeptId(deptId);
                    return navigateObservable(user, clear);
                }));
    }


    @Override
    public void notifyDataSetChanged() {

        // When the selection is back to its original size (zero if there is no original set),
        // department select-all marks are dropped; for example, nothing selected and no original
        // set clears them.
        if (env().getSelectedItemSet().size() == (env().getOriginalSelectedItemSet() == null ? 0 : env().getOriginalSelectedItemSet().size())) {
            selectAllDeptIdSet.clear();
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setMultiMode(boolean multiMode) {
        // The flag is ignored; only the rows are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Releases paging storage before the fragment is torn down.
        if (mStorage != null) {
            mStorage.destroy();
        }
        super.onDestroy();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSyncFinish(HideSyncLoadingEvent syncEvent) {
        fetchData();
    }

    @Override
    public void refreshAccess() {
        // The watermark changes only when it is turned on for the organization view; without
        // access a null drawable is applied.
        if (DifferentBean.getInstance().showOrgWaterMark()) {
            if (UserAppAccess.hasOrgWaterMark()) {
                WaterContainer.wrap(orgList, WaterMarkBuilder.build(getContext(), MucSdk.uid(), MucSdk.curUserInfo().getName()));
            } else {
                WaterContainer.wrap(orgList, (Drawable) null);
            }
        }
    }
}
