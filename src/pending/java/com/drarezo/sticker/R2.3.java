package com.drarezo.sticker;

import androidx.annotation.StyleableRes;

/**
 * Holds int constants for styleable attributes. Every field is static final with a literal value,
 * so Java treats each one as a compile-time constant. It can appear in annotation arguments and
 * switch case labels, and its value is copied into every class that reads it. Changing a number
 * here has no effect on callers that are already compiled until they are rebuilt.
 */
public final class R2 {
  /**
   * Values in this class run without gaps from 4578 to 4834, and none repeats. Two names sharing a
   * value could not be told apart at runtime, and a switch that lists both as case labels would
   * fail to compile.
   */
  public static final class styleable {
    @StyleableRes public static final int FastScroller_fastScrollerAutoHideDelayInMillis=4578;

    @StyleableRes public static final int FastScroller_fastScrollerAutoHideEnabled=4579;

    @StyleableRes public static final int FastScroller_fastScrollerBubbleEnabled=4580;

    @StyleableRes public static final int FastScroller_fastScrollerBubblePosition=4581;

    @StyleableRes public static final int FastScroller_fastScrollerHandleAlwaysVisible=4582;

    @StyleableRes public static final int FastScroller_fastScrollerHandleOpacity=4583;

    @StyleableRes public static final int FastScroller_fastScrollerIgnoreTouchesOutsideHandle=4584;

    @StyleableRes public static final int FlexboxLayout_alignContent=4585;

    @StyleableRes public static final int FlexboxLayout_alignItems=4586;

    @StyleableRes public static final int FlexboxLayout_dividerDrawable=4587;

    @StyleableRes public static final int FlexboxLayout_dividerDrawableHorizontal=4588;

    @StyleableRes public static final int FlexboxLayout_dividerDrawableVertical=4589;

    @StyleableRes public static final int FlexboxLayout_flexDirection=4590;

    @StyleableRes public static final int FlexboxLayout_flexWrap=4591;

    @StyleableRes public static final int FlexboxLayout_justifyContent=4592;

    @StyleableRes public static final int FlexboxLayout_maxLine=4593;

    @StyleableRes public static final int FlexboxLayout_showDivider=4594;

    @StyleableRes public static final int FlexboxLayout_showDividerHorizontal=4595;

    @StyleableRes public static final int FlexboxLayout_showDividerVertical=4596;

    /**
     * FlexboxLayout_Layout is a separate group from FlexboxLayout above, with its own block from
     * 4597 to 4606. The names share a prefix, but the value ranges do not overlap, so a
     * FlexboxLayout constant cannot stand in for a FlexboxLayout_Layout one.
     */
    @StyleableRes public static final int FlexboxLayout_Layout_layout_alignSelf=4597;

    @StyleableRes public static final int FlexboxLayout_Layout_layout_flexBasisPercent=4598;

    @StyleableRes public static final int FlexboxLayout_Layout_layout_flexGrow=4599;

    @StyleableRes public static final int FlexboxLayout_Layout_layout_flexShrink=4600;

    @StyleableRes public static final int FlexboxLayout_Layout_layout_maxHeight=4601;

    @StyleableRes public static final int FlexboxLayout_Layout_layout_maxWidth=4602;

    @StyleableRes public static final int FlexboxLayout_Layout_layout_minHeight=4603;

    @StyleableRes public static final int FlexboxLayout_Layout_layout_minWidth=4604;

    @StyleableRes public static final int FlexboxLayout_Layout_layout_order=4605;

    @StyleableRes public static final int FlexboxLayout_Layout_layout_wrapBefore=4606;

    /**
     * The same attribute name can appear in several groups with distinct values. backgroundTint is
     * 4607 for FloatingActionButton and 4677 for MaterialButton. rippleColor is 4617 and 4686
     * respectively, and elevation is 4610 here and 4819 for NavigationView. Pick the constant by
     * group, not by attribute name alone.
     */
    @StyleableRes public static final int FloatingActionButton_backgroundTint=4607;

    @StyleableRes public static final int FloatingActionButton_backgroundTintMode=4608;

    @StyleableRes public static final int FloatingActionButton_borderWidth=4609;

    @StyleableRes public static final int FloatingActionButton_elevation=4610;

    @StyleableRes public static final int FloatingActionButton_fabCustomSize=4611;

    @StyleableRes public static final int FloatingActionButton_fabSize=4612;

    @StyleableRes public static final int FloatingActionButton_hideMotionSpec=4613;

