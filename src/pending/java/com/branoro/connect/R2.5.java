package com.branoro.connect;
import androidx.annotation.StringRes;

/**
 * R2 holds no state and no behaviour, only the nested holder below. Every field in it is a static
 * final int set from a literal, so Java treats each one as a compile-time constant and copies the
 * number into every class that reads it. A value changed here does not reach callers that were
 * already compiled until they are rebuilt, so this file and its users have to be rebuilt together.
 */
public final class R2 {

    /**
     * The lowercase nested name mirrors the resource type, so a use reads R2.string.name. Each
     * field is an int id, not the text itself. It is meant for APIs that take a string resource
     * id, such as Context.getString. Printing or concatenating the int shows the number, not a
     * message.
     */
    public static final class string {

        @StringRes
        public static final int service_history_msg = 0x00003586;

        @StringRes
        public static final int service_imgtext_detail_url = 0x00003587;

        @StringRes
        public static final int service_intro = 0x00003588;

        @StringRes
        public static final int service_is_delete = 0x00003589;

        @StringRes
        public static final int service_is_disable = 0x0000358a;

        @StringRes
        public static final int service_list = 0x0000358b;

        @StringRes
        public static final int service_no = 0x0000358c;

        @StringRes
        public static final int service_read_all = 0x0000358d;

        @StringRes
        public static final int service_read_detail = 0x0000358e;

        @StringRes
        public static final int service_receive = 0x0000358f;

        @StringRes
        public static final int service_search = 0x00003590;

        @StringRes
        public static final int service_search_hint = 0x00003591;

        @StringRes
        public static final int session_aid_group_unread_count = 0x00003592;

        @StringRes
        public static final int session_aid_sn_unread_count = 0x00003593;

        @StringRes
        public static final int session_call_record = 0x00003594;

        @StringRes
        public static final int session_filter_all = 0x00003595;

        @StringRes
        public static final int session_filter_group = 0x00003596;

        @StringRes
        public static final int session_filter_service_no = 0x00003597;

        @StringRes
        public static final int session_filter_unread = 0x00003598;

        @StringRes
        public static final int session_group_aid = 0x00003599;

        @StringRes
        public static final int session_group_aid_tips = 0x0000359a;

        @StringRes
        public static final int session_item_rich_text = 0x0000359b;

        @StringRes
        public static final int session_item_share = 0x0000359c;

        @StringRes
        public static final int session_message_record = 0x0000359d;

        @StringRes
        public static final int session_not_delete = 0x0000359e;

        @StringRes
        public static final int session_not_top = 0x0000359f;

        /**
         * session_session_shortcut_new_zoom sits ahead of the session_shortcut_ group because
         * "session_se" sorts before "session_sh". The repeated prefix is part of the name, and
         * callers must use it exactly as written.
         */
        @StringRes
        public static final int session_session_shortcut_new_zoom = 0x000035a0;

        @StringRes
        public static final int session_shortcut_new_department_group = 0x000035a1;

        @StringRes
        public static final int session_shortcut_new_file_tran = 0x000035a2;

        @StringRes
        public static final int session_shortcut_new_groupchat = 0x000035a3;

        @StringRes
        public static final int session_shortcut_new_private_group = 0x000035a4;

        @StringRes
        public static final int session_shortcut_new_scan = 0x000035a5;

        @StringRes
        public static final int session_shortcut_new_search_group = 0x000035a6;

        @StringRes
        public static final int session_shortcut_new_video_audio = 0x000035a7;

        @StringRes
        public static final int session_sn_aid = 0x000035a8;

        @StringRes
        public static final int session_sn_aid_tips = 0x000035a9;

        @StringRes
        public static final int session_tip_add_group_aid = 0x000035aa;

        @StringRes
        public static final int session_tip_add_sn_aid = 0x000035ab;

        @StringRes
        public static final int session_tip_remove_group_aid = 0x000035ac;

        @StringRes
        public static final int session_tip_remove_sn_aid = 0x000035ad;

        /**
         * sessions follows every session_ name because '_' (0x5F) sorts before 's' (0x73). A
         * prefix followed by '_' therefore comes before the same prefix followed by 's'.
         */
        @StringRes
        public static final int sessions = 0x000035ae;

