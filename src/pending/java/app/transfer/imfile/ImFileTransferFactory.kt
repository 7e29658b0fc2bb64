package app.transfer.imfile

import app.oss.config.OssConfig
import app.transfer.TransferConverter
import app.filetransfer.TransferProviderBase
import app.transfer.TransferRequest
import app.upload.IMFile5Params
import com.branoro.transfer.impl.oss.OssDownloadTask
import app.download.OssFileParams
import app.transfer.imfile.oss.OssUploadTask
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

/**
 * Chooses transfer requests and tasks for the IM file protocols (IMFile V4, V5 and MideaOSS); any
 * other protocol goes to the base provider.
 */
class ImFileTransferFactory : TransferProviderBase() {
    /**
     * Builds a download request for the file attached to a message; the return is null only if the
     * base provider returns null for an unhandled protocol.
     */
    override fun createDownloadRequest(
        message: IMMessage,
        filePath: String?
    ): TransferRequest.Builder? {
        var reqBuilder: TransferRequest.Builder? = null

        val protocol = TransferConverter.protocolOf(message)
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
        // The local file name is the MD5 of the task id, so two requests with the same id get the
        // same path under the transfer directory.
        val localPath = Transfer.Companion.fileDir() + File.separator + MD5Util.getMd5(taskId)
        when (protocol) {
            TransferProtocol.MideaOSS -> {
                reqBuilder = TransferRequest.Builder()
                    .taskId(taskId)
                    .protocol(TransferProtocol.MideaOSS)
                    .method(TransferMethod.DOWNLOAD)
                    .tag(message)
                    .filePath(localPath)
                    .params(OssFileParams(fileElement.appId, fileElement.bucketId))
            }

            TransferProtocol.IMFileV4 -> {
                reqBuilder = TransferRequest.Builder()
                    .taskId(taskId)
                    .protocol(TransferProtocol.IMFileV4)
                    .method(TransferMethod.DOWNLOAD)
                    .filePath(localPath)
                    .tag(message)
            }
            TransferProtocol.IMFileV5 -> {
                reqBuilder =
                    TransferRequest.Builder()
                        .taskId(taskId)
                        .protocol(TransferProtocol.IMFileV5)
                        .method(TransferMethod.DOWNLOAD)
                        .filePath(localPath)
                        .tag(message)
                        .params(IMFile5Params(ImMessageFileHelper.getBucket(fileElement.bucketId)))
            }
            else -> {
                // Protocols not handled here get the base provider's request. They do not use the
                // local path computed above.
                reqBuilder = super.createDownloadRequest(message,filePath)
            }
        }

        return reqBuilder
    }

    /**
     * Builds an upload request with no task id. For V4 the id arrives later through
     * TransferEventDispatcher when the file info event comes back.
     */
    override fun createUploadRequest(
        filePath: String,
        tag: Any
    ): TransferRequest.Builder? {
        var reqBuilder: TransferRequest.Builder? = null
        // A tag that is not an IMMessage becomes null and is still passed to the protocol
        // provider.
        val message = tag as? IMMessage
        // This cast throws if the provider returns something that is not a TransferProtocol.
        val protocol = Transfer.Companion.protocolProvider().invoke(message) as TransferProtocol
        when (protocol) {
            TransferProtocol.MideaOSS -> {
                reqBuilder = TransferRequest.Builder()
                    .protocol(TransferProtocol.MideaOSS)
                    .filePath(filePath)
                    .tag(tag)
                    .method(TransferMethod.UPLOAD)
                    .params(
                        OssFileParams(
                            OssConfig.Companion.instance().appId(),
                            OssConfig.Companion.instance().bucketId()
                        )
                    )
            }
            TransferProtocol.IMFileV4 -> {
                reqBuilder = TransferRequest.Builder()
                    .protocol(TransferProtocol.IMFileV4)
                    .filePath(filePath)
                    .tag(tag)
                    .method(TransferMethod.UPLOAD)
            }
            TransferProtocol.IMFileV5 -> {
                reqBuilder =
                    TransferRequest.Builder()
                        .protocol(TransferProtocol.IMFileV5)
                        .filePath(filePath)
                        .tag(tag)
                        .method(TransferMethod.UPLOAD)
                        .params(IMFile5Params(FileSDK.getBucket(From.IM)))
            }
            else -> {
                reqBuilder = super.createUploadRequest(filePath, tag)
            }
        }

        return reqBuilder
    }

    /**
     * Maps each protocol and method pair to its task. The casts in the OSS and V5 branches throw
     * ClassCastException if the request is not of the params type named there.
     */
    override fun createTransferTask(request: TransferRequest): TransferTask? {
        var ret: TransferTask? = null
        if (request.protocol == TransferProtocol.MideaOSS
            && request.method == TransferMethod.DOWNLOAD
        ) {
            ret = OssDownloadTask(request as OssFileParams)
        } else if (request.protocol == TransferProtocol.MideaOSS
            && request.method == TransferMethod.UPLOAD
        ) {
            ret = OssUploadTask(request as OssFileParams)
        } else if (request.protocol == TransferProtocol.IMFileV5
            && request.method == TransferMethod.DOWNLOAD
        ) {
            ret = IMFile5DownloadTask(request as IMFile5Params)
        } else if (request.protocol == TransferProtocol.IMFileV5
            && request.method == TransferMethod.UPLOAD
        ) {
            ret = IMFile5UploadTask(request as IMFile5Params)
        } else if (request.protocol == TransferProtocol.IMFileV4
            && request.method == TransferMethod.DOWNLOAD
        ) {
            ret = IMFile4DownloadTask(request)
        } else if (request.protocol == TransferProtocol.IMFileV4
            && request.method == TransferMethod.UPLOAD
        ) {
            ret = ImFileSendTask(request)
        } else{
            ret = super.createTransferTask(request)
        }
        return ret
    }


}
