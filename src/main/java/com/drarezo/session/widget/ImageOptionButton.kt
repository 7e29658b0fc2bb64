/*
 * A more-options button for an image viewer that, when tapped, opens an action sheet of forward,
 * save, favorite and delete entries, plus a QR entry once a QR code is found in the image. bind
 * must be called first: it stores the host activity, a data fetcher, a watermark and the permitted
 * option ids. Each tap drops any old QR entry, starts QR detection in the background and shows the
 * sheet. Dismissing the sheet disposes the detection. A chosen entry goes to a caller's listener
 * if one is set; otherwise a built-in RxJava pipeline loads the image through Glide on the io
 * scheduler and reports back on the main thread.
 */
package com.drarezo.session.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Pair

import androidx.annotation.RequiresPermission
import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.zxing.Result
import com.drarezo.base.BaseActivity
import com.drarezo.contacts.choose.ChooseActivity
import com.drarezo.contacts.choose.SelectActionType
import com.drarezo.favorites.Favorites
import com.drarezo.im.api.model.IMMessage
import com.drarezo.log.MLog
import com.drarezo.scan.MideaScanCallback
import com.drarezo.widget.dialog.McActionSheet
import com.branoro.bean.UserAppAccess
import com.branoro.glide.McUri
import com.branoro.glide.model.IMUriLoader
import com.branoro.serviceno.info.ServiceInfo
import com.branoro.utils.GalleryUtil
import com.zendetro.izijin.R

import app.permission.PermissionRequester

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import com.branoro.brcode.activity.CodeUtils

/**
 * 图片浏览界面的选项按钮
 *
 */
class ImageOptionButton : AppCompatImageView, McActionSheet.OnItemClickListener<ImageOptionButton.Option> {

  private var mOnDeleteListener: ((Any?) -> Unit)? = null
  private var mOnForwardListener: ((Any?) -> Unit)? = null
  private var mOnAddFavoriteListener: ((Any?) -> Unit)? = null
  private var mOnSaveListener: ((Any?) -> Unit)? = null
  /**
   * Returns the current image as a pair. The first value is either an IMMessage or another value
   * handed to Glide; the second is an Int thumbnail flag for messages or a ServiceInfo. Every
   * pipeline and listener reads the image only through this fetcher.
   */
  private var mDataFetcher: (() -> Pair<Any?, Any?>)? = null
  internal var mBaseActivity: BaseActivity<*>? = null
  internal var mWaterDrawable: Drawable? = null
  /**
   * The backing list shared with mOptionAdapter, so entries appear in the sheet in the order they
   * were added.
   */
  private val mOptions = java.util.ArrayList<Option>()
  internal var mOptionAdapter: McActionSheet.ListAdapter<Option>

  /**
   * Serves only as a removal key: Option equality is by id, so removing it takes out the QR entry
   * added by detectQrCode.
   */
  internal var mQrCodeOption: Option? = null
  internal var mQrCodeDisposable: Disposable? = null


