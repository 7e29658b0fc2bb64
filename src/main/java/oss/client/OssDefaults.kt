@file:JvmName("OssDefaults")

package oss.client

/**
 * Default app key, bucket and part size of uploads that name none.
 */
fun getDefaultAppKey(): String = OssManager.getOssConfig().appKey

fun getDefaultAppName(): String = OssManager.getOssConfig().appName

fun getDefaultChunkSize(): Long = defaultChunkSize.toLong()