        /**
         * setInterval and setTag come before set_accept_time because the order goes by character
         * code, and uppercase 'I' (0x49) and 'T' (0x54) sort ahead of '_' (0x5F). A
         * case-insensitive sort would move them, and the ids would no longer rise with the names.
         */
        @StringRes
        public static final int setInterval = 0x000035af;

        @StringRes
        public static final int setTag = 0x000035b0;

        @StringRes
        public static final int set_accept_time = 0x000035b1;

        @StringRes
        public static final int set_accept_time_fail = 0x000035b2;

        @StringRes
        public static final int set_accept_time_success = 0x000035b3;

        @StringRes
        public static final int set_account = 0x000035b4;

        @StringRes
        public static final int set_account_fail = 0x000035b5;

        @StringRes
        public static final int set_account_success = 0x000035b6;

        @StringRes
        public static final int set_admin = 0x000035b7;

        @StringRes
        public static final int set_alias = 0x000035b8;

        @StringRes
        public static final int set_alias_fail = 0x000035b9;

        @StringRes
        public static final int set_alias_success = 0x000035ba;

        @StringRes
        public static final int set_time = 0x000035bb;

        @StringRes
        public static final int setting_about = 0x000035bc;

        @StringRes
        public static final int setting_about_current_version = 0x000035bd;

        @StringRes
        public static final int setting_about_feedback = 0x000035be;

        @StringRes
        public static final int setting_about_getting_new_version_tips = 0x000035bf;

        @StringRes
        public static final int setting_about_is_latest_version = 0x000035c0;

        @StringRes
        public static final int setting_about_privacy_policy = 0x000035c1;

        @StringRes
        public static final int setting_about_service_policy = 0x000035c2;

        @StringRes
        public static final int setting_about_update = 0x000035c3;

        @StringRes
        public static final int setting_about_update_version = 0x000035c4;

        @StringRes
        public static final int setting_about_version_introduction = 0x000035c5;

        @StringRes
        public static final int setting_account_safe = 0x000035c6;

        @StringRes
        public static final int setting_cache = 0x000035c7;

        @StringRes
        public static final int setting_change_area = 0x000035c8;

        @StringRes
        public static final int setting_change_success = 0x000035c9;

        @StringRes
        public static final int setting_close_lock = 0x000035ca;

        @StringRes
        public static final int setting_empty_chats = 0x000035cb;

        @StringRes
        public static final int setting_face_hints_text = 0x000035cc;

        @StringRes
        public static final int setting_face_protocol_text1 = 0x000035cd;

        @StringRes
        public static final int setting_face_protocol_text2 = 0x000035ce;

        @StringRes
        public static final int setting_finger_unlock_other_login = 0x000035cf;

        @StringRes
        public static final int setting_finish = 0x000035d0;

        @StringRes
        public static final int setting_float_ball_set = 0x000035d1;

        @StringRes
        public static final int setting_get_verify_code = 0x000035d2;

        @StringRes
        public static final int setting_invite_friend = 0x000035d3;

        @StringRes
        public static final int setting_language = 0x000035d4;

        @StringRes
        public static final int setting_language_system = 0x000035d5;

        @StringRes
        public static final int setting_lock_all = 0x000035d6;

        @StringRes
        public static final int setting_lock_face_set = 0x000035d7;

        @StringRes
        public static final int setting_lock_finger_set = 0x000035d8;

        @StringRes
        public static final int setting_lock_set = 0x000035d9;

        @StringRes
        public static final int setting_lock_set_reset = 0x000035da;

        @StringRes
        public static final int setting_logout = 0x000035db;

        @StringRes
        public static final int setting_mail_config = 0x000035dc;

        @StringRes
        public static final int setting_message_night_harass = 0x000035dd;

        @StringRes
        public static final int setting_message_night_harass_tips = 0x000035de;

        @StringRes
        public static final int setting_message_show_content = 0x000035df;

        @StringRes
        public static final int setting_message_vibration = 0x000035e0;

        @StringRes
        public static final int setting_message_voice = 0x000035e1;

        @StringRes
        public static final int setting_message_voice_vibration_tips = 0x000035e2;

        @StringRes
        public static final int setting_modify_phone_num = 0x000035e3;

