package com.branoro.wrap;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants for styleable attributes, nested by resource type. Every field is static
 * final with a literal value, so each is a compile-time constant. That lets it appear in
 * annotation arguments and switch case labels, but javac also copies the number into every class
 * that reads it. After any value here changes, recompile all callers, or they keep the old number.
 */
public final class R2 {
  /**
   * Values here run as one gap-free ascending sequence, from 7278 to 7518 in this listing. Entries
   * are grouped by styleable, and names are in order within each group. No two fields share a
   * value, so a value maps back to exactly one name.
   */
  public static final class styleable {
    /**
     * First value of the run. A field added in the middle pushes every later value up by one, and
     * each of those later fields then needs a recompile of its callers.
     */
    @StyleableRes
    public static final int CameraView_android_adjustViewBounds = 7278;

    @StyleableRes
    public static final int CameraView_aspectRatio = 7279;

    @StyleableRes
    public static final int CameraView_autoFocus = 7280;

    @StyleableRes
    public static final int CameraView_facing = 7281;

    @StyleableRes
    public static final int CameraView_flash = 7282;

    /**
     * CardView takes 7283 to 7295, which is 13 entries. It starts right after CameraView's last
     * value, 7282, so the blocks leave no gaps between them.
     */
    @StyleableRes
    public static final int CardView_android_minHeight = 7283;

    @StyleableRes
    public static final int CardView_android_minWidth = 7284;

    @StyleableRes
    public static final int CardView_cardBackgroundColor = 7285;

    @StyleableRes
    public static final int CardView_cardCornerRadius = 7286;

    @StyleableRes
    public static final int CardView_cardElevation = 7287;

    @StyleableRes
    public static final int CardView_cardMaxElevation = 7288;

    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 7289;

    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 7290;

    @StyleableRes
    public static final int CardView_contentPadding = 7291;

    @StyleableRes
    public static final int CardView_contentPaddingBottom = 7292;

    @StyleableRes
    public static final int CardView_contentPaddingLeft = 7293;

    @StyleableRes
    public static final int CardView_contentPaddingRight = 7294;

    @StyleableRes
    public static final int CardView_contentPaddingTop = 7295;

    /**
     * The four corner radii (7297 to 7300) are separate constants. Read each one by its own field,
     * not as an offset from the first, because name order does not keep them in corner order.
     */
    @StyleableRes
    public static final int ChatBubble_android_foreground = 7296;

    @StyleableRes
    public static final int ChatBubble_bottomLeftRadius = 7297;

    @StyleableRes
    public static final int ChatBubble_bottomRightRadius = 7298;

    @StyleableRes
    public static final int ChatBubble_topLeftRadius = 7299;

    @StyleableRes
    public static final int ChatBubble_topRightRadius = 7300;

