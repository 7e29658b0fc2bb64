package com.branoro.oss.internal

import oss.upload.split.Response2

/**
 * 用于将请求结果从工作线程传递到调用线程
 */
interface OssTaskDelivery {
    /**
     * @param request 请求
     * @param response [Response2]数据
     */
    fun postResponse(request: OssUploadRequest<*>, response: Response2<*>)

    /**
     * @param request 请求
     * @param response [Response2]数据
     * @param runnable 传递后要运行的任务
     */
    fun postResponse(request: OssUploadRequest<*>, response: Response2<*>, runnable: Runnable?)

    /**
     * @param request 请求
     * @param error 错误传递给用户
     */
    fun postError(request: OssUploadRequest<*>, error: Throwable)
}
