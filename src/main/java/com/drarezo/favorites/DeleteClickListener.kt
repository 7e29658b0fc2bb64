/*
 * Deletes a batch of favorites after a dialog choice and then updates the fragment's list.
 * delFavorite runs on an IO thread, DeleteSubscribeConsumer runs at subscription, the stream is
 * bound to the fragment lifecycle, and results arrive on the main thread. On success every passed
 * Favorite leaves the adapter and a tip is shown. On failure the fragment's tips dialog is hidden.
 */
package com.drarezo.favorites

import android.content.Context
import android.content.DialogInterface
import com.drarezo.http.result.Result
import com.drarezo.http.rx.McObserver
import com.zendetro.izijin.R
import base.activity.ITipsDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * array supplies the keys sent to delFavorite, while favList supplies the items removed from the
 * adapter, so both should describe the same favorites.
 */
internal class DeleteClickListener(val fragment: FavoritesListFragment, private val array: Array<String>, private val favList: Array<out Favorite>) : DialogInterface.OnClickListener {


    override fun onClick(di: DialogInterface, i: Int) {
        Favorites.getInstance(fragment.context!!)
                .delFavorite(*array)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(DeleteSubscribeConsumer(this))
                .compose(fragment.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McObserver<Result<Any>>(fragment.context) {
                    override fun onSuccess(result: Result<Any>?) {
                        for (favorite in favList) {
                            fragment.mAdapter.removeItem(favorite)
                        }
                        // Checked after all removals, so deleting the last remaining items turns
                        // selection mode off.
                        if (fragment.mAdapter.itemCount == 0) {
                            fragment.enableSelect(false)
                        }
                        (fragment.activity as? ITipsDialog)?.showTips(2, fragment.getString(R.string.p_favorites_delete_success))
                    }

                    override fun onFailed(e: Throwable?) {
                        fragment.hideTipsDialog()
                    }

                    override fun report(context: Context?, e: Throwable?) {}

                    override fun showToast(e: Throwable?): Boolean {
                        return true
                    }
                })
    }
}
