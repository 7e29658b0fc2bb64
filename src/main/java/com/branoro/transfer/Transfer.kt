/*
 * Central entry point for large file transfers. It picks a protocol per message, builds upload and
 * download requests through a replaceable TransferProviderBase factory, and starts, opens or
 * cancels the resulting tasks. initContext must run first: it sets cacheDir and replaces
 * sendTransferProtocol, and both keep their defaults until then. Requests flow from builder to
 * TransferRequest to factory.createTransferTask to start, and failures are reported to the
 * request's listeners. Cancellation is sent to the OSS task, the v4 file manager or the v5 file
 * manager, depending on the message's protocol.
 */
package com.branoro.transfer

import android.content.Context
import android.text.TextUtils
import app.filetransfer.FileMessageBuilder
import app.filetransfer.FileMessageUtils
import app.filetransfer.getTransferProtocol
import app.filetransfer.TransferProviderBase
import app.filetransfer.TransferRequest
import app.im.service.ImFileManagerHolder
import app.transfer.imfile.ImFileTransferFactory
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.network.file.FileTaskHelper
import com.drarezo.imfile.FileSDK
import com.drarezo.log.MLog
import com.drarezo.util.MMKVExtension
import com.branoro.oss.db.OssRepository
import com.branoro.transfer.impl.oss.OssDownloadTask
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import oss.client.OssConfig
import oss.client.OssManager

/**
 * 大文件传输protocol
 * IMFile v4/v5
 * midea oss
 */
internal object Transfer {

    /**
     * Empty until initContext runs initCacheDir, and stays empty if that step throws.
     */
    var cacheDir: String = ""
    /**
     * Every builder and task call goes through this factory, so replacing it changes how all
     * requests are built and executed.
     */
    var factory: TransferProviderBase = ImFileTransferFactory()
    /**
     * Before initContext runs, this default sends every message over the "oss" protocol regardless
     * of its type.
     */
    var sendTransferProtocol: (msg: IMMessage?) -> TransferProtocol = { TransferProtocol.MideaOSS }

    /**
     * 初始化文件传输
     * @param context context
     * @return void
     */
    @JvmStatic
    fun initContext(context: Context) {

        initCacheDir(context)

        if (isOssEnabled(context)) {
            initOssConfig(context)
        }

            // Image-specific override read from MMKV; a missing or unrecognised value parses to
            // UNKNOWN and falls back to the general send protocol.
            val defaultImageProtocol = MMKVExtension.defaultMMKV().getString("file_send_image_protocol", null)

            val protocol = getSendProtocol(context)
            var imageProtocol = TransferProtocol.parse(defaultImageProtocol)

            if (imageProtocol == TransferProtocol.UNKNOWN) {
                imageProtocol = protocol
            }
            // Images, videos and non-trace images use imageProtocol, while every other sub type
            // and a null message use protocol; for example, a stored "file5" with a v4 default
            // sends images over v5 and files over v4.
            sendTransferProtocol = {
                when (it?.messageSubType) {
                    MessageType.SubType.MESSAGE_CHAT_IMAGE,
                    MessageType.SubType.MESSAGE_CHAT_VIDEO,
                    MessageType.SubType.MESSAGE_CHAT_NON_TRACE_IMAGE -> imageProtocol
                    else -> protocol
                }
            }

        MLog.i("发送文件使用协议:$protocol")
        MLog.addLogStackClass(this::class.java)
    }

    @JvmStatic
    fun cancelTransfer(msg: IMMessage) {

        // Messages without a file key are ignored, so nothing is cancelled for them.
        val taskId = FileMessageUtils.getFileKey(msg) ?: return
        when (msg.getTransferProtocol()) {
            TransferProtocol.MideaOSS -> OssDownloadTask.cancel(msg)
            // v4 needs both steps: pausing the task, then dropping the queued messages that wait
            // on the same task id.
            TransferProtocol.IMFileV4 -> {
                ImFileManagerHolder.getFileManager().pause(taskId, msg)
                FileTaskHelper.popAllMessagesByTaskId(taskId)
            }
            TransferProtocol.IMFileV5 -> FileSDK.getImFileManagerV5().cancelByTag(msg)
            else -> Unit
        }
    }

    @JvmStatic
    fun <T> getStateInfo(target: T): TransferStateInfo? {
        return null
    }

    @JvmStatic
    fun getStateInfoById(id: String): TransferStateInfo? {
        return null
    }

    @JvmStatic
    fun isOssEnabled(context: Context): Boolean {
        return false
    }

    @JvmStatic
    fun clearCache() {
        ImFileManagerHolder.getFileManager().clearFileCache()
    }

    @JvmStatic
    fun resolveProtocol(subType: String?, fileId: String?, ossId: String?): TransferProtocol {
        // Branch order matters: with a null subType and a non-empty ossId, v5 wins even if fileId
        // is set. A null subType with fileId "a" and ossId "" gives v4, "oss" also needs a
        // non-empty ossId, and anything else is UNKNOWN.
        return when {
            ("file5" == subType || subType == null) && !TextUtils.isEmpty(ossId) -> TransferProtocol.IMFileV5
            ("file4" == subType || subType == null) && !TextUtils.isEmpty(fileId) -> TransferProtocol.IMFileV4
            "oss" == subType && !TextUtils.isEmpty(ossId) -> TransferProtocol.MideaOSS
            else -> TransferProtocol.UNKNOWN
        }
    }

