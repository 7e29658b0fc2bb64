package com.branoro.connect;

import androidx.annotation.AttrRes;

/**
 * Holds resource identifiers as public static final ints set from literals. That makes each one a
 * compile-time constant, so it can appear where Java requires a constant expression, such as
 * annotation arguments and switch case labels. A non-final field could not be used there.
 */
public final class R2 {

  /**
   * Attribute identifiers. The values run from 624 to 968 without gaps, each one more than the
   * entry before it, so the nth entry in this block equals 623 + n. For example, icon is the fifth
   * entry and holds 628, and piv_autoVisibility is the 345th and holds 968.
   */
  public static final class attr {
    @AttrRes
    public static final int homeAsUpIndicator = 624;

    @AttrRes
    public static final int homeLayout = 625;

    @AttrRes
    public static final int home_tab_color = 626;

    @AttrRes
    public static final int hoveredFocusedTranslationZ = 627;

    /**
     * Every value in this class must stay distinct. If two constants shared a number, a switch
     * using both as case labels would fail to compile with a duplicate label, and a lookup keyed
     * by the number could not tell the two attributes apart.
     */
    @AttrRes
    public static final int icon = 628;

    @AttrRes
    public static final int iconActionAbout = 629;

    @AttrRes
    public static final int iconActionAdd = 630;

    @AttrRes
    public static final int iconActionAddAttachment = 631;

    @AttrRes
    public static final int iconActionAddCcBcc = 632;

    @AttrRes
    public static final int iconActionArchive = 633;

    @AttrRes
    public static final int iconActionCancel = 634;

    @AttrRes
    public static final int iconActionCollapse = 635;

    @AttrRes
    public static final int iconActionCompose = 636;

    @AttrRes
    public static final int iconActionCopy = 637;

    @AttrRes
    public static final int iconActionDelete = 638;

    @AttrRes
    public static final int iconActionExpand = 639;

    @AttrRes
    public static final int iconActionFlag = 640;

    @AttrRes
    public static final int iconActionImportExport = 641;

    @AttrRes
    public static final int iconActionMarkAsRead = 642;

    @AttrRes
    public static final int iconActionMarkAsUnread = 643;

    @AttrRes
    public static final int iconActionMove = 644;

    @AttrRes
    public static final int iconActionNextMessage = 645;

    @AttrRes
    public static final int iconActionPreviousMessage = 646;

    @AttrRes
    public static final int iconActionRefresh = 647;

    @AttrRes
    public static final int iconActionRemoteSearch = 648;

    @AttrRes
    public static final int iconActionRequestReadReceipt = 649;

    @AttrRes
    public static final int iconActionSave = 650;

    @AttrRes
    public static final int iconActionSearch = 651;

    @AttrRes
    public static final int iconActionSearchFolder = 652;

    @AttrRes
    public static final int iconActionSelectAll = 653;

    @AttrRes
    public static final int iconActionSend = 654;

    @AttrRes
    public static final int iconActionSettings = 655;

    @AttrRes
    public static final int iconActionSingleMessageOptions = 656;

    @AttrRes
    public static final int iconActionSort = 657;

    @AttrRes
    public static final int iconActionSpam = 658;

    @AttrRes
    public static final int iconActionUnflag = 659;

    @AttrRes
    public static final int iconActionUpload = 660;

    @AttrRes
    public static final int iconEndPadding = 661;

    @AttrRes
    public static final int iconFolder = 662;

    @AttrRes
    public static final int iconGravity = 663;

    @AttrRes
    public static final int iconListItemMenu = 664;

    @AttrRes
    public static final int iconMenuInfoDetails = 665;

    @AttrRes
    public static final int iconPadding = 666;

    @AttrRes
    public static final int iconSize = 667;

    @AttrRes
    public static final int iconStartPadding = 668;

    @AttrRes
    public static final int iconTint = 669;

    @AttrRes
    public static final int iconTintMode = 670;

    @AttrRes
    public static final int iconifiedByDefault = 671;

    @AttrRes
    public static final int ignore_recommend_height = 672;

    @AttrRes
    public static final int image_error = 673;

    @AttrRes
    public static final int image_failed = 674;

    @AttrRes
    public static final int image_placeholder = 675;

