/*
 * Runs a single chat session screen: it reads the session id and peer details from the launching
 * Intent, shows the list of messages in a V5ChatFragment, and builds the bottom input bar with
 * text, voice, sticker, gallery, capture and options panels. onCreate binds the views first and
 * then calls initExtras, because every later step reads sid, uid and toAppkey. Text typed in
 * chatBottomEdit carries @-mention spans kept by RemindHandler; those spans are written to a draft
 * in onStop and rebuilt from the draft on the next open. The keyboard and the sub-panels share
 * chatPanelRoot and are switched by KPSwitchConflictUtil, while bottomBtnClickListener keeps at
 * most one bottom button selected. Long-pressing a message switches the screen into a multi-select
 * mode, which swaps the input bar for messageMoreLayout until exitActionMode.
 */
package com.drarezo.session.chat;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.StatusBarUtil;
import com.drarezo.coco.CocoHelperKt;
import com.drarezo.contacts.choose.ChooseActivity;
import com.drarezo.contacts.choose.SelectActionType;
import com.drarezo.http.result.Result;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.MIMClient;
import com.drarezo.im.api.exception.ImExceptionConsumer;
import com.drarezo.im.api.listener.TeamListener;
import com.drarezo.im.api.manager.AudioManager;
import com.drarezo.im.api.manager.GroupManager;
import com.drarezo.im.api.manager.MessageManager;
import com.drarezo.im.api.manager.SidManager;
import com.drarezo.im.api.manager.UserManager;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.OnlineStatusUser;
import com.drarezo.im.api.model.TeamInfo;
import com.drarezo.im.api.type.DataFetchType;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.type.SidType;
import com.drarezo.log.MLog;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.activity.MyPcActivity;
import com.drarezo.session.bean.GroupAppBean;
import com.drarezo.session.bean.V5NonTraceHelper;
import com.drarezo.session.bean.V5SessionBean;
import com.drarezo.session.setting.GroupBulletinActivity;
import com.drarezo.session.setting.GroupSettingActivity;
import com.drarezo.session.setting.V5ChatSettingActivity;
import com.drarezo.session.widget.AudioRecordButton;
import com.drarezo.session.widget.AudioRecordStateView;
import com.drarezo.session.widget.QuoteTextLayout;
import com.drarezo.sticker.emojicon.Emoticon;
import com.drarezo.sticker.model.Sticker;
import com.drarezo.sticker.ui.StickerAdapter;
import com.drarezo.sticker.ui.StickerFragment;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.FileProvider7;
import com.drarezo.util.ResUtils;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.kpswitch.util.KPSwitchConflictUtil;
import com.drarezo.widget.kpswitch.util.KeyboardUtil;
import com.drarezo.widget.kpswitch.widget.KPSwitchPanelFrameLayout;
import com.branoro.ConnectApplication;
import com.branoro.activity.McBaseActivity;
import com.branoro.bean.ChatBean;
import com.branoro.bean.ConfigBean;
import com.branoro.bean.ErrorTipBean;
import com.branoro.bean.MessageBuilder;
import com.branoro.bean.UserAppAccess;
import com.branoro.common.sdk.util.URL;
import com.branoro.core.impl.Organization;
import com.branoro.database.factory.OrgDaoFactory;
import com.branoro.model.BaseOrganizationUser;
import com.branoro.model.ChatDraftsInfo;
import com.branoro.model.EmpExtInfo;
import com.branoro.model.OrganizationUser;
import com.branoro.rest.OrgRequestHeaderBuilder;
import com.branoro.rest.result.OrgObserver;
import com.branoro.utils.AppUtil;
import com.branoro.utils.AvChatUtil;
import com.branoro.utils.DepartGroupMarkHelper;
import com.branoro.utils.EmojiUtil;
import com.branoro.utils.FragmentUtil;
import com.branoro.utils.RemindHandler;
import com.zendetro.izijin.R;

import app.im.service.AudioManagerAccess;
import app.im.service.MessageDao;
import app.im.service.MessageSender;
import app.im.service.SessionDao;
import app.im.service.SessionTypeResolver;
import app.im.service.TeamManager;
import app.im.service.UserManagerProvider;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.drarezo.util.McPreferences;
import app.ui.guide.GuideHelper;
import base.swipeback.SwipeBackManager;
import base.swipeback.SwipeListener;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import app.permission.PermissionRequester;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ChatEnv overrides below give the hosted fragments the session identity (sid, uid, toAppkey),
 * the IM managers, and input-bar actions such as reEdit, addRemind, reply and selectMessage; the
 * View.OnClickListener handles the multi-select action buttons, and the SwipeListener closes the
 * keyboard during swipe-back.
 */
public class V5ChatActivity extends McBaseActivity implements ChatEnv, View.OnClickListener, SwipeListener {

    /**
     * Keys for the Intent extras. IntentBuilder writes them; initExtras, isReadOnly and onCreate
     * read some of them, and the whole extras Bundle is also handed to the chat fragment and to
     * the draft handling in saveDrafts.
     */
    public static final String SID_EXTRA = "sid";
    public static final String NAME_EXTRA = "name";
    public static final String UID_EXTRA = "uid";
    public static final String APPKEY_EXTRA = "appkey";
    public static final String MSG_EXTRA = "msgId";
    public static final String DATE_EXTRA = "date";
    public static final String FROM_EXTRA = "from";
    public static final String LAST_UNREAD_EXTRA = "lastUnread";
    public static final String ROLLBACK_EXTRA = "rollback";
    public static final String READ_ONLY_EXTRA = "readOnly";
    public static final String AUTO_REPLY_EXTRA = "autoReply";
    public static final String SESSION_UNREAD_EXTRA = "sessionUnread";
    /**
     * 群聊
     */
    public boolean isGroupChat;

    /**
     * Values for the rollback extra. onBackPressed finishes with a result for ROLL_BACK and
     * ALWAYS_ROLL_BACK and opens MainActivity otherwise; sending a text turns ROLL_BACK into
     * NOT_ROLL_BACK, while ALWAYS_ROLL_BACK is left as it is.
     */
    public static final int ROLL_BACK = 1;
    public static final int NOT_ROLL_BACK = 0;

    /**
     * MSG_MAX_LENGTH caps a text message at 3000 chars in sendTextMsg; SCALE_LINES is the line
     * count above which the expand button (actionScale) appears, so a third line shows it.
     */
    public static final int MSG_MAX_LENGTH = 3000;
    public static final int ALWAYS_ROLL_BACK = 2;
    public static final int SCALE_LINES = 2;


    /**
     * These are filled from the extras in initExtras. toAppkey is not read from APPKEY_EXTRA; it
     * is worked out from sid through SessionTypeResolver.
     */
    public String sid;
    public String uid;
    public String name;
    /**
     * Set by showCamera before the camera app starts, and read back in onActivityResult request 11
     * to send the captured photo.
     */
    public String filePathCamera;
    public String toAppkey;
    public int rollback;
    /**
     * lastUnread is what getUnReadCount returns, and a value above zero makes onDestroy report the
     * session as read; sessionUnread is the count shown beside the navigation button.
     */
    public int lastUnread;
    public int sessionUnread;
    public MessageManager messageManager;
    public UserManager userManager;
    public GroupManager groupManager;
    public AudioManager audioManager;
    /**
     * Set after the member picker returns; it is consumed on the next window focus gain to reopen
     * the keyboard.
     */
    public boolean showKeyboardOnResume;
    public ExtBubbleStateHelper extBubbleStateHelper = new ExtBubbleStateHelper();
    public V5ChatFragment chatFragment;
    public ChatPhotoFragment chatPhotoFragment;
    public StickerFragment stickerFragment;
    public RemindHandler remindHandler;
    public V5NonTraceHelper nonTraceHelper;

    /**
     * Set true when a non-empty draft is restored. The next onPressAt clears it and returns
     * without opening the member picker.
     */
    public boolean skipSelectAction = false;

    /**
     * originalEditHeight is saved by zoomIn so that zoomOut can animate back to it; maxEditHeight
     * is the normal height cap, put back when zoomOut ends.
     */
    public int originalEditHeight;
    public int maxEditHeight;

    @BindView(R.id.chat_bottom_voice_btn)
    public AppCompatImageView chatBottomVoiceBtn;

    @BindView(R.id.chat_bottom_sticker_btn)
    public AppCompatImageView chatBottomStickerBtn;

    @BindView(R.id.chat_bottom_img_btn)
    public AppCompatImageView chatBottomImgBtn;

    @BindView(R.id.chat_bottom_capture_btn)
    public AppCompatImageView chatBottomCaptureBtn;

    @BindView(R.id.chat_bottom_edit_layout)
    public View chatBottomEditLayout;

    @BindView(R.id.chat_bottom_edit)
    public EditText chatBottomEdit;

    @BindView(R.id.chat_bottom_at_btn)
    public AppCompatImageView chatBottomAtBtn;

