package com.branoro.news;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Every field is a static final int set from a literal, so each one is a compile-time constant.
 * The compiler copies the number into any class that reads it, and that class keeps the old number
 * until it is recompiled too. Constant status is also what lets these fields be used as annotation
 * arguments and switch case labels, where a value computed at run time would not compile.
 */
public final class R2 {
	/**
	 * Entries run without gaps from 1 to 30, in alphabetical order of their names. Inserting a
	 * name in the middle while keeping both orders means renumbering everything after it, and
	 * previously compiled callers keep the old numbers until rebuilt.
	 */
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
	
	/**
	 * The two array entries take 31 and 32, continuing right after the last animation value of 30.
	 */
	public static final class array {

		@ArrayRes
		public static final int message_day_of_week = 31;

		@ArrayRes
		public static final int message_reminder_tip = 32;
	}
	/**
	 * Numbering here starts again at 719 rather than continuing from 33. Across all three nested
	 * classes no two fields share a value, so keep new entries off the ranges 1–32 and 719–808. A
	 * switch that mixes constants from different classes would reject a repeated case label.
	 */
	public static final class attr {

        /**
         * Attribute entries follow the same rule as the other classes: contiguous values in
         * alphabetical order, here from 719 for tabInlineLabel up to 808 for windowNoTitle.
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

        @AttrRes
        public static final int windowLightStatusBar = 805;

        @AttrRes
        public static final int windowMinWidthMajor = 806;

        @AttrRes
        public static final int windowMinWidthMinor = 807;

        @AttrRes
        public static final int windowNoTitle = 808;
	}
}
