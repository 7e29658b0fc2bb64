/*
 * Hosts a Cordova-style web view that shows either a plain web page or a downloaded H5 module,
 * chosen from the string resources read in loadData. When the view is created, init builds the web
 * view and afterViews configures it. Then either the identifier path (a database lookup and, when
 * needed, a widget refresh) or the url path (initByUrl) ends in loadModule. loadModule loads a
 * foreign URL, loads the module's local page, or starts a module update whose progress is reported
 * to the EventBus subscriber methods. Navigation inside the page goes through MyWebViewClient,
 * which intercepts marker URLs and otherwise rewrites the URL in fillInUrl. The fields moduleInfo,
 * identifier, url and h5ExtraStr are shared state that earlier steps write and later steps read.
 */
package com.drarezo.main;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.CookieHepler;
import com.drarezo.base.StatusBarUtil;
import com.drarezo.base.annotation.McAspect;
import com.drarezo.found.event.RefreshFoundCountEvent;
import com.drarezo.log.MLog;
import com.drarezo.muc.api.MucSdk;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.RxBus;
import com.drarezo.util.ToastUtils;
import com.drarezo.util.URLParser;
import com.drarezo.util.ViewUtils;
import com.drarezo.webcore.McWebView;
import com.drarezo.webcore.McWebViewChromeClient;
import com.drarezo.webcore.McWebViewClient;
import com.drarezo.webcore.McWebViewEngine;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.common.sdk.util.URL;
import com.branoro.commonui.CommonApplication;
import com.branoro.commonui.type.From;
import com.branoro.commonui.type.UserAgentType;
import com.branoro.commonui.util.WebHelper;
import com.branoro.events.TitleBarEvent;
import com.branoro.fragment.MideaCordovaFragment;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.bean.PluginBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.event.RefreshModuleChangeEvent;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.news.R;
import com.branoro.utils.AppUtil;
import com.branoro.web.impl.IPluginImpl;

import com.jakewharton.rxbinding2.view.RxView;
import d.t.m.c_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.net.MalformedURLException;
import java.sql.SQLException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The bound view fields are filled by ButterKnife in onCreateView, so they are null before that
 * call and are first used in onViewCreated.
 */
