/*
 * Runnable that opens a module in the owning CordovaFragment: it reports info's name as the title,
 * then branches on info.modType. Type 0 hides the update panel and loads a local file path built
 * from identifier and h5File. Type 1 hides the panel and loads module.foreignUrl. Any other type
 * hands module to an external-app helper and finishes the activity.
 */
package com.drarezo.web

import android.view.View
import android.widget.RelativeLayout
import com.branoro.bean.ModuleUIHelper
import com.branoro.connect.R
import com.branoro.map.sdk.model.ModuleInfo

class CordovaFragmentOpenExitsModuleInlinedLetLambda1(private val info: ModuleInfo, private val owner: CordovaFragment, private val module: ModuleInfo) :
    Runnable {
    override fun run() {
        owner.cordovaListener?.onReceivedTitle(info.name)
        when {
            info.modType == 0 -> {
                // view!! throws if the fragment has no view when this runs.
                owner.view!!.findViewById<RelativeLayout>(R.id.update_module_panel)?.visibility = View.GONE
                owner.webView?.loadUrl(owner.getSDFile2(owner.identifier, owner.h5File ?: ""))

            }
            info.modType==1-> {
                owner.view!!.findViewById<RelativeLayout>(R.id.update_module_panel)?.visibility = View.GONE
                owner.url = module.foreignUrl
                owner.loadUrl()
            }
            else -> {
                owner.activity?.apply {
                    ModuleUIHelper.callForeignApp(this, module)
                    finish()
                }
            }

        }
    }
}
