package com.branoro.news;

import androidx.annotation.StyleableRes;

/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. Java copies the value into every class that reads it. A changed value therefore
 * reaches callers only after they are recompiled. Being constants also lets these fields appear in
 * annotation arguments and as switch case labels.
 */
public final class R2 {
  /**
   * Styleable attribute constants, grouped by owning styleable with a Javadoc header per group.
   * Numbering runs from 3470 to 3691 with no gaps and no repeats, 222 values in all. Distinct
   * values matter wherever two of them are case labels in one switch, since a duplicate label does
   * not compile there.
   */
  public static final class styleable {
    /**
     * BottomNavigationView styleable
     */
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 3470;
    /**
     * Group of four, 3470 to 3473. Because numbering is consecutive, inserting an attribute in the
     * middle shifts every later value in this class by one.
     */
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 3471;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 3472;
    @StyleableRes
    public static final int BottomNavigationView_menu = 3473;
    /**
     * BottomSheetBehavior_Layout styleable
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3474;
    /**
     * BottomSheetBehavior_Layout starts at 3474, right after BottomNavigationView_menu at 3473. No
     * gap marks a group boundary, so the Javadoc header is the only separator.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 3475;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3476;
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3477;
    /**
     * ButtonBarLayout styleable
     */
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 3478;
    /**
     * CardView styleable
     */
    @StyleableRes
    public static final int CardView_android_minHeight = 3479;
    /**
     * CardView holds 13 entries, 3479 to 3491. Within a group, names follow plain character order,
     * which is why android_minHeight and android_minWidth come before cardBackgroundColor.
     */
    @StyleableRes
    public static final int CardView_android_minWidth = 3480;
    @StyleableRes
    public static final int CardView_cardBackgroundColor = 3481;
    @StyleableRes
    public static final int CardView_cardCornerRadius = 3482;
    @StyleableRes
    public static final int CardView_cardElevation = 3483;
    @StyleableRes
    public static final int CardView_cardMaxElevation = 3484;
    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 3485;
    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 3486;
    @StyleableRes
    public static final int CardView_contentPadding = 3487;
    @StyleableRes
    public static final int CardView_contentPaddingBottom = 3488;
    @StyleableRes
    public static final int CardView_contentPaddingLeft = 3489;
    @StyleableRes
    public static final int CardView_contentPaddingRight = 3490;
    @StyleableRes
    public static final int CardView_contentPaddingTop = 3491;
    /**
     * Chip styleable
     */
    @StyleableRes
    public static final int Chip_android_checkable = 3492;
    /**
     * Chip is the largest group before the constraint groups: 34 entries, 3492 to 3525.
     */
    @StyleableRes
    public static final int Chip_android_ellipsize = 3493;
    @StyleableRes
    public static final int Chip_android_maxWidth = 3494;
    @StyleableRes
    public static final int Chip_android_text = 3495;
    @StyleableRes
    public static final int Chip_android_textAppearance = 3496;
    @StyleableRes
    public static final int Chip_checkedIcon = 3497;
    @StyleableRes
    public static final int Chip_checkedIconEnabled = 3498;
    @StyleableRes
    public static final int Chip_checkedIconVisible = 3499;
    @StyleableRes
    public static final int Chip_chipBackgroundColor = 3500;
    @StyleableRes
    public static final int Chip_chipCornerRadius = 3501;
    @StyleableRes
    public static final int Chip_chipEndPadding = 3502;
    @StyleableRes
    public static final int Chip_chipIcon = 3503;
    @StyleableRes
    public static final int Chip_chipIconEnabled = 3504;
    @StyleableRes
    public static final int Chip_chipIconSize = 3505;
    @StyleableRes
    public static final int Chip_chipIconTint = 3506;
    @StyleableRes
    public static final int Chip_chipIconVisible = 3507;
    @StyleableRes
    public static final int Chip_chipMinHeight = 3508;
    @StyleableRes
    public static final int Chip_chipStartPadding = 3509;
    @StyleableRes
    public static final int Chip_chipStrokeColor = 3510;
    @StyleableRes
    public static final int Chip_chipStrokeWidth = 3511;
    @StyleableRes
    public static final int Chip_closeIcon = 3512;
    @StyleableRes
    public static final int Chip_closeIconEnabled = 3513;
    @StyleableRes
    public static final int Chip_closeIconEndPadding = 3514;
    @StyleableRes
    public static final int Chip_closeIconSize = 3515;
    @StyleableRes
    public static final int Chip_closeIconStartPadding = 3516;
    @StyleableRes
    public static final int Chip_closeIconTint = 3517;
    @StyleableRes
    public static final int Chip_closeIconVisible = 3518;
    @StyleableRes
    public static final int Chip_hideMotionSpec = 3519;
    @StyleableRes
    public static final int Chip_iconEndPadding = 3520;
    @StyleableRes
    public static final int Chip_iconStartPadding = 3521;
    @StyleableRes
    public static final int Chip_rippleColor = 3522;
    @StyleableRes
    public static final int Chip_showMotionSpec = 3523;
    @StyleableRes
    public static final int Chip_textEndPadding = 3524;
    @StyleableRes
    public static final int Chip_textStartPadding = 3525;
    /**
     * ChipGroup styleable
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 3526;
    /**
     * ChipGroup holds six entries, 3526 to 3531. chipSpacing comes before chipSpacingHorizontal
     * because a shorter prefix sorts first.
     */
    @StyleableRes
    public static final int ChipGroup_chipSpacing = 3527;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 3528;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 3529;
    @StyleableRes
    public static final int ChipGroup_singleLine = 3530;
    @StyleableRes
    public static final int ChipGroup_singleSelection = 3531;
    /**
     * CollapsingToolbarLayout styleable
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3532;
    /**
     * CollapsingToolbarLayout holds 16 entries, 3532 to 3547. Its Layout group follows at 3548,
     * keeping the one-step numbering across the boundary.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3533;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 3534;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 3535;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 3536;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3537;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3538;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3539;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3540;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3541;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3542;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3543;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 3544;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 3545;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 3546;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 3547;
    /**
     * CollapsingToolbarLayout_Layout styleable
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3548;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3549;
    /**
     * ColorStateListItem styleable
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 3550;
    /**
     * ColorStateListItem_alpha (3550) sorts before android_alpha (3551) because 'l' compares below
     * 'n'. A non-android attribute can therefore sit ahead of android_ ones when its name sorts
     * lower.
     */
    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 3551;
    @StyleableRes
    public static final int ColorStateListItem_android_color = 3552;
    /**
     * CompoundButton styleable
     */
    @StyleableRes
    public static final int CompoundButton_android_button = 3553;
    @StyleableRes
    public static final int CompoundButton_buttonTint = 3554;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 3555;
    /**
     * ConstraintLayout_Layout styleable
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 3556;
    /**
     * ConstraintLayout_Layout holds 60 entries, 3556 to 3615.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 3557;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 3558;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 3559;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 3560;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 3561;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 3562;
    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 3563;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 3564;
    /**
     * constraintSet (3564) comes before constraint_referenced_ids (3565) because uppercase 'S'
     * sorts below '_' in character order. The ordering is case-sensitive, not alphabetical in the
     * dictionary sense.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 3565;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 3566;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 3567;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 3568;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 3569;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 3570;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 3571;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 3572;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 3573;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 3574;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 3575;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 3576;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 3577;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 3578;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 3579;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 3580;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 3581;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 3582;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 3583;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 3584;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 3585;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 3586;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 3587;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 3588;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 3589;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 3590;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 3591;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 3592;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 3593;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 3594;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 3595;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 3596;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 3597;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 3598;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 3599;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 3600;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 3601;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 3602;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 3603;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 3604;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 3605;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 3606;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 3607;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 3608;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 3609;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 3610;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 3611;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 3612;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 3613;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 3614;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 3615;
    /**
     * ConstraintLayout_placeholder styleable
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 3616;
    /**
     * The placeholder group has just two entries, 3616 and 3617.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility = 3617;
    /**
     * ConstraintSet styleable
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 3618;
    /**
     * ConstraintSet repeats many attribute names from ConstraintLayout_Layout but gives them
     * separate values. For example, layout_constraintCircle is 3573 there and 3656 here. The two
     * prefixes name different constants and must not be swapped.
     */
    @StyleableRes
    public static final int ConstraintSet_android_elevation = 3619;
    @StyleableRes
    public static final int ConstraintSet_android_id = 3620;
    @StyleableRes
    public static final int ConstraintSet_android_layout_height = 3621;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom = 3622;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd = 3623;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft = 3624;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight = 3625;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart = 3626;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop = 3627;
    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 3628;
    @StyleableRes
    public static final int ConstraintSet_android_maxHeight = 3629;
    @StyleableRes
    public static final int ConstraintSet_android_maxWidth = 3630;
    @StyleableRes
    public static final int ConstraintSet_android_minHeight = 3631;
    @StyleableRes
    public static final int ConstraintSet_android_minWidth = 3632;
    @StyleableRes
    public static final int ConstraintSet_android_orientation = 3633;
    @StyleableRes
    public static final int ConstraintSet_android_rotation = 3634;
    @StyleableRes
    public static final int ConstraintSet_android_rotationX = 3635;
    @StyleableRes
    public static final int ConstraintSet_android_rotationY = 3636;
    @StyleableRes
    public static final int ConstraintSet_android_scaleX = 3637;
    @StyleableRes
    public static final int ConstraintSet_android_scaleY = 3638;
    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX = 3639;
    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY = 3640;
    @StyleableRes
    public static final int ConstraintSet_android_translationX = 3641;
    @StyleableRes
    public static final int ConstraintSet_android_translationY = 3642;
    @StyleableRes
    public static final int ConstraintSet_android_translationZ = 3643;
    @StyleableRes
    public static final int ConstraintSet_android_visibility = 3644;
    /**
     * After the android_ entries, ConstraintSet follows the same name order as
     * ConstraintLayout_Layout. For example, barrierAllowsGoneWidgets is 3561 there and 3645 here.
     */
    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 3645;
    @StyleableRes
    public static final int ConstraintSet_barrierDirection = 3646;
    @StyleableRes
    public static final int ConstraintSet_chainUseRtl = 3647;
    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids = 3648;
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedHeight = 3649;
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedWidth = 3650;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_creator = 3651;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 3652;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_creator = 3653;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 3654;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 3655;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircle = 3656;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleAngle = 3657;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleRadius = 3658;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintDimensionRatio = 3659;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 3660;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 3661;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_begin = 3662;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_end = 3663;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_percent = 3664;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_default = 3665;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_max = 3666;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_min = 3667;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_percent = 3668;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 3669;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 3670;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 3671;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_creator = 3672;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 3673;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 3674;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_creator = 3675;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 3676;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 3677;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 3678;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 3679;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_creator = 3680;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 3681;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 3682;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_bias = 3683;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 3684;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_weight = 3685;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_default = 3686;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_max = 3687;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_min = 3688;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_percent = 3689;
    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteX = 3690;
    /**
     * ConstraintSet holds 74 entries, 3618 to 3691, and its last value is the highest in the
     * class.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteY = 3691;
  }
}
