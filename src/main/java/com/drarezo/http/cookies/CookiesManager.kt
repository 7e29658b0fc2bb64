/*
 * Connects java.net cookie handling and OkHttp's CookieJar to one shared CookieCache, and copies
 * every cookie it saves into the Android WebView cookie manager. The single instance is created
 * lazily under a lock. Creating it installs it as the process-wide default handler and turns on
 * WebView cookies. put parses Set-Cookie headers into OkHttp cookies and hands them to
 * saveFromResponse, while get and loadForRequest both read from the same cache.
 */
package com.drarezo.http.cookies

import app.core.http.cookie.CookieCache
import kotlin.LazyThreadSafetyMode
import java.net.CookieManager
import java.net.CookieStore
import java.net.URI
import java.util.Collections
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookiesManager private constructor() : CookieManager(), CookieJar {

    private val cookieStore: CookieCache = CookieCache()

    private var webCookieManager: android.webkit.CookieManager = android.webkit.CookieManager.getInstance()

    companion object {
        val instance: CookiesManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CookiesManager()
        }
    }

    init {
        // Registering as the default CookieHandler makes java.net connections such as
        // HttpURLConnection call put and get on this object.
        setDefault(this)
        webCookieManager.setAcceptCookie(true)
    }

    override fun put(uri: URI?, responseHeaders: MutableMap<String, MutableList<String>>?) {
        uri?.run {
            val url = HttpUrl.parse(uri.toString())
            val cookies = mutableListOf<Cookie>()
            url?.run {
                responseHeaders?.forEach { (k, v) ->
                    if (k.contains("Set-Cookie")) {
                        v.forEach {
                            // The cookie is parsed in the context of the response URL, and
                            // Cookie.parse returns null for values it rejects, so those values are
                            // dropped.
                            val cookie = Cookie.parse(this, it)
                            cookie?.let { cookies.add(it) }
                        }
                    }
                }
                // This runs even when no cookie was found, and saveFromResponse ignores an empty
                // list.
                saveFromResponse(this, cookies)
            }
        }
    }

    override fun get(uri: URI?, requestHeaders: MutableMap<String, MutableList<String>>?): MutableMap<String, MutableList<String>> {
        if (uri == null || requestHeaders == null) {
            throw IllegalArgumentException("Argument is null")
        }
        // HttpUrl.parse returns null for URIs that are not http or https, and those are rejected
        // with the same exception.
        val httpUrl = HttpUrl.parse(uri.toString()) ?: throw IllegalArgumentException("Argument is null")
        
        val cookieMap = mutableMapOf<String, MutableList<String>>()
        val cookies = cookieStore.get(httpUrl)
        // When nothing matches, an empty map is returned, so the request gets no Cookie header.
        if (cookies.isEmpty()) {
            return cookieMap
        }
        val result = mutableListOf<String>()
        cookies.forEach {
            result.add(it.toString())
        }
        cookieMap["Cookie"] = result
        return Collections.unmodifiableMap(cookieMap)
    }

    override fun saveFromResponse(url: HttpUrl, cookies: MutableList<Cookie>) {
        if (!cookies.isNullOrEmpty()) {
            cookies.forEach {
                cookieStore.add(url, it)
                // The WebView copy is stored under the full request URL, so WebViews loading that
                // site see the same cookies as OkHttp.
                webCookieManager.setCookie(url.toString(), it.toString())
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): MutableList<okhttp3.Cookie> {
        return cookieStore.get(url)
    }

    override fun getCookieStore(): CookieStore {
        // No CookieStore is exposed, so callers must read and write cookies through put, get, or
        // the CookieJar methods.
        throw UnsupportedOperationException()
    }

}
