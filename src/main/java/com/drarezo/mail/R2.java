/*
 * Declares four nested holders of int constants (styleable, style, drawable and id), each field
 * tagged with the matching androidx resource annotation so lint can flag a value passed where
 * another resource kind is expected. Every field is a static final int set from a literal, which
 * makes it a compile-time constant: it can be used as an annotation argument or a switch label,
 * and javac copies the number into each class that reads it, so a changed value only reaches those
 * classes once they are recompiled. The holders keep no state and define no methods. Their
 * declared ranges do not overlap (drawable 2486–2784, style 5221–5341, styleable 5818–7157, id
 * 7158–7182), so within this class no number names two kinds of resource.
 */
package com.drarezo.mail;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

// Styleable resource index constants.
public final class R2 {
    /**
     * Each name is Group_attribute, so one attribute name can appear under several groups with
     * unrelated numbers. Declaration order follows the names, not the values, so several groups
     * below are declared out of numeric order. Attributes from the platform namespace carry an
     * android_ infix, which is why an entry like ColorStateListItem_alpha and
     * ColorStateListItem_android_alpha are two distinct indices.
     */
    public static final class styleable {
        /**
         * At 5847 this first entry is not the lowest in the class; the ActionBar_ group declared
         * after it holds 5818 through 5846, and ActionMenuItemView follows at 5848.
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 5847;
        /**
         * The ActionBar_ group runs 5818 to 5846 in declaration order, twenty-nine entries in all,
         * so its lowest value is the lowest in the styleable class.
         */
        @StyleableRes
        public static final int ActionBar_background = 5818;
        @StyleableRes
        public static final int ActionBar_backgroundSplit = 5819;
        @StyleableRes
        public static final int ActionBar_backgroundStacked = 5820;
        /**
         * The contentInset attribute names here reappear under Toolbar_ at 7120 to 7125; for
         * example ActionBar_contentInsetEnd is 5821 and Toolbar_contentInsetEnd is 7120, so the
         * group prefix must match the group whose attributes are being read.
         */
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
         * Other groups reuse the elevation name with their own numbers: AppBarLayout_elevation is
         * 5880, BottomNavigationView_elevation 6042 and SnackbarLayout_elevation 6862.
         */
        @StyleableRes
        public static final int ActionBar_elevation = 5830;
        @StyleableRes
        public static final int ActionBar_height = 5831;
        @StyleableRes
        public static final int ActionBar_hideOnContentScroll = 5832;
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
        /**
         * The popupTheme name is also declared under Spinner_ at 6868 and Toolbar_ at 7131, each a
         * separate index.
         */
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
         * A one-entry group at 5848, sitting between ActionBarLayout's 5847 and ActionMode's 5849.
         */
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 5848;
        /**
         * ActionMode_ runs 5849 to 5854 and shares subtitleTextStyle and titleTextStyle with
         * ActionBar_; ActionMode_titleTextStyle is 5854 while ActionBar_titleTextStyle is 5846.
         */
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
        /**
         * ActivityChooserView_ holds two entries, 5855 and 5856.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5855;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 5856;
        /**
         * AlertDialog_ runs 5857 to 5864, with the platform layout attribute first because
         * android_ sorts ahead of the group's own names.
         */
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
        /**
         * These six platform attributes are declared again under StateListDrawable_ in the same
         * order at 6869 to 6874, each exactly 1004 higher; for example visible is 5870 here and
         * 6874 there.
         */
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
        /**
         * The item group holds 5871 and 5872 and the transition group 5873 to 5876, so fromId,
         * reversible and toId continue straight on from the item entries.
         */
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
         * AppBarLayoutStates_ (5883 to 5886) is declared ahead of AppBarLayout_ (5877 to 5882)
         * even though its numbers are higher.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsed = 5883;
        @StyleableRes
        public static final int AppBarLayoutStates_state_collapsible = 5884;
        /**
         * Declared before state_liftable yet one higher: lifted is 5886 and liftable 5885, so the
         * pair cannot be relied on to ascend in the order written.
         */
        @StyleableRes
        public static final int AppBarLayoutStates_state_lifted = 5886;
        @StyleableRes
        public static final int AppBarLayoutStates_state_liftable = 5885;
        /**
         * AppBarLayout_ runs 5877 to 5882, then its child-layout group AppBarLayout_Layout_
         * continues at 5887 after the states group.
         */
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
         * The Layout_ group holds the scroll attributes at 5887 and 5888, separate from the bar's
         * own group.
         */
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5887;
        @StyleableRes
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5888;
        /**
         * Declared first of its group but numbered 5891; android_src is 5889, srcCompat 5890 and
         * tintMode 5892.
         */
        @StyleableRes
        public static final int AppCompatImageView_tint = 5891;
        @StyleableRes
        public static final int AppCompatImageView_android_src = 5889;
        @StyleableRes
        public static final int AppCompatImageView_srcCompat = 5890;
        @StyleableRes
        public static final int AppCompatImageView_tintMode = 5892;
        /**
         * AppCompatSeekBar_ runs 5893 to 5896, the three tickMark entries following the thumb.
         */
        @StyleableRes
        public static final int AppCompatSeekBar_android_thumb = 5893;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMark = 5894;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTint = 5895;
        @StyleableRes
        public static final int AppCompatSeekBar_tickMarkTintMode = 5896;
        /**
         * AppCompatTextHelper_ runs 5897 to 5903; its android_textAppearance at 5903 and
         * AppCompatTextView_android_textAppearance at 5904 are adjacent numbers in different
         * groups.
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
        @StyleableRes
        public static final int AppCompatTextView_android_textAppearance = 5904;
        /**
         * AppCompatTextView_ runs 5904 to 5914; its textAllCaps at 5914 differs from
         * TextAppearance_textAllCaps at 6974.
         */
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
         * AppCompatTheme_ runs 5915 to 6035, 121 entries. The Theme_ group at 7003 to 7110 repeats
         * 108 of these names; the thirteen found only here are colorBackgroundFloating,
         * colorError, dialogCornerRadius, imageButtonStyle, listMenuViewStyle,
         * ratingBarStyleIndicator, ratingBarStyleSmall, seekBarStyle,
         * textAppearanceListItemSecondary, textAppearancePopupMenuHeader, the two tooltip entries
         * and viewInflaterClass.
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
         * The two platform window attributes sit in the middle of the group because their names
         * sort under the android_ prefix among the a's.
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
        /**
         * The same attribute name has a different index per group: AppCompatTheme_colorAccent is
         * 5963 while Theme_colorAccent is 7051.
         */
        @StyleableRes
        public static final int AppCompatTheme_colorAccent = 5963;
        /**
         * No Theme_ entry carries this name, so only this group exposes it.
         */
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
        /**
         * colorError has no Theme_ counterpart.
         */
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
        /**
         * dialogCornerRadius has no Theme_ counterpart; Theme_ goes from controlBackground
         * straight to dialogPreferredPadding.
         */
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
        /**
         * imageButtonStyle exists only in this group.
         */
        @StyleableRes
        public static final int AppCompatTheme_imageButtonStyle = 5985;
        @StyleableRes
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5986;
        @StyleableRes
        public static final int AppCompatTheme_listDividerAlertDialog = 5987;
        /**
         * listMenuViewStyle exists only in this group.
         */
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
        /**
         * Theme_ declares only ratingBarStyle (7084); the Indicator and Small variants at 6002 and
         * 6003 exist only here.
         */
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6002;
        @StyleableRes
        public static final int AppCompatTheme_ratingBarStyleSmall = 6003;
        @StyleableRes
        public static final int AppCompatTheme_searchViewStyle = 6004;
        /**
         * seekBarStyle has no Theme_ counterpart.
         */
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
        /**
         * textAppearanceListItemSecondary has no Theme_ counterpart; Theme_ jumps from
         * textAppearanceListItem to textAppearanceListItemSmall.
         */
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6013;
        @StyleableRes
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6014;
        /**
         * textAppearancePopupMenuHeader exists only in this group.
         */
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
        /**
         * Both tooltip entries, 6023 and 6024, have no Theme_ counterpart.
         */
        @StyleableRes
        public static final int AppCompatTheme_tooltipForegroundColor = 6023;
        @StyleableRes
        public static final int AppCompatTheme_tooltipFrameBackground = 6024;
        /**
         * viewInflaterClass at 6025 has no Theme_ counterpart.
         */
        @StyleableRes
        public static final int AppCompatTheme_viewInflaterClass = 6025;
        /**
         * The window entries that close the group, 6026 to 6035, match Theme_ 7101 to 7110 one for
         * one, each 1075 lower; for example windowNoTitle is 6035 here and 7110 there.
         */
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
         * BottomAppBar_ runs 6036 to 6041.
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
         * BottomNavigationView_ spans 6042 to 6051, but itemHorizontalTranslationEnabled (6044)
         * and labelVisibilityMode (6050) are declared last, so the declared order skips numbers.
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
        /**
         * menu is 6051, the group's highest, yet comes before the 6044 and 6050 entries.
         */
        @StyleableRes
        public static final int BottomNavigationView_menu = 6051;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6044;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 6050;
        /**
         * BottomSheetBehavior_Layout_ holds four behavior attributes, 6052 to 6055.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6052;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6053;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6054;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6055;
        /**
         * A one-entry group at 6056.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 6056;
        /**
         * minWidth at 6058 is declared ahead of minHeight at 6057.
         */
        @StyleableRes
        public static final int CardView_android_minWidth = 6058;
        @StyleableRes
        public static final int CardView_android_minHeight = 6057;
        /**
         * CardView_ runs 6057 to 6069; contentPadding and each of its four sides are five separate
         * indices.
         */
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 6059;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 6060;
        @StyleableRes
        public static final int CardView_cardElevation = 6061;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 6062;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 6063;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 6064;
        @StyleableRes
        public static final int CardView_contentPadding = 6065;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 6066;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 6067;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 6068;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 6069;
        /**
         * Chip_ runs 6070 to 6103, thirty-four entries, with the platform attributes first.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 6070;
        @StyleableRes
        public static final int Chip_android_ellipsize = 6071;
        @StyleableRes
        public static final int Chip_android_maxWidth = 6072;
        @StyleableRes
        public static final int Chip_android_text = 6073;
        @StyleableRes
        public static final int Chip_android_textAppearance = 6074;
        /**
         * Each of checkedIcon, chipIcon and closeIcon comes with its own Enabled and Visible
         * entries, each its own index; checkedIcon 6075, checkedIconEnabled 6076 and
         * checkedIconVisible 6077 show the pattern.
         */
        @StyleableRes
        public static final int Chip_checkedIcon = 6075;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 6076;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 6077;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 6078;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 6079;
        @StyleableRes
        public static final int Chip_chipEndPadding = 6080;
        @StyleableRes
        public static final int Chip_chipIcon = 6081;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 6082;
        @StyleableRes
        public static final int Chip_chipIconSize = 6083;
        @StyleableRes
        public static final int Chip_chipIconTint = 6084;
        @StyleableRes
        public static final int Chip_chipIconVisible = 6085;
        @StyleableRes
        public static final int Chip_chipMinHeight = 6086;
        @StyleableRes
        public static final int Chip_chipStartPadding = 6087;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 6088;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 6089;
        @StyleableRes
        public static final int Chip_closeIcon = 6090;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 6091;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 6092;
        @StyleableRes
        public static final int Chip_closeIconSize = 6093;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 6094;
        @StyleableRes
        public static final int Chip_closeIconTint = 6095;
        @StyleableRes
        public static final int Chip_closeIconVisible = 6096;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 6097;
        @StyleableRes
        public static final int Chip_iconEndPadding = 6098;
        @StyleableRes
        public static final int Chip_iconStartPadding = 6099;
        @StyleableRes
        public static final int Chip_rippleColor = 6100;
        @StyleableRes
        public static final int Chip_showMotionSpec = 6101;
        @StyleableRes
        public static final int Chip_textEndPadding = 6102;
        @StyleableRes
        public static final int Chip_textStartPadding = 6103;
        /**
         * ChipGroup_ runs 6104 to 6109.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 6104;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 6105;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 6106;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 6107;
        @StyleableRes
        public static final int ChipGroup_singleLine = 6108;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 6109;
        /**
         * ClassicsFooter_ holds 18 entries (6110 to 6127) and ClassicsHeader_ 22 (6128 to 6149).
         * Shared names are not a fixed distance apart: srlAccentColor is 6110 and 6128 (18 apart),
         * but srlFinishDuration is 6118 and 6137 (19 apart) because the header declares
         * srlEnableLastTime between them.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 6110;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6111;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 6112;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 6113;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 6114;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 6115;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 6116;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 6117;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 6118;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 6119;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFailed = 6120;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFinish = 6121;
        @StyleableRes
        public static final int ClassicsFooter_srlTextLoading = 6122;
        /**
         * srlTextNothing is declared only for the footer.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlTextNothing = 6123;
        @StyleableRes
        public static final int ClassicsFooter_srlTextPulling = 6124;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRefreshing = 6125;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRelease = 6126;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 6127;
        /**
         * ClassicsHeader_ adds srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
         * srlTextTimeMarginTop and srlTextUpdate, none of which the footer group declares.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 6128;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6129;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 6130;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 6131;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 6132;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 6133;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 6134;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 6135;
        /**
         * Header-only; its insertion here is what shifts every later shared name by one more
         * against the footer.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 6136;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 6137;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 6138;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFailed = 6139;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFinish = 6140;
        @StyleableRes
        public static final int ClassicsHeader_srlTextLoading = 6141;
        @StyleableRes
        public static final int ClassicsHeader_srlTextPulling = 6142;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRefreshing = 6143;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRelease = 6144;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSecondary = 6145;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 6146;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 6147;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 6148;
        @StyleableRes
        public static final int ClassicsHeader_srlTextUpdate = 6149;
        /**
         * The child-layout entries at 6166 and 6167 are declared ahead of the group's own entries
         * at 6150 to 6165.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6166;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6167;
        /**
         * CollapsingToolbarLayout_ runs 6150 to 6165; expandedTitleMargin and its four sides are
         * separate indices.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6150;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6151;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 6152;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6153;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6154;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6155;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6156;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6157;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6158;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6159;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6160;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6161;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 6162;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 6163;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 6164;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 6165;
        /**
         * ColorPicker_ holds two entries, 6168 and 6169.
         */
        @StyleableRes
        public static final int ColorPicker_pointer_size = 6168;
        @StyleableRes
        public static final int ColorPicker_wheel_size = 6169;
        /**
         * alpha (6170) and android_alpha (6171) are different attributes with different indices.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 6170;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 6171;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 6172;
        /**
         * CompoundButton_ runs 6173 to 6175.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 6173;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 6174;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 6175;
        /**
         * ConstraintLayout_Layout_ runs 6176 to 6235, sixty entries; the platform size and
         * orientation attributes come first.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 6176;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 6177;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 6178;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 6179;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 6180;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6181;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 6182;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 6183;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 6184;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6185;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6186;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6187;
        /**
         * Each anchor side has a creator entry besides its target entries; for baseline, creator
         * is 6188 and toBaselineOf 6189.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6188;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6189;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6190;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6191;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6192;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6193;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6194;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6195;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6196;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6197;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6198;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6199;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6200;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6201;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6202;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6203;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6204;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6205;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6206;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6207;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6208;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6209;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6210;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6211;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6212;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6213;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6214;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6215;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6216;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6217;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6218;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6219;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6220;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6221;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6222;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6223;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6224;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6225;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6226;
        /**
         * The two editor_absolute entries, 6227 and 6228, sit among the layout attributes.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6227;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6228;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6229;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6230;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6231;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6232;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6233;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6234;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6235;
        /**
         * ConstraintLayout_placeholder_ holds 6236 and 6237, the next two numbers after the Layout
         * group.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 6236;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6237;
        /**
         * ConstraintSet_ runs 6238 to 6294 and adds platform transform attributes such as
         * rotation, scale and translation. Its constraint names drop the Layout_ part:
         * ConstraintLayout_Layout_layout_constraintLeft_toLeftOf is 6210 while
         * ConstraintSet_layout_constraintLeft_toLeftOf is 6293.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 6238;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 6239;
        @StyleableRes
        public static final int ConstraintSet_android_id = 6240;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 6241;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 6242;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 6243;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 6244;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 6245;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 6246;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 6247;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 6248;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 6249;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 6250;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 6251;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 6252;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 6253;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 6254;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 6255;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 6256;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 6257;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 6258;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 6259;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 6260;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 6261;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 6262;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 6263;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 6264;
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6265;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 6266;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 6267;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 6268;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 6269;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 6270;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6271;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6272;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 6273;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6274;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6275;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 6276;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 6277;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 6278;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6279;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6280;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6281;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 6282;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 6283;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 6284;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 6285;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 6286;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 6287;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 6288;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6289;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6290;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6291;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 6292;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6293;
        /**
         * At 6294 this is the last ConstraintSet_ entry; the next constant, SettingOptionView's
         * first, is 6793, and no constant in this class falls between them.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6294;
        /**
         * SettingOptionView_ runs 6793 to 6808; its own attributes sort first because their names
         * start with an uppercase letter, ahead of the android_ entries.
         */
        @StyleableRes
        public static final int SettingOptionView_SettingOptionDescriptionMarginTop = 6793;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionDescriptionTextColor = 6794;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionDescriptionTextSize = 6795;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionMode = 6796;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionName = 6797;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionNameTextColor = 6798;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionNameTextSize = 6799;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitle = 6800;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitleBackground = 6801;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitleTextColor = 6802;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitleTextSize = 6803;
        /**
         * The platform attributes of this group run 6804 to 6808.
         */
        @StyleableRes
        public static final int SettingOptionView_android_drawableLeft = 6804;
        @StyleableRes
        public static final int SettingOptionView_android_drawablePadding = 6805;
        @StyleableRes
        public static final int SettingOptionView_android_drawableRight = 6806;
        @StyleableRes
        public static final int SettingOptionView_android_thumb = 6807;
        @StyleableRes
        public static final int SettingOptionView_android_track = 6808;
        /**
         * ShowcaseView_ runs 6809 to 6818, each attribute carrying the sv_ prefix as part of its
         * name.
         */
        @StyleableRes
        public static final int ShowcaseView_sv_backgroundColor = 6809;
        @StyleableRes
        public static final int ShowcaseView_sv_buttonBackgroundColor = 6810;
        @StyleableRes
        public static final int ShowcaseView_sv_buttonForegroundColor = 6811;
        @StyleableRes
        public static final int ShowcaseView_sv_buttonText = 6812;
        @StyleableRes
        public static final int ShowcaseView_sv_detailTextAppearance = 6813;
        @StyleableRes
        public static final int ShowcaseView_sv_detailTextColor = 6814;
        @StyleableRes
        public static final int ShowcaseView_sv_showcaseColor = 6815;
        @StyleableRes
        public static final int ShowcaseView_sv_tintButtonColor = 6816;
        @StyleableRes
        public static final int ShowcaseView_sv_titleTextAppearance = 6817;
        @StyleableRes
        public static final int ShowcaseView_sv_titleTextColor = 6818;
        /**
         * A one-entry group at 6819.
         */
        @StyleableRes
        public static final int SliderPreference_android_summary = 6819;
        /**
         * The child-layout entries at 6857 and 6858 are declared before the layout's own entries
         * at 6820 to 6856.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6857;
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6858;
        /**
         * SmartRefreshLayout_ runs 6820 to 6856, thirty-seven entries.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_android_clipChildren = 6820;
        @StyleableRes
        public static final int SmartRefreshLayout_android_clipToPadding = 6821;
        /**
         * Another index for srlAccentColor: 6822 here, against 6110 in ClassicsFooter_ and 6128 in
         * ClassicsHeader_.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_srlAccentColor = 6822;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6823;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6824;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDragRate = 6825;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6826;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6827;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6828;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6829;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 6830;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6831;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6832;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMore = 6833;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6834;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6835;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6836;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6837;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6838;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6839;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableRefresh = 6840;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6841;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6842;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 6843;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6844;
        /**
         * Footer and header settings come as parallel names, such as srlFooterHeight at 6845 and
         * srlHeaderHeight at 6850, five apart because each side declares five such entries.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterHeight = 6845;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterInsetStart = 6846;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6847;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 6848;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 6849;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderHeight = 6850;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 6851;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6852;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 6853;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6854;
        @StyleableRes
        public static final int SmartRefreshLayout_srlPrimaryColor = 6855;
        @StyleableRes
        public static final int SmartRefreshLayout_srlReboundDuration = 6856;
        /**
         * SnackbarLayout_ (6861 to 6863) is declared before Snackbar_ (6859 and 6860).
         */
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 6861;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 6862;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 6863;
        /**
         * Snackbar_ holds the two style entries 6859 and 6860.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 6859;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 6860;
        /**
         * Spinner_ runs 6864 to 6868.
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 6864;
        @StyleableRes
        public static final int Spinner_android_entries = 6865;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 6866;
        @StyleableRes
        public static final int Spinner_android_prompt = 6867;
        @StyleableRes
        public static final int Spinner_popupTheme = 6868;
        /**
         * The item entry at 6875 is declared before the StateListDrawable_ entries it follows
         * numerically.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 6875;
        /**
         * StateListDrawable_ runs 6869 to 6874, the same six attributes as
         * AnimatedStateListDrawableCompat_, offset by 1004.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 6869;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 6870;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 6871;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 6872;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 6873;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 6874;
        /**
         * StickyListHeadersListView_ runs 6876 to 6900: twenty-two platform attributes from 6876
         * to 6897, then three of its own.
         */
        @StyleableRes
        public static final int StickyListHeadersListView_android_cacheColorHint = 6876;
        @StyleableRes
        public static final int StickyListHeadersListView_android_choiceMode = 6877;
        @StyleableRes
        public static final int StickyListHeadersListView_android_clipToPadding = 6878;
        @StyleableRes
        public static final int StickyListHeadersListView_android_divider = 6879;
        @StyleableRes
        public static final int StickyListHeadersListView_android_dividerHeight = 6880;
        @StyleableRes
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 6881;
        @StyleableRes
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 6882;
        @StyleableRes
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 6883;
        @StyleableRes
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 6884;
        @StyleableRes
        public static final int StickyListHeadersListView_android_listSelector = 6885;
        @StyleableRes
        public static final int StickyListHeadersListView_android_overScrollMode = 6886;
        @StyleableRes
        public static final int StickyListHeadersListView_android_padding = 6887;
        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingBottom = 6888;
        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingLeft = 6889;
        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingRight = 6890;
        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingTop = 6891;
        @StyleableRes
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 6892;
        @StyleableRes
        public static final int StickyListHeadersListView_android_scrollbarStyle = 6893;
        @StyleableRes
        public static final int StickyListHeadersListView_android_scrollbars = 6894;
        @StyleableRes
        public static final int StickyListHeadersListView_android_scrollingCache = 6895;
        @StyleableRes
        public static final int StickyListHeadersListView_android_stackFromBottom = 6896;
        @StyleableRes
        public static final int StickyListHeadersListView_android_transcriptMode = 6897;
        /**
         * The group's own attributes are 6898 to 6900.
         */
        @StyleableRes
        public static final int StickyListHeadersListView_hasStickyHeaders = 6898;
        @StyleableRes
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 6899;
        @StyleableRes
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 6900;
        /**
         * SwipeLayout_ runs 6901 to 6907.
         */
        @StyleableRes
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 6901;
        @StyleableRes
        public static final int SwipeLayout_clickToClose = 6902;
        @StyleableRes
        public static final int SwipeLayout_drag_edge = 6903;
        @StyleableRes
        public static final int SwipeLayout_leftEdgeSwipeOffset = 6904;
        @StyleableRes
        public static final int SwipeLayout_rightEdgeSwipeOffset = 6905;
        @StyleableRes
        public static final int SwipeLayout_show_mode = 6906;
        @StyleableRes
        public static final int SwipeLayout_topEdgeSwipeOffset = 6907;
        /**
         * A one-entry group at 6908.
         */
        @StyleableRes
        public static final int SwipyRefreshLayout_direction = 6908;
        /**
         * SwitchCompat_ runs 6909 to 6922; thumb and track each have separate tint and tint-mode
         * entries.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 6909;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 6910;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 6911;
        @StyleableRes
        public static final int SwitchCompat_showText = 6912;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 6913;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 6914;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 6915;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 6916;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 6917;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 6918;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 6919;
        @StyleableRes
        public static final int SwitchCompat_track = 6920;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 6921;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 6922;
        /**
         * TabItem_ holds 6923 to 6925.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 6923;
        @StyleableRes
        public static final int TabItem_android_layout = 6924;
        @StyleableRes
        public static final int TabItem_android_text = 6925;
        /**
         * TabLayout_ runs 6926 to 6950, twenty-five entries; tabPadding and its four sides are
         * separate indices.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 6926;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 6927;
        @StyleableRes
        public static final int TabLayout_tabGravity = 6928;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 6929;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 6930;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 6931;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 6932;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 6933;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 6934;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 6935;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 6936;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 6937;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 6938;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 6939;
        @StyleableRes
        public static final int TabLayout_tabMode = 6940;
        @StyleableRes
        public static final int TabLayout_tabPadding = 6941;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 6942;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 6943;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 6944;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 6945;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 6946;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 6947;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 6948;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 6949;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 6950;
        /**
         * TagsEditText_ runs 6951 to 6961.
         */
        @StyleableRes
        public static final int TagsEditText_allowSpaceInTag = 6951;
        @StyleableRes
        public static final int TagsEditText_tagsBackground = 6952;
        @StyleableRes
        public static final int TagsEditText_tagsCloseImageLeft = 6953;
        @StyleableRes
        public static final int TagsEditText_tagsCloseImagePadding = 6954;
        @StyleableRes
        public static final int TagsEditText_tagsCloseImageRight = 6955;
        @StyleableRes
        public static final int TagsEditText_tagsPaddingBottom = 6956;
        @StyleableRes
        public static final int TagsEditText_tagsPaddingLeft = 6957;
        @StyleableRes
        public static final int TagsEditText_tagsPaddingRight = 6958;
        @StyleableRes
        public static final int TagsEditText_tagsPaddingTop = 6959;
        @StyleableRes
        public static final int TagsEditText_tagsTextColor = 6960;
        @StyleableRes
        public static final int TagsEditText_tagsTextSize = 6961;
        /**
         * TextAppearance_ runs 6962 to 6974; android_fontFamily (6962) and fontFamily (6973) are
         * different attributes.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 6962;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 6963;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 6964;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 6965;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 6966;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 6967;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 6968;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 6969;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 6970;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 6971;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 6972;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 6973;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 6974;
        /**
         * TextInputLayout_ runs 6975 to 7002, twenty-eight entries.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 6975;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 6976;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 6977;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 6978;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 6979;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6980;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 6981;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 6982;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 6983;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 6984;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 6985;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 6986;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 6987;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 6988;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 6989;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 6990;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 6991;
        @StyleableRes
        public static final int TextInputLayout_helperText = 6992;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 6993;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 6994;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 6995;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 6996;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 6997;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 6998;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 6999;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 7000;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 7001;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 7002;
        /**
         * Theme_ spans 7003 to 7110 with the 108 names it shares with AppCompatTheme_, each at a
         * different number.
         */
        @StyleableRes
        public static final int Theme_actionBarDivider = 7003;
        @StyleableRes
        public static final int Theme_actionBarItemBackground = 7004;
        @StyleableRes
        public static final int Theme_actionBarPopupTheme = 7005;
        @StyleableRes
        public static final int Theme_actionBarSize = 7006;
        @StyleableRes
        public static final int Theme_actionBarSplitStyle = 7007;
        @StyleableRes
        public static final int Theme_actionBarStyle = 7008;
        @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 7009;
        @StyleableRes
        public static final int Theme_actionBarTabStyle = 7010;
        @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 7011;
        @StyleableRes
        public static final int Theme_actionBarTheme = 7012;
        @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 7013;
        @StyleableRes
        public static final int Theme_actionButtonStyle = 7014;
        @StyleableRes
        public static final int Theme_actionDropDownStyle = 7015;
        @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 7016;
        @StyleableRes
        public static final int Theme_actionMenuTextColor = 7017;
        @StyleableRes
        public static final int Theme_actionModeBackground = 7018;
        @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 7019;
        @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 7020;
        @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 7021;
        @StyleableRes
        public static final int Theme_actionModeCutDrawable = 7022;
        @StyleableRes
        public static final int Theme_actionModeFindDrawable = 7023;
        @StyleableRes
        public static final int Theme_actionModePasteDrawable = 7024;
        @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 7025;
        @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 7026;
        @StyleableRes
        public static final int Theme_actionModeShareDrawable = 7027;
        @StyleableRes
        public static final int Theme_actionModeSplitBackground = 7028;
        @StyleableRes
        public static final int Theme_actionModeStyle = 7029;
        @StyleableRes
        public static final int Theme_actionModeWebSearchDrawable = 7030;
        @StyleableRes
        public static final int Theme_actionOverflowButtonStyle = 7031;
        @StyleableRes
        public static final int Theme_actionOverflowMenuStyle = 7032;
        @StyleableRes
        public static final int Theme_activityChooserViewStyle = 7033;
        /**
         * ThemeEnforcement_ (7111 to 7113) is declared inside the Theme_ block, between
         * Theme_activityChooserViewStyle at 7033 and Theme_alertDialogButtonGroupStyle at 7034.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 7111;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 7112;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 7113;
        /**
         * Theme_ resumes at 7034, one after the entry declared before ThemeEnforcement_.
         */
        @StyleableRes
        public static final int Theme_alertDialogButtonGroupStyle = 7034;
        @StyleableRes
        public static final int Theme_alertDialogCenterButtons = 7035;
        @StyleableRes
        public static final int Theme_alertDialogStyle = 7036;
        @StyleableRes
        public static final int Theme_alertDialogTheme = 7037;
        @StyleableRes
        public static final int Theme_android_windowAnimationStyle = 7038;
        @StyleableRes
        public static final int Theme_android_windowIsFloating = 7039;
        @StyleableRes
        public static final int Theme_autoCompleteTextViewStyle = 7040;
        @StyleableRes
        public static final int Theme_borderlessButtonStyle = 7041;
        @StyleableRes
        public static final int Theme_buttonBarButtonStyle = 7042;
        @StyleableRes
        public static final int Theme_buttonBarNegativeButtonStyle = 7043;
        @StyleableRes
        public static final int Theme_buttonBarNeutralButtonStyle = 7044;
        @StyleableRes
        public static final int Theme_buttonBarPositiveButtonStyle = 7045;
        @StyleableRes
        public static final int Theme_buttonBarStyle = 7046;
        @StyleableRes
        public static final int Theme_buttonStyle = 7047;
        @StyleableRes
        public static final int Theme_buttonStyleSmall = 7048;
        @StyleableRes
        public static final int Theme_checkboxStyle = 7049;
        @StyleableRes
        public static final int Theme_checkedTextViewStyle = 7050;
        @StyleableRes
        public static final int Theme_colorAccent = 7051;
        @StyleableRes
        public static final int Theme_colorButtonNormal = 7052;
        @StyleableRes
        public static final int Theme_colorControlActivated = 7053;
        @StyleableRes
        public static final int Theme_colorControlHighlight = 7054;
        @StyleableRes
        public static final int Theme_colorControlNormal = 7055;
        @StyleableRes
        public static final int Theme_colorPrimary = 7056;
        @StyleableRes
        public static final int Theme_colorPrimaryDark = 7057;
        @StyleableRes
        public static final int Theme_colorSwitchThumbNormal = 7058;
        @StyleableRes
        public static final int Theme_controlBackground = 7059;
        @StyleableRes
        public static final int Theme_dialogPreferredPadding = 7060;
        @StyleableRes
        public static final int Theme_dialogTheme = 7061;
        @StyleableRes
        public static final int Theme_dividerHorizontal = 7062;
        @StyleableRes
        public static final int Theme_dividerVertical = 7063;
        @StyleableRes
        public static final int Theme_dropDownListViewStyle = 7064;
        @StyleableRes
        public static final int Theme_dropdownListPreferredItemHeight = 7065;
        @StyleableRes
        public static final int Theme_editTextBackground = 7066;
        @StyleableRes
        public static final int Theme_editTextColor = 7067;
        @StyleableRes
        public static final int Theme_editTextStyle = 7068;
        @StyleableRes
        public static final int Theme_homeAsUpIndicator = 7069;
        @StyleableRes
        public static final int Theme_listChoiceBackgroundIndicator = 7070;
        @StyleableRes
        public static final int Theme_listDividerAlertDialog = 7071;
        @StyleableRes
        public static final int Theme_listPopupWindowStyle = 7072;
        @StyleableRes
        public static final int Theme_listPreferredItemHeight = 7073;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightLarge = 7074;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightSmall = 7075;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingLeft = 7076;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingRight = 7077;
        @StyleableRes
        public static final int Theme_panelBackground = 7078;
        @StyleableRes
        public static final int Theme_panelMenuListTheme = 7079;
        @StyleableRes
        public static final int Theme_panelMenuListWidth = 7080;
        @StyleableRes
        public static final int Theme_popupMenuStyle = 7081;
        @StyleableRes
        public static final int Theme_popupWindowStyle = 7082;
        @StyleableRes
        public static final int Theme_radioButtonStyle = 7083;
        /**
         * Only the plain ratingBarStyle is declared in this group.
         */
        @StyleableRes
        public static final int Theme_ratingBarStyle = 7084;
        @StyleableRes
        public static final int Theme_searchViewStyle = 7085;
        @StyleableRes
        public static final int Theme_selectableItemBackground = 7086;
        @StyleableRes
        public static final int Theme_selectableItemBackgroundBorderless = 7087;
        @StyleableRes
        public static final int Theme_spinnerDropDownItemStyle = 7088;
        @StyleableRes
        public static final int Theme_spinnerStyle = 7089;
        @StyleableRes
        public static final int Theme_switchStyle = 7090;
        @StyleableRes
        public static final int Theme_textAppearanceLargePopupMenu = 7091;
        @StyleableRes
        public static final int Theme_textAppearanceListItem = 7092;
        @StyleableRes
        public static final int Theme_textAppearanceListItemSmall = 7093;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultSubtitle = 7094;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultTitle = 7095;
        @StyleableRes
        public static final int Theme_textAppearanceSmallPopupMenu = 7096;
        @StyleableRes
        public static final int Theme_textColorAlertDialogListItem = 7097;
        @StyleableRes
        public static final int Theme_textColorSearchUrl = 7098;
        @StyleableRes
        public static final int Theme_toolbarNavigationButtonStyle = 7099;
        @StyleableRes
        public static final int Theme_toolbarStyle = 7100;
        @StyleableRes
        public static final int Theme_windowActionBar = 7101;
        @StyleableRes
        public static final int Theme_windowActionBarOverlay = 7102;
        @StyleableRes
        public static final int Theme_windowActionModeOverlay = 7103;
        @StyleableRes
        public static final int Theme_windowFixedHeightMajor = 7104;
        @StyleableRes
        public static final int Theme_windowFixedHeightMinor = 7105;
        @StyleableRes
        public static final int Theme_windowFixedWidthMajor = 7106;
        @StyleableRes
        public static final int Theme_windowFixedWidthMinor = 7107;
        @StyleableRes
        public static final int Theme_windowMinWidthMajor = 7108;
        @StyleableRes
        public static final int Theme_windowMinWidthMinor = 7109;
        /**
         * At 7110 this closes Theme_; ThemeEnforcement_ then takes 7111 to 7113 numerically.
         */
        @StyleableRes
        public static final int Theme_windowNoTitle = 7110;
        /**
         * A one-entry group at 7114.
         */
        @StyleableRes
        public static final int ToolableViewAnimator_previewInitialChild = 7114;
        /**
         * Toolbar_ runs 7115 to 7143.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 7115;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 7116;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 7117;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 7118;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 7119;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 7120;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 7121;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 7122;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 7123;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 7124;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 7125;
        @StyleableRes
        public static final int Toolbar_logo = 7126;
        @StyleableRes
        public static final int Toolbar_logoDescription = 7127;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 7128;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 7129;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 7130;
        @StyleableRes
        public static final int Toolbar_popupTheme = 7131;
        @StyleableRes
        public static final int Toolbar_subtitle = 7132;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 7133;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 7134;
        @StyleableRes
        public static final int Toolbar_title = 7135;
        @StyleableRes
        public static final int Toolbar_titleMargin = 7136;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 7137;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 7138;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 7139;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 7140;
        /**
         * titleMargins (7141) and titleMargin (7136) are distinct attributes, as are the four
         * single-side margins between them.
         */
        @StyleableRes
        public static final int Toolbar_titleMargins = 7141;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 7142;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 7143;
        /**
         * View_ runs 7144 to 7148; android_theme (7145) and theme (7148) are separate indices.
         */
        @StyleableRes
        public static final int View_android_focusable = 7144;
        @StyleableRes
        public static final int View_android_theme = 7145;
        @StyleableRes
        public static final int View_paddingEnd = 7146;
        @StyleableRes
        public static final int View_paddingStart = 7147;
        @StyleableRes
        public static final int View_theme = 7148;
        /**
         * ViewBackgroundHelper_ holds 7149 to 7151.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 7149;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 7150;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 7151;
        /**
         * ViewStubCompat_ holds 7152 to 7154.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 7152;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 7153;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 7154;
        /**
         * The lowercase group name sorts after every uppercase one, so these three entries (7155
         * to 7157) end the class with its highest values.
         */
        @StyleableRes
        public static final int roundedimageview_border_inside_color = 7155;
        @StyleableRes
        public static final int roundedimageview_border_outside_color = 7156;
        @StyleableRes
        public static final int roundedimageview_border_thickness = 7157;
    }

