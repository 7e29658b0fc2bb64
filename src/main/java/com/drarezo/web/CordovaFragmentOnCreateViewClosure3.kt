/*
 * Routes the Cordova WebView's navigation and page-load callbacks through CordovaFragment before
 * deferring to SystemWebViewClient. Each hook except the SSL one first calls fragment.setCookies
 * with the URL in play. Navigation is offered first to fragment.wxPay, then to
 * fragment.overrideUrlLoading, and either returning true stops the WebView from loading it. Page
 * start and finish are posted as ModuleWebLoadEvent on the default RxBus. The page title reaches
 * the fragment's cordovaListener two seconds after a page finishes, if the activity is still
 * alive.
 */
package com.drarezo.web

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Handler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.drarezo.util.RxBus
import com.branoro.web.ModuleWebLoadEvent

import org.apache.cordova.engine.SystemWebViewClient
import org.apache.cordova.engine.SystemWebViewEngine

class CordovaFragmentOnCreateViewClosure3 internal constructor(private val fragment: CordovaFragment, engine: SystemWebViewEngine) : SystemWebViewClient(engine) {

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // WebResourceRequest only exists from API 21, so below that the cookie step is skipped.
        if (Build.VERSION.SDK_INT >= 21) {
            val url = request?.getUrl()?.toString()
            fragment.setCookies(url)
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        fragment.setCookies(url)
        //拦截微信支付
        if (fragment.wxPay(url))
            return true
        // A null URL is checked as an empty string; if neither hook claims it, the default loads
        // fragment.fillInUrl(url) instead of the raw URL.
        if (fragment.overrideUrlLoading(url ?: ""))
            return true
        return super.shouldOverrideUrlLoading(view, fragment.fillInUrl(url))
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (Build.VERSION.SDK_INT >= 21) {
            val url = request?.getUrl().toString()
            fragment.setCookies(url)
            return if (fragment.wxPay(url) || fragment.overrideUrlLoading(url))
                true
            else super.shouldOverrideUrlLoading(view, request)
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        fragment.setCookies(url)
        super.onPageStarted(view, url, favicon)
        RxBus.getDefault().post(ModuleWebLoadEvent(ModuleWebLoadEvent.ACTION.PAGE_START))
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.setCookies(url)
        super.onPageFinished(view, url)
        val handler = Handler()
        handler.postDelayed(Runnable {
            val activity = fragment.getActivity()
            if (activity != null && !activity.isFinishing()) {
                fragment.cordovaListener?.onReceivedTitle(view?.getTitle())
            }
        }, 2000)

        RxBus.getDefault().post(ModuleWebLoadEvent(ModuleWebLoadEvent.ACTION.PAGE_FINISH))
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Every SSL error cancels the load, so such a page never loads.
        handler?.cancel()
    }
}
