package com.drarezo.sticker;

import androidx.annotation.StyleableRes;

/**
 * Every member is a public static final int with a literal initializer, so each one is a
 * compile-time constant. It may appear in annotation arguments and switch case labels, and javac
 * copies the number into every class that reads it. A changed value only reaches a caller once
 * that caller is recompiled too. Callers refer to the fields by name, so renaming one breaks every
 * reference to it.
 */
public final class R2 {
  /**
   * The constants here form one unbroken ascending run from 4339 to 4577, 239 entries, and each
   * value is used once. Keep the values unique. Two equal constants used as case labels in one
   * switch fail to compile, and code comparing against them could no longer tell the two names
   * apart.
   */
  public static final class styleable {
    @StyleableRes
    public static final int CardView_contentPaddingTop=4339;
    @StyleableRes
    public static final int Chip_android_checkable=4340;
    @StyleableRes
    public static final int Chip_android_ellipsize=4341;
    @StyleableRes
    public static final int Chip_android_maxWidth=4342;
    @StyleableRes
    public static final int Chip_android_text=4343;
    @StyleableRes
    public static final int Chip_android_textAppearance=4344;
    @StyleableRes
    public static final int Chip_checkedIcon=4345;
    @StyleableRes
    public static final int Chip_checkedIconEnabled=4346;
    @StyleableRes
    public static final int Chip_checkedIconVisible=4347;
    @StyleableRes
    public static final int Chip_chipBackgroundColor=4348;
    @StyleableRes
    public static final int Chip_chipCornerRadius=4349;
    @StyleableRes
    public static final int Chip_chipEndPadding=4350;
    @StyleableRes
    public static final int Chip_chipIcon=4351;
    @StyleableRes
    public static final int Chip_chipIconEnabled=4352;
    @StyleableRes
    public static final int Chip_chipIconSize=4353;
    @StyleableRes
    public static final int Chip_chipIconTint=4354;
    @StyleableRes
    public static final int Chip_chipIconVisible=4355;
    @StyleableRes
    public static final int Chip_chipMinHeight=4356;
    @StyleableRes
    public static final int Chip_chipStartPadding=4357;
    @StyleableRes
    public static final int Chip_chipStrokeColor=4358;
    @StyleableRes
    public static final int Chip_chipStrokeWidth=4359;
    @StyleableRes
    public static final int Chip_closeIcon=4360;
    @StyleableRes
    public static final int Chip_closeIconEnabled=4361;
    @StyleableRes
    public static final int Chip_closeIconEndPadding=4362;
    @StyleableRes
    public static final int Chip_closeIconSize=4363;
    @StyleableRes
    public static final int Chip_closeIconStartPadding=4364;
    @StyleableRes
    public static final int Chip_closeIconTint=4365;
    @StyleableRes
    public static final int Chip_closeIconVisible=4366;
    @StyleableRes
    public static final int Chip_hideMotionSpec=4367;
    @StyleableRes
    public static final int Chip_iconEndPadding=4368;
    @StyleableRes
    public static final int Chip_iconStartPadding=4369;
    @StyleableRes
    public static final int Chip_rippleColor=4370;
    @StyleableRes
    public static final int Chip_showMotionSpec=4371;
    @StyleableRes
    public static final int Chip_textEndPadding=4372;
    @StyleableRes
    public static final int Chip_textStartPadding=4373;
    @StyleableRes
    public static final int ChipGroup_checkedChip=4374;
    @StyleableRes
    public static final int ChipGroup_chipSpacing=4375;
    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal=4376;
    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical=4377;
    @StyleableRes
    public static final int ChipGroup_singleLine=4378;
    @StyleableRes
    public static final int ChipGroup_singleSelection=4379;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity=4380;
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=4381;
    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim=4382;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity=4383;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin=4384;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=4385;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=4386;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart=4387;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop=4388;
    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=4389;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration=4390;
    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=4391;
    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim=4392;
    @StyleableRes
    public static final int CollapsingToolbarLayout_title=4393;
    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled=4394;
    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId=4395;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=4396;
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=4397;
    @StyleableRes
    public static final int ColorStateListItem_alpha=4398;
    @StyleableRes
    public static final int ColorStateListItem_android_alpha=4399;
    @StyleableRes
    public static final int ColorStateListItem_android_color=4400;
    @StyleableRes
    public static final int CompoundButton_android_button=4401;
    @StyleableRes
    public static final int CompoundButton_buttonTint=4402;
    @StyleableRes
    public static final int CompoundButton_buttonTintMode=4403;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight=4404;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth=4405;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight=4406;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth=4407;
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation=4408;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=4409;
    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection=4410;
    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl=4411;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet=4412;
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids=4413;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight=4414;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth=4415;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=4416;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=4417;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=4418;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=4419;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=4420;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle=4421;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=4422;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=4423;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=4424;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=4425;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=4426;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=4427;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end=4428;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=4429;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default=4430;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max=4431;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min=4432;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=4433;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=4434;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=4435;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=4436;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=4437;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=4438;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=4439;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator=4440;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=4441;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=4442;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=4443;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=4444;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator=4445;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=4446;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=4447;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=4448;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=4449;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=4450;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default=4451;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max=4452;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min=4453;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=4454;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX=4455;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY=4456;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom=4457;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd=4458;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft=4459;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight=4460;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart=4461;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop=4462;
    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel=4463;
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content=4464;
    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility=4465;
    @StyleableRes
    public static final int ConstraintSet_android_alpha=4466;
    @StyleableRes
    public static final int ConstraintSet_android_elevation=4467;
    @StyleableRes
    public static final int ConstraintSet_android_id=4468;
    @StyleableRes
    public static final int ConstraintSet_android_layout_height=4469;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom=4470;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd=4471;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft=4472;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight=4473;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart=4474;
    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop=4475;
    @StyleableRes
    public static final int ConstraintSet_android_layout_width=4476;
    @StyleableRes
    public static final int ConstraintSet_android_maxHeight=4477;
    @StyleableRes
    public static final int ConstraintSet_android_maxWidth=4478;
    @StyleableRes
    public static final int ConstraintSet_android_minHeight=4479;
    @StyleableRes
    public static final int ConstraintSet_android_minWidth=4480;
    @StyleableRes
    public static final int ConstraintSet_android_orientation=4481;
    @StyleableRes
    public static final int ConstraintSet_android_rotation=4482;
    @StyleableRes
    public static final int ConstraintSet_android_rotationX=4483;
    @StyleableRes
    public static final int ConstraintSet_android_rotationY=4484;
    @StyleableRes
    public static final int ConstraintSet_android_scaleX=4485;
    @StyleableRes
    public static final int ConstraintSet_android_scaleY=4486;
    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX=4487;
    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY=4488;
    @StyleableRes
    public static final int ConstraintSet_android_translationX=4489;
    @StyleableRes
    public static final int ConstraintSet_android_translationY=4490;
    @StyleableRes
    public static final int ConstraintSet_android_translationZ=4491;
    @StyleableRes
    public static final int ConstraintSet_android_visibility=4492;
    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets=4493;
    @StyleableRes
    public static final int ConstraintSet_barrierDirection=4494;
    @StyleableRes
    public static final int ConstraintSet_chainUseRtl=4495;
    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids=4496;
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedHeight=4497;
    @StyleableRes
    public static final int ConstraintSet_layout_constrainedWidth=4498;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_creator=4499;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf=4500;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_creator=4501;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf=4502;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toTopOf=4503;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircle=4504;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleAngle=4505;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleRadius=4506;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintDimensionRatio=4507;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toEndOf=4508;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toStartOf=4509;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_begin=4510;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_end=4511;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_percent=4512;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_default=4513;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_max=4514;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_min=4515;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_percent=4516;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_bias=4517;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle=4518;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_weight=4519;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_creator=4520;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf=4521;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toRightOf=4522;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_creator=4523;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toLeftOf=4524;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toRightOf=4525;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toEndOf=4526;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toStartOf=4527;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_creator=4528;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toBottomOf=4529;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toTopOf=4530;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_bias=4531;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_chainStyle=4532;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_weight=4533;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_default=4534;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_max=4535;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_min=4536;
    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_percent=4537;
    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteX=4538;
    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteY=4539;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginBottom=4540;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginEnd=4541;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginLeft=4542;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginRight=4543;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginStart=4544;
    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginTop=4545;
    @StyleableRes
    public static final int CoordinatorLayout_keylines=4546;
    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground=4547;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity=4548;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor=4549;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity=4550;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior=4551;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=4552;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge=4553;
    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline=4554;
    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme=4555;
    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle=4556;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength=4557;
    @StyleableRes
    public static final int DrawerArrowToggle_arrowShaftLength=4558;
    @StyleableRes
    public static final int DrawerArrowToggle_barLength=4559;
    @StyleableRes
    public static final int DrawerArrowToggle_color=4560;
    @StyleableRes
    public static final int DrawerArrowToggle_drawableSize=4561;
    @StyleableRes
    public static final int DrawerArrowToggle_gapBetweenBars=4562;
    @StyleableRes
    public static final int DrawerArrowToggle_spinBars=4563;
    @StyleableRes
    public static final int DrawerArrowToggle_thickness=4564;
    @StyleableRes
    public static final int Emojicon_emojiconSize=4565;
    @StyleableRes
    public static final int ExtendTabLayout_extendTabDefaultTextColor=4566;
    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorDrawable=4567;
    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorHeight=4568;
    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorMarginEnd=4569;
    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorMarginStart=4570;
    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorOverEnd=4571;
    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorOverStart=4572;
    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorSelectColor=4573;
    @StyleableRes
    public static final int ExtendTabLayout_extendTabIndicatorWidth=4574;
    @StyleableRes
    public static final int ExtendTabLayout_extendTabSelectTextColor=4575;
    @StyleableRes
    public static final int ExtendTabLayout_extendTabSelectTextSize=4576;
    @StyleableRes
    public static final int ExtendTabLayout_extendTabTextSize=4577;
  }
}
