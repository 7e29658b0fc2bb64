package com.branoro.connect;

import androidx.annotation.LayoutRes;
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

/**
 * Every field below is a static final int with a constant initializer, so each one is a
 * compile-time constant. It can appear in switch case labels and annotation arguments. The
 * compiler also copies its value into every class that reads it, so a caller compiled against an
 * older value keeps that value until it is recompiled.
 */
public final class R2 {

    /**
     * Layout ids run from 9281 to 9475 without a gap, one per name in alphabetical order: 195
     * entries in all. A name inserted in the middle would shift every later value by one. Any code
     * that stored or compared the old numbers would then point at a different layout.
     */
    public static final class layout {
        /**
         * The LayoutRes annotation does not change the value. It only marks the int so lint can
         * check that it reaches a parameter expecting a layout id, and not one expecting a string
         * or menu id.
         */
        @LayoutRes
        public static final int abc_action_bar_title_item = 9281;
        @LayoutRes
        public static final int abc_action_bar_up_container = 9282;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 9283;
        @LayoutRes
        public static final int abc_action_menu_layout = 9284;
        @LayoutRes
        public static final int abc_action_mode_bar = 9285;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 9286;
        @LayoutRes
        public static final int abc_activity_chooser_view = 9287;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 9288;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 9289;
        @LayoutRes
        public static final int abc_alert_dialog_material = 9290;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 9291;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 9292;
        @LayoutRes
        public static final int abc_dialog_title_material = 9293;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 9294;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 9295;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 9296;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 9297;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 9298;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 9299;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 9300;
        @LayoutRes
        public static final int abc_screen_content_include = 9301;
        @LayoutRes
        public static final int abc_screen_simple = 9302;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 9303;
        @LayoutRes
        public static final int abc_screen_toolbar = 9304;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 9305;
        @LayoutRes
        public static final int abc_search_view = 9306;
        @LayoutRes
        public static final int abc_select_dialog_material = 9307;
        @LayoutRes
        public static final int abc_tooltip = 9308;
        @LayoutRes
        public static final int account_list = 9309;
        @LayoutRes
        public static final int account_setup_account_type = 9310;
        @LayoutRes
        public static final int account_setup_basics = 9311;
        @LayoutRes
        public static final int account_setup_check_settings = 9312;
        @LayoutRes
        public static final int account_setup_composition = 9313;
        @LayoutRes
        public static final int account_setup_incoming = 9314;
        @LayoutRes
        public static final int account_setup_names = 9315;
        @LayoutRes
        public static final int account_setup_options = 9316;
        @LayoutRes
        public static final int account_setup_outgoing = 9317;
        @LayoutRes
        public static final int accounts = 9318;
        @LayoutRes
        public static final int accounts_folders_icons = 9319;
        @LayoutRes
        public static final int accounts_item = 9320;
        @LayoutRes
        public static final int accounts_password_prompt = 9321;
        @LayoutRes
        public static final int actionbar_custom = 9322;
        @LayoutRes
        public static final int actionbar_indeterminate_progress_actionview = 9323;
        @LayoutRes
        public static final int activity_account_config = 9324;
        @LayoutRes
        public static final int activity_account_popup_list = 9325;
        @LayoutRes
        public static final int activity_account_safe = 9326;
        @LayoutRes
        public static final int activity_account_validate = 9327;
        @LayoutRes
        public static final int activity_add_mail = 9328;
        @LayoutRes
        public static final int activity_address_book_search = 9329;
        @LayoutRes
        public static final int activity_address_list = 9330;
        @LayoutRes
        public static final int activity_aid = 9331;
        @LayoutRes
        public static final int activity_app_comment = 9332;
        @LayoutRes
        public static final int activity_app_share = 9333;
        @LayoutRes
        public static final int activity_app_store = 9334;
        @LayoutRes
        public static final int activity_attachment_download = 9335;
        @LayoutRes
        public static final int activity_camera = 9336;
        @LayoutRes
        public static final int activity_chat_file = 9337;
        @LayoutRes
        public static final int activity_chat_record = 9338;
        @LayoutRes
        public static final int activity_chat_record_search = 9339;
        @LayoutRes
        public static final int activity_common_search = 9340;
        @LayoutRes
        public static final int activity_contact_book = 9341;
        @LayoutRes
        public static final int activity_contact_book_chooser = 9342;
        @LayoutRes
        public static final int activity_contact_chooser = 9343;
        @LayoutRes
        public static final int activity_contact_demo = 9344;
        @LayoutRes
        public static final int activity_contact_search = 9345;
        @LayoutRes
        public static final int activity_cordova = 9346;
        @LayoutRes
        public static final int activity_crop_image_activity = 9347;
        @LayoutRes
        public static final int activity_depart_chooser = 9348;
        @LayoutRes
        public static final int activity_department_group = 9349;
        @LayoutRes
        public static final int activity_detail = 9350;
        @LayoutRes
        public static final int activity_dev = 9351;
        @LayoutRes
        public static final int activity_dialer = 9352;
        @LayoutRes
        public static final int activity_dialer2 = 9353;
        @LayoutRes
        public static final int activity_feedback = 9354;
        @LayoutRes
        public static final int activity_fragment_container = 9355;
        @LayoutRes
        public static final int activity_gallery = 9356;
        @LayoutRes
        public static final int activity_group = 9357;
        @LayoutRes
        public static final int activity_group_app = 9358;
        @LayoutRes
        public static final int activity_group_app_search = 9359;
        @LayoutRes
        public static final int activity_group_assistant = 9360;
        @LayoutRes
        public static final int activity_group_bulletin = 9361;
        @LayoutRes
        public static final int activity_group_call = 9362;
        @LayoutRes
        public static final int activity_group_info = 9363;
        @LayoutRes
        public static final int activity_group_join = 9364;
        @LayoutRes
        public static final int activity_group_manage = 9365;
        @LayoutRes
        public static final int activity_group_manager = 9366;
        @LayoutRes
        public static final int activity_group_member = 9367;
        @LayoutRes
        public static final int activity_group_name = 9368;
        @LayoutRes
        public static final int activity_group_notice = 9369;
        @LayoutRes
        public static final int activity_group_qrcode = 9370;
        @LayoutRes
        public static final int activity_group_setting = 9371;
        @LayoutRes
        public static final int activity_guide_page = 9372;
        @LayoutRes
        public static final int activity_im_demo = 9373;
        @LayoutRes
        public static final int activity_lm_create = 9374;
        @LayoutRes
        public static final int activity_lm_introduction = 9375;
        @LayoutRes
        public static final int activity_lm_main = 9376;
        @LayoutRes
        public static final int activity_lm_pack = 9377;
        @LayoutRes
        public static final int activity_lm_send_message = 9378;
        @LayoutRes
        public static final int activity_lm_show = 9379;
        @LayoutRes
        public static final int activity_lm_unpack = 9380;
        @LayoutRes
        public static final int activity_location = 9381;
        @LayoutRes
        public static final int activity_login = 9382;
        @LayoutRes
        public static final int activity_login_bak = 9383;
        @LayoutRes
        public static final int activity_login_select = 9384;
        @LayoutRes
        public static final int activity_mail_account_detail = 9385;
        @LayoutRes
        public static final int activity_mail_account_manage = 9386;
        @LayoutRes
        public static final int activity_main = 9387;
        @LayoutRes
        public static final int activity_mas_scan_login = 9388;
        @LayoutRes
        public static final int activity_matisse = 9389;
        @LayoutRes
        public static final int activity_media_preview = 9390;
        @LayoutRes
        public static final int activity_message_list = 9391;
        @LayoutRes
        public static final int activity_message_search = 9392;
        @LayoutRes
        public static final int activity_message_state = 9393;
        @LayoutRes
        public static final int activity_message_state_v5 = 9394;
        @LayoutRes
        public static final int activity_message_view = 9395;
        @LayoutRes
        public static final int activity_mock = 9396;
        @LayoutRes
        public static final int activity_module_detail = 9397;
        @LayoutRes
        public static final int activity_module_web = 9398;
        @LayoutRes
        public static final int activity_muc_demo = 9399;
        @LayoutRes
        public static final int activity_my_info = 9400;
        @LayoutRes
        public static final int activity_my_pc = 9401;
        @LayoutRes
        public static final int activity_my_qr_code = 9402;
        @LayoutRes
        public static final int activity_my_state = 9403;
        @LayoutRes
        public static final int activity_news_main = 9404;
        @LayoutRes
        public static final int activity_organization_dept_chooser = 9405;
        @LayoutRes
        public static final int activity_organization_group_chooser = 9406;
        @LayoutRes
        public static final int activity_pattern_lock = 9407;
        @LayoutRes
        public static final int activity_pdf_display = 9408;
        @LayoutRes
        public static final int activity_performance = 9409;
        @LayoutRes
        public static final int activity_photo_view = 9410;
        @LayoutRes
        public static final int activity_private_group = 9411;
        @LayoutRes
        public static final int activity_result = 9412;
        @LayoutRes
        public static final int activity_search = 9413;
        @LayoutRes
        public static final int activity_service_chat = 9414;
        @LayoutRes
        public static final int activity_service_detail = 9415;
        @LayoutRes
        public static final int activity_service_group = 9416;
        @LayoutRes
        public static final int activity_service_history = 9417;
        @LayoutRes
        public static final int activity_service_list = 9418;
        @LayoutRes
        public static final int activity_service_search = 9419;
        @LayoutRes
        public static final int activity_setting = 9420;
        @LayoutRes
        public static final int activity_setting_about = 9421;
        @LayoutRes
        public static final int activity_setting_lock = 9422;
        @LayoutRes
        public static final int activity_setting_message = 9423;
        @LayoutRes
        public static final int activity_share = 9424;
        @LayoutRes
        public static final int activity_signature = 9425;
        @LayoutRes
        public static final int activity_splash = 9426;
        @LayoutRes
        public static final int activity_txt_display = 9427;
        @LayoutRes
        public static final int activity_uikit_demo = 9428;
        @LayoutRes
        public static final int activity_vcard = 9429;
        @LayoutRes
        public static final int activity_verify_code = 9430;
        @LayoutRes
        public static final int activity_web = 9431;
        @LayoutRes
        public static final int activity_weex_demo = 9432;
        @LayoutRes
        public static final int activity_write_sn_code = 9433;
        @LayoutRes
        public static final int activity_wxpage = 9434;
        @LayoutRes
        public static final int activity_wxpage_demo = 9435;

