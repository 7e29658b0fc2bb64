package com.drarezo.app.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drarezo.lifecycle.McLifecycleProvider
import com.branoro.map.sdk.model.ModuleInfo

/**
 * A placeholder card whose layout resource is given by the caller.
 */
class EmptyCardViewCustom(provider: McLifecycleProvider,resources:Int) : AbsCardView(provider, ModuleInfo().apply {
    identifier = "com.drarezo.native.empty"
    showCard = true
    cardStatus = 1
    cardSeq = -100
}) {
    private val resources = resources
    override fun onCreateView(controller: CardController): View {
        setController(controller)
        setContainer(
                LayoutInflater.from(getProvider().getContext()).inflate(resources, null, false) as ViewGroup
        )
        return getContainer()!!
    }

    override fun onDestroy() {
    }

    override fun visible(): Boolean {
        return true
    }

    override fun getView(): View? {
        return getContainer()
    }
}
