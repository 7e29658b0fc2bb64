/*
 * Integer ids for the app's Android resources, split into nested classes by resource kind:
 * styleable, style, layout, string, dimen, drawable, attr, bool, color, array, anim and id. Every
 * member is a public static final int set from a literal, so each is a compile-time constant and
 * can appear where Java requires one, such as annotation arguments and switch labels. The androidx
 * annotation on each field names its resource kind, which lets Android lint check that a value is
 * passed only where that kind is expected. There are no methods and no mutable state; callers read
 * a value by its qualified name, such as R2.layout.activity_lm_main.
 */
package com.branoro.luckymoney;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.IdRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Only qualifies names and holds no instance state, as in R2.string.lm_send. A class that reads
 * one of these constants compiles the number into itself, so a value changed here reaches other
 * classes only after they are recompiled. The value ranges of the nested classes do not overlap.
 * The lowest value is anim.abc_fade_in at 1 and the highest is id.tv_sendredpackage_time at 4684,
 * and each kind takes its own stretch or stretches in between. Two constants in different kinds
 * can share a name without sharing a value, so the kind qualifier must always be written.
 */
public final class R2 {
  public static final class styleable {
    /**
     * ChipGroup's six values, 3928 to 3933, come first in the list, but they sit just above Chip's
     * last value, 3927. Past these two groups, values rise line by line down the class. A
     * constant's place in the text is therefore not a reliable guide to its number.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 3928;

    /**
     * chipSpacing at 3929, chipSpacingHorizontal at 3930 and chipSpacingVertical at 3931 are three
     * separate entries. Nothing here derives one from another, so each must be read by its own
     * constant.
     */
    @StyleableRes
    public static final int ChipGroup_chipSpacing = 3929;

    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 3930;

    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 3931;

    @StyleableRes
    public static final int ChipGroup_singleLine = 3932;

    @StyleableRes
    public static final int ChipGroup_singleSelection = 3933;

    /**
     * Chip has 34 constants that fill 3894 through 3927 with no gap. The five android_ entries
     * come first, at 3894 to 3898, and the app attributes start with checkedIcon at 3899. Because
     * the run is unbroken, an entry cannot be inserted between two of them without moving every
     * later number.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 3894;

    @StyleableRes
    public static final int Chip_android_ellipsize = 3895;

    @StyleableRes
    public static final int Chip_android_maxWidth = 3896;

    @StyleableRes
    public static final int Chip_android_text = 3897;

    @StyleableRes
    public static final int Chip_android_textAppearance = 3898;

    /**
     * checkedIcon, checkedIconEnabled and checkedIconVisible are consecutive, at 3899, 3900 and
     * 3901. The chipIcon entries below are spread from 3905 to 3909, because chipIconSize and
     * chipIconTint fall between chipIconEnabled and chipIconVisible in name order.
     */
    @StyleableRes
    public static final int Chip_checkedIcon = 3899;

    @StyleableRes
    public static final int Chip_checkedIconEnabled = 3900;

    @StyleableRes
    public static final int Chip_checkedIconVisible = 3901;

    @StyleableRes
    public static final int Chip_chipBackgroundColor = 3902;

    @StyleableRes
    public static final int Chip_chipCornerRadius = 3903;

    @StyleableRes
    public static final int Chip_chipEndPadding = 3904;

    @StyleableRes
    public static final int Chip_chipIcon = 3905;

    @StyleableRes
    public static final int Chip_chipIconEnabled = 3906;

    @StyleableRes
    public static final int Chip_chipIconSize = 3907;

    @StyleableRes
    public static final int Chip_chipIconTint = 3908;

    @StyleableRes
    public static final int Chip_chipIconVisible = 3909;

    @StyleableRes
    public static final int Chip_chipMinHeight = 3910;

    @StyleableRes
    public static final int Chip_chipStartPadding = 3911;

    @StyleableRes
    public static final int Chip_chipStrokeColor = 3912;

    @StyleableRes
    public static final int Chip_chipStrokeWidth = 3913;

    /**
     * The closeIcon entries run from 3914 to 3920, one value per attribute suffix.
     * SearchView_closeIcon, at 4461, has the same attribute name under another group, so a value
     * looked up with one of these constants cannot be replaced by the other.
     */
    @StyleableRes
    public static final int Chip_closeIcon = 3914;

    @StyleableRes
    public static final int Chip_closeIconEnabled = 3915;

    @StyleableRes
    public static final int Chip_closeIconEndPadding = 3916;

    @StyleableRes
    public static final int Chip_closeIconSize = 3917;

    @StyleableRes
    public static final int Chip_closeIconStartPadding = 3918;

    @StyleableRes
    public static final int Chip_closeIconTint = 3919;

    @StyleableRes
    public static final int Chip_closeIconVisible = 3920;

    /**
     * hideMotionSpec (3921) and showMotionSpec (3925) are four apart. The entries between them are
     * iconEndPadding, iconStartPadding and rippleColor, so related show and hide entries are not
     * kept next to each other.
     */
    @StyleableRes
    public static final int Chip_hideMotionSpec = 3921;

    @StyleableRes
    public static final int Chip_iconEndPadding = 3922;

    @StyleableRes
    public static final int Chip_iconStartPadding = 3923;

    @StyleableRes
    public static final int Chip_rippleColor = 3924;

    @StyleableRes
    public static final int Chip_showMotionSpec = 3925;

    /**
     * Chip_textEndPadding (3926) and Chip_textStartPadding (3927) are not the same numbers as
     * attr.textEndPadding (816) and attr.textStartPadding (818), even though the attribute names
     * match.
     */
    @StyleableRes
    public static final int Chip_textEndPadding = 3926;

    @StyleableRes
    public static final int Chip_textStartPadding = 3927;

    /**
     * The group's own 16 constants run from 3934 to 3949. expandedTitleMargin at 3938 is followed
     * by four side-specific margins, Bottom, End, Start and Top, at 3939 to 3942, and each is its
     * own entry.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3934;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3935;

    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 3936;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 3937;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 3938;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3939;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3940;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3941;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3942;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3943;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3944;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3945;

    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 3946;

    /**
     * CollapsingToolbarLayout_title (3947) and CollapsingToolbarLayout_toolbarId (3949) have the
     * same names as attr.title (829) and attr.toolbarId (842), but their values are unrelated to
     * those.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 3947;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 3948;

    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 3949;

    /**
     * The CollapsingToolbarLayout_Layout group takes the next two values, 3950 and 3951. Its name
     * differs from the group above only by the _Layout suffix, so choosing the wrong prefix
     * silently gives a different number.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3950;

    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3951;

    /**
     * ColorStateListItem has both alpha (3952) and android_alpha (3953). One is the app-namespace
     * attribute and the other is the platform one, so they are distinct entries and each needs its
     * own constant.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 3952;

    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 3953;

    @StyleableRes
    public static final int ColorStateListItem_android_color = 3954;

    /**
     * CompoundButton holds one platform entry, android_button at 3955, and two app entries,
     * buttonTint at 3956 and buttonTintMode at 3957.
     */
    @StyleableRes
    public static final int CompoundButton_android_button = 3955;

    @StyleableRes
    public static final int CompoundButton_buttonTint = 3956;

    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 3957;

    /**
     * ConstraintLayout_Layout has 60 constants, from 3958 to 4017. Five android_ entries,
     * maxHeight through orientation, come first at 3958 to 3962. The app attributes start with
     * barrierAllowsGoneWidgets at 3963, and layout_optimizationLevel closes the group.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 3958;

    /**
     * Six groups here carry an android_maxWidth entry: Chip at 3896, this group at 3959,
     * ConstraintSet at 4032, NavigationView at 4404, SearchView at 4460 and SnackbarLayout at
     * 4532. One platform attribute therefore has a different number under each group.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 3959;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 3960;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 3961;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 3962;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 3963;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 3964;

    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 3965;

    /**
     * constraintSet at 3966 has no ConstraintSet counterpart. ConstraintSet's list goes straight
     * from chainUseRtl (4049) to constraint_referenced_ids (4050).
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 3966;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 3967;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 3968;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 3969;

    /**
     * The sides that have a _creator entry list it before their anchors: Baseline at 3970, Bottom
     * at 3972, Left at 3991, Right at 3994 and Top at 3999. The Start and End anchors, 3997–3998
     * and 3979–3980, have no creator entry in this group.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 3970;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 3971;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 3972;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 3973;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 3974;

    /**
     * constraintCircle, constraintCircleAngle and constraintCircleRadius take three consecutive
     * values, 3975 to 3977.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 3975;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 3976;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 3977;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 3978;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 3979;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 3980;

    /**
     * The three guide entries, Guide_begin, Guide_end and Guide_percent, take 3981 to 3983.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 3981;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 3982;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 3983;

    /**
     * The four Height entries, default, max, min and percent, take 3984 to 3987. Their Width
     * twins, at 4005 to 4008, sit exactly 21 higher: for example, Height_max is 3985 and Width_max
     * is 3985 + 21 = 4006.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 3984;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 3985;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 3986;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 3987;

    /**
     * Horizontal_bias, Horizontal_chainStyle and Horizontal_weight, at 3988 to 3990, have Vertical
     * twins at 4002 to 4004, 14 higher. For example, bias goes from 3988 to 3988 + 14 = 4002.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 3988;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 3989;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 3990;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 3991;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 3992;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 3993;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 3994;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 3995;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 3996;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 3997;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 3998;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 3999;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 4000;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 4001;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 4002;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 4003;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 4004;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 4005;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 4006;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 4007;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 4008;

    /**
     * layout_editor_absoluteX (4009) and layout_editor_absoluteY (4010) are part of this same
     * group and sit between the Width entries and the goneMargin entries.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4009;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4010;

    /**
     * The six goneMargin entries, Bottom, End, Left, Right, Start and Top, take 4011 to 4016. Both
     * the relative sides (Start, End) and the absolute sides (Left, Right) have their own values.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 4011;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 4012;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 4013;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 4014;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 4015;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 4016;

    /**
     * layout_optimizationLevel at 4017 is the group's last entry, and ConstraintSet has no twin
     * for it. ConstraintSet's last entry is layout_goneMarginTop at 4099.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4017;

    /**
     * ConstraintLayout_placeholder is a separate group with two entries, content at 4018 and
     * emptyVisibility at 4019. It is not part of ConstraintLayout_Layout, even though the two
     * names share a prefix.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 4018;

    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility = 4019;

    /**
     * ConstraintSet has 80 constants, from 4020 to 4099. The first 27, up to android_visibility at
     * 4046, are platform attributes, covering alpha, elevation, id, size, margins, min and max
     * size, orientation, rotation, scale, pivot, translation and visibility.
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 4020;

    @StyleableRes
    public static final int ConstraintSet_android_elevation = 4021;

    @StyleableRes
    public static final int ConstraintSet_android_id = 4022;

    @StyleableRes
    public static final int ConstraintSet_android_layout_height = 4023;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom = 4024;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd = 4025;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft = 4026;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight = 4027;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart = 4028;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop = 4029;

    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 4030;

    @StyleableRes
    public static final int ConstraintSet_android_maxHeight = 4031;

    @StyleableRes
    public static final int ConstraintSet_android_maxWidth = 4032;

    @StyleableRes
    public static final int ConstraintSet_android_minHeight = 4033;

    @StyleableRes
    public static final int ConstraintSet_android_minWidth = 4034;

    @StyleableRes
    public static final int ConstraintSet_android_orientation = 4035;

    @StyleableRes
    public static final int ConstraintSet_android_rotation = 4036;

    @StyleableRes
    public static final int ConstraintSet_android_rotationX = 4037;

    @StyleableRes
    public static final int ConstraintSet_android_rotationY = 4038;

    @StyleableRes
    public static final int ConstraintSet_android_scaleX = 4039;

    @StyleableRes
    public static final int ConstraintSet_android_scaleY = 4040;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX = 4041;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY = 4042;

    @StyleableRes
    public static final int ConstraintSet_android_translationX = 4043;

    @StyleableRes
    public static final int ConstraintSet_android_translationY = 4044;

    @StyleableRes
    public static final int ConstraintSet_android_translationZ = 4045;

    @StyleableRes
    public static final int ConstraintSet_android_visibility = 4046;

    /**
     * From barrierAllowsGoneWidgets on, ConstraintSet repeats ConstraintLayout_Layout's app
     * attributes with the same suffixes. The first three sit 84 above their twins: 3963 + 84 =
     * 4047. Because ConstraintSet has no constraintSet entry, every later one sits 83 above its
     * twin, for example goneMarginTop at 4016 + 83 = 4099.
     */
    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 4047;

    @StyleableRes
    public static final int ConstraintSet_barrierDirection = 4048;

    @StyleableRes
    public static final int ConstraintSet_chainUseRtl = 4049;

    /**
     * constraint_referenced_ids here is 4050, which is 3967 + 83. It is the first ConstraintSet
     * entry where the offset drops from 84 to 83.
     */
    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids = 4050;

    @StyleableRes
    public static final int ConstraintSet_layout_constrainedHeight = 4051;

    @StyleableRes
    public static final int ConstraintSet_layout_constrainedWidth = 4052;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_creator = 4053;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 4054;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_creator = 4055;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 4056;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 4057;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircle = 4058;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleAngle = 4059;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleRadius = 4060;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintDimensionRatio = 4061;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 4062;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 4063;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_begin = 4064;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_end = 4065;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_percent = 4066;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_default = 4067;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_max = 4068;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_min = 4069;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_percent = 4070;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 4071;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 4072;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 4073;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_creator = 4074;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 4075;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 4076;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_creator = 4077;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 4078;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 4079;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 4080;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 4081;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_creator = 4082;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 4083;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 4084;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_bias = 4085;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 4086;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_weight = 4087;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_default = 4088;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_max = 4089;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_min = 4090;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_percent = 4091;

    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteX = 4092;

    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteY = 4093;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginBottom = 4094;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginEnd = 4095;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginLeft = 4096;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginRight = 4097;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginStart = 4098;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginTop = 4099;

    /**
     * CoordinatorLayout's own group has two entries, keylines at 4100 and statusBarBackground at
     * 4101. The plural keylines is a different entry from the singular layout_keyline at 4108 in
     * the _Layout group below.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 4100;

    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 4101;

    /**
     * CoordinatorLayout_Layout has seven entries, from 4102 to 4108. It starts with the platform
     * layout_gravity, followed by anchor, anchorGravity, behavior, dodgeInsetEdges, insetEdge and
     * keyline, all with a layout_ prefix.
     */
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 4102;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 4103;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4104;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 4105;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4106;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 4107;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 4108;

    /**
     * DesignTheme holds two entries, bottomSheetDialogTheme at 4109 and bottomSheetStyle at 4110.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 4109;

    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 4110;

    /**
     * DrawerArrowToggle has eight app attributes, from 4111 to 4118. Its thickness entry at 4118
     * and attr.thickness at 820 have the same name but unrelated values.
     */
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 4111;

    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength = 4112;

    @StyleableRes
    public static final int DrawerArrowToggle_barLength = 4113;

    @StyleableRes
    public static final int DrawerArrowToggle_color = 4114;

    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize = 4115;

    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars = 4116;

    @StyleableRes
    public static final int DrawerArrowToggle_spinBars = 4117;

    @StyleableRes
    public static final int DrawerArrowToggle_thickness = 4118;

    /**
     * ExtendTabLayout has 12 entries, from 4119 to 4130, and all carry an extendTab prefix.
     * TabLayout's entries, further down at 4597 to 4621, carry a tab prefix, so matching suffixes
     * still give different numbers. For example, extendTabIndicatorHeight is 4121 and
     * tabIndicatorHeight is 4607.
     */
    @StyleableRes
    public static final int ExtendTabLayout_extendTabDefaultTextColor = 4119;

    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorDrawable = 4120;

    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorHeight = 4121;

    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorMarginEnd = 4122;

    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorMarginStart = 4123;

    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorOverEnd = 4124;

    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorOverStart = 4125;

    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorSelectColor = 4126;

    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorWidth = 4127;

