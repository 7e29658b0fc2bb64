package com.branoro.news;
import androidx.annotation.StyleableRes;

/**
 * Holds resource constants as plain static final ints. Only the styleable group appears here. Each
 * field has a literal initializer, so javac treats it as a compile-time constant and copies the
 * number into every class that reads it. If a value changes, callers that were already compiled
 * keep the old number until they are rebuilt as well.
 */
public final class R2 {
    /**
     * Each name joins a group name and an attribute name with an underscore, and entries of one
     * group sit next to each other. The values rise by exactly one from each entry to the next,
     * from 3692 up to 3919. Inserting or removing an entry therefore shifts every value after it,
     * not just that one name. Because the fields are constant expressions, they can be used as
     * switch case labels and annotation element values, which a non-final field could not.
     */
    public static final class styleable {
        /**
         * StyleableRes lets lint warn when one of these ints is passed where a different resource
         * type is expected. It also warns when an arbitrary int is passed where a styleable is
         * expected. The annotation has no effect at run time.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 3692;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 3693;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 3694;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 3695;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 3696;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 3697;
        /**
         * CoordinatorLayout and CoordinatorLayout_Layout are separate groups even though one name
         * is a prefix of the other. The keylines and statusBarBackground entries belong only to
         * the shorter group.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 3698;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 3699;
        /**
         * An android_ part in the attribute name marks the platform attribute of that name, here
         * layout_gravity. It is still a separate constant with its own value in this group.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3700;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 3701;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3702;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 3703;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3704;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3705;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 3706;
        /**
         * The same attribute names appear again under MaterialComponentsTheme at 3842 and 3843.
         * They are distinct constants, and only the group prefix tells them apart.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 3707;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 3708;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 3709;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 3710;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 3711;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 3712;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 3713;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 3714;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 3715;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 3716;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabDefaultTextColor = 3717;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorDrawable = 3718;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorHeight = 3719;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorMarginEnd = 3720;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorMarginStart = 3721;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorOverEnd = 3722;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorOverStart = 3723;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorSelectColor = 3724;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabIndicatorWidth = 3725;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabSelectTextColor = 3726;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabSelectTextSize = 3727;
        @StyleableRes
        public static final int ExtendTabLayout_extendTabTextSize = 3728;
        @StyleableRes
        public static final int FastScroller_fastScrollerAutoHideDelayInMillis = 3729;
        @StyleableRes
        public static final int FastScroller_fastScrollerAutoHideEnabled = 3730;
        @StyleableRes
        public static final int FastScroller_fastScrollerBubbleEnabled = 3731;
        @StyleableRes
        public static final int FastScroller_fastScrollerBubblePosition = 3732;
        @StyleableRes
        public static final int FastScroller_fastScrollerHandleAlwaysVisible = 3733;
        @StyleableRes
        public static final int FastScroller_fastScrollerHandleOpacity = 3734;
        @StyleableRes
        public static final int FastScroller_fastScrollerIgnoreTouchesOutsideHandle = 3735;
        /**
         * FlexboxLayout and FlexboxLayout_Layout are separate groups with separate numbers. Code
         * that handles one group cannot reuse the other group's constants.
         */
        @StyleableRes
        public static final int FlexboxLayout_alignContent = 3736;
        @StyleableRes
        public static final int FlexboxLayout_alignItems = 3737;
        @StyleableRes
        public static final int FlexboxLayout_dividerDrawable = 3738;
        @StyleableRes
        public static final int FlexboxLayout_dividerDrawableHorizontal = 3739;
        @StyleableRes
        public static final int FlexboxLayout_dividerDrawableVertical = 3740;
        @StyleableRes
        public static final int FlexboxLayout_flexDirection = 3741;
        @StyleableRes
        public static final int FlexboxLayout_flexWrap = 3742;
        @StyleableRes
        public static final int FlexboxLayout_justifyContent = 3743;
        @StyleableRes
        public static final int FlexboxLayout_maxLine = 3744;
        @StyleableRes
        public static final int FlexboxLayout_showDivider = 3745;
        @StyleableRes
        public static final int FlexboxLayout_showDividerHorizontal = 3746;
        @StyleableRes
        public static final int FlexboxLayout_showDividerVertical = 3747;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_alignSelf = 3748;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 3749;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_flexGrow = 3750;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_flexShrink = 3751;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_maxHeight = 3752;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_maxWidth = 3753;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_minHeight = 3754;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_minWidth = 3755;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_order = 3756;
        @StyleableRes
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 3757;
        /**
         * backgroundTint, backgroundTintMode and rippleColor also exist under MaterialButton, with
         * different values. Taking the constant from the wrong group yields a different number
         * without any compile error.
         */
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 3758;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 3759;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 3760;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 3761;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 3762;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 3763;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 3764;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 3765;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 3766;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 3767;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 3768;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 3769;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 3770;
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3771;
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 3772;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 3773;
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 3774;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 3775;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 3776;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 3777;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 3778;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 3779;
        /**
         * This group has both an android_ and an unprefixed version of font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex. Each version has its own value, so the
         * two are not interchangeable.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 3780;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 3781;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 3782;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 3783;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 3784;
        @StyleableRes
        public static final int FontFamilyFont_font = 3785;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 3786;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 3787;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 3788;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 3789;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 3790;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 3791;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 3792;
        @StyleableRes
        public static final int GradientColor_android_centerColor = 3793;
        @StyleableRes
        public static final int GradientColor_android_centerX = 3794;
        @StyleableRes
        public static final int GradientColor_android_centerY = 3795;
        @StyleableRes
        public static final int GradientColor_android_endColor = 3796;
        @StyleableRes
        public static final int GradientColor_android_endX = 3797;
        @StyleableRes
        public static final int GradientColor_android_endY = 3798;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 3799;
        @StyleableRes
        public static final int GradientColor_android_startColor = 3800;
        @StyleableRes
        public static final int GradientColor_android_startX = 3801;
        @StyleableRes
        public static final int GradientColor_android_startY = 3802;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 3803;
        @StyleableRes
        public static final int GradientColor_android_type = 3804;
        @StyleableRes
        public static final int GradientColorItem_android_color = 3805;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 3806;
        /**
         * This group has only this one entry.
         */
        @StyleableRes
        public static final int KPSwitchPanelLayout_ignore_recommend_height = 3807;
        /**
         * This is a one-entry group whose attribute name matches
         * LinearLayoutCompat_android_orientation, but its value differs by four.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 3808;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 3809;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3810;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 3811;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 3812;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 3813;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 3814;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 3815;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 3816;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 3817;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3818;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 3819;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3820;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 3821;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3822;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3823;
        /**
         * The MaterialButton group puts its four android_ inset entries first, before the
         * unprefixed attributes. The value order follows that arrangement.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 3824;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 3825;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 3826;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 3827;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 3828;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 3829;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 3830;
        @StyleableRes
        public static final int MaterialButton_icon = 3831;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 3832;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 3833;
        @StyleableRes
        public static final int MaterialButton_iconSize = 3834;
        @StyleableRes
        public static final int MaterialButton_iconTint = 3835;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 3836;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 3837;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 3838;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 3839;
        /**
         * strokeColor and strokeWidth also exist under MaterialButton at 3838 and 3839. Those are
         * different constants.
         */
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 3840;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 3841;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 3842;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 3843;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 3844;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 3845;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 3846;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 3847;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 3848;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 3849;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 3850;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 3851;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 3852;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 3853;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 3854;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 3855;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 3856;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 3857;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 3858;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 3859;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 3860;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 3861;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 3862;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 3863;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 3864;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 3865;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 3866;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 3867;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 3868;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 3869;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 3870;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 3871;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 3872;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 3873;
        @StyleableRes
        public static final int McButton_McButtonBackground = 3874;
        @StyleableRes
        public static final int McButton_McButtonBorderColor = 3875;
        @StyleableRes
        public static final int McButton_McButtonBorderWidth = 3876;
        @StyleableRes
        public static final int McButton_McButtonDisableBackground = 3877;
        @StyleableRes
        public static final int McButton_McButtonRadius = 3878;
        @StyleableRes
        public static final int McButton_McButtonSelectedBackground = 3879;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutButtonMargin = 3880;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutIcon404Error = 3881;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutIconError = 3882;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutIconLoading = 3883;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutIconNetworkError = 3884;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutIconNoContent = 3885;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutIconNoData = 3886;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutIconTint = 3887;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutIconWarning = 3888;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutTip404Error = 3889;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutTipError = 3890;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutTipLoading = 3891;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutTipMargin = 3892;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutTipNetworkError = 3893;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutTipNoContent = 3894;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutTipNoData = 3895;
        @StyleableRes
        public static final int McEmptyLayout_McEmptyLayoutTipWarning = 3896;
        /**
         * In this group the android_ entries come after the McEmptyLayout attributes, not before
         * them as in MaterialButton. Position in the list follows the name, so no group can be
         * assumed to start with its android_ entries.
         */
        @StyleableRes
        public static final int McEmptyLayout_android_textColor = 3897;
        @StyleableRes
        public static final int McEmptyLayout_android_textSize = 3898;
        @StyleableRes
        public static final int McLinkTextView_McLinkBackgroundColor = 3899;
        @StyleableRes
        public static final int McLinkTextView_McLinkTextColor = 3900;
        @StyleableRes
        public static final int McLoadingView_android_color = 3901;
        @StyleableRes
        public static final int McLoadingView_mc_loading_view_size = 3902;
        /**
         * The android_ padding entries here are kept apart from the mc_search attributes of the
         * same group. All of them still share the single run of consecutive values.
         */
        @StyleableRes
        public static final int McSearchView_android_padding = 3903;
        @StyleableRes
        public static final int McSearchView_android_paddingBottom = 3904;
        @StyleableRes
        public static final int McSearchView_android_paddingLeft = 3905;
        @StyleableRes
        public static final int McSearchView_android_paddingRight = 3906;
        @StyleableRes
        public static final int McSearchView_android_paddingTop = 3907;
        @StyleableRes
        public static final int McSearchView_mc_search_auto_focus = 3908;
        @StyleableRes
        public static final int McSearchView_mc_search_editable = 3909;
        @StyleableRes
        public static final int McSearchView_mc_search_has_cancel = 3910;
        @StyleableRes
        public static final int McSearchView_mc_search_hint = 3911;
        @StyleableRes
        public static final int McSearchView_mc_search_icon = 3912;
        @StyleableRes
        public static final int McSearchView_mc_search_icon_padding_left = 3913;
        @StyleableRes
        public static final int McSearchView_mc_search_icon_padding_right = 3914;
        @StyleableRes
        public static final int McSearchView_mc_search_icon_size = 3915;
        @StyleableRes
        public static final int McSearchView_mc_search_icon_tint = 3916;
        @StyleableRes
        public static final int McSearchView_mc_search_icon_tint_mode = 3917;
        @StyleableRes
        public static final int McSearchView_mc_search_input_background = 3918;
        /**
         * This is the highest value in the group. A new entry sorted after it would take 3920, and
         * one sorted earlier would push this value up.
         */
        @StyleableRes
        public static final int McSearchView_mc_search_input_hint_color = 3919;
    }
}
