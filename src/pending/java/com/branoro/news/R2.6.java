package com.branoro.news;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holds resource references as compile-time constants. Each field is a static final int with a
 * literal initializer, so Java treats it as a constant expression. That lets these fields appear
 * where only constants are allowed, such as annotation arguments and switch case labels. It also
 * means the compiler copies the number into every class that reads the field, so a changed value
 * here does not reach already compiled callers until they are recompiled too. Every value in this
 * file is distinct, so a switch over any mix of attr, bool and color fields never has duplicate
 * case labels.
 */
public final class R2 {
    /**
     * Values run from 33 to 88, one per field with no gaps, for 56 fields in all. They follow the
     * order of the names, compared by character code. Because of that, every name starting with an
     * uppercase letter comes before every lowercase one.
     */
    public static final class attr {
        /**
         * The annotation marks the int as an attribute reference, so lint can flag it when it is
         * passed where another kind of resource is expected.
         */
        @AttrRes
        public static final int McButtonBackground = 33;
        @AttrRes
        public static final int McButtonBorderColor = 34;
        @AttrRes
        public static final int McButtonBorderWidth = 35;
        @AttrRes
        public static final int McButtonDisableBackground = 36;
        @AttrRes
        public static final int McButtonRadius = 37;
        @AttrRes
        public static final int McButtonSelectedBackground = 38;
        @AttrRes
        public static final int McButtonStyle = 39;
        @AttrRes
        public static final int McEmptyLayoutButtonMargin = 40;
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
        public static final int McEmptyLayoutIconTint = 47;
        @AttrRes
        public static final int McEmptyLayoutIconWarning = 48;
        /**
         * McEmptyLayoutStyle = 49 falls between the Icon entries (41 to 48) and the Tip entries
         * (50 to 57), because 'S' sorts between 'I' and 'T'.
         */
        @AttrRes
        public static final int McEmptyLayoutStyle = 49;
        @AttrRes
        public static final int McEmptyLayoutTip404Error = 50;
        @AttrRes
        public static final int McEmptyLayoutTipError = 51;
        @AttrRes
        public static final int McEmptyLayoutTipLoading = 52;
        @AttrRes
        public static final int McEmptyLayoutTipMargin = 53;
        @AttrRes
        public static final int McEmptyLayoutTipNetworkError = 54;
        @AttrRes
        public static final int McEmptyLayoutTipNoContent = 55;
        @AttrRes
        public static final int McEmptyLayoutTipNoData = 56;
        @AttrRes
        public static final int McEmptyLayoutTipWarning = 57;
        @AttrRes
        public static final int McLinkBackgroundColor = 58;
        @AttrRes
        public static final int McLinkTextColor = 59;
        @AttrRes
        public static final int McLoadingStyle = 60;
        @AttrRes
        public static final int McSearchViewStyle = 61;
        /**
         * The SettingOption fields take 62 through 74, directly after the last Mc field,
         * McSearchViewStyle = 61.
         */
        @AttrRes
        public static final int SettingOptionDescription = 62;
        @AttrRes
        public static final int SettingOptionDescriptionMarginTop = 63;
        @AttrRes
        public static final int SettingOptionDescriptionTextColor = 64;
        @AttrRes
        public static final int SettingOptionDescriptionTextSize = 65;
        @AttrRes
        public static final int SettingOptionMode = 66;
        @AttrRes
        public static final int SettingOptionName = 67;
        @AttrRes
        public static final int SettingOptionNameTextColor = 68;
        @AttrRes
        public static final int SettingOptionNameTextSize = 69;
        @AttrRes
        public static final int SettingOptionSubtitle = 70;
        @AttrRes
        public static final int SettingOptionSubtitleBackground = 71;
        @AttrRes
        public static final int SettingOptionSubtitleTextColor = 72;
        @AttrRes
        public static final int SettingOptionSubtitleTextSize = 73;
        @AttrRes
        public static final int SettingOptionViewStyle = 74;
        /**
         * This is the first lowercase name, and it gets 75 right after SettingOptionViewStyle =
         * 74. Every uppercase letter sorts ahead of 'a', so the McButton, McEmptyLayout and
         * SettingOption names all come first.
         */
        @AttrRes
        public static final int actionBarDivider = 75;
        @AttrRes
        public static final int actionBarItemBackground = 76;
        @AttrRes
        public static final int actionBarPopupTheme = 77;
        @AttrRes
        public static final int actionBarSize = 78;
        @AttrRes
        public static final int actionBarSplitStyle = 79;
        @AttrRes
        public static final int actionBarStyle = 80;
        @AttrRes
        public static final int actionBarTabBarStyle = 81;
        @AttrRes
        public static final int actionBarTabStyle = 82;
        @AttrRes
        public static final int actionBarTabTextStyle = 83;
        @AttrRes
        public static final int actionBarTheme = 84;
        @AttrRes
        public static final int actionBarWidgetTheme = 85;
        @AttrRes
        public static final int actionButtonStyle = 86;
        @AttrRes
        public static final int actionDropDownStyle = 87;
        @AttrRes
        public static final int actionLayout = 88;
    }

