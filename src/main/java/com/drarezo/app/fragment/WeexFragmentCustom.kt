/*
 * Hosts a Weex page whose JS bundle path is derived from the page name passed in the fragment
 * arguments, and renders it into a container layout. onCreate resolves the bundle path and the
 * stored module record. fetchData either renders at once or first requests a module update whose
 * completion triggers the render. onViewCreated then swaps the rendered view into the layout. The
 * fragment lifecycle callbacks are forwarded to the Weex instance, and onDestroy unregisters any
 * pending update listener.
 */
package com.drarezo.app.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.drarezo.log.MLog
import com.branoro.fragment.McLazyFragment
import com.branoro.map.sdk.bean.ModuleBean
import com.branoro.map.sdk.core.ModuleUpdateListener
import com.branoro.map.sdk.database.dao.ModuleDao
import com.branoro.map.sdk.model.ModuleInfo
import com.branoro.web.WebAidlManger
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.common.WXRenderStrategy

import download.manager.DownloadManager2

import com.taobao.weex.IWXRenderListener

import java.util.HashMap

class WeexFragmentCustom : McLazyFragment(), IWXRenderListener {

    /**
     * Argument key written by newInstance and read back by onCreate.
     */
    private val PAGE_NAME = "pageName"

    private var mWXSDKInstance: WXSDKInstance? = null
    private var mBundleUrl: String? = null
    private var mPageName: String? = null
    private var mModuleUpdateListener: ModuleUpdateListener? = null
    private var moduleInfo: ModuleInfo? = null


    /**
     * Builds a separate fragment whose arguments carry the page name for its onCreate to read.
     */
    fun newInstance(pageName: String?): WeexFragmentCustom? {
        val fragment = WeexFragmentCustom()
        val bundle = Bundle()
        bundle.putString(PAGE_NAME, pageName)
        fragment.arguments = bundle
        return fragment

    }

    /**
     * Without arguments, mPageName and mBundleUrl stay null, so the module lookup uses a null
     * identifier and renderPageByURL skips rendering.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            mPageName = bundle.getString(PAGE_NAME)
            // Resolves the page's index.js path through the module interface.
            mBundleUrl = WebAidlManger.getInterface().iModule.getSDFile2(mPageName, "/index.js")
        }
        mWXSDKInstance = WXSDKInstance(activity)
        mWXSDKInstance?.w1(this)

        // Stays null when the fragment has no activity yet, which later makes fetchData return
        // without rendering or updating.
        moduleInfo = activity?.let {
            ModuleDao.getInstance(it).queryForIdentifier(mPageName)
        }

    }

    /**
     * A null or empty bundle URL skips the render.
     */
    private fun renderPageByURL() {
        val options: MutableMap<String, Any?> = HashMap()
        options["bundleUrl"] = mBundleUrl
        if (!TextUtils.isEmpty(mBundleUrl))
            mWXSDKInstance!!.R1(mPageName, mBundleUrl, options, null, WXRenderStrategy.APPEND_ASYNC)
    }

    override fun onException(instance: WXSDKInstance?, errCode: String?, msg: String?) {
    }

    override fun onRefreshSuccess(instance: WXSDKInstance?, width: Int, height: Int) {
    }

    override fun onRenderSuccess(instance: WXSDKInstance?, width: Int, height: Int) {
    }


    /**
     * Clears the container before adding the rendered view, so a second render replaces the old
     * view instead of stacking on it.
     */
    override fun onViewCreated(instance: WXSDKInstance?, view: View?) {
        requireView().findViewById<RelativeLayout>(com.branoro.connect.R.id.container).removeAllViews()
        requireView().findViewById<RelativeLayout>(com.branoro.connect.R.id.container).addView(view)

    }

    /**
     * Unregisters the update listener so a late completion cannot call renderPageByURL after
     * destruction, then destroys the Weex instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        mModuleUpdateListener?.unregister()
        mModuleUpdateListener = null
        mWXSDKInstance?.onActivityDestroy()
    }

    override fun onPause() {
        super.onPause()
        mWXSDKInstance?.onActivityPause()
    }

    override fun onResume() {
        super.onResume()
        mWXSDKInstance?.onActivityResume()
    }

    override fun onStart() {
        super.onStart()
        mWXSDKInstance?.onActivityStart()
    }

    override fun onStop() {
        super.onStop()
        mWXSDKInstance?.onActivityStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Uses the fragment's own layoutInflater, not the parameter; the inflated layout must contain
     * the container that onViewCreated fills.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(com.zendetro.izijin.R.layout.p_app_fragment_weex, container, false)
    }

    /**
     * Example: an existing module whose isUpdatable is false renders right away; any other module
     * goes through the update path below.
     */
    override fun fetchData() {
        if (ModuleBean.getInstance(activity).isExits(moduleInfo) && !moduleInfo?.isUpdatable!!) {
            renderPageByURL()
            return
        }

        // Unregistering before reassigning keeps at most one listener from this fragment
        // registered.
        mModuleUpdateListener?.unregister()
        // Without a stored module record nothing is updated or rendered.
        val info = moduleInfo ?: return
        mModuleUpdateListener = object : ModuleUpdateListener(info) {
            override fun onComplete(moduleInfo: ModuleInfo) {
               renderPageByURL()
            }

            override fun onFailed(moduleInfo: ModuleInfo, throwable: Throwable?) {
                MLog.e(throwable?.run { printStackTrace() })
            }

            override fun onWaiting(moduleInfo: ModuleInfo) {
                MLog.e("onWaiting")
            }

            override fun onProcess(moduleInfo: ModuleInfo, i: Int) {

            }

            override fun onInstall(moduleInfo: ModuleInfo) {
            }
        }

        DownloadManager2.init(requireContext(), false)
        // When the module is busy, no update is requested from here.
        if (moduleInfo == null || !moduleInfo!!.isBusy) {
            ModuleBean.getInstance(activity).update(moduleInfo, mModuleUpdateListener)
        }

    }

}
