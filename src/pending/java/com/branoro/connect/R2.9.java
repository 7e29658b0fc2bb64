package com.branoro.connect;
import androidx.annotation.IdRes;

/**
 * Holder for integer constants only; it has no fields or methods of its own, and being final it
 * cannot be subclassed. It still gets Java's default public constructor, but an instance carries
 * no state, so callers read the constants through the class name.
 */
public final class R2 {
    //ViewIds
    public static final class ViewIds {
        /**
         * The androidx IdRes annotation only tells lint that the int is meant to be a view ID
         * resource. It adds no runtime check, and nothing here stops the same number being used as
         * some other kind of value.
         */
        @IdRes
        public static final int lay_root = 7884;
        @IdRes
        public static final int layout_action_mosaic = 7885;
        @IdRes
        public static final int layout_aspect_ratio = 7886;
        @IdRes
        public static final int layout_bullet_1 = 7887;
        @IdRes
        public static final int layout_bullet_2 = 7888;
        @IdRes
        public static final int layout_extend_tab_indicator = 7889;
        @IdRes
        public static final int layout_extend_tab_tv_content = 7890;
        @IdRes
        public static final int layout_from = 7891;
        @IdRes
        public static final int layout_language = 7892;
        @IdRes
        public static final int layout_nav = 7893;
        @IdRes
        public static final int layout_network_error = 7894;
        @IdRes
        public static final int layout_op_arrow = 7895;
        @IdRes
        public static final int layout_op_doodle = 7896;
        @IdRes
        public static final int layout_op_text = 7897;
        @IdRes
        public static final int layout_record = 7898;
        @IdRes
        public static final int layout_rotate_wheel = 7899;
        @IdRes
        public static final int layout_safe_first_close = 7900;
        @IdRes
        public static final int layout_safe_first_recognize = 7901;
        @IdRes
        public static final int layout_safe_open_face = 7902;
        @IdRes
        public static final int layout_safe_open_gesture = 7903;
        @IdRes
        public static final int layout_safe_open_voice = 7904;
        @IdRes
        public static final int layout_scale_wheel = 7905;
        @IdRes
        public static final int left = 7906;
        @IdRes
        public static final int left_drawer = 7907;
        @IdRes
        public static final int line = 7908;
        @IdRes
        public static final int line1 = 7909;
        @IdRes
        public static final int line3 = 7910;
        @IdRes
        public static final int linearLayout = 7911;
        @IdRes
        public static final int linearLayout2 = 7912;
        @IdRes
        public static final int linearLayout3 = 7913;
        @IdRes
        public static final int linear_buttons = 7914;
        @IdRes
        public static final int linear_icons = 7915;
        @IdRes
        public static final int list = 7916;
        @IdRes
        public static final int list1 = 7917;
        @IdRes
        public static final int list2 = 7918;
        @IdRes
        public static final int listMode = 7919;
        @IdRes
        public static final int listView = 7920;
        @IdRes
        public static final int list_folders = 7921;
        @IdRes
        public static final int list_item = 7922;
        @IdRes
        public static final int list_item_inner = 7923;
        @IdRes
        public static final int list_view = 7924;
        @IdRes
        public static final int listtree_head_space = 7925;
        @IdRes
        public static final int listview_layout = 7926;
        @IdRes
        public static final int ll = 7927;
        @IdRes
        public static final int ll_comment = 7928;
        @IdRes
        public static final int ll_content = 7929;
        @IdRes
        public static final int ll_input = 7930;
        @IdRes
        public static final int ll_main = 7931;
        @IdRes
        public static final int ll_mode = 7932;
        @IdRes
        public static final int ll_name = 7933;
        @IdRes
        public static final int ll_option = 7934;
        @IdRes
        public static final int ll_point = 7935;
        @IdRes
        public static final int ll_search = 7936;
        @IdRes
        public static final int ll_setting_face = 7937;
        @IdRes
        public static final int ll_title = 7938;
        @IdRes
        public static final int ll_top = 7939;
        @IdRes
        public static final int ll_vcard_ext = 7940;
        @IdRes
        public static final int lly_guidelines = 7941;
        @IdRes
        public static final int lm_create_ge_tv = 7942;
        @IdRes
        public static final int lm_create_sv = 7943;
        @IdRes
        public static final int lm_create_yuan_tv = 7944;
        @IdRes
        public static final int lm_greet_listview = 7945;
        @IdRes
        public static final int lm_greet_name = 7946;
        @IdRes
        public static final int lm_greet_type = 7947;
        @IdRes
        public static final int lm_greets_cancle = 7948;
        @IdRes
        public static final int lm_listitem_recdi = 7949;
        @IdRes
        public static final int lm_listitem_recdir_money = 7950;
        @IdRes
        public static final int lm_listitem_recdir_name = 7951;
        @IdRes
        public static final int lm_listitem_recdir_time = 7952;
        @IdRes
        public static final int lm_main_24hremind = 7953;
        @IdRes
        public static final int lm_main_back = 7954;
        @IdRes
        public static final int lm_main_button_common = 7955;
        @IdRes
        public static final int lm_main_button_directional = 7956;
        @IdRes
        public static final int lm_main_button_fightluck = 7957;
        @IdRes
        public static final int lm_main_button_leader = 7958;
        @IdRes
        public static final int lm_main_directional_luckymoney_introduction = 7959;
        @IdRes
        public static final int lm_main_my_luckymoney = 7960;
        @IdRes
        public static final int lm_main_my_received_luckymoney = 7961;
        @IdRes
        public static final int lm_main_my_send_luckymoney = 7962;
        @IdRes
        public static final int lm_pack_ok_close = 7963;
        @IdRes
        public static final int lm_pack_ok_send = 7964;
        @IdRes
        public static final int lm_received_bestlucky_number = 7965;
        @IdRes
        public static final int lm_received_luckymoney_number = 7966;
        @IdRes
        public static final int lm_received_money_sum = 7967;
        @IdRes
        public static final int lm_received_name = 7968;
        @IdRes
        public static final int lm_received_who = 7969;
        @IdRes
        public static final int lm_received_year = 7970;
        @IdRes
        public static final int lm_sended_luckymoney_number = 7971;
        @IdRes
        public static final int lm_sended_money_sum = 7972;
        @IdRes
        public static final int lm_sended_name = 7973;
        @IdRes
        public static final int lm_sended_who = 7974;
        @IdRes
        public static final int lm_sended_year = 7975;
        @IdRes
        public static final int lm_show_bestluck = 7976;
        @IdRes
        public static final int lm_show_dir_names = 7977;
        @IdRes
        public static final int lm_show_footerbt = 7978;
        @IdRes
        public static final int lm_show_greeting = 7979;
        @IdRes
        public static final int lm_show_head = 7980;
        @IdRes
        public static final int lm_show_message = 7981;
        @IdRes
        public static final int lm_show_money = 7982;
        @IdRes
        public static final int lm_show_mySplitAmount = 7983;
        @IdRes
        public static final int lm_show_name = 7984;
        @IdRes
        public static final int lm_show_sorry = 7985;
        @IdRes
        public static final int lm_show_status = 7986;
        @IdRes
        public static final int lm_show_time = 7987;
        @IdRes
        public static final int lm_show_tochange = 7988;
        @IdRes
        public static final int lm_show_type = 7989;
        @IdRes
        public static final int lm_show_who = 7990;
        @IdRes
        public static final int load_more_load_end_view = 7991;
        @IdRes
        public static final int load_more_load_fail_view = 7992;
        @IdRes
        public static final int load_more_loading_view = 7993;
        @IdRes
        public static final int loading = 7994;
        @IdRes
        public static final int loading_layout = 7995;
        @IdRes
        public static final int loading_layout_ll = 7996;
        @IdRes
        public static final int loading_pb = 7997;
        @IdRes
        public static final int loading_progress = 7998;
        @IdRes
        public static final int loading_text = 7999;
        @IdRes
        public static final int loading_tv = 8000;
        @IdRes
        public static final int location_errInfo_text = 8001;
        @IdRes
        public static final int location_icon = 8002;
        @IdRes
        public static final int lock_icon = 8003;
        @IdRes
        public static final int lock_tip_create = 8004;
        @IdRes
        public static final int lock_tip_image = 8005;
        @IdRes
        public static final int lock_tip_msg = 8006;
        @IdRes
        public static final int lock_tip_title = 8007;
        @IdRes
        public static final int locked_button = 8008;
        @IdRes
        public static final int locked_info = 8009;
        @IdRes
        public static final int locked_name = 8010;
        @IdRes
        public static final int log_enable_btn = 8011;
        @IdRes
        public static final int log_failed_btn = 8012;
        @IdRes
        public static final int log_level = 8013;
        @IdRes
        public static final int log_list = 8014;
        @IdRes
        public static final int login = 8015;
        @IdRes
        public static final int login_can_not = 8016;
        @IdRes
        public static final int login_code_clear = 8017;
        @IdRes
        public static final int login_code_et = 8018;
        @IdRes
        public static final int login_file_port = 8019;
        @IdRes
        public static final int login_forget_password = 8020;
        @IdRes
        public static final int login_host_et = 8021;
        @IdRes
        public static final int login_href_center = 8022;
        @IdRes
        public static final int login_href_left = 8023;
        @IdRes
        public static final int login_href_right = 8024;
        @IdRes
        public static final int login_img_code = 8025;
        @IdRes
        public static final int login_input_layout = 8026;
        @IdRes
        public static final int login_language = 8027;
        @IdRes
        public static final int login_layout = 8028;
        @IdRes
        public static final int login_logo = 8029;
        @IdRes
        public static final int login_msg_port = 8030;
        @IdRes
        public static final int login_password_et = 8031;
        @IdRes
        public static final int login_pwd_clear = 8032;
        @IdRes
        public static final int login_pwd_show = 8033;
        @IdRes
        public static final int login_scrollview = 8034;
        @IdRes
        public static final int login_user_clear = 8035;
        @IdRes
        public static final int login_username_et = 8036;
        @IdRes
        public static final int login_version = 8037;
        @IdRes
        public static final int logo = 8038;
        @IdRes
        public static final int logout = 8039;
        @IdRes
        public static final int lower_signature = 8040;
        @IdRes
        public static final int lv_contacts = 8041;
        /**
         * The names are ordered by plain character code, not case-insensitively, which puts
         * uppercase letters before lowercase and underscore. That is why this name sits between
         * lv_contacts and mail_address, listMode comes before listView and list_folders, and
         * newKey comes before new_identity. A new name has to follow the same rule to keep the
         * order the values rely on.
         */
        @IdRes
        public static final int mRecyclerView = 8042;
        @IdRes
        public static final int mail_address = 8043;
        @IdRes
        public static final int mail_address_title = 8044;
        @IdRes
        public static final int mail_config_layout = 8045;
        @IdRes
        public static final int mail_config_name = 8046;
        @IdRes
        public static final int mail_config_protocol = 8047;
        @IdRes
        public static final int mail_folders_layout = 8048;
        @IdRes
        public static final int mail_list_nav = 8049;
        @IdRes
        public static final int mail_new_layout = 8050;
        @IdRes
        public static final int mail_password = 8051;
        @IdRes
        public static final int mail_password_title = 8052;
        @IdRes
        public static final int mail_password_visible = 8053;
        @IdRes
        public static final int mail_receive_port = 8054;
        @IdRes
        public static final int mail_receive_port_title = 8055;
        @IdRes
        public static final int mail_receive_server = 8056;
        @IdRes
        public static final int mail_receive_server_title = 8057;
        @IdRes
        public static final int mail_send_port = 8058;
        @IdRes
        public static final int mail_send_port_title = 8059;
        @IdRes
        public static final int mail_send_server = 8060;
        @IdRes
        public static final int mail_send_server_title = 8061;
        @IdRes
        public static final int mail_switch_receiver = 8062;
        @IdRes
        public static final int mail_switch_receiver_label = 8063;
        @IdRes
        public static final int mail_title = 8064;
        @IdRes
        public static final int mail_url = 8065;
        @IdRes
        public static final int mail_url_title = 8066;
        @IdRes
        public static final int mail_username = 8067;
        @IdRes
        public static final int mail_username_title = 8068;
        @IdRes
        public static final int main = 8069;
        @IdRes
        public static final int main_config = 8070;
        @IdRes
        public static final int main_layout = 8071;
        @IdRes
        public static final int main_radiobutton_my = 8072;
        @IdRes
        public static final int main_text = 8073;
        @IdRes
        public static final int major_layout = 8074;
        @IdRes
        public static final int manager_layout = 8075;
        @IdRes
        public static final int manualOnly = 8076;
        @IdRes
        public static final int manual_setup = 8077;
        @IdRes
        public static final int map = 8078;
        @IdRes
        public static final int mark_all_as_read = 8079;
        @IdRes
        public static final int mark_as_read = 8080;
        @IdRes
        public static final int mark_as_unread = 8081;
        @IdRes
        public static final int marquee = 8082;
        @IdRes
        public static final int mask = 8083;
        @IdRes
        public static final int masked = 8084;
        @IdRes
        public static final int material = 8085;
        @IdRes
        public static final int matrix = 8086;
        @IdRes
        public static final int mc_common_title = 8087;
        @IdRes
        public static final int mc_common_title_divider = 8088;
        @IdRes
        public static final int mc_common_title_left = 8089;
        @IdRes
        public static final int mc_common_title_right = 8090;
        @IdRes
        public static final int mc_common_title_right_ext_ibtn = 8091;
        @IdRes
        public static final int mc_common_title_right_ibtn = 8092;
        @IdRes
        public static final int mc_common_title_rl = 8093;
        @IdRes
        public static final int mc_contract = 8094;
        @IdRes
        public static final int mc_empty_layout = 8095;
        @IdRes
        public static final int mc_empty_layout_button = 8096;
        @IdRes
        public static final int mc_empty_layout_icon = 8097;
        @IdRes
        public static final int mc_empty_layout_tip = 8098;
        @IdRes
        public static final int mc_ic_share_into_meixin = 8099;
        @IdRes
        public static final int mc_skydrive_share_size = 8100;
        @IdRes
        public static final int mc_skydrive_share_title = 8101;
        @IdRes
        public static final int me_app_share = 8102;
        @IdRes
        public static final int me_edit = 8103;
        @IdRes
        public static final int me_favorite = 8104;
        @IdRes
        public static final int me_head = 8105;
        @IdRes
        public static final int me_header_info_layout = 8106;
        @IdRes
        public static final int me_layout = 8107;
        @IdRes
        public static final int me_mail = 8108;
        @IdRes
        public static final int me_name = 8109;
        @IdRes
        public static final int me_qrcode = 8110;
        @IdRes
        public static final int me_setting = 8111;
        @IdRes
        public static final int me_sex = 8112;
        @IdRes
        public static final int media_actions = 8113;
        @IdRes
        public static final int media_thumbnail = 8114;
        @IdRes
        public static final int member_layout = 8115;
        @IdRes
        public static final int menu1 = 8116;
        @IdRes
        public static final int menu2 = 8117;
        @IdRes
        public static final int menu3 = 8118;
        @IdRes
        public static final int menu_crop = 8119;
        @IdRes
        public static final int menu_item_tv = 8120;
        @IdRes
        public static final int menu_loader = 8121;
        @IdRes
        public static final int menu_menuBubbleLayout = 8122;
        @IdRes
        public static final int message = 8123;
        @IdRes
        public static final int message_av_chat_icon = 8124;
        @IdRes
        public static final int message_container = 8125;
        @IdRes
        public static final int message_content = 8126;
        @IdRes
        public static final int message_emoji = 8127;
        @IdRes
        public static final int message_group_send = 8128;
        @IdRes
        public static final int message_harass_option = 8129;
        @IdRes
        public static final int message_item_date = 8130;
        @IdRes
        public static final int message_item_icon = 8131;
        @IdRes
        public static final int message_item_mute = 8132;
        @IdRes
        public static final int message_item_subtitle = 8133;
        @IdRes
        public static final int message_item_title = 8134;
        @IdRes
        public static final int message_layout = 8135;
        @IdRes
        public static final int message_layout_animator = 8136;
        @IdRes
        public static final int message_list = 8137;
        @IdRes
        public static final int message_list_container = 8138;
        @IdRes
        public static final int message_list_divider = 8139;
        @IdRes
        public static final int message_notice_option = 8140;
        @IdRes
        public static final int message_progress = 8141;
        @IdRes
        public static final int message_progress_text = 8142;
        @IdRes
        public static final int message_read_state = 8143;
        @IdRes
        public static final int message_send = 8144;
        @IdRes
        public static final int message_show_option = 8145;
        @IdRes
        public static final int message_state = 8146;
        @IdRes
        public static final int message_sys_option = 8147;
        @IdRes
        public static final int message_title_view = 8148;
        @IdRes
        public static final int message_unsigned_container = 8149;
        @IdRes
        public static final int message_unsigned_divider = 8150;
        @IdRes
        public static final int message_unsigned_text = 8151;
        @IdRes
        public static final int message_vibration_option = 8152;
        @IdRes
        public static final int message_view = 8153;
        @IdRes
        public static final int message_view_container = 8154;
        @IdRes
        public static final int message_voice_option = 8155;
        @IdRes
        public static final int mid = 8156;
        @IdRes
        public static final int middle = 8157;
        @IdRes
        public static final int midea_cornet = 8158;
        @IdRes
        public static final int midea_cornet_call = 8159;
        @IdRes
        public static final int midea_cornet_title = 8160;
        @IdRes
        public static final int mika_btn_ok = 8161;
        @IdRes
        public static final int min = 8162;
        @IdRes
        public static final int mini = 8163;
        @IdRes
        public static final int mlkit_camera_auto_focus = 8164;
        @IdRes
        public static final int mlkit_camera_ha_quit = 8165;
        @IdRes
        public static final int mlkit_camera_picture_ha_begin = 8166;
        @IdRes
        public static final int mlkit_camera_picture_ha_end = 8167;
        @IdRes
        public static final int mlkit_camera_preview_ha_begin = 8168;
        @IdRes
        public static final int mlkit_camera_preview_ha_end = 8169;
        @IdRes
        public static final int mobile = 8170;
        @IdRes
        public static final int mobile_call = 8171;
        @IdRes
        public static final int mobile_remind_layout = 8172;
        @IdRes
        public static final int mobile_remind_on_off = 8173;
        @IdRes
        public static final int mobile_title = 8174;
        @IdRes
        public static final int mode_label = 8175;
        @IdRes
        public static final int module_layout = 8176;
        @IdRes
        public static final int month = 8177;
        @IdRes
        public static final int more = 8178;
        @IdRes
        public static final int more_btn = 8179;
        @IdRes
        public static final int more_button = 8180;
        @IdRes
        public static final int mosaic_big_btn = 8181;
        @IdRes
        public static final int mosaic_small_btn = 8182;
        @IdRes
        public static final int mosaic_undo_btn = 8183;
        @IdRes
        public static final int move = 8184;
        @IdRes
        public static final int move_down = 8185;
        @IdRes
        public static final int move_up = 8186;
        @IdRes
        public static final int msg_body_element = 8187;
        @IdRes
        public static final int msg_local_extra = 8188;
        @IdRes
        public static final int msg_state_progress = 8189;
        @IdRes
        public static final int msg_todo = 8190;
        /**
         * The run continues without a break across this point. Values are just consecutive ints,
         * so nothing special happens to the numbering between one entry and the next.
         */
        @IdRes
        public static final int mtrl_child_content_container = 8191;
        @IdRes
        public static final int mtrl_internal_children_alpha_tag = 8192;
        @IdRes
        public static final int mult_face_iv = 8193;
        @IdRes
        public static final int mult_listview = 8194;
        @IdRes
        public static final int mult_title_tv = 8195;
        @IdRes
        public static final int multi_layout = 8196;
        @IdRes
        public static final int multiple_bottom_bar = 8197;
        @IdRes
        public static final int multiply = 8198;
        @IdRes
        public static final int mute_switch = 8199;
        @IdRes
        public static final int my_discussion_frame = 8200;
        @IdRes
        public static final int my_group_frame = 8201;
        @IdRes
        public static final int my_info_account = 8202;
        @IdRes
        public static final int my_info_account_title = 8203;
        @IdRes
        public static final int my_info_emp_status = 8204;
        @IdRes
        public static final int my_info_emp_status_title = 8205;
        @IdRes
        public static final int my_info_employee = 8206;
        @IdRes
        public static final int my_info_employee_title = 8207;
        @IdRes
        public static final int my_info_head = 8208;
        @IdRes
        public static final int my_info_head_arrow = 8209;
        @IdRes
        public static final int my_info_head_title = 8210;
        @IdRes
        public static final int my_info_mail = 8211;
        @IdRes
        public static final int my_info_mail_title = 8212;
        @IdRes
        public static final int my_info_name = 8213;
        @IdRes
        public static final int my_info_name_title = 8214;
        @IdRes
        public static final int my_info_phone = 8215;
        @IdRes
        public static final int my_info_phone_title = 8216;
        @IdRes
        public static final int my_info_position = 8217;
        @IdRes
        public static final int my_info_position_title = 8218;
        @IdRes
        public static final int my_info_qrcode = 8219;
        @IdRes
        public static final int my_info_qrcode_title = 8220;
        @IdRes
        public static final int my_info_sex = 8221;
        @IdRes
        public static final int my_info_sex_title = 8222;
        @IdRes
        public static final int my_info_state = 8223;
        @IdRes
        public static final int my_info_state_title = 8224;
        @IdRes
        public static final int my_state_save = 8225;
        @IdRes
        public static final int myautocomplete = 8226;
        @IdRes
        public static final int name = 8227;
        @IdRes
        public static final int name_layout = 8228;
        @IdRes
        public static final int name_textview = 8229;
        @IdRes
        public static final int name_tv = 8230;
        @IdRes
        public static final int nav_account_drop_down = 8231;
        @IdRes
        public static final int nav_account_manage = 8232;
        @IdRes
        public static final int nav_feedback = 8233;
        @IdRes
        public static final int nav_head_img = 8234;
        @IdRes
        public static final int nav_icon = 8235;
        @IdRes
        public static final int nav_layout = 8236;
        @IdRes
        public static final int nav_mail = 8237;
        @IdRes
        public static final int nav_name = 8238;
        @IdRes
        public static final int nav_num = 8239;
        @IdRes
        public static final int nav_qr_code = 8240;
        @IdRes
        public static final int nav_sex = 8241;
        @IdRes
        public static final int nav_signature = 8242;
        @IdRes
        public static final int nav_top_layout = 8243;
        @IdRes
        public static final int navigate_button_group = 8244;
        @IdRes
        public static final int navigation_btn = 8245;
        @IdRes
        public static final int navigation_header_container = 8246;
        @IdRes
        public static final int need_download = 8247;
        @IdRes
        public static final int nested_scroll_view = 8248;
        @IdRes
        public static final int net_tips = 8249;
        @IdRes
        public static final int never = 8250;
        @IdRes
        public static final int newKey = 8251;
        @IdRes
        public static final int new_identity = 8252;
        @IdRes
        public static final int new_message = 8253;
        @IdRes
        public static final int new_message_count = 8254;
        @IdRes
        public static final int new_message_count_icon = 8255;
        @IdRes
        public static final int new_message_count_wrapper = 8256;
        @IdRes
        public static final int new_version = 8257;
        @IdRes
        public static final int news_layout = 8258;
        @IdRes
        public static final int next = 8259;
        @IdRes
        public static final int next_message = 8260;
        @IdRes
        public static final int next_page = 8261;
        @IdRes
        public static final int nick_name = 8262;
        @IdRes
        public static final int no_pictures = 8263;
        @IdRes
        public static final int no_scroll_container = 8264;
        @IdRes
        public static final int node_title = 8265;
        @IdRes
        public static final int non_lock_sv = 8266;
        @IdRes
        public static final int non_trace_close = 8267;
        @IdRes
        public static final int non_trace_icon = 8268;
        @IdRes
        public static final int non_trace_text = 8269;
        @IdRes
        public static final int non_trace_tips_layout = 8270;
        /**
         * Last and highest value in the block, making 388 constants in total (8271 - 7884 + 1). If
         * a name is added in sorted position instead of at the end, every later entry moves up by
         * one to keep the values consecutive. Then every class compiled against the old numbers
         * would hold stale copies until rebuilt.
         */
        @IdRes
        public static final int non_track_logo = 8271;
    }

}
