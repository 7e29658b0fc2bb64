package com.branoro.luckymoney;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Every field in R2 is a static final int set from a literal, so the Java compiler copies the
 * number into each class that reads it. Changing a value here does not reach already compiled
 * callers until they are rebuilt as well.
 */
public final class R2 {
  /**
   * Dimension constants run without gaps from 1185 to 1246, which is 1246 - 1185 + 1 = 62 fields,
   * one per declaration. The numbers follow the alphabetical order of the field names. Inserting a
   * name in its sorted place while keeping the run contiguous means moving every later value up by
   * one.
   */
  public static final class dimen {
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 1185;

    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 1186;

    @DimenRes
    public static final int abc_action_bar_default_height_material = 1187;

    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 1188;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 1189;

    @DimenRes
    public static final int abc_action_bar_elevation_material = 1190;

    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 1191;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 1192;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 1193;

    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 1194;

    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 1195;

    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 1196;

    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 1197;

    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 1198;

    @DimenRes
    public static final int abc_action_button_min_height_material = 1199;

    @DimenRes
    public static final int abc_action_button_min_width_material = 1200;

    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 1201;

    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 1202;

    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 1203;

    @DimenRes
    public static final int abc_button_inset_horizontal_material = 1204;

    @DimenRes
    public static final int abc_button_inset_vertical_material = 1205;

    @DimenRes
    public static final int abc_button_padding_horizontal_material = 1206;

    @DimenRes
    public static final int abc_button_padding_vertical_material = 1207;

    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 1208;

    @DimenRes
    public static final int abc_config_prefDialogWidth = 1209;

    @DimenRes
    public static final int abc_control_corner_material = 1210;

    @DimenRes
    public static final int abc_control_inset_material = 1211;

    @DimenRes
    public static final int abc_control_padding_material = 1212;

    @DimenRes
    public static final int abc_dialog_corner_radius_material = 1213;

    @DimenRes
    public static final int abc_dialog_fixed_height_major = 1214;

    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 1215;

    @DimenRes
    public static final int abc_dialog_fixed_width_major = 1216;

    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 1217;

    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 1218;

    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 1219;

    @DimenRes
    public static final int abc_dialog_list_padding_vertical_material = 1220;

    @DimenRes
    public static final int abc_dialog_min_width_major = 1221;

    @DimenRes
    public static final int abc_dialog_min_width_minor = 1222;

    @DimenRes
    public static final int abc_dialog_padding_material = 1223;

    @DimenRes
    public static final int abc_dialog_padding_top_material = 1224;

    @DimenRes
    public static final int abc_dialog_title_divider_material = 1225;

    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 1226;

    @DimenRes
    public static final int abc_disabled_alpha_material_light = 1227;

    @DimenRes
    public static final int abc_dropdownitem_icon_width = 1228;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 1229;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 1230;

    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 1231;

    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 1232;

    @DimenRes
    public static final int abc_edit_text_inset_top_material = 1233;

    @DimenRes
    public static final int abc_floating_window_z = 1234;

    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 1235;

    @DimenRes
    public static final int abc_panel_menu_list_width = 1236;

    @DimenRes
    public static final int abc_progress_bar_height_material = 1237;

    @DimenRes
    public static final int abc_search_view_preferred_height = 1238;

    @DimenRes
    public static final int abc_search_view_preferred_width = 1239;

    @DimenRes
    public static final int abc_search_view_text_min_width = 1240;

    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 1241;

    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 1242;

    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 1243;

    @DimenRes
    public static final int abc_switch_padding = 1244;

    @DimenRes
    public static final int abc_text_size_body_1_material = 1245;

    @DimenRes
    public static final int abc_text_size_body_2_material = 1246;
  }

