package com.branoro.wrap;

import androidx.annotation.StyleableRes;

public final class R2 {
  /**
   * Every value from 7029 to 7277 appears exactly once, with no gaps, 249 values in all. Adding or
   * removing an entry means shifting every later value so the range stays contiguous and free of
   * duplicates. A duplicate would make two attributes indistinguishable. It would also stop any
   * switch that uses both as case labels from compiling.
   */
  public static final class styleable {
    /**
     * Declared first because field names sort "ActionBarLayout_" before "ActionBar_", yet its
     * value 7058 comes right after ActionBar_titleTextStyle = 7057. Values follow group name, then
     * attribute name, not the order of declaration. Never renumber by position in the file.
     */
    @StyleableRes
    public static final int ActionBarLayout_android_layout_gravity = 7058;

    /**
     * This is the lowest value in the class. The ActionBar group runs from 7029 to 7057, one value
     * per attribute, in alphabetical order of the attribute name.
     */
    @StyleableRes
    public static final int ActionBar_background = 7029;

    @StyleableRes
    public static final int ActionBar_backgroundSplit = 7030;

    @StyleableRes
    public static final int ActionBar_backgroundStacked = 7031;

    @StyleableRes
    public static final int ActionBar_contentInsetEnd = 7032;

    @StyleableRes
    public static final int ActionBar_contentInsetEndWithActions = 7033;

    @StyleableRes
    public static final int ActionBar_contentInsetLeft = 7034;

    @StyleableRes
    public static final int ActionBar_contentInsetRight = 7035;

    @StyleableRes
    public static final int ActionBar_contentInsetStart = 7036;

    @StyleableRes
    public static final int ActionBar_contentInsetStartWithNavigation = 7037;

    @StyleableRes
    public static final int ActionBar_customNavigationLayout = 7038;

    @StyleableRes
    public static final int ActionBar_displayOptions = 7039;

    @StyleableRes
    public static final int ActionBar_divider = 7040;

    @StyleableRes
    public static final int ActionBar_elevation = 7041;

    @StyleableRes
    public static final int ActionBar_height = 7042;

    @StyleableRes
    public static final int ActionBar_hideOnContentScroll = 7043;

    @StyleableRes
    public static final int ActionBar_homeAsUpIndicator = 7044;

    @StyleableRes
    public static final int ActionBar_homeLayout = 7045;

    @StyleableRes
    public static final int ActionBar_icon = 7046;

    @StyleableRes
    public static final int ActionBar_indeterminateProgressStyle = 7047;

    @StyleableRes
    public static final int ActionBar_itemPadding = 7048;

    @StyleableRes
    public static final int ActionBar_logo = 7049;

    @StyleableRes
    public static final int ActionBar_navigationMode = 7050;

    @StyleableRes
    public static final int ActionBar_popupTheme = 7051;

    @StyleableRes
    public static final int ActionBar_progressBarPadding = 7052;

    @StyleableRes
    public static final int ActionBar_progressBarStyle = 7053;

    @StyleableRes
    public static final int ActionBar_subtitle = 7054;

    @StyleableRes
    public static final int ActionBar_subtitleTextStyle = 7055;

    @StyleableRes
    public static final int ActionBar_title = 7056;

    @StyleableRes
    public static final int ActionBar_titleTextStyle = 7057;

    @StyleableRes
    public static final int ActionMenuItemView_android_minWidth = 7059;

    @StyleableRes
    public static final int ActionMode_background = 7060;

    @StyleableRes
    public static final int ActionMode_backgroundSplit = 7061;

    @StyleableRes
    public static final int ActionMode_closeItemLayout = 7062;

    @StyleableRes
    public static final int ActionMode_height = 7063;

    @StyleableRes
    public static final int ActionMode_subtitleTextStyle = 7064;

    @StyleableRes
    public static final int ActionMode_titleTextStyle = 7065;

    @StyleableRes
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7066;

