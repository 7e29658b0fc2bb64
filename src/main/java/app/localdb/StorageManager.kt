/*
 * Opens one writable SQLite database per process and passes table-level delete, upsert and query
 * calls straight through to a DataStorageDao bound to it. The database file name joins the given
 * name with the identifier saved in SPUtils, which is read only once, when the single instance is
 * built.
 */
package app.localdb

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.drarezo.util.SPUtils
import com.zendetro.oss.OssDatabase
import com.zendetro.oss.dao.DataStorageDao
import app.storage.entity.DataStorageEntity
import app.storage.db.StorageHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StorageManager private constructor(context: Context, databaseName: String) {
    @JvmField val helper: StorageHelper
    @JvmField val database: SQLiteDatabase
    @JvmField val dao: DataStorageDao

    init {
        // Each stored identifier gets its own database file
        val dbName = "$databaseName${SPUtils.getString("identifier")}"
        helper = OssDatabase.getOrCreate(context, dbName).storageHelper
        database = helper.writableDatabase
        // The dao is built last because it needs both the opened database and its helper.
        dao = DataStorageDao(database,helper)
    }

    fun tableExists(tableName: String): Boolean{
        return dao.dropTable(tableName)
    }

    fun deleteByIds(tableName: String, idArray: JSONArray):Boolean{
        return dao.deleteDataById(tableName, idArray)
    }

    fun insertList(tableName: String, dataList: MutableList<DataStorageEntity>): Boolean{
        return dao.upsertData(tableName,dataList)
    }

    @Throws(JSONException::class)
    fun query(tableName: String, jsonObject: JSONObject?): JSONArray{
        return dao.queryData(tableName,jsonObject)
    }

    @Throws(JSONException::class)
    fun queryByIds(tableName: String, idArray: JSONArray?): JSONArray {
        return dao.queryDataById(tableName,idArray)
    }

    companion object {
        @Volatile private var INSTANCE: StorageManager? = null
        fun getOrCreate(context: Context, databaseName: String): StorageManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: StorageManager(context, databaseName).also {  INSTANCE = it }
            }
        }
}