        @StringRes
        public static final int setting_modify_pwd = 0x000035e4;

        @StringRes
        public static final int setting_new_msg = 0x000035e5;

        @StringRes
        public static final int setting_new_phone_num = 0x000035e6;

        @StringRes
        public static final int setting_open_lock = 0x000035e7;

        @StringRes
        public static final int setting_phone_num = 0x000035e8;

        @StringRes
        public static final int setting_save = 0x000035e9;

        @StringRes
        public static final int setting_set = 0x000035ea;

        @StringRes
        public static final int setting_share = 0x000035eb;

        @StringRes
        public static final int setting_theme_dark = 0x000035ec;

        @StringRes
        public static final int setting_theme_global = 0x000035ed;

        @StringRes
        public static final int setting_theme_light = 0x000035ee;

        @StringRes
        public static final int setting_unlock_forget_password = 0x000035ef;

        @StringRes
        public static final int setting_unlock_other_login = 0x000035f0;

        @StringRes
        public static final int setting_unset = 0x000035f1;

        @StringRes
        public static final int setting_verify_pwd = 0x000035f2;

        @StringRes
        public static final int setting_warning_exit = 0x000035f3;

        /**
         * settings and the settings_ group come after every setting_ name because '_' (0x5F) sorts
         * before 's' (0x73). The two groups are separate names with separate ids. For example,
         * setting_logout is 0x000035db and settings_logout is 0x00003616, and setting_about is
         * 0x000035bc while settings_about is 0x000035f5.
         */
        @StringRes
        public static final int settings = 0x000035f4;

        @StringRes
        public static final int settings_about = 0x000035f5;

        @StringRes
        public static final int settings_attachment_default_path = 0x000035f6;

        @StringRes
        public static final int settings_check_new_version = 0x000035f7;

        @StringRes
        public static final int settings_compose_theme_label = 0x000035f8;

        @StringRes
        public static final int settings_discussion_message_off = 0x000035f9;

        @StringRes
        public static final int settings_exit = 0x000035fa;

        @StringRes
        public static final int settings_export_account = 0x000035fb;

        @StringRes
        public static final int settings_export_all = 0x000035fc;

        @StringRes
        public static final int settings_export_dialog_title = 0x000035fd;

        @StringRes
        public static final int settings_export_failed_header = 0x000035fe;

        @StringRes
        public static final int settings_export_failure = 0x000035ff;

        /**
         * 0x000035ff to 0x00003600 is a plain step of one, from 13823 to 13824, and not the start
         * of a new block.
         */
        @StringRes
        public static final int settings_export_success = 0x00003600;

        @StringRes
        public static final int settings_export_success_header = 0x00003601;

        @StringRes
        public static final int settings_exporting = 0x00003602;

        @StringRes
        public static final int settings_group_message_off = 0x00003603;

        @StringRes
        public static final int settings_hide_offline = 0x00003604;

        @StringRes
        public static final int settings_import = 0x00003605;

        @StringRes
        public static final int settings_import_activate_account_header = 0x00003606;

        @StringRes
        public static final int settings_import_activate_account_intro = 0x00003607;

        @StringRes
        public static final int settings_import_dialog_title = 0x00003608;

        @StringRes
        public static final int settings_import_failed_header = 0x00003609;

        @StringRes
        public static final int settings_import_failure = 0x0000360a;

        @StringRes
        public static final int settings_import_global_settings = 0x0000360b;

        @StringRes
        public static final int settings_import_global_settings_success = 0x0000360c;

        @StringRes
        public static final int settings_import_incoming_server = 0x0000360d;

        @StringRes
        public static final int settings_import_outgoing_server = 0x0000360e;

        @StringRes
        public static final int settings_import_scanning_file = 0x0000360f;

        @StringRes
        public static final int settings_import_selection = 0x00003610;

        @StringRes
        public static final int settings_import_success = 0x00003611;

        @StringRes
        public static final int settings_import_success_header = 0x00003612;

        @StringRes
        public static final int settings_import_use_incoming_server_password = 0x00003613;

        @StringRes
        public static final int settings_importing = 0x00003614;

        @StringRes
        public static final int settings_language_label = 0x00003615;

        @StringRes
        public static final int settings_logout = 0x00003616;

