/*
 * Holds integer constants for Android resources, one public static final int per entry, grouped
 * into nested classes by resource kind: styleable, integer, id, layout, drawable, dimen, color,
 * attr, bool, anim and array. Nothing here runs. Other code reads the fields as R2.layout.x or
 * R2.id.y. Each field is a compile-time constant, so the Java compiler copies the number into the
 * reading class; that lets the values serve as switch case labels and annotation arguments, but a
 * changed value reaches callers only when they are recompiled. Each field carries the
 * androidx.annotation marker for its kind, so lint can flag an int passed where a different kind
 * is expected. The value ranges of the nested classes shown do not overlap, and in several places
 * one class starts where another stops: anim ends at 60 and array starts at 61.
 */
package com.branoro.wrap;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleableRes;

/**
 * A pure holder with no fields or methods of its own, only the eleven nested classes. None of
 * those classes declares anything but int constants, so nothing here needs an instance or depends
 * on initialization order.
 */
public final class R2 {
  /**
   * The largest group, with values from 7029 to 7518 and from 8019 to 8289. Each name joins a
   * prefix and an attribute part with an underscore, as in Chip_chipIcon. Within one prefix the
   * values rise in the character-code order of the attribute part, so Chip_android_checkable
   * (7301) precedes Chip_checkedIcon (7306). The numbers are independent of the attr class:
   * Chip_chipIcon is 7312 while attr.chipIcon is 269, so neither can be computed from the other.
   */
  public static final class styleable {
    /**
     * Declared first but numbered 7058, after the whole ActionBar_ run (7029 to 7057) and before
     * ActionMenuItemView_android_minWidth (7059). The numbering treats ActionBar and
     * ActionBarLayout as separate prefixes and puts ActionBar first. The source order follows the
     * full field name, where the L of Layout (0x4C) sorts before the underscore (0x5F). So
     * position in the source does not tell an entry's number.
     */
    @StyleableRes
    public static final int ActionBarLayout_android_layout_gravity = 7058;

    /**
     * ActionBar_ entries take 29 consecutive values, 7029 for background through 7057 for
     * titleTextStyle, rising with the attribute parts in character-code order. backgroundSplit
     * (7030) follows background because a name sorts before any longer name it begins.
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

    /**
     * The single ActionMenuItemView_ entry, 7059, sits right after
     * ActionBarLayout_android_layout_gravity (7058) and right before the ActionMode_ run, which
     * starts at 7060.
     */
    @StyleableRes
    public static final int ActionMenuItemView_android_minWidth = 7059;

    /**
     * ActionMode_ entries take 7060 to 7065. Several attribute parts also appear under ActionBar_
     * (background is 7029 there and 7060 here), so the prefix alone decides which number a lookup
     * gets.
     */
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

    /**
     * ActivityChooserView_ has two entries, 7066 and 7067, in attribute order:
     * expandActivityOverflowButtonDrawable before initialActivityCount.
     */
    @StyleableRes
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7066;

    @StyleableRes
    public static final int ActivityChooserView_initialActivityCount = 7067;

    /**
     * AdvTextSwitcher_ takes 7068 to 7071. The android_ parts come first because the leading a
     * sorts ahead of the i in inAnim and the o in outAnim.
     */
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

    /**
     * AnimatedStateListDrawableCompat_ takes 7080 to 7085 and has only android_ parts, so their
     * order is set by the text after android_, from constantSize to visible.
     */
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
     * AppBarLayout_Layout_ entries are declared ahead of the rest of AppBarLayout but numbered
     * last, 7102 and 7103. They follow AppBarLayout_ (7092 to 7097) and AppBarLayoutStates_ (7098
     * to 7101), because the numbering orders the prefixes AppBarLayout, AppBarLayoutStates,
     * AppBarLayout_Layout, and S (0x53) sorts before the underscore (0x5F).
     */
    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollFlags = 7102;

    @StyleableRes
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7103;

    /**
     * The plain AppBarLayout_ run takes 7092 to 7097: three android_ parts, then elevation,
     * expanded and liftOnScroll.
     */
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
     * AppBarLayoutStates_ holds four state_ parts, 7098 to 7101, in the order collapsed,
     * collapsible, liftable, lifted. collapsed comes before collapsible because, after the shared
     * collaps, e (0x65) sorts before i (0x69).
     */
    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsed = 7098;

    @StyleableRes
    public static final int AppBarLayoutStates_state_collapsible = 7099;

    @StyleableRes
    public static final int AppBarLayoutStates_state_liftable = 7100;

    @StyleableRes
    public static final int AppBarLayoutStates_state_lifted = 7101;

    /**
     * AppCompatImageView_ (7104 to 7107) starts right after the last AppBarLayout_Layout_ value,
     * 7103, since AppB sorts before AppC.
     */
    @StyleableRes
    public static final int AppCompatImageView_android_src = 7104;

    @StyleableRes
    public static final int AppCompatImageView_srcCompat = 7105;

    @StyleableRes
    public static final int AppCompatImageView_tint = 7106;

    @StyleableRes
    public static final int AppCompatImageView_tintMode = 7107;

    /**
     * AppCompatSeekBar_ takes 7108 to 7111. tickMark, tickMarkTint and tickMarkTintMode run
     * shortest first because each name begins the next.
     */
    @StyleableRes
    public static final int AppCompatSeekBar_android_thumb = 7108;

    @StyleableRes
    public static final int AppCompatSeekBar_tickMark = 7109;

    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTint = 7110;

    @StyleableRes
    public static final int AppCompatSeekBar_tickMarkTintMode = 7111;

    /**
     * AppCompatTextHelper_ takes 7112 to 7118 and has only android_ parts: six drawable sides in
     * spelling order (Bottom, End, Left, Right, Start, Top), then textAppearance.
     */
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

    /**
     * AppCompatTextView_ takes 7119 to 7129. Its android_textAppearance has the same attribute
     * part as AppCompatTextHelper_android_textAppearance (7118), but it is numbered 7119 under its
     * own prefix, so code that reads one cannot assume the other.
     */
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

    /**
     * AppCompatTheme_ is the longest run in this class: 121 values from 7130 (actionBarDivider) to
     * 7250 (windowNoTitle). Theme_ further down repeats most of the same attribute parts under
     * different numbers, so the two sets are not interchangeable.
     */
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

    /**
     * The actionMode parts from Background to WebSearchDrawable take 7145 to 7157.
     * PopupWindowStyle (7152) lies between PasteDrawable (7151) and SelectAllDrawable (7153)
     * because, after actionModeP, a sorts before o.
     */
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

    /**
     * The alertDialog parts take 7161 to 7164. The two android_ parts follow in place at 7165 and
     * 7166, ahead of autoCompleteTextViewStyle (7167), because al, an and au sort in that order.
     */
    @StyleableRes
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 7161;

    @StyleableRes
    public static final int AppCompatTheme_alertDialogCenterButtons = 7162;

    @StyleableRes
    public static final int AppCompatTheme_alertDialogStyle = 7163;

    @StyleableRes
    public static final int AppCompatTheme_alertDialogTheme = 7164;

    /**
     * This entry stays at its sorted position. Theme_android_windowAnimationStyle, by contrast, is
     * declared at the end of the Theme_ run but still numbered inside it.
     */
    @StyleableRes
    public static final int AppCompatTheme_android_windowAnimationStyle = 7165;

    @StyleableRes
    public static final int AppCompatTheme_android_windowIsFloating = 7166;

    @StyleableRes
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 7167;

    @StyleableRes
    public static final int AppCompatTheme_borderlessButtonStyle = 7168;

    /**
     * The buttonBar parts take 7169 to 7173 in the order ButtonStyle, NegativeButtonStyle,
     * NeutralButtonStyle, PositiveButtonStyle, then the bare buttonBarStyle, which sorts after
     * them because S follows B, N and P.
     */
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

    /**
     * The color parts run from colorAccent (7178) to colorSwitchThumbNormal (7187). colorPrimary
     * (7185) precedes colorPrimaryDark (7186) as the shorter of two names with the same start.
     */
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

    /**
     * dialogCornerRadius (7189) has no Theme_ counterpart. That is one reason the gap between
     * matching AppCompatTheme_ and Theme_ entries is not the same along the whole list.
     */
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

    /**
     * listPreferredItemHeight (7205) precedes its Large (7206) and Small (7207) forms, and
     * PaddingLeft and PaddingRight follow at 7208 and 7209.
     */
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

    /**
     * The textAppearance parts take 7226 to 7233. ListItem (7227) is followed by ListItemSecondary
     * (7228) and ListItemSmall (7229), ordered by e before m.
     */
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

    /**
     * The window parts close the run at 7241 to 7250, with windowActionBar first and windowNoTitle
     * last. windowFixedHeightMajor (7244) precedes Minor (7245) because a sorts before i.
     */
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

    /**
     * BottomAppBar_ takes 7251 to 7256, directly after the last AppCompatTheme_ value, 7250.
     */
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

    /**
     * BottomNavigationView_ takes 7257 to 7266. itemTextAppearanceActive (7262) precedes
     * itemTextAppearanceInactive (7263), and both precede itemTextColor (7264) because A sorts
     * before C.
     */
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

    /**
     * BottomSheetBehavior_Layout_ holds four behavior_ parts, 7267 to 7270, in the order
     * fitToContents, hideable, peekHeight, skipCollapsed.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7267;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 7268;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7269;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7270;

    /**
     * BubbleLayout_ takes 7271 to 7276. Its parts mix underscores and camel case, yet plain
     * character order still puts background_color first and shadow_size last.
     */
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
     * ButtonBarLayout_ has a single entry, 7277, between the BubbleLayout_ and CameraView_ runs.
     */
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 7277;

    /**
     * CameraView_ takes 7278 to 7282, with android_adjustViewBounds ahead of aspectRatio because n
     * sorts before s.
     */
    @StyleableRes
    public static final int CameraView_android_adjustViewBounds = 7278;

    @StyleableRes
    public static final int CameraView_aspectRatio = 7279;

    @StyleableRes
    public static final int CameraView_autoFocus = 7280;

    @StyleableRes
    public static final int CameraView_facing = 7281;

    @StyleableRes
    public static final int CameraView_flash = 7282;

    /**
     * CardView_ takes 13 values, 7283 to 7295. contentPadding (7291) comes before its Bottom,
     * Left, Right and Top forms at 7292 to 7295.
     */
    @StyleableRes
    public static final int CardView_android_minHeight = 7283;

    @StyleableRes
    public static final int CardView_android_minWidth = 7284;

    @StyleableRes
    public static final int CardView_cardBackgroundColor = 7285;

    @StyleableRes
    public static final int CardView_cardCornerRadius = 7286;

    @StyleableRes
    public static final int CardView_cardElevation = 7287;

    @StyleableRes
    public static final int CardView_cardMaxElevation = 7288;

    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 7289;

    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 7290;

    @StyleableRes
    public static final int CardView_contentPadding = 7291;

    @StyleableRes
    public static final int CardView_contentPaddingBottom = 7292;

    @StyleableRes
    public static final int CardView_contentPaddingLeft = 7293;

    @StyleableRes
    public static final int CardView_contentPaddingRight = 7294;

    @StyleableRes
    public static final int CardView_contentPaddingTop = 7295;

    /**
     * ChatBubble_ takes 7296 to 7300: android_foreground first, then four corner radii, bottom
     * corners before top corners.
     */
    @StyleableRes
    public static final int ChatBubble_android_foreground = 7296;

    @StyleableRes
    public static final int ChatBubble_bottomLeftRadius = 7297;

    @StyleableRes
    public static final int ChatBubble_bottomRightRadius = 7298;

    @StyleableRes
    public static final int ChatBubble_topLeftRadius = 7299;

    @StyleableRes
    public static final int ChatBubble_topRightRadius = 7300;

    /**
     * Chip_ takes 34 values, 7301 to 7334. Pairs such as closeIcon (7321) and closeIconEnabled
     * (7322) keep the shorter name first.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 7301;

    @StyleableRes
    public static final int Chip_android_ellipsize = 7302;

    @StyleableRes
    public static final int Chip_android_maxWidth = 7303;

    @StyleableRes
    public static final int Chip_android_text = 7304;

    @StyleableRes
    public static final int Chip_android_textAppearance = 7305;

    @StyleableRes
    public static final int Chip_checkedIcon = 7306;

    @StyleableRes
    public static final int Chip_checkedIconEnabled = 7307;

    @StyleableRes
    public static final int Chip_checkedIconVisible = 7308;

    @StyleableRes
    public static final int Chip_chipBackgroundColor = 7309;

    @StyleableRes
    public static final int Chip_chipCornerRadius = 7310;

    @StyleableRes
    public static final int Chip_chipEndPadding = 7311;

    @StyleableRes
    public static final int Chip_chipIcon = 7312;

    @StyleableRes
    public static final int Chip_chipIconEnabled = 7313;

    @StyleableRes
    public static final int Chip_chipIconSize = 7314;

    @StyleableRes
    public static final int Chip_chipIconTint = 7315;

    @StyleableRes
    public static final int Chip_chipIconVisible = 7316;

    @StyleableRes
    public static final int Chip_chipMinHeight = 7317;

    @StyleableRes
    public static final int Chip_chipStartPadding = 7318;

    @StyleableRes
    public static final int Chip_chipStrokeColor = 7319;

    @StyleableRes
    public static final int Chip_chipStrokeWidth = 7320;

    @StyleableRes
    public static final int Chip_closeIcon = 7321;

    @StyleableRes
    public static final int Chip_closeIconEnabled = 7322;

    @StyleableRes
    public static final int Chip_closeIconEndPadding = 7323;

    @StyleableRes
    public static final int Chip_closeIconSize = 7324;

    @StyleableRes
    public static final int Chip_closeIconStartPadding = 7325;

    @StyleableRes
    public static final int Chip_closeIconTint = 7326;

    @StyleableRes
    public static final int Chip_closeIconVisible = 7327;

    @StyleableRes
    public static final int Chip_hideMotionSpec = 7328;

    @StyleableRes
    public static final int Chip_iconEndPadding = 7329;

    @StyleableRes
    public static final int Chip_iconStartPadding = 7330;

    @StyleableRes
    public static final int Chip_rippleColor = 7331;

    @StyleableRes
    public static final int Chip_showMotionSpec = 7332;

    @StyleableRes
    public static final int Chip_textEndPadding = 7333;

    @StyleableRes
    public static final int Chip_textStartPadding = 7334;

    /**
     * ChipGroup_ takes 7335 to 7340, right after the last Chip_ value. Chip is a prefix of
     * ChipGroup, so the Chip_ run is numbered first.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 7335;

    @StyleableRes
    public static final int ChipGroup_chipSpacing = 7336;

    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 7337;

    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 7338;

    @StyleableRes
    public static final int ChipGroup_singleLine = 7339;

    @StyleableRes
    public static final int ChipGroup_singleSelection = 7340;

    /**
     * CollapsingToolbarLayout_ takes 16 values, 7341 to 7356. expandedTitleMargin (7345) precedes
     * its Bottom, End, Start and Top forms, which take 7346 to 7349.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7341;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7342;

    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 7343;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 7344;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 7345;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7346;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7347;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7348;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7349;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7350;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7351;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7352;

    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 7353;

    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 7354;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 7355;

    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 7356;

    /**
     * CollapsingToolbarLayout_Layout_ follows at 7357 and 7358. It is declared after the plain
     * prefix, so source order and numeric order agree here, unlike the AppBarLayout_Layout_
     * entries above.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7357;

    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7358;

    /**
     * ColorStateListItem_ takes 7359 to 7361. alpha precedes android_alpha because l (0x6C) sorts
     * before n (0x6E).
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 7359;

    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 7360;

    @StyleableRes
    public static final int ColorStateListItem_android_color = 7361;

    /**
     * CompoundButton_ takes 7362 to 7364: android_button, then buttonTint and buttonTintMode,
     * shortest first.
     */
    @StyleableRes
    public static final int CompoundButton_android_button = 7362;

    @StyleableRes
    public static final int CompoundButton_buttonTint = 7363;

    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 7364;

    /**
     * ConstraintLayout_Layout_ takes 60 values, 7365 to 7424, starting with five android_ parts.
     * Names order by character code, so constraintSet (7373) precedes constraint_referenced_ids
     * (7374): S (0x53) sorts before the underscore (0x5F).
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 7365;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 7366;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 7367;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 7368;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 7369;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7370;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 7371;

    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 7372;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 7373;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7374;

    /**
     * layout_constrainedHeight and layout_constrainedWidth (7375, 7376) come before every
     * layout_constraint part because the e in constrained sorts before the t in constraint.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7375;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7376;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 7377;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7378;

    /**
     * Each side has a _creator part numbered before its to...Of parts. For example, Bottom_creator
     * is 7379, Bottom_toBottomOf is 7380 and Bottom_toTopOf is 7381.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 7379;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 7380;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 7381;

    /**
     * layout_constraintCircle (7382) precedes CircleAngle (7383) and CircleRadius (7384), as a
     * name sorts ahead of its longer forms.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 7382;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7383;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7384;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7385;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7386;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7387;

    /**
     * Guide_begin, Guide_end and Guide_percent take 7388 to 7390. The Height_ parts default, max,
     * min and percent then take 7391 to 7394.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7388;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7389;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7390;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7391;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7392;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7393;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7394;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 7395;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 7396;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 7397;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 7398;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 7399;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 7400;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 7401;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 7402;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7403;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 7404;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 7405;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 7406;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 7407;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 7408;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 7409;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 7410;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 7411;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 7412;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 7413;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 7414;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 7415;

    /**
     * editor_absoluteX and editor_absoluteY (7416, 7417) and the six goneMargin parts (7418 to
     * 7423) come after all layout_constraint parts because e and g sort after c.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7416;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7417;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 7418;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 7419;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 7420;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 7421;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 7422;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 7423;

    /**
     * layout_optimizationLevel, 7424, is the last ConstraintLayout_Layout_ value and has no
     * ConstraintSet_ counterpart.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 7424;

    /**
     * The two ConstraintLayout_placeholder_ entries, 7425 and 7426, follow the Layout_ run because
     * L (0x4C) sorts before p (0x70).
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 7425;

    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility = 7426;

    /**
     * ConstraintSet_ takes 80 values, 7427 to 7506: 27 android_ parts (7427 to 7453), then the
     * layout parts shared with ConstraintLayout_Layout_. Matching entries do not keep a single
     * offset. barrierAllowsGoneWidgets is 7370 there and 7454 here, 84 apart, but
     * constraint_referenced_ids is 7374 against 7457, 83 apart, because ConstraintSet_ has no
     * constraintSet part.
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 7427;

    @StyleableRes
    public static final int ConstraintSet_android_elevation = 7428;

    @StyleableRes
    public static final int ConstraintSet_android_id = 7429;

    @StyleableRes
    public static final int ConstraintSet_android_layout_height = 7430;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom = 7431;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd = 7432;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft = 7433;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight = 7434;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart = 7435;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop = 7436;

    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 7437;

    @StyleableRes
    public static final int ConstraintSet_android_maxHeight = 7438;

    @StyleableRes
    public static final int ConstraintSet_android_maxWidth = 7439;

    @StyleableRes
    public static final int ConstraintSet_android_minHeight = 7440;

    @StyleableRes
    public static final int ConstraintSet_android_minWidth = 7441;

    @StyleableRes
    public static final int ConstraintSet_android_orientation = 7442;

    @StyleableRes
    public static final int ConstraintSet_android_rotation = 7443;

    @StyleableRes
    public static final int ConstraintSet_android_rotationX = 7444;

    @StyleableRes
    public static final int ConstraintSet_android_rotationY = 7445;

    @StyleableRes
    public static final int ConstraintSet_android_scaleX = 7446;

    @StyleableRes
    public static final int ConstraintSet_android_scaleY = 7447;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX = 7448;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY = 7449;

    @StyleableRes
    public static final int ConstraintSet_android_translationX = 7450;

    @StyleableRes
    public static final int ConstraintSet_android_translationY = 7451;

    @StyleableRes
    public static final int ConstraintSet_android_translationZ = 7452;

    @StyleableRes
    public static final int ConstraintSet_android_visibility = 7453;

    /**
     * From this entry on, the parts match those of ConstraintLayout_Layout_ one for one, except
     * that constraintSet and layout_optimizationLevel are absent: 53 entries here against 55
     * there.
     */
    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 7454;

    @StyleableRes
    public static final int ConstraintSet_barrierDirection = 7455;

    @StyleableRes
    public static final int ConstraintSet_chainUseRtl = 7456;

    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids = 7457;

    @StyleableRes
    public static final int ConstraintSet_layout_constrainedHeight = 7458;

    @StyleableRes
    public static final int ConstraintSet_layout_constrainedWidth = 7459;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_creator = 7460;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7461;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_creator = 7462;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7463;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7464;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircle = 7465;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleAngle = 7466;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleRadius = 7467;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintDimensionRatio = 7468;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7469;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7470;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_begin = 7471;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_end = 7472;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_percent = 7473;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_default = 7474;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_max = 7475;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_min = 7476;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_percent = 7477;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 7478;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7479;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 7480;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_creator = 7481;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7482;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7483;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_creator = 7484;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7485;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 7486;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 7487;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 7488;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_creator = 7489;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7490;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 7491;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_bias = 7492;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7493;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_weight = 7494;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_default = 7495;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_max = 7496;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_min = 7497;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_percent = 7498;

    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteX = 7499;

    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteY = 7500;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginBottom = 7501;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginEnd = 7502;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginLeft = 7503;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginRight = 7504;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginStart = 7505;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginTop = 7506;

    /**
     * CoordinatorLayout_ holds keylines (7507) and statusBarBackground (7508). It is declared
     * before CoordinatorLayout_Layout_, which follows at 7509 to 7515, so source order and
     * numbering agree here.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 7507;

    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 7508;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 7509;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 7510;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7511;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 7512;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7513;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 7514;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 7515;

    /**
     * DesignTheme_ holds two values, 7516 for bottomSheetDialogTheme and 7517 for
     * bottomSheetStyle.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 7516;

    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 7517;

    /**
     * DrawerArrowToggle_arrowHeadLength is 7518, and the next declaration jumps to 8019, so the
     * values in this class are not one unbroken sequence.
     */
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 7518;

    /**
     * StickyListHeadersListView_ entries take 8019 to 8030, from android_paddingLeft to
     * stickyListHeadersListViewStyle. From here on, each annotation sits on the same line as its
     * field; that layout has no effect on the compiled constants.
     */
    @StyleableRes public static final int StickyListHeadersListView_android_paddingLeft = 8019;

    @StyleableRes public static final int StickyListHeadersListView_android_paddingRight = 8020;

    @StyleableRes public static final int StickyListHeadersListView_android_paddingTop = 8021;

    @StyleableRes public static final int StickyListHeadersListView_android_requiresFadingEdge = 8022;

    @StyleableRes public static final int StickyListHeadersListView_android_scrollbarStyle = 8023;

    @StyleableRes public static final int StickyListHeadersListView_android_scrollbars = 8024;

    @StyleableRes public static final int StickyListHeadersListView_android_scrollingCache = 8025;

    @StyleableRes public static final int StickyListHeadersListView_android_stackFromBottom = 8026;

    @StyleableRes public static final int StickyListHeadersListView_android_transcriptMode = 8027;

    @StyleableRes public static final int StickyListHeadersListView_hasStickyHeaders = 8028;

    @StyleableRes public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 8029;

    @StyleableRes public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 8030;

    /**
     * SwipeLayout_ takes 8031 to 8037. clickToClose (8032) and drag_edge (8033) fall between
     * bottomEdgeSwipeOffset and leftEdgeSwipeOffset by their first letters.
     */
    @StyleableRes public static final int SwipeLayout_bottomEdgeSwipeOffset = 8031;

    @StyleableRes public static final int SwipeLayout_clickToClose = 8032;

    @StyleableRes public static final int SwipeLayout_drag_edge = 8033;

    @StyleableRes public static final int SwipeLayout_leftEdgeSwipeOffset = 8034;

    @StyleableRes public static final int SwipeLayout_rightEdgeSwipeOffset = 8035;

    @StyleableRes public static final int SwipeLayout_show_mode = 8036;

    @StyleableRes public static final int SwipeLayout_topEdgeSwipeOffset = 8037;

    /**
     * SwipyRefreshLayout_direction, 8038, follows the SwipeLayout_ run because e sorts before y at
     * the fifth letter. It is a different constant from attr.direction, which is 343.
     */
    @StyleableRes public static final int SwipyRefreshLayout_direction = 8038;

    /**
     * SwitchCompat_ takes 14 values, 8039 to 8052: three android_ parts, then showText through
     * trackTintMode.
     */
    @StyleableRes public static final int SwitchCompat_android_textOff = 8039;

    @StyleableRes public static final int SwitchCompat_android_textOn = 8040;

    @StyleableRes public static final int SwitchCompat_android_thumb = 8041;

    @StyleableRes public static final int SwitchCompat_showText = 8042;

    @StyleableRes public static final int SwitchCompat_splitTrack = 8043;

    @StyleableRes public static final int SwitchCompat_switchMinWidth = 8044;

    @StyleableRes public static final int SwitchCompat_switchPadding = 8045;

    @StyleableRes public static final int SwitchCompat_switchTextAppearance = 8046;

    @StyleableRes public static final int SwitchCompat_thumbTextPadding = 8047;

    @StyleableRes public static final int SwitchCompat_thumbTint = 8048;

    @StyleableRes public static final int SwitchCompat_thumbTintMode = 8049;

    @StyleableRes public static final int SwitchCompat_track = 8050;

    @StyleableRes public static final int SwitchCompat_trackTint = 8051;

    @StyleableRes public static final int SwitchCompat_trackTintMode = 8052;

    @StyleableRes public static final int TabItem_android_icon = 8053;

    @StyleableRes public static final int TabItem_android_layout = 8054;

    @StyleableRes public static final int TabItem_android_text = 8055;

    /**
     * TabLayout_ takes 25 values, 8056 to 8080. tabIndicator (8061) precedes its
     * AnimationDuration, Color, FullWidth, Gravity and Height forms at 8062 to 8066.
     */
    @StyleableRes public static final int TabLayout_tabBackground = 8056;

    @StyleableRes public static final int TabLayout_tabContentStart = 8057;

    @StyleableRes public static final int TabLayout_tabGravity = 8058;

    @StyleableRes public static final int TabLayout_tabIconTint = 8059;

    @StyleableRes public static final int TabLayout_tabIconTintMode = 8060;

    @StyleableRes public static final int TabLayout_tabIndicator = 8061;

    @StyleableRes public static final int TabLayout_tabIndicatorAnimationDuration = 8062;

    @StyleableRes public static final int TabLayout_tabIndicatorColor = 8063;

    @StyleableRes public static final int TabLayout_tabIndicatorFullWidth = 8064;

    @StyleableRes public static final int TabLayout_tabIndicatorGravity = 8065;

    @StyleableRes public static final int TabLayout_tabIndicatorHeight = 8066;

    @StyleableRes public static final int TabLayout_tabInlineLabel = 8067;

    @StyleableRes public static final int TabLayout_tabMaxWidth = 8068;

    @StyleableRes public static final int TabLayout_tabMinWidth = 8069;

    @StyleableRes public static final int TabLayout_tabMode = 8070;

    /**
     * tabPadding (8071) precedes its Bottom, End, Start and Top forms, 8072 to 8075.
     */
    @StyleableRes public static final int TabLayout_tabPadding = 8071;

    @StyleableRes public static final int TabLayout_tabPaddingBottom = 8072;

    @StyleableRes public static final int TabLayout_tabPaddingEnd = 8073;

    @StyleableRes public static final int TabLayout_tabPaddingStart = 8074;

    @StyleableRes public static final int TabLayout_tabPaddingTop = 8075;

    @StyleableRes public static final int TabLayout_tabRippleColor = 8076;

    @StyleableRes public static final int TabLayout_tabSelectedTextColor = 8077;

    @StyleableRes public static final int TabLayout_tabTextAppearance = 8078;

    @StyleableRes public static final int TabLayout_tabTextColor = 8079;

    @StyleableRes public static final int TabLayout_tabUnboundedRipple = 8080;

    /**
     * TextAppearance_ takes 8081 to 8093. android_fontFamily (8081) and the plain fontFamily
     * (8092) are separate entries with separate values, and AppCompatTextView_fontFamily (7126) is
     * a third.
     */
    @StyleableRes public static final int TextAppearance_android_fontFamily = 8081;

    @StyleableRes public static final int TextAppearance_android_shadowColor = 8082;

    @StyleableRes public static final int TextAppearance_android_shadowDx = 8083;

    @StyleableRes public static final int TextAppearance_android_shadowDy = 8084;

    @StyleableRes public static final int TextAppearance_android_shadowRadius = 8085;

    @StyleableRes public static final int TextAppearance_android_textColor = 8086;

    @StyleableRes public static final int TextAppearance_android_textColorHint = 8087;

    @StyleableRes public static final int TextAppearance_android_textColorLink = 8088;

    @StyleableRes public static final int TextAppearance_android_textSize = 8089;

