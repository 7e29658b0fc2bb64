/*
 * Binds one phone entry of a contact card to a list row by filling a key label from a string
 * resource and the number. It appends province and city when the number starts with the area code
 * from extInfo. The save button and, if clickable allows it, the row itself open action sheets for
 * the given user. The remaining call, save, URL and sheet overrides only forward to the VCardField
 * defaults.
 */
package com.drarezo.contacts.model

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.drarezo.base.annotation.McAspect
import com.branoro.model.OrganizationUser
import com.branoro.rest.result.VCardExtInfo
import com.zendetro.izijin.R

/**
 * description：vard phone类型
 * @see VCardPhoneField.render
 *
 */
abstract class VCardPhoneField(val base: Boolean, val keyRes: Int, val phone: String?, val extInfo: VCardExtInfo?, val user: OrganizationUser) : VCardField {

    override fun base() = base

    override fun layoutId() = R.layout.item_vcard_phone

    /**
     * 点击事件
     *      1. 保存按钮弹出保存的ActionSheet
     *      2. 条目点击弹出拨号的ActionSheet
     */
    @SuppressLint("SetTextI18n")
    override fun render(view: View, position: Int) = with(view) {

        findViewById<TextView>(R.id.key)?.text = context.getString(keyRes)

        // 号码以区号开头时显示地域标签
        findViewById<TextView>(com.branoro.wrap.R.id.value)?.text = this@VCardPhoneField.phone
        // The area code is the phone area's number as text, and area stays null when extInfo or
        // phoneArea is null, which skips the label.
        val area = this@VCardPhoneField.extInfo?.phoneArea?.let { it.number.toString() }
        // For example, with an area number of 10 and a phone of "1012345678", the prefix matches;
        // a null phone compares as false.
        if (area != null && this@VCardPhoneField.phone?.startsWith(area) == true) {
            this@VCardPhoneField.extInfo?.phoneArea?.province?.let {
                // This replaces the plain number set above, but only when province is non-null.
                findViewById<TextView>(com.branoro.wrap.R.id.value)?.text = "${this@VCardPhoneField.phone}  ${this@VCardPhoneField.extInfo?.phoneArea?.province} -  ${this@VCardPhoneField.extInfo?.phoneArea?.city}"
            }
        }

        // The save button is wired on every render, whether or not the row is clickable, and it
        // passes phone even when it is null.
        findViewById<View>(R.id.btn_save)?.setOnClickListener {
            showSaveSheet(it, this@VCardPhoneField.user, this@VCardPhoneField.phone)
        }

        if (clickable(context)) {
            // A null or empty number makes a tap on the row do nothing.
            setOnClickListener {
                phone?.let { phone ->
                    if (phone.isNotEmpty()) {
                        showCallSheet(it, phone, this@VCardPhoneField.user)
                    }
                }
            }
        }
    }

    /**
     * 显示调用还是复制的dialog.
     */
    override fun showCallSheet(it: View, phone: String, user: OrganizationUser) {
        super.showCallSheet(it, phone, user)
    }

    @McAspect
    override fun showSaveSheet(it: View, user: OrganizationUser, phone: String?) {
        super.showSaveSheet(it, user, phone)
    }

    override fun clickable(context: Context): Boolean {
        return super.clickable(context)
    }

    override fun openUrl(view: View, value: String, user: OrganizationUser) {
        super.openUrl(view, value, user)
    }

    override fun showSheet(it: View, value: String) {
        super.showSheet(it, value)
    }

    override fun title(context: Context): String {
        // The title is the label followed by the number, or by a blank tail when phone is null,
        // because toString falls back to an empty string.
        return "${context.getString(keyRes)} ${toString()}"
    }

    override fun toString(): String = phone ?: ""
}
