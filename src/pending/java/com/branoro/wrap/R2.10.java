package com.branoro.wrap;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

// Resource id constants for the nested attr, array and anim groups.
public final class R2 {

  /**
   * Every value in this class is a static final int set from a literal, so it is a compile-time
   * constant. The compiler copies it into each class that reads it, and a changed value only
   * reaches callers that are recompiled. Because they are constants, these fields can also serve
   * as switch case labels and as annotation element values, which a plain non-final int field
   * cannot.
   */
  public static final class anim {
    /**
     * Within each group the values rise by one in the same order as the names sorted by character
     * code. Upper-case letters sort before '_', and '_' sorts before lower-case letters. Anim runs
     * from 1 to 60 with no gaps. Inserting a name mid-list while keeping that order means every
     * later value in the group, and possibly in the groups after it, has to move.
     */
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
    public static final int activity_close_enter_fade_forward = 15;

    @AnimRes
    public static final int activity_close_exit_slide_out_right = 16;

    @AnimRes
    public static final int activity_fade_in = 17;

    @AnimRes
    public static final int activity_fade_out = 18;

    @AnimRes
    public static final int activity_forward_enter = 19;

    @AnimRes
    public static final int activity_forward_exit = 20;

    @AnimRes
    public static final int activity_open_enter_slide_in_left = 21;

    @AnimRes
    public static final int activity_open_exit_fade_back = 22;

    @AnimRes
    public static final int activity_swipeback_enter = 23;

    @AnimRes
    public static final int activity_swipeback_exit = 24;

    @AnimRes
    public static final int activity_zoom_enter = 25;

    @AnimRes
    public static final int activity_zoom_exit = 26;

    @AnimRes
    public static final int design_bottom_sheet_slide_in = 27;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 28;

    @AnimRes
    public static final int design_snackbar_in = 29;

    @AnimRes
    public static final int design_snackbar_out = 30;

    @AnimRes
    public static final int dialog_text_switcher_anim_in = 31;

    @AnimRes
    public static final int dialog_text_switcher_anim_out = 32;

    /**
     * fade (33), fade_in (34) and fade_out (36) are three distinct anim ids. They are also
     * separate from abc_fade_in (1), activity_fade_in (17) and the other fade entries in this
     * group, so similar names never share a value.
     */
    @AnimRes
    public static final int fade = 33;

    @AnimRes
    public static final int fade_in = 34;

    @AnimRes
    public static final int fade_in_slide_in = 35;

    @AnimRes
    public static final int fade_out = 36;

    @AnimRes
    public static final int fade_out_slide_out = 37;

    @AnimRes
    public static final int matisse_slide_in_down = 38;

    @AnimRes
    public static final int matisse_slide_in_up = 39;

    @AnimRes
    public static final int matisse_slide_out_down = 40;

    @AnimRes
    public static final int matisse_slide_out_up = 41;

    /**
     * slide_in_bottom (42) and slide_in_from_bottom (43) differ by one word and one id. Nothing
     * here links the two, so code using one never picks up the other.
     */
    @AnimRes
    public static final int slide_in_bottom = 42;

    @AnimRes
    public static final int slide_in_from_bottom = 43;

    @AnimRes
    public static final int slide_in_from_top = 44;

    @AnimRes
    public static final int slide_in_left = 45;

    @AnimRes
    public static final int slide_in_right = 46;

    @AnimRes
    public static final int slide_in_up = 47;

    @AnimRes
    public static final int slide_out_bottom = 48;

    @AnimRes
    public static final int slide_out_down = 49;

    @AnimRes
    public static final int slide_out_left = 50;

    @AnimRes
    public static final int slide_out_right = 51;

    @AnimRes
    public static final int slide_out_to_bottom = 52;

    @AnimRes
    public static final int slide_out_to_top = 53;

    @AnimRes
    public static final int slide_out_top = 54;

    @AnimRes
    public static final int umeng_socialize_fade_in = 55;

    @AnimRes
    public static final int umeng_socialize_fade_out = 56;

    @AnimRes
    public static final int umeng_socialize_shareboard_animation_in = 57;