    @StyleableRes public static final int TextAppearance_android_textStyle = 8090;

    @StyleableRes public static final int TextAppearance_android_typeface = 8091;

    @StyleableRes public static final int TextAppearance_fontFamily = 8092;

    @StyleableRes public static final int TextAppearance_textAllCaps = 8093;

    /**
     * TextInputLayout_ takes 28 values, 8094 to 8121. The box parts run from 8096 to 8104, and the
     * five passwordToggle parts close the run at 8117 to 8121.
     */
    @StyleableRes public static final int TextInputLayout_android_hint = 8094;

    @StyleableRes public static final int TextInputLayout_android_textColorHint = 8095;

    @StyleableRes public static final int TextInputLayout_boxBackgroundColor = 8096;

    @StyleableRes public static final int TextInputLayout_boxBackgroundMode = 8097;

    @StyleableRes public static final int TextInputLayout_boxCollapsedPaddingTop = 8098;

    @StyleableRes public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8099;

    @StyleableRes public static final int TextInputLayout_boxCornerRadiusBottomStart = 8100;

    @StyleableRes public static final int TextInputLayout_boxCornerRadiusTopEnd = 8101;

    @StyleableRes public static final int TextInputLayout_boxCornerRadiusTopStart = 8102;

    @StyleableRes public static final int TextInputLayout_boxStrokeColor = 8103;

    @StyleableRes public static final int TextInputLayout_boxStrokeWidth = 8104;

    @StyleableRes public static final int TextInputLayout_counterEnabled = 8105;

    @StyleableRes public static final int TextInputLayout_counterMaxLength = 8106;

    @StyleableRes public static final int TextInputLayout_counterOverflowTextAppearance = 8107;

    @StyleableRes public static final int TextInputLayout_counterTextAppearance = 8108;

    @StyleableRes public static final int TextInputLayout_errorEnabled = 8109;

    @StyleableRes public static final int TextInputLayout_errorTextAppearance = 8110;

    @StyleableRes public static final int TextInputLayout_helperText = 8111;

    @StyleableRes public static final int TextInputLayout_helperTextEnabled = 8112;

    @StyleableRes public static final int TextInputLayout_helperTextTextAppearance = 8113;

    @StyleableRes public static final int TextInputLayout_hintAnimationEnabled = 8114;

    @StyleableRes public static final int TextInputLayout_hintEnabled = 8115;

    @StyleableRes public static final int TextInputLayout_hintTextAppearance = 8116;

    @StyleableRes public static final int TextInputLayout_passwordToggleContentDescription = 8117;

    @StyleableRes public static final int TextInputLayout_passwordToggleDrawable = 8118;

    @StyleableRes public static final int TextInputLayout_passwordToggleEnabled = 8119;

    @StyleableRes public static final int TextInputLayout_passwordToggleTint = 8120;

    @StyleableRes public static final int TextInputLayout_passwordToggleTintMode = 8121;

    /**
     * Theme_ spans 8122 to 8229 (108 values) and repeats many AppCompatTheme_ parts under new
     * numbers. actionBarDivider is 7130 there and 8122 here, 992 apart, while colorButtonNormal is
     * 7180 against 8171, 991 apart, because Theme_ has no colorBackgroundFloating between
     * colorAccent and colorButtonNormal.
     */
    @StyleableRes public static final int Theme_actionBarDivider = 8122;

    @StyleableRes public static final int Theme_actionBarItemBackground = 8123;

    @StyleableRes public static final int Theme_actionBarPopupTheme = 8124;

    @StyleableRes public static final int Theme_actionBarSize = 8125;

    @StyleableRes public static final int Theme_actionBarSplitStyle = 8126;

    @StyleableRes public static final int Theme_actionBarStyle = 8127;

    @StyleableRes public static final int Theme_actionBarTabBarStyle = 8128;

    @StyleableRes public static final int Theme_actionBarTabStyle = 8129;

    @StyleableRes public static final int Theme_actionBarTabTextStyle = 8130;

    @StyleableRes public static final int Theme_actionBarTheme = 8131;

    @StyleableRes public static final int Theme_actionBarWidgetTheme = 8132;

    @StyleableRes public static final int Theme_actionButtonStyle = 8133;

    @StyleableRes public static final int Theme_actionDropDownStyle = 8134;

    @StyleableRes public static final int Theme_actionMenuTextAppearance = 8135;

    @StyleableRes public static final int Theme_actionMenuTextColor = 8136;

    @StyleableRes public static final int Theme_actionModeBackground = 8137;

    @StyleableRes public static final int Theme_actionModeCloseButtonStyle = 8138;

    @StyleableRes public static final int Theme_actionModeCloseDrawable = 8139;

    @StyleableRes public static final int Theme_actionModeCopyDrawable = 8140;

    @StyleableRes public static final int Theme_actionModeCutDrawable = 8141;

    @StyleableRes public static final int Theme_actionModeFindDrawable = 8142;

    @StyleableRes public static final int Theme_actionModePasteDrawable = 8143;

    @StyleableRes public static final int Theme_actionModePopupWindowStyle = 8144;

    @StyleableRes public static final int Theme_actionModeSelectAllDrawable = 8145;

    @StyleableRes public static final int Theme_actionModeShareDrawable = 8146;

    @StyleableRes public static final int Theme_actionModeSplitBackground = 8147;

    @StyleableRes public static final int Theme_actionModeStyle = 8148;

    @StyleableRes public static final int Theme_actionModeWebSearchDrawable = 8149;

    @StyleableRes public static final int Theme_actionOverflowButtonStyle = 8150;

    @StyleableRes public static final int Theme_actionOverflowMenuStyle = 8151;

    @StyleableRes public static final int Theme_activityChooserViewStyle = 8152;

    @StyleableRes public static final int Theme_alertDialogButtonGroupStyle = 8153;

    @StyleableRes public static final int Theme_alertDialogCenterButtons = 8154;

    @StyleableRes public static final int Theme_alertDialogStyle = 8155;

    /**
     * alertDialogTheme is 8156 and the next line declares 8159. The two numbers in between belong
     * to Theme_android_windowAnimationStyle and Theme_android_windowIsFloating, which are declared
     * at the end of this run.
     */
    @StyleableRes public static final int Theme_alertDialogTheme = 8156;

    @StyleableRes public static final int Theme_autoCompleteTextViewStyle = 8159;

    @StyleableRes public static final int Theme_borderlessButtonStyle = 8160;

    @StyleableRes public static final int Theme_buttonBarButtonStyle = 8161;

    @StyleableRes public static final int Theme_buttonBarNegativeButtonStyle = 8162;

    @StyleableRes public static final int Theme_buttonBarNeutralButtonStyle = 8163;

    @StyleableRes public static final int Theme_buttonBarPositiveButtonStyle = 8164;

    @StyleableRes public static final int Theme_buttonBarStyle = 8165;

    @StyleableRes public static final int Theme_buttonStyle = 8166;

    @StyleableRes public static final int Theme_buttonStyleSmall = 8167;

    @StyleableRes public static final int Theme_checkboxStyle = 8168;

    @StyleableRes public static final int Theme_checkedTextViewStyle = 8169;

    @StyleableRes public static final int Theme_colorAccent = 8170;

    @StyleableRes public static final int Theme_colorButtonNormal = 8171;

    @StyleableRes public static final int Theme_colorControlActivated = 8172;

    @StyleableRes public static final int Theme_colorControlHighlight = 8173;

    @StyleableRes public static final int Theme_colorControlNormal = 8174;

    @StyleableRes public static final int Theme_colorPrimary = 8175;

    @StyleableRes public static final int Theme_colorPrimaryDark = 8176;

    @StyleableRes public static final int Theme_colorSwitchThumbNormal = 8177;

    @StyleableRes public static final int Theme_controlBackground = 8178;

    /**
     * dialogPreferredPadding (8179) and dialogTheme (8180) follow controlBackground (8178) with no
     * dialogCornerRadius between them, unlike AppCompatTheme_.
     */
    @StyleableRes public static final int Theme_dialogPreferredPadding = 8179;

    @StyleableRes public static final int Theme_dialogTheme = 8180;

    @StyleableRes public static final int Theme_dividerHorizontal = 8181;

    @StyleableRes public static final int Theme_dividerVertical = 8182;

    @StyleableRes public static final int Theme_dropDownListViewStyle = 8183;

    @StyleableRes public static final int Theme_dropdownListPreferredItemHeight = 8184;

    @StyleableRes public static final int Theme_editTextBackground = 8185;

    @StyleableRes public static final int Theme_editTextColor = 8186;

    @StyleableRes public static final int Theme_editTextStyle = 8187;

    /**
     * homeAsUpIndicator (8188) is followed directly by listChoiceBackgroundIndicator (8189). There
     * is no imageButtonStyle part here, while AppCompatTheme_ has one at 7200.
     */
    @StyleableRes public static final int Theme_homeAsUpIndicator = 8188;

    @StyleableRes public static final int Theme_listChoiceBackgroundIndicator = 8189;

    @StyleableRes public static final int Theme_listDividerAlertDialog = 8190;

    @StyleableRes public static final int Theme_listPopupWindowStyle = 8191;

    @StyleableRes public static final int Theme_listPreferredItemHeight = 8192;

    @StyleableRes public static final int Theme_listPreferredItemHeightLarge = 8193;

    @StyleableRes public static final int Theme_listPreferredItemHeightSmall = 8194;

    @StyleableRes public static final int Theme_listPreferredItemPaddingLeft = 8195;

    @StyleableRes public static final int Theme_listPreferredItemPaddingRight = 8196;

    @StyleableRes public static final int Theme_panelBackground = 8197;

    @StyleableRes public static final int Theme_panelMenuListTheme = 8198;

    @StyleableRes public static final int Theme_panelMenuListWidth = 8199;

    @StyleableRes public static final int Theme_popupMenuStyle = 8200;

    @StyleableRes public static final int Theme_popupWindowStyle = 8201;

    @StyleableRes public static final int Theme_radioButtonStyle = 8202;

    /**
     * ratingBarStyle (8203) is the only ratingBar part here; AppCompatTheme_ also has Indicator
     * and Small forms at 7217 and 7218.
     */
    @StyleableRes public static final int Theme_ratingBarStyle = 8203;

    @StyleableRes public static final int Theme_searchViewStyle = 8204;

    @StyleableRes public static final int Theme_selectableItemBackground = 8205;

    @StyleableRes public static final int Theme_selectableItemBackgroundBorderless = 8206;

    @StyleableRes public static final int Theme_spinnerDropDownItemStyle = 8207;

    @StyleableRes public static final int Theme_spinnerStyle = 8208;

    @StyleableRes public static final int Theme_switchStyle = 8209;

    @StyleableRes public static final int Theme_textAppearanceLargePopupMenu = 8210;

    /**
     * textAppearanceListItem (8211) is followed by ListItemSmall (8212). There is no
     * ListItemSecondary or PopupMenuHeader part, though AppCompatTheme_ has both.
     */
    @StyleableRes public static final int Theme_textAppearanceListItem = 8211;

    @StyleableRes public static final int Theme_textAppearanceListItemSmall = 8212;

    @StyleableRes public static final int Theme_textAppearanceSearchResultSubtitle = 8213;

    @StyleableRes public static final int Theme_textAppearanceSearchResultTitle = 8214;

    @StyleableRes public static final int Theme_textAppearanceSmallPopupMenu = 8215;

    @StyleableRes public static final int Theme_textColorAlertDialogListItem = 8216;

    @StyleableRes public static final int Theme_textColorSearchUrl = 8217;

    @StyleableRes public static final int Theme_toolbarNavigationButtonStyle = 8218;

    /**
     * toolbarStyle (8219) leads straight to windowActionBar (8220). The tooltipForegroundColor and
     * tooltipFrameBackground parts of AppCompatTheme_ have no match here.
     */
    @StyleableRes public static final int Theme_toolbarStyle = 8219;

    @StyleableRes public static final int Theme_windowActionBar = 8220;

    @StyleableRes public static final int Theme_windowActionBarOverlay = 8221;

    @StyleableRes public static final int Theme_windowActionModeOverlay = 8222;

    @StyleableRes public static final int Theme_windowFixedHeightMajor = 8223;

    @StyleableRes public static final int Theme_windowFixedHeightMinor = 8224;

    @StyleableRes public static final int Theme_windowFixedWidthMajor = 8225;

    @StyleableRes public static final int Theme_windowFixedWidthMinor = 8226;

    @StyleableRes public static final int Theme_windowMinWidthMajor = 8227;

    @StyleableRes public static final int Theme_windowMinWidthMinor = 8228;

    @StyleableRes public static final int Theme_windowNoTitle = 8229;

    /**
     * Declared out of place but numbered 8158, between alertDialogTheme (8156) and
     * autoCompleteTextViewStyle (8159), where android_ falls by character code. Moving the line
     * within the class would not change its value.
     */
    @StyleableRes public static final int Theme_android_windowIsFloating = 8158;

    /**
     * 8157 is one below windowIsFloating's 8158 because windowA sorts before windowI, even though
     * this line comes later in the source.
     */
    @StyleableRes public static final int Theme_android_windowAnimationStyle = 8157;

    /**
     * ThemeEnforcement_ holds 8230 to 8232, right after Theme_windowNoTitle (8229). Theme is a
     * prefix of ThemeEnforcement, so its run is numbered first.
     */
    @StyleableRes public static final int ThemeEnforcement_android_textAppearance = 8230;

    @StyleableRes public static final int ThemeEnforcement_enforceMaterialTheme = 8231;

    @StyleableRes public static final int ThemeEnforcement_enforceTextAppearance = 8232;

    /**
     * Toolbar_ takes 29 values, 8233 to 8261. titleMargin (8254) precedes Bottom, End, Start and
     * Top (8255 to 8258) and then the plural titleMargins (8259), since T (0x54) sorts below s
     * (0x73).
     */
    @StyleableRes public static final int Toolbar_android_gravity = 8233;

    @StyleableRes public static final int Toolbar_android_minHeight = 8234;

    @StyleableRes public static final int Toolbar_buttonGravity = 8235;

    @StyleableRes public static final int Toolbar_collapseContentDescription = 8236;

    @StyleableRes public static final int Toolbar_collapseIcon = 8237;

    @StyleableRes public static final int Toolbar_contentInsetEnd = 8238;

    @StyleableRes public static final int Toolbar_contentInsetEndWithActions = 8239;

    @StyleableRes public static final int Toolbar_contentInsetLeft = 8240;

    @StyleableRes public static final int Toolbar_contentInsetRight = 8241;

    @StyleableRes public static final int Toolbar_contentInsetStart = 8242;

    @StyleableRes public static final int Toolbar_contentInsetStartWithNavigation = 8243;

    @StyleableRes public static final int Toolbar_logo = 8244;

    @StyleableRes public static final int Toolbar_logoDescription = 8245;

    @StyleableRes public static final int Toolbar_maxButtonHeight = 8246;

    @StyleableRes public static final int Toolbar_navigationContentDescription = 8247;

    @StyleableRes public static final int Toolbar_navigationIcon = 8248;

    @StyleableRes public static final int Toolbar_popupTheme = 8249;

    @StyleableRes public static final int Toolbar_subtitle = 8250;

    @StyleableRes public static final int Toolbar_subtitleTextAppearance = 8251;

    @StyleableRes public static final int Toolbar_subtitleTextColor = 8252;

    @StyleableRes public static final int Toolbar_title = 8253;

    @StyleableRes public static final int Toolbar_titleMargin = 8254;

    @StyleableRes public static final int Toolbar_titleMarginBottom = 8255;

    @StyleableRes public static final int Toolbar_titleMarginEnd = 8256;

    @StyleableRes public static final int Toolbar_titleMarginStart = 8257;

    @StyleableRes public static final int Toolbar_titleMarginTop = 8258;

    @StyleableRes public static final int Toolbar_titleMargins = 8259;

    @StyleableRes public static final int Toolbar_titleTextAppearance = 8260;

    @StyleableRes public static final int Toolbar_titleTextColor = 8261;

    /**
     * VRRecordButton_ takes 8262 to 8264 and sorts before View because R (0x52) is below i (0x69).
     */
    @StyleableRes public static final int VRRecordButton_inner_cycle_color = 8262;

    @StyleableRes public static final int VRRecordButton_outside_cycle_color = 8263;

    @StyleableRes public static final int VRRecordButton_progress_color = 8264;

    /**
     * View_ takes 8265 to 8269: android_focusable and android_theme first, then paddingEnd,
     * paddingStart and theme. android_theme (8266) and theme (8269) are therefore different
     * entries.
     */
    @StyleableRes public static final int View_android_focusable = 8265;

    @StyleableRes public static final int View_android_theme = 8266;

    @StyleableRes public static final int View_paddingEnd = 8267;

    @StyleableRes public static final int View_paddingStart = 8268;

    @StyleableRes public static final int View_theme = 8269;

    /**
     * ViewBackgroundHelper_ (8270 to 8272) and ViewStubCompat_ (8273 to 8275) follow View_, with B
     * before S.
     */
    @StyleableRes public static final int ViewBackgroundHelper_android_background = 8270;

    @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 8271;

    @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 8272;

    @StyleableRes public static final int ViewStubCompat_android_id = 8273;

    @StyleableRes public static final int ViewStubCompat_android_inflatedId = 8274;

    @StyleableRes public static final int ViewStubCompat_android_layout = 8275;

    /**
     * innerrect_ takes 8276 to 8284. A lowercase prefix sorts after the capitalised prefixes above
     * because lowercase letters have higher character codes, which is why it follows
     * ViewStubCompat_ (8275).
     */
    @StyleableRes public static final int innerrect_inner_corner_color = 8276;

    @StyleableRes public static final int innerrect_inner_corner_length = 8277;

    @StyleableRes public static final int innerrect_inner_corner_width = 8278;

    @StyleableRes public static final int innerrect_inner_height = 8279;

    @StyleableRes public static final int innerrect_inner_laser_line_color = 8280;

    @StyleableRes public static final int innerrect_inner_laser_line_height = 8281;

    @StyleableRes public static final int innerrect_inner_margin_top = 8282;

    @StyleableRes public static final int innerrect_inner_width = 8283;

    @StyleableRes public static final int innerrect_tips_text_size = 8284;

    /**
     * refresh_PullRefreshLayout_ takes 8285 to 8287, ordered refreshColor, refreshColors,
     * refreshType. attr uses the same three attribute names at 761 to 763, with no arithmetic link
     * between the two sets.
     */
    @StyleableRes public static final int refresh_PullRefreshLayout_refreshColor = 8285;

    @StyleableRes public static final int refresh_PullRefreshLayout_refreshColors = 8286;

    @StyleableRes public static final int refresh_PullRefreshLayout_refreshType = 8287;

    /**
     * roundedimageview_border_inside_color (8288) and border_outside_color (8289) close the class;
     * refresh sorts before roundedimageview because e comes before o, and 8289 is the highest
     * value here.
     */
    @StyleableRes public static final int roundedimageview_border_inside_color = 8288;

    @StyleableRes public static final int roundedimageview_border_outside_color = 8289;
  }

  /**
   * integer holds 17 values, 5099 to 5115, in name order. layout starts right after, at 5116.
   */
  public static final class integer {
    /**
     * abc_config_activityDefaultDur (5099) precedes activityShortDur (5100) because D sorts before
     * S.
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 5099;

    @IntegerRes
    public static final int abc_config_activityShortDur = 5100;

    @IntegerRes
    public static final int abc_max_action_buttons = 5101;

    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 5102;

    @IntegerRes
    public static final int bottom_sheet_slide_duration = 5103;

    @IntegerRes
    public static final int cancel_button_image_alpha = 5104;

    @IntegerRes
    public static final int config_tooltipAnimTime = 5105;

    @IntegerRes
    public static final int design_snackbar_text_max_lines = 5106;

    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 5107;

    @IntegerRes
    public static final int hide_password_duration = 5108;

    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 5109;

    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 5110;

    @IntegerRes
    public static final int mtrl_chip_anim_duration = 5111;

    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 5112;

    @IntegerRes
    public static final int org_version = 5113;

    @IntegerRes
    public static final int show_password_duration = 5114;

    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 5115;
  }

  /**
   * id holds 128 values, 4452 to 4579, in name order with capitalised names first:
   * BaseQuickAdapter_databinding_support is 4452, Translate is 4462, and action0 starts the
   * lowercase names at 4463. Some names also appear in other classes, such as camera here (4537)
   * and in layout (5168), or content here (4578) and in attr (316). Each nested class is its own
   * namespace, so R2.id.camera and R2.layout.camera do not clash.
   */
  public static final class id {
    @IdRes
    public static final int BaseQuickAdapter_databinding_support = 4452;

    @IdRes
    public static final int BaseQuickAdapter_dragging_support = 4453;

    @IdRes
    public static final int BaseQuickAdapter_swiping_support = 4454;

    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = 4455;

    @IdRes
    public static final int DragGridView_Childen_Position = 4456;

    @IdRes
    public static final int Emoji_GridView = 4457;

    @IdRes
    public static final int FixedBehind = 4458;

    @IdRes
    public static final int FixedFront = 4459;

    @IdRes
    public static final int MatchLayout = 4460;

    @IdRes
    public static final int Scale = 4461;

    @IdRes
    public static final int Translate = 4462;

    /**
     * action0 (4463) precedes action_bar (4464) because the digit 0 (0x30) sorts below the
     * underscore (0x5F).
     */
    @IdRes
    public static final int action0 = 4463;

    /**
     * action_bar (4464) precedes action_bar_activity_content and the other action_bar_ names
     * through action_bar_title (4470), shortest first.
     */
    @IdRes
    public static final int action_bar = 4464;

    @IdRes
    public static final int action_bar_activity_content = 4465;

    @IdRes
    public static final int action_bar_container = 4466;

    @IdRes
    public static final int action_bar_root = 4467;

    @IdRes
    public static final int action_bar_spinner = 4468;

    @IdRes
    public static final int action_bar_subtitle = 4469;

    @IdRes
    public static final int action_bar_title = 4470;

    /**
     * The remaining action_ names from action_cancel (4471) to action_text (4490) are mixed with
     * the action_menu_ and action_mode_ names purely by spelling. For example, action_image (4477)
     * comes before action_menu_divider (4478), and action_mode_layout (4483) before action_more
     * (4484).
     */
    @IdRes
    public static final int action_cancel = 4471;

    @IdRes
    public static final int action_confirm = 4472;

    @IdRes
    public static final int action_container = 4473;

    @IdRes
    public static final int action_context_bar = 4474;

    @IdRes
    public static final int action_copy = 4475;

    @IdRes
    public static final int action_divider = 4476;

    @IdRes
    public static final int action_image = 4477;

    @IdRes
    public static final int action_menu_divider = 4478;

    @IdRes
    public static final int action_menu_presenter = 4479;

    @IdRes
    public static final int action_mode_bar = 4480;

    @IdRes
    public static final int action_mode_bar_stub = 4481;

    @IdRes
    public static final int action_mode_close_button = 4482;

    @IdRes
    public static final int action_mode_layout = 4483;

    @IdRes
    public static final int action_more = 4484;

    @IdRes
    public static final int action_ok = 4485;

    @IdRes
    public static final int action_search = 4486;

    @IdRes
    public static final int action_select = 4487;

    @IdRes
    public static final int action_share = 4488;

    @IdRes
    public static final int action_take = 4489;

    @IdRes
    public static final int action_text = 4490;

    /**
     * actionbar_back_iv (4491) and actionbar_close (4492) come after every action_ name because b
     * (0x62) is above the underscore (0x5F). actions (4493) follows them because s comes after b.
     */
    @IdRes
    public static final int actionbar_back_iv = 4491;

    @IdRes
    public static final int actionbar_close = 4492;

    @IdRes
    public static final int actions = 4493;

    @IdRes
    public static final int activity_chooser_view_content = 4494;

    @IdRes
    public static final int add = 4495;

    @IdRes
    public static final int adjacent = 4496;

    @IdRes
    public static final int album_cover = 4497;

    @IdRes
    public static final int album_media_count = 4498;

    @IdRes
    public static final int album_name = 4499;

    @IdRes
    public static final int alertTitle = 4500;

    @IdRes
    public static final int alignBounds = 4501;

    @IdRes
    public static final int alignMargins = 4502;

    @IdRes
    public static final int all = 4503;

    @IdRes
    public static final int allSelectButton = 4504;

    @IdRes
    public static final int always = 4505;

    @IdRes
    public static final int appbar = 4506;

    @IdRes
    public static final int arrow = 4507;

    @IdRes
    public static final int async = 4508;

    @IdRes
    public static final int auto = 4509;

    @IdRes
    public static final int auto_focus = 4510;

    @IdRes
    public static final int avatar = 4511;

    /**
     * back (4512) precedes back_tv (4513), following the same rule that a name sorts before its
     * longer forms.
     */
    @IdRes
    public static final int back = 4512;

    @IdRes
    public static final int back_tv = 4513;

    @IdRes
    public static final int badge = 4514;

    @IdRes
    public static final int baseline = 4515;

    @IdRes
    public static final int beginning = 4516;

    @IdRes
    public static final int blocking = 4517;

    @IdRes
    public static final int both = 4518;

    @IdRes
    public static final int bottom = 4519;

    @IdRes
    public static final int bottom_area = 4520;

    @IdRes
    public static final int bottom_navigation = 4521;

    @IdRes
    public static final int bottom_toolbar = 4522;

    @IdRes
    public static final int brightness = 4523;

    /**
     * The btn_ names take 4524 to 4530 and the button_ names 4533 to 4536. bubble_layout (4531)
     * falls between them, since btn sorts before bubble and bubble before button. buttonPanel
     * (4532) precedes button_apply because P sorts below the underscore.
     */
    @IdRes
    public static final int btn_album = 4524;

    @IdRes
    public static final int btn_cancel = 4525;

    @IdRes
    public static final int btn_detail = 4526;

    @IdRes
    public static final int btn_flash = 4527;

    @IdRes
    public static final int btn_input = 4528;

    @IdRes
    public static final int btn_mode = 4529;

    @IdRes
    public static final int btn_subscribe = 4530;

    @IdRes
    public static final int bubble_layout = 4531;

    @IdRes
    public static final int buttonPanel = 4532;

    @IdRes
    public static final int button_apply = 4533;

    @IdRes
    public static final int button_back = 4534;

    @IdRes
    public static final int button_edit = 4535;

    @IdRes
    public static final int button_preview = 4536;

    @IdRes
    public static final int camera = 4537;

    @IdRes
    public static final int camera_container = 4538;

    @IdRes
    public static final int camera_wrapper = 4539;

    @IdRes
    public static final int cancel = 4540;

    @IdRes
    public static final int cancel_action = 4541;

    @IdRes
    public static final int cancel_bt = 4542;

    @IdRes
    public static final int cancel_btn = 4543;

    @IdRes
    public static final int card_item_icon = 4544;

    @IdRes
    public static final int category_commom_loading = 4545;

    @IdRes
    public static final int category_commom_view = 4546;

    @IdRes
    public static final int cb_image_original = 4547;

    @IdRes
    public static final int center = 4548;

    @IdRes
    public static final int change_layout = 4549;

    @IdRes
    public static final int change_mode = 4550;

    /**
     * The chat_ names take 4551 to 4561. chat_keyboard (4553) precedes chat_keyboard_layout
     * (4554), and chat_text (4560) precedes chat_text_layout (4561).
     */
    @IdRes
    public static final int chat_add = 4551;

    @IdRes
    public static final int chat_content = 4552;

    @IdRes
    public static final int chat_keyboard = 4553;

    @IdRes
    public static final int chat_keyboard_layout = 4554;

    @IdRes
    public static final int chat_menu_layout = 4555;

    @IdRes
    public static final int chat_more = 4556;

    @IdRes
    public static final int chat_panel_root = 4557;

    @IdRes
    public static final int chat_send = 4558;

    @IdRes
    public static final int chat_sticker_panel = 4559;

    @IdRes
    public static final int chat_text = 4560;

    @IdRes
    public static final int chat_text_layout = 4561;

    @IdRes
    public static final int check_origin = 4562;

    @IdRes
    public static final int check_origin_group = 4563;

    @IdRes
    public static final int check_origin_tv = 4564;

    @IdRes
    public static final int check_view = 4565;

    @IdRes
    public static final int checkbox = 4566;

    @IdRes
    public static final int chronometer = 4567;

    @IdRes
    public static final int circles = 4568;

    @IdRes
    public static final int clear = 4569;

    @IdRes
    public static final int clear_btn = 4570;

    @IdRes
    public static final int clear_layout = 4571;

    @IdRes
    public static final int clear_tv = 4572;

    @IdRes
    public static final int collapseActionView = 4573;

    @IdRes
    public static final int color = 4574;

    /**
     * column (4575) precedes column_reverse (4576). The class ends with container (4577), content
     * (4578) and contentPanel (4579).
     */
    @IdRes
    public static final int column = 4575;

    @IdRes
    public static final int column_reverse = 4576;

    @IdRes
    public static final int container = 4577;

    @IdRes
    public static final int content = 4578;

    @IdRes
    public static final int contentPanel = 4579;
  }

