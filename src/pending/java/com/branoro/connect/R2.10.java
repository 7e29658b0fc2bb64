package com.branoro.connect;

import androidx.annotation.IdRes;

// This file shows one part of a larger generated class that holds resource identifiers.
// This part declares view identifier constants for the names from selected_count to type_layout.
public final class R2 {

  /**
   * Holds 400 view id constants with no gaps. They run from 0x21e2 (8674) for selected_count up to
   * 0x2371 (9073) for type_layout, since 9073 - 8674 + 1 = 400. Every value in that range is
   * already taken, so a constant added by hand with a value inside it would give two names the
   * same id.
   */
  public static final class ViewIds {
    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * javac copies the number into every class that reads it, so a changed value reaches those
     * classes only after they are recompiled. Being constant also lets these names appear in
     * switch case labels and annotation arguments, where a non-final field would not compile.
     */
    @IdRes
    public static final int selected_count = 0x000021e2;

    @IdRes
    public static final int selected_list = 0x000021e3;

    /**
     * A name that is a prefix of others sorts ahead of them, so send (0x21e4) comes before
     * send_again, send_btn and the rest of the send_ names.
     */
    @IdRes
    public static final int send = 0x000021e4;

    /**
     * Values rise by exactly one per constant in the order written: selected_count 0x21e2,
     * selected_list 0x21e3, send 0x21e4, send_again 0x21e5. Any constant's value is the previous
     * one plus one.
     */
    @IdRes
    public static final int send_again = 0x000021e5;

    @IdRes
    public static final int send_btn = 0x000021e6;

    @IdRes
    public static final int send_messages = 0x000021e7;

    @IdRes
    public static final int send_original_photo = 0x000021e8;

    @IdRes
    public static final int send_photo = 0x000021e9;

    @IdRes
    public static final int send_photo_layout = 0x000021ea;

    @IdRes
    public static final int send_voice_btn = 0x000021eb;

    @IdRes
    public static final int sender = 0x000021ec;

    @IdRes
    public static final int sender_address = 0x000021ed;

    @IdRes
    public static final int sender_compact = 0x000021ee;

    @IdRes
    public static final int sender_layout = 0x000021ef;

    @IdRes
    public static final int service_iv = 0x000021f0;

    @IdRes
    public static final int service_layout = 0x000021f1;

    @IdRes
    public static final int service_no_ib = 0x000021f2;

    @IdRes
    public static final int service_no_layout = 0x000021f3;

    @IdRes
    public static final int service_tv = 0x000021f4;

    @IdRes
    public static final int session_action_mode_bottom = 0x000021f5;

    @IdRes
    public static final int session_action_more_header = 0x000021f6;

    @IdRes
    public static final int session_app_logo = 0x000021f7;

    @IdRes
    public static final int session_app_no = 0x000021f8;

    @IdRes
    public static final int session_content_layout = 0x000021f9;

    @IdRes
    public static final int session_filter_all = 0x000021fa;

    @IdRes
    public static final int session_filter_group = 0x000021fb;

    @IdRes
    public static final int session_filter_service_no = 0x000021fc;

    @IdRes
    public static final int session_filter_unread = 0x000021fd;

    @IdRes
    public static final int session_has_new_msg = 0x000021fe;

    @IdRes
    public static final int session_right_layout = 0x000021ff;

    /**
     * The step from session_right_layout 0x21ff to 0x2200 here is still a single increment, 8703
     * to 8704. The change in the higher hex digits is only the carry from adding one.
     */
    @IdRes
    public static final int session_title_layout = 0x00002200;

    @IdRes
    public static final int set_admin = 0x00002201;

    @IdRes
    public static final int set_admin_btn = 0x00002202;

    @IdRes
    public static final int set_layout = 0x00002203;

    @IdRes
    public static final int set_sort = 0x00002204;

    @IdRes
    public static final int set_sort_arrival = 0x00002205;

    @IdRes
    public static final int set_sort_attach = 0x00002206;

    @IdRes
    public static final int set_sort_date = 0x00002207;

    @IdRes
    public static final int set_sort_flag = 0x00002208;

    @IdRes
    public static final int set_sort_sender = 0x00002209;

    @IdRes
    public static final int set_sort_subject = 0x0000220a;

    @IdRes
    public static final int set_sort_unread = 0x0000220b;

    @IdRes
    public static final int setting = 0x0000220c;