    @AnimRes
    public static final int umeng_socialize_shareboard_animation_out = 58;

    @AnimRes
    public static final int umeng_socialize_slide_in_from_bottom = 59;

    @AnimRes
    public static final int umeng_socialize_slide_out_from_bottom = 60;
  }

  /**
   * Array values continue straight on from the last anim value, 61 to 83, so the two groups never
   * overlap. A new anim entry at 61 or above would clash with fileEndingEcho's neighbours here;
   * for example, it would equal fileEndingAudio.
   */
  public static final class array {
    @ArrayRes
    public static final int fileEndingAudio = 61;

    @ArrayRes
    public static final int fileEndingExcel = 62;

    @ArrayRes
    public static final int fileEndingImage = 63;

    @ArrayRes
    public static final int fileEndingPPT = 64;

    @ArrayRes
    public static final int fileEndingPackage = 65;

    @ArrayRes
    public static final int fileEndingPdf = 66;

    @ArrayRes
    public static final int fileEndingText = 67;

    @ArrayRes
    public static final int fileEndingVideo = 68;

    @ArrayRes
    public static final int fileEndingWebText = 69;

    @ArrayRes
    public static final int fileEndingWord = 70;

    /**
     * file_picker_long sorts after fileEndingWord because after "file" the '_' (0x5F) comes after
     * 'E' (0x45). That is why the underscore names take the values from 71 up rather than sitting
     * among the fileEnding entries.
     */
    @ArrayRes
    public static final int file_picker_long = 71;

    @ArrayRes
    public static final int file_picker_more = 72;

    /**
     * file_picker_more1 (73) follows file_picker_more (72) because a name that is a prefix of
     * another sorts first.
     */
    @ArrayRes
    public static final int file_picker_more1 = 73;

    @ArrayRes
    public static final int file_picker_tabs = 74;

    @ArrayRes
    public static final int lm_greeting_arr = 75;

    @ArrayRes
    public static final int lm_greeting_type_arr = 76;

    @ArrayRes
    public static final int marquee = 77;

    @ArrayRes
    public static final int message_day_of_week = 78;

    @ArrayRes
    public static final int message_reminder_tip = 79;

    @ArrayRes
    public static final int session_dialog_list_items = 80;

    @ArrayRes
    public static final int sex = 81;

    @ArrayRes
    public static final int sn_rec_mode = 82;

    @ArrayRes
    public static final int vcard_change_head = 83;
  }

  public static final class attr {
    /**
     * Attr values start at 738 and run without a gap to 996, one per entry in name order. None of
     * them collides with the anim range 1 to 60 or the array range 61 to 83. Across all three
     * groups no two constants share a value, so a bare int from this class maps back to exactly
     * one name.
     */
    @AttrRes
    public static final int qr_isShowTipTextAsSingleLine = 738;

    @AttrRes
    public static final int qr_isTipTextBelowRect = 739;

    @AttrRes
    public static final int qr_maskColor = 740;

    @AttrRes
    public static final int qr_qrCodeTipText = 741;

    @AttrRes
    public static final int qr_rectWidth = 742;

    @AttrRes
    public static final int qr_scanLineColor = 743;

    @AttrRes
    public static final int qr_scanLineMargin = 744;

    @AttrRes
    public static final int qr_scanLineSize = 745;

    @AttrRes
    public static final int qr_tipBackgroundColor = 746;

    @AttrRes
    public static final int qr_tipTextColor = 747;

    @AttrRes
    public static final int qr_tipTextMargin = 748;

    @AttrRes
    public static final int qr_tipTextSize = 749;

    @AttrRes
    public static final int qr_toolbarHeight = 750;

    @AttrRes
    public static final int qr_topOffset = 751;

    @AttrRes
    public static final int qr_verticalBias = 752;

    @AttrRes
    public static final int queryBackground = 753;

    @AttrRes
    public static final int queryHint = 754;

    @AttrRes
    public static final int radioButtonStyle = 755;

    @AttrRes
    public static final int radius = 756;

    @AttrRes
    public static final int ratingBarStyle = 757;

