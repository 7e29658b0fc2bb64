/*
 * Shows and edits the settings of one group chat whose id arrives as the "sid" extra: a header
 * with icon, name and id, a one-row paged strip of members, star, sticky and mute switches, and a
 * dismiss-or-leave button. onCreate reads sid, then starts RxJava loads that query on background
 * threads and fill views on the main thread. The members list and currentMember, filled by
 * refreshMembers, are shared state that the click handlers, addMember and getCurUserMember read
 * later. Team listeners tied to the lifecycle re-run getGroup and refreshMembers when this group
 * changes, and close the screen when it is dismissed or the user leaves.
 */
package com.drarezo.session.setting;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.coco.CocoHelperKt;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.SelectActionType;
import com.drarezo.contacts.choose.SelectedViewModel;
import com.drarezo.contacts.choose.item.SelectedItem;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.exception.ImExceptionConsumer;
import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.listener.TeamManagerListener;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.activity.GroupMemberActivity;
import com.drarezo.session.adapter.GroupSettingMemberAdapter;
import com.drarezo.session.bean.GroupAppBean;
import com.drarezo.session.chat.V5ChatActivity;
import com.drarezo.session.roaming.RoamingFileActivity;
import com.drarezo.session.roaming.RoamingIndexActivity;
import com.drarezo.session.roaming.RoamingMediaActivity;
import com.drarezo.session.widget.AppbarZoomBehavior;
import com.drarezo.session.widget.pagermanager.PagerConfig;
import com.drarezo.session.widget.pagermanager.PagerGridLayoutManager;
import com.drarezo.session.widget.pagermanager.PagerGridSnapHelper;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.SettingOptionView;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.SettingBean;
import com.branoro.bean.UserAppAccess;
import com.branoro.events.RecModeChangeEvent;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.fragment.McShareDialogFragment;
import com.branoro.glide.GlideUtil;
import com.branoro.utils.AppUtil;
import com.branoro.utils.BitmapUtil;
import com.branoro.utils.DepartGroupMarkHelper;
import com.branoro.utils.VCardUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zendetro.izijin.R;

import com.jakewharton.rxbinding2.view.RxView;
import app.im.service.TeamManager;
import app.im.service.MessageDao;
import app.im.service.SessionDao;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Everything here keys off the EXTRA_SID extra. EXTRA_UID and EXTRA_NAME are only written by
 * IntentBuilder, but clickGroupImage, clickGroupFile and clickHistory copy the whole launching
 * intent, so those extras still reach the roaming screens.
 */
public class GroupSettingActivity extends McBaseActivity {

    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_SID = "sid";