    @StyleableRes
    public static final int ActivityChooserView_initialActivityCount = 7067;

    @StyleableRes
    public static final int AdvTextSwitcher_android_textColor = 7068;

    @StyleableRes
    public static final int AdvTextSwitcher_android_textSize = 7069;

    @StyleableRes
    public static final int AdvTextSwitcher_inAnim = 7070;

    @StyleableRes
    public static final int AdvTextSwitcher_outAnim = 7071;

    @StyleableRes
    public static final int AlertDialog_android_layout = 7072;

    @StyleableRes
    public static final int AlertDialog_buttonIconDimen = 7073;

    @StyleableRes
    public static final int AlertDialog_buttonPanelSideLayout = 7074;

    @StyleableRes
    public static final int AlertDialog_listItemLayout = 7075;

    @StyleableRes
    public static final int AlertDialog_listLayout = 7076;

    @StyleableRes
    public static final int AlertDialog_multiChoiceItemLayout = 7077;

    @StyleableRes
    public static final int AlertDialog_showTitle = 7078;

    @StyleableRes
    public static final int AlertDialog_singleChoiceItemLayout = 7079;

    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 7080;

    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_dither = 7081;

    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7082;

    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7083;

    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7084;

    @StyleableRes
    public static final int AnimatedStateListDrawableCompat_android_visible = 7085;

    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_drawable = 7086;

    @StyleableRes
    public static final int AnimatedStateListDrawableItem_android_id = 7087;

    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_drawable = 7088;

    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_fromId = 7089;

    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_reversible = 7090;

    @StyleableRes
    public static final int AnimatedStateListDrawableTransition_android_toId = 7091;

    /**
     * This is the same split as at the top of the class. AppBarLayout_Layout_layout_scrollFlags =
     * 7102 and scrollInterpolator = 7103 are declared before AppBarLayout_android_background =
     * 7092. Numerically they come after AppBarLayoutStates_state_lifted = 7101, because the group
     * name "AppBarLayout_Layout" sorts after "AppBarLayoutStates".
     */
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollFlags = 7102;

    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7103;

    @StyleableRes
    public static final int AppBarLayout_android_background = 7092;

    @StyleableRes
    public static final int AppBarLayout_android_keyboardNavigationCluster = 7093;

    @StyleableRes
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 7094;

    @StyleableRes
    public static final int AppBarLayout_elevation = 7095;

    @StyleableRes
    public static final int AppBarLayout_expanded = 7096;

    @StyleableRes
    public static final int AppBarLayout_liftOnScroll = 7097;

    /**
     * The numbering puts AppBarLayoutStates (7098 to 7101) between AppBarLayout (7092 to 7097) and
     * AppBarLayout_Layout (7102, 7103). A new AppBarLayout attribute would therefore push both
     * later groups up by one.
     */
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsed = 7098;

    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsible = 7099;

    @StyleableRes
    public static final int AppBarLayoutStates_state_liftable = 7100;

    @StyleableRes
    public static final int AppBarLayoutStates_state_lifted = 7101;

    @StyleableRes
    public static final int AppCompatImageView_android_src = 7104;

    @StyleableRes
    public static final int AppCompatImageView_srcCompat = 7105;

    @StyleableRes
    public static final int AppCompatImageView_tint = 7106;

    @StyleableRes
    public static final int AppCompatImageView_tintMode = 7107;

    @StyleableRes
    public static final int AppCompatSeekBar_android_thumb = 7108;

    @StyleableRes
    public static final int AppCompatSeekBar_tickMark = 7109;

    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTint = 7110;

    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTintMode = 7111;

    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableBottom = 7112;

    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableEnd = 7113;

    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableLeft = 7114;

    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableRight = 7115;

    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableStart = 7116;

    @StyleableRes
    public static final int AppCompatTextHelper_android_drawableTop = 7117;

    @StyleableRes
    public static final int AppCompatTextHelper_android_textAppearance = 7118;

