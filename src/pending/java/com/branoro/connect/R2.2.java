package com.branoro.connect;

import androidx.annotation.StyleRes;

/**
 * Holds style resource ids as static final int constants. Because they are compile-time constants,
 * Java copies each value into every class that reads it. Changing a number here therefore does
 * nothing for already-compiled callers until they are rebuilt too. The same property lets these
 * fields appear in annotation arguments and switch case labels.
 */
public final class R2 {
  /**
   * The lowercase name matches the resource type, so callers write R2.style.Name. Each field name
   * is the style name with separators written as underscores.
   */
  public static final class style {

    @StyleRes
    public static final int Popup_Dracula = 14746;

    /**
     * Ids are not guaranteed to be consecutive. Popup_Dracula is 14746 and Popup_Zhihu is 14747,
     * yet PositiveBulletPoint is 14749. Never derive one id by adding an offset to a neighbour.
     */
    @StyleRes
    public static final int Popup_Zhihu = 14747;

    @StyleRes
    public static final int PositiveBulletPoint = 14749;

    @StyleRes
    public static final int PrivateGroupCenterNumStyle = 14750;

    @StyleRes
    public static final int PrivateGroupNumStyle = 14751;

    @StyleRes
    public static final int ProgressHUD = 14752;

    @StyleRes
    public static final int QRAppTheme = 14753;

    @StyleRes
    public static final int RoamingCalendarTitle = 14754;

    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 14755;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 14756;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 14757;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 14758;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 14759;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 14760;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 14761;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 14762;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 14763;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 14764;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 14765;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 14766;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 14767;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 14768;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 14769;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 14770;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 14771;

    @StyleRes
    public static final int SNImageTxtSummary = 14772;

    @StyleRes
    public static final int SNImageTxtTitle = 14773;

    @StyleRes
    public static final int Scankit_OnClick = 14774;

    @StyleRes
    public static final int SearchChipStyle = 14775;

    @StyleRes
    public static final int SearchTabTextAppearance = 14776;

    @StyleRes
    public static final int SessionCategoryPopupMenu = 14777;

    @StyleRes
    public static final int SessionTextStyle = 14778;

    @StyleRes
    public static final int ShareBtnStyle = 14779;

    @StyleRes
    public static final int ShowcaseButton = 14780;

    @StyleRes
    public static final int ShowcaseTheme = 14781;

    @StyleRes
    public static final int ShowcaseView = 14782;

    @StyleRes
    public static final int ShowcaseView_Light = 14783;

    @StyleRes
    public static final int SmartRefreshStyle = 14784;

    @StyleRes
    public static final int TabTextAppearance = 14785;

    @StyleRes
    public static final int TextAppearance_AppCompat = 14786;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body1 = 14787;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body2 = 14788;

    @StyleRes
    public static final int TextAppearance_AppCompat_Button = 14789;

    @StyleRes
    public static final int TextAppearance_AppCompat_Caption = 14790;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display1 = 14791;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display2 = 14792;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display3 = 14793;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display4 = 14794;

    @StyleRes
    public static final int TextAppearance_AppCompat_Headline = 14795;

    @StyleRes
    public static final int TextAppearance_AppCompat_Inverse = 14796;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large = 14797;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large_Inverse = 14798;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 14799;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 14800;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 14801;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 14802;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium = 14803;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium_Inverse = 14804;

    @StyleRes
    public static final int TextAppearance_AppCompat_Menu = 14805;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 14806;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Title = 14807;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small = 14808;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small_Inverse = 14809;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead = 14810;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 14811;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title = 14812;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse = 14813;

    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip = 14814;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 14815;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 14816;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 14817;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 14818;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 14819;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 14820;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 14821;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 14822;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 14823;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button = 14824;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 14825;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 14826;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 14827;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 14828;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 14829;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 14830;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 14831;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Switch = 14832;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 14833;

    @StyleRes
    public static final int TextAppearance_Compat_Notification = 14834;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info = 14835;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info_Media = 14836;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2 = 14837;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2_Media = 14838;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Media = 14839;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time = 14840;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time_Media = 14841;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title = 14842;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title_Media = 14843;

    @StyleRes
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 14844;

    @StyleRes
    public static final int TextAppearance_Design_Counter = 14845;

    @StyleRes
    public static final int TextAppearance_Design_Counter_Overflow = 14846;

    @StyleRes
    public static final int TextAppearance_Design_Error = 14847;

    @StyleRes
    public static final int TextAppearance_Design_HelperText = 14848;

    @StyleRes
    public static final int TextAppearance_Design_Hint = 14849;

    @StyleRes
    public static final int TextAppearance_Design_Snackbar_Message = 14850;

    @StyleRes
    public static final int TextAppearance_Design_Tab = 14851;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body1 = 14852;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Body2 = 14853;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Button = 14854;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Caption = 14855;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Chip = 14856;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline1 = 14857;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline2 = 14858;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline3 = 14859;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline4 = 14860;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline5 = 14861;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Headline6 = 14862;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Overline = 14863;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 14864;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 14865;

    @StyleRes
    public static final int TextAppearance_MaterialComponents_Tab = 14866;