  /**
   * layout holds 196 values, 5116 to 5311, in name order, continuing directly from integer's last
   * value, 5115.
   */
  public static final class layout {
    @LayoutRes
    public static final int abc_action_bar_title_item = 5116;

    @LayoutRes
    public static final int abc_action_bar_up_container = 5117;

    @LayoutRes
    public static final int abc_action_bar_view_list_nav_layout = 5118;

    @LayoutRes
    public static final int abc_action_menu_item_layout = 5119;

    @LayoutRes
    public static final int abc_action_menu_layout = 5120;

    @LayoutRes
    public static final int abc_action_mode_bar = 5121;

    @LayoutRes
    public static final int abc_action_mode_close_item_material = 5122;

    @LayoutRes
    public static final int abc_activity_chooser_view = 5123;

    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 5124;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 5125;

    @LayoutRes
    public static final int abc_alert_dialog_material = 5126;

    @LayoutRes
    public static final int abc_alert_dialog_title_material = 5127;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 5128;

    @LayoutRes
    public static final int abc_dialog_title_material = 5129;

    @LayoutRes
    public static final int abc_expanded_menu_layout = 5130;

    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 5131;

    @LayoutRes
    public static final int abc_list_menu_item_icon = 5132;

    @LayoutRes
    public static final int abc_list_menu_item_layout = 5133;

    @LayoutRes
    public static final int abc_list_menu_item_radio = 5134;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 5135;

    @LayoutRes
    public static final int abc_popup_menu_item_layout = 5136;

    @LayoutRes
    public static final int abc_screen_content_include = 5137;

    @LayoutRes
    public static final int abc_screen_simple = 5138;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 5139;

    @LayoutRes
    public static final int abc_screen_toolbar = 5140;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 5141;

    @LayoutRes
    public static final int abc_search_view = 5142;

    @LayoutRes
    public static final int abc_select_dialog_material = 5143;

    @LayoutRes
    public static final int abc_tooltip = 5144;

    /**
     * The activity_ layouts take 5145 to 5164, from activity_camera to activity_service_search.
     */
    @LayoutRes
    public static final int activity_camera = 5145;

    @LayoutRes
    public static final int activity_detail = 5146;

    @LayoutRes
    public static final int activity_lm_create = 5147;

    @LayoutRes
    public static final int activity_lm_introduction = 5148;

    @LayoutRes
    public static final int activity_lm_main = 5149;

    @LayoutRes
    public static final int activity_lm_pack = 5150;

    @LayoutRes
    public static final int activity_lm_send_message = 5151;

    @LayoutRes
    public static final int activity_lm_show = 5152;

    @LayoutRes
    public static final int activity_lm_unpack = 5153;

    @LayoutRes
    public static final int activity_matisse = 5154;

    @LayoutRes
    public static final int activity_media_preview = 5155;

    @LayoutRes
    public static final int activity_news_main = 5156;

    @LayoutRes
    public static final int activity_result = 5157;

    @LayoutRes
    public static final int activity_search = 5158;

    @LayoutRes
    public static final int activity_service_chat = 5159;

    @LayoutRes
    public static final int activity_service_detail = 5160;

    @LayoutRes
    public static final int activity_service_group = 5161;

    @LayoutRes
    public static final int activity_service_history = 5162;

    @LayoutRes
    public static final int activity_service_list = 5163;

    @LayoutRes
    public static final int activity_service_search = 5164;

    /**
     * activtity_debug is spelled as it stands and, because activt sorts after activi, it takes
     * 5165, after every activity_ name.
     */
    @LayoutRes
    public static final int activtity_debug = 5165;

    @LayoutRes
    public static final int album_list_item = 5166;

    @LayoutRes
    public static final int brcode_layout_bottom_bar = 5167;

    /**
     * camera (5168) precedes camera_activity (5169). The same simple name camera is also an id
     * (4537), reached through R2.id.
     */
    @LayoutRes
    public static final int camera = 5168;

    @LayoutRes
    public static final int camera_activity = 5169;

    /**
     * The design_ layouts take 5170 to 5183. The navigation family runs item, item_header,
     * item_separator, item_subheader, then navigation_menu and navigation_menu_item, from 5177 to
     * 5182.
     */
    @LayoutRes
    public static final int design_bottom_navigation_item = 5170;

    @LayoutRes
    public static final int design_bottom_sheet_dialog = 5171;

    @LayoutRes
    public static final int design_layout_snackbar = 5172;

    @LayoutRes
    public static final int design_layout_snackbar_include = 5173;

    @LayoutRes
    public static final int design_layout_tab_icon = 5174;

    @LayoutRes
    public static final int design_layout_tab_text = 5175;

    @LayoutRes
    public static final int design_menu_item_action_area = 5176;

    @LayoutRes
    public static final int design_navigation_item = 5177;

    @LayoutRes
    public static final int design_navigation_item_header = 5178;

    @LayoutRes
    public static final int design_navigation_item_separator = 5179;

    @LayoutRes
    public static final int design_navigation_item_subheader = 5180;

    @LayoutRes
    public static final int design_navigation_menu = 5181;

    @LayoutRes
    public static final int design_navigation_menu_item = 5182;

    @LayoutRes
    public static final int design_text_input_password_icon = 5183;

    @LayoutRes
    public static final int emojicon_grid = 5184;

    @LayoutRes
    public static final int emojicon_item = 5185;

    @LayoutRes
    public static final int emojicons = 5186;

    /**
     * file_picker (5187) precedes its longer forms, which take 5188 to 5192.
     */
    @LayoutRes
    public static final int file_picker = 5187;

    @LayoutRes
    public static final int file_picker_common_item = 5188;

    @LayoutRes
    public static final int file_picker_phone_dir = 5189;

    @LayoutRes
    public static final int file_picker_phone_item = 5190;

    @LayoutRes
    public static final int file_picker_search = 5191;

    @LayoutRes
    public static final int file_picker_view_chat_gallery_item = 5192;

    /**
     * The fragment_ layouts take 5193 to 5209. fragment_category (5193) precedes
     * fragment_category_commom (5194).
     */
    @LayoutRes
    public static final int fragment_category = 5193;

    @LayoutRes
    public static final int fragment_category_commom = 5194;

    @LayoutRes
    public static final int fragment_innews = 5195;

    @LayoutRes
    public static final int fragment_media_selection = 5196;

    @LayoutRes
    public static final int fragment_module_web = 5197;

    @LayoutRes
    public static final int fragment_notice = 5198;

    @LayoutRes
    public static final int fragment_outnews = 5199;

    @LayoutRes
    public static final int fragment_phone = 5200;

    @LayoutRes
    public static final int fragment_picture = 5201;

    @LayoutRes
    public static final int fragment_preview_item = 5202;

    @LayoutRes
    public static final int fragment_recommend = 5203;

    @LayoutRes
    public static final int fragment_sticker = 5204;

    @LayoutRes
    public static final int fragment_sticker_download = 5205;

    @LayoutRes
    public static final int fragment_sticker_page = 5206;

    @LayoutRes
    public static final int fragment_un_sub = 5207;

    @LayoutRes
    public static final int fragment_web = 5208;

    @LayoutRes
    public static final int fragment_weex = 5209;

    @LayoutRes
    public static final int item_innews_outnews = 5210;

    @LayoutRes
    public static final int item_notice = 5211;

    @LayoutRes
    public static final int item_sticker = 5212;

    @LayoutRes
    public static final int item_viewpager = 5213;

    @LayoutRes
    public static final int layout_default_select_action_mode = 5214;

    @LayoutRes
    public static final int layout_default_toolbar = 5215;

    @LayoutRes
    public static final int layout_sticker_tab = 5216;

    @LayoutRes
    public static final int lm_activity_list = 5217;

    /**
     * The mc_ui_ layouts take 5218 to 5224, from mc_ui_fast_scroller_layout to
     * mc_ui_tips_dialog_layout.
     */
    @LayoutRes
    public static final int mc_ui_fast_scroller_layout = 5218;

    @LayoutRes
    public static final int mc_ui_layout_action_sheet = 5219;

    @LayoutRes
    public static final int mc_ui_layout_extentd_tab = 5220;

    @LayoutRes
    public static final int mc_ui_recycler_item_action_sheet_option = 5221;

    @LayoutRes
    public static final int mc_ui_recycler_item_menu_option = 5222;

    @LayoutRes
    public static final int mc_ui_search_bar = 5223;

    @LayoutRes
    public static final int mc_ui_tips_dialog_layout = 5224;

    @LayoutRes
    public static final int media_grid_content = 5225;

    @LayoutRes
    public static final int media_grid_item = 5226;

    @LayoutRes
    public static final int mtrl_layout_snackbar = 5227;

    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 5228;

    /**
     * The notification_ layouts take 5229 to 5244. The template_ names run from 5233 to 5244,
     * where big_media (5233) precedes big_media_custom, big_media_narrow and
     * big_media_narrow_custom.
     */
    @LayoutRes
    public static final int notification_action = 5229;

    @LayoutRes
    public static final int notification_action_tombstone = 5230;

    @LayoutRes
    public static final int notification_media_action = 5231;

    @LayoutRes
    public static final int notification_media_cancel_action = 5232;

    @LayoutRes
    public static final int notification_template_big_media = 5233;

    @LayoutRes
    public static final int notification_template_big_media_custom = 5234;

    @LayoutRes
    public static final int notification_template_big_media_narrow = 5235;

    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 5236;

    @LayoutRes
    public static final int notification_template_custom_big = 5237;

    @LayoutRes
    public static final int notification_template_icon_group = 5238;

    @LayoutRes
    public static final int notification_template_lines = 5239;

    @LayoutRes
    public static final int notification_template_lines_media = 5240;

    @LayoutRes
    public static final int notification_template_media = 5241;

    @LayoutRes
    public static final int notification_template_media_custom = 5242;

    @LayoutRes
    public static final int notification_template_part_chronometer = 5243;

    @LayoutRes
    public static final int notification_template_part_time = 5244;

    @LayoutRes
    public static final int photo_capture_item = 5245;

    @LayoutRes
    public static final int quick_view_load_more = 5246;

    @LayoutRes
    public static final int select_dialog_item_material = 5247;

    @LayoutRes
    public static final int select_dialog_multichoice_material = 5248;

    @LayoutRes
    public static final int select_dialog_singlechoice_material = 5249;

    /**
     * The sn_ layouts take 5250 to 5268. sn_activity_service_add (5250) comes first, and the
     * sn_chat_ names fill 5251 to 5262.
     */
    @LayoutRes
    public static final int sn_activity_service_add = 5250;

    @LayoutRes
    public static final int sn_chat_image_content = 5251;

    @LayoutRes
    public static final int sn_chat_list_left_cell_item = 5252;

    @LayoutRes
    public static final int sn_chat_list_right_cell_item = 5253;

    @LayoutRes
    public static final int sn_chat_mail_notify_item = 5254;

    @LayoutRes
    public static final int sn_chat_mika_tlb_content = 5255;

    @LayoutRes
    public static final int sn_chat_multi_header_item = 5256;

    @LayoutRes
    public static final int sn_chat_multi_item = 5257;

    @LayoutRes
    public static final int sn_chat_multi_mid_item = 5258;

    @LayoutRes
    public static final int sn_chat_notice_item = 5259;

    @LayoutRes
    public static final int sn_chat_single_item = 5260;

    @LayoutRes
    public static final int sn_chat_text_content = 5261;

    @LayoutRes
    public static final int sn_chat_todo_item = 5262;

    @LayoutRes
    public static final int sn_mika_tlb_item = 5263;

    @LayoutRes
    public static final int sn_show_menu = 5264;

    @LayoutRes
    public static final int sn_show_menu_item = 5265;

    @LayoutRes
    public static final int sn_view_group_header = 5266;

    @LayoutRes
    public static final int sn_view_placeholder_footer = 5267;

    @LayoutRes
    public static final int sn_view_search = 5268;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 5269;

    @LayoutRes
    public static final int surface_view = 5270;

    @LayoutRes
    public static final int texture_view = 5271;

    /**
     * The view_ layouts take 5272 to 5309: view_common_ names 5272 to 5283, view_lm_ names 5286 to
     * 5292 and view_service_ names 5302 to 5308.
     */
    @LayoutRes
    public static final int view_common_custom_actionbar = 5272;

    /**
     * view_common_line (5273) precedes view_common_line_margin_top (5274),
     * view_common_line_margin_top10 (5275) and view_common_line_vertical (5276): shortest first,
     * then m before v.
     */
    @LayoutRes
    public static final int view_common_line = 5273;

    @LayoutRes
    public static final int view_common_line_margin_top = 5274;

    @LayoutRes
    public static final int view_common_line_margin_top10 = 5275;

    @LayoutRes
    public static final int view_common_line_vertical = 5276;

    @LayoutRes
    public static final int view_common_listview = 5277;

    @LayoutRes
    public static final int view_common_listview_empty = 5278;

    @LayoutRes
    public static final int view_common_poplistview = 5279;

    @LayoutRes
    public static final int view_common_pulltorefresh_listview = 5280;

    @LayoutRes
    public static final int view_common_radial_progress = 5281;

    @LayoutRes
    public static final int view_common_search = 5282;

    @LayoutRes
    public static final int view_common_text_list_item = 5283;

    @LayoutRes
    public static final int view_detail_comment = 5284;

    @LayoutRes
    public static final int view_greetings_popu = 5285;

    @LayoutRes
    public static final int view_lm_greet_list_item = 5286;

    @LayoutRes
    public static final int view_lm_listitem_receiveddir = 5287;

    @LayoutRes
    public static final int view_lm_listitem_send = 5288;

    @LayoutRes
    public static final int view_lm_listitem_show = 5289;

    @LayoutRes
    public static final int view_lm_received_head = 5290;

    @LayoutRes
    public static final int view_lm_send_head = 5291;

    @LayoutRes
    public static final int view_lm_show_header = 5292;

    @LayoutRes
    public static final int view_loading_dialog = 5293;

    @LayoutRes
    public static final int view_mc_common_search = 5294;

    @LayoutRes
    public static final int view_plugin_dialog = 5295;

    @LayoutRes
    public static final int view_progress_dialog = 5296;

    /**
     * view_rich_image (5297) precedes view_rich_image1 (5298) as the shorter name.
     */
    @LayoutRes
    public static final int view_rich_image = 5297;

    @LayoutRes
    public static final int view_rich_image1 = 5298;

    @LayoutRes
    public static final int view_search = 5299;

    @LayoutRes
    public static final int view_search_category = 5300;

    @LayoutRes
    public static final int view_search_title = 5301;

    @LayoutRes
    public static final int view_service_chat_mult_footer_item = 5302;

    @LayoutRes
    public static final int view_service_detail_popup = 5303;

    @LayoutRes
    public static final int view_service_group_footer = 5304;

    @LayoutRes
    public static final int view_service_list_item = 5305;

    @LayoutRes
    public static final int view_service_list_item_swipe = 5306;

    @LayoutRes
    public static final int view_service_menu_list_item = 5307;

    @LayoutRes
    public static final int view_service_search = 5308;

    @LayoutRes
    public static final int view_toast = 5309;

    /**
     * The viewer_ names (5310, 5311) come last because viewe sorts after view_: e (0x65) is above
     * the underscore (0x5F).
     */
    @LayoutRes
    public static final int viewer_dialog_input_pwd = 5310;

    @LayoutRes
    public static final int viewer_fragment_document = 5311;
  }

  /**
   * drawable holds emoji_ entries from 2649 to 3254. Up to emoji_1f435 (2967) the values are
   * written in decimal; from emoji_1f436 on they are written in hexadecimal. 0xb98 is 11×256 +
   * 9×16 + 8 = 2968, so the run continues by one with no gap.
   */
  public static final class drawable {
    @DrawableRes
    public static final int emoji_1f30b = 2649;

    @DrawableRes
    public static final int emoji_1f30c = 2650;

    @DrawableRes
    public static final int emoji_1f30d = 2651;

    @DrawableRes
    public static final int emoji_1f30e = 2652;

    @DrawableRes
    public static final int emoji_1f30f = 2653;

    @DrawableRes
    public static final int emoji_1f310 = 2654;

    @DrawableRes
    public static final int emoji_1f311 = 2655;

    @DrawableRes
    public static final int emoji_1f312 = 2656;

    @DrawableRes
    public static final int emoji_1f313 = 2657;

    @DrawableRes
    public static final int emoji_1f314 = 2658;

    @DrawableRes
    public static final int emoji_1f315 = 2659;

    @DrawableRes
    public static final int emoji_1f316 = 2660;

    @DrawableRes
    public static final int emoji_1f317 = 2661;

    @DrawableRes
    public static final int emoji_1f318 = 2662;

    /**
     * emoji_1f319 (2663) precedes emoji_1f31a (2664) because the digit 9 (0x39) sorts below the
     * letter a (0x61).
     */
    @DrawableRes
    public static final int emoji_1f319 = 2663;

    @DrawableRes
    public static final int emoji_1f31a = 2664;

    @DrawableRes
    public static final int emoji_1f31b = 2665;

    @DrawableRes
    public static final int emoji_1f31c = 2666;

    @DrawableRes
    public static final int emoji_1f31d = 2667;

    @DrawableRes
    public static final int emoji_1f31e = 2668;

    @DrawableRes
    public static final int emoji_1f31f = 2669;

    @DrawableRes
    public static final int emoji_1f320 = 2670;

    @DrawableRes
    public static final int emoji_1f321 = 2671;

    /**
     * emoji_1f324 takes 2672, one more than emoji_1f321 (2671). The value counts entries in sort
     * order and is not computed from the name.
     */
    @DrawableRes
    public static final int emoji_1f324 = 2672;

    @DrawableRes
    public static final int emoji_1f325 = 2673;

    @DrawableRes
    public static final int emoji_1f326 = 2674;

    @DrawableRes
    public static final int emoji_1f327 = 2675;

    @DrawableRes
    public static final int emoji_1f328 = 2676;

    @DrawableRes
    public static final int emoji_1f329 = 2677;

    @DrawableRes
    public static final int emoji_1f32a = 2678;

    @DrawableRes
    public static final int emoji_1f32b = 2679;

    @DrawableRes
    public static final int emoji_1f32c = 2680;

    @DrawableRes
    public static final int emoji_1f32d = 2681;

    @DrawableRes
    public static final int emoji_1f32e = 2682;

    @DrawableRes
    public static final int emoji_1f32f = 2683;

    @DrawableRes
    public static final int emoji_1f330 = 2684;

    @DrawableRes
    public static final int emoji_1f331 = 2685;

    @DrawableRes
    public static final int emoji_1f332 = 2686;

    @DrawableRes
    public static final int emoji_1f333 = 2687;

    @DrawableRes
    public static final int emoji_1f334 = 2688;

    @DrawableRes
    public static final int emoji_1f335 = 2689;

    @DrawableRes
    public static final int emoji_1f336 = 2690;

    @DrawableRes
    public static final int emoji_1f337 = 2691;

    @DrawableRes
    public static final int emoji_1f338 = 2692;

    @DrawableRes
    public static final int emoji_1f339 = 2693;

    @DrawableRes
    public static final int emoji_1f33a = 2694;

    @DrawableRes
    public static final int emoji_1f33b = 2695;

    @DrawableRes
    public static final int emoji_1f33c = 2696;

    @DrawableRes
    public static final int emoji_1f33d = 2697;

    @DrawableRes
    public static final int emoji_1f33e = 2698;

    @DrawableRes
    public static final int emoji_1f33f = 2699;

    @DrawableRes
    public static final int emoji_1f340 = 2700;

    @DrawableRes
    public static final int emoji_1f341 = 2701;

    @DrawableRes
    public static final int emoji_1f342 = 2702;

    @DrawableRes
    public static final int emoji_1f343 = 2703;

    @DrawableRes
    public static final int emoji_1f344 = 2704;

    @DrawableRes
    public static final int emoji_1f345 = 2705;

    @DrawableRes
    public static final int emoji_1f346 = 2706;

    @DrawableRes
    public static final int emoji_1f347 = 2707;

    @DrawableRes
    public static final int emoji_1f348 = 2708;

    @DrawableRes
    public static final int emoji_1f349 = 2709;

    @DrawableRes
    public static final int emoji_1f34a = 2710;

    @DrawableRes
    public static final int emoji_1f34b = 2711;

    @DrawableRes
    public static final int emoji_1f34c = 2712;

    @DrawableRes
    public static final int emoji_1f34d = 2713;

    @DrawableRes
    public static final int emoji_1f34e = 2714;

    @DrawableRes
    public static final int emoji_1f34f = 2715;

    @DrawableRes
    public static final int emoji_1f350 = 2716;

    @DrawableRes
    public static final int emoji_1f351 = 2717;

    @DrawableRes
    public static final int emoji_1f352 = 2718;

    @DrawableRes
    public static final int emoji_1f353 = 2719;

    @DrawableRes
    public static final int emoji_1f354 = 2720;

    @DrawableRes
    public static final int emoji_1f355 = 2721;

    @DrawableRes
    public static final int emoji_1f356 = 2722;

    @DrawableRes
    public static final int emoji_1f357 = 2723;

    @DrawableRes
    public static final int emoji_1f358 = 2724;

    @DrawableRes
    public static final int emoji_1f359 = 2725;

    @DrawableRes
    public static final int emoji_1f35a = 2726;

    @DrawableRes
    public static final int emoji_1f35b = 2727;

    @DrawableRes
    public static final int emoji_1f35c = 2728;

    @DrawableRes
    public static final int emoji_1f35d = 2729;

    @DrawableRes
    public static final int emoji_1f35e = 2730;

    @DrawableRes
    public static final int emoji_1f35f = 2731;

    @DrawableRes
    public static final int emoji_1f360 = 2732;

    @DrawableRes
    public static final int emoji_1f361 = 2733;

    @DrawableRes
    public static final int emoji_1f362 = 2734;

    @DrawableRes
    public static final int emoji_1f363 = 2735;

    @DrawableRes
    public static final int emoji_1f364 = 2736;

    @DrawableRes
    public static final int emoji_1f365 = 2737;

    @DrawableRes
    public static final int emoji_1f366 = 2738;

    @DrawableRes
    public static final int emoji_1f367 = 2739;

    @DrawableRes
    public static final int emoji_1f368 = 2740;

    @DrawableRes
    public static final int emoji_1f369 = 2741;

    @DrawableRes
    public static final int emoji_1f36a = 2742;

    @DrawableRes
    public static final int emoji_1f36b = 2743;

    @DrawableRes
    public static final int emoji_1f36c = 2744;

    @DrawableRes
    public static final int emoji_1f36d = 2745;

    @DrawableRes
    public static final int emoji_1f36e = 2746;

    @DrawableRes
    public static final int emoji_1f36f = 2747;

    @DrawableRes
    public static final int emoji_1f370 = 2748;

    @DrawableRes
    public static final int emoji_1f371 = 2749;

    @DrawableRes
    public static final int emoji_1f372 = 2750;

    @DrawableRes
    public static final int emoji_1f373 = 2751;

    @DrawableRes
    public static final int emoji_1f374 = 2752;

    @DrawableRes
    public static final int emoji_1f375 = 2753;

    @DrawableRes
    public static final int emoji_1f376 = 2754;

    @DrawableRes
    public static final int emoji_1f377 = 2755;

    @DrawableRes
    public static final int emoji_1f378 = 2756;

    @DrawableRes
    public static final int emoji_1f379 = 2757;

    @DrawableRes
    public static final int emoji_1f37a = 2758;

    @DrawableRes
    public static final int emoji_1f37b = 2759;

    @DrawableRes
    public static final int emoji_1f37c = 2760;

    @DrawableRes
    public static final int emoji_1f37d = 2761;

    @DrawableRes
    public static final int emoji_1f37e = 2762;

    @DrawableRes
    public static final int emoji_1f37f = 2763;

    @DrawableRes
    public static final int emoji_1f380 = 2764;

    @DrawableRes
    public static final int emoji_1f381 = 2765;

    @DrawableRes
    public static final int emoji_1f382 = 2766;

    @DrawableRes
    public static final int emoji_1f383 = 2767;

    @DrawableRes
    public static final int emoji_1f384 = 2768;

    /**
     * emoji_1f385 (2769) is followed by five names that add a suffix from _1f3fb to _1f3ff, which
     * take 2770 to 2774, before emoji_1f386 (2775). A name sorts ahead of its longer forms.
     */
    @DrawableRes
    public static final int emoji_1f385 = 2769;

    @DrawableRes
    public static final int emoji_1f385_1f3fb = 2770;

    @DrawableRes
    public static final int emoji_1f385_1f3fc = 2771;

    @DrawableRes
    public static final int emoji_1f385_1f3fd = 2772;

    @DrawableRes
    public static final int emoji_1f385_1f3fe = 2773;

    @DrawableRes
    public static final int emoji_1f385_1f3ff = 2774;

    @DrawableRes
    public static final int emoji_1f386 = 2775;

    @DrawableRes
    public static final int emoji_1f387 = 2776;

    @DrawableRes
    public static final int emoji_1f388 = 2777;

    @DrawableRes
    public static final int emoji_1f389 = 2778;

    @DrawableRes
    public static final int emoji_1f38a = 2779;

    @DrawableRes
    public static final int emoji_1f38b = 2780;

    @DrawableRes
    public static final int emoji_1f38c = 2781;

    @DrawableRes
    public static final int emoji_1f38d = 2782;

    @DrawableRes
    public static final int emoji_1f38e = 2783;

    @DrawableRes
    public static final int emoji_1f38f = 2784;

    @DrawableRes
    public static final int emoji_1f390 = 2785;

    @DrawableRes
    public static final int emoji_1f391 = 2786;

    @DrawableRes
    public static final int emoji_1f392 = 2787;

    @DrawableRes
    public static final int emoji_1f393 = 2788;

    /**
     * emoji_1f396 (2789) comes one after emoji_1f393 (2788); the values keep counting by one even
     * where the names skip.
     */
    @DrawableRes
    public static final int emoji_1f396 = 2789;

    @DrawableRes
    public static final int emoji_1f397 = 2790;

    @DrawableRes
    public static final int emoji_1f399 = 2791;

    @DrawableRes
    public static final int emoji_1f39a = 2792;

    @DrawableRes
    public static final int emoji_1f39b = 2793;

    @DrawableRes
    public static final int emoji_1f39e = 2794;

    @DrawableRes
    public static final int emoji_1f39f = 2795;

    @DrawableRes
    public static final int emoji_1f3a0 = 2796;

    @DrawableRes
    public static final int emoji_1f3a1 = 2797;

    @DrawableRes
    public static final int emoji_1f3a2 = 2798;

    @DrawableRes
    public static final int emoji_1f3a3 = 2799;

    @DrawableRes
    public static final int emoji_1f3a4 = 2800;

    @DrawableRes
    public static final int emoji_1f3a5 = 2801;

    @DrawableRes
    public static final int emoji_1f3a6 = 2802;

    @DrawableRes
    public static final int emoji_1f3a7 = 2803;

    @DrawableRes
    public static final int emoji_1f3a8 = 2804;

    @DrawableRes
    public static final int emoji_1f3a9 = 2805;

    @DrawableRes
    public static final int emoji_1f3aa = 2806;

    @DrawableRes
    public static final int emoji_1f3ab = 2807;

    @DrawableRes
    public static final int emoji_1f3ac = 2808;

    @DrawableRes
    public static final int emoji_1f3ad = 2809;

    @DrawableRes
    public static final int emoji_1f3ae = 2810;

    @DrawableRes
    public static final int emoji_1f3af = 2811;

    @DrawableRes
    public static final int emoji_1f3b0 = 2812;

    @DrawableRes
    public static final int emoji_1f3b1 = 2813;

    @DrawableRes
    public static final int emoji_1f3b2 = 2814;

    @DrawableRes
    public static final int emoji_1f3b3 = 2815;

    @DrawableRes
    public static final int emoji_1f3b4 = 2816;

    @DrawableRes
    public static final int emoji_1f3b5 = 2817;

    @DrawableRes
    public static final int emoji_1f3b6 = 2818;

    @DrawableRes
    public static final int emoji_1f3b7 = 2819;

    @DrawableRes
    public static final int emoji_1f3b8 = 2820;

    @DrawableRes
    public static final int emoji_1f3b9 = 2821;

    @DrawableRes
    public static final int emoji_1f3ba = 2822;

    @DrawableRes
    public static final int emoji_1f3bb = 2823;

    @DrawableRes
    public static final int emoji_1f3bc = 2824;

    @DrawableRes
    public static final int emoji_1f3bd = 2825;

    @DrawableRes
    public static final int emoji_1f3be = 2826;

    @DrawableRes
    public static final int emoji_1f3bf = 2827;

    @DrawableRes
    public static final int emoji_1f3c0 = 2828;

    @DrawableRes
    public static final int emoji_1f3c1 = 2829;

    @DrawableRes
    public static final int emoji_1f3c2 = 2830;

    /**
     * The base-plus-five pattern repeats for emoji_1f3c3 (2831, then 2832 to 2836), emoji_1f3c4
     * (2837 to 2842), emoji_1f3c7 (2845 to 2850), emoji_1f3ca (2853 to 2858) and emoji_1f3cb (2859
     * to 2864).
     */
    @DrawableRes
    public static final int emoji_1f3c3 = 2831;

