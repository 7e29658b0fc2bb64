package com.drarezo.favorites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.RequestOptions
import com.drarezo.im.api.model.IMMessage
import com.branoro.activity.McBaseActivity
import com.branoro.glide.GlideApp
import com.branoro.glide.GlideUtil
import com.branoro.glide.McUri
import com.branoro.glide.model.IMUriLoader

/**
 * A favorited picture (an image message's, or a forwarded one's address) shown whole.
 */
class FavoritePhotoPreviewActivity : McBaseActivity() {

    companion object {
        const val EXTRA_FAVORITE = "favorite"

        fun start(activity: Activity, view: View, favorite: Favorite) {
            activity.startActivity(Intent(activity, FavoritePhotoPreviewActivity::class.java).putExtra(EXTRA_FAVORITE, favorite))
        }

        fun startForResult(fragment: Fragment, view: View, favorite: Favorite, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.context, FavoritePhotoPreviewActivity::class.java)
                    .putExtra(EXTRA_FAVORITE, favorite), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(imageView)
        val favorite = intent.getParcelableExtra<Favorite>(EXTRA_FAVORITE)!!
        val obj = favorite.serial()
        val request = if (obj is IMMessage) {
            GlideApp.with(this).load(McUri.toImUri(obj).build()).apply(RequestOptions().set(IMUriLoader.MSG, obj))
        } else {
            GlideApp.with(this).load(obj?.toString())
        }
        request.error(GlideUtil.getImageErrorDrawable(this)).into(imageView)
    }
}