    @StyleableRes public static final int FloatingActionButton_hoveredFocusedTranslationZ=4614;

    @StyleableRes public static final int FloatingActionButton_maxImageSize=4615;

    @StyleableRes public static final int FloatingActionButton_pressedTranslationZ=4616;

    @StyleableRes public static final int FloatingActionButton_rippleColor=4617;

    @StyleableRes public static final int FloatingActionButton_showMotionSpec=4618;

    @StyleableRes public static final int FloatingActionButton_useCompatPadding=4619;

    @StyleableRes public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=4620;

    @StyleableRes public static final int FlowLayout_itemSpacing=4621;

    @StyleableRes public static final int FlowLayout_lineSpacing=4622;

    @StyleableRes public static final int FontFamily_fontProviderAuthority=4623;

    @StyleableRes public static final int FontFamily_fontProviderCerts=4624;

    @StyleableRes public static final int FontFamily_fontProviderFetchStrategy=4625;

    @StyleableRes public static final int FontFamily_fontProviderFetchTimeout=4626;

    @StyleableRes public static final int FontFamily_fontProviderPackage=4627;

    @StyleableRes public static final int FontFamily_fontProviderQuery=4628;

    /**
     * FontFamilyFont lists each attribute twice: once with the android_ prefix (4629 to 4633) and
     * once without (4634 to 4638). The two forms are separate constants and are not
     * interchangeable. The same holds for ForegroundLinearLayout below, where android_foreground
     * is 4639 and foregroundInsidePadding is 4641.
     */
    @StyleableRes public static final int FontFamilyFont_android_font=4629;

    @StyleableRes public static final int FontFamilyFont_android_fontStyle=4630;

    @StyleableRes public static final int FontFamilyFont_android_fontVariationSettings=4631;

    @StyleableRes public static final int FontFamilyFont_android_fontWeight=4632;

    @StyleableRes public static final int FontFamilyFont_android_ttcIndex=4633;

    @StyleableRes public static final int FontFamilyFont_font=4634;

    @StyleableRes public static final int FontFamilyFont_fontStyle=4635;

    @StyleableRes public static final int FontFamilyFont_fontVariationSettings=4636;

    @StyleableRes public static final int FontFamilyFont_fontWeight=4637;

    @StyleableRes public static final int FontFamilyFont_ttcIndex=4638;

    @StyleableRes public static final int ForegroundLinearLayout_android_foreground=4639;

    @StyleableRes public static final int ForegroundLinearLayout_android_foregroundGravity=4640;

    @StyleableRes public static final int ForegroundLinearLayout_foregroundInsidePadding=4641;

    @StyleableRes public static final int GradientColor_android_centerColor=4642;

    @StyleableRes public static final int GradientColor_android_centerX=4643;

    @StyleableRes public static final int GradientColor_android_centerY=4644;

    @StyleableRes public static final int GradientColor_android_endColor=4645;

    @StyleableRes public static final int GradientColor_android_endX=4646;

    @StyleableRes public static final int GradientColor_android_endY=4647;

    @StyleableRes public static final int GradientColor_android_gradientRadius=4648;

    @StyleableRes public static final int GradientColor_android_startColor=4649;

    @StyleableRes public static final int GradientColor_android_startX=4650;

    @StyleableRes public static final int GradientColor_android_startY=4651;

    @StyleableRes public static final int GradientColor_android_tileMode=4652;

    @StyleableRes public static final int GradientColor_android_type=4653;

    @StyleableRes public static final int GradientColorItem_android_color=4654;

    @StyleableRes public static final int GradientColorItem_android_offset=4655;

    @StyleableRes public static final int KPSwitchPanelLayout_ignore_recommend_height=4656;

    @StyleableRes public static final int LinearConstraintLayout_android_orientation=4657;

    @StyleableRes public static final int LinearLayoutCompat_android_baselineAligned=4658;

    @StyleableRes public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=4659;

    @StyleableRes public static final int LinearLayoutCompat_android_gravity=4660;

    @StyleableRes public static final int LinearLayoutCompat_android_orientation=4661;

    @StyleableRes public static final int LinearLayoutCompat_android_weightSum=4662;

    /**
     * Declaration order here does not follow the numbers. The four LinearLayoutCompat_Layout
     * constants take 4667 to 4670. LinearLayoutCompat_divider through
     * LinearLayoutCompat_showDividers, declared further down, take 4663 to 4666. Code that walks
     * these fields in source order, or assumes the next field holds the previous value plus one,
     * gets the wrong slot.
     */
    @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_gravity=4667;

