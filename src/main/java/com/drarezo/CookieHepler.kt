package com.drarezo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.drarezo.log.MLog
import com.drarezo.muc.api.MucSdk
import com.branoro.web.WebAidlManger
import java.net.URL
import java.util.HashSet
import kotlin.jvm.JvmStatic
import org.apache.cordova.ICordovaCookieManager

@Deprecated(message = "弃用")
class CookieHepler private constructor(context: Context?) : LifecycleObserver {
    /**
     * When null, syncCookies falls back to the platform CookieManager; unregisterTokenReceiver
     * clears it.
     */
    private var cookieManager: ICordovaCookieManager? = null
    /**
     * Origins already synced, so addUrl writes cookies only once per origin and the receiver knows
     * which origins to refresh.
     */
    private val cookieHosts: HashSet<String> = HashSet()
    var context: Context? = null
    private var receiver: BroadcastReceiver? = null
    private fun getHttpHost(urlString: String): String? {
        var httpHost: String? = null
        try {
            if (!TextUtils.isEmpty(urlString)) {
                val url = URL(urlString)
                if (!TextUtils.isEmpty(url.host) && url.host.contains(".")) {
                    httpHost = url.protocol + "://" + url.host
                    if (url.port > -1) {
                        httpHost += ":" + url.port
                    }
                    MLog.d("httpHost: $httpHost")
                }
            }
        } catch (e: Exception) {
            MLog.e(e)
        }
        return httpHost
    }

    /**
     * Does nothing when context is null, leaving receiver null so nothing is unregistered later.
     */
    private fun registerTokenReceiver() {
        context?.run {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    try {
                        if (TextUtils.equals(intent.action, TokenHelper.TOKEN_UPDATE_ACTION)) {
                            cookieHosts.forEach { host ->
                                syncCookies(host)
                            }
                        }
                    } catch (e: Exception) {
                        MLog.e(e)
                    }
                }
            }
            registerReceiver(receiver, IntentFilter(TokenHelper.TOKEN_UPDATE_ACTION))
        }
    }

    private fun unregisterTokenReceiver() {
        context?.run {
            receiver?.let {
                unregisterReceiver(it)
            }
        }
        // Later syncs, including broadcast-driven ones, then use the platform CookieManager.
        cookieManager = null
    }


    private fun addUrl(url: String) {
        val httpHost = getHttpHost(url)
        // Null origins and repeats are skipped; later token changes reach known origins only
        // through the broadcast receiver.
        if (httpHost != null && !cookieHosts.contains(httpHost)) {
            cookieHosts.add(httpHost)
            syncCookies(httpHost)
        }
    }

    /**
     * Needed for onDestroy to run; without it the receiver stays registered.
     */
    fun bindLifecycle(lifecycle: Lifecycle): CookieHepler = also {
        lifecycle.addObserver(it)
    }

    fun setCookieManager(cookieManager: ICordovaCookieManager?): CookieHepler = also {
        it.cookieManager = cookieManager
    }

    /**
     * The argument is an origin string from getHttpHost, not a full URL. Each of the three cookies
     * lasts 3600 seconds and covers the whole path.
     */
    fun syncCookies(url: String?) {
        cookieManager?.run {
            try {
                try {
                    // A failure reading tokens is logged, but the finally block still flushes.
                    WebAidlManger.getInterface().let {
                        val iApplication = it.iApplication
                        val extraToken = iApplication.extraToken
                        setCookie(url, "token=${iApplication.accessToken};Path=/;Max-Age=3600;")
                        setCookie(url, "extraToken=$extraToken;Path=/;Max-Age=3600;")
                        setCookie(url, "SIAMTGT=$extraToken;Path=/;Max-Age=3600;")
                    }
                } catch (e: Exception) {
                    MLog.e(e)
                }
            } finally {
                flush()
            }
        } ?: {
            val extraToken = MucSdk.getInstance().idmToken()
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setCookie(url, "token=${MucSdk.accessToken()};Path=/;Max-Age=3600;")
                setCookie(url, "extraToken=$extraToken;Path=/;Max-Age=3600;")
                setCookie(url, "SIAMTGT=$extraToken;Path=/;Max-Age=3600;")
            }.let {
                // API 21 and later flush through CookieManager; older devices use
                // CookieSyncManager.sync.
                if (Build.VERSION.SDK_INT >= 21) {
                    CookieManager.getInstance().flush()
                } else {
                    CookieSyncManager.getInstance().sync()
                }
            }
        }()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        unregisterTokenReceiver()
    }

    /**
     * Runs after the property initializers, so cookieHosts exists before the receiver can fire.
     */
    init {
        this.context = context
        registerTokenReceiver()
    }

    companion object {
        /**
         * 创建实例
         */
        @JvmStatic
        fun create(context: Context?): CookieHepler {
            return CookieHepler(context)
        }

        /**
         * 更新cookies
         */
        @JvmStatic
        fun syncCookie(urlString: String?, helper: CookieHepler?) {
            // A null URL or helper is silently ignored.
            if (urlString != null && helper != null) {
                helper.addUrl(urlString)
            }
        }

    }
}