    @AttrRes
    public static final int imageButtonStyle = 676;

    @AttrRes
    public static final int imageSpanAlignment = 677;

    @AttrRes
    public static final int imageViewScaleType = 678;

    @AttrRes
    public static final int image_color = 679;

    @AttrRes
    public static final int image_gallery_select_shade = 680;

    @AttrRes
    public static final int image_gallery_span_count = 681;

    @AttrRes
    public static final int image_scale_type = 682;

    @AttrRes
    public static final int image_stroke_color = 683;

    @AttrRes
    public static final int inAnim = 684;

    @AttrRes
    public static final int indeterminateProgressStyle = 685;

    @AttrRes
    public static final int indicator_drawable_selected = 686;

    @AttrRes
    public static final int indicator_drawable_unselected = 687;

    @AttrRes
    public static final int indicator_height = 688;

    @AttrRes
    public static final int indicator_margin = 689;

    @AttrRes
    public static final int indicator_width = 690;

    @AttrRes
    public static final int initScaleType = 691;

    @AttrRes
    public static final int initialActivityCount = 692;

    @AttrRes
    public static final int inner_corner_color = 693;

    @AttrRes
    public static final int inner_corner_length = 694;

    @AttrRes
    public static final int inner_corner_width = 695;

    @AttrRes
    public static final int inner_cycle_color = 696;

    @AttrRes
    public static final int inner_height = 697;

    @AttrRes
    public static final int inner_laser_line_color = 698;

    @AttrRes
    public static final int inner_laser_line_height = 699;

    @AttrRes
    public static final int inner_margin_top = 700;

    @AttrRes
    public static final int inner_width = 701;

    @AttrRes
    public static final int insetForeground = 702;

    @AttrRes
    public static final int invalidChipBackground = 703;

    @AttrRes
    public static final int isDrawingListUnderStickyHeader = 704;

    @AttrRes
    public static final int isLightTheme = 705;

    @AttrRes
    public static final int is_auto_play = 706;

    @AttrRes
    public static final int item_checkCircle_backgroundColor = 707;

    @AttrRes
    public static final int item_checkCircle_borderColor = 708;

    @AttrRes
    public static final int item_placeholder = 709;

    @AttrRes
    public static final int itemBackground = 710;

    @AttrRes
    public static final int itemHorizontalPadding = 711;

    @AttrRes
    public static final int itemHorizontalTranslationEnabled = 712;

    @AttrRes
    public static final int itemIconPadding = 713;

    @AttrRes
    public static final int itemIconSize = 714;

    @AttrRes
    public static final int itemIconTint = 715;

    @AttrRes
    public static final int itemPadding = 716;

    @AttrRes
    public static final int itemSpacing = 717;

    @AttrRes
    public static final int itemTextAppearance = 718;

    @AttrRes
    public static final int itemTextAppearanceActive = 719;

    @AttrRes
    public static final int itemTextAppearanceInactive = 720;

    @AttrRes
    public static final int itemTextColor = 721;

    /**
     * Inserting a new name partway through the block while keeping the run gapless shifts every
     * later value up by one. For example, justifyContent would move from 722 to 723, and any
     * compiled caller still holding 722 would then point at the entry before it.
     */
    @AttrRes
    public static final int justifyContent = 722;

    @AttrRes
    public static final int keylines = 723;

    @AttrRes
    public static final int labelVisibilityMode = 724;

    @AttrRes
    public static final int lastBaselineToBottomHeight = 725;

    /**
     * The field names follow the attribute names exactly, including mixed underscore and
     * camel-case forms and short or prefixed names. Renaming a field breaks every reference
     * written against the old name, even though the number stays the same.
     */
    @AttrRes
    public static final int layout = 726;

    @AttrRes
    public static final int layoutManager = 727;

    @AttrRes
    public static final int layout_alignSelf = 728;

    @AttrRes
    public static final int layout_anchor = 729;

    @AttrRes
    public static final int layout_anchorGravity = 730;

    @AttrRes
    public static final int layout_behavior = 731;

    @AttrRes
    public static final int layout_collapseMode = 732;

    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 733;

    @AttrRes
    public static final int layout_column = 734;

