package oss.log

import com.branoro.oss.logger.FileLog
import com.branoro.oss.logger.Level

/**
 * Upload log lines go to the OSS log printer.
 */
object UploadLogger {

    @JvmStatic
    @JvmOverloads
    fun log(message: String, level: Level = Level.INFO) {
        FileLog.print(message, level)
    }
}
