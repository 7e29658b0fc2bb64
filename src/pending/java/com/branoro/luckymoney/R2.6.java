package com.branoro.luckymoney;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/**
 * Holds only compile-time int constants, grouped by resource kind. Nothing here is computed at run
 * time, so every value a caller sees is exactly the literal written below. The fields are static
 * final primitives with constant initialisers, so javac copies each value into the code that reads
 * it. Changing a number here has no effect on callers already compiled until they are rebuilt too.
 */
public final class R2 {

    public static final class attr {
        /**
         * Names are kept in character-code order, and values rise by one in that same order. Every
         * value in the file is distinct, including across the nested classes. Any two of these
         * constants can therefore be labels in the same switch without a duplicate-label compile
         * error. Being constant expressions is also what lets them appear in case labels and
         * annotation arguments at all.
         */
        @AttrRes public static final int McButtonBackground = 55;
        @AttrRes public static final int McButtonBorderColor = 56;
        @AttrRes public static final int McButtonBorderWidth = 57;
        @AttrRes public static final int McButtonDisableBackground = 58;
        @AttrRes public static final int McButtonRadius = 59;
        @AttrRes public static final int McButtonSelectedBackground = 60;
        @AttrRes public static final int McButtonStyle = 61;
        @AttrRes public static final int McEmptyLayoutButtonMargin = 62;
        @AttrRes public static final int McEmptyLayoutIcon404Error = 63;
        @AttrRes public static final int McEmptyLayoutIconError = 64;
        @AttrRes public static final int McEmptyLayoutIconLoading = 65;
        @AttrRes public static final int McEmptyLayoutIconNetworkError = 66;
        @AttrRes public static final int McEmptyLayoutIconNoContent = 67;
        @AttrRes public static final int McEmptyLayoutIconNoData = 68;
        @AttrRes public static final int McEmptyLayoutIconTint = 69;
        @AttrRes public static final int McEmptyLayoutIconWarning = 70;
        @AttrRes public static final int McEmptyLayoutStyle = 71;
        @AttrRes public static final int McEmptyLayoutTip404Error = 72;
        @AttrRes public static final int McEmptyLayoutTipError = 73;
        @AttrRes public static final int McEmptyLayoutTipLoading = 74;
        @AttrRes public static final int McEmptyLayoutTipMargin = 75;
        @AttrRes public static final int McEmptyLayoutTipNetworkError = 76;
        @AttrRes public static final int McEmptyLayoutTipNoContent = 77;
        @AttrRes public static final int McEmptyLayoutTipNoData = 78;
        @AttrRes public static final int McEmptyLayoutTipWarning = 79;
        @AttrRes public static final int McLinkBackgroundColor = 80;
        @AttrRes public static final int McLinkTextColor = 81;
        @AttrRes public static final int McLoadingStyle = 82;
        /**
         * The last attribute value is 83 and the next block starts at 869, so the attribute range
         * cannot overlap the boolean or color ids.
         */
        @AttrRes public static final int McSearchViewStyle = 83;
    }

    /**
     * Boolean ids, 869 to 877, nine entries in name order. There is no free number between any two
     * neighbours. An entry added between two existing names would need every later value in the
     * file renumbered to keep both uniqueness and the one-step order.
     */
    public static final class bool {
        @BoolRes public static final int abc_action_bar_embed_tabs = 869;
        @BoolRes public static final int abc_action_bar_embed_tabs_pre_jb = 870;
        @BoolRes public static final int abc_action_bar_expanded_action_views_exclusive = 871;
        @BoolRes public static final int abc_allow_stacked_button_bar = 872;
        @BoolRes public static final int abc_config_actionMenuItemAllCaps = 873;
        @BoolRes public static final int abc_config_allowActionMenuItemTextWithIcon = 874;
        @BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 875;
        @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 876;
        @BoolRes public static final int mtrl_btn_textappearance_all_caps = 877;
    }