    @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_height=4668;

    @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_weight=4669;

    @StyleableRes public static final int LinearLayoutCompat_Layout_android_layout_width=4670;

    @StyleableRes public static final int LinearLayoutCompat_divider=4663;

    @StyleableRes public static final int LinearLayoutCompat_dividerPadding=4664;

    @StyleableRes public static final int LinearLayoutCompat_measureWithLargestChild=4665;

    @StyleableRes public static final int LinearLayoutCompat_showDividers=4666;

    @StyleableRes public static final int ListPopupWindow_android_dropDownHorizontalOffset=4671;

    @StyleableRes public static final int ListPopupWindow_android_dropDownVerticalOffset=4672;

    @StyleableRes public static final int MaterialButton_android_insetBottom=4673;

    @StyleableRes public static final int MaterialButton_android_insetLeft=4674;

    @StyleableRes public static final int MaterialButton_android_insetRight=4675;

    @StyleableRes public static final int MaterialButton_android_insetTop=4676;

    @StyleableRes public static final int MaterialButton_backgroundTint=4677;

    @StyleableRes public static final int MaterialButton_backgroundTintMode=4678;

    @StyleableRes public static final int MaterialButton_cornerRadius=4679;

    @StyleableRes public static final int MaterialButton_icon=4680;

    @StyleableRes public static final int MaterialButton_iconGravity=4681;

    @StyleableRes public static final int MaterialButton_iconPadding=4682;

    @StyleableRes public static final int MaterialButton_iconSize=4683;

    @StyleableRes public static final int MaterialButton_iconTint=4684;

    @StyleableRes public static final int MaterialButton_iconTintMode=4685;

    @StyleableRes public static final int MaterialButton_rippleColor=4686;

    @StyleableRes public static final int MaterialButton_strokeColor=4687;

    @StyleableRes public static final int MaterialButton_strokeWidth=4688;

    /**
     * MaterialCardView reuses the stroke attribute names from MaterialButton but with its own
     * values, 4689 and 4690 against 4687 and 4688.
     */
    @StyleableRes public static final int MaterialCardView_strokeColor=4689;

    @StyleableRes public static final int MaterialCardView_strokeWidth=4690;

    @StyleableRes public static final int MaterialComponentsTheme_bottomSheetDialogTheme=4691;

    @StyleableRes public static final int MaterialComponentsTheme_bottomSheetStyle=4692;

    @StyleableRes public static final int MaterialComponentsTheme_chipGroupStyle=4693;

    @StyleableRes public static final int MaterialComponentsTheme_chipStandaloneStyle=4694;

    @StyleableRes public static final int MaterialComponentsTheme_chipStyle=4695;

    @StyleableRes public static final int MaterialComponentsTheme_colorAccent=4696;

    @StyleableRes public static final int MaterialComponentsTheme_colorBackgroundFloating=4697;

    @StyleableRes public static final int MaterialComponentsTheme_colorPrimary=4698;

    @StyleableRes public static final int MaterialComponentsTheme_colorPrimaryDark=4699;

    @StyleableRes public static final int MaterialComponentsTheme_colorSecondary=4700;

    @StyleableRes public static final int MaterialComponentsTheme_editTextStyle=4701;

    @StyleableRes public static final int MaterialComponentsTheme_floatingActionButtonStyle=4702;

    @StyleableRes public static final int MaterialComponentsTheme_materialButtonStyle=4703;

    @StyleableRes public static final int MaterialComponentsTheme_materialCardViewStyle=4704;

    @StyleableRes public static final int MaterialComponentsTheme_navigationViewStyle=4705;

    @StyleableRes public static final int MaterialComponentsTheme_scrimBackground=4706;

    @StyleableRes public static final int MaterialComponentsTheme_snackbarButtonStyle=4707;

    @StyleableRes public static final int MaterialComponentsTheme_tabStyle=4708;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceBody1=4709;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceBody2=4710;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceButton=4711;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceCaption=4712;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceHeadline1=4713;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceHeadline2=4714;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceHeadline3=4715;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceHeadline4=4716;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceHeadline5=4717;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceHeadline6=4718;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceOverline=4719;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceSubtitle1=4720;

    @StyleableRes public static final int MaterialComponentsTheme_textAppearanceSubtitle2=4721;

