/*
 * Stateless RxJava Consumer singleton for Result<LoginInfo>, usable wherever a login subscribe
 * callback is required.
 */
package com.drarezo.main

import com.drarezo.http.result.Result
import com.drarezo.muc.api.model.LoginInfo
import io.reactivex.functions.Consumer

object MainHelperCompanionShowFailedDialogFDialogClosure1x1 : Consumer<Result<LoginInfo>> {
    // The login result is ignored.
    override fun accept(result: Result<LoginInfo>) {
    }
}