    /**
     * Style resources rather than attribute indices, 121 entries whose values rise by one in
     * declaration order from 5221 to 5341. In these names underscores stand where the style names
     * use dots, so Base_Theme_AppCompat refers to the style Base.Theme.AppCompat.
     */
    public static final class style {
        @StyleRes
        public static final int ActionSheetDialogAnimation = 5221;
        @StyleRes
        public static final int ActionSheetDialogStyle = 5222;
        @StyleRes
        public static final int ActivityTransitions = 5223;
        @StyleRes
        public static final int AlertDialog_AppCompat = 5224;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 5225;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 5226;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 5227;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 5228;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 5229;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 5230;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 5231;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 5232;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 5233;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 5234;
        @StyleRes
        public static final int Base_CardView = 5235;
        /**
         * The TitleBackground entry (5236) sorts ahead of DialogWindowTitle (5237) because
         * Background follows Title directly in the name.
         */
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5236;
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 5237;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 5238;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 5239;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 5240;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 5241;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 5242;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 5243;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 5244;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 5245;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 5246;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Headline = 5247;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Inverse = 5248;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large = 5249;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5250;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5251;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5252;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium = 5253;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5254;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Menu = 5255;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5256;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5257;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5258;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small = 5259;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5260;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead = 5261;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5262;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title = 5263;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5264;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5265;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5266;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5267;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5268;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5269;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5270;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5271;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5272;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5273;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5274;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5275;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5276;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5277;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5278;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5279;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5280;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5281;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5282;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5283;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5284;
        @StyleRes
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5285;
        /**
         * The Base_ThemeOverlay_ entries (5286 to 5294) sort ahead of the Base_Theme_ entries
         * (5295 to 5325).
         */
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat = 5286;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5287;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5288;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5289;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5290;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5291;
        @StyleRes
        public static final int Base_ThemeOverlay_AppCompat_Light = 5292;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5293;
        @StyleRes
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5294;
        @StyleRes
        public static final int Base_Theme_AppCompat = 5295;
        @StyleRes
        public static final int Base_Theme_AppCompat_CompactMenu = 5296;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog = 5297;
        @StyleRes
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5298;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5299;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5300;
        @StyleRes
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5301;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light = 5302;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5303;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog = 5304;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5305;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5306;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5307;
        @StyleRes
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5308;
        @StyleRes
        public static final int Base_Theme_MaterialComponents = 5309;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Bridge = 5310;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5311;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog = 5312;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5313;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5314;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5315;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5316;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light = 5317;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5318;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5319;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5320;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5321;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5322;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5323;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5324;
        @StyleRes
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5325;
        /**
         * Entries with a version part in the name, Base_V11 through Base_V21, close the class at
         * 5326 to 5341.
         */
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Dialog = 5326;
        @StyleRes
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 5327;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 5328;
        @StyleRes
        public static final int Base_V12_Widget_AppCompat_EditText = 5329;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5330;
        @StyleRes
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5331;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents = 5332;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5333;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5334;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light = 5335;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5336;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5337;
        @StyleRes
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5338;
        @StyleRes
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5339;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat = 5340;
        @StyleRes
        public static final int Base_V21_Theme_AppCompat_Dialog = 5341;
    }

