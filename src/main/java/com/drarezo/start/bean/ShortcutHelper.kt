/*
 * Builds and dispatches the app's launcher shortcuts: a fixed set of dynamic shortcuts (scan,
 * search, visiting card, organization) on API 25+, and per-module pinned shortcuts requested from
 * a popup menu anchored to a module's view. Every shortcut intent targets McLaunchActivity with an
 * "identifier" string extra, and start(context, intent) reads that extra back to choose a
 * destination. The four fixed identifiers map to screens or a camera permission request, and any
 * other value is treated as a module identifier looked up through ModuleBean. Pinning loads the
 * module icon on a background pool, then builds and requests the shortcut on the main thread. The
 * shared MMKV flag "shortcut_setting_not_show_tip" decides whether the settings hint comes as a
 * dialog before the request or as a snackbar after it.
 */
package com.drarezo.start.bean

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.drarezo.app.activity.ModuleDetailActivity
import com.drarezo.app.activity.V5AppStoreActivity
import com.drarezo.base.StatusBarUtil
import com.drarezo.contacts.activity.OrganizationActivity
import com.drarezo.log.MLog
import com.drarezo.me.activity.MyQrCodeActivity
import com.drarezo.muc.api.MucSdk
import com.drarezo.search.V5SearchActivity
import com.drarezo.session.widget.sessionshortcut.SessionShortcutAdapter
import com.drarezo.session.widget.sessionshortcut.SessionShortcutDecoration
import com.drarezo.session.widget.sessionshortcut.SessionShortcutType
import com.drarezo.start.activity.McLaunchActivity
import com.drarezo.start.widget.ShortcutReceiver
import com.drarezo.util.BuildConfigHelper
import com.drarezo.util.MMKVExtension
import com.drarezo.util.ScreenUtils
import com.drarezo.util.SizeUtils
import com.drarezo.util.ToastUtils
import com.branoro.glide.GlideApp
import com.branoro.glide.GlideUtil
import com.branoro.map.sdk.bean.ModuleBean
import com.branoro.map.sdk.model.ModuleInfo
import com.branoro.utils.AppUtil
import com.zendetro.izijin.R

import app.permission.PermissionRequester

import base.activity.ActivityTracker

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Stateless holder: every member lives in the companion object, so callers use it without creating
 * an instance.
 */
class ShortcutHelper {

    companion object {

        /**
         * Extra key written into every shortcut intent here and read back by start(context,
         * intent); renaming it on one side alone leaves launches with a null identifier.
         */
        const val IDENTIFIER = "identifier"


        /**
         * Each fixed identifier serves both as the ShortcutInfo id and as the extra value, and
         * start() compares against these four before treating a value as a module identifier.
         */
        const val IDENTIFIER_SCAN = "mc://com.drarezo.shortcut.scan"
        const val IDENTIFIER_ORG = "mc://com.drarezo.shortcut.org"
        const val IDENTIFIER_MYQRCODE = "mc://com.drarezo.shortcut.myqrcode"
        const val IDENTIFIER_SEARCH = "mc://com.drarezo.shortcut.search"

        /**
         * 弹出应用的快捷操作菜单：添加到桌面、应用详情、排序
         *
         */
        @JvmStatic
        fun pinShortcutCompat(context: Context, module: ModuleInfo, anchorView: View) {
            // The three callbacks correspond one-to-one to the three rows built in
            // showOptionDialog, and the popup dismisses itself after whichever one runs.
            showOptionDialog(context, anchorView, object : OptionCallback {
                override fun add() {
                    requestAddShortcut(context, module)
                }

                override fun detail() {
                    ModuleDetailActivity.start(context, module)
                }

                override fun removeSort() {
                    //快捷操作排序
                    V5AppStoreActivity.start(context, true)
                }
            })

        }

        fun dynamicShortcuts(context: Context) {
            if (!BuildConfigHelper.fShortCut() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                return
            }
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)
            val infos = arrayListOf<ShortcutInfo>()
            val scanInfo = createScanShortcut(context)
            infos.add(scanInfo)
            val searchInfo = createSearchShortcut(context)
            infos.add(searchInfo)
            val myQrcodeInfo = createMyQrcodeShortcut(context)
            infos.add(myQrcodeInfo)
            val orgInfo = createOrgShortcut(context)
            infos.add(orgInfo)
            // Insertion order here does not decide the launcher order; the ranks set in the
            // builders do: scan 0, search 1, visiting card 2, organization 3.
            shortcutManager.dynamicShortcuts = infos
        }