    @StyleableRes
    public static final int ExtendTabLayout_extendTabSelectTextColor = 4128;

    @StyleableRes
    public static final int ExtendTabLayout_extendTabSelectTextSize = 4129;

    @StyleableRes
    public static final int ExtendTabLayout_extendTabTextSize = 4130;

    /**
     * FastScroller's two entries, 4131 and 4132, are followed by MenuItem at 4389. No constant in
     * this file takes a value from 4133 to 4388, so the styleable numbers are not one unbroken
     * run.
     */
    @StyleableRes
    public static final int FastScroller_fastScrollerAutoHideDelayInMillis = 4131;

    @StyleableRes
    public static final int FastScroller_fastScrollerAutoHideEnabled = 4132;

    /**
     * MenuItem has four entries, from 4389 to 4392. MenuItem_tooltipText (4392) and
     * attr.tooltipText (847) share a name but not a value.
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
     * MenuView has nine entries, from 4393 to 4401. Seven platform entries, headerBackground
     * through windowAnimationStyle, come before the app entries preserveIconSpacing and
     * subMenuArrow.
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

    /**
     * NavigationView has 12 entries, from 4402 to 4413, with three android_ ones first. Its
     * elevation entry at 4405 is separate from SnackbarLayout_elevation at 4533.
     */
    @StyleableRes
    public static final int NavigationView_android_background = 4402;

    @StyleableRes
    public static final int NavigationView_android_fitsSystemWindows = 4403;

    @StyleableRes
    public static final int NavigationView_android_maxWidth = 4404;

    @StyleableRes
    public static final int NavigationView_elevation = 4405;

    /**
     * headerLayout (4406) and menu (4413) are the two ends of the app block in this group. The
     * item entries, such as itemBackground through itemTextColor, take 4407 to 4412 between them.
     */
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
     * PageIndicatorView has 18 entries, all with a piv_ prefix, from piv_animationDuration at 4414
     * to piv_viewPager at 4431. Names like piv_rtl_mode must be written exactly as spelled,
     * underscores included.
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

    /**
     * PopupWindow has three entries, from 4432 to 4434. PopupWindowBackgroundState, at 4435, is a
     * separate one-entry group even though its name begins the same way.
     * PopupWindow_android_popupBackground (4433) is a different number from
     * Spinner_android_popupBackground (4537).
     */
    @StyleableRes
    public static final int PopupWindow_android_popupAnimationStyle = 4432;

    @StyleableRes
    public static final int PopupWindow_android_popupBackground = 4433;

    @StyleableRes
    public static final int PopupWindow_overlapAnchor = 4434;

    @StyleableRes
    public static final int PopupWindowBackgroundState_state_above_anchor = 4435;

    /**
     * ProgressButton has five entries, from 4436 to 4440, with a progressbtn_ prefix. Names such
     * as progressbtn_backgroud_color have to be matched exactly as they are spelled here.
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

    /**
     * RadialProgressWidget has a single entry, progress_color, at 4441.
     */
    @StyleableRes
    public static final int RadialProgressWidget_progress_color = 4441;

    /**
     * RecycleListView, at 4442 and 4443, is its own group. It is separate from RecyclerView, which
     * begins at 4444, even though the two names differ by only one letter.
     */
    @StyleableRes
    public static final int RecycleListView_paddingBottomNoButtons = 4442;

    @StyleableRes
    public static final int RecycleListView_paddingTopNoTitle = 4443;

    /**
     * RecyclerView has 11 entries, from 4444 to 4454. Two platform entries come first, then five
     * fastScroll entries at 4446 to 4450, then layoutManager, reverseLayout, spanCount and
     * stackFromEnd. RecyclerView_fastScrollEnabled (4446) is not the same constant as
     * StickyListHeadersListView_android_fastScrollEnabled (4555).
     */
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

    /**
     * ScrimInsetsFrameLayout_insetForeground (4455) and
     * ScrollingViewBehavior_Layout_behavior_overlapTop (4456) are one-entry groups that sit next
     * to each other.
     */
    @StyleableRes
    public static final int ScrimInsetsFrameLayout_insetForeground = 4455;

    @StyleableRes
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4456;

    /**
     * SearchView has 17 entries, from 4457 to 4473, with four android_ ones first. Its icon
     * entries are spread out by name order: closeIcon at 4461, commitIcon at 4462, goIcon at 4464,
     * searchHintIcon at 4469, searchIcon at 4470 and voiceIcon at 4473. voiceIcon's value differs
     * from attr.voiceIcon at 856.
     */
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

    /**
     * defaultQueryHint (4463) and queryHint (4468) are two distinct entries in this group. Reading
     * one does not return a value that was set through the other.
     */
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
     * SettingOptionView has 17 entries, from 4474 to 4490. Its twelve names that start with an
     * uppercase SettingOption come first, at 4474 to 4485, and its five android_ entries come
     * last, at 4486 to 4490. This is the reverse of groups like Chip, where android_ leads.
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

    /**
     * SettingOptionView_android_thumb (4489) and SettingOptionView_android_track (4490) are this
     * group's values. SwitchCompat_android_thumb (4582) and SwitchCompat_track (4591) are
     * different constants, and the second of those is an app attribute rather than a platform one.
     */
    @StyleableRes
    public static final int SettingOptionView_android_thumb = 4489;

    @StyleableRes
    public static final int SettingOptionView_android_track = 4490;

    /**
     * SmartRefreshLayout has 37 entries, from 4491 to 4527. Two platform entries, clipChildren and
     * clipToPadding, come first, and 35 entries with an srl prefix follow.
     * StickyListHeadersListView_android_clipToPadding, at 4549, is another value for the same
     * platform attribute.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_android_clipChildren = 4491;

    @StyleableRes
    public static final int SmartRefreshLayout_android_clipToPadding = 4492;

    /**
     * srlAccentColor (4493) and srlPrimaryColor (4526) are far apart because the list follows name
     * order, not meaning.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_srlAccentColor = 4493;

    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 4494;

    @StyleableRes
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 4495;

    @StyleableRes
    public static final int SmartRefreshLayout_srlDragRate = 4496;

    /**
     * The 17 srlEnable entries fill 4497 through 4513 without a gap, from AutoLoadMore to
     * ScrollContentWhenRefreshed. Each is its own switch, and the srlDisable pair just above them,
     * at 4494 and 4495, is separate from them.
     */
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

    /**
     * Header and footer entries pair up at a fixed distance of 5. For example, FooterHeight is
     * 4516 and HeaderHeight is 4521, and FooterTriggerRate is 4520 and HeaderTriggerRate is 4525.
     * The FixedFooterViewId (4514) and FixedHeaderViewId (4515) pair is an exception, sitting only
     * 1 apart.
     */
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
     * SmartRefreshLayout_Layout takes two values, layout_srlBackgroundColor at 4528 and
     * layout_srlSpinnerStyle at 4529. It is a group separate from SmartRefreshLayout itself.
     */
    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 4528;

    @StyleableRes
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 4529;

    /**
     * Snackbar holds two style entries, at 4530 and 4531. SnackbarLayout follows with three
     * entries, at 4532 to 4534, including its own android_maxWidth and elevation.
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

    /**
     * Spinner has five entries, from 4535 to 4539. Four are platform attributes, dropDownWidth,
     * entries, popupBackground and prompt, and popupTheme is the app attribute.
     */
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

    /**
     * StateListDrawable has six entries, from 4540 to 4545, all platform attributes.
     * StateListDrawableItem, at 4546, is a separate one-entry group.
     */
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

    @StyleableRes
    public static final int StateListDrawableItem_android_drawable = 4546;

    /**
     * StickyListHeadersListView has 25 entries, from 4547 to 4571. The first 22, up to
     * android_transcriptMode at 4568, are platform attributes. The three app entries are
     * hasStickyHeaders, isDrawingListUnderStickyHeader and stickyListHeadersListViewStyle, at 4569
     * to 4571.
     */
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

    /**
     * The general android_padding (4558) and the four side paddings (4559 to 4562) are five
     * separate entries, so a value set on one is not read through another.
     */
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

    /**
     * SwipeLayout has seven entries, from 4572 to 4578. The four EdgeSwipeOffset entries, bottom
     * at 4572, left at 4575, right at 4576 and top at 4578, are interleaved by name with
     * clickToClose, drag_edge and show_mode. topEdgeSwipeOffset and attr.topEdgeSwipeOffset (848)
     * have different values.
     */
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

    /**
     * SwipyRefreshLayout has a single entry, direction, at 4579. It is unrelated to
     * SmartRefreshLayout's entries despite the similar group name.
     */
    @StyleableRes
    public static final int SwipyRefreshLayout_direction = 4579;

    /**
     * SwitchCompat has 14 entries, from 4580 to 4593, with three platform ones first. Its
     * thumbTextPadding, thumbTint, thumbTintMode, track, trackTint and trackTintMode entries (4588
     * to 4593) all have attr twins with other numbers. Those twins are 821 to 823 for the first
     * three and 849 to 851 for the last three.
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

    /**
     * TabItem has three entries, all platform attributes: android_icon at 4594, android_layout at
     * 4595 and android_text at 4596.
     */
    @StyleableRes
    public static final int TabItem_android_icon = 4594;

    @StyleableRes
    public static final int TabItem_android_layout = 4595;

    @StyleableRes
    public static final int TabItem_android_text = 4596;

    /**
     * TabLayout has 25 entries, from 4597 to 4621. No fixed offset links them to their attr twins.
     * tabIndicator is 4602 here and 771 in attr, a difference of 3831, but tabTextColor is 4620
     * here and 790 in attr, a difference of 3830, because attr has tabStyle at 788 between the
     * two.
     */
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

    /**
     * TextAppearance has 13 entries, from 4622 to 4634. Eleven platform entries come first, then
     * fontFamily and textAllCaps. android_fontFamily (4622) and fontFamily (4633) are separate
     * entries, and textAllCaps here differs from attr.textAllCaps (792).
     */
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

    /**
     * TextInputLayout has nine entries, from 4635 to 4643, and its four corner radii take the last
     * four values, BottomEnd through TopStart. Its android_textColorHint (4636) is not the same
     * constant as TextAppearance_android_textColorHint (4628).
     */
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

    @StyleableRes
    public static final int TextInputLayout_boxCornerRadiusTopStart = 4643;
  }

  public static final class style {
    /**
     * Base_Theme_AppCompat_Light_Dialog_MinWidth at 3180 opens the class. The 17
     * Base_Theme_MaterialComponents entries that follow take 3181 to 3197.
     */
    @StyleRes
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=3180;

    @StyleRes
    public static final int Base_Theme_MaterialComponents=3181;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Bridge=3182;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_CompactMenu=3183;

    /**
     * The plain Dialog (3184) comes first, then DialogWhenLarge (3185), then the Dialog_ variants
     * Alert, FixedSize and MinWidth (3186 to 3188). A variant separated by an underscore can
     * therefore appear after a longer name without one.
     */
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog=3184;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=3185;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_Alert=3186;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=3187;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=3188;

    /**
     * The Light dialog entries repeat the dialog pattern above exactly 9 higher. For example,
     * Dialog is 3184 and Light_Dialog is 3184 + 9 = 3193, and Dialog_MinWidth is 3188 and
     * Light_Dialog_MinWidth is 3197.
     */
    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light=3189;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Bridge=3190;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=3191;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3192;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog=3193;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=3194;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=3195;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=3196;

    @StyleRes
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=3197;

    /**
     * The Base_V entries run from 3198 to 3232. V11 takes two values, V12 two, V14 nine, V21 five,
     * V22, V23 and V28 two each, and V26 three. The eight V7 entries come last, at 3225 to 3232,
     * after V28, so the digits are ordered as text.
     */
    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Dialog=3198;

    @StyleRes
    public static final int Base_V11_Theme_AppCompat_Light_Dialog=3199;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=3200;

    @StyleRes
    public static final int Base_V12_Widget_AppCompat_EditText=3201;

    /**
     * Within V14, the ThemeOverlay entries (3202, 3203) come before the Theme_ entries that start
     * at 3204. The same holds in V21 (3211 before 3212) and V7 (3225 before 3226).
     */
    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=3202;

    @StyleRes
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=3203;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents=3204;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Bridge=3205;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Dialog=3206;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light=3207;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=3208;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=3209;

    @StyleRes
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=3210;

    @StyleRes
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=3211;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat=3212;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Dialog=3213;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light=3214;

    @StyleRes
    public static final int Base_V21_Theme_AppCompat_Light_Dialog=3215;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat=3216;

    @StyleRes
    public static final int Base_V22_Theme_AppCompat_Light=3217;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat=3218;

    @StyleRes
    public static final int Base_V23_Theme_AppCompat_Light=3219;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat=3220;

    @StyleRes
    public static final int Base_V26_Theme_AppCompat_Light=3221;

    @StyleRes
    public static final int Base_V26_Widget_AppCompat_Toolbar=3222;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat=3223;

    @StyleRes
    public static final int Base_V28_Theme_AppCompat_Light=3224;

    @StyleRes
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=3225;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat=3226;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Dialog=3227;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light=3228;

    @StyleRes
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=3229;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=3230;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_EditText=3231;

    @StyleRes
    public static final int Base_V7_Widget_AppCompat_Toolbar=3232;

    /**
     * Base_Widget_AppCompat has 57 entries, from 3233 to 3289. Base_Widget_Design_TabLayout at
     * 3290 and three Base_Widget_MaterialComponents entries at 3291 to 3293 close the Base block.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar=3233;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_Solid=3234;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabBar=3235;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabText=3236;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionBar_TabView=3237;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton=3238;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=3239;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionButton_Overflow=3240;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActionMode=3241;

    @StyleRes
    public static final int Base_Widget_AppCompat_ActivityChooserView=3242;

    @StyleRes
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=3243;

    /**
     * The order is Button (3244), ButtonBar (3245), ButtonBar_AlertDialog (3246), then
     * Button_Borderless (3247). Button variants are therefore not all adjacent.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_Button=3244;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar=3245;

    @StyleRes
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=3246;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless=3247;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=3248;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=3249;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Colored=3250;

    @StyleRes
    public static final int Base_Widget_AppCompat_Button_Small=3251;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=3252;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=3253;

    @StyleRes
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=3254;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=3255;

    @StyleRes
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=3256;

    @StyleRes
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=3257;

    @StyleRes
    public static final int Base_Widget_AppCompat_EditText=3258;

    @StyleRes
    public static final int Base_Widget_AppCompat_ImageButton=3259;

    /**
     * The Light ActionBar entries, at 3260 to 3265, mirror the plain ones at 3233 to 3237. They
     * add one extra entry, TabText_Inverse at 3264, so TabView ends up at 3265 rather than lining
     * up with the plain TabView.
     */
    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar=3260;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=3261;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=3262;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=3263;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=3264;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=3265;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu=3266;

    @StyleRes
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=3267;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListMenuView=3268;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListPopupWindow=3269;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView=3270;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_DropDown=3271;

    @StyleRes
    public static final int Base_Widget_AppCompat_ListView_Menu=3272;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu=3273;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=3274;

    @StyleRes
    public static final int Base_Widget_AppCompat_PopupWindow=3275;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar=3276;

    @StyleRes
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=3277;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar=3278;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Indicator=3279;

    @StyleRes
    public static final int Base_Widget_AppCompat_RatingBar_Small=3280;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView=3281;

    @StyleRes
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=3282;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar=3283;

    @StyleRes
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=3284;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner=3285;

    @StyleRes
    public static final int Base_Widget_AppCompat_Spinner_Underlined=3286;

    @StyleRes
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=3287;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar=3288;

    @StyleRes
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=3289;

    @StyleRes
    public static final int Base_Widget_Design_TabLayout=3290;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_Chip=3291;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputEditText=3292;

    @StyleRes
    public static final int Base_Widget_MaterialComponents_TextInputLayout=3293;