    @IdRes
    public static final int setting_face = 0x0000220d;

    @IdRes
    public static final int setting_fingerprint = 0x0000220e;

    @IdRes
    public static final int setting_gesture_psw = 0x0000220f;

    @IdRes
    public static final int setting_language_next = 0x00002210;

    @IdRes
    public static final int setting_lock = 0x00002211;

    @IdRes
    public static final int setting_lock_reset = 0x00002212;

    @IdRes
    public static final int settings = 0x00002213;

    @IdRes
    public static final int shadow = 0x00002214;

    @IdRes
    public static final int shape_audio_oval = 0x00002215;

    @IdRes
    public static final int share = 0x00002216;

    @IdRes
    public static final int share_btn = 0x00002217;

    @IdRes
    public static final int share_cancel_btn = 0x00002218;

    @IdRes
    public static final int share_connect_layout = 0x00002219;

    @IdRes
    public static final int share_image = 0x0000221a;

    @IdRes
    public static final int share_layout = 0x0000221b;

    @IdRes
    public static final int share_qq_layout = 0x0000221c;

    @IdRes
    public static final int share_rl = 0x0000221d;

    @IdRes
    public static final int share_subtitle = 0x0000221e;

    @IdRes
    public static final int share_title = 0x0000221f;

    @IdRes
    public static final int share_wechat_layout = 0x00002220;

    @IdRes
    public static final int shortcut = 0x00002221;

    @IdRes
    public static final int shortcut_label = 0x00002222;

    @IdRes
    public static final int shortcut_layout = 0x00002223;

    @IdRes
    public static final int shortcut_new_department_group = 0x00002224;

    @IdRes
    public static final int shortcut_new_file_tran = 0x00002225;

    @IdRes
    public static final int shortcut_new_groupchat = 0x00002226;

    @IdRes
    public static final int shortcut_new_private_group = 0x00002227;

    @IdRes
    public static final int shortcut_new_scan = 0x00002228;

    @IdRes
    public static final int shortcut_new_search_group = 0x00002229;

    @IdRes
    public static final int shortcut_new_video_audio = 0x0000222a;

    /**
     * Names are ordered by character code, not case-insensitively. 'C' (0x43) comes before '_'
     * (0x5F), so showCustom, showHome and showTitle take 0x222b to 0x222d, ahead of
     * show_folder_list at 0x222e. A name placed out of this order would break the rule that the
     * list and the values rise together.
     */
    @IdRes
    public static final int showCustom = 0x0000222b;

    @IdRes
    public static final int showHome = 0x0000222c;

    @IdRes
    public static final int showTitle = 0x0000222d;

    @IdRes
    public static final int show_folder_list = 0x0000222e;

    @IdRes
    public static final int show_headers = 0x0000222f;

    @IdRes
    public static final int show_layout = 0x00002230;

    @IdRes
    public static final int show_menu_view = 0x00002231;

    @IdRes
    public static final int show_password = 0x00002232;

    @IdRes
    public static final int show_pictures = 0x00002233;

    @IdRes
    public static final int showcase_button = 0x00002234;

    @IdRes
    public static final int showcase_sub_text = 0x00002235;

    @IdRes
    public static final int showcase_title_text = 0x00002236;

    @IdRes
    public static final int sidebar = 0x00002237;

    @IdRes
    public static final int signature = 0x00002238;

    @IdRes
    public static final int signature_layout = 0x00002239;

    @IdRes
    public static final int signature_use = 0x0000223a;

    @IdRes
    public static final int simple_header = 0x0000223b;

    @IdRes
    public static final int single_message_options = 0x0000223c;

    @IdRes
    public static final int size = 0x0000223d;

    @IdRes
    public static final int size_layout = 0x0000223e;

    @IdRes
    public static final int skip_layout = 0x0000223f;

    @IdRes
    public static final int skip_tips = 0x00002240;

    @IdRes
    public static final int slide = 0x00002241;

    @IdRes
    public static final int slider_preference_layout = 0x00002242;

    @IdRes
    public static final int slider_preference_seekbar = 0x00002243;

    /**
     * The same character-code order puts smallLabel ('L') first, then small_btn ('_'), then
     * smallicon ('i'). That gives 0x2244, 0x2245 and 0x2246 in turn.
     */
    @IdRes
    public static final int smallLabel = 0x00002244;

    @IdRes
    public static final int small_btn = 0x00002245;

    @IdRes
    public static final int smallicon = 0x00002246;

