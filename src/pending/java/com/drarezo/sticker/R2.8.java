package com.drarezo.sticker;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Every field is a static final int set from a literal, which makes each one a compile-time
 * constant. Callers get the number copied in at compile time, and it may appear as an annotation
 * argument or a switch case label. If a literal were replaced with a value computed at run time,
 * those uses would stop compiling. A changed number only reaches code that is recompiled against
 * this class.
 */
public final class R2 {

    /**
     * The 22 attribute constants run from 33 to 54 without gaps or repeats, one value per name.
     * Two equal values in this class would make two case labels clash if both were used in one
     * switch.
     */
    public static final class attr {
        /**
         * The resource-type annotations only let lint flag an int of the wrong kind, such as a
         * color passed where an attribute is expected. They add no runtime check, and the field
         * remains a plain int.
         */
        @AttrRes
        public static final int McButtonBackground = 33;
        @AttrRes
        public static final int McButtonDisableBackground = 36;
        @AttrRes
        public static final int McButtonSelectedBackground = 38;
        @AttrRes
        public static final int McEmptyLayoutIcon404Error = 41;
        @AttrRes
        public static final int McEmptyLayoutIconError = 42;
        @AttrRes
        public static final int McEmptyLayoutIconLoading = 43;
        @AttrRes
        public static final int McEmptyLayoutIconNetworkError = 44;
        @AttrRes
        public static final int McEmptyLayoutIconNoContent = 45;
        @AttrRes
        public static final int McEmptyLayoutIconNoData = 46;
        @AttrRes
        public static final int McEmptyLayoutIconWarning = 48;
        @AttrRes
        public static final int McEmptyLayoutTip404Error = 50;
        @AttrRes
        public static final int McEmptyLayoutTipError = 51;
        @AttrRes
        public static final int McEmptyLayoutTipLoading = 52;
        /**
         * Declaration order here does not follow value order. McEmptyLayoutButtonMargin = 40 sits
         * after the tips at 50 to 52, and McButtonBorderColor = 34 comes further down. The values
         * follow alphabetical order of the names, from McButtonBackground = 33 to
         * McEmptyLayoutTipNetworkError = 54.
         */
        @AttrRes
        public static final int McEmptyLayoutButtonMargin = 40;
        @AttrRes
        public static final int McEmptyLayoutIconTint = 47;
        @AttrRes
        public static final int McEmptyLayoutTipMargin = 53;
        @AttrRes
        public static final int McEmptyLayoutTipNetworkError = 54;
        @AttrRes
        public static final int McButtonBorderColor = 34;
        @AttrRes
        public static final int McButtonBorderWidth = 35;
        @AttrRes
        public static final int McEmptyLayoutStyle = 49;
        @AttrRes
        public static final int McButtonRadius = 37;
        @AttrRes
        public static final int McButtonStyle = 39;
    }

