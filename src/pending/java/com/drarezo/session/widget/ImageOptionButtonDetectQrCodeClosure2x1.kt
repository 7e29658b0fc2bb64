/*
 * Function object that returns the closure's button's QR result as it stands at each call, which
 * may be null.
 */
package com.drarezo.session.widget

import com.google.zxing.Result

internal class ImageOptionButtonDetectQrCodeClosure2x1(private val closure : ImageOptionButtonDetectQrCodeClosure2) : () -> Result?{
    override fun invoke(): Result? {
        return closure.button.mQrResult
    }
}
