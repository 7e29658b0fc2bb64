/*
 * Answers questions about the file behind an IMMessage: where it is on disk, whether it is fully
 * present, and what transfer state it is in. A path comes first from the local ext values written
 * when the message was built. Failing that, it comes from the download records of the message's
 * protocol, keyed by the file or video key parsed from the body. isFileComplete relies on
 * resolveFilePath and compares sizes with the body's fSize. getFileState treats a complete file as
 * DONE before consulting any protocol-specific store.
 */
package app.filetransfer

import com.branoro.transfer.impl.oss.ossDownloadRepo
import app.im.service.ImFileManagerHolder
import com.drarezo.im.api.model.FileStateInfo
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.FileState
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.api.utils.FileUtil
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.im.api.utils.ImTextUtils
import com.drarezo.im.model.IMElementFile
import com.drarezo.imfile.FileSDK
import com.drarezo.log.MLog
import com.branoro.transfer.TransferProtocol
import kotlin.jvm.JvmStatic
import java.io.File

object FileMessageUtils {
    private val elementFileCache = HashMap<String, IMElementFile>()

    /**
     * 解析当前消息操作的文件路径
     */
    @JvmStatic
    fun resolveFilePath(msg: IMMessage): String? {
        // Video messages keep the video under extra_video_file_path, and every other subtype uses
        // extra_file_path. A stored path is returned only while the file still exists; otherwise
        // the lookup falls through to the download records.
        if (msg.messageSubType === MessageType.SubType.MESSAGE_CHAT_VIDEO) {
            val videoPath = msg.getLocalExtValue("extra_video_file_path")
            if (!ImTextUtils.isEmpty(videoPath) && FileUtil.isExist(videoPath)) {
                return videoPath
            }
        } else {
            val localPath = msg.getLocalExtValue("extra_file_path")
            if (!ImTextUtils.isEmpty(localPath) && FileUtil.isExist(localPath)) {
                return localPath
            }
        }

        val protocol = msg.getTransferProtocol()
        var protocolKey: String? = null
        // Video messages use the video key, so they resolve to the video file and not to the
        // cover.
        protocolKey = if (msg.messageSubType === MessageType.SubType.MESSAGE_CHAT_VIDEO) {
            getVideoFileKey(msg)
        } else {
            getFileKey(msg)
        }

        // When the body has no key, no lookup happens and the result is null.
        return protocolKey?.let {
            fetchFilePath(protocol, protocolKey)
        }
    }

    @JvmStatic
    fun fetchFilePath(protocol: TransferProtocol, protocolKey: String): String? {
        var filePath: String? = null
        //文件下载完成后路径会存储到不同的数据表
        when (protocol) {
            TransferProtocol.MideaOSS -> run {
                return ossDownloadRepo.fetchPath(protocolKey)
            }
            TransferProtocol.IMFileV5 -> run {
                var imFileRecord: app.file.db.FileTaskRecord?
                val imFileManagerV5 = FileSDK.getImFileManagerV5() ?: return null
                imFileRecord = imFileManagerV5.fetchFileInfoByFileKey(protocolKey)
                return imFileRecord?.filePath
            }
            TransferProtocol.IMFileV4 -> run {
                var imFileRecord: FileStateInfo?
                val imFileManagerV4 = ImFileManagerHolder.getFileManager() ?: return null
                imFileRecord = imFileManagerV4.fetchFileInfoByTaskId(protocolKey)
                // A V4 record counts when the key equals its relate_task_id, or when
                // relate_task_id is empty and its own taskId equals the key. A null relate_task_id
                // is not treated as empty. Example: key "a" with a record of taskId "a" and
                // relate_task_id "b" fails both tests and gives null.
                if (imFileRecord?.relate_task_id == protocolKey
                        || imFileRecord != null
                                && imFileRecord.relate_task_id?.length == 0
                                && imFileRecord.taskId == protocolKey) {
                    filePath = imFileRecord!!.filePath
                }
                return filePath
            }
            TransferProtocol.UNKNOWN -> {}
        }
        return filePath
    }

    @JvmStatic
    fun getDownloadProgress(msg: IMMessage): Float {
        return ImMessageFileHelper.getDownloadProcess(msg)
    }

    @JvmStatic
    fun getFileState(msg: IMMessage): FileState {
        val result: FileState
        if (!isFileComplete(msg)) {
            // 获取文件下载状态
            if (msg.getTransferProtocol() === TransferProtocol.MideaOSS) {
                if (getFileKey(msg) != null) {
                    val task = ossDownloadRepo.fetch(getFileKey(msg)!!)
                    return when (task?.state) {
                        "start" -> FileState.WAITING
                        "progress" -> FileState.PROCESS
                        "done" -> FileState.DONE
                        "error_expire" -> FileState.ERROR_EXPIRE
                        "error" -> FileState.ERROR
                        else -> FileState.NONE
                    }
                } else {
                    return FileState.NONE
                }
            } else {
                result = ImMessageFileHelper.getFileState(msg)
            }
        } else {
            result = FileState.DONE
        }
        return result
    }

    @JvmStatic
    fun getFileKey(msg: IMMessage): String? {
        val result: String?
        val elementFile = ImMessageFileHelper.elementFile(msg)
        if (elementFile != null) {
            result = if (!ImTextUtils.isEmpty(elementFile.fileKey)) {
                elementFile.fileKey
            } else {
                if (!ImTextUtils.isEmpty(elementFile.taskId)) {
                    elementFile.taskId
                } else null
            }
            return result
        } else {
            return null
        }
    }

    @JvmStatic
    fun hasLocalFilePath(msg: IMMessage): Boolean {
        val length: Int
        var filePath = msg.getLocalExtValue("extra_file_path")
        if (filePath != null && filePath.length > 0) {
            return true
        } else {
            filePath = msg.getLocalExtValue("extra_video_file_path")
            length = filePath?.length ?: -1
        }
        return length > 0
    }

    @JvmStatic
    fun isFileComplete(msg: IMMessage): Boolean {
        if (hasLocalFilePath(msg) && FileUtil.isExist(resolveFilePath(msg))) {
            return true
        } else {
            val deskPath = resolveFilePath(msg)
            if (deskPath != null && !ImTextUtils.isEmpty(deskPath)) {
                val fSize = ImMessageFileHelper.elementFile(msg).fSize
                val size = File(deskPath).length()
                return if (fSize == size) {
                    true
                } else {
                    MLog.w("$deskPath fileSize 不相等 , $fSize(消息fSize) != $size(当前文件fSize)")
                    false
                }
            } else {
                return false
            }
        }
    }

    @JvmStatic
    fun getVideoFileKey(msg: IMMessage?): String? {
        val result: String?
        if (msg == null) return null

        val elementFile = ImMessageFileHelper.elementFile(msg)
        if (elementFile != null) {
            result = if (!ImTextUtils.isEmpty(elementFile.videoFileKey)) {
                elementFile.videoFileKey
            } else {
                if (!ImTextUtils.isEmpty(elementFile.videoTaskId)) {
                    elementFile.videoTaskId
                } else null
            }
        } else {
            result = null
        }
        return result
    }
}