    @StyleRes
    public static final int TextAppearance_ShowcaseView_Detail = 14867;

    @StyleRes
    public static final int TextAppearance_ShowcaseView_Detail_Light = 14868;

    @StyleRes
    public static final int TextAppearance_ShowcaseView_Title = 14869;

    @StyleRes
    public static final int TextAppearance_ShowcaseView_Title_Light = 14870;

    @StyleRes
    public static final int TextAppearance_StatusBar_EventContent_Emphasized = 14871;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 14872;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 14873;

    @StyleRes
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 14874;

    /**
     * Fields are listed in name order, but the numbers follow a different order. The ThemeOverlay_
     * block runs 14969 to 14987, above every Theme_ value from 14875 to 14968 declared below it.
     * Look up an id by its field name, never by its position in this list.
     */
    @StyleRes
    public static final int ThemeOverlay_AppCompat = 14969;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_ActionBar = 14970;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark = 14971;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 14972;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog = 14973;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 14974;

    @StyleRes
    public static final int ThemeOverlay_AppCompat_Light = 14975;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents = 14976;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 14977;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark = 14978;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 14979;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog = 14980;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 14981;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_Light = 14982;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 14983;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 14984;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 14985;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 14986;

    @StyleRes
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 14987;

    /**
     * Theme_App is 14875 and Theme_App_AutoCompleteTextView is 14876, but twenty Theme_AppCompat_
     * fields (14886 to 14906) sit between them here. Moving or adding a declaration does not
     * renumber anything; each value is fixed by its initializer.
     */
    @StyleRes
    public static final int Theme_App = 14875;

    @StyleRes
    public static final int Theme_AppCompat = 14886;

    @StyleRes
    public static final int Theme_AppCompat_CompactMenu = 14887;

    @StyleRes
    public static final int Theme_AppCompat_DayNight = 14888;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 14889;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog = 14890;

    /**
     * Here DialogWhenLarge is 14893, declared before Dialog_Alert at 14891 and Dialog_MinWidth at
     * 14892. So a larger id can come first. Code that assumes ids grow down the list would put
     * these three in the wrong order.
     */
    @StyleRes
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 14893;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 14891;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 14892;

    @StyleRes
    public static final int Theme_AppCompat_DayNight_NoActionBar = 14894;

    @StyleRes
    public static final int Theme_AppCompat_Dialog = 14895;

    /**
     * The same reversal happens for the plain AppCompat dialog family. DialogWhenLarge is 14898,
     * ahead of Dialog_Alert at 14896 and Dialog_MinWidth at 14897.
     */
    @StyleRes
    public static final int Theme_AppCompat_DialogWhenLarge = 14898;

    @StyleRes
    public static final int Theme_AppCompat_Dialog_Alert = 14896;

    @StyleRes
    public static final int Theme_AppCompat_Dialog_MinWidth = 14897;

    @StyleRes
    public static final int Theme_AppCompat_Light = 14899;

    @StyleRes
    public static final int Theme_AppCompat_Light_DarkActionBar = 14900;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog = 14901;

    /**
     * The reversal repeats for the Light dialog family: 14904 comes before 14902 and 14903.
     */
    @StyleRes
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 14904;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_Alert = 14902;

    @StyleRes
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 14903;

    @StyleRes
    public static final int Theme_AppCompat_Light_NoActionBar = 14905;

    @StyleRes
    public static final int Theme_AppCompat_NoActionBar = 14906;

    /**
     * Numbering drops back from 14906 to 14876 at this point. Any range check on style ids must
     * cover the full span, not just a slice of adjacent fields.
     */
    @StyleRes
    public static final int Theme_App_AutoCompleteTextView = 14876;

    @StyleRes
    public static final int Theme_App_Button = 14877;

    @StyleRes
    public static final int Theme_App_Button_Borderless = 14878;

    @StyleRes
    public static final int Theme_App_CheckBox = 14879;

    @StyleRes
    public static final int Theme_App_DropDownListView = 14880;

    @StyleRes
    public static final int Theme_App_Editext = 14881;

    @StyleRes
    public static final int Theme_App_NoTitle = 14882;

    @StyleRes
    public static final int Theme_App_NoTitle_FullScreen = 14883;

    @StyleRes
    public static final int Theme_App_RadioGroup = 14884;

    @StyleRes
    public static final int Theme_App_TextView = 14885;

    @StyleRes
    public static final int Theme_Button_Audio = 14907;

    @StyleRes
    public static final int Theme_Button_Black = 14908;

    @StyleRes
    public static final int Theme_Button_Blue = 14909;

    @StyleRes
    public static final int Theme_Button_Chat = 14910;

    @StyleRes
    public static final int Theme_Button_Gray = 14911;

    @StyleRes
    public static final int Theme_Button_Login_Cancel = 14912;

    @StyleRes
    public static final int Theme_Button_Orange = 14913;

    @StyleRes
    public static final int Theme_Button_Red = 14914;

    @StyleRes
    public static final int Theme_Button_White = 14915;

    @StyleRes
    public static final int Theme_CheckBox = 14916;

