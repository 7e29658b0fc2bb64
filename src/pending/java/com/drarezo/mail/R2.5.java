package com.drarezo.mail;

/**
 * Holds only compile-time int constants, grouped by resource type in nested classes. The class is
 * final, so it cannot be extended, and nothing in it needs an instance.
 */
public final class R2 {

    /**
     * Static nested class used purely as a namespace, so call sites read R2.drawable.name. Its 299
     * entries run without gaps from 2486 to 2784, in ascending name order: 2784 - 2486 + 1 = 299.
     */
    public static final class drawable {
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2486;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2487;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_holo_dark = 2488;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_holo_light = 2489;
        @androidx.annotation.DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2490;
        @androidx.annotation.DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2491;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_full_material = 2492;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material = 2493;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_material = 2494;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_small_material = 2495;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2496;
        /**
         * Suffixes sort as text, so _000 gets 2497 and _005 gets 2498. Adding any name that sorts
         * between them would shift _005 and every later entry up by one.
         */
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2497;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2498;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2499;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2500;
        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_thumb_material = 2501;
        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2502;
        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_track_material = 2503;
        @androidx.annotation.DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2504;
        @androidx.annotation.DrawableRes
        public static final int abc_spinner_textfield_background_material = 2505;
        @androidx.annotation.DrawableRes
        public static final int abc_switch_thumb_material = 2506;
        @androidx.annotation.DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2507;
        @androidx.annotation.DrawableRes
        public static final int abc_tab_indicator_material = 2508;
        @androidx.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2509;
        @androidx.annotation.DrawableRes
        public static final int abc_text_cursor_material = 2510;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2511;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2512;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2513;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2514;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2515;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2516;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2517;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2518;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2519;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2520;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_material = 2521;
        @androidx.annotation.DrawableRes
        public static final int abc_vector_test = 2522;
        /**
         * Because of name order, the _dark entry comes just before its _light partner here: 2523
         * and 2524.
         */
        @androidx.annotation.DrawableRes
        public static final int action_search_folder_dark = 2523;
        @androidx.annotation.DrawableRes
        public static final int action_search_folder_light = 2524;
        @androidx.annotation.DrawableRes
        public static final int attached_image_placeholder = 2525;
        @androidx.annotation.DrawableRes
        public static final int attachment_text_box_dark = 2526;
        @androidx.annotation.DrawableRes
        public static final int attachment_text_box_light = 2527;
        @androidx.annotation.DrawableRes
        public static final int avd_hide_password = 2528;
        @androidx.annotation.DrawableRes
        public static final int avd_show_password = 2529;
        @androidx.annotation.DrawableRes
        public static final int btn_check_message_list_dark = 2530;
        @androidx.annotation.DrawableRes
        public static final int btn_check_message_list_light = 2531;
        @androidx.annotation.DrawableRes
        public static final int btn_check_off_normal_holo_dark = 2532;
        @androidx.annotation.DrawableRes
        public static final int btn_check_off_normal_holo_light = 2533;
        @androidx.annotation.DrawableRes
        public static final int btn_check_on_normal_holo_dark = 2534;
        @androidx.annotation.DrawableRes
        public static final int btn_check_on_normal_holo_light = 2535;
        @androidx.annotation.DrawableRes
        public static final int btn_cling_normal = 2536;
        @androidx.annotation.DrawableRes
        public static final int btn_cling_pressed = 2537;
        @androidx.annotation.DrawableRes
        public static final int btn_dialog = 2538;
        @androidx.annotation.DrawableRes
        public static final int btn_dialog_disable = 2539;
        @androidx.annotation.DrawableRes
        public static final int btn_dialog_normal = 2540;
        @androidx.annotation.DrawableRes
        public static final int btn_dialog_pressed = 2541;
        @androidx.annotation.DrawableRes
        public static final int btn_dialog_selected = 2542;
        @androidx.annotation.DrawableRes
        public static final int btn_edit = 2543;
        @androidx.annotation.DrawableRes
        public static final int btn_edit_disable = 2544;
        @androidx.annotation.DrawableRes
        public static final int btn_edit_normal = 2545;
        @androidx.annotation.DrawableRes
        public static final int btn_edit_pressed = 2546;
        @androidx.annotation.DrawableRes
        public static final int btn_edit_selected = 2547;
        @androidx.annotation.DrawableRes
        public static final int bullet_point_negative = 2548;
        @androidx.annotation.DrawableRes
        public static final int bullet_point_neutral = 2549;
        @androidx.annotation.DrawableRes
        public static final int bullet_point_positive = 2550;
        @androidx.annotation.DrawableRes
        public static final int button = 2551;
        @androidx.annotation.DrawableRes
        public static final int button_normal = 2552;
        @androidx.annotation.DrawableRes
        public static final int chat_image_downloading = 2553;
        @androidx.annotation.DrawableRes
        public static final int cling = 2554;
        @androidx.annotation.DrawableRes
        public static final int cling_bleached = 2555;
        @androidx.annotation.DrawableRes
        public static final int cling_button_bg = 2556;
        @androidx.annotation.DrawableRes
        public static final int color_progressbar = 2557;
        @androidx.annotation.DrawableRes
        public static final int common_ic_share = 2558;
        @androidx.annotation.DrawableRes
        public static final int compatibility = 2559;
        @androidx.annotation.DrawableRes
        public static final int default_head = 2560;
        @androidx.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 2561;
        @androidx.annotation.DrawableRes
        public static final int design_fab_background = 2562;
        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility = 2563;
        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility_off = 2564;
        @androidx.annotation.DrawableRes
        public static final int design_password_eye = 2565;
        @androidx.annotation.DrawableRes
        public static final int design_snackbar_background = 2566;
        @androidx.annotation.DrawableRes
        public static final int divider_horizontal_email = 2567;
        @androidx.annotation.DrawableRes
        public static final int dropdown_ic_arrow_normal_holo_dark = 2568;
        @androidx.annotation.DrawableRes
        public static final int dropdown_ic_arrow_normal_holo_light = 2569;
        @androidx.annotation.DrawableRes
        public static final int folder_dark = 2570;
        @androidx.annotation.DrawableRes
        public static final int folder_light = 2571;
        @androidx.annotation.DrawableRes
        public static final int hand = 2572;
        @androidx.annotation.DrawableRes
        public static final int ic_action_about_dark = 2573;
        @androidx.annotation.DrawableRes
        public static final int ic_action_about_light = 2574;
        @androidx.annotation.DrawableRes
        public static final int ic_action_add_attachment_dark = 2575;
        @androidx.annotation.DrawableRes
        public static final int ic_action_add_attachment_light = 2576;
        @androidx.annotation.DrawableRes
        public static final int ic_action_add_cc_bbc_light = 2577;
        @androidx.annotation.DrawableRes
        public static final int ic_action_add_cc_bcc_dark = 2578;
        @androidx.annotation.DrawableRes
        public static final int ic_action_add_dark = 2579;
        @androidx.annotation.DrawableRes
        public static final int ic_action_add_light = 2580;
        @androidx.annotation.DrawableRes
        public static final int ic_action_archive_dark = 2581;
        @androidx.annotation.DrawableRes
        public static final int ic_action_archive_light = 2582;
        @androidx.annotation.DrawableRes
        public static final int ic_action_back = 2583;
        /**
         * ic_action_cancel_dark is 2584 but ic_action_cancel_light is 2587, because the two
         * launchersize names sort between them. A light value cannot be computed as dark + 1; look
         * each one up by name.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_action_cancel_dark = 2584;
        @androidx.annotation.DrawableRes
        public static final int ic_action_cancel_launchersize = 2585;
        @androidx.annotation.DrawableRes
        public static final int ic_action_cancel_launchersize_light = 2586;
        @androidx.annotation.DrawableRes
        public static final int ic_action_cancel_light = 2587;
        @androidx.annotation.DrawableRes
        public static final int ic_action_collapse_dark = 2588;
        @androidx.annotation.DrawableRes
        public static final int ic_action_collapse_light = 2589;
        @androidx.annotation.DrawableRes
        public static final int ic_action_compose_dark = 2590;
        @androidx.annotation.DrawableRes
        public static final int ic_action_compose_light = 2591;
        @androidx.annotation.DrawableRes
        public static final int ic_action_copy_dark = 2592;
        @androidx.annotation.DrawableRes
        public static final int ic_action_copy_light = 2593;
        @androidx.annotation.DrawableRes
        public static final int ic_action_delete_dark = 2594;
        @androidx.annotation.DrawableRes
        public static final int ic_action_delete_light = 2595;
        @androidx.annotation.DrawableRes
        public static final int ic_action_expand_dark = 2596;
        @androidx.annotation.DrawableRes
        public static final int ic_action_expand_light = 2597;
        @androidx.annotation.DrawableRes
        public static final int ic_action_flag_dark = 2598;
        @androidx.annotation.DrawableRes
        public static final int ic_action_flag_light = 2599;
        @androidx.annotation.DrawableRes
        public static final int ic_action_import_export_dark = 2600;
        @androidx.annotation.DrawableRes
        public static final int ic_action_import_export_light = 2601;
        @androidx.annotation.DrawableRes
        public static final int ic_action_mark_as_read_dark = 2602;
        @androidx.annotation.DrawableRes
        public static final int ic_action_mark_as_read_light = 2603;
        @androidx.annotation.DrawableRes
        public static final int ic_action_mark_as_unread_dark = 2604;
        @androidx.annotation.DrawableRes
        public static final int ic_action_mark_as_unread_light = 2605;
        @androidx.annotation.DrawableRes
        public static final int ic_action_move_dark = 2606;
        @androidx.annotation.DrawableRes
        public static final int ic_action_move_light = 2607;
        @androidx.annotation.DrawableRes
        public static final int ic_action_next_message_dark = 2608;
        @androidx.annotation.DrawableRes
        public static final int ic_action_next_message_light = 2609;
        @androidx.annotation.DrawableRes
        public static final int ic_action_previous_message_dark = 2610;
        @androidx.annotation.DrawableRes
        public static final int ic_action_previous_message_light = 2611;
        @androidx.annotation.DrawableRes
        public static final int ic_action_refresh_dark = 2612;
        @androidx.annotation.DrawableRes
        public static final int ic_action_refresh_light = 2613;
        @androidx.annotation.DrawableRes
        public static final int ic_action_remote_search_dark = 2614;
        @androidx.annotation.DrawableRes
        public static final int ic_action_remote_search_light = 2615;
        @androidx.annotation.DrawableRes
        public static final int ic_action_request_read_receipt_dark = 2616;
        @androidx.annotation.DrawableRes
        public static final int ic_action_request_read_receipt_light = 2617;
        @androidx.annotation.DrawableRes
        public static final int ic_action_save_dark = 2618;
        @androidx.annotation.DrawableRes
        public static final int ic_action_save_light = 2619;
        @androidx.annotation.DrawableRes
        public static final int ic_action_search_dark = 2620;
        @androidx.annotation.DrawableRes
        public static final int ic_action_search_light = 2621;
        @androidx.annotation.DrawableRes
        public static final int ic_action_select_all_dark = 2622;
        @androidx.annotation.DrawableRes
        public static final int ic_action_select_all_light = 2623;
        @androidx.annotation.DrawableRes
        public static final int ic_action_send_dark = 2624;
        @androidx.annotation.DrawableRes
        public static final int ic_action_send_light = 2625;
        @androidx.annotation.DrawableRes
        public static final int ic_action_settings_dark = 2626;
        @androidx.annotation.DrawableRes
        public static final int ic_action_settings_light = 2627;
        @androidx.annotation.DrawableRes
        public static final int ic_action_single_message_options_dark = 2628;
        @androidx.annotation.DrawableRes
        public static final int ic_action_single_message_options_light = 2629;
        @androidx.annotation.DrawableRes
        public static final int ic_action_sort_dark = 2630;
        @androidx.annotation.DrawableRes
        public static final int ic_action_sort_light = 2631;
        @androidx.annotation.DrawableRes
        public static final int ic_action_spam_dark = 2632;
        @androidx.annotation.DrawableRes
        public static final int ic_action_spam_light = 2633;
        @androidx.annotation.DrawableRes
        public static final int ic_action_unflag_dark = 2634;
        @androidx.annotation.DrawableRes
        public static final int ic_action_unflag_light = 2635;
        @androidx.annotation.DrawableRes
        public static final int ic_action_upload_dark = 2636;
        @androidx.annotation.DrawableRes
        public static final int ic_action_upload_light = 2637;
        @androidx.annotation.DrawableRes
        public static final int ic_add_to = 2638;
        @androidx.annotation.DrawableRes
        public static final int ic_apg_small = 2639;
        @androidx.annotation.DrawableRes
        public static final int ic_arrow_drop_down_white_24dp = 2640;
        @androidx.annotation.DrawableRes
        public static final int ic_button_add_contact_dark = 2641;
        @androidx.annotation.DrawableRes
        public static final int ic_button_add_contact_light = 2642;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_camera = 2643;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_camera_checked = 2644;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_file = 2645;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_file_checked = 2646;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_image = 2647;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_image_checked = 2648;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_select = 2649;
        @androidx.annotation.DrawableRes
        public static final int ic_check_white_18dp = 2650;
        @androidx.annotation.DrawableRes
        public static final int ic_contact_picture = 2651;
        /**
         * The ic_email_* entries take 2652 to 2656 only because of their names. Code that needs
         * one of them has to name it, since nothing keeps them together if the names change.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_email_answered_small = 2652;
        @androidx.annotation.DrawableRes
        public static final int ic_email_attachment = 2653;
        @androidx.annotation.DrawableRes
        public static final int ic_email_attachment_small = 2654;
        @androidx.annotation.DrawableRes
        public static final int ic_email_forwarded_answered_small = 2655;
        @androidx.annotation.DrawableRes
        public static final int ic_email_forwarded_small = 2656;
        @androidx.annotation.DrawableRes
        public static final int ic_empty_dracula = 2657;
        @androidx.annotation.DrawableRes
        public static final int ic_empty_zhihu = 2658;
        @androidx.annotation.DrawableRes
        public static final int ic_emtpy_light = 2659;
        @androidx.annotation.DrawableRes
        public static final int ic_gif = 2660;
        @androidx.annotation.DrawableRes
        public static final int ic_mail_search = 2661;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_black = 2662;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 2663;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_close_circle = 2664;
        @androidx.annotation.DrawableRes
        public static final int ic_navigation_back = 2665;
        @androidx.annotation.DrawableRes
        public static final int ic_no_data_bg = 2666;
        /**
         * The base ic_notify_check_mail is 2667. Frames _anim_0 to _anim_5 take 2668 to 2673, so
         * frame i equals 2668 + i. That holds only while no other name sorts into that run.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail = 2667;
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail_anim_0 = 2668;
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail_anim_1 = 2669;
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail_anim_2 = 2670;
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail_anim_3 = 2671;
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail_anim_4 = 2672;
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail_anim_5 = 2673;
        @androidx.annotation.DrawableRes
        public static final int ic_photo_camera_white_24dp = 2674;
        @androidx.annotation.DrawableRes
        public static final int ic_play_circle_outline_white_48dp = 2675;
        @androidx.annotation.DrawableRes
        public static final int ic_search = 2676;
        @androidx.annotation.DrawableRes
        public static final int ic_siri = 2677;
        @androidx.annotation.DrawableRes
        public static final int ic_unread_widget = 2678;
        @androidx.annotation.DrawableRes
        public static final int ic_unread_widget_selected = 2679;
        @androidx.annotation.DrawableRes
        public static final int icon = 2680;
        @androidx.annotation.DrawableRes
        public static final int image_download_failed = 2681;
        @androidx.annotation.DrawableRes
        public static final int item_focused = 2682;
        @androidx.annotation.DrawableRes
        public static final int item_pressed = 2683;
        @androidx.annotation.DrawableRes
        public static final int mail_action_delete = 2684;
        @androidx.annotation.DrawableRes
        public static final int mail_action_flag = 2685;
        @androidx.annotation.DrawableRes
        public static final int mail_action_forward = 2686;
        @androidx.annotation.DrawableRes
        public static final int mail_action_read = 2687;
        @androidx.annotation.DrawableRes
        public static final int mail_action_reply = 2688;
        @androidx.annotation.DrawableRes
        public static final int mail_action_reply_all = 2689;
        @androidx.annotation.DrawableRes
        public static final int mail_add_account = 2690;
        @androidx.annotation.DrawableRes
        public static final int mail_compose_add_contact_btn = 2691;
        @androidx.annotation.DrawableRes
        public static final int mail_config_drop_down = 2692;
        @androidx.annotation.DrawableRes
        public static final int mail_config_drop_up = 2693;
        @androidx.annotation.DrawableRes
        public static final int mail_detail_toolbar_delete = 2694;
        @androidx.annotation.DrawableRes
        public static final int mail_detail_toolbar_more = 2695;
        @androidx.annotation.DrawableRes
        public static final int mail_drop_down_shape = 2696;
        @androidx.annotation.DrawableRes
        public static final int mail_folders = 2697;
        @androidx.annotation.DrawableRes
        public static final int mail_folders_collapse = 2698;
        @androidx.annotation.DrawableRes
        public static final int mail_folders_expand = 2699;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_album = 2700;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_attachment_add = 2701;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_attachment_delete = 2702;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_back = 2703;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_camera = 2704;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_file = 2705;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_forward = 2706;
        @androidx.annotation.DrawableRes
        public static final int mail_icon_add_attachment = 2707;
        @androidx.annotation.DrawableRes
        public static final int mail_icon_add_contact = 2708;
        @androidx.annotation.DrawableRes
        public static final int mail_icon_attachment = 2709;
        @androidx.annotation.DrawableRes
        public static final int mail_ics_calendar = 2710;
        @androidx.annotation.DrawableRes
        public static final int mail_input_invisible = 2711;
        @androidx.annotation.DrawableRes
        public static final int mail_input_visible = 2712;
        @androidx.annotation.DrawableRes
        public static final int mail_list_divider = 2713;
        @androidx.annotation.DrawableRes
        public static final int mail_more = 2714;
        /**
         * Each mail_nav_* entry is immediately followed by its _selected form: custom_folder
         * 2716/2717, drafts 2718/2719, inbox 2720/2721, through virus 2730/2731. This pairing
         * comes from name order alone.
         */
        @androidx.annotation.DrawableRes
        public static final int mail_nav_account_manage = 2715;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_custom_folder = 2716;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_custom_folder_selected = 2717;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_drafts = 2718;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_drafts_selected = 2719;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_inbox = 2720;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_inbox_selected = 2721;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_red = 2722;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_red_selected = 2723;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_sent = 2724;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_sent_selected = 2725;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_spam = 2726;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_spam_selected = 2727;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_trash = 2728;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_trash_selected = 2729;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_virus = 2730;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_virus_selected = 2731;
        @androidx.annotation.DrawableRes
        public static final int mail_navigation_btn = 2732;
        @androidx.annotation.DrawableRes
        public static final int mail_new = 2733;
        @androidx.annotation.DrawableRes
        public static final int mail_original_check = 2734;
        @androidx.annotation.DrawableRes
        public static final int mail_original_uncheck = 2735;
        @androidx.annotation.DrawableRes
        public static final int mail_progressbar_blue = 2736;
        @androidx.annotation.DrawableRes
        public static final int mail_red_flag = 2737;
        @androidx.annotation.DrawableRes
        public static final int mail_search_chip_background = 2738;
        @androidx.annotation.DrawableRes
        public static final int mail_search_chip_divider = 2739;
        @androidx.annotation.DrawableRes
        public static final int mail_search_chip_selected_shape = 2740;
        @androidx.annotation.DrawableRes
        public static final int mail_search_chip_shape = 2741;
        @androidx.annotation.DrawableRes
        public static final int mail_search_clear_history_icon = 2742;
        /**
         * The mail_selector_nav_* entries (2744 to 2751) are a separate run from the mail_nav_*
         * entries (2716 to 2731). A selector value is not a fixed offset from its nav value; for
         * example, inbox is 2720 while mail_selector_nav_inbox is 2746.
         */
        @androidx.annotation.DrawableRes
        public static final int mail_selector_checkbox = 2743;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_custom_folder = 2744;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_drafts = 2745;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_inbox = 2746;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_red = 2747;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_sent = 2748;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_spam = 2749;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_trash = 2750;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_virus = 2751;
        @androidx.annotation.DrawableRes
        public static final int matisse_ic_close = 2752;
        @androidx.annotation.DrawableRes
        public static final int mc_actionsheet_bottom_selector = 2753;
        @androidx.annotation.DrawableRes
        public static final int mc_actionsheet_single_selector = 2754;
        @androidx.annotation.DrawableRes
        public static final int mc_actionsheet_top_selector = 2755;
        @androidx.annotation.DrawableRes
        public static final int mc_bottom_bar_shadow = 2756;
        @androidx.annotation.DrawableRes
        public static final int mc_cancle = 2757;
        @androidx.annotation.DrawableRes
        public static final int mc_extend_tab_bg = 2758;
        /**
         * The mc_file_* names fill 2759 to 2779, 21 entries. A range test over those numbers would
         * also match mc_file_statu_retry (2772) and mc_file_undowmload (2775), which sort into the
         * same run.
         */
        @androidx.annotation.DrawableRes
        public static final int mc_file_7z = 2759;
        @androidx.annotation.DrawableRes
        public static final int mc_file_ai = 2760;
        @androidx.annotation.DrawableRes
        public static final int mc_file_apk = 2761;
        @androidx.annotation.DrawableRes
        public static final int mc_file_excel = 2762;
        @androidx.annotation.DrawableRes
        public static final int mc_file_exe = 2763;
        @androidx.annotation.DrawableRes
        public static final int mc_file_gzip = 2764;
        @androidx.annotation.DrawableRes
        public static final int mc_file_html = 2765;
        @androidx.annotation.DrawableRes
        public static final int mc_file_img = 2766;
        @androidx.annotation.DrawableRes
        public static final int mc_file_music = 2767;
        @androidx.annotation.DrawableRes
        public static final int mc_file_pdf = 2768;
        @androidx.annotation.DrawableRes
        public static final int mc_file_ppt = 2769;
        @androidx.annotation.DrawableRes
        public static final int mc_file_ps = 2770;
        @androidx.annotation.DrawableRes
        public static final int mc_file_rar = 2771;
        @androidx.annotation.DrawableRes
        public static final int mc_file_statu_retry = 2772;
        @androidx.annotation.DrawableRes
        public static final int mc_file_tar = 2773;
        @androidx.annotation.DrawableRes
        public static final int mc_file_txt = 2774;
        @androidx.annotation.DrawableRes
        public static final int mc_file_undowmload = 2775;
        @androidx.annotation.DrawableRes
        public static final int mc_file_unknown = 2776;
        @androidx.annotation.DrawableRes
        public static final int mc_file_video = 2777;
        @androidx.annotation.DrawableRes
        public static final int mc_file_word = 2778;
        @androidx.annotation.DrawableRes
        public static final int mc_file_zip = 2779;
        @androidx.annotation.DrawableRes
        public static final int mc_ic_action_more_white = 2780;
        @androidx.annotation.DrawableRes
        public static final int mc_ic_found_no_data = 2781;
        /**
         * mc_ic_original_check (2782) and mc_ic_original_uncheck (2783) are adjacent, but
         * mc_ic_photo_original_uncheck (2784) belongs to a different name prefix. It follows them
         * only because it sorts last.
         */
        @androidx.annotation.DrawableRes
        public static final int mc_ic_original_check = 2782;
        @androidx.annotation.DrawableRes
        public static final int mc_ic_original_uncheck = 2783;
        /**
         * This is the highest value in the class. A new name sorting after it would take 2785. A
         * new name sorting earlier would push this entry and every one after the insertion point
         * up by one, so any number stored outside the code would then refer to a different name.
         */
        @androidx.annotation.DrawableRes
        public static final int mc_ic_photo_original_uncheck = 2784;
    }
}
