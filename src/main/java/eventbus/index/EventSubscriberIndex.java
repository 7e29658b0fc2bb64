/*
 * Builds, once at class load, a fixed table that tells EventBus which handler methods each
 * subscriber class has, so registering a subscriber can skip a reflective scan of its methods. The
 * static block creates one SimpleSubscriberInfo per class. Each holds an array of
 * SubscriberMethodInfo entries giving the method name, the event type, the thread mode and, where
 * five arguments are given, a priority and a sticky flag. Each info goes through putIndex into the
 * shared map, keyed by the subscriber class. getSubscriberInfo answers EventBus's lookups from
 * that map by exact class and returns null for any class with no entry.
 */
package eventbus.index;

import com.drarezo.app.MamModuleObserver;
import com.drarezo.app.activity.CardEditActivityCustom;
import com.drarezo.app.activity.ModuleDetailActivity;
import com.drarezo.app.activity.SetDefaultAppActivity;
import com.drarezo.app.activity.TagEditActivityCustom;
import com.drarezo.app.activity.V5AppCenterActivity;
import com.drarezo.app.activity.V5AppStoreActivity;
import com.drarezo.app.adapter.V5AppCenterAdapter;
import com.drarezo.app.card.WPlaceAppCard;
import com.drarezo.app.card.WPlaceAppCardV3;
import com.drarezo.app.card.WeexCard;
import com.drarezo.app.card.WeexCardView;
import com.drarezo.app.card.event.WeexCardPageAppearEvent;
import com.drarezo.app.card.event.WeexRefreshByUserEvent;
import com.drarezo.app.event.TagCardEvent;
import com.drarezo.app.fragment.AppFragment;
import com.drarezo.app.fragment.AppFragmentCustom;
import com.drarezo.app.fragment.AppStoreFragment;
import com.drarezo.app.fragment.WorkplaceFragment;
import com.drarezo.app.fragment.WorkplaceFragmentCustom;
import com.drarezo.app.fragment.WorkplaceFragmentV2;
import com.drarezo.app.fragment.WorkplaceFragmentV3;
import com.drarezo.app.workplace.WorkplaceFragmentV5;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.contacts.choose.handler.SendFileHandler;
import com.drarezo.contacts.fragment.ContactsFragment;
import com.drarezo.contacts.fragment.OrganizationFragment;
import com.drarezo.favorites.Favorites;
import com.drarezo.found.event.RefreshFoundCountEvent;
import com.drarezo.found.fragment.FoundFragment;
import com.drarezo.found.fragment.FoundListFragment;
import com.drarezo.found.fragment.FoundWebFragment;
import com.drarezo.im.api.events.FileErrorEvent;
import com.drarezo.main.HomeFragment;
import com.drarezo.main.MainH5Fragment;
import com.drarezo.main.MainHelper;
import com.drarezo.main.activity.MainActivity;
import com.drarezo.main.event.HomeChangeTabEvent;
import com.drarezo.main.event.MucFailedEvent;
import com.drarezo.me.activity.AboutActivity;
import com.drarezo.me.activity.V5MeActivity;
import com.drarezo.me.events.HeadChangeEvent;
import com.drarezo.me.events.SignatureEvent;
import com.drarezo.me.fragment.V5MeFragment;
import com.drarezo.muc.api.model.IdmInfo;
import com.drarezo.session.activity.GroupAppActivity;
import com.drarezo.session.activity.GroupAppSearchActivity;
import com.drarezo.session.activity.V5AidActivity;
import com.drarezo.session.adapter.GroupAppAdapter;
import com.drarezo.session.adapter.OnlineMeetingAdapter;
import com.drarezo.session.bean.GroupAppBean;
import com.drarezo.session.bean.SessionNetTipBean;
import com.drarezo.session.bean.V5SessionBean;
import com.drarezo.session.events.SessionHasReadEvent;
import com.drarezo.session.fragment.V5SessionFragment;
import com.drarezo.session.fragment.V5SessionsFragment;
import com.drarezo.session.setting.GroupSettingActivity;
import com.drarezo.session.widget.SessionRefreshHeader;
import com.drarezo.start.activity.LoginActivityBak;
import com.drarezo.todo.TodoHeaderAdapter;
import com.drarezo.web.CordovaFragment;
import com.branoro.ConnectApplication;
import com.branoro.activity.McBaseActivity;
import com.branoro.activity.SettingLockActivity;
import com.branoro.commonui.event.SessionUpdateReadEvent;
import com.branoro.commonui.event.WTokenEvent;
import com.branoro.event.FoundCountEvent;
import com.branoro.event.MucServerListOkEvent;
import com.branoro.events.AidSessionRemoveEvent;
import com.branoro.events.AidlKickedEvent;
import com.branoro.events.AidlLoginFailedEvent;
import com.branoro.events.BottomBarEvent;
import com.branoro.events.ConnectionChangeEvent;
import com.branoro.events.ContactChangeEvent;
import com.branoro.events.HideSyncLoadingEvent;
import com.branoro.events.McLoginEvent;
import com.branoro.events.ModuleClickEvent;
import com.branoro.events.RecModeChangeEvent;
import com.branoro.events.RefreshModuleTaskCountEvent;
import com.branoro.events.RefreshThemeEventMc;
import com.branoro.events.RefreshWebEvent;
import com.branoro.events.ShowLoadingDialogEvent;
import com.branoro.events.TitleBarEvent;
import com.branoro.events.UpdateTabUnreadEvent;
import com.branoro.map.sdk.event.DownloadInterruption;
import com.branoro.map.sdk.event.LoginEvent;
import com.branoro.map.sdk.event.LogoutEvent;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.event.RefreshModuleChangeEvent;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.event.UpdateAppEvent;
import com.branoro.map.sdk.event.UpdatingMapLocationEvent;
import com.branoro.receiver.ConnectionChangeReceiver;
import com.branoro.serviceno.event.ServiceDisableEvent;
import com.branoro.serviceno.event.ServiceFavEvent;
import com.branoro.serviceno.event.ServiceInSessionEvent;
import com.branoro.serviceno.event.ServiceMessageChangeEvent;
import com.branoro.serviceno.event.ServiceOpenContentEvent;
import com.branoro.serviceno.event.ServiceRecModeChangeRequestEvent;
import com.branoro.serviceno.event.ServiceRecPushEvent;
import com.branoro.serviceno.event.ServiceSavePushEvent;
import com.branoro.serviceno.event.ServiceSubscribeChangeEvent;
import com.branoro.type.AppSortMode;
import com.branoro.web.WebService;
import com.branoro.web.events.WXPayEvent;
import com.branoro.web.plugin.MideaCommonPlugin;
import com.branoro.web.plugin.MideaFinancePlugin;
import com.branoro.web.plugin.MideaUserPlugin;
import com.zendetro.home.todo.TodoFragment;
import com.zendetro.workplace.activity.LoginFreeWorkplaceActivity;