    @AttrRes
    public static final int ratingBarStyleIndicator = 758;

    @AttrRes
    public static final int ratingBarStyleSmall = 759;

    @AttrRes
    public static final int ratio = 760;

    @AttrRes
    public static final int refreshColor = 761;

    @AttrRes
    public static final int refreshColors = 762;

    @AttrRes
    public static final int refreshType = 763;

    @AttrRes
    public static final int reverseLayout = 764;

    @AttrRes
    public static final int rightEdgeSwipeOffset = 765;

    @AttrRes
    public static final int rippleColor = 766;

    @AttrRes
    public static final int rowCount = 767;

    @AttrRes
    public static final int rowOrderPreserved = 768;

    @AttrRes
    public static final int sb_handlerColor = 769;

    @AttrRes
    public static final int sb_horizontal = 770;

    @AttrRes
    public static final int sb_indicatorColor = 771;

    @AttrRes
    public static final int sb_indicatorTextColor = 772;

    @AttrRes
    public static final int scrimAnimationDuration = 773;

    @AttrRes
    public static final int scrimBackground = 774;

    @AttrRes
    public static final int scrimVisibleHeightTrigger = 775;

    @AttrRes
    public static final int searchHintIcon = 776;

    @AttrRes
    public static final int searchIcon = 777;

    @AttrRes
    public static final int searchViewStyle = 778;

    @AttrRes
    public static final int seekBarStyle = 779;

    @AttrRes
    public static final int selectableItemBackground = 780;

    @AttrRes
    public static final int selectableItemBackgroundBorderless = 781;

    @AttrRes
    public static final int shadow_color = 782;

    @AttrRes
    public static final int shadow_size = 783;

    @AttrRes
    public static final int showAsAction = 784;

    /**
     * showDivider (785) and showDividers (788) are separate ids three apart, with
     * showDividerHorizontal and showDividerVertical between them. A dropped or added trailing "s"
     * selects a different attribute.
     */
    @AttrRes
    public static final int showDivider = 785;

    @AttrRes
    public static final int showDividerHorizontal = 786;

    @AttrRes
    public static final int showDividerVertical = 787;

    @AttrRes
    public static final int showDividers = 788;

    @AttrRes
    public static final int showMotionSpec = 789;

    @AttrRes
    public static final int showText = 790;

    @AttrRes
    public static final int showTitle = 791;

    /**
     * show_mode (792) sorts after showTitle (791) for the same reason: '_' sorts after the
     * upper-case 'T'. Both ids differ from showText (790), so picking the right one by name
     * matters.
     */
    @AttrRes
    public static final int show_mode = 792;

    @AttrRes
    public static final int singleChoiceItemLayout = 793;

    @AttrRes
    public static final int singleLine = 794;

    @AttrRes
    public static final int singleSelection = 795;

    @AttrRes
    public static final int snackbarButtonStyle = 796;

    @AttrRes
    public static final int snackbarStyle = 797;

    @AttrRes
    public static final int spanCount = 798;

    @AttrRes
    public static final int spinBars = 799;

    @AttrRes
    public static final int spinnerDropDownItemStyle = 800;

    @AttrRes
    public static final int spinnerStyle = 801;

    @AttrRes
    public static final int splitTrack = 802;

    @AttrRes
    public static final int srcCompat = 803;

    @AttrRes
    public static final int srlAccentColor = 804;

    @AttrRes
    public static final int srlClassicsSpinnerStyle = 805;

    @AttrRes
    public static final int srlDisableContentWhenLoading = 806;

    @AttrRes
    public static final int srlDisableContentWhenRefresh = 807;

    @AttrRes
    public static final int srlDragRate = 808;

    @AttrRes
    public static final int srlDrawableArrow = 809;

    @AttrRes
    public static final int srlDrawableArrowSize = 810;

    @AttrRes
    public static final int srlDrawableMarginRight = 811;

    @AttrRes
    public static final int srlDrawableProgress = 812;

    @AttrRes
    public static final int srlDrawableProgressSize = 813;

    @AttrRes
    public static final int srlDrawableSize = 814;

    @AttrRes
    public static final int srlEnableAutoLoadMore = 815;

