package com.drarezo.util

import android.net.Uri
import com.branoro.utils.BuildConfigHelper as Reader

/**
 * Typed getters for the build settings. Each reads its field of com.branoro.connect.BuildConfig
 * through com.branoro.utils.BuildConfigHelper, so the values live in one place; a private server saved on
 * PocSettingActivity (PocBean) stands in for the base host and the IM message and file hosts and ports.
 */
class BuildConfigHelper : Reader() {
    companion object {
        private fun s(name: String): String = Reader.string(name, "") ?: ""
        private fun i(name: String, default: Int): Int = Reader.intV(name, default) ?: default
        private fun b(name: String, default: Boolean): Boolean = Reader.booleanV(name, default)

        /** A private server's value saved on PocSettingActivity (PocBean.set), or null when none is saved. */
        private fun poc(key: String): String? =
            runCatching { MMKVExtension.defaultMMKV().getString(key, "") }.getOrNull()?.takeIf { it.isNotEmpty() }
        private fun pocHost(): String? = poc("poc_host")?.let { Uri.parse(it).host }

        @JvmStatic fun appKey(): String = s("APP_KEY")
        @JvmStatic fun appPlatformId(): String = s("APP_PLATFORM_ID")
        @JvmStatic fun bannerBlatformId(): String = s("BANNER_PLATFORM_ID")
        @JvmStatic fun sidDelimiter(): String = s("SID_DELIMITER")
        @JvmStatic fun todoSid(): String = s("TODO_SID")
        @JvmStatic fun cocoIdentifier(): String = s("COCO_IDENTIFIER")
        @JvmStatic fun crt(): String = s("CRT")
        @JvmStatic fun buglyKey(): String = s("BUGLY_KEY")
        @JvmStatic fun weixinAppId(): String = s("WEIXIN_APP_ID")
        @JvmStatic fun weixinAppSecret(): String = s("WEIXIN_APP_SECRET")
        @JvmStatic fun miAppId(): String = s("MI_APP_ID")
        @JvmStatic fun miAppkey(): String = s("MI_APP_KEY")
        @JvmStatic fun pushSecret(): String = s("PUSH_SECRET")

        @JvmStatic fun baseHost(): String = poc("poc_host")?.let { if (it.endsWith("/")) it else "$it/" } ?: s("BASE_HOST")
        @JvmStatic fun mucApi(): String = s("MUC_API")
        @JvmStatic fun mamApi(): String = s("MAM_API")
        @JvmStatic fun immApi(): String = s("IMM_API")
        @JvmStatic fun contactsApi(): String = s("CONTACTS_API")
        @JvmStatic fun masApi(): String = s("MAS_API")
        @JvmStatic fun mdmApi(): String = s("MDM_API")
        @JvmStatic fun mopApi(): String = s("MOP_API")
        @JvmStatic fun pushApi(): String = s("PUSH_API")
        @JvmStatic fun translateApi(): String = s("TRANSLATE_API")
        @JvmStatic fun api(): String = s("API")
        @JvmStatic fun mpmApi(): String = s("MPM_API")
        @JvmStatic fun serviceImgtextDetailApi(): String = s("SERVICE_IMGTEXT_DETAIL_API")
        @JvmStatic fun imMsgHost(): String = pocHost() ?: s("IM_MSG_HOST")
        @JvmStatic fun imMsgPort(): Int = poc("poc_im_msg_port")?.toIntOrNull() ?: i("IM_MSG_PORT", 0)
        @JvmStatic fun imFileHost(): String = pocHost() ?: s("IM_FILE_HOST")
        @JvmStatic fun imFilePort(): Int = poc("poc_im_file_port")?.toIntOrNull() ?: i("IM_FILE_PORT", 0)
        @JvmStatic fun imFileV5Host(): String = s("IM_FILE_V5_HOST")
        @JvmStatic fun imFileV5Port(): Int = i("IM_FILE_V5_PORT", 0)

        @JvmStatic fun groupNameLength(): Int = i("GROUP_NAME_LENGTH", 30)
        @JvmStatic fun atMsgExpiry(): Long = Reader.string("AT_MSG_EXPIRY", null)?.toLongOrNull() ?: 86400000L

        @JvmStatic fun copyRight(): Boolean = b("COPY_RIGHT", true)
        @JvmStatic fun fH5QuickEnter(): Boolean = b("F_H5_QUICK_ENTER", true)
        @JvmStatic fun fAudioProgress(): Boolean = b("F_AUDIO_PROGRESS", true)
        @JvmStatic fun fShortCut(): Boolean = b("F_SHORT_CUT", true)
        @JvmStatic fun fDefaultHideAppBanner(): Boolean = b("F_DEFAULT_HIDE_APP_BANNER", false)
        @JvmStatic fun fDisableForwardVoice(): Boolean = b("F_DISABLE_FORWARD_VOICE", false)
        @JvmStatic fun fEditImage(): Boolean = b("F_EDIT_IMAGE", true)
        @JvmStatic fun fTranslate(): Boolean = b("F_TRANSLATE", true)
        @JvmStatic fun fManagerRecall(): Boolean = b("F_MANAGER_RECALL", true)
        @JvmStatic fun fCoco(): Boolean = b("F_COCO", false)
        @JvmStatic fun fDisableCocoGroup(): Boolean = b("F_DISABLE_COCO_GROUP", true)
        @JvmStatic fun fAppBrand(): Boolean = b("F_APP_BRAND", true)
        @JvmStatic fun fCallerInfo(): Boolean = b("F_CALLER_INFO", false)
        @JvmStatic fun fGetEmpNew(): Boolean = b("F_GET_EMP_NEW", true)
        @JvmStatic fun fGroupApp(): Boolean = b("F_GROUP_APP", true)
        @JvmStatic fun fIdmToken(): Boolean = b("F_IDM_TOKEN", false)
        @JvmStatic fun fMailCount(): Boolean = b("F_MAIL_COUNT", true)
        @JvmStatic fun fSearchFileByCategory(): Boolean = b("F_SEARCH_FILE_BY_CATEGORY", true)
        @JvmStatic fun fShowMergeLanguageName(): Boolean = b("F_SHOW_MERGE_LANGUAGE_NAME", false)
        @JvmStatic fun fShowNonTrace(): Boolean = b("F_SHOW_NON_TRACE", true)
        @JvmStatic fun fMessageTodo(): Boolean = b("F_MESSAGE_TODO", true)
        @JvmStatic fun fSpeechToText(): Boolean = b("F_SPEECH_TO_TEXT", false)
    }
}
