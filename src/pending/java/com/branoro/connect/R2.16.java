package com.branoro.connect;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Every constant here is a static final int with a literal initializer, so it is a compile-time
 * constant. It can appear in annotation arguments and in switch case labels, and its value is
 * copied into each class that reads it. A number changed here does not reach callers that are
 * already compiled until they are compiled again. Keep each number unique across the nested
 * classes. Two constants with the same value cannot both be case labels of one switch, because
 * that fails to compile as a duplicate label.
 */
public final class R2 {
  /**
   * Array numbers run from 97 to 212 with no gaps, which is 116 names, starting right after the
   * last anim number (96). Numbers follow the sorted order of the names. Adding a name in the
   * middle therefore moves every later array number up by one, along with any caller that has the
   * old value inlined.
   */
  public static final class array {
    @ArrayRes
    public static final int account_settings_autodownload_message_size_entries=97;
    /**
     * Each _values array is one number above its _entries array only because the two names share a
     * prefix and sort together. Nothing here ties the two arrays to the same length or order.
     */
    @ArrayRes
    public static final int account_settings_autodownload_message_size_values=98;
    @ArrayRes
    public static final int account_settings_check_frequency_entries=99;
    @ArrayRes
    public static final int account_settings_check_frequency_values=100;
    @ArrayRes
    public static final int account_settings_display_count_entries=101;
    @ArrayRes
    public static final int account_settings_display_count_values=102;
    @ArrayRes
    public static final int account_settings_folder_display_mode_entries=103;
    @ArrayRes
    public static final int account_settings_folder_display_mode_values=104;
    @ArrayRes
    public static final int account_settings_folder_notify_new_mail_mode_entries=105;
    @ArrayRes
    public static final int account_settings_folder_notify_new_mail_mode_values=106;
    @ArrayRes
    public static final int account_settings_folder_push_mode_entries=107;
    @ArrayRes
    public static final int account_settings_folder_push_mode_values=108;
    @ArrayRes
    public static final int account_settings_folder_sync_mode_entries=109;
    @ArrayRes
    public static final int account_settings_folder_sync_mode_values=110;
    @ArrayRes
    public static final int account_settings_folder_target_mode_entries=111;
    @ArrayRes
    public static final int account_settings_folder_target_mode_values=112;
    @ArrayRes
    public static final int account_settings_message_age_entries=113;
    @ArrayRes
    public static final int account_settings_message_age_values=114;
    @ArrayRes
    public static final int account_settings_message_format_entries=115;
    @ArrayRes
    public static final int account_settings_message_format_values=116;
    @ArrayRes
    public static final int account_settings_push_limit_entries=117;
    @ArrayRes
    public static final int account_settings_push_limit_values=118;
    @ArrayRes
    public static final int account_settings_quote_style_entries=119;
    @ArrayRes
    public static final int account_settings_quote_style_values=120;
    @ArrayRes
    public static final int account_settings_remote_search_num_results_entries=121;
    @ArrayRes
    public static final int account_settings_remote_search_num_results_values=122;
    @ArrayRes
    public static final int account_settings_searchable_entries=123;
    @ArrayRes
    public static final int account_settings_searchable_values=124;
    @ArrayRes
    public static final int account_settings_show_pictures_entries=125;
    @ArrayRes
    public static final int account_settings_show_pictures_values=126;
    @ArrayRes
    public static final int account_settings_vibrate_pattern_entries=127;
    @ArrayRes
    public static final int account_settings_vibrate_pattern_values=128;
    /**
     * This name has no _values partner, so from here on the _entries names fall on even numbers
     * instead of odd ones. For example, account_setup_delete_policy_entries is 130. Do not work
     * out one member of a pair from the parity of the other's number. The two are adjacent only
     * because their names sort next to each other.
     */
    @ArrayRes
    public static final int account_settings_vibrate_times_label=129;
    @ArrayRes
    public static final int account_setup_delete_policy_entries=130;
    @ArrayRes
    public static final int account_setup_delete_policy_values=131;
    @ArrayRes
    public static final int account_setup_expunge_policy_entries=132;
    @ArrayRes
    public static final int account_setup_expunge_policy_values=133;
    @ArrayRes
    public static final int app_tabs=134;
    @ArrayRes
    public static final int background_ops_entries=135;
    @ArrayRes
    public static final int background_ops_values=136;
    @ArrayRes
    public static final int chat_file_open_type=137;
    @ArrayRes
    public static final int chat_record_tabs=138;
    @ArrayRes
    public static final int choseyears=139;
    @ArrayRes
    public static final int emp_status=140;
    /**
     * The same code-point ordering puts uppercase letters before the underscore. So
     * fileEndingAudio through fileEndingWord (141 to 150) come before file_picker_long (151),
     * since 'E' is 69 and '_' is 95.
     */
    @ArrayRes
    public static final int fileEndingAudio=141;
    @ArrayRes
    public static final int fileEndingExcel=142;
    @ArrayRes
    public static final int fileEndingImage=143;
    @ArrayRes
    public static final int fileEndingPPT=144;
    @ArrayRes
    public static final int fileEndingPackage=145;
    @ArrayRes
    public static final int fileEndingPdf=146;
    @ArrayRes
    public static final int fileEndingText=147;
    @ArrayRes
    public static final int fileEndingVideo=148;
    @ArrayRes
    public static final int fileEndingWebText=149;
    @ArrayRes
    public static final int fileEndingWord=150;
    @ArrayRes
    public static final int file_picker_long=151;
    @ArrayRes
    public static final int file_picker_more=152;
    @ArrayRes
    public static final int file_picker_more1=153;
    @ArrayRes
    public static final int file_picker_tabs=154;
    @ArrayRes
    public static final int folder_settings_folder_display_mode_entries=155;
    @ArrayRes
    public static final int folder_settings_folder_display_mode_values=156;
    @ArrayRes
    public static final int folder_settings_folder_notify_mode_entries=157;
    @ArrayRes
    public static final int folder_settings_folder_notify_mode_values=158;
    @ArrayRes
    public static final int folder_settings_folder_push_mode_entries=159;
    @ArrayRes
    public static final int folder_settings_folder_push_mode_values=160;
    @ArrayRes
    public static final int folder_settings_folder_sync_mode_entries=161;
    @ArrayRes
    public static final int folder_settings_folder_sync_mode_values=162;
    @ArrayRes
    public static final int font_entries=163;
    @ArrayRes
    public static final int font_values=164;
    @ArrayRes
    public static final int global_settings_lock_screen_notification_visibility_entries=165;
    @ArrayRes
    public static final int global_settings_lock_screen_notification_visibility_values=166;
    @ArrayRes
    public static final int global_settings_notification_hide_subject_entries=167;
    @ArrayRes
    public static final int global_settings_notification_hide_subject_values=168;
    @ArrayRes
    public static final int global_settings_notification_quick_delete_entries=169;
    @ArrayRes
    public static final int global_settings_notification_quick_delete_values=170;
    @ArrayRes
    public static final int global_settings_splitview_mode_entries=171;
    @ArrayRes
    public static final int global_settings_splitview_mode_values=172;
    @ArrayRes
    public static final int group_chat_permission_select=173;
    @ArrayRes
    public static final int guide_images=174;
    @ArrayRes
    public static final int idle_refresh_period_entries=175;
    @ArrayRes
    public static final int idle_refresh_period_values=176;
    @ArrayRes
    public static final int language_abbr=177;
    @ArrayRes
    public static final int language_name=178;
    @ArrayRes
    public static final int language_value=179;
    @ArrayRes
    public static final int lm_greeting_arr=180;
    @ArrayRes
    public static final int lm_greeting_type_arr=181;
    @ArrayRes
    public static final int mail_compose_cancel_sheet=182;
    @ArrayRes
    public static final int mail_compose_edit_cancel_sheet=183;
    @ArrayRes
    public static final int marquee=184;
    @ArrayRes
    public static final int mc_my_favorite_menu=185;
    @ArrayRes
    public static final int mc_order_types=186;
    @ArrayRes
    public static final int mc_rec_mode=187;
    @ArrayRes
    public static final int message_day_of_week=188;
    @ArrayRes
    public static final int message_reminder_tip=189;
    @ArrayRes
    public static final int operation_icon=190;
    @ArrayRes
    public static final int p_favorites_category=191;
    @ArrayRes
    public static final int p_msg_todo_action=192;
    @ArrayRes
    public static final int p_session_file_choose=193;
    @ArrayRes
    public static final int p_session_file_more=194;
    @ArrayRes
    public static final int p_session_forward_option=195;
    @ArrayRes
    public static final int p_session_group_setting_invite_mode=196;
    @ArrayRes
    public static final int p_session_group_setting_join_mode=197;
    @ArrayRes
    public static final int p_session_photo_pick_mode=198;
    @ArrayRes
    public static final int p_session_photo_pick_mode_with_save=199;
    @ArrayRes
    public static final int session_dialog_list_items=200;
    @ArrayRes
    public static final int settings_language_entries=201;
    @ArrayRes
    public static final int settings_language_values=202;
    @ArrayRes
    public static final int settings_message_theme_entries=203;
    @ArrayRes
    public static final int settings_message_theme_values=204;
    @ArrayRes
    public static final int settings_preview_lines_entries=205;
    @ArrayRes
    public static final int settings_preview_lines_values=206;
    @ArrayRes
    public static final int settings_theme_entries=207;
    @ArrayRes
    public static final int settings_theme_values=208;
    @ArrayRes
    public static final int sex=209;
    @ArrayRes
    public static final int sn_rec_mode=210;
    @ArrayRes
    public static final int supported_languages=211;
    @ArrayRes
    public static final int vcard_change_head=212;
  }
  /**
   * Attribute numbers run from 1303 to 1421 with no gaps, which is 119 names. They do not overlap
   * the anim range (1 to 96) or the array range (97 to 212). The nested classes are not declared
   * in numeric order. A number belongs to its name, not to the position of its class in this file.
   */
  public static final class attr {
    @AttrRes
    public static final int textStartPadding=1303;
    @AttrRes
    public static final int theme=1304;
    @AttrRes
    public static final int thickness=1305;
    @AttrRes
    public static final int thumbTextPadding=1306;
    @AttrRes
    public static final int thumbTint=1307;
    @AttrRes
    public static final int thumbTintMode=1308;
    @AttrRes
    public static final int thumbnailScaleType=1309;
    @AttrRes
    public static final int tickMark=1310;
    @AttrRes
    public static final int tickMarkTint=1311;
    @AttrRes
    public static final int tickMarkTintMode=1312;
    @AttrRes
    public static final int tileBackgroundColor=1313;
    @AttrRes
    public static final int tint=1314;
    @AttrRes
    public static final int tintColorBulletPointNegative=1315;
    @AttrRes
    public static final int tintColorBulletPointNeutral=1316;
    @AttrRes
    public static final int tintColorBulletPointPositive=1317;
    @AttrRes
    public static final int tintMode=1318;
    @AttrRes
    public static final int tips_text_size=1319;
    /**
     * title (1320) comes before titleColor (1321) because a name that is a prefix of another sorts
     * first. title_background (1333) comes after titleTextStyle (1332) because the ordering
     * compares character codes, and 'T' (84) sorts before '_' (95).
     */
    @AttrRes
    public static final int title=1320;
    @AttrRes
    public static final int titleColor=1321;
    @AttrRes
    public static final int titleEnabled=1322;
    @AttrRes
    public static final int titleMargin=1323;
    @AttrRes
    public static final int titleMarginBottom=1324;
    @AttrRes
    public static final int titleMarginEnd=1325;
    @AttrRes
    public static final int titleMarginStart=1326;
    @AttrRes
    public static final int titleMarginTop=1327;
    @AttrRes
    public static final int titleMargins=1328;
    @AttrRes
    public static final int titleSize=1329;
    @AttrRes
    public static final int titleTextAppearance=1330;
    @AttrRes
    public static final int titleTextColor=1331;
    @AttrRes
    public static final int titleTextStyle=1332;
    @AttrRes
    public static final int title_background=1333;
    @AttrRes
    public static final int title_height=1334;
    @AttrRes
    public static final int title_textcolor=1335;
    @AttrRes
    public static final int title_textsize=1336;
    @AttrRes
    public static final int toolbar=1337;
    @AttrRes
    public static final int toolbarId=1338;
    @AttrRes
    public static final int toolbarNavigationButtonStyle=1339;
    @AttrRes
    public static final int toolbarStyle=1340;
    @AttrRes
    public static final int tooltipForegroundColor=1341;
    @AttrRes
    public static final int tooltipFrameBackground=1342;
    @AttrRes
    public static final int tooltipText=1343;
    @AttrRes
    public static final int topEdgeSwipeOffset=1344;
    @AttrRes
    public static final int topLeftRadius=1345;
    @AttrRes
    public static final int topRightRadius=1346;
    @AttrRes
    public static final int track=1347;
    @AttrRes
    public static final int trackTint=1348;
    @AttrRes
    public static final int trackTintMode=1349;
    @AttrRes
    public static final int transitionDirection=1350;
    @AttrRes
    public static final int tsquare_dayBackground=1351;
    @AttrRes
    public static final int tsquare_dayTextColor=1352;
    @AttrRes
    public static final int tsquare_displayAlwaysDigitNumbers=1353;
    @AttrRes
    public static final int tsquare_displayDayNamesHeaderRow=1354;
    @AttrRes
    public static final int tsquare_displayHeader=1355;
    @AttrRes
    public static final int tsquare_dividerColor=1356;
    @AttrRes
    public static final int tsquare_headerTextColor=1357;
    @AttrRes
    public static final int tsquare_state_current_month=1358;
    @AttrRes
    public static final int tsquare_state_highlighted=1359;
    @AttrRes
    public static final int tsquare_state_range_first=1360;
    @AttrRes
    public static final int tsquare_state_range_last=1361;
    @AttrRes
    public static final int tsquare_state_range_middle=1362;
    @AttrRes
    public static final int tsquare_state_selectable=1363;
    @AttrRes
    public static final int tsquare_state_today=1364;
    @AttrRes
    public static final int tsquare_titleTextStyle=1365;
    @AttrRes
    public static final int ttcIndex=1366;
    @AttrRes
    public static final int type=1367;
    @AttrRes
    public static final int ucrop_artv_ratio_title=1368;
    @AttrRes
    public static final int ucrop_artv_ratio_x=1369;
    @AttrRes
    public static final int ucrop_artv_ratio_y=1370;
    @AttrRes
    public static final int ucrop_aspect_ratio_x=1371;
    @AttrRes
    public static final int ucrop_aspect_ratio_y=1372;
    @AttrRes
    public static final int ucrop_circle_dimmed_layer=1373;
    @AttrRes
    public static final int ucrop_dimmed_color=1374;
    @AttrRes
    public static final int ucrop_frame_color=1375;
    @AttrRes
    public static final int ucrop_frame_stroke_size=1376;
    @AttrRes
    public static final int ucrop_grid_color=1377;
    @AttrRes
    public static final int ucrop_grid_column_count=1378;
    @AttrRes
    public static final int ucrop_grid_row_count=1379;
    @AttrRes
    public static final int ucrop_grid_stroke_size=1380;
    @AttrRes
    public static final int ucrop_show_frame=1381;
    @AttrRes
    public static final int ucrop_show_grid=1382;
    @AttrRes
    public static final int ucrop_show_oval_crop_frame=1383;
    @AttrRes
    public static final int unFoldedLabel=1384;
    @AttrRes
    public static final int upInAnimation=1385;
    @AttrRes
    public static final int upOutAnimation=1386;
    @AttrRes
    public static final int useCompatPadding=1387;
    @AttrRes
    public static final int useDefaultMargins=1388;
    @AttrRes
    public static final int vciv_et_background=1389;
    @AttrRes
    public static final int vciv_et_cursor_color=1390;
    @AttrRes
    public static final int vciv_et_cursor_height=1391;
    @AttrRes
    public static final int vciv_et_cursor_width=1392;
    @AttrRes
    public static final int vciv_et_foucs_background=1393;
    @AttrRes
    public static final int vciv_et_height=1394;
    @AttrRes
    public static final int vciv_et_inputType=1395;
    @AttrRes
    public static final int vciv_et_number=1396;
    @AttrRes
    public static final int vciv_et_spacing=1397;
    @AttrRes
    public static final int vciv_et_text_color=1398;
    @AttrRes
    public static final int vciv_et_text_size=1399;
    @AttrRes
    public static final int vciv_et_underline_default_color=1400;
    @AttrRes
    public static final int vciv_et_underline_focus_color=1401;
    @AttrRes
    public static final int vciv_et_underline_height=1402;
    @AttrRes
    public static final int vciv_et_underline_show=1403;
    @AttrRes
    public static final int vciv_et_width=1404;
    @AttrRes
    public static final int viewInflaterClass=1405;
    @AttrRes
    public static final int voiceIcon=1406;
    @AttrRes
    public static final int wheel_size=1407;
    @AttrRes
    public static final int windowActionBar=1408;
    @AttrRes
    public static final int windowActionBarOverlay=1409;
    @AttrRes
    public static final int windowActionModeOverlay=1410;
    @AttrRes
    public static final int windowFixedHeightMajor=1411;
    @AttrRes
    public static final int windowFixedHeightMinor=1412;
    @AttrRes
    public static final int windowFixedWidthMajor=1413;
    @AttrRes
    public static final int windowFixedWidthMinor=1414;
    @AttrRes
    public static final int windowLightStatusBar=1415;
    @AttrRes
    public static final int windowMinWidthMajor=1416;
    @AttrRes
    public static final int windowMinWidthMinor=1417;
    @AttrRes
    public static final int windowNoTitle=1418;
    @AttrRes
    public static final int wrongLineColor=1419;
    @AttrRes
    public static final int wrongStateColor=1420;
    @AttrRes
    public static final int zoomEnabled=1421;
  }
  /**
   * Animation numbers start at 1 and run to 96 with no gaps. No constant in these classes uses 0.
   */
  public static final class anim {
    @AnimRes
    public static final int abc_fade_in=1;
    @AnimRes
    public static final int abc_fade_out=2;
    @AnimRes
    public static final int abc_grow_fade_in_from_bottom=3;
    @AnimRes
    public static final int abc_popup_enter=4;
    @AnimRes
    public static final int abc_popup_exit=5;
    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom=6;
    @AnimRes
    public static final int abc_slide_in_bottom=7;
    @AnimRes
    public static final int abc_slide_in_top=8;
    @AnimRes
    public static final int abc_slide_out_bottom=9;
    @AnimRes
    public static final int abc_slide_out_top=10;
    @AnimRes
    public static final int abc_tooltip_enter=11;
    @AnimRes
    public static final int abc_tooltip_exit=12;
    @AnimRes
    public static final int actionsheet_dialog_in=13;
    @AnimRes
    public static final int actionsheet_dialog_out=14;
    @AnimRes
    public static final int activity_backward_enter=15;
    @AnimRes
    public static final int activity_backward_exit=16;
    @AnimRes
    public static final int activity_close_enter_fade_forward=17;
    @AnimRes
    public static final int activity_close_exit_slide_out_right=18;
    @AnimRes
    public static final int activity_fade_in=19;
    @AnimRes
    public static final int activity_fade_out=20;
    @AnimRes
    public static final int activity_forward_enter=21;
    @AnimRes
    public static final int activity_forward_exit=22;
    @AnimRes
    public static final int activity_open_enter_slide_in_left=23;
    @AnimRes
    public static final int activity_open_exit_fade_back=24;
    @AnimRes
    public static final int activity_swipeback_enter=25;
    @AnimRes
    public static final int activity_swipeback_exit=26;
    @AnimRes
    public static final int activity_zoom_enter=27;
    @AnimRes
    public static final int activity_zoom_exit=28;
    @AnimRes
    public static final int bottom_to_top=29;
    @AnimRes
    public static final int design_bottom_sheet_slide_in=30;
    @AnimRes
    public static final int design_bottom_sheet_slide_out=31;
    @AnimRes
    public static final int design_snackbar_in=32;
    @AnimRes
    public static final int design_snackbar_out=33;
    @AnimRes
    public static final int dialog_text_switcher_anim_in=34;
    @AnimRes
    public static final int dialog_text_switcher_anim_out=35;
    /**
     * fade (36) sits directly before fade_in (37) and fade_in_left (38) by the prefix-first rule.
     * slide_in_bottom (64) sits before slide_in_from_bottom (65) because 'b' sorts before 'f'.
     */
    @AnimRes
    public static final int fade=36;
    @AnimRes
    public static final int fade_in=37;
    @AnimRes
    public static final int fade_in_left=38;
    @AnimRes
    public static final int fade_in_right=39;
    @AnimRes
    public static final int fade_in_slide_in=40;
    @AnimRes
    public static final int fade_out=41;
    @AnimRes
    public static final int fade_out_left=42;
    @AnimRes
    public static final int fade_out_right=43;
    @AnimRes
    public static final int fade_out_slide_out=44;
    @AnimRes
    public static final int image_dialog_enter=45;
    @AnimRes
    public static final int image_dialog_exit=46;
    @AnimRes
    public static final int image_fade_in=47;
    @AnimRes
    public static final int image_fade_out=48;
    @AnimRes
    public static final int left_in=49;
    @AnimRes
    public static final int left_out=50;
    @AnimRes
    public static final int matisse_slide_in_down=51;
    @AnimRes
    public static final int matisse_slide_in_up=52;
    @AnimRes
    public static final int matisse_slide_out_down=53;
    @AnimRes
    public static final int matisse_slide_out_up=54;
    @AnimRes
    public static final int p_appbrand_alpha_out=55;
    @AnimRes
    public static final int p_appbrand_slide_in_left=56;
    @AnimRes
    public static final int p_appbrand_slide_in_right=57;
    @AnimRes
    public static final int p_appbrand_slide_out_left=58;
    @AnimRes
    public static final int p_appbrand_slide_out_right=59;
    @AnimRes
    public static final int p_session_popup_enter=60;
    @AnimRes
    public static final int p_session_popup_exit=61;
    @AnimRes
    public static final int right_in=62;
    @AnimRes
    public static final int right_out=63;
    @AnimRes
    public static final int slide_in_bottom=64;
    @AnimRes
    public static final int slide_in_from_bottom=65;
    @AnimRes
    public static final int slide_in_from_top=66;
    @AnimRes
    public static final int slide_in_left=67;
    @AnimRes
    public static final int slide_in_right=68;
    @AnimRes
    public static final int slide_in_up=69;
    @AnimRes
    public static final int slide_out_bottom=70;
    @AnimRes
    public static final int slide_out_down=71;
    @AnimRes
    public static final int slide_out_left=72;
    @AnimRes
    public static final int slide_out_right=73;
    @AnimRes
    public static final int slide_out_to_bottom=74;
    @AnimRes
    public static final int slide_out_to_top=75;
    @AnimRes
    public static final int slide_out_top=76;
    @AnimRes
    public static final int top_to_bottom=77;
    @AnimRes
    public static final int tran_in=78;
    @AnimRes
    public static final int tran_out=79;
    @AnimRes
    public static final int ucrop_loader_circle_path=80;
    @AnimRes
    public static final int ucrop_loader_circle_scale=81;
    @AnimRes
    public static final int umeng_socialize_fade_in=82;
    @AnimRes
    public static final int umeng_socialize_fade_out=83;
    @AnimRes
    public static final int umeng_socialize_shareboard_animation_in=84;
    @AnimRes
    public static final int umeng_socialize_shareboard_animation_out=85;
    @AnimRes
    public static final int umeng_socialize_slide_in_from_bottom=86;
    @AnimRes
    public static final int umeng_socialize_slide_out_from_bottom=87;
    @AnimRes
    public static final int video_record_control_bottom_in=88;
    @AnimRes
    public static final int video_record_control_bottom_out=89;
    @AnimRes
    public static final int video_record_control_top_in=90;
    @AnimRes
    public static final int video_record_control_top_out=91;
    @AnimRes
    public static final int video_record_focus=92;
    @AnimRes
    public static final int video_record_push_bottom_in=93;
    @AnimRes
    public static final int video_record_push_bottom_out=94;
    @AnimRes
    public static final int video_record_push_up_in=95;
    @AnimRes
    public static final int video_record_push_up_out=96;
  }
}
