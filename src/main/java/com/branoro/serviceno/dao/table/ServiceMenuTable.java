/*
 * Holds the column names of the service menu table as string constants, with no behavior.
 */
package com.branoro.serviceno.dao.table;

/**
 * 服务号菜单表
 */
public class ServiceMenuTable {
    public static final String FILED_MENU_ID = "menu_id";
    public static final String FILED_KEYWORD = "keyword";
    public static final String FILED_URL = "url";
    public static final String FILED_TILE = "tile";
    public static final String FILED_TYPE = "type";

}
