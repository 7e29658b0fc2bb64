/*
 * Hosts a Weex page in the container handed to the base activity. A progress bar and tip text
 * follow rendering through the preRenderPage, onRenderSuccess and onException callbacks. The scan
 * menu item asks for camera permission, then opens ScanActivity for a result. The returned string
 * goes to handleDecodeInternally, which either changes the shared WeexSettings or opens
 * WXPageActivity with the string as its data.
 */
package com.drarezo.dev.uikit.activity.weex

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.drarezo.dev.uikit.activity.ScanActivity
import com.branoro.utils.AppUtil
import com.taobao.weex.WXSDKEngine
import com.taobao.weex.WXSDKInstance
import com.zendetro.izijin.R
import lib.weex.config.WeexSettings
import app.permission.PermissionRequester
import io.reactivex.functions.Consumer

/**
 * <pre>
 *     desc   : Weex demo page
 * </pre>
 */
class WeexDemoActivity : AbsWeexActivity() {
    /**
     * Both are set in onCreate; the render callbacks dereference them with !!, so those callbacks
     * must not run before onCreate.
     */
    var mProgressBar: ProgressBar? = null
    var mTipView: TextView? = null
    val TAG = "IndexActivity"
    val DEFAULT_IP = "your_current_IP"
    val sCurrentIp = "your_current_IP"

    private fun handleDecodeInternally(code: String) {
        // Checks run in order and the first match wins: a bundle parameter beats _wx_devtool,
        // which beats the _wx_debug text test. For example, a code with bundle=X and debug=true
        // turns dynamic mode on, stores X as the bundle URL and closes this activity.
        if (!TextUtils.isEmpty(code)) {
            val uri = Uri.parse(code)
            if (uri.queryParameterNames.contains("bundle")) {
                // A missing debug parameter gives false; Android reads the value false or 0 as
                // false and any other value as true.
                WeexSettings.dynamicMode = uri.getBooleanQueryParameter("debug", false)
                WeexSettings.bundleUrl = uri.getQueryParameter("bundle")
                Toast.makeText(this, if (WeexSettings.dynamicMode) "Has switched to Dynamic Mode" else "Has switched to Normal Mode", Toast.LENGTH_SHORT).show()
                finish()
                return
            }
            if (uri.queryParameterNames.contains("_wx_devtool")) {
                WeexSettings.devtoolUrl = uri.getQueryParameter("_wx_devtool")
                WeexSettings.devtoolEnabled = true
                // The engine is reloaded so the new devtool settings apply; unlike the bundle
                // case, this activity stays open.
                WXSDKEngine.reload()
                Toast.makeText(this, "devtool", Toast.LENGTH_SHORT).show()
                return
            }
            // This tests the whole string, not only its query parameters.
            if (code.contains("_wx_debug")) { //debug
                val uri = Uri.parse(code)
                val url = uri.getQueryParameter("_wx_debug")
                finish()
            } else {
                // Any other code is treated as a page address and opened in a new page activity.
                Toast.makeText(this, code, Toast.LENGTH_SHORT).show()
                val intent = Intent(this, WXPageActivity::class.java)
                intent.data = Uri.parse(code)
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result carrying this extra is consumed whatever the request or result code, and
        // super is then skipped.
        val result = data?.getStringExtra("result")
        result?.let {
            handleDecodeInternally(it)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weex_demo)
        setContainer(findViewById<View>(R.id.index_container) as ViewGroup)
        mProgressBar = findViewById<View>(R.id.index_progressBar) as ProgressBar
        mTipView = findViewById<View>(R.id.index_tip) as TextView
        // Both stay visible until rendering succeeds or fails.
        mProgressBar!!.visibility = View.VISIBLE
        mTipView!!.visibility = View.VISIBLE
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.p_dev_weex_index, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onException(instance: WXSDKInstance, errCode: String, msg: String) {
        mProgressBar!!.visibility = View.GONE
        mTipView!!.visibility = View.VISIBLE
        // A network error gets setup hints; any other error shows the engine's message.
        if (TextUtils.equals(errCode, "wx_network_error")) {
            mTipView!!.text = "Network Error!\n" +
                    "1.Make sure you use the command " +
                    "\"npm run serve\" launched local service\n" +
                    "2.Make sure you modify " +
                    "\"your_current_ip\" to " +
                    "your local IP in " +
                    "\"WXMainActivity\" "
        } else {
            mTipView!!.text = "render error:$msg"
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_scan) {
            PermissionRequester(this@WeexDemoActivity)
                    .request(Manifest.permission.CAMERA)
                    .doOnTerminate {
                        if (!AppUtil.hasCameraPermission(this@WeexDemoActivity)) {
                            Toast.makeText(applicationContext, com.branoro.wrap.R.string.permission_camera_failed, Toast.LENGTH_SHORT).show()
                        }
                        val intent = Intent()
                        intent.setClass(this@WeexDemoActivity, ScanActivity::class.java)
                        startActivityForResult(intent, 100)
                    }
                    .subscribe(object : Consumer<Boolean>{
                        override fun accept(b: Boolean) {
                            if (!b) {
                                Toast.makeText(applicationContext, com.branoro.wrap.R.string.permission_camera_failed, Toast.LENGTH_SHORT).show()
                            }
                        }

                    })
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRenderSuccess(instance: WXSDKInstance, width: Int, height: Int) {
        mProgressBar!!.visibility = View.GONE
        mTipView!!.visibility = View.GONE
    }

    /**
     * Only the progress bar is shown; the tip keeps whatever visibility it had.
     */
    override fun preRenderPage() {
        mProgressBar!!.visibility = View.VISIBLE
    }
}
