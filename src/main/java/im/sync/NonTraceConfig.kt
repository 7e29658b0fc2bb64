package im.sync

/**
 * 无痕消息允许最长有效时长
 * 30000ms 即 30秒
 */
const val windowMillis: Long = 30000
