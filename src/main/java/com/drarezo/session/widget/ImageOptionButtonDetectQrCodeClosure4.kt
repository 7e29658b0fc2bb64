/*
 * Logs any throwable it receives as a QR code detection error, showing only its message.
 */
package com.drarezo.session.widget

import com.drarezo.log.MLog

import io.reactivex.functions.Consumer

object ImageOptionButtonDetectQrCodeClosure4: Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        MLog.e("detectQrCode error:${e?.message}")
    }
}
