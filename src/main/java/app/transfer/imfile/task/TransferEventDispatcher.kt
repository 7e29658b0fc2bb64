/*
 * Routes IM file events from the default EventBus to the listeners of registered transfer
 * requests. addRequest files downloads under their task id and uploads under their local path.
 * Each subscriber finds the matching sets and calls one listener method per request, and the
 * error, done and pause handlers then drop those sets. The object subscribes on first access and
 * stops only through unregisterListener.
 */
package app.transfer.imfile.task

import app.filetransfer.TransferRequest
import app.filetransfer.toException
import app.filetransfer.toTransferStateInfo
import com.drarezo.im.api.events.FileErrorEvent
import com.drarezo.im.api.events.FileEvent
import com.drarezo.im.api.events.FilePauseEvent
import com.drarezo.im.api.events.FileTransDoneEvent
import com.drarezo.im.api.events.FileTransFileInfoEvent
import com.drarezo.im.api.events.FileTransProcessEvent
import com.drarezo.log.MLog
import com.branoro.transfer.TransferListener
import com.branoro.transfer.TransferMethod
import com.branoro.transfer.TransferStateInfo
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

object TransferEventDispatcher {
    /**
     * Each key holds a set, so several requests for the same file all receive its events. The
     * outer maps are concurrent but the inner sets are plain HashSets.
     */
    val downloadTasks = ConcurrentHashMap<String, HashSet<TransferRequest>>()
    val uploadTasks = ConcurrentHashMap<String, HashSet<TransferRequest>>()

    init {
        // Runs once, on the first access to the object, such as the first addRequest from
        // ImFileSendTask.start.
        EventBus.getDefault().register(this)
    }

    // Downloads are keyed by task id, uploads by local file path
    private inline fun dispatchEvent(
        event: FileEvent,
        crossinline action: (
            listener: TransferListener,
            request: TransferRequest,
            state: TransferStateInfo?
        ) -> Unit
    ) {
        // At most two sets are gathered, the downloads under the event's task id and the uploads
        // found by uploadsOf, and either may be null.
        listOf(
            event.taskId?.let { downloadTasks[it] },
            uploadsOf(event)
        ).forEach {
            if (it != null) {
                for (reqeust in it) {
                    // The state is converted again for every request. A null fileStateInfo gives
                    // listeners a null state.
                    val state = event.fileStateInfo?.toTransferStateInfo()
                    reqeust.listeners?.let {
                        for (listener in it) {
                            // A failing listener is logged and skipped, so the remaining listeners
                            // and requests are still notified.
                            try {
                                action(listener, reqeust, state)
                            } catch (e: Exception) {
                                MLog.e(e)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun removeTasks(event: FileEvent) {
        event.taskId?.let { downloadTasks.remove(it) }
        // Upload sets are found by file path, or else by the first set holding a request whose tag
        // is the event's message object. The map entry holding an equal set is then removed.
        uploadsOf(event)?.let { uploadTasks.values.remove(it) }
    }

    // An upload's error on the phone carries neither file state nor task id: only its message
    private fun uploadsOf(event: FileEvent) = event.fileStateInfo?.filePath?.let { uploadTasks[it] }
        ?: uploadTasks.values.firstOrNull { requests -> requests.any { it.tag === event.message } }

    /**
     * Only requests with at least one listener are registered, and download requests need a
     * non-null task id, enforced by !!.
     */
    fun addRequest(req: TransferRequest) {
        if (req.listeners != null && !req.listeners!!.isEmpty()) {
            if (req.transferMethod == TransferMethod.UPLOAD) {
                if (uploadTasks[req.filePath] == null) {
                    uploadTasks.put(req.filePath, HashSet<TransferRequest>())
                }
                uploadTasks[req.filePath]?.add(req)
            } else if (req.transferMethod == TransferMethod.DOWNLOAD) {
                if (downloadTasks[req.taskId] == null) {
                    downloadTasks.put(req.taskId!!, HashSet<TransferRequest>())
                }
                downloadTasks[req.taskId]?.add(req)
            }

        }
    }

    fun unregisterListener() {
        EventBus.getDefault().unregister(this)
    }

    fun removeRequest(req: TransferRequest) {
        req.taskId?.let { downloadTasks[it] }?.remove(req)
        uploadTasks[req.filePath]?.remove(req)
    }

    @Subscribe
    fun onEvent(event: FileTransFileInfoEvent) {
        // Copies the event's task id onto every upload request for this path before onStart, so
        // ImFileSendTask.cancel can pause by it.
        event.fileStateInfo?.filePath?.let { path ->
            uploadTasks[path]?.apply {
                for (req in this) {
                    req.taskId = event.taskId
                }
            }
        }
        dispatchEvent(event) { listener, request, stateInfo ->
            listener.onStart(request, stateInfo)
        }
    }

    @Subscribe
    fun onEvent(event: FileTransProcessEvent) {
        dispatchEvent(event) { listener, request, stateInfo ->
            listener.onProcess(request, stateInfo)
        }
    }

    @Subscribe
    fun onEvent(event: FileErrorEvent) {
        dispatchEvent(event) { listener, request, stateInfo ->
            listener.onFail(request, stateInfo, event.toException())
        }
        // Listeners hear the failure before the sets are dropped, and later events for the same
        // key find no requests.
        removeTasks(event)
    }

    @Subscribe
    fun onEvent(event: FileTransDoneEvent) {
        dispatchEvent(event) { listener, request, stateInfo ->
            listener.onSuccess(request, stateInfo)
        }
        removeTasks(event)
    }

    @Subscribe
    fun onEvent(event: FilePauseEvent) {
        // A pause is reported to listeners as a cancel, without state.
        dispatchEvent(event) { listener, request, stateInfo ->
            listener.onCancel(request)
        }
        removeTasks(event)
    }
}
