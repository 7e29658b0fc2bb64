/*
 * Holds integer constants sorted by Android resource kind into nested classes: styleable indexes,
 * styles, view ids, integers, attributes, booleans, colors, animations and arrays. Every field is
 * public static final with a literal initializer, so it is a compile-time constant that callers
 * read directly; there are no methods, no mutable state and no required call order. Each constant
 * carries the androidx resource annotation matching its nested class, which lets Android lint flag
 * an int of one resource kind passed where another kind is expected. Because the Java compiler
 * copies such constants into every class that reads them, a changed number reaches a caller only
 * after that caller is recompiled.
 */
package com.branoro.news;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Acts only as a namespace: it declares nothing itself, and all its constants live in the nested
 * classes. Splitting by kind lets one simple name exist in several kinds without a clash; title is
 * 2442 in id and 771 in attr, so a caller must write R2.id.title or R2.attr.title to choose one.
 * The final modifier stops any subclass from adding or hiding members.
 */
public final class R2 {
  /**
   * Each name joins a styleable name and an attribute name with an underscore, as CardView plus
   * cardElevation gives CardView_cardElevation. Values climb by one from each field to the next,
   * from 3470 up to 4371, so a group's first and last values give its size: Chip runs from 3492 to
   * 3525, which is 3525 - 3492 + 1 = 34 entries. Two close values in different groups have no
   * link; only the constant whose prefix matches the styleable being read is meaningful for it.
   */
  public static final class styleable {
    /**
     * BottomNavigationView styleable
     */
    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 3470;
    /**
     * BottomNavigationView entries occupy 3470 through 3473, and this one is 3471, one above the
     * entry written before it. The one-per-field run holds across the whole class, which is what
     * makes the group spans quoted in these comments add up.
     */
    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 3471;
    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 3472;
    /**
     * BottomNavigationView_menu is 3473 while NavigationView_menu is 3978: the same attribute
     * suffix under two styleables gives two separate indexes. A caller must take the constant
     * whose prefix names the styleable it is reading, never the one that merely shares the suffix.
     */
    @StyleableRes
    public static final int BottomNavigationView_menu = 3473;
    /**
     * BottomSheetBehavior_Layout styleable
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3474;
    /**
     * BottomSheetBehavior_Layout spans 3474 to 3477, four entries, with hideable at 3475. The
     * trailing Layout is part of the styleable name, so this group is BottomSheetBehavior_Layout
     * as a whole and not a subgroup of some other prefix.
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
     * CardView spans 3479 to 3491, 13 entries. The two android_ entries, minHeight at 3479 and
     * minWidth at 3480, come first; the android_ prefix marks the platform's own attribute of that
     * name and keeps it apart from any attribute the card declares for itself.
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
    /**
     * contentPadding at 3487 and the four side entries after it, Bottom 3488, Left 3489, Right
     * 3490 and Top 3491, are five independent indexes. Nothing in this class links the general one
     * to the sides, so each has to be read on its own.
     */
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
     * Chip spans 3492 to 3525, 34 entries, the biggest group before ConstraintLayout_Layout. Its
     * five android_ entries hold 3492 through 3496, and the chip-specific names start at 3497 with
     * checkedIcon.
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
    /**
     * hideMotionSpec is 3519 here and showMotionSpec 3523, while FloatingActionButton has its own
     * pair at 3764 and 3769. No two fields in this class share a value, so a line copied from code
     * for one component to code for another has to switch to the matching prefix rather than reuse
     * the old constant.
     */
    @StyleableRes
    public static final int Chip_hideMotionSpec = 3519;
    @StyleableRes
    public static final int Chip_iconEndPadding = 3520;
    @StyleableRes
    public static final int Chip_iconStartPadding = 3521;
    /**
     * Chip_rippleColor is 3522, FloatingActionButton_rippleColor 3768 and
     * MaterialButton_rippleColor 3837: one attribute suffix, three styleables, three distinct
     * values.
     */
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
     * CollapsingToolbarLayout spans 3532 to 3547, 16 entries. The collapsed and expanded title
     * entries sit apart, for example collapsedTitleGravity at 3532 and expandedTitleGravity at
     * 3535, because names are in alphabetical order rather than grouped by meaning.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3533;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 3534;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 3535;
    /**
     * expandedTitleMargin is 3536 and its side variants follow at 3537 to 3540 in Bottom, End,
     * Start, Top order, which is alphabetical and not the order of the sides around a box.
     */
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
    /**
     * CollapsingToolbarLayout_title is 3545 and titleEnabled is 3546; Toolbar_title is 4352 and
     * the attr class has a title of its own at 771. Each is valid only in its own class and group.
     */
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
    /**
     * CollapsingToolbarLayout_Layout holds just two entries, collapseMode at 3548 and
     * collapseParallaxMultiplier at 3549, the latter being this line.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3549;
    /**
     * ColorStateListItem styleable
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 3550;
    /**
     * ColorStateListItem spans 3550 to 3552. alpha at 3550 and android_alpha at 3551 are separate
     * entries: one without a prefix, one for the platform attribute, and code that honours both
     * must read both.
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
    /**
     * CompoundButton spans 3553 to 3555: android_button at 3553, then buttonTint at 3554 and
     * buttonTintMode at 3555.
     */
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
     * ConstraintLayout_Layout spans 3556 to 3615, 60 entries. Its five android_ entries, maxHeight
     * to orientation, hold 3556 through 3560, and maxWidth here is 3557.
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
    /**
     * constraintSet at 3564 exists in ConstraintLayout_Layout but has no twin in ConstraintSet.
     * That single extra entry is one reason the two groups' shared suffixes are not a fixed
     * distance apart.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 3564;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 3565;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 3566;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 3567;
    /**
     * Baseline_creator at 3568 comes just before Baseline_toBaselineOf at 3569; in the same way
     * Bottom, Left, Right and Top each put creator ahead of their to entries, because creator
     * sorts before to.
     */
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
    /**
     * The circle trio runs 3573, 3574, 3575 for Circle, CircleAngle and CircleRadius, each a
     * separate index.
     */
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
    /**
     * Guide_begin, Guide_end and Guide_percent hold 3579, 3580 and 3581.
     */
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
    /**
     * Vertical_bias is 3600 and Horizontal_bias is 3586, 14 apart, with other Horizontal, Left,
     * Right, Start and Top entries between them in alphabetical order.
     */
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
    /**
     * editor_absoluteX at 3607 and editor_absoluteY at 3608 sit among the layout entries like any
     * other index.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 3607;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 3608;
    /**
     * The six goneMargin entries run from Bottom at 3609 to Top at 3614, in Bottom, End, Left,
     * Right, Start, Top order.
     */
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
    /**
     * optimizationLevel at 3615 closes ConstraintLayout_Layout; the very next value, 3616, opens
     * ConstraintLayout_placeholder.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 3615;
    /**
     * ConstraintLayout_placeholder styleable
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 3616;
    /**
     * ConstraintLayout_placeholder has two entries, content at 3616 and emptyVisibility at 3617.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility = 3617;
    /**
     * ConstraintSet styleable
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 3618;
    /**
     * ConstraintSet spans 3618 to 3697, 80 entries. Its shared suffixes cannot be turned into
     * ConstraintLayout_Layout ones by a fixed offset: barrierAllowsGoneWidgets is 3561 there and
     * 3645 here, 84 apart, while constraint_referenced_ids is 3565 and 3648, 83 apart.
     */
    @StyleableRes
    public static final int ConstraintSet_android_elevation = 3619;
    /**
     * ConstraintSet_android_id at 3620 is an index into a styleable, not a view id; the view ids
     * live in the id class. MenuGroup_android_id is 3931, MenuItem_android_id 3944 and
     * ViewStubCompat_android_id 4369.
     */
    @StyleableRes
    public static final int ConstraintSet_android_id = 3620;
    /**
     * android_layout_height is 3621 and android_layout_width is 3628; the six margin entries sit
     * between them because marginBottom to marginTop sort between height and width.
     */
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
    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 3645;
    @StyleableRes
    public static final int ConstraintSet_barrierDirection = 3646;
    @StyleableRes
    public static final int ConstraintSet_chainUseRtl = 3647;
    /**
     * ConstraintSet_constraint_referenced_ids is 3648, 83 above its ConstraintLayout_Layout twin
     * at 3565, while the barrier entries just before it are 84 apart.
     */
    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids = 3648;
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedHeight = 3649;
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedWidth = 3650;
    /**
     * Baseline_creator here is 3651 against 3568 in ConstraintLayout_Layout, 83 apart; the same 83
     * holds down to goneMarginTop at 3697 against 3614.
     */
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
     * editor_absoluteY here is 3691, against 3608 in ConstraintLayout_Layout.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteY = 3691;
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
    /**
     * goneMarginTop at 3697 is the last ConstraintSet entry; CoordinatorLayout starts at 3698.
     */
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginTop = 3697;
    /**
     * CoordinatorLayout holds keylines at 3698 and statusBarBackground at 3699.
     * CoordinatorLayout_Layout follows from 3700 even though its L would sort before k, because
     * whole styleable names are ordered first and the shorter name comes first.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 3698;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 3699;
    /**
     * CoordinatorLayout_Layout spans 3700 to 3706, seven entries, beginning with
     * android_layout_gravity at 3700.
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
     * DesignTheme holds bottomSheetDialogTheme at 3707 and bottomSheetStyle at 3708;
     * MaterialComponentsTheme uses the same two suffixes at 3842 and 3843.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 3707;
    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 3708;
    /**
     * DrawerArrowToggle spans 3709 to 3716, eight entries from arrowHeadLength to thickness;
     * attr.thickness is 762, a different kind.
     */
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
    /**
     * ExtendTabLayout spans 3717 to 3728, twelve entries, all carrying an extendTab prefix inside
     * the attribute part of the name.
     */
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
    /**
     * FastScroller spans 3729 to 3735, seven entries each with a fastScroller prefix.
     */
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
     * FlexboxLayout spans 3736 to 3747, twelve entries. dividerDrawable at 3738 has Horizontal and
     * Vertical variants at 3739 and 3740, and showDivider follows the same pattern at 3745 to
     * 3747.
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
    /**
     * FlexboxLayout_Layout spans 3748 to 3757, ten entries, from layout_alignSelf to
     * layout_wrapBefore.
     */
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
     * FloatingActionButton spans 3758 to 3770, 13 entries. backgroundTint here is 3758,
     * MaterialButton_backgroundTint 3828 and ViewBackgroundHelper_backgroundTint 4367.
     */
    @StyleableRes
    public static final int FloatingActionButton_backgroundTint = 3758;
    @StyleableRes
    public static final int FloatingActionButton_backgroundTintMode = 3759;
    @StyleableRes
    public static final int FloatingActionButton_borderWidth = 3760;
    /**
     * FloatingActionButton_elevation is 3761, NavigationView_elevation 3970 and
     * SnackbarLayout_elevation 4092; ConstraintSet_android_elevation at 3619 is the prefixed
     * platform form, kept separate.
     */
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
    /**
     * FloatingActionButton_Behavior_Layout holds one entry, behavior_autoHide at 3771.
     */
    @StyleableRes
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3771;
    /**
     * FlowLayout holds itemSpacing at 3772 and lineSpacing at 3773.
     */
    @StyleableRes
    public static final int FlowLayout_itemSpacing = 3772;
    @StyleableRes
    public static final int FlowLayout_lineSpacing = 3773;
    /**
     * FontFamily spans 3774 to 3779, six fontProvider entries.
     */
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
     * FontFamilyFont spans 3780 to 3789. Each of its five suffixes appears twice, android_ form
     * first: android_font is 3780 and font is 3785, android_ttcIndex 3784 and ttcIndex 3789,
     * always five apart.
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
    /**
     * ForegroundLinearLayout spans 3790 to 3792: two android_ entries and foregroundInsidePadding.
     */
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foreground = 3790;
    @StyleableRes
    public static final int ForegroundLinearLayout_android_foregroundGravity = 3791;
    @StyleableRes
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 3792;
    /**
     * GradientColor spans 3793 to 3804, twelve entries, all with the android_ prefix, from
     * centerColor to type.
     */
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
    /**
     * GradientColorItem holds android_color at 3805 and android_offset at 3806.
     */
    @StyleableRes
    public static final int GradientColorItem_android_color = 3805;
    @StyleableRes
    public static final int GradientColorItem_android_offset = 3806;
    /**
     * KPSwitchPanelLayout holds a single entry, ignore_recommend_height at 3807.
     */
    @StyleableRes
    public static final int KPSwitchPanelLayout_ignore_recommend_height = 3807;
    /**
     * LinearConstraintLayout holds only android_orientation at 3808. The same suffix appears at
     * 3560 in ConstraintLayout_Layout, 3633 in ConstraintSet, 3812 in LinearLayoutCompat and 4004
     * in RecyclerView.
     */
    @StyleableRes
    public static final int LinearConstraintLayout_android_orientation = 3808;
    /**
     * LinearLayoutCompat spans 3809 to 3817, nine entries: five android_ ones, then divider,
     * dividerPadding, measureWithLargestChild and showDividers.
     */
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
    /**
     * LinearLayoutCompat_Layout spans 3818 to 3821, the four android_ layout entries.
     */
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3818;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_height = 3819;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 3820;
    @StyleableRes
    public static final int LinearLayoutCompat_Layout_android_layout_width = 3821;
    /**
     * ListPopupWindow holds the two dropdown offsets at 3822 and 3823.
     */
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3822;
    @StyleableRes
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 3823;
    /**
     * MaterialButton spans 3824 to 3839, 16 entries; the four android_inset entries hold 3824 to
     * 3827.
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
     * MaterialCardView holds strokeColor at 3840 and strokeWidth at 3841, right after
     * MaterialButton_strokeWidth at 3839; the adjacent numbers belong to different groups and have
     * no link.
     */
    @StyleableRes
    public static final int MaterialCardView_strokeColor = 3840;
    @StyleableRes
    public static final int MaterialCardView_strokeWidth = 3841;
    /**
     * MaterialComponentsTheme spans 3842 to 3873, 32 entries, from bottomSheetDialogTheme to
     * textInputStyle.
     */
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
    /**
     * The six Headline entries hold 3864 to 3869 and the attr ones 739 to 744, a gap of 3125, yet
     * Overline is 3870 here and 749 in attr, a gap of 3121. Neither kind's value can be worked out
     * from the other's.
     */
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
    /**
     * McButton spans 3874 to 3879, six entries. Each has a namesake in attr at 33 to 38, a gap of
     * 3841, while attr.McButtonStyle at 39 has no entry here.
     */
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
    /**
     * McEmptyLayout spans 3880 to 3898, 19 entries. The 17 McEmptyLayout names come first and
     * android_textColor and android_textSize last, since the capital M sorts before the lowercase
     * a.
     */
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
    /**
     * IconTint at 3887 sits between IconNoData and IconWarning by alphabet. Against attr the gap
     * is 3840 up to IconWarning, 3888 and 48, then 3839 from Tip404Error, 3889 and 50, because
     * attr.McEmptyLayoutStyle at 49 has no entry here.
     */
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
    @StyleableRes
    public static final int McEmptyLayout_android_textColor = 3897;
    @StyleableRes
    public static final int McEmptyLayout_android_textSize = 3898;
    /**
     * McLinkTextView holds McLinkBackgroundColor at 3899 and McLinkTextColor at 3900; their attr
     * namesakes are 58 and 59.
     */
    @StyleableRes
    public static final int McLinkTextView_McLinkBackgroundColor = 3899;
    @StyleableRes
    public static final int McLinkTextView_McLinkTextColor = 3900;
    /**
     * McLoadingView holds android_color at 3901 and mc_loading_view_size at 3902.
     */
    @StyleableRes
    public static final int McLoadingView_android_color = 3901;
    @StyleableRes
    public static final int McLoadingView_mc_loading_view_size = 3902;
    /**
     * McSearchView spans 3903 to 3922, 20 entries: five android_ padding entries at 3903 to 3907,
     * then fifteen mc_search ones.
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
    @StyleableRes
    public static final int McSearchView_mc_search_input_hint_color = 3919;
    /**
     * From here until TabLayout the annotation is written with its full package name; it names the
     * same StyleableRes type as the imported one, so lint reads these fields the same way.
     */
    @androidx.annotation.StyleableRes
    public static final int McSearchView_mc_search_input_text_color = 3920;
    @androidx.annotation.StyleableRes
    public static final int McSearchView_mc_search_input_text_size = 3921;
    @androidx.annotation.StyleableRes
    public static final int McSearchView_mc_search_label_gravity = 3922;
    /**
     * MenuBubbleLayout spans 3923 to 3928, six mbl entries.
     */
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
     * MenuGroup spans 3929 to 3934, six android_ entries from checkableBehavior to visible.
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
    /**
     * MenuItem spans 3935 to 3957, 23 entries. Its 13 android_ entries, 3939 to 3951, sit between
     * unprefixed ones because actionLayout through alphabeticModifiers sort before android and
     * contentDescription and later names sort after it.
     */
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
    /**
     * MenuItem_iconTint is 3953, MaterialButton_iconTint 3835; iconTintMode is 3954 here and 3836
     * there.
     */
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
    /**
     * MenuView spans 3958 to 3966, nine entries: seven android_ ones, then preserveIconSpacing and
     * subMenuArrow.
     */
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
    /**
     * NavigationView spans 3967 to 3978, twelve entries, ending with menu at 3978.
     */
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
    /**
     * PageIndicatorView spans 3979 to 3996, eighteen piv entries.
     */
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
    /**
     * PopupWindow spans 3997 to 3999: two android_ entries and overlapAnchor.
     */
    @androidx.annotation.StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 3997;
    @androidx.annotation.StyleableRes
    public static final int PopupWindow_android_popupBackground = 3998;
    @androidx.annotation.StyleableRes
    public static final int PopupWindow_overlapAnchor = 3999;
    /**
     * PopupWindowBackgroundState holds one entry, state_above_anchor at 4000.
     */
    @androidx.annotation.StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 4000;
    /**
     * RecycleListView holds 4001 and 4002; RecyclerView, a different styleable despite the near
     * name, follows from 4003.
     */
    @androidx.annotation.StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 4001;
    @androidx.annotation.StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 4002;
    /**
     * RecyclerView spans 4003 to 4013, eleven entries, two of them android_.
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
    /**
     * ScrimInsetsFrameLayout holds only insetForeground at 4014.
     */
    @androidx.annotation.StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 4014;
    /**
     * ScrollingViewBehavior_Layout holds only behavior_overlapTop at 4015.
     */
    @androidx.annotation.StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4015;
    /**
     * SearchView spans 4016 to 4032, seventeen entries. SearchView_closeIcon at 4020 and
     * Chip_closeIcon at 3512 share a suffix and nothing else.
     */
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
     * SettingOptionView spans 4033 to 4049, seventeen entries. Its twelve SettingOption names map
     * to attr 62 to 73 with a steady gap of 3971, a gap no other group shares; McButton's is 3841.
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
    /**
     * The five android_ entries of SettingOptionView, 4045 to 4049, come after the capitalised
     * ones for the same reason as in McEmptyLayout.
     */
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
     * SmartRefreshLayout spans 4050 to 4086, 37 entries: two android_ clip entries, then the srl
     * ones.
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
    /**
     * The Footer and Header sets run in step: FooterHeight is 4075 and HeaderHeight 4080,
     * FooterTriggerRate 4079 and HeaderTriggerRate 4084, each Header entry five above its Footer
     * twin.
     */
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
     * SmartRefreshLayout_Layout holds layout_srlBackgroundColor at 4087 and layout_srlSpinnerStyle
     * at 4088.
     */
    @androidx.annotation.StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 4087;
    @androidx.annotation.StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 4088;
    /**
     * Snackbar holds snackbarButtonStyle at 4089 and snackbarStyle at 4090;
     * MaterialComponentsTheme_snackbarButtonStyle is 3858.
     */
    @androidx.annotation.StyleableRes
    public static final int Snackbar_snackbarButtonStyle = 4089;
    @androidx.annotation.StyleableRes
    public static final int Snackbar_snackbarStyle = 4090;
    /**
     * SnackbarLayout spans 4091 to 4093: android_maxWidth, elevation and maxActionInlineWidth.
     */
    @androidx.annotation.StyleableRes
    public static final int SnackbarLayout_android_maxWidth = 4091;
    @androidx.annotation.StyleableRes
    public static final int SnackbarLayout_elevation = 4092;
    @androidx.annotation.StyleableRes
    public static final int SnackbarLayout_maxActionInlineWidth = 4093;
    /**
     * Spinner spans 4094 to 4098, four android_ entries and popupTheme; Toolbar_popupTheme is
     * 4348.
     */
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
    /**
     * StateListDrawable spans 4099 to 4104, six android_ entries; StateListDrawableItem follows
     * with its single android_drawable at 4105.
     */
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
    /**
     * StickyListHeadersListView spans 4106 to 4130, 25 entries: 22 android_ entries up to 4127,
     * then three of its own.
     */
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
    /**
     * hasStickyHeaders at 4128, isDrawingListUnderStickyHeader at 4129 and
     * stickyListHeadersListViewStyle at 4130 are the only unprefixed entries of the group.
     */
    @androidx.annotation.StyleableRes
    public static final int StickyListHeadersListView_hasStickyHeaders = 4128;
    @androidx.annotation.StyleableRes
    public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 4129;
    @androidx.annotation.StyleableRes
    public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 4130;
    /**
     * SwipeLayout spans 4131 to 4137, seven entries. attr.topEdgeSwipeOffset is 790, separate from
     * SwipeLayout_topEdgeSwipeOffset at 4137.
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
    /**
     * SwitchCompat spans 4138 to 4151, fourteen entries. android_thumb here is 4140 and
     * SettingOptionView_android_thumb 4048.
     */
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
    /**
     * TabItem spans 4152 to 4154: the android_ icon, layout and text entries.
     */
    @androidx.annotation.StyleableRes
    public static final int TabItem_android_icon = 4152;
    @androidx.annotation.StyleableRes
    public static final int TabItem_android_layout = 4153;
    @androidx.annotation.StyleableRes
    public static final int TabItem_android_text = 4154;
    /**
     * TabLayout spans 4155 to 4179, 25 entries, with the short annotation form again. Against attr
     * the gap is 3447 from tabInlineLabel, 4166 and 719, up to tabSelectedTextColor, then 3446
     * from tabTextAppearance, 4177 and 731, because attr.tabStyle at 730 has no entry here.
     */
    @StyleableRes
    public static final int TabLayout_tabBackground = 4155;
    @StyleableRes
    public static final int TabLayout_tabContentStart = 4156;
    @StyleableRes
    public static final int TabLayout_tabGravity = 4157;
    @StyleableRes
    public static final int TabLayout_tabIconTint = 4158;
    @StyleableRes
    public static final int TabLayout_tabIconTintMode = 4159;
    @StyleableRes
    public static final int TabLayout_tabIndicator = 4160;
    @StyleableRes
    public static final int TabLayout_tabIndicatorAnimationDuration = 4161;
    @StyleableRes
    public static final int TabLayout_tabIndicatorColor = 4162;
    @StyleableRes
    public static final int TabLayout_tabIndicatorFullWidth = 4163;
    @StyleableRes
    public static final int TabLayout_tabIndicatorGravity = 4164;
    @StyleableRes
    public static final int TabLayout_tabIndicatorHeight = 4165;
    @StyleableRes
    public static final int TabLayout_tabInlineLabel = 4166;
    @StyleableRes
    public static final int TabLayout_tabMaxWidth = 4167;
    @StyleableRes
    public static final int TabLayout_tabMinWidth = 4168;
    @StyleableRes
    public static final int TabLayout_tabMode = 4169;
    @StyleableRes
    public static final int TabLayout_tabPadding = 4170;
    @StyleableRes
    public static final int TabLayout_tabPaddingBottom = 4171;
    @StyleableRes
    public static final int TabLayout_tabPaddingEnd = 4172;
    @StyleableRes
    public static final int TabLayout_tabPaddingStart = 4173;
    @StyleableRes
    public static final int TabLayout_tabPaddingTop = 4174;
    @StyleableRes
    public static final int TabLayout_tabRippleColor = 4175;
    @StyleableRes
    public static final int TabLayout_tabSelectedTextColor = 4176;
    @StyleableRes
    public static final int TabLayout_tabTextAppearance = 4177;
    @StyleableRes
    public static final int TabLayout_tabTextColor = 4178;
    @StyleableRes
    public static final int TabLayout_tabUnboundedRipple = 4179;
    /**
     * TextAppearance spans 4180 to 4192, 13 entries. android_fontFamily at 4180 and fontFamily at
     * 4191 are both present, and textAllCaps at 4192 differs from attr.textAllCaps at 734.
     */
    @StyleableRes
    public static final int TextAppearance_android_fontFamily = 4180;
    @StyleableRes
    public static final int TextAppearance_android_shadowColor = 4181;
    @StyleableRes
    public static final int TextAppearance_android_shadowDx = 4182;
    @StyleableRes
    public static final int TextAppearance_android_shadowDy = 4183;
    @StyleableRes
    public static final int TextAppearance_android_shadowRadius = 4184;
    @StyleableRes
    public static final int TextAppearance_android_textColor = 4185;
    @StyleableRes
    public static final int TextAppearance_android_textColorHint = 4186;
    @StyleableRes
    public static final int TextAppearance_android_textColorLink = 4187;
    @StyleableRes
    public static final int TextAppearance_android_textSize = 4188;
    @StyleableRes
    public static final int TextAppearance_android_textStyle = 4189;
    @StyleableRes
    public static final int TextAppearance_android_typeface = 4190;
    @StyleableRes
    public static final int TextAppearance_fontFamily = 4191;
    @StyleableRes
    public static final int TextAppearance_textAllCaps = 4192;
    /**
     * TextInputLayout spans 4193 to 4220, 28 entries, two of them android_.
     */
    @StyleableRes
    public static final int TextInputLayout_android_hint = 4193;
    @StyleableRes
    public static final int TextInputLayout_android_textColorHint = 4194;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundColor = 4195;
    @StyleableRes
    public static final int TextInputLayout_boxBackgroundMode = 4196;
    @StyleableRes
    public static final int TextInputLayout_boxCollapsedPaddingTop = 4197;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4198;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 4199;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 4200;
    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 4201;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeColor = 4202;
    @StyleableRes
    public static final int TextInputLayout_boxStrokeWidth = 4203;
    @StyleableRes
    public static final int TextInputLayout_counterEnabled = 4204;
    @StyleableRes
    public static final int TextInputLayout_counterMaxLength = 4205;
    @StyleableRes
    public static final int TextInputLayout_counterOverflowTextAppearance = 4206;
    @StyleableRes
    public static final int TextInputLayout_counterTextAppearance = 4207;
    @StyleableRes
    public static final int TextInputLayout_errorEnabled = 4208;
    @StyleableRes
    public static final int TextInputLayout_errorTextAppearance = 4209;
    @StyleableRes
    public static final int TextInputLayout_helperText = 4210;
    @StyleableRes
    public static final int TextInputLayout_helperTextEnabled = 4211;
    @StyleableRes
    public static final int TextInputLayout_helperTextTextAppearance = 4212;
    @StyleableRes
    public static final int TextInputLayout_hintAnimationEnabled = 4213;
    @StyleableRes
    public static final int TextInputLayout_hintEnabled = 4214;
    @StyleableRes
    public static final int TextInputLayout_hintTextAppearance = 4215;
    /**
     * The five passwordToggle entries hold 4216 to 4220, from ContentDescription to TintMode.
     */
    @StyleableRes
    public static final int TextInputLayout_passwordToggleContentDescription = 4216;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleDrawable = 4217;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleEnabled = 4218;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTint = 4219;
    @StyleableRes
    public static final int TextInputLayout_passwordToggleTintMode = 4220;
    /**
     * Theme spans 4221 to 4328, 108 entries, the biggest group. Its two android_ entries land
     * mid-group at 4256 and 4257, since actionBar through alertDialog names sort before android.
     * attr.actionBarDivider is 75 against 4221 here.
     */
    @StyleableRes
    public static final int Theme_actionBarDivider = 4221;
    @StyleableRes
    public static final int Theme_actionBarItemBackground = 4222;
    @StyleableRes
    public static final int Theme_actionBarPopupTheme = 4223;
    @StyleableRes
    public static final int Theme_actionBarSize = 4224;
    @StyleableRes
    public static final int Theme_actionBarSplitStyle = 4225;
    @StyleableRes
    public static final int Theme_actionBarStyle = 4226;
    @StyleableRes
    public static final int Theme_actionBarTabBarStyle = 4227;
    @StyleableRes
    public static final int Theme_actionBarTabStyle = 4228;
    @StyleableRes
    public static final int Theme_actionBarTabTextStyle = 4229;
    @StyleableRes
    public static final int Theme_actionBarTheme = 4230;
    @StyleableRes
    public static final int Theme_actionBarWidgetTheme = 4231;
    @StyleableRes
    public static final int Theme_actionButtonStyle = 4232;
    @StyleableRes
    public static final int Theme_actionDropDownStyle = 4233;
    @StyleableRes
    public static final int Theme_actionMenuTextAppearance = 4234;
    @StyleableRes
    public static final int Theme_actionMenuTextColor = 4235;
    @StyleableRes
    public static final int Theme_actionModeBackground = 4236;
    @StyleableRes
    public static final int Theme_actionModeCloseButtonStyle = 4237;
    @StyleableRes
    public static final int Theme_actionModeCloseDrawable = 4238;
    @StyleableRes
    public static final int Theme_actionModeCopyDrawable = 4239;
    @StyleableRes
    public static final int Theme_actionModeCutDrawable = 4240;
    @StyleableRes
    public static final int Theme_actionModeFindDrawable = 4241;
    @StyleableRes
    public static final int Theme_actionModePasteDrawable = 4242;
    @StyleableRes
    public static final int Theme_actionModePopupWindowStyle = 4243;
    @StyleableRes
    public static final int Theme_actionModeSelectAllDrawable = 4244;
    @StyleableRes
    public static final int Theme_actionModeShareDrawable = 4245;
    @StyleableRes
    public static final int Theme_actionModeSplitBackground = 4246;
    @StyleableRes
    public static final int Theme_actionModeStyle = 4247;
    @StyleableRes
    public static final int Theme_actionModeWebSearchDrawable = 4248;
    @StyleableRes
    public static final int Theme_actionOverflowButtonStyle = 4249;
    @StyleableRes
    public static final int Theme_actionOverflowMenuStyle = 4250;
    @StyleableRes
    public static final int Theme_activityChooserViewStyle = 4251;
    @StyleableRes
    public static final int Theme_alertDialogButtonGroupStyle = 4252;
    @StyleableRes
    public static final int Theme_alertDialogCenterButtons = 4253;
    @StyleableRes
    public static final int Theme_alertDialogStyle = 4254;
    @StyleableRes
    public static final int Theme_alertDialogTheme = 4255;
    @StyleableRes
    public static final int Theme_android_windowAnimationStyle = 4256;
    @StyleableRes
    public static final int Theme_android_windowIsFloating = 4257;
    @StyleableRes
    public static final int Theme_autoCompleteTextViewStyle = 4258;
    @StyleableRes
    public static final int Theme_borderlessButtonStyle = 4259;
    @StyleableRes
    public static final int Theme_buttonBarButtonStyle = 4260;
    @StyleableRes
    public static final int Theme_buttonBarNegativeButtonStyle = 4261;
    @StyleableRes
    public static final int Theme_buttonBarNeutralButtonStyle = 4262;
    @StyleableRes
    public static final int Theme_buttonBarPositiveButtonStyle = 4263;
    @StyleableRes
    public static final int Theme_buttonBarStyle = 4264;
    @StyleableRes
    public static final int Theme_buttonStyle = 4265;
    @StyleableRes
    public static final int Theme_buttonStyleSmall = 4266;
    @StyleableRes
    public static final int Theme_checkboxStyle = 4267;
    @StyleableRes
    public static final int Theme_checkedTextViewStyle = 4268;
    @StyleableRes
    public static final int Theme_colorAccent = 4269;
    @StyleableRes
    public static final int Theme_colorButtonNormal = 4270;
    @StyleableRes
    public static final int Theme_colorControlActivated = 4271;
    @StyleableRes
    public static final int Theme_colorControlHighlight = 4272;
    @StyleableRes
    public static final int Theme_colorControlNormal = 4273;
    @StyleableRes
    public static final int Theme_colorPrimary = 4274;
    @StyleableRes
    public static final int Theme_colorPrimaryDark = 4275;
    @StyleableRes
    public static final int Theme_colorSwitchThumbNormal = 4276;
    @StyleableRes
    public static final int Theme_controlBackground = 4277;
    @StyleableRes
    public static final int Theme_dialogPreferredPadding = 4278;
    @StyleableRes
    public static final int Theme_dialogTheme = 4279;
    @StyleableRes
    public static final int Theme_dividerHorizontal = 4280;
    @StyleableRes
    public static final int Theme_dividerVertical = 4281;
    @StyleableRes
    public static final int Theme_dropDownListViewStyle = 4282;
    @StyleableRes
    public static final int Theme_dropdownListPreferredItemHeight = 4283;
    @StyleableRes
    public static final int Theme_editTextBackground = 4284;
    @StyleableRes
    public static final int Theme_editTextColor = 4285;
    @StyleableRes
    public static final int Theme_editTextStyle = 4286;
    @StyleableRes
    public static final int Theme_homeAsUpIndicator = 4287;
    @StyleableRes
    public static final int Theme_listChoiceBackgroundIndicator = 4288;
    @StyleableRes
    public static final int Theme_listDividerAlertDialog = 4289;
    @StyleableRes
    public static final int Theme_listPopupWindowStyle = 4290;
    @StyleableRes
    public static final int Theme_listPreferredItemHeight = 4291;
    @StyleableRes
    public static final int Theme_listPreferredItemHeightLarge = 4292;
    @StyleableRes
    public static final int Theme_listPreferredItemHeightSmall = 4293;
    @StyleableRes
    public static final int Theme_listPreferredItemPaddingLeft = 4294;
    @StyleableRes
    public static final int Theme_listPreferredItemPaddingRight = 4295;
    @StyleableRes
    public static final int Theme_panelBackground = 4296;
    @StyleableRes
    public static final int Theme_panelMenuListTheme = 4297;
    @StyleableRes
    public static final int Theme_panelMenuListWidth = 4298;
    @StyleableRes
    public static final int Theme_popupMenuStyle = 4299;
    @StyleableRes
    public static final int Theme_popupWindowStyle = 4300;
    @StyleableRes
    public static final int Theme_radioButtonStyle = 4301;
    @StyleableRes
    public static final int Theme_ratingBarStyle = 4302;
    @StyleableRes
    public static final int Theme_searchViewStyle = 4303;
    @StyleableRes
    public static final int Theme_selectableItemBackground = 4304;
    @StyleableRes
    public static final int Theme_selectableItemBackgroundBorderless = 4305;
    @StyleableRes
    public static final int Theme_spinnerDropDownItemStyle = 4306;
    @StyleableRes
    public static final int Theme_spinnerStyle = 4307;
    @StyleableRes
    public static final int Theme_switchStyle = 4308;
    @StyleableRes
    public static final int Theme_textAppearanceLargePopupMenu = 4309;
    @StyleableRes
    public static final int Theme_textAppearanceListItem = 4310;
    @StyleableRes
    public static final int Theme_textAppearanceListItemSmall = 4311;
    @StyleableRes
    public static final int Theme_textAppearanceSearchResultSubtitle = 4312;
    @StyleableRes
    public static final int Theme_textAppearanceSearchResultTitle = 4313;
    @StyleableRes
    public static final int Theme_textAppearanceSmallPopupMenu = 4314;
    @StyleableRes
    public static final int Theme_textColorAlertDialogListItem = 4315;
    @StyleableRes
    public static final int Theme_textColorSearchUrl = 4316;
    @StyleableRes
    public static final int Theme_toolbarNavigationButtonStyle = 4317;
    @StyleableRes
    public static final int Theme_toolbarStyle = 4318;
    /**
     * Theme_windowActionBar is 4319 and attr.windowActionBar 798, a gap of 3521 that holds through
     * windowFixedWidthMinor; from windowMinWidthMajor, 4326 and 806, it is 3520 because
     * attr.windowLightStatusBar at 805 has no entry here.
     */
    @StyleableRes
    public static final int Theme_windowActionBar = 4319;
    @StyleableRes
    public static final int Theme_windowActionBarOverlay = 4320;
    @StyleableRes
    public static final int Theme_windowActionModeOverlay = 4321;
    @StyleableRes
    public static final int Theme_windowFixedHeightMajor = 4322;
    @StyleableRes
    public static final int Theme_windowFixedHeightMinor = 4323;
    @StyleableRes
    public static final int Theme_windowFixedWidthMajor = 4324;
    @StyleableRes
    public static final int Theme_windowFixedWidthMinor = 4325;
    @StyleableRes
    public static final int Theme_windowMinWidthMajor = 4326;
    @StyleableRes
    public static final int Theme_windowMinWidthMinor = 4327;
    @StyleableRes
    public static final int Theme_windowNoTitle = 4328;
    /**
     * ThemeEnforcement spans 4329 to 4331: android_textAppearance, enforceMaterialTheme and
     * enforceTextAppearance.
     */
    @StyleableRes
    public static final int ThemeEnforcement_android_textAppearance = 4329;
    @StyleableRes
    public static final int ThemeEnforcement_enforceMaterialTheme = 4330;
    @StyleableRes
    public static final int ThemeEnforcement_enforceTextAppearance = 4331;
    /**
     * Toolbar spans 4332 to 4360, 29 entries, starting with android_gravity and android_minHeight.
     */
    @StyleableRes
    public static final int Toolbar_android_gravity = 4332;
    @StyleableRes
    public static final int Toolbar_android_minHeight = 4333;
    @StyleableRes
    public static final int Toolbar_buttonGravity = 4334;
    @StyleableRes
    public static final int Toolbar_collapseContentDescription = 4335;
    @StyleableRes
    public static final int Toolbar_collapseIcon = 4336;
    @StyleableRes
    public static final int Toolbar_contentInsetEnd = 4337;
    @StyleableRes
    public static final int Toolbar_contentInsetEndWithActions = 4338;
    @StyleableRes
    public static final int Toolbar_contentInsetLeft = 4339;
    @StyleableRes
    public static final int Toolbar_contentInsetRight = 4340;
    @StyleableRes
    public static final int Toolbar_contentInsetStart = 4341;
    @StyleableRes
    public static final int Toolbar_contentInsetStartWithNavigation = 4342;
    @StyleableRes
    public static final int Toolbar_logo = 4343;
    @StyleableRes
    public static final int Toolbar_logoDescription = 4344;
    @StyleableRes
    public static final int Toolbar_maxButtonHeight = 4345;
    @StyleableRes
    public static final int Toolbar_navigationContentDescription = 4346;
    @StyleableRes
    public static final int Toolbar_navigationIcon = 4347;
    @StyleableRes
    public static final int Toolbar_popupTheme = 4348;
    @StyleableRes
    public static final int Toolbar_subtitle = 4349;
    @StyleableRes
    public static final int Toolbar_subtitleTextAppearance = 4350;
    @StyleableRes
    public static final int Toolbar_subtitleTextColor = 4351;
    @StyleableRes
    public static final int Toolbar_title = 4352;
    /**
     * titleMargin at 4353 and titleMargins at 4358 are separate entries; the Bottom, End, Start
     * and Top variants fall between them because the capitals sort before the lowercase s.
     */
    @StyleableRes
    public static final int Toolbar_titleMargin = 4353;
    @StyleableRes
    public static final int Toolbar_titleMarginBottom = 4354;
    @StyleableRes
    public static final int Toolbar_titleMarginEnd = 4355;
    @StyleableRes
    public static final int Toolbar_titleMarginStart = 4356;
    @StyleableRes
    public static final int Toolbar_titleMarginTop = 4357;
    @StyleableRes
    public static final int Toolbar_titleMargins = 4358;
    @StyleableRes
    public static final int Toolbar_titleTextAppearance = 4359;
    @StyleableRes
    public static final int Toolbar_titleTextColor = 4360;
    /**
     * View spans 4361 to 4365. android_theme at 4362 and theme at 4365 are separate indexes, and
     * attr.theme is 761.
     */
    @StyleableRes
    public static final int View_android_focusable = 4361;
    @StyleableRes
    public static final int View_android_theme = 4362;
    @StyleableRes
    public static final int View_paddingEnd = 4363;
    @StyleableRes
    public static final int View_paddingStart = 4364;
    @StyleableRes
    public static final int View_theme = 4365;
    /**
     * ViewBackgroundHelper spans 4366 to 4368: android_background, backgroundTint and
     * backgroundTintMode.
     */
    @StyleableRes
    public static final int ViewBackgroundHelper_android_background = 4366;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTint = 4367;
    @StyleableRes
    public static final int ViewBackgroundHelper_backgroundTintMode = 4368;
    /**
     * ViewStubCompat spans 4369 to 4371; 4371 is the highest styleable value, and id.emptyLayout
     * takes the next number, 4372.
     */
    @StyleableRes
    public static final int ViewStubCompat_android_id = 4369;
    @StyleableRes
    public static final int ViewStubCompat_android_inflatedId = 4370;
    @StyleableRes
    public static final int ViewStubCompat_android_layout = 4371;
  }

