package com.branoro.connect;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Every field in this file is a static final int set to a literal, so each one is a compile-time
 * constant. That lets it appear in annotation arguments and as a switch case label. Java also
 * copies such constants into every class that reads them. After changing any value here, recompile
 * every caller, or callers keep the old number.
 */
public final class R2 {
    /**
     * Attribute IDs run from 213 to 264 with no gaps, one per field: 264 - 213 + 1 = 52 entries.
     * The order is plain ASCII order of the names, so the capitalised names come before the
     * lowercase ones. Each value is unique within this class and lies outside the bool and color
     * ranges below.
     */
    public static final class attr {
        @AttrRes
        public static final int McButtonBackground = 213;

        @AttrRes
        public static final int McButtonBorderColor = 214;

        @AttrRes
        public static final int McButtonBorderWidth = 215;

        @AttrRes
        public static final int McButtonDisableBackground = 216;

        @AttrRes
        public static final int McButtonRadius = 217;

        @AttrRes
        public static final int McButtonSelectedBackground = 218;

        @AttrRes
        public static final int McButtonStyle = 219;

        @AttrRes
        public static final int McEmptyLayoutButtonMargin = 220;

        @AttrRes
        public static final int McEmptyLayoutIcon404Error = 221;

        @AttrRes
        public static final int McEmptyLayoutIconError = 222;

        @AttrRes
        public static final int McEmptyLayoutIconLoading = 223;

        @AttrRes
        public static final int McEmptyLayoutIconNetworkError = 224;

        @AttrRes
        public static final int McEmptyLayoutIconNoContent = 225;

        @AttrRes
        public static final int McEmptyLayoutIconNoData = 226;

        @AttrRes
        public static final int McEmptyLayoutIconTint = 227;

        @AttrRes
        public static final int McEmptyLayoutIconWarning = 228;

        @AttrRes
        public static final int McEmptyLayoutStyle = 229;

        @AttrRes
        public static final int McEmptyLayoutTip404Error = 230;

        @AttrRes
        public static final int McEmptyLayoutTipError = 231;

        @AttrRes
        public static final int McEmptyLayoutTipLoading = 232;

        @AttrRes
        public static final int McEmptyLayoutTipMargin = 233;

        @AttrRes
        public static final int McEmptyLayoutTipNetworkError = 234;

        @AttrRes
        public static final int McEmptyLayoutTipNoContent = 235;

        @AttrRes
        public static final int McEmptyLayoutTipNoData = 236;

        @AttrRes
        public static final int McEmptyLayoutTipWarning = 237;

        @AttrRes
        public static final int McLinkBackgroundColor = 238;

        @AttrRes
        public static final int McLinkTextColor = 239;

        @AttrRes
        public static final int McLoadingStyle = 240;

        @AttrRes
        public static final int McSearchViewStyle = 241;

        /**
         * SettingOption names take 242 onward because 'S' sorts after 'M' in ASCII. All the Mc
         * names fill 213 to 241 first.
         */
        @AttrRes
        public static final int SettingOptionDescription = 242;

        @AttrRes
        public static final int SettingOptionDescriptionMarginTop = 243;

        @AttrRes
        public static final int SettingOptionDescriptionTextColor = 244;

        @AttrRes
        public static final int SettingOptionDescriptionTextSize = 245;

        @AttrRes
        public static final int SettingOptionMode = 246;

        @AttrRes
        public static final int SettingOptionName = 247;

        @AttrRes
        public static final int SettingOptionNameTextColor = 248;

        @AttrRes
        public static final int SettingOptionNameTextSize = 249;

        @AttrRes
        public static final int SettingOptionSubtitle = 250;

        @AttrRes
        public static final int SettingOptionSubtitleBackground = 251;

        @AttrRes
        public static final int SettingOptionSubtitleTextColor = 252;

        @AttrRes
        public static final int SettingOptionSubtitleTextSize = 253;

        @AttrRes
        public static final int SettingOptionViewStyle = 254;

        /**
         * Lowercase names start here at 255, directly after SettingOptionViewStyle at 254.
         * Uppercase letters sort before lowercase ones in ASCII, so the block does not restart.
         */
        @AttrRes
        public static final int actionBarDivider = 255;

        @AttrRes
        public static final int actionBarItemBackground = 256;

        @AttrRes
        public static final int actionBarPopupTheme = 257;

