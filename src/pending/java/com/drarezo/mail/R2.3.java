package com.drarezo.mail;

import androidx.annotation.StyleableRes;

/**
 * Holds only int constants. Each is static final with a literal value, so the compiler copies the
 * number into every place that reads it. Changing a value here does not reach callers that are
 * already compiled until they are rebuilt as well.
 */
public final class R2 {
    public static final class styleable {
        /**
         * The SettingOptionView group runs from 6793 to 6808, which is 16 attributes.
         * SettingOptionView_android_thumb (6807) is a different index from
         * SwitchCompat_android_thumb (6911), so an index is tied to its owner and cannot be reused
         * for another view.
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
         * The ShowcaseView group runs from 6809 to 6818, which is 10 attributes, and follows
         * straight on from SettingOptionView.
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
         * SliderPreference has a single entry here, 6819. It sits between ShowcaseView (ends at
         * 6818) and SmartRefreshLayout (starts at 6820).
         */
        @StyleableRes
        public static final int SliderPreference_android_summary = 6819;
        /**
         * These two are listed first in the SmartRefreshLayout block, but they hold 6857 and 6858.
         * That places them after SmartRefreshLayout_srlReboundDuration (6856) in value, so the
         * block as a whole covers 6820 to 6858.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6857;
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6858;
        /**
         * Platform clipChildren and clipToPadding take 6820 and 6821 for this owner.
         * StickyListHeadersListView_android_clipToPadding is 6878, so each owner needs its own
         * constant.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_android_clipChildren = 6820;
        @StyleableRes
        public static final int SmartRefreshLayout_android_clipToPadding = 6821;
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
         * The SnackbarLayout entries (6861 to 6863) are listed before Snackbar_ but numbered after
         * it.
         */
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 6861;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 6862;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 6863;
        /**
         * Snackbar_snackbarButtonStyle and Snackbar_snackbarStyle hold 6859 and 6860. They come
         * right after the SmartRefreshLayout_Layout_ pair (6858) and before SnackbarLayout (6861).
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 6859;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 6860;
        /**
         * The Spinner group runs from 6864 to 6868, which is 5 attributes. Only Spinner_popupTheme
         * lacks the android_ part.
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
         * StateListDrawableItem_android_drawable is listed before StateListDrawable_ but holds
         * 6875. That is one above the last StateListDrawable_ entry (6874).
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 6875;
        /**
         * The StateListDrawable group runs from 6869 to 6874, which is 6 attributes.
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
         * The StickyListHeadersListView group runs from 6876 to 6900, which is 25 attributes. The
         * last three have no android_ part.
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
        @StyleableRes
        public static final int StickyListHeadersListView_hasStickyHeaders = 6898;
        @StyleableRes
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 6899;
        @StyleableRes
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 6900;
        /**
         * The SwipeLayout group runs from 6901 to 6907, which is 7 attributes.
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
         * SwipyRefreshLayout has a single entry here, 6908.
         */
        @StyleableRes
        public static final int SwipyRefreshLayout_direction = 6908;
        /**
         * The SwitchCompat group runs from 6909 to 6922, which is 14 attributes.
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
         * The TabItem entries (6923 to 6925) come straight before TabLayout in value as well as in
         * the listing.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 6923;
        @StyleableRes
        public static final int TabItem_android_layout = 6924;
        @StyleableRes
        public static final int TabItem_android_text = 6925;
        /**
         * The TabLayout group runs from 6926 to 6950, which is 25 attributes.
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
         * The TagsEditText group runs from 6951 to 6961, which is 11 attributes.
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
         * The TextAppearance group runs from 6962 to 6974, which is 13 attributes. The platform
         * font family (6962) and TextAppearance_fontFamily (6973) are separate indices, so reading
         * one does not read the other.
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
         * The TextInputLayout group runs from 6975 to 7002, which is 28 attributes. The platform
         * textColorHint here (6976) is distinct from TextAppearance_android_textColorHint (6968).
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
         * The Theme_ constants shown run from 7003 to 7033 without a break. Still, look up each
         * index by its constant rather than computing an offset from Theme_actionBarDivider.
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
         * ThemeEnforcement starts at 7111, so its values do not continue from the Theme_ entries
         * above (last is 7033) even though the two are listed together.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 7111;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 7112;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 7113;
    }
}