        @StringRes
        public static final int settings_message_dispatch_tips = 0x00003617;

        @StringRes
        public static final int settings_message_remind = 0x00003618;

        @StringRes
        public static final int settings_message_theme_label = 0x00003619;

        @StringRes
        public static final int settings_message_theme_selection_label = 0x0000361a;

        @StringRes
        public static final int settings_message_theme_selection_summary_off = 0x0000361b;

        @StringRes
        public static final int settings_message_theme_selection_summary_on = 0x0000361c;

        @StringRes
        public static final int settings_more_settings = 0x0000361d;

        @StringRes
        public static final int settings_multi_res_history = 0x0000361e;

        @StringRes
        public static final int settings_prefer_receiver_message = 0x0000361f;

        @StringRes
        public static final int settings_sound_on = 0x00003620;

        @StringRes
        public static final int settings_switch_account = 0x00003621;

        @StringRes
        public static final int settings_theme_label = 0x00003622;

        @StringRes
        public static final int settings_vibrate_on = 0x00003623;

        @StringRes
        public static final int share_failed = 0x00003624;

        @StringRes
        public static final int share_has_canceled = 0x00003625;

        @StringRes
        public static final int share_qr_code = 0x00003626;

        @StringRes
        public static final int share_success = 0x00003627;

        @StringRes
        public static final int share_to_mc_friend = 0x00003628;

        @StringRes
        public static final int share_to_other_platform = 0x00003629;

        @StringRes
        public static final int shortcuts_title = 0x0000362a;

        @StringRes
        public static final int show_headers_action = 0x0000362b;

        @StringRes
        public static final int signature = 0x0000362c;

        @StringRes
        public static final int signature_send = 0x0000362d;

        @StringRes
        public static final int single_message_options_action = 0x0000362e;

        @StringRes
        public static final int sip_connected = 0x0000362f;

        @StringRes
        public static final int sip_connecting = 0x00003630;

        @StringRes
        public static final int sip_none = 0x00003631;

        @StringRes
        public static final int sip_terminated = 0x00003632;

        @StringRes
        public static final int sip_terminating = 0x00003633;

        @StringRes
        public static final int skip = 0x00003634;

        @StringRes
        public static final int slide_up_to_cancel = 0x00003635;

        @StringRes
        public static final int slide_up_to_listen = 0x00003636;

        @StringRes
        public static final int smart_phone_call = 0x00003637;

        @StringRes
        public static final int sms = 0x00003638;

        @StringRes
        public static final int sms_code_send_failed = 0x00003639;

        @StringRes
        public static final int sn_cancel_unfollow_msg = 0x0000363a;

        /**
         * sn_cate_0 and sn_cate_1 come before sn_cate_other because digits (0x30, 0x31) sort ahead
         * of lowercase letters.
         */
        @StringRes
        public static final int sn_cate_0 = 0x0000363b;

        @StringRes
        public static final int sn_cate_1 = 0x0000363c;

        @StringRes
        public static final int sn_cate_other = 0x0000363d;

        @StringRes
        public static final int sn_chat_error_fotmat = 0x0000363e;

        @StringRes
        public static final int sn_chat_un_known_type = 0x0000363f;

        @StringRes
        public static final int sn_clear_content_success = 0x00003640;

        @StringRes
        public static final int sn_code = 0x00003641;

        @StringRes
        public static final int sn_dialog_title = 0x00003642;

        @StringRes
        public static final int sn_failed_tips = 0x00003643;

        @StringRes
        public static final int sn_i_known = 0x00003644;

        @StringRes
        public static final int sn_install_module = 0x00003645;

        @StringRes
        public static final int sn_loading = 0x00003646;

        @StringRes
        public static final int sn_mail_empty_subject = 0x00003647;

        @StringRes
        public static final int sn_mika_scene_fail = 0x00003648;

        @StringRes
        public static final int sn_msg_setting = 0x00003649;

        @StringRes
        public static final int sn_need_install_module = 0x0000364a;

        @StringRes
        public static final int sn_no_permission_tips = 0x0000364b;

        @StringRes
        public static final int sn_no_subed = 0x0000364c;

        @StringRes
        public static final int sn_only_pc = 0x0000364d;

