package app.download

import com.drarezo.base.BaseApplication
import com.branoro.transfer.impl.oss.DbOssDownloadTaskRepo
import com.branoro.transfer.impl.oss.OssDownloadTaskRepo

internal object DownloadStore {

    /**
     * Status values saved with download tasks in the repo.
     */
    internal const val STATUS_START = "start"
    internal const val STATUS_PROGRESS = "progress"
    internal const val STATUS_DONE = "done"
    internal const val STATUS_PAUSED = "paused"
    internal const val STATUS_ERROR = "error"
    internal const val STATUS_ERROR_EXPIRE = "error_expire"

    /**
     * Built from the application instance when this object is first accessed.
     */
    internal val repo: OssDownloadTaskRepo = DbOssDownloadTaskRepo(BaseApplication.getInstance())
}
