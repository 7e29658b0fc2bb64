/*
 * Hosts a Weex-rendered card whose script lives under the app's external files directory, and ties
 * the Weex instance to the host's lifecycle. onViewCreated creates the instance if there is none.
 * It then either renders the local index.js at once or asks ModuleBean to update the module. When
 * a RefreshModuleProgressEvent with state 3 arrives for this identifier, rendering is tried again.
 * onBind swaps in a new module only when identifier, build number or name differ, and tears the
 * instance down through onDestroy so the next onViewCreated starts fresh. Refresh and visibility
 * changes reach the script as global events.
 */
package com.drarezo.app.card

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import base.activity.LifecycleHost
import com.drarezo.log.MLog
import com.branoro.map.sdk.bean.ModuleBean
import com.branoro.map.sdk.event.RefreshModuleProgressEvent
import com.branoro.map.sdk.model.ModuleInfo
import com.taobao.weex.IWXRenderListener
import com.taobao.weex.RenderContainer
import com.taobao.weex.WXSDKInstance
import com.taobao.weex.common.WXRenderStrategy
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeexCardView(provider: LifecycleHost, module: ModuleInfo) : AbsCardView(provider, module), LifecycleObserver {
    private var mWXSDKInstance: WXSDKInstance? = null
    /**
     * Set when a render was attempted but the script file was missing, so hasRendered reports true
     * without a Weex view; onDestroy clears it.
     */
    private var tryRenderButFailed = false

    init {
        provider.lifecycle.addObserver(this)
        // onViewCreated registers again if needed, because onDestroy unregisters and the same
        // object is reused after onBind.
        EventBus.getDefault().register(this)
    }

    override fun visible(): Boolean {
        return true
    }

    fun path(): String {
        // For identifier "abc" this yields <external files dir>/www/abc/card/index.js; the !!
        // throws if getExternalFilesDir returns null.
        return provider.context.getExternalFilesDir(null)!!.path + "/www/" + identifier() + "/card/index.js"
    }

    fun hasRendered(): Boolean {
        // Elvis binds tighter than ||, so this is true once the instance reports mEnd or a render
        // attempt found no file.
        return mWXSDKInstance?.mEnd ?: false || tryRenderButFailed
    }

    override fun onViewCreated() {
        MLog.i("onViewCreated " + module.identifier + " isBusy:" + module.isBusy + " state:" + module.state)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (mWXSDKInstance == null) {
            mWXSDKInstance = WXSDKInstance(provider.context)
            mWXSDKInstance?.onActivityCreate()
            mWXSDKInstance?.registerRenderListener(object : IWXRenderListener {
                override fun onViewCreated(instance: WXSDKInstance?, view: View?) {
                    MLog.i("weex onViewCreated : width:" + view?.width + ",height:" + view?.height)
                    // Removes any RenderContainer child before the new Weex view is added.
                    for (index in 0..container!!.childCount) {
                        val child = container!!.getChildAt(index)
                        if (child is RenderContainer) {
                            container!!.removeView(child)
                        }
                    }
                    addView(view)
                    emptyLayout?.visibility = View.GONE
                }

                override fun onException(instance: WXSDKInstance?, errCode: String?, msg: String?) {
                    MLog.d("weex-->error:$msg")
                }

                override fun onRefreshSuccess(instance: WXSDKInstance?, width: Int, height: Int) {
                    MLog.i("weex onRefreshSuccess : width:$width,height:$height")
                }

                override fun onRenderSuccess(instance: WXSDKInstance?, width: Int, height: Int) {
                    MLog.i("weex onRenderSuccess : width:$width,height:$height")
                }
            })

        }
        emptyLayout?.setState(6)
        // Renders directly only when the script exists, ModuleBean knows the module and no update
        // is pending; otherwise rendering waits for the progress event that follows an update.
        if (File(path()).exists() && ModuleBean.getInstance(provider.context).isExits(module) && !module.isUpdatable) {
            renderWeex()
        } else {
            val storedModule = ModuleBean.getInstance(provider.context).getModuleByIdentifier(module.identifier)
            // Does not start another update while the stored copy is already busy.
            if (storedModule == null || !storedModule.isBusy) {
                ModuleBean.getInstance(provider.context).update(module)
            }
        }

    }

    private fun renderWeex() {
        if (File(path()).exists()) {
            mWXSDKInstance?.renderByUrl(identifier(), "file://" + path(), null, null, WXRenderStrategy.APPEND_ASYNC)
        } else {
            showNoContent()
        }
    }

    private fun showNoContent() {
        emptyLayout?.setState(0)
        emptyLayout?.visibility = View.VISIBLE
        tryRenderButFailed = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mWXSDKInstance?.onActivityResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mWXSDKInstance?.onActivityPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        mWXSDKInstance?.onActivityStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        // The listener is cleared and the instance nulled so a later onViewCreated builds a new
        // one; resetting the flag lets hasRendered start over.
        mWXSDKInstance?.registerRenderListener(null)
        mWXSDKInstance?.destroy()
        mWXSDKInstance = null
        tryRenderButFailed = false
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun seq(): Int {
        return module.cardSeq
    }

    override fun getView(): View? {
        return container
    }

    override fun onBind(data: ArrayList<ModuleInfo>) {
        // Empty data counts as different but changes nothing here, so the current module is kept.
        if (!areItemsTheSame(data)) {
            if (data.isNotEmpty()) {
                onDestroy()
                this.module = data[0]
            }
        }
    }

    override fun onRefresh() {
        MLog.i("onRefresh " + module.identifier)
        mWXSDKInstance?.fireGlobalEventCallback("mcCardRefreshEvent", null)
    }

    override fun areItemsTheSame(data: ArrayList<ModuleInfo>): Boolean {
        return if (data.isEmpty()) {
            false
        } else {
            module.identifier == data[0].identifier &&
                    module.buildNo == data[0].buildNo &&
                    module.name == data[0].name
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            mWXSDKInstance?.fireGlobalEventCallback("mcCardAppearEvent", null)
        } else {
            mWXSDKInstance?.fireGlobalEventCallback("mcCardDisappearEvent", null)
        }
    }

    override fun updateBadge(map: Map<String, Int>) {
        // Keeps the previous count when the map has no entry for this identifier.
        module.taskCount = map[module.identifier] ?: module.taskCount
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshModuleProgressEvent) {
        val moduleInfo = event.moduleInfo
        // Only state 3 for this card's own identifier triggers a render; progress for other
        // modules is ignored.
        if (moduleInfo.identifier == identifier() && event.state == 3) {
            renderWeex()
        }
    }
}
