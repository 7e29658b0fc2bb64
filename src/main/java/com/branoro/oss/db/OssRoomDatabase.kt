/*
 * Defines the encrypted Room database that holds OssFileInfo and UploadObjectInfo rows, and hands
 * out a single lazily built instance. The first getInstance call opens the file through WCDB using
 * the passphrase from the OSS config, so that config must be ready before then.
 */
package com.branoro.oss.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tencent.wcdb.database.SQLiteCipherSpec
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory
import oss.client.OssManager
import com.branoro.oss.model.OssFileInfo
import com.branoro.oss.model.UploadObjectInfo

@Database(
        entities = [
            OssFileInfo::class,
            UploadObjectInfo::class
        ],
        version = 3,
        exportSchema = false
)
abstract class OssRoomDatabase : RoomDatabase() {


    abstract fun fileInfoDao(): OssFileInfoDao

    abstract fun uploadObjectInfoDao(): UploadObjectInfoDao

    companion object OssRoomDatabaseFactory {

        private const val DATABASE_NAME = "oss_database"

        @Volatile
        private var instance: OssRoomDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): OssRoomDatabase {
            if (instance == null) {
                synchronized(OssRoomDatabase::class) {
                    if (instance == null) {

                        // These cipher settings have to match the ones the existing file was
                        // created with, or the file cannot be opened.
                        val cipherSpec = SQLiteCipherSpec()
                                .setPageSize(4096)
                                .setKDFIteration(64000)

                        // Write-ahead logging lets reads proceed alongside a write, and async
                        // checkpointing moves WAL checkpoints off the writing thread.
                        val factory = WCDBOpenHelperFactory()
                            .passphrase(OssManager.getOssConfig().passphrase?.toByteArray())
                                .cipherSpec(cipherSpec)
                                .writeAheadLoggingEnabled(true)
                                .asyncCheckpointEnabled(true)

                        instance = Room.databaseBuilder(
                                context.applicationContext,
                                OssRoomDatabase::class.java,
                                DATABASE_NAME
                        )
                                .openHelperFactory(factory)
                                .fallbackToDestructiveMigration()
                                .allowMainThreadQueries()
                                .build()
                    }
                }
            }
            return instance!!
        }

    }
}
