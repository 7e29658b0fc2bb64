package com.drarezo.im.database

/**
 * DB 繁忙 自定义异常
 */
class ImSqlBusyException(message: String?) : Exception(message)
