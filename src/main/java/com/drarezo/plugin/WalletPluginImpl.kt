package com.drarezo.plugin

import android.app.Activity
import android.content.Intent
import androidx.annotation.UiThread
import androidx.fragment.app.FragmentManager
import com.branoro.commonui.type.From
import com.branoro.commonui.util.WebHelper
import com.branoro.type.PayChannelType
import com.branoro.web.WebAidlManger
import com.branoro.web.plugin.MideaWalletPlugin
import org.json.JSONObject

/**
 * The pages' e-card payment (the wallet plugin's payEcard and payResult), a headless fragment of the
 * page's screen: payEcard opens the wallet's e-card pay page (the wallet binder's address, the bill
 * appended) with the pay channel set to Ecard and keeps the page's callback; the pay page ends with
 * payResult (its own screen's plugin), which answers that callback. Without the wallet's binder the
 * page is told so. openH5Wallet opens the H5 wallet's page (as the wallet plugin's openH5Wallet does) for
 * a result: the page's h5WalletResult ends it with its answer for the page that asked.
 */
class WalletPluginImpl : PluginFragment() {
    companion object {
        const val TAG = "WalletPluginImpl"
        private const val REQUEST_H5_WALLET = 0x5748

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

    /** The page waiting for the H5 wallet's answer. */
    private var h5Pending: PluginCallback? = null

    fun openH5Wallet(params: JSONObject, callback: PluginCallback) {
        post {
            h5Pending = callback
            val intent = WebHelper.intent(requireContext()).h5WalletInfo(MideaWalletPlugin.h5WalletInfo(params)).from(From.WEB_WALLET).get()
            startActivityForResult(intent, REQUEST_H5_WALLET)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_H5_WALLET) return
        val callback = h5Pending ?: return
        h5Pending = null
        val result = data?.getStringExtra("result")
        if (resultCode == Activity.RESULT_OK && result != null) {
            callback.success(JSONObject(result))
        } else {
            callback.error(result)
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
