package com.drarezo.weex

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drarezo.base.BaseActivity
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.common.WXRenderStrategy
import com.taobao.weex.IWXRenderListener
import eventbus.index.WebPage

/**
 * A Weex page in the screen that hands it its life (ModuleProxyActivity): renders the bundle at the
 * screen's url (extras pageName, url) into its view and shows the view Weex makes, as WeexActivity does.
 */
class WeexDelegate private constructor(activity: BaseActivity<*>) : WebPage(activity), IWXRenderListener {
    private val instance = WXSDKInstance(activity)
    private var container: ViewGroup? = null

    override fun loadUrl(url: String) {
        instance.R1(activity.intent.getStringExtra(EXTRA_PAGE_NAME), url, HashMap(), null, WXRenderStrategy.APPEND_ASYNC)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        instance.w1(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = FrameLayout(activity)
        this.container = view
        activity.intent.getStringExtra(EXTRA_URL)?.let { loadUrl(it) }
        return view
    }

    override fun onViewCreated(instance: WXSDKInstance, view: View) {
        container?.removeAllViews()
        container?.addView(view)
    }

    override fun onRenderSuccess(instance: WXSDKInstance, width: Int, height: Int) {}
    override fun onRefreshSuccess(instance: WXSDKInstance, width: Int, height: Int) {}
    override fun onException(instance: WXSDKInstance, errCode: String, msg: String) {}
    override fun onConfigurationChanged(newConfig: Configuration?) {}
    override fun onPostCreate(savedInstanceState: Bundle?) {}
    override fun onStart() = instance.onActivityStart()
    override fun onResume() = instance.onActivityResume()
    override fun onPause() = instance.onActivityPause()
    override fun onStop() = instance.onActivityStop()
    override fun onDestroy() = instance.onActivityDestroy()

    companion object {
        @JvmStatic
        fun create(activity: BaseActivity<*>): WebPage = WeexDelegate(activity)
    }
}