    @AttrRes
    public static final int layout_columnSpan = 735;

    @AttrRes
    public static final int layout_columnWeight = 736;

    @AttrRes
    public static final int layout_constrainedHeight = 737;

    @AttrRes
    public static final int layout_constrainedWidth = 738;

    @AttrRes
    public static final int layout_constraintBaseline_creator = 739;

    @AttrRes
    public static final int layout_constraintBaseline_toBaselineOf = 740;

    @AttrRes
    public static final int layout_constraintBottom_creator = 741;

    @AttrRes
    public static final int layout_constraintBottom_toBottomOf = 742;

    @AttrRes
    public static final int layout_constraintBottom_toTopOf = 743;

    @AttrRes
    public static final int layout_constraintCircle = 744;

    @AttrRes
    public static final int layout_constraintCircleAngle = 745;

    @AttrRes
    public static final int layout_constraintCircleRadius = 746;

    @AttrRes
    public static final int layout_constraintDimensionRatio = 747;

    @AttrRes
    public static final int layout_constraintEnd_toEndOf = 748;

    @AttrRes
    public static final int layout_constraintEnd_toStartOf = 749;

    @AttrRes
    public static final int layout_constraintGuide_begin = 750;

    @AttrRes
    public static final int layout_constraintGuide_end = 751;

    @AttrRes
    public static final int layout_constraintGuide_percent = 752;

    @AttrRes
    public static final int layout_constraintHeight_default = 753;

    @AttrRes
    public static final int layout_constraintHeight_max = 754;

    @AttrRes
    public static final int layout_constraintHeight_min = 755;

    @AttrRes
    public static final int layout_constraintHeight_percent = 756;

    @AttrRes
    public static final int layout_constraintHorizontal_bias = 757;

    @AttrRes
    public static final int layout_constraintHorizontal_chainStyle = 758;

    @AttrRes
    public static final int layout_constraintHorizontal_weight = 759;

    @AttrRes
    public static final int layout_constraintLeft_creator = 760;

    @AttrRes
    public static final int layout_constraintLeft_toLeftOf = 761;

    @AttrRes
    public static final int layout_constraintLeft_toRightOf = 762;

    @AttrRes
    public static final int layout_constraintRight_creator = 763;

    @AttrRes
    public static final int layout_constraintRight_toLeftOf = 764;

    @AttrRes
    public static final int layout_constraintRight_toRightOf = 765;

    @AttrRes
    public static final int layout_constraintStart_toEndOf = 766;

    @AttrRes
    public static final int layout_constraintStart_toStartOf = 767;

    @AttrRes
    public static final int layout_constraintTop_creator = 768;

    @AttrRes
    public static final int layout_constraintTop_toBottomOf = 769;

    @AttrRes
    public static final int layout_constraintTop_toTopOf = 770;

    @AttrRes
    public static final int layout_constraintVertical_bias = 771;

    @AttrRes
    public static final int layout_constraintVertical_chainStyle = 772;

    @AttrRes
    public static final int layout_constraintVertical_weight = 773;

    @AttrRes
    public static final int layout_constraintWidth_default = 774;

    @AttrRes
    public static final int layout_constraintWidth_max = 775;

    @AttrRes
    public static final int layout_constraintWidth_min = 776;

    @AttrRes
    public static final int layout_constraintWidth_percent = 777;

    @AttrRes
    public static final int layout_dodgeInsetEdges = 778;

    @AttrRes
    public static final int layout_editor_absoluteX = 779;

    @AttrRes
    public static final int layout_editor_absoluteY = 780;

    @AttrRes
    public static final int layout_flexBasisPercent = 781;

    @AttrRes
    public static final int layout_flexGrow = 782;

    @AttrRes
    public static final int layout_flexShrink = 783;

    @AttrRes
    public static final int layout_goneMarginBottom = 784;

    @AttrRes
    public static final int layout_goneMarginEnd = 785;

    @AttrRes
    public static final int layout_goneMarginLeft = 786;

    @AttrRes
    public static final int layout_goneMarginRight = 787;

    @AttrRes
    public static final int layout_goneMarginStart = 788;

    @AttrRes
    public static final int layout_goneMarginTop = 789;

    @AttrRes
    public static final int layout_gravity = 790;

