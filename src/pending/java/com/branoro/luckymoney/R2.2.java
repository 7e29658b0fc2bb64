package com.branoro.luckymoney;
import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time int constants. Each is a static final int set from a literal, so the
 * Java compiler copies the number into every class that reads it. Changing a value here has no
 * effect on already-compiled callers until they are rebuilt. The same property lets these names
 * appear in annotation arguments and in switch case labels, where a non-constant field would be
 * rejected.
 */
public final class R2  {

    /**
     * Each name is a group name, an underscore, then an attribute name. For example,
     * MenuView_android_itemBackground pairs the group MenuView with the framework attribute
     * itemBackground. Values rise by exactly one from each entry to the next, from 4389 at the top
     * to 4643 at the bottom, which is 255 entries. Keeping that run unbroken after adding or
     * removing an entry means renumbering everything below it.
     */
    public static final class styleable{

        /**
         * The annotation lets lint flag a plain int passed where a styleable index is expected. It
         * is not kept for run time and does not change the value.
         */
        @StyleableRes
        public static final int MenuItem_iconTintMode = 4389;

        @StyleableRes
        public static final int MenuItem_numericModifiers = 4390;

        @StyleableRes
        public static final int MenuItem_showAsAction = 4391;

        @StyleableRes
        public static final int MenuItem_tooltipText = 4392;

        /**
         * Entries are ordered by the whole group name first and by attribute second. All MenuItem
         * entries therefore finish before the first MenuView entry, even though the full names
         * would interleave differently character by character.
         */
        @StyleableRes
        public static final int MenuView_android_headerBackground = 4393;

        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 4394;

        @StyleableRes
        public static final int MenuView_android_itemBackground = 4395;

        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 4396;

        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 4397;

        @StyleableRes
        public static final int MenuView_android_verticalDivider = 4398;

        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 4399;

        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 4400;

        @StyleableRes
        public static final int MenuView_subMenuArrow = 4401;

        @StyleableRes
        public static final int NavigationView_android_background = 4402;

        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 4403;

        /**
         * The same attribute can appear under several groups. maxWidth also appears as
         * SearchView_android_maxWidth (4460) and SnackbarLayout_android_maxWidth (4532), and each
         * pairing gets its own number. Look a value up by the full group-qualified name, never by
         * the attribute alone.
         */
        @StyleableRes
        public static final int NavigationView_android_maxWidth = 4404;

        @StyleableRes
        public static final int NavigationView_elevation = 4405;

        @StyleableRes
        public static final int NavigationView_headerLayout = 4406;

        @StyleableRes
        public static final int NavigationView_itemBackground = 4407;

        @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 4408;

        @StyleableRes
        public static final int NavigationView_itemIconPadding = 4409;

        @StyleableRes
        public static final int NavigationView_itemIconTint = 4410;

        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 4411;

        @StyleableRes
        public static final int NavigationView_itemTextColor = 4412;

        @StyleableRes
        public static final int NavigationView_menu = 4413;

        /**
         * Every attribute in this group carries the piv_ prefix inside its own name. That prefix
         * is part of the attribute, separate from the group name, and must be kept when referring
         * to these entries.
         */
        @StyleableRes
        public static final int PageIndicatorView_piv_animationDuration = 4414;

        @StyleableRes
        public static final int PageIndicatorView_piv_animationType = 4415;

        @StyleableRes
        public static final int PageIndicatorView_piv_autoVisibility = 4416;

        @StyleableRes
        public static final int PageIndicatorView_piv_count = 4417;

        @StyleableRes
        public static final int PageIndicatorView_piv_dynamicCount = 4418;

        @StyleableRes
        public static final int PageIndicatorView_piv_fadeOnIdle = 4419;

        @StyleableRes
        public static final int PageIndicatorView_piv_idleDuration = 4420;

        @StyleableRes
        public static final int PageIndicatorView_piv_interactiveAnimation = 4421;

        @StyleableRes
        public static final int PageIndicatorView_piv_orientation = 4422;

        @StyleableRes
        public static final int PageIndicatorView_piv_padding = 4423;

        @StyleableRes
        public static final int PageIndicatorView_piv_radius = 4424;

        @StyleableRes
        public static final int PageIndicatorView_piv_rtl_mode = 4425;

        @StyleableRes
        public static final int PageIndicatorView_piv_scaleFactor = 4426;

        @StyleableRes
        public static final int PageIndicatorView_piv_select = 4427;