    @BindView(R.id.group_setting_icon)
    public AppCompatImageView iconIV;
    @BindView(R.id.group_setting_head_layout)
    public LinearLayout groupHeadLayout;
    @BindView(R.id.group_setting_name)
    public AppCompatTextView groupNameTV;
    @BindView(R.id.group_setting_id)
    public AppCompatTextView groupIdTV;
    @BindView(R.id.group_setting_member_num)
    public AppCompatTextView memberNumTV;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_title)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.mute_switch)
    public SettingOptionView muteSwitch;
    @BindView(R.id.star_switch)
    public SettingOptionView starSwitch;
    @BindView(R.id.sticky_switch)
    public SettingOptionView stickySwitch;
    @BindView(R.id.button)
    public Button button;
    @BindView(R.id.group_setting_manager_layout)
    public RelativeLayout managerLayout;
    @BindView(R.id.group_setting_edit_layout)
    public RelativeLayout editLayout;
    @BindView(R.id.group_mute_layout)
    public SettingOptionView muteOption;
    @BindView(R.id.p_session_group_coco_setting)
    public TextView cocoSetting;
    @BindView(R.id.p_session_group_coco_tips)
    public View cocoTips;

    @BindView(com.branoro.wrap.R.id.recycle_view)
    public RecyclerView memberRecyclerView;
    /**
     * Full member list from the last refreshMembers result. It is null until the first load
     * delivers, which is why clickGroupMember checks it and getCurUserMember treats null or empty
     * as no match.
     */
    public List<Member> members;
    /**
     * Created in initMembers before the first refreshMembers, so refreshMemberIcon always finds it
     * set.
     */
    public GroupSettingMemberAdapter groupSettingMemberAdapter;


    public String sid;

    /**
     * The member whose account equals MIMClient.getUsername(), set in refreshWithCurrentMember. It
     * stays null until the member load finds the user, and clickBulletin and clickCoco do nothing
     * while it is null.
     */
    public Member currentMember;

    /**
     * Built at the end of onCreate. refreshWithCurrentMember passes it each newly found current
     * member through refreshMemberInSetting.
     */
    public GroupAppBean groupAppBean;

    /**
     * Entry point for callers: chain uid, sid and name, then call start() or take the Intent from
     * get().
     */
    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }


    /**
     * Collects extras on an explicit Intent for this activity and keeps the context that start()
     * launches it from.
     */
    public static class IntentBuilder {
        public Intent intent;
        public Context context;

        private IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, GroupSettingActivity.class);
        }

        public Intent get() {
            return intent;
        }

        public IntentBuilder uid(String uid) {
            intent.putExtra(String.valueOf(EXTRA_UID), uid);
            return this;
        }

        public IntentBuilder sid(String sid) {
            intent.putExtra(String.valueOf(EXTRA_SID), sid);
            return this;
        }

        public IntentBuilder name(String name) {
            intent.putExtra(String.valueOf(EXTRA_NAME), name);
            return this;
        }

        /**
         * No flags are added. The stored context should therefore be one that can start activities
         * without FLAG_ACTIVITY_NEW_TASK, such as an Activity.
         */
        public void start() {
            context.startActivity(intent);
        }
    }

    @Override
    public int getToolbarId() {
        // Tells the base activity which view in the layout acts as the toolbar.
        return com.branoro.wrap.R.id.toolbar;
    }

    @Override
    public Drawable getNavigationIconDrawable() {
        // mutate() gives this drawable its own state, so the white SRC_IN tint does not spread to
        // other users of the same navigation icon.
        Drawable drawable = super.getNavigationIconDrawable().mutate();
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_setting);
        ButterKnife.bind(this);

        // sid has to be read before every call below, since each one looks up the team, session or
        // settings by it.
        sid = getIntent().getStringExtra(EXTRA_SID);
        // A LOCAL fetch fills the header quickly from stored data. The listeners in
        // registerListener later use LOCAL_REMOTE or REMOTE.
        getGroup(DataFetchType.LOCAL);
        // initMembers starts refreshMembers. Its result is posted to the main thread and so
        // arrives after onCreate returns, by which time groupAppBean below has been assigned.
        initMembers();
        refreshStarSwitch();
        refreshStickySwitch();
        refreshMuteSwitch();
        refreshMuteText();
        registerListener();
        setWindowLightStatusBar(false);
        // The coco row starts hidden in the layout. It is shown only when the feature is enabled
        // and the user has COCO access, and nothing here hides it again.
        UserAppAccess.addObserver(getLifecycle(), () -> {
            if (CocoHelperKt.isCocoEnabled() && UserAppAccess.hasCOCO_ACCESS()) {
                findViewById(R.id.coco_layout).setVisibility(View.VISIBLE);
            }
        });
        groupAppBean = GroupAppBean.create(GroupAppBean.From.SETTING_PAGE)
                .sid(sid)
                .bind(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is cleared and re-inflated, and the share item starts hidden.
        // onOptionsItemSelected only reaches share() when that item is tapped.
        menu.clear();
        getMenuInflater().inflate(R.menu.group_setting_share, menu);
        menu.findItem(R.id.action_group_setting_share).setVisible(false);
        return true;
    }

    private void initMembers() {
        groupSettingMemberAdapter = new GroupSettingMemberAdapter(this);
        // One row of seven cells per horizontal page. refreshMemberIcon caps the data at seven
        // items to match: six members plus an add tile, or seven members.
        PagerGridLayoutManager layoutManager = new PagerGridLayoutManager(1, 7, PagerGridLayoutManager.HORIZONTAL);
        memberRecyclerView.setLayoutManager(layoutManager);
        // The snap helper makes flings settle on whole pages instead of stopping between cells.
        PagerGridSnapHelper pagerGridSnapHelper = new PagerGridSnapHelper();
        pagerGridSnapHelper.attachToRecyclerView(memberRecyclerView);
        PagerConfig.setMillisecondsPreInch(100);
        memberRecyclerView.setAdapter(groupSettingMemberAdapter);

        groupSettingMemberAdapter.setOnItemClick(new GroupSettingMemberAdapter.OnItemClick() {
            @Override
            public void onItemClick(Member member, int position) {
                // Tapping any member opens the full member list rather than that member's profile.
                // The null view is ignored by clickGroupMember.
                clickGroupMember(null);
            }

            @Override
            public void onMoreClick() {
                // The add tile appears only when refreshMemberIcon was given isAdminOrOwner true.
                addMember();
            }
        });
        refreshMembers();
    }

    private void addMember() {
        // Turns the current members into selected items so the chooser starts with existing
        // members marked. The list is built on the io thread.
        Observable.fromCallable(() -> {
            ArrayList<SelectedItem> selectedItems = new ArrayList<>(members.size());
            for (Member member : members) {
                selectedItems.add(UserSelectedItem.compact(member.getAccount(), member.getAccountApp()));
            }
            return selectedItems;
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe sits after subscribeOn, so showLoading runs on the subscribing
                    // main thread before the io work starts.
                    showLoading();
                })
                .compose(this.<ArrayList<SelectedItem>>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<ArrayList<SelectedItem>>(getContext()) {
                    @Override
                    public void onSuccess(ArrayList<SelectedItem> selectedItems) {
                        // The preselection travels through the SelectedViewModel, not through the
                        // intent. It must be stored before ChooseActivity starts and reads it.
                        SelectedViewModel.attachViewModelProvider(GroupSettingActivity.this.getActivity()).setSelectedItems(selectedItems, false);
                        ChooseActivity.intent(GroupSettingActivity.this.getActivity())
                                .actionType(SelectActionType.ADD_MEMBER)
                                .forceMulti(true)
                                .supportCustomerTitle(true)
                                .sid(sid)
                                .start();
                    }

                    @Override
                    public void report(Context context, Throwable e) {

                    }

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    @Override
                    public void onFinal() {
                        // onFinal closes the loading dialog opened in doOnSubscribe, whether the
                        // build succeeded or failed.
                        hideTipsDialog();
                    }
                });


    }

    private void getGroup(DataFetchType dataFetchType) {
        // This chain does not use bindToLifecycle, so the UI callback can still fire after the
        // activity is destroyed. Errors are only logged.
        Observable.just(sid).map(new Function<String, TeamInfo>() {
            @Override
            public TeamInfo apply(String s) throws Exception {
                // The fetch type decides where the team comes from: LOCAL at startup and after a
                // creator change, LOCAL_REMOTE after an info change, and REMOTE or LOCAL_REMOTE
                // after members are added.
                return TeamManager.getInstance().getTeam(sid, dataFetchType);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TeamInfo>() {
                    @Override
                    public void accept(TeamInfo teamInfo) throws Exception {
                        GlideUtil.loadGroupHead(iconIV, teamInfo, true);
                        groupNameTV.setText(teamInfo.getName());
                        groupIdTV.setText(getString(R.string.p_session_group_setting_id, teamInfo.getTeam_id()));
                        // Depart groups get a mark drawable before the id with 10px padding, and
                        // their QR code entry is hidden.
                        if (teamInfo.isDepartGroup()) {
                            Drawable drawable = DepartGroupMarkHelper.getGroupMarkDrawable(groupIdTV.getContext());
                            groupIdTV.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                            groupIdTV.setCompoundDrawablePadding(10);
                            findViewById(R.id.group_setting_brcode).setVisibility(View.GONE);
                        }

                        toolbarTitle.setText(teamInfo.getName());
                        // The toolbar title starts invisible and only fades in once the header has
                        // almost fully collapsed.
                        toolbarTitle.setAlpha(0f);
                        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                            // alpha is the collapsed fraction, from 0 when expanded to 1 when
                            // fully collapsed. Example: with a total scroll range of 400, an
                            // offset of -380 gives 0.95, which is above 0.9, so the title shows at
                            // 0.95 and the header is hidden. An offset of -200 gives 0.5, so the
                            // title stays hidden and the header shows at 0.5.
                            float alpha = Math.abs((float) verticalOffset / (float) appBarLayout.getTotalScrollRange());
                            groupHeadLayout.setAlpha(1f - alpha);
                            if (alpha > 0.9) {
                                toolbarTitle.setAlpha(alpha);
                                groupHeadLayout.setAlpha(0f);
                            } else {
                                toolbarTitle.setAlpha(0f);
                                groupHeadLayout.setAlpha(1f - alpha);
                            }
                        });
                    }
                }, MLog::e);

    }

    private void refreshStarSwitch() {
        // A group counts as starred when its id appears in the local category list. The loop stops
        // at the first match, and an empty list leaves the switch off.
        java.util.Collection<TeamInfo> localCategoryGroupList = TeamManager.getInstance().getLocalCategoryGroupList();
        boolean hasStar = false;
        for (TeamInfo teamInfo : localCategoryGroupList) {
            if (TextUtils.equals(teamInfo.getTeam_id(), sid)) {
                hasStar = true;
                break;
            }
        }
        starSwitch.setChecked(hasStar);
        // When the click fires, the switch already shows the state the user asked for. That state
        // is captured so the error handler can restore the opposite one.
        starSwitch.setSwitchOnClickListener(v -> {
            boolean checked = starSwitch.isChecked();
            Observable<Object> observable;
            if (starSwitch.isChecked()) {
                // Both branches load the team by sid and then chain into the add or remove request
                // with concatMap, so the request waits for the lookup.
                observable = Observable.fromCallable(() -> {
                    return TeamManager.getInstance().getTeam(sid);
                }).concatMap((Function<TeamInfo, ObservableSource<?>>) teamInfo -> {
                    return TeamManager.getInstance().addCategory(teamInfo);
                });
            } else {
                observable = Observable.fromCallable(() -> {
                    return TeamManager.getInstance().getTeam(sid);
                }).concatMap((Function<TeamInfo, ObservableSource<?>>) teamInfo -> {
                    return TeamManager.getInstance().removeCategory(teamInfo);
                });
            }


            observable.subscribeOn(Schedulers.io())
                    .compose(this.<Object>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(new GroupSettingActivityClosure5(this))
                    .subscribe(o -> {}, e -> starSwitch.setChecked(!checked));
        });
    }

    private void refreshStickySwitch() {
        Observable.just(sid).map(new Function<String, Boolean>() {
            @Override
            public Boolean apply(String s) throws Exception {
                // A group with no stored session yet counts as not sticky.
                IMSession session = SessionDao.getInstance().query(s);
                boolean tope = false;
                if (session != null) {
                    tope = session.isTop();
                }
                return tope;
            }
        }).subscribeOn(Schedulers.io())
                .compose(this.<Boolean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean sticky) throws Exception {
                        stickySwitch.setChecked(sticky);
                    }
                });
        // A toggle writes the top flag to the session store. When no session exists yet, one is
        // created for the group with the new flag, an unread count of zero and the current IM time
        // as its last time.
        stickySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // There is no observeOn here, so the query, the write and notifyChanged all run on the
            // io thread.
            Observable.just(isChecked).subscribeOn(Schedulers.io())
                    .map(new Function<Boolean, IMSession>() {
                        @Override
                        public IMSession apply(Boolean aBoolean) throws Exception {
                            IMSession session = SessionDao.getInstance().query(sid);
                            // If neither a session nor the team is found, map returns null. RxJava
                            // 2 turns that into a NullPointerException error, which is only
                            // logged.
                            if (session == null) {
                                TeamInfo group = TeamManager.getInstance().getTeam(sid);
                                if (group != null) {
                                    session = SessionDao.getInstance().createWithLatestMessage(IMSession.builder()
                                            .sid(group.getTeam_id())
                                            .last(IMTime.currentTimeMillis())
                                            .serviceNo("")
                                            .groupId(group.getTeam_id())
                                            .isShown(true)
                                            .isTop(aBoolean)
                                            .uid(group.getTeam_id())
                                            .name(group.getName())
                                            .extra("clear")
                                            .unread(0));
                                }
                            } else {
                                // An existing session is only toggled by sid. The returned object
                                // is still the copy read before the toggle.
                                SessionDao.getInstance().toggleTopSession(session.getSid(), aBoolean);
                            }
                            return session;
                        }
                    })
                    .compose(this.<IMSession>bindToLifecycle())
                    .doOnNext(IMSession::notifyChanged)
                    .doOnError(MLog::e)
                    .subscribe(session -> {}, e -> {});
        });
    }

    private void refreshMuteSwitch() {

        // The initial state is true when the group is in either mute mode or aid mode, read on the
        // io thread.
        Observable.just(sid).map(s -> SettingBean.getInstance().inMuteOrAid(s))
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inMute -> {
                    muteSwitch.setChecked(inMute);
                    muteOption.setVisibility(inMute ? View.VISIBLE : View.GONE);
                    // The change listener is attached only after the loaded state has been
                    // applied. Any callback setChecked makes for the initial value therefore
                    // reaches no listener and writes nothing back.
                    addMuteSwitchListener();
                });

    }


    private void addMuteSwitchListener() {
        muteSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Observable.just(isChecked).subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .doOnNext(inMute -> {
                        boolean inMuteOrAid = SettingBean.getInstance().inMuteOrAid(sid);
                        // The XOR writes only when the stored state differs from the requested
                        // one. Example: the stored mode is aid (2), so inMuteOrAid is true, and
                        // turning the switch on gives true ^ true = false, so aid mode is kept and
                        // not replaced by 1. Turning it off gives true ^ false = true, so mode 0
                        // is written.
                        if (inMuteOrAid ^ inMute) {
                            // Turning the switch on writes mode 1, which refreshMuteText shows
                            // with the mute subtitle. Turning it off writes 0.
                            int recMode = inMute ? 1 : 0;
                            SettingBean.getInstance().setTeamRecMode(sid, recMode);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(inMute -> {
                        // 设置消息免打扰
                        muteOption.setVisibility(inMute ? View.VISIBLE : View.GONE);
                    });
        });
    }

    private void refreshMuteText() {
        // Read synchronously on the main thread. Mode 1 selects the mute subtitle and 2 the aid
        // subtitle; any other value leaves the subtitle as it was.
        int recMode = SettingBean.getInstance().getRecMode(sid);
        switch (recMode) {
            case 1:
                muteOption.setSubtitle(R.string.mc_rec_mode_mute);
                break;
            case 2:
                muteOption.setSubtitle(R.string.mc_rec_mode_aid);
                break;
        }
    }

    /**
     * isDismiss is true only for the group owner, so the owner gets a dismiss button and everyone
     * else a quit button. Either way a confirmation dialog comes first.
     */
    private void refreshButton(boolean isDismiss) {
        button.setVisibility(View.VISIBLE);
        button.setText(isDismiss ? R.string.p_session_group_setting_dismiss : R.string.p_session_group_setting_quit);
        // throttleFirst drops taps within 500 ms of the first one, so a quick double tap opens
        // only one confirmation dialog.
        RxView.clicks(button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            new AlertDialog.Builder(GroupSettingActivity.this).
                    setMessage(isDismiss ? R.string.p_session_group_setting_dismiss_tip :
                            R.string.p_session_group_setting_quit_msg)
                    .setPositiveButton(com.branoro.wrap.R.string.ok, (dialog, which) -> dismissOrQuitGroup(isDismiss))
                    .setNegativeButton(com.branoro.wrap.R.string.cancel, null).show();
        });

    }

    private void dismissOrQuitGroup(boolean isDismiss) {
        // Dismiss and leave run on the chat pool. There is no success callback here; the screen
        // closes when the dismissed or quit event arrives in registerListener.
        Observable.just(isDismiss).subscribeOn(AppUtil.chatPool()).compose(bindToLifecycle()).subscribe(dismiss -> {
            if (dismiss) {
                // Both calls name the signed-in user as the one acting.
                TeamManager.getInstance().dismiss(sid, MIMClient.getUsername());
            } else {
                TeamManager.getInstance().leave(sid, MIMClient.getUsername());
            }
        }, e -> {
            MLog.e(e);
            runOnUiThread(() -> Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show());
        });
    }


    private void refreshMembers() {
        Observable.fromCallable(() -> {
            // Members are always fetched REMOTE, so the count and strip reflect the server list at
            // each refresh.
            return TeamManager.getInstance().getMembers(sid, DataFetchType.REMOTE);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<Member>>bindToLifecycle()).subscribe(members -> {
            // The count shows the full list size, even though refreshMemberIcon shows at most
            // seven entries.
            memberNumTV.setText(getString(R.string.p_session_group_setting_member_num, members.size()));
            refreshWithCurrentMember(members);
        }, new ImExceptionConsumer() {
            @Override
            public void onError(String code, String message) {
                // Failures are only logged with their code and message. The count, the strip and
                // currentMember keep whatever they showed before.
                MLog.e("errorCode:" + code + " errorMsg:" + message);
            }
        });
    }

    private void refreshWithCurrentMember(List<Member> members) {
        // The list is stored before the async scan, so clickGroupMember and addMember see the new
        // members even while the role-based UI is still updating.
        this.members = members;
        Observable.fromIterable(members).compose(this.<Member>bindToLifecycle())
                .subscribeOn(AppUtil.chatPool())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Member>() {
                    @Override
                    public void accept(Member member) throws Exception {

                        // Only the entry for the signed-in account changes the UI. Every other
                        // member passes through without effect.
                        if (TextUtils.equals(member.getAccount(), MIMClient.getUsername())) {
                            currentMember = member;
                            groupAppBean.refreshMemberInSetting(GroupSettingActivity.this, currentMember);
                            // The team is read LOCAL on the main thread inside this callback, and
                            // it may be null.
                            TeamInfo team = TeamManager.getInstance().getTeam(sid, DataFetchType.LOCAL);
                            // Owners get the manage and edit rows, the add tile (unless it is a
                            // depart group) and the dismiss button. In a depart group,
                            // refreshDepartGroupButton(true) relabels that button.
                            if (member.isOwner()) {
                                refreshMemberIcon(members, true,team);
                                managerLayout.setVisibility(View.VISIBLE);
                                editLayout.setVisibility(View.VISIBLE);
                                refreshButton(true);
                                if (team != null && team.isDepartGroup()) {
                                    refreshDepartGroupButton(true);
                                }
                            } else if (member.isManager()) {
                                refreshMemberIcon(members, true,team);
                                managerLayout.setVisibility(View.VISIBLE);
                                editLayout.setVisibility(View.VISIBLE);
                                refreshButton(false);
                                if (team != null && team.isDepartGroup()) {
                                    managerLayout.setVisibility(View.GONE);
                                    refreshDepartGroupButton(false);
                                }
                            } else {
                                managerLayout.setVisibility(View.GONE);
                                editLayout.setVisibility(View.GONE);
                                // Ordinary members see the add tile only when the team allows
                                // member invites.
                                if (team!=null&&team.isEnable_member_invite()) {
                                    refreshMemberIcon(members, true,team);
                                } else {
                                    refreshMemberIcon(members, false,team);
                                }


                                refreshButton(false);
                                if (team != null && team.isDepartGroup()) {
                                    refreshDepartGroupButton(false);
                                }
                            }

                            // The coco state comes from the team's client custom JSON. An object
                            // under "coco" with "open" true shows the tips and wires the settings
                            // link. A missing key returns from this callback with isCoco
                            // unchanged.
                            if (CocoHelperKt.isCocoEnabled() && !BuildConfigHelper.fDisableCocoGroup()) {
                                if (team == null) {
                                    return;
                                }
                                try {
                                    if (!TextUtils.isEmpty(team.getClientCustom())) {
                                        JSONObject extend = new JSONObject(team.getClientCustom());
                                        if (!extend.has("coco")) return;
                                        // optJSONObject returns null when "coco" is not an object.
                                        // The next call then throws, and the catch below logs it
                                        // and resets isCoco to false.
                                        JSONObject coco = extend.optJSONObject("coco");
                                        isCoco = coco.optBoolean("open");
                                        if (isCoco) {
                                            cocoTips.setVisibility(View.VISIBLE);
                                            cocoSetting.setOnClickListener(v -> CocoHelperKt.openSessionSettings(GroupSettingActivity.this, sid, getCurUserMember(), "edit"));
                                        } else {
                                            cocoTips.setVisibility(View.GONE);
                                        }
                                    }
                                } catch (Exception e) {
                                    MLog.e(e);
                                    isCoco = false;
                                }
                            }
                        }
                    }
                }, e -> refreshMemberIcon(members, false,null));
    }

    //  是否是coco创建会话

    public boolean isCoco = false;

    /**
     * Runs after refreshButton for depart groups. For the owner it relabels the button and binds
     * another throttled dismiss confirmation; otherwise it hides the button that refreshButton had
     * just shown.
     */
    private void refreshDepartGroupButton(boolean isDismiss) {
        if (isDismiss) {
            button.setText(R.string.p_session_depart_group_dismiss);
            RxView.clicks(button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                new AlertDialog.Builder(GroupSettingActivity.this).
                        setMessage(isDismiss ? R.string.p_session_group_setting_dismiss_tip :
                                R.string.p_session_group_setting_quit_msg)
                        .setPositiveButton(com.branoro.wrap.R.string.ok, (dialog, which) -> dismissOrQuitGroup(isDismiss))
                        .setNegativeButton(com.branoro.wrap.R.string.cancel, null).show();
            });
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Depart groups never get the add tile, whatever role the caller passed in.
     */
    private void refreshMemberIcon(List<Member> members, boolean isAdminOrOwner,TeamInfo teamInfo) {
        boolean managerInvite = true;
        if (teamInfo != null) {
            managerInvite = !teamInfo.isDepartGroup();
        }
        isAdminOrOwner = isAdminOrOwner && managerInvite;
        // The cap keeps exactly one page of seven cells. Example: with 10 members, an owner of a
        // normal group sees 6 members plus the add tile, while the same owner of a depart group
        // sees 7 members and no tile. With 5 members nothing is cut.
        if (members.size() > 6 && isAdminOrOwner && managerInvite) {//增加一个加号
            members = members.subList(0, 6);
        } else if (members.size() > 7) {
            members = members.subList(0, 7);
        }
        // The adapter may receive a subList view backed by the stored members list, not a separate
        // copy.
        groupSettingMemberAdapter.setData(members, isAdminOrOwner);
        groupSettingMemberAdapter.notifyDataSetChanged();
    }


    private void registerListener() {
        // Both listeners are bound to the activity lifecycle before register(), so events stop
        // once the lifecycle ends.
        MIMClient.listener(new TeamListener() {
            @Override
            public void created(TeamInfo teamInfo) {
                // This opens the chat for any newly created team, with no check against sid, and
                // CLEAR_TOP brings an existing chat screen forward.
                if (teamInfo != null) {
                    V5ChatActivity.intent(GroupSettingActivity.this)
                            .uid(teamInfo.getTeam_id())
                            .name(teamInfo.getName())
                            .sid(teamInfo.getTeam_id())
                            .appkey(teamInfo.getApp_key())
                            .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .start();
                }

            }

            @Override
            public void creatorChange(String oldCreator, String newCreator, String teamId) {
                if (TextUtils.equals(teamId, sid)) {
                    getGroup(DataFetchType.LOCAL);
                    refreshMembers();
                }
            }

            @Override
            public void infoChange(TeamInfo teamInfo) {
                if (teamInfo != null && TextUtils.equals(teamInfo.getTeam_id(), sid)) {
                    // An info change fetches LOCAL_REMOTE, so the header also picks up server-side
                    // changes such as a new name or icon.
                    getGroup(DataFetchType.LOCAL_REMOTE);
                    refreshMembers();
                }
            }

            @Override
            public void dismissed(String operator, String teamId, String teamName) {
                if (TextUtils.equals(teamId, sid)) {
                    // A dismissal of this group closes the screen; the matching dismiss call is
                    // made in dismissOrQuitGroup.
                    finish();
                }
            }

            @Override
            public void quit(String teamId, String account, String teamName, String nickInTeam) {
                // If the current user is the one who left, the screen closes; otherwise only the
                // member list is reloaded.
                if (TextUtils.equals(sid, teamId)) {
                    if (TextUtils.equals(account, MIMClient.getUsername())) {
                        finish();
                    } else {
                        refreshMembers();
                    }

                }
            }

            @Override
            public void membersAdded(List<String> accounts, String teamId, String teamName, List<String> appKeys, List<String> nicksInTeam) {
                if (TextUtils.equals(sid, teamId)) {
                    // While the screen is resumed the team is fetched REMOTE; otherwise
                    // LOCAL_REMOTE is used.
                    DataFetchType dataFetchType = isResumedState() ? DataFetchType.REMOTE : DataFetchType.LOCAL_REMOTE;
                    getGroup(dataFetchType);
                    refreshMembers();
                }
            }
        }).lifecycle(getLifecycle()).register();

        MIMClient.listener(new TeamManagerListener() {
            @Override
            public void add(String sid, String operator, String[] members) {
                // The parameter sid shadows the field, so the field is reached through
                // GroupSettingActivity.this.
                if (TextUtils.equals(GroupSettingActivity.this.sid, sid)) {
                    refreshMembers();
                }
            }

            @Override
            public void remove(String sid, String operator, String[] members) {
                if (TextUtils.equals(GroupSettingActivity.this.sid, sid)) {
                    refreshMembers();
                }
            }
        }).lifecycle(getLifecycle()).register();

        // The cast expects the app bar's layout params to carry an AppbarZoomBehavior. Any other
        // behavior type would throw a ClassCastException, while no behavior at all skips the
        // listener.
        AppbarZoomBehavior behavior = (AppbarZoomBehavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior != null) {
            behavior.setBottomChangeListener((child, bottomY) -> {
                // When the zoomed app bar stretches past its height, the header moves down by the
                // overshoot. Example: with an app bar height of 600 and a bottomY of 700, the
                // header is translated by 100.
                if (bottomY >= child.getHeight()) {
                    groupHeadLayout.setTranslationY(bottomY - behavior.getAppbarHeight());
                }
            });
        }
    }

    @OnClick(R.id.group_setting_brcode)
    public void clickBrcode(View v) {
        TeamInfo teamInfo = null;
        try {
            // Lookup failures are logged, and nothing opens unless a team was found.
            teamInfo = TeamManager.getInstance().getTeam(sid, DataFetchType.LOCAL);
        } catch (Exception e) {
            MLog.e(e);
        }
        if (teamInfo != null) {
            Intent intent = new Intent(getContext(), GroupQrCodeActivity.class);
            intent.putExtra("sid", sid);
            intent.putExtra("nameStr", teamInfo.getName());
            intent.putExtra("headInfo", teamInfo.getHeadinfo());
            // The team is passed both as separate name and head extras and whole, through the
            // Serializable cast.
            intent.putExtra("teamInfo", (Serializable) teamInfo);
            startActivity(intent);
        }
    }


    @OnClick(R.id.group_setting_info_layout)
    public void clickGroupInfo(View v) {
        Intent intent = new Intent(getContext(), GroupInfoActivity.class);
        intent.putExtra("sid", sid);
        // currentMember may still be null here if the member load has not finished.
        intent.putExtra("member", currentMember);
        startActivity(intent);
    }


    @OnClick(R.id.group_setting_member_layout)
    public void clickGroupMember(View v) {
        // Nothing happens until the first member load has stored a list. The depart-group flag is
        // added only when the local team lookup succeeds.
        if (members != null) {
            Intent intent = new Intent(getContext(), GroupMemberActivity.class);
            intent.putExtra("sid", sid);
            intent.putExtra("mode", 2);
            TeamInfo teamInfo = null;
            try {
                teamInfo = TeamManager.getInstance().getTeam(sid, DataFetchType.LOCAL);
            } catch (Exception e) {
                MLog.e(e);
            }
            if (teamInfo != null) {
                intent.putExtra("isDepartGroup", teamInfo.isDepartGroup());
            }
            startActivity(intent);
        }
    }

    @OnClick(R.id.group_setting_manager_layout)
    public void clickGroupManage(View v) {
        Intent intent = new Intent(getContext(), GroupManageActivity.class);
        // Only the group id is passed; the manage screen loads everything else itself.
        intent.putExtra(EXTRA_SID, sid);
        startActivity(intent);
    }

    @OnClick(R.id.group_setting_edit_layout)
    public void clickBulletin(View v) {
        // The bulletin screen needs the member for role checks, so the tap is ignored until
        // currentMember is known.
        if (currentMember != null) {
            Intent intent = new Intent(getContext(), GroupBulletinActivity.class);
            intent.putExtra(EXTRA_SID, sid);
            intent.putExtra("member", currentMember);
            startActivity(intent);
        }
    }

    @OnClick(R.id.group_setting_image_layout)
    public void clickGroupImage(View v) {
        // Copies the launching intent so the media screen receives the same sid, uid and name
        // extras.
        Intent intent = new Intent(getIntent());
        intent.setClass(getContext(), RoamingMediaActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.group_setting_file_layout)
    public void clickGroupFile(View v) {
        Intent intent = new Intent(getIntent());
        intent.setClass(getContext(), RoamingFileActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.group_setting_clear_layout)
    public void clickClear(View v) {
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(R.string.p_session_group_setting_clear_history)
                .setPositiveButton(R.string.p_session_group_setting_delete_comfirm, (dialog1, which) -> {
                    // The history is cleared on the io thread. With no observeOn, the confirmation
                    // toast call is made from that same thread.
                    Observable.just(sid).subscribeOn(Schedulers.io())
                            .compose(this.<String>bindToLifecycle())
                            .doOnNext(s -> MessageDao.getInstance().clear(s)).subscribe(s -> ToastUtils.showShort(getContext(), R.string.chat_setting_finish_delete));
                }).setNegativeButton(com.branoro.wrap.R.string.cancel, null).create();
        // The dialog is wrapped in McDialogFragment and shown through the fragment manager.
        McDialogFragment.newInstance(dialog)
                .show(getSupportFragmentManager());
    }

    @OnClick(R.id.group_setting_history_layout)
    public void clickHistory(View v) {
        Intent intent = new Intent(getIntent());
        intent.setComponent(new ComponentName(getContext(), RoamingIndexActivity.class));
        startActivity(intent);
    }

    @OnClick(R.id.group_setting_message_layout)
    public void clickMessageSetting(View v) {
        // The sheet is kept in a field so MuteAdapter can dismiss it after an option is picked.
        muteSheet = new McActionSheet.Builder().setAdapter(new MuteAdapter()).build();
        muteSheet.show(getSupportFragmentManager());
    }


    private void share() {
        McShareDialogFragment fragment = McShareDialogFragment.newInstance();
        // The image file name is the text of sid's hash code. It is passed through map as the name
        // under which bitmapToImage saves the QR code.
        fragment.setOnShareListener(type -> Observable.just(String.valueOf(sid.hashCode()))
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    showLoading(false);
                    // The QR code encodes the package name, "#groupchat#" and sid, at a width
                    // derived from 300 by completeWidth.
                    int width = VCardUtil.completeWidth(300, getResources());
                    Intent data = VCardUtil.createVcardData(null, null, null, null, null, null,
                            getPackageName() + "#groupchat#" + sid);
                    Bitmap bitmap = VCardUtil.createVcard2DCode(getContext(), data, width);
                    return BitmapUtil.bitmapToImage(getContext(), s, bitmap);
                }).filter(s -> {
                    hideTipsDialog();
                    // The loading dialog is closed here, and an empty path stops the share because
                    // filter lets no item through.
                    return !TextUtils.isEmpty(s);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // WECHAT and MOMENTS share the saved image file through ShareAction to the
                    // WEIXIN and WEIXIN_CIRCLE platforms. MISSION passes its path to the chooser.
                    switch (type) {
                        case WECHAT: {
                            UMImage image = new UMImage(GroupSettingActivity.this, new File(s));
                            new ShareAction(GroupSettingActivity.this).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).share();
                            break;
                        }
                        case MOMENTS: {
                            UMImage image = new UMImage(GroupSettingActivity.this, new File(s));
                            new ShareAction(GroupSettingActivity.this).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).share();
                            break;
                        }
                        case MISSION:
                            ChooseActivity.intent(GroupSettingActivity.this)
                                    .actionType(SelectActionType.SHARE_TO_MEIXIN)
                                    .supportCustomerTitle(true)
                                    .qrCodePath(s)
                                    .start();
                            break;
                    }
                }));

        fragment.show(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecModeChangeEvent event) {
        // A posted rec mode change re-reads the mode on the main thread and updates the subtitle,
        // including changes made through MuteAdapter.
        refreshMuteText();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch ((item.getItemId())) {
            case R.id.action_group_setting_share:
                share();
                break;
            default:
                // Every other item, such as the navigation icon, goes to the base activity.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public McActionSheet muteSheet;


    @OnClick(R.id.p_session_group_coco_create)
    public void clickCoco(View v) {
        // The guard checks currentMember, which is matched by MIMClient.getUsername(). The member
        // passed on is looked up separately by MucSdk.uid().
        if (currentMember == null) {
            return;
        }
        CocoHelperKt.openSessionSettings(GroupSettingActivity.this, sid, getCurUserMember(), "create");
    }

    private void showCoCoDialog() {
        // A confirmation dialog that opens the coco session settings in edit mode.
        new AlertDialog.Builder(this)
                .setMessage(R.string.p_session_group_setting_coco_dialog)
                .setPositiveButton(R.string.p_session_group_setting_coco, (dialog, which) -> {
                    CocoHelperKt.openSessionSettings(this, sid, getCurUserMember(), "edit");
                })
                .setNegativeButton(com.branoro.news.R.string.back, null)
                .show();
    }

    private Member getCurUserMember() {
        // Linear scan by MucSdk.uid(). It returns null when members are not loaded, the list is
        // empty or no account matches.
        if (members == null || members.isEmpty()) return null;
        for (Member member : members) {
            if (TextUtils.equals(member.getAccount(), MucSdk.uid())) {
                return member;
            }
        }
        return null;
    }

    /**
     * A two-row action sheet. Row 0 writes rec mode 1 and row 1 writes mode 2, the same numbers
     * refreshMuteText maps to the mute and aid subtitles.
     */
    public class MuteAdapter extends RecyclerView.Adapter<McActionSheet.ItemHolder> {

        public Integer[] data = new Integer[2];

        private MuteAdapter() {
            data[0] = R.string.mc_rec_mode_mute;
            data[1] = R.string.mc_rec_mode_aid;
        }

        @NonNull
        @Override
        public McActionSheet.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new McActionSheet.ItemHolder(LayoutInflater.from(parent.getContext()).inflate(com.branoro.news.R.layout.mc_ui_recycler_item_action_sheet_option, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull McActionSheet.ItemHolder holder, int position) {
            holder.option.setText(data[position]);
            // Observable.just runs synchronously on the clicking main thread. The mode is written
            // first, and then doFinally dismisses the sheet if it was stored.
            holder.option.setOnClickListener(v -> Observable.just(position).doFinally(() -> {
                if (muteSheet != null) {
                    runOnUiThread(() -> muteSheet.dismiss());
                }
            }).subscribe(i -> {
                int recMode;
                switch (i) {
                    case 0:
                        recMode = 1;
                        SettingBean.getInstance().setTeamRecMode(sid, recMode);
                        break;
                    case 1:
                        recMode = 2;
                        SettingBean.getInstance().setTeamRecMode(sid, recMode);
                        break;
                }
            }));
        }

        @Override
        public int getItemCount() {
            // Always 2, the fixed size of data.
            return data.length;
        }

    }

}
