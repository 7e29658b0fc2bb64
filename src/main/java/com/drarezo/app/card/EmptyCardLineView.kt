/*
 * A placeholder card that inflates a fixed empty-view layout and always reports itself visible. It
 * uses the shared placeholder identifier with sequence -100 and keeps the controller it is given.
 */
package com.drarezo.app.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.activity.LifecycleHost
import com.branoro.map.sdk.model.ModuleInfo
import com.zendetro.izijin.R

class EmptyCardLineView(provider: LifecycleHost) : AbsCardView(provider, ModuleInfo().apply {
    identifier = "com.drarezo.native.empty"
    showCard = true
    cardStatus = 1
    cardSeq = -100
}) {
    override fun onCreateView(controller: CardController): View {
        this.controller = controller
        // Inflated with no parent, so the root's own layout params are dropped. The scaffold
        // adapter then sets full width and wrap-content height.
        container =
            LayoutInflater.from(provider.context).inflate(R.layout.p_app_empty_view,null,false) as ViewGroup
        return container!!
    }

    override fun visible(): Boolean {
        return true
    }


    override fun onDestroy() {

    }

    override fun getView(): View? {
        return container
    }
}
