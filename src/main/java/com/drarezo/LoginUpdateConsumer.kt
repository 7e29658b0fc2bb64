package com.drarezo

import com.drarezo.http.result.Result
import com.drarezo.log.MLog
import com.drarezo.muc.api.MucSdk
import com.drarezo.muc.api.model.LoginInfo
import io.reactivex.functions.Consumer

object LoginUpdateConsumer : Consumer<Result<LoginInfo>?> {
    /**
     * This only logs. It prints the returned token beside MucSdk's current one, and a null result
     * prints "null".
     */
    override fun accept(result: Result<LoginInfo>?) {
        MLog.d(
            "TokenHelper checkAccessToken update success ${result?.data?.accessToken} ~ ${MucSdk.accessToken()}"
        )
    }
}
