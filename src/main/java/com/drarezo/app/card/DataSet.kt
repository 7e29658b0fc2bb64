/*
 * Declares list operations on a holder of items: replace, add, remove, update one module with
 * payloads, and apply badge counts. When payloads are omitted, they default to an empty list.
 */
package com.drarezo.app.card

import com.branoro.map.sdk.model.ModuleInfo

interface DataSet<T> {
    fun setData(list: ArrayList<T>)

    fun addData(item: T)

    fun addData(list: List<T>)

    fun removeData(item: T)

    fun updateModule(module: ModuleInfo, payloads: List<Any>? = arrayListOf())

    fun updateBadge(map: Map<String, Int>)
}
