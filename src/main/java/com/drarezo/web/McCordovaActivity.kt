/*
 * Hosts a CordovaFragment web page and bridges it to native screen features. Launch extras are
 * read into page and share state in `parseExtras`, which feeds the fragment; the fragment's
 * listener then drives the toolbar title, orientation and closing. Sharing runs from the menu
 * through a page script whose JSON result `handlerJsResult` merges into the share fields before
 * `share` starts the share screen. Scanner data (claimed in `onResume`, released in `onPause`) and
 * debounced keyboard visibility are pushed to the page as script calls. Download-complete
 * broadcasts go to AttachmentBean, and `finish` may route to the main or login screen first.
 */
package com.drarezo.web

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import base.swipeback.SwipeBackManager
import app.webview2.JavascriptEvaluator
import butterknife.ButterKnife
import com.drarezo.base.StatusBarUtil
import com.drarezo.log.MLog
import com.drarezo.main.activity.MainActivity
import com.drarezo.muc.api.MucSdk
import com.drarezo.start.activity.LoginActivity
import com.drarezo.util.KeyboardUtils
import com.drarezo.util.ResUtils
import com.drarezo.util.SizeUtils
import com.drarezo.util.ToastUtils
import com.branoro.commonui.CommonApplication
import com.branoro.commonui.model.H5WalletInfo
import com.branoro.commonui.type.From
import com.branoro.commonui.type.UserAgentType
import com.branoro.map.sdk.bean.AttachmentBean
import com.branoro.map.sdk.model.ModuleInfo
import com.branoro.map.sdk.plugin.MideaCommonListener
import com.branoro.news.R
import com.branoro.serviceno.bean.ServiceBean
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.type.MainFromType
import com.branoro.utils.FragmentUtil
import com.branoro.web.McModuleWeb
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Every close path here (`exit`, the listener's `onClose`, `logout` and the toolbar close button)
 * ends in the overridden `finish`, so the launch-key redirect there applies to all of them.
 */
open class McCordovaActivity : McCordovaBase(), MideaCommonListener, McModuleWeb {
    private var title: String? = null   // 网页中的title
    private var url: String? = null
    private var identifier: String? = null
    private var h5File: String? = null
    private var content: String? = null
    private var imageUrl: String? = null
    /**
     * Starts as MAIN; `parseExtras` may replace it from the launch extras, and `setFrom` only
     * switches it between WEB and WEB_NO_TITLE. WEB_NO_TITLE keeps the fragment's title callbacks
     * from showing or hiding the action bar.
     */
    private var from: From = From.MAIN

    private var fragment: CordovaFragment? = null
    var moduleInfo: ModuleInfo? = null
    private var serviceNoId: Int? = null
    /**
     * -100 means no share menu is inflated. -1 means the menu still runs the page script but skips
     * sharing. Any value other than 0, -1 and -100 can be replaced by the page's own shareRange
     * when the launch extras had none.
     */
    private var shareRange = 2 // 分享权限
    private var serviceInfo: ServiceInfo? = null
    private var shareTitle: String? = null
    private var titleWeb: String? = null
    /**
     * Filled from the page script's "wxUrl" value on each menu tap and passed to the share screen;
     * empty when the page omits it.
     */
    var wxUrl: String? = null
        private set
    private var userAgentType = UserAgentType.Unknown // UserAgent类型
    private var updateCheck: Boolean = false  // 检查更新
    private var attachmentReceiver: AttachmentBroadcastReceiver? = null
    /**
     * -1 means no height has been seen yet. The first reported height becomes the baseline that
     * later heights are compared against.
     */
    private var keyboardHeight = -1
    override fun getToolbarId(): Int {
        return com.branoro.wrap.R.id.toolbar
    }

    fun h5LoginCallBack(param: String?) {
    }

    open fun setH5CallbackFunction(h5CallbackFunction: String) {
    }

    override fun showMenu() {
        MLog.d("showMenu")
    }

    fun umengEvent(map: HashMap<String, String>?, duration: Int) {
    }

    fun doAfterWebServiceBinding() {
    }

    override fun setStatusBarColor(color: Int) {
        StatusBarUtil.setColor(this, color)
    }

    fun adapterScreenSize(): Boolean {
        return false
    }

    /**
     * Has no effect unless the page was opened as WEB or WEB_NO_TITLE, so a MAIN page cannot be
     * turned into a web-titled one.
     */
    override fun setFrom(noTitle: Boolean) {
        if (from == From.WEB || from == From.WEB_NO_TITLE) {
            from = if (noTitle) From.WEB_NO_TITLE else From.WEB
        }
    }

    /**
     * Landscape swaps the force-not-fullscreen flag for fullscreen, and portrait does the reverse.
     * Clearing the opposite flag first keeps both from being set at once. Other orientations leave
     * the window flags as they are.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            else -> {

            }
        }
    }

    override fun enableSwipeBack(enable: Boolean) {
        SwipeBackManager.requireHelper(this)
                .setEnableGesture(enable)
    }

    override fun exit() {
        runOnUiThread { finish() }
    }

    /**
     * Does nothing, and never calls the callback, when the fragment or its web view does not exist
     * yet.
     */
    override fun evaluateJavascript(script: String?, callback: ValueCallback<String>?) {
        fragment?.webView?.let {
            JavascriptEvaluator.evaluate(it, script, callback)
        }
    }

    /**
     * Clearing first keeps repeated invalidations from stacking duplicate items. With shareRange
     * at -100 the menu stays empty, which is how `removeMenu` hides sharing.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.run {
            menu.clear()
            if (shareRange != -100) {
                inflate(com.branoro.wrap.R.menu.service_detail, menu)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Pairs with the registration in `onCreate`. The null check covers a destroy that happens
     * before that registration ran.
     */
    override fun onDestroy() {
        attachmentReceiver?.let { unregisterReceiver(it) }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        fragment?.onNewIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            com.branoro.wrap.R.id.action_more -> {
                fragment?.webView?.run {
                    // The page's reply goes through `handlerJsResult`, which may change shareRange
                    // before the runnable runs. The -1 test therefore sees the merged value, not
                    // the value from before the tap.
                    JavascriptEvaluator.evaluate(this, jsStr, ValueCallback { result -> handlerJsResult(result!!, Runnable { if (shareRange != -1) share() }) })

                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reverses `onResume` in the opposite order: scan broadcasts stop arriving before the scanner
     * is handed back, and then the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(barcodeDataReceiver)
        releaseScanner()
        fragment?.run {
            onPause(true)
        }
    }

    /**
     * Values come back as written by `onSaveInstanceState`. Strings that were null return as empty
     * strings, and a null service id returns as 0 rather than null.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        identifier = savedInstanceState.getString("identifier")
        from = savedInstanceState.getSerializable("from") as From
        url = savedInstanceState.getString("url")
        title = savedInstanceState.getString("title")
        content = savedInstanceState.getString("content")
        imageUrl = savedInstanceState.getString("imageUrl")
        shareRange = savedInstanceState.getInt("shareRange")
        serviceNoId = savedInstanceState.getInt("sid")
    }

    /**
     * The scan receiver is registered before the scanner is claimed, so data broadcast right after
     * the claim has a listener.
     */
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(ACTION_BARCODE_DATA)
        registerReceiver(barcodeDataReceiver, filter)
        claimScanner()
        fragment?.run {
            onResume(true)
        }
        val currentOrientation = this.requestedOrientation
        print("currentOrientation: "+currentOrientation)

        // On API 26 and above, an unspecified orientation becomes full-user, so the sensor rotates
        // the page within the user's rotation lock.
        if (Build.VERSION.SDK_INT >= 26 && currentOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
        }

    }

    /**
     * Null strings are stored as "" and a null service id as 0, because Bundle string and int
     * slots are read back without null handling in `onRestoreInstanceState`.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("identifier", identifier ?: "")
        outState.putSerializable("from", from)
        outState.putString("url", url ?: "")
        outState.putString("title", title ?: "")
        outState.putString("content", content ?: "")
        outState.putString("imageUrl", imageUrl ?: "")
        outState.putInt("shareRange", shareRange)
        outState.putInt("sid", serviceNoId ?: 0)
        super.onSaveInstanceState(outState)
    }

    /**
     * Steps back through web history while there is any and closes the screen on the first page.
     * Nothing happens if the fragment has no Cordova web view.
     */
    override fun goBack() {
        runOnUiThread {
            fragment?.cordovaWebView?.run {
                if (canGoBack()) {
                    backHistory()
                } else {
                    exit()
                }
            }
        }
    }

    /**
     * Runs on the main thread and is tied to the lifecycle binding, so no action-bar change
     * happens after that binding ends. It is also skipped when activity is null or finishing.
     */
    override fun hideTitle() {
        Observable.just<Boolean>(true)
                .compose<Boolean>(bindToLifecycle<Boolean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Boolean> {
                    if (activity != null && !activity!!.isFinishing) {
                        supportActionBar?.hide()
                    }
                }, Consumer<Throwable> { it.printStackTrace() })

    }

    /**
     * Both float methods delegate to the fragment and are no-ops before it exists.
     */
    override fun hideFloat() {
        fragment?.run {
            fragment?.hideFloatBackBtn()
        }
    }

    override fun showFloat() {
        fragment?.run {
            fragment?.showFloatBackBtn()
        }
    }

    override fun showTitle() {
        Observable.just(true)
                .compose(bindToLifecycle<Boolean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Boolean> {
                    if (activity != null && !activity!!.isFinishing) {
                        supportActionBar?.show()
                    }
                }, Consumer<Throwable> { it.printStackTrace() })
    }

    /**
     * Order matters: extras must be parsed before the fragment is built from them, and the
     * listener must be set before the fragment is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zendetro.izijin.R.layout.activity_cordova)
        ButterKnife.bind(this)
        parseExtras()
        // updateCheck and h5File come only from the launch extras, so a restored instance rebuilds
        // the fragment from whatever the relaunch intent carries.
        fragment = CordovaFragment.newInstance(title, url, identifier, h5File, updateCheck)
        fragment?.setCordovaListener(object : McCordovaBase.Companion.CordovaListener {
            override fun onServiceNoIdChanged(serviceNoId: Int) {
                this@McCordovaActivity.serviceNoId = serviceNoId
            }

            override fun onClose() {
                runOnUiThread { finish() }
            }

            // Toggles between portrait and landscape on each call. The resulting configuration
            // change then sets or clears fullscreen in `onConfigurationChanged`.
            override fun fullScreen() {
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }

            override fun hideTitle() {
                if (from != From.WEB_NO_TITLE) {
                    this@McCordovaActivity.hideTitle()
                }
            }

            // titleWeb is always kept as the share-content fallback. The toolbar is only updated
            // when the action bar is already showing and titles are allowed.
            @SuppressLint("RestrictedApi")
            override fun onReceivedTitle(title: String?) {
                titleWeb = title
                supportActionBar?.let {
                    if (it.isShowing) {
                        if (from != From.WEB_NO_TITLE) {
                            setToolbarTitle(this@McCordovaActivity.titleWeb)
                            if (!TextUtils.isEmpty(this@McCordovaActivity.titleWeb)) {
                                it.show()
                            }
                            it.invalidateOptionsMenu()
                        }
                    }
                }
            }

            override fun showTitle() {
                if (from != From.WEB_NO_TITLE) {
                    this@McCordovaActivity.showTitle()
                }
            }
        })
        // Attached only after the listener is set, so the fragment's first title and service-id
        // callbacks reach this activity.
        FragmentUtil.replaceFragment(supportFragmentManager, fragment, com.zendetro.izijin.R.id.framelayout)
        getServiceInfo()
        // Listens for every download-complete broadcast; the receiver itself filters the ids it
        // cares about.
        attachmentReceiver = AttachmentBroadcastReceiver()
        registerReceiver(attachmentReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        //监听键盘弹起与否，为了使用键盘相关联的js方法
        KeyboardUtils.registerSoftInputChangedListener(this@McCordovaActivity) { height ->
            //height为软键盘高度
            Log.e("foo","height=${height}")
            // Example: a first report of 0 sets the baseline to 0; a later 800 gives shown = true,
            // and a return to 0 gives false.
            if (keyboardHeight == -1) keyboardHeight = height
            keyboardShow = height > keyboardHeight
            // Debounces reports: each one cancels the pending notice and reposts it, so only the
            // state that lasts 500 ms reaches the page's `toggleKeyboard`.
            handler.removeCallbacks(showRunnable)
            handler.postDelayed(showRunnable, 500)

        }

    }

    /**
     * Read by the keyboard runnable when it fires, so the page receives the last value written
     * rather than the value at posting time.
     */
    private var keyboardShow = false
    //通知网页键盘是否弹起
    private val showRunnable = Runnable { JavascriptEvaluator.evaluate(getWebView(), "toggleKeyboard(" + keyboardShow + ")") { } }
    /**
     * The no-argument Handler binds to the looper of the thread building the activity, where the
     * keyboard notice then runs.
     */
    private val handler = Handler()

    /**
     * Reads extras in a fixed order. The url is set before shareRange so the "mcshowshare=false"
     * check can see it. A missing bundle leaves every field at its default.
     */
    private fun parseExtras() {
        val intent = intent
        val bundle = intent.extras

        if (bundle != null) {
            // A missing key or a null value both fall back to MAIN.
            from = if (bundle.containsKey("from"))
                bundle.getSerializable("from") as From? ?: From.MAIN
            else From.MAIN
            if (from == From.WEB_NO_TITLE) {
                hideTitle()
            }
            if (bundle.containsKey("identifier")) {
                identifier = bundle.getString("identifier")
                // A non-empty identifier overrides any "from" extra back to MAIN, although a
                // WEB_NO_TITLE page has already asked to hide the title by then.
                if (!TextUtils.isEmpty(identifier)) {
                    from = From.MAIN
                }
            }

            if (bundle.containsKey("url")) {
                url = bundle.getString("url")
            }
            // the wallet's page (MideaWalletPlugin.openH5Wallet): a GET's query is in its address
            (bundle.getSerializable("h5WalletInfo") as H5WalletInfo?)?.let { url = it.url }

            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
            }

            if (bundle.containsKey("h5File")) {
                h5File = bundle.getString("h5File")
            }

            if (bundle.containsKey("content")) {
                content = bundle.getString("content")
            }

            if (bundle.containsKey("imageUrl")) {
                imageUrl = bundle.getString("imageUrl")
            }

            // The url test only runs when a shareRange extra is present; an address flagged this
            // way without that extra keeps the default 2.
            if (bundle.containsKey("shareRange")) {
                shareRange = bundle.getInt("shareRange")
                if (url?.contains("mcshowshare=false") == true) {
                    shareRange = -100
                }
                if (shareRange == -100) {
                    removeMenu()
                }
            }
            // Only a non-blank, digits-only string is used. For example, "42" becomes 42, while
            // "4a" or "" leave serviceNoId null.
            if (bundle.containsKey("sid")) {
                val sid = bundle.getString("sid", null)
                if (sid != null && !sid.isBlank() && TextUtils.isDigitsOnly(sid)) {
                    serviceNoId = sid.toInt()
                }
            }

            if (bundle.containsKey("userAgent")) {
                userAgentType = bundle.getSerializable("userAgent") as UserAgentType
            }
            if (bundle.containsKey("updateCheck")) {
                updateCheck = bundle.getBoolean("updateCheck")
            }
            // The key's presence alone triggers this; its value is never read.
            if (bundle.containsKey("disableToolbarElevation")) {
                disableToolbarElevation()
                if (Build.VERSION.SDK_INT >= 21) {
                    toolbar?.let {
                        it.elevation = 0f
                    }
                }
            }
        }
    }

    /**
     * Sets shareRange to -100 so the next `onCreateOptionsMenu` inflates nothing.
     */
    fun removeMenu() {
        shareRange = -100
        supportInvalidateOptionsMenu()
    }

    /***
     * 去掉url里面的mam请求token
     * @param url
     */
    private fun removeToken(url: String): String {
        // Every occurrence of the current access token becomes the literal "$mam_token". For
        // example, with token "abc", "page?t=abc" becomes "page?t=$mam_token". If the token cannot
        // be read, the exception is printed and the url is returned unchanged.
        var url = url
        try {
            val token = MucSdk.accessToken()
            url = url.replace(token, "\$mam_token")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return url
    }

    /**
     * Runs only for a positive id, so both null and the 0 written by a state save skip the fetch.
     * The callback stores the info, then puts its title on the toolbar and refreshes the menu on
     * the UI thread.
     */
    private fun getServiceInfo() {
        if (serviceNoId != null && serviceNoId!! > 0) {
            ServiceBean.getInstance().fetchSubscribe(serviceNoId!!.toString(), ServiceBean.GetServiceInfoCallBack { serviceInfo, result ->
                this@McCordovaActivity.serviceInfo = serviceInfo
                if (this@McCordovaActivity.serviceInfo != null) {
                    shareTitle = this@McCordovaActivity.serviceInfo!!.title
                    runOnUiThread {
                        setToolbarTitle(shareTitle)
                        if (!TextUtils.isEmpty(shareTitle)) {
                            if (supportActionBar != null) {
                                supportActionBar?.show()
                            }
                        }
                        supportInvalidateOptionsMenu()
                    }
                }
            }, false)
        }
    }

    /**
     * `runnable` runs after a successful merge and also after a JSONException, because of the
     * finally block. It is skipped for an empty result and for a "loading" reply.
     */
    private fun handlerJsResult(result: String, runnable: Runnable) {
        try {
            if (!TextUtils.isEmpty(result)) {
                var loading = false
                try {
                    val value = result.replace("\\\"", "\"")
                    // The web view returns the object as a quoted JSON string. Unescaping and
                    // cutting the outer quotes turns "\"{\\\"loading\\\":1}\"" into {"loading":1}.
                    val replace = value.substring(1, value.length - 1)
                    val json = JSONObject(replace)
                    // The early return still passes through finally, but with loading set to true
                    // the runnable is skipped, so the user only sees the toast and the share does
                    // not open.
                    if (json.optInt("loading") == 1) {
                        ToastUtils.showShort(context, R.string.loading)
                        loading = true
                        return
                    }
                    wxUrl = json.optString("wxUrl")
                    if (!TextUtils.isEmpty(json.optString("title"))) {
                        title = json.optString("title")
                    }
                    if (!TextUtils.isEmpty(json.optString("description"))) {
                        content = json.optString("description")
                    }
                    if (!TextUtils.isEmpty(json.optString("shortcutIcon"))) {
                        imageUrl = json.optString("shortcutIcon")
                    }
                    // The page can only set shareRange when it is not 0, -1 or -100 and the launch
                    // extras did not already supply one.
                    if (shareRange != 0 && -1 != shareRange && shareRange != -100) {
                        if (intent.extras != null) {
                            if (!intent.extras!!.containsKey("shareRange")) {
                                shareRange = json.optInt("shareRange")
                            }
                        } else {
                            shareRange = json.optInt("shareRange")
                        }
                    }
                    // With a service number, empty page fields fall back to the fetched service
                    // info, and empty content falls back to the last title the web view reported.
                    if (serviceNoId != null) {
                        if (TextUtils.isEmpty(imageUrl) && serviceInfo != null) {
                            imageUrl = serviceInfo?.icon
                        }
                        if (TextUtils.isEmpty(title) && serviceInfo != null) {
                            title = serviceInfo?.title
                        }
                        if (serviceInfo != null) {
                            shareTitle = serviceInfo?.title
                        }
                        if (TextUtils.isEmpty(content)) {
                            content = titleWeb
                        }
                    }
                    //库中没有配置title时，使用网页中的title
                    if (TextUtils.isEmpty(title)) {
                        title = fragment?.webView?.title
                    }
                    // With no service number, or a url without "midea", the page's "title" value
                    // replaces every fallback above, even when that value is empty.
                    if (serviceNoId == null || (!TextUtils.isEmpty(url) && !url!!.contains("midea"))) {
                        title = json.optString("title")
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    if (!loading) runnable.run()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Packs the merged fields into an implicit intent whose action is the package name plus
     * ".share". Its result returns under REQUEST_SHARE, which `onActivityResult` passes to the
     * superclass.
     */
    private fun share() {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("content", content)
        bundle.putString("imageUrl", imageUrl)
        bundle.putString("wxUrl", wxUrl)
        bundle.putString("sid", if (serviceNoId != null) serviceNoId!!.toString() + "" else null)
        bundle.putString("sharePageTitle", title)
        bundle.putInt("shareRange", shareRange)
        // The shared address is the web view's current url with the access token masked by
        // `removeToken`; a null current url throws here.
        bundle.putString("url", removeToken(getWebView().getUrl()!!))


        val intent = Intent(packageName + ".share")
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_SHARE)
    }


    open fun loadUrl(url: String?) {
        if (getWebView() != null) {
            getWebView().loadUrl(url!!)
        }
    }

    /**
     * Use this only once the fragment and its web view exist; otherwise the non-null assertion
     * throws.
     */
    override fun getWebView(): WebView {
        return fragment?.webView!!
    }

    /**
     * The logout stream is subscribed and then the screen finishes at once, without waiting for
     * it; errors from the stream are only logged.
     */
    override fun logout() {
        runOnUiThread {
            CommonApplication.getApp().logout()
                    .doFinally { }
                    .subscribe({ }, { MLog.e(it) })
            finish()
        }

    }

    /**
     * Only payloads of version 1 or higher are handled. The scanned text is handed to the page's
     * `honeywellScan`.
     */
    private val barcodeDataReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (ACTION_BARCODE_DATA == intent.action) {
                val version = intent.getIntExtra("version", 0)
                if (version >= 1) {
                    val aimId = intent.getStringExtra("aimId")
                    val charset = intent.getStringExtra("charset")
                    val codeId = intent.getStringExtra("codeId")
                    val data = intent.getStringExtra("data")
                    val dataBytes = intent.getByteArrayExtra("dataBytes")
                    val dataBytesStr = bytesToHexString(dataBytes)
                    val timestamp = intent.getStringExtra("timestamp")
                    val text = String.format("Data:%s\nCharset:%s\nBytes:%s\nAimId:%s\nCodeId:%s\nTimestamp:%s\n", data, charset, dataBytesStr, aimId, codeId, timestamp)
                    // JSON quoting makes the data a valid string literal. U+2028 and U+2029 are
                    // escaped as well, because they end a line inside a JavaScript string but are
                    // allowed raw in JSON.
                    val dataLiteral = JSONObject.quote(data.toString())
                            .replace("\u2028", "\\u2028")
                            .replace("\u2029", "\\u2029")
                    JavascriptEvaluator.evaluate(getWebView(), "honeywellScan($dataLiteral)") { }
                }
            }
        }
    }
    private val ACTION_BARCODE_DATA = "com.honeywell.sample.action.BARCODE_DATA"

    private val ACTION_CLAIM_SCANNER = "com.honeywell.aidc.action.ACTION_CLAIM_SCANNER"

    private val ACTION_RELEASE_SCANNER = "com.honeywell.aidc.action.ACTION_RELEASE_SCANNER"

    private val EXTRA_SCANNER = "com.honeywell.aidc.extra.EXTRA_SCANNER"

    private val EXTRA_PROFILE = "com.honeywell.aidc.extra.EXTRA_PROFILE"

    private val EXTRA_PROPERTIES = "com.honeywell.aidc.extra.EXTRA_PROPERTIES"

    /**
     * Asks the scanner to deliver results as broadcasts with ACTION_BARCODE_DATA, the action the
     * receiver registered in `onResume` listens for.
     */
    private fun claimScanner() {
        val properties = Bundle()
        properties.putBoolean("DPR_DATA_INTENT", true)
        properties.putString("DPR_DATA_INTENT_ACTION", ACTION_BARCODE_DATA)
        sendBroadcast(Intent(ACTION_CLAIM_SCANNER)
                .putExtra(EXTRA_SCANNER, "dcs.scanner.imager")
                .putExtra(EXTRA_PROPERTIES, properties))
    }

    /**
     * Each byte becomes "0x" plus lowercase hex without padding. For example, bytes 0x0A and 0x1F
     * give "[0xa, 0x1f]". A null array gives "[]".
     */
    private fun bytesToHexString(bytes: ByteArray?): String {
        var hexString = "["
        if (bytes != null) {
            val hexAry = bytes
            for (i in hexAry.indices) {
                hexString += "0x" + Integer.toHexString(hexAry[i].toInt()) + ", "
            }
            // Removes the trailing ", " left by the last element before the bracket is closed.
            hexString = hexString.substring(0, hexString.length - 2)
            hexString = hexString + "]"
        } else {
            hexString = "[]"
        }
        return hexString
    }

    private fun releaseScanner() {
        sendBroadcast(Intent(ACTION_RELEASE_SCANNER))
    }

    /**
     * Adds a 50 dp close button at the start of the toolbar that finishes the screen. The existing
     * navigation button instead steps back through web history via `goBack`. Both click streams
     * are bound to the lifecycle.
     */
    override fun initActionbar(toolbar: Toolbar) {
        super.initActionbar(toolbar)
        val closeImageButton = AppCompatImageButton(context, null, com.branoro.oss.R.attr.toolbarNavigationButtonStyle)
        closeImageButton.setImageResource(com.zendetro.izijin.R.drawable.ic_chat_org_close)
        closeImageButton.setColorFilter(ResUtils.getAttrColor(context, R.attr.actionbarIconColor), PorterDuff.Mode.SRC_IN)
        RxView.clicks(closeImageButton).compose<Any>(bindToLifecycle<Any>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Any> { finish() }, Consumer<Throwable>(Throwable::printStackTrace))
        val buttonLayoutParams = Toolbar.LayoutParams(SizeUtils.dp2px(context, 50f), Toolbar.LayoutParams.MATCH_PARENT)
        buttonLayoutParams.gravity = Gravity.START or Gravity.CENTER
        toolbar.addView(closeImageButton, buttonLayoutParams)

        navigationButton?.run {
            RxView.clicks(this@run).compose<Any>(bindToLifecycle<Any>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Any> { goBack() }, Consumer<Throwable>(Throwable::printStackTrace))

        }
    }

    companion object {
        const val REQUEST_SHARE = 2020
        const val REQUEST_AD = 2021
        const val REQUEST_AD_KEY = "request_ad_key"
    }

    /**
     * A launch carrying REQUEST_AD_KEY opens the main screen (after starting a background
     * auto-login) or the login screen before closing. Other launches just close.
     */
    override fun finish() {
        if (intent.extras?.containsKey(REQUEST_AD_KEY) == true) {
            if (MucSdk.canLogin()) {
                MucSdk.getInstance()
                        .autoLogin()
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                MainActivity.intent(this@McCordovaActivity)
                        .from(MainFromType.SPLASH)
                        .start()
            } else {
                LoginActivity.intent(this@McCordovaActivity).start()
            }
        }
        super.finish()
    }

    /**
     * Reacts only to download ids that AttachmentBean reports as valid; any other completed
     * download is ignored.
     */
    class AttachmentBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A broadcast without an id reads as 0, which is passed to the same validity check.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L)
            if (AttachmentBean.getInstance(context).isValidDownloadId(downloadId)) {
                AttachmentBean.getInstance(context).queryDownloadStatus(downloadId)
            }
        }
    }

}
