/*
 * Handles IM errors passed to onError by logging the code and message through MLog and doing
 * nothing else.
 */
package com.drarezo.session.activity

import com.drarezo.im.api.exception.ImExceptionConsumer
import com.drarezo.log.MLog

internal class RefreshMembersErrorConsumer : ImExceptionConsumer() {
    override fun onError(errorCode: String, errorMsg: String) {
        MLog.e("errorCode:$errorCode errorMsg:$errorMsg")
    }
}
