/*
 * Serves plugin calls from a web layer through a fragment with no view: each public method posts
 * its work, some first ask for a runtime permission, and each call that replies does so through
 * its PluginCallback. The picture flow spans two steps: getPicture stores the callback in
 * mGetPictureCallback and the reply format in the fragment arguments, then opens the Matisse
 * picker. onActivityResult reads both back and replies with URI strings, or with Base64 strings
 * built on an io thread. Device info is gathered into one JSONObject from the app interface, build
 * fields, wifi, telephony and location services.
 */
package com.drarezo.plugin

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Base64
import android.view.View
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.drarezo.log.MLog
import com.drarezo.matisse.Matisse
import com.drarezo.matisse.MimeType
import com.drarezo.util.BuildConfigHelper
import com.drarezo.util.DeviceUtils
import com.drarezo.util.LocaleHelper
import com.drarezo.util.NetworkUtils
import com.branoro.web.WebAidlManger
import com.zendetro.izijin.R
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import org.json.JSONArray
import org.json.JSONObject

class CommonPluginImpl : PluginFragment() {
    companion object {
        const val TAG = "CommonPluginImpl"

        const val REQUEST_OPEN_URL = 1001

        const val REQUEST_GET_PICTURE = 1002
        const val EXTRA_GET_PICTURE_DATA_TYPE = "getPictureDataType"

        @UiThread
        @JvmStatic
        fun obtain(manager: FragmentManager): CommonPluginImpl {
            // Looking up by TAG lets repeated calls on the same FragmentManager return the
            // existing fragment; only when none is found is a new one added, with
            // commitAllowingStateLoss so the add is not refused after state has been saved.
            var fragment: Fragment? = manager.findFragmentByTag(TAG)
            if (fragment == null) {
                fragment = CommonPluginImpl()
                manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
            }
            return fragment as CommonPluginImpl
        }
    }

    fun openUrlResult(param: JSONArray, pluginCallback: PluginCallback) {
        post {
        }
    }

    fun openMimeType(param: JSONArray, pluginCallback: PluginCallback) {
        post {
        }
    }

