/*
 * Routes EventBus file-transfer events to the listeners of bound transfer requests. bind stores
 * each request that has listeners in one of two concurrent maps: downloads by id, uploads by file
 * path. Every subscribed event looks up both maps by its task id and file path, converts the file
 * state, and calls each listener. A file-info event first copies the task id onto the waiting
 * upload requests. Error, done and pause events fire their callback and then drop both entries, so
 * a request must be bound again to hear later events.
 */
package com.branoro.transfer.impl.imfile4

import com.drarezo.im.api.events.FileErrorEvent
import com.drarezo.im.api.events.FileEvent
import com.drarezo.im.api.events.FilePauseEvent
import com.drarezo.im.api.events.FileTransDoneEvent
import com.drarezo.im.api.events.FileTransFileInfoEvent
import com.drarezo.im.api.events.FileTransProcessEvent
import com.drarezo.log.MLog
import com.branoro.transfer.TransferListener
import com.branoro.transfer.TransferMethod
import com.branoro.transfer.TransferRequest
import com.branoro.transfer.TransferStateInfo
import com.branoro.transfer.toException
import com.branoro.transfer.toTransferStateInfo

import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

internal object IMFile4EventToListener {


    /**
     * 传输请求的引用缓存（下载按任务 id，上传按文件路径）
     */
    private val map = ConcurrentHashMap<String, HashSet<TransferRequest>>()
    private val uploadMap = ConcurrentHashMap<String, HashSet<TransferRequest>>()

    init {
        // Runs once, on first access of the object, which is usually the first bind call.
        EventBus.getDefault().register(this)
    }

    /**
     * After this, events stop reaching listeners, and the object's init does not run again to
     * re-register.
     */
    fun destory() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * 绑定TransferRequest到map
     */
    fun bind(req: TransferRequest) {

        // Requests without listeners are not stored, because nothing would be notified.
        if (req.listeners == null || req.listeners!!.isEmpty()) {
            return
        }
        // Transfer methods other than UPLOAD and DOWNLOAD are ignored.
        if (req.transferMethod == TransferMethod.UPLOAD) {
            if (uploadMap[req.filePath] == null) {
                uploadMap[req.filePath] = HashSet()
            }
            uploadMap[req.filePath]?.add(req)

        } else if (req.transferMethod == TransferMethod.DOWNLOAD) {
            if (map[req.id] == null) {
                // A download request with a null id throws here.
                map[req.id!!] = HashSet()
            }
            map[req.id]?.add(req)
        }


    }

    /**
     * Both maps are tried because the method is not checked; emptied sets stay under their keys.
     */
    fun unBind(req: TransferRequest) {
        map[req.id]?.remove(req)
        uploadMap[req.filePath]?.remove(req)
    }


    @Subscribe
    fun onEvent(event: FileTransFileInfoEvent) {
        // Upload requests are bound before a task id exists, so each request for this path takes
        // the event's taskId.
        event.fileStateInfo?.filePath?.let { path ->
            uploadMap[path]?.forEach {
                it.id = event.taskId
            }

        }

        forEachMapListener(event) { l, req, info ->
            l.onStart(req, info)
        }

    }

    @Subscribe
    fun onEvent(event: FileTransProcessEvent) {
        forEachMapListener(event) { l, req, info ->
            l.onProcess(req, info)
        }
    }

    @Subscribe
    fun onEvent(event: FileErrorEvent) {
        forEachMapListener(event) { l, req, info ->
            l.onFail(req, info, event.toException())
        }
        // Listeners are called before removal so they still receive this final event.
        removeByEvent(event)
    }

    @Subscribe
    fun onEvent(event: FileTransDoneEvent) {
        forEachMapListener(event) { l, req, info ->
            l.onSuccess(req, info)
        }
        removeByEvent(event)
    }

    @Subscribe
    fun onEvent(event: FilePauseEvent) {
        // A pause is reported to listeners as onCancel, without state info.
        forEachMapListener(event) { l, req, info ->
            l.onCancel(req)
        }
        removeByEvent(event)

    }


    private fun removeByEvent(event: FileEvent) {
        map.remove(event.taskId)
        uploadMap.remove(event.fileStateInfo.filePath)
    }


    private inline fun forEachMapListener(event: FileEvent, q: (TransferListener, TransferRequest, TransferStateInfo?) -> Unit) {
        val array = arrayOfNulls<HashSet<TransferRequest>?>(2)
        array[0] = map[event.taskId]
        array[1] = uploadMap[event.fileStateInfo.filePath]

        array.forEach {
            it?.forEach { req ->
                event.fileStateInfo?.toTransferStateInfo().apply {
                    req.listeners?.forEach { l ->
                        try {
                            q.invoke(l, req, this)
                        } catch (e: Exception) {
                            MLog.e(e)
                        }
                    }
                }
            }
        }

    }
}
