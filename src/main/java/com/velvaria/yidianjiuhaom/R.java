package com.velvaria.yidianjiuhaom;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int bg_gray = 0x7f060028;

    public static final int black = 0x7f060029;

    public static final int black_light = 0x7f06002a;

    public static final int font_blue = 0x7f06006e;

    public static final int line = 0x7f060073;

    public static final int normal_bg = 0x7f0600c9;

    public static final int purple_200 = 0x7f0600e0;

    public static final int purple_500 = 0x7f0600e1;

    public static final int purple_700 = 0x7f0600e2;

    public static final int select_nav = 0x7f0600f0;

    public static final int select_tab = 0x7f0600f1;

    public static final int teal_200 = 0x7f0600f9;

    public static final int teal_700 = 0x7f0600fa;

    public static final int white = 0x7f0600ff;

    public static final int windowBackground = 0x7f060100;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f070052;

    public static final int activity_vertical_margin = 0x7f070053;

    public static final int user_head_size = 0x7f0701d9;
  }

  public static final class drawable {
    private drawable() {}

    public static final int check = 0x7f08006e;

    public static final int close = 0x7f08006f;

    public static final int ic_launcher_background = 0x7f0800ce;

    public static final int ic_launcher_foreground = 0x7f0800cf;

    public static final int nav_home = 0x7f0800eb;

    public static final int nav_usercenter = 0x7f0800ec;

    public static final int shape_bg_10dp_white = 0x7f0800fc;

    public static final int shape_bg_13p_white = 0x7f0800fd;

    public static final int shape_bg_24dp_white = 0x7f0800fe;

    public static final int shape_bg_8dp_grey = 0x7f0800ff;

    public static final int shape_bg_8dp_white = 0x7f080100;

    public static final int shape_bg_circle_blue = 0x7f080101;

    public static final int shape_bg_goods_lit = 0x7f080102;

    public static final int shape_big_conrner_black = 0x7f080103;

    public static final int shape_btn_bg_8dp_black = 0x7f080105;

    public static final int shape_btn_bg_8dp_black_stoke = 0x7f080106;

    public static final int shape_btn_bg_8dp_white_stoke = 0x7f080107;

    public static final int shape_good_text_rate_bg = 0x7f080108;

    public static final int shape_pop_btn_bg = 0x7f080109;

    public static final int shape_small_corner8_tip_bg = 0x7f08010a;

    public static final int vector_drawable_black_left = 0x7f080110;
  }

  public static final class id {
    private id() {}

    public static final int action_home_to_user = 0x7f0a0040;

    public static final int action_user_to_home = 0x7f0a0048;

    public static final int add_new_address = 0x7f0a004f;

    public static final int address_framelayout = 0x7f0a0050;

    public static final int base_toolbar = 0x7f0a0079;

    public static final int box1 = 0x7f0a0082;

    public static final int box10 = 0x7f0a0083;

    public static final int box11 = 0x7f0a0084;

    public static final int box2 = 0x7f0a0085;

    public static final int box3 = 0x7f0a0086;

    public static final int box4 = 0x7f0a0087;

    public static final int box5 = 0x7f0a0088;

    public static final int box6 = 0x7f0a0089;

    public static final int box7 = 0x7f0a008a;

    public static final int box8 = 0x7f0a008b;

    public static final int box9 = 0x7f0a008c;

    public static final int box_buy_count = 0x7f0a008d;

    public static final int box_name = 0x7f0a008e;

    public static final int box_pic = 0x7f0a008f;

    public static final int box_price = 0x7f0a0090;

    public static final int box_view = 0x7f0a0091;

    public static final int btn_add_address = 0x7f0a0094;

    public static final int btn_agree = 0x7f0a0095;

    public static final int btn_agreement = 0x7f0a0096;

    public static final int btn_arr_city = 0x7f0a0097;

    public static final int btn_buy_box = 0x7f0a0098;

    public static final int btn_cancel = 0x7f0a0099;

    public static final int btn_change_box = 0x7f0a009a;

    public static final int btn_confirm = 0x7f0a009b;

    public static final int btn_continue = 0x7f0a009c;

    public static final int btn_login = 0x7f0a009d;

    public static final int btn_ok = 0x7f0a009e;

    public static final int btn_pay = 0x7f0a009f;

    public static final int btn_quite = 0x7f0a00a0;

    public static final int btn_service = 0x7f0a00a1;

    public static final int btn_setting = 0x7f0a00a2;

    public static final int btn_try = 0x7f0a00a3;

    public static final int check_agreement = 0x7f0a00b2;

    public static final int check_aplipay = 0x7f0a00b3;

    public static final int check_view = 0x7f0a00b4;

    public static final int code_input = 0x7f0a00c2;

    public static final int comment_rv = 0x7f0a00c4;

    public static final int comment_view = 0x7f0a00c5;

    public static final int container = 0x7f0a00c7;

    public static final int copy_oddNum = 0x7f0a00cd;

    public static final int else_desc = 0x7f0a00f8;

    public static final int else_detail = 0x7f0a00f9;

    public static final int et_address_detail = 0x7f0a00ff;

    public static final int et_code = 0x7f0a0100;

    public static final int et_name = 0x7f0a0102;

    public static final int et_phone = 0x7f0a0103;

    public static final int function_base = 0x7f0a014a;

    public static final int function_order = 0x7f0a014b;

    public static final int function_title = 0x7f0a014c;

    public static final int function_tool = 0x7f0a014d;

    public static final int function_view = 0x7f0a014e;

    public static final int good_list = 0x7f0a0153;

    public static final int good_pic = 0x7f0a0154;

    public static final int good_rate = 0x7f0a0155;

    public static final int good_title = 0x7f0a0156;

    public static final int goods_view = 0x7f0a0157;

    public static final int home_banner = 0x7f0a0162;

    public static final int image = 0x7f0a016b;

    public static final int imageView = 0x7f0a016c;

    public static final int imageView2 = 0x7f0a016d;

    public static final int imageView3 = 0x7f0a016e;

    public static final int imageView4 = 0x7f0a016f;

    public static final int imageView5 = 0x7f0a0170;

    public static final int imageView6 = 0x7f0a0171;

    public static final int imageView7 = 0x7f0a0172;

    public static final int image_activities = 0x7f0a0173;

    public static final int image_home_bg = 0x7f0a0174;

    public static final int image_rv = 0x7f0a0175;

    public static final int include_title = 0x7f0a0176;

    public static final int item_address = 0x7f0a017f;

    public static final int item_box = 0x7f0a0180;

    public static final int item_box_status = 0x7f0a0181;

    public static final int item_icon = 0x7f0a0182;

    public static final int item_name = 0x7f0a0183;

    public static final int iv_back = 0x7f0a0185;

    public static final int iv_update = 0x7f0a018b;

    public static final int layout_box = 0x7f0a0192;

    public static final int layout_buy_need_know = 0x7f0a0193;

    public static final int layout_content = 0x7f0a0194;

    public static final int layout_desc = 0x7f0a0195;

    public static final int layout_destroy_account = 0x7f0a0196;

    public static final int layout_loginout = 0x7f0a0197;

    public static final int layout_order_address = 0x7f0a0198;

    public static final int layout_order_oddNum = 0x7f0a0199;

    public static final int layout_other = 0x7f0a019a;

    public static final int layout_privacy_agreement = 0x7f0a019b;

    public static final int layout_title = 0x7f0a019c;

    public static final int layout_user_agreement = 0x7f0a019e;

    public static final int linearLayout = 0x7f0a01a4;

    public static final int mobile_navigation = 0x7f0a01cb;

    public static final int more_comment = 0x7f0a01d3;

    public static final int more_purchase_record = 0x7f0a01d4;

    public static final int nav_host_fragment_activity_main = 0x7f0a01ef;

    public static final int nav_view = 0x7f0a01f2;

    public static final int navigation_home = 0x7f0a01f8;

    public static final int navigation_usercenter = 0x7f0a01f9;

    public static final int order_layout_bottom = 0x7f0a0208;

    public static final int order_name = 0x7f0a0209;

    public static final int order_pic = 0x7f0a020a;

    public static final int order_rv = 0x7f0a020b;

    public static final int order_status = 0x7f0a020c;

    public static final int order_time = 0x7f0a020d;

    public static final int pop_close = 0x7f0a0225;

    public static final int pop_good_close = 0x7f0a0226;

    public static final int pop_good_name = 0x7f0a0227;

    public static final int pop_good_pic = 0x7f0a0228;

    public static final int pop_good_price = 0x7f0a0229;

    public static final int pop_good_rate = 0x7f0a022a;

    public static final int record_rv = 0x7f0a0234;

    public static final int record_view = 0x7f0a0235;

    public static final int save_new_address = 0x7f0a0241;

    public static final int swipe = 0x7f0a0280;

    public static final int tab_layout = 0x7f0a0282;

    public static final int textView = 0x7f0a029b;

    public static final int textView2 = 0x7f0a029c;

    public static final int textView3 = 0x7f0a029d;

    public static final int textView4 = 0x7f0a029e;

    public static final int textView5 = 0x7f0a029f;

    public static final int textView6 = 0x7f0a02a0;

    public static final int textView8 = 0x7f0a02a1;

    public static final int textView9 = 0x7f0a02a2;

    public static final int text_base_title = 0x7f0a02a3;

    public static final int text_content = 0x7f0a02a4;

    public static final int text_open_num = 0x7f0a02a8;

    public static final int text_tab = 0x7f0a02a9;

    public static final int text_title = 0x7f0a02aa;

    public static final int text_user_phone = 0x7f0a02ab;

    public static final int tvTip = 0x7f0a02c6;

    public static final int tv_address = 0x7f0a02c8;

    public static final int tv_city = 0x7f0a02cb;

    public static final int tv_content = 0x7f0a02cd;

    public static final int tv_get_auth_code = 0x7f0a02d0;

    public static final int tv_login_privacy = 0x7f0a02d1;

    public static final int tv_login_user = 0x7f0a02d2;

    public static final int tv_name = 0x7f0a02d3;

    public static final int tv_phone = 0x7f0a02d5;

    public static final int tv_text = 0x7f0a02d8;

    public static final int txt_app_version = 0x7f0a02da;

    public static final int txt_order_address = 0x7f0a02db;

    public static final int user_buy_num = 0x7f0a02e1;

    public static final int video_pop_close = 0x7f0a02e4;

    public static final int videoplayer = 0x7f0a02e5;

    public static final int view = 0x7f0a02e6;

    public static final int view2 = 0x7f0a02e7;

    public static final int view_line = 0x7f0a02e8;

    public static final int viewpager = 0x7f0a02ed;

    public static final int webview = 0x7f0a02f3;

    public static final int wuliu = 0x7f0a02fa;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about_box = 0x7f0d002d;

    public static final int activity_address_factory = 0x7f0d002e;

    public static final int activity_h5_pay = 0x7f0d002f;

    public static final int activity_login = 0x7f0d0030;

    public static final int activity_main = 0x7f0d0031;

    public static final int activity_order = 0x7f0d0032;

    public static final int activity_order_confirm = 0x7f0d0033;

    public static final int activity_splash = 0x7f0d0036;

    public static final int activity_web = 0x7f0d0037;

    public static final int fragment_home = 0x7f0d0056;

    public static final int fragment_order = 0x7f0d0057;

    public static final int fragment_usercenter = 0x7f0d0059;

    public static final int item_app_function = 0x7f0d005c;

    public static final int item_box_goods = 0x7f0d005d;

    public static final int item_commnet_image = 0x7f0d005f;

    public static final int item_order = 0x7f0d0060;

    public static final int item_purchase_comment = 0x7f0d0063;

    public static final int item_purchase_record = 0x7f0d0064;

    public static final int layout_address_edit = 0x7f0d0065;

    public static final int layout_address_empty = 0x7f0d0066;

    public static final int layout_address_list = 0x7f0d0067;

    public static final int layout_app_activites = 0x7f0d0068;

    public static final int layout_app_function = 0x7f0d0069;

    public static final int layout_base_title = 0x7f0d006a;

    public static final int layout_box = 0x7f0d006c;

    public static final int layout_box_code = 0x7f0d006d;

    public static final int layout_box_googs_list = 0x7f0d006e;

    public static final int layout_box_item = 0x7f0d006f;

    public static final int layout_order_empty = 0x7f0d0070;

    public static final int layout_pop_box_open = 0x7f0d0071;

    public static final int layout_pop_check_order_status = 0x7f0d0072;

    public static final int layout_pop_goods = 0x7f0d0073;

    public static final int layout_pop_loding = 0x7f0d0074;

    public static final int layout_pop_permission = 0x7f0d0075;

    public static final int layout_purchase_comment = 0x7f0d0076;

    public static final int layout_purchase_record = 0x7f0d0077;

    public static final int layout_toast_pop = 0x7f0d0078;

    public static final int layout_user_pravicy = 0x7f0d0079;

    public static final int layout_video = 0x7f0d007a;

    public static final int order_tab = 0x7f0d00b5;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int app_logo = 0x7f0f0000;

    public static final int ic_address_edit = 0x7f0f0001;

    public static final int ic_address_empty = 0x7f0f0002;

    public static final int ic_alipay_logo = 0x7f0f0003;

    public static final int ic_app_lanuch = 0x7f0f0004;

    public static final int ic_arr_more = 0x7f0f0005;

    public static final int ic_banner_default = 0x7f0f0006;

    public static final int ic_bg_box_googs_title = 0x7f0f0007;

    public static final int ic_bg_buy_count = 0x7f0f0008;

    public static final int ic_bg_txt_rate = 0x7f0f0009;

    public static final int ic_box_big = 0x7f0f000a;

    public static final int ic_box_selected_big = 0x7f0f000b;

    public static final int ic_box_selected_small = 0x7f0f000c;

    public static final int ic_box_slod_big = 0x7f0f000d;

    public static final int ic_box_slod_small = 0x7f0f000e;

    public static final int ic_box_small = 0x7f0f000f;

    public static final int ic_btn_try = 0x7f0f0010;

    public static final int ic_buy_record = 0x7f0f0011;

    public static final int ic_center_1 = 0x7f0f0012;

    public static final int ic_center_2 = 0x7f0f0013;

    public static final int ic_center_3 = 0x7f0f0014;

    public static final int ic_center_4 = 0x7f0f0015;

    public static final int ic_center_address = 0x7f0f0016;

    public static final int ic_center_bg = 0x7f0f0017;

    public static final int ic_center_service = 0x7f0f0018;

    public static final int ic_center_setting = 0x7f0f0019;

    public static final int ic_center_setting_white = 0x7f0f001a;

    public static final int ic_center_user_head = 0x7f0f001b;

    public static final int ic_center_vip = 0x7f0f001c;

    public static final int ic_check = 0x7f0f001d;

    public static final int ic_checked = 0x7f0f001e;

    public static final int ic_code_pop_close = 0x7f0f001f;

    public static final int ic_comment = 0x7f0f0020;

    public static final int ic_goods_default = 0x7f0f0021;

    public static final int ic_home_bg = 0x7f0f0022;

    public static final int ic_home_box_bg = 0x7f0f0023;

    public static final int ic_home_logo = 0x7f0f0024;

    public static final int ic_home_service = 0x7f0f0025;

    public static final int ic_launcher = 0x7f0f0026;

    public static final int ic_launcher_round = 0x7f0f0027;

    public static final int ic_odd_num_bg = 0x7f0f0028;

    public static final int ic_open_box_num = 0x7f0f0029;

    public static final int ic_order_default = 0x7f0f002a;

    public static final int ic_order_good = 0x7f0f002b;

    public static final int ic_phone = 0x7f0f002c;

    public static final int ic_record_postman = 0x7f0f002d;

    public static final int ic_reord_admin = 0x7f0f002e;

    public static final int ic_user_admin = 0x7f0f002f;

    public static final int ic_user_default = 0x7f0f0030;

    public static final int ic_vetify_code = 0x7f0f0031;

    public static final int nav_home = 0x7f0f0032;

    public static final int nav_home_unselected = 0x7f0f0033;

    public static final int nav_usercenter = 0x7f0f0034;

    public static final int nav_usercenter_unselected = 0x7f0f0035;

    public static final int order_empty = 0x7f0f0036;

    public static final int pop_close = 0x7f0f0037;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation = 0x7f100000;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f12001d;

    public static final int title_dashboard = 0x7f1200c0;

    public static final int title_home = 0x7f1200c1;

    public static final int user_need_know = 0x7f1200c2;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Box9APP = 0x7f1301c4;

    public static final int line_horizontal = 0x7f130301;

    public static final int tvBottomNavStyle = 0x7f130305;

    public static final int tvTopNavStyle = 0x7f130306;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;

    public static final int network_config = 0x7f150003;
  }
}
