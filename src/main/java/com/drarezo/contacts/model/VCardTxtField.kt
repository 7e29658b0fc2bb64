/*
 * Binds a plain text entry of a contact card to a list row, filling a key label from a string
 * resource and the value text. When clickable allows it, tapping a non-empty value opens the
 * generic sheet through showSheet. The call, save, URL, sheet and title overrides only forward to
 * the VCardField defaults.
 */
package com.drarezo.contacts.model

import android.content.Context
import android.view.View
import android.widget.TextView
import com.drarezo.base.annotation.McAspect
import com.branoro.model.OrganizationUser
import com.zendetro.izijin.R

/**
 * description：vard文本类型
 * @see VCardTxtField.render
 *
 */
abstract class VCardTxtField(val base: Boolean, val keyRes: Int, val value: String?) : VCardField {

    override fun base() = base

    override fun layoutId() = R.layout.item_vcard_txt


    /**
     * Unlike the phone row, this row wires no save button, and a null value leaves the value text
     * empty.
     */
    override fun render(view: View, position: Int) = with(view) {

        findViewById<TextView>(R.id.key)?.text = context.getString(keyRes)

        findViewById<TextView>(com.branoro.wrap.R.id.value)?.text = this@VCardTxtField.value

        // clickable is checked once per render, so whether the row listener is attached is decided
        // when the row is bound.
        if (clickable(context)) {
            setOnClickListener {
                // A null or empty value makes the tap a no-op, so no sheet opens.
                value?.let { value ->
                    if (value.isNotEmpty()) {
                        showSheet(it, value)
                    }
                }
            }
        }
    }

    override fun showSheet(it: View, value: String) {
        super.showSheet(it, value)
    }

    override fun clickable(context: Context): Boolean {
        return super.clickable(context)
    }


    override fun openUrl(view: View, value: String, user: OrganizationUser) {
        super.openUrl(view, value, user)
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

    override fun title(context: Context): String {
        return super.title(context)
    }

}