        /**
         * The run continues from 9435 above, so the blank line marks no break in numbering. This
         * entry keeps its spelling as it stands, and callers refer to it by exactly this name.
         */
        @LayoutRes
        public static final int activtity_debug = 9436;
        @LayoutRes
        public static final int album_list_item = 9437;
        @LayoutRes
        public static final int app_activity_bytes = 9438;
        @LayoutRes
        public static final int app_p_home_tab_fragment = 9439;
        @LayoutRes
        public static final int app_v5_store_activity = 9440;
        @LayoutRes
        public static final int banner = 9441;
        @LayoutRes
        public static final int brcode_layout_bottom_bar = 9442;
        /**
         * The name camera also appears in menu with the value 10114. The two do not clash, because
         * each nested class is its own namespace and the numbers differ. Callers must qualify the
         * name, as layout.camera or menu.camera, to pick the right one.
         */
        @LayoutRes
        public static final int camera = 9443;
        @LayoutRes
        public static final int camera_activity = 9444;
        @LayoutRes
        public static final int care_dialog = 9445;
        @LayoutRes
        public static final int chat_add_grid_item = 9446;
        @LayoutRes
        public static final int choose_account_item = 9447;
        @LayoutRes
        public static final int choose_identity_item = 9448;
        @LayoutRes
        public static final int client_certificate_spinner = 9449;
        @LayoutRes
        public static final int color_picker_dialog = 9450;
        @LayoutRes
        public static final int crypto_mode_selector = 9451;
        @LayoutRes
        public static final int crypto_mode_with_sign_only_selector = 9452;
        @LayoutRes
        public static final int crypto_settings_dialog = 9453;
        @LayoutRes
        public static final int debug_test_data_erase = 9454;
        @LayoutRes
        public static final int design_bottom_navigation_item = 9455;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 9456;
        @LayoutRes
        public static final int design_layout_snackbar = 9457;
        @LayoutRes
        public static final int design_layout_snackbar_include = 9458;
        @LayoutRes
        public static final int design_layout_tab_icon = 9459;
        @LayoutRes
        public static final int design_layout_tab_text = 9460;
        @LayoutRes
        public static final int design_menu_item_action_area = 9461;
        @LayoutRes
        public static final int design_navigation_item = 9462;
        @LayoutRes
        public static final int design_navigation_item_header = 9463;
        @LayoutRes
        public static final int design_navigation_item_separator = 9464;
        @LayoutRes
        public static final int design_navigation_item_subheader = 9465;
        @LayoutRes
        public static final int design_navigation_menu = 9466;
        @LayoutRes
        public static final int design_navigation_menu_item = 9467;
        @LayoutRes
        public static final int design_text_input_password_icon = 9468;
        @LayoutRes
        public static final int dev_test_data_erase = 9469;
        @LayoutRes
        public static final int dialog_apg_deprecated = 9470;
        @LayoutRes
        public static final int dialog_share_content = 9471;
        @LayoutRes
        public static final int edit_identity = 9472;
        @LayoutRes
        public static final int email_address_list = 9473;
        @LayoutRes
        public static final int email_address_list_item = 9474;
        /**
         * This is the last layout value. 9475 minus 9281 plus 1 gives the 195 layout entries.
         */
        @LayoutRes
        public static final int emojicon_grid = 9475;

    }

