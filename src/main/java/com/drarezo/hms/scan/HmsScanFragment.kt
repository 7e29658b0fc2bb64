/*
 * Embeds the HMS Core RemoteView camera scanner in a fragment and turns its hits into ZXing Result
 * objects for a shared AnalyzeCallback. The RemoteView is built in onViewCreated, added to the
 * RelativeLayout root, and then sent each lifecycle event. Before onViewCreated runs, those calls
 * do nothing because the field is still null. Live scans arrive in onResult, and decodeBitmap and
 * decodeFile decode still images. After the first live hit, the pause flag stays set and
 * continuous scanning stays paused for the rest of the fragment's life.
 */
package com.drarezo.hms.scan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.CheckBox
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import com.drarezo.util.BitmapUtils
import com.meicoud.hms.scan.R
import com.branoro.brcode.activity.ScanFragment
import com.branoro.brcode.result.AnalyzeCallback
import java.io.File

/**
 * 使用 HUAWEI HMS Core 的 RemoteView 模式扫码的 Fragment
 */
class HmsScanFragment : Fragment(), ScanFragment, OnResultCallback {

    /**
     * Null until onViewCreated builds it. Every lifecycle call uses ?. so calls made earlier are
     * skipped.
     */
    private var mRemoteView: RemoteView? = null

    /**
     * Set once a live scan succeeds. Later onResult calls then return early, so the callback gets
     * at most one live success.
     */
    private var mPauseContinuouslyScan = false

    /**
     * Receives all results. It is set only through setAnalyzeCallback, and while it is null,
     * results are dropped.
     */
    private var mAnalyzeCallback: AnalyzeCallback? = null

    /**
     * The requested scan mode is ignored.
     */
    override fun setScanMode(barcode: Boolean) {}

    override fun decodeBitmap(context: Context, bitmap: Bitmap) {
        val result = ScanUtil.decodeWithBitmap(
            context.applicationContext,
            bitmap,
            HmsScanAnalyzerOptions.Creator().create()
        )
        // Only the first decoded code is used. A null or empty result array gives null text.
        val text = result?.firstOrNull()?.originalValue
        val type = result?.firstOrNull()?.scanType
        // Non-empty text with the QR scan type maps to QR_CODE, and any other type maps to
        // CODABAR. Null or empty text leaves the format null, which is reported as a failure. For
        // example, a 1D barcode that decodes to text is reported as CODABAR.
        val format = if (!text.isNullOrEmpty()) {
            when (type) {
                HmsScanBase.QRCODE_SCAN_TYPE -> {
                    BarcodeFormat.QR_CODE
                }
                else -> BarcodeFormat.CODABAR
            }
        } else null
        if (format != null) {
            // The Result carries only the text and the format. Its raw bytes and result points are
            // null.
            mAnalyzeCallback?.onAnalyzeSuccess(bitmap, Result(text, null, null, format))
        } else {
            mAnalyzeCallback?.onAnalyzeFailed(bitmap)
        }
    }

    override fun decodeFile(context: Context, filePath: String) {
        val filePicture = File(filePath)
        //压缩图片
        decodeBitmap(context, BitmapUtils.decodeFile(filePicture, 1920))
    }

    /**
     * The callback gets the first chance to handle the result. Only an explicit false passes it on
     * to Fragment. With no callback, null == false is false, so nothing is passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        if (mAnalyzeCallback?.onActivityResult(
                this,
                requestCode,
                resultCode,
                data
            ) == false
        ) {
            super.onActivityResult(requestCode, resultCode, data)
        } else {
        }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View? {
        return inflater.inflate(R.layout.fragment_qrcode, container, false)
    }

    override fun onDestroyView() {
        // Tears down the scanner first, then notifies the callback, then calls super.
        mRemoteView?.onDestroy()
        mAnalyzeCallback?.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mRemoteView?.onPause()
    }

    override fun onResult(results: Array<out HmsScan>?) {
        synchronized(mPauseContinuouslyScan) {
            if (mPauseContinuouslyScan) {
                return
            }
            //扫描结果回调
            val text = results?.firstOrNull()?.originalValue
            val type = results?.firstOrNull()?.scanType
            val format = if (!text.isNullOrEmpty()) {
                when (type) {
                    HmsScanBase.QRCODE_SCAN_TYPE -> {
                        BarcodeFormat.QR_CODE
                    }
                    else -> BarcodeFormat.CODABAR
                }
            } else null
            if (format != null) {
                mPauseContinuouslyScan = true
                //停止连续识别
                mRemoteView?.pauseContinuouslyScan()
                // Live hits pass a null bitmap, unlike decodeBitmap, which passes the decoded
                // image.
                mAnalyzeCallback?.onAnalyzeSuccess(null, Result(text, null, null, format))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mRemoteView?.onResume()
    }


    override fun onStart() {
        super.onStart()
        mRemoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mRemoteView?.onStop()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        val remoteView = RemoteView.Builder()
            .setContext(activity)
            .setFormat(0)
            .build()
        mRemoteView = remoteView
        // Passes the saved state to the scanner before its result callback is set and it is added
        // to the layout.
        mRemoteView?.onCreate(savedInstanceState)
        //为SDK设置回调results
        mRemoteView?.setOnResultCallback(this)
        //在xml中添加自定义View
        view?.let {
            // Casts the root inflated from fragment_qrcode to RelativeLayout. Index 0 places the
            // camera view first in drawing order, below the other children such as the torch
            // checkbox.
            view as RelativeLayout
        }?.addView(mRemoteView, 0)
        // Gives the callback the fragment and its root view once the scanner is in place.
        mAnalyzeCallback?.onViewCreated(this, view)
        // The checked value is ignored. Every change calls switchLight, which toggles the light.
        this.view!!.findViewById<CheckBox>(R.id.torch_btn)?.setOnCheckedChangeListener { _, _ ->
            mRemoteView?.switchLight()
        }
    }

    override fun setAnalyzeCallback(analyzeCallback: AnalyzeCallback?) {
        mAnalyzeCallback = analyzeCallback
    }

}
