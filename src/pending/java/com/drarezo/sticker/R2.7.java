package com.drarezo.sticker;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * R2 holds only static final int constants grouped by resource type, with no instances or methods.
 * Every field is a compile-time constant, so javac copies its value into each class that reads it,
 * and a changed number reaches those callers only after they are recompiled. The same property
 * lets these fields serve as annotation arguments and as switch case labels.
 */
public final class R2 {

    /**
     * Drawable constants run from 2016 to 2027 with no gaps, twelve values in all. No field in R2
     * uses any number from 2028 through 3128, so the next block starts well above this one.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2016;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2017;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2018;
        @DrawableRes
        public static final int abc_btn_check_material = 2019;
        /**
         * Here and in every other block, the values rise by one in ASCII order of the field names.
         * For example, abc_btn_check_material at 2019 sorts before abc_btn_check_to_on_mtrl_000 at
         * 2020 because 'm' comes before 't'. To keep that pattern, a name inserted mid-block would
         * need every later value shifted up.
         */
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2020;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2021;
        @DrawableRes
        public static final int abc_btn_colored_material = 2022;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2023;
        @DrawableRes
        public static final int abc_btn_radio_material = 2024;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2025;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2026;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2027;
    }

    /**
     * Id constants run from 3129 to 3388, 260 consecutive values. No two fields in R2 share a
     * number, so a switch over any mix of them has no duplicate case labels. A new field that
     * reused an existing number would make a switch naming both fail to compile.
     */
    public static final class Id {
        @IdRes
        public static final int FixedBehind = 3129;

        @IdRes
        public static final int FixedFront = 3130;

        @IdRes
        public static final int MatchLayout = 3131;

        /**
         * Scale (3132) and scale (3289) differ only in case. Java treats them as separate
         * identifiers with separate values, so swapping one for the other compiles but refers to a
         * different resource.
         */
        @IdRes
        public static final int Scale = 3132;

        @IdRes
        public static final int Translate = 3133;

        @IdRes
        public static final int action0 = 3134;

        @IdRes
        public static final int action_bar = 3135;

        @IdRes
        public static final int action_bar_activity_content = 3136;

        @IdRes
        public static final int action_bar_container = 3137;

        @IdRes
        public static final int action_bar_root = 3138;

        @IdRes
        public static final int action_bar_spinner = 3139;

        @IdRes
        public static final int action_bar_subtitle = 3140;

        @IdRes
        public static final int action_bar_title = 3141;

        @IdRes
        public static final int action_cancel = 3142;

        @IdRes
        public static final int action_container = 3143;

        @IdRes
        public static final int action_context_bar = 3144;

        @IdRes
        public static final int action_divider = 3145;

        @IdRes
        public static final int action_image = 3146;

        @IdRes
        public static final int action_menu_divider = 3147;

        @IdRes
        public static final int action_menu_presenter = 3148;

        @IdRes
        public static final int action_mode_bar = 3149;

        @IdRes
        public static final int action_mode_bar_stub = 3150;

        @IdRes
        public static final int action_mode_close_button = 3151;

        @IdRes
        public static final int action_mode_layout = 3152;

        @IdRes
        public static final int action_text = 3153;

        @IdRes
        public static final int actionbar_close = 3154;

        /**
         * actionbar_close (3154) comes after action_text (3153) because '_' sorts before 'b'. It
         * is a separate name, not part of the action_ group.
         */
        @IdRes
        public static final int actions = 3155;

        @IdRes
        public static final int activity_chooser_view_content = 3156;

        @IdRes
        public static final int add = 3157;

        @IdRes
        public static final int adjacent = 3158;

        @IdRes
        public static final int alertTitle = 3159;

        @IdRes
        public static final int always = 3160;

        @IdRes
        public static final int async = 3161;

        @IdRes
        public static final int auto = 3162;

        @IdRes
        public static final int badge = 3163;

        @IdRes
        public static final int baseline = 3164;

        @IdRes
        public static final int beginning = 3165;

        @IdRes
        public static final int blocking = 3166;

        @IdRes
        public static final int bottom = 3167;

        @IdRes
        public static final int bottom_navigation = 3168;

        @IdRes
        public static final int buttonPanel = 3169;

        @IdRes
        public static final int cancel_action = 3170;

        @IdRes
        public static final int cancel_btn = 3171;

        @IdRes
        public static final int center = 3172;

        @IdRes
        public static final int checkbox = 3173;

        @IdRes
        public static final int chronometer = 3174;

        @IdRes
        public static final int clear_btn = 3175;

        @IdRes
        public static final int collapseActionView = 3176;

        @IdRes
        public static final int color = 3177;

        @IdRes
        public static final int column = 3178;

        @IdRes
        public static final int column_reverse = 3179;

        @IdRes
        public static final int container = 3180;

        @IdRes
        public static final int content = 3181;

        @IdRes
        public static final int contentPanel = 3182;

        @IdRes
        public static final int contentWrap = 3183;

        @IdRes
        public static final int coordinator = 3184;

        @IdRes
        public static final int custom = 3185;

        @IdRes
        public static final int customPanel = 3186;

        @IdRes
        public static final int decor_content_parent = 3187;

        @IdRes
        public static final int default_activity_button = 3188;

        @IdRes
        public static final int default_toolbar = 3189;

        @IdRes
        public static final int design_bottom_sheet = 3190;

        @IdRes
        public static final int design_menu_item_action_area = 3191;

        @IdRes
        public static final int design_menu_item_action_area_stub = 3192;

        @IdRes
        public static final int design_menu_item_text = 3193;

        @IdRes
        public static final int design_navigation_view = 3194;

        @IdRes
        public static final int dialog_text = 3195;

        @IdRes
        public static final int dialog_tip = 3196;

        @IdRes
        public static final int disableHome = 3197;

        @IdRes
        public static final int divider = 3198;

        @IdRes
        public static final int drop = 3199;

        @IdRes
        public static final int edit_query = 3200;

        @IdRes
        public static final int end = 3201;

        @IdRes
        public static final int end_padder = 3202;

        @IdRes
        public static final int expand_activities_button = 3203;

        @IdRes
        public static final int expanded_menu = 3204;

        @IdRes
        public static final int fast_scroller_bar = 3205;

        @IdRes
        public static final int fast_scroller_bubble = 3206;

        @IdRes
        public static final int fast_scroller_handle = 3207;

        @IdRes
        public static final int fill = 3208;

        @IdRes
        public static final int filled = 3209;

        @IdRes
        public static final int fixed = 3210;

        @IdRes
        public static final int flex_end = 3211;

        @IdRes
        public static final int flex_start = 3212;

        @IdRes
        public static final int forever = 3213;

        @IdRes
        public static final int ghost_view = 3214;

        @IdRes
        public static final int glide_custom_view_target_tag = 3215;

        @IdRes
        public static final int gone = 3216;

        @IdRes
        public static final int group_divider = 3217;

        @IdRes
        public static final int guideline = 3218;

        @IdRes
        public static final int home = 3219;

        @IdRes
        public static final int homeAsUp = 3220;

        @IdRes
        public static final int horizontal = 3221;

        @IdRes
        public static final int icon = 3222;

        @IdRes
        public static final int icon_group = 3223;

        @IdRes
        public static final int ifRoom = 3224;

        @IdRes
        public static final int image = 3225;

        @IdRes
        public static final int indicator = 3226;

        @IdRes
        public static final int info = 3227;

        @IdRes
        public static final int invisible = 3228;

        @IdRes
        public static final int italic = 3229;

        @IdRes
        public static final int item_touch_helper_previous_elevation = 3230;

        @IdRes
        public static final int labeled = 3231;

        @IdRes
        public static final int largeLabel = 3232;

        @IdRes
        public static final int lay_down = 3233;

        @IdRes
        public static final int layout_extend_tab_indicator = 3234;

        @IdRes
        public static final int layout_extend_tab_tv_content = 3235;

        @IdRes
        public static final int left = 3236;

        @IdRes
        public static final int line1 = 3237;

        @IdRes
        public static final int line3 = 3238;

        /**
         * listMode (3239) sorts before list_item (3240) because the uppercase 'M' precedes '_' in
         * ASCII.
         */
        @IdRes
        public static final int listMode = 3239;

        @IdRes
        public static final int list_item = 3240;

        @IdRes
        public static final int loading_layout_ll = 3241;

        @IdRes
        public static final int masked = 3242;

        @IdRes
        public static final int mc_empty_layout = 3243;

        @IdRes
        public static final int mc_empty_layout_button = 3244;

        @IdRes
        public static final int mc_empty_layout_icon = 3245;

        @IdRes
        public static final int mc_empty_layout_tip = 3246;

        @IdRes
        public static final int media_actions = 3247;

        @IdRes
        public static final int message = 3248;

        @IdRes
        public static final int middle = 3249;

        @IdRes
        public static final int mini = 3250;

        @IdRes
        public static final int mtrl_child_content_container = 3251;

        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 3252;

        @IdRes
        public static final int multiply = 3253;

        @IdRes
        public static final int navigation_header_container = 3254;

        @IdRes
        public static final int never = 3255;

        @IdRes
        public static final int none = 3256;

        @IdRes
        public static final int normal = 3257;

        @IdRes
        public static final int notification_background = 3258;

        @IdRes
        public static final int notification_main_column = 3259;

        @IdRes
        public static final int notification_main_column_container = 3260;

        @IdRes
        public static final int nowrap = 3261;

        @IdRes
        public static final int off = 3262;

        @IdRes
        public static final int on = 3263;

        @IdRes
        public static final int option_btn = 3264;

        @IdRes
        public static final int option_list = 3265;

        @IdRes
        public static final int outline = 3266;

        @IdRes
        public static final int packed = 3267;

        @IdRes
        public static final int pager = 3268;

        @IdRes
        public static final int parallax = 3269;

        @IdRes
        public static final int parent = 3270;

        @IdRes
        public static final int parentPanel = 3271;

        @IdRes
        public static final int parent_matrix = 3272;

        @IdRes
        public static final int percent = 3273;

        @IdRes
        public static final int pin = 3274;

        @IdRes
        public static final int progress = 3275;

        @IdRes
        public static final int progress_circular = 3276;

        @IdRes
        public static final int progress_horizontal = 3277;

        @IdRes
        public static final int pull_out = 3278;

        @IdRes
        public static final int radio = 3279;

        @IdRes
        public static final int recycler_view = 3280;

        @IdRes
        public static final int right = 3281;

        @IdRes
        public static final int right_icon = 3282;

        @IdRes
        public static final int right_side = 3283;

        @IdRes
        public static final int row = 3284;

        @IdRes
        public static final int row_reverse = 3285;

        @IdRes
        public static final int save_image_matrix = 3286;

        @IdRes
        public static final int save_non_transition_alpha = 3287;

        @IdRes
        public static final int save_scale_type = 3288;

        @IdRes
        public static final int scale = 3289;

        @IdRes
        public static final int scale_down = 3290;

        @IdRes
        public static final int screen = 3291;

        @IdRes
        public static final int scrollIndicatorDown = 3292;

        @IdRes
        public static final int scrollIndicatorUp = 3293;

        @IdRes
        public static final int scrollView = 3294;

        @IdRes
        public static final int scrollable = 3295;

        @IdRes
        public static final int search_badge = 3296;

        @IdRes
        public static final int search_bar = 3297;

        @IdRes
        public static final int search_bar_input = 3298;

        @IdRes
        public static final int search_bar_label = 3299;

        @IdRes
        public static final int search_button = 3300;

        @IdRes
        public static final int search_close_btn = 3301;

        @IdRes
        public static final int search_edit_frame = 3302;

        @IdRes
        public static final int search_go_btn = 3303;

        @IdRes
        public static final int search_group = 3304;

        @IdRes
        public static final int search_mag_icon = 3305;

        @IdRes
        public static final int search_plate = 3306;

        @IdRes
        public static final int search_src_text = 3307;

        @IdRes
        public static final int search_voice_btn = 3308;

        @IdRes
        public static final int select_dialog_listview = 3309;

        @IdRes
        public static final int selected = 3310;

        @IdRes
        public static final int shortcut = 3311;

        @IdRes
        public static final int showCustom = 3312;

        @IdRes
        public static final int showHome = 3313;

        @IdRes
        public static final int showTitle = 3314;

        @IdRes
        public static final int slide = 3315;

        @IdRes
        public static final int smallLabel = 3316;

        @IdRes
        public static final int snackbar_action = 3317;

        @IdRes
        public static final int snackbar_text = 3318;

        @IdRes
        public static final int space_around = 3319;

        @IdRes
        public static final int space_between = 3320;

        @IdRes
        public static final int space_evenly = 3321;

        @IdRes
        public static final int spacer = 3322;

        @IdRes
        public static final int split_action_bar = 3323;

        @IdRes
        public static final int spread = 3324;

        @IdRes
        public static final int spread_inside = 3325;

        @IdRes
        public static final int src_atop = 3326;

        @IdRes
        public static final int src_in = 3327;

        @IdRes
        public static final int src_over = 3328;

        @IdRes
        public static final int srl_tag = 3329;

        @IdRes
        public static final int start = 3330;

        @IdRes
        public static final int status_bar_latest_event_content = 3331;

        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 3332;

        @IdRes
        public static final int statusbarutil_translucent_view = 3333;

        /**
         * sticker_image and sticker_name are the only Id names carrying the sticker prefix. Both
         * are plain ids and hold no image or text themselves.
         */
        @IdRes
        public static final int sticker_image = 3334;

        @IdRes
        public static final int sticker_name = 3335;

        @IdRes
        public static final int stretch = 3336;

        @IdRes
        public static final int submenuarrow = 3337;

        @IdRes
        public static final int submit_area = 3338;

        @IdRes
        public static final int swap = 3339;

        @IdRes
        public static final int swipe_back_layout = 3340;

        @IdRes
        public static final int switchable = 3341;

        @IdRes
        public static final int tabMode = 3342;

        @IdRes
        public static final int tab_layout = 3343;

        @IdRes
        public static final int tag1 = 3344;

        @IdRes
        public static final int tag2 = 3345;

        @IdRes
        public static final int tag3 = 3346;

        @IdRes
        public static final int tag_emojix_watcher = 3347;

        @IdRes
        public static final int tag_layout_listener = 3348;

        @IdRes
        public static final int tag_transition_group = 3349;

        @IdRes
        public static final int tag_unhandled_key_event_manager = 3350;

        @IdRes
        public static final int tag_unhandled_key_listeners = 3351;

        @IdRes
        public static final int text = 3352;

        @IdRes
        public static final int text1 = 3353;

        @IdRes
        public static final int text2 = 3354;

        /**
         * textSpacerNoButtons and textSpacerNoTitle sort before text_input_password_toggle because
         * 'S' and 'N' precede '_', and text_input_password_toggle in turn sorts before
         * textinput_counter because '_' precedes 'i'.
         */
        @IdRes
        public static final int textSpacerNoButtons = 3355;

        @IdRes
        public static final int textSpacerNoTitle = 3356;

        @IdRes
        public static final int text_input_password_toggle = 3357;

        @IdRes
        public static final int textinput_counter = 3358;

        @IdRes
        public static final int textinput_error = 3359;

        @IdRes
        public static final int textinput_helper_text = 3360;

        @IdRes
        public static final int thinWorm = 3361;

        @IdRes
        public static final int time = 3362;

        @IdRes
        public static final int title = 3363;

        @IdRes
        public static final int titleDividerNoCustom = 3364;

        @IdRes
        public static final int title_template = 3365;

        @IdRes
        public static final int toolbar_navigation_button = 3366;

        @IdRes
        public static final int toolbar_navigation_layout = 3367;

        @IdRes
        public static final int top = 3368;

        @IdRes
        public static final int topPanel = 3369;

        @IdRes
        public static final int touch_outside = 3370;

        @IdRes
        public static final int transition_current_scene = 3371;

        @IdRes
        public static final int transition_layout_save = 3372;

        @IdRes
        public static final int transition_position = 3373;

        @IdRes
        public static final int transition_scene_layoutid_cache = 3374;

        @IdRes
        public static final int transition_transform = 3375;

        @IdRes
        public static final int uniform = 3376;

        @IdRes
        public static final int unlabeled = 3377;

        @IdRes
        public static final int unselected = 3378;

        @IdRes
        public static final int up = 3379;

        @IdRes
        public static final int useLogo = 3380;

        @IdRes
        public static final int vertical = 3381;

        @IdRes
        public static final int view_offset_helper = 3382;

        @IdRes
        public static final int visible = 3383;

        @IdRes
        public static final int withText = 3384;

        @IdRes
        public static final int worm = 3385;

        @IdRes
        public static final int wrap = 3386;

        @IdRes
        public static final int wrap_content = 3387;

        @IdRes
        public static final int wrap_reverse = 3388;
    }

    /**
     * Integer constants run from 3389 to 3404, starting right after the last Id value, 3388. Each
     * field names an integer resource, not the integer itself. For example, abc_max_action_buttons
     * is 3391 as a resource reference, not a button count, and it has to be resolved through the
     * resources before use as a number.
     */
    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 3389;

        @IntegerRes
        public static final int abc_config_activityShortDur = 3390;

        @IntegerRes
        public static final int abc_max_action_buttons = 3391;

        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 3392;

        @IntegerRes
        public static final int bottom_sheet_slide_duration = 3393;

        @IntegerRes
        public static final int cancel_button_image_alpha = 3394;

        @IntegerRes
        public static final int config_tooltipAnimTime = 3395;

        /**
         * design_snackbar_text_max_lines is 3396, a resource reference. Passing it straight to a
         * line-count setter would request 3396 lines rather than the configured limit.
         */
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 3396;

        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 3397;

        @IntegerRes
        public static final int hide_password_duration = 3398;

        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 3399;

        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 3400;

        @IntegerRes
        public static final int mtrl_chip_anim_duration = 3401;

        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 3402;

        @IntegerRes
        public static final int show_password_duration = 3403;

        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 3404;
    }

    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 3405;

        @LayoutRes
        public static final int abc_action_bar_up_container = 3406;

        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 3407;

        @LayoutRes
        public static final int abc_action_menu_item_layout = 3408;

        @LayoutRes
        public static final int abc_action_menu_layout = 3409;

        @LayoutRes
        public static final int abc_action_mode_bar = 3410;

        @LayoutRes
        public static final int abc_action_mode_close_item_material = 3411;

        @LayoutRes
        public static final int abc_activity_chooser_view = 3412;

        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 3413;

        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 3414;

        @LayoutRes
        public static final int abc_alert_dialog_material = 3415;

        @LayoutRes
        public static final int abc_alert_dialog_title_material = 3416;

        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 3417;

        @LayoutRes
        public static final int abc_dialog_title_material = 3418;

        @LayoutRes
        public static final int abc_expanded_menu_layout = 3419;

        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 3420;

        @LayoutRes
        public static final int abc_list_menu_item_icon = 3421;

        @LayoutRes
        public static final int abc_list_menu_item_layout = 3422;

        @LayoutRes
        public static final int abc_list_menu_item_radio = 3423;

        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 3424;

        @LayoutRes
        public static final int abc_popup_menu_item_layout = 3425;

        @LayoutRes
        public static final int abc_screen_content_include = 3426;

        @LayoutRes
        public static final int abc_screen_simple = 3427;

        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 3428;

        @LayoutRes
        public static final int abc_screen_toolbar = 3429;

        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 3430;

        @LayoutRes
        public static final int abc_search_view = 3431;

        @LayoutRes
        public static final int abc_select_dialog_material = 3432;

        @LayoutRes
        public static final int abc_tooltip = 3433;

        @LayoutRes
        public static final int design_bottom_navigation_item = 3434;

        @LayoutRes
        public static final int design_bottom_sheet_dialog = 3435;

        @LayoutRes
        public static final int design_layout_snackbar = 3436;

        @LayoutRes
        public static final int design_layout_snackbar_include = 3437;

        @LayoutRes
        public static final int design_layout_tab_icon = 3438;

        @LayoutRes
        public static final int design_layout_tab_text = 3439;

        @LayoutRes
        public static final int design_menu_item_action_area = 3440;

        @LayoutRes
        public static final int design_navigation_item = 3441;

        @LayoutRes
        public static final int design_navigation_item_header = 3442;

        @LayoutRes
        public static final int design_navigation_item_separator = 3443;

        @LayoutRes
        public static final int design_navigation_item_subheader = 3444;

        @LayoutRes
        public static final int design_navigation_menu = 3445;

        @LayoutRes
        public static final int design_navigation_menu_item = 3446;

        @LayoutRes
        public static final int design_text_input_password_icon = 3447;

        /**
         * fragment_sticker (3448), fragment_sticker_download (3449) and fragment_sticker_page
         * (3450) keep ASCII order because a shorter prefix sorts before its longer extensions.
         */
        @LayoutRes
        public static final int fragment_sticker = 3448;

        @LayoutRes
        public static final int fragment_sticker_download = 3449;

        @LayoutRes
        public static final int fragment_sticker_page = 3450;

        @LayoutRes
        public static final int item_sticker = 3451;

        @LayoutRes
        public static final int layout_default_toolbar = 3452;

        @LayoutRes
        public static final int layout_sticker_tab = 3453;

        @LayoutRes
        public static final int mc_ui_fast_scroller_layout = 3454;

        @LayoutRes
        public static final int mc_ui_layout_action_sheet = 3455;

        /**
         * The name mc_ui_layout_extentd_tab is used exactly as spelled. Callers must match it
         * character for character, since Java resolves fields by exact name.
         */
        @LayoutRes
        public static final int mc_ui_layout_extentd_tab = 3456;

        @LayoutRes
        public static final int mc_ui_recycler_item_action_sheet_option = 3457;

        @LayoutRes
        public static final int mc_ui_recycler_item_menu_option = 3458;

        @LayoutRes
        public static final int mc_ui_search_bar = 3459;

        @LayoutRes
        public static final int mc_ui_tips_dialog_layout = 3460;

        @LayoutRes
        public static final int mtrl_layout_snackbar = 3461;

        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 3462;

        @LayoutRes
        public static final int notification_action = 3463;

        @LayoutRes
        public static final int notification_action_tombstone = 3464;

        @LayoutRes
        public static final int notification_media_action = 3465;

        @LayoutRes
        public static final int notification_media_cancel_action = 3466;

        @LayoutRes
        public static final int notification_template_big_media = 3467;

        @LayoutRes
        public static final int notification_template_big_media_narrow = 3468;

        @LayoutRes
        public static final int notification_template_custom_big = 3469;

        @LayoutRes
        public static final int notification_template_icon_group = 3470;

        @LayoutRes
        public static final int notification_template_lines = 3471;

        @LayoutRes
        public static final int notification_template_media = 3472;

        @LayoutRes
        public static final int notification_template_part_chronometer = 3473;

        @LayoutRes
        public static final int notification_template_part_time = 3474;

        @LayoutRes
        public static final int select_dialog_item_material = 3475;

        @LayoutRes
        public static final int select_dialog_multichoice_material = 3476;

        @LayoutRes
        public static final int select_dialog_singlechoice_material = 3477;

        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 3478;

        @LayoutRes
        public static final int view_loading_dialog = 3479;
    }
}