    @StyleableRes
    public static final int AppCompatTextView_android_textAppearance = 7119;

    @StyleableRes
    public static final int AppCompatTextView_autoSizeMaxTextSize = 7120;

    @StyleableRes
    public static final int AppCompatTextView_autoSizeMinTextSize = 7121;

    @StyleableRes
    public static final int AppCompatTextView_autoSizePresetSizes = 7122;

    @StyleableRes
    public static final int AppCompatTextView_autoSizeStepGranularity = 7123;

    @StyleableRes
    public static final int AppCompatTextView_autoSizeTextType = 7124;

    @StyleableRes
    public static final int AppCompatTextView_firstBaselineToTopHeight = 7125;

    @StyleableRes
    public static final int AppCompatTextView_fontFamily = 7126;

    @StyleableRes
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 7127;

    @StyleableRes
    public static final int AppCompatTextView_lineHeight = 7128;

    @StyleableRes
    public static final int AppCompatTextView_textAllCaps = 7129;

    @StyleableRes
    public static final int AppCompatTheme_actionBarDivider = 7130;

    @StyleableRes
    public static final int AppCompatTheme_actionBarItemBackground = 7131;

    @StyleableRes
    public static final int AppCompatTheme_actionBarPopupTheme = 7132;

    @StyleableRes
    public static final int AppCompatTheme_actionBarSize = 7133;

    @StyleableRes
    public static final int AppCompatTheme_actionBarSplitStyle = 7134;

    @StyleableRes
    public static final int AppCompatTheme_actionBarStyle = 7135;

    @StyleableRes
    public static final int AppCompatTheme_actionBarTabBarStyle = 7136;

    @StyleableRes
    public static final int AppCompatTheme_actionBarTabStyle = 7137;

    @StyleableRes
    public static final int AppCompatTheme_actionBarTabTextStyle = 7138;

    @StyleableRes
    public static final int AppCompatTheme_actionBarTheme = 7139;

    @StyleableRes
    public static final int AppCompatTheme_actionBarWidgetTheme = 7140;

    @StyleableRes
    public static final int AppCompatTheme_actionButtonStyle = 7141;

    @StyleableRes
    public static final int AppCompatTheme_actionDropDownStyle = 7142;

    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextAppearance = 7143;

    @StyleableRes
    public static final int AppCompatTheme_actionMenuTextColor = 7144;

    @StyleableRes
    public static final int AppCompatTheme_actionModeBackground = 7145;

    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 7146;

    @StyleableRes
    public static final int AppCompatTheme_actionModeCloseDrawable = 7147;

    @StyleableRes
    public static final int AppCompatTheme_actionModeCopyDrawable = 7148;

    @StyleableRes
    public static final int AppCompatTheme_actionModeCutDrawable = 7149;

    @StyleableRes
    public static final int AppCompatTheme_actionModeFindDrawable = 7150;

    @StyleableRes
    public static final int AppCompatTheme_actionModePasteDrawable = 7151;

    @StyleableRes
    public static final int AppCompatTheme_actionModePopupWindowStyle = 7152;

    @StyleableRes
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 7153;

    @StyleableRes
    public static final int AppCompatTheme_actionModeShareDrawable = 7154;

    @StyleableRes
    public static final int AppCompatTheme_actionModeSplitBackground = 7155;

    @StyleableRes
    public static final int AppCompatTheme_actionModeStyle = 7156;

    @StyleableRes
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 7157;

    @StyleableRes
    public static final int AppCompatTheme_actionOverflowButtonStyle = 7158;

    @StyleableRes
    public static final int AppCompatTheme_actionOverflowMenuStyle = 7159;

    @StyleableRes
    public static final int AppCompatTheme_activityChooserViewStyle = 7160;

    @StyleableRes
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 7161;

    @StyleableRes
    public static final int AppCompatTheme_alertDialogCenterButtons = 7162;

    @StyleableRes
    public static final int AppCompatTheme_alertDialogStyle = 7163;

