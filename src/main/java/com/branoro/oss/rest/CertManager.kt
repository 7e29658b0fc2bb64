/*
 * Caches a certification string from the server and fetches it again when it is missing or more
 * than an hour old. reset is synchronized, so refreshes run one at a time.
 */
package com.branoro.oss.rest

import java.io.IOException

object CertManager {

    private var lastCert: String? = null
    private var lastCertAt: Long = -1

    @Throws(IOException::class)
    fun get(): String {
        reset(false)
        return lastCert!!
    }

    fun needReset(): Boolean {
        // 60 * 60 * 1000 ms is one hour, so a cert fetched at t=0 is refetched on the first call
        // after t=3,600,000.
        return lastCert == null || System.currentTimeMillis() - lastCertAt > 60 * 60 * 1000
    }

    @Synchronized
    @Throws(IOException::class)
    fun reset(hard: Boolean = false) {
        if (!hard && !needReset()) {
            return
        }
        val now = System.currentTimeMillis()
        val result = RestClient.instance.restApi.certification(
            RestApi.CertRequest()
        ).execute().body()
        if (result?.data?.certification == null) {
            throw RuntimeException("return cert is null")
        } else {
            lastCert = result.data.certification
            lastCertAt = now
        }
    }
}
