/*
 * Adapts the OSS client's LogPrinter to MLog, mapping each level to the matching MLog call;
 * Transfer.initOssConfig installs it.
 */
package com.branoro.transfer

import com.drarezo.log.MLog
import com.branoro.oss.logger.Level
import com.branoro.oss.logger.LogPrinter

class TransferLogPrinter : LogPrinter {

  override fun print(tag: String?, msg: String?, level: Level?) {
    when (level) {
      Level.VERBOSE -> MLog.v(msg)
      Level.DEBUG -> MLog.d(msg)
      Level.INFO -> MLog.i(msg)
      Level.WARNING -> MLog.w(msg)
      Level.ERROR -> MLog.e(msg)
      else -> MLog.i(tag + msg)
    }
  }

  override fun print(msg: String?, level: Level?) {
   this.print(null, msg, level)
  }

  override fun print(e: Throwable?) {
    MLog.e(e)
  }

  override fun print(tag: String?, throwable: Throwable?) {
    MLog.e(throwable)
  }
}
