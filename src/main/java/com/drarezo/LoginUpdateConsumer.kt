package com.drarezo

import android.content.Intent
import com.drarezo.http.result.Result
import com.drarezo.log.MLog
import com.drarezo.muc.api.MucSdk
import com.drarezo.muc.api.model.LoginInfo
import io.reactivex.functions.Consumer

object LoginUpdateConsumer : Consumer<Result<LoginInfo>?> {
    /**
     * Logs the returned token beside MucSdk's current one (a null result prints "null"), then
     * broadcasts TokenHelper.TOKEN_UPDATE_ACTION so the cookie helpers set the new token.
     */
    override fun accept(result: Result<LoginInfo>?) {
        MLog.d(
            "TokenHelper checkAccessToken update success ${result?.data?.accessToken} ~ ${MucSdk.accessToken()}"
        )
        MucSdk.getContext().sendBroadcast(Intent(TokenHelper.TOKEN_UPDATE_ACTION))
    }
}