    public static final class color {
        /**
         * Order is by character code, not dictionary sense. All names starting with an upper-case
         * letter come before the lower-case ones, so Y11 is 980 and
         * abc_background_cache_hint_selector_material_dark is 981.
         */
        @ColorRes public static final int A01 = 878;
        @ColorRes public static final int A02 = 879;
        @ColorRes public static final int A03 = 880;
        @ColorRes public static final int A04 = 881;
        @ColorRes public static final int A05 = 882;
        @ColorRes public static final int A06 = 883;
        @ColorRes public static final int A07 = 884;
        @ColorRes public static final int A08 = 885;
        @ColorRes public static final int A09 = 886;
        @ColorRes public static final int A10 = 887;
        @ColorRes public static final int A11 = 888;
        /**
         * C10_01 (889) comes before C1_01 (901) because the digit '0' has a lower character code
         * than '_'. Likewise, C12_06 (900) sits directly before C1_01. Working out a value's
         * position from the digits in its name will therefore land on the wrong entry.
         */
        @ColorRes public static final int C10_01 = 889;
        @ColorRes public static final int C10_02 = 890;
        @ColorRes public static final int C10_05 = 891;
        @ColorRes public static final int C10_06 = 892;
        @ColorRes public static final int C11_01 = 893;
        @ColorRes public static final int C11_02 = 894;
        @ColorRes public static final int C11_05 = 895;
        @ColorRes public static final int C11_06 = 896;
        @ColorRes public static final int C12_01 = 897;
        @ColorRes public static final int C12_02 = 898;
        @ColorRes public static final int C12_05 = 899;
        @ColorRes public static final int C12_06 = 900;
        @ColorRes public static final int C1_01 = 901;
        @ColorRes public static final int C1_02 = 902;
        @ColorRes public static final int C1_05 = 903;
        @ColorRes public static final int C1_06 = 904;
        @ColorRes public static final int C2_01 = 905;
        @ColorRes public static final int C2_02 = 906;
        @ColorRes public static final int C2_05 = 907;
        @ColorRes public static final int C2_06 = 908;
        @ColorRes public static final int C3_01 = 909;
        @ColorRes public static final int C3_02 = 910;
        @ColorRes public static final int C3_05 = 911;
        @ColorRes public static final int C3_06 = 912;
        @ColorRes public static final int C4_01 = 913;
        @ColorRes public static final int C4_02 = 914;
        @ColorRes public static final int C4_05 = 915;
        @ColorRes public static final int C4_06 = 916;
        @ColorRes public static final int C5_01 = 917;
        @ColorRes public static final int C5_02 = 918;
        @ColorRes public static final int C5_05 = 919;
        @ColorRes public static final int C5_06 = 920;
        @ColorRes public static final int C6_01 = 921;
        @ColorRes public static final int C6_02 = 922;
        @ColorRes public static final int C6_05 = 923;
        @ColorRes public static final int C6_06 = 924;
        @ColorRes public static final int C7_01 = 925;
        @ColorRes public static final int C7_02 = 926;
        @ColorRes public static final int C7_05 = 927;
        @ColorRes public static final int C7_06 = 928;
        @ColorRes public static final int C8_01 = 929;
        @ColorRes public static final int C8_02 = 930;
        @ColorRes public static final int C8_05 = 931;
        @ColorRes public static final int C8_06 = 932;
        @ColorRes public static final int C9_01 = 933;
        @ColorRes public static final int C9_02 = 934;
        @ColorRes public static final int C9_05 = 935;
        @ColorRes public static final int C9_06 = 936;
        @ColorRes public static final int G01 = 937;
        @ColorRes public static final int G02 = 938;
        @ColorRes public static final int G03 = 939;
        @ColorRes public static final int G04 = 940;
        @ColorRes public static final int G05 = 941;
        @ColorRes public static final int G06 = 942;
        @ColorRes public static final int G07 = 943;
        @ColorRes public static final int G08 = 944;
        @ColorRes public static final int G09 = 945;
        @ColorRes public static final int G10 = 946;
        @ColorRes public static final int G11 = 947;
        @ColorRes public static final int M01 = 948;
        @ColorRes public static final int M02 = 949;
        @ColorRes public static final int M03 = 950;
        @ColorRes public static final int M04 = 951;
        @ColorRes public static final int M05 = 952;
        @ColorRes public static final int M06 = 953;
        @ColorRes public static final int M07 = 954;
        @ColorRes public static final int M08 = 955;
        @ColorRes public static final int M09 = 956;
        @ColorRes public static final int M10 = 957;
        @ColorRes public static final int M11 = 958;
        @ColorRes public static final int R01 = 959;
        @ColorRes public static final int R02 = 960;
        @ColorRes public static final int R03 = 961;
        @ColorRes public static final int R04 = 962;
        @ColorRes public static final int R05 = 963;
        @ColorRes public static final int R06 = 964;
        @ColorRes public static final int R07 = 965;
        @ColorRes public static final int R08 = 966;
        @ColorRes public static final int R09 = 967;
        @ColorRes public static final int R10 = 968;
        @ColorRes public static final int R11 = 969;
        @ColorRes public static final int Y01 = 970;
        @ColorRes public static final int Y02 = 971;
        @ColorRes public static final int Y03 = 972;
        @ColorRes public static final int Y04 = 973;
        @ColorRes public static final int Y05 = 974;
        @ColorRes public static final int Y06 = 975;
        @ColorRes public static final int Y07 = 976;
        @ColorRes public static final int Y08 = 977;
        @ColorRes public static final int Y09 = 978;
        @ColorRes public static final int Y10 = 979;
        @ColorRes public static final int Y11 = 980;
        /**
         * The lower-case names begin here at 981 and continue in character-code order to the end
         * of the class.
         */
        @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 981;
        @ColorRes public static final int abc_background_cache_hint_selector_material_light = 982;
        @ColorRes public static final int abc_btn_colored_borderless_text_material = 983;
        @ColorRes public static final int abc_btn_colored_text_material = 984;
        @ColorRes public static final int abc_color_highlight_material = 985;
        @ColorRes public static final int abc_hint_foreground_material_dark = 986;
        @ColorRes public static final int abc_hint_foreground_material_light = 987;
        @ColorRes public static final int abc_input_method_navigation_guard = 988;
        @ColorRes public static final int abc_primary_text_disable_only_material_dark = 989;
        @ColorRes public static final int abc_primary_text_disable_only_material_light = 990;
        @ColorRes public static final int abc_primary_text_material_dark = 991;
        @ColorRes public static final int abc_primary_text_material_light = 992;
        @ColorRes public static final int abc_search_url_text = 993;
        @ColorRes public static final int abc_search_url_text_normal = 994;
        @ColorRes public static final int abc_search_url_text_pressed = 995;
        @ColorRes public static final int abc_search_url_text_selected = 996;
        @ColorRes public static final int abc_secondary_text_material_dark = 997;
        @ColorRes public static final int abc_secondary_text_material_light = 998;
        @ColorRes public static final int abc_tint_btn_checkable = 999;
        @ColorRes public static final int abc_tint_default = 1000;
        @ColorRes public static final int abc_tint_edittext = 1001;
        @ColorRes public static final int abc_tint_seek_thumb = 1002;
        @ColorRes public static final int abc_tint_spinner = 1003;
        @ColorRes public static final int abc_tint_switch_track = 1004;
        @ColorRes public static final int accent_material_dark = 1005;
        @ColorRes public static final int accent_material_light = 1006;
        @ColorRes public static final int actionSheetBackground = 1007;
        @ColorRes public static final int background_floating_material_dark = 1008;
        @ColorRes public static final int background_floating_material_light = 1009;
        @ColorRes public static final int background_material_dark = 1010;
        @ColorRes public static final int background_material_light = 1011;
        @ColorRes public static final int black = 1012;
        @ColorRes public static final int black_transparent = 1013;
        @ColorRes public static final int blue = 1014;
        @ColorRes public static final int bright_foreground_disabled_material_dark = 1015;
        @ColorRes public static final int bright_foreground_disabled_material_light = 1016;
        @ColorRes public static final int bright_foreground_inverse_material_dark = 1017;
        @ColorRes public static final int bright_foreground_inverse_material_light = 1018;
        @ColorRes public static final int bright_foreground_material_dark = 1019;
        @ColorRes public static final int bright_foreground_material_light = 1020;
        @ColorRes public static final int button_material_dark = 1021;
        @ColorRes public static final int button_material_light = 1022;
        @ColorRes public static final int cardview_dark_background = 1023;
        @ColorRes public static final int cardview_light_background = 1024;
        @ColorRes public static final int cardview_shadow_end_color = 1025;
        @ColorRes public static final int cardview_shadow_start_color = 1026;
        @ColorRes public static final int chat_date = 1027;
        @ColorRes public static final int chat_solid_text = 1028;
        @ColorRes public static final int colorPrimary = 1029;
        @ColorRes public static final int common_background = 1030;
        @ColorRes public static final int common_line_bottom = 1031;
        @ColorRes public static final int darkblue = 1032;
        @ColorRes public static final int darkgray = 1033;
        @ColorRes public static final int darkgreen = 1034;
        @ColorRes public static final int darkorange = 1035;
        @ColorRes public static final int darkpurple = 1036;
        @ColorRes public static final int darkred = 1037;
        @ColorRes public static final int default_label_text = 1038;
        @ColorRes public static final int design_bottom_navigation_shadow_color = 1039;
        @ColorRes public static final int design_default_color_primary = 1040;
        @ColorRes public static final int design_default_color_primary_dark = 1041;
        @ColorRes public static final int design_error = 1042;
        @ColorRes public static final int design_fab_shadow_end_color = 1043;
        @ColorRes public static final int design_fab_shadow_mid_color = 1044;
        @ColorRes public static final int design_fab_shadow_start_color = 1045;
        @ColorRes public static final int design_fab_stroke_end_inner_color = 1046;
        @ColorRes public static final int design_fab_stroke_end_outer_color = 1047;
        @ColorRes public static final int design_fab_stroke_top_inner_color = 1048;
        @ColorRes public static final int design_fab_stroke_top_outer_color = 1049;
        @ColorRes public static final int design_snackbar_background_color = 1050;
        @ColorRes public static final int design_tint_password_toggle = 1051;
        @ColorRes public static final int dim_foreground_disabled_material_dark = 1052;
        @ColorRes public static final int dim_foreground_disabled_material_light = 1053;
        @ColorRes public static final int dim_foreground_material_dark = 1054;
        @ColorRes public static final int dim_foreground_material_light = 1055;
        @ColorRes public static final int error_color_material_dark = 1056;
        @ColorRes public static final int error_color_material_light = 1057;
        @ColorRes public static final int fast_scroller_bar = 1058;
        @ColorRes public static final int fast_scroller_handle_idle = 1059;
        @ColorRes public static final int foreground_material_dark = 1060;
        @ColorRes public static final int foreground_material_light = 1061;
        @ColorRes public static final int gray = 1062;
        @ColorRes public static final int green = 1063;
        @ColorRes public static final int highlighted_text_material_dark = 1064;
        @ColorRes public static final int highlighted_text_material_light = 1065;
        @ColorRes public static final int hint_foreground_material_dark = 1066;
        @ColorRes public static final int hint_foreground_material_light = 1067;
        @ColorRes public static final int lightgray = 1068;
        @ColorRes public static final int lightgreen = 1069;
        @ColorRes public static final int list_background = 1070;
        /**
         * The lm_ group follows the same character-code order, so lm_whiteff (1106) comes right
         * before lm_whiteff30 (1107). A name that is a prefix of another always sorts first.
         */
        @ColorRes public static final int lm_black0 = 1071;
        @ColorRes public static final int lm_black3c = 1072;
        @ColorRes public static final int lm_black45 = 1073;
        @ColorRes public static final int lm_blue4a = 1074;
        @ColorRes public static final int lm_btn = 1075;
        @ColorRes public static final int lm_grey52 = 1076;
        @ColorRes public static final int lm_grey85 = 1077;
        @ColorRes public static final int lm_grey88 = 1078;
        @ColorRes public static final int lm_grey9f = 1079;
        @ColorRes public static final int lm_greyad = 1080;
        @ColorRes public static final int lm_greyc7 = 1081;
        @ColorRes public static final int lm_greycc = 1082;
        @ColorRes public static final int lm_greyd4 = 1083;
        @ColorRes public static final int lm_greyde = 1084;
        @ColorRes public static final int lm_greydf = 1085;
        @ColorRes public static final int lm_greye0 = 1086;
        @ColorRes public static final int lm_greyf4 = 1087;
        @ColorRes public static final int lm_greyf7 = 1088;
        @ColorRes public static final int lm_lightgrey = 1089;
        @ColorRes public static final int lm_mylm_deeppink = 1090;
        @ColorRes public static final int lm_mylm_lightpink = 1091;
        @ColorRes public static final int lm_mylm_midpink = 1092;
        @ColorRes public static final int lm_orgyellow = 1093;
        @ColorRes public static final int lm_pinkcf = 1094;
        @ColorRes public static final int lm_pinkea = 1095;
        @ColorRes public static final int lm_pinkffc = 1096;
        @ColorRes public static final int lm_pinkffe = 1097;
        @ColorRes public static final int lm_red97 = 1098;
        @ColorRes public static final int lm_redd0 = 1099;
        @ColorRes public static final int lm_redee = 1100;
        @ColorRes public static final int lm_redwarn = 1101;
        @ColorRes public static final int lm_select_member_sure_selector = 1102;
        @ColorRes public static final int lm_transparent20 = 1103;
        @ColorRes public static final int lm_transparent60 = 1104;
        @ColorRes public static final int lm_whitef9 = 1105;
        @ColorRes public static final int lm_whiteff = 1106;
        @ColorRes public static final int lm_whiteff30 = 1107;
        @ColorRes public static final int lm_whiteff60 = 1108;
        @ColorRes public static final int lm_whiteff70 = 1109;
        @ColorRes public static final int lm_whiteff90 = 1110;
        @ColorRes public static final int lm_yellow_ffbb = 1111;
        @ColorRes public static final int lm_yellowfb = 1112;
        @ColorRes public static final int lm_yellowff = 1113;
        @ColorRes public static final int material_blue_grey_800 = 1114;
        @ColorRes public static final int material_blue_grey_900 = 1115;
        @ColorRes public static final int material_blue_grey_950 = 1116;
        @ColorRes public static final int material_deep_teal_200 = 1117;
        @ColorRes public static final int material_deep_teal_500 = 1118;
        @ColorRes public static final int material_grey_100 = 1119;
        @ColorRes public static final int material_grey_300 = 1120;
        /**
         * material_grey_50 is 1121, after material_grey_300 (1120), because the character '5'
         * sorts after '3'. The numbers inside these names do not set their order.
         */
        @ColorRes public static final int material_grey_50 = 1121;
        @ColorRes public static final int material_grey_600 = 1122;
        @ColorRes public static final int material_grey_800 = 1123;
        @ColorRes public static final int material_grey_850 = 1124;
        @ColorRes public static final int material_grey_900 = 1125;
        @ColorRes public static final int mtrl_bottom_nav_colored_item_tint = 1126;
        @ColorRes public static final int mtrl_bottom_nav_item_tint = 1127;
        @ColorRes public static final int mtrl_btn_bg_color_disabled = 1128;
        @ColorRes public static final int mtrl_btn_bg_color_selector = 1129;
        @ColorRes public static final int mtrl_btn_ripple_color = 1130;
        @ColorRes public static final int mtrl_btn_stroke_color_selector = 1131;
        @ColorRes public static final int mtrl_btn_text_btn_ripple_color = 1132;
        @ColorRes public static final int mtrl_btn_text_color_disabled = 1133;
        @ColorRes public static final int mtrl_btn_text_color_selector = 1134;
        @ColorRes public static final int mtrl_btn_transparent_bg_color = 1135;
        @ColorRes public static final int mtrl_chip_background_color = 1136;
        @ColorRes public static final int mtrl_chip_close_icon_tint = 1137;
        @ColorRes public static final int mtrl_chip_ripple_color = 1138;
        @ColorRes public static final int mtrl_chip_text_color = 1139;
        @ColorRes public static final int mtrl_fab_ripple_color = 1140;
        @ColorRes public static final int mtrl_scrim_color = 1141;
        @ColorRes public static final int mtrl_tabs_colored_ripple_color = 1142;
        @ColorRes public static final int mtrl_tabs_icon_color_selector = 1143;
        @ColorRes public static final int mtrl_tabs_icon_color_selector_colored = 1144;
        @ColorRes public static final int mtrl_tabs_legacy_text_color_selector = 1145;
        @ColorRes public static final int mtrl_tabs_ripple_color = 1146;
        @ColorRes public static final int mtrl_text_btn_text_color_selector = 1147;
        @ColorRes public static final int mtrl_textinput_default_box_stroke_color = 1148;
        @ColorRes public static final int mtrl_textinput_disabled_color = 1149;
        @ColorRes public static final int mtrl_textinput_filled_box_default_background_color = 1150;
        @ColorRes public static final int mtrl_textinput_hovered_box_stroke_color = 1151;
        @ColorRes public static final int notification_action_color_filter = 1152;
        @ColorRes public static final int notification_icon_bg_color = 1153;
        @ColorRes public static final int orange = 1154;
        @ColorRes public static final int primary_dark_material_dark = 1155;
        @ColorRes public static final int primary_dark_material_light = 1156;
        @ColorRes public static final int primary_material_dark = 1157;
        @ColorRes public static final int primary_material_light = 1158;
        @ColorRes public static final int primary_text_default_material_dark = 1159;
        @ColorRes public static final int primary_text_default_material_light = 1160;
        @ColorRes public static final int primary_text_disabled_material_dark = 1161;
        @ColorRes public static final int primary_text_disabled_material_light = 1162;
        @ColorRes public static final int purple = 1163;
        @ColorRes public static final int record_text = 1164;
        @ColorRes public static final int red = 1165;
        @ColorRes public static final int ripple_material_dark = 1166;
        @ColorRes public static final int ripple_material_light = 1167;
        @ColorRes public static final int secondary_text_default_material_dark = 1168;
        @ColorRes public static final int secondary_text_default_material_light = 1169;
        @ColorRes public static final int secondary_text_disabled_material_dark = 1170;
        @ColorRes public static final int secondary_text_disabled_material_light = 1171;
        @ColorRes public static final int session_title_bg = 1172;
        @ColorRes public static final int switch_thumb_disabled_material_dark = 1173;
        @ColorRes public static final int switch_thumb_disabled_material_light = 1174;
        @ColorRes public static final int switch_thumb_material_dark = 1175;
        @ColorRes public static final int switch_thumb_material_light = 1176;
        @ColorRes public static final int switch_thumb_normal_material_dark = 1177;
        @ColorRes public static final int switch_thumb_normal_material_light = 1178;
        @ColorRes public static final int tooltip_background_dark = 1179;
        @ColorRes public static final int tooltip_background_light = 1180;
        @ColorRes public static final int transparent = 1181;
        @ColorRes public static final int white = 1182;
        @ColorRes public static final int white_transparent = 1183;
        /**
         * This is the highest value in the file. A new color added after it would take 1185 and
         * keep the sequence unbroken.
         */
        @ColorRes public static final int wl_bank_cards_bg = 1184;
    }
}
