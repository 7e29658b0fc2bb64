/*
 * Describes one upload or download: local path, task id, protocol, method, thumbnail level, target
 * id, metadata and listeners. Builder collects these values. build() copies every field onto
 * either a new request or one supplied through withRequest, then logs the path for uploads and the
 * task id otherwise.
 */
package app.filetransfer

import app.transfer.imfile.ThumbLevel
import com.drarezo.log.MLog
import com.branoro.transfer.TransferListener
import com.branoro.transfer.TransferMethod
import com.branoro.transfer.TransferProtocol
import com.branoro.transfer.TransferThumbLevel

open class TransferRequest {
    var taskId: String? = null
    var filePath: String = ""
    var tag: Any? = null
    var metaData: Map<String, Any>? = null
    var listeners: List<TransferListener>? = null
    var transferMethod: TransferMethod? = null
    var protocol: TransferProtocol? = null
    var thumbLevel: TransferThumbLevel? = null
    var toId: String? = null

    /**
     * Throws if metadata was never set; a missing key just returns null.
     */
    fun getMetaValue(key: String): Any? = metaData!![key]

    class Builder {
        private var taskId: String? = null
        private var filePath: String? = null
        private var tag: Any? = null
        private var metaData: MutableMap<String, Any>? = null
        private var listeners: MutableList<TransferListener>? = null
        private var transferMethod: TransferMethod? = null
        private var thumbLevel: TransferThumbLevel? = null
        private var protocol: TransferProtocol? = null
        private var request: TransferRequest? = null
        private var toId: String? = null

        fun build(): TransferRequest {
            // withRequest lets a prepared instance, such as a subclass, be filled. Every field is
            // overwritten, with null for anything not set on the builder.
            val result = request ?: TransferRequest()
            result.taskId = taskId
            // An unset path becomes the empty string, because filePath is non-null.
            result.filePath = filePath ?: ""
            result.tag = tag
            // The map and list are passed on as is, so later putMeta or addListener calls on the
            // builder also change the built request.
            result.metaData = metaData
            result.listeners = listeners
            result.transferMethod = transferMethod
            result.thumbLevel = thumbLevel
            result.protocol = protocol
            result.toId = toId

            // Any method other than UPLOAD, null included, is logged as a download.
            if (transferMethod == TransferMethod.UPLOAD) {
                MLog.i("[Transfer] upload [${protocol}]request create $filePath [thumbLevel:$thumbLevel]")
            } else {
                MLog.i("[Transfer] download [${protocol}]request create $taskId [thumbLevel:$thumbLevel]")
            }

            return result
        }

        fun withRequest(request: TransferRequest): Builder {
            this.request = request
            return this
        }

        fun withFilePath(filePath: String): Builder {
            this.filePath = filePath
            return this
        }

        fun withTaskId(taskId: String?): Builder {
            this.taskId = taskId
            return this
        }

        /**
         * Creates the list on first use and appends to whichever list is current, including one
         * set by withListeners.
         */
        fun addListener(listener: TransferListener): Builder {
            if (listeners == null) {
                listeners = mutableListOf()
            }
            listeners!!.add(listener)
            return this
        }

        /**
         * Keeps the caller's list itself, so later addListener calls add to that list.
         */
        fun withListeners(listeners: MutableList<TransferListener>): Builder {
            this.listeners = listeners
            return this
        }

        fun putMeta(key: String, value: Any): Builder {
            if (metaData == null) {
                metaData = HashMap()
            }
            metaData!![key] = value
            return this
        }

        fun withMetaData(metaData: MutableMap<String, Any>): Builder {
            this.metaData = metaData
            return this
        }

        fun withProtocol(protocol: TransferProtocol): Builder {
            this.protocol = protocol
            return this
        }

        fun withTag(tag: Any): Builder {
            this.tag = tag
            return this
        }

        /**
         * 创建默认缩略图等级的缩略图
         */
        fun withDefaultThumbLevel(): Builder {
            thumbLevel = ThumbLevel(1)
            return this
        }

        /**
         * 创建指定缩略图等级的缩略图
         */
        fun withThumbLevel(level: Int): Builder {
            thumbLevel = ThumbLevel(level)
            return this
        }

        fun withThumbLevel(level: TransferThumbLevel): Builder {
            thumbLevel = level
            return this
        }

        fun withToId(toId: String): Builder {
            this.toId = toId
            return this
        }

        fun withTransferMethod(transferMethod: TransferMethod): Builder {
            this.transferMethod = transferMethod
            return this
        }
    }
}