    /**
     * Drawable resources, 299 entries from 2486 to 2784, each one higher than the last in
     * declaration order. Unlike the two classes above, DrawableRes is written fully qualified
     * because only StyleRes and StyleableRes are imported.
     */
    public static final class drawable {
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 2486;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 2487;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_holo_dark = 2488;
        @androidx.annotation.DrawableRes
        public static final int abc_list_selector_holo_light = 2489;
        @androidx.annotation.DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2490;
        @androidx.annotation.DrawableRes
        public static final int abc_popup_background_mtrl_mult = 2491;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_full_material = 2492;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_indicator_material = 2493;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_material = 2494;
        @androidx.annotation.DrawableRes
        public static final int abc_ratingbar_small_material = 2495;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 2496;
        /**
         * The two to_pressed entries differ only in their numeric suffix and take consecutive
         * values, 2497 and 2498.
         */
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2497;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2498;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 2499;
        @androidx.annotation.DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 2500;
        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_thumb_material = 2501;
        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_tick_mark_material = 2502;
        @androidx.annotation.DrawableRes
        public static final int abc_seekbar_track_material = 2503;
        @androidx.annotation.DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 2504;
        @androidx.annotation.DrawableRes
        public static final int abc_spinner_textfield_background_material = 2505;
        @androidx.annotation.DrawableRes
        public static final int abc_switch_thumb_material = 2506;
        @androidx.annotation.DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 2507;
        @androidx.annotation.DrawableRes
        public static final int abc_tab_indicator_material = 2508;
        @androidx.annotation.DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 2509;
        @androidx.annotation.DrawableRes
        public static final int abc_text_cursor_material = 2510;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 2511;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 2512;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 2513;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 2514;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 2515;
        @androidx.annotation.DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 2516;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 2517;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 2518;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 2519;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 2520;
        @androidx.annotation.DrawableRes
        public static final int abc_textfield_search_material = 2521;
        @androidx.annotation.DrawableRes
        public static final int abc_vector_test = 2522;
        /**
         * Most icons come as a _dark and _light pair with consecutive values, dark first; here
         * 2523 and 2524.
         */
        @androidx.annotation.DrawableRes
        public static final int action_search_folder_dark = 2523;
        @androidx.annotation.DrawableRes
        public static final int action_search_folder_light = 2524;
        @androidx.annotation.DrawableRes
        public static final int attached_image_placeholder = 2525;
        @androidx.annotation.DrawableRes
        public static final int attachment_text_box_dark = 2526;
        @androidx.annotation.DrawableRes
        public static final int attachment_text_box_light = 2527;
        @androidx.annotation.DrawableRes
        public static final int avd_hide_password = 2528;
        @androidx.annotation.DrawableRes
        public static final int avd_show_password = 2529;
        @androidx.annotation.DrawableRes
        public static final int btn_check_message_list_dark = 2530;
        @androidx.annotation.DrawableRes
        public static final int btn_check_message_list_light = 2531;
        @androidx.annotation.DrawableRes
        public static final int btn_check_off_normal_holo_dark = 2532;
        @androidx.annotation.DrawableRes
        public static final int btn_check_off_normal_holo_light = 2533;
        @androidx.annotation.DrawableRes
        public static final int btn_check_on_normal_holo_dark = 2534;
        @androidx.annotation.DrawableRes
        public static final int btn_check_on_normal_holo_light = 2535;
        @androidx.annotation.DrawableRes
        public static final int btn_cling_normal = 2536;
        @androidx.annotation.DrawableRes
        public static final int btn_cling_pressed = 2537;
        @androidx.annotation.DrawableRes
        public static final int btn_dialog = 2538;
        @androidx.annotation.DrawableRes
        public static final int btn_dialog_disable = 2539;
        @androidx.annotation.DrawableRes
        public static final int btn_dialog_normal = 2540;
        @androidx.annotation.DrawableRes
        public static final int btn_dialog_pressed = 2541;
        @androidx.annotation.DrawableRes
        public static final int btn_dialog_selected = 2542;
        @androidx.annotation.DrawableRes
        public static final int btn_edit = 2543;
        @androidx.annotation.DrawableRes
        public static final int btn_edit_disable = 2544;
        @androidx.annotation.DrawableRes
        public static final int btn_edit_normal = 2545;
        @androidx.annotation.DrawableRes
        public static final int btn_edit_pressed = 2546;
        @androidx.annotation.DrawableRes
        public static final int btn_edit_selected = 2547;
        @androidx.annotation.DrawableRes
        public static final int bullet_point_negative = 2548;
        @androidx.annotation.DrawableRes
        public static final int bullet_point_neutral = 2549;
        @androidx.annotation.DrawableRes
        public static final int bullet_point_positive = 2550;
        @androidx.annotation.DrawableRes
        public static final int button = 2551;
        @androidx.annotation.DrawableRes
        public static final int button_normal = 2552;
        @androidx.annotation.DrawableRes
        public static final int chat_image_downloading = 2553;
        @androidx.annotation.DrawableRes
        public static final int cling = 2554;
        @androidx.annotation.DrawableRes
        public static final int cling_bleached = 2555;
        @androidx.annotation.DrawableRes
        public static final int cling_button_bg = 2556;
        @androidx.annotation.DrawableRes
        public static final int color_progressbar = 2557;
        @androidx.annotation.DrawableRes
        public static final int common_ic_share = 2558;
        @androidx.annotation.DrawableRes
        public static final int compatibility = 2559;
        @androidx.annotation.DrawableRes
        public static final int default_head = 2560;
        @androidx.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 2561;
        @androidx.annotation.DrawableRes
        public static final int design_fab_background = 2562;
        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility = 2563;
        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility_off = 2564;
        @androidx.annotation.DrawableRes
        public static final int design_password_eye = 2565;
        @androidx.annotation.DrawableRes
        public static final int design_snackbar_background = 2566;
        @androidx.annotation.DrawableRes
        public static final int divider_horizontal_email = 2567;
        @androidx.annotation.DrawableRes
        public static final int dropdown_ic_arrow_normal_holo_dark = 2568;
        @androidx.annotation.DrawableRes
        public static final int dropdown_ic_arrow_normal_holo_light = 2569;
        @androidx.annotation.DrawableRes
        public static final int folder_dark = 2570;
        @androidx.annotation.DrawableRes
        public static final int folder_light = 2571;
        @androidx.annotation.DrawableRes
        public static final int hand = 2572;
        @androidx.annotation.DrawableRes
        public static final int ic_action_about_dark = 2573;
        @androidx.annotation.DrawableRes
        public static final int ic_action_about_light = 2574;
        @androidx.annotation.DrawableRes
        public static final int ic_action_add_attachment_dark = 2575;
        @androidx.annotation.DrawableRes
        public static final int ic_action_add_attachment_light = 2576;
        @androidx.annotation.DrawableRes
        public static final int ic_action_add_cc_bbc_light = 2577;
        @androidx.annotation.DrawableRes
        public static final int ic_action_add_cc_bcc_dark = 2578;
        @androidx.annotation.DrawableRes
        public static final int ic_action_add_dark = 2579;
        @androidx.annotation.DrawableRes
        public static final int ic_action_add_light = 2580;
        @androidx.annotation.DrawableRes
        public static final int ic_action_archive_dark = 2581;
        @androidx.annotation.DrawableRes
        public static final int ic_action_archive_light = 2582;
        @androidx.annotation.DrawableRes
        public static final int ic_action_back = 2583;
        /**
         * Pairing by value does not always hold: cancel_dark is 2584 but cancel_light is 2587,
         * with the two launchersize entries between them.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_action_cancel_dark = 2584;
        @androidx.annotation.DrawableRes
        public static final int ic_action_cancel_launchersize = 2585;
        @androidx.annotation.DrawableRes
        public static final int ic_action_cancel_launchersize_light = 2586;
        @androidx.annotation.DrawableRes
        public static final int ic_action_cancel_light = 2587;
        @androidx.annotation.DrawableRes
        public static final int ic_action_collapse_dark = 2588;
        @androidx.annotation.DrawableRes
        public static final int ic_action_collapse_light = 2589;
        @androidx.annotation.DrawableRes
        public static final int ic_action_compose_dark = 2590;
        @androidx.annotation.DrawableRes
        public static final int ic_action_compose_light = 2591;
        @androidx.annotation.DrawableRes
        public static final int ic_action_copy_dark = 2592;
        @androidx.annotation.DrawableRes
        public static final int ic_action_copy_light = 2593;
        @androidx.annotation.DrawableRes
        public static final int ic_action_delete_dark = 2594;
        @androidx.annotation.DrawableRes
        public static final int ic_action_delete_light = 2595;
        @androidx.annotation.DrawableRes
        public static final int ic_action_expand_dark = 2596;
        @androidx.annotation.DrawableRes
        public static final int ic_action_expand_light = 2597;
        @androidx.annotation.DrawableRes
        public static final int ic_action_flag_dark = 2598;
        @androidx.annotation.DrawableRes
        public static final int ic_action_flag_light = 2599;
        @androidx.annotation.DrawableRes
        public static final int ic_action_import_export_dark = 2600;
        @androidx.annotation.DrawableRes
        public static final int ic_action_import_export_light = 2601;
        @androidx.annotation.DrawableRes
        public static final int ic_action_mark_as_read_dark = 2602;
        @androidx.annotation.DrawableRes
        public static final int ic_action_mark_as_read_light = 2603;
        @androidx.annotation.DrawableRes
        public static final int ic_action_mark_as_unread_dark = 2604;
        @androidx.annotation.DrawableRes
        public static final int ic_action_mark_as_unread_light = 2605;
        @androidx.annotation.DrawableRes
        public static final int ic_action_move_dark = 2606;
        @androidx.annotation.DrawableRes
        public static final int ic_action_move_light = 2607;
        @androidx.annotation.DrawableRes
        public static final int ic_action_next_message_dark = 2608;
        @androidx.annotation.DrawableRes
        public static final int ic_action_next_message_light = 2609;
        @androidx.annotation.DrawableRes
        public static final int ic_action_previous_message_dark = 2610;
        @androidx.annotation.DrawableRes
        public static final int ic_action_previous_message_light = 2611;
        @androidx.annotation.DrawableRes
        public static final int ic_action_refresh_dark = 2612;
        @androidx.annotation.DrawableRes
        public static final int ic_action_refresh_light = 2613;
        @androidx.annotation.DrawableRes
        public static final int ic_action_remote_search_dark = 2614;
        @androidx.annotation.DrawableRes
        public static final int ic_action_remote_search_light = 2615;
        @androidx.annotation.DrawableRes
        public static final int ic_action_request_read_receipt_dark = 2616;
        @androidx.annotation.DrawableRes
        public static final int ic_action_request_read_receipt_light = 2617;
        @androidx.annotation.DrawableRes
        public static final int ic_action_save_dark = 2618;
        @androidx.annotation.DrawableRes
        public static final int ic_action_save_light = 2619;
        @androidx.annotation.DrawableRes
        public static final int ic_action_search_dark = 2620;
        @androidx.annotation.DrawableRes
        public static final int ic_action_search_light = 2621;
        @androidx.annotation.DrawableRes
        public static final int ic_action_select_all_dark = 2622;
        @androidx.annotation.DrawableRes
        public static final int ic_action_select_all_light = 2623;
        @androidx.annotation.DrawableRes
        public static final int ic_action_send_dark = 2624;
        @androidx.annotation.DrawableRes
        public static final int ic_action_send_light = 2625;
        @androidx.annotation.DrawableRes
        public static final int ic_action_settings_dark = 2626;
        @androidx.annotation.DrawableRes
        public static final int ic_action_settings_light = 2627;
        @androidx.annotation.DrawableRes
        public static final int ic_action_single_message_options_dark = 2628;
        @androidx.annotation.DrawableRes
        public static final int ic_action_single_message_options_light = 2629;
        @androidx.annotation.DrawableRes
        public static final int ic_action_sort_dark = 2630;
        @androidx.annotation.DrawableRes
        public static final int ic_action_sort_light = 2631;
        @androidx.annotation.DrawableRes
        public static final int ic_action_spam_dark = 2632;
        @androidx.annotation.DrawableRes
        public static final int ic_action_spam_light = 2633;
        @androidx.annotation.DrawableRes
        public static final int ic_action_unflag_dark = 2634;
        @androidx.annotation.DrawableRes
        public static final int ic_action_unflag_light = 2635;
        @androidx.annotation.DrawableRes
        public static final int ic_action_upload_dark = 2636;
        @androidx.annotation.DrawableRes
        public static final int ic_action_upload_light = 2637;
        @androidx.annotation.DrawableRes
        public static final int ic_add_to = 2638;
        @androidx.annotation.DrawableRes
        public static final int ic_apg_small = 2639;
        @androidx.annotation.DrawableRes
        public static final int ic_arrow_drop_down_white_24dp = 2640;
        @androidx.annotation.DrawableRes
        public static final int ic_button_add_contact_dark = 2641;
        @androidx.annotation.DrawableRes
        public static final int ic_button_add_contact_light = 2642;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_camera = 2643;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_camera_checked = 2644;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_file = 2645;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_file_checked = 2646;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_image = 2647;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_image_checked = 2648;
        @androidx.annotation.DrawableRes
        public static final int ic_chat_select = 2649;
        @androidx.annotation.DrawableRes
        public static final int ic_check_white_18dp = 2650;
        @androidx.annotation.DrawableRes
        public static final int ic_contact_picture = 2651;
        @androidx.annotation.DrawableRes
        public static final int ic_email_answered_small = 2652;
        @androidx.annotation.DrawableRes
        public static final int ic_email_attachment = 2653;
        @androidx.annotation.DrawableRes
        public static final int ic_email_attachment_small = 2654;
        @androidx.annotation.DrawableRes
        public static final int ic_email_forwarded_answered_small = 2655;
        @androidx.annotation.DrawableRes
        public static final int ic_email_forwarded_small = 2656;
        @androidx.annotation.DrawableRes
        public static final int ic_empty_dracula = 2657;
        @androidx.annotation.DrawableRes
        public static final int ic_empty_zhihu = 2658;
        @androidx.annotation.DrawableRes
        public static final int ic_emtpy_light = 2659;
        @androidx.annotation.DrawableRes
        public static final int ic_gif = 2660;
        @androidx.annotation.DrawableRes
        public static final int ic_mail_search = 2661;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_black = 2662;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_checked_circle = 2663;
        @androidx.annotation.DrawableRes
        public static final int ic_mtrl_chip_close_circle = 2664;
        @androidx.annotation.DrawableRes
        public static final int ic_navigation_back = 2665;
        @androidx.annotation.DrawableRes
        public static final int ic_no_data_bg = 2666;
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail = 2667;
        /**
         * The six numbered anim entries take 2668 to 2673, so each number's value is 2668 plus its
         * suffix, just after ic_notify_check_mail at 2667.
         */
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail_anim_0 = 2668;
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail_anim_1 = 2669;
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail_anim_2 = 2670;
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail_anim_3 = 2671;
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail_anim_4 = 2672;
        @androidx.annotation.DrawableRes
        public static final int ic_notify_check_mail_anim_5 = 2673;
        @androidx.annotation.DrawableRes
        public static final int ic_photo_camera_white_24dp = 2674;
        @androidx.annotation.DrawableRes
        public static final int ic_play_circle_outline_white_48dp = 2675;
        @androidx.annotation.DrawableRes
        public static final int ic_search = 2676;
        @androidx.annotation.DrawableRes
        public static final int ic_siri = 2677;
        @androidx.annotation.DrawableRes
        public static final int ic_unread_widget = 2678;
        @androidx.annotation.DrawableRes
        public static final int ic_unread_widget_selected = 2679;
        @androidx.annotation.DrawableRes
        public static final int icon = 2680;
        @androidx.annotation.DrawableRes
        public static final int image_download_failed = 2681;
        @androidx.annotation.DrawableRes
        public static final int item_focused = 2682;
        @androidx.annotation.DrawableRes
        public static final int item_pressed = 2683;
        @androidx.annotation.DrawableRes
        public static final int mail_action_delete = 2684;
        @androidx.annotation.DrawableRes
        public static final int mail_action_flag = 2685;
        @androidx.annotation.DrawableRes
        public static final int mail_action_forward = 2686;
        @androidx.annotation.DrawableRes
        public static final int mail_action_read = 2687;
        @androidx.annotation.DrawableRes
        public static final int mail_action_reply = 2688;
        @androidx.annotation.DrawableRes
        public static final int mail_action_reply_all = 2689;
        @androidx.annotation.DrawableRes
        public static final int mail_add_account = 2690;
        @androidx.annotation.DrawableRes
        public static final int mail_compose_add_contact_btn = 2691;
        @androidx.annotation.DrawableRes
        public static final int mail_config_drop_down = 2692;
        @androidx.annotation.DrawableRes
        public static final int mail_config_drop_up = 2693;
        @androidx.annotation.DrawableRes
        public static final int mail_detail_toolbar_delete = 2694;
        @androidx.annotation.DrawableRes
        public static final int mail_detail_toolbar_more = 2695;
        @androidx.annotation.DrawableRes
        public static final int mail_drop_down_shape = 2696;
        @androidx.annotation.DrawableRes
        public static final int mail_folders = 2697;
        @androidx.annotation.DrawableRes
        public static final int mail_folders_collapse = 2698;
        @androidx.annotation.DrawableRes
        public static final int mail_folders_expand = 2699;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_album = 2700;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_attachment_add = 2701;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_attachment_delete = 2702;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_back = 2703;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_camera = 2704;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_file = 2705;
        @androidx.annotation.DrawableRes
        public static final int mail_ic_forward = 2706;
        @androidx.annotation.DrawableRes
        public static final int mail_icon_add_attachment = 2707;
        @androidx.annotation.DrawableRes
        public static final int mail_icon_add_contact = 2708;
        @androidx.annotation.DrawableRes
        public static final int mail_icon_attachment = 2709;
        @androidx.annotation.DrawableRes
        public static final int mail_ics_calendar = 2710;
        @androidx.annotation.DrawableRes
        public static final int mail_input_invisible = 2711;
        @androidx.annotation.DrawableRes
        public static final int mail_input_visible = 2712;
        @androidx.annotation.DrawableRes
        public static final int mail_list_divider = 2713;
        @androidx.annotation.DrawableRes
        public static final int mail_more = 2714;
        /**
         * The mail_nav_ folder icons from 2716 to 2731 come as plain and _selected pairs, eight
         * pairs in all, after mail_nav_account_manage at 2715.
         */
        @androidx.annotation.DrawableRes
        public static final int mail_nav_account_manage = 2715;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_custom_folder = 2716;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_custom_folder_selected = 2717;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_drafts = 2718;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_drafts_selected = 2719;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_inbox = 2720;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_inbox_selected = 2721;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_red = 2722;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_red_selected = 2723;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_sent = 2724;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_sent_selected = 2725;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_spam = 2726;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_spam_selected = 2727;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_trash = 2728;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_trash_selected = 2729;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_virus = 2730;
        @androidx.annotation.DrawableRes
        public static final int mail_nav_virus_selected = 2731;
        @androidx.annotation.DrawableRes
        public static final int mail_navigation_btn = 2732;
        @androidx.annotation.DrawableRes
        public static final int mail_new = 2733;
        @androidx.annotation.DrawableRes
        public static final int mail_original_check = 2734;
        @androidx.annotation.DrawableRes
        public static final int mail_original_uncheck = 2735;
        @androidx.annotation.DrawableRes
        public static final int mail_progressbar_blue = 2736;
        @androidx.annotation.DrawableRes
        public static final int mail_red_flag = 2737;
        @androidx.annotation.DrawableRes
        public static final int mail_search_chip_background = 2738;
        @androidx.annotation.DrawableRes
        public static final int mail_search_chip_divider = 2739;
        @androidx.annotation.DrawableRes
        public static final int mail_search_chip_selected_shape = 2740;
        @androidx.annotation.DrawableRes
        public static final int mail_search_chip_shape = 2741;
        @androidx.annotation.DrawableRes
        public static final int mail_search_clear_history_icon = 2742;
        /**
         * The mail_selector_nav_ entries, 2744 to 2751, name the same eight folders as the
         * mail_nav_ pairs, one entry per folder.
         */
        @androidx.annotation.DrawableRes
        public static final int mail_selector_checkbox = 2743;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_custom_folder = 2744;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_drafts = 2745;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_inbox = 2746;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_red = 2747;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_sent = 2748;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_spam = 2749;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_trash = 2750;
        @androidx.annotation.DrawableRes
        public static final int mail_selector_nav_virus = 2751;
        @androidx.annotation.DrawableRes
        public static final int matisse_ic_close = 2752;
        @androidx.annotation.DrawableRes
        public static final int mc_actionsheet_bottom_selector = 2753;
        @androidx.annotation.DrawableRes
        public static final int mc_actionsheet_single_selector = 2754;
        @androidx.annotation.DrawableRes
        public static final int mc_actionsheet_top_selector = 2755;
        @androidx.annotation.DrawableRes
        public static final int mc_bottom_bar_shadow = 2756;
        @androidx.annotation.DrawableRes
        public static final int mc_cancle = 2757;
        @androidx.annotation.DrawableRes
        public static final int mc_extend_tab_bg = 2758;
        /**
         * The mc_file_ entries run 2759 to 2779 in name order.
         */
        @androidx.annotation.DrawableRes
        public static final int mc_file_7z = 2759;
        @androidx.annotation.DrawableRes
        public static final int mc_file_ai = 2760;
        @androidx.annotation.DrawableRes
        public static final int mc_file_apk = 2761;
        @androidx.annotation.DrawableRes
        public static final int mc_file_excel = 2762;
        @androidx.annotation.DrawableRes
        public static final int mc_file_exe = 2763;
        @androidx.annotation.DrawableRes
        public static final int mc_file_gzip = 2764;
        @androidx.annotation.DrawableRes
        public static final int mc_file_html = 2765;
        @androidx.annotation.DrawableRes
        public static final int mc_file_img = 2766;
        @androidx.annotation.DrawableRes
        public static final int mc_file_music = 2767;
        @androidx.annotation.DrawableRes
        public static final int mc_file_pdf = 2768;
        @androidx.annotation.DrawableRes
        public static final int mc_file_ppt = 2769;
        @androidx.annotation.DrawableRes
        public static final int mc_file_ps = 2770;
        @androidx.annotation.DrawableRes
        public static final int mc_file_rar = 2771;
        @androidx.annotation.DrawableRes
        public static final int mc_file_statu_retry = 2772;
        @androidx.annotation.DrawableRes
        public static final int mc_file_tar = 2773;
        @androidx.annotation.DrawableRes
        public static final int mc_file_txt = 2774;
        @androidx.annotation.DrawableRes
        public static final int mc_file_undowmload = 2775;
        @androidx.annotation.DrawableRes
        public static final int mc_file_unknown = 2776;
        @androidx.annotation.DrawableRes
        public static final int mc_file_video = 2777;
        @androidx.annotation.DrawableRes
        public static final int mc_file_word = 2778;
        @androidx.annotation.DrawableRes
        public static final int mc_file_zip = 2779;
        @androidx.annotation.DrawableRes
        public static final int mc_ic_action_more_white = 2780;
        @androidx.annotation.DrawableRes
        public static final int mc_ic_found_no_data = 2781;
        @androidx.annotation.DrawableRes
        public static final int mc_ic_original_check = 2782;
        @androidx.annotation.DrawableRes
        public static final int mc_ic_original_uncheck = 2783;
        /**
         * At 2784 this is the highest drawable value, well below style's 5221.
         */
        @androidx.annotation.DrawableRes
        public static final int mc_ic_photo_original_uncheck = 2784;
    }