    @IdRes
    public static final int smart_refresh_layout = 0x00002247;

    @IdRes
    public static final int smartisan = 0x00002248;

    @IdRes
    public static final int sn = 0x00002249;

    @IdRes
    public static final int snackbar_action = 0x0000224a;

    @IdRes
    public static final int snackbar_text = 0x0000224b;

    @IdRes
    public static final int snap = 0x0000224c;

    @IdRes
    public static final int snapMargins = 0x0000224d;

    @IdRes
    public static final int sns_focus_image = 0x0000224e;

    @IdRes
    public static final int sns_focus_layout = 0x0000224f;

    @IdRes
    public static final int sort = 0x00002250;

    @IdRes
    public static final int sort_drag = 0x00002251;

    @IdRes
    public static final int source = 0x00002252;

    @IdRes
    public static final int source_check = 0x00002253;

    @IdRes
    public static final int source_check_tv = 0x00002254;

    @IdRes
    public static final int space = 0x00002255;

    @IdRes
    public static final int space_around = 0x00002256;

    @IdRes
    public static final int space_between = 0x00002257;

    @IdRes
    public static final int space_evenly = 0x00002258;

    @IdRes
    public static final int space_view = 0x00002259;

    @IdRes
    public static final int spacer = 0x0000225a;

    @IdRes
    public static final int spam = 0x0000225b;

    @IdRes
    public static final int special_focus_layout = 0x0000225c;

    @IdRes
    public static final int spinner = 0x0000225d;

    @IdRes
    public static final int splash_connect_tv = 0x0000225e;

    @IdRes
    public static final int splash_copy_right = 0x0000225f;

    @IdRes
    public static final int splash_info = 0x00002260;

    @IdRes
    public static final int splash_info_layout = 0x00002261;

    @IdRes
    public static final int splash_layout = 0x00002262;

    @IdRes
    public static final int splash_logo = 0x00002263;

    @IdRes
    public static final int split_action_bar = 0x00002264;

    @IdRes
    public static final int spread = 0x00002265;

    @IdRes
    public static final int spread_inside = 0x00002266;

    @IdRes
    public static final int square = 0x00002267;

    @IdRes
    public static final int src_atop = 0x00002268;

    @IdRes
    public static final int src_in = 0x00002269;

    @IdRes
    public static final int src_over = 0x0000226a;

    @IdRes
    public static final int srl_classics_arrow = 0x0000226b;

    @IdRes
    public static final int srl_classics_center = 0x0000226c;

    @IdRes
    public static final int srl_classics_progress = 0x0000226d;

    @IdRes
    public static final int srl_classics_title = 0x0000226e;

    @IdRes
    public static final int srl_classics_update = 0x0000226f;

    @IdRes
    public static final int srl_tag = 0x00002270;

    @IdRes
    public static final int ssid = 0x00002271;

    @IdRes
    public static final int standard = 0x00002272;

    @IdRes
    public static final int star_switch = 0x00002273;

    @IdRes
    public static final int start = 0x00002274;

    @IdRes
    public static final int start_chat = 0x00002275;

    @IdRes
    public static final int start_to_groupchat = 0x00002276;

    @IdRes
    public static final int state = 0x00002277;

    @IdRes
    public static final int state_and_complete = 0x00002278;

    @IdRes
    public static final int state_and_send_packet = 0x00002279;

    @IdRes
    public static final int state_aspect_ratio = 0x0000227a;

    @IdRes
    public static final int state_business = 0x0000227b;

    @IdRes
    public static final int state_flagged = 0x0000227c;

    @IdRes
    public static final int state_input = 0x0000227d;

    @IdRes
    public static final int state_meet = 0x0000227e;

    @IdRes
    public static final int state_rotate = 0x0000227f;

    @IdRes
    public static final int state_scale = 0x00002280;

    @IdRes
    public static final int state_size = 0x00002281;

    @IdRes
    public static final int state_vacation = 0x00002282;

    @IdRes
    public static final int state_work = 0x00002283;

    @IdRes
    public static final int status_bar_latest_event_content = 0x00002284;

    @IdRes
    public static final int status_icon_strip = 0x00002285;

    @IdRes
    public static final int statusbarutil_fake_status_bar_view = 0x00002286;

    @IdRes
    public static final int statusbarutil_translucent_view = 0x00002287;

    @IdRes
    public static final int sticker_image = 0x00002288;