    /**
     * CardView takes three values, the base style at 3294 and its Dark and Light variants at 3295
     * and 3296.
     */
    @StyleRes
    public static final int CardView=3294;

    @StyleRes
    public static final int CardView_Dark=3295;

    @StyleRes
    public static final int CardView_Light=3296;

    /**
     * DropDownItem (3297), DropDownItemStyle (3298) and DropDownStyle (3299) are three distinct
     * styles.
     */
    @StyleRes
    public static final int DropDownItem=3297;

    @StyleRes
    public static final int DropDownItemStyle=3298;

    @StyleRes
    public static final int DropDownStyle=3299;

    /**
     * LM_DialogStyle (3300) and LuckMoneyStyle (3301) sit between library styles purely by name.
     * LuckMoneyStyle must be written with that spelling.
     */
    @StyleRes
    public static final int LM_DialogStyle=3300;

    @StyleRes
    public static final int LuckMoneyStyle=3301;

    /**
     * The MCUI entries run from 3302 to 3319, 18 styles, including MCUI_Widget_McSearchView at
     * 3316. McAlertDialogTheme at 3320 comes after all of them, so the all-uppercase prefix and
     * the mixed-case one are not interleaved.
     */
    @StyleRes
    public static final int MCUI=3302;

    @StyleRes
    public static final int MCUI_Base=3303;

    @StyleRes
    public static final int MCUI_FullScreen=3304;

    @StyleRes
    public static final int MCUI_Light=3305;

    @StyleRes
    public static final int MCUI_Light_ActionMode=3306;

    @StyleRes
    public static final int MCUI_Light_Dialog=3307;

    @StyleRes
    public static final int MCUI_Light_Transparent=3308;

    @StyleRes
    public static final int MCUI_Loading=3309;

    @StyleRes
    public static final int MCUI_SlideRightAnimation=3310;

    @StyleRes
    public static final int MCUI_Widget=3311;

    @StyleRes
    public static final int MCUI_Widget_EmptyLayout=3312;

    @StyleRes
    public static final int MCUI_Widget_LoadingDialog=3313;

    @StyleRes
    public static final int MCUI_Widget_McButton=3314;

    @StyleRes
    public static final int MCUI_Widget_McCheckBox=3315;

    @StyleRes
    public static final int MCUI_Widget_McSearchView=3316;

    @StyleRes
    public static final int MCUI_Widget_SettingOptionView=3317;

    @StyleRes
    public static final int MCUI_Widget_TipsDialog=3318;

    @StyleRes
    public static final int MCUI_Widget_Toolbar=3319;

    @StyleRes
    public static final int McAlertDialogTheme=3320;

    /**
     * Mission (3321) and OverflowMenu (3322) are single styles whose names carry no library
     * prefix.
     */
    @StyleRes
    public static final int Mission=3321;

    @StyleRes
    public static final int OverflowMenu=3322;

    /**
     * The Platform entries run from 3323 to 3340, 18 styles. The version-tagged ones, V11 through
     * V25, come in pairs of a base style and a Light variant.
     */
    @StyleRes
    public static final int Platform_AppCompat=3323;

    @StyleRes
    public static final int Platform_AppCompat_Light=3324;

    @StyleRes
    public static final int Platform_MaterialComponents=3325;

    @StyleRes
    public static final int Platform_MaterialComponents_Dialog=3326;

    @StyleRes
    public static final int Platform_MaterialComponents_Light=3327;

    @StyleRes
    public static final int Platform_MaterialComponents_Light_Dialog=3328;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat=3329;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Dark=3330;

    @StyleRes
    public static final int Platform_ThemeOverlay_AppCompat_Light=3331;

    @StyleRes
    public static final int Platform_V11_AppCompat=3332;

    @StyleRes
    public static final int Platform_V11_AppCompat_Light=3333;

    @StyleRes
    public static final int Platform_V14_AppCompat=3334;

    @StyleRes
    public static final int Platform_V14_AppCompat_Light=3335;

    @StyleRes
    public static final int Platform_V21_AppCompat=3336;

    @StyleRes
    public static final int Platform_V21_AppCompat_Light=3337;

    @StyleRes
    public static final int Platform_V25_AppCompat=3338;

    @StyleRes
    public static final int Platform_V25_AppCompat_Light=3339;

    @StyleRes
    public static final int Platform_Widget_AppCompat_Spinner=3340;

    /**
     * The RtlOverlay entries take 16 values, from 3341 to 3356, and the two RtlUnderlay entries
     * follow at 3357 and 3358.
     */
    @StyleRes
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=3341;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=3342;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow=3343;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=3344;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=3345;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=3346;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=3347;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=3348;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=3349;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=3350;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=3351;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=3352;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=3353;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=3354;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=3355;

    @StyleRes
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=3356;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=3357;

    @StyleRes
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=3358;

    /**
     * SmartRefreshStyle at 3359 is the last style before the TextAppearance block.
     */
    @StyleRes
    public static final int SmartRefreshStyle=3359;

    /**
     * TextAppearance_AppCompat has 48 entries, from 3360 to 3407.
     * TextAppearance_Compat_Notification takes 3408 to 3412, and TextAppearance_Design takes 3413
     * to 3419.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat=3360;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body1=3361;

    @StyleRes
    public static final int TextAppearance_AppCompat_Body2=3362;

    @StyleRes
    public static final int TextAppearance_AppCompat_Button=3363;

    @StyleRes
    public static final int TextAppearance_AppCompat_Caption=3364;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display1=3365;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display2=3366;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display3=3367;

    @StyleRes
    public static final int TextAppearance_AppCompat_Display4=3368;

    @StyleRes
    public static final int TextAppearance_AppCompat_Headline=3369;

    /**
     * Each _Inverse style sits one above its base: Large is 3371 and Large_Inverse is 3372. The
     * same holds for Medium (3377, 3378), Small (3382, 3383), Subhead (3384, 3385) and Title
     * (3386, 3387).
     */
    @StyleRes
    public static final int TextAppearance_AppCompat_Inverse=3370;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large=3371;

    @StyleRes
    public static final int TextAppearance_AppCompat_Large_Inverse=3372;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=3373;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=3374;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=3375;

    @StyleRes
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=3376;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium=3377;

    @StyleRes
    public static final int TextAppearance_AppCompat_Medium_Inverse=3378;

    @StyleRes
    public static final int TextAppearance_AppCompat_Menu=3379;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=3380;

    @StyleRes
    public static final int TextAppearance_AppCompat_SearchResult_Title=3381;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small=3382;

    @StyleRes
    public static final int TextAppearance_AppCompat_Small_Inverse=3383;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead=3384;

    @StyleRes
    public static final int TextAppearance_AppCompat_Subhead_Inverse=3385;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title=3386;

    @StyleRes
    public static final int TextAppearance_AppCompat_Title_Inverse=3387;

    @StyleRes
    public static final int TextAppearance_AppCompat_Tooltip=3388;

    /**
     * The ActionBar widget text styles take 3389 to 3393, and the ActionMode ones take 3394 to
     * 3397. In both, each Subtitle and Title entry is followed by its _Inverse entry.
     */
    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=3389;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=3390;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=3391;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=3392;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=3393;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=3394;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=3395;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=3396;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=3397;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button=3398;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=3399;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=3400;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=3401;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=3402;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=3403;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=3404;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=3405;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_Switch=3406;

    @StyleRes
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=3407;

    /**
     * The five notification text styles, base, Info, Line2, Time and Title, take 3408 to 3412.
     */
    @StyleRes
    public static final int TextAppearance_Compat_Notification=3408;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Info=3409;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Line2=3410;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Time=3411;

    @StyleRes
    public static final int TextAppearance_Compat_Notification_Title=3412;

    /**
     * The Design text styles, at 3413 to 3419, end the class with Snackbar_Message at 3419.
     * Counter_Overflow (3415) is an entry separate from Counter (3414).
     */
    @StyleRes
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=3413;

    @StyleRes
    public static final int TextAppearance_Design_Counter=3414;

    @StyleRes
    public static final int TextAppearance_Design_Counter_Overflow=3415;

    @StyleRes
    public static final int TextAppearance_Design_Error=3416;

    @StyleRes
    public static final int TextAppearance_Design_HelperText=3417;

    @StyleRes
    public static final int TextAppearance_Design_Hint=3418;

    @StyleRes
    public static final int TextAppearance_Design_Snackbar_Message=3419;
  }

  public static final class layout {
    /**
     * The abc_ layouts take 29 values, from 2770 to 2798.
     */
    @LayoutRes
    public static final int abc_action_bar_title_item = 2770;

    @LayoutRes
    public static final int abc_action_bar_up_container = 2771;

    @LayoutRes
    public static final int abc_action_bar_view_list_nav_layout = 2772;

    @LayoutRes
    public static final int abc_action_menu_item_layout = 2773;

    @LayoutRes
    public static final int abc_action_menu_layout = 2774;

    @LayoutRes
    public static final int abc_action_mode_bar = 2775;

    @LayoutRes
    public static final int abc_action_mode_close_item_material = 2776;

    @LayoutRes
    public static final int abc_activity_chooser_view = 2777;

    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 2778;

    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 2779;

    @LayoutRes
    public static final int abc_alert_dialog_material = 2780;

    @LayoutRes
    public static final int abc_alert_dialog_title_material = 2781;

    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 2782;

    @LayoutRes
    public static final int abc_dialog_title_material = 2783;

    @LayoutRes
    public static final int abc_expanded_menu_layout = 2784;

    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 2785;

    @LayoutRes
    public static final int abc_list_menu_item_icon = 2786;

    @LayoutRes
    public static final int abc_list_menu_item_layout = 2787;

    @LayoutRes
    public static final int abc_list_menu_item_radio = 2788;

    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 2789;

    @LayoutRes
    public static final int abc_popup_menu_item_layout = 2790;

    @LayoutRes
    public static final int abc_screen_content_include = 2791;

    @LayoutRes
    public static final int abc_screen_simple = 2792;

    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 2793;

    @LayoutRes
    public static final int abc_screen_toolbar = 2794;

    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 2795;

    @LayoutRes
    public static final int abc_search_view = 2796;

    @LayoutRes
    public static final int abc_select_dialog_material = 2797;

    @LayoutRes
    public static final int abc_tooltip = 2798;

    /**
     * The seven activity_lm_ layouts take 2799 to 2805: create, introduction, main, pack,
     * send_message, show and unpack. The id class's lm_create_ and lm_show_ entries share word
     * stems with two of them, but this file ties them together by name only.
     */
    @LayoutRes
    public static final int activity_lm_create = 2799;

    @LayoutRes
    public static final int activity_lm_introduction = 2800;

    @LayoutRes
    public static final int activity_lm_main = 2801;

    @LayoutRes
    public static final int activity_lm_pack = 2802;

    @LayoutRes
    public static final int activity_lm_send_message = 2803;

    @LayoutRes
    public static final int activity_lm_show = 2804;

    @LayoutRes
    public static final int activity_lm_unpack = 2805;

    /**
     * The design_ layouts take 14 values, from 2806 to 2819. design_layout_snackbar and its
     * _include, at 2808 and 2809, are different layouts from the mtrl_ pair at 2830 and 2831.
     */
    @LayoutRes
    public static final int design_bottom_navigation_item = 2806;

    @LayoutRes
    public static final int design_bottom_sheet_dialog = 2807;

    @LayoutRes
    public static final int design_layout_snackbar = 2808;

    @LayoutRes
    public static final int design_layout_snackbar_include = 2809;

    @LayoutRes
    public static final int design_layout_tab_icon = 2810;

    @LayoutRes
    public static final int design_layout_tab_text = 2811;

    @LayoutRes
    public static final int design_menu_item_action_area = 2812;

    @LayoutRes
    public static final int design_navigation_item = 2813;

    @LayoutRes
    public static final int design_navigation_item_header = 2814;

    @LayoutRes
    public static final int design_navigation_item_separator = 2815;

    @LayoutRes
    public static final int design_navigation_item_subheader = 2816;

    @LayoutRes
    public static final int design_navigation_menu = 2817;

    @LayoutRes
    public static final int design_navigation_menu_item = 2818;

    @LayoutRes
    public static final int design_text_input_password_icon = 2819;

    /**
     * layout_default_select_action_mode (2820) and layout_default_toolbar (2821) come before
     * lm_activity_list (2822). lm_activity_list puts its words in the opposite order from the
     * activity_lm_ layouts, so it does not sit with them.
     */
    @LayoutRes
    public static final int layout_default_select_action_mode = 2820;

    @LayoutRes
    public static final int layout_default_toolbar = 2821;

    @LayoutRes
    public static final int lm_activity_list = 2822;

    /**
     * The mc_ui_ layouts take seven values, from 2823 to 2829. mc_ui_layout_extentd_tab has to be
     * written with that spelling.
     */
    @LayoutRes
    public static final int mc_ui_fast_scroller_layout = 2823;

    @LayoutRes
    public static final int mc_ui_layout_action_sheet = 2824;

    @LayoutRes
    public static final int mc_ui_layout_extentd_tab = 2825;

    @LayoutRes
    public static final int mc_ui_recycler_item_action_sheet_option = 2826;

    @LayoutRes
    public static final int mc_ui_recycler_item_menu_option = 2827;

    @LayoutRes
    public static final int mc_ui_search_bar = 2828;

    @LayoutRes
    public static final int mc_ui_tips_dialog_layout = 2829;

    @LayoutRes
    public static final int mtrl_layout_snackbar = 2830;

    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 2831;

    /**
     * The notification_ layouts take 12 values, from 2832 to 2843.
     */
    @LayoutRes
    public static final int notification_action = 2832;

    @LayoutRes
    public static final int notification_action_tombstone = 2833;

    @LayoutRes
    public static final int notification_media_action = 2834;

    @LayoutRes
    public static final int notification_media_cancel_action = 2835;

    @LayoutRes
    public static final int notification_template_big_media = 2836;

    @LayoutRes
    public static final int notification_template_big_media_narrow = 2837;

    @LayoutRes
    public static final int notification_template_custom_big = 2838;

    @LayoutRes
    public static final int notification_template_icon_group = 2839;

    @LayoutRes
    public static final int notification_template_lines = 2840;

    @LayoutRes
    public static final int notification_template_media = 2841;

    @LayoutRes
    public static final int notification_template_part_chronometer = 2842;

    @LayoutRes
    public static final int notification_template_part_time = 2843;

    /**
     * The three select_dialog_ layouts take 2844 to 2846, and support_simple_spinner_dropdown_item
     * is 2847.
     */
    @LayoutRes
    public static final int select_dialog_item_material = 2844;

    @LayoutRes
    public static final int select_dialog_multichoice_material = 2845;

    @LayoutRes
    public static final int select_dialog_singlechoice_material = 2846;

    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 2847;

    /**
     * The view_ layouts take the last 19 values, from 2848 to 2866. view_common_ takes 2848 to
     * 2856, view_greetings_popu is 2857, view_lm_ takes 2858 to 2864, and view_loading_dialog and
     * view_toast end the run.
     */
    @LayoutRes
    public static final int view_common_custom_actionbar = 2848;

    @LayoutRes
    public static final int view_common_line = 2849;

    /**
     * view_common_line_margin_top (2850) and view_common_line_margin_top10 (2851) are two distinct
     * layouts. Neither is a parameterised form of the other.
     */
    @LayoutRes
    public static final int view_common_line_margin_top = 2850;

    @LayoutRes
    public static final int view_common_line_margin_top10 = 2851;

    @LayoutRes
    public static final int view_common_listview = 2852;

    @LayoutRes
    public static final int view_common_listview_empty = 2853;

    @LayoutRes
    public static final int view_common_pulltorefresh_listview = 2854;

    @LayoutRes
    public static final int view_common_radial_progress = 2855;

    @LayoutRes
    public static final int view_common_search = 2856;

    @LayoutRes
    public static final int view_greetings_popu = 2857;

    @LayoutRes
    public static final int view_lm_greet_list_item = 2858;

    @LayoutRes
    public static final int view_lm_listitem_receiveddir = 2859;

