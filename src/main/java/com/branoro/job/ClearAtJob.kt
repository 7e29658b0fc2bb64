/*
 * A WorkManager one-time job that calls clearExpiredAt on the message store at most once per
 * expiry window. enqueue schedules it as unique work under its tag, replacing any pending run,
 * requires network, battery not low and (API 23 and up) device idle, and returns LiveData for its
 * state. doWork acts only when the SDK can log in and the app is in the background. It keeps the
 * last clear time in default preferences and requests a retry whenever it did not finish.
 */
package com.branoro.job

import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.drarezo.log.MLog
import com.drarezo.muc.api.MucSdk
import com.drarezo.util.BuildConfigHelper
import com.drarezo.util.McPreferences
import com.branoro.ConnectApplication
import app.im.service.MessageDao

class ClearAtJob(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {

        MLog.i("$TAG doWork")
        var doSuccess = false
        // If either check fails, doSuccess stays false and the job asks to be retried.
        if (MucSdk.canLogin() && ConnectApplication.getInstance().isAppBackground) {
            val result = runCatching {
                val sp = McPreferences.getDefault()
                val clearAtTimestamp = sp.getLong(TIMESTAMP_KEY, 0)

                val currentTimeMillis = System.currentTimeMillis()
                val diff = BuildConfigHelper.atMsgExpiry()
                // Example: with an expiry of 3600000 and a saved time 3600001 ms ago, entries
                // before now minus 3600000 are cleared and now is saved. A missing saved time
                // reads as 0, so the first run clears.
                if (currentTimeMillis - clearAtTimestamp > diff) {
                    MessageDao.getInstance().clearExpiredAt(currentTimeMillis - diff)
                    sp.putLong(TIMESTAMP_KEY, currentTimeMillis)
                }

                // Reached even when the window has not passed and nothing was cleared, so that
                // case also counts as success.
                doSuccess = true
                MLog.i("$TAG doWork success")
            }
            if (result.exceptionOrNull() != null) {
                // 异常
                MLog.e("$TAG doWork error:" + result.exceptionOrNull()?.message)
            }
        }

        return if (doSuccess) Result.success() else Result.retry()
    }

    companion object {
        private const val TAG = "ClearAtJob"
        private const val TIMESTAMP_KEY = "clearAtTimestamp"

        @JvmStatic
        fun enqueue(): LiveData<WorkInfo> {
            val constraintsBuilder =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresBatteryNotLow(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // We need a version check here because this method is not available on older devices.
                constraintsBuilder.setRequiresDeviceIdle(true)
            }
            val constraints = constraintsBuilder.build()

            val workRequest = OneTimeWorkRequest.Builder(ClearAtJob::class.java)
                .setConstraints(constraints).addTag(TAG).build()
            // REPLACE cancels existing work under this name, so repeated calls leave a single
            // pending job.
            WorkManager.getInstance().beginUniqueWork(TAG, ExistingWorkPolicy.REPLACE, workRequest).enqueue()

            return WorkManager.getInstance().getWorkInfoByIdLiveData(workRequest.id)
        }
    }
}