  /**
   * Drawable constants run without gaps from 2154 to 2379, which is 2379 - 2154 + 1 = 226 fields.
   * The range sits wholly above the dimen range (1185 to 1246), so no dimen constant here equals a
   * drawable constant. Nothing in this class enforces that, or uniqueness within a group, so two
   * fields given the same number would still compile.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2154;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2155;

    @DrawableRes
    public static final int abc_btn_borderless_material = 2156;

    @DrawableRes
    public static final int abc_btn_check_material = 2157;

    /**
     * Suffixes such as _000 and _015 are just part of the field name and sort as text. They are
     * not offsets added to the constant, so 2158 and 2159 differ by one only because the names are
     * adjacent.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2158;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2159;

    @DrawableRes
    public static final int abc_btn_colored_material = 2160;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2161;

    @DrawableRes
    public static final int abc_btn_radio_material = 2162;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2163;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2164;

    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2165;

    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2166;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2167;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2168;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2169;

    @DrawableRes
    public static final int abc_cab_background_top_material = 2170;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2171;

    @DrawableRes
    public static final int abc_control_background_material = 2172;

    @DrawableRes
    public static final int abc_dialog_material_background = 2173;

    @DrawableRes
    public static final int abc_dialog_material_background_dark = 2174;

    @DrawableRes
    public static final int abc_dialog_material_background_light = 2175;

    @DrawableRes
    public static final int abc_edit_text_material = 2176;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 2177;

    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2178;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2179;

    @DrawableRes
    public static final int abc_ic_clear_material = 2180;

    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha = 2181;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2182;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2183;

    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha = 2184;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2185;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2186;

    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2187;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2188;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2189;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2190;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2191;

    @DrawableRes
    public static final int abc_ic_search_api_material = 2192;

    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha = 2193;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 2194;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 2195;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 2196;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 2197;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 2198;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 2199;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2200;

    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2201;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 2202;

    @DrawableRes
    public static final int abc_item_background_holo_light = 2203;

    @DrawableRes
    public static final int abc_list_divider_material = 2204;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2205;

    @DrawableRes
    public static final int abc_list_focused_holo = 2206;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 2207;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2208;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2209;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2210;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2211;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2212;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2213;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2214;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 2215;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2216;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2217;

    @DrawableRes
    public static final int abc_ratingbar_full_material = 2218;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2219;

    @DrawableRes
    public static final int abc_ratingbar_material = 2220;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 2221;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2222;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2223;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2224;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2225;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2226;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2227;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2228;

    @DrawableRes
    public static final int abc_seekbar_track_material = 2229;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2230;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2231;

    @DrawableRes
    public static final int abc_switch_thumb_material = 2232;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2233;

    @DrawableRes
    public static final int abc_tab_indicator_material = 2234;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2235;

    @DrawableRes
    public static final int abc_text_cursor_material = 2236;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 2237;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 2238;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 2239;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 2240;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 2241;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 2242;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2243;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2244;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2245;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2246;

    @DrawableRes
    public static final int abc_textfield_search_material = 2247;

    @DrawableRes
    public static final int abc_vector_test = 2248;

    /**
     * Numbering carries straight on past the abc_ prefixed block, from 2248 to 2249, with no gap
     * between prefixes. Order is purely alphabetical by name across the whole group.
     */
    @DrawableRes
    public static final int avd_hide_password = 2249;

    @DrawableRes
    public static final int avd_show_password = 2250;

    @DrawableRes
    public static final int color_progressbar = 2251;

    @DrawableRes
    public static final int common_ic_share = 2252;

    @DrawableRes
    public static final int default_head = 2253;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 2254;

    @DrawableRes
    public static final int design_fab_background = 2255;

    @DrawableRes
    public static final int design_ic_visibility = 2256;

    @DrawableRes
    public static final int design_ic_visibility_off = 2257;

    @DrawableRes
    public static final int design_password_eye = 2258;

    @DrawableRes
    public static final int design_snackbar_background = 2259;

    @DrawableRes
    public static final int ic_action_back = 2260;

    @DrawableRes
    public static final int ic_add_to = 2261;

    @DrawableRes
    public static final int ic_chat_select_ll = 2262;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 2263;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 2264;

    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 2265;

    @DrawableRes
    public static final int ic_navigation_back = 2266;

    @DrawableRes
    public static final int ic_no_data_bg = 2267;

    @DrawableRes
    public static final int ic_search = 2268;

    @DrawableRes
    public static final int ic_siri = 2269;

    /**
     * Here im_bestluck (2270) sorts before lm_alipay (2271) by name. A new drawable named between
     * them would take 2271 and push lm_alipay and everything after it up by one.
     */
    @DrawableRes
    public static final int im_bestluck = 2270;

    @DrawableRes
    public static final int lm_alipay = 2271;

