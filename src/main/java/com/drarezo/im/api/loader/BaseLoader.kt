/*
 * Defines the load, filter-switch and release lifecycle that session loaders implement.
 */
package com.drarezo.im.api.loader

import com.drarezo.im.api.type.SessionFilterType

interface BaseLoader {
    /**
     * 会话加载
     */
    fun load()

    /**
     * 切换Filter
     */
    fun load(filterType: SessionFilterType)

    /**
     * 回收
     */
    fun release()
}