        @StyleableRes
        public static final int PageIndicatorView_piv_selectedColor = 4428;

        @StyleableRes
        public static final int PageIndicatorView_piv_strokeWidth = 4429;

        @StyleableRes
        public static final int PageIndicatorView_piv_unselectedColor = 4430;

        @StyleableRes
        public static final int PageIndicatorView_piv_viewPager = 4431;

        @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 4432;

        @StyleableRes
        public static final int PopupWindow_android_popupBackground = 4433;

        @StyleableRes
        public static final int PopupWindow_overlapAnchor = 4434;

        /**
         * This group follows PopupWindow_overlapAnchor because ordering goes by whole group name.
         * In plain character order, 'B' would sort before '_', so this placement only holds under
         * group-first ordering.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 4435;

        /**
         * Attribute names here are used exactly as spelled. Any reference must match them letter
         * for letter, since the compiler only resolves the exact field name.
         */
        @StyleableRes
        public static final int ProgressButton_progressbtn_backgroud_color = 4436;

        @StyleableRes
        public static final int ProgressButton_progressbtn_backgroud_second_color = 4437;

        @StyleableRes
        public static final int ProgressButton_progressbtn_border_size = 4438;

        @StyleableRes
        public static final int ProgressButton_progressbtn_radius = 4439;

        @StyleableRes
        public static final int ProgressButton_progressbtn_text_covercolor = 4440;

        @StyleableRes
        public static final int RadialProgressWidget_progress_color = 4441;

        @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 4442;

        @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 4443;

        @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 4444;

        @StyleableRes
        public static final int RecyclerView_android_orientation = 4445;

        @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 4446;

        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4447;

        @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4448;

        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4449;

        @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4450;

        @StyleableRes
        public static final int RecyclerView_layoutManager = 4451;

        @StyleableRes
        public static final int RecyclerView_reverseLayout = 4452;

        @StyleableRes
        public static final int RecyclerView_spanCount = 4453;

        @StyleableRes
        public static final int RecyclerView_stackFromEnd = 4454;

        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 4455;

        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4456;

        @StyleableRes
        public static final int SearchView_android_focusable = 4457;

        @StyleableRes
        public static final int SearchView_android_imeOptions = 4458;

        @StyleableRes
        public static final int SearchView_android_inputType = 4459;

        @StyleableRes
        public static final int SearchView_android_maxWidth = 4460;

        @StyleableRes
        public static final int SearchView_closeIcon = 4461;

        @StyleableRes
        public static final int SearchView_commitIcon = 4462;

        @StyleableRes
        public static final int SearchView_defaultQueryHint = 4463;

        @StyleableRes
        public static final int SearchView_goIcon = 4464;

        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 4465;

        @StyleableRes
        public static final int SearchView_layout = 4466;

        @StyleableRes
        public static final int SearchView_queryBackground = 4467;

        @StyleableRes
        public static final int SearchView_queryHint = 4468;

        @StyleableRes
        public static final int SearchView_searchHintIcon = 4469;

        @StyleableRes
        public static final int SearchView_searchIcon = 4470;

        @StyleableRes
        public static final int SearchView_submitBackground = 4471;

        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 4472;

        @StyleableRes
        public static final int SearchView_voiceIcon = 4473;

        /**
         * These SettingOption entries come before the android_ entries of the same group because
         * uppercase letters sort before lowercase ones. A new attribute in this group belongs at
         * the position its spelling gives it under that rule.
         */
        @StyleableRes
        public static final int SettingOptionView_SettingOptionDescription = 4474;

        @StyleableRes
        public static final int SettingOptionView_SettingOptionDescriptionMarginTop = 4475;

        @StyleableRes
        public static final int SettingOptionView_SettingOptionDescriptionTextColor = 4476;

        @StyleableRes
        public static final int SettingOptionView_SettingOptionDescriptionTextSize = 4477;

        @StyleableRes
        public static final int SettingOptionView_SettingOptionMode = 4478;

        @StyleableRes
        public static final int SettingOptionView_SettingOptionName = 4479;

        @StyleableRes
        public static final int SettingOptionView_SettingOptionNameTextColor = 4480;

        @StyleableRes
        public static final int SettingOptionView_SettingOptionNameTextSize = 4481;

        @StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitle = 4482;

        @StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitleBackground = 4483;

        @StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitleTextColor = 4484;

        @StyleableRes
        public static final int SettingOptionView_SettingOptionSubtitleTextSize = 4485;