    @LayoutRes
    public static final int view_lm_listitem_send = 2860;

    @LayoutRes
    public static final int view_lm_listitem_show = 2861;

    @LayoutRes
    public static final int view_lm_received_head = 2862;

    @LayoutRes
    public static final int view_lm_send_head = 2863;

    @LayoutRes
    public static final int view_lm_show_header = 2864;

    @LayoutRes
    public static final int view_loading_dialog = 2865;

    @LayoutRes
    public static final int view_toast = 2866;
  }

  public static final class string {
    /**
     * The abc_ strings take 41 values, from 2867 to 2907.
     */
    @StringRes
    public static final int abc_action_bar_home_description = 2867;

    @StringRes
    public static final int abc_action_bar_home_description_format = 2868;

    @StringRes
    public static final int abc_action_bar_home_subtitle_description_format = 2869;

    @StringRes
    public static final int abc_action_bar_up_description = 2870;

    @StringRes
    public static final int abc_action_menu_overflow_description = 2871;

    @StringRes
    public static final int abc_action_mode_done = 2872;

    @StringRes
    public static final int abc_activity_chooser_view_see_all = 2873;

    @StringRes
    public static final int abc_activitychooserview_choose_application = 2874;

    @StringRes
    public static final int abc_capital_off = 2875;

    @StringRes
    public static final int abc_capital_on = 2876;

    /**
     * The twelve abc_font_family_ strings take 2877 to 2888, with body, button, caption, display,
     * headline, menu, subhead and title variants.
     */
    @StringRes
    public static final int abc_font_family_body_1_material = 2877;

    @StringRes
    public static final int abc_font_family_body_2_material = 2878;

    @StringRes
    public static final int abc_font_family_button_material = 2879;

    @StringRes
    public static final int abc_font_family_caption_material = 2880;

    @StringRes
    public static final int abc_font_family_display_1_material = 2881;

    @StringRes
    public static final int abc_font_family_display_2_material = 2882;

    @StringRes
    public static final int abc_font_family_display_3_material = 2883;

    @StringRes
    public static final int abc_font_family_display_4_material = 2884;

    @StringRes
    public static final int abc_font_family_headline_material = 2885;

    @StringRes
    public static final int abc_font_family_menu_material = 2886;

    @StringRes
    public static final int abc_font_family_subhead_material = 2887;

    @StringRes
    public static final int abc_font_family_title_material = 2888;

    /**
     * The nine abc_menu_*_shortcut_label strings take 2889 to 2897, and abc_prepend_shortcut_label
     * follows at 2898.
     */
    @StringRes
    public static final int abc_menu_alt_shortcut_label = 2889;

    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 2890;

    @StringRes
    public static final int abc_menu_delete_shortcut_label = 2891;

    @StringRes
    public static final int abc_menu_enter_shortcut_label = 2892;

    @StringRes
    public static final int abc_menu_function_shortcut_label = 2893;

    @StringRes
    public static final int abc_menu_meta_shortcut_label = 2894;

    @StringRes
    public static final int abc_menu_shift_shortcut_label = 2895;

    @StringRes
    public static final int abc_menu_space_shortcut_label = 2896;

    @StringRes
    public static final int abc_menu_sym_shortcut_label = 2897;

    @StringRes
    public static final int abc_prepend_shortcut_label = 2898;

    /**
     * abc_search_hint (2899) is followed by five abc_searchview_description_ strings, at 2900 to
     * 2904.
     */
    @StringRes
    public static final int abc_search_hint = 2899;

    @StringRes
    public static final int abc_searchview_description_clear = 2900;

    @StringRes
    public static final int abc_searchview_description_query = 2901;

    @StringRes
    public static final int abc_searchview_description_search = 2902;

    @StringRes
    public static final int abc_searchview_description_submit = 2903;

    @StringRes
    public static final int abc_searchview_description_voice = 2904;

    @StringRes
    public static final int abc_shareactionprovider_share_with = 2905;

    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 2906;

    @StringRes
    public static final int abc_toolbar_collapse_description = 2907;

    /**
     * app_search (2908), lm_search (3036) and search_menu_title (3091) are three distinct strings.
     * Changing the resource behind one does not affect the others.
     */
    @StringRes
    public static final int app_search = 2908;

    @StringRes
    public static final int appbar_scrolling_view_behavior = 2909;

    /**
     * base_appkey (2910) and base_lm_url (2911) are ordinary string ids like the rest. Nothing in
     * this class sets or checks the text behind them.
     */
    @StringRes
    public static final int base_appkey = 2910;

    @StringRes
    public static final int base_lm_url = 2911;

    @StringRes
    public static final int bottom_sheet_behavior = 2912;

    /**
     * cancel (2913) and lm_cancel (2940) are separate strings, as are send (3092) and lm_send
     * (3039), and ok (3085) and lm_confirm (2953).
     */
    @StringRes
    public static final int cancel = 2913;

    @StringRes
    public static final int character_counter_content_description = 2914;

    @StringRes
    public static final int character_counter_pattern = 2915;

    /**
     * The two default_filedownloader_notification_ strings take 2916 (content) and 2917 (title).
     */
    @StringRes
    public static final int default_filedownloader_notification_content = 2916;

    @StringRes
    public static final int default_filedownloader_notification_title = 2917;

    /**
     * dialog_submit_success (2919) and mc_dialog_submit_success (3076) are two separate success
     * strings with different ids.
     */
    @StringRes
    public static final int dialog_submit_failed = 2918;

    @StringRes
    public static final int dialog_submit_success = 2919;

    @StringRes
    public static final int downloaded = 2920;

    @StringRes
    public static final int fab_transformation_scrim_behavior = 2921;

    @StringRes
    public static final int fab_transformation_sheet_behavior = 2922;

    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 2923;

    /**
     * http_connect_failed (2924) and http_connect_timeout (2925) are separate strings.
     */
    @StringRes
    public static final int http_connect_failed = 2924;

    @StringRes
    public static final int http_connect_timeout = 2925;

    /**
     * The lm_ strings form the largest block: 147 values, from lm_alipay_wallet at 2926 to lm_yuan
     * at 3072.
     */
    @StringRes
    public static final int lm_alipay_wallet = 2926;

    /**
     * lm_already_got (2929) has the variants _of_me (2930) and _of_other (2931). lm_splitover_sec
     * repeats the same three-way pattern at 3046 to 3048.
     */
    @StringRes
    public static final int lm_already_choose_several_member = 2927;

    @StringRes
    public static final int lm_already_choose_zero = 2928;

    @StringRes
    public static final int lm_already_got = 2929;

    @StringRes
    public static final int lm_already_got_of_me = 2930;

    @StringRes
    public static final int lm_already_got_of_other = 2931;

    @StringRes
    public static final int lm_already_save_into_change = 2932;

    /**
     * lm_amount_each_max1000 (2933) comes before lm_amount_each_max200 (2934), because the digits
     * in these names are ordered as text, not as numbers.
     */
    @StringRes
    public static final int lm_amount_each_max1000 = 2933;

    @StringRes
    public static final int lm_amount_each_max200 = 2934;

    @StringRes
    public static final int lm_amount_of_luckymoney = 2935;

    @StringRes
    public static final int lm_back = 2936;

    @StringRes
    public static final int lm_balance = 2937;

    @StringRes
    public static final int lm_best_luck = 2938;

    @StringRes
    public static final int lm_browser_detail_of_receive = 2939;

    @StringRes
    public static final int lm_cancel = 2940;

    @StringRes
    public static final int lm_change = 2941;

    @StringRes
    public static final int lm_change_balance = 2942;

    @StringRes
    public static final int lm_change_balance_not_enough = 2943;

    @StringRes
    public static final int lm_change_detail = 2944;

    @StringRes
    public static final int lm_choose_contacts = 2945;

    @StringRes
    public static final int lm_choose_group = 2946;

    @StringRes
    public static final int lm_choose_member_to_send = 2947;

    @StringRes
    public static final int lm_choose_pay_mode = 2948;

    @StringRes
    public static final int lm_choose_year = 2949;

    @StringRes
    public static final int lm_collect_money = 2950;

    @StringRes
    public static final int lm_come_from = 2951;

    @StringRes
    public static final int lm_common_luckymoney = 2952;

    @StringRes
    public static final int lm_confirm = 2953;

    @StringRes
    public static final int lm_consume_detail = 2954;

    @StringRes
    public static final int lm_contact_choose = 2955;

    @StringRes
    public static final int lm_dirct_member_selected = 2956;

    @StringRes
    public static final int lm_directional_luckymoney = 2957;

    @StringRes
    public static final int lm_directional_luckymoney_introduction = 2958;

    @StringRes
    public static final int lm_distribute = 2959;

    @StringRes
    public static final int lm_donnot_win_prize = 2960;

    /**
     * The 13 lm_error_ strings take 2961 to 2973. Their digits are ordered as text: max1000 (2962)
     * comes before max200 (2963), and total10000 (2972) comes before total5000 (2973). The
     * quantity entries run 1, 10, 100, 1000, at 2968 to 2971.
     */
    @StringRes
    public static final int lm_error_gt_0 = 2961;

    @StringRes
    public static final int lm_error_max1000 = 2962;

    @StringRes
    public static final int lm_error_max200 = 2963;

    @StringRes
    public static final int lm_error_max_group_num = 2964;

    @StringRes
    public static final int lm_error_maxstr30 = 2965;

    @StringRes
    public static final int lm_error_min = 2966;

    @StringRes
    public static final int lm_error_min_unit = 2967;

    @StringRes
    public static final int lm_error_quantity1 = 2968;

    @StringRes
    public static final int lm_error_quantity10 = 2969;

    @StringRes
    public static final int lm_error_quantity100 = 2970;

    @StringRes
    public static final int lm_error_quantity1000 = 2971;

    @StringRes
    public static final int lm_error_total10000 = 2972;

    @StringRes
    public static final int lm_error_total5000 = 2973;

    @StringRes
    public static final int lm_everyone_get_one_random = 2974;

    @StringRes
    public static final int lm_fightluck_luckymoney = 2975;

    /**
     * lm_fill_money (2976) has the variants _empty (2977) and _full (2978).
     */
    @StringRes
    public static final int lm_fill_money = 2976;

    @StringRes
    public static final int lm_fill_money_empty = 2977;

    @StringRes
    public static final int lm_fill_money_full = 2978;

    /**
     * Each question string has its _answer string one value above it.
     * lm_function_of_directional_luckymoney is 2979 and its answer is 2980.
     * lm_illustration_of_return_luckymoney is 2992 and its answer 2993.
     * lm_what_is_directional_luckymoney is 3064 and its answer 3065.
     */
    @StringRes
    public static final int lm_function_of_directional_luckymoney = 2979;

    @StringRes
    public static final int lm_function_of_directional_luckymoney_answer = 2980;

    /**
     * lm_ge (2981) and lm_ge_luckymoney (2982) are separate strings.
     */
    @StringRes
    public static final int lm_ge = 2981;

    @StringRes
    public static final int lm_ge_luckymoney = 2982;

    @StringRes
    public static final int lm_generate_fail = 2983;

    @StringRes
    public static final int lm_get_lucky_money_notice = 2984;

    @StringRes
    public static final int lm_go_to_wallet = 2985;

    @StringRes
    public static final int lm_grab_fail = 2986;

    @StringRes
    public static final int lm_greeting = 2987;

    @StringRes
    public static final int lm_group = 2988;

    @StringRes
    public static final int lm_group_total_people = 2989;

    @StringRes
    public static final int lm_happy_new_year = 2990;

    /**
     * The time-unit strings are spread by name order: lm_hours is 2991, lm_milliseconds 3013,
     * lm_minutes 3014 and lm_seconds 3037.
     */
    @StringRes
    public static final int lm_hours = 2991;

    @StringRes
    public static final int lm_illustration_of_return_luckymoney = 2992;

    @StringRes
    public static final int lm_illustration_of_return_luckymoney_answer = 2993;

    @StringRes
    public static final int lm_individual_amount = 2994;

    @StringRes
    public static final int lm_input_pay_password = 2995;

    @StringRes
    public static final int lm_ladies_gentlemen = 2996;

    @StringRes
    public static final int lm_leader_luckymoney = 2997;

    @StringRes
    public static final int lm_leave_message = 2998;

    @StringRes
    public static final int lm_limite_six_members = 2999;

    /**
     * The four lm_listitem_ strings take 3000 to 3003. lm_listitem_yuan (3003) is a different
     * string from lm_yuan (3072).
     */
    @StringRes
    public static final int lm_listitem_msg = 3000;

    @StringRes
    public static final int lm_listitem_status = 3001;

    @StringRes
    public static final int lm_listitem_time = 3002;

    @StringRes
    public static final int lm_listitem_yuan = 3003;

    @StringRes
    public static final int lm_look = 3004;

    /**
     * lm_luckymoney (3005) is followed by _detail, _number and _packed_already, at 3006 to 3008.
     * lm_luckymoney_number (3007) is not the same as lm_number_of_luckymoney (3021).
     */
    @StringRes
    public static final int lm_luckymoney = 3005;

    @StringRes
    public static final int lm_luckymoney_detail = 3006;

    @StringRes
    public static final int lm_luckymoney_number = 3007;

    @StringRes
    public static final int lm_luckymoney_packed_already = 3008;

    /**
     * lm_message (3009), lm_message_fail (3010) and lm_message_success (3011) are separate from
     * the message_ strings at 3081 and 3082.
     */
    @StringRes
    public static final int lm_message = 3009;

    @StringRes
    public static final int lm_message_fail = 3010;

    @StringRes
    public static final int lm_message_success = 3011;

    @StringRes
    public static final int lm_midea_luckymoney = 3012;

    @StringRes
    public static final int lm_milliseconds = 3013;

    @StringRes
    public static final int lm_minutes = 3014;

    /**
     * The four lm_my_ strings take 3015 to 3018: change, luckymoney, received_luckymoney and
     * send_luckymoney.
     */
    @StringRes
    public static final int lm_my_change = 3015;

    @StringRes
    public static final int lm_my_luckymoney = 3016;

    @StringRes
    public static final int lm_my_received_luckymoney = 3017;

    @StringRes
    public static final int lm_my_send_luckymoney = 3018;

    @StringRes
    public static final int lm_name_of_group = 3019;

    @StringRes
    public static final int lm_no_receive_luckymoney = 3020;

    @StringRes
    public static final int lm_number_of_luckymoney = 3021;

    @StringRes
    public static final int lm_number_of_money = 3022;

    @StringRes
    public static final int lm_number_of_people = 3023;

    @StringRes
    public static final int lm_one_card_solution = 3024;

    @StringRes
    public static final int lm_one_card_solution_money = 3025;

    @StringRes
    public static final int lm_organizational_structure = 3026;

    @StringRes
    public static final int lm_overdue_message = 3027;

    @StringRes
    public static final int lm_people = 3028;

    /**
     * lm_please_choose_member_to_send (3029) and lm_choose_member_to_send (2947) are different
     * strings. The same goes for lm_please_choose_six_members (3030) and lm_limite_six_members
     * (2999).
     */
    @StringRes
    public static final int lm_please_choose_member_to_send = 3029;

    @StringRes
    public static final int lm_please_choose_six_members = 3030;

    @StringRes
    public static final int lm_received_luckymoney = 3031;

    @StringRes
    public static final int lm_received_out = 3032;

    @StringRes
    public static final int lm_recent_contact = 3033;

    @StringRes
    public static final int lm_recharge = 3034;

    @StringRes
    public static final int lm_scan_qrcode_to_pay = 3035;

    @StringRes
    public static final int lm_search = 3036;

    @StringRes
    public static final int lm_seconds = 3037;

    /**
     * lm_select_year (3038) and lm_choose_year (2949) are two distinct strings, as is
     * lm_spread_year (3049).
     */
    @StringRes
    public static final int lm_select_year = 3038;

    @StringRes
    public static final int lm_send = 3039;

    @StringRes
    public static final int lm_send_again = 3040;

    @StringRes
    public static final int lm_sended_luckymoney = 3041;

