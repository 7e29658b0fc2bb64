package com.branoro.oss.internal

import com.branoro.oss.rest.ServerException
import oss.upload.split.Response2
import java.io.IOException

/**
 * 分段上传网络请求的统一抽象
 */
interface OssTaskNetwork {

    /**
     * 根据[request]发送网络请求并返回[Response2]数据
     *
     * @param request 请求参数
     * @return [Response2]数据
     * @throws ServerException 服务或网络异常
     * @throws IOException I/O异常，无法获取网络请求
     */
    @Throws(ServerException::class, IOException::class)
    fun request(request: OssUploadRequest<*>): Response2<*>
}
