/*
 * A placeholder card that shows an empty-state layout with a fixed text and image and always
 * reports itself visible. Its ModuleInfo uses the same identifier and sequence -100 as the other
 * placeholder cards here.
 */
package com.drarezo.app.card

import android.view.View
import android.view.ViewGroup
import base.activity.LifecycleHost
import com.drarezo.util.SizeUtils
import com.drarezo.widget.McEmptyLayout
import com.branoro.map.sdk.model.ModuleInfo
import com.zendetro.izijin.R

class EmptyCardView(provider: LifecycleHost) : AbsCardView(provider, ModuleInfo().apply {
    identifier = "com.drarezo.native.empty"
    showCard = true
    cardStatus = 1
    cardSeq = -100
}) {
    override fun onCreateView(controller: CardController): View {
        this.controller = controller
        // The 356dp height is set here, but CardScaffold's adapter replaces these params with full
        // width and wrap-content height.
        McEmptyLayout(provider.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(context, 356f)
            )
            setStateAppearance(0, R.string.p_app_card_empty, R.drawable.p_app_card_empty)
            container = this
        }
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
