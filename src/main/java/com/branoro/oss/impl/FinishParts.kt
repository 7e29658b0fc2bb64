package com.branoro.oss.impl

import com.branoro.oss.model.PartsBean

import java.util.concurrent.ConcurrentHashMap

/**
 * 分片上传过程中上传成功的部分
 */

object FinishParts {

    /**
     * Keyed by upload id; each list holds that upload's recorded parts in arrival order, and
     * repeated puts of the same part are all kept.
     */
    private val map = ConcurrentHashMap<String, ArrayList<PartsBean>>()


    @Synchronized
    fun put(id: String, parts: List<PartsBean>) {
        // Creates an empty list on first use so the add below has a target.
        map[id] = map[id] ?: arrayListOf()
        map[id]?.addAll(parts)
    }

    @Synchronized
    fun put(id: String, part: PartsBean) {
        map[id] = map[id] ?: arrayListOf()
        map[id]?.add(part)
    }

    @Synchronized
    fun checkIsFinish(id: String, partNumber: Int): Boolean {
        map[id] = map[id] ?: arrayListOf()
        // Searches from the end for a part whose partid string equals the number, e.g. partNumber
        // 3 matches partid "3".
        val partInfo = map[id]?.lastOrNull() {
            it.partid == partNumber.toString()
        }
        return partInfo !== null
    }

    @Synchronized
    fun clear(id: String) {
        map.remove(id)
    }


    //获取已完成分片总大小
    fun getTranSize(id: String): Long =
        map[id]?.sumOf { it.size.toLong() } ?: 0L


    /**
     * Returns the stored list itself, so later puts show up in it.
     */
    fun get(id: String): List<PartsBean>? = map[id]
}
