package com.drarezo.dev.uikit.activity.weex

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.branoro.activity.McBaseActivity
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.common.WXRenderStrategy
import com.taobao.weex.IWXRenderListener
import lib.weex.config.WeexSettings

/**
 * A developer's Weex page: once the page has its container, the bundle (the screen's address, else the one set in
 * WeexSettings in dynamic mode) is rendered into it; the instance follows the screen's life.
 */
abstract class AbsWeexActivity : McBaseActivity(), IWXRenderListener {
    var instance: WXSDKInstance? = null
    private var container: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = WXSDKInstance(this).also { it.registerRenderListener(this) }
    }

    fun setContainer(container: ViewGroup) {
        this.container = container
        val url = intent.data?.toString() ?: if (WeexSettings.dynamicMode) WeexSettings.bundleUrl else null
        if (url != null) {
            preRenderPage()
            instance?.renderByUrl(javaClass.simpleName, url, HashMap(), null, WXRenderStrategy.APPEND_ASYNC)
        }
    }

    open fun preRenderPage() {
    }

    override fun onViewCreated(instance: WXSDKInstance, view: View) {
        container?.removeAllViews()
        container?.addView(view)
    }

    override fun onRenderSuccess(instance: WXSDKInstance, width: Int, height: Int) {
    }

    override fun onRefreshSuccess(instance: WXSDKInstance, width: Int, height: Int) {
    }

    override fun onException(instance: WXSDKInstance, errCode: String, msg: String) {
    }

    override fun onResume() {
        super.onResume()
        instance?.onActivityResume()
    }

    override fun onPause() {
        super.onPause()
        instance?.onActivityPause()
    }

    override fun onDestroy() {
        instance?.onActivityDestroy()
        super.onDestroy()
    }
}
