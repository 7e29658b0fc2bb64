/*
 * Shared map from request tag to FileDownloader task id, used to cancel a download by its tag.
 */
@file:JvmName("OssDownloadTaskKt")

package com.branoro.transfer.impl.oss

val tagIdMap= mutableMapOf<Any,Int>()