    @AttrRes
    public static final int srlEnableClipFooterWhenFixedBehind = 816;

    @AttrRes
    public static final int srlEnableClipHeaderWhenFixedBehind = 817;

    @AttrRes
    public static final int srlEnableFooterFollowWhenLoadFinished = 818;

    @AttrRes
    public static final int srlEnableFooterFollowWhenNoMoreData = 819;

    @AttrRes
    public static final int srlEnableFooterTranslationContent = 820;

    @AttrRes
    public static final int srlEnableHeaderTranslationContent = 821;

    @AttrRes
    public static final int srlEnableHorizontalDrag = 822;

    @AttrRes
    public static final int srlEnableLoadMore = 823;

    @AttrRes
    public static final int srlEnableLoadMoreWhenContentNotFull = 824;

    @AttrRes
    public static final int srlEnableNestedScrolling = 825;

    @AttrRes
    public static final int srlEnableOverScrollBounce = 826;

    @AttrRes
    public static final int srlEnableOverScrollDrag = 827;

    @AttrRes
    public static final int srlEnablePreviewInEditMode = 828;

    @AttrRes
    public static final int srlEnablePureScrollMode = 829;

    @AttrRes
    public static final int srlEnableRefresh = 830;

    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded = 831;

    @AttrRes
    public static final int srlEnableScrollContentWhenRefreshed = 832;

    @AttrRes
    public static final int srlFinishDuration = 833;

    @AttrRes
    public static final int srlFixedFooterViewId = 834;

    @AttrRes
    public static final int srlFixedHeaderViewId = 835;

    @AttrRes
    public static final int srlFooterHeight = 836;

    @AttrRes
    public static final int srlFooterInsetStart = 837;

    @AttrRes
    public static final int srlFooterMaxDragRate = 838;

    @AttrRes
    public static final int srlFooterTranslationViewId = 839;

    @AttrRes
    public static final int srlFooterTriggerRate = 840;

    @AttrRes
    public static final int srlHeaderHeight = 841;

    @AttrRes
    public static final int srlHeaderInsetStart = 842;

    @AttrRes
    public static final int srlHeaderMaxDragRate = 843;

    @AttrRes
    public static final int srlHeaderTranslationViewId = 844;

    @AttrRes
    public static final int srlHeaderTriggerRate = 845;

    @AttrRes
    public static final int srlPrimaryColor = 846;

    @AttrRes
    public static final int srlReboundDuration = 847;

    @AttrRes
    public static final int srlStyle = 848;

    @AttrRes
    public static final int srlTextFailed = 849;

    @AttrRes
    public static final int srlTextFinish = 850;

    @AttrRes
    public static final int srlTextLoading = 851;

    @AttrRes
    public static final int srlTextNothing = 852;

    @AttrRes
    public static final int srlTextPulling = 853;

    @AttrRes
    public static final int srlTextRefreshing = 854;

    @AttrRes
    public static final int srlTextRelease = 855;

    @AttrRes
    public static final int srlTextSecondary = 856;

    @AttrRes
    public static final int srlTextSizeTime = 857;

    @AttrRes
    public static final int srlTextSizeTitle = 858;

    @AttrRes
    public static final int srlTextUpdate = 859;

    @AttrRes
    public static final int stackFromEnd = 860;

    @AttrRes
    public static final int state_above_anchor = 861;

    @AttrRes
    public static final int state_collapsed = 862;

    @AttrRes
    public static final int state_collapsible = 863;

    @AttrRes
    public static final int state_liftable = 864;

    @AttrRes
    public static final int state_lifted = 865;

    @AttrRes
    public static final int statusBarBackground = 866;

    @AttrRes
    public static final int statusBarColor = 867;

    @AttrRes
    public static final int statusBarScrim = 868;

    /**
     * The two sticker_progressbtn background entries, 869 and 870, are distinct ids despite their
     * shared prefix. Like the rest, their spelling is part of the name and is kept exactly as
     * written.
     */
    @AttrRes
    public static final int sticker_progressbtn_backgroud_color = 869;