        @StringRes
        public static final int sn_rec_mode_aid = 0x0000364e;

        @StringRes
        public static final int sn_rec_mode_normal = 0x0000364f;

        @StringRes
        public static final int sn_subscribe = 0x00003650;

        @StringRes
        public static final int sn_subscribed = 0x00003651;

        @StringRes
        public static final int sn_sweet_tips = 0x00003652;

        @StringRes
        public static final int sn_tip_args_error = 0x00003653;

        @StringRes
        public static final int sn_tip_complete = 0x00003654;

        @StringRes
        public static final int sn_tip_connect = 0x00003655;

        @StringRes
        public static final int sn_tip_connect_failure = 0x00003656;

        @StringRes
        public static final int sn_tip_connect_waiting = 0x00003657;

        @StringRes
        public static final int sn_tip_disconnetion = 0x00003658;

        @StringRes
        public static final int sn_tip_enable_wifi = 0x00003659;

        @StringRes
        public static final int sn_tip_failure = 0x0000365a;

        @StringRes
        public static final int sn_tip_restart_failure = 0x0000365b;

        @StringRes
        public static final int sn_tip_wait = 0x0000365c;

        @StringRes
        public static final int sn_tip_write_failure = 0x0000365d;

        @StringRes
        public static final int sn_un_sub_tips = 0x0000365e;

        @StringRes
        public static final int sn_unsubscribe = 0x0000365f;

        @StringRes
        public static final int sn_welcome_default = 0x00003660;

        @StringRes
        public static final int sn_wifi = 0x00003661;

        @StringRes
        public static final int sn_wifi_restart_fail = 0x00003662;

        @StringRes
        public static final int sn_wifi_tip = 0x00003663;

        @StringRes
        public static final int sn_wifi_tip_more = 0x00003664;

        @StringRes
        public static final int sn_wifi_tip_reconnect = 0x00003665;

        @StringRes
        public static final int sn_wifi_tip_scan_fail = 0x00003666;

        @StringRes
        public static final int sn_wifi_title = 0x00003667;

        /**
         * sns follows the whole sn_ group by the same rule as sessions, since '_' sorts before
         * 's'.
         */
        @StringRes
        public static final int sns = 0x00003668;

        @StringRes
        public static final int sort_attach_first = 0x00003669;

        @StringRes
        public static final int sort_by = 0x0000366a;

        @StringRes
        public static final int sort_by_arrival = 0x0000366b;

        @StringRes
        public static final int sort_by_attach = 0x0000366c;

        @StringRes
        public static final int sort_by_date = 0x0000366d;

        @StringRes
        public static final int sort_by_flag = 0x0000366e;

        @StringRes
        public static final int sort_by_sender = 0x0000366f;

        @StringRes
        public static final int sort_by_subject = 0x00003670;

        @StringRes
        public static final int sort_by_unread = 0x00003671;

        @StringRes
        public static final int sort_earliest_first = 0x00003672;

        @StringRes
        public static final int sort_flagged_first = 0x00003673;

        @StringRes
        public static final int sort_flagged_last = 0x00003674;

        @StringRes
        public static final int sort_latest_first = 0x00003675;

        @StringRes
        public static final int sort_sender_alpha = 0x00003676;

        @StringRes
        public static final int sort_sender_re_alpha = 0x00003677;

        @StringRes
        public static final int sort_subject_alpha = 0x00003678;

        @StringRes
        public static final int sort_subject_re_alpha = 0x00003679;

        @StringRes
        public static final int sort_unattached_first = 0x0000367a;

        @StringRes
        public static final int sort_unread_first = 0x0000367b;

        @StringRes
        public static final int sort_unread_last = 0x0000367c;

        @StringRes
        public static final int spam_action = 0x0000367d;

        @StringRes
        public static final int spam_folder_label = 0x0000367e;

        @StringRes
        public static final int special_focus = 0x0000367f;

        @StringRes
        public static final int special_line = 0x00003680;

        @StringRes
        public static final int special_mailbox_name_archive = 0x00003681;

        @StringRes
        public static final int special_mailbox_name_archive_fmt = 0x00003682;

        @StringRes
        public static final int special_mailbox_name_drafts = 0x00003683;