    @DrawableRes
    public static final int emoji_1f3c3_1f3fb = 2832;

    @DrawableRes
    public static final int emoji_1f3c3_1f3fc = 2833;

    @DrawableRes
    public static final int emoji_1f3c3_1f3fd = 2834;

    @DrawableRes
    public static final int emoji_1f3c3_1f3fe = 2835;

    @DrawableRes
    public static final int emoji_1f3c3_1f3ff = 2836;

    @DrawableRes
    public static final int emoji_1f3c4 = 2837;

    @DrawableRes
    public static final int emoji_1f3c4_1f3fb = 2838;

    @DrawableRes
    public static final int emoji_1f3c4_1f3fc = 2839;

    @DrawableRes
    public static final int emoji_1f3c4_1f3fd = 2840;

    @DrawableRes
    public static final int emoji_1f3c4_1f3fe = 2841;

    @DrawableRes
    public static final int emoji_1f3c4_1f3ff = 2842;

    @DrawableRes
    public static final int emoji_1f3c5 = 2843;

    @DrawableRes
    public static final int emoji_1f3c6 = 2844;

    @DrawableRes
    public static final int emoji_1f3c7 = 2845;

    @DrawableRes
    public static final int emoji_1f3c7_1f3fb = 2846;

    @DrawableRes
    public static final int emoji_1f3c7_1f3fc = 2847;

    @DrawableRes
    public static final int emoji_1f3c7_1f3fd = 2848;

    @DrawableRes
    public static final int emoji_1f3c7_1f3fe = 2849;

    @DrawableRes
    public static final int emoji_1f3c7_1f3ff = 2850;

    @DrawableRes
    public static final int emoji_1f3c8 = 2851;

    @DrawableRes
    public static final int emoji_1f3c9 = 2852;

    @DrawableRes
    public static final int emoji_1f3ca = 2853;

    @DrawableRes
    public static final int emoji_1f3ca_1f3fb = 2854;

    @DrawableRes
    public static final int emoji_1f3ca_1f3fc = 2855;

    @DrawableRes
    public static final int emoji_1f3ca_1f3fd = 2856;

    @DrawableRes
    public static final int emoji_1f3ca_1f3fe = 2857;

    @DrawableRes
    public static final int emoji_1f3ca_1f3ff = 2858;

    @DrawableRes
    public static final int emoji_1f3cb = 2859;

    @DrawableRes
    public static final int emoji_1f3cb_1f3fb = 2860;

    @DrawableRes
    public static final int emoji_1f3cb_1f3fc = 2861;

    @DrawableRes
    public static final int emoji_1f3cb_1f3fd = 2862;

    @DrawableRes
    public static final int emoji_1f3cb_1f3fe = 2863;

    @DrawableRes
    public static final int emoji_1f3cb_1f3ff = 2864;

    @DrawableRes
    public static final int emoji_1f3cc = 2865;

    @DrawableRes
    public static final int emoji_1f3cd = 2866;

    @DrawableRes
    public static final int emoji_1f3ce = 2867;

    @DrawableRes
    public static final int emoji_1f3cf = 2868;

    @DrawableRes
    public static final int emoji_1f3d0 = 2869;

    @DrawableRes
    public static final int emoji_1f3d1 = 2870;

    @DrawableRes
    public static final int emoji_1f3d2 = 2871;

    @DrawableRes
    public static final int emoji_1f3d3 = 2872;

    @DrawableRes
    public static final int emoji_1f3d4 = 2873;

    @DrawableRes
    public static final int emoji_1f3d5 = 2874;

    @DrawableRes
    public static final int emoji_1f3d6 = 2875;

    @DrawableRes
    public static final int emoji_1f3d7 = 2876;

    @DrawableRes
    public static final int emoji_1f3d8 = 2877;

    @DrawableRes
    public static final int emoji_1f3d9 = 2878;

    @DrawableRes
    public static final int emoji_1f3da = 2879;

    @DrawableRes
    public static final int emoji_1f3db = 2880;

    @DrawableRes
    public static final int emoji_1f3dc = 2881;

    @DrawableRes
    public static final int emoji_1f3dd = 2882;

    @DrawableRes
    public static final int emoji_1f3de = 2883;

    @DrawableRes
    public static final int emoji_1f3df = 2884;

    @DrawableRes
    public static final int emoji_1f3e0 = 2885;

    @DrawableRes
    public static final int emoji_1f3e1 = 2886;

    @DrawableRes
    public static final int emoji_1f3e2 = 2887;

    @DrawableRes
    public static final int emoji_1f3e3 = 2888;

    @DrawableRes
    public static final int emoji_1f3e4 = 2889;

    @DrawableRes
    public static final int emoji_1f3e5 = 2890;

    @DrawableRes
    public static final int emoji_1f3e6 = 2891;

    @DrawableRes
    public static final int emoji_1f3e7 = 2892;

    @DrawableRes
    public static final int emoji_1f3e8 = 2893;

    @DrawableRes
    public static final int emoji_1f3e9 = 2894;

    @DrawableRes
    public static final int emoji_1f3ea = 2895;

    @DrawableRes
    public static final int emoji_1f3eb = 2896;

    @DrawableRes
    public static final int emoji_1f3ec = 2897;

    @DrawableRes
    public static final int emoji_1f3ed = 2898;

    @DrawableRes
    public static final int emoji_1f3ee = 2899;

    @DrawableRes
    public static final int emoji_1f3ef = 2900;

    @DrawableRes
    public static final int emoji_1f3f0 = 2901;

    @DrawableRes
    public static final int emoji_1f3f3 = 2902;

    @DrawableRes
    public static final int emoji_1f3f4 = 2903;

    @DrawableRes
    public static final int emoji_1f3f5 = 2904;

    @DrawableRes
    public static final int emoji_1f3f7 = 2905;

    @DrawableRes
    public static final int emoji_1f3f8 = 2906;

    @DrawableRes
    public static final int emoji_1f3f9 = 2907;

    @DrawableRes
    public static final int emoji_1f3fa = 2908;

    /**
     * emoji_1f3fb to emoji_1f3ff are also entries of their own, 2909 to 2913, separate from the
     * suffixed names that end with the same parts.
     */
    @DrawableRes
    public static final int emoji_1f3fb = 2909;

    @DrawableRes
    public static final int emoji_1f3fc = 2910;

    @DrawableRes
    public static final int emoji_1f3fd = 2911;

    @DrawableRes
    public static final int emoji_1f3fe = 2912;

    @DrawableRes
    public static final int emoji_1f3ff = 2913;

    @DrawableRes
    public static final int emoji_1f400 = 2914;

    @DrawableRes
    public static final int emoji_1f401 = 2915;

    @DrawableRes
    public static final int emoji_1f402 = 2916;

    @DrawableRes
    public static final int emoji_1f403 = 2917;

    @DrawableRes
    public static final int emoji_1f404 = 2918;

    @DrawableRes
    public static final int emoji_1f405 = 2919;

    @DrawableRes
    public static final int emoji_1f406 = 2920;

    @DrawableRes
    public static final int emoji_1f407 = 2921;

    @DrawableRes
    public static final int emoji_1f408 = 2922;

    @DrawableRes
    public static final int emoji_1f409 = 2923;

    @DrawableRes
    public static final int emoji_1f40a = 2924;

    @DrawableRes
    public static final int emoji_1f40b = 2925;

    @DrawableRes
    public static final int emoji_1f40c = 2926;

    @DrawableRes
    public static final int emoji_1f40d = 2927;

    @DrawableRes
    public static final int emoji_1f40e = 2928;

    @DrawableRes
    public static final int emoji_1f40f = 2929;

    @DrawableRes
    public static final int emoji_1f410 = 2930;

    @DrawableRes
    public static final int emoji_1f411 = 2931;

    @DrawableRes
    public static final int emoji_1f412 = 2932;

    @DrawableRes
    public static final int emoji_1f413 = 2933;

    @DrawableRes
    public static final int emoji_1f414 = 2934;

    @DrawableRes
    public static final int emoji_1f415 = 2935;

    @DrawableRes
    public static final int emoji_1f416 = 2936;

    @DrawableRes
    public static final int emoji_1f417 = 2937;

    @DrawableRes
    public static final int emoji_1f418 = 2938;

    @DrawableRes
    public static final int emoji_1f419 = 2939;

    @DrawableRes
    public static final int emoji_1f41a = 2940;

    @DrawableRes
    public static final int emoji_1f41b = 2941;

    @DrawableRes
    public static final int emoji_1f41c = 2942;

    @DrawableRes
    public static final int emoji_1f41d = 2943;

    @DrawableRes
    public static final int emoji_1f41e = 2944;

    @DrawableRes
    public static final int emoji_1f41f = 2945;

    @DrawableRes
    public static final int emoji_1f420 = 2946;

    @DrawableRes
    public static final int emoji_1f421 = 2947;

    @DrawableRes
    public static final int emoji_1f422 = 2948;

    @DrawableRes
    public static final int emoji_1f423 = 2949;

    @DrawableRes
    public static final int emoji_1f424 = 2950;

    @DrawableRes
    public static final int emoji_1f425 = 2951;

    @DrawableRes
    public static final int emoji_1f426 = 2952;

    @DrawableRes
    public static final int emoji_1f427 = 2953;

    @DrawableRes
    public static final int emoji_1f428 = 2954;

    @DrawableRes
    public static final int emoji_1f429 = 2955;

    @DrawableRes
    public static final int emoji_1f42a = 2956;

    @DrawableRes
    public static final int emoji_1f42b = 2957;

    @DrawableRes
    public static final int emoji_1f42c = 2958;

    @DrawableRes
    public static final int emoji_1f42d = 2959;

    @DrawableRes
    public static final int emoji_1f42e = 2960;

    @DrawableRes
    public static final int emoji_1f42f = 2961;

    @DrawableRes
    public static final int emoji_1f430 = 2962;

    @DrawableRes
    public static final int emoji_1f431 = 2963;

    @DrawableRes
    public static final int emoji_1f432 = 2964;

    @DrawableRes
    public static final int emoji_1f433 = 2965;

    @DrawableRes
    public static final int emoji_1f434 = 2966;

    @DrawableRes
    public static final int emoji_1f435 = 2967;

    /**
     * The first hexadecimal literal: 0xb98 equals 2968, one above emoji_1f435 (2967). Hex and
     * decimal literals compile to the same int, so the change of notation makes no difference to
     * callers.
     */
    @DrawableRes
    public static final int emoji_1f436=0xb98;

    @DrawableRes
    public static final int emoji_1f437=0xb99;

    @DrawableRes
    public static final int emoji_1f438=0xb9a;

    @DrawableRes
    public static final int emoji_1f439=0xb9b;

    @DrawableRes
    public static final int emoji_1f43a=0xb9c;

    @DrawableRes
    public static final int emoji_1f43b=0xb9d;

    @DrawableRes
    public static final int emoji_1f43c=0xb9e;

    @DrawableRes
    public static final int emoji_1f43d=0xb9f;

    /**
     * 0xba0 is 2976: emoji_1f436 through emoji_1f43d take 0xb98 to 0xb9f, eight entries, and this
     * is the ninth.
     */
    @DrawableRes
    public static final int emoji_1f43e=0xba0;

    @DrawableRes
    public static final int emoji_1f43f=0xba1;

    @DrawableRes
    public static final int emoji_1f440=0xba2;

    @DrawableRes
    public static final int emoji_1f441=0xba3;

    /**
     * emoji_1f442 (0xba4, 2980) starts the first base-plus-five group written in hex, with its
     * suffixed forms at 0xba5 to 0xba9.
     */
    @DrawableRes
    public static final int emoji_1f442=0xba4;

    @DrawableRes
    public static final int emoji_1f442_1f3fb=0xba5;

    @DrawableRes
    public static final int emoji_1f442_1f3fc=0xba6;

    @DrawableRes
    public static final int emoji_1f442_1f3fd=0xba7;

    @DrawableRes
    public static final int emoji_1f442_1f3fe=0xba8;

    @DrawableRes
    public static final int emoji_1f442_1f3ff=0xba9;

    @DrawableRes
    public static final int emoji_1f443=0xbaa;

    @DrawableRes
    public static final int emoji_1f443_1f3fb=0xbab;

    @DrawableRes
    public static final int emoji_1f443_1f3fc=0xbac;

    @DrawableRes
    public static final int emoji_1f443_1f3fd=0xbad;

    @DrawableRes
    public static final int emoji_1f443_1f3fe=0xbae;

    @DrawableRes
    public static final int emoji_1f443_1f3ff=0xbaf;

    @DrawableRes
    public static final int emoji_1f444=0xbb0;

    @DrawableRes
    public static final int emoji_1f445=0xbb1;

    @DrawableRes
    public static final int emoji_1f446=0xbb2;

    @DrawableRes
    public static final int emoji_1f446_1f3fb=0xbb3;

    @DrawableRes
    public static final int emoji_1f446_1f3fc=0xbb4;

    @DrawableRes
    public static final int emoji_1f446_1f3fd=0xbb5;

    @DrawableRes
    public static final int emoji_1f446_1f3fe=0xbb6;

    @DrawableRes
    public static final int emoji_1f446_1f3ff=0xbb7;

    @DrawableRes
    public static final int emoji_1f447=0xbb8;

    @DrawableRes
    public static final int emoji_1f447_1f3fb=0xbb9;

    @DrawableRes
    public static final int emoji_1f447_1f3fc=0xbba;

    @DrawableRes
    public static final int emoji_1f447_1f3fd=0xbbb;

    @DrawableRes
    public static final int emoji_1f447_1f3fe=0xbbc;

    @DrawableRes
    public static final int emoji_1f447_1f3ff=0xbbd;

    @DrawableRes
    public static final int emoji_1f448=0xbbe;

    @DrawableRes
    public static final int emoji_1f448_1f3fb=0xbbf;

    @DrawableRes
    public static final int emoji_1f448_1f3fc=0xbc0;

    @DrawableRes
    public static final int emoji_1f448_1f3fd=0xbc1;

    @DrawableRes
    public static final int emoji_1f448_1f3fe=0xbc2;

    @DrawableRes
    public static final int emoji_1f448_1f3ff=0xbc3;

    @DrawableRes
    public static final int emoji_1f449=0xbc4;

    @DrawableRes
    public static final int emoji_1f449_1f3fb=0xbc5;

    @DrawableRes
    public static final int emoji_1f449_1f3fc=0xbc6;

    @DrawableRes
    public static final int emoji_1f449_1f3fd=0xbc7;

    @DrawableRes
    public static final int emoji_1f449_1f3fe=0xbc8;

    @DrawableRes
    public static final int emoji_1f449_1f3ff=0xbc9;

    @DrawableRes
    public static final int emoji_1f44a=0xbca;

    @DrawableRes
    public static final int emoji_1f44a_1f3fb=0xbcb;

    @DrawableRes
    public static final int emoji_1f44a_1f3fc=0xbcc;

    @DrawableRes
    public static final int emoji_1f44a_1f3fd=0xbcd;

    @DrawableRes
    public static final int emoji_1f44a_1f3fe=0xbce;

    @DrawableRes
    public static final int emoji_1f44a_1f3ff=0xbcf;

    @DrawableRes
    public static final int emoji_1f44b=0xbd0;

    @DrawableRes
    public static final int emoji_1f44b_1f3fb=0xbd1;

    @DrawableRes
    public static final int emoji_1f44b_1f3fc=0xbd2;

    @DrawableRes
    public static final int emoji_1f44b_1f3fd=0xbd3;

    @DrawableRes
    public static final int emoji_1f44b_1f3fe=0xbd4;

    @DrawableRes
    public static final int emoji_1f44b_1f3ff=0xbd5;

    @DrawableRes
    public static final int emoji_1f44c=0xbd6;

    @DrawableRes
    public static final int emoji_1f44c_1f3fb=0xbd7;

    @DrawableRes
    public static final int emoji_1f44c_1f3fc=0xbd8;

    @DrawableRes
    public static final int emoji_1f44c_1f3fd=0xbd9;

    @DrawableRes
    public static final int emoji_1f44c_1f3fe=0xbda;

    @DrawableRes
    public static final int emoji_1f44c_1f3ff=0xbdb;

    @DrawableRes
    public static final int emoji_1f44d=0xbdc;

    @DrawableRes
    public static final int emoji_1f44d_1f3fb=0xbdd;

    @DrawableRes
    public static final int emoji_1f44d_1f3fc=0xbde;

    @DrawableRes
    public static final int emoji_1f44d_1f3fd=0xbdf;

    @DrawableRes
    public static final int emoji_1f44d_1f3fe=0xbe0;

    @DrawableRes
    public static final int emoji_1f44d_1f3ff=0xbe1;

    @DrawableRes
    public static final int emoji_1f44e=0xbe2;

    @DrawableRes
    public static final int emoji_1f44e_1f3fb=0xbe3;

    @DrawableRes
    public static final int emoji_1f44e_1f3fc=0xbe4;

    @DrawableRes
    public static final int emoji_1f44e_1f3fd=0xbe5;

    @DrawableRes
    public static final int emoji_1f44e_1f3fe=0xbe6;

    @DrawableRes
    public static final int emoji_1f44e_1f3ff=0xbe7;

    @DrawableRes
    public static final int emoji_1f44f=0xbe8;

    @DrawableRes
    public static final int emoji_1f44f_1f3fb=0xbe9;

    @DrawableRes
    public static final int emoji_1f44f_1f3fc=0xbea;

    @DrawableRes
    public static final int emoji_1f44f_1f3fd=0xbeb;

    @DrawableRes
    public static final int emoji_1f44f_1f3fe=0xbec;

    @DrawableRes
    public static final int emoji_1f44f_1f3ff=0xbed;

    @DrawableRes
    public static final int emoji_1f450=0xbee;

    @DrawableRes
    public static final int emoji_1f450_1f3fb=0xbef;

    @DrawableRes
    public static final int emoji_1f450_1f3fc=0xbf0;

    @DrawableRes
    public static final int emoji_1f450_1f3fd=0xbf1;

    @DrawableRes
    public static final int emoji_1f450_1f3fe=0xbf2;

    @DrawableRes
    public static final int emoji_1f450_1f3ff=0xbf3;

    @DrawableRes
    public static final int emoji_1f451=0xbf4;

    @DrawableRes
    public static final int emoji_1f452=0xbf5;

    @DrawableRes
    public static final int emoji_1f453=0xbf6;

    @DrawableRes
    public static final int emoji_1f454=0xbf7;

    @DrawableRes
    public static final int emoji_1f455=0xbf8;

    @DrawableRes
    public static final int emoji_1f456=0xbf9;

    @DrawableRes
    public static final int emoji_1f457=0xbfa;

    @DrawableRes
    public static final int emoji_1f458=0xbfb;

    @DrawableRes
    public static final int emoji_1f459=0xbfc;

    @DrawableRes
    public static final int emoji_1f45a=0xbfd;

    @DrawableRes
    public static final int emoji_1f45b=0xbfe;

    @DrawableRes
    public static final int emoji_1f45c=0xbff;

    /**
     * emoji_1f45c is 0xbff and emoji_1f45d is 0xc00, that is 3071 and 3072. Crossing a hexadecimal
     * boundary is just the next integer.
     */
    @DrawableRes
    public static final int emoji_1f45d=0xc00;

    @DrawableRes
    public static final int emoji_1f45e=0xc01;

    @DrawableRes
    public static final int emoji_1f45f=0xc02;

    @DrawableRes
    public static final int emoji_1f460=0xc03;

    @DrawableRes
    public static final int emoji_1f461=0xc04;

    @DrawableRes
    public static final int emoji_1f462=0xc05;

    @DrawableRes
    public static final int emoji_1f463=0xc06;

    @DrawableRes
    public static final int emoji_1f464=0xc07;

    @DrawableRes
    public static final int emoji_1f465=0xc08;

    @DrawableRes
    public static final int emoji_1f466=0xc09;

    @DrawableRes
    public static final int emoji_1f466_1f3fb=0xc0a;

    @DrawableRes
    public static final int emoji_1f466_1f3fc=0xc0b;

    @DrawableRes
    public static final int emoji_1f466_1f3fd=0xc0c;

    @DrawableRes
    public static final int emoji_1f466_1f3fe=0xc0d;

    @DrawableRes
    public static final int emoji_1f466_1f3ff=0xc0e;

    @DrawableRes
    public static final int emoji_1f467=0xc0f;

    @DrawableRes
    public static final int emoji_1f467_1f3fb=0xc10;

    @DrawableRes
    public static final int emoji_1f467_1f3fc=0xc11;

    @DrawableRes
    public static final int emoji_1f467_1f3fd=0xc12;

    @DrawableRes
    public static final int emoji_1f467_1f3fe=0xc13;

    @DrawableRes
    public static final int emoji_1f467_1f3ff=0xc14;

    /**
     * emoji_1f468 (0xc15, 3093) has its five suffixed forms at 0xc16 to 0xc1a. The longer names
     * joined with _200d_ follow from 0xc1b (3099), since 1 sorts below 2 where the names first
     * differ.
     */
    @DrawableRes
    public static final int emoji_1f468=0xc15;

    @DrawableRes
    public static final int emoji_1f468_1f3fb=0xc16;

    @DrawableRes
    public static final int emoji_1f468_1f3fc=0xc17;

    @DrawableRes
    public static final int emoji_1f468_1f3fd=0xc18;

    @DrawableRes
    public static final int emoji_1f468_1f3fe=0xc19;

    @DrawableRes
    public static final int emoji_1f468_1f3ff=0xc1a;

    /**
     * Among the _200d_ names, emoji_1f468_200d_1f468_200d_1f466 (0xc1b) precedes its _200d_1f466
     * extension (0xc1c). The 1f468 middle parts come before the 1f469 ones, which start at 0xc20,
     * because 8 sorts before 9, and the _2764_ names close the group at 0xc25 and 0xc26.
     */
    @DrawableRes
    public static final int emoji_1f468_200d_1f468_200d_1f466=0xc1b;

    @DrawableRes
    public static final int emoji_1f468_200d_1f468_200d_1f466_200d_1f466=0xc1c;

    @DrawableRes
    public static final int emoji_1f468_200d_1f468_200d_1f467=0xc1d;

    @DrawableRes
    public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f466=0xc1e;

    @DrawableRes
    public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f467=0xc1f;

    @DrawableRes
    public static final int emoji_1f468_200d_1f469_200d_1f466=0xc20;

    @DrawableRes
    public static final int emoji_1f468_200d_1f469_200d_1f466_200d_1f466=0xc21;

    @DrawableRes
    public static final int emoji_1f468_200d_1f469_200d_1f467=0xc22;

    @DrawableRes
    public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f466=0xc23;

    @DrawableRes
    public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f467=0xc24;

    @DrawableRes
    public static final int emoji_1f468_200d_2764_fe0f_200d_1f468=0xc25;

    @DrawableRes
    public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468=0xc26;

    /**
     * emoji_1f469 (0xc27, 3111) repeats the same layout: five suffixed forms at 0xc28 to 0xc2c,
     * then _200d_ names from 0xc2d to 0xc33.
     */
    @DrawableRes
    public static final int emoji_1f469=0xc27;

    @DrawableRes
    public static final int emoji_1f469_1f3fb=0xc28;

    @DrawableRes
    public static final int emoji_1f469_1f3fc=0xc29;

    @DrawableRes
    public static final int emoji_1f469_1f3fd=0xc2a;

    @DrawableRes
    public static final int emoji_1f469_1f3fe=0xc2b;

    @DrawableRes
    public static final int emoji_1f469_1f3ff=0xc2c;

    @DrawableRes
    public static final int emoji_1f469_200d_1f469_200d_1f466=0xc2d;

    @DrawableRes
    public static final int emoji_1f469_200d_1f469_200d_1f466_200d_1f466=0xc2e;

    @DrawableRes
    public static final int emoji_1f469_200d_1f469_200d_1f467=0xc2f;

    @DrawableRes
    public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f466=0xc30;

    @DrawableRes
    public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f467=0xc31;

    @DrawableRes
    public static final int emoji_1f469_200d_2764_fe0f_200d_1f469=0xc32;

    @DrawableRes
    public static final int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469=0xc33;

    @DrawableRes
    public static final int emoji_1f46a=0xc34;

    @DrawableRes
    public static final int emoji_1f46b=0xc35;

    @DrawableRes
    public static final int emoji_1f46c=0xc36;

    @DrawableRes
    public static final int emoji_1f46d=0xc37;

    @DrawableRes
    public static final int emoji_1f46e=0xc38;

    @DrawableRes
    public static final int emoji_1f46e_1f3fb=0xc39;

    @DrawableRes
    public static final int emoji_1f46e_1f3fc=0xc3a;

    @DrawableRes
    public static final int emoji_1f46e_1f3fd=0xc3b;

    @DrawableRes
    public static final int emoji_1f46e_1f3fe=0xc3c;

    @DrawableRes
    public static final int emoji_1f46e_1f3ff=0xc3d;

    @DrawableRes
    public static final int emoji_1f46f=0xc3e;

    @DrawableRes
    public static final int emoji_1f470=0xc3f;

    @DrawableRes
    public static final int emoji_1f470_1f3fb=0xc40;

    @DrawableRes
    public static final int emoji_1f470_1f3fc=0xc41;

    @DrawableRes
    public static final int emoji_1f470_1f3fd=0xc42;

    @DrawableRes
    public static final int emoji_1f470_1f3fe=0xc43;

    @DrawableRes
    public static final int emoji_1f470_1f3ff=0xc44;

    @DrawableRes
    public static final int emoji_1f471=0xc45;

    @DrawableRes
    public static final int emoji_1f471_1f3fb=0xc46;

    @DrawableRes
    public static final int emoji_1f471_1f3fc=0xc47;

    @DrawableRes
    public static final int emoji_1f471_1f3fd=0xc48;

    @DrawableRes
    public static final int emoji_1f471_1f3fe=0xc49;

    @DrawableRes
    public static final int emoji_1f471_1f3ff=0xc4a;

    @DrawableRes
    public static final int emoji_1f472=0xc4b;

    @DrawableRes
    public static final int emoji_1f472_1f3fb=0xc4c;

    @DrawableRes
    public static final int emoji_1f472_1f3fc=0xc4d;

    @DrawableRes
    public static final int emoji_1f472_1f3fd=0xc4e;

    @DrawableRes
    public static final int emoji_1f472_1f3fe=0xc4f;

    @DrawableRes
    public static final int emoji_1f472_1f3ff=0xc50;

    @DrawableRes
    public static final int emoji_1f473=0xc51;

    @DrawableRes
    public static final int emoji_1f473_1f3fb=0xc52;

    @DrawableRes
    public static final int emoji_1f473_1f3fc=0xc53;

    @DrawableRes
    public static final int emoji_1f473_1f3fd=0xc54;

    @DrawableRes
    public static final int emoji_1f473_1f3fe=0xc55;

    @DrawableRes
    public static final int emoji_1f473_1f3ff=0xc56;

    @DrawableRes
    public static final int emoji_1f474=0xc57;

    @DrawableRes
    public static final int emoji_1f474_1f3fb=0xc58;

    @DrawableRes
    public static final int emoji_1f474_1f3fc=0xc59;

    @DrawableRes
    public static final int emoji_1f474_1f3fd=0xc5a;

    @DrawableRes
    public static final int emoji_1f474_1f3fe=0xc5b;

    @DrawableRes
    public static final int emoji_1f474_1f3ff=0xc5c;

    @DrawableRes
    public static final int emoji_1f475=0xc5d;

    @DrawableRes
    public static final int emoji_1f475_1f3fb=0xc5e;

    @DrawableRes
    public static final int emoji_1f475_1f3fc=0xc5f;

    @DrawableRes
    public static final int emoji_1f475_1f3fd=0xc60;

    @DrawableRes
    public static final int emoji_1f475_1f3fe=0xc61;

    @DrawableRes
    public static final int emoji_1f475_1f3ff=0xc62;

    @DrawableRes
    public static final int emoji_1f476=0xc63;

    @DrawableRes
    public static final int emoji_1f476_1f3fb=0xc64;

    @DrawableRes
    public static final int emoji_1f476_1f3fc=0xc65;

    @DrawableRes
    public static final int emoji_1f476_1f3fd=0xc66;

    @DrawableRes
    public static final int emoji_1f476_1f3fe=0xc67;

    @DrawableRes
    public static final int emoji_1f476_1f3ff=0xc68;

    @DrawableRes
    public static final int emoji_1f477=0xc69;

    @DrawableRes
    public static final int emoji_1f477_1f3fb=0xc6a;

    @DrawableRes
    public static final int emoji_1f477_1f3fc=0xc6b;

    @DrawableRes
    public static final int emoji_1f477_1f3fd=0xc6c;

    @DrawableRes
    public static final int emoji_1f477_1f3fe=0xc6d;

    @DrawableRes
    public static final int emoji_1f477_1f3ff=0xc6e;

    @DrawableRes
    public static final int emoji_1f478=0xc6f;