        @StyleableRes
        public static final int SettingOptionView_android_drawableLeft = 4486;

        @StyleableRes
        public static final int SettingOptionView_android_drawablePadding = 4487;

        @StyleableRes
        public static final int SettingOptionView_android_drawableRight = 4488;

        @StyleableRes
        public static final int SettingOptionView_android_thumb = 4489;

        @StyleableRes
        public static final int SettingOptionView_android_track = 4490;

        /**
         * clipToPadding appears again as StickyListHeadersListView_android_clipToPadding (4549).
         * This is the same pattern as maxWidth: one attribute, several groups, a separate value
         * for each.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_android_clipChildren = 4491;

        @StyleableRes
        public static final int SmartRefreshLayout_android_clipToPadding = 4492;

        @StyleableRes
        public static final int SmartRefreshLayout_srlAccentColor = 4493;

        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 4494;

        @StyleableRes
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 4495;

        @StyleableRes
        public static final int SmartRefreshLayout_srlDragRate = 4496;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 4497;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 4498;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 4499;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 4500;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 4501;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 4502;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 4503;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMore = 4504;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 4505;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 4506;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 4507;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 4508;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 4509;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 4510;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableRefresh = 4511;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 4512;

        @StyleableRes
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 4513;

        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 4514;

        @StyleableRes
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 4515;

        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterHeight = 4516;

        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterInsetStart = 4517;

        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 4518;

        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 4519;

        @StyleableRes
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 4520;

        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderHeight = 4521;

        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 4522;

        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 4523;

        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 4524;

        @StyleableRes
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 4525;

        @StyleableRes
        public static final int SmartRefreshLayout_srlPrimaryColor = 4526;

        @StyleableRes
        public static final int SmartRefreshLayout_srlReboundDuration = 4527;

        /**
         * SmartRefreshLayout_Layout is its own group, distinct from SmartRefreshLayout. Its two
         * entries (4528 and 4529) come after every SmartRefreshLayout entry, which follows from
         * sorting by group name before attribute.
         */
        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 4528;

        @StyleableRes
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 4529;

        /**
         * Snackbar and SnackbarLayout are separate groups. SnackbarLayout's entries start at 4532,
         * after the last Snackbar entry.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 4530;

        @StyleableRes
        public static final int Snackbar_snackbarStyle = 4531;

        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 4532;

        @StyleableRes
        public static final int SnackbarLayout_elevation = 4533;

        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 4534;

        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 4535;

        @StyleableRes
        public static final int Spinner_android_entries = 4536;

        @StyleableRes
        public static final int Spinner_android_popupBackground = 4537;

        @StyleableRes
        public static final int Spinner_android_prompt = 4538;

        @StyleableRes
        public static final int Spinner_popupTheme = 4539;

        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 4540;

        @StyleableRes
        public static final int StateListDrawable_android_dither = 4541;

        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 4542;

        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 4543;

        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 4544;

        @StyleableRes
        public static final int StateListDrawable_android_visible = 4545;

        /**
         * StateListDrawableItem follows StateListDrawable for the same reason as the other longer
         * group names: the shorter group's entries all come first.
         */
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 4546;

        @StyleableRes
        public static final int StickyListHeadersListView_android_cacheColorHint = 4547;

        @StyleableRes
        public static final int StickyListHeadersListView_android_choiceMode = 4548;

        @StyleableRes
        public static final int StickyListHeadersListView_android_clipToPadding = 4549;

        @StyleableRes
        public static final int StickyListHeadersListView_android_divider = 4550;

        @StyleableRes
        public static final int StickyListHeadersListView_android_dividerHeight = 4551;

        @StyleableRes
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 4552;

        @StyleableRes
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 4553;

        @StyleableRes
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 4554;

        @StyleableRes
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 4555;

        @StyleableRes
        public static final int StickyListHeadersListView_android_listSelector = 4556;

        @StyleableRes
        public static final int StickyListHeadersListView_android_overScrollMode = 4557;

        @StyleableRes
        public static final int StickyListHeadersListView_android_padding = 4558;

        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingBottom = 4559;

        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingLeft = 4560;

        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingRight = 4561;

        @StyleableRes
        public static final int StickyListHeadersListView_android_paddingTop = 4562;

        @StyleableRes
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 4563;

        @StyleableRes
        public static final int StickyListHeadersListView_android_scrollbarStyle = 4564;

