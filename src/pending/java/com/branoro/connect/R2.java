package com.branoro.connect;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int set from a literal, so each is a constant expression that
 * is copied into any class that reads it. Changing a value has no effect on those readers until
 * they are recompiled too. Being constants, these fields can also serve as switch case labels.
 */
public final class R2 {
    /**
     * The values in this nested class cover 15407 to 15655 with no gaps and no repeats, 249 in
     * all. A new entry should take a value not already used. Two names with the same value could
     * not appear as separate case labels in one switch, because the duplicate label would not
     * compile.
     */
    public static final class styleable {
        /**
         * 15407 is the lowest value in this class. Within each name prefix the values form a
         * consecutive block.
         */
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive = 15407;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor = 15408;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode = 15409;
        @StyleableRes
        public static final int BottomNavigationView_menu = 15410;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 15411;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 15412;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 15413;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 15414;
        @StyleableRes
        public static final int BubbleLayout_background_color = 15415;
        @StyleableRes
        public static final int BubbleLayout_bubble_direction = 15416;
        @StyleableRes
        public static final int BubbleLayout_offset = 15417;
        @StyleableRes
        public static final int BubbleLayout_radius = 15418;
        @StyleableRes
        public static final int BubbleLayout_shadow_color = 15419;
        @StyleableRes
        public static final int BubbleLayout_shadow_size = 15420;
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking = 15421;
        /**
         * Prefixes are ordered by case: uppercase comes before lowercase, so CBAlignTextView is
         * listed before CalendarPickerView. That listing order says nothing about the values. Do
         * not infer a value from a constant's position.
         */
        @StyleableRes
        public static final int CBAlignTextView_punctuationConvert = 15422;
        @StyleableRes
        public static final int CalendarPickerView_android_background = 15423;
        @StyleableRes
        public static final int CalendarPickerView_tsquare_dayBackground = 15424;
        @StyleableRes
        public static final int CalendarPickerView_tsquare_dayTextColor = 15425;
        @StyleableRes
        public static final int CalendarPickerView_tsquare_displayAlwaysDigitNumbers = 15426;
        @StyleableRes
        public static final int CalendarPickerView_tsquare_displayDayNamesHeaderRow = 15427;
        @StyleableRes
        public static final int CalendarPickerView_tsquare_displayHeader = 15428;
        @StyleableRes
        public static final int CalendarPickerView_tsquare_dividerColor = 15429;
        @StyleableRes
        public static final int CalendarPickerView_tsquare_headerTextColor = 15430;
        @StyleableRes
        public static final int CalendarPickerView_tsquare_titleTextStyle = 15431;
        @StyleableRes
        public static final int CameraView_android_adjustViewBounds = 15432;
        @StyleableRes
        public static final int CameraView_aspectRatio = 15433;
        @StyleableRes
        public static final int CameraView_autoFocus = 15434;
        @StyleableRes
        public static final int CameraView_facing = 15435;
        @StyleableRes
        public static final int CameraView_flash = 15436;
        /**
         *  ======================================= CardView Attributes =======================================
         */
        @StyleableRes
        public static final int CardView_android_minHeight = 15438;
        /**
         * CardView_android_minWidth is 15437, one below CardView_android_minHeight at 15438 just
         * above it. Names follow alphabetical order and values do not. The two android_ attributes
         * take the lowest values of the CardView block, 15437 to 15449, and cardBackgroundColor
         * starts the rest at 15439.
         */
        @StyleableRes
        public static final int CardView_android_minWidth = 15437;
        @StyleableRes
        public static final int CardView_cardBackgroundColor = 15439;
        @StyleableRes
        public static final int CardView_cardCornerRadius = 15440;
        @StyleableRes
        public static final int CardView_cardElevation = 15441;
        @StyleableRes
        public static final int CardView_cardMaxElevation = 15442;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 15443;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 15444;
        @StyleableRes
        public static final int CardView_contentPadding = 15445;
        @StyleableRes
        public static final int CardView_contentPaddingBottom = 15446;
        @StyleableRes
        public static final int CardView_contentPaddingLeft = 15447;
        @StyleableRes
        public static final int CardView_contentPaddingRight = 15448;
        @StyleableRes
        public static final int CardView_contentPaddingTop = 15449;
        @StyleableRes
        public static final int ChatBubble_android_foreground = 15450;
        @StyleableRes
        public static final int ChatBubble_bottomLeftRadius = 15451;
        @StyleableRes
        public static final int ChatBubble_bottomRightRadius = 15452;
        @StyleableRes
        public static final int ChatBubble_topLeftRadius = 15453;
        @StyleableRes
        public static final int ChatBubble_topRightRadius = 15454;
        /**
         * ChipGroup is listed before Chip, but its values, 15489 to 15494, come after the whole
         * Chip block, 15455 to 15488. The values run straight from Chip_textStartPadding at 15488
         * into ChipGroup_checkedChip at 15489.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 15489;
        @StyleableRes
        public static final int ChipGroup_chipSpacing = 15490;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 15491;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 15492;
        @StyleableRes
        public static final int ChipGroup_singleLine = 15493;
        @StyleableRes
        public static final int ChipGroup_singleSelection = 15494;
        /**
         *   ======================================= Now the basic Chip attributes.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 15459;
        /**
         * The five Chip_android_ attributes hold the lowest Chip values, 15455 to 15459, in an
         * order unrelated to their names: textAppearance 15455, ellipsize 15456, maxWidth 15457,
         * text 15458, checkable 15459.
         */
        @StyleableRes
        public static final int Chip_android_ellipsize = 15456;
        @StyleableRes
        public static final int Chip_android_maxWidth = 15457;
        @StyleableRes
        public static final int Chip_android_text = 15458;
        @StyleableRes
        public static final int Chip_android_textAppearance = 15455;
        /**
         * Chip_checkedIcon at 15460 is the first non-android Chip attribute. From here to
         * Chip_textStartPadding at 15488, values rise by one per line in listing order.
         */
        @StyleableRes
        public static final int Chip_checkedIcon = 15460;
        @StyleableRes
        public static final int Chip_checkedIconEnabled = 15461;
        @StyleableRes
        public static final int Chip_checkedIconVisible = 15462;
        @StyleableRes
        public static final int Chip_chipBackgroundColor = 15463;
        @StyleableRes
        public static final int Chip_chipCornerRadius = 15464;
        @StyleableRes
        public static final int Chip_chipEndPadding = 15465;
        @StyleableRes
        public static final int Chip_chipIcon = 15466;
        @StyleableRes
        public static final int Chip_chipIconEnabled = 15467;
        @StyleableRes
        public static final int Chip_chipIconSize = 15468;
        @StyleableRes
        public static final int Chip_chipIconTint = 15469;
        @StyleableRes
        public static final int Chip_chipIconVisible = 15470;
        @StyleableRes
        public static final int Chip_chipMinHeight = 15471;
        @StyleableRes
        public static final int Chip_chipStartPadding = 15472;
        @StyleableRes
        public static final int Chip_chipStrokeColor = 15473;
        @StyleableRes
        public static final int Chip_chipStrokeWidth = 15474;
        @StyleableRes
        public static final int Chip_closeIcon = 15475;
        @StyleableRes
        public static final int Chip_closeIconEnabled = 15476;
        @StyleableRes
        public static final int Chip_closeIconEndPadding = 15477;
        @StyleableRes
        public static final int Chip_closeIconSize = 15478;
        @StyleableRes
        public static final int Chip_closeIconStartPadding = 15479;
        @StyleableRes
        public static final int Chip_closeIconTint = 15480;
        @StyleableRes
        public static final int Chip_closeIconVisible = 15481;
        @StyleableRes
        public static final int Chip_hideMotionSpec = 15482;
        @StyleableRes
        public static final int Chip_iconEndPadding = 15483;
        @StyleableRes
        public static final int Chip_iconStartPadding = 15484;
        @StyleableRes
        public static final int Chip_rippleColor = 15485;
        @StyleableRes
        public static final int Chip_showMotionSpec = 15486;
        @StyleableRes
        public static final int Chip_textEndPadding = 15487;
        @StyleableRes
        public static final int Chip_textStartPadding = 15488;
        /**
         * ClassicsFooter holds 15495 to 15512 and ClassicsHeader holds 15513 to 15534. The header
         * has srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
         * srlTextUpdate, which the footer lacks. The footer has srlTextNothing, which the header
         * lacks. Attributes with the same suffix therefore sit at different offsets in the two
         * blocks.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 15495;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 15496;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 15497;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 15498;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 15499;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 15500;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 15501;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 15502;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 15503;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 15504;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFailed = 15505;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFinish = 15506;
        @StyleableRes
        public static final int ClassicsFooter_srlTextLoading = 15507;
        @StyleableRes
        public static final int ClassicsFooter_srlTextNothing = 15508;
        @StyleableRes
        public static final int ClassicsFooter_srlTextPulling = 15509;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRefreshing = 15510;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRelease = 15511;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 15512;
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 15513;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 15514;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 15515;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 15516;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 15517;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 15518;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 15519;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 15520;
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 15521;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 15522;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 15523;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFailed = 15524;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFinish = 15525;
        @StyleableRes
        public static final int ClassicsHeader_srlTextLoading = 15526;
        @StyleableRes
        public static final int ClassicsHeader_srlTextPulling = 15527;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRefreshing = 15528;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRelease = 15529;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSecondary = 15530;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 15531;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 15532;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 15533;
        @StyleableRes
        public static final int ClassicsHeader_srlTextUpdate = 15534;
        /**
         * ======================================= CollapsingToolbarLayout attributes =======================================
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 15535;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 15536;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 15537;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 15538;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 15539;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 15540;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 15541;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 15542;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 15543;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 15544;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 15545;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 15546;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 15547;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 15548;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 15549;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 15550;
        /**
         * The CollapsingToolbarLayout_Layout values, 15551 and 15552, continue directly from
         * CollapsingToolbarLayout_toolbarId at 15550. The two prefixes share one unbroken run even
         * though they are separate groups.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 15551;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 15552;
        @StyleableRes
        public static final int ColorPicker_pointer_size = 15553;
        @StyleableRes
        public static final int ColorPicker_wheel_size = 15554;
        /**
         * ======================================= ColorStateListItem attributes =======================================
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 15557;
        /**
         * The values run opposite to the listing order here: android_color is 15555, android_alpha
         * is 15556, and the unprefixed alpha is 15557. As with the other groups, the android_
         * attributes take the lowest values.
         */
        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 15556;
        @StyleableRes
        public static final int ColorStateListItem_android_color = 15555;
        /**
         * ColorfulRingProgressView comes after ColorStateListItem because lowercase f sorts after
         * uppercase S. Its values, 15558 to 15563, continue the previous block.
         */
        @StyleableRes
        public static final int ColorfulRingProgressView_bgColor = 15558;
        @StyleableRes
        public static final int ColorfulRingProgressView_fgColorEnd = 15559;
        @StyleableRes
        public static final int ColorfulRingProgressView_fgColorStart = 15560;
        @StyleableRes
        public static final int ColorfulRingProgressView_percent = 15561;
        @StyleableRes
        public static final int ColorfulRingProgressView_startAngle = 15562;
        @StyleableRes
        public static final int ColorfulRingProgressView_strokeWidth = 15563;
        @StyleableRes
        public static final int CompoundButton_android_button = 15564;
        @StyleableRes
        public static final int CompoundButton_buttonTint = 15565;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 15566;
        /**
         * ======================================= ConstraintLayout attributes =======================================
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 15569;
        /**
         * The ConstraintLayout_Layout android_ attributes take 15567 to 15571 in this order:
         * orientation, maxWidth, maxHeight, minWidth, minHeight. Listing order instead puts
         * maxHeight first. From barrierAllowsGoneWidgets at 15572 onward, values rise by one per
         * line up to optimizationLevel at 15626.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 15568;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 15571;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 15570;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 15567;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 15572;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 15573;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 15574;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 15575;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 15576;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 15577;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 15578;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 15579;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 15580;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 15581;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 15582;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 15583;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 15584;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 15585;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 15586;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 15587;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 15588;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 15589;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 15590;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 15591;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 15592;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 15593;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 15594;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 15595;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 15596;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 15597;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 15598;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 15599;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 15600;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 15601;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 15602;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 15603;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 15604;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 15605;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 15606;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 15607;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 15608;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 15609;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 15610;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 15611;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 15612;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 15613;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 15614;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 15615;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 15616;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 15617;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 15618;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 15619;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 15620;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 15621;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 15622;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 15623;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 15624;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 15625;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 15626;
        /**
         * The ConstraintLayout_placeholder constants, 15627 and 15628, follow directly after
         * ConstraintLayout_Layout_layout_optimizationLevel at 15626. The ConstraintSet block then
         * starts at 15629.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 15627;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 15628;
        /**
         * ======================================= ConstraintSet attributes =======================================
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 15642;
        /**
         * All 27 ConstraintSet constants are android_ attributes and cover 15629 to 15655, each
         * value used once. They are listed by name, so the values jump around. For example, alpha
         * is 15642, elevation is the highest at 15655, and orientation is the lowest at 15629,
         * listed near the middle.
         */
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 15655;
        @StyleableRes
        public static final int ConstraintSet_android_id = 15630;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 15633;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 15637;
        /**
         * The margin values are split. Left, Top, Right and Bottom are 15634 to 15637, while Start
         * is 15652 and End is 15653, close to the top of the block. Two margins that look alike by
         * name can sit far apart in value.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 15653;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 15634;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 15636;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 15652;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 15635;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 15632;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 15639;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 15638;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 15641;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 15640;
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 15629;
        /**
         * The transform values fall in a different order from their names: transformPivotX and
         * transformPivotY are 15643 and 15644, translationX and translationY are 15645 and 15646,
         * scaleX and scaleY are 15647 and 15648, and rotation through rotationY are 15649 to
         * 15651. translationZ at 15654 is separate from the other translations.
         */
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 15649;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 15650;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 15651;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 15647;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 15648;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 15643;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 15644;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 15645;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 15646;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 15654;
        /**
         * ConstraintSet_android_visibility is listed last but has the third-lowest value in its
         * block, 15631. It falls between android_id at 15630 and android_layout_width at 15632.
         */
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 15631;
    }
}
