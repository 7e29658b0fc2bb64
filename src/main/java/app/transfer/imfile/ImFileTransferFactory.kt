/*
 * Turns IM file messages and local files into transfer requests, then maps each request to the
 * task that runs it. Downloads read the protocol and file element from the message, take the task
 * id from filePath or the element, and place the file in the cache directory under the MD5 of that
 * id. Uploads ask Transfer.sendTransferProtocol for the protocol, passing the tag as the message.
 * createTransferTask then picks a task class by protocol and transfer method, and any protocol not
 * handled here falls through to TransferProviderBase.
 */
package app.transfer.imfile

import app.filetransfer.getTransferProtocol
import app.filetransfer.TransferProviderBase
import app.filetransfer.TransferRequest
import app.upload.IMFile5Params
import com.branoro.transfer.impl.oss.OssDownloadTask
import app.download.OssFileParams
import com.branoro.transfer.impl.oss.OssUploadTask
import app.transfer.imfile.task.ImFileSendTask
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.imfile.FileSDK
import com.drarezo.imfile.api.request.From
import com.branoro.commonui.util.MD5Util
import com.branoro.transfer.Transfer
import com.branoro.transfer.TransferMethod
import com.branoro.transfer.TransferProtocol
import com.branoro.transfer.TransferTask
import com.branoro.transfer.impl.imfile4.IMFile4DownloadTask
import com.branoro.transfer.impl.imfile5.IMFile5DownloadTask
import com.branoro.transfer.impl.imfile5.IMFile5UploadTask
import java.io.File
import oss.client.OssManager

class ImFileTransferFactory : TransferProviderBase() {
    override fun buildDownloadRequest(
        message: IMMessage,
        filePath: String?
    ): TransferRequest.Builder? {
        var reqBuilder: TransferRequest.Builder? = null

        val protocol = message.getTransferProtocol()
        val fileElement = ImMessageFileHelper.elementFile(message)
        // Without an explicit key, the task id comes from the message's file element
        val taskId = filePath?:when (protocol) {
            TransferProtocol.IMFileV4 -> {
                fileElement.taskId
            }

            TransferProtocol.MideaOSS -> {
                fileElement.fileKey
            }
            TransferProtocol.IMFileV5 ->{
                fileElement.fileKey
            }
            else -> {
                fileElement.fileKey
            }
        }
        // The cache file name depends only on the task id, so two downloads with the same key
        // resolve to the same local file.
        val localPath = Transfer.cacheDir + File.separator + MD5Util.getMd5(taskId)
        when (protocol) {
            // OSS downloads carry the app id and bucket id from the message's file element as
            // request params.
            TransferProtocol.MideaOSS -> {
                reqBuilder = TransferRequest.Builder()
                    .withTaskId(taskId)
                    .withProtocol(TransferProtocol.MideaOSS)
                    .withTransferMethod(TransferMethod.DOWNLOAD)
                    .withTag(message)
                    .withFilePath(localPath)
                    .withRequest(OssFileParams(fileElement.appId, fileElement.bucketId))
            }

            // IMFileV4 downloads carry no params, so the task id alone identifies the file.
            TransferProtocol.IMFileV4 -> {
                reqBuilder = TransferRequest.Builder()
                    .withTaskId(taskId)
                    .withProtocol(TransferProtocol.IMFileV4)
                    .withTransferMethod(TransferMethod.DOWNLOAD)
                    .withFilePath(localPath)
                    .withTag(message)
            }
            // The IMFileV5 bucket is resolved from the element's bucket id through
            // ImMessageFileHelper.
            TransferProtocol.IMFileV5 -> {
                reqBuilder =
                    TransferRequest.Builder()
                        .withTaskId(taskId)
                        .withProtocol(TransferProtocol.IMFileV5)
                        .withTransferMethod(TransferMethod.DOWNLOAD)
                        .withFilePath(localPath)
                        .withTag(message)
                        .withRequest(IMFile5Params(ImMessageFileHelper.getBucket(fileElement.bucketId)))
            }
            else -> {
                // Other protocols defer to the base class, whose builder may be null.
                reqBuilder = super.buildDownloadRequest(message,filePath)
            }
        }

        return reqBuilder
    }

