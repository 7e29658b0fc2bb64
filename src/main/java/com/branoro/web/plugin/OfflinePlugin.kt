/*
 * Serves local-storage actions to the web layer: JSON records are written into a named database
 * and table, read back by ids or by a query object, or deleted by ids, through a StorageManager
 * obtained per dbName. execute reads the first argument as the parameter object and dispatches on
 * the action name. The save and fetch actions both end in saveData; fetch first posts to a server
 * and takes the records from blocks.resultBlock.data in the reply. Results go back through the
 * CallbackContext, and actions not matched here are passed to the superclass.
 */
package com.branoro.web.plugin

import app.localdb.StorageManager
import com.drarezo.log.MLog
import com.branoro.web.utils.EamHttpClient
import app.storage.entity.DataStorageEntity
import org.apache.cordova.CallbackContext
import org.apache.cordova.CordovaArgs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class OfflinePlugin : PermissionPlugin() {
    companion object {
        /**
         * Action names compared against the action string that execute receives.
         */
        const val SAVE_DATA="saveData"
        const val FETCH_DATA="fetchData"
        const val QUERY_DATA_BY_CONDITION = "queryDataByCondition"
        const val EXEC_JS_FUNCTION = "execJsFunction"
        const val QUERY_DATA_BY_ID = "queryDataById"
        const val DELETE_DATA_BY_ID = "deleteDataById"
    }
    @Throws(JSONException::class)
    override fun execute(action: String?, args: JSONArray?, callbackContext: CallbackContext?): Boolean {
        val args1 = CordovaArgs(args)
        // A missing or non-object first argument leaves param null; each branch below then returns
        // true without calling the callback.
        var param:JSONObject?=null
        try {
            param = args1.getJSONObject(0)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        when (action) {
            SAVE_DATA -> {
                param ?: return true
                val dbName: String=param.getString("dbName")
                val key : String = param.getString("key")
                val type : String = param.getString("type")
                val array: JSONArray = param.getJSONArray("data")
                // An empty data array is reported as success without opening storage, so saveData
                // never sees an empty list from this action.
                if (array.length()==0){
                    callbackContext?.success("ok")
                }else{
                    val ok = saveData(array, key, dbName,type)
                    if (ok) {
                        callbackContext?.success("ok")
                    } else {
                        callbackContext?.error("error")
                    }
                }
            }
            FETCH_DATA -> {
                param ?: return true
                val dbName: String=param.getString("dbName")
                val serverToken : String = param.getString("token")
                val url: String=param.getString("url")
                val d: String=param.getString("data")
                val key : String = param.getString("key")
                val type : String = param.getString("type")
                val client = EamHttpClient
                // The outcome is reported from the HttpCallback rather than from execute, which
                // returns true once post has been called.
                client.post(url, d, serverToken, object: EamHttpClient.HttpCallback{
                    override fun onFailure(e: IOException) {
                        MLog.e(e)
                        callbackContext?.error("error")
                    }
                    override fun onSuccess(response: JSONObject) {
                        // The reply must carry blocks.resultBlock.data; a missing level makes
                        // getJSONObject or getJSONArray throw JSONException inside onSuccess.
                        val blocks = response.getJSONObject("blocks")
                        val resultBlock = blocks.getJSONObject("resultBlock")
                        val array = resultBlock.getJSONArray("data")
                        val ok = saveData(array, key, dbName,type)
                        if (ok) {
                            callbackContext?.success("ok")
                        } else {
                            callbackContext?.error("error")
                        }
                    }
                })
            }
            QUERY_DATA_BY_ID -> {
                param ?: return true
                val dbName = param.getString("dbName")
                val typeName = param.getString("type")
                // A missing or non-array ids becomes null and is handed to queryByIds as is.
                val ids=try {
                    param.getJSONArray("ids")
                }catch (e:Exception){
                    null
                }
                val storageManager = StorageManager.getOrCreate(cordova.activity, dbName)
                val list = storageManager.queryByIds(typeName,ids)
                callbackContext?.success(list)
            }
            QUERY_DATA_BY_CONDITION -> {
                param ?: return true
                val dbName = param.getString("dbName")
                // A missing or non-object query becomes null and is handed to query as is.
                val  query=try {
                    param.getJSONObject("query")
                }catch (e:Exception){
                    null
                }
                val typeName = param.getString("type")
                val storageManager = StorageManager.getOrCreate(cordova.activity, dbName)
                val list = storageManager.query(typeName,query)
                callbackContext?.success(list)
            }
            DELETE_DATA_BY_ID -> {
                param ?: return true
                val dbName = param.getString("dbName")
                val typeName = param.getString("type")
                // Unlike the query actions, delete requires ids: a missing or empty array is
                // reported as an error before any storage manager is opened.
                val ids= try {
                    param.getJSONArray("ids")
                }catch (e:Exception){
                    callbackContext?.error("param ids not found")
                    return true
                }
                if (ids.length()==0) {
                    callbackContext?.error("param ids is empty")
                    return true
                }
                val storageManager = StorageManager.getOrCreate(cordova.activity, dbName)
                val deleteByIds = storageManager.deleteByIds(typeName,ids)
                if (deleteByIds) {
                    callbackContext?.success("ok")
                }else {
                    callbackContext?.error("delete error")
                }

            }
            EXEC_JS_FUNCTION ->{
                param ?: return true
                val function: JSONObject = param.getJSONObject("function")
                val params: String=param.getString("params")
                val data = JSONObject()
                data.put("a", 1)
                data.put("b", 2 + 2)
            }
            else -> {
                return super.execute(action, args, callbackContext)
            }
        }
        return true
    }
    /**
     * Builds one DataStorageEntity per array element, with the keyField value as its id and the
     * whole element serialised as its value, then inserts the list into tableName. Returns true
     * only when the table existed and insertList reported success; an exception during storage
     * access is printed and yields false. Elements that are not JSON objects, or that lack
     * keyField, throw JSONException from the loop, which lies outside the try.
     */
    @Throws(JSONException::class)
    fun saveData(jsonArray: JSONArray, keyField: String, dbName: String, tableName: String): Boolean {
        var ok = false
        val list = ArrayList<DataStorageEntity>()
        val length = jsonArray.length()
        for (i in 0 until length) {
            val json = jsonArray.getJSONObject(i)
            // the key field may hold either a string or a number
            val id = try {
                 json.getString(keyField)
            }catch (e:Exception){
                 // A numeric key such as 42 is read here and stored as the id "42".
                 json.getInt(keyField).toString()
            }
            val value = json.toString()
            // Every entity gets 0 as its first constructor argument; only id and value differ per
            // record.
            list.add(DataStorageEntity(0,id,value))
        }
        try {
            // The existence check runs before the insert, so the result reflects whether the table
            // was present beforehand; the insert is attempted either way.
            val tableExists = StorageManager.getOrCreate(cordova.activity, dbName).tableExists(tableName)
            val insertList = StorageManager.getOrCreate(cordova.activity, dbName).insertList(tableName,list)
            ok = tableExists && insertList
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return  ok
    }
}