    /**
     * String ids run from 14398 to 14452, which is 55 entries, one per name in alphabetical order.
     * No other range in this class comes near them, so a string id never equals a layout, menu or
     * plurals id here.
     */
    public static final class string {
        /**
         * StringRes marks this int for lint in the same way LayoutRes does above. The value itself
         * is an ordinary int and carries no type at run time.
         */
        @StringRes
        public static final int warning_create_discussion_failure = 14398;
        @StringRes
        public static final int warning_create_group_failure = 14399;
        @StringRes
        public static final int warning_delete_chat_history = 14400;
        @StringRes
        public static final int warning_destroy_group = 14401;
        @StringRes
        public static final int warning_invite_discussion_failure = 14402;
        @StringRes
        public static final int warning_jid_illegal = 14403;
        @StringRes
        public static final int warning_jid_null = 14404;
        @StringRes
        public static final int warning_move_to_blacklist = 14405;
        @StringRes
        public static final int warning_quit_discuss = 14406;
        @StringRes
        public static final int warning_quit_group = 14407;
        @StringRes
        public static final int warning_remove_friend = 14408;
        @StringRes
        public static final int warning_set_avatar_failure = 14409;
        @StringRes
        public static final int warning_start_album_failure = 14410;
        @StringRes
        public static final int warning_start_camera_failure = 14411;
        @StringRes
        public static final int warning_user_not_exists = 14412;
        @StringRes
        public static final int webview_contextmenu_email_clipboard_label = 14413;
        @StringRes
        public static final int webview_contextmenu_email_copy_action = 14414;
        @StringRes
        public static final int webview_contextmenu_email_save_action = 14415;
        @StringRes
        public static final int webview_contextmenu_email_send_action = 14416;
        @StringRes
        public static final int webview_contextmenu_image_clipboard_label = 14417;
        @StringRes
        public static final int webview_contextmenu_image_copy_action = 14418;
        @StringRes
        public static final int webview_contextmenu_image_download_action = 14419;
        @StringRes
        public static final int webview_contextmenu_image_save_action = 14420;
        @StringRes
        public static final int webview_contextmenu_image_title = 14421;
        @StringRes
        public static final int webview_contextmenu_image_view_action = 14422;
        @StringRes
        public static final int webview_contextmenu_link_clipboard_label = 14423;
        @StringRes
        public static final int webview_contextmenu_link_copy_action = 14424;
        @StringRes
        public static final int webview_contextmenu_link_share_action = 14425;
        @StringRes
        public static final int webview_contextmenu_link_view_action = 14426;
        @StringRes
        public static final int webview_contextmenu_phone_call_action = 14427;
        @StringRes
        public static final int webview_contextmenu_phone_clipboard_label = 14428;
        @StringRes
        public static final int webview_contextmenu_phone_copy_action = 14429;
        @StringRes
        public static final int webview_contextmenu_phone_save_action = 14430;
        @StringRes
        public static final int webview_empty_message = 14431;
        @StringRes
        public static final int wechat_friend = 14432;
        @StringRes
        public static final int weixin_appid = 14433;
        @StringRes
        public static final int weixin_appsecret = 14434;
        @StringRes
        public static final int welcome_message_title = 14435;
        @StringRes
        public static final int wifiap_activity_title = 14436;
        @StringRes
        public static final int windows = 14437;
        @StringRes
        public static final int woman = 14438;
        @StringRes
        public static final int write_comment = 14439;
        @StringRes
        public static final int write_group_name = 14440;
        @StringRes
        public static final int write_group_name_limit = 14441;
        @StringRes
        public static final int wrong_vert_code = 14442;
        @StringRes
        public static final int xiaomi_appId = 14443;
        @StringRes
        public static final int xiaomi_appKey = 14444;
        @StringRes
        public static final int year_only_format = 14445;
        @StringRes
        public static final int yesterday = 14446;
        @StringRes
        public static final int you = 14447;
        @StringRes
        public static final int you_got_unread_message = 14448;
        @StringRes
        public static final int you_has_map_new_msg = 14449;
        @StringRes
        public static final int you_msg_recall = 14450;
        @StringRes
        public static final int yourself = 14451;
        /**
         * This is the last string value. A new string name sorted after it would take 14453.
         */
        @StringRes
        public static final int zoom_url = 14452;
    }

