/*
 * Answers questions about a message's file transfer: whether the file is already complete, what
 * its local path is, which id identifies it, and what state to show. Paths come first from the
 * message's local extension values, then from a per-protocol lookup keyed by id or videoId.
 * getFileState builds on isOk, and isOk builds on filePath.
 */
package com.branoro.transfer

import com.drarezo.im.api.manager.FileManager
import com.drarezo.im.api.model.IMMessage
import com.drarezo.im.api.type.FileState
import com.drarezo.im.api.type.MessageType
import com.drarezo.im.api.utils.FileUtil
import com.drarezo.im.api.utils.ImMessageFileHelper
import com.drarezo.im.api.utils.ImTextUtils
import com.drarezo.im.model.IMElementFile
import com.drarezo.imfile.FileSDK
import com.drarezo.log.MLog
import com.branoro.transfer.impl.oss.ossDownloadRepo
import java.io.File

object TransferQuery {
    /**
     * Returns true when a locally attached path exists; otherwise it compares the resolved file's
     * length with the element's fSize. For example, fSize 2048 against a 1024-byte file logs a
     * warning and returns false.
     */
    @JvmStatic
    fun isOk(message: IMMessage): Boolean {
        if (isLocalFileMsg(message)) {
            val filePath = filePath(message)
            if (FileUtil.isExist(filePath)) {
                return true
            }
        }
        filePath(message)?.let {
            if (!ImTextUtils.isEmpty(it)) {
                val fileSize = ImMessageFileHelper.elementFile(message).fSize
                // File.length() gives 0 for a missing path, so the check then passes only when
                // fSize is 0.
                val length = File(it).length()
                if (fileSize == length) {
                    return true
                } else {
                    MLog.w("$it fileSize 不相等 , $fileSize(消息fSize) != $length(当前文件fSize)")
                    return false
                }
            }
        }
        return false
    }

    /**
     * Uses the stored path under extra_video_file_path for video messages or extra_file_path for
     * others, but only if it is non-empty and present on disk. Otherwise it passes the protocol
     * and the videoId or id to the lookup, and returns null when no id exists.
     */
    @JvmStatic
    fun filePath(message: IMMessage): String? {
        if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_VIDEO) {
            val localExtValue = message.getLocalExtValue("extra_video_file_path")
            if (!ImTextUtils.isEmpty(localExtValue) && FileUtil.isExist(localExtValue)) {
                return localExtValue
            }
        } else {
            val localExtValue = message.getLocalExtValue("extra_file_path")
            if (!ImTextUtils.isEmpty(localExtValue) && FileUtil.isExist(localExtValue)) {
                return localExtValue
            }
        }
        val protocol = message.getTransferProtocol()
        val id = if (message.getMessageSubType() == MessageType.SubType.MESSAGE_CHAT_VIDEO) {
            videoId(message = message)
        } else id(message)

        return id?.let {
            filePath(protocol, it)
        }
    }

    /**
     * Each protocol has its own store: V4 looks up by task id, V5 by file key, and the OSS branch
     * goes through ossDownloadRepo. UNKNOWN or a missing record gives null.
     */
    @JvmStatic
    fun filePath(protocol: TransferProtocol, id: String): String? {
        var filePath: String? = null
        when (protocol) {
            TransferProtocol.IMFileV4 -> {
                val info = FileManager.get()?.fetchFileInfoByTaskId(id)
                if (info != null) {
                    // With id "a": a relate id of "a" matches; an empty relate id with task id "a"
                    // matches; a relate id of "b" does not.
                    val relateTaskId = info.getRelate_task_id()
                    // Accept a task related to this id, or the task itself when it has no relation
                    if (relateTaskId == id || (relateTaskId.isNullOrEmpty() && info.getTaskId() == id)) {
                        return info.getFilePath()
                    }
                }
            }
            TransferProtocol.IMFileV5 -> {
                FileSDK.getImFileManagerV5()?.fetchFileInfoByFileKey(id)?.let { filePath = it.filePath }
            }

            TransferProtocol.MideaOSS -> {
                filePath = ossDownloadRepo.fetchPath(id)
            }
            TransferProtocol.UNKNOWN -> {}
        }
        return filePath
    }

    @JvmStatic
    fun getDownloadProcess(message: IMMessage): Float {
        return ImMessageFileHelper.getDownloadProcess(message)
    }

    @JvmStatic
    fun videoId(message: IMMessage?): String? {
        var id: String? = null
        // let returns id, which the apply block sets as a side effect; a non-empty videoFileKey is
        // preferred over videoTaskId.
        return message?.let { msg ->
            ImMessageFileHelper.elementFile(msg)?.apply {
                if (!ImTextUtils.isEmpty(this@apply.videoFileKey)) {
                    id = this@apply.videoFileKey
                } else if (!ImTextUtils.isEmpty(this@apply.videoTaskId)) {
                    id = this@apply.videoTaskId
                }
            }
            id
        }
    }

    /**
     * Prefers a non-empty fileKey over taskId, and returns null if both are empty or the element
     * is missing.
     */
    @JvmStatic
    fun id(message: IMMessage): String? {
        var id: String? = null
        ImMessageFileHelper.elementFile(message)?.apply {
            if (!ImTextUtils.isEmpty(this@apply.fileKey)) {
                id = this@apply.fileKey
            } else if (!ImTextUtils.isEmpty(this@apply.taskId)) {
                id = this@apply.taskId
            }
        }
        return id
    }

    /**
     * A complete file wins as DONE. For the OSS protocol the repository's state string is mapped,
     * so "start" becomes WAITING, and no id, no record or an unknown string gives NONE. Other
     * protocols defer to ImMessageFileHelper.
     */
    @JvmStatic
    fun getFileState(msg: IMMessage): FileState {
        if (isOk(msg)) return FileState.DONE
        if (msg.getTransferProtocol() == TransferProtocol.MideaOSS) {
            id(msg)?.let {
                when (ossDownloadRepo.fetch(it)?.state) {
                    "progress" -> {
                        return FileState.PROCESS
                    }
                    "error_expire" -> {
                        return FileState.ERROR_EXPIRE
                    }
                    "done" -> {
                        return FileState.DONE
                    }
                    "error" -> {
                        return FileState.ERROR
                    }
                    "start" -> {
                        return FileState.WAITING
                    }
                    else -> {
                        return FileState.NONE
                    }
                }
            }
            return FileState.NONE
        } else {
            return ImMessageFileHelper.getFileState(msg)
        }
    }

    /**
     * True when either local extension key is non-empty; whether the file exists on disk is left
     * to isOk.
     */
    @JvmStatic
    fun isLocalFileMsg(message: IMMessage): Boolean {
        val localExtValue = message.getLocalExtValue("extra_file_path")
        if (localExtValue.isNullOrEmpty()) {
            val localExtValue1 = message.getLocalExtValue("extra_video_file_path")
            if (localExtValue1.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    private val cacheFileMsgBody = hashMapOf<String, IMElementFile?>()
}
