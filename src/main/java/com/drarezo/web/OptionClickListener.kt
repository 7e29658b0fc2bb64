/*
 * On a tap, runs the chosen option's work through an Rx chain on the main thread, then dismisses
 * the sheet once the chain ends.
 */
package com.drarezo.web

import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class OptionClickListener(val adapter: OptionAdapter, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        Observable.just(index)
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(ChooseOptionFunction(this))
                .doFinally(DismissAction(this))
                .subscribe()
    }
}