        @StyleableRes
        public static final int StickyListHeadersListView_android_scrollbars = 4565;

        @StyleableRes
        public static final int StickyListHeadersListView_android_scrollingCache = 4566;

        @StyleableRes
        public static final int StickyListHeadersListView_android_stackFromBottom = 4567;

        @StyleableRes
        public static final int StickyListHeadersListView_android_transcriptMode = 4568;

        @StyleableRes
        public static final int StickyListHeadersListView_hasStickyHeaders = 4569;

        @StyleableRes
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 4570;

        @StyleableRes
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 4571;

        @StyleableRes
        public static final int SwipeLayout_bottomEdgeSwipeOffset = 4572;

        @StyleableRes
        public static final int SwipeLayout_clickToClose = 4573;

        @StyleableRes
        public static final int SwipeLayout_drag_edge = 4574;

        @StyleableRes
        public static final int SwipeLayout_leftEdgeSwipeOffset = 4575;

        @StyleableRes
        public static final int SwipeLayout_rightEdgeSwipeOffset = 4576;

        @StyleableRes
        public static final int SwipeLayout_show_mode = 4577;

        @StyleableRes
        public static final int SwipeLayout_topEdgeSwipeOffset = 4578;

        @StyleableRes
        public static final int SwipyRefreshLayout_direction = 4579;

        /**
         * thumb also appears as SettingOptionView_android_thumb (4489). The two values are
         * unrelated numbers, so swapping one name for the other reads a different attribute.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 4580;

        @StyleableRes
        public static final int SwitchCompat_android_textOn = 4581;

        @StyleableRes
        public static final int SwitchCompat_android_thumb = 4582;

        @StyleableRes
        public static final int SwitchCompat_showText = 4583;

        @StyleableRes
        public static final int SwitchCompat_splitTrack = 4584;

        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 4585;

        @StyleableRes
        public static final int SwitchCompat_switchPadding = 4586;

        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 4587;

        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 4588;

        @StyleableRes
        public static final int SwitchCompat_thumbTint = 4589;

        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 4590;

        @StyleableRes
        public static final int SwitchCompat_track = 4591;

        @StyleableRes
        public static final int SwitchCompat_trackTint = 4592;

        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 4593;

        @StyleableRes
        public static final int TabItem_android_icon = 4594;

        @StyleableRes
        public static final int TabItem_android_layout = 4595;

        @StyleableRes
        public static final int TabItem_android_text = 4596;

        @StyleableRes
        public static final int TabLayout_tabBackground = 4597;

        @StyleableRes
        public static final int TabLayout_tabContentStart = 4598;

        @StyleableRes
        public static final int TabLayout_tabGravity = 4599;

        @StyleableRes
        public static final int TabLayout_tabIconTint = 4600;

        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 4601;

        @StyleableRes
        public static final int TabLayout_tabIndicator = 4602;

        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 4603;

        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 4604;

        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 4605;

        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 4606;

        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 4607;

        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 4608;

        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 4609;

        @StyleableRes
        public static final int TabLayout_tabMinWidth = 4610;

        @StyleableRes
        public static final int TabLayout_tabMode = 4611;

        @StyleableRes
        public static final int TabLayout_tabPadding = 4612;

        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 4613;

        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 4614;

        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 4615;

        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 4616;

        @StyleableRes
        public static final int TabLayout_tabRippleColor = 4617;

        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 4618;

        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 4619;

        @StyleableRes
        public static final int TabLayout_tabTextColor = 4620;

        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 4621;

        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 4622;

        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 4623;

        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 4624;

        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 4625;

        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 4626;

        @StyleableRes
        public static final int TextAppearance_android_textColor = 4627;

        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 4628;

        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 4629;

        @StyleableRes
        public static final int TextAppearance_android_textSize = 4630;

        @StyleableRes
        public static final int TextAppearance_android_textStyle = 4631;

        @StyleableRes
        public static final int TextAppearance_android_typeface = 4632;

        @StyleableRes
        public static final int TextAppearance_fontFamily = 4633;

        @StyleableRes
        public static final int TextAppearance_textAllCaps = 4634;

        @StyleableRes
        public static final int TextInputLayout_android_hint = 4635;

        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 4636;

        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 4637;

        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 4638;

        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4639;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4640;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4641;

        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4642;

        /**
         * This is the last value in the run, 4643. An entry added after it would continue with
         * 4644 to keep the numbering consecutive.
         */
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4643;
    }

}
