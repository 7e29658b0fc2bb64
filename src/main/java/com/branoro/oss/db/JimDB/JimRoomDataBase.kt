/*
 * Provides one process-wide Room database holding storage, upload, debug and checkpoint tables,
 * and hands out a DAO for each table. getDatabase builds the instance lazily under a class-level
 * lock. When it is called with a different name, it closes the open database and builds a new one,
 * so DAOs taken from the earlier instance then refer to a closed database. Queries may run on the
 * main thread. A version change with no migration drops and recreates the tables.
 */
package com.branoro.oss.db.JimDB

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.branoro.oss.db.JimDB.dao.DBCheckPointDao
import com.branoro.oss.db.JimDB.dao.DBDebugEntityDao
import com.branoro.oss.db.JimDB.dao.DBStorageEntityDao
import com.branoro.oss.db.JimDB.dao.DBUploadEntityDao
import com.branoro.oss.db.JimDB.entity.DBDebugEntity
import com.branoro.oss.db.JimDB.entity.DBStorageEntity
import com.branoro.oss.db.JimDB.entity.DBUploadEntity

import com.branoro.oss.db.JimDB.converter.DBTypeConverter
import com.branoro.oss.db.JimDB.converter.DBValueConverter
import com.branoro.oss.db.JimDB.entity.CheckPointEntity

/**
 * Moving to or from version 3 without a registered migration wipes the stored rows, because of
 * fallbackToDestructiveMigration below; exportSchema false means no schema file is written.
 */
@Database(entities = [DBStorageEntity::class, DBUploadEntity::class, DBDebugEntity::class, CheckPointEntity::class],
    version = 3,
    exportSchema = false)
/**
 * Both converter classes apply to every entity and DAO of this database.
 */
@TypeConverters(DBTypeConverter::class, DBValueConverter::class)
abstract class JimRoomDataBase : RoomDatabase() {
    abstract fun getDebugEntityDao(): DBDebugEntityDao

    abstract fun getStorageEntityDao(): DBStorageEntityDao
    abstract fun getUploadEntityDao(): DBUploadEntityDao

    abstract fun getCheckPointDao(): DBCheckPointDao

    companion object {
        /**
         * Volatile so that the unlocked null check in getDatabase sees an instance written by
         * another thread.
         */
        @Volatile
        private var INSTANCE: JimRoomDataBase? = null

        /**
         * 已打开的库名与 DBName 不同时，关闭旧库并按 DBName 重新打开
         */
        @JvmStatic
        fun getDatabase(context: Context, DBName: String): JimRoomDataBase {
            // The first check is lock-free for speed, and the second check inside the lock stops
            // two racing first callers from each building a database.
            if (INSTANCE == null) {
                synchronized(JimRoomDataBase::class) {
                    if (null == INSTANCE) {
                        val dataBase = Room
                            .databaseBuilder(context.applicationContext, JimRoomDataBase::class.java, DBName)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build()
                        INSTANCE = dataBase
                    }
                }
            } else {
                synchronized(JimRoomDataBase::class) {
                    // The match is by substring, so an open name "user_a.db" with DBName "user_a"
                    // returns the existing instance without reopening.
                    if (INSTANCE!!.openHelper.databaseName!!.contains(DBName)) {
                        return INSTANCE!!
                    } else {
                        // INSTANCE is nulled only when the old database was open, but it is
                        // replaced below in either case.
                        if (INSTANCE!!.isOpen) {
                            INSTANCE!!.close()
                            INSTANCE = null
                        }

                        // Re-entering the same monitor the thread already holds is allowed, so
                        // this nested lock cannot deadlock.
                        synchronized(JimRoomDataBase::class) {
                            val dataBase = Room
                                .databaseBuilder(context.applicationContext, JimRoomDataBase::class.java, DBName)
                                .fallbackToDestructiveMigration()
                                .allowMainThreadQueries()
                                .build()
                            INSTANCE = dataBase
                        }
                    }
                }
            }

            // Reads under the lock, so the caller gets the instance set by whichever branch ran.
            return synchronized(JimRoomDataBase::class) { INSTANCE!! }
        }
    }
}