  public static final class style {
    @StyleRes
    public static final int AlertDialog_AppCompat=2701;
    @StyleRes
    public static final int AlertDialog_AppCompat_Light=2702;
    @StyleRes
    public static final int Animation_AppCompat_Dialog=2703;
    @StyleRes
    public static final int Animation_AppCompat_DropDownUp=2704;
    @StyleRes
    public static final int Animation_AppCompat_Tooltip=2705;
    @StyleRes
    public static final int Animation_Design_BottomSheetDialog=2706;
    /**
     * Base_AlertDialog_AppCompat is 2707 and AlertDialog_AppCompat 2701; the Base_ names are
     * separate styles with their own handles, not aliases.
     */
    @StyleRes
    public static final int Base_AlertDialog_AppCompat=2707;
    @StyleRes
    public static final int Base_AlertDialog_AppCompat_Light=2708;
    @StyleRes
    public static final int Base_Animation_AppCompat_Dialog=2709;
    @StyleRes
    public static final int Base_Animation_AppCompat_DropDownUp=2710;
    @StyleRes
    public static final int Base_Animation_AppCompat_Tooltip=2711;
    @StyleRes
    public static final int Base_CardView=2712;
    /**
     * Base_DialogWindowTitleBackground_AppCompat at 2713 comes before the shorter
     * Base_DialogWindowTitle_AppCompat at 2714, since a capital B sorts ahead of the underscore.
     */
    @StyleRes
    public static final int Base_DialogWindowTitleBackground_AppCompat=2713;
    @StyleRes
    public static final int Base_DialogWindowTitle_AppCompat=2714;
    /**
     * Base_TextAppearance_AppCompat at 2715 opens a run of its own variants, Body1 at 2716 through
     * Medium_Inverse at 2731.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat=2715;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body1=2716;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Body2=2717;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Button=2718;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Caption=2719;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display1=2720;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display2=2721;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display3=2722;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Display4=2723;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Headline=2724;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Inverse=2725;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large=2726;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=2727;
    /**
     * The Light_Widget_PopupMenu entries, Large at 2728 and Small at 2729, sit between
     * Large_Inverse and Medium, again by alphabet.
     */
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2728;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2729;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium=2730;
    @StyleRes
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=2731;
  }

