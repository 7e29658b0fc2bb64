/*
 * Click handler that dismisses and clears the fragment's dialog and then sends the tag delete
 * request on an IO thread. The result is handled on the main thread, where UnusedTagDeleteConsumer
 * removes the tag from the fragment on success. Errors are passed to UnusedTagErrorLogger.
 */
package com.drarezo.app.fragment

import android.view.View

import com.branoro.map.sdk.MapSDK
import com.branoro.map.sdk.model.UserTagInfo

import eventbus.index.rx.transformer.ResultTransformer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WorkplaceFragmentCustomShowUnUsedTagDialogClosure2(val fragment: WorkplaceFragmentCustom, val userTagInfo: UserTagInfo) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dialog?.dismiss()
        fragment.dialog = null;
        MapSDK.provideMapRestClient(fragment?.context).deleteUserTag(userTagInfo.tagIdentifier)
                .subscribeOn(Schedulers.io())
                .compose(ResultTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnusedTagDeleteConsumer(this), UnusedTagErrorLogger)
    }
}