    @DrawableRes
    public static final int lm_back = 2272;

    @DrawableRes
    public static final int lm_back_black = 2273;

    @DrawableRes
    public static final int lm_backpay = 2274;

    @DrawableRes
    public static final int lm_bestluck = 2275;

    @DrawableRes
    public static final int lm_bg = 2276;

    @DrawableRes
    public static final int lm_bg_main = 2277;

    @DrawableRes
    public static final int lm_bg_packok = 2278;

    @DrawableRes
    public static final int lm_bg_readlm = 2279;

    @DrawableRes
    public static final int lm_bg_unpackslow = 2280;

    @DrawableRes
    public static final int lm_btn_selector = 2281;

    @DrawableRes
    public static final int lm_changepay = 2282;

    @DrawableRes
    public static final int lm_chat = 2283;

    @DrawableRes
    public static final int lm_closelm = 2284;

    @DrawableRes
    public static final int lm_closepay = 2285;

    @DrawableRes
    public static final int lm_group = 2286;

    @DrawableRes
    public static final int lm_input_bground = 2287;

    @DrawableRes
    public static final int lm_list_whoportrait = 2288;

    @DrawableRes
    public static final int lm_new = 2289;

    @DrawableRes
    public static final int lm_nextpay = 2290;

    @DrawableRes
    public static final int lm_organization = 2291;

    @DrawableRes
    public static final int lm_phone = 2292;

    @DrawableRes
    public static final int lm_pinred = 2293;

    @DrawableRes
    public static final int lm_pinwhite = 2294;

    @DrawableRes
    public static final int lm_redpack = 2295;

    @DrawableRes
    public static final int lm_select_member_sure_selector = 2296;

    @DrawableRes
    public static final int lm_selector_list_item = 2297;

    @DrawableRes
    public static final int lm_servicenumber = 2298;

    /**
     * The lm_shape_radius8 names are taken as written. The trailing letters are part of the name
     * and only decide sort order among these four entries, 2299 to 2302.
     */
    @DrawableRes
    public static final int lm_shape_radius8redee = 2299;

    @DrawableRes
    public static final int lm_shape_radius8redf3 = 2300;

    @DrawableRes
    public static final int lm_shape_radius8whitef9 = 2301;

    @DrawableRes
    public static final int lm_shape_radius8yelff = 2302;

    @DrawableRes
    public static final int lm_shape_white = 2303;

    @DrawableRes
    public static final int lm_shape_white_radius = 2304;

    @DrawableRes
    public static final int lm_share = 2305;

    @DrawableRes
    public static final int lm_spread = 2306;

    @DrawableRes
    public static final int lm_sqzj = 2307;

    @DrawableRes
    public static final int lm_sqzjtw = 2308;

    @DrawableRes
    public static final int lm_sticker_sendlm = 2309;

    @DrawableRes
    public static final int lm_sticker_unpack = 2310;

    @DrawableRes
    public static final int lm_wallet_change = 2311;

    @DrawableRes
    public static final int lm_wallet_luckymoney = 2312;

    @DrawableRes
    public static final int lm_wallet_main_next = 2313;

    @DrawableRes
    public static final int lm_wallet_one_card_solution = 2314;

    @DrawableRes
    public static final int lm_wallet_receipt = 2315;

    @DrawableRes
    public static final int lm_wallet_scan_code_pay = 2316;

    @DrawableRes
    public static final int lm_wallet_transfer_accounts = 2317;

    @DrawableRes
    public static final int lm_wechat = 2318;

    @DrawableRes
    public static final int mc_actionsheet_bottom_selector = 2319;

    @DrawableRes
    public static final int mc_actionsheet_single_selector = 2320;

    @DrawableRes
    public static final int mc_actionsheet_top_selector = 2321;

    @DrawableRes
    public static final int mc_extend_tab_bg = 2322;

    @DrawableRes
    public static final int mc_ic_action_more_white = 2323;

    @DrawableRes
    public static final int mc_ic_arrow_left = 2324;

    @DrawableRes
    public static final int mc_ic_found_no_data = 2325;

    @DrawableRes
    public static final int mc_ic_original_check = 2326;

    @DrawableRes
    public static final int mc_ic_original_uncheck = 2327;