        @AttrRes
        public static final int actionBarSize = 258;

        @AttrRes
        public static final int actionBarSplitStyle = 259;

        @AttrRes
        public static final int actionBarStyle = 260;

        @AttrRes
        public static final int actionBarTabBarStyle = 261;

        @AttrRes
        public static final int actionBarTabStyle = 262;

        @AttrRes
        public static final int actionBarTabTextStyle = 263;

        /**
         * 264 is the last attribute ID. The next value in this file is the first bool ID, 1422, so
         * nothing else in this file uses 265 to 1421.
         */
        @AttrRes
        public static final int actionBarTheme = 264;
    }

    /**
     * Bool IDs run from 1422 to 1451 with no gaps: 1451 - 1422 + 1 = 30 entries, in ASCII name
     * order. Each field holds only the identifier of a boolean resource, not its true or false
     * value. The value has to be read from resources at runtime.
     */
    public static final class bool {
        /**
         * The first bool ID is 1422, and the rest follow in steps of one. The ID of any entry here
         * equals 1422 plus its position in the list, counting from zero. For example,
         * access_contact_my_pc is the fourth entry, so it gets 1422 + 3 = 1425.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1422;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = 1423;

        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1424;

        @BoolRes
        public static final int access_contact_my_pc = 1425;

        @BoolRes
        public static final int access_session_my_pc = 1426;

        @BoolRes
        public static final int access_share_my_self = 1427;

        @BoolRes
        public static final int access_short_phone = 1428;

        @BoolRes
        public static final int access_show_count_down = 1429;

        @BoolRes
        public static final int access_show_en_name = 1430;

        @BoolRes
        public static final int access_show_guide_page = 1431;

        @BoolRes
        public static final int access_splash_ad_full = 1432;

        @BoolRes
        public static final int access_vcard_employee = 1433;

        @BoolRes
        public static final int enable_h5_get_idm_params = 1434;

        @BoolRes
        public static final int enable_system_alarm_service_default = 1435;

        @BoolRes
        public static final int enable_system_job_service_default = 1436;

        @BoolRes
        public static final int found_company_news = 1437;

        @BoolRes
        public static final int found_midea_news = 1438;

        @BoolRes
        public static final int found_shuoba = 1439;

        @BoolRes
        public static final int jump_root_directory = 1440;

        @BoolRes
        public static final int me_policies = 1441;

        /**
         * The mtrl_ name sorts between me_policies and p_contacts_vcard_text_field_clickable
         * because 'm' < 'p' and "me" < "mt". It therefore takes 1442 rather than sitting with the
         * other mtrl_ names, which are in the color class.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1442;

        @BoolRes
        public static final int p_contacts_vcard_text_field_clickable = 1443;

        @BoolRes
        public static final int p_custom_emp_care_enable = 1444;

        @BoolRes
        public static final int pickerview_customTextSize = 1445;

        @BoolRes
        public static final int role_supplier = 1446;

        @BoolRes
        public static final int service_db_not_encrypt = 1447;

        @BoolRes
        public static final int service_get_all_keyword_result = 1448;

        @BoolRes
        public static final int show_barcode_button = 1449;

        @BoolRes
        public static final int weex_is_right_to_left = 1450;

        /**
         * 1451 is the last bool ID. The color range starts at 1975, so this file uses no value
         * from 1452 to 1974.
         */
        @BoolRes
        public static final int workmanager_test_configuration = 1451;
    }

    /**
     * Color IDs run from 1975 to 2215 with no gaps: 2215 - 1975 + 1 = 241 entries, in ASCII name
     * order. Each field holds the identifier of a color resource, not an ARGB value. Any int here
     * passed straight to a call that expects a color would be taken as that raw number.
     */
    public static final class color {
        /**
         * The first color ID is 1975. The IDs rise by one with each field below, so a field's
         * value also gives its position in the list. For example, white at 2185 is entry 2185 -
         * 1975 = 210, counting from zero.
         */
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1975;

        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1976;

        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1977;

        @ColorRes
        public static final int nav_text_bg_red = 1978;

        @ColorRes
        public static final int nav_text_gray = 1979;

        @ColorRes
        public static final int notification_action_color_filter = 1980;

        @ColorRes
        public static final int notification_icon_bg_color = 1981;

        @ColorRes
        public static final int notification_material_background_media_default_color = 1982;

