package com.branoro.connect;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Every field here is a static final int with a literal value, so each is a compile-time constant.
 * That lets it appear where Java demands one, such as annotation arguments and switch case labels.
 * Classes that use a field copy its number into themselves when compiled. After a value here
 * changes, the old number stays in every class that was not recompiled.
 */
public final class R2 {
    /**
     * String ids run from 10199 to 10323 with no gaps and no repeats. Numbers go by the sorted
     * order of the names, not by the order of the lines below. To find or check an id, search by
     * name rather than by position.
     */
    public static final class string {
        /**
         * The abbrev_ group takes 10200 to 10203, right after Request_for_friends. The fields
         * declared above and below it start higher and lower, because the lines are not in number
         * order.
         */
        @StringRes public static final int abbrev_bytes = 10200;
        @StringRes public static final int abbrev_gigabytes = 10201;
        @StringRes public static final int abbrev_kilobytes = 10202;
        @StringRes public static final int abbrev_megabytes = 10203;
        /**
         * From here the numbers rise by one per line through 10323. The last line of this run ends
         * just before the block that holds 10199 to 10247.
         */
        @StringRes public static final int accept = 10248;
        @StringRes public static final int access_splash_connect = 10249;
        @StringRes public static final int account_and_safe = 10250;
        @StringRes public static final int account_clear_dlg_instructions_fmt = 10251;
        @StringRes public static final int account_clear_dlg_title = 10252;
        @StringRes public static final int account_delete_dlg_instructions_fmt = 10253;
        @StringRes public static final int account_delete_dlg_title = 10254;
        @StringRes public static final int account_delete_success = 10255;
        @StringRes public static final int account_delete_tips = 10256;
        @StringRes public static final int account_delete_title = 10257;
        @StringRes public static final int account_notify_contacts_mail_only_label = 10258;
        @StringRes public static final int account_notify_contacts_mail_only_summary = 10259;
        @StringRes public static final int account_recreate_dlg_instructions_fmt = 10260;
        @StringRes public static final int account_recreate_dlg_title = 10261;
        @StringRes public static final int account_settings_action = 10262;
        @StringRes public static final int account_settings_always_bcc_label = 10263;
        @StringRes public static final int account_settings_always_show_cc_bcc_label = 10264;
        /**
         * The size suffixes are numbered as text, not as numbers: _1, _1024, _10240, _128, _16, _2
         * and so on. Anything that maps these ids to sizes has to go by name. Walking the range in
         * ascending order does not give ascending sizes.
         */
        @StringRes public static final int account_settings_autodownload_message_size_1 = 10265;
        @StringRes public static final int account_settings_autodownload_message_size_1024 = 10266;
        @StringRes public static final int account_settings_autodownload_message_size_10240 = 10267;
        @StringRes public static final int account_settings_autodownload_message_size_128 = 10268;
        @StringRes public static final int account_settings_autodownload_message_size_16 = 10269;
        @StringRes public static final int account_settings_autodownload_message_size_2 = 10270;
        @StringRes public static final int account_settings_autodownload_message_size_2048 = 10271;
        @StringRes public static final int account_settings_autodownload_message_size_256 = 10272;
        @StringRes public static final int account_settings_autodownload_message_size_32 = 10273;
        @StringRes public static final int account_settings_autodownload_message_size_4 = 10274;
        @StringRes public static final int account_settings_autodownload_message_size_512 = 10275;
        @StringRes public static final int account_settings_autodownload_message_size_5120 = 10276;
        @StringRes public static final int account_settings_autodownload_message_size_64 = 10277;
        @StringRes public static final int account_settings_autodownload_message_size_8 = 10278;
        @StringRes public static final int account_settings_autodownload_message_size_any = 10279;
        @StringRes public static final int account_settings_autodownload_message_size_label = 10280;
        @StringRes public static final int account_settings_color_label = 10281;
        @StringRes public static final int account_settings_color_summary = 10282;
        @StringRes public static final int account_settings_composition = 10283;
        @StringRes public static final int account_settings_composition_label = 10284;
        @StringRes public static final int account_settings_composition_summary = 10285;
        @StringRes public static final int account_settings_composition_title = 10286;
        @StringRes public static final int account_settings_crypto = 10287;
        @StringRes public static final int account_settings_crypto_app = 10288;
        @StringRes public static final int account_settings_crypto_key = 10289;
        @StringRes public static final int account_settings_crypto_support_sign_only = 10290;
        @StringRes public static final int account_settings_default_label = 10291;
        @StringRes public static final int account_settings_default_quoted_text_shown_label = 10292;
        @StringRes public static final int account_settings_default_quoted_text_shown_summary = 10293;
        @StringRes public static final int account_settings_default_summary = 10294;
        @StringRes public static final int account_settings_description_label = 10295;
        @StringRes public static final int account_settings_email_label = 10296;
        @StringRes public static final int account_settings_folder_display_mode_all = 10297;
        @StringRes public static final int account_settings_folder_display_mode_first_and_second_class = 10298;
        @StringRes public static final int account_settings_folder_display_mode_first_class = 10299;
        @StringRes public static final int account_settings_folder_display_mode_label = 10300;
        @StringRes public static final int account_settings_folder_display_mode_not_second_class = 10301;
        @StringRes public static final int account_settings_folder_notify_new_mail_mode_all = 10302;
        @StringRes public static final int account_settings_folder_notify_new_mail_mode_first_and_second_class = 10303;
        @StringRes public static final int account_settings_folder_notify_new_mail_mode_first_class = 10304;
        @StringRes public static final int account_settings_folder_notify_new_mail_mode_label = 10305;
        @StringRes public static final int account_settings_folder_notify_new_mail_mode_none = 10306;
        @StringRes public static final int account_settings_folder_notify_new_mail_mode_not_second_class = 10307;
        @StringRes public static final int account_settings_folder_push_mode_all = 10308;
        @StringRes public static final int account_settings_folder_push_mode_first_and_second_class = 10309;
        @StringRes public static final int account_settings_folder_push_mode_first_class = 10310;
        @StringRes public static final int account_settings_folder_push_mode_label = 10311;
        @StringRes public static final int account_settings_folder_push_mode_none = 10312;
        @StringRes public static final int account_settings_folder_push_mode_not_second_class = 10313;
        @StringRes public static final int account_settings_folder_sync_mode_all = 10314;
        @StringRes public static final int account_settings_folder_sync_mode_first_and_second_class = 10315;
        @StringRes public static final int account_settings_folder_sync_mode_first_class = 10316;
        @StringRes public static final int account_settings_folder_sync_mode_label = 10317;
        @StringRes public static final int account_settings_folder_sync_mode_none = 10318;
        @StringRes public static final int account_settings_folder_sync_mode_not_second_class = 10319;
        @StringRes public static final int account_settings_folder_target_mode_all = 10320;
        @StringRes public static final int account_settings_folder_target_mode_first_and_second_class = 10321;
        @StringRes public static final int account_settings_folder_target_mode_first_class = 10322;
        @StringRes public static final int account_settings_folder_target_mode_label = 10323;
        /**
         * This id is 10199, the lowest string id, because an upper-case first letter sorts before
         * every lower-case name. It is declared here, after the account_settings block, even
         * though its number comes before all of them.
         */
        @StringRes public static final int Request_for_friends = 10199;
        /**
         * abc_ names sort between abbrev_ and about, so this block takes 10204 to 10242. It is
         * declared after the account_ fields that hold higher numbers.
         */
        @StringRes public static final int abc_action_bar_home_description = 10204;
        @StringRes public static final int abc_action_bar_up_description = 10205;
        @StringRes public static final int abc_action_menu_overflow_description = 10206;
        @StringRes public static final int abc_action_mode_done = 10207;
        @StringRes public static final int abc_activity_chooser_view_see_all = 10208;
        @StringRes public static final int abc_activitychooserview_choose_application = 10209;
        @StringRes public static final int abc_capital_off = 10210;
        @StringRes public static final int abc_capital_on = 10211;
        @StringRes public static final int abc_font_family_body_1_material = 10212;
        @StringRes public static final int abc_font_family_body_2_material = 10213;
        @StringRes public static final int abc_font_family_button_material = 10214;
        @StringRes public static final int abc_font_family_caption_material = 10215;
        @StringRes public static final int abc_font_family_display_1_material = 10216;
        @StringRes public static final int abc_font_family_display_2_material = 10217;
        @StringRes public static final int abc_font_family_display_3_material = 10218;
        @StringRes public static final int abc_font_family_display_4_material = 10219;
        @StringRes public static final int abc_font_family_headline_material = 10220;
        @StringRes public static final int abc_font_family_menu_material = 10221;
        @StringRes public static final int abc_font_family_subhead_material = 10222;
        @StringRes public static final int abc_font_family_title_material = 10223;
        @StringRes public static final int abc_menu_alt_shortcut_label = 10224;
        @StringRes public static final int abc_menu_ctrl_shortcut_label = 10225;
        @StringRes public static final int abc_menu_delete_shortcut_label = 10226;
        @StringRes public static final int abc_menu_enter_shortcut_label = 10227;
        @StringRes public static final int abc_menu_function_shortcut_label = 10228;
        @StringRes public static final int abc_menu_meta_shortcut_label = 10229;
        @StringRes public static final int abc_menu_shift_shortcut_label = 10230;
        @StringRes public static final int abc_menu_space_shortcut_label = 10231;
        @StringRes public static final int abc_menu_sym_shortcut_label = 10232;
        @StringRes public static final int abc_prepend_shortcut_label = 10233;
        @StringRes public static final int abc_search_hint = 10234;
        @StringRes public static final int abc_searchview_description_clear = 10235;
        @StringRes public static final int abc_searchview_description_query = 10236;
        @StringRes public static final int abc_searchview_description_search = 10237;
        @StringRes public static final int abc_searchview_description_submit = 10238;
        @StringRes public static final int abc_searchview_description_voice = 10239;
        @StringRes public static final int abc_shareactionprovider_share_with = 10240;
        @StringRes public static final int abc_shareactionprovider_share_with_application = 10241;
        @StringRes public static final int abc_toolbar_collapse_description = 10242;
        /**
         * about_ takes 10243 to 10247. It fills the gap up to accept at 10248, where the block at
         * the top of the class continues.
         */
        @StringRes public static final int about = 10243;
        @StringRes public static final int about_action = 10244;
        @StringRes public static final int about_app_info = 10245;
        @StringRes public static final int about_app_version = 10246;
        @StringRes public static final int about_title_fmt = 10247;
    }

