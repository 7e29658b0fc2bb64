/*
 * Shows a user's avatar full-screen in a zoomable view over the activity content, closes it on
 * tap, and offers to save it to the gallery on long press. show() builds the fragment, puts it on
 * the back stack and passes the ids, which onCreate reads back. onViewCreated then sets up both
 * gestures, refreshes the cached avatar if asked, and starts the Glide load. Saving goes from the
 * action sheet to a storage permission request and then to storeInLocal on an IO thread, which
 * pops the fragment when it finishes.
 */
package com.drarezo.contacts.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.github.chrisbanes.photoview.PhotoView
import com.drarezo.base.BaseFragment
import com.drarezo.log.MLog
import com.drarezo.me.events.HeadChangeEvent
import com.drarezo.util.ResUtils
import com.drarezo.util.ToastUtils
import com.drarezo.widget.dialog.McActionSheet
import com.branoro.glide.GlideApp
import com.branoro.glide.GlideUtil
import com.branoro.glide.McUri
import com.branoro.glide.signature.AvatarSignature
import com.branoro.utils.GalleryUtil
import com.zendetro.izijin.R
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class ProfilePictureFragment : BaseFragment() {
    var placeHolder: Drawable? = null
    lateinit var uid: String
    var appkey: String? = null
    var forceUpdate = false

    companion object {
        /**
         * uid and appkey go in the arguments, so a fragment recreated after rotation or a process
         * restore reads them back in onCreate. forceUpdate and the placeholder are set directly on
         * the new instance and are not kept.
         */
        fun show(fragmentActivity: FragmentActivity, view: ImageView, uid: String, appkey: String?, forceUpdate: Boolean = false) {
            fragmentActivity.supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, ProfilePictureFragment().apply {
                        arguments = Bundle().apply {
                            putString("uid", uid)
                            putString("appkey", appkey)
                        }
                        this.forceUpdate = forceUpdate
                        placeHolder = view.drawable
                    })
                    .addToBackStack(null)
                    .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both `!!` throw if the fragment was built without arguments, so it must be opened
        // through show().
        uid = arguments!!.getString("uid")!!
        appkey = arguments!!.getString("appkey")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container must not be null, which holds when show() places the fragment in
        // android.R.id.content.
        return PhotoView(container!!.context).apply {
            // Half-transparent black backdrop
            setBackgroundColor(Integer.MIN_VALUE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener {
            // Popping the back stack undoes the replace transaction from show(), which brings back
            // the previous screen.
            fragmentManager?.popBackStack()
        }
        view.setOnLongClickListener {
            McActionSheet.ListAdapter(getString(R.string.p_contacts_save_profile_picture)).apply {
                setOnItemClickListener { actionSheet, _, _ ->
                    actionSheet.dismiss()
                    // The permission result is observed on Schedulers.io(), so storeInLocal's file
                    // work runs off the main thread.
                    RxPermissions(activity!!).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .observeOn(Schedulers.io())
                            .subscribe {
                                if (it) {
                                    storeInLocal()
                                } else {
                                    ToastUtils.showShort(context!!, R.string.mc_request_external_storage)
                                }
                            }
                }
            }.let {
                McActionSheet.Builder()
                        .setAdapter(it).build().show(fragmentManager)
            }
            // Returning true consumes the long press, so the click listener does not also fire and
            // close the viewer.
            true
        }
        if (forceUpdate) {
            // This runs before the Glide load below, and the posted HeadChangeEvent lets other
            // screens showing this avatar reload it.
            GlideUtil.updateHeaderCache(view.context, uid, appkey)
            EventBus.getDefault().post(HeadChangeEvent())
        }
        if (placeHolder == null) {
            // This default is used only as the error image, when the opener's ImageView had no
            // drawable.
            placeHolder = ContextCompat.getDrawable(view.context, R.drawable.wrap_default_profile_icon)
        }
        GlideApp.with(view.context).load(McUri.toUserUri(uid, appkey).build())
                .placeholder(CircularProgressDrawable(view.context).apply {
                    setStyle(CircularProgressDrawable.LARGE)
                    setColorSchemeColors(ResUtils.getAttrColor(view.context, com.drarezo.contacts.R.attr.colorPrimary))
                    start()
                }).error(placeHolder).signature(AvatarSignature(view.context, "$uid@$appkey")).into(view as ImageView)
    }

    /**
     * The storage permission has already been granted through the RxPermissions request before
     * this is called.
     */
    @SuppressLint("MissingPermission")
    fun storeInLocal() {
        // A detached fragment makes `context!!` throw, and that is caught below like any other
        // failure.
        try {
            val contactHeadFile = GlideUtil.getContactHeadFile(context!!, uid, appkey)
            GalleryUtil.saveImageToGallery(context, contactHeadFile.path)
            context?.let {
                ToastUtils.showShort(it, getString(R.string.mc_hit_save_success) + contactHeadFile.path)
            }
        } catch (e: Exception) {
            MLog.e(e)
            context?.let {
                ToastUtils.showShort(it, R.string.mc_hit_save_failed)
            }
        } finally {
            // The finally block closes the viewer after every save attempt, whether it succeeded
            // or failed.
            fragmentManager?.popBackStack()
        }
    }
}
