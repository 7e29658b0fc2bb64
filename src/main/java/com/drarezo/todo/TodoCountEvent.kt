/*
 * Carries two mutable counts, hCount and aCount, together as one event object.
 */
package com.drarezo.todo

class TodoCountEvent(/** 总待办数量  */
        var hCount: Long,
        /** 活动审核数量 */
        var aCount: Long)
