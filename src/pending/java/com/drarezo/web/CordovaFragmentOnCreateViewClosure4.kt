/*
 * Supplies the WebChromeClient side of the Cordova WebView in CordovaFragment. Titles and
 * full-screen changes go to the fragment's cordovaListener, location prompts are answered through
 * runtime permissions, and file inputs open an action sheet. For a file input, the WebView
 * callback is parked in fragment.mFilePathsCallback, and the sheet offers camera, album and file
 * picker, each gated by its own permission. The page is answered later through the fragment, with
 * null on denial or cancel. The fragment's outsideDismiss flag is state shared with the sheet's
 * dismiss listener.
 */
package com.drarezo.web

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import com.drarezo.log.MLog
import com.drarezo.util.ToastUtils
import com.drarezo.widget.dialog.McActionSheet
import com.branoro.filepicker.activity.FilePickerAcitivty
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zendetro.izijin.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import org.apache.cordova.engine.SystemWebChromeClient
import org.apache.cordova.engine.SystemWebViewEngine

class CordovaFragmentOnCreateViewClosure4 internal constructor(private val fragment: CordovaFragment, engine: SystemWebViewEngine) : SystemWebChromeClient(engine) {

    /**
     * Forwards each title as soon as WebView reports it, in addition to the delayed title read
     * after page finish.
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        fragment.cordovaListener?.onReceivedTitle(title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        MLog.d("newProgress： " + newProgress)
    }

    /**
     * The request runs on the UI thread, and RxPermissions emits a single true only when both
     * location permissions are granted. That result is passed with retain true. If the fragment
     * has no activity, the callback is never invoked.
     */
    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
        fragment.activity?.runOnUiThread {
            RxPermissions(fragment.activity!!)
                    .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe { aBoolean -> callback.invoke(origin, aBoolean, true) }
        }
    }

    override fun getVideoLoadingProgressView(): View? {
        MLog.i("MideaCordovaActivity", "WebView getVideoLoadingProgressView")
        return super.getVideoLoadingProgressView()
    }

    /**
     * Entering and leaving a custom view both call fullScreen with no argument, so the call alone
     * does not tell the two apart.
     */
    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        fragment.cordovaListener?.fullScreen()
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        fragment.cordovaListener?.fullScreen()
    }

    /**
     * Returning true tells the WebView that filePathsCallback will be answered later;
     * fileChooserParams, such as accept types or multiple selection, are ignored.
     */
    override fun onShowFileChooser(webView: WebView?, filePathsCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        showChooseActions(filePathsCallback)
        return true
    }


    /**
     * Holds the sheet from the latest showChooseActions call so the option handler can dismiss it;
     * each call replaces it.
     */
    internal var chooseSheet: McActionSheet? = null

    /**
     * 显示文件选择框
     */
    private fun showChooseActions(filePathsCallback: ValueCallback<Array<Uri>>?) {
        // Stays true until an option is tapped, so a plain dismiss of the sheet is
        // treated as a cancel.
        fragment.outsideDismiss = true
        // Parked on the fragment, the callback is answered later through it, with null from
        // onReceiveValue when the user cancels or a permission is denied.
        fragment.mFilePathsCallback = filePathsCallback

        // Row order of this array decides the action: position 0 is camera, 1 album, 2 file
        // picker; any further row would only close the sheet.
        val items = fragment.resources.getStringArray(R.array.p_session_file_choose)

        // Taken once here and captured by all handlers below; requireActivity throws if the
        // fragment is detached.
        val activity = fragment.requireActivity()
        val chooseAdapter = object : RecyclerView.Adapter<McActionSheet.ItemHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): McActionSheet.ItemHolder {
                return McActionSheet.ItemHolder(LayoutInflater.from(parent.context)
                        .inflate(com.branoro.news.R.layout.mc_ui_recycler_item_action_sheet_option, parent, false))
            }

            override fun onBindViewHolder(holder: McActionSheet.ItemHolder, position: Int) {
                holder.option.setText(items[position])
                holder.option.setOnClickListener {
                    // The sheet closes before the permission result arrives, so that result
                    // answers the page itself.
                    fragment.outsideDismiss = false
                    // map runs the branch on the main thread and only starts the permission
                    // request, so the stream completes at once and doFinally dismisses the sheet
                    // while the permission dialog may still be open.
                    Observable.just(position)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .map { integer ->
                                when (position) {
                                    0 -> {
                                        //camera
                                        RxPermissions(fragment.requireActivity())
                                                .request(Manifest.permission.CAMERA)
                                                .subscribe { granted ->
                                                    if (granted) {
                                                        fragment.outsideDismiss = false
                                                        fragment.callCamera()
                                                    } else {
                                                        // On a denied permission the page is answered with
                                                        // null here.
                                                        ToastUtils.showShort(activity, com.branoro.wrap.R.string.permission_camera_failed, 0)
                                                        if (fragment.mFilePathsCallback != null) {
                                                            // Passing null completes the file input with no
                                                            // selection; WebView opens no new chooser while a
                                                            // callback is still pending.
                                                            fragment.onReceiveValue(null)
                                                        }
                                                    }
                                                }
                                    }
                                    1 -> {
                                        //album
                                        RxPermissions(fragment.requireActivity())
                                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe { granted ->
                                                    if (granted) {
                                                        fragment.outsideDismiss = false
                                                        // getMatisseIntent receives the literal "[1]", and
                                                        // the result returns to the fragment under
                                                        // REQUEST_MATISSE_RESULT.
                                                        val matisseIntent = fragment.getMatisseIntent("[1]")
                                                        fragment.startActivityForResult(matisseIntent, fragment.REQUEST_MATISSE_RESULT)
                                                    } else {
                                                        ToastUtils.showShort(activity, R.string.mc_request_external_storage)
                                                        if (fragment.mFilePathsCallback != null) {
                                                            fragment.onReceiveValue(null)
                                                        }
                                                    }
                                                }
                                    }
                                    2 -> {
                                        //file
                                        RxPermissions(fragment.requireActivity())
                                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .subscribe { granted ->
                                                    if (granted) {
                                                        fragment.outsideDismiss = false
                                                        // Started from the activity, not the fragment, so
                                                        // the result under REQUEST_FILE_RESULT reaches the
                                                        // activity's onActivityResult.
                                                        activity.startActivityForResult(Intent(fragment.requireActivity(), FilePickerAcitivty::class.java), fragment.REQUEST_FILE_RESULT)
                                                    } else {
                                                        ToastUtils.showShort(activity, R.string.mc_request_external_storage)
                                                        if (fragment.mFilePathsCallback != null) {
                                                            fragment.onReceiveValue(null)
                                                        }
                                                    }
                                                }
                                    }
                                }
                                integer
                            }
                            .doFinally {
                                // Dismissal is posted to the UI thread and skipped if no sheet
                                // exists; it triggers the dismiss listener, which now sees
                                // outsideDismiss false.
                                if (null != chooseSheet) {
                                    activity.runOnUiThread {
                                        chooseSheet?.dismiss()
                                    }
                                }
                            }
                            .subscribe()
                }
            }

            override fun getItemCount(): Int {
                return items.size
            }
        }

        // A new sheet is built for every file input, with one row per string in items.
        chooseSheet = McActionSheet.Builder()
                .setAdapter(chooseAdapter)
                .build()
        chooseSheet?.setOnDismissListener {
            // The null check keeps null from being sent when no callback is parked.
            if (fragment.outsideDismiss) {
                if (fragment.mFilePathsCallback != null) {
                    fragment.onReceiveValue(null)
                }
            }
        }
        chooseSheet?.show(activity.supportFragmentManager)
    }
}