    @DrawableRes
    public static final int emoji_1f478_1f3fb=0xc70;

    @DrawableRes
    public static final int emoji_1f478_1f3fc=0xc71;

    @DrawableRes
    public static final int emoji_1f478_1f3fd=0xc72;

    @DrawableRes
    public static final int emoji_1f478_1f3fe=0xc73;

    @DrawableRes
    public static final int emoji_1f478_1f3ff=0xc74;

    @DrawableRes
    public static final int emoji_1f479=0xc75;

    @DrawableRes
    public static final int emoji_1f47a=0xc76;

    @DrawableRes
    public static final int emoji_1f47b=0xc77;

    @DrawableRes
    public static final int emoji_1f47c=0xc78;

    @DrawableRes
    public static final int emoji_1f47c_1f3fb=0xc79;

    @DrawableRes
    public static final int emoji_1f47c_1f3fc=0xc7a;

    @DrawableRes
    public static final int emoji_1f47c_1f3fd=0xc7b;

    @DrawableRes
    public static final int emoji_1f47c_1f3fe=0xc7c;

    @DrawableRes
    public static final int emoji_1f47c_1f3ff=0xc7d;

    @DrawableRes
    public static final int emoji_1f47d=0xc7e;

    @DrawableRes
    public static final int emoji_1f47e=0xc7f;

    @DrawableRes
    public static final int emoji_1f47f=0xc80;

    @DrawableRes
    public static final int emoji_1f480=0xc81;

    @DrawableRes
    public static final int emoji_1f481=0xc82;

    @DrawableRes
    public static final int emoji_1f481_1f3fb=0xc83;

    @DrawableRes
    public static final int emoji_1f481_1f3fc=0xc84;

    @DrawableRes
    public static final int emoji_1f481_1f3fd=0xc85;

    @DrawableRes
    public static final int emoji_1f481_1f3fe=0xc86;

    @DrawableRes
    public static final int emoji_1f481_1f3ff=0xc87;

    @DrawableRes
    public static final int emoji_1f482=0xc88;

    @DrawableRes
    public static final int emoji_1f482_1f3fb=0xc89;

    @DrawableRes
    public static final int emoji_1f482_1f3fc=0xc8a;

    @DrawableRes
    public static final int emoji_1f482_1f3fd=0xc8b;

    @DrawableRes
    public static final int emoji_1f482_1f3fe=0xc8c;

    @DrawableRes
    public static final int emoji_1f482_1f3ff=0xc8d;

    @DrawableRes
    public static final int emoji_1f483=0xc8e;

    @DrawableRes
    public static final int emoji_1f483_1f3fb=0xc8f;

    @DrawableRes
    public static final int emoji_1f483_1f3fc=0xc90;

    @DrawableRes
    public static final int emoji_1f483_1f3fd=0xc91;

    @DrawableRes
    public static final int emoji_1f483_1f3fe=0xc92;

    @DrawableRes
    public static final int emoji_1f483_1f3ff=0xc93;

    @DrawableRes
    public static final int emoji_1f484=0xc94;

    @DrawableRes
    public static final int emoji_1f485=0xc95;

    @DrawableRes
    public static final int emoji_1f485_1f3fb=0xc96;

    @DrawableRes
    public static final int emoji_1f485_1f3fc=0xc97;

    @DrawableRes
    public static final int emoji_1f485_1f3fd=0xc98;

    @DrawableRes
    public static final int emoji_1f485_1f3fe=0xc99;

    @DrawableRes
    public static final int emoji_1f485_1f3ff=0xc9a;

    @DrawableRes
    public static final int emoji_1f486=0xc9b;

    @DrawableRes
    public static final int emoji_1f486_1f3fb=0xc9c;

    @DrawableRes
    public static final int emoji_1f486_1f3fc=0xc9d;

    @DrawableRes
    public static final int emoji_1f486_1f3fd=0xc9e;

    @DrawableRes
    public static final int emoji_1f486_1f3fe=0xc9f;

    @DrawableRes
    public static final int emoji_1f486_1f3ff=0xca0;

    @DrawableRes
    public static final int emoji_1f487=0xca1;

    @DrawableRes
    public static final int emoji_1f487_1f3fb=0xca2;

    @DrawableRes
    public static final int emoji_1f487_1f3fc=0xca3;

    @DrawableRes
    public static final int emoji_1f487_1f3fd=0xca4;

    @DrawableRes
    public static final int emoji_1f487_1f3fe=0xca5;

    @DrawableRes
    public static final int emoji_1f487_1f3ff=0xca6;

    @DrawableRes
    public static final int emoji_1f488=0xca7;

    @DrawableRes
    public static final int emoji_1f489=0xca8;

    @DrawableRes
    public static final int emoji_1f48a=0xca9;

    @DrawableRes
    public static final int emoji_1f48b=0xcaa;

    @DrawableRes
    public static final int emoji_1f48c=0xcab;

    @DrawableRes
    public static final int emoji_1f48d=0xcac;

    @DrawableRes
    public static final int emoji_1f48e=0xcad;

    @DrawableRes
    public static final int emoji_1f48f=0xcae;

    @DrawableRes
    public static final int emoji_1f490=0xcaf;

    @DrawableRes
    public static final int emoji_1f491=0xcb0;

    @DrawableRes
    public static final int emoji_1f492=0xcb1;

    @DrawableRes
    public static final int emoji_1f493=0xcb2;

    @DrawableRes
    public static final int emoji_1f494=0xcb3;

    @DrawableRes
    public static final int emoji_1f495=0xcb4;

    @DrawableRes
    public static final int emoji_1f496=0xcb5;

    /**
     * emoji_1f497 is 0xcb6, that is 3072 + 182 = 3254, the highest drawable value here.
     */
    @DrawableRes
    public static final int emoji_1f497=0xcb6;
  }

  /**
   * dimen holds 594 values, 1860 to 2453, in name order. For the mc_px_ names that is text order,
   * not numeric order: mc_px_309 (1860) precedes mc_px_31 (1861) because 0 sorts before 1, and
   * mc_px_31 precedes mc_px_310 (1862) as the shorter name. DimenRes is not imported, so each
   * annotation spells out androidx.annotation.DimenRes, which works the same as an import would.
   */
  public static final class dimen {
    @androidx.annotation.DimenRes
    public static final int mc_px_309 = 1860;

    @androidx.annotation.DimenRes
    public static final int mc_px_31 = 1861;

    @androidx.annotation.DimenRes
    public static final int mc_px_310 = 1862;

    @androidx.annotation.DimenRes
    public static final int mc_px_311 = 1863;

    @androidx.annotation.DimenRes
    public static final int mc_px_312 = 1864;

    @androidx.annotation.DimenRes
    public static final int mc_px_313 = 1865;

    @androidx.annotation.DimenRes
    public static final int mc_px_314 = 1866;

    @androidx.annotation.DimenRes
    public static final int mc_px_315 = 1867;

    @androidx.annotation.DimenRes
    public static final int mc_px_316 = 1868;

    @androidx.annotation.DimenRes
    public static final int mc_px_317 = 1869;

    @androidx.annotation.DimenRes
    public static final int mc_px_318 = 1870;

    @androidx.annotation.DimenRes
    public static final int mc_px_319 = 1871;

    @androidx.annotation.DimenRes
    public static final int mc_px_32 = 1872;

    @androidx.annotation.DimenRes
    public static final int mc_px_320 = 1873;

    @androidx.annotation.DimenRes
    public static final int mc_px_321 = 1874;

    @androidx.annotation.DimenRes
    public static final int mc_px_322 = 1875;

    @androidx.annotation.DimenRes
    public static final int mc_px_323 = 1876;

    @androidx.annotation.DimenRes
    public static final int mc_px_324 = 1877;

    @androidx.annotation.DimenRes
    public static final int mc_px_325 = 1878;

    @androidx.annotation.DimenRes
    public static final int mc_px_326 = 1879;

    @androidx.annotation.DimenRes
    public static final int mc_px_327 = 1880;

    @androidx.annotation.DimenRes
    public static final int mc_px_328 = 1881;

    @androidx.annotation.DimenRes
    public static final int mc_px_329 = 1882;

    @androidx.annotation.DimenRes
    public static final int mc_px_33 = 1883;

    @androidx.annotation.DimenRes
    public static final int mc_px_330 = 1884;

    @androidx.annotation.DimenRes
    public static final int mc_px_331 = 1885;

    @androidx.annotation.DimenRes
    public static final int mc_px_332 = 1886;

    @androidx.annotation.DimenRes
    public static final int mc_px_333 = 1887;

    @androidx.annotation.DimenRes
    public static final int mc_px_334 = 1888;

    @androidx.annotation.DimenRes
    public static final int mc_px_335 = 1889;

    @androidx.annotation.DimenRes
    public static final int mc_px_336 = 1890;

    @androidx.annotation.DimenRes
    public static final int mc_px_337 = 1891;

    @androidx.annotation.DimenRes
    public static final int mc_px_338 = 1892;

    @androidx.annotation.DimenRes
    public static final int mc_px_339 = 1893;

    @androidx.annotation.DimenRes
    public static final int mc_px_34 = 1894;

    @androidx.annotation.DimenRes
    public static final int mc_px_340 = 1895;

    @androidx.annotation.DimenRes
    public static final int mc_px_341 = 1896;

    @androidx.annotation.DimenRes
    public static final int mc_px_342 = 1897;

    @androidx.annotation.DimenRes
    public static final int mc_px_343 = 1898;

    @androidx.annotation.DimenRes
    public static final int mc_px_344 = 1899;

    @androidx.annotation.DimenRes
    public static final int mc_px_345 = 1900;

    @androidx.annotation.DimenRes
    public static final int mc_px_346 = 1901;

    @androidx.annotation.DimenRes
    public static final int mc_px_347 = 1902;

    @androidx.annotation.DimenRes
    public static final int mc_px_348 = 1903;

    @androidx.annotation.DimenRes
    public static final int mc_px_349 = 1904;

    @androidx.annotation.DimenRes
    public static final int mc_px_35 = 1905;

    @androidx.annotation.DimenRes
    public static final int mc_px_350 = 1906;

    @androidx.annotation.DimenRes
    public static final int mc_px_351 = 1907;

    @androidx.annotation.DimenRes
    public static final int mc_px_352 = 1908;

    @androidx.annotation.DimenRes
    public static final int mc_px_353 = 1909;

    @androidx.annotation.DimenRes
    public static final int mc_px_354 = 1910;

    @androidx.annotation.DimenRes
    public static final int mc_px_355 = 1911;

    @androidx.annotation.DimenRes
    public static final int mc_px_356 = 1912;

    @androidx.annotation.DimenRes
    public static final int mc_px_357 = 1913;

    @androidx.annotation.DimenRes
    public static final int mc_px_358 = 1914;

    @androidx.annotation.DimenRes
    public static final int mc_px_359 = 1915;

    @androidx.annotation.DimenRes
    public static final int mc_px_36 = 1916;

    @androidx.annotation.DimenRes
    public static final int mc_px_360 = 1917;

    @androidx.annotation.DimenRes
    public static final int mc_px_361 = 1918;

    @androidx.annotation.DimenRes
    public static final int mc_px_362 = 1919;

    @androidx.annotation.DimenRes
    public static final int mc_px_363 = 1920;

    @androidx.annotation.DimenRes
    public static final int mc_px_364 = 1921;

    @androidx.annotation.DimenRes
    public static final int mc_px_365 = 1922;

    @androidx.annotation.DimenRes
    public static final int mc_px_366 = 1923;

    @androidx.annotation.DimenRes
    public static final int mc_px_367 = 1924;

    @androidx.annotation.DimenRes
    public static final int mc_px_368 = 1925;

    @androidx.annotation.DimenRes
    public static final int mc_px_369 = 1926;

    @androidx.annotation.DimenRes
    public static final int mc_px_37 = 1927;

    @androidx.annotation.DimenRes
    public static final int mc_px_370 = 1928;

    @androidx.annotation.DimenRes
    public static final int mc_px_371 = 1929;

    @androidx.annotation.DimenRes
    public static final int mc_px_372 = 1930;

    @androidx.annotation.DimenRes
    public static final int mc_px_373 = 1931;

    @androidx.annotation.DimenRes
    public static final int mc_px_374 = 1932;

    @androidx.annotation.DimenRes
    public static final int mc_px_375 = 1933;

    @androidx.annotation.DimenRes
    public static final int mc_px_376 = 1934;

    @androidx.annotation.DimenRes
    public static final int mc_px_377 = 1935;

    @androidx.annotation.DimenRes
    public static final int mc_px_378 = 1936;

    @androidx.annotation.DimenRes
    public static final int mc_px_379 = 1937;

    @androidx.annotation.DimenRes
    public static final int mc_px_38 = 1938;

    @androidx.annotation.DimenRes
    public static final int mc_px_380 = 1939;

    @androidx.annotation.DimenRes
    public static final int mc_px_381 = 1940;

    @androidx.annotation.DimenRes
    public static final int mc_px_382 = 1941;

    @androidx.annotation.DimenRes
    public static final int mc_px_383 = 1942;

    @androidx.annotation.DimenRes
    public static final int mc_px_384 = 1943;

    @androidx.annotation.DimenRes
    public static final int mc_px_385 = 1944;

    @androidx.annotation.DimenRes
    public static final int mc_px_386 = 1945;

    @androidx.annotation.DimenRes
    public static final int mc_px_387 = 1946;

    @androidx.annotation.DimenRes
    public static final int mc_px_388 = 1947;

    @androidx.annotation.DimenRes
    public static final int mc_px_389 = 1948;

    @androidx.annotation.DimenRes
    public static final int mc_px_39 = 1949;

    @androidx.annotation.DimenRes
    public static final int mc_px_390 = 1950;

    @androidx.annotation.DimenRes
    public static final int mc_px_391 = 1951;

    @androidx.annotation.DimenRes
    public static final int mc_px_392 = 1952;

    @androidx.annotation.DimenRes
    public static final int mc_px_393 = 1953;

    @androidx.annotation.DimenRes
    public static final int mc_px_394 = 1954;

    @androidx.annotation.DimenRes
    public static final int mc_px_395 = 1955;

    @androidx.annotation.DimenRes
    public static final int mc_px_396 = 1956;

    @androidx.annotation.DimenRes
    public static final int mc_px_397 = 1957;

    @androidx.annotation.DimenRes
    public static final int mc_px_398 = 1958;

    @androidx.annotation.DimenRes
    public static final int mc_px_399 = 1959;

    /**
     * mc_px_4 (1960) falls between mc_px_399 (1959) and mc_px_40 (1961): 4 sorts after 3, and a
     * name sorts ahead of any longer name it starts.
     */
    @androidx.annotation.DimenRes
    public static final int mc_px_4 = 1960;

    @androidx.annotation.DimenRes
    public static final int mc_px_40 = 1961;

    @androidx.annotation.DimenRes
    public static final int mc_px_400 = 1962;

    @androidx.annotation.DimenRes
    public static final int mc_px_401 = 1963;

    @androidx.annotation.DimenRes
    public static final int mc_px_402 = 1964;

    @androidx.annotation.DimenRes
    public static final int mc_px_403 = 1965;

    @androidx.annotation.DimenRes
    public static final int mc_px_404 = 1966;

    @androidx.annotation.DimenRes
    public static final int mc_px_405 = 1967;

    @androidx.annotation.DimenRes
    public static final int mc_px_406 = 1968;

    @androidx.annotation.DimenRes
    public static final int mc_px_407 = 1969;

    @androidx.annotation.DimenRes
    public static final int mc_px_408 = 1970;

    @androidx.annotation.DimenRes
    public static final int mc_px_409 = 1971;

    @androidx.annotation.DimenRes
    public static final int mc_px_41 = 1972;

    @androidx.annotation.DimenRes
    public static final int mc_px_410 = 1973;

    @androidx.annotation.DimenRes
    public static final int mc_px_411 = 1974;

    @androidx.annotation.DimenRes
    public static final int mc_px_412 = 1975;

    @androidx.annotation.DimenRes
    public static final int mc_px_413 = 1976;

    @androidx.annotation.DimenRes
    public static final int mc_px_414 = 1977;

    @androidx.annotation.DimenRes
    public static final int mc_px_415 = 1978;

    @androidx.annotation.DimenRes
    public static final int mc_px_416 = 1979;

    @androidx.annotation.DimenRes
    public static final int mc_px_417 = 1980;

    @androidx.annotation.DimenRes
    public static final int mc_px_418 = 1981;

    @androidx.annotation.DimenRes
    public static final int mc_px_419 = 1982;

    @androidx.annotation.DimenRes
    public static final int mc_px_42 = 1983;

    @androidx.annotation.DimenRes
    public static final int mc_px_420 = 1984;

    @androidx.annotation.DimenRes
    public static final int mc_px_421 = 1985;

    @androidx.annotation.DimenRes
    public static final int mc_px_422 = 1986;

    @androidx.annotation.DimenRes
    public static final int mc_px_423 = 1987;

    @androidx.annotation.DimenRes
    public static final int mc_px_424 = 1988;

    @androidx.annotation.DimenRes
    public static final int mc_px_425 = 1989;

    @androidx.annotation.DimenRes
    public static final int mc_px_426 = 1990;

    @androidx.annotation.DimenRes
    public static final int mc_px_427 = 1991;

    @androidx.annotation.DimenRes
    public static final int mc_px_428 = 1992;

    @androidx.annotation.DimenRes
    public static final int mc_px_429 = 1993;

    @androidx.annotation.DimenRes
    public static final int mc_px_43 = 1994;

    @androidx.annotation.DimenRes
    public static final int mc_px_430 = 1995;

    @androidx.annotation.DimenRes
    public static final int mc_px_431 = 1996;

    @androidx.annotation.DimenRes
    public static final int mc_px_432 = 1997;

    @androidx.annotation.DimenRes
    public static final int mc_px_433 = 1998;

    @androidx.annotation.DimenRes
    public static final int mc_px_434 = 1999;

    @androidx.annotation.DimenRes
    public static final int mc_px_435 = 2000;

    @androidx.annotation.DimenRes
    public static final int mc_px_436 = 2001;

    @androidx.annotation.DimenRes
    public static final int mc_px_437 = 2002;

    @androidx.annotation.DimenRes
    public static final int mc_px_438 = 2003;

    @androidx.annotation.DimenRes
    public static final int mc_px_439 = 2004;

    @androidx.annotation.DimenRes
    public static final int mc_px_44 = 2005;

    @androidx.annotation.DimenRes
    public static final int mc_px_440 = 2006;

    @androidx.annotation.DimenRes
    public static final int mc_px_441 = 2007;

    @androidx.annotation.DimenRes
    public static final int mc_px_442 = 2008;

    @androidx.annotation.DimenRes
    public static final int mc_px_443 = 2009;

    @androidx.annotation.DimenRes
    public static final int mc_px_444 = 2010;

    @androidx.annotation.DimenRes
    public static final int mc_px_445 = 2011;

    @androidx.annotation.DimenRes
    public static final int mc_px_446 = 2012;

    @androidx.annotation.DimenRes
    public static final int mc_px_447 = 2013;

    @androidx.annotation.DimenRes
    public static final int mc_px_448 = 2014;

    @androidx.annotation.DimenRes
    public static final int mc_px_449 = 2015;

    @androidx.annotation.DimenRes
    public static final int mc_px_45 = 2016;

    @androidx.annotation.DimenRes
    public static final int mc_px_450 = 2017;

    @androidx.annotation.DimenRes
    public static final int mc_px_451 = 2018;

    @androidx.annotation.DimenRes
    public static final int mc_px_452 = 2019;

    @androidx.annotation.DimenRes
    public static final int mc_px_453 = 2020;

    @androidx.annotation.DimenRes
    public static final int mc_px_454 = 2021;

    @androidx.annotation.DimenRes
    public static final int mc_px_455 = 2022;

    @androidx.annotation.DimenRes
    public static final int mc_px_456 = 2023;

    @androidx.annotation.DimenRes
    public static final int mc_px_457 = 2024;

    @androidx.annotation.DimenRes
    public static final int mc_px_458 = 2025;

    @androidx.annotation.DimenRes
    public static final int mc_px_459 = 2026;

    @androidx.annotation.DimenRes
    public static final int mc_px_46 = 2027;

    @androidx.annotation.DimenRes
    public static final int mc_px_460 = 2028;

    @androidx.annotation.DimenRes
    public static final int mc_px_461 = 2029;

    @androidx.annotation.DimenRes
    public static final int mc_px_462 = 2030;

    @androidx.annotation.DimenRes
    public static final int mc_px_463 = 2031;

    @androidx.annotation.DimenRes
    public static final int mc_px_464 = 2032;

    @androidx.annotation.DimenRes
    public static final int mc_px_465 = 2033;

    @androidx.annotation.DimenRes
    public static final int mc_px_466 = 2034;

    @androidx.annotation.DimenRes
    public static final int mc_px_467 = 2035;

    @androidx.annotation.DimenRes
    public static final int mc_px_468 = 2036;

    @androidx.annotation.DimenRes
    public static final int mc_px_469 = 2037;

    @androidx.annotation.DimenRes
    public static final int mc_px_47 = 2038;

    @androidx.annotation.DimenRes
    public static final int mc_px_470 = 2039;

    @androidx.annotation.DimenRes
    public static final int mc_px_471 = 2040;

    @androidx.annotation.DimenRes
    public static final int mc_px_472 = 2041;

    @androidx.annotation.DimenRes
    public static final int mc_px_473 = 2042;

    @androidx.annotation.DimenRes
    public static final int mc_px_474 = 2043;

    @androidx.annotation.DimenRes
    public static final int mc_px_475 = 2044;

    @androidx.annotation.DimenRes
    public static final int mc_px_476 = 2045;

    @androidx.annotation.DimenRes
    public static final int mc_px_477 = 2046;

    @androidx.annotation.DimenRes
    public static final int mc_px_478 = 2047;

    @androidx.annotation.DimenRes
    public static final int mc_px_479 = 2048;

    @androidx.annotation.DimenRes
    public static final int mc_px_48 = 2049;

    @androidx.annotation.DimenRes
    public static final int mc_px_480 = 2050;

    @androidx.annotation.DimenRes
    public static final int mc_px_481 = 2051;

    @androidx.annotation.DimenRes
    public static final int mc_px_482 = 2052;

    @androidx.annotation.DimenRes
    public static final int mc_px_483 = 2053;

    @androidx.annotation.DimenRes
    public static final int mc_px_484 = 2054;

    @androidx.annotation.DimenRes
    public static final int mc_px_485 = 2055;

    @androidx.annotation.DimenRes
    public static final int mc_px_486 = 2056;

    @androidx.annotation.DimenRes
    public static final int mc_px_487 = 2057;

    @androidx.annotation.DimenRes
    public static final int mc_px_488 = 2058;

    @androidx.annotation.DimenRes
    public static final int mc_px_489 = 2059;

    @androidx.annotation.DimenRes
    public static final int mc_px_49 = 2060;

    @androidx.annotation.DimenRes
    public static final int mc_px_490 = 2061;

    @androidx.annotation.DimenRes
    public static final int mc_px_491 = 2062;

    @androidx.annotation.DimenRes
    public static final int mc_px_492 = 2063;

    @androidx.annotation.DimenRes
    public static final int mc_px_493 = 2064;

    @androidx.annotation.DimenRes
    public static final int mc_px_494 = 2065;

    @androidx.annotation.DimenRes
    public static final int mc_px_495 = 2066;

    @androidx.annotation.DimenRes
    public static final int mc_px_496 = 2067;

    @androidx.annotation.DimenRes
    public static final int mc_px_497 = 2068;

    @androidx.annotation.DimenRes
    public static final int mc_px_498 = 2069;

    @androidx.annotation.DimenRes
    public static final int mc_px_499 = 2070;

    /**
     * mc_px_5 (2071) likewise falls between mc_px_499 (2070) and mc_px_50 (2072).
     */
    @androidx.annotation.DimenRes
    public static final int mc_px_5 = 2071;

    @androidx.annotation.DimenRes
    public static final int mc_px_50 = 2072;

    @androidx.annotation.DimenRes
    public static final int mc_px_500 = 2073;

    @androidx.annotation.DimenRes
    public static final int mc_px_501 = 2074;

    @androidx.annotation.DimenRes
    public static final int mc_px_502 = 2075;

    @androidx.annotation.DimenRes
    public static final int mc_px_503 = 2076;

    @androidx.annotation.DimenRes
    public static final int mc_px_504 = 2077;

    @androidx.annotation.DimenRes
    public static final int mc_px_505 = 2078;

    @androidx.annotation.DimenRes
    public static final int mc_px_506 = 2079;

    @androidx.annotation.DimenRes
    public static final int mc_px_507 = 2080;

    @androidx.annotation.DimenRes
    public static final int mc_px_508 = 2081;

    @androidx.annotation.DimenRes
    public static final int mc_px_509 = 2082;

    @androidx.annotation.DimenRes
    public static final int mc_px_51 = 2083;

    @androidx.annotation.DimenRes
    public static final int mc_px_510 = 2084;

    @androidx.annotation.DimenRes
    public static final int mc_px_511 = 2085;

    @androidx.annotation.DimenRes
    public static final int mc_px_512 = 2086;

    @androidx.annotation.DimenRes
    public static final int mc_px_513 = 2087;

    @androidx.annotation.DimenRes
    public static final int mc_px_514 = 2088;

    @androidx.annotation.DimenRes
    public static final int mc_px_515 = 2089;

    @androidx.annotation.DimenRes
    public static final int mc_px_516 = 2090;

    @androidx.annotation.DimenRes
    public static final int mc_px_517 = 2091;

    @androidx.annotation.DimenRes
    public static final int mc_px_518 = 2092;

    @androidx.annotation.DimenRes
    public static final int mc_px_519 = 2093;

    @androidx.annotation.DimenRes
    public static final int mc_px_52 = 2094;

    @androidx.annotation.DimenRes
    public static final int mc_px_520 = 2095;

    @androidx.annotation.DimenRes
    public static final int mc_px_521 = 2096;

    @androidx.annotation.DimenRes
    public static final int mc_px_522 = 2097;

    @androidx.annotation.DimenRes
    public static final int mc_px_523 = 2098;

    @androidx.annotation.DimenRes
    public static final int mc_px_524 = 2099;

    @androidx.annotation.DimenRes
    public static final int mc_px_525 = 2100;

    @androidx.annotation.DimenRes
    public static final int mc_px_526 = 2101;

    @androidx.annotation.DimenRes
    public static final int mc_px_527 = 2102;

    @androidx.annotation.DimenRes
    public static final int mc_px_528 = 2103;

    @androidx.annotation.DimenRes
    public static final int mc_px_529 = 2104;

    @androidx.annotation.DimenRes
    public static final int mc_px_53 = 2105;

    @androidx.annotation.DimenRes
    public static final int mc_px_530 = 2106;

    @androidx.annotation.DimenRes
    public static final int mc_px_531 = 2107;

    @androidx.annotation.DimenRes
    public static final int mc_px_532 = 2108;

    @androidx.annotation.DimenRes
    public static final int mc_px_533 = 2109;

    @androidx.annotation.DimenRes
    public static final int mc_px_534 = 2110;

    @androidx.annotation.DimenRes
    public static final int mc_px_535 = 2111;

    @androidx.annotation.DimenRes
    public static final int mc_px_536 = 2112;

    @androidx.annotation.DimenRes
    public static final int mc_px_537 = 2113;

    @androidx.annotation.DimenRes
    public static final int mc_px_538 = 2114;

    @androidx.annotation.DimenRes
    public static final int mc_px_539 = 2115;

    @androidx.annotation.DimenRes
    public static final int mc_px_54 = 2116;

    @androidx.annotation.DimenRes
    public static final int mc_px_540 = 2117;

    @androidx.annotation.DimenRes
    public static final int mc_px_541 = 2118;

    @androidx.annotation.DimenRes
    public static final int mc_px_542 = 2119;

    @androidx.annotation.DimenRes
    public static final int mc_px_543 = 2120;

    @androidx.annotation.DimenRes
    public static final int mc_px_544 = 2121;

    @androidx.annotation.DimenRes
    public static final int mc_px_545 = 2122;

    @androidx.annotation.DimenRes
    public static final int mc_px_546 = 2123;

    @androidx.annotation.DimenRes
    public static final int mc_px_547 = 2124;

    @androidx.annotation.DimenRes
    public static final int mc_px_548 = 2125;

    @androidx.annotation.DimenRes
    public static final int mc_px_549 = 2126;

    @androidx.annotation.DimenRes
    public static final int mc_px_55 = 2127;

    @androidx.annotation.DimenRes
    public static final int mc_px_550 = 2128;

    @androidx.annotation.DimenRes
    public static final int mc_px_551 = 2129;

    @androidx.annotation.DimenRes
    public static final int mc_px_552 = 2130;

    @androidx.annotation.DimenRes
    public static final int mc_px_553 = 2131;

    @androidx.annotation.DimenRes
    public static final int mc_px_554 = 2132;

    @androidx.annotation.DimenRes
    public static final int mc_px_555 = 2133;

    @androidx.annotation.DimenRes
    public static final int mc_px_556 = 2134;

