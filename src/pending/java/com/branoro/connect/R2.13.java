package com.branoro.connect;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Every field here is a compile-time constant, so Java copies the number into each class that
 * reads it. Changing a value takes effect only in classes compiled again afterward. Being
 * constants, the fields can also appear as annotation arguments and switch case labels, where a
 * non-final field cannot.
 */
public final class R2 {

    /**
     * Color ids run from A = 1452 to bright_foreground_inverse_material_dark = 1639, 188 entries,
     * each exactly one more than the one before. They follow the ASCII order of the names. Digits
     * sort before the underscore, so C10_01 (1466) comes before C1_01 (1478). Adding a name at its
     * sorted place would shift every later value by one.
     */
    public static final class color {
        @ColorRes
        public static final int A = 1452;
        /**
         * A01 to A11 take 1453 to 1463, directly after A = 1452. The same pattern holds for G, M,
         * R and Y: the bare letter first, then its eleven numbered entries.
         */
        @ColorRes
        public static final int A01 = 1453;
        @ColorRes
        public static final int A02 = 1454;
        @ColorRes
        public static final int A03 = 1455;
        @ColorRes
        public static final int A04 = 1456;
        @ColorRes
        public static final int A05 = 1457;
        @ColorRes
        public static final int A06 = 1458;
        @ColorRes
        public static final int A07 = 1459;
        @ColorRes
        public static final int A08 = 1460;
        @ColorRes
        public static final int A09 = 1461;
        @ColorRes
        public static final int A10 = 1462;
        @ColorRes
        public static final int A11 = 1463;
        @ColorRes
        public static final int B = 1464;
        @ColorRes
        public static final int C = 1465;
        /**
         * The C prefixes sort as C10, C11, C12, C1, C2 and so on up to C9, because '0' (48) is
         * below '_' (95). That puts C9_06 last at 1513, just before D = 1514.
         */
        @ColorRes
        public static final int C10_01 = 1466;
        @ColorRes
        public static final int C10_02 = 1467;
        @ColorRes
        public static final int C10_05 = 1468;
        @ColorRes
        public static final int C10_06 = 1469;
        @ColorRes
        public static final int C11_01 = 1470;
        @ColorRes
        public static final int C11_02 = 1471;
        @ColorRes
        public static final int C11_05 = 1472;
        @ColorRes
        public static final int C11_06 = 1473;
        @ColorRes
        public static final int C12_01 = 1474;
        @ColorRes
        public static final int C12_02 = 1475;
        @ColorRes
        public static final int C12_05 = 1476;
        @ColorRes
        public static final int C12_06 = 1477;
        @ColorRes
        public static final int C1_01 = 1478;
        @ColorRes
        public static final int C1_02 = 1479;
        @ColorRes
        public static final int C1_05 = 1480;
        @ColorRes
        public static final int C1_06 = 1481;
        @ColorRes
        public static final int C2_01 = 1482;
        @ColorRes
        public static final int C2_02 = 1483;
        @ColorRes
        public static final int C2_05 = 1484;
        @ColorRes
        public static final int C2_06 = 1485;
        @ColorRes
        public static final int C3_01 = 1486;
        @ColorRes
        public static final int C3_02 = 1487;
        @ColorRes
        public static final int C3_05 = 1488;
        @ColorRes
        public static final int C3_06 = 1489;
        @ColorRes
        public static final int C4_01 = 1490;
        @ColorRes
        public static final int C4_02 = 1491;
        @ColorRes
        public static final int C4_05 = 1492;
        @ColorRes
        public static final int C4_06 = 1493;
        @ColorRes
        public static final int C5_01 = 1494;
        @ColorRes
        public static final int C5_02 = 1495;
        @ColorRes
        public static final int C5_05 = 1496;
        @ColorRes
        public static final int C5_06 = 1497;
        @ColorRes
        public static final int C6_01 = 1498;
        @ColorRes
        public static final int C6_02 = 1499;
        @ColorRes
        public static final int C6_05 = 1500;
        @ColorRes
        public static final int C6_06 = 1501;
        @ColorRes
        public static final int C7_01 = 1502;
        @ColorRes
        public static final int C7_02 = 1503;
        @ColorRes
        public static final int C7_05 = 1504;
        @ColorRes
        public static final int C7_06 = 1505;
        @ColorRes
        public static final int C8_01 = 1506;
        @ColorRes
        public static final int C8_02 = 1507;
        @ColorRes
        public static final int C8_05 = 1508;
        @ColorRes
        public static final int C8_06 = 1509;
        @ColorRes
        public static final int C9_01 = 1510;
        @ColorRes
        public static final int C9_02 = 1511;
        @ColorRes
        public static final int C9_05 = 1512;
        @ColorRes
        public static final int C9_06 = 1513;
        @ColorRes
        public static final int D = 1514;
        @ColorRes
        public static final int E = 1515;
        @ColorRes
        public static final int F = 1516;
        /**
         * The name reads like a packed ARGB literal, but the field holds the id 1517, not
         * 0xFF00FF00. Used directly as a color int it would be 0x000005ED, which is fully
         * transparent because its top (alpha) byte is zero. It sorts between F and G because a
         * name comes after its own prefix.
         */
        @ColorRes
        public static final int FF00FF00 = 1517;
        @ColorRes
        public static final int G = 1518;
        @ColorRes
        public static final int G01 = 1519;
        @ColorRes
        public static final int G02 = 1520;
        @ColorRes
        public static final int G03 = 1521;
        @ColorRes
        public static final int G04 = 1522;
        @ColorRes
        public static final int G05 = 1523;
        @ColorRes
        public static final int G06 = 1524;
        @ColorRes
        public static final int G07 = 1525;
        @ColorRes
        public static final int G08 = 1526;
        @ColorRes
        public static final int G09 = 1527;
        @ColorRes
        public static final int G10 = 1528;
        @ColorRes
        public static final int G11 = 1529;
        @ColorRes
        public static final int H = 1530;
        @ColorRes
        public static final int I = 1531;
        @ColorRes
        public static final int J = 1532;
        @ColorRes
        public static final int K = 1533;
        @ColorRes
        public static final int L = 1534;
        @ColorRes
        public static final int M = 1535;
        @ColorRes
        public static final int M01 = 1536;
        @ColorRes
        public static final int M02 = 1537;
        @ColorRes
        public static final int M03 = 1538;
        @ColorRes
        public static final int M04 = 1539;
        @ColorRes
        public static final int M05 = 1540;
        @ColorRes
        public static final int M06 = 1541;
        @ColorRes
        public static final int M07 = 1542;
        @ColorRes
        public static final int M08 = 1543;
        @ColorRes
        public static final int M09 = 1544;
        @ColorRes
        public static final int M10 = 1545;
        @ColorRes
        public static final int M11 = 1546;
        @ColorRes
        public static final int N = 1547;
        @ColorRes
        public static final int O = 1548;
        @ColorRes
        public static final int P = 1549;
        @ColorRes
        public static final int Q = 1550;
        @ColorRes
        public static final int R = 1551;
        @ColorRes
        public static final int R01 = 1552;
        @ColorRes
        public static final int R02 = 1553;
        @ColorRes
        public static final int R03 = 1554;
        @ColorRes
        public static final int R04 = 1555;
        @ColorRes
        public static final int R05 = 1556;
        @ColorRes
        public static final int R06 = 1557;
        @ColorRes
        public static final int R07 = 1558;
        @ColorRes
        public static final int R08 = 1559;
        @ColorRes
        public static final int R09 = 1560;
        @ColorRes
        public static final int R10 = 1561;
        @ColorRes
        public static final int R11 = 1562;
        @ColorRes
        public static final int S = 1563;
        @ColorRes
        public static final int T = 1564;
        @ColorRes
        public static final int U = 1565;
        @ColorRes
        public static final int V = 1566;
        @ColorRes
        public static final int W = 1567;
        @ColorRes
        public static final int X = 1568;
        @ColorRes
        public static final int Y = 1569;
        @ColorRes
        public static final int Y01 = 1570;
        @ColorRes
        public static final int Y02 = 1571;
        @ColorRes
        public static final int Y03 = 1572;
        @ColorRes
        public static final int Y04 = 1573;
        @ColorRes
        public static final int Y05 = 1574;
        @ColorRes
        public static final int Y06 = 1575;
        @ColorRes
        public static final int Y07 = 1576;
        @ColorRes
        public static final int Y08 = 1577;
        @ColorRes
        public static final int Y09 = 1578;
        @ColorRes
        public static final int Y10 = 1579;
        @ColorRes
        public static final int Y11 = 1580;
        @ColorRes
        public static final int Z = 1581;
        /**
         * Lowercase names start here at 1582, right after Z = 1581, because every uppercase letter
         * sorts before every lowercase one in ASCII.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1582;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1583;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1584;
        @ColorRes
        public static final int abc_btn_colored_text_material = 1585;
        @ColorRes
        public static final int abc_color_highlight_material = 1586;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1587;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 1588;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 1589;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1590;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1591;
        @ColorRes
        public static final int abc_primary_text_material_dark = 1592;
        @ColorRes
        public static final int abc_primary_text_material_light = 1593;
        @ColorRes
        public static final int abc_search_url_text = 1594;
        @ColorRes
        public static final int abc_search_url_text_normal = 1595;
        @ColorRes
        public static final int abc_search_url_text_pressed = 1596;
        @ColorRes
        public static final int abc_search_url_text_selected = 1597;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 1598;
        @ColorRes
        public static final int abc_secondary_text_material_light = 1599;
        @ColorRes
        public static final int abc_tint_btn_checkable = 1600;
        @ColorRes
        public static final int abc_tint_default = 1601;
        @ColorRes
        public static final int abc_tint_edittext = 1602;
        @ColorRes
        public static final int abc_tint_seek_thumb = 1603;
        @ColorRes
        public static final int abc_tint_spinner = 1604;
        @ColorRes
        public static final int abc_tint_switch_track = 1605;
        @ColorRes
        public static final int accent_material_dark = 1606;
        @ColorRes
        public static final int accent_material_light = 1607;
        @ColorRes
        public static final int actionSheetBackground = 1608;
        @ColorRes
        public static final int actionbar_icon_color = 1609;
        @ColorRes
        public static final int album_toolbar_color = 1610;
        @ColorRes
        public static final int app_color_description = 1611;
        @ColorRes
        public static final int app_grid_badge_color = 1612;
        @ColorRes
        public static final int app_star_color = 1613;
        @ColorRes
        public static final int app_subtitle_grey = 1614;
        @ColorRes
        public static final int app_tab_indicator_color = 1615;
        @ColorRes
        public static final int app_text_grey = 1616;
        @ColorRes
        public static final int attachment_address_tag_color = 1617;
        @ColorRes
        public static final int attachment_rbt_color_text = 1618;
        @ColorRes
        public static final int background_floating_material_dark = 1619;
        @ColorRes
        public static final int background_floating_material_light = 1620;
        @ColorRes
        public static final int background_material_dark = 1621;
        @ColorRes
        public static final int background_material_light = 1622;
        @ColorRes
        public static final int bar_color = 1623;
        @ColorRes
        public static final int bgColor_overlay = 1624;
        @ColorRes
        public static final int bg_blue = 1625;
        @ColorRes
        public static final int bg_color = 1626;
        @ColorRes
        public static final int bg_home_login_btn = 1627;
        @ColorRes
        public static final int bg_login_btn = 1628;
        @ColorRes
        public static final int bg_toast = 1629;
        @ColorRes
        public static final int black = 1630;
        @ColorRes
        public static final int black1 = 1631;
        @ColorRes
        public static final int black2 = 1632;
        @ColorRes
        public static final int black_transparent = 1633;
        @ColorRes
        public static final int blue = 1634;
        @ColorRes
        public static final int blue_dark = 1635;
        @ColorRes
        public static final int border_gray = 1636;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 1637;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 1638;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 1639;
    }

    /**
     * Dimen ids run from 3322 to zoom_ring_min = 3482, 161 entries, with the same one-step,
     * ASCII-ordered numbering as the colors. No dimen value falls in the color range 1452 to 1639,
     * so within these two classes an int names a single entry.
     */
    public static final class dimen {
        @DimenRes
        public static final int p_main_contacts_list_item_height = 3322;
        @DimenRes
        public static final int p_main_contacts_list_position = 3323;
        @DimenRes
        public static final int p_main_contacts_list_title = 3324;
        @DimenRes
        public static final int p_main_contacts_nav_text = 3325;
        @DimenRes
        public static final int p_main_corner_radius = 3326;
        @DimenRes
        public static final int p_main_header_height = 3327;
        @DimenRes
        public static final int p_main_header_title = 3328;
        @DimenRes
        public static final int p_main_me_edit = 3329;
        @DimenRes
        public static final int p_main_me_head_width = 3330;
        @DimenRes
        public static final int p_main_me_name = 3331;
        @DimenRes
        public static final int p_main_me_state = 3332;
        @DimenRes
        public static final int p_main_session_list_date = 3333;
        @DimenRes
        public static final int p_main_session_list_icon = 3334;
        @DimenRes
        public static final int p_main_session_list_item_height = 3335;
        @DimenRes
        public static final int p_main_session_list_subtitle = 3336;
        @DimenRes
        public static final int p_main_session_list_swipe_text = 3337;
        @DimenRes
        public static final int p_main_session_list_swipe_width = 3338;
        @DimenRes
        public static final int p_main_session_list_title = 3339;
        @DimenRes
        public static final int p_main_session_short_cut_text = 3340;
        @DimenRes
        public static final int p_main_setting_item_height = 3341;
        @DimenRes
        public static final int p_main_setting_item_text = 3342;
        @DimenRes
        public static final int p_main_theme_button_height = 3343;
        @DimenRes
        public static final int p_main_theme_button_text = 3344;
        @DimenRes
        public static final int p_main_vcard_action_text = 3345;
        @DimenRes
        public static final int p_main_vcard_head = 3346;
        @DimenRes
        public static final int p_main_vcard_item_text = 3347;
        @DimenRes
        public static final int p_main_vcard_item_title = 3348;
        @DimenRes
        public static final int p_main_vcard_name = 3349;
        @DimenRes
        public static final int p_main_vcard_position = 3350;
        @DimenRes
        public static final int p_search_avatar_size = 3351;
        @DimenRes
        public static final int p_search_category_title_height = 3352;
        @DimenRes
        public static final int p_search_result_item_height = 3353;
        @DimenRes
        public static final int p_search_search_view_height = 3354;
        @DimenRes
        public static final int p_search_tab_layout_height = 3355;
        @DimenRes
        public static final int p_session_audio_anim_icon_size = 3356;
        @DimenRes
        public static final int p_session_chat_avatar_size = 3357;
        @DimenRes
        public static final int p_session_chat_bottom_bar_height = 3358;
        @DimenRes
        public static final int p_session_chat_bottom_btn_size = 3359;
        @DimenRes
        public static final int p_session_chat_bottom_edit_height = 3360;
        @DimenRes
        public static final int p_session_chat_bottom_edit_layout_height = 3361;
        @DimenRes
        public static final int p_session_chat_bottom_edit_layout_padding = 3362;
        @DimenRes
        public static final int p_session_chat_bottom_edit_max_height = 3363;
        @DimenRes
        public static final int p_session_chat_bottom_panel_height = 3364;
        @DimenRes
        public static final int p_session_chat_datetime_text_size = 3365;
        @DimenRes
        public static final int p_session_chat_file_msg_height = 3366;
        @DimenRes
        public static final int p_session_chat_location_map_height = 3367;
        @DimenRes
        public static final int p_session_chat_share_msg_height = 3368;
        @DimenRes
        public static final int p_session_chat_tips_icon_size = 3369;
        @DimenRes
        public static final int p_session_chat_username_text_size = 3370;
        @DimenRes
        public static final int p_session_chat_video_msg_height = 3371;
        @DimenRes
        public static final int p_session_chat_video_msg_width = 3372;
        @DimenRes
        public static final int p_session_group_setting_head_height = 3373;
        @DimenRes
        public static final int p_session_net_tips = 3374;
        @DimenRes
        public static final int p_session_net_tips_minus = 3375;
        @DimenRes
        public static final int p_session_session_item_avatar_margin = 3376;
        @DimenRes
        public static final int p_session_session_item_avatar_padding = 3377;
        @DimenRes
        public static final int p_session_session_item_avatar_size = 3378;
        @DimenRes
        public static final int p_session_session_item_checkbox_width = 3379;
        @DimenRes
        public static final int p_session_session_item_date_text_size = 3380;
        @DimenRes
        public static final int p_session_session_item_height = 3381;
        @DimenRes
        public static final int p_session_session_item_padding = 3382;
        @DimenRes
        public static final int p_session_session_item_subtitle_text_size = 3383;
        @DimenRes
        public static final int p_session_session_item_text_padding = 3384;
        @DimenRes
        public static final int p_session_session_item_title_text_size = 3385;
        @DimenRes
        public static final int p_session_session_option_item_width = 3386;
        @DimenRes
        public static final int p_session_session_option_item_width_large = 3387;
        @DimenRes
        public static final int p_session_session_option_width = 3388;
        /**
         * Every p_ name comes before pattern_lock_dot_selected_size because '_' (95) sorts before
         * 'a' (97).
         */
        @DimenRes
        public static final int pattern_lock_dot_selected_size = 3389;
        @DimenRes
        public static final int pattern_lock_dot_size = 3390;
        @DimenRes
        public static final int pattern_lock_path_width = 3391;
        @DimenRes
        public static final int picker_title_height = 3392;
        @DimenRes
        public static final int pickerview_textsize = 3393;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 3394;
        @DimenRes
        public static final int pickerview_topbar_height = 3395;
        @DimenRes
        public static final int pickerview_topbar_paddingleft = 3396;
        @DimenRes
        public static final int pickerview_topbar_paddingright = 3397;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 3398;
        @DimenRes
        public static final int precise_search_margin_top = 3399;
        @DimenRes
        public static final int recoder_circle_bg_height = 3400;
        @DimenRes
        public static final int recoder_circle_bg_width = 3401;
        @DimenRes
        public static final int search_margin = 3402;
        @DimenRes
        public static final int search_margin_top = 3403;
        @DimenRes
        public static final int session_app_layout_height = 3404;
        @DimenRes
        public static final int session_app_layout_margin = 3405;
        @DimenRes
        public static final int session_app_recycler_height = 3406;
        @DimenRes
        public static final int setting_abort_header_height = 3407;
        @DimenRes
        public static final int setting_abort_header_margin_top = 3408;
        @DimenRes
        public static final int setting_item_margin = 3409;
        @DimenRes
        public static final int settings_gap = 3410;
        @DimenRes
        public static final int settings_item_height = 3411;
        @DimenRes
        public static final int settings_padding_left = 3412;
        @DimenRes
        public static final int settings_padding_right = 3413;
        @DimenRes
        public static final int showcase_radius = 3414;
        @DimenRes
        public static final int showcase_radius_inner = 3415;
        @DimenRes
        public static final int showcase_radius_material = 3416;
        @DimenRes
        public static final int showcase_radius_outer = 3417;
        @DimenRes
        public static final int small_font = 3418;
        @DimenRes
        public static final int smaller_font_size = 3419;
        @DimenRes
        public static final int sn_chat_corner_radius = 3420;
        @DimenRes
        public static final int sn_chat_datetime_margin = 3421;
        @DimenRes
        public static final int sn_chat_datetime_margin_top = 3422;
        @DimenRes
        public static final int sn_detail_logo_size = 3423;
        /**
         * sp_12, sp_14 and sp_16 hold the ids 3424, 3425 and 3426, not 12, 14 and 16. The numbers
         * in the names are not sizes, and using a field as a size would give thousands of pixels.
         */
        @DimenRes
        public static final int sp_12 = 3424;
        @DimenRes
        public static final int sp_14 = 3425;
        @DimenRes
        public static final int sp_16 = 3426;
        @DimenRes
        public static final int sub_title = 3427;
        @DimenRes
        public static final int subtitle_corner_radius = 3428;
        @DimenRes
        public static final int subtitle_outline_width = 3429;
        @DimenRes
        public static final int subtitle_shadow_offset = 3430;
        @DimenRes
        public static final int subtitle_shadow_radius = 3431;
        @DimenRes
        public static final int tel_num_size = 3432;
        @DimenRes
        public static final int text_big = 3433;
        @DimenRes
        public static final int text_middle = 3434;
        @DimenRes
        public static final int text_padding = 3435;
        @DimenRes
        public static final int text_small = 3436;
        /**
         * text_small_11 and text_small_12 follow text_small because a name sorts after its own
         * prefix. As with sp_12, the 11 and 12 are part of the name, not the value.
         */
        @DimenRes
        public static final int text_small_11 = 3437;
        @DimenRes
        public static final int text_small_12 = 3438;
        @DimenRes
        public static final int title = 3439;
        @DimenRes
        public static final int toolbar_button_height = 3440;
        @DimenRes
        public static final int toolbar_contact_button_height = 3441;
        @DimenRes
        public static final int toolbar_contact_button_width = 3442;
        @DimenRes
        public static final int toolbar_contact_split_height = 3443;
        @DimenRes
        public static final int toolbar_height = 3444;
        @DimenRes
        public static final int tooltip_corner_radius = 3445;
        @DimenRes
        public static final int tooltip_horizontal_padding = 3446;
        @DimenRes
        public static final int tooltip_margin = 3447;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 3448;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 3449;
        @DimenRes
        public static final int tooltip_vertical_padding = 3450;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 3451;
        @DimenRes
        public static final int tooltip_y_offset_touch = 3452;
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 3453;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 3454;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 3455;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 3456;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 3457;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 3458;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 3459;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 3460;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 3461;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 3462;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 3463;
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 3464;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 3465;
        @DimenRes
        public static final int ucrop_progress_size = 3466;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 3467;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 3468;
        @DimenRes
        public static final int ucrop_text_size_widget_text = 3469;
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 3470;
        @DimenRes
        public static final int umeng_socialize_pad_window_height = 3471;
        @DimenRes
        public static final int umeng_socialize_pad_window_width = 3472;
        @DimenRes
        public static final int unread_count_size = 3473;
        @DimenRes
        public static final int vcard_account = 3474;
        @DimenRes
        public static final int vcard_actionbar_head_gap = 3475;
        @DimenRes
        public static final int vcard_change_head_button_height = 3476;
        @DimenRes
        public static final int vcard_change_head_button_width = 3477;
        @DimenRes
        public static final int vcard_change_head_dialog_height = 3478;
        @DimenRes
        public static final int vcard_item_height = 3479;
        @DimenRes
        public static final int vcard_up_background_height = 3480;
        @DimenRes
        public static final int wrap_profile_rounded_corner_radius = 3481;
        @DimenRes
        public static final int zoom_ring_min = 3482;
    }
}
