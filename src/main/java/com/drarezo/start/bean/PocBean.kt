/*
 * Static helpers for the host and two port settings, which live in the default MMKV store under
 * the keys poc_host, poc_im_msg_port and poc_im_file_port. set and clear write and remove all
 * three keys together. PocSettingActivity reads the same keys into its fields.
 */
package com.drarezo.start.bean

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.drarezo.start.activity.PocSettingActivity
import com.drarezo.util.MMKVExtension
import com.branoro.wrap.R

class PocBean {
    companion object {

        @JvmStatic
        fun click(pocSettingTV: TextView, context: FragmentActivity) {
        }

        // The setting is always treated as present
        @JvmStatic
        fun check(context: FragmentActivity): Boolean {
            return true
        }

        @JvmStatic
        fun set(host: String, msgPort: String, filePort: String) {
            // No validation happens here; each value is written exactly as given, so callers such
            // as PocSettingActivity check the input first.
            MMKVExtension.defaultMMKV().putString("poc_host", host)
            MMKVExtension.defaultMMKV().putString("poc_im_msg_port", msgPort)
            MMKVExtension.defaultMMKV().putString("poc_im_file_port", filePort)
        }

        @JvmStatic
        fun clear() {
            // After clear, PocSettingActivity falls back to its "" defaults and shows empty
            // fields.
            MMKVExtension.defaultMMKV().remove("poc_host")
            MMKVExtension.defaultMMKV().remove("poc_im_msg_port")
            MMKVExtension.defaultMMKV().remove("poc_im_file_port")
        }

        @JvmStatic
        private fun showSettingDialog(msg: String?, context: FragmentActivity) {
            // A null msg is printed as the text "null" by the string template. The positive button
            // opens PocSettingActivity, and the negative button only closes the dialog.
            val builder = AlertDialog.Builder(context)
                    .setTitle("注意")
                    .setMessage("$msg \n\n(或点击登录页左下角配置按钮进行配置)")
                    .setPositiveButton("配置") { _, _ ->
                        context.startActivity(Intent(context, PocSettingActivity::class.java))
                    }.setNegativeButton(R.string.cancel) { _, _ ->
                    }.create()
            builder.show()
        }
    }
}
