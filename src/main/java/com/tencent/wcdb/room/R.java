package com.tencent.wcdb.room;

public final class R {

  public static final class attr {

    public static final int font = 0x7f040170;

    public static final int fontProviderAuthority = 0x7f040172;

    public static final int fontProviderCerts = 0x7f040173;

    public static final int fontProviderFetchStrategy = 0x7f040174;

    public static final int fontProviderFetchTimeout = 0x7f040175;

    public static final int fontProviderPackage = 0x7f040176;

    public static final int fontProviderQuery = 0x7f040177;

    public static final int fontStyle = 0x7f040178;

    public static final int fontWeight = 0x7f04017a;
  }

  public static final class bool {

    public static final int abc_action_bar_embed_tabs =
        0x7f050000;
  }

  public static final class color {

    public static final int notification_action_color_filter =
        0x7f0601f7;

    public static final int notification_icon_bg_color =
        0x7f0601f8;

    public static final int ripple_material_light =
        0x7f060258;

    public static final int secondary_text_default_material_light =
        0x7f060268;
  }

  public static final class dimen {

    public static final int compat_button_inset_horizontal_material =
        0x7f07007c;

    public static final int compat_button_inset_vertical_material =
        0x7f07007d;

    public static final int compat_button_padding_horizontal_material =
        0x7f07007e;

    public static final int compat_button_padding_vertical_material =
        0x7f07007f;

    public static final int compat_control_corner_material =
        0x7f070080;

    public static final int notification_action_icon_size =
        0x7f070425;

    public static final int notification_action_text_size =
        0x7f070426;

    public static final int notification_big_circle_margin =
        0x7f070427;

    public static final int notification_content_margin_start =
        0x7f070428;

    public static final int notification_large_icon_height =
        0x7f070429;

    public static final int notification_large_icon_width =
        0x7f07042a;

    public static final int notification_main_column_padding_top =
        0x7f07042b;

    public static final int notification_media_narrow_margin =
        0x7f07042c;

    public static final int notification_right_icon_size =
        0x7f07042d;

    public static final int notification_right_side_padding_top =
        0x7f07042e;

    public static final int notification_small_icon_background_padding =
        0x7f07042f;

    public static final int notification_small_icon_size_as_large =
        0x7f070430;

    public static final int notification_subtext_size =
        0x7f070431;

    public static final int notification_top_pad =
        0x7f070432;

    public static final int notification_top_pad_large_text =
        0x7f070433;
  }

  public static final class drawable {

    public static final int notification_action_background =
        0x7f080909;

    public static final int notification_bg =
        0x7f08090a;

    public static final int notification_bg_low =
        0x7f08090b;

    public static final int notification_bg_low_normal =
        0x7f08090c;

    public static final int notification_bg_low_pressed =
        0x7f08090d;

    public static final int notification_bg_normal =
        0x7f08090e;

    public static final int notification_bg_normal_pressed =
        0x7f08090f;

    public static final int notification_icon_background =
        0x7f080910;

    public static final int notification_template_icon_bg =
        0x7f080911;

    public static final int notification_template_icon_low_bg =
        0x7f080912;

    public static final int notification_tile_bg =
        0x7f080913;

    public static final int notify_panel_notification_icon_bg =
        0x7f080914;
  }

  public static final class id {

    public static final int action_container =
        0x7f090025;

    public static final int action_divider =
        0x7f09002a;

    public static final int action_image =
        0x7f090034;

    public static final int action_text =
        0x7f090054;

    public static final int actions =
        0x7f090060;

    public static final int async =
        0x7f090098;

    public static final int blocking =
        0x7f0900b6;

    public static final int chronometer =
        0x7f090160;

    public static final int forever =
        0x7f0902ae;

    public static final int icon =
        0x7f090325;

    public static final int icon_group =
        0x7f090327;

    public static final int info =
        0x7f09034d;

    public static final int italic =
        0x7f09035d;

    public static final int line1 =
        0x7f0903a8;

    public static final int line3 =
        0x7f0903a9;

    public static final int normal =
        0x7f090499;

    public static final int notification_background =
        0x7f09049d;

    public static final int notification_main_column =
        0x7f09049e;

    public static final int notification_main_column_container =
        0x7f09049f;

    public static final int right_icon =
        0x7f09058d;

    public static final int right_side =
        0x7f09058e;

    public static final int text =
        0x7f0906ac;

    public static final int text2 =
        0x7f0906ae;

    public static final int time =
        0x7f0906ca;

    public static final int title =
        0x7f0906d2;
  }

  public static final class integer {

    public static final int status_bar_notification_info_maxnum =
        0x7f0a0038;
  }

  public static final class layout {

    public static final int notification_action =
        0x7f0c0121;

    public static final int notification_action_tombstone =
        0x7f0c0122;

    public static final int notification_template_custom_big =
        0x7f0c0129;

    public static final int notification_template_icon_group =
        0x7f0c012a;

    public static final int notification_template_part_chronometer =
        0x7f0c012e;

    public static final int notification_template_part_time =
        0x7f0c012f;
  }

  public static final class string {

    public static final int app_name =
        0x7f1101da;

    public static final int status_bar_notification_info_overflow =
        0x7f110edb;
  }

  public static final class style {

    public static final int TextAppearance_Compat_Notification =
        0x7f120177;

    public static final int TextAppearance_Compat_Notification_Info =
        0x7f120178;

    public static final int TextAppearance_Compat_Notification_Line2 =
        0x7f12017a;

    public static final int TextAppearance_Compat_Notification_Time =
        0x7f12017d;

    public static final int TextAppearance_Compat_Notification_Title =
        0x7f12017f;

    public static final int Widget_Compat_NotificationActionContainer =
        0x7f120251;

    public static final int Widget_Compat_NotificationActionText =
        0x7f120252;
  }

  public static final class styleable {

    public static final int[] FontFamily = {
        0x7f040172, 0x7f040173, 0x7f040174, 0x7f040175,
        0x7f040176, 0x7f040177};

    public static final int[] FontFamilyFont = {
        0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
        0x01010570, 0x7f040170, 0x7f040178, 0x7f040179,
        0x7f04017a, 0x7f04042d};

    public static final int FontFamilyFont_android_font =
        0;

    public static final int FontFamilyFont_android_fontStyle =
        2;

    public static final int FontFamilyFont_android_fontVariationSettings =
        4;

    public static final int FontFamilyFont_android_fontWeight =
        1;

    public static final int FontFamilyFont_android_ttcIndex =
        3;

    public static final int FontFamilyFont_font =
        5;

    public static final int FontFamilyFont_fontStyle =
        6;

    public static final int FontFamilyFont_fontVariationSettings =
        7;

    public static final int FontFamilyFont_fontWeight =
        8;

    public static final int FontFamilyFont_ttcIndex =
        9;

    public static final int FontFamily_fontProviderAuthority =
        0;

    public static final int FontFamily_fontProviderCerts =
        1;

    public static final int FontFamily_fontProviderFetchStrategy =
        2;

    public static final int FontFamily_fontProviderFetchTimeout =
        3;

    public static final int FontFamily_fontProviderPackage =
        4;

    public static final int FontFamily_fontProviderQuery =
        5;
  }
}
