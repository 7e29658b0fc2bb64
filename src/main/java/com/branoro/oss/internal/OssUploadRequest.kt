/*
 * Base class for a single multipart upload. It carries the file path, an identifying tag, bucket
 * and appId defaults, a priority, and totalSize, which defaults to the file length read at
 * construction (0 if the file does not exist). During enqueue the queue sets queue and sequence
 * through attachQueue and withSequence, and compareTo then orders the request in the
 * PriorityBlockingQueue. fail, removeFromQueue and notifyEvent forward to the attached queue and
 * do nothing when no queue is attached.
 */
package com.branoro.oss.internal

import androidx.annotation.CallSuper
import androidx.annotation.GuardedBy
import oss.client.getDefaultAppKey
import oss.client.getDefaultAppName
import oss.util.FileKeys
import java.io.File

/**
 * 分段上传请求的基类
 *
 * @param filePath 需要分段上传的filePath
 * @param tag 用于取消请求的标记
 * @param tags 分段附加参数
 * @param bucket 预签名APP
 * @param appId 服务号 设置appid
 * @param toId 上传文件的目标ID（用于服务器判断文件上传是否完成）
 * @param totalSize filePath文件的大小
 * @param priority 优先级
 */
abstract class OssUploadRequest<T>(//上传文件path
        val filePath: String,
    /**
     * 标识此请求的标记和请求生命周期事件
     */
    val tag: Any,
        //附加参数
    var tags: Map<String, Any>? = null,
        //预签名AppName
    val bucket: String = getDefaultAppName(),
        //服务号等
    val appId: String = getDefaultAppKey(),
        //上传文件的目标ID（用于服务器判断文件上传是否完成）
    val toId: String?,
        //filePath文件的fileSize
    val totalSize: Long = File(filePath).length(),
        /**
         * 请求优先级
         */
        val priority: Priority=Priority.NORMAL) : Comparable<OssUploadRequest<T>> {

    //fileKey缓存值
    private var fileKeyCache: String? = null

    //上传任务
    var queue: OssTaskQueue? = null
        set(value) {
            field = value
        }

    //上传任务序列标记
    var sequence = 0
        set(value) {
            field = value
        }

    /**
     * 是否已被取消
     */
    @GuardedBy("mLock")
    private var canceled = false

    /**
     * 用于保证线程安全的锁对象
     */
    val lock = Any()

    /**
     * Throws when FileKeys.generate returns null.
     */
    val fileKey: String
        get() {
            computeFileKey()?.let {
                return it
            }
            throw RuntimeException("filekey can't be null")
        }

    val isCanceled: Boolean
        get() = synchronized(lock) {
            canceled
        }

    @CallSuper
    open fun cancel() {
        // Overrides must call super, or the canceled flag read by isCanceled is never set.
        synchronized(lock) {
            canceled = true
        }
    }

    /**
     * 按优先级排序，优先级相同时按序列号排序
     */
    override fun compareTo(other: OssUploadRequest<T>): Int {
        val left = this.priority
        val right = other.priority
        // The queue takes the smallest element first. For example, this=HIGH(2) and other=LOW(0)
        // gives 0-2=-2, so this request goes first; with equal priority, sequence 3 against 5
        // gives -2, so the earlier enqueue goes first.
        return if (left == right)
            this.sequence - other.sequence
        else
            right.ordinal - left.ordinal
    }

    /**
     *  分段请求子线程失败回调
     */
    open fun fail(throwable: Throwable) {
        // Cancels every active request sharing this tag, including this one, before reporting the
        // error to listeners.
        queue?.cancelByTag(tag)
        queue?.notifyError(this,throwable)
    }

    fun removeFromQueue() {
        queue?.finish(this)
    }

    fun computeFileKey() : String? {
        // A non-null key is cached; a null result is computed again on the next call.
        if (fileKeyCache == null) {
            fileKeyCache = FileKeys.generate(filePath)
        }
        return fileKeyCache
    }

    fun notifyEvent(event: Int) {
        queue?.notifyEvent(this,event)
    }

    fun attachQueue(queue: OssTaskQueue): OssUploadRequest<T> {
        this.queue = queue
        return this
    }

    fun withSequence(sequence: Int) : OssUploadRequest<T> {
        this.sequence = sequence
        return this
    }

    /**
     * @param response 请求结果
     */
    abstract fun deliverResponse(response: T?)

    /**
     * 请求优先级,上传默认为NORMAL
     */
    enum class Priority {
        // compareTo relies on ordinal order, so reordering these constants changes scheduling.
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

}
