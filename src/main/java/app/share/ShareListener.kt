/*
 * Callbacks a share panel's host can handle; every method has an empty default body, so an
 * implementer overrides only the ones it needs.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.share

import android.content.Intent

interface ShareListener {

    @JvmDefault
    fun onShareIntent(intent: Intent) {
    }

    @JvmDefault
    fun onAddToDesktop() {
    }

    @JvmDefault
    fun onMinimize(minimized: Boolean) {
    }

    @JvmDefault
    fun onReload() {
    }

    @JvmDefault
    fun onShowAbout() {
    }

}
