/*
 * Shows a borderless, full-width dialog with a WebView that loads a URL passed through the
 * fragment arguments. newInstance stores the URL. onCreate sets the no-title style and creates the
 * cookie helper. setupDialog inflates the layout, runs initWebView to configure and load the page,
 * pads the sides and wires the close button. onResume then stretches the window width and clears
 * its background. The web client reads cookieHepler on every intercepted request, and the fragment
 * lifecycle assigns it in onCreate before setupDialog starts the load.
 */
package com.drarezo.empcare

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import com.drarezo.CookieHepler
import com.drarezo.log.MLog
import com.drarezo.start.fragment.LanguageFragment
import com.drarezo.util.NetworkUtils
import com.drarezo.util.ScreenUtils
import com.drarezo.util.SizeUtils
import com.drarezo.util.ViewUtils
import com.zendetro.izijin.R
import common.web.hooks.UrlLoadHook
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

@SuppressLint("ValidFragment")
class CareDialogFragment : AppCompatDialogFragment() {

    companion object {
        /**
         * Key under which newInstance stores the URL and initWebView reads it back.
         */
        const val KEY_URL: String = "url"

        @JvmStatic
        fun newInstance(url: String): CareDialogFragment {
            // The URL travels in the arguments bundle rather than a constructor, so it comes back
            // when the fragment is recreated.
            val fragment = CareDialogFragment()
            val bundle = Bundle()
            bundle.putString(KEY_URL, url)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("MissingPermission", "SetJavaScriptEnabled")
    private fun initWebView(wv: WebView) {
        // The WebView gets 55% of the screen height, truncated by toInt: a 2000px screen gives
        // 1100px.
        var height = ScreenUtils.getScreenHeight(wv.context) * 0.55
        var params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height.toInt())
        wv.layoutParams = params
        val ws = wv.settings
        ws.javaScriptEnabled = true // 让WebView支持Javascript
        ws.useWideViewPort = true
        ws.loadWithOverviewMode = true
        ws.setSupportZoom(true)
        ws.builtInZoomControls = true
        ws.displayZoomControls = false
        // This cache mode is only provisional; the connectivity check below always overwrites it.
        ws.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //允许缓存
        ws.setAllowFileAccess(true) // 允许访问文件
        ws.javaScriptCanOpenWindowsAutomatically = true
        ws.loadsImagesAutomatically = true // 支持自动加载图片
        ws.defaultTextEncodingName = "utf-8"//设置编码格式
        // When online, LOAD_DEFAULT lets cache-control headers decide. When offline, cached copies
        // are preferred and the network is used only if nothing is cached.
        if (NetworkUtils.isConnected(wv.context))
            ws.cacheMode = WebSettings.LOAD_DEFAULT //根据cache-control决定是否从网络上取数据
        else
            ws.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK //没网络，优先加载缓存

        ws.domStorageEnabled = true //设置DOM storage API 功能是否开启
        ws.databaseEnabled = true   //设置database API 功能是否开启
        ws.setAppCacheEnabled(true) //启用html 5的Application Cache
        val cacheDir = wv.context.filesDir.absolutePath + "CareCacheDir"
        ws.setAppCachePath(cacheDir) //设置appcache 路径

        wv.webChromeClient = ProgressTitleChromeClient()
        wv.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                MLog.d("onPageFinished $url")
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // A null favicon is replaced by the launcher icon before it is passed to the
                // superclass.
                var bitmap = favicon
                if (favicon == null) {
                    bitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.ic_launcher)
                }
                super.onPageStarted(view, url, bitmap)
                MLog.d("onPageStarted $url")
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                // Cancelling means any page with a certificate error is not loaded.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning the superclass result leaves the WebView to load every link itself.
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                // This runs for each resource request, on a WebView background thread, so cookies
                // for that URL are synced before the default loading continues.
                CookieHepler.Companion.syncCookie(url, cookieHepler)
                return super.shouldInterceptRequest(view, url)
            }
        }
        val args: Bundle? = arguments
        if (args != null) {
            // A missing key falls back to the empty string, which passes the check below
            // unchanged.
            val url: String? = args.getString(KEY_URL, "")
            if (url != null) {
                //没有协议头时补上 http://
                wv.loadUrl(if (!TextUtils.isEmpty(url) && !url.contains("http") && !url.contains("https")
                        && !url.contains("ftp") && !url.startsWith("file://")) "http://$url" else url)
                // This fires as soon as loading is requested, not when the page finishes, because
                // loadUrl returns immediately.
                UrlLoadHook.Companion.onUrlLoaded()
            }
        }
    }

    /**
     * This is assigned in onCreate.
     */
    var cookieHepler: CookieHepler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(AppCompatDialogFragment.STYLE_NO_TITLE, 0)
        val cookieHepler = CookieHepler.Companion.create(context).bindLifecycle(lifecycle)
        this.cookieHepler = cookieHepler
    }

    override fun onResume() {
        // The attributes are written back to the window so that the width change takes effect. By
        // onResume the dialog window exists.
        dialog?.window?.let { window ->
            window.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = this
            }
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        super.onResume()
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Touches outside do not close the dialog; the close button or the back key must be
            // used.
            setCanceledOnTouchOutside(false)

            val view = View.inflate(this@CareDialogFragment.context, R.layout.care_dialog, null)
            setContentView(view)

            val wv = view.findViewById<WebView>(com.branoro.wrap.R.id.webview)
            initWebView(wv)

            var screenWidth = ScreenUtils.getScreenWidth(view.context).toDouble()

            // A quarter of the screen width is split between the two sides: with 1080px, each side
            // gets 135px and the content keeps 810px.
            val padding = ((screenWidth - screenWidth * 0.75) / 2).toInt()
            view.setPadding(padding, 0, padding, 0)

            val exitButton = view.findViewById<View>(R.id.close) as ImageButton
            // The close button's touch area grows by 20dp on every side.
            val urrDeviation = SizeUtils.dp2px(requireContext(), 20f)
            ViewUtils.expandTouchDelegate(exitButton, urrDeviation, urrDeviation, urrDeviation, urrDeviation)
            // throttleFirst drops further taps for one second after the first, so quick repeated
            // taps call dismiss only once.
            RxView.clicks(exitButton).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    this@CareDialogFragment.dismiss()
                }
                .subscribe()
        }
    }

    fun show(activity: FragmentActivity) {
        // The fragment is shown under the LanguageFragment class name as its tag.
        show(activity.supportFragmentManager, LanguageFragment::class.java.name)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