@Deprecated
public class MainH5Fragment extends MideaCordovaFragment {
    /**
     * Receives a top padding equal to the status bar height in setHeaderPadding.
     */
    @BindView(com.zendetro.izijin.R.id.drag_layout)
    public RelativeLayout drag_layout;
    @BindView(com.zendetro.izijin.R.id.tv_error_tip)
    public TextView tvErrorTip;
    @BindView(com.zendetro.izijin.R.id.tvFreshen)
    public TextView tvFreshen;
    @BindView(com.zendetro.izijin.R.id.mc_common_title_rl)
    public View mc_common_title_rl;
    /**
     * Not bound by ButterKnife; afterViews takes it from appView and adds it to container, so it
     * is null until afterViews runs.
     */
    public McWebView webView;
    @BindView(com.zendetro.izijin.R.id.loading_tv)
    public TextView loading_tv;
    @BindView(com.zendetro.izijin.R.id.loading_layout)
    public View loadingLayout;
    @BindView(com.zendetro.izijin.R.id.loading_pb)
    public ProgressBar loadingPb;
    @BindView(com.zendetro.izijin.R.id.layout_network_error)
    public LinearLayout layoutNetworkError;
    @BindView(com.zendetro.izijin.R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(com.zendetro.izijin.R.id.navigation_btn)
    public ImageButton navBtn;
    @BindView(R.id.container)
    public RelativeLayout container;
    /**
     * True until a page finishes loading or setUserVisibleHint uses it; resetLoad sets it back so
     * the next visible hint calls initUrl again.
     */
    public boolean firstLoad = true;

    /**
     * Set at the end of each loadModule call, and from then on every setUserVisibleHint call
     * refreshes the status bar.
     */
    public boolean afterLoad = false;

    /**
     * Null means no module record was found; handleLoadModule writes it on a pool thread, and it
     * is read on the main thread.
     */
    public ModuleInfo moduleInfo;

    /**
     * Filled from string resources in loadData; initByUrl can overwrite identifier and h5ExtraStr
     * from the URL, and loadModule hands h5ExtraStr to PluginBean.
     */
    public String identifier, url, h5ExtraStr;

    /**
     * Assigned in afterViews only after the first loadData call, so cookie syncs made
     * synchronously during that first call receive null here.
     */
    public CookieHepler cookieHepler;

    /**
     * Its agent string is used as a format with the app version, language and uid when the user
     * agent is built in afterViews.
     */
    public UserAgentType userAgentType = UserAgentType.FOUND;

    /**
     * Syncs cookies for the URL before each load; loadModuleWebInit calls super.loadUrl directly
     * and so skips this sync.
     */
    @Override
    public void loadUrl(String url) {
        CookieHepler.syncCookie(url, cookieHepler);
        super.loadUrl(url);
    }

    /**
     * Must run after init, which creates appView; onViewCreated calls them in that order.
     */
    public void afterViews() {
        webView = (McWebView) appView.getView();
        // Stays hidden until a foreign URL or module page is loaded; loadModule, loadModuleWeb and
        // loadModuleWebInit make it visible.
        webView.setVisibility(View.INVISIBLE);
        // Both clients are built on the web view's parent engine, so the McWebView client
        // behaviour still applies under the overrides below.
        webView.setWebViewClient(new MyWebViewClient(webView.getParentEngine()));
        webView.setWebChromeClient(new MyWebChromeClient(webView.getParentEngine()));
        container.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        WebSettings webSettings = webView.getSettings();
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationDatabasePath(getContext().getFilesDir().getPath());
        try {
            // The result is appended to the default agent as "/workPortal " plus the formatted
            // text. If the agent format does not match its three arguments, or any other call
            // throws, the default user agent is kept and the error is logged.
            String weex = String.format(userAgentType.getAgent(), URL.APP_VERSION, LocaleHelper.getLanguage(getContext()), MucSdk.uid());
            String json = webSettings.getUserAgentString();
            String userAgent = json + String.format("/workPortal %s", weex);
            MLog.d("MainH5Fragment#UserAgent : %s", userAgent);
            webSettings.setUserAgentString(userAgent);
        } catch (Exception e) {
            MLog.e(e);
        }
        // On KitKat and newer, images load at once; older versions start with images blocked, and
        // onPageFinished turns them back on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // The retry button hides the error panel, shows the loading layout and runs the whole
        // resource-to-module resolution again.
        tvFreshen.setOnClickListener(v -> {
            layoutNetworkError.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.VISIBLE);
            loadData();
        });
        loadData();
        cookieHepler = CookieHepler.create(getContext()).bindLifecycle(getLifecycle());
        // throttleFirst passes only the first click in each one-second window, so a double tap
        // steps back one page; bindToLifecycle ends the stream with the fragment.
        RxView.clicks(navBtn).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(v -> {
                    if (appView != null) {
                        appView.backHistory();
                    }
                })
                .subscribe();
        ViewUtils.expandTouchDelegate(navBtn, 10, 10, 20, 10);
    }

    /**
     * A non-static inner class because it reads and writes the fragment's cookieHepler, webView
     * and firstLoad fields.
     */
    public class MyWebViewClient extends McWebViewClient {

        public MyWebViewClient(McWebViewEngine engine) {
            super(engine);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MLog.i("overrideUrlLoading:" + url);
            CookieHepler.syncCookie(url, cookieHepler);
            boolean result = false;
            try {
                if (!overrideUrlLoading(url)) {
                    result = super.shouldOverrideUrlLoading(view, fillInUrl(url));
                } else {
                    result = true;
                }
            } catch (RemoteException e) {
                result = true;
                e.printStackTrace();
            }
            return result;
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            switch (errorCode) {
                case WebViewClient.ERROR_CONNECT:
                case WebViewClient.ERROR_HOST_LOOKUP:
                case WebViewClient.ERROR_TIMEOUT:
                case WebViewClient.ERROR_BAD_URL:
                case WebViewClient.ERROR_FILE:
                case WebViewClient.ERROR_FILE_NOT_FOUND:
                    //当前页面本身加载失败时不交给父类处理
                    if (TextUtils.equals(failingUrl, view.getUrl())) {
                        return;
                    }
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            CookieHepler.syncCookie(url, cookieHepler);
            try {
                firstLoad = false;
                if (webView.getSettings() != null) {
                    if (!webView.getSettings().getLoadsImagesAutomatically()) {
                        webView.getSettings().setLoadsImagesAutomatically(true);
                    }
                }
                RxBus.Companion.getDefault().post(new RefreshFoundCountEvent());
            } catch (Exception e) {
                MLog.e(e);
            }
        }
    }

