package com.drarezo.mail;
import androidx.annotation.StyleableRes;

// Styleable resource index constants.
public final class R2 {
    /**
     * All 242 constants below hold distinct values that together fill 5818 to 6059 with no gap. A
     * new entry must take an unused value, or two attributes would share an index. Each is a
     * compile-time constant, so it can appear in annotation arguments and switch labels. Its value
     * is also copied into every class that reads it, so changing a number here has no effect on
     * callers until they are recompiled.
     */
    public static final class styleable {
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 5847;
        /**
         * Names read Group_attribute. An android_ right after the group marks an attribute from
         * the platform namespace, as in ActionBarLayout_android_layout_gravity above. The
         * ActionBar group holds 5818 to 5846, one value per attribute in the listed order.
         */
        @StyleableRes
        public static final int ActionBar_background = 5818;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 5819;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 5820;
        @StyleableRes
        public static final int ActionBar_contentInsetEnd = 5821;
        @StyleableRes
        public static final int ActionBar_contentInsetEndWithActions = 5822;
        @StyleableRes
        public static final int ActionBar_contentInsetLeft = 5823;
        @StyleableRes
        public static final int ActionBar_contentInsetRight = 5824;
        @StyleableRes
        public static final int ActionBar_contentInsetStart = 5825;
        @StyleableRes
        public static final int ActionBar_contentInsetStartWithNavigation = 5826;
        @StyleableRes
        public static final int ActionBar_customNavigationLayout = 5827;
        @StyleableRes
        public static final int ActionBar_displayOptions = 5828;
        @StyleableRes
        public static final int ActionBar_divider = 5829;
        /**
         * The same attribute name carries a different index in each group: elevation is 5830 here,
         * 5880 under AppBarLayout and 6042 under BottomNavigationView. An index from one group
         * must not be used to read another group's attributes.
         */
        @StyleableRes
        public static final int ActionBar_elevation = 5830;
        @StyleableRes
        public static final int ActionBar_height = 5831;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 5832;
        /**
         * homeAsUpIndicator is 5833 here but 5984 under AppCompatTheme, so the group prefix
         * matters, not just the attribute name.
         */
        @StyleableRes
        public static final int ActionBar_homeAsUpIndicator = 5833;
        @StyleableRes
        public static final int ActionBar_homeLayout = 5834;
        @StyleableRes
        public static final int ActionBar_icon = 5835;
        @StyleableRes
        public static final int ActionBar_indeterminateProgressStyle = 5836;
        @StyleableRes
        public static final int ActionBar_itemPadding = 5837;
        @StyleableRes
        public static final int ActionBar_logo = 5838;
        @StyleableRes
        public static final int ActionBar_navigationMode = 5839;
        @StyleableRes
        public static final int ActionBar_popupTheme = 5840;
        @StyleableRes
        public static final int ActionBar_progressBarPadding = 5841;
        @StyleableRes
        public static final int ActionBar_progressBarStyle = 5842;
        @StyleableRes
        public static final int ActionBar_subtitle = 5843;
        @StyleableRes
        public static final int ActionBar_subtitleTextStyle = 5844;
        @StyleableRes
        public static final int ActionBar_title = 5845;
        @StyleableRes
        public static final int ActionBar_titleTextStyle = 5846;
        /**
         * This group has a single attribute, so its one value, 5848, sits between the ActionBar
         * run ending at 5847 and the ActionMode run starting at 5849.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 5848;
        @StyleableRes
        public static final int ActionMode_background = 5849;
        @StyleableRes
        public static final int ActionMode_backgroundSplit = 5850;
        @StyleableRes
        public static final int ActionMode_closeItemLayout = 5851;
        @StyleableRes
        public static final int ActionMode_height = 5852;
        @StyleableRes
        public static final int ActionMode_subtitleTextStyle = 5853;
        @StyleableRes
        public static final int ActionMode_titleTextStyle = 5854;
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5855;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 5856;
        @StyleableRes
        public static final int AlertDialog_android_layout = 5857;
        @StyleableRes
        public static final int AlertDialog_buttonIconDimen = 5858;
        @StyleableRes
        public static final int AlertDialog_buttonPanelSideLayout = 5859;
        @StyleableRes
        public static final int AlertDialog_listItemLayout = 5860;
        @StyleableRes
        public static final int AlertDialog_listLayout = 5861;
        @StyleableRes
        public static final int AlertDialog_multiChoiceItemLayout = 5862;
        @StyleableRes
        public static final int AlertDialog_showTitle = 5863;
        @StyleableRes
        public static final int AlertDialog_singleChoiceItemLayout = 5864;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 5865;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_dither = 5866;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5867;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5868;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5869;
        @StyleableRes
        public static final int AnimatedStateListDrawableCompat_android_visible = 5870;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_drawable = 5871;
        @StyleableRes
        public static final int AnimatedStateListDrawableItem_android_id = 5872;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_drawable = 5873;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_fromId = 5874;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_reversible = 5875;
        @StyleableRes
        public static final int AnimatedStateListDrawableTransition_android_toId = 5876;
        /**
         * The four AppBarLayoutStates entries take 5883 to 5886. The AppBarLayout entries listed
         * after them hold the lower run, 5877 to 5882.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 5883;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 5884;
        /**
         * state_lifted is declared before state_liftable but holds 5886 against 5885. Reordering
         * these lines changes nothing. Swapping the numbers would make each name read the other
         * attribute's slot.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 5886;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 5885;
        @StyleableRes
        public static final int AppBarLayout_android_background = 5877;
        @StyleableRes
        public static final int AppBarLayout_android_keyboardNavigationCluster = 5878;
        @StyleableRes
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 5879;
        @StyleableRes
        public static final int AppBarLayout_elevation = 5880;
        @StyleableRes
        public static final int AppBarLayout_expanded = 5881;
        @StyleableRes
        public static final int AppBarLayout_liftOnScroll = 5882;
        /**
         * These two share the AppBarLayout_ prefix but belong to the AppBarLayout_Layout group.
         * They take 5887 and 5888, after the AppBarLayoutStates entries, so prefix order and value
         * order differ here too.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5887;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5888;
        /**
         * tint holds 5891 yet is listed above android_src at 5889 and srcCompat at 5890. tintMode
         * at 5892 closes the run, so the group spans 5889 to 5892 whatever the listing order.
         */
        @StyleableRes
        public static final int AppCompatImageView_tint = 5891;
        @StyleableRes
        public static final int AppCompatImageView_android_src = 5889;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 5890;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 5892;
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 5893;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 5894;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 5895;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 5896;
        /**
         * The AppCompatTextHelper run is 5897 to 5903, with android_textAppearance last at 5903.
         */
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableBottom = 5897;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableEnd = 5898;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableLeft = 5899;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableRight = 5900;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableStart = 5901;
        @StyleableRes
        public static final int AppCompatTextHelper_android_drawableTop = 5902;
        @StyleableRes
        public static final int AppCompatTextHelper_android_textAppearance = 5903;
        /**
         * This android_textAppearance is 5904, one past the AppCompatTextHelper entry of the same
         * name at 5903. The two are not interchangeable even though the attribute name matches.
         */
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 5904;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMaxTextSize = 5905;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeMinTextSize = 5906;
        @StyleableRes
        public static final int AppCompatTextView_autoSizePresetSizes = 5907;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeStepGranularity = 5908;
        @StyleableRes
        public static final int AppCompatTextView_autoSizeTextType = 5909;
        @StyleableRes
        public static final int AppCompatTextView_firstBaselineToTopHeight = 5910;
        @StyleableRes
        public static final int AppCompatTextView_fontFamily = 5911;
        @StyleableRes
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 5912;
        @StyleableRes
        public static final int AppCompatTextView_lineHeight = 5913;
        @StyleableRes
        public static final int AppCompatTextView_textAllCaps = 5914;
        /**
         * AppCompatTheme is the largest group. It has 121 entries from 5915 to 6035, and within it
         * the values follow the listed order.
         */
        @StyleableRes
        public static final int AppCompatTheme_actionBarDivider = 5915;
        @StyleableRes
        public static final int AppCompatTheme_actionBarItemBackground = 5916;
        @StyleableRes
        public static final int AppCompatTheme_actionBarPopupTheme = 5917;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSize = 5918;
        @StyleableRes
        public static final int AppCompatTheme_actionBarSplitStyle = 5919;
        @StyleableRes
        public static final int AppCompatTheme_actionBarStyle = 5920;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabBarStyle = 5921;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabStyle = 5922;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTabTextStyle = 5923;
        @StyleableRes
        public static final int AppCompatTheme_actionBarTheme = 5924;
        @StyleableRes
        public static final int AppCompatTheme_actionBarWidgetTheme = 5925;
        @StyleableRes
        public static final int AppCompatTheme_actionButtonStyle = 5926;
        @StyleableRes
        public static final int AppCompatTheme_actionDropDownStyle = 5927;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextAppearance = 5928;
        @StyleableRes
        public static final int AppCompatTheme_actionMenuTextColor = 5929;
        @StyleableRes
        public static final int AppCompatTheme_actionModeBackground = 5930;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 5931;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCloseDrawable = 5932;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCopyDrawable = 5933;
        @StyleableRes
        public static final int AppCompatTheme_actionModeCutDrawable = 5934;
        @StyleableRes
        public static final int AppCompatTheme_actionModeFindDrawable = 5935;
        @StyleableRes
        public static final int AppCompatTheme_actionModePasteDrawable = 5936;
        @StyleableRes
        public static final int AppCompatTheme_actionModePopupWindowStyle = 5937;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 5938;
        @StyleableRes
        public static final int AppCompatTheme_actionModeShareDrawable = 5939;
        @StyleableRes
        public static final int AppCompatTheme_actionModeSplitBackground = 5940;
        @StyleableRes
        public static final int AppCompatTheme_actionModeStyle = 5941;
        @StyleableRes
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 5942;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowButtonStyle = 5943;
        @StyleableRes
        public static final int AppCompatTheme_actionOverflowMenuStyle = 5944;
        @StyleableRes
        public static final int AppCompatTheme_activityChooserViewStyle = 5945;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5946;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogCenterButtons = 5947;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogStyle = 5948;
        @StyleableRes
        public static final int AppCompatTheme_alertDialogTheme = 5949;
        /**
         * The two android_ entries sit mid-run at 5950 and 5951 instead of being grouped apart
         * from the other AppCompatTheme attributes.
         */
        @StyleableRes
        public static final int AppCompatTheme_android_windowAnimationStyle = 5950;
        @StyleableRes
        public static final int AppCompatTheme_android_windowIsFloating = 5951;
        @StyleableRes
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 5952;
        @StyleableRes
        public static final int AppCompatTheme_borderlessButtonStyle = 5953;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarButtonStyle = 5954;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5955;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5956;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5957;
        @StyleableRes
        public static final int AppCompatTheme_buttonBarStyle = 5958;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyle = 5959;
        @StyleableRes
        public static final int AppCompatTheme_buttonStyleSmall = 5960;
        @StyleableRes
        public static final int AppCompatTheme_checkboxStyle = 5961;
        @StyleableRes
        public static final int AppCompatTheme_checkedTextViewStyle = 5962;
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 5963;
        @StyleableRes
        public static final int AppCompatTheme_colorBackgroundFloating = 5964;
        @StyleableRes
        public static final int AppCompatTheme_colorButtonNormal = 5965;
        @StyleableRes
        public static final int AppCompatTheme_colorControlActivated = 5966;
        @StyleableRes
        public static final int AppCompatTheme_colorControlHighlight = 5967;
        @StyleableRes
        public static final int AppCompatTheme_colorControlNormal = 5968;
        @StyleableRes
        public static final int AppCompatTheme_colorError = 5969;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimary = 5970;
        @StyleableRes
        public static final int AppCompatTheme_colorPrimaryDark = 5971;
        @StyleableRes
        public static final int AppCompatTheme_colorSwitchThumbNormal = 5972;
        @StyleableRes
        public static final int AppCompatTheme_controlBackground = 5973;
        @StyleableRes
        public static final int AppCompatTheme_dialogCornerRadius = 5974;
        @StyleableRes
        public static final int AppCompatTheme_dialogPreferredPadding = 5975;
        @StyleableRes
        public static final int AppCompatTheme_dialogTheme = 5976;
        @StyleableRes
        public static final int AppCompatTheme_dividerHorizontal = 5977;
        @StyleableRes
        public static final int AppCompatTheme_dividerVertical = 5978;
        @StyleableRes
        public static final int AppCompatTheme_dropDownListViewStyle = 5979;
        @StyleableRes
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5980;
        @StyleableRes
        public static final int AppCompatTheme_editTextBackground = 5981;
        @StyleableRes
        public static final int AppCompatTheme_editTextColor = 5982;
        @StyleableRes
        public static final int AppCompatTheme_editTextStyle = 5983;
        @StyleableRes
        public static final int AppCompatTheme_homeAsUpIndicator = 5984;
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 5985;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5986;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 5987;
        @StyleableRes
        public static final int AppCompatTheme_listMenuViewStyle = 5988;
        @StyleableRes
        public static final int AppCompatTheme_listPopupWindowStyle = 5989;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeight = 5990;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 5991;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 5992;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5993;
        @StyleableRes
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 5994;
        @StyleableRes
        public static final int AppCompatTheme_panelBackground = 5995;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListTheme = 5996;
        @StyleableRes
        public static final int AppCompatTheme_panelMenuListWidth = 5997;
        @StyleableRes
        public static final int AppCompatTheme_popupMenuStyle = 5998;
        @StyleableRes
        public static final int AppCompatTheme_popupWindowStyle = 5999;
        @StyleableRes
        public static final int AppCompatTheme_radioButtonStyle = 6000;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyle = 6001;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6002;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 6003;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 6004;
        @StyleableRes
        public static final int AppCompatTheme_seekBarStyle = 6005;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackground = 6006;
        @StyleableRes
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6007;
        @StyleableRes
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6008;
        @StyleableRes
        public static final int AppCompatTheme_spinnerStyle = 6009;
        @StyleableRes
        public static final int AppCompatTheme_switchStyle = 6010;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6011;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItem = 6012;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6013;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6014;
        @StyleableRes
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6015;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6016;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6017;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6018;
        @StyleableRes
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6019;
        @StyleableRes
        public static final int AppCompatTheme_textColorSearchUrl = 6020;
        @StyleableRes
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6021;
        @StyleableRes
        public static final int AppCompatTheme_toolbarStyle = 6022;
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 6023;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 6024;
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 6025;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBar = 6026;
        @StyleableRes
        public static final int AppCompatTheme_windowActionBarOverlay = 6027;
        @StyleableRes
        public static final int AppCompatTheme_windowActionModeOverlay = 6028;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMajor = 6029;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedHeightMinor = 6030;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMajor = 6031;
        @StyleableRes
        public static final int AppCompatTheme_windowFixedWidthMinor = 6032;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMajor = 6033;
        @StyleableRes
        public static final int AppCompatTheme_windowMinWidthMinor = 6034;
        @StyleableRes
        public static final int AppCompatTheme_windowNoTitle = 6035;
        /**
         * BottomAppBar starts at 6036, directly after AppCompatTheme_windowNoTitle at 6035. Its
         * six entries run to 6041.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint = 6036;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode = 6037;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin = 6038;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6039;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset = 6040;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll = 6041;
        /**
         * The BottomNavigationView group spans 6042 to 6051. The first eight entries listed skip
         * 6044 and 6050, which are held by the two entries after menu.
         */
        @StyleableRes
        public static final int BottomNavigationView_elevation = 6042;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground = 6043;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize = 6045;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint = 6046;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive = 6047;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6048;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 6049;
        @StyleableRes
        public static final int BottomNavigationView_menu = 6051;
        /**
         * itemHorizontalTranslationEnabled is listed after menu at 6051 but holds 6044, filling
         * the gap between itemBackground at 6043 and itemIconSize at 6045.
         */
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6044;
        /**
         * labelVisibilityMode holds 6050, filling the gap between itemTextColor at 6049 and menu
         * at 6051.
         */
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 6050;
        /**
         * The BottomSheetBehavior_Layout group takes 6052 to 6055, and ButtonBarLayout's single
         * entry follows at 6056.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6052;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6053;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6054;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6055;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 6056;
        /**
         * android_minWidth holds 6058 but is listed before android_minHeight at 6057.
         * cardBackgroundColor at 6059 is the highest value in this class, so any value above 6059
         * belongs to no attribute shown here.
         */
        @StyleableRes
        public static final int CardView_android_minWidth = 6058;
        @StyleableRes
        public static final int CardView_android_minHeight = 6057;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 6059;
    }
}
