/*
 * Opens a named SQLite database at version 1 and creates tables on demand, each with an
 * autoincrement id, a unique key and non-null text data.
 */
package app.storage.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class StorageHelper(context: Context, databaseName: String) : SQLiteOpenHelper(context, databaseName, null, DATABASE_VERSION) {

    /**
     * 创建数据表
     */
    fun createTable(tableName: String) {
        val sql = """
            CREATE TABLE IF NOT EXISTS $tableName (
                id INTEGER PRIMARY KEY AUTOINCREMENT, 
                key STRING UNIQUE,
                data TEXT NOT NULL
            )
        """.trimIndent()
        // Getting writableDatabase opens or creates the database file first, and IF NOT EXISTS
        // makes repeat calls for the same name harmless.
        writableDatabase.execSQL(sql)
    }

    override fun onCreate(database: SQLiteDatabase?) {}
    override fun onUpgrade(database: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val DATABASE_VERSION = 1
    }
}