    /**
     * The nine bool constants take 815 to 823 in name order. The color class continues at 824, so
     * these two ranges meet with no overlap and no gap.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 815;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 816;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 817;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 818;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 819;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 820;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 821;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 822;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 823;
    }

    /**
     * Colors cover 824 to 1060, which is 237 names with no gaps or repeats. That range lies
     * between the bool and dimen ranges, so none of the shown nested classes share a value.
     */
    public static final class color {
        /**
         * Consecutive groups get consecutive values with no spare numbers reserved between them.
         * A01 to A11 take 824 to 834, and each C prefix carries only the suffixes _01, _02, _05
         * and _06, taking four numbers. G01 = 883 follows C9_06 = 882 directly, so a name added to
         * a group would have to push every later value up to keep the run gap-free.
         */
        @ColorRes
        public static final int A01 = 824;
        @ColorRes
        public static final int A02 = 825;
        @ColorRes
        public static final int A03 = 826;
        @ColorRes
        public static final int A04 = 827;
        @ColorRes
        public static final int A05 = 828;
        @ColorRes
        public static final int A06 = 829;
        @ColorRes
        public static final int A07 = 830;
        @ColorRes
        public static final int A08 = 831;
        @ColorRes
        public static final int A09 = 832;
        @ColorRes
        public static final int A10 = 833;
        @ColorRes
        public static final int A11 = 834;
        /**
         * Lowercase names start at 927, right after Y11 = 926. All 103 uppercase names (the A, C,
         * G, M, R and Y groups) sort ahead of every lowercase name, so they take 824 to 926 first.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 927;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 928;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 929;
        @ColorRes
        public static final int abc_btn_colored_text_material = 930;
        @ColorRes
        public static final int abc_color_highlight_material = 931;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 932;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 933;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 934;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 935;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 936;
        @ColorRes
        public static final int abc_primary_text_material_dark = 937;
        @ColorRes
        public static final int abc_primary_text_material_light = 938;
        @ColorRes
        public static final int abc_search_url_text = 939;
        @ColorRes
        public static final int abc_search_url_text_normal = 940;
        @ColorRes
        public static final int abc_search_url_text_pressed = 941;
        @ColorRes
        public static final int abc_search_url_text_selected = 942;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 943;
        @ColorRes
        public static final int abc_secondary_text_material_light = 944;
        @ColorRes
        public static final int abc_tint_btn_checkable = 945;
        @ColorRes
        public static final int abc_tint_default = 946;
        @ColorRes
        public static final int abc_tint_edittext = 947;
        @ColorRes
        public static final int abc_tint_seek_thumb = 948;
        @ColorRes
        public static final int abc_tint_spinner = 949;
        @ColorRes
        public static final int abc_tint_switch_track = 950;
        @ColorRes
        public static final int accent_material_dark = 951;
        @ColorRes
        public static final int accent_material_light = 952;
        @ColorRes
        public static final int background_floating_material_dark = 953;
        @ColorRes
        public static final int background_floating_material_light = 954;
        @ColorRes
        public static final int background_material_dark = 955;
        @ColorRes
        public static final int background_material_light = 956;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 957;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 958;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 959;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 960;
        @ColorRes
        public static final int bright_foreground_material_dark = 961;
        @ColorRes
        public static final int bright_foreground_material_light = 962;
        @ColorRes
        public static final int button_material_dark = 963;
        @ColorRes
        public static final int button_material_light = 964;
        /**
         * Values follow a character-by-character sort of the names, not their numeric reading.
         * C10_01 is 835 while C1_01 is 847, because after "C1" the digit '0' sorts before '_'.
         * Look entries up by exact name, not by expected position.
         */
        @ColorRes
        public static final int C10_01 = 835;
        @ColorRes
        public static final int C10_02 = 836;
        @ColorRes
        public static final int C10_05 = 837;
        @ColorRes
        public static final int C10_06 = 838;
        @ColorRes
        public static final int C11_01 = 839;
        @ColorRes
        public static final int C11_02 = 840;
        @ColorRes
        public static final int C11_05 = 841;
        @ColorRes
        public static final int C11_06 = 842;
        @ColorRes
        public static final int C12_01 = 843;
        @ColorRes
        public static final int C12_02 = 844;
        @ColorRes
        public static final int C12_05 = 845;
        @ColorRes
        public static final int C12_06 = 846;
        @ColorRes
        public static final int C1_01 = 847;
        @ColorRes
        public static final int C1_02 = 848;
        @ColorRes
        public static final int C1_05 = 849;
        @ColorRes
        public static final int C1_06 = 850;
        @ColorRes
        public static final int C2_01 = 851;
        @ColorRes
        public static final int C2_02 = 852;
        @ColorRes
        public static final int C2_05 = 853;
        @ColorRes
        public static final int C2_06 = 854;
        @ColorRes
        public static final int C3_01 = 855;
        @ColorRes
        public static final int C3_02 = 856;
        @ColorRes
        public static final int C3_05 = 857;
        @ColorRes
        public static final int C3_06 = 858;
        @ColorRes
        public static final int C4_01 = 859;
        @ColorRes
        public static final int C4_02 = 860;
        @ColorRes
        public static final int C4_05 = 861;
        @ColorRes
        public static final int C4_06 = 862;
        @ColorRes
        public static final int C5_01 = 863;
        @ColorRes
        public static final int C5_02 = 864;
        @ColorRes
        public static final int C5_05 = 865;
        @ColorRes
        public static final int C5_06 = 866;
        @ColorRes
        public static final int C6_01 = 867;
        @ColorRes
        public static final int C6_02 = 868;
        @ColorRes
        public static final int C6_05 = 869;
        @ColorRes
        public static final int C6_06 = 870;
        @ColorRes
        public static final int C7_01 = 871;
        @ColorRes
        public static final int C7_02 = 872;
        @ColorRes
        public static final int C7_05 = 873;
        @ColorRes
        public static final int C7_06 = 874;
        @ColorRes
        public static final int C8_01 = 875;
        @ColorRes
        public static final int C8_02 = 876;
        @ColorRes
        public static final int C8_05 = 877;
        @ColorRes
        public static final int C8_06 = 878;
        @ColorRes
        public static final int C9_01 = 879;
        @ColorRes
        public static final int C9_02 = 880;
        @ColorRes
        public static final int C9_05 = 881;
        @ColorRes
        public static final int C9_06 = 882;
        @ColorRes
        public static final int cardview_dark_background = 965;
        @ColorRes
        public static final int cardview_light_background = 966;
        @ColorRes
        public static final int cardview_shadow_end_color = 967;
        @ColorRes
        public static final int cardview_shadow_start_color = 968;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 969;
        @ColorRes
        public static final int design_default_color_primary = 970;
        @ColorRes
        public static final int design_default_color_primary_dark = 971;
        @ColorRes
        public static final int design_error = 972;
        @ColorRes
        public static final int design_fab_shadow_end_color = 973;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 974;
        @ColorRes
        public static final int design_fab_shadow_start_color = 975;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 976;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 977;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 978;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 979;
        @ColorRes
        public static final int design_snackbar_background_color = 980;
        @ColorRes
        public static final int design_tint_password_toggle = 981;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 982;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 983;
        @ColorRes
        public static final int dim_foreground_material_dark = 984;
        @ColorRes
        public static final int dim_foreground_material_light = 985;
        @ColorRes
        public static final int error_color_material_dark = 986;
        @ColorRes
        public static final int error_color_material_light = 987;
        @ColorRes
        public static final int fast_scroller_bar = 988;
        @ColorRes
        public static final int fast_scroller_handle_idle = 989;
        @ColorRes
        public static final int foreground_material_dark = 990;
        @ColorRes
        public static final int foreground_material_light = 991;
        @ColorRes
        public static final int G01 = 883;
        @ColorRes
        public static final int G02 = 884;
        @ColorRes
        public static final int G03 = 885;
        @ColorRes
        public static final int G04 = 886;
        @ColorRes
        public static final int G05 = 887;
        @ColorRes
        public static final int G06 = 888;
        @ColorRes
        public static final int G07 = 889;
        @ColorRes
        public static final int G08 = 890;
        @ColorRes
        public static final int G09 = 891;
        @ColorRes
        public static final int G10 = 892;
        @ColorRes
        public static final int G11 = 893;
        @ColorRes
        public static final int highlighted_text_material_dark = 992;
        @ColorRes
        public static final int highlighted_text_material_light = 993;
        @ColorRes
        public static final int hint_foreground_material_dark = 994;
        @ColorRes
        public static final int hint_foreground_material_light = 995;
        @ColorRes
        public static final int M01 = 894;
        @ColorRes
        public static final int M02 = 895;
        @ColorRes
        public static final int M03 = 896;
        @ColorRes
        public static final int M04 = 897;
        @ColorRes
        public static final int M05 = 898;
        @ColorRes
        public static final int M06 = 899;
        @ColorRes
        public static final int M07 = 900;
        @ColorRes
        public static final int M08 = 901;
        @ColorRes
        public static final int M09 = 902;
        @ColorRes
        public static final int M10 = 903;
        @ColorRes
        public static final int M11 = 904;
        @ColorRes
        public static final int material_blue_grey_800 = 996;
        @ColorRes
        public static final int material_blue_grey_900 = 997;
        @ColorRes
        public static final int material_blue_grey_950 = 998;
        @ColorRes
        public static final int material_deep_teal_200 = 999;
        @ColorRes
        public static final int material_deep_teal_500 = 1000;
        @ColorRes
        public static final int material_grey_100 = 1001;
        @ColorRes
        public static final int material_grey_300 = 1002;
        @ColorRes
        public static final int material_grey_50 = 1003;
        @ColorRes
        public static final int material_grey_600 = 1004;
        @ColorRes
        public static final int material_grey_800 = 1005;
        @ColorRes
        public static final int material_grey_850 = 1006;
        @ColorRes
        public static final int material_grey_900 = 1007;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1008;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1009;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 1010;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1011;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 1012;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1013;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1014;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1015;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1016;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1017;
        @ColorRes
        public static final int mtrl_chip_background_color = 1018;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1019;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 1020;
        @ColorRes
        public static final int mtrl_chip_text_color = 1021;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 1022;
        @ColorRes
        public static final int mtrl_scrim_color = 1023;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1024;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1025;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1026;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1027;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1028;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1029;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1030;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1031;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1032;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1033;
        @ColorRes
        public static final int notification_action_color_filter = 1034;
        @ColorRes
        public static final int notification_icon_bg_color = 1035;
        @ColorRes
        public static final int primary_dark_material_dark = 1036;
        @ColorRes
        public static final int primary_dark_material_light = 1037;
        @ColorRes
        public static final int primary_material_dark = 1038;
        @ColorRes
        public static final int primary_material_light = 1039;
        @ColorRes
        public static final int primary_text_default_material_dark = 1040;
        @ColorRes
        public static final int primary_text_default_material_light = 1041;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 1042;
        @ColorRes
        public static final int primary_text_disabled_material_light = 1043;
        @ColorRes
        public static final int R01 = 905;
        @ColorRes
        public static final int R02 = 906;
        @ColorRes
        public static final int R03 = 907;
        @ColorRes
        public static final int R04 = 908;
        @ColorRes
        public static final int R05 = 909;
        @ColorRes
        public static final int R06 = 910;
        @ColorRes
        public static final int R07 = 911;
        @ColorRes
        public static final int R08 = 912;
        @ColorRes
        public static final int R09 = 913;
        @ColorRes
        public static final int R10 = 914;
        @ColorRes
        public static final int R11 = 915;
        @ColorRes
        public static final int ripple_material_dark = 1044;
        @ColorRes
        public static final int ripple_material_light = 1045;
        @ColorRes
        public static final int secondary_text_default_material_dark = 1046;
        @ColorRes
        public static final int secondary_text_default_material_light = 1047;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1048;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 1049;
        @ColorRes
        public static final int sticker_download_text = 1050;
        @ColorRes
        public static final int sticker_tab_item_selected = 1051;
        @ColorRes
        public static final int sticker_text_color = 1052;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1053;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1054;
        @ColorRes
        public static final int switch_thumb_material_dark = 1055;
        @ColorRes
        public static final int switch_thumb_material_light = 1056;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1057;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 1058;
        @ColorRes
        public static final int tooltip_background_dark = 1059;
        @ColorRes
        public static final int tooltip_background_light = 1060;
        @ColorRes
        public static final int Y01 = 916;
        @ColorRes
        public static final int Y02 = 917;
        @ColorRes
        public static final int Y03 = 918;
        @ColorRes
        public static final int Y04 = 919;
        @ColorRes
        public static final int Y05 = 920;
        @ColorRes
        public static final int Y06 = 921;
        @ColorRes
        public static final int Y07 = 922;
        @ColorRes
        public static final int Y08 = 923;
        @ColorRes
        public static final int Y09 = 924;
        @ColorRes
        public static final int Y10 = 925;
        @ColorRes
        public static final int Y11 = 926;
    }