    @AttrRes
    public static final int layout_insetEdge = 791;

    @AttrRes
    public static final int layout_keyline = 792;

    @AttrRes
    public static final int layout_maxHeight = 793;

    @AttrRes
    public static final int layout_maxWidth = 794;

    @AttrRes
    public static final int layout_minHeight = 795;

    @AttrRes
    public static final int layout_minWidth = 796;

    @AttrRes
    public static final int layout_optimizationLevel = 797;

    @AttrRes
    public static final int layout_order = 798;

    @AttrRes
    public static final int layout_row = 799;

    @AttrRes
    public static final int layout_rowSpan = 800;

    @AttrRes
    public static final int layout_rowWeight = 801;

    @AttrRes
    public static final int layout_scrollFlags = 802;

    @AttrRes
    public static final int layout_scrollInterpolator = 803;

    @AttrRes
    public static final int layout_srlBackgroundColor = 804;

    @AttrRes
    public static final int layout_srlSpinnerStyle = 805;

    @AttrRes
    public static final int layout_wrapBefore = 806;

    @AttrRes
    public static final int leftEdgeSwipeOffset = 807;

    @AttrRes
    public static final int liftOnScroll = 808;

    @AttrRes
    public static final int lineColor = 809;

    @AttrRes
    public static final int lineHeight = 810;

    @AttrRes
    public static final int lineSpacing = 811;

    @AttrRes
    public static final int lineWidth = 812;

    @AttrRes
    public static final int listBg = 813;

    @AttrRes
    public static final int listChoiceBackgroundIndicator = 814;

    @AttrRes
    public static final int listDividerAlertDialog = 815;

    @AttrRes
    public static final int listItemLayout = 816;

    @AttrRes
    public static final int listLayout = 817;

    @AttrRes
    public static final int listMenuViewStyle = 818;

    @AttrRes
    public static final int listPopupWindowStyle = 819;

    @AttrRes
    public static final int listPreferredItemHeight = 820;

    @AttrRes
    public static final int listPreferredItemHeightLarge = 821;

    @AttrRes
    public static final int listPreferredItemHeightSmall = 822;

    @AttrRes
    public static final int listPreferredItemPaddingLeft = 823;

    @AttrRes
    public static final int listPreferredItemPaddingRight = 824;

    @AttrRes
    public static final int loadingDialogBackground = 825;

    @AttrRes
    public static final int loadingDialogTips = 826;

    @AttrRes
    public static final int logo = 827;

    @AttrRes
    public static final int logoDescription = 828;

    @AttrRes
    public static final int mailDropDownItemViewStyle = 829;

    @AttrRes
    public static final int mailDropDownViewStyle = 830;

    @AttrRes
    public static final int mailSearchBarBackground = 831;

    @AttrRes
    public static final int materialButtonStyle = 832;

    @AttrRes
    public static final int materialCardViewStyle = 833;

    @AttrRes
    public static final int maxActionInlineWidth = 834;

    @AttrRes
    public static final int maxButtonHeight = 835;

    @AttrRes
    public static final int maxImageSize = 836;

    @AttrRes
    public static final int maxLine = 837;

    @AttrRes
    public static final int max_visible_count = 838;

    @AttrRes
    public static final int mbl_background_color = 839;

    @AttrRes
    public static final int mbl_direction = 840;

    @AttrRes
    public static final int mbl_offset = 841;

    @AttrRes
    public static final int mbl_radius = 842;

    @AttrRes
    public static final int mbl_shadow_color = 843;

    @AttrRes
    public static final int mbl_shadow_size = 844;

    @AttrRes
    public static final int mcDividerColor = 845;

    @AttrRes
    public static final int mc_bottom_sheet_button_background = 846;

    @AttrRes
    public static final int mc_bottom_sheet_button_height = 847;

    @AttrRes
    public static final int mc_bottom_sheet_button_text_color = 848;

    @AttrRes
    public static final int mc_bottom_sheet_button_text_size = 849;

    @AttrRes
    public static final int mc_bottom_sheet_grid_item_icon_size = 850;

    @AttrRes
    public static final int mc_bottom_sheet_grid_item_mini_width = 851;

