/*
 * Converts a Bitmap to JPEG bytes as an RxJava mapping step, through one shared instance.
 */
package com.drarezo.share

import android.graphics.Bitmap
import io.reactivex.functions.Function
import java.io.ByteArrayOutputStream

class BitmapToJpegMapper : Function<Bitmap, ByteArray> {
  override fun apply(bitmap: Bitmap): ByteArray {
    val output = ByteArrayOutputStream()
    // Quality 100 is the maximum JPEG quality.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output)
    return output.toByteArray()
  }
  companion object {
    @JvmField
    val instance = BitmapToJpegMapper()
  }
}
