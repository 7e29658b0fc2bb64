/*
 * Builds the combined results page, which shows the adapters of all search pages in one
 * HeaderAdapter under a single list and runs all their searches together. search collects each
 * page's filtered search observable and merges them with errors delayed, so one failing page does
 * not cut off the others. It hides the loading row when the merge ends. This page's own query
 * matches local sessions by name, keeps group chats and contact sessions whose uid differs from
 * MucSdk.uid(), and attaches team or user details. It keeps at most two results. A page searches
 * only when init is set or the keyword changed, and the limit and offset it last used are kept for
 * the refresh button.
 */
package com.drarezo.search.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.SidType;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.search.adapter.BaseSearchAdapter;
import com.drarezo.search.adapter.SessionSearchAdapter;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.util.NetworkUtils;
import com.drarezo.util.SqlUtils;
import com.drarezo.widget.McEmptyLayout;
import com.branoro.adapter.HeaderAdapter;
import com.branoro.bean.ContactBean;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.model.BaseOrganizationUser;
import com.branoro.model.OrganizationUser;
import com.zendetro.izijin.R;

import eventbus.index.call.CallActions;
import app.im.service.SessionDao;
import app.im.service.SessionTypeResolver;
import app.im.service.TeamManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class AllResultFragment extends SearchResultFragment<IMSession> {
    /**
     * Built in doOnViewCreated or by the first search, whichever comes first, and null before
     * that, which is why the loading methods check it.
     */
    public HeaderAdapter mergeAdapter;

    @Override
    public void clearData() {
        // Clears only this page's own adapter; the other pages' adapters in the combined list are
        // untouched.
        getConvergeAdapter().clear();
    }

    @Override
    public BaseSearchAdapter<IMSession> createAdapter(List<IMSession> sessions) {
        BaseSearchAdapter<IMSession> adapter = new SessionSearchAdapter(sessions, env());
        adapter.setOnItemClickListener(new SessionSearchAdapter.OnContactsItemClickListener() {
            @Override
            public void onCallBtnClick(SessionSearchAdapter.ItemHolder itemHolder, IMSession imSession) {
                // The cast relies on the tag being the OrganizationUser that getSearchObservable
                // attaches to contact sessions; group sessions carry a TeamInfo or null instead.
                CallActions.call(AllResultFragment.this, ((OrganizationUser) imSession.getTag()));
            }

            @Override
            public void onCheckChange(BaseSearchAdapter.ItemHolder itemHolder, SelectedItem selectedItem, boolean b) {
                if (b) {
                    env().addSelected(selectedItem);
                } else {
                    env().removeSelected(selectedItem);
                }
            }

            @Override
            public void onItemSelect(BaseSearchAdapter.ItemHolder itemHolder, SelectedItem selectedItem) {
                env().setResult(selectedItem);
            }

            @Override
            public void onItemClick(BaseSearchAdapter.ItemHolder itemHolder, IMSession imSession) {
                // A group session carries a TeamInfo and opens the chat, using the session id as
                // both sid and uid. A contact session carries an OrganizationUser and opens the
                // contact card. A group whose team was not found locally has a null tag, so
                // clicking it does nothing.
                if (imSession.getTag() instanceof TeamInfo) {
                    // SINGLE_TOP with CLEAR_TOP reuses an existing chat activity and drops
                    // activities stacked above it instead of opening another copy.
                    V5ChatActivity.intent(getContext()).sid(imSession.getSid()).name(imSession.getName())
                            .uid(imSession.getSid()).appkey(imSession.getAppkey()).rollback(1).flags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
                } else if (imSession.getTag() instanceof OrganizationUser) {
                    BaseOrganizationUser item = (OrganizationUser) imSession.getTag();
                    Intent intent = new Intent(getContext(), V5VCardActivity.class);
                    intent.putExtra("uid", item.getOrgId());
                    intent.putExtra("appkey", item.getAppkey());
                    intent.putExtra("deptId", item.getDeptId());
                    startActivity(intent);
                }
            }

            @Override
            public void onFooterClick() {
                SessionSearchAdapter.OnContactsItemClickListener.super.onFooterClick();
            }
        });
        return adapter;
    }

    @Override
    public McObserver createSearchJob() {
        // Results need no handling here, because each search observable writes its results into
        // its adapter itself; only failures are logged.
        return new McObserver<List>(getContext()) {

            @Override
            public void onSuccess(List list) throws Exception {

            }

            @Override
            public void onFailed(Throwable e) {
                MLog.e(e);
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void report(Context context, Throwable e) {

            }
        };
    }

    @Override
    public void doOnViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Array index i is taken from key i, so this expects the map's keys to be exactly 0 to
        // size-1. A missing key would give null here.
        SparseArray<SearchResultFragment> fragmentArrayMap = env().getFragmentArrayMap();
        BaseSearchAdapter[] baseSearchAdapters = new BaseSearchAdapter[fragmentArrayMap.size()];
        for (int i = 0; i < fragmentArrayMap.size(); i++) {
            baseSearchAdapters[i] = fragmentArrayMap.get(i).getConvergeAdapter();
        }
        // The loading row starts hidden and is shown only when a search passes its filter.
        mergeAdapter = new HeaderAdapter(R.layout.p_search_recycler_item_loading, baseSearchAdapters);
        mergeAdapter.setVisible(false);
        resultList.setAdapter(mergeAdapter);
        emptyLayout = McEmptyLayout.bindTarget(resultList)
                .bindAdapter(mergeAdapter);
        // The refresh tap reruns with the limit and offset stored by the last filter step. It
        // forces init so an unchanged keyword is not skipped.
        emptyLayout.setOnClickListener(view1 -> search(mLimit, mOffset, true));
        emptyLayout.setButtonText(R.string.p_search_click_to_refresh);
        emptyLayout.setOnShowListener((layout, state) -> {
            // When offline, the empty layout shows the network error with the refresh button. When
            // online, it shows the no-result state without the button.
            if (!NetworkUtils.isConnected(getContext())) {
                layout.setStateAppearance(2, getString(R.string.p_search_network_error_tip));
                layout.showButton(true);
            } else {
                layout.setStateAppearance(3, R.string.p_search_no_result_tip, R.drawable.mc_ic_empty_layout_no_result);
                layout.showButton(false);
            }
        });
    }

    @Override
    public Observable<Boolean> getFilterObservable(long limit, long offset, boolean init) {
        // The emitted boolean is ignored. The filter runs on the main thread because it may show
        // the loading row. For example, with init false, searching "ab" again after "ab" emits
        // nothing, and this page takes no part in the merged search.
        return Observable.just(env() != null && getConvergeAdapter() != null)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(aBoolean -> {
                    boolean isFilter = init || (getConvergeAdapter() != null && !TextUtils.equals(env().getKeyword(), getConvergeAdapter().getKeyword()));
                    if (isFilter) {
                        showListLoading(isFilter);
                    }
                    return isFilter;
                })
                .doOnNext(aBoolean -> {
                    if (getConvergeAdapter() != null) {
                        // The keyword is recorded before the query runs, so a later search with
                        // the same keyword passes only with init set.
                        getConvergeAdapter().setKeyword(env().getKeyword());
                    }
                    // These are kept for the empty layout's refresh tap.
                    mLimit = limit;
                    mOffset = offset;
                });
    }


    @Override
    public McObserver getSearchJob(boolean init) {
        return super.getSearchJob(init);
    }

    @Override
    public Observable<List<IMSession>> getSearchObservable(long limit, long offset) {
        // The escaped keyword is wrapped in % wildcards, so any session whose name contains it
        // matches.
        return Observable.fromCallable(() -> SessionDao.getInstance().queryLikeName("%" + SqlUtils.sqliteEscape(env().getKeyword()) + "%"))
                .map(imSessions -> {
                    SidManager sidManager = SessionTypeResolver.getSidManager();
                    Iterator<IMSession> iterator = imSessions.iterator();
                    // The loop removes every session that is neither a group chat nor a contact
                    // session with another uid than MucSdk.uid(); it removes through the iterator,
                    // so the loop can drop items while walking the list.
                    while (iterator.hasNext()) {
                        IMSession session = iterator.next();
                        if (sidManager.getType(session.getSid()) == SidType.GROUPCHAT) {
                            continue;
                        }
                        if (sidManager.getType(session.getSid()) == SidType.CONTACT && !session.getUid().equals(MucSdk.uid())) {
                            continue;
                        }
                        iterator.remove();
                    }
                    return imSessions;
                })
                .map(imSessions -> {
                    SidManager sidManager = SessionTypeResolver.getSidManager();
                    // The loop stops once two sessions are kept, so this page adds at most two
                    // rows to the combined list. A group whose team lookup throws is skipped and
                    // does not count toward the two.
                    List<IMSession> filterList = new ArrayList<>(2);
                    Collection<TeamInfo> teamList = TeamManager.getInstance().getLocalCategoryGroupList();

                    for (IMSession session : imSessions) {
                        session.serial();
                        if (sidManager.getType(session.getSid()) == SidType.GROUPCHAT) {
                            try {
                                TeamInfo teamInfo = TeamManager.getInstance().getTeam(session.getSid(), DataFetchType.LOCAL);
                                if (teamInfo != null) {
                                    // A found team is tagged true when it appears in the local
                                    // category group list, and false otherwise.
                                    teamInfo.setTag(teamList.contains(teamInfo));
                                }
                                session.setTag(teamInfo);
                            } catch (Exception e) {
                                continue;
                            }
                        } else {
                            try {
                                // The appkey comes from the last message: its app_key when its FId
                                // equals MucSdk.uid(), otherwise its fApp. No message or an empty
                                // value falls back to MucSdk.appKey().
                                String appkey = null;
                                if (session.getMessage() != null) {
                                    if (TextUtils.equals(session.getMessage().getFId(), MucSdk.uid())) {
                                        appkey = session.getMessage().getApp_key();
                                    } else {
                                        appkey = session.getMessage().getfApp();
                                    }
                                }
                                if (TextUtils.isEmpty(appkey)) {
                                    appkey = MucSdk.appKey();
                                }
                                OrganizationUser user = OrgDaoFactory.getUserDao(getContext()).searchUserByUid(session.getUid(), appkey);
                                boolean isFriend = ContactBean.getInstance(getContext()).isFriend(session.getUid(), appkey);
                                // With no local organization record, a new user holding only the
                                // uid and appkey is tagged, so the row still gets a user.
                                if (user == null) {
                                    user = new OrganizationUser();
                                    user.setUid(session.getUid());
                                    user.setAppkey(appkey);
                                }
                                // The user's tag holds the friend flag, looked up with the same
                                // uid and appkey.
                                user.setTag(isFriend);
                                session.setTag(user);
                            } catch (Exception e) {
                                // the contact session is kept even without user details
                            }
                        }
                        filterList.add(session);
                        if (filterList.size() == 2) {
                            break;
                        }
                    }
                    return filterList;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(imSessions -> {
                    // This replaces rather than appends, since this page has only one short result
                    // set per keyword; it runs on the main thread because it changes the adapter.
                    getConvergeAdapter().replaceData(imSessions);
                    return imSessions;
                })
                .compose(this.<List<IMSession>>bindToLifecycle());
    }

    @Override
    public void hideListLoading() {
        // The null check covers a search ending before the combined adapter exists.
        if(mergeAdapter!=null){
            mergeAdapter.setVisible(false);
        }
    }

    @Override
    public void search(long limit, long size, boolean init) {
        if (!checkFragmentSearchState()) {
            return;
        }
        // The pages taking part are those in the screen's fragment map at call time.
        SparseArray<SearchResultFragment> fragmentArrayMap = env().getFragmentArrayMap();
        Observable[] observables = new Observable[fragmentArrayMap.size()];
        // The adapter array is built only when no combined adapter exists yet, which happens when
        // a search arrives before doOnViewCreated.
        BaseSearchAdapter[] baseSearchAdapters=null;
        if(mergeAdapter==null){
            baseSearchAdapters=new BaseSearchAdapter[fragmentArrayMap.size()];
        }
        for (int i = 0; i < fragmentArrayMap.size(); i++) {
            observables[i] = fragmentArrayMap.get(i).getFilterSearchObservable(limit, size, init);
            if(baseSearchAdapters!=null) {
                baseSearchAdapters[i] = fragmentArrayMap.get(i).getConvergeAdapter();
            }
        }
        if(mergeAdapter==null) {
            mergeAdapter = new HeaderAdapter(R.layout.p_search_recycler_item_loading, baseSearchAdapters);
            resultList.setAdapter(mergeAdapter);
        }
        // Errors are held until every page's search ends. The merge is subscribed on a single
        // background thread, and doOnTerminate hides the loading row on completion or error.
        Observable.mergeArrayDelayError(observables)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideListLoading)
                .subscribe(getSearchJob(init));
    }

    @Override
    public void showListLoading(boolean isFilter) {
        // The loading row's visibility follows the filter result, and nothing happens before the
        // combined adapter exists.
        if (mergeAdapter != null)
            mergeAdapter.setVisible(isFilter);
    }

    @Override
    public void loadMore() {
    }
}
