/*
 * Supplies EventBus with a prebuilt table of subscriber methods, so registering one of the listed
 * classes can skip scanning that class by reflection. The static initializer builds one
 * SimpleSubscriberInfo per subscriber class and stores it through putIndex in a class-keyed map.
 * EventBus later calls getSubscriberInfo with a subscriber's class and, as it walks up the class
 * hierarchy, with each superclass in turn. Each entry gives a method name, the event type that
 * method takes, a ThreadMode, and optionally a priority and a sticky flag. The table only helps if
 * it matches the real @Subscribe methods in those classes.
 */
package com.drarezo;

import com.drarezo.aop.checker.MucChecker;
import com.drarezo.app.MamModuleObserver;
import com.drarezo.app.activity.CardEditActivityCustom;
import com.drarezo.app.activity.ModuleDetailActivity;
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
import com.drarezo.app.fragment.WebViewFragment;
import com.drarezo.app.fragment.WorkplaceFragment;
import com.drarezo.app.fragment.WorkplaceFragmentCustom;
import com.drarezo.app.fragment.WorkplaceFragmentV2;
import com.drarezo.app.fragment.WorkplaceFragmentV3;
import com.drarezo.app.workplace.WorkplaceFragmentV5;
import com.drarezo.contacts.activity.V5VCardActivity;
import com.drarezo.contacts.choose.handler.SendFileHandler;
import com.drarezo.contacts.fragment.ContactsFragment;
import com.drarezo.contacts.fragment.OrganizationFragment;
import com.drarezo.empcare.CareDialogEvent;
import com.drarezo.empcare.CareHelper;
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
import com.branoro.events.TimeZoneChangeEvent;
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
import com.branoro.serviceno.event.ServiceOpenContentEvent;
import com.branoro.serviceno.event.ServiceRecModeChangeRequestEvent;
import com.branoro.serviceno.event.ServiceRecPushEvent;
import com.branoro.serviceno.event.ServiceSavePushEvent;
import com.branoro.serviceno.event.ServiceSubscribeChangeEvent;
import com.branoro.type.AppSortMode;
import com.branoro.web.WebService;
import com.branoro.web.WebServiceConnectEvent;
import com.branoro.web.events.WXPayEvent;
import com.branoro.web.plugin.MideaCommonPlugin;
import com.branoro.web.plugin.MideaFinancePlugin;
import com.branoro.web.plugin.MideaUserPlugin;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Implements EventBus's SubscriberInfoIndex contract: one lookup method, answered from a static
 * map filled once when the class is initialized.
 */