    @StringRes
    public static final int lm_service_number = 3042;

    @StringRes
    public static final int lm_show_direct_members = 3043;

    @StringRes
    public static final int lm_skim_through_others_lucky = 3044;

    @StringRes
    public static final int lm_slow_luckmoney_sended_over = 3045;

    @StringRes
    public static final int lm_splitover_sec = 3046;

    @StringRes
    public static final int lm_splitover_sec_of_me = 3047;

    @StringRes
    public static final int lm_splitover_sec_of_other = 3048;

    @StringRes
    public static final int lm_spread_year = 3049;

    @StringRes
    public static final int lm_sure_send_to = 3050;

    @StringRes
    public static final int lm_timeover_oneday = 3051;

    /**
     * lm_tip (3052) is a separate string from the four lm_tips_ strings at 3053 to 3056.
     */
    @StringRes
    public static final int lm_tip = 3052;

    @StringRes
    public static final int lm_tips_cannot_myself = 3053;

    @StringRes
    public static final int lm_tips_choose_limit = 3054;

    @StringRes
    public static final int lm_tips_choose_ok = 3055;

    @StringRes
    public static final int lm_tips_max5000 = 3056;

    /**
     * The three lm_total_ strings take 3057 (money), 3058 (received) and 3059 (sended).
     */
    @StringRes
    public static final int lm_total_money = 3057;

    @StringRes
    public static final int lm_total_received = 3058;

    @StringRes
    public static final int lm_total_sended = 3059;

    @StringRes
    public static final int lm_transfer_accounts = 3060;

    @StringRes
    public static final int lm_transfer_funds_to_colleague = 3061;

    @StringRes
    public static final int lm_wallet = 3062;

    @StringRes
    public static final int lm_wechat_pay = 3063;

    @StringRes
    public static final int lm_what_is_directional_luckymoney = 3064;

    @StringRes
    public static final int lm_what_is_directional_luckymoney_answer = 3065;

    @StringRes
    public static final int lm_whose_directional_luckymoney = 3066;

    @StringRes
    public static final int lm_whose_luckymoney = 3067;

    @StringRes
    public static final int lm_withdraw_cash = 3068;

    @StringRes
    public static final int lm_write_money = 3069;

    @StringRes
    public static final int lm_write_number = 3070;

    @StringRes
    public static final int lm_you_can_change = 3071;

    @StringRes
    public static final int lm_yuan = 3072;

    /**
     * The eight mc_ strings take 3073 to 3080. mc_dialog_loading (3075) and mc_loading (3079) are
     * different strings.
     */
    @StringRes
    public static final int mc_common_title_back = 3073;

    @StringRes
    public static final int mc_crt_name = 3074;

    @StringRes
    public static final int mc_dialog_loading = 3075;

    @StringRes
    public static final int mc_dialog_submit_success = 3076;

    @StringRes
    public static final int mc_exception_server = 3077;

    @StringRes
    public static final int mc_exception_wlt_show = 3078;

    @StringRes
    public static final int mc_loading = 3079;

    @StringRes
    public static final int mc_token_expired_tip = 3080;

    /**
     * The strings message_most_web_page (3081) and message_yesterday (3082) are unrelated by kind
     * to the arrays message_day_of_week (53) and message_reminder_tip (54).
     */
    @StringRes
    public static final int message_most_web_page = 3081;

    @StringRes
    public static final int message_yesterday = 3082;

    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 3083;

    @StringRes
    public static final int no_data = 3084;

    @StringRes
    public static final int ok = 3085;

    /**
     * password_toggle_content_description (3086) is followed by four path_ strings, at 3087 to
     * 3090.
     */
    @StringRes
    public static final int password_toggle_content_description = 3086;

    @StringRes
    public static final int path_password_eye = 3087;

    @StringRes
    public static final int path_password_eye_mask_strike_through = 3088;

    @StringRes
    public static final int path_password_eye_mask_visible = 3089;

    @StringRes
    public static final int path_password_strike_through = 3090;

    @StringRes
    public static final int search_menu_title = 3091;

    @StringRes
    public static final int send = 3092;

    /**
     * The two srl_ strings take 3093 and 3094, and status_bar_notification_info_overflow at 3095
     * ends the string class.
     */
    @StringRes
    public static final int srl_component_falsify = 3093;

    @StringRes
    public static final int srl_content_empty = 3094;

    @StringRes
    public static final int status_bar_notification_info_overflow = 3095;
  }

  public static final class dimen {
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 1185;

    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 1186;

    @DimenRes
    public static final int abc_action_bar_default_height_material = 1187;

    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 1188;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 1189;

    @DimenRes
    public static final int abc_action_bar_elevation_material = 1190;

    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 1191;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 1192;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 1193;

    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 1194;

    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 1195;

    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 1196;

    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 1197;

    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 1198;

    /**
     * The three abc_action_button_min_ dimens take 1199 to 1201: min height, min width, and min
     * width for the overflow button.
     */
    @DimenRes
    public static final int abc_action_button_min_height_material = 1199;

    @DimenRes
    public static final int abc_action_button_min_width_material = 1200;

    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 1201;

    /**
     * abc_alert_dialog_button_bar_height (1202) and abc_alert_dialog_button_dimen (1203) are
     * separate entries.
     */
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 1202;

    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 1203;

    @DimenRes
    public static final int abc_button_inset_horizontal_material = 1204;

    @DimenRes
    public static final int abc_button_inset_vertical_material = 1205;

    @DimenRes
    public static final int abc_button_padding_horizontal_material = 1206;

    @DimenRes
    public static final int abc_button_padding_vertical_material = 1207;

    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 1208;

    @DimenRes
    public static final int abc_config_prefDialogWidth = 1209;

    @DimenRes
    public static final int abc_control_corner_material = 1210;

    @DimenRes
    public static final int abc_control_inset_material = 1211;

    @DimenRes
    public static final int abc_control_padding_material = 1212;

    @DimenRes
    public static final int abc_dialog_corner_radius_material = 1213;

    /**
     * The fixed dialog sizes take 1214 to 1217, as major and minor heights and then major and
     * minor widths. The minimum widths are separate, at 1221 and 1222. These dimen values are not
     * the same numbers as the window attrs with similar names at 860 to 866.
     */
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 1214;

    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 1215;

    @DimenRes
    public static final int abc_dialog_fixed_width_major = 1216;

    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 1217;

    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 1218;

    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 1219;

    @DimenRes
    public static final int abc_dialog_list_padding_vertical_material = 1220;

    @DimenRes
    public static final int abc_dialog_min_width_major = 1221;

    @DimenRes
    public static final int abc_dialog_min_width_minor = 1222;

    @DimenRes
    public static final int abc_dialog_padding_material = 1223;

    @DimenRes
    public static final int abc_dialog_padding_top_material = 1224;

    @DimenRes
    public static final int abc_dialog_title_divider_material = 1225;

    /**
     * abc_disabled_alpha_material_dark (1226) and abc_disabled_alpha_material_light (1227) are
     * declared as dimens here, so they must be read as dimen resources, not as colors.
     */
    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 1226;

    @DimenRes
    public static final int abc_disabled_alpha_material_light = 1227;

    @DimenRes
    public static final int abc_dropdownitem_icon_width = 1228;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 1229;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 1230;

    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 1231;

    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 1232;

    @DimenRes
    public static final int abc_edit_text_inset_top_material = 1233;

    @DimenRes
    public static final int abc_floating_window_z = 1234;

    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 1235;

    @DimenRes
    public static final int abc_panel_menu_list_width = 1236;

    @DimenRes
    public static final int abc_progress_bar_height_material = 1237;

    @DimenRes
    public static final int abc_search_view_preferred_height = 1238;

    @DimenRes
    public static final int abc_search_view_preferred_width = 1239;

    @DimenRes
    public static final int abc_search_view_text_min_width = 1240;

    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 1241;

    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 1242;

    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 1243;

    @DimenRes
    public static final int abc_switch_padding = 1244;

    /**
     * abc_text_size_body_1_material (1245) and abc_text_size_body_2_material (1246) end the dimen
     * class.
     */
    @DimenRes
    public static final int abc_text_size_body_1_material = 1245;

    @DimenRes
    public static final int abc_text_size_body_2_material = 1246;
  }

  public static final class drawable {
    /**
     * The abc_ drawables take 95 values, from 2154 to 2248.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 2154;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 2155;

    @DrawableRes
    public static final int abc_btn_borderless_material = 2156;

    @DrawableRes
    public static final int abc_btn_check_material = 2157;

    /**
     * Animation-frame drawables come in pairs whose numeric suffixes are kept exactly as written:
     * check at 2158 and 2159, radio at 2163 and 2164, switch at 2167 and 2168, and scrubber at
     * 2223 and 2224.
     */
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 2158;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 2159;

    @DrawableRes
    public static final int abc_btn_colored_material = 2160;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 2161;

    @DrawableRes
    public static final int abc_btn_radio_material = 2162;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 2163;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 2164;

    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2165;

    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2166;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2167;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2168;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 2169;

    @DrawableRes
    public static final int abc_cab_background_top_material = 2170;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 2171;

    @DrawableRes
    public static final int abc_control_background_material = 2172;

    /**
     * abc_dialog_material_background (2173) has separate _dark (2174) and _light (2175) drawables.
     */
    @DrawableRes
    public static final int abc_dialog_material_background = 2173;

    @DrawableRes
    public static final int abc_dialog_material_background_dark = 2174;

    @DrawableRes
    public static final int abc_dialog_material_background_light = 2175;

    @DrawableRes
    public static final int abc_edit_text_material = 2176;

    /**
     * Several distinct back drawables exist: abc_ic_ab_back_material (2177),
     * abc_ic_ab_back_mtrl_am_alpha (2178), ic_action_back (2260), ic_navigation_back (2266),
     * lm_back (2272), lm_back_black (2273) and mc_ic_arrow_left (2324). The drawable lm_back is
     * not the string lm_back (2936).
     */
    @DrawableRes
    public static final int abc_ic_ab_back_material = 2177;

    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2178;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 2179;

    @DrawableRes
    public static final int abc_ic_clear_material = 2180;

    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha = 2181;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2182;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 2183;

    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha = 2184;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2185;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 2186;

    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2187;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 2188;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2189;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2190;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 2191;

    @DrawableRes
    public static final int abc_ic_search_api_material = 2192;

    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha = 2193;

    /**
     * The six abc_ic_star_ drawables take 2194 to 2199, as full and half stars at three sizes
     * each.
     */
    @DrawableRes
    public static final int abc_ic_star_black_16dp = 2194;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 2195;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 2196;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 2197;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 2198;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 2199;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 2200;

    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2201;

    /**
     * The holo list and selector drawables take 2202 to 2215, with dark and light variants one
     * apart.
     */
    @DrawableRes
    public static final int abc_item_background_holo_dark = 2202;

    @DrawableRes
    public static final int abc_item_background_holo_light = 2203;

    @DrawableRes
    public static final int abc_list_divider_material = 2204;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 2205;

    @DrawableRes
    public static final int abc_list_focused_holo = 2206;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 2207;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 2208;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 2209;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 2210;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 2211;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 2212;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 2213;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 2214;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 2215;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2216;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 2217;

    @DrawableRes
    public static final int abc_ratingbar_full_material = 2218;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 2219;

    @DrawableRes
    public static final int abc_ratingbar_material = 2220;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 2221;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 2222;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2223;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2224;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 2225;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 2226;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 2227;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 2228;

    @DrawableRes
    public static final int abc_seekbar_track_material = 2229;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 2230;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 2231;

    @DrawableRes
    public static final int abc_switch_thumb_material = 2232;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 2233;

    @DrawableRes
    public static final int abc_tab_indicator_material = 2234;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 2235;

    @DrawableRes
    public static final int abc_text_cursor_material = 2236;

    /**
     * The six text-selection handles take 2237 to 2242: left, middle and right, each in a dark and
     * a light version.
     */
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 2237;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 2238;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 2239;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 2240;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 2241;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 2242;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 2243;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 2244;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 2245;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 2246;

    @DrawableRes
    public static final int abc_textfield_search_material = 2247;

    @DrawableRes
    public static final int abc_vector_test = 2248;

    /**
     * The password-visibility drawables are avd_hide_password (2249), avd_show_password (2250),
     * design_ic_visibility (2256), design_ic_visibility_off (2257) and design_password_eye (2258),
     * all distinct.
     */
    @DrawableRes
    public static final int avd_hide_password = 2249;

    @DrawableRes
    public static final int avd_show_password = 2250;

    @DrawableRes
    public static final int color_progressbar = 2251;

    @DrawableRes
    public static final int common_ic_share = 2252;

    @DrawableRes
    public static final int default_head = 2253;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 2254;

    @DrawableRes
    public static final int design_fab_background = 2255;

    @DrawableRes
    public static final int design_ic_visibility = 2256;

    @DrawableRes
    public static final int design_ic_visibility_off = 2257;

    @DrawableRes
    public static final int design_password_eye = 2258;

    @DrawableRes
    public static final int design_snackbar_background = 2259;

    /**
     * The ten ic_ drawables take 2260 to 2269, including three ic_mtrl_chip_ entries at 2263 to
     * 2265.
     */
    @DrawableRes
    public static final int ic_action_back = 2260;

    @DrawableRes
    public static final int ic_add_to = 2261;

    @DrawableRes
    public static final int ic_chat_select_ll = 2262;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_black = 2263;

    @DrawableRes
    public static final int ic_mtrl_chip_checked_circle = 2264;

    @DrawableRes
    public static final int ic_mtrl_chip_close_circle = 2265;

    @DrawableRes
    public static final int ic_navigation_back = 2266;

    @DrawableRes
    public static final int ic_no_data_bg = 2267;

    @DrawableRes
    public static final int ic_search = 2268;

    @DrawableRes
    public static final int ic_siri = 2269;

    /**
     * im_bestluck (2270) and lm_bestluck (2275) are two different drawables with similar names.
     */
    @DrawableRes
    public static final int im_bestluck = 2270;

    /**
     * The lm_ drawables take 48 values, from lm_alipay at 2271 to lm_wechat at 2318.
     */
    @DrawableRes
    public static final int lm_alipay = 2271;

    @DrawableRes
    public static final int lm_back = 2272;

    @DrawableRes
    public static final int lm_back_black = 2273;

    @DrawableRes
    public static final int lm_backpay = 2274;

    @DrawableRes
    public static final int lm_bestluck = 2275;

    /**
     * lm_bg (2276) is a drawable separate from its four variants, _main, _packok, _readlm and
     * _unpackslow, at 2277 to 2280.
     */
    @DrawableRes
    public static final int lm_bg = 2276;

    @DrawableRes
    public static final int lm_bg_main = 2277;

    @DrawableRes
    public static final int lm_bg_packok = 2278;

    @DrawableRes
    public static final int lm_bg_readlm = 2279;

    @DrawableRes
    public static final int lm_bg_unpackslow = 2280;

    /**
     * The drawable lm_btn_selector (2281) is not the color lm_btn (1075).
     */
    @DrawableRes
    public static final int lm_btn_selector = 2281;

    @DrawableRes
    public static final int lm_changepay = 2282;

    @DrawableRes
    public static final int lm_chat = 2283;

    @DrawableRes
    public static final int lm_closelm = 2284;

    @DrawableRes
    public static final int lm_closepay = 2285;

    /**
     * The drawable lm_group (2286) and the string lm_group (2988) share a name, so only the kind
     * qualifier picks which one is meant.
     */
    @DrawableRes
    public static final int lm_group = 2286;

    @DrawableRes
    public static final int lm_input_bground = 2287;

    @DrawableRes
    public static final int lm_list_whoportrait = 2288;

    @DrawableRes
    public static final int lm_new = 2289;

    @DrawableRes
    public static final int lm_nextpay = 2290;

    @DrawableRes
    public static final int lm_organization = 2291;

    @DrawableRes
    public static final int lm_phone = 2292;

    @DrawableRes
    public static final int lm_pinred = 2293;

