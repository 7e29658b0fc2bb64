/*
 * Shows a bottom-sheet dialog that offers share targets and page operations for one piece of
 * content, then carries out the one the user taps. onCreateDialog builds the window, and onStart
 * reads the arguments into a ShareInfo and calls refreshShareRange. refreshShareRange fills a
 * social row and an operation row of McShareAction items from the share range, the category and a
 * build setting. Each tap arrives in invoke, which dispatches on the item's icon resource to a
 * click handler. Handlers pass the content to the social SDK's ShareAction (sometimes after
 * loading a thumbnail with Glide and RxJava), post an event, start an activity or set a result on
 * the host, and most end by dismissing the dialog, whose onDismiss then notifies the dismiss
 * listener.
 */
package com.drarezo.share

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.drarezo.base.BaseActivity
import com.drarezo.base.LifecycleDialogFragment
import com.drarezo.contacts.choose.ChooseActivity
import com.drarezo.favorites.Favorites
import com.drarezo.log.MLog
import com.drarezo.util.BuildConfigHelper
import com.drarezo.util.ToastUtils
import com.drarezo.widget.McButton
import com.branoro.bean.DiffBean
import com.branoro.events.RefreshWebEvent
import com.branoro.model.ShareInfo
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.zendetro.izijin.R

import base.activity.ITipsDialog
import app.share.ShareAdapter
import com.drarezo.share.McShareDownloadBean
import app.share.McShareAction

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * The fragment itself is the (ShareViewHolder, McShareAction) -> Unit click listener handed to
 * both ShareAdapter instances, so its invoke override receives every item tap.
 */
class McShareFragment : LifecycleDialogFragment(), (ShareAdapter.ShareViewHolder, McShareAction) -> Unit {
    companion object {
        /**
         * Default tag used by show(manager).
         */
        @JvmField
        val TAG = McShareFragment::class.java.simpleName
        /**
         * Width and height in pixels requested from Glide for the thumbnail in shareWithThumb.
         */
        const val DEFAULT_THUMB_SIZE = 150
        /**
         * Milliseconds shareWithThumb waits for the thumbnail before the blocking get gives up
         * with an error.
         */
        const val DEFAULT_TIMEOUT = 5000L
        /**
         * Argument key for the int share range (one of the RANGE_ constants); onStart reads it
         * only when no ShareInfo is parcelled, and a missing key gives 0, which is
         * RANGE_NOT_ALLOW.
         */
        const val EXTRA_SHARE_RANGE = "shareRange"

        /**
         * Argument key for an int that onStart maps to an open type: 1 gives OPEN_TYPE_H5, 2 gives
         * OPEN_TYPE_LOCAL, and anything else, including an absent key read as 0, gives
         * OPEN_TYPE_URL.
         */
        const val EXTRA_OPEN_TYPE = "openType"
        const val EXTRA_WIDGET_ID = "widgetId"
        const val EXTRA_TITLE = "title"
        const val EXTRA_CONTENT = "content"
        const val EXTRA_URL = "url"
        const val EXTRA_IMAGE_URL = "imageUrl"
        const val EXTRA_WIDGET = "widgetExtra"
        const val EXTRA_ACTION = "action"
        const val EXTRA_SID = "sid"
        const val EXTRA_ACTION_TYPE = "actionType"
        const val EXTRA_WX_URL = "wxUrl"
        const val EXTRA_PICTURE = "picture"
        const val EXTRA_THUMB = "thumb"
        const val EXTRA_SHARE_PAGE_TITLE = "sharePageTitle"
        const val EXTRA_SHARE_RESULT = "shareResult"
        /**
         * Default action type when the arguments carry none; of these codes only
         * ACTION_TYPE_SHARE_IMAGE gets its own path in handleShare and clickShareConnect.
         */
        const val ACTION_TYPE_SHARE = 1
        const val ACTION_TYPE_RED_PACKET = 2
        const val ACTION_TYPE_NETDISK = 3
        const val ACTION_TYPE_RED_PACKET_NOTICE = 4
        const val ACTION_TYPE_SHARE_IMAGE = 5
        const val ACTION_TYPE_SHARE_MINI_PROGRAM = 6
        const val OPEN_TYPE_LOCAL = "openLocal"
        const val OPEN_TYPE_H5 = "openH5"
        const val OPEN_TYPE_URL = "openUrl"
        /** 不可分享 */
        const val RANGE_NOT_ALLOW = 0

        /** 仅可分享到本应用 */
        const val RANGE_MEIXIN = 1

        /** 可分享到本应用以及其他第三方 */
        const val RANGE_ALL = 2

        /** 只能分享到第三方 */
        const val RANGE_THIRD_PARTY = 3

        /** 浏览页分享 */
        const val CATEGORY_WEB = 0

        /** 应用直接分享 */
        const val CATEGORY_MODULE = 1

        /**
         * Argument key for CATEGORY_WEB or CATEGORY_MODULE; it decides which operation items
         * appear and what the refresh item does.
         */
        const val EXTRA_CATEGORY = "category"

        /**
         * Read as a boolean argument to choose between the minimize and cancel-minimize item, and
         * also written into the result Intent by clickMinimize.
         */
        const val EXTRA_MINIMIZE = "minimize"

        /**
         * Result extra set to true by clickDesktop.
         */
        const val EXTRA_ADD_TO_DESKTOP = "addToDesktop"

        /**
         * Result extra set to true by clickReload when refresh is tapped in CATEGORY_MODULE.
         */
        const val EXTRA_RELOAD = "reload"

        /** 关于 */
        const val EXTRA_SHOW_ABOUT = "showAbout"

        /** [ShareInfo]实体对象 */
        const val EXTRA_SHARE_INFO = "shareInfo"

        /**
         * Column count of the grid, and the item count per row above which getLayoutManager
         * switches to a horizontal list.
         */
        const val COLUMN = 4

        @JvmStatic
        fun newInstance(param: Bundle): McShareFragment {
            val instance = McShareFragment()
            instance.arguments = param
            return instance
        }
    }