    @androidx.annotation.DimenRes
    public static final int mc_px_557 = 2135;

    @androidx.annotation.DimenRes
    public static final int mc_px_558 = 2136;

    @androidx.annotation.DimenRes
    public static final int mc_px_559 = 2137;

    @androidx.annotation.DimenRes
    public static final int mc_px_56 = 2138;

    @androidx.annotation.DimenRes
    public static final int mc_px_560 = 2139;

    @androidx.annotation.DimenRes
    public static final int mc_px_561 = 2140;

    @androidx.annotation.DimenRes
    public static final int mc_px_562 = 2141;

    @androidx.annotation.DimenRes
    public static final int mc_px_563 = 2142;

    @androidx.annotation.DimenRes
    public static final int mc_px_564 = 2143;

    @androidx.annotation.DimenRes
    public static final int mc_px_565 = 2144;

    @androidx.annotation.DimenRes
    public static final int mc_px_566 = 2145;

    @androidx.annotation.DimenRes
    public static final int mc_px_567 = 2146;

    @androidx.annotation.DimenRes
    public static final int mc_px_568 = 2147;

    @androidx.annotation.DimenRes
    public static final int mc_px_569 = 2148;

    @androidx.annotation.DimenRes
    public static final int mc_px_57 = 2149;

    @androidx.annotation.DimenRes
    public static final int mc_px_570 = 2150;

    @androidx.annotation.DimenRes
    public static final int mc_px_571 = 2151;

    @androidx.annotation.DimenRes
    public static final int mc_px_572 = 2152;

    @androidx.annotation.DimenRes
    public static final int mc_px_573 = 2153;

    @androidx.annotation.DimenRes
    public static final int mc_px_574 = 2154;

    @androidx.annotation.DimenRes
    public static final int mc_px_575 = 2155;

    @androidx.annotation.DimenRes
    public static final int mc_px_576 = 2156;

    @androidx.annotation.DimenRes
    public static final int mc_px_577 = 2157;

    @androidx.annotation.DimenRes
    public static final int mc_px_578 = 2158;

    @androidx.annotation.DimenRes
    public static final int mc_px_579 = 2159;

    @androidx.annotation.DimenRes
    public static final int mc_px_58 = 2160;

    @androidx.annotation.DimenRes
    public static final int mc_px_580 = 2161;

    @androidx.annotation.DimenRes
    public static final int mc_px_581 = 2162;

    @androidx.annotation.DimenRes
    public static final int mc_px_582 = 2163;

    @androidx.annotation.DimenRes
    public static final int mc_px_583 = 2164;

    @androidx.annotation.DimenRes
    public static final int mc_px_584 = 2165;

    @androidx.annotation.DimenRes
    public static final int mc_px_585 = 2166;

    @androidx.annotation.DimenRes
    public static final int mc_px_586 = 2167;

    @androidx.annotation.DimenRes
    public static final int mc_px_587 = 2168;

    @androidx.annotation.DimenRes
    public static final int mc_px_588 = 2169;

    @androidx.annotation.DimenRes
    public static final int mc_px_589 = 2170;

    @androidx.annotation.DimenRes
    public static final int mc_px_59 = 2171;

    @androidx.annotation.DimenRes
    public static final int mc_px_590 = 2172;

    @androidx.annotation.DimenRes
    public static final int mc_px_591 = 2173;

    @androidx.annotation.DimenRes
    public static final int mc_px_592 = 2174;

    @androidx.annotation.DimenRes
    public static final int mc_px_593 = 2175;

    @androidx.annotation.DimenRes
    public static final int mc_px_594 = 2176;

    @androidx.annotation.DimenRes
    public static final int mc_px_595 = 2177;

    @androidx.annotation.DimenRes
    public static final int mc_px_596 = 2178;

    @androidx.annotation.DimenRes
    public static final int mc_px_597 = 2179;

    @androidx.annotation.DimenRes
    public static final int mc_px_598 = 2180;

    @androidx.annotation.DimenRes
    public static final int mc_px_599 = 2181;

    /**
     * mc_px_6 (2182) falls between mc_px_599 (2181) and mc_px_60 (2183).
     */
    @androidx.annotation.DimenRes
    public static final int mc_px_6 = 2182;

    @androidx.annotation.DimenRes
    public static final int mc_px_60 = 2183;

    @androidx.annotation.DimenRes
    public static final int mc_px_600 = 2184;

    @androidx.annotation.DimenRes
    public static final int mc_px_601 = 2185;

    @androidx.annotation.DimenRes
    public static final int mc_px_602 = 2186;

    @androidx.annotation.DimenRes
    public static final int mc_px_603 = 2187;

    @androidx.annotation.DimenRes
    public static final int mc_px_604 = 2188;

    @androidx.annotation.DimenRes
    public static final int mc_px_605 = 2189;

    @androidx.annotation.DimenRes
    public static final int mc_px_606 = 2190;

    @androidx.annotation.DimenRes
    public static final int mc_px_607 = 2191;

    @androidx.annotation.DimenRes
    public static final int mc_px_608 = 2192;

    @androidx.annotation.DimenRes
    public static final int mc_px_609 = 2193;

    @androidx.annotation.DimenRes
    public static final int mc_px_61 = 2194;

    @androidx.annotation.DimenRes
    public static final int mc_px_610 = 2195;

    @androidx.annotation.DimenRes
    public static final int mc_px_611 = 2196;

    @androidx.annotation.DimenRes
    public static final int mc_px_612 = 2197;

    @androidx.annotation.DimenRes
    public static final int mc_px_613 = 2198;

    @androidx.annotation.DimenRes
    public static final int mc_px_614 = 2199;

    @androidx.annotation.DimenRes
    public static final int mc_px_615 = 2200;

    @androidx.annotation.DimenRes
    public static final int mc_px_616 = 2201;

    @androidx.annotation.DimenRes
    public static final int mc_px_617 = 2202;

    @androidx.annotation.DimenRes
    public static final int mc_px_618 = 2203;

    @androidx.annotation.DimenRes
    public static final int mc_px_619 = 2204;

    @androidx.annotation.DimenRes
    public static final int mc_px_62 = 2205;

    @androidx.annotation.DimenRes
    public static final int mc_px_620 = 2206;

    @androidx.annotation.DimenRes
    public static final int mc_px_621 = 2207;

    @androidx.annotation.DimenRes
    public static final int mc_px_622 = 2208;

    @androidx.annotation.DimenRes
    public static final int mc_px_623 = 2209;

    @androidx.annotation.DimenRes
    public static final int mc_px_624 = 2210;

    @androidx.annotation.DimenRes
    public static final int mc_px_625 = 2211;

    @androidx.annotation.DimenRes
    public static final int mc_px_626 = 2212;

    @androidx.annotation.DimenRes
    public static final int mc_px_627 = 2213;

    @androidx.annotation.DimenRes
    public static final int mc_px_628 = 2214;

    @androidx.annotation.DimenRes
    public static final int mc_px_629 = 2215;

    @androidx.annotation.DimenRes
    public static final int mc_px_63 = 2216;

    @androidx.annotation.DimenRes
    public static final int mc_px_630 = 2217;

    @androidx.annotation.DimenRes
    public static final int mc_px_631 = 2218;

    @androidx.annotation.DimenRes
    public static final int mc_px_632 = 2219;

    @androidx.annotation.DimenRes
    public static final int mc_px_633 = 2220;

    @androidx.annotation.DimenRes
    public static final int mc_px_634 = 2221;

    @androidx.annotation.DimenRes
    public static final int mc_px_635 = 2222;

    @androidx.annotation.DimenRes
    public static final int mc_px_636 = 2223;

    @androidx.annotation.DimenRes
    public static final int mc_px_637 = 2224;

    @androidx.annotation.DimenRes
    public static final int mc_px_638 = 2225;

    @androidx.annotation.DimenRes
    public static final int mc_px_639 = 2226;

    @androidx.annotation.DimenRes
    public static final int mc_px_64 = 2227;

    @androidx.annotation.DimenRes
    public static final int mc_px_640 = 2228;

    @androidx.annotation.DimenRes
    public static final int mc_px_641 = 2229;

    @androidx.annotation.DimenRes
    public static final int mc_px_642 = 2230;

    @androidx.annotation.DimenRes
    public static final int mc_px_643 = 2231;

    @androidx.annotation.DimenRes
    public static final int mc_px_644 = 2232;

    @androidx.annotation.DimenRes
    public static final int mc_px_645 = 2233;

    @androidx.annotation.DimenRes
    public static final int mc_px_646 = 2234;

    @androidx.annotation.DimenRes
    public static final int mc_px_647 = 2235;

    @androidx.annotation.DimenRes
    public static final int mc_px_648 = 2236;

    @androidx.annotation.DimenRes
    public static final int mc_px_649 = 2237;

    @androidx.annotation.DimenRes
    public static final int mc_px_65 = 2238;

    @androidx.annotation.DimenRes
    public static final int mc_px_650 = 2239;

    @androidx.annotation.DimenRes
    public static final int mc_px_651 = 2240;

    @androidx.annotation.DimenRes
    public static final int mc_px_652 = 2241;

    @androidx.annotation.DimenRes
    public static final int mc_px_653 = 2242;

    @androidx.annotation.DimenRes
    public static final int mc_px_654 = 2243;

    @androidx.annotation.DimenRes
    public static final int mc_px_655 = 2244;

    @androidx.annotation.DimenRes
    public static final int mc_px_656 = 2245;

    @androidx.annotation.DimenRes
    public static final int mc_px_657 = 2246;

    @androidx.annotation.DimenRes
    public static final int mc_px_658 = 2247;

    @androidx.annotation.DimenRes
    public static final int mc_px_659 = 2248;

    @androidx.annotation.DimenRes
    public static final int mc_px_66 = 2249;

    @androidx.annotation.DimenRes
    public static final int mc_px_660 = 2250;

    @androidx.annotation.DimenRes
    public static final int mc_px_661 = 2251;

    @androidx.annotation.DimenRes
    public static final int mc_px_662 = 2252;

    @androidx.annotation.DimenRes
    public static final int mc_px_663 = 2253;

    @androidx.annotation.DimenRes
    public static final int mc_px_664 = 2254;

    @androidx.annotation.DimenRes
    public static final int mc_px_665 = 2255;

    @androidx.annotation.DimenRes
    public static final int mc_px_666 = 2256;

    @androidx.annotation.DimenRes
    public static final int mc_px_667 = 2257;

    @androidx.annotation.DimenRes
    public static final int mc_px_668 = 2258;

    @androidx.annotation.DimenRes
    public static final int mc_px_669 = 2259;

    @androidx.annotation.DimenRes
    public static final int mc_px_67 = 2260;

    @androidx.annotation.DimenRes
    public static final int mc_px_670 = 2261;

    @androidx.annotation.DimenRes
    public static final int mc_px_671 = 2262;

    @androidx.annotation.DimenRes
    public static final int mc_px_672 = 2263;

    @androidx.annotation.DimenRes
    public static final int mc_px_673 = 2264;

    @androidx.annotation.DimenRes
    public static final int mc_px_674 = 2265;

    @androidx.annotation.DimenRes
    public static final int mc_px_675 = 2266;

    @androidx.annotation.DimenRes
    public static final int mc_px_676 = 2267;

    @androidx.annotation.DimenRes
    public static final int mc_px_677 = 2268;

    @androidx.annotation.DimenRes
    public static final int mc_px_678 = 2269;

    @androidx.annotation.DimenRes
    public static final int mc_px_679 = 2270;

    @androidx.annotation.DimenRes
    public static final int mc_px_68 = 2271;

    @androidx.annotation.DimenRes
    public static final int mc_px_680 = 2272;

    @androidx.annotation.DimenRes
    public static final int mc_px_681 = 2273;

    @androidx.annotation.DimenRes
    public static final int mc_px_682 = 2274;

    @androidx.annotation.DimenRes
    public static final int mc_px_683 = 2275;

    @androidx.annotation.DimenRes
    public static final int mc_px_684 = 2276;

    @androidx.annotation.DimenRes
    public static final int mc_px_685 = 2277;

    @androidx.annotation.DimenRes
    public static final int mc_px_686 = 2278;

    @androidx.annotation.DimenRes
    public static final int mc_px_687 = 2279;

    @androidx.annotation.DimenRes
    public static final int mc_px_688 = 2280;

    @androidx.annotation.DimenRes
    public static final int mc_px_689 = 2281;

    @androidx.annotation.DimenRes
    public static final int mc_px_69 = 2282;

    @androidx.annotation.DimenRes
    public static final int mc_px_690 = 2283;

    @androidx.annotation.DimenRes
    public static final int mc_px_691 = 2284;

    @androidx.annotation.DimenRes
    public static final int mc_px_692 = 2285;

    @androidx.annotation.DimenRes
    public static final int mc_px_693 = 2286;

    @androidx.annotation.DimenRes
    public static final int mc_px_694 = 2287;

    @androidx.annotation.DimenRes
    public static final int mc_px_695 = 2288;

    @androidx.annotation.DimenRes
    public static final int mc_px_696 = 2289;

    @androidx.annotation.DimenRes
    public static final int mc_px_697 = 2290;

    @androidx.annotation.DimenRes
    public static final int mc_px_698 = 2291;

    @androidx.annotation.DimenRes
    public static final int mc_px_699 = 2292;

    /**
     * mc_px_7 (2293) falls between mc_px_699 (2292) and mc_px_70 (2294).
     */
    @androidx.annotation.DimenRes
    public static final int mc_px_7 = 2293;

    @androidx.annotation.DimenRes
    public static final int mc_px_70 = 2294;

    @androidx.annotation.DimenRes
    public static final int mc_px_700 = 2295;

    @androidx.annotation.DimenRes
    public static final int mc_px_701 = 2296;

    @androidx.annotation.DimenRes
    public static final int mc_px_702 = 2297;

    @androidx.annotation.DimenRes
    public static final int mc_px_703 = 2298;

    @androidx.annotation.DimenRes
    public static final int mc_px_704 = 2299;

    @androidx.annotation.DimenRes
    public static final int mc_px_705 = 2300;

    @androidx.annotation.DimenRes
    public static final int mc_px_706 = 2301;

    @androidx.annotation.DimenRes
    public static final int mc_px_707 = 2302;

    @androidx.annotation.DimenRes
    public static final int mc_px_708 = 2303;

    @androidx.annotation.DimenRes
    public static final int mc_px_709 = 2304;

    @androidx.annotation.DimenRes
    public static final int mc_px_71 = 2305;

    @androidx.annotation.DimenRes
    public static final int mc_px_710 = 2306;

    @androidx.annotation.DimenRes
    public static final int mc_px_711 = 2307;

    @androidx.annotation.DimenRes
    public static final int mc_px_712 = 2308;

    @androidx.annotation.DimenRes
    public static final int mc_px_713 = 2309;

    @androidx.annotation.DimenRes
    public static final int mc_px_714 = 2310;

    @androidx.annotation.DimenRes
    public static final int mc_px_715 = 2311;

    @androidx.annotation.DimenRes
    public static final int mc_px_716 = 2312;

    @androidx.annotation.DimenRes
    public static final int mc_px_717 = 2313;

    @androidx.annotation.DimenRes
    public static final int mc_px_718 = 2314;

    @androidx.annotation.DimenRes
    public static final int mc_px_719 = 2315;

    @androidx.annotation.DimenRes
    public static final int mc_px_72 = 2316;

    /**
     * mc_px_720 (2317) is followed by mc_px_73 (2318). The two-digit names from 73 to 99 then run
     * up to 2346, with mc_px_8 (2325) placed before mc_px_80 and mc_px_9 (2336) before mc_px_90.
     */
    @androidx.annotation.DimenRes
    public static final int mc_px_720 = 2317;

    @androidx.annotation.DimenRes
    public static final int mc_px_73 = 2318;

    @androidx.annotation.DimenRes
    public static final int mc_px_74 = 2319;

    @androidx.annotation.DimenRes
    public static final int mc_px_75 = 2320;

    @androidx.annotation.DimenRes
    public static final int mc_px_76 = 2321;

    @androidx.annotation.DimenRes
    public static final int mc_px_77 = 2322;

    @androidx.annotation.DimenRes
    public static final int mc_px_78 = 2323;

    @androidx.annotation.DimenRes
    public static final int mc_px_79 = 2324;

    @androidx.annotation.DimenRes
    public static final int mc_px_8 = 2325;

    @androidx.annotation.DimenRes
    public static final int mc_px_80 = 2326;

    @androidx.annotation.DimenRes
    public static final int mc_px_81 = 2327;

    @androidx.annotation.DimenRes
    public static final int mc_px_82 = 2328;

    @androidx.annotation.DimenRes
    public static final int mc_px_83 = 2329;

    @androidx.annotation.DimenRes
    public static final int mc_px_84 = 2330;

    @androidx.annotation.DimenRes
    public static final int mc_px_85 = 2331;

    @androidx.annotation.DimenRes
    public static final int mc_px_86 = 2332;

    @androidx.annotation.DimenRes
    public static final int mc_px_87 = 2333;

    @androidx.annotation.DimenRes
    public static final int mc_px_88 = 2334;

    @androidx.annotation.DimenRes
    public static final int mc_px_89 = 2335;

    @androidx.annotation.DimenRes
    public static final int mc_px_9 = 2336;

    @androidx.annotation.DimenRes
    public static final int mc_px_90 = 2337;

    @androidx.annotation.DimenRes
    public static final int mc_px_91 = 2338;

    @androidx.annotation.DimenRes
    public static final int mc_px_92 = 2339;

    @androidx.annotation.DimenRes
    public static final int mc_px_93 = 2340;

    @androidx.annotation.DimenRes
    public static final int mc_px_94 = 2341;

    @androidx.annotation.DimenRes
    public static final int mc_px_95 = 2342;

    @androidx.annotation.DimenRes
    public static final int mc_px_96 = 2343;

    @androidx.annotation.DimenRes
    public static final int mc_px_97 = 2344;

    @androidx.annotation.DimenRes
    public static final int mc_px_98 = 2345;

    @androidx.annotation.DimenRes
    public static final int mc_px_99 = 2346;

    /**
     * After the mc_px_ run the names return to plain order: mc_subtitle_size (2347) follows
     * mc_px_99 because s sorts after p.
     */
    @androidx.annotation.DimenRes
    public static final int mc_subtitle_size = 2347;

    @androidx.annotation.DimenRes
    public static final int mc_title_size = 2348;

    @androidx.annotation.DimenRes
    public static final int mc_ui_action_sheet_item_text_size = 2349;

    @androidx.annotation.DimenRes
    public static final int media_grid_size = 2350;

    @androidx.annotation.DimenRes
    public static final int media_grid_spacing = 2351;

    @androidx.annotation.DimenRes
    public static final int min_keyboard_height = 2352;

    @androidx.annotation.DimenRes
    public static final int min_panel_height = 2353;

    /**
     * The mtrl_ dimensions take 2354 to 2401: bottomappbar 2354 to 2358, btn 2359 to 2380, then
     * card, chip, fab, navigation, snackbar, textinput and finally mtrl_toolbar_default_height.
     * fabOffsetEndMode (2354) precedes fab_cradle_margin (2355) because O (0x4F) is below the
     * underscore.
     */
    @androidx.annotation.DimenRes
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2354;

    @androidx.annotation.DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2355;

    @androidx.annotation.DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2356;

    @androidx.annotation.DimenRes
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2357;

    @androidx.annotation.DimenRes
    public static final int mtrl_bottomappbar_height = 2358;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_corner_radius = 2359;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_dialog_btn_min_width = 2360;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_disabled_elevation = 2361;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_disabled_z = 2362;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_elevation = 2363;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_focused_z = 2364;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_hovered_z = 2365;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_icon_btn_padding_left = 2366;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_icon_padding = 2367;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_inset = 2368;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_letter_spacing = 2369;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_padding_bottom = 2370;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_padding_left = 2371;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_padding_right = 2372;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_padding_top = 2373;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_pressed_z = 2374;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_stroke_size = 2375;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_text_btn_icon_padding = 2376;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_text_btn_padding_left = 2377;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_text_btn_padding_right = 2378;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_text_size = 2379;

    @androidx.annotation.DimenRes
    public static final int mtrl_btn_z = 2380;

    @androidx.annotation.DimenRes
    public static final int mtrl_card_elevation = 2381;

    @androidx.annotation.DimenRes
    public static final int mtrl_card_spacing = 2382;

    @androidx.annotation.DimenRes
    public static final int mtrl_chip_pressed_translation_z = 2383;

    @androidx.annotation.DimenRes
    public static final int mtrl_chip_text_size = 2384;

    @androidx.annotation.DimenRes
    public static final int mtrl_fab_elevation = 2385;

    @androidx.annotation.DimenRes
    public static final int mtrl_fab_translation_z_hovered_focused = 2386;

    @androidx.annotation.DimenRes
    public static final int mtrl_fab_translation_z_pressed = 2387;

    @androidx.annotation.DimenRes
    public static final int mtrl_navigation_elevation = 2388;

    @androidx.annotation.DimenRes
    public static final int mtrl_navigation_item_horizontal_padding = 2389;

    @androidx.annotation.DimenRes
    public static final int mtrl_navigation_item_icon_padding = 2390;

    @androidx.annotation.DimenRes
    public static final int mtrl_snackbar_background_corner_radius = 2391;

    @androidx.annotation.DimenRes
    public static final int mtrl_snackbar_margin = 2392;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_bottom_offset = 2393;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_corner_radius_medium = 2394;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_corner_radius_small = 2395;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_label_cutout_padding = 2396;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_padding_end = 2397;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_stroke_width_default = 2398;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_box_stroke_width_focused = 2399;

    @androidx.annotation.DimenRes
    public static final int mtrl_textinput_outline_box_expanded_padding = 2400;

    @androidx.annotation.DimenRes
    public static final int mtrl_toolbar_default_height = 2401;

    /**
     * The notification_ dimensions take 2402 to 2416. notification_top_pad (2415) precedes
     * notification_top_pad_large_text (2416).
     */
    @androidx.annotation.DimenRes
    public static final int notification_action_icon_size = 2402;

    @androidx.annotation.DimenRes
    public static final int notification_action_text_size = 2403;

    @androidx.annotation.DimenRes
    public static final int notification_big_circle_margin = 2404;

    @androidx.annotation.DimenRes
    public static final int notification_content_margin_start = 2405;

    @androidx.annotation.DimenRes
    public static final int notification_large_icon_height = 2406;

    @androidx.annotation.DimenRes
    public static final int notification_large_icon_width = 2407;

    @androidx.annotation.DimenRes
    public static final int notification_main_column_padding_top = 2408;

    @androidx.annotation.DimenRes
    public static final int notification_media_narrow_margin = 2409;

    @androidx.annotation.DimenRes
    public static final int notification_right_icon_size = 2410;

    @androidx.annotation.DimenRes
    public static final int notification_right_side_padding_top = 2411;

    @androidx.annotation.DimenRes
    public static final int notification_small_icon_background_padding = 2412;

    @androidx.annotation.DimenRes
    public static final int notification_small_icon_size_as_large = 2413;

    @androidx.annotation.DimenRes
    public static final int notification_subtext_size = 2414;

    @androidx.annotation.DimenRes
    public static final int notification_top_pad = 2415;

    @androidx.annotation.DimenRes
    public static final int notification_top_pad_large_text = 2416;

    /**
     * The p_session_ names take 2417 to 2423, picker_title_height takes 2424, and the sn_ names
     * take 2425 to 2428. p_session sorts before picker because the underscore (0x5F) is below i
     * (0x69).
     */
    @androidx.annotation.DimenRes
    public static final int p_session_chat_avatar_size = 2417;

    @androidx.annotation.DimenRes
    public static final int p_session_chat_bottom_panel_height = 2418;

    @androidx.annotation.DimenRes
    public static final int p_session_chat_datetime_text_size = 2419;

    @androidx.annotation.DimenRes
    public static final int p_session_chat_tips_icon_size = 2420;

    @androidx.annotation.DimenRes
    public static final int p_session_chat_username_text_size = 2421;

    @androidx.annotation.DimenRes
    public static final int p_session_net_tips = 2422;

    @androidx.annotation.DimenRes
    public static final int p_session_net_tips_minus = 2423;

    @androidx.annotation.DimenRes
    public static final int picker_title_height = 2424;

    @androidx.annotation.DimenRes
    public static final int sn_chat_corner_radius = 2425;

    @androidx.annotation.DimenRes
    public static final int sn_chat_datetime_margin = 2426;

    @androidx.annotation.DimenRes
    public static final int sn_chat_datetime_margin_top = 2427;

    @androidx.annotation.DimenRes
    public static final int sn_detail_logo_size = 2428;

    /**
     * sp_12, sp_14 and sp_16 take 2429 to 2431. Each value follows name order only.
     */
    @androidx.annotation.DimenRes
    public static final int sp_12 = 2429;

    @androidx.annotation.DimenRes
    public static final int sp_14 = 2430;

    @androidx.annotation.DimenRes
    public static final int sp_16 = 2431;

    @androidx.annotation.DimenRes
    public static final int sub_title = 2432;

    @androidx.annotation.DimenRes
    public static final int subtitle_corner_radius = 2433;

    @androidx.annotation.DimenRes
    public static final int subtitle_outline_width = 2434;

    @androidx.annotation.DimenRes
    public static final int subtitle_shadow_offset = 2435;

    @androidx.annotation.DimenRes
    public static final int subtitle_shadow_radius = 2436;

    /**
     * text_big, text_middle, text_small and text_small_11 take 2437 to 2440. title (2441) follows
     * because ti sorts after te.
     */
    @androidx.annotation.DimenRes
    public static final int text_big = 2437;

    @androidx.annotation.DimenRes
    public static final int text_middle = 2438;

    @androidx.annotation.DimenRes
    public static final int text_small = 2439;

    @androidx.annotation.DimenRes
    public static final int text_small_11 = 2440;

    @androidx.annotation.DimenRes
    public static final int title = 2441;

    @androidx.annotation.DimenRes
    public static final int tooltip_corner_radius = 2442;

    @androidx.annotation.DimenRes
    public static final int tooltip_horizontal_padding = 2443;

    @androidx.annotation.DimenRes
    public static final int tooltip_margin = 2444;

    @androidx.annotation.DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 2445;

    @androidx.annotation.DimenRes
    public static final int tooltip_precise_anchor_threshold = 2446;

    @androidx.annotation.DimenRes
    public static final int tooltip_vertical_padding = 2447;

    @androidx.annotation.DimenRes
    public static final int tooltip_y_offset_non_touch = 2448;

    @androidx.annotation.DimenRes
    public static final int tooltip_y_offset_touch = 2449;

    /**
     * umeng_socialize_pad_window_height (2450) precedes _width (2451). The last two dimen values,
     * 2452 and 2453, follow in name order.
     */
    @androidx.annotation.DimenRes
    public static final int umeng_socialize_pad_window_height = 2450;

    @androidx.annotation.DimenRes
    public static final int umeng_socialize_pad_window_width = 2451;

    @androidx.annotation.DimenRes
    public static final int wrap_profile_rounded_corner_radius = 2452;

    @androidx.annotation.DimenRes
    public static final int zoom_ring_min = 2453;
  }

  /**
   * color holds values 1009 to 1116 and 1439 to 1443, starting at 1009, right after bool's last
   * value, 1008. Capitalised names sort before lowercase ones, so Y11 (1111) comes before
   * abc_background_cache_hint_selector_material_dark (1112). The first run spells out
   * androidx.annotation.ColorRes and the last entries use the imported short name; both refer to
   * the same annotation.
   */
  public static final class color {
    /**
     * A01 to A11 take 1009 to 1019, the lowest color values.
     */
    @androidx.annotation.ColorRes
    public static final int A01 = 1009;

    @androidx.annotation.ColorRes
    public static final int A02 = 1010;

    @androidx.annotation.ColorRes
    public static final int A03 = 1011;

    @androidx.annotation.ColorRes
    public static final int A04 = 1012;

    @androidx.annotation.ColorRes
    public static final int A05 = 1013;

    @androidx.annotation.ColorRes
    public static final int A06 = 1014;

    @androidx.annotation.ColorRes
    public static final int A07 = 1015;

    @androidx.annotation.ColorRes
    public static final int A08 = 1016;

    @androidx.annotation.ColorRes
    public static final int A09 = 1017;

    @androidx.annotation.ColorRes
    public static final int A10 = 1018;

    @androidx.annotation.ColorRes
    public static final int A11 = 1019;

    /**
     * The C names come in groups of four suffixes, _01, _02, _05 and _06. Text order puts C10_,
     * C11_ and C12_ (1020 to 1031) before C1_ (1032) because 0 (0x30) sorts below the underscore
     * (0x5F).
     */
    @androidx.annotation.ColorRes
    public static final int C10_01 = 1020;

    @androidx.annotation.ColorRes
    public static final int C10_02 = 1021;

    @androidx.annotation.ColorRes
    public static final int C10_05 = 1022;

    @androidx.annotation.ColorRes
    public static final int C10_06 = 1023;

    @androidx.annotation.ColorRes
    public static final int C11_01 = 1024;

