/*
 * Room database of DataStorageEntity rows, kept as one process-wide instance together with a
 * StorageHelper opened on the same database name. getOrCreate builds both on first use and returns
 * the same instance while callers pass the same name. When a different name is requested, it
 * closes the database and rebuilds both. storageHelper exposes the helper from the most recent
 * build, so getOrCreate must run before storageHelper is read.
 */
package com.zendetro.oss

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.branoro.oss.db.JimDB.converter.DBTypeConverter
import com.branoro.oss.db.JimDB.converter.DBValueConverter
import app.storage.db.StorageHelper
import app.storage.entity.DataStorageEntity

@Database(entities = [DataStorageEntity::class], version = 1, exportSchema = false)
@TypeConverters(DBTypeConverter::class, DBValueConverter::class)
 abstract class OssDatabase : RoomDatabase() {
   
 companion object {
     /**
      * Volatile so that a thread seeing a non-null value in the unlocked first check also sees the
      * fully built instance.
      */
     @Volatile
     private var INSTANCE: OssDatabase? = null

     @JvmStatic
     fun getOrCreate(context: Context, DBName: String): OssDatabase {
         // Double-checked creation: the lock is taken only while no instance exists, and the
         // second check keeps two threads from both building one.
         if (INSTANCE == null) {
             synchronized(OssDatabase::class) {
                 if (INSTANCE == null) {
                     INSTANCE = Room.databaseBuilder(
                         context.applicationContext, OssDatabase::class.java, DBName
                     ) //删除迁移
                         .fallbackToDestructiveMigration() //允许主线程查询
                         .allowMainThreadQueries()
                         .build()
                     // Each build replaces the helper as well, keeping it on the same name as
                     // INSTANCE; reading storageHelper before any build throws because this
                     // lateinit field is unset.
                     storageSQLiteHelper = StorageHelper(context, DBName)
                 }
             }
         } else {
             if (INSTANCE!!.isOpen) {
                 val name = INSTANCE!!.openHelper.databaseName!!
                 // Exact match: a DBName equal to the open database's name reuses it; any
                 // other name closes it and builds a new one.
                 if (name != DBName) {
                     if (INSTANCE!!.isOpen) {
                         INSTANCE!!.close()
                         INSTANCE = null
                     }
                     synchronized(OssDatabase::class) {
                         INSTANCE = Room.databaseBuilder(
                             context.applicationContext, OssDatabase::class.java, DBName
                         ) //删除迁移
                             .fallbackToDestructiveMigration() //允许主线程查询
                             .allowMainThreadQueries()
                             .build()
                         storageSQLiteHelper = StorageHelper(context, DBName)
                     }
                 }
             }
         }
         return INSTANCE!!
     }

     private lateinit var storageSQLiteHelper: StorageHelper
   }

     val storageHelper: StorageHelper
         get() = storageSQLiteHelper
 }