    @BindView(R.id.chat_bottom_more_btn)
    public AppCompatImageView chatBottomMoreBtn;

    @BindView(R.id.chat_bottom_bar)
    public LinearLayout chatBottomBar;


    @BindView(R.id.chat_send_btn)
    public TextView chatSendBtn;

    /**
     * Expand toggle for the input field: its selected state means the field is expanded to the
     * toolbar. Its visibility follows the line count while it is not selected.
     */
    @BindView(R.id.action_scale)
    public AppCompatImageView actionScale;

    /**
     * Used only for its on-screen position in zoomIn, to measure how far the field can grow.
     */
    @BindView(R.id.chat_bottom_edit_layout_wrapper)
    public View getChatBottomEditWrapper;


    /**
     * Press-to-talk button shown in place of chatBottomEditLayout in voice mode; its listener is
     * set up at the end of initBottomBar.
     */
    @BindView(R.id.send_voice_btn)
    public AudioRecordButton sendVoiceBtn;


    /**
     * The three sub-panels inside chatPanelRoot, hosting the photo picker, the sticker and the
     * options fragments; KPSwitchConflictUtil pairs each with its trigger button.
     */
    @BindView(R.id.chat_gallery_panel)
    public View chatGalleryPanel;
    @BindView(R.id.chat_sticker_panel)
    public View chatStickerPanel;
    @BindView(R.id.chat_options_panel)
    public View chatOptionsPanel;

    /**
     * Holds the message being quoted. It builds the outgoing MessageBuilder and is saved with
     * drafts.
     */
    @BindView(R.id.quote_text_layout)
    public QuoteTextLayout quoteTextLayout;

    @BindView(R.id.chat_list_layout)
    public FrameLayout chatListLayout;

    @BindView(R.id.button_layout)
    public LinearLayout buttonLayout;

    @BindView(R.id.chat_panel_root)
    public KPSwitchPanelFrameLayout chatPanelRoot;

    /**
     * Action bar for multi-select mode. Its children get this activity as click listener in
     * setMessageMoreLayoutEnable, and onClick dispatches them by id.
     */
    @BindView(R.id.view_message_more)
    public View messageMoreLayout;
    public boolean showGuide = false;

