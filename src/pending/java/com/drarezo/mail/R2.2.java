package com.drarezo.mail;
import androidx.annotation.StyleableRes;

// Styleable index constants for several view components, such as CardView, Chip, ChipGroup,
// the ClassicsFooter and ClassicsHeader layouts, CollapsingToolbarLayout, ColorPicker,
// ColorStateListItem, CompoundButton and ConstraintLayout/ConstraintSet.
public final class R2 {

    /**
     * Each constant is a static final int set from a literal, so it is a compile-time constant.
     * Java copies the value into every class that reads it, so a changed number only reaches those
     * classes once they are recompiled. Being constant also lets the values serve as switch case
     * labels and annotation arguments. Values are unique across the class and form one run from
     * 6060 to 6294. Names that differ only by group prefix still carry different numbers, so a
     * value cannot be reused across groups.
     */
    public static final class styleable {
        /**
         * The CardView group spans 6060 to 6069, 10 entries in name order. The contentPadding side
         * entries (6066 to 6069) are distinct from contentPadding itself (6065).
         */
        @StyleableRes
        public static final int CardView_cardCornerRadius = 6060;

        @StyleableRes
        public static final int CardView_cardElevation = 6061;

        @StyleableRes
        public static final int CardView_cardMaxElevation = 6062;

        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap = 6063;

        @StyleableRes
        public static final int CardView_cardUseCompatPadding = 6064;

        @StyleableRes
        public static final int CardView_contentPadding = 6065;

        @StyleableRes
        public static final int CardView_contentPaddingBottom = 6066;

        @StyleableRes
        public static final int CardView_contentPaddingLeft = 6067;

        @StyleableRes
        public static final int CardView_contentPaddingRight = 6068;

        @StyleableRes
        public static final int CardView_contentPaddingTop = 6069;

        /**
         * The Chip group spans 6070 to 6103, 34 entries. The android_-prefixed names sort before
         * the rest and take the first five numbers, 6070 to 6074.
         */
        @StyleableRes
        public static final int Chip_android_checkable = 6070;

        @StyleableRes
        public static final int Chip_android_ellipsize = 6071;

        @StyleableRes
        public static final int Chip_android_maxWidth = 6072;

        @StyleableRes
        public static final int Chip_android_text = 6073;

        @StyleableRes
        public static final int Chip_android_textAppearance = 6074;

        @StyleableRes
        public static final int Chip_checkedIcon = 6075;

        @StyleableRes
        public static final int Chip_checkedIconEnabled = 6076;

        @StyleableRes
        public static final int Chip_checkedIconVisible = 6077;

        @StyleableRes
        public static final int Chip_chipBackgroundColor = 6078;

        @StyleableRes
        public static final int Chip_chipCornerRadius = 6079;

        @StyleableRes
        public static final int Chip_chipEndPadding = 6080;

        @StyleableRes
        public static final int Chip_chipIcon = 6081;

        @StyleableRes
        public static final int Chip_chipIconEnabled = 6082;

        @StyleableRes
        public static final int Chip_chipIconSize = 6083;

        @StyleableRes
        public static final int Chip_chipIconTint = 6084;

        @StyleableRes
        public static final int Chip_chipIconVisible = 6085;

        @StyleableRes
        public static final int Chip_chipMinHeight = 6086;

        @StyleableRes
        public static final int Chip_chipStartPadding = 6087;

        @StyleableRes
        public static final int Chip_chipStrokeColor = 6088;

        @StyleableRes
        public static final int Chip_chipStrokeWidth = 6089;

        @StyleableRes
        public static final int Chip_closeIcon = 6090;

        @StyleableRes
        public static final int Chip_closeIconEnabled = 6091;

        @StyleableRes
        public static final int Chip_closeIconEndPadding = 6092;

        @StyleableRes
        public static final int Chip_closeIconSize = 6093;

        @StyleableRes
        public static final int Chip_closeIconStartPadding = 6094;

        @StyleableRes
        public static final int Chip_closeIconTint = 6095;

        @StyleableRes
        public static final int Chip_closeIconVisible = 6096;