    @DrawableRes
    public static final int lm_pinwhite = 2294;

    @DrawableRes
    public static final int lm_redpack = 2295;

    /**
     * lm_select_member_sure_selector is both a drawable (2296) and a color (1102). Passing
     * R2.color's value where a drawable is expected refers to a different resource.
     */
    @DrawableRes
    public static final int lm_select_member_sure_selector = 2296;

    @DrawableRes
    public static final int lm_selector_list_item = 2297;

    @DrawableRes
    public static final int lm_servicenumber = 2298;

    /**
     * The six lm_shape_ drawables take 2299 to 2304. The unprefixed shape_ drawables, at 2375 to
     * 2377, are separate from them.
     */
    @DrawableRes
    public static final int lm_shape_radius8redee = 2299;

    @DrawableRes
    public static final int lm_shape_radius8redf3 = 2300;

    @DrawableRes
    public static final int lm_shape_radius8whitef9 = 2301;

    @DrawableRes
    public static final int lm_shape_radius8yelff = 2302;

    @DrawableRes
    public static final int lm_shape_white = 2303;

    @DrawableRes
    public static final int lm_shape_white_radius = 2304;

    @DrawableRes
    public static final int lm_share = 2305;

    @DrawableRes
    public static final int lm_spread = 2306;

    @DrawableRes
    public static final int lm_sqzj = 2307;

    @DrawableRes
    public static final int lm_sqzjtw = 2308;

    @DrawableRes
    public static final int lm_sticker_sendlm = 2309;

    @DrawableRes
    public static final int lm_sticker_unpack = 2310;

    /**
     * The seven lm_wallet_ drawables take 2311 to 2317.
     */
    @DrawableRes
    public static final int lm_wallet_change = 2311;

    @DrawableRes
    public static final int lm_wallet_luckymoney = 2312;

    @DrawableRes
    public static final int lm_wallet_main_next = 2313;

    @DrawableRes
    public static final int lm_wallet_one_card_solution = 2314;

    @DrawableRes
    public static final int lm_wallet_receipt = 2315;

    @DrawableRes
    public static final int lm_wallet_scan_code_pay = 2316;

    @DrawableRes
    public static final int lm_wallet_transfer_accounts = 2317;

    @DrawableRes
    public static final int lm_wechat = 2318;

    /**
     * The mc_ drawables take 38 values, from 2319 to 2356. The last 25 of them, from 2332, have
     * the mc_ui_ prefix.
     */
    @DrawableRes
    public static final int mc_actionsheet_bottom_selector = 2319;

    @DrawableRes
    public static final int mc_actionsheet_single_selector = 2320;

    @DrawableRes
    public static final int mc_actionsheet_top_selector = 2321;

    @DrawableRes
    public static final int mc_extend_tab_bg = 2322;

    @DrawableRes
    public static final int mc_ic_action_more_white = 2323;

    @DrawableRes
    public static final int mc_ic_arrow_left = 2324;

    @DrawableRes
    public static final int mc_ic_found_no_data = 2325;

    /**
     * There are several distinct check drawables: mc_ic_original_check (2326) and _uncheck (2327),
     * mc_ui_ic_checked (2334) and mc_ui_ic_uncheck (2346), mc_ui_selector_checkbox (2352) and
     * selector_checkbox (2373).
     */
    @DrawableRes
    public static final int mc_ic_original_check = 2326;

    @DrawableRes
    public static final int mc_ic_original_uncheck = 2327;

    @DrawableRes
    public static final int mc_ic_right_arrow = 2328;

    @DrawableRes
    public static final int mc_list_selector = 2329;

    @DrawableRes
    public static final int mc_recyclerview_divider = 2330;

    @DrawableRes
    public static final int mc_tips_dialog_bg = 2331;

    @DrawableRes
    public static final int mc_ui_fast_scroller_bubble = 2332;

    @DrawableRes
    public static final int mc_ui_fast_scroller_handle = 2333;

    @DrawableRes
    public static final int mc_ui_ic_checked = 2334;

    @DrawableRes
    public static final int mc_ui_ic_disable = 2335;

    @DrawableRes
    public static final int mc_ui_ic_disable_checked = 2336;

    /**
     * The six mc_ui_ic_empty_layout_ drawables take 2337 to 2342. These are drawable ids, while
     * the McEmptyLayoutIcon attrs at 63 to 70 are attr ids, and the two sets are never
     * interchangeable.
     */
    @DrawableRes
    public static final int mc_ui_ic_empty_layout_404_error = 2337;

    @DrawableRes
    public static final int mc_ui_ic_empty_layout_error = 2338;

    @DrawableRes
    public static final int mc_ui_ic_empty_layout_network_error = 2339;

    @DrawableRes
    public static final int mc_ui_ic_empty_layout_no_content = 2340;

    @DrawableRes
    public static final int mc_ui_ic_empty_layout_no_data = 2341;

    @DrawableRes
    public static final int mc_ui_ic_empty_layout_warning = 2342;

    /**
     * The three mc_ui_ic_notify_ drawables take 2343 to 2345: done, error and info.
     */
    @DrawableRes
    public static final int mc_ui_ic_notify_done = 2343;

    @DrawableRes
    public static final int mc_ui_ic_notify_error = 2344;

    @DrawableRes
    public static final int mc_ui_ic_notify_info = 2345;

    @DrawableRes
    public static final int mc_ui_ic_uncheck = 2346;

    @DrawableRes
    public static final int mc_ui_layout_divider = 2347;

    @DrawableRes
    public static final int mc_ui_layout_line_divider = 2348;

    @DrawableRes
    public static final int mc_ui_search_clear_icon = 2349;

    @DrawableRes
    public static final int mc_ui_search_icon = 2350;

    @DrawableRes
    public static final int mc_ui_search_input_background = 2351;

    @DrawableRes
    public static final int mc_ui_selector_checkbox = 2352;

    /**
     * mc_ui_switch_thumb (2353) and mc_ui_switch_track (2354) are separate from
     * mc_ui_switch_track_off (2355) and mc_ui_switch_track_on (2356).
     */
    @DrawableRes
    public static final int mc_ui_switch_thumb = 2353;

    @DrawableRes
    public static final int mc_ui_switch_track = 2354;

    @DrawableRes
    public static final int mc_ui_switch_track_off = 2355;

    @DrawableRes
    public static final int mc_ui_switch_track_on = 2356;

    @DrawableRes
    public static final int mtrl_snackbar_background = 2357;

    @DrawableRes
    public static final int mtrl_tabs_default_indicator = 2358;

    @DrawableRes
    public static final int navigation_empty_icon = 2359;

    /**
     * The 11 notification_ drawables take 2360 to 2370, and notify_panel_notification_icon_bg
     * follows at 2371.
     */
    @DrawableRes
    public static final int notification_action_background = 2360;

    @DrawableRes
    public static final int notification_bg = 2361;

    @DrawableRes
    public static final int notification_bg_low = 2362;

    @DrawableRes
    public static final int notification_bg_low_normal = 2363;

    @DrawableRes
    public static final int notification_bg_low_pressed = 2364;

    @DrawableRes
    public static final int notification_bg_normal = 2365;

    @DrawableRes
    public static final int notification_bg_normal_pressed = 2366;

    @DrawableRes
    public static final int notification_icon_background = 2367;

    @DrawableRes
    public static final int notification_template_icon_bg = 2368;

    @DrawableRes
    public static final int notification_template_icon_low_bg = 2369;

    @DrawableRes
    public static final int notification_tile_bg = 2370;

    @DrawableRes
    public static final int notify_panel_notification_icon_bg = 2371;

    /**
     * sbl_shadow (2372) begins the tail of the class, which ends with tooltip_frame_dark (2378)
     * and tooltip_frame_light (2379).
     */
    @DrawableRes
    public static final int sbl_shadow = 2372;

    @DrawableRes
    public static final int selector_checkbox = 2373;

    @DrawableRes
    public static final int selector_list_item = 2374;

    @DrawableRes
    public static final int shape_black_round = 2375;

    @DrawableRes
    public static final int shape_dark_radius = 2376;

    @DrawableRes
    public static final int shape_white_round = 2377;

    @DrawableRes
    public static final int tooltip_frame_dark = 2378;

    @DrawableRes
    public static final int tooltip_frame_light = 2379;
  }

  public static final class attr {
    /**
     * The seven McButton attrs take 55 to 61, ending with McButtonStyle.
     */
    @AttrRes public static final int McButtonBackground = 55;

    @AttrRes public static final int McButtonBorderColor = 56;

    @AttrRes public static final int McButtonBorderWidth = 57;

    @AttrRes public static final int McButtonDisableBackground = 58;

    @AttrRes public static final int McButtonRadius = 59;

    @AttrRes public static final int McButtonSelectedBackground = 60;

    @AttrRes public static final int McButtonStyle = 61;

    /**
     * The 18 McEmptyLayout attrs take 62 to 79. ButtonMargin comes first, then eight Icon attrs
     * (63 to 70), then Style at 71, then eight Tip attrs (72 to 79).
     */
    @AttrRes public static final int McEmptyLayoutButtonMargin = 62;

    @AttrRes public static final int McEmptyLayoutIcon404Error = 63;

    @AttrRes public static final int McEmptyLayoutIconError = 64;

    @AttrRes public static final int McEmptyLayoutIconLoading = 65;

    @AttrRes public static final int McEmptyLayoutIconNetworkError = 66;

    @AttrRes public static final int McEmptyLayoutIconNoContent = 67;

    @AttrRes public static final int McEmptyLayoutIconNoData = 68;

    @AttrRes public static final int McEmptyLayoutIconTint = 69;

    @AttrRes public static final int McEmptyLayoutIconWarning = 70;

    @AttrRes public static final int McEmptyLayoutStyle = 71;

    @AttrRes public static final int McEmptyLayoutTip404Error = 72;

    @AttrRes public static final int McEmptyLayoutTipError = 73;

    @AttrRes public static final int McEmptyLayoutTipLoading = 74;

    @AttrRes public static final int McEmptyLayoutTipMargin = 75;

    @AttrRes public static final int McEmptyLayoutTipNetworkError = 76;

    @AttrRes public static final int McEmptyLayoutTipNoContent = 77;

    @AttrRes public static final int McEmptyLayoutTipNoData = 78;

    @AttrRes public static final int McEmptyLayoutTipWarning = 79;

    /**
     * McLinkBackgroundColor (80), McLinkTextColor (81), McLoadingStyle (82) and McSearchViewStyle
     * (83) end the first run. McSearchViewStyle is an attr id, while MCUI_Widget_McSearchView
     * (3316) is a style id.
     */
    @AttrRes public static final int McLinkBackgroundColor = 80;

    @AttrRes public static final int McLinkTextColor = 81;

    @AttrRes public static final int McLoadingStyle = 82;

    @AttrRes public static final int McSearchViewStyle = 83;

    /**
     * The 21 tab attrs take 771 to 791, from tabIndicator to tabUnboundedRipple. tabStyle, at 788,
     * sits among them.
     */
    @AttrRes public static final int tabIndicator = 771;

    @AttrRes public static final int tabIndicatorAnimationDuration = 772;

    @AttrRes public static final int tabIndicatorColor = 773;

    @AttrRes public static final int tabIndicatorFullWidth = 774;

    @AttrRes public static final int tabIndicatorGravity = 775;

    @AttrRes public static final int tabIndicatorHeight = 776;

    @AttrRes public static final int tabInlineLabel = 777;

    @AttrRes public static final int tabMaxWidth = 778;

    @AttrRes public static final int tabMinWidth = 779;

    @AttrRes public static final int tabMode = 780;

    @AttrRes public static final int tabPadding = 781;

    @AttrRes public static final int tabPaddingBottom = 782;

    @AttrRes public static final int tabPaddingEnd = 783;

    @AttrRes public static final int tabPaddingStart = 784;

    @AttrRes public static final int tabPaddingTop = 785;

    @AttrRes public static final int tabRippleColor = 786;

    @AttrRes public static final int tabSelectedTextColor = 787;

    @AttrRes public static final int tabStyle = 788;

    @AttrRes public static final int tabTextAppearance = 789;

    @AttrRes public static final int tabTextColor = 790;

    @AttrRes public static final int tabUnboundedRipple = 791;

    /**
     * textAllCaps (792) is followed by 21 textAppearance attrs at 793 to 813. Headline1 to
     * Headline6 take 797 to 802.
     */
    @AttrRes public static final int textAllCaps = 792;

    @AttrRes public static final int textAppearanceBody1 = 793;

    @AttrRes public static final int textAppearanceBody2 = 794;

    @AttrRes public static final int textAppearanceButton = 795;

    @AttrRes public static final int textAppearanceCaption = 796;

    @AttrRes public static final int textAppearanceHeadline1 = 797;

    @AttrRes public static final int textAppearanceHeadline2 = 798;

    @AttrRes public static final int textAppearanceHeadline3 = 799;

    @AttrRes public static final int textAppearanceHeadline4 = 800;

    @AttrRes public static final int textAppearanceHeadline5 = 801;

    @AttrRes public static final int textAppearanceHeadline6 = 802;

    @AttrRes public static final int textAppearanceLargePopupMenu = 803;

    @AttrRes public static final int textAppearanceListItem = 804;

    @AttrRes public static final int textAppearanceListItemSecondary = 805;

    @AttrRes public static final int textAppearanceListItemSmall = 806;

    @AttrRes public static final int textAppearanceOverline = 807;

    @AttrRes public static final int textAppearancePopupMenuHeader = 808;

    @AttrRes public static final int textAppearanceSearchResultSubtitle = 809;

    @AttrRes public static final int textAppearanceSearchResultTitle = 810;

    @AttrRes public static final int textAppearanceSmallPopupMenu = 811;

    @AttrRes public static final int textAppearanceSubtitle1 = 812;

    @AttrRes public static final int textAppearanceSubtitle2 = 813;

    /**
     * textColorAlertDialogListItem (814) and textColorSearchUrl (815) are separate attrs.
     */
    @AttrRes public static final int textColorAlertDialogListItem = 814;

    @AttrRes public static final int textColorSearchUrl = 815;

    @AttrRes public static final int textEndPadding = 816;

    @AttrRes public static final int textInputStyle = 817;

    @AttrRes public static final int textStartPadding = 818;

    /**
     * theme at 819 is a single attr, between textStartPadding (818) and thickness (820).
     */
    @AttrRes public static final int theme = 819;

    @AttrRes public static final int thickness = 820;

    @AttrRes public static final int thumbTextPadding = 821;

    @AttrRes public static final int thumbTint = 822;

    @AttrRes public static final int thumbTintMode = 823;

    @AttrRes public static final int tickMark = 824;

    @AttrRes public static final int tickMarkTint = 825;

    @AttrRes public static final int tickMarkTintMode = 826;

    @AttrRes public static final int tint = 827;

    @AttrRes public static final int tintMode = 828;

    /**
     * The 13 title attrs take 829 to 841. titleMargin (832), the four side margins (833 to 836)
     * and titleMargins (837) are all separate.
     */
    @AttrRes public static final int title = 829;

    @AttrRes public static final int titleColor = 830;

    @AttrRes public static final int titleEnabled = 831;

    @AttrRes public static final int titleMargin = 832;

    @AttrRes public static final int titleMarginBottom = 833;

    @AttrRes public static final int titleMarginEnd = 834;

    @AttrRes public static final int titleMarginStart = 835;

    @AttrRes public static final int titleMarginTop = 836;

    @AttrRes public static final int titleMargins = 837;

    @AttrRes public static final int titleSize = 838;

    @AttrRes public static final int titleTextAppearance = 839;

    @AttrRes public static final int titleTextColor = 840;

    @AttrRes public static final int titleTextStyle = 841;

    @AttrRes public static final int toolbarId = 842;

    @AttrRes public static final int toolbarNavigationButtonStyle = 843;

    @AttrRes public static final int toolbarStyle = 844;

    /**
     * tooltipForegroundColor (845), tooltipFrameBackground (846) and tooltipText (847) are
     * consecutive.
     */
    @AttrRes public static final int tooltipForegroundColor = 845;

