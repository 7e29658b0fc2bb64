package com.drarezo.plugin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.annotation.UiThread
import androidx.fragment.app.FragmentManager
import org.json.JSONObject

/**
 * The pages' network plugin, a headless fragment of the page's screen: tells whether the device is
 * online and on which network (wifi, mobile or none), and tells the page's listeners of each
 * change until they are removed.
 */
class NetworkPluginImpl : PluginFragment() {
    companion object {
        const val TAG = "NetworkPluginImpl"

        @UiThread
        @JvmStatic
        fun get(manager: FragmentManager): NetworkPluginImpl {
            var fragment = manager.findFragmentByTag(TAG)
            if (fragment == null) {
                fragment = NetworkPluginImpl()
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
            }
            return fragment as NetworkPluginImpl
        }

        @Suppress("DEPRECATION")
        fun networkInfo(context: Context): JSONObject {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            val connected = info != null && info.isConnected
            val type = when {
                !connected -> "none"
                info!!.type == ConnectivityManager.TYPE_WIFI -> "wifi"
                else -> "mobile"
            }
            return JSONObject().put("isConnected", connected).put("networkType", type)
        }
    }

    private val listeners = ArrayList<PluginCallback>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val info = networkInfo(context)
            listeners.forEach { it.successAndKeepAlive(info) }
        }
    }

    fun getNetworkInfo(pluginCallback: PluginCallback) {
        post { pluginCallback.success(networkInfo(requireContext())) }
    }

    @Suppress("DEPRECATION")
    fun registerNetworkChangeListener(pluginCallback: PluginCallback) {
        post {
            if (listeners.isEmpty()) {
                requireContext().registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            }
            listeners.add(pluginCallback)
        }
    }

    /** Removes the page's listeners. */
    fun unregisterNetworkChangeListener(pluginCallback: PluginCallback) {
        post {
            if (listeners.isNotEmpty()) {
                listeners.clear()
                requireContext().unregisterReceiver(receiver)
            }
            pluginCallback.success()
        }
    }

    override fun onDestroy() {
        if (listeners.isNotEmpty()) {
            listeners.clear()
            context?.unregisterReceiver(receiver)
        }
        super.onDestroy()
    }
}
