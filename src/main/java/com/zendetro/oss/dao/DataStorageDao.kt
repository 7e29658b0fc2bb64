/*
 * Runs reads and writes on a SQLiteDatabase for a table chosen per call, whose rows hold an id, a
 * key and a JSON text column named data. Writes run inside a transaction and return true or false
 * instead of throwing. Reads return JSONArrays of {id, data} objects. Table names are quoted as
 * identifiers and every value is bound as a parameter, while table creation is delegated to
 * StorageHelper.
 */
package com.zendetro.oss.dao

import android.database.sqlite.SQLiteDatabase

import app.storage.db.StorageHelper
import app.storage.entity.DataStorageEntity

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DataStorageDao(
    private val database: SQLiteDatabase, private val storageSQLiteHelper: StorageHelper
) {

  /**
   * Wraps the name in double quotes and doubles any inner quote, so my"t becomes "my""t" and
   * cannot end the identifier early.
   */
  private fun quoteIdentifier(name: String): String =
    "\"" + name.replace("\"", "\"\"") + "\""

  // Despite its name this creates the table when missing; StorageManager.tableExists relies on it
  // before saving.
  fun dropTable(tableName: String): Boolean {
    return try {
      storageSQLiteHelper.createTable(tableName)
      true
    } catch (e: Exception) {
      e.printStackTrace()
      false
    }
  }

  // deleteDataById
  fun deleteDataById(tableName: String, idArray: JSONArray): Boolean {
    return try {
      database.beginTransaction()

      val param = ArrayList<String>()
      for (i in 0 until idArray.length()) {
        param.add(idArray.getString(i))
      }

      // Produces one placeholder per id; for example, three ids give "?,?,?", and these are bound
      // in order below starting at index 1.
      val inClause = param.joinToString(",") { "?" }
      val SQL = "DELETE FROM ${quoteIdentifier(tableName)} WHERE id IN ($inClause)"

      val statement = database.compileStatement(SQL)
      param.forEachIndexed { index, s ->
        statement.bindString(index + 1, s)
      }
      statement.executeUpdateDelete()

      database.setTransactionSuccessful()
      true
    } catch (e: Exception) {
      e.printStackTrace()
      false
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; on any exception the delete
      // is rolled back.
      database.endTransaction()
    }
  }

  // upsertData
  fun upsertData(tableName: String, dataList: List<DataStorageEntity>): Boolean {
    try {
      database.beginTransaction()
      // Both statements are compiled once and rebound for each item; a null key is stored and
      // matched as an empty string.
      val SQL1 = "UPDATE ${quoteIdentifier(tableName)} SET data=? WHERE key=?"
      val SQL2 = "INSERT INTO ${quoteIdentifier(tableName)} (key, data) VALUES (?, ?)"
      val statement1 = database.compileStatement(SQL1)
      val statement2 = database.compileStatement(SQL2)

      for (item in dataList) {
        statement1.clearBindings()
        statement1.bindString(1, item.data)
        statement1.bindString(2, item.key ?: "")
        val result = statement1.executeUpdateDelete()
        if (result == 0) {//数据记录不存在则执行插入
          statement2.clearBindings()
          statement2.bindString(1, item.key ?: "")
          statement2.bindString(2, item.data)
          statement2.executeInsert()
        }
      }

      database.setTransactionSuccessful()
      return true
    } catch (e: Exception) {
      e.printStackTrace()
    } finally {
      database.endTransaction()
    }
    // Reached only when an exception was caught; the transaction is then rolled back, so no item
    // of dataList is kept.
    return false
  }

  // queryData:查询
  //返回 JsonArray
  @Throws(JSONException::class)
  fun queryData(tableName: String, conditions: JSONObject?): JSONArray {
    val jsonArray = JSONArray()
    var SQL: String = "SELECT * FROM ${quoteIdentifier(tableName)}"
    val args = ArrayList<String>()
    if (conditions != null && conditions.length() > 0) {
      SQL += " WHERE "
      val sb = ArrayList<String>()
      for (key in conditions.keys()) {
        // 条件值作为 LIKE 参数绑定，不拼接进 SQL
        sb.add("data LIKE ?")
        // Each key becomes a substring test on the stored JSON text: {"name":"Al"} gives the
        // pattern %"name":"%Al%"%, which matches data containing "name":" followed later by Al and
        // a quote. Conditions are joined with AND, and SQLite's LIKE ignores ASCII case.
        args.add("%\"$key\":\"%${conditions[key]}%\"%")
      }
      SQL += sb.joinToString(" AND ")
    }

    //返回一个json数组
    val cursor = database.rawQuery(SQL, args.toTypedArray())
    cursor.use { cor ->
      while (cor.moveToNext()) {
        // A row whose JSON object cannot be built is skipped, and the remaining rows are still
        // returned.
        try {
          val jObj = JSONObject()
          val idColumnIndex = cor.getColumnIndexOrThrow("id")
          jObj.put("id", cor.getLong(idColumnIndex))
          val dataColumnIndex = cor.getColumnIndexOrThrow("data")
          jObj.put("data", cor.getString(dataColumnIndex))
          jsonArray.put(jObj)
        } catch (e: JSONException) {
          e.printStackTrace()
        }
      }
    }
    return jsonArray
  }

  //queryDataById
  @Throws(JSONException::class)
  fun queryDataById(tableName: String, idArray: JSONArray?): JSONArray {
    val jsonArray = JSONArray()
    val SQL:String
    var param = emptyArray<String>()
    // A null or empty id list returns every row of the table rather than none.
    if (idArray == null || idArray.length() == 0) {
      SQL = "SELECT * FROM ${quoteIdentifier(tableName)}"
    } else {
      //构造参数，不拼接 SQL
      val p = ArrayList<String>()
      for (i in 0 until idArray.length()) {
        p.add(idArray.getString(i))
      }
      val inClause = p.joinToString(",") { "?" }
      param = p.toTypedArray()
      SQL = "SELECT * FROM ${quoteIdentifier(tableName)} WHERE id IN ($inClause)"
    }

    //返回一个json数组
    val cursor = database.rawQuery(SQL, param)
    cursor.use { cor ->
      while (cor.moveToNext()) {
        val jObj = JSONObject()
        val idColumnIndex = cor.getColumnIndexOrThrow("id")
        jObj.put("id", cor.getLong(idColumnIndex))
        val dataColumnIndex = cor.getColumnIndexOrThrow("data")
        jObj.put("data", cor.getString(dataColumnIndex))
        jsonArray.put(jObj)
      }
    }
    return jsonArray
  }
}