        /**
         * orange sits among names with other prefixes only because of ASCII order: "or" comes
         * after "notification_..." and before "otherButtonTextColor".
         */
        @ColorRes
        public static final int orange = 1983;

        @ColorRes
        public static final int otherButtonTextColor = 1984;

        @ColorRes
        public static final int other_avatar = 1985;

        @ColorRes
        public static final int p_app_tab_default = 1986;

        @ColorRes
        public static final int p_app_tab_selected = 1987;

        @ColorRes
        public static final int p_contact_depart_group_mart_bg = 1988;

        @ColorRes
        public static final int p_contact_depart_group_mart_text = 1989;

        @ColorRes
        public static final int p_contacts_bg = 1990;

        @ColorRes
        public static final int p_contacts_fore_bar_light = 1991;

        @ColorRes
        public static final int p_contacts_text_gray = 1992;

        @ColorRes
        public static final int p_contacts_unfollow = 1993;

        @ColorRes
        public static final int p_contacts_vcard_app_bar_bg = 1994;

        @ColorRes
        public static final int p_favorites_blue = 1995;

        @ColorRes
        public static final int p_favorites_red = 1996;

        @ColorRes
        public static final int p_main_color_tabs = 1997;

        @ColorRes
        public static final int p_msg_todo_delete_btn_color = 1998;

        @ColorRes
        public static final int p_search_tab_text_color = 1999;

        @ColorRes
        public static final int p_search_tab_text_selected_color = 2000;

        @ColorRes
        public static final int p_session_action_del = 2001;

        @ColorRes
        public static final int p_session_chat_bubble_foreground = 2002;

        @ColorRes
        public static final int p_session_chat_menu_bg = 2003;

        @ColorRes
        public static final int p_session_chat_menu_selected_bg = 2004;

        @ColorRes
        public static final int p_session_dark_status = 2005;

        @ColorRes
        public static final int p_session_filter_text_selector = 2006;

        /**
         * The p_session_fiter_ names follow p_session_filter_text_selector. "fil" sorts before
         * "fit" because 'l' < 't', so filter takes 2006 and the fiter entries take 2007 to 2011.
         */
        @ColorRes
        public static final int p_session_fiter_blue = 2007;

        @ColorRes
        public static final int p_session_fiter_mask = 2008;

        @ColorRes
        public static final int p_session_fiter_text_bg = 2009;

        @ColorRes
        public static final int p_session_fiter_text_bg_selected = 2010;

        @ColorRes
        public static final int p_session_fiter_text_default = 2011;

        @ColorRes
        public static final int p_session_group_app_add = 2012;

        @ColorRes
        public static final int p_session_group_app_add_selected = 2013;

        @ColorRes
        public static final int p_session_group_app_add_text = 2014;

        @ColorRes
        public static final int p_session_group_app_open = 2015;

        @ColorRes
        public static final int p_session_group_app_open_selected = 2016;

        @ColorRes
        public static final int p_session_group_app_open_text = 2017;

        @ColorRes
        public static final int p_session_image_edit_text_selector = 2018;

        @ColorRes
        public static final int p_session_mark_read_selector = 2019;

        @ColorRes
        public static final int p_session_multi_delete_selector = 2020;

        @ColorRes
        public static final int p_session_multi_select = 2021;

        @ColorRes
        public static final int p_session_net_tip_bg = 2022;

        @ColorRes
        public static final int p_session_non_trace_bg = 2023;

        @ColorRes
        public static final int p_session_non_trace_tip_bg = 2024;

        @ColorRes
        public static final int p_session_roaming_calendar_text_selector = 2025;

        @ColorRes
        public static final int p_session_search_text = 2026;

        @ColorRes
        public static final int p_session_shortcut_bg = 2027;

        @ColorRes
        public static final int p_session_sticky_top = 2028;

        @ColorRes
        public static final int p_session_subtitle = 2029;

        @ColorRes
        public static final int p_session_subtitle_blue = 2030;

        @ColorRes
        public static final int p_session_time = 2031;

        @ColorRes
        public static final int p_session_translate_done = 2032;

        @ColorRes
        public static final int p_session_zoom_end = 2033;

        @ColorRes
        public static final int p_session_zoom_start = 2034;

        /**
         * palette_blue comes after every p_session_ name. '_' (0x5F) sorts before 'a' (0x61), so
         * all the names that start with "p_" fill 1986 to 2034 before the first name that starts
         * with "pa".
         */
        @ColorRes
        public static final int palette_blue = 2035;

