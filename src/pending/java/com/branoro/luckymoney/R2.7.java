package com.branoro.luckymoney;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Holds int constants for array, anim and attr resources. Each field is a constant expression, so
 * its value is copied into any class that reads it when that class compiles. After changing a
 * number here, recompile every user, or they keep the old value.
 */
public final class R2 {
  /**
   * Array numbers sit right after the last anim number: anim ends at 50 and array runs 51 to 54.
   * Type names run anim, array, attr, and the numbers climb in that order, even though array is
   * listed first in this file.
   */
  public static final class array {
    @ArrayRes public static final int lm_greeting_arr = 51;
    @ArrayRes public static final int lm_greeting_type_arr = 52;
    @ArrayRes public static final int message_day_of_week = 53;
    @ArrayRes public static final int message_reminder_tip = 54;
  }

  /**
   * Anim numbers start at 1 and follow the field names in alphabetical order with no gaps:
   * abc_fade_in is 1 and slide_out_top is 50. A new entry placed by name would shift every later
   * number.
   */
  public static final class anim {
    /**
     * No number is used twice, in this class or across the others shown here. A single int
     * therefore points to one entry, which a switch or lookup keyed on these values needs.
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
    @AnimRes public static final int design_bottom_sheet_slide_in = 27;
    @AnimRes public static final int design_bottom_sheet_slide_out = 28;
    @AnimRes public static final int design_snackbar_in = 29;
    @AnimRes public static final int design_snackbar_out = 30;
    @AnimRes public static final int dialog_text_switcher_anim_in = 31;
    @AnimRes public static final int dialog_text_switcher_anim_out = 32;
    @AnimRes public static final int fade = 33;
    @AnimRes public static final int fade_in = 34;
    @AnimRes public static final int fade_in_slide_in = 35;
    @AnimRes public static final int fade_out = 36;
    @AnimRes public static final int fade_out_slide_out = 37;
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
   * Attr numbers run from 771 to 868, in alphabetical order of name with no gaps. They never
   * overlap the anim and array range of 1 to 54.
   */
  public static final class attr {
    /**
     * Since these are compile-time constants, they are valid in switch case labels and annotation
     * arguments, where a plain static field that is not final would not compile.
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
    @AttrRes public static final int textColorAlertDialogListItem = 814;
    @AttrRes public static final int textColorSearchUrl = 815;
    @AttrRes public static final int textEndPadding = 816;
    @AttrRes public static final int textInputStyle = 817;
    @AttrRes public static final int textStartPadding = 818;
    /**
     * The field names copy the resource names exactly, including short ones such as theme, tint
     * and title. Renaming a field breaks its link to the resource with that name.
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
     * This is the last attr entry at 868. A later entry would take 869 only if it also sorts after
     * this name.
     */
    @AttrRes public static final int wrongLineColor = 868;
  }
}