public class ConnectEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber Class object, so a subclass gets no entry from its parent's
     * key. Filled only in the static block below and only read afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        // A plain HashMap, so putting the same class twice keeps only the last
        // SimpleSubscriberInfo. Any change to a class's subscriber methods belongs in that class's
        // single block.
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The third constructor argument, true, makes EventBus also look at the superclass. The
        // five-argument SubscriberMethodInfo form sets priority 0 and sticky true. With
        // BACKGROUND, delivery stays on the posting thread if that is a background thread;
        // otherwise it goes to EventBus's background executor. Because the method is sticky,
        // registering also delivers the last posted sticky MucServerListOkEvent, if there is one.
        putIndex(new SimpleSubscriberInfo(ConnectApplication.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MucServerListOkEvent.class, ThreadMode.BACKGROUND, 0, true),
        }));

        // The three-argument form leaves priority at 0 and sticky at false, so this handler sees
        // only events posted after registration. MAIN means EventBus delivers on the Android main
        // thread.
        putIndex(new SimpleSubscriberInfo(AboutActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshAppUpdateProgressEvent.class, ThreadMode.MAIN),
        }));

        // Only ContactChangeEvent.ChangeEvent is listed for this activity. The other nested
        // ContactChangeEvent types appear under ContactsFragment further down.
        putIndex(new SimpleSubscriberInfo(V5VCardActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ContactChangeEvent.ChangeEvent.class, ThreadMode.MAIN),
        }));

        // The subscriber key is the nested tab-fragment class, not V5SessionsFragment itself.
        // Registering the outer class would therefore not pick up this entry.
        putIndex(new SimpleSubscriberInfo(V5SessionsFragment.Companion.V5SessionTabFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", OnlineMeetingAdapter.Companion.OnlineMeetingEvent.class, ThreadMode.MAIN),
        }));

        // Five handlers share the name onEvent and differ only by parameter type. EventBus
        // resolves each one by name plus event class, so every overload listed here must exist
        // with exactly that parameter type.
        putIndex(new SimpleSubscriberInfo(AppStoreFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DownloadInterruption.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MdEvent.ModuleDeleteEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
        }));

        // LoginEvent is handled on the main thread and is not sticky. A login posted before this
        // activity registers is not replayed to it.
        putIndex(new SimpleSubscriberInfo(LoginActivityBak.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", LoginEvent.class, ThreadMode.MAIN),
        }));

        // Three of the module-refresh events used by the other workplace screens, all delivered on
        // the main thread.
        putIndex(new SimpleSubscriberInfo(WorkplaceFragmentV5.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleTaskCountEvent.class, ThreadMode.MAIN),
        }));

        // The event type is nested under GroupAppAdapter.Companion. The handler's parameter must
        // be that nested class for the lookup to match.
        putIndex(new SimpleSubscriberInfo(GroupAppSearchActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GroupAppAdapter.Companion.SearchAddEvent.class, ThreadMode.MAIN),
        }));

        // Same four module events and thread mode as WPlaceAppCard below. Edits to one card's
        // handlers may need matching edits here.
        putIndex(new SimpleSubscriberInfo(WPlaceAppCardV3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleTaskCountEvent.class, ThreadMode.MAIN),
        }));

        // Sticky delivery means a WebServiceConnectEvent posted before this binder registers still
        // reaches it on registration. The last posted instance is delivered on the main thread.
        putIndex(new SimpleSubscriberInfo(WebViewFragment.BindWebService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", WebServiceConnectEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Only the module-refresh event is indexed for this activity. Any other @Subscribe method
        // added to it needs a new line here.
        putIndex(new SimpleSubscriberInfo(V5AppStoreActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
        }));

        // Receives both the success event and the AIDL login-failure event on the main thread.
        // Both are non-sticky.
        putIndex(new SimpleSubscriberInfo(MideaUserPlugin.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", LoginEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AidlLoginFailedEvent.class, ThreadMode.MAIN),
        }));

        // A single non-sticky main-thread handler for RefreshFoundCountEvent. FoundFragment
        // subscribes to the separate FoundCountEvent further down.
        putIndex(new SimpleSubscriberInfo(FoundListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshFoundCountEvent.class, ThreadMode.MAIN),
        }));

        // The key is the nested Observer class inside ConnectionChangeReceiver.
        // ConnectionChangeEvent is also indexed for several fragments and activities below.
        putIndex(new SimpleSubscriberInfo(ConnectionChangeReceiver.Observer.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionChangeEvent.class, ThreadMode.MAIN),
        }));

        // Seven handlers. Only MucFailedEvent uses the five-argument form: priority 0, sticky
        // true. A failure posted as sticky before MainActivity registers is delivered to it on
        // registration; the other six see only events posted later.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshThemeEventMc.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DownloadInterruption.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshLanguageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", UpdateAppEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", HideSyncLoadingEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MucFailedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Only progress events reach this view. Failure and completion events for modules are not
        // indexed for it.
        putIndex(new SimpleSubscriberInfo(WeexCardView.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
        }));

        // The adapter itself is the subscriber here, listening for its own Companion.EditModeEvent
        // type on the main thread.
        putIndex(new SimpleSubscriberInfo(GroupAppAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GroupAppAdapter.Companion.EditModeEvent.class, ThreadMode.MAIN),
        }));

        // Eight overloads of onEvent, including one whose event type is AppSortMode. Any object of
        // that class posted to the bus is delivered here, not only types named like events.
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

        // Two main-thread handlers: module refresh and connectivity change.
        putIndex(new SimpleSubscriberInfo(WorkplaceFragmentCustom.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ConnectionChangeEvent.class, ThreadMode.MAIN),
        }));

        // Three module lifecycle events, a location update, a web refresh and
        // IdmInfo.RefreshEvent. All are delivered on the main thread with default priority and no
        // stickiness.
        putIndex(new SimpleSubscriberInfo(CordovaFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", UpdatingMapLocationEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshWebEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", IdmInfo.RefreshEvent.class, ThreadMode.MAIN),
        }));

        // The subscriber key is the nested WToken class of MideaFinancePlugin, not the plugin
        // class.
        putIndex(new SimpleSubscriberInfo(MideaFinancePlugin.WToken.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", WTokenEvent.class, ThreadMode.MAIN),
        }));

        // The two-argument SubscriberMethodInfo form defaults to ThreadMode.POSTING. The handler
        // runs on whatever thread posted the progress event, unlike the many main-thread progress
        // handlers elsewhere.
        putIndex(new SimpleSubscriberInfo(MamModuleObserver.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class),
        }));

        // Nine handlers, the most in this index after AppFragment and WorkplaceFragment. They
        // cover module lifecycle, login, kick-out, login failure, web refresh and payment events,
        // all on the main thread.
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

        // Both handlers are sticky. On registration the header immediately gets the last
        // ModuleClickEvent and the last MdEvent.RefreshModuleEvent, if any were posted as sticky.
        putIndex(new SimpleSubscriberInfo(SessionRefreshHeader.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ModuleClickEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Matches FoundWebFragment's four entries: three module events plus a sticky
        // TitleBarEvent, so the last title-bar state is applied as soon as the fragment registers.
        putIndex(new SimpleSubscriberInfo(MainH5Fragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TitleBarEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Module change, failure, progress and download-interruption handlers. All four are
        // non-sticky and run on the main thread.
        putIndex(new SimpleSubscriberInfo(ModuleDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", DownloadInterruption.class, ThreadMode.MAIN),
        }));

        // Connectivity changes only. The same single entry is repeated for CardEditActivityCustom
        // below.
        putIndex(new SimpleSubscriberInfo(TagEditActivityCustom.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionChangeEvent.class, ThreadMode.MAIN),
        }));

        // Identical to the tag editor's entry: one main-thread ConnectionChangeEvent handler.
        putIndex(new SimpleSubscriberInfo(CardEditActivityCustom.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionChangeEvent.class, ThreadMode.MAIN),
        }));

        // Priority 6 makes this McLoginEvent handler run before default-priority (0) subscribers
        // of the same event on the same thread mode. Sticky true also delivers an earlier sticky
        // McLoginEvent at registration. The second handler uses defaults: priority 0, not sticky.
        putIndex(new SimpleSubscriberInfo(MainHelper.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", McLoginEvent.class, ThreadMode.MAIN, 6, true),
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshAppUpdateProgressEvent.class, ThreadMode.MAIN),
        }));

        // Progress and failure for modules, both on the main thread. No completion event is
        // indexed for this plugin.
        putIndex(new SimpleSubscriberInfo(MideaCommonPlugin.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
        }));

        // Priority 6 and sticky, like MainHelper's login handler. A gesture event posted as sticky
        // before the lock screen registers is handed to it at once, ahead of priority-0
        // subscribers.
        putIndex(new SimpleSubscriberInfo(SettingLockActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.GestureTrainEvent.class, ThreadMode.MAIN, 6, true),
        }));

        // Add and remove contact events plus the sync-loading event. The nested ContactChangeEvent
        // types are distinct keys for EventBus, so each needs its own line.
        putIndex(new SimpleSubscriberInfo(ContactsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ContactChangeEvent.AddContactEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ContactChangeEvent.RemoveContactEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", HideSyncLoadingEvent.class, ThreadMode.MAIN),
        }));

        // Only SignatureEvent is indexed for this activity. V5MeFragment below also takes
        // HeadChangeEvent.
        putIndex(new SimpleSubscriberInfo(V5MeActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", SignatureEvent.class, ThreadMode.MAIN),
        }));

        // Mixed thread modes: time-zone and head changes run on the main thread. Read-state and
        // receive-mode updates use BACKGROUND, so those two handlers must not touch views
        // directly.
        putIndex(new SimpleSubscriberInfo(V5SessionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", TimeZoneChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SessionUpdateReadEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", RecModeChangeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", HeadChangeEvent.class, ThreadMode.MAIN),
        }));

        // POSTING with sticky true: the handler runs on the posting thread and, at registration,
        // on the registering thread for a stored sticky MucServerListOkEvent. ConnectApplication
        // subscribes to the same event in BACKGROUND mode.
        putIndex(new SimpleSubscriberInfo(MucChecker.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MucServerListOkEvent.class, ThreadMode.POSTING, 0, true),
        }));

        // Sticky, so the latest FoundCountEvent is delivered as soon as the fragment registers, on
        // the main thread.
        putIndex(new SimpleSubscriberInfo(FoundFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", FoundCountEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // A bean class is a subscriber here. Its handler runs only while the instance is
        // registered with the bus.
        putIndex(new SimpleSubscriberInfo(SessionNetTipBean.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ConnectionChangeEvent.class, ThreadMode.MAIN),
        }));

        // A separate key from WebViewFragment.BindWebService above. Registering the fragment does
        // not register its nested binder's handler.
        putIndex(new SimpleSubscriberInfo(WebViewFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
        }));

        // Two-argument form, so ThreadMode.POSTING with priority 0 and not sticky. ServiceFavEvent
        // is handled on the poster's thread.
        putIndex(new SimpleSubscriberInfo(Favorites.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ServiceFavEvent.class),
        }));

        // Five service-related handlers use BACKGROUND and SessionHasReadEvent uses MAIN. Callers
        // posting from the main thread see the first five run later on EventBus's background
        // executor.
        putIndex(new SimpleSubscriberInfo(V5SessionBean.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ServiceSavePushEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", ServiceDisableEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", ServiceSubscribeChangeEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", ServiceRecModeChangeRequestEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", ServiceInSessionEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", SessionHasReadEvent.class, ThreadMode.MAIN),
        }));

        // Listens to two of its own Companion event types and to the language-refresh event that
        // MainActivity also handles.
        putIndex(new SimpleSubscriberInfo(GroupAppBean.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GroupAppBean.Companion.RefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshLanguageEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", GroupAppBean.Companion.KeyboardEvent.class, ThreadMode.MAIN),
        }));

        // The adapter subscribes to its nested FavEditEvent. V5AppCenterActivity below handles the
        // same event type.
        putIndex(new SimpleSubscriberInfo(V5AppCenterAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", V5AppCenterAdapter.FavEditEvent.class, ThreadMode.MAIN),
        }));

        // Refresh, item add, item remove and edit-mode click events, all on the main thread. Three
        // of them are GroupAppAdapter.Companion types.
        putIndex(new SimpleSubscriberInfo(GroupAppActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", GroupAppBean.Companion.RefreshEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", GroupAppAdapter.Companion.ItemAddEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", GroupAppAdapter.Companion.ItemRemoveEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", GroupAppAdapter.Companion.EditModeClickEvent.class, ThreadMode.MAIN),
        }));

        // Module progress plus two card-specific events: a user-triggered refresh and a
        // page-appear event.
        putIndex(new SimpleSubscriberInfo(WeexCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", WeexRefreshByUserEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", WeexCardPageAppearEvent.class, ThreadMode.MAIN),
        }));

        // Two-argument form: FileErrorEvent is delivered on the posting thread with default
        // priority.
        putIndex(new SimpleSubscriberInfo(SendFileHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", FileErrorEvent.class),
        }));

        // Refresh only, on the main thread. WorkplaceFragmentV3 below has the same single entry.
        putIndex(new SimpleSubscriberInfo(WorkplaceFragmentV2.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
        }));

        // Same single handler as WorkplaceFragmentV2.
        putIndex(new SimpleSubscriberInfo(WorkplaceFragmentV3.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
        }));

        // All three handlers use BACKGROUND, including CareDialogEvent. Any UI work for it must be
        // moved to the main thread inside the handler.
        putIndex(new SimpleSubscriberInfo(CareHelper.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ServiceRecPushEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", CareDialogEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", ServiceOpenContentEvent.class, ThreadMode.BACKGROUND),
        }));

        // The same four entries as WPlaceAppCardV3, listed in the same order.
        putIndex(new SimpleSubscriberInfo(WPlaceAppCard.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleTaskCountEvent.class, ThreadMode.MAIN),
        }));

        // The key is the adapter and the event is its nested RefreshUnread type, delivered on the
        // main thread.
        putIndex(new SimpleSubscriberInfo(TodoHeaderAdapter.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", TodoHeaderAdapter.RefreshUnread.class, ThreadMode.MAIN),
        }));

        // Four main-thread handlers, including TagCardEvent, which no other class in this index
        // subscribes to.
        putIndex(new SimpleSubscriberInfo(AppFragmentCustom.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleTaskCountEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TagCardEvent.class, ThreadMode.MAIN),
        }));

        // Handles module refresh and the adapter's FavEditEvent, both on the main thread.
        putIndex(new SimpleSubscriberInfo(V5AppCenterActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", MdEvent.RefreshModuleEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", V5AppCenterAdapter.FavEditEvent.class, ThreadMode.MAIN),
        }));

        // One main-thread handler for removal of an aid session.
        putIndex(new SimpleSubscriberInfo(V5AidActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", AidSessionRemoveEvent.class, ThreadMode.MAIN),
        }));

        // UpdateTabUnreadEvent runs in BACKGROUND while the bottom-bar and tab-change handlers run
        // on MAIN. The unread update may arrive in a different order relative to those two.
        putIndex(new SimpleSubscriberInfo(HomeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", UpdateTabUnreadEvent.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", BottomBarEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", HomeChangeTabEvent.class, ThreadMode.MAIN),
        }));

        // Signature and avatar changes, both on the main thread. V5SessionFragment also takes
        // HeadChangeEvent.
        putIndex(new SimpleSubscriberInfo(V5MeFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", SignatureEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", HeadChangeEvent.class, ThreadMode.MAIN),
        }));

        // Entries are per exact class. Subclasses of McBaseActivity reach this handler only
        // because EventBus also checks superclasses, and each subclass's own class gets no entry
        // here.
        putIndex(new SimpleSubscriberInfo(McBaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ShowLoadingDialogEvent.class, ThreadMode.MAIN),
        }));

        // Same four entries as MainH5Fragment, with the sticky TitleBarEvent last.
        putIndex(new SimpleSubscriberInfo(FoundWebFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RefreshModuleChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleProgressEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RefreshModuleFailEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TitleBarEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The only handler here not named onEvent. Its recorded name must match the declared
        // method, or the index lookup for this class fails.
        putIndex(new SimpleSubscriberInfo(OrganizationFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEventSyncFinish", HideSyncLoadingEvent.class, ThreadMode.MAIN),
        }));

        // Eight main-thread handlers, the same event set as AppFragment in a different order. Only
        // the event types matter for dispatch, not the listing order.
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

        // RecModeChangeEvent arrives on the main thread here, while V5SessionFragment receives the
        // same event in BACKGROUND.
        putIndex(new SimpleSubscriberInfo(GroupSettingActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", RecModeChangeEvent.class, ThreadMode.MAIN),
        }));
    }

    /**
     * Every entry goes through this method, keyed by the subscriber class that the
     * SimpleSubscriberInfo reports.
     */
    private static void putIndex(SubscriberInfo info) {
        // Overwrites any earlier entry for the same class instead of merging method lists.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    /**
     * Called by EventBus's method finder for the registering class and, because entries pass true
     * for superclass checking, for its superclasses too.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Only exact class matches are found here. No subclass or interface matching happens at
        // this step.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // A miss returns null. EventBus then falls back to scanning that class by reflection, so
        // unindexed subscribers still work, just more slowly.
        if (info != null) {
            return info;
        } else {
            // Same result as returning the map lookup directly: null for any class not put in the
            // static block.
            return null;
        }
    }
}
