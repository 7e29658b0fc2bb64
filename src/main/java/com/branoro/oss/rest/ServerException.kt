/*
 * Message joins the code, its OssErrorCode text and the server's msg.
 */
package com.branoro.oss.rest

class ServerException(baseResult: BaseResult<*>) : Exception(
    "server error [${baseResult.code}(${OssErrorCode.getMsg(baseResult.code)}) ${baseResult.msg}]"
)
