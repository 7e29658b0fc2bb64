/*
 * Hosts a Cordova-backed web view that shows either a plain web address or a locally installed H5
 * module, once the remote web-service interfaces are available. The constructor picks the web or
 * module path. Web view setup is deferred to the first idle moment of the main looper, and that
 * setup creates a BindWebService, which fetches the AIDL interfaces once and calls
 * doAfterWebServiceBinding. That method either loads the URL through loadUrlWeb or resolves the
 * module through handleLoadModule, which waits for the fragment to be visible and may install or
 * update the module first, resuming on progress events. URLs pass through fillInUrl for
 * placeholder and token substitution, setCookies seeds session cookies per second-level domain,
 * and MyWebViewClient routes navigation through overrideUrlLoading.
 */
package com.drarezo.app.fragment;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.log.MLog;
import com.drarezo.util.AppUtils;
import com.drarezo.util.BuildConfigHelper;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.NetworkUtils;
import com.drarezo.util.RxBus;
import com.drarezo.util.URLParser;
import com.drarezo.util.WebFileHelper;
import com.drarezo.util.WebViewCompat;
import com.drarezo.webcore.McWebView;
import com.drarezo.webcore.McWebViewChromeClient;
import com.drarezo.webcore.McWebViewClient;
import com.drarezo.webcore.McWebViewEngine;
import com.branoro.IApplication;
import com.branoro.bean.ModuleUIHelper;
import com.branoro.commonui.model.H5WalletInfo;
import com.branoro.commonui.type.From;
import com.branoro.commonui.type.UserAgentType;
import com.branoro.commonui.util.WebHelper;
import com.branoro.commonui.fragment.McDialogFragment;
import com.branoro.fragment.MideaCordovaFragment;
import com.branoro.glide.GlideUtil;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.serviceno.info.ServiceInfo;
import com.branoro.web.IAttachment;
import com.branoro.web.IMap;
import com.branoro.web.IModule;
import com.branoro.web.IMop;
import com.branoro.web.IPlugin;
import com.branoro.web.IServiceNo;
import com.branoro.web.McModuleWeb;
import com.branoro.web.ModuleWebLoadEvent;
import com.branoro.web.WebAidlManger;
import com.branoro.web.WebServiceConnectEvent;
import com.branoro.web.cb.IGetServiceInfoCallBack;
import com.tencent.bugly.crashreport.CrashReport;
import com.zendetro.izijin.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WebViewFragment extends MideaCordovaFragment implements McModuleWeb {

    /**
     * Placeholders that fillInUrl replaces wherever they appear in a URL. For example
     * "...?u=$username&lang=$language" becomes "...?u=" plus the last uid, and "&lang=" plus the
     * lower-cased app language.
     */
    public static final String QUERY_PARAM_USERNAME = "$username";
    public static final String QUERY_PARAM_MAM_TOKEN = "$mam_token";
    public static final String QUERY_PARAM_APPKEY = "$base_appkey";
    public static final String QUERY_PARAM_LANGUAGE = "$language";

    @BindView(com.branoro.news.R.id.container)
    RelativeLayout container;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.error_layout)
    View error;
    @BindView(R.id.goback_iv)
    ImageView goBackButton;
    @BindView(com.branoro.wrap.R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.process_tv)
    TextView processTv;
    @BindView(R.id.loading_tv)
    TextView loadingTipsText;
    @BindView(R.id.update_module_panel)
    View updateModulePanel;
    @BindView(R.id.background_layout)
    CoordinatorLayout backgroundLayout;
    @BindView(R.id.error)
    View errorLayout;
    /**
     * Assigned on an io thread inside handleLoadModule and read later on the main thread by
     * loadModule, onEvent, onResume and setUserVisibleHint. While it is null, lazy module loading
     * stays off.
     */
    protected ModuleInfo moduleInfo;
    protected String wxUrl;
    private McWebView webView;
    /**
     * When mIdentifier is empty and mUrl is not, the page starts on the WEB path.
     * doAfterWebServiceBinding may still derive an identifier from an H5 module URL.
     */
    private String mIdentifier, mUrl;
    private String title;
    private String titleWeb;
    private String h5File;
    /**
     * Filled by fillInUrl from the "sid" query parameter and consumed by getServiceInfo.
     */
    private String serviceNoId;
    /**
     * The remote interfaces stay null until BindWebService.onEvent assigns them. onDestroy
     * null-checks the ones it uses.
     */
    private IModule iModule;
    private IApplication iApplication;
    private IServiceNo iServiceNo;
    private IAttachment iAttachment;
    private IMap iMap;
    private IMop iMop;
    private IPlugin iPlugin;
    /**
     * Defaults to the module path. The constructor or doAfterWebServiceBinding may change it.
     */
    private From from = From.MAIN;
    private String content;
    private String imageUrl;
    private ServiceInfo serviceInfo;
    private BroadcastReceiver attachmentReceiver;
    private BindWebService bindWebService;
    /**
     * Set asynchronously by the getServiceInfo callback. loadUrlWeb copies it into title only if
     * it has already arrived.
     */
    private String sharePageTitle;
    /**
     * A script stored by setH5CallbackFunction, run once on the next onResume and then cleared.
     */
    private String mH5CallbackFunction;
    private int shareRange = 2;
    /**
     * When true, the non-quick-enter branch of loadModule checks for an update even for modules
     * that are not hidden.
     */
    private boolean updateCheck = false;
    /**
     * When true, fillInUrl leaves URLs containing "token" untouched instead of rebuilding them.
     */
    private boolean mideaPay = false;
    /**
     * Cookie domains already seeded by setCookies, so each domain gets its cookies once per
     * fragment instance rather than on every page start.
     */
    private Set<String> mCookieHostSet = new HashSet<>();
    private UserAgentType userAgentType = UserAgentType.Unknown;
    /**
     * Read only in the WEB_WALLET branch of loadUrlWeb, which expects it to be non-null.
     */
    private H5WalletInfo h5WalletInfo;
    /**
     * Stays true until the first onPageFinished. It gates lazyLoad in onResume and
     * setUserVisibleHint, so module loading is not retried after a page has finished.
     */
    private boolean firstLoad = true;

    /**
     * Mirrors the last setUserVisibleHint value. handleLoadModule loads the module only if this is
     * true when its lookup completes.
     */
    private boolean isVisibleToUser = false;


    public WebViewFragment(String mIdentifier, String mUrl) {
        this.mIdentifier = mIdentifier;
        this.mUrl = mUrl;
        // For example ("", "example.org") selects WEB, while ("some.id", "") keeps MAIN.
        if (TextUtils.isEmpty(mIdentifier) && !TextUtils.isEmpty(mUrl)) {
            this.from = From.WEB;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.p_app_webview_fragment, container, false);
        // Binding must come before initCordova touches any of the injected views.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Returning false removes the idle handler after one call, so initCordova runs exactly
        // once, after the view is created and the main queue is idle.
        Looper.myQueue().addIdleHandler(() -> {
            initCordova();
            return false;
        });
    }

    private void initCordova() {
        // Stays visible until MyWebChromeClient reports progress of 100.
        progressBar.setVisibility(View.VISIBLE);

        // super.init() creates appView, so it must precede getView().
        super.init();
        webView = (McWebView) appView.getView();
        // Kept invisible until a load path makes it visible: loadUrlWeb, loadModuleWeb or
        // loadModuleWebInit.
        webView.setVisibility(View.INVISIBLE);
        // The subclasses wrap the same engine and add cookie seeding, URL interception, error
        // display and title handling.
        webView.setWebViewClient(new MyWebViewClient(webView.getParentEngine()));
        webView.setWebChromeClient(new MyWebChromeClient(webView.getParentEngine()));
        // Uses a hardware layer on API 21 and above and a software layer on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        container.addView(webView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        WebSettings webSettings = webView.getSettings();
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setTextZoom(100);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setGeolocationDatabasePath(getContext().getFilesDir().getPath());
        // Falls back locally to Unknown when the field is null, without changing the field.
        UserAgentType userAgentType = this.userAgentType;
        if (userAgentType == null) {
            userAgentType = UserAgentType.Unknown;
        }
        // The chosen type's agent pattern is formatted with the version name, language and package
        // name, in that order. The result is then appended to the platform's default user agent
        // after a fixed marker.
        String ua = String.format(userAgentType.getAgent(), AppUtils.getVersionName(getContext()), LocaleHelper.getLanguage(getContext()), getActivity().getPackageName());
        ua = webSettings.getUserAgentString() + String.format("/mideaConnect %s", ua);
        MLog.i("WebViewFragment#UserAgent : %s", ua);
        webSettings.setUserAgentString(ua);

        webSettings.setLoadsImagesAutomatically(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The constructor registers for a sticky connect event and also checks the current
        // connection. hasInit ensures doAfterWebServiceBinding runs only once, even if both routes
        // fire. Either route may run it right here, so the web view must already be set up.
        bindWebService = new BindWebService();
        // Tapping the error layout reloads the current page, and onPageStarted then hides the
        // error views.
        errorLayout.setOnClickListener(v -> webView.reload());
    }

    public synchronized void doAfterWebServiceBinding() {

        try {
            // Runs before the identifier is derived below, so for URL-only launches it receives
            // the identifier as passed to the constructor, possibly empty.
            iPlugin.initScan(mIdentifier);
        } catch (RemoteException e) {
            MLog.e(e);
        }

        if (WebHelper.isH5Module(mUrl)) {
            try {
                JSONObject data = WebHelper.getExtraByUrl(mUrl);

                // A JSON object with one entry or fewer is not forwarded, and any failure is only
                // logged.
                if (data != null && data.length() > 1) {
                    //内容多于一项时设置扩展参数
                    WebAidlManger.getInterface().getIPlugin().setExtra(data.toString());
                }
            } catch (Exception e) {
                MLog.e(e);
            }
        }

        // Only a successfully derived identifier switches the page to the module path. Otherwise
        // it stays on WEB.
        if (TextUtils.isEmpty(mIdentifier) && WebHelper.isH5Module(mUrl)) {
            //h5模块走url加载，会走自动获取identifier赋值
            mIdentifier = WebHelper.getIdentifierByUrl(mUrl);
            if (!TextUtils.isEmpty(mIdentifier)) {
                from = From.MAIN;
            }
        }
        // Only WEB, WEB_NO_TITLE, WEB_WALLET and MAIN start a load here. The download listener and
        // the receiver are registered in every case.
        switch (from) {
            case WEB:
            case WEB_NO_TITLE:
            case WEB_WALLET:
                if (!TextUtils.isEmpty(mUrl) && !mUrl.contains("http") && !mUrl.contains("https") && !mUrl.contains("ftp") && !mUrl.startsWith("file://")) {
                    mUrl = "http://" + mUrl;
                }
                loadUrlWeb();
                break;
            case MAIN:
                handleLoadModule(mIdentifier);
                break;
        }
        setSpecialDownloadListener();
        registerReceivers();
        // fromCallable without a scheduler runs getServiceInfo on the subscribing thread. An
        // exception goes to doOnError and is logged.
        Observable.fromCallable(() -> {
            getServiceInfo();
            return true;
        }).doOnError(MLog::e)
                .subscribe();
    }

    /**
     * Does nothing unless serviceNoId is set. On the web paths, fillInUrl has already run inside
     * loadUrlWeb before this call.
     */
    public void getServiceInfo() throws RemoteException {
        if (!TextUtils.isEmpty(serviceNoId)) {
            iServiceNo.fetchSubscribe(serviceNoId, new IGetServiceInfoCallBack.Stub() {
                @Override
                public void callBack(ServiceInfo serviceInfo) throws RemoteException {
                    WebViewFragment.this.serviceInfo = serviceInfo;
                    if (WebViewFragment.this.serviceInfo != null) {
                        Locale locale = LocaleHelper.getLocale(getAppContext());
                        // The title is looked up by the locale's string form, for example "en_US".
                        sharePageTitle = WebViewFragment.this.serviceInfo.getServiceTitle(locale.toString());
                    }
                }
            });
        }
    }

    private void registerReceivers() {
        MLog.d("Module web registerReceivers");
        // Listens for download-complete broadcasts while the fragment lives. onDestroy unregisters
        // it.
        attachmentReceiver = new AttachmentBroadcastReceiver(iAttachment);
        getActivity().registerReceiver(attachmentReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * 获取模块信息, 加载模块
     */
    private void handleLoadModule(String mIdentifier) {
        // The lookup runs on an io thread and reports true when the module is missing or
        // deprecated. doOnSubscribe shows a "getting widgets" tip on the UI thread, and the result
        // is handled on the main thread.
        Observable.fromCallable(() -> {
            moduleInfo = iModule.getWidget(mIdentifier);
            return moduleInfo == null || moduleInfo.isDeprecated();
        }).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> runOnUiThread(() -> loadingTipsText.setText(R.string.get_module_widgets)))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isMemberDeprecated -> {
                    // If the fragment is not yet visible, nothing loads here. A later
                    // setUserVisibleHint(true) or onResume calls lazyLoad instead.
                    if (!isMemberDeprecated && isVisibleToUser) {
                        loadModule();
                    }
                }, MLog::e);
    }

    private void loadModule() {
        runOnUiThread(() -> {
            try {
                // Nothing is loaded when checkModule rejects the module.
                if (ModuleUIHelper.checkModule(getActivity(), moduleInfo, true)) {
                    // Type 1 modules are external web pages and load directly, with no install or
                    // update step.
                    if (moduleInfo.getModType() == 1) {
                        loadModuleWeb(moduleInfo);
                    } else {
                        // Quick-enter path: missing, unfavourited auto-add, and updatable modules
                        // show the progress panel. They load later from onEvent once state 3
                        // arrives.
                        if (BuildConfigHelper.fH5QuickEnter()) {
                            boolean autoAdd = getActivity().getIntent().getBooleanExtra("autoAdd", false) && !moduleInfo.isFavorite();
                            if (autoAdd) {//需要自动添加并且模块尚未收藏
                                updateModuleV5(moduleInfo, true);
                            } else if (!iModule.isExits(moduleInfo)) { //如果模组不存在
                                updateModuleV5(moduleInfo, false);
                            } else {
                                if (moduleInfo.isUpdatable()) {
                                    updateModuleV5(moduleInfo, false);
                                } else {
                                    loadModuleWeb(moduleInfo);
                                }
                            }
                        } else {
                            // Classic path: hidden modules, or any module when updateCheck is set,
                            // are checked for an update. Other modules load whatever is installed.
                            if (moduleInfo.isHidden() || updateCheck) {
                                if (!moduleInfo.isUpdatable() && iModule.isExits(moduleInfo)) {
                                    loadModuleWeb(moduleInfo); // 模块已存在
                                } else if (NetworkUtils.isWifiConnected(getActivity())) {
                                    iModule.update(moduleInfo); // 后台更新
                                } else {
                                    showUpdateDialog(); // 弹窗提示
                                }
                            } else {
                                loadModuleWeb(moduleInfo);
                            }
                        }


                    }
                }
            } catch (RemoteException e) {
                MLog.e(e);
            }
        });
    }


    private void showUpdateDialog() {
        runOnUiThread(() -> {
            // Existence is checked through ModuleBean here rather than the remote iModule. If the
            // module exists, the negative button enters the current version and the positive one
            // updates. Otherwise they read cancel and install.
            boolean mExist = ModuleBean.getInstance(getContext()).isExits(moduleInfo);
            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setTitle(android.R.string.dialog_alert_title)
                    .setMessage(R.string.app_update_no_wifi_tips)
                    .setNegativeButton(mExist ? R.string.app_update_dialog_enter : com.branoro.wrap.R.string.cancel, (dialog, which) -> {
                        if (mExist) {
                            loadModuleWeb(moduleInfo);
                        }
                    })
                    .setPositiveButton(mExist ? com.branoro.wrap.R.string.update : com.branoro.wrap.R.string.install, (dialog, which) -> {
                        try {
                            iModule.update(moduleInfo);
                        } catch (RemoteException e) {
                            MLog.e(e);
                        }
                    })
                    .create();
            McDialogFragment mcDialogFragment = McDialogFragment.newInstance(alertDialog);
            mcDialogFragment.show(getActivity().getSupportFragmentManager());
        });
    }

    /**
     * When isInit is true the module is added. Otherwise an update is requested unless isBusy
     * reports true, which avoids a second request for the same module.
     */
    private void updateModuleV5(ModuleInfo moduleInfo, boolean isInit) {
        showUpdateModulePanel();
        try {
            if (isInit) {
                iModule.add(moduleInfo);
            } else {
                if (!moduleInfo.isBusy()) {
                    iModule.update(moduleInfo);
                }
            }
        } catch (RemoteException e) {
            MLog.e(e);
        }
    }

    private void showUpdateModulePanel() {
        // The panel replaces the loading tip, and onEvent then reports progress in processTv.
        updateModulePanel.setVisibility(View.VISIBLE);
        loadingTipsText.setVisibility(View.GONE);
        if (moduleInfo != null) {
            GlideUtil.loadModuleIcon(iconIv, moduleInfo.getIcon());
            processTv.setText(R.string.waiting);
        }
    }

    /**
     * 按模块类型加载：0 本地H5，1 外部网页，其他调起外部应用
     */
    private void loadModuleWeb(ModuleInfo moduleInfo) {
        runOnUiThread(() -> {
            // Type 0 loads the local H5 entry file, type 1 loads its foreign URL, and any other
            // type opens an external app.
            if (moduleInfo.getModType() == 0) {
                loadModuleWebInit(moduleInfo.getIdentifier());
            } else if (moduleInfo.getModType() == 1) {
                mUrl = moduleInfo.getForeignUrl();
                loadUrlWeb();
                webView.setVisibility(View.VISIBLE);
            } else {
                ModuleUIHelper.callForeignApp(getActivity(), moduleInfo);
            }
        });
    }

    private void loadModuleWebInit(String identifyClass) {
        try {
            // If the module is not installed, nothing is loaded and the web view stays invisible.
            if (iModule.isExits(moduleInfo)) {
                // The file location comes from the module service, built from the identifier and
                // h5File.
                loadUrl(WebAidlManger.getInterface().getIModule().getSDFile2(identifyClass, h5File));
                webView.setVisibility(View.VISIBLE);
            }
        } catch (RemoteException e) {
            MLog.e(e);
        }
    }


    private void setSpecialDownloadListener() {
        // For the three special modules, the URL, its cookies and the content disposition go to
        // the attachment service. Other downloads are handed to WebFileHelper with the mime type.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (isSpecialWeb(mIdentifier)) {//邮件下载, ToDo下载
                String cookie = CookieManager.getInstance().getCookie(url);
                try {
                    iAttachment.downloadFile(url, cookie, contentDisposition);
                } catch (RemoteException e) {
                    MLog.e(e);
                }
            } else {
                WebFileHelper.INSTANCE.downloadFile(getActivity(), url, mimetype);
            }
        });
    }

    /**
     * True only for three fixed identifiers. An empty or null identifier is never special.
     */
    private boolean isSpecialWeb(String mIdentifier) {
        return !TextUtils.isEmpty(mIdentifier) &&
                ("com.branoro.mideaemail".equals(mIdentifier) ||
                        "com.branoro.mip.todo".equals(mIdentifier) ||
                        "com.branoro.mip.schedule".equals(mIdentifier));
    }


    private void loadUrlWeb() {

        if (!TextUtils.isEmpty(sharePageTitle)) {
            title = sharePageTitle;
        }
        try {
            // If substitution fails, the exception is logged and mUrl keeps its previous value.
            mUrl = fillInUrl(mUrl);
        } catch (RemoteException e) {
            MLog.e(e);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // MAIN reaches this point from loadModuleWeb for type 1 modules. An empty URL loads
        // nothing and leaves the view hidden.
        switch (from) {
            case WEB:
            case WEB_NO_TITLE:
            case MAIN:
                if (!TextUtils.isEmpty(mUrl)) {
                    webView.setVisibility(View.VISIBLE);
                    loadUrl(mUrl);
                }
                break;
            case WEB_WALLET:
                // GET requests load the wallet URL. Otherwise its params string is POSTed as UTF-8
                // bytes.
                if (h5WalletInfo.isGetRequest()) {
                    loadUrl(h5WalletInfo.getUrl());
                } else {
                    webView.postUrl(h5WalletInfo.getUrl(), h5WalletInfo.getParams().getBytes(StandardCharsets.UTF_8));
                }

                webView.setVisibility(View.VISIBLE);
                break;
        }
    }

    private String fillInUrl(String url) throws RemoteException, MalformedURLException, UnsupportedEncodingException {
        if (url == null) {
            return url;
        }

        String newUrl = url;
        if (url.contains("portal.example") || url.contains("articleDetail")) {
            URLParser urlParser = new URLParser(url);
            // Only a non-empty "sid" causes the URL to be rebuilt. The id is kept for
            // getServiceInfo.
            if (!TextUtils.isEmpty(urlParser.getParam("sid"))) {
                serviceNoId = urlParser.getParam("sid");
                newUrl = urlParser.toStringWithOutEncode();
            }
        } else if (url.contains("token")) {
            Uri serviceUri = Uri.parse(url);
            String replaceToken = serviceUri.getQueryParameter("replaceToken");
            // Outside pay mode, any URL containing "token" is rebuilt, but the token parameter is
            // replaced only when replaceToken equals "1".
            if (!mideaPay) {
                URLParser urlParser = new URLParser(url);
                if (TextUtils.equals("1", replaceToken)) {
                    urlParser.updateParams("token", iApplication.getAccessToken());
                }
                newUrl = urlParser.toStringWithOutEncode();
            }
        }

        if (url.contains(QUERY_PARAM_USERNAME)) {
            newUrl = newUrl.replace(QUERY_PARAM_USERNAME, iApplication.getLastUid());
        }

        if (url.contains(QUERY_PARAM_MAM_TOKEN)) {
            newUrl = newUrl.replace(QUERY_PARAM_MAM_TOKEN, iApplication.getAccessToken());
        }

        if (url.contains(QUERY_PARAM_APPKEY)) {
            newUrl = newUrl.replace(QUERY_PARAM_APPKEY, iApplication.getAppkey());
        }
        //替换language参数
        if (url.contains(QUERY_PARAM_LANGUAGE)) {
            // Example: an app language of "EN" is inserted as "en".
            newUrl = newUrl.replace(QUERY_PARAM_LANGUAGE, LocaleHelper.getLanguage(getActivity()).toLowerCase());
        }

        return newUrl;
    }

    /**
     * setCookies
     *
     * @param urlString 待加载URL
     */
    public void setCookies(String urlString) {
        // Non-http schemes are skipped, and "https" passes because it starts with "http". Hosts
        // without a dot, such as "localhost", get no cookies.
        try {
            Uri uri = Uri.parse(urlString);
            String protocol = uri.getScheme();
            if (protocol == null || !protocol.startsWith("http")) {
                return;
            }

            String cookieDomain = uri.getHost();

            if (cookieDomain != null && cookieDomain.contains(".")) {
                if (!Patterns.IP_ADDRESS.matcher(cookieDomain).find()) {
                    // 只设置二级域名Cookie
                    String[] SplitCookieDomain = cookieDomain.split("\\.");
                    if (SplitCookieDomain.length > 2) {
                        cookieDomain = "." + SplitCookieDomain[SplitCookieDomain.length - 2]
                                + "." + SplitCookieDomain[SplitCookieDomain.length - 1];
                    } else {
                        cookieDomain = "." + cookieDomain;
                    }
                }

                // Each domain is seeded once, with token, extraToken, username, appkey and every
                // extra cookie from iApplication. Cookies set by pages are not touched here.
                if (!mCookieHostSet.contains(cookieDomain)) {
                    CookieManager cookieManager = CookieManager.getInstance();
                    cookieManager.setAcceptCookie(true);

                    String access_token = "token=" + iApplication.getAccessToken();
                    cookieManager.setCookie(cookieDomain, access_token);
                    String extra_access_token = "extraToken=" + iApplication.getExtraToken();
                    cookieManager.setCookie(cookieDomain, extra_access_token);
                    String username = "username=" + iApplication.getLastUid();
                    cookieManager.setCookie(cookieDomain, username);
                    String appkey = "appkey=" + iApplication.getAppkey();
                    cookieManager.setCookie(cookieDomain, appkey);

                    Map<String, String> cookies = iApplication.getCookies();
                    for (String key : cookies.keySet()) {
                        cookieManager.setCookie(cookieDomain, key + "=" + cookies.get(key));
                    }
                    // flush persists the cookies before the domain is recorded as done.
                    CookieManager.getInstance().flush();
                    mCookieHostSet.add(cookieDomain);
                }

            }
        } catch (Exception e) {
            // Any failure, including a remote call error, is logged, and the domain is not
            // recorded, so the next page start retries it.
            MLog.e(e);
        }
    }




    /**
     * Returns true when the URL has been handled here and the web view must not load it. Marker
     * checks apply only to http, file or scheme-less URLs without a "scheme" query parameter, and
     * every other scheme is consumed.
     */
    private boolean overrideUrlLoading(String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if ((TextUtils.isEmpty(scheme) || scheme.startsWith("http") || scheme.startsWith("file"))
                    && TextUtils.isEmpty(uri.getQueryParameter("scheme"))) {
                // Exit and close markers are consumed without any further action in this method.
                if (url.toLowerCase().contains("mc_exit") || url.toLowerCase().contains("mc_close")) {
                    return true;
                } else if (url.toLowerCase().contains("mc_open_file")) {
                    try {
                        int index = url.indexOf("mc_open_file") + "mc_open_file".length();
                        int next = index + 1;
                        String attachment = url.substring(next);
                        iAttachment.downloadFile1(attachment);
                    } catch (Exception e) {
                        MLog.e(e);
                    }
                    return true;
                } else if (url.toLowerCase().contains("mc_widget_identifier")) {
                    try {
                        // The plugin service parses the URL into extras, and the identifier it
                        // returns opens as a new module page.
                        JSONObject extras = new JSONObject(iPlugin.getUrlExtras(url));
                        WebHelper.intent(getActivity())
                                .identifier(extras.optString("mc_widget_identifier"))
                                .from(From.MAIN)
                                .start();
                    } catch (Exception e) {
                        MLog.e(e);
                    }
                    return true;
                } else if (url.contains("tel:")) {
                    try {
                        // The whole URL is handed to the dialer, or to the SMS sender below, and
                        // any failure is logged while the URL still counts as consumed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        MLog.e(e);
                    }
                    return true;
                } else if (url.contains("sms:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        MLog.e(e);
                    }
                    return true;
                } else if (url.toLowerCase().startsWith("mcwidgetidentifier:")) {
                    String[] urlArr = url.split(":");
                    String mIdentifier = null;
                    if (urlArr != null && urlArr.length >= 2) {
                        mIdentifier = urlArr[1];
                    }

                    if (TextUtils.isEmpty(mIdentifier)) {
                        return false;
                    }

                    WebHelper.intent(getActivity())
                            .identifier(mIdentifier)
                            .from(From.MAIN)
                            .start();
                    WebViewCompat.evaluateJavascript(webView,
                            "mcWidgetIdentifierSucceed('Succeed')",
                            s -> MLog.i("mcwidgetidentifier" + s));

                    return true;
                } else {
                    return false;
                }
            } else if (TextUtils.equals(scheme, getString(R.string.url_scheme))) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(viewIntent);
                return true;
            } else {
                // Any other scheme opens only after the user confirms a dialog naming both apps.
                // If no activity resolves, nothing happens, and the URL is still consumed.
                try {
                    Intent appIntent = new Intent("android.intent.action.VIEW", uri);
                    appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ComponentName componentName = appIntent.resolveActivity(getActivity().getPackageManager());
                    if (componentName != null) {
                        String canReceivePackageName = componentName.getPackageName();
                        PackageInfo packageInfo = getActivity().getPackageManager().getPackageInfo(canReceivePackageName, 0);
                        if (packageInfo != null) {
                            String currentApp = AppUtils.getAppName(getContext());
                            String thirdApp = packageInfo.applicationInfo.loadLabel(getActivity().getPackageManager()).toString();
                            new AlertDialog.Builder(getContext())
                                    .setMessage(getString(R.string.mc_open_scheme_app_tips_format, currentApp, thirdApp))
                                    .setPositiveButton(android.R.string.yes, (dialog, which) -> startActivity(appIntent))
                                    .setNegativeButton(android.R.string.cancel, null)
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    MLog.e(e.getMessage());
                }
                return true;

            }
        }
        return false;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> callback) {
        // Before KitKat the script runs as a javascript: URL, and the callback is never invoked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(script, callback);
        } else {
            webView.loadUrl("javascript:" + script);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleProgressEvent event) {
        // Only progress events for the module shown here are handled.
        if (moduleInfo != null && moduleInfo.getIdentifier().equals(event.getModuleId())) {
            if (BuildConfigHelper.fH5QuickEnter()) {
                // Quick-enter path: state 3 hides the panel and loads the module, states 2, 6 and
                // 1 show fixed texts, and any other state shows the loading prefix followed by the
                // progress, for example "...45%".
                if (event.getState() == 3) {
                    updateModulePanel.setVisibility(View.GONE);
                    loadModuleWeb(moduleInfo);
                } else if (event.getState() == 2) {
                    processTv.setText(R.string.app_installing);
                } else if (event.getState() == 6) {
                    processTv.setText(R.string.waiting);
                } else if (event.getState() == 1) {
                    processTv.setText(com.branoro.wrap.R.string.tips_load_fail);
                } else {
                    processTv.setText(getString(R.string.p_web_loading_process) + event.getProgress() + "%");
                }
            } else {
                // Classic path: state 3 loads the module, and other states show a status or
                // download percentage in the loading tip.
                if (event.getState() == 3) {
                    loadModuleWeb(moduleInfo);
                } else if (event.getState() == 2) {
                    loadingTipsText.setText(R.string.app_installing);
                    loadingTipsText.setVisibility(View.VISIBLE);
                } else if (event.getState() == 6) {
                    loadingTipsText.setText(R.string.waiting);
                    loadingTipsText.setVisibility(View.VISIBLE);
                } else {
                    loadingTipsText.setText(getString(com.branoro.wrap.R.string.downloading) + event.getProgress() + "%");
                    loadingTipsText.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The module is refreshed with whatever moduleInfo holds, possibly null if the lookup
        // never finished.
        if (iModule != null) {
            try {
                iModule.refreshModule(moduleInfo);
            } catch (RemoteException e) {
                MLog.e(e);
            }
        }
        try {
            // Cleanup steps share one try block, so an exception in one step skips the steps after
            // it.
            if (attachmentReceiver != null) {
                mActivity.unregisterReceiver(attachmentReceiver);
            }

            if (iPlugin != null) {
                iPlugin.shakeStop();
            }

            if (iMap != null) {
                iMap.stopUpdatingLocation();
            }
        } catch (Exception e) {
            MLog.e(e);
        }

        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // A pending callback runs once on resume and is cleared, so it does not run again.
        if (!TextUtils.isEmpty(mH5CallbackFunction)) {
            String function = this.mH5CallbackFunction;
            WebViewCompat.evaluateJavascript(webView, function, s -> {
                MLog.d("H5CallbackFunction callback");
            });
            this.mH5CallbackFunction = null;
        }

        // Until a page finishes, each resume with module info counts as becoming visible. This
        // retries the load when the lookup completed while the fragment was hidden.
        if (firstLoad) {
            if (moduleInfo != null) {
                setUserVisibleHint(true);
            }
        }
    }

    public void setH5CallbackFunction(String h5CallbackFunction) {
        this.mH5CallbackFunction = h5CallbackFunction;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored so that handleLoadModule can decide whether to load immediately.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // Only the first load is lazy. After any page finishes, firstLoad is false and this
            // does nothing.
            if (firstLoad && moduleInfo != null) {
                lazyLoad();
            }
        }
    }

    private void lazyLoad() {
        loadModule();
    }

    /**
     * Forwards download-complete broadcasts to the attachment service for the downloads it owns.
     */
    public static class AttachmentBroadcastReceiver extends BroadcastReceiver {

        private IAttachment mIAttachment;

        public AttachmentBroadcastReceiver(IAttachment iAttachment) {
            mIAttachment = iAttachment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A broadcast without an id yields 0, which reaches the service only if
                // isValidDownloadId accepts it.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                if (mIAttachment.isValidDownloadId(id)) {
                    mIAttachment.queryDownloadStatus(id);
                }
            } catch (RemoteException e) {
                MLog.e(e);
            }
        }
    }

    public class BindWebService {
        /**
         * Guards against the direct call and the sticky event both initialising the page.
         */
        public boolean hasInit = false;

        BindWebService() {
            EventBus.getDefault().register(this);
            if (WebAidlManger.isConnected()) {
                // The direct call passes a null event, and the handler does not read the event.
                onEvent(new WebServiceConnectEvent(null));
            }
        }

        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        public void onEvent(WebServiceConnectEvent event) {
            if (!hasInit) {
                hasInit = true;
                iModule = WebAidlManger.getInterface().getIModule();
                iApplication = WebAidlManger.getInterface().getIApplication();
                iServiceNo = WebAidlManger.getInterface().getIServiceNo();
                iAttachment = WebAidlManger.getInterface().getIAttachment();
                iMap = WebAidlManger.getInterface().getIMap();
                iMop = WebAidlManger.getInterface().getIMop();
                iPlugin = WebAidlManger.getInterface().getIPlugin();
                // Unregisters after the first connection, so later connect events are ignored.
                EventBus.getDefault().unregister(this);
                doAfterWebServiceBinding();
            }
        }
    }

    private class MyWebChromeClient extends McWebViewChromeClient {

        public MyWebChromeClient(McWebViewEngine parentEngine) {
            super(parentEngine);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Enables the crash-report JavaScript monitor on the web view every time progress
            // changes.
            CrashReport.setJavascriptMonitor(webView, true);
            super.onProgressChanged(view, newProgress);
            try {
                // Any progress of 100 or more hides the bar. Lower values update it and reshow it
                // if it was hidden.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                    if (!progressBar.isShown()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                MLog.e(e);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Only the wallet path passes the page title to the base client. Every other path just
            // stores it in titleWeb.
            switch (from) {
                case WEB_WALLET:
                    super.onReceivedTitle(view, title);
                    break;
                default:
                    titleWeb = title;
                    break;
            }

        }


    }

    public class MyWebViewClient extends McWebViewClient {
        private boolean loadFail = false;

        public MyWebViewClient(McWebViewEngine parentEngine) {
            super(parentEngine);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Cookies are seeded for the new page's domain, and loadFail and the error view are
            // reset for this load.
            setCookies(url);
            RxBus.getDefault().post(new ModuleWebLoadEvent(ModuleWebLoadEvent.ACTION.PAGE_START));
            loadFail = false;
            error.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideTipsDialog();
            super.onPageFinished(view, url);
            firstLoad = false;
            RxBus.getDefault().post(new ModuleWebLoadEvent(ModuleWebLoadEvent.ACTION.PAGE_FINISH));
            // The error layout is hidden only when onReceivedError recorded no failure since the
            // last page start.
            if (!loadFail) {
                errorLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MLog.i("overrideUrlLoading:" + url);
            // Starts as true, so if fillInUrl throws, the navigation is consumed and nothing
            // loads. The base client receives the substituted URL.
            boolean isConsumed = true;
            try {
                isConsumed = overrideUrlLoading(url) || super.shouldOverrideUrlLoading(view, fillInUrl(url));
            } catch (RemoteException e) {
                MLog.e(e);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return isConsumed;
        }

        //证书报错时取消加载
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load.
            handler.cancel();
        }

        /**
         * 当前页面加载失败时显示错误界面
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only these network and file error codes, and only for the page's current URL, show
            // the error views. Subresource failures and other codes are ignored.
            boolean isNetError = errorCode == ERROR_HOST_LOOKUP
                    || errorCode == ERROR_CONNECT
                    || errorCode == ERROR_BAD_URL
                    || errorCode == ERROR_FILE
                    || errorCode == ERROR_FILE_NOT_FOUND;
            if (TextUtils.equals(failingUrl, view.getUrl()) && isNetError) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadFail = true;
                runOnUiThread(() -> {
                    errorLayout.setVisibility(View.VISIBLE);
                    error.setVisibility(View.VISIBLE);
                });
            }
        }
    }
}
