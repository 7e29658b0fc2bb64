/*
 * Names the CategoryTable table and its columns. The module DAO's joins match
 * ModuleTable.categoryName against name and sort by seq.
 */
package com.drarezo.mam.database.table;

public class CategoryTable {

    public static final String TABLE_NAME = "CategoryTable";
    public static final String FIELD_ID = "id";
    public static final String FIELD_NAME = "name";
    public static final String FIELD_ALIAS = "alias";
    public static final String FIELD_SUMMARY = "summary";
    public static final String FIELD_ICON = "icon";
    public static final String FIELD_SEQ = "seq";

}
