package com.ai.tool.android.modules;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int modal_in = 0x7f020020;
        public static final int modal_out = 0x7f020021;

        private anim() {
        }
    }

    public static final class color {
        public static final int black = 0x7f050028;
        public static final int c010101 = 0x7f050032;
        public static final int c262626 = 0x7f050033;
        public static final int c262942 = 0x7f050034;
        public static final int c2897E0 = 0x7f050035;
        public static final int c2A2C33 = 0x7f050036;
        public static final int c303133 = 0x7f050037;
        public static final int c333333 = 0x7f050038;
        public static final int c353030 = 0x7f050039;
        public static final int c444444 = 0x7f05003a;
        public static final int c4D7BFE = 0x7f05003b;
        public static final int c4a4a4a = 0x7f05003c;
        public static final int c5D5D5D = 0x7f05003d;
        public static final int c5FB7FC = 0x7f05003e;
        public static final int c606266 = 0x7f05003f;
        public static final int c6099FF = 0x7f050040;
        public static final int c72D63E = 0x7f050041;
        public static final int c777777 = 0x7f050042;
        public static final int c8E929B = 0x7f050043;
        public static final int c909399 = 0x7f050044;
        public static final int c979797 = 0x7f050045;
        public static final int c999999 = 0x7f050046;
        public static final int c99FFFFFF = 0x7f050047;
        public static final int c9B9B9B = 0x7f050048;
        public static final int cA27845 = 0x7f050049;
        public static final int cA2A3A7 = 0x7f05004a;
        public static final int cAC5216 = 0x7f05004b;
        public static final int cB201F1D = 0x7f05004c;
        public static final int cB29DFF = 0x7f05004d;
        public static final int cB67722 = 0x7f05004e;
        public static final int cBA7B27 = 0x7f05004f;
        public static final int cC78638 = 0x7f050050;
        public static final int cCDCDCD = 0x7f050051;
        public static final int cCFCFCF = 0x7f050052;
        public static final int cD8D8D8 = 0x7f050053;
        public static final int cD9845608 = 0x7f050054;
        public static final int cE14866 = 0x7f050055;
        public static final int cE7E7E7 = 0x7f050056;
        public static final int cE84B49 = 0x7f050057;
        public static final int cEAEAEA = 0x7f050058;
        public static final int cEEEEEE = 0x7f050059;
        public static final int cF0C96B = 0x7f05005a;
        public static final int cF1F1F1 = 0x7f05005b;
        public static final int cF4F4F4 = 0x7f05005c;
        public static final int cF5F6FA = 0x7f05005d;
        public static final int cF6F7F9 = 0x7f05005e;
        public static final int cF8E532 = 0x7f05005f;
        public static final int cFABD74 = 0x7f050060;
        public static final int cFAFAFA = 0x7f050061;
        public static final int cFC545E = 0x7f050062;
        public static final int cFDE2BD = 0x7f050063;
        public static final int cFED801 = 0x7f050064;
        public static final int cFEF1D0 = 0x7f050065;
        public static final int cFF303133 = 0x7f050066;
        public static final int cFF6767 = 0x7f050067;
        public static final int cFF6866 = 0x7f050068;
        public static final int cFFA540 = 0x7f050069;
        public static final int cFFEAEAEA = 0x7f05006a;
        public static final int cFFF0C96B = 0x7f05006b;
        public static final int cFFF4E0 = 0x7f05006c;
        public static final int cFFF6F0 = 0x7f05006d;
        public static final int cFFF8F8F8 = 0x7f05006e;
        public static final int cFFFAEAA5 = 0x7f05006f;
        public static final int cFFFC0C1C3 = 0x7f050070;
        public static final int color_state_menu_navi = 0x7f050076;
        public static final int color_state_tab = 0x7f050077;
        public static final int gray = 0x7f0500a9;
        public static final int purple_200 = 0x7f0502b5;
        public static final int purple_500 = 0x7f0502b6;
        public static final int purple_700 = 0x7f0502b7;
        public static final int teal_200 = 0x7f0502c5;
        public static final int teal_700 = 0x7f0502c6;
        public static final int transparent = 0x7f0502cc;
        public static final int white = 0x7f0502e9;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_black_radius_26 = 0x7f070059;
        public static final int bg_black_radius_3 = 0x7f07005a;
        public static final int bg_black_radius_85 = 0x7f07005b;
        public static final int bg_blue_radius_39 = 0x7f07005c;
        public static final int bg_blue_radius_49 = 0x7f07005d;
        public static final int bg_green_radius_39 = 0x7f07005e;
        public static final int bg_green_radius_49 = 0x7f07005f;
        public static final int bg_grey_radius_27 = 0x7f070060;
        public static final int bg_grey_radius_52 = 0x7f070061;
        public static final int bg_grey_radius_79 = 0x7f070062;
        public static final int bg_grey_radius_9 = 0x7f070063;
        public static final int bg_light_radius_17 = 0x7f070064;
        public static final int bg_orange_circular_85 = 0x7f070065;
        public static final int bg_orange_radius_20 = 0x7f070066;
        public static final int bg_orange_radius_49 = 0x7f070067;
        public static final int bg_orange_radius_52 = 0x7f070068;
        public static final int bg_purple_radius_39 = 0x7f070069;
        public static final int bg_red_circular_85 = 0x7f07006a;
        public static final int bg_red_radius_29 = 0x7f07006b;
        public static final int bg_red_radius_63 = 0x7f07006c;
        public static final int bg_red_radius_9 = 0x7f07006d;
        public static final int bg_reds_radius_9 = 0x7f07006e;
        public static final int bg_white_radius_14 = 0x7f07006f;
        public static final int bg_white_radius_17 = 0x7f070070;
        public static final int bg_white_radius_29 = 0x7f070071;
        public static final int bg_white_radius_55 = 0x7f070072;
        public static final int bg_white_radius_69 = 0x7f070073;
        public static final int bg_white_radius_79 = 0x7f070074;
        public static final int bg_yellow_radius_39 = 0x7f070075;
        public static final int bg_yellow_radius_46 = 0x7f070076;
        public static final int bg_yellow_radius_65 = 0x7f070077;
        public static final int bt_sound_selector = 0x7f070078;
        public static final int check_stats = 0x7f070081;
        public static final int dialog_custom_bg = 0x7f07008b;
        public static final int gender_selector = 0x7f07008f;
        public static final int ic_launcher_background = 0x7f070092;
        public static final int ic_launcher_foreground = 0x7f070093;
        public static final int language_selector = 0x7f07009b;
        public static final int menu_home_selector = 0x7f0700ae;
        public static final int menu_mine_selector = 0x7f0700af;
        public static final int menu_square_selector = 0x7f0700b0;
        public static final int pop_bg_white_radius = 0x7f0700cc;
        public static final int ps_image_placeholder = 0x7f0700f9;
        public static final int shape_bg_blue_radius_25 = 0x7f07010b;
        public static final int shape_tab_indicator = 0x7f07010c;
        public static final int shape_toast_rect_corner = 0x7f07010d;
        public static final int tv_sound_selector = 0x7f070112;

        private drawable() {
        }
    }

    public static final class font {
        public static final int maokenzhuyuanti = 0x7f080000;

        private font() {
        }
    }

    public static final class id {
        public static final int bt_add_role = 0x7f09006e;
        public static final int bt_chinese = 0x7f09006f;
        public static final int bt_english = 0x7f090070;
        public static final int bt_next_step = 0x7f090071;
        public static final int bt_phone_login = 0x7f090072;
        public static final int bt_start_writing = 0x7f090073;
        public static final int cb_agreement = 0x7f090081;
        public static final int et_content = 0x7f0900dc;
        public static final int et_feedback_content = 0x7f0900dd;
        public static final int et_login_code = 0x7f0900df;
        public static final int et_login_phone = 0x7f0900e0;
        public static final int et_nickname = 0x7f0900e1;
        public static final int et_writing_content = 0x7f0900e2;
        public static final int ib_record = 0x7f090111;
        public static final int ib_voice_state = 0x7f090112;
        public static final int img = 0x7f090120;
        public static final int iv_chongxie = 0x7f090133;
        public static final int iv_collect_icon = 0x7f090134;
        public static final int iv_collect_img = 0x7f090135;
        public static final int iv_collected_state = 0x7f090136;
        public static final int iv_crown = 0x7f090137;
        public static final int iv_delete = 0x7f090138;
        public static final int iv_gender_icon = 0x7f090139;
        public static final int iv_illustration = 0x7f09013a;
        public static final int iv_image = 0x7f09013b;
        public static final int iv_image_ai = 0x7f09013c;
        public static final int iv_image_xhy = 0x7f09013d;
        public static final int iv_jixu = 0x7f09013e;
        public static final int iv_like_state = 0x7f09013f;
        public static final int iv_login_code = 0x7f090140;
        public static final int iv_login_user = 0x7f090141;
        public static final int iv_mailbox = 0x7f090142;
        public static final int iv_modify_nickname = 0x7f090143;
        public static final int iv_open_pdf = 0x7f090144;
        public static final int iv_play = 0x7f090146;
        public static final int iv_record = 0x7f09014a;
        public static final int iv_role_check = 0x7f09014b;
        public static final int iv_role_pohot = 0x7f09014c;
        public static final int iv_share = 0x7f09014d;
        public static final int iv_story_one = 0x7f09014e;
        public static final int iv_story_one_play = 0x7f09014f;
        public static final int iv_story_part_img = 0x7f090150;
        public static final int iv_story_photo = 0x7f090151;
        public static final int iv_story_three = 0x7f090152;
        public static final int iv_story_three_play = 0x7f090153;
        public static final int iv_story_two = 0x7f090154;
        public static final int iv_story_two_play = 0x7f090155;
        public static final int iv_user_image = 0x7f090156;
        public static final int iv_vip_close = 0x7f090157;
        public static final int iv_vip_image = 0x7f090158;
        public static final int iv_voice = 0x7f090159;
        public static final int ll_has_role = 0x7f09016b;
        public static final int ll_no_role = 0x7f09016c;
        public static final int ll_role_item = 0x7f09016e;
        public static final int ll_story_status = 0x7f09016f;
        public static final int ll_vip_benefits = 0x7f090170;
        public static final int ll_vip_item = 0x7f090171;
        public static final int ll_voice_state = 0x7f090172;
        public static final int ll_writing_bottom = 0x7f090173;
        public static final int ll_writing_compile = 0x7f090174;
        public static final int ll_writing_determine = 0x7f090175;
        public static final int ll_writing_listen_full_text = 0x7f090176;
        public static final int ll_writing_reedit = 0x7f090177;
        public static final int ll_writing_restart = 0x7f090178;
        public static final int ll_writing_speak_yourself = 0x7f090179;
        public static final int loading = 0x7f09017b;
        public static final int main_fragment = 0x7f09017e;
        public static final int main_tab = 0x7f09017f;
        public static final int pdfView = 0x7f0901df;
        public static final int radioGroup = 0x7f090200;
        public static final int radio_boy = 0x7f090201;
        public static final int radio_girl = 0x7f090202;
        public static final int record_dialog_img = 0x7f090204;
        public static final int record_dialog_txt = 0x7f090205;
        public static final int recyclerView = 0x7f090208;
        public static final int refresh_layout = 0x7f09020a;
        public static final int rl_back = 0x7f090211;
        public static final int rl_chongxie = 0x7f090212;
        public static final int rl_feed_back = 0x7f090213;
        public static final int rl_illustration = 0x7f090214;
        public static final int rl_info_filling = 0x7f090215;
        public static final int rl_jixu = 0x7f090216;
        public static final int rl_mailbox = 0x7f090217;
        public static final int rl_member_purchase = 0x7f090218;
        public static final int rl_new_character = 0x7f090219;
        public static final int rl_nickname = 0x7f09021a;
        public static final int rl_open_pdf = 0x7f09021b;
        public static final int rl_play = 0x7f09021c;
        public static final int rl_privacy_policy = 0x7f09021d;
        public static final int rl_setting = 0x7f09021e;
        public static final int rl_share = 0x7f09021f;
        public static final int rl_story_item = 0x7f090220;
        public static final int rl_story_one = 0x7f090221;
        public static final int rl_story_three = 0x7f090222;
        public static final int rl_story_two = 0x7f090223;
        public static final int rl_title = 0x7f090224;
        public static final int rl_user_agreement = 0x7f090226;
        public static final int rl_user_info = 0x7f090227;
        public static final int rl_vip_illustrate = 0x7f090228;
        public static final int rl_vip_info = 0x7f090229;
        public static final int rl_vip_open = 0x7f09022a;
        public static final int rl_vip_state = 0x7f09022b;
        public static final int rl_voice_continue = 0x7f09022c;
        public static final int rl_voice_record = 0x7f09022d;
        public static final int rv_character = 0x7f090234;
        public static final int rv_square_list = 0x7f090235;
        public static final int rv_writing = 0x7f090236;
        public static final int srv_my_collection_list = 0x7f09026e;
        public static final int srv_my_story_list = 0x7f09026f;
        public static final int tab_collect_list = 0x7f090285;
        public static final int textItem = 0x7f09029a;
        public static final int title_text = 0x7f0902b1;
        public static final int tv = 0x7f0902c2;
        public static final int tv_age = 0x7f0902c6;
        public static final int tv_agreement = 0x7f0902c7;
        public static final int tv_annual_pass = 0x7f0902c8;
        public static final int tv_baby_features = 0x7f0902ca;
        public static final int tv_baby_name = 0x7f0902cb;
        public static final int tv_cancel = 0x7f0902cc;
        public static final int tv_chongxie = 0x7f0902cd;
        public static final int tv_collect_content = 0x7f0902ce;
        public static final int tv_collect_num = 0x7f0902cf;
        public static final int tv_collect_title = 0x7f0902d0;
        public static final int tv_confirm = 0x7f0902d1;
        public static final int tv_content = 0x7f0902d2;
        public static final int tv_create_work = 0x7f0902d3;
        public static final int tv_determine = 0x7f0902d7;
        public static final int tv_empty = 0x7f0902d9;
        public static final int tv_exit = 0x7f0902da;
        public static final int tv_feed_back = 0x7f0902db;
        public static final int tv_ground = 0x7f0902dd;
        public static final int tv_guide = 0x7f0902de;
        public static final int tv_illustration = 0x7f0902df;
        public static final int tv_info_filling = 0x7f0902e0;
        public static final int tv_item_title = 0x7f0902e1;
        public static final int tv_jixu = 0x7f0902e2;
        public static final int tv_like_num = 0x7f0902e3;
        public static final int tv_log_off_user = 0x7f0902e5;
        public static final int tv_login_code = 0x7f0902e6;
        public static final int tv_logout = 0x7f0902e7;
        public static final int tv_mobile = 0x7f0902e9;
        public static final int tv_more_benefits = 0x7f0902ea;
        public static final int tv_new_character = 0x7f0902eb;
        public static final int tv_nickname = 0x7f0902ec;
        public static final int tv_play = 0x7f0902ee;
        public static final int tv_restart = 0x7f0902ef;
        public static final int tv_role_delete = 0x7f0902f0;
        public static final int tv_role_name = 0x7f0902f1;
        public static final int tv_share_num = 0x7f0902f4;
        public static final int tv_special_price_num = 0x7f0902f5;
        public static final int tv_story_author = 0x7f0902f6;
        public static final int tv_story_one_content = 0x7f0902f7;
        public static final int tv_story_one_play = 0x7f0902f8;
        public static final int tv_story_part_content = 0x7f0902f9;
        public static final int tv_story_text = 0x7f0902fa;
        public static final int tv_story_three_content = 0x7f0902fb;
        public static final int tv_story_three_play = 0x7f0902fc;
        public static final int tv_story_title = 0x7f0902fd;
        public static final int tv_story_two_content = 0x7f0902fe;
        public static final int tv_story_two_play = 0x7f0902ff;
        public static final int tv_text = 0x7f090300;
        public static final int tv_text_thm = 0x7f090301;
        public static final int tv_text_tishi = 0x7f090302;
        public static final int tv_title = 0x7f090303;
        public static final int tv_user_name = 0x7f090305;
        public static final int tv_user_phone = 0x7f090306;
        public static final int tv_vip_state = 0x7f090307;
        public static final int tv_voice_time = 0x7f090308;
        public static final int tv_voucher_code_redemption = 0x7f090309;
        public static final int tv_writing_tishi = 0x7f09030a;
        public static final int view_line = 0x7f09031a;
        public static final int view_line2 = 0x7f09031b;
        public static final int voiceWaveView = 0x7f090324;
        public static final int vv_divider = 0x7f090325;
        public static final int webview = 0x7f090326;
        public static final int xpopup_divider = 0x7f09034d;
        public static final int xpopup_divider1 = 0x7f09034e;
        public static final int xpopup_divider2 = 0x7f09034f;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_currency_web_view = 0x7f0c002d;
        public static final int activity_feed_back = 0x7f0c002e;
        public static final int activity_improve_information = 0x7f0c002f;
        public static final int activity_listen_story = 0x7f0c0030;
        public static final int activity_main = 0x7f0c0031;
        public static final int activity_member_purchase = 0x7f0c0032;
        public static final int activity_oneself_speak = 0x7f0c0033;
        public static final int activity_pdf_view = 0x7f0c0034;
        public static final int activity_phone_login = 0x7f0c0035;
        public static final int activity_setting = 0x7f0c0036;
        public static final int activity_splash = 0x7f0c0037;
        public static final int activity_writing = 0x7f0c0038;
        public static final int alert_dialog = 0x7f0c0039;
        public static final int custom_popup = 0x7f0c003b;
        public static final int custom_popup_vip_purchase = 0x7f0c003c;
        public static final int fragment_home = 0x7f0c0053;
        public static final int fragment_mine = 0x7f0c0054;
        public static final int fragment_square = 0x7f0c0055;
        public static final int item_collection = 0x7f0c0056;
        public static final int item_role = 0x7f0c0057;
        public static final int item_square = 0x7f0c0058;
        public static final int item_story = 0x7f0c0059;
        public static final int pop_item = 0x7f0c0098;
        public static final int pop_tishi = 0x7f0c0099;
        public static final int pop_view = 0x7f0c009a;
        public static final int privacy_custom_popup = 0x7f0c009b;
        public static final int record_dialog = 0x7f0c00b2;
        public static final int tab_collect_item = 0x7f0c00b8;
        public static final int tab_item = 0x7f0c00b9;
        public static final int toast_show_view = 0x7f0c00c9;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int home_selected = 0x7f0e0001;
        public static final int home_un_selected = 0x7f0e0002;
        public static final int ic_add = 0x7f0e0003;
        public static final int ic_agreement_selected = 0x7f0e0004;
        public static final int ic_agreement_un_selected = 0x7f0e0005;
        public static final int ic_back_white = 0x7f0e0006;
        public static final int ic_bg_baby = 0x7f0e0007;
        public static final int ic_bofang = 0x7f0e0008;
        public static final int ic_boy = 0x7f0e0009;
        public static final int ic_chahua = 0x7f0e000a;
        public static final int ic_check = 0x7f0e000b;
        public static final int ic_chongxie = 0x7f0e000c;
        public static final int ic_crown = 0x7f0e000d;
        public static final int ic_default_image = 0x7f0e000e;
        public static final int ic_delete = 0x7f0e000f;
        public static final int ic_exit = 0x7f0e0010;
        public static final int ic_girl = 0x7f0e0011;
        public static final int ic_home_bg = 0x7f0e0012;
        public static final int ic_jixu = 0x7f0e0013;
        public static final int ic_kefu = 0x7f0e0014;
        public static final int ic_launcher = 0x7f0e0015;
        public static final int ic_love = 0x7f0e0016;
        public static final int ic_luyuyin = 0x7f0e0017;
        public static final int ic_modify_pen = 0x7f0e0018;
        public static final int ic_no_vip = 0x7f0e0019;
        public static final int ic_open_pdf = 0x7f0e001a;
        public static final int ic_phone_login_bg = 0x7f0e001b;
        public static final int ic_phone_login_user = 0x7f0e001c;
        public static final int ic_phone_login_yzm = 0x7f0e001d;
        public static final int ic_right = 0x7f0e001e;
        public static final int ic_setting = 0x7f0e001f;
        public static final int ic_shouquan = 0x7f0e0020;
        public static final int ic_splash_ai = 0x7f0e0021;
        public static final int ic_splash_xhy = 0x7f0e0022;
        public static final int ic_un_love = 0x7f0e0023;
        public static final int ic_vip = 0x7f0e0024;
        public static final int ic_vip_bg = 0x7f0e0025;
        public static final int ic_vip_close = 0x7f0e0026;
        public static final int ic_vip_image = 0x7f0e0027;
        public static final int ic_vip_mc = 0x7f0e0028;
        public static final int ic_vip_zuanshi = 0x7f0e0029;
        public static final int ic_voice = 0x7f0e002a;
        public static final int ic_voice_bofang = 0x7f0e002b;
        public static final int ic_voice_luzhizhong = 0x7f0e002c;
        public static final int ic_voice_tingzhi = 0x7f0e002d;
        public static final int ic_writing_bg = 0x7f0e002e;
        public static final int ic_xiaoyuandian = 0x7f0e002f;
        public static final int ic_xuanzhuandian = 0x7f0e0030;
        public static final int ic_yinshua = 0x7f0e0031;
        public static final int ic_yuer = 0x7f0e0032;
        public static final int ic_yuyin = 0x7f0e0033;
        public static final int ic_zanting = 0x7f0e0034;
        public static final int iv_boy = 0x7f0e0035;
        public static final int iv_collected = 0x7f0e0036;
        public static final int iv_girl = 0x7f0e0037;
        public static final int iv_listen_full_text = 0x7f0e0038;
        public static final int iv_load_default = 0x7f0e0039;
        public static final int iv_load_error = 0x7f0e003a;
        public static final int iv_load_item_default = 0x7f0e003b;
        public static final int iv_load_item_error = 0x7f0e003c;
        public static final int iv_mailbox = 0x7f0e003d;
        public static final int iv_restart = 0x7f0e003e;
        public static final int iv_share = 0x7f0e003f;
        public static final int iv_speak_for_yourself = 0x7f0e0040;
        public static final int iv_un_collected = 0x7f0e0041;
        public static final int kprogresshud_spinner = 0x7f0e0042;
        public static final int mb_ic_title_back = 0x7f0e0043;
        public static final int mine_selected = 0x7f0e0044;
        public static final int mine_un_selected = 0x7f0e0045;
        public static final int square_selected = 0x7f0e0046;
        public static final int square_un_selected = 0x7f0e0047;
        public static final int transparent_round = 0x7f0e0048;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int Listen_to_a_story = 0x7f110000;
        public static final int WebSocket_loading = 0x7f110001;
        public static final int add_role_success = 0x7f11001d;
        public static final int add_role_tishi = 0x7f11001e;
        public static final int age = 0x7f11001f;
        public static final int age_no_hint = 0x7f110020;
        public static final int agree_and_accept = 0x7f110021;
        public static final int agreement_text = 0x7f110022;
        public static final int ai_dreammaker_with_infinite_creativity = 0x7f110023;
        public static final int annual_membership = 0x7f110025;
        public static final int annual_pass = 0x7f110026;
        public static final int app_name = 0x7f110027;
        public static final int audio_erreo = 0x7f110029;
        public static final int audio_loading = 0x7f11002a;
        public static final int audio_send_hiht = 0x7f11002b;
        public static final int author = 0x7f11002c;
        public static final int baby_features = 0x7f11002d;
        public static final int cancel = 0x7f110030;
        public static final int cancel_collection_success = 0x7f110031;
        public static final int cancel_favorite = 0x7f110032;
        public static final int cancelling = 0x7f110033;
        public static final int chinese = 0x7f110037;
        public static final int create_work = 0x7f11003a;
        public static final int creative_authorization = 0x7f11003b;
        public static final int day = 0x7f11003c;
        public static final int delete = 0x7f11003d;
        public static final int delete_role_success = 0x7f11003e;
        public static final int delete_success = 0x7f11003f;
        public static final int delete_tishi = 0x7f110040;
        public static final int determine = 0x7f110041;
        public static final int download = 0x7f110042;
        public static final int download_failed = 0x7f110043;
        public static final int downloads = 0x7f110044;
        public static final int empty = 0x7f110045;
        public static final int english = 0x7f110046;
        public static final int enter_coupon_codele_success = 0x7f110047;
        public static final int enter_coupon_codele_tishi = 0x7f110048;
        public static final int exit = 0x7f11004a;
        public static final int exit_tishi = 0x7f11004b;
        public static final int experiences_tishi = 0x7f11004c;
        public static final int feed_back = 0x7f110050;
        public static final int feedback_hiht = 0x7f110051;
        public static final int feedback_success = 0x7f110052;
        public static final int feedback_tishi2 = 0x7f110053;
        public static final int gender = 0x7f110054;
        public static final int ground = 0x7f110055;
        public static final int guide = 0x7f110056;
        public static final int illustration = 0x7f110059;
        public static final int illustration_loading = 0x7f11005a;
        public static final int imagining_unlimited_creation = 0x7f11005b;
        public static final int immediately_login = 0x7f11005c;
        public static final int improve_information = 0x7f11005d;
        public static final int improve_information_tishi1 = 0x7f11005e;
        public static final int improve_information_tishi2 = 0x7f11005f;
        public static final int improve_information_tishi3 = 0x7f110060;
        public static final int info_filling = 0x7f110061;
        public static final int input_code_hint = 0x7f110062;
        public static final int input_phone_hint = 0x7f110063;
        public static final int input_pwd_hint = 0x7f110064;
        public static final int input_register_phone = 0x7f110065;
        public static final int input_sms_verify = 0x7f110066;
        public static final int input_your_phone = 0x7f110067;
        public static final int jixu = 0x7f110069;
        public static final int language = 0x7f11006a;
        public static final int like_num = 0x7f11006b;
        public static final int limited_special = 0x7f11006c;
        public static final int listen_full_text = 0x7f11006d;
        public static final int loading = 0x7f11006e;
        public static final int log_off_user = 0x7f11006f;
        public static final int login = 0x7f110070;
        public static final int mail_erro_hint = 0x7f11008a;
        public static final int mobile = 0x7f11009f;
        public static final int more_benefits = 0x7f1100a0;
        public static final int msai_fairy_tale_dream = 0x7f1100a1;
        public static final int msai_fairy_tale_member = 0x7f1100a2;
        public static final int network_erro = 0x7f1100c7;
        public static final int new_character = 0x7f1100c8;
        public static final int next_step = 0x7f1100c9;
        public static final int nickname = 0x7f1100ca;
        public static final int nickname_no_hint = 0x7f1100cb;
        public static final int no_more_data = 0x7f1100cc;
        public static final int not_opened = 0x7f1100cd;
        public static final int obtain = 0x7f1100ce;
        public static final int off_user_tishi1 = 0x7f1100cf;
        public static final int off_user_tishi2 = 0x7f1100d0;
        public static final int opened = 0x7f1100d1;
        public static final int original_price_num = 0x7f1100d2;
        public static final int out_app = 0x7f1100d3;
        public static final int out_login = 0x7f1100d4;
        public static final int parenting_community = 0x7f1100d5;
        public static final int pdf = 0x7f1100db;
        public static final int permissions_hiht = 0x7f1100dc;
        public static final int personal_center = 0x7f1100dd;
        public static final int phone_erro_hint = 0x7f1100de;
        public static final int play = 0x7f1100e3;
        public static final int play_num = 0x7f1100e4;
        public static final int printing_works = 0x7f1100e5;
        public static final int privacy_policy = 0x7f1100e6;
        public static final int read_agree_protocol_txt = 0x7f110133;
        public static final int recording = 0x7f110134;
        public static final int recording_hiht = 0x7f110135;
        public static final int reget_vercode = 0x7f110136;
        public static final int rerecording = 0x7f110137;
        public static final int restart = 0x7f110138;
        public static final int retrieve = 0x7f110139;
        public static final int rewrite = 0x7f11013a;
        public static final int rewrite_hint = 0x7f11013b;
        public static final int saving = 0x7f11013c;
        public static final int select_lang_tishi = 0x7f11013e;
        public static final int select_role_tishi = 0x7f11013f;
        public static final int send = 0x7f110140;
        public static final int send_mail_hint = 0x7f110141;
        public static final int send_mail_success = 0x7f110142;
        public static final int send_mail_title = 0x7f110143;
        public static final int sending = 0x7f110144;
        public static final int service_agreement = 0x7f110145;
        public static final int setting = 0x7f110146;
        public static final int share = 0x7f110147;
        public static final int share_num = 0x7f110148;
        public static final int speak_for_yourself = 0x7f110149;
        public static final int special_price_num = 0x7f11014a;
        public static final int square = 0x7f11014b;
        public static final int start_writing = 0x7f110155;
        public static final int story_recording = 0x7f110157;
        public static final int story_writing = 0x7f110158;
        public static final int storytelling = 0x7f110159;
        public static final int submit = 0x7f11015a;
        public static final int suspend = 0x7f11015b;
        public static final int tell_me = 0x7f11015c;
        public static final int temporarily_disagree = 0x7f11015d;
        public static final int tishi1 = 0x7f11015e;
        public static final int uploading = 0x7f110169;
        public static final int user_agreement = 0x7f11016a;
        public static final int user_agreement_and_privacy_policy = 0x7f11016b;
        public static final int user_arg_content_hiht = 0x7f11016c;
        public static final int vip_customer = 0x7f11016d;
        public static final int vip_equity_tishi = 0x7f11016e;
        public static final int vip_illustrate = 0x7f11016f;
        public static final int voucher_code_redemption = 0x7f110170;
        public static final int writing_determine_tishi = 0x7f110171;
        public static final int writing_reedit_tishi = 0x7f110172;
        public static final int writing_tishi_one = 0x7f110173;
        public static final int writing_tishi_three = 0x7f110174;
        public static final int writing_tishi_two = 0x7f110175;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f120008;
        public static final int MyTabLayout = 0x7f12012f;
        public static final int Theme_MSAITHM = 0x7f120209;
        public static final int Theme_ShareMasterPro = 0x7f120253;
        public static final int alert_dialog = 0x7f120413;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
        public static final int network_security_config = 0x7f140002;

        private xml() {
        }
    }
}
