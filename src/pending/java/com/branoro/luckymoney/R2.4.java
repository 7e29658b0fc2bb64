package com.branoro.luckymoney;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

/**
 * Holds int constants for layout and string resources, one nested class per resource type. Every
 * field is static final and set from a literal, so each one is a compile-time constant. Callers
 * can use them where Java requires a constant, such as annotation arguments and switch case
 * labels. The compiler copies the value into each caller's class file, so callers built against an
 * older copy keep the old numbers until they are recompiled. The class is final and only declares
 * constants, so there is no behaviour to subclass or override.
 */
public final class R2 {

    /**
     * Layout constants hold 2770 through 2866 with no gaps, which gives 97 entries (2866 - 2770 +
     * 1). They are listed in alphabetical order and numbered in that same order. Adding or
     * removing a name in the middle shifts every later value by one. The run ends at 2866 because
     * the string block starts at 2867, so the two ranges never overlap. Any change in count here
     * moves the start of the string block too. Code should refer to these by name and never
     * compare or store the raw numbers, since the numbers depend only on position in the list.
     */
    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 2770;
        @LayoutRes
        public static final int abc_action_bar_up_container = 2771;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 2772;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 2773;
        @LayoutRes
        public static final int abc_action_menu_layout = 2774;
        @LayoutRes
        public static final int abc_action_mode_bar = 2775;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 2776;
        @LayoutRes
        public static final int abc_activity_chooser_view = 2777;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 2778;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 2779;
        @LayoutRes
        public static final int abc_alert_dialog_material = 2780;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 2781;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 2782;
        @LayoutRes
        public static final int abc_dialog_title_material = 2783;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 2784;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 2785;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 2786;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 2787;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 2788;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 2789;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 2790;
        @LayoutRes
        public static final int abc_screen_content_include = 2791;
        @LayoutRes
        public static final int abc_screen_simple = 2792;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 2793;
        @LayoutRes
        public static final int abc_screen_toolbar = 2794;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 2795;
        @LayoutRes
        public static final int abc_search_view = 2796;
        @LayoutRes
        public static final int abc_select_dialog_material = 2797;
        @LayoutRes
        public static final int abc_tooltip = 2798;
        @LayoutRes
        public static final int activity_lm_create = 2799;
        @LayoutRes
        public static final int activity_lm_introduction = 2800;
        @LayoutRes
        public static final int activity_lm_main = 2801;
        @LayoutRes
        public static final int activity_lm_pack = 2802;
        @LayoutRes
        public static final int activity_lm_send_message = 2803;
        @LayoutRes
        public static final int activity_lm_show = 2804;
        @LayoutRes
        public static final int activity_lm_unpack = 2805;
        @LayoutRes
        public static final int design_bottom_navigation_item = 2806;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 2807;
        @LayoutRes
        public static final int design_layout_snackbar = 2808;
        @LayoutRes
        public static final int design_layout_snackbar_include = 2809;
        @LayoutRes
        public static final int design_layout_tab_icon = 2810;
        @LayoutRes
        public static final int design_layout_tab_text = 2811;
        @LayoutRes
        public static final int design_menu_item_action_area = 2812;
        @LayoutRes
        public static final int design_navigation_item = 2813;
        @LayoutRes
        public static final int design_navigation_item_header = 2814;
        @LayoutRes
        public static final int design_navigation_item_separator = 2815;
        @LayoutRes
        public static final int design_navigation_item_subheader = 2816;
        @LayoutRes
        public static final int design_navigation_menu = 2817;
        @LayoutRes
        public static final int design_navigation_menu_item = 2818;
        @LayoutRes
        public static final int design_text_input_password_icon = 2819;
        @LayoutRes
        public static final int layout_default_select_action_mode = 2820;
        @LayoutRes
        public static final int layout_default_toolbar = 2821;
        @LayoutRes
        public static final int lm_activity_list = 2822;
        @LayoutRes
        public static final int mc_ui_fast_scroller_layout = 2823;
        @LayoutRes
        public static final int mc_ui_layout_action_sheet = 2824;
        @LayoutRes
        public static final int mc_ui_layout_extentd_tab = 2825;
        @LayoutRes
        public static final int mc_ui_recycler_item_action_sheet_option = 2826;
        @LayoutRes
        public static final int mc_ui_recycler_item_menu_option = 2827;
        @LayoutRes
        public static final int mc_ui_search_bar = 2828;
        @LayoutRes
        public static final int mc_ui_tips_dialog_layout = 2829;
        @LayoutRes
        public static final int mtrl_layout_snackbar = 2830;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 2831;
        @LayoutRes
        public static final int notification_action = 2832;
        @LayoutRes
        public static final int notification_action_tombstone = 2833;
        @LayoutRes
        public static final int notification_media_action = 2834;
        @LayoutRes
        public static final int notification_media_cancel_action = 2835;
        @LayoutRes
        public static final int notification_template_big_media = 2836;
        @LayoutRes
        public static final int notification_template_big_media_narrow = 2837;
        @LayoutRes
        public static final int notification_template_custom_big = 2838;
        @LayoutRes
        public static final int notification_template_icon_group = 2839;
        @LayoutRes
        public static final int notification_template_lines = 2840;
        @LayoutRes
        public static final int notification_template_media = 2841;
        @LayoutRes
        public static final int notification_template_part_chronometer = 2842;
        @LayoutRes
        public static final int notification_template_part_time = 2843;
        @LayoutRes
        public static final int select_dialog_item_material = 2844;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 2845;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 2846;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 2847;
        @LayoutRes
        public static final int view_common_custom_actionbar = 2848;
        @LayoutRes
        public static final int view_common_line = 2849;
        @LayoutRes
        public static final int view_common_line_margin_top = 2850;
        @LayoutRes
        public static final int view_common_line_margin_top10 = 2851;
        @LayoutRes
        public static final int view_common_listview = 2852;
        @LayoutRes
        public static final int view_common_listview_empty = 2853;
        @LayoutRes
        public static final int view_common_pulltorefresh_listview = 2854;
        @LayoutRes
        public static final int view_common_radial_progress = 2855;
        @LayoutRes
        public static final int view_common_search = 2856;
        @LayoutRes
        public static final int view_greetings_popu = 2857;
        @LayoutRes
        public static final int view_lm_greet_list_item = 2858;
        @LayoutRes
        public static final int view_lm_listitem_receiveddir = 2859;
        @LayoutRes
        public static final int view_lm_listitem_send = 2860;
        @LayoutRes
        public static final int view_lm_listitem_show = 2861;
        @LayoutRes
        public static final int view_lm_received_head = 2862;
        @LayoutRes
        public static final int view_lm_send_head = 2863;
        @LayoutRes
        public static final int view_lm_show_header = 2864;
        @LayoutRes
        public static final int view_loading_dialog = 2865;
        /**
         * Last layout entry. Its value must stay one less than the first string constant, or the
         * layout and string ranges would collide or leave a gap.
         */
        @LayoutRes
        public static final int view_toast = 2866;
    }

    /**
     * String constants continue straight on from the layout block. They hold 2867 through 3095
     * with no gaps, which gives 229 entries (3095 - 2867 + 1). As with layouts, they follow
     * alphabetical order of the names, so any insertion renumbers everything after it. Two
     * constants here could only share a value by breaking that one-per-step sequence. Nothing in
     * this class checks for a duplicate, so the sequence has to be kept by whatever writes the
     * file.
     */
    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 2867;
        @StringRes
        public static final int abc_action_bar_home_description_format = 2868;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 2869;
        @StringRes
        public static final int abc_action_bar_up_description = 2870;
        @StringRes
        public static final int abc_action_menu_overflow_description = 2871;
        @StringRes
        public static final int abc_action_mode_done = 2872;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 2873;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 2874;
        @StringRes
        public static final int abc_capital_off = 2875;
        @StringRes
        public static final int abc_capital_on = 2876;
        @StringRes
        public static final int abc_font_family_body_1_material = 2877;
        @StringRes
        public static final int abc_font_family_body_2_material = 2878;
        @StringRes
        public static final int abc_font_family_button_material = 2879;
        @StringRes
        public static final int abc_font_family_caption_material = 2880;
        @StringRes
        public static final int abc_font_family_display_1_material = 2881;
        @StringRes
        public static final int abc_font_family_display_2_material = 2882;
        @StringRes
        public static final int abc_font_family_display_3_material = 2883;
        @StringRes
        public static final int abc_font_family_display_4_material = 2884;
        @StringRes
        public static final int abc_font_family_headline_material = 2885;
        @StringRes
        public static final int abc_font_family_menu_material = 2886;
        @StringRes
        public static final int abc_font_family_subhead_material = 2887;
        @StringRes
        public static final int abc_font_family_title_material = 2888;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 2889;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 2890;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 2891;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 2892;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 2893;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 2894;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 2895;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 2896;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 2897;
        @StringRes
        public static final int abc_prepend_shortcut_label = 2898;
        @StringRes
        public static final int abc_search_hint = 2899;
        @StringRes
        public static final int abc_searchview_description_clear = 2900;
        @StringRes
        public static final int abc_searchview_description_query = 2901;
        @StringRes
        public static final int abc_searchview_description_search = 2902;
        @StringRes
        public static final int abc_searchview_description_submit = 2903;
        @StringRes
        public static final int abc_searchview_description_voice = 2904;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 2905;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 2906;
        @StringRes
        public static final int abc_toolbar_collapse_description = 2907;
        /**
         * From here on the names no longer share the abc_ prefix. Ordering is still purely
         * alphabetical by full name, so entries with other prefixes interleave by spelling. They
         * are not grouped by where the resource comes from.
         */
        @StringRes
        public static final int app_search = 2908;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 2909;
        @StringRes
        public static final int base_appkey = 2910;
        @StringRes
        public static final int base_lm_url = 2911;
        @StringRes
        public static final int bottom_sheet_behavior = 2912;
        @StringRes
        public static final int cancel = 2913;
        @StringRes
        public static final int character_counter_content_description = 2914;
        @StringRes
        public static final int character_counter_pattern = 2915;
        @StringRes
        public static final int default_filedownloader_notification_content = 2916;
        @StringRes
        public static final int default_filedownloader_notification_title = 2917;
        @StringRes
        public static final int dialog_submit_failed = 2918;
        @StringRes
        public static final int dialog_submit_success = 2919;
        @StringRes
        public static final int downloaded = 2920;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 2921;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 2922;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 2923;
        @StringRes
        public static final int http_connect_failed = 2924;
        @StringRes
        public static final int http_connect_timeout = 2925;
        @StringRes
        public static final int lm_alipay_wallet = 2926;
        @StringRes
        public static final int lm_already_choose_several_member = 2927;
        @StringRes
        public static final int lm_already_choose_zero = 2928;
        @StringRes
        public static final int lm_already_got = 2929;
        @StringRes
        public static final int lm_already_got_of_me = 2930;
        @StringRes
        public static final int lm_already_got_of_other = 2931;
        @StringRes
        public static final int lm_already_save_into_change = 2932;
        /**
         * The limits written in names such as max1000, max200, total5000 and total10000 appear
         * only in the identifiers. The constants hold ids, not those amounts. Changing a limit
         * elsewhere does not change these values, and renaming a field here does not change any
         * limit.
         */
        @StringRes
        public static final int lm_amount_each_max1000 = 2933;
        @StringRes
        public static final int lm_amount_each_max200 = 2934;
        @StringRes
        public static final int lm_amount_of_luckymoney = 2935;
        @StringRes
        public static final int lm_back = 2936;
        @StringRes
        public static final int lm_balance = 2937;
        @StringRes
        public static final int lm_best_luck = 2938;
        @StringRes
        public static final int lm_browser_detail_of_receive = 2939;
        @StringRes
        public static final int lm_cancel = 2940;
        @StringRes
        public static final int lm_change = 2941;
        @StringRes
        public static final int lm_change_balance = 2942;
        @StringRes
        public static final int lm_change_balance_not_enough = 2943;
        @StringRes
        public static final int lm_change_detail = 2944;
        @StringRes
        public static final int lm_choose_contacts = 2945;
        @StringRes
        public static final int lm_choose_group = 2946;
        @StringRes
        public static final int lm_choose_member_to_send = 2947;
        @StringRes
        public static final int lm_choose_pay_mode = 2948;
        @StringRes
        public static final int lm_choose_year = 2949;
        @StringRes
        public static final int lm_collect_money = 2950;
        @StringRes
        public static final int lm_come_from = 2951;
        @StringRes
        public static final int lm_common_luckymoney = 2952;
        @StringRes
        public static final int lm_confirm = 2953;
        @StringRes
        public static final int lm_consume_detail = 2954;
        @StringRes
        public static final int lm_contact_choose = 2955;
        @StringRes
        public static final int lm_dirct_member_selected = 2956;
        @StringRes
        public static final int lm_directional_luckymoney = 2957;
        @StringRes
        public static final int lm_directional_luckymoney_introduction = 2958;
        @StringRes
        public static final int lm_distribute = 2959;
        @StringRes
        public static final int lm_donnot_win_prize = 2960;
        /**
         * Error message ids are kept alphabetical like the rest. So lm_error_quantity10 sorts
         * before lm_error_quantity100 and lm_error_quantity1000, and lm_error_total10000 sorts
         * before lm_error_total5000. The order follows the characters, not the numbers in the
         * names.
         */
        @StringRes
        public static final int lm_error_gt_0 = 2961;
        @StringRes
        public static final int lm_error_max1000 = 2962;
        @StringRes
        public static final int lm_error_max200 = 2963;
        @StringRes
        public static final int lm_error_max_group_num = 2964;
        @StringRes
        public static final int lm_error_maxstr30 = 2965;
        @StringRes
        public static final int lm_error_min = 2966;
        @StringRes
        public static final int lm_error_min_unit = 2967;
        @StringRes
        public static final int lm_error_quantity1 = 2968;
        @StringRes
        public static final int lm_error_quantity10 = 2969;
        @StringRes
        public static final int lm_error_quantity100 = 2970;
        @StringRes
        public static final int lm_error_quantity1000 = 2971;
        @StringRes
        public static final int lm_error_total10000 = 2972;
        @StringRes
        public static final int lm_error_total5000 = 2973;
        @StringRes
        public static final int lm_everyone_get_one_random = 2974;
        @StringRes
        public static final int lm_fightluck_luckymoney = 2975;
        @StringRes
        public static final int lm_fill_money = 2976;
        @StringRes
        public static final int lm_fill_money_empty = 2977;
        @StringRes
        public static final int lm_fill_money_full = 2978;
        @StringRes
        public static final int lm_function_of_directional_luckymoney = 2979;
        @StringRes
        public static final int lm_function_of_directional_luckymoney_answer = 2980;
        @StringRes
        public static final int lm_ge = 2981;
        @StringRes
        public static final int lm_ge_luckymoney = 2982;
        @StringRes
        public static final int lm_generate_fail = 2983;
        @StringRes
        public static final int lm_get_lucky_money_notice = 2984;
        @StringRes
        public static final int lm_go_to_wallet = 2985;
        @StringRes
        public static final int lm_grab_fail = 2986;
        @StringRes
        public static final int lm_greeting = 2987;
        @StringRes
        public static final int lm_group = 2988;
        @StringRes
        public static final int lm_group_total_people = 2989;
        @StringRes
        public static final int lm_happy_new_year = 2990;
        @StringRes
        public static final int lm_hours = 2991;
        @StringRes
        public static final int lm_illustration_of_return_luckymoney = 2992;
        @StringRes
        public static final int lm_illustration_of_return_luckymoney_answer = 2993;
        @StringRes
        public static final int lm_individual_amount = 2994;
        @StringRes
        public static final int lm_input_pay_password = 2995;
        @StringRes
        public static final int lm_ladies_gentlemen = 2996;
        @StringRes
        public static final int lm_leader_luckymoney = 2997;
        @StringRes
        public static final int lm_leave_message = 2998;
        @StringRes
        public static final int lm_limite_six_members = 2999;
        @StringRes
        public static final int lm_listitem_msg = 3000;
        @StringRes
        public static final int lm_listitem_status = 3001;
        @StringRes
        public static final int lm_listitem_time = 3002;
        @StringRes
        public static final int lm_listitem_yuan = 3003;
        @StringRes
        public static final int lm_look = 3004;
        @StringRes
        public static final int lm_luckymoney = 3005;
        @StringRes
        public static final int lm_luckymoney_detail = 3006;
        @StringRes
        public static final int lm_luckymoney_number = 3007;
        @StringRes
        public static final int lm_luckymoney_packed_already = 3008;
        @StringRes
        public static final int lm_message = 3009;
        @StringRes
        public static final int lm_message_fail = 3010;
        @StringRes
        public static final int lm_message_success = 3011;
        @StringRes
        public static final int lm_midea_luckymoney = 3012;
        @StringRes
        public static final int lm_milliseconds = 3013;
        @StringRes
        public static final int lm_minutes = 3014;
        @StringRes
        public static final int lm_my_change = 3015;
        @StringRes
        public static final int lm_my_luckymoney = 3016;
        @StringRes
        public static final int lm_my_received_luckymoney = 3017;
        @StringRes
        public static final int lm_my_send_luckymoney = 3018;
        @StringRes
        public static final int lm_name_of_group = 3019;
        @StringRes
        public static final int lm_no_receive_luckymoney = 3020;
        @StringRes
        public static final int lm_number_of_luckymoney = 3021;
        @StringRes
        public static final int lm_number_of_money = 3022;
        @StringRes
        public static final int lm_number_of_people = 3023;
        @StringRes
        public static final int lm_one_card_solution = 3024;
        @StringRes
        public static final int lm_one_card_solution_money = 3025;
        @StringRes
        public static final int lm_organizational_structure = 3026;
        @StringRes
        public static final int lm_overdue_message = 3027;
        @StringRes
        public static final int lm_people = 3028;
        @StringRes
        public static final int lm_please_choose_member_to_send = 3029;
        @StringRes
        public static final int lm_please_choose_six_members = 3030;
        @StringRes
        public static final int lm_received_luckymoney = 3031;
        @StringRes
        public static final int lm_received_out = 3032;
        @StringRes
        public static final int lm_recent_contact = 3033;
        @StringRes
        public static final int lm_recharge = 3034;
        @StringRes
        public static final int lm_scan_qrcode_to_pay = 3035;
        @StringRes
        public static final int lm_search = 3036;
        @StringRes
        public static final int lm_seconds = 3037;
        @StringRes
        public static final int lm_select_year = 3038;
        @StringRes
        public static final int lm_send = 3039;
        @StringRes
        public static final int lm_send_again = 3040;
        @StringRes
        public static final int lm_sended_luckymoney = 3041;
        @StringRes
        public static final int lm_service_number = 3042;
        @StringRes
        public static final int lm_show_direct_members = 3043;
        @StringRes
        public static final int lm_skim_through_others_lucky = 3044;
        @StringRes
        public static final int lm_slow_luckmoney_sended_over = 3045;
        @StringRes
        public static final int lm_splitover_sec = 3046;
        @StringRes
        public static final int lm_splitover_sec_of_me = 3047;
        @StringRes
        public static final int lm_splitover_sec_of_other = 3048;
        @StringRes
        public static final int lm_spread_year = 3049;
        @StringRes
        public static final int lm_sure_send_to = 3050;
        @StringRes
        public static final int lm_timeover_oneday = 3051;
        @StringRes
        public static final int lm_tip = 3052;
        @StringRes
        public static final int lm_tips_cannot_myself = 3053;
        @StringRes
        public static final int lm_tips_choose_limit = 3054;
        @StringRes
        public static final int lm_tips_choose_ok = 3055;
        @StringRes
        public static final int lm_tips_max5000 = 3056;
        @StringRes
        public static final int lm_total_money = 3057;
        @StringRes
        public static final int lm_total_received = 3058;
        @StringRes
        public static final int lm_total_sended = 3059;
        @StringRes
        public static final int lm_transfer_accounts = 3060;
        @StringRes
        public static final int lm_transfer_funds_to_colleague = 3061;
        @StringRes
        public static final int lm_wallet = 3062;
        @StringRes
        public static final int lm_wechat_pay = 3063;
        @StringRes
        public static final int lm_what_is_directional_luckymoney = 3064;
        @StringRes
        public static final int lm_what_is_directional_luckymoney_answer = 3065;
        @StringRes
        public static final int lm_whose_directional_luckymoney = 3066;
        @StringRes
        public static final int lm_whose_luckymoney = 3067;
        @StringRes
        public static final int lm_withdraw_cash = 3068;
        @StringRes
        public static final int lm_write_money = 3069;
        @StringRes
        public static final int lm_write_number = 3070;
        @StringRes
        public static final int lm_you_can_change = 3071;
        @StringRes
        public static final int lm_yuan = 3072;
        @StringRes
        public static final int mc_common_title_back = 3073;
        @StringRes
        public static final int mc_crt_name = 3074;
        @StringRes
        public static final int mc_dialog_loading = 3075;
        @StringRes
        public static final int mc_dialog_submit_success = 3076;
        @StringRes
        public static final int mc_exception_server = 3077;
        @StringRes
        public static final int mc_exception_wlt_show = 3078;
        @StringRes
        public static final int mc_loading = 3079;
        @StringRes
        public static final int mc_token_expired_tip = 3080;
        @StringRes
        public static final int message_most_web_page = 3081;
        @StringRes
        public static final int message_yesterday = 3082;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 3083;
        @StringRes
        public static final int no_data = 3084;
        @StringRes
        public static final int ok = 3085;
        @StringRes
        public static final int password_toggle_content_description = 3086;
        @StringRes
        public static final int path_password_eye = 3087;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 3088;
        @StringRes
        public static final int path_password_eye_mask_visible = 3089;
        @StringRes
        public static final int path_password_strike_through = 3090;
        @StringRes
        public static final int search_menu_title = 3091;
        @StringRes
        public static final int send = 3092;
        @StringRes
        public static final int srl_component_falsify = 3093;
        @StringRes
        public static final int srl_content_empty = 3094;
        /**
         * Last string entry and the highest value in the class, 3095. A new string name that sorts
         * after this one would get 3096. One that sorts earlier would push this entry and all
         * later ones up by one.
         */
        @StringRes
        public static final int status_bar_notification_info_overflow = 3095;
    }
}