    override fun buildUploadRequest(
        filePath: String,
        tag: Any
    ): TransferRequest.Builder? {
        var reqBuilder: TransferRequest.Builder? = null
        // A tag that is not an IMMessage gives a null message to sendTransferProtocol, and its
        // result must be a TransferProtocol or the hard cast throws.
        val message = tag as? IMMessage
        val protocol = Transfer.sendTransferProtocol.invoke(message) as TransferProtocol
        when (protocol) {
            // Unlike downloads, OSS uploads take the app id and bucket id from the current
            // OssManager config. Upload builders set no task id; for IMFileV4 the dispatcher fills
            // it in later from the file info event.
            TransferProtocol.MideaOSS -> {
                reqBuilder = TransferRequest.Builder()
                    .withProtocol(TransferProtocol.MideaOSS)
                    .withFilePath(filePath)
                    .withTag(tag)
                    .withTransferMethod(TransferMethod.UPLOAD)
                    .withRequest(
                        OssFileParams(
                            OssManager.getOssConfig().appId,
                            OssManager.getOssConfig().bucketId
                        )
                    )
            }
            TransferProtocol.IMFileV4 -> {
                reqBuilder = TransferRequest.Builder()
                    .withProtocol(TransferProtocol.IMFileV4)
                    .withFilePath(filePath)
                    .withTag(tag)
                    .withTransferMethod(TransferMethod.UPLOAD)
            }
            // IMFileV5 uploads use the bucket that FileSDK reports for From.IM.
            TransferProtocol.IMFileV5 -> {
                reqBuilder =
                    TransferRequest.Builder()
                        .withProtocol(TransferProtocol.IMFileV5)
                        .withFilePath(filePath)
                        .withTag(tag)
                        .withTransferMethod(TransferMethod.UPLOAD)
                        .withRequest(IMFile5Params(FileSDK.getBucket(From.IM)))
            }
            else -> {
                reqBuilder = super.buildUploadRequest(filePath, tag)
            }
        }

        return reqBuilder
    }

    /**
     * Each of the six protocol and method pairs maps to one task type, and IMFileV4 upload goes to
     * ImFileSendTask, which reports through TransferEventDispatcher. Any other pair, including a
     * known protocol with another method, goes to the base class.
     */
    override fun createTransferTask(request: TransferRequest): TransferTask? {
        var ret: TransferTask? = null
        if (request.protocol == TransferProtocol.MideaOSS
            && request.transferMethod == TransferMethod.DOWNLOAD
        ) {
            ret = OssDownloadTask(request as OssFileParams)
        } else if (request.protocol == TransferProtocol.MideaOSS
            && request.transferMethod == TransferMethod.UPLOAD
        ) {
            ret = OssUploadTask(request as OssFileParams)
        } else if (request.protocol == TransferProtocol.IMFileV5
            && request.transferMethod == TransferMethod.DOWNLOAD
        ) {
            ret = IMFile5DownloadTask(request as IMFile5Params)
        } else if (request.protocol == TransferProtocol.IMFileV5
            && request.transferMethod == TransferMethod.UPLOAD
        ) {
            ret = IMFile5UploadTask(request as IMFile5Params)
        } else if (request.protocol == TransferProtocol.IMFileV4
            && request.transferMethod == TransferMethod.DOWNLOAD
        ) {
            ret = IMFile4DownloadTask(request)
        } else if (request.protocol == TransferProtocol.IMFileV4
            && request.transferMethod == TransferMethod.UPLOAD
        ) {
            ret = ImFileSendTask(request)
        } else{
            ret = super.createTransferTask(request)
        }
        return ret
    }


}
