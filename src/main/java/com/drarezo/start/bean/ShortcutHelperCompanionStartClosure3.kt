/*
 * RxJava mapping step that discards the incoming Result and emits the module that ModuleDao finds
 * for the stored identifier.
 */
package com.drarezo.start.bean

import android.content.Context

import com.drarezo.http.result.Result
import com.branoro.map.sdk.database.dao.ModuleDao
import com.branoro.map.sdk.model.ModuleInfo

import io.reactivex.functions.Function

import java.sql.SQLException

/**
 *
 * @desc 查询Module
 **/
class ShortcutHelperCompanionStartClosure3(private val context: Context, private val identifier: String) :
    Function<Result<ModuleInfo>, ModuleInfo> {

    @Throws(SQLException::class)
    override fun apply(result: Result<ModuleInfo>): ModuleInfo {
        // The upstream value only triggers the lookup, and a SQLException becomes an Rx error.
        return ModuleDao.getInstance(context).queryForIdentifier(identifier)
    }
}
