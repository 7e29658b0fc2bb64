package com.branoro.wrap;

/**
 * Holder of int resource identifiers grouped by resource type. Every field is static final with a
 * literal initializer, so each one is a compile-time constant. javac copies the number into any
 * class that reads it, so a class compiled against an old value keeps that old number until it is
 * recompiled. Being constants, these fields can also appear in annotation arguments and switch
 * case labels, where a plain static field is rejected.
 */
public final class R2 {
    /**
     * Dimension identifiers run without gaps from 2217 to 2453, 237 entries, each one greater than
     * the field above it. This range does not overlap the color range of 1009 to 1116. So no int
     * here means both a dimension and a color.
     */
    public static final class dimen {
        /**
         * Marks the int as a dimension resource identifier so Android lint can flag it when passed
         * where another resource type or a raw size is expected.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_630 = 2217;
        @androidx.annotation.DimenRes
        public static final int mc_px_631 = 2218;
        @androidx.annotation.DimenRes
        public static final int mc_px_632 = 2219;
        @androidx.annotation.DimenRes
        public static final int mc_px_633 = 2220;
        @androidx.annotation.DimenRes
        public static final int mc_px_634 = 2221;
        @androidx.annotation.DimenRes
        public static final int mc_px_635 = 2222;
        @androidx.annotation.DimenRes
        public static final int mc_px_636 = 2223;
        @androidx.annotation.DimenRes
        public static final int mc_px_637 = 2224;
        @androidx.annotation.DimenRes
        public static final int mc_px_638 = 2225;
        @androidx.annotation.DimenRes
        public static final int mc_px_639 = 2226;
        /**
         * Names are ordered by plain character comparison, not by the number in the name. So
         * mc_px_64 sits between mc_px_639 and mc_px_640 and takes 2227, one past mc_px_639 = 2226.
         * The value is an identifier, not 64 pixels, and cannot be worked out from the suffix.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_64 = 2227;
        @androidx.annotation.DimenRes
        public static final int mc_px_640 = 2228;
        @androidx.annotation.DimenRes
        public static final int mc_px_641 = 2229;
        @androidx.annotation.DimenRes
        public static final int mc_px_642 = 2230;
        @androidx.annotation.DimenRes
        public static final int mc_px_643 = 2231;
        @androidx.annotation.DimenRes
        public static final int mc_px_644 = 2232;
        @androidx.annotation.DimenRes
        public static final int mc_px_645 = 2233;
        @androidx.annotation.DimenRes
        public static final int mc_px_646 = 2234;
        @androidx.annotation.DimenRes
        public static final int mc_px_647 = 2235;
        @androidx.annotation.DimenRes
        public static final int mc_px_648 = 2236;
        @androidx.annotation.DimenRes
        public static final int mc_px_649 = 2237;
        @androidx.annotation.DimenRes
        public static final int mc_px_65 = 2238;
        @androidx.annotation.DimenRes
        public static final int mc_px_650 = 2239;
        @androidx.annotation.DimenRes
        public static final int mc_px_651 = 2240;
        @androidx.annotation.DimenRes
        public static final int mc_px_652 = 2241;
        @androidx.annotation.DimenRes
        public static final int mc_px_653 = 2242;
        @androidx.annotation.DimenRes
        public static final int mc_px_654 = 2243;
        @androidx.annotation.DimenRes
        public static final int mc_px_655 = 2244;
        @androidx.annotation.DimenRes
        public static final int mc_px_656 = 2245;
        @androidx.annotation.DimenRes
        public static final int mc_px_657 = 2246;
        @androidx.annotation.DimenRes
        public static final int mc_px_658 = 2247;
        @androidx.annotation.DimenRes
        public static final int mc_px_659 = 2248;
        @androidx.annotation.DimenRes
        public static final int mc_px_66 = 2249;
        @androidx.annotation.DimenRes
        public static final int mc_px_660 = 2250;
        @androidx.annotation.DimenRes
        public static final int mc_px_661 = 2251;
        @androidx.annotation.DimenRes
        public static final int mc_px_662 = 2252;
        @androidx.annotation.DimenRes
        public static final int mc_px_663 = 2253;
        @androidx.annotation.DimenRes
        public static final int mc_px_664 = 2254;
        @androidx.annotation.DimenRes
        public static final int mc_px_665 = 2255;
        @androidx.annotation.DimenRes
        public static final int mc_px_666 = 2256;
        @androidx.annotation.DimenRes
        public static final int mc_px_667 = 2257;
        @androidx.annotation.DimenRes
        public static final int mc_px_668 = 2258;
        @androidx.annotation.DimenRes
        public static final int mc_px_669 = 2259;
        @androidx.annotation.DimenRes
        public static final int mc_px_67 = 2260;
        @androidx.annotation.DimenRes
        public static final int mc_px_670 = 2261;
        @androidx.annotation.DimenRes
        public static final int mc_px_671 = 2262;
        @androidx.annotation.DimenRes
        public static final int mc_px_672 = 2263;
        @androidx.annotation.DimenRes
        public static final int mc_px_673 = 2264;
        @androidx.annotation.DimenRes
        public static final int mc_px_674 = 2265;
        @androidx.annotation.DimenRes
        public static final int mc_px_675 = 2266;
        @androidx.annotation.DimenRes
        public static final int mc_px_676 = 2267;
        @androidx.annotation.DimenRes
        public static final int mc_px_677 = 2268;
        @androidx.annotation.DimenRes
        public static final int mc_px_678 = 2269;
        @androidx.annotation.DimenRes
        public static final int mc_px_679 = 2270;
        @androidx.annotation.DimenRes
        public static final int mc_px_68 = 2271;
        @androidx.annotation.DimenRes
        public static final int mc_px_680 = 2272;
        @androidx.annotation.DimenRes
        public static final int mc_px_681 = 2273;
        @androidx.annotation.DimenRes
        public static final int mc_px_682 = 2274;
        @androidx.annotation.DimenRes
        public static final int mc_px_683 = 2275;
        @androidx.annotation.DimenRes
        public static final int mc_px_684 = 2276;
        @androidx.annotation.DimenRes
        public static final int mc_px_685 = 2277;
        @androidx.annotation.DimenRes
        public static final int mc_px_686 = 2278;
        @androidx.annotation.DimenRes
        public static final int mc_px_687 = 2279;
        @androidx.annotation.DimenRes
        public static final int mc_px_688 = 2280;
        @androidx.annotation.DimenRes
        public static final int mc_px_689 = 2281;
        @androidx.annotation.DimenRes
        public static final int mc_px_69 = 2282;
        @androidx.annotation.DimenRes
        public static final int mc_px_690 = 2283;
        @androidx.annotation.DimenRes
        public static final int mc_px_691 = 2284;
        @androidx.annotation.DimenRes
        public static final int mc_px_692 = 2285;
        @androidx.annotation.DimenRes
        public static final int mc_px_693 = 2286;
        @androidx.annotation.DimenRes
        public static final int mc_px_694 = 2287;
        @androidx.annotation.DimenRes
        public static final int mc_px_695 = 2288;
        @androidx.annotation.DimenRes
        public static final int mc_px_696 = 2289;
        @androidx.annotation.DimenRes
        public static final int mc_px_697 = 2290;
        @androidx.annotation.DimenRes
        public static final int mc_px_698 = 2291;
        @androidx.annotation.DimenRes
        public static final int mc_px_699 = 2292;
        /**
         * mc_px_7 = 2293 follows mc_px_699 and precedes mc_px_70, the same character ordering as
         * mc_px_64. Values track position in this list, not the number in the name.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_7 = 2293;
        @androidx.annotation.DimenRes
        public static final int mc_px_70 = 2294;
        @androidx.annotation.DimenRes
        public static final int mc_px_700 = 2295;
        @androidx.annotation.DimenRes
        public static final int mc_px_701 = 2296;
        @androidx.annotation.DimenRes
        public static final int mc_px_702 = 2297;
        @androidx.annotation.DimenRes
        public static final int mc_px_703 = 2298;
        @androidx.annotation.DimenRes
        public static final int mc_px_704 = 2299;
        @androidx.annotation.DimenRes
        public static final int mc_px_705 = 2300;
        @androidx.annotation.DimenRes
        public static final int mc_px_706 = 2301;
        @androidx.annotation.DimenRes
        public static final int mc_px_707 = 2302;
        @androidx.annotation.DimenRes
        public static final int mc_px_708 = 2303;
        @androidx.annotation.DimenRes
        public static final int mc_px_709 = 2304;
        @androidx.annotation.DimenRes
        public static final int mc_px_71 = 2305;
        @androidx.annotation.DimenRes
        public static final int mc_px_710 = 2306;
        @androidx.annotation.DimenRes
        public static final int mc_px_711 = 2307;
        @androidx.annotation.DimenRes
        public static final int mc_px_712 = 2308;
        @androidx.annotation.DimenRes
        public static final int mc_px_713 = 2309;
        @androidx.annotation.DimenRes
        public static final int mc_px_714 = 2310;
        @androidx.annotation.DimenRes
        public static final int mc_px_715 = 2311;
        @androidx.annotation.DimenRes
        public static final int mc_px_716 = 2312;
        @androidx.annotation.DimenRes
        public static final int mc_px_717 = 2313;
        @androidx.annotation.DimenRes
        public static final int mc_px_718 = 2314;
        @androidx.annotation.DimenRes
        public static final int mc_px_719 = 2315;
        @androidx.annotation.DimenRes
        public static final int mc_px_72 = 2316;
        @androidx.annotation.DimenRes
        public static final int mc_px_720 = 2317;
        @androidx.annotation.DimenRes
        public static final int mc_px_73 = 2318;
        @androidx.annotation.DimenRes
        public static final int mc_px_74 = 2319;
        @androidx.annotation.DimenRes
        public static final int mc_px_75 = 2320;
        @androidx.annotation.DimenRes
        public static final int mc_px_76 = 2321;
        @androidx.annotation.DimenRes
        public static final int mc_px_77 = 2322;
        @androidx.annotation.DimenRes
        public static final int mc_px_78 = 2323;
        @androidx.annotation.DimenRes
        public static final int mc_px_79 = 2324;
        /**
         * mc_px_8 = 2325 sits after mc_px_79 = 2324, again placed by character order rather than
         * by its number.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_8 = 2325;
        @androidx.annotation.DimenRes
        public static final int mc_px_80 = 2326;
        @androidx.annotation.DimenRes
        public static final int mc_px_81 = 2327;
        @androidx.annotation.DimenRes
        public static final int mc_px_82 = 2328;
        @androidx.annotation.DimenRes
        public static final int mc_px_83 = 2329;
        @androidx.annotation.DimenRes
        public static final int mc_px_84 = 2330;
        @androidx.annotation.DimenRes
        public static final int mc_px_85 = 2331;
        @androidx.annotation.DimenRes
        public static final int mc_px_86 = 2332;
        @androidx.annotation.DimenRes
        public static final int mc_px_87 = 2333;
        @androidx.annotation.DimenRes
        public static final int mc_px_88 = 2334;
        @androidx.annotation.DimenRes
        public static final int mc_px_89 = 2335;
        /**
         * mc_px_9 = 2336 sits between mc_px_89 and mc_px_90. Any code that maps the suffix to a
         * value arithmetically would pick the wrong field.
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_9 = 2336;
        @androidx.annotation.DimenRes
        public static final int mc_px_90 = 2337;
        @androidx.annotation.DimenRes
        public static final int mc_px_91 = 2338;
        @androidx.annotation.DimenRes
        public static final int mc_px_92 = 2339;
        @androidx.annotation.DimenRes
        public static final int mc_px_93 = 2340;
        @androidx.annotation.DimenRes
        public static final int mc_px_94 = 2341;
        @androidx.annotation.DimenRes
        public static final int mc_px_95 = 2342;
        @androidx.annotation.DimenRes
        public static final int mc_px_96 = 2343;
        @androidx.annotation.DimenRes
        public static final int mc_px_97 = 2344;
        @androidx.annotation.DimenRes
        public static final int mc_px_98 = 2345;
        /**
         * mc_px_99 = 2346 is the last of the mc_px_ run; mc_subtitle_size takes the next value
         * because "mc_s" sorts after "mc_p".
         */
        @androidx.annotation.DimenRes
        public static final int mc_px_99 = 2346;
        @androidx.annotation.DimenRes
        public static final int mc_subtitle_size = 2347;
        @androidx.annotation.DimenRes
        public static final int mc_title_size = 2348;
        @androidx.annotation.DimenRes
        public static final int mc_ui_action_sheet_item_text_size = 2349;
        @androidx.annotation.DimenRes
        public static final int media_grid_size = 2350;
        @androidx.annotation.DimenRes
        public static final int media_grid_spacing = 2351;
        @androidx.annotation.DimenRes
        public static final int min_keyboard_height = 2352;
        @androidx.annotation.DimenRes
        public static final int min_panel_height = 2353;
        /**
         * fabOffsetEndMode comes before fab_cradle_margin because uppercase 'O' (79) sorts below
         * '_' (95). The mixed case in this name decides its place, and so its value, 2354.
         */
        @androidx.annotation.DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2354;
        @androidx.annotation.DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2355;
        @androidx.annotation.DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2356;
        @androidx.annotation.DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2357;
        @androidx.annotation.DimenRes
        public static final int mtrl_bottomappbar_height = 2358;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_corner_radius = 2359;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 2360;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_disabled_elevation = 2361;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_disabled_z = 2362;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_elevation = 2363;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_focused_z = 2364;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_hovered_z = 2365;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 2366;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_icon_padding = 2367;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_inset = 2368;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_letter_spacing = 2369;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_padding_bottom = 2370;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_padding_left = 2371;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_padding_right = 2372;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_padding_top = 2373;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_pressed_z = 2374;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_stroke_size = 2375;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 2376;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 2377;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 2378;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_text_size = 2379;
        @androidx.annotation.DimenRes
        public static final int mtrl_btn_z = 2380;
        @androidx.annotation.DimenRes
        public static final int mtrl_card_elevation = 2381;
        @androidx.annotation.DimenRes
        public static final int mtrl_card_spacing = 2382;
        @androidx.annotation.DimenRes
        public static final int mtrl_chip_pressed_translation_z = 2383;
        @androidx.annotation.DimenRes
        public static final int mtrl_chip_text_size = 2384;
        @androidx.annotation.DimenRes
        public static final int mtrl_fab_elevation = 2385;
        @androidx.annotation.DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 2386;
        @androidx.annotation.DimenRes
        public static final int mtrl_fab_translation_z_pressed = 2387;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_elevation = 2388;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 2389;
        @androidx.annotation.DimenRes
        public static final int mtrl_navigation_item_icon_padding = 2390;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 2391;
        @androidx.annotation.DimenRes
        public static final int mtrl_snackbar_margin = 2392;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 2393;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 2394;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 2395;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 2396;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_padding_end = 2397;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 2398;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 2399;
        @androidx.annotation.DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 2400;
        @androidx.annotation.DimenRes
        public static final int mtrl_toolbar_default_height = 2401;
        @androidx.annotation.DimenRes
        public static final int notification_action_icon_size = 2402;
        @androidx.annotation.DimenRes
        public static final int notification_action_text_size = 2403;
        @androidx.annotation.DimenRes
        public static final int notification_big_circle_margin = 2404;
        @androidx.annotation.DimenRes
        public static final int notification_content_margin_start = 2405;
        @androidx.annotation.DimenRes
        public static final int notification_large_icon_height = 2406;
        @androidx.annotation.DimenRes
        public static final int notification_large_icon_width = 2407;
        @androidx.annotation.DimenRes
        public static final int notification_main_column_padding_top = 2408;
        @androidx.annotation.DimenRes
        public static final int notification_media_narrow_margin = 2409;
        @androidx.annotation.DimenRes
        public static final int notification_right_icon_size = 2410;
        @androidx.annotation.DimenRes
        public static final int notification_right_side_padding_top = 2411;
        @androidx.annotation.DimenRes
        public static final int notification_small_icon_background_padding = 2412;
        @androidx.annotation.DimenRes
        public static final int notification_small_icon_size_as_large = 2413;
        @androidx.annotation.DimenRes
        public static final int notification_subtext_size = 2414;
        @androidx.annotation.DimenRes
        public static final int notification_top_pad = 2415;
        @androidx.annotation.DimenRes
        public static final int notification_top_pad_large_text = 2416;
        @androidx.annotation.DimenRes
        public static final int p_session_chat_avatar_size = 2417;
        @androidx.annotation.DimenRes
        public static final int p_session_chat_bottom_panel_height = 2418;
        @androidx.annotation.DimenRes
        public static final int p_session_chat_datetime_text_size = 2419;
        @androidx.annotation.DimenRes
        public static final int p_session_chat_tips_icon_size = 2420;
        @androidx.annotation.DimenRes
        public static final int p_session_chat_username_text_size = 2421;
        @androidx.annotation.DimenRes
        public static final int p_session_net_tips = 2422;
        @androidx.annotation.DimenRes
        public static final int p_session_net_tips_minus = 2423;
        @androidx.annotation.DimenRes
        public static final int picker_title_height = 2424;
        @androidx.annotation.DimenRes
        public static final int sn_chat_corner_radius = 2425;
        @androidx.annotation.DimenRes
        public static final int sn_chat_datetime_margin = 2426;
        @androidx.annotation.DimenRes
        public static final int sn_chat_datetime_margin_top = 2427;
        @androidx.annotation.DimenRes
        public static final int sn_detail_logo_size = 2428;
        /**
         * sp_12 holds the identifier 2429, not the number 12. The dimension it names has to be
         * resolved through the platform resources before it can be used as a size.
         */
        @androidx.annotation.DimenRes
        public static final int sp_12 = 2429;
        @androidx.annotation.DimenRes
        public static final int sp_14 = 2430;
        @androidx.annotation.DimenRes
        public static final int sp_16 = 2431;
        @androidx.annotation.DimenRes
        public static final int sub_title = 2432;
        @androidx.annotation.DimenRes
        public static final int subtitle_corner_radius = 2433;
        @androidx.annotation.DimenRes
        public static final int subtitle_outline_width = 2434;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_offset = 2435;
        @androidx.annotation.DimenRes
        public static final int subtitle_shadow_radius = 2436;
        @androidx.annotation.DimenRes
        public static final int text_big = 2437;
        @androidx.annotation.DimenRes
        public static final int text_middle = 2438;
        @androidx.annotation.DimenRes
        public static final int text_small = 2439;
        @androidx.annotation.DimenRes
        public static final int text_small_11 = 2440;
        @androidx.annotation.DimenRes
        public static final int title = 2441;
        @androidx.annotation.DimenRes
        public static final int tooltip_corner_radius = 2442;
        @androidx.annotation.DimenRes
        public static final int tooltip_horizontal_padding = 2443;
        @androidx.annotation.DimenRes
        public static final int tooltip_margin = 2444;
        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2445;
        @androidx.annotation.DimenRes
        public static final int tooltip_precise_anchor_threshold = 2446;
        @androidx.annotation.DimenRes
        public static final int tooltip_vertical_padding = 2447;
        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_non_touch = 2448;
        @androidx.annotation.DimenRes
        public static final int tooltip_y_offset_touch = 2449;
        @androidx.annotation.DimenRes
        public static final int umeng_socialize_pad_window_height = 2450;
        @androidx.annotation.DimenRes
        public static final int umeng_socialize_pad_window_width = 2451;
        @androidx.annotation.DimenRes
        public static final int wrap_profile_rounded_corner_radius = 2452;
        /**
         * Highest dimension identifier, 2453, closing the run that starts at 2217.
         */
        @androidx.annotation.DimenRes
        public static final int zoom_ring_min = 2453;
    }

