package com.branoro.serviceno;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branoro.mika.biz.MikaSceneBizKt;
import com.branoro.serviceno.adapter.SNChatAdapter;
import com.branoro.serviceno.adapter.ServiceSubMenuAdapter;
import com.branoro.serviceno.bean.ServiceBean;
import com.branoro.serviceno.dao.ServiceMenuDao;
import com.branoro.serviceno.dao.ServicePushDao;
import com.branoro.serviceno.event.ServiceInSessionEvent;
import com.branoro.serviceno.event.ServiceMessageChangeEvent;
import com.branoro.serviceno.event.ServiceRecPushEvent;
import com.branoro.serviceno.info.ServiceHistoryPage;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServiceMenuInfo;
import com.branoro.serviceno.info.ServiceMessageInfo;
import com.branoro.serviceno.info.ServicePushInfo;
import com.branoro.serviceno.rest.SNRestObserver;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.sticker.emojicon.Emojix;
import com.drarezo.util.LocaleHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.privario.serviceno.PushInfoFunction;
import org.privario.serviceno.ServiceListFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import eventbus.index.rx.transformer.ResultTransformer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The chat screen of a service account (extra "sid", text or a number; "need_welcome" asks for the
 * account's welcome text): its messages oldest first, older ones on pulling down, after the newest
 * page of its history has been kept; the account's menus along the bottom (a menu with sub-menus
 * opens them above itself); a Mika card's button runs its scene.
 */
public class ServiceChatActivity extends SnBaseActivity {

    public static final String SID_EXTRA = "sid";
    public static final String NEED_WELCOME_EXTRA = "need_welcome";
    public static final int PAGE_SIZE = 20;

    public String sid;
    public ServiceInfo serviceInfo;
    public ServiceBean serviceBean;
    public SNChatAdapter adapter;
    public RecyclerView chatList;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout menuBar;

    /** A push the user has seen in the open chat. */
    public static void markPushRead(ServicePushInfo push) {
        if (!push.isRead()) {
            ServiceBean.updateReadState(push, true);
        }
    }

