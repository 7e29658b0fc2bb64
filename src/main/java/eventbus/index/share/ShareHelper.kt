package eventbus.index.share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.bumptech.glide.Glide
import com.drarezo.contacts.choose.ChooseActivity
import com.drarezo.log.MLog
import com.drarezo.share.McShareFragment
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream

/**
 * Shares a picture of an H5 page (a web address or a base64 data string): to a social platform
 * through Umeng, or, without a platform, into a chat of this app through the member chooser.
 */
class ShareHelper private constructor() {

    companion object {
        private val instance = ShareHelper()

        @JvmStatic
        fun getInstance(): ShareHelper = instance
    }

    fun shareBase64Image(activity: Activity?, data: String, platform: SHARE_MEDIA?) {
        activity ?: return
        Observable.fromCallable {
            // "data:image/png;base64,...." or the bare base64 text
            val bytes = Base64.decode(data.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bitmap -> share(activity, bitmap, platform) }, { MLog.e(it) })
    }

    fun shareUrlImage(activity: Activity?, url: String) {
        activity ?: return
        Observable.fromCallable { Glide.with(activity).asBitmap().load(url).submit().get() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bitmap -> share(activity, bitmap, null) }, { MLog.e(it) })
    }

    private fun share(activity: Activity, bitmap: Bitmap, platform: SHARE_MEDIA?) {
        if (platform != null) {
            ShareAction(activity).withMedia(UMImage(activity, bitmap)).setPlatform(platform).share()
            return
        }
        val file = File(activity.cacheDir, "share_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ChooseActivity.intent(activity).imageFile(file.absolutePath)
            .actionType(McShareFragment.ACTION_TYPE_SHARE_IMAGE).start()
    }
}