        @StyleableRes
        public static final int Chip_hideMotionSpec = 6097;

        @StyleableRes
        public static final int Chip_iconEndPadding = 6098;

        @StyleableRes
        public static final int Chip_iconStartPadding = 6099;

        @StyleableRes
        public static final int Chip_rippleColor = 6100;

        @StyleableRes
        public static final int Chip_showMotionSpec = 6101;

        @StyleableRes
        public static final int Chip_textEndPadding = 6102;

        @StyleableRes
        public static final int Chip_textStartPadding = 6103;

        /**
         * The ChipGroup group spans 6104 to 6109, 6 entries. Its numbers are separate from the
         * Chip group even where names look related, such as chipSpacing next to the Chip_chip
         * names.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip = 6104;

        @StyleableRes
        public static final int ChipGroup_chipSpacing = 6105;

        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal = 6106;

        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical = 6107;

        @StyleableRes
        public static final int ChipGroup_singleLine = 6108;

        @StyleableRes
        public static final int ChipGroup_singleSelection = 6109;

        /**
         * The ClassicsFooter group spans 6110 to 6127, 18 entries, all with the srl prefix.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor = 6110;

        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6111;

        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow = 6112;

        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize = 6113;

        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight = 6114;

        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress = 6115;

        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize = 6116;

        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize = 6117;

        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration = 6118;

        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor = 6119;

        @StyleableRes
        public static final int ClassicsFooter_srlTextFailed = 6120;

        @StyleableRes
        public static final int ClassicsFooter_srlTextFinish = 6121;

        @StyleableRes
        public static final int ClassicsFooter_srlTextLoading = 6122;

        @StyleableRes
        public static final int ClassicsFooter_srlTextNothing = 6123;

        @StyleableRes
        public static final int ClassicsFooter_srlTextPulling = 6124;

        @StyleableRes
        public static final int ClassicsFooter_srlTextRefreshing = 6125;

        @StyleableRes
        public static final int ClassicsFooter_srlTextRelease = 6126;

        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle = 6127;

        /**
         * The header reuses many footer attribute names but numbers them again. For example,
         * srlAccentColor is 6110 in the footer and 6128 here. The header also has entries the
         * footer lacks, such as srlEnableLastTime, srlTextSecondary, srlTextSizeTime and
         * srlTextTimeMarginTop, while srlTextNothing is footer-only. The group spans 6128 to 6149,
         * 22 entries.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor = 6128;

        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6129;

        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow = 6130;

        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize = 6131;

        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight = 6132;

        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress = 6133;

        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize = 6134;

        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize = 6135;

        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime = 6136;

        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration = 6137;

        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor = 6138;

        @StyleableRes
        public static final int ClassicsHeader_srlTextFailed = 6139;

        @StyleableRes
        public static final int ClassicsHeader_srlTextFinish = 6140;

        @StyleableRes
        public static final int ClassicsHeader_srlTextLoading = 6141;

        @StyleableRes
        public static final int ClassicsHeader_srlTextPulling = 6142;

        @StyleableRes
        public static final int ClassicsHeader_srlTextRefreshing = 6143;

        @StyleableRes
        public static final int ClassicsHeader_srlTextRelease = 6144;

        @StyleableRes
        public static final int ClassicsHeader_srlTextSecondary = 6145;

        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime = 6146;

        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle = 6147;

        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop = 6148;

        @StyleableRes
        public static final int ClassicsHeader_srlTextUpdate = 6149;

        /**
         * These two entries sit out of numeric order: the list runs by name, so the nested Layout
         * group comes first, yet its numbers 6166 and 6167 follow the outer group's last number,
         * 6165. Code that assumes the numbers rise down the file will misread this spot.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6166;

        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6167;

        /**
         * The CollapsingToolbarLayout group proper spans 6150 to 6165, 16 entries, continuing
         * directly after ClassicsHeader_srlTextUpdate at 6149.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6150;

        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6151;

        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim = 6152;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 6153;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 6154;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6155;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6156;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6157;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6158;

        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6159;

        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6160;

        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6161;

        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim = 6162;

        @StyleableRes
        public static final int CollapsingToolbarLayout_title = 6163;

        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled = 6164;

        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId = 6165;

        /**
         * The ColorPicker group holds just two entries, 6168 and 6169, right after
         * CollapsingToolbarLayout_Layout ends at 6167.
         */
        @StyleableRes
        public static final int ColorPicker_pointer_size = 6168;

