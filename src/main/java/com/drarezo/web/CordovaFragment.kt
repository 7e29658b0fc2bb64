package com.drarezo.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.widget.RelativeLayout
import android.widget.TextView
import com.drarezo.log.MLog
import com.drarezo.matisse.Matisse
import com.drarezo.matisse.MimeType
import com.drarezo.muc.api.MucSdk
import com.drarezo.muc.api.model.IdmInfo
import com.drarezo.util.FileProvider7
import com.drarezo.util.LocaleHelper
import com.drarezo.webcore.McWebView
import com.branoro.common.sdk.util.URL
import com.branoro.commonui.util.WebHelper
import com.branoro.events.RefreshWebEvent
import com.branoro.fragment.MideaCordovaFragment
import com.branoro.map.sdk.bean.ModuleBean
import com.branoro.map.sdk.database.dao.ModuleDao
import com.branoro.map.sdk.event.RefreshModuleChangeEvent
import com.branoro.map.sdk.event.RefreshModuleFailEvent
import com.branoro.map.sdk.event.RefreshModuleProgressEvent
import com.branoro.map.sdk.event.UpdatingMapLocationEvent
import com.branoro.map.sdk.model.ModuleInfo
import com.zendetro.izijin.R
import java.io.File
import org.apache.cordova.CordovaWebView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

/**
 * The H5 container's page: shows an H5 module (its installed files, or its foreign address) or a
 * web address in the Cordova web view with the container's plugins. A module that is not
 * installed yet, or that must be updated first, is installed through the module platform and
 * shown when its install ends. The page's file inputs pick from the camera, the album or files.
 */
class CordovaFragment : MideaCordovaFragment() {
    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"
        private const val ARG_IDENTIFIER = "identifier"
        private const val ARG_H5_FILE = "h5File"
        private const val ARG_UPDATE_CHECK = "updateCheck"