    @IdRes
    public static final int sticker_name = 0x00002289;

    @IdRes
    public static final int sticky_switch = 0x0000228a;

    @IdRes
    public static final int sticky_top = 0x0000228b;

    @IdRes
    public static final int store_telephone_layout = 0x0000228c;

    @IdRes
    public static final int stretch = 0x0000228d;

    @IdRes
    public static final int sub_events = 0x0000228e;

    @IdRes
    public static final int subject = 0x0000228f;

    @IdRes
    public static final int subject_wrapper = 0x00002290;

    @IdRes
    public static final int submenuarrow = 0x00002291;

    @IdRes
    public static final int submit = 0x00002292;

    @IdRes
    public static final int submit_area = 0x00002293;

    @IdRes
    public static final int submit_btn = 0x00002294;

    @IdRes
    public static final int subscribe_btn = 0x00002295;

    @IdRes
    public static final int subscribed_folders_only = 0x00002296;

    @IdRes
    public static final int subscription_btn = 0x00002297;

    @IdRes
    public static final int subtitle = 0x00002298;

    @IdRes
    public static final int subtitle_tv = 0x00002299;

    @IdRes
    public static final int sum_tv = 0x0000229a;

    @IdRes
    public static final int summary = 0x0000229b;

    @IdRes
    public static final int summary_tv = 0x0000229c;

    @IdRes
    public static final int summit_btn = 0x0000229d;

    @IdRes
    public static final int supplier_image = 0x0000229e;

    @IdRes
    public static final int supplier_layout = 0x0000229f;

    @IdRes
    public static final int surface = 0x000022a0;

    /**
     * surfaceView (0x22a1) and surface_view (0x22a3) differ only in case and an underscore, yet
     * they are separate ids two apart. Looking up one will not find a view declared with the
     * other.
     */
    @IdRes
    public static final int surfaceView = 0x000022a1;

    @IdRes
    public static final int surface_layout = 0x000022a2;

    @IdRes
    public static final int surface_view = 0x000022a3;

    /**
     * sv_loginSelect sorts before swap because 'v' comes before 'w'. The capital S later in the
     * name plays no part in that comparison.
     */
    @IdRes
    public static final int sv_loginSelect = 0x000022a4;

    @IdRes
    public static final int swap = 0x000022a5;

    @IdRes
    public static final int swipe = 0x000022a6;

    @IdRes
    public static final int swipeRefreshLayout = 0x000022a7;

    @IdRes
    public static final int swipe_back_layout = 0x000022a8;

    @IdRes
    public static final int swipe_layout = 0x000022a9;

    @IdRes
    public static final int swipe_tv = 0x000022aa;

    @IdRes
    public static final int switch_camera = 0x000022ab;

    @IdRes
    public static final int switchable = 0x000022ac;

    @IdRes
    public static final int switcher = 0x000022ad;

    @IdRes
    public static final int tab1 = 0x000022ae;

    @IdRes
    public static final int tab2 = 0x000022af;

    @IdRes
    public static final int tabMode = 0x000022b0;

    @IdRes
    public static final int tab_all = 0x000022b1;

    @IdRes
    public static final int tab_all_folder = 0x000022b2;

    @IdRes
    public static final int tab_app = 0x000022b3;

    @IdRes
    public static final int tab_apps = 0x000022b4;

    @IdRes
    public static final int tab_chat_record = 0x000022b5;

    @IdRes
    public static final int tab_contacts = 0x000022b6;

    @IdRes
    public static final int tab_current_folder = 0x000022b7;

    @IdRes
    public static final int tab_dept = 0x000022b8;

    @IdRes
    public static final int tab_group_chat = 0x000022b9;

    @IdRes
    public static final int tab_layout = 0x000022ba;

    @IdRes
    public static final int tab_me = 0x000022bb;

    @IdRes
    public static final int tab_receive = 0x000022bc;

    @IdRes
    public static final int tab_relative = 0x000022bd;

    @IdRes
    public static final int tab_sent = 0x000022be;

    @IdRes
    public static final int tab_session = 0x000022bf;

    @IdRes
    public static final int tab_subject = 0x000022c0;

    @IdRes
    public static final int tab_subscriptions = 0x000022c1;

    @IdRes
    public static final int tabs = 0x000022c2;

    @IdRes
    public static final int tag1 = 0x000022c3;

    @IdRes
    public static final int tag2 = 0x000022c4;

