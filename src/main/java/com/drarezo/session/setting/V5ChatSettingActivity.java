/*
 * Shows settings for a one-to-one chat, identified by the sid, uid, name and appkey extras that
 * IntentBuilder puts into the launching Intent. onCreate reads those extras, loads the avatar and
 * the other user's position, and wires the avatar row, the pin switch and the create-group button,
 * while ButterKnife routes the history and clear rows to clickHistory and clickClear. Database
 * work (session lookup, pin toggle, message clear) runs on the io scheduler and is tied to the
 * activity lifecycle through bindToLifecycle. The theOther field is filled by the async user
 * lookup and read later by the create-group button, which builds a fallback user from the extras
 * when the lookup has not delivered. Whether the group button is shown follows UserAppAccess
 * through the refreshAccess callback.
 */
package com.drarezo.session.setting;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.SelectActionType;
import com.drarezo.contacts.choose.SelectedViewModel;
import com.drarezo.contacts.choose.item.UserSelectedItem;
import com.drarezo.im.api.manager.IMTime;
import com.drarezo.im.api.model.IMSession;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.session.roaming.RoamingIndexActivity;
import com.drarezo.util.ToastUtils;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.UserAppAccess;
import com.branoro.core.impl.Organization;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.glide.GlideUtil;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.rest.result.OrgObserver;
import com.branoro.wrap.R;

