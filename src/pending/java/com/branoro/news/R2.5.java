package com.branoro.news;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;

/**
 * Every field here is static final with a literal initializer, so it is a compile-time constant
 * that javac copies into each class reading it. A changed number therefore reaches callers only
 * when they are recompiled; a class built against an older copy keeps the old value.
 */
public final class R2 {
    /**
     * The 287 ids run one apart from 2194 to 2480 (2480 - 2194 + 1 = 287), in the order of their
     * names sorted by character code, which is why the capitalised names come before action0.
     */
    public static final class id {
        @IdRes
        public static final int FixedBehind = 2194;
        /**
         * FixedBehind and FixedFront are adjacent (2194, 2195) and differ only in their last word;
         * they are distinct constants and are not interchangeable.
         */
        @IdRes
        public static final int FixedFront = 2195;
        @IdRes
        public static final int MatchLayout = 2196;
        @IdRes
        public static final int Scale = 2197;
        @IdRes
        public static final int Translate = 2198;
        @IdRes
        public static final int action0 = 2199;
        @IdRes
        public static final int action_bar = 2200;
        @IdRes
        public static final int action_bar_activity_content = 2201;
        @IdRes
        public static final int action_bar_container = 2202;
        @IdRes
        public static final int action_bar_root = 2203;
        @IdRes
        public static final int action_bar_spinner = 2204;
        @IdRes
        public static final int action_bar_subtitle = 2205;
        @IdRes
        public static final int action_bar_title = 2206;
        @IdRes
        public static final int action_cancel = 2207;
        @IdRes
        public static final int action_container = 2208;
        @IdRes
        public static final int action_context_bar = 2209;
        @IdRes
        public static final int action_divider = 2210;
        @IdRes
        public static final int action_image = 2211;
        @IdRes
        public static final int action_menu_divider = 2212;
        @IdRes
        public static final int action_menu_presenter = 2213;
        @IdRes
        public static final int action_mode_bar = 2214;
        @IdRes
        public static final int action_mode_bar_stub = 2215;
        @IdRes
        public static final int action_mode_close_button = 2216;
        @IdRes
        public static final int action_mode_layout = 2217;
        @IdRes
        public static final int action_search = 2218;
        @IdRes
        public static final int action_share = 2219;
        @IdRes
        public static final int action_text = 2220;
        @IdRes
        public static final int actionbar_close = 2221;
        @IdRes
        public static final int actions = 2222;
        @IdRes
        public static final int activity_chooser_view_content = 2223;
        @IdRes
        public static final int add = 2224;
        @IdRes
        public static final int adjacent = 2225;
        @IdRes
        public static final int alertTitle = 2226;
        @IdRes
        public static final int always = 2227;
        @IdRes
        public static final int async = 2228;
        @IdRes
        public static final int auto = 2229;
        @IdRes
        public static final int badge = 2230;
        @IdRes
        public static final int baseline = 2231;
        @IdRes
        public static final int beginning = 2232;
        @IdRes
        public static final int blocking = 2233;
        @IdRes
        public static final int bottom = 2234;
        @IdRes
        public static final int bottom_navigation = 2235;
        @IdRes
        public static final int buttonPanel = 2236;
        @IdRes
        public static final int cancel_action = 2237;
        @IdRes
        public static final int cancel_bt = 2238;
        @IdRes
        public static final int cancel_btn = 2239;
        @IdRes
        public static final int card_item_icon = 2240;
        @IdRes
        public static final int center = 2241;
        @IdRes
        public static final int checkbox = 2242;
        @IdRes
        public static final int chronometer = 2243;
        @IdRes
        public static final int clear_btn = 2244;
        @IdRes
        public static final int collapseActionView = 2245;
        @IdRes
        public static final int color = 2246;
        @IdRes
        public static final int column = 2247;
        @IdRes
        public static final int column_reverse = 2248;
        @IdRes
        public static final int container = 2249;
        @IdRes
        public static final int content = 2250;
        @IdRes
        public static final int contentPanel = 2251;
        @IdRes
        public static final int contentWrap = 2252;
        @IdRes
        public static final int coordinator = 2253;
        @IdRes
        public static final int custom = 2254;
        @IdRes
        public static final int customPanel = 2255;
        @IdRes
        public static final int decor_content_parent = 2256;
        @IdRes
        public static final int default_activity_button = 2257;
        @IdRes
        public static final int default_toolbar = 2258;
        @IdRes
        public static final int delete_ib = 2259;
        @IdRes
        public static final int design_bottom_sheet = 2260;
        @IdRes
        public static final int design_menu_item_action_area = 2261;
        @IdRes
        public static final int design_menu_item_action_area_stub = 2262;
        @IdRes
        public static final int design_menu_item_text = 2263;
        @IdRes
        public static final int design_navigation_view = 2264;
        @IdRes
        public static final int dialog_text = 2265;
        @IdRes
        public static final int dialog_tip = 2266;
        @IdRes
        public static final int disableHome = 2267;
        @IdRes
        public static final int drop = 2268;
        @IdRes
        public static final int edit_query = 2269;
        @IdRes
        public static final int empty_layout = 2270;
        @IdRes
        public static final int end = 2271;
        @IdRes
        public static final int end_padder = 2272;
        @IdRes
        public static final int et_comment_detail = 2273;
        @IdRes
        public static final int expand_activities_button = 2274;
        @IdRes
        public static final int expanded_menu = 2275;
        @IdRes
        public static final int fast_scroller_bar = 2276;
        @IdRes
        public static final int fast_scroller_bubble = 2277;
        @IdRes
        public static final int fast_scroller_handle = 2278;
        @IdRes
        public static final int fill = 2279;
        @IdRes
        public static final int filled = 2280;
        @IdRes
        public static final int fixed = 2281;
        @IdRes
        public static final int flex_end = 2282;
        @IdRes
        public static final int flex_start = 2283;
        @IdRes
        public static final int forever = 2284;
        @IdRes
        public static final int ghost_view = 2285;
        @IdRes
        public static final int gone = 2286;
        @IdRes
        public static final int group_divider = 2287;
        @IdRes
        public static final int home = 2288;
        @IdRes
        public static final int homeAsUp = 2289;
        @IdRes
        public static final int horizontal = 2290;
        @IdRes
        public static final int icon = 2291;
        @IdRes
        public static final int icon_group = 2292;
        @IdRes
        public static final int ifRoom = 2293;
        @IdRes
        public static final int image = 2294;
        @IdRes
        public static final int info = 2295;
        @IdRes
        public static final int invisible = 2296;
        @IdRes
        public static final int italic = 2297;
        @IdRes
        public static final int item_icon = 2298;
        @IdRes
        public static final int item_notice_tag = 2299;
        @IdRes
        public static final int item_notice_time = 2300;
        @IdRes
        public static final int item_notice_title = 2301;
        @IdRes
        public static final int item_tag = 2302;
        @IdRes
        public static final int item_time = 2303;
        @IdRes
        public static final int item_title = 2304;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 2305;
        @IdRes
        public static final int iv_comment_all = 2306;
        @IdRes
        public static final int labeled = 2307;
        @IdRes
        public static final int largeLabel = 2308;
        @IdRes
        public static final int lay_down = 2309;
        @IdRes
        public static final int layout_extend_tab_indicator = 2310;
        @IdRes
        public static final int layout_extend_tab_tv_content = 2311;
        @IdRes
        public static final int left = 2312;
        @IdRes
        public static final int line1 = 2313;
        @IdRes
        public static final int line3 = 2314;
        @IdRes
        public static final int listMode = 2315;
        @IdRes
        public static final int list_item = 2316;
        @IdRes
        public static final int list_view = 2317;
        @IdRes
        public static final int ll = 2318;
        @IdRes
        public static final int ll_comment = 2319;
        @IdRes
        public static final int ll_point = 2320;
        @IdRes
        public static final int loading_layout_ll = 2321;
        @IdRes
        public static final int masked = 2322;
        @IdRes
        public static final int mc_empty_layout = 2323;
        @IdRes
        public static final int mc_empty_layout_button = 2324;
        @IdRes
        public static final int mc_empty_layout_icon = 2325;
        @IdRes
        public static final int mc_empty_layout_tip = 2326;
        @IdRes
        public static final int media_actions = 2327;
        @IdRes
        public static final int message = 2328;
        @IdRes
        public static final int middle = 2329;
        @IdRes
        public static final int mini = 2330;
        @IdRes
        public static final int mtrl_child_content_container = 2331;
        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 2332;
        @IdRes
        public static final int multiply = 2333;
        @IdRes
        public static final int navigation_header_container = 2334;
        @IdRes
        public static final int never = 2335;
        @IdRes
        public static final int none = 2336;
        @IdRes
        public static final int normal = 2337;
        @IdRes
        public static final int notification_background = 2338;
        @IdRes
        public static final int notification_main_column = 2339;
        @IdRes
        public static final int notification_main_column_container = 2340;
        @IdRes
        public static final int nowrap = 2341;
        @IdRes
        public static final int off = 2342;
        @IdRes
        public static final int on = 2343;
        @IdRes
        public static final int option_btn = 2344;
        @IdRes
        public static final int option_list = 2345;
        @IdRes
        public static final int outline = 2346;
        @IdRes
        public static final int packed = 2347;
        @IdRes
        public static final int parallax = 2348;
        @IdRes
        public static final int parent = 2349;
        @IdRes
        public static final int parentPanel = 2350;
        @IdRes
        public static final int parent_matrix = 2351;
        @IdRes
        public static final int percent = 2352;
        @IdRes
        public static final int pin = 2353;
        @IdRes
        public static final int progress = 2354;
        @IdRes
        public static final int progress_circular = 2355;
        @IdRes
        public static final int progress_horizontal = 2356;
        @IdRes
        public static final int pull_out = 2357;
        @IdRes
        public static final int radio = 2358;
        @IdRes
        public static final int rb_innews = 2359;
        @IdRes
        public static final int rb_notice = 2360;
        @IdRes
        public static final int rb_outnews = 2361;
        @IdRes
        public static final int rb_recommend = 2362;
        @IdRes
        public static final int refresh_layout = 2363;
        @IdRes
        public static final int rg = 2364;
        @IdRes
        public static final int right = 2365;
        @IdRes
        public static final int right_icon = 2366;
        @IdRes
        public static final int right_side = 2367;
        @IdRes
        public static final int row = 2368;
        @IdRes
        public static final int row_reverse = 2369;
        @IdRes
        public static final int save_image_matrix = 2370;
        @IdRes
        public static final int save_non_transition_alpha = 2371;
        @IdRes
        public static final int save_scale_type = 2372;
        @IdRes
        public static final int scale = 2373;
        @IdRes
        public static final int scale_down = 2374;
        @IdRes
        public static final int screen = 2375;
        @IdRes
        public static final int scrollIndicatorDown = 2376;
        @IdRes
        public static final int scrollIndicatorUp = 2377;
        @IdRes
        public static final int scrollView = 2378;
        @IdRes
        public static final int scrollable = 2379;
        @IdRes
        public static final int search_badge = 2380;
        @IdRes
        public static final int search_bar = 2381;
        @IdRes
        public static final int search_bar_input = 2382;
        @IdRes
        public static final int search_bar_label = 2383;
        @IdRes
        public static final int search_button = 2384;
        @IdRes
        public static final int search_close_btn = 2385;
        @IdRes
        public static final int search_edit_frame = 2386;
        @IdRes
        public static final int search_et = 2387;
        @IdRes
        public static final int search_go_btn = 2388;
        @IdRes
        public static final int search_group = 2389;
        @IdRes
        public static final int search_mag_icon = 2390;
        @IdRes
        public static final int search_plate = 2391;
        @IdRes
        public static final int search_src_text = 2392;
        @IdRes
        public static final int search_voice_btn = 2393;
        @IdRes
        public static final int select_dialog_listview = 2394;
        @IdRes
        public static final int selected = 2395;
        @IdRes
        public static final int shortcut = 2396;
        @IdRes
        public static final int showCustom = 2397;
        @IdRes
        public static final int showHome = 2398;
        @IdRes
        public static final int showTitle = 2399;
        @IdRes
        public static final int slide = 2400;
        @IdRes
        public static final int smallLabel = 2401;
        @IdRes
        public static final int snackbar_action = 2402;
        @IdRes
        public static final int snackbar_text = 2403;
        @IdRes
        public static final int space_around = 2404;
        @IdRes
        public static final int space_between = 2405;
        @IdRes
        public static final int space_evenly = 2406;
        @IdRes
        public static final int spacer = 2407;
        @IdRes
        public static final int split_action_bar = 2408;
        @IdRes
        public static final int spread = 2409;
        @IdRes
        public static final int spread_inside = 2410;
        @IdRes
        public static final int src_atop = 2411;
        @IdRes
        public static final int src_in = 2412;
        @IdRes
        public static final int src_over = 2413;
        @IdRes
        public static final int srl_tag = 2414;
        @IdRes
        public static final int start = 2415;
        @IdRes
        public static final int status_bar_latest_event_content = 2416;
        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 2417;
        @IdRes
        public static final int statusbarutil_translucent_view = 2418;
        @IdRes
        public static final int stretch = 2419;
        @IdRes
        public static final int submenuarrow = 2420;
        @IdRes
        public static final int submit_area = 2421;
        @IdRes
        public static final int swap = 2422;
        @IdRes
        public static final int swipe_back_layout = 2423;
        @IdRes
        public static final int switchable = 2424;
        @IdRes
        public static final int tabMode = 2425;
        @IdRes
        public static final int tag1 = 2426;
        @IdRes
        public static final int tag2 = 2427;
        @IdRes
        public static final int tag3 = 2428;
        @IdRes
        public static final int tag_transition_group = 2429;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 2430;
        @IdRes
        public static final int tag_unhandled_key_listeners = 2431;
        @IdRes
        public static final int text = 2432;
        @IdRes
        public static final int text2 = 2433;
        @IdRes
        public static final int textSpacerNoButtons = 2434;
        @IdRes
        public static final int textSpacerNoTitle = 2435;
        @IdRes
        public static final int text_input_password_toggle = 2436;
        @IdRes
        public static final int textinput_counter = 2437;
        @IdRes
        public static final int textinput_error = 2438;
        @IdRes
        public static final int textinput_helper_text = 2439;
        @IdRes
        public static final int thinWorm = 2440;
        @IdRes
        public static final int time = 2441;
        @IdRes
        public static final int title = 2442;
        @IdRes
        public static final int titleDividerNoCustom = 2443;
        @IdRes
        public static final int title_template = 2444;
        @IdRes
        public static final int toolbar_navigation_button = 2445;
        @IdRes
        public static final int toolbar_navigation_layout = 2446;
        @IdRes
        public static final int top = 2447;
        @IdRes
        public static final int topPanel = 2448;
        @IdRes
        public static final int touch_outside = 2449;
        @IdRes
        public static final int transition_current_scene = 2450;
        @IdRes
        public static final int transition_layout_save = 2451;
        @IdRes
        public static final int transition_position = 2452;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2453;
        @IdRes
        public static final int transition_transform = 2454;
        @IdRes
        public static final int tv = 2455;
        @IdRes
        public static final int tv_comment_all = 2456;
        @IdRes
        public static final int tv_comment_cancel = 2457;
        @IdRes
        public static final int tv_comment_send = 2458;
        @IdRes
        public static final int tv_comment_write = 2459;
        @IdRes
        public static final int tv_desc = 2460;
        @IdRes
        public static final int uniform = 2461;
        @IdRes
        public static final int unlabeled = 2462;
        @IdRes
        public static final int unselected = 2463;
        @IdRes
        public static final int up = 2464;
        @IdRes
        public static final int useLogo = 2465;
        @IdRes
        public static final int vertical = 2466;
        @IdRes
        public static final int view_detail_comment = 2467;
        @IdRes
        public static final int view_offset_helper = 2468;
        @IdRes
        public static final int view_search_category = 2469;
        @IdRes
        public static final int view_search_time = 2470;
        @IdRes
        public static final int view_search_title = 2471;
        @IdRes
        public static final int visible = 2472;
        @IdRes
        public static final int vp = 2473;
        @IdRes
        public static final int vp_container = 2474;
        @IdRes
        public static final int withText = 2475;
        @IdRes
        public static final int worm = 2476;
        @IdRes
        public static final int wrap = 2477;
        @IdRes
        public static final int wrap_content = 2478;
        @IdRes
        public static final int wrap_reverse = 2479;
        @IdRes
        public static final int wv = 2480;
    }

    /**
     * The 16 constants run from 2481 to 2496, straight after the last id, so no number is shared
     * with R2.id. Each names an integer resource rather than holding its configured value:
     * mtrl_btn_anim_duration_ms is 2492 as a reference, and treating 2492 as a millisecond count
     * would be a different thing.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 2481;
        @IntegerRes
        public static final int abc_config_activityShortDur = 2482;
        @IntegerRes
        public static final int abc_max_action_buttons = 2483;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 2484;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 2485;
        @IntegerRes
        public static final int cancel_button_image_alpha = 2486;
        @IntegerRes
        public static final int config_tooltipAnimTime = 2487;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 2488;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 2489;
        @IntegerRes
        public static final int hide_password_duration = 2490;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 2491;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 2492;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 2493;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 2494;
        @IntegerRes
        public static final int show_password_duration = 2495;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 2496;
    }
}
