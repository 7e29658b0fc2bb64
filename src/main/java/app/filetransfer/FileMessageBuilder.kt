/*
 * Fills an IMMessage's body with a JSON-serialised IMElementFile describing a local file, image or
 * video before it is sent. Transfer.sendTransferProtocol picks the protocol for the message, and
 * the builder stores a placeholder key ("%taskid_pattern%" followed by the MD5 of the file path)
 * in the field that protocol reads: fileKey, taskId or, for videos, a second video key. The local
 * path and duration go into the message's local ext values, which FileMessageUtils.resolveFilePath
 * reads back. Once an upload has a real task id, replaceBodyPattern swaps the placeholder in the
 * body for it, so it must be given the same file path used here.
 */
package app.filetransfer

import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.Md5Util
import com.drarezo.im.model.IMElementFile
import com.branoro.transfer.Transfer
import com.branoro.transfer.TransferProtocol
import com.branoro.transfer.TransferStateInfo
import app.im.service.DeviceInfo
import oss.client.OssManager
import java.io.File
import java.util.UUID

object FileMessageBuilder {

    /**
     * The result depends only on the path, so one path always yields the same placeholder, and
     * replaceBodyPattern can find it again later. Two messages built from one path get identical
     * keys.
     */
    private fun buildFileKey(filePath: String) = "%taskid_pattern%" + Md5Util.getMd5(filePath)

    /**
     * Shared by the file, image and duration setters. It sets name, size and protocol name from
     * the file on disk, then chooses which key field receives the placeholder. For a missing file,
     * File.length() gives 0 rather than failing.
     */
    private fun createElementFile(filePath: String, msg: IMMessage): IMElementFile {
        val result = IMElementFile()
        val file = File(filePath)
        val protocol = Transfer.sendTransferProtocol(msg)
        result.fName = file.name
        result.fSize = file.length()
        result.protocol = protocol.protocolName

        when (protocol) {
            TransferProtocol.IMFileV5 -> {
                result.fileKey = buildFileKey(filePath)
            }
            TransferProtocol.IMFileV4 -> {
                result.taskId = buildFileKey(filePath)
            }
            // OSS also needs the bucket and app ids from the current OSS config. It also gets a
            // fresh random UUID as _id, so two builds of one path differ in _id but share a
            // fileKey.
            TransferProtocol.MideaOSS -> {
                result.fileKey = buildFileKey(filePath)
                result.bucketId = OssManager.getOssConfig().bucketId
                result.appId = OssManager.getOssConfig().appId
                result._id = UUID.randomUUID().toString()
            }
            else -> {
                result.fileKey = buildFileKey(filePath)
            }
        }
        return result
    }

    /**
     * 替换Body的%taskid_pattern% 为真正taskId
     */
    fun replaceBodyPattern(msg: IMMessage, request: TransferRequest, info: TransferStateInfo?) {
        val oldBody = msg.body

        // Rebuilt from request.filePath, so it matches only when the request carries the path the
        // body was built from; otherwise the body is left as it was. taskId must be non-null here
        // or this throws.
        val replace = buildFileKey(request.filePath)
        msg.body = oldBody.replace(replace, request.taskId!!)
    }

    fun setFileMessageWithDuration(msg: IMMessage, filePath: String, duration: Long) {
        val result = createElementFile(filePath, msg)
        result.duration = duration
        msg.body = result.toJson()
        // setLocalExtValue takes alternating key/value pairs, so the duration is stored as text
        // under extra_duration.
        msg.setLocalExtValue("extra_file_path", filePath, "extra_duration", "$duration")
        msg.process = 0f
    }

    fun setFileMessage(msg: IMMessage, filePath: String) {
        msg.body = createElementFile(filePath, msg).toJson()
        msg.setLocalExtValue("extra_file_path", filePath)
        msg.process = 0f
    }

    fun setImageMessage(msg: IMMessage, filePath: String) {
        val elementFile = createElementFile(filePath, msg)
        // imageWH gives width at index 0 and height at index 1.
        val wh = DeviceInfo.getAndroidManager().imageWH(filePath)
        elementFile.width = wh[0]
        elementFile.height = wh[1]
        msg.body = elementFile.toJson()
        msg.setLocalExtValue("extra_file_path", filePath)
        msg.process = 0f
    }

    /**
     * Builds the element itself instead of using createElementFile, because a video carries two
     * keys. The cover's placeholder goes in taskId/fileKey and the video's in
     * videoTaskId/videoFileKey. Name and size come from the video; width and height come from the
     * cover. Unlike the other setters it leaves process unchanged.
     */
    fun setVideoMessage(msg: IMMessage, videoFilePath: String, coverFilePath: String, duration: Long) {
        val result = IMElementFile()
        val file = File(videoFilePath)
        val protocol = Transfer.sendTransferProtocol(msg)
        result.protocol = protocol.protocolName

        when (protocol) {
            TransferProtocol.IMFileV4 -> {
                result.taskId = buildFileKey(coverFilePath)
                result.videoTaskId = buildFileKey(videoFilePath)
            }
            TransferProtocol.IMFileV5 -> {
                result.fileKey = buildFileKey(coverFilePath)
                result.videoFileKey = buildFileKey(videoFilePath)
            }
            TransferProtocol.MideaOSS -> {
                result.fileKey = buildFileKey(coverFilePath)
                result.videoFileKey = buildFileKey(videoFilePath)
                result.bucketId = OssManager.getOssConfig().bucketId
                result.appId = OssManager.getOssConfig().appId
                // No random _id is set here, unlike the single-file OSS case.
                result.expiredDay = null
            }
            else -> {
                result.fileKey = buildFileKey(coverFilePath)
                result.videoFileKey = buildFileKey(videoFilePath)
            }
        }

        result.fName = file.name
        result.fSize = file.length()
        result.coverFName = File(coverFilePath).name
        result.duration = duration
        val wh = DeviceInfo.getAndroidManager().imageWH(coverFilePath)
        result.width = wh[0]
        result.height = wh[1]
        msg.body = result.toJson()
        // The cover is stored under extra_file_path and the video under extra_video_file_path;
        // resolveFilePath reads the latter for video messages.
        msg.setLocalExtValue("extra_file_path", coverFilePath, "extra_video_file_path", videoFilePath, "extra_duration", duration.toString())
    }
}