import app.im.service.MessageDao;
import app.im.service.SessionDao;
import app.im.service.SessionTypeResolver;
import app.im.service.TeamManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class V5ChatSettingActivity extends McBaseActivity implements UserAppAccess.Observer {

    /**
     * Extra keys shared by IntentBuilder and onCreate; UID_EXTRA is also reused when opening the
     * vCard, and clickHistory forwards all of them by copying the launching intent.
     */
    public static final String SID_EXTRA = "sid";
    public static final String UID_EXTRA = "uid";
    public static final String FAPP_EXTRA = "fApp";
    public static final String NAME_EXTRA = "name";

    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(com.zendetro.izijin.R.id.name)
    public TextView nameTv;
    @BindView(com.zendetro.izijin.R.id.description)
    public TextView description;
    @BindView(R.id.arrow)
    public ImageView arrow;
    @BindView(com.zendetro.izijin.R.id.sticky_switch)
    public Switch stickySwitch;
    @BindView(com.zendetro.izijin.R.id.history_tv)
    public TextView historyTv;
    @BindView(com.zendetro.izijin.R.id.clear_local_tv)
    public TextView clearLocalTv;
    @BindView(com.zendetro.izijin.R.id.create_group_btn)
    public View createGroupBtn;

    public String sid;
    public String uid;
    public String appkey;
    public String name;
    /**
     * The other participant, set only when getUser succeeds, so it stays null until then and after
     * a failed request.
     */
    public OrganizationUser theOther;

    /**
     * Entry point for starting this screen, e.g.
     * intent(ctx).sid(s).uid(u).name(n).appkey(a).start().
     */
    public static IntentBuilder intent(Context context) {
        return new V5ChatSettingActivity.IntentBuilder(context);
    }

    @Override
    public int getActionBarTitle() {
        return com.zendetro.izijin.R.string.p_session_chat_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zendetro.izijin.R.layout.p_session_activity_chat_setting);
        // Must run before any view field is touched, since every @BindView field is null until
        // binding.
        ButterKnife.bind(this);

        // Both rows get the same right-arrow drawable in the end position, with left, top and
        // bottom left empty.
        historyTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), com.zendetro.izijin.R.drawable.p_contacts_right_arrow_icon), null);
        clearLocalTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), com.zendetro.izijin.R.drawable.p_contacts_right_arrow_icon), null);

        // Values are read once here and used by every later handler; an extra missing from the
        // intent leaves its field null.
        sid = getIntent().getStringExtra(SID_EXTRA);
        uid = getIntent().getStringExtra(UID_EXTRA);
        name = getIntent().getStringExtra(NAME_EXTRA);
        appkey = getIntent().getStringExtra(FAPP_EXTRA);

        nameTv.setText(name);

        // Registers this activity, tied to its lifecycle, so UserAppAccess can call refreshAccess
        // to show or hide the create-group button.
        UserAppAccess.addObserver(getLifecycle(), this);

        ((View) avatar.getParent()).setOnClickListener(v -> {
            // The whole row holding the avatar opens the vCard; appkey is sent under the literal
            // key "appkey", not under FAPP_EXTRA.
            Intent intent = new Intent(getContext(), V5VCardActivity.class);
            intent.putExtra(UID_EXTRA, uid);
            intent.putExtra("appkey", appkey);
            startActivity(intent);
        });

        GlideUtil.createContactHead(avatar, uid, appkey);
        // Starts the async load of the pin state and installs the switch listener.
        refreshStickySwitch();
        // Fetches the other user on io and delivers on the main thread; bindToLifecycle drops the
        // result once the activity is gone. On failure nothing is shown and theOther stays null.
        Organization.getInstance(getContext())
                .getUser(OrgRequestHeaderBuilder.min(), uid, appkey)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrgObserver<OrganizationUser>(getContext()) {
                    @Override
                    public void onSuccess(OrganizationUser organizationUser) throws Exception {
                        theOther = organizationUser;
                        description.setText(organizationUser.getPositionname());
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }
                });
        createGroupBtn.setOnClickListener(v -> {
            // Falls back to a user built from the intent extras when the lookup has not delivered,
            // so the button works before or without a successful getUser.
            if (theOther == null) {
                theOther = new OrganizationUser();
                theOther.setUid(uid);
                theOther.setAppkey(appkey);
                theOther.setCn(name);
            }
            UserSelectedItem item = new UserSelectedItem(theOther);
            // The selection, holding just this user, is stored in the activity's SelectedViewModel
            // before ChooseActivity starts in multi-select CREATE_GROUP mode.
            ArrayList list = new ArrayList<>(2);
            list.add(item);
            SelectedViewModel.attachViewModelProvider(getActivity())
                    .setSelectedItems(list, false);
            ChooseActivity.intent(getActivity())
                    .actionType(SelectActionType.CREATE_GROUP)
                    .forceMulti(true)
                    .supportCustomerTitle(true)
                    .start();
        });
    }

    @OnClick(com.zendetro.izijin.R.id.history_tv)
    public void clickHistory(View view) {
        // Copying the launching intent carries sid, uid, name and appkey over to
        // RoamingIndexActivity; only the component and the extra_type value are changed.
        Intent intent = new Intent(getIntent());
        intent.setComponent(new ComponentName(getContext(), RoamingIndexActivity.class));
        intent.putExtra("extra_type", 254);
        startActivity(intent);
    }

    @OnClick(com.zendetro.izijin.R.id.clear_local_tv)
    public void clickClear(View view) {
        // Messages are deleted only from the confirm button; cancel just closes the dialog. The
        // dialog is wrapped in McDialogFragment and shown through the fragment manager.
        McDialogFragment.newInstance(new AlertDialog.Builder(this)
                        .setMessage(com.zendetro.izijin.R.string.p_session_group_setting_clear_history)
                        .setPositiveButton(com.zendetro.izijin.R.string.p_session_group_setting_delete_comfirm, (dialog, which) -> {
                            // Clears local messages for this sid through MessageDao on io, then
                            // shows a completion toast; the chain is dropped if the activity ends
                            // first.
                            Observable.just(sid)
                                    .subscribeOn(Schedulers.io())
                                    .compose(V5ChatSettingActivity.this.bindToLifecycle())
                                    .doOnNext(s -> {
                                        MessageDao.getInstance().clear(s);
                                    })
                                    .subscribe(s -> {
                                        ToastUtils.showShort(getContext(), com.zendetro.izijin.R.string.chat_setting_finish_delete);
                                    });
                        })
                        .setNegativeButton(com.branoro.wrap.R.string.cancel, null)
                        .create()
        ).show(getSupportFragmentManager());
    }

    @Override
    public void refreshAccess() {
        // Hides the button entirely (GONE, taking no space) when group access is missing.
        createGroupBtn.setVisibility(UserAppAccess.hasGroupAccess() ? View.VISIBLE : View.GONE);
    }

    /**
     * Two steps: schedule loading the stored pin state into the switch, then install the listener
     * that writes changes back.
     */
    private void refreshStickySwitch() {
        Observable.just(sid)
                .map(s -> {
                    IMSession session = SessionDao.getInstance().query(s);
                    // A missing session counts as not pinned, so the switch starts off.
                    return (session != null && session.isTop());
                })
                .subscribeOn(Schedulers.io())
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    stickySwitch.setChecked(aBoolean);
                });

        // Each toggle writes the new state b on io: an existing session gets toggleTopSession,
        // otherwise a session is created with isTop set to b.
        stickySwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            Observable.just(b)
                    .subscribeOn(Schedulers.io())
                    .map(aBoolean -> {
                        IMSession session = SessionDao.getInstance().query(sid);
                        // A one-to-one chat has no team, so its session is built from the intent
                        // values instead.
                        if (session == null) {
                            // No session yet: create one from the team info with the requested pin state
                            TeamInfo team = SessionTypeResolver.get().isGroupChat(sid) ? TeamManager.getInstance().getTeam(sid) : null;
                            // Group branch: sid, groupId and uid all take the team id and the name
                            // comes from the team; appkey is not set here.
                            if (team != null) {
                                SessionDao.getInstance().createWithLatestMessage(IMSession.builder().sid(team.getTeam_id()).last(IMTime.currentTimeMillis()).serviceNo("").groupId(team.getTeam_id()).isShown(true).isTop(aBoolean).uid(team.getTeam_id()).name(team.getName()).extra("clear").unread(0));
                            } else {
                                // Uses the uid, name and appkey read from the intent; both
                                // branches set extra "clear", unread 0 and the current IM time as
                                // last.
                                SessionDao.getInstance().createWithLatestMessage(IMSession.builder().sid(sid).last(IMTime.currentTimeMillis()).serviceNo("").isShown(true).isTop(aBoolean).uid(uid).name(name).appkey(appkey).extra("clear").unread(0));
                            }
                            session = SessionDao.getInstance().query(sid);
                        } else {
                            SessionDao.getInstance().toggleTopSession(session.getSid(), aBoolean);
                        }
                        // When a session was created, it is read back here. If that read still
                        // gives null, RxJava rejects it from map and the error is handled below.
                        return session;
                    })
                    .compose(bindToLifecycle())
                    .doOnNext(IMSession::notifyChanged)
                    .subscribe(s -> {
                    }, Throwable::printStackTrace);
        });
    }

    /**
     * Builds the Intent for this screen; each setter writes one extra and returns this for
     * chaining. get returns the Intent without starting it, start launches it from the stored
     * context.
     */
    public static class IntentBuilder {
        public Intent intent;
        public Context context;

        private IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(context, V5ChatSettingActivity.class);
        }

        public V5ChatSettingActivity.IntentBuilder sid(String sid) {
            intent.putExtra(SID_EXTRA, sid);
            return this;
        }

        public V5ChatSettingActivity.IntentBuilder uid(String uid) {
            intent.putExtra(UID_EXTRA, uid);
            return this;
        }

        public V5ChatSettingActivity.IntentBuilder name(String name) {
            intent.putExtra(NAME_EXTRA, name);
            return this;
        }

        public V5ChatSettingActivity.IntentBuilder appkey(String appkey) {
            intent.putExtra(FAPP_EXTRA, appkey);
            return this;
        }

        public Intent get() {
            return intent;
        }

        public void start() {
            context.startActivity(intent);
        }

    }
}
