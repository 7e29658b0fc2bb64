/*
 * Holds int constants for an Android module's resources, one nested class per resource kind:
 * styleable, style, string, drawable, id, integer, layout, attr, bool, color, dimen, anim and
 * array. Each field is static final with a literal initializer, so javac copies its value into
 * every class that reads it, and it may stand where Java needs a constant expression, such as a
 * switch case label or an annotation element value. Each field also carries an androidx.annotation
 * type tag, which lets lint check that the int goes to a parameter expecting that resource kind.
 * There are no methods and no state; the classes' value ranges do not overlap, running from anim
 * (1) up to styleable (5228).
 */
package com.drarezo.sticker;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Container only: every member is a nested static class, so callers read values as R2.kind.name.
 * The order of the nested classes in the file is not the order of their values. anim (1 to 30) and
 * array (31, 32) are declared last but hold the lowest numbers, and styleable is declared first
 * but holds the highest, 4088 to 5228. Because the values are inlined at compile time, a class
 * compiled against an older value keeps that old number until it is recompiled.
 */
public final class R2 {
    public static final class styleable {
        /**
         * The ActionBar group fills 4088 (background) through 4116 (titleTextStyle) in
         * alphabetical order of attribute name. ActionBarLayout_android_layout_gravity at 4117
         * starts the next group.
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
        @StyleableRes
        public static final int ActionBar_divider = 4099;
        /**
         * ActionBar_elevation is 4100. Other groups with an elevation entry have their own values:
         * AppBarLayout 4150, BottomNavigationView 4312, FloatingActionButton 4610, NavigationView
         * 4819 and SnackbarLayout 4941.
         */
        @StyleableRes
        public static final int ActionBar_elevation = 4100;
        @StyleableRes
        public static final int ActionBar_height = 4101;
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
         * A group with a single entry; its value, 4117, falls between ActionBar's last value
         * (4116) and ActionMenuItemView's (4118).
         */
        @StyleableRes
        public static final int ActionBarLayout_android_layout_gravity = 4117;
        @StyleableRes
        public static final int ActionMenuItemView_android_minWidth = 4118;
        /**
         * The ActionMode group runs 4119 to 4124. It repeats some ActionBar names with other
         * values: ActionMode_height is 4122 where ActionBar_height is 4101, so the two cannot be
         * swapped.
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
        /**
         * ActivityChooserView takes 4125 and 4126; AlertDialog follows at 4127.
         */
        @StyleableRes
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4125;
        @StyleableRes
        public static final int ActivityChooserView_initialActivityCount = 4126;
        /**
         * AlertDialog runs 4127 to 4134. android_layout (4127) sorts ahead of buttonIconDimen
         * (4128) because "an" comes before "bu".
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
         * Three related groups run back to back. AnimatedStateListDrawableCompat is 4135 to 4140,
         * AnimatedStateListDrawableItem 4141 to 4142 and AnimatedStateListDrawableTransition 4143
         * to 4146. The Compat group has the same six attribute names as StateListDrawable (4948 to
         * 4953) but none of its values.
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
        /**
         * The Item group has two entries, drawable at 4141 and id at 4142. The Transition group
         * shares the drawable name at 4143.
         */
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
         * AppBarLayout runs 4147 to 4152 with its android_ entries first (4147 to 4149), because
         * "an" sorts before "el", "ex" and "li".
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
        /**
         * AppBarLayoutStates (4153 to 4156) is numbered before AppBarLayout_Layout (4157, 4158).
         * In character order "S" (83) sorts before "_" (95), so a group name that goes on with a
         * capital letter comes ahead of one that goes on with an underscore.
         */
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
         * AppCompatImageView runs 4159 to 4162 and AppCompatSeekBar 4163 to 4166. Each begins with
         * its android_ entry, because "a" sorts before "s" and "t".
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
         * AppCompatTextHelper runs 4167 to 4173 and AppCompatTextView 4174 to 4184. Both have
         * android_textAppearance, at 4173 and 4174, so the two adjacent values belong to different
         * groups.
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
         * AppCompatTheme is the widest group so far, from 4185 (actionBarDivider) to 4305
         * (windowNoTitle). Theme further down (5078 to 5185) shares many of its attribute names
         * but none of its values.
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
        /**
         * Inside the group, android_ entries take their alphabetical place among the others.
         * android_windowAnimationStyle (4220) falls between alertDialogTheme (4219) and
         * autoCompleteTextViewStyle (4222), since "al" < "an" < "au".
         */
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
        /**
         * AppCompatTheme_colorAccent is 4233. Theme_colorAccent is 5126 and
         * MaterialComponentsTheme_colorAccent is 4696; each belongs only to its own group.
         */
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
        /**
         * colorError (4239) sorts between colorControlNormal (4238) and colorPrimary (4240).
         * Theme's colour run has no colorError entry, so Theme_colorPrimary (5131) cannot be found
         * by shifting this group's numbers by a fixed amount.
         */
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
         * BottomAppBar runs 4306 to 4311; backgroundTint (4306) comes before the fab-prefixed
         * entries because "b" < "f".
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
         * BottomNavigationView runs 4312 to 4321, from elevation up to menu.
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
         * BottomSheetBehavior_Layout runs 4322 to 4325, and ButtonBarLayout's only entry is 4326.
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
         * CardView runs 4327 to 4339. Its two android_ entries come first because "an" sorts
         * before "ca" and "co".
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
        /**
         * The value for contentPaddingTop continues the run at 4339, and Chip starts at 4340. The
         * tighter "=" spacing from here on changes nothing about the constants.
         */
        @StyleableRes
        public static final int CardView_contentPaddingTop=4339;
        /**
         * Chip is a large group, 4340 to 4373. It opens with five android_ entries (4340 to 4344)
         * and then goes on alphabetically from checkedIcon (4345) to textStartPadding (4373).
         */
        @StyleableRes
        public static final int Chip_android_checkable=4340;
        @StyleableRes
        public static final int Chip_android_ellipsize=4341;
        @StyleableRes
        public static final int Chip_android_maxWidth=4342;
        @StyleableRes
        public static final int Chip_android_text=4343;
        @StyleableRes
        public static final int Chip_android_textAppearance=4344;
        @StyleableRes
        public static final int Chip_checkedIcon=4345;
        @StyleableRes
        public static final int Chip_checkedIconEnabled=4346;
        @StyleableRes
        public static final int Chip_checkedIconVisible=4347;
        @StyleableRes
        public static final int Chip_chipBackgroundColor=4348;
        @StyleableRes
        public static final int Chip_chipCornerRadius=4349;
        @StyleableRes
        public static final int Chip_chipEndPadding=4350;
        @StyleableRes
        public static final int Chip_chipIcon=4351;
        @StyleableRes
        public static final int Chip_chipIconEnabled=4352;
        @StyleableRes
        public static final int Chip_chipIconSize=4353;
        @StyleableRes
        public static final int Chip_chipIconTint=4354;
        @StyleableRes
        public static final int Chip_chipIconVisible=4355;
        @StyleableRes
        public static final int Chip_chipMinHeight=4356;
        @StyleableRes
        public static final int Chip_chipStartPadding=4357;
        @StyleableRes
        public static final int Chip_chipStrokeColor=4358;
        @StyleableRes
        public static final int Chip_chipStrokeWidth=4359;
        @StyleableRes
        public static final int Chip_closeIcon=4360;
        @StyleableRes
        public static final int Chip_closeIconEnabled=4361;
        @StyleableRes
        public static final int Chip_closeIconEndPadding=4362;
        @StyleableRes
        public static final int Chip_closeIconSize=4363;
        @StyleableRes
        public static final int Chip_closeIconStartPadding=4364;
        @StyleableRes
        public static final int Chip_closeIconTint=4365;
        @StyleableRes
        public static final int Chip_closeIconVisible=4366;
        @StyleableRes
        public static final int Chip_hideMotionSpec=4367;
        @StyleableRes
        public static final int Chip_iconEndPadding=4368;
        @StyleableRes
        public static final int Chip_iconStartPadding=4369;
        /**
         * Chip_rippleColor is 4370. The rippleColor entries of FloatingActionButton (4617) and
         * MaterialButton (4686) are separate values.
         */
        @StyleableRes
        public static final int Chip_rippleColor=4370;
        @StyleableRes
        public static final int Chip_showMotionSpec=4371;
        @StyleableRes
        public static final int Chip_textEndPadding=4372;
        @StyleableRes
        public static final int Chip_textStartPadding=4373;
        /**
         * ChipGroup runs 4374 to 4379. It follows Chip's last entry (4373) because the Chip group
         * comes before the ChipGroup group.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip=4374;
        @StyleableRes
        public static final int ChipGroup_chipSpacing=4375;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal=4376;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical=4377;
        @StyleableRes
        public static final int ChipGroup_singleLine=4378;
        @StyleableRes
        public static final int ChipGroup_singleSelection=4379;
        /**
         * CollapsingToolbarLayout runs 4380 to 4395. Its _Layout group takes 4396 and 4397 right
         * after, following the same order rule as AppBarLayout and AppBarLayout_Layout.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity=4380;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=4381;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim=4382;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity=4383;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin=4384;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=4385;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=4386;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart=4387;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop=4388;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=4389;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration=4390;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=4391;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim=4392;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title=4393;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled=4394;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId=4395;
        /**
         * The layout_ child attributes of CollapsingToolbarLayout sit in a separate _Layout group.
         * They are not part of the 4380 to 4395 run.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=4396;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=4397;
        /**
         * ColorStateListItem_alpha (4398) comes before ColorStateListItem_android_alpha (4399).
         * These are two distinct entries, and "al" sorts before "an".
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha=4398;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha=4399;
        @StyleableRes
        public static final int ColorStateListItem_android_color=4400;
        /**
         * CompoundButton runs 4401 to 4403.
         */
        @StyleableRes
        public static final int CompoundButton_android_button=4401;
        @StyleableRes
        public static final int CompoundButton_buttonTint=4402;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode=4403;
        /**
         * ConstraintLayout_Layout runs 4404 (android_maxHeight) to 4463
         * (layout_optimizationLevel). ConstraintLayout_placeholder follows at 4464 and 4465.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight=4404;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth=4405;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight=4406;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth=4407;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation=4408;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=4409;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection=4410;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl=4411;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet=4412;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids=4413;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight=4414;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth=4415;
        /**
         * The creator entries sit among the toXxxOf entries by plain alphabetical order.
         * constraintBaseline_creator (4416) precedes constraintBaseline_toBaselineOf (4417)
         * because "c" < "t".
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=4416;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=4417;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=4418;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=4419;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=4420;
        /**
         * constraintCircle (4421), constraintCircleAngle (4422) and constraintCircleRadius (4423)
         * show that a name which is a prefix of another sorts first.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle=4421;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=4422;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=4423;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=4424;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=4425;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=4426;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=4427;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end=4428;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=4429;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default=4430;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max=4431;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min=4432;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=4433;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=4434;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=4435;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=4436;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=4437;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=4438;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=4439;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator=4440;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=4441;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=4442;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=4443;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=4444;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator=4445;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=4446;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=4447;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=4448;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=4449;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=4450;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default=4451;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max=4452;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min=4453;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=4454;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX=4455;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY=4456;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom=4457;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd=4458;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft=4459;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight=4460;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart=4461;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop=4462;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel=4463;
        /**
         * The placeholder group's two entries, content 4464 and emptyVisibility 4465, follow
         * ConstraintLayout_Layout directly.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content=4464;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility=4465;
        /**
         * ConstraintSet runs 4466 to 4545 and mirrors many ConstraintLayout_Layout names with
         * different values, and the gap between twins is not fixed. barrierDirection is 4410 in
         * ConstraintLayout_Layout and 4494 here (84 apart), while layout_constraintTop_toTopOf is
         * 4447 there and 4530 here (83 apart), because ConstraintLayout_Layout has a constraintSet
         * entry that this group lacks.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha=4466;
        @StyleableRes
        public static final int ConstraintSet_android_elevation=4467;
        @StyleableRes
        public static final int ConstraintSet_android_id=4468;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height=4469;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom=4470;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd=4471;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft=4472;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight=4473;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart=4474;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop=4475;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width=4476;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight=4477;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth=4478;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight=4479;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth=4480;
        @StyleableRes
        public static final int ConstraintSet_android_orientation=4481;
        @StyleableRes
        public static final int ConstraintSet_android_rotation=4482;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX=4483;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY=4484;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX=4485;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY=4486;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX=4487;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY=4488;
        @StyleableRes
        public static final int ConstraintSet_android_translationX=4489;
        @StyleableRes
        public static final int ConstraintSet_android_translationY=4490;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ=4491;
        @StyleableRes
        public static final int ConstraintSet_android_visibility=4492;
        /**
         * The non-android_ entries start at 4493. The run of android_ entries before them (4466 to
         * 4492) is longer here than in ConstraintLayout_Layout (4404 to 4408).
         */
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets=4493;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection=4494;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl=4495;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids=4496;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight=4497;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth=4498;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator=4499;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf=4500;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator=4501;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf=4502;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf=4503;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle=4504;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle=4505;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius=4506;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio=4507;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf=4508;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf=4509;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin=4510;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end=4511;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent=4512;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default=4513;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max=4514;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min=4515;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent=4516;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias=4517;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle=4518;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight=4519;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator=4520;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf=4521;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf=4522;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator=4523;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf=4524;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf=4525;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf=4526;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf=4527;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator=4528;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf=4529;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf=4530;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias=4531;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle=4532;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight=4533;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default=4534;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max=4535;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min=4536;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent=4537;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX=4538;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY=4539;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom=4540;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd=4541;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft=4542;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight=4543;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart=4544;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop=4545;
        /**
         * CoordinatorLayout has two entries (4546, 4547). Its _Layout group's seven entries, 4548
         * to 4554, come next.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines=4546;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground=4547;
        /**
         * CoordinatorLayout_Layout_android_layout_gravity (4548) shares its attribute name with
         * ActionBarLayout_android_layout_gravity (4117) and
         * LinearLayoutCompat_Layout_android_layout_gravity (4667). Each has its own value.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity=4548;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor=4549;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity=4550;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior=4551;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=4552;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge=4553;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline=4554;
        /**
         * DesignTheme takes 4555 and 4556. MaterialComponentsTheme repeats the names
         * bottomSheetDialogTheme and bottomSheetStyle at 4691 and 4692.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme=4555;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle=4556;
        /**
         * DrawerArrowToggle runs 4557 to 4564. Emojicon's single entry is 4565.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength=4557;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength=4558;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength=4559;
        @StyleableRes
        public static final int DrawerArrowToggle_color=4560;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize=4561;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars=4562;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars=4563;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness=4564;
        @StyleableRes
        public static final int Emojicon_emojiconSize=4565;
        /**
         * ExtendTabLayout runs 4566 to 4577. Its names all share the extendTab prefix, so the
         * order is set by what follows it: DefaultTextColor, then IndicatorDrawable, and so on to
         * TextSize.
         */
        @StyleableRes
        public static final int ExtendTabLayout_extendTabDefaultTextColor=4566;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorDrawable=4567;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorHeight=4568;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorMarginEnd=4569;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorMarginStart=4570;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorOverEnd=4571;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorOverStart=4572;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorSelectColor=4573;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorWidth=4574;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabSelectTextColor=4575;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabSelectTextSize=4576;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabTextSize=4577;
        /**
         * From here the annotation and the field share one line. The values still continue by one,
         * from 4577 to 4578. FastScroller runs 4578 to 4584.
         */
        @StyleableRes public static final int FastScroller_fastScrollerAutoHideDelayInMillis=4578;
        @StyleableRes public static final int FastScroller_fastScrollerAutoHideEnabled=4579;
        @StyleableRes public static final int FastScroller_fastScrollerBubbleEnabled=4580;
        @StyleableRes public static final int FastScroller_fastScrollerBubblePosition=4581;
        @StyleableRes public static final int FastScroller_fastScrollerHandleAlwaysVisible=4582;
        @StyleableRes public static final int FastScroller_fastScrollerHandleOpacity=4583;
        @StyleableRes public static final int FastScroller_fastScrollerIgnoreTouchesOutsideHandle=4584;
        /**
         * FlexboxLayout runs 4585 to 4596 and FlexboxLayout_Layout 4597 to 4606. The child
         * attributes (alignSelf, flexGrow and so on) are only in the _Layout group.
         */
        @StyleableRes public static final int FlexboxLayout_alignContent=4585;
        @StyleableRes public static final int FlexboxLayout_alignItems=4586;
        @StyleableRes public static final int FlexboxLayout_dividerDrawable=4587;
        @StyleableRes public static final int FlexboxLayout_dividerDrawableHorizontal=4588;
        @StyleableRes public static final int FlexboxLayout_dividerDrawableVertical=4589;
        @StyleableRes public static final int FlexboxLayout_flexDirection=4590;
        @StyleableRes public static final int FlexboxLayout_flexWrap=4591;
        @StyleableRes public static final int FlexboxLayout_justifyContent=4592;
        @StyleableRes public static final int FlexboxLayout_maxLine=4593;
        @StyleableRes public static final int FlexboxLayout_showDivider=4594;
        @StyleableRes public static final int FlexboxLayout_showDividerHorizontal=4595;
        @StyleableRes public static final int FlexboxLayout_showDividerVertical=4596;
        @StyleableRes public static final int FlexboxLayout_Layout_layout_alignSelf=4597;
        @StyleableRes public static final int FlexboxLayout_Layout_layout_flexBasisPercent=4598;
        @StyleableRes public static final int FlexboxLayout_Layout_layout_flexGrow=4599;
        @StyleableRes public static final int FlexboxLayout_Layout_layout_flexShrink=4600;
        @StyleableRes public static final int FlexboxLayout_Layout_layout_maxHeight=4601;
        @StyleableRes public static final int FlexboxLayout_Layout_layout_maxWidth=4602;
        @StyleableRes public static final int FlexboxLayout_Layout_layout_minHeight=4603;
        @StyleableRes public static final int FlexboxLayout_Layout_layout_minWidth=4604;
        @StyleableRes public static final int FlexboxLayout_Layout_layout_order=4605;
        @StyleableRes public static final int FlexboxLayout_Layout_layout_wrapBefore=4606;
        /**
         * FloatingActionButton runs 4607 to 4619. FloatingActionButton_Behavior_Layout's single
         * entry follows at 4620.
         */
        @StyleableRes public static final int FloatingActionButton_backgroundTint=4607;
        @StyleableRes public static final int FloatingActionButton_backgroundTintMode=4608;
        @StyleableRes public static final int FloatingActionButton_borderWidth=4609;
        @StyleableRes public static final int FloatingActionButton_elevation=4610;
        @StyleableRes public static final int FloatingActionButton_fabCustomSize=4611;
        @StyleableRes public static final int FloatingActionButton_fabSize=4612;
        @StyleableRes public static final int FloatingActionButton_hideMotionSpec=4613;
        @StyleableRes public static final int FloatingActionButton_hoveredFocusedTranslationZ=4614;
        @StyleableRes public static final int FloatingActionButton_maxImageSize=4615;
        @StyleableRes public static final int FloatingActionButton_pressedTranslationZ=4616;
        @StyleableRes public static final int FloatingActionButton_rippleColor=4617;
        @StyleableRes public static final int FloatingActionButton_showMotionSpec=4618;
        @StyleableRes public static final int FloatingActionButton_useCompatPadding=4619;
        @StyleableRes public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=4620;
        /**
         * FlowLayout takes 4621 and 4622, and the FontFamily group begins at 4623.
         */
        @StyleableRes public static final int FlowLayout_itemSpacing=4621;
        @StyleableRes public static final int FlowLayout_lineSpacing=4622;
        /**
         * FontFamily runs 4623 to 4628, and FontFamilyFont runs 4629 to 4638 right after it.
         */
        @StyleableRes public static final int FontFamily_fontProviderAuthority=4623;
        @StyleableRes public static final int FontFamily_fontProviderCerts=4624;
        @StyleableRes public static final int FontFamily_fontProviderFetchStrategy=4625;
        @StyleableRes public static final int FontFamily_fontProviderFetchTimeout=4626;
        @StyleableRes public static final int FontFamily_fontProviderPackage=4627;
        @StyleableRes public static final int FontFamily_fontProviderQuery=4628;
        /**
         * FontFamilyFont holds android_ and plain versions of the same five names: android_font is
         * 4629 and font is 4634, five apart. All android_ entries sort ahead of the plain ones.
         */
        @StyleableRes public static final int FontFamilyFont_android_font=4629;
        @StyleableRes public static final int FontFamilyFont_android_fontStyle=4630;
        @StyleableRes public static final int FontFamilyFont_android_fontVariationSettings=4631;
        @StyleableRes public static final int FontFamilyFont_android_fontWeight=4632;
        @StyleableRes public static final int FontFamilyFont_android_ttcIndex=4633;
        @StyleableRes public static final int FontFamilyFont_font=4634;
        @StyleableRes public static final int FontFamilyFont_fontStyle=4635;
        @StyleableRes public static final int FontFamilyFont_fontVariationSettings=4636;
        @StyleableRes public static final int FontFamilyFont_fontWeight=4637;
        @StyleableRes public static final int FontFamilyFont_ttcIndex=4638;
        /**
         * ForegroundLinearLayout runs 4639 to 4641.
         */
        @StyleableRes public static final int ForegroundLinearLayout_android_foreground=4639;
        @StyleableRes public static final int ForegroundLinearLayout_android_foregroundGravity=4640;
        @StyleableRes public static final int ForegroundLinearLayout_foregroundInsidePadding=4641;
        /**
         * GradientColor runs 4642 to 4653, and GradientColorItem takes 4654 and 4655. Every entry
         * in both is an android_ attribute.
         */
        @StyleableRes public static final int GradientColor_android_centerColor=4642;
        @StyleableRes public static final int GradientColor_android_centerX=4643;
        @StyleableRes public static final int GradientColor_android_centerY=4644;
        @StyleableRes public static final int GradientColor_android_endColor=4645;
        @StyleableRes public static final int GradientColor_android_endX=4646;
        @StyleableRes public static final int GradientColor_android_endY=4647;
        @StyleableRes public static final int GradientColor_android_gradientRadius=4648;
        @StyleableRes public static final int GradientColor_android_startColor=4649;
        @StyleableRes public static final int GradientColor_android_startX=4650;
        @StyleableRes public static final int GradientColor_android_startY=4651;
        @StyleableRes public static final int GradientColor_android_tileMode=4652;
        @StyleableRes public static final int GradientColor_android_type=4653;
        @StyleableRes public static final int GradientColorItem_android_color=4654;
        @StyleableRes public static final int GradientColorItem_android_offset=4655;
        /**
         * Two single-entry groups follow: KPSwitchPanelLayout at 4656 and LinearConstraintLayout
         * at 4657.
         */
        @StyleableRes public static final int KPSwitchPanelLayout_ignore_recommend_height=4656;
        @StyleableRes public static final int LinearConstraintLayout_android_orientation=4657;
        /**
         * LinearLayoutCompat's own entries run 4658 to 4666 but are not declared in value order.
         * The five android_ entries (4658 to 4662) come first, then the four _Layout entries (4667
         * to 4670), and only then divider through showDividers (4663 to 4666). Look up each name
         * rather than counting lines.
         */
        @StyleableRes public static final int LinearLayoutCompat_android_baselineAligned=4658;
        @StyleableRes public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=4659;
        @StyleableRes public static final int LinearLayoutCompat_android_gravity=4660;
        @StyleableRes public static final int LinearLayoutCompat_android_orientation=4661;
        @StyleableRes public static final int LinearLayoutCompat_android_weightSum=4662;
        /**
         * These four belong to the LinearLayoutCompat_Layout group, numbered 4667 to 4670, after
         * all of LinearLayoutCompat's own entries.
         */
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_gravity=4667;
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_height=4668;
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_weight=4669;
        @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_width=4670;
        /**
         * The rest of LinearLayoutCompat's own group resumes here at 4663, lower than the four
         * lines above.
         */
        @StyleableRes public static final int LinearLayoutCompat_divider=4663;
        @StyleableRes public static final int LinearLayoutCompat_dividerPadding=4664;
        @StyleableRes public static final int LinearLayoutCompat_measureWithLargestChild=4665;
        @StyleableRes public static final int LinearLayoutCompat_showDividers=4666;
        /**
         * ListPopupWindow takes 4671 and 4672, right after the LinearLayoutCompat_Layout run that
         * ends at 4670.
         */
        @StyleableRes public static final int ListPopupWindow_android_dropDownHorizontalOffset=4671;
        @StyleableRes public static final int ListPopupWindow_android_dropDownVerticalOffset=4672;
        /**
         * MaterialButton runs 4673 to 4688, opening with four android_inset entries (4673 to
         * 4676).
         */
        @StyleableRes public static final int MaterialButton_android_insetBottom=4673;
        @StyleableRes public static final int MaterialButton_android_insetLeft=4674;
        @StyleableRes public static final int MaterialButton_android_insetRight=4675;
        @StyleableRes public static final int MaterialButton_android_insetTop=4676;
        @StyleableRes public static final int MaterialButton_backgroundTint=4677;
        @StyleableRes public static final int MaterialButton_backgroundTintMode=4678;
        @StyleableRes public static final int MaterialButton_cornerRadius=4679;
        @StyleableRes public static final int MaterialButton_icon=4680;
        @StyleableRes public static final int MaterialButton_iconGravity=4681;
        @StyleableRes public static final int MaterialButton_iconPadding=4682;
        @StyleableRes public static final int MaterialButton_iconSize=4683;
        @StyleableRes public static final int MaterialButton_iconTint=4684;
        @StyleableRes public static final int MaterialButton_iconTintMode=4685;
        @StyleableRes public static final int MaterialButton_rippleColor=4686;
        @StyleableRes public static final int MaterialButton_strokeColor=4687;
        @StyleableRes public static final int MaterialButton_strokeWidth=4688;
        /**
         * MaterialCardView takes 4689 and 4690. Its strokeColor and strokeWidth names repeat
         * MaterialButton's (4687, 4688) with other values.
         */
        @StyleableRes public static final int MaterialCardView_strokeColor=4689;
        @StyleableRes public static final int MaterialCardView_strokeWidth=4690;
        /**
         * MaterialComponentsTheme runs 4691 to 4722, from bottomSheetDialogTheme to
         * textInputStyle.
         */
        @StyleableRes public static final int MaterialComponentsTheme_bottomSheetDialogTheme=4691;
        @StyleableRes public static final int MaterialComponentsTheme_bottomSheetStyle=4692;
        @StyleableRes public static final int MaterialComponentsTheme_chipGroupStyle=4693;
        @StyleableRes public static final int MaterialComponentsTheme_chipStandaloneStyle=4694;
        @StyleableRes public static final int MaterialComponentsTheme_chipStyle=4695;
        @StyleableRes public static final int MaterialComponentsTheme_colorAccent=4696;
        @StyleableRes public static final int MaterialComponentsTheme_colorBackgroundFloating=4697;
        @StyleableRes public static final int MaterialComponentsTheme_colorPrimary=4698;
        @StyleableRes public static final int MaterialComponentsTheme_colorPrimaryDark=4699;
        @StyleableRes public static final int MaterialComponentsTheme_colorSecondary=4700;
        @StyleableRes public static final int MaterialComponentsTheme_editTextStyle=4701;
        @StyleableRes public static final int MaterialComponentsTheme_floatingActionButtonStyle=4702;
        @StyleableRes public static final int MaterialComponentsTheme_materialButtonStyle=4703;
        @StyleableRes public static final int MaterialComponentsTheme_materialCardViewStyle=4704;
        @StyleableRes public static final int MaterialComponentsTheme_navigationViewStyle=4705;
        @StyleableRes public static final int MaterialComponentsTheme_scrimBackground=4706;
        @StyleableRes public static final int MaterialComponentsTheme_snackbarButtonStyle=4707;
        @StyleableRes public static final int MaterialComponentsTheme_tabStyle=4708;
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceBody1=4709;
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceBody2=4710;
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceButton=4711;
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceCaption=4712;
        /**
         * The six textAppearanceHeadline entries run 4713 to 4718 in digit order, so Headline1 is
         * 4713 and Headline6 is 4718.
         */
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceHeadline1=4713;
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceHeadline2=4714;
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceHeadline3=4715;
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceHeadline4=4716;
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceHeadline5=4717;
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceHeadline6=4718;
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceOverline=4719;
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceSubtitle1=4720;
        @StyleableRes public static final int MaterialComponentsTheme_textAppearanceSubtitle2=4721;
        @StyleableRes public static final int MaterialComponentsTheme_textInputStyle=4722;
        /**
         * McButton runs 4723 to 4728. McButton_McButtonBackground (4723) is not the same constant
         * as attr.McButtonBackground (33): one is a styleable entry and the other an attribute,
         * and their differing annotations let lint catch a swap.
         */
        @StyleableRes public static final int McButton_McButtonBackground=4723;
        @StyleableRes public static final int McButton_McButtonBorderColor=4724;
        @StyleableRes public static final int McButton_McButtonBorderWidth=4725;
        @StyleableRes public static final int McButton_McButtonDisableBackground=4726;
        @StyleableRes public static final int McButton_McButtonRadius=4727;
        @StyleableRes public static final int McButton_McButtonSelectedBackground=4728;
        /**
         * McEmptyLayout's two android_ entries are declared first but numbered last, at 4746 and
         * 4747. The McEmptyLayout-prefixed entries take 4729 to 4745, because capital "M" (77)
         * sorts before "a" (97).
         */
        @StyleableRes public static final int McEmptyLayout_android_textColor=4746;
        @StyleableRes public static final int McEmptyLayout_android_textSize=4747;
        /**
         * The McEmptyLayout-prefixed entries run from ButtonMargin (4729) to TipWarning (4745).
         * Icon404Error (4730) comes before IconError (4731) because the digit "4" sorts before
         * "E".
         */
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutButtonMargin=4729;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIcon404Error=4730;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconError=4731;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconLoading=4732;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconNetworkError=4733;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconNoContent=4734;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconNoData=4735;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconTint=4736;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconWarning=4737;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTip404Error=4738;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipError=4739;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipLoading=4740;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipMargin=4741;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipNetworkError=4742;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipNoContent=4743;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipNoData=4744;
        @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipWarning=4745;
        /**
         * McLinkTextView takes 4748 and 4749, and McLoadingView takes 4750 and 4751.
         */
        @StyleableRes public static final int McLinkTextView_McLinkBackgroundColor=4748;
        @StyleableRes public static final int McLinkTextView_McLinkTextColor=4749;
        @StyleableRes public static final int McLoadingView_android_color=4750;
        @StyleableRes public static final int McLoadingView_mc_loading_view_size=4751;
        /**
         * McSearchView runs 4752 to 4771. Its android_padding entries (4752 to 4756) come before
         * the mc_search_ ones because "a" < "m".
         */
        @StyleableRes public static final int McSearchView_android_padding=4752;
        @StyleableRes public static final int McSearchView_android_paddingBottom=4753;
        @StyleableRes public static final int McSearchView_android_paddingLeft=4754;
        @StyleableRes public static final int McSearchView_android_paddingRight=4755;
        @StyleableRes public static final int McSearchView_android_paddingTop=4756;
        @StyleableRes public static final int McSearchView_mc_search_auto_focus=4757;
        @StyleableRes public static final int McSearchView_mc_search_editable=4758;
        @StyleableRes public static final int McSearchView_mc_search_has_cancel=4759;
        @StyleableRes public static final int McSearchView_mc_search_hint=4760;
        @StyleableRes public static final int McSearchView_mc_search_icon=4761;
        @StyleableRes public static final int McSearchView_mc_search_icon_padding_left=4762;
        @StyleableRes public static final int McSearchView_mc_search_icon_padding_right=4763;
        @StyleableRes public static final int McSearchView_mc_search_icon_size=4764;
        @StyleableRes public static final int McSearchView_mc_search_icon_tint=4765;
        @StyleableRes public static final int McSearchView_mc_search_icon_tint_mode=4766;
        @StyleableRes public static final int McSearchView_mc_search_input_background=4767;
        @StyleableRes public static final int McSearchView_mc_search_input_hint_color=4768;
        @StyleableRes public static final int McSearchView_mc_search_input_text_color=4769;
        @StyleableRes public static final int McSearchView_mc_search_input_text_size=4770;
        @StyleableRes public static final int McSearchView_mc_search_label_gravity=4771;
        /**
         * MenuBubbleLayout runs 4772 to 4777.
         */
        @StyleableRes public static final int MenuBubbleLayout_mbl_background_color=4772;
        @StyleableRes public static final int MenuBubbleLayout_mbl_direction=4773;
        @StyleableRes public static final int MenuBubbleLayout_mbl_offset=4774;
        @StyleableRes public static final int MenuBubbleLayout_mbl_radius=4775;
        @StyleableRes public static final int MenuBubbleLayout_mbl_shadow_color=4776;
        @StyleableRes public static final int MenuBubbleLayout_mbl_shadow_size=4777;
        /**
         * MenuGroup runs 4778 to 4783 and holds only android_ entries.
         */
        @StyleableRes public static final int MenuGroup_android_checkableBehavior=4778;
        @StyleableRes public static final int MenuGroup_android_enabled=4779;
        @StyleableRes public static final int MenuGroup_android_id=4780;
        @StyleableRes public static final int MenuGroup_android_menuCategory=4781;
        @StyleableRes public static final int MenuGroup_android_orderInCategory=4782;
        @StyleableRes public static final int MenuGroup_android_visible=4783;
        /**
         * MenuItem runs 4784 to 4806, with android_ entries mixed among the rest by spelling.
         * alphabeticModifiers (4787) precedes android_alphabeticShortcut (4788) since "al" < "an".
         */
        @StyleableRes public static final int MenuItem_actionLayout=4784;
        @StyleableRes public static final int MenuItem_actionProviderClass=4785;
        @StyleableRes public static final int MenuItem_actionViewClass=4786;
        @StyleableRes public static final int MenuItem_alphabeticModifiers=4787;
        @StyleableRes public static final int MenuItem_android_alphabeticShortcut=4788;
        @StyleableRes public static final int MenuItem_android_checkable=4789;
        @StyleableRes public static final int MenuItem_android_checked=4790;
        @StyleableRes public static final int MenuItem_android_enabled=4791;
        @StyleableRes public static final int MenuItem_android_icon=4792;
        @StyleableRes public static final int MenuItem_android_id=4793;
        @StyleableRes public static final int MenuItem_android_menuCategory=4794;
        @StyleableRes public static final int MenuItem_android_numericShortcut=4795;
        @StyleableRes public static final int MenuItem_android_onClick=4796;
        @StyleableRes public static final int MenuItem_android_orderInCategory=4797;
        @StyleableRes public static final int MenuItem_android_title=4798;
        @StyleableRes public static final int MenuItem_android_titleCondensed=4799;
        @StyleableRes public static final int MenuItem_android_visible=4800;
        @StyleableRes public static final int MenuItem_contentDescription=4801;
        @StyleableRes public static final int MenuItem_iconTint=4802;
        @StyleableRes public static final int MenuItem_iconTintMode=4803;
        @StyleableRes public static final int MenuItem_numericModifiers=4804;
        @StyleableRes public static final int MenuItem_showAsAction=4805;
        @StyleableRes public static final int MenuItem_tooltipText=4806;
        /**
         * MenuView runs 4807 to 4815.
         */
        @StyleableRes public static final int MenuView_android_headerBackground=4807;
        @StyleableRes public static final int MenuView_android_horizontalDivider=4808;
        @StyleableRes public static final int MenuView_android_itemBackground=4809;
        @StyleableRes public static final int MenuView_android_itemIconDisabledAlpha=4810;
        @StyleableRes public static final int MenuView_android_itemTextAppearance=4811;
        @StyleableRes public static final int MenuView_android_verticalDivider=4812;
        @StyleableRes public static final int MenuView_android_windowAnimationStyle=4813;
        @StyleableRes public static final int MenuView_preserveIconSpacing=4814;
        @StyleableRes public static final int MenuView_subMenuArrow=4815;
        /**
         * NavigationView runs 4816 to 4827, with menu last at 4827.
         */
        @StyleableRes public static final int NavigationView_android_background=4816;
        @StyleableRes public static final int NavigationView_android_fitsSystemWindows=4817;
        @StyleableRes public static final int NavigationView_android_maxWidth=4818;
        @StyleableRes public static final int NavigationView_elevation=4819;
        @StyleableRes public static final int NavigationView_headerLayout=4820;
        @StyleableRes public static final int NavigationView_itemBackground=4821;
        @StyleableRes public static final int NavigationView_itemHorizontalPadding=4822;
        @StyleableRes public static final int NavigationView_itemIconPadding=4823;
        @StyleableRes public static final int NavigationView_itemIconTint=4824;
        @StyleableRes public static final int NavigationView_itemTextAppearance=4825;
        @StyleableRes public static final int NavigationView_itemTextColor=4826;
        @StyleableRes public static final int NavigationView_menu=4827;
        /**
         * PageIndicatorView runs 4828 to 4845. Its one-line declarations stop at idleDuration
         * (4834), and the two-line form resumes at interactiveAnimation (4835) with no break in
         * the values.
         */
        @StyleableRes public static final int PageIndicatorView_piv_animationDuration=4828;
        @StyleableRes public static final int PageIndicatorView_piv_animationType=4829;
        @StyleableRes public static final int PageIndicatorView_piv_autoVisibility=4830;
        @StyleableRes public static final int PageIndicatorView_piv_count=4831;
        @StyleableRes public static final int PageIndicatorView_piv_dynamicCount=4832;
        @StyleableRes public static final int PageIndicatorView_piv_fadeOnIdle=4833;
        @StyleableRes public static final int PageIndicatorView_piv_idleDuration=4834;
        @StyleableRes
        public static final int PageIndicatorView_piv_interactiveAnimation = 4835;
        @StyleableRes
        public static final int PageIndicatorView_piv_orientation = 4836;
        @StyleableRes
        public static final int PageIndicatorView_piv_padding = 4837;
        @StyleableRes
        public static final int PageIndicatorView_piv_radius = 4838;
        @StyleableRes
        public static final int PageIndicatorView_piv_rtl_mode = 4839;
        @StyleableRes
        public static final int PageIndicatorView_piv_scaleFactor = 4840;
        @StyleableRes
        public static final int PageIndicatorView_piv_select = 4841;
        @StyleableRes
        public static final int PageIndicatorView_piv_selectedColor = 4842;
        @StyleableRes
        public static final int PageIndicatorView_piv_strokeWidth = 4843;
        @StyleableRes
        public static final int PageIndicatorView_piv_unselectedColor = 4844;
        @StyleableRes
        public static final int PageIndicatorView_piv_viewPager = 4845;
        /**
         * PopupWindow runs 4846 to 4848. PopupWindowBackgroundState's single entry follows at
         * 4849.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 4846;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 4847;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 4848;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 4849;
        /**
         * RecycleListView takes 4850 and 4851, and RecyclerView runs 4852 to 4862.
         */
        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 4850;
        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 4851;
        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 4852;
        @StyleableRes
        public static final int RecyclerView_android_orientation = 4853;
        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 4854;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4855;
        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4856;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4857;
        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4858;
        @StyleableRes
        public static final int RecyclerView_layoutManager = 4859;
        @StyleableRes
        public static final int RecyclerView_reverseLayout = 4860;
        @StyleableRes
        public static final int RecyclerView_spanCount = 4861;
        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 4862;
        /**
         * Two single-entry groups follow: ScrimInsetsFrameLayout at 4863 and
         * ScrollingViewBehavior_Layout at 4864.
         */
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 4863;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4864;
        /**
         * SearchView runs 4865 to 4881 and has no constant in common with McSearchView (4752 to
         * 4771).
         */
        @StyleableRes
        public static final int SearchView_android_focusable = 4865;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 4866;
        @StyleableRes
        public static final int SearchView_android_inputType = 4867;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 4868;
        @StyleableRes
        public static final int SearchView_closeIcon = 4869;
        @StyleableRes
        public static final int SearchView_commitIcon = 4870;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 4871;
        @StyleableRes
        public static final int SearchView_goIcon = 4872;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 4873;
        @StyleableRes
        public static final int SearchView_layout = 4874;
        @StyleableRes
        public static final int SearchView_queryBackground = 4875;
        @StyleableRes
        public static final int SearchView_queryHint = 4876;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 4877;
        @StyleableRes
        public static final int SearchView_searchIcon = 4878;
        @StyleableRes
        public static final int SearchView_submitBackground = 4879;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 4880;
        @StyleableRes
        public static final int SearchView_voiceIcon = 4881;
        /**
         * SettingOptionView runs 4882 to 4898. Its SettingOption-prefixed entries (4882 to 4893)
         * come before its android_ entries (4894 to 4898), the same capital-before-lowercase rule
         * as McEmptyLayout.
         */
        @StyleableRes
        public static final int SettingOptionView_SettingOptionDescription = 4882;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionDescriptionMarginTop = 4883;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionDescriptionTextColor = 4884;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionDescriptionTextSize = 4885;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionMode = 4886;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionName = 4887;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionNameTextColor = 4888;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionNameTextSize = 4889;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitle = 4890;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitleBackground = 4891;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitleTextColor = 4892;
        @StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitleTextSize = 4893;
        @StyleableRes
        public static final int SettingOptionView_android_drawableLeft = 4894;
        @StyleableRes
        public static final int SettingOptionView_android_drawablePadding = 4895;
        @StyleableRes
        public static final int SettingOptionView_android_drawableRight = 4896;
        @StyleableRes
        public static final int SettingOptionView_android_thumb = 4897;
        @StyleableRes
        public static final int SettingOptionView_android_track = 4898;
        /**
         * SmartRefreshLayout runs 4899 to 4935, and SmartRefreshLayout_Layout takes 4936 and 4937.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_android_clipChildren = 4899;
        @StyleableRes
        public static final int SmartRefreshLayout_android_clipToPadding = 4900;
        @StyleableRes
        public static final int SmartRefreshLayout_srlAccentColor = 4901;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 4902;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 4903;
        @StyleableRes
        public static final int SmartRefreshLayout_srlDragRate = 4904;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 4905;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 4906;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 4907;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 4908;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 4909;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 4910;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 4911;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMore = 4912;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 4913;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 4914;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 4915;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 4916;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 4917;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 4918;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableRefresh = 4919;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 4920;
        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 4921;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 4922;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 4923;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterHeight = 4924;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterInsetStart = 4925;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 4926;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 4927;
        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 4928;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderHeight = 4929;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 4930;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 4931;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 4932;
        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 4933;
        @StyleableRes
        public static final int SmartRefreshLayout_srlPrimaryColor = 4934;
        @StyleableRes
        public static final int SmartRefreshLayout_srlReboundDuration = 4935;
        /**
         * These two entries sit in the _Layout group, not in SmartRefreshLayout's own run that
         * ends at 4935.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 4936;
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 4937;
        /**
         * Snackbar takes 4938 and 4939, and SnackbarLayout 4940 to 4942.
         * Snackbar_snackbarButtonStyle (4938) differs from
         * MaterialComponentsTheme_snackbarButtonStyle (4707).
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4938;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4939;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4940;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 4941;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4942;
        /**
         * Spinner runs 4943 to 4947, with popupTheme last. ActionBar_popupTheme (4110) and
         * Toolbar_popupTheme (5205) are separate values.
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 4943;
        @StyleableRes
        public static final int Spinner_android_entries = 4944;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 4945;
        @StyleableRes
        public static final int Spinner_android_prompt = 4946;
        @StyleableRes
        public static final int Spinner_popupTheme = 4947;
        /**
         * StateListDrawable runs 4948 to 4953, and StateListDrawableItem's single entry is 4954.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 4948;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 4949;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4950;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4951;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4952;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 4953;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4954;
        /**
         * StickerProgressButton runs 4955 to 4962. Its three android_ entries come first, then the
         * sticker_progressbtn_ entries in alphabetical order.
         */
        @StyleableRes
        public static final int StickerProgressButton_android_text = 4955;
        @StyleableRes
        public static final int StickerProgressButton_android_textColor = 4956;
        @StyleableRes
        public static final int StickerProgressButton_android_textSize = 4957;
        @StyleableRes
        public static final int StickerProgressButton_sticker_progressbtn_backgroud_color = 4958;
        @StyleableRes
        public static final int StickerProgressButton_sticker_progressbtn_backgroud_second_color = 4959;
        @StyleableRes
        public static final int StickerProgressButton_sticker_progressbtn_border_size = 4960;
        @StyleableRes
        public static final int StickerProgressButton_sticker_progressbtn_radius = 4961;
        @StyleableRes
        public static final int StickerProgressButton_sticker_progressbtn_text_covercolor = 4962;
        /**
         * StickyListHeadersListView runs 4963 to 4987. Its twenty-two android_ entries (4963 to
         * 4984) come before hasStickyHeaders (4985).
         */
        @StyleableRes
        public static final int StickyListHeadersListView_android_cacheColorHint = 4963;
        @StyleableRes
        public static final int StickyListHeadersListView_android_choiceMode = 4964;
        @StyleableRes
        public static final int StickyListHeadersListView_android_clipToPadding = 4965;
        @StyleableRes
        public static final int StickyListHeadersListView_android_divider = 4966;
        @StyleableRes
        public static final int StickyListHeadersListView_android_dividerHeight = 4967;
        @StyleableRes
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 4968;
        @StyleableRes
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 4969;
        @StyleableRes
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 4970;
        @StyleableRes
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 4971;
        @StyleableRes
        public static final int StickyListHeadersListView_android_listSelector = 4972;
        @StyleableRes
        public static final int StickyListHeadersListView_android_overScrollMode = 4973;
        @StyleableRes
        public static final int StickyListHeadersListView_android_padding = 4974;
        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingBottom = 4975;
        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingLeft = 4976;
        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingRight = 4977;
        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingTop = 4978;
        @StyleableRes
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 4979;
        @StyleableRes
        public static final int StickyListHeadersListView_android_scrollbarStyle = 4980;
        @StyleableRes
        public static final int StickyListHeadersListView_android_scrollbars = 4981;
        @StyleableRes
        public static final int StickyListHeadersListView_android_scrollingCache = 4982;
        @StyleableRes
        public static final int StickyListHeadersListView_android_stackFromBottom = 4983;
        @StyleableRes
        public static final int StickyListHeadersListView_android_transcriptMode = 4984;
        @StyleableRes
        public static final int StickyListHeadersListView_hasStickyHeaders = 4985;
        @StyleableRes
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 4986;
        @StyleableRes
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 4987;
        /**
         * SwipeLayout runs 4988 to 4994.
         */
        @StyleableRes
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 4988;
        @StyleableRes
        public static final int SwipeLayout_clickToClose = 4989;
        @StyleableRes
        public static final int SwipeLayout_drag_edge = 4990;
        @StyleableRes
        public static final int SwipeLayout_leftEdgeSwipeOffset = 4991;
        @StyleableRes
        public static final int SwipeLayout_rightEdgeSwipeOffset = 4992;
        @StyleableRes
        public static final int SwipeLayout_show_mode = 4993;
        @StyleableRes
        public static final int SwipeLayout_topEdgeSwipeOffset = 4994;
        /**
         * SwitchCompat runs 4995 to 5008, the first group to reach values of 5000 and above.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4995;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4996;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4997;
        @StyleableRes
        public static final int SwitchCompat_showText = 4998;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4999;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 5000;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 5001;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 5002;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 5003;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 5004;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 5005;
        @StyleableRes
        public static final int SwitchCompat_track = 5006;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 5007;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 5008;
        /**
         * TabItem runs 5009 to 5011, and TabLayout follows from 5012.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 5009;
        @StyleableRes
        public static final int TabItem_android_layout = 5010;
        @StyleableRes
        public static final int TabItem_android_text = 5011;
        /**
         * TabLayout runs 5012 to 5036. TabLayout_tabTextAppearance is 5034, while
         * attr.tabTextAppearance is 0x2e1 (737); the two annotations keep them apart.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 5012;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 5013;
        @StyleableRes
        public static final int TabLayout_tabGravity = 5014;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 5015;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 5016;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 5017;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 5018;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 5019;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 5020;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 5021;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 5022;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 5023;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 5024;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 5025;
        @StyleableRes
        public static final int TabLayout_tabMode = 5026;
        @StyleableRes
        public static final int TabLayout_tabPadding = 5027;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 5028;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 5029;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 5030;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 5031;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 5032;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 5033;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 5034;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 5035;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 5036;
        /**
         * TextAppearance runs 5037 to 5049. TextAppearance_android_fontFamily (5037) and
         * TextAppearance_fontFamily (5048) are two distinct entries.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 5037;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 5038;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 5039;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 5040;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 5041;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 5042;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 5043;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 5044;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 5045;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 5046;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 5047;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 5048;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 5049;
        /**
         * TextInputLayout runs 5050 to 5077.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 5050;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 5051;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 5052;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 5053;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5054;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5055;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5056;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5057;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5058;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 5059;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 5060;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 5061;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 5062;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 5063;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 5064;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 5065;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 5066;
        @StyleableRes
        public static final int TextInputLayout_helperText = 5067;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 5068;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 5069;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 5070;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 5071;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 5072;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 5073;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 5074;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 5075;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 5076;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 5077;
        /**
         * Theme runs 5078 to 5185 with no break in the values, although its declarations are split
         * by the three ThemeEnforcement lines below.
         */
        @StyleableRes
        public static final int Theme_actionBarDivider = 5078;
        @StyleableRes
        public static final int Theme_actionBarItemBackground = 5079;
        @StyleableRes
        public static final int Theme_actionBarPopupTheme = 5080;
        @StyleableRes
        public static final int Theme_actionBarSize = 5081;
        @StyleableRes
        public static final int Theme_actionBarSplitStyle = 5082;
        @StyleableRes
        public static final int Theme_actionBarStyle = 5083;
        /**
         * ThemeEnforcement's three entries (5186 to 5188) are declared inside the Theme run but
         * numbered after all of it, because the ThemeEnforcement group comes after the Theme
         * group.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 5186;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 5187;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 5188;
        /**
         * Theme resumes here at 5084, right after actionBarStyle (5083) from the lines above the
         * ThemeEnforcement entries.
         */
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
        /**
         * Theme_colorAccent is 5126. AppCompatTheme_colorAccent (4233) and
         * MaterialComponentsTheme_colorAccent (4696) are separate constants.
         */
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
         * View's entries (5218 to 5222) are declared before Toolbar's but numbered after them.
         * Declaration order in this class does not follow the values.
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
         * Toolbar runs 5189 to 5217, directly after ThemeEnforcement's last value (5188).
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
         * ViewBackgroundHelper runs 5223 to 5225.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5223;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5224;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5225;
        /**
         * ViewStubCompat takes 5226 to 5228; 5228 is the highest value in the file.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5226;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5227;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5228;
    }

    public static final class style {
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
         * Base_ThemeOverlay_* (3611 to 3619) is numbered before Base_Theme_* (3620 onward) because
         * "O" sorts before "_".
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
        /**
         * Base_Theme_AppCompat_DialogWhenLarge (3623) comes before
         * Base_Theme_AppCompat_Dialog_Alert (3624), since "W" (87) is lower than "_" (95).
         */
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
        /**
         * The values jump here from 3658 to 3900. ThemeOverlay_* (3900 to 3913) comes before
         * Theme_* (3914 onward) by the same "O" before "_" rule as the Base_ styles.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 3900;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light = 3901;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents = 3902;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 3903;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark = 3904;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 3905;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog = 3906;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 3907;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light = 3908;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 3909;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 3910;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 3911;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 3912;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3913;
        /**
         * The Theme_ styles run 3914 to 3961, and ToolbarPopupTheme follows at 3962.
         */
        @StyleRes
        public static final int Theme_AppCompat = 3914;
        @StyleRes
        public static final int Theme_AppCompat_CompactMenu = 3915;
        @StyleRes
        public static final int Theme_AppCompat_DayNight = 3916;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 3917;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog = 3918;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 3919;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 3920;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 3921;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar = 3922;
        @StyleRes
        public static final int Theme_AppCompat_Dialog = 3923;
        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge = 3924;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert = 3925;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth = 3926;
        @StyleRes
        public static final int Theme_AppCompat_Light = 3927;
        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar = 3928;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog = 3929;
        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 3930;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert = 3931;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 3932;
        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar = 3933;
        @StyleRes
        public static final int Theme_AppCompat_NoActionBar = 3934;
        @StyleRes
        public static final int Theme_Design = 3935;
        @StyleRes
        public static final int Theme_Design_BottomSheetDialog = 3936;
        @StyleRes
        public static final int Theme_Design_Light = 3937;
        @StyleRes
        public static final int Theme_Design_Light_BottomSheetDialog = 3938;
        @StyleRes
        public static final int Theme_Design_Light_NoActionBar = 3939;
        @StyleRes
        public static final int Theme_Design_NoActionBar = 3940;
        @StyleRes
        public static final int Theme_MaterialComponents = 3941;
        @StyleRes
        public static final int Theme_MaterialComponents_BottomSheetDialog = 3942;
        @StyleRes
        public static final int Theme_MaterialComponents_Bridge = 3943;
        @StyleRes
        public static final int Theme_MaterialComponents_CompactMenu = 3944;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog = 3945;
        @StyleRes
        public static final int Theme_MaterialComponents_DialogWhenLarge = 3946;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert = 3947;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 3948;
        @StyleRes
        public static final int Theme_MaterialComponents_Light = 3949;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 3950;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Bridge = 3951;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 3952;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3953;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog = 3954;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 3955;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 3956;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 3957;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar = 3958;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 3959;
        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar = 3960;
        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 3961;
        @StyleRes
        public static final int ToolbarPopupTheme = 3962;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar = 3963;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid = 3964;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar = 3965;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText = 3966;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView = 3967;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton = 3968;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_CloseMode = 3969;
        @StyleRes
        public static final int Widget_AppCompat_ActionButton_Overflow = 3970;
        @StyleRes
        public static final int Widget_AppCompat_ActionMode = 3971;
        @StyleRes
        public static final int Widget_AppCompat_ActivityChooserView = 3972;
        @StyleRes
        public static final int Widget_AppCompat_AutoCompleteTextView = 3973;
        /**
         * Widget_AppCompat_Button (3974), ButtonBar (3975), ButtonBar_AlertDialog (3976) and
         * Button_Borderless (3977) show the character order again: "B" sorts before "_".
         */
        @StyleRes
        public static final int Widget_AppCompat_Button = 3974;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar = 3975;
        @StyleRes
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 3976;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless = 3977;
        @StyleRes
        public static final int Widget_AppCompat_Button_Borderless_Colored = 3978;
        @StyleRes
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 3979;
        @StyleRes
        public static final int Widget_AppCompat_Button_Colored = 3980;
        @StyleRes
        public static final int Widget_AppCompat_Button_Small = 3981;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 3982;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 3983;
        @StyleRes
        public static final int Widget_AppCompat_CompoundButton_Switch = 3984;
        @StyleRes
        public static final int Widget_AppCompat_DrawerArrowToggle = 3985;
        @StyleRes
        public static final int Widget_AppCompat_DropDownItem_Spinner = 3986;
        @StyleRes
        public static final int Widget_AppCompat_EditText = 3987;
        @StyleRes
        public static final int Widget_AppCompat_ImageButton = 3988;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar = 3989;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 3990;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 3991;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 3992;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 3993;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 3994;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3995;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 3996;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 3997;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton = 3998;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 3999;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 4000;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 4001;
        @StyleRes
        public static final int Widget_AppCompat_Light_ActivityChooserView = 4002;
        @StyleRes
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 4003;
        @StyleRes
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 4004;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListPopupWindow = 4005;
        @StyleRes
        public static final int Widget_AppCompat_Light_ListView_DropDown = 4006;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu = 4007;
        @StyleRes
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 4008;
        @StyleRes
        public static final int Widget_AppCompat_Light_SearchView = 4009;
        @StyleRes
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 4010;
        @StyleRes
        public static final int Widget_AppCompat_ListMenuView = 4011;
        @StyleRes
        public static final int Widget_AppCompat_ListPopupWindow = 4012;
        @StyleRes
        public static final int Widget_AppCompat_ListView = 4013;
        @StyleRes
        public static final int Widget_AppCompat_ListView_DropDown = 4014;
        @StyleRes
        public static final int Widget_AppCompat_ListView_Menu = 4015;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu = 4016;
        @StyleRes
        public static final int Widget_AppCompat_PopupMenu_Overflow = 4017;
        @StyleRes
        public static final int Widget_AppCompat_PopupWindow = 4018;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar = 4019;
        @StyleRes
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 4020;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar = 4021;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Indicator = 4022;
        @StyleRes
        public static final int Widget_AppCompat_RatingBar_Small = 4023;
        @StyleRes
        public static final int Widget_AppCompat_SearchView = 4024;
        @StyleRes
        public static final int Widget_AppCompat_SearchView_ActionBar = 4025;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar = 4026;
        @StyleRes
        public static final int Widget_AppCompat_SeekBar_Discrete = 4027;
        @StyleRes
        public static final int Widget_AppCompat_Spinner = 4028;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown = 4029;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 4030;
        @StyleRes
        public static final int Widget_AppCompat_Spinner_Underlined = 4031;
        @StyleRes
        public static final int Widget_AppCompat_TextView_SpinnerItem = 4032;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar = 4033;
        @StyleRes
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 4034;
        @StyleRes
        public static final int Widget_Compat_NotificationActionContainer = 4035;
        @StyleRes
        public static final int Widget_Compat_NotificationActionText = 4036;
        @StyleRes
        public static final int Widget_Design_AppBarLayout = 4037;
        @StyleRes
        public static final int Widget_Design_BottomNavigationView = 4038;
        @StyleRes
        public static final int Widget_Design_BottomSheet_Modal = 4039;
        @StyleRes
        public static final int Widget_Design_CollapsingToolbar = 4040;
        @StyleRes
        public static final int Widget_Design_FloatingActionButton = 4041;
        @StyleRes
        public static final int Widget_Design_NavigationView = 4042;
        @StyleRes
        public static final int Widget_Design_ScrimInsetsFrameLayout = 4043;
        @StyleRes
        public static final int Widget_Design_Snackbar = 4044;
        @StyleRes
        public static final int Widget_Design_TabLayout = 4045;
        @StyleRes
        public static final int Widget_Design_TextInputLayout = 4046;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar = 4047;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4048;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView = 4049;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4050;
        @StyleRes
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 4051;
        @StyleRes
        public static final int Widget_MaterialComponents_Button = 4052;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_Icon = 4053;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 4054;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4055;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton = 4056;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4057;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4058;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4059;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4060;
        @StyleRes
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4061;
        @StyleRes
        public static final int Widget_MaterialComponents_CardView = 4062;
        @StyleRes
        public static final int Widget_MaterialComponents_ChipGroup = 4063;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Action = 4064;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Choice = 4065;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Entry = 4066;
        @StyleRes
        public static final int Widget_MaterialComponents_Chip_Filter = 4067;
        @StyleRes
        public static final int Widget_MaterialComponents_FloatingActionButton = 4068;
        @StyleRes
        public static final int Widget_MaterialComponents_NavigationView = 4069;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar = 4070;
        @StyleRes
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4071;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout = 4072;
        @StyleRes
        public static final int Widget_MaterialComponents_TabLayout_Colored = 4073;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4074;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4075;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4076;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4077;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4078;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4079;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4080;
        @StyleRes
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4081;
        @StyleRes
        public static final int Widget_MaterialComponents_Toolbar = 4082;
        /**
         * Widget_DrareZo_BottomSheet (4083) and Widget_Support_CoordinatorLayout (4084) follow the
         * MaterialComponents widgets.
         */
        @StyleRes
        public static final int Widget_DrareZo_BottomSheet = 4083;
        @StyleRes
        public static final int Widget_Support_CoordinatorLayout = 4084;
        /**
         * The three lowercase names take the last style values, 4085 to 4087, after every
         * capitalised one.
         */
        @StyleRes
        public static final int buttonBarNegative = 4085;
        @StyleRes
        public static final int buttonBarPositive = 4086;
        @StyleRes
        public static final int mc_tips_dialog_wrap = 4087;
    }