    @AttrRes
    public static final int sticker_progressbtn_backgroud_second_color = 870;

    @AttrRes
    public static final int sticker_progressbtn_border_size = 871;

    @AttrRes
    public static final int sticker_progressbtn_radius = 872;

    @AttrRes
    public static final int sticker_progressbtn_text_covercolor = 873;

    @AttrRes
    public static final int stickyListHeadersListViewStyle = 874;

    @AttrRes
    public static final int strokeColor = 875;

    @AttrRes
    public static final int strokeWidth = 876;

    @AttrRes
    public static final int subMenuArrow = 877;

    @AttrRes
    public static final int submitBackground = 878;

    @AttrRes
    public static final int subtitle = 879;

    @AttrRes
    public static final int subtitleColor = 880;

    @AttrRes
    public static final int subtitleSize = 881;

    @AttrRes
    public static final int subtitleTextAppearance = 882;

    @AttrRes
    public static final int subtitleTextColor = 883;

    @AttrRes
    public static final int subtitleTextStyle = 884;

    @AttrRes
    public static final int suggestionRowLayout = 885;

    @AttrRes
    public static final int switchMinWidth = 886;

    @AttrRes
    public static final int switchPadding = 887;

    @AttrRes
    public static final int switchStyle = 888;

    @AttrRes
    public static final int switchTextAppearance = 889;

    @AttrRes
    public static final int tabBackground = 890;

    @AttrRes
    public static final int tabContentStart = 891;

    @AttrRes
    public static final int tabGravity = 892;

    @AttrRes
    public static final int tabIconTint = 893;

    @AttrRes
    public static final int tabIconTintMode = 894;

    @AttrRes
    public static final int tabIndicator = 895;

    @AttrRes
    public static final int tabIndicatorAnimationDuration = 896;

    @AttrRes
    public static final int tabIndicatorColor = 897;

    @AttrRes
    public static final int tabIndicatorFullWidth = 898;

    @AttrRes
    public static final int tabIndicatorGravity = 899;

    @AttrRes
    public static final int tabIndicatorHeight = 900;

    @AttrRes
    public static final int tabInlineLabel = 901;

    @AttrRes
    public static final int tabMaxWidth = 902;

    @AttrRes
    public static final int tabMinWidth = 903;

    @AttrRes
    public static final int tabMode = 904;

    @AttrRes
    public static final int tabPadding = 905;

    @AttrRes
    public static final int tabPaddingBottom = 906;

    @AttrRes
    public static final int tabPaddingEnd = 907;

    @AttrRes
    public static final int tabPaddingStart = 908;

    @AttrRes
    public static final int tabPaddingTop = 909;

    @AttrRes
    public static final int tabRippleColor = 910;

    @AttrRes
    public static final int tabSelectedTextColor = 911;

    @AttrRes
    public static final int tabStyle = 912;

    @AttrRes
    public static final int tabTextAppearance = 913;

    @AttrRes
    public static final int tabTextColor = 914;

    @AttrRes
    public static final int tabUnboundedRipple = 915;

    @AttrRes
    public static final int textAllCaps = 916;

    @AttrRes
    public static final int textAppearanceBody1 = 917;

    @AttrRes
    public static final int textAppearanceBody2 = 918;

    @AttrRes
    public static final int textAppearanceButton = 919;

    @AttrRes
    public static final int textAppearanceCaption = 920;

    @AttrRes
    public static final int textAppearanceHeadline1 = 921;

    @AttrRes
    public static final int textAppearanceHeadline2 = 922;

    @AttrRes
    public static final int textAppearanceHeadline3 = 923;

    @AttrRes
    public static final int textAppearanceHeadline4 = 924;

    @AttrRes
    public static final int textAppearanceHeadline5 = 925;

    @AttrRes
    public static final int textAppearanceHeadline6 = 926;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 927;

    @AttrRes
    public static final int textAppearanceListItem = 928;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 929;

    @AttrRes
    public static final int textAppearanceListItemSmall = 930;

    @AttrRes
    public static final int textAppearanceOverline = 931;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 932;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 933;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 934;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 935;

