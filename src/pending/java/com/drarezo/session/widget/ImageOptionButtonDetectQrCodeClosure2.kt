/*
 * RxJava mapping step: hands the bitmap to CodeUtils.analyzeBitmap, keeps the result on the
 * button, then returns a follow-up closure.
 */
package com.drarezo.session.widget

import android.graphics.Bitmap
import com.google.zxing.Result
import com.branoro.brcode.activity.CodeUtils
import io.reactivex.functions.Function

internal class ImageOptionButtonDetectQrCodeClosure2(val button: ImageOptionButton) : Function<Bitmap?, () -> Result?> {
    override fun apply(bitmap: Bitmap?): () -> Result? {
        // Side effect on the shared button field, so anything that reads mQrResult must run after
        // apply.
        button.mQrResult = CodeUtils.analyzeBitmap(button.context, bitmap)
        return ImageOptionButtonDetectQrCodeClosure2x1(this)
    }
}
