package com.drarezo.favorites

import android.view.View
import com.drarezo.widget.McCheckBox
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * A delete of favorites starts: the list shows its loading tip.
 */
internal class DeleteSubscribeConsumer(private val listener: DeleteClickListener) : Consumer<Disposable> {
    override fun accept(d: Disposable) {
        listener.fragment.showLoading()
    }
}

/**
 * A favorite picked for a chat is being turned into a message: the list shows its loading tip.
 */
internal class ItemClickSubscribeConsumer(private val listener: FavoritesItemClickListener) : Consumer<Disposable> {
    override fun accept(d: Disposable) {
        listener.fragment.showLoading()
    }
}

/**
 * The "select all" label beside the box: a tap on it is a tap on the box.
 */
internal class SelectAllLabelClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        view.findViewById<McCheckBox>(com.branoro.connect.R.id.select_all).performClick()
    }
}
