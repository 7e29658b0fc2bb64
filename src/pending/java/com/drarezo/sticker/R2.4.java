package com.drarezo.sticker;
import androidx.annotation.StyleableRes;

/**
 * Holds styleable indices as compile-time constants. Each field is a static final int set from a
 * literal, so it can be used where Java requires a constant, such as annotation arguments and
 * switch case labels.
 */
public final class R2 {
    /**
     * Every value here rises by exactly one per entry, in the order listed, from 4835 to 5083. The
     * last three entries jump ahead, as noted below. No two fields share a value, so any pair can
     * sit as case labels in one switch.
     */
    public static final class styleable {
        /**
         * The annotation marks the int as a styleable resource index, so lint can flag the field
         * when it is passed where another resource type is expected. The Java compiler does not
         * check it.
         */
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
         * Fields with an android_ segment sit in the same numbering run as the ones without it.
         * The prefix changes only the name, not how the value is assigned or used.
         */
        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 4846;
        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 4847;
        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 4848;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 4849;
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
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 4863;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4864;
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
         * These fields start at 4882 and end at 4898. The run holds 17 entries: 12 SettingOption
         * attributes and 5 android_ attributes.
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
         * This group runs from 4899 to 4935, which is 37 consecutive values. Inserting a field
         * inside the run would shift every later number by one if the one-step pattern were kept.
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
         * The SmartRefreshLayout_Layout fields continue straight on from srlReboundDuration at
         * 4936. They are not placed in a separate range.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 4936;
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 4937;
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
         * These values, 4955 to 4962, are inlined into every class that reads them at compile
         * time. Changing one here has no effect on an already compiled caller until it is rebuilt.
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
        /**
         * 5000 has no special role. It is simply the next step after SwitchCompat_splitTrack at
         * 4999.
         */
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
        @StyleableRes
        public static final int TabItem_android_icon = 5009;
        @StyleableRes
        public static final int TabItem_android_layout = 5010;
        @StyleableRes
        public static final int TabItem_android_text = 5011;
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
         * The Theme group shown here ends at 5083. The next field does not continue from it.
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
         * This is the one break in the sequence, 5083 to 5186, a jump of 103. The one-step rule
         * holds again from this line on, giving 5186, 5187 and 5188. Code that assumes one
         * unbroken run from 4835 to 5188 would be wrong.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 5186;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 5187;
        /**
         * 5188 is the highest value in this class. A new field placed after it would, by the
         * pattern above, take 5189. That would only be correct if the same change were made
         * wherever these numbers are defined.
         */
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 5188;
    }
}
