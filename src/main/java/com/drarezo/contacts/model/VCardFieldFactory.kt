/*
 * Builds the individual fields shown on a contact's card from an OrganizationUser, each as an
 * anonymous subclass of VCardPhoneField or VCardTxtField that carries a label string resource and
 * a value. Every factory takes an index that the field reports back as seq, and most take a
 * visibility predicate that the field consults in visible(). Phone, account and employee-number
 * values come straight from user properties, while the short numbers and the address are read from
 * the JSON in user.contactExtras, which is parsed separately for each field. Some fields widen or
 * replace the predicate: short numbers and the address also show when their value is non-empty,
 * and position, signature and employment status always show.
 */
package com.drarezo.contacts.model

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drarezo.contacts.activity.OrganizationActivity
import com.drarezo.log.MLog
import com.drarezo.util.PhoneUtils
import com.drarezo.util.ToastUtils
import com.drarezo.widget.dialog.McActionSheet
import com.branoro.model.OrganizationUser
import com.branoro.rest.result.VCardExtInfo
import com.zendetro.izijin.R
import org.json.JSONObject

object VCardFieldFactory {



  /**
   * The mobile number is both the field value and the toString result, and visibility is left
   * entirely to the caller's predicate.
   */
  fun createPhoneField(info: VCardExtInfo?, user: OrganizationUser, index: Int, visible: () -> Boolean): VCardField {

    return object : VCardPhoneField(true, R.string.p_contacts_vcard_label_phone, user.mobile, info, user) {
      override val seq: Int
        get() = index

      override fun toString(): String {
        return user.mobile
      }

      override fun visible(): Boolean {
        return visible.invoke()
      }
    }
  }

  fun createTelField(info: VCardExtInfo?, user: OrganizationUser, index: Int, visible: () -> Boolean): VCardField {

    return object : VCardPhoneField(true, R.string.p_contacts_vcard_label_tel, user.telephonenumber, info, user) {
      override val seq: Int
        get() = index

      override fun toString(): String {
        return user.telephonenumber
      }

      override fun visible(): Boolean {
        return visible.invoke()
      }
    }
  }

  fun createShortPhoneField(info: VCardExtInfo?, user: OrganizationUser, index: Int, visible: () -> Boolean): VCardField {
    // Parsing happens once, when the field is built, and the resulting object is captured and
    // queried again by toString and visible.
    val extraMap = try {
      JSONObject(user.contactExtras)
    } catch (e: Exception) {
      MLog.e(e)
      null
    }
    // optString returns an empty string when the key is missing, so a parsed object without
    // short_phone gives "" rather than null, and only a failed parse passes null.
    return object : VCardPhoneField(true, R.string.p_contacts_vcard_label_shortphone, extraMap?.optString("short_phone"), info, user) {
      override val seq: Int
        get() = index

      override fun toString(): String {
        return extraMap?.optString("short_phone") ?: ""
      }

      override fun visible(): Boolean {
        // The field shows when the caller allows it or when a short number exists, so the
        // predicate cannot hide a stored short number.
        return visible.invoke() || extraMap?.optString("short_phone")?.isNotEmpty() == true
      }
    }
  }

  fun createShortTelField(info: VCardExtInfo?, user: OrganizationUser, index: Int, visible: () -> Boolean): VCardField {
    val extraMap = try {
      JSONObject(user.contactExtras)
    } catch (e: Exception) {
      MLog.e(e)
      null
    }
    return object : VCardPhoneField(true, R.string.p_contacts_vcard_label_short_tel, extraMap?.optString("short_tel"), info, user) {
      override val seq: Int
        get() = index

      override fun toString(): String {
        return extraMap?.optString("short_tel") ?: ""
      }

      override fun visible(): Boolean {
        return visible.invoke() || extraMap?.optString("short_tel")?.isNotEmpty() == true
      }
    }
  }

