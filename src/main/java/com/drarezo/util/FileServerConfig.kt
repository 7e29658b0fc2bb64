/*
 * Loads file-transfer server settings from the remote server-scope endpoint and applies them to
 * the file SDK, the IM client builder and persisted preferences. refreshFileServerConfig first
 * writes local defaults, then requests the configuration on an IO thread and handles the reply on
 * the main thread. Each returned entry is dispatched by its type to update the builder's host and
 * port, toggle the version-5 sender, or store JSON values in the default MMKV preferences.
 * Transfer is reinitialized once all entries are handled.
 */
package com.drarezo.util

import android.content.Context
import android.text.TextUtils
import app.net.client.ClientProvider
import app.net.client.model.ServerMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.drarezo.http.result.Result
import com.drarezo.http.rx.McObserver
import com.drarezo.im.api.MIMClient
import com.drarezo.imfile.FileSDK
import com.drarezo.log.MLog
import com.branoro.ConnectApplication
import com.branoro.transfer.Transfer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 获取文件服务器配置
 */
object FileServerConfig {

    /**
     * Recomputed on each access by keeping the text before the last dot, so the literal yields
     * "1.1.3", which is sent as the version in the server-scope request.
     */
    private val mainVersion: String
        get() {
            val version = "1.1.3.240910001"
            var index = version.lastIndexOf('.')
            return version.substring(0, index)
        }

    fun refreshFileServerConfig(context: Context) {
        // The version-5 sender starts enabled only when OSS is off, and a file_server_5.0 entry in
        // the reply can still override this.
        if (Transfer.isOssEnabled(context)) {
            FileSDK.useV5Sender(false)
        } else {
            FileSDK.useV5Sender(true)
        }
        // Build-config host and port are set before the request, so if the request fails the
        // builder keeps these defaults.
        MIMClient.getBuilder().apply {
            filePort = BuildConfigHelper.imFilePort()
            fileServer = BuildConfigHelper.imFileHost()
        }
        ClientProvider.getInstance().getClient(ConnectApplication.getInstance())
                .getServersScope("android", BuildConfigHelper.appKey(), mainVersion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McObserver<Result<List<ServerMessage>>>(context) {
                    override fun onFailed(e: Throwable?) {
                        MLog.e("Get FileServerConfig failed:${e?.message}")
                    }

                    override fun onSuccess(result: Result<List<ServerMessage>>) {
                        MLog.d("refreshFileServerConfig onSuccess: ${Gson().toJson(result)}")
                        val preferences = MMKVExtension.defaultMMKV()
                        var hasFileSendConfig = false
                        // Entries whose data is not a JSON object are skipped, and so are types
                        // not matched below.
                        result.data.forEach {
                            if (it.data is JsonObject) {
                                val data = (it.data as JsonObject)
                                when {
                                    TextUtils.equals("sourceid_to_app", it.type) -> {

                                    }
                                    TextUtils.equals("file_server_4.0", it.type) -> {
                                        MIMClient.getBuilder().apply {
                                            filePort = data["port"].asInt
                                            fileServer = data["ip"].asString
                                        }
                                    }
                                    TextUtils.equals("file_server_5.0", it.type) -> {
                                        FileSDK.useV5Sender(data["enable50"].asBoolean)
                                        MIMClient.getBuilder().apply {
                                            filePortV5 = data["port"].asInt
                                            fileServerV5 = data["ip"].asString
                                        }
                                    }
                                    TextUtils.equals("file_oss", it.type) -> {
                                        val key = "oss_config"
                                        // The whole object is stored as its JSON text, not field
                                        // by field.
                                        preferences.putString(key, data.toString()).apply()
                                    }
                                    // Setting this flag keeps the two protocol keys from being
                                    // removed after the loop.
                                    TextUtils.equals("file_send", it.type) -> {
                                        hasFileSendConfig = true
                                        preferences.putString("file_send_protocol", data["protocol"].asString)
                                                .putString("file_send_image_protocol", data["image_protocol"].asString)
                                                .apply()
                                    }
                                }
                            }
                        }
                        if (!hasFileSendConfig) {
                            // 未下发文件发送配置时清除旧值
                            preferences.remove("file_send_protocol").remove("file_send_image_protocol")
                        }
                        MLog.i("文件发送配置更新->${preferences.getString("file_send_protocol", null)}")
                        // Runs only on success, after all the preferences above are written; on
                        // failure only a log line is produced.
                        Transfer.initContext(context)
                    }

                    override fun report(context: Context?, e: Throwable?) {
                        MLog.e("Get FileServerConfig report:${e?.message}")
                    }
                })
    }
}
