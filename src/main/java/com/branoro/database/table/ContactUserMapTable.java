/*
 * Names the table that links a uid to a groupId under an appKey, plus an extras field, as shared
 * string constants.
 */
package com.branoro.database.table;

public class ContactUserMapTable {

    public static final String NAME = "ContactUserMapTable";
    public static final String FIELD_UID = "uid";
    public static final String FIELD_GROUP_ID = "groupId";
    public static final String FIELD_APPKEY = "appKey";
    public static final String FIELD_EXTRAS = "extras";//扩展字段
}