    @AttrRes
    public static final int textAppearanceSubtitle1 = 936;

    @AttrRes
    public static final int textAppearanceSubtitle2 = 937;

    @AttrRes
    public static final int textColorAlertDialogListItem = 938;

    @AttrRes
    public static final int textColorSearchUrl = 939;

    @AttrRes
    public static final int textEndPadding = 940;

    @AttrRes
    public static final int textInputStyle = 941;

    @AttrRes
    public static final int textStartPadding = 942;

    @AttrRes
    public static final int theme = 943;

    @AttrRes
    public static final int thickness = 944;

    @AttrRes
    public static final int thumbTextPadding = 945;

    @AttrRes
    public static final int thumbTint = 946;

    @AttrRes
    public static final int thumbTintMode = 947;

    @AttrRes
    public static final int tickMark = 948;

    @AttrRes
    public static final int tickMarkTint = 949;

    @AttrRes
    public static final int tickMarkTintMode = 950;

    @AttrRes
    public static final int tint = 951;

    @AttrRes
    public static final int tintMode = 952;

    /**
     * tips_text_size (953) lands after tintMode (952) because "tip" sorts after "tin". It comes
     * before title (954), which keeps the attr run unbroken.
     */
    @AttrRes
    public static final int tips_text_size = 953;

    @AttrRes
    public static final int title = 954;

    @AttrRes
    public static final int titleColor = 955;

    @AttrRes
    public static final int titleEnabled = 956;

    @AttrRes
    public static final int titleMargin = 957;

    @AttrRes
    public static final int titleMarginBottom = 958;

    @AttrRes
    public static final int titleMarginEnd = 959;

    @AttrRes
    public static final int titleMarginStart = 960;

    @AttrRes
    public static final int titleMarginTop = 961;

    /**
     * titleMargins (962) is a separate id from titleMargin (957). The per-side margins fall
     * between them, 958 to 961, in name order.
     */
    @AttrRes
    public static final int titleMargins = 962;

    @AttrRes
    public static final int titleSize = 963;

    @AttrRes
    public static final int titleTextAppearance = 964;

    @AttrRes
    public static final int titleTextColor = 965;

    @AttrRes
    public static final int titleTextStyle = 966;

    @AttrRes
    public static final int toolbar = 967;

    @AttrRes
    public static final int toolbarId = 968;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 969;

    @AttrRes
    public static final int toolbarStyle = 970;

    @AttrRes
    public static final int tooltipForegroundColor = 971;

    @AttrRes
    public static final int tooltipFrameBackground = 972;

    @AttrRes
    public static final int tooltipText = 973;

    @AttrRes
    public static final int topEdgeSwipeOffset = 974;

    @AttrRes
    public static final int topLeftRadius = 975;

    @AttrRes
    public static final int topRightRadius = 976;

    @AttrRes
    public static final int track = 977;

    @AttrRes
    public static final int trackTint = 978;

    @AttrRes
    public static final int trackTintMode = 979;

    @AttrRes
    public static final int ttcIndex = 980;

    @AttrRes
    public static final int useCompatPadding = 981;

    @AttrRes
    public static final int useDefaultMargins = 982;

    @AttrRes
    public static final int viewInflaterClass = 983;

    @AttrRes
    public static final int voiceIcon = 984;

    @AttrRes
    public static final int windowActionBar = 985;

    @AttrRes
    public static final int windowActionBarOverlay = 986;

    @AttrRes
    public static final int windowActionModeOverlay = 987;

    @AttrRes
    public static final int windowFixedHeightMajor = 988;

    @AttrRes
    public static final int windowFixedHeightMinor = 989;

    @AttrRes
    public static final int windowFixedWidthMajor = 990;

    @AttrRes
    public static final int windowFixedWidthMinor = 991;

    @AttrRes
    public static final int windowLightStatusBar = 992;

    @AttrRes
    public static final int windowMinWidthMajor = 993;

    @AttrRes
    public static final int windowMinWidthMinor = 994;

    @AttrRes
    public static final int windowNoTitle = 995;

    @AttrRes
    public static final int wrongLineColor = 996;
  }
}
