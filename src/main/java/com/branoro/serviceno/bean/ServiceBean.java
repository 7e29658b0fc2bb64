/*
 * Acts as the process-wide hub for subscribed service accounts. It builds lazily cached REST
 * clients whose requests gain appKey and locale query parameters, calls the subscribe,
 * unsubscribe, lookup, list and welcome endpoints off the main thread, and mirrors results into
 * local ORMLite tables through ServiceDao, ServicePushDao and ServiceMessageDao. Pushes are saved
 * with their per-language message lists split into rows tagged 1, 2 or 3, and
 * classifyServiceMessageInfo rebuilds those lists on read. Static maps hold locale codes and a
 * sid-to-title cache that loadService rebuilds and getServiceNoName reads. The singleton registers
 * on the default EventBus when getInstance first builds it, so its event handlers only run from
 * then on, and it reports its own changes back as EventBus events.
 */
package com.branoro.serviceno.bean;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.drarezo.base.BaseApplication;
import com.drarezo.http.error.McHttpException;
import com.drarezo.http.interceptor.McLanguageInterceptor;
import com.drarezo.http.result.Result;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.interceptor.MucRestInterceptor;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.ToastUtils;
import com.drarezo.util.URLParser;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.commonui.type.From;
import com.branoro.commonui.type.UserAgentType;
import com.branoro.commonui.util.WebHelper;
import com.branoro.map.sdk.bean.PluginBean;
import com.branoro.map.sdk.event.MdEvent;
import com.branoro.map.sdk.util.pinyin.PinyinFormat;
import com.branoro.map.sdk.util.pinyin.PinyinHelper;
import com.branoro.mika.rest.MikaClient;
import com.branoro.serviceno.R;
import com.branoro.serviceno.dao.ServiceDao;
import com.branoro.serviceno.dao.ServiceMessageDao;
import com.branoro.serviceno.dao.ServicePushDao;
import com.branoro.serviceno.event.ServiceDisableEvent;
import com.branoro.serviceno.event.ServiceMessageChangeEvent;
import com.branoro.serviceno.event.ServiceOpenContentEvent;
import com.branoro.serviceno.event.ServiceRecModeChangeRequestEvent;
import com.branoro.serviceno.event.ServiceRecPushEvent;
import com.branoro.serviceno.event.ServiceSavePushEvent;
import com.branoro.serviceno.event.ServiceSubscribeChangeEvent;
import com.branoro.serviceno.event.SubscribeRefreshFailEvent;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.serviceno.info.ServiceMessageInfo;
import com.branoro.serviceno.info.ServicePushInfo;
import com.branoro.serviceno.info.ServiceWelcomeInfo;
import com.branoro.serviceno.rest.SNRestObserver;
import com.branoro.serviceno.rest.ServiceRestClient;
import com.branoro.serviceno.rest.ServiceSearchResult;
import com.tencent.wcdb.database.SQLiteDatabase;

import base.activity.ActivityTracker;
import androidx.recyclerview.widget.RecyclerView;
import org.privario.serviceno.toast.ToastHelper;
import org.privario.serviceno.dao.db.ServiceDatabase;
import com.branoro.serviceno.util.ServiceConfig;
import eventbus.index.rx.transformer.ResultTransformer;
import lib.common.rest.client.RestClientFactory.RestClientBuilder;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Instances are meant to come from getInstance; each construction registers one more EventBus
 * subscriber, so any extra instance would also receive every event handled below.
 */
public class ServiceBean {

    /**
     * Built on the first call to getSnRestClient and reused afterwards; it is public, so other
     * code can read or replace it directly.
     */
    public ServiceRestClient serviceRestClient;
    /**
     * Built by getMikaClient on first use, with only appKeyInterceptor attached.
     */
    public MikaClient mikaClient;
    /**
     * Stays null until getInstance is first called.
     */
    public static ServiceBean instance;
    /**
     * Query fragment that marks a jump URL as a widget link; handleJumpUrl leaves sid off any URL
     * containing it.
     */
    public static final String WIDGET_IDENTIFIER_PARAM = "mc_widget_identifier=";
    /**
     * Maps Locale.toString() values to the locale codes sent to the server; filled once by the
     * static block and read by appKeyInterceptor on every request.
     */
    public static HashMap<String, String> languageLocaleMap = new HashMap<String, String>();
    /**
     * Keyed by sid string and holding service titles; loadService clears and refills it, and
     * getServiceNoName fills it from the database when it is empty.
     */
    public static HashMap<String, String> serviceNameMap = new HashMap<String, String>();
    /**
     * These three values are read from ServiceConfig once, in the constructor, so later
     * configuration changes do not reach this instance.
     */
    public String appKey;
    public String baseUrl;
    public String imageTextUrl;
    public static final int TYPE_WELCOME = 1;
    public static final int TYPE_REPLY = 2;

    /**
     * Widget identifiers that the open-content handler sends to native screens instead of a web
     * page.
     */
    public static final String MODULE_NATIVE_SCHEDULE = "com.branoro.mission.schedule";
    public static final String MODULE_CONFERENCE = "com.branoro.mission.videoConference";
    /**
     * Makes sure an empty local table triggers loadService from getServiceNoName at most once per
     * instance.
     */
    public boolean serviceLoadAttempted = false;

    public ServiceBean() {
        appKey = ServiceConfig.getAppKey();
        baseUrl = ServiceConfig.getBaseUrl();
        imageTextUrl = ServiceConfig.getImageTextUrl();
        EventBus.getDefault().register(this);
    }

    /**
     * Returns the live static map under a raw type, so writes made through it change the shared
     * state.
     */
    public static HashMap getLanguageLocaleMap() {
        return languageLocaleMap;
    }

    public static HashMap getServiceNameMap() {
        return serviceNameMap;
    }