    public class MyWebChromeClient extends McWebViewChromeClient {
        public MyWebChromeClient(McWebViewEngine parentEngine) {
            super(parentEngine);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            try {
                if (newProgress >= 100) {
                    progress_bar.setVisibility(View.GONE);
                } else {
                    progress_bar.setProgress(newProgress);
                    if (!progress_bar.isShown()) {
                        progress_bar.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                MLog.e(e);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            runOnUiThread(() -> {
                final String perm1 = Manifest.permission.ACCESS_COARSE_LOCATION;
                final String perm2 = Manifest.permission.ACCESS_FINE_LOCATION;
                new RxPermissions(getActivity()).request(perm1, perm2).subscribe(grant -> {
                    callback.invoke(origin, grant, true);
                });
            });
        }
    }

    /**
     * For hosts that pass isCorpHost, the token and username parameters are set, without encoding,
     * to the access token and uid. For other hosts only an existing username parameter is updated.
     * After that, the $username, $mam_token and $language placeholders are replaced everywhere in
     * the result. For example, ".../p?u=$username&l=$language" with uid u1 and language EN becomes
     * ".../p?u=u1&l=en". A parse failure keeps the previous result, and a null url returns null.
     */
    private String fillInUrl(String url) throws RemoteException {
        String result = url;
        if (url != null) {
            if (isCorpHost(url)) {
                try {
                    URLParser urlParser = new URLParser(url);
                    urlParser.updateParamsWithOutEncode("token", MucSdk.accessToken());
                    urlParser.updateParamsWithOutEncode("username", MucSdk.uid());
                    result = urlParser.toStringWithOutEncode();
                } catch (Exception e) {
                    MLog.e(e);
                    e.printStackTrace();
                }
            } else {
                if (url.contains("username")) {
                    try {
                        URLParser urlParser = new URLParser(url);
                        urlParser.updateParams("username", MucSdk.uid());
                        result = urlParser.toStringWithOutEncode();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
                if (url.contains("token") && isCorpHost(url)) {
                    try {
                        URLParser urlParser = new URLParser(result);
                        urlParser.updateParams("token", MucSdk.accessToken());
                        result = urlParser.toStringWithOutEncode();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (url.contains("$username")) {
                result = result.replace("$username", MucSdk.uid());
            }
            if (url.contains("$mam_token")) {
                result = result.replace("$mam_token", MucSdk.accessToken());
            }
            if (url.contains("$language")) {
                try {
                    String language = LocaleHelper.getLanguage(CommonApplication.getAppContext());
                    // An empty language falls back to "zh" before lower-casing.
                    if (TextUtils.isEmpty(language)) {
                        language = "zh";
                    }
                    language = language.toLowerCase();
                    result = result.replace("$language", language);
                } catch (Exception e) {
                    MLog.e(e);
                }
            }
        }
        return result;
    }

    /**
     * Accepts the fixed domain itself or any subdomain of it: "a.corp.example" matches, while
     * "xcorp.example" and "corp.example.org" do not. A URL without a host, such as "tel:123",
     * gives null and so false.
     */
    private static boolean isCorpHost(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && (host.equals("corp.example") || host.endsWith(".corp.example"));
    }

    /**
     * The checks run in a fixed order and the first match wins. Marker tests are case-insensitive,
     * but the "tel:" and "sms:" tests are case-sensitive substring checks. handled is set only
     * after each action, so if startActivity throws, the exception is logged and false is
     * returned, leaving the WebView to handle the URL.
     */
    private boolean overrideUrlLoading(String url) {
        boolean handled = false;
        try {
            CookieHepler.syncCookie(url, cookieHepler);
            if (!TextUtils.isEmpty(url)) {
                // Computed before the branches and used only by the final comparison with the PDF
                // MIME type.
                String type = c_2.a(url);
                if (url.toLowerCase().contains("mc_exit")) {
                    getActivity().finish();
                    handled = true;
                } else if (url.toLowerCase().contains("mc_open_file")) {
                    int start = url.indexOf("mc_open_file");
                    String fileName = url.substring(start + "mc_open_file".length() + 1);
                    handled = true;
                } else if (url.toLowerCase().contains("mc_widget_identifier")) {
                    // The widget identifier is taken from the extras that PluginBean extracts from
                    // the URL, not from a plain query lookup.
                    JSONObject obj = new JSONObject(PluginBean.getInstance(CommonApplication.getApp()).getUrlExtras(url).toString());
                    String widgetIdentifier = obj.optString("mc_widget_identifier");
                    WebHelper.intent(getActivity())
                            .identifier(widgetIdentifier)
                            .from(From.MAIN)
                            .start();
                    handled = true;
                } else if (url.toLowerCase().contains("com/map/mam/apps/download")) {
                    // Download links are handed to an external viewer through ACTION_VIEW instead
                    // of loading inside the web view.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    handled = true;
                } else if (url.contains("tel:")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    handled = true;
                } else if (url.contains("sms:")) {
                    startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
                    handled = true;
                } else if (url.toLowerCase().startsWith("mcwidgetidentifier:")) {
                    String identifier = null;
                    // "mcwidgetidentifier:news:2" gives "news". "mcwidgetidentifier:" gives a
                    // single element because split drops trailing empty strings, so false is
                    // returned and the WebView handles the URL.
                    String[] strings = url.split(":");
                    if (strings.length >= 2) {
                        identifier = strings[1];
                    }
                    if (TextUtils.isEmpty(identifier)) {
                        return false;
                    }
                    WebHelper.intent(getActivity())
                            .identifier(identifier)
                            .from(From.MAIN)
                            .start();
                    handled = true;
                } else if (TextUtils.equals(type, "application/pdf")) {
                    handled = true;
                }
            }
        } catch (Exception e) {
            MLog.e(e);
        }
        return handled;
    }

    //初始化加载 URL
    private void initUrl() {
        // initByUrl may already load the page through the overridden loadUrl, which syncs cookies
        // itself, before the sync on the next line runs.
        initByUrl(url);
        CookieHepler.syncCookie(url, cookieHepler);
    }

    /**
     * A non-empty identifier resource takes priority; the url resource is used only when no
     * identifier is available.
     */
    private void loadData() {
        identifier = getString(com.zendetro.izijin.R.string.p_main_h5_identifier);
        url = getString(com.zendetro.izijin.R.string.p_main_h5_url);
        // With no identifier resource, an H5 module URL provides the identifier. Its extras are
        // stored in PluginBean only when they hold more than one entry.
        if (TextUtils.isEmpty(identifier) && WebHelper.isH5Module(url)) {
            try {
                JSONObject extras = WebHelper.getExtraByUrl(url);
                if (extras != null && extras.length() > 1) {
                    PluginBean.getInstance(CommonApplication.getApp()).setExtrasStr(extras.toString());
                }
                identifier = WebHelper.getIdentifierByUrl(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(identifier)) {
            IPluginImpl.applyOpenIdentifierLegacy(getContext(), identifier);
            handleLoadModule(identifier);
        } else if (!TextUtils.isEmpty(url)) {
            initUrl();
        }
    }

    /**
     * An empty identifier shows a toast and gives up through finish. Otherwise the database query
     * runs on the app pool and only a null flag crosses to the main thread. A missing record or a
     * query error triggers a widget refresh, and a found record goes straight to loadModule.
     */
    private void handleLoadModule(String identifier) {
        if (TextUtils.isEmpty(identifier)) {
            ToastUtils.showShort(getContext(), com.zendetro.izijin.R.string.module_param_error);
            finish();
            return;
        }
        Observable.just(identifier)
                .subscribeOn(AppUtil.appPool())
                .map(s -> {
                    moduleInfo = ModuleDao.getInstance(getContext()).queryForIdentifier(identifier);
                    return moduleInfo == null;
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(moduleInfoNull -> {
                    if (moduleInfoNull) {
                        getWidgets(false);
                    } else {
                        loadModule();
                    }
                }, throwable -> {
                    getWidgets(false);
                    MLog.e(throwable);
                });
    }

    private void initByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        if (url.startsWith("http") && !url.contains("mc_widget_identifier")) {
            moduleInfo = new ModuleInfo();
            moduleInfo.setModType(1);
            moduleInfo.setWidgetType(1);
            moduleInfo.setForeignUrl(url);
            loadModule();
            return;
        }
        try {
            if (url.startsWith("http")) {
                JSONObject obj = new JSONObject(PluginBean.getQueryParam(url).toString());
                identifier = obj.optString("mc_widget_identifier");
                h5ExtraStr = obj.optString("extras");
            } else if (url.startsWith("mcwidgetidentifier:")) {
                String[] strings = url.split(":");
                if (strings.length >= 2) {
                    identifier = strings[1];
                }
            } else {
                JSONObject obj = new JSONObject(url);
                identifier = obj.optString("mc_widget_identifier");
                h5ExtraStr = obj.optString("extras");
            }
            // Also reached when the string is JSON without the key, because optString returns an
            // empty string.
            if (TextUtils.isEmpty(identifier)) {
                MLog.e(getString(com.zendetro.izijin.R.string.module_param_error));
                finish();
                return;
            }
            loadingLayout.setVisibility(View.VISIBLE);
            // The callback reloads the record and posts loadModule to the UI thread, then starts
            // an update for each favourite module that is updatable or not yet present.
            ModuleBean.getInstance(CommonApplication.getApp()).getWidgets(() -> {
                try {
                    moduleInfo = ModuleDao.getInstance(CommonApplication.getApp()).queryForIdentifier(identifier);
                    runOnUiThread(this::loadModule);
                } catch (SQLException e) {
                    e.printStackTrace();
                    return;
                }
                //更新收藏模块中未下载或可更新的模块
                try {
                    List<ModuleInfo> list = ModuleDao.getInstance(CommonApplication.getApp()).queryForFavorite();
                    for (ModuleInfo info : list) {
                        if (info.isUpdatable() || !ModuleBean.getInstance(CommonApplication.getApp()).isExits(info)) {
                            ModuleBean.getInstance(CommonApplication.getApp()).update(info);
                        }
                    }
                } catch (Exception e) {
                    MLog.e(e);
                }
            }, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hides the spinner and the loading layout and sets the reload text; it does not close the
     * activity. This is the give-up path for a bad identifier, a module that is not present and a
     * failed download.
     */
    public void finish() {
        loadingPb.setVisibility(View.GONE);
        loading_tv.setText(com.zendetro.izijin.R.string.pdf_click_reload);
        loadingLayout.setVisibility(View.GONE);
    }

    //加载模块
    @UiThread
    private void loadModule() {
        if (!TextUtils.isEmpty(h5ExtraStr)) {
            PluginBean.getInstance(getActivity()).setExtrasStr(h5ExtraStr);
        }
        // Stored extras are applied first so the page loaded below can read them. A null module
        // shows the network error panel.
        if (moduleInfo == null) {
            loadingLayout.setVisibility(View.GONE);
            layoutNetworkError.setVisibility(View.VISIBLE);
        } else if (moduleInfo.getModType() == 1) {
            final String url = moduleInfo.getForeignUrl();
            this.url = url;
            loadUrl(url);
            webView.setVisibility(View.VISIBLE);
        } else if (ModuleUIHelper.checkModule(getActivity(), moduleInfo, false)) {
            // A hidden module loads only when it is present and not updatable; otherwise an update
            // starts, and the progress and change event handlers can load it when events for this
            // identifier arrive.
            if (moduleInfo.isHidden()) {
                if (!moduleInfo.isUpdatable() && ModuleBean.getInstance(CommonApplication.getApp()).isExits(moduleInfo)) {
                    loadModuleWeb(moduleInfo);
                } else {
                    ModuleBean.getInstance(CommonApplication.getApp()).update(moduleInfo);
                }
            } else {
                loadModuleWeb(moduleInfo);
            }

        }
        // Set even when nothing was loaded or checkModule rejected the module.
        afterLoad = true;
    }

    /**
     * Branches on modType: 0 loads the local package, 1 loads the foreign URL, and any other value
     * hands off to callForeignApp. Without an attached activity nothing loads, but the loading
     * layout is still hidden.
     */
    private void loadModuleWeb(final ModuleInfo moduleInfo) {
        loadingLayout.setVisibility(View.GONE);
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                if (moduleInfo.getModType() == 0) {
                    loadModuleWebInit(moduleInfo.getIdentifier());
                } else if (moduleInfo.getModType() == 1) {
                    String url = moduleInfo.getForeignUrl();
                    loadUrl(url);
                    webView.setVisibility(View.VISIBLE);
                } else {
                    ModuleUIHelper.callForeignApp(getActivity(), moduleInfo);
                }
            });
    }

    private void loadModuleWebInit(final String identifier) {

        // Checks the moduleInfo field for presence, while the page path is built from the
        // identifier parameter; callers pass the same module's identifier.
        boolean isExits = ModuleBean.getInstance(CommonApplication.getApp()).isExits(moduleInfo);

        //模块已下载时加载本地页面
        if (isExits) {
            try {
                String url = URL.getSDFile(identifier);
                // Uses super.loadUrl, so no cookie sync happens for the local page.
                super.loadUrl(url);
                webView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                MLog.e(e);
            }
        } else {
            finish();
        }
    }

    @Override
    public void init() {
        long mark = System.currentTimeMillis();
        this.appView = makeWebView();
        MLog.d("Cordova#makeWebView >>> time: %d", System.currentTimeMillis() - mark);
        mark = System.currentTimeMillis();
        createViews();

        if (!appView.isInitialized()) {
            appView.init(cordovaInterface, pluginEntries, preferences);
        }
        cordovaInterface.onCordovaInit(appView.getPluginManager());
        MLog.d("Cordova#init other >>> time: %d", System.currentTimeMillis() - mark);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (firstLoad) {
                firstLoad = false;
                initUrl();
            }
        }
        if (afterLoad) {
            StatusBarUtil.refreshStatusBar(getActivity());
        }
    }

    public void resetLoad() {
        firstLoad = true;
    }

    /**
     * Refreshes widgets and then queries the record for the current identifier. No record shows
     * the error panel with the no-rights text, and a record goes to loadModule. The flag b is
     * passed through unchanged. requireNonNull throws NullPointerException when the callback runs
     * with no context or activity.
     */
    public void getWidgets(boolean b) {

        ModuleBean.getInstance(CommonApplication.getApp()).getWidgets(() -> {
            try {
                moduleInfo = ModuleDao.getInstance(Objects.requireNonNull(getContext())).queryForIdentifier(identifier);
                Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (moduleInfo == null) {
                            loadingLayout.setVisibility(View.GONE);
                            layoutNetworkError.setVisibility(View.VISIBLE);
                            tvErrorTip.setText(com.zendetro.izijin.R.string.module_no_right);
                        } else {
                            loadModule();
                        }
                    }
                });
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }, b);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleChangeEvent event) {
        if (moduleInfo != null && event.getModule() != null)
            if (moduleInfo.getIdentifier().equals(event.getModule().getIdentifier())) {
                loading_tv.setVisibility(View.GONE);
                loadModuleWebInit(moduleInfo.getIdentifier());
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleProgressEvent event) {
        if (moduleInfo != null && moduleInfo.getIdentifier().equals(event.getModuleId())) {
            if (event.getState() == 3) {
                loadModuleWeb(moduleInfo);
            } else if (event.getState() == 2) {//安装中
                loading_tv.setText(com.zendetro.izijin.R.string.app_installing);
                loading_tv.setVisibility(View.VISIBLE);
            } else if (event.getState() == 6) {
                loading_tv.setText(com.zendetro.izijin.R.string.waiting);
                loading_tv.setVisibility(View.VISIBLE);
            } else {
                loading_tv.setText(getString(com.branoro.wrap.R.string.downloading) + event.getProgress() + "%");
                loading_tv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleFailEvent event) {
        if (moduleInfo != null && moduleInfo.getIdentifier().equals(event.getModule().getIdentifier())) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(TitleBarEvent event) {
        if (event.show) {
            mc_common_title_rl.setVisibility(View.VISIBLE);
        } else {
            mc_common_title_rl.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(com.zendetro.izijin.R.layout.fragment_main_h5, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeaderPadding(drag_layout);
        init();
        afterViews();
    }

    @McAspect
    private void setHeaderPadding(RelativeLayout drag_layout) {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (id > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(id);
            drag_layout.setPadding(0, statusBarHeight, 0, 0);
        }
    }
}
