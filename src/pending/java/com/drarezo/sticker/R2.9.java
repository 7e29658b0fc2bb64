package com.drarezo.sticker;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a constant: it
 * can serve in annotation arguments and switch cases, and its value is copied into each class that
 * reads it. Changing a value therefore takes effect only after all users are recompiled.
 */
public final class R2 {
  /**
   * Holds 30 ids, 0x1 through 0x1e, with no gaps. Each name appears once, so a duplicate name
   * would not compile.
   */
  public static final class anim {
    /**
     * The resource-type annotations let Android lint flag an anim id passed where another resource
     * kind is expected; they do not change the value.
     */
    @AnimRes
    public static final int abc_fade_in=0x1;

    @AnimRes
    public static final int abc_fade_out=0x2;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom=0x3;

    @AnimRes
    public static final int abc_popup_enter=0x4;

    @AnimRes
    public static final int abc_popup_exit=0x5;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom=0x6;

    @AnimRes
    public static final int abc_slide_in_bottom=0x7;

    @AnimRes
    public static final int abc_slide_in_top=0x8;

    @AnimRes
    public static final int abc_slide_out_bottom=0x9;

    @AnimRes
    public static final int abc_slide_out_top=0xa;

    @AnimRes
    public static final int abc_tooltip_enter=0xb;

    @AnimRes
    public static final int abc_tooltip_exit=0xc;

    @AnimRes
    public static final int activity_backward_enter=0xd;

    @AnimRes
    public static final int activity_backward_exit=0xe;

    @AnimRes
    public static final int activity_fade_in=0xf;

    @AnimRes
    public static final int activity_fade_out=0x10;

    @AnimRes
    public static final int activity_forward_enter=0x11;

    @AnimRes
    public static final int activity_forward_exit=0x12;

    @AnimRes
    public static final int activity_zoom_enter=0x13;

    @AnimRes
    public static final int activity_zoom_exit=0x14;

    @AnimRes
    public static final int design_bottom_sheet_slide_in=0x15;

    @AnimRes
    public static final int design_bottom_sheet_slide_out=0x16;

    @AnimRes
    public static final int design_snackbar_in=0x17;

    @AnimRes
    public static final int design_snackbar_out=0x18;

    @AnimRes
    public static final int slide_in_left=0x19;

    @AnimRes
    public static final int slide_in_right=0x1a;

    @AnimRes
    public static final int slide_in_up=0x1b;

    @AnimRes
    public static final int slide_out_down=0x1c;

    @AnimRes
    public static final int slide_out_left=0x1d;

    @AnimRes
    public static final int slide_out_right=0x1e;
  }

  /**
   * Numbering continues straight on from anim: 0x1e plus one gives 0x1f. No id here repeats one in
   * anim, so the two lists can share a switch or a map without a collision.
   */
  public static final class array {
    @ArrayRes
    public static final int message_day_of_week=0x1f;

    @ArrayRes
    public static final int message_reminder_tip=0x20;
  }

  /**
   * Starts at 0x2e1 (737) and ends at 0x32e (814), which is 78 entries with no gaps, in
   * alphabetical order. Values 0x21 through 0x2e0 are not used by any class here. A new entry
   * needs a value that is not already taken anywhere in the class, not only in this block.
   */
  public static final class attr {
    @AttrRes
    public static final int tabTextAppearance=0x2e1;

    @AttrRes
    public static final int tabTextColor=0x2e2;

    @AttrRes
    public static final int tabUnboundedRipple=0x2e3;

    @AttrRes
    public static final int textAllCaps=0x2e4;

    @AttrRes
    public static final int textAppearanceBody1=0x2e5;

    @AttrRes
    public static final int textAppearanceBody2=0x2e6;

    @AttrRes
    public static final int textAppearanceButton=0x2e7;

    @AttrRes
    public static final int textAppearanceCaption=0x2e8;

    @AttrRes
    public static final int textAppearanceHeadline1=0x2e9;

    @AttrRes
    public static final int textAppearanceHeadline2=0x2ea;

    @AttrRes
    public static final int textAppearanceHeadline3=0x2eb;

    @AttrRes
    public static final int textAppearanceHeadline4=0x2ec;

    @AttrRes
    public static final int textAppearanceHeadline5=0x2ed;

    @AttrRes
    public static final int textAppearanceHeadline6=0x2ee;

