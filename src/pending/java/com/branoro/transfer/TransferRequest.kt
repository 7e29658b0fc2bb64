/*
 * Carries the parameters of one upload or download: the id or file path, a tag, metadata,
 * listeners, transfer method, thumbnail level, protocol and target id. Callers chain Builder
 * setters and then call build. build copies every field onto a new request, or onto one supplied
 * through by, and logs the file path for uploads or the id for downloads.
 */
package com.branoro.transfer

import com.drarezo.log.MLog
import com.branoro.transfer.impl.DefaultThumbLevel

open class TransferRequest {
    var id: String? = null
    var tag: Any? = null
    /**
     * Never null; build stores an empty string when no path was set.
     */
    var filePath: String = ""
    var metaData: Map<String, Any>? = null
    var listeners: List<TransferListener>? = null
    var transferMethod: TransferMethod? = null
    var thumbLevel: TransferThumbLevel? = null
    var protocol: TransferProtocol? = null
    var toId: String? = null
    /**
     * Throws NullPointerException when metaData is null, as when the builder never received
     * metadata; a missing key returns null.
     */
    fun getMetaData(key: String) = this.metaData!![key]
    class Builder {
        private var id: String? = null
        private var tag: Any? = null //文件传输过程中一些回调标识
        private var filePath: String? = null //上传的时候传入&下载不需要
        private var metaData: MutableMap<String, Any>? = null //该map转发给Transfer，方便传递参数
        private var request: TransferRequest? = null
        private var listeners: MutableList<TransferListener>? = null
        private var transferMethod: TransferMethod? = null
        private var thumbLevel: TransferThumbLevel? = null
        private var protocol: TransferProtocol? = null
        private var toId: String? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun filePath(filePath: String): Builder {
            this.filePath = filePath
            return this
        }

        fun tag(tag: Any): Builder {
            this.tag = tag
            return this
        }

        /**
         * Keeps the caller's map itself, so later changes to that map show through the built
         * request, and metaData(key, value) adds to it.
         */
        fun metaData(metaData: MutableMap<String, Any>): Builder {
            this.metaData = metaData
            return this
        }

        /**
         * Creates a HashMap on first use; a repeated key replaces the earlier value.
         */
        fun metaData(key: String, value: Any): Builder {
            if (this.metaData == null) this.metaData = hashMapOf()
            this.metaData!![key] = value
            return this
        }

        /**
         * Appends to the list, creating it on the first call; a later listeners(list) call
         * replaces everything added here.
         */
        fun listener(listener: TransferListener): Builder {
            if (this.listeners == null) this.listeners = arrayListOf()
            this.listeners!!.add(listener)
            return this
        }

        fun listeners(listeners: MutableList<TransferListener>): Builder {
            this.listeners = listeners
            return this
        }

        fun transferMethod(transferMethod: TransferMethod): Builder {
            this.transferMethod = transferMethod
            return this
        }

        /**
         * Same as thumb(1).
         */
        fun thumb(): Builder {
            this.thumbLevel = DefaultThumbLevel(1)
            return this
        }

        fun thumb(level: Int): Builder {
            this.thumbLevel = DefaultThumbLevel(level)
            return this
        }

        fun thumbLevel(thumbLevel: TransferThumbLevel): Builder {
            this.thumbLevel = thumbLevel
            return this
        }

        fun protocol(protocol: TransferProtocol): Builder {
            this.protocol = protocol
            return this
        }

        fun by(request: TransferRequest): Builder {
            this.request = request
            return this
        }

        fun toId(toId: String): Builder {
            this.toId = toId
            return this
        }

        fun build(): TransferRequest {
            // With by(existing), that instance is reused and every field is overwritten, including
            // with null for fields not set on this builder.
            val request = this.request ?: TransferRequest()
            request.id = this.id
            request.filePath = this.filePath ?: ""
            request.tag = this.tag
            request.metaData = this.metaData
            request.listeners = this.listeners
            request.transferMethod = this.transferMethod
            request.thumbLevel = this.thumbLevel
            request.protocol = this.protocol
            request.toId = this.toId
            // Logs the builder's filePath for UPLOAD and its id for any other method, including a
            // null method.
            if (this.transferMethod == TransferMethod.UPLOAD) MLog.i("[Transfer] upload [$protocol]request create ${this.filePath} [thumbLevel:${this.thumbLevel}]")
            else MLog.i("[Transfer] download [$protocol]request create ${this.id} [thumbLevel:${this.thumbLevel}]")
            return request
        }
    }
}