    @AttrRes public static final int tooltipFrameBackground = 846;

    @AttrRes public static final int tooltipText = 847;

    @AttrRes public static final int topEdgeSwipeOffset = 848;

    @AttrRes public static final int track = 849;

    @AttrRes public static final int trackTint = 850;

    @AttrRes public static final int trackTintMode = 851;

    @AttrRes public static final int ttcIndex = 852;

    @AttrRes public static final int useCompatPadding = 853;

    @AttrRes public static final int useDefaultMargins = 854;

    @AttrRes public static final int viewInflaterClass = 855;

    @AttrRes public static final int voiceIcon = 856;

    /**
     * The 11 window attrs take 857 to 867. The fixed-size and minimum-width attrs come in major
     * and minor pairs, at 860 to 863 and at 865 to 866.
     */
    @AttrRes public static final int windowActionBar = 857;

    @AttrRes public static final int windowActionBarOverlay = 858;

    @AttrRes public static final int windowActionModeOverlay = 859;

    @AttrRes public static final int windowFixedHeightMajor = 860;

    @AttrRes public static final int windowFixedHeightMinor = 861;

    @AttrRes public static final int windowFixedWidthMajor = 862;

    @AttrRes public static final int windowFixedWidthMinor = 863;

    @AttrRes public static final int windowLightStatusBar = 864;

    @AttrRes public static final int windowMinWidthMajor = 865;

    @AttrRes public static final int windowMinWidthMinor = 866;

    @AttrRes public static final int windowNoTitle = 867;

    /**
     * wrongLineColor at 868 is the last attr, and the bool class continues from 869.
     */
    @AttrRes public static final int wrongLineColor = 868;
  }

  public static final class bool {
    /**
     * abc_action_bar_embed_tabs (869) and abc_action_bar_embed_tabs_pre_jb (870) are separate
     * bools.
     */
    @BoolRes public static final int abc_action_bar_embed_tabs = 869;

    @BoolRes public static final int abc_action_bar_embed_tabs_pre_jb = 870;

    @BoolRes public static final int abc_action_bar_expanded_action_views_exclusive = 871;

    @BoolRes public static final int abc_allow_stacked_button_bar = 872;

    @BoolRes public static final int abc_config_actionMenuItemAllCaps = 873;

    @BoolRes public static final int abc_config_allowActionMenuItemTextWithIcon = 874;

    @BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 875;

    @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 876;

    /**
     * mtrl_btn_textappearance_all_caps (877) is a bool resource. It is a different kind from
     * attr.textAllCaps (792) and from TextAppearance_textAllCaps (4634).
     */
    @BoolRes public static final int mtrl_btn_textappearance_all_caps = 877;
  }

  public static final class color {
    /**
     * A01 to A11 take 878 to 888. The other eleven-member runs are G01 to G11 (937 to 947), M01 to
     * M11 (948 to 958), R01 to R11 (959 to 969) and Y01 to Y11 (970 to 980).
     */
    @ColorRes public static final int A01 = 878;

    @ColorRes public static final int A02 = 879;

    @ColorRes public static final int A03 = 880;

    @ColorRes public static final int A04 = 881;

    @ColorRes public static final int A05 = 882;

    @ColorRes public static final int A06 = 883;

    @ColorRes public static final int A07 = 884;

    @ColorRes public static final int A08 = 885;

    @ColorRes public static final int A09 = 886;

    @ColorRes public static final int A10 = 887;

    @ColorRes public static final int A11 = 888;

    /**
     * The 48 C-prefixed colors take 889 to 936, and their digits are ordered as text: C10, C11 and
     * C12 come before C1. Each of the twelve prefixes has exactly four suffixes, _01, _02, _05 and
     * _06. For example, C1_01 is 901, not 889.
     */
    @ColorRes public static final int C10_01 = 889;

    @ColorRes public static final int C10_02 = 890;

    @ColorRes public static final int C10_05 = 891;

    @ColorRes public static final int C10_06 = 892;

    @ColorRes public static final int C11_01 = 893;

    @ColorRes public static final int C11_02 = 894;

    @ColorRes public static final int C11_05 = 895;

    @ColorRes public static final int C11_06 = 896;

    @ColorRes public static final int C12_01 = 897;

    @ColorRes public static final int C12_02 = 898;

    @ColorRes public static final int C12_05 = 899;

    @ColorRes public static final int C12_06 = 900;

    @ColorRes public static final int C1_01 = 901;

    @ColorRes public static final int C1_02 = 902;

    @ColorRes public static final int C1_05 = 903;

    @ColorRes public static final int C1_06 = 904;

    @ColorRes public static final int C2_01 = 905;

    @ColorRes public static final int C2_02 = 906;

    @ColorRes public static final int C2_05 = 907;

    @ColorRes public static final int C2_06 = 908;

    @ColorRes public static final int C3_01 = 909;

    @ColorRes public static final int C3_02 = 910;

    @ColorRes public static final int C3_05 = 911;

    @ColorRes public static final int C3_06 = 912;

    @ColorRes public static final int C4_01 = 913;

    @ColorRes public static final int C4_02 = 914;

    @ColorRes public static final int C4_05 = 915;

    @ColorRes public static final int C4_06 = 916;

    @ColorRes public static final int C5_01 = 917;

    @ColorRes public static final int C5_02 = 918;

    @ColorRes public static final int C5_05 = 919;

    @ColorRes public static final int C5_06 = 920;

    @ColorRes public static final int C6_01 = 921;

    @ColorRes public static final int C6_02 = 922;

    @ColorRes public static final int C6_05 = 923;

    @ColorRes public static final int C6_06 = 924;

    @ColorRes public static final int C7_01 = 925;

    @ColorRes public static final int C7_02 = 926;

    @ColorRes public static final int C7_05 = 927;

    @ColorRes public static final int C7_06 = 928;

    @ColorRes public static final int C8_01 = 929;

    @ColorRes public static final int C8_02 = 930;

    @ColorRes public static final int C8_05 = 931;

    @ColorRes public static final int C8_06 = 932;

    @ColorRes public static final int C9_01 = 933;

    @ColorRes public static final int C9_02 = 934;

    @ColorRes public static final int C9_05 = 935;

    @ColorRes public static final int C9_06 = 936;

    @ColorRes public static final int G01 = 937;

    @ColorRes public static final int G02 = 938;

    @ColorRes public static final int G03 = 939;

    @ColorRes public static final int G04 = 940;

    @ColorRes public static final int G05 = 941;

    @ColorRes public static final int G06 = 942;

    @ColorRes public static final int G07 = 943;

    @ColorRes public static final int G08 = 944;

    @ColorRes public static final int G09 = 945;

    @ColorRes public static final int G10 = 946;

    @ColorRes public static final int G11 = 947;

    @ColorRes public static final int M01 = 948;

    @ColorRes public static final int M02 = 949;

    @ColorRes public static final int M03 = 950;

    @ColorRes public static final int M04 = 951;

    @ColorRes public static final int M05 = 952;

    @ColorRes public static final int M06 = 953;

    @ColorRes public static final int M07 = 954;

    @ColorRes public static final int M08 = 955;

    @ColorRes public static final int M09 = 956;

    @ColorRes public static final int M10 = 957;

    @ColorRes public static final int M11 = 958;

    @ColorRes public static final int R01 = 959;

    @ColorRes public static final int R02 = 960;

    @ColorRes public static final int R03 = 961;

    @ColorRes public static final int R04 = 962;

    @ColorRes public static final int R05 = 963;

    @ColorRes public static final int R06 = 964;

    @ColorRes public static final int R07 = 965;

    @ColorRes public static final int R08 = 966;

    @ColorRes public static final int R09 = 967;

    @ColorRes public static final int R10 = 968;

    @ColorRes public static final int R11 = 969;

    @ColorRes public static final int Y01 = 970;

    @ColorRes public static final int Y02 = 971;

    @ColorRes public static final int Y03 = 972;

    @ColorRes public static final int Y04 = 973;

    @ColorRes public static final int Y05 = 974;

    @ColorRes public static final int Y06 = 975;

    @ColorRes public static final int Y07 = 976;

    @ColorRes public static final int Y08 = 977;

    @ColorRes public static final int Y09 = 978;

    @ColorRes public static final int Y10 = 979;

    @ColorRes public static final int Y11 = 980;

    /**
     * The 24 abc_ colors take 981 to 1004.
     */
    @ColorRes public static final int abc_background_cache_hint_selector_material_dark = 981;

    @ColorRes public static final int abc_background_cache_hint_selector_material_light = 982;

    @ColorRes public static final int abc_btn_colored_borderless_text_material = 983;

    @ColorRes public static final int abc_btn_colored_text_material = 984;

    @ColorRes public static final int abc_color_highlight_material = 985;

    @ColorRes public static final int abc_hint_foreground_material_dark = 986;

    @ColorRes public static final int abc_hint_foreground_material_light = 987;

    @ColorRes public static final int abc_input_method_navigation_guard = 988;

    @ColorRes public static final int abc_primary_text_disable_only_material_dark = 989;

    @ColorRes public static final int abc_primary_text_disable_only_material_light = 990;

    @ColorRes public static final int abc_primary_text_material_dark = 991;

    @ColorRes public static final int abc_primary_text_material_light = 992;

    @ColorRes public static final int abc_search_url_text = 993;

    @ColorRes public static final int abc_search_url_text_normal = 994;

    @ColorRes public static final int abc_search_url_text_pressed = 995;

    @ColorRes public static final int abc_search_url_text_selected = 996;

    @ColorRes public static final int abc_secondary_text_material_dark = 997;

    @ColorRes public static final int abc_secondary_text_material_light = 998;

    @ColorRes public static final int abc_tint_btn_checkable = 999;

    @ColorRes public static final int abc_tint_default = 1000;

    @ColorRes public static final int abc_tint_edittext = 1001;

    @ColorRes public static final int abc_tint_seek_thumb = 1002;

    @ColorRes public static final int abc_tint_spinner = 1003;

    @ColorRes public static final int abc_tint_switch_track = 1004;

    @ColorRes public static final int accent_material_dark = 1005;

    @ColorRes public static final int accent_material_light = 1006;

    @ColorRes public static final int actionSheetBackground = 1007;

    @ColorRes public static final int background_floating_material_dark = 1008;

    @ColorRes public static final int background_floating_material_light = 1009;

    @ColorRes public static final int background_material_dark = 1010;

    @ColorRes public static final int background_material_light = 1011;

    /**
     * black (1012) and black_transparent (1013), and white (1182) and white_transparent (1183),
     * are separate colors. transparent (1181) is separate from both.
     */
    @ColorRes public static final int black = 1012;

    @ColorRes public static final int black_transparent = 1013;

    @ColorRes public static final int blue = 1014;

    @ColorRes public static final int bright_foreground_disabled_material_dark = 1015;

    @ColorRes public static final int bright_foreground_disabled_material_light = 1016;

    @ColorRes public static final int bright_foreground_inverse_material_dark = 1017;

    @ColorRes public static final int bright_foreground_inverse_material_light = 1018;

    @ColorRes public static final int bright_foreground_material_dark = 1019;

    @ColorRes public static final int bright_foreground_material_light = 1020;

    @ColorRes public static final int button_material_dark = 1021;

    @ColorRes public static final int button_material_light = 1022;

    @ColorRes public static final int cardview_dark_background = 1023;

    @ColorRes public static final int cardview_light_background = 1024;

    @ColorRes public static final int cardview_shadow_end_color = 1025;

    @ColorRes public static final int cardview_shadow_start_color = 1026;

    @ColorRes public static final int chat_date = 1027;

    @ColorRes public static final int chat_solid_text = 1028;

    @ColorRes public static final int colorPrimary = 1029;

    @ColorRes public static final int common_background = 1030;

    @ColorRes public static final int common_line_bottom = 1031;

    /**
     * The six dark colors take 1032 to 1037.
     */
    @ColorRes public static final int darkblue = 1032;

    @ColorRes public static final int darkgray = 1033;

    @ColorRes public static final int darkgreen = 1034;

    @ColorRes public static final int darkorange = 1035;

    @ColorRes public static final int darkpurple = 1036;

    @ColorRes public static final int darkred = 1037;

    @ColorRes public static final int default_label_text = 1038;

    @ColorRes public static final int design_bottom_navigation_shadow_color = 1039;

    @ColorRes public static final int design_default_color_primary = 1040;

    @ColorRes public static final int design_default_color_primary_dark = 1041;

    @ColorRes public static final int design_error = 1042;

    @ColorRes public static final int design_fab_shadow_end_color = 1043;

    @ColorRes public static final int design_fab_shadow_mid_color = 1044;

    @ColorRes public static final int design_fab_shadow_start_color = 1045;

    @ColorRes public static final int design_fab_stroke_end_inner_color = 1046;

    @ColorRes public static final int design_fab_stroke_end_outer_color = 1047;

    @ColorRes public static final int design_fab_stroke_top_inner_color = 1048;

    @ColorRes public static final int design_fab_stroke_top_outer_color = 1049;

    @ColorRes public static final int design_snackbar_background_color = 1050;

    @ColorRes public static final int design_tint_password_toggle = 1051;

    @ColorRes public static final int dim_foreground_disabled_material_dark = 1052;

    @ColorRes public static final int dim_foreground_disabled_material_light = 1053;

    @ColorRes public static final int dim_foreground_material_dark = 1054;

    @ColorRes public static final int dim_foreground_material_light = 1055;

    @ColorRes public static final int error_color_material_dark = 1056;

    @ColorRes public static final int error_color_material_light = 1057;

    @ColorRes public static final int fast_scroller_bar = 1058;

    @ColorRes public static final int fast_scroller_handle_idle = 1059;

    @ColorRes public static final int foreground_material_dark = 1060;

    @ColorRes public static final int foreground_material_light = 1061;

    @ColorRes public static final int gray = 1062;

    @ColorRes public static final int green = 1063;

    @ColorRes public static final int highlighted_text_material_dark = 1064;

    @ColorRes public static final int highlighted_text_material_light = 1065;

    @ColorRes public static final int hint_foreground_material_dark = 1066;

    @ColorRes public static final int hint_foreground_material_light = 1067;

    @ColorRes public static final int lightgray = 1068;

    @ColorRes public static final int lightgreen = 1069;

    @ColorRes public static final int list_background = 1070;

    /**
     * The 43 lm_ colors take 1071 to 1113. Their name suffixes are kept exactly as written.
     */
    @ColorRes public static final int lm_black0 = 1071;

    @ColorRes public static final int lm_black3c = 1072;

    @ColorRes public static final int lm_black45 = 1073;

    @ColorRes public static final int lm_blue4a = 1074;

    @ColorRes public static final int lm_btn = 1075;

    @ColorRes public static final int lm_grey52 = 1076;

    @ColorRes public static final int lm_grey85 = 1077;

    @ColorRes public static final int lm_grey88 = 1078;

    @ColorRes public static final int lm_grey9f = 1079;

    @ColorRes public static final int lm_greyad = 1080;

    @ColorRes public static final int lm_greyc7 = 1081;

    @ColorRes public static final int lm_greycc = 1082;

    @ColorRes public static final int lm_greyd4 = 1083;

    @ColorRes public static final int lm_greyde = 1084;

    @ColorRes public static final int lm_greydf = 1085;

    @ColorRes public static final int lm_greye0 = 1086;

    @ColorRes public static final int lm_greyf4 = 1087;

    @ColorRes public static final int lm_greyf7 = 1088;

    @ColorRes public static final int lm_lightgrey = 1089;

    /**
     * The three lm_mylm_ colors take 1090 to 1092: deeppink, lightpink and midpink.
     */
    @ColorRes public static final int lm_mylm_deeppink = 1090;

    @ColorRes public static final int lm_mylm_lightpink = 1091;

    @ColorRes public static final int lm_mylm_midpink = 1092;

    @ColorRes public static final int lm_orgyellow = 1093;