  /**
   * Written on the io thread by the latest detection and read by analyzeQrCode when the QR entry
   * is chosen.
   */
  internal var mQrResult: Result? = null


  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    mQrCodeOption = Option(context, R.string.photo_view_action_more_qr)
    mOptionAdapter = McActionSheet.ListAdapter(mOptions)
    mOptionAdapter.setOnItemClickListener(this)
  }


  /**
   * 检测二维码
   */
  private fun detectQrCode() {
    // Observable.just calls the fetcher immediately on the calling thread. The blocking Glide
    // get() calls run on io.
    mQrCodeDisposable = Observable.just(mDataFetcher!!.invoke())
        .subscribeOn(Schedulers.io())
        .map { pair ->
          val bitmap = if (pair.first is IMMessage) {
            // For a message, the IM URI is built and the message plus the Int thumbnail flag are
            // passed as request options for IMUriLoader. The cast throws if pair.second is not an
            // Int.
            Glide.with(context).load(McUri.toImUri(pair.first as IMMessage).build().toString()).apply(RequestOptions()
                .set(IMUriLoader.MSG, pair.first as IMMessage)
                .set(IMUriLoader.THUM, pair.second as Int)).submit().get() as Drawable

          } else {
            Glide.with(context).load(pair.first).submit().get() as Drawable
          }
          (bitmap as BitmapDrawable).bitmap
        }

        .compose(mBaseActivity!!.bindToLifecycle<Bitmap>())
        .map {
          mQrResult = CodeUtils.decodeBitmap(context, it)
          // Wraps the possibly null decode result in a lambda, because RxJava cannot emit null.
          // This lets a miss reach the subscriber as a lambda that returns null.
          return@map { mQrResult }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Only a successful decode appends the QR entry. It is placed at the end, and the
          // adapter is told about the insertion at the old item count.
          if (it.invoke() != null) {
            val index = mOptionAdapter.itemCount
            mOptions.add(Option(context, R.string.photo_view_action_more_qr))
            mOptionAdapter.notifyItemInserted(index)
          }
        }, ImageOptionButtonDetectQrCodeClosure4)

  }

  /**
   * Option ids are appended in the order given. Transfer and save are added only with the matching
   * UserAppAccess right, star and delete are always added, and other ids are ignored. Calling bind
   * again appends the entries again and replaces the click listener.
   */
  fun bind(baseActivity: BaseActivity<*>, dataFetcher: () -> Pair<Any?, Any?>, mWaterDrawable: Drawable?, vararg optionIdArgs: Int) {
    mDataFetcher = dataFetcher
    this.mWaterDrawable = mWaterDrawable
    mBaseActivity = baseActivity
    optionIdArgs.forEach {
      if (it == R.string.photo_view_action_more_transfer) {
        if (UserAppAccess.hasImageAccess()) {
          mOptions.add(Option(context, R.string.photo_view_action_more_transfer))
        }
      } else if (it == R.string.photo_view_action_more_save) {
        if (UserAppAccess.hasImageSaveAccess()) {
          mOptions.add(Option(context, R.string.photo_view_action_more_save))
        }
      } else if (it == R.string.photo_view_action_more_star) {
        mOptions.add(Option(context, R.string.photo_view_action_more_star))
      } else if (it == R.string.photo_view_action_more_delete) {
        mOptions.add(Option(context, R.string.photo_view_action_more_delete))
      }
    }

    setOnClickListener {
      // remove drops only one matching entry, so a QR entry left from the previous tap is cleared
      // before detection may add a new one.
      mQrCodeOption?.let { it1 -> mOptions.remove(it1) }
      detectQrCode()
      val actionSheet = McActionSheet.Builder().setAdapter(mOptionAdapter).build()
      actionSheet.setOnDismissListener {
        mQrCodeDisposable?.dispose()
      }
      actionSheet.show(baseActivity.supportFragmentManager)
    }
  }


  /**
   * With no delete listener, choosing delete does nothing.
   */
  fun setOnDeleteListener(mOnDeleteListener: ((Any?) -> Unit)?) {
    this.mOnDeleteListener = mOnDeleteListener
  }

  /**
   * A null listener makes forward fall back to transfer().
   */
  fun setOnForwardListener(mOnForwardListener: ((Any?) -> Unit)?) {
    this.mOnForwardListener = mOnForwardListener
  }


  /**
   * The lint warning is suppressed because saveToLocal is reached only after PermissionRequester
   * reports a grant.
   */
  @SuppressLint("MissingPermission")
  override fun onItemClick(actionSheet: McActionSheet?, itemHolder: McActionSheet.ItemHolder?, option: Option?) {
    when (option?.id) {
      R.string.photo_view_action_more_transfer -> {
        if (mOnForwardListener == null) {
          transfer()
        } else {
          mOnForwardListener!!.invoke(mDataFetcher!!.invoke())
        }
      }
      R.string.photo_view_action_more_save -> {
        if (mOnSaveListener == null) {
          // If the write-storage permission is refused, nothing is saved and no tip is shown.
          PermissionRequester(mBaseActivity!!).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(
              { grant ->
                if (grant!!) {
                  saveToLocal()
                }
              },
              ImageOptionButtonOnItemClickClosure2
            )
        } else {
          mOnSaveListener!!.invoke(mDataFetcher!!.invoke())
        }
      }
      R.string.photo_view_action_more_star -> {
        if (mOnAddFavoriteListener == null) {
          addFav()
        } else {
          mOnAddFavoriteListener!!.invoke(mDataFetcher!!.invoke())
        }
      }
      R.string.photo_view_action_more_delete -> {
        mOnDeleteListener?.invoke(mDataFetcher!!.invoke())
      }
      R.string.photo_view_action_more_qr -> {
        analyzeQrCode()
      }
    }
  }

  /**
   * Uses the result of the latest detection; when it is null the choice does nothing.
   */
  private fun analyzeQrCode() {
    mQrResult?.let { MideaScanCallback(context).onAnalyzeSuccess(null, it) }
  }

  @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
  private fun saveToLocal() {
    // Glide download returns the cached File. A message is resolved through its IM URI in the same
    // way as in detectQrCode.
    Observable.just(mDataFetcher!!.invoke())
        .subscribeOn(Schedulers.io())
        .map { pair ->
          if (pair.first is IMMessage) {
            Glide.with(context).download(McUri.toImUri(pair.first as IMMessage).build().toString()).apply(
              RequestOptions()
                .set(
                  IMUriLoader.MSG, pair.first as IMMessage
                )
                .set(
                  IMUriLoader.THUM, pair.second as Int
                )
            ).submit().get() as File
          } else {
            Glide.with(context).download(pair.first).submit().get() as File
          }
        }
        .map { GalleryUtil.saveImageToGallery(context, it.absolutePath, mWaterDrawable?.mutate()) }
        .compose(mBaseActivity!!.bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            mBaseActivity!!.showTips(
              2, mBaseActivity!!.getString(R.string.p_session_save_to_gallery_success)
            )
          },
          {
            MLog.e(it)
            mBaseActivity!!.showTips(
              3, mBaseActivity!!.getString(R.string.p_session_save_to_gallery_failed)
            )
          }
        )

  }

  /**
   * An http or https string is first downloaded, and its local file path replaces it. Any other
   * value passes through unchanged.
   */
  private fun transfer() {
    Observable.just(mDataFetcher!!.invoke())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe {
          mBaseActivity!!.showLoading()
        }
        .map { pair ->
          val value = pair.first
          if (value is String && (value.startsWith("http:") || value.startsWith("https:"))) {
            Glide.with(context).download(pair.first.toString()).submit().get().path
          } else {
            value
          }
        }
        .compose(mBaseActivity!!.bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          mBaseActivity!!.hideTipsDialog()
          // A message opens the chooser for forwarding. A string opens a single-choice chooser
          // that sends it as an image file. For any other type, the loading dialog is only hidden.
          if (it is IMMessage) {
            ChooseActivity.intent(mBaseActivity!!)
              .actionType(SelectActionType.FORWARDING)
              .supportCustomerTitle(true)
              .messages(listOf(it))
              .canChooseOwn(false)
              .start()
          } else if (it is String) {
            ChooseActivity.intent(mBaseActivity!!)
              .isSingle(true)
              .actionType(SelectActionType.SEND_FILE)
              .canChooseOwn(false)
              .imageFile(it)
              .start()
          }
        }, {
          mBaseActivity!!.hideTipsDialog()
          MLog.e("transfer error:${it?.message}")

        })
  }

  /**
   * No observeOn is set, so addFavorite runs on the io thread. A message is filed with the
   * activity intent's "name" extra. A ServiceInfo second value is filed with the first value's
   * string form. Anything else is ignored.
   */
  private fun addFav() {
    Observable.just(mDataFetcher!!.invoke())
        .subscribeOn(Schedulers.io())
        .compose(mBaseActivity!!.bindToLifecycle())
        .subscribe({ pair ->
          if (pair.first is IMMessage) {
            Favorites.getInstance(context).addFavorite(mBaseActivity!!, mBaseActivity!!.intent.getStringExtra("name"), null, pair.first as IMMessage)
          } else if (pair.second is ServiceInfo) {
            Favorites.getInstance(context).addFavorite(mBaseActivity!!, pair.first.toString(), pair.second as ServiceInfo)
          }
        }, {
          MLog.e("addFav error:${it?.message}")
        })
  }

  /**
   * Equality and hashCode depend only on id, so two Options with the same string id count as the
   * same entry. toString resolves id as a string resource.
   */
  class Option(val context: Context, var id: Int) {
    override fun equals(other: Any?): Boolean {
      if (other is Option) {
        return other.id == id
      }

      return super.equals(other)
    }

    override fun hashCode(): Int {
      return id
    }

    override fun toString(): String {
      return context.getString(id)
    }
  }

  /**
   * Replaces the watermark that the next save applies.
   */
  fun setWaterDrawable(drawable: Drawable?) {
    this.mWaterDrawable = drawable
  }
}