    @IdRes
    public static final int tag3 = 0x000022c5;

    @IdRes
    public static final int tag_emojix_watcher = 0x000022c6;

    @IdRes
    public static final int tag_empty_tip = 0x000022c7;

    @IdRes
    public static final int tag_item_view_pos = 0x000022c8;

    @IdRes
    public static final int tag_layout_helper_bg = 0x000022c9;

    @IdRes
    public static final int tag_layout_listener = 0x000022ca;

    @IdRes
    public static final int tag_reload_tv = 0x000022cb;

    @IdRes
    public static final int tag_tips_img = 0x000022cc;

    @IdRes
    public static final int tag_title = 0x000022cd;

    @IdRes
    public static final int tag_transition_group = 0x000022ce;

    @IdRes
    public static final int tag_unhandled_key_event_manager = 0x000022cf;

    @IdRes
    public static final int tag_unhandled_key_listeners = 0x000022d0;

    @IdRes
    public static final int task = 0x000022d1;

    @IdRes
    public static final int task_count_tv = 0x000022d2;

    @IdRes
    public static final int task_id = 0x000022d3;

    @IdRes
    public static final int teammng_layout = 0x000022d4;

    @IdRes
    public static final int tel_layout = 0x000022d5;

    @IdRes
    public static final int text = 0x000022d6;

    @IdRes
    public static final int text1 = 0x000022d7;

    @IdRes
    public static final int text2 = 0x000022d8;

    @IdRes
    public static final int text3 = 0x000022d9;

    @IdRes
    public static final int text4 = 0x000022da;

    /**
     * Digits sort before uppercase letters, uppercase before '_', and '_' before lowercase. That
     * is why text1 to text4 precede textPassword, and text_input_password_toggle follows
     * textWebPassword. It is also why textinput_counter comes only after text_view_scale.
     */
    @IdRes
    public static final int textPassword = 0x000022db;

    @IdRes
    public static final int textSpacerNoButtons = 0x000022dc;

    @IdRes
    public static final int textSpacerNoTitle = 0x000022dd;

    @IdRes
    public static final int textStart = 0x000022de;

    @IdRes
    public static final int textView = 0x000022df;

    @IdRes
    public static final int textView1 = 0x000022e0;

    /**
     * Order is by string, not by number, so textView11 (0x22e1) sits between textView1 (0x22e0)
     * and textView2 (0x22e2). A digit in one of these names says nothing about where its value
     * falls.
     */
    @IdRes
    public static final int textView11 = 0x000022e1;

    @IdRes
    public static final int textView2 = 0x000022e2;

    @IdRes
    public static final int textView3 = 0x000022e3;

    @IdRes
    public static final int textView4 = 0x000022e4;

    @IdRes
    public static final int textView8 = 0x000022e5;

    /**
     * textVisiblePassword follows textView8 because 'e' sorts before 'i' at the fifth character.
     * The textView names all stay together ahead of it.
     */
    @IdRes
    public static final int textVisiblePassword = 0x000022e6;

    @IdRes
    public static final int textWebPassword = 0x000022e7;

    @IdRes
    public static final int text_input_password_toggle = 0x000022e8;

    @IdRes
    public static final int text_record = 0x000022e9;

    @IdRes
    public static final int text_roster = 0x000022ea;

    @IdRes
    public static final int text_view_rotate = 0x000022eb;

    @IdRes
    public static final int text_view_scale = 0x000022ec;

    @IdRes
    public static final int textinput_counter = 0x000022ed;

    @IdRes
    public static final int textinput_error = 0x000022ee;

    @IdRes
    public static final int textinput_helper_text = 0x000022ef;

    @IdRes
    public static final int texture_view = 0x000022f0;

    /**
     * textview (0x22f1) is a different id from textView (0x22df), 18 apart. Java names are
     * case-sensitive, so swapping one for the other still compiles but refers to a different view.
     */
    @IdRes
    public static final int textview = 0x000022f1;

    @IdRes
    public static final int thinWorm = 0x000022f2;

    @IdRes
    public static final int third_app_dl_progress_text = 0x000022f3;

    @IdRes
    public static final int third_app_dl_progressbar = 0x000022f4;

    @IdRes
    public static final int third_app_warn_text = 0x000022f5;

    @IdRes
    public static final int thread_count = 0x000022f6;

    @IdRes
    public static final int thumbnail = 0x000022f7;