    @androidx.annotation.ColorRes
    public static final int C11_02 = 1025;

    @androidx.annotation.ColorRes
    public static final int C11_05 = 1026;

    @androidx.annotation.ColorRes
    public static final int C11_06 = 1027;

    @androidx.annotation.ColorRes
    public static final int C12_01 = 1028;

    @androidx.annotation.ColorRes
    public static final int C12_02 = 1029;

    @androidx.annotation.ColorRes
    public static final int C12_05 = 1030;

    @androidx.annotation.ColorRes
    public static final int C12_06 = 1031;

    /**
     * C1_01 through C9_06 take 1032 to 1067, four values per group, so the C names together take
     * 48 values.
     */
    @androidx.annotation.ColorRes
    public static final int C1_01 = 1032;

    @androidx.annotation.ColorRes
    public static final int C1_02 = 1033;

    @androidx.annotation.ColorRes
    public static final int C1_05 = 1034;

    @androidx.annotation.ColorRes
    public static final int C1_06 = 1035;

    @androidx.annotation.ColorRes
    public static final int C2_01 = 1036;

    @androidx.annotation.ColorRes
    public static final int C2_02 = 1037;

    @androidx.annotation.ColorRes
    public static final int C2_05 = 1038;

    @androidx.annotation.ColorRes
    public static final int C2_06 = 1039;

    @androidx.annotation.ColorRes
    public static final int C3_01 = 1040;

    @androidx.annotation.ColorRes
    public static final int C3_02 = 1041;

    @androidx.annotation.ColorRes
    public static final int C3_05 = 1042;

    @androidx.annotation.ColorRes
    public static final int C3_06 = 1043;

    @androidx.annotation.ColorRes
    public static final int C4_01 = 1044;

    @androidx.annotation.ColorRes
    public static final int C4_02 = 1045;

    @androidx.annotation.ColorRes
    public static final int C4_05 = 1046;

    @androidx.annotation.ColorRes
    public static final int C4_06 = 1047;

    @androidx.annotation.ColorRes
    public static final int C5_01 = 1048;

    @androidx.annotation.ColorRes
    public static final int C5_02 = 1049;

    @androidx.annotation.ColorRes
    public static final int C5_05 = 1050;

    @androidx.annotation.ColorRes
    public static final int C5_06 = 1051;

    @androidx.annotation.ColorRes
    public static final int C6_01 = 1052;

    @androidx.annotation.ColorRes
    public static final int C6_02 = 1053;

    @androidx.annotation.ColorRes
    public static final int C6_05 = 1054;

    @androidx.annotation.ColorRes
    public static final int C6_06 = 1055;

    @androidx.annotation.ColorRes
    public static final int C7_01 = 1056;

    @androidx.annotation.ColorRes
    public static final int C7_02 = 1057;

    @androidx.annotation.ColorRes
    public static final int C7_05 = 1058;

    @androidx.annotation.ColorRes
    public static final int C7_06 = 1059;

    @androidx.annotation.ColorRes
    public static final int C8_01 = 1060;

    @androidx.annotation.ColorRes
    public static final int C8_02 = 1061;

    @androidx.annotation.ColorRes
    public static final int C8_05 = 1062;

    @androidx.annotation.ColorRes
    public static final int C8_06 = 1063;

    @androidx.annotation.ColorRes
    public static final int C9_01 = 1064;

    @androidx.annotation.ColorRes
    public static final int C9_02 = 1065;

    @androidx.annotation.ColorRes
    public static final int C9_05 = 1066;

    @androidx.annotation.ColorRes
    public static final int C9_06 = 1067;

    /**
     * G, M, R and Y each have eleven entries, 01 to 11. G01 to G11 take 1068 to 1078, M takes 1079
     * to 1089, R takes 1090 to 1100 and Y takes 1101 to 1111.
     */
    @androidx.annotation.ColorRes
    public static final int G01 = 1068;

    @androidx.annotation.ColorRes
    public static final int G02 = 1069;

    @androidx.annotation.ColorRes
    public static final int G03 = 1070;

    @androidx.annotation.ColorRes
    public static final int G04 = 1071;

    @androidx.annotation.ColorRes
    public static final int G05 = 1072;

    @androidx.annotation.ColorRes
    public static final int G06 = 1073;

    @androidx.annotation.ColorRes
    public static final int G07 = 1074;

    @androidx.annotation.ColorRes
    public static final int G08 = 1075;

    @androidx.annotation.ColorRes
    public static final int G09 = 1076;

    @androidx.annotation.ColorRes
    public static final int G10 = 1077;

    @androidx.annotation.ColorRes
    public static final int G11 = 1078;

    @androidx.annotation.ColorRes
    public static final int M01 = 1079;

    @androidx.annotation.ColorRes
    public static final int M02 = 1080;

    @androidx.annotation.ColorRes
    public static final int M03 = 1081;

    @androidx.annotation.ColorRes
    public static final int M04 = 1082;

    @androidx.annotation.ColorRes
    public static final int M05 = 1083;

    @androidx.annotation.ColorRes
    public static final int M06 = 1084;

    @androidx.annotation.ColorRes
    public static final int M07 = 1085;

    @androidx.annotation.ColorRes
    public static final int M08 = 1086;

    @androidx.annotation.ColorRes
    public static final int M09 = 1087;

    @androidx.annotation.ColorRes
    public static final int M10 = 1088;

    @androidx.annotation.ColorRes
    public static final int M11 = 1089;

    @androidx.annotation.ColorRes
    public static final int R01 = 1090;

    @androidx.annotation.ColorRes
    public static final int R02 = 1091;

    @androidx.annotation.ColorRes
    public static final int R03 = 1092;

    @androidx.annotation.ColorRes
    public static final int R04 = 1093;

    @androidx.annotation.ColorRes
    public static final int R05 = 1094;

    @androidx.annotation.ColorRes
    public static final int R06 = 1095;

    @androidx.annotation.ColorRes
    public static final int R07 = 1096;

    @androidx.annotation.ColorRes
    public static final int R08 = 1097;

    @androidx.annotation.ColorRes
    public static final int R09 = 1098;

    @androidx.annotation.ColorRes
    public static final int R10 = 1099;

    @androidx.annotation.ColorRes
    public static final int R11 = 1100;

    @androidx.annotation.ColorRes
    public static final int Y01 = 1101;

    @androidx.annotation.ColorRes
    public static final int Y02 = 1102;

    @androidx.annotation.ColorRes
    public static final int Y03 = 1103;

    @androidx.annotation.ColorRes
    public static final int Y04 = 1104;

    @androidx.annotation.ColorRes
    public static final int Y05 = 1105;

    @androidx.annotation.ColorRes
    public static final int Y06 = 1106;

    @androidx.annotation.ColorRes
    public static final int Y07 = 1107;

    @androidx.annotation.ColorRes
    public static final int Y08 = 1108;

    @androidx.annotation.ColorRes
    public static final int Y09 = 1109;

    @androidx.annotation.ColorRes
    public static final int Y10 = 1110;

    @androidx.annotation.ColorRes
    public static final int Y11 = 1111;

    /**
     * The abc_ colors take 1112 to 1116 in name order.
     */
    @androidx.annotation.ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 1112;

    @androidx.annotation.ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 1113;

    @androidx.annotation.ColorRes
    public static final int abc_btn_colored_borderless_text_material = 1114;

    @androidx.annotation.ColorRes
    public static final int abc_btn_colored_text_material = 1115;

    @androidx.annotation.ColorRes
    public static final int abc_color_highlight_material = 1116;

    /**
     * The zhihu_ colors take 1439 to 1443, the highest color values. The annotation here is the
     * imported ColorRes, the same type as the fully qualified form above, so the change of
     * spelling has no effect.
     */
    @ColorRes
    public static final int zhihu_preview_bottom_toolbar_apply_text = 1439;

    @ColorRes
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 1440;

    @ColorRes
    public static final int zhihu_preview_bottom_toolbar_back_text = 1441;

    @ColorRes
    public static final int zhihu_primary = 1442;

    @ColorRes
    public static final int zhihu_primary_dark = 1443;
  }

  /**
   * attr holds values 84 to 403 and 738 to 996, starting one above array's last value (83) and
   * ending one below bool's first (997). The capitalised Mc and SettingOption names come first (84
   * to 125) because uppercase letters sort before lowercase ones. These numbers are independent of
   * the styleable ones: attr.chipIcon is 269 while Chip_chipIcon is 7312.
   */
  public static final class attr {
    /**
     * The Mc names take 84 to 112: McButton 84 to 90, McEmptyLayout 91 to 108, McLink 109 and 110,
     * then McLoadingStyle (111) and McSearchViewStyle (112).
     */
    @AttrRes
    public static final int McButtonBackground = 84;

    @AttrRes
    public static final int McButtonBorderColor = 85;

    @AttrRes
    public static final int McButtonBorderWidth = 86;

    @AttrRes
    public static final int McButtonDisableBackground = 87;

    @AttrRes
    public static final int McButtonRadius = 88;

    @AttrRes
    public static final int McButtonSelectedBackground = 89;

    @AttrRes
    public static final int McButtonStyle = 90;

    /**
     * McEmptyLayoutButtonMargin (91) precedes the Icon names (92 to 99), McEmptyLayoutStyle (100)
     * and the Tip names (101 to 108), in the order B, I, S, T. Icon404Error (92) leads the Icon
     * names because 4 sorts below E.
     */
    @AttrRes
    public static final int McEmptyLayoutButtonMargin = 91;

    @AttrRes
    public static final int McEmptyLayoutIcon404Error = 92;

    @AttrRes
    public static final int McEmptyLayoutIconError = 93;

    @AttrRes
    public static final int McEmptyLayoutIconLoading = 94;

    @AttrRes
    public static final int McEmptyLayoutIconNetworkError = 95;

    @AttrRes
    public static final int McEmptyLayoutIconNoContent = 96;

    @AttrRes
    public static final int McEmptyLayoutIconNoData = 97;

    @AttrRes
    public static final int McEmptyLayoutIconTint = 98;

    @AttrRes
    public static final int McEmptyLayoutIconWarning = 99;

    @AttrRes
    public static final int McEmptyLayoutStyle = 100;

    @AttrRes
    public static final int McEmptyLayoutTip404Error = 101;

    @AttrRes
    public static final int McEmptyLayoutTipError = 102;

    @AttrRes
    public static final int McEmptyLayoutTipLoading = 103;

    @AttrRes
    public static final int McEmptyLayoutTipMargin = 104;

    @AttrRes
    public static final int McEmptyLayoutTipNetworkError = 105;

    @AttrRes
    public static final int McEmptyLayoutTipNoContent = 106;

    @AttrRes
    public static final int McEmptyLayoutTipNoData = 107;

    @AttrRes
    public static final int McEmptyLayoutTipWarning = 108;

    @AttrRes
    public static final int McLinkBackgroundColor = 109;

    @AttrRes
    public static final int McLinkTextColor = 110;

    @AttrRes
    public static final int McLoadingStyle = 111;

    @AttrRes
    public static final int McSearchViewStyle = 112;

    /**
     * The SettingOption names take 113 to 125, with SettingOptionDescription (113) first and
     * SettingOptionViewStyle (125) last.
     */
    @AttrRes
    public static final int SettingOptionDescription = 113;

    @AttrRes
    public static final int SettingOptionDescriptionMarginTop = 114;

    @AttrRes
    public static final int SettingOptionDescriptionTextColor = 115;

    @AttrRes
    public static final int SettingOptionDescriptionTextSize = 116;

    @AttrRes
    public static final int SettingOptionMode = 117;

    @AttrRes
    public static final int SettingOptionName = 118;

    @AttrRes
    public static final int SettingOptionNameTextColor = 119;

    @AttrRes
    public static final int SettingOptionNameTextSize = 120;

    @AttrRes
    public static final int SettingOptionSubtitle = 121;

    @AttrRes
    public static final int SettingOptionSubtitleBackground = 122;

    @AttrRes
    public static final int SettingOptionSubtitleTextColor = 123;

    @AttrRes
    public static final int SettingOptionSubtitleTextSize = 124;

    @AttrRes
    public static final int SettingOptionViewStyle = 125;

    /**
     * The actionBar names (126 to 136) precede actionButtonStyle (137) and the rest of the action
     * names. The actionbar names with a lowercase b come after all of them, from actionbarColor
     * (159) to actionbar_title_text_color (167), because B (0x42) is below b (0x62).
     */
    @AttrRes
    public static final int actionBarDivider = 126;

    @AttrRes
    public static final int actionBarItemBackground = 127;

    @AttrRes
    public static final int actionBarPopupTheme = 128;

    @AttrRes
    public static final int actionBarSize = 129;

    @AttrRes
    public static final int actionBarSplitStyle = 130;

    @AttrRes
    public static final int actionBarStyle = 131;

    @AttrRes
    public static final int actionBarTabBarStyle = 132;

    @AttrRes
    public static final int actionBarTabStyle = 133;

    @AttrRes
    public static final int actionBarTabTextStyle = 134;

    @AttrRes
    public static final int actionBarTheme = 135;

    @AttrRes
    public static final int actionBarWidgetTheme = 136;

    @AttrRes
    public static final int actionButtonStyle = 137;

    @AttrRes
    public static final int actionDropDownStyle = 138;

    @AttrRes
    public static final int actionLayout = 139;

    @AttrRes
    public static final int actionMenuTextAppearance = 140;

    @AttrRes
    public static final int actionMenuTextColor = 141;

    /**
     * The actionMode names take 142 to 154 in the same order as the AppCompatTheme_ entries that
     * use the same spellings at 7145 to 7157.
     */
    @AttrRes
    public static final int actionModeBackground = 142;

    @AttrRes
    public static final int actionModeCloseButtonStyle = 143;

    @AttrRes
    public static final int actionModeCloseDrawable = 144;

    @AttrRes
    public static final int actionModeCopyDrawable = 145;

    @AttrRes
    public static final int actionModeCutDrawable = 146;

    @AttrRes
    public static final int actionModeFindDrawable = 147;

    @AttrRes
    public static final int actionModePasteDrawable = 148;

    @AttrRes
    public static final int actionModePopupWindowStyle = 149;

    @AttrRes
    public static final int actionModeSelectAllDrawable = 150;

    @AttrRes
    public static final int actionModeShareDrawable = 151;

    @AttrRes
    public static final int actionModeSplitBackground = 152;

    @AttrRes
    public static final int actionModeStyle = 153;

    @AttrRes
    public static final int actionModeWebSearchDrawable = 154;

    @AttrRes
    public static final int actionOverflowButtonStyle = 155;

    @AttrRes
    public static final int actionOverflowMenuStyle = 156;

    @AttrRes
    public static final int actionProviderClass = 157;

    @AttrRes
    public static final int actionViewClass = 158;

    @AttrRes
    public static final int actionbarColor = 159;

    @AttrRes
    public static final int actionbarIconColor = 160;

    @AttrRes
    public static final int actionbarSubtitleSize = 161;

    @AttrRes
    public static final int actionbarTitleColor = 162;

    @AttrRes
    public static final int actionbarTitleSize = 163;

    @AttrRes
    public static final int actionbar_bg = 164;

    @AttrRes
    public static final int actionbar_ic_back = 165;

    @AttrRes
    public static final int actionbar_text_color = 166;

    @AttrRes
    public static final int actionbar_title_text_color = 167;

    @AttrRes
    public static final int activityChooserViewStyle = 168;

    /**
     * The album_ names take 169 to 174. album_emptyView (172) precedes album_emptyView_textColor
     * (173).
     */
    @AttrRes
    public static final int album_dropdown_count_color = 169;

    @AttrRes
    public static final int album_dropdown_title_color = 170;

    @AttrRes
    public static final int album_element_color = 171;

    @AttrRes
    public static final int album_emptyView = 172;

    @AttrRes
    public static final int album_emptyView_textColor = 173;

    @AttrRes
    public static final int album_thumbnail_placeholder = 174;

    @AttrRes
    public static final int alertDialogButtonGroupStyle = 175;

    @AttrRes
    public static final int alertDialogCenterButtons = 176;

    @AttrRes
    public static final int alertDialogStyle = 177;

    @AttrRes
    public static final int alertDialogTheme = 178;

    @AttrRes
    public static final int alignContent = 179;

    @AttrRes
    public static final int alignItems = 180;

    @AttrRes
    public static final int alignmentMode = 181;

    @AttrRes
    public static final int allowStacking = 182;

    @AttrRes
    public static final int alpha = 183;

    @AttrRes
    public static final int alphabeticModifiers = 184;

    @AttrRes
    public static final int appIcon = 185;

    @AttrRes
    public static final int appStatusIcon = 186;

    @AttrRes
    public static final int arrowHeadLength = 187;

    @AttrRes
    public static final int arrowShaftLength = 188;

    @AttrRes
    public static final int aspect = 189;

    @AttrRes
    public static final int aspectRatio = 190;

    @AttrRes
    public static final int autoCompleteTextViewStyle = 191;

    @AttrRes
    public static final int autoFocus = 192;

    @AttrRes
    public static final int autoSizeMaxTextSize = 193;

    @AttrRes
    public static final int autoSizeMinTextSize = 194;

    @AttrRes
    public static final int autoSizePresetSizes = 195;

    @AttrRes
    public static final int autoSizeStepGranularity = 196;

    @AttrRes
    public static final int autoSizeTextType = 197;

    /**
     * background (198) precedes backgroundSplit, backgroundStacked, backgroundTint and
     * backgroundTintMode (199 to 202). background_color (203) follows them because the underscore
     * sorts above capital letters.
     */
    @AttrRes
    public static final int background = 198;

    @AttrRes
    public static final int backgroundSplit = 199;

    @AttrRes
    public static final int backgroundStacked = 200;

    @AttrRes
    public static final int backgroundTint = 201;

    @AttrRes
    public static final int backgroundTintMode = 202;

    @AttrRes
    public static final int background_color = 203;

    @AttrRes
    public static final int barLength = 204;

    @AttrRes
    public static final int barrierAllowsGoneWidgets = 205;

    @AttrRes
    public static final int barrierDirection = 206;

    /**
     * The behavior_ names take 207 to 212. They include autoHide and overlapTop alongside the four
     * that the BottomSheetBehavior_Layout_ styleable run lists.
     */
    @AttrRes
    public static final int behavior_autoHide = 207;

    @AttrRes
    public static final int behavior_fitToContents = 208;

    @AttrRes
    public static final int behavior_hideable = 209;

    @AttrRes
    public static final int behavior_overlapTop = 210;

    @AttrRes
    public static final int behavior_peekHeight = 211;

    @AttrRes
    public static final int behavior_skipCollapsed = 212;

    /**
     * borderWidth (213) sorts before border_inside_color (214) because W (0x57) is below the
     * underscore (0x5F).
     */
    @AttrRes
    public static final int borderWidth = 213;

    @AttrRes
    public static final int border_inside_color = 214;

    @AttrRes
    public static final int border_outside_color = 215;

    @AttrRes
    public static final int border_thickness = 216;

    @AttrRes
    public static final int borderlessButtonStyle = 217;

    @AttrRes
    public static final int bottomAppBarStyle = 218;

    @AttrRes
    public static final int bottomEdgeSwipeOffset = 219;

    @AttrRes
    public static final int bottomLeftRadius = 220;

    @AttrRes
    public static final int bottomNavigationStyle = 221;

    @AttrRes
    public static final int bottomRightRadius = 222;

    @AttrRes
    public static final int bottomSheetDialogTheme = 223;

    @AttrRes
    public static final int bottomSheetStyle = 224;

    /**
     * The bottomToolbar_ names (225 to 227) follow bottomSheetStyle (224); within them the order
     * is apply, bg, preview.
     */
    @AttrRes
    public static final int bottomToolbar_apply_textColor = 225;

    @AttrRes
    public static final int bottomToolbar_bg = 226;

    @AttrRes
    public static final int bottomToolbar_preview_textColor = 227;

    /**
     * The box names take 228 to 236, in the same order as the box parts of TextInputLayout_ (8096
     * to 8104), nine entries each.
     */
    @AttrRes
    public static final int boxBackgroundColor = 228;

    @AttrRes
    public static final int boxBackgroundMode = 229;

    @AttrRes
    public static final int boxCollapsedPaddingTop = 230;

    @AttrRes
    public static final int boxCornerRadiusBottomEnd = 231;

    @AttrRes
    public static final int boxCornerRadiusBottomStart = 232;

    @AttrRes
    public static final int boxCornerRadiusTopEnd = 233;

    @AttrRes
    public static final int boxCornerRadiusTopStart = 234;

    @AttrRes
    public static final int boxStrokeColor = 235;

    @AttrRes
    public static final int boxStrokeWidth = 236;

    @AttrRes
    public static final int bubble_direction = 237;

    @AttrRes
    public static final int buttonBarButtonStyle = 238;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 239;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 240;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 241;

    @AttrRes
    public static final int buttonBarStyle = 242;

    @AttrRes
    public static final int buttonGravity = 243;

    @AttrRes
    public static final int buttonIconDimen = 244;

    @AttrRes
    public static final int buttonPanelSideLayout = 245;

    @AttrRes
    public static final int buttonStyle = 246;

    @AttrRes
    public static final int buttonStyleSmall = 247;

    @AttrRes
    public static final int buttonTint = 248;

    @AttrRes
    public static final int buttonTintMode = 249;

    @AttrRes
    public static final int capture_textColor = 250;

    /**
     * The card names take 251 to 257. cardViewStyle (257) follows cardUseCompatPadding (256)
     * because V sorts after U.
     */
    @AttrRes
    public static final int cardBackgroundColor = 251;

    @AttrRes
    public static final int cardCornerRadius = 252;

    @AttrRes
    public static final int cardElevation = 253;

    @AttrRes
    public static final int cardMaxElevation = 254;

    @AttrRes
    public static final int cardPreventCornerOverlap = 255;

    @AttrRes
    public static final int cardUseCompatPadding = 256;

    @AttrRes
    public static final int cardViewStyle = 257;

    @AttrRes
    public static final int chainUseRtl = 258;

    @AttrRes
    public static final int checkboxStyle = 259;

    @AttrRes
    public static final int checkedChip = 260;

    @AttrRes
    public static final int checkedIcon = 261;

    @AttrRes
    public static final int checkedIconEnabled = 262;

    @AttrRes
    public static final int checkedIconVisible = 263;

    @AttrRes
    public static final int checkedTextViewStyle = 264;

    /**
     * The chip names take 265 to 282. chipGroupStyle (268) and chipStandaloneStyle (278) fall
     * among the chip attribute names by spelling alone.
     */
    @AttrRes
    public static final int chipBackgroundColor = 265;

    @AttrRes
    public static final int chipCornerRadius = 266;

    @AttrRes
    public static final int chipEndPadding = 267;

    @AttrRes
    public static final int chipGroupStyle = 268;

    @AttrRes
    public static final int chipIcon = 269;

    @AttrRes
    public static final int chipIconEnabled = 270;

    @AttrRes
    public static final int chipIconSize = 271;

    @AttrRes
    public static final int chipIconTint = 272;

    @AttrRes
    public static final int chipIconVisible = 273;

    @AttrRes
    public static final int chipMinHeight = 274;

    @AttrRes
    public static final int chipSpacing = 275;

    @AttrRes
    public static final int chipSpacingHorizontal = 276;

    @AttrRes
    public static final int chipSpacingVertical = 277;

    @AttrRes
    public static final int chipStandaloneStyle = 278;

    @AttrRes
    public static final int chipStartPadding = 279;

    @AttrRes
    public static final int chipStrokeColor = 280;

    @AttrRes
    public static final int chipStrokeWidth = 281;

    @AttrRes
    public static final int chipStyle = 282;

    /**
     * circleCorrect, circleDefault and circleWrong take 283 to 285.
     */
    @AttrRes
    public static final int circleCorrect = 283;

    @AttrRes
    public static final int circleDefault = 284;

    @AttrRes
    public static final int circleWrong = 285;

    @AttrRes
    public static final int clickToClose = 286;

    @AttrRes
    public static final int closeIcon = 287;

    @AttrRes
    public static final int closeIconEnabled = 288;

    @AttrRes
    public static final int closeIconEndPadding = 289;

    @AttrRes
    public static final int closeIconSize = 290;

    @AttrRes
    public static final int closeIconStartPadding = 291;

    @AttrRes
    public static final int closeIconTint = 292;

    @AttrRes
    public static final int closeIconVisible = 293;

    @AttrRes
    public static final int closeItemLayout = 294;

    @AttrRes
    public static final int collapseContentDescription = 295;

    @AttrRes
    public static final int collapseIcon = 296;

    @AttrRes
    public static final int collapsedTitleGravity = 297;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 298;

    /**
     * color (299) precedes colorAccent (300) and the other color names up to
     * colorSwitchThumbNormal (310). colorSecondary (309) appears here although neither theme
     * styleable run has it.
     */
    @AttrRes
    public static final int color = 299;

    @AttrRes
    public static final int colorAccent = 300;

    @AttrRes
    public static final int colorBackgroundFloating = 301;

    @AttrRes
    public static final int colorButtonNormal = 302;

    @AttrRes
    public static final int colorControlActivated = 303;

    @AttrRes
    public static final int colorControlHighlight = 304;

    @AttrRes
    public static final int colorControlNormal = 305;

    @AttrRes
    public static final int colorError = 306;

    @AttrRes
    public static final int colorPrimary = 307;

    @AttrRes
    public static final int colorPrimaryDark = 308;

    @AttrRes
    public static final int colorSecondary = 309;

    @AttrRes
    public static final int colorSwitchThumbNormal = 310;

    /**
     * columnCount (311) and columnOrderPreserved (312), like rowCount (767) and rowOrderPreserved
     * (768) further on, are separate entries placed by spelling.
     */
    @AttrRes
    public static final int columnCount = 311;

    @AttrRes
    public static final int columnOrderPreserved = 312;

    @AttrRes
    public static final int commitIcon = 313;

    @AttrRes
    public static final int constraintSet = 314;

    @AttrRes
    public static final int constraint_referenced_ids = 315;

    /**
     * content (316) precedes contentDescription (317), the contentInset names (318 to 323) and the
     * contentPadding names (324 to 328).
     */
    @AttrRes
    public static final int content = 316;

    @AttrRes
    public static final int contentDescription = 317;

    @AttrRes
    public static final int contentInsetEnd = 318;

    @AttrRes
    public static final int contentInsetEndWithActions = 319;

    @AttrRes
    public static final int contentInsetLeft = 320;

    @AttrRes
    public static final int contentInsetRight = 321;

    @AttrRes
    public static final int contentInsetStart = 322;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 323;

    @AttrRes
    public static final int contentPadding = 324;

    @AttrRes
    public static final int contentPaddingBottom = 325;

    @AttrRes
    public static final int contentPaddingLeft = 326;

    @AttrRes
    public static final int contentPaddingRight = 327;

    @AttrRes
    public static final int contentPaddingTop = 328;

    @AttrRes
    public static final int contentScrim = 329;

    @AttrRes
    public static final int controlBackground = 330;

    @AttrRes
    public static final int coordinatorLayoutStyle = 331;

    @AttrRes
    public static final int cornerRadius = 332;

    @AttrRes
    public static final int correctLineColor = 333;

    @AttrRes
    public static final int counterEnabled = 334;

    @AttrRes
    public static final int counterMaxLength = 335;

    @AttrRes
    public static final int counterOverflowTextAppearance = 336;

    @AttrRes
    public static final int counterTextAppearance = 337;

    @AttrRes
    public static final int customNavigationLayout = 338;

    @AttrRes
    public static final int defaultQueryHint = 339;

    @AttrRes
    public static final int dialogCornerRadius = 340;

    @AttrRes
    public static final int dialogPreferredPadding = 341;

    @AttrRes
    public static final int dialogTheme = 342;

    /**
     * direction is 343 here, while SwipyRefreshLayout_direction is 8038; they are separate
     * constants.
     */
    @AttrRes
    public static final int direction = 343;

    @AttrRes
    public static final int displayOptions = 344;

    /**
     * divider (345) is followed by eight longer divider names, 346 to 353, from dividerDrawable to
     * dividerWidthHorizontal.
     */
    @AttrRes
    public static final int divider = 345;

    @AttrRes
    public static final int dividerDrawable = 346;

    @AttrRes
    public static final int dividerDrawableHorizontal = 347;

    @AttrRes
    public static final int dividerDrawableVertical = 348;

    @AttrRes
    public static final int dividerHorizontal = 349;

    @AttrRes
    public static final int dividerPadding = 350;

    @AttrRes
    public static final int dividerThickness = 351;

    @AttrRes
    public static final int dividerVertical = 352;

    @AttrRes
    public static final int dividerWidthHorizontal = 353;

    @AttrRes
    public static final int drag_edge = 354;

    @AttrRes
    public static final int drawableSize = 355;

    @AttrRes
    public static final int drawerArrowStyle = 356;

    @AttrRes
    public static final int dropDownListViewStyle = 357;

    @AttrRes
    public static final int dropdownListPreferredItemHeight = 358;

    @AttrRes
    public static final int dy_centerAnchor = 359;

    @AttrRes
    public static final int editTextBackground = 360;