    @StyleableRes public static final int MaterialComponentsTheme_textInputStyle=4722;

    /**
     * Each custom view group sits in its own block: McButton 4723 to 4728, McLinkTextView 4748 to
     * 4749, McLoadingView 4750 to 4751. A new attribute for one of these groups must take a value
     * unused anywhere in the class, because the blocks are packed with no spare numbers between
     * them.
     */
    @StyleableRes public static final int McButton_McButtonBackground=4723;

    @StyleableRes public static final int McButton_McButtonBorderColor=4724;

    @StyleableRes public static final int McButton_McButtonBorderWidth=4725;

    @StyleableRes public static final int McButton_McButtonDisableBackground=4726;

    @StyleableRes public static final int McButton_McButtonRadius=4727;

    @StyleableRes public static final int McButton_McButtonSelectedBackground=4728;

    /**
     * McEmptyLayout has the same split. Its two android_ attributes hold 4746 and 4747, while the
     * McEmptyLayout-prefixed attributes declared below them run from 4729 to 4745. A new attribute
     * for this group needs a value that collides with neither range.
     */
    @StyleableRes public static final int McEmptyLayout_android_textColor=4746;

    @StyleableRes public static final int McEmptyLayout_android_textSize=4747;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutButtonMargin=4729;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIcon404Error=4730;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconError=4731;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconLoading=4732;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconNetworkError=4733;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconNoContent=4734;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconNoData=4735;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconTint=4736;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutIconWarning=4737;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTip404Error=4738;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipError=4739;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipLoading=4740;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipMargin=4741;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipNetworkError=4742;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipNoContent=4743;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipNoData=4744;

    @StyleableRes public static final int McEmptyLayout_McEmptyLayoutTipWarning=4745;

    @StyleableRes public static final int McLinkTextView_McLinkBackgroundColor=4748;

    @StyleableRes public static final int McLinkTextView_McLinkTextColor=4749;

    @StyleableRes public static final int McLoadingView_android_color=4750;

    @StyleableRes public static final int McLoadingView_mc_loading_view_size=4751;

    /**
     * McSearchView mixes android_ padding attributes (4752 to 4756) with its own mc_search_
     * attributes (4757 to 4771). Here declaration order and numeric order agree, unlike in
     * McEmptyLayout.
     */
    @StyleableRes public static final int McSearchView_android_padding=4752;

    @StyleableRes public static final int McSearchView_android_paddingBottom=4753;

    @StyleableRes public static final int McSearchView_android_paddingLeft=4754;

    @StyleableRes public static final int McSearchView_android_paddingRight=4755;

    @StyleableRes public static final int McSearchView_android_paddingTop=4756;

    @StyleableRes public static final int McSearchView_mc_search_auto_focus=4757;

    @StyleableRes public static final int McSearchView_mc_search_editable=4758;

    @StyleableRes public static final int McSearchView_mc_search_has_cancel=4759;

    @StyleableRes public static final int McSearchView_mc_search_hint=4760;

    @StyleableRes public static final int McSearchView_mc_search_icon=4761;

    @StyleableRes public static final int McSearchView_mc_search_icon_padding_left=4762;

    @StyleableRes public static final int McSearchView_mc_search_icon_padding_right=4763;

    @StyleableRes public static final int McSearchView_mc_search_icon_size=4764;

    @StyleableRes public static final int McSearchView_mc_search_icon_tint=4765;

    @StyleableRes public static final int McSearchView_mc_search_icon_tint_mode=4766;

    @StyleableRes public static final int McSearchView_mc_search_input_background=4767;

    @StyleableRes public static final int McSearchView_mc_search_input_hint_color=4768;

    @StyleableRes public static final int McSearchView_mc_search_input_text_color=4769;

    @StyleableRes public static final int McSearchView_mc_search_input_text_size=4770;

    @StyleableRes public static final int McSearchView_mc_search_label_gravity=4771;

    @StyleableRes public static final int MenuBubbleLayout_mbl_background_color=4772;

    @StyleableRes public static final int MenuBubbleLayout_mbl_direction=4773;

    @StyleableRes public static final int MenuBubbleLayout_mbl_offset=4774;

    @StyleableRes public static final int MenuBubbleLayout_mbl_radius=4775;

    @StyleableRes public static final int MenuBubbleLayout_mbl_shadow_color=4776;

    @StyleableRes public static final int MenuBubbleLayout_mbl_shadow_size=4777;