  fun createDeptField(user: OrganizationUser, index: Int, visible: () -> Boolean): VCardField {
    var position = ""
    if (user.departmentname != null) {
      // For departmentname "Sales" and positionname "Lead" this yields "Sales_Lead"; with neither
      // department property set, position stays empty.
      position = "${user.departmentname}_${user.positionname}"
    }
    // The full department path, when present, takes precedence over the plain department name
    if (user.departmentPathName != null) {
      position = "${user.departmentPathName}_${user.positionname}"
    }
    return object : VCardTxtField(true, R.string.p_contacts_vcard_label_position, position) {
      override val seq: Int
        get() = index

      override fun showSheet(view: View, value: String) {
        // The two actions map by adapterPosition: 0 opens the organization view for user.deptId,
        // and 1 copies the displayed value and confirms with a toast. The view's context must be a
        // FragmentActivity, because the sheet is shown through its supportFragmentManager.
        McActionSheet.Builder()
          .setAdapter(McActionSheet.ListAdapter(view.context.getString(R.string.p_contacts_view_organization), view.context.getString(R.string.p_contacts_vcard_sheet_copy)).apply {
            setOnItemClickListener(object : McActionSheet.OnItemClickListener<String> {
              override fun onItemClick(clickedSheet: McActionSheet?, holder: McActionSheet.ItemHolder?, item: String?) {
                when (holder?.adapterPosition) {
                  0 -> {
                    OrganizationActivity.start(view.context, user.deptId)
                  }
                  1 -> {
                    PhoneUtils.copy(view.context, value)
                    ToastUtils.showShort(view.context, R.string.vcard_copy_success)
                  }
                }
              }
            })
          })
          .build()
          .show((view.context as FragmentActivity).supportFragmentManager)
      }

      /**
       * The visible predicate is ignored here, so the position row is shown even when position is
       * empty.
       */
      override fun visible(): Boolean {
        return true
      }
    }
  }

  fun createAccountField(user: OrganizationUser, index: Int, visible: () -> Boolean): VCardField {
    return object : VCardTxtField(false, R.string.p_contacts_vcard_label_account, user.uid) {
      override val seq: Int
        get() = index

      override fun visible(): Boolean {
        return visible.invoke()
      }
    }
  }

  fun createEmployeeNumberField(user: OrganizationUser, index: Int, visible: () -> Boolean): VCardField {
    return object : VCardTxtField(false, R.string.p_contacts_vcard_label_empno, user.employeenumber) {
      override val seq: Int
        get() = index

      override fun visible(): Boolean {
        return visible.invoke()
      }
    }
  }

  fun createAddressField(user: OrganizationUser, index: Int, visible: () -> Boolean): VCardField {
    // As with the short-number fields, malformed or null contactExtras is logged and treated as
    // absent.
    val extraMap = try {
      JSONObject(user.contactExtras)
    } catch (e: Exception) {
      MLog.e(e)
      null
    }
    // A missing address key or a failed parse leaves the value as an empty string, which visible()
    // then treats as absent.
    return object : VCardTxtField(true, R.string.p_contacts_vcard_label_address, extraMap?.optString("address") ?: "") {
      override val seq: Int
        get() = index

      override fun toString(): String {
        return user.telephonenumber
      }

      override fun visible(): Boolean {
        return visible.invoke() || !TextUtils.isEmpty(value)
      }
    }
  }


  /**
   * This factory takes no predicate, so the signature row is always visible.
   */
  fun createSignField(user: OrganizationUser, index: Int): VCardField {
    return object : VCardTxtField(true, R.string.p_contacts_vcard_label_sign, user.signature) {
      override val seq: Int
        get() = index

      override fun visible(): Boolean {
        return true
      }
    }
  }

  fun createEmpStatusField(context: Context, user: OrganizationUser, index: Int, visible: () -> Boolean): VCardField {
    val empStatues = context.resources.getStringArray(R.array.emp_status)
    // user.empstatus is parsed as an integer and used as an index into the emp_status string
    // array; for example, "1" selects the array's second entry.
    var empStatus = empStatues[Integer.valueOf(user.empstatus)]
    return object : VCardTxtField(true, R.string.p_contacts_vcard_label_emp_status, empStatus) {
      override val seq: Int
        get() = index

      override fun visible(): Boolean {
        return true
      }
    }
  }
}
