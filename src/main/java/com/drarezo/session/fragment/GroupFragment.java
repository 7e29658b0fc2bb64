/*
 * Shows the user's groups in three sections, starred, owned and joined, under a search header.
 * getGroupData fetches the teams remotely on an io thread and splits them by comparing each owner
 * with the current uid. It then builds one GroupListAdapter per section into groupsAdapters, wraps
 * them in a HeaderAdapter, and sets that on the RecyclerView on the main thread. Team events
 * either rerun that load (created, p2pJoined, infoChange) or edit the adapters already held in
 * groupsAdapters (quit, dismissed, starring). Swipe actions on a row unstar, leave or dismiss a
 * group, and refreshAccess lays a watermark over the view when enabled.
 */
package com.drarezo.session.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.coco.CocoHelperKt;
import com.drarezo.contacts.adapter.GroupListAdapter;
import com.drarezo.contacts.adapter.GroupsAdapter;
import com.drarezo.contacts.choose.item.GroupSelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.exception.ImExceptionConsumer;
import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.listener.TeamLoadedListener;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.StatusCode;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.search.V5SearchActivity;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.McEmptyLayout;
import com.drarezo.widget.adapter.MergeAdapter;
import com.drarezo.widget.sticky.layoutmanager.StickyHeadersLinearLayoutManager;
import com.branoro.adapter.HeaderAdapter;
import com.branoro.bean.DifferentBean;
import com.branoro.bean.ErrorTipBean;
import com.branoro.bean.UserAppAccess;
import com.branoro.fragment.McBaseFragment;
import com.branoro.widget.watermark.WaterContainer;
import com.zendetro.izijin.R;

import app.chat.WaterMarkBuilder;
import app.im.service.TeamManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 联系人 - 群列表
 */
public class GroupFragment extends McBaseFragment implements TeamListener, UserAppAccess.Observer {
    /**
     * Filled by ButterKnife.bind in onCreateView, so it is usable from onViewCreated on.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Replaced by a new HeaderAdapter on every getGroupData run; its header row opens group
     * search.
     */
    public HeaderAdapter headerAdapter;

    /**
     * Slot 0 holds the starred section, slot 1 the owned groups and slot 2 the joined groups. All
     * three stay null until the first load's map step runs, and each load replaces all three.
     */
    public GroupListAdapter[] groupsAdapters = new GroupListAdapter[3];

