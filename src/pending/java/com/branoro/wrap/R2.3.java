package com.branoro.wrap;
import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants and has no behaviour. Because every field is static final
 * with a literal value, callers copy the number into their own class files. Changing a value here
 * does nothing until every user is recompiled. The same fact lets these fields be used where Java
 * demands a constant, such as annotation arguments and switch case labels.
 */
public final class R2 {

  public static final class styleable {

    /**
     * This group is the first shown and starts the run at 8019. Its members count up by one, and
     * the next group starts at the number after its last member.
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
     * The SwipeLayout entries take 8031 to 8037, seven values. SwipyRefreshLayout_direction takes
     * 8038, directly after them.
     */
    @StyleableRes public static final int SwipeLayout_bottomEdgeSwipeOffset = 8031;
    @StyleableRes public static final int SwipeLayout_clickToClose = 8032;
    @StyleableRes public static final int SwipeLayout_drag_edge = 8033;
    @StyleableRes public static final int SwipeLayout_leftEdgeSwipeOffset = 8034;
    @StyleableRes public static final int SwipeLayout_rightEdgeSwipeOffset = 8035;
    @StyleableRes public static final int SwipeLayout_show_mode = 8036;
    @StyleableRes public static final int SwipeLayout_topEdgeSwipeOffset = 8037;

    @StyleableRes public static final int SwipyRefreshLayout_direction = 8038;

    /**
     * The SwitchCompat entries cover 8039 through 8052, fourteen values with no gap. Names with
     * android_ after the group name keep that segment as written, and the code treats them like
     * any other member of the group.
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
     * The TabLayout entries cover 8056 to 8080, twenty-five values. The group is sorted by name,
     * so inserting an attribute alphabetically would shift the numbers of every later entry.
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
     * The Theme group does not count straight up. It runs 8122 to 8156 here, skips to 8159 at
     * autoCompleteTextViewStyle, and continues to 8229. The two skipped numbers are held by the
     * Theme_android_ fields at the end of the group. A search by value for 8157 or 8158 should
     * therefore look there, not between alertDialogTheme and autoCompleteTextViewStyle.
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
    @StyleableRes public static final int Theme_alertDialogTheme = 8156;
    /**
     * The jump from 8156 to 8159 is deliberate in the numbering: 8157 and 8158 belong to
     * Theme_android_windowAnimationStyle and Theme_android_windowIsFloating below. Giving either
     * number to a new field here would duplicate a value.
     */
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
    @StyleableRes public static final int Theme_dialogPreferredPadding = 8179;
    @StyleableRes public static final int Theme_dialogTheme = 8180;
    @StyleableRes public static final int Theme_dividerHorizontal = 8181;
    @StyleableRes public static final int Theme_dividerVertical = 8182;
    @StyleableRes public static final int Theme_dropDownListViewStyle = 8183;
    @StyleableRes public static final int Theme_dropdownListPreferredItemHeight = 8184;
    @StyleableRes public static final int Theme_editTextBackground = 8185;
    @StyleableRes public static final int Theme_editTextColor = 8186;
    @StyleableRes public static final int Theme_editTextStyle = 8187;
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
    @StyleableRes public static final int Theme_ratingBarStyle = 8203;
    @StyleableRes public static final int Theme_searchViewStyle = 8204;
    @StyleableRes public static final int Theme_selectableItemBackground = 8205;
    @StyleableRes public static final int Theme_selectableItemBackgroundBorderless = 8206;
    @StyleableRes public static final int Theme_spinnerDropDownItemStyle = 8207;
    @StyleableRes public static final int Theme_spinnerStyle = 8208;
    @StyleableRes public static final int Theme_switchStyle = 8209;
    @StyleableRes public static final int Theme_textAppearanceLargePopupMenu = 8210;
    @StyleableRes public static final int Theme_textAppearanceListItem = 8211;
    @StyleableRes public static final int Theme_textAppearanceListItemSmall = 8212;
    @StyleableRes public static final int Theme_textAppearanceSearchResultSubtitle = 8213;
    @StyleableRes public static final int Theme_textAppearanceSearchResultTitle = 8214;
    @StyleableRes public static final int Theme_textAppearanceSmallPopupMenu = 8215;
    @StyleableRes public static final int Theme_textColorAlertDialogListItem = 8216;
    @StyleableRes public static final int Theme_textColorSearchUrl = 8217;
    @StyleableRes public static final int Theme_toolbarNavigationButtonStyle = 8218;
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
     * These two entries are out of order by value (8158 then 8157) and sit after windowNoTitle
     * (8229). They still fill the 8157 to 8158 gap, which keeps the overall range free of holes
     * and repeats. Their place in the file does not affect the values.
     */
    @StyleableRes public static final int Theme_android_windowIsFloating = 8158;
    @StyleableRes public static final int Theme_android_windowAnimationStyle = 8157;

    /**
     * Numbering picks up at 8230, one past Theme_windowNoTitle, not after the two out-of-order
     * Theme entries above.
     */
    @StyleableRes public static final int ThemeEnforcement_android_textAppearance = 8230;
    @StyleableRes public static final int ThemeEnforcement_enforceMaterialTheme = 8231;
    @StyleableRes public static final int ThemeEnforcement_enforceTextAppearance = 8232;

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
     * The VRRecordButton entries take 8262 to 8264. Their attribute names use lowercase with
     * underscores, unlike most other groups, and must be referred to exactly as spelled.
     */
    @StyleableRes public static final int VRRecordButton_inner_cycle_color = 8262;
    @StyleableRes public static final int VRRecordButton_outside_cycle_color = 8263;
    @StyleableRes public static final int VRRecordButton_progress_color = 8264;

    @StyleableRes public static final int View_android_focusable = 8265;
    @StyleableRes public static final int View_android_theme = 8266;
    @StyleableRes public static final int View_paddingEnd = 8267;
    @StyleableRes public static final int View_paddingStart = 8268;
    @StyleableRes public static final int View_theme = 8269;

    @StyleableRes public static final int ViewBackgroundHelper_android_background = 8270;
    @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 8271;
    @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 8272;

    @StyleableRes public static final int ViewStubCompat_android_id = 8273;
    @StyleableRes public static final int ViewStubCompat_android_inflatedId = 8274;
    @StyleableRes public static final int ViewStubCompat_android_layout = 8275;

    /**
     * This group name starts in lowercase and the entries run 8276 to 8284, nine values. The names
     * are kept exactly as written, because callers refer to the field names, not to any display
     * form.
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
     * This name has two underscore segments before the attribute (refresh, then
     * PullRefreshLayout). Code that splits names at the first underscore would treat refresh as
     * the group.
     */
    @StyleableRes public static final int refresh_PullRefreshLayout_refreshColor = 8285;
    @StyleableRes public static final int refresh_PullRefreshLayout_refreshColors = 8286;
    @StyleableRes public static final int refresh_PullRefreshLayout_refreshType = 8287;

    /**
     * These are the last two values, 8288 and 8289. A field added after them would take 8290 to
     * keep the run contiguous.
     */
    @StyleableRes public static final int roundedimageview_border_inside_color = 8288;
    @StyleableRes public static final int roundedimageview_border_outside_color = 8289;
  }
}