        @StringRes
        public static final int special_mailbox_name_drafts_fmt = 0x00003684;

        @StringRes
        public static final int special_mailbox_name_flagged = 0x00003685;

        @StringRes
        public static final int special_mailbox_name_inbox = 0x00003686;

        @StringRes
        public static final int special_mailbox_name_outbox = 0x00003687;

        @StringRes
        public static final int special_mailbox_name_sent = 0x00003688;

        @StringRes
        public static final int special_mailbox_name_sent_fmt = 0x00003689;

        @StringRes
        public static final int special_mailbox_name_spam = 0x0000368a;

        @StringRes
        public static final int special_mailbox_name_spam_fmt = 0x0000368b;

        @StringRes
        public static final int special_mailbox_name_trash = 0x0000368c;

        @StringRes
        public static final int special_mailbox_name_trash_fmt = 0x0000368d;

        @StringRes
        public static final int special_mailbox_name_virus = 0x0000368e;

        @StringRes
        public static final int splash_copyright = 0x0000368f;

        @StringRes
        public static final int srl_component_falsify = 0x00003690;

        @StringRes
        public static final int srl_content_empty = 0x00003691;

        @StringRes
        public static final int srl_footer_failed = 0x00003692;

        @StringRes
        public static final int srl_footer_finish = 0x00003693;

        @StringRes
        public static final int srl_footer_loading = 0x00003694;

        @StringRes
        public static final int srl_footer_nothing = 0x00003695;

        @StringRes
        public static final int srl_footer_pulling = 0x00003696;

        @StringRes
        public static final int srl_footer_refreshing = 0x00003697;

        @StringRes
        public static final int srl_footer_release = 0x00003698;

        @StringRes
        public static final int srl_header_failed = 0x00003699;

        @StringRes
        public static final int srl_header_finish = 0x0000369a;

        @StringRes
        public static final int srl_header_loading = 0x0000369b;

        @StringRes
        public static final int srl_header_pulling = 0x0000369c;

        @StringRes
        public static final int srl_header_refreshing = 0x0000369d;

        @StringRes
        public static final int srl_header_release = 0x0000369e;

        @StringRes
        public static final int srl_header_secondary = 0x0000369f;

        @StringRes
        public static final int srl_header_update = 0x000036a0;

        @StringRes
        public static final int star_contact_fail = 0x000036a1;

        @StringRes
        public static final int star_contact_success = 0x000036a2;

        @StringRes
        public static final int start_integrated_inbox_title = 0x000036a3;

        @StringRes
        public static final int start_time = 0x000036a4;

        @StringRes
        public static final int start_to_create = 0x000036a5;

        @StringRes
        public static final int start_to_groupchat = 0x000036a6;

        @StringRes
        public static final int status_bar_notification_info_overflow = 0x000036a7;

        @StringRes
        public static final int status_invalid_id_error = 0x000036a8;

        @StringRes
        public static final int status_loading = 0x000036a9;

        @StringRes
        public static final int status_loading_account_folder = 0x000036aa;

        @StringRes
        public static final int status_loading_account_folder_headers = 0x000036ab;

        @StringRes
        public static final int status_loading_error = 0x000036ac;

        @StringRes
        public static final int status_loading_more = 0x000036ad;

        @StringRes
        public static final int status_loading_more_failed = 0x000036ae;

        @StringRes
        public static final int status_network_error = 0x000036af;

        @StringRes
        public static final int status_next_poll = 0x000036b0;

        @StringRes
        public static final int status_processing_account = 0x000036b1;

        @StringRes
        public static final int status_sending_account = 0x000036b2;

        @StringRes
        public static final int status_syncing_off = 0x000036b3;

        @StringRes
        public static final int sticker_api = 0x000036b4;

        @StringRes
        public static final int sticker_download = 0x000036b5;

        /**
         * The camelCase str names sit after sticker_download because, after the shared "st", 'r'
         * (0x72) sorts after 'i' (0x69). Names in a different style are not kept in a block of
         * their own; they fall wherever character-code order puts them.
         */
        @StringRes
        public static final int strNetworkTipsCancelBtn = 0x000036b6;

        @StringRes
        public static final int strNetworkTipsConfirmBtn = 0x000036b7;

