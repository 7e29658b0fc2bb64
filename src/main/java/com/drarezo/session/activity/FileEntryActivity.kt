/*
 * Opens a file given by path with a viewer chosen from the extension of its display name. onCreate
 * checks the extras, picks an intent builder by extension, and checks that some activity resolves
 * the intent before starting it. Most builders make an ACTION_VIEW intent through getFileIntent,
 * with a FileProvider7 content Uri and a MIME type. Office, PDF and text files go to an in-app
 * DocumentViewerActivity action unless the foreign flag is set; with the flag set they go to
 * external apps by MIME type.
 */
package com.drarezo.session.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import com.drarezo.log.MLog
import com.drarezo.util.FileProvider7
import com.drarezo.util.ToastUtils
import com.zendetro.izijin.R

import java.io.File
import java.util.Locale

class FileEntryActivity : Activity() {

    companion object {
        const val EXTRA_PATH: String = "path"
        /**
         * The extension is read from this name, not from the path.
         */
        const val EXTRA_NAME: String = "name"
        const val EXTRA_USE_FOREIGN: String = "userForeign"

    }

    /**
     * The wildcard type lets any viewer that accepts a file match.
     */
    private fun getAllIntent(path: String): Intent {
        return getFileIntent(path, "*/*")
    }

    private fun getApkFileIntent(path: String): Intent {
        val type = "application/vnd.android.package-archive"
        return getFileIntent(path, type)
    }

    private fun getAudioFileIntent(path: String): Intent {
        // Audio and video intents carry "oneshot" and "configchange" extras set to 0 and have no
        // DEFAULT category, unlike getFileIntent.
        val intent = Intent("android.intent.action.VIEW")
        intent.putExtra("oneshot", 0)
        intent.putExtra("configchange", 0)
        val uri = FileProvider7.getUriForFile(this, File(path))
        intent.setDataAndType(uri, "audio/*")
        return intent
    }

    private fun getChmFileIntent(path: String): Intent {
        val type = "application/x-chm"
        return getFileIntent(path, type)
    }

    private fun getExcelFileIntent(path: String): Intent {
        val type = "application/vnd.ms-excel"
        return getFileIntent(path, type)
    }

    /**
     * Shared builder: VIEW action, DEFAULT category and a FileProvider7 content Uri. The read
     * grant for that Uri is added later in onCreate on N and above.
     */
    private fun getFileIntent(path: String, type: String): Intent {
        val intent = Intent()
        intent.action = "android.intent.action.VIEW"
        intent.addCategory("android.intent.category.DEFAULT")
        val uri = FileProvider7.getUriForFile(this, File(path))
        intent.setDataAndType(uri, type)
        return intent
    }

    private fun getHtmlFileIntent(path: String): Intent {
        val uri = Uri.parse(path).buildUpon().encodedAuthority("com.android.htmlfileprovider")
            .scheme("content").encodedPath(path).build()
        val intent = Intent("android.intent.action.VIEW")
        intent.setDataAndType(uri, "text/html")
        return intent
    }

    private fun getImageFileIntent(path: String): Intent {
        return getFileIntent(path, "image/*")
    }

    private fun getPptFileIntent(path: String): Intent {
        val type = "application/vnd.ms-powerpoint"
        return getFileIntent(path, type)
    }

    private fun getTextFileIntent(path: String): Intent {
        return getFileIntent(path, "text/plain")
    }

    private fun getVideoFileIntent(path: String): Intent {
        val intent = Intent("android.intent.action.VIEW")
        intent.putExtra("oneshot", 0)
        intent.putExtra("configchange", 0)
        val uri = FileProvider7.getUriForFile(this, File(path))
        intent.setDataAndType(uri, "video/*")
        return intent
    }

    private fun getWordFileIntent(path: String): Intent {
        val type = "application/msword"
        return getFileIntent(path, type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val path = intent.getStringExtra(EXTRA_PATH)
        val title = intent.getStringExtra(EXTRA_NAME)
        val userForeign = intent.getBooleanExtra(EXTRA_USE_FOREIGN,false)

        // A missing or empty path finishes at once with no message.
        if (path.isNullOrEmpty()) {
            finish()
            return
        }
        val file = File(path)
        // Checked before choosing a viewer, so a missing file shows a toast instead of reaching an
        // external app.
        if (!file.exists()) {
            ToastUtils.showShort(this, R.string.file_err_not_found)
            finish()
            return
        }

        val fileType =
                title?.substring(title.lastIndexOf(".") + 1)?.toLowerCase(Locale.getDefault())
        val intent: Intent

        if (fileType == "m4a" || fileType == "mp3" || fileType == "mid" || fileType == "xmf" || fileType == "ogg" || fileType == "wav") {
            intent = getAudioFileIntent(path)
        } else if (fileType == "3gp" || fileType == "mp4") {
            intent = getVideoFileIntent(path)
        } else if (fileType == "jpg" || fileType == "gif" || fileType == "png" || fileType == "jpeg" || fileType == "bmp") {
            intent = getImageFileIntent(path)
        } else if (fileType == "apk") {
            intent = getApkFileIntent(path)
        } else if (!userForeign && (fileType == "ppt" || fileType == "pptx" || fileType == "xls" || fileType == "xlsx" || fileType == "doc" || fileType == "docx" || fileType == "pdf" || fileType == "txt")) {
            // An implicit intent whose action is the package name plus ".DocumentViewerActivity".
            // It passes the raw path, title and extension, not a Uri.
            intent = Intent(packageName + ".DocumentViewerActivity")
            intent.putExtra("path", path)
            intent.putExtra("title", title)
            intent.putExtra("type", fileType)
        } else if (fileType == "ppt" || fileType == "pptx") {
            intent = getPptFileIntent(path)
        } else if (fileType == "xls" || fileType == "xlsx") {
            intent = getExcelFileIntent(path)
        } else if (fileType == "doc" || fileType == "docx") {
            intent = getWordFileIntent(path)
        } else if (fileType == "chm") {
            intent = getChmFileIntent(path)
        } else if (fileType == "txt") {
            intent = getTextFileIntent(path)
        } else {
            intent = getAllIntent(path)
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Added to every chosen intent, so the content Uri can be read by the receiving
                // app.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // Only activities in the DEFAULT category are matched; null means nothing can open
            // this type.
            val resInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (resInfo == null) {
                // 找不到对应自动打开的应用类型，该类型文件被系统限制
                ToastUtils.showShort(
                    this,
                    getString(com.branoro.wrap.R.string.check_file_type_access_err, fileType)
                )
                finish()
                return
            }

            // Apk files are meant for the installer, so only other types are checked against it.
            if (!TextUtils.equals("apk", fileType)) {
                val activityName = resInfo.activityInfo.name
                // 打开该类型文件交由系统的安装包界面处理，该类型文件被系统限制
                if (activityName.contains("PackageInstallerActivity")) {
                    ToastUtils.showShort(
                        this,
                        getString(com.branoro.wrap.R.string.check_file_type_access_err, fileType)
                    )
                    // Returns without starting the intent; this path also skips the finish() at
                    // the end.
                    return
                }
            }
            startActivity(intent)
        } catch (throwable: Throwable) {
            ToastUtils.showShort(
                this,
                getString(com.branoro.wrap.R.string.check_file_type_access_err, fileType)
            )
            MLog.e(throwable)
        }
        finish()
    }
}
