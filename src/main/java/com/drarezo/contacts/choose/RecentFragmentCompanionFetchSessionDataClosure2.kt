/*
 * Receives a Disposable and ignores it, only asking the chooser fragment to show loading; a null
 * fragment makes this a no-op.
 */
package com.drarezo.contacts.choose

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class RecentFragmentCompanionFetchSessionDataClosure2(private val chooseFragment: McChooseFragment?) : Consumer<Disposable> {

    override fun accept(disposable: Disposable?) {
        chooseFragment?.showLoading()

    }
}
