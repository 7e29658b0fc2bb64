package com.drarezo.session.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.drarezo.base.BaseActivity;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.coco.CocoHelperKt;
import com.drarezo.coco.TaskType;
import com.drarezo.favorites.Favorites;
import com.drarezo.http.rx.McObserver;
import com.drarezo.im.api.manager.NonTraceManagerKt;
import com.drarezo.im.api.model.IMMessage;
import com.drarezo.im.api.model.Member;
import com.drarezo.im.api.type.MessageType;
import com.drarezo.im.api.utils.ImMessageFileHelper;
import com.drarezo.im.network.ImResponse;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.session.chat.ChatEnv;
import com.drarezo.session.chat.ChatMessageHelper;
import com.drarezo.session.chat.V5ChatAdapter;
import com.drarezo.session.chat.V5ChatCellHolder;
import com.drarezo.session.model.ChatPopupMenuAction;
import com.drarezo.session.widget.QuoteTextKt;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.ToastUtils;
import com.drarezo.widget.menu.McPopupMenu;
import com.branoro.ConnectApplication;
import com.branoro.bean.UserAppAccess;
import com.branoro.utils.AppUtil;

import app.asr.AsrClient;
import app.asr.SpeechResponse;
import app.im.service.AudioManagerAccess;
import app.im.service.MessageDao;
import app.im.service.MessageSender;
import com.drarezo.im.model.GroupMemberLiveData;
import translate.TranslateResult;
import translate.TranslateHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ChatPopupMenuHelper {
    /**
     * Actions for the main bubble. Registration order in init becomes menu order, because
     * filtering keeps insertion order in a LinkedHashMap and items are added with menu.size() as
     * their order.
     */
    public List<ChatPopupMenuAction> actionList = new ArrayList<>();
    /**
     * Actions for the extension bubble that holds a translation or speech-to-text result. Only
     * showExtMenu consults this list.
     */
    public List<ChatPopupMenuAction> extActionList = new ArrayList<>();
    /**
     * Chat context shared with every action through suit and action. WithdrawnAction also captures
     * it at construction to decide whether to observe group membership.
     */
    public ChatEnv env;
    /**
     * Filled by setChatAdapter. DeleteAction reads it only after a delete completes; while it is
     * null, the row is not removed from the list there.
     */
    public V5ChatAdapter chatAdapter;

    /**
     * Both action lists are filled during construction. Actions that capture the env, such as
     * WithdrawnAction, therefore bind to this env and no other.
     */
    public ChatPopupMenuHelper(ChatEnv env) {
        this.env = env;
        init(env);
    }

    /**
     * Keeps the extension actions whose suit accepts this message and position, keyed by id(). If
     * two accepted actions share an id, the later one replaces the earlier value but keeps the
     * earlier insertion slot.
     */
    private Map<Integer, ChatPopupMenuAction> getExtPopupMenuActions(IMMessage imMessage, int position) {
        Map<Integer, ChatPopupMenuAction> actionMap = new LinkedHashMap<>();
        for (ChatPopupMenuAction action : extActionList) {
            if (action.suit(env, imMessage, position)) {
                actionMap.put(action.id(), action);
            }
        }
        return actionMap;
    }

    /**
     * Same filtering as getExtPopupMenuActions, applied to the main-bubble list. The map's key
     * order is the order the popup shows.
     */
    private Map<Integer, ChatPopupMenuAction> getPopupMenuActions(IMMessage imMessage, int position) {
        Map<Integer, ChatPopupMenuAction> actionMap = new LinkedHashMap<>();
        for (ChatPopupMenuAction action : actionList) {
            if (action.suit(env, imMessage, position)) {
                actionMap.put(action.id(), action);
            }
        }
        return actionMap;
    }

    /**
     * Each list is filled only while empty, so running this again adds no duplicate entries. The
     * three CocoAction entries differ only in title, task type and icon. Each is kept or dropped
     * on its own task type in checkCocoSuit.
     */
    private void init(final ChatEnv env) {
        if (actionList.isEmpty()) {
            actionList.add(new AudioPlayModeAction(env.getContext()));
            actionList.add(new SpeechToTextAction(env.getContext()));
            actionList.add(new CopyAction(env.getContext()));
            actionList.add(new TransferAction(env.getContext()));
            actionList.add(new WithdrawnAction(env));
            actionList.add(new ReplyAction(env.getContext()));
            actionList.add(new TodoAction(env.getContext()));
            actionList.add(new FavoriteAction(env.getContext()));
            actionList.add(new ShareAction(env.getContext()));
            actionList.add(new TranslateAction(env.getContext()));
            actionList.add(new DeleteAction(env.getContext()));
            actionList.add(new MoreAction(env.getContext()));
            // The Coco icons are resolved once here and reused for every menu. The other actions
            // load their drawable on each getDrawable call.
            actionList.add(new CocoAction(env.getContext(), com.branoro.wrap.R.string.mc_chat_pop_menu_coco_schedule, TaskType.Schedule, ContextCompat.getDrawable(env.getContext(), com.zendetro.izijin.R.drawable.p_session_ic_menu_transter_schedule)));
            actionList.add(new CocoAction(env.getContext(), com.branoro.wrap.R.string.mc_chat_pop_menu_coco_task, TaskType.Mission, ContextCompat.getDrawable(env.getContext(), com.zendetro.izijin.R.drawable.p_session_ic_menu_transter_duty)));
            actionList.add(new CocoAction(env.getContext(), com.branoro.wrap.R.string.mc_chat_pop_menu_coco_meeting, TaskType.Meeting, ContextCompat.getDrawable(env.getContext(), com.zendetro.izijin.R.drawable.p_session_ic_menu_transfer_meeting)));
        }
        // The extension list holds only copy and forward. Both accept a message only when the
        // extension bubble reports success.
        if (extActionList.isEmpty()) {
            extActionList.add(new ExtBubbleCopyAction(env.getContext()));
            extActionList.add(new ExtBubbleTransferAction(env.getContext()));
        }
    }

    /**
     * True only for a rich-text message whose body elements contain a quote, as judged by
     * QuoteTextKt.hasQuoteText. Any other subtype returns false without reading the body, which is
     * passed on as a raw List.
     */
    public static boolean isQuoteText(IMMessage imMessage) {
        if (imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
            return QuoteTextKt.hasQuoteText((List) imMessage.getBodyElement());
        }
        return false;
    }

    /**
     * The TOMAN, COMMON and RICHTEXT subtypes count as text. Copy, forward and reply rely on this
     * test, and copy further drops rich text that carries a quote.
     */
    public static boolean isTextMsg(IMMessage message) {
        if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_TOMAN) {
            return true;
        } else if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_COMMON) {
            return true;
        } else if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_RICHTEXT) {
            return true;
        }
        return false;
    }

    /**
     * Shows the popup anchored at the given view. Each menu item uses action.id() both as its item
     * id and as its title resource. Selection looks the action up again by item id in the same
     * map, so ids must be unique among the actions shown together.
     */
    private void showChatItemMenu(final BaseActivity<?> activity, final V5ChatCellHolder holder, View anchor, final IMMessage imMessage, final Map<Integer, ChatPopupMenuAction> actionMap) {
        McPopupMenu.show(anchor, new McPopupMenu.DefaultMenuCreator() {
            @Override
            public void onCreateOptionMenu(@NotNull MenuInflater inflater, @NotNull Menu menu) {
                for (Map.Entry<Integer, ChatPopupMenuAction> entry : actionMap.entrySet()) {
                    ChatPopupMenuAction action = entry.getValue();
                    // Group 0 with order menu.size() appends items in map iteration order. The
                    // final int argument is the title's string resource.
                    MenuItem item = menu.add(0, action.id(), menu.size(), action.id());
                    item.setIcon(action.getDrawable());
                }
            }

            @Override
            public void onOptionsItemSelected(@NotNull MenuItem item, int position) {
                // An item id missing from the map leads to no action. The action receives the
                // position value handed to this callback by McPopupMenu, not the position given to
                // showMenu.
                ChatPopupMenuAction action = actionMap.get(item.getItemId());
                if (action != null) {
                    action.action(activity, holder, env, imMessage, position);
                }
            }
        });
    }

    /**
     * Must be called before deletes can update the list. Nothing else in this class assigns
     * chatAdapter.
     */
    public void setChatAdapter(V5ChatAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }

    /**
     * Variant for the extension bubble. It anchors on extendBubbleLayout and draws its actions
     * from extActionList.
     */
    public void showExtMenu(final BaseActivity<?> activity, final V5ChatCellHolder holder, final IMMessage imMessage, int position) {
        Map<Integer, ChatPopupMenuAction> actionMap = getExtPopupMenuActions(imMessage, position);
        showChatItemMenu(activity, holder, holder.extendBubbleLayout, imMessage, actionMap);
        // A synthetic ACTION_CANCEL at (-1, -1), dispatched after the popup is shown, ends the
        // touch gesture that triggered the long press. Views in that gesture stop tracking it
        // instead of staying pressed or reacting to a later release.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, -1, -1, 0);
        activity.dispatchTouchEvent(event);
    }

    /**
     * Main-bubble counterpart of showExtMenu. It follows the same steps, with bubbleLayout as
     * anchor and actionList as the source of actions.
     */
    public void showMenu(final BaseActivity<?> activity, final V5ChatCellHolder holder, final IMMessage imMessage, int position) {
        Map<Integer, ChatPopupMenuAction> actionMap = getPopupMenuActions(imMessage, position);
        showChatItemMenu(activity, holder, holder.bubbleLayout, imMessage, actionMap);
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, -1, -1, 0);
        activity.dispatchTouchEvent(event);
    }

    /**
     * ShareAction.suit delegates here. As written the body returns false, so share is offered only
     * if the McAspect processing yields a different result.
     */
    @McAspect
    public static boolean needShare(IMMessage message) {
        return false;
    }

    /**
     * Share hook called by ShareAction.action. Its shown body does nothing.
     */
    @McAspect
    public static void shareAction(BaseActivity<?> activity, IMMessage imMessage) {

    }

    /**
     * Holds the context used for icons and titles. In init this is env.getContext(), which is not
     * necessarily the activity that is later passed to action.
     */
    public static class BaseAction {
        public Context context;

        public BaseAction(Context context) {
            this.context = context;
        }
    }

    /**
     * Copies message text to the clipboard. It is offered for text subtypes except rich text that
     * carries a quote.
     */
    public static class CopyAction extends BaseAction implements ChatPopupMenuAction {
        public CopyAction(Context context) {
            super(context);
        }

        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {
            // If the clipboard service is unavailable, the copy is silently skipped.
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                // The clip label is null. The text comes from getText, so ExtBubbleCopyAction can
                // supply the bubble result while reusing this clipboard code.
                cmb.setPrimaryClip(ClipData.newPlainText(null, getText(env, imMessage)));
            }
        }

        @Override
        public Drawable getDrawable() {
            return ContextCompat.getDrawable(context, com.zendetro.izijin.R.drawable.p_session_ic_menu_copy);
        }

        /**
         * Override point for the copied text. The base version extracts plain text through
         * ChatMessageHelper.getCommonText.
         */
        public String getText(ChatEnv env, IMMessage imMessage) {
            return ChatMessageHelper.getCommonText(context, imMessage);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            return isTextMsg(imMessage) && !isQuoteText(imMessage);
        }

        /**
         * A string resource id. It is at once the action-map key, the menu item id and the title,
         * and toString resolves it to that title.
         */
        public int id() {
            return com.branoro.wrap.R.string.mc_chat_pop_menu_cop;
        }

        @Override
        public String toString() {
            return context.getString(id());
        }
    }

    /**
     * Forwards a message through ChatMessageHelper.forwardMessage. Its suitability checks run in a
     * fixed order, and each early return decides the case.
     */
    public static class TransferAction extends BaseAction implements ChatPopupMenuAction {
        public TransferAction(Context context) {
            super(context);
        }

        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {
            ChatMessageHelper.forwardMessage(activity, imMessage);
        }

        @Override
        public Drawable getDrawable() {
            return ContextCompat.getDrawable(context, com.zendetro.izijin.R.drawable.p_session_ic_menu_forward);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            // Non-trace messages are excluded before anything else, including text ones.
            if (NonTraceManagerKt.isNonTrackMsg(imMessage)) {
                return false;
            }
            // Text messages return true here before canForward is consulted, so canForward only
            // governs non-text subtypes.
            if (isTextMsg(imMessage)) {
                return true;
            }
            if (!ChatMessageHelper.canForward(imMessage)) {
                return false;
            }
            // Forwardable images additionally need image access. Every other forwardable subtype
            // passes.
            if (imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_IMAGE) {
                return UserAppAccess.hasImageAccess();
            }
            return true;
        }

        public int id() {
            return com.branoro.wrap.R.string.mc_chat_pop_menu_transfer;
        }

        @Override
        public String toString() {
            return context.getString(id());
        }
    }

    /**
     * Turns a message into a Coco schedule, task or meeting. Three instances are built in init,
     * one per TaskType. It does not extend BaseAction, so it keeps its own context.
     */
    public static class CocoAction implements ChatPopupMenuAction {

        public Context context;
        /**
         * Icon supplied by the constructor and returned unchanged by getDrawable.
         */
        public Drawable drawable;

        @StringRes
        public int nameRes;

        public TaskType taskType;

        public CocoAction(Context context, @StringRes int nameRes, TaskType taskType, Drawable drawable) {
            this.nameRes = nameRes;
            this.taskType = taskType;
            this.context = context;
            this.drawable = drawable;
        }

        /**
         * Requires Coco to be enabled, the permission matching this instance's task type, a TOMAN,
         * COMMON or IMAGE subtype, and no quote. Inside the permission group, each && binds a
         * permission to its type before || joins them. For example, the Meeting instance on an
         * image passes when hasCOCO_TO_MEETING is true, but fails when only hasCOCO_TO_TASK is.
         */
        @McAspect
        private boolean checkCocoSuit(ChatEnv env, IMMessage imMessage, int position, TaskType taskType) {
            return CocoHelperKt.isCocoEnabled()
                    && (UserAppAccess.hasCOCO_TO_TASK() && taskType == TaskType.Mission
                    || UserAppAccess.hasCOCO_TO_MEETING() && taskType == TaskType.Meeting
                    || UserAppAccess.hasCOCO_TO_SCHEDULE() && taskType == TaskType.Schedule)
                    && (imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_TOMAN
                    || imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_COMMON
                    || imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_IMAGE)
                    && !ChatPopupMenuHelper.isQuoteText(imMessage);
        }

        @McAspect
        private void createAction(BaseActivity<?> activity, ChatEnv env, IMMessage imMessage, TaskType taskType) {
            // Starts the Coco flow for this session id with the message and task type.
            CocoHelperKt.startTask(activity, env.getSid(), imMessage, taskType);
        }

        @Override
        public void action(final BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {

            createAction(activity, env, imMessage, taskType);
        }

        @Override
        public Drawable getDrawable() {
            return drawable;
        }

        /**
         * The name resource doubles as the id, so the three instances get distinct map keys and
         * menu item ids.
         */
        @Override
        public int id() {
            return nameRes;
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            return checkCocoSuit(env, imMessage, position, taskType);
        }

        @Override
        public String toString() {
            return context.getString(nameRes);
        }
    }

    /**
     * todo
     */
    public static class TodoAction extends BaseAction implements ChatPopupMenuAction {
        public TodoAction(Context context) {
            super(context);
        }

        @Override
        public void action(final BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, final IMMessage imMessage, int position) {
            // Bit 0x10 of the flags is tested as a mask. Any flags value with that bit set, such
            // as 0x11 or 0x30, skips the request and goes straight to the success tip.
            if ((imMessage.getFlags() & 0x10) != 0x10) {
                // markAsTodo(true, message) runs only on subscription, on the chat pool. Loading
                // shows when subscribed, and results arrive on the main thread. The lifecycle
                // binding lets the activity's lifecycle end the subscription.
                Observable.fromCallable(() -> MessageSender.getInstance().markAsTodo(true, imMessage))
                        .subscribeOn(AppUtil.chatPool())
                        .doOnSubscribe((d) -> activity.showLoading())
                        .compose(activity.bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new McObserver<ImResponse>(activity) {
                            @Override
                            public void onFailed(Throwable e) {
                                // Closes the loading dialog, then shows the failure text with tip
                                // type 3. The success paths use type 2.
                                activity.hideTipsDialog();
                                activity.showTips(3, activity.getString(com.zendetro.izijin.R.string.p_session_add_todo_flag_failed));
                            }

                            @Override
                            public void onSuccess(ImResponse response) throws Exception {
                                activity.hideTipsDialog();
                                if (response.isSuccess()) {
                                    activity.showTips(2, activity.getString(com.zendetro.izijin.R.string.p_session_add_todo_flag_success));
                                } else {
                                    // An unsuccessful response is routed into onFailed with its
                                    // error message. A thrown error and a rejected response
                                    // therefore end in the same failure tip.
                                    onFailed(new Exception(response.getErrorMsg()));
                                }
                            }

                            @Override
                            public void report(Context context, Throwable e) {
                            }
                        });
            } else {
                // The message is already marked, so success is reported without a server call.
                activity.showTips(2, activity.getString(com.zendetro.izijin.R.string.p_session_add_todo_flag_success));
            }
        }

        @Override
        public Drawable getDrawable() {
            return context.getResources().getDrawable(com.zendetro.izijin.R.drawable.p_session_ic_menu_todo);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            if (!BuildConfigHelper.Companion.fMessageTodo()) {
                return false;
            }

            // Red packets, stickers and the non-trace image, text and sticker subtypes are
            // excluded. Every other subtype qualifies.
            return imMessage.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_RED_PACKET
                    && imMessage.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_STICKER
                    && imMessage.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_NON_TRACE_IMAGE
                    && imMessage.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_NON_TRACE_TEXT
                    && imMessage.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_NON_TRACE_STICKER;
        }

        @Override
        public String toString() {
            return context.getString(id());
        }

        @Override
        public int id() {
            return com.zendetro.izijin.R.string.p_session_chat_pop_menu_msg_todo;
        }
    }

    /**
     * 收藏
     */
    public static class FavoriteAction extends BaseAction implements ChatPopupMenuAction {
        public FavoriteAction(Context context) {
            super(context);
        }

        /**
         * Adds the message to Favorites, passing the session name from env. Which subtypes may be
         * favorited is decided by Favorites.canFav in suit.
         */
        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {
            Favorites.getInstance(activity).addFavorite(activity, env.getName(), null, imMessage);
        }

        @Override
        public Drawable getDrawable() {
            return context.getResources().getDrawable(com.zendetro.izijin.R.drawable.p_session_ic_menu_collection);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            return Favorites.Companion.canFav(imMessage.getMessageSubType());
        }

        public int id() {
            return com.branoro.wrap.R.string.mc_chat_pop_menu_favorite;
        }

        @Override
        public String toString() {
            return context.getString(id());
        }
    }

    /**
     * 分享
     */
    public static class ShareAction extends BaseAction implements ChatPopupMenuAction {
        public ShareAction(Context context) {
            super(context);
        }

        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {
            // Delegates to the static shareAction hook. Its offer is governed by needShare.
            shareAction(activity, imMessage);
        }

        @Override
        public Drawable getDrawable() {
            return context.getResources().getDrawable(com.zendetro.izijin.R.drawable.p_session_ic_menu_forward);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            return needShare(imMessage);
        }

        public int id() {
            return com.zendetro.izijin.R.string.mc_share;
        }

        @Override
        public String toString() {
            return context.getString(id());
        }
    }

    /**
     * Switches audio output between receiver and speaker, then plays the message. It is an inner
     * class. id() and action test the same condition, getPlayMode() != 3, so the title names the
     * output that action will switch to.
     */
    public class AudioPlayModeAction extends BaseAction implements ChatPopupMenuAction {

        public AudioPlayModeAction(Context context) {
            super(context);
        }

        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {
            if (AudioManagerAccess.getInstance().getPlayMode() != 3) {
                AudioManagerAccess.getInstance().changeToReceiver();
            } else {
                AudioManagerAccess.getInstance().changeToSpeaker();
            }
            try {
                // Marks the audio as played in its local extension values, persists it and redraws
                // the row. A SQLException is only logged, and playback still goes ahead.
                imMessage.setLocalExtValue("extra_audio_played", "1");
                imMessage.update();
                env.notifyMsg(imMessage);
            } catch (SQLException e) {
                MLog.e(e);
            }
            // asAudioHolder assumes an audio cell, which suit ensures by accepting only the audio
            // subtype. If audio is already playing, only the output route changes.
            if (!holder.asAudioHolder().audioView.isPlaying()) {
                holder.asAudioHolder().audioView.play(imMessage);
            }
        }

        @Override
        public Drawable getDrawable() {
            return context.getResources().getDrawable(com.zendetro.izijin.R.drawable.p_session_ic_menu_speaker);
        }

        /**
         * The title is computed on each call, so it follows the current play mode whenever the
         * menu is built.
         */
        public int id() {
            if (AudioManagerAccess.getInstance().getPlayMode() != 3) {
                return com.branoro.wrap.R.string.mc_chat_pop_menu_audio_receiver;
            } else {
                return com.branoro.wrap.R.string.mc_chat_pop_menu_audio_speaker;
            }
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            // Offered only for audio messages and only while fAudioProgress is on.
            return imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_AUDIO && BuildConfigHelper.fAudioProgress();
        }

        @Override
        public String toString() {
            return context.getString(id());
        }
    }

    /**
     * Inner class so the deletion callback can reach the enclosing chatAdapter.
     */
    public class DeleteAction extends BaseAction implements ChatPopupMenuAction {

        public DeleteAction(Context context) {
            super(context);
        }

        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {
            // The deletion observable is bound to the env's lifecycle provider. The emitted object
            // is cast to IMMessage and removed from the adapter on the main thread, and errors are
            // only logged.
            ChatMessageHelper.deleteMessage(imMessage, position).compose(env.getLifecycleProvider().bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(deletedMessage -> {
                        if (chatAdapter != null) {
                            chatAdapter.delete((IMMessage) deletedMessage);
                        }
                    }, MLog::e);
        }

        @Override
        public Drawable getDrawable() {
            return ContextCompat.getDrawable(context, com.zendetro.izijin.R.drawable.p_session_ic_menu_delete);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            // Non-trace messages are excluded. After that, a null env is accepted, while a
            // read-only env rejects the action.
            if (NonTraceManagerKt.isNonTrackMsg(imMessage)) {
                return false;
            }
            return env == null || !env.isReadOnly();
        }

        @Override
        public int id() {
            return com.branoro.wrap.R.string.mc_chat_pop_menu_delete;
        }

        @Override
        public String toString() {
            return context.getString(id());
        }
    }

    public static class ReplyAction extends BaseAction implements ChatPopupMenuAction {
        public ReplyAction(Context context) {
            super(context);
        }

        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {
            ChatMessageHelper.reply(activity, imMessage);
        }

        @Override
        public Drawable getDrawable() {
            return context.getResources().getDrawable(com.zendetro.izijin.R.drawable.p_session_ic_menu_reply);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            // env is dereferenced here without a null check, so a non-null env is required.
            if (env.isReadOnly()) {
                return false;
            }
            if (!isTextMsg(imMessage)) {
                return false;
            }
            // Only text messages received from others can be replied to. Messages the user sent
            // are excluded.
            if (imMessage.isSender()) {
                return false;
            }
            return !imMessage.isSender();
        }

        @Override
        public int id() {
            return com.branoro.wrap.R.string.mc_chat_pop_menu_reply;
        }

        @Override
        public String toString() {
            return context.getString(id());
        }
    }

    /**
     * Recalls a sent message. It implements Observer<Member> so that, in group chats, it can
     * observe the current user's member record. That record is read through getValue in suit and
     * action.
     */
    public class WithdrawnAction extends BaseAction implements ChatPopupMenuAction, Observer<Member> {

        /**
         * Stays null outside group chats. action passes null to recall in that case.
         */
        public GroupMemberLiveData mGroupMemberLiveData;

        public WithdrawnAction(ChatEnv env) {
            super(env.getContext());

            // Observation is tied to env.getContext(), which must be a FragmentActivity for the
            // cast to succeed.
            if (env.isGroupChat()) {
                mGroupMemberLiveData = new GroupMemberLiveData(env.getContext(), env.getSid(), MucSdk.uid(), MucSdk.appKey());
                mGroupMemberLiveData.observe((FragmentActivity) env.getContext(), this);
            }
        }

        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {

            // The recall is attributed to the application's last-name value. The group member, or
            // null, accompanies it.
            String name = ((ConnectApplication) activity.getAppContext()).getLastName();

            ChatMessageHelper.recall(activity, imMessage, name, mGroupMemberLiveData == null ? null : mGroupMemberLiveData.getValue());
        }

        @Override
        public Drawable getDrawable() {
            return context.getResources().getDrawable(com.zendetro.izijin.R.drawable.p_session_ic_menu_recall);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            // Requires a writable env, a subtype outside red packets and the conference and
            // meeting kinds, a successful delivery and a non-empty mid. It also requires either
            // the user's own message or a group recall: fManagerRecall on, member loaded and role
            // not "3". For example, another member's message in a group, with role "1" and the
            // flag on, qualifies, while role "3" does not.
            return env != null && !env.isReadOnly() && imMessage.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_RED_PACKET
                    && imMessage.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_ZOOM_CONFERENCE
                    && imMessage.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_ZOOM_CONFERENCE_END
                    && imMessage.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_NE_MEETING
                    && imMessage.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_NE_MEETING_END
                    && imMessage.getMessageSubType() != MessageType.SubType.MESSAGE_CHAT_VIDEO_CONFERENCE
                    && (imMessage.isSender() || (BuildConfigHelper.fManagerRecall() && env.isGroupChat() && mGroupMemberLiveData.getValue() != null && !"3".equals(mGroupMemberLiveData.getValue().getRole())))
                    && imMessage.getDeliveryStateType() == IMMessage.DeliveryState.MSG_SEND_SUCCESS
                    && !TextUtils.isEmpty(imMessage.getMid());
        }

        @Override
        public int id() {
            return com.branoro.wrap.R.string.mc_chat_pop_menu_withdrawn;
        }

        @Override
        public String toString() {
            return context.getString(id());
        }

        @Override
        public void onChanged(@Nullable Member member) {
            // 仅仅为了更新 role 信息
        }
    }

    /**
     * Converts a received voice message to text with AsrClient and shows the result in the
     * extension bubble.
     */
    public static class SpeechToTextAction extends BaseAction implements ChatPopupMenuAction {

        public SpeechToTextAction(Context context) {
            super(context);
        }

        /**
         * Builds a File from the message's stored path and recognizes it on the io scheduler. On
         * subscribe, the extension bubble is marked loading. The JSON reply is parsed into
         * SpeechResponse. On the main thread, the first result is stored, the message is persisted
         * and the bubble is marked successful. Any error is logged and marks the bubble failed.
         */
        public static void convert(final BaseActivity<?> activity, final IMMessage imMessage, final ChatEnv env) {
            Observable.just(imMessage)
                    .map(message -> {
                        String filePath = ImMessageFileHelper.filePath(imMessage);
                        return new File(filePath);
                    })
                    .compose(activity.bindToLifecycle())
                    .map(file -> AsrClient.getInstance().recognize(file))
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                        env.getExtBubbleStateHelper().onLoading(imMessage);
                        env.notifyMsg(imMessage);
                    })
                    .map(s -> {
                        // An unsuccessful reply shows its retMsg as a toast and maps to null.
                        // RxJava 2 rejects a null from map as an error, so this case also ends in
                        // the failure branch.
                        SpeechResponse response = new Gson().fromJson(s, SpeechResponse.class);
                        if (!response.isSuccess()) {
                            ToastUtils.showShort(activity, response.getRetMsg());
                            return null;
                        }
                        return response;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(speechResponse -> {
                        // Only the first element of the result array is kept as the transcript.
                        String result = speechResponse.getResult()[0];

                        // Storing under extra_speech_to_text persists the transcript with the
                        // message. ExtBubbleHideAction removes that key when the bubble is hidden.
                        imMessage.setLocalExtValue("extra_speech_to_text", result);
                        imMessage.update();

                        env.getExtBubbleStateHelper().onSuccess(imMessage, result);
                        env.notifyMsg(imMessage);
                    }, throwable -> {
                        MLog.e(throwable);

                        env.getExtBubbleStateHelper().onFail(imMessage);
                        env.notifyMsg(imMessage);
                    });
        }

        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {
            convert(activity, imMessage, env);
        }

        @Override
        public Drawable getDrawable() {
            return context.getResources().getDrawable(com.zendetro.izijin.R.drawable.p_session_ic_menu_to_txt);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            // Only received audio messages qualify, only while fSpeechToText is on, and never for
            // a null message.
            return BuildConfigHelper.Companion.fSpeechToText() && imMessage != null && !imMessage.isSender()
                    && imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_AUDIO;
        }

        public int id() {
            return com.branoro.wrap.R.string.mc_chat_pop_menu_speech_to_text;
        }

        @Override
        public String toString() {
            return context.getString(id());
        }
    }

    public static class TranslateAction extends BaseAction implements ChatPopupMenuAction {
        public TranslateAction(Context context) {
            super(context);
        }

        /**
         * Translates the message's plain text through TranslateHelper on the chat pool, bound to
         * the activity lifecycle, and marks the extension bubble loading on subscribe. Success
         * stores the translation and marks the bubble successful. An unsuccessful result or an
         * error marks it failed.
         */
        public static void translate(final BaseActivity<?> activity, final IMMessage imMessage, final ChatEnv env) {
            TranslateHelper.Companion.translate(activity, ChatMessageHelper.getCommonText(activity, imMessage))
                    .doOnSubscribe(disposable -> {
                        env.getExtBubbleStateHelper().onLoading(imMessage);
                        env.notifyMsg(imMessage);
                    })
                    .subscribeOn(AppUtil.chatPool())
                    .compose(activity.bindToLifecycle())
                    .subscribe(new McObserver<TranslateResult>(activity) {
                        @Override
                        public boolean showToast(Throwable e) {
                            return true;
                        }

                        @Override
                        public void onSuccess(TranslateResult response) throws Exception {
                            if (response.isSuccess()) {

                                imMessage.setLocalExtValue("extra_translate_content", response.getTranslation());

                                // The message is persisted through MessageDao.createOrUpdate here,
                                // whereas speech-to-text calls imMessage.update.
                                MessageDao.getInstance().createOrUpdate(imMessage);

                                env.getExtBubbleStateHelper().onSuccess(imMessage, response.getTranslation());
                                env.notifyMsg(imMessage);
                            } else {

                                env.getExtBubbleStateHelper().onFail(imMessage);
                                env.notifyMsg(imMessage);

                                // The result's description is shown as a toast after the bubble is
                                // marked failed.
                                ToastUtils.showShort(activity, response.getDesc());
                            }
                        }

                        @Override
                        public void onFailed(Throwable e) {

                            env.getExtBubbleStateHelper().onFail(imMessage);
                            env.notifyMsg(imMessage);

                            MLog.e(e);
                        }

                        @Override
                        public void report(Context context, Throwable e) {
                        }
                    });
        }

        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {
            translate(activity, imMessage, env);
        }

        @Override
        public Drawable getDrawable() {
            return context.getResources().getDrawable(com.zendetro.izijin.R.drawable.p_session_ic_menu_translation);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            // Whether translation is offered is decided entirely by
            // TranslateHelper.shouldTranslate.
            return TranslateHelper.Companion.shouldTranslate(env.getContext(), imMessage);
        }

        public int id() {
            return com.branoro.wrap.R.string.mc_chat_pop_menu_translate;
        }

        @Override
        public String toString() {
            return context.getString(id());
        }
    }

    /**
     * Hides the extension bubble by clearing its stored result. The work runs on the io scheduler
     * through HideBubbleCallable, and the row is redrawn on the main thread.
     */
    public class ExtBubbleHideAction extends BaseAction implements ChatPopupMenuAction {

        public ExtBubbleHideAction(Context context) {
            super(context);
        }

        /**
         * Removes both the translation and the transcript keys, so either kind of result is
         * cleared. The bubble state is set to 0 before the message is persisted, and any exception
         * from update propagates to the caller.
         */
        public static IMMessage clearBubbleExtAndHide(IMMessage imMessage, ChatEnv env) throws Exception {
            imMessage.removeLocalExtByKey("extra_translate_content", "extra_speech_to_text");
            env.getExtBubbleStateHelper().setState(imMessage, 0);
            imMessage.update();
            return imMessage;
        }

        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {
            Observable.fromCallable(new HideBubbleCallable(imMessage, env))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(env::notifyMsg, MLog::e);
        }

        @Override
        public Drawable getDrawable() {
            return ContextCompat.getDrawable(context, com.zendetro.izijin.R.drawable.p_session_ic_menu_invisible);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            // Offered only while the extension bubble is in its success state.
            return env.getExtBubbleStateHelper().isSuccess(imMessage);
        }

        public int id() {
            return com.branoro.wrap.R.string.mc_chat_pop_menu_hide;
        }

        @Override
        public String toString() {
            return context.getString(id());
        }
    }

    /**
     * Reuses CopyAction's clipboard code, id, title and icon. It copies the bubble's result
     * instead of the message text and applies only when the bubble succeeded.
     */
    public static class ExtBubbleCopyAction extends CopyAction {

        public ExtBubbleCopyAction(Context context) {
            super(context);
        }

        @Override
        public String getText(ChatEnv env, IMMessage imMessage) {
            return env.getExtBubbleStateHelper().getResult(imMessage);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            return env.getExtBubbleStateHelper().isSuccess(imMessage);
        }
    }

    /**
     * Forwards the extension bubble's text as a new plain text message. The original message is
     * left unchanged.
     */
    public class ExtBubbleTransferAction extends TransferAction {
        public ExtBubbleTransferAction(Context context) {
            super(context);
        }

        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {
            try {
                String transferContent = env.getExtBubbleStateHelper().getResult(imMessage);
                // The deep clone keeps the original intact. The clone becomes a COMMON message
                // with no local extensions, and its body is the bubble result.
                IMMessage message = imMessage.deepClone();
                message.setSubType(MessageType.SubType.MESSAGE_CHAT_COMMON.getValue());
                message.setMsgLocalExt(null);
                message.setBody(transferContent);
                ChatMessageHelper.forwardMessage(activity, message);
            } catch (Exception e) {
                // Any failure in cloning or forwarding is logged, and the user gets no feedback.
                MLog.e(e);
            }
        }

        /**
         * This replaces the parent's non-trace, text and canForward checks. Only the bubble's
         * success state matters here.
         */
        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            return env.getExtBubbleStateHelper().isSuccess(imMessage);
        }
    }

    /**
     * Enters multi-select mode with this message selected, through env.selectMessage.
     */
    public static class MoreAction extends BaseAction implements ChatPopupMenuAction {

        public MoreAction(Context context) {
            super(context);
        }

        @Override
        public void action(BaseActivity<?> activity, V5ChatCellHolder holder, ChatEnv env, IMMessage imMessage, int position) {
            env.selectMessage(imMessage);
        }

        @Override
        public Drawable getDrawable() {
            return context.getResources().getDrawable(com.zendetro.izijin.R.drawable.p_session_ic_menu_mluti_selection);
        }

        @Override
        public boolean suit(ChatEnv env, IMMessage imMessage, int position) {
            // Messages without a mid are excluded, as are red packets and non-trace messages. A
            // null env is accepted, while a read-only env rejects the action.
            if (TextUtils.isEmpty(imMessage.getMid())) {
                return false;
            }
            if (imMessage.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_RED_PACKET) {
                return false;
            }
            if (NonTraceManagerKt.isNonTrackMsg(imMessage)) {
                return false;
            }
            return env == null || !env.isReadOnly();
        }

        public int id() {
            return com.branoro.wrap.R.string.mc_chat_pop_menu_select;
        }

        @Override
        public String toString() {
            return context.getString(id());
        }
    }
}
