package com.drarezo.sticker;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds int constants only and is never instantiated. Every field is a static final int with a
 * literal value, so it is a compile-time constant. That lets callers use it where Java requires a
 * constant, such as annotation arguments and switch case labels. It also means javac copies each
 * value into every class that reads it, so changing a number here has no effect on those classes
 * until they are recompiled too.
 */
public final class R2 {
    /**
     * Grouped by the prefix before the first underscore: Theme_ runs 5084 to 5185 (102 entries),
     * Toolbar_ 5189 to 5217 (29), View_ 5218 to 5222 (5), ViewBackgroundHelper_ 5223 to 5225 (3)
     * and ViewStubCompat_ 5226 to 5228 (3). Within each group the values rise by one in the order
     * the names are listed. No two fields in this class share a value, and a new field must keep
     * it that way or two names would become interchangeable.
     */
    public static final class styleable {
        @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 5084;
        @StyleableRes
        public static final int Theme_actionBarTabStyle = 5085;
        @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 5086;
        @StyleableRes
        public static final int Theme_actionBarTheme = 5087;
        @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 5088;
        @StyleableRes
        public static final int Theme_actionButtonStyle = 5089;
        @StyleableRes
        public static final int Theme_actionDropDownStyle = 5090;
        @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 5091;
        @StyleableRes
        public static final int Theme_actionMenuTextColor = 5092;
        @StyleableRes
        public static final int Theme_actionModeBackground = 5093;
        @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 5094;
        @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 5095;
        @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 5096;
        @StyleableRes
        public static final int Theme_actionModeCutDrawable = 5097;
        @StyleableRes
        public static final int Theme_actionModeFindDrawable = 5098;
        @StyleableRes
        public static final int Theme_actionModePasteDrawable = 5099;
        @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 5100;
        @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 5101;
        @StyleableRes
        public static final int Theme_actionModeShareDrawable = 5102;
        @StyleableRes
        public static final int Theme_actionModeSplitBackground = 5103;
        @StyleableRes
        public static final int Theme_actionModeStyle = 5104;
        @StyleableRes
        public static final int Theme_actionModeWebSearchDrawable = 5105;
        @StyleableRes
        public static final int Theme_actionOverflowButtonStyle = 5106;
        @StyleableRes
        public static final int Theme_actionOverflowMenuStyle = 5107;
        @StyleableRes
        public static final int Theme_activityChooserViewStyle = 5108;
        @StyleableRes
        public static final int Theme_alertDialogButtonGroupStyle = 5109;
        @StyleableRes
        public static final int Theme_alertDialogCenterButtons = 5110;
        @StyleableRes
        public static final int Theme_alertDialogStyle = 5111;
        @StyleableRes
        public static final int Theme_alertDialogTheme = 5112;
        @StyleableRes
        public static final int Theme_android_windowAnimationStyle = 5113;
        @StyleableRes
        public static final int Theme_android_windowIsFloating = 5114;
        @StyleableRes
        public static final int Theme_autoCompleteTextViewStyle = 5115;
        @StyleableRes
        public static final int Theme_borderlessButtonStyle = 5116;
        @StyleableRes
        public static final int Theme_buttonBarButtonStyle = 5117;
        @StyleableRes
        public static final int Theme_buttonBarNegativeButtonStyle = 5118;
        @StyleableRes
        public static final int Theme_buttonBarNeutralButtonStyle = 5119;
        @StyleableRes
        public static final int Theme_buttonBarPositiveButtonStyle = 5120;
        @StyleableRes
        public static final int Theme_buttonBarStyle = 5121;
        @StyleableRes
        public static final int Theme_buttonStyle = 5122;
        @StyleableRes
        public static final int Theme_buttonStyleSmall = 5123;
        @StyleableRes
        public static final int Theme_checkboxStyle = 5124;
        @StyleableRes
        public static final int Theme_checkedTextViewStyle = 5125;
        @StyleableRes
        public static final int Theme_colorAccent = 5126;
        @StyleableRes
        public static final int Theme_colorButtonNormal = 5127;
        @StyleableRes
        public static final int Theme_colorControlActivated = 5128;
        @StyleableRes
        public static final int Theme_colorControlHighlight = 5129;
        @StyleableRes
        public static final int Theme_colorControlNormal = 5130;
        @StyleableRes
        public static final int Theme_colorPrimary = 5131;
        @StyleableRes
        public static final int Theme_colorPrimaryDark = 5132;
        @StyleableRes
        public static final int Theme_colorSwitchThumbNormal = 5133;
        @StyleableRes
        public static final int Theme_controlBackground = 5134;
        @StyleableRes
        public static final int Theme_dialogPreferredPadding = 5135;
        @StyleableRes
        public static final int Theme_dialogTheme = 5136;
        @StyleableRes
        public static final int Theme_dividerHorizontal = 5137;
        @StyleableRes
        public static final int Theme_dividerVertical = 5138;
        @StyleableRes
        public static final int Theme_dropDownListViewStyle = 5139;
        @StyleableRes
        public static final int Theme_dropdownListPreferredItemHeight = 5140;
        @StyleableRes
        public static final int Theme_editTextBackground = 5141;
        @StyleableRes
        public static final int Theme_editTextColor = 5142;
        @StyleableRes
        public static final int Theme_editTextStyle = 5143;
        @StyleableRes
        public static final int Theme_homeAsUpIndicator = 5144;
        @StyleableRes
        public static final int Theme_listChoiceBackgroundIndicator = 5145;
        @StyleableRes
        public static final int Theme_listDividerAlertDialog = 5146;
        @StyleableRes
        public static final int Theme_listPopupWindowStyle = 5147;
        @StyleableRes
        public static final int Theme_listPreferredItemHeight = 5148;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightLarge = 5149;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightSmall = 5150;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingLeft = 5151;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingRight = 5152;
        @StyleableRes
        public static final int Theme_panelBackground = 5153;
        @StyleableRes
        public static final int Theme_panelMenuListTheme = 5154;
        @StyleableRes
        public static final int Theme_panelMenuListWidth = 5155;
        @StyleableRes
        public static final int Theme_popupMenuStyle = 5156;
        @StyleableRes
        public static final int Theme_popupWindowStyle = 5157;
        @StyleableRes
        public static final int Theme_radioButtonStyle = 5158;
        @StyleableRes
        public static final int Theme_ratingBarStyle = 5159;
        @StyleableRes
        public static final int Theme_searchViewStyle = 5160;
        @StyleableRes
        public static final int Theme_selectableItemBackground = 5161;
        @StyleableRes
        public static final int Theme_selectableItemBackgroundBorderless = 5162;
        @StyleableRes
        public static final int Theme_spinnerDropDownItemStyle = 5163;
        @StyleableRes
        public static final int Theme_spinnerStyle = 5164;
        @StyleableRes
        public static final int Theme_switchStyle = 5165;
        @StyleableRes
        public static final int Theme_textAppearanceLargePopupMenu = 5166;
        @StyleableRes
        public static final int Theme_textAppearanceListItem = 5167;
        @StyleableRes
        public static final int Theme_textAppearanceListItemSmall = 5168;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultSubtitle = 5169;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultTitle = 5170;
        @StyleableRes
        public static final int Theme_textAppearanceSmallPopupMenu = 5171;
        @StyleableRes
        public static final int Theme_textColorAlertDialogListItem = 5172;
        @StyleableRes
        public static final int Theme_textColorSearchUrl = 5173;
        @StyleableRes
        public static final int Theme_toolbarNavigationButtonStyle = 5174;
        @StyleableRes
        public static final int Theme_toolbarStyle = 5175;
        @StyleableRes
        public static final int Theme_windowActionBar = 5176;
        @StyleableRes
        public static final int Theme_windowActionBarOverlay = 5177;
        @StyleableRes
        public static final int Theme_windowActionModeOverlay = 5178;
        @StyleableRes
        public static final int Theme_windowFixedHeightMajor = 5179;
        @StyleableRes
        public static final int Theme_windowFixedHeightMinor = 5180;
        @StyleableRes
        public static final int Theme_windowFixedWidthMajor = 5181;
        @StyleableRes
        public static final int Theme_windowFixedWidthMinor = 5182;
        @StyleableRes
        public static final int Theme_windowMinWidthMajor = 5183;
        @StyleableRes
        public static final int Theme_windowMinWidthMinor = 5184;
        @StyleableRes
        public static final int Theme_windowNoTitle = 5185;
        /**
         * The View_ group is declared before Toolbar_ but holds the higher numbers, 5218 to 5222.
         * Declaration order never affects a value, because no field is computed from another, so
         * moving these blocks around changes nothing.
         */
        @StyleableRes
        public static final int View_android_focusable = 5218;
        @StyleableRes
        public static final int View_android_theme = 5219;
        @StyleableRes
        public static final int View_paddingEnd = 5220;
        @StyleableRes
        public static final int View_paddingStart = 5221;
        @StyleableRes
        public static final int View_theme = 5222;
        /**
         * Toolbar_ takes 5189 to 5217 in alphabetical order, and View_ continues directly from
         * 5218. Adding a Toolbar_ entry means either renumbering everything after it or using a
         * value that is free in this class.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 5189;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 5190;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 5191;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 5192;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 5193;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 5194;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 5195;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 5196;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 5197;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 5198;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 5199;
        @StyleableRes
        public static final int Toolbar_logo = 5200;
        @StyleableRes
        public static final int Toolbar_logoDescription = 5201;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 5202;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 5203;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 5204;
        @StyleableRes
        public static final int Toolbar_popupTheme = 5205;
        @StyleableRes
        public static final int Toolbar_subtitle = 5206;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 5207;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 5208;
        @StyleableRes
        public static final int Toolbar_title = 5209;
        @StyleableRes
        public static final int Toolbar_titleMargin = 5210;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 5211;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 5212;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 5213;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 5214;
        @StyleableRes
        public static final int Toolbar_titleMargins = 5215;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 5216;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 5217;
        /**
         * ViewBackgroundHelper_ continues right after View_theme at 5223, and ViewStubCompat_
         * follows at 5226. The last value in this class is 5228.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5223;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5224;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5225;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5226;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5227;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5228;

    }

    public static final class style {
        /**
         * Both classes hold plain ints, so the compiler accepts a style constant where a styleable
         * one is expected and the reverse. The annotations are what let lint report such a mix-up.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat = 3549;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 3550;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 3551;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 3552;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 3553;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 3554;
        /**
         * The Base_ entries sort after AlertDialog_ and Animation_, so they start at 3555, right
         * after Animation_Design_BottomSheetDialog at 3554.
         */
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 3555;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 3556;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 3557;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 3558;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 3559;
        @StyleRes
        public static final int Base_CardView = 3560;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3561;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 3562;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 3563;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 3564;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 3565;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 3566;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 3567;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 3568;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 3569;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 3570;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 3571;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 3572;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 3573;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 3574;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3575;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3576;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3577;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 3578;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3579;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 3580;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3581;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3582;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3583;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 3584;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3585;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 3586;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3587;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 3588;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3589;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3590;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3591;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3592;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3593;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3594;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3595;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3596;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3597;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3598;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3599;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3600;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3601;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3602;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3603;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3604;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3605;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3606;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3607;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3608;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3609;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3610;
        /**
         * Base_ThemeOverlay_ sorts before Base_Theme_ because the letter O comes before the
         * underscore in the order used here. That is why 3611 to 3619 come ahead of
         * Base_Theme_AppCompat at 3620.
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 3611;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3612;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3613;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3614;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3615;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3616;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 3617;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3618;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3619;
        @StyleRes
        public static final int Base_Theme_AppCompat = 3620;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 3621;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 3622;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3623;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3624;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3625;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3626;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 3627;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3628;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 3629;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3630;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3631;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3632;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3633;
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 3634;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 3635;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3636;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 3637;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3638;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3639;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3640;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 3641;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 3642;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 3643;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 3644;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3645;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 3646;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 3647;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 3648;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 3649;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 3650;
        /**
         * The Base_V followed by digits entries come last, from 3651, after every Base_Theme_
         * name. In the same ordering, Base_V12_ sorts after Base_V11_ and before Base_V14_, which
         * matches 3651 to 3658.
         */
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Dialog = 3651;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 3652;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 3653;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_EditText = 3654;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 3655;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 3656;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 3657;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 3658;
    }
}
