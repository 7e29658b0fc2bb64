package com.drarezo.sticker;

import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants in one nested class. Because each field is static final
 * and set from a literal, javac copies the value into every class that reads it. A changed number
 * takes effect only in code compiled after the change, and older compiled users keep the old
 * value.
 */
public final class R2 {
    public static final class styleable {
        /**
         * ActionBar group, 4088 through 4116, 29 entries. A plain "ActionBar" name prefix also
         * matches ActionBarLayout_ below, so a search that groups by prefix should include the
         * underscore.
         */
        @StyleableRes
        public static final int ActionBar_background = 4088;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 4089;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 4090;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 4091;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 4092;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 4093;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 4094;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 4095;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 4096;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 4097;
        @StyleableRes
        public static final int ActionBar_displayOptions = 4098;
        /**
         * Other groups use the same attribute name with their own value. For example,
         * ActionBar_elevation is 4100, AppBarLayout_elevation is 4150 and
         * BottomNavigationView_elevation is 4312. The group part of the name decides the number,
         * so swapping one for another reads a different slot.
         */
        @StyleableRes
        public static final int ActionBar_divider = 4099;
        @StyleableRes
        public static final int ActionBar_elevation = 4100;
        @StyleableRes
        public static final int ActionBar_height = 4101;
        /**
         * ActionBar_homeAsUpIndicator (4103) and AppCompatTheme_homeAsUpIndicator (4254) are
         * separate constants despite the shared suffix.
         */
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 4102;
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 4103;
        @StyleableRes
        public static final int ActionBar_homeLayout = 4104;
        @StyleableRes
        public static final int ActionBar_icon = 4105;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 4106;
        @StyleableRes
        public static final int ActionBar_itemPadding = 4107;
        @StyleableRes
        public static final int ActionBar_logo = 4108;
        @StyleableRes
        public static final int ActionBar_navigationMode = 4109;
        @StyleableRes
        public static final int ActionBar_popupTheme = 4110;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 4111;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 4112;
        @StyleableRes
        public static final int ActionBar_subtitle = 4113;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 4114;
        @StyleableRes
        public static final int ActionBar_title = 4115;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 4116;
        /**
         * Single-entry groups follow. The value still advances by one, so ActionBarLayout gets
         * 4117 and ActionMenuItemView gets 4118.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 4117;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 4118;
        /**
         * ActionMode_background is 4119, not ActionBar_background's 4088. Same-named entries never
         * share a value across groups in this class.
         */
        @StyleableRes
        public static final int ActionMode_background = 4119;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 4120;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 4121;
        @StyleableRes
        public static final int ActionMode_height = 4122;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 4123;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 4124;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4125;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 4126;
        /**
         * The android_ segment is part of the name. AlertDialog_android_layout (4127) and
         * AlertDialog_listLayout (4130) are distinct constants and are not interchangeable.
         */
        @StyleableRes
        public static final int AlertDialog_android_layout = 4127;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 4128;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 4129;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 4130;
        @StyleableRes
        public static final int AlertDialog_listLayout = 4131;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 4132;
        @StyleableRes
        public static final int AlertDialog_showTitle = 4133;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 4134;
        /**
         * Three groups share the AnimatedStateListDrawable start: Compat (4135-4140), Item
         * (4141-4142) and Transition (4143-4146). Matching on the shorter prefix alone mixes them.
         */
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4135;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 4136;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4137;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4138;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4139;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 4140;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 4141;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 4142;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4143;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4144;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4145;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 4146;
        /**
         * AppBarLayout_ (4147-4152), AppBarLayoutStates_ (4153-4156) and AppBarLayout_Layout_
         * (4157-4158) all begin with "AppBarLayout". The "Layout_" after the underscore belongs to
         * the group name here, not to the attribute.
         */
        @StyleableRes
        public static final int AppBarLayout_android_background = 4147;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4148;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4149;
        @StyleableRes
        public static final int AppBarLayout_elevation = 4150;
        @StyleableRes
        public static final int AppBarLayout_expanded = 4151;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 4152;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 4153;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 4154;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 4155;
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 4156;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4157;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4158;
        /**
         * AppCompatImageView_android_src (4159) and AppCompatImageView_srcCompat (4160) are
         * neighbours with different values. One cannot stand in for the other.
         */
        @StyleableRes
        public static final int AppCompatImageView_android_src = 4159;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 4160;
        @StyleableRes
        public static final int AppCompatImageView_tint = 4161;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 4162;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 4163;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 4164;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 4165;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 4166;
        /**
         * AppCompatTextHelper_android_textAppearance is 4173 and
         * AppCompatTextView_android_textAppearance is 4174. These are the same attribute name
         * under two groups, one apart.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 4167;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 4168;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 4169;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 4170;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 4171;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 4172;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 4173;
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 4174;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4175;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 4176;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 4177;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 4178;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 4179;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4180;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 4181;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4182;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 4183;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 4184;
        /**
         * AppCompatTheme is the largest group, 4185 through 4305, 121 entries. Its two android_
         * entries (4220, 4221) sit inside the run, not at its start.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 4185;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 4186;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 4187;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 4188;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 4189;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 4190;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 4191;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 4192;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 4193;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 4194;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 4195;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 4196;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 4197;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 4198;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 4199;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 4200;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4201;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 4202;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 4203;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 4204;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 4205;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 4206;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4207;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4208;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 4209;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 4210;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 4211;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4212;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4213;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4214;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 4215;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4216;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 4217;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 4218;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 4219;
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 4220;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 4221;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4222;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 4223;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 4224;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4225;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4226;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4227;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 4228;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 4229;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 4230;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 4231;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 4232;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 4233;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 4234;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 4235;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 4236;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 4237;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 4238;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 4239;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 4240;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 4241;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4242;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 4243;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 4244;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 4245;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 4246;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 4247;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 4248;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 4249;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4250;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 4251;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 4252;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 4253;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 4254;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 4255;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4256;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 4257;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 4258;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 4259;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 4260;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4261;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4262;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4263;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4264;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 4265;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 4266;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 4267;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 4268;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 4269;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 4270;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 4271;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4272;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 4273;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 4274;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 4275;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 4276;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4277;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4278;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 4279;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 4280;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4281;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 4282;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4283;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4284;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4285;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4286;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4287;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4288;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4289;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 4290;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4291;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 4292;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 4293;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 4294;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 4295;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 4296;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 4297;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 4298;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 4299;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 4300;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 4301;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 4302;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 4303;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 4304;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 4305;
        /**
         * BottomAppBar, 4306 through 4311, 6 entries, continuing directly after
         * AppCompatTheme_windowNoTitle at 4305.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 4306;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 4307;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 4308;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4309;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 4310;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 4311;
        /**
         * BottomNavigationView, 4312 through 4321, 10 entries.
         */
        @StyleableRes
        public static final int BottomNavigationView_elevation = 4312;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 4313;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4314;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 4315;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 4316;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 4317;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4318;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 4319;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 4320;
        @StyleableRes
        public static final int BottomNavigationView_menu = 4321;
        /**
         * BottomSheetBehavior_Layout, 4322 through 4325. As with AppBarLayout_Layout, the "Layout"
         * belongs to the group name.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4322;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4323;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4324;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4325;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 4326;
        /**
         * CardView, 4327 through 4338, 12 entries, the last in the class. A constant added after
         * it would take 4339 to keep the run unbroken and free of repeats.
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 4327;
        @StyleableRes
        public static final int CardView_android_minWidth = 4328;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 4329;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 4330;
        @StyleableRes
        public static final int CardView_cardElevation = 4331;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 4332;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 4333;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 4334;
        @StyleableRes
        public static final int CardView_contentPadding = 4335;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 4336;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 4337;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 4338;
    }
}