    @StyleRes
    public static final int Theme_Design = 14917;

    @StyleRes
    public static final int Theme_Design_BottomSheetDialog = 14918;

    @StyleRes
    public static final int Theme_Design_Light = 14919;

    @StyleRes
    public static final int Theme_Design_Light_BottomSheetDialog = 14920;

    @StyleRes
    public static final int Theme_Design_Light_NoActionBar = 14921;

    @StyleRes
    public static final int Theme_Design_NoActionBar = 14922;

    @StyleRes
    public static final int Theme_Dialog = 14923;

    @StyleRes
    public static final int Theme_GridView = 14924;

    /**
     * Theme_K9Dialog is 14936, one above Theme_K9_Startup at 14935, even though it is declared
     * first. Ten Theme_K9_ fields sit between it and the next declaration.
     */
    @StyleRes
    public static final int Theme_K9Dialog = 14936;

    @StyleRes
    public static final int Theme_K9_Dark = 14925;

    @StyleRes
    public static final int Theme_K9_Dark_Base = 14926;

    @StyleRes
    public static final int Theme_K9_Dark_Common = 14927;

    @StyleRes
    public static final int Theme_K9_Dialog_Dark = 14928;

    @StyleRes
    public static final int Theme_K9_Dialog_Light = 14929;

    @StyleRes
    public static final int Theme_K9_Dialog_Translucent_Dark = 14930;

    @StyleRes
    public static final int Theme_K9_Dialog_Translucent_Light = 14931;

    @StyleRes
    public static final int Theme_K9_Light = 14932;

    @StyleRes
    public static final int Theme_K9_Light_Base = 14933;

    @StyleRes
    public static final int Theme_K9_Light_Common = 14934;

    @StyleRes
    public static final int Theme_K9_Startup = 14935;

    @StyleRes
    public static final int Theme_ListView = 14937;

    @StyleRes
    public static final int Theme_MaterialComponents = 14938;

    @StyleRes
    public static final int Theme_MaterialComponents_BottomSheetDialog = 14939;

    @StyleRes
    public static final int Theme_MaterialComponents_Bridge = 14940;

    @StyleRes
    public static final int Theme_MaterialComponents_CompactMenu = 14941;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog = 14942;

    /**
     * The MaterialComponents dialog family follows the same pattern. DialogWhenLarge is 14945,
     * ahead of Dialog_Alert at 14943 and Dialog_MinWidth at 14944.
     */
    @StyleRes
    public static final int Theme_MaterialComponents_DialogWhenLarge = 14945;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_Alert = 14943;

    @StyleRes
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 14944;

    @StyleRes
    public static final int Theme_MaterialComponents_Light = 14946;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 14947;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Bridge = 14948;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 14949;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 14950;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog = 14951;

    /**
     * The same pattern holds for the Light MaterialComponents dialogs: 14954 comes before 14952
     * and 14953.
     */
    @StyleRes
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 14954;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 14952;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 14953;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar = 14955;

    @StyleRes
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 14956;

    @StyleRes
    public static final int Theme_MaterialComponents_NoActionBar = 14957;

    @StyleRes
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 14958;

    @StyleRes
    public static final int Theme_Mc_Light_Base = 14959;

    @StyleRes
    public static final int Theme_Mc_Light_Common = 14960;

    @StyleRes
    public static final int Theme_Performance = 14961;

    @StyleRes
    public static final int Theme_ProgressBar_Blue = 14962;

    @StyleRes
    public static final int Theme_ProgressBar_Green = 14963;

    @StyleRes
    public static final int Theme_RadioButton_FilePickerTab = 14964;

    @StyleRes
    public static final int Theme_RadioButton_SessionTab = 14965;

    @StyleRes
    public static final int Theme_RadioButton_Tab = 14966;

    @StyleRes
    public static final int Theme_UMDefault = 14967;

    @StyleRes
    public static final int Theme_UMDialog = 14968;

    /**
     * ToolbarPopupTheme is 14990, declared above Toolbar_Dracula at 14988 and Toolbar_Zhihu at
     * 14989. Declaration order says nothing about numeric order here either.
     */
    @StyleRes
    public static final int ToolbarPopupTheme = 14990;

    @StyleRes
    public static final int Toolbar_Dracula = 14988;

    @StyleRes
    public static final int Toolbar_Zhihu = 14989;

    @StyleRes
    public static final int TranslucentFullScreenTheme = 14991;

    @StyleRes
    public static final int UnreadWidgetContainer = 14992;

    @StyleRes
    public static final int UnreadWidgetTextView = 14993;

    @StyleRes
    public static final int V5EmptyLayout = 14994;

    @StyleRes
    public static final int V5SwitchStyle = 14995;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar = 14996;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_Solid = 14997;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabBar = 14998;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabText = 14999;

    @StyleRes
    public static final int Widget_AppCompat_ActionBar_TabView = 15000;

    /**
     * This is the largest value declared here, 15001. Do not treat it as an upper bound for style
     * ids in general; only the numbers written in this class are known.
     */
    @StyleRes
    public static final int Widget_AppCompat_ActionButton = 15001;
  }
}