    /**
     * The Chip block spans 7301 to 7334, which is 34 entries. Its five android_-prefixed entries
     * come first only because "android" sorts before the other names.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 7301;

    @StyleableRes
    public static final int Chip_android_ellipsize = 7302;

    @StyleableRes
    public static final int Chip_android_maxWidth = 7303;

    @StyleableRes
    public static final int Chip_android_text = 7304;

    @StyleableRes
    public static final int Chip_android_textAppearance = 7305;

    @StyleableRes
    public static final int Chip_checkedIcon = 7306;

    @StyleableRes
    public static final int Chip_checkedIconEnabled = 7307;

    @StyleableRes
    public static final int Chip_checkedIconVisible = 7308;

    @StyleableRes
    public static final int Chip_chipBackgroundColor = 7309;

    @StyleableRes
    public static final int Chip_chipCornerRadius = 7310;

    @StyleableRes
    public static final int Chip_chipEndPadding = 7311;

    @StyleableRes
    public static final int Chip_chipIcon = 7312;

    @StyleableRes
    public static final int Chip_chipIconEnabled = 7313;

    @StyleableRes
    public static final int Chip_chipIconSize = 7314;

    @StyleableRes
    public static final int Chip_chipIconTint = 7315;

    @StyleableRes
    public static final int Chip_chipIconVisible = 7316;

    @StyleableRes
    public static final int Chip_chipMinHeight = 7317;

    @StyleableRes
    public static final int Chip_chipStartPadding = 7318;

    @StyleableRes
    public static final int Chip_chipStrokeColor = 7319;

    @StyleableRes
    public static final int Chip_chipStrokeWidth = 7320;

    @StyleableRes
    public static final int Chip_closeIcon = 7321;

    @StyleableRes
    public static final int Chip_closeIconEnabled = 7322;

    @StyleableRes
    public static final int Chip_closeIconEndPadding = 7323;

    @StyleableRes
    public static final int Chip_closeIconSize = 7324;

    @StyleableRes
    public static final int Chip_closeIconStartPadding = 7325;

    @StyleableRes
    public static final int Chip_closeIconTint = 7326;

    @StyleableRes
    public static final int Chip_closeIconVisible = 7327;

    @StyleableRes
    public static final int Chip_hideMotionSpec = 7328;

    @StyleableRes
    public static final int Chip_iconEndPadding = 7329;

    @StyleableRes
    public static final int Chip_iconStartPadding = 7330;

    @StyleableRes
    public static final int Chip_rippleColor = 7331;

    @StyleableRes
    public static final int Chip_showMotionSpec = 7332;

    @StyleableRes
    public static final int Chip_textEndPadding = 7333;

    @StyleableRes
    public static final int Chip_textStartPadding = 7334;

    /**
     * ChipGroup is its own styleable and follows the whole Chip block. An attribute read from a
     * ChipGroup tag must use these fields, not a Chip_ field with a similar name.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 7335;

    @StyleableRes
    public static final int ChipGroup_chipSpacing = 7336;

    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 7337;

    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 7338;

    @StyleableRes
    public static final int ChipGroup_singleLine = 7339;

    @StyleableRes
    public static final int ChipGroup_singleSelection = 7340;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7341;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7342;

    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 7343;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 7344;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 7345;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7346;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7347;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7348;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7349;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7350;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7351;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7352;

    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 7353;

    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 7354;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 7355;

    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 7356;

    /**
     * The _Layout_ entries form a separate styleable that follows its parent's block. Only these
     * two (7357 and 7358) belong to it. They are not part of the CollapsingToolbarLayout_ run
     * before them.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7357;

    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7358;

    /**
     * alpha (7359) and android_alpha (7360) are separate attributes with separate values. Reading
     * one does not cover the other.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 7359;

    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 7360;

    @StyleableRes
    public static final int ColorStateListItem_android_color = 7361;

    @StyleableRes
    public static final int CompoundButton_android_button = 7362;

    @StyleableRes
    public static final int CompoundButton_buttonTint = 7363;

    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 7364;

    /**
     * ConstraintLayout_Layout is the largest block shown. It spans 7365 to 7424, which is 60
     * entries, and it precedes ConstraintLayout_placeholder because "Layout" sorts before
     * "placeholder".
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 7365;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 7366;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 7367;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 7368;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 7369;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7370;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 7371;

    /**
     * The same attribute name can appear under more than one styleable with a different value. For
     * example, chainUseRtl is 7372 here and 7456 under ConstraintSet. Always use the field for the
     * styleable actually being read.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 7372;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 7373;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7374;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 7375;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 7376;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 7377;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 7378;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 7379;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 7380;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 7381;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 7382;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 7383;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 7384;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 7385;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 7386;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 7387;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 7388;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 7389;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 7390;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 7391;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 7392;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 7393;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 7394;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 7395;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 7396;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 7397;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 7398;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 7399;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 7400;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 7401;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 7402;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 7403;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 7404;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 7405;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 7406;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 7407;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 7408;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 7409;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 7410;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 7411;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 7412;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 7413;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 7414;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 7415;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 7416;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 7417;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 7418;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 7419;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 7420;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 7421;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 7422;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 7423;

    @StyleableRes
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 7424;

    /**
     * These two (7425 and 7426) form the ConstraintLayout_placeholder styleable. They sit between
     * the ConstraintLayout_Layout and ConstraintSet blocks.
     */
    @StyleableRes
    public static final int ConstraintLayout_placeholder_content = 7425;

    @StyleableRes
    public static final int ConstraintLayout_placeholder_emptyVisibility = 7426;

    /**
     * ConstraintSet repeats many ConstraintLayout_Layout names, but none of its values match. Its
     * block runs 7427 to 7506, and the shared names start at 7454.
     */
    @StyleableRes
    public static final int ConstraintSet_android_alpha = 7427;

    @StyleableRes
    public static final int ConstraintSet_android_elevation = 7428;

    @StyleableRes
    public static final int ConstraintSet_android_id = 7429;