    /**
     * Dimensions take 1954 to 2015 in name order, which is 62 names with no gaps or repeats. The
     * range starts well above the color range, so a value here cannot be mistaken for any shown
     * color, bool or attribute constant.
     */
    public static final class dimen {
        @DimenRes
        public static final int mtrl_btn_hovered_z = 1954;
        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 1955;
        @DimenRes
        public static final int mtrl_btn_icon_padding = 1956;
        @DimenRes
        public static final int mtrl_btn_inset = 1957;
        @DimenRes
        public static final int mtrl_btn_letter_spacing = 1958;
        @DimenRes
        public static final int mtrl_btn_padding_bottom = 1959;
        @DimenRes
        public static final int mtrl_btn_padding_left = 1960;
        @DimenRes
        public static final int mtrl_btn_padding_right = 1961;
        @DimenRes
        public static final int mtrl_btn_padding_top = 1962;
        @DimenRes
        public static final int mtrl_btn_pressed_z = 1963;
        @DimenRes
        public static final int mtrl_btn_stroke_size = 1964;
        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 1965;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 1966;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 1967;
        @DimenRes
        public static final int mtrl_btn_text_size = 1968;
        @DimenRes
        public static final int mtrl_btn_z = 1969;
        @DimenRes
        public static final int mtrl_card_elevation = 1970;
        @DimenRes
        public static final int mtrl_card_spacing = 1971;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 1972;
        @DimenRes
        public static final int mtrl_chip_text_size = 1973;
        @DimenRes
        public static final int mtrl_fab_elevation = 1974;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 1975;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 1976;
        @DimenRes
        public static final int mtrl_navigation_elevation = 1977;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 1978;
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 1979;
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 1980;
        @DimenRes
        public static final int mtrl_snackbar_margin = 1981;
        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 1982;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 1983;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 1984;
        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 1985;
        @DimenRes
        public static final int mtrl_textinput_box_padding_end = 1986;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 1987;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 1988;
        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 1989;
        @DimenRes
        public static final int mtrl_toolbar_default_height = 1990;
        @DimenRes
        public static final int notification_action_icon_size = 1991;
        @DimenRes
        public static final int notification_action_text_size = 1992;
        @DimenRes
        public static final int notification_big_circle_margin = 1993;
        @DimenRes
        public static final int notification_content_margin_start = 1994;
        @DimenRes
        public static final int notification_large_icon_height = 1995;
        @DimenRes
        public static final int notification_large_icon_width = 1996;
        @DimenRes
        public static final int notification_main_column_padding_top = 1997;
        @DimenRes
        public static final int notification_media_narrow_margin = 1998;
        @DimenRes
        public static final int notification_right_icon_size = 1999;
        @DimenRes
        public static final int notification_right_side_padding_top = 2000;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2001;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2002;
        @DimenRes
        public static final int notification_subtext_size = 2003;
        @DimenRes
        public static final int notification_top_pad = 2004;
        @DimenRes
        public static final int notification_top_pad_large_text = 2005;
        @DimenRes
        public static final int p_session_net_tips = 2006;
        @DimenRes
        public static final int p_session_net_tips_minus = 2007;
        @DimenRes
        public static final int tooltip_corner_radius = 2008;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2009;
        @DimenRes
        public static final int tooltip_margin = 2010;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2011;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2012;
        @DimenRes
        public static final int tooltip_vertical_padding = 2013;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2014;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2015;
    }

}