    /** Pushes read back from the database get their messages sorted into the language lists. */
    public static void classifyPushList(List<ServicePushInfo> pushes) {
        for (ServicePushInfo push : pushes) {
            ServiceBean.classifyServiceMessageInfo(push);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sn_activity_service_chat);
        refreshLayout = findViewById(R.id.smart_refresh_layout);
        chatList = findViewById(R.id.recycle_view);
        menuBar = findViewById(R.id.menu_bar);
        Object extra = getIntent().getExtras() == null ? null : getIntent().getExtras().get(SID_EXTRA);
        if (extra == null) {
            finish();
            return;
        }
        sid = String.valueOf(extra);
        serviceBean = ServiceBean.getInstance();
        adapter = new SNChatAdapter();
        adapter.setItemActionHandler((view, push, message) -> onItemAction(view, push));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setStackFromEnd(true);
        chatList.setLayoutManager(manager);
        chatList.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadMessages(true));
        EventBus.getDefault().post(new ServiceInSessionEvent(sid));
        loadService();
    }

    @Override
    public void afterCreateView(View view) {
        Emojix.wrapView(view);
    }

    /** The subscribed account as kept here, else the server's. */
    private void loadService() {
        Observable.fromCallable(() -> {
                    ServiceInfo local = serviceBean.fetchSubscribeLocal(sid);
                    return local != null ? local : serviceBean.getSnRestClient().getServiceById(sid)
                            .compose(new ResultTransformer<>()).blockingFirst().getData();
                })
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onService, MLog::e);
    }

    private void onService(ServiceInfo info) {
        serviceInfo = info;
        adapter.setService(info);
        setToolbarTitle(info.getServiceTitle(LocaleHelper.getLocale(getContext()).toString()));
        if (getIntent().getBooleanExtra(NEED_WELCOME_EXTRA, false)) {
            serviceBean.welcome(sid, ServiceBean.TYPE_WELCOME, info, null);
        }
        showMenus(new ServiceMenuDao(this).getMenu(sid));
        loadMenus();
        loadMessages(false);
        keepHistory();
    }

    /** The newest page of the account's history is kept (pushes kept already are left), then shown. */
    private void keepHistory() {
        serviceBean.getSnRestClient().getHistory(sid, 1, PAGE_SIZE, null)
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .doOnNext(result -> {
                    ServiceHistoryPage page = result.getData();
                    if (result.isSuccess() && page != null && page.getList() != null) {
                        serviceBean.savePush(page.getList(), serviceInfo);
                    }
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SNRestObserver<Result<ServiceHistoryPage>>() {
                    @Override
                    public void onSuccess(Result<ServiceHistoryPage> result) {
                        loadMessages(false);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                    }
                });
    }

    /** The newest page, or the page before those shown; the database gives them newest first. */
    @SuppressWarnings("unchecked")
    private void loadMessages(boolean older) {
        int start = older ? adapter.getItemCount() : 0;
        Observable.fromCallable(() -> new ServicePushDao(this).queryPage(sid, start, PAGE_SIZE))
                .map(ServiceListFunction.INSTANCE)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushes -> {
                    List<ServicePushInfo> list = new ArrayList<>((List<ServicePushInfo>) pushes);
                    Collections.reverse(list);
                    adapter.updateMessages(older, list);
                    refreshLayout.finishRefresh();
                    if (!older) {
                        chatList.scrollToPosition(Math.max(0, adapter.getItemCount() - 1));
                    }
                }, MLog::e);
    }

    private void loadMenus() {
        serviceBean.getSnRestClient().getMenuById(sid)
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        new ServiceMenuDao(this).saveMenu(sid, result.getData().getButton_list());
                        showMenus(result.getData().getButton_list());
                    }
                }, MLog::e);
    }

    private void showMenus(List<ServiceMenuInfo> menus) {
        menuBar.removeAllViews();
        menuBar.setVisibility(menus == null || menus.isEmpty() ? View.GONE : View.VISIBLE);
        if (menus == null) {
            return;
        }
        for (ServiceMenuInfo menu : menus) {
            TextView item = (TextView) LayoutInflater.from(this).inflate(R.layout.sn_chat_menu_item, menuBar, false);
            item.setText(menu.getName());
            item.setOnClickListener(v -> onMenuClick(menu, v));
            menuBar.addView(item);
        }
    }

    /** A menu with sub-menus opens them; any other does its actions. */
    public void onMenuClick(ServiceMenuInfo menu, View anchor) {
        if (menu.getSub_button_list() != null && !menu.getSub_button_list().isEmpty()) {
            showSubMenus(menu.getSub_button_list(), anchor);
            return;
        }
        if (menu.getAct_list() == null) {
            return;
        }
        for (ServiceMenuInfo.MenuAction action : menu.getAct_list()) {
            switch (action.getType()) {
                case ServiceMenuInfo.URL:
                    serviceBean.handleJumpUrl(serviceInfo, menu.getName(), action.getValue(), 0, null, null, menu.getName());
                    break;
                case ServiceMenuInfo.TEXT:
                    showReply(serviceBean.saveText(sid, false, action.getValue()));
                    break;
                default:
                    break;
            }
        }
    }

    private void showSubMenus(List<ServiceMenuInfo> subMenus, View anchor) {
        View content = LayoutInflater.from(this).inflate(R.layout.sn_sub_menu, null, false);
        ListView list = content.findViewById(R.id.sub_menu_list);
        ServiceSubMenuAdapter subMenuAdapter = new ServiceSubMenuAdapter(this);
        subMenuAdapter.setData(subMenus);
        list.setAdapter(subMenuAdapter);
        PopupWindow popup = new PopupWindow(content, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            onMenuClick(subMenuAdapter.getItem(position), anchor);
        });
        popup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.START, 0, anchor.getHeight());
    }

    private void showReply(ServicePushInfo push) {
        if (push != null) {
            adapter.appendData(push);
            chatList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** A Mika card's button runs its scene with the card's values; once it has run, the card is answered. */
    private boolean onItemAction(View view, ServicePushInfo push) {
        if (push == null || view.getId() != R.id.mika_btn_ok || push.getServiceMikaInfo() == null || push.isRead()) {
            return view.getId() == R.id.mika_btn_ok;
        }
        MikaSceneBizKt.checkSceneAndSend(sid, push.getServiceMikaInfo().getService(), new java.util.HashMap<>(MikaSceneBizKt.parseSceneParams(push)))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    if (done) {
                        ServiceBean.updateReadState(push, true);
                        adapter.notifyItemChanged(adapter.getData().indexOf(push));
                    }
                }, MLog::e);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceMessageChangeEvent event) {
        ServicePushInfo push = event.getPushInfo();
        ServiceInfo info = event.getServiceInfo();
        if (push == null || info == null) {
            loadMessages(false);
        } else if (sid.equals(info.getSid())) {
            showReply(push);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceRecPushEvent event) {
        if (sid.equals(event.sid) && event.pushInfo != null) {
            try {
                showReply((ServicePushInfo) PushInfoFunction.INSTANCE.apply(event.pushInfo));
            } catch (Exception e) {
                MLog.e(e);
            }
        }
    }
}