    @AttrRes
    public static final int textAppearanceLargePopupMenu=0x2ef;

    @AttrRes
    public static final int textAppearanceListItem=0x2f0;

    @AttrRes
    public static final int textAppearanceListItemSecondary=0x2f1;

    @AttrRes
    public static final int textAppearanceListItemSmall=0x2f2;

    @AttrRes
    public static final int textAppearanceOverline=0x2f3;

    @AttrRes
    public static final int textAppearancePopupMenuHeader=0x2f4;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle=0x2f5;

    @AttrRes
    public static final int textAppearanceSearchResultTitle=0x2f6;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu=0x2f7;

    @AttrRes
    public static final int textAppearanceSubtitle1=0x2f8;

    @AttrRes
    public static final int textAppearanceSubtitle2=0x2f9;

    @AttrRes
    public static final int textColorAlertDialogListItem=0x2fa;

    @AttrRes
    public static final int textColorSearchUrl=0x2fb;

    @AttrRes
    public static final int textEndPadding=0x2fc;

    @AttrRes
    public static final int textInputStyle=0x2fd;

    @AttrRes
    public static final int textStartPadding=0x2fe;

    @AttrRes
    public static final int theme=0x2ff;

    @AttrRes
    public static final int thickness=0x300;

    @AttrRes
    public static final int thumbTextPadding=0x301;

    @AttrRes
    public static final int thumbTint=0x302;

    @AttrRes
    public static final int thumbTintMode=0x303;

    @AttrRes
    public static final int tickMark=0x304;

    @AttrRes
    public static final int tickMarkTint=0x305;

    @AttrRes
    public static final int tickMarkTintMode=0x306;

    @AttrRes
    public static final int tint=0x307;

    @AttrRes
    public static final int tintMode=0x308;

    @AttrRes
    public static final int title=0x309;

    @AttrRes
    public static final int titleColor=0x30a;

    @AttrRes
    public static final int titleEnabled=0x30b;

    @AttrRes
    public static final int titleMargin=0x30c;

    @AttrRes
    public static final int titleMarginBottom=0x30d;

    @AttrRes
    public static final int titleMarginEnd=0x30e;

    @AttrRes
    public static final int titleMarginStart=0x30f;

    @AttrRes
    public static final int titleMarginTop=0x310;

    @AttrRes
    public static final int titleMargins=0x311;

    @AttrRes
    public static final int titleSize=0x312;

    @AttrRes
    public static final int titleTextAppearance=0x313;

    @AttrRes
    public static final int titleTextColor=0x314;

    @AttrRes
    public static final int titleTextStyle=0x315;

    @AttrRes
    public static final int toolbarId=0x316;

    @AttrRes
    public static final int toolbarNavigationButtonStyle=0x317;

    @AttrRes
    public static final int toolbarStyle=0x318;

    @AttrRes
    public static final int tooltipForegroundColor=0x319;

    @AttrRes
    public static final int tooltipFrameBackground=0x31a;

    @AttrRes
    public static final int tooltipText=0x31b;

    @AttrRes
    public static final int topEdgeSwipeOffset=0x31c;

    @AttrRes
    public static final int track=0x31d;

    @AttrRes
    public static final int trackTint=0x31e;

    @AttrRes
    public static final int trackTintMode=0x31f;

    @AttrRes
    public static final int ttcIndex=0x320;

    @AttrRes
    public static final int useCompatPadding=0x321;

    @AttrRes
    public static final int viewInflaterClass=0x322;

    @AttrRes
    public static final int voiceIcon=0x323;

    @AttrRes
    public static final int windowActionBar=0x324;

    @AttrRes
    public static final int windowActionBarOverlay=0x325;

    @AttrRes
    public static final int windowActionModeOverlay=0x326;

    @AttrRes
    public static final int windowFixedHeightMajor=0x327;

    @AttrRes
    public static final int windowFixedHeightMinor=0x328;

    @AttrRes
    public static final int windowFixedWidthMajor=0x329;

    @AttrRes
    public static final int windowFixedWidthMinor=0x32a;

    @AttrRes
    public static final int windowLightStatusBar=0x32b;

    @AttrRes
    public static final int windowMinWidthMajor=0x32c;

    @AttrRes
    public static final int windowMinWidthMinor=0x32d;

    @AttrRes
    public static final int windowNoTitle=0x32e;
  }
}
