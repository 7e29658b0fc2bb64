/*
 * Defines the shared Bundle and storage keys for app-brand windows. It maps a slot id to one of
 * five activity classes and to one bit of the stored TASK_STATE mask.
 */
package com.drarezo.appbrand

import com.drarezo.util.MMKVExtension

const val APP_BRAND_TAG: String = "AppBrandUI"

const val RECENT_TASK_NAME = "recentTaskName"

const val TASK_STATE = "taskState"
const val TASK_ID = "taskId"
const val FROM_FLOAT_BUTTON = "fromFloatButton"
const val FORCE_HIDE = "forceHide"

//WebViewData
const val APP_BRAND_ID = "appBrandId"
const val URL = "appBrandUrl"
const val NAME = "appBrandName"
const val ICON = "appBrandIcon"
const val EMP_ID = "empId"

//PositionData
const val FLOAT_BUTTON_X = "locationX"
const val FLOAT_BUTTON_Y = "locationY"


/**
 * Gives the slot's bit: slot 1 is 0x10000, 2 is 0x1000, 3 is 0x100, 4 is 0x10, any other 1. Digits
 * are checked in order 1 to 4 and the first match wins.
 */
fun getAppBrandIndex(appBrandId: String) = when {
    appBrandId.contains('1', true) -> 256 * 256
    appBrandId.contains('2', true) -> 64 * 64
    appBrandId.contains('3', true) -> 256
    appBrandId.contains('4', true) -> 16
    else -> 1
}

fun getAppBrandClass(appBrandId: String): Class<*> {
    return when {
        appBrandId.contains('1', true) -> AppBrandUI1::class.java
        appBrandId.contains('2', true) -> AppBrandUI2::class.java
        appBrandId.contains('3', true) -> AppBrandUI3::class.java
        appBrandId.contains('4', true) -> AppBrandUI4::class.java
        else -> AppBrandUI5::class.java
    }
}

fun getIdleAppBrandId(): String? {
    val kv = MMKVExtension.mmkvWithIDcrypt(APP_BRAND_TAG, 2)
    val state = kv.getInt(TASK_STATE, 0)
    // Picks the first slot whose bit is clear. For example, with state 0x11000 slots 1 and 2 are
    // taken, so AppBrandUI3 is returned; the result is null when all five are taken. No package
    // prefix is added.
    return when (0) {
        state and 0x10000 -> APP_BRAND_TAG + 1
        state and 0x1000 -> APP_BRAND_TAG + 2
        state and 0x100 -> APP_BRAND_TAG + 3
        state and 0x10 -> APP_BRAND_TAG + 4
        state and 1 -> APP_BRAND_TAG + 5
        else -> null
    }
}
