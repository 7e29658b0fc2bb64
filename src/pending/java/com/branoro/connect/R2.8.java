package com.branoro.connect;

import androidx.annotation.IdRes;

/**
 * View ID constants, held in the nested ViewIds class.
 */
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so Java treats it as a
     * compile-time constant and copies the value into each class that reads it. A changed number
     * only reaches code that reads it once that code is recompiled; an already compiled class
     * keeps the old value. Being constant also lets these fields serve as switch case labels and
     * as annotation arguments, which a field assigned at runtime could not.
     */
    public static final class ViewIds {
        /**
         * Values run from 7481 here to 7883 on the last field, one per field, with no gaps and no
         * repeats. Fields are sorted by name, and the numbers rise in the same order, so a field's
         * position fixes its value. Inserting a name in the middle means either renumbering every
         * field after it, which changes IDs other code has compiled in, or giving it a number out
         * of sequence.
         */
        @IdRes public static final int entering = 7481;
        @IdRes public static final int error = 7482;
        @IdRes public static final int error_layout = 7483;
        @IdRes public static final int error_text = 7484;
        @IdRes public static final int error_tv = 7485;
        @IdRes public static final int et_comment = 7486;
        @IdRes public static final int et_comment_detail = 7487;
        @IdRes public static final int et_replay_content = 7488;
        @IdRes public static final int et_search = 7489;
        @IdRes public static final int et_text = 7490;
        @IdRes public static final int event_name = 7491;
        @IdRes public static final int event_payload = 7492;
        @IdRes public static final int exchange_server = 7493;
        /**
         * The sort compares character codes, so upper-case letters come before lower-case ones.
         * That is why exitUntilCollapsed (7494) sits ahead of exiting (7495): 'U' sorts before
         * 'i'.
         */
        @IdRes public static final int exitUntilCollapsed = 7494;
        @IdRes public static final int exiting = 7495;
        @IdRes public static final int expand_activities_button = 7496;
        @IdRes public static final int expand_cancel = 7497;
        @IdRes public static final int expand_frame = 7498;
        @IdRes public static final int expand_scroll = 7499;
        @IdRes public static final int expanded_menu = 7500;
        @IdRes public static final int export = 7501;
        @IdRes public static final int export_all = 7502;
        @IdRes public static final int expunge = 7503;
        @IdRes public static final int ext_layout = 7504;
        @IdRes public static final int extend_bubble_layout = 7505;
        @IdRes public static final int failBtn = 7506;
        @IdRes public static final int fast_scroller_bar = 7507;
        @IdRes public static final int fast_scroller_bubble = 7508;
        @IdRes public static final int fast_scroller_handle = 7509;
        @IdRes public static final int fav_btn = 7510;
        @IdRes public static final int fav_common = 7511;
        @IdRes public static final int fav_iv1 = 7512;
        @IdRes public static final int fav_iv2 = 7513;
        @IdRes public static final int fav_iv3 = 7514;
        @IdRes public static final int fav_iv4 = 7515;
        @IdRes public static final int fav_iv5 = 7516;
        @IdRes public static final int fav_layout = 7517;
        @IdRes public static final int fav_list = 7518;
        @IdRes public static final int file_bucket_error = 7519;
        @IdRes public static final int file_expire = 7520;
        @IdRes public static final int file_ib = 7521;
        @IdRes public static final int file_image = 7522;
        @IdRes public static final int file_layout = 7523;
        @IdRes public static final int file_name = 7524;
        @IdRes public static final int file_picker_bottom = 7525;
        @IdRes public static final int file_picker_bottom_line = 7526;
        @IdRes public static final int file_picker_category_layout = 7527;
        @IdRes public static final int file_picker_content = 7528;
        @IdRes public static final int file_picker_dir_name = 7529;
        @IdRes public static final int file_picker_item_check = 7530;
        @IdRes public static final int file_picker_item_desc = 7531;
        @IdRes public static final int file_picker_item_icon = 7532;
        @IdRes public static final int file_picker_item_iv = 7533;
        @IdRes public static final int file_picker_item_mask = 7534;
        @IdRes public static final int file_picker_item_more = 7535;
        @IdRes public static final int file_picker_item_name = 7536;
        @IdRes public static final int file_picker_phone_layout = 7537;
        @IdRes public static final int file_picker_send = 7538;
        @IdRes public static final int file_picker_size = 7539;
        @IdRes public static final int file_size = 7540;
        @IdRes public static final int file_state = 7541;
        @IdRes public static final int file_tran_layout = 7542;
        @IdRes public static final int file_transfer_btn = 7543;
        @IdRes public static final int file_transfer_item = 7544;
        @IdRes public static final int fill = 7545;
        @IdRes public static final int fill_horizontal = 7546;
        @IdRes public static final int fill_vertical = 7547;
        @IdRes public static final int filled = 7548;
        @IdRes public static final int filter_folders = 7549;
        @IdRes public static final int finger = 7550;
        @IdRes public static final int fingerprint = 7551;
        @IdRes public static final int fingerprint_layout = 7552;
        @IdRes public static final int fingerprint_logo = 7553;
        @IdRes public static final int fingerprint_text = 7554;
        @IdRes public static final int first_name = 7555;
        @IdRes public static final int first_page = 7556;
        /**
         * Names that differ only in case or in underscores are separate fields with separate
         * values. fitCenter is 7557 while fit_center is 7561, and fitXY is 7560 against fit_xy at
         * 7564. Writing one spelling where the other was used changes which ID the code refers to.
         */
        @IdRes public static final int fitCenter = 7557;
        @IdRes public static final int fitEnd = 7558;
        @IdRes public static final int fitStart = 7559;
        @IdRes public static final int fitXY = 7560;
        @IdRes public static final int fit_center = 7561;
        @IdRes public static final int fit_end = 7562;
        @IdRes public static final int fit_start = 7563;
        @IdRes public static final int fit_xy = 7564;
        @IdRes public static final int fixed = 7565;
        @IdRes public static final int fl_call = 7566;
        @IdRes public static final int fl_chat = 7567;
        @IdRes public static final int fl_checkbox = 7568;
        @IdRes public static final int fl_content = 7569;
        @IdRes public static final int fl_fragment = 7570;
        @IdRes public static final int fl_mail = 7571;
        @IdRes public static final int fl_qr_share = 7572;
        @IdRes public static final int fl_sms = 7573;
        @IdRes public static final int fl_zxing_container = 7574;
        @IdRes public static final int flag = 7575;
        @IdRes public static final int flagged = 7576;
        @IdRes public static final int flagged_bottom_right = 7577;
        @IdRes public static final int flagged_center_right = 7578;
        @IdRes public static final int flagged_message_count = 7579;
        @IdRes public static final int flagged_message_count_icon = 7580;
        @IdRes public static final int flagged_message_count_wrapper = 7581;
        @IdRes public static final int flash_light_ll = 7582;
        @IdRes public static final int flash_light_text = 7583;
        @IdRes public static final int flex_end = 7584;
        @IdRes public static final int flex_start = 7585;
        @IdRes public static final int flip = 7586;
        @IdRes public static final int float_back = 7587;
        @IdRes public static final int floating_button = 7588;
        @IdRes public static final int focusView = 7589;
        @IdRes public static final int focused_item = 7590;
        @IdRes public static final int foldableContainer = 7591;
        @IdRes public static final int foldableControl = 7592;
        @IdRes public static final int foldableIcon = 7593;
        @IdRes public static final int foldableText = 7594;
        @IdRes public static final int foldable_advanced_options = 7595;
        @IdRes public static final int folder_button_wrapper = 7596;
        @IdRes public static final int folder_drafts = 7597;
        @IdRes public static final int folder_flagged = 7598;
        @IdRes public static final int folder_inbox = 7599;
        @IdRes public static final int folder_list_item_layout = 7600;
        @IdRes public static final int folder_name = 7601;
        @IdRes public static final int folder_outbox = 7602;
        @IdRes public static final int folder_settings = 7603;
        @IdRes public static final int folder_spam = 7604;
        @IdRes public static final int folder_status = 7605;
        @IdRes public static final int folder_trash = 7606;
        @IdRes public static final int folder_virus = 7607;
        @IdRes public static final int folders = 7608;
        @IdRes public static final int footer = 7609;
        @IdRes public static final int footer_tv = 7610;
        @IdRes public static final int forever = 7611;
        @IdRes public static final int forward = 7612;
        @IdRes public static final int forward_btn = 7613;
        @IdRes public static final int forwarded = 7614;
        @IdRes public static final int found_app_list = 7615;
        @IdRes public static final int found_layout = 7616;
        @IdRes public static final int fps_view = 7617;
        @IdRes public static final int fragment_app = 7618;
        @IdRes public static final int fragment_container = 7619;
        @IdRes public static final int fragment_phone_line = 7620;
        /**
         * frameLayout (7621) and framelayout (7625) are different fields. Java names are
         * case-sensitive, so one cannot stand in for the other.
         */
        @IdRes public static final int frameLayout = 7621;
        @IdRes public static final int frame_camera_cont = 7622;
        @IdRes public static final int frame_container = 7623;
        @IdRes public static final int frame_view = 7624;
        @IdRes public static final int framelayout = 7625;
        @IdRes public static final int from = 7626;
        @IdRes public static final int from_label = 7627;
        @IdRes public static final int from_layout = 7628;
        @IdRes public static final int front = 7629;
        @IdRes public static final int gallery_recycler_view = 7630;
        @IdRes public static final int ghost_view = 7631;
        @IdRes public static final int gif = 7632;
        @IdRes public static final int glide_custom_view_target_tag = 7633;
        @IdRes public static final int glide_tag = 7634;
        @IdRes public static final int goback_iv = 7635;
        @IdRes public static final int gone = 7636;
        @IdRes public static final int greeting_choose_tv = 7637;
        @IdRes public static final int greeting_et = 7638;
        @IdRes public static final int grid = 7639;
        /**
         * gridView (7640) and gridview (7641) are likewise two IDs, one apart only because of
         * where they fall in the sort.
         */
        @IdRes public static final int gridView = 7640;
        @IdRes public static final int gridview = 7641;
        @IdRes public static final int group_app_all_line = 7642;
        @IdRes public static final int group_app_all_no_text = 7643;
        @IdRes public static final int group_app_all_text = 7644;
        @IdRes public static final int group_app_edit_del = 7645;
        @IdRes public static final int group_app_edit_drag = 7646;
        @IdRes public static final int group_app_edit_icon = 7647;
        @IdRes public static final int group_app_edit_name = 7648;
        @IdRes public static final int group_app_icon = 7649;
        @IdRes public static final int group_app_item_handle = 7650;
        @IdRes public static final int group_app_item_icon = 7651;
        @IdRes public static final int group_app_item_subtitle = 7652;
        @IdRes public static final int group_app_item_title = 7653;
        @IdRes public static final int group_app_layout = 7654;
        @IdRes public static final int group_app_list = 7655;
        @IdRes public static final int group_app_manage = 7656;
        @IdRes public static final int group_app_no_added_text = 7657;
        @IdRes public static final int group_app_search = 7658;
        @IdRes public static final int group_app_search_layout = 7659;
        @IdRes public static final int group_app_text = 7660;
        @IdRes public static final int group_arrow = 7661;
        @IdRes public static final int group_btn = 7662;
        @IdRes public static final int group_by_contact = 7663;
        @IdRes public static final int group_by_department = 7664;
        @IdRes public static final int group_divider = 7665;
        @IdRes public static final int group_ib = 7666;
        @IdRes public static final int group_icon = 7667;
        @IdRes public static final int group_info_bulletin = 7668;
        @IdRes public static final int group_info_bulletin_title = 7669;
        @IdRes public static final int group_info_icon = 7670;
        @IdRes public static final int group_info_id = 7671;
        @IdRes public static final int group_info_name_title = 7672;
        @IdRes public static final int group_info_name_tv = 7673;
        @IdRes public static final int group_item = 7674;
        @IdRes public static final int group_item_header = 7675;
        @IdRes public static final int group_layout = 7676;
        @IdRes public static final int group_line = 7677;
        @IdRes public static final int group_list = 7678;
        @IdRes public static final int group_manager_invite = 7679;
        @IdRes public static final int group_manager_mode = 7680;
        @IdRes public static final int group_member_layout = 7681;
        @IdRes public static final int group_member_list = 7682;
        @IdRes public static final int group_mute_layout = 7683;
        @IdRes public static final int group_name = 7684;
        @IdRes public static final int group_name_clear = 7685;
        @IdRes public static final int group_name_et = 7686;
        @IdRes public static final int group_no_data = 7687;
        @IdRes public static final int group_recycler = 7688;
        @IdRes public static final int group_setting_brcode = 7689;
        @IdRes public static final int group_setting_edit_layout = 7690;
        @IdRes public static final int group_setting_head_layout = 7691;
        @IdRes public static final int group_setting_icon = 7692;
        @IdRes public static final int group_setting_id = 7693;
        @IdRes public static final int group_setting_manager_layout = 7694;
        @IdRes public static final int group_setting_member_num = 7695;
        @IdRes public static final int group_setting_name = 7696;
        @IdRes public static final int groups = 7697;
        @IdRes public static final int guide_button = 7698;
        @IdRes public static final int guide_skip = 7699;
        @IdRes public static final int guideline = 7700;
        /**
         * Numbered names sort as text, not by number. guideline10 (7701) and guideline11 (7702)
         * therefore come before guideline8 (7703) and guideline9 (7704), and a higher suffix does
         * not mean a higher value.
         */
        @IdRes public static final int guideline10 = 7701;
        @IdRes public static final int guideline11 = 7702;
        @IdRes public static final int guideline8 = 7703;
        @IdRes public static final int guideline9 = 7704;
        @IdRes public static final int handle_later_layout = 7705;
        @IdRes public static final int has_new_badge = 7706;
        @IdRes public static final int head = 7707;
        @IdRes public static final int head_image = 7708;
        @IdRes public static final int head_image_layout = 7709;
        @IdRes public static final int head_img = 7710;
        @IdRes public static final int head_img_layout = 7711;
        @IdRes public static final int head_not_start = 7712;
        @IdRes public static final int head_start = 7713;
        @IdRes public static final int header = 7714;
        @IdRes public static final int header_container = 7715;
        @IdRes public static final int header_layout = 7716;
        @IdRes public static final int header_tv = 7717;
        @IdRes public static final int heart_log_btn = 7718;
        @IdRes public static final int height_bias = 7719;
        @IdRes public static final int hide_headers = 7720;
        @IdRes public static final int high_light_view = 7721;
        @IdRes public static final int hint = 7722;
        @IdRes public static final int history_group = 7723;
        @IdRes public static final int history_layout = 7724;
        @IdRes public static final int history_list = 7725;
        @IdRes public static final int history_lyout = 7726;
        @IdRes public static final int history_tv = 7727;
        @IdRes public static final int hms_message_text = 7728;
        @IdRes public static final int hms_progress_bar = 7729;
        @IdRes public static final int hms_progress_text = 7730;
        @IdRes public static final int home = 7731;
        @IdRes public static final int homeAsUp = 7732;
        @IdRes public static final int horizontal = 7733;
        @IdRes public static final int hour = 7734;
        @IdRes public static final int ib_clip_cancel = 7735;
        @IdRes public static final int ib_clip_done = 7736;
        @IdRes public static final int ib_clip_rotate = 7737;
        @IdRes public static final int ic_web_error_reload = 7738;
        @IdRes public static final int icon = 7739;
        @IdRes public static final int icon_container = 7740;
        @IdRes public static final int icon_description = 7741;
        @IdRes public static final int icon_disabled = 7742;
        @IdRes public static final int icon_group = 7743;
        @IdRes public static final int icon_iv = 7744;
        @IdRes public static final int icon_layout = 7745;
        @IdRes public static final int icon_opportunistic = 7746;
        @IdRes public static final int icon_private = 7747;
        @IdRes public static final int icon_sign_only = 7748;
        @IdRes public static final int identity = 7749;
        @IdRes public static final int ifRoom = 7750;
        @IdRes public static final int im_state_tv = 7751;
        @IdRes public static final int image = 7752;
        /**
         * imageView2 (7753) and imageView3 (7754) are consecutive only because no other name sorts
         * between them. Their values follow from the sort, not from the digit in the name.
         */
        @IdRes public static final int imageView2 = 7753;
        @IdRes public static final int imageView3 = 7754;
        @IdRes public static final int image_arrow = 7755;
        @IdRes public static final int image_canvas = 7756;
        @IdRes public static final int image_clip_action_layout = 7757;
        @IdRes public static final int image_ib = 7758;
        @IdRes public static final int image_item = 7759;
        @IdRes public static final int image_iv = 7760;
        @IdRes public static final int image_layout = 7761;
        @IdRes public static final int image_menu_done = 7762;
        @IdRes public static final int image_opt_layout = 7763;
        @IdRes public static final int image_record = 7764;
        @IdRes public static final int image_size_info = 7765;
        @IdRes public static final int image_view = 7766;
        @IdRes public static final int image_view_crop = 7767;
        @IdRes public static final int image_view_logo = 7768;
        @IdRes public static final int image_view_state_aspect_ratio = 7769;
        @IdRes public static final int image_view_state_rotate = 7770;
        @IdRes public static final int image_view_state_scale = 7771;
        @IdRes public static final int imap = 7772;
        @IdRes public static final int imap_autodetect_namespace = 7773;
        @IdRes public static final int imap_folder_setup_section = 7774;
        @IdRes public static final int imap_path_prefix = 7775;
        @IdRes public static final int imap_path_prefix_section = 7776;
        @IdRes public static final int img_add_file = 7777;
        @IdRes public static final int img_btn = 7778;
        @IdRes public static final int img_center_play = 7779;
        @IdRes public static final int img_group_head = 7780;
        @IdRes public static final int img_line = 7781;
        @IdRes public static final int img_modify_my_head = 7782;
        @IdRes public static final int img_notice_head = 7783;
        @IdRes public static final int img_record_focusing = 7784;
        @IdRes public static final int img_right_arrow = 7785;
        @IdRes public static final int img_star = 7786;
        @IdRes public static final int import_export = 7787;
        @IdRes public static final int import_settings = 7788;
        @IdRes public static final int inc_line = 7789;
        @IdRes public static final int include = 7790;
        @IdRes public static final int incoming_security_type = 7791;
        @IdRes public static final int incoming_security_type_title = 7792;
        @IdRes public static final int incoming_server_password = 7793;
        @IdRes public static final int incoming_server_prompt = 7794;
        @IdRes public static final int increase_exposure = 7795;
        @IdRes public static final int index = 7796;
        @IdRes public static final int index_container = 7797;
        @IdRes public static final int index_list = 7798;
        @IdRes public static final int index_progressBar = 7799;
        @IdRes public static final int index_tip = 7800;
        @IdRes public static final int index_view = 7801;
        @IdRes public static final int indicator = 7802;
        @IdRes public static final int indicatorInside = 7803;
        @IdRes public static final int info = 7804;
        @IdRes public static final int info_content = 7805;
        @IdRes public static final int info_layout = 7806;
        @IdRes public static final int info_next_iv = 7807;
        @IdRes public static final int inner_content_layout = 7808;
        @IdRes public static final int input = 7809;
        @IdRes public static final int input_area = 7810;
        @IdRes public static final int input_feedback = 7811;
        @IdRes public static final int input_maximize_btn = 7812;
        @IdRes public static final int input_password = 7813;
        @IdRes public static final int inside = 7814;
        @IdRes public static final int inside_cornet = 7815;
        @IdRes public static final int inside_cornet_call = 7816;
        @IdRes public static final int inside_cornet_title = 7817;
        @IdRes public static final int introduce = 7818;
        @IdRes public static final int invisible = 7819;
        @IdRes public static final int invite_layout = 7820;
        @IdRes public static final int io_server_area = 7821;
        @IdRes public static final int italic = 7822;
        @IdRes public static final int item_at_all = 7823;
        @IdRes public static final int item_contain = 7824;
        @IdRes public static final int item_icon = 7825;
        @IdRes public static final int item_layout = 7826;
        @IdRes public static final int item_notice_tag = 7827;
        @IdRes public static final int item_notice_time = 7828;
        @IdRes public static final int item_notice_title = 7829;
        @IdRes public static final int item_right_ll = 7830;
        @IdRes public static final int item_tag = 7831;
        @IdRes public static final int item_time = 7832;
        @IdRes public static final int item_title = 7833;
        @IdRes public static final int item_title_icon = 7834;
        @IdRes public static final int item_touch_helper_previous_elevation = 7835;
        @IdRes public static final int item_touch_swipe_state = 7836;
        @IdRes public static final int ivFlash = 7837;
        @IdRes public static final int iv_bg = 7838;
        @IdRes public static final int iv_call_begin = 7839;
        @IdRes public static final int iv_chat_phone = 7840;
        @IdRes public static final int iv_clear = 7841;
        @IdRes public static final int iv_comment_all = 7842;
        @IdRes public static final int iv_delete = 7843;
        @IdRes public static final int iv_finger_logo = 7844;
        @IdRes public static final int iv_found = 7845;
        @IdRes public static final int iv_gender = 7846;
        @IdRes public static final int iv_head = 7847;
        @IdRes public static final int iv_hide_dialer = 7848;
        @IdRes public static final int iv_icon = 7849;
        @IdRes public static final int iv_known = 7850;
        @IdRes public static final int iv_loading = 7851;
        @IdRes public static final int iv_logo = 7852;
        @IdRes public static final int iv_message_image = 7853;
        @IdRes public static final int iv_origin_pic = 7854;
        @IdRes public static final int iv_palette_paint = 7855;
        @IdRes public static final int iv_profile_picture = 7856;
        @IdRes public static final int iv_receive_isping = 7857;
        @IdRes public static final int iv_right_arrow = 7858;
        @IdRes public static final int iv_share = 7859;
        @IdRes public static final int iv_tip = 7860;
        @IdRes public static final int iv_triangle = 7861;
        @IdRes public static final int iv_unlock_head = 7862;
        @IdRes public static final int job_position = 7863;
        @IdRes public static final int join_mode_layout = 7864;
        @IdRes public static final int key = 7865;
        @IdRes public static final int known_btn = 7866;
        @IdRes public static final int label = 7867;
        @IdRes public static final int label_account = 7868;
        @IdRes public static final int label_app_score = 7869;
        @IdRes public static final int label_copy = 7870;
        @IdRes public static final int label_receiver = 7871;
        @IdRes public static final int label_sender = 7872;
        @IdRes public static final int label_tv = 7873;
        @IdRes public static final int labeled = 7874;
        @IdRes public static final int language = 7875;
        @IdRes public static final int language_cancel = 7876;
        @IdRes public static final int language_cn = 7877;
        @IdRes public static final int language_en = 7878;
        @IdRes public static final int language_jp = 7879;
        @IdRes public static final int largeLabel = 7880;
        @IdRes public static final int last_page = 7881;
        @IdRes public static final int launch_product_query = 7882;
        /**
         * This is the last value in the sequence: 7883 - 7481 + 1 = 403 fields. Appending a new
         * name at 7884 leaves every existing value unchanged, though that name would then sit out
         * of alphabetical order.
         */
        @IdRes public static final int lay_down = 7883;
    }
}