    /**
     * Plurals ids run from 10192 to 10198, which is 7 entries, directly after the last menu id.
     * They are annotated PluralsRes rather than StringRes so lint can tell a quantity string from
     * a plain one, even though both are resolved as text.
     */
    public static final class plurals {
        /**
         * This is the first plurals value, exactly one above the last menu value of 10191.
         */
        @PluralsRes
        public static final int copy_address_to_clipboard = 10192;
        @PluralsRes
        public static final int dialog_confirm_delete_messages = 10193;
        @PluralsRes
        public static final int dialog_confirm_spam_message = 10194;
        @PluralsRes
        public static final int notification_new_messages_title = 10195;
        @PluralsRes
        public static final int settings_import_accounts = 10196;
        @PluralsRes
        public static final int settings_import_server_passwords = 10197;
        @PluralsRes
        public static final int settings_import_setting_passwords = 10198;
    }

    /**
     * Menu ids run from 10109 to 10191, which is 83 entries in alphabetical order. The next value,
     * 10192, is the first plurals id, so the two ranges sit back to back. Adding a menu entry
     * without moving plurals would give two constants the same number.
     */
    public static final class menu {
        @MenuRes
        public static final int accounts_context = 10109;
        @MenuRes
        public static final int accounts_option = 10110;
        @MenuRes
        public static final int accounts_setting = 10111;
        @MenuRes
        public static final int appstore = 10112;
        @MenuRes
        public static final int brcode_result = 10113;
        /**
         * This shares its name with layout.camera (9443) but is a separate constant. Passing one
         * where the other is expected is the mix-up that the MenuRes and LayoutRes annotations let
         * lint report.
         */
        @MenuRes
        public static final int camera = 10114;
        @MenuRes
        public static final int chat = 10115;
        @MenuRes
        public static final int chat_context_menu = 10116;
        @MenuRes
        public static final int chat_gallary = 10117;
        @MenuRes
        public static final int chat_more_cancel = 10118;
        @MenuRes
        public static final int chat_record_all = 10119;
        @MenuRes
        public static final int chat_record_edit = 10120;
        @MenuRes
        public static final int chat_record_manage = 10121;
        @MenuRes
        public static final int crop_image = 10122;
        @MenuRes
        public static final int delivery = 10123;
        @MenuRes
        public static final int disabled_accounts_context = 10124;
        @MenuRes
        public static final int file_detail = 10125;
        @MenuRes
        public static final int file_picker_more = 10126;
        @MenuRes
        public static final int folder_context = 10127;
        @MenuRes
        public static final int folder_list_option = 10128;
        @MenuRes
        public static final int folder_select_option = 10129;
        @MenuRes
        public static final int group_and_discussion = 10130;
        @MenuRes
        public static final int group_bulletin = 10131;
        @MenuRes
        public static final int group_manager = 10132;
        @MenuRes
        public static final int group_member = 10133;
        @MenuRes
        public static final int group_member_manage = 10134;
        @MenuRes
        public static final int group_member_manage_del = 10135;
        @MenuRes
        public static final int group_member_set_manager = 10136;
        @MenuRes
        public static final int group_setting_name = 10137;
        @MenuRes
        public static final int group_setting_share = 10138;
        @MenuRes
        public static final int image_menu_gallery = 10139;
        @MenuRes
        public static final int mail_compose = 10140;
        @MenuRes
        public static final int mail_message_view = 10141;
        @MenuRes
        public static final int manage_identities_context = 10142;
        @MenuRes
        public static final int manage_identities_option = 10143;
        @MenuRes
        public static final int menu_document = 10144;
        @MenuRes
        public static final int message_compose_option = 10145;
        @MenuRes
        public static final int message_folder = 10146;
        @MenuRes
        public static final int message_list_context = 10147;
        @MenuRes
        public static final int message_list_item_context = 10148;
        @MenuRes
        public static final int message_list_option = 10149;
        @MenuRes
        public static final int message_search_advise_tab = 10150;
        @MenuRes
        public static final int message_search_tab = 10151;
        @MenuRes
        public static final int multiple_select = 10152;
        @MenuRes
        public static final int my_fav = 10153;
        @MenuRes
        public static final int my_fav_detail = 10154;
        @MenuRes
        public static final int my_state = 10155;
        @MenuRes
        public static final int navigation = 10156;
        @MenuRes
        public static final int new_message_list_option = 10157;
        @MenuRes
        public static final int news_search = 10158;
        @MenuRes
        public static final int news_share = 10159;
        @MenuRes
        public static final int organization = 10160;
        @MenuRes
        public static final int organization_dept_chooser = 10161;
        @MenuRes
        public static final int p_app_center_menu = 10162;
        @MenuRes
        public static final int p_contacts_menu_multiple_select = 10163;
        @MenuRes
        public static final int p_contacts_menu_vcard = 10164;
        @MenuRes
        public static final int p_dev_contacts_demo = 10165;
        @MenuRes
        public static final int p_dev_weex_index = 10166;
        @MenuRes
        public static final int p_dev_weex_refresh = 10167;
        @MenuRes
        public static final int p_favorites_detail_more = 10168;
        @MenuRes
        public static final int p_favorites_options = 10169;
        @MenuRes
        public static final int p_main_home_tabs = 10170;
        @MenuRes
        public static final int p_search_menu_app = 10171;
        @MenuRes
        public static final int p_search_menu_contacts = 10172;
        @MenuRes
        public static final int p_search_menu_contacts_and_dept = 10173;
        @MenuRes
        public static final int p_search_menu_contacts_and_group = 10174;
        @MenuRes
        public static final int p_search_menu_dept = 10175;
        @MenuRes
        public static final int p_search_menu_group = 10176;
        @MenuRes
        public static final int p_search_menu_remote_group = 10177;
        @MenuRes
        public static final int p_search_menu_suscriptions = 10178;
        @MenuRes
        public static final int p_search_menu_tab = 10179;
        @MenuRes
        public static final int p_session_goup_app_menu = 10180;
        @MenuRes
        public static final int p_session_menu_chat_popup = 10181;
        @MenuRes
        public static final int p_session_short_cut_menu = 10182;
        @MenuRes
        public static final int qrcode = 10183;
        @MenuRes
        public static final int refresh = 10184;
        @MenuRes
        public static final int send = 10185;
        @MenuRes
        public static final int service_add = 10186;
        @MenuRes
        public static final int service_chat = 10187;
        @MenuRes
        public static final int service_detail = 10188;
        @MenuRes
        public static final int setting = 10189;
        @MenuRes
        public static final int ucrop_menu_activity = 10190;
        /**
         * This is the highest menu value. It must stay below 10192, where plurals starts, or two
         * constants would share a number.
         */
        @MenuRes
        public static final int vcard = 10191;
    }
}
