package com.branoro.news;

/**
 * Every field is a compile-time constant, so Java copies the value into each class that reads it.
 * Changing a number here does nothing for already-compiled callers until they are rebuilt too.
 */
public final class R2 {
    /**
     * The nested class name is lowercase to match the styleable group of Android resource names.
     * Callers refer to each entry as R2.styleable.<name>, so renaming the class breaks every
     * reference.
     */
    public static final class styleable {
        @androidx.annotation.StyleableRes
        public static final int McSearchView_mc_search_input_text_color = 3920;
        @androidx.annotation.StyleableRes
        public static final int McSearchView_mc_search_input_text_size = 3921;
        @androidx.annotation.StyleableRes
        public static final int McSearchView_mc_search_label_gravity = 3922;
        @androidx.annotation.StyleableRes
        public static final int MenuBubbleLayout_mbl_background_color = 3923;
        @androidx.annotation.StyleableRes
        public static final int MenuBubbleLayout_mbl_direction = 3924;
        @androidx.annotation.StyleableRes
        public static final int MenuBubbleLayout_mbl_offset = 3925;
        @androidx.annotation.StyleableRes
        public static final int MenuBubbleLayout_mbl_radius = 3926;
        @androidx.annotation.StyleableRes
        public static final int MenuBubbleLayout_mbl_shadow_color = 3927;
        @androidx.annotation.StyleableRes
        public static final int MenuBubbleLayout_mbl_shadow_size = 3928;
        /**
         * The android_ part of a name marks an attribute from the platform's android namespace.
         * Names without it are attributes declared by the app or one of its libraries. The
         * MenuGroup_android_id and MenuItem_android_id pair shows that the same attribute name
         * gets a separate constant for each group.
         */
        @androidx.annotation.StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 3929;
        @androidx.annotation.StyleableRes
        public static final int MenuGroup_android_enabled = 3930;
        @androidx.annotation.StyleableRes
        public static final int MenuGroup_android_id = 3931;
        @androidx.annotation.StyleableRes
        public static final int MenuGroup_android_menuCategory = 3932;
        @androidx.annotation.StyleableRes
        public static final int MenuGroup_android_orderInCategory = 3933;
        @androidx.annotation.StyleableRes
        public static final int MenuGroup_android_visible = 3934;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_actionLayout = 3935;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_actionProviderClass = 3936;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_actionViewClass = 3937;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_alphabeticModifiers = 3938;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 3939;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_checkable = 3940;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_checked = 3941;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_enabled = 3942;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_icon = 3943;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_id = 3944;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_menuCategory = 3945;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_numericShortcut = 3946;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_onClick = 3947;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_orderInCategory = 3948;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_title = 3949;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_titleCondensed = 3950;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_android_visible = 3951;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_contentDescription = 3952;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_iconTint = 3953;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_iconTintMode = 3954;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_numericModifiers = 3955;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_showAsAction = 3956;
        @androidx.annotation.StyleableRes
        public static final int MenuItem_tooltipText = 3957;
        @androidx.annotation.StyleableRes
        public static final int MenuView_android_headerBackground = 3958;
        @androidx.annotation.StyleableRes
        public static final int MenuView_android_horizontalDivider = 3959;
        @androidx.annotation.StyleableRes
        public static final int MenuView_android_itemBackground = 3960;
        @androidx.annotation.StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 3961;
        @androidx.annotation.StyleableRes
        public static final int MenuView_android_itemTextAppearance = 3962;
        @androidx.annotation.StyleableRes
        public static final int MenuView_android_verticalDivider = 3963;
        @androidx.annotation.StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 3964;
        @androidx.annotation.StyleableRes
        public static final int MenuView_preserveIconSpacing = 3965;
        @androidx.annotation.StyleableRes
        public static final int MenuView_subMenuArrow = 3966;
        @androidx.annotation.StyleableRes
        public static final int NavigationView_android_background = 3967;
        @androidx.annotation.StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 3968;
        @androidx.annotation.StyleableRes
        public static final int NavigationView_android_maxWidth = 3969;
        @androidx.annotation.StyleableRes
        public static final int NavigationView_elevation = 3970;
        @androidx.annotation.StyleableRes
        public static final int NavigationView_headerLayout = 3971;
        @androidx.annotation.StyleableRes
        public static final int NavigationView_itemBackground = 3972;
        @androidx.annotation.StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 3973;
        @androidx.annotation.StyleableRes
        public static final int NavigationView_itemIconPadding = 3974;
        @androidx.annotation.StyleableRes
        public static final int NavigationView_itemIconTint = 3975;
        @androidx.annotation.StyleableRes
        public static final int NavigationView_itemTextAppearance = 3976;
        @androidx.annotation.StyleableRes
        public static final int NavigationView_itemTextColor = 3977;
        @androidx.annotation.StyleableRes
        public static final int NavigationView_menu = 3978;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_animationDuration = 3979;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_animationType = 3980;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_autoVisibility = 3981;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_count = 3982;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_dynamicCount = 3983;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_fadeOnIdle = 3984;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_idleDuration = 3985;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_interactiveAnimation = 3986;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_orientation = 3987;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_padding = 3988;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_radius = 3989;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_rtl_mode = 3990;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_scaleFactor = 3991;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_select = 3992;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_selectedColor = 3993;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_strokeWidth = 3994;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_unselectedColor = 3995;
        @androidx.annotation.StyleableRes
        public static final int PageIndicatorView_piv_viewPager = 3996;
        @androidx.annotation.StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 3997;
        @androidx.annotation.StyleableRes
        public static final int PopupWindow_android_popupBackground = 3998;
        @androidx.annotation.StyleableRes
        public static final int PopupWindow_overlapAnchor = 3999;
        /**
         * PopupWindowBackgroundState has a single entry, 4000, and comes after the PopupWindow
         * group. The listing is ordered group by group, and then by attribute name within each
         * group.
         */
        @androidx.annotation.StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 4000;
        @androidx.annotation.StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 4001;
        @androidx.annotation.StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 4002;
        /**
         * RecycleListView and RecyclerView are two distinct groups whose names differ by one
         * letter. Check the full prefix when picking a constant.
         */
        @androidx.annotation.StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 4003;
        @androidx.annotation.StyleableRes
        public static final int RecyclerView_android_orientation = 4004;
        @androidx.annotation.StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 4005;
        @androidx.annotation.StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4006;
        @androidx.annotation.StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4007;
        @androidx.annotation.StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4008;
        @androidx.annotation.StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4009;
        @androidx.annotation.StyleableRes
        public static final int RecyclerView_layoutManager = 4010;
        @androidx.annotation.StyleableRes
        public static final int RecyclerView_reverseLayout = 4011;
        @androidx.annotation.StyleableRes
        public static final int RecyclerView_spanCount = 4012;
        @androidx.annotation.StyleableRes
        public static final int RecyclerView_stackFromEnd = 4013;
        @androidx.annotation.StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 4014;
        @androidx.annotation.StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4015;
        @androidx.annotation.StyleableRes
        public static final int SearchView_android_focusable = 4016;
        @androidx.annotation.StyleableRes
        public static final int SearchView_android_imeOptions = 4017;
        @androidx.annotation.StyleableRes
        public static final int SearchView_android_inputType = 4018;
        @androidx.annotation.StyleableRes
        public static final int SearchView_android_maxWidth = 4019;
        @androidx.annotation.StyleableRes
        public static final int SearchView_closeIcon = 4020;
        @androidx.annotation.StyleableRes
        public static final int SearchView_commitIcon = 4021;
        @androidx.annotation.StyleableRes
        public static final int SearchView_defaultQueryHint = 4022;
        @androidx.annotation.StyleableRes
        public static final int SearchView_goIcon = 4023;
        @androidx.annotation.StyleableRes
        public static final int SearchView_iconifiedByDefault = 4024;
        @androidx.annotation.StyleableRes
        public static final int SearchView_layout = 4025;
        @androidx.annotation.StyleableRes
        public static final int SearchView_queryBackground = 4026;
        @androidx.annotation.StyleableRes
        public static final int SearchView_queryHint = 4027;
        @androidx.annotation.StyleableRes
        public static final int SearchView_searchHintIcon = 4028;
        @androidx.annotation.StyleableRes
        public static final int SearchView_searchIcon = 4029;
        @androidx.annotation.StyleableRes
        public static final int SearchView_submitBackground = 4030;
        @androidx.annotation.StyleableRes
        public static final int SearchView_suggestionRowLayout = 4031;
        @androidx.annotation.StyleableRes
        public static final int SearchView_voiceIcon = 4032;
        /**
         * In SettingOptionView, the attribute names repeat the group name in mixed case. Uppercase
         * letters sort ahead of lowercase, so these come before the android_ entries of the same
         * group, 4045 to 4049.
         */
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_SettingOptionDescription = 4033;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_SettingOptionDescriptionMarginTop = 4034;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_SettingOptionDescriptionTextColor = 4035;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_SettingOptionDescriptionTextSize = 4036;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_SettingOptionMode = 4037;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_SettingOptionName = 4038;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_SettingOptionNameTextColor = 4039;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_SettingOptionNameTextSize = 4040;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitle = 4041;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitleBackground = 4042;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitleTextColor = 4043;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitleTextSize = 4044;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_android_drawableLeft = 4045;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_android_drawablePadding = 4046;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_android_drawableRight = 4047;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_android_thumb = 4048;
        @androidx.annotation.StyleableRes
        public static final int SettingOptionView_android_track = 4049;
        /**
         * The SmartRefreshLayout android_ entries, 4050 and 4051, come before the srl entries for
         * the same reason: 'a' sorts before 's'. Keep that order in mind when looking up a value
         * by position.
         */
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_android_clipChildren = 4050;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_android_clipToPadding = 4051;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlAccentColor = 4052;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 4053;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 4054;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlDragRate = 4055;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 4056;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 4057;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 4058;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 4059;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 4060;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 4061;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 4062;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMore = 4063;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 4064;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 4065;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 4066;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 4067;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 4068;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 4069;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableRefresh = 4070;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 4071;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 4072;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 4073;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 4074;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlFooterHeight = 4075;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlFooterInsetStart = 4076;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 4077;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 4078;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 4079;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlHeaderHeight = 4080;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 4081;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 4082;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 4083;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 4084;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlPrimaryColor = 4085;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_srlReboundDuration = 4086;
        /**
         * The SmartRefreshLayout_Layout group is separate from SmartRefreshLayout. Its layout_
         * entries sit under their own prefix even though both start with the same word.
         */
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 4087;
        @androidx.annotation.StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 4088;
        @androidx.annotation.StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4089;
        @androidx.annotation.StyleableRes
        public static final int Snackbar_snackbarStyle = 4090;
        @androidx.annotation.StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4091;
        @androidx.annotation.StyleableRes
        public static final int SnackbarLayout_elevation = 4092;
        @androidx.annotation.StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4093;
        @androidx.annotation.StyleableRes
        public static final int Spinner_android_dropDownWidth = 4094;
        @androidx.annotation.StyleableRes
        public static final int Spinner_android_entries = 4095;
        @androidx.annotation.StyleableRes
        public static final int Spinner_android_popupBackground = 4096;
        @androidx.annotation.StyleableRes
        public static final int Spinner_android_prompt = 4097;
        @androidx.annotation.StyleableRes
        public static final int Spinner_popupTheme = 4098;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawable_android_constantSize = 4099;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawable_android_dither = 4100;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4101;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4102;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4103;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawable_android_visible = 4104;
        @androidx.annotation.StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4105;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_cacheColorHint = 4106;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_choiceMode = 4107;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_clipToPadding = 4108;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_divider = 4109;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_dividerHeight = 4110;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 4111;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 4112;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 4113;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 4114;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_listSelector = 4115;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_overScrollMode = 4116;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_padding = 4117;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_paddingBottom = 4118;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_paddingLeft = 4119;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_paddingRight = 4120;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_paddingTop = 4121;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 4122;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_scrollbarStyle = 4123;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_scrollbars = 4124;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_scrollingCache = 4125;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_stackFromBottom = 4126;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_android_transcriptMode = 4127;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_hasStickyHeaders = 4128;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 4129;
        @androidx.annotation.StyleableRes
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 4130;
        /**
         * SwipeLayout mixes naming styles, for example drag_edge and show_mode next to
         * leftEdgeSwipeOffset. The field name must match the attribute name exactly as written,
         * underscores included.
         */
        @androidx.annotation.StyleableRes
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 4131;
        @androidx.annotation.StyleableRes
        public static final int SwipeLayout_clickToClose = 4132;
        @androidx.annotation.StyleableRes
        public static final int SwipeLayout_drag_edge = 4133;
        @androidx.annotation.StyleableRes
        public static final int SwipeLayout_leftEdgeSwipeOffset = 4134;
        @androidx.annotation.StyleableRes
        public static final int SwipeLayout_rightEdgeSwipeOffset = 4135;
        @androidx.annotation.StyleableRes
        public static final int SwipeLayout_show_mode = 4136;
        @androidx.annotation.StyleableRes
        public static final int SwipeLayout_topEdgeSwipeOffset = 4137;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_android_textOff = 4138;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_android_textOn = 4139;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_android_thumb = 4140;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_showText = 4141;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_splitTrack = 4142;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4143;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_switchPadding = 4144;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4145;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4146;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_thumbTint = 4147;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4148;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_track = 4149;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_trackTint = 4150;
        @androidx.annotation.StyleableRes
        public static final int SwitchCompat_trackTintMode = 4151;
        @androidx.annotation.StyleableRes
        public static final int TabItem_android_icon = 4152;
        @androidx.annotation.StyleableRes
        public static final int TabItem_android_layout = 4153;
        /**
         * The values rise by exactly one per field, from 3920 here at the top to 4154 at the end:
         * 4154 - 3920 + 1 = 235 fields, with no gaps or repeats. Because each value is distinct
         * and constant, they can serve as switch case labels or annotation arguments. Two fields
         * with the same number would make such a switch fail to compile.
         */
        @androidx.annotation.StyleableRes
        public static final int TabItem_android_text = 4154;
    }
}