        @ColorRes
        public static final int palette_green = 2036;

        @ColorRes
        public static final int palette_orange = 2037;

        @ColorRes
        public static final int palette_red = 2038;

        @ColorRes
        public static final int palette_yellow = 2039;

        @ColorRes
        public static final int pattern_lock_gray = 2040;

        @ColorRes
        public static final int pattern_lock_pomegranate = 2041;

        @ColorRes
        public static final int pattern_lock_white = 2042;

        @ColorRes
        public static final int picker_radio_color = 2043;

        @ColorRes
        public static final int picker_title_bg = 2044;

        @ColorRes
        public static final int picker_title_check = 2045;

        @ColorRes
        public static final int picker_title_check_text = 2046;

        @ColorRes
        public static final int picker_title_text = 2047;

        @ColorRes
        public static final int pickerview_bg_topbar = 2048;

        @ColorRes
        public static final int pickerview_timebtn_nor = 2049;

        @ColorRes
        public static final int pickerview_timebtn_pre = 2050;

        @ColorRes
        public static final int pickerview_topbar_title = 2051;

        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2052;

        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2053;

        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2054;

        @ColorRes
        public static final int possible_result_points = 2055;

        @ColorRes
        public static final int preview_bottom_size = 2056;

        @ColorRes
        public static final int preview_bottom_toolbar_bg = 2057;

        @ColorRes
        public static final int primary_dark_material_dark = 2058;

        @ColorRes
        public static final int primary_dark_material_light = 2059;

        @ColorRes
        public static final int primary_material_dark = 2060;

        @ColorRes
        public static final int primary_material_light = 2061;

        @ColorRes
        public static final int primary_text_default_material_dark = 2062;

        @ColorRes
        public static final int primary_text_default_material_light = 2063;

        @ColorRes
        public static final int primary_text_disabled_material_dark = 2064;

        @ColorRes
        public static final int primary_text_disabled_material_light = 2065;

        @ColorRes
        public static final int purple = 2066;

        @ColorRes
        public static final int record_text = 2067;

        @ColorRes
        public static final int red = 2068;

        @ColorRes
        public static final int remind_bg_blue = 2069;

        @ColorRes
        public static final int remind_text_color = 2070;

        @ColorRes
        public static final int result_image_border = 2071;

        @ColorRes
        public static final int result_minor_text = 2072;

        @ColorRes
        public static final int result_points = 2073;

        @ColorRes
        public static final int result_text = 2074;

        @ColorRes
        public static final int result_view = 2075;

        @ColorRes
        public static final int ripple_material_dark = 2076;

        @ColorRes
        public static final int ripple_material_light = 2077;

        @ColorRes
        public static final int sbc_header_text = 2078;

        @ColorRes
        public static final int sbc_header_view = 2079;

        @ColorRes
        public static final int sbc_layout_view = 2080;

        @ColorRes
        public static final int sbc_list_item = 2081;

        @ColorRes
        public static final int sbc_page_number_text = 2082;

        @ColorRes
        public static final int sbc_snippet_text = 2083;

        @ColorRes
        public static final int scan_login_bg = 2084;

        @ColorRes
        public static final int scan_login_tips_text = 2085;

        @ColorRes
        public static final int scankit_viewfinder_corner = 2086;

        @ColorRes
        public static final int scankit_viewfinder_frame = 2087;

        @ColorRes
        public static final int scankit_viewfinder_lasers = 2088;

        @ColorRes
        public static final int scankit_viewfinder_mask = 2089;

        @ColorRes
        public static final int scankit_viewfinder_result_point_color = 2090;

        @ColorRes
        public static final int scankit_viewfinder_text_color = 2091;

        @ColorRes
        public static final int secondary_text_default_material_dark = 2092;

        @ColorRes
        public static final int secondary_text_default_material_light = 2093;

        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2094;

        @ColorRes
        public static final int secondary_text_disabled_material_light = 2095;

        @ColorRes
        public static final int selector_call_record_name = 2096;

        @ColorRes
        public static final int selector_login_cancel_text = 2097;

        @ColorRes
        public static final int selector_more_option_text = 2098;

        @ColorRes
        public static final int selector_tab_title_text = 2099;

        @ColorRes
        public static final int selector_top_tab_title_text = 2100;