    @IdRes
    public static final int time = 0x000022f8;

    @IdRes
    public static final int timepicker = 0x000022f9;

    @IdRes
    public static final int tip = 0x000022fa;

    @IdRes
    public static final int tip_reload = 0x000022fb;

    @IdRes
    public static final int tips = 0x000022fc;

    @IdRes
    public static final int tips_group = 0x000022fd;

    @IdRes
    public static final int tips_icon = 0x000022fe;

    @IdRes
    public static final int tips_tv = 0x000022ff;

    @IdRes
    public static final int title = 0x00002300;

    @IdRes
    public static final int titleDividerNoCustom = 0x00002301;

    @IdRes
    public static final int titleView = 0x00002302;

    @IdRes
    public static final int title_frame_layout = 0x00002303;

    @IdRes
    public static final int title_layout = 0x00002304;

    @IdRes
    public static final int title_scan = 0x00002305;

    @IdRes
    public static final int title_template = 0x00002306;

    @IdRes
    public static final int title_tv = 0x00002307;

    @IdRes
    public static final int to = 0x00002308;

    @IdRes
    public static final int to_label = 0x00002309;

    @IdRes
    public static final int to_mark = 0x0000230a;

    @IdRes
    public static final int toast_img = 0x0000230b;

    @IdRes
    public static final int toast_tv = 0x0000230c;

    @IdRes
    public static final int toggle_message_view_theme = 0x0000230d;

    @IdRes
    public static final int toggle_mode = 0x0000230e;

    @IdRes
    public static final int toggle_unread = 0x0000230f;

    @IdRes
    public static final int toolbar = 0x00002310;

    @IdRes
    public static final int toolbar_bottom = 0x00002311;

    @IdRes
    public static final int toolbar_navigation_button = 0x00002312;

    @IdRes
    public static final int toolbar_navigation_layout = 0x00002313;

    @IdRes
    public static final int toolbar_progress_button = 0x00002314;

    @IdRes
    public static final int toolbar_score_bar = 0x00002315;

    @IdRes
    public static final int toolbar_title = 0x00002316;

    @IdRes
    public static final int top = 0x00002317;

    @IdRes
    public static final int topPanel = 0x00002318;

    @IdRes
    public static final int top_logo = 0x00002319;

    @IdRes
    public static final int top_title = 0x0000231a;

    @IdRes
    public static final int torch = 0x0000231b;

    @IdRes
    public static final int torch_btn = 0x0000231c;

    @IdRes
    public static final int total_et = 0x0000231d;

    @IdRes
    public static final int total_iv = 0x0000231e;

    @IdRes
    public static final int total_layout = 0x0000231f;

    @IdRes
    public static final int total_tips_tv = 0x00002320;

    @IdRes
    public static final int total_tv = 0x00002321;

    @IdRes
    public static final int touch_outside = 0x00002322;

    @IdRes
    public static final int transfer_tv = 0x00002323;

    @IdRes
    public static final int transition_current_scene = 0x00002324;

    @IdRes
    public static final int transition_layout_save = 0x00002325;

    @IdRes
    public static final int transition_position = 0x00002326;

    @IdRes
    public static final int transition_scene_layoutid_cache = 0x00002327;

    @IdRes
    public static final int transition_transform = 0x00002328;

    @IdRes
    public static final int translate_done = 0x00002329;

    @IdRes
    public static final int translate_progress = 0x0000232a;

    @IdRes
    public static final int translate_progress_tips = 0x0000232b;

    @IdRes
    public static final int translate_text = 0x0000232c;

    @IdRes
    public static final int tv = 0x0000232d;

    /**
     * tvFreshen and tvTitle come before tv_action because 'F' and 'T' sort ahead of '_'. The tv_
     * names then run in lowercase order from 0x2330 through tv_web_error_reload at 0x236c.
     */
    @IdRes
    public static final int tvFreshen = 0x0000232e;

    @IdRes
    public static final int tvTitle = 0x0000232f;

    @IdRes
    public static final int tv_action = 0x00002330;

    @IdRes
    public static final int tv_add_or_del = 0x00002331;

    @IdRes
    public static final int tv_aid_tips = 0x00002332;

    @IdRes
    public static final int tv_amount = 0x00002333;

    @IdRes
    public static final int tv_cancel = 0x00002334;

    @IdRes
    public static final int tv_chat_add_item = 0x00002335;

    @IdRes
    public static final int tv_chat_phone_tip = 0x00002336;

