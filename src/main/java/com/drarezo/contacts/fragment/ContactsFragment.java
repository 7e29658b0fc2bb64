/*
 * Shows the user's contact groups in a RecyclerView below a fixed header row of shortcuts, with
 * pull-to-refresh and an empty-state layout. doOnViewCreated builds the header, a header-only
 * HeaderAdapter and the observer that toggles the empty layout. fetchData, pull-to-refresh and
 * EventBus contact events call refreshContactList, which loads the groups through Organization and
 * caches them in ConfigBean under "user_contacts". refreshView then turns each group into a
 * ContactsAdapter and puts them behind one HeaderAdapter. Deleting a contact asks for
 * confirmation, removes it on the server and in ContactBean, then reloads the whole list.
 */
package com.drarezo.contacts.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.contacts.activity.OrganizationActivity;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.contacts.adapter.ContactsAdapter;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.search.V5SearchActivity;
import com.drarezo.session.activity.GroupActivity;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.session.widget.sessionshortcut.SessionShortCutView;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.ResUtils;
import com.drarezo.util.SizeUtils;
import com.drarezo.widget.McEmptyLayout;
import com.drarezo.widget.sticky.layoutmanager.StickyHeadersLinearLayoutManager;
import com.branoro.adapter.HeaderAdapter;
import com.branoro.bean.ConfigBean;
import com.branoro.bean.ContactBean;
import com.branoro.bean.DifferentBean;
import com.branoro.bean.UserAppAccess;
import com.branoro.core.impl.Organization;
import com.branoro.events.ContactChangeEvent;
import com.branoro.events.HideSyncLoadingEvent;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.fragment.McLazyFragment;
import com.branoro.model.ContactGroup;
import com.branoro.model.ContactUserMap;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.rest.result.OrgObserver;
import com.branoro.serviceno.ServiceGroupActivity;
import com.branoro.widget.watermark.WaterContainer;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;
import eventbus.index.rx.transformer.ResultTransformer;
import eventbus.index.tips.TipsView;
import app.chat.WaterMarkBuilder;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactsFragment extends McLazyFragment implements TipsView, UserAppAccess.Observer {

    /**
     * Request code used when a contact's card is opened; onActivityResult only forwards to super,
     * so this class handles no result for it.
     */
    public static final int REQUEST_VCARD = 0x7D1;

    /**
     * 界面布局
     */
    @BindView(com.branoro.wrap.R.id.pull_refresh_layout)
    public SwipeRefreshLayout pullRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.btn_more)
    public AppCompatImageButton moreBtn;
    @BindView(R.id.title_layout)
    public View titleLayout;

    /**
     * fetchData reloads only while this is true; it starts true, and a HideSyncLoadingEvent sets
     * it true again when the fragment is not resumed.
     */
    public boolean refreshContactList = true;

    /**
     * Holds only the header view; it is reinstalled whenever the loaded groups contain no users at
     * all.
     */
    public HeaderAdapter emptyAdapter;
    /**
     * Whichever adapter is currently on mRecyclerView: emptyAdapter, or a fresh HeaderAdapter
     * wrapping one ContactsAdapter per group.
     */
    public HeaderAdapter headerAdapter;
    public RecyclerView.AdapterDataObserver adapterDataObserver;
    public View headerView;
    /**
     * Sum of getUserCount over the group adapters built by the last refreshView; it is reset to
     * zero before each rebuild and decides which adapter gets installed.
     */
    public int userCount;
    public McEmptyLayout emptyLayout;

    @Nullable
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.p_contacts_fragment_contacts, container, false);
        // Fills the @BindView fields, which doOnViewCreated needs to be non-null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Inserts a status bar view at index 0 of the title's parent, so it sits above the title:
        // grey on API 21–22, white on API 19–20 and on 23 or later; below API 19 nothing is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ViewGroup viewGroup = (ViewGroup) titleLayout.getParent();
                viewGroup.addView(StatusBarUtil.createStatusBarView(getActivity(), Color.rgb(0xbd, 0xbd, 0xbd)), 0);
            } else {
                ViewGroup viewGroup = (ViewGroup) titleLayout.getParent();
                viewGroup.addView(StatusBarUtil.createStatusBarView(getActivity(), Color.WHITE), 0);
            }
        }

        final Context context = getContext();
        mRecyclerView.setLayoutManager(new StickyHeadersLinearLayoutManager<ContactsAdapter>(context));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The header is wrapped in emptyAdapter at once, so the shortcuts show before any contacts
        // have loaded.
        headerView = createHeader();
        emptyAdapter = new HeaderAdapter(headerView);
        headerAdapter = emptyAdapter;
        mRecyclerView.setAdapter(headerAdapter);
        // The empty message is padded down by the header plus title height, so it appears below
        // them; for example, a 300 px header and a 150 px title give 450 px of top padding.
        int headerHeight = SizeUtils.getMeasuredHeight(headerView);
        int titleHeight = getResources().getDimensionPixelSize(R.dimen.p_main_contacts_header_height);
        emptyLayout = McEmptyLayout.bindTarget(mRecyclerView)
                .padding(0, headerHeight + titleHeight, 0, 0)
                .requestShowTargetView();

        // Passes false because the swipe gesture has already shown the spinner, so the request
        // starts immediately.
        pullRefreshLayout.setOnRefreshListener(() -> refreshContactList(false));
        int colorPrimary = ResUtils.getAttrColor(view.getContext(), com.drarezo.contacts.R.attr.colorPrimary);
        pullRefreshLayout.setColorSchemeColors(colorPrimary);

        emptyLayout.setStateAppearance(0, R.string.p_contacts_no_contact, R.drawable.mc_ic_empty_layout_no_contact);
        emptyLayout.setVisibility(View.VISIBLE);
        // Shows the empty layout when there is no adapter or no group adapter has users;
        // refreshView registers it on each new headerAdapter and also calls it directly.
        adapterDataObserver = new McEmptyLayout.SimpleAdapterDataObserver() {
            @Override
            public void onChanged() {
                if (mRecyclerView.getAdapter() == null || isContactsEmpty()) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
            }
        };

        
        // Only the first click in each 100 ms window opens the shortcut menu, and bindToLifecycle
        // ends the subscription along with the fragment.
        RxView.clicks(moreBtn).throttleFirst(100, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    SessionShortCutView.show(ContactsFragment.this, moreBtn,null, SessionShortCutView.getContactsActionList());
                });
        // Applies access settings once after the view exists; later changes arrive through the
        // UserAppAccess observer registered in onCreate.
        refreshAccess();

    }

    @McAspect
    private void handleHeaderView(View headerView) {

    }

    private View createHeader() {
        // Inflated against mRecyclerView only for its layout params, with no attach, because the
        // HeaderAdapter places it as a list item.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.p_contacts_header, mRecyclerView, false);
        View  shortcutSearch=view.findViewById(com.drarezo.contacts.R.id.search);
        view.findViewById(R.id.group_layout).setOnClickListener(v -> startActivity(new Intent(getContext(), GroupActivity.class)));
        shortcutSearch.setOnClickListener(v -> V5SearchActivity.startWithShortcut(getContext()));
        view.findViewById(R.id.organization_layout).setOnClickListener(v -> startActivity(new Intent(getContext(), OrganizationActivity.class)));
        view.findViewById(R.id.service_no_layout).setOnClickListener(v ->
                ServiceGroupActivity.Companion.start(v.getContext(),UserAppAccess.hasIM_MPM_SUBSCRIBE()));
        handleHeaderView(view);
        return view;
    }

    @Override
    public void fetchData() {
        if (refreshContactList) {
            refreshContactList(true);
        }
    }

    @McAspect
    @Override
    public void refreshAccess() {
        // When enabled, wraps the list in a watermark built from the current user's uid and name.
        if (DifferentBean.getInstance().showOrgWaterMark()) {
            WaterContainer.wrap(mRecyclerView, WaterMarkBuilder.build(getContext(), MucSdk.uid(), MucSdk.curUserInfo().getName()));
        }
        // headerView is null until doOnViewCreated runs, so an earlier access callback skips the
        // file-transfer row.
        if (headerView != null) {
            final View mPCView = headerView.findViewById(R.id.file_tran_layout);
            if (UserAppAccess.showMyPc()) {
                mPCView.setVisibility(View.VISIBLE);
                mPCView.setOnClickListener(v -> {
                    // The session id joins the current user's own uid to itself, so the chat
                    // opened here is with the user themselves.
                    String sid = MucSdk.uid() + BuildConfigHelper.sidDelimiter() + MucSdk.uid();

                    V5ChatActivity.intent(getActivity())
                            .sid(sid)
                            .name(getString(R.string.p_contacts_file_transfer))
                            .appkey(MucSdk.appKey())
                            .rollback(1)
                            .uid(MucSdk.uid())
                            .start();
                });
            } else {
                mPCView.setVisibility(View.GONE);
            }
        }
    }

    @McAspect
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When the fragment stops being visible, calls closeAllItems on every group adapter in the
        // current headerAdapter.
        if (!isVisibleToUser && headerAdapter != null && headerAdapter.getAdapters() != null) {
            for (RecyclerView.Adapter adapter : headerAdapter.getAdapters()) {
                if (adapter instanceof ContactsAdapter) {
                    ((ContactsAdapter) adapter).closeAllItems();
                }
            }
        }
    }

    private void refreshContactList(boolean isDelay) {
        // The delayed path shows the spinner and waits 500 ms before requesting. It does nothing
        // if a refresh is already showing, so a burst of events results in a single load. The
        // immediate path skips both the spinner and the wait.
        if (isDelay) {
            if (!pullRefreshLayout.isRefreshing()) {
                pullRefreshLayout.setRefreshing(true);
                pullRefreshLayout.postDelayed(this::getDefaultContactsGroupById, 500);
            }
        } else {
            getDefaultContactsGroupById();
        }
    }

    /**
     * onSuccess hands the data, which may be null, to refreshView on the UI thread. The JSON cache
     * is written only for non-null data. A failure passes null, which stops the spinner and
     * updates the empty state. onFinal posts a ContactChangeEvent.ChangeEvent.
     */
    private void getDefaultContactsGroupById() {
        Organization.getInstance(getContext()).getListContactsGroup(OrgRequestHeaderBuilder.max())
                .compose(bindToLifecycle())
                .subscribe(new OrgObserver<Result<List<ContactGroup>>>(getContext()) {
                    @Override
                    public void onSuccess(final Result<List<ContactGroup>> result) {
                        runOnUiThread(() -> refreshView(result.getData()));
                        if (result.getData() != null) {
                            ConfigBean.getInstance().config("user_contacts", new Gson().toJson(result.getData()));
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        runOnUiThread(() -> refreshView(null));
                    }

                    @Override
                    public void onFinal() {
                        EventBus.getDefault().post(new ContactChangeEvent.ChangeEvent());
                    }
                });
    }

    private void refreshView(final List<ContactGroup> list) {
        // A null list only updates the empty state and stops the spinner, keeping the current
        // adapter.
        if (list != null) {
            userCount = 0;
            // Builds one adapter per group on the calling thread. members is the size of
            // contactUserMaps, or 0 when that is null. An empty list gives no adapters and
            // userCount 0.
            Observable.fromIterable(list).map(group -> {
                if (group.getContactUserMaps() != null) {
                    group.setMembers(group.getContactUserMaps().size());
                } else {
                    group.setMembers(0);
                }
                final ContactsAdapter adapter = new ContactsAdapter(getContext());
                adapter.setGroup(group);
                adapter.setOnContactDelListener((contact, position) -> {
                    if (contact != null && getActivity() != null) {
                        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                .setMessage(String.format(getString(R.string.del_contact_confirm), contact.getUser() != null ? contact.getUser().getCn() : contact.getUid()))
                                .setPositiveButton(com.branoro.wrap.R.string.confirm, (dialog1, which) -> requestDelete(contact, position))
                                .setNegativeButton(com.branoro.wrap.R.string.cancel, null)
                                .create();
                        McDialogFragment.newInstance(dialog).show(getFragmentManager());
                    }
                });
                adapter.setOnItemClickListener((view, item, position) -> {
                    if (getActivity() != null) {
                        Intent intent = new Intent(getActivity(), V5VCardActivity.class);
                        intent.putExtra("uid", item.getUid());
                        intent.putExtra("appkey", item.getAppKey());
                        // An empty deptId is sent when the contact has no user object.
                        intent.putExtra("deptId",item.getUser() != null ? item.getUser().getDeptId() : "");
                        startActivityForResult(intent, REQUEST_VCARD);
                    }
                });
                adapter.setOnTitleClickListener((view, group12, position) -> {
                    // Scrolls a tapped title toward mid-list when it lies below the middle. With
                    // height 1000 the offset is 500: a top of 800 scrolls by 300 after 200 ms, and
                    // a top of 400 gives 0, which is filtered out. No scroll happens when the
                    // adapter reports itself collapsed.
                    Observable.just(view).map(view1 -> {
                        int offset = mRecyclerView.getHeight() / 2;
                        return view1.getTop() > offset ? view1.getTop() - offset : 0;
                    }).filter(aInt -> aInt > 0 && !adapter.isCollapse())
                            .doOnNext(aInt -> mRecyclerView.postDelayed(() -> mRecyclerView.smoothScrollBy(0, aInt), 200)).subscribe();
                });
                userCount += adapter.getUserCount();
                return adapter;
            }).toList()
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<ContactsAdapter>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(List<ContactsAdapter> contactsAdapters) {
                            // For example, groups holding 3 and 0 users give userCount 3 and a
                            // HeaderAdapter with both adapters; if every group has 0 users,
                            // emptyAdapter returns.
                            if (userCount > 0) {
                                // The array is sized from list, which matches because each group
                                // maps to exactly one adapter.
                                headerAdapter = new HeaderAdapter(headerView, contactsAdapters.toArray(new ContactsAdapter[list.size()]));
                            } else {
                                headerAdapter = emptyAdapter;
                            }
                            mRecyclerView.setAdapter(headerAdapter);
                            // RecyclerView.Adapter throws IllegalStateException when an observer
                            // is already registered, which happens when emptyAdapter is installed
                            // again; the catch lets that pass.
                            try {
                                headerAdapter.registerAdapterDataObserver(adapterDataObserver);
                            } catch (Exception e) {
                            }

                            // setAdapter does not notify the observer, so it is called directly
                            // here to update the empty layout.
                            onFinal();
                        }

                        @Override
                        public void onError(Throwable e) {
                            MLog.e(e);
                            onFinal();
                        }

                        public void onFinal() {
                            adapterDataObserver.onChanged();
                            pullRefreshLayout.setRefreshing(false);
                        }
                    });
        } else {
            adapterDataObserver.onChanged();
            pullRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Returns true if there is no adapter or no ContactsAdapter among headerAdapter's adapters has
     * a user count above zero.
     */
    private boolean isContactsEmpty() {
        if (headerAdapter == null) {
            return true;
        }

        for (RecyclerView.Adapter adapter : headerAdapter.getAdapters()) {
            if(adapter instanceof ContactsAdapter){
                if(((ContactsAdapter) adapter).getUserCount()>0){
                    return false;
                }
            }
        }
        return true;
    }

    private void requestDelete(final ContactUserMap userMap, final int position) {
        // Shows loading on subscribe and hides it on termination, both on the main thread. The
        // final observeOn means the callbacks run on an io thread, which is why the reload reaches
        // the views through runOnUiThread in getDefaultContactsGroupById.
        Organization.getInstance(getContext()).getOrgClient().removeContact(MucSdk.appKey(), MucSdk.uid(), userMap.getUid(), userMap.getAppKey())
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .subscribeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread()).doOnTerminate(this::hideTipsDialog)
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribe(new McObserver<Result>(getContext()) {
                    @Override
                    public void onSuccess(Result result) {
                        // 这个步骤是网络回来之后直接删除本地数据
                        ContactBean.getInstance(getContext()).removeContact(userMap.getUid(), userMap.getAppKey());
                        // Reloads all groups from the server rather than editing the adapter at
                        // the given position.
                        getDefaultContactsGroupById();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    @Override
                    public boolean showToast(Throwable throwable) {
                        // Returning true asks McObserver to show a toast for the failure, while
                        // report is left empty.
                        return true;
                    }

                    @Override
                    public void report(Context context, Throwable e) {
                        //ignore
                    }
                });
    }

    @Override
    public void showTips(boolean isShow) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered against the lifecycle; access changes call back into refreshAccess.
        UserAppAccess.addObserver(getLifecycle(), this);
    }

    /**
     * 收到通讯录改变事件的时候刷新通讯录列表页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContactChangeEvent.AddContactEvent event){
        refreshContactList(true);
    }

    /**
     * 收到通讯录删除事件的时候刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ContactChangeEvent.RemoveContactEvent event){
        refreshContactList(true);
    }

    /**
     * 收到通讯录同步loading完成事件的时候刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HideSyncLoadingEvent hideSyncLoadingEvent){
        // While resumed, reloads at once without the spinner guard; otherwise the flag defers the
        // load to fetchData.
        if(isResumed()){
            refreshContactList(false);
        }else{// 未显示时，留待fetchData刷新
            refreshContactList = true;
        }
    }
}
