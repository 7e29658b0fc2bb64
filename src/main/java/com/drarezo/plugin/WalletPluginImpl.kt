package com.drarezo.plugin

import androidx.annotation.UiThread
import androidx.fragment.app.FragmentManager
import com.branoro.commonui.type.From
import com.branoro.commonui.util.WebHelper
import com.branoro.type.PayChannelType
import com.branoro.web.WebAidlManger
import org.json.JSONObject

/**
 * The pages' e-card payment (the wallet plugin's payEcard and payResult), a headless fragment of the
 * page's screen: payEcard opens the wallet's e-card pay page (the wallet binder's address, the bill
 * appended) with the pay channel set to Ecard and keeps the page's callback; the pay page ends with
 * payResult (its own screen's plugin), which answers that callback. Without the wallet's binder the
 * page is told so.
 */
class WalletPluginImpl : PluginFragment() {
    companion object {
        const val TAG = "WalletPluginImpl"

        /** The page waiting for its e-card payment (the pay page runs in a screen of its own). */
        private var pending: PluginCallback? = null

        @UiThread
        @JvmStatic
        fun obtain(manager: FragmentManager): WalletPluginImpl {
            var fragment = manager.findFragmentByTag(TAG)
            if (fragment == null) {
                fragment = WalletPluginImpl()
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
            }
            return fragment as WalletPluginImpl
        }
    }

    fun payEcard(billId: Long, callback: PluginCallback) {
        post {
            val wallet = WebAidlManger.getInterface().iWallet
            val url = wallet?.payEcardUrl
            if (url.isNullOrEmpty()) {
                callback.error("wallet is not available")
                return@post
            }
            wallet.setPayChannel(PayChannelType.Ecard)
            pending = callback
            WebHelper.intent(requireContext()).url(url + billId).from(From.WEB).mideaPay(true).startDirectly(requireActivity())
        }
    }

    /** The pay page's result (JSON) for the page that asked for the payment. */
    fun payResult(result: String?, success: Boolean) {
        val callback = pending ?: return
        pending = null
        if (success) {
            callback.success(runCatching { JSONObject(result ?: "") }.getOrElse { result })
        } else {
            callback.error(result)
        }
    }
}