  public static final class id {
    @IdRes
    public static final int FixedBehind = 2194;
    @IdRes
    public static final int FixedFront = 2195;
    @IdRes
    public static final int MatchLayout = 2196;
    /**
     * Scale at 2197 and scale at 2373 differ only in case; Java names are case-sensitive, so both
     * exist and mixing them up would compile and simply yield the other id.
     */
    @IdRes
    public static final int Scale = 2197;
    @IdRes
    public static final int Translate = 2198;
    /**
     * action0 at 2199 opens the run of action names, action_bar at 2200 through actions at 2222.
     */
    @IdRes
    public static final int action0 = 2199;
    @IdRes
    public static final int action_bar = 2200;
    @IdRes
    public static final int action_bar_activity_content = 2201;
    @IdRes
    public static final int action_bar_container = 2202;
    @IdRes
    public static final int action_bar_root = 2203;
    @IdRes
    public static final int action_bar_spinner = 2204;
    @IdRes
    public static final int action_bar_subtitle = 2205;
    @IdRes
    public static final int action_bar_title = 2206;
    @IdRes
    public static final int action_cancel = 2207;
    @IdRes
    public static final int action_container = 2208;
    @IdRes
    public static final int action_context_bar = 2209;
    @IdRes
    public static final int action_divider = 2210;
    @IdRes
    public static final int action_image = 2211;
    @IdRes
    public static final int action_menu_divider = 2212;
    @IdRes
    public static final int action_menu_presenter = 2213;
    @IdRes
    public static final int action_mode_bar = 2214;
    @IdRes
    public static final int action_mode_bar_stub = 2215;
    @IdRes
    public static final int action_mode_close_button = 2216;
    @IdRes
    public static final int action_mode_layout = 2217;
    @IdRes
    public static final int action_search = 2218;
    @IdRes
    public static final int action_share = 2219;
    @IdRes
    public static final int action_text = 2220;
    @IdRes
    public static final int actionbar_close = 2221;
    @IdRes
    public static final int actions = 2222;
    @IdRes
    public static final int activity_chooser_view_content = 2223;
    @IdRes
    public static final int add = 2224;
    @IdRes
    public static final int adjacent = 2225;
    @IdRes
    public static final int alertTitle = 2226;
    @IdRes
    public static final int always = 2227;
    @IdRes
    public static final int async = 2228;
    @IdRes
    public static final int auto = 2229;
    @IdRes
    public static final int badge = 2230;
    @IdRes
    public static final int baseline = 2231;
    @IdRes
    public static final int beginning = 2232;
    @IdRes
    public static final int blocking = 2233;
    /**
     * bottom at 2234 and bottom_navigation at 2235 are unrelated ids despite the shared prefix.
     */
    @IdRes
    public static final int bottom = 2234;
    @IdRes
    public static final int bottom_navigation = 2235;
    @IdRes
    public static final int buttonPanel = 2236;
    /**
     * cancel_action at 2237, cancel_bt at 2238 and cancel_btn at 2239 are three separate ids; a
     * typo between the last two would still compile.
     */
    @IdRes
    public static final int cancel_action = 2237;
    @IdRes
    public static final int cancel_bt = 2238;
    @IdRes
    public static final int cancel_btn = 2239;
    @IdRes
    public static final int card_item_icon = 2240;
    @IdRes
    public static final int center = 2241;
    @IdRes
    public static final int checkbox = 2242;
    @IdRes
    public static final int chronometer = 2243;
    @IdRes
    public static final int clear_btn = 2244;
    @IdRes
    public static final int collapseActionView = 2245;
    @IdRes
    public static final int color = 2246;
    @IdRes
    public static final int column = 2247;
    @IdRes
    public static final int column_reverse = 2248;
    @IdRes
    public static final int container = 2249;
    @IdRes
    public static final int content = 2250;
    @IdRes
    public static final int contentPanel = 2251;
    @IdRes
    public static final int contentWrap = 2252;
    @IdRes
    public static final int coordinator = 2253;
    @IdRes
    public static final int custom = 2254;
    @IdRes
    public static final int customPanel = 2255;
    @IdRes
    public static final int decor_content_parent = 2256;
    @IdRes
    public static final int default_activity_button = 2257;
    @IdRes
    public static final int default_toolbar = 2258;
    @IdRes
    public static final int delete_ib = 2259;
    @IdRes
    public static final int design_bottom_sheet = 2260;
    @IdRes
    public static final int design_menu_item_action_area = 2261;
    @IdRes
    public static final int design_menu_item_action_area_stub = 2262;
    @IdRes
    public static final int design_menu_item_text = 2263;
    @IdRes
    public static final int design_navigation_view = 2264;
    @IdRes
    public static final int dialog_text = 2265;
    @IdRes
    public static final int dialog_tip = 2266;
    @IdRes
    public static final int disableHome = 2267;
    @IdRes
    public static final int drop = 2268;
    @IdRes
    public static final int edit_query = 2269;
    /**
     * empty_layout is 2270, mc_empty_layout 2323 and emptyLayout 4372: three distinct ids with
     * close names.
     */
    @IdRes
    public static final int empty_layout = 2270;
    @IdRes
    public static final int end = 2271;
    @IdRes
    public static final int end_padder = 2272;
    @IdRes
    public static final int et_comment_detail = 2273;
    @IdRes
    public static final int expand_activities_button = 2274;
    @IdRes
    public static final int expanded_menu = 2275;
    @IdRes
    public static final int fast_scroller_bar = 2276;
    @IdRes
    public static final int fast_scroller_bubble = 2277;
    @IdRes
    public static final int fast_scroller_handle = 2278;
    /**
     * fill at 2279 and filled at 2280 are separate ids one apart.
     */
    @IdRes
    public static final int fill = 2279;
    @IdRes
    public static final int filled = 2280;
    @IdRes
    public static final int fixed = 2281;
    @IdRes
    public static final int flex_end = 2282;
    @IdRes
    public static final int flex_start = 2283;
    @IdRes
    public static final int forever = 2284;
    @IdRes
    public static final int ghost_view = 2285;
    @IdRes
    public static final int gone = 2286;
    @IdRes
    public static final int group_divider = 2287;
    @IdRes
    public static final int home = 2288;
    @IdRes
    public static final int homeAsUp = 2289;
    @IdRes
    public static final int horizontal = 2290;
    @IdRes
    public static final int icon = 2291;
    @IdRes
    public static final int icon_group = 2292;
    @IdRes
    public static final int ifRoom = 2293;
    @IdRes
    public static final int image = 2294;
    @IdRes
    public static final int info = 2295;
    @IdRes
    public static final int invisible = 2296;
    @IdRes
    public static final int italic = 2297;
    /**
     * item_icon at 2298 through item_title at 2304 form a run of seven ids, with the item_notice
     * ones inside it.
     */
    @IdRes
    public static final int item_icon = 2298;
    @IdRes
    public static final int item_notice_tag = 2299;
    @IdRes
    public static final int item_notice_time = 2300;
    @IdRes
    public static final int item_notice_title = 2301;
    @IdRes
    public static final int item_tag = 2302;
    @IdRes
    public static final int item_time = 2303;
    @IdRes
    public static final int item_title = 2304;
    @IdRes
    public static final int item_touch_helper_previous_elevation = 2305;
    @IdRes
    public static final int iv_comment_all = 2306;
    @IdRes
    public static final int labeled = 2307;
    @IdRes
    public static final int largeLabel = 2308;
    @IdRes
    public static final int lay_down = 2309;
    @IdRes
    public static final int layout_extend_tab_indicator = 2310;
    @IdRes
    public static final int layout_extend_tab_tv_content = 2311;
    @IdRes
    public static final int left = 2312;
    @IdRes
    public static final int line1 = 2313;
    @IdRes
    public static final int line3 = 2314;
    @IdRes
    public static final int listMode = 2315;
    @IdRes
    public static final int list_item = 2316;
    @IdRes
    public static final int list_view = 2317;
    @IdRes
    public static final int ll = 2318;
    @IdRes
    public static final int ll_comment = 2319;
    @IdRes
    public static final int ll_point = 2320;
    @IdRes
    public static final int loading_layout_ll = 2321;
    @IdRes
    public static final int masked = 2322;
    /**
     * The mc_empty_layout family holds 2323 to 2326: the layout itself, then button, icon and tip.
     */
    @IdRes
    public static final int mc_empty_layout = 2323;
    @IdRes
    public static final int mc_empty_layout_button = 2324;
    @IdRes
    public static final int mc_empty_layout_icon = 2325;
    @IdRes
    public static final int mc_empty_layout_tip = 2326;
    @IdRes
    public static final int media_actions = 2327;
    @IdRes
    public static final int message = 2328;
    @IdRes
    public static final int middle = 2329;
    @IdRes
    public static final int mini = 2330;
    @IdRes
    public static final int mtrl_child_content_container = 2331;
    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2332;
    @IdRes
    public static final int multiply = 2333;
    @IdRes
    public static final int navigation_header_container = 2334;
    @IdRes
    public static final int never = 2335;
    @IdRes
    public static final int none = 2336;
    @IdRes
    public static final int normal = 2337;
    @IdRes
    public static final int notification_background = 2338;
    @IdRes
    public static final int notification_main_column = 2339;
    @IdRes
    public static final int notification_main_column_container = 2340;
    @IdRes
    public static final int nowrap = 2341;
    @IdRes
    public static final int off = 2342;
    @IdRes
    public static final int on = 2343;
    @IdRes
    public static final int option_btn = 2344;
    @IdRes
    public static final int option_list = 2345;
    @IdRes
    public static final int outline = 2346;
    @IdRes
    public static final int packed = 2347;
    @IdRes
    public static final int parallax = 2348;
    @IdRes
    public static final int parent = 2349;
    @IdRes
    public static final int parentPanel = 2350;
    @IdRes
    public static final int parent_matrix = 2351;
    @IdRes
    public static final int percent = 2352;
    @IdRes
    public static final int pin = 2353;
    @IdRes
    public static final int progress = 2354;
    @IdRes
    public static final int progress_circular = 2355;
    @IdRes
    public static final int progress_horizontal = 2356;
    @IdRes
    public static final int pull_out = 2357;
    @IdRes
    public static final int radio = 2358;
    /**
     * The four rb ids run 2359 to 2362: innews, notice, outnews and recommend.
     */
    @IdRes
    public static final int rb_innews = 2359;
    @IdRes
    public static final int rb_notice = 2360;
    @IdRes
    public static final int rb_outnews = 2361;
    @IdRes
    public static final int rb_recommend = 2362;
    @IdRes
    public static final int refresh_layout = 2363;
    @IdRes
    public static final int rg = 2364;
    @IdRes
    public static final int right = 2365;
    @IdRes
    public static final int right_icon = 2366;
    @IdRes
    public static final int right_side = 2367;
    @IdRes
    public static final int row = 2368;
    @IdRes
    public static final int row_reverse = 2369;
    @IdRes
    public static final int save_image_matrix = 2370;
    @IdRes
    public static final int save_non_transition_alpha = 2371;
    @IdRes
    public static final int save_scale_type = 2372;
    @IdRes
    public static final int scale = 2373;
    @IdRes
    public static final int scale_down = 2374;
    @IdRes
    public static final int screen = 2375;
    @IdRes
    public static final int scrollIndicatorDown = 2376;
    @IdRes
    public static final int scrollIndicatorUp = 2377;
    @IdRes
    public static final int scrollView = 2378;
    @IdRes
    public static final int scrollable = 2379;
    /**
     * The search ids run from search_badge at 2380 to search_voice_btn at 2393, fourteen entries.
     */
    @IdRes
    public static final int search_badge = 2380;
    @IdRes
    public static final int search_bar = 2381;
    @IdRes
    public static final int search_bar_input = 2382;
    @IdRes
    public static final int search_bar_label = 2383;
    @IdRes
    public static final int search_button = 2384;
    @IdRes
    public static final int search_close_btn = 2385;
    @IdRes
    public static final int search_edit_frame = 2386;
    @IdRes
    public static final int search_et = 2387;
    @IdRes
    public static final int search_go_btn = 2388;
    @IdRes
    public static final int search_group = 2389;
    @IdRes
    public static final int search_mag_icon = 2390;
    @IdRes
    public static final int search_plate = 2391;
    @IdRes
    public static final int search_src_text = 2392;
    @IdRes
    public static final int search_voice_btn = 2393;
    @IdRes
    public static final int select_dialog_listview = 2394;
    @IdRes
    public static final int selected = 2395;
    @IdRes
    public static final int shortcut = 2396;
    @IdRes
    public static final int showCustom = 2397;
    @IdRes
    public static final int showHome = 2398;
    @IdRes
    public static final int showTitle = 2399;
    @IdRes
    public static final int slide = 2400;
    @IdRes
    public static final int smallLabel = 2401;
    @IdRes
    public static final int snackbar_action = 2402;
    @IdRes
    public static final int snackbar_text = 2403;
    @IdRes
    public static final int space_around = 2404;
    @IdRes
    public static final int space_between = 2405;
    @IdRes
    public static final int space_evenly = 2406;
    @IdRes
    public static final int spacer = 2407;
    @IdRes
    public static final int split_action_bar = 2408;
    @IdRes
    public static final int spread = 2409;
    @IdRes
    public static final int spread_inside = 2410;
    @IdRes
    public static final int src_atop = 2411;
    @IdRes
    public static final int src_in = 2412;
    @IdRes
    public static final int src_over = 2413;
    @IdRes
    public static final int srl_tag = 2414;
    @IdRes
    public static final int start = 2415;
    @IdRes
    public static final int status_bar_latest_event_content = 2416;
    @IdRes
    public static final int statusbarutil_fake_status_bar_view = 2417;
    @IdRes
    public static final int statusbarutil_translucent_view = 2418;
    @IdRes
    public static final int stretch = 2419;
    @IdRes
    public static final int submenuarrow = 2420;
    @IdRes
    public static final int submit_area = 2421;
    @IdRes
    public static final int swap = 2422;
    @IdRes
    public static final int swipe_back_layout = 2423;
    @IdRes
    public static final int switchable = 2424;
    @IdRes
    public static final int tabMode = 2425;
    /**
     * tag1, tag2 and tag3 hold 2426 to 2428, separate from the tag_ names after them.
     */
    @IdRes
    public static final int tag1 = 2426;
    @IdRes
    public static final int tag2 = 2427;
    @IdRes
    public static final int tag3 = 2428;
    @IdRes
    public static final int tag_transition_group = 2429;
    @IdRes
    public static final int tag_unhandled_key_event_manager = 2430;
    @IdRes
    public static final int tag_unhandled_key_listeners = 2431;
    @IdRes
    public static final int text = 2432;
    @IdRes
    public static final int text2 = 2433;
    @IdRes
    public static final int textSpacerNoButtons = 2434;
    @IdRes
    public static final int textSpacerNoTitle = 2435;
    @IdRes
    public static final int text_input_password_toggle = 2436;
    @IdRes
    public static final int textinput_counter = 2437;
    @IdRes
    public static final int textinput_error = 2438;
    @IdRes
    public static final int textinput_helper_text = 2439;
    @IdRes
    public static final int thinWorm = 2440;
    @IdRes
    public static final int time = 2441;
    @IdRes
    public static final int title = 2442;
    @IdRes
    public static final int titleDividerNoCustom = 2443;
    @IdRes
    public static final int title_template = 2444;
    @IdRes
    public static final int toolbar_navigation_button = 2445;
    @IdRes
    public static final int toolbar_navigation_layout = 2446;
    @IdRes
    public static final int top = 2447;
    @IdRes
    public static final int topPanel = 2448;
    @IdRes
    public static final int touch_outside = 2449;
    @IdRes
    public static final int transition_current_scene = 2450;
    @IdRes
    public static final int transition_layout_save = 2451;
    @IdRes
    public static final int transition_position = 2452;
    @IdRes
    public static final int transition_scene_layoutid_cache = 2453;
    @IdRes
    public static final int transition_transform = 2454;
    /**
     * tv is 2455, and the tv_comment ids with a suffix follow at 2456 to 2459.
     */
    @IdRes
    public static final int tv = 2455;
    @IdRes
    public static final int tv_comment_all = 2456;
    @IdRes
    public static final int tv_comment_cancel = 2457;
    @IdRes
    public static final int tv_comment_send = 2458;
    @IdRes
    public static final int tv_comment_write = 2459;
    @IdRes
    public static final int tv_desc = 2460;
    @IdRes
    public static final int uniform = 2461;
    @IdRes
    public static final int unlabeled = 2462;
    @IdRes
    public static final int unselected = 2463;
    @IdRes
    public static final int up = 2464;
    @IdRes
    public static final int useLogo = 2465;
    @IdRes
    public static final int vertical = 2466;
    @IdRes
    public static final int view_detail_comment = 2467;
    @IdRes
    public static final int view_offset_helper = 2468;
    @IdRes
    public static final int view_search_category = 2469;
    @IdRes
    public static final int view_search_time = 2470;
    @IdRes
    public static final int view_search_title = 2471;
    @IdRes
    public static final int visible = 2472;
    /**
     * vp is 2473 and vp_container 2474.
     */
    @IdRes
    public static final int vp = 2473;
    @IdRes
    public static final int vp_container = 2474;
    @IdRes
    public static final int withText = 2475;
    @IdRes
    public static final int worm = 2476;
    @IdRes
    public static final int wrap = 2477;
    @IdRes
    public static final int wrap_content = 2478;
    @IdRes
    public static final int wrap_reverse = 2479;
    /**
     * wv at 2480 is the last of the first run; the next number, 2481, belongs to the integer
     * class, and ids resume at 4372.
     */
    @IdRes
    public static final int wv = 2480;
    /**
     * emptyLayout opens the second run at 4372, one above the last styleable value, 4371; it
     * differs from empty_layout at 2270.
     */
    @IdRes
    public static final int emptyLayout = 4372;
    /**
     * tv_comment at 4373 stands apart from tv_comment_all at 2456 and the other tv_comment ids
     * with a suffix.
     */
    @IdRes
    public static final int tv_comment = 4373;
    /**
     * tv_cancel at 4374 and tv_comment_cancel at 2457 are separate ids.
     */
    @IdRes
    public static final int tv_cancel = 4374;
    /**
     * tv_send at 4375 is the highest value in the file, and tv_comment_send at 2458 is a separate
     * id.
     */
    @IdRes
    public static final int tv_send = 4375;
  }

  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur = 2481;
    @IntegerRes
    public static final int abc_config_activityShortDur = 2482;
    @IntegerRes
    public static final int abc_max_action_buttons = 2483;
    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 2484;
    @IntegerRes
    public static final int bottom_sheet_slide_duration = 2485;
    @IntegerRes
    public static final int cancel_button_image_alpha = 2486;
    @IntegerRes
    public static final int config_tooltipAnimTime = 2487;
    @IntegerRes
    public static final int design_snackbar_text_max_lines = 2488;
    /**
     * design_tab_indicator_anim_duration_ms at 2489 and mtrl_tab_indicator_anim_duration_ms at
     * 2494 are separate handles for similar names.
     */
    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 2489;
    /**
     * hide_password_duration at 2490 and show_password_duration at 2495 are separate handles, one
     * per direction.
     */
    @IntegerRes
    public static final int hide_password_duration = 2490;
    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 2491;
    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 2492;
    @IntegerRes
    public static final int mtrl_chip_anim_duration = 2493;
    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 2494;
    @IntegerRes
    public static final int show_password_duration = 2495;
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 2496;
  }

  public static final class attr {
    @AttrRes
    public static final int McButtonBackground = 33;
    @AttrRes
    public static final int McButtonBorderColor = 34;
    @AttrRes
    public static final int McButtonBorderWidth = 35;
    @AttrRes
    public static final int McButtonDisableBackground = 36;
    @AttrRes
    public static final int McButtonRadius = 37;
    @AttrRes
    public static final int McButtonSelectedBackground = 38;
    /**
     * McButtonStyle at 39 is the one McButton name here with no namesake in the styleable McButton
     * group.
     */
    @AttrRes
    public static final int McButtonStyle = 39;
    @AttrRes
    public static final int McEmptyLayoutButtonMargin = 40;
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
    public static final int McEmptyLayoutIconTint = 47;
    @AttrRes
    public static final int McEmptyLayoutIconWarning = 48;
    /**
     * McEmptyLayoutStyle at 49 has no styleable namesake, which is why the gap between the two
     * kinds shifts by one after it.
     */
    @AttrRes
    public static final int McEmptyLayoutStyle = 49;
    @AttrRes
    public static final int McEmptyLayoutTip404Error = 50;
    @AttrRes
    public static final int McEmptyLayoutTipError = 51;
    @AttrRes
    public static final int McEmptyLayoutTipLoading = 52;
    @AttrRes
    public static final int McEmptyLayoutTipMargin = 53;
    @AttrRes
    public static final int McEmptyLayoutTipNetworkError = 54;
    @AttrRes
    public static final int McEmptyLayoutTipNoContent = 55;
    @AttrRes
    public static final int McEmptyLayoutTipNoData = 56;
    @AttrRes
    public static final int McEmptyLayoutTipWarning = 57;
    @AttrRes
    public static final int McLinkBackgroundColor = 58;
    @AttrRes
    public static final int McLinkTextColor = 59;
    @AttrRes
    public static final int McLoadingStyle = 60;
    @AttrRes
    public static final int McSearchViewStyle = 61;
    @AttrRes
    public static final int SettingOptionDescription = 62;
    @AttrRes
    public static final int SettingOptionDescriptionMarginTop = 63;
    @AttrRes
    public static final int SettingOptionDescriptionTextColor = 64;
    @AttrRes
    public static final int SettingOptionDescriptionTextSize = 65;
    @AttrRes
    public static final int SettingOptionMode = 66;
    @AttrRes
    public static final int SettingOptionName = 67;
    @AttrRes
    public static final int SettingOptionNameTextColor = 68;
    @AttrRes
    public static final int SettingOptionNameTextSize = 69;
    @AttrRes
    public static final int SettingOptionSubtitle = 70;
    @AttrRes
    public static final int SettingOptionSubtitleBackground = 71;
    @AttrRes
    public static final int SettingOptionSubtitleTextColor = 72;
    @AttrRes
    public static final int SettingOptionSubtitleTextSize = 73;
    /**
     * SettingOptionViewStyle at 74 ends the SettingOption run and has no styleable namesake.
     */
    @AttrRes
    public static final int SettingOptionViewStyle = 74;
    @AttrRes
    public static final int actionBarDivider = 75;
    @AttrRes
    public static final int actionBarItemBackground = 76;
    @AttrRes
    public static final int actionBarPopupTheme = 77;
    @AttrRes
    public static final int actionBarSize = 78;
    @AttrRes
    public static final int actionBarSplitStyle = 79;
    @AttrRes
    public static final int actionBarStyle = 80;
    @AttrRes
    public static final int actionBarTabBarStyle = 81;
    @AttrRes
    public static final int actionBarTabStyle = 82;
    @AttrRes
    public static final int actionBarTabTextStyle = 83;
    @AttrRes
    public static final int actionBarTheme = 84;
    @AttrRes
    public static final int actionBarWidgetTheme = 85;
    @AttrRes
    public static final int actionButtonStyle = 86;
    @AttrRes
    public static final int actionDropDownStyle = 87;
    /**
     * actionLayout at 88 closes the first run; MenuItem_actionLayout is 3935, a styleable index
     * for the same name.
     */
    @AttrRes
    public static final int actionLayout = 88;
    /**
     * tabInlineLabel at 719 opens the second run; its TabLayout index is 4166, a gap of 3447.
     */
    @AttrRes
    public static final int tabInlineLabel = 719;
    @AttrRes
    public static final int tabMaxWidth = 720;
    @AttrRes
    public static final int tabMinWidth = 721;
    @AttrRes
    public static final int tabMode = 722;
    @AttrRes
    public static final int tabPadding = 723;
    @AttrRes
    public static final int tabPaddingBottom = 724;
    @AttrRes
    public static final int tabPaddingEnd = 725;
    @AttrRes
    public static final int tabPaddingStart = 726;
    @AttrRes
    public static final int tabPaddingTop = 727;
    @AttrRes
    public static final int tabRippleColor = 728;
    @AttrRes
    public static final int tabSelectedTextColor = 729;
    /**
     * tabStyle at 730 has no TabLayout styleable twin; MaterialComponentsTheme_tabStyle is 3859.
     */
    @AttrRes
    public static final int tabStyle = 730;
    @AttrRes
    public static final int tabTextAppearance = 731;
    @AttrRes
    public static final int tabTextColor = 732;
    @AttrRes
    public static final int tabUnboundedRipple = 733;
    @AttrRes
    public static final int textAllCaps = 734;
    @AttrRes
    public static final int textAppearanceBody1 = 735;
    @AttrRes
    public static final int textAppearanceBody2 = 736;
    @AttrRes
    public static final int textAppearanceButton = 737;
    @AttrRes
    public static final int textAppearanceCaption = 738;
    @AttrRes
    public static final int textAppearanceHeadline1 = 739;
    @AttrRes
    public static final int textAppearanceHeadline2 = 740;
    @AttrRes
    public static final int textAppearanceHeadline3 = 741;
    @AttrRes
    public static final int textAppearanceHeadline4 = 742;
    @AttrRes
    public static final int textAppearanceHeadline5 = 743;
    @AttrRes
    public static final int textAppearanceHeadline6 = 744;
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 745;
    @AttrRes
    public static final int textAppearanceListItem = 746;
    @AttrRes
    public static final int textAppearanceListItemSecondary = 747;
    @AttrRes
    public static final int textAppearanceListItemSmall = 748;
    @AttrRes
    public static final int textAppearanceOverline = 749;
    @AttrRes
    public static final int textAppearancePopupMenuHeader = 750;
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 751;
    @AttrRes
    public static final int textAppearanceSearchResultTitle = 752;
    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 753;
    @AttrRes
    public static final int textAppearanceSubtitle1 = 754;
    @AttrRes
    public static final int textAppearanceSubtitle2 = 755;
    @AttrRes
    public static final int textColorAlertDialogListItem = 756;
    @AttrRes
    public static final int textColorSearchUrl = 757;
    @AttrRes
    public static final int textEndPadding = 758;
    @AttrRes
    public static final int textInputStyle = 759;
    @AttrRes
    public static final int textStartPadding = 760;
    /**
     * theme at 761 is the attribute handle; View_theme at 4365 and View_android_theme at 4362 are
     * styleable indexes.
     */
    @AttrRes
    public static final int theme = 761;
    @AttrRes
    public static final int thickness = 762;
    @AttrRes
    public static final int thumbTextPadding = 763;
    @AttrRes
    public static final int thumbTint = 764;
    @AttrRes
    public static final int thumbTintMode = 765;
    @AttrRes
    public static final int tickMark = 766;
    @AttrRes
    public static final int tickMarkTint = 767;
    @AttrRes
    public static final int tickMarkTintMode = 768;
    @AttrRes
    public static final int tint = 769;
    @AttrRes
    public static final int tintMode = 770;
    @AttrRes
    public static final int title = 771;
    @AttrRes
    public static final int titleColor = 772;
    @AttrRes
    public static final int titleEnabled = 773;
    @AttrRes
    public static final int titleMargin = 774;
    @AttrRes
    public static final int titleMarginBottom = 775;
    @AttrRes
    public static final int titleMarginEnd = 776;
    @AttrRes
    public static final int titleMarginStart = 777;
    @AttrRes
    public static final int titleMarginTop = 778;
    @AttrRes
    public static final int titleMargins = 779;
    @AttrRes
    public static final int titleSize = 780;
    @AttrRes
    public static final int titleTextAppearance = 781;
    @AttrRes
    public static final int titleTextColor = 782;
    @AttrRes
    public static final int titleTextStyle = 783;
    @AttrRes
    public static final int toolbarId = 784;
    @AttrRes
    public static final int toolbarNavigationButtonStyle = 785;
    @AttrRes
    public static final int toolbarStyle = 786;
    @AttrRes
    public static final int tooltipForegroundColor = 787;
    @AttrRes
    public static final int tooltipFrameBackground = 788;
    @AttrRes
    public static final int tooltipText = 789;
    @AttrRes
    public static final int topEdgeSwipeOffset = 790;
    @AttrRes
    public static final int track = 791;
    @AttrRes
    public static final int trackTint = 792;
    @AttrRes
    public static final int trackTintMode = 793;
    @AttrRes
    public static final int ttcIndex = 794;
    @AttrRes
    public static final int useCompatPadding = 795;
    @AttrRes
    public static final int viewInflaterClass = 796;
    @AttrRes
    public static final int voiceIcon = 797;
    @AttrRes
    public static final int windowActionBar = 798;
    @AttrRes
    public static final int windowActionBarOverlay = 799;
    @AttrRes
    public static final int windowActionModeOverlay = 800;
    @AttrRes
    public static final int windowFixedHeightMajor = 801;
    @AttrRes
    public static final int windowFixedHeightMinor = 802;
    @AttrRes
    public static final int windowFixedWidthMajor = 803;
    @AttrRes
    public static final int windowFixedWidthMinor = 804;
    /**
     * windowLightStatusBar at 805 has no Theme styleable twin, unlike the window names around it.
     */
    @AttrRes
    public static final int windowLightStatusBar = 805;
    @AttrRes
    public static final int windowMinWidthMajor = 806;
    @AttrRes
    public static final int windowMinWidthMinor = 807;
    @AttrRes
    public static final int windowNoTitle = 808;
  }

  public static final class bool {
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 809;
    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 810;
    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 811;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 812;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 813;
    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 814;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 815;
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 816;
    @BoolRes
    public static final int mtrl_btn_textappearance_all_caps = 817;
  }

  public static final class color {
    @ColorRes
    public static final int A01 = 818;
    @ColorRes
    public static final int A02 = 819;
    @ColorRes
    public static final int A03 = 820;
    @ColorRes
    public static final int A04 = 821;
    @ColorRes
    public static final int A05 = 822;
    @ColorRes
    public static final int A06 = 823;
    @ColorRes
    public static final int A07 = 824;
    @ColorRes
    public static final int A08 = 825;
    @ColorRes
    public static final int A09 = 826;
    @ColorRes
    public static final int A10 = 827;
    @ColorRes
    public static final int A11 = 828;
    /**
     * C10_01 at 829 comes before C1_01 at 841 because the digit 0 sorts ahead of the underscore.
     * Each C series has four entries, _01, _02, _05 and _06, so C10 spans 829 to 832.
     */
    @ColorRes
    public static final int C10_01 = 829;
    @ColorRes
    public static final int C10_02 = 830;
    @ColorRes
    public static final int C10_05 = 831;
    @ColorRes
    public static final int C10_06 = 832;
    @ColorRes
    public static final int C11_01 = 833;
    @ColorRes
    public static final int C11_02 = 834;
    @ColorRes
    public static final int C11_05 = 835;
    @ColorRes
    public static final int C11_06 = 836;
    @ColorRes
    public static final int C12_01 = 837;
    @ColorRes
    public static final int C12_02 = 838;
    @ColorRes
    public static final int C12_05 = 839;
    @ColorRes
    public static final int C12_06 = 840;
    @ColorRes
    public static final int C1_01 = 841;
    @ColorRes
    public static final int C1_02 = 842;
    @ColorRes
    public static final int C1_05 = 843;
    @ColorRes
    public static final int C1_06 = 844;
    @ColorRes
    public static final int C2_01 = 845;
    @ColorRes
    public static final int C2_02 = 846;
    @ColorRes
    public static final int C2_05 = 847;
    @ColorRes
    public static final int C2_06 = 848;
    @ColorRes
    public static final int C3_01 = 849;
    @ColorRes
    public static final int C3_02 = 850;
    @ColorRes
    public static final int C3_05 = 851;
    @ColorRes
    public static final int C3_06 = 852;
    @ColorRes
    public static final int C4_01 = 853;
    @ColorRes
    public static final int C4_02 = 854;
    @ColorRes
    public static final int C4_05 = 855;
    @ColorRes
    public static final int C4_06 = 856;
    @ColorRes
    public static final int C5_01 = 857;
    @ColorRes
    public static final int C5_02 = 858;
    @ColorRes
    public static final int C5_05 = 859;
    @ColorRes
    public static final int C5_06 = 860;
    @ColorRes
    public static final int C6_01 = 861;
    @ColorRes
    public static final int C6_02 = 862;
    @ColorRes
    public static final int C6_05 = 863;
    @ColorRes
    public static final int C6_06 = 864;
    @ColorRes
    public static final int C7_01 = 865;
    @ColorRes
    public static final int C7_02 = 866;
    @ColorRes
    public static final int C7_05 = 867;
    @ColorRes
    public static final int C7_06 = 868;
    @ColorRes
    public static final int C8_01 = 869;
    @ColorRes
    public static final int C8_02 = 870;
    @ColorRes
    public static final int C8_05 = 871;
    @ColorRes
    public static final int C8_06 = 872;
    @ColorRes
    public static final int C9_01 = 873;
    @ColorRes
    public static final int C9_02 = 874;
    @ColorRes
    public static final int C9_05 = 875;
    @ColorRes
    public static final int C9_06 = 876;
    /**
     * G01 to G11 hold 877 to 887, eleven entries, the same size as the A, M, R and Y runs.
     */
    @ColorRes
    public static final int G01 = 877;
    @ColorRes
    public static final int G02 = 878;
    @ColorRes
    public static final int G03 = 879;
    @ColorRes
    public static final int G04 = 880;
    @ColorRes
    public static final int G05 = 881;
    @ColorRes
    public static final int G06 = 882;
    @ColorRes
    public static final int G07 = 883;
    @ColorRes
    public static final int G08 = 884;
    @ColorRes
    public static final int G09 = 885;
    @ColorRes
    public static final int G10 = 886;
    @ColorRes
    public static final int G11 = 887;
    @ColorRes
    public static final int M01 = 888;
    @ColorRes
    public static final int M02 = 889;
    @ColorRes
    public static final int M03 = 890;
    @ColorRes
    public static final int M04 = 891;
    @ColorRes
    public static final int M05 = 892;
    @ColorRes
    public static final int M06 = 893;
    @ColorRes
    public static final int M07 = 894;
    @ColorRes
    public static final int M08 = 895;
    @ColorRes
    public static final int M09 = 896;
    @ColorRes
    public static final int M10 = 897;
    @ColorRes
    public static final int M11 = 898;
    @ColorRes
    public static final int R01 = 899;
    @ColorRes
    public static final int R02 = 900;
    @ColorRes
    public static final int R03 = 901;
    @ColorRes
    public static final int R04 = 902;
    @ColorRes
    public static final int R05 = 903;
    @ColorRes
    public static final int R06 = 904;
    @ColorRes
    public static final int R07 = 905;
    @ColorRes
    public static final int R08 = 906;
    @ColorRes
    public static final int R09 = 907;
    @ColorRes
    public static final int R10 = 908;
    @ColorRes
    public static final int R11 = 909;
    @ColorRes
    public static final int Y01 = 910;
    @ColorRes
    public static final int Y02 = 911;
    @ColorRes
    public static final int Y03 = 912;
    @ColorRes
    public static final int Y04 = 913;
    @ColorRes
    public static final int Y05 = 914;
    @ColorRes
    public static final int Y06 = 915;
    @ColorRes
    public static final int Y07 = 916;
    @ColorRes
    public static final int Y08 = 917;
    @ColorRes
    public static final int Y09 = 918;
    @ColorRes
    public static final int Y10 = 919;
    @ColorRes
    public static final int Y11 = 920;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 921;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 922;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 923;
    @ColorRes
    public static final int abc_btn_colored_text_material = 924;
    @ColorRes
    public static final int abc_color_highlight_material = 925;
    @ColorRes
    public static final int abc_hint_foreground_material_dark = 926;
    @ColorRes
    public static final int abc_hint_foreground_material_light = 927;
    @ColorRes
    public static final int abc_input_method_navigation_guard = 928;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 929;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 930;
    @ColorRes
    public static final int abc_primary_text_material_dark = 931;
    @ColorRes
    public static final int abc_primary_text_material_light = 932;
    @ColorRes
    public static final int abc_search_url_text = 933;
    @ColorRes
    public static final int abc_search_url_text_normal = 934;
    @ColorRes
    public static final int abc_search_url_text_pressed = 935;
    @ColorRes
    public static final int abc_search_url_text_selected = 936;
    @ColorRes
    public static final int abc_secondary_text_material_dark = 937;
    @ColorRes
    public static final int abc_secondary_text_material_light = 938;
    @ColorRes
    public static final int abc_tint_btn_checkable = 939;
    @ColorRes
    public static final int abc_tint_default = 940;
    @ColorRes
    public static final int abc_tint_edittext = 941;
    @ColorRes
    public static final int abc_tint_seek_thumb = 942;
    @ColorRes
    public static final int abc_tint_spinner = 943;
    @ColorRes
    public static final int abc_tint_switch_track = 944;
    @ColorRes
    public static final int accent_material_dark = 945;
    @ColorRes
    public static final int accent_material_light = 946;
    @ColorRes
    public static final int background_floating_material_dark = 947;
    @ColorRes
    public static final int background_floating_material_light = 948;
    @ColorRes
    public static final int background_material_dark = 949;
    @ColorRes
    public static final int background_material_light = 950;
    /**
     * black at 951 and black_transparent at 952 are separate handles.
     */
    @ColorRes
    public static final int black = 951;
    @ColorRes
    public static final int black_transparent = 952;
    @ColorRes
    public static final int blue = 953;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 954;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 955;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 956;
    @ColorRes
    public static final int bright_foreground_inverse_material_light = 957;
    @ColorRes
    public static final int bright_foreground_material_dark = 958;
    @ColorRes
    public static final int bright_foreground_material_light = 959;
    @ColorRes
    public static final int button_material_dark = 960;
    @ColorRes
    public static final int button_material_light = 961;
    @ColorRes
    public static final int cardview_dark_background = 962;
    @ColorRes
    public static final int cardview_light_background = 963;
    @ColorRes
    public static final int cardview_shadow_end_color = 964;
    @ColorRes
    public static final int cardview_shadow_start_color = 965;
    @ColorRes
    public static final int cdark = 966;
    /**
     * colorAccent at 967, colorPrimary at 968 and colorPrimaryDark at 969 are color handles, not
     * the theme attribute indexes of the same names.
     */
    @ColorRes
    public static final int colorAccent = 967;
    @ColorRes
    public static final int colorPrimary = 968;
    @ColorRes
    public static final int colorPrimaryDark = 969;
    @ColorRes
    public static final int common_backgroud = 970;
    @ColorRes
    public static final int dark = 971;
    @ColorRes
    public static final int darkgray = 972;
    @ColorRes
    public static final int dblack = 973;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 974;
    @ColorRes
    public static final int design_default_color_primary = 975;
    @ColorRes
    public static final int design_default_color_primary_dark = 976;
    @ColorRes
    public static final int design_error = 977;
    @ColorRes
    public static final int design_fab_shadow_end_color = 978;
    @ColorRes
    public static final int design_fab_shadow_mid_color = 979;
    @ColorRes
    public static final int design_fab_shadow_start_color = 980;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 981;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 982;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 983;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 984;
    @ColorRes
    public static final int design_snackbar_background_color = 985;
    @ColorRes
    public static final int design_tint_password_toggle = 986;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 987;
    @ColorRes
    public static final int dim_foreground_disabled_material_light = 988;
    @ColorRes
    public static final int dim_foreground_material_dark = 989;
    @ColorRes
    public static final int dim_foreground_material_light = 990;
    @ColorRes
    public static final int error_color_material_dark = 991;
    @ColorRes
    public static final int error_color_material_light = 992;
    @ColorRes
    public static final int fast_scroller_bar = 993;
    @ColorRes
    public static final int fast_scroller_handle_idle = 994;
    @ColorRes
    public static final int foreground_material_dark = 995;
    @ColorRes
    public static final int foreground_material_light = 996;
    @ColorRes
    public static final int gray = 997;
    @ColorRes
    public static final int highlighted_text_material_dark = 998;
    @ColorRes
    public static final int highlighted_text_material_light = 999;
    @ColorRes
    public static final int hint_foreground_material_dark = 1000;
    @ColorRes
    public static final int hint_foreground_material_light = 1001;
    @ColorRes
    public static final int material_blue_grey_800 = 1002;
    @ColorRes
    public static final int material_blue_grey_900 = 1003;
    @ColorRes
    public static final int material_blue_grey_950 = 1004;
    @ColorRes
    public static final int material_deep_teal_200 = 1005;
    @ColorRes
    public static final int material_deep_teal_500 = 1006;
    @ColorRes
    public static final int material_grey_100 = 1007;
    @ColorRes
    public static final int material_grey_300 = 1008;
    @ColorRes
    public static final int material_grey_50 = 1009;
    @ColorRes
    public static final int material_grey_600 = 1010;
    @ColorRes
    public static final int material_grey_800 = 1011;
    @ColorRes
    public static final int material_grey_850 = 1012;
    @ColorRes
    public static final int material_grey_900 = 1013;
    @ColorRes
    public static final int mtrl_bottom_nav_colored_item_tint = 1014;
    @ColorRes
    public static final int mtrl_bottom_nav_item_tint = 1015;
    @ColorRes
    public static final int mtrl_btn_bg_color_disabled = 1016;
    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 1017;
    @ColorRes
    public static final int mtrl_btn_ripple_color = 1018;
    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 1019;
    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 1020;
    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 1021;
    @ColorRes
    public static final int mtrl_btn_text_color_selector = 1022;
    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 1023;
    @ColorRes
    public static final int mtrl_chip_background_color = 1024;
    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 1025;
    @ColorRes
    public static final int mtrl_chip_ripple_color = 1026;
    @ColorRes
    public static final int mtrl_chip_text_color = 1027;
    @ColorRes
    public static final int mtrl_fab_ripple_color = 1028;
    @ColorRes
    public static final int mtrl_scrim_color = 1029;
    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 1030;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 1031;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 1032;
    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 1033;
    @ColorRes
    public static final int mtrl_tabs_ripple_color = 1034;
    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 1035;
    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 1036;
    @ColorRes
    public static final int mtrl_textinput_disabled_color = 1037;
    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 1038;
    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 1039;
    @ColorRes
    public static final int notification_action_color_filter = 1040;
    @ColorRes
    public static final int notification_icon_bg_color = 1041;
    @ColorRes
    public static final int primary_dark_material_dark = 1042;
    @ColorRes
    public static final int primary_dark_material_light = 1043;
    @ColorRes
    public static final int primary_material_dark = 1044;
    @ColorRes
    public static final int primary_material_light = 1045;
    @ColorRes
    public static final int primary_text_default_material_dark = 1046;
    @ColorRes
    public static final int primary_text_default_material_light = 1047;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 1048;
    @ColorRes
    public static final int primary_text_disabled_material_light = 1049;
    @ColorRes
    public static final int red = 1050;
    @ColorRes
    public static final int ripple_material_dark = 1051;
    @ColorRes
    public static final int ripple_material_light = 1052;
    @ColorRes
    public static final int secondary_text_default_material_dark = 1053;
    @ColorRes
    public static final int secondary_text_default_material_light = 1054;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 1055;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 1056;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 1057;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 1058;
    @ColorRes
    public static final int switch_thumb_material_dark = 1059;
    @ColorRes
    public static final int switch_thumb_material_light = 1060;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 1061;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 1062;
    @ColorRes
    public static final int tblack = 1063;
    @ColorRes
    public static final int tooltip_background_dark = 1064;
    @ColorRes
    public static final int tooltip_background_light = 1065;
    @ColorRes
    public static final int twhite = 1066;
    @ColorRes
    public static final int wblack = 1067;
    @ColorRes
    public static final int white = 1068;
  }

  public static final class anim {
    @AnimRes
    public static final int abc_fade_in = 1;
    @AnimRes
    public static final int abc_fade_out = 2;
    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 3;
    @AnimRes
    public static final int abc_popup_enter = 4;
    @AnimRes
    public static final int abc_popup_exit = 5;
    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 6;
    @AnimRes
    public static final int abc_slide_in_bottom = 7;
    @AnimRes
    public static final int abc_slide_in_top = 8;
    @AnimRes
    public static final int abc_slide_out_bottom = 9;
    @AnimRes
    public static final int abc_slide_out_top = 10;
    @AnimRes
    public static final int abc_tooltip_enter = 11;
    @AnimRes
    public static final int abc_tooltip_exit = 12;
    /**
     * activity_backward_enter at 13 opens a run of eight activity handles up to activity_zoom_exit
     * at 20, in enter and exit pairs.
     */
    @AnimRes
    public static final int activity_backward_enter = 13;
    @AnimRes
    public static final int activity_backward_exit = 14;
    @AnimRes
    public static final int activity_fade_in = 15;
    @AnimRes
    public static final int activity_fade_out = 16;
    @AnimRes
    public static final int activity_forward_enter = 17;
    @AnimRes
    public static final int activity_forward_exit = 18;
    @AnimRes
    public static final int activity_zoom_enter = 19;
    @AnimRes
    public static final int activity_zoom_exit = 20;
    @AnimRes
    public static final int design_bottom_sheet_slide_in = 21;
    @AnimRes
    public static final int design_bottom_sheet_slide_out = 22;
    @AnimRes
    public static final int design_snackbar_in = 23;
    @AnimRes
    public static final int design_snackbar_out = 24;
    @AnimRes
    public static final int slide_in_left = 25;
    @AnimRes
    public static final int slide_in_right = 26;
    @AnimRes
    public static final int slide_in_up = 27;
    @AnimRes
    public static final int slide_out_down = 28;
    @AnimRes
    public static final int slide_out_left = 29;
    @AnimRes
    public static final int slide_out_right = 30;
  }

  public static final class array {
    @ArrayRes
    public static final int message_day_of_week = 31;
    @ArrayRes
    public static final int message_reminder_tip = 32;
  }
}
