/*
 * Provides one process-wide object that serves as both the file-info DAO and the upload-object
 * repository. Each call is forwarded to the matching DAO of the shared encrypted Room database.
 * Callers obtain it through getInstance, which builds it once from the application context, and
 * each call runs synchronously on the caller's thread.
 */
package com.branoro.oss.db

import android.content.Context
import com.branoro.oss.repo.ObjectRepo
import com.branoro.oss.model.OssFileInfo
import com.branoro.oss.model.UploadObjectInfo

class OssRepository(context: Context) : OssFileInfoDao, ObjectRepo {

    companion object OssRepositoryFactory {
        @Volatile
        private var instance: OssRepository? = null

        @JvmStatic
        fun getInstance(context: Context): OssRepository {
            // The first check skips the lock once the instance exists. The second stops two
            // threads that both saw null from each building one, and @Volatile makes the finished
            // instance visible to other threads.
            if (instance == null) {
                synchronized(OssRepository::class) {
                    if (instance == null) {
                        instance = OssRepository(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Opening happens when the repository is first built; the database keeps only the application
     * context.
     */
    private val database = OssRoomDatabase.getInstance(context)

    override fun insert(fileInfo: OssFileInfo): Long {
        return database.fileInfoDao().insert(fileInfo)
    }

    override fun delete(vararg fileInfo: OssFileInfo): Int {
        return database.fileInfoDao().delete(*fileInfo)
    }

    override fun delete(id: String): Int {
        return database.fileInfoDao().delete(id)
    }

    override fun query(id: String): OssFileInfo? {
        return database.fileInfoDao().query(id)
    }

    override fun saveUploadObjectInfo(uploadObjectInfo: UploadObjectInfo) {
        return database.uploadObjectInfoDao().save(uploadObjectInfo)
    }

    override fun fetchUploadObjectInfo(id: String, bucket: String, appId: String): UploadObjectInfo? {
        return database.uploadObjectInfoDao().fetchUploadObjectInfo(id)
    }

    override fun removeUploadObjectInfo(id: String, bucket: String, appId: String) {
        database.uploadObjectInfoDao().removeById(id)
    }

}