    static {
        // Keys use Locale.toString() form, e.g. SIMPLIFIED_CHINESE gives zh_CN, which maps to
        // cn_ZH; ENGLISH (en) and US (en_US) both map to en_US.
        languageLocaleMap.put(Locale.SIMPLIFIED_CHINESE.toString(), "cn_ZH");//表示简体中文
        languageLocaleMap.put(Locale.ENGLISH.toString(), "en_US");//表示英文
        languageLocaleMap.put(Locale.US.toString(), "en_US");//表示美国英语文
        languageLocaleMap.put(Locale.JAPAN.toString(), "ja_JP");//表示日文
    }

    /**
     * 为请求追加appKey和locale参数
     */
    public Interceptor appKeyInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            // The locale is read from the app configuration on every request, so a language switch
            // takes effect on the next call without rebuilding any client.
            String locale = BaseApplication.getInstance().getResources().getConfiguration().locale.toString();
            // A locale missing from the map falls back to cn_ZH: a device set to fr_FR sends
            // locale=cn_ZH, while en_US sends en_US.
            if (TextUtils.isEmpty(languageLocaleMap.get(locale))) {
                locale = "cn_ZH";
            } else {
                locale = languageLocaleMap.get(locale);
            }
            // OkHttp's addQueryParameter appends, so a URL that already carries appKey or locale
            // ends up with that parameter twice.
            HttpUrl request = original.url().newBuilder()
                    .addQueryParameter("appKey", appKey)
                    .addQueryParameter("locale", locale)
                    .build();
            Request.Builder builder = original.newBuilder().url(request);
            return chain.proceed(builder.build());
        }
    };

    /**
     * Creates the shared instance on first call only; that first call is also when the EventBus
     * registration in the constructor happens.
     */
    public static ServiceBean getInstance() {
        if (null == instance) {
            instance = new ServiceBean();
        }
        return instance;
    }

    /**
     * Only delegates to ServiceDatabase.reset; this class's clients, name map and singleton are
     * left as they are.
     */
    public static void doLogout() {
        ServiceDatabase.reset();
    }

    /**
     * Marks stored pushes read through a single ServicePushDao.markAllRead call; a SQLException is
     * printed and swallowed, so callers get no failure signal.
     */
    public static void setAllRead(List<ServiceInfo> serviceInfoList) {
        try {
            new ServicePushDao(BaseApplication.getInstance()).markAllRead();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 编辑服务号消息待办信息页详情按钮显示文字
     */
    public static void setTodoDetailBtnText(RecyclerView.ViewHolder holder, ServiceMessageInfo info, ServicePushInfo servicePushInfo) {
        // The holder's item view must contain R.id.btn_detail; openType 1 shows the PC-only label
        // and any other value shows the read-all label.
        TextView btnDetail = (TextView) holder.itemView.findViewById(R.id.btn_detail);
        if (info.getOpenType() == 1) {
            btnDetail.setText(R.string.sn_only_pc);
        } else {
            btnDetail.setText(R.string.service_read_all);
        }
    }

    @NotNull
    public static int  updateReadState(@NotNull ServicePushInfo push, boolean isReaded) {
        if (null != push.getPid()) {
            int result = 0;
            try {
                UpdateBuilder builder = new ServicePushDao(BaseApplication.getInstance()).getDao().updateBuilder();
                builder.updateColumnValue("isRead", isReaded);
                builder.where().eq("pid", push.getPid());

                result = builder.update();
                MLog.i("updatePushReadState result = $result");
                push.setRead(isReaded);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return result;
        }
        return 0;
    }


    /**
     * Subscribes on the server, and only on success fills in the pinyin letter, uid and subscribed
     * flag before saving locally, so the stored row can be sorted by letter. Callbacks run on the
     * main thread; onDone must be non-null and runs before the ADD event is posted. A failure logs
     * and toasts, and nothing is stored.
     */
    public void addSubscribe(final ServiceInfo serviceInfo, final Runnable onDone) {
        if (serviceInfo == null) {
            return;
        }
        // The numeric sid becomes a string by concatenation; ResultTransformer sits between the IO
        // call and the observer.
        getSnRestClient().addSubcription(serviceInfo.getSid() + "")
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SNRestObserver<Result>() {
                    @Override
                    public void onSuccess(Result result) throws Exception {
                        // The letter is the title in uppercase toneless pinyin with no separator,
                        // e.g. a title of 北京 becomes BEIJING.
                        serviceInfo.setLetter(PinyinHelper.convertToPinyinString(serviceInfo.getTitle(), "", PinyinFormat.WITHOUT_TONE).toUpperCase());
                        serviceInfo.setUid(ServiceConfig.getUid());
                        serviceInfo.setHasSubed(true);
                        try {
                            // A failed local save is only logged, so the success toast and event
                            // still follow.
                            new ServiceDao(BaseApplication.getInstance()).saveIfAbsent(serviceInfo);
                        } catch (Exception e) {
                            MLog.e(e);
                        }
                        ToastUtils.showShort(BaseApplication.getInstance(), R.string.service_add_success);
                        ServiceSubscribeChangeEvent event = new ServiceSubscribeChangeEvent(ServiceSubscribeChangeEvent.Action.ADD);
                        event.setServiceId(serviceInfo.getSid() + "");
                        onDone.run();
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e("addSubscription:" + e.getMessage());
                        ToastUtils.showShort(BaseApplication.getInstance(), R.string.service_add_failed);
                    }
                });
    }

    /**
     * Unlike the overload with a callback, this one has no observeOn. Its toasts go through
     * ToastHelper.
     */
    public void addSubscribe(final ServiceInfo serviceInfo) {
        if (serviceInfo == null) {
            return;
        }
        // With no observeOn, onSuccess and onFailed run on the IO scheduler thread.
        getSnRestClient().addSubcription(serviceInfo.getSid() + "")
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .subscribe(new SNRestObserver<Result>() {
                    @Override
                    public void onSuccess(Result result) throws Exception {
                        serviceInfo.setLetter(PinyinHelper.convertToPinyinString(serviceInfo.getTitle(), "", PinyinFormat.WITHOUT_TONE).toUpperCase());
                        serviceInfo.setUid(ServiceConfig.getUid());
                        serviceInfo.setHasSubed(true);
                        try {
                            new ServiceDao(BaseApplication.getInstance()).saveIfAbsent(serviceInfo);
                        } catch (Exception e) {
                            MLog.e(e);
                        }

                        // The text is resolved first because ToastHelper.showToast is called with
                        // a string here.
                        String successTips = BaseApplication.getInstance().getResources().getString(R.string.service_add_success);
                        ToastHelper.getInstance(BaseApplication.getInstance()).showToast(successTips);
                        ServiceSubscribeChangeEvent event = new ServiceSubscribeChangeEvent(ServiceSubscribeChangeEvent.Action.ADD);
                        event.setServiceId(serviceInfo.getSid() + "");
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Shows the exception's own message rather than a fixed string, and writes
                        // no log on this path.
                        ToastHelper.getInstance(BaseApplication.getInstance()).showToast(e.getMessage());
                    }
                });
    }


    /**
     * Deletes every row of the message, push and menu tables in three separate statements with no
     * transaction; the subscription table is left alone. A failure stops the remaining statements
     * and is only printed.
     */
    public void clearData() {
        try {
            SQLiteDatabase database = ServiceDatabase.getInstance(BaseApplication.getInstance()).getWritableDatabase();
            database.execSQL("DELETE FROM ServiceMessageTable;");
            database.execSQL("DELETE FROM ServicePushInfo;");
            database.execSQL("DELETE FROM ServiceMenuTable;");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空某服务的全部消息
     */
    public void clearMessage(ServiceInfo service) {
        if (service == null) {
            return;
        }
        // The change event is posted only if deleteBySid returns normally; an exception skips the
        // event and is logged.
        try {
            // 删除推送
            new ServicePushDao(BaseApplication.getInstance()).deleteBySid(service.getSid());
            // 通知回话显示
            EventBus.getDefault().post(new ServiceMessageChangeEvent());
        } catch (Exception e) {
            MLog.e(e);
        }
    }

    /**
     * 用户取消订阅
     */
    public void delSubscribe(ServiceInfo serviceInfo) {
        if (serviceInfo == null) {
            return;
        }
        // Unsubscribes on the server first; local cleanup happens only after success, on the main
        // thread.
        getSnRestClient().delSubcription(serviceInfo.getSid() + "")
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SNRestObserver<Result>() {
                    @Override
                    public boolean showToast(Throwable e) {
                        return false;
                    }

                    @Override
                    public void onSuccess(Result result) throws Exception {
                        try {
                            // Order: request the rec mode for this sid be set to 0, clear its
                            // pushes, then delete the service row. A SQLException from the delete
                            // is logged, and the success toast and DELETE event still follow.
                            EventBus.getDefault().post(new ServiceRecModeChangeRequestEvent(serviceInfo.getSid(), 0));
                            clearMessage(serviceInfo);
                            new ServiceDao(BaseApplication.getInstance()).deleteBySid(serviceInfo.getSid());
                        } catch (SQLException e) {
                            MLog.e(e);
                        }
                        ToastUtils.showShort(BaseApplication.getInstance(), R.string.service_delete_success);
                        ServiceSubscribeChangeEvent event = new ServiceSubscribeChangeEvent(ServiceSubscribeChangeEvent.Action.DELETE);
                        event.setServiceId(serviceInfo.getSid() + "");
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onFinal() {
                        super.onFinal();
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // The dialog uses the top tracked activity as its context, and only
                        // McHttpException failures get one; any other error is silent here. Inside
                        // a FragmentActivity the dialog is shown through McDialogFragment and the
                        // support fragment manager.
                        Activity activity = ActivityTracker.getTopActivity();
                        if (e instanceof McHttpException) {
                            Dialog dialog = (new androidx.appcompat.app.AlertDialog.Builder(activity))
                                    .setMessage(e.getMessage())
                                    .setPositiveButton(R.string.sn_i_known, null)
                                    .create();
                            if (activity instanceof FragmentActivity) {
                                McDialogFragment.newInstance(dialog).show(((FragmentActivity) activity).getSupportFragmentManager());
                            } else {
                                dialog.show();
                            }
                        }


                    }
                });
    }


    /**
     * Receives the fetched ServiceInfo, null when the result has no data, together with the
     * result; on failure it gets null and a result with code -100 and the error message.
     */
    public interface GetServiceInfoCallBack {
        void callBack(ServiceInfo serviceInfo, Result result);
    }

    /**
     * Fetches one service by id with no switch back to the main thread, so the callback runs on
     * the IO thread. Data that is present gets its pinyin letter and is written with update, which
     * changes an existing row by id and does not insert a missing one. The showToast argument
     * decides whether the observer's error toast appears.
     */
    public void fetchSubscribe(String serviceNoId, GetServiceInfoCallBack callback, boolean showToast) {
        getSnRestClient().getServiceById(serviceNoId)
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .subscribe(new SNRestObserver<Result<ServiceInfo>>() {

                    @Override
                    public boolean showToast(Throwable e) {
                        return showToast;
                    }

                    @Override
                    public void onSuccess(Result<ServiceInfo> result) throws Exception {
                        ServiceInfo serviceInfo = null;
                        if (null != result.getData()) {
                            serviceInfo = result.getData();
                            serviceInfo.setLetter(PinyinHelper.convertToPinyinString(serviceInfo.getTitle(), "", PinyinFormat.WITHOUT_TONE).toUpperCase());
                            try {
                                new ServiceDao(BaseApplication.getInstance()).getDao().update(serviceInfo);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        }
                        if (callback != null) {
                            callback.callBack(serviceInfo, result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // A made-up result with code -100 lets callers tell a request failure
                        // apart from a server reply.
                        Result result = new Result();
                        result.setCode(-100);
                        result.setMsg(e.getMessage());
                        callback.callBack(null, result);
                    }

                });
    }

    /**
     * Builds the second client with appKeyInterceptor only, unlike getSnRestClient, which also
     * adds the language and REST interceptors. Its base URL is read from ServiceConfig at first
     * use, not taken from the baseUrl field, and gets no trailing slash added.
     */
    public MikaClient getMikaClient() {
        if (null == mikaClient) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(appKeyInterceptor);
            // JSON dates are parsed as year-month-day hour:minute:second strings.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create();
            mikaClient = new RestClientBuilder()
                    .client(builder)
                    .gson(gson)
                    .baseUrl(ServiceConfig.getBaseUrl())
                    .create(MikaClient.class);
        }


        return mikaClient;
    }

    /**
     * Returns the active local service for the id, or null when there is none or on any error,
     * which is logged.
     */
    public ServiceInfo fetchSubscribeLocal(String serviceNoId) {
        ServiceInfo serviceInfo = null;
        try {
            ServiceDao serviceDao = new ServiceDao(BaseApplication.getInstance());
            serviceInfo = serviceDao.getActiveBySid(serviceNoId);
        } catch (Exception e) {
            MLog.e(e);
        }
        return serviceInfo;
    }

    public List<ServiceInfo> getAllServiceNoIds() {
        List<ServiceInfo> list = null;
        try {
            Dao dao = new ServiceDao(BaseApplication.getInstance()).getDao();
            // Only the id column is selected, so every other field of each returned ServiceInfo
            // keeps its default value; any error returns null rather than an empty list.
            List<ServiceInfo> object = dao.queryBuilder().selectColumns("id").query();
            list = object;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same lookup as fetchSubscribeLocal; the only difference is that errors are printed instead
     * of logged.
     */
    public ServiceInfo getServiceNo(String serviceNoId) {
        ServiceInfo serviceInfo = null;
        try {
            ServiceDao serviceDao = new ServiceDao(BaseApplication.getInstance());
            serviceInfo = serviceDao.getActiveBySid(serviceNoId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serviceInfo;
    }

    /**
     * Replaces the whole local subscription table with the server list. Inside one transaction it
     * deletes every row, clears serviceNameMap, then inserts each service with its pinyin letter
     * while refilling the map. If an insert throws, ORMLite rolls the table back, but the map
     * changes already made stay. REFRESH is posted only after the transaction returns; onFailed
     * posts SubscribeRefreshFailEvent instead.
     */
    public void loadService() {
        getSnRestClient().getSubService()
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .subscribe(new SNRestObserver<Result<List<ServiceInfo>>>() {
                    @Override
                    public void onSuccess(final Result<List<ServiceInfo>> result) throws Exception {
                        Dao<ServiceInfo, ?> dao = new ServiceDao(BaseApplication.getInstance()).getDao();
                        TransactionManager.callInTransaction(dao.getConnectionSource(), () -> {
                            dao.deleteBuilder().delete();
                            ServiceBean.getServiceNameMap().clear();
                            List<ServiceInfo> list = result.getData();
                            // The size is read once, which holds because the list is not changed
                            // inside the loop.
                            for (int i = 0, size = list.size(); i < size; i++) {
                                ServiceInfo serviceInfo = list.get(i);
                                ServiceBean.getServiceNameMap().put(serviceInfo.getSid(), serviceInfo.getTitle());
                                serviceInfo.setLetter(PinyinHelper.convertToPinyinString(serviceInfo.getTitle(), "", PinyinFormat.WITHOUT_TONE).toUpperCase());
                                dao.create(serviceInfo);
                            }
                            return null;
                        });

                        EventBus.getDefault().post(new ServiceSubscribeChangeEvent(ServiceSubscribeChangeEvent.Action.REFRESH));
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        MLog.e(e);
                        EventBus.getDefault().post(new SubscribeRefreshFailEvent());
                    }
                });
    }

    //切换语言的时候再次请求订阅的服务号名称
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(MdEvent.RefreshLanguageEvent event) {
        // Runs on a background thread after a language change, so the list is fetched again and
        // sent with the new locale parameter.
        loadService();
    }

    /**
     * Returns the cached title for the numeric id, or the serviceNo argument when none is cached.
     * An empty cache starts an asynchronous database reload and this call returns at once, so that
     * call gets the fallback; the REFRESH event posted once the map is filled lets callers ask
     * again. If the table is empty as well, loadService is tried once per instance.
     */
    public String getServiceNoName(int serviceNoId, String serviceNo) {
        if (serviceNameMap.size() == 0) {
            Flowable.fromCallable(() -> new ServiceDao(BaseApplication.getInstance()).getDao().queryForAll()).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(list -> {
                        if (null != list && list.size() > 0) {
                            for (ServiceInfo serviceInfo : list) {
                                // Rows with a null or empty sid are skipped, so the map never gets
                                // an empty key.
                                if (null != serviceInfo && !TextUtils.isEmpty(serviceInfo.getSid())) {
                                    serviceNameMap.put(serviceInfo.getSid(), serviceInfo.getTitle());
                                }
                            }
                            EventBus.getDefault().post(new ServiceSubscribeChangeEvent(ServiceSubscribeChangeEvent.Action.REFRESH));
                        } else if (!serviceLoadAttempted) {
                            loadService();
                            serviceLoadAttempted = true;
                        }
                    }, MLog::e);
        }

        // 缓存的键是字符串形式的sid
        String serviceNoKey = String.valueOf(serviceNoId);
        // Example: serviceNoId 12 looks up key "12"; a missing or empty title returns serviceNo
        // unchanged.
        if (!TextUtils.isEmpty(serviceNameMap.get(serviceNoKey))) {
            return serviceNameMap.get(serviceNoKey);
        } else {
            return serviceNo;
        }
    }

    /**
     * Builds the main client on first use. The language interceptor and then appKeyInterceptor run
     * as application interceptors, in the order added; MucRestInterceptor is a network interceptor
     * and runs after them. File.separator is / on Android, so a base of host/api becomes host/api/
     * and relative endpoint paths resolve under it.
     */
    public ServiceRestClient getSnRestClient() {
        if (null == serviceRestClient) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new McLanguageInterceptor(BaseApplication.getInstance()));
            builder.addNetworkInterceptor(new MucRestInterceptor());
            builder.addInterceptor(appKeyInterceptor);
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create();
            serviceRestClient = new RestClientBuilder()
                    .client(builder)
                    .gson(gson)
                    .baseUrl(baseUrl.endsWith(File.separator) ? baseUrl : (baseUrl + File.separator))
                    .create(ServiceRestClient.class);
        }
        return serviceRestClient;
    }

    /**
     * Returns the search observable without any scheduling; the caller picks the threads and
     * subscribes.
     */
    public Observable<Result<ServiceSearchResult>> getServiceForName(String name, int pageNo, int pageSize) {
        return getSnRestClient().getServiceForName(name, pageNo, pageSize).compose(new ResultTransformer<>());
    }

    /**
     * Opens a URL in the in-app web view with share data. The current uid is first written into
     * the username query parameter; one specific host keeps the encoded form of the rewritten URL,
     * while every other host gets the unencoded form. If parsing throws, jumpUrl is used as passed
     * in.
     */
    public void handleJumpUrl(final ServiceInfo info, String messageTitle, String jumpUrl, int shareRange, String messageContent, String messageImage, String serviceMessageTitle) {
        // A null or empty URL only shows a toast and opens nothing.
        if (TextUtils.isEmpty(jumpUrl)) {
            ToastHelper.getInstance(BaseApplication.getInstance()).showToastRes(R.string.mc_url_cant_be_null);
            return;
        }
        try {
            URLParser parser = new URLParser(jumpUrl);
            parser.updateParams("username", ServiceConfig.getUid());
            if (parser.getHost().toLowerCase().equals("mp.weixin.qq.com")) {
                jumpUrl = parser.toString();
            } else {
                jumpUrl = parser.toStringWithOutEncode();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        WebHelper.Builder builder = WebHelper
                .intent(BaseApplication.getInstance())
                .url(jumpUrl)
                .shareFlag(true)
                .title(messageTitle)
                .from(From.WEB)
                .imageUrl(messageImage)
                .content(messageContent)
                .defTitle(serviceMessageTitle)
                .shareRange(shareRange)
                .userAgent(UserAgentType.ServiceNo);

        // Widget URLs are not tied to a service, so sid is attached only to ordinary links, and
        // only when info is present.
        if (!jumpUrl.contains(WIDGET_IDENTIFIER_PARAM) && info != null) {
            builder.sid(info.getSid());
        }
        builder.start();
    }


    /**
     * Builds an unsaved outgoing text push with empty content; its subscribe is null when no
     * active service matches, and DAO errors reach the caller.
     */
    public ServicePushInfo createEmptyPushInfo(String serviceId) throws SQLException {
        ServiceInfo info = new ServiceDao(BaseApplication.getInstance()).getActiveBySid(serviceId);
        ServicePushInfo push = new ServicePushInfo();
        push.setSubscribe(info);
        push.setContent("");
        push.setPushType("text");
        push.setSend(true);
        return push;
    }

    /**
     * 查询最新服务通知
     */
    public ServicePushInfo queryLatestPushInfo(String serviceId) throws SQLException {
        // Delegates to ServicePushDao; a SQLException reaches the caller.
        return new ServicePushDao(BaseApplication.getInstance()).getLatestBySid(serviceId);
    }

    /**
     * 保存推送到数据库
     */
    public void savePush(ServicePushInfo push, ServiceInfo subscribe) {
        // The push is stored as received, with send false.
        savePush(push, subscribe, false);
    }

    /**
     * 保存来自会话的推送到数据库
     */
    public void savePushFromSession(ServicePushInfo push, String serviceId) {
        // The push is attached to a bare ServiceInfo that holds only the sid, so the local service
        // row is never looked up. Unlike savePush, this path does no pushId duplicate check and
        // posts no ServiceSavePushEvent.
        ServiceInfo subscribe = new ServiceInfo();
        subscribe.setSid(serviceId);
        try {
            push.setSubscribe(subscribe);
            push.setSend(false);
            // The push row is created before its messages so each message can point at it as its
            // parent.
            new ServicePushDao(BaseApplication.getInstance()).getDao().create(push);
            List<ServiceMessageInfo> list = push.getMsgList();
            List<ServiceMessageInfo> jpMsgList = push.getJpMsgList();
            List<ServiceMessageInfo> enMsgList = push.getEnMsgList();
            // The three lists are set to null while the message rows are created, then replaced by
            // new ArrayList copies of the same messages.
            push.setMsgList(null);
            push.setJpMsgList(null);
            push.setEnMsgList(null);
            if (null != list) {
                for (int i = 0; i < list.size(); i++) {
                    ServiceMessageInfo message = list.get(i);
                    message.setServicePush(push);
                    // Language tags: 1 for msgList, 2 for enMsgList, 3 for jpMsgList;
                    // classifyServiceMessageInfo uses the same numbers to split them again.
                    message.setLanguageType(1);
                    new ServiceMessageDao(BaseApplication.getInstance()).getDao().create(message);
                }
                push.setMsgList(new ArrayList<>(list));
            }
            if (null != enMsgList) {
                for (int i = 0; i < enMsgList.size(); i++) {
                    ServiceMessageInfo message = enMsgList.get(i);
                    message.setServicePush(push);
                    message.setLanguageType(2);
                    new ServiceMessageDao(BaseApplication.getInstance()).getDao().create(message);
                }
                push.setEnMsgList(new ArrayList<>(enMsgList));
            }
            if (null != jpMsgList) {
                for (int i = 0; i < jpMsgList.size(); i++) {
                    ServiceMessageInfo message = jpMsgList.get(i);
                    message.setServicePush(push);
                    message.setLanguageType(3);
                    new ServiceMessageDao(BaseApplication.getInstance()).getDao().create(message);
                }
                push.setJpMsgList(new ArrayList<>(jpMsgList));
            }
        } catch (Exception e) {
            // No transaction wraps these inserts, so a failure part way leaves the rows already
            // created in place; the error is only logged.
            MLog.e(e);
        }
    }

    /**
     * 存储文本消息
     */
    public ServicePushInfo saveText(String serviceId, boolean send, @Nullable String text) {
        // Creates and stores a text push only when an active local service exists for the id;
        // otherwise, or on any error, it returns null. The send flag is set here and passed to
        // savePush, which sets it again.
        try {
            ServiceInfo subscribe = new ServiceDao(BaseApplication.getInstance()).getActiveBySid(serviceId);
            if (null != subscribe) {
                ServicePushInfo push = new ServicePushInfo();
                push.setSubscribe(subscribe);
                push.setContent(text);
                push.setPushType("text");
                push.setSend(send);
                savePush(push, subscribe, send);
                return push;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void welcome(String sid, int type, ServiceInfo serviceInfo, String defaultWelcome) {
        // Fetches the reply text for the sid and type and stores it as a received text push, then
        // posts ServiceMessageChangeEvent. A blank server reply falls back to defaultWelcome, and
        // if that is empty too nothing is stored. The failure path stores defaultWelcome in the
        // same way, with the error toast suppressed. Callbacks run on the IO thread.
        getSnRestClient().welcome(sid, type)
                .subscribeOn(Schedulers.io())
                .compose(new ResultTransformer<>())
                .subscribe(new SNRestObserver<Result<ServiceWelcomeInfo>>() {
                    @Override
                    public void onSuccess(Result<ServiceWelcomeInfo> serviceWelcomeInfoResult) throws Exception {
                        ServiceWelcomeInfo serviceWelcomeInfo = serviceWelcomeInfoResult.getData();
                        String welcome = null;
                        if (null != serviceWelcomeInfo) {
                            welcome = serviceWelcomeInfo.getReplyText();
                        }
                        // Example: a reply of three spaces trims to empty, so defaultWelcome is
                        // used instead.
                        if (TextUtils.isEmpty(welcome) || TextUtils.isEmpty(welcome.trim())) {
                            welcome = defaultWelcome;
                        }
                        if (!TextUtils.isEmpty(welcome)) {
                            ServicePushInfo pushInfo = new ServicePushInfo();
                            pushInfo.setPushType("text");
                            pushInfo.setContent(welcome);
                            savePush(pushInfo, serviceInfo);
                            EventBus.getDefault().post(new ServiceMessageChangeEvent(pushInfo, serviceInfo));
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (!TextUtils.isEmpty(defaultWelcome)) {
                            ServicePushInfo pushInfo = new ServicePushInfo();
                            pushInfo.setPushType("text");
                            pushInfo.setContent(defaultWelcome);
                            savePush(pushInfo, serviceInfo);
                            EventBus.getDefault().post(new ServiceMessageChangeEvent(pushInfo, serviceInfo));
                        }
                    }

                    @Override
                    public boolean showToast(Throwable e) {
                        return false;
                    }
                });
    }


    //recPush 微消息推荐回调
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventRecPush(final ServiceRecPushEvent event) {
        // On a background thread, makes sure the recommended service exists locally: when no row
        // has this sid, it fetches the service and creates one. A row that is already present is
        // left untouched, and fetch failures are ignored.
        String sid = event.sid;
        try {
            Dao<ServiceInfo, ?> dao = new ServiceDao(BaseApplication.getInstance()).getDao();
            // Matches on the sid column alone, with no active filter as in getActiveBySid.
            ServiceInfo serviceInfo = dao.queryBuilder().where().eq("sid", sid).queryForFirst();
            if (null == serviceInfo) {
                getSnRestClient().getServiceById(sid)
                        .subscribeOn(Schedulers.io())
                        .compose(new ResultTransformer<>())
                        .subscribe(new SNRestObserver<Result<ServiceInfo>>() {

                            @Override
                            public void onSuccess(Result<ServiceInfo> result) throws Exception {
                                ServiceInfo serviceInfo = result.getData();
                                if (null != serviceInfo) {
                                    serviceInfo.setLetter(PinyinHelper.convertToPinyinString(serviceInfo.getTitle(), "", PinyinFormat.WITHOUT_TONE).toUpperCase());
                                }
                                try {
                                    new ServiceDao(BaseApplication.getInstance()).getDao().create(serviceInfo);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailed(Throwable e) {
                            }

                        });
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread and decides how to open a message. openType 1 and any value of 4 or
     * more are ignored, as are jump URLs containing openType=1. Widget messages go to a native
     * screen or a web widget by identifier; other messages open their jump URL, and image-text
     * messages (msgType 1) have that URL rebuilt from imageTextUrl first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceOpenContentEvent event) {
        // Messages whose extras mention welraNor or vmmOperationType are opened elsewhere, so
        // this handler ignores them.
        if (event != null && event.getInfo() != null && !TextUtils.isEmpty(event.getInfo().getExtras())) {
            String extras = event.getInfo().getExtras();
            if (extras.contains("welraNor") || extras.contains("vmmOperationType")) {
                // 此类消息不在此打开
                return;
            }
        }
        ServiceMessageInfo serviceMessage = event.getInfo();
        ServiceInfo serviceInfo = event.getServiceInfo();
        // Example: openType 0, 2 and 3 pass this check; 1 and 4 do not.
        if (serviceMessage != null && serviceMessage.getOpenType() != 1 && serviceMessage.getOpenType() < 4) {
            String messageTitle = serviceMessage.getTitle();
            String jumpUrl = event.getInfo().getJumpUrl();
            if (jumpUrl != null && jumpUrl.contains("openType=1")) {
                return;
            }

            if (!TextUtils.isEmpty(serviceMessage.getMc_widget_identifier())) {
                if (TextUtils.equals(serviceMessage.getMc_widget_identifier(), MODULE_CONFERENCE)) {
                    // 视频会议
                    Intent intent = new Intent();
                    // The target screen is named by class string; NEW_TASK is needed because the
                    // application context, not an activity, starts it.
                    intent.setComponent(new ComponentName(BaseApplication.getInstance(), "com.branoro.videoconference.activity.VideoConferenceActivity"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.getInstance().startActivity(intent);
                    return;
                }
                if (TextUtils.equals(serviceMessage.getMc_widget_identifier(), MODULE_NATIVE_SCHEDULE)) {
                    //日程
                    openScheduleActivity(serviceMessage);
                    return;
                }
                if (!TextUtils.isEmpty(serviceMessage.getExtras())) {
                    // The extras are stored on the PluginBean instance before the widget page is
                    // started.
                    PluginBean.getInstance(BaseApplication.getInstance()).setExtrasStr(serviceMessage.getExtras());
                }
                WebHelper.intent(BaseApplication.getInstance())
                        .from(From.MAIN)
                        .identifier(serviceMessage.getMc_widget_identifier())
                        .userAgent(UserAgentType.ServiceNo)
                        .start();
            } else {
                // For image-text messages the jump URL is rebuilt from imageTextUrl with the
                // token, message id, appKey, sid, pushId and version added. sid comes from
                // serviceInfo when it is present, otherwise from the message. A malformed base URL
                // leaves the message's existing jump URL in place.
                if (serviceMessage.getMsgType() == 1) {
                    //图文方式,获取图文地址
                    String imgUrl = imageTextUrl;
                    try {
                        URLParser parser = new URLParser(imgUrl);
                        parser.updateParamsWithOutEncode("token", ServiceConfig.getToken());
                        parser.updateParamsWithOutEncode("id", serviceMessage.getMsgId());
                        parser.updateParamsWithOutEncode("base_appkey",  appKey);
                        if (serviceInfo != null) {
                            parser.updateParamsWithOutEncode("sid", serviceInfo.getSid());
                        } else {
                            parser.updateParamsWithOutEncode("sid", serviceMessage.getSid());
                        }

                        parser.updateParamsWithOutEncode("pushId", serviceMessage.getPushId());
                        parser.addParam("snoVersion", "v4");
                        jumpUrl = parser.toStringWithOutEncode();
                        // 完整地址含token，只记录基础地址
                        MLog.i("图文URL:" + imgUrl);
                        // Writing the URL back to the message is what makes handleJumpUrl below
                        // receive the rebuilt address.
                        serviceMessage.setJumpUrl(jumpUrl);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
                // 服务号Webiew
                String serviceMessageTitle = serviceInfo != null ? serviceInfo.getServiceTitle(LocaleHelper.getLocale(BaseApplication.getInstance()).toString()) : messageTitle;
                // Nothing opens when the message has no URL at this point.
                if (TextUtils.isEmpty(serviceMessage.getJumpUrl())) return;
                handleJumpUrl(serviceInfo, serviceMessageTitle, serviceMessage.getJumpUrl(), serviceMessage.getShareRange(), serviceMessage.getSummary(), serviceMessage.getImgurlS(), serviceMessage.getTitle());
            }
        }
    }

    // 服务号消息复用日程页面，可以跳转到单独日程详情和普通日程列表
    private void openScheduleActivity(ServiceMessageInfo messageInfo) {
        // Extras must be JSON with calendarType and userId, plus calendarId for types 0 and 1; a
        // missing key or text that is not JSON throws here, on the main thread.
        String infoStr = messageInfo.getExtras();
        JsonObject infoObj = new Gson().fromJson(infoStr, JsonObject.class);
        int type = infoObj.get("calendarType").getAsInt();
        String userId = infoObj.get("userId").getAsString();
        String calendarActivity;
        int calendarId;
        Intent intent = new Intent();
        // Types 0 and 1 pass userId and calendarId to two different detail screens; type 2 passes
        // the same id under the uid key to the list screen.
        if (type == 0) {// 0 普通日程详情
            calendarId = infoObj.get("calendarId").getAsInt();
            intent.putExtra("userId", userId);
            intent.putExtra("calendarId", calendarId);
            calendarActivity = "com.branoro.schedule.activity.ScheduleEditInfoActivity";
        } else if (type == 1) {// 1 会议详情
            calendarId = infoObj.get("calendarId").getAsInt();
            intent.putExtra("userId", userId);
            intent.putExtra("calendarId", calendarId);
            calendarActivity = "com.branoro.schedule.activity.MeetingEditInfoActivity";
        } else if (type == 2) {// 2 普通日程列表
            intent.putExtra("uid", userId);
            calendarActivity = "com.branoro.schedule.activity.ScheduleActivity";
        } else {
            // Any other type has no screen to open.
            return;
        }

        intent.setComponent(new ComponentName(BaseApplication.getInstance(), calendarActivity));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventRemoveService(ServiceDisableEvent event) {
        // On a background thread, copies the block and deleted flags from the event onto the
        // active local row and saves it; no other field changes.
        String sid = event.getServiceInfo().getSid();
        try {
            ServiceInfo serviceActive = new ServiceDao(BaseApplication.getInstance()).getActiveBySid(sid);
            serviceActive.setIsBlock(event.getServiceInfo().getIsBlock());
            serviceActive.setIsDeleted(event.getServiceInfo().getIsDeleted());
            new ServiceDao(BaseApplication.getInstance()).getDao().update(serviceActive);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    public void savePush(ServicePushInfo push, ServiceInfo subscribe, boolean send) {
        // Single-push form; wraps the push in a one-element list.
        savePush(Collections.singletonList(push), subscribe, send);
    }

    public void savePush(List<ServicePushInfo> push, ServiceInfo subscribe) {
        // List form that stores the pushes as received, with send false.
        savePush(push, subscribe, false);
    }

    /**
     * 保存推送到数据库
     */
    public void savePush(List<ServicePushInfo> push,
                         ServiceInfo subscribe, boolean send) {
        // Stores each push with its subscribe and send flag, skipping any whose pushId is already
        // stored, then creates its message rows tagged by language. One ServiceSavePushEvent is
        // posted, built from the first push in the list. A null or empty list returns with no
        // event; an exception stops the loop, keeps the rows already created and is logged.
        try {
            if (null == push || push.isEmpty()) {
                return;
            }

            for (ServicePushInfo m : push) {
                m.setSubscribe(subscribe);
                m.setSend(send);

                //按pushId过滤重复的推送;
                ServicePushInfo existingMessage = new ServicePushDao(BaseApplication.getInstance()).getByPushId(m.getPushId());
                // Example: for pushes A and B where A's pushId is already stored, only B and its
                // messages are created, though A still has its subscribe and send flag set in
                // memory.
                if (null != existingMessage) {
                    continue;
                } else {
                    new ServicePushDao(BaseApplication.getInstance()).getDao().create(m);
                }
                List<ServiceMessageInfo> list = m.getMsgList();
                List<ServiceMessageInfo> jpMsgList = m.getJpMsgList();
                List<ServiceMessageInfo> enMsgList = m.getEnMsgList();
                // The lists are set to null while children are created, then restored as new
                // ArrayList copies, so the caller's push keeps all three lists after saving.
                m.setMsgList(null);
                m.setJpMsgList(null);
                m.setEnMsgList(null);

                if (null != list) {
                    for (int i = 0; i < list.size(); i++) {
                        ServiceMessageInfo serviceMessageInfo = list.get(i);
                        serviceMessageInfo.setServicePush(m);
                        serviceMessageInfo.setLanguageType(1);
                        new ServiceMessageDao(BaseApplication.getInstance()).getDao().create(serviceMessageInfo);
                    }
                    m.setMsgList(new ArrayList<>(list));
                }

                if (null != enMsgList) {
                    for (int i = 0; i < enMsgList.size(); i++) {
                        ServiceMessageInfo serviceMessageInfo = enMsgList.get(i);
                        serviceMessageInfo.setServicePush(m);
                        serviceMessageInfo.setLanguageType(2);
                        new ServiceMessageDao(BaseApplication.getInstance()).getDao().create(serviceMessageInfo);
                    }
                    m.setEnMsgList(new ArrayList<>(enMsgList));
                }
                if (null != jpMsgList) {
                    for (int i = 0; i < jpMsgList.size(); i++) {
                        ServiceMessageInfo serviceMessageInfo = jpMsgList.get(i);
                        serviceMessageInfo.setServicePush(m);
                        serviceMessageInfo.setLanguageType(3);
                        new ServiceMessageDao(BaseApplication.getInstance()).getDao().create(serviceMessageInfo);
                    }
                    m.setJpMsgList(new ArrayList<>(jpMsgList));
                }
            }

            EventBus.getDefault().post(new ServiceSavePushEvent(push.get(0), subscribe, subscribe.getSid(), subscribe.getTitle(), subscribe.getIcon()));
        } catch (Exception e) {
            MLog.e(e);
        }
    }

    /**
     * 对于服务号消息分类语言
     */
    public static void classifyServiceMessageInfo(com.branoro.serviceno.info.ServicePushInfo servicePushInfo) {
        // Reverses the tagging done in savePush: it copies the push's message collection and
        // appends each message to the list for its languageType, creating that list when it is
        // null. For example, types 1, 2, 1 add two messages to msgList and one to enMsgList. Any
        // other type is left out. Lists that already exist are appended to, not replaced, and the
        // push's own collection is not changed because removal works on the copy.
        if (servicePushInfo.getMsgCollection() != null) {
            List<com.branoro.serviceno.info.ServiceMessageInfo> info = new ArrayList<>(servicePushInfo.getMsgCollection());
            Iterator messageInfos = info.iterator();
            while (messageInfos.hasNext()) {
                com.branoro.serviceno.info.ServiceMessageInfo messageInfo = (com.branoro.serviceno.info.ServiceMessageInfo) messageInfos.next();
                if (messageInfo.getLanguageType() == 1) {
                    List<com.branoro.serviceno.info.ServiceMessageInfo> msgList = servicePushInfo.getMsgList();
                    if (msgList == null) {
                        msgList = new ArrayList();
                        servicePushInfo.setMsgList(msgList);
                    }
                    msgList.add(messageInfo);
                    messageInfos.remove();
                } else if (messageInfo.getLanguageType() == 2) {
                    List<com.branoro.serviceno.info.ServiceMessageInfo> msgList = servicePushInfo.getEnMsgList();
                    if (msgList == null) {
                        msgList = new ArrayList();
                        servicePushInfo.setEnMsgList(msgList);
                    }
                    msgList.add(messageInfo);
                    messageInfos.remove();
                } else if (messageInfo.getLanguageType() == 3) {
                    List<com.branoro.serviceno.info.ServiceMessageInfo> msgList = servicePushInfo.getJpMsgList();
                    if (msgList == null) {
                        msgList = new ArrayList();
                        servicePushInfo.setJpMsgList(msgList);
                    }
                    msgList.add(messageInfo);
                    messageInfos.remove();
                }
            }
        }
    }
}
