/*
 * Mutable top-level tags name sheet actions: save and address-book choices for phone entries, and
 * call, copy, mail or picture-save choices otherwise.
 */
package com.drarezo.contacts.model

/**
 * description：当能获取到电话信息时，弹出的sheet tag
 */

var TAG_PHONE_SAVE = "PHONE_SAVE"
var TAG_PHONE_ADD_ADDRESS_BOOK = "ADD_ADDRESS_BOOK"
var TAG_PHONE_UPDATE_ADDRESS_BOOK = "UPDATE_ADDRESS_BOOK"
/**
 * description：当没有获取到电话信息时，弹出的sheet tag
 */
var TAG_CALL = "CALL"
var TAG_COPY = "COPY"
var TAG_MAIL = "MAIL"
var TAG_SAVE_PROFILE_PICTURE = "SAVE_PROFILE_PICTURE"