    /**
     * CATEGORY_ value read in onStart; refreshShareRange and the refresh click both branch on it.
     */
    private var category = 0
    /**
     * Content being shared, either passed whole under EXTRA_SHARE_INFO or assembled from loose
     * arguments in onStart; handleShare writes fallback titles into it.
     */
    private var shareInfo: ShareInfo? = null
    private var picture: Bitmap? = null
    /**
     * Receives true on dismiss unless clickShareStar set doNotFinish, in which case it receives
     * false.
     */
    private var mOnDismissListener: ((Boolean) -> Unit)? = null
    /**
     * Set only when the favorite is added from a McShareActivity, where FinishDelayAction is also
     * passed to Favorites, so the dismiss listener is told not to finish.
     */
    private var doNotFinish = false
    /**
     * Callback attached to each ShareAction built in the non-image branches of handleShare; it has
     * to be set through setUMShareListener before the user taps a target to take part.
     */
    private var mUMShareListener: UMShareListener? = null


    /**
     * Shares to one platform according to the kind of content in shareInfo, and returns without
     * dismissing when shareInfo is null.
     */
    private fun handleShare(shareType: SHARE_MEDIA) {
        val shareInfo = shareInfo ?: return
        when (shareInfo.actionType) {
            // Image action: only imageUrl is used; an http URL is shared as a UMImage, a base64
            // string goes to McShareDownloadBean, any other non-empty value shares nothing, and
            // the dialog is dismissed in every case.
            ACTION_TYPE_SHARE_IMAGE -> {
                if (!TextUtils.isEmpty(shareInfo.imageUrl)) {
                    if (shareInfo.imageUrl?.contains("http") == true) {
                        val umImage = UMImage(activity, shareInfo.imageUrl)
                        ShareAction(activity).withMedia(umImage).setPlatform(shareType).share()
                    } else if (shareInfo.imageUrl?.contains("base64") == true) {
                        McShareDownloadBean.getInstance().shareBase64Image(activity, shareInfo.imageUrl.toString(), shareType)
                    }
                }
                dismissAllowingStateLoss()
            }
            else -> {
                // A URL wins over an image: with both set, the page is shared as a UMWeb link and
                // the image only serves as its thumbnail.
                if (!shareInfo.url.isNullOrEmpty()) {
                    val web = UMWeb(shareInfo.url)
                    // Only null is replaced here, so an empty title stays empty; a null subTitle
                    // then copies the title, e.g. title null and subTitle null both end as "no
                    // title".
                    if (shareInfo.title == null) {
                        shareInfo.title = "no title"
                    }
                    if (shareInfo.subTitle == null) {
                        shareInfo.subTitle = shareInfo.title
                    }
                    web.title = shareInfo.title
                    web.description = shareInfo.subTitle
                    val share = ShareAction(activity)
                    share.setPlatform(shareType)
                    share.setCallback(mUMShareListener)
                    share.withMedia(web)
                    // shareWithThumb performs both the share and the dismissal, so this branch
                    // calls neither itself.
                    shareWithThumb(share, web, this.shareInfo?.imageUrl)
                } else if (!shareInfo.imageUrl.isNullOrEmpty()) {
                    val share = ShareAction(activity)
                    share.setPlatform(shareType)
                    share.setCallback(mUMShareListener)
                    val umImage = UMImage(activity, shareInfo.imageUrl)
                    share.withMedia(umImage)
                    shareWithThumb(share, umImage, this.shareInfo?.imageUrl)
                } else {
                    val share = ShareAction(activity)
                    share.setPlatform(shareType)
                    share.setCallback(mUMShareListener)
                    if (TextUtils.isEmpty(shareInfo.title)) {
                        shareInfo.title = "no title"
                    }
                    if (TextUtils.isEmpty(shareInfo.subTitle)) {
                        shareInfo.subTitle = shareInfo.title
                    }
                    share.withText(shareInfo.subTitle)
                    share.share()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Builds a title-less dialog anchored to the bottom edge at full width with the activity_share
     * layout, which onStart and refreshShareRange later search by id; it requires an attached
     * activity.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.activity_share)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window!!
        val wl = window.attributes
        wl.gravity = Gravity.BOTTOM
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = wl
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation)
        return dialog
    }

    /**
     * Runs for every dismissal, including the dismissAllowingStateLoss calls in the click
     * handlers, and reports whether the host may finish.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissListener?.invoke(!doNotFinish)
    }

    /**
     * Runs on every start, so the arguments are parsed and both rows rebuilt each time; the dialog
     * already exists at this point, which lets findViewById reach its views.
     */
    override fun onStart() {
        super.onStart()
        arguments?.apply {
            picture = getParcelable(EXTRA_PICTURE)
            category = getInt(EXTRA_CATEGORY, CATEGORY_WEB)
            var shareInfo: ShareInfo? = getParcelable(EXTRA_SHARE_INFO)
            // Without a parcelled ShareInfo, one is assembled from separate arguments; missing
            // strings stay null and a missing action type becomes ACTION_TYPE_SHARE.
            if (shareInfo == null) {
                val openType = when (getInt(EXTRA_OPEN_TYPE)) {
                    1 -> OPEN_TYPE_H5
                    2 -> OPEN_TYPE_LOCAL
                    else -> OPEN_TYPE_URL
                }
                shareInfo = ShareInfo(getString(EXTRA_TITLE), getString(EXTRA_CONTENT), openType,
                        getString(EXTRA_WIDGET_ID), getString(EXTRA_WIDGET),
                        getString(EXTRA_URL), getString(EXTRA_IMAGE_URL),
                        getInt(EXTRA_ACTION_TYPE, ACTION_TYPE_SHARE),
                        getString(EXTRA_SID))
                shareInfo.sharePageTitle = getString(EXTRA_SHARE_PAGE_TITLE)
                shareInfo.shareRange = getInt(EXTRA_SHARE_RANGE)

            }
            this@McShareFragment.shareInfo = shareInfo
        }
        // The cancel button only dismisses, so the dismiss listener still gets true unless
        // doNotFinish was already set.
        dialog?.findViewById<McButton>(com.branoro.connect.R.id.share_cancel_btn)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        refreshShareRange(shareInfo)
    }

    /**
     * Replaces any earlier listener; passing null removes it.
     */
    fun setOnDismissListener(mOnDismissListener: ((Boolean) -> Unit)?) {
        this.mOnDismissListener = mOnDismissListener
    }

    fun setUMShareListener(listener: UMShareListener?) {
        mUMShareListener = listener
    }

    /**
     * Spacing for the horizontal list case: the first item gets the dimension on both sides and
     * each later item only on its right, so with dimension d and three items the row reads d,
     * item, d, item, d, item, d.
     */
    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val mLayoutParams = view.layoutParams as RecyclerView.LayoutParams
            val position = mLayoutParams.viewLayoutPosition
            val halfSpace = parent.context.resources.getDimensionPixelSize(com.branoro.news.R.dimen.mc_px_20)
            if (position == 0) {
                outRect.set(halfSpace, 0, halfSpace, 0)
            } else {
                outRect.set(0, 0, halfSpace, 0)
            }
        }
    }

    /**
     * Both rows get the same decision because both list sizes are checked: e.g. 3 social and 4
     * operation items give a 4-column grid for each row, while 3 and 5 make both rows horizontal
     * lists with spacing.
     */
    private fun getLayoutManager(recyclerView: RecyclerView, socialActionList: List<McShareAction>, operateActionList: List<McShareAction>): RecyclerView.LayoutManager {
        return if (socialActionList.size <= COLUMN && operateActionList.size <= COLUMN) {
            GridLayoutManager(recyclerView.context, COLUMN)
        } else {
            recyclerView.addItemDecoration(SpacingItemDecoration())
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Fills the social row from the share range and the operation row from the category, then
     * attaches adapters only to rows that have items.
     */
    private fun refreshShareRange(shareInfo: ShareInfo?) {
        val socialActionList: MutableList<McShareAction> = mutableListOf()
        val operateActionList: MutableList<McShareAction> = mutableListOf()
        when (shareInfo?.shareRange) {
            RANGE_THIRD_PARTY -> {
                // The WEIXIN and WEIXIN_CIRCLE items appear only when BuildConfigHelper reports a
                // non-empty weixinAppSecret.
                if (!BuildConfigHelper.Companion.weixinAppSecret().isNullOrEmpty()) {
                    val name = getString(R.string.mc_share_to_wx)
                    socialActionList.add(McShareAction(R.drawable.mc_share_ic_wechat, name))
                    val name1 = getString(R.string.mc_share_to_moments)
                    socialActionList.add(McShareAction(R.drawable.mc_share_ic_moments, name1))
                }
            }
            RANGE_ALL -> {
                // The in-app share item takes DiffBean's icon and text; invoke recognises it by
                // comparing against the same shareAppIcon.
                socialActionList.add(McShareAction(DiffBean.getInstance().shareAppIcon, getString(DiffBean.getInstance().shareAppText)))
                if (!BuildConfigHelper.Companion.weixinAppSecret().isNullOrEmpty()) {
                    val name = getString(R.string.mc_share_to_wx)
                    socialActionList.add(McShareAction(R.drawable.mc_share_ic_wechat, name))
                    val name1 = getString(R.string.mc_share_to_moments)
                    socialActionList.add(McShareAction(R.drawable.mc_share_ic_moments, name1))
                }
            }
            RANGE_MEIXIN -> {
                val icon = DiffBean.getInstance().shareAppIcon
                val name = getString(DiffBean.getInstance().shareAppText)
                socialActionList.add(McShareAction(icon, name))
            }
            else -> {

            }
        }


        // Example: CATEGORY_WEB with RANGE_ALL and a secret configured yields 3 social items and 4
        // operations; with RANGE_NOT_ALLOW only the refresh operation shows and the social row is
        // left untouched.
        when (category) {
            /*Web页*/
            CATEGORY_WEB -> {
                when (shareInfo?.shareRange) {
                    RANGE_MEIXIN -> {
                        // For RANGE_MEIXIN, content whose action is OPEN_TYPE_LOCAL gets no
                        // operations at all.
                        if (shareInfo?.action != OPEN_TYPE_LOCAL) {
                            val name = getString(R.string.mc_share_refresh)
                            operateActionList.add(McShareAction(R.drawable.mc_share_ic_refresh, name))
                            val name1 = getString(R.string.mc_share_add_to_favorite)
                            operateActionList.add(McShareAction(R.drawable.mc_share_ic_favoirte, name1))
                            val name2 = getString(R.string.mc_share_copy_link)
                            operateActionList.add(McShareAction(R.drawable.mc_share_ic_link, name2))
                            val name3 = getString(R.string.mc_share_browser)
                            operateActionList.add(McShareAction(R.drawable.mc_share_ic_browser, name3))
                        }
                    }
                    RANGE_ALL -> {
                        val name = getString(R.string.mc_share_refresh)
                        operateActionList.add(McShareAction(R.drawable.mc_share_ic_refresh, name))
                        val name1 = getString(R.string.mc_share_add_to_favorite)
                        operateActionList.add(McShareAction(R.drawable.mc_share_ic_favoirte, name1))
                        val name2 = getString(R.string.mc_share_copy_link)
                        operateActionList.add(McShareAction(R.drawable.mc_share_ic_link, name2))
                        val name3 = getString(R.string.mc_share_browser)
                        operateActionList.add(McShareAction(R.drawable.mc_share_ic_browser, name3))
                    }
                    RANGE_THIRD_PARTY -> {

                    }
                    else -> {
                        // Any other range, including RANGE_NOT_ALLOW, a null shareInfo or an
                        // unknown value, offers refresh only.
                        val name = getString(R.string.mc_share_refresh)
                        operateActionList.add(McShareAction(R.drawable.mc_share_ic_refresh, name))
                    }
                }
            }
            /*应用*/
            CATEGORY_MODULE -> {
                // The current minimize state comes from the arguments, so the item offers the
                // opposite; clickMinimize reports the new state in the result.
                if (arguments?.getBoolean(EXTRA_MINIMIZE) == true) {
                    val name = getString(R.string.mc_share_cancel_minimize)
                    operateActionList.add(McShareAction(R.drawable.mc_share_ic_cancel_minimize, name))
                } else {
                    val name = getString(R.string.mc_share_minimize)
                    operateActionList.add(McShareAction(R.drawable.mc_share_ic_minimize, name))
                }
                val name1 = getString(R.string.mc_share_refresh)
                operateActionList.add(McShareAction(R.drawable.mc_share_ic_refresh, name1))
                val name2 = getString(R.string.mc_share_add_to_desktop)
                operateActionList.add(McShareAction(R.drawable.mc_share_ic_add_desktop, name2))
                val name3 = getString(R.string.mc_share_about)
                operateActionList.add(McShareAction(R.drawable.mc_share_ic_about, name3))
            }
            else -> {

            }
        }
        if (socialActionList.isNotEmpty()) {
            dialog?.apply {
                findViewById<RecyclerView>(com.branoro.connect.R.id.list1)?.apply {
                    visibility = View.VISIBLE
                    adapter = ShareAdapter(socialActionList).apply {
                        setOnItemClickListener(this@McShareFragment)
                    }
                    // The layout manager is set after the adapter; in the horizontal case
                    // getLayoutManager also adds a SpacingItemDecoration to this RecyclerView.
                    layoutManager = getLayoutManager(this, socialActionList, operateActionList)
                }
            }
        }
        if (operateActionList.isNotEmpty()) {
            dialog?.apply {
                findViewById<RecyclerView>(com.branoro.connect.R.id.list2)?.apply {
                    visibility = View.VISIBLE
                    adapter = ShareAdapter(operateActionList).apply {
                        setOnItemClickListener(this@McShareFragment)

                    }
                    layoutManager = getLayoutManager(this, socialActionList, operateActionList)
                }
            }
        }
    }

    /**
     * Shares immediately when there is no image URL; otherwise loads a square bitmap of
     * DEFAULT_THUMB_SIZE on the io scheduler, maps it through BitmapToJpegMapper, sets it as the
     * media thumbnail and shares on the main thread.
     */
    private fun shareWithThumb(action: ShareAction, media: BaseMediaObject, imageUrl: String?) {
        if (imageUrl == null) {
            action.share()
            dismissAllowingStateLoss()
            return
        }
        Observable.fromCallable {
            // get blocks the io thread for up to DEFAULT_TIMEOUT; a timeout or load failure
            // reaches ShareErrorHandler(action) instead of the success lambda.
            Glide.with(this).asBitmap().load(imageUrl).submit(DEFAULT_THUMB_SIZE, DEFAULT_THUMB_SIZE).get(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
        }.subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Shows a loading indicator only when the host activity implements
                    // ITipsDialog; placed below subscribeOn, this callback fires on the
                    // subscribing thread.
                    if (activity is ITipsDialog) {
                        (activity as ITipsDialog).showLoading()
                    }
                }.map(BitmapToJpegMapper.instance)
                .compose(bindToLifecycle())
                .doFinally { dismissAllowingStateLoss() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread because observeOn precedes subscribe; the thumbnail
                    // is set before share() so it travels with the media, and doFinally dismisses
                    // the dialog after either outcome.
                    media.setThumb(UMImage(context!!, it))
                    action.share()
                }, ShareErrorHandler(action))

    }

    /**
     * About, add-to-desktop, minimize and reload only put one boolean extra in a result Intent on
     * the host activity and then dismiss; no activity is finished here.
     */
    private fun clickAbout() {
        activity?.apply {
            val data = Intent()
            data.putExtra(EXTRA_SHOW_ABOUT, true)
            setResult(Activity.RESULT_OK, data)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Copies shareInfo.url as plain text; any exception from the service lookup, the cast or the
     * clipboard shows the failure toast, and the dialog is dismissed either way.
     */
    private fun clickCopyUrl() {
        try {
            (activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", shareInfo?.url))
            ToastUtils.showShort(activity!!, R.string.mc_copy_success)
        } catch (e: Exception) {
            ToastUtils.showShort(activity!!, R.string.mc_copy_fail)
        } finally {
            dismissAllowingStateLoss()
        }
    }

    private fun clickDesktop() {
        activity?.apply {
            val data = Intent()
            data.putExtra(EXTRA_ADD_TO_DESKTOP, true)
            setResult(Activity.RESULT_OK, data)
        }
        dismissAllowingStateLoss()
    }

    private fun clickMinimize(minimize: Boolean) {
        activity?.apply {
            val data = Intent()
            data.putExtra(EXTRA_MINIMIZE, minimize)
            setResult(Activity.RESULT_OK, data)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Opens the URL with ACTION_VIEW through the fragment's startActivity; a null shareInfo skips
     * straight to dismissal.
     */
    private fun clickOpenBrowse() {
        shareInfo?.apply {
            val content = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, content)
            startActivity(intent)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Web refresh is posted on the default EventBus rather than set as a result, so whichever
     * subscriber handles RefreshWebEvent does the reload.
     */
    private fun clickRefresh() {
        EventBus.getDefault().post(RefreshWebEvent())
        dismissAllowingStateLoss()
    }

    private fun clickReload() {
        activity?.apply {
            val data = Intent()
            data.putExtra(EXTRA_RELOAD, true)
            setResult(Activity.RESULT_OK, data)
        }
        dismissAllowingStateLoss()
    }

    /**
     * Image shares are handed to McShareDownloadBean directly. Everything else opens the contact chooser
     * with request code 0; that chooser is tagged with the image action type whatever the original
     * type was.
     */
    private fun clickShareConnect() {
        shareInfo?.apply {
            if (actionType == ACTION_TYPE_SHARE_IMAGE) {
                if (imageUrl?.contains("http") == true) {
                    // Unlike handleShare, an http image URL goes to McShareDownloadBean here
                    // instead of being wrapped in a UMImage, and the base64 path passes null for
                    // the platform.
                    McShareDownloadBean.getInstance().shareImageToMeixin(activity, imageUrl.toString())
                } else if (imageUrl?.contains("base64") == true) {
                    McShareDownloadBean.getInstance().shareBase64Image(activity, imageUrl.toString(), null)
                }
            } else {
                // The dialog is dismissed right after this call, without waiting for the chooser
                // to return.
                startActivityForResult(ChooseActivity.intent(activity).share(shareInfo).actionType(ACTION_TYPE_SHARE_IMAGE).get(), 0)
            }
        }
        dismissAllowingStateLoss()
    }

    /**
     * The WEIXIN_CIRCLE, QQ, QZONE and WEIXIN handlers differ only in the platform they pass to
     * handleShare.
     */
    private fun clickShareMoments() {
        handleShare(SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    private fun clickShareQQ() {
        handleShare(SHARE_MEDIA.QQ)
    }

    private fun clickShareQZone() {
        handleShare(SHARE_MEDIA.QZONE)
    }

    /**
     * Adding a favorite depends on the host: from McShareActivity it sets doNotFinish and passes
     * FinishDelayAction, from another BaseActivity it adds without one, and from any other host
     * nothing is added.
     */
    private fun clickShareStar() {
        try {
            val context = activity
            val shareInfo = shareInfo
            if (context != null && shareInfo != null) {
                if (context is McShareActivity) {
                    doNotFinish = true
                    Favorites.getInstance(context).addFavorite(context, shareInfo, FinishDelayAction(context))
                } else if (context is BaseActivity<*>) {
                    Favorites.getInstance(context).addFavorite(context, shareInfo)
                }
            }
        } catch (e: Exception) {
            // Errors are only logged; finally still dismisses, so onDismiss runs with whatever
            // doNotFinish value was set above.
            MLog.e(e)
        } finally {
            dismissAllowingStateLoss()
        }
    }

    private fun clickShareWeChat() {
        handleShare(SHARE_MEDIA.WEIXIN)
    }

    /**
     * Dispatch is by icon resource alone, checked top to bottom, so the first matching branch wins
     * and the shareAppIcon branch is compared at runtime after the fixed icons; an icon with no
     * branch does nothing and leaves the dialog open.
     */
    override fun invoke(viewHolder: ShareAdapter.ShareViewHolder, action: McShareAction) {
        when (action.iconRes) {
            R.drawable.mc_share_ic_cancel_minimize -> {
                clickMinimize(false)
            }
            R.drawable.mc_share_ic_minimize -> {
                clickMinimize(true)
            }
            // The same refresh icon posts a page refresh event for CATEGORY_WEB and sets a reload
            // result for CATEGORY_MODULE; any other category does nothing.
            R.drawable.mc_share_ic_refresh -> {
                when (category) {
                    CATEGORY_WEB -> clickRefresh()
                    CATEGORY_MODULE -> clickReload()
                }
            }
            R.drawable.mc_share_ic_about -> {
                clickAbout()
            }
            R.drawable.mc_share_ic_add_desktop -> {
                clickDesktop()
            }
            R.drawable.mc_share_ic_browser -> {
                clickOpenBrowse()
            }
            R.drawable.mc_share_ic_link -> {
                clickCopyUrl()
            }
            R.drawable.mc_share_ic_favoirte -> {
                clickShareStar()
            }
            DiffBean.getInstance().shareAppIcon -> {
                clickShareConnect()
            }
            R.drawable.mc_share_ic_wechat -> {
                clickShareWeChat()
            }
            R.drawable.mc_share_ic_moments -> {
                clickShareMoments()
            }
            R.drawable.mc_share_ic_qq -> {
                clickShareQQ()
            }
        }
    }

    /**
     * Shows the dialog under TAG.
     */
    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    /**
     * If the normal show throws, the fragment is added through a transaction committed with
     * commitAllowingStateLoss, so the dialog can still appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