        @StyleableRes
        public static final int ColorPicker_wheel_size = 6169;

        /**
         * alpha (6170) and android_alpha (6171) are separate entries under the same group, so
         * reading one does not yield the other.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha = 6170;

        @StyleableRes
        public static final int ColorStateListItem_android_alpha = 6171;

        @StyleableRes
        public static final int ColorStateListItem_android_color = 6172;

        /**
         * The CompoundButton group spans 6173 to 6175. The android_button entry sorts first, ahead
         * of buttonTint and buttonTintMode.
         */
        @StyleableRes
        public static final int CompoundButton_android_button = 6173;

        @StyleableRes
        public static final int CompoundButton_buttonTint = 6174;

        @StyleableRes
        public static final int CompoundButton_buttonTintMode = 6175;

        /**
         * The ConstraintLayout_Layout group spans 6176 to 6235, 60 entries. Its android_maxWidth
         * (6177) differs from Chip_android_maxWidth (6072) and ConstraintSet_android_maxWidth
         * (6250), because each group numbers its own copy.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight = 6176;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth = 6177;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight = 6178;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth = 6179;

        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation = 6180;

        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6181;

        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection = 6182;

        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl = 6183;

        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet = 6184;

        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6185;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6186;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6187;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6188;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6189;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6190;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6191;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6192;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 6193;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6194;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6195;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6196;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6197;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6198;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6199;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6200;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6201;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6202;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6203;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6204;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6205;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6206;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6207;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6208;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6209;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6210;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6211;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6212;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6213;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6214;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6215;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6216;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6217;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6218;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6219;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6220;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6221;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6222;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6223;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6224;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6225;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6226;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6227;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6228;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6229;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6230;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6231;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6232;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6233;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6234;

        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6235;

        /**
         * The two placeholder entries, 6236 and 6237, follow the last ConstraintLayout_Layout
         * number, 6235. They carry no Layout part in their names.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 6236;

        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6237;

        /**
         * The ConstraintSet group starts at 6238. Its android_-prefixed entries come first, in
         * name order, through android_visibility at 6264: 27 entries.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 6238;

        @StyleableRes
        public static final int ConstraintSet_android_elevation = 6239;

        @StyleableRes
        public static final int ConstraintSet_android_id = 6240;

        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 6241;

        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 6242;

        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 6243;

        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 6244;

        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 6245;

        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 6246;

        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 6247;

        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 6248;

        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 6249;

        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 6250;

        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 6251;

        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 6252;

        @StyleableRes
        public static final int ConstraintSet_android_orientation = 6253;

        @StyleableRes
        public static final int ConstraintSet_android_rotation = 6254;

        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 6255;

        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 6256;

        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 6257;

        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 6258;

        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 6259;

        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 6260;

        @StyleableRes
        public static final int ConstraintSet_android_translationX = 6261;

        @StyleableRes
        public static final int ConstraintSet_android_translationY = 6262;

        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 6263;

        @StyleableRes
        public static final int ConstraintSet_android_visibility = 6264;

        /**
         * From here on, ConstraintSet mirrors the ConstraintLayout_Layout names without the Layout
         * part, but the numbers are offset. For example, barrierAllowsGoneWidgets is 6181 under
         * ConstraintLayout_Layout and 6265 here. Pick the constant whose group matches the
         * attribute set being read.
         */
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6265;

        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 6266;

        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 6267;

        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 6268;

        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 6269;

        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 6270;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6271;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6272;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 6273;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6274;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6275;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 6276;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 6277;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 6278;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6279;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6280;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6281;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 6282;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 6283;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 6284;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 6285;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 6286;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 6287;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 6288;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6289;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6290;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6291;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 6292;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6293;

        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6294;
    }
}
