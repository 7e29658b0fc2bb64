package com.drarezo.mail;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int with a constant initializer, so each is a compile-time
 * constant. That lets it be used as an annotation argument or a switch case label. The value is
 * copied into the calling class when that class compiles, so a changed number only takes effect
 * once every caller is compiled again.
 */
public final class R2 {
    /**
     * Attribute entries, named after the Android convention of the styleable name, an underscore,
     * then the attribute name. Each value must stay unique within this class, because two equal
     * constants used as case labels in one switch will not compile.
     */
    public static final class styleable {
		@StyleableRes
		public static final int Theme_alertDialogButtonGroupStyle = 7034;
		@StyleableRes
		public static final int Theme_alertDialogCenterButtons = 7035;
		@StyleableRes
		public static final int Theme_alertDialogStyle = 7036;
		@StyleableRes
		public static final int Theme_alertDialogTheme = 7037;
		/**
		 * The android_ prefix follows the Android naming rule for platform attributes that are
		 * listed inside an app styleable. Theme_android_windowAnimationStyle and
		 * Theme_animationStyle would be two separate entries.
		 */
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
		@StyleableRes
		public static final int Theme_windowNoTitle = 7110;
		/**
		 * The Theme group runs without gaps from Theme_alertDialogButtonGroupStyle at 7034 to
		 * Theme_windowNoTitle at 7110, which gives 7110 - 7034 + 1 = 77 entries. The numbering
		 * resumes here at 7114.
		 */
		@StyleableRes
		public static final int ToolableViewAnimator_previewInitialChild = 7114;
		/**
		 * The Toolbar entries take 7115 to 7143, which is 29 values. They keep the same
		 * alphabetical order by attribute name as the Theme group above, with android_ attributes
		 * sorting by their prefix.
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
		@StyleableRes
		public static final int Toolbar_titleMargins = 7141;
		@StyleableRes
		public static final int Toolbar_titleTextAppearance = 7142;
		@StyleableRes
		public static final int Toolbar_titleTextColor = 7143;
		/**
		 * The View entries take 7144 to 7148. View_theme and View_android_theme are separate
		 * constants with different values, so the two cannot be swapped for each other.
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
		 * ViewBackgroundHelper and ViewStubCompat continue the same sequence, 7149 to 7151 and
		 * then 7152 to 7154. Any new entry placed between them would move every later value.
		 */
		@StyleableRes
		public static final int ViewBackgroundHelper_android_background = 7149;
		@StyleableRes
		public static final int ViewBackgroundHelper_backgroundTint = 7150;
		@StyleableRes
		public static final int ViewBackgroundHelper_backgroundTintMode = 7151;
		@StyleableRes
		public static final int ViewStubCompat_android_id = 7152;
		@StyleableRes
		public static final int ViewStubCompat_android_inflatedId = 7153;
		@StyleableRes
		public static final int ViewStubCompat_android_layout = 7154;
		/**
		 * This lowercase group name sorts after all capitalised names, so it closes the range at
		 * 7155 to 7157. The constant names keep the name exactly as written, and code referring to
		 * them must use that exact lowercase spelling.
		 */
		@StyleableRes
		public static final int roundedimageview_border_inside_color = 7155;
		@StyleableRes
		public static final int roundedimageview_border_outside_color = 7156;
		@StyleableRes
		public static final int roundedimageview_border_thickness = 7157;
	}
	
	/**
	 * Style entries. Each value lies in 5221 to 5341, a range that does not overlap the 7034 to
	 * 7157 range of the styleable class above, so no constant here shares a value with one there.
	 */
	public static final class style {
		@StyleRes
		public static final int ActionSheetDialogAnimation = 5221;
		@StyleRes
		public static final int ActionSheetDialogStyle = 5222;
		@StyleRes
		public static final int ActivityTransitions = 5223;
		/**
		 * In Android naming, the dots of a style name become underscores in its constant. For
		 * example, the style AlertDialog.AppCompat.Light maps to AlertDialog_AppCompat_Light. Two
		 * style names that differ only in dot against underscore would give the same constant
		 * name, which cannot compile.
		 */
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
		/**
		 * The Base_ entries run from 5230 to 5341 in one unbroken sorted sequence. Inserting a
		 * name anywhere in the middle moves every later number by one, which is why callers have
		 * to be recompiled after such a change.
		 */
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
		 * Base_ThemeOverlay_ sorts before Base_Theme_ because the comparison is by character, and
		 * 'O' comes before '_'. The order here therefore does not follow a word-by-word reading of
		 * the names.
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
		 * Names that carry a V-number segment sort after every plain Base_Theme_ name, because 'V'
		 * comes after 'T'. They are distinct constants and are not aliases of the entries without
		 * the segment.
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
		/**
		 * This is the last style entry, at 5341. From 5221 it gives 5341 - 5221 + 1 = 121 style
		 * constants.
		 */
		@StyleRes
		public static final int Base_V21_Theme_AppCompat_Dialog = 5341;
	}
}