    @IdRes
    public static final int tv_choose_tips = 0x00002337;

    @IdRes
    public static final int tv_clip_reset = 0x00002338;

    @IdRes
    public static final int tv_comment_all = 0x00002339;

    @IdRes
    public static final int tv_comment_cancel = 0x0000233a;

    @IdRes
    public static final int tv_comment_send = 0x0000233b;

    @IdRes
    public static final int tv_comment_write = 0x0000233c;

    @IdRes
    public static final int tv_content = 0x0000233d;

    @IdRes
    public static final int tv_create_again = 0x0000233e;

    @IdRes
    public static final int tv_depart_group_tip = 0x0000233f;

    @IdRes
    public static final int tv_dept_label = 0x00002340;

    @IdRes
    public static final int tv_desc = 0x00002341;

    @IdRes
    public static final int tv_done = 0x00002342;

    @IdRes
    public static final int tv_drag_to_delete = 0x00002343;

    @IdRes
    public static final int tv_drag_to_listen = 0x00002344;

    @IdRes
    public static final int tv_error_tip = 0x00002345;

    @IdRes
    public static final int tv_faceLogin = 0x00002346;

    @IdRes
    public static final int tv_finger_unlock_tips = 0x00002347;

    @IdRes
    public static final int tv_first_recognize_skip = 0x00002348;

    @IdRes
    public static final int tv_found = 0x00002349;

    @IdRes
    public static final int tv_fullname = 0x0000234a;

    @IdRes
    public static final int tv_gesture_tips = 0x0000234b;

    @IdRes
    public static final int tv_group_create = 0x0000234c;

    @IdRes
    public static final int tv_group_name = 0x0000234d;

    @IdRes
    public static final int tv_href_name = 0x0000234e;

    @IdRes
    public static final int tv_language = 0x0000234f;

    @IdRes
    public static final int tv_message = 0x00002350;

    @IdRes
    public static final int tv_msg_only = 0x00002351;

    @IdRes
    public static final int tv_name = 0x00002352;

    @IdRes
    public static final int tv_notice_accept = 0x00002353;

    @IdRes
    public static final int tv_notice_action = 0x00002354;

    @IdRes
    public static final int tv_notice_name = 0x00002355;

    @IdRes
    public static final int tv_notice_position = 0x00002356;

    @IdRes
    public static final int tv_notice_reject = 0x00002357;

    @IdRes
    public static final int tv_notice_time = 0x00002358;

    @IdRes
    public static final int tv_num = 0x00002359;

    @IdRes
    public static final int tv_other_login = 0x0000235a;

    @IdRes
    public static final int tv_pageno = 0x0000235b;

    @IdRes
    public static final int tv_persons = 0x0000235c;

    @IdRes
    public static final int tv_persons_expand = 0x0000235d;

    @IdRes
    public static final int tv_popup = 0x0000235e;

    @IdRes
    public static final int tv_prompt = 0x0000235f;

    @IdRes
    public static final int tv_protocol = 0x00002360;

    @IdRes
    public static final int tv_pwdLogin = 0x00002361;

    @IdRes
    public static final int tv_rec_mode = 0x00002362;

    @IdRes
    public static final int tv_reload = 0x00002363;

    @IdRes
    public static final int tv_send_redpackage_type = 0x00002364;

    @IdRes
    public static final int tv_sendredpackage_count = 0x00002365;

    @IdRes
    public static final int tv_sendredpackage_result = 0x00002366;

    @IdRes
    public static final int tv_sendredpackage_time = 0x00002367;

    @IdRes
    public static final int tv_start_chat = 0x00002368;

    @IdRes
    public static final int tv_time = 0x00002369;

    @IdRes
    public static final int tv_username = 0x0000236a;

    @IdRes
    public static final int tv_version = 0x0000236b;

    @IdRes
    public static final int tv_web_error_reload = 0x0000236c;

    @IdRes
    public static final int type = 0x0000236d;

    @IdRes
    public static final int type1_tv = 0x0000236e;

    @IdRes
    public static final int type2_tv = 0x0000236f;

    @IdRes
    public static final int type3_tv = 0x00002370;

    /**
     * type_layout at 0x2371 closes the run. type1_tv to type3_tv take 0x236e to 0x2370 ahead of it
     * because digits sort before '_'.
     */
    @IdRes
    public static final int type_layout = 0x00002371;

  }
}
