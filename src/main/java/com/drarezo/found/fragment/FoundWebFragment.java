/*
 * Hosts a Cordova web view in a fragment and chooses what to show from a url passed in the
 * arguments. After the view is created, init builds the web view, afterViews configures it and
 * reads the url, and initByUrl either wraps a web url in a new ModuleInfo or looks the module up
 * by identifier on an io thread, fetching widgets first when it is missing. A successful lookup
 * ends in setUserVisibleHint(true), which calls loadModule while firstLoad is set; loadModule
 * opens a foreign url, a local module file or an external app. EventBus handlers react to module
 * download progress, change and failure by updating the loading text, opening the module or
 * showing the reload state. The web view client rewrites or intercepts each navigation before
 * Cordova sees it.
 */
package com.drarezo.found.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarezo.base.annotation.McAspect;
import com.drarezo.found.event.RefreshFoundCountEvent;
import com.drarezo.log.MLog;
import com.drarezo.util.LocaleHelper;
import com.drarezo.util.RxBus;
import com.drarezo.util.ToastUtils;
import com.drarezo.util.URLParser;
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
import com.branoro.map.sdk.MapSDK;
import com.branoro.map.sdk.bean.AfterGetWidgets;
import com.branoro.map.sdk.bean.ModuleBean;
import com.branoro.map.sdk.bean.PluginBean;
import com.branoro.map.sdk.database.dao.ModuleDao;
import com.branoro.map.sdk.event.RefreshModuleChangeEvent;
import com.branoro.map.sdk.event.RefreshModuleFailEvent;
import com.branoro.map.sdk.event.RefreshModuleProgressEvent;
import com.branoro.map.sdk.model.ModuleInfo;
import com.branoro.web.WebAidlManger;
import com.zendetro.izijin.R;

import app.chat.MimeTypeResolver;
import app.permission.PermissionRequester;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.sql.SQLException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Found tab: web fragment that loads H5 modules.
 */
