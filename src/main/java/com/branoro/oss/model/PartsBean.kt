/*
 * Data class for one part: its id, Int size and an optional etag.
 */
package com.branoro.oss.model

data class PartsBean(var partid: String, var size: Int, var etag: String?)
