package com.branoro.connect;
import androidx.annotation.StringRes;

/**
 * R2 holds nothing but int constants. Each field is static final and set from a literal, so it is
 * a compile-time constant that javac copies into every class that reads it. A changed value here
 * therefore reaches callers only after they are recompiled, and a class built against an older
 * copy keeps the old number.
 */
public final class R2 {

    /**
     * The nested class is static and named in lower case so that references read R2.string.name
     * without an R2 instance. The values run upward by exactly one in alphabetical order of the
     * field names. The first is 0x00003415 and the last is 0x00003585, and 0x3585 - 0x3415 = 0x170
     * = 368 steps, which gives 369 distinct ids for the 369 fields. No two fields share a value,
     * so a given id names exactly one entry.
     */
    public static final class string {
        @StringRes public static final int p_session_video_meeting = 0x00003415;
        @StringRes public static final int p_session_view_department_group = 0x00003416;
        @StringRes public static final int p_session_zoom_end = 0x00003417;
        @StringRes public static final int p_session_zoom_invite = 0x00003418;
        /**
         * Numbering follows name order, so a new field slotted between two existing names would
         * push every later value up by one. Any number kept outside this file would then point at
         * the neighbouring entry instead of the intended one. Two examples of such a number are a
         * caller compiled against the old class and an id held in a saved value.
         */
        @StringRes public static final int p_start_add_to_desktop = 0x00003419;
        /**
         * The identifier is used exactly as spelled. Renaming it means changing every reference,
         * because the compiler matches the name and not the number.
         */
        @StringRes public static final int p_start_app_shortcut_unspported = 0x0000341a;
        @StringRes public static final int p_start_back = 0x0000341b;
        @StringRes public static final int p_start_bind_agree = 0x0000341c;
        @StringRes public static final int p_start_bind_alert_msg = 0x0000341d;
        @StringRes public static final int p_start_bind_alert_title = 0x0000341e;
        @StringRes public static final int p_start_bind_reject = 0x0000341f;
        @StringRes public static final int p_start_bind_reject_ensure = 0x00003420;
        @StringRes public static final int p_start_bind_reject_msg = 0x00003421;
        @StringRes public static final int p_start_cancel_login = 0x00003422;
        @StringRes public static final int p_start_change_account = 0x00003423;
        @StringRes public static final int p_start_change_account_msg = 0x00003424;
        @StringRes public static final int p_start_clause_none_tips = 0x00003425;
        @StringRes public static final int p_start_clause_privacy = 0x00003426;
        @StringRes public static final int p_start_connect = 0x00003427;
        @StringRes public static final int p_start_finger = 0x00003428;
        @StringRes public static final int p_start_forget_password = 0x00003429;
        @StringRes public static final int p_start_forget_password_msg = 0x0000342a;
        @StringRes public static final int p_start_hello = 0x0000342b;
        @StringRes public static final int p_start_host_setting = 0x0000342c;
        @StringRes public static final int p_start_image_share_limit_msg = 0x0000342d;
        @StringRes public static final int p_start_lang_choose = 0x0000342e;
        @StringRes public static final int p_start_lang_cn = 0x0000342f;
        @StringRes public static final int p_start_lang_en = 0x00003430;
        @StringRes public static final int p_start_lang_jp = 0x00003431;
        @StringRes public static final int p_start_language = 0x00003432;
        @StringRes public static final int p_start_launch_login_error = 0x00003433;
        @StringRes public static final int p_start_launch_netword_error = 0x00003434;
        @StringRes public static final int p_start_launching = 0x00003435;
        /**
         * Entries from here to p_start_visiting_card carry the same p_start_ prefix. In name order
         * they come straight after the p_session_ entries, which is why the two groups share one
         * unbroken run of ids.
         */
        @StringRes public static final int p_start_module_detail = 0x00003436;
        @StringRes public static final int p_start_multi_file_share_limit_msg = 0x00003437;
        @StringRes public static final int p_start_no_longer_remind = 0x00003438;
        @StringRes public static final int p_start_password = 0x00003439;
        @StringRes public static final int p_start_password_error = 0x0000343a;
        @StringRes public static final int p_start_pattern_lock_create = 0x0000343b;
        @StringRes public static final int p_start_pattern_lock_set = 0x0000343c;
        @StringRes public static final int p_start_pattern_lock_set_3 = 0x0000343d;
        @StringRes public static final int p_start_pattern_lock_set_again = 0x0000343e;
        @StringRes public static final int p_start_pattern_lock_set_failed = 0x0000343f;
        @StringRes public static final int p_start_pattern_lock_set_pls = 0x00003440;
        @StringRes public static final int p_start_pattern_lock_tip = 0x00003441;
        @StringRes public static final int p_start_pattern_login_failed = 0x00003442;
        @StringRes public static final int p_start_pattern_login_msg = 0x00003443;
        @StringRes public static final int p_start_pattern_skip = 0x00003444;
        @StringRes public static final int p_start_pattern_skip_continue = 0x00003445;
        @StringRes public static final int p_start_pattern_skip_msg = 0x00003446;
        @StringRes public static final int p_start_pattern_skip_ok = 0x00003447;
        @StringRes public static final int p_start_pattern_success_cancel = 0x00003448;
        @StringRes public static final int p_start_pattern_success_content = 0x00003449;
        @StringRes public static final int p_start_pattern_success_ok = 0x0000344a;
        @StringRes public static final int p_start_pattern_success_title = 0x0000344b;
        @StringRes public static final int p_start_permission_setting = 0x0000344c;
        @StringRes public static final int p_start_remove_and_sort = 0x0000344d;
        @StringRes public static final int p_start_try_to_add_to_desktop = 0x0000344e;
        @StringRes public static final int p_start_try_to_add_to_desktop_msg = 0x0000344f;
        @StringRes public static final int p_start_username = 0x00003450;
        @StringRes public static final int p_start_username_error = 0x00003451;
        @StringRes public static final int p_start_verify_input_title = 0x00003452;
        @StringRes public static final int p_start_verify_paste = 0x00003453;
        @StringRes public static final int p_start_visiting_card = 0x00003454;
        @StringRes public static final int p_web_loading_process = 0x00003455;
        /**
         * This name has no prefix and sorts after every p_ name, which is why it follows
         * p_web_loading_process with the next id, 0x00003456. Grouping by meaning plays no part in
         * where an entry lands.
         */
        @StringRes public static final int pack_up = 0x00003456;
        @StringRes public static final int pages_fdId = 0x00003457;
        @StringRes public static final int password_not_match = 0x00003458;
        @StringRes public static final int password_toggle_content_description = 0x00003459;
        @StringRes public static final int path_password_eye = 0x0000345a;
        @StringRes public static final int path_password_eye_mask_strike_through = 0x0000345b;
        @StringRes public static final int path_password_eye_mask_visible = 0x0000345c;
        @StringRes public static final int path_password_strike_through = 0x0000345d;
        @StringRes public static final int pause = 0x0000345e;
        @StringRes public static final int pause_push = 0x0000345f;
        @StringRes public static final int pdf_click_reload = 0x00003460;
        @StringRes public static final int pdf_connect_timeout = 0x00003461;
        @StringRes public static final int pdf_file_reload = 0x00003462;
        @StringRes public static final int pdf_first_page = 0x00003463;
        @StringRes public static final int pdf_last_page = 0x00003464;
        @StringRes public static final int permission_call_phone_failed = 0x00003465;
        @StringRes public static final int permission_camera_failed = 0x00003466;
        @StringRes public static final int permission_denied = 0x00003467;
        @StringRes public static final int permission_gps_failed = 0x00003468;
        @StringRes public static final int permission_record_audio_failed = 0x00003469;
        @StringRes public static final int permission_storage_failed = 0x0000346a;
        @StringRes public static final int permissions_contacts_failed = 0x0000346b;
        @StringRes public static final int phone_num_is_empty = 0x0000346c;
        @StringRes public static final int phone_number_errer = 0x0000346d;
        @StringRes public static final int photo_gallery = 0x0000346e;
        @StringRes public static final int photo_grid_capture = 0x0000346f;
        @StringRes public static final int photo_view_action_more_delete = 0x00003470;
        @StringRes public static final int photo_view_action_more_qr = 0x00003471;
        @StringRes public static final int photo_view_action_more_save = 0x00003472;
        @StringRes public static final int photo_view_action_more_star = 0x00003473;
        @StringRes public static final int photo_view_action_more_transfer = 0x00003474;
        @StringRes public static final int photo_viewer = 0x00003475;
        @StringRes public static final int photo_viewer_dialog_del = 0x00003476;
        @StringRes public static final int pickerview_cancel = 0x00003477;
        @StringRes public static final int pickerview_day = 0x00003478;
        @StringRes public static final int pickerview_hours = 0x00003479;
        @StringRes public static final int pickerview_minutes = 0x0000347a;
        @StringRes public static final int pickerview_month = 0x0000347b;
        @StringRes public static final int pickerview_seconds = 0x0000347c;
        @StringRes public static final int pickerview_submit = 0x0000347d;
        @StringRes public static final int pickerview_year = 0x0000347e;
        /**
         * The name is kept as it stands. Its position follows only from alphabetical order between
         * pickerview_year and platform.
         */
        @StringRes public static final int pinlv = 0x0000347f;
        @StringRes public static final int platform = 0x00003480;
        @StringRes public static final int please_input_password = 0x00003481;
        @StringRes public static final int position = 0x00003482;
        @StringRes public static final int preferences_action = 0x00003483;
        @StringRes public static final int prefs_title = 0x00003484;
        @StringRes public static final int preparing_card = 0x00003485;
        @StringRes public static final int preposition_for_date = 0x00003486;
        @StringRes public static final int presence_away = 0x00003487;
        @StringRes public static final int presence_chat = 0x00003488;
        @StringRes public static final int presence_dnd = 0x00003489;
        @StringRes public static final int presence_offline = 0x0000348a;
        @StringRes public static final int presence_online = 0x0000348b;
        @StringRes public static final int presence_xa = 0x0000348c;
        @StringRes public static final int press_speak = 0x0000348d;
        @StringRes public static final int press_to_speak = 0x0000348e;
        @StringRes public static final int preview = 0x0000348f;
        @StringRes public static final int preview_encrypted = 0x00003490;
        @StringRes public static final int previous_action = 0x00003491;
        @StringRes public static final int privacy_preferences = 0x00003492;
        @StringRes public static final int private_group_enter = 0x00003493;
        @StringRes public static final int private_group_error_num_msg = 0x00003494;
        @StringRes public static final int private_group_get_address_error = 0x00003495;
        @StringRes public static final int private_group_join_msg = 0x00003496;
        @StringRes public static final int private_group_same_num_msg = 0x00003497;
        @StringRes public static final int private_group_team_tip = 0x00003498;
        @StringRes public static final int profile = 0x00003499;
        @StringRes public static final int provider_note_auonejp = 0x0000349a;
        @StringRes public static final int provider_note_hanmail = 0x0000349b;
        @StringRes public static final int provider_note_naver = 0x0000349c;
        @StringRes public static final int province = 0x0000349d;
        @StringRes public static final int pull_release = 0x0000349e;
        @StringRes public static final int pull_to_refresh_from_bottom_pull_label = 0x0000349f;
        @StringRes public static final int pull_to_refresh_from_bottom_refreshing_label = 0x000034a0;
        @StringRes public static final int pull_to_refresh_from_bottom_release_label = 0x000034a1;
        @StringRes public static final int pull_to_refresh_pull_label = 0x000034a2;
        @StringRes public static final int pull_to_refresh_refreshing_label = 0x000034a3;
        @StringRes public static final int pull_to_refresh_release_label = 0x000034a4;
        @StringRes public static final int pull_to_refresh_remote_search_from_local_search_pull = 0x000034a5;
        @StringRes public static final int pull_to_refresh_remote_search_from_local_search_release = 0x000034a6;
        @StringRes public static final int pullrefresh_history_data = 0x000034a7;
        @StringRes public static final int push_poll_on_connect_label = 0x000034a8;
        @StringRes public static final int pwd_modify_new_old_pwd_can_not_be_same = 0x000034a9;
        @StringRes public static final int pwd_modify_two_pwd_not_match = 0x000034aa;
        @StringRes public static final int pwd_modify_two_pwd_too_little = 0x000034ab;
        /**
         * Only the resource id is held here. The text it names is resolved from the app's string
         * resources when it is read, so this file never contains that text.
         */
        @StringRes public static final int qq_appid_android = 0x000034ac;
        @StringRes public static final int qq_appsecret_android = 0x000034ad;
        @StringRes public static final int qq_appsecret_ios = 0x000034ae;
        @StringRes public static final int qq_friend = 0x000034af;
        @StringRes public static final int quiet_time = 0x000034b0;
        @StringRes public static final int quiet_time_description = 0x000034b1;
        @StringRes public static final int quiet_time_ends = 0x000034b2;
        @StringRes public static final int quiet_time_notification = 0x000034b3;
        @StringRes public static final int quiet_time_notification_description = 0x000034b4;
        @StringRes public static final int quiet_time_starts = 0x000034b5;
        /**
         * r_128, r_256 and r_512 take the consecutive ids 0x000034b6, 0x000034b7 and 0x000034b8.
         * Their ordering comes from sorting the names as text, not from the numbers in them.
         */
        @StringRes public static final int r_128 = 0x000034b6;
        @StringRes public static final int r_256 = 0x000034b7;
        @StringRes public static final int r_512 = 0x000034b8;
        @StringRes public static final int reach_admin_upper_limit = 0x000034b9;
        @StringRes public static final int read_all = 0x000034ba;
        @StringRes public static final int read_attachment_desc = 0x000034bb;
        @StringRes public static final int read_attachment_label = 0x000034bc;
        @StringRes public static final int read_messages_desc = 0x000034bd;
        @StringRes public static final int read_messages_label = 0x000034be;
        @StringRes public static final int read_receipt = 0x000034bf;
        @StringRes public static final int read_receipt_disabled = 0x000034c0;
        @StringRes public static final int read_receipt_enabled = 0x000034c1;
        @StringRes public static final int readed = 0x000034c2;
        @StringRes public static final int recharge_mobile = 0x000034c3;
        @StringRes public static final int recipient_bcc = 0x000034c4;
        @StringRes public static final int recipient_cc = 0x000034c5;
        @StringRes public static final int recipient_error_non_ascii = 0x000034c6;
        @StringRes public static final int recipient_error_parse_failed = 0x000034c7;
        @StringRes public static final int recipient_from = 0x000034c8;
        @StringRes public static final int recipient_to = 0x000034c9;
        @StringRes public static final int recommend = 0x000034ca;
        @StringRes public static final int recommend_news = 0x000034cb;
        @StringRes public static final int reconnect = 0x000034cc;
        @StringRes public static final int record_cancel = 0x000034cd;
        @StringRes public static final int record_failed = 0x000034ce;
        @StringRes public static final int record_loosen_cancel = 0x000034cf;
        @StringRes public static final int record_send_fail = 0x000034d0;
        @StringRes public static final int record_too_short = 0x000034d1;
        @StringRes public static final int recreate_action = 0x000034d2;
        @StringRes public static final int recreating_account = 0x000034d3;
        @StringRes public static final int recv_file_failed = 0x000034d4;
        @StringRes public static final int recv_file_success = 0x000034d5;
        @StringRes public static final int recv_passthrough_message = 0x000034d6;
        @StringRes public static final int red_packet_direct = 0x000034d7;
        @StringRes public static final int red_packet_luck = 0x000034d8;
        @StringRes public static final int red_packet_myself = 0x000034d9;
        @StringRes public static final int red_packet_normal = 0x000034da;
        @StringRes public static final int red_packet_off = 0x000034db;
        @StringRes public static final int red_packet_point = 0x000034dc;
        @StringRes public static final int red_packet_receiver = 0x000034dd;
        @StringRes public static final int red_packet_sender = 0x000034de;
        @StringRes public static final int red_packet_url = 0x000034df;
        @StringRes public static final int refile_action = 0x000034e0;
        @StringRes public static final int refresh = 0x000034e1;
        @StringRes public static final int refresh_comment = 0x000034e2;
        @StringRes public static final int refresh_folders_action = 0x000034e3;
        @StringRes public static final int refresh_nocomment = 0x000034e4;
        @StringRes public static final int refuse = 0x000034e5;
        @StringRes public static final int register_fail = 0x000034e6;
        @StringRes public static final int register_success = 0x000034e7;
        @StringRes public static final int register_user = 0x000034e8;
        @StringRes public static final int release_ing = 0x000034e9;
        @StringRes public static final int reminder_accept_message = 0x000034ea;
        @StringRes public static final int reminder_afternoon = 0x000034eb;
        @StringRes public static final int reminder_end_time = 0x000034ec;
        @StringRes public static final int reminder_harass_mode = 0x000034ed;
        @StringRes public static final int reminder_message = 0x000034ee;
        @StringRes public static final int reminder_moring = 0x000034ef;
        @StringRes public static final int reminder_set_error = 0x000034f0;
        @StringRes public static final int reminder_show_message_content = 0x000034f1;
        @StringRes public static final int reminder_start_time = 0x000034f2;
        @StringRes public static final int reminder_time = 0x000034f3;
        @StringRes public static final int reminder_time_default = 0x000034f4;
        @StringRes public static final int reminder_vibrate_tip = 0x000034f5;
        @StringRes public static final int reminder_voice_tip = 0x000034f6;
        @StringRes public static final int remote_control_desc = 0x000034f7;
        @StringRes public static final int remote_control_label = 0x000034f8;
        @StringRes public static final int remote_search_downloading = 0x000034f9;
        @StringRes public static final int remote_search_downloading_limited = 0x000034fa;
        @StringRes public static final int remote_search_error = 0x000034fb;
        @StringRes public static final int remote_search_sending_query = 0x000034fc;
        @StringRes public static final int remote_search_unavailable_no_network = 0x000034fd;
        @StringRes public static final int remove_account_action = 0x000034fe;
        @StringRes public static final int remove_admin = 0x000034ff;
        @StringRes public static final int remove_app = 0x00003500;
        @StringRes public static final int remove_friend = 0x00003501;
        @StringRes public static final int remove_friend_failed = 0x00003502;
        @StringRes public static final int remove_friend_success = 0x00003503;
        @StringRes public static final int remove_star_contact_fail = 0x00003504;
        @StringRes public static final int remove_star_contact_success = 0x00003505;
        @StringRes public static final int reply_action = 0x00003506;
        @StringRes public static final int reply_all_action = 0x00003507;
        @StringRes public static final int request_accept = 0x00003508;
        @StringRes public static final int request_ignore = 0x00003509;
        @StringRes public static final int request_reject = 0x0000350a;
        /**
         * Like every field in this class, this holds an id of type int and not the string value.
         * Code that needs the value must look it up through Resources with this id.
         */
        @StringRes public static final int res_str_gaode_key_android = 0x0000350b;
        @StringRes public static final int res_str_gaode_key_pc = 0x0000350c;
        @StringRes public static final int res_str_umeng_key_android = 0x0000350d;
        @StringRes public static final int resend_tip = 0x0000350e;
        @StringRes public static final int resend_tip_message = 0x0000350f;
        @StringRes public static final int reset = 0x00003510;
        @StringRes public static final int reset_again_password = 0x00003511;
        @StringRes public static final int reset_new_password = 0x00003512;
        @StringRes public static final int reset_old_password = 0x00003513;
        @StringRes public static final int resource_canary_wait_for_heapdump_message = 0x00003514;
        @StringRes public static final int resources = 0x00003515;
        @StringRes public static final int resume_push = 0x00003516;
        @StringRes public static final int rich_scan = 0x00003517;
        @StringRes public static final int roster = 0x00003518;
        @StringRes public static final int roster_title = 0x00003519;
        @StringRes public static final int rotate_left = 0x0000351a;
        @StringRes public static final int rotate_right = 0x0000351b;
        @StringRes public static final int safe_bioassay = 0x0000351c;
        @StringRes public static final int safe_choose_recognition_type = 0x0000351d;
        @StringRes public static final int safe_face_recognition = 0x0000351e;
        @StringRes public static final int safe_face_train = 0x0000351f;
        @StringRes public static final int safe_fingerprint = 0x00003520;
        @StringRes public static final int safe_gesture_psw = 0x00003521;
        @StringRes public static final int safe_password_login = 0x00003522;
        @StringRes public static final int safe_try_to_verify = 0x00003523;
        @StringRes public static final int safe_verify_success = 0x00003524;
        @StringRes public static final int safe_voice_recognition = 0x00003525;
        @StringRes public static final int safe_voice_train = 0x00003526;
        @StringRes public static final int save = 0x00003527;
        @StringRes public static final int save_draft_action = 0x00003528;
        @StringRes public static final int save_or_discard_draft_message_dlg_title = 0x00003529;
        @StringRes public static final int save_or_discard_draft_message_instructions_fmt = 0x0000352a;
        @StringRes public static final int save_to_contact = 0x0000352b;
        @StringRes public static final int saving_image = 0x0000352c;
        @StringRes public static final int scan_album = 0x0000352d;
        @StringRes public static final int scan_barcode_mode_title = 0x0000352e;
        @StringRes public static final int scan_fail = 0x0000352f;
        @StringRes public static final int scan_login_cancel = 0x00003530;
        @StringRes public static final int scan_login_confirm = 0x00003531;
        @StringRes public static final int scan_login_grant_success = 0x00003532;
        @StringRes public static final int scan_login_request_failed = 0x00003533;
        @StringRes public static final int scan_login_tips = 0x00003534;
        @StringRes public static final int scan_login_title = 0x00003535;
        @StringRes public static final int scan_manual_input = 0x00003536;
        @StringRes public static final int scan_manual_input_hint = 0x00003537;
        @StringRes public static final int scan_normal_mode_title = 0x00003538;
        @StringRes public static final int scan_open_light = 0x00003539;
        @StringRes public static final int scan_qr_code = 0x0000353a;
        @StringRes public static final int scan_qr_code_group = 0x0000353b;
        @StringRes public static final int scan_qrcode = 0x0000353c;
        @StringRes public static final int scan_result = 0x0000353d;
        @StringRes public static final int scan_tips = 0x0000353e;
        @StringRes public static final int scan_title = 0x0000353f;
        @StringRes public static final int scankit_confirm = 0x00003540;
        @StringRes public static final int scankit_light = 0x00003541;
        @StringRes public static final int scankit_light_off = 0x00003542;
        @StringRes public static final int scankit_no_code_tip = 0x00003543;
        @StringRes public static final int scankit_scan_tip = 0x00003544;
        @StringRes public static final int scankit_title = 0x00003545;
        @StringRes public static final int schedule_url = 0x00003546;
        @StringRes public static final int search = 0x00003547;
        @StringRes public static final int search_action = 0x00003548;
        @StringRes public static final int search_all_messages_detail = 0x00003549;
        @StringRes public static final int search_all_messages_title = 0x0000354a;
        @StringRes public static final int search_contact_hint = 0x0000354b;
        @StringRes public static final int search_contact_label = 0x0000354c;
        @StringRes public static final int search_data_loading = 0x0000354d;
        @StringRes public static final int search_depart_hint = 0x0000354e;
        @StringRes public static final int search_depart_label = 0x0000354f;
        @StringRes public static final int search_friend = 0x00003550;
        @StringRes public static final int search_friend_by_condition = 0x00003551;
        @StringRes public static final int search_group = 0x00003552;
        @StringRes public static final int search_group_hint = 0x00003553;
        @StringRes public static final int search_group_label = 0x00003554;
        @StringRes public static final int search_group_name = 0x00003555;
        @StringRes public static final int search_group_number_hint = 0x00003556;
        @StringRes public static final int search_group_result = 0x00003557;
        @StringRes public static final int search_group_state = 0x00003558;
        @StringRes public static final int search_group_tip_accury = 0x00003559;
        @StringRes public static final int search_group_tip_condition = 0x0000355a;
        @StringRes public static final int search_history_label = 0x0000355b;
        @StringRes public static final int search_menu_title = 0x0000355c;
        @StringRes public static final int search_more_record = 0x0000355d;
        @StringRes public static final int search_precisely = 0x0000355e;
        @StringRes public static final int search_record_hint = 0x0000355f;
        @StringRes public static final int search_results = 0x00003560;
        @StringRes public static final int search_service_hint = 0x00003561;
        @StringRes public static final int search_service_no_hint = 0x00003562;
        @StringRes public static final int search_title = 0x00003563;
        @StringRes public static final int searching_friend = 0x00003564;
        @StringRes public static final int see = 0x00003565;
        @StringRes public static final int select = 0x00003566;
        @StringRes public static final int select_action = 0x00003567;
        @StringRes public static final int select_done = 0x00003568;
        @StringRes public static final int select_file = 0x00003569;
        @StringRes public static final int select_text_action = 0x0000356a;
        @StringRes public static final int select_text_now = 0x0000356b;
        @StringRes public static final int send = 0x0000356c;
        @StringRes public static final int send_action = 0x0000356d;
        @StringRes public static final int send_again_action = 0x0000356e;
        @StringRes public static final int send_alternate_action = 0x0000356f;
        @StringRes public static final int send_alternate_chooser_title = 0x00003570;
        @StringRes public static final int send_as = 0x00003571;
        @StringRes public static final int send_fail = 0x00003572;
        @StringRes public static final int send_failed_reason = 0x00003573;
        @StringRes public static final int send_failure_subject = 0x00003574;
        @StringRes public static final int send_file_limit_msg = 0x00003575;
        @StringRes public static final int send_image_failed = 0x00003576;
        @StringRes public static final int send_messages_action = 0x00003577;
        @StringRes public static final int send_with_misson_mail = 0x00003578;
        @StringRes public static final int sending_msg = 0x00003579;
        @StringRes public static final int sent_folder_label = 0x0000357a;
        @StringRes public static final int service = 0x0000357b;
        @StringRes public static final int service_add = 0x0000357c;
        @StringRes public static final int service_add_failed = 0x0000357d;
        @StringRes public static final int service_add_success = 0x0000357e;
        @StringRes public static final int service_clear = 0x0000357f;
        @StringRes public static final int service_clear_sure = 0x00003580;
        @StringRes public static final int service_delete_failed = 0x00003581;
        @StringRes public static final int service_delete_success = 0x00003582;
        @StringRes public static final int service_detail = 0x00003583;
        @StringRes public static final int service_entry = 0x00003584;
        /**
         * This is the last and highest id in the class. 0x00003585 - 0x00003415 = 368, so it is
         * the 369th value counting from p_session_video_meeting.
         */
        @StringRes public static final int service_group_footer = 0x00003585;
    }
}
