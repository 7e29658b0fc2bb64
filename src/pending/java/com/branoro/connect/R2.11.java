package com.branoro.connect;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Holds only static final int fields with literal initialisers, so every field is a compile-time
 * constant. That lets the values appear where Java needs constants, such as annotation attributes
 * and switch case labels. Callers compile the numbers into their own code, so changing a value
 * here does not reach already-compiled callers until they are rebuilt.
 */
public final class R2 {

  /**
   * Holds 149 view ids with consecutive values from 9074 to 9222, one value per field (9222 - 9074
   * + 1 = 149). Within this class no two fields share a value. A switch over these constants would
   * not compile with a duplicate, because the two case labels would collide.
   */
  public static final class ViewIds {
    @IdRes
    public final static int type_tv =9074;
    @IdRes
    public final static int ucrop =9075;
    @IdRes
    public final static int ucrop_frame =9076;
    @IdRes
    public final static int ucrop_photobox =9077;
    @IdRes
    public final static int un_sub =9078;
    @IdRes
    public final static int un_sub_tips =9079;
    @IdRes
    public final static int unflag =9080;
    @IdRes
    public final static int uniform =9081;
    @IdRes
    public final static int unlabeled =9082;
    @IdRes
    public final static int unpack_close =9083;
    @IdRes
    public final static int unpack_greeting =9084;
    @IdRes
    public final static int unpack_layout =9085;
    @IdRes
    public final static int unpack_main_layout =9086;
    @IdRes
    public final static int unpack_name =9087;
    @IdRes
    public final static int unpack_name_layout =9088;
    @IdRes
    public final static int unpack_read =9089;
    @IdRes
    public final static int unpack_sticker =9090;
    @IdRes
    public final static int unpack_type =9091;
    @IdRes
    public final static int unpack_who =9092;
    @IdRes
    public final static int unread =9093;
    @IdRes
    public final static int unread_count =9094;
    @IdRes
    public final static int unread_grid =9095;
    @IdRes
    public final static int unread_header =9096;
    @IdRes
    public final static int unread_widget_layout =9097;
    @IdRes
    public final static int unselected =9098;
    /**
     * Short names such as up, vp, wv and vs_op are kept as they stand, because references
     * elsewhere are made by field name.
     */
    @IdRes
    public final static int up =9099;
    @IdRes
    public final static int update =9100;
    @IdRes
    public final static int update_iv =9101;
    @IdRes
    public final static int update_module_panel =9102;
    @IdRes
    public final static int upper_signature =9103;
    @IdRes
    public final static int useLogo =9104;
    @IdRes
    public final static int use_incoming_server_password =9105;
    @IdRes
    public final static int user_count =9106;
    @IdRes
    public final static int user_item_layout =9107;
    @IdRes
    public final static int username_underline =9108;
    @IdRes
    public final static int value =9109;
    @IdRes
    public final static int vcard_action_bar =9110;
    @IdRes
    public final static int verifyCodeInput =9111;
    @IdRes
    public final static int version =9112;
    @IdRes
    public final static int version_layout =9113;
    @IdRes
    public final static int version_textview =9114;
    @IdRes
    public final static int vertical =9115;
    @IdRes
    public final static int vertical_line =9116;
    @IdRes
    public final static int video_close =9117;
    @IdRes
    public final static int video_control =9118;
    @IdRes
    public final static int video_control_container =9119;
    @IdRes
    public final static int video_duration =9120;
    @IdRes
    public final static int video_play_button =9121;
    @IdRes
    public final static int video_progress =9122;
    @IdRes
    public final static int video_time =9123;
    @IdRes
    public final static int video_view =9124;
    /**
     * view (9125) and view2 (9126) are separate constants. Merging them or renaming one changes
     * every reference made by name.
     */
    @IdRes
    public final static int view =9125;
    @IdRes
    public final static int view2 =9126;
    @IdRes
    public final static int view_add_contact =9127;
    @IdRes
    public final static int view_add_file =9128;
    @IdRes
    public final static int view_all =9129;
    @IdRes
    public final static int view_attachment =9130;
    @IdRes
    public final static int view_back =9131;
    @IdRes
    public final static int view_cancel =9132;
    @IdRes
    public final static int view_chat_image_right_layout =9133;
    @IdRes
    public final static int view_chat_setting_top =9134;
    @IdRes
    public final static int view_common_line =9135;
    @IdRes
    public final static int view_cooperation_circle =9136;
    @IdRes
    public final static int view_depart =9137;
    @IdRes
    public final static int view_detail_comment =9138;
    @IdRes
    public final static int view_email =9139;
    @IdRes
    public final static int view_expand =9140;
    @IdRes
    public final static int view_expand_layout =9141;
    @IdRes
    public final static int view_group_announcement =9142;
    @IdRes
    public final static int view_history_file =9143;
    @IdRes
    public final static int view_history_image =9144;
    @IdRes
    public final static int view_icon_iv =9145;
    @IdRes
    public final static int view_message_more =9146;
    @IdRes
    public final static int view_mobile =9147;
    @IdRes
    public final static int view_num_keyboard =9148;
    @IdRes
    public final static int view_offset_helper =9149;
    @IdRes
    public final static int view_operation =9150;
    @IdRes
    public final static int view_overlay =9151;
    @IdRes
    public final static int view_pager =9152;
    @IdRes
    public final static int view_personal_info =9153;
    @IdRes
    public final static int view_phone_no =9154;
    @IdRes
    public final static int view_press_speak =9155;
    @IdRes
    public final static int view_qr_code =9156;
    @IdRes
    public final static int view_record_delete =9157;
    @IdRes
    public final static int view_record_play =9158;
    @IdRes
    public final static int view_record_review =9159;
    @IdRes
    public final static int view_record_trial =9160;
    @IdRes
    public final static int view_search_category =9161;
    @IdRes
    public final static int view_search_time =9162;
    @IdRes
    public final static int view_search_title =9163;
    @IdRes
    public final static int view_sender_info =9164;
    @IdRes
    public final static int view_share_content =9165;
    @IdRes
    public final static int view_telephone =9166;
    @IdRes
    public final static int view_toast_text =9167;
    @IdRes
    public final static int view_type =9168;
    @IdRes
    public final static int view_work_address =9169;
    @IdRes
    public final static int view_work_no =9170;
    @IdRes
    public final static int viewer_pdf_view =9171;
    @IdRes
    public final static int viewfinderView =9172;
    @IdRes
    public final static int viewpager =9173;
    @IdRes
    public final static int visible =9174;
    @IdRes
    public final static int vitae_ll =9175;
    @IdRes
    public final static int voice_layout =9176;
    @IdRes
    public final static int voice_length =9177;
    @IdRes
    public final static int voice_play =9178;
    @IdRes
    public final static int voice_waveform =9179;
    @IdRes
    public final static int vp =9180;
    @IdRes
    public final static int vp_container =9181;
    @IdRes
    public final static int vs_op =9182;
    @IdRes
    public final static int want_comment =9183;
    @IdRes
    public final static int water_drop =9184;
    /**
     * webView, web_container, web_layout, web_view and webview are five distinct fields with
     * values 9185, 9186, 9187, 9188 and 9197. They differ only in case and underscores, so a
     * reference to one cannot be replaced by another.
     */
    @IdRes
    public final static int webView =9185;
    @IdRes
    public final static int web_container =9186;
    @IdRes
    public final static int web_layout =9187;
    @IdRes
    public final static int web_view =9188;
    @IdRes
    public final static int webdav =9189;
    @IdRes
    public final static int webdav_advanced_header =9190;
    @IdRes
    public final static int webdav_auth_path =9191;
    @IdRes
    public final static int webdav_auth_path_section =9192;
    @IdRes
    public final static int webdav_mailbox_alias_section =9193;
    @IdRes
    public final static int webdav_mailbox_path =9194;
    @IdRes
    public final static int webdav_owa_path_section =9195;
    @IdRes
    public final static int webdav_path_prefix =9196;
    @IdRes
    public final static int webview =9197;
    @IdRes
    public final static int weex_list =9198;
    @IdRes
    public final static int welcome_message =9199;
    @IdRes
    public final static int width_bias =9200;
    @IdRes
    public final static int wifi_hot =9201;
    @IdRes
    public final static int withText =9202;
    @IdRes
    public final static int word_count =9203;
    @IdRes
    public final static int word_number =9204;
    @IdRes
    public final static int work_address =9205;
    @IdRes
    public final static int work_address_title =9206;
    @IdRes
    public final static int work_no =9207;
    @IdRes
    public final static int work_no_call =9208;
    @IdRes
    public final static int work_no_title =9209;
    @IdRes
    public final static int work_place_contain =9210;
    @IdRes
    public final static int worm =9211;
    /**
     * wrap, wrap_content and wrap_reverse (9212, 9213, 9214) come before wrapper (9215) because
     * '_' sorts before 'p'.
     */
    @IdRes
    public final static int wrap =9212;
    @IdRes
    public final static int wrap_content =9213;
    @IdRes
    public final static int wrap_reverse =9214;
    @IdRes
    public final static int wrapper =9215;
    @IdRes
    public final static int wrapper_controls =9216;
    @IdRes
    public final static int wrapper_reset_rotate =9217;
    @IdRes
    public final static int wrapper_rotate_by_angle =9218;
    @IdRes
    public final static int wrapper_states =9219;
    @IdRes
    public final static int wv =9220;
    @IdRes
    public final static int year =9221;
    /**
     * zoom holds the highest view id, 9222. Continuing the consecutive run would place a new last
     * entry at 9223.
     */
    @IdRes
    public final static int zoom =9222;
  }