        @ColorRes
        public static final int session_gray_bg = 2101;

        @ColorRes
        public static final int session_menu_window_bg = 2102;

        @ColorRes
        public static final int session_shortcut_border = 2103;

        @ColorRes
        public static final int session_shortcut_item_bg = 2104;

        @ColorRes
        public static final int session_title_bg = 2105;

        @ColorRes
        public static final int session_title_check = 2106;

        @ColorRes
        public static final int session_title_normal = 2107;

        @ColorRes
        public static final int session_yellow_bg = 2108;

        /**
         * settinag_about_text_color takes 2109, ahead of the setting_ names. The two spellings
         * first differ at the seventh character, where 'a' < 'g'.
         */
        @ColorRes
        public static final int settinag_about_text_color = 2109;

        @ColorRes
        public static final int setting_about_end_color = 2110;

        @ColorRes
        public static final int setting_about_start_color = 2111;

        @ColorRes
        public static final int setting_about_status_bar = 2112;

        @ColorRes
        public static final int setting_face_hints_color = 2113;

        @ColorRes
        public static final int setting_face_protocol_color = 2114;

        @ColorRes
        public static final int setting_logout_bg = 2115;

        @ColorRes
        public static final int setting_text_gray = 2116;

        @ColorRes
        public static final int share_text = 2117;

        @ColorRes
        public static final int share_view = 2118;

        @ColorRes
        public static final int slight = 2119;

        @ColorRes
        public static final int sns_link_color = 2120;

        @ColorRes
        public static final int sns_pressed_color = 2121;

        @ColorRes
        public static final int start_up = 2122;

        @ColorRes
        public static final int status_text = 2123;

        @ColorRes
        public static final int status_view = 2124;

        @ColorRes
        public static final int sticker_download_text = 2125;

        @ColorRes
        public static final int sticker_tab_item_selected = 2126;

        @ColorRes
        public static final int sticker_text_color = 2127;

        @ColorRes
        public static final int subtitle = 2128;

        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2129;

        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2130;

        @ColorRes
        public static final int switch_thumb_material_dark = 2131;

        @ColorRes
        public static final int switch_thumb_material_light = 2132;

        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2133;

        @ColorRes
        public static final int switch_thumb_normal_material_light = 2134;

        /**
         * tblack sorts before text_blue_selector because 'b' < 'e' in the second character. It
         * therefore gets 2135, and the t-names after it follow in ASCII order up to twhite at
         * 2145.
         */
        @ColorRes
        public static final int tblack = 2135;

        @ColorRes
        public static final int text_blue_selector = 2136;

        @ColorRes
        public static final int title = 2137;

        @ColorRes
        public static final int tooltip_background_dark = 2138;

        @ColorRes
        public static final int tooltip_background_light = 2139;

        @ColorRes
        public static final int transgray = 2140;

        @ColorRes
        public static final int translate = 2141;

        /**
         * translate33 comes directly after translate because a name that is a prefix of another
         * sorts first. translate takes 2141 and translate33 takes 2142.
         */
        @ColorRes
        public static final int translate33 = 2142;

        @ColorRes
        public static final int transparent = 2143;

        /**
         * transparent2 follows transparent for the same prefix rule: transparent takes 2143 and
         * transparent2 takes 2144.
         */
        @ColorRes
        public static final int transparent2 = 2144;

        @ColorRes
        public static final int twhite = 2145;

        @ColorRes
        public static final int ucrop_color_crop_background = 2146;

        @ColorRes
        public static final int ucrop_color_default_crop_frame = 2147;

        @ColorRes
        public static final int ucrop_color_default_crop_grid = 2148;

        @ColorRes
        public static final int ucrop_color_default_dimmed = 2149;

        @ColorRes
        public static final int ucrop_color_default_logo = 2150;

        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 2151;

        @ColorRes
        public static final int ucrop_color_statusbar = 2152;

        @ColorRes
        public static final int ucrop_color_toolbar = 2153;

        @ColorRes
        public static final int ucrop_color_toolbar_widget = 2154;

        @ColorRes
        public static final int ucrop_color_widget = 2155;

        @ColorRes
        public static final int ucrop_color_widget_active = 2156;

        @ColorRes
        public static final int ucrop_color_widget_background = 2157;

        @ColorRes
        public static final int ucrop_color_widget_text = 2158;

        @ColorRes
        public static final int ucrop_scale_text_view_selector = 2159;

