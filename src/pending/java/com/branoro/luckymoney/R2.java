package com.branoro.luckymoney;

import androidx.annotation.StyleableRes;

/**
 * Holds only compile-time constants, so the Java compiler copies each value into every class that
 * reads it. Changing a number here has no effect on callers until they are recompiled too.
 */
public final class R2 {
  public static final class styleable {
    /**
     * Declaration order does not follow numeric order. These ChipGroup_ fields come first and hold
     * 3928 to 3933, yet the Chip_ fields after them hold the lower numbers 3894 to 3927. Numbering
     * runs by group, then by attribute name within the group.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 3928;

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
     * The Chip_ group spans 3894 to 3927, thirty-four values. The five android_ names take the
     * lowest numbers, 3894 to 3898, and the rest follow by attribute name.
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

    @StyleableRes
    public static final int Chip_textEndPadding = 3926;

    @StyleableRes
    public static final int Chip_textStartPadding = 3927;

    /**
     * Sixteen values, 3934 to 3949, continuing directly after ChipGroup_singleSelection at 3933.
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

    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 3947;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 3948;

    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 3949;

    /**
     * These _Layout_ names are a separate group from the fields above, although they share the
     * prefix. They are declared after them and take the next two numbers, 3950 and 3951.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3950;

    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3951;

    /**
     * ColorStateListItem_alpha gets 3952, ahead of ColorStateListItem_android_alpha at 3953,
     * because "alpha" sorts before "android_alpha" at the second letter.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 3952;

    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 3953;

    @StyleableRes
    public static final int ColorStateListItem_android_color = 3954;

    /**
     * Three values, 3955 to 3957, with the android_ name first.
     */
    @StyleableRes
    public static final int CompoundButton_android_button = 3955;

    @StyleableRes
    public static final int CompoundButton_buttonTint = 3956;

    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 3957;

    /**
     * The largest group here, sixty values from 3958 to 4017. The android_ names again come first,
     * at 3958 to 3962.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 3958;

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

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 3966;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 3967;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 3968;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 3969;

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

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 3981;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 3982;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 3983;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 3984;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 3985;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 3986;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 3987;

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

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 4009;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 4010;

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

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 4017;

    /**
     * A separate two-value group, 4018 and 4019, placed between ConstraintLayout_Layout and
     * ConstraintSet.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 4018;

    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility = 4019;

    /**
     * ConstraintSet runs from 4020 to 4099, eighty values. Many names repeat a
     * ConstraintLayout_Layout_ name without "Layout_", but the numbers differ. For example,
     * constraintCircle is 3975 in that group and 4058 here, so the two sets are not
     * interchangeable.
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

    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 4047;

    @StyleableRes
    public static final int ConstraintSet_barrierDirection = 4048;

    @StyleableRes
    public static final int ConstraintSet_chainUseRtl = 4049;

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
     * Two values, 4100 and 4101, followed by the CoordinatorLayout_Layout_ group.
     */
    @StyleableRes
    public static final int CoordinatorLayout_keylines = 4100;

    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 4101;

    /**
     * Seven values, 4102 to 4108. The android_ name comes first again, even though every other
     * name in the group starts with layout_.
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
     * Two values, 4109 and 4110.
     */
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 4109;

    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 4110;

    /**
     * Eight values, 4111 to 4118.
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
     * Twelve values, 4119 to 4130, every name prefixed extendTab.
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
     * These two values, 4131 and 4132, end the run. A field added after them would have to take
     * 4133 to keep the sequence unbroken and free of duplicates.
     */
    @StyleableRes
    public static final int FastScroller_fastScrollerAutoHideDelayInMillis = 4131;

    @StyleableRes
    public static final int FastScroller_fastScrollerAutoHideEnabled = 4132;
  }
}