    public static final class string {
        @StringRes
        public static final int abc_action_bar_home_description = 3480;
        @StringRes
        public static final int abc_action_bar_home_description_format = 3481;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 3482;
        @StringRes
        public static final int abc_action_bar_up_description = 3483;
        @StringRes
        public static final int abc_action_menu_overflow_description = 3484;
        @StringRes
        public static final int abc_action_mode_done = 3485;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 3486;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 3487;
        @StringRes
        public static final int abc_capital_off = 3488;
        @StringRes
        public static final int abc_capital_on = 3489;
        @StringRes
        public static final int abc_font_family_body_1_material = 3490;
        @StringRes
        public static final int abc_font_family_body_2_material = 3491;
        @StringRes
        public static final int abc_font_family_button_material = 3492;
        @StringRes
        public static final int abc_font_family_caption_material = 3493;
        @StringRes
        public static final int abc_font_family_display_1_material = 3494;
        @StringRes
        public static final int abc_font_family_display_2_material = 3495;
        @StringRes
        public static final int abc_font_family_display_3_material = 3496;
        @StringRes
        public static final int abc_font_family_display_4_material = 3497;
        @StringRes
        public static final int abc_font_family_headline_material = 3498;
        @StringRes
        public static final int abc_font_family_menu_material = 3499;
        @StringRes
        public static final int abc_font_family_subhead_material = 3500;
        @StringRes
        public static final int abc_font_family_title_material = 3501;
        @StringRes
        public static final int abc_menu_alt_shortcut_label = 3502;
        @StringRes
        public static final int abc_menu_ctrl_shortcut_label = 3503;
        @StringRes
        public static final int abc_menu_delete_shortcut_label = 3504;
        @StringRes
        public static final int abc_menu_enter_shortcut_label = 3505;
        @StringRes
        public static final int abc_menu_function_shortcut_label = 3506;
        @StringRes
        public static final int abc_menu_meta_shortcut_label = 3507;
        @StringRes
        public static final int abc_menu_shift_shortcut_label = 3508;
        @StringRes
        public static final int abc_menu_space_shortcut_label = 3509;
        @StringRes
        public static final int abc_menu_sym_shortcut_label = 3510;
        @StringRes
        public static final int abc_prepend_shortcut_label = 3511;
        @StringRes
        public static final int abc_search_hint = 3512;
        @StringRes
        public static final int abc_searchview_description_clear = 3513;
        @StringRes
        public static final int abc_searchview_description_query = 3514;
        @StringRes
        public static final int abc_searchview_description_search = 3515;
        @StringRes
        public static final int abc_searchview_description_submit = 3516;
        @StringRes
        public static final int abc_searchview_description_voice = 3517;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 3518;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 3519;
        @StringRes
        public static final int abc_toolbar_collapse_description = 3520;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 3521;
        /**
         * base_sticker_url (3522) sorts between appbar_scrolling_view_behavior (3521) and
         * bottom_sheet_behavior (3523).
         */
        @StringRes
        public static final int base_sticker_url = 3522;
        @StringRes
        public static final int bottom_sheet_behavior = 3523;
        @StringRes
        public static final int character_counter_content_description = 3524;
        @StringRes
        public static final int character_counter_pattern = 3525;
        @StringRes
        public static final int default_filedownloader_notification_content = 3526;
        @StringRes
        public static final int default_filedownloader_notification_title = 3527;
        @StringRes
        public static final int downloaded = 3528;
        @StringRes
        public static final int downloading = 3529;
        @StringRes
        public static final int fab_transformation_scrim_behavior = 3530;
        @StringRes
        public static final int fab_transformation_sheet_behavior = 3531;
        @StringRes
        public static final int hide_bottom_view_on_scroll_behavior = 3532;
        @StringRes
        public static final int http_connect_failed = 3533;
        @StringRes
        public static final int http_connect_timeout = 3534;
        @StringRes
        public static final int lib_name = 3535;
        @StringRes
        public static final int mc_crt_name = 3536;
        @StringRes
        public static final int message_yesterday = 3537;
        @StringRes
        public static final int mtrl_chip_close_icon_content_description = 3538;
        @StringRes
        public static final int password_toggle_content_description = 3539;
        @StringRes
        public static final int path_password_eye = 3540;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 3541;
        @StringRes
        public static final int path_password_eye_mask_visible = 3542;
        @StringRes
        public static final int path_password_strike_through = 3543;
        @StringRes
        public static final int search_menu_title = 3544;
        @StringRes
        public static final int srl_component_falsify = 3545;
        @StringRes
        public static final int srl_content_empty = 3546;
        @StringRes
        public static final int status_bar_notification_info_overflow = 3547;
        @StringRes
        public static final int sticker_download = 3548;
    }

