package com.branoro.wrap;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * R2 holds only int constants, grouped by resource kind in nested classes. Each field is static
 * final and set from a literal, so javac copies the number into every class that uses it. Editing
 * a value here has no effect on already compiled callers until they are rebuilt. The same property
 * lets the fields appear in annotation arguments and switch case labels, where a non-constant
 * field would not compile.
 */
public final class R2 {

  /**
   * Each field is the identifier of an integer resource, not the integer itself. For example,
   * abc_max_action_buttons is 5101, which is not a button count. The stored value has to be read
   * through Resources.getInteger with this identifier. The numbers run from 5099 to 5115, one per
   * name, 17 names in all.
   */
  public static final class integer {

    @IntegerRes
    public static final int abc_config_activityDefaultDur = 5099;
    @IntegerRes
    public static final int abc_config_activityShortDur = 5100;
    @IntegerRes
    public static final int abc_max_action_buttons = 5101;
    @IntegerRes
    public static final int app_bar_elevation_anim_duration = 5102;
    @IntegerRes
    public static final int bottom_sheet_slide_duration = 5103;
    @IntegerRes
    public static final int cancel_button_image_alpha = 5104;
    @IntegerRes
    public static final int config_tooltipAnimTime = 5105;
    @IntegerRes
    public static final int design_snackbar_text_max_lines = 5106;
    @IntegerRes
    public static final int design_tab_indicator_anim_duration_ms = 5107;
    @IntegerRes
    public static final int hide_password_duration = 5108;
    @IntegerRes
    public static final int mtrl_btn_anim_delay_ms = 5109;
    @IntegerRes
    public static final int mtrl_btn_anim_duration_ms = 5110;
    @IntegerRes
    public static final int mtrl_chip_anim_duration = 5111;
    @IntegerRes
    public static final int mtrl_tab_indicator_anim_duration_ms = 5112;
    /**
     * This holds 5113, a resource identifier. Comparing it directly with a version number compares
     * against the identifier, not against the value the resource carries.
     */
    @IntegerRes
    public static final int org_version = 5113;
    @IntegerRes
    public static final int show_password_duration = 5114;
    /**
     * This is the last integer identifier, 5115. The layout block starts at 5116, so a new integer
     * appended here would take the value of abc_action_bar_title_item unless every layout value
     * moved up as well.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum = 5115;
  }

  /**
   * View identifiers run from 4452 to 4579, 128 names, below both other blocks. Names are in ASCII
   * order, so capitalized names such as BaseQuickAdapter_databinding_support and Translate come
   * before action0. Values rise by one in that same order. Inserting a name in the middle shifts
   * every later value by one. A class compiled before the shift still carries the old numbers, so
   * stale and rebuilt classes would disagree about which view an id means.
   */
  public static final class id {

