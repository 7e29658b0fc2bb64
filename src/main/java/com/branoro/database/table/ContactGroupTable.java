/*
 * String constants naming the ContactGroup table and the key of each of its fields, so code that
 * reads or writes group rows spells every name the same way.
 */
package com.branoro.database.table;

public class ContactGroupTable {
    public static final String NAME = "ContactGroup";
    public static final String FIELD_ID = "id";
    public static final String FIELD_MEMBERS = "members";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_SEQ = "seq";
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_QUERY_TIMESTAMP = "queryTimestamp";
    public static final String FIELD_CREATE_TIME = "createTime";
}
