package com.branoro.wrap;

import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;

/*
 * Resource-constant holder. The color, bool and attr nested classes declare
 * resource identifiers used as compile-time constants.
 */
public final class R2 {
  /**
   * Entries run in case-sensitive ASCII order of their names, which is why the Mc and
   * SettingOption names come before every lowercase one. Each value is one more than the one above
   * it, from 84 at the top to 403 at the bottom, so there are 403 - 84 + 1 = 320 entries. Under
   * that rule, a name added in the middle takes the value of the entry it lands before, and every
   * later value moves up by one.
   */
  public static final class attr {
    /**
     * Each value is a literal in a static final int, so javac copies it into every class that
     * reads it. A changed value reaches those classes only when they are recompiled. Being
     * constant expressions is also what lets these names appear in case labels and annotation
     * arguments.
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
     * The lowercase names continue straight on from the capitalized ones with no gap:
     * SettingOptionViewStyle is 125 and this one is 126.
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

    /**
     * An underscore sorts after every uppercase letter and before every lowercase one. That is why
     * background_color follows backgroundTintMode, and why border_inside_color sits between
     * borderWidth and borderlessButtonStyle.
     */
    @AttrRes
    public static final int background_color = 203;

    @AttrRes
    public static final int barLength = 204;

    @AttrRes
    public static final int barrierAllowsGoneWidgets = 205;

    @AttrRes
    public static final int barrierDirection = 206;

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

    @AttrRes
    public static final int bottomToolbar_apply_textColor = 225;

    @AttrRes
    public static final int bottomToolbar_bg = 226;

    @AttrRes
    public static final int bottomToolbar_preview_textColor = 227;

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

    @AttrRes
    public static final int direction = 343;

    @AttrRes
    public static final int displayOptions = 344;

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
  }

  /**
   * The values run from 1439 to 1443, five entries, with the same name order and one-step spacing
   * as attr. The attr, bool and color ranges do not overlap, so no two constants here share a
   * value. A new entry should keep that, since an int taken from one nested class would otherwise
   * be indistinguishable from one taken from another.
   */
  public static final class color {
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
   * The values run from 997 to 1008, twelve entries, again ordered by name with one-step spacing.
   * This block sits between the attr range, which ends at 403, and the color range, which starts
   * at 1439.
   */
  public static final class bool {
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
     * The ordering compares whole names character by character, so service_db_not_encrypt comes
     * before service_get_all_keyword_result, and show_barcode_button follows both because 'e'
     * sorts before 'h'.
     */
    @BoolRes
    public static final int service_db_not_encrypt = 1006;

    @BoolRes
    public static final int service_get_all_keyword_result = 1007;

    @BoolRes
    public static final int show_barcode_button = 1008;
  }
}
