package com.drarezo.contacts.activity

/**
 * Intent extra keys shared across this package.
 */
const val APPKEY_EXTRA = "appkey"

const val DEPT_ID_EXTRA = "deptId"

const val UID_EXTRA = "uid"