        @StringRes
        public static final int strNetworkTipsMessage = 0x000036b8;

        @StringRes
        public static final int strNetworkTipsTitle = 0x000036b9;

        @StringRes
        public static final int strNotificationClickToContinue = 0x000036ba;

        @StringRes
        public static final int strNotificationClickToInstall = 0x000036bb;

        @StringRes
        public static final int strNotificationClickToRetry = 0x000036bc;

        @StringRes
        public static final int strNotificationClickToView = 0x000036bd;

        @StringRes
        public static final int strNotificationDownloadError = 0x000036be;

        @StringRes
        public static final int strNotificationDownloadSucc = 0x000036bf;

        @StringRes
        public static final int strNotificationDownloading = 0x000036c0;

        @StringRes
        public static final int strNotificationHaveNewVersion = 0x000036c1;

        @StringRes
        public static final int strToastCheckUpgradeError = 0x000036c2;

        @StringRes
        public static final int strToastCheckingUpgrade = 0x000036c3;

        @StringRes
        public static final int strToastYourAreTheLatestVersion = 0x000036c4;

        @StringRes
        public static final int strUpgradeDialogCancelBtn = 0x000036c5;

        @StringRes
        public static final int strUpgradeDialogContinueBtn = 0x000036c6;

        @StringRes
        public static final int strUpgradeDialogFeatureLabel = 0x000036c7;

        @StringRes
        public static final int strUpgradeDialogFileSizeLabel = 0x000036c8;

        @StringRes
        public static final int strUpgradeDialogInstallBtn = 0x000036c9;

        @StringRes
        public static final int strUpgradeDialogRetryBtn = 0x000036ca;

        @StringRes
        public static final int strUpgradeDialogUpdateTimeLabel = 0x000036cb;

        @StringRes
        public static final int strUpgradeDialogUpgradeBtn = 0x000036cc;

        @StringRes
        public static final int strUpgradeDialogVersionLabel = 0x000036cd;

        @StringRes
        public static final int submit = 0x000036ce;

        @StringRes
        public static final int submiting = 0x000036cf;

        @StringRes
        public static final int subscribe_topic = 0x000036d0;

        @StringRes
        public static final int subscribe_topic_fail = 0x000036d1;

        @StringRes
        public static final int subscribe_topic_success = 0x000036d2;

        @StringRes
        public static final int success_operation = 0x000036d3;

        @StringRes
        public static final int success_setting_clear = 0x000036d4;

        @StringRes
        public static final int switch_account = 0x000036d5;

        @StringRes
        public static final int switch_account_progressing = 0x000036d6;

        @StringRes
        public static final int switch_camera = 0x000036d7;

        @StringRes
        public static final int switch_to_cellphone = 0x000036d8;

        @StringRes
        public static final int switch_to_telephone = 0x000036d9;

        @StringRes
        public static final int sync = 0x000036da;

        @StringRes
        public static final int sync_chat_record = 0x000036db;

        @StringRes
        public static final int synchronous = 0x000036dc;

        @StringRes
        public static final int syncing = 0x000036dd;

        @StringRes
        public static final int tag1 = 0x000036de;

        @StringRes
        public static final int tag2 = 0x000036df;

        @StringRes
        public static final int tag_delete_key = 0x000036e0;

        @StringRes
        public static final int tag_key = 0x000036e1;

        @StringRes
        public static final int tag_value = 0x000036e2;

        @StringRes
        public static final int tap_hint = 0x000036e3;

        @StringRes
        public static final int team_bubble_tips = 0x000036e4;

        @StringRes
        public static final int team_share_comment_at_you = 0x000036e5;

        @StringRes
        public static final int team_task_comment_at_you = 0x000036e6;

        @StringRes
        public static final int team_update_task_progress = 0x000036e7;

        @StringRes
        public static final int team_work_description = 0x000036e8;

        @StringRes
        public static final int thank_feedback = 0x000036e9;

        @StringRes
        public static final int the_msg_recall = 0x000036ea;

        @StringRes
        public static final int theme = 0x000036eb;

        /**
         * three_hour holds the highest id in this holder, 0x000036ec (14060).
         */
        @StringRes
        public static final int three_hour = 0x000036ec;

    }

}