        /** A page showing module [identifier] (its file [h5File], or its start page), or else [url]. */
        @JvmStatic
        fun newInstance(title: String?, url: String?, identifier: String?, h5File: String?, updateCheck: Boolean): CordovaFragment {
            val fragment = CordovaFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_URL, url)
                putString(ARG_IDENTIFIER, identifier)
                putString(ARG_H5_FILE, h5File)
                putBoolean(ARG_UPDATE_CHECK, updateCheck)
            }
            return fragment
        }
    }

    /** What the page tells its screen: its title, and that it enters or leaves a full-screen view. */
    interface CordovaListener {
        fun onReceivedTitle(title: String?)

        fun fullScreen()
    }

    private var listener: CordovaListener? = null
    val cordovaListener: CordovaListener?
        get() = listener

    fun setCordovaListener(cordovaListener: CordovaListener?) {
        listener = cordovaListener
    }

    var url: String? = null
    var identifier: String? = null
    var h5File: String? = null
    private var updateCheck = false
    private var moduleInfo: ModuleInfo? = null
    var webView: McWebView? = null
    val cordovaWebView: CordovaWebView?
        get() = appView

    val REQUEST_MATISSE_RESULT = 3001
    val REQUEST_FILE_RESULT = 3002
    private val REQUEST_CAMERA_RESULT = 3003

    /** True while the file chooser is open and no option has been taken: closing it cancels the pick. */
    var outsideDismiss = false
    var mFilePathsCallback: ValueCallback<Array<Uri?>?>? = null
    private var cameraUri: Uri? = null
    private val cookieDomains = HashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(ARG_URL)
            identifier = it.getString(ARG_IDENTIFIER)
            h5File = it.getString(ARG_H5_FILE)
            updateCheck = it.getBoolean(ARG_UPDATE_CHECK)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cordova, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        val web = appView.view as McWebView
        webView = web
        web.webViewClient = CordovaFragmentOnCreateViewClosure3(this, web.parentEngine)
        web.webChromeClient = FileChooserChromeClient(this, web.parentEngine)
        web.settings.domStorageEnabled = true
        web.settings.javaScriptCanOpenWindowsAutomatically = true
        view.findViewById<RelativeLayout>(R.id.container).addView(web)
        EventBus.getDefault().register(this)
        if (TextUtils.isEmpty(identifier)) {
            loadUrl()
        } else {
            openModule()
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /** The floating back button over a page without a title bar (a module's hideFloat/showFloat). */
    fun showFloatBackBtn() {
        view?.findViewById<View>(R.id.float_back)?.apply {
            visibility = View.VISIBLE
            setOnClickListener { activity?.onBackPressed() }
        }
    }

    fun hideFloatBackBtn() {
        view?.findViewById<View>(R.id.float_back)?.visibility = View.GONE
    }

    /** A new intent of the host screen (an NFC tag, say) goes to the plugins. */
    fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            appView?.onNewIntent(intent)
        }
    }

    /** Loads [url], its placeholders filled in. */
    fun loadUrl() {
        fillInUrl(url)?.let { loadUrl(it) }
    }

    private fun openModule() {
        val module = ModuleDao.getInstance(requireContext()).queryForIdentifier(identifier)
        if (module == null) {
            // not among the user's modules
            NoRightDialogRunnable(requireActivity()).run()
            return
        }
        moduleInfo = module
        if (module.modType != 0 || ModuleBean.getInstance(requireContext()).isExits(module)
                && !(updateCheck && module.isUpdatable)) {
            loadModule(module)
        } else {
            view?.findViewById<View>(R.id.update_module_panel)?.visibility = View.VISIBLE
            ModuleBean.getInstance(requireContext()).update(module)
        }
    }

    private fun loadModule(info: ModuleInfo) {
        listener?.onReceivedTitle(info.name)
        view?.findViewById<View>(R.id.update_module_panel)?.visibility = View.GONE
        when (info.modType) {
            0 -> loadUrl(getSDFile2(identifier, h5File ?: ""))
            1 -> {
                url = info.foreignUrl
                loadUrl()
            }
            else -> ModuleLoadRunnable(info, this, info).run()
        }
    }

    /** The address of file [filePath] of an installed module; an empty path names its start page. */
    fun getSDFile2(identifier: String?, filePath: String): String {
        val path = if (TextUtils.isEmpty(filePath)) "/index.html" else filePath
        return "file://" + URL.getModulePath(identifier) + path
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshModuleProgressEvent) {
        val module = moduleInfo ?: return
        if (event.moduleInfo == null || module.identifier != event.moduleId) return
        val process = view?.findViewById<TextView>(R.id.process_tv)
        when (event.state) {
            3 -> loadModule(module)
            5 -> process?.text = getString(R.string.web_module_installing_progress, event.progress)
            else -> process?.setText(R.string.web_module_installing)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshModuleFailEvent) {
        val module = moduleInfo ?: return
        if (event.module != null && module.identifier == event.module.identifier) {
            view?.findViewById<TextView>(R.id.process_tv)?.setText(R.string.web_module_install_failed)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshWebEvent) {
        webView?.reload()
    }

    /** The shown module changed (installed anew or updated): it is shown again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshModuleChangeEvent) {
        val module = moduleInfo ?: return
        if (event.module != null && module.identifier == event.module.identifier) {
            loadModule(module)
        }
    }

    /** A place of the updates the page started (the map plugin's startUpdatingLocation) reaches the page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdatingMapLocationEvent) {
        val place = event.jsonObject ?: return
        appView?.loadUrl("javascript:cordova.fireDocumentEvent('updatingLocation',$place)")
    }

    /** The single sign-on ticket was renewed: the page loads again under it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IdmInfo.RefreshEvent) {
        webView?.reload()
    }

    /**
     * The address with its placeholders filled in: the user ($username), the user's token
     * ($mam_token), the app key ($base_appkey) and the language ($language).
     */
    fun fillInUrl(url: String?): String? {
        if (url == null) return null
        var newUrl: String = url
        if (newUrl.contains("\$username")) newUrl = newUrl.replace("\$username", MucSdk.uid() ?: "")
        if (newUrl.contains("\$mam_token")) newUrl = newUrl.replace("\$mam_token", MucSdk.accessToken() ?: "")
        if (newUrl.contains("\$base_appkey")) newUrl = newUrl.replace("\$base_appkey", MucSdk.appKey() ?: "")
        if (newUrl.contains("\$language")) {
            newUrl = newUrl.replace("\$language", LocaleHelper.getLanguage(requireContext()).lowercase())
        }
        return newUrl
    }

    /**
     * Gives the pages of [urlString]'s domain (its last two labels) the user's token, user name and
     * app key as cookies, once for each domain.
     */
    fun setCookies(urlString: String?) {
        try {
            val uri = Uri.parse(urlString ?: return)
            if (uri.scheme?.startsWith("http") != true) return
            var domain = uri.host ?: return
            if (!domain.contains(".")) return
            if (!Patterns.IP_ADDRESS.matcher(domain).find()) {
                val parts = domain.split(".")
                domain = "." + parts[parts.size - 2] + "." + parts[parts.size - 1]
            }
            if (cookieDomains.add(domain)) {
                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                cookieManager.setCookie(domain, "token=" + MucSdk.accessToken())
                cookieManager.setCookie(domain, "username=" + MucSdk.uid())
                cookieManager.setCookie(domain, "appkey=" + MucSdk.appKey())
                cookieManager.flush()
            }
        } catch (e: Exception) {
            MLog.e(e)
        }
    }

    /** A WeChat pay address opens in WeChat. */
    fun wxPay(url: String?): Boolean {
        if (url == null || !url.startsWith("weixin://")) return false
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            MLog.e(e)
        }
        return true
    }

    /**
     * The addresses the page does not load itself: the module's close (mc_exit, mc_close) closes
     * the screen, another module (mc_widget_identifier) opens in its own screen, a phone number or
     * a message goes to the dialler or the messages app.
     */
    fun overrideUrlLoading(url: String): Boolean {
        val lower = url.lowercase()
        return when {
            lower.contains("mc_exit") || lower.contains("mc_close") -> {
                activity?.finish()
                true
            }
            lower.contains("mc_widget_identifier") -> {
                val identifier = Uri.parse(url).getQueryParameter("mc_widget_identifier")
                try {
                    if (!TextUtils.isEmpty(identifier)) {
                        WebHelper.intent(requireActivity()).identifier(identifier).start()
                    }
                } catch (e: Exception) {
                    MLog.e(e)
                }
                true
            }
            url.startsWith("tel:") -> startActivityFor(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            url.startsWith("sms:") -> startActivityFor(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
            else -> false
        }
    }

    private fun startActivityFor(intent: Intent): Boolean {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            MLog.e(e)
        }
        return true
    }

    /** The album pick for the page's file input; [param] is a JSON array whose first item is how many. */
    fun getMatisseIntent(param: String): Intent {
        val count = JSONArray(param).optInt(0, 9)
        return Matisse.from(this).choose(MimeType.ofImageWithoutGif(), false)
                .countable(true)
                .maxSelectable(count)
                .getIntent()
    }

    /** Takes a picture for the page's file input. */
    fun callCamera() {
        val dir = File(requireContext().cacheDir, "web_camera")
        dir.mkdirs()
        val file = File(dir, "camera_" + System.currentTimeMillis() + ".jpg")
        val uri = FileProvider7.getUriForFile(requireContext(), file)
        cameraUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAMERA_RESULT)
    }

    /** Picks any file for the page's file input. */
    fun openFileSelector() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
        startActivityForResult(intent, REQUEST_FILE_RESULT)
    }

    /** Answers the page's file input with the picked files, or with none (null) when the pick ended without. */
    fun onReceiveValue(uris: Array<Uri?>?) {
        val callback = mFilePathsCallback
        mFilePathsCallback = null
        callback?.onReceiveValue(uris)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CAMERA_RESULT -> onReceiveValue(if (resultCode == Activity.RESULT_OK) arrayOf(cameraUri) else null)
            REQUEST_MATISSE_RESULT, REQUEST_FILE_RESULT -> onReceiveValue(if (resultCode == Activity.RESULT_OK) pickedUris(data) else null)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun pickedUris(data: Intent?): Array<Uri?>? {
        val clip = data?.clipData
        if (clip != null) {
            return Array(clip.itemCount) { clip.getItemAt(it).uri }
        }
        return data?.data?.let { arrayOf<Uri?>(it) }
    }
}