    @StyleableRes
    public static final int ConstraintSet_android_layout_height = 7430;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginBottom = 7431;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginEnd = 7432;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginLeft = 7433;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginRight = 7434;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginStart = 7435;

    @StyleableRes
    public static final int ConstraintSet_android_layout_marginTop = 7436;

    @StyleableRes
    public static final int ConstraintSet_android_layout_width = 7437;

    @StyleableRes
    public static final int ConstraintSet_android_maxHeight = 7438;

    @StyleableRes
    public static final int ConstraintSet_android_maxWidth = 7439;

    @StyleableRes
    public static final int ConstraintSet_android_minHeight = 7440;

    @StyleableRes
    public static final int ConstraintSet_android_minWidth = 7441;

    @StyleableRes
    public static final int ConstraintSet_android_orientation = 7442;

    @StyleableRes
    public static final int ConstraintSet_android_rotation = 7443;

    @StyleableRes
    public static final int ConstraintSet_android_rotationX = 7444;

    @StyleableRes
    public static final int ConstraintSet_android_rotationY = 7445;

    @StyleableRes
    public static final int ConstraintSet_android_scaleX = 7446;

    @StyleableRes
    public static final int ConstraintSet_android_scaleY = 7447;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotX = 7448;

    @StyleableRes
    public static final int ConstraintSet_android_transformPivotY = 7449;

    @StyleableRes
    public static final int ConstraintSet_android_translationX = 7450;

    @StyleableRes
    public static final int ConstraintSet_android_translationY = 7451;

    @StyleableRes
    public static final int ConstraintSet_android_translationZ = 7452;

    @StyleableRes
    public static final int ConstraintSet_android_visibility = 7453;

    @StyleableRes
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 7454;

    @StyleableRes
    public static final int ConstraintSet_barrierDirection = 7455;

    @StyleableRes
    public static final int ConstraintSet_chainUseRtl = 7456;

    @StyleableRes
    public static final int ConstraintSet_constraint_referenced_ids = 7457;

    @StyleableRes
    public static final int ConstraintSet_layout_constrainedHeight = 7458;

    @StyleableRes
    public static final int ConstraintSet_layout_constrainedWidth = 7459;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_creator = 7460;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 7461;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_creator = 7462;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 7463;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 7464;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircle = 7465;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleAngle = 7466;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintCircleRadius = 7467;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintDimensionRatio = 7468;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 7469;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 7470;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_begin = 7471;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_end = 7472;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintGuide_percent = 7473;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_default = 7474;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_max = 7475;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_min = 7476;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHeight_percent = 7477;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 7478;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 7479;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 7480;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_creator = 7481;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 7482;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 7483;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_creator = 7484;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 7485;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 7486;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 7487;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 7488;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_creator = 7489;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 7490;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 7491;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_bias = 7492;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 7493;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintVertical_weight = 7494;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_default = 7495;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_max = 7496;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_min = 7497;

    @StyleableRes
    public static final int ConstraintSet_layout_constraintWidth_percent = 7498;

    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteX = 7499;

    @StyleableRes
    public static final int ConstraintSet_layout_editor_absoluteY = 7500;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginBottom = 7501;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginEnd = 7502;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginLeft = 7503;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginRight = 7504;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginStart = 7505;

    @StyleableRes
    public static final int ConstraintSet_layout_goneMarginTop = 7506;

    @StyleableRes
    public static final int CoordinatorLayout_keylines = 7507;

    @StyleableRes
    public static final int CoordinatorLayout_statusBarBackground = 7508;

    /**
     * CoordinatorLayout_Layout follows the two plain CoordinatorLayout entries at 7507 and 7508.
     * The gravity entry is its only android_-prefixed member.
     */
    @StyleableRes
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 7509;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchor = 7510;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 7511;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_behavior = 7512;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 7513;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 7514;

    @StyleableRes
    public static final int CoordinatorLayout_Layout_layout_keyline = 7515;

    @StyleableRes
    public static final int DesignTheme_bottomSheetDialogTheme = 7516;

    @StyleableRes
    public static final int DesignTheme_bottomSheetStyle = 7517;

    /**
     * Last value in this listing. A new field placed after it in name order takes the next value
     * without shifting any value above.
     */
    @StyleableRes
    public static final int DrawerArrowToggle_arrowHeadLength = 7518;

  }
}
