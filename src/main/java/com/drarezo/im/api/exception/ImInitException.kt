package com.drarezo.im.api.exception

/**
 * 类描述：im初始化异常
 */

class ImInitException(message: String?) : RuntimeException(message)
