/*
 * On click, retries auto-login. MucSdk's autoLogin is subscribed on the io scheduler, success goes
 * to MainHelperCompanionShowFailedDialogFDialogClosure1x1, and errors are logged through MLog.
 */
package com.drarezo.main

import android.content.DialogInterface

import com.drarezo.log.MLog
import com.drarezo.muc.api.MucSdk

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * 自动登录失败，点击后执行自动登录
 */
object MainHelperCompanionShowFailedDialogFDialogClosure : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        MucSdk.getInstance().autoLogin().subscribeOn(Schedulers.io())
                .subscribe(MainHelperCompanionShowFailedDialogFDialogClosure1x1,
                        Consumer<Throwable> { MLog.e(it) })
    }
}