        @ColorRes
        public static final int umeng_socialize_color_group = 2160;

        @ColorRes
        public static final int umeng_socialize_comments_bg = 2161;

        @ColorRes
        public static final int umeng_socialize_divider = 2162;

        @ColorRes
        public static final int umeng_socialize_edit_bg = 2163;

        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 2164;

        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 2165;

        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 2166;

        @ColorRes
        public static final int umeng_socialize_text_friends_list = 2167;

        @ColorRes
        public static final int umeng_socialize_text_share_content = 2168;

        @ColorRes
        public static final int umeng_socialize_text_time = 2169;

        @ColorRes
        public static final int umeng_socialize_text_title = 2170;

        @ColorRes
        public static final int umeng_socialize_text_ucenter = 2171;

        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 2172;

        @ColorRes
        public static final int unlock_fingerprint_hints_color = 2173;

        /**
         * Digits inside a name count as ordinary characters when sorting. This entry is placed by
         * its letters up to the first difference, like any other name.
         */
        @ColorRes
        public static final int upsdk_blue_text_007dff = 2174;

        @ColorRes
        public static final int upsdk_category_button_select_pressed = 2175;

        @ColorRes
        public static final int upsdk_white = 2176;

        @ColorRes
        public static final int video_color = 2177;

        @ColorRes
        public static final int viewfinder_frame = 2178;

        @ColorRes
        public static final int viewfinder_laser = 2179;

        @ColorRes
        public static final int viewfinder_mask = 2180;

        @ColorRes
        public static final int water_mark_text_color = 2181;

        @ColorRes
        public static final int wave_background = 2182;

        @ColorRes
        public static final int wave_background_border = 2183;

        @ColorRes
        public static final int wblack = 2184;

        @ColorRes
        public static final int white = 2185;

        @ColorRes
        public static final int white_transparent = 2186;

        @ColorRes
        public static final int windows_color = 2187;

        @ColorRes
        public static final int wl_bank_cards_bg = 2188;

        @ColorRes
        public static final int wl_change_blue = 2189;

        @ColorRes
        public static final int wl_money_green = 2190;

        @ColorRes
        public static final int wl_top_bg = 2191;

        @ColorRes
        public static final int wl_transparent_background = 2192;

        @ColorRes
        public static final int zhihu_album_dropdown_count_text = 2193;

        @ColorRes
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 2194;

        @ColorRes
        public static final int zhihu_album_dropdown_title_text = 2195;

        @ColorRes
        public static final int zhihu_album_empty_view = 2196;

        @ColorRes
        public static final int zhihu_album_popup_bg = 2197;

        @ColorRes
        public static final int zhihu_bottom_toolbar_apply = 2198;

        @ColorRes
        public static final int zhihu_bottom_toolbar_apply_text = 2199;

        @ColorRes
        public static final int zhihu_bottom_toolbar_apply_text_disable = 2200;

        @ColorRes
        public static final int zhihu_bottom_toolbar_bg = 2201;

        @ColorRes
        public static final int zhihu_bottom_toolbar_preview = 2202;

        @ColorRes
        public static final int zhihu_bottom_toolbar_preview_text = 2203;

        @ColorRes
        public static final int zhihu_bottom_toolbar_preview_text_disable = 2204;

        @ColorRes
        public static final int zhihu_capture = 2205;

        @ColorRes
        public static final int zhihu_item_checkCircle_backgroundColor = 2206;

        @ColorRes
        public static final int zhihu_item_checkCircle_borderColor = 2207;

        @ColorRes
        public static final int zhihu_item_placeholder = 2208;

        @ColorRes
        public static final int zhihu_page_bg = 2209;

        @ColorRes
        public static final int zhihu_preview_bottom_toolbar_apply = 2210;

        @ColorRes
        public static final int zhihu_preview_bottom_toolbar_apply_text = 2211;

        @ColorRes
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2212;

        @ColorRes
        public static final int zhihu_preview_bottom_toolbar_back_text = 2213;

        @ColorRes
        public static final int zhihu_primary = 2214;

        /**
         * 2215 is the last color ID and the highest value in this file. A new color name would be
         * placed by its ASCII order and would need its own unique value. No other field in this
         * file may reuse that value, or two resources would share one ID.
         */
        @ColorRes
        public static final int zhihu_primary_dark = 2215;
    }
}