    @AttrRes
    public static final int mc_bottom_sheet_grid_item_text_appearance = 852;

    @AttrRes
    public static final int mc_bottom_sheet_grid_line_padding_horizontal = 853;

    @AttrRes
    public static final int mc_bottom_sheet_grid_line_vertical_space = 854;

    @AttrRes
    public static final int mc_bottom_sheet_grid_padding_vertical = 855;

    @AttrRes
    public static final int mc_bottom_sheet_list_item_bg = 856;

    @AttrRes
    public static final int mc_bottom_sheet_list_item_height = 857;

    @AttrRes
    public static final int mc_bottom_sheet_list_item_icon_margin_right = 858;

    @AttrRes
    public static final int mc_bottom_sheet_list_item_icon_size = 859;

    @AttrRes
    public static final int mc_bottom_sheet_list_item_mark_margin_left = 860;

    @AttrRes
    public static final int mc_bottom_sheet_list_item_padding_horizontal = 861;

    @AttrRes
    public static final int mc_bottom_sheet_list_item_text_appearance = 862;

    @AttrRes
    public static final int mc_bottom_sheet_list_item_tip_point_margin_left = 863;

    @AttrRes
    public static final int mc_bottom_sheet_title_appearance = 864;

    @AttrRes
    public static final int mc_bottom_sheet_title_bg = 865;

    @AttrRes
    public static final int mc_bottom_sheet_title_height = 866;

    @AttrRes
    public static final int mc_dialog_background_dim_amount = 867;

    @AttrRes
    public static final int mc_dialog_bg = 868;

    @AttrRes
    public static final int mc_dialog_margin_horizontal = 869;

    @AttrRes
    public static final int mc_dialog_margin_vertical = 870;

    @AttrRes
    public static final int mc_dialog_min_width = 871;

    @AttrRes
    public static final int mc_dialog_padding_horizontal = 872;

    @AttrRes
    public static final int mc_file_state_error = 873;

    @AttrRes
    public static final int mc_loading_color = 874;

    @AttrRes
    public static final int mc_loading_size = 875;

    @AttrRes
    public static final int mc_loading_view_size = 876;

    @AttrRes
    public static final int mc_progress_color = 877;

    @AttrRes
    public static final int mc_search_auto_focus = 878;

    @AttrRes
    public static final int mc_search_editable = 879;

    @AttrRes
    public static final int mc_search_has_cancel = 880;

    @AttrRes
    public static final int mc_search_hint = 881;

    @AttrRes
    public static final int mc_search_icon = 882;

    @AttrRes
    public static final int mc_search_icon_padding_left = 883;

    @AttrRes
    public static final int mc_search_icon_padding_right = 884;

    @AttrRes
    public static final int mc_search_icon_size = 885;

    @AttrRes
    public static final int mc_search_icon_tint = 886;

    @AttrRes
    public static final int mc_search_icon_tint_mode = 887;

    @AttrRes
    public static final int mc_search_input_background = 888;

    @AttrRes
    public static final int mc_search_input_hint_color = 889;

    @AttrRes
    public static final int mc_search_input_text_color = 890;

    @AttrRes
    public static final int mc_search_input_text_size = 891;

    @AttrRes
    public static final int mc_search_label_gravity = 892;

    @AttrRes
    public static final int measureWithLargestChild = 893;

    @AttrRes
    public static final int drarezo_bubble_color = 894;

    @AttrRes
    public static final int menu = 895;

    @AttrRes
    public static final int menu_res = 896;

    @AttrRes
    public static final int messageComposeAddContactImage = 897;

    @AttrRes
    public static final int messageListActiveItemBackgroundColor = 898;

    @AttrRes
    public static final int messageListCheckbox = 899;

    @AttrRes
    public static final int messageListDividerColor = 900;

    @AttrRes
    public static final int messageListReadItemBackgroundColor = 901;

    @AttrRes
    public static final int messageListSelectedBackgroundColor = 902;

    @AttrRes
    public static final int messageListThreadCountBackground = 903;

    @AttrRes
    public static final int messageListThreadCountForegroundColor = 904;

    @AttrRes
    public static final int messageListUnreadItemBackgroundColor = 905;

    @AttrRes
    public static final int messageViewAttachmentBackground = 906;