    /**
     * Style ids run from 15002 to 15150 with no gaps and no repeats. In the field names the parts
     * are joined by underscores. The numbering sorts those parts as if the separator came before
     * any letter. That is why a name ordering differs from plain character order wherever one name
     * is a prefix of another.
     */
    public static final class style {
        @StyleRes public static final int Widget_AppCompat_ActionButton_CloseMode = 15002;
        @StyleRes public static final int Widget_AppCompat_ActionButton_Overflow = 15003;
        @StyleRes public static final int Widget_AppCompat_ActionMode = 15004;
        @StyleRes public static final int Widget_AppCompat_ActivityChooserView = 15005;
        @StyleRes public static final int Widget_AppCompat_AutoCompleteTextView = 15006;
        @StyleRes public static final int Widget_AppCompat_Button = 15007;
        /**
         * ButtonBar is numbered 15013 and 15014, after all Button_ entries from 15008 to 15012.
         * The shorter name followed by the separator sorts before the longer word. The declaration
         * order puts ButtonBar first anyway, so its number jumps ahead of the next lines.
         */
        @StyleRes public static final int Widget_AppCompat_ButtonBar = 15013;
        @StyleRes public static final int Widget_AppCompat_ButtonBar_AlertDialog = 15014;
        /**
         * Button_Borderless continues at 15008, right after Widget_AppCompat_Button at 15007. This
         * is the same rule that puts ButtonBar after every Button_ entry.
         */
        @StyleRes public static final int Widget_AppCompat_Button_Borderless = 15008;
        @StyleRes public static final int Widget_AppCompat_Button_Borderless_Colored = 15009;
        @StyleRes public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 15010;
        @StyleRes public static final int Widget_AppCompat_Button_Colored = 15011;
        @StyleRes public static final int Widget_AppCompat_Button_Small = 15012;
        @StyleRes public static final int Widget_AppCompat_CompoundButton_CheckBox = 15015;
        @StyleRes public static final int Widget_AppCompat_CompoundButton_RadioButton = 15016;
        @StyleRes public static final int Widget_AppCompat_CompoundButton_Switch = 15017;
        @StyleRes public static final int Widget_AppCompat_DrawerArrowToggle = 15018;
        @StyleRes public static final int Widget_AppCompat_DropDownItem_Spinner = 15019;
        @StyleRes public static final int Widget_AppCompat_EditText = 15020;
        @StyleRes public static final int Widget_AppCompat_ImageButton = 15021;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar = 15022;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid = 15023;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 15024;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar = 15025;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 15026;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText = 15027;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 15028;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView = 15029;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 15030;
        @StyleRes public static final int Widget_AppCompat_Light_ActionButton = 15031;
        @StyleRes public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 15032;
        @StyleRes public static final int Widget_AppCompat_Light_ActionButton_Overflow = 15033;
        @StyleRes public static final int Widget_AppCompat_Light_ActionMode_Inverse = 15034;
        @StyleRes public static final int Widget_AppCompat_Light_ActivityChooserView = 15035;
        @StyleRes public static final int Widget_AppCompat_Light_AutoCompleteTextView = 15036;
        @StyleRes public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 15037;
        @StyleRes public static final int Widget_AppCompat_Light_ListPopupWindow = 15038;
        @StyleRes public static final int Widget_AppCompat_Light_ListView_DropDown = 15039;
        @StyleRes public static final int Widget_AppCompat_Light_PopupMenu = 15040;
        @StyleRes public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 15041;
        @StyleRes public static final int Widget_AppCompat_Light_SearchView = 15042;
        @StyleRes public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 15043;
        @StyleRes public static final int Widget_AppCompat_ListMenuView = 15044;
        @StyleRes public static final int Widget_AppCompat_ListPopupWindow = 15045;
        @StyleRes public static final int Widget_AppCompat_ListView = 15046;
        @StyleRes public static final int Widget_AppCompat_ListView_DropDown = 15047;
        @StyleRes public static final int Widget_AppCompat_ListView_Menu = 15048;
        @StyleRes public static final int Widget_AppCompat_PopupMenu = 15049;
        @StyleRes public static final int Widget_AppCompat_PopupMenu_Overflow = 15050;
        @StyleRes public static final int Widget_AppCompat_PopupWindow = 15051;
        @StyleRes public static final int Widget_AppCompat_ProgressBar = 15052;
        @StyleRes public static final int Widget_AppCompat_ProgressBar_Horizontal = 15053;
        @StyleRes public static final int Widget_AppCompat_RatingBar = 15054;
        @StyleRes public static final int Widget_AppCompat_RatingBar_Indicator = 15055;
        @StyleRes public static final int Widget_AppCompat_RatingBar_Small = 15056;
        @StyleRes public static final int Widget_AppCompat_SearchView = 15057;
        @StyleRes public static final int Widget_AppCompat_SearchView_ActionBar = 15058;
        @StyleRes public static final int Widget_AppCompat_SeekBar = 15059;
        @StyleRes public static final int Widget_AppCompat_SeekBar_Discrete = 15060;
        @StyleRes public static final int Widget_AppCompat_Spinner = 15061;
        @StyleRes public static final int Widget_AppCompat_Spinner_DropDown = 15062;
        @StyleRes public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 15063;
        @StyleRes public static final int Widget_AppCompat_Spinner_Underlined = 15064;
        @StyleRes public static final int Widget_AppCompat_TextView_SpinnerItem = 15065;
        @StyleRes public static final int Widget_AppCompat_Toolbar = 15066;
        @StyleRes public static final int Widget_AppCompat_Toolbar_Button_Navigation = 15067;
        @StyleRes public static final int Widget_CameraView = 15068;
        @StyleRes public static final int Widget_Compat_NotificationActionContainer = 15069;
        @StyleRes public static final int Widget_Compat_NotificationActionText = 15070;
        @StyleRes public static final int Widget_Design_AppBarLayout = 15071;
        @StyleRes public static final int Widget_Design_BottomNavigationView = 15072;
        @StyleRes public static final int Widget_Design_BottomSheet_Modal = 15073;
        @StyleRes public static final int Widget_Design_CollapsingToolbar = 15074;
        @StyleRes public static final int Widget_Design_FloatingActionButton = 15075;
        @StyleRes public static final int Widget_Design_NavigationView = 15076;
        @StyleRes public static final int Widget_Design_ScrimInsetsFrameLayout = 15077;
        @StyleRes public static final int Widget_Design_Snackbar = 15078;
        @StyleRes public static final int Widget_Design_TabLayout = 15079;
        @StyleRes public static final int Widget_Design_TextInputLayout = 15080;
        @StyleRes public static final int Widget_K9_AutoCompleteTextView = 15081;
        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar = 15082;
        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar_Colored = 15083;
        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView = 15084;
        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 15085;
        @StyleRes public static final int Widget_MaterialComponents_BottomSheet_Modal = 15086;
        @StyleRes public static final int Widget_MaterialComponents_Button = 15087;
        @StyleRes public static final int Widget_MaterialComponents_Button_Icon = 15088;
        @StyleRes public static final int Widget_MaterialComponents_Button_OutlinedButton = 15089;
        @StyleRes public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 15090;
        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton = 15091;
        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 15092;
        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 15093;
        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Icon = 15094;
        @StyleRes public static final int Widget_MaterialComponents_Button_UnelevatedButton = 15095;
        @StyleRes public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 15096;
        @StyleRes public static final int Widget_MaterialComponents_CardView = 15097;
        /**
         * ChipGroup is 15102, after the four Chip_ entries from 15098 to 15101. Chip followed by
         * the separator sorts before ChipGroup, though ChipGroup is declared first.
         */
        @StyleRes public static final int Widget_MaterialComponents_ChipGroup = 15102;
        @StyleRes public static final int Widget_MaterialComponents_Chip_Action = 15098;
        @StyleRes public static final int Widget_MaterialComponents_Chip_Choice = 15099;
        @StyleRes public static final int Widget_MaterialComponents_Chip_Entry = 15100;
        @StyleRes public static final int Widget_MaterialComponents_Chip_Filter = 15101;
        /**
         * The numbering picks up at 15103 here, after the Chip_ block that sits below ChipGroup in
         * the lines above.
         */
        @StyleRes public static final int Widget_MaterialComponents_FloatingActionButton = 15103;
        @StyleRes public static final int Widget_MaterialComponents_NavigationView = 15104;
        @StyleRes public static final int Widget_MaterialComponents_Snackbar = 15105;
        @StyleRes public static final int Widget_MaterialComponents_Snackbar_FullWidth = 15106;
        @StyleRes public static final int Widget_MaterialComponents_TabLayout = 15107;
        @StyleRes public static final int Widget_MaterialComponents_TabLayout_Colored = 15108;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 15109;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 15110;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 15111;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 15112;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 15113;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 15114;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 15115;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 15116;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar = 15117;
        @StyleRes public static final int Widget_DrareZo_BottomSheet = 15118;
        @StyleRes public static final int Widget_Support_CoordinatorLayout = 15119;
        /**
         * Names starting with a lower-case letter take every id above the Widget_ block, from
         * 15120 on. Upper-case letters sort before lower-case ones.
         */
        @StyleRes public static final int appDialog = 15120;
        @StyleRes public static final int buttonBarNegative = 15121;
        @StyleRes public static final int buttonBarPositive = 15122;
        @StyleRes public static final int change_head_dialog = 15123;
        @StyleRes public static final int common_dialog = 15124;
        @StyleRes public static final int dialog = 15125;
        @StyleRes public static final int dialog_animations = 15126;
        @StyleRes public static final int loading_dialog = 15127;
        @StyleRes public static final int mc_tips_dialog_wrap = 15128;
        @StyleRes public static final int notAnimation = 15129;
        @StyleRes public static final int org_sync_dialog = 15130;
        @StyleRes public static final int p_start_login_hint = 15131;
        @StyleRes public static final int permission_PermissionActivity = 15132;
        @StyleRes public static final int session_menu_dialog_style = 15133;
        /**
         * The ucrop_ and umeng_socialize_ groups run in one block from 15134 to 15149. They are
         * kept in name order, so a new name in this range would shift the numbers of the ones
         * after it.
         */
        @StyleRes public static final int ucrop_ImageViewWidgetIcon = 15134;
        @StyleRes public static final int ucrop_TextViewCropAspectRatio = 15135;
        @StyleRes public static final int ucrop_TextViewWidgetText = 15136;
        @StyleRes public static final int ucrop_WrapperIconState = 15137;
        @StyleRes public static final int ucrop_WrapperRotateButton = 15138;
        @StyleRes public static final int umeng_socialize_action_bar_item_im = 15139;
        @StyleRes public static final int umeng_socialize_action_bar_item_tv = 15140;
        @StyleRes public static final int umeng_socialize_action_bar_itemlayout = 15141;
        @StyleRes public static final int umeng_socialize_dialog_anim_fade = 15142;
        @StyleRes public static final int umeng_socialize_dialog_animations = 15143;
        @StyleRes public static final int umeng_socialize_divider = 15144;
        @StyleRes public static final int umeng_socialize_edit_padding = 15145;
        @StyleRes public static final int umeng_socialize_list_item = 15146;
        @StyleRes public static final int umeng_socialize_popup_dialog = 15147;
        @StyleRes public static final int umeng_socialize_popup_dialog_anim = 15148;
        @StyleRes public static final int umeng_socialize_shareboard_animation = 15149;
        /**
         * This is the highest style id. Nothing in this class uses 15151 or above, or anything
         * below 15002.
         */
        @StyleRes public static final int upsdkDlDialog = 15150;
    }
}
