/*
 * Supplies the extended card info for the user loaded in handlerBaseData, running as a concatMap
 * step. If the activity's cached info is still within its interval, that info is wrapped in an
 * empty Result and emitted without a request. Otherwise it asks the server with the current locale
 * and the user's empId. Request errors become an empty Result, so the pipeline does not stop with
 * an error.
 */
package com.drarezo.contacts.activity

import android.content.Context

import com.drarezo.http.result.Result
import com.drarezo.http.rx.AbstractOnHttpError
import com.drarezo.util.LocaleHelper
import com.branoro.core.impl.Organization
import com.branoro.model.OrganizationUser
import com.branoro.rest.result.VCardExtInfo

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class V5VCardActivityHandlerBaseDataClosure3(private val activity: V5VCardActivity) : Function<OrganizationUser, ObservableSource<out Result<VCardExtInfo>>> {
    override fun apply(it: OrganizationUser): ObservableSource<out Result<VCardExtInfo>> {
        val info = activity.extCache
        // Serve the cached info while it is still within its cache interval
        if (info != null && info.lastUpdateTime > 0 && System.currentTimeMillis() - info.lastUpdateTime < info.cacheInterval * 1000) {
            val result = Result.empty<VCardExtInfo>()
            result.data = info
            return Observable.just(result)
        }
        return Organization.getInstance(activity).orgClient.checkUserDetailAccess(LocaleHelper.getLocale(activity.getContext()).toString(), it.empId)
                .onErrorResumeNext(ErrorHandler(this, activity.getContext()))
    }

    internal class ErrorHandler(val handler: V5VCardActivityHandlerBaseDataClosure3, context: Context) : AbstractOnHttpError<VCardExtInfo>(context) {

        /**
         * After the base class handles the throwable, an empty Result is emitted in place of the
         * error.
         */
        override fun apply(throwable: Throwable): ObservableSource<Result<VCardExtInfo>> {
            super.apply(throwable)
            return Observable.just(Result.empty())
        }

        override fun report(context: Context?, e: Throwable?) {}
    }
}