    @AttrRes
    public static final int messageViewBackgroundColor = 907;

    @AttrRes
    public static final int multiChoiceItemLayout = 908;

    @AttrRes
    public static final int name_text_color = 909;

    @AttrRes
    public static final int name_text_size = 910;

    @AttrRes
    public static final int navigationContentDescription = 911;

    @AttrRes
    public static final int navigationIcon = 912;

    @AttrRes
    public static final int navigationMode = 913;

    @AttrRes
    public static final int navigationViewStyle = 914;

    @AttrRes
    public static final int normalStateColor = 915;

    @AttrRes
    public static final int notificationChannelMsgId = 916;

    @AttrRes
    public static final int notificationChannelMsgName = 917;

    @AttrRes
    public static final int notificationChannelOtherId = 918;

    @AttrRes
    public static final int notificationChannelOtherName = 919;

    @AttrRes
    public static final int numericModifiers = 920;

    @AttrRes
    public static final int offset = 921;

    @AttrRes
    public static final int openpgp_black = 922;

    @AttrRes
    public static final int openpgp_blue = 923;

    @AttrRes
    public static final int openpgp_dark_grey = 924;

    @AttrRes
    public static final int openpgp_green = 925;

    @AttrRes
    public static final int openpgp_grey = 926;

    @AttrRes
    public static final int openpgp_orange = 927;

    @AttrRes
    public static final int openpgp_red = 928;

    @AttrRes
    public static final int optimizeDisplay = 929;

    @AttrRes
    public static final int option_icon = 930;

    @AttrRes
    public static final int option_icon_size = 931;

    @AttrRes
    public static final int option_space = 932;

    @AttrRes
    public static final int option_text_off = 933;

    @AttrRes
    public static final int option_text_on = 934;

    @AttrRes
    public static final int option_title_text_color = 935;

    @AttrRes
    public static final int option_title_text_size = 936;

    @AttrRes
    public static final int orientation = 937;

    @AttrRes
    public static final int outAnim = 938;

    @AttrRes
    public static final int outside_cycle_color = 939;

    @AttrRes
    public static final int overlapAnchor = 940;

    @AttrRes
    public static final int paddingBottomNoButtons = 941;

    @AttrRes
    public static final int paddingEnd = 942;

    @AttrRes
    public static final int paddingStart = 943;

    @AttrRes
    public static final int paddingTopNoTitle = 944;

    @AttrRes
    public static final int page_bg = 945;

    @AttrRes
    public static final int panEnabled = 946;

    @AttrRes
    public static final int panelBackground = 947;

    @AttrRes
    public static final int panelMenuListTheme = 948;

    @AttrRes
    public static final int panelMenuListWidth = 949;

    @AttrRes
    public static final int passwordLength = 950;

    @AttrRes
    public static final int passwordToggleContentDescription = 951;

    @AttrRes
    public static final int passwordToggleDrawable = 952;

    @AttrRes
    public static final int passwordToggleEnabled = 953;

    @AttrRes
    public static final int passwordToggleTint = 954;

    @AttrRes
    public static final int passwordToggleTintMode = 955;

    @AttrRes
    public static final int passwordTransformation = 956;

    @AttrRes
    public static final int passwordType = 957;

    @AttrRes
    public static final int pathEndAnimationDuration = 958;

    @AttrRes
    public static final int pathWidth = 959;

    @AttrRes
    public static final int percent = 960;

    @AttrRes
    public static final int pickerview_dividerColor = 961;

    @AttrRes
    public static final int pickerview_gravity = 962;

    @AttrRes
    public static final int pickerview_textColorCenter = 963;

    @AttrRes
    public static final int pickerview_textColorOut = 964;

    @AttrRes
    public static final int pickerview_textSize = 965;

    @AttrRes
    public static final int piv_animationDuration = 966;

    @AttrRes
    public static final int piv_animationType = 967;

    /**
     * This is the last entry and the highest value in the block, 968. An attribute appended after
     * it takes 969 if the run is to stay without gaps. Values below 624 are not used in this
     * block, so a new number chosen there could collide with identifiers held elsewhere in the
     * class.
     */
    @AttrRes
    public static final int piv_autoVisibility = 968;
  }
}