  /**
   * Holds 194 drawable constants with consecutive values from 3483 to 3676 (3676 - 3483 + 1 =
   * 194), ordered by name the same way as ViewIds. This range does not overlap 9074–9222, so a
   * value taken from one class never equals a value from the other.
   */
  public static final class drawable {
    @DrawableRes
    public final static int abc_ab_share_pack_mtrl_alpha =3483;
    @DrawableRes
    public final static int abc_action_bar_item_background_material =3484;
    @DrawableRes
    public final static int abc_btn_borderless_material =3485;
    @DrawableRes
    public final static int abc_btn_check_material =3486;
    /**
     * Numbered suffixes such as _000 and _015 are part of the field names and sort as text. Here
     * the text order matches numeric order, so _000 (3487) comes before _015 (3488).
     */
    @DrawableRes
    public final static int abc_btn_check_to_on_mtrl_000 =3487;
    @DrawableRes
    public final static int abc_btn_check_to_on_mtrl_015 =3488;
    @DrawableRes
    public final static int abc_btn_colored_material =3489;
    @DrawableRes
    public final static int abc_btn_default_mtrl_shape =3490;
    @DrawableRes
    public final static int abc_btn_radio_material =3491;
    @DrawableRes
    public final static int abc_btn_radio_to_on_mtrl_000 =3492;
    @DrawableRes
    public final static int abc_btn_radio_to_on_mtrl_015 =3493;
    /**
     * _00001 (3494) comes before _00012 (3495). The leading zeros keep text order equal to numeric
     * order.
     */
    @DrawableRes
    public final static int abc_btn_switch_to_on_mtrl_00001 =3494;
    @DrawableRes
    public final static int abc_btn_switch_to_on_mtrl_00012 =3495;
    @DrawableRes
    public final static int abc_cab_background_internal_bg =3496;
    @DrawableRes
    public final static int abc_cab_background_top_material =3497;
    @DrawableRes
    public final static int abc_cab_background_top_mtrl_alpha =3498;
    @DrawableRes
    public final static int abc_control_background_material =3499;
    @DrawableRes
    public final static int abc_dialog_material_background =3500;
    @DrawableRes
    public final static int abc_edit_text_material =3501;
    @DrawableRes
    public final static int abc_ic_ab_back_material =3502;
    @DrawableRes
    public final static int abc_ic_arrow_drop_right_black_24dp =3503;
    @DrawableRes
    public final static int abc_ic_clear_material =3504;
    @DrawableRes
    public final static int abc_ic_commit_search_api_mtrl_alpha =3505;
    @DrawableRes
    public final static int abc_ic_go_search_api_material =3506;
    @DrawableRes
    public final static int abc_ic_menu_copy_mtrl_am_alpha =3507;
    @DrawableRes
    public final static int abc_ic_menu_cut_mtrl_alpha =3508;
    @DrawableRes
    public final static int abc_ic_menu_overflow_material =3509;
    @DrawableRes
    public final static int abc_ic_menu_paste_mtrl_am_alpha =3510;
    @DrawableRes
    public final static int abc_ic_menu_selectall_mtrl_alpha =3511;
    @DrawableRes
    public final static int abc_ic_menu_share_mtrl_alpha =3512;
    @DrawableRes
    public final static int abc_ic_search_api_material =3513;
    @DrawableRes
    public final static int abc_ic_star_black_16dp =3514;
    @DrawableRes
    public final static int abc_ic_star_black_36dp =3515;
    @DrawableRes
    public final static int abc_ic_star_black_48dp =3516;
    @DrawableRes
    public final static int abc_ic_star_half_black_16dp =3517;
    @DrawableRes
    public final static int abc_ic_star_half_black_36dp =3518;
    @DrawableRes
    public final static int abc_ic_star_half_black_48dp =3519;
    @DrawableRes
    public final static int abc_ic_voice_search_api_material =3520;
    @DrawableRes
    public final static int abc_item_background_holo_dark =3521;
    @DrawableRes
    public final static int abc_item_background_holo_light =3522;
    @DrawableRes
    public final static int abc_list_divider_material =3523;
    @DrawableRes
    public final static int abc_list_divider_mtrl_alpha =3524;
    @DrawableRes
    public final static int abc_list_focused_holo =3525;
    @DrawableRes
    public final static int abc_list_longpressed_holo =3526;
    @DrawableRes
    public final static int abc_list_pressed_holo_dark =3527;
    @DrawableRes
    public final static int abc_list_pressed_holo_light =3528;
    @DrawableRes
    public final static int abc_list_selector_background_transition_holo_dark =3529;
    @DrawableRes
    public final static int abc_list_selector_background_transition_holo_light =3530;
    @DrawableRes
    public final static int abc_list_selector_disabled_holo_dark =3531;
    @DrawableRes
    public final static int abc_list_selector_disabled_holo_light =3532;
    @DrawableRes
    public final static int abc_list_selector_holo_dark =3533;
    @DrawableRes
    public final static int abc_list_selector_holo_light =3534;
    @DrawableRes
    public final static int abc_menu_hardkey_panel_mtrl_mult =3535;
    @DrawableRes
    public final static int abc_popup_background_mtrl_mult =3536;
    @DrawableRes
    public final static int abc_ratingbar_indicator_material =3537;
    @DrawableRes
    public final static int abc_ratingbar_material =3538;
    @DrawableRes
    public final static int abc_ratingbar_small_material =3539;
    @DrawableRes
    public final static int abc_scrubber_control_off_mtrl_alpha =3540;
    @DrawableRes
    public final static int abc_scrubber_control_to_pressed_mtrl_000 =3541;
    @DrawableRes
    public final static int abc_scrubber_control_to_pressed_mtrl_005 =3542;
    @DrawableRes
    public final static int abc_scrubber_primary_mtrl_alpha =3543;
    @DrawableRes
    public final static int abc_scrubber_track_mtrl_alpha =3544;
    @DrawableRes
    public final static int abc_seekbar_thumb_material =3545;
    @DrawableRes
    public final static int abc_seekbar_tick_mark_material =3546;
    @DrawableRes
    public final static int abc_seekbar_track_material =3547;
    @DrawableRes
    public final static int abc_spinner_mtrl_am_alpha =3548;
    @DrawableRes
    public final static int abc_spinner_textfield_background_material =3549;
    @DrawableRes
    public final static int abc_switch_thumb_material =3550;
    @DrawableRes
    public final static int abc_switch_track_mtrl_alpha =3551;
    @DrawableRes
    public final static int abc_tab_indicator_material =3552;
    @DrawableRes
    public final static int abc_tab_indicator_mtrl_alpha =3553;
    @DrawableRes
    public final static int abc_text_cursor_material =3554;
    @DrawableRes
    public final static int abc_text_select_handle_left_mtrl_dark =3555;
    @DrawableRes
    public final static int abc_text_select_handle_left_mtrl_light =3556;
    @DrawableRes
    public final static int abc_text_select_handle_middle_mtrl_dark =3557;
    @DrawableRes
    public final static int abc_text_select_handle_middle_mtrl_light =3558;
    @DrawableRes
    public final static int abc_text_select_handle_right_mtrl_dark =3559;
    @DrawableRes
    public final static int abc_text_select_handle_right_mtrl_light =3560;
    @DrawableRes
    public final static int abc_textfield_activated_mtrl_alpha =3561;
    @DrawableRes
    public final static int abc_textfield_default_mtrl_alpha =3562;
    @DrawableRes
    public final static int abc_textfield_search_activated_mtrl_alpha =3563;
    @DrawableRes
    public final static int abc_textfield_search_default_mtrl_alpha =3564;
    @DrawableRes
    public final static int abc_textfield_search_material =3565;
    /**
     * action_search_folder_dark (3567) follows the last abc_ entry, abc_vector_test (3566),
     * because 'c' sorts after 'b'.
     */
    @DrawableRes
    public final static int abc_vector_test =3566;
    @DrawableRes
    public final static int action_search_folder_dark =3567;
    @DrawableRes
    public final static int action_search_folder_light =3568;
    @DrawableRes
    public final static int add_service_divider =3569;
    @DrawableRes
    public final static int address_book =3570;
    @DrawableRes
    public final static int app_guide_shape_circle =3571;
    @DrawableRes
    public final static int app_guide_shape_line =3572;
    @DrawableRes
    public final static int app_guide_shape_rectangle =3573;
    @DrawableRes
    public final static int app_navigation_btn =3574;
    @DrawableRes
    public final static int app_store_tips =3575;
    @DrawableRes
    public final static int app_tab_app =3576;
    @DrawableRes
    public final static int app_tab_contacts =3577;
    @DrawableRes
    public final static int app_tab_found =3578;
    @DrawableRes
    public final static int app_tab_me =3579;
    @DrawableRes
    public final static int app_tab_session =3580;
    @DrawableRes
    public final static int app_work_place_icon =3581;
    /**
     * appicon (3582) comes after app_work_place_icon (3581) because '_' sorts before 'i'.
     */
    @DrawableRes
    public final static int appicon =3582;
    @DrawableRes
    public final static int attached_image_placeholder =3583;
    @DrawableRes
    public final static int attachment_text_box_dark =3584;
    @DrawableRes
    public final static int attachment_text_box_light =3585;
    @DrawableRes
    public final static int avd_hide_password =3586;
    @DrawableRes
    public final static int avd_show_password =3587;
    @DrawableRes
    public final static int banner_focused_bg =3588;
    @DrawableRes
    public final static int banner_normal_bg =3589;
    @DrawableRes
    public final static int bg_popup_list =3590;
    @DrawableRes
    public final static int black_background =3591;
    @DrawableRes
    public final static int border_black_shadow_bg =3592;
    @DrawableRes
    public final static int border_white_shadow_bg =3593;
    @DrawableRes
    public final static int brcode_back =3594;
    @DrawableRes
    public final static int brcode_ic_highlight =3595;
    @DrawableRes
    public final static int brcode_ic_highlight_blue =3596;
    @DrawableRes
    public final static int brcode_selector_highlight =3597;
    @DrawableRes
    public final static int btn_check_message_list_dark =3598;
    @DrawableRes
    public final static int btn_check_message_list_light =3599;
    @DrawableRes
    public final static int btn_check_off_normal_holo_dark =3600;
    @DrawableRes
    public final static int btn_check_off_normal_holo_light =3601;
    @DrawableRes
    public final static int btn_check_on_normal_holo_dark =3602;
    @DrawableRes
    public final static int btn_check_on_normal_holo_light =3603;
    @DrawableRes
    public final static int btn_cling_normal =3604;
    @DrawableRes
    public final static int btn_cling_pressed =3605;
    @DrawableRes
    public final static int btn_dialog =3606;
    @DrawableRes
    public final static int btn_dialog_disable =3607;
    @DrawableRes
    public final static int btn_dialog_normal =3608;
    @DrawableRes
    public final static int btn_dialog_pressed =3609;
    @DrawableRes
    public final static int btn_dialog_selected =3610;
    @DrawableRes
    public final static int btn_edit =3611;
    @DrawableRes
    public final static int btn_edit_disable =3612;
    @DrawableRes
    public final static int btn_edit_normal =3613;
    @DrawableRes
    public final static int btn_edit_pressed =3614;
    @DrawableRes
    public final static int btn_edit_selected =3615;
    @DrawableRes
    public final static int bullet_point_negative =3616;
    @DrawableRes
    public final static int bullet_point_neutral =3617;
    @DrawableRes
    public final static int bullet_point_positive =3618;
    @DrawableRes
    public final static int button =3619;
    @DrawableRes
    public final static int button_normal =3620;
    @DrawableRes
    public final static int calendar_bg_selector =3621;
    @DrawableRes
    public final static int call_begin =3622;
    @DrawableRes
    public final static int call_delete =3623;
    /**
     * call_delete2 (3624) follows call_delete (3623) because a shorter name that is a prefix of a
     * longer one sorts first.
     */
    @DrawableRes
    public final static int call_delete2 =3624;
    @DrawableRes
    public final static int call_hide_dialer =3625;
    @DrawableRes
    public final static int call_keypad_dialling =3626;
    /**
     * The keypad entries alternate plain and _press names: call_num0 is 3627 and call_num0_press
     * is 3628, up to call_num9_press at 3646. call_numh and call_numx follow with the same
     * pattern, because digits sort before letters.
     */
    @DrawableRes
    public final static int call_num0 =3627;
    @DrawableRes
    public final static int call_num0_press =3628;
    @DrawableRes
    public final static int call_num1 =3629;
    @DrawableRes
    public final static int call_num1_press =3630;
    @DrawableRes
    public final static int call_num2 =3631;
    @DrawableRes
    public final static int call_num2_press =3632;
    @DrawableRes
    public final static int call_num3 =3633;
    @DrawableRes
    public final static int call_num3_press =3634;
    @DrawableRes
    public final static int call_num4 =3635;
    @DrawableRes
    public final static int call_num4_press =3636;
    @DrawableRes
    public final static int call_num5 =3637;
    @DrawableRes
    public final static int call_num5_press =3638;
    @DrawableRes
    public final static int call_num6 =3639;
    @DrawableRes
    public final static int call_num6_press =3640;
    @DrawableRes
    public final static int call_num7 =3641;
    @DrawableRes
    public final static int call_num7_press =3642;
    @DrawableRes
    public final static int call_num8 =3643;
    @DrawableRes
    public final static int call_num8_press =3644;
    @DrawableRes
    public final static int call_num9 =3645;
    @DrawableRes
    public final static int call_num9_press =3646;
    @DrawableRes
    public final static int call_numh =3647;
    @DrawableRes
    public final static int call_numh_press =3648;
    @DrawableRes
    public final static int call_numx =3649;
    @DrawableRes
    public final static int call_numx_press =3650;
    @DrawableRes
    public final static int call_show_dialer =3651;
    @DrawableRes
    public final static int cancel =3652;
    @DrawableRes
    public final static int cell_phone =3653;
    @DrawableRes
    public final static int chain_qrcode_icon =3654;
    @DrawableRes
    public final static int chat_image_bg =3655;
    /**
     * chat_image_download_failed9 (3656) sorts before chat_image_downloading (3657) because '_'
     * sorts before 'i'. chat_image_downloading9 (3658) comes right after chat_image_downloading,
     * since it extends that name.
     */
    @DrawableRes
    public final static int chat_image_download_failed9 =3656;
    @DrawableRes
    public final static int chat_image_downloading =3657;
    @DrawableRes
    public final static int chat_image_downloading9 =3658;
    @DrawableRes
    public final static int chat_image_file_not_found =3659;
    @DrawableRes
    public final static int chat_image_load_failed =3660;
    @DrawableRes
    public final static int chat_image_load_ood =3661;
    @DrawableRes
    public final static int chat_image_loading =3662;
    @DrawableRes
    public final static int chat_message_location_text_bg =3663;
    @DrawableRes
    public final static int chat_video_download =3664;
    @DrawableRes
    public final static int chat_video_play =3665;
    @DrawableRes
    public final static int cling =3666;
    @DrawableRes
    public final static int cling_bleached =3667;
    @DrawableRes
    public final static int cling_button_bg =3668;
    @DrawableRes
    public final static int code_refresh =3669;
    @DrawableRes
    public final static int color_cursor =3670;
    @DrawableRes
    public final static int color_progressbar =3671;
    @DrawableRes
    public final static int common_ic_share =3672;
    @DrawableRes
    public final static int compatibility =3673;
    @DrawableRes
    public final static int crop_auto =3674;
    @DrawableRes
    public final static int crop_height =3675;
    /**
     * crop_width holds the highest drawable value, 3676. Continuing the consecutive run would
     * place a new last entry at 3677.
     */
    @DrawableRes
    public final static int crop_width =3676;
  }
}