    /**
     * Acts like a radio group over buttonLayout's children: clicking a selected button deselects
     * it, and clicking another selects only that one. Passing a view that is not a child, such as
     * chatPanelRoot, deselects every child as long as that view is not itself selected.
     */
    public final View.OnClickListener bottomBtnClickListener = v -> {
        if (v.isSelected()) {
            v.setSelected(false);
        } else {
            int count = buttonLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                View view = buttonLayout.getChildAt(i);
                view.setSelected(view == v);
            }
        }
    };

    @Override
    public void reEdit(IMMessage msg) {

        // The at lists are stored as JSON arrays on the message and parsed into lists; atAppkeys
        // may be absent or shorter than atIds.
        List<String> atIds = IMMessage.getGson().fromJson(msg.getAtIds(), List.class);
        List<String> atAppkeys = IMMessage.getGson().fromJson(msg.getAtAppkeys(), List.class);
        if (atIds != null && !atIds.isEmpty()) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(msg.getBody());
            String atAllTag = "@" + getString(R.string.all);
            // An @all mention stores every mentioned account as a JSON array of {account, appKey}
            // in its span. For example atIds [u1] with no atAppkeys gives
            // [{"account":"u1","appKey":MIMClient.getAppKey()}].
            if (msg.getBody().contains(atAllTag)) {

                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < atIds.size(); i++) {
                    String uid = atIds.get(i);
                    String appkey = atAppkeys != null && atAppkeys.size() > i ? atAppkeys.get(i) : MIMClient.getAppKey();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("account", uid);
                        jsonObject.put("appKey", appkey);
                    } catch (JSONException e) {
                        MLog.e(e);
                    }
                    jsonArray.put(jsonObject);
                }


                RemindHandler.RemindAllDynamicDrawableSpan span = new RemindHandler.RemindAllDynamicDrawableSpan(
                        atAllTag,
                        jsonArray.toString(),
                        V5ChatActivity.this
                );
                // Walks each occurrence of the tag in the body, calling setSpan with the same span
                // object for each range.
                int start = msg.getBody().indexOf(atAllTag);
                while (start != -1) {
                    int end = start + atAllTag.length();
                    stringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = msg.getBody().indexOf(atAllTag, end);
                }
            }

            for (int i = 0; i < atIds.size(); i++) {
                String uid = atIds.get(i);
                String appkey = atAppkeys != null && atAppkeys.size() > i ? atAppkeys.get(i) : MIMClient.getAppKey();
                BaseOrganizationUser user = OrgDaoFactory.getUserDao(getContext()).getUserFromCache(uid, appkey);

                // The mention text is rebuilt as "@" plus the cached display name, falling back to
                // the raw uid. It has to match the text in the body for indexOf to find it.
                String body = "@" + (user != null ? user.getCn() : uid);

                int start = msg.getBody().indexOf(body);
                RemindHandler.RemindDynamicDrawableSpan span = new RemindHandler.RemindDynamicDrawableSpan(
                        uid,
                        appkey,
                        body,
                        V5ChatActivity.this
                );

                while (start != -1) {
                    int end = start + body.length();
                    stringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    start = msg.getBody().indexOf(body, end);
                }
            }

            chatBottomEdit.append(stringBuilder);
        } else {
            chatBottomEdit.append(msg.getBody());
        }
        KPSwitchConflictUtil.showKeyboard(chatPanelRoot, chatBottomEdit);

    }


    /**
     * The managers are fetched before the extras are read. With no extras, sid, uid and name stay
     * null; isGroupChat and toAppkey are both worked out from sid rather than passed in.
     */
    private void initExtras() {
        messageManager = MessageDao.get();
        userManager = UserManagerProvider.get();
        groupManager = TeamManager.get();
        audioManager = AudioManagerAccess.get();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sid = extras.getString(SID_EXTRA);
            isGroupChat = SessionTypeResolver.get().getType(sid) == SidType.GROUPCHAT;
            toAppkey = SessionTypeResolver.get().getCrossDomainAppkey(sid);
            name = extras.getString(NAME_EXTRA);
            uid = extras.getString(UID_EXTRA);
            rollback = extras.getInt(ROLLBACK_EXTRA);
            lastUnread = extras.getInt(LAST_UNREAD_EXTRA, 0);
            sessionUnread = extras.getInt(SESSION_UNREAD_EXTRA, 0);
        }

    }

    /**
     * Shows the unread count on the navigation button: 0 clears it, 5 gives "(5)", and 150 gives
     * "(99+)". It does nothing while multi-select mode has turned that button into a cancel
     * button.
     */
    private void setLeftUnread(int count) {
        if (messageMoreLayout != null && messageMoreLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (count > 0) {
            getNavigationButton().setText(count > 99 ? "(99+)" : String.format(Locale.getDefault(), "(%d)", count));
        } else {
            getNavigationButton().setText(null);
        }
    }

    /**
     * For group chats only, because the filter stops single chats, it loads the team on the chat
     * pool and sets a title of the group name plus member count. The name is shrunk so that the
     * whole title fits. For example, with 300 px available, a full title of 360 px and a template
     * with "..." of 80 px, the name is ellipsized to 220 px.
     */
    private void refreshTitle4Group(DataFetchType dataFetchType) {
        Observable.just(isGroupChat())
                .filter(isGroup -> isGroup)
                .map(isGroup -> {
                    return TeamManager.get().getTeam(sid, dataFetchType);
                })
                .subscribeOn(AppUtil.chatPool()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<TeamInfo>(getContext()) {
                    @Override
                    public void onSuccess(TeamInfo team) {
                        final TextView title = getToolbar().findViewById(getToolbarTitleId());
                        String groupTitle = getString(R.string.p_session_chat_group_name, team.getName(), team.getMember_num());
                        // The available width is the title's max width minus its horizontal
                        // padding.
                        int actionbarTitleWidth = title.getMaxWidth() - title.getPaddingLeft() - title.getPaddingRight();
                        float origionWidth = title.getPaint().measureText(groupTitle);
                        float target = Math.min(origionWidth, actionbarTitleWidth);

                        if (origionWidth > target) {
                            // Measures the formatted title with "..." in place of the name, which
                            // gives the width of the fixed part. That width is subtracted from the
                            // target before the name is ellipsized.
                            float ellipisWidth = title.getPaint().measureText(getString(R.string.p_session_chat_group_name, "...", team.getMember_num()));
                            CharSequence title1 = TextUtils.ellipsize(team.getName(), title.getPaint(), target - ellipisWidth, TextUtils.TruncateAt.END);
                            setToolbarTitle(getString(R.string.p_session_chat_group_name, title1, team.getMember_num()));
                        } else {
                            setToolbarTitle(groupTitle);
                        }

                        // Departmental groups get an extra mark on the title view.
                        if (team.isDepartGroup()) {
                            DepartGroupMarkHelper.setDepartMark(title);
                        }
                        if (!com.drarezo.coco.CocoHelperKt.isCocoEnabled() || TextUtils.isEmpty(team.getClientCustom())) {
                            return;
                        }
                        try {
                            JSONObject jo = new JSONObject(team.getClientCustom());
                            JSONObject coco = jo.optJSONObject("coco");
                            if (coco != null) {
                                coco.optBoolean("open");
                            }
                        } catch (Exception e) {
                            MLog.e("coco parse error:" + e.getMessage());
                        }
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

    /**
     * Sets the toolbar from what is already known (the unread count, then the file-transfer label
     * or the passed name), fetches the peer name when none was passed, and then refreshes a group
     * title from the server. Online status and signature are loaded only when the chat can be
     * edited.
     */
    private void initAppbar() {
        setLeftUnread(sessionUnread);

        if (isFileTransfer()) {
            setToolbarTitle(R.string.p_contacts_file_transfer);
            chatBottomVoiceBtn.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(name)) {
            setToolbarTitle(name);
        }

        if (TextUtils.isEmpty(name)) {
            getSingleChatName();
        }

        refreshTitle4Group(DataFetchType.REMOTE);

        if (!isReadOnly()) {
            getRefreshOnlineStatusObservable().subscribe(new McObserver<OnlineStatusUser>(getContext()) {
                @Override
                public void onSuccess(OnlineStatusUser onlineStatusUser) {

                }

                @Override
                public void report(Context context, Throwable e) {
                }

                @Override
                public void onFailed(Throwable e) {
                    MLog.e(e);
                }
            });
            getSignature();
        }
    }

    /**
     * Emits only for single chats that are not file transfer. After the status fetch on the chat
     * pool, doOnNext runs on the main thread and sets a trailing icon on the title: mobile only,
     * PC only, or both. Offline on both gives drawable 0, which clears the icon.
     */
    public Observable<OnlineStatusUser> getRefreshOnlineStatusObservable() {
        return Observable.just(!isGroupChat && !SessionTypeResolver.get().isFileTransfer(sid))
                .filter(needFetch -> needFetch)
                .map(needFetch -> userManager.refreshOnlineStatus(new String[]{uid}, new String[]{toAppkey}))
                .subscribeOn(AppUtil.chatPool()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(onlineStatusUser -> {
                    for (OnlineStatusUser.UsersBean usersBean : onlineStatusUser.getUsers()) {
                        int drawableId = 0;
                        if (usersBean.getMobile_online_status() == 1 && usersBean.getPc_online_status() == 0) {
                            drawableId = R.drawable.p_session_chat_mobile_online_icon;
                        } else if (usersBean.getMobile_online_status() == 0 && usersBean.getPc_online_status() == 1) {
                            drawableId = R.drawable.p_session_chat_pc_online_icon;
                        } else if (usersBean.getMobile_online_status() == 1 && usersBean.getPc_online_status() == 1) {
                            drawableId = R.drawable.p_session_chat_all_online_icon;
                        }
                        final TextView title = getToolbar().findViewById(getToolbarTitleId());
                        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);
                        title.setCompoundDrawablePadding(16);
                    }
                });
    }

    /**
     * For a single chat with no name, the file-transfer label is used, or the peer is loaded from
     * the organization. The peer's id and appkey are split out of sid by SidManager. onSuccess
     * checks name == null, so a name set in the meantime is not overwritten.
     */
    private void getSingleChatName() {
        if (!isGroupChat) {
            if (isFileTransfer()) {
                name = getString(R.string.p_contacts_file_transfer);
                setToolbarTitle(name);
            } else {
                SidManager sidManager = MIMClient.getManager(SidManager.class);
                Organization.getInstance(getContext()).getUser(OrgRequestHeaderBuilder.min(), sidManager.getToId(sid, BuildConfigHelper.sidDelimiter()), sidManager.getCrossDomainAppkey(sid))
                        .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new OrgObserver<OrganizationUser>(getContext()) {
                            @Override
                            public void onFailed(Throwable e) {
                                MLog.e(e);
                            }

                            @Override
                            public void onSuccess(OrganizationUser user) throws Exception {
                                if (user != null && name == null) {
                                    name = user.getCn();
                                    setToolbarTitle(name);
                                }
                            }
                        });

            }
        }
    }

    /**
     * Sends the text in the input field. The team-info check runs first, so a group with no local
     * team shows a toast and the text stays in the field. Next comes validation: empty text is
     * dropped silently, text over 3000 chars or with more than 100 emoji shows a toast. Only after
     * both checks does the main thread take the text and clear the field.
     */
    private void sendTextMsg() {

        Observable.just(isGroupChat())
                .subscribeOn(AppUtil.chatPool())
                .filter(isGroupChat -> {
                    if (isGroupChat && TeamManager.get().getTeam(sid, DataFetchType.LOCAL) == null) {
                        ToastUtils.showShort(getContext(), R.string.error_get_team_info);
                        return false;
                    }
                    return true;
                })
                .filter(isGroupChat -> {
                    String content = chatBottomEdit.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        return false;
                    } else if (content.length() > MSG_MAX_LENGTH) {
                        ToastUtils.showShort(getContext(), String.format(getString(R.string.mc_tip_max_lenght), MSG_MAX_LENGTH));
                        return false;
                    } else if (EmojiUtil.getEmojis(content) > 100) {
                        ToastUtils.showShort(getContext(), R.string.mc_tip_max_emoji_lenght);
                        return false;
                    }
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(filter -> {
                    Editable editable = chatBottomEdit.getText();
                    chatBottomEdit.setText(null);
                    return editable;
                })
                .observeOn(AppUtil.chatPool()).doOnNext(text -> {
            // The quote layout builds the body, including any quoted message, and the session ids
            // are added. The non-trace subtype is set only for plain text without a quote.
            MessageBuilder messageBuilder = quoteTextLayout.generateMsgBody(text).sid(sid)
                    .uid(uid)
                    .toAppkey(toAppkey);
            // The non-trace subtype is applied only when non-trace mode is on and no message is
            // quoted (a quoted reply's body is rich text).
            if (nonTraceHelper != null && nonTraceHelper.isNonTraceMode() && quoteTextLayout.getQuoteMsg() == null) {
                messageBuilder.subType(MessageType.SubType.MESSAGE_CHAT_NON_TRACE_TEXT);
            }
            messageBuilder.buildAndSend();
            ConfigBean.getInstance().config(sid, "", true);
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<CharSequence>(getContext()) {
                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }

                    // After the send, back on the main thread, it clears the quote, changes a
                    // one-time ROLL_BACK to NOT_ROLL_BACK so that Back then opens MainActivity,
                    // and collapses the field if it is expanded.
                    @Override
                    public void onSuccess(CharSequence s) throws Exception {
                        quoteTextLayout.clearMsg();
                        if (rollback == ROLL_BACK) {
                            rollback = NOT_ROLL_BACK;
                        }
                        if (actionScale.isSelected()) {
                            zoomOut();
                        }
                    }

                    @Override
                    public void report(Context context, Throwable e) {

                    }
                });
    }


    /**
     * Wires the input bar. Each button click is throttled to one per 500 ms to drop repeated taps.
     */
    private void initBottomBar() {
        RxView.clicks(chatSendBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            sendTextMsg();
        });

        // The voice button closes any panel and keyboard and then swaps the text field with the
        // press-to-talk button. It also updates the button selection, so in voice mode the voice
        // button stays selected.
        RxView.clicks(chatBottomVoiceBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            KPSwitchConflictUtil.hidePanelAndKeyboard(chatPanelRoot);
            if (chatBottomEditLayout.getVisibility() == View.VISIBLE) {
                chatBottomEditLayout.setVisibility(View.GONE);
                sendVoiceBtn.setVisibility(View.VISIBLE);
            } else {
                chatBottomEditLayout.setVisibility(View.VISIBLE);
                sendVoiceBtn.setVisibility(View.GONE);
            }
            bottomBtnClickListener.onClick(chatBottomVoiceBtn);
        });
        // The @ button is shown only in group chats. Tapping it opens the member picker and forces
        // text mode back on.
        chatBottomAtBtn.setVisibility(isGroupChat ? View.VISIBLE : View.GONE);
        RxView.clicks(chatBottomAtBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            toSelectMember();
            chatBottomEditLayout.setVisibility(View.VISIBLE);
            sendVoiceBtn.setVisibility(View.GONE);
            chatBottomVoiceBtn.setSelected(false);
        });
        // The camera permission is requested on each tap, and the camera opens only when it is
        // granted.
        RxView.clicks(chatBottomCaptureBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .flatMap(o -> new PermissionRequester(this).request(android.Manifest.permission.CAMERA))
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        showCamera();
                    }
                });

        // After each edit, the expand button shows when the text runs past SCALE_LINES lines,
        // unless the field is already expanded. The check is posted so that the line count
        // reflects the new layout. The send button is disabled and greyed while the field is
        // empty.
        RxTextView.afterTextChangeEvents(chatBottomEdit).skipInitialValue().subscribe(charSequenceTextViewAfterTextChangeEvent -> {
            if (!actionScale.isSelected()) {
                actionScale.post(() -> actionScale.setVisibility(charSequenceTextViewAfterTextChangeEvent.view().getLineCount() > SCALE_LINES ? View.VISIBLE : View.GONE));
            }
            if (TextUtils.isEmpty(chatBottomEdit.getText().toString())) {
                chatSendBtn.setTextColor(getResources().getColor(R.color.M08));
                chatSendBtn.setEnabled(false);
            } else {
                chatSendBtn.setTextColor(ResUtils.getAttrColor(chatSendBtn.getContext(), R.attr.colorPrimary));
                chatSendBtn.setEnabled(true);
            }

        });

        maxEditHeight = getResources().getDimensionPixelSize(R.dimen.p_session_chat_bottom_edit_max_height);
        chatBottomEdit.setMaxHeight(maxEditHeight);
        // RemindHandler keeps the mention spans inside chatBottomEdit; appendRemind, saveDrafts
        // and restoreFromDrafts all go through it.
        remindHandler = new RemindHandler(chatBottomEdit);
        if (isGroupChat()) {
            // Group chats only: typing "@" opens the member picker. This is skipped once after a
            // draft restore, and also when an @all span is already present, because @all already
            // covers everyone.
            chatBottomEdit.setFilters(new InputFilter[]{new AtInputFilter() {
                @Override
                public void onPressAt() {
                    if (skipSelectAction) {
                        skipSelectAction = false;
                        return;
                    }
                    RemindHandler.RemindAllDynamicDrawableSpan[] spans = chatBottomEdit.getText().getSpans(0, chatBottomEdit.length(), RemindHandler.RemindAllDynamicDrawableSpan.class);
                    if (spans != null && spans.length > 0) {
                        return;
                    }
                    toSelectMember();
                }
            }});
        }

        // Tapping expand while the keyboard is hidden only shows the keyboard; the field is
        // expanded or collapsed only while the keyboard is up.
        RxView.clicks(actionScale).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (chatPanelRoot.isKeyboardShowing()) {
                if (actionScale.isSelected()) {
                    zoomOut();
                } else {
                    zoomIn();
                }
            } else {
                KPSwitchConflictUtil.showKeyboard(chatPanelRoot, chatBottomEdit);
            }
        });

        chatPhotoFragment = ChatPhotoFragment.newInstance();
        FragmentUtil.replaceFragment(getSupportFragmentManager(), chatPhotoFragment, R.id.chat_gallery_panel);
        stickerFragment = StickerFragment.newInstance(MucSdk.appKey());
        // Sticker panel clicks: a null item is backspace, an Emoticon is typed into the field, and
        // any other item is cast to Sticker and sent at once as a sticker message.
        stickerFragment.setOnItemClickListener(new StickerAdapter.OnItemClickListener() {
            @Override
            public <T extends Object> void onItemClick(T item) {
                if (item == null) {
                    StickerFragment.backspace(chatBottomEdit);
                } else {
                    if (item instanceof Emoticon) {
                        StickerFragment.input(chatBottomEdit, (Emoticon) item);
                    } else {
                        ChatBean.getInstance().chatStickerMessage(getContext(), sid, uid, (Sticker) item, toAppkey);
                    }
                }
            }
        });
        // Keyboard and sticker panel move together, so the fragment starts hidden and its
        // visibility hint follows whether the panel is shown after each layout pass.
        stickerFragment.setUserVisibleHint(false);
        // 由于键盘显示与贴图区域显示的方式为整体移动
        // 于是 StickerFragment 需要明确键盘情况
        chatStickerPanel.getViewTreeObserver().addOnGlobalLayoutListener(() -> stickerFragment.setUserVisibleHint(chatStickerPanel.isShown()));
        FragmentUtil.replaceFragment(getSupportFragmentManager(),
                stickerFragment,
                R.id.chat_sticker_panel);
        ChatAddFragment chatAddFragment = ChatAddFragment.newInstance();
        FragmentUtil.replaceFragment(getSupportFragmentManager(), chatAddFragment, R.id.chat_options_panel);

        if (isFileTransfer()) {
            chatBottomVoiceBtn.setVisibility(View.GONE);
            chatBottomAtBtn.setVisibility(View.GONE);
        }

        // state remembers the last cancel gesture from onMove, so the record view is only redrawn
        // when it changes.
        sendVoiceBtn.setOnAudioRecordListener(new AudioRecordButton.OnAudioRecordListener() {

            public boolean state;

            // Any current audio is closed first. With the microphone permission granted, recording
            // starts with view state 0 and a placeholder in the list. If start throws, the view,
            // file and placeholder are undone and the settings dialog opens. Without the
            // permission it is requested and false is returned, so the user has to press again
            // once it is granted.
            @Override
            public boolean startRecord() {
                AudioManagerAccess.get().close();
                if (PermissionChecker.checkSelfPermission(getActivity(), android.Manifest.permission.RECORD_AUDIO)
                        == PermissionChecker.PERMISSION_GRANTED) {
                    chatFragment.scrollToBottom();
                    AudioRecordStateView.show(getActivity(), 0);
                    AudioRecordStateView.findView(getActivity()).setOnFinishListener(() -> sendVoiceBtn.finish());
                    chatFragment.setShowRightPlaceholder(true);
                    AudioManagerAccess.get().ready(60);
                    try {
                        AudioManagerAccess.get().start();
                        return true;
                    } catch (Exception e) {
                        sendVoiceBtn.cancel();
                        AudioRecordStateView.hide(getActivity());
                        AudioManagerAccess.get().deleteOldFile();
                        chatFragment.setShowRightPlaceholder(false);
                        requestSetting();
                    }
                } else {
                    new PermissionRequester(getActivity()).requestEach(android.Manifest.permission.RECORD_AUDIO)
                            .subscribe(permission -> {
                                if (!permission.granted) {
                                    requestSetting();
                                }
                            });
                }
                return false;
            }

            // Stops recording. The finally block deletes the file and removes the placeholder even
            // when stop throws.
            @Override
            public void cancelRecord() {
                AudioRecordStateView.hide(getActivity());
                try {
                    AudioManagerAccess.get().stop();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    AudioManagerAccess.get().deleteOldFile();
                    chatFragment.setShowRightPlaceholder(false);
                }
            }

            // Stops recording. A recording with a duration over 1000 is sent as an audio message
            // with the cross-domain appkey of sid; anything shorter shows view state 2 instead. If
            // stop or the send throws, the file is deleted and the settings dialog opens.
            @Override
            public void finishRecord() {
                chatFragment.setShowRightPlaceholder(false);
                try {
                    AudioManagerAccess.get().stop();
                    long duration = AudioRecordStateView.findView(getActivity()).getDuration();
                    if (duration > 1000) {
                        ChatBean.getInstance().chatAudioMessage(getSid(), getUid(), getAudioManager().getAudioFilePath(), duration,
                                SessionTypeResolver.get().getCrossDomainAppkey(getSid()));
                        AudioRecordStateView.hide(getActivity());
                    } else {
                        AudioRecordStateView.show(getActivity(), 2);
                    }
                } catch (Exception e) {
                    AudioManagerAccess.get().deleteOldFile();
                    AudioRecordStateView.hide(getActivity());
                    requestSetting();
                }
            }

            // Switches the record view between state 1 when the finger signals cancel and state 0
            // otherwise, only on a change.
            @Override
            public void onMove(boolean isWant2Cancel) {
                if (this.state != isWant2Cancel) {
                    this.state = isWant2Cancel;
                    if (state) {
                        AudioRecordStateView.show(getActivity(), 1);
                    } else {
                        AudioRecordStateView.show(getActivity(), 0);
                    }
                }
            }

            // Offers to open this app's system details screen, built from the settings action and
            // a package: URI, so the user can grant the microphone.
            private void requestSetting() {
                new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                        .setTitle(R.string.mc_request_permission_title)
                        .setMessage(R.string.mc_request_audio_permission)
                        .setPositiveButton(R.string.mc_request_permission_to_settings, (dialog, which) -> {
                            startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                    .setData(Uri.fromParts("package", getPackageName(), null)));
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        });
        quoteTextLayout.setAuthorView(chatBottomEdit);
    }


    /**
     * 保存会话草稿
     */
    private void saveDrafts() {
        if (chatBottomEdit == null) {
            return;
        }
        // A draft is built only when there is text or a quoted message; otherwise null is passed
        // on. The mention spans are saved as three index-aligned arrays (uid, appkey, nickname),
        // and only the first @all span is kept. Nothing is handed over when the Intent has no
        // extras.
        String text = chatBottomEdit.getText().toString();
        ChatDraftsInfo draftsInfo = null;
        if (!TextUtils.isEmpty(text) ||
                quoteTextLayout.getQuoteMsg() != null) {
            draftsInfo = new ChatDraftsInfo(quoteTextLayout.getQuoteMsg(), text);

            RemindHandler.RemindDynamicDrawableSpan[] spans = chatBottomEdit.getText().getSpans(0, chatBottomEdit.length(), RemindHandler.RemindDynamicDrawableSpan.class);
            if (spans != null && spans.length > 0) {
                String[] atIds = new String[spans.length];
                String[] atAppkeys = new String[spans.length];
                String[] atNicknames = new String[spans.length];
                for (int i = 0, len = spans.length; i < len; i++) {
                    atIds[i] = spans[i].getUid();
                    atAppkeys[i] = spans[i].getAppkey();
                    atNicknames[i] = spans[i].getNickname();
                }
                draftsInfo.setAtIds(atIds);
                draftsInfo.setAtAppkeys(atAppkeys);
                draftsInfo.setAtNicknames(atNicknames);
            }

            RemindHandler.RemindAllDynamicDrawableSpan[] atAllSpans = chatBottomEdit.getText().getSpans(0, chatBottomEdit.length(), RemindHandler.RemindAllDynamicDrawableSpan.class);
            if (atAllSpans != null && atAllSpans.length > 0) {
                draftsInfo.setAtAllDisplayName(atAllSpans[0].getDisplayName());
                draftsInfo.setAtAllUserInfoJson(atAllSpans[0].getUserInfoJson());
            }
        }

        if (getIntent().getExtras() != null) {
            V5SessionBean.getInstance().handleDrafts(getIntent().getExtras(), draftsInfo);
        }
    }

    /**
     * Loads the team, local first and then remote, behind a loading dialog, only to confirm it is
     * available. It then opens the multi-select member picker with request code 13; errors show a
     * toast built from the error code and message.
     */
    private void toSelectMember() {
        Observable.fromCallable(() -> TeamManager.get().getTeam(sid, DataFetchType.LOCAL_REMOTE))
                .subscribeOn(AppUtil.chatPool())
                .doOnSubscribe(disposable -> showLoading()).compose(bindToLifecycle())
                .doOnTerminate(this::hideTipsDialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(team -> {
                    startActivityForResult(ChooseActivity.intent(
                            getActivity())
                            .forceMulti(true)
                            .actionType(SelectActionType.SELECT_MEMBER)
                            .sid(getSid())
                            .get(), 13);
                }, new ImExceptionConsumer() {

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        ToastUtils.showShort(getContext(), ErrorTipBean.getErrorMsg(getApplicationContext(), errorCode, errorMsg));
                    }
                });

    }

    private void appendRemind(String uid, String appkey, @Nullable String nickName) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        if (ConnectApplication.getInstance().getLastUid().equals(uid) && TextUtils.equals(MIMClient.getAppKey(), appkey)) {
            ToastUtils.showShort(getContext(), R.string.mc_hit_not_support_at_me);
            return;
        }

        RemindHandler.RemindDynamicDrawableSpan[] spans = remindHandler.getReminds();

        for (RemindHandler.RemindDynamicDrawableSpan span : spans) {
            if (span.getUid().equals(uid) && TextUtils.equals(span.getAppkey(), appkey)) {
                return;
            }
        }

        if (TextUtils.isEmpty(nickName)) {
            BaseOrganizationUser user = OrgDaoFactory.getUserDao(getContext()).getUserFromCache(uid, appkey);
            nickName = user != null ? user.getCn() : uid;
        }

        remindHandler.insert("@" + nickName, uid, appkey);
    }

    /**
     * Keeps the bottom buttons in step with the keyboard. When the keyboard shows, the button
     * selection is cleared and the list scrolls to the end, except on the first show of an
     * auto-reply, whose flag is cleared so this happens once. When it hides with no panel open and
     * not in voice mode, the selection, photo picker and expand state are all reset.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initKeyboardPanel() {

        KeyboardUtil.attach(this, chatPanelRoot, isShowing -> {
            EventBus.getDefault().post(new GroupAppBean.Companion.KeyboardEvent(isShowing));
            if (isShowing) {
                if (getIntent().getBooleanExtra(AUTO_REPLY_EXTRA, false)) {
                    getIntent().putExtra(AUTO_REPLY_EXTRA, false);
                } else {
                    chatFragment.scrollToBottom();
                }
                bottomBtnClickListener.onClick(chatPanelRoot);
                showGuideView();
            } else {
                if (!chatPanelRoot.isVisible() && !chatBottomVoiceBtn.isSelected()) {
                    bottomBtnClickListener.onClick(chatPanelRoot);
                    if (chatPhotoFragment != null)
                        chatPhotoFragment.reset();
                    if (actionScale.isSelected()) {
                        zoomOut();
                    }
                }
            }
        });

        // A shared trigger for the panel buttons. In non-trace mode the more button calls restore
        // and returns without opening a panel; any other tap scrolls to the bottom, forces text
        // mode and selects the button.
        View.OnClickListener chatBottomMoreButtonClickListener = v -> {
            if (v.getId() == R.id.chat_bottom_more_btn) {
                if (getNonTraceHelper().isNonTraceMode()) {
                    getNonTraceHelper().restore();
                    return;
                }
            }
            chatFragment.scrollToBottom();
            chatBottomEditLayout.setVisibility(View.VISIBLE);
            sendVoiceBtn.setVisibility(View.GONE);
            bottomBtnClickListener.onClick(v);
        };

        // Pairs each sub-panel with its trigger button. The focus callback clears the field's
        // focus when a panel takes over and requests it again otherwise. The gallery trigger first
        // marks the photo fragment, found by its class-name tag, as visible.
        KPSwitchConflictUtil.attach(chatPanelRoot, chatBottomEdit,
                (view, focus) -> {
                    if (focus) {
                        this.chatBottomEdit.clearFocus();
                    } else {
                        this.chatBottomEdit.requestFocus();
                    }
                }, new KPSwitchConflictUtil.SubPanelAndTrigger(chatGalleryPanel, chatBottomImgBtn, v ->
                {
                    getSupportFragmentManager().findFragmentByTag(ChatPhotoFragment.class.getName()).setUserVisibleHint(true);
                    chatBottomMoreButtonClickListener.onClick(v);
                }),
                new KPSwitchConflictUtil.SubPanelAndTrigger(chatStickerPanel, chatBottomStickerBtn, chatBottomMoreButtonClickListener),
                new KPSwitchConflictUtil.SubPanelAndTrigger(chatOptionsPanel, chatBottomMoreBtn, chatBottomMoreButtonClickListener)
        );
    }

    /**
     * The menu is rebuilt from scratch; read-only chats get no items. The coco item needs the
     * feature enabled, a group chat and COCO access. The settings icon is a group-info or a
     * profile icon depending on the chat type.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        if (!isReadOnly()) {
            getMenuInflater().inflate(R.menu.chat, menu);
            if (com.drarezo.coco.CocoHelperKt.isCocoEnabled() && isGroupChat() && UserAppAccess.hasCOCO_ACCESS()) {
                menu.findItem(R.id.action_coco).setVisible(true);
            } else {
                menu.findItem(R.id.action_coco).setVisible(false);
            }
            MenuItem item = menu.findItem(R.id.action_setting);
            item.setIcon(isGroupChat() ? R.drawable.p_session_chat_group_info_btn : R.drawable.p_session_chat_profile_btn);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.action_setting) {
            toSettingOption();
            return true;
        } else if (i == R.id.action_coco) {
            CocoHelperKt.openSessionSettings(this, sid, null, "create");
            return true;
        } else if (i == R.id.action_cancel) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * File transfer copies the current Intent and retargets it to MyPcActivity, so the same extras
     * carry over; groups and single chats open their own settings pages.
     */
    private void toSettingOption() {
        if (SessionTypeResolver.get().isFileTransfer(sid)) {
            Intent intnet = new Intent(getIntent());
            intnet.setComponent(new ComponentName(getActivity(), MyPcActivity.class));
            startActivity(intnet);
        } else if (isGroupChat()) {
            GroupSettingActivity.intent(this).sid(sid).uid(getUid()).name(name).start();
        } else {
            V5ChatSettingActivity.intent(getContext()).sid(sid).uid(uid).name(name).appkey(toAppkey).start();
        }
    }

    private void restoreFromDrafts() {
        Observable.just(String.format("%s_%s_drafts", MucSdk.uid(), sid))
                .filter(key -> McPreferences.getDefault().contains(key))
                .map(key -> McPreferences.getDefault().getParcelable(key, ChatDraftsInfo.class)).compose(bindToLifecycle()).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new McObserver<ChatDraftsInfo>(getContext()) {
                    @Override
                    public void onSuccess(ChatDraftsInfo chatDraftsInfo) {
                        skipSelectAction = !TextUtils.isEmpty(chatDraftsInfo.getDrafts());
                        chatBottomEdit.setText(chatDraftsInfo.getDrafts());
                        chatBottomEdit.setSelection(chatDraftsInfo.getDrafts().length());
                        if (chatDraftsInfo.getAtNicknames() != null) {
                            for (int i = 0; i < chatDraftsInfo.getAtNicknames().length; i++) {
                                try {
                                    remindHandler.replace(chatDraftsInfo.getAtNicknames()[i], chatDraftsInfo.getAtIds()[i], chatDraftsInfo.getAtAppkeys()[i]);
                                } catch (Exception e) {
                                    MLog.e(e);
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(chatDraftsInfo.getAtAllUserInfoJson())) {
                            remindHandler.replaceAtAll(chatDraftsInfo.getAtAllDisplayName(), chatDraftsInfo.getAtAllUserInfoJson());
                        }
                        quoteTextLayout.setQuoteMsg(chatDraftsInfo.getQuoteMsg());
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (!(e instanceof NullPointerException)) {
                            MLog.d(e);
                        }
                    }

                    @Override
                    public void report(Context context, Throwable e) {

                    }
                });
    }

    /**
     * The chat fragment receives the same extras Bundle as this activity.
     */
    private void initChatLayout() {
        chatFragment = V5ChatFragment.newInstance();

        chatFragment.setArguments(getIntent().getExtras());
        FragmentUtil.replaceFragment(getSupportFragmentManager(), chatFragment, R.id.chat_list_layout);
    }

    /**
     * 聊天入口
     */
    public static IntentBuilder intent(Context context) {
        return new IntentBuilder(context);
    }

    /**
     * Animates the field's height from the first argument to the second over 300 ms, writing each
     * frame into its layout params.
     */
    private ValueAnimator scaleChatBottomEdit(int target, int source) {

        ValueAnimator valueAnimator = ValueAnimator.ofInt(target, source);
        valueAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = chatBottomEdit.getLayoutParams();
            layoutParams.height = (int) animation.getAnimatedValue();
            chatBottomEdit.setLayoutParams(layoutParams);
        });
        valueAnimator.setDuration(300);
        return valueAnimator;
    }

    /**
     * Expands the field up to the toolbar. The gap is the wrapper's top minus the toolbar's
     * bottom; for example a toolbar bottom at y 200 and a wrapper top at 1400 give 1200, so a 120
     * px field grows to 1320. The quote is hidden while expanded.
     */
    private void zoomIn() {
        actionScale.setSelected(true);
        chatBottomEdit.setMaxHeight(-1);
        int[] location = new int[2];
        getToolbar().getLocationOnScreen(location);
        final int toolbarY = location[1] + getToolbar().getHeight();
        getChatBottomEditWrapper.getLocationOnScreen(location);
        final int target = location[1] - toolbarY;
        originalEditHeight = chatBottomEdit.getHeight();
        quoteTextLayout.setVisibility(View.GONE);
        scaleChatBottomEdit(chatBottomEdit.getHeight(), chatBottomEdit.getHeight() + target).start();
    }

    /**
     * Shrinks the field back to originalEditHeight. Cancel delegates to end, so the height cap,
     * WRAP_CONTENT height, quote and expand-button visibility are restored either way.
     */
    private void zoomOut() {
        actionScale.setSelected(false);
        ValueAnimator zoomOut = scaleChatBottomEdit(chatBottomEdit.getHeight(), originalEditHeight);
        zoomOut.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                chatBottomEdit.setMaxHeight(maxEditHeight);
                ViewGroup.LayoutParams layoutParams = chatBottomEdit.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                chatBottomEdit.setLayoutParams(layoutParams);
                quoteTextLayout.setVisibility(View.VISIBLE);
                actionScale.setVisibility(chatBottomEdit.getLineCount() <= SCALE_LINES ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        zoomOut.start();
    }

    /**
     * 处理退出消息编辑模式，结束此次长按操作
     */
    @Override
    public void exitActionMode() {
        // Leaves multi-select mode only when the fragment is in it: it closes any panel, turns
        // edit mode off and brings back the input bar.
        if (chatFragment.isEditMode()) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(chatPanelRoot);
            if (chatFragment != null) {
                chatFragment.setEditMode(false);
                showMessageMoreLayout(false);
            }
        }
        super.exitActionMode();
    }

    @Override
    public int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public LifecycleProvider getLifecycleProvider() {
        return this;
    }

    @Override
    public int showNavigationText() {
        return R.string.message;
    }

    /**
     * Views are bound before any setup, and initExtras runs before the app bar and list, which
     * read sid. In read-only mode the input bar is hidden, and input setup, the message listener
     * and the unread refresh are skipped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.p_session_activity_chat);
        ButterKnife.bind(this);
        SwipeBackManager.requireHelper(this).addListener(this);
        initExtras();
        initAppbar();
        initChatLayout();
        V5SessionBean.getInstance().setOpenSessionSid(sid);
        if (isReadOnly()) {
            chatBottomBar.setVisibility(View.GONE);
        } else {
            initBottomBar();
            initKeyboardPanel();

            // An auto-reply launch quotes the passed message once the main queue is idle, and in
            // that case the draft is not restored; otherwise the draft is loaded.
            if (getIntent().hasExtra(MSG_EXTRA) && getIntent().getBooleanExtra(AUTO_REPLY_EXTRA, false)) {
                Looper.myQueue().addIdleHandler(() -> {
                    reply((IMMessage) getIntent().getSerializableExtra(MSG_EXTRA));
                    return false;
                });
            } else {
                restoreFromDrafts();
            }
            MIMClient.listener(new ChatMessageListener(this)).lifecycle(getLifecycle()).register();
            showGuide = !ConfigBean.getInstance().getBoolean("show_first_chat_guide");
            Observable.fromCallable(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    SessionDao.get().refreshUnread();
                    return "";
                }
            }).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).subscribe();

        }
        // Team events for this sid: member changes refresh the title, remotely when the screen is
        // resumed and local-then-remote otherwise. Dismissal finishes the screen, as does the
        // current user quitting; another member quitting only refreshes the title.
        MIMClient.listener(new TeamListener() {

            @Override
            public void membersAdded(List<String> accounts, String teamId, String teamName, List<String> appKeys, List<String> nicksInTeam) {
                if (TextUtils.equals(teamId, sid)) {
                    refreshTitle4Group(isResumedState() ? DataFetchType.REMOTE : DataFetchType.LOCAL_REMOTE);
                }
            }

            @Override
            public void p2pJoined(TeamInfo teamInfo, IMMessage imMessage) {
                if (TextUtils.equals(teamInfo.getTeam_id(), sid)) {
                    refreshTitle4Group(isResumedState() ? DataFetchType.REMOTE : DataFetchType.LOCAL_REMOTE);
                }
            }

            @Override
            public void memberLeaved(String account, String teamId, String teamName, String appKey, String nickInTeam) {
                if (TextUtils.equals(teamId, sid)) {
                    refreshTitle4Group(isResumedState() ? DataFetchType.REMOTE : DataFetchType.LOCAL_REMOTE);
                }
            }

            @Override
            public void dismissed(String operator, String teamId, String teamName) {
                if (TextUtils.equals(teamId, sid)) {
                    V5ChatActivity.this.finish();
                }
            }

            @Override
            public void quit(String teamId, String account, String teamName, String nickInTeam) {
                if (TextUtils.equals(teamId, sid)) {
                    if (TextUtils.equals(account, MIMClient.getUsername())) {
                        V5ChatActivity.this.finish();
                    } else {
                        refreshTitle4Group(isResumedState() ? DataFetchType.REMOTE : DataFetchType.LOCAL_REMOTE);
                    }
                }
            }

            @Override
            public void infoChange(TeamInfo teamInfo) {
                if (TextUtils.equals(teamInfo.getTeam_id(), sid)) {
                    refreshTitle4Group(DataFetchType.LOCAL_REMOTE);
                }
            }

        }).lifecycle(getLifecycle()).register();

        getLifecycle().addObserver(V5SessionBean.Companion.getInstance());
        // Re-run on access changes: camera and gallery buttons are shown only with image access.
        UserAppAccess.addObserver(getLifecycle(), () -> {
            if (UserAppAccess.hasImageAccess()) {
                chatBottomCaptureBtn.setVisibility(View.VISIBLE);
                chatBottomImgBtn.setVisibility(View.VISIBLE);
            } else {
                chatBottomCaptureBtn.setVisibility(View.GONE);
                chatBottomImgBtn.setVisibility(View.GONE);
            }
        });
        if (!isReadOnly()) {
            GroupAppBean.create(GroupAppBean.From.CHAT_PAGE).sid(sid).bind(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the first-chat guide once: the flag is cleared and the config value stored before the
     * guide is anchored above the send button.
     */
    private void showGuideView() {
        if (!showGuide) {
            return;
        }
        showGuide = false;
        ConfigBean.getInstance().config("show_first_chat_guide", true, true);
        GuideHelper.showInternal(chatSendBtn, R.layout.layout_chat_guide, getActivity(), 0, -10, Gravity.TOP, 2, null);
    }

    /**
     * Creates a temp file with the prefix "tp_" and the suffix ".jpg" in the chat temp directory,
     * keeps its path, and asks the camera app to write there through a FileProvider URI with
     * request code 11. An IOException is logged and reported, and no camera opens.
     */
    private void showCamera() {
        File photoFile = null;
        try {
            File saveDir = new File(URL.CHAT_SEND_TEMP_FILE);
            saveDir.mkdirs();
            photoFile = File.createTempFile("tp_", ".jpg", saveDir);
            filePathCamera = photoFile.getPath();
            Uri photoUri = FileProvider7.getUriForFile(getContext(), photoFile);
            Intent tagInent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            tagInent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(tagInent, 11);
        } catch (IOException e) {
            MLog.e(e);
            ConnectApplication.getInstance().reportException(e);
        }
    }


    /**
     * Single, non-file-transfer chats only: the peer's signature becomes the toolbar subtitle when
     * it is non-empty.
     */
    private void getSignature() {
        if (!isGroupChat && !SessionTypeResolver.get().isFileTransfer(sid)) {
            Organization.getInstance(getContext()).getOrgClient().getPersonalExtInfoObservable(getToAppkey(), getUid()).subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OrgObserver<Result<EmpExtInfo>>(getContext()) {

                        @Override
                        public void onFailed(Throwable e) {
                            MLog.e(e);
                        }

                        @Override
                        public void onSuccess(Result<EmpExtInfo> empInfo) throws Exception {
                            if (empInfo.getData() != null && !TextUtils.isEmpty(empInfo.getData().getSign())) {
                                setToolbarSubtitle(empInfo.getData().getSign());
                            }
                        }

                    });
        }
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case 11:
                if (resultCode == RESULT_OK && !TextUtils.isEmpty(filePathCamera)) {
                    ChatBean.getInstance().chatCaptureImage(this, filePathCamera, getSid(), getUid(), getToAppkey(), isNonTraceMode());
                }
                break;
            // The member picker result is a JSON array of {account, appKey, name}. The "@" that
            // opened the picker is removed first. An "all" result inserts one @all span holding
            // the whole JSON; otherwise each entry goes through appendRemind, which drops self and
            // duplicate mentions. The keyboard reopens on the next focus gain.
            case 13:
                if (resultCode == RESULT_OK && data.hasExtra("uidAppkeyMapJson")) {
                    deleteAt();
                    String json = data.getStringExtra("uidAppkeyMapJson");
                    if (data.getBooleanExtra("all", false)) {
                        remindHandler.insertAtAll("@" + getString(R.string.all), json);
                    } else {
                        try {
                            JSONArray jsonArray = new JSONArray(json);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.optJSONObject(i);
                                String account = jsonObject.optString("account");

                                appendRemind(account, jsonObject.optString("appKey"), jsonObject.optString("name"));
                            }
                        } catch (JSONException e) {
                            MLog.e(e);
                        }
                    }
                    showKeyboardOnResume = true;
                }
                break;
            // The accounts from the JSON array are collected in order and passed to
            // AvChatUtil.createRoom for this sid.
            case 18:
                if (resultCode == RESULT_OK && data.hasExtra("uidAppkeyMapJson")) {
                    String json = data.getStringExtra("uidAppkeyMapJson");
                    try {
                        JSONArray jsonArray = new JSONArray(json);
                        String[] array = new String[jsonArray.length()];
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            array[i] = jsonObject.optString("account");
                        }
                        AvChatUtil.createRoom(sid, array);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 20001:
                if (resultCode == RESULT_OK) {
                    exitActionMode();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Removes one trailing "@", for example "hi @" becomes "hi "; any other ending is left alone.
     */
    private void deleteAt() {
        if (chatBottomEdit.getText().toString().endsWith("@")) {
            chatBottomEdit.getText().delete(chatBottomEdit.getText().length() - 1, chatBottomEdit.getText().length());
        }
    }

    /**
     * A result delivered on re-entry is forwarded to the chat fragment as request code 1.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        if (resultCode == RESULT_OK && data != null && chatFragment != null) {
            chatFragment.onActivityResult(1, resultCode, data);
        }
    }

    /**
     * The draft is saved before super.onStop, while the field's text and spans are still in place.
     */
    @Override
    public void onStop() {
        saveDrafts();
        super.onStop();
        KeyboardUtil.hideKeyboard(chatBottomEdit);
    }

    /**
     * Clears the button selection and resets the photo picker before closing the panel and
     * keyboard.
     */
    @Override
    public void hidePanelAndKeyboard() {
        bottomBtnClickListener.onClick(chatPanelRoot);
        if (chatPhotoFragment != null) {
            chatPhotoFragment.reset();
        }
        KPSwitchConflictUtil.hidePanelAndKeyboard(chatPanelRoot);
    }

    @Override
    @NonNull
    public String getSid() {
        return sid;
    }

    @Override
    @NonNull
    public String getUid() {
        return uid;
    }

    /**
     * This is the current user's own base appkey, as opposed to toAppkey, the peer's.
     */
    @Override
    @Nullable
    public String getAppkey() {
        return getAppContext().getBaseAppKey();
    }

    @Override
    @Nullable
    public String getToAppkey() {
        return toAppkey;
    }

    @Override
    public int getUnReadCount() {
        return lastUnread;
    }

    @Override
    public void notifyMsg(IMMessage message) {
        if (chatFragment != null) {
            chatFragment.notifyMsg(message);
        }
    }

    @Override
    public MessageManager getMessageManager() {
        return messageManager;
    }

    @Override
    public UserManager getUserManager() {
        return userManager;
    }


    @Override
    public boolean isGroupChat() {
        return isGroupChat;
    }

    @Override
    public boolean isFileTransfer() {
        return SessionTypeResolver.get().isFileTransfer(sid);
    }

    /**
     * In voice mode, clicking the voice button first switches back to text. The mention is then
     * added and the keyboard shown.
     */
    @Override
    public void addRemind(@NonNull String uid, @NonNull String appkey, @Nullable String nickName) {
        if (chatBottomEditLayout.getVisibility() != View.VISIBLE) {
            chatBottomVoiceBtn.performClick();
        }
        appendRemind(uid, appkey, nickName);
        KeyboardUtil.showKeyboard(chatBottomEdit);
    }

    /**
     * Runs on the UI thread; the keyboard is shown once the queue goes idle.
     */
    public void reply(IMMessage msg) {
        runOnUiThread(() -> {
            quoteTextLayout.setQuoteMsg(msg);
            showKeyboardOnIdle();
        });
    }

    /**
     * Enters multi-select mode with msg already selected, closing any panel first.
     */
    @Override
    public void selectMessage(@NonNull IMMessage msg) {
        KPSwitchConflictUtil.hidePanelAndKeyboard(chatPanelRoot);
        if (chatFragment != null) {
            chatFragment.setEditMode(true);
            if (chatFragment.getChatAdapter() != null) {
                chatFragment.getChatAdapter().addSelectedMsg(msg);
            }
            showMessageMoreLayout(true);
        }

    }

    /**
     * Swaps the navigation button between cancel (which leaves multi-select) and back with its
     * icon. Every action button starts disabled. Hiding the bar before setLeftUnread lets the
     * unread count come back.
     */
    public void showMessageMoreLayout(boolean showMode) {
        if (showMode) {
            getNavigationButton().setOnClickListener(v -> exitActionMode());
            getNavigationButton().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            getNavigationButton().setText(android.R.string.cancel);
            messageMoreLayout.setVisibility(View.VISIBLE);
            setMessageMoreLayoutEnable(false);
            chatBottomBar.setVisibility(View.GONE);

        } else {
            getNavigationButton().setOnClickListener(v -> onBackPressed());
            getNavigationButton().setCompoundDrawablesWithIntrinsicBounds(getNavigationIconDrawable(), null, null, null);
            messageMoreLayout.setVisibility(View.GONE);
            chatBottomBar.setVisibility(View.VISIBLE);
            setLeftUnread(sessionUnread);
        }
    }

    /**
     * Sets each action button's enabled flag by index; buttons beyond the given flags take the
     * first one. For example (true, false) over three buttons gives true, false, true. Each call
     * also re-attaches this activity as click listener.
     */
    public void setMessageMoreLayoutEnable(boolean... enables) {
        int count = ((ViewGroup) messageMoreLayout).getChildCount();
        for (int i = 0; i < count; i++) {
            boolean enable = false;
            if (enables == null) {
                enable = false;
            } else {
                if (i < enables.length) {
                    enable = enables[i];
                } else {
                    enable = enables[0];
                }
            }
            ((ViewGroup) messageMoreLayout).getChildAt(i).setEnabled(enable);
            ((ViewGroup) messageMoreLayout).getChildAt(i).setOnClickListener(this);
        }
    }


    @Override
    @Nullable
    public String getName() {
        return name;
    }

    /**
     * The colour is first passed through compactWhiteBackgroundTxtColor, then applied through
     * StatusBarUtil, with a compat path below Lollipop.
     */
    @Override
    public void setStatusBarColor(int color) {
        color = compactWhiteBackgroundTxtColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setColor(this, color);
        } else {
            StatusBarUtil.setColorCompat(this, color);
        }
    }

    /**
     * 是否只读
     */
    @Override
    public boolean isReadOnly() {
        // Read from the Intent on each call.
        return getIntent().getBooleanExtra(READ_ONLY_EXTRA, false);
    }

    /**
     * Back leaves multi-select mode first. Otherwise a rollback launch finishes with tabPosition 2
     * as its result, while any other launch opens MainActivity with tabPosition 2 and the backward
     * animation, without finishing here.
     */
    @Override
    public void onBackPressed() {
        if (chatFragment != null) {
            if (chatFragment.isEditMode()) {
                exitActionMode();
                return;
            }
        }
        if (rollback == ROLL_BACK || rollback == ALWAYS_ROLL_BACK) {
            Intent data = new Intent();
            data.putExtra("tabPosition", 2);
            setResult(RESULT_OK, data);
            finish();
        } else {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("tabPosition", 2);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_backward_enter, R.anim.activity_backward_exit);
        }
    }

    private void showKeyboardOnIdle() {
        // Returning false removes the idle handler, so the keyboard is shown only once.
        Looper.myQueue().addIdleHandler(() -> {
            KeyboardUtil.showKeyboard(chatBottomEdit);
            return false;
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final int keyCode = event.getKeyCode();
        // A Back key-up while the panel root is visible closes the panel and keyboard and consumes
        // the event, so the screen stays open.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (chatPanelRoot.getVisibility() == View.VISIBLE) {
                bottomBtnClickListener.onClick(chatPanelRoot);
                KPSwitchConflictUtil.hidePanelAndKeyboard(chatPanelRoot);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Loads the current user's member record from the local store behind a loading dialog and
     * opens the bulletin page with sid and that member.
     */
    private void toGroupAnnouncement() {
        Observable.fromCallable(() -> TeamManager.get().getMember(sid, MucSdk.uid(), MucSdk.appKey(), DataFetchType.LOCAL))
                .subscribeOn(AppUtil.chatPool())
                .doOnSubscribe(disposable -> showLoading())
                .doOnTerminate(this::hideTipsDialog)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(member -> {
                    Intent intent = new Intent(getContext(), GroupBulletinActivity.class);
                    intent.putExtra(SID_EXTRA, sid);
                    intent.putExtra("member", member);
                    startActivity(intent);
                }, new ImExceptionConsumer() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        ToastUtils.showShort(getContext(), ErrorTipBean.getErrorMsg(getApplicationContext(), errorCode, errorMsg));
                    }
                });
    }

    /**
     * Handles the multi-select action buttons; delete runs only when a selection exists.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_delete:
                if (chatFragment.getSelectedMessage() != null) {
                    ChatMessageHelper.deleteMessages(getActivity(), chatFragment.getChatAdapter(), chatFragment.getSelectedMessage());
                }
                break;
            case R.id.action_transfer:
                chatFragment.showTransferMsgPopup();
                break;
            case R.id.action_favourite:
                chatFragment.favMsg();
                break;
        }
    }

    @Override
    public void onDestroy() {
        hasMineRead();
        super.onDestroy();
    }

    /**
     * Only when the session had unread messages: hasMineRead returns the Callable that runs on the
     * chat pool to mark this sid read for the current user.
     */
    public void hasMineRead() {
        if (getUnReadCount() > 0) {
            Observable.fromCallable(MessageSender.get().hasMineRead(Collections.singleton(getSid()), MucSdk.curUserInfo().getName()))
                    .subscribeOn(AppUtil.chatPool()).subscribe();
        }
    }

    @Override
    public GroupManager getGroupChatManager() {
        return groupManager;
    }

    @Override
    public AudioManager getAudioManager() {
        return audioManager;
    }

    /**
     * Created lazily on first use; every non-trace query and toggle goes through this getter.
     */
    public V5NonTraceHelper getNonTraceHelper() {
        if (nonTraceHelper == null) {
            nonTraceHelper = new V5NonTraceHelper(this);
        }
        return nonTraceHelper;
    }

    @Override
    public ExtBubbleStateHelper getExtBubbleStateHelper() {
        return extBubbleStateHelper;
    }

    @Override
    public boolean isNonTraceMode() {
        return getNonTraceHelper().isNonTraceMode();
    }

    @Override
    public void toggleNonTraceMode() {
        getNonTraceHelper().toggle();
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        KPSwitchConflictUtil.onMultiWindowModeChanged(isInMultiWindowMode);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reopens the keyboard once after the member picker returns, once the window has focus
        // again.
        if (hasFocus && showKeyboardOnResume) {
            showKeyboardOnResume = false;
            showKeyboardOnIdle();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // 新 intent 指向其他会话时，重新打开聊天页并结束当前页
        if (extras != null && extras.containsKey(SID_EXTRA) && !TextUtils.equals(sid, extras.getString(SID_EXTRA))) {
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onScrollToClose() {
    }

    @Override
    public void onEdgeTouch() {
    }

    @Override
    public void onSwipeLayoutScroll(float offset, int direction) {
        // Closes the keyboard as soon as a swipe-back scroll begins.
        if (chatPanelRoot != null && chatPanelRoot.isKeyboardShowing()) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(chatPanelRoot);
        }
    }


    /**
     * Fluent builder for the launch Intent; every setter writes one extra and returns this.
     */
    public static class IntentBuilder {

        public Context context;
        public Intent intent;

        private IntentBuilder(Context context) {
            this.context = context;
            intent = new Intent(this.context, V5ChatActivity.class);
        }

        public IntentBuilder sid(String sid) {
            intent.putExtra(SID_EXTRA, sid);
            return this;
        }

        public IntentBuilder name(String name) {
            intent.putExtra(NAME_EXTRA, name);
            return this;
        }

        public IntentBuilder appkey(String appkey) {
            intent.putExtra(APPKEY_EXTRA, appkey);
            return this;
        }

        /**
         * Replaces all existing flags on the Intent rather than adding to them.
         */
        public IntentBuilder flags(int flags) {
            intent.setFlags(flags);
            return this;

        }

        public IntentBuilder msg(IMMessage msg) {
            intent.putExtra(MSG_EXTRA, msg);
            return this;
        }

        public IntentBuilder uid(String uid) {
            // An empty or null uid throws at once, so no chat is started without a peer id.
            if (TextUtils.isEmpty(uid)) {
                throw new IllegalArgumentException("Uid can not be null");
            }
            intent.putExtra(UID_EXTRA, uid);
            return this;
        }

        public IntentBuilder date(Date date) {
            intent.putExtra(DATE_EXTRA, date);
            return this;
        }

        public IntentBuilder rollback(int rollBack) {
            intent.putExtra(ROLLBACK_EXTRA, rollBack);
            return this;
        }

        public IntentBuilder readOnly(boolean readOnly) {
            intent.putExtra(READ_ONLY_EXTRA, readOnly);
            return this;
        }

        public IntentBuilder from(String pageName) {
            intent.putExtra(FROM_EXTRA, pageName);
            return this;
        }

        public IntentBuilder lastUnread(int count) {
            intent.putExtra(LAST_UNREAD_EXTRA, count);
            return this;
        }

        /**
         * With autoReply true, onCreate quotes msg once the queue is idle and skips restoring the
         * draft.
         */
        public IntentBuilder msg(IMMessage msg, boolean autoReply) {
            intent.putExtra(MSG_EXTRA, msg);
            intent.putExtra(AUTO_REPLY_EXTRA, autoReply);
            return this;
        }

        public IntentBuilder sessionUnread(int value) {
            intent.putExtra(SESSION_UNREAD_EXTRA, value);
            return this;
        }

        public void start() {
            context.startActivity(intent);
        }

        public Intent get() {
            return intent;
        }
    }

    /**
     * Watches input for a single "@" or a full-width "＠" and calls onPressAt. The source text is
     * returned unchanged, so the filter never alters input; pasted text such as "a@" does not
     * trigger it.
     */
    public abstract class AtInputFilter implements InputFilter {

        private AtInputFilter() {
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.toString().equalsIgnoreCase("@") || source.toString().equalsIgnoreCase("＠")) {
                onPressAt();
            }
            return source;
        }

        public abstract void onPressAt();

    }

}