    @StyleableRes
    public static final int AppCompatTheme_alertDialogTheme = 7164;

    /**
     * Attributes with the android_ prefix are numbered in plain alphabetical order with the rest
     * of their group. For example, android_windowAnimationStyle = 7165 falls between
     * alertDialogTheme = 7164 and autoCompleteTextViewStyle = 7167.
     */
    @StyleableRes
    public static final int AppCompatTheme_android_windowAnimationStyle = 7165;

    @StyleableRes
    public static final int AppCompatTheme_android_windowIsFloating = 7166;

    @StyleableRes
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 7167;

    @StyleableRes
    public static final int AppCompatTheme_borderlessButtonStyle = 7168;

    @StyleableRes
    public static final int AppCompatTheme_buttonBarButtonStyle = 7169;

    @StyleableRes
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 7170;

    @StyleableRes
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 7171;

    @StyleableRes
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 7172;

    @StyleableRes
    public static final int AppCompatTheme_buttonBarStyle = 7173;

    @StyleableRes
    public static final int AppCompatTheme_buttonStyle = 7174;

    @StyleableRes
    public static final int AppCompatTheme_buttonStyleSmall = 7175;

    @StyleableRes
    public static final int AppCompatTheme_checkboxStyle = 7176;

    @StyleableRes
    public static final int AppCompatTheme_checkedTextViewStyle = 7177;

    @StyleableRes
    public static final int AppCompatTheme_colorAccent = 7178;

    @StyleableRes
    public static final int AppCompatTheme_colorBackgroundFloating = 7179;

    @StyleableRes
    public static final int AppCompatTheme_colorButtonNormal = 7180;

    @StyleableRes
    public static final int AppCompatTheme_colorControlActivated = 7181;

    @StyleableRes
    public static final int AppCompatTheme_colorControlHighlight = 7182;

    @StyleableRes
    public static final int AppCompatTheme_colorControlNormal = 7183;

    @StyleableRes
    public static final int AppCompatTheme_colorError = 7184;

    @StyleableRes
    public static final int AppCompatTheme_colorPrimary = 7185;

    @StyleableRes
    public static final int AppCompatTheme_colorPrimaryDark = 7186;

    @StyleableRes
    public static final int AppCompatTheme_colorSwitchThumbNormal = 7187;

    @StyleableRes
    public static final int AppCompatTheme_controlBackground = 7188;

    @StyleableRes
    public static final int AppCompatTheme_dialogCornerRadius = 7189;

    @StyleableRes
    public static final int AppCompatTheme_dialogPreferredPadding = 7190;

    @StyleableRes
    public static final int AppCompatTheme_dialogTheme = 7191;

    @StyleableRes
    public static final int AppCompatTheme_dividerHorizontal = 7192;

    @StyleableRes
    public static final int AppCompatTheme_dividerVertical = 7193;

    @StyleableRes
    public static final int AppCompatTheme_dropDownListViewStyle = 7194;

    @StyleableRes
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 7195;

    @StyleableRes
    public static final int AppCompatTheme_editTextBackground = 7196;

    @StyleableRes
    public static final int AppCompatTheme_editTextColor = 7197;

    @StyleableRes
    public static final int AppCompatTheme_editTextStyle = 7198;

    @StyleableRes
    public static final int AppCompatTheme_homeAsUpIndicator = 7199;

    @StyleableRes
    public static final int AppCompatTheme_imageButtonStyle = 7200;

    @StyleableRes
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 7201;

    @StyleableRes
    public static final int AppCompatTheme_listDividerAlertDialog = 7202;

    @StyleableRes
    public static final int AppCompatTheme_listMenuViewStyle = 7203;

    @StyleableRes
    public static final int AppCompatTheme_listPopupWindowStyle = 7204;

    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeight = 7205;

    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 7206;

    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 7207;

    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7208;

    @StyleableRes
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 7209;