    @JvmStatic
    fun createBuilderForFile(filePath: String, tag: Any): TransferRequest.Builder {

        // A null from the factory means no converter handles this path, and it is reported as a
        // RuntimeException.
        return factory.buildUploadRequest(filePath, tag)
                ?: throw RuntimeException("can't found suit request converter!")
    }

    @JvmStatic
    fun createDownloadBuilder(msg: IMMessage, savePath: String? = null): TransferRequest.Builder {
        return factory.buildDownloadRequest(msg, savePath)
                ?: throw RuntimeException("can't found suit request converter!")
    }

    @JvmStatic
    fun startRequest(request: TransferRequest) {

        // Creation and start run on the io scheduler, so this call returns before the task starts.
        // An exception from createTransferTask or start, or a null task, reaches the error
        // handler, which logs it and calls onFail on each listener with a null state.
        Observable.fromCallable {
            val task = factory.createTransferTask(request)
            task?.start()
            MLog.i("[Transfer] 任务开始 protocol:${request.protocol} , id:${request.taskId} , method:${request.transferMethod}")
            // start is attempted only on a non-null task; this check after the log turns a missing
            // task into an error.
            if (task == null) {
                throw RuntimeException("can't found suit request factory!")
            }
            task
        }.subscribeOn(Schedulers.io())
            .subscribe(NoOpTransferConsumer, { t ->

            MLog.e(t)
            request.listeners?.forEach { it.onFail(request, null, t) }
        })
    }

    @JvmStatic
    fun createDownloadTask(msg: IMMessage, savePath: String?, thumbLevel: Int = 0): DownloadTask? {

        val request = createDownloadBuilder(msg, savePath)
                .apply { withThumbLevel(thumbLevel) }
                .build()

        // Creates the task without starting it; a null from the factory returns null, and a task
        // of another type throws ClassCastException.
        return factory.createTransferTask(request) as DownloadTask?
    }

    @JvmStatic
    fun notifyState(msg: IMMessage, request: TransferRequest, state: TransferStateInfo?) {

        FileMessageBuilder.replaceBodyPattern(msg, request, state)
    }

    @JvmStatic
    @Throws(Exception::class)
    fun openInputStream(msg: IMMessage, savePath: String?, thumbLevel: Int = 0): InputStream {
        val request = createDownloadBuilder(msg, savePath)
                .apply { withThumbLevel(thumbLevel) }
                .build()
        // The non-null cast throws when the factory returns null or a task that is not a download,
        // and callers receive that through the declared Exception.
        with(factory.createTransferTask(request)) {
            MLog.i("[Transfer] inputStream 任务开始  protocol:${request.protocol} , id:${request.taskId} , thumbLevel:$thumbLevel")
            this as DownloadTask
            return inputStream()
        }
    }

    private fun uniqueFileName(baseName: String, idx: Int = 0): String {

        val newName = if (idx > 0) "$baseName($idx)" else baseName

        if (File(newName).exists()) {
            return uniqueFileName(baseName, idx + 1)
        }
        return newName
    }

    private fun initCacheDir(context: Context) {

        try {
            // Prefers the app's external files directory when storage is mounted, and falls back
            // to internal files when external storage is unavailable or returns null.
            val dir = if (android.os.Environment.MEDIA_MOUNTED == android.os.Environment.getExternalStorageState()) {
                context.getExternalFilesDir(null)
            } else {
                context.getFilesDir()
            } ?: context.getFilesDir()
            cacheDir = dir!!.path
        } catch (e: Exception) {
            MLog.e(e)
        }
    }

    private fun initOssConfig(context: Context) {

        // Without a stored config, an empty OssConfig is still installed together with the
        // repository and the log printer.
        val configString = MMKVExtension.defaultMMKV().getString("oss_config", null)

        val config = OssConfig()

        if (!configString.isNullOrEmpty()) {

            try {
                // A key absent from the JSON throws inside the try, so later keys stay unset while
                // the partly filled config is still installed.
                val ossConfigJson = Gson().fromJson(configString, JsonObject::class.java)
                ossConfigJson.get("trans_url").asString?.apply { config.downloadUrl = this }
                ossConfigJson.get("rest_url").asString?.apply { config.serverUrl = this }
                ossConfigJson.get("oss_appkey").asString?.apply { config.appSecret = this }
                ossConfigJson.get("oss_appId").asString?.apply { config.appKey = this }
                ossConfigJson.get("oss_bucket").asString?.apply { config.appName = this }
            } catch (e: Exception) {
            }
        }
        OssManager.setOssConfig(config)
        OssManager.setObjectRepo(OssRepository(context))
        OssManager.setLogPrinter(TransferLogPrinter())
    }

    @JvmStatic
    fun getSendProtocol(context: Context): TransferProtocol {
        //优先开发者自定义
        val customProtocol = MMKVExtension.defaultMMKV().getString("file_send_protocol", null)

        // An unrecognised stored value falls back to v5 when FileSDK.v5Sender is true, otherwise
        // to v4.
        return TransferProtocol.parse(customProtocol).let {
            if (it != TransferProtocol.UNKNOWN) it else {
                when {
                    isOssEnabled(context) -> {
                        TransferProtocol.IMFileV4
                    }
                    FileSDK.v5Sender -> TransferProtocol.IMFileV5
                    else -> TransferProtocol.IMFileV4
                }
            }
        }
    }

    fun recordTransferStart(id: String, protocol: TransferProtocol) {

    }

    fun recordTransferEnd(id: String, protocol: TransferProtocol) {

    }
}
