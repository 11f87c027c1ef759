package com.fenrodor.rxpicker;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int file_path = 2132082690;

        private xml() {
        }
    }

    public static final class anim {
        public static final int rxpicker_fade_in = 2130772009;
        public static final int rxpicker_fade_out = 2130772010;

        private anim() {
        }
    }


    public static final class color {
        public static final int colorAccent = 2131099705;
        public static final int purple = 2131099871;
        public static final int rxpicker_black = 2131099878;
        public static final int rxpicker_colorAccent = 2131099879;
        public static final int rxpicker_colorPrimary = 2131099880;
        public static final int rxpicker_colorPrimaryAlpha = 2131099881;
        public static final int rxpicker_colorPrimaryDark = 2131099882;
        public static final int rxpicker_width = 2131099883;

        private color() {
        }
    }


    public static final class drawable {
        public static final int ic_camera_white = 2131230917;
        public static final int ic_check_black = 2131230918;
        public static final int ic_checkbox_cirlce_white = 2131230919;
        public static final int ic_emoji = 2131230921;
        public static final int ic_enter = 2131230922;
        public static final int ic_eye_white = 2131230923;
        public static final int ic_grid_camera = 2131230924;
        public static final int ic_preview_image = 2131230932;
        public static final int ic_spinner_mtrl_am_alpha = 2131230933;
        public static final int selector_checkbox = 2131230970;
        public static final int shape_big_corner_blue_bg = 2131230980;

        private drawable() {
        }
    }


    public static final class id {
        public static final int camera_layout = 2131361959;
        public static final int camera_txt = 2131361960;
        public static final int fl_container = 2131362114;
        public static final int iv_image = 2131362183;
        public static final int iv_preview = 2131362184;
        public static final int iv_select_ok = 2131362185;
        public static final int iv_select_preview = 2131362186;
        public static final int nav_top_bar = 2131362289;
        public static final int recyclerView = 2131362359;
        public static final int rl_bottom = 2131362365;
        public static final int title = 2131362486;
        public static final int tv_album_name = 2131362505;
        public static final int vp_preview = 2131362545;
        public static final int album_recycleview = 2131361873;
        public static final int album_shadow = 2131361874;

        public static final int cb_check = 2131361963;

        public static final int iv_check = 2131362182;

        private id() {
        }
    }


    public static final class layout {
        public static final int activity_picker = 2131558452;
        public static final int activity_preview = 2131558453;
        public static final int fragment_picker = 2131558488;
        public static final int item_album = 2131558491;
        public static final int item_camera = 2131558494;
        public static final int item_picker = 2131558497;
        public static final int item_popwindow_album = 2131558498;

        private layout() {
        }
    }


    public static final class string {
        public static final int all_phone_album = 2131886107;
        public static final int app_name = 2131886109;
        public static final int load_image_error = 2131886189;
        public static final int max_select = 2131886210;
        public static final int min_image = 2131886211;
        public static final int permissions_error = 2131886256;
        public static final int select_confim = 2131886266;
        public static final int select_one_image = 2131886267;

        private string() {
        }
    }


    public static final class style {
        public static final int RxPicker_AppTheme = 2131951921;
        public static final int RxPicker_AppTheme_NoActionBar = 2131951922;
        public static final int RxPicker_PopupAnimation = 2131951923;
        public static final int RxPicker_ToolbarTheme = 2131951924;
        public static final int rxpicker_checkbox = 2131952388;

        private style() {
        }
    }
}