    /**
     * Color identifiers run without gaps from 1009 to 1116, 108 entries, each one greater than the
     * field above it, all below the dimension range.
     */
    public static final class color {
        /**
         * Marks the int as a color resource identifier. It is not an ARGB value; handing it
         * straight to a method that takes a color int draws an unrelated color. Lint uses this
         * mark to catch that mix-up.
         */
        @androidx.annotation.ColorRes
        public static final int A01 = 1009;
        @androidx.annotation.ColorRes
        public static final int A02 = 1010;
        @androidx.annotation.ColorRes
        public static final int A03 = 1011;
        @androidx.annotation.ColorRes
        public static final int A04 = 1012;
        @androidx.annotation.ColorRes
        public static final int A05 = 1013;
        @androidx.annotation.ColorRes
        public static final int A06 = 1014;
        @androidx.annotation.ColorRes
        public static final int A07 = 1015;
        @androidx.annotation.ColorRes
        public static final int A08 = 1016;
        @androidx.annotation.ColorRes
        public static final int A09 = 1017;
        @androidx.annotation.ColorRes
        public static final int A10 = 1018;
        @androidx.annotation.ColorRes
        public static final int A11 = 1019;
        /**
         * C10_01 comes before C1_01 because '0' (48) sorts below '_' (95). C10_01 = 1020 therefore
         * precedes C1_01 = 1032, so the values do not follow the numbers in the names.
         */
        @androidx.annotation.ColorRes
        public static final int C10_01 = 1020;
        @androidx.annotation.ColorRes
        public static final int C10_02 = 1021;
        /**
         * C10_05 follows C10_02 with no 03 or 04 in between. The gap is in the names only; the
         * values 1021 and 1022 stay consecutive.
         */
        @androidx.annotation.ColorRes
        public static final int C10_05 = 1022;
        @androidx.annotation.ColorRes
        public static final int C10_06 = 1023;
        @androidx.annotation.ColorRes
        public static final int C11_01 = 1024;
        @androidx.annotation.ColorRes
        public static final int C11_02 = 1025;
        @androidx.annotation.ColorRes
        public static final int C11_05 = 1026;
        @androidx.annotation.ColorRes
        public static final int C11_06 = 1027;
        @androidx.annotation.ColorRes
        public static final int C12_01 = 1028;
        @androidx.annotation.ColorRes
        public static final int C12_02 = 1029;
        @androidx.annotation.ColorRes
        public static final int C12_05 = 1030;
        @androidx.annotation.ColorRes
        public static final int C12_06 = 1031;
        @androidx.annotation.ColorRes
        public static final int C1_01 = 1032;
        @androidx.annotation.ColorRes
        public static final int C1_02 = 1033;
        @androidx.annotation.ColorRes
        public static final int C1_05 = 1034;
        @androidx.annotation.ColorRes
        public static final int C1_06 = 1035;
        @androidx.annotation.ColorRes
        public static final int C2_01 = 1036;
        @androidx.annotation.ColorRes
        public static final int C2_02 = 1037;
        @androidx.annotation.ColorRes
        public static final int C2_05 = 1038;
        @androidx.annotation.ColorRes
        public static final int C2_06 = 1039;
        @androidx.annotation.ColorRes
        public static final int C3_01 = 1040;
        @androidx.annotation.ColorRes
        public static final int C3_02 = 1041;
        @androidx.annotation.ColorRes
        public static final int C3_05 = 1042;
        @androidx.annotation.ColorRes
        public static final int C3_06 = 1043;
        @androidx.annotation.ColorRes
        public static final int C4_01 = 1044;
        @androidx.annotation.ColorRes
        public static final int C4_02 = 1045;
        @androidx.annotation.ColorRes
        public static final int C4_05 = 1046;
        @androidx.annotation.ColorRes
        public static final int C4_06 = 1047;
        @androidx.annotation.ColorRes
        public static final int C5_01 = 1048;
        @androidx.annotation.ColorRes
        public static final int C5_02 = 1049;
        @androidx.annotation.ColorRes
        public static final int C5_05 = 1050;
        @androidx.annotation.ColorRes
        public static final int C5_06 = 1051;
        @androidx.annotation.ColorRes
        public static final int C6_01 = 1052;
        @androidx.annotation.ColorRes
        public static final int C6_02 = 1053;
        @androidx.annotation.ColorRes
        public static final int C6_05 = 1054;
        @androidx.annotation.ColorRes
        public static final int C6_06 = 1055;
        @androidx.annotation.ColorRes
        public static final int C7_01 = 1056;
        @androidx.annotation.ColorRes
        public static final int C7_02 = 1057;
        @androidx.annotation.ColorRes
        public static final int C7_05 = 1058;
        @androidx.annotation.ColorRes
        public static final int C7_06 = 1059;
        @androidx.annotation.ColorRes
        public static final int C8_01 = 1060;
        @androidx.annotation.ColorRes
        public static final int C8_02 = 1061;
        @androidx.annotation.ColorRes
        public static final int C8_05 = 1062;
        @androidx.annotation.ColorRes
        public static final int C8_06 = 1063;
        @androidx.annotation.ColorRes
        public static final int C9_01 = 1064;
        @androidx.annotation.ColorRes
        public static final int C9_02 = 1065;
        @androidx.annotation.ColorRes
        public static final int C9_05 = 1066;
        @androidx.annotation.ColorRes
        public static final int C9_06 = 1067;
        @androidx.annotation.ColorRes
        public static final int G01 = 1068;
        @androidx.annotation.ColorRes
        public static final int G02 = 1069;
        @androidx.annotation.ColorRes
        public static final int G03 = 1070;
        @androidx.annotation.ColorRes
        public static final int G04 = 1071;
        @androidx.annotation.ColorRes
        public static final int G05 = 1072;
        @androidx.annotation.ColorRes
        public static final int G06 = 1073;
        @androidx.annotation.ColorRes
        public static final int G07 = 1074;
        @androidx.annotation.ColorRes
        public static final int G08 = 1075;
        @androidx.annotation.ColorRes
        public static final int G09 = 1076;
        @androidx.annotation.ColorRes
        public static final int G10 = 1077;
        @androidx.annotation.ColorRes
        public static final int G11 = 1078;
        @androidx.annotation.ColorRes
        public static final int M01 = 1079;
        @androidx.annotation.ColorRes
        public static final int M02 = 1080;
        @androidx.annotation.ColorRes
        public static final int M03 = 1081;
        @androidx.annotation.ColorRes
        public static final int M04 = 1082;
        @androidx.annotation.ColorRes
        public static final int M05 = 1083;
        @androidx.annotation.ColorRes
        public static final int M06 = 1084;
        @androidx.annotation.ColorRes
        public static final int M07 = 1085;
        @androidx.annotation.ColorRes
        public static final int M08 = 1086;
        @androidx.annotation.ColorRes
        public static final int M09 = 1087;
        @androidx.annotation.ColorRes
        public static final int M10 = 1088;
        @androidx.annotation.ColorRes
        public static final int M11 = 1089;
        @androidx.annotation.ColorRes
        public static final int R01 = 1090;
        @androidx.annotation.ColorRes
        public static final int R02 = 1091;
        @androidx.annotation.ColorRes
        public static final int R03 = 1092;
        @androidx.annotation.ColorRes
        public static final int R04 = 1093;
        @androidx.annotation.ColorRes
        public static final int R05 = 1094;
        @androidx.annotation.ColorRes
        public static final int R06 = 1095;
        @androidx.annotation.ColorRes
        public static final int R07 = 1096;
        @androidx.annotation.ColorRes
        public static final int R08 = 1097;
        @androidx.annotation.ColorRes
        public static final int R09 = 1098;
        @androidx.annotation.ColorRes
        public static final int R10 = 1099;
        @androidx.annotation.ColorRes
        public static final int R11 = 1100;
        @androidx.annotation.ColorRes
        public static final int Y01 = 1101;
        @androidx.annotation.ColorRes
        public static final int Y02 = 1102;
        @androidx.annotation.ColorRes
        public static final int Y03 = 1103;
        @androidx.annotation.ColorRes
        public static final int Y04 = 1104;
        @androidx.annotation.ColorRes
        public static final int Y05 = 1105;
        @androidx.annotation.ColorRes
        public static final int Y06 = 1106;
        @androidx.annotation.ColorRes
        public static final int Y07 = 1107;
        @androidx.annotation.ColorRes
        public static final int Y08 = 1108;
        @androidx.annotation.ColorRes
        public static final int Y09 = 1109;
        @androidx.annotation.ColorRes
        public static final int Y10 = 1110;
        @androidx.annotation.ColorRes
        public static final int Y11 = 1111;
        /**
         * Lowercase names follow all the uppercase ones because 'a' (97) sorts above 'Y' (89).
         * That ordering places abc_background_cache_hint_selector_material_dark at 1112, right
         * after Y11 = 1111.
         */
        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1112;
        @androidx.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1113;
        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1114;
        @androidx.annotation.ColorRes
        public static final int abc_btn_colored_text_material = 1115;
        /**
         * Highest color identifier, 1116.
         */
        @androidx.annotation.ColorRes
        public static final int abc_color_highlight_material = 1116;
    }

}
