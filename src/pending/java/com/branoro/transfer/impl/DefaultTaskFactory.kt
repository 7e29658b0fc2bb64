/*
 * Builds transfer requests and turns them into protocol-specific transfer tasks. Downloads start
 * from an IM message: the protocol comes from the message and file metadata from
 * ImMessageFileHelper. Uploads start from a file path, and Transfer chooses the sending protocol.
 * OSS and IMFileV5 requests carry an extra request object through by(), while IMFileV4 requests
 * carry none. In all three methods, any other protocol is handed to the TransferTaskFactory base
 * class.
 */
package com.branoro.transfer.impl

import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.imfile.FileSDK
import com.drarezo.imfile.api.request.From
import com.branoro.commonui.util.MD5Util
import com.branoro.oss.api.OssSDK
import com.branoro.transfer.Transfer
import com.branoro.transfer.TransferMethod.DOWNLOAD
import com.branoro.transfer.TransferMethod.UPLOAD
import com.branoro.transfer.TransferProtocol
import com.branoro.transfer.TransferRequest
import com.branoro.transfer.TransferTask
import com.branoro.transfer.TransferTaskFactory
import com.branoro.transfer.getTransferProtocol
import com.branoro.transfer.impl.imfile4.IMFile4DownloadTask
import com.branoro.transfer.impl.imfile4.IMFile4UploadTask
import com.branoro.transfer.impl.imfile5.IMFile5DownloadTask
import com.branoro.transfer.impl.imfile5.IMFile5TransferRequest
import com.branoro.transfer.impl.imfile5.IMFile5UploadTask
import com.branoro.transfer.impl.oss.OssDownloadTask
import com.branoro.transfer.impl.oss.OssTransferRequest
import com.branoro.transfer.impl.oss.OssUploadTask
import java.io.File

/**
 * 默认的任务工厂
 */
class DefaultTaskFactory : TransferTaskFactory() {
    /**
     * A caller-given id is used when present. Otherwise the id comes from the message's file
     * element, and that one id both names the task and sets the local save path.
     */
    override fun buildDownloadRequest(message: IMMessage, id: String?): TransferRequest.Builder? {
        val protocol = message.getTransferProtocol()
        val elementFile = ImMessageFileHelper.elementFile(message)
        // Only IMFileV4 keys on the element's taskId; OSS, IMFileV5 and any other protocol key on
        // fileKey.
        val genTaskId = id ?: (when (protocol) {

            TransferProtocol.IMFileV4 -> elementFile.taskId
            TransferProtocol.MideaOSS -> elementFile.fileKey
            TransferProtocol.IMFileV5 -> elementFile.fileKey
            else -> elementFile.fileKey
        })

        // The file is saved in Transfer.defaultDownloadDir under the MD5 of the id, so repeated
        // downloads of one id share one path: for id "k1" the path is defaultDownloadDir +
        // separator + getMd5("k1").
        val save2File =
            Transfer.defaultDownloadDir + File.separator + MD5Util.getMd5(genTaskId)

        val builder = when (protocol) {
            // OSS downloads attach an OssTransferRequest made from the element's appId and
            // bucketId.
            TransferProtocol.MideaOSS -> {
                TransferRequest.Builder()
                    .id(genTaskId)
                    .protocol(TransferProtocol.MideaOSS)
                    .transferMethod(DOWNLOAD)
                    .tag(message)
                    .filePath(save2File)
                    .by(OssTransferRequest(elementFile.appId, elementFile.bucketId))
            }
            TransferProtocol.IMFileV4 -> {
                TransferRequest.Builder()
                    .id(genTaskId)
                    .protocol(TransferProtocol.IMFileV4)
                    .transferMethod(DOWNLOAD)
                    .filePath(save2File)
                    .tag(message)

            }
            // The element's bucketId is mapped through ImMessageFileHelper.getBucket before it is
            // wrapped in an IMFile5TransferRequest.
            TransferProtocol.IMFileV5 -> {

                TransferRequest.Builder()
                    .id(genTaskId)
                    .protocol(TransferProtocol.IMFileV5)
                    .transferMethod(DOWNLOAD)
                    .filePath(save2File)
                    .tag(message)
                    .by(
                        IMFile5TransferRequest(
                            ImMessageFileHelper.getBucket(elementFile.bucketId)
                        )
                    )
            }
            else -> {
                // The fallback receives the caller's original id, which may be null, not the id
                // derived above.
                super.buildDownloadRequest(message,id)
            }
        }
        return builder
    }

    override fun buildUploadRequest(filePath: String, tag: Any): TransferRequest.Builder? {
        // A tag that is not an IMMessage becomes null here, but each builder below still stores
        // the original tag.
        var message = tag as? IMMessage

        val protocol = Transfer.sendTransferProtocol(message) as TransferProtocol


        // Unlike the download builders, no upload builder sets an id.
        val builder = when (protocol) {
            // The upload appId and bucket come from the global OSS config, not from the message.
            TransferProtocol.MideaOSS -> {
                TransferRequest.Builder()
                    .protocol(protocol)
                    .filePath(filePath)
                    .tag(tag)
                    .transferMethod(UPLOAD)
                    .by(OssTransferRequest(OssSDK.getOssConfig().appId,OssSDK.getOssConfig().bucket))
            }
            TransferProtocol.IMFileV4 -> {
                TransferRequest.Builder()
                    .protocol(TransferProtocol.IMFileV4)
                    .filePath(filePath)
                    .tag(tag)
                    .transferMethod(UPLOAD)

            }

            // IMFileV5 uploads use the bucket that FileSDK returns for From.IM.
            TransferProtocol.IMFileV5 -> {
                TransferRequest.Builder()
                    .protocol(TransferProtocol.IMFileV5)
                    .filePath(filePath)
                    .tag(tag)
                    .transferMethod(UPLOAD)
                    .by(IMFile5TransferRequest(FileSDK.getBucket(From.IM)))
            }
            else -> {
                super.buildUploadRequest(filePath, tag)
            }
        }
        return builder
    }

    /**
     * Dispatch is on the protocol and method pair. OSS and IMFileV5 tasks need the request cast to
     * their own request type, while IMFileV4 tasks take the plain request.
     */
    override fun newTask(request: TransferRequest): TransferTask? {
        val protocol = request.protocol
        val method = request.transferMethod
        if (protocol == TransferProtocol.MideaOSS && method == DOWNLOAD) {
            return OssDownloadTask(request as OssTransferRequest)
        }
        if (protocol == TransferProtocol.MideaOSS && method == UPLOAD) {
            return OssUploadTask(request as OssTransferRequest)
        }
        if (protocol == TransferProtocol.IMFileV5 && method == DOWNLOAD) {
            return IMFile5DownloadTask(request as IMFile5TransferRequest)
        }
        if (protocol == TransferProtocol.IMFileV5 && method == UPLOAD) {
            return IMFile5UploadTask(request as IMFile5TransferRequest)
        }
        if (protocol == TransferProtocol.IMFileV4 && method == DOWNLOAD) {
            return IMFile4DownloadTask(request)
        }
        if (protocol == TransferProtocol.IMFileV4 && method == UPLOAD) {
            return IMFile4UploadTask(request)
        }
        // Any pair not matched above, including any unlisted protocol, goes to the base factory.
        return super.newTask(request)
    }


}
