package com.branoro.type;

public enum AppSortMode {
    CATEGORY_NONE,//不分组
    CATEGORY_YES,//分组
}