    @StyleableRes
    public static final int AppCompatTheme_panelBackground = 7210;

    @StyleableRes
    public static final int AppCompatTheme_panelMenuListTheme = 7211;

    @StyleableRes
    public static final int AppCompatTheme_panelMenuListWidth = 7212;

    @StyleableRes
    public static final int AppCompatTheme_popupMenuStyle = 7213;

    @StyleableRes
    public static final int AppCompatTheme_popupWindowStyle = 7214;

    @StyleableRes
    public static final int AppCompatTheme_radioButtonStyle = 7215;

    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyle = 7216;

    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleIndicator = 7217;

    @StyleableRes
    public static final int AppCompatTheme_ratingBarStyleSmall = 7218;

    @StyleableRes
    public static final int AppCompatTheme_searchViewStyle = 7219;

    @StyleableRes
    public static final int AppCompatTheme_seekBarStyle = 7220;

    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackground = 7221;

    @StyleableRes
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7222;

    @StyleableRes
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 7223;

    @StyleableRes
    public static final int AppCompatTheme_spinnerStyle = 7224;

    @StyleableRes
    public static final int AppCompatTheme_switchStyle = 7225;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7226;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItem = 7227;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 7228;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceListItemSmall = 7229;

    @StyleableRes
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7230;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7231;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7232;

    @StyleableRes
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7233;

    @StyleableRes
    public static final int AppCompatTheme_textColorAlertDialogListItem = 7234;

    @StyleableRes
    public static final int AppCompatTheme_textColorSearchUrl = 7235;

    @StyleableRes
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7236;

    @StyleableRes
    public static final int AppCompatTheme_toolbarStyle = 7237;

    @StyleableRes
    public static final int AppCompatTheme_tooltipForegroundColor = 7238;

    @StyleableRes
    public static final int AppCompatTheme_tooltipFrameBackground = 7239;

    @StyleableRes
    public static final int AppCompatTheme_viewInflaterClass = 7240;

    @StyleableRes
    public static final int AppCompatTheme_windowActionBar = 7241;

    @StyleableRes
    public static final int AppCompatTheme_windowActionBarOverlay = 7242;

    @StyleableRes
    public static final int AppCompatTheme_windowActionModeOverlay = 7243;

    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMajor = 7244;

    @StyleableRes
    public static final int AppCompatTheme_windowFixedHeightMinor = 7245;

    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMajor = 7246;

    @StyleableRes
    public static final int AppCompatTheme_windowFixedWidthMinor = 7247;

    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMajor = 7248;

    @StyleableRes
    public static final int AppCompatTheme_windowMinWidthMinor = 7249;

    @StyleableRes
    public static final int AppCompatTheme_windowNoTitle = 7250;

    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 7251;

    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 7252;

    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin = 7253;

    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7254;

    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset = 7255;

    @StyleableRes
    public static final int BottomAppBar_hideOnScroll = 7256;

    @StyleableRes
    public static final int BottomNavigationView_elevation = 7257;

    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 7258;

    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7259;

    @StyleableRes
    public static final int BottomNavigationView_itemIconSize = 7260;

    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 7261;

    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 7262;

    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 7263;

    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 7264;

    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 7265;

    @StyleableRes
    public static final int BottomNavigationView_menu = 7266;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7267;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 7268;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7269;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7270;

    @StyleableRes
    public static final int BubbleLayout_background_color = 7271;

    @StyleableRes
    public static final int BubbleLayout_bubble_direction = 7272;

    @StyleableRes
    public static final int BubbleLayout_offset = 7273;

    @StyleableRes
    public static final int BubbleLayout_radius = 7274;

    @StyleableRes
    public static final int BubbleLayout_shadow_color = 7275;

    @StyleableRes
    public static final int BubbleLayout_shadow_size = 7276;

    /**
     * This is the highest value in the class, 7277. A new group that sorts after ButtonBarLayout
     * would start at 7278.
     */
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 7277;
  }
}
