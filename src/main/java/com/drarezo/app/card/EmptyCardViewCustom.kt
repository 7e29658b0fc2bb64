/*
 * A placeholder card like the line view, except that it inflates a layout resource chosen by the
 * caller through the resources argument.
 */
package com.drarezo.app.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.activity.LifecycleHost
import com.branoro.map.sdk.model.ModuleInfo

class EmptyCardViewCustom(provider: LifecycleHost,resources:Int) : AbsCardView(provider, ModuleInfo().apply {
    identifier = "com.drarezo.native.empty"
    showCard = true
    cardStatus = 1
    cardSeq = -100
}) {
    private val resources = resources
    override fun onCreateView(controller: CardController): View {
        this.controller = controller
        // resources must be a layout whose root is a ViewGroup, or the cast throws.
        container =
                LayoutInflater.from(provider.context).inflate(resources, null, false) as ViewGroup
        return container!!
    }

    override fun onDestroy() {
    }

    override fun visible(): Boolean {
        return true
    }

    override fun getView(): View? {
        return container
    }
}