    public static GroupFragment newInstance() {
        return new GroupFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as a UserAppAccess observer tied to its own lifecycle.
        UserAppAccess.addObserver(getLifecycle(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_list, container, false);
        // Binding must happen here, before onViewCreated configures recyclerView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new StickyHeadersLinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts the first load, which shows the loading dialog; the TeamLoadedListener below
        // hides that dialog if team loading fails.
        getGroupData();
        MIMClient.registerListener(getLifecycle(), new TeamLoadedListener() {
            @Override
            public void failed() {
                hideTipsDialog();
            }
        });

        // Registers this fragment, tied to its lifecycle, for the TeamListener callbacks further
        // down.
        MIMClient.registerListener(getLifecycle(), this);
        // Applies the watermark once for the freshly created view.
        refreshAccess();
    }

    /**
     * Builds all three sections from scratch; callers rerun it to reload rather than patch the
     * lists. The dialog shown on subscribe is hidden again in onFinal.
     */
    private void getGroupData() {
        // fromCallable runs getTeams on an io thread, and the map step below runs there too, so
        // the blocking star lookup stays off the main thread.
        Observable.fromCallable(() -> TeamManager.getInstance().getTeams(DataFetchType.REMOTE))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .map(teamInfos -> {
                    List<TeamInfo> my = new ArrayList<>();
                    List<TeamInfo> join = new ArrayList<>();
                    Collection<TeamInfo> stars;
                    try {
                        // Blocks this io thread until the remote starred list arrives. Any
                        // exception falls back to the locally stored list, so a failed star lookup
                        // does not fail the whole load.
                        stars = TeamManager.getInstance().getRemoteCategoryGroupList().toFuture().get();
                    } catch (Exception e) {
                        MLog.e(e);
                        stars = TeamManager.getInstance().getLocalCategoryGroupList();
                    }
                    for (TeamInfo info : teamInfos) {
                        // Tags a team as starred when the starred collection contains it, which
                        // depends on how TeamInfo defines equality.
                        info.setTag(stars.contains(info));
                        // A team goes to the owned list when its owner equals the current uid and
                        // to the joined list otherwise. A starred team is also placed in one of
                        // these, so it can appear twice.
                        boolean isOwner = TextUtils.equals(info.getOwner(), MucSdk.uid());
                        if (isOwner) {
                            my.add(info);
                        } else {
                            join.add(info);
                        }

                    }
                    // The starred section gets a copy of stars, so it also shows starred teams
                    // that getTeams did not return.
                    groupsAdapters[0] = new GroupListAdapter(2, new ArrayList<>(stars));
                    groupsAdapters[1] = new GroupListAdapter(0, my);
                    // Owned and joined sections start collapsed; the starred section keeps its
                    // default.
                    groupsAdapters[1].setCollapse(true);
                    groupsAdapters[2] = new GroupListAdapter(1, join);
                    groupsAdapters[2].setCollapse(true);

                    // One click listener is shared by all three sections; tapping a group row does
                    // nothing here.
                    GroupListAdapter.OnItemClickListener listener = new GroupListAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(GroupListAdapter adapter, GroupsAdapter.ItemHolder itemHolder, GroupSelectedItem item) {

                        }

                        @Override
                        public void onTitleClickListener(GroupListAdapter adapter, int position, boolean isCollapse, View view) {
                            // When isCollapse is false, scrolls a tapped title toward the middle
                            // of the list, 300 ms after the tap. For example, a list height of
                            // 1000 gives y = 500. A title at top 800 then scrolls by 300, while a
                            // title at top 400 gives 0 and is filtered out.
                            Observable.just(view)
                                    .map(itemView -> {
                                        int y = recyclerView.getHeight() / 2;
                                        return view.getTop() > y ? view.getTop() - y : 0;
                                    }).filter(scroll -> scroll > 0 && !isCollapse)
                                    .doOnNext(scroll -> recyclerView.postDelayed(() -> recyclerView.smoothScrollBy(0, scroll), 300))
                                    .subscribe();
                        }
                    };
                    // Shared swipe-menu handler: onClick returns false, and the other actions go
                    // to TeamManager or to leaveGroup and dismissGroup.
                    GroupListAdapter.OnSwipeClickListener swipeListener = new GroupListAdapter.OnSwipeClickListener() {

                        @Override
                        public boolean onClick(TeamInfo item, int position) {
                            return false;
                        }

                        @Override
                        public void removeStar(TeamInfo item, int position) {
                            // The unstar request runs on io and reports on the main thread, bound
                            // to the fragment's lifecycle; success does nothing here.
                            TeamManager.getInstance().removeCategory(item)
                                    .subscribeOn(Schedulers.io())
                                    .compose(bindToLifecycle())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(t -> {

                                    }, new ImExceptionConsumer() {
                                        @Override
                                        public void onError(String errorCode, String errorMsg) {
                                            // Server errors show the server's own message. Other
                                            // errors first go through the default handling and
                                            // then show a generic star-failure text.
                                            showTips(3, errorMsg);
                                        }

                                        @Override
                                        public void onOtherError(Throwable t) {
                                            super.onOtherError(t);
                                            showTips(3, getString(R.string.p_session_star_group_failed));
                                        }
                                    });
                        }

                        @Override
                        public void dismiss(TeamInfo item, int position) {
                            dismissGroup(item);
                        }

                        @Override
                        public void leave(TeamInfo item, int position) {
                            leaveGroup(item);

                        }
                    };
                    groupsAdapters[0].setOnItemClickListener(listener);
                    groupsAdapters[1].setOnItemClickListener(listener);
                    groupsAdapters[2].setOnItemClickListener(listener);
                    groupsAdapters[0].setOnSwipeClickListener(swipeListener);
                    groupsAdapters[1].setOnSwipeClickListener(swipeListener);
                    groupsAdapters[2].setOnSwipeClickListener(swipeListener);

                    // Wraps the three sections behind a header row built from the search layout;
                    // tapping that row opens group search.
                    headerAdapter = new HeaderAdapter(R.layout.view_mc_gray_common_search, groupsAdapters);
                    headerAdapter.getHeaderAdapter().setOnItemClickListener(v -> V5SearchActivity.searchGroup(getActivity()));
                    // Passed downstream as the MergeAdapter the subscriber expects.
                    return headerAdapter;
                }).compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<MergeAdapter>(Objects.requireNonNull(getContext())) {

                    // Switches between the empty-state view bound to recyclerView and the list
                    // itself; when empty, the list becomes INVISIBLE rather than GONE.
                    private void show(boolean empty) {
                        McEmptyLayout emptyLayout = McEmptyLayout.bindTarget(recyclerView);
                        emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                        emptyLayout.setStateAppearance(0, getString(R.string.p_session_no_group_tip));
                        recyclerView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(MergeAdapter s) {
                        recyclerView.setAdapter(s);
                        int mergeSize = s.getItemCount();
                        // Five items or fewer count as empty, because the merged count also
                        // includes non-group rows such as the search header. A count of 5 shows
                        // the empty state, while 6 shows the list.
                        show(mergeSize <= 5);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                        // A failed load shows the empty state; any adapter set earlier stays on
                        // recyclerView but is hidden.
                        show(true);
                    }

                    @Override
                    public void report(Context context, Throwable e) {

                    }

                    @Override
                    public void onFinal() {
                        // Hides the loading dialog opened in doOnSubscribe.
                        hideTipsDialog();
                    }
                });
    }

