package com.branoro.connect;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;

/**
 * Holds compile-time int constants that name resources. Every field is static final with a literal
 * value, so javac copies the number into each class that reads it. A class built against an older
 * copy of this file keeps the old number until it is recompiled too.
 */
public final class R2 {

    /**
     * The ids of integer resources. The numbers run 9223 through 9280 with no gaps: 9280 - 9223 +
     * 1 = 58 entries, one per field.
     */
    public static final class integer {
        /**
         * IntegerRes lets lint flag a value from this group passed where a different resource type
         * or a plain count is expected. Keep it on every field here.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 9223;
        @IntegerRes
        public static final int abc_config_activityShortDur = 9224;
        @IntegerRes
        public static final int animation_default_duration = 9225;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 9226;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 9227;
        @IntegerRes
        public static final int cancel_button_image_alpha = 9228;
        @IntegerRes
        public static final int config_tooltipAnimTime = 9229;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 9230;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 9231;
        /**
         * The f_ fields, like every field here, are resource ids, not settings. f_zoom is 9262
         * whatever the configured value is. Reading the setting takes a lookup through
         * Resources.getInteger. Testing the field itself against zero or one always sees a nonzero
         * id.
         */
        @IntegerRes
        public static final int f_android_push = 9232;
        @IntegerRes
        public static final int f_app_brand = 9233;
        @IntegerRes
        public static final int f_app_file_index = 9234;
        @IntegerRes
        public static final int f_app_vcard = 9235;
        @IntegerRes
        public static final int f_caller_info = 9236;
        @IntegerRes
        public static final int f_coco = 9237;
        @IntegerRes
        public static final int f_default_hide_app_banner = 9238;
        @IntegerRes
        public static final int f_disable_coco_group = 9239;
        @IntegerRes
        public static final int f_disable_forward_voice = 9240;
        @IntegerRes
        public static final int f_enable_audio_progress = 9241;
        @IntegerRes
        public static final int f_force_file4 = 9242;
        @IntegerRes
        public static final int f_group_app = 9243;
        @IntegerRes
        public static final int f_group_chat_forbidden_words = 9244;
        @IntegerRes
        public static final int f_group_mail = 9245;
        @IntegerRes
        public static final int f_groupchat_mail_replay = 9246;
        @IntegerRes
        public static final int f_idm_token = 9247;
        @IntegerRes
        public static final int f_manager_recall = 9248;
        @IntegerRes
        public static final int f_meeting = 9249;
        @IntegerRes
        public static final int f_message_todo = 9250;
        @IntegerRes
        public static final int f_search_file_by_category = 9251;
        @IntegerRes
        public static final int f_shortcut = 9252;
        @IntegerRes
        public static final int f_show_merge_language_name = 9253;
        @IntegerRes
        public static final int f_show_non_trace = 9254;
        @IntegerRes
        public static final int f_speech_to_text = 9255;
        @IntegerRes
        public static final int f_sys_share = 9256;
        @IntegerRes
        public static final int f_translate = 9257;
        @IntegerRes
        public static final int f_use_BMNIMVideoConference = 9258;
        @IntegerRes
        public static final int f_use_WK_Crodova = 9259;
        @IntegerRes
        public static final int f_use_mailCore = 9260;
        @IntegerRes
        public static final int f_use_olive = 9261;
        @IntegerRes
        public static final int f_zoom = 9262;
        /**
         * file_port_v4 is the id 9263, not a port number. Pass the resolved integer, never this
         * field, to a socket or URL.
         */
        @IntegerRes
        public static final int file_port_v4 = 9263;
        @IntegerRes
        public static final int file_port_v5 = 9264;
        @IntegerRes
        public static final int group_name_length = 9265;
        @IntegerRes
        public static final int hide_password_duration = 9266;
        @IntegerRes
        public static final int home_current_tag = 9267;
        /**
         * im_port is the id 9268. The same applies: resolve it first, or the connection goes to
         * port 9268 instead of the configured one.
         */
        @IntegerRes
        public static final int im_port = 9268;
        @IntegerRes
        public static final int image_max_pixel = 9269;
        @IntegerRes
        public static final int image_max_size = 9270;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 9271;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 9272;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 9273;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 9274;
        /**
         * org_version names the resource, so comparing versions with this field compares 9275 with
         * something, not the configured version.
         */
        @IntegerRes
        public static final int org_version = 9275;
        @IntegerRes
        public static final int show_password_duration = 9276;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 9277;
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 9278;
        @IntegerRes
        public static final int water_mark_text_alpha = 9279;
        /**
         * This is the last integer id, 9280. A new entry after it takes 9281 if the run is to stay
         * contiguous. Inserting one mid-list and renumbering moves every later id, and callers not
         * yet rebuilt still hold the old values.
         */
        @IntegerRes
        public static final int water_mark_text_size = 9280;
    }

