/*
 * Error consumer that hands each throwable it receives, unchanged, to MLog.e and does nothing
 * more.
 */
package com.drarezo.session.widget

import com.drarezo.log.MLog

import io.reactivex.functions.Consumer

/**
 * 单击事件异常
 */
object ImageOptionButtonOnItemClickClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        MLog.e(e)
    }
}
