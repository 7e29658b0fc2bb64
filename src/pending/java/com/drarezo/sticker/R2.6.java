package com.drarezo.sticker;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds int constants for string and style resources, grouped into nested classes named after the
 * resource type. Every field is a static final int set to a literal, so javac copies the number
 * into each class that reads it. Changing a value here therefore has no effect on already compiled
 * callers until they are rebuilt too.
 */
public final class R2 {

    /**
     * String constants run without gaps from 3480 to 3548, which is 3548 - 3480 + 1 = 69 entries,
     * one per field below. Values rise in the same order as the field names sort by character
     * code. Adding a name in the middle would shift every later value by one.
     */
    public static final class string {
        /**
         * The androidx annotation only tells lint that the int must point at a string resource. It
         * changes nothing at run time. A style constant passed where a string is expected still
         * compiles, and lint is what reports it.
         */
        @StringRes
        public static final int abc_action_bar_home_description = 3480;
        @StringRes
        public static final int abc_action_bar_home_description_format = 3481;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 3482;
        @StringRes
        public static final int abc_action_bar_up_description = 3483;
        @StringRes
        public static final int abc_action_menu_overflow_description = 3484;
        @StringRes
        public static final int abc_action_mode_done = 3485;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 3486;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 3487;
        @StringRes
        public static final int abc_capital_off = 3488;
        @StringRes
        public static final int abc_capital_on = 3489;
        @StringRes
        public static final int abc_font_family_body_1_material = 3490;
        @StringRes
        public static final int abc_font_family_body_2_material = 3491;
        @StringRes
        public static final int abc_font_family_button_material = 3492;
        @StringRes
        public static final int abc_font_family_caption_material = 3493;
        @StringRes
        public static final int abc_font_family_display_1_material = 3494;
        @StringRes
        public static final int abc_font_family_display_2_material = 3495;
        @StringRes
        public static final int abc_font_family_display_3_material = 3496;
        @StringRes
        public static final int abc_font_family_display_4_material = 3497;
        @StringRes
        public static final int abc_font_family_headline_material = 3498;
        @StringRes
        public static final int abc_font_family_menu_material = 3499;
        @StringRes
        public static final int abc_font_family_subhead_material = 3500;
        @StringRes
        public static final int abc_font_family_title_material = 3501;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 3502;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 3503;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 3504;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 3505;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 3506;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 3507;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 3508;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 3509;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 3510;
        @StringRes
        public static final int abc_prepend_shortcut_label = 3511;
        @StringRes
        public static final int abc_search_hint = 3512;
        @StringRes
        public static final int abc_searchview_description_clear = 3513;
        @StringRes
        public static final int abc_searchview_description_query = 3514;
        @StringRes
        public static final int abc_searchview_description_search = 3515;
        @StringRes
        public static final int abc_searchview_description_submit = 3516;
        @StringRes
        public static final int abc_searchview_description_voice = 3517;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 3518;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 3519;
        @StringRes
        public static final int abc_toolbar_collapse_description = 3520;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 3521;
        /**
         * Only the constant is shown here. The value this resource resolves to lives in the
         * resource files, not in this class.
         */
        @StringRes
        public static final int base_sticker_url = 3522;
        @StringRes
        public static final int bottom_sheet_behavior = 3523;
        @StringRes
        public static final int character_counter_content_description = 3524;
        @StringRes
        public static final int character_counter_pattern = 3525;
        @StringRes
        public static final int default_filedownloader_notification_content = 3526;
        @StringRes
        public static final int default_filedownloader_notification_title = 3527;
        @StringRes
        public static final int downloaded = 3528;
        @StringRes
        public static final int downloading = 3529;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 3530;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 3531;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 3532;
        @StringRes
        public static final int http_connect_failed = 3533;
        @StringRes
        public static final int http_connect_timeout = 3534;
        /**
         * Kept in plain sort order between the http_ and mc_ entries. The value follows from that
         * position: 3534 + 1 = 3535.
         */
        @StringRes
        public static final int lib_name = 3535;
        /**
         * The name is used as it stands. Its value 3536 is one more than lib_name, as the sort
         * order requires.
         */
        @StringRes
        public static final int mc_crt_name = 3536;
        @StringRes
        public static final int message_yesterday = 3537;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 3538;
        @StringRes
        public static final int password_toggle_content_description = 3539;
        @StringRes
        public static final int path_password_eye = 3540;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 3541;
        @StringRes
        public static final int path_password_eye_mask_visible = 3542;
        @StringRes
        public static final int path_password_strike_through = 3543;
        @StringRes
        public static final int search_menu_title = 3544;
        @StringRes
        public static final int srl_component_falsify = 3545;
        @StringRes
        public static final int srl_content_empty = 3546;
        @StringRes
        public static final int status_bar_notification_info_overflow = 3547;
        /**
         * This is the highest string value. The style range starts at 3900, so no string constant
         * here shares a number with a style constant.
         */
        @StringRes
        public static final int sticker_download = 3548;
    }
    /**
     * Style constants run without gaps from 3900 to 4087, which is 4087 - 3900 + 1 = 188 entries.
     * Android style names use dots, but dots are not allowed in Java identifiers. So
     * Theme.AppCompat appears here as Theme_AppCompat.
     */
    public static final class style {
        /**
         * Entries are ordered by character code, not by dictionary order. That is why the
         * ThemeOverlay_ group comes before Theme_: 'O' (79) sorts before '_' (95).
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 3900;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light = 3901;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents = 3902;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 3903;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark = 3904;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 3905;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog = 3906;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 3907;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light = 3908;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 3909;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 3910;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 3911;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 3912;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3913;
        /**
         * This follows the last ThemeOverlay_ entry (3913) and takes 3914, because of the 'O'
         * before '_' rule described above.
         */
        @StyleRes
        public static final int Theme_AppCompat = 3914;
        @StyleRes
        public static final int Theme_AppCompat_CompactMenu = 3915;
        @StyleRes
        public static final int Theme_AppCompat_DayNight = 3916;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 3917;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog = 3918;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 3919;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 3920;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 3921;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar = 3922;
        @StyleRes
        public static final int Theme_AppCompat_Dialog = 3923;
        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge = 3924;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert = 3925;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth = 3926;
        @StyleRes
        public static final int Theme_AppCompat_Light = 3927;
        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar = 3928;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog = 3929;
        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 3930;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert = 3931;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 3932;
        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar = 3933;
        @StyleRes
        public static final int Theme_AppCompat_NoActionBar = 3934;
        @StyleRes
        public static final int Theme_Design = 3935;
        @StyleRes
        public static final int Theme_Design_BottomSheetDialog = 3936;
        @StyleRes
        public static final int Theme_Design_Light = 3937;
        @StyleRes
        public static final int Theme_Design_Light_BottomSheetDialog = 3938;
        @StyleRes
        public static final int Theme_Design_Light_NoActionBar = 3939;
        @StyleRes
        public static final int Theme_Design_NoActionBar = 3940;
        @StyleRes
        public static final int Theme_MaterialComponents = 3941;
        @StyleRes
        public static final int Theme_MaterialComponents_BottomSheetDialog = 3942;
        @StyleRes
        public static final int Theme_MaterialComponents_Bridge = 3943;
        @StyleRes
        public static final int Theme_MaterialComponents_CompactMenu = 3944;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog = 3945;
        @StyleRes
        public static final int Theme_MaterialComponents_DialogWhenLarge = 3946;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert = 3947;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 3948;
        @StyleRes
        public static final int Theme_MaterialComponents_Light = 3949;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 3950;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Bridge = 3951;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 3952;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3953;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog = 3954;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 3955;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 3956;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 3957;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar = 3958;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 3959;
        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar = 3960;
        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 3961;
        /**
         * This name has no prefix and sorts between Theme_ and Widget_ because 'o' follows 'h' and
         * comes before 'W'. It takes 3962, one after Theme_MaterialComponents_NoActionBar_Bridge.
         */
        @StyleRes
        public static final int ToolbarPopupTheme = 3962;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar = 3963;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid = 3964;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar = 3965;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText = 3966;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView = 3967;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton = 3968;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode = 3969;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow = 3970;
        @StyleRes
        public static final int Widget_AppCompat_ActionMode = 3971;
        @StyleRes
        public static final int Widget_AppCompat_ActivityChooserView = 3972;
        @StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView = 3973;
        @StyleRes
        public static final int Widget_AppCompat_Button = 3974;
        /**
         * This sorts ahead of Widget_AppCompat_Button_Borderless because 'B' (66) comes before '_'
         * (95). ButtonBar therefore gets 3975 while the Button_ variants pick up again at 3977.
         */
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar = 3975;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 3976;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless = 3977;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored = 3978;
        @StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 3979;
        @StyleRes
        public static final int Widget_AppCompat_Button_Colored = 3980;
        @StyleRes
        public static final int Widget_AppCompat_Button_Small = 3981;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 3982;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 3983;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch = 3984;
        @StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle = 3985;
        @StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner = 3986;
        @StyleRes
        public static final int Widget_AppCompat_EditText = 3987;
        @StyleRes
        public static final int Widget_AppCompat_ImageButton = 3988;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar = 3989;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 3990;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 3991;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 3992;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 3993;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 3994;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3995;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 3996;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 3997;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 3998;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 3999;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 4000;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 4001;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 4002;
        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 4003;
        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 4004;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 4005;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 4006;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 4007;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 4008;
        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 4009;
        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 4010;
        @StyleRes
        public static final int Widget_AppCompat_ListMenuView = 4011;
        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 4012;
        @StyleRes
        public static final int Widget_AppCompat_ListView = 4013;
        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 4014;
        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 4015;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu = 4016;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 4017;
        @StyleRes
        public static final int Widget_AppCompat_PopupWindow = 4018;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar = 4019;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 4020;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar = 4021;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator = 4022;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small = 4023;
        @StyleRes
        public static final int Widget_AppCompat_SearchView = 4024;
        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 4025;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar = 4026;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete = 4027;
        @StyleRes
        public static final int Widget_AppCompat_Spinner = 4028;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 4029;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 4030;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 4031;
        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 4032;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 4033;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 4034;
        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer = 4035;
        @StyleRes
        public static final int Widget_Compat_NotificationActionText = 4036;
        @StyleRes
        public static final int Widget_Design_AppBarLayout = 4037;
        @StyleRes
        public static final int Widget_Design_BottomNavigationView = 4038;
        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal = 4039;
        @StyleRes
        public static final int Widget_Design_CollapsingToolbar = 4040;
        @StyleRes
        public static final int Widget_Design_FloatingActionButton = 4041;
        @StyleRes
        public static final int Widget_Design_NavigationView = 4042;
        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 4043;
        @StyleRes
        public static final int Widget_Design_Snackbar = 4044;
        @StyleRes
        public static final int Widget_Design_TabLayout = 4045;
        @StyleRes
        public static final int Widget_Design_TextInputLayout = 4046;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar = 4047;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4048;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView = 4049;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4050;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 4051;
        @StyleRes
        public static final int Widget_MaterialComponents_Button = 4052;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_Icon = 4053;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 4054;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4055;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton = 4056;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4057;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4058;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4059;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4060;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4061;
        @StyleRes
        public static final int Widget_MaterialComponents_CardView = 4062;
        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup = 4063;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Action = 4064;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice = 4065;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry = 4066;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter = 4067;
        @StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton = 4068;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView = 4069;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 4070;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4071;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 4072;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 4073;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4074;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4075;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4076;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4077;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4078;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4079;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4080;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4081;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 4082;
        /**
         * The only Widget_ entry with this middle segment. It still follows the sort order,
         * landing after Widget_MaterialComponents_Toolbar (4082) at 4083.
         */
        @StyleRes
        public static final int Widget_DrareZo_BottomSheet = 4083;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 4084;
        /**
         * Lowercase names come after all uppercase ones because 'b' (98) sorts after 'W' (87). So
         * these last three entries take the top of the range, 4085 to 4087.
         */
        @StyleRes
        public static final int buttonBarNegative = 4085;
        @StyleRes
        public static final int buttonBarPositive = 4086;
        /**
         * This is the highest style value. A new style name that sorts after it can take 4088
         * without moving anything else. Any other new name renumbers the entries that follow it.
         */
        @StyleRes
        public static final int mc_tips_dialog_wrap = 4087;


    }
}
