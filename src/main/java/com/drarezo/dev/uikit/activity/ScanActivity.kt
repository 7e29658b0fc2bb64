package com.drarezo.dev.uikit.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.FrameLayout
import com.branoro.activity.McBaseActivity
import com.branoro.brcode.result.AnalyzeCallback
import com.drarezo.hms.scan.HmsScanFragment
import com.branoro.brcode.activity.ScanFragment
import com.google.zxing.Result

/**
 * The developer tools' code scanner: the first code read goes back to the caller as the "result" extra.
 */
class ScanActivity : McBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = android.R.id.primary
        setContentView(container)
        val fragment = HmsScanFragment()
        fragment.setAnalyzeCallback(object : AnalyzeCallback {
            override fun onAnalyzeSuccess(bitmap: Bitmap?, result: Result) {
                setResult(Activity.RESULT_OK, Intent().putExtra("result", result.text))
                finish()
            }

            override fun onAnalyzeFailed(bitmap: Bitmap?) {
            }

            override fun onActivityResult(fragment: ScanFragment, requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
        })
        supportFragmentManager.beginTransaction().replace(android.R.id.primary, fragment).commit()
    }
}
