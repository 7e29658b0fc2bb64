package oss.util

import com.branoro.oss.util.McFileMD5
import java.io.File

/**
 * The key of an uploaded file is the MD5 of its content, so the same file always maps to the same
 * object and a second upload of it can be answered at once or resumed.
 */
object FileKeys {

    @JvmStatic
    fun computeKey(filePath: String): String? {
        if (!File(filePath).isFile) return null
        return McFileMD5.fileMd5(filePath)
    }

    @JvmStatic
    fun generate(filePath: String): String? = computeKey(filePath)
}