    @IdRes
    public static final int BaseQuickAdapter_databinding_support = 4452;
    @IdRes
    public static final int BaseQuickAdapter_dragging_support = 4453;
    @IdRes
    public static final int BaseQuickAdapter_swiping_support = 4454;
    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = 4455;
    @IdRes
    public static final int DragGridView_Childen_Position = 4456;
    @IdRes
    public static final int Emoji_GridView = 4457;
    @IdRes
    public static final int FixedBehind = 4458;
    @IdRes
    public static final int FixedFront = 4459;
    @IdRes
    public static final int MatchLayout = 4460;
    @IdRes
    public static final int Scale = 4461;
    @IdRes
    public static final int Translate = 4462;
    @IdRes
    public static final int action0 = 4463;
    @IdRes
    public static final int action_bar = 4464;
    @IdRes
    public static final int action_bar_activity_content = 4465;
    @IdRes
    public static final int action_bar_container = 4466;
    @IdRes
    public static final int action_bar_root = 4467;
    @IdRes
    public static final int action_bar_spinner = 4468;
    @IdRes
    public static final int action_bar_subtitle = 4469;
    @IdRes
    public static final int action_bar_title = 4470;
    @IdRes
    public static final int action_cancel = 4471;
    @IdRes
    public static final int action_confirm = 4472;
    @IdRes
    public static final int action_container = 4473;
    @IdRes
    public static final int action_context_bar = 4474;
    @IdRes
    public static final int action_copy = 4475;
    @IdRes
    public static final int action_divider = 4476;
    @IdRes
    public static final int action_image = 4477;
    @IdRes
    public static final int action_menu_divider = 4478;
    @IdRes
    public static final int action_menu_presenter = 4479;
    @IdRes
    public static final int action_mode_bar = 4480;
    @IdRes
    public static final int action_mode_bar_stub = 4481;
    @IdRes
    public static final int action_mode_close_button = 4482;
    @IdRes
    public static final int action_mode_layout = 4483;
    @IdRes
    public static final int action_more = 4484;
    @IdRes
    public static final int action_ok = 4485;
    @IdRes
    public static final int action_search = 4486;
    @IdRes
    public static final int action_select = 4487;
    @IdRes
    public static final int action_share = 4488;
    @IdRes
    public static final int action_take = 4489;
    @IdRes
    public static final int action_text = 4490;
    @IdRes
    public static final int actionbar_back_iv = 4491;
    @IdRes
    public static final int actionbar_close = 4492;
    @IdRes
    public static final int actions = 4493;
    @IdRes
    public static final int activity_chooser_view_content = 4494;
    @IdRes
    public static final int add = 4495;
    @IdRes
    public static final int adjacent = 4496;
    @IdRes
    public static final int album_cover = 4497;
    @IdRes
    public static final int album_media_count = 4498;
    @IdRes
    public static final int album_name = 4499;
    @IdRes
    public static final int alertTitle = 4500;
    @IdRes
    public static final int alignBounds = 4501;
    @IdRes
    public static final int alignMargins = 4502;
    @IdRes
    public static final int all = 4503;
    @IdRes
    public static final int allSelectButton = 4504;
    @IdRes
    public static final int always = 4505;
    @IdRes
    public static final int appbar = 4506;
    @IdRes
    public static final int arrow = 4507;
    @IdRes
    public static final int async = 4508;
    @IdRes
    public static final int auto = 4509;
    @IdRes
    public static final int auto_focus = 4510;
    @IdRes
    public static final int avatar = 4511;
    @IdRes
    public static final int back = 4512;
    @IdRes
    public static final int back_tv = 4513;
    @IdRes
    public static final int badge = 4514;
    @IdRes
    public static final int baseline = 4515;
    @IdRes
    public static final int beginning = 4516;
    @IdRes
    public static final int blocking = 4517;
    @IdRes
    public static final int both = 4518;
    @IdRes
    public static final int bottom = 4519;
    @IdRes
    public static final int bottom_area = 4520;
    @IdRes
    public static final int bottom_navigation = 4521;
    @IdRes
    public static final int bottom_toolbar = 4522;
    @IdRes
    public static final int brightness = 4523;
    @IdRes
    public static final int btn_album = 4524;
    @IdRes
    public static final int btn_cancel = 4525;
    @IdRes
    public static final int btn_detail = 4526;
    @IdRes
    public static final int btn_flash = 4527;
    @IdRes
    public static final int btn_input = 4528;
    @IdRes
    public static final int btn_mode = 4529;
    @IdRes
    public static final int btn_subscribe = 4530;
    @IdRes
    public static final int bubble_layout = 4531;
    @IdRes
    public static final int buttonPanel = 4532;
    @IdRes
    public static final int button_apply = 4533;
    @IdRes
    public static final int button_back = 4534;
    @IdRes
    public static final int button_edit = 4535;
    @IdRes
    public static final int button_preview = 4536;
    /**
     * The name camera also appears in layout, with the value 5168. Only the nested class separates
     * R2.id.camera (4537) from R2.layout.camera. Importing both members statically makes the bare
     * name camera ambiguous at each use.
     */
    @IdRes
    public static final int camera = 4537;
    @IdRes
    public static final int camera_container = 4538;
    @IdRes
    public static final int camera_wrapper = 4539;
    /**
     * The name cancel sits beside cancel_action, cancel_bt and cancel_btn. These are four separate
     * identifiers, 4540 to 4543, and are not interchangeable.
     */
    @IdRes
    public static final int cancel = 4540;
    @IdRes
    public static final int cancel_action = 4541;
    @IdRes
    public static final int cancel_bt = 4542;
    @IdRes
    public static final int cancel_btn = 4543;
    @IdRes
    public static final int card_item_icon = 4544;
    @IdRes
    public static final int category_commom_loading = 4545;
    @IdRes
    public static final int category_commom_view = 4546;
    @IdRes
    public static final int cb_image_original = 4547;
    @IdRes
    public static final int center = 4548;
    @IdRes
    public static final int change_layout = 4549;
    @IdRes
    public static final int change_mode = 4550;
    @IdRes
    public static final int chat_add = 4551;
    @IdRes
    public static final int chat_content = 4552;
    @IdRes
    public static final int chat_keyboard = 4553;
    @IdRes
    public static final int chat_keyboard_layout = 4554;
    @IdRes
    public static final int chat_menu_layout = 4555;
    @IdRes
    public static final int chat_more = 4556;
    @IdRes
    public static final int chat_panel_root = 4557;
    @IdRes
    public static final int chat_send = 4558;
    @IdRes
    public static final int chat_sticker_panel = 4559;
    @IdRes
    public static final int chat_text = 4560;
    @IdRes
    public static final int chat_text_layout = 4561;
    @IdRes
    public static final int check_origin = 4562;
    @IdRes
    public static final int check_origin_group = 4563;
    @IdRes
    public static final int check_origin_tv = 4564;
    @IdRes
    public static final int check_view = 4565;
    @IdRes
    public static final int checkbox = 4566;
    @IdRes
    public static final int chronometer = 4567;
    @IdRes
    public static final int circles = 4568;
    @IdRes
    public static final int clear = 4569;
    @IdRes
    public static final int clear_btn = 4570;
    @IdRes
    public static final int clear_layout = 4571;
    @IdRes
    public static final int clear_tv = 4572;
    @IdRes
    public static final int collapseActionView = 4573;
    @IdRes
    public static final int color = 4574;
    @IdRes
    public static final int column = 4575;
    @IdRes
    public static final int column_reverse = 4576;
    @IdRes
    public static final int container = 4577;
    @IdRes
    public static final int content = 4578;
    /**
     * This is the last view identifier, 4579. No field in this class takes a value between 4580
     * and 5098.
     */
    @IdRes
    public static final int contentPanel = 4579;
  }

