/*
 * Turns a byte count into a display string with a G, M or K suffix, scaled in steps of 1024 and
 * rounded half-up to two decimals.
 */
package com.branoro.oss.util

import java.math.BigDecimal

fun getFileSize(fileSize: Int): String = getFileSize(fileSize.toLong())

//计算文件显示的大小方法
fun getFileSize(fileSize: Long): String =
        if (fileSize >= 1073741824) {
            val file_size = BigDecimal(fileSize * 1.0 / 1024 / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toDouble()
            "${file_size}G"
        } else if (fileSize >= 1048576) {
            val file_size = BigDecimal(fileSize * 1.0 / 1024 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toDouble()
            "${file_size}M"
        } else {
            val file_size = BigDecimal(fileSize * 1.0 / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            "${file_size}K"
        }