    /**
     * View ids the mail screens bind with @BindView, from 7158 on (above the other classes'
     * values). The generated-style _ViewBinding classes look the views up by R.id; these only
     * name them in the annotations.
     */
    public static final class id {
        /**
         * The id values rise by one from 7158 to 7182 in declaration order.
         */
        @androidx.annotation.IdRes
        public static final int address = 7158;
        @androidx.annotation.IdRes
        public static final int configLayout = 7159;
        @androidx.annotation.IdRes
        public static final int date = 7160;
        @androidx.annotation.IdRes
        public static final int delete = 7161;
        @androidx.annotation.IdRes
        public static final int focus = 7162;
        /**
         * Drawable also declares icon (2680), so the simple name alone is ambiguous; the holder
         * class has to be written out, as in R2.id.icon against R2.drawable.icon.
         */
        @androidx.annotation.IdRes
        public static final int icon = 7163;
        @androidx.annotation.IdRes
        public static final int image_view = 7164;
        /**
         * The incoming and outgoing security-type ids are separate values, 7165 and 7176.
         */
        @androidx.annotation.IdRes
        public static final int incoming_security_type = 7165;
        /**
         * The mail_ ids for the account form run 7166 to 7174.
         */
        @androidx.annotation.IdRes
        public static final int mail_address = 7166;
        @androidx.annotation.IdRes
        public static final int mail_password = 7167;
        @androidx.annotation.IdRes
        public static final int mail_password_visible = 7168;
        @androidx.annotation.IdRes
        public static final int mail_receive_port = 7169;
        @androidx.annotation.IdRes
        public static final int mail_receive_server = 7170;
        @androidx.annotation.IdRes
        public static final int mail_send_port = 7171;
        @androidx.annotation.IdRes
        public static final int mail_send_server = 7172;
        @androidx.annotation.IdRes
        public static final int mail_url = 7173;
        @androidx.annotation.IdRes
        public static final int mail_username = 7174;
        @androidx.annotation.IdRes
        public static final int name = 7175;
        @androidx.annotation.IdRes
        public static final int outgoing_security_type = 7176;
        @androidx.annotation.IdRes
        public static final int recycler_view = 7177;
        @androidx.annotation.IdRes
        public static final int refresh_container = 7178;
        @androidx.annotation.IdRes
        public static final int size = 7179;
        @androidx.annotation.IdRes
        public static final int time = 7180;
        /**
         * The id title (7181) is independent of title attributes in styleable such as
         * Toolbar_title (7135).
         */
        @androidx.annotation.IdRes
        public static final int title = 7181;
        /**
         * At 7182 this is the highest value in the whole class.
         */
        @androidx.annotation.IdRes
        public static final int view_attachment = 7182;
    }
}
