/*
 * Defines the contract for one field on a contact card and the default actions the field can offer
 * when tapped. Each implementation supplies a layout, binds its data into a view, reports `base()`
 * and `visible()` flags, and exposes `seq`. The default methods open action sheets for copying a
 * value, for phone actions (dial, SMS, save, copy), and for saving a number into device contacts,
 * or they open a URL with the employee id added. The phone sheet's save option leads into
 * `showSaveSheet`. Every sheet reads its context from the passed view and shows on that activity's
 * fragment manager.
 */
package com.drarezo.contacts.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.drarezo.base.BaseActivity
import com.drarezo.base.annotation.McAspect
import com.drarezo.util.PhoneUtils
import com.drarezo.util.ToastUtils
import com.drarezo.widget.dialog.McActionSheet
import com.branoro.bean.ContactBean
import com.branoro.commonui.type.From
import com.branoro.commonui.util.WebHelper
import com.branoro.model.OrganizationUser
import com.zendetro.izijin.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface VCardField {

    fun title(context: Context): String {
        // The fallback title is `toString()`, so a field that needs a readable, localized title
        // must override this.
        return this.toString()
    }

    @LayoutRes
    fun layoutId(): Int

    fun render(view: View, position: Int)

    fun base(): Boolean

    fun visible(): Boolean

    fun clickable(context: Context): Boolean {
        // Clickability comes from one boolean resource, so all fields share it unless an
        // implementation overrides this method.
        return context.resources.getBoolean(R.bool.p_contacts_vcard_text_field_clickable)
    }

    fun showSheet(view: View, value: String) {
        val actionSheet = McActionSheet.Builder().setAdapter(
                McActionSheet.ListAdapter(view.context.getString(R.string.p_contacts_vcard_sheet_copy))
                        .setOnItemClickListener(object : McActionSheet.OnItemClickListener<String> {
                            // Tapping the single item copies the value and shows a toast. Unlike
                            // the other sheets, this one does not call `dismiss()` here.
                            override fun onItemClick(sheet: McActionSheet, holder: McActionSheet.ItemHolder, item: String) {
                                PhoneUtils.copy(view.context, value)
                                ToastUtils.showShort(view.context, R.string.vcard_copy_success)
                            }
                        })
        ).build()
        // The view's context must be a `FragmentActivity`. Otherwise the cast throws a
        // `ClassCastException` before the sheet can show.
        actionSheet.show((view.context as FragmentActivity).supportFragmentManager)
    }

    fun showCallSheet(view: View, phone: String, user: OrganizationUser) {
        val actionSheet = McActionSheet.Builder().setAdapter(
                McActionSheet.ListAdapter(
                        view.context.getString(R.string.p_contacts_vcard_sheet_call) + phone,
                        view.context.getString(R.string.p_contacts_vcard_sheet_send_sms),
                        view.context.getString(R.string.p_contacts_vcard_sheet_save_phone),
                        view.context.getString(R.string.p_contacts_vcard_sheet_copy)
                ).setOnItemClickListener(object : McActionSheet.OnItemClickListener<String> {
                    // The sheet is dismissed first, so the dialer, SMS app or save sheet opens
                    // without this sheet left on top.
                    override fun onItemClick(sheet: McActionSheet, holder: McActionSheet.ItemHolder, item: String) {
                        sheet.dismiss()
                        // The cases follow the order of the labels given to `ListAdapter`.
                        // Reordering or inserting a label means renumbering these branches.
                        when (holder.adapterPosition) {
                            0 -> {
                                //拨号
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                                // `FLAG_ACTIVITY_NEW_TASK` lets the dial intent start even when
                                // `view.context` is not an activity context.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                view.context.startActivity(intent)
                            }
                            1 -> {
                                //发信息
                                try {
                                    val intent2 =
                                        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
                                    intent2.putExtra("sms_body", "")
                                    // `startActivity` throws `ActivityNotFoundException` when no
                                    // app handles `smsto:`. The catch turns that into a toast
                                    // instead of a crash.
                                    view.context.startActivity(intent2)
                                } catch (exp: Exception) {
                                    ToastUtils.showShort(view.context, R.string.no_support_sms)
                                }

                            }
                            2 -> {
                                //保存手机
                                showSaveSheet(view, user, phone)
                            }
                            3 -> {
                                //复制手机
                                PhoneUtils.copy(view.context, phone)
                                ToastUtils.showShort(view.context, R.string.vcard_copy_success)
                            }
                        }
                    }

                }))
                .build()
        actionSheet.show((view.context as FragmentActivity).supportFragmentManager)
    }

    @McAspect
    fun showSaveSheet(view: View, user: OrganizationUser, phoneNumber: String?) {
        //保存手机号
        val actionSheet2 = McActionSheet.Builder().setAdapter(
                McActionSheet.ListAdapter(
                        view.context.getString(R.string.p_contacts_vcard_sheet_create_contact),
                        view.context.getString(R.string.p_contacts_vcard_sheet_update_contact))
                        .setOnItemClickListener(object : McActionSheet.OnItemClickListener<String> {
                            override fun onItemClick(sheet: McActionSheet, holder: McActionSheet.ItemHolder, item: String) {
                                sheet.dismiss()
                                when (holder.adapterPosition) {
                                    0 -> {
                                        // This cast is stricter than the `FragmentActivity` cast
                                        // used to show the sheet, so the host must be a
                                        // `BaseActivity`.
                                        val activity = view.context as BaseActivity<*>
                                        // The contact work is subscribed on the IO scheduler, and
                                        // the resulting intent is delivered on the main thread.
                                        // `bindToLifecycle` ties the subscription to the
                                        // activity's lifecycle, so the intent is not started after
                                        // that lifecycle ends.
                                        ContactBean.addContacts(view.context, user, phoneNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(activity.bindToLifecycle()).subscribe { t: Intent? ->
                                            activity.startActivity(t)
                                        }
                                    }
                                    1 -> {
                                        // This branch passes only the number, not the user, unlike
                                        // the create branch.
                                        ContactBean.saveExist(view.context, phoneNumber)
                                    }
                                }
                            }
                        })
        ).build()
        actionSheet2.show((view.context as FragmentActivity).supportFragmentManager)
    }

    fun openUrl(view: View, value: String, user: OrganizationUser) {
        val url: String
        url = if (value.contains("?")) {
            value + "&empId=" + user.empId
        } else {
            "$value?empId=${user.empId}"
        }
        WebHelper.intent(view.context).url(url).from(From.WEB).start()
    }

    val seq: Int
}
