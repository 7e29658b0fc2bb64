/*
 * Builds a placeholder card for a widget card the user has not put to use. It shows the widget's
 * name, and on confirm it asks the map REST client to delete that user card. On success it posts a
 * TagCardEvent carrying the card's tag identifier, so subscribers can react.
 */
package com.drarezo.app.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drarezo.app.event.TagCardEvent
import base.activity.LifecycleHost
import com.drarezo.http.result.Result
import com.drarezo.log.MLog
import com.branoro.map.sdk.rest.result.Retry
import com.branoro.map.sdk.MapSDK
import com.branoro.map.sdk.model.ModuleInfo
import com.branoro.map.sdk.model.WidgetCard
import com.zendetro.izijin.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * The ModuleInfo is built here with fixed values, so every instance has the same identifier and a
 * cardSeq of -100, whichever widget it shows.
 */
class UnUsedCardViewCustom(provider: LifecycleHost, private val widgetCard: WidgetCard) : AbsCardView(provider, ModuleInfo().apply {
    identifier = "com.drarezo.native.empty"
    isShowCard = true
    cardStatus = 1
    cardSeq = -100
}) {

    override fun onCreateView(controller: CardController): View {
        this.controller = controller
        container = LayoutInflater.from(provider.context).inflate(R.layout.p_add_card_unused, null, false) as ViewGroup
        container?.findViewById<TextView>(R.id.app_title)?.text = widgetCard.name
        container?.findViewById<TextView>(R.id.dialog_confirm)?.setOnClickListener {
            // The delete runs on the io scheduler through Retry and delivers on the main thread.
            // Only success posts the event; a failure is only logged.
            MapSDK.provideMapRestClient(provider.context).deleteUserCard(widgetCard.id)
                    .subscribeOn(Schedulers.io())
                    .compose(Retry())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Result<Any>> {
                        EventBus.getDefault().post(TagCardEvent(widgetCard.tagIdentifier))
                    }, Consumer {
                        MLog.e(it.message)
                    })
        }
        return container!!
    }

    override fun getView(): View? {
        return container
    }

    override fun visible(): Boolean {
        return true
    }

    override fun onDestroy() {
    }

}