    @ColorRes public static final int lm_pinkcf = 1094;

    @ColorRes public static final int lm_pinkea = 1095;

    @ColorRes public static final int lm_pinkffc = 1096;

    @ColorRes public static final int lm_pinkffe = 1097;

    @ColorRes public static final int lm_red97 = 1098;

    @ColorRes public static final int lm_redd0 = 1099;

    @ColorRes public static final int lm_redee = 1100;

    @ColorRes public static final int lm_redwarn = 1101;

    @ColorRes public static final int lm_select_member_sure_selector = 1102;

    /**
     * lm_transparent20 (1103) and lm_transparent60 (1104), and the four lm_whiteff suffixed colors
     * (1107 to 1110), are each separate resources.
     */
    @ColorRes public static final int lm_transparent20 = 1103;

    @ColorRes public static final int lm_transparent60 = 1104;

    @ColorRes public static final int lm_whitef9 = 1105;

    @ColorRes public static final int lm_whiteff = 1106;

    @ColorRes public static final int lm_whiteff30 = 1107;

    @ColorRes public static final int lm_whiteff60 = 1108;

    @ColorRes public static final int lm_whiteff70 = 1109;

    @ColorRes public static final int lm_whiteff90 = 1110;

    @ColorRes public static final int lm_yellow_ffbb = 1111;

    @ColorRes public static final int lm_yellowfb = 1112;

    @ColorRes public static final int lm_yellowff = 1113;

    /**
     * The 12 material_ colors take 1114 to 1125.
     */
    @ColorRes public static final int material_blue_grey_800 = 1114;

    @ColorRes public static final int material_blue_grey_900 = 1115;

    @ColorRes public static final int material_blue_grey_950 = 1116;

    @ColorRes public static final int material_deep_teal_200 = 1117;

    @ColorRes public static final int material_deep_teal_500 = 1118;

    @ColorRes public static final int material_grey_100 = 1119;

    @ColorRes public static final int material_grey_300 = 1120;

    @ColorRes public static final int material_grey_50 = 1121;

    @ColorRes public static final int material_grey_600 = 1122;

    @ColorRes public static final int material_grey_800 = 1123;

    @ColorRes public static final int material_grey_850 = 1124;

    @ColorRes public static final int material_grey_900 = 1125;

    /**
     * The 26 mtrl_ colors take 1126 to 1151, covering bottom navigation, buttons, chips, the FAB,
     * scrim, tabs and text input.
     */
    @ColorRes public static final int mtrl_bottom_nav_colored_item_tint = 1126;

    @ColorRes public static final int mtrl_bottom_nav_item_tint = 1127;

    @ColorRes public static final int mtrl_btn_bg_color_disabled = 1128;

    @ColorRes public static final int mtrl_btn_bg_color_selector = 1129;

    @ColorRes public static final int mtrl_btn_ripple_color = 1130;

    @ColorRes public static final int mtrl_btn_stroke_color_selector = 1131;

    @ColorRes public static final int mtrl_btn_text_btn_ripple_color = 1132;

    @ColorRes public static final int mtrl_btn_text_color_disabled = 1133;

    @ColorRes public static final int mtrl_btn_text_color_selector = 1134;

    @ColorRes public static final int mtrl_btn_transparent_bg_color = 1135;

    @ColorRes public static final int mtrl_chip_background_color = 1136;

    @ColorRes public static final int mtrl_chip_close_icon_tint = 1137;

    @ColorRes public static final int mtrl_chip_ripple_color = 1138;

    @ColorRes public static final int mtrl_chip_text_color = 1139;

    @ColorRes public static final int mtrl_fab_ripple_color = 1140;

    @ColorRes public static final int mtrl_scrim_color = 1141;

    @ColorRes public static final int mtrl_tabs_colored_ripple_color = 1142;

    @ColorRes public static final int mtrl_tabs_icon_color_selector = 1143;

    @ColorRes public static final int mtrl_tabs_icon_color_selector_colored = 1144;

    @ColorRes public static final int mtrl_tabs_legacy_text_color_selector = 1145;

    @ColorRes public static final int mtrl_tabs_ripple_color = 1146;

    @ColorRes public static final int mtrl_text_btn_text_color_selector = 1147;

    @ColorRes public static final int mtrl_textinput_default_box_stroke_color = 1148;

    @ColorRes public static final int mtrl_textinput_disabled_color = 1149;

    @ColorRes public static final int mtrl_textinput_filled_box_default_background_color = 1150;

    @ColorRes public static final int mtrl_textinput_hovered_box_stroke_color = 1151;

    /**
     * notification_action_color_filter (1152) and notification_icon_bg_color (1153) are colors,
     * unrelated by kind to the drawable notification_icon_background (2367).
     */
    @ColorRes public static final int notification_action_color_filter = 1152;

    @ColorRes public static final int notification_icon_bg_color = 1153;

    @ColorRes public static final int orange = 1154;

    @ColorRes public static final int primary_dark_material_dark = 1155;

    @ColorRes public static final int primary_dark_material_light = 1156;

    @ColorRes public static final int primary_material_dark = 1157;

    @ColorRes public static final int primary_material_light = 1158;

    /**
     * The four primary_text_ colors take 1159 to 1162, as default and disabled, each in dark and
     * light.
     */
    @ColorRes public static final int primary_text_default_material_dark = 1159;

    @ColorRes public static final int primary_text_default_material_light = 1160;

    @ColorRes public static final int primary_text_disabled_material_dark = 1161;

    @ColorRes public static final int primary_text_disabled_material_light = 1162;

    @ColorRes public static final int purple = 1163;

    @ColorRes public static final int record_text = 1164;

    @ColorRes public static final int red = 1165;

    @ColorRes public static final int ripple_material_dark = 1166;

    @ColorRes public static final int ripple_material_light = 1167;

    @ColorRes public static final int secondary_text_default_material_dark = 1168;

    @ColorRes public static final int secondary_text_default_material_light = 1169;

    @ColorRes public static final int secondary_text_disabled_material_dark = 1170;

    @ColorRes public static final int secondary_text_disabled_material_light = 1171;

    @ColorRes public static final int session_title_bg = 1172;

    /**
     * The six switch_thumb_ colors take 1173 to 1178: disabled, plain and normal, each in dark and
     * light.
     */
    @ColorRes public static final int switch_thumb_disabled_material_dark = 1173;

    @ColorRes public static final int switch_thumb_disabled_material_light = 1174;

    @ColorRes public static final int switch_thumb_material_dark = 1175;

    @ColorRes public static final int switch_thumb_material_light = 1176;

    @ColorRes public static final int switch_thumb_normal_material_dark = 1177;

    @ColorRes public static final int switch_thumb_normal_material_light = 1178;

    @ColorRes public static final int tooltip_background_dark = 1179;

    @ColorRes public static final int tooltip_background_light = 1180;

    @ColorRes public static final int transparent = 1181;

    @ColorRes public static final int white = 1182;

    @ColorRes public static final int white_transparent = 1183;

    /**
     * wl_bank_cards_bg at 1184 is the last color, and the dimen class continues from 1185.
     */
    @ColorRes public static final int wl_bank_cards_bg = 1184;
  }

  public static final class array {
    /**
     * The arrays lm_greeting_arr (51) and lm_greeting_type_arr (52) are a different kind from the
     * string lm_greeting (2987).
     */
    @ArrayRes public static final int lm_greeting_arr = 51;

    @ArrayRes public static final int lm_greeting_type_arr = 52;

    /**
     * message_day_of_week (53) and message_reminder_tip (54) are arrays, not strings.
     */
    @ArrayRes public static final int message_day_of_week = 53;

    @ArrayRes public static final int message_reminder_tip = 54;
  }

  public static final class anim {
    /**
     * The 12 abc_ animations take 1 to 12.
     */
    @AnimRes public static final int abc_fade_in = 1;

    @AnimRes public static final int abc_fade_out = 2;

    @AnimRes public static final int abc_grow_fade_in_from_bottom = 3;

    @AnimRes public static final int abc_popup_enter = 4;

    @AnimRes public static final int abc_popup_exit = 5;

    @AnimRes public static final int abc_shrink_fade_out_from_bottom = 6;

    @AnimRes public static final int abc_slide_in_bottom = 7;

    @AnimRes public static final int abc_slide_in_top = 8;

    @AnimRes public static final int abc_slide_out_bottom = 9;

    @AnimRes public static final int abc_slide_out_top = 10;

    @AnimRes public static final int abc_tooltip_enter = 11;

    @AnimRes public static final int abc_tooltip_exit = 12;

    /**
     * The 14 activity_ animations take 13 to 26, with each enter/exit pair adjacent: backward at
     * 13 and 14, close at 15 and 16, forward at 19 and 20, open at 21 and 22, swipeback at 23 and
     * 24, and zoom at 25 and 26.
     */
    @AnimRes public static final int activity_backward_enter = 13;

    @AnimRes public static final int activity_backward_exit = 14;

    @AnimRes public static final int activity_close_enter_fade_forward = 15;

    @AnimRes public static final int activity_close_exit_slide_out_right = 16;

    @AnimRes public static final int activity_fade_in = 17;

    @AnimRes public static final int activity_fade_out = 18;

    @AnimRes public static final int activity_forward_enter = 19;

    @AnimRes public static final int activity_forward_exit = 20;

    @AnimRes public static final int activity_open_enter_slide_in_left = 21;

    @AnimRes public static final int activity_open_exit_fade_back = 22;

    @AnimRes public static final int activity_swipeback_enter = 23;

    @AnimRes public static final int activity_swipeback_exit = 24;

    @AnimRes public static final int activity_zoom_enter = 25;

    @AnimRes public static final int activity_zoom_exit = 26;

    /**
     * The four design_ animations take 27 to 30, as bottom-sheet slide in and out and then
     * snackbar in and out.
     */
    @AnimRes public static final int design_bottom_sheet_slide_in = 27;

    @AnimRes public static final int design_bottom_sheet_slide_out = 28;

    @AnimRes public static final int design_snackbar_in = 29;

    @AnimRes public static final int design_snackbar_out = 30;

    /**
     * dialog_text_switcher_anim_in (31) and dialog_text_switcher_anim_out (32) are a pair.
     */
    @AnimRes public static final int dialog_text_switcher_anim_in = 31;

    @AnimRes public static final int dialog_text_switcher_anim_out = 32;

    /**
     * There are three separate fade-in animations: fade_in (34), abc_fade_in (1) and
     * activity_fade_in (17). fade (33), fade_in_slide_in (35) and fade_out_slide_out (37) are
     * further distinct entries.
     */
    @AnimRes public static final int fade = 33;

    @AnimRes public static final int fade_in = 34;

    @AnimRes public static final int fade_in_slide_in = 35;

    @AnimRes public static final int fade_out = 36;

    @AnimRes public static final int fade_out_slide_out = 37;

    /**
     * The 13 slide_ animations take 38 to 50, and near-synonyms are distinct. For example,
     * slide_in_bottom (38), slide_in_from_bottom (39) and abc_slide_in_bottom (7) differ, and so
     * do slide_out_top (50), slide_out_to_top (49) and abc_slide_out_top (10).
     */
    @AnimRes public static final int slide_in_bottom = 38;

    @AnimRes public static final int slide_in_from_bottom = 39;

    @AnimRes public static final int slide_in_from_top = 40;

    @AnimRes public static final int slide_in_left = 41;

    @AnimRes public static final int slide_in_right = 42;

    @AnimRes public static final int slide_in_up = 43;

    @AnimRes public static final int slide_out_bottom = 44;

    @AnimRes public static final int slide_out_down = 45;

    @AnimRes public static final int slide_out_left = 46;

    @AnimRes public static final int slide_out_right = 47;

    @AnimRes public static final int slide_out_to_bottom = 48;

    @AnimRes public static final int slide_out_to_top = 49;

    @AnimRes public static final int slide_out_top = 50;
  }

  /**
   * Id numbers the lucky-money screens bind by, after the last number above.
   */
  public static final class id {
    /**
     * The id class holds 41 values, from back_tv at 4644 to tv_sendredpackage_time at 4684, one
     * per line with no gap.
     */
    @IdRes public static final int back_tv = 4644;

    @IdRes public static final int iv_receive_isping = 4645;

    /**
     * The 18 lm_create_ ids take 4646 to 4663. lm_reate_sum_tv, at 4669, is spelled differently,
     * so it sits after the lm_listitem_ ids rather than in this run.
     */
    @IdRes public static final int lm_create_change_ll = 4646;

    @IdRes public static final int lm_create_error_tv = 4647;

    @IdRes public static final int lm_create_ge_tv = 4648;

    @IdRes public static final int lm_create_greeting_et = 4649;

    @IdRes public static final int lm_create_quantity_et = 4650;

    @IdRes public static final int lm_create_quantity_ll = 4651;

    @IdRes public static final int lm_create_quantity_tips_tv = 4652;

    @IdRes public static final int lm_create_quantity_tv = 4653;

    @IdRes public static final int lm_create_send_btn = 4654;

    @IdRes public static final int lm_create_srl = 4655;

    @IdRes public static final int lm_create_total_et = 4656;

    @IdRes public static final int lm_create_total_iv = 4657;

    @IdRes public static final int lm_create_total_tips_tv = 4658;

    @IdRes public static final int lm_create_total_tv = 4659;

    /**
     * lm_create_type_tv1, lm_create_type_tv2 and lm_create_type_tv3 take 4660 to 4662. Each is its
     * own id, so code that handles all three needs all three constants.
     */
    @IdRes public static final int lm_create_type_tv1 = 4660;

    @IdRes public static final int lm_create_type_tv2 = 4661;

    @IdRes public static final int lm_create_type_tv3 = 4662;

    @IdRes public static final int lm_create_yuan_tv = 4663;

    /**
     * lm_letter_et at 4664 sits between the lm_create_ run and the lm_listitem_ ids.
     */
    @IdRes public static final int lm_letter_et = 4664;

    /**
     * lm_listitem_recdi (4665) and the three lm_listitem_recdir_ ids (4666 to 4668, for money,
     * name and time) are separate names. The shorter one must be written exactly as it stands.
     */
    @IdRes public static final int lm_listitem_recdi = 4665;

    @IdRes public static final int lm_listitem_recdir_money = 4666;

    @IdRes public static final int lm_listitem_recdir_name = 4667;

    @IdRes public static final int lm_listitem_recdir_time = 4668;

    /**
     * lm_reate_sum_tv (4669) has to be referenced with this exact spelling. A name written as
     * lm_create_sum_tv would not match any constant here.
     */
    @IdRes public static final int lm_reate_sum_tv = 4669;

    /**
     * The eight lm_show_ ids take 4670 to 4677: bestluck, footerbt, head, message, money, name,
     * time and type.
     */
    @IdRes public static final int lm_show_bestluck = 4670;

    @IdRes public static final int lm_show_footerbt = 4671;

    @IdRes public static final int lm_show_head = 4672;

    @IdRes public static final int lm_show_message = 4673;

    @IdRes public static final int lm_show_money = 4674;

    @IdRes public static final int lm_show_name = 4675;

    @IdRes public static final int lm_show_time = 4676;

    @IdRes public static final int lm_show_type = 4677;

    /**
     * show_layout (4678), title_layout (4679) and title_tv (4680) are separate ids from the
     * lm_show_ ones above.
     */
    @IdRes public static final int show_layout = 4678;

    @IdRes public static final int title_layout = 4679;

    @IdRes public static final int title_tv = 4680;

    /**
     * tv_send_redpackage_type (4681) contains an underscore after send, while the three
     * tv_sendredpackage_ ids (4682 to 4684) do not. Both spellings must be kept exactly when these
     * are referenced.
     */
    @IdRes public static final int tv_send_redpackage_type = 4681;

    @IdRes public static final int tv_sendredpackage_count = 4682;

    @IdRes public static final int tv_sendredpackage_result = 4683;

    /**
     * tv_sendredpackage_time at 4684 is the highest value of any constant in the file.
     */
    @IdRes public static final int tv_sendredpackage_time = 4684;
  }
}
