package com.branoro.connect;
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
import androidx.annotation.MenuRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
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

    /**
     * The lowercase name matches the resource type, so callers write R2.style.Name. Each field name
     * is the style name with separators written as underscores.
     */
    public static final class style {
        @StyleRes
        public static final int Popup_Dracula = 14746;
        /**
         * Ids are not guaranteed to be consecutive. Popup_Dracula is 14746 and Popup_Zhihu is 14747,
         * yet PositiveBulletPoint is 14749. Never derive one id by adding an offset to a neighbour.
         */
        @StyleRes
        public static final int Popup_Zhihu = 14747;
        @StyleRes
        public static final int PositiveBulletPoint = 14749;
        @StyleRes
        public static final int PrivateGroupCenterNumStyle = 14750;
        @StyleRes
        public static final int PrivateGroupNumStyle = 14751;
        @StyleRes
        public static final int ProgressHUD = 14752;
        @StyleRes
        public static final int QRAppTheme = 14753;
        @StyleRes
        public static final int RoamingCalendarTitle = 14754;
        @StyleRes
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 14755;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 14756;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 14757;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 14758;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 14759;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 14760;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 14761;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 14762;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 14763;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 14764;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 14765;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 14766;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 14767;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 14768;
        @StyleRes
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 14769;
        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 14770;
        @StyleRes
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 14771;
        @StyleRes
        public static final int SNImageTxtSummary = 14772;
        @StyleRes
        public static final int SNImageTxtTitle = 14773;
        @StyleRes
        public static final int Scankit_OnClick = 14774;
        @StyleRes
        public static final int SearchChipStyle = 14775;
        @StyleRes
        public static final int SearchTabTextAppearance = 14776;
        @StyleRes
        public static final int SessionCategoryPopupMenu = 14777;
        @StyleRes
        public static final int SessionTextStyle = 14778;
        @StyleRes
        public static final int ShareBtnStyle = 14779;
        @StyleRes
        public static final int ShowcaseButton = 14780;
        @StyleRes
        public static final int ShowcaseTheme = 14781;
        @StyleRes
        public static final int ShowcaseView = 14782;
        @StyleRes
        public static final int ShowcaseView_Light = 14783;
        @StyleRes
        public static final int SmartRefreshStyle = 14784;
        @StyleRes
        public static final int TabTextAppearance = 14785;
        @StyleRes
        public static final int TextAppearance_AppCompat = 14786;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body1 = 14787;
        @StyleRes
        public static final int TextAppearance_AppCompat_Body2 = 14788;
        @StyleRes
        public static final int TextAppearance_AppCompat_Button = 14789;
        @StyleRes
        public static final int TextAppearance_AppCompat_Caption = 14790;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display1 = 14791;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display2 = 14792;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display3 = 14793;
        @StyleRes
        public static final int TextAppearance_AppCompat_Display4 = 14794;
        @StyleRes
        public static final int TextAppearance_AppCompat_Headline = 14795;
        @StyleRes
        public static final int TextAppearance_AppCompat_Inverse = 14796;
        @StyleRes
        public static final int TextAppearance_AppCompat_Large = 14797;
        @StyleRes
        public static final int TextAppearance_AppCompat_Large_Inverse = 14798;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 14799;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 14800;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 14801;
        @StyleRes
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 14802;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium = 14803;
        @StyleRes
        public static final int TextAppearance_AppCompat_Medium_Inverse = 14804;
        @StyleRes
        public static final int TextAppearance_AppCompat_Menu = 14805;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 14806;
        @StyleRes
        public static final int TextAppearance_AppCompat_SearchResult_Title = 14807;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small = 14808;
        @StyleRes
        public static final int TextAppearance_AppCompat_Small_Inverse = 14809;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead = 14810;
        @StyleRes
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 14811;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title = 14812;
        @StyleRes
        public static final int TextAppearance_AppCompat_Title_Inverse = 14813;
        @StyleRes
        public static final int TextAppearance_AppCompat_Tooltip = 14814;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 14815;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 14816;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 14817;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 14818;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 14819;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 14820;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 14821;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 14822;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 14823;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button = 14824;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 14825;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 14826;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 14827;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 14828;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 14829;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 14830;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 14831;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_Switch = 14832;
        @StyleRes
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 14833;
        @StyleRes
        public static final int TextAppearance_Compat_Notification = 14834;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info = 14835;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Info_Media = 14836;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2 = 14837;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Line2_Media = 14838;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Media = 14839;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time = 14840;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Time_Media = 14841;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title = 14842;
        @StyleRes
        public static final int TextAppearance_Compat_Notification_Title_Media = 14843;
        @StyleRes
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 14844;
        @StyleRes
        public static final int TextAppearance_Design_Counter = 14845;
        @StyleRes
        public static final int TextAppearance_Design_Counter_Overflow = 14846;
        @StyleRes
        public static final int TextAppearance_Design_Error = 14847;
        @StyleRes
        public static final int TextAppearance_Design_HelperText = 14848;
        @StyleRes
        public static final int TextAppearance_Design_Hint = 14849;
        @StyleRes
        public static final int TextAppearance_Design_Snackbar_Message = 14850;
        @StyleRes
        public static final int TextAppearance_Design_Tab = 14851;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Body1 = 14852;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Body2 = 14853;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Button = 14854;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Caption = 14855;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Chip = 14856;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline1 = 14857;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline2 = 14858;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline3 = 14859;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline4 = 14860;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline5 = 14861;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Headline6 = 14862;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Overline = 14863;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 14864;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 14865;
        @StyleRes
        public static final int TextAppearance_MaterialComponents_Tab = 14866;
        @StyleRes
        public static final int TextAppearance_ShowcaseView_Detail = 14867;
        @StyleRes
        public static final int TextAppearance_ShowcaseView_Detail_Light = 14868;
        @StyleRes
        public static final int TextAppearance_ShowcaseView_Title = 14869;
        @StyleRes
        public static final int TextAppearance_ShowcaseView_Title_Light = 14870;
        @StyleRes
        public static final int TextAppearance_StatusBar_EventContent_Emphasized = 14871;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 14872;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 14873;
        @StyleRes
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 14874;
        /**
         * Fields are listed in name order, but the numbers follow a different order. The ThemeOverlay_
         * block runs 14969 to 14987, above every Theme_ value from 14875 to 14968 declared below it.
         * Look up an id by its field name, never by its position in this list.
         */
        @StyleRes
        public static final int ThemeOverlay_AppCompat = 14969;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_ActionBar = 14970;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark = 14971;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 14972;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog = 14973;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 14974;
        @StyleRes
        public static final int ThemeOverlay_AppCompat_Light = 14975;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents = 14976;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 14977;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark = 14978;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 14979;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog = 14980;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 14981;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_Light = 14982;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 14983;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 14984;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 14985;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 14986;
        @StyleRes
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 14987;
        /**
         * Theme_App is 14875 and Theme_App_AutoCompleteTextView is 14876, but twenty Theme_AppCompat_
         * fields (14886 to 14906) sit between them here. Moving or adding a declaration does not
         * renumber anything; each value is fixed by its initializer.
         */
        @StyleRes
        public static final int Theme_App = 14875;
        @StyleRes
        public static final int Theme_AppCompat = 14886;
        @StyleRes
        public static final int Theme_AppCompat_CompactMenu = 14887;
        @StyleRes
        public static final int Theme_AppCompat_DayNight = 14888;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 14889;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog = 14890;
        /**
         * Here DialogWhenLarge is 14893, declared before Dialog_Alert at 14891 and Dialog_MinWidth at
         * 14892. So a larger id can come first. Code that assumes ids grow down the list would put
         * these three in the wrong order.
         */
        @StyleRes
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 14893;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 14891;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 14892;
        @StyleRes
        public static final int Theme_AppCompat_DayNight_NoActionBar = 14894;
        @StyleRes
        public static final int Theme_AppCompat_Dialog = 14895;
        /**
         * The same reversal happens for the plain AppCompat dialog family. DialogWhenLarge is 14898,
         * ahead of Dialog_Alert at 14896 and Dialog_MinWidth at 14897.
         */
        @StyleRes
        public static final int Theme_AppCompat_DialogWhenLarge = 14898;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_Alert = 14896;
        @StyleRes
        public static final int Theme_AppCompat_Dialog_MinWidth = 14897;
        @StyleRes
        public static final int Theme_AppCompat_Light = 14899;
        @StyleRes
        public static final int Theme_AppCompat_Light_DarkActionBar = 14900;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog = 14901;
        /**
         * The reversal repeats for the Light dialog family: 14904 comes before 14902 and 14903.
         */
        @StyleRes
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 14904;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_Alert = 14902;
        @StyleRes
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 14903;
        @StyleRes
        public static final int Theme_AppCompat_Light_NoActionBar = 14905;
        @StyleRes
        public static final int Theme_AppCompat_NoActionBar = 14906;
        /**
         * Numbering drops back from 14906 to 14876 at this point. Any range check on style ids must
         * cover the full span, not just a slice of adjacent fields.
         */
        @StyleRes
        public static final int Theme_App_AutoCompleteTextView = 14876;
        @StyleRes
        public static final int Theme_App_Button = 14877;
        @StyleRes
        public static final int Theme_App_Button_Borderless = 14878;
        @StyleRes
        public static final int Theme_App_CheckBox = 14879;
        @StyleRes
        public static final int Theme_App_DropDownListView = 14880;
        @StyleRes
        public static final int Theme_App_Editext = 14881;
        @StyleRes
        public static final int Theme_App_NoTitle = 14882;
        @StyleRes
        public static final int Theme_App_NoTitle_FullScreen = 14883;
        @StyleRes
        public static final int Theme_App_RadioGroup = 14884;
        @StyleRes
        public static final int Theme_App_TextView = 14885;
        @StyleRes
        public static final int Theme_Button_Audio = 14907;
        @StyleRes
        public static final int Theme_Button_Black = 14908;
        @StyleRes
        public static final int Theme_Button_Blue = 14909;
        @StyleRes
        public static final int Theme_Button_Chat = 14910;
        @StyleRes
        public static final int Theme_Button_Gray = 14911;
        @StyleRes
        public static final int Theme_Button_Login_Cancel = 14912;
        @StyleRes
        public static final int Theme_Button_Orange = 14913;
        @StyleRes
        public static final int Theme_Button_Red = 14914;
        @StyleRes
        public static final int Theme_Button_White = 14915;
        @StyleRes
        public static final int Theme_CheckBox = 14916;
        @StyleRes
        public static final int Theme_Design = 14917;
        @StyleRes
        public static final int Theme_Design_BottomSheetDialog = 14918;
        @StyleRes
        public static final int Theme_Design_Light = 14919;
        @StyleRes
        public static final int Theme_Design_Light_BottomSheetDialog = 14920;
        @StyleRes
        public static final int Theme_Design_Light_NoActionBar = 14921;
        @StyleRes
        public static final int Theme_Design_NoActionBar = 14922;
        @StyleRes
        public static final int Theme_Dialog = 14923;
        @StyleRes
        public static final int Theme_GridView = 14924;
        /**
         * Theme_K9Dialog is 14936, one above Theme_K9_Startup at 14935, even though it is declared
         * first. Ten Theme_K9_ fields sit between it and the next declaration.
         */
        @StyleRes
        public static final int Theme_K9Dialog = 14936;
        @StyleRes
        public static final int Theme_K9_Dark = 14925;
        @StyleRes
        public static final int Theme_K9_Dark_Base = 14926;
        @StyleRes
        public static final int Theme_K9_Dark_Common = 14927;
        @StyleRes
        public static final int Theme_K9_Dialog_Dark = 14928;
        @StyleRes
        public static final int Theme_K9_Dialog_Light = 14929;
        @StyleRes
        public static final int Theme_K9_Dialog_Translucent_Dark = 14930;
        @StyleRes
        public static final int Theme_K9_Dialog_Translucent_Light = 14931;
        @StyleRes
        public static final int Theme_K9_Light = 14932;
        @StyleRes
        public static final int Theme_K9_Light_Base = 14933;
        @StyleRes
        public static final int Theme_K9_Light_Common = 14934;
        @StyleRes
        public static final int Theme_K9_Startup = 14935;
        @StyleRes
        public static final int Theme_ListView = 14937;
        @StyleRes
        public static final int Theme_MaterialComponents = 14938;
        @StyleRes
        public static final int Theme_MaterialComponents_BottomSheetDialog = 14939;
        @StyleRes
        public static final int Theme_MaterialComponents_Bridge = 14940;
        @StyleRes
        public static final int Theme_MaterialComponents_CompactMenu = 14941;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog = 14942;
        /**
         * The MaterialComponents dialog family follows the same pattern. DialogWhenLarge is 14945,
         * ahead of Dialog_Alert at 14943 and Dialog_MinWidth at 14944.
         */
        @StyleRes
        public static final int Theme_MaterialComponents_DialogWhenLarge = 14945;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_Alert = 14943;
        @StyleRes
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 14944;
        @StyleRes
        public static final int Theme_MaterialComponents_Light = 14946;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 14947;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Bridge = 14948;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 14949;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 14950;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog = 14951;
        /**
         * The same pattern holds for the Light MaterialComponents dialogs: 14954 comes before 14952
         * and 14953.
         */
        @StyleRes
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 14954;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 14952;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 14953;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar = 14955;
        @StyleRes
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 14956;
        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar = 14957;
        @StyleRes
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 14958;
        @StyleRes
        public static final int Theme_Mc_Light_Base = 14959;
        @StyleRes
        public static final int Theme_Mc_Light_Common = 14960;
        @StyleRes
        public static final int Theme_Performance = 14961;
        @StyleRes
        public static final int Theme_ProgressBar_Blue = 14962;
        @StyleRes
        public static final int Theme_ProgressBar_Green = 14963;
        @StyleRes
        public static final int Theme_RadioButton_FilePickerTab = 14964;
        @StyleRes
        public static final int Theme_RadioButton_SessionTab = 14965;
        @StyleRes
        public static final int Theme_RadioButton_Tab = 14966;
        @StyleRes
        public static final int Theme_UMDefault = 14967;
        @StyleRes
        public static final int Theme_UMDialog = 14968;
        /**
         * ToolbarPopupTheme is 14990, declared above Toolbar_Dracula at 14988 and Toolbar_Zhihu at
         * 14989. Declaration order says nothing about numeric order here either.
         */
        @StyleRes
        public static final int ToolbarPopupTheme = 14990;
        @StyleRes
        public static final int Toolbar_Dracula = 14988;
        @StyleRes
        public static final int Toolbar_Zhihu = 14989;
        @StyleRes
        public static final int TranslucentFullScreenTheme = 14991;
        @StyleRes
        public static final int UnreadWidgetContainer = 14992;
        @StyleRes
        public static final int UnreadWidgetTextView = 14993;
        @StyleRes
        public static final int V5EmptyLayout = 14994;
        @StyleRes
        public static final int V5SwitchStyle = 14995;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar = 14996;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_Solid = 14997;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabBar = 14998;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabText = 14999;
        @StyleRes
        public static final int Widget_AppCompat_ActionBar_TabView = 15000;
        /**
         * This is the largest value declared here, 15001. Do not treat it as an upper bound for style
         * ids in general; only the numbers written in this class are known.
         */
        @StyleRes
        public static final int Widget_AppCompat_ActionButton = 15001;
        @StyleRes public static final int Widget_AppCompat_ActionButton_CloseMode = 15002;
        @StyleRes public static final int Widget_AppCompat_ActionButton_Overflow = 15003;
        @StyleRes public static final int Widget_AppCompat_ActionMode = 15004;
        @StyleRes public static final int Widget_AppCompat_ActivityChooserView = 15005;
        @StyleRes public static final int Widget_AppCompat_AutoCompleteTextView = 15006;
        @StyleRes public static final int Widget_AppCompat_Button = 15007;
        /**
         * ButtonBar is numbered 15013 and 15014, after all Button_ entries from 15008 to 15012.
         * The shorter name followed by the separator sorts before the longer word. The declaration
         * order puts ButtonBar first anyway, so its number jumps ahead of the next lines.
         */
        @StyleRes public static final int Widget_AppCompat_ButtonBar = 15013;
        @StyleRes public static final int Widget_AppCompat_ButtonBar_AlertDialog = 15014;
        /**
         * Button_Borderless continues at 15008, right after Widget_AppCompat_Button at 15007. This
         * is the same rule that puts ButtonBar after every Button_ entry.
         */
        @StyleRes public static final int Widget_AppCompat_Button_Borderless = 15008;
        @StyleRes public static final int Widget_AppCompat_Button_Borderless_Colored = 15009;
        @StyleRes public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 15010;
        @StyleRes public static final int Widget_AppCompat_Button_Colored = 15011;
        @StyleRes public static final int Widget_AppCompat_Button_Small = 15012;
        @StyleRes public static final int Widget_AppCompat_CompoundButton_CheckBox = 15015;
        @StyleRes public static final int Widget_AppCompat_CompoundButton_RadioButton = 15016;
        @StyleRes public static final int Widget_AppCompat_CompoundButton_Switch = 15017;
        @StyleRes public static final int Widget_AppCompat_DrawerArrowToggle = 15018;
        @StyleRes public static final int Widget_AppCompat_DropDownItem_Spinner = 15019;
        @StyleRes public static final int Widget_AppCompat_EditText = 15020;
        @StyleRes public static final int Widget_AppCompat_ImageButton = 15021;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar = 15022;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid = 15023;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 15024;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar = 15025;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 15026;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText = 15027;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 15028;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView = 15029;
        @StyleRes public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 15030;
        @StyleRes public static final int Widget_AppCompat_Light_ActionButton = 15031;
        @StyleRes public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 15032;
        @StyleRes public static final int Widget_AppCompat_Light_ActionButton_Overflow = 15033;
        @StyleRes public static final int Widget_AppCompat_Light_ActionMode_Inverse = 15034;
        @StyleRes public static final int Widget_AppCompat_Light_ActivityChooserView = 15035;
        @StyleRes public static final int Widget_AppCompat_Light_AutoCompleteTextView = 15036;
        @StyleRes public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 15037;
        @StyleRes public static final int Widget_AppCompat_Light_ListPopupWindow = 15038;
        @StyleRes public static final int Widget_AppCompat_Light_ListView_DropDown = 15039;
        @StyleRes public static final int Widget_AppCompat_Light_PopupMenu = 15040;
        @StyleRes public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 15041;
        @StyleRes public static final int Widget_AppCompat_Light_SearchView = 15042;
        @StyleRes public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 15043;
        @StyleRes public static final int Widget_AppCompat_ListMenuView = 15044;
        @StyleRes public static final int Widget_AppCompat_ListPopupWindow = 15045;
        @StyleRes public static final int Widget_AppCompat_ListView = 15046;
        @StyleRes public static final int Widget_AppCompat_ListView_DropDown = 15047;
        @StyleRes public static final int Widget_AppCompat_ListView_Menu = 15048;
        @StyleRes public static final int Widget_AppCompat_PopupMenu = 15049;
        @StyleRes public static final int Widget_AppCompat_PopupMenu_Overflow = 15050;
        @StyleRes public static final int Widget_AppCompat_PopupWindow = 15051;
        @StyleRes public static final int Widget_AppCompat_ProgressBar = 15052;
        @StyleRes public static final int Widget_AppCompat_ProgressBar_Horizontal = 15053;
        @StyleRes public static final int Widget_AppCompat_RatingBar = 15054;
        @StyleRes public static final int Widget_AppCompat_RatingBar_Indicator = 15055;
        @StyleRes public static final int Widget_AppCompat_RatingBar_Small = 15056;
        @StyleRes public static final int Widget_AppCompat_SearchView = 15057;
        @StyleRes public static final int Widget_AppCompat_SearchView_ActionBar = 15058;
        @StyleRes public static final int Widget_AppCompat_SeekBar = 15059;
        @StyleRes public static final int Widget_AppCompat_SeekBar_Discrete = 15060;
        @StyleRes public static final int Widget_AppCompat_Spinner = 15061;
        @StyleRes public static final int Widget_AppCompat_Spinner_DropDown = 15062;
        @StyleRes public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 15063;
        @StyleRes public static final int Widget_AppCompat_Spinner_Underlined = 15064;
        @StyleRes public static final int Widget_AppCompat_TextView_SpinnerItem = 15065;
        @StyleRes public static final int Widget_AppCompat_Toolbar = 15066;
        @StyleRes public static final int Widget_AppCompat_Toolbar_Button_Navigation = 15067;
        @StyleRes public static final int Widget_CameraView = 15068;
        @StyleRes public static final int Widget_Compat_NotificationActionContainer = 15069;
        @StyleRes public static final int Widget_Compat_NotificationActionText = 15070;
        @StyleRes public static final int Widget_Design_AppBarLayout = 15071;
        @StyleRes public static final int Widget_Design_BottomNavigationView = 15072;
        @StyleRes public static final int Widget_Design_BottomSheet_Modal = 15073;
        @StyleRes public static final int Widget_Design_CollapsingToolbar = 15074;
        @StyleRes public static final int Widget_Design_FloatingActionButton = 15075;
        @StyleRes public static final int Widget_Design_NavigationView = 15076;
        @StyleRes public static final int Widget_Design_ScrimInsetsFrameLayout = 15077;
        @StyleRes public static final int Widget_Design_Snackbar = 15078;
        @StyleRes public static final int Widget_Design_TabLayout = 15079;
        @StyleRes public static final int Widget_Design_TextInputLayout = 15080;
        @StyleRes public static final int Widget_K9_AutoCompleteTextView = 15081;
        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar = 15082;
        @StyleRes public static final int Widget_MaterialComponents_BottomAppBar_Colored = 15083;
        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView = 15084;
        @StyleRes public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 15085;
        @StyleRes public static final int Widget_MaterialComponents_BottomSheet_Modal = 15086;
        @StyleRes public static final int Widget_MaterialComponents_Button = 15087;
        @StyleRes public static final int Widget_MaterialComponents_Button_Icon = 15088;
        @StyleRes public static final int Widget_MaterialComponents_Button_OutlinedButton = 15089;
        @StyleRes public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 15090;
        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton = 15091;
        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 15092;
        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 15093;
        @StyleRes public static final int Widget_MaterialComponents_Button_TextButton_Icon = 15094;
        @StyleRes public static final int Widget_MaterialComponents_Button_UnelevatedButton = 15095;
        @StyleRes public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 15096;
        @StyleRes public static final int Widget_MaterialComponents_CardView = 15097;
        /**
         * ChipGroup is 15102, after the four Chip_ entries from 15098 to 15101. Chip followed by
         * the separator sorts before ChipGroup, though ChipGroup is declared first.
         */
        @StyleRes public static final int Widget_MaterialComponents_ChipGroup = 15102;
        @StyleRes public static final int Widget_MaterialComponents_Chip_Action = 15098;
        @StyleRes public static final int Widget_MaterialComponents_Chip_Choice = 15099;
        @StyleRes public static final int Widget_MaterialComponents_Chip_Entry = 15100;
        @StyleRes public static final int Widget_MaterialComponents_Chip_Filter = 15101;
        /**
         * The numbering picks up at 15103 here, after the Chip_ block that sits below ChipGroup in
         * the lines above.
         */
        @StyleRes public static final int Widget_MaterialComponents_FloatingActionButton = 15103;
        @StyleRes public static final int Widget_MaterialComponents_NavigationView = 15104;
        @StyleRes public static final int Widget_MaterialComponents_Snackbar = 15105;
        @StyleRes public static final int Widget_MaterialComponents_Snackbar_FullWidth = 15106;
        @StyleRes public static final int Widget_MaterialComponents_TabLayout = 15107;
        @StyleRes public static final int Widget_MaterialComponents_TabLayout_Colored = 15108;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 15109;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 15110;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 15111;
        @StyleRes public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 15112;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 15113;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 15114;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 15115;
        @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 15116;
        @StyleRes public static final int Widget_MaterialComponents_Toolbar = 15117;
        @StyleRes public static final int Widget_DrareZo_BottomSheet = 15118;
        @StyleRes public static final int Widget_Support_CoordinatorLayout = 15119;
        /**
         * Names starting with a lower-case letter take every id above the Widget_ block, from
         * 15120 on. Upper-case letters sort before lower-case ones.
         */
        @StyleRes public static final int appDialog = 15120;
        @StyleRes public static final int buttonBarNegative = 15121;
        @StyleRes public static final int buttonBarPositive = 15122;
        @StyleRes public static final int change_head_dialog = 15123;
        @StyleRes public static final int common_dialog = 15124;
        @StyleRes public static final int dialog = 15125;
        @StyleRes public static final int dialog_animations = 15126;
        @StyleRes public static final int loading_dialog = 15127;
        @StyleRes public static final int mc_tips_dialog_wrap = 15128;
        @StyleRes public static final int notAnimation = 15129;
        @StyleRes public static final int org_sync_dialog = 15130;
        @StyleRes public static final int p_start_login_hint = 15131;
        @StyleRes public static final int permission_PermissionActivity = 15132;
        @StyleRes public static final int session_menu_dialog_style = 15133;
        /**
         * The ucrop_ and umeng_socialize_ groups run in one block from 15134 to 15149. They are
         * kept in name order, so a new name in this range would shift the numbers of the ones
         * after it.
         */
        @StyleRes public static final int ucrop_ImageViewWidgetIcon = 15134;
        @StyleRes public static final int ucrop_TextViewCropAspectRatio = 15135;
        @StyleRes public static final int ucrop_TextViewWidgetText = 15136;
        @StyleRes public static final int ucrop_WrapperIconState = 15137;
        @StyleRes public static final int ucrop_WrapperRotateButton = 15138;
        @StyleRes public static final int umeng_socialize_action_bar_item_im = 15139;
        @StyleRes public static final int umeng_socialize_action_bar_item_tv = 15140;
        @StyleRes public static final int umeng_socialize_action_bar_itemlayout = 15141;
        @StyleRes public static final int umeng_socialize_dialog_anim_fade = 15142;
        @StyleRes public static final int umeng_socialize_dialog_animations = 15143;
        @StyleRes public static final int umeng_socialize_divider = 15144;
        @StyleRes public static final int umeng_socialize_edit_padding = 15145;
        @StyleRes public static final int umeng_socialize_list_item = 15146;
        @StyleRes public static final int umeng_socialize_popup_dialog = 15147;
        @StyleRes public static final int umeng_socialize_popup_dialog_anim = 15148;
        @StyleRes public static final int umeng_socialize_shareboard_animation = 15149;
        /**
         * This is the highest style id. Nothing in this class uses 15151 or above, or anything
         * below 15002.
         */
        @StyleRes public static final int upsdkDlDialog = 15150;
    }

    /**
     * String ids run from 10199 to 10323 with no gaps and no repeats. Numbers go by the sorted
     * order of the names, not by the order of the lines below. To find or check an id, search by
     * name rather than by position.
     */
    public static final class string {
        /**
         * The abbrev_ group takes 10200 to 10203, right after Request_for_friends. The fields
         * declared above and below it start higher and lower, because the lines are not in number
         * order.
         */
        @StringRes public static final int abbrev_bytes = 10200;
        @StringRes public static final int abbrev_gigabytes = 10201;
        @StringRes public static final int abbrev_kilobytes = 10202;
        @StringRes public static final int abbrev_megabytes = 10203;
        /**
         * From here the numbers rise by one per line through 10323. The last line of this run ends
         * just before the block that holds 10199 to 10247.
         */
        @StringRes public static final int accept = 10248;
        @StringRes public static final int access_splash_connect = 10249;
        @StringRes public static final int account_and_safe = 10250;
        @StringRes public static final int account_clear_dlg_instructions_fmt = 10251;
        @StringRes public static final int account_clear_dlg_title = 10252;
        @StringRes public static final int account_delete_dlg_instructions_fmt = 10253;
        @StringRes public static final int account_delete_dlg_title = 10254;
        @StringRes public static final int account_delete_success = 10255;
        @StringRes public static final int account_delete_tips = 10256;
        @StringRes public static final int account_delete_title = 10257;
        @StringRes public static final int account_notify_contacts_mail_only_label = 10258;
        @StringRes public static final int account_notify_contacts_mail_only_summary = 10259;
        @StringRes public static final int account_recreate_dlg_instructions_fmt = 10260;
        @StringRes public static final int account_recreate_dlg_title = 10261;
        @StringRes public static final int account_settings_action = 10262;
        @StringRes public static final int account_settings_always_bcc_label = 10263;
        @StringRes public static final int account_settings_always_show_cc_bcc_label = 10264;
        /**
         * The size suffixes are numbered as text, not as numbers: _1, _1024, _10240, _128, _16, _2
         * and so on. Anything that maps these ids to sizes has to go by name. Walking the range in
         * ascending order does not give ascending sizes.
         */
        @StringRes public static final int account_settings_autodownload_message_size_1 = 10265;
        @StringRes public static final int account_settings_autodownload_message_size_1024 = 10266;
        @StringRes public static final int account_settings_autodownload_message_size_10240 = 10267;
        @StringRes public static final int account_settings_autodownload_message_size_128 = 10268;
        @StringRes public static final int account_settings_autodownload_message_size_16 = 10269;
        @StringRes public static final int account_settings_autodownload_message_size_2 = 10270;
        @StringRes public static final int account_settings_autodownload_message_size_2048 = 10271;
        @StringRes public static final int account_settings_autodownload_message_size_256 = 10272;
        @StringRes public static final int account_settings_autodownload_message_size_32 = 10273;
        @StringRes public static final int account_settings_autodownload_message_size_4 = 10274;
        @StringRes public static final int account_settings_autodownload_message_size_512 = 10275;
        @StringRes public static final int account_settings_autodownload_message_size_5120 = 10276;
        @StringRes public static final int account_settings_autodownload_message_size_64 = 10277;
        @StringRes public static final int account_settings_autodownload_message_size_8 = 10278;
        @StringRes public static final int account_settings_autodownload_message_size_any = 10279;
        @StringRes public static final int account_settings_autodownload_message_size_label = 10280;
        @StringRes public static final int account_settings_color_label = 10281;
        @StringRes public static final int account_settings_color_summary = 10282;
        @StringRes public static final int account_settings_composition = 10283;
        @StringRes public static final int account_settings_composition_label = 10284;
        @StringRes public static final int account_settings_composition_summary = 10285;
        @StringRes public static final int account_settings_composition_title = 10286;
        @StringRes public static final int account_settings_crypto = 10287;
        @StringRes public static final int account_settings_crypto_app = 10288;
        @StringRes public static final int account_settings_crypto_key = 10289;
        @StringRes public static final int account_settings_crypto_support_sign_only = 10290;
        @StringRes public static final int account_settings_default_label = 10291;
        @StringRes public static final int account_settings_default_quoted_text_shown_label = 10292;
        @StringRes public static final int account_settings_default_quoted_text_shown_summary = 10293;
        @StringRes public static final int account_settings_default_summary = 10294;
        @StringRes public static final int account_settings_description_label = 10295;
        @StringRes public static final int account_settings_email_label = 10296;
        @StringRes public static final int account_settings_folder_display_mode_all = 10297;
        @StringRes public static final int account_settings_folder_display_mode_first_and_second_class = 10298;
        @StringRes public static final int account_settings_folder_display_mode_first_class = 10299;
        @StringRes public static final int account_settings_folder_display_mode_label = 10300;
        @StringRes public static final int account_settings_folder_display_mode_not_second_class = 10301;
        @StringRes public static final int account_settings_folder_notify_new_mail_mode_all = 10302;
        @StringRes public static final int account_settings_folder_notify_new_mail_mode_first_and_second_class = 10303;
        @StringRes public static final int account_settings_folder_notify_new_mail_mode_first_class = 10304;
        @StringRes public static final int account_settings_folder_notify_new_mail_mode_label = 10305;
        @StringRes public static final int account_settings_folder_notify_new_mail_mode_none = 10306;
        @StringRes public static final int account_settings_folder_notify_new_mail_mode_not_second_class = 10307;
        @StringRes public static final int account_settings_folder_push_mode_all = 10308;
        @StringRes public static final int account_settings_folder_push_mode_first_and_second_class = 10309;
        @StringRes public static final int account_settings_folder_push_mode_first_class = 10310;
        @StringRes public static final int account_settings_folder_push_mode_label = 10311;
        @StringRes public static final int account_settings_folder_push_mode_none = 10312;
        @StringRes public static final int account_settings_folder_push_mode_not_second_class = 10313;
        @StringRes public static final int account_settings_folder_sync_mode_all = 10314;
        @StringRes public static final int account_settings_folder_sync_mode_first_and_second_class = 10315;
        @StringRes public static final int account_settings_folder_sync_mode_first_class = 10316;
        @StringRes public static final int account_settings_folder_sync_mode_label = 10317;
        @StringRes public static final int account_settings_folder_sync_mode_none = 10318;
        @StringRes public static final int account_settings_folder_sync_mode_not_second_class = 10319;
        @StringRes public static final int account_settings_folder_target_mode_all = 10320;
        @StringRes public static final int account_settings_folder_target_mode_first_and_second_class = 10321;
        @StringRes public static final int account_settings_folder_target_mode_first_class = 10322;
        @StringRes public static final int account_settings_folder_target_mode_label = 10323;
        /**
         * This id is 10199, the lowest string id, because an upper-case first letter sorts before
         * every lower-case name. It is declared here, after the account_settings block, even
         * though its number comes before all of them.
         */
        @StringRes public static final int Request_for_friends = 10199;
        /**
         * abc_ names sort between abbrev_ and about, so this block takes 10204 to 10242. It is
         * declared after the account_ fields that hold higher numbers.
         */
        @StringRes public static final int abc_action_bar_home_description = 10204;
        @StringRes public static final int abc_action_bar_up_description = 10205;
        @StringRes public static final int abc_action_menu_overflow_description = 10206;
        @StringRes public static final int abc_action_mode_done = 10207;
        @StringRes public static final int abc_activity_chooser_view_see_all = 10208;
        @StringRes public static final int abc_activitychooserview_choose_application = 10209;
        @StringRes public static final int abc_capital_off = 10210;
        @StringRes public static final int abc_capital_on = 10211;
        @StringRes public static final int abc_font_family_body_1_material = 10212;
        @StringRes public static final int abc_font_family_body_2_material = 10213;
        @StringRes public static final int abc_font_family_button_material = 10214;
        @StringRes public static final int abc_font_family_caption_material = 10215;
        @StringRes public static final int abc_font_family_display_1_material = 10216;
        @StringRes public static final int abc_font_family_display_2_material = 10217;
        @StringRes public static final int abc_font_family_display_3_material = 10218;
        @StringRes public static final int abc_font_family_display_4_material = 10219;
        @StringRes public static final int abc_font_family_headline_material = 10220;
        @StringRes public static final int abc_font_family_menu_material = 10221;
        @StringRes public static final int abc_font_family_subhead_material = 10222;
        @StringRes public static final int abc_font_family_title_material = 10223;
        @StringRes public static final int abc_menu_alt_shortcut_label = 10224;
        @StringRes public static final int abc_menu_ctrl_shortcut_label = 10225;
        @StringRes public static final int abc_menu_delete_shortcut_label = 10226;
        @StringRes public static final int abc_menu_enter_shortcut_label = 10227;
        @StringRes public static final int abc_menu_function_shortcut_label = 10228;
        @StringRes public static final int abc_menu_meta_shortcut_label = 10229;
        @StringRes public static final int abc_menu_shift_shortcut_label = 10230;
        @StringRes public static final int abc_menu_space_shortcut_label = 10231;
        @StringRes public static final int abc_menu_sym_shortcut_label = 10232;
        @StringRes public static final int abc_prepend_shortcut_label = 10233;
        @StringRes public static final int abc_search_hint = 10234;
        @StringRes public static final int abc_searchview_description_clear = 10235;
        @StringRes public static final int abc_searchview_description_query = 10236;
        @StringRes public static final int abc_searchview_description_search = 10237;
        @StringRes public static final int abc_searchview_description_submit = 10238;
        @StringRes public static final int abc_searchview_description_voice = 10239;
        @StringRes public static final int abc_shareactionprovider_share_with = 10240;
        @StringRes public static final int abc_shareactionprovider_share_with_application = 10241;
        @StringRes public static final int abc_toolbar_collapse_description = 10242;
        /**
         * about_ takes 10243 to 10247. It fills the gap up to accept at 10248, where the block at
         * the top of the class continues.
         */
        @StringRes public static final int about = 10243;
        @StringRes public static final int about_action = 10244;
        @StringRes public static final int about_app_info = 10245;
        @StringRes public static final int about_app_version = 10246;
        @StringRes public static final int about_title_fmt = 10247;
        @StringRes public static final int p_session_video_meeting = 0x00003415;
        @StringRes public static final int p_session_view_department_group = 0x00003416;
        @StringRes public static final int p_session_zoom_end = 0x00003417;
        @StringRes public static final int p_session_zoom_invite = 0x00003418;
        /**
         * Numbering follows name order, so a new field slotted between two existing names would
         * push every later value up by one. Any number kept outside this file would then point at
         * the neighbouring entry instead of the intended one. Two examples of such a number are a
         * caller compiled against the old class and an id held in a saved value.
         */
        @StringRes public static final int p_start_add_to_desktop = 0x00003419;
        /**
         * The identifier is used exactly as spelled. Renaming it means changing every reference,
         * because the compiler matches the name and not the number.
         */
        @StringRes public static final int p_start_app_shortcut_unspported = 0x0000341a;
        @StringRes public static final int p_start_back = 0x0000341b;
        @StringRes public static final int p_start_bind_agree = 0x0000341c;
        @StringRes public static final int p_start_bind_alert_msg = 0x0000341d;
        @StringRes public static final int p_start_bind_alert_title = 0x0000341e;
        @StringRes public static final int p_start_bind_reject = 0x0000341f;
        @StringRes public static final int p_start_bind_reject_ensure = 0x00003420;
        @StringRes public static final int p_start_bind_reject_msg = 0x00003421;
        @StringRes public static final int p_start_cancel_login = 0x00003422;
        @StringRes public static final int p_start_change_account = 0x00003423;
        @StringRes public static final int p_start_change_account_msg = 0x00003424;
        @StringRes public static final int p_start_clause_none_tips = 0x00003425;
        @StringRes public static final int p_start_clause_privacy = 0x00003426;
        @StringRes public static final int p_start_connect = 0x00003427;
        @StringRes public static final int p_start_finger = 0x00003428;
        @StringRes public static final int p_start_forget_password = 0x00003429;
        @StringRes public static final int p_start_forget_password_msg = 0x0000342a;
        @StringRes public static final int p_start_hello = 0x0000342b;
        @StringRes public static final int p_start_host_setting = 0x0000342c;
        @StringRes public static final int p_start_image_share_limit_msg = 0x0000342d;
        @StringRes public static final int p_start_lang_choose = 0x0000342e;
        @StringRes public static final int p_start_lang_cn = 0x0000342f;
        @StringRes public static final int p_start_lang_en = 0x00003430;
        @StringRes public static final int p_start_lang_jp = 0x00003431;
        @StringRes public static final int p_start_language = 0x00003432;
        @StringRes public static final int p_start_launch_login_error = 0x00003433;
        @StringRes public static final int p_start_launch_netword_error = 0x00003434;
        @StringRes public static final int p_start_launching = 0x00003435;
        /**
         * Entries from here to p_start_visiting_card carry the same p_start_ prefix. In name order
         * they come straight after the p_session_ entries, which is why the two groups share one
         * unbroken run of ids.
         */
        @StringRes public static final int p_start_module_detail = 0x00003436;
        @StringRes public static final int p_start_multi_file_share_limit_msg = 0x00003437;
        @StringRes public static final int p_start_no_longer_remind = 0x00003438;
        @StringRes public static final int p_start_password = 0x00003439;
        @StringRes public static final int p_start_password_error = 0x0000343a;
        @StringRes public static final int p_start_pattern_lock_create = 0x0000343b;
        @StringRes public static final int p_start_pattern_lock_set = 0x0000343c;
        @StringRes public static final int p_start_pattern_lock_set_3 = 0x0000343d;
        @StringRes public static final int p_start_pattern_lock_set_again = 0x0000343e;
        @StringRes public static final int p_start_pattern_lock_set_failed = 0x0000343f;
        @StringRes public static final int p_start_pattern_lock_set_pls = 0x00003440;
        @StringRes public static final int p_start_pattern_lock_tip = 0x00003441;
        @StringRes public static final int p_start_pattern_login_failed = 0x00003442;
        @StringRes public static final int p_start_pattern_login_msg = 0x00003443;
        @StringRes public static final int p_start_pattern_skip = 0x00003444;
        @StringRes public static final int p_start_pattern_skip_continue = 0x00003445;
        @StringRes public static final int p_start_pattern_skip_msg = 0x00003446;
        @StringRes public static final int p_start_pattern_skip_ok = 0x00003447;
        @StringRes public static final int p_start_pattern_success_cancel = 0x00003448;
        @StringRes public static final int p_start_pattern_success_content = 0x00003449;
        @StringRes public static final int p_start_pattern_success_ok = 0x0000344a;
        @StringRes public static final int p_start_pattern_success_title = 0x0000344b;
        @StringRes public static final int p_start_permission_setting = 0x0000344c;
        @StringRes public static final int p_start_remove_and_sort = 0x0000344d;
        @StringRes public static final int p_start_try_to_add_to_desktop = 0x0000344e;
        @StringRes public static final int p_start_try_to_add_to_desktop_msg = 0x0000344f;
        @StringRes public static final int p_start_username = 0x00003450;
        @StringRes public static final int p_start_username_error = 0x00003451;
        @StringRes public static final int p_start_verify_input_title = 0x00003452;
        @StringRes public static final int p_start_verify_paste = 0x00003453;
        @StringRes public static final int p_start_visiting_card = 0x00003454;
        @StringRes public static final int p_web_loading_process = 0x00003455;
        /**
         * This name has no prefix and sorts after every p_ name, which is why it follows
         * p_web_loading_process with the next id, 0x00003456. Grouping by meaning plays no part in
         * where an entry lands.
         */
        @StringRes public static final int pack_up = 0x00003456;
        @StringRes public static final int pages_fdId = 0x00003457;
        @StringRes public static final int password_not_match = 0x00003458;
        @StringRes public static final int password_toggle_content_description = 0x00003459;
        @StringRes public static final int path_password_eye = 0x0000345a;
        @StringRes public static final int path_password_eye_mask_strike_through = 0x0000345b;
        @StringRes public static final int path_password_eye_mask_visible = 0x0000345c;
        @StringRes public static final int path_password_strike_through = 0x0000345d;
        @StringRes public static final int pause = 0x0000345e;
        @StringRes public static final int pause_push = 0x0000345f;
        @StringRes public static final int pdf_click_reload = 0x00003460;
        @StringRes public static final int pdf_connect_timeout = 0x00003461;
        @StringRes public static final int pdf_file_reload = 0x00003462;
        @StringRes public static final int pdf_first_page = 0x00003463;
        @StringRes public static final int pdf_last_page = 0x00003464;
        @StringRes public static final int permission_call_phone_failed = 0x00003465;
        @StringRes public static final int permission_camera_failed = 0x00003466;
        @StringRes public static final int permission_denied = 0x00003467;
        @StringRes public static final int permission_gps_failed = 0x00003468;
        @StringRes public static final int permission_record_audio_failed = 0x00003469;
        @StringRes public static final int permission_storage_failed = 0x0000346a;
        @StringRes public static final int permissions_contacts_failed = 0x0000346b;
        @StringRes public static final int phone_num_is_empty = 0x0000346c;
        @StringRes public static final int phone_number_errer = 0x0000346d;
        @StringRes public static final int photo_gallery = 0x0000346e;
        @StringRes public static final int photo_grid_capture = 0x0000346f;
        @StringRes public static final int photo_view_action_more_delete = 0x00003470;
        @StringRes public static final int photo_view_action_more_qr = 0x00003471;
        @StringRes public static final int photo_view_action_more_save = 0x00003472;
        @StringRes public static final int photo_view_action_more_star = 0x00003473;
        @StringRes public static final int photo_view_action_more_transfer = 0x00003474;
        @StringRes public static final int photo_viewer = 0x00003475;
        @StringRes public static final int photo_viewer_dialog_del = 0x00003476;
        @StringRes public static final int pickerview_cancel = 0x00003477;
        @StringRes public static final int pickerview_day = 0x00003478;
        @StringRes public static final int pickerview_hours = 0x00003479;
        @StringRes public static final int pickerview_minutes = 0x0000347a;
        @StringRes public static final int pickerview_month = 0x0000347b;
        @StringRes public static final int pickerview_seconds = 0x0000347c;
        @StringRes public static final int pickerview_submit = 0x0000347d;
        @StringRes public static final int pickerview_year = 0x0000347e;
        /**
         * The name is kept as it stands. Its position follows only from alphabetical order between
         * pickerview_year and platform.
         */
        @StringRes public static final int pinlv = 0x0000347f;
        @StringRes public static final int platform = 0x00003480;
        @StringRes public static final int please_input_password = 0x00003481;
        @StringRes public static final int position = 0x00003482;
        @StringRes public static final int preferences_action = 0x00003483;
        @StringRes public static final int prefs_title = 0x00003484;
        @StringRes public static final int preparing_card = 0x00003485;
        @StringRes public static final int preposition_for_date = 0x00003486;
        @StringRes public static final int presence_away = 0x00003487;
        @StringRes public static final int presence_chat = 0x00003488;
        @StringRes public static final int presence_dnd = 0x00003489;
        @StringRes public static final int presence_offline = 0x0000348a;
        @StringRes public static final int presence_online = 0x0000348b;
        @StringRes public static final int presence_xa = 0x0000348c;
        @StringRes public static final int press_speak = 0x0000348d;
        @StringRes public static final int press_to_speak = 0x0000348e;
        @StringRes public static final int preview = 0x0000348f;
        @StringRes public static final int preview_encrypted = 0x00003490;
        @StringRes public static final int previous_action = 0x00003491;
        @StringRes public static final int privacy_preferences = 0x00003492;
        @StringRes public static final int private_group_enter = 0x00003493;
        @StringRes public static final int private_group_error_num_msg = 0x00003494;
        @StringRes public static final int private_group_get_address_error = 0x00003495;
        @StringRes public static final int private_group_join_msg = 0x00003496;
        @StringRes public static final int private_group_same_num_msg = 0x00003497;
        @StringRes public static final int private_group_team_tip = 0x00003498;
        @StringRes public static final int profile = 0x00003499;
        @StringRes public static final int provider_note_auonejp = 0x0000349a;
        @StringRes public static final int provider_note_hanmail = 0x0000349b;
        @StringRes public static final int provider_note_naver = 0x0000349c;
        @StringRes public static final int province = 0x0000349d;
        @StringRes public static final int pull_release = 0x0000349e;
        @StringRes public static final int pull_to_refresh_from_bottom_pull_label = 0x0000349f;
        @StringRes public static final int pull_to_refresh_from_bottom_refreshing_label = 0x000034a0;
        @StringRes public static final int pull_to_refresh_from_bottom_release_label = 0x000034a1;
        @StringRes public static final int pull_to_refresh_pull_label = 0x000034a2;
        @StringRes public static final int pull_to_refresh_refreshing_label = 0x000034a3;
        @StringRes public static final int pull_to_refresh_release_label = 0x000034a4;
        @StringRes public static final int pull_to_refresh_remote_search_from_local_search_pull = 0x000034a5;
        @StringRes public static final int pull_to_refresh_remote_search_from_local_search_release = 0x000034a6;
        @StringRes public static final int pullrefresh_history_data = 0x000034a7;
        @StringRes public static final int push_poll_on_connect_label = 0x000034a8;
        @StringRes public static final int pwd_modify_new_old_pwd_can_not_be_same = 0x000034a9;
        @StringRes public static final int pwd_modify_two_pwd_not_match = 0x000034aa;
        @StringRes public static final int pwd_modify_two_pwd_too_little = 0x000034ab;
        /**
         * Only the resource id is held here. The text it names is resolved from the app's string
         * resources when it is read, so this file never contains that text.
         */
        @StringRes public static final int qq_appid_android = 0x000034ac;
        @StringRes public static final int qq_appsecret_android = 0x000034ad;
        @StringRes public static final int qq_appsecret_ios = 0x000034ae;
        @StringRes public static final int qq_friend = 0x000034af;
        @StringRes public static final int quiet_time = 0x000034b0;
        @StringRes public static final int quiet_time_description = 0x000034b1;
        @StringRes public static final int quiet_time_ends = 0x000034b2;
        @StringRes public static final int quiet_time_notification = 0x000034b3;
        @StringRes public static final int quiet_time_notification_description = 0x000034b4;
        @StringRes public static final int quiet_time_starts = 0x000034b5;
        /**
         * r_128, r_256 and r_512 take the consecutive ids 0x000034b6, 0x000034b7 and 0x000034b8.
         * Their ordering comes from sorting the names as text, not from the numbers in them.
         */
        @StringRes public static final int r_128 = 0x000034b6;
        @StringRes public static final int r_256 = 0x000034b7;
        @StringRes public static final int r_512 = 0x000034b8;
        @StringRes public static final int reach_admin_upper_limit = 0x000034b9;
        @StringRes public static final int read_all = 0x000034ba;
        @StringRes public static final int read_attachment_desc = 0x000034bb;
        @StringRes public static final int read_attachment_label = 0x000034bc;
        @StringRes public static final int read_messages_desc = 0x000034bd;
        @StringRes public static final int read_messages_label = 0x000034be;
        @StringRes public static final int read_receipt = 0x000034bf;
        @StringRes public static final int read_receipt_disabled = 0x000034c0;
        @StringRes public static final int read_receipt_enabled = 0x000034c1;
        @StringRes public static final int readed = 0x000034c2;
        @StringRes public static final int recharge_mobile = 0x000034c3;
        @StringRes public static final int recipient_bcc = 0x000034c4;
        @StringRes public static final int recipient_cc = 0x000034c5;
        @StringRes public static final int recipient_error_non_ascii = 0x000034c6;
        @StringRes public static final int recipient_error_parse_failed = 0x000034c7;
        @StringRes public static final int recipient_from = 0x000034c8;
        @StringRes public static final int recipient_to = 0x000034c9;
        @StringRes public static final int recommend = 0x000034ca;
        @StringRes public static final int recommend_news = 0x000034cb;
        @StringRes public static final int reconnect = 0x000034cc;
        @StringRes public static final int record_cancel = 0x000034cd;
        @StringRes public static final int record_failed = 0x000034ce;
        @StringRes public static final int record_loosen_cancel = 0x000034cf;
        @StringRes public static final int record_send_fail = 0x000034d0;
        @StringRes public static final int record_too_short = 0x000034d1;
        @StringRes public static final int recreate_action = 0x000034d2;
        @StringRes public static final int recreating_account = 0x000034d3;
        @StringRes public static final int recv_file_failed = 0x000034d4;
        @StringRes public static final int recv_file_success = 0x000034d5;
        @StringRes public static final int recv_passthrough_message = 0x000034d6;
        @StringRes public static final int red_packet_direct = 0x000034d7;
        @StringRes public static final int red_packet_luck = 0x000034d8;
        @StringRes public static final int red_packet_myself = 0x000034d9;
        @StringRes public static final int red_packet_normal = 0x000034da;
        @StringRes public static final int red_packet_off = 0x000034db;
        @StringRes public static final int red_packet_point = 0x000034dc;
        @StringRes public static final int red_packet_receiver = 0x000034dd;
        @StringRes public static final int red_packet_sender = 0x000034de;
        @StringRes public static final int red_packet_url = 0x000034df;
        @StringRes public static final int refile_action = 0x000034e0;
        @StringRes public static final int refresh = 0x000034e1;
        @StringRes public static final int refresh_comment = 0x000034e2;
        @StringRes public static final int refresh_folders_action = 0x000034e3;
        @StringRes public static final int refresh_nocomment = 0x000034e4;
        @StringRes public static final int refuse = 0x000034e5;
        @StringRes public static final int register_fail = 0x000034e6;
        @StringRes public static final int register_success = 0x000034e7;
        @StringRes public static final int register_user = 0x000034e8;
        @StringRes public static final int release_ing = 0x000034e9;
        @StringRes public static final int reminder_accept_message = 0x000034ea;
        @StringRes public static final int reminder_afternoon = 0x000034eb;
        @StringRes public static final int reminder_end_time = 0x000034ec;
        @StringRes public static final int reminder_harass_mode = 0x000034ed;
        @StringRes public static final int reminder_message = 0x000034ee;
        @StringRes public static final int reminder_moring = 0x000034ef;
        @StringRes public static final int reminder_set_error = 0x000034f0;
        @StringRes public static final int reminder_show_message_content = 0x000034f1;
        @StringRes public static final int reminder_start_time = 0x000034f2;
        @StringRes public static final int reminder_time = 0x000034f3;
        @StringRes public static final int reminder_time_default = 0x000034f4;
        @StringRes public static final int reminder_vibrate_tip = 0x000034f5;
        @StringRes public static final int reminder_voice_tip = 0x000034f6;
        @StringRes public static final int remote_control_desc = 0x000034f7;
        @StringRes public static final int remote_control_label = 0x000034f8;
        @StringRes public static final int remote_search_downloading = 0x000034f9;
        @StringRes public static final int remote_search_downloading_limited = 0x000034fa;
        @StringRes public static final int remote_search_error = 0x000034fb;
        @StringRes public static final int remote_search_sending_query = 0x000034fc;
        @StringRes public static final int remote_search_unavailable_no_network = 0x000034fd;
        @StringRes public static final int remove_account_action = 0x000034fe;
        @StringRes public static final int remove_admin = 0x000034ff;
        @StringRes public static final int remove_app = 0x00003500;
        @StringRes public static final int remove_friend = 0x00003501;
        @StringRes public static final int remove_friend_failed = 0x00003502;
        @StringRes public static final int remove_friend_success = 0x00003503;
        @StringRes public static final int remove_star_contact_fail = 0x00003504;
        @StringRes public static final int remove_star_contact_success = 0x00003505;
        @StringRes public static final int reply_action = 0x00003506;
        @StringRes public static final int reply_all_action = 0x00003507;
        @StringRes public static final int request_accept = 0x00003508;
        @StringRes public static final int request_ignore = 0x00003509;
        @StringRes public static final int request_reject = 0x0000350a;
        /**
         * Like every field in this class, this holds an id of type int and not the string value.
         * Code that needs the value must look it up through Resources with this id.
         */
        @StringRes public static final int res_str_gaode_key_android = 0x0000350b;
        @StringRes public static final int res_str_gaode_key_pc = 0x0000350c;
        @StringRes public static final int res_str_umeng_key_android = 0x0000350d;
        @StringRes public static final int resend_tip = 0x0000350e;
        @StringRes public static final int resend_tip_message = 0x0000350f;
        @StringRes public static final int reset = 0x00003510;
        @StringRes public static final int reset_again_password = 0x00003511;
        @StringRes public static final int reset_new_password = 0x00003512;
        @StringRes public static final int reset_old_password = 0x00003513;
        @StringRes public static final int resource_canary_wait_for_heapdump_message = 0x00003514;
        @StringRes public static final int resources = 0x00003515;
        @StringRes public static final int resume_push = 0x00003516;
        @StringRes public static final int rich_scan = 0x00003517;
        @StringRes public static final int roster = 0x00003518;
        @StringRes public static final int roster_title = 0x00003519;
        @StringRes public static final int rotate_left = 0x0000351a;
        @StringRes public static final int rotate_right = 0x0000351b;
        @StringRes public static final int safe_bioassay = 0x0000351c;
        @StringRes public static final int safe_choose_recognition_type = 0x0000351d;
        @StringRes public static final int safe_face_recognition = 0x0000351e;
        @StringRes public static final int safe_face_train = 0x0000351f;
        @StringRes public static final int safe_fingerprint = 0x00003520;
        @StringRes public static final int safe_gesture_psw = 0x00003521;
        @StringRes public static final int safe_password_login = 0x00003522;
        @StringRes public static final int safe_try_to_verify = 0x00003523;
        @StringRes public static final int safe_verify_success = 0x00003524;
        @StringRes public static final int safe_voice_recognition = 0x00003525;
        @StringRes public static final int safe_voice_train = 0x00003526;
        @StringRes public static final int save = 0x00003527;
        @StringRes public static final int save_draft_action = 0x00003528;
        @StringRes public static final int save_or_discard_draft_message_dlg_title = 0x00003529;
        @StringRes public static final int save_or_discard_draft_message_instructions_fmt = 0x0000352a;
        @StringRes public static final int save_to_contact = 0x0000352b;
        @StringRes public static final int saving_image = 0x0000352c;
        @StringRes public static final int scan_album = 0x0000352d;
        @StringRes public static final int scan_barcode_mode_title = 0x0000352e;
        @StringRes public static final int scan_fail = 0x0000352f;
        @StringRes public static final int scan_login_cancel = 0x00003530;
        @StringRes public static final int scan_login_confirm = 0x00003531;
        @StringRes public static final int scan_login_grant_success = 0x00003532;
        @StringRes public static final int scan_login_request_failed = 0x00003533;
        @StringRes public static final int scan_login_tips = 0x00003534;
        @StringRes public static final int scan_login_title = 0x00003535;
        @StringRes public static final int scan_manual_input = 0x00003536;
        @StringRes public static final int scan_manual_input_hint = 0x00003537;
        @StringRes public static final int scan_normal_mode_title = 0x00003538;
        @StringRes public static final int scan_open_light = 0x00003539;
        @StringRes public static final int scan_qr_code = 0x0000353a;
        @StringRes public static final int scan_qr_code_group = 0x0000353b;
        @StringRes public static final int scan_qrcode = 0x0000353c;
        @StringRes public static final int scan_result = 0x0000353d;
        @StringRes public static final int scan_tips = 0x0000353e;
        @StringRes public static final int scan_title = 0x0000353f;
        @StringRes public static final int scankit_confirm = 0x00003540;
        @StringRes public static final int scankit_light = 0x00003541;
        @StringRes public static final int scankit_light_off = 0x00003542;
        @StringRes public static final int scankit_no_code_tip = 0x00003543;
        @StringRes public static final int scankit_scan_tip = 0x00003544;
        @StringRes public static final int scankit_title = 0x00003545;
        @StringRes public static final int schedule_url = 0x00003546;
        @StringRes public static final int search = 0x00003547;
        @StringRes public static final int search_action = 0x00003548;
        @StringRes public static final int search_all_messages_detail = 0x00003549;
        @StringRes public static final int search_all_messages_title = 0x0000354a;
        @StringRes public static final int search_contact_hint = 0x0000354b;
        @StringRes public static final int search_contact_label = 0x0000354c;
        @StringRes public static final int search_data_loading = 0x0000354d;
        @StringRes public static final int search_depart_hint = 0x0000354e;
        @StringRes public static final int search_depart_label = 0x0000354f;
        @StringRes public static final int search_friend = 0x00003550;
        @StringRes public static final int search_friend_by_condition = 0x00003551;
        @StringRes public static final int search_group = 0x00003552;
        @StringRes public static final int search_group_hint = 0x00003553;
        @StringRes public static final int search_group_label = 0x00003554;
        @StringRes public static final int search_group_name = 0x00003555;
        @StringRes public static final int search_group_number_hint = 0x00003556;
        @StringRes public static final int search_group_result = 0x00003557;
        @StringRes public static final int search_group_state = 0x00003558;
        @StringRes public static final int search_group_tip_accury = 0x00003559;
        @StringRes public static final int search_group_tip_condition = 0x0000355a;
        @StringRes public static final int search_history_label = 0x0000355b;
        @StringRes public static final int search_menu_title = 0x0000355c;
        @StringRes public static final int search_more_record = 0x0000355d;
        @StringRes public static final int search_precisely = 0x0000355e;
        @StringRes public static final int search_record_hint = 0x0000355f;
        @StringRes public static final int search_results = 0x00003560;
        @StringRes public static final int search_service_hint = 0x00003561;
        @StringRes public static final int search_service_no_hint = 0x00003562;
        @StringRes public static final int search_title = 0x00003563;
        @StringRes public static final int searching_friend = 0x00003564;
        @StringRes public static final int see = 0x00003565;
        @StringRes public static final int select = 0x00003566;
        @StringRes public static final int select_action = 0x00003567;
        @StringRes public static final int select_done = 0x00003568;
        @StringRes public static final int select_file = 0x00003569;
        @StringRes public static final int select_text_action = 0x0000356a;
        @StringRes public static final int select_text_now = 0x0000356b;
        @StringRes public static final int send = 0x0000356c;
        @StringRes public static final int send_action = 0x0000356d;
        @StringRes public static final int send_again_action = 0x0000356e;
        @StringRes public static final int send_alternate_action = 0x0000356f;
        @StringRes public static final int send_alternate_chooser_title = 0x00003570;
        @StringRes public static final int send_as = 0x00003571;
        @StringRes public static final int send_fail = 0x00003572;
        @StringRes public static final int send_failed_reason = 0x00003573;
        @StringRes public static final int send_failure_subject = 0x00003574;
        @StringRes public static final int send_file_limit_msg = 0x00003575;
        @StringRes public static final int send_image_failed = 0x00003576;
        @StringRes public static final int send_messages_action = 0x00003577;
        @StringRes public static final int send_with_misson_mail = 0x00003578;
        @StringRes public static final int sending_msg = 0x00003579;
        @StringRes public static final int sent_folder_label = 0x0000357a;
        @StringRes public static final int service = 0x0000357b;
        @StringRes public static final int service_add = 0x0000357c;
        @StringRes public static final int service_add_failed = 0x0000357d;
        @StringRes public static final int service_add_success = 0x0000357e;
        @StringRes public static final int service_clear = 0x0000357f;
        @StringRes public static final int service_clear_sure = 0x00003580;
        @StringRes public static final int service_delete_failed = 0x00003581;
        @StringRes public static final int service_delete_success = 0x00003582;
        @StringRes public static final int service_detail = 0x00003583;
        @StringRes public static final int service_entry = 0x00003584;
        /**
         * This is the last and highest id in the class. 0x00003585 - 0x00003415 = 368, so it is
         * the 369th value counting from p_session_video_meeting.
         */
        @StringRes public static final int service_group_footer = 0x00003585;
        @StringRes
        public static final int service_history_msg = 0x00003586;
        @StringRes
        public static final int service_imgtext_detail_url = 0x00003587;
        @StringRes
        public static final int service_intro = 0x00003588;
        @StringRes
        public static final int service_is_delete = 0x00003589;
        @StringRes
        public static final int service_is_disable = 0x0000358a;
        @StringRes
        public static final int service_list = 0x0000358b;
        @StringRes
        public static final int service_no = 0x0000358c;
        @StringRes
        public static final int service_read_all = 0x0000358d;
        @StringRes
        public static final int service_read_detail = 0x0000358e;
        @StringRes
        public static final int service_receive = 0x0000358f;
        @StringRes
        public static final int service_search = 0x00003590;
        @StringRes
        public static final int service_search_hint = 0x00003591;
        @StringRes
        public static final int session_aid_group_unread_count = 0x00003592;
        @StringRes
        public static final int session_aid_sn_unread_count = 0x00003593;
        @StringRes
        public static final int session_call_record = 0x00003594;
        @StringRes
        public static final int session_filter_all = 0x00003595;
        @StringRes
        public static final int session_filter_group = 0x00003596;
        @StringRes
        public static final int session_filter_service_no = 0x00003597;
        @StringRes
        public static final int session_filter_unread = 0x00003598;
        @StringRes
        public static final int session_group_aid = 0x00003599;
        @StringRes
        public static final int session_group_aid_tips = 0x0000359a;
        @StringRes
        public static final int session_item_rich_text = 0x0000359b;
        @StringRes
        public static final int session_item_share = 0x0000359c;
        @StringRes
        public static final int session_message_record = 0x0000359d;
        @StringRes
        public static final int session_not_delete = 0x0000359e;
        @StringRes
        public static final int session_not_top = 0x0000359f;
        /**
         * session_session_shortcut_new_zoom sits ahead of the session_shortcut_ group because
         * "session_se" sorts before "session_sh". The repeated prefix is part of the name, and
         * callers must use it exactly as written.
         */
        @StringRes
        public static final int session_session_shortcut_new_zoom = 0x000035a0;
        @StringRes
        public static final int session_shortcut_new_department_group = 0x000035a1;
        @StringRes
        public static final int session_shortcut_new_file_tran = 0x000035a2;
        @StringRes
        public static final int session_shortcut_new_groupchat = 0x000035a3;
        @StringRes
        public static final int session_shortcut_new_private_group = 0x000035a4;
        @StringRes
        public static final int session_shortcut_new_scan = 0x000035a5;
        @StringRes
        public static final int session_shortcut_new_search_group = 0x000035a6;
        @StringRes
        public static final int session_shortcut_new_video_audio = 0x000035a7;
        @StringRes
        public static final int session_sn_aid = 0x000035a8;
        @StringRes
        public static final int session_sn_aid_tips = 0x000035a9;
        @StringRes
        public static final int session_tip_add_group_aid = 0x000035aa;
        @StringRes
        public static final int session_tip_add_sn_aid = 0x000035ab;
        @StringRes
        public static final int session_tip_remove_group_aid = 0x000035ac;
        @StringRes
        public static final int session_tip_remove_sn_aid = 0x000035ad;
        /**
         * sessions follows every session_ name because '_' (0x5F) sorts before 's' (0x73). A
         * prefix followed by '_' therefore comes before the same prefix followed by 's'.
         */
        @StringRes
        public static final int sessions = 0x000035ae;
        /**
         * setInterval and setTag come before set_accept_time because the order goes by character
         * code, and uppercase 'I' (0x49) and 'T' (0x54) sort ahead of '_' (0x5F). A
         * case-insensitive sort would move them, and the ids would no longer rise with the names.
         */
        @StringRes
        public static final int setInterval = 0x000035af;
        @StringRes
        public static final int setTag = 0x000035b0;
        @StringRes
        public static final int set_accept_time = 0x000035b1;
        @StringRes
        public static final int set_accept_time_fail = 0x000035b2;
        @StringRes
        public static final int set_accept_time_success = 0x000035b3;
        @StringRes
        public static final int set_account = 0x000035b4;
        @StringRes
        public static final int set_account_fail = 0x000035b5;
        @StringRes
        public static final int set_account_success = 0x000035b6;
        @StringRes
        public static final int set_admin = 0x000035b7;
        @StringRes
        public static final int set_alias = 0x000035b8;
        @StringRes
        public static final int set_alias_fail = 0x000035b9;
        @StringRes
        public static final int set_alias_success = 0x000035ba;
        @StringRes
        public static final int set_time = 0x000035bb;
        @StringRes
        public static final int setting_about = 0x000035bc;
        @StringRes
        public static final int setting_about_current_version = 0x000035bd;
        @StringRes
        public static final int setting_about_feedback = 0x000035be;
        @StringRes
        public static final int setting_about_getting_new_version_tips = 0x000035bf;
        @StringRes
        public static final int setting_about_is_latest_version = 0x000035c0;
        @StringRes
        public static final int setting_about_privacy_policy = 0x000035c1;
        @StringRes
        public static final int setting_about_service_policy = 0x000035c2;
        @StringRes
        public static final int setting_about_update = 0x000035c3;
        @StringRes
        public static final int setting_about_update_version = 0x000035c4;
        @StringRes
        public static final int setting_about_version_introduction = 0x000035c5;
        @StringRes
        public static final int setting_account_safe = 0x000035c6;
        @StringRes
        public static final int setting_cache = 0x000035c7;
        @StringRes
        public static final int setting_change_area = 0x000035c8;
        @StringRes
        public static final int setting_change_success = 0x000035c9;
        @StringRes
        public static final int setting_close_lock = 0x000035ca;
        @StringRes
        public static final int setting_empty_chats = 0x000035cb;
        @StringRes
        public static final int setting_face_hints_text = 0x000035cc;
        @StringRes
        public static final int setting_face_protocol_text1 = 0x000035cd;
        @StringRes
        public static final int setting_face_protocol_text2 = 0x000035ce;
        @StringRes
        public static final int setting_finger_unlock_other_login = 0x000035cf;
        @StringRes
        public static final int setting_finish = 0x000035d0;
        @StringRes
        public static final int setting_float_ball_set = 0x000035d1;
        @StringRes
        public static final int setting_get_verify_code = 0x000035d2;
        @StringRes
        public static final int setting_invite_friend = 0x000035d3;
        @StringRes
        public static final int setting_language = 0x000035d4;
        @StringRes
        public static final int setting_language_system = 0x000035d5;
        @StringRes
        public static final int setting_lock_all = 0x000035d6;
        @StringRes
        public static final int setting_lock_face_set = 0x000035d7;
        @StringRes
        public static final int setting_lock_finger_set = 0x000035d8;
        @StringRes
        public static final int setting_lock_set = 0x000035d9;
        @StringRes
        public static final int setting_lock_set_reset = 0x000035da;
        @StringRes
        public static final int setting_logout = 0x000035db;
        @StringRes
        public static final int setting_mail_config = 0x000035dc;
        @StringRes
        public static final int setting_message_night_harass = 0x000035dd;
        @StringRes
        public static final int setting_message_night_harass_tips = 0x000035de;
        @StringRes
        public static final int setting_message_show_content = 0x000035df;
        @StringRes
        public static final int setting_message_vibration = 0x000035e0;
        @StringRes
        public static final int setting_message_voice = 0x000035e1;
        @StringRes
        public static final int setting_message_voice_vibration_tips = 0x000035e2;
        @StringRes
        public static final int setting_modify_phone_num = 0x000035e3;
        @StringRes
        public static final int setting_modify_pwd = 0x000035e4;
        @StringRes
        public static final int setting_new_msg = 0x000035e5;
        @StringRes
        public static final int setting_new_phone_num = 0x000035e6;
        @StringRes
        public static final int setting_open_lock = 0x000035e7;
        @StringRes
        public static final int setting_phone_num = 0x000035e8;
        @StringRes
        public static final int setting_save = 0x000035e9;
        @StringRes
        public static final int setting_set = 0x000035ea;
        @StringRes
        public static final int setting_share = 0x000035eb;
        @StringRes
        public static final int setting_theme_dark = 0x000035ec;
        @StringRes
        public static final int setting_theme_global = 0x000035ed;
        @StringRes
        public static final int setting_theme_light = 0x000035ee;
        @StringRes
        public static final int setting_unlock_forget_password = 0x000035ef;
        @StringRes
        public static final int setting_unlock_other_login = 0x000035f0;
        @StringRes
        public static final int setting_unset = 0x000035f1;
        @StringRes
        public static final int setting_verify_pwd = 0x000035f2;
        @StringRes
        public static final int setting_warning_exit = 0x000035f3;
        /**
         * settings and the settings_ group come after every setting_ name because '_' (0x5F) sorts
         * before 's' (0x73). The two groups are separate names with separate ids. For example,
         * setting_logout is 0x000035db and settings_logout is 0x00003616, and setting_about is
         * 0x000035bc while settings_about is 0x000035f5.
         */
        @StringRes
        public static final int settings = 0x000035f4;
        @StringRes
        public static final int settings_about = 0x000035f5;
        @StringRes
        public static final int settings_attachment_default_path = 0x000035f6;
        @StringRes
        public static final int settings_check_new_version = 0x000035f7;
        @StringRes
        public static final int settings_compose_theme_label = 0x000035f8;
        @StringRes
        public static final int settings_discussion_message_off = 0x000035f9;
        @StringRes
        public static final int settings_exit = 0x000035fa;
        @StringRes
        public static final int settings_export_account = 0x000035fb;
        @StringRes
        public static final int settings_export_all = 0x000035fc;
        @StringRes
        public static final int settings_export_dialog_title = 0x000035fd;
        @StringRes
        public static final int settings_export_failed_header = 0x000035fe;
        @StringRes
        public static final int settings_export_failure = 0x000035ff;
        /**
         * 0x000035ff to 0x00003600 is a plain step of one, from 13823 to 13824, and not the start
         * of a new block.
         */
        @StringRes
        public static final int settings_export_success = 0x00003600;
        @StringRes
        public static final int settings_export_success_header = 0x00003601;
        @StringRes
        public static final int settings_exporting = 0x00003602;
        @StringRes
        public static final int settings_group_message_off = 0x00003603;
        @StringRes
        public static final int settings_hide_offline = 0x00003604;
        @StringRes
        public static final int settings_import = 0x00003605;
        @StringRes
        public static final int settings_import_activate_account_header = 0x00003606;
        @StringRes
        public static final int settings_import_activate_account_intro = 0x00003607;
        @StringRes
        public static final int settings_import_dialog_title = 0x00003608;
        @StringRes
        public static final int settings_import_failed_header = 0x00003609;
        @StringRes
        public static final int settings_import_failure = 0x0000360a;
        @StringRes
        public static final int settings_import_global_settings = 0x0000360b;
        @StringRes
        public static final int settings_import_global_settings_success = 0x0000360c;
        @StringRes
        public static final int settings_import_incoming_server = 0x0000360d;
        @StringRes
        public static final int settings_import_outgoing_server = 0x0000360e;
        @StringRes
        public static final int settings_import_scanning_file = 0x0000360f;
        @StringRes
        public static final int settings_import_selection = 0x00003610;
        @StringRes
        public static final int settings_import_success = 0x00003611;
        @StringRes
        public static final int settings_import_success_header = 0x00003612;
        @StringRes
        public static final int settings_import_use_incoming_server_password = 0x00003613;
        @StringRes
        public static final int settings_importing = 0x00003614;
        @StringRes
        public static final int settings_language_label = 0x00003615;
        @StringRes
        public static final int settings_logout = 0x00003616;
        @StringRes
        public static final int settings_message_dispatch_tips = 0x00003617;
        @StringRes
        public static final int settings_message_remind = 0x00003618;
        @StringRes
        public static final int settings_message_theme_label = 0x00003619;
        @StringRes
        public static final int settings_message_theme_selection_label = 0x0000361a;
        @StringRes
        public static final int settings_message_theme_selection_summary_off = 0x0000361b;
        @StringRes
        public static final int settings_message_theme_selection_summary_on = 0x0000361c;
        @StringRes
        public static final int settings_more_settings = 0x0000361d;
        @StringRes
        public static final int settings_multi_res_history = 0x0000361e;
        @StringRes
        public static final int settings_prefer_receiver_message = 0x0000361f;
        @StringRes
        public static final int settings_sound_on = 0x00003620;
        @StringRes
        public static final int settings_switch_account = 0x00003621;
        @StringRes
        public static final int settings_theme_label = 0x00003622;
        @StringRes
        public static final int settings_vibrate_on = 0x00003623;
        @StringRes
        public static final int share_failed = 0x00003624;
        @StringRes
        public static final int share_has_canceled = 0x00003625;
        @StringRes
        public static final int share_qr_code = 0x00003626;
        @StringRes
        public static final int share_success = 0x00003627;
        @StringRes
        public static final int share_to_mc_friend = 0x00003628;
        @StringRes
        public static final int share_to_other_platform = 0x00003629;
        @StringRes
        public static final int shortcuts_title = 0x0000362a;
        @StringRes
        public static final int show_headers_action = 0x0000362b;
        @StringRes
        public static final int signature = 0x0000362c;
        @StringRes
        public static final int signature_send = 0x0000362d;
        @StringRes
        public static final int single_message_options_action = 0x0000362e;
        @StringRes
        public static final int sip_connected = 0x0000362f;
        @StringRes
        public static final int sip_connecting = 0x00003630;
        @StringRes
        public static final int sip_none = 0x00003631;
        @StringRes
        public static final int sip_terminated = 0x00003632;
        @StringRes
        public static final int sip_terminating = 0x00003633;
        @StringRes
        public static final int skip = 0x00003634;
        @StringRes
        public static final int slide_up_to_cancel = 0x00003635;
        @StringRes
        public static final int slide_up_to_listen = 0x00003636;
        @StringRes
        public static final int smart_phone_call = 0x00003637;
        @StringRes
        public static final int sms = 0x00003638;
        @StringRes
        public static final int sms_code_send_failed = 0x00003639;
        @StringRes
        public static final int sn_cancel_unfollow_msg = 0x0000363a;
        /**
         * sn_cate_0 and sn_cate_1 come before sn_cate_other because digits (0x30, 0x31) sort ahead
         * of lowercase letters.
         */
        @StringRes
        public static final int sn_cate_0 = 0x0000363b;
        @StringRes
        public static final int sn_cate_1 = 0x0000363c;
        @StringRes
        public static final int sn_cate_other = 0x0000363d;
        @StringRes
        public static final int sn_chat_error_fotmat = 0x0000363e;
        @StringRes
        public static final int sn_chat_un_known_type = 0x0000363f;
        @StringRes
        public static final int sn_clear_content_success = 0x00003640;
        @StringRes
        public static final int sn_code = 0x00003641;
        @StringRes
        public static final int sn_dialog_title = 0x00003642;
        @StringRes
        public static final int sn_failed_tips = 0x00003643;
        @StringRes
        public static final int sn_i_known = 0x00003644;
        @StringRes
        public static final int sn_install_module = 0x00003645;
        @StringRes
        public static final int sn_loading = 0x00003646;
        @StringRes
        public static final int sn_mail_empty_subject = 0x00003647;
        @StringRes
        public static final int sn_mika_scene_fail = 0x00003648;
        @StringRes
        public static final int sn_msg_setting = 0x00003649;
        @StringRes
        public static final int sn_need_install_module = 0x0000364a;
        @StringRes
        public static final int sn_no_permission_tips = 0x0000364b;
        @StringRes
        public static final int sn_no_subed = 0x0000364c;
        @StringRes
        public static final int sn_only_pc = 0x0000364d;
        @StringRes
        public static final int sn_rec_mode_aid = 0x0000364e;
        @StringRes
        public static final int sn_rec_mode_normal = 0x0000364f;
        @StringRes
        public static final int sn_subscribe = 0x00003650;
        @StringRes
        public static final int sn_subscribed = 0x00003651;
        @StringRes
        public static final int sn_sweet_tips = 0x00003652;
        @StringRes
        public static final int sn_tip_args_error = 0x00003653;
        @StringRes
        public static final int sn_tip_complete = 0x00003654;
        @StringRes
        public static final int sn_tip_connect = 0x00003655;
        @StringRes
        public static final int sn_tip_connect_failure = 0x00003656;
        @StringRes
        public static final int sn_tip_connect_waiting = 0x00003657;
        @StringRes
        public static final int sn_tip_disconnetion = 0x00003658;
        @StringRes
        public static final int sn_tip_enable_wifi = 0x00003659;
        @StringRes
        public static final int sn_tip_failure = 0x0000365a;
        @StringRes
        public static final int sn_tip_restart_failure = 0x0000365b;
        @StringRes
        public static final int sn_tip_wait = 0x0000365c;
        @StringRes
        public static final int sn_tip_write_failure = 0x0000365d;
        @StringRes
        public static final int sn_un_sub_tips = 0x0000365e;
        @StringRes
        public static final int sn_unsubscribe = 0x0000365f;
        @StringRes
        public static final int sn_welcome_default = 0x00003660;
        @StringRes
        public static final int sn_wifi = 0x00003661;
        @StringRes
        public static final int sn_wifi_restart_fail = 0x00003662;
        @StringRes
        public static final int sn_wifi_tip = 0x00003663;
        @StringRes
        public static final int sn_wifi_tip_more = 0x00003664;
        @StringRes
        public static final int sn_wifi_tip_reconnect = 0x00003665;
        @StringRes
        public static final int sn_wifi_tip_scan_fail = 0x00003666;
        @StringRes
        public static final int sn_wifi_title = 0x00003667;
        /**
         * sns follows the whole sn_ group by the same rule as sessions, since '_' sorts before
         * 's'.
         */
        @StringRes
        public static final int sns = 0x00003668;
        @StringRes
        public static final int sort_attach_first = 0x00003669;
        @StringRes
        public static final int sort_by = 0x0000366a;
        @StringRes
        public static final int sort_by_arrival = 0x0000366b;
        @StringRes
        public static final int sort_by_attach = 0x0000366c;
        @StringRes
        public static final int sort_by_date = 0x0000366d;
        @StringRes
        public static final int sort_by_flag = 0x0000366e;
        @StringRes
        public static final int sort_by_sender = 0x0000366f;
        @StringRes
        public static final int sort_by_subject = 0x00003670;
        @StringRes
        public static final int sort_by_unread = 0x00003671;
        @StringRes
        public static final int sort_earliest_first = 0x00003672;
        @StringRes
        public static final int sort_flagged_first = 0x00003673;
        @StringRes
        public static final int sort_flagged_last = 0x00003674;
        @StringRes
        public static final int sort_latest_first = 0x00003675;
        @StringRes
        public static final int sort_sender_alpha = 0x00003676;
        @StringRes
        public static final int sort_sender_re_alpha = 0x00003677;
        @StringRes
        public static final int sort_subject_alpha = 0x00003678;
        @StringRes
        public static final int sort_subject_re_alpha = 0x00003679;
        @StringRes
        public static final int sort_unattached_first = 0x0000367a;
        @StringRes
        public static final int sort_unread_first = 0x0000367b;
        @StringRes
        public static final int sort_unread_last = 0x0000367c;
        @StringRes
        public static final int spam_action = 0x0000367d;
        @StringRes
        public static final int spam_folder_label = 0x0000367e;
        @StringRes
        public static final int special_focus = 0x0000367f;
        @StringRes
        public static final int special_line = 0x00003680;
        @StringRes
        public static final int special_mailbox_name_archive = 0x00003681;
        @StringRes
        public static final int special_mailbox_name_archive_fmt = 0x00003682;
        @StringRes
        public static final int special_mailbox_name_drafts = 0x00003683;
        @StringRes
        public static final int special_mailbox_name_drafts_fmt = 0x00003684;
        @StringRes
        public static final int special_mailbox_name_flagged = 0x00003685;
        @StringRes
        public static final int special_mailbox_name_inbox = 0x00003686;
        @StringRes
        public static final int special_mailbox_name_outbox = 0x00003687;
        @StringRes
        public static final int special_mailbox_name_sent = 0x00003688;
        @StringRes
        public static final int special_mailbox_name_sent_fmt = 0x00003689;
        @StringRes
        public static final int special_mailbox_name_spam = 0x0000368a;
        @StringRes
        public static final int special_mailbox_name_spam_fmt = 0x0000368b;
        @StringRes
        public static final int special_mailbox_name_trash = 0x0000368c;
        @StringRes
        public static final int special_mailbox_name_trash_fmt = 0x0000368d;
        @StringRes
        public static final int special_mailbox_name_virus = 0x0000368e;
        @StringRes
        public static final int splash_copyright = 0x0000368f;
        @StringRes
        public static final int srl_component_falsify = 0x00003690;
        @StringRes
        public static final int srl_content_empty = 0x00003691;
        @StringRes
        public static final int srl_footer_failed = 0x00003692;
        @StringRes
        public static final int srl_footer_finish = 0x00003693;
        @StringRes
        public static final int srl_footer_loading = 0x00003694;
        @StringRes
        public static final int srl_footer_nothing = 0x00003695;
        @StringRes
        public static final int srl_footer_pulling = 0x00003696;
        @StringRes
        public static final int srl_footer_refreshing = 0x00003697;
        @StringRes
        public static final int srl_footer_release = 0x00003698;
        @StringRes
        public static final int srl_header_failed = 0x00003699;
        @StringRes
        public static final int srl_header_finish = 0x0000369a;
        @StringRes
        public static final int srl_header_loading = 0x0000369b;
        @StringRes
        public static final int srl_header_pulling = 0x0000369c;
        @StringRes
        public static final int srl_header_refreshing = 0x0000369d;
        @StringRes
        public static final int srl_header_release = 0x0000369e;
        @StringRes
        public static final int srl_header_secondary = 0x0000369f;
        @StringRes
        public static final int srl_header_update = 0x000036a0;
        @StringRes
        public static final int star_contact_fail = 0x000036a1;
        @StringRes
        public static final int star_contact_success = 0x000036a2;
        @StringRes
        public static final int start_integrated_inbox_title = 0x000036a3;
        @StringRes
        public static final int start_time = 0x000036a4;
        @StringRes
        public static final int start_to_create = 0x000036a5;
        @StringRes
        public static final int start_to_groupchat = 0x000036a6;
        @StringRes
        public static final int status_bar_notification_info_overflow = 0x000036a7;
        @StringRes
        public static final int status_invalid_id_error = 0x000036a8;
        @StringRes
        public static final int status_loading = 0x000036a9;
        @StringRes
        public static final int status_loading_account_folder = 0x000036aa;
        @StringRes
        public static final int status_loading_account_folder_headers = 0x000036ab;
        @StringRes
        public static final int status_loading_error = 0x000036ac;
        @StringRes
        public static final int status_loading_more = 0x000036ad;
        @StringRes
        public static final int status_loading_more_failed = 0x000036ae;
        @StringRes
        public static final int status_network_error = 0x000036af;
        @StringRes
        public static final int status_next_poll = 0x000036b0;
        @StringRes
        public static final int status_processing_account = 0x000036b1;
        @StringRes
        public static final int status_sending_account = 0x000036b2;
        @StringRes
        public static final int status_syncing_off = 0x000036b3;
        @StringRes
        public static final int sticker_api = 0x000036b4;
        @StringRes
        public static final int sticker_download = 0x000036b5;
        /**
         * The camelCase str names sit after sticker_download because, after the shared "st", 'r'
         * (0x72) sorts after 'i' (0x69). Names in a different style are not kept in a block of
         * their own; they fall wherever character-code order puts them.
         */
        @StringRes
        public static final int strNetworkTipsCancelBtn = 0x000036b6;
        @StringRes
        public static final int strNetworkTipsConfirmBtn = 0x000036b7;
        @StringRes
        public static final int strNetworkTipsMessage = 0x000036b8;
        @StringRes
        public static final int strNetworkTipsTitle = 0x000036b9;
        @StringRes
        public static final int strNotificationClickToContinue = 0x000036ba;
        @StringRes
        public static final int strNotificationClickToInstall = 0x000036bb;
        @StringRes
        public static final int strNotificationClickToRetry = 0x000036bc;
        @StringRes
        public static final int strNotificationClickToView = 0x000036bd;
        @StringRes
        public static final int strNotificationDownloadError = 0x000036be;
        @StringRes
        public static final int strNotificationDownloadSucc = 0x000036bf;
        @StringRes
        public static final int strNotificationDownloading = 0x000036c0;
        @StringRes
        public static final int strNotificationHaveNewVersion = 0x000036c1;
        @StringRes
        public static final int strToastCheckUpgradeError = 0x000036c2;
        @StringRes
        public static final int strToastCheckingUpgrade = 0x000036c3;
        @StringRes
        public static final int strToastYourAreTheLatestVersion = 0x000036c4;
        @StringRes
        public static final int strUpgradeDialogCancelBtn = 0x000036c5;
        @StringRes
        public static final int strUpgradeDialogContinueBtn = 0x000036c6;
        @StringRes
        public static final int strUpgradeDialogFeatureLabel = 0x000036c7;
        @StringRes
        public static final int strUpgradeDialogFileSizeLabel = 0x000036c8;
        @StringRes
        public static final int strUpgradeDialogInstallBtn = 0x000036c9;
        @StringRes
        public static final int strUpgradeDialogRetryBtn = 0x000036ca;
        @StringRes
        public static final int strUpgradeDialogUpdateTimeLabel = 0x000036cb;
        @StringRes
        public static final int strUpgradeDialogUpgradeBtn = 0x000036cc;
        @StringRes
        public static final int strUpgradeDialogVersionLabel = 0x000036cd;
        @StringRes
        public static final int submit = 0x000036ce;
        @StringRes
        public static final int submiting = 0x000036cf;
        @StringRes
        public static final int subscribe_topic = 0x000036d0;
        @StringRes
        public static final int subscribe_topic_fail = 0x000036d1;
        @StringRes
        public static final int subscribe_topic_success = 0x000036d2;
        @StringRes
        public static final int success_operation = 0x000036d3;
        @StringRes
        public static final int success_setting_clear = 0x000036d4;
        @StringRes
        public static final int switch_account = 0x000036d5;
        @StringRes
        public static final int switch_account_progressing = 0x000036d6;
        @StringRes
        public static final int switch_camera = 0x000036d7;
        @StringRes
        public static final int switch_to_cellphone = 0x000036d8;
        @StringRes
        public static final int switch_to_telephone = 0x000036d9;
        @StringRes
        public static final int sync = 0x000036da;
        @StringRes
        public static final int sync_chat_record = 0x000036db;
        @StringRes
        public static final int synchronous = 0x000036dc;
        @StringRes
        public static final int syncing = 0x000036dd;
        @StringRes
        public static final int tag1 = 0x000036de;
        @StringRes
        public static final int tag2 = 0x000036df;
        @StringRes
        public static final int tag_delete_key = 0x000036e0;
        @StringRes
        public static final int tag_key = 0x000036e1;
        @StringRes
        public static final int tag_value = 0x000036e2;
        @StringRes
        public static final int tap_hint = 0x000036e3;
        @StringRes
        public static final int team_bubble_tips = 0x000036e4;
        @StringRes
        public static final int team_share_comment_at_you = 0x000036e5;
        @StringRes
        public static final int team_task_comment_at_you = 0x000036e6;
        @StringRes
        public static final int team_update_task_progress = 0x000036e7;
        @StringRes
        public static final int team_work_description = 0x000036e8;
        @StringRes
        public static final int thank_feedback = 0x000036e9;
        @StringRes
        public static final int the_msg_recall = 0x000036ea;
        @StringRes
        public static final int theme = 0x000036eb;
        /**
         * three_hour holds the highest id in this holder, 0x000036ec (14060).
         */
        @StringRes
        public static final int three_hour = 0x000036ec;
        /**
         * StringRes marks this int for lint in the same way LayoutRes does above. The value itself
         * is an ordinary int and carries no type at run time.
         */
        @StringRes
        public static final int warning_create_discussion_failure = 14398;
        @StringRes
        public static final int warning_create_group_failure = 14399;
        @StringRes
        public static final int warning_delete_chat_history = 14400;
        @StringRes
        public static final int warning_destroy_group = 14401;
        @StringRes
        public static final int warning_invite_discussion_failure = 14402;
        @StringRes
        public static final int warning_jid_illegal = 14403;
        @StringRes
        public static final int warning_jid_null = 14404;
        @StringRes
        public static final int warning_move_to_blacklist = 14405;
        @StringRes
        public static final int warning_quit_discuss = 14406;
        @StringRes
        public static final int warning_quit_group = 14407;
        @StringRes
        public static final int warning_remove_friend = 14408;
        @StringRes
        public static final int warning_set_avatar_failure = 14409;
        @StringRes
        public static final int warning_start_album_failure = 14410;
        @StringRes
        public static final int warning_start_camera_failure = 14411;
        @StringRes
        public static final int warning_user_not_exists = 14412;
        @StringRes
        public static final int webview_contextmenu_email_clipboard_label = 14413;
        @StringRes
        public static final int webview_contextmenu_email_copy_action = 14414;
        @StringRes
        public static final int webview_contextmenu_email_save_action = 14415;
        @StringRes
        public static final int webview_contextmenu_email_send_action = 14416;
        @StringRes
        public static final int webview_contextmenu_image_clipboard_label = 14417;
        @StringRes
        public static final int webview_contextmenu_image_copy_action = 14418;
        @StringRes
        public static final int webview_contextmenu_image_download_action = 14419;
        @StringRes
        public static final int webview_contextmenu_image_save_action = 14420;
        @StringRes
        public static final int webview_contextmenu_image_title = 14421;
        @StringRes
        public static final int webview_contextmenu_image_view_action = 14422;
        @StringRes
        public static final int webview_contextmenu_link_clipboard_label = 14423;
        @StringRes
        public static final int webview_contextmenu_link_copy_action = 14424;
        @StringRes
        public static final int webview_contextmenu_link_share_action = 14425;
        @StringRes
        public static final int webview_contextmenu_link_view_action = 14426;
        @StringRes
        public static final int webview_contextmenu_phone_call_action = 14427;
        @StringRes
        public static final int webview_contextmenu_phone_clipboard_label = 14428;
        @StringRes
        public static final int webview_contextmenu_phone_copy_action = 14429;
        @StringRes
        public static final int webview_contextmenu_phone_save_action = 14430;
        @StringRes
        public static final int webview_empty_message = 14431;
        @StringRes
        public static final int wechat_friend = 14432;
        @StringRes
        public static final int weixin_appid = 14433;
        @StringRes
        public static final int weixin_appsecret = 14434;
        @StringRes
        public static final int welcome_message_title = 14435;
        @StringRes
        public static final int wifiap_activity_title = 14436;
        @StringRes
        public static final int windows = 14437;
        @StringRes
        public static final int woman = 14438;
        @StringRes
        public static final int write_comment = 14439;
        @StringRes
        public static final int write_group_name = 14440;
        @StringRes
        public static final int write_group_name_limit = 14441;
        @StringRes
        public static final int wrong_vert_code = 14442;
        @StringRes
        public static final int xiaomi_appId = 14443;
        @StringRes
        public static final int xiaomi_appKey = 14444;
        @StringRes
        public static final int year_only_format = 14445;
        @StringRes
        public static final int yesterday = 14446;
        @StringRes
        public static final int you = 14447;
        @StringRes
        public static final int you_got_unread_message = 14448;
        @StringRes
        public static final int you_has_map_new_msg = 14449;
        @StringRes
        public static final int you_msg_recall = 14450;
        @StringRes
        public static final int yourself = 14451;
        /**
         * This is the last string value. A new string name sorted after it would take 14453.
         */
        @StringRes
        public static final int zoom_url = 14452;
    }

    /**
     * Layout ids run from 9281 to 9475 without a gap, one per name in alphabetical order: 195
     * entries in all. A name inserted in the middle would shift every later value by one. Any code
     * that stored or compared the old numbers would then point at a different layout.
     */
    public static final class layout {
        /**
         * The LayoutRes annotation does not change the value. It only marks the int so lint can
         * check that it reaches a parameter expecting a layout id, and not one expecting a string
         * or menu id.
         */
        @LayoutRes
        public static final int abc_action_bar_title_item = 9281;
        @LayoutRes
        public static final int abc_action_bar_up_container = 9282;
        @LayoutRes
        public static final int abc_action_menu_item_layout = 9283;
        @LayoutRes
        public static final int abc_action_menu_layout = 9284;
        @LayoutRes
        public static final int abc_action_mode_bar = 9285;
        @LayoutRes
        public static final int abc_action_mode_close_item_material = 9286;
        @LayoutRes
        public static final int abc_activity_chooser_view = 9287;
        @LayoutRes
        public static final int abc_activity_chooser_view_list_item = 9288;
        @LayoutRes
        public static final int abc_alert_dialog_button_bar_material = 9289;
        @LayoutRes
        public static final int abc_alert_dialog_material = 9290;
        @LayoutRes
        public static final int abc_alert_dialog_title_material = 9291;
        @LayoutRes
        public static final int abc_cascading_menu_item_layout = 9292;
        @LayoutRes
        public static final int abc_dialog_title_material = 9293;
        @LayoutRes
        public static final int abc_expanded_menu_layout = 9294;
        @LayoutRes
        public static final int abc_list_menu_item_checkbox = 9295;
        @LayoutRes
        public static final int abc_list_menu_item_icon = 9296;
        @LayoutRes
        public static final int abc_list_menu_item_layout = 9297;
        @LayoutRes
        public static final int abc_list_menu_item_radio = 9298;
        @LayoutRes
        public static final int abc_popup_menu_header_item_layout = 9299;
        @LayoutRes
        public static final int abc_popup_menu_item_layout = 9300;
        @LayoutRes
        public static final int abc_screen_content_include = 9301;
        @LayoutRes
        public static final int abc_screen_simple = 9302;
        @LayoutRes
        public static final int abc_screen_simple_overlay_action_mode = 9303;
        @LayoutRes
        public static final int abc_screen_toolbar = 9304;
        @LayoutRes
        public static final int abc_search_dropdown_item_icons_2line = 9305;
        @LayoutRes
        public static final int abc_search_view = 9306;
        @LayoutRes
        public static final int abc_select_dialog_material = 9307;
        @LayoutRes
        public static final int abc_tooltip = 9308;
        @LayoutRes
        public static final int account_list = 9309;
        @LayoutRes
        public static final int account_setup_account_type = 9310;
        @LayoutRes
        public static final int account_setup_basics = 9311;
        @LayoutRes
        public static final int account_setup_check_settings = 9312;
        @LayoutRes
        public static final int account_setup_composition = 9313;
        @LayoutRes
        public static final int account_setup_incoming = 9314;
        @LayoutRes
        public static final int account_setup_names = 9315;
        @LayoutRes
        public static final int account_setup_options = 9316;
        @LayoutRes
        public static final int account_setup_outgoing = 9317;
        @LayoutRes
        public static final int accounts = 9318;
        @LayoutRes
        public static final int accounts_folders_icons = 9319;
        @LayoutRes
        public static final int accounts_item = 9320;
        @LayoutRes
        public static final int accounts_password_prompt = 9321;
        @LayoutRes
        public static final int actionbar_custom = 9322;
        @LayoutRes
        public static final int actionbar_indeterminate_progress_actionview = 9323;
        @LayoutRes
        public static final int activity_account_config = 9324;
        @LayoutRes
        public static final int activity_account_popup_list = 9325;
        @LayoutRes
        public static final int activity_account_safe = 9326;
        @LayoutRes
        public static final int activity_account_validate = 9327;
        @LayoutRes
        public static final int activity_add_mail = 9328;
        @LayoutRes
        public static final int activity_address_book_search = 9329;
        @LayoutRes
        public static final int activity_address_list = 9330;
        @LayoutRes
        public static final int activity_aid = 9331;
        @LayoutRes
        public static final int activity_app_comment = 9332;
        @LayoutRes
        public static final int activity_app_share = 9333;
        @LayoutRes
        public static final int activity_app_store = 9334;
        @LayoutRes
        public static final int activity_attachment_download = 9335;
        @LayoutRes
        public static final int activity_camera = 9336;
        @LayoutRes
        public static final int activity_chat_file = 9337;
        @LayoutRes
        public static final int activity_chat_record = 9338;
        @LayoutRes
        public static final int activity_chat_record_search = 9339;
        @LayoutRes
        public static final int activity_common_search = 9340;
        @LayoutRes
        public static final int activity_contact_book = 9341;
        @LayoutRes
        public static final int activity_contact_book_chooser = 9342;
        @LayoutRes
        public static final int activity_contact_chooser = 9343;
        @LayoutRes
        public static final int activity_contact_demo = 9344;
        @LayoutRes
        public static final int activity_contact_search = 9345;
        @LayoutRes
        public static final int activity_cordova = 9346;
        @LayoutRes
        public static final int activity_crop_image_activity = 9347;
        @LayoutRes
        public static final int activity_depart_chooser = 9348;
        @LayoutRes
        public static final int activity_department_group = 9349;
        @LayoutRes
        public static final int activity_detail = 9350;
        @LayoutRes
        public static final int activity_dev = 9351;
        @LayoutRes
        public static final int activity_dialer = 9352;
        @LayoutRes
        public static final int activity_dialer2 = 9353;
        @LayoutRes
        public static final int activity_feedback = 9354;
        @LayoutRes
        public static final int activity_fragment_container = 9355;
        @LayoutRes
        public static final int activity_gallery = 9356;
        @LayoutRes
        public static final int activity_group = 9357;
        @LayoutRes
        public static final int activity_group_app = 9358;
        @LayoutRes
        public static final int activity_group_app_search = 9359;
        @LayoutRes
        public static final int activity_group_assistant = 9360;
        @LayoutRes
        public static final int activity_group_bulletin = 9361;
        @LayoutRes
        public static final int activity_group_call = 9362;
        @LayoutRes
        public static final int activity_group_info = 9363;
        @LayoutRes
        public static final int activity_group_join = 9364;
        @LayoutRes
        public static final int activity_group_manage = 9365;
        @LayoutRes
        public static final int activity_group_manager = 9366;
        @LayoutRes
        public static final int activity_group_member = 9367;
        @LayoutRes
        public static final int activity_group_name = 9368;
        @LayoutRes
        public static final int activity_group_notice = 9369;
        @LayoutRes
        public static final int activity_group_qrcode = 9370;
        @LayoutRes
        public static final int activity_group_setting = 9371;
        @LayoutRes
        public static final int activity_guide_page = 9372;
        @LayoutRes
        public static final int activity_im_demo = 9373;
        @LayoutRes
        public static final int activity_lm_create = 9374;
        @LayoutRes
        public static final int activity_lm_introduction = 9375;
        @LayoutRes
        public static final int activity_lm_main = 9376;
        @LayoutRes
        public static final int activity_lm_pack = 9377;
        @LayoutRes
        public static final int activity_lm_send_message = 9378;
        @LayoutRes
        public static final int activity_lm_show = 9379;
        @LayoutRes
        public static final int activity_lm_unpack = 9380;
        @LayoutRes
        public static final int activity_location = 9381;
        @LayoutRes
        public static final int activity_login = 9382;
        @LayoutRes
        public static final int activity_login_bak = 9383;
        @LayoutRes
        public static final int activity_login_select = 9384;
        @LayoutRes
        public static final int activity_mail_account_detail = 9385;
        @LayoutRes
        public static final int activity_mail_account_manage = 9386;
        @LayoutRes
        public static final int activity_main = 9387;
        @LayoutRes
        public static final int activity_mas_scan_login = 9388;
        @LayoutRes
        public static final int activity_matisse = 9389;
        @LayoutRes
        public static final int activity_media_preview = 9390;
        @LayoutRes
        public static final int activity_message_list = 9391;
        @LayoutRes
        public static final int activity_message_search = 9392;
        @LayoutRes
        public static final int activity_message_state = 9393;
        @LayoutRes
        public static final int activity_message_state_v5 = 9394;
        @LayoutRes
        public static final int activity_message_view = 9395;
        @LayoutRes
        public static final int activity_mock = 9396;
        @LayoutRes
        public static final int activity_module_detail = 9397;
        @LayoutRes
        public static final int activity_module_web = 9398;
        @LayoutRes
        public static final int activity_muc_demo = 9399;
        @LayoutRes
        public static final int activity_my_info = 9400;
        @LayoutRes
        public static final int activity_my_pc = 9401;
        @LayoutRes
        public static final int activity_my_qr_code = 9402;
        @LayoutRes
        public static final int activity_my_state = 9403;
        @LayoutRes
        public static final int activity_news_main = 9404;
        @LayoutRes
        public static final int activity_organization_dept_chooser = 9405;
        @LayoutRes
        public static final int activity_organization_group_chooser = 9406;
        @LayoutRes
        public static final int activity_pattern_lock = 9407;
        @LayoutRes
        public static final int activity_pdf_display = 9408;
        @LayoutRes
        public static final int activity_performance = 9409;
        @LayoutRes
        public static final int activity_photo_view = 9410;
        @LayoutRes
        public static final int activity_private_group = 9411;
        @LayoutRes
        public static final int activity_result = 9412;
        @LayoutRes
        public static final int activity_search = 9413;
        @LayoutRes
        public static final int activity_service_chat = 9414;
        @LayoutRes
        public static final int activity_service_detail = 9415;
        @LayoutRes
        public static final int activity_service_group = 9416;
        @LayoutRes
        public static final int activity_service_history = 9417;
        @LayoutRes
        public static final int activity_service_list = 9418;
        @LayoutRes
        public static final int activity_service_search = 9419;
        @LayoutRes
        public static final int activity_setting = 9420;
        @LayoutRes
        public static final int activity_setting_about = 9421;
        @LayoutRes
        public static final int activity_setting_lock = 9422;
        @LayoutRes
        public static final int activity_setting_message = 9423;
        @LayoutRes
        public static final int activity_share = 9424;
        @LayoutRes
        public static final int activity_signature = 9425;
        @LayoutRes
        public static final int activity_splash = 9426;
        @LayoutRes
        public static final int activity_txt_display = 9427;
        @LayoutRes
        public static final int activity_uikit_demo = 9428;
        @LayoutRes
        public static final int activity_vcard = 9429;
        @LayoutRes
        public static final int activity_verify_code = 9430;
        @LayoutRes
        public static final int activity_web = 9431;
        @LayoutRes
        public static final int activity_weex_demo = 9432;
        @LayoutRes
        public static final int activity_write_sn_code = 9433;
        @LayoutRes
        public static final int activity_wxpage = 9434;
        @LayoutRes
        public static final int activity_wxpage_demo = 9435;
        /**
         * The run continues from 9435 above, so the blank line marks no break in numbering. This
         * entry keeps its spelling as it stands, and callers refer to it by exactly this name.
         */
        @LayoutRes
        public static final int activtity_debug = 9436;
        @LayoutRes
        public static final int album_list_item = 9437;
        @LayoutRes
        public static final int app_activity_bytes = 9438;
        @LayoutRes
        public static final int app_p_home_tab_fragment = 9439;
        @LayoutRes
        public static final int app_v5_store_activity = 9440;
        @LayoutRes
        public static final int banner = 9441;
        @LayoutRes
        public static final int brcode_layout_bottom_bar = 9442;
        /**
         * The name camera also appears in menu with the value 10114. The two do not clash, because
         * each nested class is its own namespace and the numbers differ. Callers must qualify the
         * name, as layout.camera or menu.camera, to pick the right one.
         */
        @LayoutRes
        public static final int camera = 9443;
        @LayoutRes
        public static final int camera_activity = 9444;
        @LayoutRes
        public static final int care_dialog = 9445;
        @LayoutRes
        public static final int chat_add_grid_item = 9446;
        @LayoutRes
        public static final int choose_account_item = 9447;
        @LayoutRes
        public static final int choose_identity_item = 9448;
        @LayoutRes
        public static final int client_certificate_spinner = 9449;
        @LayoutRes
        public static final int color_picker_dialog = 9450;
        @LayoutRes
        public static final int crypto_mode_selector = 9451;
        @LayoutRes
        public static final int crypto_mode_with_sign_only_selector = 9452;
        @LayoutRes
        public static final int crypto_settings_dialog = 9453;
        @LayoutRes
        public static final int debug_test_data_erase = 9454;
        @LayoutRes
        public static final int design_bottom_navigation_item = 9455;
        @LayoutRes
        public static final int design_bottom_sheet_dialog = 9456;
        @LayoutRes
        public static final int design_layout_snackbar = 9457;
        @LayoutRes
        public static final int design_layout_snackbar_include = 9458;
        @LayoutRes
        public static final int design_layout_tab_icon = 9459;
        @LayoutRes
        public static final int design_layout_tab_text = 9460;
        @LayoutRes
        public static final int design_menu_item_action_area = 9461;
        @LayoutRes
        public static final int design_navigation_item = 9462;
        @LayoutRes
        public static final int design_navigation_item_header = 9463;
        @LayoutRes
        public static final int design_navigation_item_separator = 9464;
        @LayoutRes
        public static final int design_navigation_item_subheader = 9465;
        @LayoutRes
        public static final int design_navigation_menu = 9466;
        @LayoutRes
        public static final int design_navigation_menu_item = 9467;
        @LayoutRes
        public static final int design_text_input_password_icon = 9468;
        @LayoutRes
        public static final int dev_test_data_erase = 9469;
        @LayoutRes
        public static final int dialog_apg_deprecated = 9470;
        @LayoutRes
        public static final int dialog_share_content = 9471;
        @LayoutRes
        public static final int edit_identity = 9472;
        @LayoutRes
        public static final int email_address_list = 9473;
        @LayoutRes
        public static final int email_address_list_item = 9474;
        /**
         * This is the last layout value. 9475 minus 9281 plus 1 gives the 195 layout entries.
         */
        @LayoutRes
        public static final int emojicon_grid = 9475;
    }

    /**
     * Plurals ids run from 10192 to 10198, which is 7 entries, directly after the last menu id.
     * They are annotated PluralsRes rather than StringRes so lint can tell a quantity string from
     * a plain one, even though both are resolved as text.
     */
    public static final class plurals {
        /**
         * This is the first plurals value, exactly one above the last menu value of 10191.
         */
        @PluralsRes
        public static final int copy_address_to_clipboard = 10192;
        @PluralsRes
        public static final int dialog_confirm_delete_messages = 10193;
        @PluralsRes
        public static final int dialog_confirm_spam_message = 10194;
        @PluralsRes
        public static final int notification_new_messages_title = 10195;
        @PluralsRes
        public static final int settings_import_accounts = 10196;
        @PluralsRes
        public static final int settings_import_server_passwords = 10197;
        @PluralsRes
        public static final int settings_import_setting_passwords = 10198;
    }

    /**
     * Menu ids run from 10109 to 10191, which is 83 entries in alphabetical order. The next value,
     * 10192, is the first plurals id, so the two ranges sit back to back. Adding a menu entry
     * without moving plurals would give two constants the same number.
     */
    public static final class menu {
        @MenuRes
        public static final int accounts_context = 10109;
        @MenuRes
        public static final int accounts_option = 10110;
        @MenuRes
        public static final int accounts_setting = 10111;
        @MenuRes
        public static final int appstore = 10112;
        @MenuRes
        public static final int brcode_result = 10113;
        /**
         * This shares its name with layout.camera (9443) but is a separate constant. Passing one
         * where the other is expected is the mix-up that the MenuRes and LayoutRes annotations let
         * lint report.
         */
        @MenuRes
        public static final int camera = 10114;
        @MenuRes
        public static final int chat = 10115;
        @MenuRes
        public static final int chat_context_menu = 10116;
        @MenuRes
        public static final int chat_gallary = 10117;
        @MenuRes
        public static final int chat_more_cancel = 10118;
        @MenuRes
        public static final int chat_record_all = 10119;
        @MenuRes
        public static final int chat_record_edit = 10120;
        @MenuRes
        public static final int chat_record_manage = 10121;
        @MenuRes
        public static final int crop_image = 10122;
        @MenuRes
        public static final int delivery = 10123;
        @MenuRes
        public static final int disabled_accounts_context = 10124;
        @MenuRes
        public static final int file_detail = 10125;
        @MenuRes
        public static final int file_picker_more = 10126;
        @MenuRes
        public static final int folder_context = 10127;
        @MenuRes
        public static final int folder_list_option = 10128;
        @MenuRes
        public static final int folder_select_option = 10129;
        @MenuRes
        public static final int group_and_discussion = 10130;
        @MenuRes
        public static final int group_bulletin = 10131;
        @MenuRes
        public static final int group_manager = 10132;
        @MenuRes
        public static final int group_member = 10133;
        @MenuRes
        public static final int group_member_manage = 10134;
        @MenuRes
        public static final int group_member_manage_del = 10135;
        @MenuRes
        public static final int group_member_set_manager = 10136;
        @MenuRes
        public static final int group_setting_name = 10137;
        @MenuRes
        public static final int group_setting_share = 10138;
        @MenuRes
        public static final int image_menu_gallery = 10139;
        @MenuRes
        public static final int mail_compose = 10140;
        @MenuRes
        public static final int mail_message_view = 10141;
        @MenuRes
        public static final int manage_identities_context = 10142;
        @MenuRes
        public static final int manage_identities_option = 10143;
        @MenuRes
        public static final int menu_document = 10144;
        @MenuRes
        public static final int message_compose_option = 10145;
        @MenuRes
        public static final int message_folder = 10146;
        @MenuRes
        public static final int message_list_context = 10147;
        @MenuRes
        public static final int message_list_item_context = 10148;
        @MenuRes
        public static final int message_list_option = 10149;
        @MenuRes
        public static final int message_search_advise_tab = 10150;
        @MenuRes
        public static final int message_search_tab = 10151;
        @MenuRes
        public static final int multiple_select = 10152;
        @MenuRes
        public static final int my_fav = 10153;
        @MenuRes
        public static final int my_fav_detail = 10154;
        @MenuRes
        public static final int my_state = 10155;
        @MenuRes
        public static final int navigation = 10156;
        @MenuRes
        public static final int new_message_list_option = 10157;
        @MenuRes
        public static final int news_search = 10158;
        @MenuRes
        public static final int news_share = 10159;
        @MenuRes
        public static final int organization = 10160;
        @MenuRes
        public static final int organization_dept_chooser = 10161;
        @MenuRes
        public static final int p_app_center_menu = 10162;
        @MenuRes
        public static final int p_contacts_menu_multiple_select = 10163;
        @MenuRes
        public static final int p_contacts_menu_vcard = 10164;
        @MenuRes
        public static final int p_dev_contacts_demo = 10165;
        @MenuRes
        public static final int p_dev_weex_index = 10166;
        @MenuRes
        public static final int p_dev_weex_refresh = 10167;
        @MenuRes
        public static final int p_favorites_detail_more = 10168;
        @MenuRes
        public static final int p_favorites_options = 10169;
        @MenuRes
        public static final int p_main_home_tabs = 10170;
        @MenuRes
        public static final int p_search_menu_app = 10171;
        @MenuRes
        public static final int p_search_menu_contacts = 10172;
        @MenuRes
        public static final int p_search_menu_contacts_and_dept = 10173;
        @MenuRes
        public static final int p_search_menu_contacts_and_group = 10174;
        @MenuRes
        public static final int p_search_menu_dept = 10175;
        @MenuRes
        public static final int p_search_menu_group = 10176;
        @MenuRes
        public static final int p_search_menu_remote_group = 10177;
        @MenuRes
        public static final int p_search_menu_suscriptions = 10178;
        @MenuRes
        public static final int p_search_menu_tab = 10179;
        @MenuRes
        public static final int p_session_goup_app_menu = 10180;
        @MenuRes
        public static final int p_session_menu_chat_popup = 10181;
        @MenuRes
        public static final int p_session_short_cut_menu = 10182;
        @MenuRes
        public static final int qrcode = 10183;
        @MenuRes
        public static final int refresh = 10184;
        @MenuRes
        public static final int send = 10185;
        @MenuRes
        public static final int service_add = 10186;
        @MenuRes
        public static final int service_chat = 10187;
        @MenuRes
        public static final int service_detail = 10188;
        @MenuRes
        public static final int setting = 10189;
        @MenuRes
        public static final int ucrop_menu_activity = 10190;
        /**
         * This is the highest menu value. It must stay below 10192, where plurals starts, or two
         * constants would share a number.
         */
        @MenuRes
        public static final int vcard = 10191;
    }

    /**
     * The ids of integer resources. The numbers run 9223 through 9280 with no gaps: 9280 - 9223 +
     * 1 = 58 entries, one per field.
     */
    public static final class integer {
        /**
         * IntegerRes lets lint flag a value from this group passed where a different resource type
         * or a plain count is expected. Keep it on every field here.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur = 9223;
        @IntegerRes
        public static final int abc_config_activityShortDur = 9224;
        @IntegerRes
        public static final int animation_default_duration = 9225;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration = 9226;
        @IntegerRes
        public static final int bottom_sheet_slide_duration = 9227;
        @IntegerRes
        public static final int cancel_button_image_alpha = 9228;
        @IntegerRes
        public static final int config_tooltipAnimTime = 9229;
        @IntegerRes
        public static final int design_snackbar_text_max_lines = 9230;
        @IntegerRes
        public static final int design_tab_indicator_anim_duration_ms = 9231;
        /**
         * The f_ fields, like every field here, are resource ids, not settings. f_zoom is 9262
         * whatever the configured value is. Reading the setting takes a lookup through
         * Resources.getInteger. Testing the field itself against zero or one always sees a nonzero
         * id.
         */
        @IntegerRes
        public static final int f_android_push = 9232;
        @IntegerRes
        public static final int f_app_brand = 9233;
        @IntegerRes
        public static final int f_app_file_index = 9234;
        @IntegerRes
        public static final int f_app_vcard = 9235;
        @IntegerRes
        public static final int f_caller_info = 9236;
        @IntegerRes
        public static final int f_coco = 9237;
        @IntegerRes
        public static final int f_default_hide_app_banner = 9238;
        @IntegerRes
        public static final int f_disable_coco_group = 9239;
        @IntegerRes
        public static final int f_disable_forward_voice = 9240;
        @IntegerRes
        public static final int f_enable_audio_progress = 9241;
        @IntegerRes
        public static final int f_force_file4 = 9242;
        @IntegerRes
        public static final int f_group_app = 9243;
        @IntegerRes
        public static final int f_group_chat_forbidden_words = 9244;
        @IntegerRes
        public static final int f_group_mail = 9245;
        @IntegerRes
        public static final int f_groupchat_mail_replay = 9246;
        @IntegerRes
        public static final int f_idm_token = 9247;
        @IntegerRes
        public static final int f_manager_recall = 9248;
        @IntegerRes
        public static final int f_meeting = 9249;
        @IntegerRes
        public static final int f_message_todo = 9250;
        @IntegerRes
        public static final int f_search_file_by_category = 9251;
        @IntegerRes
        public static final int f_shortcut = 9252;
        @IntegerRes
        public static final int f_show_merge_language_name = 9253;
        @IntegerRes
        public static final int f_show_non_trace = 9254;
        @IntegerRes
        public static final int f_speech_to_text = 9255;
        @IntegerRes
        public static final int f_sys_share = 9256;
        @IntegerRes
        public static final int f_translate = 9257;
        @IntegerRes
        public static final int f_use_BMNIMVideoConference = 9258;
        @IntegerRes
        public static final int f_use_WK_Crodova = 9259;
        @IntegerRes
        public static final int f_use_mailCore = 9260;
        @IntegerRes
        public static final int f_use_olive = 9261;
        @IntegerRes
        public static final int f_zoom = 9262;
        /**
         * file_port_v4 is the id 9263, not a port number. Pass the resolved integer, never this
         * field, to a socket or URL.
         */
        @IntegerRes
        public static final int file_port_v4 = 9263;
        @IntegerRes
        public static final int file_port_v5 = 9264;
        @IntegerRes
        public static final int group_name_length = 9265;
        @IntegerRes
        public static final int hide_password_duration = 9266;
        @IntegerRes
        public static final int home_current_tag = 9267;
        /**
         * im_port is the id 9268. The same applies: resolve it first, or the connection goes to
         * port 9268 instead of the configured one.
         */
        @IntegerRes
        public static final int im_port = 9268;
        @IntegerRes
        public static final int image_max_pixel = 9269;
        @IntegerRes
        public static final int image_max_size = 9270;
        @IntegerRes
        public static final int mtrl_btn_anim_delay_ms = 9271;
        @IntegerRes
        public static final int mtrl_btn_anim_duration_ms = 9272;
        @IntegerRes
        public static final int mtrl_chip_anim_duration = 9273;
        @IntegerRes
        public static final int mtrl_tab_indicator_anim_duration_ms = 9274;
        /**
         * org_version names the resource, so comparing versions with this field compares 9275 with
         * something, not the configured version.
         */
        @IntegerRes
        public static final int org_version = 9275;
        @IntegerRes
        public static final int show_password_duration = 9276;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum = 9277;
        @IntegerRes
        public static final int ucrop_progress_loading_anim_time = 9278;
        @IntegerRes
        public static final int water_mark_text_alpha = 9279;
        /**
         * This is the last integer id, 9280. A new entry after it takes 9281 if the run is to stay
         * contiguous. Inserting one mid-list and renumbering moves every later id, and callers not
         * yet rebuilt still hold the old values.
         */
        @IntegerRes
        public static final int water_mark_text_size = 9280;
    }

    /**
     * The ids of views, from 6756 through 7087. That is 7087 - 6756 + 1 = 332 consecutive values,
     * one per field. The range does not overlap 9223 to 9280, so within this file a number maps
     * back to exactly one field.
     */
    public static final class ViewIds {
        /**
         * IdRes lets lint reject one of these where a layout, string or integer id belongs. It
         * also catches one of them passed to a method expecting an IntegerRes value.
         */
        @IdRes
        public static final int ALT = 6756;
        @IdRes
        public static final int BaseQuickAdapter_databinding_support = 6757;
        @IdRes
        public static final int BaseQuickAdapter_dragging_support = 6758;
        @IdRes
        public static final int BaseQuickAdapter_swiping_support = 6759;
        @IdRes
        public static final int BaseQuickAdapter_viewholder_support = 6760;
        /**
         * Fields are in ASCII order of their names, so every all-caps or capitalised name comes
         * before any lowercase one. CTRL is 6761 and sits between
         * BaseQuickAdapter_viewholder_support and DragGridView_Childen_Position, not among the c
         * names.
         */
        @IdRes
        public static final int CTRL = 6761;
        @IdRes
        public static final int DragGridView_Childen_Position = 6762;
        @IdRes
        public static final int Emoji_GridView = 6763;
        @IdRes
        public static final int FUNCTION = 6764;
        @IdRes
        public static final int FixedBehind = 6765;
        @IdRes
        public static final int FixedFront = 6766;
        @IdRes
        public static final int META = 6767;
        @IdRes
        public static final int MatchLayout = 6768;
        @IdRes
        public static final int SHIFT = 6769;
        @IdRes
        public static final int SYM = 6770;
        @IdRes
        public static final int Scale = 6771;
        @IdRes
        public static final int Translate = 6772;
        /**
         * Lowercase names start here at 6773, right after Translate at 6772. The case-sensitive
         * ordering continues through the rest of the class.
         */
        @IdRes
        public static final int a_back_img_out = 6773;
        @IdRes
        public static final int about = 6774;
        @IdRes
        public static final int access_layout = 6775;
        @IdRes
        public static final int account = 6776;
        @IdRes
        public static final int account_always_bcc = 6777;
        @IdRes
        public static final int account_auth_type = 6778;
        @IdRes
        public static final int account_auth_type_label = 6779;
        @IdRes
        public static final int account_check_frequency = 6780;
        @IdRes
        public static final int account_client_certificate = 6781;
        @IdRes
        public static final int account_client_certificate_label = 6782;
        @IdRes
        public static final int account_client_certificate_spinner = 6783;
        @IdRes
        public static final int account_description = 6784;
        @IdRes
        public static final int account_display_count = 6785;
        @IdRes
        public static final int account_email = 6786;
        @IdRes
        public static final int account_enable_push = 6787;
        @IdRes
        public static final int account_list = 6788;
        @IdRes
        public static final int account_ll = 6789;
        @IdRes
        public static final int account_name = 6790;
        @IdRes
        public static final int account_notify = 6791;
        @IdRes
        public static final int account_notify_sync = 6792;
        @IdRes
        public static final int account_password = 6793;
        @IdRes
        public static final int account_password_label = 6794;
        @IdRes
        public static final int account_port = 6795;
        @IdRes
        public static final int account_require_login = 6796;
        @IdRes
        public static final int account_require_login_settings = 6797;
        @IdRes
        public static final int account_security_type = 6798;
        @IdRes
        public static final int account_server = 6799;
        @IdRes
        public static final int account_server_label = 6800;
        @IdRes
        public static final int account_settings = 6801;
        @IdRes
        public static final int account_signature = 6802;
        @IdRes
        public static final int account_signature_layout = 6803;
        @IdRes
        public static final int account_signature_location = 6804;
        @IdRes
        public static final int account_signature_location_after_quoted_text = 6805;
        @IdRes
        public static final int account_signature_location_before_quoted_text = 6806;
        @IdRes
        public static final int account_signature_use = 6807;
        @IdRes
        public static final int account_username = 6808;
        @IdRes
        public static final int accounts_item_layout = 6809;
        /**
         * Because these are constant expressions, they may serve as switch case labels and
         * annotation arguments. That only holds while each stays static final with a literal. Two
         * fields sharing a number would clash as labels in one switch.
         */
        @IdRes
        public static final int action = 6810;
        /**
         * action0 is 6811 and follows action at 6810, since a name sorts before any longer name it
         * prefixes. Adding action_ entries never shifts action or action0.
         */
        @IdRes
        public static final int action0 = 6811;
        @IdRes
        public static final int action_add = 6812;
        @IdRes
        public static final int action_bar = 6813;
        @IdRes
        public static final int action_bar_activity_content = 6814;
        @IdRes
        public static final int action_bar_container = 6815;
        @IdRes
        public static final int action_bar_root = 6816;
        @IdRes
        public static final int action_bar_spinner = 6817;
        @IdRes
        public static final int action_bar_subtitle = 6818;
        @IdRes
        public static final int action_bar_title = 6819;
        @IdRes
        public static final int action_cancel = 6820;
        @IdRes
        public static final int action_clear = 6821;
        @IdRes
        public static final int action_close = 6822;
        @IdRes
        public static final int action_coco = 6823;
        @IdRes
        public static final int action_confirm = 6824;
        @IdRes
        public static final int action_container = 6825;
        @IdRes
        public static final int action_context_bar = 6826;
        @IdRes
        public static final int action_copy = 6827;
        @IdRes
        public static final int action_delete = 6828;
        @IdRes
        public static final int action_delivery = 6829;
        @IdRes
        public static final int action_divider = 6830;
        @IdRes
        public static final int action_done = 6831;
        @IdRes
        public static final int action_duration = 6832;
        @IdRes
        public static final int action_edit = 6833;
        @IdRes
        public static final int action_favourite = 6834;
        @IdRes
        public static final int action_finish = 6835;
        @IdRes
        public static final int action_flag = 6836;
        @IdRes
        public static final int action_follow = 6837;
        @IdRes
        public static final int action_forward = 6838;
        @IdRes
        public static final int action_group_setting_save = 6839;
        @IdRes
        public static final int action_group_setting_share = 6840;
        @IdRes
        public static final int action_hide = 6841;
        @IdRes
        public static final int action_image = 6842;
        @IdRes
        public static final int action_layout = 6843;
        @IdRes
        public static final int action_manage = 6844;
        @IdRes
        public static final int action_manage_del = 6845;
        @IdRes
        public static final int action_manage_save = 6846;
        @IdRes
        public static final int action_menu_divider = 6847;
        @IdRes
        public static final int action_menu_presenter = 6848;
        @IdRes
        public static final int action_mode_bar = 6849;
        @IdRes
        public static final int action_mode_bar_stub = 6850;
        @IdRes
        public static final int action_mode_close_button = 6851;
        @IdRes
        public static final int action_mode_layout = 6852;
        @IdRes
        public static final int action_more = 6853;
        @IdRes
        public static final int action_multiple_select = 6854;
        @IdRes
        public static final int action_name = 6855;
        @IdRes
        public static final int action_navigation = 6856;
        @IdRes
        public static final int action_ok = 6857;
        @IdRes
        public static final int action_overflow = 6858;
        @IdRes
        public static final int action_publish = 6859;
        @IdRes
        public static final int action_read = 6860;
        @IdRes
        public static final int action_refresh = 6861;
        @IdRes
        public static final int action_remark = 6862;
        @IdRes
        public static final int action_reply = 6863;
        @IdRes
        public static final int action_reply_all = 6864;
        @IdRes
        public static final int action_save = 6865;
        @IdRes
        public static final int action_scale = 6866;
        @IdRes
        public static final int action_scan = 6867;
        @IdRes
        public static final int action_search = 6868;
        @IdRes
        public static final int action_select = 6869;
        @IdRes
        public static final int action_select_all = 6870;
        @IdRes
        public static final int action_send = 6871;
        @IdRes
        public static final int action_setting = 6872;
        @IdRes
        public static final int action_share = 6873;
        @IdRes
        public static final int action_synchronous = 6874;
        @IdRes
        public static final int action_take = 6875;
        @IdRes
        public static final int action_text = 6876;
        @IdRes
        public static final int action_transfer = 6877;
        @IdRes
        public static final int action_undo = 6878;
        @IdRes
        public static final int actionbar_back = 6879;
        @IdRes
        public static final int actionbar_back_iv = 6880;
        @IdRes
        public static final int actionbar_close = 6881;
        @IdRes
        public static final int actionbar_layout = 6882;
        @IdRes
        public static final int actionbar_left_text = 6883;
        @IdRes
        public static final int actionbar_message_list = 6884;
        @IdRes
        public static final int actionbar_message_view = 6885;
        @IdRes
        public static final int actionbar_progress = 6886;
        @IdRes
        public static final int actionbar_title = 6887;
        @IdRes
        public static final int actionbar_title2 = 6888;
        @IdRes
        public static final int actionbar_title_first = 6889;
        @IdRes
        public static final int actionbar_title_right = 6890;
        @IdRes
        public static final int actionbar_title_sub = 6891;
        @IdRes
        public static final int actionbar_tools = 6892;
        @IdRes
        public static final int actionbar_unread_count = 6893;
        @IdRes
        public static final int actions = 6894;
        @IdRes
        public static final int activate = 6895;
        @IdRes
        public static final int active_icons = 6896;
        @IdRes
        public static final int activity_chooser_view_content = 6897;
        @IdRes
        public static final int activity_draw = 6898;
        @IdRes
        public static final int ad_iv = 6899;
        @IdRes
        public static final int ad_layout = 6900;
        @IdRes
        public static final int add = 6901;
        @IdRes
        public static final int add_attachment = 6902;
        @IdRes
        public static final int add_btn = 6903;
        @IdRes
        public static final int add_contact = 6904;
        @IdRes
        public static final int add_from_contacts = 6905;
        @IdRes
        public static final int add_iv = 6906;
        @IdRes
        public static final int add_new_account = 6907;
        @IdRes
        public static final int add_new_contact = 6908;
        @IdRes
        public static final int add_or_del = 6909;
        @IdRes
        public static final int add_to_exist_contact = 6910;
        @IdRes
        public static final int added_header_layout = 6911;
        @IdRes
        public static final int added_list = 6912;
        @IdRes
        public static final int additional_headers_view = 6913;
        @IdRes
        public static final int address = 6914;
        @IdRes
        public static final int address_book_image = 6915;
        @IdRes
        public static final int address_book_layout = 6916;
        @IdRes
        public static final int address_title = 6917;
        @IdRes
        public static final int adjacent = 6918;
        @IdRes
        public static final int album_cover = 6919;
        @IdRes
        public static final int album_media_count = 6920;
        @IdRes
        public static final int album_name = 6921;
        @IdRes
        public static final int alertTitle = 6922;
        @IdRes
        public static final int alignBounds = 6923;
        @IdRes
        public static final int alignMargins = 6924;
        @IdRes
        public static final int all = 6925;
        @IdRes
        public static final int allSelectButton = 6926;
        @IdRes
        public static final int all_app = 6927;
        @IdRes
        public static final int all_header_layout = 6928;
        @IdRes
        public static final int all_list = 6929;
        @IdRes
        public static final int allsize_textview = 6930;
        @IdRes
        public static final int alternate_address = 6931;
        @IdRes
        public static final int alternate_address_label = 6932;
        @IdRes
        public static final int alternate_contact_photo = 6933;
        @IdRes
        public static final int alternate_container_header = 6934;
        @IdRes
        public static final int alternate_container_item = 6935;
        @IdRes
        public static final int alternate_crypto_status = 6936;
        @IdRes
        public static final int alternate_crypto_status_icon = 6937;
        @IdRes
        public static final int alternate_header_label = 6938;
        @IdRes
        public static final int alternate_header_name = 6939;
        @IdRes
        public static final int alternate_remove = 6940;
        @IdRes
        public static final int always = 6941;
        @IdRes
        public static final int anonymous = 6942;
        @IdRes
        public static final int answered = 6943;
        @IdRes
        public static final int apg_learn_more = 6944;
        @IdRes
        public static final int apg_support_removed = 6945;
        @IdRes
        public static final int appCompatImageView = 6946;
        @IdRes
        public static final int app_bar_layout = 6947;
        @IdRes
        public static final int app_comment_count = 6948;
        @IdRes
        public static final int app_comment_layout = 6949;
        @IdRes
        public static final int app_desc = 6950;
        @IdRes
        public static final int app_icon = 6951;
        @IdRes
        public static final int app_icon_img = 6952;
        @IdRes
        public static final int app_info = 6953;
        @IdRes
        public static final int app_layout = 6954;
        @IdRes
        public static final int app_name = 6955;
        @IdRes
        public static final int app_score = 6956;
        @IdRes
        public static final int app_score_bar = 6957;
        @IdRes
        public static final int app_score_label = 6958;
        @IdRes
        public static final int app_score_layout = 6959;
        @IdRes
        public static final int app_settings = 6960;
        @IdRes
        public static final int app_size = 6961;
        @IdRes
        public static final int app_title = 6962;
        @IdRes
        public static final int app_title_tv = 6963;
        @IdRes
        public static final int app_version = 6964;
        @IdRes
        public static final int appbar = 6965;
        @IdRes
        public static final int appbar_layout = 6966;
        @IdRes
        public static final int appsize_textview = 6967;
        @IdRes
        public static final int archive = 6968;
        @IdRes
        public static final int arrow = 6969;
        @IdRes
        public static final int async = 6970;
        @IdRes
        public static final int at_me_btn = 6971;
        @IdRes
        public static final int attachment = 6972;
        @IdRes
        public static final int attachment_delete = 6973;
        @IdRes
        public static final int attachment_group = 6974;
        @IdRes
        public static final int attachment_icon = 6975;
        @IdRes
        public static final int attachment_info = 6976;
        @IdRes
        public static final int attachment_name = 6977;
        @IdRes
        public static final int attachment_num = 6978;
        @IdRes
        public static final int attachment_recycler_view = 6979;
        @IdRes
        public static final int attachment_size = 6980;
        @IdRes
        public static final int attachment_stub = 6981;
        @IdRes
        public static final int attachments = 6982;
        @IdRes
        public static final int attachments_container = 6983;
        @IdRes
        public static final int audio_length = 6984;
        @IdRes
        public static final int audio_progress = 6985;
        @IdRes
        public static final int audio_state_icon = 6986;
        @IdRes
        public static final int audio_state_view = 6987;
        @IdRes
        public static final int audio_view = 6988;
        @IdRes
        public static final int auth_tv = 6989;
        @IdRes
        public static final int authkey = 6990;
        @IdRes
        public static final int auto = 6991;
        @IdRes
        public static final int auto_focus = 6992;
        @IdRes
        public static final int avatar = 6993;
        @IdRes
        public static final int back = 6994;
        @IdRes
        public static final int backBtn = 6995;
        @IdRes
        public static final int back_button = 6996;
        @IdRes
        public static final int back_img_in = 6997;
        @IdRes
        public static final int back_tv = 6998;
        /**
         * The values here climb past 6999 to 7000 on the next field with no skip. The ordering is
         * by name alone and does not hold back round numbers.
         */
        @IdRes
        public static final int background_layout = 6999;
        @IdRes
        public static final int badge = 7000;
        @IdRes
        public static final int banner = 7001;
        @IdRes
        public static final int bannerContainer = 7002;
        @IdRes
        public static final int bannerDefaultImage = 7003;
        @IdRes
        public static final int bannerTitle = 7004;
        @IdRes
        public static final int bannerViewPager = 7005;
        @IdRes
        public static final int banner_item_v = 7006;
        @IdRes
        public static final int banner_layout = 7007;
        @IdRes
        public static final int barrier = 7008;
        @IdRes
        public static final int baseViewContent = 7009;
        @IdRes
        public static final int base_view = 7010;
        @IdRes
        public static final int baseline = 7011;
        @IdRes
        public static final int bcc = 7012;
        @IdRes
        public static final int beginning = 7013;
        @IdRes
        public static final int bg = 7014;
        @IdRes
        public static final int big_pic = 7015;
        @IdRes
        public static final int blocking = 7016;
        @IdRes
        public static final int body = 7017;
        @IdRes
        public static final int both = 7018;
        @IdRes
        public static final int bottom = 7019;
        @IdRes
        public static final int bottom_action_bar = 7020;
        @IdRes
        public static final int bottom_area = 7021;
        @IdRes
        public static final int bottom_bar = 7022;
        @IdRes
        public static final int bottom_edit_bar = 7023;
        @IdRes
        public static final int bottom_layout = 7024;
        @IdRes
        public static final int bottom_line = 7025;
        @IdRes
        public static final int bottom_navigation = 7026;
        @IdRes
        public static final int bottom_navigation_view = 7027;
        @IdRes
        public static final int bottom_toolbar = 7028;
        @IdRes
        public static final int bottom_view = 7029;
        @IdRes
        public static final int bottom_wrapper = 7030;
        @IdRes
        public static final int brightness = 7031;
        @IdRes
        public static final int bt_next = 7032;
        @IdRes
        public static final int bt_pre = 7033;
        @IdRes
        public static final int btnCancel = 7034;
        @IdRes
        public static final int btnSubmit = 7035;
        @IdRes
        public static final int btn_add = 7036;
        @IdRes
        public static final int btn_album = 7037;
        @IdRes
        public static final int btn_call = 7038;
        @IdRes
        public static final int btn_camera = 7039;
        @IdRes
        public static final int btn_cancel = 7040;
        @IdRes
        public static final int btn_chat = 7041;
        @IdRes
        public static final int btn_clip = 7042;
        @IdRes
        public static final int btn_create = 7043;
        @IdRes
        public static final int btn_delete = 7044;
        @IdRes
        public static final int btn_detail = 7045;
        @IdRes
        public static final int btn_doodle_undo = 7046;
        @IdRes
        public static final int btn_download = 7047;
        @IdRes
        public static final int btn_expression = 7048;
        @IdRes
        public static final int btn_fav = 7049;
        @IdRes
        public static final int btn_file = 7050;
        @IdRes
        public static final int btn_flash = 7051;
        @IdRes
        public static final int btn_image = 7052;
        @IdRes
        public static final int btn_input = 7053;
        @IdRes
        public static final int btn_lm = 7054;
        @IdRes
        public static final int btn_mail = 7055;
        @IdRes
        public static final int btn_mode = 7056;
        @IdRes
        public static final int btn_more = 7057;
        @IdRes
        public static final int btn_organization = 7058;
        @IdRes
        public static final int btn_record = 7059;
        @IdRes
        public static final int btn_save = 7060;
        @IdRes
        public static final int btn_scan_cancel = 7061;
        @IdRes
        public static final int btn_scan_login = 7062;
        @IdRes
        public static final int btn_sms = 7063;
        @IdRes
        public static final int btn_subscribe = 7064;
        /**
         * btn_test1 to btn_test3 take 7065 to 7067 like any other id. Removing them would renumber
         * every later field, down to call_icon.
         */
        @IdRes
        public static final int btn_test1 = 7065;
        @IdRes
        public static final int btn_test2 = 7066;
        @IdRes
        public static final int btn_test3 = 7067;
        @IdRes
        public static final int btn_text = 7068;
        @IdRes
        public static final int btn_transmit = 7069;
        @IdRes
        public static final int btn_triangle = 7070;
        @IdRes
        public static final int btn_view = 7071;
        @IdRes
        public static final int bubble_layout = 7072;
        @IdRes
        public static final int bulletin_ib = 7073;
        @IdRes
        public static final int bulletin_iv = 7074;
        @IdRes
        public static final int bulletin_layout = 7075;
        @IdRes
        public static final int button = 7076;
        @IdRes
        public static final int buttonPanel = 7077;
        @IdRes
        public static final int button_apply = 7078;
        @IdRes
        public static final int button_back = 7079;
        @IdRes
        public static final int button_edit = 7080;
        @IdRes
        public static final int button_layout = 7081;
        @IdRes
        public static final int button_preview = 7082;
        @IdRes
        public static final int button_send = 7083;
        @IdRes
        public static final int calendar_grid = 7084;
        @IdRes
        public static final int call_btn = 7085;
        @IdRes
        public static final int call_frame = 7086;
        /**
         * This is the last view id, 7087. Appending keeps all existing values stable. Adding a
         * field anywhere else means renumbering from that point and rebuilding every class that
         * reads one of the shifted ids.
         */
        @IdRes
        public static final int call_icon = 7087;
        /**
         * Values run from 7481 here to 7883 on the last field, one per field, with no gaps and no
         * repeats. Fields are sorted by name, and the numbers rise in the same order, so a field's
         * position fixes its value. Inserting a name in the middle means either renumbering every
         * field after it, which changes IDs other code has compiled in, or giving it a number out
         * of sequence.
         */
        @IdRes public static final int entering = 7481;
        @IdRes public static final int error = 7482;
        @IdRes public static final int error_layout = 7483;
        @IdRes public static final int error_text = 7484;
        @IdRes public static final int error_tv = 7485;
        @IdRes public static final int et_comment = 7486;
        @IdRes public static final int et_comment_detail = 7487;
        @IdRes public static final int et_replay_content = 7488;
        @IdRes public static final int et_search = 7489;
        @IdRes public static final int et_text = 7490;
        @IdRes public static final int event_name = 7491;
        @IdRes public static final int event_payload = 7492;
        @IdRes public static final int exchange_server = 7493;
        /**
         * The sort compares character codes, so upper-case letters come before lower-case ones.
         * That is why exitUntilCollapsed (7494) sits ahead of exiting (7495): 'U' sorts before
         * 'i'.
         */
        @IdRes public static final int exitUntilCollapsed = 7494;
        @IdRes public static final int exiting = 7495;
        @IdRes public static final int expand_activities_button = 7496;
        @IdRes public static final int expand_cancel = 7497;
        @IdRes public static final int expand_frame = 7498;
        @IdRes public static final int expand_scroll = 7499;
        @IdRes public static final int expanded_menu = 7500;
        @IdRes public static final int export = 7501;
        @IdRes public static final int export_all = 7502;
        @IdRes public static final int expunge = 7503;
        @IdRes public static final int ext_layout = 7504;
        @IdRes public static final int extend_bubble_layout = 7505;
        @IdRes public static final int failBtn = 7506;
        @IdRes public static final int fast_scroller_bar = 7507;
        @IdRes public static final int fast_scroller_bubble = 7508;
        @IdRes public static final int fast_scroller_handle = 7509;
        @IdRes public static final int fav_btn = 7510;
        @IdRes public static final int fav_common = 7511;
        @IdRes public static final int fav_iv1 = 7512;
        @IdRes public static final int fav_iv2 = 7513;
        @IdRes public static final int fav_iv3 = 7514;
        @IdRes public static final int fav_iv4 = 7515;
        @IdRes public static final int fav_iv5 = 7516;
        @IdRes public static final int fav_layout = 7517;
        @IdRes public static final int fav_list = 7518;
        @IdRes public static final int file_bucket_error = 7519;
        @IdRes public static final int file_expire = 7520;
        @IdRes public static final int file_ib = 7521;
        @IdRes public static final int file_image = 7522;
        @IdRes public static final int file_layout = 7523;
        @IdRes public static final int file_name = 7524;
        @IdRes public static final int file_picker_bottom = 7525;
        @IdRes public static final int file_picker_bottom_line = 7526;
        @IdRes public static final int file_picker_category_layout = 7527;
        @IdRes public static final int file_picker_content = 7528;
        @IdRes public static final int file_picker_dir_name = 7529;
        @IdRes public static final int file_picker_item_check = 7530;
        @IdRes public static final int file_picker_item_desc = 7531;
        @IdRes public static final int file_picker_item_icon = 7532;
        @IdRes public static final int file_picker_item_iv = 7533;
        @IdRes public static final int file_picker_item_mask = 7534;
        @IdRes public static final int file_picker_item_more = 7535;
        @IdRes public static final int file_picker_item_name = 7536;
        @IdRes public static final int file_picker_phone_layout = 7537;
        @IdRes public static final int file_picker_send = 7538;
        @IdRes public static final int file_picker_size = 7539;
        @IdRes public static final int file_size = 7540;
        @IdRes public static final int file_state = 7541;
        @IdRes public static final int file_tran_layout = 7542;
        @IdRes public static final int file_transfer_btn = 7543;
        @IdRes public static final int file_transfer_item = 7544;
        @IdRes public static final int fill = 7545;
        @IdRes public static final int fill_horizontal = 7546;
        @IdRes public static final int fill_vertical = 7547;
        @IdRes public static final int filled = 7548;
        @IdRes public static final int filter_folders = 7549;
        @IdRes public static final int finger = 7550;
        @IdRes public static final int fingerprint = 7551;
        @IdRes public static final int fingerprint_layout = 7552;
        @IdRes public static final int fingerprint_logo = 7553;
        @IdRes public static final int fingerprint_text = 7554;
        @IdRes public static final int first_name = 7555;
        @IdRes public static final int first_page = 7556;
        /**
         * Names that differ only in case or in underscores are separate fields with separate
         * values. fitCenter is 7557 while fit_center is 7561, and fitXY is 7560 against fit_xy at
         * 7564. Writing one spelling where the other was used changes which ID the code refers to.
         */
        @IdRes public static final int fitCenter = 7557;
        @IdRes public static final int fitEnd = 7558;
        @IdRes public static final int fitStart = 7559;
        @IdRes public static final int fitXY = 7560;
        @IdRes public static final int fit_center = 7561;
        @IdRes public static final int fit_end = 7562;
        @IdRes public static final int fit_start = 7563;
        @IdRes public static final int fit_xy = 7564;
        @IdRes public static final int fixed = 7565;
        @IdRes public static final int fl_call = 7566;
        @IdRes public static final int fl_chat = 7567;
        @IdRes public static final int fl_checkbox = 7568;
        @IdRes public static final int fl_content = 7569;
        @IdRes public static final int fl_fragment = 7570;
        @IdRes public static final int fl_mail = 7571;
        @IdRes public static final int fl_qr_share = 7572;
        @IdRes public static final int fl_sms = 7573;
        @IdRes public static final int fl_zxing_container = 7574;
        @IdRes public static final int flag = 7575;
        @IdRes public static final int flagged = 7576;
        @IdRes public static final int flagged_bottom_right = 7577;
        @IdRes public static final int flagged_center_right = 7578;
        @IdRes public static final int flagged_message_count = 7579;
        @IdRes public static final int flagged_message_count_icon = 7580;
        @IdRes public static final int flagged_message_count_wrapper = 7581;
        @IdRes public static final int flash_light_ll = 7582;
        @IdRes public static final int flash_light_text = 7583;
        @IdRes public static final int flex_end = 7584;
        @IdRes public static final int flex_start = 7585;
        @IdRes public static final int flip = 7586;
        @IdRes public static final int float_back = 7587;
        @IdRes public static final int floating_button = 7588;
        @IdRes public static final int focusView = 7589;
        @IdRes public static final int focused_item = 7590;
        @IdRes public static final int foldableContainer = 7591;
        @IdRes public static final int foldableControl = 7592;
        @IdRes public static final int foldableIcon = 7593;
        @IdRes public static final int foldableText = 7594;
        @IdRes public static final int foldable_advanced_options = 7595;
        @IdRes public static final int folder_button_wrapper = 7596;
        @IdRes public static final int folder_drafts = 7597;
        @IdRes public static final int folder_flagged = 7598;
        @IdRes public static final int folder_inbox = 7599;
        @IdRes public static final int folder_list_item_layout = 7600;
        @IdRes public static final int folder_name = 7601;
        @IdRes public static final int folder_outbox = 7602;
        @IdRes public static final int folder_settings = 7603;
        @IdRes public static final int folder_spam = 7604;
        @IdRes public static final int folder_status = 7605;
        @IdRes public static final int folder_trash = 7606;
        @IdRes public static final int folder_virus = 7607;
        @IdRes public static final int folders = 7608;
        @IdRes public static final int footer = 7609;
        @IdRes public static final int footer_tv = 7610;
        @IdRes public static final int forever = 7611;
        @IdRes public static final int forward = 7612;
        @IdRes public static final int forward_btn = 7613;
        @IdRes public static final int forwarded = 7614;
        @IdRes public static final int found_app_list = 7615;
        @IdRes public static final int found_layout = 7616;
        @IdRes public static final int fps_view = 7617;
        @IdRes public static final int fragment_app = 7618;
        @IdRes public static final int fragment_container = 7619;
        @IdRes public static final int fragment_phone_line = 7620;
        /**
         * frameLayout (7621) and framelayout (7625) are different fields. Java names are
         * case-sensitive, so one cannot stand in for the other.
         */
        @IdRes public static final int frameLayout = 7621;
        @IdRes public static final int frame_camera_cont = 7622;
        @IdRes public static final int frame_container = 7623;
        @IdRes public static final int frame_view = 7624;
        @IdRes public static final int framelayout = 7625;
        @IdRes public static final int from = 7626;
        @IdRes public static final int from_label = 7627;
        @IdRes public static final int from_layout = 7628;
        @IdRes public static final int front = 7629;
        @IdRes public static final int gallery_recycler_view = 7630;
        @IdRes public static final int ghost_view = 7631;
        @IdRes public static final int gif = 7632;
        @IdRes public static final int glide_custom_view_target_tag = 7633;
        @IdRes public static final int glide_tag = 7634;
        @IdRes public static final int goback_iv = 7635;
        @IdRes public static final int gone = 7636;
        @IdRes public static final int greeting_choose_tv = 7637;
        @IdRes public static final int greeting_et = 7638;
        @IdRes public static final int grid = 7639;
        /**
         * gridView (7640) and gridview (7641) are likewise two IDs, one apart only because of
         * where they fall in the sort.
         */
        @IdRes public static final int gridView = 7640;
        @IdRes public static final int gridview = 7641;
        @IdRes public static final int group_app_all_line = 7642;
        @IdRes public static final int group_app_all_no_text = 7643;
        @IdRes public static final int group_app_all_text = 7644;
        @IdRes public static final int group_app_edit_del = 7645;
        @IdRes public static final int group_app_edit_drag = 7646;
        @IdRes public static final int group_app_edit_icon = 7647;
        @IdRes public static final int group_app_edit_name = 7648;
        @IdRes public static final int group_app_icon = 7649;
        @IdRes public static final int group_app_item_handle = 7650;
        @IdRes public static final int group_app_item_icon = 7651;
        @IdRes public static final int group_app_item_subtitle = 7652;
        @IdRes public static final int group_app_item_title = 7653;
        @IdRes public static final int group_app_layout = 7654;
        @IdRes public static final int group_app_list = 7655;
        @IdRes public static final int group_app_manage = 7656;
        @IdRes public static final int group_app_no_added_text = 7657;
        @IdRes public static final int group_app_search = 7658;
        @IdRes public static final int group_app_search_layout = 7659;
        @IdRes public static final int group_app_text = 7660;
        @IdRes public static final int group_arrow = 7661;
        @IdRes public static final int group_btn = 7662;
        @IdRes public static final int group_by_contact = 7663;
        @IdRes public static final int group_by_department = 7664;
        @IdRes public static final int group_divider = 7665;
        @IdRes public static final int group_ib = 7666;
        @IdRes public static final int group_icon = 7667;
        @IdRes public static final int group_info_bulletin = 7668;
        @IdRes public static final int group_info_bulletin_title = 7669;
        @IdRes public static final int group_info_icon = 7670;
        @IdRes public static final int group_info_id = 7671;
        @IdRes public static final int group_info_name_title = 7672;
        @IdRes public static final int group_info_name_tv = 7673;
        @IdRes public static final int group_item = 7674;
        @IdRes public static final int group_item_header = 7675;
        @IdRes public static final int group_layout = 7676;
        @IdRes public static final int group_line = 7677;
        @IdRes public static final int group_list = 7678;
        @IdRes public static final int group_manager_invite = 7679;
        @IdRes public static final int group_manager_mode = 7680;
        @IdRes public static final int group_member_layout = 7681;
        @IdRes public static final int group_member_list = 7682;
        @IdRes public static final int group_mute_layout = 7683;
        @IdRes public static final int group_name = 7684;
        @IdRes public static final int group_name_clear = 7685;
        @IdRes public static final int group_name_et = 7686;
        @IdRes public static final int group_no_data = 7687;
        @IdRes public static final int group_recycler = 7688;
        @IdRes public static final int group_setting_brcode = 7689;
        @IdRes public static final int group_setting_edit_layout = 7690;
        @IdRes public static final int group_setting_head_layout = 7691;
        @IdRes public static final int group_setting_icon = 7692;
        @IdRes public static final int group_setting_id = 7693;
        @IdRes public static final int group_setting_manager_layout = 7694;
        @IdRes public static final int group_setting_member_num = 7695;
        @IdRes public static final int group_setting_name = 7696;
        @IdRes public static final int groups = 7697;
        @IdRes public static final int guide_button = 7698;
        @IdRes public static final int guide_skip = 7699;
        @IdRes public static final int guideline = 7700;
        /**
         * Numbered names sort as text, not by number. guideline10 (7701) and guideline11 (7702)
         * therefore come before guideline8 (7703) and guideline9 (7704), and a higher suffix does
         * not mean a higher value.
         */
        @IdRes public static final int guideline10 = 7701;
        @IdRes public static final int guideline11 = 7702;
        @IdRes public static final int guideline8 = 7703;
        @IdRes public static final int guideline9 = 7704;
        @IdRes public static final int handle_later_layout = 7705;
        @IdRes public static final int has_new_badge = 7706;
        @IdRes public static final int head = 7707;
        @IdRes public static final int head_image = 7708;
        @IdRes public static final int head_image_layout = 7709;
        @IdRes public static final int head_img = 7710;
        @IdRes public static final int head_img_layout = 7711;
        @IdRes public static final int head_not_start = 7712;
        @IdRes public static final int head_start = 7713;
        @IdRes public static final int header = 7714;
        @IdRes public static final int header_container = 7715;
        @IdRes public static final int header_layout = 7716;
        @IdRes public static final int header_tv = 7717;
        @IdRes public static final int heart_log_btn = 7718;
        @IdRes public static final int height_bias = 7719;
        @IdRes public static final int hide_headers = 7720;
        @IdRes public static final int high_light_view = 7721;
        @IdRes public static final int hint = 7722;
        @IdRes public static final int history_group = 7723;
        @IdRes public static final int history_layout = 7724;
        @IdRes public static final int history_list = 7725;
        @IdRes public static final int history_lyout = 7726;
        @IdRes public static final int history_tv = 7727;
        @IdRes public static final int hms_message_text = 7728;
        @IdRes public static final int hms_progress_bar = 7729;
        @IdRes public static final int hms_progress_text = 7730;
        @IdRes public static final int home = 7731;
        @IdRes public static final int homeAsUp = 7732;
        @IdRes public static final int horizontal = 7733;
        @IdRes public static final int hour = 7734;
        @IdRes public static final int ib_clip_cancel = 7735;
        @IdRes public static final int ib_clip_done = 7736;
        @IdRes public static final int ib_clip_rotate = 7737;
        @IdRes public static final int ic_web_error_reload = 7738;
        @IdRes public static final int icon = 7739;
        @IdRes public static final int icon_container = 7740;
        @IdRes public static final int icon_description = 7741;
        @IdRes public static final int icon_disabled = 7742;
        @IdRes public static final int icon_group = 7743;
        @IdRes public static final int icon_iv = 7744;
        @IdRes public static final int icon_layout = 7745;
        @IdRes public static final int icon_opportunistic = 7746;
        @IdRes public static final int icon_private = 7747;
        @IdRes public static final int icon_sign_only = 7748;
        @IdRes public static final int identity = 7749;
        @IdRes public static final int ifRoom = 7750;
        @IdRes public static final int im_state_tv = 7751;
        @IdRes public static final int image = 7752;
        /**
         * imageView2 (7753) and imageView3 (7754) are consecutive only because no other name sorts
         * between them. Their values follow from the sort, not from the digit in the name.
         */
        @IdRes public static final int imageView2 = 7753;
        @IdRes public static final int imageView3 = 7754;
        @IdRes public static final int image_arrow = 7755;
        @IdRes public static final int image_canvas = 7756;
        @IdRes public static final int image_clip_action_layout = 7757;
        @IdRes public static final int image_ib = 7758;
        @IdRes public static final int image_item = 7759;
        @IdRes public static final int image_iv = 7760;
        @IdRes public static final int image_layout = 7761;
        @IdRes public static final int image_menu_done = 7762;
        @IdRes public static final int image_opt_layout = 7763;
        @IdRes public static final int image_record = 7764;
        @IdRes public static final int image_size_info = 7765;
        @IdRes public static final int image_view = 7766;
        @IdRes public static final int image_view_crop = 7767;
        @IdRes public static final int image_view_logo = 7768;
        @IdRes public static final int image_view_state_aspect_ratio = 7769;
        @IdRes public static final int image_view_state_rotate = 7770;
        @IdRes public static final int image_view_state_scale = 7771;
        @IdRes public static final int imap = 7772;
        @IdRes public static final int imap_autodetect_namespace = 7773;
        @IdRes public static final int imap_folder_setup_section = 7774;
        @IdRes public static final int imap_path_prefix = 7775;
        @IdRes public static final int imap_path_prefix_section = 7776;
        @IdRes public static final int img_add_file = 7777;
        @IdRes public static final int img_btn = 7778;
        @IdRes public static final int img_center_play = 7779;
        @IdRes public static final int img_group_head = 7780;
        @IdRes public static final int img_line = 7781;
        @IdRes public static final int img_modify_my_head = 7782;
        @IdRes public static final int img_notice_head = 7783;
        @IdRes public static final int img_record_focusing = 7784;
        @IdRes public static final int img_right_arrow = 7785;
        @IdRes public static final int img_star = 7786;
        @IdRes public static final int import_export = 7787;
        @IdRes public static final int import_settings = 7788;
        @IdRes public static final int inc_line = 7789;
        @IdRes public static final int include = 7790;
        @IdRes public static final int incoming_security_type = 7791;
        @IdRes public static final int incoming_security_type_title = 7792;
        @IdRes public static final int incoming_server_password = 7793;
        @IdRes public static final int incoming_server_prompt = 7794;
        @IdRes public static final int increase_exposure = 7795;
        @IdRes public static final int index = 7796;
        @IdRes public static final int index_container = 7797;
        @IdRes public static final int index_list = 7798;
        @IdRes public static final int index_progressBar = 7799;
        @IdRes public static final int index_tip = 7800;
        @IdRes public static final int index_view = 7801;
        @IdRes public static final int indicator = 7802;
        @IdRes public static final int indicatorInside = 7803;
        @IdRes public static final int info = 7804;
        @IdRes public static final int info_content = 7805;
        @IdRes public static final int info_layout = 7806;
        @IdRes public static final int info_next_iv = 7807;
        @IdRes public static final int inner_content_layout = 7808;
        @IdRes public static final int input = 7809;
        @IdRes public static final int input_area = 7810;
        @IdRes public static final int input_feedback = 7811;
        @IdRes public static final int input_maximize_btn = 7812;
        @IdRes public static final int input_password = 7813;
        @IdRes public static final int inside = 7814;
        @IdRes public static final int inside_cornet = 7815;
        @IdRes public static final int inside_cornet_call = 7816;
        @IdRes public static final int inside_cornet_title = 7817;
        @IdRes public static final int introduce = 7818;
        @IdRes public static final int invisible = 7819;
        @IdRes public static final int invite_layout = 7820;
        @IdRes public static final int io_server_area = 7821;
        @IdRes public static final int italic = 7822;
        @IdRes public static final int item_at_all = 7823;
        @IdRes public static final int item_contain = 7824;
        @IdRes public static final int item_icon = 7825;
        @IdRes public static final int item_layout = 7826;
        @IdRes public static final int item_notice_tag = 7827;
        @IdRes public static final int item_notice_time = 7828;
        @IdRes public static final int item_notice_title = 7829;
        @IdRes public static final int item_right_ll = 7830;
        @IdRes public static final int item_tag = 7831;
        @IdRes public static final int item_time = 7832;
        @IdRes public static final int item_title = 7833;
        @IdRes public static final int item_title_icon = 7834;
        @IdRes public static final int item_touch_helper_previous_elevation = 7835;
        @IdRes public static final int item_touch_swipe_state = 7836;
        @IdRes public static final int ivFlash = 7837;
        @IdRes public static final int iv_bg = 7838;
        @IdRes public static final int iv_call_begin = 7839;
        @IdRes public static final int iv_chat_phone = 7840;
        @IdRes public static final int iv_clear = 7841;
        @IdRes public static final int iv_comment_all = 7842;
        @IdRes public static final int iv_delete = 7843;
        @IdRes public static final int iv_finger_logo = 7844;
        @IdRes public static final int iv_found = 7845;
        @IdRes public static final int iv_gender = 7846;
        @IdRes public static final int iv_head = 7847;
        @IdRes public static final int iv_hide_dialer = 7848;
        @IdRes public static final int iv_icon = 7849;
        @IdRes public static final int iv_known = 7850;
        @IdRes public static final int iv_loading = 7851;
        @IdRes public static final int iv_logo = 7852;
        @IdRes public static final int iv_message_image = 7853;
        @IdRes public static final int iv_origin_pic = 7854;
        @IdRes public static final int iv_palette_paint = 7855;
        @IdRes public static final int iv_profile_picture = 7856;
        @IdRes public static final int iv_receive_isping = 7857;
        @IdRes public static final int iv_right_arrow = 7858;
        @IdRes public static final int iv_share = 7859;
        @IdRes public static final int iv_tip = 7860;
        @IdRes public static final int iv_triangle = 7861;
        @IdRes public static final int iv_unlock_head = 7862;
        @IdRes public static final int job_position = 7863;
        @IdRes public static final int join_mode_layout = 7864;
        @IdRes public static final int key = 7865;
        @IdRes public static final int known_btn = 7866;
        @IdRes public static final int label = 7867;
        @IdRes public static final int label_account = 7868;
        @IdRes public static final int label_app_score = 7869;
        @IdRes public static final int label_copy = 7870;
        @IdRes public static final int label_receiver = 7871;
        @IdRes public static final int label_sender = 7872;
        @IdRes public static final int label_tv = 7873;
        @IdRes public static final int labeled = 7874;
        @IdRes public static final int language = 7875;
        @IdRes public static final int language_cancel = 7876;
        @IdRes public static final int language_cn = 7877;
        @IdRes public static final int language_en = 7878;
        @IdRes public static final int language_jp = 7879;
        @IdRes public static final int largeLabel = 7880;
        @IdRes public static final int last_page = 7881;
        @IdRes public static final int launch_product_query = 7882;
        /**
         * This is the last value in the sequence: 7883 - 7481 + 1 = 403 fields. Appending a new
         * name at 7884 leaves every existing value unchanged, though that name would then sit out
         * of alphabetical order.
         */
        @IdRes public static final int lay_down = 7883;
        /**
         * The androidx IdRes annotation only tells lint that the int is meant to be a view ID
         * resource. It adds no runtime check, and nothing here stops the same number being used as
         * some other kind of value.
         */
        @IdRes
        public static final int lay_root = 7884;
        @IdRes
        public static final int layout_action_mosaic = 7885;
        @IdRes
        public static final int layout_aspect_ratio = 7886;
        @IdRes
        public static final int layout_bullet_1 = 7887;
        @IdRes
        public static final int layout_bullet_2 = 7888;
        @IdRes
        public static final int layout_extend_tab_indicator = 7889;
        @IdRes
        public static final int layout_extend_tab_tv_content = 7890;
        @IdRes
        public static final int layout_from = 7891;
        @IdRes
        public static final int layout_language = 7892;
        @IdRes
        public static final int layout_nav = 7893;
        @IdRes
        public static final int layout_network_error = 7894;
        @IdRes
        public static final int layout_op_arrow = 7895;
        @IdRes
        public static final int layout_op_doodle = 7896;
        @IdRes
        public static final int layout_op_text = 7897;
        @IdRes
        public static final int layout_record = 7898;
        @IdRes
        public static final int layout_rotate_wheel = 7899;
        @IdRes
        public static final int layout_safe_first_close = 7900;
        @IdRes
        public static final int layout_safe_first_recognize = 7901;
        @IdRes
        public static final int layout_safe_open_face = 7902;
        @IdRes
        public static final int layout_safe_open_gesture = 7903;
        @IdRes
        public static final int layout_safe_open_voice = 7904;
        @IdRes
        public static final int layout_scale_wheel = 7905;
        @IdRes
        public static final int left = 7906;
        @IdRes
        public static final int left_drawer = 7907;
        @IdRes
        public static final int line = 7908;
        @IdRes
        public static final int line1 = 7909;
        @IdRes
        public static final int line3 = 7910;
        @IdRes
        public static final int linearLayout = 7911;
        @IdRes
        public static final int linearLayout2 = 7912;
        @IdRes
        public static final int linearLayout3 = 7913;
        @IdRes
        public static final int linear_buttons = 7914;
        @IdRes
        public static final int linear_icons = 7915;
        @IdRes
        public static final int list = 7916;
        @IdRes
        public static final int list1 = 7917;
        @IdRes
        public static final int list2 = 7918;
        @IdRes
        public static final int listMode = 7919;
        @IdRes
        public static final int listView = 7920;
        @IdRes
        public static final int list_folders = 7921;
        @IdRes
        public static final int list_item = 7922;
        @IdRes
        public static final int list_item_inner = 7923;
        @IdRes
        public static final int list_view = 7924;
        @IdRes
        public static final int listtree_head_space = 7925;
        @IdRes
        public static final int listview_layout = 7926;
        @IdRes
        public static final int ll = 7927;
        @IdRes
        public static final int ll_comment = 7928;
        @IdRes
        public static final int ll_content = 7929;
        @IdRes
        public static final int ll_input = 7930;
        @IdRes
        public static final int ll_main = 7931;
        @IdRes
        public static final int ll_mode = 7932;
        @IdRes
        public static final int ll_name = 7933;
        @IdRes
        public static final int ll_option = 7934;
        @IdRes
        public static final int ll_point = 7935;
        @IdRes
        public static final int ll_search = 7936;
        @IdRes
        public static final int ll_setting_face = 7937;
        @IdRes
        public static final int ll_title = 7938;
        @IdRes
        public static final int ll_top = 7939;
        @IdRes
        public static final int ll_vcard_ext = 7940;
        @IdRes
        public static final int lly_guidelines = 7941;
        @IdRes
        public static final int lm_create_ge_tv = 7942;
        @IdRes
        public static final int lm_create_sv = 7943;
        @IdRes
        public static final int lm_create_yuan_tv = 7944;
        @IdRes
        public static final int lm_greet_listview = 7945;
        @IdRes
        public static final int lm_greet_name = 7946;
        @IdRes
        public static final int lm_greet_type = 7947;
        @IdRes
        public static final int lm_greets_cancle = 7948;
        @IdRes
        public static final int lm_listitem_recdi = 7949;
        @IdRes
        public static final int lm_listitem_recdir_money = 7950;
        @IdRes
        public static final int lm_listitem_recdir_name = 7951;
        @IdRes
        public static final int lm_listitem_recdir_time = 7952;
        @IdRes
        public static final int lm_main_24hremind = 7953;
        @IdRes
        public static final int lm_main_back = 7954;
        @IdRes
        public static final int lm_main_button_common = 7955;
        @IdRes
        public static final int lm_main_button_directional = 7956;
        @IdRes
        public static final int lm_main_button_fightluck = 7957;
        @IdRes
        public static final int lm_main_button_leader = 7958;
        @IdRes
        public static final int lm_main_directional_luckymoney_introduction = 7959;
        @IdRes
        public static final int lm_main_my_luckymoney = 7960;
        @IdRes
        public static final int lm_main_my_received_luckymoney = 7961;
        @IdRes
        public static final int lm_main_my_send_luckymoney = 7962;
        @IdRes
        public static final int lm_pack_ok_close = 7963;
        @IdRes
        public static final int lm_pack_ok_send = 7964;
        @IdRes
        public static final int lm_received_bestlucky_number = 7965;
        @IdRes
        public static final int lm_received_luckymoney_number = 7966;
        @IdRes
        public static final int lm_received_money_sum = 7967;
        @IdRes
        public static final int lm_received_name = 7968;
        @IdRes
        public static final int lm_received_who = 7969;
        @IdRes
        public static final int lm_received_year = 7970;
        @IdRes
        public static final int lm_sended_luckymoney_number = 7971;
        @IdRes
        public static final int lm_sended_money_sum = 7972;
        @IdRes
        public static final int lm_sended_name = 7973;
        @IdRes
        public static final int lm_sended_who = 7974;
        @IdRes
        public static final int lm_sended_year = 7975;
        @IdRes
        public static final int lm_show_bestluck = 7976;
        @IdRes
        public static final int lm_show_dir_names = 7977;
        @IdRes
        public static final int lm_show_footerbt = 7978;
        @IdRes
        public static final int lm_show_greeting = 7979;
        @IdRes
        public static final int lm_show_head = 7980;
        @IdRes
        public static final int lm_show_message = 7981;
        @IdRes
        public static final int lm_show_money = 7982;
        @IdRes
        public static final int lm_show_mySplitAmount = 7983;
        @IdRes
        public static final int lm_show_name = 7984;
        @IdRes
        public static final int lm_show_sorry = 7985;
        @IdRes
        public static final int lm_show_status = 7986;
        @IdRes
        public static final int lm_show_time = 7987;
        @IdRes
        public static final int lm_show_tochange = 7988;
        @IdRes
        public static final int lm_show_type = 7989;
        @IdRes
        public static final int lm_show_who = 7990;
        @IdRes
        public static final int load_more_load_end_view = 7991;
        @IdRes
        public static final int load_more_load_fail_view = 7992;
        @IdRes
        public static final int load_more_loading_view = 7993;
        @IdRes
        public static final int loading = 7994;
        @IdRes
        public static final int loading_layout = 7995;
        @IdRes
        public static final int loading_layout_ll = 7996;
        @IdRes
        public static final int loading_pb = 7997;
        @IdRes
        public static final int loading_progress = 7998;
        @IdRes
        public static final int loading_text = 7999;
        @IdRes
        public static final int loading_tv = 8000;
        @IdRes
        public static final int location_errInfo_text = 8001;
        @IdRes
        public static final int location_icon = 8002;
        @IdRes
        public static final int lock_icon = 8003;
        @IdRes
        public static final int lock_tip_create = 8004;
        @IdRes
        public static final int lock_tip_image = 8005;
        @IdRes
        public static final int lock_tip_msg = 8006;
        @IdRes
        public static final int lock_tip_title = 8007;
        @IdRes
        public static final int locked_button = 8008;
        @IdRes
        public static final int locked_info = 8009;
        @IdRes
        public static final int locked_name = 8010;
        @IdRes
        public static final int log_enable_btn = 8011;
        @IdRes
        public static final int log_failed_btn = 8012;
        @IdRes
        public static final int log_level = 8013;
        @IdRes
        public static final int log_list = 8014;
        @IdRes
        public static final int login = 8015;
        @IdRes
        public static final int login_can_not = 8016;
        @IdRes
        public static final int login_code_clear = 8017;
        @IdRes
        public static final int login_code_et = 8018;
        @IdRes
        public static final int login_file_port = 8019;
        @IdRes
        public static final int login_forget_password = 8020;
        @IdRes
        public static final int login_host_et = 8021;
        @IdRes
        public static final int login_href_center = 8022;
        @IdRes
        public static final int login_href_left = 8023;
        @IdRes
        public static final int login_href_right = 8024;
        @IdRes
        public static final int login_img_code = 8025;
        @IdRes
        public static final int login_input_layout = 8026;
        @IdRes
        public static final int login_language = 8027;
        @IdRes
        public static final int login_layout = 8028;
        @IdRes
        public static final int login_logo = 8029;
        @IdRes
        public static final int login_msg_port = 8030;
        @IdRes
        public static final int login_password_et = 8031;
        @IdRes
        public static final int login_pwd_clear = 8032;
        @IdRes
        public static final int login_pwd_show = 8033;
        @IdRes
        public static final int login_scrollview = 8034;
        @IdRes
        public static final int login_user_clear = 8035;
        @IdRes
        public static final int login_username_et = 8036;
        @IdRes
        public static final int login_version = 8037;
        @IdRes
        public static final int logo = 8038;
        @IdRes
        public static final int logout = 8039;
        @IdRes
        public static final int lower_signature = 8040;
        @IdRes
        public static final int lv_contacts = 8041;
        /**
         * The names are ordered by plain character code, not case-insensitively, which puts
         * uppercase letters before lowercase and underscore. That is why this name sits between
         * lv_contacts and mail_address, listMode comes before listView and list_folders, and
         * newKey comes before new_identity. A new name has to follow the same rule to keep the
         * order the values rely on.
         */
        @IdRes
        public static final int mRecyclerView = 8042;
        @IdRes
        public static final int mail_address = 8043;
        @IdRes
        public static final int mail_address_title = 8044;
        @IdRes
        public static final int mail_config_layout = 8045;
        @IdRes
        public static final int mail_config_name = 8046;
        @IdRes
        public static final int mail_config_protocol = 8047;
        @IdRes
        public static final int mail_folders_layout = 8048;
        @IdRes
        public static final int mail_list_nav = 8049;
        @IdRes
        public static final int mail_new_layout = 8050;
        @IdRes
        public static final int mail_password = 8051;
        @IdRes
        public static final int mail_password_title = 8052;
        @IdRes
        public static final int mail_password_visible = 8053;
        @IdRes
        public static final int mail_receive_port = 8054;
        @IdRes
        public static final int mail_receive_port_title = 8055;
        @IdRes
        public static final int mail_receive_server = 8056;
        @IdRes
        public static final int mail_receive_server_title = 8057;
        @IdRes
        public static final int mail_send_port = 8058;
        @IdRes
        public static final int mail_send_port_title = 8059;
        @IdRes
        public static final int mail_send_server = 8060;
        @IdRes
        public static final int mail_send_server_title = 8061;
        @IdRes
        public static final int mail_switch_receiver = 8062;
        @IdRes
        public static final int mail_switch_receiver_label = 8063;
        @IdRes
        public static final int mail_title = 8064;
        @IdRes
        public static final int mail_url = 8065;
        @IdRes
        public static final int mail_url_title = 8066;
        @IdRes
        public static final int mail_username = 8067;
        @IdRes
        public static final int mail_username_title = 8068;
        @IdRes
        public static final int main = 8069;
        @IdRes
        public static final int main_config = 8070;
        @IdRes
        public static final int main_layout = 8071;
        @IdRes
        public static final int main_radiobutton_my = 8072;
        @IdRes
        public static final int main_text = 8073;
        @IdRes
        public static final int major_layout = 8074;
        @IdRes
        public static final int manager_layout = 8075;
        @IdRes
        public static final int manualOnly = 8076;
        @IdRes
        public static final int manual_setup = 8077;
        @IdRes
        public static final int map = 8078;
        @IdRes
        public static final int mark_all_as_read = 8079;
        @IdRes
        public static final int mark_as_read = 8080;
        @IdRes
        public static final int mark_as_unread = 8081;
        @IdRes
        public static final int marquee = 8082;
        @IdRes
        public static final int mask = 8083;
        @IdRes
        public static final int masked = 8084;
        @IdRes
        public static final int material = 8085;
        @IdRes
        public static final int matrix = 8086;
        @IdRes
        public static final int mc_common_title = 8087;
        @IdRes
        public static final int mc_common_title_divider = 8088;
        @IdRes
        public static final int mc_common_title_left = 8089;
        @IdRes
        public static final int mc_common_title_right = 8090;
        @IdRes
        public static final int mc_common_title_right_ext_ibtn = 8091;
        @IdRes
        public static final int mc_common_title_right_ibtn = 8092;
        @IdRes
        public static final int mc_common_title_rl = 8093;
        @IdRes
        public static final int mc_contract = 8094;
        @IdRes
        public static final int mc_empty_layout = 8095;
        @IdRes
        public static final int mc_empty_layout_button = 8096;
        @IdRes
        public static final int mc_empty_layout_icon = 8097;
        @IdRes
        public static final int mc_empty_layout_tip = 8098;
        @IdRes
        public static final int mc_ic_share_into_meixin = 8099;
        @IdRes
        public static final int mc_skydrive_share_size = 8100;
        @IdRes
        public static final int mc_skydrive_share_title = 8101;
        @IdRes
        public static final int me_app_share = 8102;
        @IdRes
        public static final int me_edit = 8103;
        @IdRes
        public static final int me_favorite = 8104;
        @IdRes
        public static final int me_head = 8105;
        @IdRes
        public static final int me_header_info_layout = 8106;
        @IdRes
        public static final int me_layout = 8107;
        @IdRes
        public static final int me_mail = 8108;
        @IdRes
        public static final int me_name = 8109;
        @IdRes
        public static final int me_qrcode = 8110;
        @IdRes
        public static final int me_setting = 8111;
        @IdRes
        public static final int me_sex = 8112;
        @IdRes
        public static final int media_actions = 8113;
        @IdRes
        public static final int media_thumbnail = 8114;
        @IdRes
        public static final int member_layout = 8115;
        @IdRes
        public static final int menu1 = 8116;
        @IdRes
        public static final int menu2 = 8117;
        @IdRes
        public static final int menu3 = 8118;
        @IdRes
        public static final int menu_crop = 8119;
        @IdRes
        public static final int menu_item_tv = 8120;
        @IdRes
        public static final int menu_loader = 8121;
        @IdRes
        public static final int menu_menuBubbleLayout = 8122;
        @IdRes
        public static final int message = 8123;
        @IdRes
        public static final int message_av_chat_icon = 8124;
        @IdRes
        public static final int message_container = 8125;
        @IdRes
        public static final int message_content = 8126;
        @IdRes
        public static final int message_emoji = 8127;
        @IdRes
        public static final int message_group_send = 8128;
        @IdRes
        public static final int message_harass_option = 8129;
        @IdRes
        public static final int message_item_date = 8130;
        @IdRes
        public static final int message_item_icon = 8131;
        @IdRes
        public static final int message_item_mute = 8132;
        @IdRes
        public static final int message_item_subtitle = 8133;
        @IdRes
        public static final int message_item_title = 8134;
        @IdRes
        public static final int message_layout = 8135;
        @IdRes
        public static final int message_layout_animator = 8136;
        @IdRes
        public static final int message_list = 8137;
        @IdRes
        public static final int message_list_container = 8138;
        @IdRes
        public static final int message_list_divider = 8139;
        @IdRes
        public static final int message_notice_option = 8140;
        @IdRes
        public static final int message_progress = 8141;
        @IdRes
        public static final int message_progress_text = 8142;
        @IdRes
        public static final int message_read_state = 8143;
        @IdRes
        public static final int message_send = 8144;
        @IdRes
        public static final int message_show_option = 8145;
        @IdRes
        public static final int message_state = 8146;
        @IdRes
        public static final int message_sys_option = 8147;
        @IdRes
        public static final int message_title_view = 8148;
        @IdRes
        public static final int message_unsigned_container = 8149;
        @IdRes
        public static final int message_unsigned_divider = 8150;
        @IdRes
        public static final int message_unsigned_text = 8151;
        @IdRes
        public static final int message_vibration_option = 8152;
        @IdRes
        public static final int message_view = 8153;
        @IdRes
        public static final int message_view_container = 8154;
        @IdRes
        public static final int message_voice_option = 8155;
        @IdRes
        public static final int mid = 8156;
        @IdRes
        public static final int middle = 8157;
        @IdRes
        public static final int midea_cornet = 8158;
        @IdRes
        public static final int midea_cornet_call = 8159;
        @IdRes
        public static final int midea_cornet_title = 8160;
        @IdRes
        public static final int mika_btn_ok = 8161;
        @IdRes
        public static final int min = 8162;
        @IdRes
        public static final int mini = 8163;
        @IdRes
        public static final int mlkit_camera_auto_focus = 8164;
        @IdRes
        public static final int mlkit_camera_ha_quit = 8165;
        @IdRes
        public static final int mlkit_camera_picture_ha_begin = 8166;
        @IdRes
        public static final int mlkit_camera_picture_ha_end = 8167;
        @IdRes
        public static final int mlkit_camera_preview_ha_begin = 8168;
        @IdRes
        public static final int mlkit_camera_preview_ha_end = 8169;
        @IdRes
        public static final int mobile = 8170;
        @IdRes
        public static final int mobile_call = 8171;
        @IdRes
        public static final int mobile_remind_layout = 8172;
        @IdRes
        public static final int mobile_remind_on_off = 8173;
        @IdRes
        public static final int mobile_title = 8174;
        @IdRes
        public static final int mode_label = 8175;
        @IdRes
        public static final int module_layout = 8176;
        @IdRes
        public static final int month = 8177;
        @IdRes
        public static final int more = 8178;
        @IdRes
        public static final int more_btn = 8179;
        @IdRes
        public static final int more_button = 8180;
        @IdRes
        public static final int mosaic_big_btn = 8181;
        @IdRes
        public static final int mosaic_small_btn = 8182;
        @IdRes
        public static final int mosaic_undo_btn = 8183;
        @IdRes
        public static final int move = 8184;
        @IdRes
        public static final int move_down = 8185;
        @IdRes
        public static final int move_up = 8186;
        @IdRes
        public static final int msg_body_element = 8187;
        @IdRes
        public static final int msg_local_extra = 8188;
        @IdRes
        public static final int msg_state_progress = 8189;
        @IdRes
        public static final int msg_todo = 8190;
        /**
         * The run continues without a break across this point. Values are just consecutive ints,
         * so nothing special happens to the numbering between one entry and the next.
         */
        @IdRes
        public static final int mtrl_child_content_container = 8191;
        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 8192;
        @IdRes
        public static final int mult_face_iv = 8193;
        @IdRes
        public static final int mult_listview = 8194;
        @IdRes
        public static final int mult_title_tv = 8195;
        @IdRes
        public static final int multi_layout = 8196;
        @IdRes
        public static final int multiple_bottom_bar = 8197;
        @IdRes
        public static final int multiply = 8198;
        @IdRes
        public static final int mute_switch = 8199;
        @IdRes
        public static final int my_discussion_frame = 8200;
        @IdRes
        public static final int my_group_frame = 8201;
        @IdRes
        public static final int my_info_account = 8202;
        @IdRes
        public static final int my_info_account_title = 8203;
        @IdRes
        public static final int my_info_emp_status = 8204;
        @IdRes
        public static final int my_info_emp_status_title = 8205;
        @IdRes
        public static final int my_info_employee = 8206;
        @IdRes
        public static final int my_info_employee_title = 8207;
        @IdRes
        public static final int my_info_head = 8208;
        @IdRes
        public static final int my_info_head_arrow = 8209;
        @IdRes
        public static final int my_info_head_title = 8210;
        @IdRes
        public static final int my_info_mail = 8211;
        @IdRes
        public static final int my_info_mail_title = 8212;
        @IdRes
        public static final int my_info_name = 8213;
        @IdRes
        public static final int my_info_name_title = 8214;
        @IdRes
        public static final int my_info_phone = 8215;
        @IdRes
        public static final int my_info_phone_title = 8216;
        @IdRes
        public static final int my_info_position = 8217;
        @IdRes
        public static final int my_info_position_title = 8218;
        @IdRes
        public static final int my_info_qrcode = 8219;
        @IdRes
        public static final int my_info_qrcode_title = 8220;
        @IdRes
        public static final int my_info_sex = 8221;
        @IdRes
        public static final int my_info_sex_title = 8222;
        @IdRes
        public static final int my_info_state = 8223;
        @IdRes
        public static final int my_info_state_title = 8224;
        @IdRes
        public static final int my_state_save = 8225;
        @IdRes
        public static final int myautocomplete = 8226;
        @IdRes
        public static final int name = 8227;
        @IdRes
        public static final int name_layout = 8228;
        @IdRes
        public static final int name_textview = 8229;
        @IdRes
        public static final int name_tv = 8230;
        @IdRes
        public static final int nav_account_drop_down = 8231;
        @IdRes
        public static final int nav_account_manage = 8232;
        @IdRes
        public static final int nav_feedback = 8233;
        @IdRes
        public static final int nav_head_img = 8234;
        @IdRes
        public static final int nav_icon = 8235;
        @IdRes
        public static final int nav_layout = 8236;
        @IdRes
        public static final int nav_mail = 8237;
        @IdRes
        public static final int nav_name = 8238;
        @IdRes
        public static final int nav_num = 8239;
        @IdRes
        public static final int nav_qr_code = 8240;
        @IdRes
        public static final int nav_sex = 8241;
        @IdRes
        public static final int nav_signature = 8242;
        @IdRes
        public static final int nav_top_layout = 8243;
        @IdRes
        public static final int navigate_button_group = 8244;
        @IdRes
        public static final int navigation_btn = 8245;
        @IdRes
        public static final int navigation_header_container = 8246;
        @IdRes
        public static final int need_download = 8247;
        @IdRes
        public static final int nested_scroll_view = 8248;
        @IdRes
        public static final int net_tips = 8249;
        @IdRes
        public static final int never = 8250;
        @IdRes
        public static final int newKey = 8251;
        @IdRes
        public static final int new_identity = 8252;
        @IdRes
        public static final int new_message = 8253;
        @IdRes
        public static final int new_message_count = 8254;
        @IdRes
        public static final int new_message_count_icon = 8255;
        @IdRes
        public static final int new_message_count_wrapper = 8256;
        @IdRes
        public static final int new_version = 8257;
        @IdRes
        public static final int news_layout = 8258;
        @IdRes
        public static final int next = 8259;
        @IdRes
        public static final int next_message = 8260;
        @IdRes
        public static final int next_page = 8261;
        @IdRes
        public static final int nick_name = 8262;
        @IdRes
        public static final int no_pictures = 8263;
        @IdRes
        public static final int no_scroll_container = 8264;
        @IdRes
        public static final int node_title = 8265;
        @IdRes
        public static final int non_lock_sv = 8266;
        @IdRes
        public static final int non_trace_close = 8267;
        @IdRes
        public static final int non_trace_icon = 8268;
        @IdRes
        public static final int non_trace_text = 8269;
        @IdRes
        public static final int non_trace_tips_layout = 8270;
        /**
         * Last and highest value in the block, making 388 constants in total (8271 - 7884 + 1). If
         * a name is added in sorted position instead of at the end, every later entry moves up by
         * one to keep the values consecutive. Then every class compiled against the old numbers
         * would hold stale copies until rebuilt.
         */
        @IdRes
        public static final int non_track_logo = 8271;
        /**
         * Each field is a static final int set from a literal, which makes it a compile-time constant.
         * javac copies the number into every class that reads it, so a changed value reaches those
         * classes only after they are recompiled. Being constant also lets these names appear in
         * switch case labels and annotation arguments, where a non-final field would not compile.
         */
        @IdRes
        public static final int selected_count = 0x000021e2;
        @IdRes
        public static final int selected_list = 0x000021e3;
        /**
         * A name that is a prefix of others sorts ahead of them, so send (0x21e4) comes before
         * send_again, send_btn and the rest of the send_ names.
         */
        @IdRes
        public static final int send = 0x000021e4;
        /**
         * Values rise by exactly one per constant in the order written: selected_count 0x21e2,
         * selected_list 0x21e3, send 0x21e4, send_again 0x21e5. Any constant's value is the previous
         * one plus one.
         */
        @IdRes
        public static final int send_again = 0x000021e5;
        @IdRes
        public static final int send_btn = 0x000021e6;
        @IdRes
        public static final int send_messages = 0x000021e7;
        @IdRes
        public static final int send_original_photo = 0x000021e8;
        @IdRes
        public static final int send_photo = 0x000021e9;
        @IdRes
        public static final int send_photo_layout = 0x000021ea;
        @IdRes
        public static final int send_voice_btn = 0x000021eb;
        @IdRes
        public static final int sender = 0x000021ec;
        @IdRes
        public static final int sender_address = 0x000021ed;
        @IdRes
        public static final int sender_compact = 0x000021ee;
        @IdRes
        public static final int sender_layout = 0x000021ef;
        @IdRes
        public static final int service_iv = 0x000021f0;
        @IdRes
        public static final int service_layout = 0x000021f1;
        @IdRes
        public static final int service_no_ib = 0x000021f2;
        @IdRes
        public static final int service_no_layout = 0x000021f3;
        @IdRes
        public static final int service_tv = 0x000021f4;
        @IdRes
        public static final int session_action_mode_bottom = 0x000021f5;
        @IdRes
        public static final int session_action_more_header = 0x000021f6;
        @IdRes
        public static final int session_app_logo = 0x000021f7;
        @IdRes
        public static final int session_app_no = 0x000021f8;
        @IdRes
        public static final int session_content_layout = 0x000021f9;
        @IdRes
        public static final int session_filter_all = 0x000021fa;
        @IdRes
        public static final int session_filter_group = 0x000021fb;
        @IdRes
        public static final int session_filter_service_no = 0x000021fc;
        @IdRes
        public static final int session_filter_unread = 0x000021fd;
        @IdRes
        public static final int session_has_new_msg = 0x000021fe;
        @IdRes
        public static final int session_right_layout = 0x000021ff;
        /**
         * The step from session_right_layout 0x21ff to 0x2200 here is still a single increment, 8703
         * to 8704. The change in the higher hex digits is only the carry from adding one.
         */
        @IdRes
        public static final int session_title_layout = 0x00002200;
        @IdRes
        public static final int set_admin = 0x00002201;
        @IdRes
        public static final int set_admin_btn = 0x00002202;
        @IdRes
        public static final int set_layout = 0x00002203;
        @IdRes
        public static final int set_sort = 0x00002204;
        @IdRes
        public static final int set_sort_arrival = 0x00002205;
        @IdRes
        public static final int set_sort_attach = 0x00002206;
        @IdRes
        public static final int set_sort_date = 0x00002207;
        @IdRes
        public static final int set_sort_flag = 0x00002208;
        @IdRes
        public static final int set_sort_sender = 0x00002209;
        @IdRes
        public static final int set_sort_subject = 0x0000220a;
        @IdRes
        public static final int set_sort_unread = 0x0000220b;
        @IdRes
        public static final int setting = 0x0000220c;
        @IdRes
        public static final int setting_face = 0x0000220d;
        @IdRes
        public static final int setting_fingerprint = 0x0000220e;
        @IdRes
        public static final int setting_gesture_psw = 0x0000220f;
        @IdRes
        public static final int setting_language_next = 0x00002210;
        @IdRes
        public static final int setting_lock = 0x00002211;
        @IdRes
        public static final int setting_lock_reset = 0x00002212;
        @IdRes
        public static final int settings = 0x00002213;
        @IdRes
        public static final int shadow = 0x00002214;
        @IdRes
        public static final int shape_audio_oval = 0x00002215;
        @IdRes
        public static final int share = 0x00002216;
        @IdRes
        public static final int share_btn = 0x00002217;
        @IdRes
        public static final int share_cancel_btn = 0x00002218;
        @IdRes
        public static final int share_connect_layout = 0x00002219;
        @IdRes
        public static final int share_image = 0x0000221a;
        @IdRes
        public static final int share_layout = 0x0000221b;
        @IdRes
        public static final int share_qq_layout = 0x0000221c;
        @IdRes
        public static final int share_rl = 0x0000221d;
        @IdRes
        public static final int share_subtitle = 0x0000221e;
        @IdRes
        public static final int share_title = 0x0000221f;
        @IdRes
        public static final int share_wechat_layout = 0x00002220;
        @IdRes
        public static final int shortcut = 0x00002221;
        @IdRes
        public static final int shortcut_label = 0x00002222;
        @IdRes
        public static final int shortcut_layout = 0x00002223;
        @IdRes
        public static final int shortcut_new_department_group = 0x00002224;
        @IdRes
        public static final int shortcut_new_file_tran = 0x00002225;
        @IdRes
        public static final int shortcut_new_groupchat = 0x00002226;
        @IdRes
        public static final int shortcut_new_private_group = 0x00002227;
        @IdRes
        public static final int shortcut_new_scan = 0x00002228;
        @IdRes
        public static final int shortcut_new_search_group = 0x00002229;
        @IdRes
        public static final int shortcut_new_video_audio = 0x0000222a;
        /**
         * Names are ordered by character code, not case-insensitively. 'C' (0x43) comes before '_'
         * (0x5F), so showCustom, showHome and showTitle take 0x222b to 0x222d, ahead of
         * show_folder_list at 0x222e. A name placed out of this order would break the rule that the
         * list and the values rise together.
         */
        @IdRes
        public static final int showCustom = 0x0000222b;
        @IdRes
        public static final int showHome = 0x0000222c;
        @IdRes
        public static final int showTitle = 0x0000222d;
        @IdRes
        public static final int show_folder_list = 0x0000222e;
        @IdRes
        public static final int show_headers = 0x0000222f;
        @IdRes
        public static final int show_layout = 0x00002230;
        @IdRes
        public static final int show_menu_view = 0x00002231;
        @IdRes
        public static final int show_password = 0x00002232;
        @IdRes
        public static final int show_pictures = 0x00002233;
        @IdRes
        public static final int showcase_button = 0x00002234;
        @IdRes
        public static final int showcase_sub_text = 0x00002235;
        @IdRes
        public static final int showcase_title_text = 0x00002236;
        @IdRes
        public static final int sidebar = 0x00002237;
        @IdRes
        public static final int signature = 0x00002238;
        @IdRes
        public static final int signature_layout = 0x00002239;
        @IdRes
        public static final int signature_use = 0x0000223a;
        @IdRes
        public static final int simple_header = 0x0000223b;
        @IdRes
        public static final int single_message_options = 0x0000223c;
        @IdRes
        public static final int size = 0x0000223d;
        @IdRes
        public static final int size_layout = 0x0000223e;
        @IdRes
        public static final int skip_layout = 0x0000223f;
        @IdRes
        public static final int skip_tips = 0x00002240;
        @IdRes
        public static final int slide = 0x00002241;
        @IdRes
        public static final int slider_preference_layout = 0x00002242;
        @IdRes
        public static final int slider_preference_seekbar = 0x00002243;
        /**
         * The same character-code order puts smallLabel ('L') first, then small_btn ('_'), then
         * smallicon ('i'). That gives 0x2244, 0x2245 and 0x2246 in turn.
         */
        @IdRes
        public static final int smallLabel = 0x00002244;
        @IdRes
        public static final int small_btn = 0x00002245;
        @IdRes
        public static final int smallicon = 0x00002246;
        @IdRes
        public static final int smart_refresh_layout = 0x00002247;
        @IdRes
        public static final int smartisan = 0x00002248;
        @IdRes
        public static final int sn = 0x00002249;
        @IdRes
        public static final int snackbar_action = 0x0000224a;
        @IdRes
        public static final int snackbar_text = 0x0000224b;
        @IdRes
        public static final int snap = 0x0000224c;
        @IdRes
        public static final int snapMargins = 0x0000224d;
        @IdRes
        public static final int sns_focus_image = 0x0000224e;
        @IdRes
        public static final int sns_focus_layout = 0x0000224f;
        @IdRes
        public static final int sort = 0x00002250;
        @IdRes
        public static final int sort_drag = 0x00002251;
        @IdRes
        public static final int source = 0x00002252;
        @IdRes
        public static final int source_check = 0x00002253;
        @IdRes
        public static final int source_check_tv = 0x00002254;
        @IdRes
        public static final int space = 0x00002255;
        @IdRes
        public static final int space_around = 0x00002256;
        @IdRes
        public static final int space_between = 0x00002257;
        @IdRes
        public static final int space_evenly = 0x00002258;
        @IdRes
        public static final int space_view = 0x00002259;
        @IdRes
        public static final int spacer = 0x0000225a;
        @IdRes
        public static final int spam = 0x0000225b;
        @IdRes
        public static final int special_focus_layout = 0x0000225c;
        @IdRes
        public static final int spinner = 0x0000225d;
        @IdRes
        public static final int splash_connect_tv = 0x0000225e;
        @IdRes
        public static final int splash_copy_right = 0x0000225f;
        @IdRes
        public static final int splash_info = 0x00002260;
        @IdRes
        public static final int splash_info_layout = 0x00002261;
        @IdRes
        public static final int splash_layout = 0x00002262;
        @IdRes
        public static final int splash_logo = 0x00002263;
        @IdRes
        public static final int split_action_bar = 0x00002264;
        @IdRes
        public static final int spread = 0x00002265;
        @IdRes
        public static final int spread_inside = 0x00002266;
        @IdRes
        public static final int square = 0x00002267;
        @IdRes
        public static final int src_atop = 0x00002268;
        @IdRes
        public static final int src_in = 0x00002269;
        @IdRes
        public static final int src_over = 0x0000226a;
        @IdRes
        public static final int srl_classics_arrow = 0x0000226b;
        @IdRes
        public static final int srl_classics_center = 0x0000226c;
        @IdRes
        public static final int srl_classics_progress = 0x0000226d;
        @IdRes
        public static final int srl_classics_title = 0x0000226e;
        @IdRes
        public static final int srl_classics_update = 0x0000226f;
        @IdRes
        public static final int srl_tag = 0x00002270;
        @IdRes
        public static final int ssid = 0x00002271;
        @IdRes
        public static final int standard = 0x00002272;
        @IdRes
        public static final int star_switch = 0x00002273;
        @IdRes
        public static final int start = 0x00002274;
        @IdRes
        public static final int start_chat = 0x00002275;
        @IdRes
        public static final int start_to_groupchat = 0x00002276;
        @IdRes
        public static final int state = 0x00002277;
        @IdRes
        public static final int state_and_complete = 0x00002278;
        @IdRes
        public static final int state_and_send_packet = 0x00002279;
        @IdRes
        public static final int state_aspect_ratio = 0x0000227a;
        @IdRes
        public static final int state_business = 0x0000227b;
        @IdRes
        public static final int state_flagged = 0x0000227c;
        @IdRes
        public static final int state_input = 0x0000227d;
        @IdRes
        public static final int state_meet = 0x0000227e;
        @IdRes
        public static final int state_rotate = 0x0000227f;
        @IdRes
        public static final int state_scale = 0x00002280;
        @IdRes
        public static final int state_size = 0x00002281;
        @IdRes
        public static final int state_vacation = 0x00002282;
        @IdRes
        public static final int state_work = 0x00002283;
        @IdRes
        public static final int status_bar_latest_event_content = 0x00002284;
        @IdRes
        public static final int status_icon_strip = 0x00002285;
        @IdRes
        public static final int statusbarutil_fake_status_bar_view = 0x00002286;
        @IdRes
        public static final int statusbarutil_translucent_view = 0x00002287;
        @IdRes
        public static final int sticker_image = 0x00002288;
        @IdRes
        public static final int sticker_name = 0x00002289;
        @IdRes
        public static final int sticky_switch = 0x0000228a;
        @IdRes
        public static final int sticky_top = 0x0000228b;
        @IdRes
        public static final int store_telephone_layout = 0x0000228c;
        @IdRes
        public static final int stretch = 0x0000228d;
        @IdRes
        public static final int sub_events = 0x0000228e;
        @IdRes
        public static final int subject = 0x0000228f;
        @IdRes
        public static final int subject_wrapper = 0x00002290;
        @IdRes
        public static final int submenuarrow = 0x00002291;
        @IdRes
        public static final int submit = 0x00002292;
        @IdRes
        public static final int submit_area = 0x00002293;
        @IdRes
        public static final int submit_btn = 0x00002294;
        @IdRes
        public static final int subscribe_btn = 0x00002295;
        @IdRes
        public static final int subscribed_folders_only = 0x00002296;
        @IdRes
        public static final int subscription_btn = 0x00002297;
        @IdRes
        public static final int subtitle = 0x00002298;
        @IdRes
        public static final int subtitle_tv = 0x00002299;
        @IdRes
        public static final int sum_tv = 0x0000229a;
        @IdRes
        public static final int summary = 0x0000229b;
        @IdRes
        public static final int summary_tv = 0x0000229c;
        @IdRes
        public static final int summit_btn = 0x0000229d;
        @IdRes
        public static final int supplier_image = 0x0000229e;
        @IdRes
        public static final int supplier_layout = 0x0000229f;
        @IdRes
        public static final int surface = 0x000022a0;
        /**
         * surfaceView (0x22a1) and surface_view (0x22a3) differ only in case and an underscore, yet
         * they are separate ids two apart. Looking up one will not find a view declared with the
         * other.
         */
        @IdRes
        public static final int surfaceView = 0x000022a1;
        @IdRes
        public static final int surface_layout = 0x000022a2;
        @IdRes
        public static final int surface_view = 0x000022a3;
        /**
         * sv_loginSelect sorts before swap because 'v' comes before 'w'. The capital S later in the
         * name plays no part in that comparison.
         */
        @IdRes
        public static final int sv_loginSelect = 0x000022a4;
        @IdRes
        public static final int swap = 0x000022a5;
        @IdRes
        public static final int swipe = 0x000022a6;
        @IdRes
        public static final int swipeRefreshLayout = 0x000022a7;
        @IdRes
        public static final int swipe_back_layout = 0x000022a8;
        @IdRes
        public static final int swipe_layout = 0x000022a9;
        @IdRes
        public static final int swipe_tv = 0x000022aa;
        @IdRes
        public static final int switch_camera = 0x000022ab;
        @IdRes
        public static final int switchable = 0x000022ac;
        @IdRes
        public static final int switcher = 0x000022ad;
        @IdRes
        public static final int tab1 = 0x000022ae;
        @IdRes
        public static final int tab2 = 0x000022af;
        @IdRes
        public static final int tabMode = 0x000022b0;
        @IdRes
        public static final int tab_all = 0x000022b1;
        @IdRes
        public static final int tab_all_folder = 0x000022b2;
        @IdRes
        public static final int tab_app = 0x000022b3;
        @IdRes
        public static final int tab_apps = 0x000022b4;
        @IdRes
        public static final int tab_chat_record = 0x000022b5;
        @IdRes
        public static final int tab_contacts = 0x000022b6;
        @IdRes
        public static final int tab_current_folder = 0x000022b7;
        @IdRes
        public static final int tab_dept = 0x000022b8;
        @IdRes
        public static final int tab_group_chat = 0x000022b9;
        @IdRes
        public static final int tab_layout = 0x000022ba;
        @IdRes
        public static final int tab_me = 0x000022bb;
        @IdRes
        public static final int tab_receive = 0x000022bc;
        @IdRes
        public static final int tab_relative = 0x000022bd;
        @IdRes
        public static final int tab_sent = 0x000022be;
        @IdRes
        public static final int tab_session = 0x000022bf;
        @IdRes
        public static final int tab_subject = 0x000022c0;
        @IdRes
        public static final int tab_subscriptions = 0x000022c1;
        @IdRes
        public static final int tabs = 0x000022c2;
        @IdRes
        public static final int tag1 = 0x000022c3;
        @IdRes
        public static final int tag2 = 0x000022c4;
        @IdRes
        public static final int tag3 = 0x000022c5;
        @IdRes
        public static final int tag_emojix_watcher = 0x000022c6;
        @IdRes
        public static final int tag_empty_tip = 0x000022c7;
        @IdRes
        public static final int tag_item_view_pos = 0x000022c8;
        @IdRes
        public static final int tag_layout_helper_bg = 0x000022c9;
        @IdRes
        public static final int tag_layout_listener = 0x000022ca;
        @IdRes
        public static final int tag_reload_tv = 0x000022cb;
        @IdRes
        public static final int tag_tips_img = 0x000022cc;
        @IdRes
        public static final int tag_title = 0x000022cd;
        @IdRes
        public static final int tag_transition_group = 0x000022ce;
        @IdRes
        public static final int tag_unhandled_key_event_manager = 0x000022cf;
        @IdRes
        public static final int tag_unhandled_key_listeners = 0x000022d0;
        @IdRes
        public static final int task = 0x000022d1;
        @IdRes
        public static final int task_count_tv = 0x000022d2;
        @IdRes
        public static final int task_id = 0x000022d3;
        @IdRes
        public static final int teammng_layout = 0x000022d4;
        @IdRes
        public static final int tel_layout = 0x000022d5;
        @IdRes
        public static final int text = 0x000022d6;
        @IdRes
        public static final int text1 = 0x000022d7;
        @IdRes
        public static final int text2 = 0x000022d8;
        @IdRes
        public static final int text3 = 0x000022d9;
        @IdRes
        public static final int text4 = 0x000022da;
        /**
         * Digits sort before uppercase letters, uppercase before '_', and '_' before lowercase. That
         * is why text1 to text4 precede textPassword, and text_input_password_toggle follows
         * textWebPassword. It is also why textinput_counter comes only after text_view_scale.
         */
        @IdRes
        public static final int textPassword = 0x000022db;
        @IdRes
        public static final int textSpacerNoButtons = 0x000022dc;
        @IdRes
        public static final int textSpacerNoTitle = 0x000022dd;
        @IdRes
        public static final int textStart = 0x000022de;
        @IdRes
        public static final int textView = 0x000022df;
        @IdRes
        public static final int textView1 = 0x000022e0;
        /**
         * Order is by string, not by number, so textView11 (0x22e1) sits between textView1 (0x22e0)
         * and textView2 (0x22e2). A digit in one of these names says nothing about where its value
         * falls.
         */
        @IdRes
        public static final int textView11 = 0x000022e1;
        @IdRes
        public static final int textView2 = 0x000022e2;
        @IdRes
        public static final int textView3 = 0x000022e3;
        @IdRes
        public static final int textView4 = 0x000022e4;
        @IdRes
        public static final int textView8 = 0x000022e5;
        /**
         * textVisiblePassword follows textView8 because 'e' sorts before 'i' at the fifth character.
         * The textView names all stay together ahead of it.
         */
        @IdRes
        public static final int textVisiblePassword = 0x000022e6;
        @IdRes
        public static final int textWebPassword = 0x000022e7;
        @IdRes
        public static final int text_input_password_toggle = 0x000022e8;
        @IdRes
        public static final int text_record = 0x000022e9;
        @IdRes
        public static final int text_roster = 0x000022ea;
        @IdRes
        public static final int text_view_rotate = 0x000022eb;
        @IdRes
        public static final int text_view_scale = 0x000022ec;
        @IdRes
        public static final int textinput_counter = 0x000022ed;
        @IdRes
        public static final int textinput_error = 0x000022ee;
        @IdRes
        public static final int textinput_helper_text = 0x000022ef;
        @IdRes
        public static final int texture_view = 0x000022f0;
        /**
         * textview (0x22f1) is a different id from textView (0x22df), 18 apart. Java names are
         * case-sensitive, so swapping one for the other still compiles but refers to a different view.
         */
        @IdRes
        public static final int textview = 0x000022f1;
        @IdRes
        public static final int thinWorm = 0x000022f2;
        @IdRes
        public static final int third_app_dl_progress_text = 0x000022f3;
        @IdRes
        public static final int third_app_dl_progressbar = 0x000022f4;
        @IdRes
        public static final int third_app_warn_text = 0x000022f5;
        @IdRes
        public static final int thread_count = 0x000022f6;
        @IdRes
        public static final int thumbnail = 0x000022f7;
        @IdRes
        public static final int time = 0x000022f8;
        @IdRes
        public static final int timepicker = 0x000022f9;
        @IdRes
        public static final int tip = 0x000022fa;
        @IdRes
        public static final int tip_reload = 0x000022fb;
        @IdRes
        public static final int tips = 0x000022fc;
        @IdRes
        public static final int tips_group = 0x000022fd;
        @IdRes
        public static final int tips_icon = 0x000022fe;
        @IdRes
        public static final int tips_tv = 0x000022ff;
        @IdRes
        public static final int title = 0x00002300;
        @IdRes
        public static final int titleDividerNoCustom = 0x00002301;
        @IdRes
        public static final int titleView = 0x00002302;
        @IdRes
        public static final int title_frame_layout = 0x00002303;
        @IdRes
        public static final int title_layout = 0x00002304;
        @IdRes
        public static final int title_scan = 0x00002305;
        @IdRes
        public static final int title_template = 0x00002306;
        @IdRes
        public static final int title_tv = 0x00002307;
        @IdRes
        public static final int to = 0x00002308;
        @IdRes
        public static final int to_label = 0x00002309;
        @IdRes
        public static final int to_mark = 0x0000230a;
        @IdRes
        public static final int toast_img = 0x0000230b;
        @IdRes
        public static final int toast_tv = 0x0000230c;
        @IdRes
        public static final int toggle_message_view_theme = 0x0000230d;
        @IdRes
        public static final int toggle_mode = 0x0000230e;
        @IdRes
        public static final int toggle_unread = 0x0000230f;
        @IdRes
        public static final int toolbar = 0x00002310;
        @IdRes
        public static final int toolbar_bottom = 0x00002311;
        @IdRes
        public static final int toolbar_navigation_button = 0x00002312;
        @IdRes
        public static final int toolbar_navigation_layout = 0x00002313;
        @IdRes
        public static final int toolbar_progress_button = 0x00002314;
        @IdRes
        public static final int toolbar_score_bar = 0x00002315;
        @IdRes
        public static final int toolbar_title = 0x00002316;
        @IdRes
        public static final int top = 0x00002317;
        @IdRes
        public static final int topPanel = 0x00002318;
        @IdRes
        public static final int top_logo = 0x00002319;
        @IdRes
        public static final int top_title = 0x0000231a;
        @IdRes
        public static final int torch = 0x0000231b;
        @IdRes
        public static final int torch_btn = 0x0000231c;
        @IdRes
        public static final int total_et = 0x0000231d;
        @IdRes
        public static final int total_iv = 0x0000231e;
        @IdRes
        public static final int total_layout = 0x0000231f;
        @IdRes
        public static final int total_tips_tv = 0x00002320;
        @IdRes
        public static final int total_tv = 0x00002321;
        @IdRes
        public static final int touch_outside = 0x00002322;
        @IdRes
        public static final int transfer_tv = 0x00002323;
        @IdRes
        public static final int transition_current_scene = 0x00002324;
        @IdRes
        public static final int transition_layout_save = 0x00002325;
        @IdRes
        public static final int transition_position = 0x00002326;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x00002327;
        @IdRes
        public static final int transition_transform = 0x00002328;
        @IdRes
        public static final int translate_done = 0x00002329;
        @IdRes
        public static final int translate_progress = 0x0000232a;
        @IdRes
        public static final int translate_progress_tips = 0x0000232b;
        @IdRes
        public static final int translate_text = 0x0000232c;
        @IdRes
        public static final int tv = 0x0000232d;
        /**
         * tvFreshen and tvTitle come before tv_action because 'F' and 'T' sort ahead of '_'. The tv_
         * names then run in lowercase order from 0x2330 through tv_web_error_reload at 0x236c.
         */
        @IdRes
        public static final int tvFreshen = 0x0000232e;
        @IdRes
        public static final int tvTitle = 0x0000232f;
        @IdRes
        public static final int tv_action = 0x00002330;
        @IdRes
        public static final int tv_add_or_del = 0x00002331;
        @IdRes
        public static final int tv_aid_tips = 0x00002332;
        @IdRes
        public static final int tv_amount = 0x00002333;
        @IdRes
        public static final int tv_cancel = 0x00002334;
        @IdRes
        public static final int tv_chat_add_item = 0x00002335;
        @IdRes
        public static final int tv_chat_phone_tip = 0x00002336;
        @IdRes
        public static final int tv_choose_tips = 0x00002337;
        @IdRes
        public static final int tv_clip_reset = 0x00002338;
        @IdRes
        public static final int tv_comment_all = 0x00002339;
        @IdRes
        public static final int tv_comment_cancel = 0x0000233a;
        @IdRes
        public static final int tv_comment_send = 0x0000233b;
        @IdRes
        public static final int tv_comment_write = 0x0000233c;
        @IdRes
        public static final int tv_content = 0x0000233d;
        @IdRes
        public static final int tv_create_again = 0x0000233e;
        @IdRes
        public static final int tv_depart_group_tip = 0x0000233f;
        @IdRes
        public static final int tv_dept_label = 0x00002340;
        @IdRes
        public static final int tv_desc = 0x00002341;
        @IdRes
        public static final int tv_done = 0x00002342;
        @IdRes
        public static final int tv_drag_to_delete = 0x00002343;
        @IdRes
        public static final int tv_drag_to_listen = 0x00002344;
        @IdRes
        public static final int tv_error_tip = 0x00002345;
        @IdRes
        public static final int tv_faceLogin = 0x00002346;
        @IdRes
        public static final int tv_finger_unlock_tips = 0x00002347;
        @IdRes
        public static final int tv_first_recognize_skip = 0x00002348;
        @IdRes
        public static final int tv_found = 0x00002349;
        @IdRes
        public static final int tv_fullname = 0x0000234a;
        @IdRes
        public static final int tv_gesture_tips = 0x0000234b;
        @IdRes
        public static final int tv_group_create = 0x0000234c;
        @IdRes
        public static final int tv_group_name = 0x0000234d;
        @IdRes
        public static final int tv_href_name = 0x0000234e;
        @IdRes
        public static final int tv_language = 0x0000234f;
        @IdRes
        public static final int tv_message = 0x00002350;
        @IdRes
        public static final int tv_msg_only = 0x00002351;
        @IdRes
        public static final int tv_name = 0x00002352;
        @IdRes
        public static final int tv_notice_accept = 0x00002353;
        @IdRes
        public static final int tv_notice_action = 0x00002354;
        @IdRes
        public static final int tv_notice_name = 0x00002355;
        @IdRes
        public static final int tv_notice_position = 0x00002356;
        @IdRes
        public static final int tv_notice_reject = 0x00002357;
        @IdRes
        public static final int tv_notice_time = 0x00002358;
        @IdRes
        public static final int tv_num = 0x00002359;
        @IdRes
        public static final int tv_other_login = 0x0000235a;
        @IdRes
        public static final int tv_pageno = 0x0000235b;
        @IdRes
        public static final int tv_persons = 0x0000235c;
        @IdRes
        public static final int tv_persons_expand = 0x0000235d;
        @IdRes
        public static final int tv_popup = 0x0000235e;
        @IdRes
        public static final int tv_prompt = 0x0000235f;
        @IdRes
        public static final int tv_protocol = 0x00002360;
        @IdRes
        public static final int tv_pwdLogin = 0x00002361;
        @IdRes
        public static final int tv_rec_mode = 0x00002362;
        @IdRes
        public static final int tv_reload = 0x00002363;
        @IdRes
        public static final int tv_send_redpackage_type = 0x00002364;
        @IdRes
        public static final int tv_sendredpackage_count = 0x00002365;
        @IdRes
        public static final int tv_sendredpackage_result = 0x00002366;
        @IdRes
        public static final int tv_sendredpackage_time = 0x00002367;
        @IdRes
        public static final int tv_start_chat = 0x00002368;
        @IdRes
        public static final int tv_time = 0x00002369;
        @IdRes
        public static final int tv_username = 0x0000236a;
        @IdRes
        public static final int tv_version = 0x0000236b;
        @IdRes
        public static final int tv_web_error_reload = 0x0000236c;
        @IdRes
        public static final int type = 0x0000236d;
        @IdRes
        public static final int type1_tv = 0x0000236e;
        @IdRes
        public static final int type2_tv = 0x0000236f;
        @IdRes
        public static final int type3_tv = 0x00002370;
        /**
         * type_layout at 0x2371 closes the run. type1_tv to type3_tv take 0x236e to 0x2370 ahead of it
         * because digits sort before '_'.
         */
        @IdRes
        public static final int type_layout = 0x00002371;
        @IdRes
        public final static int type_tv =9074;
        @IdRes
        public final static int ucrop =9075;
        @IdRes
        public final static int ucrop_frame =9076;
        @IdRes
        public final static int ucrop_photobox =9077;
        @IdRes
        public final static int un_sub =9078;
        @IdRes
        public final static int un_sub_tips =9079;
        @IdRes
        public final static int unflag =9080;
        @IdRes
        public final static int uniform =9081;
        @IdRes
        public final static int unlabeled =9082;
        @IdRes
        public final static int unpack_close =9083;
        @IdRes
        public final static int unpack_greeting =9084;
        @IdRes
        public final static int unpack_layout =9085;
        @IdRes
        public final static int unpack_main_layout =9086;
        @IdRes
        public final static int unpack_name =9087;
        @IdRes
        public final static int unpack_name_layout =9088;
        @IdRes
        public final static int unpack_read =9089;
        @IdRes
        public final static int unpack_sticker =9090;
        @IdRes
        public final static int unpack_type =9091;
        @IdRes
        public final static int unpack_who =9092;
        @IdRes
        public final static int unread =9093;
        @IdRes
        public final static int unread_count =9094;
        @IdRes
        public final static int unread_grid =9095;
        @IdRes
        public final static int unread_header =9096;
        @IdRes
        public final static int unread_widget_layout =9097;
        @IdRes
        public final static int unselected =9098;
        /**
         * Short names such as up, vp, wv and vs_op are kept as they stand, because references
         * elsewhere are made by field name.
         */
        @IdRes
        public final static int up =9099;
        @IdRes
        public final static int update =9100;
        @IdRes
        public final static int update_iv =9101;
        @IdRes
        public final static int update_module_panel =9102;
        @IdRes
        public final static int upper_signature =9103;
        @IdRes
        public final static int useLogo =9104;
        @IdRes
        public final static int use_incoming_server_password =9105;
        @IdRes
        public final static int user_count =9106;
        @IdRes
        public final static int user_item_layout =9107;
        @IdRes
        public final static int username_underline =9108;
        @IdRes
        public final static int value =9109;
        @IdRes
        public final static int vcard_action_bar =9110;
        @IdRes
        public final static int verifyCodeInput =9111;
        @IdRes
        public final static int version =9112;
        @IdRes
        public final static int version_layout =9113;
        @IdRes
        public final static int version_textview =9114;
        @IdRes
        public final static int vertical =9115;
        @IdRes
        public final static int vertical_line =9116;
        @IdRes
        public final static int video_close =9117;
        @IdRes
        public final static int video_control =9118;
        @IdRes
        public final static int video_control_container =9119;
        @IdRes
        public final static int video_duration =9120;
        @IdRes
        public final static int video_play_button =9121;
        @IdRes
        public final static int video_progress =9122;
        @IdRes
        public final static int video_time =9123;
        @IdRes
        public final static int video_view =9124;
        /**
         * view (9125) and view2 (9126) are separate constants. Merging them or renaming one changes
         * every reference made by name.
         */
        @IdRes
        public final static int view =9125;
        @IdRes
        public final static int view2 =9126;
        @IdRes
        public final static int view_add_contact =9127;
        @IdRes
        public final static int view_add_file =9128;
        @IdRes
        public final static int view_all =9129;
        @IdRes
        public final static int view_attachment =9130;
        @IdRes
        public final static int view_back =9131;
        @IdRes
        public final static int view_cancel =9132;
        @IdRes
        public final static int view_chat_image_right_layout =9133;
        @IdRes
        public final static int view_chat_setting_top =9134;
        @IdRes
        public final static int view_common_line =9135;
        @IdRes
        public final static int view_cooperation_circle =9136;
        @IdRes
        public final static int view_depart =9137;
        @IdRes
        public final static int view_detail_comment =9138;
        @IdRes
        public final static int view_email =9139;
        @IdRes
        public final static int view_expand =9140;
        @IdRes
        public final static int view_expand_layout =9141;
        @IdRes
        public final static int view_group_announcement =9142;
        @IdRes
        public final static int view_history_file =9143;
        @IdRes
        public final static int view_history_image =9144;
        @IdRes
        public final static int view_icon_iv =9145;
        @IdRes
        public final static int view_message_more =9146;
        @IdRes
        public final static int view_mobile =9147;
        @IdRes
        public final static int view_num_keyboard =9148;
        @IdRes
        public final static int view_offset_helper =9149;
        @IdRes
        public final static int view_operation =9150;
        @IdRes
        public final static int view_overlay =9151;
        @IdRes
        public final static int view_pager =9152;
        @IdRes
        public final static int view_personal_info =9153;
        @IdRes
        public final static int view_phone_no =9154;
        @IdRes
        public final static int view_press_speak =9155;
        @IdRes
        public final static int view_qr_code =9156;
        @IdRes
        public final static int view_record_delete =9157;
        @IdRes
        public final static int view_record_play =9158;
        @IdRes
        public final static int view_record_review =9159;
        @IdRes
        public final static int view_record_trial =9160;
        @IdRes
        public final static int view_search_category =9161;
        @IdRes
        public final static int view_search_time =9162;
        @IdRes
        public final static int view_search_title =9163;
        @IdRes
        public final static int view_sender_info =9164;
        @IdRes
        public final static int view_share_content =9165;
        @IdRes
        public final static int view_telephone =9166;
        @IdRes
        public final static int view_toast_text =9167;
        @IdRes
        public final static int view_type =9168;
        @IdRes
        public final static int view_work_address =9169;
        @IdRes
        public final static int view_work_no =9170;
        @IdRes
        public final static int viewer_pdf_view =9171;
        @IdRes
        public final static int viewfinderView =9172;
        @IdRes
        public final static int viewpager =9173;
        @IdRes
        public final static int visible =9174;
        @IdRes
        public final static int vitae_ll =9175;
        @IdRes
        public final static int voice_layout =9176;
        @IdRes
        public final static int voice_length =9177;
        @IdRes
        public final static int voice_play =9178;
        @IdRes
        public final static int voice_waveform =9179;
        @IdRes
        public final static int vp =9180;
        @IdRes
        public final static int vp_container =9181;
        @IdRes
        public final static int vs_op =9182;
        @IdRes
        public final static int want_comment =9183;
        @IdRes
        public final static int water_drop =9184;
        /**
         * webView, web_container, web_layout, web_view and webview are five distinct fields with
         * values 9185, 9186, 9187, 9188 and 9197. They differ only in case and underscores, so a
         * reference to one cannot be replaced by another.
         */
        @IdRes
        public final static int webView =9185;
        @IdRes
        public final static int web_container =9186;
        @IdRes
        public final static int web_layout =9187;
        @IdRes
        public final static int web_view =9188;
        @IdRes
        public final static int webdav =9189;
        @IdRes
        public final static int webdav_advanced_header =9190;
        @IdRes
        public final static int webdav_auth_path =9191;
        @IdRes
        public final static int webdav_auth_path_section =9192;
        @IdRes
        public final static int webdav_mailbox_alias_section =9193;
        @IdRes
        public final static int webdav_mailbox_path =9194;
        @IdRes
        public final static int webdav_owa_path_section =9195;
        @IdRes
        public final static int webdav_path_prefix =9196;
        @IdRes
        public final static int webview =9197;
        @IdRes
        public final static int weex_list =9198;
        @IdRes
        public final static int welcome_message =9199;
        @IdRes
        public final static int width_bias =9200;
        @IdRes
        public final static int wifi_hot =9201;
        @IdRes
        public final static int withText =9202;
        @IdRes
        public final static int word_count =9203;
        @IdRes
        public final static int word_number =9204;
        @IdRes
        public final static int work_address =9205;
        @IdRes
        public final static int work_address_title =9206;
        @IdRes
        public final static int work_no =9207;
        @IdRes
        public final static int work_no_call =9208;
        @IdRes
        public final static int work_no_title =9209;
        @IdRes
        public final static int work_place_contain =9210;
        @IdRes
        public final static int worm =9211;
        /**
         * wrap, wrap_content and wrap_reverse (9212, 9213, 9214) come before wrapper (9215) because
         * '_' sorts before 'p'.
         */
        @IdRes
        public final static int wrap =9212;
        @IdRes
        public final static int wrap_content =9213;
        @IdRes
        public final static int wrap_reverse =9214;
        @IdRes
        public final static int wrapper =9215;
        @IdRes
        public final static int wrapper_controls =9216;
        @IdRes
        public final static int wrapper_reset_rotate =9217;
        @IdRes
        public final static int wrapper_rotate_by_angle =9218;
        @IdRes
        public final static int wrapper_states =9219;
        @IdRes
        public final static int wv =9220;
        @IdRes
        public final static int year =9221;
        /**
         * zoom holds the highest view id, 9222. Continuing the consecutive run would place a new last
         * entry at 9223.
         */
        @IdRes
        public final static int zoom =9222;
    }

    /**
     * Holds 194 drawable constants with consecutive values from 3483 to 3676 (3676 - 3483 + 1 =
     * 194), ordered by name the same way as ViewIds. This range does not overlap 9074–9222, so a
     * value taken from one class never equals a value from the other.
     */
    public static final class drawable {
        @DrawableRes
        public final static int abc_ab_share_pack_mtrl_alpha =3483;
        @DrawableRes
        public final static int abc_action_bar_item_background_material =3484;
        @DrawableRes
        public final static int abc_btn_borderless_material =3485;
        @DrawableRes
        public final static int abc_btn_check_material =3486;
        /**
         * Numbered suffixes such as _000 and _015 are part of the field names and sort as text. Here
         * the text order matches numeric order, so _000 (3487) comes before _015 (3488).
         */
        @DrawableRes
        public final static int abc_btn_check_to_on_mtrl_000 =3487;
        @DrawableRes
        public final static int abc_btn_check_to_on_mtrl_015 =3488;
        @DrawableRes
        public final static int abc_btn_colored_material =3489;
        @DrawableRes
        public final static int abc_btn_default_mtrl_shape =3490;
        @DrawableRes
        public final static int abc_btn_radio_material =3491;
        @DrawableRes
        public final static int abc_btn_radio_to_on_mtrl_000 =3492;
        @DrawableRes
        public final static int abc_btn_radio_to_on_mtrl_015 =3493;
        /**
         * _00001 (3494) comes before _00012 (3495). The leading zeros keep text order equal to numeric
         * order.
         */
        @DrawableRes
        public final static int abc_btn_switch_to_on_mtrl_00001 =3494;
        @DrawableRes
        public final static int abc_btn_switch_to_on_mtrl_00012 =3495;
        @DrawableRes
        public final static int abc_cab_background_internal_bg =3496;
        @DrawableRes
        public final static int abc_cab_background_top_material =3497;
        @DrawableRes
        public final static int abc_cab_background_top_mtrl_alpha =3498;
        @DrawableRes
        public final static int abc_control_background_material =3499;
        @DrawableRes
        public final static int abc_dialog_material_background =3500;
        @DrawableRes
        public final static int abc_edit_text_material =3501;
        @DrawableRes
        public final static int abc_ic_ab_back_material =3502;
        @DrawableRes
        public final static int abc_ic_arrow_drop_right_black_24dp =3503;
        @DrawableRes
        public final static int abc_ic_clear_material =3504;
        @DrawableRes
        public final static int abc_ic_commit_search_api_mtrl_alpha =3505;
        @DrawableRes
        public final static int abc_ic_go_search_api_material =3506;
        @DrawableRes
        public final static int abc_ic_menu_copy_mtrl_am_alpha =3507;
        @DrawableRes
        public final static int abc_ic_menu_cut_mtrl_alpha =3508;
        @DrawableRes
        public final static int abc_ic_menu_overflow_material =3509;
        @DrawableRes
        public final static int abc_ic_menu_paste_mtrl_am_alpha =3510;
        @DrawableRes
        public final static int abc_ic_menu_selectall_mtrl_alpha =3511;
        @DrawableRes
        public final static int abc_ic_menu_share_mtrl_alpha =3512;
        @DrawableRes
        public final static int abc_ic_search_api_material =3513;
        @DrawableRes
        public final static int abc_ic_star_black_16dp =3514;
        @DrawableRes
        public final static int abc_ic_star_black_36dp =3515;
        @DrawableRes
        public final static int abc_ic_star_black_48dp =3516;
        @DrawableRes
        public final static int abc_ic_star_half_black_16dp =3517;
        @DrawableRes
        public final static int abc_ic_star_half_black_36dp =3518;
        @DrawableRes
        public final static int abc_ic_star_half_black_48dp =3519;
        @DrawableRes
        public final static int abc_ic_voice_search_api_material =3520;
        @DrawableRes
        public final static int abc_item_background_holo_dark =3521;
        @DrawableRes
        public final static int abc_item_background_holo_light =3522;
        @DrawableRes
        public final static int abc_list_divider_material =3523;
        @DrawableRes
        public final static int abc_list_divider_mtrl_alpha =3524;
        @DrawableRes
        public final static int abc_list_focused_holo =3525;
        @DrawableRes
        public final static int abc_list_longpressed_holo =3526;
        @DrawableRes
        public final static int abc_list_pressed_holo_dark =3527;
        @DrawableRes
        public final static int abc_list_pressed_holo_light =3528;
        @DrawableRes
        public final static int abc_list_selector_background_transition_holo_dark =3529;
        @DrawableRes
        public final static int abc_list_selector_background_transition_holo_light =3530;
        @DrawableRes
        public final static int abc_list_selector_disabled_holo_dark =3531;
        @DrawableRes
        public final static int abc_list_selector_disabled_holo_light =3532;
        @DrawableRes
        public final static int abc_list_selector_holo_dark =3533;
        @DrawableRes
        public final static int abc_list_selector_holo_light =3534;
        @DrawableRes
        public final static int abc_menu_hardkey_panel_mtrl_mult =3535;
        @DrawableRes
        public final static int abc_popup_background_mtrl_mult =3536;
        @DrawableRes
        public final static int abc_ratingbar_indicator_material =3537;
        @DrawableRes
        public final static int abc_ratingbar_material =3538;
        @DrawableRes
        public final static int abc_ratingbar_small_material =3539;
        @DrawableRes
        public final static int abc_scrubber_control_off_mtrl_alpha =3540;
        @DrawableRes
        public final static int abc_scrubber_control_to_pressed_mtrl_000 =3541;
        @DrawableRes
        public final static int abc_scrubber_control_to_pressed_mtrl_005 =3542;
        @DrawableRes
        public final static int abc_scrubber_primary_mtrl_alpha =3543;
        @DrawableRes
        public final static int abc_scrubber_track_mtrl_alpha =3544;
        @DrawableRes
        public final static int abc_seekbar_thumb_material =3545;
        @DrawableRes
        public final static int abc_seekbar_tick_mark_material =3546;
        @DrawableRes
        public final static int abc_seekbar_track_material =3547;
        @DrawableRes
        public final static int abc_spinner_mtrl_am_alpha =3548;
        @DrawableRes
        public final static int abc_spinner_textfield_background_material =3549;
        @DrawableRes
        public final static int abc_switch_thumb_material =3550;
        @DrawableRes
        public final static int abc_switch_track_mtrl_alpha =3551;
        @DrawableRes
        public final static int abc_tab_indicator_material =3552;
        @DrawableRes
        public final static int abc_tab_indicator_mtrl_alpha =3553;
        @DrawableRes
        public final static int abc_text_cursor_material =3554;
        @DrawableRes
        public final static int abc_text_select_handle_left_mtrl_dark =3555;
        @DrawableRes
        public final static int abc_text_select_handle_left_mtrl_light =3556;
        @DrawableRes
        public final static int abc_text_select_handle_middle_mtrl_dark =3557;
        @DrawableRes
        public final static int abc_text_select_handle_middle_mtrl_light =3558;
        @DrawableRes
        public final static int abc_text_select_handle_right_mtrl_dark =3559;
        @DrawableRes
        public final static int abc_text_select_handle_right_mtrl_light =3560;
        @DrawableRes
        public final static int abc_textfield_activated_mtrl_alpha =3561;
        @DrawableRes
        public final static int abc_textfield_default_mtrl_alpha =3562;
        @DrawableRes
        public final static int abc_textfield_search_activated_mtrl_alpha =3563;
        @DrawableRes
        public final static int abc_textfield_search_default_mtrl_alpha =3564;
        @DrawableRes
        public final static int abc_textfield_search_material =3565;
        /**
         * action_search_folder_dark (3567) follows the last abc_ entry, abc_vector_test (3566),
         * because 'c' sorts after 'b'.
         */
        @DrawableRes
        public final static int abc_vector_test =3566;
        @DrawableRes
        public final static int action_search_folder_dark =3567;
        @DrawableRes
        public final static int action_search_folder_light =3568;
        @DrawableRes
        public final static int add_service_divider =3569;
        @DrawableRes
        public final static int address_book =3570;
        @DrawableRes
        public final static int app_guide_shape_circle =3571;
        @DrawableRes
        public final static int app_guide_shape_line =3572;
        @DrawableRes
        public final static int app_guide_shape_rectangle =3573;
        @DrawableRes
        public final static int app_navigation_btn =3574;
        @DrawableRes
        public final static int app_store_tips =3575;
        @DrawableRes
        public final static int app_tab_app =3576;
        @DrawableRes
        public final static int app_tab_contacts =3577;
        @DrawableRes
        public final static int app_tab_found =3578;
        @DrawableRes
        public final static int app_tab_me =3579;
        @DrawableRes
        public final static int app_tab_session =3580;
        @DrawableRes
        public final static int app_work_place_icon =3581;
        /**
         * appicon (3582) comes after app_work_place_icon (3581) because '_' sorts before 'i'.
         */
        @DrawableRes
        public final static int appicon =3582;
        @DrawableRes
        public final static int attached_image_placeholder =3583;
        @DrawableRes
        public final static int attachment_text_box_dark =3584;
        @DrawableRes
        public final static int attachment_text_box_light =3585;
        @DrawableRes
        public final static int avd_hide_password =3586;
        @DrawableRes
        public final static int avd_show_password =3587;
        @DrawableRes
        public final static int banner_focused_bg =3588;
        @DrawableRes
        public final static int banner_normal_bg =3589;
        @DrawableRes
        public final static int bg_popup_list =3590;
        @DrawableRes
        public final static int black_background =3591;
        @DrawableRes
        public final static int border_black_shadow_bg =3592;
        @DrawableRes
        public final static int border_white_shadow_bg =3593;
        @DrawableRes
        public final static int brcode_back =3594;
        @DrawableRes
        public final static int brcode_ic_highlight =3595;
        @DrawableRes
        public final static int brcode_ic_highlight_blue =3596;
        @DrawableRes
        public final static int brcode_selector_highlight =3597;
        @DrawableRes
        public final static int btn_check_message_list_dark =3598;
        @DrawableRes
        public final static int btn_check_message_list_light =3599;
        @DrawableRes
        public final static int btn_check_off_normal_holo_dark =3600;
        @DrawableRes
        public final static int btn_check_off_normal_holo_light =3601;
        @DrawableRes
        public final static int btn_check_on_normal_holo_dark =3602;
        @DrawableRes
        public final static int btn_check_on_normal_holo_light =3603;
        @DrawableRes
        public final static int btn_cling_normal =3604;
        @DrawableRes
        public final static int btn_cling_pressed =3605;
        @DrawableRes
        public final static int btn_dialog =3606;
        @DrawableRes
        public final static int btn_dialog_disable =3607;
        @DrawableRes
        public final static int btn_dialog_normal =3608;
        @DrawableRes
        public final static int btn_dialog_pressed =3609;
        @DrawableRes
        public final static int btn_dialog_selected =3610;
        @DrawableRes
        public final static int btn_edit =3611;
        @DrawableRes
        public final static int btn_edit_disable =3612;
        @DrawableRes
        public final static int btn_edit_normal =3613;
        @DrawableRes
        public final static int btn_edit_pressed =3614;
        @DrawableRes
        public final static int btn_edit_selected =3615;
        @DrawableRes
        public final static int bullet_point_negative =3616;
        @DrawableRes
        public final static int bullet_point_neutral =3617;
        @DrawableRes
        public final static int bullet_point_positive =3618;
        @DrawableRes
        public final static int button =3619;
        @DrawableRes
        public final static int button_normal =3620;
        @DrawableRes
        public final static int calendar_bg_selector =3621;
        @DrawableRes
        public final static int call_begin =3622;
        @DrawableRes
        public final static int call_delete =3623;
        /**
         * call_delete2 (3624) follows call_delete (3623) because a shorter name that is a prefix of a
         * longer one sorts first.
         */
        @DrawableRes
        public final static int call_delete2 =3624;
        @DrawableRes
        public final static int call_hide_dialer =3625;
        @DrawableRes
        public final static int call_keypad_dialling =3626;
        /**
         * The keypad entries alternate plain and _press names: call_num0 is 3627 and call_num0_press
         * is 3628, up to call_num9_press at 3646. call_numh and call_numx follow with the same
         * pattern, because digits sort before letters.
         */
        @DrawableRes
        public final static int call_num0 =3627;
        @DrawableRes
        public final static int call_num0_press =3628;
        @DrawableRes
        public final static int call_num1 =3629;
        @DrawableRes
        public final static int call_num1_press =3630;
        @DrawableRes
        public final static int call_num2 =3631;
        @DrawableRes
        public final static int call_num2_press =3632;
        @DrawableRes
        public final static int call_num3 =3633;
        @DrawableRes
        public final static int call_num3_press =3634;
        @DrawableRes
        public final static int call_num4 =3635;
        @DrawableRes
        public final static int call_num4_press =3636;
        @DrawableRes
        public final static int call_num5 =3637;
        @DrawableRes
        public final static int call_num5_press =3638;
        @DrawableRes
        public final static int call_num6 =3639;
        @DrawableRes
        public final static int call_num6_press =3640;
        @DrawableRes
        public final static int call_num7 =3641;
        @DrawableRes
        public final static int call_num7_press =3642;
        @DrawableRes
        public final static int call_num8 =3643;
        @DrawableRes
        public final static int call_num8_press =3644;
        @DrawableRes
        public final static int call_num9 =3645;
        @DrawableRes
        public final static int call_num9_press =3646;
        @DrawableRes
        public final static int call_numh =3647;
        @DrawableRes
        public final static int call_numh_press =3648;
        @DrawableRes
        public final static int call_numx =3649;
        @DrawableRes
        public final static int call_numx_press =3650;
        @DrawableRes
        public final static int call_show_dialer =3651;
        @DrawableRes
        public final static int cancel =3652;
        @DrawableRes
        public final static int cell_phone =3653;
        @DrawableRes
        public final static int chain_qrcode_icon =3654;
        @DrawableRes
        public final static int chat_image_bg =3655;
        /**
         * chat_image_download_failed9 (3656) sorts before chat_image_downloading (3657) because '_'
         * sorts before 'i'. chat_image_downloading9 (3658) comes right after chat_image_downloading,
         * since it extends that name.
         */
        @DrawableRes
        public final static int chat_image_download_failed9 =3656;
        @DrawableRes
        public final static int chat_image_downloading =3657;
        @DrawableRes
        public final static int chat_image_downloading9 =3658;
        @DrawableRes
        public final static int chat_image_file_not_found =3659;
        @DrawableRes
        public final static int chat_image_load_failed =3660;
        @DrawableRes
        public final static int chat_image_load_ood =3661;
        @DrawableRes
        public final static int chat_image_loading =3662;
        @DrawableRes
        public final static int chat_message_location_text_bg =3663;
        @DrawableRes
        public final static int chat_video_download =3664;
        @DrawableRes
        public final static int chat_video_play =3665;
        @DrawableRes
        public final static int cling =3666;
        @DrawableRes
        public final static int cling_bleached =3667;
        @DrawableRes
        public final static int cling_button_bg =3668;
        @DrawableRes
        public final static int code_refresh =3669;
        @DrawableRes
        public final static int color_cursor =3670;
        @DrawableRes
        public final static int color_progressbar =3671;
        @DrawableRes
        public final static int common_ic_share =3672;
        @DrawableRes
        public final static int compatibility =3673;
        @DrawableRes
        public final static int crop_auto =3674;
        @DrawableRes
        public final static int crop_height =3675;
        /**
         * crop_width holds the highest drawable value, 3676. Continuing the consecutive run would
         * place a new last entry at 3677.
         */
        @DrawableRes
        public final static int crop_width =3676;
        /**
         * Names are in ascending character order and values rise by exactly one per field. For
         * example, custom_edittext_bg is 3677 and custom_edittext_bg_press, which sorts directly
         * after it, is 3678. A shorter name sorts before any longer name it is a prefix of.
         * Inserting or removing a name mid-list keeps this pattern only if every later value moves
         * by one. That in turn changes the inlined numbers in every class that uses those later
         * fields.
         */
        @androidx.annotation.DrawableRes
        public static final int custom_edittext_bg = 3677;
        @androidx.annotation.DrawableRes
        public static final int custom_edittext_bg_press = 3678;
        @androidx.annotation.DrawableRes
        public static final int dc_change_area = 3679;
        @androidx.annotation.DrawableRes
        public static final int dc_inv = 3680;
        @androidx.annotation.DrawableRes
        public static final int default_head = 3681;
        @androidx.annotation.DrawableRes
        public static final int default_man_icon = 3682;
        @androidx.annotation.DrawableRes
        public static final int default_scroll_handle_bottom = 3683;
        @androidx.annotation.DrawableRes
        public static final int default_scroll_handle_left = 3684;
        @androidx.annotation.DrawableRes
        public static final int default_scroll_handle_right = 3685;
        @androidx.annotation.DrawableRes
        public static final int default_scroll_handle_top = 3686;
        @androidx.annotation.DrawableRes
        public static final int default_women_icon = 3687;
        /**
         * The short name delete is an ordinary field like the others. It sits between
         * default_women_icon (3687) and design_bottom_navigation_item_background (3689) because of
         * the sort order, so its value is 3688.
         */
        @androidx.annotation.DrawableRes
        public static final int delete = 3688;
        @androidx.annotation.DrawableRes
        public static final int design_bottom_navigation_item_background = 3689;
        @androidx.annotation.DrawableRes
        public static final int design_fab_background = 3690;
        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility = 3691;
        @androidx.annotation.DrawableRes
        public static final int design_ic_visibility_off = 3692;
        @androidx.annotation.DrawableRes
        public static final int design_password_eye = 3693;
        @androidx.annotation.DrawableRes
        public static final int design_snackbar_background = 3694;
        /**
         * The order is by raw characters, not by word meaning. divider_horizontal_email (3695)
         * comes after the design_ group and before the dropdown_ pair because 'i' sorts between
         * 'e' and 'r' in the second letter.
         */
        @androidx.annotation.DrawableRes
        public static final int divider_horizontal_email = 3695;
        @androidx.annotation.DrawableRes
        public static final int dropdown_ic_arrow_normal_holo_dark = 3696;
        @androidx.annotation.DrawableRes
        public static final int dropdown_ic_arrow_normal_holo_light = 3697;
        @androidx.annotation.DrawableRes
        public static final int edittext_bg = 3698;
        /**
         * The emoji_ fields continue the same single sequence. They start at 3699, directly after
         * edittext_bg at 3698, and run to the end of the class. The hexadecimal-looking suffixes
         * are compared character by character as text, not as numbers. That is why emoji_0039
         * (3710) comes before emoji_00a9 (3711): '3' sorts before 'a'.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_0023 = 3699;
        /**
         * A name made of two underscore-joined groups is a separate field with its own value, not
         * a variant derived from a shorter name. Here emoji_002a_20e3 (3700) falls between
         * emoji_0023 (3699) and emoji_0030 (3701) only through text order.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_002a_20e3 = 3700;
        @androidx.annotation.DrawableRes
        public static final int emoji_0030 = 3701;
        @androidx.annotation.DrawableRes
        public static final int emoji_0031 = 3702;
        @androidx.annotation.DrawableRes
        public static final int emoji_0032 = 3703;
        @androidx.annotation.DrawableRes
        public static final int emoji_0033 = 3704;
        @androidx.annotation.DrawableRes
        public static final int emoji_0034 = 3705;
        @androidx.annotation.DrawableRes
        public static final int emoji_0035 = 3706;
        @androidx.annotation.DrawableRes
        public static final int emoji_0036 = 3707;
        @androidx.annotation.DrawableRes
        public static final int emoji_0037 = 3708;
        @androidx.annotation.DrawableRes
        public static final int emoji_0038 = 3709;
        @androidx.annotation.DrawableRes
        public static final int emoji_0039 = 3710;
        @androidx.annotation.DrawableRes
        public static final int emoji_00a9 = 3711;
        @androidx.annotation.DrawableRes
        public static final int emoji_00ae = 3712;
        /**
         * emoji_1655 (3713) sorts before every emoji_1f... name because '6' is less than 'f'.
         * Placement follows text order even when the suffixes differ in length.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_1655 = 3713;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f004 = 3714;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f0cf = 3715;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f170 = 3716;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f171 = 3717;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f17e = 3718;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f17f = 3719;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f18e = 3720;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f191 = 3721;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f192 = 3722;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f193 = 3723;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f194 = 3724;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f195 = 3725;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f196 = 3726;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f197 = 3727;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f198 = 3728;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f199 = 3729;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f19a = 3730;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1e8_1f1f3 = 3731;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1e9_1f1ea = 3732;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1ea_1f1f8 = 3733;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1eb_1f1f7 = 3734;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1ec_1f1e7 = 3735;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1ee_1f1f9 = 3736;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1ef_1f1f5 = 3737;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1f0_1f1f7 = 3738;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1f7_1f1fa = 3739;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f1fa_1f1f8 = 3740;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f201 = 3741;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f202 = 3742;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f21a = 3743;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f22f = 3744;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f232 = 3745;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f233 = 3746;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f234 = 3747;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f235 = 3748;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f236 = 3749;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f237 = 3750;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f238 = 3751;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f239 = 3752;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f23a = 3753;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f250 = 3754;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f251 = 3755;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f300 = 3756;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f301 = 3757;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f302 = 3758;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f303 = 3759;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f304 = 3760;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f305 = 3761;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f306 = 3762;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f307 = 3763;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f308 = 3764;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f309 = 3765;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f30a = 3766;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f30b = 3767;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f30c = 3768;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f30d = 3769;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f30e = 3770;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f30f = 3771;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f310 = 3772;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f311 = 3773;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f312 = 3774;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f313 = 3775;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f314 = 3776;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f315 = 3777;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f316 = 3778;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f317 = 3779;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f318 = 3780;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f319 = 3781;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f31a = 3782;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f31b = 3783;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f31c = 3784;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f31d = 3785;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f31e = 3786;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f31f = 3787;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f320 = 3788;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f321 = 3789;
        /**
         * The sequence skips no numbers even where the name suffixes are not consecutive.
         * emoji_1f321 is 3789 and the next field, emoji_1f324, is 3790. Only the listed names
         * consume values, so the gap in the names leaves no gap in the ids.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_1f324 = 3790;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f325 = 3791;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f326 = 3792;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f327 = 3793;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f328 = 3794;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f329 = 3795;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f32a = 3796;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f32b = 3797;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f32c = 3798;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f32d = 3799;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f32e = 3800;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f32f = 3801;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f330 = 3802;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f331 = 3803;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f332 = 3804;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f333 = 3805;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f334 = 3806;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f335 = 3807;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f336 = 3808;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f337 = 3809;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f338 = 3810;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f339 = 3811;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f33a = 3812;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f33b = 3813;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f33c = 3814;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f33d = 3815;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f33e = 3816;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f33f = 3817;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f340 = 3818;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f341 = 3819;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f342 = 3820;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f343 = 3821;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f344 = 3822;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f345 = 3823;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f346 = 3824;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f347 = 3825;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f348 = 3826;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f349 = 3827;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f34a = 3828;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f34b = 3829;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f34c = 3830;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f34d = 3831;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f34e = 3832;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f34f = 3833;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f350 = 3834;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f351 = 3835;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f352 = 3836;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f353 = 3837;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f354 = 3838;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f355 = 3839;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f356 = 3840;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f357 = 3841;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f358 = 3842;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f359 = 3843;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f35a = 3844;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f35b = 3845;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f35c = 3846;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f35d = 3847;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f35e = 3848;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f35f = 3849;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f360 = 3850;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f361 = 3851;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f362 = 3852;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f363 = 3853;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f364 = 3854;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f365 = 3855;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f366 = 3856;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f367 = 3857;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f368 = 3858;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f369 = 3859;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f36a = 3860;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f36b = 3861;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f36c = 3862;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f36d = 3863;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f36e = 3864;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f36f = 3865;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f370 = 3866;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f371 = 3867;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f372 = 3868;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f373 = 3869;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f374 = 3870;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f375 = 3871;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f376 = 3872;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f377 = 3873;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f378 = 3874;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f379 = 3875;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f37a = 3876;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f37b = 3877;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f37c = 3878;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f37d = 3879;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f37e = 3880;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f37f = 3881;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f380 = 3882;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f381 = 3883;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f382 = 3884;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f383 = 3885;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f384 = 3886;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f385 = 3887;
        /**
         * A longer name that extends an existing one follows it immediately and takes the next
         * values. emoji_1f385 is 3887, and the five names that extend it are 3888 through 3892.
         * The next unrelated name, emoji_1f386, is 3893. The same layout appears again below for
         * emoji_1f3c3, emoji_1f3c4, emoji_1f3c7, emoji_1f3ca and emoji_1f3cb.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_1f385_1f3fb = 3888;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f385_1f3fc = 3889;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f385_1f3fd = 3890;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f385_1f3fe = 3891;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f385_1f3ff = 3892;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f386 = 3893;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f387 = 3894;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f388 = 3895;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f389 = 3896;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f38a = 3897;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f38b = 3898;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f38c = 3899;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f38d = 3900;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f38e = 3901;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f38f = 3902;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f390 = 3903;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f391 = 3904;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f392 = 3905;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f393 = 3906;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f396 = 3907;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f397 = 3908;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f399 = 3909;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f39a = 3910;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f39b = 3911;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f39e = 3912;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f39f = 3913;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a0 = 3914;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a1 = 3915;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a2 = 3916;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a3 = 3917;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a4 = 3918;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a5 = 3919;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a6 = 3920;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a7 = 3921;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a8 = 3922;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3a9 = 3923;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3aa = 3924;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ab = 3925;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ac = 3926;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ad = 3927;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ae = 3928;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3af = 3929;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b0 = 3930;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b1 = 3931;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b2 = 3932;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b3 = 3933;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b4 = 3934;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b5 = 3935;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b6 = 3936;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b7 = 3937;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b8 = 3938;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3b9 = 3939;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ba = 3940;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3bb = 3941;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3bc = 3942;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3bd = 3943;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3be = 3944;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3bf = 3945;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c0 = 3946;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c1 = 3947;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c2 = 3948;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c3 = 3949;
        /**
         * Each extended name here shifts all following values by one. With five extensions after
         * emoji_1f3c3 (3949), emoji_1f3c4 lands at 3955 instead of 3950. Removing one of these
         * fields would lower every later constant by one, down to the last field.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c3_1f3fb = 3950;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c3_1f3fc = 3951;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c3_1f3fd = 3952;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c3_1f3fe = 3953;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c3_1f3ff = 3954;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c4 = 3955;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c4_1f3fb = 3956;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c4_1f3fc = 3957;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c4_1f3fd = 3958;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c4_1f3fe = 3959;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c4_1f3ff = 3960;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c5 = 3961;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c6 = 3962;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c7 = 3963;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c7_1f3fb = 3964;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c7_1f3fc = 3965;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c7_1f3fd = 3966;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c7_1f3fe = 3967;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c7_1f3ff = 3968;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c8 = 3969;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3c9 = 3970;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ca = 3971;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ca_1f3fb = 3972;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ca_1f3fc = 3973;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ca_1f3fd = 3974;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ca_1f3fe = 3975;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ca_1f3ff = 3976;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cb = 3977;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cb_1f3fb = 3978;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cb_1f3fc = 3979;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cb_1f3fd = 3980;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cb_1f3fe = 3981;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cb_1f3ff = 3982;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cc = 3983;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cd = 3984;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3ce = 3985;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3cf = 3986;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d0 = 3987;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d1 = 3988;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d2 = 3989;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d3 = 3990;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d4 = 3991;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d5 = 3992;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d6 = 3993;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d7 = 3994;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d8 = 3995;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3d9 = 3996;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3da = 3997;
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3db = 3998;
        /**
         * This is the highest value in the class, 3999. A name that sorts after emoji_1f3dc would
         * take 4000 if the pattern is kept. Any such number must not collide with a value used by
         * another nested group that callers compare against.
         */
        @androidx.annotation.DrawableRes
        public static final int emoji_1f3dc = 3999;
    }

    /**
     * Color ids run from A = 1452 to bright_foreground_inverse_material_dark = 1639, 188 entries,
     * each exactly one more than the one before. They follow the ASCII order of the names. Digits
     * sort before the underscore, so C10_01 (1466) comes before C1_01 (1478). Adding a name at its
     * sorted place would shift every later value by one.
     */
    public static final class color {
        @ColorRes
        public static final int A = 1452;
        /**
         * A01 to A11 take 1453 to 1463, directly after A = 1452. The same pattern holds for G, M,
         * R and Y: the bare letter first, then its eleven numbered entries.
         */
        @ColorRes
        public static final int A01 = 1453;
        @ColorRes
        public static final int A02 = 1454;
        @ColorRes
        public static final int A03 = 1455;
        @ColorRes
        public static final int A04 = 1456;
        @ColorRes
        public static final int A05 = 1457;
        @ColorRes
        public static final int A06 = 1458;
        @ColorRes
        public static final int A07 = 1459;
        @ColorRes
        public static final int A08 = 1460;
        @ColorRes
        public static final int A09 = 1461;
        @ColorRes
        public static final int A10 = 1462;
        @ColorRes
        public static final int A11 = 1463;
        @ColorRes
        public static final int B = 1464;
        @ColorRes
        public static final int C = 1465;
        /**
         * The C prefixes sort as C10, C11, C12, C1, C2 and so on up to C9, because '0' (48) is
         * below '_' (95). That puts C9_06 last at 1513, just before D = 1514.
         */
        @ColorRes
        public static final int C10_01 = 1466;
        @ColorRes
        public static final int C10_02 = 1467;
        @ColorRes
        public static final int C10_05 = 1468;
        @ColorRes
        public static final int C10_06 = 1469;
        @ColorRes
        public static final int C11_01 = 1470;
        @ColorRes
        public static final int C11_02 = 1471;
        @ColorRes
        public static final int C11_05 = 1472;
        @ColorRes
        public static final int C11_06 = 1473;
        @ColorRes
        public static final int C12_01 = 1474;
        @ColorRes
        public static final int C12_02 = 1475;
        @ColorRes
        public static final int C12_05 = 1476;
        @ColorRes
        public static final int C12_06 = 1477;
        @ColorRes
        public static final int C1_01 = 1478;
        @ColorRes
        public static final int C1_02 = 1479;
        @ColorRes
        public static final int C1_05 = 1480;
        @ColorRes
        public static final int C1_06 = 1481;
        @ColorRes
        public static final int C2_01 = 1482;
        @ColorRes
        public static final int C2_02 = 1483;
        @ColorRes
        public static final int C2_05 = 1484;
        @ColorRes
        public static final int C2_06 = 1485;
        @ColorRes
        public static final int C3_01 = 1486;
        @ColorRes
        public static final int C3_02 = 1487;
        @ColorRes
        public static final int C3_05 = 1488;
        @ColorRes
        public static final int C3_06 = 1489;
        @ColorRes
        public static final int C4_01 = 1490;
        @ColorRes
        public static final int C4_02 = 1491;
        @ColorRes
        public static final int C4_05 = 1492;
        @ColorRes
        public static final int C4_06 = 1493;
        @ColorRes
        public static final int C5_01 = 1494;
        @ColorRes
        public static final int C5_02 = 1495;
        @ColorRes
        public static final int C5_05 = 1496;
        @ColorRes
        public static final int C5_06 = 1497;
        @ColorRes
        public static final int C6_01 = 1498;
        @ColorRes
        public static final int C6_02 = 1499;
        @ColorRes
        public static final int C6_05 = 1500;
        @ColorRes
        public static final int C6_06 = 1501;
        @ColorRes
        public static final int C7_01 = 1502;
        @ColorRes
        public static final int C7_02 = 1503;
        @ColorRes
        public static final int C7_05 = 1504;
        @ColorRes
        public static final int C7_06 = 1505;
        @ColorRes
        public static final int C8_01 = 1506;
        @ColorRes
        public static final int C8_02 = 1507;
        @ColorRes
        public static final int C8_05 = 1508;
        @ColorRes
        public static final int C8_06 = 1509;
        @ColorRes
        public static final int C9_01 = 1510;
        @ColorRes
        public static final int C9_02 = 1511;
        @ColorRes
        public static final int C9_05 = 1512;
        @ColorRes
        public static final int C9_06 = 1513;
        @ColorRes
        public static final int D = 1514;
        @ColorRes
        public static final int E = 1515;
        @ColorRes
        public static final int F = 1516;
        /**
         * The name reads like a packed ARGB literal, but the field holds the id 1517, not
         * 0xFF00FF00. Used directly as a color int it would be 0x000005ED, which is fully
         * transparent because its top (alpha) byte is zero. It sorts between F and G because a
         * name comes after its own prefix.
         */
        @ColorRes
        public static final int FF00FF00 = 1517;
        @ColorRes
        public static final int G = 1518;
        @ColorRes
        public static final int G01 = 1519;
        @ColorRes
        public static final int G02 = 1520;
        @ColorRes
        public static final int G03 = 1521;
        @ColorRes
        public static final int G04 = 1522;
        @ColorRes
        public static final int G05 = 1523;
        @ColorRes
        public static final int G06 = 1524;
        @ColorRes
        public static final int G07 = 1525;
        @ColorRes
        public static final int G08 = 1526;
        @ColorRes
        public static final int G09 = 1527;
        @ColorRes
        public static final int G10 = 1528;
        @ColorRes
        public static final int G11 = 1529;
        @ColorRes
        public static final int H = 1530;
        @ColorRes
        public static final int I = 1531;
        @ColorRes
        public static final int J = 1532;
        @ColorRes
        public static final int K = 1533;
        @ColorRes
        public static final int L = 1534;
        @ColorRes
        public static final int M = 1535;
        @ColorRes
        public static final int M01 = 1536;
        @ColorRes
        public static final int M02 = 1537;
        @ColorRes
        public static final int M03 = 1538;
        @ColorRes
        public static final int M04 = 1539;
        @ColorRes
        public static final int M05 = 1540;
        @ColorRes
        public static final int M06 = 1541;
        @ColorRes
        public static final int M07 = 1542;
        @ColorRes
        public static final int M08 = 1543;
        @ColorRes
        public static final int M09 = 1544;
        @ColorRes
        public static final int M10 = 1545;
        @ColorRes
        public static final int M11 = 1546;
        @ColorRes
        public static final int N = 1547;
        @ColorRes
        public static final int O = 1548;
        @ColorRes
        public static final int P = 1549;
        @ColorRes
        public static final int Q = 1550;
        @ColorRes
        public static final int R = 1551;
        @ColorRes
        public static final int R01 = 1552;
        @ColorRes
        public static final int R02 = 1553;
        @ColorRes
        public static final int R03 = 1554;
        @ColorRes
        public static final int R04 = 1555;
        @ColorRes
        public static final int R05 = 1556;
        @ColorRes
        public static final int R06 = 1557;
        @ColorRes
        public static final int R07 = 1558;
        @ColorRes
        public static final int R08 = 1559;
        @ColorRes
        public static final int R09 = 1560;
        @ColorRes
        public static final int R10 = 1561;
        @ColorRes
        public static final int R11 = 1562;
        @ColorRes
        public static final int S = 1563;
        @ColorRes
        public static final int T = 1564;
        @ColorRes
        public static final int U = 1565;
        @ColorRes
        public static final int V = 1566;
        @ColorRes
        public static final int W = 1567;
        @ColorRes
        public static final int X = 1568;
        @ColorRes
        public static final int Y = 1569;
        @ColorRes
        public static final int Y01 = 1570;
        @ColorRes
        public static final int Y02 = 1571;
        @ColorRes
        public static final int Y03 = 1572;
        @ColorRes
        public static final int Y04 = 1573;
        @ColorRes
        public static final int Y05 = 1574;
        @ColorRes
        public static final int Y06 = 1575;
        @ColorRes
        public static final int Y07 = 1576;
        @ColorRes
        public static final int Y08 = 1577;
        @ColorRes
        public static final int Y09 = 1578;
        @ColorRes
        public static final int Y10 = 1579;
        @ColorRes
        public static final int Y11 = 1580;
        @ColorRes
        public static final int Z = 1581;
        /**
         * Lowercase names start here at 1582, right after Z = 1581, because every uppercase letter
         * sorts before every lowercase one in ASCII.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 1582;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 1583;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 1584;
        @ColorRes
        public static final int abc_btn_colored_text_material = 1585;
        @ColorRes
        public static final int abc_color_highlight_material = 1586;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 1587;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 1588;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 1589;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 1590;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 1591;
        @ColorRes
        public static final int abc_primary_text_material_dark = 1592;
        @ColorRes
        public static final int abc_primary_text_material_light = 1593;
        @ColorRes
        public static final int abc_search_url_text = 1594;
        @ColorRes
        public static final int abc_search_url_text_normal = 1595;
        @ColorRes
        public static final int abc_search_url_text_pressed = 1596;
        @ColorRes
        public static final int abc_search_url_text_selected = 1597;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 1598;
        @ColorRes
        public static final int abc_secondary_text_material_light = 1599;
        @ColorRes
        public static final int abc_tint_btn_checkable = 1600;
        @ColorRes
        public static final int abc_tint_default = 1601;
        @ColorRes
        public static final int abc_tint_edittext = 1602;
        @ColorRes
        public static final int abc_tint_seek_thumb = 1603;
        @ColorRes
        public static final int abc_tint_spinner = 1604;
        @ColorRes
        public static final int abc_tint_switch_track = 1605;
        @ColorRes
        public static final int accent_material_dark = 1606;
        @ColorRes
        public static final int accent_material_light = 1607;
        @ColorRes
        public static final int actionSheetBackground = 1608;
        @ColorRes
        public static final int actionbar_icon_color = 1609;
        @ColorRes
        public static final int album_toolbar_color = 1610;
        @ColorRes
        public static final int app_color_description = 1611;
        @ColorRes
        public static final int app_grid_badge_color = 1612;
        @ColorRes
        public static final int app_star_color = 1613;
        @ColorRes
        public static final int app_subtitle_grey = 1614;
        @ColorRes
        public static final int app_tab_indicator_color = 1615;
        @ColorRes
        public static final int app_text_grey = 1616;
        @ColorRes
        public static final int attachment_address_tag_color = 1617;
        @ColorRes
        public static final int attachment_rbt_color_text = 1618;
        @ColorRes
        public static final int background_floating_material_dark = 1619;
        @ColorRes
        public static final int background_floating_material_light = 1620;
        @ColorRes
        public static final int background_material_dark = 1621;
        @ColorRes
        public static final int background_material_light = 1622;
        @ColorRes
        public static final int bar_color = 1623;
        @ColorRes
        public static final int bgColor_overlay = 1624;
        @ColorRes
        public static final int bg_blue = 1625;
        @ColorRes
        public static final int bg_color = 1626;
        @ColorRes
        public static final int bg_home_login_btn = 1627;
        @ColorRes
        public static final int bg_login_btn = 1628;
        @ColorRes
        public static final int bg_toast = 1629;
        @ColorRes
        public static final int black = 1630;
        @ColorRes
        public static final int black1 = 1631;
        @ColorRes
        public static final int black2 = 1632;
        @ColorRes
        public static final int black_transparent = 1633;
        @ColorRes
        public static final int blue = 1634;
        @ColorRes
        public static final int blue_dark = 1635;
        @ColorRes
        public static final int border_gray = 1636;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 1637;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 1638;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 1639;
        /**
         * The first color ID is 1975. The IDs rise by one with each field below, so a field's
         * value also gives its position in the list. For example, white at 2185 is entry 2185 -
         * 1975 = 210, counting from zero.
         */
        @ColorRes
        public static final int mtrl_textinput_disabled_color = 1975;
        @ColorRes
        public static final int mtrl_textinput_filled_box_default_background_color = 1976;
        @ColorRes
        public static final int mtrl_textinput_hovered_box_stroke_color = 1977;
        @ColorRes
        public static final int nav_text_bg_red = 1978;
        @ColorRes
        public static final int nav_text_gray = 1979;
        @ColorRes
        public static final int notification_action_color_filter = 1980;
        @ColorRes
        public static final int notification_icon_bg_color = 1981;
        @ColorRes
        public static final int notification_material_background_media_default_color = 1982;
        /**
         * orange sits among names with other prefixes only because of ASCII order: "or" comes
         * after "notification_..." and before "otherButtonTextColor".
         */
        @ColorRes
        public static final int orange = 1983;
        @ColorRes
        public static final int otherButtonTextColor = 1984;
        @ColorRes
        public static final int other_avatar = 1985;
        @ColorRes
        public static final int p_app_tab_default = 1986;
        @ColorRes
        public static final int p_app_tab_selected = 1987;
        @ColorRes
        public static final int p_contact_depart_group_mart_bg = 1988;
        @ColorRes
        public static final int p_contact_depart_group_mart_text = 1989;
        @ColorRes
        public static final int p_contacts_bg = 1990;
        @ColorRes
        public static final int p_contacts_fore_bar_light = 1991;
        @ColorRes
        public static final int p_contacts_text_gray = 1992;
        @ColorRes
        public static final int p_contacts_unfollow = 1993;
        @ColorRes
        public static final int p_contacts_vcard_app_bar_bg = 1994;
        @ColorRes
        public static final int p_favorites_blue = 1995;
        @ColorRes
        public static final int p_favorites_red = 1996;
        @ColorRes
        public static final int p_main_color_tabs = 1997;
        @ColorRes
        public static final int p_msg_todo_delete_btn_color = 1998;
        @ColorRes
        public static final int p_search_tab_text_color = 1999;
        @ColorRes
        public static final int p_search_tab_text_selected_color = 2000;
        @ColorRes
        public static final int p_session_action_del = 2001;
        @ColorRes
        public static final int p_session_chat_bubble_foreground = 2002;
        @ColorRes
        public static final int p_session_chat_menu_bg = 2003;
        @ColorRes
        public static final int p_session_chat_menu_selected_bg = 2004;
        @ColorRes
        public static final int p_session_dark_status = 2005;
        @ColorRes
        public static final int p_session_filter_text_selector = 2006;
        /**
         * The p_session_fiter_ names follow p_session_filter_text_selector. "fil" sorts before
         * "fit" because 'l' < 't', so filter takes 2006 and the fiter entries take 2007 to 2011.
         */
        @ColorRes
        public static final int p_session_fiter_blue = 2007;
        @ColorRes
        public static final int p_session_fiter_mask = 2008;
        @ColorRes
        public static final int p_session_fiter_text_bg = 2009;
        @ColorRes
        public static final int p_session_fiter_text_bg_selected = 2010;
        @ColorRes
        public static final int p_session_fiter_text_default = 2011;
        @ColorRes
        public static final int p_session_group_app_add = 2012;
        @ColorRes
        public static final int p_session_group_app_add_selected = 2013;
        @ColorRes
        public static final int p_session_group_app_add_text = 2014;
        @ColorRes
        public static final int p_session_group_app_open = 2015;
        @ColorRes
        public static final int p_session_group_app_open_selected = 2016;
        @ColorRes
        public static final int p_session_group_app_open_text = 2017;
        @ColorRes
        public static final int p_session_image_edit_text_selector = 2018;
        @ColorRes
        public static final int p_session_mark_read_selector = 2019;
        @ColorRes
        public static final int p_session_multi_delete_selector = 2020;
        @ColorRes
        public static final int p_session_multi_select = 2021;
        @ColorRes
        public static final int p_session_net_tip_bg = 2022;
        @ColorRes
        public static final int p_session_non_trace_bg = 2023;
        @ColorRes
        public static final int p_session_non_trace_tip_bg = 2024;
        @ColorRes
        public static final int p_session_roaming_calendar_text_selector = 2025;
        @ColorRes
        public static final int p_session_search_text = 2026;
        @ColorRes
        public static final int p_session_shortcut_bg = 2027;
        @ColorRes
        public static final int p_session_sticky_top = 2028;
        @ColorRes
        public static final int p_session_subtitle = 2029;
        @ColorRes
        public static final int p_session_subtitle_blue = 2030;
        @ColorRes
        public static final int p_session_time = 2031;
        @ColorRes
        public static final int p_session_translate_done = 2032;
        @ColorRes
        public static final int p_session_zoom_end = 2033;
        @ColorRes
        public static final int p_session_zoom_start = 2034;
        /**
         * palette_blue comes after every p_session_ name. '_' (0x5F) sorts before 'a' (0x61), so
         * all the names that start with "p_" fill 1986 to 2034 before the first name that starts
         * with "pa".
         */
        @ColorRes
        public static final int palette_blue = 2035;
        @ColorRes
        public static final int palette_green = 2036;
        @ColorRes
        public static final int palette_orange = 2037;
        @ColorRes
        public static final int palette_red = 2038;
        @ColorRes
        public static final int palette_yellow = 2039;
        @ColorRes
        public static final int pattern_lock_gray = 2040;
        @ColorRes
        public static final int pattern_lock_pomegranate = 2041;
        @ColorRes
        public static final int pattern_lock_white = 2042;
        @ColorRes
        public static final int picker_radio_color = 2043;
        @ColorRes
        public static final int picker_title_bg = 2044;
        @ColorRes
        public static final int picker_title_check = 2045;
        @ColorRes
        public static final int picker_title_check_text = 2046;
        @ColorRes
        public static final int picker_title_text = 2047;
        @ColorRes
        public static final int pickerview_bg_topbar = 2048;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2049;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2050;
        @ColorRes
        public static final int pickerview_topbar_title = 2051;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2052;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2053;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2054;
        @ColorRes
        public static final int possible_result_points = 2055;
        @ColorRes
        public static final int preview_bottom_size = 2056;
        @ColorRes
        public static final int preview_bottom_toolbar_bg = 2057;
        @ColorRes
        public static final int primary_dark_material_dark = 2058;
        @ColorRes
        public static final int primary_dark_material_light = 2059;
        @ColorRes
        public static final int primary_material_dark = 2060;
        @ColorRes
        public static final int primary_material_light = 2061;
        @ColorRes
        public static final int primary_text_default_material_dark = 2062;
        @ColorRes
        public static final int primary_text_default_material_light = 2063;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2064;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2065;
        @ColorRes
        public static final int purple = 2066;
        @ColorRes
        public static final int record_text = 2067;
        @ColorRes
        public static final int red = 2068;
        @ColorRes
        public static final int remind_bg_blue = 2069;
        @ColorRes
        public static final int remind_text_color = 2070;
        @ColorRes
        public static final int result_image_border = 2071;
        @ColorRes
        public static final int result_minor_text = 2072;
        @ColorRes
        public static final int result_points = 2073;
        @ColorRes
        public static final int result_text = 2074;
        @ColorRes
        public static final int result_view = 2075;
        @ColorRes
        public static final int ripple_material_dark = 2076;
        @ColorRes
        public static final int ripple_material_light = 2077;
        @ColorRes
        public static final int sbc_header_text = 2078;
        @ColorRes
        public static final int sbc_header_view = 2079;
        @ColorRes
        public static final int sbc_layout_view = 2080;
        @ColorRes
        public static final int sbc_list_item = 2081;
        @ColorRes
        public static final int sbc_page_number_text = 2082;
        @ColorRes
        public static final int sbc_snippet_text = 2083;
        @ColorRes
        public static final int scan_login_bg = 2084;
        @ColorRes
        public static final int scan_login_tips_text = 2085;
        @ColorRes
        public static final int scankit_viewfinder_corner = 2086;
        @ColorRes
        public static final int scankit_viewfinder_frame = 2087;
        @ColorRes
        public static final int scankit_viewfinder_lasers = 2088;
        @ColorRes
        public static final int scankit_viewfinder_mask = 2089;
        @ColorRes
        public static final int scankit_viewfinder_result_point_color = 2090;
        @ColorRes
        public static final int scankit_viewfinder_text_color = 2091;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2092;
        @ColorRes
        public static final int secondary_text_default_material_light = 2093;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2094;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2095;
        @ColorRes
        public static final int selector_call_record_name = 2096;
        @ColorRes
        public static final int selector_login_cancel_text = 2097;
        @ColorRes
        public static final int selector_more_option_text = 2098;
        @ColorRes
        public static final int selector_tab_title_text = 2099;
        @ColorRes
        public static final int selector_top_tab_title_text = 2100;
        @ColorRes
        public static final int session_gray_bg = 2101;
        @ColorRes
        public static final int session_menu_window_bg = 2102;
        @ColorRes
        public static final int session_shortcut_border = 2103;
        @ColorRes
        public static final int session_shortcut_item_bg = 2104;
        @ColorRes
        public static final int session_title_bg = 2105;
        @ColorRes
        public static final int session_title_check = 2106;
        @ColorRes
        public static final int session_title_normal = 2107;
        @ColorRes
        public static final int session_yellow_bg = 2108;
        /**
         * settinag_about_text_color takes 2109, ahead of the setting_ names. The two spellings
         * first differ at the seventh character, where 'a' < 'g'.
         */
        @ColorRes
        public static final int settinag_about_text_color = 2109;
        @ColorRes
        public static final int setting_about_end_color = 2110;
        @ColorRes
        public static final int setting_about_start_color = 2111;
        @ColorRes
        public static final int setting_about_status_bar = 2112;
        @ColorRes
        public static final int setting_face_hints_color = 2113;
        @ColorRes
        public static final int setting_face_protocol_color = 2114;
        @ColorRes
        public static final int setting_logout_bg = 2115;
        @ColorRes
        public static final int setting_text_gray = 2116;
        @ColorRes
        public static final int share_text = 2117;
        @ColorRes
        public static final int share_view = 2118;
        @ColorRes
        public static final int slight = 2119;
        @ColorRes
        public static final int sns_link_color = 2120;
        @ColorRes
        public static final int sns_pressed_color = 2121;
        @ColorRes
        public static final int start_up = 2122;
        @ColorRes
        public static final int status_text = 2123;
        @ColorRes
        public static final int status_view = 2124;
        @ColorRes
        public static final int sticker_download_text = 2125;
        @ColorRes
        public static final int sticker_tab_item_selected = 2126;
        @ColorRes
        public static final int sticker_text_color = 2127;
        @ColorRes
        public static final int subtitle = 2128;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2129;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2130;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131;
        @ColorRes
        public static final int switch_thumb_material_light = 2132;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2133;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2134;
        /**
         * tblack sorts before text_blue_selector because 'b' < 'e' in the second character. It
         * therefore gets 2135, and the t-names after it follow in ASCII order up to twhite at
         * 2145.
         */
        @ColorRes
        public static final int tblack = 2135;
        @ColorRes
        public static final int text_blue_selector = 2136;
        @ColorRes
        public static final int title = 2137;
        @ColorRes
        public static final int tooltip_background_dark = 2138;
        @ColorRes
        public static final int tooltip_background_light = 2139;
        @ColorRes
        public static final int transgray = 2140;
        @ColorRes
        public static final int translate = 2141;
        /**
         * translate33 comes directly after translate because a name that is a prefix of another
         * sorts first. translate takes 2141 and translate33 takes 2142.
         */
        @ColorRes
        public static final int translate33 = 2142;
        @ColorRes
        public static final int transparent = 2143;
        /**
         * transparent2 follows transparent for the same prefix rule: transparent takes 2143 and
         * transparent2 takes 2144.
         */
        @ColorRes
        public static final int transparent2 = 2144;
        @ColorRes
        public static final int twhite = 2145;
        @ColorRes
        public static final int ucrop_color_crop_background = 2146;
        @ColorRes
        public static final int ucrop_color_default_crop_frame = 2147;
        @ColorRes
        public static final int ucrop_color_default_crop_grid = 2148;
        @ColorRes
        public static final int ucrop_color_default_dimmed = 2149;
        @ColorRes
        public static final int ucrop_color_default_logo = 2150;
        @ColorRes
        public static final int ucrop_color_progress_wheel_line = 2151;
        @ColorRes
        public static final int ucrop_color_statusbar = 2152;
        @ColorRes
        public static final int ucrop_color_toolbar = 2153;
        @ColorRes
        public static final int ucrop_color_toolbar_widget = 2154;
        @ColorRes
        public static final int ucrop_color_widget = 2155;
        @ColorRes
        public static final int ucrop_color_widget_active = 2156;
        @ColorRes
        public static final int ucrop_color_widget_background = 2157;
        @ColorRes
        public static final int ucrop_color_widget_text = 2158;
        @ColorRes
        public static final int ucrop_scale_text_view_selector = 2159;
        @ColorRes
        public static final int umeng_socialize_color_group = 2160;
        @ColorRes
        public static final int umeng_socialize_comments_bg = 2161;
        @ColorRes
        public static final int umeng_socialize_divider = 2162;
        @ColorRes
        public static final int umeng_socialize_edit_bg = 2163;
        @ColorRes
        public static final int umeng_socialize_grid_divider_line = 2164;
        @ColorRes
        public static final int umeng_socialize_list_item_bgcolor = 2165;
        @ColorRes
        public static final int umeng_socialize_list_item_textcolor = 2166;
        @ColorRes
        public static final int umeng_socialize_text_friends_list = 2167;
        @ColorRes
        public static final int umeng_socialize_text_share_content = 2168;
        @ColorRes
        public static final int umeng_socialize_text_time = 2169;
        @ColorRes
        public static final int umeng_socialize_text_title = 2170;
        @ColorRes
        public static final int umeng_socialize_text_ucenter = 2171;
        @ColorRes
        public static final int umeng_socialize_ucenter_bg = 2172;
        @ColorRes
        public static final int unlock_fingerprint_hints_color = 2173;
        /**
         * Digits inside a name count as ordinary characters when sorting. This entry is placed by
         * its letters up to the first difference, like any other name.
         */
        @ColorRes
        public static final int upsdk_blue_text_007dff = 2174;
        @ColorRes
        public static final int upsdk_category_button_select_pressed = 2175;
        @ColorRes
        public static final int upsdk_white = 2176;
        @ColorRes
        public static final int video_color = 2177;
        @ColorRes
        public static final int viewfinder_frame = 2178;
        @ColorRes
        public static final int viewfinder_laser = 2179;
        @ColorRes
        public static final int viewfinder_mask = 2180;
        @ColorRes
        public static final int water_mark_text_color = 2181;
        @ColorRes
        public static final int wave_background = 2182;
        @ColorRes
        public static final int wave_background_border = 2183;
        @ColorRes
        public static final int wblack = 2184;
        @ColorRes
        public static final int white = 2185;
        @ColorRes
        public static final int white_transparent = 2186;
        @ColorRes
        public static final int windows_color = 2187;
        @ColorRes
        public static final int wl_bank_cards_bg = 2188;
        @ColorRes
        public static final int wl_change_blue = 2189;
        @ColorRes
        public static final int wl_money_green = 2190;
        @ColorRes
        public static final int wl_top_bg = 2191;
        @ColorRes
        public static final int wl_transparent_background = 2192;
        @ColorRes
        public static final int zhihu_album_dropdown_count_text = 2193;
        @ColorRes
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 2194;
        @ColorRes
        public static final int zhihu_album_dropdown_title_text = 2195;
        @ColorRes
        public static final int zhihu_album_empty_view = 2196;
        @ColorRes
        public static final int zhihu_album_popup_bg = 2197;
        @ColorRes
        public static final int zhihu_bottom_toolbar_apply = 2198;
        @ColorRes
        public static final int zhihu_bottom_toolbar_apply_text = 2199;
        @ColorRes
        public static final int zhihu_bottom_toolbar_apply_text_disable = 2200;
        @ColorRes
        public static final int zhihu_bottom_toolbar_bg = 2201;
        @ColorRes
        public static final int zhihu_bottom_toolbar_preview = 2202;
        @ColorRes
        public static final int zhihu_bottom_toolbar_preview_text = 2203;
        @ColorRes
        public static final int zhihu_bottom_toolbar_preview_text_disable = 2204;
        @ColorRes
        public static final int zhihu_capture = 2205;
        @ColorRes
        public static final int zhihu_item_checkCircle_backgroundColor = 2206;
        @ColorRes
        public static final int zhihu_item_checkCircle_borderColor = 2207;
        @ColorRes
        public static final int zhihu_item_placeholder = 2208;
        @ColorRes
        public static final int zhihu_page_bg = 2209;
        @ColorRes
        public static final int zhihu_preview_bottom_toolbar_apply = 2210;
        @ColorRes
        public static final int zhihu_preview_bottom_toolbar_apply_text = 2211;
        @ColorRes
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2212;
        @ColorRes
        public static final int zhihu_preview_bottom_toolbar_back_text = 2213;
        @ColorRes
        public static final int zhihu_primary = 2214;
        /**
         * 2215 is the last color ID and the highest value in this file. A new color name would be
         * placed by its ASCII order and would need its own unique value. No other field in this
         * file may reuse that value, or two resources would share one ID.
         */
        @ColorRes
        public static final int zhihu_primary_dark = 2215;
    }

    /**
     * Dimen ids run from 3322 to zoom_ring_min = 3482, 161 entries, with the same one-step,
     * ASCII-ordered numbering as the colors. No dimen value falls in the color range 1452 to 1639,
     * so within these two classes an int names a single entry.
     */
    public static final class dimen {
        @DimenRes
        public static final int p_main_contacts_list_item_height = 3322;
        @DimenRes
        public static final int p_main_contacts_list_position = 3323;
        @DimenRes
        public static final int p_main_contacts_list_title = 3324;
        @DimenRes
        public static final int p_main_contacts_nav_text = 3325;
        @DimenRes
        public static final int p_main_corner_radius = 3326;
        @DimenRes
        public static final int p_main_header_height = 3327;
        @DimenRes
        public static final int p_main_header_title = 3328;
        @DimenRes
        public static final int p_main_me_edit = 3329;
        @DimenRes
        public static final int p_main_me_head_width = 3330;
        @DimenRes
        public static final int p_main_me_name = 3331;
        @DimenRes
        public static final int p_main_me_state = 3332;
        @DimenRes
        public static final int p_main_session_list_date = 3333;
        @DimenRes
        public static final int p_main_session_list_icon = 3334;
        @DimenRes
        public static final int p_main_session_list_item_height = 3335;
        @DimenRes
        public static final int p_main_session_list_subtitle = 3336;
        @DimenRes
        public static final int p_main_session_list_swipe_text = 3337;
        @DimenRes
        public static final int p_main_session_list_swipe_width = 3338;
        @DimenRes
        public static final int p_main_session_list_title = 3339;
        @DimenRes
        public static final int p_main_session_short_cut_text = 3340;
        @DimenRes
        public static final int p_main_setting_item_height = 3341;
        @DimenRes
        public static final int p_main_setting_item_text = 3342;
        @DimenRes
        public static final int p_main_theme_button_height = 3343;
        @DimenRes
        public static final int p_main_theme_button_text = 3344;
        @DimenRes
        public static final int p_main_vcard_action_text = 3345;
        @DimenRes
        public static final int p_main_vcard_head = 3346;
        @DimenRes
        public static final int p_main_vcard_item_text = 3347;
        @DimenRes
        public static final int p_main_vcard_item_title = 3348;
        @DimenRes
        public static final int p_main_vcard_name = 3349;
        @DimenRes
        public static final int p_main_vcard_position = 3350;
        @DimenRes
        public static final int p_search_avatar_size = 3351;
        @DimenRes
        public static final int p_search_category_title_height = 3352;
        @DimenRes
        public static final int p_search_result_item_height = 3353;
        @DimenRes
        public static final int p_search_search_view_height = 3354;
        @DimenRes
        public static final int p_search_tab_layout_height = 3355;
        @DimenRes
        public static final int p_session_audio_anim_icon_size = 3356;
        @DimenRes
        public static final int p_session_chat_avatar_size = 3357;
        @DimenRes
        public static final int p_session_chat_bottom_bar_height = 3358;
        @DimenRes
        public static final int p_session_chat_bottom_btn_size = 3359;
        @DimenRes
        public static final int p_session_chat_bottom_edit_height = 3360;
        @DimenRes
        public static final int p_session_chat_bottom_edit_layout_height = 3361;
        @DimenRes
        public static final int p_session_chat_bottom_edit_layout_padding = 3362;
        @DimenRes
        public static final int p_session_chat_bottom_edit_max_height = 3363;
        @DimenRes
        public static final int p_session_chat_bottom_panel_height = 3364;
        @DimenRes
        public static final int p_session_chat_datetime_text_size = 3365;
        @DimenRes
        public static final int p_session_chat_file_msg_height = 3366;
        @DimenRes
        public static final int p_session_chat_location_map_height = 3367;
        @DimenRes
        public static final int p_session_chat_share_msg_height = 3368;
        @DimenRes
        public static final int p_session_chat_tips_icon_size = 3369;
        @DimenRes
        public static final int p_session_chat_username_text_size = 3370;
        @DimenRes
        public static final int p_session_chat_video_msg_height = 3371;
        @DimenRes
        public static final int p_session_chat_video_msg_width = 3372;
        @DimenRes
        public static final int p_session_group_setting_head_height = 3373;
        @DimenRes
        public static final int p_session_net_tips = 3374;
        @DimenRes
        public static final int p_session_net_tips_minus = 3375;
        @DimenRes
        public static final int p_session_session_item_avatar_margin = 3376;
        @DimenRes
        public static final int p_session_session_item_avatar_padding = 3377;
        @DimenRes
        public static final int p_session_session_item_avatar_size = 3378;
        @DimenRes
        public static final int p_session_session_item_checkbox_width = 3379;
        @DimenRes
        public static final int p_session_session_item_date_text_size = 3380;
        @DimenRes
        public static final int p_session_session_item_height = 3381;
        @DimenRes
        public static final int p_session_session_item_padding = 3382;
        @DimenRes
        public static final int p_session_session_item_subtitle_text_size = 3383;
        @DimenRes
        public static final int p_session_session_item_text_padding = 3384;
        @DimenRes
        public static final int p_session_session_item_title_text_size = 3385;
        @DimenRes
        public static final int p_session_session_option_item_width = 3386;
        @DimenRes
        public static final int p_session_session_option_item_width_large = 3387;
        @DimenRes
        public static final int p_session_session_option_width = 3388;
        /**
         * Every p_ name comes before pattern_lock_dot_selected_size because '_' (95) sorts before
         * 'a' (97).
         */
        @DimenRes
        public static final int pattern_lock_dot_selected_size = 3389;
        @DimenRes
        public static final int pattern_lock_dot_size = 3390;
        @DimenRes
        public static final int pattern_lock_path_width = 3391;
        @DimenRes
        public static final int picker_title_height = 3392;
        @DimenRes
        public static final int pickerview_textsize = 3393;
        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 3394;
        @DimenRes
        public static final int pickerview_topbar_height = 3395;
        @DimenRes
        public static final int pickerview_topbar_paddingleft = 3396;
        @DimenRes
        public static final int pickerview_topbar_paddingright = 3397;
        @DimenRes
        public static final int pickerview_topbar_title_textsize = 3398;
        @DimenRes
        public static final int precise_search_margin_top = 3399;
        @DimenRes
        public static final int recoder_circle_bg_height = 3400;
        @DimenRes
        public static final int recoder_circle_bg_width = 3401;
        @DimenRes
        public static final int search_margin = 3402;
        @DimenRes
        public static final int search_margin_top = 3403;
        @DimenRes
        public static final int session_app_layout_height = 3404;
        @DimenRes
        public static final int session_app_layout_margin = 3405;
        @DimenRes
        public static final int session_app_recycler_height = 3406;
        @DimenRes
        public static final int setting_abort_header_height = 3407;
        @DimenRes
        public static final int setting_abort_header_margin_top = 3408;
        @DimenRes
        public static final int setting_item_margin = 3409;
        @DimenRes
        public static final int settings_gap = 3410;
        @DimenRes
        public static final int settings_item_height = 3411;
        @DimenRes
        public static final int settings_padding_left = 3412;
        @DimenRes
        public static final int settings_padding_right = 3413;
        @DimenRes
        public static final int showcase_radius = 3414;
        @DimenRes
        public static final int showcase_radius_inner = 3415;
        @DimenRes
        public static final int showcase_radius_material = 3416;
        @DimenRes
        public static final int showcase_radius_outer = 3417;
        @DimenRes
        public static final int small_font = 3418;
        @DimenRes
        public static final int smaller_font_size = 3419;
        @DimenRes
        public static final int sn_chat_corner_radius = 3420;
        @DimenRes
        public static final int sn_chat_datetime_margin = 3421;
        @DimenRes
        public static final int sn_chat_datetime_margin_top = 3422;
        @DimenRes
        public static final int sn_detail_logo_size = 3423;
        /**
         * sp_12, sp_14 and sp_16 hold the ids 3424, 3425 and 3426, not 12, 14 and 16. The numbers
         * in the names are not sizes, and using a field as a size would give thousands of pixels.
         */
        @DimenRes
        public static final int sp_12 = 3424;
        @DimenRes
        public static final int sp_14 = 3425;
        @DimenRes
        public static final int sp_16 = 3426;
        @DimenRes
        public static final int sub_title = 3427;
        @DimenRes
        public static final int subtitle_corner_radius = 3428;
        @DimenRes
        public static final int subtitle_outline_width = 3429;
        @DimenRes
        public static final int subtitle_shadow_offset = 3430;
        @DimenRes
        public static final int subtitle_shadow_radius = 3431;
        @DimenRes
        public static final int tel_num_size = 3432;
        @DimenRes
        public static final int text_big = 3433;
        @DimenRes
        public static final int text_middle = 3434;
        @DimenRes
        public static final int text_padding = 3435;
        @DimenRes
        public static final int text_small = 3436;
        /**
         * text_small_11 and text_small_12 follow text_small because a name sorts after its own
         * prefix. As with sp_12, the 11 and 12 are part of the name, not the value.
         */
        @DimenRes
        public static final int text_small_11 = 3437;
        @DimenRes
        public static final int text_small_12 = 3438;
        @DimenRes
        public static final int title = 3439;
        @DimenRes
        public static final int toolbar_button_height = 3440;
        @DimenRes
        public static final int toolbar_contact_button_height = 3441;
        @DimenRes
        public static final int toolbar_contact_button_width = 3442;
        @DimenRes
        public static final int toolbar_contact_split_height = 3443;
        @DimenRes
        public static final int toolbar_height = 3444;
        @DimenRes
        public static final int tooltip_corner_radius = 3445;
        @DimenRes
        public static final int tooltip_horizontal_padding = 3446;
        @DimenRes
        public static final int tooltip_margin = 3447;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 3448;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 3449;
        @DimenRes
        public static final int tooltip_vertical_padding = 3450;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 3451;
        @DimenRes
        public static final int tooltip_y_offset_touch = 3452;
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width = 3453;
        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width = 3454;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 3455;
        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 3456;
        @DimenRes
        public static final int ucrop_default_crop_rect_min_size = 3457;
        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text = 3458;
        @DimenRes
        public static final int ucrop_height_divider_shadow = 3459;
        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line = 3460;
        @DimenRes
        public static final int ucrop_height_wrapper_controls = 3461;
        @DimenRes
        public static final int ucrop_height_wrapper_states = 3462;
        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line = 3463;
        @DimenRes
        public static final int ucrop_margit_top_widget_text = 3464;
        @DimenRes
        public static final int ucrop_padding_crop_frame = 3465;
        @DimenRes
        public static final int ucrop_progress_size = 3466;
        @DimenRes
        public static final int ucrop_size_dot_scale_text_view = 3467;
        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button = 3468;
        @DimenRes
        public static final int ucrop_text_size_widget_text = 3469;
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line = 3470;
        @DimenRes
        public static final int umeng_socialize_pad_window_height = 3471;
        @DimenRes
        public static final int umeng_socialize_pad_window_width = 3472;
        @DimenRes
        public static final int unread_count_size = 3473;
        @DimenRes
        public static final int vcard_account = 3474;
        @DimenRes
        public static final int vcard_actionbar_head_gap = 3475;
        @DimenRes
        public static final int vcard_change_head_button_height = 3476;
        @DimenRes
        public static final int vcard_change_head_button_width = 3477;
        @DimenRes
        public static final int vcard_change_head_dialog_height = 3478;
        @DimenRes
        public static final int vcard_item_height = 3479;
        @DimenRes
        public static final int vcard_up_background_height = 3480;
        @DimenRes
        public static final int wrap_profile_rounded_corner_radius = 3481;
        @DimenRes
        public static final int zoom_ring_min = 3482;
    }

    /**
     * Attribute IDs run from 213 to 264 with no gaps, one per field: 264 - 213 + 1 = 52 entries.
     * The order is plain ASCII order of the names, so the capitalised names come before the
     * lowercase ones. Each value is unique within this class and lies outside the bool and color
     * ranges below.
     */
    public static final class attr {
        @AttrRes
        public static final int McButtonBackground = 213;
        @AttrRes
        public static final int McButtonBorderColor = 214;
        @AttrRes
        public static final int McButtonBorderWidth = 215;
        @AttrRes
        public static final int McButtonDisableBackground = 216;
        @AttrRes
        public static final int McButtonRadius = 217;
        @AttrRes
        public static final int McButtonSelectedBackground = 218;
        @AttrRes
        public static final int McButtonStyle = 219;
        @AttrRes
        public static final int McEmptyLayoutButtonMargin = 220;
        @AttrRes
        public static final int McEmptyLayoutIcon404Error = 221;
        @AttrRes
        public static final int McEmptyLayoutIconError = 222;
        @AttrRes
        public static final int McEmptyLayoutIconLoading = 223;
        @AttrRes
        public static final int McEmptyLayoutIconNetworkError = 224;
        @AttrRes
        public static final int McEmptyLayoutIconNoContent = 225;
        @AttrRes
        public static final int McEmptyLayoutIconNoData = 226;
        @AttrRes
        public static final int McEmptyLayoutIconTint = 227;
        @AttrRes
        public static final int McEmptyLayoutIconWarning = 228;
        @AttrRes
        public static final int McEmptyLayoutStyle = 229;
        @AttrRes
        public static final int McEmptyLayoutTip404Error = 230;
        @AttrRes
        public static final int McEmptyLayoutTipError = 231;
        @AttrRes
        public static final int McEmptyLayoutTipLoading = 232;
        @AttrRes
        public static final int McEmptyLayoutTipMargin = 233;
        @AttrRes
        public static final int McEmptyLayoutTipNetworkError = 234;
        @AttrRes
        public static final int McEmptyLayoutTipNoContent = 235;
        @AttrRes
        public static final int McEmptyLayoutTipNoData = 236;
        @AttrRes
        public static final int McEmptyLayoutTipWarning = 237;
        @AttrRes
        public static final int McLinkBackgroundColor = 238;
        @AttrRes
        public static final int McLinkTextColor = 239;
        @AttrRes
        public static final int McLoadingStyle = 240;
        @AttrRes
        public static final int McSearchViewStyle = 241;
        /**
         * SettingOption names take 242 onward because 'S' sorts after 'M' in ASCII. All the Mc
         * names fill 213 to 241 first.
         */
        @AttrRes
        public static final int SettingOptionDescription = 242;
        @AttrRes
        public static final int SettingOptionDescriptionMarginTop = 243;
        @AttrRes
        public static final int SettingOptionDescriptionTextColor = 244;
        @AttrRes
        public static final int SettingOptionDescriptionTextSize = 245;
        @AttrRes
        public static final int SettingOptionMode = 246;
        @AttrRes
        public static final int SettingOptionName = 247;
        @AttrRes
        public static final int SettingOptionNameTextColor = 248;
        @AttrRes
        public static final int SettingOptionNameTextSize = 249;
        @AttrRes
        public static final int SettingOptionSubtitle = 250;
        @AttrRes
        public static final int SettingOptionSubtitleBackground = 251;
        @AttrRes
        public static final int SettingOptionSubtitleTextColor = 252;
        @AttrRes
        public static final int SettingOptionSubtitleTextSize = 253;
        @AttrRes
        public static final int SettingOptionViewStyle = 254;
        /**
         * Lowercase names start here at 255, directly after SettingOptionViewStyle at 254.
         * Uppercase letters sort before lowercase ones in ASCII, so the block does not restart.
         */
        @AttrRes
        public static final int actionBarDivider = 255;
        @AttrRes
        public static final int actionBarItemBackground = 256;
        @AttrRes
        public static final int actionBarPopupTheme = 257;
        @AttrRes
        public static final int actionBarSize = 258;
        @AttrRes
        public static final int actionBarSplitStyle = 259;
        @AttrRes
        public static final int actionBarStyle = 260;
        @AttrRes
        public static final int actionBarTabBarStyle = 261;
        @AttrRes
        public static final int actionBarTabStyle = 262;
        @AttrRes
        public static final int actionBarTabTextStyle = 263;
        /**
         * 264 is the last attribute ID. The next value in this file is the first bool ID, 1422, so
         * nothing else in this file uses 265 to 1421.
         */
        @AttrRes
        public static final int actionBarTheme = 264;
        @AttrRes
        public static final int homeAsUpIndicator = 624;
        @AttrRes
        public static final int homeLayout = 625;
        @AttrRes
        public static final int home_tab_color = 626;
        @AttrRes
        public static final int hoveredFocusedTranslationZ = 627;
        /**
         * Every value in this class must stay distinct. If two constants shared a number, a switch
         * using both as case labels would fail to compile with a duplicate label, and a lookup keyed
         * by the number could not tell the two attributes apart.
         */
        @AttrRes
        public static final int icon = 628;
        @AttrRes
        public static final int iconActionAbout = 629;
        @AttrRes
        public static final int iconActionAdd = 630;
        @AttrRes
        public static final int iconActionAddAttachment = 631;
        @AttrRes
        public static final int iconActionAddCcBcc = 632;
        @AttrRes
        public static final int iconActionArchive = 633;
        @AttrRes
        public static final int iconActionCancel = 634;
        @AttrRes
        public static final int iconActionCollapse = 635;
        @AttrRes
        public static final int iconActionCompose = 636;
        @AttrRes
        public static final int iconActionCopy = 637;
        @AttrRes
        public static final int iconActionDelete = 638;
        @AttrRes
        public static final int iconActionExpand = 639;
        @AttrRes
        public static final int iconActionFlag = 640;
        @AttrRes
        public static final int iconActionImportExport = 641;
        @AttrRes
        public static final int iconActionMarkAsRead = 642;
        @AttrRes
        public static final int iconActionMarkAsUnread = 643;
        @AttrRes
        public static final int iconActionMove = 644;
        @AttrRes
        public static final int iconActionNextMessage = 645;
        @AttrRes
        public static final int iconActionPreviousMessage = 646;
        @AttrRes
        public static final int iconActionRefresh = 647;
        @AttrRes
        public static final int iconActionRemoteSearch = 648;
        @AttrRes
        public static final int iconActionRequestReadReceipt = 649;
        @AttrRes
        public static final int iconActionSave = 650;
        @AttrRes
        public static final int iconActionSearch = 651;
        @AttrRes
        public static final int iconActionSearchFolder = 652;
        @AttrRes
        public static final int iconActionSelectAll = 653;
        @AttrRes
        public static final int iconActionSend = 654;
        @AttrRes
        public static final int iconActionSettings = 655;
        @AttrRes
        public static final int iconActionSingleMessageOptions = 656;
        @AttrRes
        public static final int iconActionSort = 657;
        @AttrRes
        public static final int iconActionSpam = 658;
        @AttrRes
        public static final int iconActionUnflag = 659;
        @AttrRes
        public static final int iconActionUpload = 660;
        @AttrRes
        public static final int iconEndPadding = 661;
        @AttrRes
        public static final int iconFolder = 662;
        @AttrRes
        public static final int iconGravity = 663;
        @AttrRes
        public static final int iconListItemMenu = 664;
        @AttrRes
        public static final int iconMenuInfoDetails = 665;
        @AttrRes
        public static final int iconPadding = 666;
        @AttrRes
        public static final int iconSize = 667;
        @AttrRes
        public static final int iconStartPadding = 668;
        @AttrRes
        public static final int iconTint = 669;
        @AttrRes
        public static final int iconTintMode = 670;
        @AttrRes
        public static final int iconifiedByDefault = 671;
        @AttrRes
        public static final int ignore_recommend_height = 672;
        @AttrRes
        public static final int image_error = 673;
        @AttrRes
        public static final int image_failed = 674;
        @AttrRes
        public static final int image_placeholder = 675;
        @AttrRes
        public static final int imageButtonStyle = 676;
        @AttrRes
        public static final int imageSpanAlignment = 677;
        @AttrRes
        public static final int imageViewScaleType = 678;
        @AttrRes
        public static final int image_color = 679;
        @AttrRes
        public static final int image_gallery_select_shade = 680;
        @AttrRes
        public static final int image_gallery_span_count = 681;
        @AttrRes
        public static final int image_scale_type = 682;
        @AttrRes
        public static final int image_stroke_color = 683;
        @AttrRes
        public static final int inAnim = 684;
        @AttrRes
        public static final int indeterminateProgressStyle = 685;
        @AttrRes
        public static final int indicator_drawable_selected = 686;
        @AttrRes
        public static final int indicator_drawable_unselected = 687;
        @AttrRes
        public static final int indicator_height = 688;
        @AttrRes
        public static final int indicator_margin = 689;
        @AttrRes
        public static final int indicator_width = 690;
        @AttrRes
        public static final int initScaleType = 691;
        @AttrRes
        public static final int initialActivityCount = 692;
        @AttrRes
        public static final int inner_corner_color = 693;
        @AttrRes
        public static final int inner_corner_length = 694;
        @AttrRes
        public static final int inner_corner_width = 695;
        @AttrRes
        public static final int inner_cycle_color = 696;
        @AttrRes
        public static final int inner_height = 697;
        @AttrRes
        public static final int inner_laser_line_color = 698;
        @AttrRes
        public static final int inner_laser_line_height = 699;
        @AttrRes
        public static final int inner_margin_top = 700;
        @AttrRes
        public static final int inner_width = 701;
        @AttrRes
        public static final int insetForeground = 702;
        @AttrRes
        public static final int invalidChipBackground = 703;
        @AttrRes
        public static final int isDrawingListUnderStickyHeader = 704;
        @AttrRes
        public static final int isLightTheme = 705;
        @AttrRes
        public static final int is_auto_play = 706;
        @AttrRes
        public static final int item_checkCircle_backgroundColor = 707;
        @AttrRes
        public static final int item_checkCircle_borderColor = 708;
        @AttrRes
        public static final int item_placeholder = 709;
        @AttrRes
        public static final int itemBackground = 710;
        @AttrRes
        public static final int itemHorizontalPadding = 711;
        @AttrRes
        public static final int itemHorizontalTranslationEnabled = 712;
        @AttrRes
        public static final int itemIconPadding = 713;
        @AttrRes
        public static final int itemIconSize = 714;
        @AttrRes
        public static final int itemIconTint = 715;
        @AttrRes
        public static final int itemPadding = 716;
        @AttrRes
        public static final int itemSpacing = 717;
        @AttrRes
        public static final int itemTextAppearance = 718;
        @AttrRes
        public static final int itemTextAppearanceActive = 719;
        @AttrRes
        public static final int itemTextAppearanceInactive = 720;
        @AttrRes
        public static final int itemTextColor = 721;
        /**
         * Inserting a new name partway through the block while keeping the run gapless shifts every
         * later value up by one. For example, justifyContent would move from 722 to 723, and any
         * compiled caller still holding 722 would then point at the entry before it.
         */
        @AttrRes
        public static final int justifyContent = 722;
        @AttrRes
        public static final int keylines = 723;
        @AttrRes
        public static final int labelVisibilityMode = 724;
        @AttrRes
        public static final int lastBaselineToBottomHeight = 725;
        /**
         * The field names follow the attribute names exactly, including mixed underscore and
         * camel-case forms and short or prefixed names. Renaming a field breaks every reference
         * written against the old name, even though the number stays the same.
         */
        @AttrRes
        public static final int layout = 726;
        @AttrRes
        public static final int layoutManager = 727;
        @AttrRes
        public static final int layout_alignSelf = 728;
        @AttrRes
        public static final int layout_anchor = 729;
        @AttrRes
        public static final int layout_anchorGravity = 730;
        @AttrRes
        public static final int layout_behavior = 731;
        @AttrRes
        public static final int layout_collapseMode = 732;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 733;
        @AttrRes
        public static final int layout_column = 734;
        @AttrRes
        public static final int layout_columnSpan = 735;
        @AttrRes
        public static final int layout_columnWeight = 736;
        @AttrRes
        public static final int layout_constrainedHeight = 737;
        @AttrRes
        public static final int layout_constrainedWidth = 738;
        @AttrRes
        public static final int layout_constraintBaseline_creator = 739;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 740;
        @AttrRes
        public static final int layout_constraintBottom_creator = 741;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 742;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 743;
        @AttrRes
        public static final int layout_constraintCircle = 744;
        @AttrRes
        public static final int layout_constraintCircleAngle = 745;
        @AttrRes
        public static final int layout_constraintCircleRadius = 746;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 747;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 748;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 749;
        @AttrRes
        public static final int layout_constraintGuide_begin = 750;
        @AttrRes
        public static final int layout_constraintGuide_end = 751;
        @AttrRes
        public static final int layout_constraintGuide_percent = 752;
        @AttrRes
        public static final int layout_constraintHeight_default = 753;
        @AttrRes
        public static final int layout_constraintHeight_max = 754;
        @AttrRes
        public static final int layout_constraintHeight_min = 755;
        @AttrRes
        public static final int layout_constraintHeight_percent = 756;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 757;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 758;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 759;
        @AttrRes
        public static final int layout_constraintLeft_creator = 760;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 761;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 762;
        @AttrRes
        public static final int layout_constraintRight_creator = 763;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 764;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 765;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 766;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 767;
        @AttrRes
        public static final int layout_constraintTop_creator = 768;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 769;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 770;
        @AttrRes
        public static final int layout_constraintVertical_bias = 771;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 772;
        @AttrRes
        public static final int layout_constraintVertical_weight = 773;
        @AttrRes
        public static final int layout_constraintWidth_default = 774;
        @AttrRes
        public static final int layout_constraintWidth_max = 775;
        @AttrRes
        public static final int layout_constraintWidth_min = 776;
        @AttrRes
        public static final int layout_constraintWidth_percent = 777;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 778;
        @AttrRes
        public static final int layout_editor_absoluteX = 779;
        @AttrRes
        public static final int layout_editor_absoluteY = 780;
        @AttrRes
        public static final int layout_flexBasisPercent = 781;
        @AttrRes
        public static final int layout_flexGrow = 782;
        @AttrRes
        public static final int layout_flexShrink = 783;
        @AttrRes
        public static final int layout_goneMarginBottom = 784;
        @AttrRes
        public static final int layout_goneMarginEnd = 785;
        @AttrRes
        public static final int layout_goneMarginLeft = 786;
        @AttrRes
        public static final int layout_goneMarginRight = 787;
        @AttrRes
        public static final int layout_goneMarginStart = 788;
        @AttrRes
        public static final int layout_goneMarginTop = 789;
        @AttrRes
        public static final int layout_gravity = 790;
        @AttrRes
        public static final int layout_insetEdge = 791;
        @AttrRes
        public static final int layout_keyline = 792;
        @AttrRes
        public static final int layout_maxHeight = 793;
        @AttrRes
        public static final int layout_maxWidth = 794;
        @AttrRes
        public static final int layout_minHeight = 795;
        @AttrRes
        public static final int layout_minWidth = 796;
        @AttrRes
        public static final int layout_optimizationLevel = 797;
        @AttrRes
        public static final int layout_order = 798;
        @AttrRes
        public static final int layout_row = 799;
        @AttrRes
        public static final int layout_rowSpan = 800;
        @AttrRes
        public static final int layout_rowWeight = 801;
        @AttrRes
        public static final int layout_scrollFlags = 802;
        @AttrRes
        public static final int layout_scrollInterpolator = 803;
        @AttrRes
        public static final int layout_srlBackgroundColor = 804;
        @AttrRes
        public static final int layout_srlSpinnerStyle = 805;
        @AttrRes
        public static final int layout_wrapBefore = 806;
        @AttrRes
        public static final int leftEdgeSwipeOffset = 807;
        @AttrRes
        public static final int liftOnScroll = 808;
        @AttrRes
        public static final int lineColor = 809;
        @AttrRes
        public static final int lineHeight = 810;
        @AttrRes
        public static final int lineSpacing = 811;
        @AttrRes
        public static final int lineWidth = 812;
        @AttrRes
        public static final int listBg = 813;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 814;
        @AttrRes
        public static final int listDividerAlertDialog = 815;
        @AttrRes
        public static final int listItemLayout = 816;
        @AttrRes
        public static final int listLayout = 817;
        @AttrRes
        public static final int listMenuViewStyle = 818;
        @AttrRes
        public static final int listPopupWindowStyle = 819;
        @AttrRes
        public static final int listPreferredItemHeight = 820;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 821;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 822;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 823;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 824;
        @AttrRes
        public static final int loadingDialogBackground = 825;
        @AttrRes
        public static final int loadingDialogTips = 826;
        @AttrRes
        public static final int logo = 827;
        @AttrRes
        public static final int logoDescription = 828;
        @AttrRes
        public static final int mailDropDownItemViewStyle = 829;
        @AttrRes
        public static final int mailDropDownViewStyle = 830;
        @AttrRes
        public static final int mailSearchBarBackground = 831;
        @AttrRes
        public static final int materialButtonStyle = 832;
        @AttrRes
        public static final int materialCardViewStyle = 833;
        @AttrRes
        public static final int maxActionInlineWidth = 834;
        @AttrRes
        public static final int maxButtonHeight = 835;
        @AttrRes
        public static final int maxImageSize = 836;
        @AttrRes
        public static final int maxLine = 837;
        @AttrRes
        public static final int max_visible_count = 838;
        @AttrRes
        public static final int mbl_background_color = 839;
        @AttrRes
        public static final int mbl_direction = 840;
        @AttrRes
        public static final int mbl_offset = 841;
        @AttrRes
        public static final int mbl_radius = 842;
        @AttrRes
        public static final int mbl_shadow_color = 843;
        @AttrRes
        public static final int mbl_shadow_size = 844;
        @AttrRes
        public static final int mcDividerColor = 845;
        @AttrRes
        public static final int mc_bottom_sheet_button_background = 846;
        @AttrRes
        public static final int mc_bottom_sheet_button_height = 847;
        @AttrRes
        public static final int mc_bottom_sheet_button_text_color = 848;
        @AttrRes
        public static final int mc_bottom_sheet_button_text_size = 849;
        @AttrRes
        public static final int mc_bottom_sheet_grid_item_icon_size = 850;
        @AttrRes
        public static final int mc_bottom_sheet_grid_item_mini_width = 851;
        @AttrRes
        public static final int mc_bottom_sheet_grid_item_text_appearance = 852;
        @AttrRes
        public static final int mc_bottom_sheet_grid_line_padding_horizontal = 853;
        @AttrRes
        public static final int mc_bottom_sheet_grid_line_vertical_space = 854;
        @AttrRes
        public static final int mc_bottom_sheet_grid_padding_vertical = 855;
        @AttrRes
        public static final int mc_bottom_sheet_list_item_bg = 856;
        @AttrRes
        public static final int mc_bottom_sheet_list_item_height = 857;
        @AttrRes
        public static final int mc_bottom_sheet_list_item_icon_margin_right = 858;
        @AttrRes
        public static final int mc_bottom_sheet_list_item_icon_size = 859;
        @AttrRes
        public static final int mc_bottom_sheet_list_item_mark_margin_left = 860;
        @AttrRes
        public static final int mc_bottom_sheet_list_item_padding_horizontal = 861;
        @AttrRes
        public static final int mc_bottom_sheet_list_item_text_appearance = 862;
        @AttrRes
        public static final int mc_bottom_sheet_list_item_tip_point_margin_left = 863;
        @AttrRes
        public static final int mc_bottom_sheet_title_appearance = 864;
        @AttrRes
        public static final int mc_bottom_sheet_title_bg = 865;
        @AttrRes
        public static final int mc_bottom_sheet_title_height = 866;
        @AttrRes
        public static final int mc_dialog_background_dim_amount = 867;
        @AttrRes
        public static final int mc_dialog_bg = 868;
        @AttrRes
        public static final int mc_dialog_margin_horizontal = 869;
        @AttrRes
        public static final int mc_dialog_margin_vertical = 870;
        @AttrRes
        public static final int mc_dialog_min_width = 871;
        @AttrRes
        public static final int mc_dialog_padding_horizontal = 872;
        @AttrRes
        public static final int mc_file_state_error = 873;
        @AttrRes
        public static final int mc_loading_color = 874;
        @AttrRes
        public static final int mc_loading_size = 875;
        @AttrRes
        public static final int mc_loading_view_size = 876;
        @AttrRes
        public static final int mc_progress_color = 877;
        @AttrRes
        public static final int mc_search_auto_focus = 878;
        @AttrRes
        public static final int mc_search_editable = 879;
        @AttrRes
        public static final int mc_search_has_cancel = 880;
        @AttrRes
        public static final int mc_search_hint = 881;
        @AttrRes
        public static final int mc_search_icon = 882;
        @AttrRes
        public static final int mc_search_icon_padding_left = 883;
        @AttrRes
        public static final int mc_search_icon_padding_right = 884;
        @AttrRes
        public static final int mc_search_icon_size = 885;
        @AttrRes
        public static final int mc_search_icon_tint = 886;
        @AttrRes
        public static final int mc_search_icon_tint_mode = 887;
        @AttrRes
        public static final int mc_search_input_background = 888;
        @AttrRes
        public static final int mc_search_input_hint_color = 889;
        @AttrRes
        public static final int mc_search_input_text_color = 890;
        @AttrRes
        public static final int mc_search_input_text_size = 891;
        @AttrRes
        public static final int mc_search_label_gravity = 892;
        @AttrRes
        public static final int measureWithLargestChild = 893;
        @AttrRes
        public static final int drarezo_bubble_color = 894;
        @AttrRes
        public static final int menu = 895;
        @AttrRes
        public static final int menu_res = 896;
        @AttrRes
        public static final int messageComposeAddContactImage = 897;
        @AttrRes
        public static final int messageListActiveItemBackgroundColor = 898;
        @AttrRes
        public static final int messageListCheckbox = 899;
        @AttrRes
        public static final int messageListDividerColor = 900;
        @AttrRes
        public static final int messageListReadItemBackgroundColor = 901;
        @AttrRes
        public static final int messageListSelectedBackgroundColor = 902;
        @AttrRes
        public static final int messageListThreadCountBackground = 903;
        @AttrRes
        public static final int messageListThreadCountForegroundColor = 904;
        @AttrRes
        public static final int messageListUnreadItemBackgroundColor = 905;
        @AttrRes
        public static final int messageViewAttachmentBackground = 906;
        @AttrRes
        public static final int messageViewBackgroundColor = 907;
        @AttrRes
        public static final int multiChoiceItemLayout = 908;
        @AttrRes
        public static final int name_text_color = 909;
        @AttrRes
        public static final int name_text_size = 910;
        @AttrRes
        public static final int navigationContentDescription = 911;
        @AttrRes
        public static final int navigationIcon = 912;
        @AttrRes
        public static final int navigationMode = 913;
        @AttrRes
        public static final int navigationViewStyle = 914;
        @AttrRes
        public static final int normalStateColor = 915;
        @AttrRes
        public static final int notificationChannelMsgId = 916;
        @AttrRes
        public static final int notificationChannelMsgName = 917;
        @AttrRes
        public static final int notificationChannelOtherId = 918;
        @AttrRes
        public static final int notificationChannelOtherName = 919;
        @AttrRes
        public static final int numericModifiers = 920;
        @AttrRes
        public static final int offset = 921;
        @AttrRes
        public static final int openpgp_black = 922;
        @AttrRes
        public static final int openpgp_blue = 923;
        @AttrRes
        public static final int openpgp_dark_grey = 924;
        @AttrRes
        public static final int openpgp_green = 925;
        @AttrRes
        public static final int openpgp_grey = 926;
        @AttrRes
        public static final int openpgp_orange = 927;
        @AttrRes
        public static final int openpgp_red = 928;
        @AttrRes
        public static final int optimizeDisplay = 929;
        @AttrRes
        public static final int option_icon = 930;
        @AttrRes
        public static final int option_icon_size = 931;
        @AttrRes
        public static final int option_space = 932;
        @AttrRes
        public static final int option_text_off = 933;
        @AttrRes
        public static final int option_text_on = 934;
        @AttrRes
        public static final int option_title_text_color = 935;
        @AttrRes
        public static final int option_title_text_size = 936;
        @AttrRes
        public static final int orientation = 937;
        @AttrRes
        public static final int outAnim = 938;
        @AttrRes
        public static final int outside_cycle_color = 939;
        @AttrRes
        public static final int overlapAnchor = 940;
        @AttrRes
        public static final int paddingBottomNoButtons = 941;
        @AttrRes
        public static final int paddingEnd = 942;
        @AttrRes
        public static final int paddingStart = 943;
        @AttrRes
        public static final int paddingTopNoTitle = 944;
        @AttrRes
        public static final int page_bg = 945;
        @AttrRes
        public static final int panEnabled = 946;
        @AttrRes
        public static final int panelBackground = 947;
        @AttrRes
        public static final int panelMenuListTheme = 948;
        @AttrRes
        public static final int panelMenuListWidth = 949;
        @AttrRes
        public static final int passwordLength = 950;
        @AttrRes
        public static final int passwordToggleContentDescription = 951;
        @AttrRes
        public static final int passwordToggleDrawable = 952;
        @AttrRes
        public static final int passwordToggleEnabled = 953;
        @AttrRes
        public static final int passwordToggleTint = 954;
        @AttrRes
        public static final int passwordToggleTintMode = 955;
        @AttrRes
        public static final int passwordTransformation = 956;
        @AttrRes
        public static final int passwordType = 957;
        @AttrRes
        public static final int pathEndAnimationDuration = 958;
        @AttrRes
        public static final int pathWidth = 959;
        @AttrRes
        public static final int percent = 960;
        @AttrRes
        public static final int pickerview_dividerColor = 961;
        @AttrRes
        public static final int pickerview_gravity = 962;
        @AttrRes
        public static final int pickerview_textColorCenter = 963;
        @AttrRes
        public static final int pickerview_textColorOut = 964;
        @AttrRes
        public static final int pickerview_textSize = 965;
        @AttrRes
        public static final int piv_animationDuration = 966;
        @AttrRes
        public static final int piv_animationType = 967;
        /**
         * This is the last entry and the highest value in the block, 968. An attribute appended after
         * it takes 969 if the run is to stay without gaps. Values below 624 are not used in this
         * block, so a new number chosen there could collide with identifiers held elsewhere in the
         * class.
         */
        @AttrRes
        public static final int piv_autoVisibility = 968;
        @AttrRes
        public static final int textStartPadding=1303;
        @AttrRes
        public static final int theme=1304;
        @AttrRes
        public static final int thickness=1305;
        @AttrRes
        public static final int thumbTextPadding=1306;
        @AttrRes
        public static final int thumbTint=1307;
        @AttrRes
        public static final int thumbTintMode=1308;
        @AttrRes
        public static final int thumbnailScaleType=1309;
        @AttrRes
        public static final int tickMark=1310;
        @AttrRes
        public static final int tickMarkTint=1311;
        @AttrRes
        public static final int tickMarkTintMode=1312;
        @AttrRes
        public static final int tileBackgroundColor=1313;
        @AttrRes
        public static final int tint=1314;
        @AttrRes
        public static final int tintColorBulletPointNegative=1315;
        @AttrRes
        public static final int tintColorBulletPointNeutral=1316;
        @AttrRes
        public static final int tintColorBulletPointPositive=1317;
        @AttrRes
        public static final int tintMode=1318;
        @AttrRes
        public static final int tips_text_size=1319;
        /**
         * title (1320) comes before titleColor (1321) because a name that is a prefix of another sorts
         * first. title_background (1333) comes after titleTextStyle (1332) because the ordering
         * compares character codes, and 'T' (84) sorts before '_' (95).
         */
        @AttrRes
        public static final int title=1320;
        @AttrRes
        public static final int titleColor=1321;
        @AttrRes
        public static final int titleEnabled=1322;
        @AttrRes
        public static final int titleMargin=1323;
        @AttrRes
        public static final int titleMarginBottom=1324;
        @AttrRes
        public static final int titleMarginEnd=1325;
        @AttrRes
        public static final int titleMarginStart=1326;
        @AttrRes
        public static final int titleMarginTop=1327;
        @AttrRes
        public static final int titleMargins=1328;
        @AttrRes
        public static final int titleSize=1329;
        @AttrRes
        public static final int titleTextAppearance=1330;
        @AttrRes
        public static final int titleTextColor=1331;
        @AttrRes
        public static final int titleTextStyle=1332;
        @AttrRes
        public static final int title_background=1333;
        @AttrRes
        public static final int title_height=1334;
        @AttrRes
        public static final int title_textcolor=1335;
        @AttrRes
        public static final int title_textsize=1336;
        @AttrRes
        public static final int toolbar=1337;
        @AttrRes
        public static final int toolbarId=1338;
        @AttrRes
        public static final int toolbarNavigationButtonStyle=1339;
        @AttrRes
        public static final int toolbarStyle=1340;
        @AttrRes
        public static final int tooltipForegroundColor=1341;
        @AttrRes
        public static final int tooltipFrameBackground=1342;
        @AttrRes
        public static final int tooltipText=1343;
        @AttrRes
        public static final int topEdgeSwipeOffset=1344;
        @AttrRes
        public static final int topLeftRadius=1345;
        @AttrRes
        public static final int topRightRadius=1346;
        @AttrRes
        public static final int track=1347;
        @AttrRes
        public static final int trackTint=1348;
        @AttrRes
        public static final int trackTintMode=1349;
        @AttrRes
        public static final int transitionDirection=1350;
        @AttrRes
        public static final int tsquare_dayBackground=1351;
        @AttrRes
        public static final int tsquare_dayTextColor=1352;
        @AttrRes
        public static final int tsquare_displayAlwaysDigitNumbers=1353;
        @AttrRes
        public static final int tsquare_displayDayNamesHeaderRow=1354;
        @AttrRes
        public static final int tsquare_displayHeader=1355;
        @AttrRes
        public static final int tsquare_dividerColor=1356;
        @AttrRes
        public static final int tsquare_headerTextColor=1357;
        @AttrRes
        public static final int tsquare_state_current_month=1358;
        @AttrRes
        public static final int tsquare_state_highlighted=1359;
        @AttrRes
        public static final int tsquare_state_range_first=1360;
        @AttrRes
        public static final int tsquare_state_range_last=1361;
        @AttrRes
        public static final int tsquare_state_range_middle=1362;
        @AttrRes
        public static final int tsquare_state_selectable=1363;
        @AttrRes
        public static final int tsquare_state_today=1364;
        @AttrRes
        public static final int tsquare_titleTextStyle=1365;
        @AttrRes
        public static final int ttcIndex=1366;
        @AttrRes
        public static final int type=1367;
        @AttrRes
        public static final int ucrop_artv_ratio_title=1368;
        @AttrRes
        public static final int ucrop_artv_ratio_x=1369;
        @AttrRes
        public static final int ucrop_artv_ratio_y=1370;
        @AttrRes
        public static final int ucrop_aspect_ratio_x=1371;
        @AttrRes
        public static final int ucrop_aspect_ratio_y=1372;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer=1373;
        @AttrRes
        public static final int ucrop_dimmed_color=1374;
        @AttrRes
        public static final int ucrop_frame_color=1375;
        @AttrRes
        public static final int ucrop_frame_stroke_size=1376;
        @AttrRes
        public static final int ucrop_grid_color=1377;
        @AttrRes
        public static final int ucrop_grid_column_count=1378;
        @AttrRes
        public static final int ucrop_grid_row_count=1379;
        @AttrRes
        public static final int ucrop_grid_stroke_size=1380;
        @AttrRes
        public static final int ucrop_show_frame=1381;
        @AttrRes
        public static final int ucrop_show_grid=1382;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame=1383;
        @AttrRes
        public static final int unFoldedLabel=1384;
        @AttrRes
        public static final int upInAnimation=1385;
        @AttrRes
        public static final int upOutAnimation=1386;
        @AttrRes
        public static final int useCompatPadding=1387;
        @AttrRes
        public static final int useDefaultMargins=1388;
        @AttrRes
        public static final int vciv_et_background=1389;
        @AttrRes
        public static final int vciv_et_cursor_color=1390;
        @AttrRes
        public static final int vciv_et_cursor_height=1391;
        @AttrRes
        public static final int vciv_et_cursor_width=1392;
        @AttrRes
        public static final int vciv_et_foucs_background=1393;
        @AttrRes
        public static final int vciv_et_height=1394;
        @AttrRes
        public static final int vciv_et_inputType=1395;
        @AttrRes
        public static final int vciv_et_number=1396;
        @AttrRes
        public static final int vciv_et_spacing=1397;
        @AttrRes
        public static final int vciv_et_text_color=1398;
        @AttrRes
        public static final int vciv_et_text_size=1399;
        @AttrRes
        public static final int vciv_et_underline_default_color=1400;
        @AttrRes
        public static final int vciv_et_underline_focus_color=1401;
        @AttrRes
        public static final int vciv_et_underline_height=1402;
        @AttrRes
        public static final int vciv_et_underline_show=1403;
        @AttrRes
        public static final int vciv_et_width=1404;
        @AttrRes
        public static final int viewInflaterClass=1405;
        @AttrRes
        public static final int voiceIcon=1406;
        @AttrRes
        public static final int wheel_size=1407;
        @AttrRes
        public static final int windowActionBar=1408;
        @AttrRes
        public static final int windowActionBarOverlay=1409;
        @AttrRes
        public static final int windowActionModeOverlay=1410;
        @AttrRes
        public static final int windowFixedHeightMajor=1411;
        @AttrRes
        public static final int windowFixedHeightMinor=1412;
        @AttrRes
        public static final int windowFixedWidthMajor=1413;
        @AttrRes
        public static final int windowFixedWidthMinor=1414;
        @AttrRes
        public static final int windowLightStatusBar=1415;
        @AttrRes
        public static final int windowMinWidthMajor=1416;
        @AttrRes
        public static final int windowMinWidthMinor=1417;
        @AttrRes
        public static final int windowNoTitle=1418;
        @AttrRes
        public static final int wrongLineColor=1419;
        @AttrRes
        public static final int wrongStateColor=1420;
        @AttrRes
        public static final int zoomEnabled=1421;
    }

    /**
     * Bool IDs run from 1422 to 1451 with no gaps: 1451 - 1422 + 1 = 30 entries, in ASCII name
     * order. Each field holds only the identifier of a boolean resource, not its true or false
     * value. The value has to be read from resources at runtime.
     */
    public static final class bool {
        /**
         * The first bool ID is 1422, and the rest follow in steps of one. The ID of any entry here
         * equals 1422 plus its position in the list, counting from zero. For example,
         * access_contact_my_pc is the fourth entry, so it gets 1422 + 3 = 1425.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 1422;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 1423;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 1424;
        @BoolRes
        public static final int access_contact_my_pc = 1425;
        @BoolRes
        public static final int access_session_my_pc = 1426;
        @BoolRes
        public static final int access_share_my_self = 1427;
        @BoolRes
        public static final int access_short_phone = 1428;
        @BoolRes
        public static final int access_show_count_down = 1429;
        @BoolRes
        public static final int access_show_en_name = 1430;
        @BoolRes
        public static final int access_show_guide_page = 1431;
        @BoolRes
        public static final int access_splash_ad_full = 1432;
        @BoolRes
        public static final int access_vcard_employee = 1433;
        @BoolRes
        public static final int enable_h5_get_idm_params = 1434;
        @BoolRes
        public static final int enable_system_alarm_service_default = 1435;
        @BoolRes
        public static final int enable_system_job_service_default = 1436;
        @BoolRes
        public static final int found_company_news = 1437;
        @BoolRes
        public static final int found_midea_news = 1438;
        @BoolRes
        public static final int found_shuoba = 1439;
        @BoolRes
        public static final int jump_root_directory = 1440;
        @BoolRes
        public static final int me_policies = 1441;
        /**
         * The mtrl_ name sorts between me_policies and p_contacts_vcard_text_field_clickable
         * because 'm' < 'p' and "me" < "mt". It therefore takes 1442 rather than sitting with the
         * other mtrl_ names, which are in the color class.
         */
        @BoolRes
        public static final int mtrl_btn_textappearance_all_caps = 1442;
        @BoolRes
        public static final int p_contacts_vcard_text_field_clickable = 1443;
        @BoolRes
        public static final int p_custom_emp_care_enable = 1444;
        @BoolRes
        public static final int pickerview_customTextSize = 1445;
        @BoolRes
        public static final int role_supplier = 1446;
        @BoolRes
        public static final int service_db_not_encrypt = 1447;
        @BoolRes
        public static final int service_get_all_keyword_result = 1448;
        @BoolRes
        public static final int show_barcode_button = 1449;
        @BoolRes
        public static final int weex_is_right_to_left = 1450;
        /**
         * 1451 is the last bool ID. The color range starts at 1975, so this file uses no value
         * from 1452 to 1974.
         */
        @BoolRes
        public static final int workmanager_test_configuration = 1451;
    }

    /**
     * Array numbers run from 97 to 212 with no gaps, which is 116 names, starting right after the
     * last anim number (96). Numbers follow the sorted order of the names. Adding a name in the
     * middle therefore moves every later array number up by one, along with any caller that has the
     * old value inlined.
     */
    public static final class array {
        @ArrayRes
        public static final int account_settings_autodownload_message_size_entries=97;
        /**
         * Each _values array is one number above its _entries array only because the two names share a
         * prefix and sort together. Nothing here ties the two arrays to the same length or order.
         */
        @ArrayRes
        public static final int account_settings_autodownload_message_size_values=98;
        @ArrayRes
        public static final int account_settings_check_frequency_entries=99;
        @ArrayRes
        public static final int account_settings_check_frequency_values=100;
        @ArrayRes
        public static final int account_settings_display_count_entries=101;
        @ArrayRes
        public static final int account_settings_display_count_values=102;
        @ArrayRes
        public static final int account_settings_folder_display_mode_entries=103;
        @ArrayRes
        public static final int account_settings_folder_display_mode_values=104;
        @ArrayRes
        public static final int account_settings_folder_notify_new_mail_mode_entries=105;
        @ArrayRes
        public static final int account_settings_folder_notify_new_mail_mode_values=106;
        @ArrayRes
        public static final int account_settings_folder_push_mode_entries=107;
        @ArrayRes
        public static final int account_settings_folder_push_mode_values=108;
        @ArrayRes
        public static final int account_settings_folder_sync_mode_entries=109;
        @ArrayRes
        public static final int account_settings_folder_sync_mode_values=110;
        @ArrayRes
        public static final int account_settings_folder_target_mode_entries=111;
        @ArrayRes
        public static final int account_settings_folder_target_mode_values=112;
        @ArrayRes
        public static final int account_settings_message_age_entries=113;
        @ArrayRes
        public static final int account_settings_message_age_values=114;
        @ArrayRes
        public static final int account_settings_message_format_entries=115;
        @ArrayRes
        public static final int account_settings_message_format_values=116;
        @ArrayRes
        public static final int account_settings_push_limit_entries=117;
        @ArrayRes
        public static final int account_settings_push_limit_values=118;
        @ArrayRes
        public static final int account_settings_quote_style_entries=119;
        @ArrayRes
        public static final int account_settings_quote_style_values=120;
        @ArrayRes
        public static final int account_settings_remote_search_num_results_entries=121;
        @ArrayRes
        public static final int account_settings_remote_search_num_results_values=122;
        @ArrayRes
        public static final int account_settings_searchable_entries=123;
        @ArrayRes
        public static final int account_settings_searchable_values=124;
        @ArrayRes
        public static final int account_settings_show_pictures_entries=125;
        @ArrayRes
        public static final int account_settings_show_pictures_values=126;
        @ArrayRes
        public static final int account_settings_vibrate_pattern_entries=127;
        @ArrayRes
        public static final int account_settings_vibrate_pattern_values=128;
        /**
         * This name has no _values partner, so from here on the _entries names fall on even numbers
         * instead of odd ones. For example, account_setup_delete_policy_entries is 130. Do not work
         * out one member of a pair from the parity of the other's number. The two are adjacent only
         * because their names sort next to each other.
         */
        @ArrayRes
        public static final int account_settings_vibrate_times_label=129;
        @ArrayRes
        public static final int account_setup_delete_policy_entries=130;
        @ArrayRes
        public static final int account_setup_delete_policy_values=131;
        @ArrayRes
        public static final int account_setup_expunge_policy_entries=132;
        @ArrayRes
        public static final int account_setup_expunge_policy_values=133;
        @ArrayRes
        public static final int app_tabs=134;
        @ArrayRes
        public static final int background_ops_entries=135;
        @ArrayRes
        public static final int background_ops_values=136;
        @ArrayRes
        public static final int chat_file_open_type=137;
        @ArrayRes
        public static final int chat_record_tabs=138;
        @ArrayRes
        public static final int choseyears=139;
        @ArrayRes
        public static final int emp_status=140;
        /**
         * The same code-point ordering puts uppercase letters before the underscore. So
         * fileEndingAudio through fileEndingWord (141 to 150) come before file_picker_long (151),
         * since 'E' is 69 and '_' is 95.
         */
        @ArrayRes
        public static final int fileEndingAudio=141;
        @ArrayRes
        public static final int fileEndingExcel=142;
        @ArrayRes
        public static final int fileEndingImage=143;
        @ArrayRes
        public static final int fileEndingPPT=144;
        @ArrayRes
        public static final int fileEndingPackage=145;
        @ArrayRes
        public static final int fileEndingPdf=146;
        @ArrayRes
        public static final int fileEndingText=147;
        @ArrayRes
        public static final int fileEndingVideo=148;
        @ArrayRes
        public static final int fileEndingWebText=149;
        @ArrayRes
        public static final int fileEndingWord=150;
        @ArrayRes
        public static final int file_picker_long=151;
        @ArrayRes
        public static final int file_picker_more=152;
        @ArrayRes
        public static final int file_picker_more1=153;
        @ArrayRes
        public static final int file_picker_tabs=154;
        @ArrayRes
        public static final int folder_settings_folder_display_mode_entries=155;
        @ArrayRes
        public static final int folder_settings_folder_display_mode_values=156;
        @ArrayRes
        public static final int folder_settings_folder_notify_mode_entries=157;
        @ArrayRes
        public static final int folder_settings_folder_notify_mode_values=158;
        @ArrayRes
        public static final int folder_settings_folder_push_mode_entries=159;
        @ArrayRes
        public static final int folder_settings_folder_push_mode_values=160;
        @ArrayRes
        public static final int folder_settings_folder_sync_mode_entries=161;
        @ArrayRes
        public static final int folder_settings_folder_sync_mode_values=162;
        @ArrayRes
        public static final int font_entries=163;
        @ArrayRes
        public static final int font_values=164;
        @ArrayRes
        public static final int global_settings_lock_screen_notification_visibility_entries=165;
        @ArrayRes
        public static final int global_settings_lock_screen_notification_visibility_values=166;
        @ArrayRes
        public static final int global_settings_notification_hide_subject_entries=167;
        @ArrayRes
        public static final int global_settings_notification_hide_subject_values=168;
        @ArrayRes
        public static final int global_settings_notification_quick_delete_entries=169;
        @ArrayRes
        public static final int global_settings_notification_quick_delete_values=170;
        @ArrayRes
        public static final int global_settings_splitview_mode_entries=171;
        @ArrayRes
        public static final int global_settings_splitview_mode_values=172;
        @ArrayRes
        public static final int group_chat_permission_select=173;
        @ArrayRes
        public static final int guide_images=174;
        @ArrayRes
        public static final int idle_refresh_period_entries=175;
        @ArrayRes
        public static final int idle_refresh_period_values=176;
        @ArrayRes
        public static final int language_abbr=177;
        @ArrayRes
        public static final int language_name=178;
        @ArrayRes
        public static final int language_value=179;
        @ArrayRes
        public static final int lm_greeting_arr=180;
        @ArrayRes
        public static final int lm_greeting_type_arr=181;
        @ArrayRes
        public static final int mail_compose_cancel_sheet=182;
        @ArrayRes
        public static final int mail_compose_edit_cancel_sheet=183;
        @ArrayRes
        public static final int marquee=184;
        @ArrayRes
        public static final int mc_my_favorite_menu=185;
        @ArrayRes
        public static final int mc_order_types=186;
        @ArrayRes
        public static final int mc_rec_mode=187;
        @ArrayRes
        public static final int message_day_of_week=188;
        @ArrayRes
        public static final int message_reminder_tip=189;
        @ArrayRes
        public static final int operation_icon=190;
        @ArrayRes
        public static final int p_favorites_category=191;
        @ArrayRes
        public static final int p_msg_todo_action=192;
        @ArrayRes
        public static final int p_session_file_choose=193;
        @ArrayRes
        public static final int p_session_file_more=194;
        @ArrayRes
        public static final int p_session_forward_option=195;
        @ArrayRes
        public static final int p_session_group_setting_invite_mode=196;
        @ArrayRes
        public static final int p_session_group_setting_join_mode=197;
        @ArrayRes
        public static final int p_session_photo_pick_mode=198;
        @ArrayRes
        public static final int p_session_photo_pick_mode_with_save=199;
        @ArrayRes
        public static final int session_dialog_list_items=200;
        @ArrayRes
        public static final int settings_language_entries=201;
        @ArrayRes
        public static final int settings_language_values=202;
        @ArrayRes
        public static final int settings_message_theme_entries=203;
        @ArrayRes
        public static final int settings_message_theme_values=204;
        @ArrayRes
        public static final int settings_preview_lines_entries=205;
        @ArrayRes
        public static final int settings_preview_lines_values=206;
        @ArrayRes
        public static final int settings_theme_entries=207;
        @ArrayRes
        public static final int settings_theme_values=208;
        @ArrayRes
        public static final int sex=209;
        @ArrayRes
        public static final int sn_rec_mode=210;
        @ArrayRes
        public static final int supported_languages=211;
        @ArrayRes
        public static final int vcard_change_head=212;
    }

    /**
     * Animation numbers start at 1 and run to 96 with no gaps. No constant in these classes uses 0.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in=1;
        @AnimRes
        public static final int abc_fade_out=2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom=3;
        @AnimRes
        public static final int abc_popup_enter=4;
        @AnimRes
        public static final int abc_popup_exit=5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom=6;
        @AnimRes
        public static final int abc_slide_in_bottom=7;
        @AnimRes
        public static final int abc_slide_in_top=8;
        @AnimRes
        public static final int abc_slide_out_bottom=9;
        @AnimRes
        public static final int abc_slide_out_top=10;
        @AnimRes
        public static final int abc_tooltip_enter=11;
        @AnimRes
        public static final int abc_tooltip_exit=12;
        @AnimRes
        public static final int actionsheet_dialog_in=13;
        @AnimRes
        public static final int actionsheet_dialog_out=14;
        @AnimRes
        public static final int activity_backward_enter=15;
        @AnimRes
        public static final int activity_backward_exit=16;
        @AnimRes
        public static final int activity_close_enter_fade_forward=17;
        @AnimRes
        public static final int activity_close_exit_slide_out_right=18;
        @AnimRes
        public static final int activity_fade_in=19;
        @AnimRes
        public static final int activity_fade_out=20;
        @AnimRes
        public static final int activity_forward_enter=21;
        @AnimRes
        public static final int activity_forward_exit=22;
        @AnimRes
        public static final int activity_open_enter_slide_in_left=23;
        @AnimRes
        public static final int activity_open_exit_fade_back=24;
        @AnimRes
        public static final int activity_swipeback_enter=25;
        @AnimRes
        public static final int activity_swipeback_exit=26;
        @AnimRes
        public static final int activity_zoom_enter=27;
        @AnimRes
        public static final int activity_zoom_exit=28;
        @AnimRes
        public static final int bottom_to_top=29;
        @AnimRes
        public static final int design_bottom_sheet_slide_in=30;
        @AnimRes
        public static final int design_bottom_sheet_slide_out=31;
        @AnimRes
        public static final int design_snackbar_in=32;
        @AnimRes
        public static final int design_snackbar_out=33;
        @AnimRes
        public static final int dialog_text_switcher_anim_in=34;
        @AnimRes
        public static final int dialog_text_switcher_anim_out=35;
        /**
         * fade (36) sits directly before fade_in (37) and fade_in_left (38) by the prefix-first rule.
         * slide_in_bottom (64) sits before slide_in_from_bottom (65) because 'b' sorts before 'f'.
         */
        @AnimRes
        public static final int fade=36;
        @AnimRes
        public static final int fade_in=37;
        @AnimRes
        public static final int fade_in_left=38;
        @AnimRes
        public static final int fade_in_right=39;
        @AnimRes
        public static final int fade_in_slide_in=40;
        @AnimRes
        public static final int fade_out=41;
        @AnimRes
        public static final int fade_out_left=42;
        @AnimRes
        public static final int fade_out_right=43;
        @AnimRes
        public static final int fade_out_slide_out=44;
        @AnimRes
        public static final int image_dialog_enter=45;
        @AnimRes
        public static final int image_dialog_exit=46;
        @AnimRes
        public static final int image_fade_in=47;
        @AnimRes
        public static final int image_fade_out=48;
        @AnimRes
        public static final int left_in=49;
        @AnimRes
        public static final int left_out=50;
        @AnimRes
        public static final int matisse_slide_in_down=51;
        @AnimRes
        public static final int matisse_slide_in_up=52;
        @AnimRes
        public static final int matisse_slide_out_down=53;
        @AnimRes
        public static final int matisse_slide_out_up=54;
        @AnimRes
        public static final int p_appbrand_alpha_out=55;
        @AnimRes
        public static final int p_appbrand_slide_in_left=56;
        @AnimRes
        public static final int p_appbrand_slide_in_right=57;
        @AnimRes
        public static final int p_appbrand_slide_out_left=58;
        @AnimRes
        public static final int p_appbrand_slide_out_right=59;
        @AnimRes
        public static final int p_session_popup_enter=60;
        @AnimRes
        public static final int p_session_popup_exit=61;
        @AnimRes
        public static final int right_in=62;
        @AnimRes
        public static final int right_out=63;
        @AnimRes
        public static final int slide_in_bottom=64;
        @AnimRes
        public static final int slide_in_from_bottom=65;
        @AnimRes
        public static final int slide_in_from_top=66;
        @AnimRes
        public static final int slide_in_left=67;
        @AnimRes
        public static final int slide_in_right=68;
        @AnimRes
        public static final int slide_in_up=69;
        @AnimRes
        public static final int slide_out_bottom=70;
        @AnimRes
        public static final int slide_out_down=71;
        @AnimRes
        public static final int slide_out_left=72;
        @AnimRes
        public static final int slide_out_right=73;
        @AnimRes
        public static final int slide_out_to_bottom=74;
        @AnimRes
        public static final int slide_out_to_top=75;
        @AnimRes
        public static final int slide_out_top=76;
        @AnimRes
        public static final int top_to_bottom=77;
        @AnimRes
        public static final int tran_in=78;
        @AnimRes
        public static final int tran_out=79;
        @AnimRes
        public static final int ucrop_loader_circle_path=80;
        @AnimRes
        public static final int ucrop_loader_circle_scale=81;
        @AnimRes
        public static final int umeng_socialize_fade_in=82;
        @AnimRes
        public static final int umeng_socialize_fade_out=83;
        @AnimRes
        public static final int umeng_socialize_shareboard_animation_in=84;
        @AnimRes
        public static final int umeng_socialize_shareboard_animation_out=85;
        @AnimRes
        public static final int umeng_socialize_slide_in_from_bottom=86;
        @AnimRes
        public static final int umeng_socialize_slide_out_from_bottom=87;
        @AnimRes
        public static final int video_record_control_bottom_in=88;
        @AnimRes
        public static final int video_record_control_bottom_out=89;
        @AnimRes
        public static final int video_record_control_top_in=90;
        @AnimRes
        public static final int video_record_control_top_out=91;
        @AnimRes
        public static final int video_record_focus=92;
        @AnimRes
        public static final int video_record_push_bottom_in=93;
        @AnimRes
        public static final int video_record_push_bottom_out=94;
        @AnimRes
        public static final int video_record_push_up_in=95;
        @AnimRes
        public static final int video_record_push_up_out=96;
    }
}