    /**
     * The ids of views, from 6756 through 7087. That is 7087 - 6756 + 1 = 332 consecutive values,
     * one per field. The range does not overlap 9223 to 9280, so within this file a number maps
     * back to exactly one field.
     */
    public static final class ViewIds {
        /**
         * IdRes lets lint reject one of these where a layout, string or integer id belongs. It
         * also catches one of them passed to a method expecting an IntegerRes value.
         */
        @IdRes
        public static final int ALT = 6756;
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 6757;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 6758;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 6759;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 6760;
        /**
         * Fields are in ASCII order of their names, so every all-caps or capitalised name comes
         * before any lowercase one. CTRL is 6761 and sits between
         * BaseQuickAdapter_viewholder_support and DragGridView_Childen_Position, not among the c
         * names.
         */
        @IdRes
        public static final int CTRL = 6761;
        @IdRes
        public static final int DragGridView_Childen_Position = 6762;
        @IdRes
        public static final int Emoji_GridView = 6763;
        @IdRes
        public static final int FUNCTION = 6764;
        @IdRes
        public static final int FixedBehind = 6765;
        @IdRes
        public static final int FixedFront = 6766;
        @IdRes
        public static final int META = 6767;
        @IdRes
        public static final int MatchLayout = 6768;
        @IdRes
        public static final int SHIFT = 6769;
        @IdRes
        public static final int SYM = 6770;
        @IdRes
        public static final int Scale = 6771;
        @IdRes
        public static final int Translate = 6772;
        /**
         * Lowercase names start here at 6773, right after Translate at 6772. The case-sensitive
         * ordering continues through the rest of the class.
         */
        @IdRes
        public static final int a_back_img_out = 6773;
        @IdRes
        public static final int about = 6774;
        @IdRes
        public static final int access_layout = 6775;
        @IdRes
        public static final int account = 6776;
        @IdRes
        public static final int account_always_bcc = 6777;
        @IdRes
        public static final int account_auth_type = 6778;
        @IdRes
        public static final int account_auth_type_label = 6779;
        @IdRes
        public static final int account_check_frequency = 6780;
        @IdRes
        public static final int account_client_certificate = 6781;
        @IdRes
        public static final int account_client_certificate_label = 6782;
        @IdRes
        public static final int account_client_certificate_spinner = 6783;
        @IdRes
        public static final int account_description = 6784;
        @IdRes
        public static final int account_display_count = 6785;
        @IdRes
        public static final int account_email = 6786;
        @IdRes
        public static final int account_enable_push = 6787;
        @IdRes
        public static final int account_list = 6788;
        @IdRes
        public static final int account_ll = 6789;
        @IdRes
        public static final int account_name = 6790;
        @IdRes
        public static final int account_notify = 6791;
        @IdRes
        public static final int account_notify_sync = 6792;
        @IdRes
        public static final int account_password = 6793;
        @IdRes
        public static final int account_password_label = 6794;
        @IdRes
        public static final int account_port = 6795;
        @IdRes
        public static final int account_require_login = 6796;
        @IdRes
        public static final int account_require_login_settings = 6797;
        @IdRes
        public static final int account_security_type = 6798;
        @IdRes
        public static final int account_server = 6799;
        @IdRes
        public static final int account_server_label = 6800;
        @IdRes
        public static final int account_settings = 6801;
        @IdRes
        public static final int account_signature = 6802;
        @IdRes
        public static final int account_signature_layout = 6803;
        @IdRes
        public static final int account_signature_location = 6804;
        @IdRes
        public static final int account_signature_location_after_quoted_text = 6805;
        @IdRes
        public static final int account_signature_location_before_quoted_text = 6806;
        @IdRes
        public static final int account_signature_use = 6807;
        @IdRes
        public static final int account_username = 6808;
        @IdRes
        public static final int accounts_item_layout = 6809;
        /**
         * Because these are constant expressions, they may serve as switch case labels and
         * annotation arguments. That only holds while each stays static final with a literal. Two
         * fields sharing a number would clash as labels in one switch.
         */
        @IdRes
        public static final int action = 6810;
        /**
         * action0 is 6811 and follows action at 6810, since a name sorts before any longer name it
         * prefixes. Adding action_ entries never shifts action or action0.
         */
        @IdRes
        public static final int action0 = 6811;
        @IdRes
        public static final int action_add = 6812;
        @IdRes
        public static final int action_bar = 6813;
        @IdRes
        public static final int action_bar_activity_content = 6814;
        @IdRes
        public static final int action_bar_container = 6815;
        @IdRes
        public static final int action_bar_root = 6816;
        @IdRes
        public static final int action_bar_spinner = 6817;
        @IdRes
        public static final int action_bar_subtitle = 6818;
        @IdRes
        public static final int action_bar_title = 6819;
        @IdRes
        public static final int action_cancel = 6820;
        @IdRes
        public static final int action_clear = 6821;
        @IdRes
        public static final int action_close = 6822;
        @IdRes
        public static final int action_coco = 6823;
        @IdRes
        public static final int action_confirm = 6824;
        @IdRes
        public static final int action_container = 6825;
        @IdRes
        public static final int action_context_bar = 6826;
        @IdRes
        public static final int action_copy = 6827;
        @IdRes
        public static final int action_delete = 6828;
        @IdRes
        public static final int action_delivery = 6829;
        @IdRes
        public static final int action_divider = 6830;
        @IdRes
        public static final int action_done = 6831;
        @IdRes
        public static final int action_duration = 6832;
        @IdRes
        public static final int action_edit = 6833;
        @IdRes
        public static final int action_favourite = 6834;
        @IdRes
        public static final int action_finish = 6835;
        @IdRes
        public static final int action_flag = 6836;
        @IdRes
        public static final int action_follow = 6837;
        @IdRes
        public static final int action_forward = 6838;
        @IdRes
        public static final int action_group_setting_save = 6839;
        @IdRes
        public static final int action_group_setting_share = 6840;
        @IdRes
        public static final int action_hide = 6841;
        @IdRes
        public static final int action_image = 6842;
        @IdRes
        public static final int action_layout = 6843;
        @IdRes
        public static final int action_manage = 6844;
        @IdRes
        public static final int action_manage_del = 6845;
        @IdRes
        public static final int action_manage_save = 6846;
        @IdRes
        public static final int action_menu_divider = 6847;
        @IdRes
        public static final int action_menu_presenter = 6848;
        @IdRes
        public static final int action_mode_bar = 6849;
        @IdRes
        public static final int action_mode_bar_stub = 6850;
        @IdRes
        public static final int action_mode_close_button = 6851;
        @IdRes
        public static final int action_mode_layout = 6852;
        @IdRes
        public static final int action_more = 6853;
        @IdRes
        public static final int action_multiple_select = 6854;
        @IdRes
        public static final int action_name = 6855;
        @IdRes
        public static final int action_navigation = 6856;
        @IdRes
        public static final int action_ok = 6857;
        @IdRes
        public static final int action_overflow = 6858;
        @IdRes
        public static final int action_publish = 6859;
        @IdRes
        public static final int action_read = 6860;
        @IdRes
        public static final int action_refresh = 6861;
        @IdRes
        public static final int action_remark = 6862;
        @IdRes
        public static final int action_reply = 6863;
        @IdRes
        public static final int action_reply_all = 6864;
        @IdRes
        public static final int action_save = 6865;
        @IdRes
        public static final int action_scale = 6866;
        @IdRes
        public static final int action_scan = 6867;
        @IdRes
        public static final int action_search = 6868;
        @IdRes
        public static final int action_select = 6869;
        @IdRes
        public static final int action_select_all = 6870;
        @IdRes
        public static final int action_send = 6871;
        @IdRes
        public static final int action_setting = 6872;
        @IdRes
        public static final int action_share = 6873;
        @IdRes
        public static final int action_synchronous = 6874;
        @IdRes
        public static final int action_take = 6875;
        @IdRes
        public static final int action_text = 6876;
        @IdRes
        public static final int action_transfer = 6877;
        @IdRes
        public static final int action_undo = 6878;
        @IdRes
        public static final int actionbar_back = 6879;
        @IdRes
        public static final int actionbar_back_iv = 6880;
        @IdRes
        public static final int actionbar_close = 6881;
        @IdRes
        public static final int actionbar_layout = 6882;
        @IdRes
        public static final int actionbar_left_text = 6883;
        @IdRes
        public static final int actionbar_message_list = 6884;
        @IdRes
        public static final int actionbar_message_view = 6885;
        @IdRes
        public static final int actionbar_progress = 6886;
        @IdRes
        public static final int actionbar_title = 6887;
        @IdRes
        public static final int actionbar_title2 = 6888;
        @IdRes
        public static final int actionbar_title_first = 6889;
        @IdRes
        public static final int actionbar_title_right = 6890;
        @IdRes
        public static final int actionbar_title_sub = 6891;
        @IdRes
        public static final int actionbar_tools = 6892;
        @IdRes
        public static final int actionbar_unread_count = 6893;
        @IdRes
        public static final int actions = 6894;
        @IdRes
        public static final int activate = 6895;
        @IdRes
        public static final int active_icons = 6896;
        @IdRes
        public static final int activity_chooser_view_content = 6897;
        @IdRes
        public static final int activity_draw = 6898;
        @IdRes
        public static final int ad_iv = 6899;
        @IdRes
        public static final int ad_layout = 6900;
        @IdRes
        public static final int add = 6901;
        @IdRes
        public static final int add_attachment = 6902;
        @IdRes
        public static final int add_btn = 6903;
        @IdRes
        public static final int add_contact = 6904;
        @IdRes
        public static final int add_from_contacts = 6905;
        @IdRes
        public static final int add_iv = 6906;
        @IdRes
        public static final int add_new_account = 6907;
        @IdRes
        public static final int add_new_contact = 6908;
        @IdRes
        public static final int add_or_del = 6909;
        @IdRes
        public static final int add_to_exist_contact = 6910;
        @IdRes
        public static final int added_header_layout = 6911;
        @IdRes
        public static final int added_list = 6912;
        @IdRes
        public static final int additional_headers_view = 6913;
        @IdRes
        public static final int address = 6914;
        @IdRes
        public static final int address_book_image = 6915;
        @IdRes
        public static final int address_book_layout = 6916;
        @IdRes
        public static final int address_title = 6917;
        @IdRes
        public static final int adjacent = 6918;
        @IdRes
        public static final int album_cover = 6919;
        @IdRes
        public static final int album_media_count = 6920;
        @IdRes
        public static final int album_name = 6921;
        @IdRes
        public static final int alertTitle = 6922;
        @IdRes
        public static final int alignBounds = 6923;
        @IdRes
        public static final int alignMargins = 6924;
        @IdRes
        public static final int all = 6925;
        @IdRes
        public static final int allSelectButton = 6926;
        @IdRes
        public static final int all_app = 6927;
        @IdRes
        public static final int all_header_layout = 6928;
        @IdRes
        public static final int all_list = 6929;
        @IdRes
        public static final int allsize_textview = 6930;
        @IdRes
        public static final int alternate_address = 6931;
        @IdRes
        public static final int alternate_address_label = 6932;
        @IdRes
        public static final int alternate_contact_photo = 6933;
        @IdRes
        public static final int alternate_container_header = 6934;
        @IdRes
        public static final int alternate_container_item = 6935;
        @IdRes
        public static final int alternate_crypto_status = 6936;
        @IdRes
        public static final int alternate_crypto_status_icon = 6937;
        @IdRes
        public static final int alternate_header_label = 6938;
        @IdRes
        public static final int alternate_header_name = 6939;
        @IdRes
        public static final int alternate_remove = 6940;
        @IdRes
        public static final int always = 6941;
        @IdRes
        public static final int anonymous = 6942;
        @IdRes
        public static final int answered = 6943;
        @IdRes
        public static final int apg_learn_more = 6944;
        @IdRes
        public static final int apg_support_removed = 6945;
        @IdRes
        public static final int appCompatImageView = 6946;
        @IdRes
        public static final int app_bar_layout = 6947;
        @IdRes
        public static final int app_comment_count = 6948;
        @IdRes
        public static final int app_comment_layout = 6949;
        @IdRes
        public static final int app_desc = 6950;
        @IdRes
        public static final int app_icon = 6951;
        @IdRes
        public static final int app_icon_img = 6952;
        @IdRes
        public static final int app_info = 6953;
        @IdRes
        public static final int app_layout = 6954;
        @IdRes
        public static final int app_name = 6955;
        @IdRes
        public static final int app_score = 6956;
        @IdRes
        public static final int app_score_bar = 6957;
        @IdRes
        public static final int app_score_label = 6958;
        @IdRes
        public static final int app_score_layout = 6959;
        @IdRes
        public static final int app_settings = 6960;
        @IdRes
        public static final int app_size = 6961;
        @IdRes
        public static final int app_title = 6962;
        @IdRes
        public static final int app_title_tv = 6963;
        @IdRes
        public static final int app_version = 6964;
        @IdRes
        public static final int appbar = 6965;
        @IdRes
        public static final int appbar_layout = 6966;
        @IdRes
        public static final int appsize_textview = 6967;
        @IdRes
        public static final int archive = 6968;
        @IdRes
        public static final int arrow = 6969;
        @IdRes
        public static final int async = 6970;
        @IdRes
        public static final int at_me_btn = 6971;
        @IdRes
        public static final int attachment = 6972;
        @IdRes
        public static final int attachment_delete = 6973;
        @IdRes
        public static final int attachment_group = 6974;
        @IdRes
        public static final int attachment_icon = 6975;
        @IdRes
        public static final int attachment_info = 6976;
        @IdRes
        public static final int attachment_name = 6977;
        @IdRes
        public static final int attachment_num = 6978;
        @IdRes
        public static final int attachment_recycler_view = 6979;
        @IdRes
        public static final int attachment_size = 6980;
        @IdRes
        public static final int attachment_stub = 6981;
        @IdRes
        public static final int attachments = 6982;
        @IdRes
        public static final int attachments_container = 6983;
        @IdRes
        public static final int audio_length = 6984;
        @IdRes
        public static final int audio_progress = 6985;
        @IdRes
        public static final int audio_state_icon = 6986;
        @IdRes
        public static final int audio_state_view = 6987;
        @IdRes
        public static final int audio_view = 6988;
        @IdRes
        public static final int auth_tv = 6989;
        @IdRes
        public static final int authkey = 6990;
        @IdRes
        public static final int auto = 6991;
        @IdRes
        public static final int auto_focus = 6992;
        @IdRes
        public static final int avatar = 6993;
        @IdRes
        public static final int back = 6994;
        @IdRes
        public static final int backBtn = 6995;
        @IdRes
        public static final int back_button = 6996;
        @IdRes
        public static final int back_img_in = 6997;
        @IdRes
        public static final int back_tv = 6998;
        /**
         * The values here climb past 6999 to 7000 on the next field with no skip. The ordering is
         * by name alone and does not hold back round numbers.
         */
        @IdRes
        public static final int background_layout = 6999;
        @IdRes
        public static final int badge = 7000;
        @IdRes
        public static final int banner = 7001;
        @IdRes
        public static final int bannerContainer = 7002;
        @IdRes
        public static final int bannerDefaultImage = 7003;
        @IdRes
        public static final int bannerTitle = 7004;
        @IdRes
        public static final int bannerViewPager = 7005;
        @IdRes
        public static final int banner_item_v = 7006;
        @IdRes
        public static final int banner_layout = 7007;
        @IdRes
        public static final int barrier = 7008;
        @IdRes
        public static final int baseViewContent = 7009;
        @IdRes
        public static final int base_view = 7010;
        @IdRes
        public static final int baseline = 7011;
        @IdRes
        public static final int bcc = 7012;
        @IdRes
        public static final int beginning = 7013;
        @IdRes
        public static final int bg = 7014;
        @IdRes
        public static final int big_pic = 7015;
        @IdRes
        public static final int blocking = 7016;
        @IdRes
        public static final int body = 7017;
        @IdRes
        public static final int both = 7018;
        @IdRes
        public static final int bottom = 7019;
        @IdRes
        public static final int bottom_action_bar = 7020;
        @IdRes
        public static final int bottom_area = 7021;
        @IdRes
        public static final int bottom_bar = 7022;
        @IdRes
        public static final int bottom_edit_bar = 7023;
        @IdRes
        public static final int bottom_layout = 7024;
        @IdRes
        public static final int bottom_line = 7025;
        @IdRes
        public static final int bottom_navigation = 7026;
        @IdRes
        public static final int bottom_navigation_view = 7027;
        @IdRes
        public static final int bottom_toolbar = 7028;
        @IdRes
        public static final int bottom_view = 7029;
        @IdRes
        public static final int bottom_wrapper = 7030;
        @IdRes
        public static final int brightness = 7031;
        @IdRes
        public static final int bt_next = 7032;
        @IdRes
        public static final int bt_pre = 7033;
        @IdRes
        public static final int btnCancel = 7034;
        @IdRes
        public static final int btnSubmit = 7035;
        @IdRes
        public static final int btn_add = 7036;
        @IdRes
        public static final int btn_album = 7037;
        @IdRes
        public static final int btn_call = 7038;
        @IdRes
        public static final int btn_camera = 7039;
        @IdRes
        public static final int btn_cancel = 7040;
        @IdRes
        public static final int btn_chat = 7041;
        @IdRes
        public static final int btn_clip = 7042;
        @IdRes
        public static final int btn_create = 7043;
        @IdRes
        public static final int btn_delete = 7044;
        @IdRes
        public static final int btn_detail = 7045;
        @IdRes
        public static final int btn_doodle_undo = 7046;
        @IdRes
        public static final int btn_download = 7047;
        @IdRes
        public static final int btn_expression = 7048;
        @IdRes
        public static final int btn_fav = 7049;
        @IdRes
        public static final int btn_file = 7050;
        @IdRes
        public static final int btn_flash = 7051;
        @IdRes
        public static final int btn_image = 7052;
        @IdRes
        public static final int btn_input = 7053;
        @IdRes
        public static final int btn_lm = 7054;
        @IdRes
        public static final int btn_mail = 7055;
        @IdRes
        public static final int btn_mode = 7056;
        @IdRes
        public static final int btn_more = 7057;
        @IdRes
        public static final int btn_organization = 7058;
        @IdRes
        public static final int btn_record = 7059;
        @IdRes
        public static final int btn_save = 7060;
        @IdRes
        public static final int btn_scan_cancel = 7061;
        @IdRes
        public static final int btn_scan_login = 7062;
        @IdRes
        public static final int btn_sms = 7063;
        @IdRes
        public static final int btn_subscribe = 7064;
        /**
         * btn_test1 to btn_test3 take 7065 to 7067 like any other id. Removing them would renumber
         * every later field, down to call_icon.
         */
        @IdRes
        public static final int btn_test1 = 7065;
        @IdRes
        public static final int btn_test2 = 7066;
        @IdRes
        public static final int btn_test3 = 7067;
        @IdRes
        public static final int btn_text = 7068;
        @IdRes
        public static final int btn_transmit = 7069;
        @IdRes
        public static final int btn_triangle = 7070;
        @IdRes
        public static final int btn_view = 7071;
        @IdRes
        public static final int bubble_layout = 7072;
        @IdRes
        public static final int bulletin_ib = 7073;
        @IdRes
        public static final int bulletin_iv = 7074;
        @IdRes
        public static final int bulletin_layout = 7075;
        @IdRes
        public static final int button = 7076;
        @IdRes
        public static final int buttonPanel = 7077;
        @IdRes
        public static final int button_apply = 7078;
        @IdRes
        public static final int button_back = 7079;
        @IdRes
        public static final int button_edit = 7080;
        @IdRes
        public static final int button_layout = 7081;
        @IdRes
        public static final int button_preview = 7082;
        @IdRes
        public static final int button_send = 7083;
        @IdRes
        public static final int calendar_grid = 7084;
        @IdRes
        public static final int call_btn = 7085;
        @IdRes
        public static final int call_frame = 7086;
        /**
         * This is the last view id, 7087. Appending keeps all existing values stable. Adding a
         * field anywhere else means renumbering from that point and rebuilding every class that
         * reads one of the shifted ids.
         */
        @IdRes
        public static final int call_icon = 7087;
    }
}