    /**
     * With an activity attached and a status other than LOGIN_SUCCESS, it shows a toast and stops.
     * With no activity attached the check passes. The leave call itself runs on an io thread.
     */
    final void leaveGroup(TeamInfo item) {
        Observable.just(item)
                .filter(info -> {
                    if (getActivity() != null && MIMClient.getStatus() != StatusCode.LOGIN_SUCCESS) {
                        ToastUtils.showShort(getActivity(), R.string.p_session_leave_group_failed);
                        return false;
                    }
                    return true;
                })
                .map(info -> {
                    // Leaves as the current IM username; the subscriber ignores the returned
                    // value.
                    return TeamManager.getInstance().leave(info.getTeam_id(), MIMClient.getUsername());
                }).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {

                }, new ImExceptionConsumer() {
                    @Override
                    public void onError(@Nullable String error, @Nullable String errorMessages) {
                        if (getContext() != null) {
                            // ErrorTipBean turns the error code and message into display text;
                            // nothing is shown once the fragment is detached.
                            ToastUtils.showShort(getContext(), ErrorTipBean.getErrorMsg(getAppContext(), error, errorMessages));
                        }
                    }
                });
    }

    /**
     * Same login check as leaveGroup. dismiss is called in doOnNext on an io thread, and its
     * result is discarded.
     */
    final void dismissGroup(TeamInfo item) {
        Observable.just(item).filter(info -> {
            if (getActivity() != null && MIMClient.getStatus() != StatusCode.LOGIN_SUCCESS) {
                ToastUtils.showShort(getActivity(), R.string.p_session_dissmiss_group_failed);
                return false;
            }
            return true;
        }).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .doOnNext(t -> {
                    TeamManager.getInstance().dismiss(t.getTeam_id(), MIMClient.getUsername());
                })
                .subscribe(t -> {

                }, new ImExceptionConsumer() {
                    @Override
                    public void onError(@Nullable String error, @Nullable String errorMessages) {
                        if (getContext() != null) {
                            ToastUtils.showShort(getContext(), ErrorTipBean.getErrorMsg(getContext(), error, errorMessages));
                        }
                    }
                });
    }


    @Override
    public void created(TeamInfo team) {
        // Skipped while the fragment is not resumed, so a group created in the background appears
        // only after a later load.
        if (!isResumed()) return;
        getGroupData();
    }

    @Override
    public void quit(String team_id, String uid, String team_name, String nick_in_team) {
        // Slots that are still null before the first load are skipped.
        for (GroupListAdapter groupsAdapter : groupsAdapters) {
            if (groupsAdapter != null) {
                groupsAdapter.remove(team_id);
            }
        }
    }

    @Override
    public void dismissed(String uid, String team_id, String team_name) {
        // Null checks guard against an event arriving before the first load; the starred, owned
        // and joined sections are updated here.
        if (groupsAdapters[0] != null) {
            groupsAdapters[0].remove(team_id);
        }
        if (groupsAdapters[1] != null) {
            groupsAdapters[1].remove(team_id);
        }
        if (groupsAdapters[2] != null) {
            groupsAdapters[2].remove(team_id);
        }
    }

    @Override
    public void p2pJoined(TeamInfo team, IMMessage msg) {
        // Same resume check as created.
        if (!isResumed()) return;
        getGroupData();
    }

    @Override
    public void infoChange(TeamInfo team) {
        // Reloads even when the fragment is not resumed, unlike created and p2pJoined.
        getGroupData();
    }


    /**
     * Returns true only when the coco feature is on and clientCustom parses as JSON whose coco
     * object has open set to true. For {"coco":{"open":true}} it returns true. For {}
     * optJSONObject gives null, the resulting exception is logged, and false is returned.
     */
    private boolean isCoco(TeamInfo team) {
        boolean result = false;
        if (CocoHelperKt.isCocoEnabled()) {
            try {
                if (TextUtils.isEmpty(team.getClientCustom())) {
                    return false;
                }
                JSONObject cocoExtra = new JSONObject(team.getClientCustom());
                result = cocoExtra.optJSONObject("coco").optBoolean("open");
            } catch (Exception e) {
                MLog.e(e);
            }
        }
        return result;
    }

    /**
     * Reads the current user's member record for the team from local data, then offers a button
     * that opens the session settings in edit mode. Any exception is logged and no dialog appears.
     */
    private void showCoCoDialog(TeamInfo team) {
        try {
            Member member = TeamManager.getInstance().getMember(team.getTeam_id(), MucSdk.uid(), MucSdk.appKey(), DataFetchType.LOCAL);
            new AlertDialog.Builder(getActivity()).setMessage(R.string.p_session_group_setting_coco_dialog)
                    .setPositiveButton(R.string.p_session_group_setting_coco, (dialog, which) -> CocoHelperKt.openSessionSettings(getActivity(), team.getTeam_id(), member, "edit"))
                    .setNegativeButton(com.branoro.news.R.string.back, null).show();
        } catch (Exception e) {
            MLog.e(e);
        }
    }

    @Override
    public void removeStarGroup(@NonNull TeamInfo team) {
        // Defers the update until the main looper goes idle (the star request's answer comes on
        // an io thread, which has none; the handler is added from there, as API 21 has no
        // Looper.getQueue()); returning false removes the handler after one run.
        new Handler(Looper.getMainLooper()).post(() -> Looper.myQueue().addIdleHandler(() -> {
            // Unstarring removes the team from slot 0 and clears the star mark in the other two
            // sections.
            runOnUiThread(() -> refreshStarGroup(team, false));
            return false;
        }));
    }

    /**
     * Assumes the first load has already filled all three slots. Starring adds the team to the
     * starred section, and unstarring removes it by team id. In both cases the owned and joined
     * sections update the star mark on their copy.
     */
    private void refreshStarGroup(@NonNull TeamInfo team, boolean star) {
        if (star) {
            groupsAdapters[0].add(team);
        } else {
            groupsAdapters[0].remove(team.getTeam_id());
        }
        groupsAdapters[1].notifyItemStar(team, star);
        groupsAdapters[2].notifyItemStar(team, star);
    }

    @Override
    public void addStarGroup(@NonNull TeamInfo team) {
        // Same idle-time deferral as removeStarGroup, but it adds the team to the starred section.
        new Handler(Looper.getMainLooper()).post(() -> Looper.myQueue().addIdleHandler(() -> {
            runOnUiThread(() -> refreshStarGroup(team, true));
            return false;
        }));
    }

    @Override
    public void refreshAccess() {
        // Only when the organisation watermark is enabled, wraps the fragment's root view with a
        // watermark built from the current uid and user name.
        if (DifferentBean.getInstance().showOrgWaterMark()) {
            WaterContainer.wrap(getView(), WaterMarkBuilder.build(getContext(), MucSdk.uid(), MucSdk.curUserInfo().getName()));
        }
    }
}
