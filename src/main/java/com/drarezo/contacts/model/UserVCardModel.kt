/*
 * Builds the ordered list of contact-card fields for one organization user from the server's field
 * configuration, then serves them to a list adapter. All the building happens in the constructor:
 * the user's positions are merged and sorted, each configured field code becomes a field object,
 * and the visible and base lists are filtered once. The getters only index into those cached
 * lists, while phoneItem filters the full list again on every read.
 */
package com.drarezo.contacts.model

import android.content.Context
import android.text.TextUtils
import com.branoro.model.OrganizationUser
import com.branoro.rest.result.VCardExtInfo

/**
 * When extInfo is null or has no field list, every list stays empty and both getFields variants
 * return empty lists.
 */
class UserVCardModel(val context: Context, val user: OrganizationUser, val extInfo: VCardExtInfo?) : VCardModel {
    private var baseList: List<VCardField> = ArrayList()
    /**
     * A copy of list taken at the end of init, so adding to list later changes neither this nor
     * baseList.
     */
    private var visibleList: List<VCardField> = ArrayList()
    var list: ArrayList<VCardField> = ArrayList()

    init {
        val partList = ArrayList<OrganizationUser>()
        partList.add(user)
        if (user.otherPositions != null) {
            // The user's own entry goes in first, so a later position with the same deptId
            // replaces it in the map but keeps the first key's slot. The sort negates the
            // isMainPosition comparison so true comes before false, then orders by positionIdx
            // ascending; e.g. main idx 5, others idx 1 and 0 give main, 0, 1.
            partList.addAll(user.otherPositions)
        }
        // 根据部门id分组
        val partMap = partList.associateBy { it.deptId }
        // 根据主职,序号排序
        val positionList = partMap.values.sortedWith(Comparator { o1, o2 -> (-compareValues(o1.isMainPosition, o2.isMainPosition)).let { if (it == 0) compareValues(o1.positionIdx, o2.positionIdx) else it } })
        // 映射bean
        extInfo?.fieldList?.forEach {
            // Each known code adds its field and moves on to the next config entry, so only
            // unmatched codes reach the generic field below; FD_Position adds nothing at all.
            when (it.fieldCode) {
                "FD_Office" -> {
                    // For FD_Office, FD_ShortPhone and FD_Tel_Short the lambda depends only on
                    // isDisplayNull, while the other codes also pass when the user's own value is
                    // non-empty.
                    list.add(VCardFieldFactory.createAddressField(user, it.sequence) { extInfo.isDisplayNull })
                    return@forEach
                }
                "FD_EmpStatus" -> {
                    list.add(VCardFieldFactory.createEmpStatusField(context, user, it.sequence) { extInfo.isDisplayNull || !TextUtils.isEmpty(user.empstatus) })
                    return@forEach
                }
                "FD_EmpNo" -> {
                    list.add(VCardFieldFactory.createEmployeeNumberField(user, it.sequence) { extInfo.isDisplayNull || !TextUtils.isEmpty(user.employeenumber) })
                    return@forEach
                }
                "FD_Tel" -> {
                    list.add(VCardFieldFactory.createTelField(extInfo, user, it.sequence) { extInfo.isDisplayNull || !TextUtils.isEmpty(user.telephonenumber) })
                    return@forEach
                }
                "FD_ShortPhone" -> {
                    list.add(VCardFieldFactory.createShortPhoneField(extInfo, user, it.sequence) { extInfo.isDisplayNull })
                    return@forEach
                }
                "FD_Tel_Short" -> {
                    list.add(VCardFieldFactory.createShortTelField(extInfo, user, it.sequence) { extInfo.isDisplayNull })
                    return@forEach
                }
                "FD_Account" -> {
                    list.add(VCardFieldFactory.createAccountField(user, it.sequence) { extInfo.isDisplayNull || !TextUtils.isEmpty(user.uid) })
                    return@forEach
                }
                "FD_Position" -> {
                    // 职务
                    return@forEach
                }
                "FD_Dept" -> {
                    // 处理岗位列表(可能有多个部门) 返回部门的标签,等同部门实体
                    positionList.forEach { d ->
                        list.add(VCardFieldFactory.createDeptField(d, it.sequence) { extInfo.isDisplayNull || !TextUtils.isEmpty(d.departmentname) })
                    }
                    // One config entry yields one department row per sorted position, all with the
                    // same sequence; e.g. a main and one other position give two rows.
                    return@forEach
                }
                "FD_Mobile" -> {
                    list.add(VCardFieldFactory.createPhoneField(extInfo, user, it.sequence) { extInfo.isDisplayNull || !TextUtils.isEmpty(user.mobile) })
                    return@forEach
                }
            }
            // Unmatched codes with a blank fieldName are dropped.
            if (!it.fieldName.isNullOrBlank()) {
                list.add(object : VCardExtField(it.fieldCategory, it.fieldName, it.fieldValue, it.fieldCode, user) {
                    // seq comes from the config entry, but list keeps fieldList order and nothing
                    // here sorts by it.
                    override val seq: Int get() = it.sequence

                    override fun visible(): Boolean {
                        // 1. 不显示空值的属性，但是非空值。2. 显示空值的属性
                        return extInfo.isDisplayNull || !TextUtils.isEmpty(value)
                    }
                })
            }
        }
        visibleList = list.filter { it.visible() }
        // Base fields are a subset of the visible ones, so a hidden field is missing from both;
        // VCardExtField.base() returns false, so generic fields never reach baseList.
        baseList = visibleList.filter { it.base() }
    }

    override fun getFields(base: Boolean): List<VCardField> {
        return if (base) baseList else visibleList
    }

    /**
     * position must be below the size of the chosen list, otherwise the index access throws.
     */
    override fun getItem(base: Boolean, position: Int): VCardField {
        return getFields(base)[position]
    }

    override fun getViewType(base: Boolean, position: Int): Int {
        return getFields(base)[position].layoutId()
    }

    /**
     * Reads list rather than visibleList and checks visible() again on each call, returning a new
     * ArrayList every time.
     */
    override val phoneItem: List<VCardField> get() {
        return list.filterTo(ArrayList()) {
            if (it is VCardPhoneField) {
                it.visible() && !TextUtils.isEmpty(it.phone) && !TextUtils.isEmpty(toString())
            } else if (it is VCardExtField) {
                // Generic fields count only when inferType classifies their value as a phone
                // number; a value matching the URL pattern is excluded because URL is tested
                // first.
                it.visible() && !TextUtils.isEmpty(it.value) && it.inferType() == VCardExtField.TYPE_PHONE
            } else {
                false
            }
        }
    }
}
