/*
 * Holds a group's widget apps, split into added and not added lists.
 */
package com.branoro.map.sdk.model

class GroupAdminApps {
    var addedUserWidgets: List<GroupAppInfo>? = null
    var notAddedUserWidgets: List<GroupAppInfo>? = null
}
