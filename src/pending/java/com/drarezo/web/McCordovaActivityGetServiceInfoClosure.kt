/*
 * Callback for a service info lookup that stores the returned info on the activity. When the info
 * is non-null, its title becomes the share title. On the UI thread the toolbar title is then
 * updated, the bar is shown if the title is non-empty, and the options menu is rebuilt.
 */
package com.drarezo.web

import android.text.TextUtils
import com.drarezo.http.result.Result
import com.branoro.serviceno.bean.ServiceBean
import com.branoro.serviceno.info.ServiceInfo

class McCordovaActivityGetServiceInfoClosure(private val owner: McCordovaActivity) : ServiceBean.GetServiceInfoCallBack {
    override fun callBack(info: ServiceInfo?, result: Result<Any?>?) {
        // A null info still clears any earlier serviceInfo; nothing else changes in that case.
        owner.serviceInfo = info
        if (owner.serviceInfo != null) {
            owner.shareTitle = owner.serviceInfo!!.title
            owner.runOnUiThread {
                owner.setToolbarTitle(owner.shareTitle)
                if (!TextUtils.isEmpty(owner.shareTitle)) {
                    owner.supportActionBar?.show()
                }
                owner.supportInvalidateOptionsMenu()
            }
        }
    }
}
