/*
 * Holds the service message table name and its column names as string constants; FILED_TABLE
 * carries the table name, and the other constants name columns.
 */
package com.branoro.serviceno.dao.table;

/**
 * 服务号信息表
 */
public class ServiceMessageTable {
    public static final String FILED_TABLE = "ServiceMessageTable";
    public static final String FILED_MESSAGE_ID = "message_id";
    public static final String FILED_CONTENT = "content";
    public static final String FILED_TYPE = "type";
    public static final String FILED_INDEX = "index";
    public static final String FILED_ISSEND = "isSend";
    public static final String FILED_UPDATETIME = "updateTime";
    public static final String FILED_ISREAD = "isRead";
}
