/*
 * Server reply envelope, where only code "200" counts as success.
 */
package com.branoro.oss.rest

data class BaseResult<T>(
    var code: String,
    var msg: String,
    var data: T
) {
    fun isSuccess() = "200" == code
}