import app.aspect.gate.MucServerListReceiver;
import welranor.ServiceContentReceiver;
import welranor.ServiceRecPushReceiver;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus subscriber index, mapping each subscriber class to its subscriber methods.
 */
public class EventSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact Class object, so a subclass or anonymous subclass of a listed type has no
     * entry of its own. The static block below fills it once through putIndex. A later put for a
     * class already present replaces that class's whole entry instead of merging method lists.
     */
    public static final Map<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<Class<?>, SubscriberInfo>();

    static {

        // Each SubscriberMethodInfo is resolved by method name plus event parameter type on this
        // class. Renaming a handler or changing its parameter type without updating the matching
        // entry here breaks registration. This is the only entry in the table whose method is not
        // called onEvent.
        putIndex(new SimpleSubscriberInfo(OrganizationFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventSyncFinish", HideSyncLoadingEvent.class, ThreadMode.MAIN),
        }));

        // One of many subscribers to RefreshModuleProgressEvent. Every one of them takes it on the
        // main thread except MamModuleObserver. With MAIN, a post from the main thread runs the
        // handler at once and the poster waits for it. A post from another thread is queued to the
        // main thread, and the poster goes on before the handler runs.
        putIndex(new SimpleSubscriberInfo(WeexCardView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
        }));

        // Several entries below subscribe to MdEvent.RefreshModuleEvent. A single post reaches
        // every registered instance of each of them, each on the main thread.
        putIndex(new SimpleSubscriberInfo(WorkplaceFragmentV3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
        }));

        // Seven handlers, all overloads of onEvent told apart only by parameter type.
        // MucFailedEvent uses the five-argument form solely to mark it sticky while keeping
        // priority 0. On register, the latest MucFailedEvent sent with postSticky is delivered at
        // once, so a failure posted before the activity registered still reaches it. The other six
        // events arrive only while the activity is registered.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshThemeEventMc.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DownloadInterruption.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshLanguageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", UpdateAppEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", HideSyncLoadingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MucFailedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // TagCardEvent has only this subscriber in the table. The other three event types are
        // shared with the workplace and app fragments.
        putIndex(new SimpleSubscriberInfo(AppFragmentCustom.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleTaskCountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TagCardEvent.class, ThreadMode.MAIN),
        }));

        // Priority 6 orders this handler ahead of McLoginEvent subscribers left at the default
        // priority 0. Sticky means a McLoginEvent sent with postSticky before MainHelper
        // registered is replayed to it on registering. MdEvent.RefreshAppUpdateProgressEvent is
        // also taken by AboutActivity on the main thread.
        putIndex(new SimpleSubscriberInfo(MainHelper.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", McLoginEvent.class, ThreadMode.MAIN, 6, true),
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshAppUpdateProgressEvent.class, ThreadMode.MAIN),
        }));

        // FavEditEvent is nested in V5AppCenterAdapter and is taken here and by the adapter
        // itself. Both use MAIN with equal priority, so one post reaches each registered instance.
        putIndex(new SimpleSubscriberInfo(V5AppCenterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", V5AppCenterAdapter.FavEditEvent.class, ThreadMode.MAIN),
        }));

        // These handlers fire only while a GroupAppBean instance is registered with the bus. The
        // entry describes its methods and does not register anything by itself.
        putIndex(new SimpleSubscriberInfo(GroupAppBean.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GroupAppBean.Companion.RefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshLanguageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", GroupAppBean.Companion.KeyboardEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(LoginFreeWorkplaceActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
        }));

        // Second subscriber to FavEditEvent alongside V5AppCenterActivity.
        putIndex(new SimpleSubscriberInfo(V5AppCenterAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", V5AppCenterAdapter.FavEditEvent.class, ThreadMode.MAIN),
        }));

        // Three of the four event types are nested in GroupAppAdapter.Companion.
        // EditModeClickEvent here is a different type from EditModeEvent, which GroupAppAdapter
        // takes itself, so a post of one does not reach the other's handler by type.
        putIndex(new SimpleSubscriberInfo(GroupAppActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GroupAppBean.Companion.RefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", GroupAppAdapter.Companion.ItemAddEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", GroupAppAdapter.Companion.ItemRemoveEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", GroupAppAdapter.Companion.EditModeClickEvent.class, ThreadMode.MAIN),
        }));

        // SignatureEvent is shared with V5MeActivity, and HeadChangeEvent with V5SessionFragment.
        // All of these take it on the main thread.
        putIndex(new SimpleSubscriberInfo(V5MeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", SignatureEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", HeadChangeEvent.class, ThreadMode.MAIN),
        }));

        // Covers the module refresh lifecycle: failure, progress, interrupted download, deletion
        // and the refresh itself. All run on the main thread, so handlers can update views
        // directly.
        putIndex(new SimpleSubscriberInfo(AppStoreFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DownloadInterruption.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MdEvent.ModuleDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
        }));

        // Only progress and failure of module refresh are handled here, both on the main thread.
        putIndex(new SimpleSubscriberInfo(MideaCommonPlugin.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(V5MeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", SignatureEvent.class, ThreadMode.MAIN),
        }));

        // POSTING runs the handler on the thread that called post, before post returns.
        // ConnectApplication takes the same MucServerListOkEvent in BACKGROUND. Both are sticky,
        // so each gets the last sticky copy when it registers.
        putIndex(new SimpleSubscriberInfo(MucServerListReceiver.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MucServerListOkEvent.class, ThreadMode.POSTING, 0, true),
        }));

        // The five service events use BACKGROUND. Posted from the main thread, they run one at a
        // time on the bus's single background thread. Posted from any other thread, they run
        // directly on that thread. SessionHasReadEvent alone runs on the main thread.
        putIndex(new SimpleSubscriberInfo(V5SessionBean.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ServiceSavePushEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", ServiceDisableEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", ServiceSubscribeChangeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", ServiceRecModeChangeRequestEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", ServiceInSessionEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", SessionHasReadEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SetDefaultAppActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
        }));

        // Priority 6 and sticky, like MainHelper's login handler. It runs before default-priority
        // GestureTrainEvent subscribers and receives the last sticky copy on registering.
        putIndex(new SimpleSubscriberInfo(SettingLockActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.GestureTrainEvent.class, ThreadMode.MAIN, 6, true),
        }));

        // The event type RefreshUnread is nested in this same adapter class.
        putIndex(new SimpleSubscriberInfo(TodoHeaderAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", TodoHeaderAdapter.RefreshUnread.class, ThreadMode.MAIN),
        }));

        // Both handlers are sticky. Among the RefreshModuleEvent subscribers in this table, only
        // this one has the last sticky copy replayed on registering. All the others see only posts
        // made while they are registered.
        putIndex(new SimpleSubscriberInfo(SessionRefreshHeader.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ModuleClickEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // AppSortMode is used directly as an event type, so posting an AppSortMode value reaches
        // this handler and WorkplaceFragment's. WorkplaceFragment subscribes to exactly the same
        // eight event types, all on the main thread.
        putIndex(new SimpleSubscriberInfo(AppFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleTaskCountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DownloadInterruption.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MdEvent.ModuleDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AppSortMode.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectionChangeEvent.class, ThreadMode.MAIN),
        }));

        // Handles module refresh and connectivity changes only, on the main thread.
        putIndex(new SimpleSubscriberInfo(WorkplaceFragmentCustom.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectionChangeEvent.class, ThreadMode.MAIN),
        }));

        // Takes refresh, progress and task count on the main thread but not failure or deletion,
        // unlike WorkplaceFragment.
        putIndex(new SimpleSubscriberInfo(WorkplaceFragmentV5.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleTaskCountEvent.class, ThreadMode.MAIN),
        }));

        // WeexCardView also takes RefreshModuleProgressEvent. A card and its view both react to
        // one progress post when both are registered.
        putIndex(new SimpleSubscriberInfo(WeexCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", WeexRefreshByUserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", WeexCardPageAppearEvent.class, ThreadMode.MAIN),
        }));

        // When a subclass registers, EventBus walks up its class hierarchy. A subclass without its
        // own entry is scanned by reflection, and this entry then supplies the
        // ShowLoadingDialogEvent handler.
        putIndex(new SimpleSubscriberInfo(McBaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ShowLoadingDialogEvent.class, ThreadMode.MAIN),
        }));

        // LoginEvent is taken here, by WebService and by MideaUserPlugin, all on the main thread.
        putIndex(new SimpleSubscriberInfo(LoginActivityBak.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", LoginEvent.class, ThreadMode.MAIN),
        }));

        // CardEditActivityCustom has the same single ConnectionChangeEvent handler.
        putIndex(new SimpleSubscriberInfo(TagEditActivityCustom.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionChangeEvent.class, ThreadMode.MAIN),
        }));

        // The two-argument form defaults to ThreadMode.POSTING, priority 0 and not sticky. The
        // handler runs on whatever thread calls post, before post returns.
        putIndex(new SimpleSubscriberInfo(Favorites.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ServiceFavEvent.class),
        }));

        // FoundWebFragment has exactly the same four handlers. TitleBarEvent is sticky in both, so
        // a fragment created after the title bar event was sent with postSticky still receives it
        // on registering.
        putIndex(new SimpleSubscriberInfo(MainH5Fragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TitleBarEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Two-argument form: POSTING, so FileErrorEvent is handled synchronously on the posting
        // thread, which need not be the main thread.
        putIndex(new SimpleSubscriberInfo(SendFileHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", FileErrorEvent.class),
        }));

        // Nine handlers, all MAIN. Five event types (module change, progress, failure, map
        // location update and RefreshWebEvent) are also taken by CordovaFragment.
        // AidlLoginFailedEvent is shared with MideaUserPlugin.
        putIndex(new SimpleSubscriberInfo(WebService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", UpdatingMapLocationEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AidlKickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshWebEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AidlLoginFailedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", WXPayEvent.class, ThreadMode.MAIN),
        }));

        // BACKGROUND plus sticky. A sticky MucServerListOkEvent found at registration is delivered
        // under the same thread-mode rules as a live post.
        putIndex(new SimpleSubscriberInfo(ConnectApplication.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MucServerListOkEvent.class, ThreadMode.BACKGROUND, 0, true),
        }));

        // Shares MdEvent.RefreshAppUpdateProgressEvent with MainHelper, both on the main thread.
        putIndex(new SimpleSubscriberInfo(AboutActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshAppUpdateProgressEvent.class, ThreadMode.MAIN),
        }));

        // Login success and AIDL login failure, both on the main thread, matching WebService's
        // handlers for the same two types.
        putIndex(new SimpleSubscriberInfo(MideaUserPlugin.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AidlLoginFailedEvent.class, ThreadMode.MAIN),
        }));

        // Only the module refresh event, on the main thread.
        putIndex(new SimpleSubscriberInfo(WorkplaceFragmentV2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
        }));

        // EditModeEvent is a different nested type from the EditModeClickEvent that
        // GroupAppActivity takes.
        putIndex(new SimpleSubscriberInfo(GroupAppAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GroupAppAdapter.Companion.EditModeEvent.class, ThreadMode.MAIN),
        }));

        // FoundCountEvent is sticky here, while FoundListFragment takes the distinct
        // RefreshFoundCountEvent without replay.
        putIndex(new SimpleSubscriberInfo(FoundFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", FoundCountEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(FoundListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshFoundCountEvent.class, ThreadMode.MAIN),
        }));

        // A bean subscriber. It reacts to ConnectionChangeEvent only while an instance is
        // registered.
        putIndex(new SimpleSubscriberInfo(SessionNetTipBean.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionChangeEvent.class, ThreadMode.MAIN),
        }));

        // Same four handlers as MainH5Fragment, including the sticky TitleBarEvent.
        putIndex(new SimpleSubscriberInfo(FoundWebFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TitleBarEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // SearchAddEvent is another type nested in GroupAppAdapter.Companion.
        putIndex(new SimpleSubscriberInfo(GroupAppSearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GroupAppAdapter.Companion.SearchAddEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(V5AppStoreActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
        }));

        // Adds IdmInfo.RefreshEvent to the five event types it shares with WebService. All six run
        // on the main thread.
        putIndex(new SimpleSubscriberInfo(CordovaFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", UpdatingMapLocationEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshWebEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", IdmInfo.RefreshEvent.class, ThreadMode.MAIN),
        }));

        // AddContactEvent and RemoveContactEvent are nested in ContactChangeEvent and are indexed
        // as separate event types. V5VCardActivity takes a third nested type, ChangeEvent.
        putIndex(new SimpleSubscriberInfo(ContactsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ContactChangeEvent.AddContactEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ContactChangeEvent.RemoveContactEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", HideSyncLoadingEvent.class, ThreadMode.MAIN),
        }));

        // Two-argument form, so POSTING. This is the only RefreshModuleProgressEvent subscriber
        // here that runs on the posting thread rather than the main thread.
        putIndex(new SimpleSubscriberInfo(MamModuleObserver.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class),
        }));

        // Keyed by the nested helper class, so only registered ConnectionChangeHelper instances
        // match this entry, not the enclosing receiver.
        putIndex(new SimpleSubscriberInfo(ConnectionChangeReceiver.ConnectionChangeHelper.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionChangeEvent.class, ThreadMode.MAIN),
        }));

        // Keyed by the nested WToken class. Registering a MideaFinancePlugin instance itself does
        // not use this entry.
        putIndex(new SimpleSubscriberInfo(MideaFinancePlugin.WToken.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", WTokenEvent.class, ThreadMode.MAIN),
        }));

        // AidSessionRemoveEvent has only this subscriber in the table.
        putIndex(new SimpleSubscriberInfo(V5AidActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", AidSessionRemoveEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CardEditActivityCustom.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionChangeEvent.class, ThreadMode.MAIN),
        }));

        // V5SessionFragment takes RecModeChangeEvent in BACKGROUND while this takes it on MAIN.
        // One post is delivered to each on its own thread, so no order between the two handlers
        // follows.
        putIndex(new SimpleSubscriberInfo(GroupSettingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RecModeChangeEvent.class, ThreadMode.MAIN),
        }));

        // WPlaceAppCard subscribes to exactly the same four event types, all on the main thread.
        putIndex(new SimpleSubscriberInfo(WPlaceAppCardV3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleTaskCountEvent.class, ThreadMode.MAIN),
        }));

        // All three handlers use BACKGROUND mode. A post from the main thread is queued on the
        // single background thread and handled in posting order, not in parallel. The push's is
        // sticky: a push that came before the main screen registered is handed on then.
        putIndex(new SimpleSubscriberInfo(ServiceRecPushReceiver.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ServiceRecPushEvent.class, ThreadMode.BACKGROUND, 0, true),
            new SubscriberMethodInfo("onEvent", ServiceContentReceiver.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", ServiceOpenContentEvent.class, ThreadMode.BACKGROUND),
        }));

        // UpdateTabUnreadEvent uses BACKGROUND. When posted from the main thread, its handler runs
        // off the main thread, so any view work inside it has to be passed to the main thread.
        // BottomBarEvent and HomeChangeTabEvent run on MAIN.
        putIndex(new SimpleSubscriberInfo(HomeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", UpdateTabUnreadEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", BottomBarEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", HomeChangeTabEvent.class, ThreadMode.MAIN),
        }));

        // Keyed by the fragment class nested in V5SessionsFragment.Companion. Registering a
        // V5SessionsFragment does not match this entry.
        putIndex(new SimpleSubscriberInfo(V5SessionsFragment.Companion.V5SessionTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", OnlineMeetingAdapter.Companion.OnlineMeetingEvent.class, ThreadMode.MAIN),
        }));

        // Two BACKGROUND handlers and one MAIN handler. HeadChangeEvent is the one meant for view
        // updates, shared with V5MeFragment.
        putIndex(new SimpleSubscriberInfo(V5SessionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", SessionUpdateReadEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", RecModeChangeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", HeadChangeEvent.class, ThreadMode.MAIN),
        }));

        // Same event set as AppFragment, with RefreshModuleProgressEvent listed last. Order within
        // the array does not set delivery order, since all these handlers have equal priority 0.
        putIndex(new SimpleSubscriberInfo(WorkplaceFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleTaskCountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DownloadInterruption.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MdEvent.ModuleDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AppSortMode.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectionChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
        }));

        // ServiceRecPushEvent uses the two-argument form: POSTING and not sticky. This fragment
        // sees only pushes posted while it is registered. ServiceRecPushReceiver gets the sticky
        // replay in BACKGROUND. ServiceOpenContentEvent is also handled in both, on MAIN here.
        putIndex(new SimpleSubscriberInfo(TodoFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ServiceRecPushEvent.class),
            new SubscriberMethodInfo("onEvent", ServiceMessageChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ServiceOpenContentEvent.class, ThreadMode.MAIN),
        }));

        // ChangeEvent is the third ContactChangeEvent nested type, taken only here.
        putIndex(new SimpleSubscriberInfo(V5VCardActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ContactChangeEvent.ChangeEvent.class, ThreadMode.MAIN),
        }));

        // Same module lifecycle handlers as AppStoreFragment minus deletion and refresh, plus
        // RefreshModuleChangeEvent.
        putIndex(new SimpleSubscriberInfo(ModuleDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DownloadInterruption.class, ThreadMode.MAIN),
        }));

        // Mirrors WPlaceAppCardV3: refresh, failure, progress and task count on the main thread.
        putIndex(new SimpleSubscriberInfo(WPlaceAppCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleTaskCountEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * The static block calls this for every entry during class initialization. The key comes from
     * the info's own subscriber class, and a repeat key overwrites the earlier entry, so the last
     * put wins.
     */
    public static void putIndex(SubscriberInfo info) {
        subscriberInfos.put(info.getSubscriberClass(), info);
    }

    /**
     * Answers EventBus's per-class lookup from the static map by exact class. A null result means
     * this class is not indexed, and EventBus then finds that class's handlers by reflection
     * before moving on to its superclass.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        // Both branches return exactly what the map lookup gave, so an unlisted class yields null.
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