    @StyleableRes public static final int MenuGroup_android_checkableBehavior=4778;

    @StyleableRes public static final int MenuGroup_android_enabled=4779;

    @StyleableRes public static final int MenuGroup_android_id=4780;

    @StyleableRes public static final int MenuGroup_android_menuCategory=4781;

    @StyleableRes public static final int MenuGroup_android_orderInCategory=4782;

    @StyleableRes public static final int MenuGroup_android_visible=4783;

    @StyleableRes public static final int MenuItem_actionLayout=4784;

    @StyleableRes public static final int MenuItem_actionProviderClass=4785;

    @StyleableRes public static final int MenuItem_actionViewClass=4786;

    @StyleableRes public static final int MenuItem_alphabeticModifiers=4787;

    @StyleableRes public static final int MenuItem_android_alphabeticShortcut=4788;

    @StyleableRes public static final int MenuItem_android_checkable=4789;

    @StyleableRes public static final int MenuItem_android_checked=4790;

    @StyleableRes public static final int MenuItem_android_enabled=4791;

    @StyleableRes public static final int MenuItem_android_icon=4792;

    @StyleableRes public static final int MenuItem_android_id=4793;

    @StyleableRes public static final int MenuItem_android_menuCategory=4794;

    @StyleableRes public static final int MenuItem_android_numericShortcut=4795;

    @StyleableRes public static final int MenuItem_android_onClick=4796;

    @StyleableRes public static final int MenuItem_android_orderInCategory=4797;

    @StyleableRes public static final int MenuItem_android_title=4798;

    @StyleableRes public static final int MenuItem_android_titleCondensed=4799;

    @StyleableRes public static final int MenuItem_android_visible=4800;

    @StyleableRes public static final int MenuItem_contentDescription=4801;

    @StyleableRes public static final int MenuItem_iconTint=4802;

    @StyleableRes public static final int MenuItem_iconTintMode=4803;

    @StyleableRes public static final int MenuItem_numericModifiers=4804;

    @StyleableRes public static final int MenuItem_showAsAction=4805;

    @StyleableRes public static final int MenuItem_tooltipText=4806;

    @StyleableRes public static final int MenuView_android_headerBackground=4807;

    @StyleableRes public static final int MenuView_android_horizontalDivider=4808;

    @StyleableRes public static final int MenuView_android_itemBackground=4809;

    @StyleableRes public static final int MenuView_android_itemIconDisabledAlpha=4810;

    @StyleableRes public static final int MenuView_android_itemTextAppearance=4811;

    @StyleableRes public static final int MenuView_android_verticalDivider=4812;

    @StyleableRes public static final int MenuView_android_windowAnimationStyle=4813;

    @StyleableRes public static final int MenuView_preserveIconSpacing=4814;

    @StyleableRes public static final int MenuView_subMenuArrow=4815;

    @StyleableRes public static final int NavigationView_android_background=4816;

    @StyleableRes public static final int NavigationView_android_fitsSystemWindows=4817;

    @StyleableRes public static final int NavigationView_android_maxWidth=4818;

    @StyleableRes public static final int NavigationView_elevation=4819;

    @StyleableRes public static final int NavigationView_headerLayout=4820;

    @StyleableRes public static final int NavigationView_itemBackground=4821;

    @StyleableRes public static final int NavigationView_itemHorizontalPadding=4822;

    @StyleableRes public static final int NavigationView_itemIconPadding=4823;

    @StyleableRes public static final int NavigationView_itemIconTint=4824;

    @StyleableRes public static final int NavigationView_itemTextAppearance=4825;

    @StyleableRes public static final int NavigationView_itemTextColor=4826;

    @StyleableRes public static final int NavigationView_menu=4827;

    @StyleableRes public static final int PageIndicatorView_piv_animationDuration=4828;

    @StyleableRes public static final int PageIndicatorView_piv_animationType=4829;

    @StyleableRes public static final int PageIndicatorView_piv_autoVisibility=4830;

    @StyleableRes public static final int PageIndicatorView_piv_count=4831;

    @StyleableRes public static final int PageIndicatorView_piv_dynamicCount=4832;

    @StyleableRes public static final int PageIndicatorView_piv_fadeOnIdle=4833;

    /**
     * PageIndicatorView_piv_idleDuration at 4834 is the highest value in this class. A constant
     * added after it would take 4835 if it keeps the numbering contiguous.
     */
    @StyleableRes public static final int PageIndicatorView_piv_idleDuration=4834;
  }
}
