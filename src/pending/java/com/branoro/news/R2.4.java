package com.branoro.news;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

// Resource-id constants for styleable attributes and styles.
public final class R2 {

    /**
     * The nested class name is lower case, so a reference reads R2.style.Name, and renaming it
     * breaks every such reference. Underscores in these names stand where the style name has dots:
     * AlertDialog_AppCompat is the style AlertDialog.AppCompat.
     */
    public static final class style {
        /**
         * Literal initializers make each field a constant expression. It may then appear in
         * annotation arguments and switch case labels, and Java copies the number into every class
         * that reads it. After a value here changes, each class that uses it must be recompiled,
         * or it keeps the old number.
         */
        @StyleRes
        public static final int AlertDialog_AppCompat=2701;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light=2702;
        /**
         * Values in this class rise by one per entry with no gaps, from 2701 to 2731: 2731 - 2701
         * + 1 = 31 styles. Inserting a style in the middle without renumbering everything after it
         * would give two fields the same value.
         */
        @StyleRes
        public static final int Animation_AppCompat_Dialog=2703;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp=2704;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip=2705;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog=2706;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat=2707;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light=2708;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog=2709;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp=2710;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip=2711;
        @StyleRes
        public static final int Base_CardView=2712;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat=2713;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat=2714;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat=2715;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1=2716;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2=2717;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button=2718;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption=2719;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1=2720;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2=2721;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3=2722;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4=2723;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline=2724;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse=2725;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large=2726;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=2727;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2728;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2729;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium=2730;
        /**
         * This is the last style id. The styleable range starts at 4155, so 2732 to 4154 go unused
         * and the two ranges cannot overlap. A style added here would take 2732.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=2731;

    }


    /**
     * References read R2.styleable.Name. Each name joins the owning attribute group and the
     * attribute with an underscore. For example, TabLayout_tabGravity (4157) is the attribute
     * tabGravity of the group TabLayout.
     */
    public static final class styleable {
        /**
         * Values run 4155 through 4371 one apart: 4371 - 4155 + 1 = 217 entries. No two fields in
         * R2 share a value. Code that switches over several of these ids relies on that, because
         * two equal case labels will not compile.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 4155;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 4156;
        @StyleableRes
        public static final int TabLayout_tabGravity = 4157;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 4158;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4159;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 4160;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4161;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4162;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4163;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4164;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4165;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4166;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4167;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4168;
        @StyleableRes
        public static final int TabLayout_tabMode = 4169;
        @StyleableRes
        public static final int TabLayout_tabPadding = 4170;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4171;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4172;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4173;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4174;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4175;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 4176;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 4177;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 4178;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 4179;
        /**
         * An android_ segment marks an attribute from the platform's android namespace. So
         * TextAppearance_android_fontFamily (4180) and TextAppearance_fontFamily (4191) are two
         * separate attributes with separate ids, and one cannot stand in for the other.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 4180;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 4181;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 4182;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 4183;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 4184;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 4185;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4186;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 4187;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 4188;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 4189;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 4190;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 4191;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 4192;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 4193;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 4194;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 4195;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 4196;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4197;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4198;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4199;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4200;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4201;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 4202;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 4203;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 4204;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 4205;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 4206;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 4207;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 4208;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 4209;
        @StyleableRes
        public static final int TextInputLayout_helperText = 4210;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 4211;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 4212;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 4213;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 4214;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 4215;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 4216;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 4217;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 4218;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 4219;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 4220;
        /**
         * The Theme group is the largest block in this class. It runs from 4221 to 4328, which is
         * 4328 - 4221 + 1 = 108 attributes.
         */
        @StyleableRes
        public static final int Theme_actionBarDivider = 4221;
        @StyleableRes
        public static final int Theme_actionBarItemBackground = 4222;
        @StyleableRes
        public static final int Theme_actionBarPopupTheme = 4223;
        @StyleableRes
        public static final int Theme_actionBarSize = 4224;
        @StyleableRes
        public static final int Theme_actionBarSplitStyle = 4225;
        @StyleableRes
        public static final int Theme_actionBarStyle = 4226;
        @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 4227;
        @StyleableRes
        public static final int Theme_actionBarTabStyle = 4228;
        @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 4229;
        @StyleableRes
        public static final int Theme_actionBarTheme = 4230;
        @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 4231;
        @StyleableRes
        public static final int Theme_actionButtonStyle = 4232;
        @StyleableRes
        public static final int Theme_actionDropDownStyle = 4233;
        @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 4234;
        @StyleableRes
        public static final int Theme_actionMenuTextColor = 4235;
        @StyleableRes
        public static final int Theme_actionModeBackground = 4236;
        @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 4237;
        @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 4238;
        @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 4239;
        @StyleableRes
        public static final int Theme_actionModeCutDrawable = 4240;
        @StyleableRes
        public static final int Theme_actionModeFindDrawable = 4241;
        @StyleableRes
        public static final int Theme_actionModePasteDrawable = 4242;
        @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 4243;
        @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 4244;
        @StyleableRes
        public static final int Theme_actionModeShareDrawable = 4245;
        @StyleableRes
        public static final int Theme_actionModeSplitBackground = 4246;
        @StyleableRes
        public static final int Theme_actionModeStyle = 4247;
        @StyleableRes
        public static final int Theme_actionModeWebSearchDrawable = 4248;
        @StyleableRes
        public static final int Theme_actionOverflowButtonStyle = 4249;
        @StyleableRes
        public static final int Theme_actionOverflowMenuStyle = 4250;
        @StyleableRes
        public static final int Theme_activityChooserViewStyle = 4251;
        @StyleableRes
        public static final int Theme_alertDialogButtonGroupStyle = 4252;
        @StyleableRes
        public static final int Theme_alertDialogCenterButtons = 4253;
        @StyleableRes
        public static final int Theme_alertDialogStyle = 4254;
        @StyleableRes
        public static final int Theme_alertDialogTheme = 4255;
        @StyleableRes
        public static final int Theme_android_windowAnimationStyle = 4256;
        @StyleableRes
        public static final int Theme_android_windowIsFloating = 4257;
        @StyleableRes
        public static final int Theme_autoCompleteTextViewStyle = 4258;
        @StyleableRes
        public static final int Theme_borderlessButtonStyle = 4259;
        @StyleableRes
        public static final int Theme_buttonBarButtonStyle = 4260;
        @StyleableRes
        public static final int Theme_buttonBarNegativeButtonStyle = 4261;
        @StyleableRes
        public static final int Theme_buttonBarNeutralButtonStyle = 4262;
        @StyleableRes
        public static final int Theme_buttonBarPositiveButtonStyle = 4263;
        @StyleableRes
        public static final int Theme_buttonBarStyle = 4264;
        @StyleableRes
        public static final int Theme_buttonStyle = 4265;
        @StyleableRes
        public static final int Theme_buttonStyleSmall = 4266;
        @StyleableRes
        public static final int Theme_checkboxStyle = 4267;
        @StyleableRes
        public static final int Theme_checkedTextViewStyle = 4268;
        @StyleableRes
        public static final int Theme_colorAccent = 4269;
        @StyleableRes
        public static final int Theme_colorButtonNormal = 4270;
        @StyleableRes
        public static final int Theme_colorControlActivated = 4271;
        @StyleableRes
        public static final int Theme_colorControlHighlight = 4272;
        @StyleableRes
        public static final int Theme_colorControlNormal = 4273;
        @StyleableRes
        public static final int Theme_colorPrimary = 4274;
        @StyleableRes
        public static final int Theme_colorPrimaryDark = 4275;
        @StyleableRes
        public static final int Theme_colorSwitchThumbNormal = 4276;
        @StyleableRes
        public static final int Theme_controlBackground = 4277;
        @StyleableRes
        public static final int Theme_dialogPreferredPadding = 4278;
        @StyleableRes
        public static final int Theme_dialogTheme = 4279;
        @StyleableRes
        public static final int Theme_dividerHorizontal = 4280;
        @StyleableRes
        public static final int Theme_dividerVertical = 4281;
        @StyleableRes
        public static final int Theme_dropDownListViewStyle = 4282;
        @StyleableRes
        public static final int Theme_dropdownListPreferredItemHeight = 4283;
        @StyleableRes
        public static final int Theme_editTextBackground = 4284;
        @StyleableRes
        public static final int Theme_editTextColor = 4285;
        @StyleableRes
        public static final int Theme_editTextStyle = 4286;
        @StyleableRes
        public static final int Theme_homeAsUpIndicator = 4287;
        @StyleableRes
        public static final int Theme_listChoiceBackgroundIndicator = 4288;
        @StyleableRes
        public static final int Theme_listDividerAlertDialog = 4289;
        @StyleableRes
        public static final int Theme_listPopupWindowStyle = 4290;
        @StyleableRes
        public static final int Theme_listPreferredItemHeight = 4291;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightLarge = 4292;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightSmall = 4293;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingLeft = 4294;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingRight = 4295;
        @StyleableRes
        public static final int Theme_panelBackground = 4296;
        @StyleableRes
        public static final int Theme_panelMenuListTheme = 4297;
        @StyleableRes
        public static final int Theme_panelMenuListWidth = 4298;
        @StyleableRes
        public static final int Theme_popupMenuStyle = 4299;
        @StyleableRes
        public static final int Theme_popupWindowStyle = 4300;
        @StyleableRes
        public static final int Theme_radioButtonStyle = 4301;
        @StyleableRes
        public static final int Theme_ratingBarStyle = 4302;
        @StyleableRes
        public static final int Theme_searchViewStyle = 4303;
        @StyleableRes
        public static final int Theme_selectableItemBackground = 4304;
        @StyleableRes
        public static final int Theme_selectableItemBackgroundBorderless = 4305;
        @StyleableRes
        public static final int Theme_spinnerDropDownItemStyle = 4306;
        @StyleableRes
        public static final int Theme_spinnerStyle = 4307;
        @StyleableRes
        public static final int Theme_switchStyle = 4308;
        @StyleableRes
        public static final int Theme_textAppearanceLargePopupMenu = 4309;
        @StyleableRes
        public static final int Theme_textAppearanceListItem = 4310;
        @StyleableRes
        public static final int Theme_textAppearanceListItemSmall = 4311;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultSubtitle = 4312;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultTitle = 4313;
        @StyleableRes
        public static final int Theme_textAppearanceSmallPopupMenu = 4314;
        @StyleableRes
        public static final int Theme_textColorAlertDialogListItem = 4315;
        @StyleableRes
        public static final int Theme_textColorSearchUrl = 4316;
        @StyleableRes
        public static final int Theme_toolbarNavigationButtonStyle = 4317;
        @StyleableRes
        public static final int Theme_toolbarStyle = 4318;
        @StyleableRes
        public static final int Theme_windowActionBar = 4319;
        @StyleableRes
        public static final int Theme_windowActionBarOverlay = 4320;
        @StyleableRes
        public static final int Theme_windowActionModeOverlay = 4321;
        @StyleableRes
        public static final int Theme_windowFixedHeightMajor = 4322;
        @StyleableRes
        public static final int Theme_windowFixedHeightMinor = 4323;
        @StyleableRes
        public static final int Theme_windowFixedWidthMajor = 4324;
        @StyleableRes
        public static final int Theme_windowFixedWidthMinor = 4325;
        @StyleableRes
        public static final int Theme_windowMinWidthMajor = 4326;
        @StyleableRes
        public static final int Theme_windowMinWidthMinor = 4327;
        @StyleableRes
        public static final int Theme_windowNoTitle = 4328;
        /**
         * ThemeEnforcement is a group of its own, not part of Theme. Its three ids, 4329 to 4331,
         * continue directly after Theme_windowNoTitle at 4328.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 4329;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 4330;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 4331;
        @StyleableRes
        public static final int Toolbar_android_gravity = 4332;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 4333;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 4334;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 4335;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 4336;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 4337;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 4338;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 4339;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 4340;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 4341;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 4342;
        @StyleableRes
        public static final int Toolbar_logo = 4343;
        @StyleableRes
        public static final int Toolbar_logoDescription = 4344;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 4345;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 4346;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 4347;
        @StyleableRes
        public static final int Toolbar_popupTheme = 4348;
        @StyleableRes
        public static final int Toolbar_subtitle = 4349;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 4350;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 4351;
        @StyleableRes
        public static final int Toolbar_title = 4352;
        @StyleableRes
        public static final int Toolbar_titleMargin = 4353;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 4354;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 4355;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 4356;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 4357;
        @StyleableRes
        public static final int Toolbar_titleMargins = 4358;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 4359;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 4360;
        @StyleableRes
        public static final int View_android_focusable = 4361;
        @StyleableRes
        public static final int View_android_theme = 4362;
        @StyleableRes
        public static final int View_paddingEnd = 4363;
        @StyleableRes
        public static final int View_paddingStart = 4364;
        @StyleableRes
        public static final int View_theme = 4365;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 4366;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 4367;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 4368;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 4369;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 4370;
        /**
         * This is the last styleable id, and 4371 is the highest value in R2. An entry added after
         * it would take 4372 to keep the run unbroken.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 4371;

    }

}