    public static final class drawable {
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2016;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2017;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2018;
        @DrawableRes
        public static final int abc_btn_check_material = 2019;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2020;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2021;
        @DrawableRes
        public static final int abc_btn_colored_material = 2022;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2023;
        @DrawableRes
        public static final int abc_btn_radio_material = 2024;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2025;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2026;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 2027;
    }

    public static final class id {
        @IdRes
        public static final int FixedBehind = 3129;
        @IdRes
        public static final int FixedFront = 3130;
        @IdRes
        public static final int MatchLayout = 3131;
        @IdRes
        public static final int Scale = 3132;
        @IdRes
        public static final int Translate = 3133;
        @IdRes
        public static final int action0 = 3134;
        @IdRes
        public static final int action_bar = 3135;
        @IdRes
        public static final int action_bar_activity_content = 3136;
        @IdRes
        public static final int action_bar_container = 3137;
        @IdRes
        public static final int action_bar_root = 3138;
        @IdRes
        public static final int action_bar_spinner = 3139;
        @IdRes
        public static final int action_bar_subtitle = 3140;
        @IdRes
        public static final int action_bar_title = 3141;
        @IdRes
        public static final int action_cancel = 3142;
        @IdRes
        public static final int action_container = 3143;
        @IdRes
        public static final int action_context_bar = 3144;
        @IdRes
        public static final int action_divider = 3145;
        @IdRes
        public static final int action_image = 3146;
        @IdRes
        public static final int action_menu_divider = 3147;
        @IdRes
        public static final int action_menu_presenter = 3148;
        @IdRes
        public static final int action_mode_bar = 3149;
        @IdRes
        public static final int action_mode_bar_stub = 3150;
        @IdRes
        public static final int action_mode_close_button = 3151;
        @IdRes
        public static final int action_mode_layout = 3152;
        @IdRes
        public static final int action_text = 3153;
        @IdRes
        public static final int actionbar_close = 3154;
        @IdRes
        public static final int actions = 3155;
        @IdRes
        public static final int activity_chooser_view_content = 3156;
        @IdRes
        public static final int add = 3157;
        @IdRes
        public static final int adjacent = 3158;
        @IdRes
        public static final int alertTitle = 3159;
        @IdRes
        public static final int always = 3160;
        @IdRes
        public static final int async = 3161;
        @IdRes
        public static final int auto = 3162;
        @IdRes
        public static final int badge = 3163;
        @IdRes
        public static final int baseline = 3164;
        @IdRes
        public static final int beginning = 3165;
        @IdRes
        public static final int blocking = 3166;
        @IdRes
        public static final int bottom = 3167;
        @IdRes
        public static final int bottom_navigation = 3168;
        @IdRes
        public static final int buttonPanel = 3169;
        @IdRes
        public static final int cancel_action = 3170;
        @IdRes
        public static final int cancel_btn = 3171;
        @IdRes
        public static final int center = 3172;
        @IdRes
        public static final int checkbox = 3173;
        @IdRes
        public static final int chronometer = 3174;
        @IdRes
        public static final int clear_btn = 3175;
        @IdRes
        public static final int collapseActionView = 3176;
        @IdRes
        public static final int color = 3177;
        @IdRes
        public static final int column = 3178;
        @IdRes
        public static final int column_reverse = 3179;
        @IdRes
        public static final int container = 3180;
        @IdRes
        public static final int content = 3181;
        @IdRes
        public static final int contentPanel = 3182;
        @IdRes
        public static final int contentWrap = 3183;
        @IdRes
        public static final int coordinator = 3184;
        @IdRes
        public static final int custom = 3185;
        @IdRes
        public static final int customPanel = 3186;
        @IdRes
        public static final int decor_content_parent = 3187;
        @IdRes
        public static final int default_activity_button = 3188;
        @IdRes
        public static final int default_toolbar = 3189;
        @IdRes
        public static final int design_bottom_sheet = 3190;
        @IdRes
        public static final int design_menu_item_action_area = 3191;
        @IdRes
        public static final int design_menu_item_action_area_stub = 3192;
        @IdRes
        public static final int design_menu_item_text = 3193;
        @IdRes
        public static final int design_navigation_view = 3194;
        @IdRes
        public static final int dialog_text = 3195;
        @IdRes
        public static final int dialog_tip = 3196;
        @IdRes
        public static final int disableHome = 3197;
        @IdRes
        public static final int divider = 3198;
        @IdRes
        public static final int drop = 3199;
        @IdRes
        public static final int edit_query = 3200;
        @IdRes
        public static final int end = 3201;
        @IdRes
        public static final int end_padder = 3202;
        @IdRes
        public static final int expand_activities_button = 3203;
        @IdRes
        public static final int expanded_menu = 3204;
        @IdRes
        public static final int fast_scroller_bar = 3205;
        @IdRes
        public static final int fast_scroller_bubble = 3206;
        @IdRes
        public static final int fast_scroller_handle = 3207;
        @IdRes
        public static final int fill = 3208;
        @IdRes
        public static final int filled = 3209;
        @IdRes
        public static final int fixed = 3210;
        @IdRes
        public static final int flex_end = 3211;
        @IdRes
        public static final int flex_start = 3212;
        @IdRes
        public static final int forever = 3213;
        @IdRes
        public static final int ghost_view = 3214;
        @IdRes
        public static final int glide_custom_view_target_tag = 3215;
        @IdRes
        public static final int gone = 3216;
        @IdRes
        public static final int group_divider = 3217;
        @IdRes
        public static final int guideline = 3218;
        @IdRes
        public static final int home = 3219;
        @IdRes
        public static final int homeAsUp = 3220;
        @IdRes
        public static final int horizontal = 3221;
        @IdRes
        public static final int icon = 3222;
        @IdRes
        public static final int icon_group = 3223;
        @IdRes
        public static final int ifRoom = 3224;
        @IdRes
        public static final int image = 3225;
        @IdRes
        public static final int indicator = 3226;
        @IdRes
        public static final int info = 3227;
        @IdRes
        public static final int invisible = 3228;
        @IdRes
        public static final int italic = 3229;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 3230;
        @IdRes
        public static final int labeled = 3231;
        @IdRes
        public static final int largeLabel = 3232;
        @IdRes
        public static final int lay_down = 3233;
        @IdRes
        public static final int layout_extend_tab_indicator = 3234;
        @IdRes
        public static final int layout_extend_tab_tv_content = 3235;
        @IdRes
        public static final int left = 3236;
        @IdRes
        public static final int line1 = 3237;
        @IdRes
        public static final int line3 = 3238;
        @IdRes
        public static final int listMode = 3239;
        @IdRes
        public static final int list_item = 3240;
        @IdRes
        public static final int loading_layout_ll = 3241;
        @IdRes
        public static final int masked = 3242;
        @IdRes
        public static final int mc_empty_layout = 3243;
        @IdRes
        public static final int mc_empty_layout_button = 3244;
        @IdRes
        public static final int mc_empty_layout_icon = 3245;
        @IdRes
        public static final int mc_empty_layout_tip = 3246;
        @IdRes
        public static final int media_actions = 3247;
        @IdRes
        public static final int message = 3248;
        @IdRes
        public static final int middle = 3249;
        @IdRes
        public static final int mini = 3250;
        @IdRes
        public static final int mtrl_child_content_container = 3251;
        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 3252;
        @IdRes
        public static final int multiply = 3253;
        @IdRes
        public static final int navigation_header_container = 3254;
        @IdRes
        public static final int never = 3255;
        @IdRes
        public static final int none = 3256;
        @IdRes
        public static final int normal = 3257;
        @IdRes
        public static final int notification_background = 3258;
        @IdRes
        public static final int notification_main_column = 3259;
        @IdRes
        public static final int notification_main_column_container = 3260;
        @IdRes
        public static final int nowrap = 3261;
        @IdRes
        public static final int off = 3262;
        @IdRes
        public static final int on = 3263;
        @IdRes
        public static final int option_btn = 3264;
        @IdRes
        public static final int option_list = 3265;
        @IdRes
        public static final int outline = 3266;
        @IdRes
        public static final int packed = 3267;
        @IdRes
        public static final int pager = 3268;
        @IdRes
        public static final int parallax = 3269;
        @IdRes
        public static final int parent = 3270;
        @IdRes
        public static final int parentPanel = 3271;
        @IdRes
        public static final int parent_matrix = 3272;
        @IdRes
        public static final int percent = 3273;
        @IdRes
        public static final int pin = 3274;
        @IdRes
        public static final int progress = 3275;
        @IdRes
        public static final int progress_circular = 3276;
        @IdRes
        public static final int progress_horizontal = 3277;
        @IdRes
        public static final int pull_out = 3278;
        @IdRes
        public static final int radio = 3279;
        @IdRes
        public static final int recycler_view = 3280;
        @IdRes
        public static final int right = 3281;
        @IdRes
        public static final int right_icon = 3282;
        @IdRes
        public static final int right_side = 3283;
        @IdRes
        public static final int row = 3284;
        @IdRes
        public static final int row_reverse = 3285;
        @IdRes
        public static final int save_image_matrix = 3286;
        @IdRes
        public static final int save_non_transition_alpha = 3287;
        @IdRes
        public static final int save_scale_type = 3288;
        @IdRes
        public static final int scale = 3289;
        @IdRes
        public static final int scale_down = 3290;
        @IdRes
        public static final int screen = 3291;
        @IdRes
        public static final int scrollIndicatorDown = 3292;
        @IdRes
        public static final int scrollIndicatorUp = 3293;
        @IdRes
        public static final int scrollView = 3294;
        @IdRes
        public static final int scrollable = 3295;
        @IdRes
        public static final int search_badge = 3296;
        @IdRes
        public static final int search_bar = 3297;
        @IdRes
        public static final int search_bar_input = 3298;
        @IdRes
        public static final int search_bar_label = 3299;
        @IdRes
        public static final int search_button = 3300;
        @IdRes
        public static final int search_close_btn = 3301;
        @IdRes
        public static final int search_edit_frame = 3302;
        @IdRes
        public static final int search_go_btn = 3303;
        @IdRes
        public static final int search_group = 3304;
        @IdRes
        public static final int search_mag_icon = 3305;
        @IdRes
        public static final int search_plate = 3306;
        @IdRes
        public static final int search_src_text = 3307;
        @IdRes
        public static final int search_voice_btn = 3308;
        @IdRes
        public static final int select_dialog_listview = 3309;
        @IdRes
        public static final int selected = 3310;
        @IdRes
        public static final int shortcut = 3311;
        @IdRes
        public static final int showCustom = 3312;
        @IdRes
        public static final int showHome = 3313;
        @IdRes
        public static final int showTitle = 3314;
        @IdRes
        public static final int slide = 3315;
        @IdRes
        public static final int smallLabel = 3316;
        @IdRes
        public static final int snackbar_action = 3317;
        @IdRes
        public static final int snackbar_text = 3318;
        @IdRes
        public static final int space_around = 3319;
        @IdRes
        public static final int space_between = 3320;
        @IdRes
        public static final int space_evenly = 3321;
        @IdRes
        public static final int spacer = 3322;
        @IdRes
        public static final int split_action_bar = 3323;
        @IdRes
        public static final int spread = 3324;
        @IdRes
        public static final int spread_inside = 3325;
        @IdRes
        public static final int src_atop = 3326;
        @IdRes
        public static final int src_in = 3327;
        @IdRes
        public static final int src_over = 3328;
        @IdRes
        public static final int srl_tag = 3329;
        @IdRes
        public static final int start = 3330;
        @IdRes
        public static final int status_bar_latest_event_content = 3331;
        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 3332;
        @IdRes
        public static final int statusbarutil_translucent_view = 3333;
        /**
         * sticker_image (3334) and sticker_name (3335) sit between statusbarutil_translucent_view
         * (3333) and stretch (3336) in alphabetical order.
         */
        @IdRes
        public static final int sticker_image = 3334;
        @IdRes
        public static final int sticker_name = 3335;
        @IdRes
        public static final int stretch = 3336;
        @IdRes
        public static final int submenuarrow = 3337;
        @IdRes
        public static final int submit_area = 3338;
        @IdRes
        public static final int swap = 3339;
        @IdRes
        public static final int swipe_back_layout = 3340;
        @IdRes
        public static final int switchable = 3341;
        @IdRes
        public static final int tabMode = 3342;
        @IdRes
        public static final int tab_layout = 3343;
        @IdRes
        public static final int tag1 = 3344;
        @IdRes
        public static final int tag2 = 3345;
        @IdRes
        public static final int tag3 = 3346;
        @IdRes
        public static final int tag_emojix_watcher = 3347;
        @IdRes
        public static final int tag_layout_listener = 3348;
        @IdRes
        public static final int tag_transition_group = 3349;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 3350;
        @IdRes
        public static final int tag_unhandled_key_listeners = 3351;
        @IdRes
        public static final int text = 3352;
        @IdRes
        public static final int text1 = 3353;
        @IdRes
        public static final int text2 = 3354;
        @IdRes
        public static final int textSpacerNoButtons = 3355;
        @IdRes
        public static final int textSpacerNoTitle = 3356;
        @IdRes
        public static final int text_input_password_toggle = 3357;
        @IdRes
        public static final int textinput_counter = 3358;
        @IdRes
        public static final int textinput_error = 3359;
        @IdRes
        public static final int textinput_helper_text = 3360;
        @IdRes
        public static final int thinWorm = 3361;
        @IdRes
        public static final int time = 3362;
        @IdRes
        public static final int title = 3363;
        @IdRes
        public static final int titleDividerNoCustom = 3364;
        @IdRes
        public static final int title_template = 3365;
        @IdRes
        public static final int toolbar_navigation_button = 3366;
        @IdRes
        public static final int toolbar_navigation_layout = 3367;
        @IdRes
        public static final int top = 3368;
        @IdRes
        public static final int topPanel = 3369;
        @IdRes
        public static final int touch_outside = 3370;
        @IdRes
        public static final int transition_current_scene = 3371;
        @IdRes
        public static final int transition_layout_save = 3372;
        @IdRes
        public static final int transition_position = 3373;
        @IdRes
        public static final int transition_scene_layoutid_cache = 3374;
        @IdRes
        public static final int transition_transform = 3375;
        @IdRes
        public static final int uniform = 3376;
        @IdRes
        public static final int unlabeled = 3377;
        @IdRes
        public static final int unselected = 3378;
        @IdRes
        public static final int up = 3379;
        @IdRes
        public static final int useLogo = 3380;
        @IdRes
        public static final int vertical = 3381;
        @IdRes
        public static final int view_offset_helper = 3382;
        @IdRes
        public static final int visible = 3383;
        @IdRes
        public static final int withText = 3384;
        @IdRes
        public static final int worm = 3385;
        /**
         * wrap (3386), wrap_content (3387) and wrap_reverse (3388) close the run. Each name that
         * is a prefix of another sorts first.
         */
        @IdRes
        public static final int wrap = 3386;
        @IdRes
        public static final int wrap_content = 3387;
        @IdRes
        public static final int wrap_reverse = 3388;
    }