    fun getPicture(param: JSONArray, pluginCallback: PluginCallback) {
        post {
            // The emitted Boolean picks the branch: true opens the picker, false replies with an
            // error; if requestPermissions yields null, nothing is subscribed and no reply is
            // sent.
            requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)?.subscribe {
                if (it) {
                    mGetPictureCallback = pluginCallback
                    // Argument 0 is the maximum number of images; optInt falls back to 9 when it
                    // is missing or not a number.
                    var count = param.optInt(0, 9)//图片数量
                    // Argument 1 selects the reply format: 1 means URI strings, and any other
                    // value means Base64, including a missing one, which optInt reads as 0.
                    var absolutePath = param.optInt(1)// 1 URI，其他 base64

                    // The format is kept in the fragment arguments so onActivityResult can read it
                    // later; an existing bundle is reused so its other entries stay.
                    var bundle = arguments
                    if (bundle == null) {
                        bundle = Bundle()
                    }
                    bundle.putInt(EXTRA_GET_PICTURE_DATA_TYPE, absolutePath)
                    arguments = bundle

                    // forResult with REQUEST_GET_PICTURE routes the picker's answer to
                    // onActivityResult below.
                    Matisse.from(this).choose(MimeType.ofImageWithoutGif())
                            .countable(true)
                            .maxSelectable(count)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .forResult(REQUEST_GET_PICTURE)
                } else {
                    pluginCallback.error(null)
                }
            }

        }

    }

    fun exit(pluginCallback: PluginCallback) {
        post {
            // The reply is sent before the activity finishes.
            pluginCallback.success()
            activity?.finish()
        }
    }

    fun language(pluginCallback: PluginCallback) {
        post {
            val jsonObject = JSONObject()
            val language = LocaleHelper.getLanguage(context)
            // Branches are tried in order and the first match wins, e.g. a value containing "zh"
            // gives "cn"; contains is case-sensitive, so the last two only match upper-case "VN"
            // or "ID", and anything unmatched gives "en".
            when {
                language.contains("zh")  -> jsonObject.put("language", "cn")
                language.contains("ja")  -> jsonObject.put("language", "ja")
                language.contains("VN") -> jsonObject.put("language", "vi")
                language.contains("ID")  -> jsonObject.put("language", "id")
                else  -> jsonObject.put("language", "en")
            }
            pluginCallback.success(jsonObject)
        }
    }

    fun showShare(param: JSONArray, pluginCallback: PluginCallback) {
        post {
        }
    }

    fun showWidget(param: JSONArray, pluginCallback: PluginCallback) {
        post {
        }
    }

    fun getDeviceInfo(pluginCallback: PluginCallback) {
        post {
                requestPermissions(Manifest.permission.READ_PHONE_STATE)?.subscribe {
                    if (it) {
                        // context!! throws if the fragment is no longer attached when the
                        // permission result arrives.
                        pluginCallback.success(getDeviceInfoJson(context!!))
                    } else {
                        pluginCallback.error(null)
                    }
                }
        }
    }

    /**
     * The lint check is silenced because getDeviceInfo asks for READ_PHONE_STATE before calling
     * this.
     */
    @SuppressLint("MissingPermission")
    internal fun getDeviceInfoJson(context: Context): JSONObject {
        val json = JSONObject()

        val iApplication = WebAidlManger.getInterface().iApplication

        json.put("appKey", iApplication.getAppkey())
        json.put("appVersion", iApplication.appVersion)
        json.put("appName", iApplication.getAppName())

        json.put("deviceName", android.os.Build.MANUFACTURER)
        json.put("deviceId", DeviceUtils.getDeviceId(context))
        json.put("deviceIp", NetworkUtils.getLocalIpAddress())
        // org.json's put with a null value removes the key rather than storing null, so
        // "sessionKey" is absent from the result.
        json.put("sessionKey", null)
        json.put("platform", "android")

        val wifiManger = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        if (wifiManger != null) {
            val wifiState = wifiManger.wifiState
            // A radio that is still enabling already counts as on.
            json.put("WifiState", wifiState == WifiManager.WIFI_STATE_ENABLED || wifiState == WifiManager.WIFI_STATE_ENABLING)

            val wifiInfo = wifiManger.connectionInfo
            if (null != wifiInfo) {
                json.put("mac", wifiInfo.macAddress)
                val ipAddress = wifiInfo.ipAddress
                val ip = (ipAddress.and(0xff)).toString() + "." +
                        (ipAddress.shr(8).and(0xff)).toString() + "." +
                        (ipAddress.shr(16).and(0xff)).toString() + "." +
                        (ipAddress.shr(24).and(0xff)).toString()
                json.put("ip", ip)

            }
        }

        // Any exception here only leaves "imei" out; the remaining fields are still filled.
        try {
            val telManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            json.put("imei", telManager.deviceId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        json.put("mobileType", android.os.Build.MODEL)

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // True when either the GPS or the network provider is enabled.
        json.put("GpsState", gpsEnabled || networkEnabled)

        json.put("appServiceHost", BuildConfigHelper.api())

        json.put("appLanguage", LocaleHelper.getLanguage(context))

        return json
    }

    /**
     * 显示／隐藏底部 tabBar
     */
    fun showNavigatorButtonGroup(show: Boolean) {
        // Does nothing if the fragment has no activity or the view is not found.
        post { activity?.findViewById<View>(R.id.navigate_button_group)?.visibility = if (show) View.VISIBLE else View.GONE }
    }

    fun getExtra(param: JSONArray, pluginCallback: PluginCallback) {
        post {

        }
    }

    @JvmField
    var mGetPictureCallback: PluginCallback? = null

    /**
     * Only REQUEST_GET_PICTURE is handled; other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_GET_PICTURE -> {
                runCatching {
                    // getInt gives 0 when the key is absent, and the whole expression is null
                    // without arguments; both go to the Base64 branch.
                    var getPictureDataType = arguments?.getInt(EXTRA_GET_PICTURE_DATA_TYPE)

                    var urls = JSONArray()
                    when (getPictureDataType) {
                        //URI
                        1 -> {
                            // 获取图片的路径：URI
                            var uris = Matisse.obtainResult(data)

                            uris.forEach {
                                urls.put(it.toString())
                            }
                            mGetPictureCallback?.success(urls)

                            mGetPictureCallback = null
                        }
                        //表示 改成 Base64
                        else -> {
                            // 回调在后台线程执行，先保留当前回调
                            val callback = mGetPictureCallback
                            // The callback was copied into a local because the field is cleared at
                            // once below, while this stream replies later on an io thread;
                            // bindUntilEvent ends the stream on ON_DESTROY, so no reply is sent
                            // then. If any file fails, the error handler logs it and replies with
                            // the message, and strings already built are dropped.
                            Observable.just(Matisse.obtainPathResult(data))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .compose(this.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                                    .subscribe({ paths ->
                                        paths.forEach { path ->
                                            MLog.d("Matisse:Path$path")
                                            var base64 = encodeBase64File(path)
                                            urls.put(base64)
                                            MLog.d("Matisse:Base64>>转换成功")
                                        }
                                        callback?.success(urls)

                                    }, { t ->
                                        ErrorLogConsumer.instance.accept(t)
                                        callback?.error(t.message)
                                    })

                            mGetPictureCallback = null
                        }
                    }

                }.onFailure {
                    // Catches exceptions thrown synchronously in the block, such as from reading
                    // the picker result, replies with the message, and clears the callback.
                    mGetPictureCallback?.error(it.message)
                    mGetPictureCallback = null
                }

            }
        }
    }

    /**
     * The buffer is sized from file.length and filled with a single read; Base64.DEFAULT inserts
     * line breaks into the output. Errors opening or reading the file propagate to the caller,
     * which here is the Base64 stream's error handler.
     */
    internal fun encodeBase64File(path: String): String {
        val file = File(path)
        val fileInputStream = FileInputStream(file)
        val buffer = ByteArray(file.length().toInt())
        fileInputStream.read(buffer)
        fileInputStream.close()
        return Base64.encodeToString(buffer, Base64.DEFAULT)
    }


    /**
     * A single shared instance serves as the logging half of the Base64 stream's error handler.
     */
    private class ErrorLogConsumer : Consumer<Throwable> {

        companion object {
            val instance: ErrorLogConsumer = ErrorLogConsumer()
        }

        /**
         * Logs errors from the Base64 stream.
         */
        override fun accept(t: Throwable?) {
            MLog.e(t)
        }
    }
}
