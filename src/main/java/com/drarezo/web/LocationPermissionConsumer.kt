/*
 * Answers the page's geolocation callback with the permission result and asks WebView to retain
 * it.
 */
package com.drarezo.web

import io.reactivex.functions.Consumer

class LocationPermissionConsumer(private val request: LocationPermissionRequest) : Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        request.callback.invoke(request.origin, aBoolean, true)
    }
}