    public static final class integer {
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 3389;
        @IntegerRes
        public static final int abc_config_activityShortDur = 3390;
        @IntegerRes
        public static final int abc_max_action_buttons = 3391;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 3392;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 3393;
        @IntegerRes
        public static final int cancel_button_image_alpha = 3394;
        @IntegerRes
        public static final int config_tooltipAnimTime = 3395;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 3396;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 3397;
        @IntegerRes
        public static final int hide_password_duration = 3398;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 3399;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 3400;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 3401;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 3402;
        @IntegerRes
        public static final int show_password_duration = 3403;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 3404;
    }

    public static final class layout {
        @LayoutRes
        public static final int abc_action_bar_title_item = 3405;
        @LayoutRes
        public static final int abc_action_bar_up_container = 3406;
        @LayoutRes
        public static final int abc_action_bar_view_list_nav_layout = 3407;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 3408;
        @LayoutRes
        public static final int abc_action_menu_layout = 3409;
        @LayoutRes
        public static final int abc_action_mode_bar = 3410;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 3411;
        @LayoutRes
        public static final int abc_activity_chooser_view = 3412;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 3413;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 3414;
        @LayoutRes
        public static final int abc_alert_dialog_material = 3415;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 3416;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 3417;
        @LayoutRes
        public static final int abc_dialog_title_material = 3418;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 3419;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 3420;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 3421;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 3422;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 3423;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 3424;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 3425;
        @LayoutRes
        public static final int abc_screen_content_include = 3426;
        @LayoutRes
        public static final int abc_screen_simple = 3427;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 3428;
        @LayoutRes
        public static final int abc_screen_toolbar = 3429;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 3430;
        @LayoutRes
        public static final int abc_search_view = 3431;
        @LayoutRes
        public static final int abc_select_dialog_material = 3432;
        @LayoutRes
        public static final int abc_tooltip = 3433;
        @LayoutRes
        public static final int design_bottom_navigation_item = 3434;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 3435;
        @LayoutRes
        public static final int design_layout_snackbar = 3436;
        @LayoutRes
        public static final int design_layout_snackbar_include = 3437;
        @LayoutRes
        public static final int design_layout_tab_icon = 3438;
        @LayoutRes
        public static final int design_layout_tab_text = 3439;
        @LayoutRes
        public static final int design_menu_item_action_area = 3440;
        @LayoutRes
        public static final int design_navigation_item = 3441;
        @LayoutRes
        public static final int design_navigation_item_header = 3442;
        @LayoutRes
        public static final int design_navigation_item_separator = 3443;
        @LayoutRes
        public static final int design_navigation_item_subheader = 3444;
        @LayoutRes
        public static final int design_navigation_menu = 3445;
        @LayoutRes
        public static final int design_navigation_menu_item = 3446;
        @LayoutRes
        public static final int design_text_input_password_icon = 3447;
        /**
         * fragment_sticker (3448), fragment_sticker_download (3449) and fragment_sticker_page
         * (3450) are consecutive because each longer name extends the shorter.
         */
        @LayoutRes
        public static final int fragment_sticker = 3448;
        @LayoutRes
        public static final int fragment_sticker_download = 3449;
        @LayoutRes
        public static final int fragment_sticker_page = 3450;
        @LayoutRes
        public static final int item_sticker = 3451;
        @LayoutRes
        public static final int layout_default_toolbar = 3452;
        @LayoutRes
        public static final int layout_sticker_tab = 3453;
        @LayoutRes
        public static final int mc_ui_fast_scroller_layout = 3454;
        @LayoutRes
        public static final int mc_ui_layout_action_sheet = 3455;
        @LayoutRes
        public static final int mc_ui_layout_extentd_tab = 3456;
        @LayoutRes
        public static final int mc_ui_recycler_item_action_sheet_option = 3457;
        @LayoutRes
        public static final int mc_ui_recycler_item_menu_option = 3458;
        @LayoutRes
        public static final int mc_ui_search_bar = 3459;
        @LayoutRes
        public static final int mc_ui_tips_dialog_layout = 3460;
        @LayoutRes
        public static final int mtrl_layout_snackbar = 3461;
        @LayoutRes
        public static final int mtrl_layout_snackbar_include = 3462;
        @LayoutRes
        public static final int notification_action = 3463;
        @LayoutRes
        public static final int notification_action_tombstone = 3464;
        @LayoutRes
        public static final int notification_media_action = 3465;
        @LayoutRes
        public static final int notification_media_cancel_action = 3466;
        @LayoutRes
        public static final int notification_template_big_media = 3467;
        @LayoutRes
        public static final int notification_template_big_media_narrow = 3468;
        @LayoutRes
        public static final int notification_template_custom_big = 3469;
        @LayoutRes
        public static final int notification_template_icon_group = 3470;
        @LayoutRes
        public static final int notification_template_lines = 3471;
        @LayoutRes
        public static final int notification_template_media = 3472;
        @LayoutRes
        public static final int notification_template_part_chronometer = 3473;
        @LayoutRes
        public static final int notification_template_part_time = 3474;
        @LayoutRes
        public static final int select_dialog_item_material = 3475;
        @LayoutRes
        public static final int select_dialog_multichoice_material = 3476;
        @LayoutRes
        public static final int select_dialog_singlechoice_material = 3477;
        @LayoutRes
        public static final int support_simple_spinner_dropdown_item = 3478;
        @LayoutRes
        public static final int view_loading_dialog = 3479;
    }