        /**
         * Shows a toast when the launcher cannot pin shortcuts. Otherwise it shows the settings
         * dialog while "no longer remind" has not been saved. AlertDialog.show() does not block,
         * so addShortcut starts right away whatever button is later chosen.
         */
        @JvmStatic
        fun requestAddShortcut(context: Context, module: ModuleInfo) {
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                //未选择“不再提醒”时，先提示用户开启添加桌面快捷方式的权限
                if (!MMKVExtension.defaultMMKV().getBoolean("shortcut_setting_not_show_tip", false)) {
                    // The dialog needs an activity window, so it is built on the tracked current
                    // activity rather than the passed context; the !! throws when no activity is
                    // tracked.
                    val ca = ActivityTracker.currentActivity()!!
                    AlertDialog
                            .Builder(ca)
                            .setTitle(R.string.p_start_try_to_add_to_desktop)
                            .setMessage(
                                    R.string.p_start_try_to_add_to_desktop_msg
                            )
                            .setPositiveButton(R.string.p_start_permission_setting,
                                    ShortcutHelperCompanionRequestAddShortcutClosure(ca))
                            .setNeutralButton(R.string.p_start_no_longer_remind, ShortcutHelperCompanionRequestAddShortcutClosure2)
                            .setNegativeButton(
                                    R.string.p_start_back, ShortcutHelperCompanionRequestAddShortcutClosure3)
                            .show()
                }
                //创建快捷方式的过程
                addShortcut(context, module)
            } else {
                // Reached when ShortcutManagerCompat reports that pinning is unsupported; no
                // dialog or icon load happens in that case.
                ToastUtils.showShort(context, R.string.p_start_app_shortcut_unspported)
            }
        }


        /**
         * iconObservable emits one bitmap from the app pool, and observeOn moves the
         * ShortcutInfoCompat build and pin request to the main thread. doFinally runs after
         * completion or error and shows the snackbar only once the flag is set, so the hint comes
         * as the dialog while the flag is unset and as the snackbar afterwards.
         */
        private fun addShortcut(context: Context, module: ModuleInfo) {
            //创建快捷方式对象
            iconObservable(context, module.icon)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { bitmap: Bitmap ->
                    MLog.d("Icon bitmap size: " + bitmap.rowBytes * bitmap.height)
                    // The action is set because a shortcut intent without an action is rejected
                    // when the platform ShortcutInfo is built; the extra carries the bare module
                    // identifier that start() passes to ModuleBean.
                    val intent = Intent(context, McLaunchActivity::class.java).apply {
                        action = Intent.ACTION_VIEW
                        putExtra(IDENTIFIER, module.identifier)
                    }
                    val pinShortcutInfo = ShortcutInfoCompat.Builder(context, "mc://${module.identifier}")
                        .setIcon(IconCompat.createWithBitmap(bitmap))
                        .setShortLabel(module.name)
                        .setIntent(intent)
                        .build()
                    //创建PendingIntent对象,用来接收创建快捷方式的广播
                    val shortcutCallbackIntent = Intent(context, ShortcutReceiver::class.java)
                    // Request code 0 with FLAG_UPDATE_CURRENT makes every pin request share one
                    // PendingIntent to ShortcutReceiver. The launcher sends it only after the user
                    // confirms the pin.
                    val successCallback =
                        PendingIntent.getBroadcast(context, 0, shortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                    //请求创建固定快捷方式
                    ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo, successCallback.intentSender)
                }
                .doFinally {
                    if (MMKVExtension.defaultMMKV().getBoolean("shortcut_setting_not_show_tip", false)) {
                        showSnackbar(context)
                    }
                }
                .subscribe()

        }


        /**
         * The four builders differ only in identifier, label, icon and rank. Each sets both labels
         * to the same string and points at McLaunchActivity with ACTION_VIEW and the identifier
         * extra.
         */
        @RequiresApi(Build.VERSION_CODES.N_MR1)
        private fun createSearchShortcut(context: Context): ShortcutInfo {
            val intent = Intent(context, McLaunchActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.putExtra(IDENTIFIER, IDENTIFIER_SEARCH)
            return ShortcutInfo.Builder(context, IDENTIFIER_SEARCH)
                .setShortLabel(context.getString(com.branoro.wrap.R.string.message_search))
                .setLongLabel(context.getString(com.branoro.wrap.R.string.message_search))
                .setIcon(Icon.createWithResource(context, R.drawable.p_start_shortcut_search))
                .setRank(1)
                .setIntent(intent)
                .build()
        }

        /**
         * Rank 0 makes scan the first entry in the launcher's list.
         */
        @RequiresApi(Build.VERSION_CODES.N_MR1)
        private fun createScanShortcut(context: Context): ShortcutInfo {
            val intent = Intent(context, McLaunchActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.putExtra(IDENTIFIER, IDENTIFIER_SCAN)
            return ShortcutInfo.Builder(context, IDENTIFIER_SCAN)
                .setShortLabel(context.getString(R.string.session_shortcut_new_scan))
                .setLongLabel(context.getString(R.string.session_shortcut_new_scan))
                .setIcon(Icon.createWithResource(context, R.drawable.p_start_shortcut_scan))
                .setRank(0)
                .setIntent(intent)
                .build()
        }

        /**
         * Rank 3 places the organization entry last of the four.
         */
        @RequiresApi(Build.VERSION_CODES.N_MR1)
        private fun createOrgShortcut(context: Context): ShortcutInfo {
            val intent = Intent(context, McLaunchActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.putExtra(IDENTIFIER, IDENTIFIER_ORG)
            return ShortcutInfo.Builder(context, IDENTIFIER_ORG)
                .setShortLabel(context.getString(com.branoro.wrap.R.string.organization))
                .setLongLabel(context.getString(com.branoro.wrap.R.string.organization))
                .setIcon(Icon.createWithResource(context, R.drawable.p_start_shortcut_org))
                .setIntent(intent)
                .setRank(3)
                .build()
        }

        /**
         * The uid extra is captured when dynamicShortcuts runs; start() does not read it and
         * fetches MucSdk.uid() again when opening the visiting card.
         */
        @RequiresApi(Build.VERSION_CODES.N_MR1)
        private fun createMyQrcodeShortcut(context: Context): ShortcutInfo {
            val intent = Intent(context, McLaunchActivity::class.java)
            intent.putExtra("uid", MucSdk.uid())
            intent.action = Intent.ACTION_VIEW
            intent.putExtra(IDENTIFIER, IDENTIFIER_MYQRCODE)
            return ShortcutInfo.Builder(context, IDENTIFIER_MYQRCODE)
                .setShortLabel(context.getString(R.string.p_start_visiting_card))
                .setLongLabel(context.getString(R.string.p_start_visiting_card))
                .setIcon(Icon.createWithResource(context, R.drawable.p_start_shortcut_visiting_card))
                .setIntent(intent)
                .setRank(2)
                .build()
        }


        /**
         * submit().get() blocks until Glide finishes, so subscribeOn(appPool) keeps the load off
         * the main thread. The result is transformed by the profile transform and sized to 100x100
         * px. Any exception, such as a bad or unreachable icon URL, is caught, and the bundled
         * default drawable is decoded instead.
         */
        private fun iconObservable(context: Context, icon: String): Observable<Bitmap> {
            return Observable.just<String>(icon)
                .map {
                    try {
                        val target = GlideApp.with(context).asBitmap()
                            .load(icon)
                            .transform(GlideUtil.createProfileTransform(context))
                            .override(100, 100)
                            .submit()
                        target.get()
                    } catch (e: Exception) {
                        // 图标加载失败时使用默认图标
                        BitmapFactory.decodeResource(context.resources,
                            R.drawable.p_start_shortcut_default)
                    }
                }
                .subscribeOn(AppUtil.appPool())
        }


        //计算弹窗内容的测量规格
        private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
            // Example: WRAP_CONTENT (-2) becomes UNSPECIFIED, so the view chooses its own size and
            // the stripped size bits are ignored; a plain 300 px width becomes EXACTLY 300.
            val mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT)
                View.MeasureSpec.UNSPECIFIED
            else
                View.MeasureSpec.EXACTLY
            val size = View.MeasureSpec.getSize(measureSpec)

            return View.MeasureSpec.makeMeasureSpec(size, mode)
        }


        /**
         * One method per menu row; showOptionDialog calls the matching one for each tap and then
         * dismisses the popup.
         */
        interface OptionCallback {
            fun add()
            fun detail()
            fun removeSort()
        }

        /**
         * Reuses the session shortcut popup layout with its triangle hidden and fills a vertical
         * list with three rows. It tints the anchor's icon while open, then measures the content
         * so it can choose a side and a vertical position relative to the anchor.
         */
        private fun showOptionDialog(context: Context, anchorView: View, callback: OptionCallback) {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.view_session_shortcut_layout, null)
            val iv_triangle = view.findViewById<ImageView>(R.id.iv_triangle)
            iv_triangle.visibility = View.GONE
            // Looked up inside the anchor and null when the anchor has no such child; the tint
            // step checks for null, and the same reference is handed to the dismiss listener.
            val ivInput = anchorView.findViewById<ImageView>(com.branoro.wrap.R.id.icon_iv)

            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            val decoration = SessionShortcutDecoration(context)
            decoration.setColor(0x4CFFFFFF)
            recyclerView.addItemDecoration(decoration)//添加分割线
            val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.rightMargin = 0
            recyclerView.layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }

            // List order is row order: add to desktop, module detail, sort.
            val list = arrayListOf<SessionShortcutType>()
            list.add(SessionShortcutType.SHORTCUT_ADD_TO_DESKTOP)
            list.add(SessionShortcutType.SHORTCUT_MODULE_DETAIL)
            list.add(SessionShortcutType.SHORTCUT_REMOVE_SORT)

            val adapter = SessionShortcutAdapter(list)
            recyclerView.adapter = adapter
            val pop = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.isFocusable = true
            view.isFocusableInTouchMode = true

            if (ivInput != null) {
                val drawable = ivInput.drawable
                // Applies a MULTIPLY color filter to the icon's current drawable while the popup
                // is open; the dismiss listener receives ivInput so it can restore it.
                drawable?.setColorFilter(0xff888888.toInt(), PorterDuff.Mode.MULTIPLY)
            }
            // 弹窗关闭时恢复图标颜色
            pop.setOnDismissListener(ShortcutHelperCompanionShowOptionDialogClosure(ivInput))
            // 重置背景否则下拉区域外点击页面无反应
            pop.setBackgroundDrawable(ColorDrawable(0x0))
            // Together with the background drawable set above, focus and outside touch let a tap
            // outside the popup dismiss it.
            pop.isFocusable = true
            pop.isOutsideTouchable = true
            // Any tap dismisses the popup; types other than the three listed rows fire no
            // callback.
            adapter.setOnItemClickListener { type ->
                when (type) {
                    SessionShortcutType.SHORTCUT_REMOVE_SORT -> callback.removeSort()
                    SessionShortcutType.SHORTCUT_ADD_TO_DESKTOP -> callback.add()
                    SessionShortcutType.SHORTCUT_MODULE_DETAIL -> callback.detail()
                    else -> {}
                }
                pop.dismiss()
            }
            // Both popup dimensions are WRAP_CONTENT, so both specs become UNSPECIFIED; measuring
            // here, before showing, fills measuredWidth and measuredHeight for the offset math
            // below.
            pop.contentView.measure(makeDropDownMeasureSpec(pop.width), makeDropDownMeasureSpec(pop.height))

            val anchorLocation = IntArray(2)
            anchorView.getLocationOnScreen(anchorLocation)
            // Side choice example: screen 1080 px, anchor left at 700 (>= 540), popWidth 400,
            // anchorWidth 150 gives xOffset -250, which lines the popup's right edge up with the
            // anchor's; an anchor on the left half keeps xOffset 0.
            val screenWidth = ScreenUtils.getScreenWidth(context)
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(context)
            val popView = pop.contentView
            val popHeight = popView.measuredHeight
            val popWidth = popView.measuredWidth
            val anchorHeight = anchorView.height
            val anchorWidth = anchorView.width
            val titleBarHeight = SizeUtils.dp2px(context, 44f)
            // The gap is added either above the anchor or below it, whichever side yOffset picks.
            val verticalGap = SizeUtils.dp2px(context, 10f)
            // 锚点在屏幕右半边时向左对齐；上方空间足够时显示在锚点上方，否则显示在下方
            val xOffset = if (anchorLocation[0] >= screenWidth / 2) -Math.abs(popWidth - anchorWidth) else 0
            // The popup is shown as a drop-down, so a yOffset of 0 already places it just under
            // the anchor. When the space above the anchor, minus the StatusBarUtil.getStatusBarHeight value and a
            // 44dp title bar, is larger than the popup height, the offset lifts the popup over the
            // anchor. Example: anchor top at 800px, 200px subtracted, popHeight 300: 600 > 300, so
            // yOffset = -(300 + anchorHeight 120 + gap 30) = -450, which leaves a 30px gap above
            // the anchor. Otherwise the popup drops below the anchor with one gap.
            val yOffset = if (anchorLocation[1] - statusBarHeight - titleBarHeight > popHeight) -Math.abs(popHeight + anchorHeight + verticalGap) else Math.abs(verticalGap)
            // Gravity.START puts the popup's left edge at the anchor's left edge before xOffset
            // and yOffset are applied.
            PopupWindowCompat.showAsDropDown(pop, anchorView, xOffset, yOffset, Gravity.START)
        }

        /**
         * Needs a view with id main in the current activity; the !! throws if there is no tracked
         * activity or no such view. setDuration(2000) overrides LENGTH_INDEFINITE, so the bar
         * hides after two seconds, and its action opens this app's settings page.
         */
        internal fun showSnackbar(context: Context) {
            val activity = ActivityTracker.currentActivity()
            val snackbar = Snackbar.make(activity?.findViewById<View>(R.id.main)!!, R.string.p_start_try_to_add_to_desktop, Snackbar.LENGTH_INDEFINITE)
                .setText(R.string.p_start_try_to_add_to_desktop)
                .setActionTextColor(ContextCompat.getColor(context, com.branoro.news.R.color.A06))
                .setAction(R.string.p_start_permission_setting) { toSelfSetting(context) }
                .setDuration(2000)

            // The message text is recolored through the snackbar_text id, since the builder above
            // sets only the action color.
            snackbar.view.findViewById<TextView>(com.branoro.news.R.id.snackbar_text)
                .setTextColor(ContextCompat.getColor(context, com.branoro.news.R.color.white))
            snackbar.show()
        }

        /**
         * Entry point for an incoming shortcut intent: a missing identifier extra throws at the
         * !!, and any present value goes to the private dispatcher.
         */
        fun start(context: Context, intent: Intent) {
            val identifier = intent.getStringExtra(IDENTIFIER)
            MLog.d("McLaunch: $identifier")
            start(context, identifier!!)
        }


        /**
         * Opens this app's details page in system settings. NEW_TASK lets it start from a
         * non-activity context, such as the one passed from the snackbar action.
         */
        internal fun toSelfSetting(context: Context) {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= 9) {
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context.packageName, null)
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.action = Intent.ACTION_VIEW
                intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                intent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
            }
            context.startActivity(intent)
        }


        /**
         * Each of the four fixed identifiers finishes the launching activity and returns. Those
         * branches require an activity context: scan casts to McLaunchActivity, and the others
         * cast to FragmentActivity. Any other identifier is treated as a module: its detail is
         * loaded through ModuleBean, mapped by the closure, and delivered on the main thread to
         * the success or error closure.
         */
        private fun start(context: Context, identifier: String) {
            when (identifier) {
                IDENTIFIER_SCAN -> {
                    // Only asks for the camera permission. The activity finishes when the request
                    // terminates, and a denial sends the user to the app settings page.
                    val activity = context as McLaunchActivity
                    PermissionRequester(activity).request(Manifest.permission.CAMERA)
                        .doOnTerminate { activity.finish() }
                        .subscribe { granted -> if (!granted) toSelfSetting(activity) }
                    return
                }
                IDENTIFIER_ORG -> {
                    val orgIntent = Intent(context, OrganizationActivity::class.java)
                    // Assigning flags replaces any flags already on the intent with CLEAR_TASK
                    // alone.
                    orgIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(orgIntent)
                    (context as FragmentActivity).finish()
                    return
                }
                IDENTIFIER_MYQRCODE -> {
                    val myQrcodeIntent = Intent(context, MyQrCodeActivity::class.java)
                    // The current uid is read here at launch time rather than taken from the
                    // shortcut intent's uid extra.
                    myQrcodeIntent.putExtra("uid", MucSdk.uid())
                    myQrcodeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(myQrcodeIntent)
                    (context as FragmentActivity).finish()
                    return
                }
                IDENTIFIER_SEARCH -> {
                    val searchIntent = Intent(context, V5SearchActivity::class.java)
                    searchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    context.startActivity(searchIntent)
                    (context as FragmentActivity).finish()
                    return
                }
            }
            //其他标识按应用快捷方式处理
            ModuleBean.getInstance(context.applicationContext).getWidgetDetail(identifier)
                .map(ShortcutHelperCompanionStartClosure3(context, identifier))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShortcutHelperCompanionStartClosure4(context), ShortcutHelperCompanionStartClosure5(context))
        }
    }
}
