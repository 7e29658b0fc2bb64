package com.drarezo.plugin

import android.app.Activity
import android.content.Intent
import androidx.annotation.UiThread
import androidx.fragment.app.FragmentManager
import app.weex.bridge.SelectorResultCallback
import com.drarezo.contacts.choose.ChooseActivity
import com.drarezo.contacts.choose.SelectActionType
import com.drarezo.contacts.choose.item.SelectedItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * The pages' organization plugin (Cordova's OrganizationPlugin and Weex's OrgModule), a headless
 * fragment of the page's screen: opens the app's chooser (the `<package>.ChooseActivity` action) and
 * answers the page with what was picked: `{"result": true, "array": [{"id", "name", "appkey",
 * "type", "isUser"}]}`. A page's params: `isSingle`, `maxSelectedCount`.
 */
class OrganizationPluginImpl : PluginFragment() {
    companion object {
        const val TAG = "OrganizationPluginImpl"
        private const val REQUEST_CHOOSE = 0x4f52

        @UiThread
        @JvmStatic
        fun obtain(manager: FragmentManager): OrganizationPluginImpl {
            var fragment = manager.findFragmentByTag(TAG)
            if (fragment == null) {
                fragment = OrganizationPluginImpl()
                manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
            }
            return fragment as OrganizationPluginImpl
        }

        @UiThread
        @JvmStatic
        fun obtainFragment(manager: FragmentManager) = obtain(manager)
    }

    private var callback: SelectorResultCallback? = null

    /** Members and departments of the organization. */
    fun orgSelector(params: JSONObject?, callback: SelectorResultCallback) {
        choose(params, SelectActionType.SELECT_FOR_PLUGIN, callback)
    }

    /** Conversations (the chooser's recent sessions) as well as members. */
    fun conversationSelector(params: JSONObject?, callback: SelectorResultCallback) {
        choose(params, SelectActionType.FORWARDING, callback)
    }

    private fun choose(params: JSONObject?, actionType: Int, callback: SelectorResultCallback) {
        post {
            this.callback = callback
            val single = params?.optBoolean("isSingle") ?: false
            val intent = Intent(requireContext().packageName + ".ChooseActivity")
                .putExtra(ChooseActivity.ACTION_TYPE_EXTRA, actionType)
                .putExtra(ChooseActivity.IS_SINGLE_EXTRA, single)
                .putExtra(ChooseActivity.FORCE_MULTI, !single)
                .putExtra(ChooseActivity.CAN_CHOOSE_OWN_EXTRA, true)
            params?.optInt("maxSelectedCount")?.takeIf { it > 0 }?.let { intent.putExtra(ChooseActivity.MAX_SELECTED_COUNT_EXTRA, it) }
            startActivityForResult(intent, REQUEST_CHOOSE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback = this.callback ?: return
        if (requestCode != REQUEST_CHOOSE) return
        this.callback = null
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val items = data?.getSerializableExtra(ChooseActivity.SELECTED_ITEMS_EXTRA) as? ArrayList<SelectedItem>
        if (resultCode != Activity.RESULT_OK || items.isNullOrEmpty()) {
            callback.error("no choose")
            return
        }
        val array = JSONArray()
        items.forEach {
            array.put(JSONObject().put("id", it.uniqueKey()).put("name", it.name()).put("appkey", it.appkey())
                .put("type", it.groupType).put("isUser", it.isUser))
        }
        callback.successWithData(JSONObject().put("result", true).put("array", array))
    }
}