    public static final class attr {
        /**
         * The Mc entries are not listed by value: this line is 33, the next 36, then 38, and the
         * tail brings back 40, 47, 34, 35, 49, 37 and 39. Together they fill 33 to 54, right after
         * array's last value (32).
         */
        @AttrRes
        public static final int McButtonBackground = 33;
        @AttrRes
        public static final int McButtonDisableBackground = 36;
        @AttrRes
        public static final int McButtonSelectedBackground = 38;
        @AttrRes
        public static final int McEmptyLayoutIcon404Error = 41;
        @AttrRes
        public static final int McEmptyLayoutIconError = 42;
        @AttrRes
        public static final int McEmptyLayoutIconLoading = 43;
        @AttrRes
        public static final int McEmptyLayoutIconNetworkError = 44;
        @AttrRes
        public static final int McEmptyLayoutIconNoContent = 45;
        @AttrRes
        public static final int McEmptyLayoutIconNoData = 46;
        @AttrRes
        public static final int McEmptyLayoutIconWarning = 48;
        @AttrRes
        public static final int McEmptyLayoutTip404Error = 50;
        @AttrRes
        public static final int McEmptyLayoutTipError = 51;
        @AttrRes
        public static final int McEmptyLayoutTipLoading = 52;
        /**
         * McEmptyLayoutButtonMargin (40) sits between McButtonStyle (39) and
         * McEmptyLayoutIcon404Error (41) by value, though it is declared after
         * McEmptyLayoutTipLoading (52).
         */
        @AttrRes
        public static final int McEmptyLayoutButtonMargin = 40;
        @AttrRes
        public static final int McEmptyLayoutIconTint = 47;
        @AttrRes
        public static final int McEmptyLayoutTipMargin = 53;
        @AttrRes
        public static final int McEmptyLayoutTipNetworkError = 54;
        @AttrRes
        public static final int McButtonBorderColor = 34;
        @AttrRes
        public static final int McButtonBorderWidth = 35;
        @AttrRes
        public static final int McEmptyLayoutStyle = 49;
        @AttrRes
        public static final int McButtonRadius = 37;
        @AttrRes
        public static final int McButtonStyle = 39;
        /**
         * The hex run starts at 0x2e1: 2 times 256 is 512, plus 0xe1 (225), gives 737. Each later
         * line adds one.
         */
        @AttrRes
        public static final int tabTextAppearance=0x2e1;
        @AttrRes
        public static final int tabTextColor=0x2e2;
        @AttrRes
        public static final int tabUnboundedRipple=0x2e3;
        @AttrRes
        public static final int textAllCaps=0x2e4;
        @AttrRes
        public static final int textAppearanceBody1=0x2e5;
        @AttrRes
        public static final int textAppearanceBody2=0x2e6;
        @AttrRes
        public static final int textAppearanceButton=0x2e7;
        @AttrRes
        public static final int textAppearanceCaption=0x2e8;
        @AttrRes
        public static final int textAppearanceHeadline1=0x2e9;
        @AttrRes
        public static final int textAppearanceHeadline2=0x2ea;
        @AttrRes
        public static final int textAppearanceHeadline3=0x2eb;
        @AttrRes
        public static final int textAppearanceHeadline4=0x2ec;
        @AttrRes
        public static final int textAppearanceHeadline5=0x2ed;
        @AttrRes
        public static final int textAppearanceHeadline6=0x2ee;
        @AttrRes
        public static final int textAppearanceLargePopupMenu=0x2ef;
        @AttrRes
        public static final int textAppearanceListItem=0x2f0;
        @AttrRes
        public static final int textAppearanceListItemSecondary=0x2f1;
        @AttrRes
        public static final int textAppearanceListItemSmall=0x2f2;
        @AttrRes
        public static final int textAppearanceOverline=0x2f3;
        @AttrRes
        public static final int textAppearancePopupMenuHeader=0x2f4;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle=0x2f5;
        @AttrRes
        public static final int textAppearanceSearchResultTitle=0x2f6;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu=0x2f7;
        @AttrRes
        public static final int textAppearanceSubtitle1=0x2f8;
        @AttrRes
        public static final int textAppearanceSubtitle2=0x2f9;
        @AttrRes
        public static final int textColorAlertDialogListItem=0x2fa;
        @AttrRes
        public static final int textColorSearchUrl=0x2fb;
        @AttrRes
        public static final int textEndPadding=0x2fc;
        @AttrRes
        public static final int textInputStyle=0x2fd;
        @AttrRes
        public static final int textStartPadding=0x2fe;
        @AttrRes
        public static final int theme=0x2ff;
        @AttrRes
        public static final int thickness=0x300;
        @AttrRes
        public static final int thumbTextPadding=0x301;
        @AttrRes
        public static final int thumbTint=0x302;
        @AttrRes
        public static final int thumbTintMode=0x303;
        @AttrRes
        public static final int tickMark=0x304;
        @AttrRes
        public static final int tickMarkTint=0x305;
        @AttrRes
        public static final int tickMarkTintMode=0x306;
        @AttrRes
        public static final int tint=0x307;
        @AttrRes
        public static final int tintMode=0x308;
        /**
         * title is 0x309, that is 3 times 256 plus 9, or 777. Other classes have fields called
         * title with other values, such as id.title at 3363.
         */
        @AttrRes
        public static final int title=0x309;
        @AttrRes
        public static final int titleColor=0x30a;
        @AttrRes
        public static final int titleEnabled=0x30b;
        @AttrRes
        public static final int titleMargin=0x30c;
        @AttrRes
        public static final int titleMarginBottom=0x30d;
        @AttrRes
        public static final int titleMarginEnd=0x30e;
        @AttrRes
        public static final int titleMarginStart=0x30f;
        @AttrRes
        public static final int titleMarginTop=0x310;
        @AttrRes
        public static final int titleMargins=0x311;
        @AttrRes
        public static final int titleSize=0x312;
        @AttrRes
        public static final int titleTextAppearance=0x313;
        @AttrRes
        public static final int titleTextColor=0x314;
        @AttrRes
        public static final int titleTextStyle=0x315;
        @AttrRes
        public static final int toolbarId=0x316;
        @AttrRes
        public static final int toolbarNavigationButtonStyle=0x317;
        @AttrRes
        public static final int toolbarStyle=0x318;
        @AttrRes
        public static final int tooltipForegroundColor=0x319;
        @AttrRes
        public static final int tooltipFrameBackground=0x31a;
        @AttrRes
        public static final int tooltipText=0x31b;
        @AttrRes
        public static final int topEdgeSwipeOffset=0x31c;
        @AttrRes
        public static final int track=0x31d;
        @AttrRes
        public static final int trackTint=0x31e;
        @AttrRes
        public static final int trackTintMode=0x31f;
        @AttrRes
        public static final int ttcIndex=0x320;
        @AttrRes
        public static final int useCompatPadding=0x321;
        @AttrRes
        public static final int viewInflaterClass=0x322;
        @AttrRes
        public static final int voiceIcon=0x323;
        @AttrRes
        public static final int windowActionBar=0x324;
        @AttrRes
        public static final int windowActionBarOverlay=0x325;
        @AttrRes
        public static final int windowActionModeOverlay=0x326;
        @AttrRes
        public static final int windowFixedHeightMajor=0x327;
        @AttrRes
        public static final int windowFixedHeightMinor=0x328;
        @AttrRes
        public static final int windowFixedWidthMajor=0x329;
        @AttrRes
        public static final int windowFixedWidthMinor=0x32a;
        /**
         * windowLightStatusBar (0x32b, 811) sorts between windowFixedWidthMinor (0x32a) and
         * windowMinWidthMajor (0x32c) because "L" is lower than "M".
         */
        @AttrRes
        public static final int windowLightStatusBar=0x32b;
        @AttrRes
        public static final int windowMinWidthMajor=0x32c;
        @AttrRes
        public static final int windowMinWidthMinor=0x32d;
        /**
         * windowNoTitle is 0x32e: 768 plus 46 gives 814, the last attr value. bool begins at 815.
         */
        @AttrRes
        public static final int windowNoTitle=0x32e;
    }

    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 815;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 816;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 817;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 818;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 819;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 820;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 821;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 822;
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 823;
    }

    public static final class color {
        @ColorRes
        public static final int A01 = 824;
        @ColorRes
        public static final int A02 = 825;
        @ColorRes
        public static final int A03 = 826;
        @ColorRes
        public static final int A04 = 827;
        @ColorRes
        public static final int A05 = 828;
        @ColorRes
        public static final int A06 = 829;
        @ColorRes
        public static final int A07 = 830;
        @ColorRes
        public static final int A08 = 831;
        @ColorRes
        public static final int A09 = 832;
        @ColorRes
        public static final int A10 = 833;
        @ColorRes
        public static final int A11 = 834;
        /**
         * The lowercase run starts here at 927, right after Y11 (926), which is declared near the
         * end of the class.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 927;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 928;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 929;
        @ColorRes
        public static final int abc_btn_colored_text_material = 930;
        @ColorRes
        public static final int abc_color_highlight_material = 931;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 932;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 933;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 934;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 935;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 936;
        @ColorRes
        public static final int abc_primary_text_material_dark = 937;
        @ColorRes
        public static final int abc_primary_text_material_light = 938;
        @ColorRes
        public static final int abc_search_url_text = 939;
        @ColorRes
        public static final int abc_search_url_text_normal = 940;
        @ColorRes
        public static final int abc_search_url_text_pressed = 941;
        @ColorRes
        public static final int abc_search_url_text_selected = 942;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 943;
        @ColorRes
        public static final int abc_secondary_text_material_light = 944;
        @ColorRes
        public static final int abc_tint_btn_checkable = 945;
        @ColorRes
        public static final int abc_tint_default = 946;
        @ColorRes
        public static final int abc_tint_edittext = 947;
        @ColorRes
        public static final int abc_tint_seek_thumb = 948;
        @ColorRes
        public static final int abc_tint_spinner = 949;
        @ColorRes
        public static final int abc_tint_switch_track = 950;
        @ColorRes
        public static final int accent_material_dark = 951;
        @ColorRes
        public static final int accent_material_light = 952;
        @ColorRes
        public static final int background_floating_material_dark = 953;
        @ColorRes
        public static final int background_floating_material_light = 954;
        @ColorRes
        public static final int background_material_dark = 955;
        @ColorRes
        public static final int background_material_light = 956;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 957;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 958;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 959;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 960;
        @ColorRes
        public static final int bright_foreground_material_dark = 961;
        @ColorRes
        public static final int bright_foreground_material_light = 962;
        @ColorRes
        public static final int button_material_dark = 963;
        @ColorRes
        public static final int button_material_light = 964;
        /**
         * C10_01 (835) is numbered before C1_01 (847). Comparing the third character, "0" (48) is
         * lower than "_" (95), so the C10, C11 and C12 names (835 to 846) come before C1 through
         * C9 (847 to 882).
         */
        @ColorRes
        public static final int C10_01 = 835;
        @ColorRes
        public static final int C10_02 = 836;
        @ColorRes
        public static final int C10_05 = 837;
        @ColorRes
        public static final int C10_06 = 838;
        @ColorRes
        public static final int C11_01 = 839;
        @ColorRes
        public static final int C11_02 = 840;
        @ColorRes
        public static final int C11_05 = 841;
        @ColorRes
        public static final int C11_06 = 842;
        @ColorRes
        public static final int C12_01 = 843;
        @ColorRes
        public static final int C12_02 = 844;
        @ColorRes
        public static final int C12_05 = 845;
        @ColorRes
        public static final int C12_06 = 846;
        /**
         * C1_01 through C9_06 take 847 to 882, four entries per prefix, in the order _01, _02,
         * _05, _06.
         */
        @ColorRes
        public static final int C1_01 = 847;
        @ColorRes
        public static final int C1_02 = 848;
        @ColorRes
        public static final int C1_05 = 849;
        @ColorRes
        public static final int C1_06 = 850;
        @ColorRes
        public static final int C2_01 = 851;
        @ColorRes
        public static final int C2_02 = 852;
        @ColorRes
        public static final int C2_05 = 853;
        @ColorRes
        public static final int C2_06 = 854;
        @ColorRes
        public static final int C3_01 = 855;
        @ColorRes
        public static final int C3_02 = 856;
        @ColorRes
        public static final int C3_05 = 857;
        @ColorRes
        public static final int C3_06 = 858;
        @ColorRes
        public static final int C4_01 = 859;
        @ColorRes
        public static final int C4_02 = 860;
        @ColorRes
        public static final int C4_05 = 861;
        @ColorRes
        public static final int C4_06 = 862;
        @ColorRes
        public static final int C5_01 = 863;
        @ColorRes
        public static final int C5_02 = 864;
        @ColorRes
        public static final int C5_05 = 865;
        @ColorRes
        public static final int C5_06 = 866;
        @ColorRes
        public static final int C6_01 = 867;
        @ColorRes
        public static final int C6_02 = 868;
        @ColorRes
        public static final int C6_05 = 869;
        @ColorRes
        public static final int C6_06 = 870;
        @ColorRes
        public static final int C7_01 = 871;
        @ColorRes
        public static final int C7_02 = 872;
        @ColorRes
        public static final int C7_05 = 873;
        @ColorRes
        public static final int C7_06 = 874;
        @ColorRes
        public static final int C8_01 = 875;
        @ColorRes
        public static final int C8_02 = 876;
        @ColorRes
        public static final int C8_05 = 877;
        @ColorRes
        public static final int C8_06 = 878;
        @ColorRes
        public static final int C9_01 = 879;
        @ColorRes
        public static final int C9_02 = 880;
        @ColorRes
        public static final int C9_05 = 881;
        @ColorRes
        public static final int C9_06 = 882;
        @ColorRes
        public static final int cardview_dark_background = 965;
        @ColorRes
        public static final int cardview_light_background = 966;
        @ColorRes
        public static final int cardview_shadow_end_color = 967;
        @ColorRes
        public static final int cardview_shadow_start_color = 968;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 969;
        @ColorRes
        public static final int design_default_color_primary = 970;
        @ColorRes
        public static final int design_default_color_primary_dark = 971;
        @ColorRes
        public static final int design_error = 972;
        @ColorRes
        public static final int design_fab_shadow_end_color = 973;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 974;
        @ColorRes
        public static final int design_fab_shadow_start_color = 975;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 976;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 977;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 978;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 979;
        @ColorRes
        public static final int design_snackbar_background_color = 980;
        @ColorRes
        public static final int design_tint_password_toggle = 981;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 982;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 983;
        @ColorRes
        public static final int dim_foreground_material_dark = 984;
        @ColorRes
        public static final int dim_foreground_material_light = 985;
        @ColorRes
        public static final int error_color_material_dark = 986;
        @ColorRes
        public static final int error_color_material_light = 987;
        @ColorRes
        public static final int fast_scroller_bar = 988;
        @ColorRes
        public static final int fast_scroller_handle_idle = 989;
        @ColorRes
        public static final int foreground_material_dark = 990;
        @ColorRes
        public static final int foreground_material_light = 991;
        @ColorRes
        public static final int G01 = 883;
        @ColorRes
        public static final int G02 = 884;
        @ColorRes
        public static final int G03 = 885;
        @ColorRes
        public static final int G04 = 886;
        @ColorRes
        public static final int G05 = 887;
        @ColorRes
        public static final int G06 = 888;
        @ColorRes
        public static final int G07 = 889;
        @ColorRes
        public static final int G08 = 890;
        @ColorRes
        public static final int G09 = 891;
        @ColorRes
        public static final int G10 = 892;
        @ColorRes
        public static final int G11 = 893;
        @ColorRes
        public static final int highlighted_text_material_dark = 992;
        @ColorRes
        public static final int highlighted_text_material_light = 993;
        @ColorRes
        public static final int hint_foreground_material_dark = 994;
        @ColorRes
        public static final int hint_foreground_material_light = 995;
        @ColorRes
        public static final int M01 = 894;
        @ColorRes
        public static final int M02 = 895;
        @ColorRes
        public static final int M03 = 896;
        @ColorRes
        public static final int M04 = 897;
        @ColorRes
        public static final int M05 = 898;
        @ColorRes
        public static final int M06 = 899;
        @ColorRes
        public static final int M07 = 900;
        @ColorRes
        public static final int M08 = 901;
        @ColorRes
        public static final int M09 = 902;
        @ColorRes
        public static final int M10 = 903;
        @ColorRes
        public static final int M11 = 904;
        @ColorRes
        public static final int material_blue_grey_800 = 996;
        @ColorRes
        public static final int material_blue_grey_900 = 997;
        @ColorRes
        public static final int material_blue_grey_950 = 998;
        @ColorRes
        public static final int material_deep_teal_200 = 999;
        @ColorRes
        public static final int material_deep_teal_500 = 1000;
        @ColorRes
        public static final int material_grey_100 = 1001;
        @ColorRes
        public static final int material_grey_300 = 1002;
        @ColorRes
        public static final int material_grey_50 = 1003;
        @ColorRes
        public static final int material_grey_600 = 1004;
        @ColorRes
        public static final int material_grey_800 = 1005;
        @ColorRes
        public static final int material_grey_850 = 1006;
        @ColorRes
        public static final int material_grey_900 = 1007;
        @ColorRes
        public static final int mtrl_bottom_nav_colored_item_tint = 1008;
        @ColorRes
        public static final int mtrl_bottom_nav_item_tint = 1009;
        @ColorRes
        public static final int mtrl_btn_bg_color_disabled = 1010;
        @ColorRes
        public static final int mtrl_btn_bg_color_selector = 1011;
        @ColorRes
        public static final int mtrl_btn_ripple_color = 1012;
        @ColorRes
        public static final int mtrl_btn_stroke_color_selector = 1013;
        @ColorRes
        public static final int mtrl_btn_text_btn_ripple_color = 1014;
        @ColorRes
        public static final int mtrl_btn_text_color_disabled = 1015;
        @ColorRes
        public static final int mtrl_btn_text_color_selector = 1016;
        @ColorRes
        public static final int mtrl_btn_transparent_bg_color = 1017;
        @ColorRes
        public static final int mtrl_chip_background_color = 1018;
        @ColorRes
        public static final int mtrl_chip_close_icon_tint = 1019;
        @ColorRes
        public static final int mtrl_chip_ripple_color = 1020;
        @ColorRes
        public static final int mtrl_chip_text_color = 1021;
        @ColorRes
        public static final int mtrl_fab_ripple_color = 1022;
        @ColorRes
        public static final int mtrl_scrim_color = 1023;
        @ColorRes
        public static final int mtrl_tabs_colored_ripple_color = 1024;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector = 1025;
        @ColorRes
        public static final int mtrl_tabs_icon_color_selector_colored = 1026;
        @ColorRes
        public static final int mtrl_tabs_legacy_text_color_selector = 1027;
        @ColorRes
        public static final int mtrl_tabs_ripple_color = 1028;
        @ColorRes
        public static final int mtrl_text_btn_text_color_selector = 1029;
        @ColorRes
        public static final int mtrl_textinput_default_box_stroke_color = 1030;
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1031;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1032;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1033;
        @ColorRes
        public static final int notification_action_color_filter = 1034;
        @ColorRes
        public static final int notification_icon_bg_color = 1035;
        @ColorRes
        public static final int primary_dark_material_dark = 1036;
        @ColorRes
        public static final int primary_dark_material_light = 1037;
        @ColorRes
        public static final int primary_material_dark = 1038;
        @ColorRes
        public static final int primary_material_light = 1039;
        @ColorRes
        public static final int primary_text_default_material_dark = 1040;
        @ColorRes
        public static final int primary_text_default_material_light = 1041;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 1042;
        @ColorRes
        public static final int primary_text_disabled_material_light = 1043;
        @ColorRes
        public static final int R01 = 905;
        @ColorRes
        public static final int R02 = 906;
        @ColorRes
        public static final int R03 = 907;
        @ColorRes
        public static final int R04 = 908;
        @ColorRes
        public static final int R05 = 909;
        @ColorRes
        public static final int R06 = 910;
        @ColorRes
        public static final int R07 = 911;
        @ColorRes
        public static final int R08 = 912;
        @ColorRes
        public static final int R09 = 913;
        @ColorRes
        public static final int R10 = 914;
        @ColorRes
        public static final int R11 = 915;
        @ColorRes
        public static final int ripple_material_dark = 1044;
        @ColorRes
        public static final int ripple_material_light = 1045;
        @ColorRes
        public static final int secondary_text_default_material_dark = 1046;
        @ColorRes
        public static final int secondary_text_default_material_light = 1047;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 1048;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 1049;
        /**
         * sticker_download_text (1050), sticker_tab_item_selected (1051) and sticker_text_color
         * (1052) sit between secondary_text_disabled_material_light (1049) and
         * switch_thumb_disabled_material_dark (1053).
         */
        @ColorRes
        public static final int sticker_download_text = 1050;
        @ColorRes
        public static final int sticker_tab_item_selected = 1051;
        @ColorRes
        public static final int sticker_text_color = 1052;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 1053;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 1054;
        @ColorRes
        public static final int switch_thumb_material_dark = 1055;
        @ColorRes
        public static final int switch_thumb_material_light = 1056;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 1057;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 1058;
        @ColorRes
        public static final int tooltip_background_dark = 1059;
        @ColorRes
        public static final int tooltip_background_light = 1060;
        /**
         * Y01 to Y11 are declared last but numbered 916 to 926, ahead of every lowercase color
         * name.
         */
        @ColorRes
        public static final int Y01 = 916;
        @ColorRes
        public static final int Y02 = 917;
        @ColorRes
        public static final int Y03 = 918;
        @ColorRes
        public static final int Y04 = 919;
        @ColorRes
        public static final int Y05 = 920;
        @ColorRes
        public static final int Y06 = 921;
        @ColorRes
        public static final int Y07 = 922;
        @ColorRes
        public static final int Y08 = 923;
        @ColorRes
        public static final int Y09 = 924;
        @ColorRes
        public static final int Y10 = 925;
        @ColorRes
        public static final int Y11 = 926;
    }

    public static final class dimen {
        @DimenRes
        public static final int mtrl_btn_hovered_z = 1954;
        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 1955;
        @DimenRes
        public static final int mtrl_btn_icon_padding = 1956;
        @DimenRes
        public static final int mtrl_btn_inset = 1957;
        @DimenRes
        public static final int mtrl_btn_letter_spacing = 1958;
        @DimenRes
        public static final int mtrl_btn_padding_bottom = 1959;
        @DimenRes
        public static final int mtrl_btn_padding_left = 1960;
        @DimenRes
        public static final int mtrl_btn_padding_right = 1961;
        @DimenRes
        public static final int mtrl_btn_padding_top = 1962;
        @DimenRes
        public static final int mtrl_btn_pressed_z = 1963;
        @DimenRes
        public static final int mtrl_btn_stroke_size = 1964;
        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 1965;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 1966;
        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 1967;
        @DimenRes
        public static final int mtrl_btn_text_size = 1968;
        @DimenRes
        public static final int mtrl_btn_z = 1969;
        @DimenRes
        public static final int mtrl_card_elevation = 1970;
        @DimenRes
        public static final int mtrl_card_spacing = 1971;
        @DimenRes
        public static final int mtrl_chip_pressed_translation_z = 1972;
        @DimenRes
        public static final int mtrl_chip_text_size = 1973;
        @DimenRes
        public static final int mtrl_fab_elevation = 1974;
        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 1975;
        @DimenRes
        public static final int mtrl_fab_translation_z_pressed = 1976;
        @DimenRes
        public static final int mtrl_navigation_elevation = 1977;
        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 1978;
        @DimenRes
        public static final int mtrl_navigation_item_icon_padding = 1979;
        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 1980;
        @DimenRes
        public static final int mtrl_snackbar_margin = 1981;
        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset = 1982;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium = 1983;
        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small = 1984;
        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding = 1985;
        @DimenRes
        public static final int mtrl_textinput_box_padding_end = 1986;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default = 1987;
        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused = 1988;
        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding = 1989;
        @DimenRes
        public static final int mtrl_toolbar_default_height = 1990;
        @DimenRes
        public static final int notification_action_icon_size = 1991;
        @DimenRes
        public static final int notification_action_text_size = 1992;
        @DimenRes
        public static final int notification_big_circle_margin = 1993;
        @DimenRes
        public static final int notification_content_margin_start = 1994;
        @DimenRes
        public static final int notification_large_icon_height = 1995;
        @DimenRes
        public static final int notification_large_icon_width = 1996;
        @DimenRes
        public static final int notification_main_column_padding_top = 1997;
        @DimenRes
        public static final int notification_media_narrow_margin = 1998;
        @DimenRes
        public static final int notification_right_icon_size = 1999;
        @DimenRes
        public static final int notification_right_side_padding_top = 2000;
        @DimenRes
        public static final int notification_small_icon_background_padding = 2001;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 2002;
        @DimenRes
        public static final int notification_subtext_size = 2003;
        @DimenRes
        public static final int notification_top_pad = 2004;
        @DimenRes
        public static final int notification_top_pad_large_text = 2005;
        /**
         * p_session_net_tips (2006) and p_session_net_tips_minus (2007) are consecutive, the
         * shorter name first.
         */
        @DimenRes
        public static final int p_session_net_tips = 2006;
        @DimenRes
        public static final int p_session_net_tips_minus = 2007;
        @DimenRes
        public static final int tooltip_corner_radius = 2008;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2009;
        @DimenRes
        public static final int tooltip_margin = 2010;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2011;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2012;
        @DimenRes
        public static final int tooltip_vertical_padding = 2013;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2014;
        @DimenRes
        public static final int tooltip_y_offset_touch = 2015;
    }

    public static final class anim {
        @AnimRes
        public static final int abc_fade_in=0x1;
        @AnimRes
        public static final int abc_fade_out=0x2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom=0x3;
        @AnimRes
        public static final int abc_popup_enter=0x4;
        @AnimRes
        public static final int abc_popup_exit=0x5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom=0x6;
        @AnimRes
        public static final int abc_slide_in_bottom=0x7;
        @AnimRes
        public static final int abc_slide_in_top=0x8;
        @AnimRes
        public static final int abc_slide_out_bottom=0x9;
        @AnimRes
        public static final int abc_slide_out_top=0xa;
        @AnimRes
        public static final int abc_tooltip_enter=0xb;
        @AnimRes
        public static final int abc_tooltip_exit=0xc;
        @AnimRes
        public static final int activity_backward_enter=0xd;
        @AnimRes
        public static final int activity_backward_exit=0xe;
        @AnimRes
        public static final int activity_fade_in=0xf;
        @AnimRes
        public static final int activity_fade_out=0x10;
        @AnimRes
        public static final int activity_forward_enter=0x11;
        @AnimRes
        public static final int activity_forward_exit=0x12;
        @AnimRes
        public static final int activity_zoom_enter=0x13;
        @AnimRes
        public static final int activity_zoom_exit=0x14;
        @AnimRes
        public static final int design_bottom_sheet_slide_in=0x15;
        @AnimRes
        public static final int design_bottom_sheet_slide_out=0x16;
        @AnimRes
        public static final int design_snackbar_in=0x17;
        @AnimRes
        public static final int design_snackbar_out=0x18;
        /**
         * The slide_ entries take 0x19 to 0x1e, which is 25 to 30, after the design_ entries (0x15
         * to 0x18).
         */
        @AnimRes
        public static final int slide_in_left=0x19;
        @AnimRes
        public static final int slide_in_right=0x1a;
        @AnimRes
        public static final int slide_in_up=0x1b;
        @AnimRes
        public static final int slide_out_down=0x1c;
        @AnimRes
        public static final int slide_out_left=0x1d;
        @AnimRes
        public static final int slide_out_right=0x1e;
    }

    public static final class array {
        @ArrayRes
        public static final int message_day_of_week=0x1f;
        @ArrayRes
        public static final int message_reminder_tip=0x20;
    }
}
