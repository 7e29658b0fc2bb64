/*
 * Chrome client that answers a CordovaFragment's web page for file choosing, geolocation, titles
 * and full-screen views. A file request stores the page's callback on the fragment and shows an
 * action sheet of options. The sheet's adapter, click listeners and permission consumers reach
 * back through this client to the fragment, and the dismiss listener answers null when the sheet
 * closes without an option being taken. Title changes and custom-view changes are forwarded to the
 * fragment's cordovaListener when one is set.
 */
package com.drarezo.web

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.drarezo.log.MLog
import com.drarezo.widget.dialog.McActionSheet
import com.zendetro.izijin.R
import org.apache.cordova.engine.SystemWebChromeClient
import org.apache.cordova.engine.SystemWebViewEngine

class FileChooserChromeClient(val fragment: CordovaFragment, engine: SystemWebViewEngine) : SystemWebChromeClient(engine) {
    /**
     * Sheet for the latest file request, replaced on each request. DismissAction and
     * DismissDialogRunnable read it.
     */
    var sheet: McActionSheet? = null
    override fun getVideoLoadingProgressView(): View? {
        MLog.i("MideaCordovaActivity", "WebView getVideoLoadingProgressView")
        return super.getVideoLoadingProgressView()
    }

    private fun showFileChooser(mUploadCallbackAboveL: ValueCallback<Array<Uri?>?>?) {
        // Set true so that closing the sheet any way other than a known option tap sends null to
        // the page; ChooseOptionFunction clears it.
        fragment.outsideDismiss = true
        fragment.mFilePathsCallback = mUploadCallbackAboveL
        val options = fragment.resources.getStringArray(R.array.p_session_file_choose)
        val activity: FragmentActivity = fragment.requireActivity()
        val adapter = OptionAdapter(this, options, activity)
        sheet = McActionSheet.Builder().setAdapter(adapter).build()
        sheet?.setOnDismissListener(FileChooserDismissListener(this))
        sheet?.show(activity.supportFragmentManager)
    }


    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, callback)
        // Both showing and hiding a custom view call the same fullScreen method on the listener.
        fragment.cordovaListener?.fullScreen()
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        fragment.cordovaListener?.fullScreen()
    }


    override fun onShowFileChooser(
        webView: WebView?, filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        showFileChooser(filePathCallback)
        // Returning true tells WebView the callback will be answered later, by an option's
        // consumer or by the dismiss listener.
        return true
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback
    ) {
        val activity: Activity? = fragment.activity
        activity?.runOnUiThread(LocationPermissionRequest(this, callback, origin))
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        fragment.cordovaListener?.onReceivedTitle(title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        MLog.d("newProgress\uff1a $newProgress")
    }
}