    @AttrRes
    public static final int editTextColor = 361;

    @AttrRes
    public static final int editTextStyle = 362;

    @AttrRes
    public static final int elevation = 363;

    /**
     * The emojicon names take 364 to 368, from emojiconAlignment to emojiconUseSystemDefault.
     */
    @AttrRes
    public static final int emojiconAlignment = 364;

    @AttrRes
    public static final int emojiconSize = 365;

    @AttrRes
    public static final int emojiconTextLength = 366;

    @AttrRes
    public static final int emojiconTextStart = 367;

    @AttrRes
    public static final int emojiconUseSystemDefault = 368;

    @AttrRes
    public static final int emptyVisibility = 369;

    @AttrRes
    public static final int enforceMaterialTheme = 370;

    @AttrRes
    public static final int enforceTextAppearance = 371;

    @AttrRes
    public static final int errorEnabled = 372;

    @AttrRes
    public static final int errorTextAppearance = 373;

    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 374;

    @AttrRes
    public static final int expanded = 375;

    @AttrRes
    public static final int expandedTitleGravity = 376;

    @AttrRes
    public static final int expandedTitleMargin = 377;

    @AttrRes
    public static final int expandedTitleMarginBottom = 378;

    @AttrRes
    public static final int expandedTitleMarginEnd = 379;

    @AttrRes
    public static final int expandedTitleMarginStart = 380;

    @AttrRes
    public static final int expandedTitleMarginTop = 381;

    @AttrRes
    public static final int expandedTitleTextAppearance = 382;

    /**
     * The extendTab names take 383 to 394, and the extendTabIndicator names among them fill 384 to
     * 391.
     */
    @AttrRes
    public static final int extendTabDefaultTextColor = 383;

    @AttrRes
    public static final int extendTabIndicatorDrawable = 384;

    @AttrRes
    public static final int extendTabIndicatorHeight = 385;

    @AttrRes
    public static final int extendTabIndicatorMarginEnd = 386;

    @AttrRes
    public static final int extendTabIndicatorMarginStart = 387;

    @AttrRes
    public static final int extendTabIndicatorOverEnd = 388;

    @AttrRes
    public static final int extendTabIndicatorOverStart = 389;

    @AttrRes
    public static final int extendTabIndicatorSelectColor = 390;

    @AttrRes
    public static final int extendTabIndicatorWidth = 391;

    @AttrRes
    public static final int extendTabSelectTextColor = 392;

    @AttrRes
    public static final int extendTabSelectTextSize = 393;

    @AttrRes
    public static final int extendTabTextSize = 394;

    /**
     * The fab names take 395 to 400. fabCustomSize (399) and fabSize (400) come after the
     * fabCradle names because Cu sorts after Cr and S after C.
     */
    @AttrRes
    public static final int fabAlignmentMode = 395;

    @AttrRes
    public static final int fabCradleMargin = 396;

    @AttrRes
    public static final int fabCradleRoundedCornerRadius = 397;

    @AttrRes
    public static final int fabCradleVerticalOffset = 398;

    @AttrRes
    public static final int fabCustomSize = 399;

    @AttrRes
    public static final int fabSize = 400;

    @AttrRes
    public static final int facing = 401;

    @AttrRes
    public static final int fastScrollEnabled = 402;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 403;

    /**
     * The qr_ names take 738 to 752, from qr_isShowTipTextAsSingleLine to qr_verticalBias.
     * queryBackground and queryHint (753, 754) follow because r sorts before u.
     */
    @AttrRes
    public static final int qr_isShowTipTextAsSingleLine = 738;

    @AttrRes
    public static final int qr_isTipTextBelowRect = 739;

    @AttrRes
    public static final int qr_maskColor = 740;

    @AttrRes
    public static final int qr_qrCodeTipText = 741;

    @AttrRes
    public static final int qr_rectWidth = 742;

    @AttrRes
    public static final int qr_scanLineColor = 743;

    @AttrRes
    public static final int qr_scanLineMargin = 744;

    @AttrRes
    public static final int qr_scanLineSize = 745;

    @AttrRes
    public static final int qr_tipBackgroundColor = 746;

    @AttrRes
    public static final int qr_tipTextColor = 747;

    @AttrRes
    public static final int qr_tipTextMargin = 748;

    @AttrRes
    public static final int qr_tipTextSize = 749;

    @AttrRes
    public static final int qr_toolbarHeight = 750;

    @AttrRes
    public static final int qr_topOffset = 751;

    @AttrRes
    public static final int qr_verticalBias = 752;

    @AttrRes
    public static final int queryBackground = 753;

    @AttrRes
    public static final int queryHint = 754;

    @AttrRes
    public static final int radioButtonStyle = 755;

    @AttrRes
    public static final int radius = 756;

    @AttrRes
    public static final int ratingBarStyle = 757;

    @AttrRes
    public static final int ratingBarStyleIndicator = 758;

    @AttrRes
    public static final int ratingBarStyleSmall = 759;

    @AttrRes
    public static final int ratio = 760;

    /**
     * refreshColor (761) precedes refreshColors (762) as the shorter name, and refreshType (763)
     * follows.
     */
    @AttrRes
    public static final int refreshColor = 761;

    @AttrRes
    public static final int refreshColors = 762;

    @AttrRes
    public static final int refreshType = 763;

    @AttrRes
    public static final int reverseLayout = 764;

    @AttrRes
    public static final int rightEdgeSwipeOffset = 765;

    @AttrRes
    public static final int rippleColor = 766;

    @AttrRes
    public static final int rowCount = 767;

    @AttrRes
    public static final int rowOrderPreserved = 768;

    /**
     * The sb_ names take 769 to 772, between rowOrderPreserved (768) and scrimAnimationDuration
     * (773), since sb sorts after ro and before sc.
     */
    @AttrRes
    public static final int sb_handlerColor = 769;

    @AttrRes
    public static final int sb_horizontal = 770;

    @AttrRes
    public static final int sb_indicatorColor = 771;

    @AttrRes
    public static final int sb_indicatorTextColor = 772;

    @AttrRes
    public static final int scrimAnimationDuration = 773;

    @AttrRes
    public static final int scrimBackground = 774;

    @AttrRes
    public static final int scrimVisibleHeightTrigger = 775;

    @AttrRes
    public static final int searchHintIcon = 776;

    @AttrRes
    public static final int searchIcon = 777;

    @AttrRes
    public static final int searchViewStyle = 778;

    @AttrRes
    public static final int seekBarStyle = 779;

    @AttrRes
    public static final int selectableItemBackground = 780;

    @AttrRes
    public static final int selectableItemBackgroundBorderless = 781;

    @AttrRes
    public static final int shadow_color = 782;

    @AttrRes
    public static final int shadow_size = 783;

    @AttrRes
    public static final int showAsAction = 784;

    @AttrRes
    public static final int showDivider = 785;

    @AttrRes
    public static final int showDividerHorizontal = 786;

    @AttrRes
    public static final int showDividerVertical = 787;

    @AttrRes
    public static final int showDividers = 788;

    @AttrRes
    public static final int showMotionSpec = 789;

    @AttrRes
    public static final int showText = 790;

    @AttrRes
    public static final int showTitle = 791;

    @AttrRes
    public static final int show_mode = 792;

    @AttrRes
    public static final int singleChoiceItemLayout = 793;

    @AttrRes
    public static final int singleLine = 794;

    @AttrRes
    public static final int singleSelection = 795;

    @AttrRes
    public static final int snackbarButtonStyle = 796;

    @AttrRes
    public static final int snackbarStyle = 797;

    @AttrRes
    public static final int spanCount = 798;

    @AttrRes
    public static final int spinBars = 799;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 800;

    @AttrRes
    public static final int spinnerStyle = 801;

    @AttrRes
    public static final int splitTrack = 802;

    @AttrRes
    public static final int srcCompat = 803;

    /**
     * The srl names take 56 values, 804 to 859, from srlAccentColor to srlTextUpdate. The
     * srlEnable names alone fill 815 to 832.
     */
    @AttrRes
    public static final int srlAccentColor = 804;

    @AttrRes
    public static final int srlClassicsSpinnerStyle = 805;

    @AttrRes
    public static final int srlDisableContentWhenLoading = 806;

    @AttrRes
    public static final int srlDisableContentWhenRefresh = 807;

    @AttrRes
    public static final int srlDragRate = 808;

    @AttrRes
    public static final int srlDrawableArrow = 809;

    @AttrRes
    public static final int srlDrawableArrowSize = 810;

    @AttrRes
    public static final int srlDrawableMarginRight = 811;

    @AttrRes
    public static final int srlDrawableProgress = 812;

    @AttrRes
    public static final int srlDrawableProgressSize = 813;

    @AttrRes
    public static final int srlDrawableSize = 814;

    @AttrRes
    public static final int srlEnableAutoLoadMore = 815;

    @AttrRes
    public static final int srlEnableClipFooterWhenFixedBehind = 816;

    @AttrRes
    public static final int srlEnableClipHeaderWhenFixedBehind = 817;

    @AttrRes
    public static final int srlEnableFooterFollowWhenLoadFinished = 818;

    @AttrRes
    public static final int srlEnableFooterFollowWhenNoMoreData = 819;

    @AttrRes
    public static final int srlEnableFooterTranslationContent = 820;

    @AttrRes
    public static final int srlEnableHeaderTranslationContent = 821;

    @AttrRes
    public static final int srlEnableHorizontalDrag = 822;

    @AttrRes
    public static final int srlEnableLoadMore = 823;

    @AttrRes
    public static final int srlEnableLoadMoreWhenContentNotFull = 824;

    @AttrRes
    public static final int srlEnableNestedScrolling = 825;

    @AttrRes
    public static final int srlEnableOverScrollBounce = 826;

    @AttrRes
    public static final int srlEnableOverScrollDrag = 827;

    @AttrRes
    public static final int srlEnablePreviewInEditMode = 828;

    @AttrRes
    public static final int srlEnablePureScrollMode = 829;

    @AttrRes
    public static final int srlEnableRefresh = 830;

    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded = 831;

    @AttrRes
    public static final int srlEnableScrollContentWhenRefreshed = 832;

    @AttrRes
    public static final int srlFinishDuration = 833;

    @AttrRes
    public static final int srlFixedFooterViewId = 834;

    @AttrRes
    public static final int srlFixedHeaderViewId = 835;

    @AttrRes
    public static final int srlFooterHeight = 836;

    @AttrRes
    public static final int srlFooterInsetStart = 837;

    @AttrRes
    public static final int srlFooterMaxDragRate = 838;

    @AttrRes
    public static final int srlFooterTranslationViewId = 839;

    @AttrRes
    public static final int srlFooterTriggerRate = 840;

    @AttrRes
    public static final int srlHeaderHeight = 841;

    @AttrRes
    public static final int srlHeaderInsetStart = 842;

    @AttrRes
    public static final int srlHeaderMaxDragRate = 843;

    @AttrRes
    public static final int srlHeaderTranslationViewId = 844;

    @AttrRes
    public static final int srlHeaderTriggerRate = 845;

    @AttrRes
    public static final int srlPrimaryColor = 846;

    @AttrRes
    public static final int srlReboundDuration = 847;

    @AttrRes
    public static final int srlStyle = 848;

    /**
     * The srlText names take 849 to 859. srlTextSecondary (856) precedes srlTextSizeTime (857)
     * because e sorts before i.
     */
    @AttrRes
    public static final int srlTextFailed = 849;

    @AttrRes
    public static final int srlTextFinish = 850;

    @AttrRes
    public static final int srlTextLoading = 851;

    @AttrRes
    public static final int srlTextNothing = 852;

    @AttrRes
    public static final int srlTextPulling = 853;

    @AttrRes
    public static final int srlTextRefreshing = 854;

    @AttrRes
    public static final int srlTextRelease = 855;

    @AttrRes
    public static final int srlTextSecondary = 856;

    @AttrRes
    public static final int srlTextSizeTime = 857;

    @AttrRes
    public static final int srlTextSizeTitle = 858;

    @AttrRes
    public static final int srlTextUpdate = 859;

    @AttrRes
    public static final int stackFromEnd = 860;

    /**
     * The state_ names take 861 to 865. state_above_anchor (861) has no AppBarLayoutStates_
     * counterpart, while state_collapsed through state_lifted (862 to 865) match the four there
     * (7098 to 7101).
     */
    @AttrRes
    public static final int state_above_anchor = 861;

    @AttrRes
    public static final int state_collapsed = 862;

    @AttrRes
    public static final int state_collapsible = 863;

    @AttrRes
    public static final int state_liftable = 864;

    @AttrRes
    public static final int state_lifted = 865;

    @AttrRes
    public static final int statusBarBackground = 866;

    @AttrRes
    public static final int statusBarColor = 867;

    @AttrRes
    public static final int statusBarScrim = 868;

    /**
     * The sticker_progressbtn_ names take 869 to 873, in spelling order as they stand.
     */
    @AttrRes
    public static final int sticker_progressbtn_backgroud_color = 869;

    @AttrRes
    public static final int sticker_progressbtn_backgroud_second_color = 870;

    @AttrRes
    public static final int sticker_progressbtn_border_size = 871;

    @AttrRes
    public static final int sticker_progressbtn_radius = 872;

    @AttrRes
    public static final int sticker_progressbtn_text_covercolor = 873;

    @AttrRes
    public static final int stickyListHeadersListViewStyle = 874;

    @AttrRes
    public static final int strokeColor = 875;

    @AttrRes
    public static final int strokeWidth = 876;

    @AttrRes
    public static final int subMenuArrow = 877;

    @AttrRes
    public static final int submitBackground = 878;

    @AttrRes
    public static final int subtitle = 879;

    @AttrRes
    public static final int subtitleColor = 880;

    @AttrRes
    public static final int subtitleSize = 881;

    @AttrRes
    public static final int subtitleTextAppearance = 882;

    @AttrRes
    public static final int subtitleTextColor = 883;

    @AttrRes
    public static final int subtitleTextStyle = 884;

    @AttrRes
    public static final int suggestionRowLayout = 885;

    @AttrRes
    public static final int switchMinWidth = 886;

    @AttrRes
    public static final int switchPadding = 887;

    @AttrRes
    public static final int switchStyle = 888;

    @AttrRes
    public static final int switchTextAppearance = 889;

    /**
     * The tab names take 890 to 915 and match the TabLayout_ parts (8056 to 8080), except for
     * tabStyle (912), which TabLayout_ does not list.
     */
    @AttrRes
    public static final int tabBackground = 890;

    @AttrRes
    public static final int tabContentStart = 891;

    @AttrRes
    public static final int tabGravity = 892;

    @AttrRes
    public static final int tabIconTint = 893;

    @AttrRes
    public static final int tabIconTintMode = 894;

    @AttrRes
    public static final int tabIndicator = 895;

    @AttrRes
    public static final int tabIndicatorAnimationDuration = 896;

    @AttrRes
    public static final int tabIndicatorColor = 897;

    @AttrRes
    public static final int tabIndicatorFullWidth = 898;

    @AttrRes
    public static final int tabIndicatorGravity = 899;

    @AttrRes
    public static final int tabIndicatorHeight = 900;

    @AttrRes
    public static final int tabInlineLabel = 901;

    @AttrRes
    public static final int tabMaxWidth = 902;

    @AttrRes
    public static final int tabMinWidth = 903;

    @AttrRes
    public static final int tabMode = 904;

    @AttrRes
    public static final int tabPadding = 905;

    @AttrRes
    public static final int tabPaddingBottom = 906;

    @AttrRes
    public static final int tabPaddingEnd = 907;

    @AttrRes
    public static final int tabPaddingStart = 908;

    @AttrRes
    public static final int tabPaddingTop = 909;

    @AttrRes
    public static final int tabRippleColor = 910;

    @AttrRes
    public static final int tabSelectedTextColor = 911;

    @AttrRes
    public static final int tabStyle = 912;

    @AttrRes
    public static final int tabTextAppearance = 913;

    @AttrRes
    public static final int tabTextColor = 914;

    @AttrRes
    public static final int tabUnboundedRipple = 915;

    /**
     * textAllCaps (916) precedes the textAppearance names (917 to 937). These include the Body,
     * Button, Caption, Headline1 to Headline6, Overline and Subtitle forms, none of which appear
     * in the theme styleable runs.
     */
    @AttrRes
    public static final int textAllCaps = 916;

    @AttrRes
    public static final int textAppearanceBody1 = 917;

    @AttrRes
    public static final int textAppearanceBody2 = 918;

    @AttrRes
    public static final int textAppearanceButton = 919;

    @AttrRes
    public static final int textAppearanceCaption = 920;

    @AttrRes
    public static final int textAppearanceHeadline1 = 921;

    @AttrRes
    public static final int textAppearanceHeadline2 = 922;

    @AttrRes
    public static final int textAppearanceHeadline3 = 923;

    @AttrRes
    public static final int textAppearanceHeadline4 = 924;

    @AttrRes
    public static final int textAppearanceHeadline5 = 925;

    @AttrRes
    public static final int textAppearanceHeadline6 = 926;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 927;

    @AttrRes
    public static final int textAppearanceListItem = 928;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 929;

    @AttrRes
    public static final int textAppearanceListItemSmall = 930;

    @AttrRes
    public static final int textAppearanceOverline = 931;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 932;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 933;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 934;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 935;

    @AttrRes
    public static final int textAppearanceSubtitle1 = 936;

    @AttrRes
    public static final int textAppearanceSubtitle2 = 937;

    @AttrRes
    public static final int textColorAlertDialogListItem = 938;

    @AttrRes
    public static final int textColorSearchUrl = 939;

    @AttrRes
    public static final int textEndPadding = 940;

    @AttrRes
    public static final int textInputStyle = 941;

    @AttrRes
    public static final int textStartPadding = 942;

    @AttrRes
    public static final int theme = 943;

    @AttrRes
    public static final int thickness = 944;

    @AttrRes
    public static final int thumbTextPadding = 945;

    @AttrRes
    public static final int thumbTint = 946;

    @AttrRes
    public static final int thumbTintMode = 947;

    @AttrRes
    public static final int tickMark = 948;

    @AttrRes
    public static final int tickMarkTint = 949;

    @AttrRes
    public static final int tickMarkTintMode = 950;

    @AttrRes
    public static final int tint = 951;

    @AttrRes
    public static final int tintMode = 952;

    @AttrRes
    public static final int tips_text_size = 953;

    /**
     * title (954) precedes titleColor, titleEnabled, the titleMargin names (957 to 962), titleSize
     * and the titleText names, ending with titleTextStyle (966).
     */
    @AttrRes
    public static final int title = 954;

    @AttrRes
    public static final int titleColor = 955;

    @AttrRes
    public static final int titleEnabled = 956;

    @AttrRes
    public static final int titleMargin = 957;

    @AttrRes
    public static final int titleMarginBottom = 958;

    @AttrRes
    public static final int titleMarginEnd = 959;

    @AttrRes
    public static final int titleMarginStart = 960;

    @AttrRes
    public static final int titleMarginTop = 961;

    @AttrRes
    public static final int titleMargins = 962;

    @AttrRes
    public static final int titleSize = 963;

    @AttrRes
    public static final int titleTextAppearance = 964;

    @AttrRes
    public static final int titleTextColor = 965;

    @AttrRes
    public static final int titleTextStyle = 966;

    @AttrRes
    public static final int toolbar = 967;

    @AttrRes
    public static final int toolbarId = 968;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 969;

    @AttrRes
    public static final int toolbarStyle = 970;

    @AttrRes
    public static final int tooltipForegroundColor = 971;

    @AttrRes
    public static final int tooltipFrameBackground = 972;

    @AttrRes
    public static final int tooltipText = 973;

    @AttrRes
    public static final int topEdgeSwipeOffset = 974;

    @AttrRes
    public static final int topLeftRadius = 975;

    @AttrRes
    public static final int topRightRadius = 976;

    @AttrRes
    public static final int track = 977;

    @AttrRes
    public static final int trackTint = 978;

    @AttrRes
    public static final int trackTintMode = 979;

    @AttrRes
    public static final int ttcIndex = 980;

    @AttrRes
    public static final int useCompatPadding = 981;

    @AttrRes
    public static final int useDefaultMargins = 982;

    @AttrRes
    public static final int viewInflaterClass = 983;

    @AttrRes
    public static final int voiceIcon = 984;

    /**
     * The window names take 985 to 995. windowLightStatusBar (992) sits between
     * windowFixedWidthMinor (991) and windowMinWidthMajor (993) and has no AppCompatTheme_
     * counterpart.
     */
    @AttrRes
    public static final int windowActionBar = 985;

    @AttrRes
    public static final int windowActionBarOverlay = 986;

    @AttrRes
    public static final int windowActionModeOverlay = 987;

    @AttrRes
    public static final int windowFixedHeightMajor = 988;

    @AttrRes
    public static final int windowFixedHeightMinor = 989;

    @AttrRes
    public static final int windowFixedWidthMajor = 990;

    @AttrRes
    public static final int windowFixedWidthMinor = 991;

    @AttrRes
    public static final int windowLightStatusBar = 992;

    @AttrRes
    public static final int windowMinWidthMajor = 993;

    @AttrRes
    public static final int windowMinWidthMinor = 994;

    @AttrRes
    public static final int windowNoTitle = 995;

    /**
     * wrongLineColor (996) is the highest attr value; bool starts at 997.
     */
    @AttrRes
    public static final int wrongLineColor = 996;
  }

  /**
   * bool holds 12 values, 997 to 1008, in name order; color begins right after, at 1009.
   */
  public static final class bool {
    /**
     * abc_action_bar_embed_tabs (997) precedes abc_action_bar_embed_tabs_pre_jb (998) as the
     * shorter name.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 997;

    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 998;

    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 999;

    @BoolRes
    public static final int abc_allow_stacked_button_bar = 1000;

    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 1001;

    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1002;

    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 1003;

    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1004;

    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 1005;

    /**
     * service_db_not_encrypt and service_get_all_keyword_result take 1006 and 1007.
     * show_barcode_button (1008) follows because h sorts after e.
     */
    @BoolRes
    public static final int service_db_not_encrypt = 1006;

    @BoolRes
    public static final int service_get_all_keyword_result = 1007;

    @BoolRes
    public static final int show_barcode_button = 1008;
  }

  /**
   * anim starts the numbering at 1 and runs to 60 in name order; array continues at 61.
   */
  public static final class anim {
    @AnimRes
    public static final int abc_fade_in = 1;

    @AnimRes
    public static final int abc_fade_out = 2;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 3;

    @AnimRes
    public static final int abc_popup_enter = 4;

    @AnimRes
    public static final int abc_popup_exit = 5;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 6;

    @AnimRes
    public static final int abc_slide_in_bottom = 7;

    @AnimRes
    public static final int abc_slide_in_top = 8;

    @AnimRes
    public static final int abc_slide_out_bottom = 9;

    @AnimRes
    public static final int abc_slide_out_top = 10;

    @AnimRes
    public static final int abc_tooltip_enter = 11;

    @AnimRes
    public static final int abc_tooltip_exit = 12;

    /**
     * The activity_ animations take 13 to 26. In each enter and exit pair, enter comes first
     * because n sorts before x.
     */
    @AnimRes
    public static final int activity_backward_enter = 13;

    @AnimRes
    public static final int activity_backward_exit = 14;

    @AnimRes
    public static final int activity_close_enter_fade_forward = 15;

    @AnimRes
    public static final int activity_close_exit_slide_out_right = 16;

    @AnimRes
    public static final int activity_fade_in = 17;

    @AnimRes
    public static final int activity_fade_out = 18;

    @AnimRes
    public static final int activity_forward_enter = 19;

    @AnimRes
    public static final int activity_forward_exit = 20;

    @AnimRes
    public static final int activity_open_enter_slide_in_left = 21;

    @AnimRes
    public static final int activity_open_exit_fade_back = 22;

    @AnimRes
    public static final int activity_swipeback_enter = 23;

    @AnimRes
    public static final int activity_swipeback_exit = 24;

    @AnimRes
    public static final int activity_zoom_enter = 25;

    @AnimRes
    public static final int activity_zoom_exit = 26;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 27;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 28;

    @AnimRes
    public static final int design_snackbar_in = 29;

    @AnimRes
    public static final int design_snackbar_out = 30;

    @AnimRes
    public static final int dialog_text_switcher_anim_in = 31;

    @AnimRes
    public static final int dialog_text_switcher_anim_out = 32;

    /**
     * fade (33) precedes fade_in (34), fade_in_slide_in (35), fade_out (36) and fade_out_slide_out
     * (37), shortest first within each branch.
     */
    @AnimRes
    public static final int fade = 33;

    @AnimRes
    public static final int fade_in = 34;

    @AnimRes
    public static final int fade_in_slide_in = 35;

    @AnimRes
    public static final int fade_out = 36;

    @AnimRes
    public static final int fade_out_slide_out = 37;

    /**
     * The matisse_ animations take 38 to 41: slide_in_down, slide_in_up, slide_out_down,
     * slide_out_up.
     */
    @AnimRes
    public static final int matisse_slide_in_down = 38;

    @AnimRes
    public static final int matisse_slide_in_up = 39;

    @AnimRes
    public static final int matisse_slide_out_down = 40;

    @AnimRes
    public static final int matisse_slide_out_up = 41;

    /**
     * The slide_ animations take 42 to 54. slide_in_bottom (42) precedes slide_in_from_bottom (43)
     * because b sorts before f.
     */
    @AnimRes
    public static final int slide_in_bottom = 42;

    @AnimRes
    public static final int slide_in_from_bottom = 43;

    @AnimRes
    public static final int slide_in_from_top = 44;

    @AnimRes
    public static final int slide_in_left = 45;

    @AnimRes
    public static final int slide_in_right = 46;

    @AnimRes
    public static final int slide_in_up = 47;

    @AnimRes
    public static final int slide_out_bottom = 48;

    @AnimRes
    public static final int slide_out_down = 49;

    @AnimRes
    public static final int slide_out_left = 50;

    @AnimRes
    public static final int slide_out_right = 51;

    @AnimRes
    public static final int slide_out_to_bottom = 52;

    @AnimRes
    public static final int slide_out_to_top = 53;

    @AnimRes
    public static final int slide_out_top = 54;

    /**
     * The umeng_socialize_ animations take the last six values, 55 to 60.
     */
    @AnimRes
    public static final int umeng_socialize_fade_in = 55;

    @AnimRes
    public static final int umeng_socialize_fade_out = 56;

    @AnimRes
    public static final int umeng_socialize_shareboard_animation_in = 57;

    @AnimRes
    public static final int umeng_socialize_shareboard_animation_out = 58;

    @AnimRes
    public static final int umeng_socialize_slide_in_from_bottom = 59;

    @AnimRes
    public static final int umeng_socialize_slide_out_from_bottom = 60;
  }

  /**
   * array holds 23 values, 61 to 83, in name order; attr starts at 84.
   */
  public static final class array {
    /**
     * The fileEnding names take 61 to 70. fileEndingPPT (64) precedes fileEndingPackage (65)
     * because P (0x50) is below a (0x61), and fileEndingPdf (66) follows because a sorts before d.
     */
    @ArrayRes
    public static final int fileEndingAudio = 61;

    @ArrayRes
    public static final int fileEndingExcel = 62;

    @ArrayRes
    public static final int fileEndingImage = 63;

    @ArrayRes
    public static final int fileEndingPPT = 64;

    @ArrayRes
    public static final int fileEndingPackage = 65;

    @ArrayRes
    public static final int fileEndingPdf = 66;

    @ArrayRes
    public static final int fileEndingText = 67;

    @ArrayRes
    public static final int fileEndingVideo = 68;

    @ArrayRes
    public static final int fileEndingWebText = 69;

    @ArrayRes
    public static final int fileEndingWord = 70;

    /**
     * The file_picker_ arrays take 71 to 74 and come after every fileEnding name because E (0x45)
     * sorts below the underscore (0x5F). file_picker_more (72) precedes file_picker_more1 (73).
     */
    @ArrayRes
    public static final int file_picker_long = 71;

    @ArrayRes
    public static final int file_picker_more = 72;

    @ArrayRes
    public static final int file_picker_more1 = 73;

    @ArrayRes
    public static final int file_picker_tabs = 74;

    /**
     * lm_greeting_arr (75) precedes lm_greeting_type_arr (76) because a sorts before t.
     */
    @ArrayRes
    public static final int lm_greeting_arr = 75;

    @ArrayRes
    public static final int lm_greeting_type_arr = 76;

    @ArrayRes
    public static final int marquee = 77;

    /**
     * The message_ arrays take 78 and 79. session_dialog_list_items (80), sex (81) and sn_rec_mode
     * (82) follow in spelling order, and vcard_change_head (83) closes the class.
     */
    @ArrayRes
    public static final int message_day_of_week = 78;

    @ArrayRes
    public static final int message_reminder_tip = 79;

    @ArrayRes
    public static final int session_dialog_list_items = 80;

    @ArrayRes
    public static final int sex = 81;

    @ArrayRes
    public static final int sn_rec_mode = 82;

    @ArrayRes
    public static final int vcard_change_head = 83;
  }
}