public class FoundWebFragment extends MideaCordovaFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView through the generated binding
     * class, and its unbind sets them back to null, so they are null before onCreateView and after
     * unbind.
     */
    @BindView(R.id.drag_layout)
    public RelativeLayout drag_layout;
    @BindView(R.id.loading_tv)
    public TextView loading_tv;
    /**
     * The id comes from a different module's R class; afterViews adds the web view to this layout
     * at full size.
     */
    @BindView(com.branoro.news.R.id.container)
    public RelativeLayout container;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.loading_layout)
    public View loadingLayout;
    @BindView(R.id.loading_pb)
    public ProgressBar loadingPb;
    @BindView(R.id.mc_common_title_rl)
    public View mc_common_title_rl;

    /**
     * Module to display, set by initByUrl either as a new web module or from the database lookup;
     * while it is null, onResume and setUserVisibleHint load nothing.
     */
    public ModuleInfo moduleInfo;
    /**
     * Cleared by onPageFinished and set again by resetLoad; while it is true, becoming visible
     * with a known module runs loadModule.
     */
    public boolean firstLoad = true;
    /**
     * Url given to initByUrl or read from the arguments; setTokenInCookies takes the cookie domain
     * from this field, not from the page being shown.
     */
    public String url;
    /**
     * WebView
     */
    public McWebView webView;

    /**
     * afterViews fills this type's agent pattern with the app version and language and appends the
     * result to the default user agent.
     */
    public UserAgentType userAgentType = UserAgentType.FOUND;
    /**
     * Value of the extras key from the url's extra JSON; loadModule passes it to PluginBean before
     * a module opens.
     */
    public String h5ExtraStr;
    public boolean loadFailed = false;

    /**
     * The url is stored under the key url, which getUrl later reads back from the arguments.
     */
    public static FoundWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        FoundWebFragment fragment = new FoundWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the failed state: the spinner is hidden and the text becomes the reload prompt; the
     * activity itself stays open.
     */
    public void finish() {
        loadingPb.setVisibility(View.GONE);
        loading_tv.setText(R.string.pdf_click_reload);
    }

    /**
     * Logs the time of two phases: creating the web view, then the view setup and Cordova
     * initialisation. The plugins and preferences are applied only if the view is not yet
     * initialised, and the plugin manager is passed on only after that.
     */
    @Override
    public void init() {
        long start = System.currentTimeMillis();
        this.appView = this.makeWebView();
        MLog.d("Cordova#makeWebView >>> time: %d", (System.currentTimeMillis() - start));

        start = System.currentTimeMillis();
        this.createViews();
        if (!this.appView.isInitialized()) {
            this.appView.init(this.cordovaInterface, this.pluginEntries, this.preferences);
        }


        this.cordovaInterface.onCordovaInit(this.appView.getPluginManager());
        MLog.d("Cordova#init other >>> time: %d", (System.currentTimeMillis() - start));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding here fills the @BindView fields that onViewCreated and every later step rely on.
        View view = inflater.inflate(R.layout.fragment_found_web, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The body is empty, so this method by itself does nothing to drag_layout.
     */
    @McAspect
    private void setHeaderPadding(RelativeLayout drag_layout) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHeaderPadding(drag_layout);
        // init must run before afterViews, because afterViews reads appView to get the web view
        // and attach it to container.
        init();
        afterViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the visibility hint, so a module that was resolved before the fragment became
        // visible still loads; after a page has finished, firstLoad is false and resuming does not
        // reload.
        if (firstLoad && moduleInfo != null) {
            setUserVisibleHint(true);
        }
    }

    /**
     * The web view stays invisible until a module actually loads. The custom clients and settings
     * are in place before getUrl starts resolving the url.
     */
    public void afterViews() {
        webView = (McWebView) this.appView.getView();
        webView.setVisibility(View.INVISIBLE);
        webView.setWebViewClient(new MyWebViewClient(webView.getParentEngine()));
        webView.setWebChromeClient(new MyWebChromeClient(webView.getParentEngine()));
        container.addView(webView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        final WebSettings webSettings = webView.getSettings();
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationDatabasePath(getContext().getFilesDir().getPath());
        // The pattern is filled with the app version and the current language, then appended
        // behind /sampleClient to the default agent, so pages can read both.
        String appStr = String.format(userAgentType.getAgent(), URL.APP_VERSION, LocaleHelper.getLanguage(getContext()));
        String userAgent = webSettings.getUserAgentString() + String.format("/sampleClient %s", appStr);
        MLog.d("ModuleWebActivity#UserAgent : %s", userAgent);
        webSettings.setUserAgentString(userAgent);
        // Before KitKat images are held back at first; onPageFinished turns automatic image
        // loading back on once the page is done.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        getUrl();
    }

    @McAspect
    private void getUrl() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            if (!TextUtils.isEmpty(url)) {
                initByUrl(url);
            } else {
                ToastUtils.showShort(mContext, "url is null!");
            }
        }
    }

    /**
     * Each load through this override also writes the token cookie; loadModuleWebInit calls
     * super.loadUrl directly and so skips the cookie.
     */
    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
        setTokenInCookies();
    }

    private void lazyLoad() {
        loadModule();
    }

    /**
     * Serves as the load trigger: initByUrl, its database callback and onResume call it with true,
     * and it loads only when moduleInfo is known and no page has finished since the last
     * resetLoad.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && firstLoad && moduleInfo != null) {
            lazyLoad();
        }
    }

    private void handleLoadModule(String identifier) {
        if (TextUtils.isEmpty(identifier)) {
            ToastUtils.showShort(mContext, R.string.module_param_error);
            return;
        }
        loadingLayout.setOnClickListener(null);
        loadingPb.setVisibility(View.VISIBLE);
        loading_tv.setText(R.string.get_module_widgets);
    }


    /**
     * Hands pending extras to PluginBean, resolves the url again if no module is known, then
     * decides on the main thread how the module opens.
     */
    private void loadModule() {
        if (!TextUtils.isEmpty(h5ExtraStr)) {
            PluginBean.getInstance(getActivity()).setExtrasStr(h5ExtraStr);
        }
        if (moduleInfo == null && !TextUtils.isEmpty(url)) {
            initByUrl(url);
        }
        if (moduleInfo == null) {
            ToastUtils.showShort(mContext, R.string.module_not_exist);
        }
        // The decision runs as a main-thread subscription, so the web view is touched on the UI
        // thread.
        Flowable.just(0).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // modType 1 is a plain web page and skips the module check; every other type
                    // must pass ModuleUIHelper.checkModule first.
                    if (moduleInfo.getModType() == 1) {
                        loadUrl(moduleInfo.getForeignUrl());
                        webView.setVisibility(View.VISIBLE);
                    } else if (ModuleUIHelper.checkModule(getActivity(), moduleInfo, false)) {
                        // A hidden module opens at once only if it is not updatable and already
                        // exists locally; otherwise an update starts, and the progress or change
                        // event can open it later.
                        if (moduleInfo.isHidden()) {
                            if (!moduleInfo.isUpdatable()&&ModuleBean.getInstance(CommonApplication.getApp()).isExits(moduleInfo)) {
                                loadModuleWeb(moduleInfo);
                            } else {
                                ModuleBean.getInstance(CommonApplication.getApp()).update(moduleInfo);
                            }
                        } else {
                            loadModuleWeb(moduleInfo);
                        }
                    }
                });
    }

    /**
     * Runs the dispatch on the UI thread: modType 0 opens the local file, 1 loads the foreign url,
     * and any other value launches an external app.
     */
    private void loadModuleWeb(ModuleInfo moduleInfo) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (moduleInfo.getModType() == 0)// local module
                {
                    loadModuleWebInit(moduleInfo.getIdentifier());
                } else if (moduleInfo.getModType() == 1)// web page
                {
                    loadUrl(moduleInfo.getForeignUrl());
                    webView.setVisibility(View.VISIBLE);
                } else// external app
                {
                    ModuleUIHelper.callForeignApp(getActivity(), moduleInfo);
                }
            }
        });
    }


    /**
     * Loads the local file url from URL.getSDFile when ModuleBean reports that the module exists,
     * otherwise shows the reload state. The check uses the moduleInfo field, not the identifier
     * argument, so both must refer to the same module.
     */
    private void loadModuleWebInit(final String identifier) {
        if (ModuleBean.getInstance(CommonApplication.getApp()).isExits(moduleInfo)) {
            try {
                String moudleUrl = URL.getSDFile(identifier);
                super.loadUrl(moudleUrl);
                webView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                MLog.e(e);
            }

        } else {
            finish();
        }
    }

    /**
     * Events for other modules are ignored. State 3 opens the module, states 2 and 6 show their
     * fixed texts, and any other state shows the download label followed by the percentage; a
     * progress of 42 shows the label followed by 42%.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleProgressEvent event) {
        if (moduleInfo != null && moduleInfo.getIdentifier().equals(event.getModuleId())) {
            if (event.getState() == 3) {
                loadModuleWeb(moduleInfo);
            } else if (event.getState() == 2) {
                loading_tv.setText(R.string.app_installing);
                loading_tv.setVisibility(View.VISIBLE);
            } else if (event.getState() == 6) {
                loading_tv.setText(R.string.waiting);
                loading_tv.setVisibility(View.VISIBLE);
            } else {
                String sText = getString(com.branoro.wrap.R.string.downloading) + event.getProgress() + "%";
                loading_tv.setText(sText);
                loading_tv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleChangeEvent event) {
        // The module and the event's module must both be non-null before their identifiers are
        // compared; on a match the status text is hidden and the local file loads.
        if (moduleInfo != null && event.getModule() != null && moduleInfo.getIdentifier().equals(event.getModule().getIdentifier())) {
            loading_tv.setVisibility(View.GONE);
            loadModuleWebInit(moduleInfo.getIdentifier());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshModuleFailEvent event) {
        // Only a failure of the current module switches to the reload state.
        if (moduleInfo == null || !moduleInfo.getIdentifier().equals(event.getModule().getIdentifier())) {
            return;
        }
        finish();
    }

    /**
     * Sticky, so the last title bar state posted before the fragment subscribed is applied as soon
     * as it subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TitleBarEvent event) {
        if (event.show) {
            mc_common_title_rl.setVisibility(View.VISIBLE);
        } else {
            mc_common_title_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the module for the given url and loads it.
     */
    public void initByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Stored before resolving, so loadModule and setTokenInCookies can use it later.
        this.url = url;
        // A plain web url is opened as an H5 module of its own
        if (WebHelper.isWebUrl(url)) {
            moduleInfo = new ModuleInfo();
            moduleInfo.setModType(1);
            moduleInfo.setWidgetType(1);
            moduleInfo.setForeignUrl(url);
            setUserVisibleHint(true);
            return;
        }

        try {
            // The identifier and extras are parsed from the url; an empty identifier leads to the
            // reload state with no database lookup.
            final String finalIdentifier = WebHelper.getIdentifierByUrl(url);
            JSONObject extraObj = WebHelper.getExtraByUrl(url);
            if (extraObj != null) {
                h5ExtraStr = extraObj.optString("extras");
            }
            if (TextUtils.isEmpty(finalIdentifier)) {
                MLog.e(getString(R.string.module_param_error));
                finish();
                return;
            }
            // The query runs on an io thread and sets moduleInfo there; the Boolean reports
            // whether the module was missing. bindToLifecycle stops the result from arriving after
            // the fragment's lifecycle has ended.
            Observable.just(finalIdentifier)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<String, Boolean>() {
                        @Override
                        public Boolean apply(String s) throws Exception {
                            moduleInfo = ModuleDao.getInstance(CommonApplication.getApp()).queryForIdentifier(finalIdentifier);
                            return moduleInfo == null;
                        }
                    })
                    .compose(FoundWebFragment.this.<Boolean>bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // For a missing module the widgets are fetched and the query is run
                            // again; if the module is still absent, moduleInfo stays null and
                            // setUserVisibleHint loads nothing.
                            if (aBoolean) {
                                ModuleBean.getInstance(CommonApplication.getApp()).getWidgets(new AfterGetWidgets() {
                                    @Override
                                    public void doAfter() {
                                        try {
                                            moduleInfo = ModuleDao.getInstance(CommonApplication.getApp()).queryForIdentifier(finalIdentifier);
                                            setUserVisibleHint(true);
                                        } catch (SQLException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, false);
                            } else {
                                setUserVisibleHint(true);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MLog.e(throwable);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the current user name, access token and language into the url.
     */
    private String fillInUrl(String url) throws RemoteException {
        // A null url is returned as it is. Every check looks at the original url, so text inserted
        // by one substitution cannot trigger another.
        if (url != null) {
            final String originalUrl = url;
            final String host = Uri.parse(url).getHost();
            // On one fixed domain and its subdomains, the token and username parameters are always
            // set without encoding. On other hosts each parameter is updated through updateParams
            // only when the original url already contains its name.
            final boolean corpHost = host != null && (host.equalsIgnoreCase("corp.example") || host.toLowerCase().endsWith(".corp.example"));
            if (corpHost) {
                try {
                    URLParser urlParser = new URLParser(url);
                    urlParser.updateParamsWithOutEncode("token", WebAidlManger.getInterface().getIApplication().getAccessToken());
                    urlParser.updateParamsWithOutEncode("username", WebAidlManger.getInterface().getIApplication().getLastUid());
                    url = urlParser.toStringWithOutEncode();
                } catch (Exception e) {
                    MLog.e(e);
                    e.printStackTrace();
                }
            } else {
                if (originalUrl.contains("username")) {
                    try {
                        URLParser urlParser = new URLParser(url);
                        urlParser.updateParams("username", WebAidlManger.getInterface().getIApplication().getLastUid());
                        url = urlParser.toStringWithOutEncode();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }

                if (originalUrl.contains("token")) {
                    try {
                        URLParser urlParser = new URLParser(url);
                        urlParser.updateParams("token", WebAidlManger.getInterface().getIApplication().getAccessToken());
                        url = urlParser.toStringWithOutEncode();
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
            }

            // On every host the placeholders are replaced literally; $language becomes zh when the
            // language is empty, and the lower-cased language otherwise.
            if (originalUrl.contains("$username")) {
                url = url.replace("$username", WebAidlManger.getInterface().getIApplication().getLastUid());
            }
            if (originalUrl.contains("$mam_token")) {
                url = url.replace("$mam_token", WebAidlManger.getInterface().getIApplication().getAccessToken());
            }
            if (originalUrl.contains("$language")) {
                try {
                    String language = WebAidlManger.getInterface().getIApplication().getLanguage();
                    url = url.replace("$language", TextUtils.isEmpty(language) ? "zh".toLowerCase() : language.toLowerCase());
                } catch (Exception e) {
                    MLog.e(e);
                }
            }

        }
        return url;

    }

    /**
     * Handles special urls itself.
     *
     * @return true if the url was handled here
     */
    private boolean overrideUrlLoading(String url) {
        // The markers are checked in order and the first match wins. Matching ignores case for the
        // mc_ markers and the download path, but not for tel: and sms:. Any exception is logged
        // and the url then loads normally.
        try {
            if (!TextUtils.isEmpty(url)) {
                final String mimeType = MimeTypeResolver.getMimeType(url);
                if (url.toLowerCase().contains("mc_exit")) {
                    getActivity().finish();
                    return true;
                } else if (url.toLowerCase().contains("mc_open_file")) {
                    // Skips the 12-character marker and one separator character: for
                    // …mc_open_file/a.doc the path becomes a.doc.
                    String path = url.substring(url.indexOf("mc_open_file") + 12 + 1, url.length());
                    WebAidlManger.getInterface().getIAttachment().downloadFile1(path);
                    return true;
                } else if (url.toLowerCase().contains("mc_widget_identifier")) {
                    // The identifier comes from the url's extras JSON, read through the plugin
                    // interface, and that module opens from the main entry.
                    String callBackStr = new JSONObject(WebAidlManger.getInterface().getIPlugin().getUrlExtras(url)).optString("mc_widget_identifier");
                    WebHelper.intent(getActivity()).identifier(callBackStr).from(From.MAIN).start();
                    return true;
                } else if (url.toLowerCase().contains("com/map/mam/apps/download")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    return true;
                } else if (url.contains("tel:")) {
                    Intent call = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    startActivity(call);
                    return true;
                } else if (url.contains("sms:")) {
                    Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(sms);
                    return true;
                } else if (url.toLowerCase().startsWith("mcwidgetidentifier:")) {
                    // For mcwidgetidentifier:abc the second part is abc; an empty identifier
                    // returns false so the web view loads the url itself.
                    String[] temp = url.split(":");
                    String identifier = null;
                    if (temp.length >= 2) {
                        identifier = temp[1];
                    }
                    if (TextUtils.isEmpty(identifier)) {
                        return false;
                    }
                    WebHelper.intent(getActivity()).identifier(identifier).from(From.MAIN).start();
                    return true;
                } else if (TextUtils.equals(mimeType, "application/pdf")) {
                    return true;
                }
            }
        } catch (Exception e) {
            MLog.e(e);
        }
        return false;
    }

    /**
     * Puts the fragment's own url handling ahead of Cordova's client.
     */
    public class MyWebViewClient extends McWebViewClient {


        public MyWebViewClient(McWebViewEngine engine) {
            super(engine);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            MLog.i("overrideUrlLoading:" + url);
            try {
                boolean handled = overrideUrlLoading(url);
                // Urls not handled here go to Cordova with credentials and placeholders filled in;
                // a RemoteException from the service interface blocks the navigation by returning
                // true.
                return handled ? true : super.shouldOverrideUrlLoading(webView, fillInUrl(url));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            try {
                // Clearing firstLoad stops later visibility changes from loading again; the count
                // event is posted after every finished page.
                firstLoad = false;
                if (FoundWebFragment.this.webView.getSettings() != null && !FoundWebFragment.this
                        .webView.getSettings().getLoadsImagesAutomatically()) {
                    FoundWebFragment.this.webView.getSettings().setLoadsImagesAutomatically(true);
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
        public void onProgressChanged(WebView view, int progress) {
            super.onProgressChanged(view, progress);
            try {
                // At 100 the bar is hidden; below that its progress is updated and it is shown if
                // hidden.
                if (progress >= 100) {
                    progress_bar.setVisibility(View.GONE);
                } else {
                    progress_bar.setProgress(progress);
                    if (!progress_bar.isShown()) {
                        progress_bar.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                MLog.e(e);
            }
        }

        /**
         * Does not call super, so the page title is not passed on to the base client.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {

            // The page's location request waits for the runtime location permissions; passing true
            // as the last argument asks the web view to remember the answer for this origin.
            PermissionRequester requester = new PermissionRequester(getActivity());
            requester.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted ->
                    callback.invoke(origin,
                            granted,true));

        }
    }


    /**
     * Sets the access token as a cookie on the parent domain of the current url.
     */
    private void setTokenInCookies() {
        // Parses this.url, drops everything before the first dot of the host and sets the token
        // cookie on the rest: for host a.b.c the cookie goes to .b.c. A host without a dot, or a
        // url that fails to parse, sets no cookie.
        try {
            CookieSyncManager.createInstance(getContext());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            java.net.URL url = new java.net.URL(this.url);
            String host = url.getHost();
            if (host != null && host.contains(".")) {
                int index = host.indexOf(".");
                host = host.substring(index, host.length());
                String value = "token=" + MapSDK.getAccessToken();
                cookieManager.setCookie(host, value);
                CookieSyncManager.getInstance().sync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Re-arms loading, so the next setUserVisibleHint(true) with a known module loads again.
     */
    public void resetLoad() {
        firstLoad = true;
    }
}
