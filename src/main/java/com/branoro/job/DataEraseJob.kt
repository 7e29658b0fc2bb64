package com.branoro.job

import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.drarezo.base.BaseApplication
import com.drarezo.log.MLog
import com.drarezo.mam.MamSdk
import com.drarezo.start.activity.SplashActivity

/**
 * The remote data erase: when the platform asks for it, MainHelper records the erase task's id
 * under "DataErase" and logs out; the login screen then runs this job, which deletes the app's
 * databases, files and caches, reports the task done (or failed) to the platform, and restarts
 * the app when it is done.
 */
class DataEraseJob(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val context = applicationContext
        val id = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, null)
        return try {
            // WorkManager's own database, which records this job, stays
            for (name in context.databaseList().filterNot { it.startsWith("androidx.work") }) {
                context.deleteDatabase(name)
            }
            context.filesDir.listFiles()?.forEach { it.deleteRecursively() }
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
            PreferenceManager.getDefaultSharedPreferences(context).edit().remove(KEY).commit()
            MLog.i("$TAG erased")
            // the platform's erase task is reported done by its id
            report { MamSdk.restClient().dataEraseComplete(id).blockingFirst() }
            Result.success()
        } catch (e: Exception) {
            MLog.e(e)
            report { MamSdk.restClient().dataEraseError(id, e.message).blockingFirst() }
            Result.failure()
        }
    }

    private fun report(call: () -> Any) {
        try {
            call()
        } catch (e: Exception) {
            MLog.e(e)
        }
    }

    companion object {
        private const val TAG = "DataEraseJob"
        private const val KEY = "DataErase"

        /** Whether an erase was asked for and has not run yet. */
        @JvmStatic
        fun needErase(context: Context): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, null) != null

        @JvmStatic
        fun enable(context: Context): Boolean = needErase(context)

        /** Queues the erase (once) and follows it. */
        @JvmStatic
        fun getWorkInfo(): LiveData<WorkInfo> {
            val workManager = workManager(BaseApplication.getInstance())
            val request = OneTimeWorkRequest.Builder(DataEraseJob::class.java).addTag(TAG).build()
            workManager.beginUniqueWork(TAG, ExistingWorkPolicy.KEEP, request).enqueue()
            return workManager.getWorkInfoByIdLiveData(request.id)
        }

        @JvmStatic
        fun scheduleJob(): LiveData<WorkInfo> = getWorkInfo()

        /** The app starts again from its launcher screen, on the erased data. */
        @JvmStatic
        fun onEraseFinished(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun restartApp(context: Context) = onEraseFinished(context)

        private fun workManager(context: Context): WorkManager = try {
            WorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            // The merged manifest's start-up provider is not there: WorkManager starts on first use.
            WorkManager.initialize(context, Configuration.Builder().build())
            WorkManager.getInstance(context)
        }
    }
}