    @DrawableRes
    public static final int mc_ic_right_arrow = 2328;

    @DrawableRes
    public static final int mc_list_selector = 2329;

    @DrawableRes
    public static final int mc_recyclerview_divider = 2330;

    @DrawableRes
    public static final int mc_tips_dialog_bg = 2331;

    @DrawableRes
    public static final int mc_ui_fast_scroller_bubble = 2332;

    @DrawableRes
    public static final int mc_ui_fast_scroller_handle = 2333;

    @DrawableRes
    public static final int mc_ui_ic_checked = 2334;

    @DrawableRes
    public static final int mc_ui_ic_disable = 2335;

    @DrawableRes
    public static final int mc_ui_ic_disable_checked = 2336;

    @DrawableRes
    public static final int mc_ui_ic_empty_layout_404_error = 2337;

    @DrawableRes
    public static final int mc_ui_ic_empty_layout_error = 2338;

    @DrawableRes
    public static final int mc_ui_ic_empty_layout_network_error = 2339;

    @DrawableRes
    public static final int mc_ui_ic_empty_layout_no_content = 2340;

    @DrawableRes
    public static final int mc_ui_ic_empty_layout_no_data = 2341;

    @DrawableRes
    public static final int mc_ui_ic_empty_layout_warning = 2342;

    @DrawableRes
    public static final int mc_ui_ic_notify_done = 2343;

    @DrawableRes
    public static final int mc_ui_ic_notify_error = 2344;

    @DrawableRes
    public static final int mc_ui_ic_notify_info = 2345;

    @DrawableRes
    public static final int mc_ui_ic_uncheck = 2346;

    @DrawableRes
    public static final int mc_ui_layout_divider = 2347;

    @DrawableRes
    public static final int mc_ui_layout_line_divider = 2348;

    @DrawableRes
    public static final int mc_ui_search_clear_icon = 2349;

    @DrawableRes
    public static final int mc_ui_search_icon = 2350;

    @DrawableRes
    public static final int mc_ui_search_input_background = 2351;

    @DrawableRes
    public static final int mc_ui_selector_checkbox = 2352;

    @DrawableRes
    public static final int mc_ui_switch_thumb = 2353;

    @DrawableRes
    public static final int mc_ui_switch_track = 2354;

    @DrawableRes
    public static final int mc_ui_switch_track_off = 2355;

    @DrawableRes
    public static final int mc_ui_switch_track_on = 2356;

    /**
     * The mtrl_ entries follow the mc_ block directly because "mt" sorts after "mc". The sort is
     * plain character order on the whole name, so prefixes from different sources interleave
     * rather than being grouped.
     */
    @DrawableRes
    public static final int mtrl_snackbar_background = 2357;

    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 2358;

    @DrawableRes
    public static final int navigation_empty_icon = 2359;

    @DrawableRes
    public static final int notification_action_background = 2360;

    @DrawableRes
    public static final int notification_bg = 2361;

    @DrawableRes
    public static final int notification_bg_low = 2362;

    @DrawableRes
    public static final int notification_bg_low_normal = 2363;

    @DrawableRes
    public static final int notification_bg_low_pressed = 2364;

    @DrawableRes
    public static final int notification_bg_normal = 2365;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 2366;

    @DrawableRes
    public static final int notification_icon_background = 2367;

    @DrawableRes
    public static final int notification_template_icon_bg = 2368;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 2369;

    @DrawableRes
    public static final int notification_tile_bg = 2370;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2371;

    /**
     * Names from sbl_shadow to tooltip_frame_light fill the last ten numbers, 2372 to 2379. The
     * last field's value therefore fixes the upper end of the drawable range used in the
     * non-overlap rule above.
     */
    @DrawableRes
    public static final int sbl_shadow = 2372;

    @DrawableRes
    public static final int selector_checkbox = 2373;

    @DrawableRes
    public static final int selector_list_item = 2374;

    @DrawableRes
    public static final int shape_black_round = 2375;

    @DrawableRes
    public static final int shape_dark_radius = 2376;

    @DrawableRes
    public static final int shape_white_round = 2377;

    @DrawableRes
    public static final int tooltip_frame_dark = 2378;

    @DrawableRes
    public static final int tooltip_frame_light = 2379;
  }
}