  /**
   * Layout identifiers run from 5116 to 5311, 196 names, continuing directly after the integer
   * block. They follow the same ascending name order as the other blocks, so the same shifting
   * rule applies to insertions. Names such as activtity_debug, fragment_category_commom and
   * mc_ui_layout_extentd_tab must be written exactly as declared. Renaming one here breaks every
   * reference to it.
   */
  public static final class layout {

    /**
     * The value 5116 is one past status_bar_notification_info_maxnum (5115). Integer and layout
     * identifiers therefore form one unbroken run, 5099 to 5311.
     */
    @LayoutRes
    public static final int abc_action_bar_title_item = 5116;
    @LayoutRes
    public static final int abc_action_bar_up_container = 5117;
    @LayoutRes
    public static final int abc_action_bar_view_list_nav_layout = 5118;
    @LayoutRes
    public static final int abc_action_menu_item_layout = 5119;
    @LayoutRes
    public static final int abc_action_menu_layout = 5120;
    @LayoutRes
    public static final int abc_action_mode_bar = 5121;
    @LayoutRes
    public static final int abc_action_mode_close_item_material = 5122;
    @LayoutRes
    public static final int abc_activity_chooser_view = 5123;
    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 5124;
    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 5125;
    @LayoutRes
    public static final int abc_alert_dialog_material = 5126;
    @LayoutRes
    public static final int abc_alert_dialog_title_material = 5127;
    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 5128;
    @LayoutRes
    public static final int abc_dialog_title_material = 5129;
    @LayoutRes
    public static final int abc_expanded_menu_layout = 5130;
    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 5131;
    @LayoutRes
    public static final int abc_list_menu_item_icon = 5132;
    @LayoutRes
    public static final int abc_list_menu_item_layout = 5133;
    @LayoutRes
    public static final int abc_list_menu_item_radio = 5134;
    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 5135;
    @LayoutRes
    public static final int abc_popup_menu_item_layout = 5136;
    @LayoutRes
    public static final int abc_screen_content_include = 5137;
    @LayoutRes
    public static final int abc_screen_simple = 5138;
    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 5139;
    @LayoutRes
    public static final int abc_screen_toolbar = 5140;
    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 5141;
    @LayoutRes
    public static final int abc_search_view = 5142;
    @LayoutRes
    public static final int abc_select_dialog_material = 5143;
    @LayoutRes
    public static final int abc_tooltip = 5144;
    @LayoutRes
    public static final int activity_camera = 5145;
    @LayoutRes
    public static final int activity_detail = 5146;
    @LayoutRes
    public static final int activity_lm_create = 5147;
    @LayoutRes
    public static final int activity_lm_introduction = 5148;
    @LayoutRes
    public static final int activity_lm_main = 5149;
    @LayoutRes
    public static final int activity_lm_pack = 5150;
    @LayoutRes
    public static final int activity_lm_send_message = 5151;
    @LayoutRes
    public static final int activity_lm_show = 5152;
    @LayoutRes
    public static final int activity_lm_unpack = 5153;
    @LayoutRes
    public static final int activity_matisse = 5154;
    @LayoutRes
    public static final int activity_media_preview = 5155;
    @LayoutRes
    public static final int activity_news_main = 5156;
    @LayoutRes
    public static final int activity_result = 5157;
    @LayoutRes
    public static final int activity_search = 5158;
    @LayoutRes
    public static final int activity_service_chat = 5159;
    @LayoutRes
    public static final int activity_service_detail = 5160;
    @LayoutRes
    public static final int activity_service_group = 5161;
    @LayoutRes
    public static final int activity_service_history = 5162;
    @LayoutRes
    public static final int activity_service_list = 5163;
    @LayoutRes
    public static final int activity_service_search = 5164;
    @LayoutRes
    public static final int activtity_debug = 5165;
    @LayoutRes
    public static final int album_list_item = 5166;
    @LayoutRes
    public static final int brcode_layout_bottom_bar = 5167;
    /**
     * This is the layout camera, 5168, distinct from the view identifier id.camera, 4537. Passing
     * one where the other is expected compiles, and only lint can catch the swap through the
     * annotations.
     */
    @LayoutRes
    public static final int camera = 5168;
    @LayoutRes
    public static final int camera_activity = 5169;
    @LayoutRes
    public static final int design_bottom_navigation_item = 5170;
    @LayoutRes
    public static final int design_bottom_sheet_dialog = 5171;
    @LayoutRes
    public static final int design_layout_snackbar = 5172;
    @LayoutRes
    public static final int design_layout_snackbar_include = 5173;
    @LayoutRes
    public static final int design_layout_tab_icon = 5174;
    @LayoutRes
    public static final int design_layout_tab_text = 5175;
    @LayoutRes
    public static final int design_menu_item_action_area = 5176;
    @LayoutRes
    public static final int design_navigation_item = 5177;
    @LayoutRes
    public static final int design_navigation_item_header = 5178;
    @LayoutRes
    public static final int design_navigation_item_separator = 5179;
    @LayoutRes
    public static final int design_navigation_item_subheader = 5180;
    @LayoutRes
    public static final int design_navigation_menu = 5181;
    @LayoutRes
    public static final int design_navigation_menu_item = 5182;
    @LayoutRes
    public static final int design_text_input_password_icon = 5183;
    /**
     * The names emojicon_grid, emojicon_item and emojicons are three separate layouts, 5184 to
     * 5186. They have no relation to the view identifier Emoji_GridView (4457) beyond the similar
     * names.
     */
    @LayoutRes
    public static final int emojicon_grid = 5184;
    @LayoutRes
    public static final int emojicon_item = 5185;
    @LayoutRes
    public static final int emojicons = 5186;
    @LayoutRes
    public static final int file_picker = 5187;
    @LayoutRes
    public static final int file_picker_common_item = 5188;
    @LayoutRes
    public static final int file_picker_phone_dir = 5189;
    @LayoutRes
    public static final int file_picker_phone_item = 5190;
    @LayoutRes
    public static final int file_picker_search = 5191;
    @LayoutRes
    public static final int file_picker_view_chat_gallery_item = 5192;
    @LayoutRes
    public static final int fragment_category = 5193;
    @LayoutRes
    public static final int fragment_category_commom = 5194;
    @LayoutRes
    public static final int fragment_innews = 5195;
    @LayoutRes
    public static final int fragment_media_selection = 5196;
    @LayoutRes
    public static final int fragment_module_web = 5197;
    @LayoutRes
    public static final int fragment_notice = 5198;
    @LayoutRes
    public static final int fragment_outnews = 5199;
    @LayoutRes
    public static final int fragment_phone = 5200;
    @LayoutRes
    public static final int fragment_picture = 5201;
    @LayoutRes
    public static final int fragment_preview_item = 5202;
    @LayoutRes
    public static final int fragment_recommend = 5203;
    @LayoutRes
    public static final int fragment_sticker = 5204;
    @LayoutRes
    public static final int fragment_sticker_download = 5205;
    @LayoutRes
    public static final int fragment_sticker_page = 5206;
    @LayoutRes
    public static final int fragment_un_sub = 5207;
    @LayoutRes
    public static final int fragment_web = 5208;
    @LayoutRes
    public static final int fragment_weex = 5209;
    @LayoutRes
    public static final int item_innews_outnews = 5210;
    @LayoutRes
    public static final int item_notice = 5211;
    @LayoutRes
    public static final int item_sticker = 5212;
    @LayoutRes
    public static final int item_viewpager = 5213;
    @LayoutRes
    public static final int layout_default_select_action_mode = 5214;
    @LayoutRes
    public static final int layout_default_toolbar = 5215;
    @LayoutRes
    public static final int layout_sticker_tab = 5216;
    @LayoutRes
    public static final int lm_activity_list = 5217;
    @LayoutRes
    public static final int mc_ui_fast_scroller_layout = 5218;
    @LayoutRes
    public static final int mc_ui_layout_action_sheet = 5219;
    @LayoutRes
    public static final int mc_ui_layout_extentd_tab = 5220;
    @LayoutRes
    public static final int mc_ui_recycler_item_action_sheet_option = 5221;
    @LayoutRes
    public static final int mc_ui_recycler_item_menu_option = 5222;
    @LayoutRes
    public static final int mc_ui_search_bar = 5223;
    @LayoutRes
    public static final int mc_ui_tips_dialog_layout = 5224;
    @LayoutRes
    public static final int media_grid_content = 5225;
    @LayoutRes
    public static final int media_grid_item = 5226;
    @LayoutRes
    public static final int mtrl_layout_snackbar = 5227;
    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 5228;
    @LayoutRes
    public static final int notification_action = 5229;
    @LayoutRes
    public static final int notification_action_tombstone = 5230;
    @LayoutRes
    public static final int notification_media_action = 5231;
    @LayoutRes
    public static final int notification_media_cancel_action = 5232;
    @LayoutRes
    public static final int notification_template_big_media = 5233;
    @LayoutRes
    public static final int notification_template_big_media_custom = 5234;
    @LayoutRes
    public static final int notification_template_big_media_narrow = 5235;
    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 5236;
    @LayoutRes
    public static final int notification_template_custom_big = 5237;
    @LayoutRes
    public static final int notification_template_icon_group = 5238;
    @LayoutRes
    public static final int notification_template_lines = 5239;
    @LayoutRes
    public static final int notification_template_lines_media = 5240;
    @LayoutRes
    public static final int notification_template_media = 5241;
    @LayoutRes
    public static final int notification_template_media_custom = 5242;
    @LayoutRes
    public static final int notification_template_part_chronometer = 5243;
    @LayoutRes
    public static final int notification_template_part_time = 5244;
    @LayoutRes
    public static final int photo_capture_item = 5245;
    @LayoutRes
    public static final int quick_view_load_more = 5246;
    @LayoutRes
    public static final int select_dialog_item_material = 5247;
    @LayoutRes
    public static final int select_dialog_multichoice_material = 5248;
    @LayoutRes
    public static final int select_dialog_singlechoice_material = 5249;
    @LayoutRes
    public static final int sn_activity_service_add = 5250;
    @LayoutRes
    public static final int sn_chat_image_content = 5251;
    @LayoutRes
    public static final int sn_chat_list_left_cell_item = 5252;
    @LayoutRes
    public static final int sn_chat_list_right_cell_item = 5253;
    @LayoutRes
    public static final int sn_chat_mail_notify_item = 5254;
    @LayoutRes
    public static final int sn_chat_mika_tlb_content = 5255;
    @LayoutRes
    public static final int sn_chat_multi_header_item = 5256;
    @LayoutRes
    public static final int sn_chat_multi_item = 5257;
    @LayoutRes
    public static final int sn_chat_multi_mid_item = 5258;
    @LayoutRes
    public static final int sn_chat_notice_item = 5259;
    @LayoutRes
    public static final int sn_chat_single_item = 5260;
    @LayoutRes
    public static final int sn_chat_text_content = 5261;
    @LayoutRes
    public static final int sn_chat_todo_item = 5262;
    @LayoutRes
    public static final int sn_mika_tlb_item = 5263;
    @LayoutRes
    public static final int sn_show_menu = 5264;
    @LayoutRes
    public static final int sn_show_menu_item = 5265;
    @LayoutRes
    public static final int sn_view_group_header = 5266;
    @LayoutRes
    public static final int sn_view_placeholder_footer = 5267;
    @LayoutRes
    public static final int sn_view_search = 5268;
    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 5269;
    @LayoutRes
    public static final int surface_view = 5270;
    @LayoutRes
    public static final int texture_view = 5271;
    @LayoutRes
    public static final int view_common_custom_actionbar = 5272;
    @LayoutRes
    public static final int view_common_line = 5273;
    @LayoutRes
    public static final int view_common_line_margin_top = 5274;
    @LayoutRes
    public static final int view_common_line_margin_top10 = 5275;
    @LayoutRes
    public static final int view_common_line_vertical = 5276;
    @LayoutRes
    public static final int view_common_listview = 5277;
    @LayoutRes
    public static final int view_common_listview_empty = 5278;
    @LayoutRes
    public static final int view_common_poplistview = 5279;
    @LayoutRes
    public static final int view_common_pulltorefresh_listview = 5280;
    @LayoutRes
    public static final int view_common_radial_progress = 5281;
    @LayoutRes
    public static final int view_common_search = 5282;
    @LayoutRes
    public static final int view_common_text_list_item = 5283;
    @LayoutRes
    public static final int view_detail_comment = 5284;
    @LayoutRes
    public static final int view_greetings_popu = 5285;
    @LayoutRes
    public static final int view_lm_greet_list_item = 5286;
    @LayoutRes
    public static final int view_lm_listitem_receiveddir = 5287;
    @LayoutRes
    public static final int view_lm_listitem_send = 5288;
    @LayoutRes
    public static final int view_lm_listitem_show = 5289;
    @LayoutRes
    public static final int view_lm_received_head = 5290;
    @LayoutRes
    public static final int view_lm_send_head = 5291;
    @LayoutRes
    public static final int view_lm_show_header = 5292;
    @LayoutRes
    public static final int view_loading_dialog = 5293;
    @LayoutRes
    public static final int view_mc_common_search = 5294;
    @LayoutRes
    public static final int view_plugin_dialog = 5295;
    @LayoutRes
    public static final int view_progress_dialog = 5296;
    @LayoutRes
    public static final int view_rich_image = 5297;
    /**
     * The names view_rich_image and view_rich_image1 are separate layouts, 5297 and 5298. The
     * trailing 1 is part of the name only.
     */
    @LayoutRes
    public static final int view_rich_image1 = 5298;
    @LayoutRes
    public static final int view_search = 5299;
    @LayoutRes
    public static final int view_search_category = 5300;
    @LayoutRes
    public static final int view_search_title = 5301;
    @LayoutRes
    public static final int view_service_chat_mult_footer_item = 5302;
    @LayoutRes
    public static final int view_service_detail_popup = 5303;
    @LayoutRes
    public static final int view_service_group_footer = 5304;
    @LayoutRes
    public static final int view_service_list_item = 5305;
    @LayoutRes
    public static final int view_service_list_item_swipe = 5306;
    @LayoutRes
    public static final int view_service_menu_list_item = 5307;
    @LayoutRes
    public static final int view_service_search = 5308;
    @LayoutRes
    public static final int view_toast = 5309;
    @LayoutRes
    public static final int viewer_dialog_input_pwd = 5310;
    /**
     * This is the highest value in the file, 5311. A layout added after it in name order would
     * take 5312 without shifting any existing value.
     */
    @LayoutRes
    public static final int viewer_fragment_document = 5311;
  }
}
