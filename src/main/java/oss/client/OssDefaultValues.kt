@file:JvmName("OssDefaultValues")

package oss.client

/** Part size of a chunked upload: 1 MiB. */
const val defaultChunkSize: Int = 1024 * 1024

val defaultAppKey: String
    get() = getDefaultAppKey()

val defaultAppName: String
    get() = getDefaultAppName()
