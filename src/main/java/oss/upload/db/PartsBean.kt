/*
 * Data holder for one part of an upload: its id, its size in bytes and an etag that may be null.
 */
package oss.upload.db

data class PartsBean(
    /**
     * 分片id
     */
    var partid: String,

    /**
     * 分片大小
     */
    var size: Int,

    /**
     * 分片对应etag
     */
    var etag: String?
)
