/*
 * Holds the state labels saved with each task and the single repository that stores them. The
 * repository is built from BaseApplication.getInstance() when this file first loads.
 */
@file:JvmName("OssDownloadTaskRepoKt")

package com.branoro.transfer.impl.oss

import com.drarezo.base.BaseApplication

const  val STATE_ERROR_EXPIRE="error_expire";
const  val STATE_WAITING="start";
const  val STATE_PROGRESS="progress";
const  val STATE_ERROR="error";
const  val STATE_PAUSED="paused";
const  val STATE_DONE="done";

val  ossDownloadRepo: OssDownloadTaskRepo =DbOssDownloadTaskRepo(BaseApplication.getInstance())