    /**
     * Values run from 809 to 817, nine fields. The last one, 817, is followed directly by the
     * first color value, 818, so bool and color share one unbroken run of numbers.
     */
    public static final class bool {
        /**
         * The annotation marks the int as a boolean resource reference for lint's type check.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 809;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 810;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 811;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 812;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 813;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 814;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 815;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 816;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 817;
    }

    /**
     * Values run from 818 to 1068, which is 1068 − 818 + 1 = 251 fields. The order is textual, not
     * numeric. C10_01 = 829 comes before C1_01 = 841 because '0' sorts before '_'. That is also
     * why all of C10, C11 and C12 (829 to 840) sit ahead of C1.
     */
    public static final class color {
        /**
         * The annotation marks the int as a color resource reference for lint's type check.
         */
        @ColorRes
        public static final int A01 = 818;
        @ColorRes
        public static final int A02 = 819;
        @ColorRes
        public static final int A03 = 820;
        @ColorRes
        public static final int A04 = 821;
        @ColorRes
        public static final int A05 = 822;
        @ColorRes
        public static final int A06 = 823;
        @ColorRes
        public static final int A07 = 824;
        @ColorRes
        public static final int A08 = 825;
        @ColorRes
        public static final int A09 = 826;
        @ColorRes
        public static final int A10 = 827;
        @ColorRes
        public static final int A11 = 828;
        /**
         * Each C group defines exactly four suffixes: 01, 02, 05 and 06. Code that steps through a
         * group should not expect a field for every number between 01 and 06.
         */
        @ColorRes
        public static final int C10_01 = 829;
        @ColorRes
        public static final int C10_02 = 830;
        @ColorRes
        public static final int C10_05 = 831;
        @ColorRes
        public static final int C10_06 = 832;
        @ColorRes
        public static final int C11_01 = 833;
        @ColorRes
        public static final int C11_02 = 834;
        @ColorRes
        public static final int C11_05 = 835;
        @ColorRes
        public static final int C11_06 = 836;
        @ColorRes
        public static final int C12_01 = 837;
        @ColorRes
        public static final int C12_02 = 838;
        @ColorRes
        public static final int C12_05 = 839;
        @ColorRes
        public static final int C12_06 = 840;
        /**
         * C1 through C9 follow in plain digit order (C1_01 = 841, C2_01 = 845, up to C9_06 = 876).
         * The four fields per group put each group's first entry four numbers after the previous
         * one.
         */
        @ColorRes
        public static final int C1_01 = 841;
        @ColorRes
        public static final int C1_02 = 842;
        @ColorRes
        public static final int C1_05 = 843;
        @ColorRes
        public static final int C1_06 = 844;
        @ColorRes
        public static final int C2_01 = 845;
        @ColorRes
        public static final int C2_02 = 846;
        @ColorRes
        public static final int C2_05 = 847;
        @ColorRes
        public static final int C2_06 = 848;
        @ColorRes
        public static final int C3_01 = 849;
        @ColorRes
        public static final int C3_02 = 850;
        @ColorRes
        public static final int C3_05 = 851;
        @ColorRes
        public static final int C3_06 = 852;
        @ColorRes
        public static final int C4_01 = 853;
        @ColorRes
        public static final int C4_02 = 854;
        @ColorRes
        public static final int C4_05 = 855;
        @ColorRes
        public static final int C4_06 = 856;
        @ColorRes
        public static final int C5_01 = 857;
        @ColorRes
        public static final int C5_02 = 858;
        @ColorRes
        public static final int C5_05 = 859;
        @ColorRes
        public static final int C5_06 = 860;
        @ColorRes
        public static final int C6_01 = 861;
        @ColorRes
        public static final int C6_02 = 862;
        @ColorRes
        public static final int C6_05 = 863;
        @ColorRes
        public static final int C6_06 = 864;
        @ColorRes
        public static final int C7_01 = 865;
        @ColorRes
        public static final int C7_02 = 866;
        @ColorRes
        public static final int C7_05 = 867;
        @ColorRes
        public static final int C7_06 = 868;
        @ColorRes
        public static final int C8_01 = 869;
        @ColorRes
        public static final int C8_02 = 870;
        @ColorRes
        public static final int C8_05 = 871;
        @ColorRes
        public static final int C8_06 = 872;
        @ColorRes
        public static final int C9_01 = 873;
        @ColorRes
        public static final int C9_02 = 874;
        @ColorRes
        public static final int C9_05 = 875;
        @ColorRes
        public static final int C9_06 = 876;
        /**
         * The A, G, M, R and Y groups each have eleven fields, 01 through 11. Their suffixes
         * always use two digits, so textual order matches numeric order here. For example, G01 =
         * 877 through G11 = 887.
         */
        @ColorRes
        public static final int G01 = 877;
        @ColorRes
        public static final int G02 = 878;
        @ColorRes
        public static final int G03 = 879;
        @ColorRes
        public static final int G04 = 880;
        @ColorRes
        public static final int G05 = 881;
        @ColorRes
        public static final int G06 = 882;
        @ColorRes
        public static final int G07 = 883;
        @ColorRes
        public static final int G08 = 884;
        @ColorRes
        public static final int G09 = 885;
        @ColorRes
        public static final int G10 = 886;
        @ColorRes
        public static final int G11 = 887;
        @ColorRes
        public static final int M01 = 888;
        @ColorRes
        public static final int M02 = 889;
        @ColorRes
        public static final int M03 = 890;
        @ColorRes
        public static final int M04 = 891;
        @ColorRes
        public static final int M05 = 892;
        @ColorRes
        public static final int M06 = 893;
        @ColorRes
        public static final int M07 = 894;
        @ColorRes
        public static final int M08 = 895;
        @ColorRes
        public static final int M09 = 896;
        @ColorRes
        public static final int M10 = 897;
        @ColorRes
        public static final int M11 = 898;
        @ColorRes
        public static final int R01 = 899;
        @ColorRes
        public static final int R02 = 900;
        @ColorRes
        public static final int R03 = 901;
        @ColorRes
        public static final int R04 = 902;
        @ColorRes
        public static final int R05 = 903;
        @ColorRes
        public static final int R06 = 904;
        @ColorRes
        public static final int R07 = 905;
        @ColorRes
        public static final int R08 = 906;
        @ColorRes
        public static final int R09 = 907;
        @ColorRes
        public static final int R10 = 908;
        @ColorRes
        public static final int R11 = 909;
        @ColorRes
        public static final int Y01 = 910;
        @ColorRes
        public static final int Y02 = 911;
        @ColorRes
        public static final int Y03 = 912;
        @ColorRes
        public static final int Y04 = 913;
        @ColorRes
        public static final int Y05 = 914;
        @ColorRes
        public static final int Y06 = 915;
        @ColorRes
        public static final int Y07 = 916;
        @ColorRes
        public static final int Y08 = 917;
        @ColorRes
        public static final int Y09 = 918;
        @ColorRes
        public static final int Y10 = 919;
        @ColorRes
        public static final int Y11 = 920;
        /**
         * From here on the names are lowercase, so they follow Y11 = 920 rather than mixing with
         * the uppercase groups.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 921;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 922;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 923;
        @ColorRes
        public static final int abc_btn_colored_text_material = 924;
        @ColorRes
        public static final int abc_color_highlight_material = 925;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 926;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 927;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 928;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 929;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 930;
        @ColorRes
        public static final int abc_primary_text_material_dark = 931;
        @ColorRes
        public static final int abc_primary_text_material_light = 932;
        @ColorRes
        public static final int abc_search_url_text = 933;
        @ColorRes
        public static final int abc_search_url_text_normal = 934;
        @ColorRes
        public static final int abc_search_url_text_pressed = 935;
        @ColorRes
        public static final int abc_search_url_text_selected = 936;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 937;
        @ColorRes
        public static final int abc_secondary_text_material_light = 938;
        @ColorRes
        public static final int abc_tint_btn_checkable = 939;
        @ColorRes
        public static final int abc_tint_default = 940;
        @ColorRes
        public static final int abc_tint_edittext = 941;
        @ColorRes
        public static final int abc_tint_seek_thumb = 942;
        @ColorRes
        public static final int abc_tint_spinner = 943;
        @ColorRes
        public static final int abc_tint_switch_track = 944;
        @ColorRes
        public static final int accent_material_dark = 945;
        @ColorRes
        public static final int accent_material_light = 946;
        @ColorRes
        public static final int background_floating_material_dark = 947;
        @ColorRes
        public static final int background_floating_material_light = 948;
        @ColorRes
        public static final int background_material_dark = 949;
        @ColorRes
        public static final int background_material_light = 950;
        @ColorRes
        public static final int black = 951;
        @ColorRes
        public static final int black_transparent = 952;
        @ColorRes
        public static final int blue = 953;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 954;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 955;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 956;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 957;
        @ColorRes
        public static final int bright_foreground_material_dark = 958;
        @ColorRes
        public static final int bright_foreground_material_light = 959;
        @ColorRes
        public static final int button_material_dark = 960;
        @ColorRes
        public static final int button_material_light = 961;
        @ColorRes
        public static final int cardview_dark_background = 962;
        @ColorRes
        public static final int cardview_light_background = 963;
        @ColorRes
        public static final int cardview_shadow_end_color = 964;
        @ColorRes
        public static final int cardview_shadow_start_color = 965;
        @ColorRes
        public static final int cdark = 966;
        @ColorRes
        public static final int colorAccent = 967;
        @ColorRes
        public static final int colorPrimary = 968;
        @ColorRes
        public static final int colorPrimaryDark = 969;
        @ColorRes
        public static final int common_backgroud = 970;
        @ColorRes
        public static final int dark = 971;
        @ColorRes
        public static final int darkgray = 972;
        @ColorRes
        public static final int dblack = 973;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 974;
        @ColorRes
        public static final int design_default_color_primary = 975;
        @ColorRes
        public static final int design_default_color_primary_dark = 976;
        @ColorRes
        public static final int design_error = 977;
        @ColorRes
        public static final int design_fab_shadow_end_color = 978;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 979;
        @ColorRes
        public static final int design_fab_shadow_start_color = 980;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 981;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 982;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 983;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 984;
        @ColorRes
        public static final int design_snackbar_background_color = 985;
        @ColorRes
        public static final int design_tint_password_toggle = 986;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 987;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 988;
        @ColorRes
        public static final int dim_foreground_material_dark = 989;
        @ColorRes
        public static final int dim_foreground_material_light = 990;
        @ColorRes
        public static final int error_color_material_dark = 991;
        @ColorRes
        public static final int error_color_material_light = 992;
        @ColorRes
        public static final int fast_scroller_bar = 993;
        @ColorRes
        public static final int fast_scroller_handle_idle = 994;
        @ColorRes
        public static final int foreground_material_dark = 995;
        @ColorRes
        public static final int foreground_material_light = 996;
        @ColorRes
        public static final int gray = 997;
        @ColorRes
        public static final int highlighted_text_material_dark = 998;
        @ColorRes
        public static final int highlighted_text_material_light = 999;
        @ColorRes
        public static final int hint_foreground_material_dark = 1000;
        @ColorRes
        public static final int hint_foreground_material_light = 1001;
        /**
         * The material_* entries are sorted as text, not by the number in the name. Within a
         * family such as material_grey, a value's position does not tell you the relative size of
         * its suffix.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 1002;
        @ColorRes
        public static final int material_blue_grey_900 = 1003;
        @ColorRes
        public static final int material_blue_grey_950 = 1004;
        @ColorRes
        public static final int material_deep_teal_200 = 1005;
        @ColorRes
        public static final int material_deep_teal_500 = 1006;
        @ColorRes
        public static final int material_grey_100 = 1007;
        @ColorRes
        public static final int material_grey_300 = 1008;
        /**
         * material_grey_50 = 1009 comes after material_grey_300 = 1008 and material_grey_100 =
         * 1007. This is because the names compare as text and '5' sorts after '3'.
         */
        @ColorRes
        public static final int material_grey_50 = 1009;
        /**
         * material_grey_600 = 1010 follows material_grey_50, since "6" sorts after "5". The
         * numeric suffixes 50, 100, 300, 600 therefore map to the values 1009, 1007, 1008, 1010.
         */
        @ColorRes
        public static final int material_grey_600 = 1010;
        @ColorRes
        public static final int material_grey_800 = 1011;
        @ColorRes
        public static final int material_grey_850 = 1012;
        @ColorRes
        public static final int material_grey_900 = 1013;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1014;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1015;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 1016;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1017;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 1018;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1019;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1020;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1021;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1022;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1023;
        @ColorRes
        public static final int mtrl_chip_background_color = 1024;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1025;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 1026;
        @ColorRes
        public static final int mtrl_chip_text_color = 1027;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 1028;
        @ColorRes
        public static final int mtrl_scrim_color = 1029;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1030;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1031;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1032;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1033;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1034;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1035;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1036;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1037;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1038;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1039;
        @ColorRes
        public static final int notification_action_color_filter = 1040;
        @ColorRes
        public static final int notification_icon_bg_color = 1041;
        @ColorRes
        public static final int primary_dark_material_dark = 1042;
        @ColorRes
        public static final int primary_dark_material_light = 1043;
        @ColorRes
        public static final int primary_material_dark = 1044;
        @ColorRes
        public static final int primary_material_light = 1045;
        @ColorRes
        public static final int primary_text_default_material_dark = 1046;
        @ColorRes
        public static final int primary_text_default_material_light = 1047;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 1048;
        @ColorRes
        public static final int primary_text_disabled_material_light = 1049;
        @ColorRes
        public static final int red = 1050;
        @ColorRes
        public static final int ripple_material_dark = 1051;
        @ColorRes
        public static final int ripple_material_light = 1052;
        @ColorRes
        public static final int secondary_text_default_material_dark = 1053;
        @ColorRes
        public static final int secondary_text_default_material_light = 1054;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1055;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 1056;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1057;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1058;
        @ColorRes
        public static final int switch_thumb_material_dark = 1059;
        @ColorRes
        public static final int switch_thumb_material_light = 1060;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1061;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 1062;
        @ColorRes
        public static final int tblack = 1063;
        @ColorRes
        public static final int tooltip_background_dark = 1064;
        @ColorRes
        public static final int tooltip_background_light = 1065;
        @ColorRes
        public static final int twhite = 1066;
        @ColorRes
        public static final int wblack = 1067;
        /**
         * white = 1068 is the highest value in the file. The bool and color classes together cover
         * 809 through 1068 with no number used twice.
         */
        @ColorRes
        public static final int white = 1068;
    }
}
