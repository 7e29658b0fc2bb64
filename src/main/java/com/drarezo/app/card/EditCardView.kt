/*
 * A fixed card that shows an edit button. Tapping it opens CardEditActivityCustom with the tag
 * identifier and config id as extras. Its placeholder module is marked as shown, with cardSeq
 * -100.
 */
package com.drarezo.app.card

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.drarezo.app.activity.CardEditActivityCustom
import com.branoro.map.sdk.model.ModuleInfo
import com.branoro.map.sdk.model.UserTagInfo
import com.zendetro.izijin.R
import base.activity.LifecycleHost

class EditCardView(provider: LifecycleHost, private var userTagInfo: UserTagInfo, private var configId: String?) : AbsCardView(provider, ModuleInfo().apply {
    identifier = "com.drarezo.native.empty"
    showCard = true
    cardStatus = 1
    cardSeq = -100
    widgetId = -1598644705
}) {

    override fun getView(): View? {
        return container
    }

    // Stores the controller and creates a new FrameLayout on every call. getView returns null
    // until this has run.
    override fun onCreateView(controller: CardController): View {
        this.controller = controller
        container = FrameLayout(provider.context)
        View.inflate(provider.context, R.layout.p_app_card_edit_btn, container)
        container?.findViewById<LinearLayout>(R.id.card_btn_linear)?.setOnClickListener {
            var intent = Intent(provider.context, CardEditActivityCustom::class.java)
            intent.putExtra("tagIdentifier", userTagInfo?.tagIdentifier)
            intent.putExtra("configId", configId)
            provider.context.startActivity(intent)
        }
        return container!!
    }

    // Releases nothing; the container stays referenced after destroy.
    override fun onDestroy() {
    }

    override fun visible(): Boolean {
        return true
    }
}
