/*
 * Builds the JSON file element for an outgoing message and later puts the transfer request id into
 * it. Each with* method asks Transfer.sendTransferProtocol for the message's protocol. It writes a
 * path-derived placeholder into that protocol's key field, serializes the element into
 * message.body, and stores the local paths as ext values. fillBody must run afterwards with a
 * request for the same path. It rebuilds the identical placeholder text and replaces it in the
 * body with the request id.
 */
package com.branoro.transfer

import com.drarezo.im.api.manager.AndroidManager
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.utils.Md5Util
import com.drarezo.im.model.IMElementFile
import com.branoro.oss.api.OssSDK
import java.io.File
import java.util.UUID

object ElementFileFactory {
    /**
     * The placeholder is a fixed prefix plus the MD5 of the path. It is deterministic, so
     * generation and fillBody produce the same text for the same path. Different paths, such as a
     * video and its cover, get distinct placeholders.
     */
    private fun fileKeyPlaceholder(filePath: String): String {
        return "%taskid_pattern%" + Md5Util.getMd5(filePath)
    }

    private fun generateElementFile(filePath: String, message: IMMessage): IMElementFile {
        val file = IMElementFile()
        val file2 = File(filePath)
        val protocol = Transfer.sendTransferProtocol.invoke(message)
        file.fName = file2.name
        file.fSize = file2.length()
        file.protocol = protocol.protocolName
        // The protocol decides which field carries the placeholder. IMFileV4 uses taskId, and
        // every other protocol uses fileKey. MideaOSS also gets the OSS bucket, the appId and a
        // fresh random _id.
        when (protocol) {
            TransferProtocol.IMFileV4 -> {
                file.taskId = fileKeyPlaceholder(filePath)
            }
            TransferProtocol.IMFileV5 -> {
                file.fileKey =
                    fileKeyPlaceholder(filePath)
            }
            TransferProtocol.MideaOSS -> {
                file.fileKey = fileKeyPlaceholder(filePath)
                file.bucketId = OssSDK.ossConfig.bucket
                file.appId = OssSDK.ossConfig.appId
                file._id = UUID.randomUUID().toString()
            }
            else -> {
                file.fileKey = fileKeyPlaceholder(
                    filePath
                )
            }
        }
        return file
    }

    /** Replaces the file key placeholder in the message body with the request id. */
    fun fillBody(msg: IMMessage, request: TransferRequest, transferStateInfo: TransferStateInfo?) {
        val body = msg.body
        val fileKeyPlaceholder = fileKeyPlaceholder(request.filePath)
        // Throws if the request has no id.
        val id = request.id!!
        // Replaces every case-sensitive occurrence. For a video, only the placeholder of the path
        // in this request changes, so the cover and the video each need their own call.
        msg.body = body.replace(fileKeyPlaceholder, id, false)
    }

    fun withAudioElementFile(message: IMMessage, filePath: String, duration: Long) {
        val file =
            generateElementFile(filePath, message)
        // Set before toJson so the duration is part of the serialized body.
        file.duration = duration
        message.body = file.toJson()
        message.setLocalExtValue(
            "extra_file_path",
            filePath,
            "extra_duration",
            "" + duration
        )
        // Starts the message's progress at zero for the upcoming transfer.
        message.process = 0.0f
    }

    fun withImageElementFile(message: IMMessage, filePath: String) {
        val file =
            generateElementFile(filePath, message)
        // Index 0 is taken as the width and index 1 as the height of the image at this path.
        val imageWH = AndroidManager.get().imageWH(filePath)
        file.width = imageWH[0]
        file.height = imageWH[1]
        message.body = file.toJson()
        message.setLocalExtValue("extra_file_path", filePath)
        message.process = 0.0f
    }

    fun withElementFile(message: IMMessage, filePath: String) {
        message.body = generateElementFile(
            filePath, message
        ).toJson()
        message.setLocalExtValue("extra_file_path", filePath)
        message.process = 0.0f
    }

    fun withVideoElementFile(
        message: IMMessage, videoFilePath: String, coverFilePath: String, duration: Long
    ) {
        // Built inline because a video needs two placeholders. The cover goes in taskId/fileKey
        // and the video goes in videoTaskId/videoFileKey. Name and size come from the video file,
        // while the dimensions come from the cover image.
        val file = IMElementFile()
        val file2 = File(videoFilePath)
        val protocol = Transfer.sendTransferProtocol.invoke(message)
        file.protocol = protocol.protocolName
        when (protocol) {
            TransferProtocol.IMFileV4 -> {
                file.taskId = fileKeyPlaceholder(coverFilePath)
                file.videoTaskId = fileKeyPlaceholder(videoFilePath)
            }
            TransferProtocol.MideaOSS -> {
                file.fileKey = fileKeyPlaceholder(coverFilePath)
                file.videoFileKey = fileKeyPlaceholder(videoFilePath)
                file.bucketId = OssSDK.ossConfig.bucket
                file.appId = OssSDK.ossConfig.appId
                // Cleared only for MideaOSS.
                file.expiredDay = null
            }
            TransferProtocol.IMFileV5 -> {
                file.fileKey = fileKeyPlaceholder(coverFilePath)
                file.videoFileKey = fileKeyPlaceholder(videoFilePath)
            }
            else -> {
                file.fileKey = fileKeyPlaceholder(coverFilePath)
                file.videoFileKey = fileKeyPlaceholder(videoFilePath)
            }
        }

        file.fName = file2.name
        file.fSize = file2.length()
        file.coverFName = File(coverFilePath).name
        file.duration = duration
        val imageWH = AndroidManager.get().imageWH(coverFilePath)
        file.width = imageWH[0]
        file.height = imageWH[1]
        message.body = file.toJson()
        message.setLocalExtValue(
            "extra_file_path",
            coverFilePath,"extra_video_file_path", videoFilePath,
            "extra_duration", "" + duration
        )
    }
}
